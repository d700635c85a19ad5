/*
 * Property-sheet editor for a form reference held as a string: a text field plus an editor button
 * that opens a form chooser. Leaving the text field commits its text through setValue.
 * createDialog loads the chooser through OWLauncherUtil as a modal dialog that is kept on close,
 * seeded with the current value, and shows a wait cursor while it loads. launchDialog shows that
 * dialog and, on response 2, stores the chooser's getNewValueAsXML result as the new value.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.appframework.OWLauncherUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComponent;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class OWPropSheetPackageFormPanel extends OWPropertySheetComponent implements FocusListener
{
   private static final Logger log = Logger.getLogger (OWPropSheetPackageFormPanel.class);

  public OWPropSheetPackageFormPanel(OWComponent pWidget, String pName, String pValue,Container CB){
    super(pWidget, pName, pValue, true, CB);

		getEditorButton().setToolTipText("Select a form ...");

  }


    public void focusGained(FocusEvent e){ /* no op */ }
    /**
     * Typed text becomes the property value as soon as the field loses focus.
     */
    public void focusLost(FocusEvent e){
        setValue(((JTextField)this.getDisplayComponent()).getText());
    }

    public JComponent createDisplayObject(){
		JTextField tf =  new JTextField();

		// Each new field gets this panel as its focus listener, which drives the commit in
		// focusLost.
		tf.addFocusListener(this);

		return tf;
    }


    public void addListeners(){}

    public void updateDisplay(Object pValue){
    	 ((JTextField)this.getDisplayComponent()).setText((String)pValue);
  }


    public void refresh(){
        setValue(getValue());
    }

    public Object getDisplayValue(){
	return ((JTextField)this.getDisplayComponent()).getText();
    }

    public OWPropertyEditorDialog createDialog(){
	addFocusListener();

	OWPropertyEditorDialogWrapper dlg = null;
	Frame masterFrame = OWWindowUtils.getMasterFrame(this);

	try{
            String value = (String)getValue();
            OWFrameOptions options = new OWFrameOptions();
						

	    masterFrame.setCursor(Cursor.WAIT_CURSOR);

	    // A null value is sent as an empty id.
	    if(value == null)
	    	value = new String("");
	    options.setId(value);
	    options.setFrameType(3);
	    options.setCustomFrameClass(OWPropertyEditorDialogWrapper.class);
	    options.setDialogOwner(masterFrame);
	    options.setDialogModal(true);
	    // The dialog is kept after closing, so launchDialog can still read its new value and call
	    // cleanUp.
	    options.setDisposedOnClose(false);
	    
	    dlg
	    	= (OWPropertyEditorDialogWrapper)OWLauncherUtil.loadDialog("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormChooserPanel",
	    		options);
	    dlg.setTitle("Select form...");

	}catch(Exception e){
						// Any failure is logged, so dlg stays null and this method
						// returns null.
						log.error("Could not load the form chooser", e);
	}finally{
						// The cursor is reset whether or not loading succeeded.
						masterFrame.setCursor(Cursor.DEFAULT_CURSOR);
	}


        return (OWPropertyEditorDialog)dlg;
    }

    public void launchDialog(OWPropertyEditorDialog dlg){
        String value = (String)getValue();
        OWPropertyEditorDialogWrapper PropSheetDlg = (OWPropertyEditorDialogWrapper)dlg;
        // A null dialog, as from a failed load in createDialog, does nothing.
        if(dlg == null)
            return;
        dlg.show();
        if(dlg.getResponse() == 2){
            // The new value is read before cleanUp and then stored through setValue.
            String theForm = PropSheetDlg.getNewValueAsXML();
            PropSheetDlg.cleanUp();
            setValue(theForm);
        }
    }

}
