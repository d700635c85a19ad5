/*
 * Property-sheet entry for a string property that holds framework options as XML text. The label
 * shows the string, or "(Empty)" when there is none. The editor loads a dialog class by name
 * through OWLauncherUtil, using OWFrameOptions built from the current XML, and casts the result to
 * OWPropertyEditorDialogWrapper. After response 2, launchDialog reads the new XML from the dialog,
 * calls cleanUp on it and stores the XML with setValue.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.appframework.OWLauncherUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Container;
import java.awt.Frame;

import javax.swing.JComponent;
import javax.swing.JLabel;

// ************************************************************************************************
//  OWPropSheetFrameworkPropsPanel
// ************************************************************************************************
public class OWPropSheetFrameworkPropsPanel extends OWPropertySheetComponent {

	// ************************************************************************************************
	//  Constructor
	// ************************************************************************************************
	public OWPropSheetFrameworkPropsPanel(OWComponent owComponent, String name, String value, Container builderPane){
		// The builder pane goes to the base class together with the value.
		super(owComponent, name, value, true, builderPane);
		this.getEditorButton().setToolTipText("Change the framework associations for this form...");
	}

	// ************************************************************************************************
	//  createDisplayObject
	// ************************************************************************************************
	@Override
	public JComponent createDisplayObject(){
		return( new JLabel() );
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
		String s = (String)value;
		// Null and the empty string both show "(Empty)".
		if ( s == null || s.length() == 0 ){
			getInfoLabel().setText("(Empty)");
		}
		else {
			getInfoLabel().setText(s);
		}
	}

	// ************************************************************************************************
	//  refresh
	// ************************************************************************************************
    @Override
    public void refresh(){
        // refresh passes the current value back through setValue.
        this.setValue(this.getValue());
    }

	// ************************************************************************************************
	//  getDisplayValue
	// ************************************************************************************************
	@Override
	public Object getDisplayValue(){
		return( getInfoLabel().getText() );
	}

	// ************************************************************************************************
	//  createDialog
	// ************************************************************************************************
	@Override
	public OWPropertyEditorDialog createDialog(){

    	// Stays null if loading fails, and that null is returned to the caller.
    	OWPropertyEditorDialogWrapper dialog = null;
  	    Frame masterFrame = OWWindowUtils.getMasterFrame(this);

		try {
	  	    String framePropsXML = (String)this.getValue();
		    OWFrameOptions options = new OWFrameOptions();
			
		    // The wait cursor is shown during the load, and the finally block resets it even when
		    // loading throws.
		    masterFrame.setCursor(Frame.WAIT_CURSOR);
		    
		    // A null property value is sent to the dialog as an empty string.
		    if(framePropsXML == null){
		      framePropsXML = "";
            }
           
		    // The current XML text goes to the options as their id.
		    options.setId(framePropsXML);
		    options.setFrameType(3);
	        // The custom frame class matches the cast below; another class would make that cast
	        // throw.
	        options.setCustomFrameClass(com.obviro.apps.sce.guibuilder.propsheet.OWPropertyEditorDialogWrapper.class);
		    options.setDialogOwner(masterFrame);
	        options.setDialogModal(true);
	        // The options ask for a modal owner-bound dialog that is not disposed on close, so
	        // launchDialog can still read its result after show returns.
	        options.setDisposedOnClose(false);
		    
	        // Any exception from loading or the cast is caught below, its stack trace printed, and
	        // null returned.
	        dialog = (OWPropertyEditorDialogWrapper) OWLauncherUtil.loadDialog(
	        		"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppBuilderPanel", options);
	        dialog.setTitle("Edit Framework Properties...");
		    
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			// reset cursor to default
			masterFrame.setCursor(Frame.DEFAULT_CURSOR);
		}
		return (dialog);
	}

	// ************************************************************************************************
	//  launchDialog
	// ************************************************************************************************
	@Override
	public void launchDialog(OWPropertyEditorDialog dialog){
		// The dialog must be the wrapper built by createDialog.
		OWPropertyEditorDialogWrapper dlg = (OWPropertyEditorDialogWrapper)dialog;
		
		dialog.show();
		// Only response 2 reads a result or calls cleanUp.
		if (dialog.getResponse() == 2){
			// The XML is read first, cleanUp runs next, and the value is stored last.
			String newValueAsXML = dlg.getNewValueAsXML();
			dlg.cleanUp();			
			setValue(newValueAsXML);
		}
	}
}
