/*
 * Shows a form bind property in a label as its OW name and adds an editor button that opens a
 * generic binding dialog. The base class gets the component, property name, value, a true flag and
 * the builder pane. createDialog first tries to give the dialog a copy of the current property
 * enriched with class data. If that fails, the dialog gets the current property itself.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.OWFCMetaUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Label based display of basic properties such as
 * owName and owDataSource + Descriptor.  If a dialog can be
 * popped up, a button is added that allows the user to bring up
 * a property dialog.
 *
 */
public class OWPropSheetBindPanel extends OWPropertySheetComponent
{
    /**
     * Construct the binding display
     */
    public OWPropSheetBindPanel(OWComponent owComponent, String propertyName, OWFormBindProperty value, Container builderPane)
    {
        super(owComponent, propertyName, value, true, builderPane);

        getEditorButton().setToolTipText("Change the graphical bindings...");
    }

    public JComponent createDisplayObject()
    {
        return new JLabel();
    }

    public void addListeners()
    {
    }

    public void updateDisplay(Object value)
    {
        // The value must be an OWFormBindProperty: any other type throws ClassCastException, and
        // null throws NullPointerException.
        getInfoLabel().setText(((OWFormBindProperty)value).getOWName());
    }

    public void refresh()
    {
        // Passes the current value back through setValue without changing it, so whatever the base
        // class does on a set value runs again.
        setValue(getValue());
    }

    public Object getDisplayValue()
    {
        // The display value is the label text, which is the OW name string, not the bind property
        // object.
        return getInfoLabel().getText();
    }

    public OWPropertyEditorDialog createDialog()
    {
        OWFormBindProperty newProperty = null;
        OWFormBindProperty bindProp = new OWFormBindProperty();

        try
        {
            OWFCMetaUtil metaUtil = new OWFCMetaUtil();
            // OWFCMetaUtil builds a property with class data from the current value, then the
            // current value's settings are applied onto that copy.
            newProperty = metaUtil.getOWFormBindPropertyWithClassData((OWFormBindProperty)getValue());
            metaUtil.updateOWFormBindProperty(newProperty, (OWFormBindProperty)getValue());
        }
        catch (Exception e)
        {
            // Any exception in either step falls back to editing the current property object
            // directly.
            newProperty = (OWFormBindProperty)getValue();
        }

        // The dialog gets the builder pane and the component's locked state along with the
        // property to edit.
        OWPropertyEditorDialog dialog = new OWNewDlgGenericBindConfig(getMasterFrame(),
                "Modify graphical binding for " + owComponent.getName(),
                newProperty, null, super.builderPane, true, getOWComponent().isLocked());

        dialog.setResizable(true);

        OWWindowUtils.hardCenter(dialog);

        return dialog;
    }

    public void launchDialog(OWPropertyEditorDialog dialog)
    {
        OWFormBindProperty testBind = (OWFormBindProperty)dialog.getInitialValue();

        // Only shows the dialog; no response is read here and setValue is not called afterwards.
        dialog.show();
    }
}
