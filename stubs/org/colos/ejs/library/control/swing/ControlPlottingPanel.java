// Stand-in for the simulation library's ControlPlottingPanel: a drawing panel with axes and titles.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  private final PlottingPanel2D plot;

  public ControlPlottingPanel() {
    super(new PlottingPanel2D());
    plot = (PlottingPanel2D) panel;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "titleX": plot.titleX = value.toString(); break;
      case "titleY": plot.titleY = value.toString(); break;
      case "titleFont": plot.titleFont = toFont(value); break;
      case "majorTicksX": plot.majorTicksX = toBoolean(value); break;
      case "majorTicksY": plot.majorTicksY = toBoolean(value); break;
      case "gutters": plot.gutters = toInts(value); break;
      case "interiorBackground": plot.interiorBackground = toColor(value); break;
      case "axesType": break; // Cartesian axes are the only ones drawn
      default: super.apply(property, value);
    }
  }
}
