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
 * Toolbar, explorer and window commands for the app framework, each sent through named components.
 */
public abstract class OWLaunchPanelGENERIC extends OWFCParentPanel 
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm 
{		
	    
    public void cascadeWindows()
    {
	    try{
	    	callMethod("formLauncher", "cascadeAll", null);
	    }
	    catch(Exception _e){
	    	_e.printStackTrace();
	    }
	}
	
	public void changeLaunchMode()
	{
		 
		 
	    try
		{
			int _viewType = ((Integer)this.getPropertyValue("formLauncher", "viewType")).intValue();
							this.getFormController().setBusy(true);		
			// The view type flips between 1 and 2. Any value other than 1 becomes 1.
			if (_viewType == 1)			
				_viewType = 2;
			else
				_viewType = 1;
				
			setPropertyValue("formLauncher", "viewType", new Integer(_viewType));
			
			if (_viewType == 1){
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_formlauncher_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch MDI Form");
			}
			else{
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_evbelix_form_widget_icon_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch Form in Separate Frame");
			}
			
			callMethod("mainToolbar", "refresh", null);
		}catch (Exception pException) 
		{
			pException.printStackTrace();
		}
		
		// Busy is cleared even if the switch failed, because the exception is swallowed above.
		this.getFormController().setBusy(false);
	}
	
	
	public void changeViewType()
	{
		try{
			String _toolbarButtonValue = (String) getPropertyValue("mainToolbar","selectedValue"); 
			// The match ignores case. "explorer" switches to tree view (view type 3). Any other
			// value switches back to explorer view (view type 1).
			if(_toolbarButtonValue.equalsIgnoreCase("explorer")){
				setPropertyValue("mainToolbar", "selectedValue", "tree");
				setPropertyValue("mainExplorer", "viewType", new Integer(3));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_tree_new_32x32");
				
			}else{
				setPropertyValue("mainToolbar", "selectedValue", "explorer");
				setPropertyValue("mainExplorer", "viewType", new Integer(1));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_explorer_new_32x32");

			}
			
			 callMethod("mainToolbar", "refresh", null);
		}
		catch(Exception _e){
			_e.printStackTrace();
			
		}
	
	}

    public void exitAppFramework()
	{
		this.getFormController().terminate();
	}

    public void launchEntity()
	{
		try
		{
			System.out.println("Lanch Entity called.............................");
			String _value = (String) callMethod("mainExplorer","getSelectedValue",null);
			System.out.println("selected Value::::....."+_value);
			this.getFormController().setBusy(true);
			// The selected value is split on ";". The first token is the entity name and the
			// second must be present. For "Customer;pkg" the form "CustomerJAVAGUI" is shown. With
			// fewer than two tokens nextToken throws, the exception is caught and no form opens.
			StringTokenizer _tokenizer = new StringTokenizer(_value,";");
			String _entityName = _tokenizer.nextToken();
			// skip the package token
			_tokenizer.nextToken();
			Object[] _formParms =  new Object[]{_entityName + "JAVAGUI", ""};
			callMethod("formLauncher", "showPanel", _formParms);
						
		}
		catch (Exception pException) 
		{
			pException.printStackTrace();
		}
		// Runs after the catch, so busy is cleared even when the launch fails.
		this.getFormController().setBusy(false);
	}

    public void loadEntityList() {
		try {
			IOWRuleEngineClient _ruleEngine = this.getFormController()
					.getRuleEngineClient();

			if (_ruleEngine == null) {
				System.out.println("Unable to retrieve rule engine!");
			}

			getAllFormsParamSet _paramSet = new getAllFormsParamSet();
			OWExplorerStyleInfo _formStyle = (OWExplorerStyleInfo) this
					.callMethod("mainExplorer", "getStyle", "formStyle");

			OWExplorerStyleInfo _packageStyle = (OWExplorerStyleInfo) this
					.callMethod("mainExplorer", "getStyle", "packageStyle");
			_paramSet.setFormStyle(_formStyle);
			_ruleEngine.callRule("com.obviro.evbelix.apps.appframework."
					+ "getAllForms", _paramSet);
			// The styles returned by the rule are extended with the explorer's own form and
			// package styles before all of them are handed back to the explorer.
			Vector _newStyles = (Vector) _paramSet.getNewStyles();
			_newStyles.add(_formStyle);
			_newStyles.add(_packageStyle);
			OWExplorerNodeContainer _rootNode = (OWExplorerNodeContainer) _paramSet
					.getRootNode();
			System.out.println("...................root node in "
					+ "Load entity List::::" + _rootNode);

			// The styles are set first, then the root node, then the explorer is refreshed.
			this.callMethod("mainExplorer", "setStyles", _newStyles);
			this.callMethod("mainExplorer", "setRoot", _rootNode);
			this.callMethod("mainExplorer", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();

		}
	}    

    public void maximizeWindow()
	{
		try
		{
			System.out.println("maximize method Called...........................");
			callMethod("formLauncher", "maximizeWindow", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

    public void minimizeWindow()
	{
	    try
		{
			System.out.println("minimize method Called...........................");
			callMethod("formLauncher", "minimizeWindow", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

    public void removePanel()
	{
		try
		{
			System.out.println("close method Called...........................");
			callMethod("formLauncher", "removePanel", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}    

    public void selectFirstWindow()
	{
		try
		{
			callMethod("formLauncher", "showFirstPanelContainer", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

    public void selectLastWindow()
	{
		try
		{
			callMethod("formLauncher", "showLastPanelContainer", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}


    public void selectNextWindow()
	{
		try
		{
			callMethod("formLauncher", "showNextPanelContainer", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}    

    public void selectPreviousWindow()
	{
		try
		{
			System.out.println("select previous Window Called...........................");
			callMethod("formLauncher", "showPreviousPanelContainer", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

    public void showAboutPanel()
	{
		// Busy is set outside the try, and it is cleared after the catch in every case.
		this.getFormController().setBusy(true);
		try
		{
			Object[] _formParms = new Object[]{"com.obviro.evbelix.apps.appframework.OWAboutPanelJAVAGUI", ""};
			callMethod("formLauncher", "showDialog", _formParms);
		}
		catch (Exception pException) 
		{
			pException.printStackTrace();
		}
		this.getFormController().setBusy(false);
	}

    public void tileWindows()
	{
		try
		{
		    callMethod("formLauncher", "tileAll", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}


    public void toggleWindowState()
	{
		try
		{
			String _selectedValue = (String) getPropertyValue("mainToolbar", "selectedValue");
					
			// Only an exact "normal" switches to maximize. Any other value returns to normal, and
			// maximizeOnOpen follows the toolbar state.
			if (_selectedValue.equals("normal"))
			{				
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_maximize_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Maximize On Open");
				setPropertyValue("mainToolbar", "selectedValue", "maximize");				
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.TRUE);
				
			}
			else 
			{
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_normal_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Default Dimensions On Open");
				setPropertyValue("mainToolbar", "selectedValue", "normal");			
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.FALSE);
			}
		
			// The toolbar is refreshed so the changed icon and tooltip are shown.
			callMethod("mainToolbar", "refresh", null);
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}
	}

	/**
	 * Opens the selected internal frame again in its own window. Frames that are not
	 * OWInternalFrame are left as they are.
	 */
	public void undockWindow()
	{
		this.getFormController().setBusy(true);
		try
		{
									
			IOWLaunchableFrame _frame = (IOWLaunchableFrame) 
					callMethod("formLauncher", "getSelectedPanelContainer", null);
				
			if (_frame == null)
			{
				// The early return skips the busy reset at the end of the method, so it is cleared
				// here.
				this.getFormController().setBusy(false);
				return;
			}
			
			String _id = _frame.getPanel().getId();

			// Launch a separate frame for the internal frame
			if (_frame instanceof OWInternalFrame)
			{
				// The new window gets the same panel class and the same panel id as the docked
				// frame.
				Object _formParms[] = new Object[]{_frame.getPanel().getClass().getName(), _id};
				// The launcher's current view type is saved so it can be restored after the panel
				// is shown.
				int _viewType = ((Integer)this.getPropertyValue("formLauncher", "viewType")).intValue();
				// View type 2 is forced only for this showPanel call, so the panel opens in a
				// separate frame.
				setPropertyValue("formLauncher", "viewType", new Integer(2));
				
				callMethod("formLauncher", "showPanel", _formParms);
				setPropertyValue("formLauncher", "viewType", new Integer(_viewType));	
			}
			
		} catch (Exception _e) {
		    _e.printStackTrace();
		}
		
		this.getFormController().setBusy(false);
	}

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
		// The event model is stored before the screen data is set, so the screen shows the new
		// model.
		this.storeModel(pEvent);
		this.setScreenData();
	}
}
