/*
 * Base for the Security Permission form: stores the id, edit mode and form controller, and keeps
 * text fields that subclasses copy to and from the screen. Subclasses supply creation, display,
 * screen data and model handling. An incoming event is stored into the model and then pushed to
 * the screen. Triggers are forwarded to child runtime forms together with this form's controller.
 * The static form info gives the form name and title.
 */
package com.obviro.apps.securitymanager;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.util.Vector;

public abstract class OWPermissionGENERIC extends OWFCParentPanel implements IOWRuntimeForm, IOWEventListener, IOWFormUserMethods {

	private String id = null;
	/**
	 * Starts at 1 until setEditMode changes it.
	 */
	private int editMode = 1;
	private IOWFormController formController = null;
	private OWRuleEngineClient ruleEngineClient = null;

	protected String securityPermission_title = "Security Permission";
	
	/**
	 * These text fields start as empty strings, not null, so setScreenData can write them before
	 * any data is loaded.
	 */
	protected String assignLabel_text = new String();
	protected String availableLabel_text = new String();
	protected String targetTextField_text = new String();
	protected String targetLabel_text = new String();
	protected String principalTextField_text = new String();
	protected String principalLabel_text = new String();
	
	public OWPermissionGENERIC() {
		setFrameworkName("");
	}
	public OWPermissionGENERIC(String id) {
		setId(id);
		setFrameworkName("");
	}
	
	public abstract void onCreate();
	
	public abstract void onShow();
	

	/** EvbeLix derived Methods.
	 */
	public void initListeners() throws Exception {
	}

	public void stopListeners() throws Exception {
	}
	
	/**
	 * Prints the stack trace and message and does not rethrow.
	 */
	public void exceptionOccurred(Exception e) {
		e.printStackTrace();
		System.out.println("**************************An event listen exceptionOccurred error occured: " + e.getMessage()+e.toString());
	}

	public void disconnectOccurred(String message) {
		System.out.println("A disconnectOccurred error occured: " + message);
	}
		
	public void action(OWEvent e) {	
		// The event is passed to the storeModel overload with a null property set. Only after the
		// model is updated does setScreenData refresh the screen.
		storeModel(e);
		setScreenData();
	}
	

	public abstract void getScreenData(); 
	public abstract void setScreenData();
	public abstract Vector readModel(String propertySet);
	public void storeModel(IOWRuntime runtime) {
		storeModel(null, runtime);
	}
	public abstract void storeModel(String propertySet, IOWRuntime runtime);
	
	public int getFormWidth() {
    			// The form is a fixed 538 by 435 pixels, whatever its content.
    			return 538;    
	}
	
	public int getFormHeight() {
	    		return 435;    
	}
	
	/**
 	*	Passes the trigger on to every child component that is a runtime form.
 	*/	
	public void handleTrigger(String action) throws Exception {
		try {
			java.awt.Component[] components = this.getComponents();
			// Only direct children are checked. Each runtime-form child gets this form's
			// controller before its trigger, so a nested form handles the trigger with the same
			// controller.
			for(int k = 0; k < components.length; k++) {
				if (components[k] instanceof IOWRuntimeForm) {
					((IOWRuntimeForm)components[k]).setFormController(this.getFormController());
					((IOWRuntimeForm)components[k]).handleTrigger(action);
				}
			}
		} catch(Exception e) {
			// Rethrows the same exception unchanged, so the loop stops at the first failing child.
			throw e;
		}
	}
	
	public void setFormController(IOWFormController owFormController) {
		this.formController = owFormController;
	}

	public IOWFormController getFormController() {
				return formController;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
			return id;
	}

	public void setEditMode(int editMethod) {
		this.editMode = editMethod;
	}

	public int getEditMode() {
			return editMode;
	}

	public boolean panelClosing(){
			// Always allows the panel to close.
			return true;
	}
	

	/** Returns the run time form info
	 *	@return Returns the run time form info
	 *
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo info;

	    info = new OWRuntimeFormInfo();
	    new OWImageInfo();
	    new OWFormAssociationSet();
	    new Vector();
	    
	    // The form name and full form name are both "OWPermission", and the title matches
	    // securityPermission_title.
	    info.setFormName("OWPermission");
	    info.setFullFormName("OWPermission");
	    info.setToolTipText("");
	    info.setTitle("Security Permission");
	    
	    return info;

	} 
}
