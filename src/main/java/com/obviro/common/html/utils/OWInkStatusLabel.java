/*
 * Paints the ink status bars described by a list of OWHTMLPrinterInfo as a Swing label whose
 * background follows the selected flag. The drawing follows getInkStatus: one entry gives a
 * horizontal bar filled left to right with quarter ticks, and several give vertical bars filled
 * from the bottom. paintComponent calls checkOffScreenImage, which redraws into a cached image
 * only when there is none or the label's size has changed, and then copies that image to the
 * screen.
 */
package com.obviro.common.html.utils;

import com.obviro.core.servlet.OWServletUtil;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Iterator;
import java.util.List;

import javax.swing.JLabel;

/** This is a dumb custom component that is meant to be a remote component.
 */
public class OWInkStatusLabel extends JLabel
{
    //
    // Protected variables
    //
    // the data
    List data;
    //
    // Offscreen-image
    //
    Image OSI;
    //
    // width of offscreen-image
    int widthOfOSI;
    //
    // height of offscreen-image
    int heightOfOSI;
    //
    // boolean isSelected
    boolean selected;
    //
    // boolean hasFocus
    boolean focused;
    //
    // background
    Color background;
    //
    // selBackground
    Color selBackground;
    

    //
    // Constructors
    //
    public OWInkStatusLabel(List data, boolean selected, boolean hasFocus, Color background, Color selBackgroud)
    {
      // Create a label
      super("");
      // The background is painted manually into the offscreen image.
      setOpaque(false);
      this.data = data;
      // A null image with size -1 forces the first paint to build the image.
      OSI = null;
      // The width/height will be updated in function checkOffScreenImage() 
      widthOfOSI = -1;
      heightOfOSI = -1;
      this.selected = selected;
      this.focused = hasFocus;
      this.background = background;
      this.selBackground = selBackgroud;
    }


    //
    // Protected Methods
    //
    void checkOffScreenImage()
    {
        // Only a missing image or a new label size triggers a redraw; changing data or selected
        // afterwards would leave the old image on screen.
        if((null == OSI) || 
           (widthOfOSI != getWidth()) || 
           (heightOfOSI != getHeight())) 
        {
            // Create the offscreen-image
            OSI = null;
            // Update the width and height for the offscreen-image
            widthOfOSI = getWidth();    
            heightOfOSI = getHeight();
            // createImage needs a displayable component, which is why it runs from painting rather
            // than from the constructor.
            OSI = createImage(widthOfOSI, heightOfOSI);
            Graphics g = OSI.getGraphics();

            // The background is filled in manually as a rectangle.
            if(selected)
            {
                g.setColor(selBackground);
            }
            else
            {
                g.setColor(background);
            }
            // Covers the whole image, so the non-opaque label still shows the chosen background.
            g.fillRect(0, 0, widthOfOSI, heightOfOSI);

            // The bar is centered vertically.
            int barTopY=0;
            int barLeftX=0;
            int heightOfPanel = getHeight();
            int widthOfPanel = getWidth();
            
            if (data.size() == 1)
            {
                // single pipe
                OWHTMLPrinterInfo pi = (OWHTMLPrinterInfo) data.get(0);
                Color color = OWServletUtil.convertStringToRGB(pi.getBackgroundColor());
                int percent = pi.getPercent();
                int height = pi.getHeight();
                int width = pi.getWidth();
                if (height == 0) height = OWHTMLUtility.ONE_COLOR_TABLE_HEIGHT;
                if (width == 0) width = OWHTMLUtility.ONE_COLOR_TABLE_WIDTH;
                // The percent scales the width: 50 on the default 48 gives 24.
                int fillLineWidth = Math.round((percent * width) / 100);

                // Center the bar vertically
                barTopY = heightOfPanel/2 - height/2;
                // Centres the bar: on a 100 by 30 panel a 48 by 10 bar starts at x 26, y 10.
                barLeftX = widthOfPanel/2 - width/2;

                // Paint the border gray
                g.setColor(OWServletUtil.convertStringToRGB(OWHTMLUtility.VALUE_CAP_COLOR));
                // drawRect covers width+1 by height+1 pixels, so the interior starts one pixel in,
                // with width-1 and height-1.
                g.drawRect(barLeftX,barTopY,width,height);

                // Fill the interior with white
                g.setColor(java.awt.Color.white);
                g.fillRect(barLeftX+1,barTopY+1,width-1,height-1);

                // Fill color up to the point % specifies
                g.setColor(color);
                // Starting one pixel in, the fill is made one narrower so it stays inside the
                // outline.
                g.fillRect(barLeftX+1,barTopY+1, (fillLineWidth-1), height-1);

                // Paint the middle lines
                g.setColor(OWServletUtil.convertStringToRGB(OWHTMLUtility.PERCENT_LINE_COLOR));
                // The quarter and three-quarter ticks rise a quarter of the height from the bottom
                // and the middle tick rises half of it; for height 10 the middle tick spans y+6 to
                // y+9.
                g.drawLine(barLeftX + width/4,barTopY + 1 +(int)(height*0.75), barLeftX + width/4,barTopY + height - 1);
                g.setColor(OWServletUtil.convertStringToRGB(OWHTMLUtility.PERCENT_LINE_COLOR));
                g.drawLine(barLeftX + width/2,barTopY + 1 +(int)(height*0.50), barLeftX + width/2,barTopY + height - 1);
                g.setColor(OWServletUtil.convertStringToRGB(OWHTMLUtility.PERCENT_LINE_COLOR));
                g.drawLine(barLeftX + (int)(width*0.75),barTopY + 1 +(int)(height*0.75), barLeftX + (int)(width*0.75),barTopY + height - 1);
            }
            else
            {
                // multiple pipes
                Iterator ipi=data.iterator();
                int barSize = data.size();
                // The total run is the bars, two border pixels each, plus the spacers between
                // them: three bars give 30+6+6=42, so the first bar starts 21 pixels left of
                // centre.
                barLeftX = widthOfPanel/2 - (((barSize-1)*OWHTMLUtility.SPACER_WIDTH) + (barSize*OWHTMLUtility.COLOR_TABLE_WIDTH) + barSize*2)/2;
                // Vertical centring uses the default height, whatever height each entry asks for.
                barTopY = heightOfPanel/2 - OWHTMLUtility.COLOR_TABLE_HEIGHT/2;
                int createX = barLeftX;
                while(ipi.hasNext())
                {
                    // multiple of these
                    OWHTMLPrinterInfo pi = (OWHTMLPrinterInfo) ipi.next();
                    Color color = OWServletUtil.convertStringToRGB(pi.getBackgroundColor());
                    int percent = pi.getPercent();
                    int height = pi.getHeight();
                    int width = pi.getWidth();
                    if (height == 0) height = OWHTMLUtility.COLOR_TABLE_HEIGHT + 1;
                    if (width == 0) width = OWHTMLUtility.COLOR_TABLE_WIDTH;
                    // Despite its name this is a fill height: 50 percent of the default 11 gives
                    // 5.
                    int fillLineWidth = Math.round((percent * height) / 100);
                    // Paint the border gray
                    g.setColor(OWServletUtil.convertStringToRGB(OWHTMLUtility.VALUE_CAP_COLOR));
                    g.drawRect(createX,barTopY,width,height);

                    // Fill the interior with white
                    g.setColor(java.awt.Color.white);
                    g.fillRect(createX+1,barTopY+1,width-1,height-1);

                    // Fill color up to the point % specifies
                    g.setColor(color);
                    // The colour sits at the bottom: with height 11 and fill 5 it spans y+6 to
                    // y+10, so the bottom outline row at y+11 is untouched.
                    int shiftY = height - fillLineWidth;
                    // A full bar would start on the top outline row, so it is moved down one and
                    // shortened by one: 11 becomes 10, starting at y+1.
                    if (fillLineWidth == height)
                    {
                        shiftY++;
                        fillLineWidth--;
                    }
                    g.fillRect(createX+1,barTopY+shiftY, (width-1), fillLineWidth);

                    // The step uses the default width whatever the entry's own width is, matching
                    // the total used for centring above.
                    createX += OWHTMLUtility.COLOR_TABLE_WIDTH + OWHTMLUtility.BORDER_WIDTH*2 + OWHTMLUtility.SPACER_WIDTH;
                }
            }

            // Releases the image's graphics context; the image itself is kept for later paints.
            g.dispose();
        }
    }

    protected void paintComponent(Graphics g)
    {
        // Without data the label falls back to normal label painting, showing the text null data.
        if(data == null)
        {
            setText("null data");
            super.paintComponent(g);
            return;
        }
        checkOffScreenImage();
        // The cached image replaces all label painting, text included.
        g.drawImage(OSI, 0, 0, null);
    }
}
