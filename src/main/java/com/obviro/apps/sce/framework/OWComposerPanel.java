package com.obviro.apps.sce.framework;

import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.exception.OWException;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaapi.OWMAInvalidClassNameException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.Dimension;

import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Base panel for composing one OWPrimDesc. The flags newObject, inEditMode and inCopyMode decide
 * how the panel closes and how the object is loaded. Subclasses build their controls in
 * initMainPanel and expose the package and name through getPackage and getName.
 */
public abstract class OWComposerPanel extends javax.swing.JPanel {

    // Flag used to determine if the object is new (not yet stored)
    private boolean newObject = false;

    // Flag used to indicate whether the panel is in edit mode or view mode
    private boolean inEditMode = false;

    // Flag used to indicate whether the object is being copied or not
    private boolean inCopyMode = false;

    // Holds the in memory instance of the current object
    private OWPrimDesc owObject = null;

    // API client
    private OWMetaAPIClient owAPIClient = null;

    // Initial dimension for parent frame
    private Dimension FRAME_START_DIM = new Dimension(775, 550);

    // Should we start with the given dimension for the parent frame
    private boolean useFrameStartingDimension = false;

    // no arg constructor - create a new object
    public OWComposerPanel() throws Exception {
        newObject = true;
        // Stores empty strings for package and type and marks the object new and editable. This
        // must run before initMainPanel so the subclass finds an object to display.
        createObject(null, null);
        initMainPanel();
    }

    // package only constructor - create a new object
    public OWComposerPanel(String pkgName) throws Exception {
        // we need the pkgName to know which package to create the object within
        if(pkgName == null)
            throw new OWComposerException("A package name is required to use this constructor.");
        // The object is created with an empty type, so only the package is known at this point.
        createObject(pkgName, null);
        initMainPanel();
        // This runs after initMainPanel because the subclass controls it fills only exist after
        // that call.
        setPackage(pkgName);
    }

    // Ctor to view or edit an existing object
    public OWComposerPanel(String pkgName, String objName, boolean copyMode) throws Exception {
        // we need both package and name to refresh the in memory object
        if(pkgName == null || objName == null){
            throw new OWComposerException("A package and an entity name are required to use this constructor.");
        }
        // The copy flag must be set before the refresh, because the refresh reads it to choose
        // between copying and loading.
        inCopyMode = copyMode;
        // If no stored object has this name, the refresh creates a new one. That clears copy mode
        // and marks the object new, which leads to the isNew branch below.
        refreshObjectFromDB(pkgName+"."+objName);
        initMainPanel();
        // A copy has its type cleared, so only the package is preset here and the name field stays
        // empty.
        if(inCopyMode){
            setPackage(pkgName);
        }else if(isNew()){
            setPackage(pkgName);
            setName(objName);
        }
    }

    // Ctor used to edit an existing object that is already in memory
    public OWComposerPanel(OWPrimDesc inMemObject) throws Exception {
        setOwObject(inMemObject);
        newObject = true;  // must be declared as new to actually save when it is eventually saved
        inEditMode = true;
        inCopyMode = false;
        initMainPanel();
    }

    // This constructor is meant to be used to provide a new or existing in-memory object
    // to be viewed or edited.
    public OWComposerPanel(OWPrimDesc obj, boolean isNew, boolean inEditMode) throws Exception {
        setOwObject(obj);
        this.newObject = isNew;
        this.inEditMode = inEditMode;
        this.inCopyMode = false;
        initMainPanel();
        // The package and name controls are filled only when the object carries a full class name.
        // On null they keep whatever initMainPanel put there.
        String smallName = obj.getFullClassName();
        if(smallName != null){
            String pkgName = OWUtility.getPkgNameFromClassName(smallName);
            String entName = OWUtility.stripPkgNameFromClassName(smallName);
            setPackage(pkgName);
            setName(entName);
        }
    }

    // Meant to be called from parent containers to determine if a composer panel
    // can be closed.  A return value of TRUE means that we can close without losing
    // changes
    protected boolean okToClose() {
        // if the object is not in edit mode, there is no unsaved data from this object to lose
        if(!isInEditMode() && !isNew())
            return true;

        // A prompt appears only in edit mode. A new object that is not in edit mode, which
        // includes any object in read-only mode, closes silently at the final return.
        if(isInEditMode()){
            String title = new String();
            String message = new String();
            // first, see if the object is new and pop up a message if it is
            if(isNew()){
                title = "Closing New "+getComposerTitle();
                message = "New "+getComposerTitle()+" will be lost!\n"+
                           "Close new "+getComposerTitle()+" without rendering?";
            } else{
                // the only other reason we are here is cause the object is in edit mode.
                title = "Canceling Edit Mode";
                message = "Any changes made will be lost!\n"+
                          "Cancel editing without rendering?";
            }
            // The result is the user's answer. False keeps the panel open.
            return OWDialogUtils.displayConfirmDialog(OWSceUtility.getSCEMainFrame(this), title, message);
        }
        return true;
    }

    // Gets/Sets whether or not to use the starting dimension when displaying
    // this composer in a frame
    public void setUseFrameStartingDimension(boolean val) {
        useFrameStartingDimension = val;
    }

    public boolean isUseFrameStartingDimension() {
        return useFrameStartingDimension;
    }

    // Returns the initial dimension for this component
    public Dimension getFrameStartingDimension() {
        return FRAME_START_DIM;
    }

    // set the package name - most likely to set a default package name
    public void setPackage(String pkg) {
        // blank
    }

    // This method is meant to initialize the main UI panel
    protected abstract void initMainPanel() throws Exception;

    // This method is meant to set the current focus to the most convenient field for data entry
    public abstract void setFocusOnSomeControl();

    // Composer that hosts this panel
    private IOWEntityComposer entityComposer = null;

    public boolean isInEditMode(){
        // The read-only setting overrides the stored flag without changing it. If read-only is
        // turned off, the earlier edit state returns.
        if(OWSceMainFrame.readOnly)
            return false;

        return inEditMode;
    }

    public boolean isInCopyMode(){
        return inCopyMode;
    }

    protected void setEditMode(boolean edit){
        inEditMode = edit;
    }

    // sets whether the object is new or existing
    protected void setNew(boolean newObj){
        newObject = newObj;
        // Clearing the new flag also ends copy mode. Setting it to true leaves copy mode as it is.
        if(!newObj && inCopyMode)
            inCopyMode = newObj;
    }

    public boolean isNew(){
        return newObject;
    }

    // A little convenience method to say whether this entity has instances or it doesn't
    // I confess, I can only figure out how to use this in the case of class composer.  so,
    // currently this method is meant to be overridden and applied appropriately.  it returns
    // false by default.
    public boolean hasInstances() {
        return false;
    }

    protected OWMetaAPIClient getAPIClient(){
        // The client is created lazily. If creation fails, a dialog is shown and null is returned,
        // and the next call tries again.
        if(owAPIClient == null){
            try{
                owAPIClient = new OWMetaAPIClient();
            }catch(OWException ex){
                OWDialogUtils.popExceptionDialog("Error creating metaAPIClient in OWComposerPanel:getAPIClient", ex, true);
            }
        }
        return owAPIClient;
    }

    // Simple accessors for the internal owObject
    protected OWPrimDesc getOwObject(){return owObject;}
    protected void setOwObject(OWPrimDesc obj){owObject = obj;}

    /**
     * Meant to be inherited by all subclasses to get a little different behavior.
     * Returns false when the application is read-only.
     */
    public boolean isEditOK() {
        return !OWSceMainFrame.readOnly;
    }

    // This should return the string containing the name of the package associated with this panel
    public abstract String getPackage();

    // This should return the string contining the name of the entity (package qualified, if applicable)
    public abstract String getName();

    // Creates a new object of the specified type.
    protected abstract OWPrimDesc createNewObject();

    // This method is meant for performing housekeeping operations upon panel closing.
    // For example, this allows you to free locks on an object or do anything else that
    // may be pertinent.  Additionally, it also allows you to
    // veto the closing.  Why? you might ask.  Fair question.
    // The reason why, is because there may be times when you have done absolutely
    // everything required to close this panel but the parent container needs to do
    // something else like ensuring a (potential) component is hidden properly prior
    // to removal.
    // If this method returns false, you better make sure you get the window to close
    // on your own or call this method yourself.
    public boolean panelClosing() {
        // Only a client that was actually created is closed. Errors are swallowed, so this base
        // version always allows the close.
        try {
            if(owAPIClient != null){
                owAPIClient.closeAPI();
            }
        } catch(Exception e) {
            // ignored; explicitly NOT popping a dialog. this would not be a good thing
        }
        return true;
    }

    // Returns the the localized name for the entity or component
    // that this composer is meant to represent.  This text is
    // used within error and information dialogs for this composer
    // such as, "Problem saving ___ Composer" with the dynamic data
    // being inserted from this method.
    protected abstract String getComposerTitle();

    protected void updateTitle() {
        // Without a host composer, nothing happens. Otherwise the title reads "<composer title>
        // Composer - <name>".
        if(getEntityComposer()!=null)
            getEntityComposer().titleChanged(getComposerTitle() + " Composer - " + getName());
    }

    public void setEntityComposer(IOWEntityComposer composer) {
        entityComposer = composer;
        // Attaching a host immediately pushes the current title to it.
        updateTitle();
    }
    public IOWEntityComposer getEntityComposer() {return entityComposer;}

    // sends the defined message on the message bus
    public void sendNewEntityEvent(int type, String name){
        // The event fires only for new objects. The enclosing internal frame, if there is one,
        // gets its window.key set to the name.
        if(isNew()){
            OWMsgBusMessage busMsg = new OWMsgBusMessage(this);
            busMsg.put("entity.fullname", name);
            busMsg.put("entity.type", new Integer(type));
            OWMessageBus.getBus().fireMessage("occ.entity.created", busMsg);
            JInternalFrame jif = (JInternalFrame)SwingUtilities.getAncestorOfClass(JInternalFrame.class, this);
            if(jif != null)
                jif.putClientProperty("window.key", name);
        }
    }

    // sends the defined message on the message bus
    public void sendModifiedEntityEvent(int type, String name){
        // Unlike the created event, this one fires whether or not the object is new.
        OWMsgBusMessage busMsg = new OWMsgBusMessage(this);
        busMsg.put("entity.fullname", name);
        busMsg.put("entity.type", new Integer(type));
        OWMessageBus.getBus().fireMessage("occ.entity.modified", busMsg);

        // now, reset the window title key so other instances may be opened later
        JInternalFrame jif = (JInternalFrame)SwingUtilities.getAncestorOfClass(JInternalFrame.class, this);
                if(jif != null)
                    jif.putClientProperty("window.key", name);
    }

    // Duplicated the given object - NOTE: doesn't persist it though
    protected void createCopy(String pkgEntityName) throws OWException{
        // The stored object is copied and its type cleared, so the copy has no entity name.
        // Nothing is saved here.
        owObject = (OWPrimDesc)getAPIClient().getEvbelixType(pkgEntityName).copy();
        owObject.setType(null);
    }

    // Synchronously creates a new object and initializes the instance
    private void createObject(String pkgEntityName){
        this.createObject(OWUtility.getPkgNameFromClassName(pkgEntityName), OWUtility.stripPkgNameFromClassName(pkgEntityName));
    }

    private void createObject(String pkgName, String entName){

        // Any previous object is replaced, and null parts become empty strings. The flags are
        // reset to new, editable and not copying.
        owObject = createNewObject();
        owObject.setPackageName(pkgName != null ? pkgName : "");
        owObject.setType(entName != null ? entName : "");

        newObject = true;
        inEditMode = true;
        inCopyMode = false;
    }

    // Synchronously refreshes the component's current object instance defined by pkgName and objName
    protected void refreshObjectFromDB(){
        // Null or empty controls only show a dialog, and the current object stays unchanged.
        if(getPackage() == null || getName() == null || getPackage().length() == 0 || getName().length() == 0){
            OWDialogUtils.displayProblemDialog("Package and Entity Name controls empty", "A package and an entity name are required.");
        }else{
            refreshObjectFromDB(getPackage(), getName());
        }
    }

    protected void refreshObjectFromDB(String pkgName, String objName){

        if(pkgName == null || objName == null || pkgName.length() == 0 || objName.length() == 0){
            OWDialogUtils.displayProblemDialog("Package and Entity Name Required", "A package and an entity name are required.");
        }else{
            refreshObjectFromDB(pkgName+"."+objName);
        }
    }

    // Synchronously refreshes the component's current object instance from the persistent store
    /**
     * Method used to re-sync an existing object with the repository. This is potentially dangerous
     * use with care.
     * @param pkgClassName This is a fully qualified Ware name (i.e. Package.Classname)
     *
     */
    protected void refreshObjectFromDB(String pkgClassName){
        try {
            // A copy becomes a new, editable object. Otherwise the current object is replaced with
            // the stored instance.
            if(isInCopyMode()){
                createCopy(pkgClassName);
                inEditMode = true;
                newObject = true;
            }else{
                owObject = getAPIClient().getEvbelixType(pkgClassName);
            }
        } catch(OWMetaAPIException e) {
            OWDialogUtils.popExceptionDialog("Problem with Meta API Client", e, true);
        } catch(OWMANotFoundException e) {
            // This just means the object was not found - in this case, we must have tried
            // to create a new object of the desired type with the desired name.  For
            // example, the user typed in a new entity name to be created.

            createObject(pkgClassName);
            // The full name is set after createObject, because createObject sets the package and
            // type separately.
            owObject.setFullClassName(pkgClassName);
        } catch(OWMAInvalidClassNameException e) {
            // For this error and the other non-lookup errors, a dialog is shown and the previous
            // object is kept.
            OWDialogUtils.popExceptionDialog("Problem with Object name", e, true);
        } catch(OWException e) {
            OWDialogUtils.popExceptionDialog("Problem creating copy", e, true);
        }
    }
    
    // reloads the object through the metaAPIClient
    protected boolean lockObject(){
        // The object is reloaded under the name now shown in the controls. On failure it returns
        // false after a dialog and leaves the object unchanged.
        String ownClassName = getPackage()+"."+getName();
        try {
            owObject = getAPIClient().getEvbelixType(ownClassName);
            return true;
        } catch(OWMANotFoundException e) {
            OWDialogUtils.popExceptionDialog("Problem Finding Object", e, true);
            return false;
        } catch(OWMetaAPIException e) {
            OWDialogUtils.popExceptionDialog("Problem with Meta API Client", e, true);
            return false;
        }
    }

    // unlocking does nothing by default
    protected void unLockObject(boolean commit){
    }


} // end class OWComposerPanel
