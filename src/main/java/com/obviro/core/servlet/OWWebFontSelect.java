package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWFontSelect;
import com.obviro.common.widget.components.interfaces.IOWGFontSelect;

import java.awt.Font;

/**
 * <code>OWWebFontSelect</code> class is a web wrapper for the
 * <code>OWFontSelect</code> class.
 *
 */
public class OWWebFontSelect extends OWWebAbstractSelect implements
        IOWGFontSelect
{

    // Internal Members

    OWFontSelect fontSelect;

    // Constructors

    /**
     * Constructor.
     */
    public OWWebFontSelect()
    {
        fontSelect = new OWFontSelect();
    }

    /**
     * Constructor.
     *
     * @param text predefined text to set to this widget.
     */
    public OWWebFontSelect(String text)
    {
        super(text);

        fontSelect = new OWFontSelect(text);
    }

    /**
     * Constructor.
     *
     * @param text text for this select widget.
     * @param font font for this select widget.
     */
    public OWWebFontSelect(final String text, final Font font)
    {
        // Unlike the text-only constructor, this one passes no text to the superclass, and only
        // the wrapped OWFontSelect receives it.
        fontSelect = new OWFontSelect(text, font);
    }

    // Members

    /**
     * Returns this widget web component (JS) type name.
     *
     * @return this widget web component (JS) type name.
     */
    @Override
    public String getJSType()
    {
        return "WT_FONT_SELECT";
    }

    /**
     * Returns the text string for this select widget.
     *
     * @return the text string for this select widget.
     */
    @Override
    public String getText()
    {
        // This always returns an empty string, whatever text the constructors received, and
        // setText below ignores its argument.
        return "";
    }

    /**
     * Sets a text to the text display area of this Font selector widget.
     *
     * @param newText a predefined text.
     */
    @Override
    public void setText(String newText)
    {
        // Nothing to do.
    }
}
