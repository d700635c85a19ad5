/*
 * Defines a design-time button component that wraps an OWFCButton and adds a set of plain bean
 * properties: menu, toolbar and table widget flags, an accelerator key stroke, editable, selected,
 * sort and group id values, and four code strings for node expand and collapse events. The
 * constructor looks up each of these by name and class through OWComponentPropertyFactory, adds it
 * with addProperty, and hides the inherited text property from the designer. The overrides skip
 * name-change handling, skip the duplicate-name check inside an OWBuilderPane, always report HTML
 * capability and return an empty type string.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentBuilder;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.common.widget.components.OWFCButton;
import com.obviro.core.metamodel.base.OWFormKeyStrokeProperty;

public class OWDataStyleComponent extends OWJAbstractButton
{
    /**
     * A new instance reports toolbarWidget 1 and menuWidget and tableWidget 0 until a setter runs.
     */
    private int menuWidget = 0;
    private int toolbarWidget = 1;
    private int tableWidget = 0;

    private OWFormKeyStrokeProperty accelerator;
    private boolean editable;
    private boolean selected;
    private int sort;

    private int    groupId         = 0;

    /**
     * The event code strings start empty rather than null, so their getters return "" until a
     * setter stores something else.
     */
    private String onNodeExpanded = "";
    private String onNodeCollapsed = "";
    private String onNodeWillExpand = "";
    private String onNodeWillCollapse = "";

    public OWDataStyleComponent()
    {
        super(new OWFCButton());

        try
        {
        	// The registrations run in this order; if any lookup or addition throws, the remaining
        	// registrations and the hiding of text are skipped.
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("menuWidget", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("toolbarWidget", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("tableWidget", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("accelerator", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("editable", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("sort", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("selected", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("groupId", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("onNodeExpanded", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("onNodeCollapsed", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("onNodeWillExpand", OWDataStyleComponent.class));
        	addProperty(OWComponentPropertyFactory.getOWComponentProperty("onNodeWillCollapse", OWDataStyleComponent.class));
  
        	getOWProperty("text").setDesignTimeVisible(false);
      }
        catch (Exception e)
       {
            // The failure is only printed, so the component is still built, holding only the
            // properties added before the exception.
            System.out.println("Error in adding property to OWDataStyleComponent!");
            e.printStackTrace();
        }
    }

    public void setOnNodeExpanded(String event_code)
    {
        onNodeExpanded = event_code;
    }

    public String getOnNodeExpanded()
    {
        return onNodeExpanded;
    }

    public void setOnNodeCollapsed(String event_code)
    {
        onNodeCollapsed = event_code;
    }

    public String getOnNodeCollapsed()
    {
        return onNodeCollapsed;
    }

    public void setOnNodeWillCollapse(String event_code)
    {
        onNodeWillCollapse = event_code;
    }

    public String getOnNodeWillCollapse()
    {
        return onNodeWillCollapse;
    }

    public void setOnNodeWillExpand(String event_code)
    {
        onNodeWillExpand = event_code;
    }

    public String getOnNodeWillExpand()
    {
        return onNodeWillExpand;
    }

    public OWFormKeyStrokeProperty getAccelerator()
    {
        return accelerator;
    }

    public void setAccelerator(OWFormKeyStrokeProperty accelerator)
    {
        // an empty key stroke is stored as no accelerator
        if(accelerator != null && accelerator.isEmpty())
            accelerator = null;
        // After the check above, both null and an empty key stroke leave getAccelerator returning
        // null, so callers need only test for null.
        this.accelerator = accelerator;
    }

    public void setMenuWidget(int menuWidget_)
    {
        menuWidget = menuWidget_;
    }

    public int getMenuWidget()
    {
        return menuWidget;
    }

    public void setToolbarWidget(int toolbarWidget_)
    {
        toolbarWidget = toolbarWidget_;
    }

    public int getToolbarWidget()
    {
        return toolbarWidget;
    }

    public void setTableWidget(int tableWidget_)
    {
        tableWidget = tableWidget_;
    }

    public int getTableWidget()
    {
        return tableWidget;
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
    }

    public boolean isEditable()
    {
        return editable;
    }

    public void setSort(int sort_)
    {
        sort = sort_;
    }

    public int isSort()
    {
        return sort;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setGroupId(int id)
    {
         groupId = id;
    }

    public int getGroupId()
    {
        return groupId;
    }

    /**
     * Name changes need no resolution for this component.
     */
    @Override
    public void resolveNameChange(String oldName, String name)
    {

    }

    /**
     * Names are never reported as duplicates inside an OWBuilderPane.
     */
    @Override
    public boolean isComponentNameDuplicate(IOWComponentBuilder builder, String alias)
    {
        boolean rc = false;

        // For any builder other than OWBuilderPane, the superclass decides; inside an
        // OWBuilderPane the result stays false.
        if(!(builder instanceof OWBuilderPane))
            rc = super.isComponentNameDuplicate(builder, alias);

        return rc;
    }

    @Override
    public boolean isHTMLCapable()
    {
    	// Returns true whatever capability flags are set, replacing the superclass answer.
    	return true;
    }


    @Override
    public String getComponentTypeString(int type)
    {
        // Both variants return an empty string for any type passed.
        return "";
    }

    @Override
    public String getComponentTypeString()
    {
        return "";
    }
}
