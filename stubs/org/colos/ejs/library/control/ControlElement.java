// Stand-in for the simulation library's ControlElement: an element of a view and its properties.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

public abstract class ControlElement {
  protected EjsControl control;
  private String position = "Center";
  private String action, secondAction;
  private final Map<String,String> bindings = new LinkedHashMap<String,String>();

  protected void setControl(EjsControl control, String name) {
    this.control = control;
  }

  /** The Swing object or drawable that this element shows. */
  public abstract Object getObject();

  /** Where children go. */
  protected Container getContainer() { return (Container) getObject(); }

  /** A value is an expression %target.method()%, the name of a variable, or a constant. */
  public ControlElement setProperty(String property, String value) {
    bindings.remove(property);
    if ("action".equals(property)) action = value;
    else if ("_ejs_SecondAction_".equals(property)) secondAction = value;
    else if (value.startsWith("%") && value.endsWith("%")) bind(property, value.substring(1, value.length() - 1));
    else if (control.isVariable(value)) bind(property, value);
    else apply(property, value);
    return this;
  }

  private void bind(String property, String reference) {
    bindings.put(property, reference);
    apply(property, control.value(reference));
  }

  void update() {
    for (Map.Entry<String,String> binding : bindings.entrySet())
      apply(binding.getKey(), control.value(binding.getValue()));
    updated();
  }

  /** After each update of the view. */
  protected void updated() { }

  /** Clears what the element has accumulated. */
  protected void initialize() { }

  /** The user changed the value of a property: its variable takes it, then the actions run. */
  protected void variableChanged(String property, Object value) {
    String variable = bindings.get(property);
    if (variable != null && !variable.endsWith(")")) control.variableChanged(variable, value);
    invokeActions();
  }

  protected void invokeActions() {
    if (action != null) control.call(action);
    if (secondAction != null) control.call(secondAction);
  }

  /** Sets a property of a Swing component: value is a constant's text or a variable's value. */
  protected void apply(String property, Object value) {
    Component component = (Component) getObject();
    switch (property) {
      case "position":
        String text = value.toString().toLowerCase();
        position = Character.toUpperCase(text.charAt(0)) + text.substring(1);
        break;
      case "parent":
        Container parent = control.getElement(value.toString()).getContainer();
        parent.add(component, position);
        parent.revalidate();
        break;
      case "size": component.setPreferredSize(toDimension(value)); component.revalidate(); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "font": component.setFont(toFont(value)); break;
      case "border":
        int[] insets = toInts(value);
        ((JComponent) component).setBorder(new EmptyBorder(insets[0], insets[1], insets[2], insets[3]));
        break;
      default:
    }
  }

  static protected double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  static protected boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  static protected int[] toInts(Object value) {
    String[] parts = value.toString().split(",");
    int[] numbers = new int[parts.length];
    for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i].trim());
    return numbers;
  }

  static protected Dimension toDimension(Object value) {
    int[] size = toInts(value);
    return new Dimension(size[0], size[1]);
  }

  /** "red", "WHITE"... or "r,g,b". */
  static protected Color toColor(Object value) {
    String text = value.toString().trim();
    if (text.contains(",")) {
      int[] rgb = toInts(text);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try { return (Color) Color.class.getField(text.toUpperCase()).get(null); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown color " + text); }
  }

  /** "name,STYLE,size", as "Dialog,BOLD,13". */
  static protected Font toFont(Object value) {
    String[] parts = value.toString().split(",");
    try { return new Font(parts[0].trim(), Font.class.getField(parts[1].trim()).getInt(null), Integer.parseInt(parts[2].trim())); }
    catch (ReflectiveOperationException exc) { throw new IllegalArgumentException("Unknown font style " + parts[1]); }
  }
}
