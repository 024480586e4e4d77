// Stand-in for the simulation library's ControlImage: an image in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

public class ControlImage extends ControlDrawable {
  public ControlImage() { super(new InteractiveImage()); }

  protected void apply(String property, Object value) {
    InteractiveImage image = (InteractiveImage) drawable;
    switch (property) {
      case "image": image.image = ResourceLoader.getImage(value.toString(), control.getUserCodebase()); break;
      case "trueSize": break; // images are always drawn at their own pixel size
      case "angle": image.angle = toDouble(value); break;
      default: super.apply(property, value);
    }
  }
}
