package com.obviro.evbelix.apps.appframework;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGImageBox;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGPasswordField;
import com.obviro.common.widget.components.interfaces.IOWGStandardPanel;
import com.obviro.common.widget.components.interfaces.IOWGTextArea;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWSecurityAPI;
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

import javax.swing.JScrollPane;

/**
 * Base of the logon form. It holds the component fields and their *_text values, handles runtime
 * triggers and describes the form through getRuntimeFormInfo. Subclasses supply screen data
 * transfer and model reading and storing.
 */
public abstract class OWServerLoginFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	/**
	 * Identifier for this form
	 */
	private String id = null;

	/**
	 * Edit mode for this form
	 */
	private int editMode = 1;

	/**
	 * Client connection to the runtime environment for rule processing.
	 */
	private IOWRuleEngineClient ruleEngineClient = null;

	// form attributes
	protected String loginForm_title = "Logon";

	// form components
	public IOWGStandardPanel imagePanel=null;
	/**
	 * Each component has a matching *_text field. These start as empty strings, not null.
	 */
	protected String loginFillerImageBox_image=new String();
	protected String loginFillerImageBox_text=new String();
	public IOWGImageBox loginFillerImageBox=null;
	protected String loginTopImageBox_image=new String();
	protected String loginTopImageBox_text=new String();
	public IOWGImageBox loginTopImageBox=null;
	public IOWGStandardPanel buttonPanel=null;
	protected String cancelButton_text=new String();
	public IOWGButton cancelButton=null;
	protected String loginButton_text=new String();
	public IOWGButton loginButton=null;
	public IOWGStandardPanel loginPanel=null;
	protected String errorTextArea_text=new String();
	public IOWGTextArea errorTextArea=null;
public JScrollPane errorTextAreaSCROLLPANE=null;
	public IOWGStandardPanel Panel1=null;
	protected String privacyWarningTextField_text = new String();
	public IOWGTextArea privacyWarningTextField = null;
	public JScrollPane privacyWarningTextFieldSCROLLPANE= null;
	protected String appServerTextField_text=new String();
	public IOWGTextField appServerTextField=null;
	protected String appServerLabel_text=new String();
	public IOWGLabel appServerLabel=null;
	protected String userIdTextField_text=new String();
	public IOWGTextField userIdTextField=null;
	protected String passwordTextField_text=new String();
	public IOWGPasswordField passwordTextField=null;
	protected String passwordLabel_text=new String();
	public IOWGLabel passwordLabel=null;
	protected String userIdLabel_text=new String();
	public IOWGLabel userIdLabel=null;

	/**
	 * onShow event.
	 */
	public void onShow()
	{
		super.onShow();
	}

	public abstract void getScreenData();

	public abstract void setScreenData();

	public abstract void setReference(boolean pValue);

	public abstract boolean getReference();

	/**
	 * Constructor
	 */
	public OWServerLoginFormGENERIC()
	{
		super();
		setFrameworkName("");
		// onGenericCreate runs last in every constructor, after the id and framework name are set.
		// The Hashtable constructor sets no id here.
		onGenericCreate();
	}

	/**
	 * Constructor
	 * @param pId The id to use for identifying this form.
	 */
	public OWServerLoginFormGENERIC(String pId)
	{
		super();
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * Constructor, given a hash table of form properties.
	 * @param pFormProps Hash table of form properties
	 */
	public OWServerLoginFormGENERIC(Hashtable pFormProps)
	{
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * OnCreate event. Use as a starting point for initializing components.
	 */
	public void onCreate()
	{
		super.onCreate();
	}
	
	/**
	 * onClose event.
	 */
	public void onClose()
	{
		super.onClose();
	}
	
	/**
	 * Hook for generic code run at the end of construction.
	 */
	public void onGenericCreate()
	{
	}
	
	/**
	 * initListeners
	 */
	public void initListeners() throws Exception
	{
	}
	
	/**
	 * Read model attributes from the RuleEngine
	 */
	public abstract Vector readModel(String pFormName);

	/**
	 * Store model information to the RuleEngine using the defaultForm's form name
	 * @pRuntimeObject The row object that represents the model
	 */
	public void storeModel(IOWRuntime pRuntimeObject)
	{
		storeModel(null, pRuntimeObject);
	}

	/**
	 * Store model information to the RuleEngine
	 * @pFormName The form name to associate the data
	 * @pRuntimeObject The row object that represents the model
	 */
	public abstract void storeModel(String pFormName, IOWRuntime pRuntimeObject);

	/**
	 * Form width (Java).
	 */
	public int getFormWidth()
	{
		// Fixed size: 295 wide by 393 high.
		return 295;
	}
	
	/**
	 * Form height (Java).
	 */
	public int getFormHeight()
	{
		return 393;
	}
	
	// trigger methods 
	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// Dotted names go to the parent class. Only undotted names are matched below, and an
			// unmatched undotted name is ignored.
			if (pTriggerName.indexOf(".") > -1)
			{
				super.handleTrigger(pTriggerName);
				return;
			}
			// initMethod needs the text field components already created.
			// setUseGetScreenData(false) is skipped when no controller is attached.
			if (pTriggerName.equals("trgInit"))
			{
				initMethod();
				if (getFormController() != null)
				{
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}
	
	/**
	 * Unhook all listeners etc.
	 */
	public void stopListeners() throws Exception
	{
		// unhook listeners for children as well
		java.awt.Component[] comps = this.getComponents();
		for (int i=0; i<comps.length; i++)
		{
			// Only runtime-form children are handled. Each must also be an OWFCParentPanel for the
			// cast. It is given this form's controller before its own listeners are stopped.
			if (comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Describe this form for the runtime.
	 * @return OWRuntimeFormInfo
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo()
	{
		// Static, so the runtime can describe the form without an instance. The title matches the
		// default of loginForm_title.
		OWRuntimeFormInfo info = new OWRuntimeFormInfo();
		OWImageInfo imageInfo = new OWImageInfo();
		OWFormAssociationSet associationSet = new OWFormAssociationSet();
		Vector formList = new Vector();
		info.setFormName("OWServerLoginForm");
		info.setFullFormName("com.obviro.evbelix.apps.appframework.OWServerLoginForm");
		info.setToolTipText("");
		info.setTitle("Logon");
		imageInfo.setImageType("");
		imageInfo.setPathType(0);
		imageInfo.setEmpty(false);
		imageInfo.setPath("com.obviro.evbelix.apps.appframework.evbelixFrameIcon");
		info.setIconInfo(imageInfo);
		return info;
	}

	/**
	 * Method getTitle.
	 * @return String
	 */
	public String getTitle()
	{
		return loginForm_title;
	}

	/**
	 * Method setTitle.
	 * @param pValue
	 */
	public void setTitle(String pValue)
	{
		// The parent gets the title first. getTitle returns the copy stored here.
		super.setTitle(pValue);
		loginForm_title=pValue;
	}

	public void initMethod()
	{
		// The user id is filled in before the privacy warning lookup.
		userIdTextField.setText("OWAdmin");

		//check for any overwritten messages
		try{
			// The warning is looked up for the server named in appServerTextField. Any exception
			// falls back to the default warning, so this lookup never makes initMethod throw.
			privacyWarningTextField.setText(new OWSecurityAPI().getPrivacyWarning(appServerTextField.getText()));
		}catch (Exception e) {
			privacyWarningTextField.setText(IOWSecurityDef.DEFAULT_LOGIN_WARNING);
		}
	}

	
	
	/*
	 * Handle RuleEngine exception.
	 */
	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}
	
	/*
	 * Handle RuleEngine disconnect.
	 */
	public void disconnectOccurred(String pFailureDescription)
	{
		System.err.println("A disconnect occurred, reason: "+pFailureDescription);
	}

	/**
	 * This method must be overriden whenever implementing the IOWEventListener interface.
	 */
	public void action(OWEvent pEvent)
	{
		// OWEvent is passed as the IOWRuntime model, so the default form name is used. The model
		// is stored before setScreenData is called.
		storeModel(pEvent);
		setScreenData();
	}
}
