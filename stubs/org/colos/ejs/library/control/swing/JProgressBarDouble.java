// Stand-in for the simulation library's JProgressBarDouble: a progress bar over a range of doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

public class JProgressBarDouble extends JProgressBar {
  static private final int RESOLUTION = 1000;
  private double minimum = 0, maximum = 1, value = 0;

  public JProgressBarDouble() { super(0, RESOLUTION); }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; refresh(); }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; refresh(); }
  public void setDoubleValue(double value) { this.value = value; refresh(); }

  private void refresh() { setValue((int) Math.round((value - minimum) / (maximum - minimum) * RESOLUTION)); }
}
