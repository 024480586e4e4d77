// Stand-in for the simulation library's InteractiveImage: an image centred on its position.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveImage extends InteractiveElement {
  public Image image;
  /** At the image's own pixel size; otherwise sizeX by sizeY world units. */
  public boolean trueSize;
  /** Degrees, counterclockwise. */
  public double angle;

  public void draw(DrawingPanel2D panel, Graphics2D g) {
    if (image == null) return;
    int centreX = panel.xToPix(x), centreY = panel.yToPix(y);
    int width = trueSize ? image.getWidth(null) : Math.abs(panel.xToPix(x + sizeX) - centreX);
    int height = trueSize ? image.getHeight(null) : Math.abs(panel.yToPix(y + sizeY) - centreY);
    Graphics2D rotated = (Graphics2D) g.create();
    rotated.rotate(-Math.toRadians(angle), centreX, centreY);
    rotated.drawImage(image, centreX - width / 2, centreY - height / 2, width, height, null);
    rotated.dispose();
  }
}
