/*
 * Abstract base of the about form that fixes its size, title, runtime description and trigger
 * handling, and leaves screen data, model access and the reference flag to subclasses. Each
 * constructor ends with the empty onGenericCreate hook. Later, the initFormTrigger trigger runs
 * initForm and turns off the controller's use of getScreenData, while triggers whose names contain
 * a dot go to the parent panel. Incoming events flow through action into storeModel and then
 * setScreenData.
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
public class OWAboutPanelGENERIC extends OWFCParentPanel
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  /**
   * Title kept in step with the panel by setTitle and returned by getTitle; its default matches
   * the title in getRuntimeFormInfo.
   */
  protected String Form1_title = "About Evbelix, Application Framework";
  protected String messageTextArea_text = new String();
  protected String webSiteLabel_text = new String();
  protected String Label1_text = new String();
  protected String versionLabel_text = new String();
  protected String productLabel_text = new String();
  protected String doradoImage_image = new String();
  protected String doradoImage_text = new String();
  protected String copyrightTextArea_text = new String();


  public void onShow() {
    super.onShow();
  }
  abstract public void getScreenData();
  abstract public void setScreenData();
  abstract public void setReference(boolean pIsReference);
  abstract public boolean getReference();

  public OWAboutPanelGENERIC() {
    setFrameworkName("");
    onGenericCreate();
  }

 /**
  * Unlike the Hashtable variant, the id is set on this form itself, and the parent is built with
  * its no-argument constructor.
  */
 public OWAboutPanelGENERIC(String pId) {
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
 }

 public OWAboutPanelGENERIC(java.util.Hashtable pFormProps) {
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

  /**
   * Overload that stores with a null object name.
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    storeModel(null, pRuntimeObject);
  }

  abstract public void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

  public int getFormWidth() {
    return 399;
  }

  public int getFormHeight() {
    return 305;
  }

 /**
  * Dotted trigger names go to the parent. Of the remaining names only initFormTrigger does
  * anything, and every other name returns silently. Exceptions are rethrown unchanged.
  */
 public void handleTrigger(String pTriggerName) throws Exception  {

    try {
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
        return;
      }
      else if (!pTriggerName.equals("initFormTrigger")) {
        return;
      }

      initForm();

      // The controller may be absent, so it is checked before getScreenData use is switched off.
      if (getFormController() != null) {
        getFormController().setUseGetScreenData(false);
      }
    }
    catch (Exception e) {
        throw e;
    }
 }

  /**
   * Only direct children are visited. A child implementing IOWRuntimeForm must also be an
   * OWFCParentPanel or the cast fails, and each one is given this form's controller before its
   * listeners are stopped.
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
   * Static, so the form can be described without building an instance; the icon is a gif given by
   * a dotted resource path.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo() {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _imageInfo = new OWImageInfo();
    OWFormAssociationSet _opens = new OWFormAssociationSet();
    Vector _events = new Vector();

    _info.setFormName("OWAboutPanel");
    _info.setFullFormName("com.obviro.evbelix.apps.appframework.OWAboutPanel");
    _info.setToolTipText("");
    _info.setTitle("About Evbelix, Application Framework");

    _imageInfo.setImageType("gif");
    _imageInfo.setPathType(0);
    _imageInfo.setEmpty(false);
    _imageInfo.setPath("com.obviro.common.images.ow_blade_icon_16x16");

    _info.setIconInfo(_imageInfo);

    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }

  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title = pValue;
  }

  public void initForm() {
    setId("Test2");
  }

  public void exceptionOccurred(java.lang.Exception pException) {
    pException.printStackTrace();
  }

  public void disconnectOccurred(java.lang.String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription );
  }

  /**
   * The event is stored into the model first, so setScreenData runs against the updated state.
   */
  public void action(OWEvent pEvent) {
    storeModel(pEvent);
    setScreenData();

  }
}
