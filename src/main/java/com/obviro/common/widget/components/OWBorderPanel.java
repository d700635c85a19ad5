/*
 * Paints two nested bevel rings inside a JPanel, each raised, lowered or absent, with an optional
 * title that breaks their top edges. paint draws the children first, then the inner ring, the
 * outer ring and the title over them, while getInsets keeps the children clear of the rings and
 * the title. The title font height recorded during painting feeds later getInsets calls, and each
 * setter repaints.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWMiscUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;

/** A panel class that draws its own beveled margins and an optional title. */
public class OWBorderPanel extends JPanel
{
    /**
     * Ring styles for setInner and setOuter; any other value paints both halves of that ring
     * black.
     */
    public final static int NONE    = 0;
    public final static int RAISED  = 1;
    public final static int LOWERED = 2;

    private Dimension PreferredSize = null;
    private int Inner               = LOWERED;
    private int Outer               = RAISED;
    /**
     * Thickness in pixels of each ring, kept between 1 and 5 by setBorderWidth.
     */
    private int BorderWidth         = 1;
    /**
     * Title font height from the last paint. It is 0 until then, and getInsets fills it with an
     * estimate while a title is set.
     */
    private int TopInset            = 0;
    private int TitleX              = 20;
    /**
     * Extra space around the title in the top edges: 5 with a title, 0 without one.
     */
    private int TitleGap            = 0;
    private String Title            = "";
    private Color TitleColor        = Color.black;


    public OWBorderPanel()
    {
    }


    public OWBorderPanel(String Title)
    {
        setTitle( Title );
    }


    public void setTitleColor( Color C )
    {
        TitleColor = C;
        repaint();
    }


    private void drawOuter(Graphics g)
    {
        Color cLeft     = Color.black;
        Color cRight    = Color.black;

        int StrHeight   = 0;
        int StrLen      = 0;

        if(!Title.isEmpty())
        {
            // Half the font height moves the top edge down so that it runs through the middle of
            // the title.
            StrHeight = (g.getFontMetrics().getHeight() / 2);
            StrLen = g.getFontMetrics().stringWidth(Title);
        }

        switch(Outer)
        {
        case NONE:      return;
        case RAISED:    cLeft = Color.white; cRight = Color.gray;    break;
        case LOWERED:   cLeft = Color.gray;  cRight = Color.white;   break;
        }

        Dimension sz = getSize();

        // left and top
        g.setColor(cLeft);
        for(int n=0;n<BorderWidth;n++)
        {
            // The top edge is drawn in two pieces, leaving a gap from TitleX - TitleGap to TitleX
            // + 2*TitleGap + title width for the text.
            g.drawLine(n, n+StrHeight, TitleX - TitleGap, n + StrHeight);
            g.drawLine(TitleX + (TitleGap*2)+ StrLen, n+StrHeight, sz.width-1-n, n + StrHeight);
            g.drawLine(n, n+StrHeight, n, sz.height-1-n);
        }

        // bottom and right
        g.setColor(cRight);

        for(int n=0;n<BorderWidth;n++)
        {
            g.drawLine(sz.width - 1 - n, (sz.height - 1) - n, n, (sz.height - 1) - n);
            g.drawLine(sz.width - 1 - n, (sz.height - 1) - n, sz.width - 1 - n, n + StrHeight);
        }
    }


    private void drawInner(Graphics g)
    {
        Color cLeft     = Color.black;
        Color cRight    = Color.black;

        int StrHeight   = 0;
        int StrLen      = 0;

        if(!Title.isEmpty())
        {
            StrHeight = (g.getFontMetrics().getHeight() / 2);
            StrLen = g.getFontMetrics().stringWidth(Title);
        }

        switch(Inner)
        {
        case NONE:      return;
        case RAISED:    cLeft = Color.white; cRight = Color.gray;    break;
        case LOWERED:   cLeft = Color.gray;  cRight = Color.white;   break;
        }

        Dimension sz = getSize();

        // left and top
        g.setColor(cLeft);

        for(int n=0;n<BorderWidth;n++)
        {
            // Same shape as the outer ring, shifted inward by BorderWidth so the two rings sit
            // next to each other.
            g.drawLine(BorderWidth+n, (BorderWidth+n)+StrHeight, TitleX - TitleGap, (BorderWidth+n) + StrHeight);

            g.drawLine(TitleX + (TitleGap*2)+ StrLen, (BorderWidth+n)+StrHeight,
                sz.width - 1 - BorderWidth - n,
                (BorderWidth + n) + StrHeight);

            g.drawLine(BorderWidth+n, (BorderWidth+n) + StrHeight,
                BorderWidth + n,
                (sz.height - 1) - BorderWidth - n);
        }

        //bottom and right
        g.setColor(cRight);
        for(int n=0;n<BorderWidth;n++)
        {
            g.drawLine(sz.width - 1 - BorderWidth - n,
                (sz.height - 1) - BorderWidth - n,
                BorderWidth + n,
                (sz.height - 1) - BorderWidth - n);

            g.drawLine(sz.width - 1 - BorderWidth - n,
                (sz.height - 1) - BorderWidth - n,
                sz.width - 1 - BorderWidth - n,
                (BorderWidth+n) + StrHeight);
        }
    }


    private void drawTitle(Graphics g)
    {
        int Height = g.getFontMetrics().getHeight();
        // Records the real font height for getInsets.
        TopInset = Height;
        g.setColor(TitleColor);
        g.drawString(Title, TitleX, Height);
    }


    public void setTitle(String Title)
    {
        if(Title == null)
        {
            this.Title = "";
            TitleGap = 0;
        } else
        {
            this.Title = Title;
            TitleGap = 5;
        }
        repaint();
    }


    public void paint(Graphics g)
    {
        super.paint(g);
        drawInner(g);
        drawOuter(g);
        drawTitle(g);
    }


    public void setInner( int P )
    {
        Inner = P;
        repaint();
    }


    public void setOuter( int P )
    {
        Outer = P;
        repaint();
    }


    public int getBorderWidth()
    {
        // Returns twice the value that was set, which is the combined width of both rings:
        // setBorderWidth(3) gives 6.
        return BorderWidth<<1;
    }


    public void setBorderWidth( int W )
    {
        // Values outside 1 to 5 are ignored without notice.
        if(W < 1 || W > 5)
            return;

        BorderWidth = W;
        repaint();
    }


    public Insets getInsets()
    {
        // Each side gets room for both rings plus 2 pixels, and the top grows to fit the title.
        // With BorderWidth 1 and a 16-pixel title, Temp starts at 4 and becomes 4 + 12 + 4 = 20,
        // which is the title height plus 4.
        int Temp = (BorderWidth << 1) + 2;

        if(!Title.isEmpty() && TopInset == 0)
            TopInset = OWMiscUtils.calcStringHeight();

        if(TopInset > Temp && !Title.isEmpty())
            Temp += (TopInset - Temp) + 4;

        return new Insets(Temp, (BorderWidth << 1) + 2, (BorderWidth << 1) + 2, (BorderWidth << 1) + 2);
    }


    public void setPreferredSize(Dimension Preferred)
    {
        PreferredSize = Preferred;
    }


    public Dimension getPreferredSize()
    {
        Dimension dSuper = super.getPreferredSize();

        if(PreferredSize != null)
        {
            // A negative width or height means the panel's computed value is used instead. That
            // value is written into the stored Dimension, which is the caller's object, so the
            // replacement remains for later calls.
            if(PreferredSize.width < 0)
                PreferredSize.width = dSuper.width;

            if(PreferredSize.height < 0)
                PreferredSize.height = dSuper.height;

            return PreferredSize;
        } else
            return super.getPreferredSize();
    }

}
