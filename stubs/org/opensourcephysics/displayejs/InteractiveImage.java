// Stand-in for the simulation library's InteractiveImage: an image at its own pixel size, centred on its position.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveImage extends InteractiveElement {
  public Image image;
  /** Degrees, counterclockwise. */
  public double angle;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    int centreX = panel.xToPix(x), centreY = panel.yToPix(y);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.toRadians(angle), centreX, centreY);
    rotated.drawImage(image, centreX - image.getWidth(null) / 2, centreY - image.getHeight(null) / 2, null);
    rotated.dispose();
  }
}
