package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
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

/**
 * Base panel for the registry browser form. The only code here builds the style and node models
 * for the result tree, and all of that happens in the private initialiser.
 */
public abstract class OWRegistryBrowserGENERIC extends OWFCParentPanel
		implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {

	/**
	 * These six fields stay null until the initialiser runs. Code that reads them before then sees
	 * null.
	 */
	protected OWExplorerModel resultTreeStyleModel = null;
	protected OWExplorerTableModel resultTreeColHeaderStyleModel = null;
	protected OWExplorerTableModel resultTreeRowHeaderStyleModel = null;

	/**
	 * Each root comes from the model above it, so it stays valid only while that model is the one
	 * held in the matching field.
	 */
	protected IOWExplorerNodeContainer resultTreeStyleRoot = null;
	protected IOWExplorerNodeContainer resultTreeColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer resultTreeRowHeaderStyleRoot = null;

	/**
	 * Fills the result tree's three models: the tree styles, the header styles, the tree nodes and
	 * the column header nodes. It reassigns all six fields on every call, so a second call drops
	 * the earlier models and whatever was added to them.
	 */
	private void __resultTreeInit() {
		// The models are created before the roots are read and before any addStyle or add call.
		// Every later step depends on these non-null fields.
		resultTreeStyleModel = new OWExplorerModel();
		// The column and row header models differ only in the constructor argument. The row model
		// is given styles below but no nodes.
		resultTreeColHeaderStyleModel = new OWExplorerTableModel(1);
		resultTreeRowHeaderStyleModel = new OWExplorerTableModel(2);

		// The roots are captured once here, and every node added later in this method goes through
		// these references.
		resultTreeStyleRoot = resultTreeStyleModel.getRoot();
		resultTreeColHeaderStyleRoot = resultTreeColHeaderStyleModel.getRoot();
		resultTreeRowHeaderStyleRoot = resultTreeRowHeaderStyleModel.getRoot();

		{
			// The tree has five styles: business, registry, service, binding and tModel. Nodes
			// choose one with setStyleID, which must match the string passed to setName exactly.
			OWExplorerStyleInfo resultTree_businessStyle = new OWExplorerStyleInfo();
			resultTree_businessStyle.setDNDData(null);
			resultTree_businessStyle.setOWBorder(null);
			resultTree_businessStyle.setAccelerator(null);
			// Text-valued settings get "" in the tree styles but often null in the header styles.
			// Code that reads them should handle both.
			resultTree_businessStyle.setActionCommand("");
			// All five tree styles use the same background, RGB (230, 238, 238), from 0xe6, 0xee
			// and 0xee.
			resultTree_businessStyle.setBackground(new java.awt.Color(0xe6, 0xee,
					0xee));
			resultTree_businessStyle.setComponentAttribState(null);
			{

				// Each style gets its own empty constraints object, so changing one style's
				// constraints does not touch another's.
				OWConstraintsInfo resultTree_businessStyleconstraints = new OWConstraintsInfo();
				resultTree_businessStyle
						.setConstraints(resultTree_businessStyleconstraints);
			}
			resultTree_businessStyle.setDisabledIcon(null);
			resultTree_businessStyle.setDisabledSelectedIcon(null);
			resultTree_businessStyle.setEditable(false);
			resultTree_businessStyle.setEnabled(true);
			// Font style 0 is java.awt.Font.PLAIN. With the logical name "SansSerif.plain" and
			// size 12, this gives a 12-point plain font.
			resultTree_businessStyle.setFont(new java.awt.Font("SansSerif.plain",
					0, 12));
			// Business and service nodes use gray text, RGB (88, 88, 88). Registry text is black,
			// and binding and tModel text is RGB (0, 102, 153).
			resultTree_businessStyle.setForeground(new java.awt.Color(0x58, 0x58,
					0x58));
			// The tree styles all call setGroupId(0). The header styles below never call it.
			resultTree_businessStyle.setGroupId(0);
			resultTree_businessStyle.setHeight(0);
			resultTree_businessStyle.setHelpID("");
			resultTree_businessStyle.setHorizontalAlignment(2);
			resultTree_businessStyle.setHorizontalTextPosition(11);
			{
				// Each style holds its own image info object. The icon is found by the dotted
				// resource path set below.
				OWImageInfo resultTree_businessStyleicon = new OWImageInfo();
				resultTree_businessStyleicon.setEmpty(false);
				resultTree_businessStyleicon.setImageType("");
				resultTree_businessStyleicon
						.setPath("com.obviro.common.images.business16");
				resultTree_businessStyleicon.setPathType(0);
				resultTree_businessStyle.setIcon(resultTree_businessStyleicon);
			}
			resultTree_businessStyle.setMenuWidget(0);
			resultTree_businessStyle.setMessageID("");
			resultTree_businessStyle.setMnemonic(0);
			resultTree_businessStyle.setName("businessStyle");
			resultTree_businessStyle.setOnAction("");
			resultTree_businessStyle.setOnDragOff(null);
			resultTree_businessStyle.setOnDropOn(null);
			// This is the name of the handler run when a business node is clicked. It must match a
			// handler by that name; an empty string, as in the header styles, means no click
			// handler.
			resultTree_businessStyle.setOnMouseClick("resultSelectBusTrigger");
			resultTree_businessStyle.setOnMouseDoubleClick("");
			resultTree_businessStyle.setOnMousePopup("");
			resultTree_businessStyle.setOnNodeCollapsed(null);
			resultTree_businessStyle.setOnNodeExpanded(null);
			resultTree_businessStyle.setOnNodeWillCollapse(null);
			resultTree_businessStyle.setOnNodeWillExpand(null);
			resultTree_businessStyle.setOpaque(true);
			resultTree_businessStyle.setPressedIcon(null);
			resultTree_businessStyle.setReserved1Tag("");
			resultTree_businessStyle.setReserved2Tag("");
			resultTree_businessStyle.setRolloverEnabled(false);
			resultTree_businessStyle.setRolloverIcon(null);
			resultTree_businessStyle.setRolloverSelectedIcon(null);
			resultTree_businessStyle.setSelected(false);
			resultTree_businessStyle.setSelectedIcon(null);
			resultTree_businessStyle.setSort(0);
			resultTree_businessStyle.setSourceKey(null);
			resultTree_businessStyle.setSubThemeID("");
			resultTree_businessStyle.setTableWidget(0);
			resultTree_businessStyle.setTag("");
			resultTree_businessStyle.setTargetKeys(null);
			resultTree_businessStyle.setText("");
			resultTree_businessStyle.setThemeCompID("");
			resultTree_businessStyle.setThemeID("");
			resultTree_businessStyle.setToolTipText("");
			resultTree_businessStyle.setToolbarWidget(1);
			resultTree_businessStyle.setVerticalAlignment(0);
			resultTree_businessStyle.setVerticalTextPosition(0);
			resultTree_businessStyle.setVisible(true);
			resultTree_businessStyle.setWidth(0);
			resultTree_businessStyle.setX(0);
			resultTree_businessStyle.setY(0);

			// The style is registered only once every property is set. A style added without the
			// name set above could not be found by the nodes that look it up.
			resultTreeStyleModel.addStyle(resultTree_businessStyle);
		}
		{
			// The registry style is used by the top node only. Apart from its icon, name, click
			// handler and black foreground, it matches the business style.
			OWExplorerStyleInfo resultTree_registryStyle = new OWExplorerStyleInfo();
			resultTree_registryStyle.setDNDData(null);
			resultTree_registryStyle.setOWBorder(null);
			resultTree_registryStyle.setAccelerator(null);
			resultTree_registryStyle.setActionCommand("");
			resultTree_registryStyle.setBackground(new java.awt.Color(0xe6, 0xee,
					0xee));
			resultTree_registryStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_registryStyleconstraints = new OWConstraintsInfo();
				resultTree_registryStyle
						.setConstraints(resultTree_registryStyleconstraints);
			}
			resultTree_registryStyle.setDisabledIcon(null);
			resultTree_registryStyle.setDisabledSelectedIcon(null);
			resultTree_registryStyle.setEditable(false);
			resultTree_registryStyle.setEnabled(true);
			resultTree_registryStyle.setFont(new java.awt.Font("SansSerif.plain",
					0, 12));
			// Black text, RGB (0, 0, 0), sets the registry node apart from the gray business and
			// service nodes.
			resultTree_registryStyle.setForeground(new java.awt.Color(0x00, 0x00,
					0x00));
			resultTree_registryStyle.setGroupId(0);
			resultTree_registryStyle.setHeight(0);
			resultTree_registryStyle.setHelpID("");
			resultTree_registryStyle.setHorizontalAlignment(2);
			resultTree_registryStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_registryStyleicon = new OWImageInfo();
				resultTree_registryStyleicon.setEmpty(false);
				resultTree_registryStyleicon.setImageType("");
				resultTree_registryStyleicon
						.setPath("com.obviro.common.images.registry16");
				resultTree_registryStyleicon.setPathType(0);
				resultTree_registryStyle.setIcon(resultTree_registryStyleicon);
			}
			resultTree_registryStyle.setMenuWidget(0);
			resultTree_registryStyle.setMessageID("");
			resultTree_registryStyle.setMnemonic(0);
			resultTree_registryStyle.setName("registryStyle");
			resultTree_registryStyle.setOnAction("");
			resultTree_registryStyle.setOnDragOff(null);
			resultTree_registryStyle.setOnDropOn(null);
			// The click handler name for the registry node is different from the business,
			// service, binding and tModel names, so each node type can be handled separately.
			resultTree_registryStyle.setOnMouseClick("resultSelectRegTrigger");
			resultTree_registryStyle.setOnMouseDoubleClick("");
			resultTree_registryStyle.setOnMousePopup("");
			resultTree_registryStyle.setOnNodeCollapsed(null);
			resultTree_registryStyle.setOnNodeExpanded(null);
			resultTree_registryStyle.setOnNodeWillCollapse(null);
			resultTree_registryStyle.setOnNodeWillExpand(null);
			resultTree_registryStyle.setOpaque(true);
			resultTree_registryStyle.setPressedIcon(null);
			resultTree_registryStyle.setReserved1Tag("");
			resultTree_registryStyle.setReserved2Tag("");
			resultTree_registryStyle.setRolloverEnabled(false);
			resultTree_registryStyle.setRolloverIcon(null);
			resultTree_registryStyle.setRolloverSelectedIcon(null);
			resultTree_registryStyle.setSelected(false);
			resultTree_registryStyle.setSelectedIcon(null);
			resultTree_registryStyle.setSort(0);
			resultTree_registryStyle.setSourceKey(null);
			resultTree_registryStyle.setSubThemeID("");
			resultTree_registryStyle.setTableWidget(0);
			resultTree_registryStyle.setTag("");
			resultTree_registryStyle.setTargetKeys(null);
			resultTree_registryStyle.setText("");
			resultTree_registryStyle.setThemeCompID("");
			resultTree_registryStyle.setThemeID("");
			resultTree_registryStyle.setToolTipText("");
			resultTree_registryStyle.setToolbarWidget(1);
			resultTree_registryStyle.setVerticalAlignment(0);
			resultTree_registryStyle.setVerticalTextPosition(0);
			resultTree_registryStyle.setVisible(true);
			resultTree_registryStyle.setWidth(0);
			resultTree_registryStyle.setX(0);
			resultTree_registryStyle.setY(0);

			// The add order here gives business, registry, service, binding, tModel. Lookups are
			// by name, and nothing in this method relies on the order.
			resultTreeStyleModel.addStyle(resultTree_registryStyle);
		}
		{
			// The service style has the same gray text as the business style. Only its icon, name
			// and click handler differ.
			OWExplorerStyleInfo resultTree_serviceStyle = new OWExplorerStyleInfo();
			resultTree_serviceStyle.setDNDData(null);
			resultTree_serviceStyle.setOWBorder(null);
			resultTree_serviceStyle.setAccelerator(null);
			resultTree_serviceStyle.setActionCommand("");
			resultTree_serviceStyle.setBackground(new java.awt.Color(0xe6, 0xee,
					0xee));
			resultTree_serviceStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_serviceStyleconstraints = new OWConstraintsInfo();
				resultTree_serviceStyle
						.setConstraints(resultTree_serviceStyleconstraints);
			}
			resultTree_serviceStyle.setDisabledIcon(null);
			resultTree_serviceStyle.setDisabledSelectedIcon(null);
			resultTree_serviceStyle.setEditable(false);
			resultTree_serviceStyle.setEnabled(true);
			resultTree_serviceStyle.setFont(new java.awt.Font("SansSerif.plain", 0,
					12));
			resultTree_serviceStyle.setForeground(new java.awt.Color(0x58, 0x58,
					0x58));
			resultTree_serviceStyle.setGroupId(0);
			resultTree_serviceStyle.setHeight(0);
			resultTree_serviceStyle.setHelpID("");
			resultTree_serviceStyle.setHorizontalAlignment(2);
			resultTree_serviceStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_serviceStyleicon = new OWImageInfo();
				resultTree_serviceStyleicon.setEmpty(false);
				resultTree_serviceStyleicon.setImageType("");
				resultTree_serviceStyleicon
						.setPath("com.obviro.common.images.icongear");
				resultTree_serviceStyleicon.setPathType(0);
				resultTree_serviceStyle.setIcon(resultTree_serviceStyleicon);
			}
			resultTree_serviceStyle.setMenuWidget(0);
			resultTree_serviceStyle.setMessageID("");
			resultTree_serviceStyle.setMnemonic(0);
			resultTree_serviceStyle.setName("serviceStyle");
			resultTree_serviceStyle.setOnAction("");
			resultTree_serviceStyle.setOnDragOff(null);
			resultTree_serviceStyle.setOnDropOn(null);
			// A click on a service node runs the handler with this name. Renaming the handler
			// means changing this string as well.
			resultTree_serviceStyle.setOnMouseClick("resultSelectServTrigger");
			resultTree_serviceStyle.setOnMouseDoubleClick("");
			resultTree_serviceStyle.setOnMousePopup("");
			resultTree_serviceStyle.setOnNodeCollapsed(null);
			resultTree_serviceStyle.setOnNodeExpanded(null);
			resultTree_serviceStyle.setOnNodeWillCollapse(null);
			resultTree_serviceStyle.setOnNodeWillExpand(null);
			resultTree_serviceStyle.setOpaque(true);
			resultTree_serviceStyle.setPressedIcon(null);
			resultTree_serviceStyle.setReserved1Tag("");
			resultTree_serviceStyle.setReserved2Tag("");
			resultTree_serviceStyle.setRolloverEnabled(false);
			resultTree_serviceStyle.setRolloverIcon(null);
			resultTree_serviceStyle.setRolloverSelectedIcon(null);
			resultTree_serviceStyle.setSelected(false);
			resultTree_serviceStyle.setSelectedIcon(null);
			resultTree_serviceStyle.setSort(0);
			resultTree_serviceStyle.setSourceKey(null);
			resultTree_serviceStyle.setSubThemeID("");
			resultTree_serviceStyle.setTableWidget(0);
			resultTree_serviceStyle.setTag("");
			resultTree_serviceStyle.setTargetKeys(null);
			resultTree_serviceStyle.setText("");
			resultTree_serviceStyle.setThemeCompID("");
			resultTree_serviceStyle.setThemeID("");
			resultTree_serviceStyle.setToolTipText("");
			resultTree_serviceStyle.setToolbarWidget(1);
			resultTree_serviceStyle.setVerticalAlignment(0);
			resultTree_serviceStyle.setVerticalTextPosition(0);
			resultTree_serviceStyle.setVisible(true);
			resultTree_serviceStyle.setWidth(0);
			resultTree_serviceStyle.setX(0);
			resultTree_serviceStyle.setY(0);

			// The service style has to be registered before any node with styleID "serviceStyle"
			// is shown.
			resultTreeStyleModel.addStyle(resultTree_serviceStyle);
		}
		{
			// The binding and tModel styles share the foreground RGB (0, 102, 153). Their icons
			// and click handlers differ.
			OWExplorerStyleInfo resultTree_bindingStyle = new OWExplorerStyleInfo();
			resultTree_bindingStyle.setDNDData(null);
			resultTree_bindingStyle.setOWBorder(null);
			resultTree_bindingStyle.setAccelerator(null);
			resultTree_bindingStyle.setActionCommand("");
			resultTree_bindingStyle.setBackground(new java.awt.Color(0xe6, 0xee,
					0xee));
			resultTree_bindingStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_bindingStyleconstraints = new OWConstraintsInfo();
				resultTree_bindingStyle
						.setConstraints(resultTree_bindingStyleconstraints);
			}
			resultTree_bindingStyle.setDisabledIcon(null);
			resultTree_bindingStyle.setDisabledSelectedIcon(null);
			resultTree_bindingStyle.setEditable(false);
			resultTree_bindingStyle.setEnabled(true);
			resultTree_bindingStyle.setFont(new java.awt.Font("SansSerif.plain", 0,
					12));
			resultTree_bindingStyle.setForeground(new java.awt.Color(0x00, 0x66,
					0x99));
			resultTree_bindingStyle.setGroupId(0);
			resultTree_bindingStyle.setHeight(0);
			resultTree_bindingStyle.setHelpID("");
			resultTree_bindingStyle.setHorizontalAlignment(2);
			resultTree_bindingStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_bindingStyleicon = new OWImageInfo();
				resultTree_bindingStyleicon.setEmpty(false);
				resultTree_bindingStyleicon.setImageType("");
				resultTree_bindingStyleicon
						.setPath("com.obviro.common.images.bindings16");
				resultTree_bindingStyleicon.setPathType(0);
				resultTree_bindingStyle.setIcon(resultTree_bindingStyleicon);
			}
			resultTree_bindingStyle.setMenuWidget(0);
			resultTree_bindingStyle.setMessageID("");
			resultTree_bindingStyle.setMnemonic(0);
			resultTree_bindingStyle.setName("bindingStyle");
			resultTree_bindingStyle.setOnAction("");
			resultTree_bindingStyle.setOnDragOff(null);
			resultTree_bindingStyle.setOnDropOn(null);
			// The click handler for binding nodes. The string has to match the handler name
			// exactly.
			resultTree_bindingStyle
					.setOnMouseClick("resultSelectBindTrigger");
			resultTree_bindingStyle.setOnMouseDoubleClick("");
			resultTree_bindingStyle.setOnMousePopup("");
			resultTree_bindingStyle.setOnNodeCollapsed(null);
			resultTree_bindingStyle.setOnNodeExpanded(null);
			resultTree_bindingStyle.setOnNodeWillCollapse(null);
			resultTree_bindingStyle.setOnNodeWillExpand(null);
			resultTree_bindingStyle.setOpaque(true);
			resultTree_bindingStyle.setPressedIcon(null);
			resultTree_bindingStyle.setReserved1Tag("");
			resultTree_bindingStyle.setReserved2Tag("");
			resultTree_bindingStyle.setRolloverEnabled(false);
			resultTree_bindingStyle.setRolloverIcon(null);
			resultTree_bindingStyle.setRolloverSelectedIcon(null);
			resultTree_bindingStyle.setSelected(false);
			resultTree_bindingStyle.setSelectedIcon(null);
			resultTree_bindingStyle.setSort(0);
			resultTree_bindingStyle.setSourceKey(null);
			resultTree_bindingStyle.setSubThemeID("");
			resultTree_bindingStyle.setTableWidget(0);
			resultTree_bindingStyle.setTag("");
			resultTree_bindingStyle.setTargetKeys(null);
			resultTree_bindingStyle.setText("");
			resultTree_bindingStyle.setThemeCompID("");
			resultTree_bindingStyle.setThemeID("");
			resultTree_bindingStyle.setToolTipText("");
			resultTree_bindingStyle.setToolbarWidget(1);
			resultTree_bindingStyle.setVerticalAlignment(0);
			resultTree_bindingStyle.setVerticalTextPosition(0);
			resultTree_bindingStyle.setVisible(true);
			resultTree_bindingStyle.setWidth(0);
			resultTree_bindingStyle.setX(0);
			resultTree_bindingStyle.setY(0);

			// The binding style is registered under "bindingStyle", the value the fourth-level
			// sample node uses.
			resultTreeStyleModel.addStyle(resultTree_bindingStyle);
		}
		{
			// The tModel style is for the deepest sample node, the overview URL entry.
			OWExplorerStyleInfo resultTree_tMStyle = new OWExplorerStyleInfo();
			resultTree_tMStyle.setDNDData(null);
			resultTree_tMStyle.setOWBorder(null);
			resultTree_tMStyle.setAccelerator(null);
			resultTree_tMStyle.setActionCommand("");
			resultTree_tMStyle.setBackground(new java.awt.Color(0xe6, 0xee, 0xee));
			resultTree_tMStyle.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_tMStyleconstraints = new OWConstraintsInfo();
				resultTree_tMStyle.setConstraints(resultTree_tMStyleconstraints);
			}
			resultTree_tMStyle.setDisabledIcon(null);
			resultTree_tMStyle.setDisabledSelectedIcon(null);
			resultTree_tMStyle.setEditable(false);
			resultTree_tMStyle.setEnabled(true);
			resultTree_tMStyle.setFont(new java.awt.Font("SansSerif.plain", 0, 12));
			resultTree_tMStyle.setForeground(new java.awt.Color(0x00, 0x66, 0x99));
			resultTree_tMStyle.setGroupId(0);
			resultTree_tMStyle.setHeight(0);
			resultTree_tMStyle.setHelpID("");
			resultTree_tMStyle.setHorizontalAlignment(2);
			resultTree_tMStyle.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_tMStyleicon = new OWImageInfo();
				resultTree_tMStyleicon.setEmpty(false);
				resultTree_tMStyleicon.setImageType("");
				resultTree_tMStyleicon
						.setPath("com.obviro.common.images.ws_tmodel16");
				resultTree_tMStyleicon.setPathType(0);
				resultTree_tMStyle.setIcon(resultTree_tMStyleicon);
			}
			resultTree_tMStyle.setMenuWidget(0);
			resultTree_tMStyle.setMessageID("");
			resultTree_tMStyle.setMnemonic(0);
			resultTree_tMStyle.setName("tMStyle");
			resultTree_tMStyle.setOnAction("");
			resultTree_tMStyle.setOnDragOff(null);
			resultTree_tMStyle.setOnDropOn(null);
			// The click handler for tModel nodes. It is separate from the binding handler even
			// though the two styles look alike.
			resultTree_tMStyle.setOnMouseClick("resultSelectTMTrigger");
			resultTree_tMStyle.setOnMouseDoubleClick("");
			resultTree_tMStyle.setOnMousePopup("");
			resultTree_tMStyle.setOnNodeCollapsed(null);
			resultTree_tMStyle.setOnNodeExpanded(null);
			resultTree_tMStyle.setOnNodeWillCollapse(null);
			resultTree_tMStyle.setOnNodeWillExpand(null);
			resultTree_tMStyle.setOpaque(true);
			resultTree_tMStyle.setPressedIcon(null);
			resultTree_tMStyle.setReserved1Tag("");
			resultTree_tMStyle.setReserved2Tag("");
			resultTree_tMStyle.setRolloverEnabled(false);
			resultTree_tMStyle.setRolloverIcon(null);
			resultTree_tMStyle.setRolloverSelectedIcon(null);
			resultTree_tMStyle.setSelected(false);
			resultTree_tMStyle.setSelectedIcon(null);
			resultTree_tMStyle.setSort(0);
			resultTree_tMStyle.setSourceKey(null);
			resultTree_tMStyle.setSubThemeID("");
			resultTree_tMStyle.setTableWidget(0);
			resultTree_tMStyle.setTag("");
			resultTree_tMStyle.setTargetKeys(null);
			resultTree_tMStyle.setText("");
			resultTree_tMStyle.setThemeCompID("");
			resultTree_tMStyle.setThemeID("");
			resultTree_tMStyle.setToolTipText("");
			resultTree_tMStyle.setToolbarWidget(1);
			resultTree_tMStyle.setVerticalAlignment(0);
			resultTree_tMStyle.setVerticalTextPosition(0);
			resultTree_tMStyle.setVisible(true);
			resultTree_tMStyle.setWidth(0);
			resultTree_tMStyle.setX(0);
			resultTree_tMStyle.setY(0);

			// The tModel style is the last of the tree styles. The blocks after it fill the two
			// header models.
			resultTreeStyleModel.addStyle(resultTree_tMStyle);
		}

		{
			// First header style. Each header style is given to both the column and row header
			// models, so both models must hold the same set of style names.
			OWExplorerStyleInfo resultTree_Header_NOTES_STYLE = new OWExplorerStyleInfo();
			resultTree_Header_NOTES_STYLE.setDNDData(null);
			resultTree_Header_NOTES_STYLE.setOWBorder(null);
			resultTree_Header_NOTES_STYLE.setAccelerator(null);
			resultTree_Header_NOTES_STYLE.setActionCommand("");
			// Header styles use RGB (204, 204, 255) for the plain headers and RGB (204, 204, 204)
			// for the flag headers.
			resultTree_Header_NOTES_STYLE.setBackground(new java.awt.Color(204,
					204, 255));
			resultTree_Header_NOTES_STYLE.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_NOTES_STYLEconstraints = new OWConstraintsInfo();
				resultTree_Header_NOTES_STYLE
						.setConstraints(resultTree_Header_NOTES_STYLEconstraints);
			}
			resultTree_Header_NOTES_STYLE.setDisabledIcon(null);
			resultTree_Header_NOTES_STYLE.setDisabledSelectedIcon(null);
			resultTree_Header_NOTES_STYLE.setEditable(false);
			resultTree_Header_NOTES_STYLE.setEnabled(true);
			// Font style 1 is java.awt.Font.BOLD. Every header style uses a 12-point bold
			// "Dialog.bold" font with foreground RGB (102, 102, 153).
			resultTree_Header_NOTES_STYLE.setFont(new java.awt.Font(
					"Dialog.bold", 1, 12));
			resultTree_Header_NOTES_STYLE.setForeground(new java.awt.Color(102,
					102, 153));
			// setGroupId is not called on any header style, so whatever value OWExplorerStyleInfo
			// starts with is what they keep.
			resultTree_Header_NOTES_STYLE.setHeight(0);
			resultTree_Header_NOTES_STYLE.setHelpID("");
			resultTree_Header_NOTES_STYLE.setHorizontalAlignment(10);
			resultTree_Header_NOTES_STYLE.setHorizontalTextPosition(11);
			{
				OWImageInfo resultTree_Header_NOTES_STYLEicon = new OWImageInfo();
				resultTree_Header_NOTES_STYLEicon.setEmpty(false);
				resultTree_Header_NOTES_STYLEicon.setImageType("");
				resultTree_Header_NOTES_STYLEicon
						.setPath("com.obviro.common.images.fc_demo_table_notepad_16x16");
				resultTree_Header_NOTES_STYLEicon.setPathType(0);
				resultTree_Header_NOTES_STYLE.setIcon(resultTree_Header_NOTES_STYLEicon);
			}
			resultTree_Header_NOTES_STYLE.setMenuWidget(0);
			// The header styles pass null for the message id, reserved tags, tag and theme
			// component id. The tree styles pass "" for these, so anything reading them must
			// handle null.
			resultTree_Header_NOTES_STYLE.setMessageID(null);
			resultTree_Header_NOTES_STYLE.setMnemonic(0);
			resultTree_Header_NOTES_STYLE.setName("NOTES_STYLE");
			resultTree_Header_NOTES_STYLE.setOnAction("");
			resultTree_Header_NOTES_STYLE.setOnDragOff(null);
			resultTree_Header_NOTES_STYLE.setOnDropOn(null);
			resultTree_Header_NOTES_STYLE.setOnMouseClick("");
			resultTree_Header_NOTES_STYLE.setOnMouseDoubleClick("");
			resultTree_Header_NOTES_STYLE.setOnMousePopup("");
			resultTree_Header_NOTES_STYLE.setOnNodeCollapsed(null);
			resultTree_Header_NOTES_STYLE.setOnNodeExpanded(null);
			resultTree_Header_NOTES_STYLE.setOnNodeWillCollapse(null);
			resultTree_Header_NOTES_STYLE.setOnNodeWillExpand(null);
			resultTree_Header_NOTES_STYLE.setOpaque(true);
			resultTree_Header_NOTES_STYLE.setPressedIcon(null);
			resultTree_Header_NOTES_STYLE.setReserved1Tag(null);
			resultTree_Header_NOTES_STYLE.setReserved2Tag(null);
			resultTree_Header_NOTES_STYLE.setRolloverEnabled(false);
			resultTree_Header_NOTES_STYLE.setRolloverIcon(null);
			resultTree_Header_NOTES_STYLE.setRolloverSelectedIcon(null);
			resultTree_Header_NOTES_STYLE.setSelected(false);
			resultTree_Header_NOTES_STYLE.setSelectedIcon(null);
			resultTree_Header_NOTES_STYLE.setSort(0);
			resultTree_Header_NOTES_STYLE.setSourceKey(null);
			resultTree_Header_NOTES_STYLE.setSubThemeID("");
			resultTree_Header_NOTES_STYLE.setTableWidget(0);
			resultTree_Header_NOTES_STYLE.setTag(null);
			resultTree_Header_NOTES_STYLE.setTargetKeys(null);
			resultTree_Header_NOTES_STYLE.setText("");
			resultTree_Header_NOTES_STYLE.setThemeCompID(null);
			resultTree_Header_NOTES_STYLE.setThemeID("");
			resultTree_Header_NOTES_STYLE.setToolTipText("");
			resultTree_Header_NOTES_STYLE.setToolbarWidget(1);
			resultTree_Header_NOTES_STYLE.setVerticalAlignment(0);
			resultTree_Header_NOTES_STYLE.setVerticalTextPosition(0);
			resultTree_Header_NOTES_STYLE.setVisible(true);
			resultTree_Header_NOTES_STYLE.setWidth(0);
			resultTree_Header_NOTES_STYLE.setX(0);
			resultTree_Header_NOTES_STYLE.setY(0);

			// The same instance goes to both header models, so changing its properties later
			// affects the column headers and the row headers alike.
			resultTreeColHeaderStyleModel.addStyle(resultTree_Header_NOTES_STYLE);
			resultTreeRowHeaderStyleModel.addStyle(resultTree_Header_NOTES_STYLE);
		}
		{
			// STANDARD_HEADER is the only header style without an icon. All three column header
			// nodes below use it.
			OWExplorerStyleInfo resultTree_Header_STANDARD_HEADER = new OWExplorerStyleInfo();
			resultTree_Header_STANDARD_HEADER.setDNDData(null);
			resultTree_Header_STANDARD_HEADER.setOWBorder(null);
			resultTree_Header_STANDARD_HEADER.setAccelerator(null);
			resultTree_Header_STANDARD_HEADER.setActionCommand("");
			resultTree_Header_STANDARD_HEADER.setBackground(new java.awt.Color(
					204, 204, 255));
			resultTree_Header_STANDARD_HEADER.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_STANDARD_HEADERconstraints = new OWConstraintsInfo();
				resultTree_Header_STANDARD_HEADER
						.setConstraints(resultTree_Header_STANDARD_HEADERconstraints);
			}
			resultTree_Header_STANDARD_HEADER.setDisabledIcon(null);
			resultTree_Header_STANDARD_HEADER.setDisabledSelectedIcon(null);
			resultTree_Header_STANDARD_HEADER.setEditable(false);
			resultTree_Header_STANDARD_HEADER.setEnabled(true);
			resultTree_Header_STANDARD_HEADER.setFont(new java.awt.Font(
					"Dialog.bold", 1, 12));
			resultTree_Header_STANDARD_HEADER.setForeground(new java.awt.Color(
					102, 102, 153));
			resultTree_Header_STANDARD_HEADER.setHeight(0);
			resultTree_Header_STANDARD_HEADER.setHelpID("");
			resultTree_Header_STANDARD_HEADER.setHorizontalAlignment(0);
			resultTree_Header_STANDARD_HEADER.setHorizontalTextPosition(11);
			// The icon is set to null here instead of to an image info object. Unlike the other
			// styles, this one has no image to load.
			resultTree_Header_STANDARD_HEADER.setIcon(null);
			resultTree_Header_STANDARD_HEADER.setMenuWidget(0);
			resultTree_Header_STANDARD_HEADER.setMessageID(null);
			resultTree_Header_STANDARD_HEADER.setMnemonic(0);
			resultTree_Header_STANDARD_HEADER.setName("STANDARD_HEADER");
			resultTree_Header_STANDARD_HEADER.setOnAction("");
			resultTree_Header_STANDARD_HEADER.setOnDragOff(null);
			resultTree_Header_STANDARD_HEADER.setOnDropOn(null);
			resultTree_Header_STANDARD_HEADER.setOnMouseClick("");
			resultTree_Header_STANDARD_HEADER.setOnMouseDoubleClick("");
			resultTree_Header_STANDARD_HEADER.setOnMousePopup("");
			resultTree_Header_STANDARD_HEADER.setOnNodeCollapsed(null);
			resultTree_Header_STANDARD_HEADER.setOnNodeExpanded(null);
			resultTree_Header_STANDARD_HEADER.setOnNodeWillCollapse(null);
			resultTree_Header_STANDARD_HEADER.setOnNodeWillExpand(null);
			resultTree_Header_STANDARD_HEADER.setOpaque(true);
			resultTree_Header_STANDARD_HEADER.setPressedIcon(null);
			resultTree_Header_STANDARD_HEADER.setReserved1Tag(null);
			resultTree_Header_STANDARD_HEADER.setReserved2Tag(null);
			resultTree_Header_STANDARD_HEADER.setRolloverEnabled(false);
			resultTree_Header_STANDARD_HEADER.setRolloverIcon(null);
			resultTree_Header_STANDARD_HEADER.setRolloverSelectedIcon(null);
			resultTree_Header_STANDARD_HEADER.setSelected(false);
			resultTree_Header_STANDARD_HEADER.setSelectedIcon(null);
			resultTree_Header_STANDARD_HEADER.setSort(0);
			resultTree_Header_STANDARD_HEADER.setSourceKey(null);
			resultTree_Header_STANDARD_HEADER.setSubThemeID("");
			resultTree_Header_STANDARD_HEADER.setTableWidget(0);
			resultTree_Header_STANDARD_HEADER.setTag(null);
			resultTree_Header_STANDARD_HEADER.setTargetKeys(null);
			resultTree_Header_STANDARD_HEADER.setText("");
			resultTree_Header_STANDARD_HEADER.setThemeCompID(null);
			resultTree_Header_STANDARD_HEADER.setThemeID("");
			resultTree_Header_STANDARD_HEADER.setToolTipText("");
			resultTree_Header_STANDARD_HEADER.setToolbarWidget(1);
			resultTree_Header_STANDARD_HEADER.setVerticalAlignment(0);
			resultTree_Header_STANDARD_HEADER.setVerticalTextPosition(0);
			resultTree_Header_STANDARD_HEADER.setVisible(true);
			resultTree_Header_STANDARD_HEADER.setWidth(0);
			resultTree_Header_STANDARD_HEADER.setX(0);
			resultTree_Header_STANDARD_HEADER.setY(0);

			// The column and row header models are given this style in the same order as the
			// others, so the two style lists stay in line.
			resultTreeColHeaderStyleModel
					.addStyle(resultTree_Header_STANDARD_HEADER);
			resultTreeRowHeaderStyleModel
					.addStyle(resultTree_Header_STANDARD_HEADER);
		}
		{
			// The flag header styles use the gray background RGB (204, 204, 204) and an image
			// given by the dotted path below. No node in this method uses them.
			OWExplorerStyleInfo resultTree_Header_ROW_ITALIAN = new OWExplorerStyleInfo();
			resultTree_Header_ROW_ITALIAN.setDNDData(null);
			resultTree_Header_ROW_ITALIAN.setOWBorder(null);
			resultTree_Header_ROW_ITALIAN.setAccelerator(null);
			resultTree_Header_ROW_ITALIAN.setActionCommand("");
			resultTree_Header_ROW_ITALIAN.setBackground(new java.awt.Color(204,
					204, 204));
			resultTree_Header_ROW_ITALIAN.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_ROW_ITALIANconstraints = new OWConstraintsInfo();
				resultTree_Header_ROW_ITALIAN
						.setConstraints(resultTree_Header_ROW_ITALIANconstraints);
			}
			resultTree_Header_ROW_ITALIAN.setDisabledIcon(null);
			resultTree_Header_ROW_ITALIAN.setDisabledSelectedIcon(null);
			resultTree_Header_ROW_ITALIAN.setEditable(false);
			resultTree_Header_ROW_ITALIAN.setEnabled(true);
			resultTree_Header_ROW_ITALIAN.setFont(new java.awt.Font("Dialog.bold",
					1, 12));
			resultTree_Header_ROW_ITALIAN.setForeground(new java.awt.Color(102,
					102, 153));
			resultTree_Header_ROW_ITALIAN.setHeight(0);
			resultTree_Header_ROW_ITALIAN.setHelpID("");
			resultTree_Header_ROW_ITALIAN.setHorizontalAlignment(0);
			resultTree_Header_ROW_ITALIAN.setHorizontalTextPosition(0);
			{
				OWImageInfo resultTree_Header_ROW_ITALIANicon = new OWImageInfo();
				resultTree_Header_ROW_ITALIANicon.setEmpty(false);
				resultTree_Header_ROW_ITALIANicon.setImageType("");
				// The flag images are 25x15, not 16x16 like the tree icons. This size appears in
				// the resource names.
				resultTree_Header_ROW_ITALIANicon
						.setPath("com.obviro.common.images.fc_demo_table_italyflag_25x15");
				resultTree_Header_ROW_ITALIANicon.setPathType(0);
				resultTree_Header_ROW_ITALIAN.setIcon(resultTree_Header_ROW_ITALIANicon);
			}
			resultTree_Header_ROW_ITALIAN.setMenuWidget(0);
			resultTree_Header_ROW_ITALIAN.setMessageID(null);
			resultTree_Header_ROW_ITALIAN.setMnemonic(0);
			resultTree_Header_ROW_ITALIAN.setName("ROW_ITALIAN");
			resultTree_Header_ROW_ITALIAN.setOnAction("");
			resultTree_Header_ROW_ITALIAN.setOnDragOff(null);
			resultTree_Header_ROW_ITALIAN.setOnDropOn(null);
			resultTree_Header_ROW_ITALIAN.setOnMouseClick("");
			resultTree_Header_ROW_ITALIAN.setOnMouseDoubleClick("");
			resultTree_Header_ROW_ITALIAN.setOnMousePopup("");
			resultTree_Header_ROW_ITALIAN.setOnNodeCollapsed(null);
			resultTree_Header_ROW_ITALIAN.setOnNodeExpanded(null);
			resultTree_Header_ROW_ITALIAN.setOnNodeWillCollapse(null);
			resultTree_Header_ROW_ITALIAN.setOnNodeWillExpand(null);
			resultTree_Header_ROW_ITALIAN.setOpaque(true);
			resultTree_Header_ROW_ITALIAN.setPressedIcon(null);
			resultTree_Header_ROW_ITALIAN.setReserved1Tag(null);
			resultTree_Header_ROW_ITALIAN.setReserved2Tag(null);
			resultTree_Header_ROW_ITALIAN.setRolloverEnabled(false);
			resultTree_Header_ROW_ITALIAN.setRolloverIcon(null);
			resultTree_Header_ROW_ITALIAN.setRolloverSelectedIcon(null);
			resultTree_Header_ROW_ITALIAN.setSelected(false);
			resultTree_Header_ROW_ITALIAN.setSelectedIcon(null);
			resultTree_Header_ROW_ITALIAN.setSort(0);
			resultTree_Header_ROW_ITALIAN.setSourceKey(null);
			resultTree_Header_ROW_ITALIAN.setSubThemeID("");
			resultTree_Header_ROW_ITALIAN.setTableWidget(0);
			resultTree_Header_ROW_ITALIAN.setTag(null);
			resultTree_Header_ROW_ITALIAN.setTargetKeys(null);
			resultTree_Header_ROW_ITALIAN.setText("");
			resultTree_Header_ROW_ITALIAN.setThemeCompID(null);
			resultTree_Header_ROW_ITALIAN.setThemeID("");
			resultTree_Header_ROW_ITALIAN.setToolTipText("");
			resultTree_Header_ROW_ITALIAN.setToolbarWidget(1);
			resultTree_Header_ROW_ITALIAN.setVerticalAlignment(0);
			resultTree_Header_ROW_ITALIAN.setVerticalTextPosition(0);
			resultTree_Header_ROW_ITALIAN.setVisible(true);
			resultTree_Header_ROW_ITALIAN.setWidth(0);
			resultTree_Header_ROW_ITALIAN.setX(0);
			resultTree_Header_ROW_ITALIAN.setY(0);

			// Like every header style, this one goes to both header models.
			resultTreeColHeaderStyleModel.addStyle(resultTree_Header_ROW_ITALIAN);
			resultTreeRowHeaderStyleModel.addStyle(resultTree_Header_ROW_ITALIAN);
		}
		{
			// This style matches ROW_ITALIAN in every property except its name and icon path.
			OWExplorerStyleInfo resultTree_Header_ROW_GERMAN = new OWExplorerStyleInfo();
			resultTree_Header_ROW_GERMAN.setDNDData(null);
			resultTree_Header_ROW_GERMAN.setOWBorder(null);
			resultTree_Header_ROW_GERMAN.setAccelerator(null);
			resultTree_Header_ROW_GERMAN.setActionCommand("");
			resultTree_Header_ROW_GERMAN.setBackground(new java.awt.Color(204,
					204, 204));
			resultTree_Header_ROW_GERMAN.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_ROW_GERMANconstraints = new OWConstraintsInfo();
				resultTree_Header_ROW_GERMAN
						.setConstraints(resultTree_Header_ROW_GERMANconstraints);
			}
			resultTree_Header_ROW_GERMAN.setDisabledIcon(null);
			resultTree_Header_ROW_GERMAN.setDisabledSelectedIcon(null);
			resultTree_Header_ROW_GERMAN.setEditable(false);
			resultTree_Header_ROW_GERMAN.setEnabled(true);
			resultTree_Header_ROW_GERMAN.setFont(new java.awt.Font("Dialog.bold",
					1, 12));
			resultTree_Header_ROW_GERMAN.setForeground(new java.awt.Color(102,
					102, 153));
			resultTree_Header_ROW_GERMAN.setHeight(0);
			resultTree_Header_ROW_GERMAN.setHelpID("");
			resultTree_Header_ROW_GERMAN.setHorizontalAlignment(0);
			resultTree_Header_ROW_GERMAN.setHorizontalTextPosition(0);
			{
				OWImageInfo resultTree_Header_ROW_GERMANicon = new OWImageInfo();
				resultTree_Header_ROW_GERMANicon.setEmpty(false);
				resultTree_Header_ROW_GERMANicon.setImageType("");
				resultTree_Header_ROW_GERMANicon
						.setPath("com.obviro.common.images.fc_demo_table_germanflag_25x15");
				resultTree_Header_ROW_GERMANicon.setPathType(0);
				resultTree_Header_ROW_GERMAN.setIcon(resultTree_Header_ROW_GERMANicon);
			}
			resultTree_Header_ROW_GERMAN.setMenuWidget(0);
			resultTree_Header_ROW_GERMAN.setMessageID(null);
			resultTree_Header_ROW_GERMAN.setMnemonic(0);
			resultTree_Header_ROW_GERMAN.setName("ROW_GERMAN");
			resultTree_Header_ROW_GERMAN.setOnAction("");
			resultTree_Header_ROW_GERMAN.setOnDragOff(null);
			resultTree_Header_ROW_GERMAN.setOnDropOn(null);
			resultTree_Header_ROW_GERMAN.setOnMouseClick("");
			resultTree_Header_ROW_GERMAN.setOnMouseDoubleClick("");
			resultTree_Header_ROW_GERMAN.setOnMousePopup("");
			resultTree_Header_ROW_GERMAN.setOnNodeCollapsed(null);
			resultTree_Header_ROW_GERMAN.setOnNodeExpanded(null);
			resultTree_Header_ROW_GERMAN.setOnNodeWillCollapse(null);
			resultTree_Header_ROW_GERMAN.setOnNodeWillExpand(null);
			resultTree_Header_ROW_GERMAN.setOpaque(true);
			resultTree_Header_ROW_GERMAN.setPressedIcon(null);
			resultTree_Header_ROW_GERMAN.setReserved1Tag(null);
			resultTree_Header_ROW_GERMAN.setReserved2Tag(null);
			resultTree_Header_ROW_GERMAN.setRolloverEnabled(false);
			resultTree_Header_ROW_GERMAN.setRolloverIcon(null);
			resultTree_Header_ROW_GERMAN.setRolloverSelectedIcon(null);
			resultTree_Header_ROW_GERMAN.setSelected(false);
			resultTree_Header_ROW_GERMAN.setSelectedIcon(null);
			resultTree_Header_ROW_GERMAN.setSort(0);
			resultTree_Header_ROW_GERMAN.setSourceKey(null);
			resultTree_Header_ROW_GERMAN.setSubThemeID("");
			resultTree_Header_ROW_GERMAN.setTableWidget(0);
			resultTree_Header_ROW_GERMAN.setTag(null);
			resultTree_Header_ROW_GERMAN.setTargetKeys(null);
			resultTree_Header_ROW_GERMAN.setText("");
			resultTree_Header_ROW_GERMAN.setThemeCompID(null);
			resultTree_Header_ROW_GERMAN.setThemeID("");
			resultTree_Header_ROW_GERMAN.setToolTipText("");
			resultTree_Header_ROW_GERMAN.setToolbarWidget(1);
			resultTree_Header_ROW_GERMAN.setVerticalAlignment(0);
			resultTree_Header_ROW_GERMAN.setVerticalTextPosition(0);
			resultTree_Header_ROW_GERMAN.setVisible(true);
			resultTree_Header_ROW_GERMAN.setWidth(0);
			resultTree_Header_ROW_GERMAN.setX(0);
			resultTree_Header_ROW_GERMAN.setY(0);

			// It is added to both models here, so either model can resolve the name "ROW_GERMAN".
			resultTreeColHeaderStyleModel
					.addStyle(resultTree_Header_ROW_GERMAN);
			resultTreeRowHeaderStyleModel
					.addStyle(resultTree_Header_ROW_GERMAN);
		}
		{
			// This style has the same settings as the other flag header styles, apart from its
			// name and icon.
			OWExplorerStyleInfo resultTree_Header_AMERICAN_STYLE = new OWExplorerStyleInfo();
			resultTree_Header_AMERICAN_STYLE.setDNDData(null);
			resultTree_Header_AMERICAN_STYLE.setOWBorder(null);
			resultTree_Header_AMERICAN_STYLE.setAccelerator(null);
			resultTree_Header_AMERICAN_STYLE.setActionCommand("");
			resultTree_Header_AMERICAN_STYLE.setBackground(new java.awt.Color(
					204, 204, 204));
			resultTree_Header_AMERICAN_STYLE.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_AMERICAN_STYLEconstraints = new OWConstraintsInfo();
				resultTree_Header_AMERICAN_STYLE
						.setConstraints(resultTree_Header_AMERICAN_STYLEconstraints);
			}
			resultTree_Header_AMERICAN_STYLE.setDisabledIcon(null);
			resultTree_Header_AMERICAN_STYLE.setDisabledSelectedIcon(null);
			resultTree_Header_AMERICAN_STYLE.setEditable(false);
			resultTree_Header_AMERICAN_STYLE.setEnabled(true);
			resultTree_Header_AMERICAN_STYLE.setFont(new java.awt.Font(
					"Dialog.bold", 1, 12));
			resultTree_Header_AMERICAN_STYLE.setForeground(new java.awt.Color(
					102, 102, 153));
			resultTree_Header_AMERICAN_STYLE.setHeight(0);
			resultTree_Header_AMERICAN_STYLE.setHelpID("");
			resultTree_Header_AMERICAN_STYLE.setHorizontalAlignment(0);
			resultTree_Header_AMERICAN_STYLE.setHorizontalTextPosition(0);
			{
				OWImageInfo resultTree_Header_AMERICAN_STYLEicon = new OWImageInfo();
				resultTree_Header_AMERICAN_STYLEicon.setEmpty(false);
				resultTree_Header_AMERICAN_STYLEicon.setImageType("");
				resultTree_Header_AMERICAN_STYLEicon
						.setPath("com.obviro.common.images.fc_demo_table_usaflag_25x15");
				resultTree_Header_AMERICAN_STYLEicon.setPathType(0);
				resultTree_Header_AMERICAN_STYLE.setIcon(resultTree_Header_AMERICAN_STYLEicon);
			}
			resultTree_Header_AMERICAN_STYLE.setMenuWidget(0);
			resultTree_Header_AMERICAN_STYLE.setMessageID(null);
			resultTree_Header_AMERICAN_STYLE.setMnemonic(0);
			resultTree_Header_AMERICAN_STYLE.setName("AMERICAN_STYLE");
			resultTree_Header_AMERICAN_STYLE.setOnAction("");
			resultTree_Header_AMERICAN_STYLE.setOnDragOff(null);
			resultTree_Header_AMERICAN_STYLE.setOnDropOn(null);
			resultTree_Header_AMERICAN_STYLE.setOnMouseClick("");
			resultTree_Header_AMERICAN_STYLE.setOnMouseDoubleClick("");
			resultTree_Header_AMERICAN_STYLE.setOnMousePopup("");
			resultTree_Header_AMERICAN_STYLE.setOnNodeCollapsed(null);
			resultTree_Header_AMERICAN_STYLE.setOnNodeExpanded(null);
			resultTree_Header_AMERICAN_STYLE.setOnNodeWillCollapse(null);
			resultTree_Header_AMERICAN_STYLE.setOnNodeWillExpand(null);
			resultTree_Header_AMERICAN_STYLE.setOpaque(true);
			resultTree_Header_AMERICAN_STYLE.setPressedIcon(null);
			resultTree_Header_AMERICAN_STYLE.setReserved1Tag(null);
			resultTree_Header_AMERICAN_STYLE.setReserved2Tag(null);
			resultTree_Header_AMERICAN_STYLE.setRolloverEnabled(false);
			resultTree_Header_AMERICAN_STYLE.setRolloverIcon(null);
			resultTree_Header_AMERICAN_STYLE.setRolloverSelectedIcon(null);
			resultTree_Header_AMERICAN_STYLE.setSelected(false);
			resultTree_Header_AMERICAN_STYLE.setSelectedIcon(null);
			resultTree_Header_AMERICAN_STYLE.setSort(0);
			resultTree_Header_AMERICAN_STYLE.setSourceKey(null);
			resultTree_Header_AMERICAN_STYLE.setSubThemeID("");
			resultTree_Header_AMERICAN_STYLE.setTableWidget(0);
			resultTree_Header_AMERICAN_STYLE.setTag(null);
			resultTree_Header_AMERICAN_STYLE.setTargetKeys(null);
			resultTree_Header_AMERICAN_STYLE.setText("");
			resultTree_Header_AMERICAN_STYLE.setThemeCompID(null);
			resultTree_Header_AMERICAN_STYLE.setThemeID("");
			resultTree_Header_AMERICAN_STYLE.setToolTipText("");
			resultTree_Header_AMERICAN_STYLE.setToolbarWidget(1);
			resultTree_Header_AMERICAN_STYLE.setVerticalAlignment(0);
			resultTree_Header_AMERICAN_STYLE.setVerticalTextPosition(0);
			resultTree_Header_AMERICAN_STYLE.setVisible(true);
			resultTree_Header_AMERICAN_STYLE.setWidth(0);
			resultTree_Header_AMERICAN_STYLE.setX(0);
			resultTree_Header_AMERICAN_STYLE.setY(0);

			// The name "AMERICAN_STYLE" must match any styleID that asks for this header style.
			resultTreeColHeaderStyleModel
					.addStyle(resultTree_Header_AMERICAN_STYLE);
			resultTreeRowHeaderStyleModel
					.addStyle(resultTree_Header_AMERICAN_STYLE);
		}
		{
			// This is the last flag header style. After it, the method switches from styles to
			// nodes.
			OWExplorerStyleInfo resultTree_Header_JAPAN_STYLE = new OWExplorerStyleInfo();
			resultTree_Header_JAPAN_STYLE.setDNDData(null);
			resultTree_Header_JAPAN_STYLE.setOWBorder(null);
			resultTree_Header_JAPAN_STYLE.setAccelerator(null);
			resultTree_Header_JAPAN_STYLE.setActionCommand("");
			resultTree_Header_JAPAN_STYLE.setBackground(new java.awt.Color(204,
					204, 204));
			resultTree_Header_JAPAN_STYLE.setComponentAttribState(null);
			{

				OWConstraintsInfo resultTree_Header_JAPAN_STYLEconstraints = new OWConstraintsInfo();
				resultTree_Header_JAPAN_STYLE
						.setConstraints(resultTree_Header_JAPAN_STYLEconstraints);
			}
			resultTree_Header_JAPAN_STYLE.setDisabledIcon(null);
			resultTree_Header_JAPAN_STYLE.setDisabledSelectedIcon(null);
			resultTree_Header_JAPAN_STYLE.setEditable(false);
			resultTree_Header_JAPAN_STYLE.setEnabled(true);
			resultTree_Header_JAPAN_STYLE.setFont(new java.awt.Font("Dialog.bold",
					1, 12));
			resultTree_Header_JAPAN_STYLE.setForeground(new java.awt.Color(102,
					102, 153));
			resultTree_Header_JAPAN_STYLE.setHeight(0);
			resultTree_Header_JAPAN_STYLE.setHelpID("");
			resultTree_Header_JAPAN_STYLE.setHorizontalAlignment(0);
			resultTree_Header_JAPAN_STYLE.setHorizontalTextPosition(0);
			{
				OWImageInfo resultTree_Header_JAPAN_STYLEicon = new OWImageInfo();
				resultTree_Header_JAPAN_STYLEicon.setEmpty(false);
				resultTree_Header_JAPAN_STYLEicon.setImageType("");
				resultTree_Header_JAPAN_STYLEicon
						.setPath("com.obviro.common.images.fc_demo_table_japanflag_25x15");
				resultTree_Header_JAPAN_STYLEicon.setPathType(0);
				resultTree_Header_JAPAN_STYLE.setIcon(resultTree_Header_JAPAN_STYLEicon);
			}
			resultTree_Header_JAPAN_STYLE.setMenuWidget(0);
			resultTree_Header_JAPAN_STYLE.setMessageID(null);
			resultTree_Header_JAPAN_STYLE.setMnemonic(0);
			resultTree_Header_JAPAN_STYLE.setName("JAPAN_STYLE");
			resultTree_Header_JAPAN_STYLE.setOnAction("");
			resultTree_Header_JAPAN_STYLE.setOnDragOff(null);
			resultTree_Header_JAPAN_STYLE.setOnDropOn(null);
			resultTree_Header_JAPAN_STYLE.setOnMouseClick("");
			resultTree_Header_JAPAN_STYLE.setOnMouseDoubleClick("");
			resultTree_Header_JAPAN_STYLE.setOnMousePopup("");
			resultTree_Header_JAPAN_STYLE.setOnNodeCollapsed(null);
			resultTree_Header_JAPAN_STYLE.setOnNodeExpanded(null);
			resultTree_Header_JAPAN_STYLE.setOnNodeWillCollapse(null);
			resultTree_Header_JAPAN_STYLE.setOnNodeWillExpand(null);
			resultTree_Header_JAPAN_STYLE.setOpaque(true);
			resultTree_Header_JAPAN_STYLE.setPressedIcon(null);
			resultTree_Header_JAPAN_STYLE.setReserved1Tag(null);
			resultTree_Header_JAPAN_STYLE.setReserved2Tag(null);
			resultTree_Header_JAPAN_STYLE.setRolloverEnabled(false);
			resultTree_Header_JAPAN_STYLE.setRolloverIcon(null);
			resultTree_Header_JAPAN_STYLE.setRolloverSelectedIcon(null);
			resultTree_Header_JAPAN_STYLE.setSelected(false);
			resultTree_Header_JAPAN_STYLE.setSelectedIcon(null);
			resultTree_Header_JAPAN_STYLE.setSort(0);
			resultTree_Header_JAPAN_STYLE.setSourceKey(null);
			resultTree_Header_JAPAN_STYLE.setSubThemeID("");
			resultTree_Header_JAPAN_STYLE.setTableWidget(0);
			resultTree_Header_JAPAN_STYLE.setTag(null);
			resultTree_Header_JAPAN_STYLE.setTargetKeys(null);
			resultTree_Header_JAPAN_STYLE.setText("");
			resultTree_Header_JAPAN_STYLE.setThemeCompID(null);
			resultTree_Header_JAPAN_STYLE.setThemeID("");
			resultTree_Header_JAPAN_STYLE.setToolTipText("");
			resultTree_Header_JAPAN_STYLE.setToolbarWidget(1);
			resultTree_Header_JAPAN_STYLE.setVerticalAlignment(0);
			resultTree_Header_JAPAN_STYLE.setVerticalTextPosition(0);
			resultTree_Header_JAPAN_STYLE.setVisible(true);
			resultTree_Header_JAPAN_STYLE.setWidth(0);
			resultTree_Header_JAPAN_STYLE.setX(0);
			resultTree_Header_JAPAN_STYLE.setY(0);

			// Once these two calls run, both header models hold the same six styles, in the same
			// order.
			resultTreeColHeaderStyleModel
					.addStyle(resultTree_Header_JAPAN_STYLE);
			resultTreeRowHeaderStyleModel
					.addStyle(resultTree_Header_JAPAN_STYLE);
		}

		// The tree node is a plain node wrapped in a container. Only containers can be added to a
		// root or to another container.
		IOWExplorerNode resultTree1resultTreeStyleRootItem = new OWExplorerNode();
		resultTree1resultTreeStyleRootItem.setText("Sample UDDI Registry");
		resultTree1resultTreeStyleRootItem.setName("");
		// The style id has to match a name registered on resultTreeStyleModel above.
		// "registryStyle" was set on the second tree style.
		resultTree1resultTreeStyleRootItem.setStyleID("registryStyle");
		resultTree1resultTreeStyleRootItem.setValue("");

		// The container keeps the node, and children are added to the container, not to the node.
		IOWExplorerNodeContainer resultTree1resultTreeStyleRootItemContainer = new OWExplorerNodeContainer(
				resultTree1resultTreeStyleRootItem);
		// This is the only top-level node, so the tree has a single root entry with one chain of
		// children beneath it.
		resultTreeStyleRoot.add(resultTree1resultTreeStyleRootItemContainer);
		{
			// The sample hierarchy nests five levels: registry, business, service, binding,
			// tModel. Each level is added to the container one level up.
			IOWExplorerNode resultTree2resultTree1resultTreeStyleRootItemContainerItem = new OWExplorerNode();
			resultTree2resultTree1resultTreeStyleRootItemContainerItem
					.setText("Sample Business");
			resultTree2resultTree1resultTreeStyleRootItemContainerItem.setName("");
			resultTree2resultTree1resultTreeStyleRootItemContainerItem
					.setStyleID("businessStyle");
			resultTree2resultTree1resultTreeStyleRootItemContainerItem.setValue("");

			IOWExplorerNodeContainer resultTree2resultTree1resultTreeStyleRootItemContainerItemContainer = new OWExplorerNodeContainer(
					resultTree2resultTree1resultTreeStyleRootItemContainerItem);
			// Adding to the registry container, not to resultTreeStyleRoot, puts the business node
			// one level below the registry node.
			resultTree1resultTreeStyleRootItemContainer
					.add(resultTree2resultTree1resultTreeStyleRootItemContainerItemContainer);
			{
				IOWExplorerNode resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem = new OWExplorerNode();
				resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem
						.setText("Sample Service");
				resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem
						.setName("");
				resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem
						.setStyleID("serviceStyle");
				resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem
						.setValue("");

				IOWExplorerNodeContainer resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainer = new OWExplorerNodeContainer(
						resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItem);
				resultTree2resultTree1resultTreeStyleRootItemContainerItemContainer
						.add(resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainer);
				{
					// Fourth level. Its style id "bindingStyle" matches the fourth tree style
					// registered above.
					IOWExplorerNode resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem = new OWExplorerNode();
					resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem
							.setText("Sample Binding Access Point");
					resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem
							.setName("");
					resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem
							.setStyleID("bindingStyle");
					resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem
							.setValue("");

					IOWExplorerNodeContainer resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainer = new OWExplorerNodeContainer(
							resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItem);
					resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainer
							.add(resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainer);
					{
						// Fifth and deepest level. It uses "tMStyle" and gets no children.
						IOWExplorerNode resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem = new OWExplorerNode();
						resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem
								.setText("Sample tModel Overview URL (WSDL)");
						resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem
								.setName("");
						resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem
								.setStyleID("tMStyle");
						resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem
								.setValue("");

						IOWExplorerNodeContainer resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItemContainer = new OWExplorerNodeContainer(
								resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItem);
						// The tModel container is added to the binding container, which ends the
						// chain. Nothing is added to it later in this method.
						resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainer
								.add(resultTree5resultTree4resultTree3resultTree2resultTree1resultTreeStyleRootItemContainerItemContainerItemContainerItemContainerItemContainer);

					}

				}

			}

		}

		{
			// Column header nodes are added straight to the column header root, with no nesting.
			// All three use "STANDARD_HEADER", the one header style without an icon.
			IOWExplorerNode resultTree1resultTreeColHeaderStyleRootItem = new OWExplorerNode();
			resultTree1resultTreeColHeaderStyleRootItem.setText("Car");
			resultTree1resultTreeColHeaderStyleRootItem.setName("");
			// "STANDARD_HEADER" was registered on resultTreeColHeaderStyleModel, which is the
			// model that owns this root.
			resultTree1resultTreeColHeaderStyleRootItem.setStyleID("STANDARD_HEADER");
			resultTree1resultTreeColHeaderStyleRootItem.setValue("");

			IOWExplorerNodeContainer resultTree1resultTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
					resultTree1resultTreeColHeaderStyleRootItem);
			// The three column headers are added in the order Car, Mechanic, Paint.
			resultTreeColHeaderStyleRoot
					.add(resultTree1resultTreeColHeaderStyleRootItemContainer);

			// This node follows the same pattern as the first column header: empty name and value,
			// text only.
			IOWExplorerNode resultTree2resultTreeColHeaderStyleRootItem = new OWExplorerNode();
			resultTree2resultTreeColHeaderStyleRootItem.setText("Mechanic");
			resultTree2resultTreeColHeaderStyleRootItem.setName("");
			resultTree2resultTreeColHeaderStyleRootItem
					.setStyleID("STANDARD_HEADER");
			resultTree2resultTreeColHeaderStyleRootItem.setValue("");

			IOWExplorerNodeContainer resultTree2resultTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
					resultTree2resultTreeColHeaderStyleRootItem);
			resultTreeColHeaderStyleRoot
					.add(resultTree2resultTreeColHeaderStyleRootItemContainer);

			// This is the third and last column header. The row header root gets no nodes in this
			// method.
			IOWExplorerNode resultTree3resultTreeColHeaderStyleRootItem = new OWExplorerNode();
			resultTree3resultTreeColHeaderStyleRootItem.setText("Paint");
			resultTree3resultTreeColHeaderStyleRootItem.setName("");
			resultTree3resultTreeColHeaderStyleRootItem
					.setStyleID("STANDARD_HEADER");
			resultTree3resultTreeColHeaderStyleRootItem.setValue("");

			IOWExplorerNodeContainer resultTree3resultTreeColHeaderStyleRootItemContainer = new OWExplorerNodeContainer(
					resultTree3resultTreeColHeaderStyleRootItem);
			// After this add, the column header root holds exactly three containers.
			resultTreeColHeaderStyleRoot
					.add(resultTree3resultTreeColHeaderStyleRootItemContainer);

		}
	}
}
