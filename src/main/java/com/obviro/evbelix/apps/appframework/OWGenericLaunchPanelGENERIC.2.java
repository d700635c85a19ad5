package com.obviro.evbelix.apps.appframework;

/**
 * An abstract panel. In this file it builds the data for the main toolbar: one style model that
 * holds every item style, two table models, and the nodes placed under the style model's root.
 */
abstract public class OWGenericLaunchPanelGENERIC extends com.obviro.common.widget.components.OWFCParentPanel implements com.obviro.runtime.IOWEventListener, com.obviro.runtime.IOWFormUserMethods, com.obviro.runtime.IOWRuntimeForm {

//main toolbar defs

	protected com.obviro.common.widget.components.explorer.OWExplorerModel mainToolbarStyleModel = null;
	/**
	 * Like the other toolbar fields, this stays null until __mainToolbarInit assigns it, so
	 * anything reading it earlier must allow for null.
	 */
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel mainToolbarColHeaderStyleModel = null;
	protected com.obviro.common.widget.components.explorer.OWExplorerTableModel mainToolbarRowHeaderStyleModel = null;
	/**
	 * These root fields cache the roots of the three models. If a model field is ever replaced,
	 * refresh its root field as well, or the root field keeps referring to the old model's root.
	 */
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbarStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbarColHeaderStyleRoot = null;
	protected com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbarRowHeaderStyleRoot = null;


	// Builds the main toolbar: its style models, the style of each item and the nodes that place them.
	private void __mainToolbarInit()  {

//embedded data section:
		this.mainToolbarStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerModel();


		// A new model is built on every call. Running this method again replaces the toolbar data
		// held in these fields; it does not add to the old models.
		this.mainToolbarColHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(1);


		this.mainToolbarRowHeaderStyleModel = new com.obviro.common.widget.components.explorer.OWExplorerTableModel(2);


		// Each root is read only after its model has been built. Nodes added later go under
		// mainToolbarStyleRoot, so this field must belong to the same model instance held in
		// mainToolbarStyleModel.
		this.mainToolbarStyleRoot = mainToolbarStyleModel.getRoot();


		// Only mainToolbarStyleRoot receives nodes in this method. This root and the row header
		// root are left as their models created them.
		this.mainToolbarColHeaderStyleRoot = mainToolbarColHeaderStyleModel.getRoot();


		this.mainToolbarRowHeaderStyleRoot = mainToolbarRowHeaderStyleModel.getRoot();


		/* ----- style: editFormMdiStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_editFormMdiStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		// Every style block in this method sets the same long list of properties in the same
		// order. The blocks differ only in name, icon path, action handler and tooltip, and for
		// the separator in the widget value and the missing icon. Comparing a block against this
		// one shows what that item changes.
		mainToolbar_editFormMdiStyle.setDNDData(null);
		mainToolbar_editFormMdiStyle.setOWBorder(null);
		mainToolbar_editFormMdiStyle.setAccelerator(null);
		mainToolbar_editFormMdiStyle.setActionCommand("");
		// RGB 204, 204, 204 on the 0 to 255 scale is a light grey, 0xCC in each channel. Every
		// style in this model repeats the same background, so a change meant for the whole toolbar
		// must be made in every block.
		mainToolbar_editFormMdiStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_editFormMdiStyle.setComponentAttribState(null);
		// Each style gets its own new OWConstraintsInfo with no setters applied. Editing one
		// style's constraints object never touches another style's.
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_editFormMdiStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		// The constraints object is attached in its freshly built state. Any constraint value this
		// style needs must be set on it.
		mainToolbar_editFormMdiStyle.setConstraints(mainToolbar_editFormMdiStyleconstraints);


		mainToolbar_editFormMdiStyle.setDisabledIcon(null);

		mainToolbar_editFormMdiStyle.setDisabledSelectedIcon(null);

		// Every style here is non-editable, enabled and visible. Nothing in this method changes
		// those states after the style is built.
		mainToolbar_editFormMdiStyle.setEditable(false);
		mainToolbar_editFormMdiStyle.setEnabled(true);
		// "Dialog.bold" names the bold face of the Dialog logical font, and the style argument
		// asks for bold too; size is 12 points. java.awt.Font and Color objects are immutable, so
		// building a fresh one per style changes nothing but memory use.
		mainToolbar_editFormMdiStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		// Black, 0 in all three channels. Every style here uses the same foreground.
		mainToolbar_editFormMdiStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_editFormMdiStyle.setHeight(0);
		mainToolbar_editFormMdiStyle.setHelpID(null);
		mainToolbar_editFormMdiStyle.setHorizontalAlignment(0);
		mainToolbar_editFormMdiStyle.setHorizontalTextPosition(11);
		// Icon info is built per style and never shared, even where two styles name the same image
		// path. Changing one OWImageInfo therefore affects only this style.
		com.obviro.common.widget.components.OWImageInfo mainToolbar_editFormMdiStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_editFormMdiStyleicon.setEmpty(false);
		mainToolbar_editFormMdiStyleicon.setImageType("gif");
		// The path is a dotted name, not a slash-separated path. Every icon in this method uses
		// this dotted form with path type 0.
		mainToolbar_editFormMdiStyleicon.setPath("com.obviro.common.images.af_editform_mdi");
		mainToolbar_editFormMdiStyleicon.setPathType(0);


		mainToolbar_editFormMdiStyle.setIcon(mainToolbar_editFormMdiStyleicon);


		mainToolbar_editFormMdiStyle.setMenuWidget(0);
		mainToolbar_editFormMdiStyle.setMessageID(null);
		mainToolbar_editFormMdiStyle.setMnemonic(0);
		// This name is how the style is found within the model. Keep it distinct from every other
		// style name in this method.
		mainToolbar_editFormMdiStyle.setName("editFormMdiStyle");
		mainToolbar_editFormMdiStyle.setOnAction("");
		mainToolbar_editFormMdiStyle.setOnDragOff(null);
		mainToolbar_editFormMdiStyle.setOnDropOn(null);
		mainToolbar_editFormMdiStyle.setOnMouseClick("");
		mainToolbar_editFormMdiStyle.setOnMouseDoubleClick("");
		mainToolbar_editFormMdiStyle.setOnMousePopup("");
		mainToolbar_editFormMdiStyle.setOnNodeCollapsed(null);
		mainToolbar_editFormMdiStyle.setOnNodeExpanded(null);
		mainToolbar_editFormMdiStyle.setOnNodeWillCollapse(null);
		mainToolbar_editFormMdiStyle.setOnNodeWillExpand(null);
		mainToolbar_editFormMdiStyle.setOpaque(true);

		mainToolbar_editFormMdiStyle.setPressedIcon(null);

		mainToolbar_editFormMdiStyle.setReserved1Tag(null);

		mainToolbar_editFormMdiStyle.setReserved2Tag(null);

		// Rollover stays off in every style, and no rollover icon is supplied to go with it.
		mainToolbar_editFormMdiStyle.setRolloverEnabled(false);

		mainToolbar_editFormMdiStyle.setRolloverIcon(null);

		mainToolbar_editFormMdiStyle.setRolloverSelectedIcon(null);

		mainToolbar_editFormMdiStyle.setSelected(false);

		mainToolbar_editFormMdiStyle.setSelectedIcon(null);

		mainToolbar_editFormMdiStyle.setSort(0);
		mainToolbar_editFormMdiStyle.setSourceKey(null);
		mainToolbar_editFormMdiStyle.setSubThemeID(null);
		mainToolbar_editFormMdiStyle.setTableWidget(0);
		mainToolbar_editFormMdiStyle.setTag(null);
		mainToolbar_editFormMdiStyle.setTargetKeys(null);
		// The style's text is empty, so the tooltip on the line that follows is the only label
		// this style supplies for its item.
		mainToolbar_editFormMdiStyle.setText("");
		mainToolbar_editFormMdiStyle.setThemeCompID(null);
		mainToolbar_editFormMdiStyle.setThemeID(null);
		// Tooltips are the only text shown per style in this model. The tooltip differs between
		// the MDI and non-MDI edit styles even though their other settings match.
		mainToolbar_editFormMdiStyle.setToolTipText("Edit Form (MDI)");
		mainToolbar_editFormMdiStyle.setToolbarWidget(1);
		mainToolbar_editFormMdiStyle.setVerticalAlignment(0);
		mainToolbar_editFormMdiStyle.setVerticalTextPosition(0);
		mainToolbar_editFormMdiStyle.setVisible(true);
		mainToolbar_editFormMdiStyle.setWidth(0);
		mainToolbar_editFormMdiStyle.setX(0);
		mainToolbar_editFormMdiStyle.setY(0);


		// Registers the finished style with the toolbar style model. Every setter above runs
		// before this call, and the nodes that refer to the style by name are created only after
		// all styles have been added.
		mainToolbarStyleModel.addStyle(mainToolbar_editFormMdiStyle);


		/* ----- style: launchFormMdiStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_launchFormMdiStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_launchFormMdiStyle.setDNDData(null);
		mainToolbar_launchFormMdiStyle.setOWBorder(null);
		mainToolbar_launchFormMdiStyle.setAccelerator(null);
		mainToolbar_launchFormMdiStyle.setActionCommand("");
		mainToolbar_launchFormMdiStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_launchFormMdiStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_launchFormMdiStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_launchFormMdiStyle.setConstraints(mainToolbar_launchFormMdiStyleconstraints);


		mainToolbar_launchFormMdiStyle.setDisabledIcon(null);

		mainToolbar_launchFormMdiStyle.setDisabledSelectedIcon(null);

		mainToolbar_launchFormMdiStyle.setEditable(false);
		mainToolbar_launchFormMdiStyle.setEnabled(true);
		mainToolbar_launchFormMdiStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_launchFormMdiStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_launchFormMdiStyle.setHeight(0);
		mainToolbar_launchFormMdiStyle.setHelpID(null);
		mainToolbar_launchFormMdiStyle.setHorizontalAlignment(0);
		mainToolbar_launchFormMdiStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_launchFormMdiStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_launchFormMdiStyleicon.setEmpty(false);
		mainToolbar_launchFormMdiStyleicon.setImageType("gif");
		mainToolbar_launchFormMdiStyleicon.setPath("com.obviro.common.images.af_launchform_mdi");
		mainToolbar_launchFormMdiStyleicon.setPathType(0);


		mainToolbar_launchFormMdiStyle.setIcon(mainToolbar_launchFormMdiStyleicon);


		mainToolbar_launchFormMdiStyle.setMenuWidget(0);
		mainToolbar_launchFormMdiStyle.setMessageID(null);
		mainToolbar_launchFormMdiStyle.setMnemonic(0);
		// Style names must stay distinct within the model. This one differs from editFormMdiStyle
		// only in name, icon path and tooltip.
		mainToolbar_launchFormMdiStyle.setName("launchFormMdiStyle");
		mainToolbar_launchFormMdiStyle.setOnAction("");
		mainToolbar_launchFormMdiStyle.setOnDragOff(null);
		mainToolbar_launchFormMdiStyle.setOnDropOn(null);
		mainToolbar_launchFormMdiStyle.setOnMouseClick("");
		mainToolbar_launchFormMdiStyle.setOnMouseDoubleClick("");
		mainToolbar_launchFormMdiStyle.setOnMousePopup("");
		mainToolbar_launchFormMdiStyle.setOnNodeCollapsed(null);
		mainToolbar_launchFormMdiStyle.setOnNodeExpanded(null);
		mainToolbar_launchFormMdiStyle.setOnNodeWillCollapse(null);
		mainToolbar_launchFormMdiStyle.setOnNodeWillExpand(null);
		mainToolbar_launchFormMdiStyle.setOpaque(true);

		mainToolbar_launchFormMdiStyle.setPressedIcon(null);

		mainToolbar_launchFormMdiStyle.setReserved1Tag(null);

		mainToolbar_launchFormMdiStyle.setReserved2Tag(null);

		mainToolbar_launchFormMdiStyle.setRolloverEnabled(false);

		mainToolbar_launchFormMdiStyle.setRolloverIcon(null);

		mainToolbar_launchFormMdiStyle.setRolloverSelectedIcon(null);

		mainToolbar_launchFormMdiStyle.setSelected(false);

		mainToolbar_launchFormMdiStyle.setSelectedIcon(null);

		mainToolbar_launchFormMdiStyle.setSort(0);
		mainToolbar_launchFormMdiStyle.setSourceKey(null);
		mainToolbar_launchFormMdiStyle.setSubThemeID(null);
		mainToolbar_launchFormMdiStyle.setTableWidget(0);
		mainToolbar_launchFormMdiStyle.setTag(null);
		mainToolbar_launchFormMdiStyle.setTargetKeys(null);
		mainToolbar_launchFormMdiStyle.setText("");
		mainToolbar_launchFormMdiStyle.setThemeCompID(null);
		mainToolbar_launchFormMdiStyle.setThemeID(null);
		mainToolbar_launchFormMdiStyle.setToolTipText("Launch Form (MDI)");
		mainToolbar_launchFormMdiStyle.setToolbarWidget(1);
		mainToolbar_launchFormMdiStyle.setVerticalAlignment(0);
		mainToolbar_launchFormMdiStyle.setVerticalTextPosition(0);
		mainToolbar_launchFormMdiStyle.setVisible(true);
		mainToolbar_launchFormMdiStyle.setWidth(0);
		mainToolbar_launchFormMdiStyle.setX(0);
		mainToolbar_launchFormMdiStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_launchFormMdiStyle);


		/* ----- style: editFormStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_editFormStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_editFormStyle.setDNDData(null);
		mainToolbar_editFormStyle.setOWBorder(null);
		mainToolbar_editFormStyle.setAccelerator(null);
		mainToolbar_editFormStyle.setActionCommand("");
		mainToolbar_editFormStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_editFormStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_editFormStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_editFormStyle.setConstraints(mainToolbar_editFormStyleconstraints);


		mainToolbar_editFormStyle.setDisabledIcon(null);

		mainToolbar_editFormStyle.setDisabledSelectedIcon(null);

		mainToolbar_editFormStyle.setEditable(false);
		mainToolbar_editFormStyle.setEnabled(true);
		mainToolbar_editFormStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_editFormStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_editFormStyle.setHeight(0);
		mainToolbar_editFormStyle.setHelpID(null);
		mainToolbar_editFormStyle.setHorizontalAlignment(0);
		mainToolbar_editFormStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_editFormStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_editFormStyleicon.setEmpty(false);
		mainToolbar_editFormStyleicon.setImageType("gif");
		mainToolbar_editFormStyleicon.setPath("com.obviro.common.images.af_editform");
		mainToolbar_editFormStyleicon.setPathType(0);


		mainToolbar_editFormStyle.setIcon(mainToolbar_editFormStyleicon);


		mainToolbar_editFormStyle.setMenuWidget(0);
		mainToolbar_editFormStyle.setMessageID(null);
		mainToolbar_editFormStyle.setMnemonic(0);
		// Style name must stay distinct within the model. Apart from its name, this block matches
		// editFormMdiStyle except for the icon path and the tooltip.
		mainToolbar_editFormStyle.setName("editFormStyle");
		mainToolbar_editFormStyle.setOnAction("");
		mainToolbar_editFormStyle.setOnDragOff(null);
		mainToolbar_editFormStyle.setOnDropOn(null);
		mainToolbar_editFormStyle.setOnMouseClick("");
		mainToolbar_editFormStyle.setOnMouseDoubleClick("");
		mainToolbar_editFormStyle.setOnMousePopup("");
		mainToolbar_editFormStyle.setOnNodeCollapsed(null);
		mainToolbar_editFormStyle.setOnNodeExpanded(null);
		mainToolbar_editFormStyle.setOnNodeWillCollapse(null);
		mainToolbar_editFormStyle.setOnNodeWillExpand(null);
		mainToolbar_editFormStyle.setOpaque(true);

		mainToolbar_editFormStyle.setPressedIcon(null);

		mainToolbar_editFormStyle.setReserved1Tag(null);

		mainToolbar_editFormStyle.setReserved2Tag(null);

		mainToolbar_editFormStyle.setRolloverEnabled(false);

		mainToolbar_editFormStyle.setRolloverIcon(null);

		mainToolbar_editFormStyle.setRolloverSelectedIcon(null);

		mainToolbar_editFormStyle.setSelected(false);

		mainToolbar_editFormStyle.setSelectedIcon(null);

		mainToolbar_editFormStyle.setSort(0);
		mainToolbar_editFormStyle.setSourceKey(null);
		mainToolbar_editFormStyle.setSubThemeID(null);
		mainToolbar_editFormStyle.setTableWidget(0);
		mainToolbar_editFormStyle.setTag(null);
		mainToolbar_editFormStyle.setTargetKeys(null);
		mainToolbar_editFormStyle.setText("");
		mainToolbar_editFormStyle.setThemeCompID(null);
		mainToolbar_editFormStyle.setThemeID(null);
		mainToolbar_editFormStyle.setToolTipText("Edit Form");
		mainToolbar_editFormStyle.setToolbarWidget(1);
		mainToolbar_editFormStyle.setVerticalAlignment(0);
		mainToolbar_editFormStyle.setVerticalTextPosition(0);
		mainToolbar_editFormStyle.setVisible(true);
		mainToolbar_editFormStyle.setWidth(0);
		mainToolbar_editFormStyle.setX(0);
		mainToolbar_editFormStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_editFormStyle);


		/* ----- style: separatorStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_separatorStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_separatorStyle.setDNDData(null);
		mainToolbar_separatorStyle.setOWBorder(null);
		mainToolbar_separatorStyle.setAccelerator(null);
		mainToolbar_separatorStyle.setActionCommand("");
		mainToolbar_separatorStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_separatorStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_separatorStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_separatorStyle.setConstraints(mainToolbar_separatorStyleconstraints);


		mainToolbar_separatorStyle.setDisabledIcon(null);

		mainToolbar_separatorStyle.setDisabledSelectedIcon(null);

		mainToolbar_separatorStyle.setEditable(false);
		mainToolbar_separatorStyle.setEnabled(true);
		mainToolbar_separatorStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_separatorStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_separatorStyle.setHeight(0);
		mainToolbar_separatorStyle.setHelpID(null);
		mainToolbar_separatorStyle.setHorizontalAlignment(0);
		mainToolbar_separatorStyle.setHorizontalTextPosition(11);

		// Separators carry no icon. Every other style in this model gets its own OWImageInfo.
		mainToolbar_separatorStyle.setIcon(null);


		mainToolbar_separatorStyle.setMenuWidget(0);
		mainToolbar_separatorStyle.setMessageID(null);
		mainToolbar_separatorStyle.setMnemonic(0);
		// All three separator nodes use this name. Renaming the style means changing three
		// setStyleID strings.
		mainToolbar_separatorStyle.setName("separatorStyle");
		mainToolbar_separatorStyle.setOnAction("");
		mainToolbar_separatorStyle.setOnDragOff(null);
		mainToolbar_separatorStyle.setOnDropOn(null);
		mainToolbar_separatorStyle.setOnMouseClick("");
		mainToolbar_separatorStyle.setOnMouseDoubleClick("");
		mainToolbar_separatorStyle.setOnMousePopup("");
		mainToolbar_separatorStyle.setOnNodeCollapsed(null);
		mainToolbar_separatorStyle.setOnNodeExpanded(null);
		mainToolbar_separatorStyle.setOnNodeWillCollapse(null);
		mainToolbar_separatorStyle.setOnNodeWillExpand(null);
		mainToolbar_separatorStyle.setOpaque(true);

		mainToolbar_separatorStyle.setPressedIcon(null);

		mainToolbar_separatorStyle.setReserved1Tag(null);

		mainToolbar_separatorStyle.setReserved2Tag(null);

		mainToolbar_separatorStyle.setRolloverEnabled(false);

		mainToolbar_separatorStyle.setRolloverIcon(null);

		mainToolbar_separatorStyle.setRolloverSelectedIcon(null);

		mainToolbar_separatorStyle.setSelected(false);

		mainToolbar_separatorStyle.setSelectedIcon(null);

		mainToolbar_separatorStyle.setSort(0);
		mainToolbar_separatorStyle.setSourceKey(null);
		mainToolbar_separatorStyle.setSubThemeID(null);
		mainToolbar_separatorStyle.setTableWidget(0);
		mainToolbar_separatorStyle.setTag(null);
		mainToolbar_separatorStyle.setTargetKeys(null);
		mainToolbar_separatorStyle.setText("");
		mainToolbar_separatorStyle.setThemeCompID(null);
		mainToolbar_separatorStyle.setThemeID(null);
		mainToolbar_separatorStyle.setToolTipText("");
		// The value 2 here, against 1 on every other style in this model, is the widget setting
		// that sets the separator apart. With the null icon and empty tooltip, it is all the three
		// separator nodes share.
		mainToolbar_separatorStyle.setToolbarWidget(2);
		mainToolbar_separatorStyle.setVerticalAlignment(0);
		mainToolbar_separatorStyle.setVerticalTextPosition(0);
		mainToolbar_separatorStyle.setVisible(true);
		mainToolbar_separatorStyle.setWidth(0);
		mainToolbar_separatorStyle.setX(0);
		mainToolbar_separatorStyle.setY(0);


		// The separator style is registered like the others, even though it has no icon and no
		// tooltip.
		mainToolbarStyleModel.addStyle(mainToolbar_separatorStyle);


		/* ----- style: launchFormStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_launchFormStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_launchFormStyle.setDNDData(null);
		mainToolbar_launchFormStyle.setOWBorder(null);
		mainToolbar_launchFormStyle.setAccelerator(null);
		mainToolbar_launchFormStyle.setActionCommand("");
		mainToolbar_launchFormStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_launchFormStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_launchFormStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_launchFormStyle.setConstraints(mainToolbar_launchFormStyleconstraints);


		mainToolbar_launchFormStyle.setDisabledIcon(null);

		mainToolbar_launchFormStyle.setDisabledSelectedIcon(null);

		mainToolbar_launchFormStyle.setEditable(false);
		mainToolbar_launchFormStyle.setEnabled(true);
		mainToolbar_launchFormStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_launchFormStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_launchFormStyle.setHeight(0);
		mainToolbar_launchFormStyle.setHelpID(null);
		mainToolbar_launchFormStyle.setHorizontalAlignment(0);
		mainToolbar_launchFormStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_launchFormStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_launchFormStyleicon.setEmpty(false);
		mainToolbar_launchFormStyleicon.setImageType("gif");
		mainToolbar_launchFormStyleicon.setPath("com.obviro.common.images.af_launchform");
		mainToolbar_launchFormStyleicon.setPathType(0);


		mainToolbar_launchFormStyle.setIcon(mainToolbar_launchFormStyleicon);


		mainToolbar_launchFormStyle.setMenuWidget(0);
		mainToolbar_launchFormStyle.setMessageID(null);
		mainToolbar_launchFormStyle.setMnemonic(0);
		// Style name must stay distinct within the model. launchTypeStyle uses the same icon path,
		// so the name is one of the things that tell the two apart.
		mainToolbar_launchFormStyle.setName("launchFormStyle");
		mainToolbar_launchFormStyle.setOnAction("");
		mainToolbar_launchFormStyle.setOnDragOff(null);
		mainToolbar_launchFormStyle.setOnDropOn(null);
		mainToolbar_launchFormStyle.setOnMouseClick("");
		mainToolbar_launchFormStyle.setOnMouseDoubleClick("");
		mainToolbar_launchFormStyle.setOnMousePopup("");
		mainToolbar_launchFormStyle.setOnNodeCollapsed(null);
		mainToolbar_launchFormStyle.setOnNodeExpanded(null);
		mainToolbar_launchFormStyle.setOnNodeWillCollapse(null);
		mainToolbar_launchFormStyle.setOnNodeWillExpand(null);
		mainToolbar_launchFormStyle.setOpaque(true);

		mainToolbar_launchFormStyle.setPressedIcon(null);

		mainToolbar_launchFormStyle.setReserved1Tag(null);

		mainToolbar_launchFormStyle.setReserved2Tag(null);

		mainToolbar_launchFormStyle.setRolloverEnabled(false);

		mainToolbar_launchFormStyle.setRolloverIcon(null);

		mainToolbar_launchFormStyle.setRolloverSelectedIcon(null);

		mainToolbar_launchFormStyle.setSelected(false);

		mainToolbar_launchFormStyle.setSelectedIcon(null);

		mainToolbar_launchFormStyle.setSort(0);
		mainToolbar_launchFormStyle.setSourceKey(null);
		mainToolbar_launchFormStyle.setSubThemeID(null);
		mainToolbar_launchFormStyle.setTableWidget(0);
		mainToolbar_launchFormStyle.setTag(null);
		mainToolbar_launchFormStyle.setTargetKeys(null);
		mainToolbar_launchFormStyle.setText("");
		mainToolbar_launchFormStyle.setThemeCompID(null);
		mainToolbar_launchFormStyle.setThemeID(null);
		mainToolbar_launchFormStyle.setToolTipText("Launch Form");
		mainToolbar_launchFormStyle.setToolbarWidget(1);
		mainToolbar_launchFormStyle.setVerticalAlignment(0);
		mainToolbar_launchFormStyle.setVerticalTextPosition(0);
		mainToolbar_launchFormStyle.setVisible(true);
		mainToolbar_launchFormStyle.setWidth(0);
		mainToolbar_launchFormStyle.setX(0);
		mainToolbar_launchFormStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_launchFormStyle);


		/* ----- style: windowTypeStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_windowTypeStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_windowTypeStyle.setDNDData(null);
		mainToolbar_windowTypeStyle.setOWBorder(null);
		mainToolbar_windowTypeStyle.setAccelerator(null);
		mainToolbar_windowTypeStyle.setActionCommand("");
		mainToolbar_windowTypeStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_windowTypeStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_windowTypeStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_windowTypeStyle.setConstraints(mainToolbar_windowTypeStyleconstraints);


		mainToolbar_windowTypeStyle.setDisabledIcon(null);

		mainToolbar_windowTypeStyle.setDisabledSelectedIcon(null);

		mainToolbar_windowTypeStyle.setEditable(false);
		mainToolbar_windowTypeStyle.setEnabled(true);
		mainToolbar_windowTypeStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_windowTypeStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_windowTypeStyle.setHeight(0);
		mainToolbar_windowTypeStyle.setHelpID(null);
		mainToolbar_windowTypeStyle.setHorizontalAlignment(0);
		mainToolbar_windowTypeStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_windowTypeStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_windowTypeStyleicon.setEmpty(false);
		mainToolbar_windowTypeStyleicon.setImageType("gif");
		// The icon path here does not follow the "af_" pattern used by most other icons. Keep the
		// exact string when editing, since it is matched as written.
		mainToolbar_windowTypeStyleicon.setPath("com.obviro.common.images.fc_formlauncher_32x32");
		mainToolbar_windowTypeStyleicon.setPathType(0);


		mainToolbar_windowTypeStyle.setIcon(mainToolbar_windowTypeStyleicon);


		mainToolbar_windowTypeStyle.setMenuWidget(0);
		mainToolbar_windowTypeStyle.setMessageID(null);
		mainToolbar_windowTypeStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of windowTypeNode.
		mainToolbar_windowTypeStyle.setName("windowTypeStyle");
		// The handler is named by a string. The compiler does not check that a method called
		// changeLaunchMode exists, so renaming that method needs this string changed as well.
		mainToolbar_windowTypeStyle.setOnAction("changeLaunchMode");
		mainToolbar_windowTypeStyle.setOnDragOff(null);
		mainToolbar_windowTypeStyle.setOnDropOn(null);
		mainToolbar_windowTypeStyle.setOnMouseClick("");
		mainToolbar_windowTypeStyle.setOnMouseDoubleClick("");
		mainToolbar_windowTypeStyle.setOnMousePopup("");
		mainToolbar_windowTypeStyle.setOnNodeCollapsed(null);
		mainToolbar_windowTypeStyle.setOnNodeExpanded(null);
		mainToolbar_windowTypeStyle.setOnNodeWillCollapse(null);
		mainToolbar_windowTypeStyle.setOnNodeWillExpand(null);
		mainToolbar_windowTypeStyle.setOpaque(true);

		mainToolbar_windowTypeStyle.setPressedIcon(null);

		mainToolbar_windowTypeStyle.setReserved1Tag(null);

		mainToolbar_windowTypeStyle.setReserved2Tag(null);

		mainToolbar_windowTypeStyle.setRolloverEnabled(false);

		mainToolbar_windowTypeStyle.setRolloverIcon(null);

		mainToolbar_windowTypeStyle.setRolloverSelectedIcon(null);

		mainToolbar_windowTypeStyle.setSelected(false);

		mainToolbar_windowTypeStyle.setSelectedIcon(null);

		mainToolbar_windowTypeStyle.setSort(0);
		mainToolbar_windowTypeStyle.setSourceKey(null);
		mainToolbar_windowTypeStyle.setSubThemeID(null);
		mainToolbar_windowTypeStyle.setTableWidget(0);
		mainToolbar_windowTypeStyle.setTag(null);
		mainToolbar_windowTypeStyle.setTargetKeys(null);
		mainToolbar_windowTypeStyle.setText("");
		mainToolbar_windowTypeStyle.setThemeCompID(null);
		mainToolbar_windowTypeStyle.setThemeID(null);
		// The tooltip speaks of MDI launching while the handler is changeLaunchMode. Keep the
		// tooltip and the handler name consistent when either changes.
		mainToolbar_windowTypeStyle.setToolTipText("Launch as MDI Form");
		mainToolbar_windowTypeStyle.setToolbarWidget(1);
		mainToolbar_windowTypeStyle.setVerticalAlignment(0);
		mainToolbar_windowTypeStyle.setVerticalTextPosition(0);
		mainToolbar_windowTypeStyle.setVisible(true);
		mainToolbar_windowTypeStyle.setWidth(0);
		mainToolbar_windowTypeStyle.setX(0);
		mainToolbar_windowTypeStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_windowTypeStyle);


		/* ----- style: nextWindowStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_nextWindowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_nextWindowStyle.setDNDData(null);
		mainToolbar_nextWindowStyle.setOWBorder(null);
		mainToolbar_nextWindowStyle.setAccelerator(null);
		mainToolbar_nextWindowStyle.setActionCommand("");
		mainToolbar_nextWindowStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_nextWindowStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_nextWindowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_nextWindowStyle.setConstraints(mainToolbar_nextWindowStyleconstraints);


		mainToolbar_nextWindowStyle.setDisabledIcon(null);

		mainToolbar_nextWindowStyle.setDisabledSelectedIcon(null);

		mainToolbar_nextWindowStyle.setEditable(false);
		mainToolbar_nextWindowStyle.setEnabled(true);
		mainToolbar_nextWindowStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_nextWindowStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_nextWindowStyle.setHeight(0);
		mainToolbar_nextWindowStyle.setHelpID(null);
		mainToolbar_nextWindowStyle.setHorizontalAlignment(0);
		mainToolbar_nextWindowStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_nextWindowStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_nextWindowStyleicon.setEmpty(false);
		mainToolbar_nextWindowStyleicon.setImageType("gif");
		mainToolbar_nextWindowStyleicon.setPath("com.obviro.common.images.af_next_32x32");
		mainToolbar_nextWindowStyleicon.setPathType(0);


		mainToolbar_nextWindowStyle.setIcon(mainToolbar_nextWindowStyleicon);


		mainToolbar_nextWindowStyle.setMenuWidget(0);
		mainToolbar_nextWindowStyle.setMessageID(null);
		mainToolbar_nextWindowStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of nextWindowNode.
		mainToolbar_nextWindowStyle.setName("nextWindowStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called selectNextWindowTrigger.
		mainToolbar_nextWindowStyle.setOnAction("selectNextWindowTrigger");
		mainToolbar_nextWindowStyle.setOnDragOff(null);
		mainToolbar_nextWindowStyle.setOnDropOn(null);
		mainToolbar_nextWindowStyle.setOnMouseClick("");
		mainToolbar_nextWindowStyle.setOnMouseDoubleClick("");
		mainToolbar_nextWindowStyle.setOnMousePopup("");
		mainToolbar_nextWindowStyle.setOnNodeCollapsed(null);
		mainToolbar_nextWindowStyle.setOnNodeExpanded(null);
		mainToolbar_nextWindowStyle.setOnNodeWillCollapse(null);
		mainToolbar_nextWindowStyle.setOnNodeWillExpand(null);
		mainToolbar_nextWindowStyle.setOpaque(true);

		mainToolbar_nextWindowStyle.setPressedIcon(null);

		mainToolbar_nextWindowStyle.setReserved1Tag(null);

		mainToolbar_nextWindowStyle.setReserved2Tag(null);

		mainToolbar_nextWindowStyle.setRolloverEnabled(false);

		mainToolbar_nextWindowStyle.setRolloverIcon(null);

		mainToolbar_nextWindowStyle.setRolloverSelectedIcon(null);

		mainToolbar_nextWindowStyle.setSelected(false);

		mainToolbar_nextWindowStyle.setSelectedIcon(null);

		mainToolbar_nextWindowStyle.setSort(0);
		mainToolbar_nextWindowStyle.setSourceKey(null);
		mainToolbar_nextWindowStyle.setSubThemeID(null);
		mainToolbar_nextWindowStyle.setTableWidget(0);
		mainToolbar_nextWindowStyle.setTag(null);
		mainToolbar_nextWindowStyle.setTargetKeys(null);
		mainToolbar_nextWindowStyle.setText("");
		mainToolbar_nextWindowStyle.setThemeCompID(null);
		mainToolbar_nextWindowStyle.setThemeID(null);
		mainToolbar_nextWindowStyle.setToolTipText("Next Window");
		mainToolbar_nextWindowStyle.setToolbarWidget(1);
		mainToolbar_nextWindowStyle.setVerticalAlignment(0);
		mainToolbar_nextWindowStyle.setVerticalTextPosition(0);
		mainToolbar_nextWindowStyle.setVisible(true);
		mainToolbar_nextWindowStyle.setWidth(0);
		mainToolbar_nextWindowStyle.setX(0);
		mainToolbar_nextWindowStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_nextWindowStyle);


		/* ----- style: lastWindowStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_lastWindowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_lastWindowStyle.setDNDData(null);
		mainToolbar_lastWindowStyle.setOWBorder(null);
		mainToolbar_lastWindowStyle.setAccelerator(null);
		mainToolbar_lastWindowStyle.setActionCommand("");
		mainToolbar_lastWindowStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_lastWindowStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_lastWindowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_lastWindowStyle.setConstraints(mainToolbar_lastWindowStyleconstraints);


		mainToolbar_lastWindowStyle.setDisabledIcon(null);

		mainToolbar_lastWindowStyle.setDisabledSelectedIcon(null);

		mainToolbar_lastWindowStyle.setEditable(false);
		mainToolbar_lastWindowStyle.setEnabled(true);
		mainToolbar_lastWindowStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_lastWindowStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_lastWindowStyle.setHeight(0);
		mainToolbar_lastWindowStyle.setHelpID(null);
		mainToolbar_lastWindowStyle.setHorizontalAlignment(0);
		mainToolbar_lastWindowStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_lastWindowStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_lastWindowStyleicon.setEmpty(false);
		mainToolbar_lastWindowStyleicon.setImageType("gif");
		mainToolbar_lastWindowStyleicon.setPath("com.obviro.common.images.af_last_32x32");
		mainToolbar_lastWindowStyleicon.setPathType(0);


		mainToolbar_lastWindowStyle.setIcon(mainToolbar_lastWindowStyleicon);


		mainToolbar_lastWindowStyle.setMenuWidget(0);
		mainToolbar_lastWindowStyle.setMessageID(null);
		mainToolbar_lastWindowStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of lastWindowNode.
		mainToolbar_lastWindowStyle.setName("lastWindowStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called selectLastWindowTrigger.
		mainToolbar_lastWindowStyle.setOnAction("selectLastWindowTrigger");
		mainToolbar_lastWindowStyle.setOnDragOff(null);
		mainToolbar_lastWindowStyle.setOnDropOn(null);
		mainToolbar_lastWindowStyle.setOnMouseClick("");
		mainToolbar_lastWindowStyle.setOnMouseDoubleClick("");
		mainToolbar_lastWindowStyle.setOnMousePopup("");
		mainToolbar_lastWindowStyle.setOnNodeCollapsed(null);
		mainToolbar_lastWindowStyle.setOnNodeExpanded(null);
		mainToolbar_lastWindowStyle.setOnNodeWillCollapse(null);
		mainToolbar_lastWindowStyle.setOnNodeWillExpand(null);
		mainToolbar_lastWindowStyle.setOpaque(true);

		mainToolbar_lastWindowStyle.setPressedIcon(null);

		mainToolbar_lastWindowStyle.setReserved1Tag(null);

		mainToolbar_lastWindowStyle.setReserved2Tag(null);

		mainToolbar_lastWindowStyle.setRolloverEnabled(false);

		mainToolbar_lastWindowStyle.setRolloverIcon(null);

		mainToolbar_lastWindowStyle.setRolloverSelectedIcon(null);

		mainToolbar_lastWindowStyle.setSelected(false);

		mainToolbar_lastWindowStyle.setSelectedIcon(null);

		mainToolbar_lastWindowStyle.setSort(0);
		mainToolbar_lastWindowStyle.setSourceKey(null);
		mainToolbar_lastWindowStyle.setSubThemeID(null);
		mainToolbar_lastWindowStyle.setTableWidget(0);
		mainToolbar_lastWindowStyle.setTag(null);
		mainToolbar_lastWindowStyle.setTargetKeys(null);
		mainToolbar_lastWindowStyle.setText("");
		mainToolbar_lastWindowStyle.setThemeCompID(null);
		mainToolbar_lastWindowStyle.setThemeID(null);
		mainToolbar_lastWindowStyle.setToolTipText("Last Window");
		mainToolbar_lastWindowStyle.setToolbarWidget(1);
		mainToolbar_lastWindowStyle.setVerticalAlignment(0);
		mainToolbar_lastWindowStyle.setVerticalTextPosition(0);
		mainToolbar_lastWindowStyle.setVisible(true);
		mainToolbar_lastWindowStyle.setWidth(0);
		mainToolbar_lastWindowStyle.setX(0);
		mainToolbar_lastWindowStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_lastWindowStyle);


		/* ----- style: prevWindowStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_prevWindowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_prevWindowStyle.setDNDData(null);
		mainToolbar_prevWindowStyle.setOWBorder(null);
		mainToolbar_prevWindowStyle.setAccelerator(null);
		mainToolbar_prevWindowStyle.setActionCommand("");
		mainToolbar_prevWindowStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_prevWindowStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_prevWindowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_prevWindowStyle.setConstraints(mainToolbar_prevWindowStyleconstraints);


		mainToolbar_prevWindowStyle.setDisabledIcon(null);

		mainToolbar_prevWindowStyle.setDisabledSelectedIcon(null);

		mainToolbar_prevWindowStyle.setEditable(false);
		mainToolbar_prevWindowStyle.setEnabled(true);
		mainToolbar_prevWindowStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_prevWindowStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_prevWindowStyle.setHeight(0);
		mainToolbar_prevWindowStyle.setHelpID(null);
		mainToolbar_prevWindowStyle.setHorizontalAlignment(0);
		mainToolbar_prevWindowStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_prevWindowStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_prevWindowStyleicon.setEmpty(false);
		mainToolbar_prevWindowStyleicon.setImageType("gif");
		mainToolbar_prevWindowStyleicon.setPath("com.obviro.common.images.af_prev_32x32");
		mainToolbar_prevWindowStyleicon.setPathType(0);


		mainToolbar_prevWindowStyle.setIcon(mainToolbar_prevWindowStyleicon);


		mainToolbar_prevWindowStyle.setMenuWidget(0);
		mainToolbar_prevWindowStyle.setMessageID(null);
		mainToolbar_prevWindowStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of prevWindowNode.
		mainToolbar_prevWindowStyle.setName("prevWindowStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called selectPreviousWindowTrigger.
		mainToolbar_prevWindowStyle.setOnAction("selectPreviousWindowTrigger");
		mainToolbar_prevWindowStyle.setOnDragOff(null);
		mainToolbar_prevWindowStyle.setOnDropOn(null);
		mainToolbar_prevWindowStyle.setOnMouseClick("");
		mainToolbar_prevWindowStyle.setOnMouseDoubleClick("");
		mainToolbar_prevWindowStyle.setOnMousePopup("");
		mainToolbar_prevWindowStyle.setOnNodeCollapsed(null);
		mainToolbar_prevWindowStyle.setOnNodeExpanded(null);
		mainToolbar_prevWindowStyle.setOnNodeWillCollapse(null);
		mainToolbar_prevWindowStyle.setOnNodeWillExpand(null);
		mainToolbar_prevWindowStyle.setOpaque(true);

		mainToolbar_prevWindowStyle.setPressedIcon(null);

		mainToolbar_prevWindowStyle.setReserved1Tag(null);

		mainToolbar_prevWindowStyle.setReserved2Tag(null);

		mainToolbar_prevWindowStyle.setRolloverEnabled(false);

		mainToolbar_prevWindowStyle.setRolloverIcon(null);

		mainToolbar_prevWindowStyle.setRolloverSelectedIcon(null);

		mainToolbar_prevWindowStyle.setSelected(false);

		mainToolbar_prevWindowStyle.setSelectedIcon(null);

		mainToolbar_prevWindowStyle.setSort(0);
		mainToolbar_prevWindowStyle.setSourceKey(null);
		mainToolbar_prevWindowStyle.setSubThemeID(null);
		mainToolbar_prevWindowStyle.setTableWidget(0);
		mainToolbar_prevWindowStyle.setTag(null);
		mainToolbar_prevWindowStyle.setTargetKeys(null);
		mainToolbar_prevWindowStyle.setText("");
		mainToolbar_prevWindowStyle.setThemeCompID(null);
		mainToolbar_prevWindowStyle.setThemeID(null);
		mainToolbar_prevWindowStyle.setToolTipText("Previous Window");
		mainToolbar_prevWindowStyle.setToolbarWidget(1);
		mainToolbar_prevWindowStyle.setVerticalAlignment(0);
		mainToolbar_prevWindowStyle.setVerticalTextPosition(0);
		mainToolbar_prevWindowStyle.setVisible(true);
		mainToolbar_prevWindowStyle.setWidth(0);
		mainToolbar_prevWindowStyle.setX(0);
		mainToolbar_prevWindowStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_prevWindowStyle);


		/* ----- style: firstWindowStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_firstWindowStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_firstWindowStyle.setDNDData(null);
		mainToolbar_firstWindowStyle.setOWBorder(null);
		mainToolbar_firstWindowStyle.setAccelerator(null);
		mainToolbar_firstWindowStyle.setActionCommand("");
		mainToolbar_firstWindowStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_firstWindowStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_firstWindowStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_firstWindowStyle.setConstraints(mainToolbar_firstWindowStyleconstraints);


		mainToolbar_firstWindowStyle.setDisabledIcon(null);

		mainToolbar_firstWindowStyle.setDisabledSelectedIcon(null);

		mainToolbar_firstWindowStyle.setEditable(false);
		mainToolbar_firstWindowStyle.setEnabled(true);
		mainToolbar_firstWindowStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_firstWindowStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_firstWindowStyle.setHeight(0);
		mainToolbar_firstWindowStyle.setHelpID(null);
		mainToolbar_firstWindowStyle.setHorizontalAlignment(0);
		mainToolbar_firstWindowStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_firstWindowStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_firstWindowStyleicon.setEmpty(false);
		mainToolbar_firstWindowStyleicon.setImageType("gif");
		mainToolbar_firstWindowStyleicon.setPath("com.obviro.common.images.af_first_32x32");
		mainToolbar_firstWindowStyleicon.setPathType(0);


		mainToolbar_firstWindowStyle.setIcon(mainToolbar_firstWindowStyleicon);


		mainToolbar_firstWindowStyle.setMenuWidget(0);
		mainToolbar_firstWindowStyle.setMessageID(null);
		mainToolbar_firstWindowStyle.setMnemonic(0);
		// Nodes point at this style by exactly this name. Keep the name unique within the model
		// and in step with the setStyleID string of firstWindowNode.
		mainToolbar_firstWindowStyle.setName("firstWindowStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called selectFirstWindowTrigger.
		mainToolbar_firstWindowStyle.setOnAction("selectFirstWindowTrigger");
		mainToolbar_firstWindowStyle.setOnDragOff(null);
		mainToolbar_firstWindowStyle.setOnDropOn(null);
		mainToolbar_firstWindowStyle.setOnMouseClick("");
		mainToolbar_firstWindowStyle.setOnMouseDoubleClick("");
		mainToolbar_firstWindowStyle.setOnMousePopup("");
		mainToolbar_firstWindowStyle.setOnNodeCollapsed(null);
		mainToolbar_firstWindowStyle.setOnNodeExpanded(null);
		mainToolbar_firstWindowStyle.setOnNodeWillCollapse(null);
		mainToolbar_firstWindowStyle.setOnNodeWillExpand(null);
		mainToolbar_firstWindowStyle.setOpaque(true);

		mainToolbar_firstWindowStyle.setPressedIcon(null);

		mainToolbar_firstWindowStyle.setReserved1Tag(null);

		mainToolbar_firstWindowStyle.setReserved2Tag(null);

		mainToolbar_firstWindowStyle.setRolloverEnabled(false);

		mainToolbar_firstWindowStyle.setRolloverIcon(null);

		mainToolbar_firstWindowStyle.setRolloverSelectedIcon(null);

		mainToolbar_firstWindowStyle.setSelected(false);

		mainToolbar_firstWindowStyle.setSelectedIcon(null);

		mainToolbar_firstWindowStyle.setSort(0);
		mainToolbar_firstWindowStyle.setSourceKey(null);
		mainToolbar_firstWindowStyle.setSubThemeID(null);
		mainToolbar_firstWindowStyle.setTableWidget(0);
		mainToolbar_firstWindowStyle.setTag(null);
		mainToolbar_firstWindowStyle.setTargetKeys(null);
		mainToolbar_firstWindowStyle.setText("");
		mainToolbar_firstWindowStyle.setThemeCompID(null);
		mainToolbar_firstWindowStyle.setThemeID(null);
		mainToolbar_firstWindowStyle.setToolTipText("First Window");
		mainToolbar_firstWindowStyle.setToolbarWidget(1);
		mainToolbar_firstWindowStyle.setVerticalAlignment(0);
		mainToolbar_firstWindowStyle.setVerticalTextPosition(0);
		mainToolbar_firstWindowStyle.setVisible(true);
		mainToolbar_firstWindowStyle.setWidth(0);
		mainToolbar_firstWindowStyle.setX(0);
		mainToolbar_firstWindowStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_firstWindowStyle);


		/* ----- style: viewTypeStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_viewTypeStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_viewTypeStyle.setDNDData(null);
		mainToolbar_viewTypeStyle.setOWBorder(null);
		mainToolbar_viewTypeStyle.setAccelerator(null);
		mainToolbar_viewTypeStyle.setActionCommand("");
		mainToolbar_viewTypeStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_viewTypeStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_viewTypeStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_viewTypeStyle.setConstraints(mainToolbar_viewTypeStyleconstraints);


		mainToolbar_viewTypeStyle.setDisabledIcon(null);

		mainToolbar_viewTypeStyle.setDisabledSelectedIcon(null);

		mainToolbar_viewTypeStyle.setEditable(false);
		mainToolbar_viewTypeStyle.setEnabled(true);
		mainToolbar_viewTypeStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_viewTypeStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_viewTypeStyle.setHeight(0);
		mainToolbar_viewTypeStyle.setHelpID(null);
		mainToolbar_viewTypeStyle.setHorizontalAlignment(0);
		mainToolbar_viewTypeStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_viewTypeStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_viewTypeStyleicon.setEmpty(false);
		mainToolbar_viewTypeStyleicon.setImageType("gif");
		// As with windowTypeStyle, this icon path uses the "fc_" form. Copy the string exactly
		// when editing.
		mainToolbar_viewTypeStyleicon.setPath("com.obviro.common.images.fc_explorer_new_32x32");
		mainToolbar_viewTypeStyleicon.setPathType(0);


		mainToolbar_viewTypeStyle.setIcon(mainToolbar_viewTypeStyleicon);


		mainToolbar_viewTypeStyle.setMenuWidget(0);
		mainToolbar_viewTypeStyle.setMessageID(null);
		mainToolbar_viewTypeStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of viewTypeNode.
		mainToolbar_viewTypeStyle.setName("viewTypeStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called changeViewType.
		mainToolbar_viewTypeStyle.setOnAction("changeViewType");
		mainToolbar_viewTypeStyle.setOnDragOff(null);
		mainToolbar_viewTypeStyle.setOnDropOn(null);
		mainToolbar_viewTypeStyle.setOnMouseClick("");
		mainToolbar_viewTypeStyle.setOnMouseDoubleClick("");
		mainToolbar_viewTypeStyle.setOnMousePopup("");
		mainToolbar_viewTypeStyle.setOnNodeCollapsed(null);
		mainToolbar_viewTypeStyle.setOnNodeExpanded(null);
		mainToolbar_viewTypeStyle.setOnNodeWillCollapse(null);
		mainToolbar_viewTypeStyle.setOnNodeWillExpand(null);
		mainToolbar_viewTypeStyle.setOpaque(true);

		mainToolbar_viewTypeStyle.setPressedIcon(null);

		mainToolbar_viewTypeStyle.setReserved1Tag(null);

		mainToolbar_viewTypeStyle.setReserved2Tag(null);

		mainToolbar_viewTypeStyle.setRolloverEnabled(false);

		mainToolbar_viewTypeStyle.setRolloverIcon(null);

		mainToolbar_viewTypeStyle.setRolloverSelectedIcon(null);

		mainToolbar_viewTypeStyle.setSelected(false);

		mainToolbar_viewTypeStyle.setSelectedIcon(null);

		mainToolbar_viewTypeStyle.setSort(0);
		mainToolbar_viewTypeStyle.setSourceKey(null);
		mainToolbar_viewTypeStyle.setSubThemeID(null);
		mainToolbar_viewTypeStyle.setTableWidget(0);
		mainToolbar_viewTypeStyle.setTag(null);
		mainToolbar_viewTypeStyle.setTargetKeys(null);
		mainToolbar_viewTypeStyle.setText("");
		mainToolbar_viewTypeStyle.setThemeCompID(null);
		mainToolbar_viewTypeStyle.setThemeID(null);
		mainToolbar_viewTypeStyle.setToolTipText("Change View Type");
		mainToolbar_viewTypeStyle.setToolbarWidget(1);
		mainToolbar_viewTypeStyle.setVerticalAlignment(0);
		mainToolbar_viewTypeStyle.setVerticalTextPosition(0);
		mainToolbar_viewTypeStyle.setVisible(true);
		mainToolbar_viewTypeStyle.setWidth(0);
		mainToolbar_viewTypeStyle.setX(0);
		mainToolbar_viewTypeStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_viewTypeStyle);


		/* ----- style: exitAppStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_exitAppStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_exitAppStyle.setDNDData(null);
		mainToolbar_exitAppStyle.setOWBorder(null);
		mainToolbar_exitAppStyle.setAccelerator(null);
		mainToolbar_exitAppStyle.setActionCommand("");
		mainToolbar_exitAppStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_exitAppStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_exitAppStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_exitAppStyle.setConstraints(mainToolbar_exitAppStyleconstraints);


		mainToolbar_exitAppStyle.setDisabledIcon(null);

		mainToolbar_exitAppStyle.setDisabledSelectedIcon(null);

		mainToolbar_exitAppStyle.setEditable(false);
		mainToolbar_exitAppStyle.setEnabled(true);
		mainToolbar_exitAppStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_exitAppStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_exitAppStyle.setHeight(0);
		mainToolbar_exitAppStyle.setHelpID(null);
		mainToolbar_exitAppStyle.setHorizontalAlignment(0);
		mainToolbar_exitAppStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_exitAppStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_exitAppStyleicon.setEmpty(false);
		mainToolbar_exitAppStyleicon.setImageType("gif");
		mainToolbar_exitAppStyleicon.setPath("com.obviro.common.images.af_stop_32x32");
		mainToolbar_exitAppStyleicon.setPathType(0);


		mainToolbar_exitAppStyle.setIcon(mainToolbar_exitAppStyleicon);


		mainToolbar_exitAppStyle.setMenuWidget(0);
		mainToolbar_exitAppStyle.setMessageID(null);
		mainToolbar_exitAppStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of exitAppNode.
		mainToolbar_exitAppStyle.setName("exitAppStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called exitAppFrameworkTrigger.
		mainToolbar_exitAppStyle.setOnAction("exitAppFrameworkTrigger");
		mainToolbar_exitAppStyle.setOnDragOff(null);
		mainToolbar_exitAppStyle.setOnDropOn(null);
		mainToolbar_exitAppStyle.setOnMouseClick("");
		mainToolbar_exitAppStyle.setOnMouseDoubleClick("");
		mainToolbar_exitAppStyle.setOnMousePopup("");
		mainToolbar_exitAppStyle.setOnNodeCollapsed(null);
		mainToolbar_exitAppStyle.setOnNodeExpanded(null);
		mainToolbar_exitAppStyle.setOnNodeWillCollapse(null);
		mainToolbar_exitAppStyle.setOnNodeWillExpand(null);
		mainToolbar_exitAppStyle.setOpaque(true);

		mainToolbar_exitAppStyle.setPressedIcon(null);

		mainToolbar_exitAppStyle.setReserved1Tag(null);

		mainToolbar_exitAppStyle.setReserved2Tag(null);

		mainToolbar_exitAppStyle.setRolloverEnabled(false);

		mainToolbar_exitAppStyle.setRolloverIcon(null);

		mainToolbar_exitAppStyle.setRolloverSelectedIcon(null);

		mainToolbar_exitAppStyle.setSelected(false);

		mainToolbar_exitAppStyle.setSelectedIcon(null);

		mainToolbar_exitAppStyle.setSort(0);
		mainToolbar_exitAppStyle.setSourceKey(null);
		mainToolbar_exitAppStyle.setSubThemeID(null);
		mainToolbar_exitAppStyle.setTableWidget(0);
		mainToolbar_exitAppStyle.setTag(null);
		mainToolbar_exitAppStyle.setTargetKeys(null);
		mainToolbar_exitAppStyle.setText("");
		mainToolbar_exitAppStyle.setThemeCompID(null);
		mainToolbar_exitAppStyle.setThemeID(null);
		mainToolbar_exitAppStyle.setToolTipText("Exit Application Framework");
		mainToolbar_exitAppStyle.setToolbarWidget(1);
		mainToolbar_exitAppStyle.setVerticalAlignment(0);
		mainToolbar_exitAppStyle.setVerticalTextPosition(0);
		mainToolbar_exitAppStyle.setVisible(true);
		mainToolbar_exitAppStyle.setWidth(0);
		mainToolbar_exitAppStyle.setX(0);
		mainToolbar_exitAppStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_exitAppStyle);


		/* ----- style: launchTypeStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_launchTypeStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_launchTypeStyle.setDNDData(null);
		mainToolbar_launchTypeStyle.setOWBorder(null);
		mainToolbar_launchTypeStyle.setAccelerator(null);
		mainToolbar_launchTypeStyle.setActionCommand("");
		mainToolbar_launchTypeStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_launchTypeStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_launchTypeStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_launchTypeStyle.setConstraints(mainToolbar_launchTypeStyleconstraints);


		mainToolbar_launchTypeStyle.setDisabledIcon(null);

		mainToolbar_launchTypeStyle.setDisabledSelectedIcon(null);

		mainToolbar_launchTypeStyle.setEditable(false);
		mainToolbar_launchTypeStyle.setEnabled(true);
		mainToolbar_launchTypeStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_launchTypeStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_launchTypeStyle.setHeight(0);
		mainToolbar_launchTypeStyle.setHelpID(null);
		mainToolbar_launchTypeStyle.setHorizontalAlignment(0);
		mainToolbar_launchTypeStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_launchTypeStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_launchTypeStyleicon.setEmpty(false);
		mainToolbar_launchTypeStyleicon.setImageType("gif");
		// This is the same image path as launchFormStyle. Each style still builds its own
		// OWImageInfo, so changing one style's icon leaves the other untouched.
		mainToolbar_launchTypeStyleicon.setPath("com.obviro.common.images.af_launchform");
		mainToolbar_launchTypeStyleicon.setPathType(0);


		mainToolbar_launchTypeStyle.setIcon(mainToolbar_launchTypeStyleicon);


		mainToolbar_launchTypeStyle.setMenuWidget(0);
		mainToolbar_launchTypeStyle.setMessageID(null);
		mainToolbar_launchTypeStyle.setMnemonic(0);
		// Style name must stay distinct within the model. Among the values set, this style differs
		// from launchFormStyle only in name and tooltip.
		mainToolbar_launchTypeStyle.setName("launchTypeStyle");
		mainToolbar_launchTypeStyle.setOnAction("");
		mainToolbar_launchTypeStyle.setOnDragOff(null);
		mainToolbar_launchTypeStyle.setOnDropOn(null);
		mainToolbar_launchTypeStyle.setOnMouseClick("");
		mainToolbar_launchTypeStyle.setOnMouseDoubleClick("");
		mainToolbar_launchTypeStyle.setOnMousePopup("");
		mainToolbar_launchTypeStyle.setOnNodeCollapsed(null);
		mainToolbar_launchTypeStyle.setOnNodeExpanded(null);
		mainToolbar_launchTypeStyle.setOnNodeWillCollapse(null);
		mainToolbar_launchTypeStyle.setOnNodeWillExpand(null);
		mainToolbar_launchTypeStyle.setOpaque(true);

		mainToolbar_launchTypeStyle.setPressedIcon(null);

		mainToolbar_launchTypeStyle.setReserved1Tag(null);

		mainToolbar_launchTypeStyle.setReserved2Tag(null);

		mainToolbar_launchTypeStyle.setRolloverEnabled(false);

		mainToolbar_launchTypeStyle.setRolloverIcon(null);

		mainToolbar_launchTypeStyle.setRolloverSelectedIcon(null);

		mainToolbar_launchTypeStyle.setSelected(false);

		mainToolbar_launchTypeStyle.setSelectedIcon(null);

		mainToolbar_launchTypeStyle.setSort(0);
		mainToolbar_launchTypeStyle.setSourceKey(null);
		mainToolbar_launchTypeStyle.setSubThemeID(null);
		mainToolbar_launchTypeStyle.setTableWidget(0);
		mainToolbar_launchTypeStyle.setTag(null);
		mainToolbar_launchTypeStyle.setTargetKeys(null);
		mainToolbar_launchTypeStyle.setText("");
		mainToolbar_launchTypeStyle.setThemeCompID(null);
		mainToolbar_launchTypeStyle.setThemeID(null);
		mainToolbar_launchTypeStyle.setToolTipText("Run Mode");
		mainToolbar_launchTypeStyle.setToolbarWidget(1);
		mainToolbar_launchTypeStyle.setVerticalAlignment(0);
		mainToolbar_launchTypeStyle.setVerticalTextPosition(0);
		mainToolbar_launchTypeStyle.setVisible(true);
		mainToolbar_launchTypeStyle.setWidth(0);
		mainToolbar_launchTypeStyle.setX(0);
		mainToolbar_launchTypeStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_launchTypeStyle);


		/* ----- style: newFormStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_newFormStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_newFormStyle.setDNDData(null);
		mainToolbar_newFormStyle.setOWBorder(null);
		mainToolbar_newFormStyle.setAccelerator(null);
		mainToolbar_newFormStyle.setActionCommand("");
		mainToolbar_newFormStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_newFormStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_newFormStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_newFormStyle.setConstraints(mainToolbar_newFormStyleconstraints);


		mainToolbar_newFormStyle.setDisabledIcon(null);

		mainToolbar_newFormStyle.setDisabledSelectedIcon(null);

		mainToolbar_newFormStyle.setEditable(false);
		mainToolbar_newFormStyle.setEnabled(true);
		mainToolbar_newFormStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_newFormStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_newFormStyle.setHeight(0);
		mainToolbar_newFormStyle.setHelpID(null);
		mainToolbar_newFormStyle.setHorizontalAlignment(0);
		mainToolbar_newFormStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_newFormStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_newFormStyleicon.setEmpty(false);
		mainToolbar_newFormStyleicon.setImageType("gif");
		mainToolbar_newFormStyleicon.setPath("com.obviro.common.images.af_addform_32x32");
		mainToolbar_newFormStyleicon.setPathType(0);


		mainToolbar_newFormStyle.setIcon(mainToolbar_newFormStyleicon);


		mainToolbar_newFormStyle.setMenuWidget(0);
		mainToolbar_newFormStyle.setMessageID(null);
		mainToolbar_newFormStyle.setMnemonic(0);
		// Style name must stay distinct within the model. No action handler is named here:
		// onAction is left as "".
		mainToolbar_newFormStyle.setName("newFormStyle");
		mainToolbar_newFormStyle.setOnAction("");
		mainToolbar_newFormStyle.setOnDragOff(null);
		mainToolbar_newFormStyle.setOnDropOn(null);
		mainToolbar_newFormStyle.setOnMouseClick("");
		mainToolbar_newFormStyle.setOnMouseDoubleClick("");
		mainToolbar_newFormStyle.setOnMousePopup("");
		mainToolbar_newFormStyle.setOnNodeCollapsed(null);
		mainToolbar_newFormStyle.setOnNodeExpanded(null);
		mainToolbar_newFormStyle.setOnNodeWillCollapse(null);
		mainToolbar_newFormStyle.setOnNodeWillExpand(null);
		mainToolbar_newFormStyle.setOpaque(true);

		mainToolbar_newFormStyle.setPressedIcon(null);

		mainToolbar_newFormStyle.setReserved1Tag(null);

		mainToolbar_newFormStyle.setReserved2Tag(null);

		mainToolbar_newFormStyle.setRolloverEnabled(false);

		mainToolbar_newFormStyle.setRolloverIcon(null);

		mainToolbar_newFormStyle.setRolloverSelectedIcon(null);

		mainToolbar_newFormStyle.setSelected(false);

		mainToolbar_newFormStyle.setSelectedIcon(null);

		mainToolbar_newFormStyle.setSort(0);
		mainToolbar_newFormStyle.setSourceKey(null);
		mainToolbar_newFormStyle.setSubThemeID(null);
		mainToolbar_newFormStyle.setTableWidget(0);
		mainToolbar_newFormStyle.setTag(null);
		mainToolbar_newFormStyle.setTargetKeys(null);
		mainToolbar_newFormStyle.setText("");
		mainToolbar_newFormStyle.setThemeCompID(null);
		mainToolbar_newFormStyle.setThemeID(null);
		mainToolbar_newFormStyle.setToolTipText("Add Form");
		mainToolbar_newFormStyle.setToolbarWidget(1);
		mainToolbar_newFormStyle.setVerticalAlignment(0);
		mainToolbar_newFormStyle.setVerticalTextPosition(0);
		mainToolbar_newFormStyle.setVisible(true);
		mainToolbar_newFormStyle.setWidth(0);
		mainToolbar_newFormStyle.setX(0);
		mainToolbar_newFormStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_newFormStyle);


		/* ----- style: windowStateStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_windowStateStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_windowStateStyle.setDNDData(null);
		mainToolbar_windowStateStyle.setOWBorder(null);
		mainToolbar_windowStateStyle.setAccelerator(null);
		mainToolbar_windowStateStyle.setActionCommand("");
		mainToolbar_windowStateStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_windowStateStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_windowStateStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_windowStateStyle.setConstraints(mainToolbar_windowStateStyleconstraints);


		mainToolbar_windowStateStyle.setDisabledIcon(null);

		mainToolbar_windowStateStyle.setDisabledSelectedIcon(null);

		mainToolbar_windowStateStyle.setEditable(false);
		mainToolbar_windowStateStyle.setEnabled(true);
		mainToolbar_windowStateStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_windowStateStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_windowStateStyle.setHeight(0);
		mainToolbar_windowStateStyle.setHelpID(null);
		mainToolbar_windowStateStyle.setHorizontalAlignment(0);
		mainToolbar_windowStateStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_windowStateStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_windowStateStyleicon.setEmpty(false);
		mainToolbar_windowStateStyleicon.setImageType("gif");
		mainToolbar_windowStateStyleicon.setPath("com.obviro.common.images.af_maximize_32x32");
		mainToolbar_windowStateStyleicon.setPathType(0);


		mainToolbar_windowStateStyle.setIcon(mainToolbar_windowStateStyleicon);


		mainToolbar_windowStateStyle.setMenuWidget(0);
		mainToolbar_windowStateStyle.setMessageID(null);
		mainToolbar_windowStateStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of windowStateNode.
		mainToolbar_windowStateStyle.setName("windowStateStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called windowStateTrigger.
		mainToolbar_windowStateStyle.setOnAction("windowStateTrigger");
		mainToolbar_windowStateStyle.setOnDragOff(null);
		mainToolbar_windowStateStyle.setOnDropOn(null);
		mainToolbar_windowStateStyle.setOnMouseClick("");
		mainToolbar_windowStateStyle.setOnMouseDoubleClick("");
		mainToolbar_windowStateStyle.setOnMousePopup("");
		mainToolbar_windowStateStyle.setOnNodeCollapsed(null);
		mainToolbar_windowStateStyle.setOnNodeExpanded(null);
		mainToolbar_windowStateStyle.setOnNodeWillCollapse(null);
		mainToolbar_windowStateStyle.setOnNodeWillExpand(null);
		mainToolbar_windowStateStyle.setOpaque(true);

		mainToolbar_windowStateStyle.setPressedIcon(null);

		mainToolbar_windowStateStyle.setReserved1Tag(null);

		mainToolbar_windowStateStyle.setReserved2Tag(null);

		mainToolbar_windowStateStyle.setRolloverEnabled(false);

		mainToolbar_windowStateStyle.setRolloverIcon(null);

		mainToolbar_windowStateStyle.setRolloverSelectedIcon(null);

		mainToolbar_windowStateStyle.setSelected(false);

		mainToolbar_windowStateStyle.setSelectedIcon(null);

		mainToolbar_windowStateStyle.setSort(0);
		mainToolbar_windowStateStyle.setSourceKey(null);
		mainToolbar_windowStateStyle.setSubThemeID(null);
		mainToolbar_windowStateStyle.setTableWidget(0);
		mainToolbar_windowStateStyle.setTag(null);
		mainToolbar_windowStateStyle.setTargetKeys(null);
		mainToolbar_windowStateStyle.setText("");
		mainToolbar_windowStateStyle.setThemeCompID(null);
		mainToolbar_windowStateStyle.setThemeID(null);
		// The tooltip text goes with the "maximize" value set on windowStateNode. Keep the two in
		// step when editing.
		mainToolbar_windowStateStyle.setToolTipText("Maximize On Open");
		mainToolbar_windowStateStyle.setToolbarWidget(1);
		mainToolbar_windowStateStyle.setVerticalAlignment(0);
		mainToolbar_windowStateStyle.setVerticalTextPosition(0);
		mainToolbar_windowStateStyle.setVisible(true);
		mainToolbar_windowStateStyle.setWidth(0);
		mainToolbar_windowStateStyle.setX(0);
		mainToolbar_windowStateStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_windowStateStyle);


		/* ----- style: deleteFormStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_deleteFormStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_deleteFormStyle.setDNDData(null);
		mainToolbar_deleteFormStyle.setOWBorder(null);
		mainToolbar_deleteFormStyle.setAccelerator(null);
		mainToolbar_deleteFormStyle.setActionCommand("");
		mainToolbar_deleteFormStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_deleteFormStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_deleteFormStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_deleteFormStyle.setConstraints(mainToolbar_deleteFormStyleconstraints);


		mainToolbar_deleteFormStyle.setDisabledIcon(null);

		mainToolbar_deleteFormStyle.setDisabledSelectedIcon(null);

		mainToolbar_deleteFormStyle.setEditable(false);
		mainToolbar_deleteFormStyle.setEnabled(true);
		mainToolbar_deleteFormStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_deleteFormStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_deleteFormStyle.setHeight(0);
		mainToolbar_deleteFormStyle.setHelpID(null);
		mainToolbar_deleteFormStyle.setHorizontalAlignment(0);
		mainToolbar_deleteFormStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_deleteFormStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_deleteFormStyleicon.setEmpty(false);
		mainToolbar_deleteFormStyleicon.setImageType("gif");
		mainToolbar_deleteFormStyleicon.setPath("com.obviro.common.images.af_delete_32x32");
		mainToolbar_deleteFormStyleicon.setPathType(0);


		mainToolbar_deleteFormStyle.setIcon(mainToolbar_deleteFormStyleicon);


		mainToolbar_deleteFormStyle.setMenuWidget(0);
		mainToolbar_deleteFormStyle.setMessageID(null);
		mainToolbar_deleteFormStyle.setMnemonic(0);
		// Style name must stay distinct within the model. No action handler is named here:
		// onAction is left as "".
		mainToolbar_deleteFormStyle.setName("deleteFormStyle");
		mainToolbar_deleteFormStyle.setOnAction("");
		mainToolbar_deleteFormStyle.setOnDragOff(null);
		mainToolbar_deleteFormStyle.setOnDropOn(null);
		mainToolbar_deleteFormStyle.setOnMouseClick("");
		mainToolbar_deleteFormStyle.setOnMouseDoubleClick("");
		mainToolbar_deleteFormStyle.setOnMousePopup("");
		mainToolbar_deleteFormStyle.setOnNodeCollapsed(null);
		mainToolbar_deleteFormStyle.setOnNodeExpanded(null);
		mainToolbar_deleteFormStyle.setOnNodeWillCollapse(null);
		mainToolbar_deleteFormStyle.setOnNodeWillExpand(null);
		mainToolbar_deleteFormStyle.setOpaque(true);

		mainToolbar_deleteFormStyle.setPressedIcon(null);

		mainToolbar_deleteFormStyle.setReserved1Tag(null);

		mainToolbar_deleteFormStyle.setReserved2Tag(null);

		mainToolbar_deleteFormStyle.setRolloverEnabled(false);

		mainToolbar_deleteFormStyle.setRolloverIcon(null);

		mainToolbar_deleteFormStyle.setRolloverSelectedIcon(null);

		mainToolbar_deleteFormStyle.setSelected(false);

		mainToolbar_deleteFormStyle.setSelectedIcon(null);

		mainToolbar_deleteFormStyle.setSort(0);
		mainToolbar_deleteFormStyle.setSourceKey(null);
		mainToolbar_deleteFormStyle.setSubThemeID(null);
		mainToolbar_deleteFormStyle.setTableWidget(0);
		mainToolbar_deleteFormStyle.setTag(null);
		mainToolbar_deleteFormStyle.setTargetKeys(null);
		mainToolbar_deleteFormStyle.setText("");
		mainToolbar_deleteFormStyle.setThemeCompID(null);
		mainToolbar_deleteFormStyle.setThemeID(null);
		mainToolbar_deleteFormStyle.setToolTipText("Delete Form");
		mainToolbar_deleteFormStyle.setToolbarWidget(1);
		mainToolbar_deleteFormStyle.setVerticalAlignment(0);
		mainToolbar_deleteFormStyle.setVerticalTextPosition(0);
		mainToolbar_deleteFormStyle.setVisible(true);
		mainToolbar_deleteFormStyle.setWidth(0);
		mainToolbar_deleteFormStyle.setX(0);
		mainToolbar_deleteFormStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_deleteFormStyle);


		/* ----- style: undockStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_undockStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_undockStyle.setDNDData(null);
		mainToolbar_undockStyle.setOWBorder(null);
		mainToolbar_undockStyle.setAccelerator(null);
		mainToolbar_undockStyle.setActionCommand("");
		mainToolbar_undockStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_undockStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_undockStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_undockStyle.setConstraints(mainToolbar_undockStyleconstraints);


		mainToolbar_undockStyle.setDisabledIcon(null);

		mainToolbar_undockStyle.setDisabledSelectedIcon(null);

		mainToolbar_undockStyle.setEditable(false);
		mainToolbar_undockStyle.setEnabled(true);
		mainToolbar_undockStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_undockStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_undockStyle.setHeight(0);
		mainToolbar_undockStyle.setHelpID(null);
		mainToolbar_undockStyle.setHorizontalAlignment(0);
		mainToolbar_undockStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_undockStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_undockStyleicon.setEmpty(false);
		mainToolbar_undockStyleicon.setImageType("gif");
		mainToolbar_undockStyleicon.setPath("com.obviro.common.images.af_unlock_32x32");
		mainToolbar_undockStyleicon.setPathType(0);


		mainToolbar_undockStyle.setIcon(mainToolbar_undockStyleicon);


		mainToolbar_undockStyle.setMenuWidget(0);
		mainToolbar_undockStyle.setMessageID(null);
		mainToolbar_undockStyle.setMnemonic(0);
		// Style name must stay distinct within the model. The handler for this style is named by
		// string a few lines below.
		mainToolbar_undockStyle.setName("undockStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called undockTrigger.
		mainToolbar_undockStyle.setOnAction("undockTrigger");
		mainToolbar_undockStyle.setOnDragOff(null);
		mainToolbar_undockStyle.setOnDropOn(null);
		mainToolbar_undockStyle.setOnMouseClick("");
		mainToolbar_undockStyle.setOnMouseDoubleClick("");
		mainToolbar_undockStyle.setOnMousePopup("");
		mainToolbar_undockStyle.setOnNodeCollapsed(null);
		mainToolbar_undockStyle.setOnNodeExpanded(null);
		mainToolbar_undockStyle.setOnNodeWillCollapse(null);
		mainToolbar_undockStyle.setOnNodeWillExpand(null);
		mainToolbar_undockStyle.setOpaque(true);

		mainToolbar_undockStyle.setPressedIcon(null);

		mainToolbar_undockStyle.setReserved1Tag(null);

		mainToolbar_undockStyle.setReserved2Tag(null);

		mainToolbar_undockStyle.setRolloverEnabled(false);

		mainToolbar_undockStyle.setRolloverIcon(null);

		mainToolbar_undockStyle.setRolloverSelectedIcon(null);

		mainToolbar_undockStyle.setSelected(false);

		mainToolbar_undockStyle.setSelectedIcon(null);

		mainToolbar_undockStyle.setSort(0);
		mainToolbar_undockStyle.setSourceKey(null);
		mainToolbar_undockStyle.setSubThemeID(null);
		mainToolbar_undockStyle.setTableWidget(0);
		mainToolbar_undockStyle.setTag(null);
		mainToolbar_undockStyle.setTargetKeys(null);
		mainToolbar_undockStyle.setText("");
		mainToolbar_undockStyle.setThemeCompID(null);
		mainToolbar_undockStyle.setThemeID(null);
		mainToolbar_undockStyle.setToolTipText("Undock Window");
		mainToolbar_undockStyle.setToolbarWidget(1);
		mainToolbar_undockStyle.setVerticalAlignment(0);
		mainToolbar_undockStyle.setVerticalTextPosition(0);
		mainToolbar_undockStyle.setVisible(true);
		mainToolbar_undockStyle.setWidth(0);
		mainToolbar_undockStyle.setX(0);
		mainToolbar_undockStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_undockStyle);


		/* ----- style: cascadeWindowsStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_cascadeWindowsStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_cascadeWindowsStyle.setDNDData(null);
		mainToolbar_cascadeWindowsStyle.setOWBorder(null);
		mainToolbar_cascadeWindowsStyle.setAccelerator(null);
		mainToolbar_cascadeWindowsStyle.setActionCommand("");
		mainToolbar_cascadeWindowsStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_cascadeWindowsStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_cascadeWindowsStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_cascadeWindowsStyle.setConstraints(mainToolbar_cascadeWindowsStyleconstraints);


		mainToolbar_cascadeWindowsStyle.setDisabledIcon(null);

		mainToolbar_cascadeWindowsStyle.setDisabledSelectedIcon(null);

		mainToolbar_cascadeWindowsStyle.setEditable(false);
		mainToolbar_cascadeWindowsStyle.setEnabled(true);
		mainToolbar_cascadeWindowsStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_cascadeWindowsStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_cascadeWindowsStyle.setHeight(0);
		mainToolbar_cascadeWindowsStyle.setHelpID(null);
		mainToolbar_cascadeWindowsStyle.setHorizontalAlignment(0);
		mainToolbar_cascadeWindowsStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_cascadeWindowsStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_cascadeWindowsStyleicon.setEmpty(false);
		mainToolbar_cascadeWindowsStyleicon.setImageType("");
		mainToolbar_cascadeWindowsStyleicon.setPath("com.obviro.common.images.af_cascade_windows_32x32");
		mainToolbar_cascadeWindowsStyleicon.setPathType(0);


		mainToolbar_cascadeWindowsStyle.setIcon(mainToolbar_cascadeWindowsStyleicon);


		mainToolbar_cascadeWindowsStyle.setMenuWidget(0);
		mainToolbar_cascadeWindowsStyle.setMessageID(null);
		mainToolbar_cascadeWindowsStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of cascadeWindowsNode.
		mainToolbar_cascadeWindowsStyle.setName("cascadeWindowsStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called cascadeWindowsTrigger.
		mainToolbar_cascadeWindowsStyle.setOnAction("cascadeWindowsTrigger");
		mainToolbar_cascadeWindowsStyle.setOnDragOff(null);
		mainToolbar_cascadeWindowsStyle.setOnDropOn(null);
		mainToolbar_cascadeWindowsStyle.setOnMouseClick("");
		mainToolbar_cascadeWindowsStyle.setOnMouseDoubleClick("");
		mainToolbar_cascadeWindowsStyle.setOnMousePopup("");
		mainToolbar_cascadeWindowsStyle.setOnNodeCollapsed(null);
		mainToolbar_cascadeWindowsStyle.setOnNodeExpanded(null);
		mainToolbar_cascadeWindowsStyle.setOnNodeWillCollapse(null);
		mainToolbar_cascadeWindowsStyle.setOnNodeWillExpand(null);
		mainToolbar_cascadeWindowsStyle.setOpaque(true);

		mainToolbar_cascadeWindowsStyle.setPressedIcon(null);

		mainToolbar_cascadeWindowsStyle.setReserved1Tag(null);

		mainToolbar_cascadeWindowsStyle.setReserved2Tag(null);

		mainToolbar_cascadeWindowsStyle.setRolloverEnabled(false);

		mainToolbar_cascadeWindowsStyle.setRolloverIcon(null);

		mainToolbar_cascadeWindowsStyle.setRolloverSelectedIcon(null);

		mainToolbar_cascadeWindowsStyle.setSelected(false);

		mainToolbar_cascadeWindowsStyle.setSelectedIcon(null);

		mainToolbar_cascadeWindowsStyle.setSort(0);
		mainToolbar_cascadeWindowsStyle.setSourceKey(null);
		mainToolbar_cascadeWindowsStyle.setSubThemeID(null);
		mainToolbar_cascadeWindowsStyle.setTableWidget(0);
		mainToolbar_cascadeWindowsStyle.setTag(null);
		mainToolbar_cascadeWindowsStyle.setTargetKeys(null);
		mainToolbar_cascadeWindowsStyle.setText("");
		mainToolbar_cascadeWindowsStyle.setThemeCompID(null);
		mainToolbar_cascadeWindowsStyle.setThemeID(null);
		mainToolbar_cascadeWindowsStyle.setToolTipText("Cascade Windows");
		mainToolbar_cascadeWindowsStyle.setToolbarWidget(1);
		mainToolbar_cascadeWindowsStyle.setVerticalAlignment(0);
		mainToolbar_cascadeWindowsStyle.setVerticalTextPosition(0);
		mainToolbar_cascadeWindowsStyle.setVisible(true);
		mainToolbar_cascadeWindowsStyle.setWidth(0);
		mainToolbar_cascadeWindowsStyle.setX(0);
		mainToolbar_cascadeWindowsStyle.setY(0);


		mainToolbarStyleModel.addStyle(mainToolbar_cascadeWindowsStyle);


		/* ----- style: tileWindowsStyle ----- */
		com.obviro.common.widget.components.explorer.OWExplorerStyleInfo mainToolbar_tileWindowsStyle = new com.obviro.common.widget.components.explorer.OWExplorerStyleInfo();

		mainToolbar_tileWindowsStyle.setDNDData(null);
		mainToolbar_tileWindowsStyle.setOWBorder(null);
		mainToolbar_tileWindowsStyle.setAccelerator(null);
		mainToolbar_tileWindowsStyle.setActionCommand("");
		mainToolbar_tileWindowsStyle.setBackground(new java.awt.Color(204,204,204));
		mainToolbar_tileWindowsStyle.setComponentAttribState(null);
		com.obviro.common.widget.components.OWConstraintsInfo mainToolbar_tileWindowsStyleconstraints = new com.obviro.common.widget.components.OWConstraintsInfo();


		mainToolbar_tileWindowsStyle.setConstraints(mainToolbar_tileWindowsStyleconstraints);


		mainToolbar_tileWindowsStyle.setDisabledIcon(null);

		mainToolbar_tileWindowsStyle.setDisabledSelectedIcon(null);

		mainToolbar_tileWindowsStyle.setEditable(false);
		mainToolbar_tileWindowsStyle.setEnabled(true);
		mainToolbar_tileWindowsStyle.setFont(new java.awt.Font("Dialog.bold", java.awt.Font.BOLD, 12));
		mainToolbar_tileWindowsStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainToolbar_tileWindowsStyle.setHeight(0);
		mainToolbar_tileWindowsStyle.setHelpID(null);
		mainToolbar_tileWindowsStyle.setHorizontalAlignment(0);
		mainToolbar_tileWindowsStyle.setHorizontalTextPosition(11);
		com.obviro.common.widget.components.OWImageInfo mainToolbar_tileWindowsStyleicon = new com.obviro.common.widget.components.OWImageInfo();


		mainToolbar_tileWindowsStyleicon.setEmpty(false);
		mainToolbar_tileWindowsStyleicon.setImageType("");
		mainToolbar_tileWindowsStyleicon.setPath("com.obviro.common.images.af_tile_windows_32x32");
		mainToolbar_tileWindowsStyleicon.setPathType(0);


		mainToolbar_tileWindowsStyle.setIcon(mainToolbar_tileWindowsStyleicon);


		mainToolbar_tileWindowsStyle.setMenuWidget(0);
		mainToolbar_tileWindowsStyle.setMessageID(null);
		mainToolbar_tileWindowsStyle.setMnemonic(0);
		// Nodes point at this style by this exact name. Keep it in step with the setStyleID string
		// of tileWindowsNode.
		mainToolbar_tileWindowsStyle.setName("tileWindowsStyle");
		// Handler named by string and not checked when compiling. Keep it in step with the method
		// called tileWindowsTrigger.
		mainToolbar_tileWindowsStyle.setOnAction("tileWindowsTrigger");
		mainToolbar_tileWindowsStyle.setOnDragOff(null);
		mainToolbar_tileWindowsStyle.setOnDropOn(null);
		mainToolbar_tileWindowsStyle.setOnMouseClick("");
		mainToolbar_tileWindowsStyle.setOnMouseDoubleClick("");
		mainToolbar_tileWindowsStyle.setOnMousePopup("");
		mainToolbar_tileWindowsStyle.setOnNodeCollapsed(null);
		mainToolbar_tileWindowsStyle.setOnNodeExpanded(null);
		mainToolbar_tileWindowsStyle.setOnNodeWillCollapse(null);
		mainToolbar_tileWindowsStyle.setOnNodeWillExpand(null);
		mainToolbar_tileWindowsStyle.setOpaque(true);

		mainToolbar_tileWindowsStyle.setPressedIcon(null);

		mainToolbar_tileWindowsStyle.setReserved1Tag(null);

		mainToolbar_tileWindowsStyle.setReserved2Tag(null);

		mainToolbar_tileWindowsStyle.setRolloverEnabled(false);

		mainToolbar_tileWindowsStyle.setRolloverIcon(null);

		mainToolbar_tileWindowsStyle.setRolloverSelectedIcon(null);

		mainToolbar_tileWindowsStyle.setSelected(false);

		mainToolbar_tileWindowsStyle.setSelectedIcon(null);

		mainToolbar_tileWindowsStyle.setSort(0);
		mainToolbar_tileWindowsStyle.setSourceKey(null);
		mainToolbar_tileWindowsStyle.setSubThemeID(null);
		mainToolbar_tileWindowsStyle.setTableWidget(0);
		mainToolbar_tileWindowsStyle.setTag(null);
		mainToolbar_tileWindowsStyle.setTargetKeys(null);
		mainToolbar_tileWindowsStyle.setText("");
		mainToolbar_tileWindowsStyle.setThemeCompID(null);
		mainToolbar_tileWindowsStyle.setThemeID(null);
		mainToolbar_tileWindowsStyle.setToolTipText("Tile Windows");
		mainToolbar_tileWindowsStyle.setToolbarWidget(1);
		mainToolbar_tileWindowsStyle.setVerticalAlignment(0);
		mainToolbar_tileWindowsStyle.setVerticalTextPosition(0);
		mainToolbar_tileWindowsStyle.setVisible(true);
		mainToolbar_tileWindowsStyle.setWidth(0);
		mainToolbar_tileWindowsStyle.setX(0);
		mainToolbar_tileWindowsStyle.setY(0);


		// This is the last style added. The node section that follows refers only to styles
		// already registered above it.
		mainToolbarStyleModel.addStyle(mainToolbar_tileWindowsStyle);




//end embedded data section.


//embedded data section:

		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_firstWindowNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_firstWindowNodemainToolbarStyleRootItem.setText("");
		// Node names are kept apart from style names. This node is firstWindowNode and its style
		// is firstWindowStyle, so renaming one does not rename the other.
		mainToolbar_firstWindowNodemainToolbarStyleRootItem.setName("firstWindowNode");
		// A node finds its style only through this string, which must equal the name set on
		// firstWindowStyle. Both sides are plain string literals, so a mismatch is not caught when
		// compiling.
		mainToolbar_firstWindowNodemainToolbarStyleRootItem.setStyleID("firstWindowStyle");
		// Most nodes pass "" as their value. Only viewTypeNode and windowStateNode set one.
		mainToolbar_firstWindowNodemainToolbarStyleRootItem.setValue("");
		// The node is wrapped in a container before it joins the root. The root receives
		// containers, not bare nodes, and each node here gets its own container.
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_firstWindowNodemainToolbarStyleRootItem);


		// Nodes join the root in this sequence: first, previous, next, last, separator, view type,
		// window type, window state, separator, cascade, tile, separator, exit. The sequence of
		// these add calls is the only ordering this method gives the nodes, so keep it when
		// inserting or moving a node.
		mainToolbarStyleRoot.add(mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_prevWindowNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_prevWindowNodemainToolbarStyleRootItem.setText("");
		mainToolbar_prevWindowNodemainToolbarStyleRootItem.setName("prevWindowNode");
		mainToolbar_prevWindowNodemainToolbarStyleRootItem.setStyleID("prevWindowStyle");
		mainToolbar_prevWindowNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_prevWindowNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_nextWindowNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_nextWindowNodemainToolbarStyleRootItem.setText("");
		mainToolbar_nextWindowNodemainToolbarStyleRootItem.setName("nextWindowNode");
		mainToolbar_nextWindowNodemainToolbarStyleRootItem.setStyleID("nextWindowStyle");
		mainToolbar_nextWindowNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_nextWindowNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_lastWindowNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_lastWindowNodemainToolbarStyleRootItem.setText("");
		mainToolbar_lastWindowNodemainToolbarStyleRootItem.setName("lastWindowNode");
		mainToolbar_lastWindowNodemainToolbarStyleRootItem.setStyleID("lastWindowStyle");
		mainToolbar_lastWindowNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_lastWindowNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar1mainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		// "(Separator)" is the node text, not a style name. The link to the separator style comes
		// from the style ID.
		mainToolbar1mainToolbarStyleRootItem.setText("(Separator)");
		// Separator nodes have an empty name, so they cannot be told apart from each other by
		// name. Their text, "(Separator)", is the same on all three as well.
		mainToolbar1mainToolbarStyleRootItem.setName("");
		// Several nodes may share one style ID. This is the first of three separator nodes, and
		// all three point at the single separatorStyle.
		mainToolbar1mainToolbarStyleRootItem.setStyleID("separatorStyle");
		mainToolbar1mainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar1mainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar1mainToolbarStyleRootItem);


		// First of the three separator nodes. It splits the window-navigation buttons from the
		// view and window settings.
		mainToolbarStyleRoot.add(mainToolbar1mainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_viewTypeNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_viewTypeNodemainToolbarStyleRootItem.setText("");
		mainToolbar_viewTypeNodemainToolbarStyleRootItem.setName("viewTypeNode");
		mainToolbar_viewTypeNodemainToolbarStyleRootItem.setStyleID("viewTypeStyle");
		// viewTypeNode is one of only two nodes with a non-empty value; the other is
		// windowStateNode with "maximize". Any string comparison against this value must match
		// "tree" exactly, case included.
		mainToolbar_viewTypeNodemainToolbarStyleRootItem.setValue("tree");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_viewTypeNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_windowTypeNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_windowTypeNodemainToolbarStyleRootItem.setText("");
		mainToolbar_windowTypeNodemainToolbarStyleRootItem.setName("windowTypeNode");
		mainToolbar_windowTypeNodemainToolbarStyleRootItem.setStyleID("windowTypeStyle");
		mainToolbar_windowTypeNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_windowTypeNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_windowStateNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_windowStateNodemainToolbarStyleRootItem.setText("");
		mainToolbar_windowStateNodemainToolbarStyleRootItem.setName("windowStateNode");
		mainToolbar_windowStateNodemainToolbarStyleRootItem.setStyleID("windowStateStyle");
		// The only other non-empty node value besides viewTypeNode's "tree". Every remaining node
		// passes "".
		mainToolbar_windowStateNodemainToolbarStyleRootItem.setValue("maximize");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_windowStateNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_windowStateNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_windowStateNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar2mainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar2mainToolbarStyleRootItem.setText("(Separator)");
		mainToolbar2mainToolbarStyleRootItem.setName("");
		mainToolbar2mainToolbarStyleRootItem.setStyleID("separatorStyle");
		mainToolbar2mainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar2mainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar2mainToolbarStyleRootItem);


		// Second separator. It splits the window settings from the cascade and tile buttons.
		mainToolbarStyleRoot.add(mainToolbar2mainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setText("");
		mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setName("cascadeWindowsNode");
		mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setStyleID("cascadeWindowsStyle");
		mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_tileWindowsNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setText("");
		mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setName("tileWindowsNode");
		mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setStyleID("tileWindowsStyle");
		mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_tileWindowsNodemainToolbarStyleRootItem);


		mainToolbarStyleRoot.add(mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar3mainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar3mainToolbarStyleRootItem.setText("(Separator)");
		mainToolbar3mainToolbarStyleRootItem.setName("");
		mainToolbar3mainToolbarStyleRootItem.setStyleID("separatorStyle");
		mainToolbar3mainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar3mainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar3mainToolbarStyleRootItem);


		// Third separator. It sits just before the exit node, which is the last node added.
		mainToolbarStyleRoot.add(mainToolbar3mainToolbarStyleRootItemContainer);


		com.obviro.common.widget.components.explorer.IOWExplorerNode mainToolbar_exitAppNodemainToolbarStyleRootItem = new com.obviro.common.widget.components.explorer.OWExplorerNode();
		mainToolbar_exitAppNodemainToolbarStyleRootItem.setText("");
		mainToolbar_exitAppNodemainToolbarStyleRootItem.setName("exitAppNode");
		mainToolbar_exitAppNodemainToolbarStyleRootItem.setStyleID("exitAppStyle");
		mainToolbar_exitAppNodemainToolbarStyleRootItem.setValue("");
		com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer mainToolbar_exitAppNodemainToolbarStyleRootItemContainer = new com.obviro.common.widget.components.explorer.OWExplorerNodeContainer(mainToolbar_exitAppNodemainToolbarStyleRootItem);


		// The exit node is added last, so it is the final child placed under the root by this
		// method.
		mainToolbarStyleRoot.add(mainToolbar_exitAppNodemainToolbarStyleRootItemContainer);


//end embedded data section.

	}




}
