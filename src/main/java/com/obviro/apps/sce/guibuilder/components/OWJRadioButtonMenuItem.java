/*
 * Builder wrapper for an OWFCRadioButtonMenuItem with two editable properties, selected and
 * groupId. Selection is read from and written to the wrapped menu item, while groupId is a plain
 * field here. In Java code generation, a non-zero groupId adds an addButton call on the group
 * variable, followed by a setSelected call reproducing the design-time state. The GETTER and
 * SETTER fragments copy selection between the widget and a boolean model variable. HTML generation
 * returns an empty set.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGBCodeGenUtil;
import com.obviro.common.widget.components.OWFCRadioButtonMenuItem;
import com.obviro.core.beangeneration.OWCodeGenSettings;
import com.obviro.core.beangeneration.OWFormComposerComponentInfo;
import com.obviro.core.beangeneration.OWSourceObject;

import java.util.TreeSet;

import javax.swing.JMenuItem;

public class OWJRadioButtonMenuItem extends OWJMenuItem implements IOWGroupableComponent
{
    public String getComponentTypeString(int guit)
    {
        if(guit == 1)
        {
            return "OWFCRadioButtonMenuItem";
        }
        else if(guit == 2)
        {
            return "OWWebRadioButtonMenuItem";
        }
        System.out.println("internal error on getting ComponentTypeString");
        return "Error";
    }

    public String getComponentTypeString()
    {
        // Reports the general component interface name, not a radio-specific one.
        return "IOWGComponent";
    }

    // CONSTRUCTOR
    public OWJRadioButtonMenuItem() {
        super(new OWFCRadioButtonMenuItem("RadioButtonMenuItem"));

        try
            {
                addProperty(OWComponentPropertyFactory.getOWComponentProperty("groupId", OWJRadioButtonMenuItem.class));
                addProperty(OWComponentPropertyFactory.getOWComponentProperty("selected", OWJRadioButtonMenuItem.class));
            }
        catch(Exception e)
            {
                System.out.println("Error adding property to OWJRadioButtonMenuItem!");
                e.printStackTrace();
            }
    }

    // UTILITY & PROPERTY METHODS
    public void setSelected(boolean selected)
    {
        // The wrapped component is cast to JMenuItem, the supertype that provides isSelected and
        // setSelected.
        boolean oldSelected = ((JMenuItem) getJComponent()).isSelected();
        ((JMenuItem) getJComponent()).setSelected(selected);
        firePropertyChange("selected",oldSelected,selected);
    }

    public boolean getSelected()
    {
        return ((JMenuItem) getJComponent()).isSelected();
    }


    /* groupId */
    private int groupId = 0;
    public int getGroupId()
    {
        return groupId;
    }

    public void setGroupId(int groupId)
    {
        int oldGroupId = getGroupId();
        this.groupId = groupId;
        firePropertyChange("groupId", oldGroupId, groupId);
    }
    //-----------------------------------------------------------------------
    /* button group names are not used here; grouping goes through groupId */
    public void removeButtonGroupName(String group)
    {
        // do nothing
    }

    public void addButtonGroupName(String group)
    {
        // do nothing
    }
    //-----------------------------------------------------------------------

    // CODE GENERATION METHODS
    public TreeSet getGenericSourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo fcci)
    {
        // Declares one boolean model variable for "selected", tagged 1.
        TreeSet sourceSet = super.getGenericSourceSet(settings, fcci);

        StringBuffer sb = new StringBuffer(512);

        /* model variable declaration */
        sb.append(OWGBCodeGenUtil.getGenericModelVariableDeclarationForParam(getName(), "selected", boolean.class));
        sourceSet.add(new OWSourceObject("GENERIC_MODEL_VARIABLE", 1, sb.toString()));

        return sourceSet;
    }

    public TreeSet getHtmlGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo fcci)
    {
        String lhsName = getName();
        // Starts from an empty set sorted with the source-object comparator and never calls the
        // superclass, so no HTML code at all is produced for this item.
        TreeSet sourceSet = new TreeSet(OWSourceObject.getSourceObjectComparator());

        return sourceSet;
    }

    public TreeSet getJavaGUISourceSet(OWCodeGenSettings settings, OWFormComposerComponentInfo fcci)
    {
        TreeSet sourceSet = super.getJavaGUISourceSet(settings, fcci);

        StringBuffer sb = new StringBuffer(100);
        /* if the menu item has a group, add it to that button group */
        if(getGroupId() != 0)
        {
            // For example, groupId 3 and name rb1 produce
            // "ButtonGroup3.addButton((OWFCRadioButtonMenuItem)rb1);".
            sb.append("\n    " + "ButtonGroup" + getGroupId() + ".addButton" + "((OWFCRadioButtonMenuItem)" + getName() + ");");
        }

        sb.append(getInitialSettingsString());
        sourceSet.add(new OWSourceObject("ON_CREATE_TEXT", 2, sb.toString()));

        // The same setSelected statement is also emitted into the SET_GUI_DEFAULT_TEXT section, so
        // it appears both at creation and when defaults are applied.
        sourceSet.add(new OWSourceObject("SET_GUI_DEFAULT_TEXT", 2, getInitialSettingsString()));
        sourceSet.add(new OWSourceObject("GETTER", 1, getJavaGetterString()));
        sourceSet.add(new OWSourceObject("SETTER", 1, getJavaSetterString()));

        return sourceSet;
    }

    private String getInitialSettingsString()
    {
        StringBuffer sb = new StringBuffer(512);

        // Captures the selection state at generation time as a literal true or false.
        sb.append("\n    " + "((OWFCRadioButtonMenuItem)" + getName() + ")" + ".setSelected(" + getSelected() + ");");

        return sb.toString();
    }

    private String getJavaGetterString()
    {
        StringBuffer sb = new StringBuffer("");

        sb.append("\n    " + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(),"selected") + " = " + "((OWFCRadioButtonMenuItem)" + getName() + ").isSelected();" );

        return sb.toString();
    }

    private String getJavaSetterString()
    {
        StringBuffer sb = new StringBuffer("");

        sb.append("\n    " + "((OWFCRadioButtonMenuItem)" + getName() + ").setSelected(" + OWGBCodeGenUtil.getGenericModelVariableNameForParam(getName(),"selected") + ");" );

        return sb.toString();
    }
}
