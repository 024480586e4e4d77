// Stand-in for the simulation library's ControlLabel: a label.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  protected void apply(String property, Object value) {
    if ("text".equals(property)) label.setText(value.toString());
    else if (!"alignment".equals(property)) super.apply(property, value);
    else try { label.setHorizontalAlignment(SwingConstants.class.getField(value.toString().toUpperCase()).getInt(null)); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown alignment " + value); }
  }
}
