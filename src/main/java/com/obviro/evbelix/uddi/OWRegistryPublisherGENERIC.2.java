package com.obviro.evbelix.uddi;

/**
 * Abstract base holding the models for two explorer widgets, the profiles combo box and the
 * service list. Each widget has a main model, a column header model and a row header model, plus
 * the cached root of each.
 */
public abstract class OWRegistryPublisherGENERIC  extends com.obviro.common.widget.components.OWFCParentPanel implements com.obviro.runtime.IOWEventListener,com.obviro.runtime.IOWFormUserMethods,com.obviro.runtime.IOWRuntimeForm
{
	 /**
	  * All models and roots stay null until the matching init method runs, so any code reaching
	  * them earlier gets null.
	  */
	 protected com.obviro.common.widget.components.explorer.OWExplorerModel profilesComboBoxStyleModel = null;
	 protected com.obviro.common.widget.components.explorer.OWExplorerTableModel profilesComboBoxColHeaderStyleModel = null;
	 protected com.obviro.common.widget.components.explorer.OWExplorerTableModel profilesComboBoxRowHeaderStyleModel = null;
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer profilesComboBoxStyleRoot = null;
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer profilesComboBoxColHeaderStyleRoot = null;
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer profilesComboBoxRowHeaderStyleRoot = null;
	 protected com.obviro.common.widget.components.explorer.OWExplorerModel evbelixServiceListStyleModel = null;
	 protected com.obviro.common.widget.components.explorer.OWExplorerTableModel evbelixServiceListColHeaderStyleModel = null;
	 protected com.obviro.common.widget.components.explorer.OWExplorerTableModel evbelixServiceListRowHeaderStyleModel = null;
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer evbelixServiceListStyleRoot = null;
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer evbelixServiceListColHeaderStyleRoot = null;
	 protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer evbelixServiceListRowHeaderStyleRoot = null;
	/**
	 * Builds the profiles combo box models. It registers one style, "profileStyle", and adds one
	 * node using that style under the main root. The two header models are created, but nothing is
	 * added to them here.
	 */
	private void __profilesComboBoxInit()
	{
		profilesComboBoxStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		// 1 = column header model, 2 = row header model
		profilesComboBoxColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
		profilesComboBoxRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
		// The roots are kept in fields so later code can add or remove nodes without asking the
		// models again.
		profilesComboBoxStyleRoot = profilesComboBoxStyleModel.getRoot();
		profilesComboBoxColHeaderStyleRoot = profilesComboBoxColHeaderStyleModel.getRoot();
		profilesComboBoxRowHeaderStyleRoot = profilesComboBoxRowHeaderStyleModel.getRoot();
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo profilesComboBox_profileStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		profilesComboBox_profileStyle.setDNDData(null);
		profilesComboBox_profileStyle.setOWBorder(null);
		profilesComboBox_profileStyle.setAccelerator(null);
		profilesComboBox_profileStyle.setActionCommand("");
		profilesComboBox_profileStyle.setBackground(new java.awt.Color(230,238,238));
		profilesComboBox_profileStyle.setComponentAttribState(null);

		com.obviro.common.widget.components.OWConstraintsInfo profilesComboBox_profileStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		profilesComboBox_profileStyle.setConstraints(profilesComboBox_profileStyleconstraints);

		profilesComboBox_profileStyle.setDisabledIcon(null);
		profilesComboBox_profileStyle.setDisabledSelectedIcon(null);
		profilesComboBox_profileStyle.setEditable(false);
		profilesComboBox_profileStyle.setEnabled(true);
		profilesComboBox_profileStyle.setFont(new java.awt.Font("Arial",java.awt.Font.PLAIN,12));
		profilesComboBox_profileStyle.setForeground(new java.awt.Color(0,0,0));
		profilesComboBox_profileStyle.setGroupId(0);
		profilesComboBox_profileStyle.setHeight(0);
		profilesComboBox_profileStyle.setHelpID("");
		// LEADING and TRAILING follow the component orientation, so the icon and text swap sides
		// in a right-to-left layout. The service list uses LEFT and RIGHT, which stay fixed.
		profilesComboBox_profileStyle.setHorizontalAlignment(javax.swing.JLabel.LEADING);
		profilesComboBox_profileStyle.setHorizontalTextPosition(javax.swing.JLabel.TRAILING);

		com.obviro.common.widget.components.OWImageInfo profilesComboBox_profileStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		profilesComboBox_profileStyleicon.setEmpty(false);
		profilesComboBox_profileStyleicon.setImageType("");
		profilesComboBox_profileStyleicon.setPath("com.obviro.common.images.registry16");
		profilesComboBox_profileStyleicon.setPathType(0);
		profilesComboBox_profileStyle.setIcon(profilesComboBox_profileStyleicon);

		profilesComboBox_profileStyle.setMenuWidget(0);
		profilesComboBox_profileStyle.setMessageID("");
		profilesComboBox_profileStyle.setMnemonic(0);
		// This name is the key the node's setStyleID refers to. Renaming it means changing the
		// node below as well.
		profilesComboBox_profileStyle.setName("profileStyle");
		profilesComboBox_profileStyle.setOnAction("");
		profilesComboBox_profileStyle.setOnDragOff(null);
		profilesComboBox_profileStyle.setOnDropOn(null);
		// The click handler is given only as a string, so renaming the handler method is not
		// caught by the compiler and leaves clicks unhandled.
		profilesComboBox_profileStyle.setOnMouseClick("profileSelectedTrigger");
		profilesComboBox_profileStyle.setOnMouseDoubleClick("");
		profilesComboBox_profileStyle.setOnMousePopup("");
		profilesComboBox_profileStyle.setOnNodeCollapsed(null);
		profilesComboBox_profileStyle.setOnNodeExpanded(null);
		profilesComboBox_profileStyle.setOnNodeWillCollapse(null);
		profilesComboBox_profileStyle.setOnNodeWillExpand(null);
		profilesComboBox_profileStyle.setOpaque(true);
		profilesComboBox_profileStyle.setPressedIcon(null);
		profilesComboBox_profileStyle.setReserved1Tag("");
		profilesComboBox_profileStyle.setReserved2Tag("");
		profilesComboBox_profileStyle.setRolloverEnabled(false);
		profilesComboBox_profileStyle.setRolloverIcon(null);
		profilesComboBox_profileStyle.setRolloverSelectedIcon(null);
		profilesComboBox_profileStyle.setSelected(false);
		profilesComboBox_profileStyle.setSelectedIcon(null);
		profilesComboBox_profileStyle.setSort(0);
		profilesComboBox_profileStyle.setSourceKey(null);
		profilesComboBox_profileStyle.setSubThemeID("");
		profilesComboBox_profileStyle.setTableWidget(0);
		profilesComboBox_profileStyle.setTag("");
		profilesComboBox_profileStyle.setTargetKeys(null);
		profilesComboBox_profileStyle.setText("");
		profilesComboBox_profileStyle.setThemeCompID("");
		profilesComboBox_profileStyle.setThemeID("");
		profilesComboBox_profileStyle.setToolTipText("");
		profilesComboBox_profileStyle.setToolbarWidget(1);
		profilesComboBox_profileStyle.setVerticalAlignment(javax.swing.JLabel.CENTER);
		profilesComboBox_profileStyle.setVerticalTextPosition(javax.swing.JLabel.CENTER);
		profilesComboBox_profileStyle.setVisible(true);
		profilesComboBox_profileStyle.setWidth(0);
		profilesComboBox_profileStyle.setX(0);
		profilesComboBox_profileStyle.setY(0);
		// The style is registered on the main model only. The header models have no style of their
		// own.
		profilesComboBoxStyleModel.addStyle(profilesComboBox_profileStyle);
		com.obviro.common.widget.components.explorer.IOWExplorerNode profilesComboBox1profilesComboBoxStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		profilesComboBox1profilesComboBoxStyleRootItem.setText("Sample UDDI Registry");
		profilesComboBox1profilesComboBoxStyleRootItem.setName("");
		// Must match the style name set above, "profileStyle", or this node will not use the
		// style.
		profilesComboBox1profilesComboBoxStyleRootItem.setStyleID("profileStyle");
		profilesComboBox1profilesComboBoxStyleRootItem.setValue("");
		// The root takes a container that wraps the node, not the bare node.
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer profilesComboBox1profilesComboBoxStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(profilesComboBox1profilesComboBoxStyleRootItem);
		profilesComboBoxStyleRoot.add(profilesComboBox1profilesComboBoxStyleRootItemContainer);
	}
	/**
	 * Builds the service list models the same way as the profiles combo box, with style
	 * "serviceStyle" and one node using it. The differences are the font, the text colour, a fixed
	 * LEFT/RIGHT alignment and a "gif" image type.
	 */
	private void __evbelixServiceListInit()
	{
		evbelixServiceListStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();
		// 1 = column header model, 2 = row header model
		evbelixServiceListColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);
		evbelixServiceListRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);
		evbelixServiceListStyleRoot = evbelixServiceListStyleModel.getRoot();
		evbelixServiceListColHeaderStyleRoot = evbelixServiceListColHeaderStyleModel.getRoot();
		evbelixServiceListRowHeaderStyleRoot = evbelixServiceListRowHeaderStyleModel.getRoot();
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo evbelixServiceList_serviceStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();
		evbelixServiceList_serviceStyle.setDNDData(null);
		evbelixServiceList_serviceStyle.setOWBorder(null);
		evbelixServiceList_serviceStyle.setAccelerator(null);
		evbelixServiceList_serviceStyle.setActionCommand("");
		evbelixServiceList_serviceStyle.setBackground(new java.awt.Color(230,238,238));
		evbelixServiceList_serviceStyle.setComponentAttribState(null);

		com.obviro.common.widget.components.OWConstraintsInfo evbelixServiceList_serviceStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();
		evbelixServiceList_serviceStyle.setConstraints(evbelixServiceList_serviceStyleconstraints);

		evbelixServiceList_serviceStyle.setDisabledIcon(null);
		evbelixServiceList_serviceStyle.setDisabledSelectedIcon(null);
		evbelixServiceList_serviceStyle.setEditable(false);
		evbelixServiceList_serviceStyle.setEnabled(true);
		evbelixServiceList_serviceStyle.setFont(new java.awt.Font("Dialog.plain",java.awt.Font.PLAIN,12));
		evbelixServiceList_serviceStyle.setForeground(new java.awt.Color(102,102,0));
		evbelixServiceList_serviceStyle.setGroupId(0);
		evbelixServiceList_serviceStyle.setHeight(0);
		evbelixServiceList_serviceStyle.setHelpID("");
		// LEFT and RIGHT ignore component orientation, unlike LEADING and TRAILING in the profiles
		// style.
		evbelixServiceList_serviceStyle.setHorizontalAlignment(javax.swing.JLabel.LEFT);
		evbelixServiceList_serviceStyle.setHorizontalTextPosition(javax.swing.JLabel.RIGHT);

		com.obviro.common.widget.components.OWImageInfo evbelixServiceList_serviceStyleicon = new com.obviro.common.widget.components.OWImageInfo();
		evbelixServiceList_serviceStyleicon.setEmpty(false);
		evbelixServiceList_serviceStyleicon.setImageType("gif");
		evbelixServiceList_serviceStyleicon.setPath("com.obviro.common.images.icongear");
		evbelixServiceList_serviceStyleicon.setPathType(0);
		evbelixServiceList_serviceStyle.setIcon(evbelixServiceList_serviceStyleicon);

		evbelixServiceList_serviceStyle.setMenuWidget(0);
		evbelixServiceList_serviceStyle.setMessageID("");
		evbelixServiceList_serviceStyle.setMnemonic(0);
		// This name is the key the node's setStyleID refers to. Keep the two in step.
		evbelixServiceList_serviceStyle.setName("serviceStyle");
		evbelixServiceList_serviceStyle.setOnAction("");
		evbelixServiceList_serviceStyle.setOnDragOff(null);
		evbelixServiceList_serviceStyle.setOnDropOn(null);
		// The handler is named by a string, so a renamed handler method goes unnoticed at compile
		// time.
		evbelixServiceList_serviceStyle.setOnMouseClick("evbelixServiceSelectedTrigger");
		evbelixServiceList_serviceStyle.setOnMouseDoubleClick("");
		evbelixServiceList_serviceStyle.setOnMousePopup("");
		evbelixServiceList_serviceStyle.setOnNodeCollapsed(null);
		evbelixServiceList_serviceStyle.setOnNodeExpanded(null);
		evbelixServiceList_serviceStyle.setOnNodeWillCollapse(null);
		evbelixServiceList_serviceStyle.setOnNodeWillExpand(null);
		evbelixServiceList_serviceStyle.setOpaque(true);
		evbelixServiceList_serviceStyle.setPressedIcon(null);
		evbelixServiceList_serviceStyle.setReserved1Tag("");
		evbelixServiceList_serviceStyle.setReserved2Tag("");
		evbelixServiceList_serviceStyle.setRolloverEnabled(false);
		evbelixServiceList_serviceStyle.setRolloverIcon(null);
		evbelixServiceList_serviceStyle.setRolloverSelectedIcon(null);
		evbelixServiceList_serviceStyle.setSelected(false);
		evbelixServiceList_serviceStyle.setSelectedIcon(null);
		evbelixServiceList_serviceStyle.setSort(0);
		evbelixServiceList_serviceStyle.setSourceKey(null);
		evbelixServiceList_serviceStyle.setSubThemeID("");
		evbelixServiceList_serviceStyle.setTableWidget(0);
		evbelixServiceList_serviceStyle.setTag("");
		evbelixServiceList_serviceStyle.setTargetKeys(null);
		evbelixServiceList_serviceStyle.setText("");
		evbelixServiceList_serviceStyle.setThemeCompID("");
		evbelixServiceList_serviceStyle.setThemeID("");
		evbelixServiceList_serviceStyle.setToolTipText("");
		evbelixServiceList_serviceStyle.setToolbarWidget(1);
		evbelixServiceList_serviceStyle.setVerticalAlignment(javax.swing.JLabel.CENTER);
		evbelixServiceList_serviceStyle.setVerticalTextPosition(javax.swing.JLabel.CENTER);
		evbelixServiceList_serviceStyle.setVisible(true);
		evbelixServiceList_serviceStyle.setWidth(0);
		evbelixServiceList_serviceStyle.setX(0);
		evbelixServiceList_serviceStyle.setY(0);
		evbelixServiceListStyleModel.addStyle(evbelixServiceList_serviceStyle);
		com.obviro.common.widget.components.explorer.IOWExplorerNode evbelixServiceList1owareServiceListStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		evbelixServiceList1owareServiceListStyleRootItem.setText("Sample Service ID");
		evbelixServiceList1owareServiceListStyleRootItem.setName("");
		// Must equal "serviceStyle", the name set on the style above.
		evbelixServiceList1owareServiceListStyleRootItem.setStyleID("serviceStyle");
		evbelixServiceList1owareServiceListStyleRootItem.setValue("");
		// As with the profiles node, the container that wraps the node is what gets added to the
		// root.
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer evbelixServiceList1owareServiceListStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(evbelixServiceList1owareServiceListStyleRootItem);
		evbelixServiceListStyleRoot.add(evbelixServiceList1owareServiceListStyleRootItemContainer);
	}
}
