package com.obviro.evbelix.apps.scheduler;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;
import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Generic base of the scheduling dialog form.
 * 
 */
public abstract class OWSchedulingDialogGENERIC
             extends OWFCParentPanel
  implements IOWEventListener,  IOWFormUserMethods,
                                IOWRuntimeForm
{
  
  /**
   * Field initializers run after super(pFormProps) returns, so a title set through setTitle during
   * the super constructor is replaced here by "Scheduling".
   */
  protected String schedulingForm_title = "Scheduling";
  
  
  /** 
   * Creates an instance of OWSchedulingDialogGENERIC.
   * 
   */
  public OWSchedulingDialogGENERIC(Hashtable pFormProps)
  {
    super(pFormProps);
    setFrameworkName("");
    // Called from the constructor, so an override in a subclass runs before that subclass's own
    // field initializers and constructor body have run.
    this.onGenericCreate();
  }
  
 
  @Override
  public void onCreate(){
    super.onCreate();
  }
 
  @Override
  public void onClose(){
    super.onClose();
  }
 
  /**
   * Initializes the parameter table and each combo once, in this fixed order: stop-at combos
   * before start-at combos, and second, hour and minute before day, year and month.
   */
  public void onGenericCreate() 
  {
    
    //Initialize parameterTable
    this.__parameterTableInit();
    
    //Initialize scheduleForTypeCombo
    this.__scheduleForTypeComboInit();
    
    //Initialize recurNumberTypeCombo
    this.__recurNumberTypeComboInit();
    
    //Initialize recurrenceTypeCombo
    this.__recurrenceTypeComboInit();
    
    //Initialize stopAtSecondCombo
    this.__stopAtSecondComboInit();
    
    //Initialize stopAtHourCombo
    this.__stopAtHourComboInit();
    
    //Initialize stopAtMinuteCombo
    this.__stopAtMinuteComboInit();
    
    //Initialize stopAtDayCombo
    this.__stopAtDayComboInit();
    
    //Initialize stopAtYearCombo
    this.__stopAtYearComboInit();
    
    //Initialize stopAtMonthCombo
    this.__stopAtMonthComboInit();
    
    //Initialize startAtSecondCombo
    this.__startAtSecondComboInit();
    
    //Initialize startAtHourCombo
    this.__startAtHourComboInit();
    
    //Initialize startAtMinuteCombo
    this.__startAtMinuteComboInit();
    
    //Initialize startAtDayCombo
    this.__startAtDayComboInit();
    
    //Initialize startAtYearCombo
    this.__startAtYearComboInit();
    
    //Initialize startAtMonthCombo
    this.__startAtMonthComboInit();
  }
  
  @Override
  public void initListeners() throws Exception
  {
    
  }
  
  /**
   * Subclasses supply the model named by pModelName.
   */
  public abstract Vector readModel( String pModelName);
  
  public void storeModel(IOWRuntime pRuntimeObject)
  {
    // Delegates with a null model name; subclasses must accept null there.
    storeModel(null, pRuntimeObject);
  }
  
  public abstract void storeModel( String pModelName, IOWRuntime pRuntimeObject);
  
  public int getFormWidth()
  {
    // Fixed width; together with getFormHeight, this gives a constant 580 by 573 form size.
    return 580;
  }
  
  public int getFormHeight()
  {
    return 573;
  }
  
  @Override
  public void handleTrigger(String pTriggerName) throws Exception
  {
    // A null trigger name throws NullPointerException at indexOf. A name without a dot that
    // matches none of the branches below is ignored, and setUseGetScreenData is then not called.
    // Each matched trigger returns right after its own handler.
    try
    {
      // qualified trigger names are handled by the parent panel
      int dot_index = pTriggerName.indexOf(".");
      if(dot_index > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }
      if(pTriggerName.equals("initTrigger"))
      {
        initPanel();
        // After every handled trigger, setUseGetScreenData(false) is applied only when a
        // controller is attached; a form with no controller skips it without error.
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("disableUseQueuesTrigger"))
      {
        disableUseQueuesCheck();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("actionLoadRuleTrigger"))
      {
        loadRuleRadioPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("editValueFocusLostTrigger"))
      {
        editParamValueFocusLost();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("parameterNameSelectedTrigger"))
      {
        parameterNameSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return; 
      } 
      else if(pTriggerName.equals("parameterSelectedTrigger"))
      {
        parameterValueSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("parameterCancelTrigger"))
      {
        parameterCancelButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("parameterOKTrigger"))
      {
        parameterOkButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("parameterEditTrigger"))
      {
        parameterEditButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("stopAtNeverTrigger"))
      {
        stopAtNeverSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }    
      else if(pTriggerName.equals("stopDateTimeChangedTrigger"))
      {
        // The stop and start date-time triggers both run the same validation, so a change to
        // either end checks the pair together.
        validateStartStopDate();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("startDateTimeChangedTrigger"))
      {
        validateStartStopDate();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }     
      else if(pTriggerName.equals("scheduleActivityTypeTrigger"))
      {
        schedulingActivityTypeChanged();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("stopAtYearTrigger"))
      {
        stopAtYearSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("startAtYearTrigger"))
      {
        startAtYearSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("stopAtByOccurrenceTrigger"))
      {
        stopAtByOccurrenceSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("stopAtByDateTimeTrigger"))
      {
        stopAtByDateTimeSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("recurrenceTypeTrigger"))
      {
        recurrenceTypeSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }  
      else if(pTriggerName.equals("stopAtMonthTrigger"))
      {
        stopAtMonthSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }    
      else if(pTriggerName.equals("startAtMonthTrigger"))
      {
        startAtMonthSelected();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }   
      else if(pTriggerName.equals("resetRecurNumberTypeCombo"))
      {
        resetRecurrenceNumberType();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      } 
      else if(pTriggerName.equals("advancedButtonTrigger"))
      {
        advancedButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("parametersButtonTrigger"))
      {
        parametersButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("backToMainTrigger"))
      {
        backToMainButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("cancelTrigger"))
      {
        cancelButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
      else if(pTriggerName.equals("okTrigger"))
      {
        okButtonPressed();
        if(getFormController() != null)
          getFormController().setUseGetScreenData(false);
        return;
      }
    } 
    catch(Exception e)
    {
      // Rethrown unchanged, so callers see the handler's own exception type.
      throw e;
    }
  }
  
  @Override
  public void stopListeners() throws Exception
  {
    Component[] _comps = getComponents(); 
    for(int i=0; i< _comps.length; i++)
    {
      // Only direct children are visited. Any child implementing IOWRuntimeForm must also be an
      // OWFCParentPanel, or the cast below throws ClassCastException. Each child gets this form's
      // controller before its listeners are stopped.
      if (_comps[i] instanceof IOWRuntimeForm)
      {
        ((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm)_comps[i]).stopListeners();
      }
    }
  }

  public static OWRuntimeFormInfo getRuntimeFormInfo()
  {
    // Static, and builds a new info object on every call, so callers can change it without
    // affecting other callers. It carries the form names, the "Scheduling" title and the icon
    // path.
    OWRuntimeFormInfo info = new OWRuntimeFormInfo();
    OWImageInfo info_local = new OWImageInfo();
    OWFormAssociationSet info_associations_local = new OWFormAssociationSet();
    Vector trigger_associations_local = new Vector();
    info.setFormName("OWSchedulingDialog");info.setFullFormName("com.obviro.evbelix.apps.scheduler.OWSchedulingDialog");info.setToolTipText("");info.setTitle("Scheduling");info_local.setImageType("");info_local.setPathType(0);info_local.setEmpty(false);info_local.setPath("com.obviro.common.images.schd_frame_icon");info.setIconInfo(info_local);return info;
  }
  
  /**
  * Returns the title of this form.  The title can be changed by 
  * calling the <code>setTitle(String)</code> method, for example 
  * from your <code>onCreate()</code> method. If it is not set at all,
  * the title 'Scheduling' is used by default.
  * 
  * @return the title of this form.
  * @see #OWSchedulingDialogGENERIC(Hashtable)
  * @see #onCreate()
  * @see #setTitle(String)
  */
  public String getTitle()
  {
    // Holds "Scheduling" until setTitle is called, which matches the title in getRuntimeFormInfo.
    return schedulingForm_title;
  }
  
  /**
   * Overrides the default method to set the value of the internal title variable.

   * 
   * @see #getTitle()
   */
  @Override
  public void setTitle(String pValue)
  {
    // Updates the parent's title and the local field together, because getTitle reads only the
    // field.
    super.setTitle(pValue);
    schedulingForm_title = pValue;
  }
  
  /** 
   * Action handler for the event radio group; does nothing.
   * 
   */
  private void doactionEventRadioGroup() throws Exception 
  {
  }
  
  
  /** 
   * Action handler for the rule radio group; does nothing.
   * 
   */
  private void doactionRuleRadioGroup() throws Exception 
  {
  }


}
