// Stand-in for the simulation library's JSliderDouble: a slider over a range of doubles, its value in its title.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  static private final int RESOLUTION = 1000;
  private double minimum = 0, maximum = 1;
  private DecimalFormat format;

  public JSliderDouble() {
    super(0, RESOLUTION, 0);
    addChangeListener(event -> {
      int spacing = getMajorTickSpacing();
      if (getSnapToTicks() && spacing > 0 && !getValueIsAdjusting()) setValue(Math.round((float) getValue() / spacing) * spacing);
      showValue();
    });
  }

  public void setDoubleMinimum(double minimum) { this.minimum = minimum; showValue(); }
  public void setDoubleMaximum(double maximum) { this.maximum = maximum; showValue(); }
  public void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * RESOLUTION)); }
  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / RESOLUTION; }

  /** A DecimalFormat pattern for the title. */
  public void setFormat(String pattern) {
    format = new DecimalFormat(pattern);
    showValue();
  }

  /** Marks at both ends and evenly between them. */
  public void setTicks(int ticks) {
    setMajorTickSpacing(ticks > 1 ? RESOLUTION / (ticks - 1) : 0);
    setPaintTicks(ticks > 1);
  }

  private void showValue() {
    if (format != null) setBorder(new TitledBorder(format.format(getDoubleValue())));
  }
}
