/*
 * Property-sheet entry for the form action of an OWFormActionWidget. The label shows the action's
 * action string. The editor builds an OWDlgFormActionConfig from the widget's own action object
 * and the builder pane given at construction. launchDialog reads no result from the dialog. On
 * response 2 it passes the panel's current value back through setValue.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormActionWidget;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormActionProperty;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JLabel;

// ************************************************************************************************
//  OWPropSheetFormActionPanel
// ************************************************************************************************
public class OWPropSheetFormActionPanel extends OWPropertySheetComponent {
    // ************************************************************************************************
    //  Constructor
    // ************************************************************************************************
    public OWPropSheetFormActionPanel(OWComponent owComponent,
                                      String name,
                                      OWFormActionProperty value,
                                      Container builderPane){
        // The builder pane goes to the base class, and createDialog later reads it back from the
        // builderPane field.
        super(owComponent, name, value, true, builderPane);
        // The editor button comes from the base class, so this call must follow super.
        this.getEditorButton().setToolTipText( "Change the graphical bindings..." );
    }

    // ************************************************************************************************
    //  createDisplayObject
    // ************************************************************************************************
    @Override
    public JComponent createDisplayObject(){
        return( new JLabel() );
    }

    // ************************************************************************************************
    //  getDisplayValue
    // ************************************************************************************************
    @Override
    public Object getDisplayValue(){
        return( getInfoLabel().getText() );
    }

    // ************************************************************************************************
    //  addListeners
    // ************************************************************************************************
    @Override
    public void addListeners(){
    }

    // ************************************************************************************************
    //  updateDisplay
    // ************************************************************************************************
    @Override
    public void updateDisplay(Object value){
        // The value must be an OWFormActionProperty.
        OWFormActionProperty action = (OWFormActionProperty)value;
        // There is no null check, so a null value throws NullPointerException here.
        getInfoLabel().setText( action.getActionString() );
    }

    // ************************************************************************************************
    //  createDialog
    // ************************************************************************************************
    @Override
    public OWPropertyEditorDialog createDialog(){
        // The cast requires the edited component to be an OWFormActionWidget, or the dialog cannot
        // be built.
        OWDlgFormActionConfig dialog = new OWDlgFormActionConfig(
        		getMasterFrame(),
        		"Modify form action configuration for " + owComponent.getName(),
        		((OWFormActionWidget) this.owComponent).getAction(),
        		builderPane);

        // The dialog is made resizable and centred before it is handed back.
        dialog.setResizable(true);

        // center dialog
        OWWindowUtils.hardCenter(dialog);

        return (dialog);
    }

    // ************************************************************************************************
    //  launchDialog
    // ************************************************************************************************
    @Override
    public void launchDialog(OWPropertyEditorDialog dialog){
        dialog.show();
        // Any response other than 2 leaves the value untouched.
        if (dialog.getResponse() == 2){
        	// The dialog is given the widget's action object directly, so this step only re-sets
        	// the value the panel already holds.
        	setValue(getValue());
        }
    }
}
