/*
 * A Swing icon that fills its area with one color and then paints a border over it. The size is 16
 * by 16 unless given otherwise, and setSize can change it later.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.border.Border;

public class OWBorderedPlainIcon implements Icon {
  public OWBorderedPlainIcon(Border b, Color c) {
    this(b, c, WIDTH, HEIGHT);
  }
  public OWBorderedPlainIcon(Border b, Color c, int w, int h){
    border = b;
	color=c;
    width = w;
    height = h;
  }

  public int getIconHeight() { return height; }
  public int getIconWidth() { return width; }

  public void setSize(Dimension d) {
    width = d.width;
    height = d.height;
  }

  public void paintIcon(Component c, Graphics g, int x, int y) {
    // Saves the color and translates so the fill and border paint at 0,0. Both are restored
    // afterwards, so the caller's Graphics ends in its original state.
    Color temp=g.getColor();
      g.setColor(color);
      g.translate(x, y);
      g.fillRect(0,0,width,height);
      // Black is set before painting, so a border that draws with the current Graphics color draws
      // in black.
      g.setColor(Color.black);
      border.paintBorder(c, g, 0, 0, width, height);
      g.setColor(temp);
      g.translate(-x, -y);
}

  protected Border border;
  protected Color color;
  protected int width = WIDTH;
  protected int height = HEIGHT;

  protected static final int WIDTH = 16;
  protected static final int HEIGHT = 16;
}
