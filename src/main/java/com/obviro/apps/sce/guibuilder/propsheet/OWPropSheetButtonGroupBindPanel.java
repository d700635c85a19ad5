/*
 * Shows a button group's bind property in a label as its OW name. The editor button opens a
 * button-group configuration dialog. That dialog is built from the builder pane and the component,
 * not from the stored property value. launchDialog only shows the dialog and does not read a
 * response or set a new value here.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.Container;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Class: OWPropSheetButtonGroupBindPanel  <p>
 **/
public class OWPropSheetButtonGroupBindPanel extends OWPropertySheetComponent implements IOWPropertySheetComponent, ActionListener
{

    /*
    * Public methods *
    */

    // Constructor

    public OWPropSheetButtonGroupBindPanel( OWComponent owComponent,
                                            String propName,
                                            OWFormBindProperty propValue, Container builderPane)
    {
        super(owComponent, propName, propValue, true);
        // The four-argument super call does not take the pane, so it is stored on the inherited
        // builderPane field after construction; createDialog reads it from there.
        this.builderPane = builderPane;
    }

    public OWPropertyEditorDialog createDialog()
    {
        // The dialog receives the component and the builder pane; the panel's current value is not
        // passed in.
        OWDlgButtonGroupConfig dlgBindConfig =
            new OWDlgButtonGroupConfig(this.getMasterFrame(),
                                       "Modify bindings for button group " +
                                       owComponent.getName(),
                                       this.builderPane,
                                       owComponent);

        dlgBindConfig.setResizable(true);

        //center the dialog
        OWWindowUtils.hardCenter(dlgBindConfig);

        // The dialog is centred and made resizable before it is returned, so launchDialog only
        // needs to show it.
        return dlgBindConfig;
    }

    public void launchDialog(OWPropertyEditorDialog dialog)
    {
        ((OWDlgButtonGroupConfig) dialog).show();
    }


    public JComponent createDisplayObject()
    {
        return new JLabel();
    }

    public Object getDisplayValue()
    {
        return getInfoLabel().getText();
    }

    //============================
    //Object listener callbacks
    //============================

    public void addListeners()
    {
    }

    public void updateDisplay(Object value)
    {
        OWFormBindProperty property = (OWFormBindProperty) value;

        // A null value throws NullPointerException here, and any type other than
        // OWFormBindProperty throws ClassCastException.
        getInfoLabel().setText(property.getOWName());
    }
}
