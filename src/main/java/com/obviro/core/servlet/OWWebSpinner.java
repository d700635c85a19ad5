/*
 * Holds a spinner's text, range, value and enabled flag in plain fields and reports each real
 * change to the web layer. Every setter compares the new value with the stored one and records an
 * OWInternalRefreshAllChange, named after the setter, only when they differ, so setting the same
 * value twice records one change. The setters do not check the value against min and max, and do
 * not check that min stays below max.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGSpinner;

public class OWWebSpinner extends OWWebComponent implements IOWGSpinner
{

 
    public String getJSType()
    {
        return "WT_SPINNER";
    }

    private boolean enabled = true;
    
    public String getText()
    {
        return text;
    }

    public void setText(String text)
    {
        // Null-safe inequality test: null to "a" or "a" to null counts as a change, while null to
        // null and "a" to "a" do not.
        if((this.text != null && !this.text.equals(text)) || (text != null && !text.equals(this.text)))
        {
            this.text = text;
            addInternalChange(new OWInternalRefreshAllChange(this, "setText", text));
        }
    }

    public void setMaximum(int max)
    {
        if(max != this.max)
        {
            this.max = max;
            addInternalChange(new OWInternalRefreshAllChange(this, "setMaximum", max));
        }
    }

    public int getMaximum()
    {
        return max;
    }

    public void setMinimum(int min)
    {
        if(min != this.min)
        {
            this.min = min;
            addInternalChange(new OWInternalRefreshAllChange(this, "setMinimum", min));
        }
    }

    public int getMinimum()
    {
        return min;
    }

    public void setValue(int value)
    {
        if(value != this.value)
        {
            this.value = value;
            addInternalChange(new OWInternalRefreshAllChange(this, "setValue", value));
        }
    }

    public int getValue()
    {
        return value;
    }

   

    private String text = "";

    private int min = 0;

    private int max = 100;

    private int value = 0;


	@Override
	public String getToolTipText() {
		// The tooltip is built from the range, so the default range of 0 and 100 gives "0..100".
		return "" + min + ".." + max;
	}

	public void setEnabled(boolean enabled)
	{
		if(enabled != this.enabled)
		{
			this.enabled = enabled;
			addInternalChange(new OWInternalRefreshAllChange(this, "enabled", enabled));
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

}
