/*
 * Base form for adding an intrinsic form variable. It holds its widgets and the access sub-panel
 * in public fields and calls them directly. Construction runs onGenericCreate, which fills the
 * type combo's model with six types whose values are the codes getVariableType parses.
 * setFormVariable loads an existing variable into the widgets and hides the type controls, while
 * the getVariable readers pull the entered values back out, each printing and swallowing errors
 * and returning a fallback. Screen data and model storage are left abstract for subclasses, and
 * action stores an event before refreshing the screen.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;
import com.obviro.common.widget.components.interfaces.IOWGLabel;
import com.obviro.common.widget.components.interfaces.IOWGTextField;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.metamodel.base.OWFormVariable;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

public abstract class OWFormIntrinsicVariablePanelGENERIC extends OWFCParentPanel
	implements com.obviro.runtime.IOWEventListener, 
		com.obviro.runtime.IOWFormUserMethods, 
		com.obviro.runtime.IOWRuntimeForm {

	private String id = null;
	private int editMode = 1;
	private IOWRuleEngineClient ruleEngineClient = null;

	protected String OWFormIntrinsicVariablePanel_title = "Add Intrinsic Form Variable";

	protected String lblNoTypeMod_text = new String();
	/**
	 * The widget and sub-panel fields start null, and this class never assigns them. Until they
	 * are set, each reader below falls into its catch block and returns its fallback.
	 */
	public IOWGLabel lblNoTypeMod = null;
	protected String lblAccess_text = new String();
	public IOWGLabel lblAccess = null;
	protected String tfInitString_text = new String();
	public IOWGTextField tfInitString = null;
	protected String Label1_text = new String();
	public IOWGLabel Label1 = null;
	protected String btnOK_text = new String();
	public IOWGButton btnOK = null;
	protected String btnCancel_text = new String();
	public IOWGButton btnCancel = null;
	protected boolean cbArray_selected;
	protected String cbArray_text = new String();
	public IOWGCheckBox cbArray = null;
	/**
	 * Three explorer models back the type combo. The first is the item model, whose root receives
	 * the type nodes. The other two are table models whose roots are kept but left empty here.
	 */
	protected OWExplorerModel comboTypeStyleModel = null;
	protected OWExplorerTableModel comboTypeColHeaderStyleModel = null; 
	protected OWExplorerTableModel comboTypeRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer comboTypeStyleRoot = null;
	protected IOWExplorerNodeContainer comboTypeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer comboTypeRowHeaderStyleRoot = null;
	protected  String comboType_selectedItem = new String();
	protected String comboType_selectedText = new String();
	protected String comboType_selectedValue = new String();
	public IOWGDataWidget comboType = null;
	protected String tfName_text = new String();
	public IOWGTextField tfName = null;
	protected String lblType_text = new String();
	public IOWGLabel lblType = null;
	protected String lblName_text = new String();
	public IOWGLabel lblName = null;
	public OWFormMethodAccessPanelGENERIC accessPanel = null;

	public void onShow() {
		super.onShow();
	}

	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();

	/**
	 * Field initializers, including the null defaults of the combo models, run before this body,
	 * so the models built by onGenericCreate are not reset afterwards. A subclass override of
	 * onGenericCreate, however, runs before the subclass's own fields are initialized.
	 */
	public OWFormIntrinsicVariablePanelGENERIC() {
		setFrameworkName("");
		onGenericCreate();
	}

	public OWFormIntrinsicVariablePanelGENERIC(String pId) {
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
	}

	public OWFormIntrinsicVariablePanelGENERIC(Hashtable pFormProps) {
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

	/**
	 * Builds the combo contents on each construction. Only the models are filled; the comboType
	 * widget itself is not touched.
	 */
	public void onGenericCreate() {

		__comboTypeInit();

	}

	public void initListeners() throws Exception {
	}

	public abstract Vector readModel(String pKey);

	public void storeModel(com.obviro.runtime.IOWRuntime pRuntimeObject) {
		storeModel(null, pRuntimeObject);
	}

	public abstract void storeModel(String pKey, 
			com.obviro.runtime.IOWRuntime pRuntimeObject);

	public int getFormWidth() {
		return 441;
	}

	public int getFormHeight() {
		return 186;
	}

	/**
	 * Names without a dot return at once, so only dotted names such as "a.b" reach the superclass
	 * handler.
	 */
	public void handleTrigger(String pTriggerName) throws Exception {
		try {
			if (pTriggerName.indexOf(".") <= -1) return;
			super.handleTrigger(pTriggerName);
		} catch (Exception ex) {
			throw ex;
		}
	}

	public void stopListeners() throws Exception {
		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++) {
			if (comps[i] instanceof IOWRuntimeForm) {
				((OWFCParentPanel)comps[i]).setFormController(getFormController(), true);
				((IOWRuntimeForm)comps[i]).stopListeners();
			}
		}
	}

	/**
	 * Static, so the form can be described without an instance. The title given here matches the
	 * initial value of the title field.
	 */
	public static OWRuntimeFormInfo getRuntimeFormInfo() {

		OWRuntimeFormInfo retInfo = new OWRuntimeFormInfo();

		OWImageInfo imageInfo = new OWImageInfo();

		OWFormAssociationSet formAssociations = new OWFormAssociationSet();

		Vector contentPanePropSet = new Vector();

		retInfo.setFormName("OWFormIntrinsicVariablePanel");
		retInfo.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWFormIntrinsicVariablePanel");

		retInfo.setToolTipText("");
		retInfo.setTitle("Add Intrinsic Form Variable");

		return retInfo;

	}

	public String getTitle() {
		return OWFormIntrinsicVariablePanel_title;
	}

	public void setTitle(String pValue) {
		super.setTitle(pValue);
		OWFormIntrinsicVariablePanel_title = pValue;
	}

		/**
		 * Adds six nodes to the item root in the order String, int, double, float, boolean, long,
		 * with values "0" to "5". The text is what the combo shows, and the value is the code
		 * getVariableType returns; for example, choosing float yields "3" and so 3.
		 */
		private void __comboTypeInit(){

		// Creates new models and fetches fresh roots on each call, so calling this again replaces
		// the earlier lists rather than appending to them.
		comboTypeStyleModel = new OWExplorerModel(); 
		comboTypeColHeaderStyleModel = new OWExplorerTableModel(1); 
		comboTypeRowHeaderStyleModel = new OWExplorerTableModel(2);
		comboTypeStyleRoot = comboTypeStyleModel.getRoot(); 
		comboTypeColHeaderStyleRoot = comboTypeColHeaderStyleModel.getRoot(); 
		comboTypeRowHeaderStyleRoot = comboTypeRowHeaderStyleModel.getRoot();
		// Each entry follows the same steps: make a node, set its shown text, its name, an empty
		// style id and its value code, then wrap the node in a container and add that container to
		// the root.
		IOWExplorerNode comboType_String_NodecomboTypeStyleRootItem = null; 
		IOWExplorerNodeContainer comboType_String_NodecomboTypeStyleRootItemContainer = null; 
		comboType_String_NodecomboTypeStyleRootItem = new OWExplorerNode(); 
		comboType_String_NodecomboTypeStyleRootItem.setText("String"); 
		comboType_String_NodecomboTypeStyleRootItem.setName("String_Node"); 
		comboType_String_NodecomboTypeStyleRootItem.setStyleID(""); 
		comboType_String_NodecomboTypeStyleRootItem.setValue("0");
		comboType_String_NodecomboTypeStyleRootItemContainer = 	new OWExplorerNodeContainer(comboType_String_NodecomboTypeStyleRootItem); 
		comboTypeStyleRoot.add(comboType_String_NodecomboTypeStyleRootItemContainer);
		IOWExplorerNode comboType_int_NodecomboTypeStyleRootItem = null; 
		IOWExplorerNodeContainer comboType_int_NodecomboTypeStyleRootItemContainer = null; 
		comboType_int_NodecomboTypeStyleRootItem = new OWExplorerNode(); 
		comboType_int_NodecomboTypeStyleRootItem.setText("int"); 
		comboType_int_NodecomboTypeStyleRootItem.setName("int_Node"); 
		comboType_int_NodecomboTypeStyleRootItem.setStyleID(""); 
		comboType_int_NodecomboTypeStyleRootItem.setValue("1");
		comboType_int_NodecomboTypeStyleRootItemContainer = 	new OWExplorerNodeContainer(comboType_int_NodecomboTypeStyleRootItem); 
		comboTypeStyleRoot.add(comboType_int_NodecomboTypeStyleRootItemContainer);
		IOWExplorerNode comboType_double_NodecomboTypeStyleRootItem = null; 
		IOWExplorerNodeContainer comboType_double_NodecomboTypeStyleRootItemContainer = null; 
		comboType_double_NodecomboTypeStyleRootItem = new OWExplorerNode(); 
		comboType_double_NodecomboTypeStyleRootItem.setText("double"); 
		comboType_double_NodecomboTypeStyleRootItem.setName("double_Node"); 
		comboType_double_NodecomboTypeStyleRootItem.setStyleID(""); 
		comboType_double_NodecomboTypeStyleRootItem.setValue("2");
		comboType_double_NodecomboTypeStyleRootItemContainer = 	new OWExplorerNodeContainer(comboType_double_NodecomboTypeStyleRootItem); 
		comboTypeStyleRoot.add(comboType_double_NodecomboTypeStyleRootItemContainer);
		IOWExplorerNode comboType_float_NodecomboTypeStyleRootItem = null; 
		IOWExplorerNodeContainer comboType_float_NodecomboTypeStyleRootItemContainer = null; 
		comboType_float_NodecomboTypeStyleRootItem = new OWExplorerNode(); 
		comboType_float_NodecomboTypeStyleRootItem.setText("float"); 
		comboType_float_NodecomboTypeStyleRootItem.setName("float_Node"); 
		comboType_float_NodecomboTypeStyleRootItem.setStyleID(""); 
		comboType_float_NodecomboTypeStyleRootItem.setValue("3");
		comboType_float_NodecomboTypeStyleRootItemContainer = 	new OWExplorerNodeContainer(comboType_float_NodecomboTypeStyleRootItem); 
		comboTypeStyleRoot.add(comboType_float_NodecomboTypeStyleRootItemContainer);
		IOWExplorerNode comboType_boolean_NodecomboTypeStyleRootItem = null; 
		IOWExplorerNodeContainer comboType_boolean_NodecomboTypeStyleRootItemContainer = null; 
		comboType_boolean_NodecomboTypeStyleRootItem = new OWExplorerNode(); 
		comboType_boolean_NodecomboTypeStyleRootItem.setText("boolean"); 
		comboType_boolean_NodecomboTypeStyleRootItem.setName("boolean_Node"); 
		comboType_boolean_NodecomboTypeStyleRootItem.setStyleID(""); 
		comboType_boolean_NodecomboTypeStyleRootItem.setValue("4");
		comboType_boolean_NodecomboTypeStyleRootItemContainer = 	new OWExplorerNodeContainer(comboType_boolean_NodecomboTypeStyleRootItem); 
		comboTypeStyleRoot.add(comboType_boolean_NodecomboTypeStyleRootItemContainer);
		IOWExplorerNode comboType_long_NodecomboTypeStyleRootItem = null; 
		IOWExplorerNodeContainer comboType_long_NodecomboTypeStyleRootItemContainer = null; 
		comboType_long_NodecomboTypeStyleRootItem = new OWExplorerNode(); 
		comboType_long_NodecomboTypeStyleRootItem.setText("long"); 
		comboType_long_NodecomboTypeStyleRootItem.setName("long_Node"); 
		comboType_long_NodecomboTypeStyleRootItem.setStyleID(""); 
		comboType_long_NodecomboTypeStyleRootItem.setValue("5");
		comboType_long_NodecomboTypeStyleRootItemContainer = 	new OWExplorerNodeContainer(comboType_long_NodecomboTypeStyleRootItem); 
		comboTypeStyleRoot.add(comboType_long_NodecomboTypeStyleRootItemContainer);
	}

	/**
	 * Reads the accessPanel field directly; if that field is still null, the NullPointerException
	 * is caught and 0 is returned.
	 */
	public int getVariableAccess() {
		try {
			return accessPanel.getAccess();
		} catch(Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public String getVariableInitString() {
		try {
			return tfInitString.getText();
		} catch(Exception e) {
			e.printStackTrace();
			return "error";
		}
	}

	public int getVariableKeyword() {
		try {
			return accessPanel.getKeyword();
		} catch(Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * Like getVariableInitString, a failed read returns the literal "error" rather than an empty
	 * string.
	 */
	public String getVariableName() {
		try {
			return tfName.getText();
		} catch(Exception e) {
			e.printStackTrace();
			return "error";
		}
	}

	/**
	 * Parses the selected entry's value code, so with "boolean" selected the value "4" becomes 4.
	 * A null or non-numeric value makes parseInt throw, and the method then returns 0, which is
	 * also the code of the String entry.
	 */
	public int getVariableType() {
		try {
			return Integer.parseInt(comboType.getSelectedValue());
		} catch(Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public boolean isVariableCollection() {
		try {
			return cbArray.isSelected();
		} catch(Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Loads an existing variable for editing. The access number becomes text by string
	 * concatenation, so access 2 reaches the access panel as "2". The type combo, array box and
	 * type label are hidden and lblNoTypeMod is shown, so the type is not edited here, though
	 * cbArray still receives the collection flag. A failure at any step skips every step after it;
	 * a null accessPanel, for example, leaves every widget unchanged.
	 */
	public void setFormVariable(OWFormVariable pFormVar) {
		try {

			String accessText = "" + pFormVar.getAccess();
			accessPanel.setAccess(accessText);
			cbArray.setSelected(pFormVar.isCollection());
			comboType.setVisible(false);
			cbArray.setVisible(false);
			lblType.setVisible(false);
			lblNoTypeMod.setVisible(true);
			tfName.setText(pFormVar.getLabel());
			tfInitString.setText(pFormVar.getInitString());
			accessPanel.setKeyWord(pFormVar.getKeyword());

		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Listener callbacks only report: exceptions are printed and disconnect reasons written to
	 * standard error, with no change to the form's state.
	 */
	public void exceptionOccurred(Exception pException) {
		pException.printStackTrace();
	}

	public void disconnectOccurred(String pFailureDescription) {
		System.err.println("A disconnect occurred, reason: " + pFailureDescription);
	}

	/**
	 * Stores the event through the single-argument storeModel with a null key, then refreshes the
	 * screen with setScreenData.
	 */
	public void action(OWEvent pEvent) {
		storeModel(pEvent);
		setScreenData();
	}

}
