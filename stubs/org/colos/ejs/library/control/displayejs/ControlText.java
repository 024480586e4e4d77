// Stand-in for the simulation library's ControlText: a text in a drawing panel.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlDrawable {
  public ControlText() { super(new InteractiveText()); }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) ((InteractiveText) drawable).text = value.toString();
    else super.apply(property, value);
  }
}
