package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.guiutil.OWMiscUtils;
import com.obviro.common.guiutil.OWWindowRegistry;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWProgressTimerThread;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.IOWRuntimeFormDefs;
import com.obviro.runtime.OWRuntimeFormInfo;
import com.obviro.runtime.OWRuntimeFormUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Constructor;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JProgressBar;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

import org.apache.log4j.Logger;

/**
 *  This class provides the wiring with the customizeable runtime form
 *  container and model <i>JDesktopPane</i> or <i>JTabbedPane</i>.<p>
 *
 *  The base class provides various methods to navigate the container
 *  such as next, previous, first, last, etc operations.
 */
public class OWFormLauncherModel implements WindowListener, InternalFrameListener {
    private static final Logger log = Logger.getLogger(OWFormLauncherModel.class);
    private OWProgressTimerThread progressThread = null;
    private int progressBarMin = 0;
    private int progressBarMax = 100;
    private int progressBarIncrement =1;
    private int progressBarDuration = 300;
    /**
     * This counts nested startProgressBar calls and is only read or changed under progressLock.
     */
    private int progressStartCount = 0;
    private Object progressLock = new Object();
    
    /**
     * This is a cache of the last found selection, which may be stale.
     * getSelectedPanelContainerIndex checks it before trusting it.
     */
    private int idxLastKnownSelection = -1;
    /**
     *  <i>Vector of <b>IOWLaunchableFrame</b> elements in the container.</i>
     */
    private Vector panelContainers;
    /**
     * This is the key of the form whose selection was last passed on to listeners.
     */
    String lastKeyLaunched = null;
    /**
     * <i>Hashtable of <b>OWFormLauncherFormInfo</b> elements representing forms/
     * sub-forms in the container.</i>
     */
    private Hashtable panelInfo;
    
    /**
     <i><b>PropertyChangeListener</b> elements used to notify external
     * parties whenever a form container is either added to or removed from
     * the launch panel container</i>
     */
    private Vector vectorListChangeListener = new Vector();
    
    /**
     * This holds the modal state from the last setModality(boolean) call made while attached.
     * Saving and restoring depend on it.
     */
    private boolean lastPanelWasModal = false;    
    private IOWFormLauncher formLauncher = null;
    
    /**
     *  <i>Any components in the form launcher which need to be disabled during
     *  modal operation will be kept track of in this Vector (ie nav controls, etc)</i>
     */
    private Vector<JComponent> navigationComps = new Vector<JComponent>();
    
    /**
     *  Standard back navigation.  This gets set when addNavigationControl() is called
     */
    private JComponent navBackComp = null;
    
    /**
     *  Standard forward navigation.  This gets set when addNavigationControl() is called
     */
    private JComponent navForwardComp = null;
    
    /**
     *  Standard progressbar.  This gets set when addNavigationControl() is called
     */
    private JComponent navProgressBarComp = null;
    
    /**
     * This client property key holds a navigation control's enabled state from before modal mode.
     */
    private static final String RESTORE_KEY = "__owrestorekey";
        /**
     * Constructor
     */
    public OWFormLauncherModel(IOWFormLauncher pFormLauncher) {
        super();
        panelContainers = new Vector();
        panelInfo = new Hashtable();
        formLauncher = pFormLauncher;
    }
    /**
     * Return a <b>Vector</b> of <b>IOWLaunchableFrame</b> objects in this model
     * @return A <b>Vector</b> of <b>IOWLaunchableFrame</b> objects in this model
     */
    public Vector getPanelContainers() {
        return panelContainers;
    }
    /**
     * Return a <b>Vector</b> of all <b>IOWRuntimeForm</b> objects
     * @return a <b>Vector</b> of all <b>IOWRuntimeForm</b> objects
     */
    public Vector getForms() {
        Object[] args = new Object[1];
        args[0] = IOWRuntimeFormDefs.TYPE_ALL;
        return getForms(args);
    }
    
    /**
     * Return a <b>Vector</b> of <b>IOWRuntimeForm</b> objects filtered by a specific type
     * @return Return a <b>Vector</b> of <b>IOWRuntimeForm</b> objects filtered by a specific type
     */
    public Vector getForms(int pType) {
        IOWLaunchableFrame cont = null;
        Vector retVal = new Vector();

        Integer itemType = null;
        int iType = 0;
        for (int i = 0; i < panelContainers.size(); i++) {
            cont = (IOWLaunchableFrame) panelContainers.get(i);

            itemType = (Integer) cont.getPanel().getUserProperty("_type");
            // Forms without a "_type" user property are treated as TYPE_GENERIC.
            iType =
                (itemType == null ? IOWRuntimeFormDefs.TYPE_GENERIC :
                                   itemType.intValue());
            // The bit test keeps a form only when every bit of its type is already in the mask.
            // For example, with mask 0b0110, type 0b0010 gives 0b0110 and is kept, while type
            // 0b1000 gives 0b1110 and is dropped. A type of 0 always passes.
            if ((pType | iType) == pType) {
                retVal.add(cont.getPanel());
            }
        }
        return retVal;
    }
    /**
     * Return a <b>Vector</b> of <b>IOWRuntimeForm</b> objects filtered by a specific type(s)
     * @return Return a <b>Vector</b> of <b>IOWRuntimeForm</b> objects filtered by 
     * a specific type(s)
     */    
    public Vector getForms(Object[] pTypes) {
        int argType = 0;
        int idx = 0;
        if (pTypes != null && pTypes.length > 0) {
            for (idx = 0; idx < pTypes.length; idx++) {
                // All entries are OR-ed into one mask and each must be an Integer. A null or empty
                // array means TYPE_ALL.
                argType |= ((Integer) pTypes[idx]).intValue();
            }
        } else {
            argType = IOWRuntimeFormDefs.TYPE_ALL;
        }
        return getForms(argType);
    }
    
    /**
     * Return the next <b>IOWLaunchableFrame</b> object in the container,
     * wrapping around to the first one at the end
     * @return The next <b>IOWLaunchableFrame</b> object in the container,
     * or null if nothing is selected
     */
    public IOWLaunchableFrame getNextPanelContainer() {
        IOWLaunchableFrame nextContainer = null;
        int idx = getSelectedPanelContainerIndex();
        if (idx >= 0) {
            // Navigation wraps around. For example, with 3 containers and index 2 selected, the
            // next is index 0. The result is null when nothing is selected.
            idx++;
            if (idx >= panelContainers.size()) {
                idx = 0;
            }
            nextContainer = (IOWLaunchableFrame)panelContainers.elementAt(idx);
        }
        return nextContainer;
    }
    
    /**
     * Get previous <b>IOWLaunchableFrame</b> object in the container
     * @return Get previous <b>IOWLaunchableFrame</b> object in the container
     */
    public IOWLaunchableFrame getPreviousPanelContainer() {
        return getPreviousFocusPanelContainer(null);
    }
    /**
     * Get the first <b>IOWLaunchableFrame</b> object in the container
     * @return Get the first <b>IOWLaunchableFrame</b> object in the container
     */
    public IOWLaunchableFrame getFirstPanelContainer() {
        IOWLaunchableFrame firstPanel = null;
        if(!panelContainers.isEmpty()){
            firstPanel = (IOWLaunchableFrame)panelContainers.firstElement();
        }
        return firstPanel;
    }
    /**
     * Get the last <b>IOWLaunchableFrame</b> object in the container
     * @return Get the last <b>IOWLaunchableFrame</b> object in the container
     */
    public IOWLaunchableFrame getLastPanelContainer() {
        IOWLaunchableFrame lastPanel = null;
        if(!panelContainers.isEmpty()){
            lastPanel = (IOWLaunchableFrame)panelContainers.lastElement();
        }
        return lastPanel;
    }
    /**
     * Is the currently selected <b>IOWLaunchableFrame</b>
     * the last in the container?
     * @return True or false depending on whether current container if the last one
     */
    public boolean isLast() {
        return isLast(null);
    }
    /**
     * Is this <b>IOWLaunchableFrame</b> the last in the container?
     * @param panelContainer  The <b>IOWLaunchableFrame</b> in question
     * @return True or false depending on whether pane container is the last in the set
     */
    public boolean isLast(IOWLaunchableFrame panelContainer) {
        IOWLaunchableFrame container =
            (panelContainer == null ? getSelectedPanelContainer() : panelContainer);
        if (container != null) {
            int idx = panelContainers.indexOf(container);
            // A container not in the list counts as the last one.
            return (idx >= 0 ? (idx + 1 == panelContainers.size()) : true);
        }
        return true; // no panels in set, must be last (and first)
    }
    
    /**
     * Is the currently selected <b>IOWLaunchableFrame</b> the first panel in the container?
     * @return True or false depending on whether current pane container is first
     */
    public boolean isFirst() {
        return isFirst(null);
    }
    
    /**
     * Is this <b>IOWLaunchableFrame</b> the first in the container?
     * @param panelContainer  The <b>IOWLaunchableFrame</b> in question
     * @return True or false depending on whether pane container is the first one
     */
    public boolean isFirst(IOWLaunchableFrame panelContainer) {
        IOWLaunchableFrame container =
            (panelContainer == null ? getSelectedPanelContainer() : panelContainer);
        if (container != null) {
            // indexOf below 1 covers both index 0 and a container that is not in the list, so both
            // count as first.
            return (panelContainers.indexOf(container) < 1);
        }
        return true; // no panels in set, must be last (and first)
    }

    /**
     * Gets the <b>IOWRuntimeForm</b> object associated with an alias and Id
     * @param aClassName Full forms alias (class) name
     * @param asId Id of form
     * @return <b>IOWRuntimeForm</b> if it exists in the launcher, otherwise null
     */
    public IOWRuntimeForm getPanel(String aClassName, String asId) {
        IOWLaunchableFrame container = getPanelContainer(aClassName, asId);
        return (container == null ? null : container.getPanel());
    }
    /**
     * Adds a component in the current container to get disabled during modal form presentation
     * @param componentName Component in container to add to be disabled during modal
     * @param role Role of the component (generic, back, forward or progress bar)
     */
    public void addNavigationControl(String componentName, Integer role){
        JComponent c = getComponentByName(componentName);
        if(c==null){
            return;
        }
        if(role==null){
            role = OWFormLauncher.COMP_ROLE_GENERIC;
        }
        // The progress bar is kept out of navigationComps, so modal mode never disables it.
        if(role.equals(OWFormLauncher.COMP_ROLE_PROGRESS_BAR)){
            navProgressBarComp = c;
        } else {
            // The enabled state at registration is stored so that leaving modal mode can restore
            // it.
            c.putClientProperty(RESTORE_KEY, (Boolean)c.isEnabled());
            navigationComps.add(c);
            if(role.equals(OWFormLauncher.COMP_ROLE_BACK)){
                navBackComp = c;
            } else if(role.equals(OWFormLauncher.COMP_ROLE_FORWARD)){
                navForwardComp = c;
            } 
        }
    }
    /**
     * Removes a component in the current container to get disabled during modal form presentation
     * @param componentName Component in container to remove to be disabled during modal
     */
    public void removeNavigationControl(String componentName){
        JComponent c = getComponentByNameInNavComps(componentName);
        if(c==null){
            return;
        }
        navigationComps.remove(c);
        if(c.equals(navBackComp)){
            navBackComp = null;
        } else if(c.equals(navForwardComp)){
            navForwardComp = null;
        } else if(c.equals(navProgressBarComp)){
            navProgressBarComp = null;
        }
    }
    /**
     * Finds a component by name among the configured NavControls
     * @param name Name of component to lookup
     * @return null if not found, other wise JComponent that should also be in navigationComps
     */
    private JComponent getComponentByNameInNavComps(String name){
        for(JComponent c : navigationComps){
            if(c.getName().equals(name)){
                return c;
            }
        }
        return null;
    }
    /**
     * Evaluates a <b>IOWLaunchableFrame</b> object to see if it is modal and calls setModality
     * @param pPanelContainer <b>IOWLaunchableFrame</b> object to get modality
     */
    public void setModality(IOWLaunchableFrame pPanelContainer) {
        boolean isModal = false;
       
        // A null container resets modality only when the list is empty. Otherwise the current
        // modal state is kept.
        if (pPanelContainer == null) {
            if (panelContainers.size() == 0) {
                setModality(false);
            }
        } else {
            isModal = pPanelContainer.isModal();
            setModality(isModal);           
            // Back and forward are adjusted only when not modal, because modal mode has just
            // disabled them. Back is off on the first container and forward is off on the last.
            if(!isModal){
                if(navBackComp!=null){
                    navBackComp.setEnabled(!isFirst(pPanelContainer)); // also must enable the next and back
                }
                if(navForwardComp!=null){
                    navForwardComp.setEnabled(!isLast(pPanelContainer)); // also must enable the next and back
                }
            }           
        }
    }
    /**
     * Returns a <b>JComponent</b> inside a <b>Container</b>, searching the component tree recursively
     * @param name Name of component to lookup
     * @param root Top level container to start search from
     * @return JComponent with a name that matches the "name" parameter
     */
    @SuppressWarnings("unchecked")
    private JComponent getComponentByName(String name, Container root) {
        if (root == null) {
            return null;
        }
        Component[] comps = root.getComponents();
        Component comp = null;
        Component temp = null;
        for (int idx = 0; idx < comps.length; idx++) {
            comp = comps[idx];
            // The search is depth first and returns the first named JComponent found in component
            // order.
            if (comp.getName() != null && comp.getName().equals(name) &&
                comp instanceof JComponent) {
                return (JComponent)comp;
            } else if (comp instanceof Container &&
                       !(comp instanceof IOWFormLauncherModel)) {
                temp = getComponentByName(name, (Container)comp);
                if (temp != null && temp.getName() != null &&
                    temp.getName().equals(name) && temp instanceof JComponent) {
                    return (JComponent)temp;
                }
            }
        }
        return null;
    }
    
    /**
     * Returns a <b>JComponent</b> by name
     * @param name Name of component to lookup
     * @return JComponent with a name that matches the "name" parameter
     */
    private JComponent getComponentByName(String name) {
        // The launcher must be a Component. The search starts at its root container, or at its
        // direct parent when no root is found.
        Container parent=((Component)this.formLauncher).getParent();
        Container root = (Container) OWMiscUtils.getRootContainer(parent);
        if (root == null)
            root = parent;
        return getComponentByName(name, root);
    }

    /**
     * Set the model to modal of non-modal and disable/enable components
     * @param modal True sets the model to modal with appopriate UI disabling
     */
    public void setModality(boolean modal) {
        // While the launcher has no parent this does nothing, and lastPanelWasModal is not updated
        // either.
        Container parent = ((Component)formLauncher).getParent();
        if (parent == null)
            return;
        boolean modeCheck = modal;
        // Only transitions act here. Modal to non-modal restores the saved states, and non-modal
        // to modal saves and then disables. A second modal call in a row skips the save, so the
        // already-disabled state never overwrites the one stored before modality began.
        if(lastPanelWasModal){
            if (!modal){ // set mode to false if the last one was true
                Iterator<JComponent> i = navigationComps.iterator();
                Boolean oldEnable = false;
                JComponent c = null;
                while(i.hasNext()){
                    c = i.next();
                    oldEnable = (Boolean) c.getClientProperty(RESTORE_KEY);
                    if(oldEnable!=null){
                        c.setEnabled(oldEnable);
                    }
                }
            }
        } else if(modeCheck){
            Iterator<JComponent> i = navigationComps.iterator();
            JComponent c = null;
            while(i.hasNext()){
                c = i.next();
                // The enabled state is saved before disabling, so the later restore puts back the
                // pre-modal value and not false.
                c.putClientProperty(RESTORE_KEY, (Boolean)c.isEnabled());
                c.setEnabled(false);
            }
        }         
        lastPanelWasModal = modeCheck;
    }
    
    /**
     * Get a <b>IOWLaunchableFrame</b> based on the specified alias name and ID
     * @param aClzName Full name (class) of <b>IOWRuntimeForm</b> to lookup in container
     * @param asId IOWRuntimeForm ID to lookup
     * @return <b>IOWLaunchableFrame</b> - returns null if not found
     */
    public IOWLaunchableFrame getPanelContainer(String aClzName,
                                                String asId) {
        // Both sides of the comparison go through getFormKey, so lookups match after
        // formatClassName normalises the name. A frame with no form yields a null id and never
        // matches.
        String key = getFormKey(aClzName, asId);
        for (int idx = 0; idx < panelContainers.size(); idx++) {
            IOWLaunchableFrame frame = (IOWLaunchableFrame)panelContainers.get(idx);
            if (key.equals(getFrameId(frame))) {
                return frame;
            }
        }
        return null;
    }
    
    /**
     * Get a Vector of all Ids at the time of call
     * @return Vector of frameIds
     */
    public Vector getAllFrameId(){
        Vector results = new Vector();
        for (int idx = 0; idx < panelContainers.size(); idx++) {
            results.add(getFrameId((IOWLaunchableFrame)panelContainers.get(idx)));
        }
        return results;    
    }
    
    /**
     * Gets a String based frame unique ID
     * @param pFrame IOWLaunchableFrame to go get the ID of
     * @return A String based Unique ID, or null if form does not exist
     */
    public String getFrameId(IOWLaunchableFrame pFrame){
        IOWRuntimeForm form = pFrame.getPanel();
        if(form==null){
            return null;
        }
        return getFormKey(form.getClass().getName(), form.getId());
    }

    /**
     * Get Info for all the forms opened at this time in the container
     * @return Vector of <b>OWFormLauncherFormInfo</b> for all the opened forms
     */
    public Vector getAllFormInfo() {
        String key = null;
        String className;
        String instanceID;
        IOWLaunchableFrame frame = null;
        OWFormLauncherFormInfo formInfo = null;
        Vector results = new Vector();
        IOWRuntimeForm form = null;
        for (int idx = 0; idx < panelContainers.size(); idx++) {
            frame = (IOWLaunchableFrame)panelContainers.get(idx);
            form = frame.getPanel();
            instanceID = form.getId();
            className = form.getClass().getName();
            className =
                    (OWRuntimeFormUtil.formatClassName(className));
            // This builds the key the same way getFormKey does and must stay in step with it, or
            // the panelInfo lookups miss.
            key = className + "," + (instanceID != null ? instanceID : "");
            formInfo = (OWFormLauncherFormInfo) panelInfo.get(key);
            if(formInfo!=null){
                results.add(formInfo);
            }
        }
        return results;
    }
    
    /**
     * Get the <b>OWFormLauncherFormInfo</b> object from the launcher based on an alias
     * @param aClassName Full form alias (class) name
     * @param asId IOWRuntimeForm ID
     * @return <b>OWFormLauncherFormInfo</b> if found, otherwise null
     */
    public OWFormLauncherFormInfo getFormInfo(String aClassName, String asId) {
        OWFormLauncherFormInfo formInfo = null;
        String key = getFormKey(aClassName, asId);
        formInfo = (OWFormLauncherFormInfo) panelInfo.get(key);
        return formInfo;
    }
    
    /**
     * Gets the <b>OWFormLauncherFormInfo</b> object for a <b>IOWRuntimeForm</b> object if it exists
     * @param pFrame <b>IOWLaunchableFrame</b> parameter to go get the
     * <b>OWFormLauncherFormInfo</b> object off of
     * @return <b>OWFormLauncherFormInfo</b> object - null if no info exists on the form yet
     */
    public OWFormLauncherFormInfo getFormInfo(IOWLaunchableFrame pFrame) {
        IOWRuntimeForm nativeForm = pFrame.getPanel();
        return getFormInfo(nativeForm.getClass().getName(), nativeForm.getId());
    }
    
    /**
     * Maps the form launcher to the form if it is an <b>OWFCParentPanel</b>
     */
    private void addFormLauncherProp(IOWRuntimeForm pForm){
        if(pForm instanceof OWFCParentPanel){
            OWFCParentPanel parentForm = (OWFCParentPanel)pForm;
            parentForm.setFormLauncher(formLauncher);
        }
    }
    
    /**
     * Get the compiled form instance using its instance name
     * @param pClassName Full forms alias (class) name
     * @param pInstanceName Instance name passed to the form constructor
     * @throws java.lang.Exception A Exception from the compiled form
     * @return A <b>IOWRuntimeForm</b> if successful (compiled),
     * otherwise this method will throw an exceprion
     */
    @SuppressWarnings("unchecked")
    public IOWRuntimeForm createPanel(String pClassName, String pInstanceName) throws OWFormLauncherException,
                                                                      Exception {
        IOWRuntimeForm result = null;
        // The "JAVAGUI" suffix is appended unless already present, so callers may pass either
        // form. For example, "a.b.Foo" becomes "a.b.FooJAVAGUI".
        if (!pClassName.endsWith("JAVAGUI"))
            pClassName += "JAVAGUI";
        try {
            startProgressBar();
            Class classType = OWUtility.getClass(pClassName);
            // The form class must have a public constructor taking a single String.
            Constructor classConstructor = classType.getConstructor(new Class[]{String.class});
            result = (IOWRuntimeForm)classConstructor.newInstance(new Object[]{pInstanceName});
            addFormLauncherProp(result);
            // check to see if we should abort the launch
            Boolean abort = (Boolean) result.getUserProperty("_abortLaunch");
            if (abort!=null && abort.booleanValue()) {
                throw new OWFormLauncherException(this, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopProgressBar();
            throw e;
        } finally{
            stopProgressBar();
        }
        return result;
    }
    
    /**
     * This returns null while the launcher is detached or no progress-bar role is registered. The
     * registered component must be a JProgressBar.
     */
    private JProgressBar getProgressBar(){
        if(((Component) formLauncher).getParent()!=null){
            if(navProgressBarComp!=null){
                return((JProgressBar)navProgressBarComp);
            }
        }
        return null;
    }
    
    public void startProgressBar() {
        synchronized (progressLock) {
            // Start and stop are reference counted, so nested creations share one bar and only the
            // 0-to-1 transition turns it on. A live thread is switched back on and reused. A new
            // thread is started only when a progress bar component has been registered.
            if (progressStartCount++ == 0) {
                if (progressThread!=null && progressThread.isAlive()) {
                    progressThread.on();
                } else {
                    JProgressBar bar=getProgressBar();
                    if(bar!=null){
                        progressThread =
                                new OWProgressTimerThread(bar, progressBarMin, progressBarMax,
                                                          progressBarIncrement, progressBarDuration,
                                                          true);
                        progressThread.start();
                    }
                }
            }
        }
    }
    
    public void stopProgressBar() {
        synchronized (progressLock) {
            --progressStartCount;

            // The count is clamped at 0, so stops beyond the matching starts cannot push it
            // negative. The next start still sees 0 and turns the bar on.
            if (progressStartCount < 1) {
                if (progressThread != null) {
                    progressThread.off();
                }
                progressStartCount = 0;
            }
        }
    }
    
    /**
     * Get the compiled user form instance using a properties Hashtable which provides properties ot the form
     * @param pClassName Full forms alias (class) name
     * @param props Properties Hashtable used to create the form
     * @throws java.lang.Exception A Exception from the compiled form
     * @return A <b>IOWRuntimeForm</b> if successful (compiled),
     * otherwise this method will throw an exceprion
     */
    @SuppressWarnings("unchecked")
    public IOWRuntimeForm createPanel(String pClassName,
                                      Hashtable props) throws OWFormLauncherException,
                                                              Exception {
        if (!pClassName.endsWith("JAVAGUI"))
            pClassName += "JAVAGUI";
        IOWRuntimeForm result = null;
        try {
            startProgressBar();
            Class formClass = Class.forName(pClassName);
            Class parameterTypes[] = new Class[1];
            parameterTypes[0] = java.util.Hashtable.class;
            Constructor constructor = null;
            try {
                // The form class must have a public constructor taking a Hashtable. A missing one
                // is reported on stdout and the exception is rethrown.
                constructor = formClass.getConstructor(parameterTypes);
            } catch (Exception e) {
                System.out.println("Constructor " + pClassName +
                                   "(Hashtable pHash) does not exist");
                throw e;
            }
            Object arguments[] = new Object[1];
            arguments[0] = props;
            result = (IOWRuntimeForm)constructor.newInstance(arguments);
            addFormLauncherProp(result);
            Boolean abort = (Boolean) result.getUserProperty("_abortLaunch");
            if (abort!=null && abort.booleanValue()) {
                stopProgressBar();
                throw new OWFormLauncherException(this, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            stopProgressBar();
            throw e;
        } finally{
            stopProgressBar();
        }
        return result;
    }
    
    /**
     * Add a form using the form alias (class) name and instance name
     * @param pContent <b>IOWLaunchablePanelView</b> (JDesktopPane or JTabbedPane) to add new form to
     * @param pClassName Full alias (class) name
     * @param pInstanceName Instance name of the form
     * @throws java.lang.Exception Exception from compiled form
     */
    public void addPanel(IOWLaunchablePanelView pContent, String pClassName,
                         String pInstanceName) throws OWFormLauncherException,
                                                      Exception {
        addPanel(pContent, pClassName, pInstanceName, null);
    }
    
    /**
     * Add a form using the form alias (class) name
     * @param pContent <b>IOWLaunchablePanelView</b> (JDesktopPane or JTabbedPane) to add new form to
     * @param pClassName Full alias (class) name
     * @param pInstanceName Instance name of the form
     * @param pIsInternalFrame For a JDesktopPane, is this an Internal Frame or JDialog (internal == true).
     * @throws java.lang.Exception Exception from compiled form
     */
    public void addPanel(IOWLaunchablePanelView pContent, String pClassName,
                         String pInstanceName,
                         boolean pIsInternalFrame) throws OWFormLauncherException,
                                                          Exception {
        addPanel(pContent, pClassName, pInstanceName, null, pIsInternalFrame);
    }

    /**
     * Add a form using the form alias (class) name and a properties Hashtable
     * @param pContent <b>IOWLaunchablePanelView</b> (JDesktopPane or JTabbedPane) to add new form to
     * @param pClassName Full alias (class) name
     * @param pInstanceName Instance name of the form
     * @param props Form properties
     * @throws java.lang.Exception Exception from compiled form
     */
    public void addPanel(IOWLaunchablePanelView pContent, String pClassName,
                         String pInstanceName,
                         Hashtable props) throws OWFormLauncherException,
                                                 Exception {
        addPanel(pContent, pClassName, pInstanceName, props, false);
    }

    /**
     * <i>Adds the form to the current container</i>
     * @param pContent
     * @param pClassName
     * @param pInstanceName
     * @param props
     * @param pIsInternalFrame
     * @throws java.lang.Exception
     * @throws OWFormLauncherException
     */
    @SuppressWarnings("unchecked")
    public void addPanel(IOWLaunchablePanelView pContent, String pClassName,
                         String pInstanceName, Hashtable props,
                         boolean pIsInternalFrame) throws OWFormLauncherException,
                                                          Exception {
        // The selected index is read before the form is created and added. The new container goes
        // right after the selection that existed at call time, or at the end when nothing was
        // selected.
        int idx = getSelectedPanelContainerIndex();
        String oldKey = getFormKey(pClassName, pInstanceName);
        // Create the form
        IOWRuntimeForm nativeForm = null;
        if (props == null) {
            nativeForm = createPanel(pClassName, pInstanceName);
        } else {
            nativeForm = createPanel(pClassName, props);
        }
        // add the form based on the panel (JDESKTOP/JTABBED)
        IOWLaunchableFrameModel container = (IOWLaunchableFrameModel)pContent.addPanel(nativeForm,
                                                                                      pIsInternalFrame);
        container.addListener(this);
        // Add it to the container at the appropriate index
        if (idx < 0) {
            panelContainers.add(container);
        } else {
            panelContainers.add(idx + 1, container);
        }
        // Form info is stored after the container is in the list and uses that container directly.
        // setFormProps throws if it is null.
        putFormInfo(pClassName, pInstanceName, container, props);
        OWWindowRegistry.add(container);
    }
    
    /**
     * <i>Adds the form to the current container</i>
     * @param pContent
     * @param pForm
     * @throws java.lang.Exception
     * @throws OWFormLauncherException
     */
    public void addPanel(IOWLaunchablePanelView pContent, IOWRuntimeForm pForm) throws OWFormLauncherException,
                                                                           Exception {
        addPanelInit(pContent, pForm, null, false);
    }
    
    /**
     * <i>Adds the form to the current container</i>
     * @param pContent
     * @param pForm
     * @param pIsInternalFrame
     * @throws java.lang.Exception
     * @throws OWFormLauncherException
     */
    public void addPanel(IOWLaunchablePanelView pContent, IOWRuntimeForm pForm,
                         boolean pIsInternalFrame) throws OWFormLauncherException,
                                                          Exception {
        addPanelInit(pContent, pForm, null, pIsInternalFrame);
    }
    
    /**
     * <i>Adds the form to the current container</i>
     * @param pContent
     * @param pForm
     * @param pIsInternalFrame
     * @throws java.lang.Exception
     * @throws OWFormLauncherException
     */
    protected void addPanelInit(IOWLaunchablePanelView pContent,
                                IOWRuntimeForm pForm,
                                boolean pIsInternalFrame) throws OWFormLauncherException,
                                                                 Exception {
        addPanelInit(pContent, pForm, null, pIsInternalFrame);
    }

    /**
     * Add an already created form to the container together with a properties Hashtable
     * @param pContent <b>IOWLaunchablePanelView</b> (JDesktopPane or JTabbedPane) to add new form to
     * @param pForm Form to add
     * @param pProps Form properties
     * @param pIsInternalFrame For a JDesktopPane, is this an Internal Frame or JDialog (internal == true).
     * @throws java.lang.Exception Exception from compiled form
     */
    public void addPanelInit(IOWLaunchablePanelView pContent,
                             IOWRuntimeForm pForm, Hashtable pProps,
                             boolean pIsInternalFrame) throws OWFormLauncherException,
                                                              Exception {
        int idx = getSelectedPanelContainerIndex();
        String clzName = pForm.getClass().getName();
        // add the form based on the panel (JDESKTOP/JTABBED)
        IOWLaunchableFrameModel container = (IOWLaunchableFrameModel)pContent.addPanel(pForm,
                                                                                      pIsInternalFrame);
        container.addListener(this);
        // Add it to the container at the appropriate index
        if (idx < 0) {
            panelContainers.add(container);
        } else {
            panelContainers.add(idx + 1, container);
        }
        // persist the info
        putFormInfo(clzName, pForm.getId(), container, pProps);
        OWWindowRegistry.add(container);
    }

    /**
     * Register an already created dialog container for a form together with a properties Hashtable
     * @param pContent <b>IOWLaunchablePanelView</b> (JDesktopPane or JTabbedPane) the form belongs to
     * @param pForm Form shown in the dialog
     * @param pContainer Dialog container of the form
     * @param pProps Form properties
     * @param pIsInternalFrame For a JDesktopPane, is this an Internal Frame or JDialog (internal == true).
     * @throws java.lang.Exception Exception from compiled form
     */
    public void addDialogInit(IOWLaunchablePanelView pContent,
                              IOWRuntimeForm pForm,
                              IOWLaunchableFrameModel pContainer,
                              Hashtable pProps,
                              boolean pIsInternalFrame) throws OWFormLauncherException,
                                                               Exception {
        // The caller supplies an already built container. Nothing is added to pContent and nothing
        // is added to OWWindowRegistry here.
        int idx = getSelectedPanelContainerIndex();
        String clzName = pForm.getClass().getName();
        IOWLaunchableFrameModel container = pContainer;
        container.addListener(this);
        // Add it to the container at the appropriate index
        if (idx < 0) {
            panelContainers.add(container);
        } else {
            panelContainers.add(idx + 1, container);
        }
        // persist the info
        putFormInfo(clzName, pForm.getId(), container, pProps);
    }

    /**
     * <i>Saves the form properties</i>
     * @param pClassName
     * @param pInstanceName
     * @param pFormProps
     * @throws java.lang.Exception
     */
    protected void putFormInfo(String pClassName, String pInstanceName,
                               Hashtable pFormProps) throws Exception {
        IOWLaunchableFrame container =
            getPanelContainer(pClassName, pInstanceName);
        putFormInfo(pClassName, pInstanceName, container, pFormProps);
    }

    protected void putFormInfo(String pClassName, String pInstanceName,
                               IOWLaunchableFrame pContainer,
                               Hashtable pFormProps) throws Exception {
        // An existing entry is reused as the base of the new info; otherwise the class-level
        // runtime info is loaded. Each call replaces the map entry with a fresh
        // OWFormLauncherFormInfo.
        String key = getFormKey(pClassName, pInstanceName);
        OWRuntimeFormInfo runtimeInfo =
            (OWRuntimeFormInfo) panelInfo.get(key);
        if (runtimeInfo == null) {
            runtimeInfo = OWRuntimeFormUtil.getRuntimeInfoForForm(pClassName);
        }
        OWFormLauncherFormInfo formInfo =
            new OWFormLauncherFormInfo(runtimeInfo, pInstanceName);
        panelInfo.put(key, formInfo);
        // This throws a RuntimeException when the container is null, after the new info has
        // already been stored in panelInfo.
        this.setFormProps(formInfo, pContainer, pFormProps);
    }

    /**
     * <i>Gets the key for the form information based on the specified alias and ID</i>
     * @param pClassName
     * @param pInstanceName
     * @return
     */
    protected String getFormKey(String pClassName, String pInstanceName) {
        String format = null;
        format = OWRuntimeFormUtil.formatClassName(pClassName);
        if (log.isTraceEnabled())
            log.trace(getClass().getName() + " getFormKey -> " +
                                  "Input : " + pClassName +
                                  " Output: " + format);
        // The key is "<formatted class name>,<instance id>". A null id leaves the part after the
        // comma empty, so null and "" name the same form. For example, id "7" gives "<formatted
        // name>,7".
        return format + "," + (pInstanceName != null ? pInstanceName : "");
    }

    /**
     * <i>Gets the <b>IOWLaunchableFrame</b> using the key for the form launcher panel item</i>
     * @param asKey
     * @return
     */
    protected IOWLaunchableFrame getPanelContainerByKey(String asKey) {
        IOWLaunchableFrame container = null;
        // The key is split at commas. A missing second token means an empty instance id. The class
        // part is already formatted and passes through formatClassName again in getPanelContainer.
        StringTokenizer st = new StringTokenizer(asKey, ",");
        String className = st.nextToken();
        String instanceID =
            (st.hasMoreTokens() ? st.nextToken() : "");
        container = getPanelContainer(className, instanceID);
        return container;
    }

    /**
     * Returns <b>IOWLaunchableFrame</b> object at the specified index in container
     * @param idx Index to get object from
     * @return <b>IOWLaunchableFrame</b> object at the specified index, null if non-existant
     */
    public IOWLaunchableFrame getPanelContainerByIndex(int idx) {
        IOWLaunchableFrame resultContainer = null;
        if (idx >= 0 && idx < panelContainers.size()) {
            resultContainer = (IOWLaunchableFrame)panelContainers.elementAt(idx);
        }
        return resultContainer;
    }

    /**
     * Closes a runtime form form in the app
     * @param aClassNameOrCLZName Full alias (class) name
     * @param asId ID of form
     */
    public void removePanel(String aClassNameOrCLZName, String asId) {
        IOWLaunchableFrame container =
            getPanelContainer(aClassNameOrCLZName, asId);
        if (container != null) {
            removePanel(container);
        }
    }

    /**
     * Closes a runtime form form in the app
     * @param pContainer IOWLaunchableFrame
     */
    public void removePanel(IOWLaunchableFrame pContainer) {
        if (log.isTraceEnabled())
            log.trace("OWFormLauncherModel:removePanel()- <ENTER>");
        // Remove from the container
        savePosition(pContainer);
        panelContainers.remove(pContainer);
        // remove from the map
        IOWRuntimeForm nativeForm = pContainer.getPanel();
        nativeForm.setFormController(null);
        String className = nativeForm.getClass().getName();
        try {
            // Remove runtime information on the runtime form
            panelInfo.remove(getFormKey(className, nativeForm.getId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        OWWindowRegistry.remove(pContainer);
        ((IOWLaunchableFrameModel)pContainer).removeListener(this);
        if (log.isTraceEnabled())
            log.trace("panelContainers.size() = " + panelContainers.size());
        ((IOWLaunchableFrameModel)pContainer).dispose();
        // Listeners are told after removal, with whatever container is selected afterwards. This
        // also re-evaluates modality, which is reset to non-modal when the list is now empty.
        informListChangeListener("", "CLOSE_SELECTED_PANEL",
                                 getSelectedPanelContainer());
    }
    
    /**
     * Simple previous item retrieval that selects first one to left then on right if this was the first
     * @return <b>IOWLaunchableFrame</b> object if this selection event has a previous one in the list.
     * Otherwise null is returned.
     */
    public IOWLaunchableFrame getPreviousFocusPanelContainer(){
        return getPreviousFocusPanelContainer(null);
    }
    
    /**
     * Get the previous focus container
     * @param pRemoveContainer Container to remove first to get the next
     * @return <b>IOWLaunchableFrame</b> object if this selection event has a previous one in the list.
     * Otherwise null is returned.
     */
    public IOWLaunchableFrame getPreviousFocusPanelContainer(IOWLaunchableFrame pRemoveContainer) {
        int idx = getSelectedPanelContainerIndex();
        if (idx >= 0) {
            if (pRemoveContainer == null) { // base simply on the current selection
                // Without a removal, this takes the left neighbour and wraps to the last container
                // from index 0. For example, with 3 containers and index 0 selected, the result is
                // index 2.
                if (idx > 0) { // always try go to left first
                    idx--;
                } else { // or to the right if none
                    idx = panelContainers.size() - 1;
                }
            } else { // simulate a removal
                // When simulating a removal, the search tries the left neighbour, then the right
                // one. If that lands on the container being removed, it steps right, then left,
                // else returns null. For example, with [A,B,C], A selected and B being removed:
                // index 0 goes to 1, which is B, so it moves to 2 and returns C.
                if (idx > 0) { // always try go to left first
                    idx--;
                } else if (idx + 1 < panelContainers.size()) { // or to the right if none
                    idx++;
                }
                // this skips panels we are going to remove and are in hiearchy
                if (idx ==
                    (pRemoveContainer == null ? -1 : panelContainers.indexOf(pRemoveContainer))) { // bumped into a remove me container
                    if (idx + 1 < panelContainers.size()) { // go
                        idx++; // fwd to get the next one
                    } else if (idx > 0) { // go left as last option
                        idx--;
                    } else { // last option, we have none
                        idx = -1;
                    }
                }
            }
        }
        return (idx >= 0 ? (IOWLaunchableFrame)panelContainers.get(idx) : null);
    }
    
    /**
     * Returns the specifed <i>Container</i> count
     * @return
     */
    public int getPanelCount() {
        return panelContainers.size();
    }

    /**
     * Return the current panel in focus
     * @return <b>IOWLaunchableFrame</b> if an active one exists in the container, otherwise null
     */
    public IOWLaunchableFrame getSelectedPanelContainer() {
        IOWLaunchableFrame selectedContainer = null;
        int idx = getSelectedPanelContainerIndex();
        if (idx >= 0) {
            selectedContainer = (IOWLaunchableFrame)panelContainers.get(idx);
        }
        return selectedContainer;
    }

    /**
     * Return the index of the panel in focus
     * @return Index >= 0 if an active one exists in the container, otherwise -1.
     */
    public int getSelectedPanelContainerIndex() {
        IOWLaunchableFrame cont = null;
        // The cached index is trusted only while it is in range and that container still reports
        // selected. Otherwise the list is scanned again.
        if (idxLastKnownSelection >= 0 && idxLastKnownSelection < panelContainers.size()) {
            if (((IOWLaunchableFrame)panelContainers.get(idxLastKnownSelection)).isFrameSelected()==true) { // return the known selection
                return (idxLastKnownSelection);
            }
        }
        // otherwise lets go spelunking for a selection
        int retIF = -1; // Found a native frame (retrieve this preferentially)
        int retNF = -1; // Found any other selected frame
        for (int idx = 0; idx < panelContainers.size(); idx++) {
            cont = (IOWLaunchableFrame)panelContainers.get(idx);
            if (cont.isFrameSelected()==true) {                
                if (cont instanceof OWFrame) { // native frame so return this one immediately because it wins
                    retIF = idx;
                    break; // native frame beats internal frame
                }
                retNF = idx;
                if (retIF >= 0) { // do we have a native frame already? if so break out
                    break;
                }
            }
        }
        // An OWFrame that reports itself selected wins at once. Otherwise the result is the last
        // selected container in list order. The cached index is updated, and is -1 when nothing is
        // selected.
        idxLastKnownSelection = (retIF >= 0 ? retIF : retNF);
        return idxLastKnownSelection;
    }

    /**
     * Set the <b>IOWLaunchableFrame</b> selection in the
     * model to the specifed <b>Container</b>.
     */
    public void setSelectedPanelContainer(IOWLaunchableFrame cont) {
        setSelectedPanelContainer(cont, true);
    }

    /**
     * Informs listeners of the new selection when requested
     * @param pContainer Container to select
     * @param inform True to inform listners of properties data
     */
    public void setSelectedPanelContainer(IOWLaunchableFrame pContainer,
                                          boolean inform) {
        if (inform) {
            informListChangeListener("", "New_SELECTION", pContainer);
        }
    }

    /**
     * Copy the runtime attributes of a form into its launcher info
     * @param pForm The <b>IOWRuntimeForm</b> whose user properties are stored in its <b>OWFormLauncherFormInfo</b>
     */
    protected void updateFormProps(IOWRuntimeForm pForm) {
        OWFormLauncherFormInfo info =
            getFormInfo(pForm.getClass().getName(), pForm.getId());
        if (info == null) {
            return;
        }
        // Absent user properties are copied as null, so a form without "_title", "_toolTipText" or
        // "_iconInfo" clears that field in its info.
        info.setTitle((String) pForm.getUserProperty("_title"));
        info.setToolTipText((String) pForm.getUserProperty("_toolTipText"));
        info.setIconInfo((OWImageInfo) pForm.getUserProperty("_iconInfo"));
    }

    /**
     * Set runtime attributes for a form
     * @param pClassName
     * @param pInstanceName
     * @param pProps
     */
    public void setFormProps(String pClassName, String pInstanceName,
                             Hashtable pProps) throws RuntimeException {
        setFormProps(getFormInfo(pClassName, pInstanceName),
                     getPanelContainer(pClassName, pInstanceName), pProps);
    }

    /**
     * Set runtime attributes for a form
     * @param pFormInfo
     * @param pContainer
     * @param pProps
     */
    public void setFormProps(OWRuntimeFormInfo pFormInfo,
                             IOWLaunchableFrame pContainer,
                             Hashtable pProps) throws RuntimeException {
        // run through props applying to runtime info
        if (log.isTraceEnabled()) {
            log.trace("OWFormLauncherModel.setFormProps  START ");
        }
        // The container is checked first, so a missing container throws even when there are no
        // properties to apply.
        if (pContainer == null) {
            throw new RuntimeException("Form does not existing in form launcher");
        }
        if (log.isTraceEnabled()) {
            log.trace("OWFormLauncherModel.setFormProps  pFrame is : " +
                                  pContainer.getClass().getName());
        }
        if (pProps == null || pFormInfo == null) {
            if (log.isTraceEnabled()) {
                log.trace("OWFormLauncherModel.setFormProps  FormProps or FormInfo was NULL SO RETURNING!!!!!!!!!!!!");
            }
            return;
        }
        Object value = null;
        // Each property is applied on its own. A value of the wrong type is swallowed by its catch
        // and leaves the previous value in place.
        if ((value = pProps.get("_title")) != null) {
            try {
                pFormInfo.setTitle((String) value);
            } catch (Exception ee) {
            }
        }
        if ((value = pProps.get("_toolTipText")) != null) {
            try {
                pFormInfo.setToolTipText((String) value);
            } catch (Exception ee) {
            }
        }
        if ((value = pProps.get("_iconInfo")) != null) {
            try {
                pFormInfo.setIconInfo((OWImageInfo) value);
            } catch (Exception ee) {
            }
        }
        // The icon and title are taken from the info and not from pProps. Values stored earlier
        // are applied again even when pProps lacks them.
        OWImageInfo imageInfo = pFormInfo.getIconInfo();
        if (imageInfo != null) { // set the image       
            pContainer.setIconImage(OWFormLauncher.getImageIconFromOWImageInfo(imageInfo).getImage());
        }
        String title = pFormInfo.getTitle();

        if (log.isTraceEnabled()) {
            log.trace("OWFormLauncherModel.setFormProps  about to set title to:  " +
                                  title);
        }
       
        if (title != null) {
            pContainer.setTitle(title);
            // The title goes to both the frame and the form so the two stay in agreement.
            pContainer.getPanel().setTitle(title);
            if (log.isTraceEnabled()) {
                log.trace("OWFormLauncherModel.setFormProps  set title on:  " +
                                      pContainer.getClass().getName());
            }
        }
    }

    /**
     * Set runtime attributes for a form
     * @param pForm The <b>IOWRuntimeForm</b> with events to set back to the form
     */
    protected void updateUserProps(IOWRuntimeForm pForm) {
        OWFormLauncherFormInfo info =
            getFormInfo(pForm.getClass().getName(), pForm.getId());
        IOWLaunchableFrame frame =
            getPanelContainer(pForm.getClass().getName(), pForm.getId());
        if (pForm != null && info != null) {
            // put currrent runtime values into runtime instance
            if (info.getTitle() != null) {
                pForm.putUserProperty("_title", info.getTitle());
                if (frame != null) {
                    frame.setTitle(info.getTitle());
                }
            }
            if (info.getToolTipText() != null) {
                pForm.putUserProperty("_toolTipText", info.getToolTipText());
            }
            if (info.getIconInfo() != null) {
                pForm.putUserProperty("_iconInfo", info.getIconInfo());
            }
        }
    }

    public void windowOpened(WindowEvent e) {
        if (log.isTraceEnabled())
            log.trace("OWFormLauncherModel:windowOpened()- <ENTER>");
        IOWRuntimeForm nativeForm = getIOWRuntimeFormFromEvent(e);
        nativeForm.onVisible();
    }
    
    /**
     * Is Invoked when a monitored window is activated.
     */
    public void windowActivated(WindowEvent pE) {
        IOWRuntimeForm nativeForm =null;
        IOWLaunchableFrame frame = (IOWLaunchableFrame)pE.getSource();
        // Events from frames not in the list are ignored.
        if(frame!=null && panelContainers.contains(frame)){
            nativeForm = frame.getPanel();
            if(nativeForm!=null){
                String newKey =
                getFormKey(nativeForm.getClass().getName(), nativeForm.getId());
                // Selection is set and listeners are told only when the activated form differs
                // from the last one. Repeated activation of the same form still calls onActivate.
                if (!newKey.equals(lastKeyLaunched)){
                    lastKeyLaunched = newKey;
                    try {
                        frame.setFrameSelected(true);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    setSelectedPanelContainer(frame); 
                }
                nativeForm.onActivate();
            }
        }
    }
    
    /**
     * is Invoked when the Window Manager has initiated the "close" of the monitored window.
     * If no veto is issued, the window is hidden and disposed.
     */
    public void windowClosing(WindowEvent pE) {
        IOWLaunchableFrame frame = (IOWLaunchableFrame)pE.getSource();
        if(frame!=null && panelContainers.contains(frame)){ // avoid events for unkown panels
            // A false result from removePanelOnCloseCheck vetoes the close and the window stays
            // open.
            if (!formLauncher.removePanelOnCloseCheck(frame)) {
                return;
            }
            if(frame instanceof OWFrame){
                ((OWFrame)frame).setVisible(false);
                ((OWFrame)frame).dispose();
            } else if(frame instanceof OWDialog){
                ((OWDialog)frame).setVisible(false);
                ((OWDialog)frame).dispose();
            }
        }      
    }
    
    /**
     * Is Invoked when a monitored window is no longer the current window. Same as internalFrameDeactivated
     */
    public void windowDeactivated(WindowEvent pE) {
        IOWLaunchableFrame frame = (IOWLaunchableFrame)pE.getSource();
        if (log.isTraceEnabled())
            log.trace("OWFormLauncherModel:internalFrameActivated()- <ENTER>");
        try {
            // A failure to clear the selection is printed and ignored, so onDeactivate still runs.
            frame.setFrameSelected(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        IOWRuntimeForm nativeForm = getIOWRuntimeFormFromEvent(pE);
        nativeForm.onDeactivate();
    }
    
    /**
     * The event source must be an IOWLaunchableFrame holding a form, since the result is used
     * without a null check.
     */
    private IOWRuntimeForm getIOWRuntimeFormFromEvent(EventObject e){
        IOWRuntimeForm nativeForm =
            ((IOWLaunchableFrame)e.getSource()).getPanel();        
        return nativeForm;
    }
    
    /**
     * Is Invoked when a monitored window is closed
     */
    public void windowClosed(WindowEvent pE) {
    }
    
    /**
     * Is Invoked when a monitored window is iconified
     */
    public void windowIconified(WindowEvent pE) {
      
    }
    
    /**
     * Is Invoked when a monitored window is deconified
     */
    public void windowDeiconified(WindowEvent pE) {
    }
    
    protected String getCoordinateKey(IOWLaunchableFrame frame){
        String key="";
        // Only internal frames have a coordinate key; others get "". A "_coordKey" user property
        // overrides the default. Otherwise the title is used, for example "Orders" becomes
        // "Orders_coords". Frames sharing a title then share one stored position.
        if(frame instanceof JInternalFrame){
            IOWRuntimeForm panel = frame.getPanel();
            if(panel!=null){
                key = (String) panel.getUserProperty("_coordKey");
                if(key==null){
                    key =((JInternalFrame)frame).getTitle()+"_coords";
                }
            }
        }
        return key;
    }
    
    /**
     * These limits are static and not final, so changing them affects the cascade of every
     * launcher model.
     */
    public static int MDI_X_INCREMENT = 30;
    public static int MDI_Y_INCREMENT = 30;
    public static int MDI_MAX_X = 300;
    public static int MDI_MAX_Y = 300;

    @SuppressWarnings("rawtypes")
	public void internalFrameOpened(InternalFrameEvent pE) {
        JInternalFrame jiframe = pE.getInternalFrame();
        Vector v = getPanelContainers();
        int newX = 0;
        int newY = 0;
        //when we move frames cascadingly around, we try to keep the number
        //of overlaps for the frame you are in to a minimum.
        //However, what this means, is that when we get a new form,
        //the number of attempts may gradually creep along the x and y axis.
        //Therefore, we need a couple Vars to set a limit on how far we progressively move.
        //Once past the limit, use 0 for x,y.
        //Potential problem might be some forms may not be visible to you then
        if (v != null) {
            JInternalFrame jiframeLoop = null;
            int possibleX = 0;
            int possibleY = 0;
            boolean unOccupiedPlaceFound = false;
            // Candidate positions are tried in the order (0,0), (30,30) and so on up to (300,300),
            // which is 11 places with the default constants. A place counts as taken only when
            // another container's top-left corner is exactly on it. If all are taken, the frame
            // goes to (0,0).
            while(possibleX<=MDI_MAX_X && possibleY<=MDI_MAX_Y){
                unOccupiedPlaceFound=true;
                for (int i = 0; i < v.size(); i++) {
                    // Only internal frames in the list take part in the cascade; native frames and
                    // dialogs are skipped.
                    if (!(v.elementAt(i) instanceof JInternalFrame)) {
                        continue;
                    }
                    jiframeLoop = (JInternalFrame) v.elementAt(i);
                    if (jiframeLoop != jiframe &&
                        jiframeLoop.getX() == possibleX &&
                        jiframeLoop.getY() == possibleY) {
                        unOccupiedPlaceFound = false;
                        break;
                    }
                }
                if(unOccupiedPlaceFound){
                    newX=possibleX;
                    newY=possibleY;
                    break;
                }
                // Both axes advance together, so only diagonal positions are ever tried.
                possibleX+=MDI_X_INCREMENT;
                possibleY+=MDI_Y_INCREMENT;
            }
        }
        if (log.isTraceEnabled())
            log.trace("OWFormLauncherModel:internalFrameOpened()- <ENTER>");
        // The saved value has the form "x,y,height,width", with height before width, matching what
        // savePosition writes. Only the size is reused; the position always comes from the cascade
        // search above. For example, "40,60,480,640" gives bounds (newX, newY, 640, 480).
        String key = (String)((OWFormLauncher)formLauncher).getProperties().get(getCoordinateKey((IOWLaunchableFrame)jiframe));
        if (key != null) {
            StringTokenizer strToken = new StringTokenizer(key, ",");
            int sX = new Integer(strToken.nextToken()).intValue();
            int sY = new Integer(strToken.nextToken()).intValue();            
            int height = new Integer(strToken.nextToken()).intValue();
            int width = new Integer(strToken.nextToken()).intValue();
            // A maximised frame gets its normal bounds instead, so restoring it uses the computed
            // place and size.
            if (!jiframe.isMaximum()) // can't reset a maximized frames size/position with setBounds()
                jiframe.setBounds(new Rectangle(newX, newY, width, height));
            else
               jiframe.setNormalBounds(new Rectangle(newX, newY, width, height));
        } else {
            if (!jiframe.isMaximum()) {
                Rectangle r = jiframe.getBounds();
                r.setLocation(new Point(newX, newY));
                jiframe.setBounds(r);
            } else {
                Rectangle r = jiframe.getNormalBounds();
                r.setLocation(new Point(newX,newY));
                jiframe.setNormalBounds(r);
            }
        }
        IOWRuntimeForm nativeForm = getIOWRuntimeFormFromEvent(pE);
        nativeForm.onVisible();
    }
    
    /**
     * Is Invoked when an internal frame is activated.
     */
    public void internalFrameActivated(InternalFrameEvent pE) {
        IOWRuntimeForm nativeForm =null;
        IOWLaunchableFrame frame = (IOWLaunchableFrame)pE.getSource();
        if(frame!=null && panelContainers.contains(frame)){ // this must be an OW frame given the selection we received
            nativeForm = frame.getPanel();
            if(nativeForm!=null){
                String newKey =
                getFormKey(nativeForm.getClass().getName(), nativeForm.getId());
                // Unlike windowActivated, an internal frame fires a selection only after a key has
                // been recorded, either through setLastKeyLaunched or an earlier activation.
                // onActivate is still called every time.
                if ((lastKeyLaunched != null) &&
                    (!newKey.equals(lastKeyLaunched))) {
                    lastKeyLaunched = newKey;
                    setSelectedPanelContainer(frame); 
                }
                nativeForm.onActivate();
            }
        }
    }

    protected void setLastKeyLaunched(IOWLaunchableFrame pFrame) {
        if (pFrame != null) {
            IOWRuntimeForm nativeForm = pFrame.getPanel();
            if (nativeForm != null) {
                setLastKeyLaunched(nativeForm.getClass().getName(),
                                   nativeForm.getId());
            }
        }
    }

    protected void setLastKeyLaunched(String pClassName, String pInstanceName) {
        setLastKeyLaunched(getFormKey(pClassName, pInstanceName));
    }

    protected void setLastKeyLaunched(String key) {
        lastKeyLaunched = key;
    }
    
    /**
     * Is Invoked when an internal frame is in the process of being closed. The close operation can be overridden at this point.
     */
    public void internalFrameClosing(InternalFrameEvent pE) {
        IOWLaunchableFrame frame = (IOWLaunchableFrame)pE.getSource();
        if(frame!=null && panelContainers.contains(frame)){ // avoid events for unkown panels
            if (!formLauncher.removePanelOnCloseCheck(frame)) {
                return;
            }
        }      
        
    }
    
    protected void savePosition(IOWLaunchableFrame pFrame){
        if (!(pFrame instanceof JInternalFrame)) {
            return;
        }
        JInternalFrame jiframe = (JInternalFrame)pFrame;
        // Maximised frames are not saved, so the stored size is always a normal, unmaximised one.
        if (!jiframe.isMaximum()){
            Properties props = ((OWFormLauncher)formLauncher).getProperties();
            // get the form that owns this key/value....persist key via form so multiple co-instances can store location
            IOWRuntimeForm form = pFrame.getPanel();
            props.put(getCoordinateKey(pFrame), String.valueOf(jiframe.getX()) + "," + String.valueOf(jiframe.getY()) + "," +
              String.valueOf(jiframe.getHeight()) + "," + String.valueOf(jiframe.getWidth()));
        }
    }
    
    /**
     * Is Invoked when a internal frame is has been closed.
     */
    public void internalFrameClosed(InternalFrameEvent pE) {
 
    }
    
    /**
     * Is Invoked when a internal frame is iconified
     */
    public void internalFrameIconified(InternalFrameEvent pE) {
       
    }
    
    /**
     * Is Invoked when a internal frame is de-iconified
     */
    public void internalFrameDeiconified(InternalFrameEvent pE) {
       
    }
    
    /**
     * Is Invoked when a internal frame is no longer the selected one.
     */
    public void internalFrameDeactivated(InternalFrameEvent pE) {
        IOWLaunchableFrame frame = (IOWLaunchableFrame)pE.getSource();
        if (log.isTraceEnabled())
            log.trace("OWFormLauncherModel:internalFrameActivated()- <ENTER>");
        IOWRuntimeForm nativeForm = getIOWRuntimeFormFromEvent(pE);
        nativeForm.onDeactivate();
    }
    
    /**
     * Add a <b>PropertyChangeListener</b> listener to this core model
     * @param listener A <b>PropertyChangeListener</b> listener to this core model
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Duplicates are allowed, so a listener added twice is called twice. Each removal drops
        // one occurrence.
        vectorListChangeListener.addElement(listener);
    }
    
    /**
     * Remove a <b>PropertyChangeListener</b> listener to this core model
     * @param listener A <b>PropertyChangeListener</b> listener to this core model
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        vectorListChangeListener.removeElement(listener);
    }
    
    /**
     * Informs any <b>PropertyChangeListener</b> elements that a property has changed.
     * @param sOldVal Old caption
     * @param sNewVal New caption
     */
    protected void informListChangeListener(String sOldVal, String sNewVal,
                                            IOWLaunchableFrame container) {
        // Modality and the back/forward states are updated before listeners run, so listeners see
        // the navigation controls already adjusted. The container itself is not carried in the
        // event; only the two strings are.
        setModality(container);
        if (vectorListChangeListener.size() > 0) {
            PropertyChangeEvent pcEvent =
                new PropertyChangeEvent(this, "FormListChange", sOldVal, sNewVal);
            PropertyChangeListener pcListener = null;
            for (int idx = 0; idx < vectorListChangeListener.size(); idx++) {
                pcListener = (PropertyChangeListener)vectorListChangeListener.get(idx);
                pcListener.propertyChange(pcEvent);
            }
        }
    }
}
