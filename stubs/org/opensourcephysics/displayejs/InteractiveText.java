// Stand-in for the simulation library's InteractiveText: a text centred on its position.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveText extends InteractiveElement {
  public String text = "";

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    g.setFont(font);
    g.setColor(color);
    g.drawString(text, panel.xToPix(x) - g.getFontMetrics().stringWidth(text) / 2, panel.yToPix(y) + g.getFontMetrics().getAscent() / 2);
  }
}
