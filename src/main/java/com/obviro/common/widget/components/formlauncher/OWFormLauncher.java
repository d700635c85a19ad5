/*
 * Hosts runtime forms inside a Swing panel and displays them through one of three views: an MDI
 * desktop, free frames and dialogs, or a browser view. OWFormLauncherModel keeps track of the open
 * containers, and the views only display them. Opening a form goes through internalShowPanel,
 * which either has the model create a container and wires it into the form controller, or reuses
 * an existing container and moves it into the current view when needed. Closing goes through
 * removePanelOnCloseCheck: it asks the form's onClosing, moves activation to the previously
 * focused form, then detaches the form from the controller, the model and its view. While
 * showDialog runs, currentDialog redirects title, property and selection calls to the dialog, and
 * model "FormListChange" events are re-fired to listeners registered on the launcher.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.apps.sce.guibuilder.propsheet.OWImagePropertyUtils;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.obviro.runtime.IOWApplicationGENERIC;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWFormController;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JDesktopPane;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.Border;

import org.apache.log4j.Logger;

public class OWFormLauncher extends JPanel
implements IOWApplicationGENERIC, PropertyChangeListener, IOWFormLauncherModel {
	private static final Logger log = Logger.getLogger(OWFormLauncher.class);
	/**
	 * Read once at class load; Boolean.getBoolean gives true only when the system property equals
	 * "true" (case ignored), and only then does addPanel print its timing.
	 */
	protected static final boolean timingDebugOn = Boolean.getBoolean("com.obviro.evbelix.gui.performance.debug");

	private static final String EVBELIX_HOME;
	private static final String DEFAULT_SETTINGS_FILE;

	static {
		EVBELIX_HOME=System.getProperty("evbelix.home");
		// Per-user settings path; for example home "/opt/ev" and user "u1" on a Unix file system
		// give "/opt/ev/lib/u1_formsettings.properties".
		DEFAULT_SETTINGS_FILE=EVBELIX_HOME 
		+File.separator
		+"lib"
		+File.separator
		+System.getProperty("user.name")
		+"_formsettings.properties";
	}	
	/**
	 * Loaded in the constructor, written back by storeProperties, and handed out through
	 * getProperties.
	 */
	private Properties formProps;

	private OWFreePanelView freePanelView;
	private OWMDIPanelView mdiPanelView;
	private OWBrowserPanelView browserPanelView;
	private OWFormLauncherModel model;
	private OWFormController formController;
	private boolean maximizeOnOpen;
	private boolean centerOnOpen;
	/**
	 * Set by showDialog before the dialog is shown and cleared in its finally block, or earlier
	 * when removePanelOnCloseCheck hides it; while non-null, getSelectedPanelContainer,
	 * setFormTitle and setFormProps act on the dialog.
	 */
	private IOWLaunchableFrame currentDialog;
	/**
	 * Receives the FormListChange events re-fired from propertyChange, in the order they were
	 * added.
	 */
	private Vector vectorListChangeListener =new Vector();
	/**
	 * Non-null only between the model creating or re-adding a container in internalShowPanel and
	 * the view showing it; the abort path clears it too.
	 */
	private IOWLaunchableFrame frameToBeShown = null;
	private OWImageInfo imageInfo;
	// 1 = MDI view, 2 = free (internal frame) view, 3 = browser view
	private int viewType = 1;
	/**
	 * Ids of forms whose close is in progress, so a removePanel call made during that form's own
	 * closing returns at once instead of nesting a second close.
	 */
	private TreeSet closingPanels = new TreeSet();

	/**
	 * The model is created first and this launcher registers as its listener, so model events
	 * during later setup reach propertyChange; a missing settings file leaves formProps empty.
	 */
	public OWFormLauncher() {
		try{
			model = new OWFormLauncherModel(this);
			model.addPropertyChangeListener(this);
			formProps=new Properties();
			try{
				formProps.load(new FileInputStream(DEFAULT_SETTINGS_FILE));	
			}catch(Exception ex){
				//==> the file doesn't yet exist, do nothing and the file will be created when the settings are stored			
			}
		}catch(Exception ex){
			if(log.isTraceEnabled())
				log.trace("",ex);
		}
		// The three views are built after the model, and only the MDI view is attached at first,
		// matching viewType 1.
		mdiPanelView = new OWMDIPanelView();
		browserPanelView = new OWBrowserPanelView();
		freePanelView = new OWFreePanelView();
		this.setLayout(new BorderLayout());
		this.add(mdiPanelView, BorderLayout.CENTER);
		this.viewType = 1;
		this.maximizeOnOpen = true;
		this.centerOnOpen = false;
		this.currentDialog = null;	
	}

	public Properties getProperties(){
		return formProps;
	}

	/**
	 * Only in MDI view does the model save each open container's position first; all properties
	 * then go to the settings file, and any failure is printed rather than thrown.
	 */
	public void storeProperties(){
		try{
			if(viewType==1){
				//==> Set Default Positions for all open Forms
				Vector panelContainers = this.model.getPanelContainers();
				if(panelContainers!=null){
					for(int i=0; i< panelContainers.size() ; i++){
						IOWLaunchableFrame currentPanelContainer = (IOWLaunchableFrame)panelContainers.get(i);
						model.savePosition(currentPanelContainer);	
					}
				}
			}
			formProps.store(new FileOutputStream(DEFAULT_SETTINGS_FILE),"Form Settings");
		}catch (Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * Finds the form that encloses the given launcher and points its controller at that launcher;
	 * with no enclosing form nothing changes.
	 */
	public void setFormLauncherOnMainFormController(IOWFormLauncher formLauncher){
		IOWRuntimeForm mainForm=null;
		mainForm = OWRuntimeFormUtil.getParentForm(formLauncher);
		if(mainForm!=null){
			((OWFCParentPanel) mainForm).getFormController().setCurrentFormLauncher(formLauncher);
		}
	}

	public IOWFormController getParentFormController() {
		return OWRuntimeFormUtil.getFormControllerForContainer(this);
	}
	
	/**
	 * Also colours the MDI and browser views, but not the free view; the null checks matter
	 * because Swing can call this from the JPanel constructor, before the views exist.
	 */
	public void setBackground(Color color){
		super.setBackground(color);
		if(mdiPanelView!=null)
			mdiPanelView.setBackground(color);
		if(browserPanelView!=null)
			browserPanelView.setBackground(color);
	}

	/**
	 * Same propagation as setBackground; the free view is left out here too.
	 */
	public void setBorder(Border border){
		super.setBorder(border);
		if(mdiPanelView!=null)
			mdiPanelView.setBorder(border);
		if(browserPanelView!=null)
			browserPanelView.setBorder(border);
	}

	public Color getBackground(){
		return super.getBackground();
	}
	
	public Vector getForms(){
		return model.getForms();
	}
	
	public Vector getForms(int index){
		return model.getForms(index);
	}
	
	public Vector getForms(Object[] keys){
		return model.getForms(keys);
	}

	/**
	 * Only param[0] is used, and it must be the String key.
	 */
	public IOWRuntimeForm getFormByKey(Object[] param){
		return getFormByKey((String)param[0]);	
	}
	
	/**
	 * Returns null when the model has no container for the key; otherwise returns the form inside
	 * that container.
	 */
	public IOWRuntimeForm getFormByKey(String Key){
		IOWLaunchableFrame panelContainer = model.getPanelContainerByKey(Key);
		if (panelContainer==null) return null;
		return panelContainer.getPanel();
	}

	public JDesktopPane getDesktopPane(){
		return mdiPanelView;
	}

	/**
	 * A null argument keeps the current controller, and the value must be an OWFormController
	 * because it is cast.
	 */
	public void setFormController(IOWFormController formController) {
		if(formController!=null){
			this.formController=(OWFormController) formController;
		}
	}

	/**
	 * Creates a standalone controller parented to this launcher on first use when none was set;
	 * later calls return that same instance.
	 */
	public IOWFormController getFormController() {
		if(formController==null){
			formController = new OWFormController(false);
			formController.setParent(this);
		}
		return formController;
	}
	
	public void formControllerSet(){
	}

	public void initGUI(){	
	}

	public void run(){

	}
	/**
	 * Always a one-element array holding an empty string.
	 */
	public String[] getArgs(){
		return new String[]{""};
	}

	public void cascadeAll(){
		mdiPanelView.cascadeAll();
	}

	public void tileAll(){
		mdiPanelView.tileAll();
	}

	public void setCenterOnOpen(boolean cascade){
		centerOnOpen = cascade;
	}

	public boolean isCenterOnOpen(){
		return centerOnOpen;
	}

	public void setMaximizeOnOpen(boolean max){
		maximizeOnOpen = max;
	}

	public boolean isMaximizeOnOpen(){
		return maximizeOnOpen;
	}

	/**
	 * Only views 1 and 3 are components of this panel, so they are swapped in CENTER; view 2 is
	 * neither removed nor added. For example, going from 3 to 1 removes the browser view and adds,
	 * validates and repaints the MDI view, while going from 1 to 2 leaves no view attached.
	 */
	public void setViewType(int windowType){
		// detach the view currently shown
		switch(viewType){
		case 1:
			remove(mdiPanelView);
			break;
		case 3:
			remove(browserPanelView);
			break;
		}
		
		viewType = windowType;
		switch(viewType){
		case 1:
			add(mdiPanelView, BorderLayout.CENTER);
			mdiPanelView.validate();
			mdiPanelView.repaint();
			break;
		case 3:
			add(browserPanelView, BorderLayout.CENTER);
			browserPanelView.validate();
			browserPanelView.repaint();
			break;
		}
	}

	public int getViewType(){
		return viewType;
	}

	public void setCurrentFormIndex(int index) {
	}
	
	public boolean logon(boolean tryAgain) {
		return true;
	}
	
	public void logoff() {
	}
	
	public void loadForms(Vector Forms, String[] Securities) {
	}
	/**
	 * Does nothing in this launcher.
	 */
	public void setBusy(boolean busy) {	
		
	} // setBusy(boolean)

	/**
	 * The target frame is chosen in this order: the open dialog, then a frame still being shown,
	 * then the selected container; if all three are null the call does nothing.
	 */
	public void setFormTitle(String title) {
		IOWLaunchableFrame currFrame = getSelectedPanelContainer();  		
		if(currentDialog!=null)
			currFrame = currentDialog;
		else{
			if(frameToBeShown!=null)
				currFrame = frameToBeShown;
			else
				if(currFrame == null) {
					return; 
				} // else if

		}
		currFrame.setTitle(title);
	}

	/**
	 * A null info or any Throwable while loading the blob at the info's path gives the
	 * blob-not-found placeholder icon; otherwise the icon is decoded from the blob's bytes.
	 */
	public static ImageIcon getImageIconFromOWImageInfo(OWImageInfo pFormIcon){
		ImageIcon formImageIcon=null;		
		OWBlob formIconBlob=null;
		
		if (pFormIcon!=null){
			try{
				formIconBlob = new OWBlob(pFormIcon.getPath());
			}catch(Throwable t){
			}
		}
		
		if( formIconBlob == null) {
			formImageIcon = OWImageUtils.getBlobNotFoundImageIcon();
		}else{
			formImageIcon = new ImageIcon(formIconBlob.getData());
		}	

		return formImageIcon;
	}

	public void setFormIcon(ImageIcon icon) {	
		if (log.isTraceEnabled())
			log.trace(this.getClass().getName() +
			" (setFormIcon) This deprecated method should be called anymore!");
	} // setFormIcon(ImageIcon)

	/**
	 * The icon goes to getSelectedPanelContainer, so while a dialog is open it lands on the dialog
	 * rather than the selected frame.
	 */
	public void setFormIcon(OWImageInfo formImageIcon) {
		IOWLaunchableFrame currFrame = getSelectedPanelContainer();
		//if no frame is selected we cant set an icon
		if(currFrame == null) {
			if (log.isTraceEnabled())
				log.trace("Frame was null");
			return; 
		} // else if

		//Change Icon in the title of the selected frame
		ImageIcon formImageIconImage= getImageIconFromOWImageInfo(formImageIcon);
		
		// The frame receives the OWImageInfo itself.
		currFrame.setIconImage(formImageIcon);
		
	} // setFormIcon(OWImageInfo)

	/**
	 * Returns the form already registered for this class name and id when there is one; otherwise
	 * it creates the form, initialises it in the current view and adds it to the controller,
	 * without showing it.
	 */
	public IOWRuntimeForm addPanel(String className, String id)
	throws Exception {
		
		IOWRuntimeForm panel;
		if(model.getPanelContainer(className, id) != null) {
			panel = model.getPanelContainer(className, id).getPanel();					
		}
		else {
			long timeInMillis = 0;
			if (timingDebugOn)
				timeInMillis = System.currentTimeMillis();
			
			panel = model.createPanel(className,id);
			model.addPanelInit(getCurrentView(), panel, false);
			((OWFormController)getFormController()).addForm(panel);
			
			if (timingDebugOn){
				String msg = "addPanel(" + className + ")";
				OWUtility.timingDebugOut(System.currentTimeMillis() - timeInMillis, msg, "OWFormLauncher");
			}  
		}
		return panel;
	}

	/**
	 * Like the id overload, but the id is the "id" entry of props, and props are passed to both
	 * creation and initialisation.
	 */
	public IOWRuntimeForm addPanel(String className, Hashtable props)
	throws Exception {		
		IOWRuntimeForm panel;
		
		String id=(String)props.get("id");
		IOWLaunchableFrame panelContainer =	model.getPanelContainer(className, id);
		if(panelContainer != null) {
			panel = panelContainer.getPanel();					
		}
		else {
			long timeInMillis = 0;
			if (timingDebugOn)
				timeInMillis = System.currentTimeMillis();
			
			panel = model.createPanel(className, props);
			model.addPanelInit(getCurrentView(), panel, props, false);
			((OWFormController)getFormController()).addForm(panel);
			
			if (timingDebugOn){
				String msg = "addPanel(" + className + ")";
				OWUtility.timingDebugOut(System.currentTimeMillis() - timeInMillis, msg, "OWFormLauncher");
			}  
		}
		return panel;
	}

	/**
	 * Only the form's class name and id reach internalShowPanel, so the container is looked up by
	 * that pair rather than by the instance.
	 */
	public void showPanel(IOWRuntimeForm form, boolean modal)
		throws Exception{
			internalShowPanel(getCurrentView(), form.getClass().getName(), form.getId(), maximizeOnOpen, modal);
	}

	/**
	 * Takes the class name and id from the form and delegates to the main internalShowPanel.
	 */
	private void internalShowPanel(IOWLaunchablePanelView view, IOWRuntimeForm panel, boolean max, boolean modal)
	throws Exception {
		String className=panel.getClass().getName();
		String id=panel.getId();

		internalShowPanel(view, className, id, max, modal);
	}
	
	/**
	 * @param objectIDorHashTable should only be an ID or Hashtable
	 */
	private void internalShowPanel(IOWLaunchablePanelView view,
								   String className,
								   Object objectIDorHashTable,
								   boolean max,
								   boolean modal)
	throws Exception{

	// Whether the container is maximised comes from the maximizeOnOpen field copied into the view,
	// not from the max argument; the optional third element of the args sets modality.
	if(log.isTraceEnabled())log.trace(this.getClass().getName() + "." +
										"internalShowPanel -> " +
										"START");

	OWFormController fc = (OWFormController) getFormController();
	String id = null;
	Hashtable props = null;
	IOWLaunchableFrame pSelectedPanelContainer = null;
	// Captured before any change, so in browser view the form that was selected can still be
	// deactivated.
	pSelectedPanelContainer = model.getSelectedPanelContainer();
	//Check the type of the objectIDOrHashTable Param. This should be a String or a
	//Hashtable. Workout which one and then assign the object to the correct type for
	//later use and reference
	if(objectIDorHashTable instanceof String){
		id = (String)objectIDorHashTable;
		if(log.isTraceEnabled())log.trace(this.getClass().getName() + "." +
										"internalShowPanel -> " +
										"StringID = " + id);
	} // if
	else{
		props = (Hashtable)objectIDorHashTable;
		// A null Hashtable leaves id null, and lookup then uses a null id.
		if(props != null) id = (String)props.get("id");
		if(log.isTraceEnabled())log.trace(this.getClass().getName() + "." +
			"internalShowPanel -> " +
			"ID From Hashtable = " + id);
	} // else

	// Recorded before the lookup, so the model knows the last key even when launching is aborted
	// later.
	model.setLastKeyLaunched(className,id);

//Before the form is shown, deactivate the currently selected panel (browser view only).
//On the first open there is no selected frame yet.
if(viewType==3){
	if( pSelectedPanelContainer != null){
		IOWRuntimeForm selectedForm = pSelectedPanelContainer.getPanel();
		selectedForm.onDeactivate();
	} // if
}				

IOWLaunchableFrame panelContainer=model.getPanelContainer(className, id);
IOWRuntimeForm panel;

// The launcher is set on both this controller and the enclosing form's controller before any form
// is created or shown.
fc.setCurrentFormLauncher(this);
setFormLauncherOnMainFormController(this);

if(panelContainer==null){
	if(log.isTraceEnabled())log.trace(this.getClass().getName() + "." +
									"internalShowPanel -> " +
									"got panel container frame was null");
	
	// Copied into the view before model.addPanel, so the new container is created with the
	// launcher's current open settings.
	view.setMaximizeOnOpen(maximizeOnOpen);
	view.setCenterOnOpen(centerOnOpen);
	//createPanel and addPanelInit
	if(objectIDorHashTable instanceof String){
		model.addPanel(view, className, id,modal);
	} // if
	else{
		model.addPanel(view, className,id,props,modal);
	} // if

	// model.addPanel returns nothing, so the new container is fetched again by class name and id.
	panelContainer=model.getPanelContainer(className,id);
	//remember the frame being shown so setFormTitle can reach it
	frameToBeShown = panelContainer;

	panel = panelContainer.getPanel();
	((OWFCParentPanel) panel).setFormController(fc,true);

	// User properties are applied before the form joins the controller, and form properties after;
	// the _abortLaunch check follows all three so any value set during them is seen.
	model.updateUserProps(panel);
	fc.addForm(panel);	
	model.updateFormProps(panel);

	Boolean internal;
	// On abort the form is never shown: the progress bar stops and the container goes through the
	// normal close path, which still calls its onClosing. The launch then fails with
	// OWFormLauncherException code 1.
	if (((internal=(Boolean) panel.getUserProperty("_abortLaunch")) != null) && internal.booleanValue()) {
		model.stopProgressBar();
		frameToBeShown = null;
		removePanel(panelContainer);
		throw new OWFormLauncherException(this,1);
	} // if

	view.showPanel(panelContainer);	
	//the frame is shown now
	frameToBeShown = null;

}
else{
	if(log.isTraceEnabled())log.trace(this.getClass().getName() + "." +
									"internalShowPanel -> " +
									"got panel container frame WAS NOT null");

	// An existing container only gets its modal flag updated before it is shown again.
	panelContainer.setModal(modal);
		
	panel = panelContainer.getPanel();
		
	// The container belongs to a different view, for example one opened in MDI before
	// setViewType(3). It is removed and the same form instance is re-added to the current view,
	// then wired and shown as if new.
	if(!view.isContainerClass(panelContainer.getClass())){
		if(log.isTraceEnabled())log.trace(this.getClass().getName() + "." +
										"internalShowPanel -> " +
										"frame IS NOT a container in view");

		//remove form on model
		removePanel(panelContainer);
		model.addPanel(view, panel,modal);
		//recup the panelcontainer added
		panelContainer=model.getPanelContainer(className,id);
		//remember the frame being shown so setFormTitle can reach it
		frameToBeShown = panelContainer;
		((OWFCParentPanel) panel).setFormController(fc, true);

		model.updateUserProps(panel);		
		fc.addForm(panel);
		model.updateFormProps(panel);

		view.showPanel(panelContainer);
		//the frame is shown now
		frameToBeShown = null;
	}
	else {
		// The container already fits this view, so it is only reattached to the controller and
		// shown.
		if(log.isTraceEnabled())log.trace(this.getClass().getName() + "." +
										"internalShowPanel -> " +
										"frame is a container in view");

		//tells controller that the form is in parent
		((OWFCParentPanel) panel).setFormController(fc,true);
	view.showPanel(panelContainer);
	}
}

// In browser view the shown form becomes the controller's current form and gets onVisible, after
// it is on screen.
if(viewType==3){
	fc.setCurrentForm(panel);
	panel.onVisible();
}

// The model is told about the panel on every path, including when an existing container is only
// re-shown.
model.informListChangeListener("","Add_PANEL",panelContainer);

model.stopProgressBar();
}

/**
 * While a dialog is open, only the "_title" entry is used, as the dialog's title, and the model is
 * not updated; otherwise everything goes to the model.
 */
public void setFormProps(String formClassName, String id, Hashtable props) 
throws RuntimeException {
	if (log.isTraceEnabled()) log.trace("OWFormLauncher.setFormProps  START ");
	if (log.isTraceEnabled()) log.trace("Panel Class Name : "+formClassName+" ID: "+id);
	
	if (currentDialog!=null){
		if (log.isTraceEnabled()) log.trace("Its a dialog, so returning!!!!!!");
		((JDialog)currentDialog).setTitle((String) props.get("_title"));
		return;
	}
	if (log.isTraceEnabled()) log.trace("About to set to this model : "+model.getClass().getName());
	model.setFormProps(formClassName, id, props);
	if (log.isTraceEnabled()) log.trace("OWFormLauncher.setFormProps  END ");
}

/**
 * Expects exactly {class name, id, Hashtable}.
 */
public void setFormProps(Object[] params) {
	String formClassName=(String)params[0];
	String id=(String)params[1];
	Hashtable props=(Hashtable)params[2];
	
	setFormProps(formClassName, id, props);
}

private void internalShowPanelFromFrame(IOWLaunchableFrame frame){
	internalShowPanelFromFrame(frame, true);
}

/**
 * The last key is recorded even for a null frame, which then returns. Views are tested in the
 * order free, browser, then MDI as fallback; selectFrame is passed to the model's selection.
 */
private void internalShowPanelFromFrame(IOWLaunchableFrame frame, boolean selectFrame){
	OWFormController fc = (OWFormController) getFormController();

	model.setLastKeyLaunched(frame);
	if(frame == null) return;
	//IOWLaunchablePanelView showPanel
	if(freePanelView.isContainerClass(frame.getClass()))
	freePanelView.showPanel(frame);
	else if(browserPanelView.isContainerClass(frame.getClass()))
	browserPanelView.showPanel(frame);
	else
	mdiPanelView.showPanel(frame);
	if(log.isTraceEnabled())
		log.trace("OWFormLauncher:showPanel()- Frame ID: " + model.getFrameId(frame));
	model.setSelectedPanelContainer(frame, selectFrame);

	//updates Form launched in current form info (if exists)
	fc.setCurrentFormLauncher(this);
	setFormLauncherOnMainFormController(this);
}


/**
 * params[0] is the class name and params[1] an id String or a Hashtable. params[2] is read as a
 * Boolean only when there are exactly three elements; for example {"a.B", "7"} is non-modal and
 * {"a.B", props, Boolean.TRUE} is modal.
 */
public void showPanel(Object[] params)	throws Exception{
	String className=(String)params[0];
	boolean modal=false;
	if(params.length==3){
		modal=((Boolean)params[2]).booleanValue();
	}
	
	if(params[1] instanceof Hashtable)
		showPanel(className, (Hashtable)params[1],modal);
	else
		showPanel(className, (String)params[1], modal);
}

public void showPanel(String className, String id)
throws Exception{
	showPanel(className,id,false);
}

public void showPanel(String className, String id, boolean modal)
	throws Exception{
		internalShowPanel(getCurrentView(), className, id, maximizeOnOpen, modal);
}

public void showPanel(String className, Hashtable props, boolean modal)
	throws Exception{
		internalShowPanel(getCurrentView(), className, props, maximizeOnOpen, modal);
}

/**
 * Returns null unless there are exactly two elements; with a Hashtable, its "id" entry is the id.
 */
public String showDialog(Object[] params) throws Exception{
	if(params.length!=2)return null;

	String className=(String)params[0];
	String id="";
	if(params[1] instanceof Hashtable){
		Hashtable props = (Hashtable)params[1];
		return showDialog(className, (String)props.get("id"), props);
	}
	else{
		return showDialog(className, (String)params[1]);
	}
}

/**
 * The form is created first, and its icon comes by reflection from the static getRuntimeFormInfo
 * of the class named after the formatted class name plus "GENERIC". If that lookup fails, the
 * trace is printed and the dialog gets no image.
 */
private String showDialog(String className, String id, Hashtable props)
		throws Exception{

	IOWRuntimeForm dialogForm=null;
	Class dialogFormClass;
	Method staticMethodGetRuntimeFormInfo=null;
	Object runtimeFormInfo=null;
	String formClassName="";
	ImageIcon formIcon=null;
	Image dialogImage=null;
	OWFormController fc = (OWFormController) getFormController();
	IOWLaunchableFrame selectedFrame = model.getSelectedPanelContainer();
	try{
		if(props==null)
			dialogForm = model.createPanel(className,id);
		else
			dialogForm = model.createPanel(className, props);
		try{
			formClassName=OWRuntimeFormUtil.formatClassName(className);
			dialogFormClass = Class.forName(formClassName+"GENERIC");
			staticMethodGetRuntimeFormInfo = dialogFormClass.getMethod("getRuntimeFormInfo",(Class[])null);
			runtimeFormInfo = staticMethodGetRuntimeFormInfo.invoke(null,(Object[])null);
			formIcon=OWImagePropertyUtils.getJavaImageIconFromImageInfo(((OWRuntimeFormInfo)runtimeFormInfo).getIconInfo());
		}catch (Exception ex){
			ex.printStackTrace();
		}
		if(formIcon!=null)dialogImage=formIcon.getImage();
		if (log.isTraceEnabled())log.trace("FormLauncher DIalog name : "+dialogForm.getClass().getName());
		IOWLaunchableFrame dialog = freePanelView.getDialog(this,dialogForm,dialogImage);

		// From here until the finally block, getSelectedPanelContainer and setFormTitle target
		// this dialog.
		currentDialog = dialog;

		model.updateUserProps(dialogForm);

		((OWFCParentPanel)dialogForm).setFormLauncher(this);
		
		dialogForm.setFormController(fc);
		model.updateFormProps(dialogForm);	

		model.stopProgressBar();
		// Passing false shows the dialog without making it the model's selected container, so the
		// underlying frame stays selected.
		internalShowPanelFromFrame(dialog, false);
		if(model instanceof OWFormLauncherModel)
			model.addDialogInit(getCurrentView(),dialogForm, (OWDialog)dialog,props,true);
		fc.addForm(dialogForm);		

		((JDialog) dialog).setVisible(true);		
		// When setVisible returns, the form that was selected before the dialog gets onActivate
		// again, if it exists.
		if (selectedFrame != null && selectedFrame.getPanel() != null) {
			IOWRuntimeForm selectedForm = selectedFrame.getPanel(); 
			selectedForm.onActivate();
		}
	}catch(Exception ex){
		throw ex;
	}
	finally{
		// Always cleared, also when creating or showing the dialog fails.
		currentDialog = null;
	}
	return dialogForm.getId();
}
	/**
	 * Forwards window events to form lifecycle calls; the form selected before the dialog is
	 * captured once, at construction.
	 */
	class myWindowAdapter extends WindowAdapter {
		IOWRuntimeForm prevForm, dialogForm;
		OWFormLauncherModel model;
		IOWLaunchableFrame prevFrame;
		OWFormController fc;

		public myWindowAdapter(IOWLaunchableFrame prevFrame,IOWRuntimeForm form,OWFormLauncherModel model,OWFormController controller){
				this.fc=controller;
				if(prevFrame!=null&& prevFrame.getPanel()!=null)
					prevForm=prevFrame.getPanel();
				else
					prevForm=null;
				this.model=model;
				this.prevFrame=prevFrame;
				this.dialogForm=form;
				
				
		}
		/**
		 * If the dialog form's onClosing returns false nothing else happens; otherwise the earlier
		 * form is reactivated before the dialog form is deactivated and closed.
		 */
		public void windowClosing(WindowEvent e) {
			if (!dialogForm.onClosing())
				return;
			if (prevForm != null)
				prevForm.onActivate();
			dialogForm.onDeactivate();
			dialogForm.onClose();
		}

		/**
		 * The earlier form is deactivated first; the dialog form then gets onShow and then
		 * onActivate.
		 */
		public void windowOpened(WindowEvent e) {
			if (prevForm != null)
				prevForm.onDeactivate();
			dialogForm.onShow();
			dialogForm.onActivate();
		}

	}

public String showDialog(String className, String id) throws Exception{
	return showDialog(className, id, null);
}

/**
 * props are stored with the model through putFormInfo under their "id" entry, and the dialog is
 * then opened from class name and id alone.
 */
public String showDialog(String className, Hashtable props) throws Exception{
	model.putFormInfo(className,(String)props.get("id"),null,props);
	return showDialog(className, (String)props.get("id"));
}

public String getFormKey(String formClassName, String formId){
	return model.getFormKey(formClassName, formId);
}

public String getFormKey( IOWRuntimeForm form){
	return getFormKey(form.getClass().getName(),form.getId());
}

/**
 * params[0] is either a form, whose class name and id are used, or a class name followed by an id
 * in params[1].
 */
public String getFormKey(Object[] params){
	String key="";
	if(params[0] instanceof IOWRuntimeForm)
		key =getFormKey((IOWRuntimeForm)params[0]);
	else
		key = getFormKey((String)params[0],(String)params[1]);
	return key;
}

public void hidePanel(String formClassName, String formId){
	
}

public void removePanel(IOWLaunchableFrame panelContainer){
	removePanelOnCloseCheck(panelContainer);
}

/**
 * Returns false when there is no container or form, or when onClosing refuses; returns true when
 * the panel is removed or its close is already under way.
 */
public boolean removePanelOnCloseCheck(IOWLaunchableFrame panelContainer){
	if(panelContainer == null) return false;
	IOWRuntimeForm form = panelContainer.getPanel();
	if(form == null) return false;
	String id = form.getId();
	if(id!=null) {
		// A nested call for an id being closed, for example from form "7"'s own onClosing, returns
		// true here and leaves the removal to the outer call; forms with a null id skip this
		// check.
		if(closingPanels.contains(id)) {
			return true;
		}
		closingPanels.add(id);
	}
	// A refusal releases the id, so a later close attempt is checked again.
	if(!form.onClosing()) {
		if(id!=null) {
			closingPanels.remove(id);
		}
		return false;
	}
	
	//	 It is necessary to store Selected Panel Container Selected, 
	//	because we can call from form onCloseCheck method removePanel
	//	so deactivate or activate on form must be call
	//  but remove was be blocked!!
	IOWLaunchableFrame selectedPanelContainer =
			model.getSelectedPanelContainer();

	IOWLaunchableFrame previousPanelContainer = null;
	if(log.isTraceEnabled())
		log.trace("OWFormLauncher:removePanel()- Size: " + model.getPanelCount());

	// The previous focus is worked out while the closing container is still in the model.
	previousPanelContainer = model.getPreviousFocusPanelContainer(panelContainer);
	IOWRuntimeForm selectedIOWForm= null;
	IOWRuntimeForm previousIOWForm = null;
	if(selectedPanelContainer!= null){
		selectedIOWForm = selectedPanelContainer.getPanel();
	}	
	if(previousPanelContainer!= null){
		previousIOWForm = previousPanelContainer.getPanel();
	}	

	if(log.isTraceEnabled()){
		if(selectedPanelContainer != null)
						log.trace("Selected Frame Title: " + selectedPanelContainer.getTitle());
					else
						log.trace("Selected Frame was NULL");
					if(previousPanelContainer != null)
						log.trace("Prev Frame Title: " + previousPanelContainer.getTitle());
					else
						log.trace("Prev Frame was NULL");
	}
	// The selected form is deactivated even when the container being closed is a different one.
	if (selectedIOWForm != null) {
		selectedIOWForm.onDeactivate();
		if(log.isTraceEnabled())
			log.trace("Did a Close on : " + selectedPanelContainer.getTitle());
	}
	// The previous form is activated only when both forms exist and are different objects.
	if ((previousIOWForm != null) && 
			(selectedIOWForm!= null) && 
				(previousIOWForm != selectedIOWForm)) {
		previousIOWForm.onActivate(); 
		if(log.isTraceEnabled())
						log.trace("Did an Activate  on : " + previousPanelContainer.getTitle());
	}
			
			if(panelContainer !=null){
				if(log.isTraceEnabled())	log.trace("remove panel:  pPanelContainer wasn't null");
				// With at most one container left, the selection is simply cleared.
				if(model.getPanelCount() <=1){
					//Only 1 frame hence no need to change anything (i.e. we set the 
					// reference to the selected frame to null
					if(log.isTraceEnabled())log.trace("remove panel:  panel count <=1");
					model.setSelectedPanelContainer(null);
}
				else	if(selectedPanelContainer != null){
					if(log.isTraceEnabled())log.trace("remove panel:  there was a selected frame");
			// When the selected container is the one closing, the previous container is shown
			// without selecting it, and its form gets onActivate.
			if(panelContainer.equals(selectedPanelContainer)){
							internalShowPanelFromFrame(previousPanelContainer, false);
							
							IOWRuntimeForm panelPrev = previousPanelContainer.getPanel(); 
				if(panelPrev!=null) {
					panelPrev.onActivate();
				}
			} 
		}
		// Removal depends on the container's view class. Free and MDI containers leave the
		// controller and model before the view closes them; in the browser view the view closes
		// the container first, with the form captured beforehand.
		if(freePanelView.isContainerClass(panelContainer.getClass())){
			if(getFormController() != null) {
				((OWFormController)getFormController()).removeForm(panelContainer.getPanel());
				panelContainer.getPanel().setFormController(null);
			}
			model.removePanel(panelContainer);
			freePanelView.closePanel(panelContainer);
		}
		else if(browserPanelView.isContainerClass(panelContainer.getClass())) {
			IOWRuntimeForm panelForm=panelContainer.getPanel();
			browserPanelView.closePanel(panelContainer);			
			if(getFormController() != null) {
				((OWFormController)getFormController()).removeForm(panelForm);
				panelContainer.getPanel().setFormController(null);
			}
			model.removePanel(panelContainer);
			browserPanelView.validate();
			browserPanelView.repaint();
		}
		else{			
			if(getFormController() != null) {
				((OWFormController)getFormController()).removeForm(panelContainer.getPanel());
				panelContainer.getPanel().setFormController(null);
			}
			model.removePanel(panelContainer);
			mdiPanelView.closePanel(panelContainer);
			mdiPanelView.validate();
			mdiPanelView.repaint();
		}
				
			}
	// Released on success, so the same id can be opened and closed again.
	if(id!=null) closingPanels.remove(id);
	// Any open dialog is hidden and cleared, whatever panel was removed.
	if(currentDialog!=null) {
		((JDialog)currentDialog).setVisible(false);
		currentDialog=null;
	}
	return true;
	
}

/**
 * Uses getSelectedPanelContainer, so an open dialog is closed before the selected frame.
 */
public void closeSelectedPanelContainer(){
	IOWLaunchableFrame panel = getSelectedPanelContainer();
	OWFormLauncherUtils.closePanelContainer(panel);
}

/**
 * An unknown class name and id give a null container, and the close then returns false without any
 * effect.
 */
public void removePanel(String className, String id){

	IOWLaunchableFrame panelContainer = model.getPanelContainer(className, id);

	if(log.isTraceEnabled()){
		log.trace("removePanel : -> Panel Class Name : "+className+" ID : "+id);
		if(currentDialog!=null)
			log.trace("removePanel : -> CurrentDiagl: "+currentDialog.getPanel().getClass().getName());
	}

	String key=null;
	String formClass="";
	if(currentDialog!=null){
		key=OWRuntimeFormUtil.formatClassName(currentDialog.getPanel().getClass().getName());		
	}	
	formClass=OWRuntimeFormUtil.formatClassName(className);
	if(log.isTraceEnabled())log.trace("removePanel : -> #1: "+key+" #2: "+formClass);
	if(log.isTraceEnabled())log.trace("removePanel : Going through the motions");
	//Go through the motions in case the panel to close is a dialog!
	removePanel(panelContainer);	
}

/**
 * pair is {class name, id}.
 */
public void removePanel(Object[] pair) {
	removePanel((String)pair[0], (String)pair[1]);
}

public void removeSelectedPanel(){
	IOWLaunchableFrame panel=model.getSelectedPanelContainer();
	removePanel(panel);
}

/**
 * An open dialog takes precedence over the model's selection.
 */
public IOWLaunchableFrame getSelectedPanelContainer(){
	if(currentDialog==null){
		if (log.isTraceEnabled())log.trace("Current dialog was null, so fetching from model");
		return model.getSelectedPanelContainer();
	}
	else{
		if (log.isTraceEnabled())log.trace("Current dialog wasn't null, so returning it.....");
		return currentDialog;
	}
}

/**
 * Only FormListChange events are passed on, with their old and new values turned into strings.
 */
public void propertyChange(PropertyChangeEvent event) {

	//Notifies listeners when form(s) are opened/closed
	if (event.getPropertyName().equals("FormListChange") ){
		//this is the name of the property that is changing, we set in the model
		//need to inform any property listeners of this change
		informListChangeListener(event.getOldValue().toString(), event.getNewValue().toString());
	}
}

/**
 * The Vector allows duplicates, so a listener added twice is notified twice, and one remove call
 * removes only its first entry.
 */
public void addPropertyChangeListener(PropertyChangeListener listener){
	vectorListChangeListener.addElement(listener);		
}

public void removePropertyChangeListener(PropertyChangeListener listener){
	vectorListChangeListener.removeElement(listener);
}

/**
 * One event with this launcher as source is built and sent to every listener in order.
 */
private void informListChangeListener(String oldValue, String newValue){
	if (vectorListChangeListener.size()>0){
		PropertyChangeEvent event = new PropertyChangeEvent(this,"FormListChange",oldValue,newValue);
		for(int t=0; t<vectorListChangeListener.size();t++){
			//fire the event on each registered listener
			((PropertyChangeListener)vectorListChangeListener.get(t)).propertyChange(event);				
		}
	}
}

public Vector getAllFrameId(){
	return model.getAllFrameId();
}

public Vector getAllFormInfo(){
	return model.getAllFormInfo();
}

public OWFormLauncherFormInfo getFormInfo(String formClassName, String id){
	return model.getFormInfo(formClassName,id);
}

/**
 * The model picks the container; a null result is recorded as the last key and then ignored.
 */
public void showFirstPanelContainer() {
	internalShowPanelFromFrame(model.getFirstPanelContainer());
}

public void showNextPanelContainer() {
	internalShowPanelFromFrame(model.getNextPanelContainer());
}

public void showPreviousPanelContainer() {
	internalShowPanelFromFrame(model.getPreviousPanelContainer());
}

public void showLastPanelContainer() {
	internalShowPanelFromFrame(model.getLastPanelContainer());
}	

/**
 * For a null image both views get a null Image, even though the placeholder icon is built;
 * otherwise both get the loaded Image. The free view is untouched, and the info is kept for
 * getImage.
 */
public void setImage(OWImageInfo image)
{

	ImageIcon formImageIcon=null;

	formImageIcon = getImageIconFromOWImageInfo(image);
	if(image==null){

		mdiPanelView.setImage((Image)null);
		browserPanelView.setImage((Image)null);
	}else{
		mdiPanelView.setImage(formImageIcon.getImage());
		browserPanelView.setImage(formImageIcon.getImage());
	}
	imageInfo = image;
	
}

public OWImageInfo getImage(){
	return imageInfo;
}
private String helpID = "";
private String messageID = "";
private String themeID = "";
private String subThemeID = "";
private String themeCompID = "";

private String tag = "";
private String reserved1Tag="";
private String reserved2Tag="";
private IOWRTGComponentAttribState componentAttribState = null;

public void setThemeCompID(String themeCompID){	
	this.themeCompID = themeCompID;
}

public String getThemeCompID(){	
	return this.themeCompID;
}

public void setTag(String tag){
	this.tag = tag;
}
public String getTag(){
	return this.tag;
}

public String getReserved1Tag(){
	return reserved1Tag;
}
public void setReserved1Tag(String reserved1Tag){
	this.reserved1Tag = reserved1Tag;
}
public String getReserved2Tag(){
	return reserved2Tag;
}
public void setReserved2Tag(String reserved2Tag){
	this.reserved2Tag = reserved2Tag;
}
public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState){	
	this.componentAttribState = componentAttribState;
}

public IOWRTGComponentAttribState getComponentAttribState(){
	return this.componentAttribState;
}
public void setHelpID(String helpID){
	this.helpID = helpID;
}
public String getHelpID(){
	return this.helpID;
}
public void setMessageID(String messageID){
	this.messageID = messageID;
}

public String getMessageID(){
	return this.messageID;
}

public void setThemeID(String themeID){
	this.themeID = themeID;
}

public String getThemeID(){
	return this.themeID;
}

public void setSubThemeID(String subThemeID){
	this.subThemeID = subThemeID;
}

public String getSubThemeID(){
	return this.subThemeID;
}

/**
 * Image layout settings live only on the MDI view; the browser view keeps its own.
 */
public void setImageCentered(boolean centered) {
	mdiPanelView.setImageCentered(centered);
}

public boolean isImageCentered() {
	return mdiPanelView.isImageCentered();
}

public int getImageStretchType() {
	return mdiPanelView.getImageStretchType();
}

public void setImageStretchType(int imageStretchType) {
	mdiPanelView.setImageStretchType(imageStretchType);
}

public void close(){
}	
public void minimizeWindow(){
}	
public void maximizeWindow(){
}	

	public boolean isLast() {
		return this.model.isLast();
	}

	public boolean isFirst() {
		return this.model.isFirst();
	}
	
	/**
	 * The role is boxed because the model takes an Integer.
	 */
	public void addNavigationControl(String controlName, int componentRole) {
		model.addNavigationControl(controlName, new Integer(componentRole));
	}
	
	/**
	 * params[1] is read only when there are exactly two elements; when it is absent or null the
	 * role is COMP_ROLE_GENERIC.
	 */
	public void addNavigationControl(Object[] params) {
		String controlName = (String)params[0];
		Integer componentRole = null; 
		if(params.length==2)componentRole = (Integer)params[1];
		if(componentRole==null) componentRole=COMP_ROLE_GENERIC;
		addNavigationControl(controlName, componentRole);
	}
	
	public void removeNavigationControl(String controlName) {
		model.removeNavigationControl(controlName);
	}
	
	public void removeNavigationControl(Object[] params) {
		String controlName = (String)params[0];
		removeNavigationControl(controlName);
	}
	
	/**
	 * Maps 1 to MDI, 2 to free and 3 to browser; any other value is traced and falls back to the
	 * browser view.
	 */
	private IOWLaunchablePanelView getCurrentView(){
		switch(viewType){
			case 1:
				return mdiPanelView;
			case 2:
				return freePanelView;
			case 3:
				return browserPanelView;
			default:
				if(log.isTraceEnabled())log.trace(getClass().getName()+" ASSERT: Error, invalid view" );
				return browserPanelView;
		}
		
	}
	
	public boolean useMDI() {
		return (getViewType() == 1);
	}

	/**
	 * False switches to the free view only from MDI, so a browser view stays a browser view.
	 */
	public void setUseMDI(boolean mdi) {
		if(mdi){
			setViewType(1);
		}else{
			if(getViewType()==1){
				setViewType(2);		
			}
		}
		
		
	}
	
	public void startProgressBar(){
		model.startProgressBar();
	}
	
	public void stopProgressBar(){
		model.stopProgressBar();
	}

	/**
	 * Always null.
	 */
	public String[] getFormNames() {
		return null;
	}
	
	int tabIndex=1;
	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	boolean allowDrag;
	String dndSourceKey;
	boolean sourceKeyClassName;
	
	public void setTabIndex(int tabIndex){
		this.tabIndex = tabIndex;
	}
	public int getTabIndex(){
		return this.tabIndex;
	}
	public boolean isAllowDrop() {
		return allowDrop;
	}

	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	public Object getDNDData() {
		return dndData;
	}

	public void setDNDData(Object data) {
		this.dndData = data;
	}

	public List getTargetKeys() {
		return this.targetKeys;
	}

	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}

	public boolean isTargetKeysClassName() {
		return this.targetKeysClassName;
	}

	public void setTargetKeysClassName(boolean targetKeysClassName) {
		this.targetKeysClassName=targetKeysClassName;
	}

	public boolean isAllowTargetChildClassNames() {
		return this.allowTargetChildClassNames;
	}

	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames=allowTargetChildClassNames;
	}

	public boolean isAllowDrag() {
		return this.allowDrag;
	}

	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag=allowDrag;
	}

	public String getSourceKey() {
		return this.dndSourceKey;
	}

	public void setSourceKey(String dNDSourceKey) {
		dndSourceKey=dNDSourceKey;
	}

	public boolean isSourceKeyClassName() {
		return this.sourceKeyClassName;
	}

	public void setSourceKeyClassName(boolean sourceKeyClassName) {
		this.sourceKeyClassName=sourceKeyClassName;
	}
	
	int zIndex=0;
	public int getZIndex() {
		return zIndex;
	}
	public void setZIndex(int zIndex) {
		// Negative values are clamped to 0, so -3 is stored as 0 and 5 stays 5.
		if(zIndex<0)this.zIndex=0;
		else this.zIndex=zIndex;	
	}
	/**
	 * Starts at -1 and is stored as given, without range checks.
	 */
	int sizeCategory=-1;
	public int getSizeCategory() {
		return this.sizeCategory;
	}
	public void setSizeCategory(int sizeCategory) {
		this.sizeCategory=sizeCategory;
		
	}
	
	public List<IOWRTComponent> getRTComponents() {
		return OWFCParentPanel.getRTComponentsinContainer(this);
	}

	/**
	 * Same as the three-argument form with null as the component class; both delegate to
	 * OWFCParentPanel with this launcher as the container.
	 */
	public void setComponentsProperty(int propertyId, Object value) {
		OWFCParentPanel.setComponentsProperty(this, null,propertyId, value);
	}
	
	public void setComponentsProperty(Class componentClass, int propertyId, Object value) {
		OWFCParentPanel.setComponentsProperty(this, componentClass, propertyId, value);
	}

}
