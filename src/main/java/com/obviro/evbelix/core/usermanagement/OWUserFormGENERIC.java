package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Vector;

/**
 * User form for displaying a single instance of OWUser.
 */
abstract public class OWUserFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {


    /**
     * The ID name for this form.
     */
    private java.lang.String id = null;

    /**
     * The edit mode for this form.
     */
    private int editMode = 1;

    /**
     * The rule engine client for this form.
     */
    private IOWRuleEngineClient ruleEngineClient = null;



    /**
     * Instance variable to bind to corresponding title attribute of this component.
     */
    protected java.lang.String userForm_title = "User";

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String cancelButton_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String saveButton_text = new String();

    /**
     * Instance variable to bind to corresponding selected attribute of this component.
     */
    protected boolean forcePwdChgCheckBox_selected;

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String forcePwdChgCheckBox_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String userIdTextField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String passwordField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String passwordLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String confirmPasswordField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String confirmPasswordLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String middleNameLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String lastNameLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String lastNameTextField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String firstNameLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String firstNameTextField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String middleNameTextField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String userIdLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String emailTextField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String emailLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String phoneNoTextField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String faxNoTextField_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String faxNumberLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String phoneNumberLabel_text = new String();

    /**
     * Instance variable to bind to corresponding selected attribute of this component.
     */
    protected boolean passwordExpireCheckBox_selected;

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String passwordExpireCheckBox_text = new String();

    /**
     * Instance variable to bind to corresponding selected attribute of this component.
     */
    protected boolean acctExpireCheckBox_selected;

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String acctExpireCheckBox_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String passwordExpireDateSelect_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String acctExpireDateSelect_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String acctEffectiveDateSelect_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String passwordExpireLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String acctExpireLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String acctEffectiveLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String rolesAvailableLabel_text = new String();

    /**
     * Instance variable to bind to corresponding text attribute of this component.
     */
    protected java.lang.String rolesAssignedLabel_text = new String();


    /**
     * Calls overridden onShow().
     */
	public void onShow() {
		super.onShow();
	}

    /**
     * Reads the data shown on this form.
     */
	abstract public void getScreenData();

    /**
     * Updates this form with new information from the model.
     */
	abstract public void setScreenData();

    /**
     * Sets the reference state of this form.
     */
	abstract public void setReference(boolean pReference);

    /**
     * Returns the reference state of this form.
     */
	abstract public boolean getReference();





/**
    * Default constructor.
    */
	public OWUserFormGENERIC() {
		super();
		// The framework name is cleared before onGenericCreate runs, so the hook always sees an
		// empty name.
		this.setFrameworkName("");
		onGenericCreate();
	}

    /**
     * Generic Constructor Accepts ID.
     */
	public OWUserFormGENERIC(String pId) {
		super();
		// The id is set before onGenericCreate, so the hook can read it. The default and Hashtable
		// constructors leave the id unset here.
		setId(pId);
		this.setFrameworkName("");
		onGenericCreate();

	}

    /**
     * Constructor accepting form properties.
     */
    public OWUserFormGENERIC(java.util.Hashtable pFormProps){
       // The properties go to the parent panel. As in the other constructors, the framework name
       // is cleared before the hook.
       super(pFormProps);
		this.setFrameworkName("");
		onGenericCreate();
    }

    /**
     * Calls overridden onCreate().
     */
	public void onCreate() {
		super.onCreate();
	}

    /**
     * Calls overridden onClose().
     */
	public void onClose() {
		super.onClose();
	}


	/**
	 * Empty hook run last by every constructor. It runs inside the superclass constructor, so a
	 * subclass override sees that subclass's own fields still at their default values.
	 */
	public void onGenericCreate() {
	}

    /**
     * This form has no trigger listeners to initialize.
     */
	public void initListeners() throws Exception {



	}

    /**
     * Reads the data layer object.
     * @param pKey - The key of the object.
     */
    abstract public Vector readModel(String pKey);

    /**
     * Stores the data layer object
     * @param pRuntimeObject - The runtime representation of this object.
     */
	public void storeModel(IOWRuntime pRuntimeObject) {
		// Always passes a null key, so implementations of the two-argument version must accept
		// null.
		storeModel(null, pRuntimeObject);
	}

    /**
     * Stores the data layer object
     */
    abstract public void storeModel(java.lang.String pKey, IOWRuntime pRuntimeObject);

    /**
     * Returns the width of this form.
     */
	public int getFormWidth() {
		// Fixed design width. getFormHeight gives the matching fixed height of 473.
		return 429;
	}

    /**
     * Returns the height of this form.
     */
	public int getFormHeight() {
		return 473;
	}

    /**
     * Passes triggers whose name contains a '.' on to the super's handleTrigger;
     * all other triggers are ignored.
     */
	public void handleTrigger(String pTriggerName) throws java.lang.Exception {
		try {
			// Only names containing a dot reach the superclass; all others are silently ignored. A
			// null name throws NullPointerException.
			if (pTriggerName.indexOf(".") > -1) {
				super.handleTrigger(pTriggerName);
			}
		} catch (Exception _ex) {
			// Rethrown unchanged, so the catch has no effect on what callers see.
			throw _ex;
		}
	}

    /**
     * Stops the listeners of all nested runtime forms.
     */
	public void stopListeners() throws Exception	{
		// Only direct children are visited. Each nested form gets this form's controller before
		// its listeners stop, and every IOWRuntimeForm child must also be an OWFCParentPanel or
		// the cast throws.
		Component[] _comps = getComponents();
		for (int i = 0; i < _comps.length; i++) {
			if (_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

    /**
     * Returns an instance of @see com.obviro.runtime.OWRuntimeFormInfo containing the information of this form.
     */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		// Static, so the form can be described without constructing it. The names and title here
		// must match OWUserForm and the default of userForm_title.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		new OWImageInfo();
		new OWFormAssociationSet();
		new Vector();
		_info.setFormName("OWUserForm");
		_info.setFullFormName("com.obviro.evbelix.core.usermanagement.OWUserForm");
		_info.setToolTipText("");
		_info.setTitle("User");
		return _info;
	}


    /**
     * This method returns the title attribute of the component.
     * @return java.lang.String
     */
	public String getTitle() {
		return userForm_title;
	}

    /**
     * This method sets the title attribute of the component.
     */
	public void setTitle(String pValue) {
		// Both the superclass and the bound field are updated, because getTitle reads only the
		// field.
		super.setTitle(pValue);
		this.userForm_title = pValue;
	}

    /**
     * The IOWEventListener exceptionOccurred() method.
     * Called when an exception has occurred during access to this listeners event set.
     * @param pException the exception that occurred.
     */
    public void exceptionOccurred(Exception pException) {
        // The exception is only printed. Nothing is rethrown, so the event source is not told it
        // failed.
        pException.printStackTrace();
    }

    /**
     * The IOWEventListener disconnectOccurred() method.
     * Called when a disconnection has occurred during access to this listeners event set.
     * @param pFailureDescription the disconnection failure description.
     */
    public void disconnectOccurred(String pFailureDescription) {
        // Only logged to standard error. No reconnect or cleanup happens here.
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }

	/**
	 * The event is stored through the single-argument storeModel, so with a null key. The screen
	 * is refreshed only after the model is updated, so it shows the new data.
	 */
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}

}
