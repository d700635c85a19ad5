package com.obviro.evbelix.apps.appframework;
import com.obviro.common.widget.components.OWConstraintsInfo;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerModel;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.common.widget.components.explorer.OWExplorerTableModel;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntimeForm;

/**
 * Abstract base for the wizard launch panel. A subclass supplies doflaShowAbout, while the
 * explorer setup and the exit action are kept here.
 */
public abstract class OWGenericWizardLaunchPanelGENERIC
	extends OWFCParentPanel
	implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
	/**
	 * All six explorer fields stay null until __mainExplorerInit runs, so nothing may read them
	 * before then.
	 */
	protected OWExplorerModel mainExplorerStyleModel = null;
	protected OWExplorerTableModel mainExplorerColHeaderStyleModel = null;
	protected OWExplorerTableModel mainExplorerRowHeaderStyleModel = null;
	protected IOWExplorerNodeContainer mainExplorerStyleRoot = null;
	protected IOWExplorerNodeContainer mainExplorerColHeaderStyleRoot = null;
	protected IOWExplorerNodeContainer mainExplorerRowHeaderStyleRoot = null;

	// Builds the explorer models and registers the package and form node styles.
	private void __mainExplorerInit() { 
		mainExplorerStyleModel = new OWExplorerModel();
		mainExplorerColHeaderStyleModel = new OWExplorerTableModel(1);
		mainExplorerRowHeaderStyleModel = new OWExplorerTableModel(2);
		// Each root is read from its model only once, here. If a model field is later replaced,
		// its root field must be read again or it keeps pointing into the old model.
		mainExplorerStyleRoot = mainExplorerStyleModel.getRoot();
		mainExplorerColHeaderStyleRoot = mainExplorerColHeaderStyleModel.getRoot();
		mainExplorerRowHeaderStyleRoot = mainExplorerRowHeaderStyleModel.getRoot();

		OWExplorerStyleInfo mainExplorer_packageStyle = new OWExplorerStyleInfo();
		mainExplorer_packageStyle.setDNDData(null);
		mainExplorer_packageStyle.setOWBorder(null);
		mainExplorer_packageStyle.setAccelerator(null);
		mainExplorer_packageStyle.setActionCommand("");
		// Light gray background (204, 204, 204) with black text; the form style repeats these same
		// values.
		mainExplorer_packageStyle.setBackground(new java.awt.Color(204, 204, 204));
		mainExplorer_packageStyle.setComponentAttribState(null);
		OWConstraintsInfo mainExplorer_packageStyleconstraints = new OWConstraintsInfo();
		mainExplorer_packageStyle.setConstraints(mainExplorer_packageStyleconstraints);
		mainExplorer_packageStyle.setDisabledIcon(null);
		mainExplorer_packageStyle.setDisabledSelectedIcon(null);
		mainExplorer_packageStyle.setEnabled(true);
		// Style 1 is Font.BOLD, at 11 points.
		mainExplorer_packageStyle.setFont(new java.awt.Font("Dialog.bold", 1, 11));
		mainExplorer_packageStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainExplorer_packageStyle.setHeight(0);
		mainExplorer_packageStyle.setHelpID(null);
		mainExplorer_packageStyle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo mainExplorer_packageStyleicon = new OWImageInfo();
		mainExplorer_packageStyleicon.setEmpty(false);
		mainExplorer_packageStyleicon.setImageType("gif");
		// The path is dotted and has no file extension; the image type is given separately as gif.
		mainExplorer_packageStyleicon.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
		mainExplorer_packageStyleicon.setPathType(0);
		mainExplorer_packageStyle.setIcon(mainExplorer_packageStyleicon);
		mainExplorer_packageStyle.setMenuWidget(0);
		mainExplorer_packageStyle.setMessageID(null);
		mainExplorer_packageStyle.setMnemonic(0);
		mainExplorer_packageStyle.setName("packageStyle");
		mainExplorer_packageStyle.setOnAction("");
		mainExplorer_packageStyle.setOnDragOff(null);
		mainExplorer_packageStyle.setOnDropOn(null);
		mainExplorer_packageStyle.setOnMouseClick("");
		mainExplorer_packageStyle.setOnMouseDoubleClick("");
		mainExplorer_packageStyle.setOnMousePopup("");
		mainExplorer_packageStyle.setOnNodeCollapsed(null);
		mainExplorer_packageStyle.setOnNodeExpanded(null);
		mainExplorer_packageStyle.setOnNodeWillCollapse(null);
		mainExplorer_packageStyle.setOnNodeWillExpand(null);
		mainExplorer_packageStyle.setOpaque(true);
		mainExplorer_packageStyle.setPressedIcon(null);
		mainExplorer_packageStyle.setReserved1Tag(null);
		mainExplorer_packageStyle.setReserved2Tag(null);
		mainExplorer_packageStyle.setRolloverEnabled(false);
		mainExplorer_packageStyle.setRolloverIcon(null);
		mainExplorer_packageStyle.setRolloverSelectedIcon(null);
		mainExplorer_packageStyle.setSelectedIcon(null);
		mainExplorer_packageStyle.setSourceKey(null);
		mainExplorer_packageStyle.setSubThemeID(null);
		mainExplorer_packageStyle.setTag(null);
		mainExplorer_packageStyle.setTargetKeys(null);
		mainExplorer_packageStyle.setText("");
		mainExplorer_packageStyle.setThemeCompID(null);
		mainExplorer_packageStyle.setThemeID(null);
		mainExplorer_packageStyle.setToolTipText("");
		mainExplorer_packageStyle.setToolbarWidget(1);
		mainExplorer_packageStyle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		mainExplorer_packageStyle.setVisible(true);
		mainExplorer_packageStyle.setWidth(0);
		mainExplorer_packageStyle.setX(0);
		mainExplorer_packageStyle.setY(0);
	
		// Every setter runs before the style is registered, so the model never receives a
		// half-configured style.
		mainExplorerStyleModel.addStyle(mainExplorer_packageStyle);

		// This style matches packageStyle setter for setter except for the name, the icon path and
		// the double-click handler, so a change to any shared value has to be made in both places.
		OWExplorerStyleInfo mainExplorer_formStyle = new OWExplorerStyleInfo();
		mainExplorer_formStyle.setDNDData(null);
		mainExplorer_formStyle.setOWBorder(null);
		mainExplorer_formStyle.setAccelerator(null);
		mainExplorer_formStyle.setActionCommand("");
		mainExplorer_formStyle.setBackground(new java.awt.Color(204, 204, 204));
		mainExplorer_formStyle.setComponentAttribState(null);
		OWConstraintsInfo mainExplorer_formStyleconstraints = new OWConstraintsInfo();
		mainExplorer_formStyle.setConstraints(mainExplorer_formStyleconstraints);
		mainExplorer_formStyle.setDisabledIcon(null);
		mainExplorer_formStyle.setDisabledSelectedIcon(null);
		mainExplorer_formStyle.setEnabled(true);
		mainExplorer_formStyle.setFont(new java.awt.Font("Dialog.bold", 1, 11));
		mainExplorer_formStyle.setForeground(new java.awt.Color(0, 0, 0));
		mainExplorer_formStyle.setHeight(0);
		mainExplorer_formStyle.setHelpID(null);
		mainExplorer_formStyle.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setHorizontalTextPosition(javax.swing.SwingConstants.TRAILING);
		OWImageInfo mainExplorer_formStyleicon = new OWImageInfo();
		mainExplorer_formStyleicon.setEmpty(false);
		mainExplorer_formStyleicon.setImageType("gif");
		mainExplorer_formStyleicon.setPath("com.obviro.common.images.ow_form_icon_16x16");
		mainExplorer_formStyleicon.setPathType(0);
		mainExplorer_formStyle.setIcon(mainExplorer_formStyleicon);
		mainExplorer_formStyle.setMenuWidget(0);
		mainExplorer_formStyle.setMessageID(null);
		mainExplorer_formStyle.setMnemonic(0);
		mainExplorer_formStyle.setName("formStyle");
		mainExplorer_formStyle.setOnAction("");
		mainExplorer_formStyle.setOnDragOff(null);
		mainExplorer_formStyle.setOnDropOn(null);
		mainExplorer_formStyle.setOnMouseClick("");
		// Only form nodes name a double-click handler; renaming that handler means changing this
		// string as well.
		mainExplorer_formStyle.setOnMouseDoubleClick("launchEntityTrigger");
		mainExplorer_formStyle.setOnMousePopup("");
		mainExplorer_formStyle.setOnNodeCollapsed(null);
		mainExplorer_formStyle.setOnNodeExpanded(null);
		mainExplorer_formStyle.setOnNodeWillCollapse(null);
		mainExplorer_formStyle.setOnNodeWillExpand(null);
		mainExplorer_formStyle.setOpaque(true);
		mainExplorer_formStyle.setPressedIcon(null);
		mainExplorer_formStyle.setReserved1Tag(null);
		mainExplorer_formStyle.setReserved2Tag(null);
		mainExplorer_formStyle.setRolloverEnabled(false);
		mainExplorer_formStyle.setRolloverIcon(null);
		mainExplorer_formStyle.setRolloverSelectedIcon(null);
		mainExplorer_formStyle.setSelectedIcon(null);
		mainExplorer_formStyle.setSourceKey(null);
		mainExplorer_formStyle.setSubThemeID(null);
		mainExplorer_formStyle.setTag(null);
		mainExplorer_formStyle.setTargetKeys(null);
		mainExplorer_formStyle.setText("");
		mainExplorer_formStyle.setThemeCompID(null);
		mainExplorer_formStyle.setThemeID(null);
		mainExplorer_formStyle.setToolTipText("");
		mainExplorer_formStyle.setToolbarWidget(1);
		mainExplorer_formStyle.setVerticalAlignment(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setVerticalTextPosition(javax.swing.SwingConstants.CENTER);
		mainExplorer_formStyle.setVisible(true);
		mainExplorer_formStyle.setWidth(0);
		mainExplorer_formStyle.setX(0);
		mainExplorer_formStyle.setY(0);
	
		mainExplorerStyleModel.addStyle(mainExplorer_formStyle);

	}
	/**
	 * Subclasses supply the about action; this class gives no default.
	 */
	protected abstract void doflaShowAbout();
	
	private void doexitAppAction() {
		// The exit goes through the form controller under the literal name "APP EXIT", so the
		// string has to match that route exactly.
		getFormController().route("APP EXIT");
	}
}
