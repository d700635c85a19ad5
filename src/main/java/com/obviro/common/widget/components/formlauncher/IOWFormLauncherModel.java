/*
 * Extends the launcher contract with property-change listener registration, a list of all form
 * info, and Object[] forms of getFormKey, setFormProps and the navigation-control methods.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.runtime.IOWRuntimeForm;

import java.beans.PropertyChangeListener;
import java.util.Hashtable;
import java.util.Vector;

public interface IOWFormLauncherModel extends IOWFormLauncher {
		
	/**
	 * Some values differ in case from their constant names, for example ADD_PANEL holds
	 * "Add_PANEL", so compare against the constants, never a retyped literal.
	 */
	public final static String ADD_PANEL = "Add_PANEL";

	public final static String NEW_SELECTION = "New_SELECTION";
	
	public final static String CLOSE_SELECTED_PANEL = "CLOSE_SELECTED_PANEL";
	
	public final static String FORM_LIST_CHANGE = "FormListChange";
	
	public Vector getForms(Object[] params);
	
	public String getFormKey(Object[] params);
	
	public IOWRuntimeForm getFormByKey(Object[] params);
	
	public void showPanel(Object[] params) throws Exception;
	
	public String showDialog(Object[] params) throws Exception; 
	
	public void removePanel(Object[] params);
	
    public void addPropertyChangeListener(PropertyChangeListener listener);
	
    public void removePropertyChangeListener(PropertyChangeListener listener);

	public Vector getAllFormInfo();
	
	public void setFormProps(String listName, String pageId, Hashtable props);
	
	public void setFormProps(Object[] params);
	
	public void addNavigationControl(Object[] params);
	
	public void removeNavigationControl(Object[] params);
}
