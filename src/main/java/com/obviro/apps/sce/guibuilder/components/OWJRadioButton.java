/*
 * Builder component for a radio button: it reuses all toggle-button behaviour, supplies its own
 * Java and web type names, and makes the button's background non-opaque at construction.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.common.widget.components.OWFCRadioButton;

public class OWJRadioButton extends OWJToggleButton
{
    /**
     * 1 selects the Java type name and 2 the web one; anything else prints and returns "Error".
     */
    public String getComponentTypeString(int guit)
    {
        if(guit == 1)
        {
            return "OWFCRadioButton";
        }
        else if(guit == 2)
        {
            return "OWWebRadioButton";
        }
        System.out.println("internal error on getting ComponentTypeString");
        return "Error";
    }

    public String getComponentTypeString()
    {
        return "IOWGRadioButton";
    }

    // CONSTRUCTOR

    public OWJRadioButton()
    {
        super(new OWFCRadioButton("RadioButton"));

        // make the radio button's background transparent
        ((OWFCRadioButton) getJComponent()).setOpaque(false);
    }
}
