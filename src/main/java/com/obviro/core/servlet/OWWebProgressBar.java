/*
 * Server-side progress bar that holds a range, a current value, an optional painted string, a
 * border flag, a text and an orientation for the WT_PROGRESS_BAR client type. Each setter stores
 * its argument and queues an OWInternalRefreshAllChange named after the setter only when the value
 * differs. The value is not checked against the minimum or maximum, so setValue(150) with the
 * default maximum of 100 stores 150.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGProgressBar;

import java.awt.Insets;

/**
 * ProgressBar component
 */
public class OWWebProgressBar
    extends OWWebComponent implements IOWGProgressBar
{
    /**
     * Defaults give a range of 0 to 100 with a starting value of 0.
     */
    private int minValue = 0;
    private int maxValue = 100;
    private int value = 0;
    /**
     * The painted string, set by setString, is kept apart from the text field that setText
     * changes.
     */
    private String showText = "";
    /**
     * Backs both isStringPainted and getStringPainted.
     */
    private boolean isShowText = false;
    private boolean isBorderPainted = false;
    private String text = "";
    private int orientation = 0;

    public OWWebProgressBar()
    {
    }

    public String getJSType() {
        return "WT_PROGRESS_BAR";
    }

    public void setMinimum(int min)
    {
        if (min != minValue)
        {
            minValue = min;
            // Changing the minimum leaves the current value as it is, even if the value now lies
            // outside the range.
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setMinimum", min));
        }
    }

    public int getMinimum()
    {
        return minValue;
    }

    public void setMaximum(int max)
    {
        if (max != maxValue)
        {
            maxValue = max;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setMaximum", max));
        }
    }

    public int getMaximum()
    {
        return maxValue;
    }

    public void setValue(int v)
    {
        if (v != value)
        {
            value = v;
            // Reports the new value to the client under the name "setValue".
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setValue", v));
        }
    }

    public int getValue()
    {
        return value;
    }

    public void setStringPainted(boolean state)
    {
        if (state != this.isShowText)
        {
            this.isShowText = state;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setStringPainted", state));
        }
    }
    public boolean getStringPainted()
    {
        // Both getters read the same flag, so the two names always agree.
        return isStringPainted();
    }
    public boolean isStringPainted()
    {
        return isShowText;
    }

    public void setString(String str)
    {
        // Null-aware comparison: null to "" and "" to null both count as changes, while null to
        // null does not.
        if ((this.showText != null && !this.showText.equals(str)) ||
            (str != null && !str.equals(this.showText)))
        {
            this.showText = str;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setString", str));
        }
    }

    public String getString()
    {
        return showText;
    }

    public void setBorderPainted(boolean state)
    {
        if (state != this.isBorderPainted)
        {
            // The border flag starts false, so the first setBorderPainted(false) queues nothing.
            this.isBorderPainted = state;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setBorderPainted", state));
        }
    }

    public boolean getBorderPainted()
    {
        return isBorderPainted();
    }
    public boolean isBorderPainted()
    {
        return isBorderPainted;
    }

    public void setText(String str)
    {
        if ((this.text != null && !this.text.equals(str)) ||
            (str != null && !str.equals(this.text)))
        {
            this.text = str;
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setText", str));
        }
    }

    public String getText()
    {
        return text;
    }

    public void setOrientation(int orientation)
    {
        if (orientation != this.orientation)
        {
            this.orientation = orientation;
            // The orientation is an int code, stored and sent without checking.
            this.addInternalChange(new OWInternalRefreshAllChange(this, "setOrientation", orientation));
        }
    }

    public int getOrientation()
    {
        return orientation;
    }

    public String getHTML()
    {
        return null;
    }
    public Insets getInsets()
    {
        // Returns a new Insets object with a fixed one-unit margin on each side on every call.
        return new Insets(1,1,1,1);
    }
}
