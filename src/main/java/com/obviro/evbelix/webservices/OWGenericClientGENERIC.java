/*
 * Provides the base of a screen form that sends a hand-edited SOAP request to a web service and
 * shows the reply. handleTrigger maps trigger names to initialize, clearText, clearText2 and
 * invoke. These read and write the TextField1, TextField2, TextArea1 and TextArea2 properties
 * through getPropertyValue and setPropertyValue. Subclasses supply the screen and model hooks, and
 * action ties them together by storing an event into the model and then refreshing the screen.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.webservices.OWGenericSoapClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.io.StringReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Abstract, so a concrete subclass must supply the screen and model hooks before the form can be
 * used; runtime failures and disconnects arrive through exceptionOccurred and disconnectOccurred.
 */
public abstract class OWGenericClientGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;
	
	public void onShow() {
		super.onShow();
	}
	
	/** 
	 * This method gets screen elements
	 */
	public abstract void getScreenData();
	/** 
	 * Method that sets the screen elements
	 */
	public abstract void setScreenData();
	/** 
	 * Handles retrieval of reference data.
	 * 
	 * @param pReference if false, clearing all reference object pointers on the current form.  
	 * If true, will get all reference object pointers and load them on the Screen.
	 */
	public abstract void setReference(boolean pReference);
	/** 
	 * Retrieves reference data from the screen to the form object.
	 */
	public abstract boolean getReference();
	/**
	 * Every constructor ends with onGenericCreate, which is empty here, so a subclass can run its
	 * own setup after the framework name has been cleared.
	 */
	public OWGenericClientGENERIC() {
		super();
		setFrameworkName("");
		onGenericCreate();
	}

	/**
	 * The id is set before the framework name and the hook, so an overriding onGenericCreate can
	 * already read it.
	 */
	public OWGenericClientGENERIC(String pId) {
		super();
		setId( pId );
		setFrameworkName("");
		onGenericCreate();
	}

	public OWGenericClientGENERIC(Hashtable pFormProps) {
		super(pFormProps);
		setFrameworkName("");
		onGenericCreate();
	}

	public void onCreate() {
		super.onCreate();
	}

	public void onClose() {
		super.onClose();
	}

	public void onGenericCreate() {
	}

	public void initListeners() throws Exception {
	}

	public abstract Vector readModel(String pModelName);
	/**
	 * Delegates to the two-argument form with a null model name.
	 */
	public void storeModel(IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pModelName, IOWRuntime pRuntimeObject);
	/**
	 * Fixed width of 695, paired with the fixed height of 384 below; neither depends on the form's
	 * content.
	 */
	public int getFormWidth() {
		return 695;
	}

	public int getFormHeight() {
		return 384;
	}

	/**
	 * Each recognised trigger runs its action and then, when a controller is present, turns off
	 * the controller's use of getScreenData. Trigger5 and Trigger6 both rebuild the request
	 * template, Trigger1 and Trigger2 both send it, Trigger4 empties the input area and Trigger3
	 * empties the output area. Any other name without a dot matches no branch and does nothing.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			// dotted trigger names are handled by the parent
			if(pTriggerName.indexOf(".") > -1) {
				super.handleTrigger( pTriggerName );
				return;
			} else if(pTriggerName.equals("Trigger6")) {
				initialize();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			} else if(pTriggerName.equals("Trigger5")) {
				initialize();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			} else if(pTriggerName.equals("Trigger4")) {
				clearText();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			} else if(pTriggerName.equals("Trigger3")) {
				clearText2();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			} else if(pTriggerName.equals("Trigger2")) {
				invoke();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			} else if(pTriggerName.equals("Trigger1")) {
				invoke();
				if (getFormController() != null) {
					getFormController().setUseGetScreenData(false);
				}
				return;
			}
		}catch(Exception _ex) {
			throw _ex;
		}
	}

	/**
	 * Only children that implement IOWRuntimeForm are touched, and each must also be an
	 * OWFCParentPanel or the cast fails. The controller is handed down before stopListeners so the
	 * child stops under the same controller as this form.
	 */
	public void stopListeners() throws Exception {
		Component[] _comps = getComponents();
		for(int i=0; i<_comps.length; i++) {
			if(_comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Static, so the form's name, title and icon path can be read without creating the panel.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		// Create Form Association Set
		OWFormAssociationSet _assocSet = new OWFormAssociationSet();
		// Create Import Vector
		Vector _importVector = new Vector();
		_info.setFormName("OWGenericClient");
		_info.setFullFormName("com.obviro.evbelix.webservices.OWGenericClient");
		_info.setToolTipText("");
		_info.setTitle("Generic Web Services Client");
		_imageInfo.setImageType("");
		_imageInfo.setPathType(0);
		_imageInfo.setEmpty(false);
		_imageInfo.setPath("com.obviro.evbelix.webservices.deploy_service_button_icon");
		_info.setIconInfo(_imageInfo);
		return _info;
	}

	/**
	 * Backs getTitle; setTitle keeps it in step with the panel's own title.
	 */
	protected String Form1_title = "Generic Web Services Client";
	public String getTitle() {
		return Form1_title;
	}

	public void setTitle(String pValue) {
		super.setTitle(pValue);
		Form1_title = pValue;
	}

	protected String Button4_text = new String();
	protected String Button3_text = new String();
	protected String Button2_text = new String();
	protected String Label4_text = new String();
	protected String Label3_text = new String();
	protected String Label2_text = new String();
	protected String Label1_text = new String();
	protected String Button1_text = new String();
	protected String TextField2_text = new String();
	protected String TextField1_text = new String();
	protected String TextArea2_text = new String();
	protected String TextArea1_text = new String();
	/**
	 * Writes a SOAP envelope whose body holds an empty input element into TextArea1, replacing
	 * anything typed there. A failure to set the property is ignored and leaves the area as it
	 * was.
	 */
	public void initialize() {
		StringBuffer _strBuff = new StringBuffer();
		// <Soap-ENV>
		_strBuff.append("<?xml version='1.0' encoding='UTF-8'?>\n");
		_strBuff.append("<SOAP-ENV:Envelope\n");
		_strBuff.append("    xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'\n");
		_strBuff.append("    xmlns:xsd='http://www.w3.org/1999/XMLSchema'\n");
		_strBuff.append("    xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>\n");
		_strBuff.append("    <SOAP-ENV:Body>\n");
		_strBuff.append("        <ns1:callrule\n");
		_strBuff.append("            SOAP-ENC:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'\n");
		_strBuff.append("            xmlns:ns1=\"WEB_SERVICE_NAME\">\n");
		_strBuff.append("<input>\n");
		_strBuff.append("</input>\n");
		_strBuff.append("      </ns1:callrule>\n");
		_strBuff.append("    </SOAP-ENV:Body>\n");
		_strBuff.append("</SOAP-ENV:Envelope>\n");
		// Put the request template into the input area
		try {
			setPropertyValue("TextArea1", "text", _strBuff.toString());
		} catch(Exception _e) {
		}
	}

	public void clearText2() {
		try {
			setPropertyValue("TextArea2", "text", "");
		} catch(Exception _e) {
		}
	}

	public void clearText() {
		try {
			setPropertyValue("TextArea1", "text", "");
		} catch(Exception _e) {
		}
	}

	/**
	 * If any step fails, including the SOAP call itself, the stack trace is printed and TextArea2
	 * keeps its previous text.
	 */
	public void invoke() {
		try {
			// endpoint, request body and SOAP action from the screen
			String _text = (String)getPropertyValue("TextField1", "text");
			String _textOut = (String)getPropertyValue("TextArea1", "text");
			String _textAction = (String)getPropertyValue("TextField2", "text");
			OWGenericSoapClient _client = new OWGenericSoapClient( _text );
			// show the response in the output area
			setPropertyValue("TextArea2", "text", _client.invoke(
				new StringReader( _textOut ), _textAction ));
		}catch(Exception _e) {
			_e.printStackTrace();
		}
	}

	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: "+pFailureDescription);
	}

	/**
	 * The event is stored into the model before the screen is refreshed, so setScreenData shows
	 * the values the event brought.
	 */
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}

}
