// Stand-in for the simulation library's InteractiveTrace: the points that a position has passed through.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace extends InteractiveElement {
  /** Points joined by lines, or dots. */
  public boolean connected;
  /**
   * Unlike the library's trace, which can cap its point count, this list keeps every point until
   * clear.
   */
  private final List<double[]> points = new ArrayList<double[]>();

  public void addPoint(double x, double y) { points.add(new double[] {x, y}); }
  public void clear() { points.clear(); }
  public List<double[]> getPoints() { return points; }

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setStroke(new BasicStroke(stroke));
    g.setColor(color);
    int lastX = 0, lastY = 0;
    for (int i = 0; i < points.size(); i++) {
      int px = panel.xToPix(points.get(i)[0]), py = panel.yToPix(points.get(i)[1]);
      if (connected && i > 0) g.drawLine(lastX, lastY, px, py);
      else g.fillOval(px - 1, py - 1, 3, 3);
      lastX = px;
      lastY = py;
    }
  }
}
