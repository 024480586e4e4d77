// Stand-in for the simulation library's PlottingPanel2D: a drawing panel with axes, ticks and titles.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.text.DecimalFormat;

public class PlottingPanel2D extends DrawingPanel2D {
  public String titleX = "", titleY = "";
  public Font titleFont = new Font("Dialog", Font.PLAIN, 11);
  public Color interiorBackground = Color.WHITE;
  /** Grid lines across the interior at the ticks of that axis. */
  public boolean majorTicksX, majorTicksY;
  static private final DecimalFormat LABEL = new DecimalFormat("0.##");

  protected void paintAxes(Graphics2D g) {
    int left = xToPix(minimumX), right = xToPix(maximumX), top = yToPix(maximumY), bottom = yToPix(minimumY);
    g.setColor(interiorBackground);
    g.fillRect(left, top, right - left, bottom - top);
    g.setFont(titleFont);
    int ascent = g.getFontMetrics().getAscent();
    double step = tickStep(maximumX - minimumX);
    for (double x = Math.ceil(minimumX / step) * step; x <= maximumX + step / 1000; x += step) {
      int p = xToPix(x);
      g.setColor(Color.LIGHT_GRAY);
      if (majorTicksX) g.drawLine(p, top, p, bottom);
      g.setColor(Color.BLACK);
      g.drawLine(p, bottom, p, bottom + 4);
      String label = LABEL.format(x);
      g.drawString(label, p - g.getFontMetrics().stringWidth(label) / 2, bottom + 5 + ascent);
    }
    step = tickStep(maximumY - minimumY);
    for (double y = Math.ceil(minimumY / step) * step; y <= maximumY + step / 1000; y += step) {
      int p = yToPix(y);
      g.setColor(Color.LIGHT_GRAY);
      if (majorTicksY) g.drawLine(left, p, right, p);
      g.setColor(Color.BLACK);
      g.drawLine(left - 4, p, left, p);
      String label = LABEL.format(y);
      g.drawString(label, left - 6 - g.getFontMetrics().stringWidth(label), p + ascent / 2);
    }
    g.drawRect(left, top, right - left, bottom - top);
    g.drawString(titleX, (left + right - g.getFontMetrics().stringWidth(titleX)) / 2, getHeight() - 4);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.PI / 2);
    rotated.drawString(titleY, -(top + bottom + g.getFontMetrics().stringWidth(titleY)) / 2, ascent);
    rotated.dispose();
  }

  /** 1, 2 or 5 times a power of ten, for four to ten ticks. */
  static private double tickStep(double range) {
    double step = Math.pow(10, Math.floor(Math.log10(range)));
    if (range / step < 2) return step / 5;
    return range / step < 4 ? step / 2 : step;
  }
}
