/*
 * Keeps a registry of runtime forms keyed by class name and id, and shows a chosen, ordered subset
 * of them inside a scroll pane through an inner panel. The add methods put each form into formMap
 * and addedForms. The show methods first deactivate the forms currently in activeForms, then build
 * a new activeForms vector, run each form's lifecycle callbacks through initPanel, and lay the
 * forms out in showNewView. The remove methods deactivate and close a form, drop it from every
 * structure and lay out the remaining forms again. initedPanels records which keys have already
 * had onInit, so a form is initialised only once, however often it is shown. getClosestSibling
 * turns a drop point into a target form and a relative placement.
 */
package com.obviro.common.widget.components;

import com.obviro.common.layout.OWDIPLayout;
import com.obviro.common.layout.OWGridLayout2;
import com.obviro.common.layout.OWGridLayoutData;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.interfaces.IOWGDropInPanel;
import com.obviro.common.widget.components.interfaces.IOWLayoutData;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.dnd.DropTarget;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

import org.apache.log4j.Logger;

/**
 * A panel for holding OWForms
 */
public class OWDropInPanel extends OWPanel implements IOWGDropInPanel {
	private static final Logger log = Logger.getLogger(OWDropInPanel.class);
	/**
	 * Gates the System.out tracing in the add methods; it is false and nothing here changes it.
	 */
	private boolean seeDIPSon = false;

	/**
	 * Forms currently shown, in display order. It is null until the first show call and again
	 * after removeAllDropInPanels, and each show call replaces it with a new vector.
	 */
	Vector activeForms = null;
	
	/**
	 * Forms in dip are identified by form class name and id
	 */
	HashMap formMap = new HashMap();
	/**
	 * Each panel that is "initialized" is stored by key to avoid
	 * re-initializing each time it becomes visible.
	 */
	HashMap initedPanels = new HashMap();
	/**
	 * Every registered form in insertion order, shown or not; showAllPanels displays them in this
	 * order.
	 */
	Vector addedForms = new Vector();
	/**
	 * The scroll pane fills the centre of this panel, and internalPanel is its viewport view and
	 * holds the shown forms. Both fields have no initializer, so instances created by
	 * checkInitPanels or setBorder during the superclass constructor are kept.
	 */
	OWFCScrollPane mainScrollPane;
	OWPanel internalPanel;
	/**
	 * A value of 1 selects OWDIPLayout view type 1, and any other value selects type 0.
	 */
	int multiDisplayType;
	/**
	 * Gaps passed to OWDIPLayout as insets; getClosestSibling also uses them as the width of the
	 * drop bands around each form.
	 */
	int xoffset;
	int yoffset;
    int align;
    /**
     * Copied into OWDIPLayout on each showNewView, along with align.
     */
    boolean stretch;
    /**
     * Only stored and returned here.
     */
    Point scrollPoint;
    /**
     * Both are only stored here; setting onDropOn also installs the drop target.
     */
    String onDragOff;
    String onDropOn;

    public boolean isStretch() {
        return stretch;
    }

    public void setStretch(boolean stretch) {
        this.stretch = stretch;
    }

	public int getMultiDisplayType() {
		return multiDisplayType;
	}

	/**
	 * Lays the forms out again at once only when some are shown; the offset, align and stretch
	 * setters wait for the next showNewView or refreshView.
	 */
	public void setMultiDisplayType(int i) {
		this.multiDisplayType = i;
		if( activeForms != null && activeForms.size() != 0)
			refreshView();
	}

	public int getXOffset() {
		return xoffset;
	}

	public void setXOffset(int i) {
		xoffset = i;
	}

	public int getYOffset() {
		return yoffset;
	}

	public void setYOffset(int i) {
		yoffset = i;
	}

	public int getAlign() {
		return align;
	}

	public void setAlign(int i) {
		align = i;
	}

	/**
	 * Defaults: view type 0, no offsets, align 1 and stretch on.
	 */
	public OWDropInPanel() {
		super();
		// Goes to the override below, which installs a BorderLayout whatever it is given.
		setLayout(new BorderLayout());
		
		multiDisplayType = 0;
		xoffset = 0;
		yoffset = 0;
		align = 1;
        stretch = true;
        scrollPoint = new Point();
		
		// Creates the scroll pane and inner panel if the superclass constructor has not already
		// done so through setBackground or setBorder.
		checkInitPanels();
		
		internalPanel.setBackground(Color.CYAN);
		internalPanel.setName("__owidip");
		mainScrollPane.setViewportView(internalPanel);
        // The forms themselves are added to internalPanel later, in showNewView.
        add(mainScrollPane, BorderLayout.CENTER);
	}
	
	/**
	 * Registers an existing form instance and returns it. It throws IllegalArgumentException for a
	 * null form, an id containing "." or ",", or a class-and-id key that is already in formMap.
	 * Unlike the class-name overload, this method does not write the id back to the form.
	 */
	public IOWRuntimeForm addDropInPanel(IOWRuntimeForm form) throws IllegalArgumentException{
		if( form == null )
            throw new IllegalArgumentException("Added form is null");
			
		if( seeDIPSon )
			System.out.println(getClass().getName() + " -> " + "addDropInPanel" + " START " + form.getClass().getName());
		
		// A blank id is replaced by one derived from the class name, so two blank-id forms of the
		// same class collide as duplicates.
		String formID = getValidFormID(form.getId(),form.getClass().getName());
		
		try{
			validateFormID(form,formID);
		}catch(IllegalArgumentException e){
			throw e;
		}
		
		// The duplicate check uses the formatted class name, and that name is also the key prefix
		// used by every lookup.
		String formClassName = OWRuntimeFormUtil.formatClassName(form.getClass().getName());
		if( formClassName == null || formMap.get(getFormKey(formClassName, formID)) != null)
            throw new IllegalArgumentException("Duplicate form class (" + formClassName + ") and id (" + formID +")");

		if( seeDIPSon )
            System.out.println(getClass().getName() + " -> " + "addDropInPanel" + " Class not in list yet " + formClassName + " ID : " + formID);
			
		// Both structures must be updated together; removal takes the form out of each of them.
		addedForms.add(form);
		formMap.put(getFormKey(formClassName, formID),form);
		
		return (IOWRuntimeForm)formMap.get(getFormKey(formClassName, formID));
	}
	/**
     * @throws IllegalAccessException
     * @throws InstantiationException
	 */
	public Object addDropInPanel(String name) throws ClassNotFoundException,IllegalArgumentException, IOException, IllegalAccessException, InstantiationException, NoClassDefFoundError{
        // An empty id makes addDropInPanel(name, id) derive the id from the class name.
        return addDropInPanel(name,"");
	}
    
    /**
     * Creates a form from its class name and registers it under the key of that name and the id.
     * It returns the new OWFCParentPanel, or throws on a null name, a duplicate key, an id
     * containing "." or ",", or a failure to create the instance.
     */
    public Object addDropInPanel(String name,String formID)throws ClassNotFoundException,IllegalArgumentException, IOException, IllegalAccessException, InstantiationException, NoClassDefFoundError{
        if( seeDIPSon )
            System.out.println(getClass().getName() + " 2 -> " + "addDropInPanel" + " START " + name);
        
        if( name == null )
            throw new ClassNotFoundException("Class name for activeForm is null");

        // The name is formatted before the id is derived from it, so the default id and the key
        // both use the formatted name.
        name = OWRuntimeFormUtil.formatClassName(name);
        formID = getValidFormID(formID,name);
        
        if( name == null )
            throw new IllegalArgumentException("Form class name cannot be null");
        if( formMap.get(getFormKey(name, formID)) != null)
            throw new IllegalArgumentException("Duplicate form class (" + name + ") and id (" + formID +")");
        
        if( seeDIPSon )
            System.out.println(getClass().getName() + " -> " + "addDropInPanel" + " Class not in list yet " + name + " ID : " + formID);
        
        // The class that is created is the formatted name with "JAVAGUI" appended, and it must be
        // an OWFCParentPanel.
        OWFCParentPanel panel = (OWFCParentPanel)OWUtility.newInstance(name+"JAVAGUI");

        try{
			validateFormID(panel,formID);
		}catch(IllegalArgumentException e){
			throw e;
		}
        // The id is written to the panel so that later key building from panel.getId() matches the
        // key stored here. After getValidFormID it is non-blank unless the formatted name was
        // blank.
        if( formID != null && formID.trim().length() != 0 )
            panel.setId(formID);
        addedForms.add(panel);
        formMap.put(getFormKey(name, formID),panel);
        
        // Returns the instance that was just stored.
        return formMap.get(getFormKey(name, formID));
    }
    /**
     * Returns the key to use to lookup the form in the form map data structure.
     * 
     * @param name
     * @param formID
     * @return
     */
    public String getFormKey(String name,String formID){
        // For example, ("app.Orders", "left") gives "app.Orders,left" and ("app.Orders", "") gives
        // "app.Orders". The comma is why validateFormID rejects commas in ids.
        if( formID == null || formID.trim().length() == 0)
            return name;
        return name+","+formID;
    }
		
	/**
	 * Currently unused.
	 */
	private  boolean isDuplicateFormName(OWFCParentPanel form){
        OWFCParentPanel duplicateForm = null;
        if( form == null ) return false;
        
        String name = form.getName();
        Iterator it = formMap.values().iterator();
        while(it.hasNext()){
            OWFCParentPanel ifcp = (OWFCParentPanel)it.next();
            if( ifcp.getName().equalsIgnoreCase(name)){
                return true;
            }
        }
        return false;
    }
	
	/**
	 * Currently unused.
	 */
	private  boolean isDuplicateFormName(String name, String id){
        return formMap.containsKey(getFormKey(name, id));
    }
	
    /**
     * Formats the name and fills in a default id, so that callers can pass a raw class name and a
     * blank id.
     */
    private OWFCParentPanel getPanel(String name,String id) throws ClassNotFoundException, IllegalArgumentException{
        if( log.isTraceEnabled() )
            log.trace(getClass().getName() + " -> " + "getPanel : START " + name);
        
        name = OWRuntimeFormUtil.formatClassName(name);
        id = getValidFormID(id,name);
        return getPanel(getFormKey(name,id));
    }
    
    /**
     * Looks up a complete key such as "app.Orders,left". It throws ClassNotFoundException for a
     * blank key or a key that is not registered, never returns null, and does not format the key.
     */
    private OWFCParentPanel getPanel(String formKey) throws ClassNotFoundException{
        if( log.isTraceEnabled() )
            log.trace(getClass().getName() + " -> " + "getPanel : START " + formKey);
        
        if( formKey == null || (formKey != null && formKey.trim().length() == 0) )
            throw new ClassNotFoundException("Class name for activeForm is null or empty");
        
        OWFCParentPanel ret = (OWFCParentPanel)formMap.get(formKey);
        if( ret == null )
            throw new ClassNotFoundException("Class With Key " + formKey + " not found in dropInPanel list");
        
        return ret;
    }
	
    /**
     * Scans formMap for the first form whose formatted class name equals formName and returns that
     * form's id. HashMap order decides which one is found when several forms share a class, and it
     * returns null when none match.
     */
    private String getIDForFormAdded(String formName){
        Iterator it = formMap.keySet().iterator();
        String key = null;
        while(it.hasNext()){
           key = (String)it.next();
           if( OWRuntimeFormUtil.formatClassName(formMap.get(key).getClass().getName()).equals(formName) )
                return (formMap.get(key) != null)?((OWFCParentPanel)formMap.get(key)).getId():null;
        }
        return null;
    }
    
	/**
	 * @param name
	 */
	public Object showPanel(String name) throws ClassNotFoundException{
        // A blank id selects the form registered under the default id for this class.
        return showPanel(name,"");
	}
    /**
     * @param name
     */
    public Object showPanel(String name,String id) throws ClassNotFoundException, IllegalArgumentException{
        if( log.isTraceEnabled() )
            log.trace(getClass().getName() + " -> " + "showPanel : START " + name);
        // getPanel throws ClassNotFoundException if the key is not registered, so nothing is
        // deactivated in that case.
        return showPanel(getPanel(name,getValidFormID(id,name)));
    }

	/**
	 * @param o
	 */
	public Object showPanel(Object o) throws ClassNotFoundException{
		// Makes o the only shown form. The object is shown as given and is not looked up in
		// formMap.
		if( o == null )
			throw new ClassNotFoundException("Class 'null' not found in dropInPanel list");
		// The previous forms get onDeactivate before activeForms is replaced, because afterwards
		// they can no longer be reached.
		deactivatePanels();
		activeForms = new Vector(1);
		activeForms.add((OWFCParentPanel)o);
        initPanel((IOWRuntimeForm)o);
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "showPanel : adding to viewport " + o );
			
		showNewView(activeForms);

		return o;
	}
	
	/**
	 * Returns the active form's name, if more than one active form, 
     * returns the first form (doesn't matter when in the dip).
	 */
	public String getActiveFormName() {
	    Vector activeForms = getActiveFormNames();
	    if( activeForms != null && activeForms.size() > 0)
	        return (String)activeForms.elementAt(0);
	    return null;
	}
	
	/**
	 * Returns the active form's class, if more than one active form, 
     * returns the first form (doesn't matter when in the dip).
     * The form class name
	 */
	public String getActiveFormClassName(){
	    Vector activeForms = getActiveFormClassNames();
	    if( activeForms != null && activeForms.size() > 0){
	        Object o = activeForms.elementAt(0);
	        return (String)activeForms.elementAt(0);
	    }
	    return null;
	}
	
    /**
     * Returns the first shown form, or null when none is shown.
     */
    public Object getActiveFormInstance(){
        Vector activeForms = getActiveFormInstances();
        if( activeForms != null && activeForms.size() > 0)
            return activeForms.elementAt(0);
        return null;
    }
    
	
	/**
	 * Returns the live registry map, so changes made through it bypass the lifecycle callbacks and
	 * the view update.
	 */
	public Map getDropInForms() {
		return formMap;
	}

	/**
	 * Sends onDeactivate to one form and ignores null.
	 */
	private void deactivatePanel(IOWRuntimeForm form){
		if( log.isTraceEnabled() )
            log.trace(getClass().getName() + " -> " + "deactivatePanel" + " Deactivating panel : START");
        if( form == null ){
            if( log.isTraceEnabled() )
                log.trace(getClass().getName() + " -> " + "deactivatePanel" + " Deactivating panel : " +  " was null, returning" );
            return;
        }
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "deactivatePanel" + " Deactivating panel : " +  getClass().getName());
		form.onDeactivate();
	}
	
	/**
	 * Deactivates only the forms that are shown; registered forms that are not shown get no
	 * callback.
	 */
	private void deactivatePanels(){
		if( activeForms == null || ( activeForms != null && activeForms.size() == 0))
			return;
		Iterator it = activeForms.iterator();
		while(it.hasNext()){
			IOWRuntimeForm f = (IOWRuntimeForm)it.next();
			deactivatePanel(f);
		}
	}
	
	/**
	 * Calls onClose on each shown form, in display order.
	 */
	private void closePanels(){
		if( activeForms == null || ( activeForms != null && activeForms.size() == 0))
			return;
		Iterator it = activeForms.iterator();
		while(it.hasNext()){
			IOWRuntimeForm f = (IOWRuntimeForm)it.next();
			closePanel(f);
		}
	}
    
    private void closePanel(IOWRuntimeForm form){
        if( log.isTraceEnabled() )
            log.trace(getClass().getName() + " -> " + "closePanel" + " Deactivating panel : START");
        if( form == null ){
            if( log.isTraceEnabled() )
                log.trace(getClass().getName() + " -> " + "closePanel" + " Deactivating panel : " +  " was null, returning" );
            return;
        }
        if( form != null )
            form.onClose();
    }

	/**
	 * Runs the show callbacks in this order: onVisible, onActivate and onShow. On the first show
	 * of a key it first sets the controller and calls onInit, then records the key so that later
	 * shows skip those two steps.
	 */
	private void initPanel(IOWRuntimeForm form){
		if( form == null ) return;
		
		String formName = OWRuntimeFormUtil.formatClassName(form.getClass().getName());
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "initPanel : START " + ((OWFCParentPanel)form).getName());
		// The key is built from form.getId() as it is, without the default-id substitution.
		if( initedPanels.containsKey(getFormKey(formName,form.getId()))){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "initPanel : WAS ALREADY INITIALIZED " + formName);
			form.onVisible();
			form.onActivate();
			form.onShow();
		}else{
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "initPanel : intializing " + formName);
            // Takes the controller from the parent panel, so this panel must already have a parent
            // panel when a form is first shown.
            form.setFormController(getParentPanel().getFormController());
			form.onInit();
			form.onVisible();
			form.onActivate();
			form.onShow();
			String key = this.getFormKey(OWRuntimeFormUtil.formatClassName(((form.getClass()).getName())),form.getId());
			initedPanels.put(key,form);			
		}
	}

	
	
	/**
	 * Unregisters a form instance. It sends onDeactivate and onClose whether or not the form is
	 * shown, removes the form from addedForms, from activeForms if it is shown, from formMap and
	 * from initedPanels, and then lays out the rest.
	 */
	public void removeDropInPanel(Object formObject){
        IOWRuntimeForm form = (IOWRuntimeForm)formObject;
        if( form == null ) return;
		if( form != null ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " Found panel " );
			deactivatePanel(form);
            closePanel(form);
			addedForms.remove(form);
			// Keys are rebuilt from each shown form's class name and id, so membership is tested
			// by key rather than by identity.
			Vector keys = getActiveFormKeys();
			if( keys != null && keys.contains(getFormKey(OWRuntimeFormUtil.formatClassName(form.getClass().getName()),form.getId())) ){
				activeForms.remove(form);
				if( log.isTraceEnabled() )
					log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " Size after : " + activeForms.size());
			}else{
				if( log.isTraceEnabled() )
					log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " DID NOT FIND IT!!!!!!!");
			}
			// A form with a blank id is removed under the generated default id, which is the key
			// the add methods use for it.
			if( form.getId() != null  && !form.getId().equalsIgnoreCase(""))
				formMap.remove(getFormKey(OWRuntimeFormUtil.formatClassName(form.getClass().getName()),form.getId()));
			else
				formMap.remove(getFormKey(OWRuntimeFormUtil.formatClassName(form.getClass().getName()),getValidFormID("",form.getClass().getName())));
            initedPanels.remove(getFormKey(OWRuntimeFormUtil.formatClassName(form.getClass().getName()),form.getId()));
			
			form = null;
			// Lays out the remaining shown forms, or an empty view if none remain.
			showNewView(activeForms);
		}
	}

    /**
     * Unregisters by class name and id. The name is not formatted here, and an unknown key is
     * ignored without error.
     */
    public void removeDropInPanel(String name,String formID){
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " START " + name);
	
		if( name == null ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " Classname was null");
			return;
		}
        
        formID = getValidFormID(formID,name);
        
		OWFCParentPanel form = (OWFCParentPanel)formMap.get(getFormKey(name, formID));
		if( form != null ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " Found panel ");
			// Read only for the trace output.
			String activeFormName = getActiveFormClassName();
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " Active Form Name is : " + activeFormName);
			deactivatePanel(form);
            closePanel(form);
			addedForms.remove(form);
			Vector keys = getActiveFormKeys();
			if( keys != null && keys.contains(getFormKey(name, formID)) ){
				if( log.isTraceEnabled() )
					log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " Was in there somewhere : " + activeFormName + " Size before : " + activeForms.size());
				activeForms.remove(form);
				if( log.isTraceEnabled() )
					log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " Size after : " + activeForms.size());
			}else{
				if( log.isTraceEnabled() )
					log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " DID NOT FIND IT!!!!!!!");
			}
			form = null;
			// Removing the key from initedPanels too means a form registered again later under the
			// same key gets onInit again.
			formMap.remove(getFormKey(name, formID));
            if( initedPanels.containsKey(getFormKey(name, formID)))
                initedPanels.remove(getFormKey(name, formID));
			showNewView(activeForms);
		}
	}
	
	/**
	 * Removes the form registered under the default id for this class name.
	 */
	public void removeDropInPanel(String name){
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " START " + name);
		if( name == null ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "removeDropInPanel" + " Classname was null");
			return;
		}
        
        removeDropInPanel(name,"");
	}
	

	/**
	 * Removes all of the drop in panels from the dropInForm and the
	 * page.
	 */
	public void removeAllDropInPanels(){
		// Only the shown forms get onDeactivate and onClose; forms that were registered but never
		// shown get neither before they are dropped.
		deactivatePanels();
        closePanels();
		formMap.clear();
        initedPanels.clear();
		// Back to the state before any show, so showingSize returns 0 and getActiveFormInstances
		// returns null.
		activeForms = null;
		addedForms = new Vector();
		showNewView(activeForms);
	}

	/* (non-Javadoc)
	 * @see java.awt.Component#setBackground(java.awt.Color)
	 */
	public void setBackground(Color color) {
		// May run during the superclass constructor, before the constructor body has created the
		// inner components.
		checkInitPanels();

		mainScrollPane.setBackground(color);
		internalPanel.setBackground(color);
		super.setBackground(color);
	}

    /**
     * Builds a new view by adding the active forms
     * currently added to the internalPanel. internalPanel
     * is given a new OWDIPLayout with params set
     * as appropriate, unless it already uses an OWGridLayout2.
     * 
     * When this is the "dip" of an "SMgr" or "DMgr" parent, the
     * preferred size of internalPanel is set from the OWDIPLayout
     * minimumLayoutSize method.
     * 
     * internalPanel is then set as the viewport view
     * and the view is validated and repainted.
     * 
     * @param v
     */
	private void showNewView(Vector v){
		// Rebuilds the view from scratch. With a null or empty vector the inner panel is left
		// empty and its layout is not changed.
		internalPanel.removeAll();
        OWDIPLayout l = new OWDIPLayout();
		
		if( v != null && v.size() != 0 ){
			internalPanel.removeAll();
            
            // Both calls reach this class's setLayout override, so the scroll pane is placed back
            // in the centre.
            setLayout(new BorderLayout());
            add(mainScrollPane,BorderLayout.CENTER);
			
			// A grid layout installed by setLayoutData is kept; in all other cases a newly
			// configured OWDIPLayout replaces the current layout.
			if( !(internalPanel.getLayout() instanceof OWGridLayout2) ){
		    	if( multiDisplayType == 1 )
		    		l.setViewType(1);
		    	else
		    		l.setViewType(0);
		    		
		    	l.setInsets(new Dimension(xoffset,yoffset));
                l.setStretch(stretch);
    	    	l.setAlign(align);
		    	internalPanel.setLayout(l);
			}
            
			Iterator it = v.iterator();
			while(it.hasNext()){
				OWFCParentPanel ifcp = (OWFCParentPanel)it.next();
				if( ifcp != null ){
					// Adds the forms in vector order, so the layout places them in display order;
					// null entries are skipped.
					internalPanel.add("",ifcp);
				}
			}
		}
		// getParentPanel() is called only when this panel is named "dip", so other panels need no
		// parent panel here.
		if ("dip".equals(getName()) && getParentPanel().getName().equals("SMgr")) {
			Dimension d = l.minimumLayoutSize(this);
			internalPanel.setPreferredSize(d);
		} else if ("dip".equals(getName()) && getParentPanel().getName().equals("DMgr")) {
			Dimension d = l.minimumLayoutSize(this);
			internalPanel.setPreferredSize(d);
		}
			
		// setViewportView is called again so the scroll pane shows the rebuilt panel, then
		// validate and repaint apply the new layout.
		internalPanel.requestFocus();
	  	mainScrollPane.setViewportView(internalPanel);
        validate();
		repaint();
	}
	/**
	 * Registers one form for each key string and returns the new instances in the same order. An
	 * exception stops the loop and leaves the forms created so far registered.
	 */
	public Vector addDropInPanelsUsingKeys(Vector klasses) throws ClassNotFoundException, IllegalArgumentException, IOException, IllegalAccessException, InstantiationException{
		if( klasses == null || (klasses  != null && klasses.size() == 0 )  ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "addDropInPanels" + " Map of class names were null or empty.");
			return null;
		}
		Iterator it = klasses.iterator();
		Vector names = new Vector(klasses.size());
		
        String klass = null;
		String id = null;
		while(it.hasNext()){
			klass = (String)it.next();
			id = null;
			
			// keys are "class" or "class,id"
			if( klass.indexOf(",") != -1 ){
				// The string is split at the first comma. For example, "app.Orders,left" gives the
				// class "app.Orders" and the id "left"; neither part is trimmed.
				id = klass.substring(klass.indexOf(",") + 1);
				klass = klass.substring(0,klass.indexOf(","));
			}else{
				klass = klass.trim();
				id = "";
			}
			
			
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "addDropInPanels" + "  Adding class names " + klass  );
			// An entry without a comma gets an empty id, which addDropInPanel replaces with the
			// default id.
			names.add(addDropInPanel(klass,id));
		}
		return names;
	}
    
	/**
	 * Map keys are form ids and values are class names, for example {"left" -> "app.Orders"}.
	 * Forms are created in the map's iteration order.
	 */
	public Vector addDropInPanels(Map klasses) throws ClassNotFoundException, IllegalArgumentException, IOException, IllegalAccessException, InstantiationException{
		if( klasses == null || (klasses  != null && klasses.size() == 0 )  ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "addDropInPanels" + " Map of class names were null or empty.");
			return null;
		}
		Iterator it = klasses.keySet().iterator();
		Vector names = new Vector(klasses.size() + 1);
		
		String k2 = null;
        String klass = null;
		while(it.hasNext()){
			k2 = (String)it.next();
			klass = (String)klasses.get(k2);
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "addDropInPanels" + "  Adding class names " + klass  );
			names.add(addDropInPanel(klass,k2));
		}
		return names;
	}
	/**
	 * Every class gets the default id, so the same class name listed twice fails as a duplicate on
	 * its second occurrence.
	 */
	public Vector addDropInPanels(Vector klasses) throws ClassNotFoundException, IllegalArgumentException, IOException, IllegalAccessException, InstantiationException{
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "addDropInPanels" + " START " );
		if( klasses == null || (klasses  != null && klasses.size() == 0 )  ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "addDropInPanels" + " Vector of class names were null or empty.");
			return null;
		}
		Iterator it = klasses.iterator();
		Vector names = new Vector(klasses.size() + 1);
		
        String klass = null;
		while(it.hasNext()){
			klass = (String)it.next();
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "addDropInPanels" + "  Adding class names " + klass  );
			names.add(addDropInPanel(klass,""));
		}
			
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "addDropInPanels" + "  returning"  );
		return names;
	}
	
	/**
	 * Removes each form instance in turn, and each removal lays out the view again.
	 */
	private void removeDropInPanel(Vector forms){
		Iterator it = forms.iterator();
		IOWRuntimeForm form = null;
		while(it.hasNext()){
			form = (IOWRuntimeForm)it.next();
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "removeDropInPanels" + "  Adding class names " + form  );
			removeDropInPanel(form);
		}
	}
	
	
	/**
	 * Uses the same shape as addDropInPanels(Map): keys are ids and values are class names. A null
	 * map does nothing.
	 */
	public void removeDropInPanels(Map klasses){
		if( klasses != null ){
			Iterator it = klasses.keySet().iterator();
			String name = null;
			while(it.hasNext()){
                String o = (String)it.next();
                name = (String)klasses.get(o);
                if( log.isTraceEnabled() )
                    log.trace(getClass().getName() + " -> " + "removeDropInPanels" + "  Adding class names " + name  );
                removeDropInPanel(name,o);
            }
		}
	}
	
	/**
	 * Removes the given form instances.
	 */
	public void removeDropInPanelsUsingInstances(Vector klasses){
		removeDropInPanel(klasses);
	}
	
	/**
	 * The type of the first element decides how the whole vector is read: as class names with
	 * default ids, or as form instances.
	 */
	public void removeDropInPanels(Vector klasses){
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "removeDropInPanels" + " START " );
		if( klasses == null || (klasses  != null && klasses.size() == 0 )  ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "removeDropInPanels" + " Vector of class names were null or empty.");
			return ;
		}
		Iterator it = klasses.iterator();
		
        if(klasses.elementAt(0) instanceof String){
            String klass = null;
    		while(it.hasNext()){
    			klass = (String)it.next();
    			if( log.isTraceEnabled() )
    				log.trace(getClass().getName() + " -> " + "removeDropInPanels" + "  Adding class names " + klass  );
    			removeDropInPanel(klass);
    		}
            if( log.isTraceEnabled() )
                log.trace(getClass().getName() + " -> " + "removeDropInPanels" + "  returning"  );
        }else{
            removeDropInPanel(klasses);
        }
	}
	
	/**
	 * Shows the given instances in order. Each one must equal a value in formMap, or
	 * ClassNotFoundException is thrown; by then activeForms has already been replaced and holds
	 * only the forms accepted so far, and the view is not rebuilt. The caller must deactivate the
	 * previous forms first.
	 */
	private Vector showPanel(Vector klasses) throws ClassNotFoundException, IllegalArgumentException{
		int i = 0;
		if( klasses == null )
			return null;
		Iterator it = klasses.iterator();
		OWFCParentPanel form = null;
		activeForms = new Vector(klasses.size());
		while(it.hasNext()){
			form = (OWFCParentPanel)it.next();
			boolean aPanelFound = false;
			Iterator it2 = formMap.values().iterator();
			while(it2.hasNext()){
				OWFCParentPanel panel = (OWFCParentPanel)it2.next();
				// Matches with equals against each registered form, so the cost grows with forms
				// shown times forms registered.
				if( panel.equals(form) ){
					aPanelFound = true;
					break;
				}
			}
			if( !aPanelFound )
                throw new ClassNotFoundException("Class  " + form.getClass().getName() + " not found in dropInPanel list");
            
			initPanel(form);
			activeForms.add(form);
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "showPanelVector : adding to viewport " + form.getClass().getName());
		}
		showNewView(activeForms);
		return activeForms;
	}

    /**
     * @see com.obviro.common.widget.components.interfaces.IOWGDropInPanel#showPanelsUsingInstances(java.util.Vector)
     */
    public Vector showPanelsUsingInstances(Vector o) throws ClassNotFoundException {
        // Deactivates the current forms before showing the given instances.
        deactivatePanels();
        return showPanel(o);
    }
    
    /**
     * Shows every registered form in the order it was added. When none are registered it returns
     * null after deactivating, and activeForms and the view stay as they were.
     */
    public Vector showAllPanels() throws ClassNotFoundException{
        deactivatePanels();
        if( addedForms == null || (addedForms != null && addedForms.size() == 0) )
            return null;
            
        Iterator it = addedForms.iterator();
        IOWRuntimeForm form = null;
        activeForms = new Vector(addedForms.size());
        while(it.hasNext()){
            form = (IOWRuntimeForm)it.next();
            activeForms.add(form);
            initPanel(form);
            if( log.isTraceEnabled() )
                log.trace(getClass().getName() + " -> " + "showPanelVector : adding to viewport " + form.getClass().getName());
        }
        showNewView(activeForms);
        return activeForms;
    }
    
    /**
     * Each entry is a complete form key, "class" or "class,id", and is looked up without
     * formatting. The vector's order becomes the display order.
     */
    public Vector showPanelsAsOrdered(Vector klasses) throws ClassNotFoundException{
        if( klasses == null || (klasses  != null && klasses.size() == 0 )  ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "showPanelsMap : empty or null Vector of names");	
			return null;
		}
		
        deactivatePanels();
        Iterator it = klasses.iterator();
        OWFCParentPanel form = null;
        activeForms = new Vector(klasses.size());
        while(it.hasNext()){
            // An unknown key throws ClassNotFoundException. Forms earlier in the vector have
            // already been initialised by then, but the view is not rebuilt.
            form = getPanel((String)it.next());
            initPanel(form);
            activeForms.add(form);
            if( log.isTraceEnabled() )
                log.trace(getClass().getName() + " -> " + "showPanelVector : adding to viewport " + form.getClass().getName());
        }
        showNewView(activeForms);
        return activeForms;
    }
	/**
	 * Map keys are ids and values are class names. The display order is the map's iteration order,
	 * so pass an ordered map to control it.
	 */
	public Vector showPanels(Map klasses) throws ClassNotFoundException, IllegalArgumentException{
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "showPanelsMap : START " );
		if( klasses == null || (klasses  != null && klasses.size() == 0 )  ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "showPanelsMap : empty or null Vector of names");	
			return null;
		}
		
		deactivatePanels();
		Iterator it = klasses.keySet().iterator();
		OWFCParentPanel form = null;
		activeForms = new Vector(klasses.size());
		String id = null;
		while(it.hasNext()){
			id = (String)it.next();
			// getPanel formats the class name and fills in a default id for a blank key.
			form = getPanel((String)klasses.get(id),id);
			initPanel(form);
			activeForms.add(form);
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "showPanelVector : adding to viewport " + form.getClass().getName());
		}
		showNewView(activeForms);
		
		return activeForms;
	}
	/**
	 * Class-name entries are shown with their default ids; any other entries are treated as
	 * instances and passed to showPanel(Vector).
	 */
	public Vector showPanels(Vector klasses) throws ClassNotFoundException{
		if( log.isTraceEnabled() )
			log.trace(getClass().getName() + " -> " + "showPanelVector : START " );
		if( klasses == null || (klasses  != null && klasses.size() == 0 )  ){
			if( log.isTraceEnabled() )
				log.trace(getClass().getName() + " -> " + "showPanelVector : empty or null Vector of names");
			return null;
		}
		
		deactivatePanels();
		Iterator it = klasses.iterator();
		OWFCParentPanel form = null;
		// As with removal, only the first element is checked to decide how every entry is read.
		if(klasses.elementAt(0) instanceof String){
		    activeForms = new Vector(klasses.size());
            while(it.hasNext()){
                form = getPanel((String)it.next(),"");
                initPanel(form);
                activeForms.add(form);
                if( log.isTraceEnabled() )
                    log.trace(getClass().getName() + " -> " + "showPanelVector : adding to viewport " + form.getClass().getName());
            }
            showNewView(activeForms);
		    

		}else{
            return showPanel(klasses);
		}
		return activeForms;
	}

    /**
     * The name is used without formatClassName, so it must already be in formatted form to match a
     * stored key.
     */
    public Object getFormByKey(String name, String formID) {
	    formID = getValidFormID(formID,name);
        return formMap.get(getFormKey(name, formID));
    }

    /**
     * Returns a vector of form names (not class names) that
     * are currently being display by the dip. Null if no
     * forms are active, or the vector is empty of active forms.
     * 
     * @see com.obviro.common.widget.components.interfaces.IOWGDropInPanel#getActiveFormNames()
     */
    public Vector getActiveFormNames() {
        Vector forms = getActiveFormInstances();
        if( forms == null || (forms != null && forms.size() == 0) )
            return null;
        Vector ret = new Vector(forms.size());
        
        OWFCParentPanel panel = null;
        Iterator it = forms.iterator();
        while(it.hasNext()){
            panel = (OWFCParentPanel)it.next();
            ret.add(OWRuntimeFormUtil.formatClassName(panel.getName()));
        }
        return ret;
    }

    /**
     * Builds the same keys the add methods store, from each shown form's formatted class name and
     * id; the remove methods use them to find out whether a form is shown.
     */
    public Vector getActiveFormKeys() {
        Vector forms = getActiveFormInstances();
	    if( forms == null || (forms != null && forms.size() == 0) )
	        return null;
	    Vector ret = new Vector(forms.size());
	    
	    OWFCParentPanel panel = null;
	    String formID = null;
	    Iterator it = forms.iterator();
	    while(it.hasNext()){
	        panel = (OWFCParentPanel)it.next();
	        formID = panel.getId();
	        ret.add(getFormKey(OWRuntimeFormUtil.formatClassName(panel.getClass().getName()),formID));
	    }
	    return ret;
    }
    
    /**
     * Returns a vector of form class names that
     * are currently being display by the dip. Null if no
     * forms are active, or the vector is empty of active forms.
     * 
     * @see com.obviro.common.widget.components.interfaces.IOWGDropInPanel#getActiveFormClassNames()
     */
    public Vector getActiveFormClassNames() {
        Vector forms = getActiveFormInstances();
	    if( forms == null || (forms != null && forms.size() == 0) )
	        return null;
	    Vector ret = new Vector(forms.size());
	    
	    OWFCParentPanel panel = null;
	    Iterator it = forms.iterator();
	    while(it.hasNext()){
	        panel = (OWFCParentPanel)it.next();
	        ret.add(OWRuntimeFormUtil.formatClassName(panel.getClass().getName()));
	    }
	    return ret;
    }

    /**
     * Returns a vector of form instance Objects that
     * are currently being display by the dip. Null if no
     * forms are active.
     * 
     * @see com.obviro.common.widget.components.interfaces.IOWGDropInPanel#getActiveFormInstances()
     */
    public Vector getActiveFormInstances() {
        // Returns the activeForms field itself, so the caller sees removals from it, and a
        // reference held by the caller goes stale when the next show call replaces the vector.
        return activeForms;
    }
	/* (non-Javadoc)
	 * @see javax.swing.JComponent#setBorder(javax.swing.border.Border)
	 */
	public void setBorder(Border border) {
		// The outer panel always gets an empty border, and the requested border is drawn around
		// the scroll pane instead.
		super.setBorder(BorderFactory.createEmptyBorder());
		if( mainScrollPane == null )
			mainScrollPane = new OWFCScrollPane(true);
		mainScrollPane.setBorder(border);
	}

	/**
	 * Creates the inner components only if they are missing, so it can run both from early setter
	 * calls and from the constructor.
	 */
	private void checkInitPanels() {
		if (mainScrollPane == null)
			mainScrollPane = new OWFCScrollPane(true);

		if (internalPanel == null) {
			internalPanel = new OWPanel();
			// Starts with a zero preferred size; showNewView sets it only when this is "dip" under
			// "SMgr" or "DMgr".
			internalPanel.setPreferredSize(new Dimension(0, 0));
		}
	}

	/**
	 * Rebuilds the view from the current activeForms, for example after the offsets or align have
	 * changed.
	 */
	public void refreshView() {
        if( log.isTraceEnabled() )
            log.trace("DIP: View refresh");
		showNewView(activeForms);
	}

	/**
	 * @return the number of forms currently shown
	 */
	public int showingSize() {
		if( activeForms != null)
			return activeForms.size();
		return 0;
	}

    /**
     * Returns the number of forms currently in the DIP.
     * Includes both visible/invisible stuff.
     * 
     * @return The number of forms currently in the DIP.
     */
    public int addedSize() {
        if( addedForms != null )
            return addedForms.size();
        return 0;
    }

    public String getOnDragOff() {
        return onDragOff;
    }
    /**
     * Only stored; no drag source is installed here.
     */
    public void setOnDragOff(String onDragOff) {
        this.onDragOff = onDragOff;
    }
    public String getOnDropOn() {
        return onDropOn;
    }
    /**
     * Setting the drop handler name also makes this panel a drop target.
     */
    public void setOnDropOn(String onDropOn) {
        this.onDropOn = onDropOn;
        setUpDND();
    }
    
    private static final String DND_KEY = "DNDDropTargetListener";
    /**
     * The DropTarget is cached as a client property, so repeated calls create at most one target
     * and one listener.
     */
    private void setUpDND(){
        DropTarget target = (DropTarget)getClientProperty(DND_KEY);
        if( target == null ){
            target = new DropTarget(this, new OWFormDropListener(this, null));
            putClientProperty(DND_KEY, target);
        }
    }

	/**
	 * Returns the index of a 'visible' or 'active' form in the DIP.
	 * Non-active forms, or forms not added to the DIP will return -1.
	 * 
	 * @param sibling
	 * @return the index of a added sibling, -1 if it doesn't exist.
	 */
	public int getIndexOfActiveForm(IOWRuntimeForm sibling) {
		if( activeForms != null )
			return activeForms.indexOf(sibling);
		return -1;
	}

    /**
     * Finds the shown form nearest a drop point and records on it "__owsiblinginfoindex", its
     * index, and "__owsiblinginfoplacement": -1 inside, 1 above, 3 below, 2 left, 4 right. The
     * first form in display order that matches wins. Returns null when no form is shown.
     */
    public IOWRuntimeForm getClosestSibling(Point pt) {
        OWFCParentPanel panel = null;
        if( activeForms != null ){
            Iterator it = activeForms.iterator();
            Rectangle self = getBounds();
            if( log.isTraceEnabled() )
				log.trace("DIPRect : " + self);
            if( log.isTraceEnabled() )
				log.trace("Point : " + pt);

            int i = 0;
            while(i < activeForms.size()){
            	if( log.isTraceEnabled() )
            		log.trace("Check form in index : " + i);
                panel = (OWFCParentPanel)activeForms.elementAt(i);
                Rectangle rect = null;
                
                // Clears any placement left from an earlier call, but only on forms visited before
                // the match; later forms keep their old values.
                panel.putUserProperty("__owsiblinginfoplacement",null);
                panel.putUserProperty("__owsiblinginfoindex",null);

                rect = panel.getBounds();
                
				if( log.isTraceEnabled() )
					log.trace("Rext : " + rect);
                
                // getBounds is in the parent's coordinate space, which is internalPanel, so pt
                // must be in that space too. For example, with bounds (10,20,100,50) the point
                // (50,40) is inside and gets -1.
                if( pt.getY() >= rect.getY() && pt.getY() <=  rect.getY() + rect.getHeight() &&
                		pt.getX() >= rect.getX() && pt.getX() <= rect.getX() + rect.getWidth() ){
                		// inside
                    panel.putUserProperty("__owsiblinginfoplacement",new Integer(-1));
                    panel.putUserProperty("__owsiblinginfoindex",new Integer(i));
                	return panel;
                }else if( pt.getY() <= rect.getY() && pt.getY() >= rect.getY() - yoffset &&  
                		pt.getX() >= rect.getX() && pt.getX() <= rect.getX() + rect.getWidth() ){
                		// top
                        panel.putUserProperty("__owsiblinginfoplacement",new Integer(1));
                        // The band above the form is yoffset pixels high. With bounds
                        // (10,20,100,50) and yoffset 5, the point (50,17) lies in it and gets 1.
                        panel.putUserProperty("__owsiblinginfoindex",new Integer(i));
					if( log.isTraceEnabled() )
						log.trace("A top event");
                		return panel;
                }else if( pt.getY() >= rect.getY() && pt.getY() <=  rect.getY() + yoffset + rect.getHeight() && 
                		pt.getX() >= rect.getX() && pt.getX() <= rect.getX() + rect.getWidth() ){
                		// bottom
                        panel.putUserProperty("__owsiblinginfoplacement",new Integer(3));
                        // The point is not inside the form, so this test passes only in the
                        // yoffset band under it; with the same bounds, (50,73) gets 3.
                        panel.putUserProperty("__owsiblinginfoindex",new Integer(i));
    					if( log.isTraceEnabled() )
    						log.trace("A bottom event");
                		return panel;
                }else if( pt.getX() <= rect.getX() && pt.getX() >= rect.getX() - xoffset && 
                		pt.getY() >= rect.getY() && pt.getY() <= rect.getY() + rect.getHeight() ){
                		// left
                        panel.putUserProperty("__owsiblinginfoplacement",new Integer(2));
                        // The band to the left of the form is xoffset pixels wide and spans the
                        // form's height.
                        panel.putUserProperty("__owsiblinginfoindex",new Integer(i));
    					if( log.isTraceEnabled() )
    						log.trace("A left event");
                		return panel;
                }else if( pt.getX() >= rect.getX() && pt.getX() <= rect.getX() + xoffset + rect.getWidth() &&
                		pt.getY() >= rect.getY() && pt.getY() <= rect.getY() + rect.getHeight() ){
                		// right
                        panel.putUserProperty("__owsiblinginfoplacement",new Integer(4));
                		// Because the point is not inside the form, this test passes only in the
                		// xoffset band to its right.
                		panel.putUserProperty("__owsiblinginfoindex",new Integer(i));
    					if( log.isTraceEnabled() )
    						log.trace("A right event");
                		return panel;
                }
                i++;
            }
            // no match: place after the last active form
            if( panel != null ){
				// With no match, the last shown form is returned with index activeForms.size(),
				// which places the drop after every shown form.
				panel.putUserProperty("__owsiblinginfoplacement",new Integer(-1));
            	panel.putUserProperty("__owsiblinginfoindex",new Integer(activeForms.size()));
                	return panel;
            }
        }
		if( log.isTraceEnabled() )
			log.trace("Not sure if this should be possible?");
        return null;
    }

    public Point getScrollPoint(){
        return scrollPoint;
    }

    public void setScrollPoint(Point scrollPoint){
        this.scrollPoint = scrollPoint;
    }
    
    /**
     * Set only through setLayoutData; it is null unless a grid layout was requested.
     */
    IOWLayoutData layoutData = null;
    /**
     * Accepts only OWGridLayoutData and throws RuntimeException for anything else, including null.
     * The OWGridLayout2 it installs stays in place, because showNewView does not replace a grid
     * layout.
     */
    public void setLayoutData(IOWLayoutData layoutData){
        if( layoutData == null ||!(layoutData instanceof OWGridLayoutData) )
            throw new RuntimeException("Layouts other than OWGridLayoutData not yet implemented");
        this.layoutData = layoutData;
        internalPanel.setLayout(new OWGridLayout2((OWGridLayoutData)layoutData));
    }
    /**
     * Always installs a BorderLayout and ignores the argument, so the scroll pane stays in the
     * centre of this panel.
     */
    public void setLayout(LayoutManager layout){
        super.setLayout(new BorderLayout());
    }
    
    /**
     * A null id passes. An id containing "." or "," throws, since the comma separates class and id
     * in form keys; any other id returns true.
     */
    public static final boolean validateFormID(IOWRuntimeForm form,String FormID) throws IllegalArgumentException{
        if( FormID == null )
            return true;
		if( FormID.indexOf(".") != -1 || FormID.indexOf(",") != -1 ) throw new IllegalArgumentException("The added form ID cannot Contain \".\" or \",\" characters");
        return true;
	}
	
	/**
	 * Returns pID as given, untrimmed, when it has a non-blank character; otherwise it derives an
	 * id from the formatted form name.
	 */
	public static String getValidFormID(String pID,String pFormName){
		if( pID == null || (pID != null && pID.trim().length() == 0)  ){
			pFormName = OWRuntimeFormUtil.formatClassName(pFormName);
            // For example, if formatClassName returns "app.Orders", the id is "app_Orders".
            // Replacing the dots lets the generated id pass validateFormID.
            String ret = pFormName.replace('.','_');
            if( log.isDebugEnabled() ){
				log.debug("!!!!!!!!!!!!!!!");
				log.debug("ret = " + ret);
				log.debug("pID = " + pID);
				log.debug("!!!!!!!!!!!!!!!");
            }
			return ret;
		}
		return pID;	
	}
}
