/*
 * Property-sheet entry for a Font value. A label shows the font's name, and the editor button
 * opens an OWDlgFontChooser seeded with the current font. launchDialog shows the chooser and, when
 * it returns response 2 with a font selected, stores that font through setValue.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Font;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JLabel;

// ************************************************************************************************
//   OWPropSheetFontPanel
// ************************************************************************************************
public class OWPropSheetFontPanel extends OWPropertySheetComponent {
    // ************************************************************************************************
    //  Constructor
    // ************************************************************************************************
	public OWPropSheetFontPanel(OWComponent owComponent, String name, Font value){
        // super must run first because the next line reads the editor button from the base class.
        super(owComponent, name, value, true);
        this.getEditorButton().setToolTipText("Change the font...");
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
        // The value must be a Font or null; any other type throws ClassCastException.
        Font font = (Font)value;
        if ( font == null ){
            // A null font shows the literal text "<null>" instead of an empty label.
            getInfoLabel().setText( "<null>" );
        }
        else {
            // Only the font name is shown; the size and style are not.
            getInfoLabel().setText( font.getName() );
        }
    }

    // ************************************************************************************************
    //  createDialog
    // ************************************************************************************************
    @Override
    public OWPropertyEditorDialog createDialog(){
        OWPropertyEditorDialog dialog = null;
        // A null value is passed to the chooser as is.
        Font font = (Font)getValue();

        Frame masterFrame = OWWindowUtils.getMasterFrame(this);
        // The title uses the base class's owComponent field, so that field must be set before an
        // editor is opened.
        dialog = new OWDlgFontChooser(
        		masterFrame,
        		"Modify font for " + owComponent.getName(),
        		font );
       	// The dialog is made resizable and then centred before it is handed back.
       	dialog.setResizable(true);

        OWWindowUtils.hardCenter(dialog);

        return( dialog );
    }

    // ************************************************************************************************
    //  launchDialog
    // ************************************************************************************************
    @Override
    public void launchDialog(OWPropertyEditorDialog dialog){
        OWDlgFontChooser dlg = (OWDlgFontChooser)dialog;
        Font newValue = null;

        dlg.show();

        // Only response 2 can change the value.
        if (dlg.getResponse() == 2){
            newValue = dlg.getSelectedFont();
            // A null selection leaves the current font unchanged.
            if ( newValue != null ){
            	setValue(newValue);
            }
        }
    }
}
