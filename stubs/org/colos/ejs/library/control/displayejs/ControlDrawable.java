// Stand-in for the simulation library's drawable elements: what images, arrows, texts and traces share.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class ControlDrawable extends ControlElement {
  protected final InteractiveElement drawable;

  protected ControlDrawable(InteractiveElement drawable) { this.drawable = drawable; }

  public Object getObject() { return drawable; }

  protected void apply(String property, Object value) {
    switch (property) {
      case "parent": ((DrawingPanel2D) control.getElement(value.toString()).getObject()).addDrawable(drawable); break;
      case "x": drawable.x = toDouble(value); break;
      case "y": drawable.y = toDouble(value); break;
      case "sizex": drawable.sizeX = toDouble(value); break;
      case "sizey": drawable.sizeY = toDouble(value); break;
      case "visible": drawable.visible = toBoolean(value); break;
      case "color": drawable.color = toColor(value); break;
      case "stroke": drawable.stroke = (float) toDouble(value); break;
      case "font": drawable.font = toFont(value); break;
      // The library makes an enabled drawable draggable with the mouse; here enabled and any
      // unknown property do nothing.
      default: // "enabled": drawables take no mouse input here
    }
  }
}
