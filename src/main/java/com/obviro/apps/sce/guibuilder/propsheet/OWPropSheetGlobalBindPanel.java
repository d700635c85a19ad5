/*
 * Property-sheet entry for the global bindings of an OWGlobalSetWidget. The label sums up the
 * binding as a count of globals. The editor opens an OWDlgGlobalSetBindConfig on the widget and
 * the builder pane. After response 2, launchDialog reads the widget's bind back with getBind and
 * stores it through setValue, so the stored value comes from the widget and not from the dialog.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWGlobalSetWidget;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormBindProperty;

import java.awt.Container;

import javax.swing.JComponent;
import javax.swing.JLabel;

// ************************************************************************************************
//   OWPropSheetGlobalBindPanel
// ************************************************************************************************
public class OWPropSheetGlobalBindPanel extends  OWPropertySheetComponent {

    // ************************************************************************************************
    //  Constructor
    // ************************************************************************************************
	public OWPropSheetGlobalBindPanel(OWComponent owComponent,
                                      String name,
                                      OWFormBindProperty value,
                                      Container builderPane){
        // The builder pane goes to the base class, and createDialog reads it back from the
        // builderPane field.
        super(owComponent, name, value, true, builderPane);
        // The editor button comes from the base class, so this call must follow super.
        this.getEditorButton().setToolTipText("Change the graphical bindings...");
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
    public void addListeners() {
    }

    // ************************************************************************************************
    //  updateDisplay
    // ************************************************************************************************
    @Override
    public void updateDisplay(Object value){
        // The value must be an OWFormBindProperty; a null value throws NullPointerException on the
        // next line.
        OWFormBindProperty binds = (OWFormBindProperty)value;
        // The plural depends on the count: 1 gives "1 global", while 0 gives "0 globals" and 3
        // gives "3 globals".
        int len = binds.getParamsCount();
        String str = "" + len + " global";
        if ( len != 1 ){
            str += "s";
        }
        getInfoLabel().setText(str);
    }

    // ************************************************************************************************
    //  createDialog
    // ************************************************************************************************
    @Override
    public OWPropertyEditorDialog createDialog(){
        // The edited component must be an OWGlobalSetWidget, or both casts here throw
        // ClassCastException.
        OWPropertyEditorDialog dialog =
        	new OWDlgGlobalSetBindConfig(
                    getMasterFrame(),
                    "Modify global settings for " + ((OWGlobalSetWidget)
                    owComponent).getName(),
                    builderPane,
                    (OWGlobalSetWidget)owComponent);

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
        OWDlgGlobalSetBindConfig dlg = (OWDlgGlobalSetBindConfig)dialog;

        dlg.show();

        // Any response other than 2 leaves the value as it was.
        if (dlg.getResponse() == 2){
            // The widget's current bind is read back after the dialog closes and stored as the
            // panel value.
            setValue(  ((OWGlobalSetWidget)owComponent).getBind() );
        }
    }

}
