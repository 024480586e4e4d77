// Stand-in for the simulation library's LauncherApplet: the applet area of a web page and its parameters.
package org.colos.ejs.library;

import java.util.Map;

import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlWindow;

public class LauncherApplet extends JPanel {
  private final Map<String,String> parameters;

  public LauncherApplet(Map<String,String> parameters) { this.parameters = parameters; }

  public String getParameter(String name) { return parameters.get(name); }

  public void captureWindow(Model model, String windowName) {
    ((ControlWindow) ((EjsControl) model._getView()).getElement(windowName)).capture(this);
  }
}
