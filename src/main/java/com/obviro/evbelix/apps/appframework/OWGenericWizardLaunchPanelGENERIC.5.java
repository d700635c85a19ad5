package com.obviro.evbelix.apps.appframework;

@SuppressWarnings("rawtypes")
public abstract class OWGenericWizardLaunchPanelGENERIC extends com.obviro.common.widget.components.OWFCParentPanel
		implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm {

	public void cascadeWindows() {
		try {
			callMethod("formLauncher", "cascadeAll", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void changeLaunchMode() {
		try {
			int _viewType = ((Integer) getPropertyValue("formLauncher", "viewType")).intValue();
			getFormController().setBusy(true);
			// Only 1 becomes 2. Any other value, including 2, becomes 1. The tooltips below name 1
			// "Launch MDI Form" and 2 "Launch Form in Separate Frame".
			if (_viewType == 1)
				_viewType = 2;
			else
				_viewType = 1;
			setPropertyValue("formLauncher", "viewType", new Integer(_viewType));
			// now set the icon depending on the view type
			if (_viewType == 1) {
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_formlauncher_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch MDI Form");
			}
			else {
				callMethod("mainToolbar", "setSelectedIcon", "com.obviro.common.images.fc_evbelix_form_widget_icon_32x32");
				callMethod("mainToolbar", "setSelectedToolTipText", "Launch Form in Separate Frame");
			}
			// clean up
			callMethod("mainToolbar", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		// This sits outside the try, so busy is cleared even when a step above throws.
		getFormController().setBusy(false);
		return;
	}

	public void changeViewType() {
		try {
			String _toolbarButtonValue = (String) getPropertyValue("mainToolbar", "selectedValue");
			// Any value other than "explorer", in any case, switches to the explorer view. A null
			// value throws inside the try, so nothing changes.
			if (_toolbarButtonValue.equalsIgnoreCase("explorer")) {
				setPropertyValue("mainToolbar", "selectedValue", "tree");
				setPropertyValue("mainExplorer", "viewType", new Integer(3));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_tree_new_32x32");
			}
			else {
				setPropertyValue("mainToolbar", "selectedValue", "explorer");
				setPropertyValue("mainExplorer", "viewType", new Integer(1));
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.fc_explorer_new_32x32");
			}
			// clean up
			callMethod("mainToolbar", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void exitAppFramework() {
		// Nothing is caught here, so an exception from terminate reaches the caller.
		getFormController().terminate();
		return;
	}

	public void launchEntity() {
		try {
			String _value = (String) callMethod("mainExplorer", "getSelectedValue", null);
			getFormController().setBusy(true);
			// The selected value must hold at least two ';'-separated tokens, or nextToken throws
			// and no panel opens. For example, "Order;x" opens "OrderJAVAGUI".
			java.util.StringTokenizer _tokenizer = new java.util.StringTokenizer(_value, ";");
			String _entityName = _tokenizer.nextToken();
			// skip the second token of the selected value
			_tokenizer.nextToken();
			Object _formParms[] = new Object[2];
			_formParms[0] = _entityName + "JAVAGUI";
			_formParms[1] = "";
			callMethod("formLauncher", "showPanel", _formParms);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		getFormController().setBusy(false);
		return;
	}

	public void loadEntityList() {
		try {
			com.obviro.core.ejb.ruleengine.IOWRuleEngineClient _ruleEngine = this.getFormController().getRuleEngineClient();
			String _frameworkName = getFrameworkName(); // retrieve the
														// frameworkname in
														// which I'm running
			/*** call the rule to retrieve the list of forms ***/
			getAllFormsForFrameworkParamSet _paramSet = new getAllFormsForFrameworkParamSet();
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo _formStyle = (com.obviro.common.widget.components.explorer.OWExplorerStyleInfo) callMethod(
				"mainExplorer",
				"getStyle",
				"formStyle");
			com.obviro.common.widget.components.explorer.OWExplorerStyleInfo _packageStyle = (com.obviro.common.widget.components.explorer.OWExplorerStyleInfo) callMethod(
				"mainExplorer",
				"getStyle",
				"packageStyle");
			// Only the form style goes to the rule. The package style is added to the returned
			// list afterwards.
			_paramSet.setFormStyle(_formStyle);
			_paramSet.setFrameworkName(_frameworkName); // set the frameworkname
			_ruleEngine.callRule("com.obviro.evbelix.apps.appframework.getAllFormsForFramework", _paramSet); // call
																											// the
																											// rule
			/*** now I'm expecting a nodelist and a stylelist back ***/
			java.util.Vector _newStyles = (java.util.Vector) _paramSet.getNewStyles();
			// add the form and package styles to the stylelist
			_newStyles.add(_formStyle);
			_newStyles.add(_packageStyle);
			// get the root of the tree
			com.obviro.common.widget.components.explorer.OWExplorerNodeContainer _rootNode = (com.obviro.common.widget.components.explorer.OWExplorerNodeContainer) _paramSet
				.getRootNode();
			// add styles to the explorer
			callMethod("mainExplorer", "setStyles", _newStyles);
			// add new nodes to the explorer
			callMethod("mainExplorer", "setRoot", _rootNode);
			callMethod("mainExplorer", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void removeJavaOnlyRelated() {
		try {
			com.obviro.runtime.IOWRuntimeForm _form = this;
			// Toolbar nodes are removed only for form type 2. Every other type keeps them.
			if (_form.getFormType() == 2) {
				// sz starts at -1 so that ++sz fills slots 0 to 4. The array size must match the
				// number of lookups below.
				int sz = -1;
				Object _nodes[] = new Object[5];
				com.obviro.common.widget.components.explorer.IOWExplorerNode _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolBar", "getNodeByPath", new Object[]{
					"windowTypeNode", "name"});
				_nodes[++sz] = _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolBar", "getNodeByPath", new Object[]{
					"windowStateNode", "name"});
				_nodes[++sz] = _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolBar", "getNodeByPath", new Object[]{
					"cascadeWindowsNode", "name"});
				_nodes[++sz] = _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolBar", "getNodeByPath", new Object[]{
					"tileWindowsNode", "name"});
				_nodes[++sz] = _node;
				_node = (com.obviro.common.widget.components.explorer.IOWExplorerNode) callMethod("mainToolBar", "getNodeByPath", new Object[]{
					"separator2", "name"});
				_nodes[++sz] = _node;
				callMethod("mainToolBar", "removeNodes", _nodes);
				callMethod("mainToolBar", "refresh", null);
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void selectFirstWindow() {
		try {
			callMethod("formLauncher", "showFirstPanelContainer", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void selectLastWindow() {
		try {
			callMethod("formLauncher", "showLastPanelContainer", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void selectNextWindow() {
		try {
			callMethod("formLauncher", "showNextPanelContainer", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void selectPreviousWindow() {
		try {
			callMethod("formLauncher", "showPreviousPanelContainer", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void tileWindows() {
		try {
			callMethod("formLauncher", "tileAll", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void toggleWindowState() {
		try {
			String _selectedValue = (String) getPropertyValue("mainToolbar", "selectedValue");
			// Any value other than "normal" switches back to normal. The maximizeOnOpen flag set
			// here only affects forms opened later.
			if (_selectedValue.equals("normal")) {
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_maximize_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Maximize On Open");
				setPropertyValue("mainToolbar", "selectedValue", "maximize");
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.TRUE);
			}
			else {
				setPropertyValue("mainToolbar", "selectedIcon", "com.obviro.common.images.af_normal_32x32");
				setPropertyValue("mainToolbar", "selectedToolTipText", "Default Dimensions On Open");
				setPropertyValue("mainToolbar", "selectedValue", "normal");
				setPropertyValue("formLauncher", "maximizeOnOpen", Boolean.FALSE);
			}
			callMethod("mainToolbar", "refresh", null);
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		return;
	}

	public void undockWindow() {
		getFormController().setBusy(true);
		try {
			com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame _frame = (com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame) callMethod(
				"formLauncher",
				"getSelectedPanelContainer",
				null);
			if (_frame == null) {
				getFormController().setBusy(false);
				// The end of the method is skipped on this path, so the busy flag has to be
				// cleared here; null means no panel container is selected.
				return;
			}
			String _id = _frame.getPanel().getId();
			// Only internal frames are re-shown. The panel is opened again by its class name with
			// the same id, so any other frame type is left as it is.
			if (_frame instanceof com.obviro.common.widget.components.formlauncher.OWInternalFrame) {
				Object _formParms[] = new Object[2];
				_formParms[0] = _frame.getPanel().getClass().getName();
				_formParms[1] = _id;
				// The launcher is forced to view type 2 only for this one showPanel call and then
				// set back. If showPanel throws, the restore is skipped and the launcher stays at
				// 2.
				int _viewType = ((Integer) getPropertyValue("formLauncher", "viewType")).intValue();
				// show the panel in a separate frame, then restore the previous view type
				setPropertyValue("formLauncher", "viewType", new Integer(2));
				callMethod("formLauncher", "showPanel", _formParms);
				setPropertyValue("formLauncher", "viewType", new Integer(_viewType));
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
		getFormController().setBusy(false);
		return;
	}

	// default implementation of evbelix runtime form interface
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
		return;
	}

	public void disconnectOccurred(String pFailureDescription) {
		// A disconnect is only logged. The form keeps running.
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
		return;
	}

	// store the event's data in the model, then set the screen data again
	public void action(com.obviro.runtime.OWEvent pEvent) {
		// The event's data is stored in the model first, so setScreenData shows the updated
		// values.
		storeModel(pEvent);
		setScreenData();
	}
}
