/*
 * AWT event for builder panel notifications, whose id is COMPONENT_SELECTED or LAYOUT_CHANGED.
 * Only the three-argument constructor attaches a layout property; otherwise it stays null.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.metamodel.base.IOWFormLayoutProperty;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Event;

public class OWBuilderPanelEvent
    extends AWTEvent
{
    public static final int COMPONENT_SELECTED = 1;
    public static final int LAYOUT_CHANGED     = 2;
    IOWFormLayoutProperty   layoutProp         = null;

    public OWBuilderPanelEvent(Event e)
    {
        super(e);
    }

    public OWBuilderPanelEvent(Object source, int id)
    {
        super(source, id);
    }

    public OWBuilderPanelEvent(Object source, int id, IOWFormLayoutProperty
        layoutProp)
    {
        super(source, id);
        this.layoutProp = layoutProp;
    }

    public IOWFormLayoutProperty getLayoutProperty()
    {
        return layoutProp;
    }

    /**
     * Casts the source, so a source that is not an AWT Component makes this throw
     * ClassCastException.
     */
    public Component getComponent()
    {
        if(getSource() == null)
        {
            return null;
        }

        return (Component)getSource();
    }
}
