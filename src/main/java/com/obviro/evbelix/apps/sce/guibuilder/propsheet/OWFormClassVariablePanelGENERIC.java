/*
 * Base form for adding a class form variable. It reads the entered variable back out of child
 * widgets and sub-panels by string name through callMethod and getPropertyValue, and forwards
 * refresh and meta API client calls to the "classPanel" sub-panel. Subclasses supply the
 * screen-data and model methods left abstract here. Each reader catches any failure, prints the
 * stack trace and returns a fixed fallback instead of throwing. Events arriving through action are
 * stored first and then pushed back to the screen with setScreenData.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

public abstract class OWFormClassVariablePanelGENERIC extends OWFCParentPanel
	implements com.obviro.runtime.IOWEventListener, 
		com.obviro.runtime.IOWFormUserMethods, 
		com.obviro.runtime.IOWRuntimeForm {

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Starts as the same title that getRuntimeFormInfo reports; setTitle replaces it, so getTitle
	 * returns the latest value.
	 */
	protected String OWFormClassVariablePanel_title = "Add Class Form Variable";

	protected String tfInitString_text = new String();
	protected String Label2_text = new String();
	protected boolean cbArray_selected;
	protected String cbArray_text = new String();
	protected String lblAccess_text = new String();
	protected String btnOK_text = new String();
	protected String btnCancel_text = new String();
	protected String tfName_text = new String();
	protected String lblName_text = new String();

	public void onShow() {
		super.onShow();
	}

	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();

	/**
	 * Each constructor ends by calling onGenericCreate, so a subclass override of that hook runs
	 * before the subclass's own field initializers and constructor body.
	 */
	public OWFormClassVariablePanelGENERIC() {
		setFrameworkName("");
		onGenericCreate();
	}

	public OWFormClassVariablePanelGENERIC(String pId) {
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	public OWFormClassVariablePanelGENERIC(Hashtable pFormProps) {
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

	public abstract Vector readModel(String pKey);

	/**
	 * Passes a null key to the two-argument storeModel that subclasses implement; action reaches
	 * storage this way.
	 */
	public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pKey, 
			com.obviro.runtime.IOWRuntime pRuntimeObject);

	public int getFormWidth() {
		return 466;
	}

	public int getFormHeight() {
		return 255;
	}

	/**
	 * Trigger names without a dot are dropped silently, so "btnOK" returns at once while a name
	 * like "btnOK.click" goes on to the superclass handler, whose exceptions reach the caller.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			if (pTriggerName.indexOf(".") <= -1) return;
			super.handleTrigger(pTriggerName);
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Walks only the direct children. Each child that is itself a runtime form first receives this
	 * panel's form controller and then has its own stopListeners called, so nested sub-panels stop
	 * in turn.
	 */
	public void stopListeners() throws Exception {
		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}

	public static OWRuntimeFormInfo getRuntimeFormInfo() {

		OWRuntimeFormInfo retInfo = new OWRuntimeFormInfo();

		OWImageInfo imageInfo = new OWImageInfo();

		OWFormAssociationSet formAssociations = new OWFormAssociationSet();

		Vector contentPanePropSet = new Vector();

		retInfo.setFormName("OWFormClassVariablePanel");
		retInfo.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormClassVariablePanel");

		retInfo.setToolTipText("");
		retInfo.setTitle("Add Class Form Variable");

		return retInfo;

	}

	public String getTitle() {
		return OWFormClassVariablePanel_title;
	}

	public void setTitle(String pValue) {
		super.setTitle(pValue);
		OWFormClassVariablePanel_title = pValue;
	}

	/**
	 * Asks the "classPanel" child by name; a failure in the call or the cast yields an empty
	 * string after the stack trace is printed.
	 */
	public String getFullClassName() {
		Object retObj= null;
		try {
			retObj = callMethod("classPanel", "getFullClassName", null);

			return (String)retObj;
		} catch(Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * The access code comes back from the "accessPanel" child and is cast to Integer; a null or
	 * non-Integer result fails there, and the method returns 0.
	 */
	public int getVariableAccess() {
		Object retObj= null;
		try {
			retObj = callMethod("accessPanel", "getAccess", null);

			return ((Integer)retObj).intValue();
		} catch(Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public String getVariableInitString() {
		Object retObj= null;
		try {
			retObj = getPropertyValue("tfInitString", "text");

			return (String)retObj;
		} catch(Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public int getVariableKeyword() {
		Object retObj= null;
		try {
			retObj = callMethod("accessPanel", "getKeyword", null);

			return ((Integer)retObj).intValue();
		} catch(Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * A failure here returns the literal "error" rather than an empty string, so callers get a
	 * non-empty name even when the read failed.
	 */
	public String getVariableName() {
		Object retObj= null;
		try {
			retObj = getPropertyValue("tfName", "text");

			return (String)retObj;
		} catch(Exception e) {
			e.printStackTrace();
			return "error";
		}
	}

	public boolean isVariableCollection() {
		Object retObj= null;
		try {
			retObj = getPropertyValue("cbArray", "selected");

			return ((Boolean)retObj).booleanValue();
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	public void refresh() {
		try {
			callMethod("classPanel", "refresh", null);

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void setMetaAPIClient(OWMetaAPIClient pClient) {
		try {
			callMethod("classPanel", "setMetaAPIClient", pClient);

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

	/**
	 * Stores the incoming event through the single-argument storeModel with its null key, then
	 * calls setScreenData, so the model is updated before the screen is refreshed from it.
	 */
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}

}
