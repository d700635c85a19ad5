/*
 * Property-sheet entry for the default graphic bindings of an OWJGraphic. The label shows the bind
 * property's OW name. The editor opens an OWDlgGraphicBindConfig on the graphic and the builder
 * pane. After response 2, launchDialog walks every bound parameter in the graphic's bind property
 * and pushes each one's input object into the graphic's viewer. Then it stores that bind through
 * setValue.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJGraphic;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormBindProperty;
import com.loox.evbelix.OWLooxViewer;

import java.awt.Container;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JLabel;

// ************************************************************************************************
//  OWPropSheetGraphicBindPanel
// ************************************************************************************************
public class OWPropSheetGraphicBindPanel extends OWPropertySheetComponent {
    // ************************************************************************************************
    //  Constructor
    // ************************************************************************************************
    public OWPropSheetGraphicBindPanel(OWComponent owComponent,
                                       String name,
                                       OWFormBindProperty valueDef,
                                       Container builderPane){
        // This base constructor takes no builder pane, so the pane is set on the inherited field
        // just below.
        super(owComponent, name, valueDef, true);
        // createDialog reads this field, so it must be set before an editor is opened.
        this.builderPane = builderPane;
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
    public void addListeners(){
    }

    // ************************************************************************************************
    //  updateDisplay
    // ************************************************************************************************
    @Override
    public void updateDisplay(Object value){
        // The value must be an OWFormBindProperty, and the label needs it non-null.
        OWFormBindProperty bind = (OWFormBindProperty)value;
        getInfoLabel().setText(bind.getOWName());
    }

    @Override
    public OWPropertyEditorDialog createDialog(){
        // The edited component must be an OWJGraphic, or this cast throws ClassCastException.
        OWDlgGraphicBindConfig dialog = new OWDlgGraphicBindConfig(getMasterFrame(),
                 "Modify default graphic settings for " + owComponent.getName(),
                 builderPane,
                 (OWJGraphic)owComponent);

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
        OWDlgGraphicBindConfig dlg = (OWDlgGraphicBindConfig)dialog;

        dlg.show();

        // Only response 2 updates the viewer and the stored value.
        if (dlg.getResponse() == 2){
            // The bind is read from the graphic itself after the dialog closes, not from the
            // dialog.
            OWFormBindProperty prop = ((OWJGraphic)owComponent).getBind();
            Enumeration enumParams = prop.getBindObjectsParamsAsEnum();
            String param;
            OWFormBindProperty bindObj;

            // push each bound value into the graphic viewer
            while(enumParams.hasMoreElements()){
              // Each element is a parameter key, and it must be a String.
              param = (String)enumParams.nextElement();

              // The key's bind object supplies both the parameter name and the input object passed
              // to the graphic's viewer below.
              bindObj = prop.getBindObject(param);

              ((OWLooxViewer)((OWJGraphic)owComponent).getGraphic()).setValue(bindObj.getParam(), bindObj.getInObject());
            }

           // The bind is stored only after every parameter has been pushed into the viewer.
           setValue( ((OWJGraphic)owComponent).getBind() );

        }


    }
}
