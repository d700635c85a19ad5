/*
 * Paints a filled isosceles triangle as a Swing icon, one horizontal line per row, pointing up or
 * down. setIconHeight fixes the width at twice the height minus one, so each row widens by one
 * pixel on both sides and the base spans the full width; getHeightForWidth gives the inverse.
 */
package com.obviro.common.widget.components;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.Serializable;

import javax.swing.Icon;

/**
 * An icon representing a triangular arrow pointing up or down.  The width
 * is always twice the height minus one.
 */
public class OWArrowIcon implements Icon, Serializable {
  public static final int UP = 0;
  public static final int DOWN = 1;

  protected int direction;
  protected int width;
  protected int height;
  protected Color color;

  public OWArrowIcon(int direction, int size) {
    this.direction = direction;
    this.color = null;
    setIconHeight(size);
  }

  public OWArrowIcon(int direction, int size, Color color) {
    this.direction = direction;
    this.color = color;
    setIconHeight(size);
  }
  
  public void setColor( Color color )
  {
    this.color = color;
  }

  public Color getColor( )
  {
    return color;
  }

  public static int getHeightForWidth(int width) {
    return (width + 1) / 2;
  }

  @Override
  public void paintIcon(Component c, Graphics g, int x, int y) {
    int mid = width / 2;
    // A null colour falls back to the host component's foreground, so the arrow follows the
    // component's text colour.
    g.setColor(color==null ? c.getForeground() : color);

    if (direction == UP) {
      // Row i runs from mid-i to mid+i, so the apex is at the top; with height 4 the width is 7
      // and mid is 3, row 0 is one pixel at x+3 and row 3 spans x to x+6.
      for (int i = 0; i < height; i++) {
        g.drawLine((mid - i) + x, i + y, (mid + i) + x, i + y);
      }
    } else {
      // DOWN
      for (int i = 0; i < height; i++) {
        // Same rows drawn bottom-up, so the widest row lands at the top; any direction other than
        // UP is drawn this way.
        g.drawLine((mid - i) + x, (height - 1 - i) + y, (mid + i) + x, (height - 1 - i) + y);
      }
    }
  }

  @Override
  public int getIconWidth() {
    return width;
  }

  @Override
  public int getIconHeight() {
    return height;
  }

  public int getDirection() {
    return direction;
  }

  public void setIconHeight(int siz) {
    height = siz;
    width = (height * 2) - 1;
  }
} //OWArrowIcon
