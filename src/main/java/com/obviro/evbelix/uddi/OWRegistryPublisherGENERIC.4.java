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
 * Abstract panel that builds the explorer models behind two combo boxes: the bind URL type list
 * and the tModel selector. Each combo box has a main model plus column- and row-header table
 * models, and each model's root is kept in a field.
 */
public abstract class OWRegistryPublisherGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm {
	// Combo Box Explorer Models and Style Roots
	protected OWExplorerModel bindURLTypeComboBoxStyleModel = null;
	protected OWExplorerTableModel bindURLTypeComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel bindURLTypeComboBoxRowHeaderStyleModel = null;
	/**
	 * All roots stay null until the matching private init method runs, and only those methods
	 * assign them. Subclasses can read the protected fields but must not use them before init.
	 */
	protected IOWExplorerNodeContainer bindURLTypeComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer bindURLTypeComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer bindURLTypeComboBoxRowHeaderStyleRoot = null;
	protected OWExplorerModel selectBindTMComboBoxStyleModel = null;
	protected OWExplorerTableModel selectBindTMComboBoxColHeaderStyleModel = null;
	protected OWExplorerTableModel selectBindTMComboBoxRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer selectBindTMComboBoxStyleRoot = null;
	protected IOWExplorerNodeContainer selectBindTMComboBoxColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer selectBindTMComboBoxRowHeaderStyleRoot = null;
	
	/**
	 * Builds the URL-type models, registers one shared style and adds seven fixed entries under
	 * the root.
	 */
	private void __bindURLTypeComboBoxInit() {
		bindURLTypeComboBoxStyleModel = new OWExplorerModel();
		// The header models are built with the arguments 1 and 2, the same pair the tModel combo
		// box uses. Keep both methods consistent if either changes.
		bindURLTypeComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
		bindURLTypeComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
		// Roots are read only after their models exist, so each field holds the root of the model
		// created just above.
		bindURLTypeComboBoxStyleRoot = bindURLTypeComboBoxStyleModel.getRoot();
		bindURLTypeComboBoxColHeaderStyleRoot = bindURLTypeComboBoxColHeaderStyleModel.getRoot();
		bindURLTypeComboBoxRowHeaderStyleRoot = bindURLTypeComboBoxRowHeaderStyleModel.getRoot();
		// start style
		OWExplorerStyleInfo bindURLTypeComboBox_bindURLTypeStyle = new OWExplorerStyleInfo();
		bindURLTypeComboBox_bindURLTypeStyle.setDNDData(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOWBorder(null);
		bindURLTypeComboBox_bindURLTypeStyle.setAccelerator(null);
		bindURLTypeComboBox_bindURLTypeStyle.setActionCommand("");
		// RGB 255,255,255 is a white background and 0,0,0 below is black text. The tModel style
		// uses the same pair.
		bindURLTypeComboBox_bindURLTypeStyle.setBackground(new java.awt.Color(255,255,255));
		bindURLTypeComboBox_bindURLTypeStyle.setComponentAttribState(null);
		// A fresh constraints object per style keeps the two styles from sharing one instance.
		OWConstraintsInfo bindURLTypeComboBox_bindURLTypeStyleconstraints = new OWConstraintsInfo();
		bindURLTypeComboBox_bindURLTypeStyle.setConstraints(bindURLTypeComboBox_bindURLTypeStyleconstraints);
		bindURLTypeComboBox_bindURLTypeStyle.setDisabledIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setDisabledSelectedIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setEditable(false);
		bindURLTypeComboBox_bindURLTypeStyle.setEnabled(true);
		// Style 0 is the plain AWT font style, at 12 points.
		bindURLTypeComboBox_bindURLTypeStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		bindURLTypeComboBox_bindURLTypeStyle.setForeground(new java.awt.Color(0,0,0));
		bindURLTypeComboBox_bindURLTypeStyle.setGroupId(0);
		bindURLTypeComboBox_bindURLTypeStyle.setHeight(0);
		bindURLTypeComboBox_bindURLTypeStyle.setHelpID("");
		bindURLTypeComboBox_bindURLTypeStyle.setHorizontalAlignment(2);
		bindURLTypeComboBox_bindURLTypeStyle.setHorizontalTextPosition(2);
		bindURLTypeComboBox_bindURLTypeStyle.setIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setMenuWidget(0);
		bindURLTypeComboBox_bindURLTypeStyle.setMessageID("");
		bindURLTypeComboBox_bindURLTypeStyle.setMnemonic(0);
		// This name is the key the nodes below pass to setStyleID. Renaming it means renaming all
		// seven references too.
		bindURLTypeComboBox_bindURLTypeStyle.setName("bindURLTypeStyle");
		bindURLTypeComboBox_bindURLTypeStyle.setOnAction("");
		bindURLTypeComboBox_bindURLTypeStyle.setOnDragOff(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnDropOn(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnMouseClick("");
		bindURLTypeComboBox_bindURLTypeStyle.setOnMouseDoubleClick("");
		bindURLTypeComboBox_bindURLTypeStyle.setOnMousePopup("");
		bindURLTypeComboBox_bindURLTypeStyle.setOnNodeCollapsed(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnNodeExpanded(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnNodeWillCollapse(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOnNodeWillExpand(null);
		bindURLTypeComboBox_bindURLTypeStyle.setOpaque(true);
		bindURLTypeComboBox_bindURLTypeStyle.setPressedIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setReserved1Tag("");
		bindURLTypeComboBox_bindURLTypeStyle.setReserved2Tag("");
		bindURLTypeComboBox_bindURLTypeStyle.setRolloverEnabled(false);
		bindURLTypeComboBox_bindURLTypeStyle.setRolloverIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setRolloverSelectedIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setSelected(false);
		bindURLTypeComboBox_bindURLTypeStyle.setSelectedIcon(null);
		bindURLTypeComboBox_bindURLTypeStyle.setSort(0);
		bindURLTypeComboBox_bindURLTypeStyle.setSourceKey(null);
		bindURLTypeComboBox_bindURLTypeStyle.setSubThemeID("");
		bindURLTypeComboBox_bindURLTypeStyle.setTableWidget(0);
		bindURLTypeComboBox_bindURLTypeStyle.setTag("");
		bindURLTypeComboBox_bindURLTypeStyle.setTargetKeys(null);
		bindURLTypeComboBox_bindURLTypeStyle.setText("");
		bindURLTypeComboBox_bindURLTypeStyle.setThemeCompID("");
		bindURLTypeComboBox_bindURLTypeStyle.setThemeID("");
		bindURLTypeComboBox_bindURLTypeStyle.setToolTipText("");
		bindURLTypeComboBox_bindURLTypeStyle.setToolbarWidget(1);
		bindURLTypeComboBox_bindURLTypeStyle.setVerticalAlignment(0);
		bindURLTypeComboBox_bindURLTypeStyle.setVerticalTextPosition(0);
		bindURLTypeComboBox_bindURLTypeStyle.setVisible(true);
		bindURLTypeComboBox_bindURLTypeStyle.setWidth(0);
		bindURLTypeComboBox_bindURLTypeStyle.setX(0);
		bindURLTypeComboBox_bindURLTypeStyle.setY(0);
		// The style is registered with the model before any node that names it is attached to the
		// root.
		bindURLTypeComboBoxStyleModel.addStyle(bindURLTypeComboBox_bindURLTypeStyle);
		// start http Node
		IOWExplorerNode bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		// Text, name and value are the same word for every entry. A change to one entry should
		// keep the three in step unless label and value are meant to differ.
		bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem.setText("http");
		bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem.setName("http");
		// Must equal the name set on the style above, "bindURLTypeStyle".
		bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem.setValue("http");
		IOWExplorerNodeContainer bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_httpbindURLTypeComboBoxStyleRootItemContainer);
		// start https Node
		IOWExplorerNode bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem.setText("https");
		bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem.setName("https");
		bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem.setValue("https");
		IOWExplorerNodeContainer bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_httpsbindURLTypeComboBoxStyleRootItemContainer);
		// start mailto Node
		IOWExplorerNode bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem.setText("mailto");
		bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem.setName("mailto");
		bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem.setValue("mailto");
		IOWExplorerNodeContainer bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_mailtobindURLTypeComboBoxStyleRootItemContainer);
		// start phone Node
		IOWExplorerNode bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem.setText("phone");
		bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem.setName("phone");
		bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem.setValue("phone");
		IOWExplorerNodeContainer bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_phonebindURLTypeComboBoxStyleRootItemContainer);
		// start fax Node
		IOWExplorerNode bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem.setText("fax");
		bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem.setName("fax");
		bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem.setValue("fax");
		IOWExplorerNodeContainer bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_faxbindURLTypeComboBoxStyleRootItemContainer);
		// start ftp Node
		IOWExplorerNode bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem.setText("ftp");
		bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem.setName("ftp");
		bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem.setValue("ftp");
		IOWExplorerNodeContainer bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItem);
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_ftpbindURLTypeComboBoxStyleRootItemContainer);
		// start other Node
		IOWExplorerNode bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem = new OWExplorerNode();
		bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem.setText("other");
		bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem.setName("other");
		bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem.setStyleID("bindURLTypeStyle");
		bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem.setValue("other");
		IOWExplorerNodeContainer bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItemContainer = new OWExplorerNodeContainer(bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItem);
		
		// Seventh and last entry. The list holds http, https, mailto, phone, fax, ftp and other,
		// added in that order.
		bindURLTypeComboBoxStyleRoot.add(bindURLTypeComboBox_otherbindURLTypeComboBoxStyleRootItemContainer);
	}


	/**
	 * Builds the tModel combo box models and registers its single style, "tMStyle". Unlike the
	 * URL-type method, it adds no nodes, so the root is empty when this method returns.
	 */
	private void __selectBindTMComboBoxInit() {
		selectBindTMComboBoxStyleModel = new OWExplorerModel();
		selectBindTMComboBoxColHeaderStyleModel = new OWExplorerTableModel(1);
		selectBindTMComboBoxRowHeaderStyleModel = new OWExplorerTableModel(2);
		selectBindTMComboBoxStyleRoot = selectBindTMComboBoxStyleModel.getRoot();
		selectBindTMComboBoxColHeaderStyleRoot = selectBindTMComboBoxColHeaderStyleModel.getRoot();
		selectBindTMComboBoxRowHeaderStyleRoot = selectBindTMComboBoxRowHeaderStyleModel.getRoot();
		// start tMStyle
		OWExplorerStyleInfo selectBindTMComboBox_tMStyle = new OWExplorerStyleInfo();
		selectBindTMComboBox_tMStyle.setDNDData(null);
		selectBindTMComboBox_tMStyle.setOWBorder(null);
		selectBindTMComboBox_tMStyle.setAccelerator(null);
		selectBindTMComboBox_tMStyle.setActionCommand("");
		selectBindTMComboBox_tMStyle.setBackground(new java.awt.Color(255,255,255));
		selectBindTMComboBox_tMStyle.setComponentAttribState(null);
		OWConstraintsInfo selectBindTMComboBox_tMStyleconstraints = new OWConstraintsInfo();
		
		selectBindTMComboBox_tMStyle.setConstraints(selectBindTMComboBox_tMStyleconstraints);
		selectBindTMComboBox_tMStyle.setDisabledIcon(null);
		selectBindTMComboBox_tMStyle.setDisabledSelectedIcon(null);
		selectBindTMComboBox_tMStyle.setEditable(false);
		selectBindTMComboBox_tMStyle.setEnabled(true);
		selectBindTMComboBox_tMStyle.setFont(new java.awt.Font("Dialog.plain", 0, 12));
		selectBindTMComboBox_tMStyle.setForeground(new java.awt.Color(0,0,0));
		selectBindTMComboBox_tMStyle.setGroupId(0);
		selectBindTMComboBox_tMStyle.setHeight(0);
		selectBindTMComboBox_tMStyle.setHelpID("");
		// These alignment values differ from the 2 and 2 used by the URL-type style. The two
		// styles are not copies of each other, so edits to one do not carry over.
		selectBindTMComboBox_tMStyle.setHorizontalAlignment(10);
		selectBindTMComboBox_tMStyle.setHorizontalTextPosition(11);
		// Only this style carries an icon. The image is named by a dotted resource path with path
		// type 0, and setEmpty(false) marks the info as holding an image.
		OWImageInfo selectBindTMComboBox_tMStyleicon = new OWImageInfo();
		selectBindTMComboBox_tMStyleicon.setEmpty(false);
		selectBindTMComboBox_tMStyleicon.setImageType("");
		selectBindTMComboBox_tMStyleicon.setPath("com.obviro.common.images.ws_tmodel16");
		selectBindTMComboBox_tMStyleicon.setPathType(0);
		selectBindTMComboBox_tMStyle.setIcon(selectBindTMComboBox_tMStyleicon);
		selectBindTMComboBox_tMStyle.setMenuWidget(0);
		selectBindTMComboBox_tMStyle.setMessageID("");
		selectBindTMComboBox_tMStyle.setMnemonic(0);
		selectBindTMComboBox_tMStyle.setName("tMStyle");
		selectBindTMComboBox_tMStyle.setOnAction("");
		selectBindTMComboBox_tMStyle.setOnDragOff(null);
		selectBindTMComboBox_tMStyle.setOnDropOn(null);
		selectBindTMComboBox_tMStyle.setOnMouseClick("");
		selectBindTMComboBox_tMStyle.setOnMouseDoubleClick("");
		selectBindTMComboBox_tMStyle.setOnMousePopup("");
		selectBindTMComboBox_tMStyle.setOnNodeCollapsed(null);
		selectBindTMComboBox_tMStyle.setOnNodeExpanded(null);
		selectBindTMComboBox_tMStyle.setOnNodeWillCollapse(null);
		selectBindTMComboBox_tMStyle.setOnNodeWillExpand(null);
		selectBindTMComboBox_tMStyle.setOpaque(true);
		selectBindTMComboBox_tMStyle.setPressedIcon(null);
		selectBindTMComboBox_tMStyle.setReserved1Tag("");
		selectBindTMComboBox_tMStyle.setReserved2Tag("");
		selectBindTMComboBox_tMStyle.setRolloverEnabled(false);
		selectBindTMComboBox_tMStyle.setRolloverIcon(null);
		selectBindTMComboBox_tMStyle.setRolloverSelectedIcon(null);
		selectBindTMComboBox_tMStyle.setSelected(false);
		selectBindTMComboBox_tMStyle.setSelectedIcon(null);
		selectBindTMComboBox_tMStyle.setSort(0);
		selectBindTMComboBox_tMStyle.setSourceKey(null);
		selectBindTMComboBox_tMStyle.setSubThemeID("");
		selectBindTMComboBox_tMStyle.setTableWidget(0);
		selectBindTMComboBox_tMStyle.setTag("");
		selectBindTMComboBox_tMStyle.setTargetKeys(null);
		selectBindTMComboBox_tMStyle.setText("");
		selectBindTMComboBox_tMStyle.setThemeCompID("");
		selectBindTMComboBox_tMStyle.setThemeID("");
		selectBindTMComboBox_tMStyle.setToolTipText("");
		selectBindTMComboBox_tMStyle.setToolbarWidget(1);
		selectBindTMComboBox_tMStyle.setVerticalAlignment(0);
		selectBindTMComboBox_tMStyle.setVerticalTextPosition(0);
		selectBindTMComboBox_tMStyle.setVisible(true);
		selectBindTMComboBox_tMStyle.setWidth(0);
		selectBindTMComboBox_tMStyle.setX(0);
		selectBindTMComboBox_tMStyle.setY(0);
		// Registering the style does not create entries. Any node that refers to "tMStyle" has to
		// be attached to selectBindTMComboBoxStyleRoot for the list to show anything.
		selectBindTMComboBoxStyleModel.addStyle(selectBindTMComboBox_tMStyle);
	}

}
