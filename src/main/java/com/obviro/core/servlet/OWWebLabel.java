/*
 * Server-side label component that holds text, alignment and text-position settings and reports
 * each change to its client script under the JS type WT_LABEL. The alignment and text-position
 * setters store a value and queue an OWWebPropertyChange only when the value differs from the
 * stored one. The focus accelerator queues a refresh-all change on every call. The displayed
 * mnemonic is accepted but not stored, so it always reads back as 0. getHTML returns null.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGLabel;

/**
 * Label component
 */
public class OWWebLabel
    extends OWWebComponent
    implements IOWGLabel
{
    private boolean readonly = false;
    private int halign = 0;
    private int valign = 0;
    private int htextpos = 0;
    private int vtextpos = 0;

    public OWWebLabel()
    {
        // Delegates to the text constructor, so a label built this way starts with a null text.
        this(null);
    }

    public OWWebLabel(String text)
    {
        // Uses the inherited setText.
        setText(text);
    }

    public String getJSType()
    {
        return "WT_LABEL";
    }

    public String getHTML()
    {
        return null;
    }

    /**
     * {@link IOWGLabel}
     */
    public void setHorizontalTextPosition(int horizontalTextPosition)
    {
        // Setting the current value again queues nothing, so repeated calls with the same value
        // add no client updates.
        if (horizontalTextPosition != htextpos)
        {
            htextpos = horizontalTextPosition;
            // The property name sent to the client is "htextpos", not the setter name.
            this.addInternalChange(new OWWebPropertyChange(this, "htextpos", horizontalTextPosition));
        }
    }

    /**
     * {@link IOWGLabel}
     */
    public int getHorizontalTextPosition()
    {
        return htextpos;
    }

    /**
     * {@link IOWGLabel}
     */
    public void setVerticalTextPosition(int vtextpos)
    {
        if (vtextpos != this.vtextpos)
        {
            this.vtextpos = vtextpos;
            this.addInternalChange(new OWWebPropertyChange(this, "vtextpos", vtextpos));
        }
    }

    /**
     * {@link IOWGLabel}
     */
    public int getVerticalTextPosition()
    {
        return vtextpos;
    }

    /**
     * {@link IOWGLabel}
     */
    public void setHorizontalAlignment(int hAlign)
    {
        if (hAlign != halign)
        {
            halign = hAlign;
            this.addInternalChange(new OWWebPropertyChange(this, "halign", hAlign));
        }
    }

    /**
     * {@link IOWGLabel}
     */
    public int getHorizontalAlignment()
    {
        return halign;
    }

    public int getDisplayedMnemonic()
    {
        return 0;
    }

    public void setDisplayedMnemonic(int i){}

    /**
     * {@link IOWGLabel}
     */
    public void setVerticalAlignment(int vAlign)
    {
        if (vAlign != valign)
        {
            valign = vAlign;
            this.addInternalChange(new OWWebPropertyChange(this, "valign", vAlign));
        }
    }

    /**
     * {@link IOWGLabel}
     */
    public int getVerticalAlignment() { return valign; }

    /**
     * {@link IOWGLabel}
     */
    public char getFocusAcceleratorChar()
    {
        // Narrows the stored int to a char; for example, an accelerator of 65 returns 'A'.
        return (char)getFocusAccelerator();
    }

    /**
     * {@link IOWGLabel}
     */
    public void setFocusAcceleratorChar(char c)
    {
        setFocusAccelerator(c);
    }

    /**
     * Package-private holder for the accelerator, starting at 0.
     */
    int accel = 0;
    /**
     * {@link IOWGLabel}
     */
    public int getFocusAccelerator()
    {
        return accel;
    }

    /**
     * {@link IOWGLabel}
     */
    public void setFocusAccelerator(int ch)
    {
        accel = ch;
        // Unlike the alignment setters, this has no equality check and queues a refresh-all change
        // rather than a property change, even when ch equals the stored value.
        this.addInternalChange(new OWInternalRefreshAllChange(this, "setFocusAccelerator", ch));
    }

    @Override
    public char getDisplayedMnemonicChar() {
        return (char)getDisplayedMnemonic();
    }

    @Override
    public void setDisplayedMnemonicChar(char c) {
        // setDisplayedMnemonic discards its argument, so the char passed here has no effect.
        setDisplayedMnemonic(c);
    }
}
