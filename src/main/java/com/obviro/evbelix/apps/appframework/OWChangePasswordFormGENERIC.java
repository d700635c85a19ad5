/*
 * Abstract base for the change-password form that fixes its size, title and runtime description
 * while leaving screen data, model reads and model stores to subclasses. An action event is passed
 * to storeModel and then setScreenData runs, so the model changes before the screen is set.
 * Triggers without a dot stop here, and stopListeners pushes this form's controller to child forms
 * before stopping them.
 */
package com.obviro.evbelix.apps.appframework;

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
import java.util.Hashtable;
import java.util.Vector;

public abstract class OWChangePasswordFormGENERIC
    extends OWFCParentPanel
    implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Returned by getTitle and kept in step with the superclass title by setTitle.
	 */
	protected String ChangePasswordForm_title = "Change Password";
	protected String errorTextArea_text = new String();
	protected String cancelButton_text = new String();
	protected String okButton_text = new String();
	protected String OldPasswordLabel_text = new String();
	protected String confirmPasswordField_text = new String();
	protected String newPasswordField_text = new String();
	protected String oldPasswordField_text = new String();
	protected String ConfirmNewLabel_text = new String();
	protected String newPasswordLabel_text = new String();

	/**
	 * Method when form is visible
	 */
	public void onShow()
	{
        super.onShow();
	}


	// Abstract Methods
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();



	// Constructors
	public OWChangePasswordFormGENERIC()
	{
	    setFrameworkName("");
	    onGenericCreate();
	}

	public OWChangePasswordFormGENERIC(String pId)
	{
		// The id is set before the framework name and onGenericCreate, so an override of
		// onGenericCreate sees it already set.
		setId(pId);
	    setFrameworkName("");
		onGenericCreate();
	}

	public OWChangePasswordFormGENERIC(Hashtable pFormProps)
	{
		// Only this constructor passes properties to the superclass; the other two rely on its
		// no-argument constructor.
		super(pFormProps);
	    setFrameworkName("");
		onGenericCreate();
	}



	/**
	 * OnCreate Method
	 */
	public void onCreate()
	{
        super.onCreate();
	}

	/**
	 * OnClose Method
	 */
	public void onClose()
	{
        super.onClose();
	}

	public void onGenericCreate()
	{

	}

	public void initListeners() throws Exception
	{


	}

	/**
	 * Read data from Model
	 */
	public abstract Vector readModel(String pName);

	public void storeModel(IOWRuntime pRuntimeObject)
	{
		// Forwards with a null operation name to the abstract two-argument storeModel.
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pOperation, IOWRuntime pRuntimeObject);

	/**
	 * Get Form width
	 */
	public int getFormWidth()
	{
		// Fixed size of 369 wide by 203 high, together with getFormHeight.
		return 369;
	}

	/**
	 * Get Form height
	 */
	public int getFormHeight()
	{
		return 203;
	}


	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// indexOf returns -1 when no dot exists, so a name like "ok" returns quietly while
			// "form.ok" reaches the superclass; a null name throws NullPointerException.
			if (pTriggerName.indexOf(".") <= -1)
			{
				return;
			}
			super.handleTrigger(pTriggerName);
		}
		catch (Exception _ex)
		{
			throw _ex;
		}
	}


	public void stopListeners() throws Exception
	{

		// Stop Listeners on Sub Panels and Forms
		Component[] _comps = this.getComponents();
		for(int i=0; i < _comps.length; i++) {
			// Each child that is an IOWRuntimeForm gets this form's controller, with true, before
			// its listeners stop; the cast assumes such a child is also an OWFCParentPanel.
			if((_comps[i] instanceof IOWRuntimeForm)) {
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}

	}

	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		// A new descriptor is built on each call, naming the form and its title and attaching icon
		// information.
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _assocSet = new OWFormAssociationSet();
		Vector<String> _formatTypes = new Vector<String>();

		_info.setFormName("OWChangePasswordForm");
		_info.setFullFormName("com.obviro.evbelix.apps.appframework.OWChangePasswordForm");
		_info.setToolTipText("");
		_info.setTitle("Change Password");

		// Icon Settings
		_imageInfo.setImageType("");
		_imageInfo.setPathType(0);
		_imageInfo.setEmpty(false);;
		_imageInfo.setPath("com.obviro.evbelix.apps.appframework.evbelixFrameIcon");

		_info.setIconInfo(_imageInfo);




		return _info;
	}

	public String getTitle() {
	    return ChangePasswordForm_title;
	}

	public void setTitle(String pValue) {
		// The superclass is updated first, then the field getTitle returns.
		super.setTitle(pValue);
		ChangePasswordForm_title = pValue;
	}

	/**
	 * Methods from Interface
	 */
	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}

    public void disconnectOccurred(String pFailureDescription)
    {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }
	public void action(OWEvent pEvent)
	{
		storeModel(pEvent);
		setScreenData();
	}

}
