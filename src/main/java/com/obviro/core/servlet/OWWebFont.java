package com.obviro.core.servlet;

import java.awt.Color;
import java.awt.Font;

/**
 * A simple font and color holder that produces HTML font markup.
 *
 */
public class OWWebFont {

    // Private Members

    private Font  font   = null;
    private Color color = null;

    // Constructors

    /**
     * Constructor.
     */
    public OWWebFont() {
        this(null, null);
    }

    /**
     * Constructor.
     *
     * @param iFont a predefined <code>Font</code>
     * @param iColor a predefined <code>Color</code>
     */
    public OWWebFont(Font iFont, Color iColor) {
        // A null font falls back to Arial plain 12 and a null colour to black. The setters below
        // apply no such fallback, and a null font makes getHTMLFontSize throw
        // NullPointerException.
        if( iFont == null )
            font = new Font("Arial", Font.PLAIN, 12 );
        else
            font = iFont;
        if( iColor == null )
            color = Color.black;
        else
            color = iColor;
    }

    // Members

    /**
     * Sets the font to a given <code>Font</code>.
     *
     * @param iFont a predefined <code>Font</code>
     */
    public void setFont(Font iFont){
        font = iFont;
    }

    /**
     * Returns the member <code>Font</code>.
     *
     * @return the member <code>Font</code>
     */
    public Font getFont(){
        return font;
    }

    /**
     * Sets the color to a given <code>Color</code>.
     *
     * @param iColor a predefined <code>Color</code>
     */
    public void setColor(Color iColor){
        color = iColor;
    }

    /**
     * Returns the member <code>Color</code>.
     *
     * @return the member <code>Color</code>
     */
    public Color getColor(){
        return color;
    }

    /**
     * Wraps the given <code>StringBuffer</code> with the
     * <code>Font</code> styling.
     *
     * @param buf a predefined <code>StringBuffer</code>
     */
    private void wrapStringWithFontStyle(StringBuffer buf){
        if( font.isItalic())
        {
            buf.insert(0,"<I>");
            buf.append("</I>");
        }

        // Bold is wrapped after italic, so it ends up outermost. Called after the FONT tag is
        // inserted, the result reads "<B><I><FONT ...>text</FONT></I></B>".
        if( font.isBold())
        {
            buf.insert(0,"<B>");
            buf.append("</B>");
        }
    }

    /**
     * Returns the size of this class font as a size tag (e.g.: <tt>1..7</tt>
     * as opposed to 10, 24, 35 etc...
     *
     * @return the size of this class font as a size tag
     */
    public int getHTMLFontSize()
    {
        int fsize = font.getSize();
        int htmlSize = 7;

        // Point sizes map to HTML sizes 1 to 7, e.g. 10 gives 3, 12 gives 4, 20 gives 6, and
        // anything above 26 gives 7.
        if( fsize <= 6 )
            htmlSize = 1;
        else
        if( fsize <= 8 )
            htmlSize = 2;
        else
        if( fsize <= 11 )
            htmlSize = 3;
        else
        if( fsize <= 14 )
            htmlSize = 4;
        else
        if( fsize <= 18 )
            htmlSize = 5;
        else
        if( fsize <= 26 )
            htmlSize = 6;

        return htmlSize;
    }

    /**
     * Wraps a SINGLE line string with this FONT and its properties
     * (color, font size etc..) in HTML
     *
     * @param buf string buffer containing single line
     *
     */
    public void wrapStringWithFontHTML(StringBuffer buf)
    {
        StringBuffer fontTag = new StringBuffer(50);

        fontTag.append("<FONT");
        // getFontName gives the face name, which can differ from the family name.
        fontTag.append(" FACE=\"" + font.getFontName() + "\"");
        fontTag.append(" SIZE=\"" + getHTMLFontSize() + "\"");
        fontTag.append(" COLOR=\"" + OWServletUtil.toColorHexString( color ) + "\"");
        fontTag.append(">");

        buf.insert(0,fontTag);
        buf.append("</FONT>");

        wrapStringWithFontStyle(buf);
    }
}
