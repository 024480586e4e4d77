// Stand-in for the simulation library's ControlArrow: an arrow in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlDrawable {
  public ControlArrow() { super(new InteractiveArrow()); }

  protected void apply(String property, Object value) {
    if ("secondaryColor".equals(property)) ((InteractiveArrow) drawable).secondaryColor = toColor(value);
    else super.apply(property, value);
  }
}
