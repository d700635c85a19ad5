/*
 * Keeps an ordered list of runtime forms, makes one of them current, and moves between them by
 * name or by NEXT and PREV, using a stack of earlier indices for going back. The run, route,
 * removeForm, addFormAt and setCurrentForm paths reach setCurrentFormIndex, which initializes or
 * activates the chosen form, tells the parent application its index, calls onShow and moves focus.
 * Named triggers are dispatched to a form while the parent application shows a busy state. String
 * global values and object user properties live in two separate tables. Rule engine and BOM
 * clients are created on first use and cached until terminate clears them, and a registry of named
 * events delivers fired events to listeners by reflection.
 */
package com.obviro.runtime;

import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWNativeUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMEJBOptimisticClient;
import com.obviro.core.bom.OWBOMOptimisticClient;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.OWPermission;
import com.obviro.core.servlet.IOWWebComponent;
import com.obviro.core.servlet.OWWebFormLauncher;

import java.awt.Component;
import java.awt.Container;
import java.awt.FocusTraversalPolicy;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class OWFormController extends OWAFormController {
	/**
	 * Set from forms.get(currentFormIndex); becomes null when an out-of-range index is requested,
	 * while currentFormIndex keeps its old value.
	 */
	private Object currentForm = null;
	private int currentFormIndex = 0;
	/**
	 * Stays null until setForms or addForm runs; route, removeForm, findForm and addFormAt use it
	 * without checking for null.
	 */
	private Vector forms = null;
	private IOWApplicationGENERIC parentApplication = new OWDefaultApplication();
	/**
	 * Holds Integer form indices pushed by route before it moves forward, so PREV can return to
	 * the form that was shown before.
	 */
	private Stack stack = new Stack();
	/**
	 * Global value pool read by getGVP and written by setGVP; it only ever holds String values.
	 */
	private Hashtable hashTable = new Hashtable();
	/**
	 * User properties with arbitrary keys and values, for example the command line array stored by
	 * run under COMMAND_LINE_ARGS.
	 */
	private Hashtable userHashTable = new Hashtable();
	/**
	 * True while a trigger is running; both processTrigger variants reset it in their finally
	 * blocks.
	 */
	private boolean triggerInProgress = false;
    private boolean timingDebugOn = false;

	private IOWRuleEngineClient  ruleEngineClient = null;
	private IOWBOMClient bomClient = null;
	private boolean useGetScreenData = false;
	/**
	 * Only replaced by a non-null launcher, so it keeps the last launcher that was set.
	 */
	private IOWFormLauncher currentFormLauncher = null;
	
	private static Logger log = Logger.getLogger(OWFormController.class);
	static final Logger webDebugHelperLog = Logger.getLogger("OW_Web_Debug_Helper");
	
	OWNativeUtils _utils = new OWNativeUtils();
	
	public OWFormController(){
		this(false);
	}


	public OWFormController(boolean useGetScreenData){
		super();
		this.useGetScreenData = useGetScreenData;
		parentApplication = new OWDefaultApplication();
	}
	
	@Override
	public void setUseGetScreenData(boolean useGetScreenData) {
		this.useGetScreenData = useGetScreenData;
	}
	
	@Override
	public boolean isUseGetScreenData() {
		return this.useGetScreenData;
	}
	
	/** 
	  * Bean-style getter variant of isUseGetScreenData().
	  */
	public boolean getUseGetScreenData() {
		return isUseGetScreenData();
	}


	/**
	 * Replaces the whole list and binds each form to this controller, but makes none of them
	 * current; run does that. When several forms have a launcher, the last one in list order
	 * becomes the current launcher.
	 */
	@Override
	public void setForms(Vector forms) {
		this.forms = forms;
		int size = this.forms.size();
		for(int i=0; i < size; i++){
			IOWRuntimeForm rf = (IOWRuntimeForm)this.forms.get(i);
			rf.setFormController(this);
			if(((OWFCParentPanel)rf).getFormLauncher() != null) {
				setCurrentFormLauncher(((OWFCParentPanel)rf).getFormLauncher());
			}
		}
	}

	
	/**
	 * Creates an empty list if needed so that setCurrentForm, which does nothing while the list is
	 * null, can append rf and initialize it.
	 */
	@Override
	public void addForm(IOWRuntimeForm rf){
		if(forms == null){
			this.forms = new Vector();
		}
		rf.setFormController(this);
		setCurrentForm(rf);
	}
	
	
	/**
	 * Listeners are removed first so that no event reaches a form that is being closed; then the
	 * closing lifecycle runs. The form before the removed one is then activated without
	 * initialization: removing index 2 activates index 1, and removing index 0 activates the new
	 * index 0. If rf was not in the list, indexOf gives -1 and the index clamps to 0. An empty
	 * list leaves currentForm null.
	 */
	@Override
	public void removeForm(IOWRuntimeForm rf) {
		removeEventListeners(rf);

		rf.panelClosing();
		rf.onDeactivate();
		rf.onClose();
		
		int index = forms.indexOf(rf);
		forms.remove(rf);
		index = index-1;
		if(index < 0)
			index = 0;
		
		setCurrentFormIndex(index, false);
	}
	
	/**
	 * Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside the list.
	 */
	public void removeForm(int index) {
		removeForm((IOWRuntimeForm) forms.elementAt(index));
	}
	

	
	@Override
	public void setParent(IOWApplicationGENERIC parent){
		this.parentApplication = parent;
	}

	/**
	 * Stores the arguments as a user property, then shows the first form with full initialization.
	 * The timing value is divided by 1000 and logged as seconds, so an elapsed value of 2500 is
	 * logged as 2.5.
	 */
	public void run(String[] args){

		double startTiming = _utils.startTiming();
		if(log.isInfoEnabled()) log.info(".run start");

		if(args != null){
			log.trace("args");
			putUserProperty("COMMAND_LINE_ARGS", args);
		}
		else{
			log.trace("no args");
		}

		setCurrentFormIndex(0, true);
		float fTimeMilliseconds = 0;
		long lTimeMilliseconds  = 0;
		lTimeMilliseconds = (long) _utils.endTiming(startTiming);
		fTimeMilliseconds = (float)(lTimeMilliseconds)/(float)1000;	
		if(log.isInfoEnabled())  log.info(".run end: " + fTimeMilliseconds + " seconds");
}

/**
 * Same as run(String[]) without storing arguments or logging time.
 */
@Override
public void run(){
		setCurrentFormIndex(0, true);
}

	@Override
	public void setTitle(String sTitle){
		if(log.isTraceEnabled()) {
			log.trace("OWFormController.setTitle  START (" + sTitle + ")");
		}
		parentApplication.setFormTitle(sTitle);
		if(log.isTraceEnabled()) {
			log.trace("OWFormController.setTitle  END  should have set form title on " + parentApplication.getClass().getName());
		}
	}

	/**
	 * The image is passed on only when the parent is an OWFCParentApplication; for any other
	 * parent the call has no effect.
	 */
	@Override
	public void setIcon(OWImageInfo imageInfo) {
		/* Only panels that resize the application should get the
		   image, any non-application container panels should ignore it.
		 */
		if (parentApplication instanceof OWFCParentApplication) {
			if(log.isTraceEnabled()){
				log.trace(this.getClass().getName() + " FOR PARENT setIcon : " + imageInfo.getPath());
			}		
			((OWFCParentApplication) parentApplication).setFormIcon(imageInfo);
		}
	}

	/**
	 * Unlike the OWImageInfo variant, this forwards the icon to any kind of parent application.
	 */
	@Override
	public void setIcon(ImageIcon icon) {
		System.out.println("OWFormController :  setIcon(ImageIcon) is deprecated, use setIcon(OWImageIcon)");
		parentApplication.setFormIcon(icon);
	}

	/**
	 * routes
	 *
	 */
	@Override
	public void route(String go){
		// Commands are matched ignoring case. NEXT with three forms (last index 2) does nothing at
		// index 2; at index 1 it pushes 1 and initializes index 2. PREV pops an index and only
		// activates that form. Any other value is looked up with findForm, and the current index
		// is pushed before the match is initialized.
		if(go == null)
			return;
		else if("TERMINATE".equalsIgnoreCase(go) || "APP EXIT".equalsIgnoreCase(go)){
			terminate();
			return;
		}
		else if("NEXT".equalsIgnoreCase(go)){
			int size = forms.size() - 1;
			int index = getCurrentFormIndex();
			if(index >= size)
				return; // nowhere to Go()
			// The pushed value is the form being left, so a later PREV comes back to it.
			int currentIndex = getCurrentFormIndex();
			stack.push(new Integer(currentIndex));
			setCurrentFormIndex(index + 1, true);
		}
		else if("PREV".equalsIgnoreCase(go) || "PREVIOUS".equalsIgnoreCase(go)){
			// PREV on an empty stack does nothing.
			if(!stack.empty())
				setCurrentFormIndex(((Integer)stack.pop()).intValue(), false);
		}
		else{
			int index = findForm(go);                       
			if(index >= 0){
				int iForm = getCurrentFormIndex();
				stack.push(new Integer(iForm));
				setCurrentFormIndex(index, true);
			}
			else{
				System.out.println("(OWFormContoller) Could not find form : " + go);
			}
		}
	}

	
	@Override
	public void setCurrentFormLauncher(IOWFormLauncher currentFormLauncher) {
		if(currentFormLauncher != null)
			this.currentFormLauncher = currentFormLauncher;
	}
	@Override
	public IOWFormLauncher getCurrentFormLauncher() {
		return this.currentFormLauncher;
	}


	/**
	 * terminates
	 *
	 */
	@Override
	public void terminate(){
		// Stops the current form's listeners, or just clears busy when no runtime form is current,
		// then logs off. The cached clients are dropped, so the next getter call creates new ones.
		if(currentForm instanceof IOWRuntimeForm)
			finalizeForm((IOWRuntimeForm)currentForm);
		else
			setBusy(false);
		parentApplication.logoff();

		if(bomClient != null){
			bomClient.closeAPI();
			bomClient = null;
		}
		ruleEngineClient = null;
	}


	/**
	 * sets busy status
	 *
	 * @param tf
	 */
	@Override
	public void setBusy(boolean tf){
		if(log.isTraceEnabled())  log.trace("OWFormController:setBusy()- <ENTER>");
		if (tf)
			parentApplication.setBusy(true);
		else
			parentApplication.setBusy(false);
	}


	/**
	 * returns global value pool
	 *
	 * @param Name
	 * @return String
	 */
	@Override
	public  String getGVP(String Name){
		// A null name gives an empty string, while a name that was never set gives null.
		if(Name == null)
			return "";

		String userProp_s = null;

		try {
			userProp_s = (String)hashTable.get(Name);
		} catch (Exception t) {
			t.printStackTrace();
			userProp_s = "";
		}

		return userProp_s;
	}


	/**
	 * set global value pool
	 *
	 * @param sName
	 * @param sValue
	 */
	@Override
	public  void setGVP(String sName, String sValue){
		// A null name is reported and ignored. A null value is stored as an empty string because
		// Hashtable does not accept null values.
		try {
			if(sName == null){
				System.out.println("Attempted to set GVP with null NAME aborted");
				return;
			}
			if(sValue == null)
				sValue = "";
			hashTable.put(sName, sValue);
		} catch (Exception t) {
			t.printStackTrace(); 
		}
	}


	/**
	 * gets rule server access
	 *
	 * @return OWRuleEngineClient
	 */
	@Override
	public OWRuleEngineClient getRuleEngineClient() throws OWRuleEngineException {
		// Creates the client on first call and caches it. The cast fails with ClassCastException
		// if a different IOWRuleEngineClient implementation was set through
		// setIOWRuleEngineClient.
		if(ruleEngineClient == null){
			try{
				ruleEngineClient = new OWRuleEngineClient();
			}
			catch(OWRuleEngineException e){
				System.out.println("(OWRuleEngineException) Could not create ruleengineclient ");
				throw e;
			}
		}
		return (OWRuleEngineClient)ruleEngineClient;
	}


	/**
	 * gets access to the bom server
	 *
	 * @return OWBOMOptimisticClient
	 */
	@Override
	public OWBOMOptimisticClient getBOMClient() throws OWBOMAPIException {
		// Always builds an OWBOMOptimisticClient, even on a server, unlike getIOWBOMClient. A
		// cached client of another type makes the cast throw ClassCastException.
		if(bomClient == null){
			try{
				bomClient = new OWBOMOptimisticClient();
			}
			catch(OWBOMAPIException e){
				System.out.println("(OWBOMAPIException) Could not create bomclient ");
				throw e;
			}
		}
		return (OWBOMOptimisticClient)bomClient;
	}

	@Override
	public void setBOMClient(OWBOMOptimisticClient bomClient){
		setIOWBOMClient(bomClient);
	}
	
	@Override
	public void setRuleEngineClient(OWRuleEngineClient ruleEngineClient){
		setIOWRuleEngineClient(ruleEngineClient);
	}
	
	
	@Override
	public IOWRuleEngineClient getIOWRuleEngineClient() throws OWRuleEngineException {
		if(ruleEngineClient == null){
			try{
				ruleEngineClient = new OWRuleEngineClient();
			}
			catch(OWRuleEngineException e){
				System.out.println("(OWRuleEngineException) Could not create ruleengineclient ");
				throw e;
			}
		}
		return ruleEngineClient;
	}
	
	
	@Override
	public void setIOWRuleEngineClient(IOWRuleEngineClient ruleEngineClient){
		this.ruleEngineClient = ruleEngineClient;
	}
	
	
	/**
	 * On the first call, a process running on the application server gets the EJB-backed client
	 * and any other process gets a new optimistic client. The result is cached until terminate or
	 * setIOWBOMClient replaces it.
	 */
	@Override
	public IOWBOMClient getIOWBOMClient() throws OWBOMAPIException {
		if(bomClient == null){
			try{
				if( OWAppServerUtility.currentProcessOnServer() ){
					bomClient = OWBOMEJBOptimisticClient.getBOMClient();
				} else {
					bomClient = new OWBOMOptimisticClient();
				}
			}
			catch(OWBOMAPIException e){
				System.out.println("(OWBOMAPIException) Could not create bomclient ");
				throw e;
			}
		}
		return bomClient;
	}
	
	@Override
	public void setIOWBOMClient(IOWBOMClient bomClient){
		this.bomClient = bomClient;
	}
	
	/**
	 * calls process trigger
	 *
	 * @param triggerName
	 */
	@Override
	public void processTrigger(String triggerName){
		// Acts only when the current form is an IOWRuntimeForm. Screen data is read and panel
		// properties are loaded before the trigger runs; after the trigger, screen data is read
		// again and properties are written back. An exception skips the write-back and goes to the
		// form's handleException, and the finally block always clears busy and triggerInProgress.
		if(triggerName == null){
			log.error("processTrigger: null trigger name passed in");
			return;
		}
		if(!(currentForm instanceof IOWRuntimeForm))
			return;

		IOWRuntimeForm form = (IOWRuntimeForm)currentForm;
		triggerInProgress = true;
		form.getScreenData();

		if (currentForm!= null && currentForm instanceof OWFCParentPanel) {
			if(log.isTraceEnabled()) {
				log.trace ("OWFormController: processTrigger(\"" + triggerName + "\"" + " )" +
					" (start)readPropertyValue()");
			}
			((OWFCParentPanel)currentForm).readPropertyValues();
			if(log.isTraceEnabled()) {
				log.trace ("OWFormController: processTrigger(\"" + triggerName + "\"" + " )" + 
					" (end)readPropertyValue()");
			}
		}

		setBusy(true);
		try {
			form.handleTrigger(triggerName);
			form.getScreenData();

			if(useGetScreenData){
			}
			if (currentForm!= null && currentForm instanceof OWFCParentPanel) {
				if(log.isTraceEnabled()) {
					log.trace ("OWFormController: processTrigger(\"" + triggerName + "\"" + " )" +
						" (start)writePropertyValue()");
				}
				((OWFCParentPanel)currentForm).writePropertyValues();
				if(log.isTraceEnabled()) {
					log.trace ("OWFormController: processTrigger(\"" + triggerName + "\"" + " )" + 
						" (end)writePropertyValue()");
				}
			}
		} catch (Exception e) {
			form.handleException(e);
			return;
		} finally {
			setBusy(false);
			triggerInProgress = false;
		}
		
	}


	/**
	* calls process trigger on the runtime form that contains the originating control,
	* or on the current form when no control is given.
	*
	* @param triggerName
	* @param triggerOriginatingControl
	*/
	@Override
	public void processTrigger(String triggerName, Component triggerOriginatingControl){
				
		// Both the literal text "null" and a real null are rejected with a stack dump. Unlike the
		// one-argument variant, this runs only handleTrigger, with no screen data or property read
		// and write around it.
		if("null".equals(triggerName)){
			log.error("processTrigger: 'null' trigger name passed in");
			Thread.dumpStack();
			return;
		}
			
		if(triggerName == null){
			log.error("processTrigger: null trigger name passed in");
			Thread.dumpStack();
			return;
		}
		
		double startTiming = _utils.startTiming();
		if(log.isTraceEnabled()) {
			if (triggerOriginatingControl == null) {
				log.trace ("\n");
				log.trace ("OWFormController.processTrigger START: TN: " + triggerName + " Orig: " + " IS NULL");
			} else {
				log.trace ("\n");
				log.trace ("OWFormController.processTrigger START: TN: " + triggerName + " Orig: " + triggerOriginatingControl.getClass().getName());
			}
		}
			

		float fTimeMilliseconds = 0;
		long lTimeMilliseconds  = 0;
		
		Object currentForm = null;
		IOWRuntimeForm form_loc = null;
		if (triggerOriginatingControl == null) {
			// Reads the list at currentFormIndex rather than the currentForm field, so it still
			// finds the last valid form after an out-of-range index cleared that field.
			form_loc = (IOWRuntimeForm)this.forms.get(getCurrentFormIndex());
			if (log.isTraceEnabled()) {
				if (form_loc == null) {					
					log.trace ("\tprocessTrigger originator null FI: " + getCurrentFormIndex() + " Form: " + "WAS NULL");
				} else {
					log.trace ("\tprocessTrigger originator null FI: " + getCurrentFormIndex() + " Form: " + form_loc.getClass().getName() + " id: " + form_loc.getId());
				}
			}
		} else {
			// With an originating control, the trigger goes to the runtime form that encloses the
			// control, which need not be the current form.
			form_loc = OWRuntimeFormUtil.getParentRuntimeForm(triggerOriginatingControl);
			if (log.isTraceEnabled()) {
				if (form_loc == null) {					
					log.trace ("\tprocessTrigger parent runtime form Form: " + "WAS NULL");
				} else {
					log.trace ("\tprocessTrigger parent runtime form Form: " + form_loc.getClass().getName() + " id: " + form_loc.getId());
				}
			}
		}
		if (form_loc == null) {
			if (log.isTraceEnabled()) {
				log.trace ("ProcessTrigger END form was null, so returning");
			}
			return;
		}
		setBusy(true);
		triggerInProgress = true;
		
		if (log.isInfoEnabled()) {
			log.info("(" + form_loc.getClass().getName() + "," + triggerName + " START in thread " + Thread.currentThread().getName() + ")");
		}
		if (webDebugHelperLog.isDebugEnabled()) {
			System.out.println("(" + form_loc.getClass().getName() + "," + triggerName + " START in thread " + Thread.currentThread().getName() + ")");
		}
		
		
		
		try {
			if (log.isTraceEnabled()) {
				log.trace ("\tprocessTrigger  calling trigger " + triggerName + " on form ");
			}
			// An exception is passed to the form's handleException and does not propagate; busy
			// and triggerInProgress are cleared either way, and the timing log still runs.
			form_loc.handleTrigger(triggerName);
		} catch (Exception e) {
			form_loc.handleException(e);
		} finally {
			setBusy(false);
			triggerInProgress = false;

		}

		if(log.isTraceEnabled()) {
			log.trace("OWFormController.processTrigger END TN: " + triggerName);
			log.trace ("\n");
		}
		lTimeMilliseconds = (long) _utils.endTiming(startTiming);
		fTimeMilliseconds = (float)(lTimeMilliseconds)/(float)1000;	
		if (log.isInfoEnabled()) {
			log.info("(" + form_loc.getClass().getName() + "," + triggerName + " END in thread " + Thread.currentThread().getName() + " time: " + fTimeMilliseconds + " seconds" + ")");
		}
		if (webDebugHelperLog.isDebugEnabled()) {
			System.out.println("(" + form_loc.getClass().getName() + "," + triggerName + " END in thread " + Thread.currentThread().getName() + " time: " + fTimeMilliseconds + " seconds" + ")");
		}

	}



	/**
	 * A form already in the list is not moved to the index; it goes through addForm, and
	 * setCurrentForm then only sends it onActivate.
	 */
	@Override
	public void addFormAt(IOWRuntimeForm rf , int index){
		if(forms.indexOf(rf) == - 1){
			// not yet in the list: insert it and make it current
			forms.insertElementAt(rf, index);
			rf.setFormController(this);
			setCurrentFormIndex(index, true);
		}
		else{
			addForm(rf);
			rf.setFormController(this);
		}
	}
		

	/**
	 * Nothing happens while the list is null. A new form is appended and initialized as current. A
	 * form already in the list only gets onActivate; currentForm and currentFormIndex keep their
	 * values.
	 */
	@Override
	public void setCurrentForm(IOWRuntimeForm rf){
		if(forms == null)
			return;
			
		if(forms.indexOf(rf) == - 1){
			forms.add(rf);
			setCurrentFormIndex(forms.indexOf(rf), true);
		}
		else{
			rf.onActivate();
		}
	}

	/**
	 * With three forms, index 3 or -1 clears currentForm and returns without notifying anything.
	 * With init true the form gets onInit and initListeners; with false it only gets onActivate.
	 * The parent application is told the new index before onShow, and focus then goes to the
	 * default component of the form's focus traversal policy.
	 */
	private void setCurrentFormIndex(int index, boolean init){
		int size = forms.size() - 1;
		if((index < 0) || (index > size)){
			currentForm = null;
			return;
		}

		currentFormIndex = index;
		Object holdForm = currentForm;
		currentForm = forms.get(currentFormIndex);

		if(currentForm instanceof IOWRuntimeForm){
			IOWRuntimeForm form = (IOWRuntimeForm)currentForm;

			if(init)
				initializeForm(form);
			else
				form.onActivate();
			if(!triggerInProgress  && useGetScreenData){

			}
			parentApplication.setCurrentFormIndex(index);
			
			long lStartMilliseconds = 0;
			if (timingDebugOn) lStartMilliseconds = System.currentTimeMillis();
			
			form.onShow();
			if (form != null) {
				
				// The form is cast to Container, so every runtime form shown here must also be an
				// AWT Container.
				FocusTraversalPolicy ftp = ((Container)form).getFocusTraversalPolicy();
				if (ftp != null) {
					java.awt.Component defaultComp = ftp.getDefaultComponent((java.awt.Container)form);
					if (defaultComp != null) {
						// Focus is requested directly, and again through invokeLater so that the
						// request also runs after events already queued on the Swing thread, such
						// as those raised by onShow.
						defaultComp.requestFocusInWindow();
						defaultComp.requestFocus();
						// request focus once more on the Swing thread
						SwingUtilities.invokeLater(new OWMethodRunner(defaultComp, "requestFocus"));
					}
				}
			}
			
			if (timingDebugOn) {
				long lMilliseconds  = System.currentTimeMillis() - lStartMilliseconds;
				OWUtility.timingDebugOut(lMilliseconds, currentForm.getClass().getName() + ".onShow()", "OWFormController");
			}

		}
		else{
			parentApplication.setCurrentFormIndex(index);
		}
	}

	/**
	 * On failure, busy is cleared before the form handles the exception so the application is not
	 * left in the busy state.
	 */
	private void finalizeForm(IOWRuntimeForm form){
		if (form != null){
			try{
				form.stopListeners();
			}catch (Exception t){
				t.printStackTrace();
				setBusy(false);
				form.handleException(t);
			}
		}
	}

	/**
	 * onInit runs before initListeners, so listeners are attached only after the form has set
	 * itself up. When timing debug is on, initListeners time is reported only above 1 ms. A
	 * failure clears busy and is handed to the form.
	 */
	private void initializeForm(IOWRuntimeForm form){
		if (form != null){
			try{
				long lStartMilliseconds = 0;
				if (timingDebugOn) lStartMilliseconds = System.currentTimeMillis();
				
				form.onInit();
				
				if (timingDebugOn) {
					long lMilliseconds  = System.currentTimeMillis() - lStartMilliseconds;
					OWUtility.timingDebugOut(lMilliseconds, form.getClass().getName() + ".onInit()", "OWFormController");
					lStartMilliseconds = System.currentTimeMillis();
				}
				
				form.initListeners();
				
				if (timingDebugOn) {
					long lMilliseconds  = System.currentTimeMillis() - lStartMilliseconds;
					if ( lMilliseconds > 1) {
						OWUtility.timingDebugOut(lMilliseconds, form.getClass().getName() + ".initListeners()", "OWFormController");
					}
				}
			}catch (Exception t){
				setBusy(false);
				form.handleException(t);
				t.printStackTrace();
			}
		}
	}

	


	private int getCurrentFormIndex(){
		return currentFormIndex;
	}

    /*****************************************************************************
     * Find and return the index of the form with a name similar to the
     * name passed in. The search will search forward from the current form
     * and then wrap to the beginning.
     * @param name name of form to search for
     * @result the index of the form in the forms array
     * @result -1 if no matching form is found.
     ***************************************************************************/
    public int findForm(String name){
        // Candidates are compared by fully qualified class name. With forms at indices 0, 1, 2 and
        // current index 1, the search checks 2, then 0, then 1, so the current form is matched
        // only when no other form matches.
        int results = -1;
        int size = forms.size() - 1;
        int index = getCurrentFormIndex();
        String w = null;
        for(int i = (index + 1); i <= size; i++){
            w = ((IOWRuntimeForm)forms.get(i)).getClass().getName();
            if(formMatches(name, w)){
				results = i;
                break;
            }
        }

        // if we got to the end the search wasn't successful yet
        // start at the beginning and walk up to the current form
        if(results < 0){
            for(int i = 0; i <= index; i++){
            	w = ((IOWRuntimeForm)forms.get(i)).getClass().getName();
                if(formMatches(name, w)){
					results = i;
                    break;
                }
            }
        }

        return results;
    }

    /*****************************************************************************
     * Returns a boolean value representing whether the string passed in is
     * similar enough to the form name to count as a match.
     * @param name the name of the form to compare
     * @param formName the name of the form to compare with
     * @result boolean value representing whether the string <em>formName</em>
     * is similar enough to the name <em>name</em>
     ***************************************************************************/
    private boolean formMatches(String name, String formName){

		// A match needs the class name to start with name and to be equal to it, or to be name
		// followed by JAVAGUI (7 more characters) or WEBGUI (6 more). For example, "Order" matches
		// "OrderWEBGUI" with a difference of 6, but not "OrderGUI" with a difference of 3. A name
		// that does not end in GUI is only reported on the console and does not change the result.
		int length2 = formName.length();
		int length1 = name.length();

		 int diff = length2 - length1;
		
		if(diff < 0) return false; // candidate shorter than the name
		if(diff > 7)	return false;	// suffix longer than any known GUI suffix

        if(!formName.endsWith("GUI")){
			System.out.println("Form (" + formName + ")" + " loaded differently");
        }

		if(formName.startsWith(name)){
			if(diff == 0)	return true;
				
			if(formName.equals(name+"JAVAGUI"))	return true;
			if(formName.equals(name+"WEBGUI"))	return true;
		
		}
			
		return false;

    }


/* eventInfo info */
	private Hashtable eventListeners = new Hashtable();
	/**
	 * Event name to IOWFormControllerEventInfo. In eventListeners above, each event name maps to a
	 * table whose keys are the listeners, so a listener is held at most once per event and is
	 * notified in Hashtable order, not in the order it was added.
	 */
	private Hashtable eventInfo = new Hashtable();


	/**
	 * Prints each event and its listeners; every listener key is cast to IOWRuntimeForm to print
	 * its class and id.
	 */
	private void showEventListenerStats(String sDebug){
		String key=null;
		Hashtable subTable=null;
		java.util.Enumeration keys1 = eventListeners.keys();
		System.out.println("*** " + sDebug + " ************************\n");

		while(keys1.hasMoreElements()){
			key = (String)keys1.nextElement();
			subTable = (Hashtable)eventListeners.get(key);
			System.out.println("Event: " + key);
			if(subTable != null){
				java.util.Enumeration keys2 = subTable.keys();
				while(keys2.hasMoreElements()){
					IOWRuntimeForm form = (IOWRuntimeForm)keys2.nextElement();
					System.out.println("  Form: " + form.getClass().getName() + ", " + form.getId());
				}

			}
		}
		System.out.println("\n***************************************\n");
	}	

	/**
	 * A second registration under the same event name replaces the first.
	 */
	@Override
	public void registerEvent(IOWFormControllerEventInfo fcei ){
		eventInfo.put(fcei.getEventName(), fcei);
	}

	/**
	 * Only the event definition is removed; listeners already added stay in eventListeners, and
	 * fireEvent then throws a not-registered exception for that event.
	 */
	@Override
	public void deregisterEvent(IOWFormControllerEventInfo fcei ){
		eventInfo.remove(fcei.getEventName());
	}

	@Override
	public void deregisterEvent(String eventName ){
		eventInfo.remove(eventName);
	}

	
	/**
	 * Returns a new Vector filled with the registered infos, so changing it does not change the
	 * registry.
	 */
	@Override
	public Collection getRegisteredEventList(){
		Vector result = new Vector();
		Enumeration elements = eventInfo.elements();
		while(elements.hasMoreElements()){
			result.addElement(elements.nextElement());
		}
		return result;
	}

	/**
	 * The result is cast to OWFormControllerEventInfo, so a registered info of any other class
	 * makes this throw ClassCastException.
	 */
	@Override
	public IOWFormControllerEventInfo getRegisteredEvent(String eventName ){
			if(eventName != null){
				return(OWFormControllerEventInfo)eventInfo.get(eventName);
		}else{
			return null;
		}
		
		
	}


	/**
	 * The event must be registered first; otherwise the exception is thrown before any table
	 * changes. The sub-table is created the first time an event gets a listener, and adding the
	 * same listener again has no effect.
	 */
	@Override
	public void addEventListener(Object listener, String eventName) throws OWFormControllerEventNotRegisteredException{
		IOWFormControllerEventInfo target = (IOWFormControllerEventInfo)eventInfo.get(eventName);
		Hashtable eventListenerList = (Hashtable)eventListeners.get(eventName);
		if(target == null){
			/* fail - target event not registered */
			throw new OWFormControllerEventNotRegisteredException(this, eventName);
		}
		
		
		if(log.isTraceEnabled()) {
			log.trace("OWFormController:addEventListener()- <ENTER>");
		}
		
		
		if(eventListenerList == null){
			eventListenerList = new Hashtable();
			eventListeners.put(eventName, eventListenerList);
		}	
		eventListenerList.put(listener, "");
		if(log.isTraceEnabled()) showEventListenerStats("addEventListener");
	}

	@Override
	public void addEventListener(Object listener, IOWFormControllerEventInfo target) throws OWFormControllerEventNotRegisteredException{
		addEventListener(listener, target.getEventName());
	}


	/**
	 * An event's sub-table is removed once it is empty, so fireEvent finds no table for that event
	 * and returns without delivering anything.
	 */
	@Override
	public void removeEventListener(Object listener, String eventName){
		Hashtable subTable = (Hashtable)eventListeners.get(eventName);
		if(subTable != null){
			subTable.remove(listener);
			if(subTable.size() == 0)
				eventListeners.remove(eventName);
		}
			
		if(log.isTraceEnabled()) showEventListenerStats("removeEventListener");
	}


	/* 
	*	Remove the listener from every event's listener table
	*/
	@Override
	public void removeEventListeners(Object listener){
		// Calls removeEventListener for every event name, dropping this listener from each event's
		// table.
		Enumeration keys = eventListeners.keys();
		String key = "";
		
		while(keys.hasMoreElements()){
			key = (String)keys.nextElement();
			removeEventListener(listener, key);
		}
	}



	/**
	 * An event with no listeners returns silently, even when it is not registered. A runtime form
	 * receiver, when the event has a user property name, first gets the event value as that user
	 * property and then has the named no-argument method called. Any other receiver has the named
	 * method called with the event. An exception from one receiver, including a missing method
	 * reported by getMethod, is printed, and delivery continues with the next receiver.
	 */
	@Override
	public void fireEvent(IOWFormControllerEvent event) throws OWFormControllerEventNotRegisteredException, OWFormControllerMethodNotImplementedException{
		// fire the event to all listeners

		Hashtable subTable = (Hashtable)eventListeners.get(event.getEventName());
		Object receiver;
		Enumeration enu;

		if(subTable != null){
			enu = subTable.keys();
			IOWFormControllerEventInfo target = (IOWFormControllerEventInfo)eventInfo.get(event.getEventName());
			if(target == null){
				throw new OWFormControllerEventNotRegisteredException(this, event.getEventName());
			}

			while(enu.hasMoreElements()){
				receiver = enu.nextElement();
				try{
					String userPropertyName = target.getUserPropertyName();
					if(receiver instanceof IOWRuntimeForm && userPropertyName !=null){
						Method method = receiver.getClass().getMethod(target.getMethodName(), (Class[])null);
						// When the current launcher is a web component, the current web form is
						// flagged to refresh its parent before the listener method runs; the
						// launcher is cast to OWWebFormLauncher.
						if (this.getCurrentFormLauncher() != null && ((this.getCurrentFormLauncher() instanceof IOWWebComponent))) {
								((OWWebFormLauncher)(this.getCurrentFormLauncher())).getCurrentWebForm().setToRefreshParent(true);
							}

						if(receiver instanceof IOWRuntimeForm)
							((IOWRuntimeForm)receiver).putUserProperty(userPropertyName, event.getEventValue());
						if(method != null){
							method.invoke(receiver, (Object [])null);
						}
						else{
							throw new OWFormControllerMethodNotImplementedException(this, event.getEventName(), target.getMethodName());
						}
					}
					else{
						Method method = receiver.getClass().getMethod(target.getMethodName(), new Class[]{IOWFormControllerEvent.class});
						if (this.getCurrentFormLauncher() != null && ((this.getCurrentFormLauncher() instanceof IOWWebComponent))) {
								((OWWebFormLauncher)(this.getCurrentFormLauncher())).getCurrentWebForm().setToRefreshParent(true);
							}
			
						if(method != null){
							method.invoke(receiver, event);
						}
						else{
							throw new OWFormControllerMethodNotImplementedException(this, event.getEventName(), target.getMethodName());
						}
					}
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}

		}
	}

	/**
	 * Hashtable throws NullPointerException for a null key or a null value.
	 */
	@Override
	public void putUserProperty(Object key, Object value){
		userHashTable.put(key, value);
	}

	@Override
	public Object getUserProperty(Object key){
		return userHashTable.get(key);
	}
	
	public static String getAvailableRights()
	{
		return OWPermission.getAvailableRights( OWFormController.class.getName() );
	}

	/**
	 * Returns the controller's own list, not a copy, so changes made by the caller change what
	 * routing and findForm see.
	 */
	public Vector getForms()
	{
	  return forms;
	}
}
