/*
 * Builder wrapper for the top-level OWRootBuilderPanel. One constructor leaves the panel's
 * contents unset; the other fills in the components vector, selection set and layout property
 * first. initComponent has no one-shot guard, so each call removes this mouse listener and runs
 * panelSetup again. No editable properties are registered.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWGBCodeGen;
import com.obviro.apps.sce.guibuilder.builderpane.OWRootBuilderPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWSelectionSet;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;

import java.util.Vector;

public class OWJRootBuilderPanel extends OWJBuilderPanel
            implements IOWGBCodeGen
{

    protected OWFormPropsComponent formPropsComponent = null;

    /**
     * The Java path generates a plain JPanel; the web path generates OWWebBuilderPanel.
     */
    public String getComponentTypeString(int guit)
    {
        if(guit == 1)
        {
            return "JPanel";
        }
        else if(guit == 2)
        {
            return "OWWebBuilderPanel";
        }
        System.out.println("internal error on getting ComponentTypeString");
        return "Error";
    }

    public String getComponentTypeString()
    {
        // Returns an empty generic type name.
        return "";
    }

    // CONSTRUCTOR
    public OWJRootBuilderPanel()
    {
        super(new OWRootBuilderPanel());
        addProps();
    }

    public OWJRootBuilderPanel(Vector panelVector, OWSelectionSet panelSelectionSet, IOWFormLayoutProperty panelLMgrProp)
    {
        super(new OWRootBuilderPanel());
        //set the vector, selection set and the layout manager
        ((OWRootBuilderPanel)jComponent).setComponentsVector(panelVector);
        ((OWRootBuilderPanel)jComponent).setSelectionSet(panelSelectionSet);
        ((OWRootBuilderPanel)jComponent).setLayoutProperty(panelLMgrProp);

        addProps();
    }

    // CODEGEN METHODS
    public void initComponent()
    {
        OWRootBuilderPanel panel = (OWRootBuilderPanel) jComponent;

        setupListeners();

        panel.panelSetup();
    }

    /**
     * Only removes this object as a mouse listener and never adds it back.
     */
    protected void setupListeners()
    {
        removeMouseListener(this);
    }

    /**
     * Left empty, so the root panel exposes no editable properties.
     */
    protected void addProps()
    {
    }

    public boolean isHTMLCapable()
    {
        return false;
    }

}
