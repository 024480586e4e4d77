// Stand-in for the simulation library's InteractiveArrow: an arrow from its position along its size.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow extends InteractiveElement {
  /** The colour of the head. */
  public Color secondaryColor = Color.BLACK;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    int x0 = panel.xToPix(x), y0 = panel.yToPix(y), x1 = panel.xToPix(x + sizeX), y1 = panel.yToPix(y + sizeY);
    if (x0 == x1 && y0 == y1) return;
    g.setStroke(new BasicStroke(stroke));
    g.setColor(color);
    g.drawLine(x0, y0, x1, y1);
    double direction = Math.atan2(y1 - y0, x1 - x0), head = 4 + 3 * stroke;
    Polygon polygon = new Polygon();
    polygon.addPoint(x1, y1);
    polygon.addPoint((int) (x1 - head * Math.cos(direction - 0.4)), (int) (y1 - head * Math.sin(direction - 0.4)));
    polygon.addPoint((int) (x1 - head * Math.cos(direction + 0.4)), (int) (y1 - head * Math.sin(direction + 0.4)));
    g.setColor(secondaryColor);
    g.fill(polygon);
  }
}
