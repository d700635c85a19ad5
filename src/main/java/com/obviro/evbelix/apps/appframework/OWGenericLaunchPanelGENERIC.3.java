package com.obviro.evbelix.apps.appframework;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.OWInternalFrame;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Launch panel of the application frame: window arrangement, view toggles,
 * entity loading, dialogs and event handling.
 */
public abstract class OWGenericLaunchPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

  public void cascadeWindows() {
    try {
      callMethod("formLauncher","cascadeAll",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }

  public void changeLaunchMode() {
    try {
      int _viewType = ((Integer)getPropertyValue("formLauncher","viewType")).intValue();
      this.getFormController().setBusy(true);
      // Toggles the launch mode between 1 and 2. Any value other than 1 becomes 1.
      if ( _viewType == 1 ) {
        _viewType = 2;
      }
      else {
        _viewType = 1;
      }
      setPropertyValue("formLauncher","viewType",new Integer(_viewType));
      // Mode 1 shows the MDI icon, and mode 2 shows the separate-frame icon.
      if ( _viewType == 1 ) {
        callMethod("mainToolbar","setSelectedIcon","com.obviro.common.images.fc_formlauncher_32x32");
        callMethod("mainToolbar","setSelectedToolTipText","Launch MDI Form");
      }
      else {
        callMethod("mainToolbar","setSelectedIcon","com.obviro.common.images.fc_evbelix_form_widget_icon_32x32");
        callMethod("mainToolbar","setSelectedToolTipText","Launch Form in Separate Frame");
      }
      callMethod("mainToolbar","refresh",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
    // Runs after the catch, so the busy state never stays set after a failed toggle.
    this.getFormController().setBusy(false);
  }

  public void changeViewType() {
    try {
      String _toolbarButtonValue = (String)getPropertyValue("mainToolbar","selectedValue");
      // This test ignores case. Any other value, including null after the catch, leads away from
      // the explorer view. Explorer maps to viewType 1 and tree maps to viewType 3.
      if ( _toolbarButtonValue.equalsIgnoreCase("explorer") ) {
        setPropertyValue("mainToolbar","selectedValue","tree");
        setPropertyValue("mainExplorer","viewType",new Integer(3));
        setPropertyValue("mainToolbar","selectedIcon","com.obviro.common.images.fc_tree_new_32x32");
      }
      else {
        setPropertyValue("mainToolbar","selectedValue","explorer");
        setPropertyValue("mainExplorer","viewType",new Integer(1));
        setPropertyValue("mainToolbar","selectedIcon","com.obviro.common.images.fc_explorer_new_32x32");
      }
      callMethod("mainToolbar","refresh",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    } 
  }
 
  public void exitAppFramework() {
    this.getFormController().terminate();
  }

  public void launchEntity() {
    try {
      String _value = (String)callMethod("mainExplorer","getSelectedValue",null);
      this.getFormController().setBusy(true);
      // The selected value is split on ';' and must hold at least two tokens. A null value or a
      // missing token throws, which the catch below absorbs.
      StringTokenizer _tokenizer = new StringTokenizer(_value,";");
      String _entityName = _tokenizer.nextToken();
      _tokenizer.nextToken();
      // Only the first token is used. For example, "Order;x" launches "OrderJAVAGUI" with an empty
      // id.
      Object _formParms[] = {_entityName + "JAVAGUI", ""};
      callMethod("formLauncher","showPanel",_formParms);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
    // Busy is cleared outside the try, so it is reset even when parsing or launching fails.
    this.getFormController().setBusy(false);
  }
  
  public void loadEntityList() {
    try {
      IOWRuleEngineClient _ruleEngine = this.getFormController().getRuleEngineClient();
      String _frameworkName = this.getFrameworkName();
      getAllFormsForFrameworkParamSet _paramSet = new getAllFormsForFrameworkParamSet();
      OWExplorerStyleInfo _formStyle = (OWExplorerStyleInfo)callMethod("mainExplorer","getStyle","formStyle");
      OWExplorerStyleInfo _packageStyle = (OWExplorerStyleInfo)callMethod("mainExplorer","getStyle","packageStyle");      
      _paramSet.setFormStyle(_formStyle);
      _paramSet.setFrameworkName(_frameworkName);
      // The rule fills the param set's new styles and root node from the framework name and the
      // form style.
      _ruleEngine.callRule("com.obviro.evbelix.apps.appframework.getAllFormsForFramework",_paramSet);
      Vector _newStyles = (Vector)_paramSet.getNewStyles();
      // The form and package styles are appended after the styles the rule returned, so the
      // explorer receives all of them in one setStyles call.
      _newStyles.add(_formStyle);
      _newStyles.add(_packageStyle);
      OWExplorerNodeContainer _rootNode = (OWExplorerNodeContainer)_paramSet.getRootNode();
      callMethod("mainExplorer","setStyles",_newStyles);
      callMethod("mainExplorer","setRoot",_rootNode);
      callMethod("mainExplorer","refresh",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }
 
 public void selectFirstWindow() {
    try {
      callMethod("formLauncher","showFirstPanelContainer",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }

  public void selectLastWindow() {
    try {
      callMethod("formLauncher","showLastPanelContainer",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }
  
  public void selectNextWindow() {
    try {
      callMethod("formLauncher","showNextPanelContainer",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }

  public void selectPreviousWindow() {
    try {
      callMethod("formLauncher","showPreviousPanelContainer",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }

  public void showAboutPanel() {
    this.getFormController().setBusy(true);
    try {
      Object _formParms[] = {"com.obviro.evbelix.apps.appframework.OWAboutPanelJAVAGUI","Test1"};
      String _id = (String)callMethod("formLauncher","showDialog",_formParms);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
    this.getFormController().setBusy(false);
  }

  public void tileWindows() {
    try {
      callMethod("formLauncher","tileAll",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }
  
  public void toggleWindowState() {
    try {
      String _selectedValue = (String)getPropertyValue("mainToolbar","selectedValue");
      // This test is case-sensitive, so any value other than exactly "normal" switches back to
      // normal.
      if ( _selectedValue.equals("normal") ) {
        setPropertyValue("mainToolbar","selectedIcon","com.obviro.common.images.af_maximize_32x32");
        setPropertyValue("mainToolbar","selectedToolTipText","Maximize On Open");
        setPropertyValue("mainToolbar","selectedValue","maximize");
        setPropertyValue("formLauncher","maximizeOnOpen",Boolean.TRUE);
      }
      else {
        setPropertyValue("mainToolbar","selectedIcon","com.obviro.common.images.af_normal_32x32");
        setPropertyValue("mainToolbar","selectedToolTipText","Default Dimensions On Open");
        setPropertyValue("mainToolbar","selectedValue","normal");
        setPropertyValue("formLauncher","maximizeOnOpen",Boolean.FALSE);
      }
      callMethod("mainToolbar","refresh",null);
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
  }
  
  public void undockWindow() {
    this.getFormController().setBusy(true);
    try {
      IOWLaunchableFrame _frame = (IOWLaunchableFrame)callMethod("formLauncher","getSelectedPanelContainer",null);    
      // A null container means no window is selected. Busy is cleared here because returning skips
      // the setBusy(false) after the catch.
      if( _frame == null ) {
        this.getFormController().setBusy(false);
        return;
      }

      String _id = _frame.getPanel().getId();
      // Only internal (MDI) frames are reopened. For any other frame this method only toggles the
      // busy state.
      if(( _frame instanceof OWInternalFrame ) ) {
        Object _formParms[] = {_frame.getPanel().getClass().getName(),_id};
        int _viewType = ((Integer)getPropertyValue("formLauncher","viewType")).intValue();
        // Forces launch mode 2 so that showPanel reopens the same panel class under the same id in
        // a separate frame. The saved mode is then put back.
        setPropertyValue("formLauncher","viewType",new Integer(2));
        callMethod("formLauncher","showPanel",_formParms);
        setPropertyValue("formLauncher","viewType",new Integer(_viewType));
      }
    } catch ( Exception _e ) {
      _e.printStackTrace();
    }
    this.getFormController().setBusy(false);
  }
  
  public void exceptionOccurred(Exception pException) {
    pException.printStackTrace();
  }
  
  public void disconnectOccurred(String pFailureDescription) {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }
  
  /**
   * Stores the event's model before refreshing the screen data, so the screen reflects the new
   * model.
   */
  public void action(OWEvent pEvent) {
    storeModel(pEvent);
    setScreenData();
  }
}
