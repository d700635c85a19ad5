/*
 * Base form for the palette category panel. It fixes the form size at 400 by 252 and forwards the
 * show, create and close callbacks to OWFCParentPanel, while subclasses supply screen-data
 * transfer, the reference flag, and reading and storing the model. An OWEvent given to action is
 * stored through storeModel and then pushed to the screen with setScreenData. Title changes are
 * mirrored in Form1_title.
 */
package com.obviro.evbelix.apps.sce.guibuilder.palette;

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

public abstract class PanelConfigPaletteCategoryGENERIC extends OWFCParentPanel implements
  IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{

  private String id = null;
  private int editMode = 1;
  private IOWRuleEngineClient ruleEngineClient = null;

  // GUIBldr-start FormDataVariables
  protected String Form1_title = "";
  /**
   * Holds the Set Default button label between getScreenData and setScreenData in the JAVAGUI
   * subclass.
   */
  protected String SetDefault_text = new String();

  // GUIBldr-end FormDataVariables

  public void onShow()
  {
    super.onShow();
  }

  public abstract void getScreenData();

  public abstract void setScreenData();

  public abstract void setReference(boolean pIsReference);

  public abstract boolean getReference();

  //Constructor
  public PanelConfigPaletteCategoryGENERIC()
  {
    // Set the frameworkName
    setFrameworkName("");
    // Every constructor ends with this hook. A subclass override therefore runs before the
    // subclass constructor body, which in the JAVAGUI subclass means before onCreate has built any
    // components.
    onGenericCreate();
  }

  public PanelConfigPaletteCategoryGENERIC(String pId)
  {
    setId(pId);
    // Set the frameworkName
    setFrameworkName("");
    onGenericCreate();
  }

  public PanelConfigPaletteCategoryGENERIC(Hashtable pFormProps)
  {
    super(pFormProps);
    // Set the frameworkName
    setFrameworkName("");
    onGenericCreate();
  }

  //===========================================================================
  // Form Level Callbacks
  //===========================================================================

  public void onCreate()
  {
    super.onCreate();
  }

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

  //Abstract Methods
  public abstract Vector readModel(String pName);

  public void storeModel(IOWRuntime pRuntimeObject)
  {
    // Delegates with a null object name.
    storeModel(null, pRuntimeObject);
  }

  public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

  public int getFormWidth()
  {
    return 400;
  }

  public int getFormHeight()
  {
    return 252;
  }

  public void handleTrigger(String pTriggerName) throws Exception
  {
    try
    {
      // Only trigger names containing a dot go on to OWFCParentPanel; any other name returns with
      // no effect. A null name throws NullPointerException, which the catch rethrows unchanged.
      if (pTriggerName.indexOf(".") > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }

    }
    catch (Exception _ex)
    {
      throw _ex;
    }

  }

  public void stopListeners() throws Exception
  {
    // Visits only direct children. Each child that is an IOWRuntimeForm gets this form's
    // controller before it stops, and it must also be an OWFCParentPanel or the cast throws
    // ClassCastException.
    Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i++)
    {
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static, so the descriptor can be read without creating a form. The names describe the concrete
   * PanelConfigPaletteCategory class, not this base class.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
    OWImageInfo _img = new OWImageInfo();
    OWFormAssociationSet _associations = new OWFormAssociationSet();
    Vector<Vector<String>> _hyperlinks = new Vector<Vector<String>>();
    _info.setFormName("PanelConfigPaletteCategory");
    _info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPaletteCategory");
    _info.setToolTipText("");
    _info.setTitle("PanelConfigPaletteCategory");
    return _info;
  }

  public String getTitle()
  {
    return Form1_title;
  }

  public void setTitle(String pValue)
  {
    // Updates both the parent title and Form1_title, so getTitle returns the value just set.
    super.setTitle(pValue);
    Form1_title = pValue;
  }

  //
  //================EVENT LISTENER STUFF
  // ================================//

  // GUIBldr-start OWRuntimeCalls

  // GUIBldr-end OWRuntimeCalls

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
    // The OWEvent goes to the one-argument storeModel, which passes it on with a null name.
    // setScreenData then copies SetDefault_text onto the button label, so the label shows whatever
    // getScreenData last captured.
    storeModel(pEvent);
    setScreenData();
  }

}
