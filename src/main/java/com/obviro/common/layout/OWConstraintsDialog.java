/*
 * Base dialog for editing one component's layout constraints. setConstraints must be called before
 * use: it records the component, keeps a private clone of the constraints, looks up the
 * OWLayoutManager of the component's parent and that manager's data model, and only then calls the
 * subclass's initDialog. updateConstraints writes a further clone back into the data model, keyed
 * by the component's name.
 */
package com.obviro.common.layout;

import com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.LayoutManager;

public abstract class OWConstraintsDialog extends OWPropertyEditorDialog
{

    public OWConstraintsDialog(Frame parent, boolean modal)
    {
        super(parent, null, modal, null);
    }

    public abstract void initDialog();

    public Component getComponent()
    {
        return component;
    }

    public void setComponent(Component component)
    {
        this.component = component;
    }

    public OWConstraints getConstraints()
    {
        return constraints;
    }

    public OWLayoutDataModel getDataModel()
    {
        return dataModel;
    }

    /**
     * Does nothing when no data model was found or the component has no name, since the name is
     * the key; a clone is stored, so later edits to the argument do not reach the model entry.
     */
    public void updateConstraints(OWConstraints constraints)
    {
        if(dataModel != null && component.getName() != null)
        {
            String componentId = component.getName();
            dataModel.addConstraints(componentId, (OWConstraints)constraints.clone());
        }
    }

    /**
     * A null constraints argument keeps whatever constraints the dialog already held; the layout
     * manager and data model are looked up again on each call, before initDialog reads them.
     */
    public void setConstraints(Component comp, OWConstraints constraints)
    {
        component = comp;
        if(constraints != null)
            this.constraints = (OWConstraints)constraints.clone();
        layout = getLayoutManager();
        if(layout != null)
            dataModel = layout.getDataModel();
        initDialog();
    }

    /**
     * Returns null when the component has no parent or the parent's layout is not an
     * OWLayoutManager; the component must already be set, or getParent throws.
     */
    public OWLayoutManager getLayoutManager()
    {
        Component comp = getComponent();
        Container parent = comp.getParent();
        if(parent != null)
        {
            LayoutManager layout = parent.getLayout();
            if(layout != null && (layout instanceof OWLayoutManager))
                return (OWLayoutManager)layout;
        }
        return null;
    }

    private Component component;
    private OWConstraints constraints;
    private OWLayoutManager layout;
    private OWLayoutDataModel dataModel;
}
