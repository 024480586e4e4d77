// Stand-in for the simulation library's drawables: what the images, arrows, texts and traces share.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public abstract class InteractiveElement {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true;
  public Color color = Color.BLACK;
  public float stroke = 1;
  public Font font = new Font("Dialog", Font.PLAIN, 12);

  public abstract void draw(DrawingPanel2D panel, Graphics2D g);
}
