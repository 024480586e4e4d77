// Stand-in for the simulation library's ControlBar: a bar that shows a variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBarDouble bar = new JProgressBarDouble();

  public Object getObject() { return bar; }

  protected void apply(String property, Object value) {
    if ("variable".equals(property)) bar.setDoubleValue(toDouble(value));
    else if ("minimum".equals(property)) bar.setDoubleMinimum(toDouble(value));
    else if ("maximum".equals(property)) bar.setDoubleMaximum(toDouble(value));
    else super.apply(property, value);
  }
}
