// Stand-in for the simulation library's ControlPanel: a panel of a view.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }

  protected void apply(String property, Object value) {
    if ("layout".equals(property)) panel.setLayout(layout(value.toString()));
    else super.apply(property, value);
  }

  /** "border", "border:hgap,vgap" or "grid:rows,columns,hgap,vgap". */
  static LayoutManager layout(String text) {
    String[] parts = text.trim().toLowerCase().split("[:,]");
    int[] n = new int[parts.length - 1];
    for (int i = 1; i < parts.length; i++) n[i - 1] = Integer.parseInt(parts[i].trim());
    if ("grid".equals(parts[0])) return new GridLayout(n[0], n[1], n[2], n[3]);
    // The library also builds flow, hbox and vbox layouts; here hbox or vbox gives a BorderLayout.
    return n.length == 2 ? new BorderLayout(n[0], n[1]) : new BorderLayout();
  }
}
