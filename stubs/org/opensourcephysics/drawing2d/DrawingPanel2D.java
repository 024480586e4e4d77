// Stand-in for the simulation library's DrawingPanel2D: a panel that draws drawables in world coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** One scale on both axes: the world is centred in the panel. */
  public boolean square;
  /** Left, top, right and bottom margins in pixels. */
  public int[] gutters = {0, 0, 0, 0};
  private final List<InteractiveElement> drawables = new ArrayList<InteractiveElement>();

  public void addDrawable(InteractiveElement drawable) { drawables.add(drawable); }

  /** Pixels per world unit along x and y, and the pixel of (minimumX, maximumY). */
  private double[] transform() {
    double width = getWidth() - gutters[0] - gutters[2], height = getHeight() - gutters[1] - gutters[3];
    double scaleX = width / (maximumX - minimumX), scaleY = height / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    return new double[] {scaleX, scaleY,
      gutters[0] + (width - scaleX * (maximumX - minimumX)) / 2, gutters[1] + (height - scaleY * (maximumY - minimumY)) / 2};
  }

  public int xToPix(double x) {
    double[] t = transform();
    return (int) Math.round(t[2] + (x - minimumX) * t[0]);
  }

  public int yToPix(double y) {
    double[] t = transform();
    return (int) Math.round(t[3] + (maximumY - y) * t[1]);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    paintAxes(g2);
    for (InteractiveElement drawable : drawables) if (drawable.visible) drawable.draw(this, g2);
    g2.dispose();
  }

  /** Drawn under the drawables. */
  protected void paintAxes(Graphics2D g) { }
}
