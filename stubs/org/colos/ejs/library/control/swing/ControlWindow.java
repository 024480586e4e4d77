// Stand-in for the simulation library's ControlWindow: a window of a view, shown when the view is ready.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.control.ControlElement;

public abstract class ControlWindow extends ControlElement {
  static private boolean keepHidden;
  static private final List<ControlWindow> waiting = new ArrayList<ControlWindow>();
  protected Window window;
  private boolean captured;

  /** While on, windows that are set visible wait; they show when it is turned off. */
  static public void setKeepHidden(boolean keep) {
    keepHidden = keep;
    if (keep) return;
    for (ControlWindow control : waiting) control.show(true);
    waiting.clear();
  }

  protected void show(boolean visible) {
    if (window == null) ((Component) getObject()).setVisible(visible);
    else if (!visible || !captured && !keepHidden) window.setVisible(visible);
    else if (!captured && !waiting.contains(this)) waiting.add(this);
  }

  /** The window's contents move into the area, and the window never shows. */
  public void capture(Container area) {
    captured = true;
    window.setVisible(false);
    area.setLayout(new BorderLayout());
    area.add(getContainer(), BorderLayout.CENTER);
    area.revalidate();
  }
}
