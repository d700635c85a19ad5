/*
 * Hosts a set of runtime forms inside one server-side AWT panel and shows a chosen subset of them
 * in an inner panel, recording each state change with addInternalChange so the web side can be
 * refreshed. Forms are registered through the addDropInPanel methods under a key built by
 * getFormKey from the formatted class name and an optional id, and are kept in formMap and
 * addedForms. The show methods deactivate the current active set, rebuild activeForms through
 * internalShowPanel, and then showNewView lays the forms into internalPanel. initPanel runs the
 * full life cycle the first time a key is shown and only the visible, activate and show callbacks
 * after that, using initedPanels to tell the cases apart. Showing a form needs this panel to sit
 * under an IOWRuntimeForm, because the form controller and the web form are reached by walking up
 * the parent chain.
 */
package com.obviro.core.servlet;

import com.obviro.common.layout.OWDIPLayout;
import com.obviro.common.layout.OWGridLayout2;
import com.obviro.common.layout.OWGridLayoutData;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWDropInPanel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWLayoutData;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWWebDropInPanel extends OWWebBuilderPanel
implements IOWGDropInPanel, HierarchyListener, IOWWebScrollableContainer
{        
	/**
	 * Every debug message is guarded by isDebugEnabled, so its string is built only when debug
	 * logging is on.
	 */
	private static final Logger log = Logger.getLogger(OWWebDropInPanel.class);
	
    /**
     * The registry behind every lookup, show and remove, mapping a getFormKey key to the form
     * instance. The key is either the class name alone or "class,id".
     */
    HashMap formMap = new HashMap();
    /**
     * Holds the keys of forms that internalShowPanel has already added to the web form. An entry
     * here stops a second addComponentToWebForm for the same key. Entries are dropped by
     * removeDropInPanel and cleared by removeAllDropInPanels.
     */
    HashMap shownFormsMap = new HashMap();
    /**
     * Its keys mark forms whose onInit has run. Removing a key makes the next show run onInit
     * again.
     */
    HashMap initedPanels = new HashMap();//keep track of what's been inited
    /**
     * Holds the forms currently shown, in display order. Each show method replaces it with a new
     * Vector, and removeAllDropInPanels sets it to null, so every reader checks for null.
     */
    Vector activeForms = new Vector();
    /**
     * Holds every registered form in insertion order. showAllPanels iterates this list, and
     * hierarchyChanged re-adds its members to a new web form.
     */
    Vector addedForms = new Vector();
	boolean isShowMutiplePanels = false;
	/**
	 * The inner container that actually holds the shown forms; showNewView clears and refills it
	 * on every view change.
	 */
	OWWebBuilderPanel internalPanel = null;
	int internalPanelHeight = 0;
	String name = "";
	private String internalName = "";
	private boolean isToAdjustWidth = false;
	
	/**
	 * Name given to the inner panel in the constructor.
	 */
	public static final String INTERNAL_PANEL_NAME = "__owipane";
	public static final String NOID = "_x_";
	
	/**
	 * setScrollPoint stores the caller's Point itself and getScrollPoint hands the same object
	 * back, so changes made through either reference affect the stored point.
	 */
	Point scrollPoint = new Point();

	/**** IOWGDropInPanel variables ****/
	/**DropInPanel layout vars**/
	OWDIPLayout layout;
	/**
	 * In showNewView a value of 1 selects OWDIPLayout view type 1, and any other value selects
	 * view type 0.
	 */
	int multiDisplayType = 0;
	/**
	 * xoffset and yoffset become the layout insets, as a Dimension of (xoffset, yoffset), and
	 * align is passed to the layout. These values are read only when showNewView builds a new
	 * OWDIPLayout, so changing them alone does not re-lay anything out.
	 */
	int xoffset = 0;				
	int yoffset = 0;				
	int align   = 1;
	boolean stretch = true;						
			
	/**** Server side properties ****/
	public boolean isStretch() { return stretch; }
	/**
	 * Only stores the value and records no change. It takes effect the next time showNewView
	 * builds a layout.
	 */
	public void setStretch(boolean data) { stretch = data; }		
	public int getMultiDisplayType() { return multiDisplayType; }
	/**
	 * Like the other setters, it records a change only when the value differs, so setting the same
	 * value again is silent. Unlike them, it rebuilds the view at once when forms are showing, so
	 * the new view type applies immediately.
	 */
	public void setMultiDisplayType(int data) {
		if (multiDisplayType!=data) {
			multiDisplayType = data;
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"setMultiDisplayType",
				Integer.valueOf(data)
			));
			if (activeForms!=null && activeForms.size()!=0) refreshView();
		}
	}
	public int getXOffset() { return xoffset; }
	public void setXOffset(int data) {
		if (xoffset!=data) {
			xoffset = data;
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"setXOffset",
				Integer.valueOf(data)
			));
		}
	}	
	public int getYOffset() { return yoffset; }
	public void setYOffset(int data) {
		if (yoffset!=data) {
			yoffset = data;
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"setYOffset",
				Integer.valueOf(data)
			));
		}
	}	
	public int getAlign() { return align; }
	public void setAlign(int data) {
		if (align!=data) {
			align = data;
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"setAlign",
				Integer.valueOf(data)
			));
		}
	}	
	
	/*===========================================*/
	/*============= CONSTRUCTORS ================*/
	/*===========================================*/
    public OWWebDropInPanel()
    {
        // setLayout is overridden to always install a BorderLayout. The constructor therefore
        // gives both this panel and the inner panel a BorderLayout, and the inner panel starts
        // with a 0x0 preferred size until showNewView gives it a layout.
        super();
		internalPanel = new OWWebBuilderPanel();
		setLayout(new BorderLayout());
		internalPanel.setLayout(new BorderLayout());
		internalPanel.setName(INTERNAL_PANEL_NAME);
		internalPanel.setPreferredSize(new Dimension(0,0));
		add(internalPanel);
		// Registering as its own listener is what makes hierarchyChanged run when this panel is
		// moved under a new parent.
		addHierarchyListener(this);
    }
    
    
    /*===========================================*/
    /*================ PUBLIC   =================*/
    /*===========================================*/
    public IOWRuntimeForm addDropInPanel(IOWRuntimeForm form) throws IllegalArgumentException
    {
		// Registers an already-built form. Nothing is instantiated and nothing is shown until one
		// of the show methods is called.
		if (form == null) throw new IllegalArgumentException("Form for add drop in panel is null");
			
		// The id goes through OWDropInPanel.getValidFormID and is written back with setId before
		// the form is stored, so the stored key and the form's own id agree.
		String id = getValidFormID(form.getId(), form.getClass().getName());
	    
		String className =OWRuntimeFormUtil.formatClassName(form.getClass().getName());
				
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanel FORM MAP SIZE: " + this.formMap.size());
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanel" + " START " + className);
		// Any exception from validation is rethrown as an IllegalArgumentException that keeps only
		// the message. At this point nothing has been registered yet.
		try
		{
	    	 validateFormID(form, id);
		}
		catch (Exception ex)
		{
			throw new IllegalArgumentException(ex.getMessage());
		}
		
		// Refuses a second form with the same key. For example, class "a.B" with id "" gives key
		// "a.B" and with id "2" gives "a.B,2", so adding "a.B" with "2" twice throws on the second
		// call.
		if (this.formMap.get(getFormKey(className, id)) == null)
		{
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanel" + " Class not in list yet " + className);
			if (log.isDebugEnabled()) log.debug("DIP Hash "+this.hashCode() + " -> "+ formMap.hashCode() + " size: " + formMap.size());
			form.setId(id);
			addedForms.add(form);
			formMap.put(getFormKey(className, id), form);
			//return the IOWRuntimeForm of the dip
			Object webPanel = formMap.get(getFormKey(className, id));
			
			if (log.isDebugEnabled()) log.debug("OWWebDropInPanel .addDropInPanel() returning: " + webPanel.getClass().getName());
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"addDropInPanel",
				form.getClass().getName()
			));
			return (IOWRuntimeForm) webPanel;
		}
		else
		{
			throw new IllegalArgumentException("Duplicate form class ("+className+") and id ("+id+")");
		}
		
    }
    
    /**
     * Records a change naming the class and then delegates with an empty id. The two-argument
     * overload records no change of its own.
     */
    public Object addDropInPanel(String className) throws ClassNotFoundException, IllegalArgumentException, IOException, IllegalAccessException, InstantiationException
    {
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"addDropInPanel",
			className
		));
		return addDropInPanel(className, "");
    }

    public Object addDropInPanel(String className, String id) throws ClassNotFoundException, IllegalArgumentException, IOException, IllegalAccessException, InstantiationException
    {
		// A null class name is reported as ClassNotFoundException, not as
		// IllegalArgumentException.
		if (className == null) throw new ClassNotFoundException("Class name for web drop in panel is null");
		id = getValidFormID(id, className);
		
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanel FORM MAP SIZE: " + this.formMap.size());
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanel" + " START " + className);

        // Formatting happens after getValidFormID has seen the unformatted name. The formatted
        // name is what every key in formMap is built from.
        className=OWRuntimeFormUtil.formatClassName(className);

		OWFCParentPanel panel =  null;
		if (this.formMap.get(getFormKey(className, id)) == null)
		{
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanel" + " Class not in list yet " + className);
			if (log.isDebugEnabled()) log.debug("DIP Hash "+this.hashCode() + " -> "+ formMap.hashCode() + " size: " + formMap.size());

			//Create new instance of form
			panel = (OWFCParentPanel) OWUtility.newInstance(className+"WEBGUI");
	    	panel.setId(id);
			addedForms.add(panel);
			if (log.isDebugEnabled()) log.debug("Adding " + panel.getName() + " ID: " + panel.getId() +" DIP: " + hashCode());
			if (log.isDebugEnabled()) log.debug("addDropInPanel(name,id): putting "+ getFormKey(className, id));
			if (log.isDebugEnabled()) log.debug("addDropInPanel(name,id): putting panel = "+ panel);
			this.formMap.put(getFormKey(className, id), panel);
			// checkForBug only prints a warning when two registered forms share a name_id. Its
			// result is not used here, and the add continues.
			checkForBug();
			Object webPanel = formMap.get(getFormKey(className, id));
			// Validation runs after the panel has been put in formMap and addedForms. When it
			// throws, the panel stays registered under its key.
			try
			{
	    		validateFormID((IOWRuntimeForm) webPanel, id);
			}
			catch (Exception ex)
			{
				System.out.println("**************************************************************************");
				System.out.println("**************************************************************************");
				System.out.println("WebDropInPanel -> Invalid web form id ("+id+") - Reason -> " + ex.getMessage());
				System.out.println("Unpredictable behavior could occur");
				System.out.println("**************************************************************************");
				System.out.println("**************************************************************************");
				throw new IllegalArgumentException(ex.getMessage());				
			}			
			if (log.isDebugEnabled()) log.debug("OWWebDropInPanel .addDropInPanel() returning: " + webPanel.getClass().getName());
			return webPanel;
		}
		else
		{
			throw new IllegalArgumentException("Duplicate form class ("+className+") and id ("+id+")");
		}
		
    }
	/**
	 * Each map key is an id and its value is a class name. A null or empty map returns null, not
	 * an empty Vector. Results follow the HashMap's iteration order, and an exception partway
	 * through leaves the earlier forms registered.
	 */
	public Vector addDropInPanels(Map map) throws ClassNotFoundException, IllegalArgumentException, IOException, IllegalAccessException, InstantiationException
	{
		if ((map==null) || (map.size()==0) ) {
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanels" + " Map of class names were null or empty.");
			return null;
		}
		Iterator itr = map.keySet().iterator();
		Vector v = new Vector(map.size()+1);
		String id = null;
		while (itr.hasNext()) {
			id = (String) itr.next();
			String className = (String) map.get(id);
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanels" + "  Adding class names " + className);
			v.add(addDropInPanel(className, id));
		}
		return v;
	}	
	/**
	 * Registers each class name with an empty id and returns the created forms in the vector's
	 * order. A null or empty vector returns null.
	 */
	public Vector addDropInPanels(Vector v) throws ClassNotFoundException, IllegalArgumentException, IOException, IllegalAccessException, InstantiationException
	{
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanels" + " START ");
		if ((v==null) || (v.size()==0)) {
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanels" + " Vector of class names were null or empty.");
			return null;
		}
		Iterator itr = v.iterator();
		Vector vforms = new Vector(v.size() + 1);
		while (itr.hasNext()) {
			String className = (String) itr.next();
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanels" + "  Adding class names " + className);
			vforms.add(addDropInPanel(className, ""));
		}
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanels" + "  returning");
		return vforms;
	}
	
	/**
	 * Each entry is either "class" or "class,id", split at the first comma. For example, "a.B,7"
	 * gives class "a.B" and id "7", and "a.B" gives class "a.B" and id "". Only the entry without
	 * a comma is trimmed.
	 */
	public Vector addDropInPanelsUsingKeys(Vector v) throws ClassNotFoundException, IllegalArgumentException, IOException, IllegalAccessException, InstantiationException
	{
		if ((v==null) || (v.size()==0)) {
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanels" + " Map of class names were null or empty.");
			return null;
		}
		Iterator itr = v.iterator();
		Vector form = new Vector(v.size());
		while (itr.hasNext()) 
		{
			String key = (String) itr.next();
			//to divide cls and Id value
			String cls = null;
			String id = null;
			if(key.indexOf(",") != -1)
			{
				int temp = key.indexOf(",");
				cls = key.substring(0,temp);
				id = key.substring(temp+1);
			}else
			{
				cls = key.trim();
				id = "";
			}
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"addDropInPanels" + "  Adding class names " + cls);
			form.add(addDropInPanel(cls, id));
		}
		return form;
	}
	
	/**
	 * A null or blank id gives the class name alone, and anything else gives "class,id". The id is
	 * not trimmed when joined, so "a.B" with "3" gives "a.B,3" but "a.B" with " 3" gives "a.B, 3".
	 */
	public String getFormKey(String className, String id)
	{
		if (id == null || id.trim().length() == 0)
			return className;
		else
			return className + "," + id;
	}
	
	/**
	 * The class name is not passed through formatClassName here, unlike the add paths, so callers
	 * must supply the already-formatted name for the key to match.
	 */
	public Object getFormByKey(String className, String id)
	{
		id = getValidFormID(id, className);
		return formMap.get(getFormKey(className, id));
	}
    
	
	/**
	 * Compares getName case-insensitively against every registered form and returns false for a
	 * null panel. It assumes every formMap value is an OWFCParentPanel with a non-null name.
	 */
	private boolean isDuplicateFormName(OWFCParentPanel panel)
	{
		OWFCParentPanel currPanel = null;
		if (panel!=null)
		{
			String name = panel.getName();
			Iterator i = formMap.values().iterator();
			
			while (i.hasNext()) {
				currPanel = (OWFCParentPanel) i.next();
				
				if (currPanel.getName().equalsIgnoreCase(name)) return true;
			}
		}
		return false;
	}
	/**
	 * Returns the name of the first active form, or null when nothing is active, including after
	 * removeAllDropInPanels has set activeForms to null.
	 */
	public String getActiveFormName()
	{
		Vector v = getActiveFormNames();
		if (v!=null && v.size()>0) {
			return (String) v.elementAt(0);
		}
		return null;
	}
    /**
     * Returns the first entry of getActiveFormClassNames, or null when nothing is active.
     */
    public String getActiveFormClassName()
    {
		Vector v = getActiveFormClassNames();
		if (v!=null && v.size()>0) {
			v.elementAt(0);
			return (String) v.elementAt(0);
		}
		return null;
    }
    public Object getActiveFormInstance()
    {
		Vector v = getActiveFormInstances();
		if (v!=null && v.size()>0) {
			return v.elementAt(0);
		}
		return null;
    }
    /**
     * Returns the live registry, not a copy, so changes made by a caller change what lookups,
     * shows and removes see.
     */
    public Map getDropInForms()
    {
		return this.formMap;
    }
    
    /*===========================================*/
    /*================ PRIVATE   =================*/
    /*===========================================*/
    private void deactivatePanel(IOWRuntimeForm form)
    {
		// Calls onDeactivate and records one change for each form deactivated.
		if (form == null) return;
		form.onDeactivate();
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"deactivatePanel",
			form.getClass().getName()
		));
    }         
    /**
     * Runs onClose for each active form, leaving the list itself unchanged. Within this class it
     * is called only from removeAllDropInPanels, after deactivatePanels.
     */
    private void closePanels()
    {
		if (activeForms==null || activeForms.size()==0) return;
		Iterator i = activeForms.iterator();
		while (i.hasNext()) {
			closePanel((IOWRuntimeForm) i.next());
		}
    }         
    private void closePanel(IOWRuntimeForm panel)
    {
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"closePanel" + " Deactivating panel : " + "START");
	    if (panel == null)
	    {
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"closePanel" + " Deactivating panel : " + " was null, returning");
			return;
	    }
	    
	    if (panel != null)
		{			
			panel.onClose();
		}
    }
    
	/**
	 * Keys are built from the formatted class name and the form's id. The first initialisation
	 * reads the form controller from getParentRuntimeForm(), so it needs this panel to sit under a
	 * runtime form.
	 */
	private void initPanel(IOWRuntimeForm panel)
	{
		String className=OWRuntimeFormUtil.formatClassName(panel.getClass().getName());

		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"initPanel : START " + ((OWFCParentPanel) panel).getName());
		// Check to see if this form was already initialized....
		if (initedPanels.containsKey(getFormKey(className, panel.getId())))
		{
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"initPanel : WAS ALREADY INITIALIZED " + className);
			// On a repeat show the form gets only the visibility and activation callbacks, so
			// onInit runs once per key until the key is removed.
			panel.onVisible();
			panel.onActivate();
			panel.onShow();
			return;
		} 
		
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"initPanel : intializing " + className + " id: " + panel.getId());
		
		panel.setFormController(getParentRuntimeForm().getFormController());
		panel.onInit();
		
		// By Default these methods should be called by the form controller,
		// but in this case, the drop in panel is responsible for calling
		// the methods since it is dealing with the websession and this may
		// not get called by the formcontroller
		panel.onVisible();
		panel.onActivate();
		panel.onShow();
		String key = getFormKey(OWRuntimeFormUtil.formatClassName(panel.getClass().getName()), panel.getId());
		// The key is recorded only after every callback has returned, so an exception from a
		// callback leaves the form uninitialised and the next show tries onInit again.
		initedPanels.put(key, panel);
	}
    
	/**
	 * Steps run in this order: record the change, deactivate, close, take the form out of
	 * addedForms and, if it is showing, out of activeForms, then drop its key from all three maps
	 * and rebuild the view. Deactivation and close run even when the form is not active. A
	 * non-IOWRuntimeForm argument fails the cast.
	 */
	public void removeDropInPanel(Object form)
	{
		IOWRuntimeForm panel = (IOWRuntimeForm) form;
		if (panel==null) return;
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"removeDropInPanel",
			form.getClass().getName()
		));
	
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanel" + " Found panel ");
	
		deactivatePanel(panel);
		
		closePanel(panel);
		
		addedForms.remove(panel);
		
		//remove it from the active list and the added list
		Vector activeKeys = getActiveFormKeys();
		String formKey = getFormKey(OWRuntimeFormUtil.formatClassName(panel.getClass().getName()), panel.getId());
		// The active list is updated only when the panel is currently active.
		if (activeKeys!=null && activeKeys.contains(formKey)) {
			activeForms.remove(panel);
			addedForms.remove(panel);
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanel" + " Size after : " + activeForms.size());
		}
		formMap.remove(formKey);
		shownFormsMap.remove(formKey);
		if (initedPanels.containsKey(formKey)) initedPanels.remove(formKey);

		removeComponentFromWebForm((OWFCParentPanel)null);
		// Rebuilds the inner panel from the remaining active forms. When no forms remain, it only
		// clears the inner panel.
		showNewView(activeForms);
	}	
	/**
	 * The class name is not formatted before the lookup, and an unknown key is ignored silently. A
	 * found form gets a change recorded here and another inside removeDropInPanel(Object).
	 */
	public void removeDropInPanel(String className, String id)
	{
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanel" + " START " + className);
		
		if (className == null) {
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanel" + " Classname was null");
			return;
		}
		
		id = getValidFormID(id, className);
		OWFCParentPanel origPanel =  (OWFCParentPanel) this.formMap.get(getFormKey(className, id));
		if (origPanel!=null) {
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"removeDropInPanel",
				className
			));
			//found the element
			removeDropInPanel(origPanel);
		}
	}
	public void removeDropInPanel(String className)
	{
		removeDropInPanel(className, "");
	}

	
	/**
	 * Deactivates and closes only the active forms, not every added one. They are processed before
	 * activeForms is set to null, because both loops iterate that list. Afterwards the view is
	 * cleared and every registry is empty.
	 */
	public void removeAllDropInPanels()
	{
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"removeAllDropInPanels",
			Integer.valueOf(-1)
		));
		//close all of the panels...
		deactivatePanels();
		closePanels();

		
		formMap.clear();
		shownFormsMap.clear();
		initedPanels.clear();
		activeForms = null;
		addedForms = new Vector();
		showNewView(activeForms);
	}
	
	/**
	 * Iterates a copy because removeDropInPanel(Object) removes entries from addedForms and
	 * activeForms. A caller may pass one of those very lists, for example the result of
	 * getActiveFormInstances.
	 */
	private void removeDropInPanel(Vector forms)
	{
		IOWRuntimeForm currPanel = null;
		Iterator i = new Vector(forms).iterator();
		while (i.hasNext()) {
			currPanel = (IOWRuntimeForm) i.next();
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanels" + "  Adding class names " + currPanel);
			removeDropInPanel(currPanel);
		}
	}

	// remove drop-in panels by passing in a map of id to class name
	public void removeDropInPanels(Map map)
	{
		// A null map is ignored. Class names are not formatted here, and pairs with no registered
		// form are skipped by removeDropInPanel(String, String).
		if (map==null) return;
		Iterator itr = map.keySet().iterator();
		String id = null;
		while (itr.hasNext()) 
		{
			id = (String) itr.next();
			String cls = (String) map.get(id);
			
			if(log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanels" + "  Adding class names " + cls);

			removeDropInPanel(cls, id);
		}
	}
	
	// remove drop-in panels by instances.
	public void removeDropInPanelsUsingInstances(Vector forms)
	{
		// Records no change of its own; each form's removal records its own.
		removeDropInPanel(forms);
	}
	
	/**
	 * The type of the first element decides how the whole vector is treated. Strings are removed
	 * as class names with an empty id, and anything else is removed as form instances, so a vector
	 * that mixes the two fails on a cast.
	 */
	public void removeDropInPanels(Vector forms)
	{
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanels" + " START ");
		if (forms == null || forms.size() == 0)
		{
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanels" + " Vector of class names were null or empty.");
			return;
		}
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"removeDropInPanels",
			Integer.valueOf(forms.size())
		));
		
		String className = null;
		Iterator itr = forms.iterator();
		if (forms.elementAt(0) instanceof String) {
			while (itr.hasNext()) 
			{
				className = (String) itr.next();
				if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanels" + "  Adding class names " + className);
				removeDropInPanel(className);
			}
		
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"removeDropInPanels" + "  returning");
		}
		else 
		{
			removeDropInPanel(forms);
		}
	}

	
    /**
     * Walks to the top of the parent chain, remembering the last IOWRuntimeForm seen, so it
     * returns the outermost runtime form. For example, for this → A(form) → B → C(form, root) it
     * returns C. It returns null when this panel has no parent. With debug on, the root must
     * implement IOWFormWEBGUI for the log line's cast.
     */
    private IOWRuntimeForm getParentRuntimeForm()
    {
		Component curr = null;
		Component parent = this.getParent();
		IOWRuntimeForm runtimeForm = null;
		while (parent != null)
		{
			curr = parent;
			if (curr instanceof IOWRuntimeForm)
			{
				runtimeForm = (IOWRuntimeForm) curr;
			} 
			parent = curr.getParent();
			if (parent == null)
			{
				if (log.isDebugEnabled()) log.debug("------->Returning " + OWUtility.stripPkgNameFromClassName(curr.getClass().getName()) + " hc: " + ((IOWFormWEBGUI)curr).getWebForm().hashCode());
				return runtimeForm;
			}
		}
		return null;
    }
    
	/**
	 * Adds the form both as a child of this panel and to the enclosing web form, then lays
	 * everything out. The referencing name is computed once before the add and again after layout,
	 * so the stored name is the one worked out with the form in place and laid out.
	 */
	void addComponentToWebForm(OWFCParentPanel w)
	{
		IOWFormWEBGUI gui = (IOWFormWEBGUI) getParentRuntimeForm();
		OWWebForm form = gui.getWebForm();
		((IOWWebNamedComponent) w).setWebReferencingName(form.calculateWebReferencingName(w));
		if (log.isDebugEnabled()) log.debug("****** SO ADDING Stuff TO Webform: " + form.hashCode() );
		if (log.isDebugEnabled()) log.debug("****** Form Ref Name: " + w.getWebReferencingName() );
		add(w);
		form.add(w);
		doInternalLayout();
		if (log.isDebugEnabled()) log.debug("****** Form Ref Name AFTER : " + w.getWebReferencingName() + " bds: "+w.getBounds());
		((IOWWebNamedComponent)w).setWebReferencingName(form.calculateWebReferencingName(w));
	}
	/**
	 * Rebuilds the inner panel from the current active list without touching the life-cycle state.
	 */
	public void refreshView()
	{
		showNewView(activeForms);
	}
	/**
	 * A null argument returns at once. Otherwise the component is taken out of both this panel and
	 * the enclosing web form.
	 */
	void removeComponentFromWebForm(OWFCParentPanel w)
	{
		if (w==null) {
			if (log.isDebugEnabled()) log.debug("TZ TODO: Look into form remove...");
			return;
		}
		IOWFormWEBGUI gui = (IOWFormWEBGUI) getParentRuntimeForm();
		OWWebForm form = gui.getWebForm();
		if (log.isDebugEnabled()) log.debug("****** SO ADDING Stuff TO Webform: " + form.hashCode() + " should remove from old one as well");
		remove(w);
		form.remove(w);
	}
	public Object showPanel(String className) throws ClassNotFoundException
	{
		return showPanel(className, "");
	}

	/**
	 * Wraps the pair in a one-entry map and goes through showPanels. Showing one form this way
	 * therefore replaces the whole active set, and the method returns that form.
	 */
	public Object showPanel(String className, String id) throws ClassNotFoundException, IllegalArgumentException
	{
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"showPanel : START " + className);
		//invalid id provided or no id provided... we'll generate 1 for them...
		id = getValidFormID(id, className);
		Map map = new HashMap();
		map.put(id, className);
		return showPanels(map).elementAt(0);
	}
	
	//THIS METHOD RUNS THE LIFE CYCLE METHODS OF THE PANEL
	public Object showPanel(Object form) throws ClassNotFoundException
	{
		// Deactivates the current set and makes this form the only active one. It then lays out,
		// runs initPanel and adds the form to the web form on every call. It bypasses formMap and
		// shownFormsMap, so the form need not be registered.
		if (form==null) throw new ClassNotFoundException("Form instance for drop in panel is null");

		//deactivate existing panels
		deactivatePanels();
	
		activeForms = new Vector(1);
		activeForms.add(form);
		
		showNewView(activeForms);
		initPanel((IOWRuntimeForm) form);
		addComponentToWebForm((OWFCParentPanel) form);
		
		return form;
	}
	
	/**
	 * Each map key is an id and its value is a class name. A null or empty map returns null and
	 * leaves the current set active. If internalShowPanel throws partway through, activeForms
	 * holds only the forms handled so far, and showNewView is not reached.
	 */
	public Vector showPanels(Map ids) throws ClassNotFoundException, IllegalArgumentException
	{
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"showPanelsMap : START ");
		
		if (ids == null || ids.size() == 0)
		{
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"showPanelsMap : empty or null Vector of names");
			return null;
		}
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"showPanels",
			Integer.valueOf(ids.size())
		));
		
		//Close the view that is already showing... (On Server)
		deactivatePanels();
	
		
  	    Iterator itr = ids.keySet().iterator();
  	    String id = null;
  	    activeForms = new Vector(ids.size());
		while (itr.hasNext()) 
		{
			id = (String) itr.next();
			String cls = (String) ids.get(id);
			
			internalShowPanel(cls, id);
		}
		

		// The view is rebuilt once after every form has been appended. The returned Vector is the
		// live active list, not a copy.
		showNewView(activeForms);
		return activeForms;
	}

	public Vector showPanels(Vector classNames) throws ClassNotFoundException
	{
		if (classNames == null || classNames.size() == 0)
		{
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"showPanelVector : empty or null Vector of names");
			return null;
		}
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"showPanels",
			Integer.valueOf(classNames.size())
		));
		
		//Close the view that is already showing... (On Server)
		deactivatePanels();
	
		
  	    Iterator itr = classNames.iterator();
  	    // The type of the first element decides the mode. Strings are shown as class names with an
  	    // empty id, and instances go to the private showPanel(Vector), which creates its own
  	    // active list.
  	    if (classNames.elementAt(0) instanceof String) {
	  	    
			activeForms = new Vector(classNames.size());
			
	
			String className = null;
			while (itr.hasNext()) 
			{
				className = (String) itr.next();
				internalShowPanel(className, "");
			}
			showNewView(activeForms);
		}
		else {
			
			//just pass off the vector of instances of formobjects
			showPanel(classNames);
		}
		return activeForms;
	}
	
	/**
	 * Each instance is found again in formMap by its formatted class name and id, so instances
	 * must have been added first. It does not deactivate the previous set; its callers do that.
	 */
	private Vector showPanel(Vector forms)
		throws ClassNotFoundException, IllegalArgumentException
	{
		if (forms==null) return null;
		
		OWFCParentPanel currPanel = null;
		
		activeForms = new Vector(forms.size());
		Iterator i = forms.iterator();
		while (i.hasNext()) {
			currPanel = (OWFCParentPanel) i.next();
			internalShowPanel(OWRuntimeFormUtil.formatClassName(currPanel.getClass().getName()), currPanel.getId());
		}

		showNewView(activeForms);
		
		return activeForms;
	}
	
	// show panels by instances.
	public Vector showPanelsUsingInstances(Vector forms) throws ClassNotFoundException
	{
		// As in showPanels, the forms active before this call are deactivated first.
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"showPanelsUsingInstances",
			forms
		));
		// A null vector makes showPanel return null after the previous set has been deactivated,
		// leaving activeForms as it was.
		deactivatePanels();
		return showPanel(forms);
	}
	
	/**
	 * Shows every registered form in the order it was added. When nothing has been added, it
	 * returns null after the deactivation, and the previous activeForms list stays in place.
	 */
	public Vector showAllPanels() throws ClassNotFoundException
	{
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"showAllPanels",
			Integer.valueOf(-1)
		));
		
		if (log.isDebugEnabled()) log.debug("WDIP.showAllPanels()  - START ("+getName()+")");
		//Close the view that is already showing... (On Server)
		IOWRuntimeForm currPanel = null;
		deactivatePanels();
	
		
		
		if (this.addedForms == null || this.addedForms.size() == 0)
		{
			if (log.isDebugEnabled()) log.debug("WDIP.showAllPanels()  - THERE WERE NO ADDED FORMS!!!! " + getName());
			return null;
		}
		Iterator i = addedForms.iterator();
		activeForms = new Vector(this.addedForms.size());
		
		String className = null;
		String id = null;
		while (i.hasNext()) 
		{
			if (log.isDebugEnabled()) log.debug("WDIP.showAllPanels()  - Loop thru forms");
			currPanel = (IOWRuntimeForm) i.next();
			if (currPanel==null) throw new ClassNotFoundException("Class name " +
															currPanel.getClass().getName() + " not found in activeForm list");
			className = OWRuntimeFormUtil.formatClassName(currPanel.getClass().getName());
			id = currPanel.getId();
			if (log.isDebugEnabled()) log.debug("WDIP.showAllPanels()  - SHOULD BE SHOWING : " + className + "id: "+id);
			if (log.isDebugEnabled()) log.debug("Showing " + currPanel.getName() + " ID: " + currPanel.getId()+" DIP: " + hashCode());
			if (log.isDebugEnabled()) log.debug("   .... and "+className + " id: "+id);
			internalShowPanel(className, id);
		}
		
		showNewView(activeForms);
		if (log.isDebugEnabled()) log.debug("WDIP.showAllPanels()  - END ("+getName()+")");
		return activeForms;
		
	}

	
	
	/**
	 * Each entry is passed straight to getPanel(String), so it must be a complete form key
	 * ("class" or "class,id") as stored, not a raw class name. Entries are shown in list order.
	 * The change is recorded before the empty check.
	 */
	public Vector showPanelsAsOrdered(Vector classNames) throws ClassNotFoundException
	{
		addInternalChange(new OWInternalRefreshAllChange(
			this,
			"showPanelsAsOrdered",
			Integer.valueOf(-1)
		));
		
		if (classNames == null || classNames.size() == 0)
		{
			if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"showPanelsMap : empty or null Vector of names");
			return null;
		}
		
		//Close the view that is already showing... (On Server)
		deactivatePanels();
		String className = null;
		
		IOWRuntimeForm currPanel = null;
  	    
		activeForms = new Vector(classNames.size());
		
		Iterator i = classNames.iterator();
		while (i.hasNext()) 
		{
			className = (String) i.next();
			currPanel = getPanel(className);
			if (currPanel != null)
			{
				internalShowPanel(OWRuntimeFormUtil.formatClassName(currPanel.getClass().getName()), currPanel.getId());
			}
			else
			{
				throw new ClassNotFoundException("Class name " +
												currPanel.getClass().getName() + " not found in activeForm list");
			}
		}
		
		showNewView(activeForms);
		
		return activeForms;
	}
	
    /**
     * The caller must have already replaced activeForms, because the form is appended to it. A
     * blank class name or a key missing from formMap throws ClassNotFoundException. The first show
     * of a key initialises the form and adds it to the web form, and later shows only rerun
     * initPanel, which then skips onInit.
     */
    private void internalShowPanel(String className, String id) throws ClassNotFoundException
    {
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"showPanel : START " + className);
		className = OWRuntimeFormUtil.formatClassName(className);
		
		OWFCParentPanel panel =  null;
		if (className != null && className.trim().length() != 0)
		{
			id = getValidFormID(id, className);

			panel =  (OWFCParentPanel) this.formMap.get(getFormKey(className, id));
			
			
			if (panel == null) {
				throw new ClassNotFoundException(
					"Class name "+className+" not found in added form list"
				);
			}
			//add to activeForms
			activeForms.add(panel);
			if (log.isDebugEnabled()) log.debug("Abbout to internal show");
			//do not add to the view map if it alrady is there
			if (shownFormsMap.get(getFormKey(className, id)) == null)
			{
				if (log.isDebugEnabled()) log.debug("The Class name "+className+" in "+ this.getClass().getName() + " not Found in showm Forms Map now Adding ");
				shownFormsMap.put(getFormKey(className, id), panel);
		    	
		    	initPanel(panel);
	
				addComponentToWebForm(panel);
			}
			else {
				if (log.isDebugEnabled()) log.debug("Else just init it");
				//already in there so just init it
				initPanel(panel);
			}
		}
		else
		{
			throw new ClassNotFoundException(
				"Class name "+className+" is an invalid name for drop in panel"
			);
		}
    	
    }

	/**
	 * Formats each form's getName, not its class name, so the result can differ from
	 * getActiveFormClassNames. It returns null when nothing is active.
	 */
	public Vector getActiveFormNames()
	{
		Vector formClassNames = getActiveFormInstances();
		if (formClassNames == null || formClassNames.size() == 0)
			return null;

		Vector formNames = new Vector(formClassNames.size());
		Iterator i = formClassNames.iterator();
		OWFCParentPanel panel = null;
		while (i.hasNext()) {
			panel = (OWFCParentPanel) i.next();
			formNames.add(OWRuntimeFormUtil.formatClassName(panel.getName()));
		}
		return formNames;
	}
	
	public Vector getActiveFormClassNames()
    {
		Vector formClassNames = getActiveFormInstances();
		if (formClassNames == null || formClassNames.size() == 0)
			return null;
			
		Vector newClassNames = new Vector(formClassNames.size());
		Iterator i = formClassNames.iterator();
		OWFCParentPanel panel = null;
		while (i.hasNext()) {
			panel = (OWFCParentPanel) i.next();
			newClassNames.add(OWRuntimeFormUtil.formatClassName(panel.getClass().getName()));
		}
		return newClassNames;
    }
	
	/**
	 * Builds keys in the same form formMap uses, which lets removeDropInPanel test whether a form
	 * is currently showing.
	 */
	public Vector getActiveFormKeys()
    {
		Vector formKeys = getActiveFormInstances();
		if (formKeys == null || formKeys.size() == 0)
			return null;
			
		Vector newFormKeys = new Vector(formKeys.size());
		Iterator i = formKeys.iterator();
		OWFCParentPanel panel = null;
		while (i.hasNext()) {
			panel = (OWFCParentPanel) i.next();
			String id = panel.getId();
			String key = getFormKey(OWRuntimeFormUtil.formatClassName(panel.getClass().getName()),
			 		id);
			newFormKeys.add(key);
		}
		return newFormKeys;
    }
	
	
    
	/**
	 * Returns the live list, which may be null; callers that change it change what is shown.
	 */
	public Vector getActiveFormInstances()
    {
		return activeForms;
    }

	/**
	 * Normalises the id, looks up the full key and validates the id. Any failure, including a
	 * missing key, is printed and rethrown as IllegalArgumentException. If getValidFormID returns
	 * null, the class key alone is looked up without validation.
	 */
	private OWFCParentPanel getPanel(String className, String id) throws ClassNotFoundException, IllegalArgumentException
	{
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"getPanel : START " + className);
		
		id = getValidFormID(id, className);
		className = OWRuntimeFormUtil.formatClassName(className);
		
		if (id != null)
		{
			try
			{
			    OWFCParentPanel webPanel = getPanel(getFormKey(className, id));
			    validateFormID(webPanel, id);
				return webPanel;
			}
			catch (Exception ex)
			{
				System.out.println("**************************************************************************");
				System.out.println("**************************************************************************");
				System.out.println("WebDropInPanel.getPanel() -> Invalid web form id ("+id+") - Reason -> " + ex.getMessage());
				System.out.println("Unpredictable behavior could occur");
				System.out.println("**************************************************************************");
				System.out.println("**************************************************************************");
				throw new IllegalArgumentException(ex.getMessage());				
			}			
		}
			
		return getPanel(getFormKey(className, id));
			
	}
	
	/**
	 * Looks up the argument as a complete formMap key. A null or blank key, or one with no entry,
	 * throws ClassNotFoundException.
	 */
	private OWFCParentPanel getPanel(String className) throws ClassNotFoundException
	{
		if (log.isDebugEnabled()) log.debug(this.getClass().getName() + " -> " +"getPanel : START " + className);
		if (className == null || (className != null && className.trim().length() == 0))
			throw new ClassNotFoundException("Class name for activeForm is null or empty");

	    OWFCParentPanel panel = (OWFCParentPanel) this.formMap.get(className);
	    
	    if (panel==null) throw new ClassNotFoundException("Class With Key "+
	    													className + " not found in dropInPanel list");

	    return panel;
	}
		
	/**
	 * Only calls onDeactivate on each active form. The list is left in place for the caller to
	 * replace.
	 */
	private void deactivatePanels()
	{
		if (activeForms==null || activeForms.size()==0) return;
		Iterator i = activeForms.iterator();
		IOWRuntimeForm currPanel = null;
		while (i.hasNext()) {
			currPanel = (IOWRuntimeForm) i.next();
			deactivatePanel(currPanel);
		}
	}
	/**
	 * The inner panel is laid out, then the whole tree under this panel is walked, then the inner
	 * panel is laid out again, so its second pass sees the sizes the walk produced. A null manager
	 * skips all three steps.
	 */
	private void doInternalLayout(LayoutManager layout)
	{
		if (layout!=null)
		{
			layout.layoutContainer(internalPanel);
			layoutForm(this);
			layout.layoutContainer(internalPanel);
		}
	}
	/**
	 * Runs the pass twice, first with this panel's own manager and then with the OWDIPLayout field
	 * this.layout, not the local variable. That field is null until showNewView first builds a
	 * layout, and until then the second pass does nothing.
	 */
	private void doInternalLayout()
	{
		LayoutManager layout = this.getLayout();
		if (layout!=null && layout instanceof OWDIPLayout) {
			((OWDIPLayout) layout).setScrollBarWidth(scrollBarWidth);
		}
		doInternalLayout(layout);
		doInternalLayout(this.layout);
	}
	/**
	 * The inner panel is cleared first, so a null or empty list leaves it empty and records no
	 * change. A fresh OWDIPLayout is built from the current settings only when no grid layout data
	 * has been set; otherwise the OWGridLayout2 from setLayoutData stays in place. Null entries in
	 * the list are skipped.
	 */
	private void showNewView(Vector form)
	{
		//show new activeForms
		internalPanel.removeAll();

		if (form==null || form.size()==0) return;

		OWFCParentPanel currPanel = null;
	
			internalPanel.removeAll();
    	    
    	    if (layoutData==null)  {
				
				layout = new OWDIPLayout(true);
				layout.setScrollBarWidth(scrollBarWidth);
    	    	if (multiDisplayType==1)
    	    		layout.setViewType(1);
    	    	else	
    	    		layout.setViewType(0);
    	    	
    	    	layout.setInsets(new Dimension(xoffset, yoffset));
		    	layout.setStretch(stretch);
		    	layout.setAlign(align);
                internalPanel.setLayout(layout);
    	    }

			Iterator i = form.iterator();
    	    while (i.hasNext()) 
			{
				currPanel = (OWFCParentPanel) i.next();
	
				if (currPanel!=null) {
					internalPanel.add("", currPanel);
				}
				
			}
			doInternalLayout();
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"showNewView",
				Integer.valueOf(form.size())
			));
		
	}

	
	
	/**
	 * Recurses into every child container that has children, so the whole subtree is logged,
	 * deepest components before their parents.
	 */
	private void debugOutput(Container container)
	{	
		Component[] components = container.getComponents();
		//goes down 1 level in the hierarchy
		for (int i=0;i<components.length;i++)
		{
			if ((components[i] instanceof Container) && (((Container)components[i]).getComponents().length > 0))
			{
				debugOutput(((Container) components[i]));
			}
			if (log.isDebugEnabled()) log.debug("This comp -->"+components[i].getClass().getName()
				+ "--> name ::"+components[i].getName() + " bound : " + components[i].getBounds() );
		}
	}
	
	
	/**
	 * A nested drop-in panel other than this one gets refreshView first, so its inner panel is
	 * refilled before it is laid out. Each container is then laid out with doLayout and an
	 * explicit layoutContainer, and the method recurses into every child container that has
	 * children, covering the whole subtree.
	 */
	private void layoutForm(Container form)
	{
		if (log.isDebugEnabled() && form instanceof IOWWebNamedComponent) {
			String refname = "";
			if (form instanceof IOWFormWEBGUI) refname = ((IOWFormWEBGUI) form).getWebEncodedReferencingName();
			else if (form instanceof IOWWebComponent) refname = ((IOWWebComponent) form).getWebEncodedReferencingName();
			else refname = "UNKNOWN";
			log.debug("Laying out " + form.getName() + " CN: " + form.getClass().getName() + " N: " + refname);
		}
		if (form instanceof IOWGDropInPanel && form!=this) {
			((IOWGDropInPanel) form).refreshView();
		}
		form.doLayout();
		LayoutManager layout = form.getLayout();

		if (layout!=null) {
			layout.layoutContainer(form);
		}
		else if (log.isDebugEnabled()) log.debug("Layout manager null");

		Component[] components = form.getComponents();
		if (log.isDebugEnabled()) log.debug("Has " +components.length+ " components");
		//goes down 1 level in the hierarchy
		for (int i=0;i<components.length;i++)
		{
			if ((components[i] instanceof Container) && (((Container)components[i]).getComponents().length > 0))
			{
				if (log.isDebugEnabled()) log.debug("Layoutinfo --> " + components[i].getName() + " bounds: " + components[i].getBounds());
				layoutForm(((Container) components[i]));
			}
		}

	}

	// Provides access to the internal panel
	public OWWebBuilderPanel getInternalPanel() 
	{
		return internalPanel;
	}
	public int getInternalPanelHeight() { return internalPanelHeight; }

   
	public boolean isToAdjustScrollBarWidth(){ return isToAdjustWidth;}
	
	/**
	 * Only the PARENT_CHANGED bit is tested, so other hierarchy events such as showing changes are
	 * ignored. Re-adding also recomputes each form's referencing name against the new web form.
	 */
	public void hierarchyChanged(HierarchyEvent e)
	{
		// This runs on any parent change that leaves a runtime form above this panel, and it re-adds every added form, not only the active
		// ones, to the web form of the new parent.
		if ( (e.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) == HierarchyEvent.PARENT_CHANGED
			&& getParentRuntimeForm() != null)
		{
			Iterator iForms = addedForms.iterator();
    	    while (iForms.hasNext()) 
    	    {
    	    	addComponentToWebForm((OWFCParentPanel) iForms.next());
    	    }
		}
	}
	
	
	public int showingSize() {
		if (activeForms!=null)
			return activeForms.size();
		return 0;
	}
	public int addedSize() {
		if (addedForms!=null)
			return addedForms.size();
		return 0;
	}
	/**
	 * Uses equals through indexOf, and returns -1 when the form is not active or the list is null.
	 */
	public int getIndexOfActiveForm(IOWRuntimeForm form) {
		if (activeForms!=null)
			return activeForms.indexOf(form);
		return -1;
	}
	
	/**
	 * In this class it prints a message and returns null for any point.
	 */
	public IOWRuntimeForm getClosestSibling(java.awt.Point p) {
		System.out.println("This should be used in java version of the web drop in panel!");
		return null;
	}
	
	// supports the server-side API
	public List<IOWRTComponent> getRTComponents() {
		return OWFCParentPanel.getRTComponentsinContainer(this);
	}
	
	public void setComponentsProperty(int property, Object value) {
		OWFCParentPanel.setComponentsProperty(this, null, property, value);
	}

	public void setComponentsProperty(Class componentClass, int property, Object value) {
		OWFCParentPanel.setComponentsProperty(this, componentClass, property, value);
	}

	// get/set scroll point
	public Point getScrollPoint()
	{
		return scrollPoint;
	}
	
	/**
	 * The comparison is by value, but the stored point is the caller's object itself, so later
	 * changes the caller makes to p also move the stored point.
	 */
	public void setScrollPoint(Point p)
	{
		if (!scrollPoint.equals(p))
		{
			scrollPoint = p;
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"setScrollPoint",
				p
			));
		}				
	}
	/**
	 * Defaults to 17. It is passed to OWDIPLayout when showNewView builds a layout and on every
	 * doInternalLayout.
	 */
	int scrollBarWidth = 17;
	public int getScrollBarWidth()
	{
		return scrollBarWidth;
	}

	/**
	 * Records a change when the width differs, but does not re-lay anything out. The new width
	 * reaches the layout on the next showNewView or doInternalLayout.
	 */
	public void setScrollBarWidth(int w)
	{
		if (w != scrollBarWidth)
		{
			scrollBarWidth = w;
			addInternalChange(new OWInternalRefreshAllChange(
				this,
				"setScrollBarWidth",
				Integer.valueOf(w)
			));
		}
	}

	// Checks whether form names could clash on the web side.
	// Called when a new dip form has been added.
	private boolean checkForBug()
	{
		// Builds a "name_id" string for every registered form and returns true at the first
		// repeat, after printing it. For example, two forms named "F" with id "1" both give "F_1".
		// Names are compared case-sensitively here.
		Collection forms = formMap.values();
		Vector v = new Vector(formMap.size());
		if (forms!=null)
		{
			IOWRuntimeForm currFormInst = null;
			Iterator i = forms.iterator();
	    	while (i.hasNext()) {
				currFormInst =(IOWRuntimeForm) i.next();
				String s = currFormInst.getName() + "_" + currFormInst.getId();
				int idx = v.indexOf(s);
				if (idx >= 0)
				{
					System.out.println("OWWebDropInPanel.checkForBug - There is a potential web naming problem");
					System.out.println("OWWebDropInPanel.checkForBug - "+s+" is a duplicate name_id");
					return true;
				}
				else
				{
					v.add(s);
				}
				
			}
		}
		return false;
	}


	/**** IOWGLayout methods server side ****/
	IOWLayoutData layoutData = null;
	/**
	 * Only OWGridLayoutData is accepted. A null or other type throws RuntimeException. Once set,
	 * the grid layout stays on internalPanel, because showNewView builds an OWDIPLayout only while
	 * layoutData is null.
	 */
	public void setLayoutData(IOWLayoutData data) {  
	    if (data!=null && data instanceof OWGridLayoutData) {
			layoutData = data;
			internalPanel.setLayout(new OWGridLayout2((OWGridLayoutData) data));
		}
        else
            throw new RuntimeException("Layouts other than OWGridLayoutData not yet implemented");
	}
	// always uses a BorderLayout, whatever is passed in
	public void setLayout(LayoutManager mgr) {
		// The argument is ignored, so the configurable layouts live on internalPanel, set by
		// showNewView or setLayoutData.
		super.setLayout(new BorderLayout());
	}
	
	/**
	 * Only this Rectangle overload copies the bounds to internalPanel, giving it the same x, y,
	 * width and height as this panel.
	 */
	public void setBounds(Rectangle r) {
		super.setBounds(r);
		internalPanel.setBounds(r);
	}
	

	// checks whether the formId is valid
	private static boolean validateFormID(IOWRuntimeForm form, String formId) throws IllegalArgumentException
	{
		// Delegates to the static OWDropInPanel helper, so both drop-in panel kinds apply the same
		// id rules.
		return OWDropInPanel.validateFormID(form, formId);
	}
	
	private String getValidFormID(String formId, String className)
	{
		// Every add, show, lookup and remove passes its id through here before building a key, so
		// all paths agree on what id a form is stored under.
		return OWDropInPanel.getValidFormID(formId, className);
	}
}
