package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.explorer.IOWExplorerNode;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerNode;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * Abstract form panel that builds the styles and header rows of the registered tModel table and
 * handles the add-business and add-contact steps. Form state travels between handlers in user
 * properties such as CONTINUE_WHAT.
 */
public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel implements IOWEventListener,
		IOWFormUserMethods, IOWRuntimeForm {

	/**
	 * Style model for the body cells of the registered table. It and the two header models below
	 * stay null until __registeredTMTableInit runs.
	 */
	protected OWExplorerModel registeredTMTableStyleModel = null;

	protected OWExplorerTableModel registeredTMTableColHeaderStyleModel = null;

	protected OWExplorerTableModel registeredTMTableRowHeaderStyleModel = null;

	protected IOWExplorerNodeContainer registeredTMTableStyleRoot = null;

	protected IOWExplorerNodeContainer registeredTMTableColHeaderStyleRoot = null;

	protected IOWExplorerNodeContainer registeredTMTableRowHeaderStyleRoot = null;

	/**
	 * Builds the three style models and fills the column and row header trees. Each run replaces
	 * all six fields with new objects, so anything still holding the old models or roots keeps the
	 * old ones.
	 */
	private void __registeredTMTableInit() {
		registeredTMTableStyleModel = new OWExplorerModel();
		// The arguments 1 and 2 tell the column-header model apart from the row-header model. Keep
		// each model paired with its root below.
		registeredTMTableColHeaderStyleModel = new OWExplorerTableModel(1);
		registeredTMTableRowHeaderStyleModel = new OWExplorerTableModel(2);

		registeredTMTableStyleRoot = registeredTMTableStyleModel.getRoot();
		registeredTMTableColHeaderStyleRoot = registeredTMTableColHeaderStyleModel.getRoot();
		registeredTMTableRowHeaderStyleRoot = registeredTMTableRowHeaderStyleModel.getRoot();

		// Body cell style. Nodes find it by the string given to setName, so renaming it means
		// changing every node that uses "regTMStyle".
		OWExplorerStyleInfo registeredTMTable_regTMStyle = new OWExplorerStyleInfo();
		registeredTMTable_regTMStyle.setDNDData(null);
		registeredTMTable_regTMStyle.setOWBorder(null);
		registeredTMTable_regTMStyle.setAccelerator(null);
		registeredTMTable_regTMStyle.setActionCommand("");
		registeredTMTable_regTMStyle.setBackground(new Color(230, 238, 238));
		registeredTMTable_regTMStyle.setComponentAttribState(null);
		OWConstraintsInfo registeredTMTable_regTMStyleconstraints = new OWConstraintsInfo();
		registeredTMTable_regTMStyle.setConstraints(registeredTMTable_regTMStyleconstraints);
		registeredTMTable_regTMStyle.setDisabledIcon(null);
		registeredTMTable_regTMStyle.setDisabledSelectedIcon(null);
		// Cells in this style are neither editable nor enabled, so the table is read-only.
		registeredTMTable_regTMStyle.setEditable(false);
		registeredTMTable_regTMStyle.setEnabled(false);
		registeredTMTable_regTMStyle.setFont(new Font("Dialog.plain", 0, 11));
		registeredTMTable_regTMStyle.setForeground(new Color(0, 0, 0));
		registeredTMTable_regTMStyle.setGroupId(0);
		registeredTMTable_regTMStyle.setHeight(0);
		registeredTMTable_regTMStyle.setHelpID("");
		registeredTMTable_regTMStyle.setHorizontalAlignment(SwingConstants.LEFT);
		registeredTMTable_regTMStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		registeredTMTable_regTMStyle.setIcon(null);
		registeredTMTable_regTMStyle.setMenuWidget(0);
		registeredTMTable_regTMStyle.setMessageID("");
		registeredTMTable_regTMStyle.setMnemonic(0);
		registeredTMTable_regTMStyle.setName("regTMStyle");
		registeredTMTable_regTMStyle.setOnAction("");
		registeredTMTable_regTMStyle.setOnDragOff(null);
		registeredTMTable_regTMStyle.setOnDropOn(null);
		// The click handler is named here as a string. Renaming that handler is not caught by the
		// compiler, and clicks then stop reaching it.
		registeredTMTable_regTMStyle.setOnMouseClick("tMSelectedTrigger");
		registeredTMTable_regTMStyle.setOnMouseDoubleClick("");
		registeredTMTable_regTMStyle.setOnMousePopup("");
		registeredTMTable_regTMStyle.setOnNodeCollapsed(null);
		registeredTMTable_regTMStyle.setOnNodeExpanded(null);
		registeredTMTable_regTMStyle.setOnNodeWillCollapse(null);
		registeredTMTable_regTMStyle.setOnNodeWillExpand(null);
		registeredTMTable_regTMStyle.setOpaque(true);
		registeredTMTable_regTMStyle.setPressedIcon(null);
		registeredTMTable_regTMStyle.setReserved1Tag("");
		registeredTMTable_regTMStyle.setReserved2Tag("");
		registeredTMTable_regTMStyle.setRolloverEnabled(false);
		registeredTMTable_regTMStyle.setRolloverIcon(null);
		registeredTMTable_regTMStyle.setRolloverSelectedIcon(null);
		registeredTMTable_regTMStyle.setSelected(false);
		registeredTMTable_regTMStyle.setSelectedIcon(null);
		registeredTMTable_regTMStyle.setSort(0);
		registeredTMTable_regTMStyle.setSourceKey(null);
		registeredTMTable_regTMStyle.setSubThemeID("");
		registeredTMTable_regTMStyle.setTableWidget(0);
		registeredTMTable_regTMStyle.setTag("");
		registeredTMTable_regTMStyle.setTargetKeys(null);
		registeredTMTable_regTMStyle.setText("");
		registeredTMTable_regTMStyle.setThemeCompID("");
		registeredTMTable_regTMStyle.setThemeID("");
		registeredTMTable_regTMStyle.setToolTipText("");
		registeredTMTable_regTMStyle.setToolbarWidget(1);
		registeredTMTable_regTMStyle.setVerticalAlignment(SwingConstants.CENTER);
		registeredTMTable_regTMStyle.setVerticalTextPosition(SwingConstants.CENTER);
		registeredTMTable_regTMStyle.setVisible(true);
		registeredTMTable_regTMStyle.setWidth(0);
		registeredTMTable_regTMStyle.setX(0);
		registeredTMTable_regTMStyle.setY(0);
		registeredTMTableStyleModel.addStyle(registeredTMTable_regTMStyle);

		// Header style, found by nodes through the name "regTMHeaderStyle".
		OWExplorerStyleInfo registeredTMTable_Header_regTMHeaderStyle = new OWExplorerStyleInfo();
		registeredTMTable_Header_regTMHeaderStyle.setDNDData(null);
		registeredTMTable_Header_regTMHeaderStyle.setOWBorder(null);
		registeredTMTable_Header_regTMHeaderStyle.setAccelerator(null);
		registeredTMTable_Header_regTMHeaderStyle.setActionCommand("");
		registeredTMTable_Header_regTMHeaderStyle.setBackground(new Color(204, 204, 204));
		registeredTMTable_Header_regTMHeaderStyle.setComponentAttribState(null);
		OWConstraintsInfo registeredTMTable_Header_regTMHeaderStyleconstraints = new OWConstraintsInfo();
		registeredTMTable_Header_regTMHeaderStyle.setConstraints(registeredTMTable_Header_regTMHeaderStyleconstraints);
		registeredTMTable_Header_regTMHeaderStyle.setDisabledIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setDisabledSelectedIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setEditable(false);
		registeredTMTable_Header_regTMHeaderStyle.setEnabled(false);
		registeredTMTable_Header_regTMHeaderStyle.setFont(new Font("Tahoma", 0, 12));
		registeredTMTable_Header_regTMHeaderStyle.setForeground(new Color(0, 0, 0));
		registeredTMTable_Header_regTMHeaderStyle.setGroupId(0);
		registeredTMTable_Header_regTMHeaderStyle.setHeight(0);
		registeredTMTable_Header_regTMHeaderStyle.setHelpID("");
		registeredTMTable_Header_regTMHeaderStyle.setHorizontalAlignment(SwingConstants.LEADING);
		registeredTMTable_Header_regTMHeaderStyle.setHorizontalTextPosition(SwingConstants.CENTER);
		registeredTMTable_Header_regTMHeaderStyle.setIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setMenuWidget(0);
		registeredTMTable_Header_regTMHeaderStyle.setMessageID("");
		registeredTMTable_Header_regTMHeaderStyle.setMnemonic(0);
		registeredTMTable_Header_regTMHeaderStyle.setName("regTMHeaderStyle");
		registeredTMTable_Header_regTMHeaderStyle.setOnAction("");
		registeredTMTable_Header_regTMHeaderStyle.setOnDragOff(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnDropOn(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnMouseClick("");
		registeredTMTable_Header_regTMHeaderStyle.setOnMouseDoubleClick("");
		registeredTMTable_Header_regTMHeaderStyle.setOnMousePopup("");
		registeredTMTable_Header_regTMHeaderStyle.setOnNodeCollapsed(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnNodeExpanded(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnNodeWillCollapse(null);
		registeredTMTable_Header_regTMHeaderStyle.setOnNodeWillExpand(null);
		registeredTMTable_Header_regTMHeaderStyle.setOpaque(true);
		registeredTMTable_Header_regTMHeaderStyle.setPressedIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setReserved1Tag("");
		registeredTMTable_Header_regTMHeaderStyle.setReserved2Tag("");
		registeredTMTable_Header_regTMHeaderStyle.setRolloverEnabled(false);
		registeredTMTable_Header_regTMHeaderStyle.setRolloverIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setRolloverSelectedIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setSelected(false);
		registeredTMTable_Header_regTMHeaderStyle.setSelectedIcon(null);
		registeredTMTable_Header_regTMHeaderStyle.setSort(0);
		registeredTMTable_Header_regTMHeaderStyle.setSourceKey(null);
		registeredTMTable_Header_regTMHeaderStyle.setSubThemeID("");
		registeredTMTable_Header_regTMHeaderStyle.setTableWidget(0);
		registeredTMTable_Header_regTMHeaderStyle.setTag("");
		registeredTMTable_Header_regTMHeaderStyle.setTargetKeys(null);
		registeredTMTable_Header_regTMHeaderStyle.setText("");
		registeredTMTable_Header_regTMHeaderStyle.setThemeCompID("");
		registeredTMTable_Header_regTMHeaderStyle.setThemeID("");
		registeredTMTable_Header_regTMHeaderStyle.setToolTipText("");
		registeredTMTable_Header_regTMHeaderStyle.setToolbarWidget(1);
		registeredTMTable_Header_regTMHeaderStyle.setVerticalAlignment(SwingConstants.CENTER);
		registeredTMTable_Header_regTMHeaderStyle.setVerticalTextPosition(SwingConstants.CENTER);
		registeredTMTable_Header_regTMHeaderStyle.setVisible(true);
		registeredTMTable_Header_regTMHeaderStyle.setWidth(0);
		registeredTMTable_Header_regTMHeaderStyle.setX(0);
		registeredTMTable_Header_regTMHeaderStyle.setY(0);
		// The same style object is added to both header models, so changing it afterwards changes
		// the column and the row headers alike.
		registeredTMTableColHeaderStyleModel.addStyle(registeredTMTable_Header_regTMHeaderStyle);
		registeredTMTableRowHeaderStyleModel.addStyle(registeredTMTable_Header_regTMHeaderStyle);

		// Column headers are added in order: "tModel Name" first, then "Description".
		IOWExplorerNode registeredTMTable1registeredTMTableColHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable1registeredTMTableColHeaderStyleRootItem.setText("tModel Name");
		registeredTMTable1registeredTMTableColHeaderStyleRootItem.setName("");
		registeredTMTable1registeredTMTableColHeaderStyleRootItem.setStyleID("regTMHeaderStyle");
		registeredTMTable1registeredTMTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable1registeredTMTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable1registeredTMTableColHeaderStyleRootItem);
		registeredTMTableColHeaderStyleRoot
				.add(registeredTMTable1registeredTMTableColHeaderStyleRootItemContainer);
		IOWExplorerNode registeredTMTable2registeredTMTableColHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable2registeredTMTableColHeaderStyleRootItem.setText("Description");
		registeredTMTable2registeredTMTableColHeaderStyleRootItem.setName("");
		registeredTMTable2registeredTMTableColHeaderStyleRootItem.setStyleID("regTMHeaderStyle");
		registeredTMTable2registeredTMTableColHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable2registeredTMTableColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable2registeredTMTableColHeaderStyleRootItem);
		registeredTMTableColHeaderStyleRoot
				.add(registeredTMTable2registeredTMTableColHeaderStyleRootItemContainer);
		// Four row header nodes with empty text, each naming its own style ID.
		IOWExplorerNode registeredTMTable1registeredTMTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable1registeredTMTableRowHeaderStyleRootItem.setText("");
		registeredTMTable1registeredTMTableRowHeaderStyleRootItem.setName("");
		registeredTMTable1registeredTMTableRowHeaderStyleRootItem.setStyleID("ROW_ITALIAN");
		registeredTMTable1registeredTMTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable1registeredTMTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable1registeredTMTableRowHeaderStyleRootItem);
		registeredTMTableRowHeaderStyleRoot
				.add(registeredTMTable1registeredTMTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredTMTable2registeredTMTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable2registeredTMTableRowHeaderStyleRootItem.setText("");
		registeredTMTable2registeredTMTableRowHeaderStyleRootItem.setName("");
		registeredTMTable2registeredTMTableRowHeaderStyleRootItem.setStyleID("ROW_GERMAN");
		registeredTMTable2registeredTMTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable2registeredTMTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable2registeredTMTableRowHeaderStyleRootItem);
		registeredTMTableRowHeaderStyleRoot
				.add(registeredTMTable2registeredTMTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredTMTable3registeredTMTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable3registeredTMTableRowHeaderStyleRootItem.setText("");
		registeredTMTable3registeredTMTableRowHeaderStyleRootItem.setName("");
		registeredTMTable3registeredTMTableRowHeaderStyleRootItem.setStyleID("AMERICAN_STYLE");
		registeredTMTable3registeredTMTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable3registeredTMTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable3registeredTMTableRowHeaderStyleRootItem);
		registeredTMTableRowHeaderStyleRoot
				.add(registeredTMTable3registeredTMTableRowHeaderStyleRootItemContainer);
		IOWExplorerNode registeredTMTable4registeredTMTableRowHeaderStyleRootItem = new OWExplorerNode();
		registeredTMTable4registeredTMTableRowHeaderStyleRootItem.setText("");
		registeredTMTable4registeredTMTableRowHeaderStyleRootItem.setName("");
		registeredTMTable4registeredTMTableRowHeaderStyleRootItem.setStyleID("JAPAN_STYLE");
		registeredTMTable4registeredTMTableRowHeaderStyleRootItem.setValue("");
		IOWExplorerNodeContainer registeredTMTable4registeredTMTableRowHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
				registeredTMTable4registeredTMTableRowHeaderStyleRootItem);
		registeredTMTableRowHeaderStyleRoot
				.add(registeredTMTable4registeredTMTableRowHeaderStyleRootItemContainer);

	}

	/**
	 * Resets the business form for a new entry. It clears the inputs and the contact list, sets
	 * the edit state, and marks the pending action as ADD_BUSINESS.
	 */
	public void addBusButtonPressed() {

		try {

			Boolean _debugon = (Boolean) this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;

			// Name and description become editable again. Only the text of the key field is
			// cleared; its editable state is left as it was.
			this.setPropertyValue("busNameValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busNameValue", "text", "");

			this.setPropertyValue("busDescValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busDescValue", "text", "");

			this.setPropertyValue("busKeyValue", "text", "");
			// A new business has no contact selected yet, so only adding a contact is enabled.
			// Edit and delete stay off.
			this.setPropertyValue("addBusContButton", "enabled", new Boolean(
					true));
			this.setPropertyValue("editBusContButton", "enabled",
					new Boolean(false));
			this.setPropertyValue("deleteBusContButton", "enabled",
					new Boolean(false));

			// Each list is cleared and then refreshed, so the old rows do not stay on screen.
			this.callMethod("busContactTable", "clearNodes", null);
			this.callMethod("busContactTable", "refresh", null);

			this.callMethod("busDiscURLComboBox", "clearNodes", null);
			this.callMethod("busDiscURLComboBox", "refresh", null);

			this.showBusinessDetails();
			this.disableInputForEditBus();

			// CONTINUE_WHAT is set before the confirm buttons are shown, so the buttons see the
			// new action.
			this.putUserProperty("CONTINUE_WHAT", "ADD_BUSINESS");
			this.showConfirmButtons();

		} catch (Exception ex) {
			// The exception is printed and swallowed. A failure partway through leaves the form
			// half reset.
			ex.printStackTrace();
		}
	}

	/**
	 * Opens an empty, editable contact form on top of the current business action.
	 */
	public void addBusContButtonPressed() {

		try {

			this.setPropertyValue("busContNameValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContNameValue", "text", "");
			this.setPropertyValue("busContDescValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContDescValue", "text", "");
			this.setPropertyValue("busContEmailValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContEmailValue", "text", "");
			this.setPropertyValue("busContTelValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContTelValue", "text", "");
			this.setPropertyValue("busContAddrValue", "editable",
					new Boolean(true));
			this.setPropertyValue("busContAddrValue", "text", "");

			this.showBusContactDetails();

			// The current action is saved before it is overwritten, so the business step can be
			// found again after the contact step. Swapping these two lines loses it. If
			// CONTINUE_WHAT holds something other than a String, the cast throws, and nothing
			// after this point runs.
			this.putUserProperty("PREVIOUS_CONTINUE_WHAT", (String) this.getUserProperty("CONTINUE_WHAT"));
			this.putUserProperty("CONTINUE_WHAT", "ADD_BUSINESS_CONTACT");

			this.showConfirmButtons();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Adds the contact details as a new row at the end of busContactTable and closes the contact
	 * form.
	 */
	public void addNewBusContact() {

		try {

			Boolean _debugon = (Boolean) this.getUserProperty("DEBUG_ON");
			boolean debugOn = _debugon != null ? _debugon.booleanValue() : false;

			// The five fields are read as text. Empty fields still produce a row.
			String _name = (String) this.getPropertyValue("busContNameValue", "text");
			String _desc = (String) this.getPropertyValue("busContDescValue", "text");
			String _email = (String) this.getPropertyValue("busContEmailValue", "text");
			String _tel = (String) this.getPropertyValue("busContTelValue", "text");
			String _addr = (String) this.getPropertyValue("busContAddrValue", "text");

			IOWExplorerNodeContainer _rootNode = (IOWExplorerNodeContainer) this.callMethod(
					"busContactTable", "getRoot", null);

			IOWExplorerNodeContainer _rowNode = null;

			// The new row's key is the current number of rows. With 2 rows present, the row and
			// all five of its cells get "2". A root that is null throws here, and the catch below
			// swallows it, so no row is added.
			String _rowCnt = String.valueOf(_rootNode.getChildren().size());

			if (debugOn)
				System.out.println("_rowCnt : " + _rowCnt);

			// The row is attached to the root before its cells are added. Every cell gets the same
			// _rowCnt argument as its row.
			_rowNode = new OWExplorerNodeContainer(_rowCnt, _rowCnt, _rowCnt, "busContactStyle");
			_rootNode.add(_rowNode);
			// The cell order (name, description, email, telephone, address) decides which column
			// each value lands in.
			_rowNode.add(new OWExplorerNodeContainer(_name, _name, _rowCnt, "busContactStyle"));
			_rowNode.add(new OWExplorerNodeContainer(_desc, _desc, _rowCnt, "busContactStyle"));
			_rowNode.add(new OWExplorerNodeContainer(_email, _email, _rowCnt, "busContactStyle"));
			_rowNode.add(new OWExplorerNodeContainer(_tel, _tel, _rowCnt, "busContactStyle"));
			_rowNode.add(new OWExplorerNodeContainer(_addr, _addr, _rowCnt, "busContactStyle"));

			// The same root is set again and the table refreshed, so the table redraws with the
			// new row.
			this.callMethod("busContactTable", "setRoot", new Object[] { _rootNode });
			this.callMethod("busContactTable", "refresh", null);

			this.hideBusContactDetails();

		} catch (Exception ex) {
			// On any failure the contact form stays open, because hideBusContactDetails is not
			// reached.
			ex.printStackTrace();
		}

	}

}
