/*
 * Abstract base of the Cancel, OK and Help button strip form, supplying its fixed 520 by 39 size,
 * runtime description, title handling and trigger dispatch. Screen data, model access and the
 * reference flag are left to subclasses. Constructors end with the empty onGenericCreate hook.
 * Events arriving through action are stored via storeModel before setScreenData runs, and
 * stopListeners gives child forms this form's controller before stopping them.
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

import java.util.Vector;

abstract
public class OWButtonPanelGENERIC extends OWFCParentPanel
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  /**
   * Empty by default, so getTitle returns an empty string until setTitle is called.
   */
  protected String Form1_title = "";
  protected String cancelButton_text = new String();
  protected String okButton_text = new String();
  protected String helpButton_text = new String();


  public void onShow() {
    super.onShow();
  }
  abstract public void getScreenData();
  abstract public void setScreenData();
  abstract public void setReference(boolean pIsReference);
  abstract public boolean getReference();

  public OWButtonPanelGENERIC() {
    setFrameworkName("");
    onGenericCreate();
  }

 /**
  * The id is stored on this form itself, and the parent is built with its no-argument constructor.
  */
 public OWButtonPanelGENERIC(String pId) {
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
 }

 public OWButtonPanelGENERIC(java.util.Hashtable pFormProps) {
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

  abstract public java.util.Vector readModel(String pName);

  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }

  abstract public void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

  public int getFormWidth() {
    return 520;
  }

  public int getFormHeight() {
    return 39;
  }

 /**
  * Only dotted trigger names reach the parent. There is no initFormTrigger handling here, so any
  * undotted name, initFormTrigger included, is ignored. Exceptions are rethrown unchanged.
  */
 public void handleTrigger(String pTriggerName) throws Exception  {

    try {
      if (pTriggerName.indexOf(".") <= -1) {
        return;
      }

      super.handleTrigger(pTriggerName);
    }
    catch (Exception e) {
        throw e;
    }
 }

  /**
   * Only the top level of the component tree is walked. Children implementing IOWRuntimeForm must
   * also be OWFCParentPanel instances for the cast to succeed.
   */
  public void stopListeners() throws Exception {
    java.awt.Component[] _comps = getComponents();

    for (int i=0; i<_comps.length; i++) {
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  /**
   * Unlike the about form, no icon info is attached, and the title is simply the form name.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _imageInfo = new OWImageInfo();
    OWFormAssociationSet _opens = new OWFormAssociationSet();
    Vector _events = new Vector();

    _info.setFormName("OWButtonPanel");
    _info.setFullFormName("com.obviro.evbelix.apps.appframework.OWButtonPanel");
    _info.setToolTipText("");
    _info.setTitle("OWButtonPanel");

    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }

  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }

  public void exceptionOccurred(java.lang.Exception pException) {
    pException.printStackTrace();
  }

  public void disconnectOccurred(java.lang.String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription );
  }

  /**
   * Stores the event before refreshing, so setScreenData works from the updated model.
   */
  public void action(OWEvent pEvent) {
    storeModel(pEvent);
    setScreenData();

  }
}
