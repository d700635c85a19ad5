/*
 * Builds the web form for a two-button bar (Save and Cancel) and links the buttons' captions to
 * text fields inherited from OWDetailButtonGENERIC. onCreate must run first: it creates both
 * buttons, styles and places them, and adds them to webForm. setGUIDefaults and the screen-data
 * methods all use those buttons. getScreenData copies the captions into the inherited fields, and
 * setScreenData writes those fields and the form title back out. Named components are read and
 * changed by reflection through OWReflectionUtil. The session and JavaScript hooks throw, and the
 * model methods keep no data.
 */
package com.obviro.apps.securitymanager;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.core.servlet.OWWebButton;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSessionInfo;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;

import java.util.Vector;

public class OWDetailButtonWEBGUI extends OWDetailButtonGENERIC implements IOWFormWEBGUI, IOWRuntimeForm {
	
	/**
	 * Created in the constructor and again in onCreate if it is still null, so onCreate can add
	 * components without a null check.
	 */
	OWWebForm webForm = null;

    // GUI Components (Modify the code only within the indicated comments)
    //GEN-BEGIN:VARS
    public OWWebButton cancelButton = null; 
    public OWWebButton saveButton = null; 
    //GEN-END:VARS
    // End of user code
    OWWebSessionInfo webSessionInfo;

	/**
	 * Delegates with a null id.
	 */
	public OWDetailButtonWEBGUI() {
		this(null);
	}
	
	public OWDetailButtonWEBGUI(String id) {
		setId(id);
		webForm = new OWWebForm();

    }

	public void onCreate() {
		// Guards against a subclass or caller that cleared webForm before onCreate runs.
		if (webForm == null){
			webForm = new OWWebForm();
		}
		// Add user code (use the code generator to add GUI components)
    	//GEN-BEGIN:COMPONENTS

	
		webForm.setBackgroundColor(new java.awt.Color(-3223858));
		
		// The final setText leaves "Cancel" on the button, and cancelButton_text keeps the same
		// value for getScreenData and setScreenData.
		cancelButton = new OWWebButton();
		cancelButton.setText("Cancel");
		cancelButton.setText("Cancel");
		cancelButton.setMnemonic(java.awt.event.KeyEvent.VK_L);
				cancelButton.setText("Cancel");
		cancelButton_text = "Cancel";
		
		
		cancelButton.setName("cancelButton");
		// The Cancel button spans x 130 to 226 and Save spans x 23 to 120, which leaves a 10-pixel
		// gap inside the 250-wide, 30-high form set at the end of onCreate.
		cancelButton.setBounds(new java.awt.Rectangle(130, 0, 96, 30));
		cancelButton.setToolTipText("Cancel");
		cancelButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
		cancelButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
		cancelButton.setEnabled(true);
		cancelButton.setVisible(true);
		cancelButton.setOpaque(true);
		cancelButton.setFont(new java.awt.Font("dialog.bold", 1, 12));		
		
		
        //GEN-BEGIN:addComponents
				
        webForm.add(cancelButton);
        // Save is built only after Cancel has been added, so Cancel is the form's first child.
        saveButton = new OWWebButton();
        
        saveButton.setText("Save");
        saveButton.setText("Save");
        saveButton.setMnemonic(java.awt.event.KeyEvent.VK_S);
                saveButton.setText("Save");
        saveButton_text = "Save";
        
        saveButton.setName("saveButton");
        saveButton.setBounds(new java.awt.Rectangle(23, 0, 97, 30));
        saveButton.setToolTipText("Save Permission");
        saveButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
        saveButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
        saveButton.setEnabled(true);
        saveButton.setVisible(true);
        saveButton.setOpaque(true);
        saveButton.setFont(new java.awt.Font("dialog.bold", 1, 12));
        
		
        // End of user code
		webForm.add(saveButton);
		webForm.setWidth(250);
		webForm.setTitle("");
		webForm.setHeight(30);
	}

	public void onShow() {
	}

	public void onInit() {
    }

    //GEN-BEGIN:GUIDEF			
	public void setGUIDefaults() {    	
		cancelButton.setName("cancelButton");
		cancelButton.setBounds(new java.awt.Rectangle(130, 0, 96, 30));
		cancelButton.setToolTipText("Cancel");
		cancelButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
		cancelButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
		cancelButton.setEnabled(true);
		cancelButton.setVisible(true);
		cancelButton.setOpaque(true);
		cancelButton.setFont(new java.awt.Font("dialog.bold", 1, 12));
		
		saveButton.setName("saveButton");
		saveButton.setBounds(new java.awt.Rectangle(23, 0, 97, 30));
		saveButton.setToolTipText("Save Permission");
		saveButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
		saveButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
		saveButton.setEnabled(true);
		saveButton.setVisible(true);
		saveButton.setOpaque(true);
		saveButton.setFont(new java.awt.Font("dialog.bold", 1, 12));		
    }
    //GEN-END:GUIDEF			
    // END OF GENERATED CODE - No manual modifications after this line
			
	
	public void getScreenData(){		
		// Reads the live captions into the inherited fields, so a later setScreenData restores
		// whatever the buttons showed.
		cancelButton_text = cancelButton.getText();		
		saveButton_text = saveButton.getText();		
	}
	public void setScreenData(){		
		// Needs a form controller already set through setFormController, because getFormController
		// returns that stored value.
		getFormController().setTitle(detailButtonForm_title);		
		cancelButton.setText(cancelButton_text);		
		saveButton.setText(saveButton_text);		
	}

	public Object getGUIPropertyValue(String componentName, String propName)
		throws Exception {
		// Looks up the child component by name on this object, then reads the named property from
		// it. Lookup or property errors propagate to the caller.
		Object component = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
		return OWReflectionUtil.getObjectPropertyValue(component, propName);
	}

	public void setGUIPropertyValue(String componentName, String propName, Object valObject)
		throws Exception {
		// Uses the same name lookup as getGUIPropertyValue, then writes valObject to the property.
		Object component = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
		OWReflectionUtil.setObjectPropertyValue(component, propName, valObject);
	}

	public Object callGUIMethod(String compName, String methName, Object valueObj)
		throws Exception {
		// Calls the named method on the component, with valueObj as its argument, and returns that
		// method's result.
		Object component = OWReflectionUtil.getComponentByNameInContainer(this, compName);
		return OWReflectionUtil.invokeComponentMethod(component, methName, valueObj);
	}

	
	public OWWebForm getWebForm() {
		return webForm;
	}
	/**
	 * This method and the two after it throw unconditionally, so any caller reaching them gets a
	 * RuntimeException.
	 */
	public void setWebSessionInfo(OWWebSessionInfo winfoSession){
		throw new RuntimeException("This is totally invalid evbelix form");
	}
	public String getJSType() {
		throw new RuntimeException("This is totally invalid evbelix form");
	}
	
	public String getJSID() {
		throw new RuntimeException("This is totally invalid evbelix form");
	}

	
	public void handleException(Exception e) {
		// Shows the exception message in a dialog on the web form and does not rethrow it.
		webForm.showMessageDialog("Form Error!", "Error -> " + e.getMessage());
	}
	

	public Vector readModel(String propertySet) {
		// Returns a new empty Vector for any propertySet, including null.
		Vector propertyValues = new Vector();
		return propertyValues;
	}
	

	/**
	 * Changes no state for any arguments.
	 */
	public void storeModel(String propertySet, IOWRuntime runtime) {
		Object val = null;		
	}

	public void setReferencingName(String name) {
		
	}
	/**
	 * Returns an empty string whatever setReferencingName was given.
	 */
	public String getReferencingName() {
		return "";
	}


}
