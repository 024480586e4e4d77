// Stand-in for the simulation library's EjsControl: the variables, targets and elements of a view.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class EjsControl {
  static private int defaultScreen = -1;
  private final Simulation simulation;
  private final String replaceName;
  private final Frame replaceOwnerFrame;
  private final Map<String,Object> variables = new HashMap<String,Object>();
  private final Map<String,Object> targets = new HashMap<String,Object>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<String,ControlElement>();
  private final Set<String> listeners = new HashSet<String>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
    this.replaceName = replaceName;
    this.replaceOwnerFrame = replaceOwnerFrame;
  }

  static public void setDefaultScreen(int screen) { defaultScreen = screen; }
  static public int getDefaultScreen() { return defaultScreen; }

  public Simulation getSimulation() { return simulation; }
  /** The frame that takes the place of the window with this name, or null. */
  public Frame getReplacingFrame(String name) { return name.equals(replaceName) ? replaceOwnerFrame : null; }

  public void setValue(String name, Object value) { variables.put(name, value); }
  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }
  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }
  public void addTarget(String name, Object target) { targets.put(name, target); }
  public void addListener(String name) { listeners.add(name); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL url) { userCodebase = url; }
  public URL getUserCodebase() { return userCodebase; }
  public void addElementsMenuEntries() { }

  public ControlElement addElement(ControlElement element, String name) {
    elements.put(name, element);
    element.setControl(this, name);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return getElement(name); }
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element != null && element.getObject() instanceof Component ? (Component) element.getObject() : null;
  }

  public void initialize() {
    for (ControlElement element : elements.values()) element.initialize();
  }
  public void reset() { initialize(); }
  public void update() {
    ((View) this).propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  boolean isVariable(String name) { return variables.containsKey(name); }

  /** A variable's value, or the result of a "target.method()" call. */
  Object value(String reference) {
    return reference.endsWith(")") ? call(reference) : variables.get(reference);
  }

  /** Calls "target.method()", or "method()" on the simulation. */
  Object call(String expression) {
    int open = expression.indexOf('('), dot = expression.lastIndexOf('.', open);
    Object target = dot < 0 ? simulation : targets.get(expression.substring(0, dot));
    try { return target.getClass().getMethod(expression.substring(dot + 1, open)).invoke(target); }
    catch (ReflectiveOperationException exc) { throw new IllegalStateException(expression, exc); }
  }

  /** An input element changed a variable: the model reads it unless updates are off. */
  void variableChanged(String name, Object value) {
    variables.put(name, value);
    View view = (View) this;
    view.blockVariable(name);
    if (updateSimulation && listeners.contains(name)) view.read(name);
  }
}
