// Stand-in for the simulation library's ControlTrace: a trace that adds its position at each update.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlDrawable {
  public ControlTrace() { super(new InteractiveTrace()); }

  protected void updated() { ((InteractiveTrace) drawable).addPoint(drawable.x, drawable.y); }

  protected void initialize() { ((InteractiveTrace) drawable).clear(); }

  protected void apply(String property, Object value) {
    if ("connected".equals(property)) ((InteractiveTrace) drawable).connected = toBoolean(value);
    else super.apply(property, value);
  }
}
