/*
 * Paints a row of small colored boxes, one per OWHTMLPrinterInfo in the list, each with a short
 * text centered inside, instead of using the JLabel's own text. The constructor stores the list,
 * the flags and two background colors. paintComponent fills the whole label with the selected or
 * normal background, then draws the boxes left to right, 15 pixels apart, along a row near the
 * vertical middle.
 */
package com.obviro.common.html.utils;

import com.obviro.core.servlet.OWServletUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;

/**
 * A wrapper component for displaying multiple fonts and colors as well as 
 * text into a JLabel.
 */
public class OWPaperStatusLabel extends JLabel
{
  /**
   * Elements are cast to OWHTMLPrinterInfo when painting, so an element of any other type fails
   * with ClassCastException.
   */
  List data;
  boolean selected;
  boolean focused;
  Color background;
  Color selBackground;
  public OWPaperStatusLabel(List tdata, boolean selectedVal, boolean hasFocusVal, Color backgroundVal, Color selBackgroundVal)
  {
    super("");
    selected = selectedVal;
    focused = hasFocusVal;
    background = backgroundVal;
    selBackground = selBackgroundVal;
    data = tdata;
  }
  protected void paintComponent(Graphics g)
  {
    // With no list, falls back to normal JLabel painting with a fixed message.
    if (data == null)
    {
      setText("null data");
      super.paintComponent(g);
      return;
    }
    int height = this.getHeight();
    int width = this.getWidth();
    if (selected)
    {
      g.setColor(selBackground);
      g.fillRect(0,0,width,height);
    }
    else
    {
      g.setColor(background);
      g.fillRect(0,0,width,height);
    }



    int start = 3;

    OWHTMLPrinterInfo info = null;

    int count=0;
    int count2 =0;
    Iterator iter = data.iterator();
    int length = data.size();
    int startX=3;
    // The row top sits 5 pixels above the middle; for a 30-pixel-high label startY is 10.
    int startY = (height/2)-5;

    //get default data font
    Font font = new Font("Arial",Font.PLAIN,10);
    g.setFont(font);
    int fontHeight = g.getFont().getSize();
    int index = 0;
    while ((iter.hasNext()))
    {
      info = (OWHTMLPrinterInfo)iter.next();

      Color tmpBackground = OWServletUtil.convertStringToRGB(info.getBackgroundColor());
      Color tmpForeground = OWServletUtil.convertStringToRGB(info.getFontColor());

      // A color string that converts to null gives a white box and black text.
      Color background = (tmpBackground == null ? Color.white : tmpBackground);
      Color foreground = (tmpForeground == null ? Color.black : tmpForeground);

      String letter = info.getText();
      // Blank text is replaced by the 1-based position, so the third box shows "3".
      if (letter == null || letter.trim().length() == 0)
        letter = ((index+1) + "");
      char[] toDraw = letter.toCharArray();

      int fontHeightLocal = info.getHeight();
      int fontWidthLocal = info.getWidth();
      // A zero size means the default 10 by 10 box.
      if (fontHeightLocal == 0)
        fontHeightLocal = 10;
      if (fontWidthLocal == 0)
        fontWidthLocal = 10;

      g.setColor(background);
      g.fillRect(startX,startY,fontWidthLocal+1,fontHeightLocal+1);

      FontMetrics fontMetrics = g.getFontMetrics();
      g.setColor(foreground);
      int offset = 0;
      // A single character is shifted one pixel to the right.
      if (toDraw.length > 1)
        offset = 0;
      else
        offset = 1;
      // The x position is the box left plus half the box width minus half the text width. The
      // baseline is startY + h + (h - 10) / 2 - 1, so with h = 10 and startY = 10 the baseline is
      // 19.
      g.drawChars(toDraw,0,toDraw.length,(startX+(fontWidthLocal / 2))-(fontMetrics.charsWidth(toDraw,0,toDraw.length)/2)+offset,startY+fontHeightLocal+((fontHeightLocal-fontHeight)/2)-1);

      // The step is fixed and does not follow the box width, so a box wider than 14 pixels reaches
      // into the next one.
      startX+=15;

      index++;

    }
  }
}
