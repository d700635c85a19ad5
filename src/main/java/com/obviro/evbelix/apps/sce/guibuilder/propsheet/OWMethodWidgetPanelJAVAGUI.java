package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import javax.swing.JScrollPane;

/**
 * Method widget panel of the Java GUI editor: the fields for its widgets,
 * the constructors, and the form lifecycle callbacks.
 */
public class OWMethodWidgetPanelJAVAGUI
    extends OWMethodWidgetPanelGENERIC
{


  MouseEvent mouseEvent = null;
  boolean isReference = false;
  /**
   * All three constructors call onCreate right after the superclass constructor. Any exception it
   * throws is printed and rethrown as a RuntimeException naming this class, so construction fails
   * and no instance is returned. Only the printed stack trace carries the original cause, because
   * it is not attached to the new exception.
   */
  public OWMethodWidgetPanelJAVAGUI()
  {
    super();
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  public OWMethodWidgetPanelJAVAGUI(String pId)
  {
    super(pId);
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  public OWMethodWidgetPanelJAVAGUI(Hashtable pFormProps)
  {
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  /** 
   * Implemented by panel forms to construct work thread
   * 
   * @param pWork IOWFormThreadWork contains work delegate
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
    return new OWFormThread(pWork); // Override to create work thread based on IOWFormThread subclass
  }
  @Override
  public int getFormType()
  {
    return 1;
  }
  /*
   * Form controls.
   */
   public OWFCLabel lblReturnType = null;
  public OWFCLabel lblStatus = null;
  public OWPanel mainButtonPanel = null;
  public OWFCCheckBox fullyQualifiedChk = null;
  public OWFCCheckBox newLineChk = null;
  public OWButton btnRender = null;
  public OWButton btnCancel = null;
  public OWButton btnCheck = null;
  public OWTabPanelContainer MethodWidget_MethodsTab = null;
  public OWPanel Panel3 = null;
  public OWFCLabel Label3 = null;
  public OWFCCheckBox cbFinal = null;
  public OWFCCheckBox cbSynchronized = null;
  public OWFCCheckBox cbStatic = null;
  public OWGDataWidget comboAccess = null;
  public OWSplitPaneContainer SplitPane2 = null;
  public OWPanel SplitPane1Left = null;
  public OWPanel MethodParamPanel = null;
  public OWPanel Panel5 = null;
  public OWFCButton2 downBtn = null;
  public OWFCButton2 upBtn = null;
  public OWPanel parametersAddPanel = null;
  public OWFCButton2 updateParamBtn = null;
  public OWFCButton2 paramSystemBtn = null;
  public OWFCButton2 paramClassBtn = null;
  public OWFCButton2 paramDeleteBtn = null;
  public OWFCButton2 paramIntrinsicBtn = null;
  public OWGDataWidget MethodParameterTable = null;
  public OWPanel SplitPane1Right = null;
  public OWPanel MethodExceptionPanel = null;
  public OWPanel ExceptionAddRemoveBtnPanel = null;
  public OWFCButton2 removeExcBtn = null;
  public OWFCButton2 addExcBtn = null;
  public OWGDataWidget MethodExceptionTable = null;
  public OWPanel CommentPanel = null;
  public OWFCTextArea commentTextArea = null;
  public JScrollPane commentTextAreaSCROLLPANE = null;
  public OWPanel MethodReturnTypePanel = null;
  public OWFCLabel Label2 = null;
  public OWPanel MethodParamAddPanel = null;
  public OWFCButton2 rtnSystemBtn = null;
  public OWFCButton2 rtnClassBtn = null;
  public OWFCButton2 rtnDeleteBtn = null;
  public OWFCButton2 rtnIntrinsicBtn = null;
  public OWPanel MethodNamePanel = null;
  public OWFCButton2 RenameMethodButton = null;
  public OWFCButton2 DeleteMethodButton = null;
  public OWFCButton2 AddMethodButton = null;
  public OWGDataWidget methodNameCombo = null;
  public OWFCLabel Label1 = null;
  public OWTabPanelContainer MethodWidget_TextTab = null;
  public OWPanel MethodTextMainPanel = null;
  public OWSplitPaneContainer sp = null;
  public OWPanel textEditorPanel = null;
  public OWPanel errorPanel = null;
  public OWGDataWidget errorList = null;
  public OWTabbedPaneContainer MethodWidgetTabbedPane = null;
  public OWTabPanelContainer MethodWidget_FormVarTab = null;
  public OWPanel FormVariablesMainPanel = null;
  public OWPanel Panel2 = null;
  public OWPanel Panel4 = null;
  public OWPanel Panel1 = null;
  public OWFCButton2 crackImplementsBtn = null;
  public OWFCButton2 deleteImplements = null;
  public OWFCButton2 addImplementsBtn = null;
  public OWGDataWidget ImplementsTable = null;
  public OWPanel formVariablesPanel = null;
  public OWPanel Panel7 = null;
  public OWFCButton2 renameVariable = null;
  public OWFCButton2 addSysVarBtn = null;
  public OWFCButton2 addClsVarBtn = null;
  public OWFCButton2 deleteVarBtm = null;
  public OWFCButton2 addIntrVarBtn = null;
  public OWGDataWidget formVariablesTable = null;
  public OWPanel FormImportsPanel = null;
  public OWPanel Panel6 = null;
  public OWFCButton2 addSysImportsBtn = null;
  public OWFCButton2 addClsImportsBtn = null;
  public OWFCButton2 deleteImportsBtn = null;
  public OWGDataWidget FormImportsTable = null;
  
  
  /*
   * Form event handlers
   */


public void onShow()
  {
    pre_onShow();
    // Each event handler calls the reference-panel check after its pre hook and before its post
    // hook, passing the event name so the check can tell which event it was called from.
    checkComponentInstancesForReferencePanel(this, "onShow");
    setTitle(MethodWidget_title);
    post_onShow();
  }
  public void onClose()
  {
    pre_onClose();
    // The superclass close runs after pre_onClose and before listeners are stopped, so anything it
    // does still sees live listeners.
    super.onClose();
    checkComponentInstancesForReferencePanel(this, "onClose");
    // A failure while stopping listeners is printed and swallowed, so post_onClose still runs and
    // closing the form never throws from this step.
    try
    {
      stopListeners();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    post_onClose();
  }
  public void onVisible()
  {
    pre_onVisible();
	checkComponentInstancesForReferencePanel(this, "onVisible");
  // The icon can only be set through the form controller, so it is skipped when there is none.
  if (getFormController() != null)
  {
    getFormController().setIcon(new OWImageInfo("com.obviro.common.images.sce_main_frame_icon", "", 0));
  }
  // A missing controller is reported on standard output with a stack dump, but no exception is
  // thrown, so post_onVisible still runs.
  if (getFormController() == null)
  {
    System.out.println("Cant set icon, form controller null!");
    Thread.dumpStack();
  }
    post_onVisible();
  }
  public void onActivate()
  {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if (getFormController() != null)
      getFormController().setBusy(true);

    if (getFormController() != null)
      getFormController().setBusy(false);
    post_onActivate();
  }
  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }
/**
 * onInit event handler
 */
  public void onInit()
  {
    pre_onInit();
    // The superclass init runs between the pre and post hooks, so pre_onInit sees the form before
    // the parent has initialised it and post_onInit sees it after.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");
    post_onInit();
  }
}
