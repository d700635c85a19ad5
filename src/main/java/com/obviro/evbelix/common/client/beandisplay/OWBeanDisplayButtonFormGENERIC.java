/*
 * Provides the shared behaviour of a two-button panel, OK and Cancel, used inside a bean-display
 * flow. A form controller drives each panel. Pressing a button fires the trigger trgOK or
 * trgCancel. handleTrigger routes that trigger to okMethod or cancelMethod, which ask the
 * bean-display controller to close or cancel the current form, and then turns off the controller's
 * use of getScreenData. displayStateChange shows or hides the panel according to the controller's
 * display state. Subclasses supply the data methods: reading and storing the model, and moving
 * data between screen and receiver.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.common.interfaces.client.IOWBeanDisplayControlForm;
import com.obviro.common.interfaces.client.IOWBeanDisplayFormController;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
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

public abstract class OWBeanDisplayButtonFormGENERIC extends OWFCParentPanel implements IOWEventListener, 
                                                       IOWFormUserMethods, IOWRuntimeForm , IOWBeanDisplayControlForm
{
  private String id = null;
  private int editMode = 1;
  /**
   * Nothing in this class sets it, so it remains null here.
   */
  private IOWRuleEngineClient ruleEngineClient = null;

  //Globals
  protected String Form1_title = "";

  /**
   * Distinct empty strings, one per button. The button fields themselves start null.
   */
  protected String btnOK_text = new String();
  public IOWGButton btnOK = null;
  protected String btnCancel_text = new String();
  public IOWGButton btnCancel = null;   
	/**
	 * Stays null until setBeanDisplayFormController is called. okMethod and cancelMethod
	 * dereference it without a check, while displayStateChange returns early when it is null.
	 */
	public IOWBeanDisplayFormController beanDisplayFormController;

/*=============================================
//@Override 
//=============================================*/
     public void onShow()
     { 
        super.onShow();
     }
/*===================================================================
//Select data from datastore and put it in the screen
//===================================================================*/
  public abstract void getScreenData();

/*===================================================================
//Set the receiverObject with the screen data
//===================================================================*/
  public abstract void setScreenData();

  /**
   * The reference flag is stored and read only by subclasses, through this setter and
   * getReference.
   */
  public abstract void setReference(boolean pReference);

  public abstract boolean getReference();

/*=============================================
//Constructor
//=============================================*/
  public OWBeanDisplayButtonFormGENERIC()
  {
    // Every constructor ends with onGenericCreate. It runs inside the constructor, before the
    // subclass's field initializers, so an override must not depend on subclass fields.
    setFrameworkName("");
    onGenericCreate();
  }
/*=============================================
//Constructor
//=============================================*/
  public OWBeanDisplayButtonFormGENERIC(String pId)
  {
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }
/*=============================================
//Constructor
//=============================================*/
  public OWBeanDisplayButtonFormGENERIC(Hashtable pFormProps)
  {
    // Only this constructor passes data to a specific parent constructor. The other two use the
    // parent's default constructor.
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }
  /*###BEGIN_DYNASTRY_IGNORE###*/

/*=============================================
//@Override 
//=============================================*/
  public void onCreate()
  {
    super.onCreate();
  }
/*=============================================
//@Override 
//=============================================*/
  public void onClose()
  {
    super.onClose();
  }
  /*###END_DYNASTRY_IGNORE###*/
  //DYNASTRY_PARSEABLE_START_IGNORE
  /******************************************************************************
  //  Since there is no 'multiple inheritance' in this type of scheme:
  //  User can create own generic methods in this method 'onGenericCreate'
  //******************************************************************************/
  public void onGenericCreate()
  {
  }
  //DYNASTRY_PARSEABLE_END_IGNORE
/*=============================================
//@Override 
//=============================================*/
  public void initListeners() throws Exception
  {
  }
/*=============================================
//Return List of objects retrieved
//=============================================*/
  public abstract Vector readModel(String pKey);

  /**
   * The one-argument form stores with a null name by delegating to the abstract two-argument
   * version.
   */
  public void storeModel(IOWRuntime pRuntimeObject)
  {
    storeModel(null, pRuntimeObject);
  }
/*=============================================
//@Override 
//=============================================*/
  public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

/*============================================
//@Override 
//=============================================*/
  public int getFormWidth()
  {
    // Fixed design size of 414 by 41, a single row of buttons.
    return 414;
  }
/*============================================
//@Override 
//=============================================*/
  public int getFormHeight()
  {
    return 41;
  }
/*============================================
//@Override 
//=============================================*/
  public void handleTrigger(String pTriggerName) throws Exception
  {
    try
    {
      // Names containing a dot belong to the parent class's handling. For example "x.trgOK" never
      // reaches okMethod here.
      if (pTriggerName.indexOf(".") > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }
      if (pTriggerName.equals("trgCancel"))
      {
        cancelMethod();
        //DYNASTRY_PARSEABLE_START_IGNORE
        if (getFormController() != null)
        {
           // Runs only after cancelMethod returns normally. If cancelMethod throws, the
           // controller's setting is left unchanged.
           getFormController().setUseGetScreenData(false);
        }
        //DYNASTRY_PARSEABLE_END_IGNORE
        return;
      }
      // Any name other than trgOK or trgCancel is ignored silently.
      if (!pTriggerName.equals("trgOK"))
      {
        return;
      }
      okMethod();
      //DYNASTRY_PARSEABLE_START_IGNORE
      if (getFormController() != null)
      {
        getFormController().setUseGetScreenData(false);
      }
      //DYNASTRY_PARSEABLE_END_IGNORE
      return;
    }
    catch (Exception ex)
    {
      // Rethrows the same exception unchanged, so callers see the original failure.
      throw ex;
    }
  }

/*=============================================
//@Override 
//=============================================*/
  public void stopListeners() throws Exception
  {
    // Only direct child components are visited, not their descendants.
    Component[] comps = this.getComponents();
    for (int i = 0; i < comps.length; i++)
    {
    // Each matching child first receives this panel's form controller and then stops its
    // listeners. Such children must also be OWFCParentPanel instances, or the cast throws
    // ClassCastException.
    if (comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel) comps[i]).setFormController(getFormController(),true);
        ((IOWRuntimeForm)comps[i]).stopListeners();
      }
    }
  }

  /**
   * Static descriptor used without an instance. The form name and the title are both the short
   * class name, the full name is fully qualified, and the tooltip is empty.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    OWRuntimeFormInfo info = new OWRuntimeFormInfo();
    OWImageInfo myImageInfo = new OWImageInfo();
    OWFormAssociationSet associationSet = new OWFormAssociationSet();
    Vector eventList = new Vector();
    
    info.setFormName("OWBeanDisplayButtonForm");
    info.setFullFormName("com.obviro.evbelix.common.client.beandisplay.OWBeanDisplayButtonForm");
    info.setToolTipText("");
    info.setTitle("OWBeanDisplayButtonForm");
    return info;
  } 
/*=============================================
//@Override 
//=============================================*/
  public String getTitle()
  {
    return Form1_title;
  }
/*=============================================
//@Override 
//=============================================*/
  public void setTitle(String pValue)
  {
    // The parent is updated first, and then the value is cached for getTitle.
    super.setTitle(pValue);  
    Form1_title = pValue;
  }
/*=============================================
//CancelMethod
//=============================================*/
   public void cancelMethod()
   {
    // Cancels rather than closes the current form. okMethod does the opposite, calling
    // closeCurrentForm.
    beanDisplayFormController.cancelCurrentForm();
   }

/*=============================================
//@Override 
//=============================================*/
  public void displayStateChange()
  {
    if (beanDisplayFormController == null)
    {
      return;
    }
    // Only state 2 shows the panel, and states 0, 1 and 3 hide it. Any other value makes the panel
    // visible and then throws. For example, state 7 leaves the panel shown and raises the
    // internal-error exception.
    switch(beanDisplayFormController.getDisplayState())
    {
      case 0:
        this.setVisible(false);
        break;
      case 1:
        this.setVisible(false);
        break;
      case 2:
        this.setVisible(true);
        break;
      case 3:
        this.setVisible(false);
        break;
      default:
        this.setVisible(true);
        throw new RuntimeException(this.getClass().getName() + " INTERNAL ERROR!!!!!!!!!!!!!");
    }
  }
/*=============================================
//OK/SUBMIT Action
//=============================================*/
  public void okMethod()
  {
    beanDisplayFormController.closeCurrentForm();
  }
/*=============================================
//@Override 
//=============================================*/
  public void setBeanDisplayFormController(IOWBeanDisplayFormController pBeanDisplayFormController)
  {
    beanDisplayFormController = pBeanDisplayFormController;
  }
/*=============================================
//@Override 
//=============================================*/
  public void exceptionOccurred(Exception pException)
  {
    // Exceptions reported by the runtime are only printed, and the form keeps running.
    pException.printStackTrace();
  }
/*=============================================
//@Override 
//=============================================*/
  public void disconnectOccurred(String pFailureDescription)
  {
    // Written to standard error, and no other action is taken.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }
  /*=================================================================
  //@Override ActionEvent
  //=================================================================*/
  public void action(OWEvent pEvent)
  {
    // The event goes to the one-argument storeModel, so the subclass's storeModel receives it with
    // a null name. setScreenData runs afterwards, so it sees whatever storeModel changed.
    storeModel(pEvent);
    setScreenData();
  }
}
