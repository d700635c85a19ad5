package com.obviro.core.servlet;

import com.obviro.common.widget.components.interfaces.IOWGTextComponent;

/**
 * Description: This abstract class represents a user editable text component, a text box. The
 * value of a text component can by set with the method "setText(...)" and retrieved with
 * the method "getText()". The text can be modified by the user with the keyboard
 */

public abstract class OWWebTextComponent extends OWWebComponent implements IOWGTextComponent
{


    boolean editable = true;


    /**
     * Default Constructor.
     *
     */
    public OWWebTextComponent()
    {
        // A new text component starts with empty text and is editable.
        text = "";
        editable = true;
    }


    public String getJSType()
    {
        return "WT_TEXT_COMPONENT";
    }

    public void setEditable(boolean aBoolean)
    {
        // A change is queued only when the value really changes, so repeated calls with the same
        // value send nothing to the browser.
        if (aBoolean!=editable) {
            editable = aBoolean;
            addInternalChange(new OWWebPropertyChange(this, "editable", aBoolean));
        }
    }

    public boolean isEditable()
    {
        return editable;
    }
    

    
    public void setEnabled(boolean aBoolean)
    {
        // Same rule as setEditable: a change is queued only on an actual change.
        if (aBoolean!=enabled) {
            enabled = aBoolean;
            addInternalChange(new OWWebPropertyChange(this, "enabled", aBoolean));
        }
    }

}
