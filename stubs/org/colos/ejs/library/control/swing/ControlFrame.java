// Stand-in for the simulation library's ControlFrame: a frame of a view, or a panel in a frame that replaces it.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.display.OSPRuntime;

public class ControlFrame extends ControlWindow {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame;
  private boolean exit;

  protected void setControl(EjsControl control, String name) {
    super.setControl(control, name);
    Frame owner = control.getReplacingFrame(name);
    if (owner != null) {
      owner.add(content);
      return;
    }
    window = frame = new JFrame();
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) { close(); }
    });
  }

  public Object getObject() { return frame != null ? frame : content; }

  protected Container getContainer() { return content; }

  private void close() {
    if (!exit) frame.setVisible(false);
    else if (!OSPRuntime.isLauncherMode()) System.exit(0);
    else {
      control.getSimulation().getModel()._freeMemory();
      frame.dispose();
    }
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "layout": content.setLayout(ControlPanel.layout(value.toString())); break;
      case "background": content.setBackground(toColor(value)); break;
      case "visible": show(toBoolean(value)); break;
      case "exit": exit = toBoolean(value); break;
      case "size":
        if (frame != null) frame.setSize(toDimension(value));
        else content.setPreferredSize(toDimension(value));
        break;
      default: if (frame != null) applyToFrame(property, value);
    }
  }

  private void applyToFrame(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "resizable": frame.setResizable(toBoolean(value)); break;
      case "location":
        int[] xy = toInts(value);
        Point location = new Point(xy[0], xy[1]);
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        int screen = EjsControl.getDefaultScreen();
        if (screen >= 0 && screen < screens.length) {
          Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
          location.translate(bounds.x, bounds.y);
        }
        frame.setLocation(location);
        break;
      default:
    }
  }
}
