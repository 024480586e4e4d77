// Stand-in for the simulation library's ControlSlider: a slider that sets a variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean applying;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      if (!applying) variableChanged("variable", slider.getDoubleValue());
    });
  }

  public Object getObject() { return slider; }

  protected void apply(String property, Object value) {
    applying = true;
    switch (property) {
      case "variable": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.setDoubleMinimum(toDouble(value)); break;
      case "maximum": slider.setDoubleMaximum(toDouble(value)); break;
      case "format": slider.setFormat(value.toString()); break;
      case "ticks": slider.setTicks((int) toDouble(value)); break;
      case "closest": slider.setSnapToTicks(toBoolean(value)); break;
      default: super.apply(property, value);
    }
    applying = false;
  }
}
