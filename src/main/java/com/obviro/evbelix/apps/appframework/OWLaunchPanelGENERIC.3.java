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

import java.awt.Color;

import javax.swing.SwingConstants;

/**
 * Abstract base for the launch panel. It holds the main explorer's style models and the exit
 * action that routes through the form controller.
 */
public abstract class OWLaunchPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,
IOWRuntimeForm {


//---------MainExplorer style models and node styles-----------------
protected OWExplorerModel mainExplorerStyleModel = null;
protected OWExplorerTableModel mainExplorerColHeaderStyleModel = null;
protected OWExplorerTableModel mainExplorerRowHeaderStyleModel = null;

/**
 * Cached roots of the three models above; each is null until __mainExplorerInit assigns it.
 */
protected IOWExplorerNodeContainer mainExplorerStyleRoot = null;
protected IOWExplorerNodeContainer mainExplorerColHeaderStyleRoot = null;
protected IOWExplorerNodeContainer mainExplorerRowHeaderStyleRoot = null;


/**
 * Builds the explorer's style model and two header table models, caches their roots, and registers
 * two node styles on the main model only. The header models receive no styles here.
 */
private void __mainExplorerInit(){
  mainExplorerStyleModel = new OWExplorerModel();
  // 1 = column header model, 2 = row header model
  mainExplorerColHeaderStyleModel = new OWExplorerTableModel(1);
  mainExplorerRowHeaderStyleModel = new OWExplorerTableModel(2);

  // Each root is read only after its model has been constructed. All six fields stay null until
  // this method runs, so code reading them earlier sees null.
  mainExplorerStyleRoot = mainExplorerStyleModel.getRoot();
  mainExplorerColHeaderStyleRoot = mainExplorerColHeaderStyleModel.getRoot();
  mainExplorerRowHeaderStyleRoot = mainExplorerRowHeaderStyleModel.getRoot();

    OWExplorerStyleInfo mainExplorer_packageStyle = new OWExplorerStyleInfo();
    mainExplorer_packageStyle.setDNDData(null);
    mainExplorer_packageStyle.setOWBorder(null);
    mainExplorer_packageStyle.setAccelerator(null);
    mainExplorer_packageStyle.setActionCommand("");
    mainExplorer_packageStyle.setBackground(new Color(204,204,204));
    mainExplorer_packageStyle.setComponentAttribState(null);
    OWConstraintsInfo mainExplorer_packageStyleconstraints = new OWConstraintsInfo();
    // The constraints object is left at its defaults; no field is set on it before it is attached.
    mainExplorer_packageStyle.setConstraints(mainExplorer_packageStyleconstraints);
    mainExplorer_packageStyle.setDisabledIcon(null);
    mainExplorer_packageStyle.setDisabledSelectedIcon(null);
    mainExplorer_packageStyle.setEditable(false);
    mainExplorer_packageStyle.setEnabled(true);
    // The font name already ends in ".bold" and the style is also BOLD. Both styles use the same
    // 11-point font.
    mainExplorer_packageStyle.setFont(new java.awt.Font("Dialog.bold",java.awt.Font.BOLD,11));
    mainExplorer_packageStyle.setForeground(new Color(  0,  0,  0));
    // Height, width, X and Y are all 0 here and in formStyle.
    mainExplorer_packageStyle.setHeight(0);
    mainExplorer_packageStyle.setHelpID("");
    mainExplorer_packageStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainExplorer_packageStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainExplorer_packageStyleicon = new OWImageInfo();
    mainExplorer_packageStyleicon.setEmpty(false);
    mainExplorer_packageStyleicon.setImageType("gif");
    // The icon is given as a dotted resource path, not a file path. Image type "gif" and path type
    // 0 must stay consistent with that path.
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
    // Opaque is true, so Swing paints the light gray background set above, not the parent's.
    mainExplorer_packageStyle.setOpaque(true);
    mainExplorer_packageStyle.setPressedIcon(null);
    mainExplorer_packageStyle.setReserved1Tag(null);
    mainExplorer_packageStyle.setReserved2Tag(null);
    mainExplorer_packageStyle.setRolloverEnabled(false);
    mainExplorer_packageStyle.setRolloverIcon(null);
    mainExplorer_packageStyle.setRolloverSelectedIcon(null);
    mainExplorer_packageStyle.setSelected(false);
    mainExplorer_packageStyle.setSelectedIcon(null);
    mainExplorer_packageStyle.setSort(0);
    mainExplorer_packageStyle.setSourceKey(null);
    mainExplorer_packageStyle.setSubThemeID("");
    mainExplorer_packageStyle.setTableWidget(0);
    mainExplorer_packageStyle.setTag(null);
    mainExplorer_packageStyle.setTargetKeys(null);
    mainExplorer_packageStyle.setText("");
    mainExplorer_packageStyle.setThemeCompID(null);
    mainExplorer_packageStyle.setThemeID("");
    mainExplorer_packageStyle.setToolTipText("");
    mainExplorer_packageStyle.setToolbarWidget(1);
    mainExplorer_packageStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainExplorer_packageStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainExplorer_packageStyle.setVisible(true);
    mainExplorer_packageStyle.setWidth(0);
    mainExplorer_packageStyle.setX(0);
    mainExplorer_packageStyle.setY(0);
    // The style is added only after every property is set, so the model never holds a partly
    // configured packageStyle.
    mainExplorerStyleModel.addStyle(mainExplorer_packageStyle);

    OWExplorerStyleInfo mainExplorer_formStyle = new OWExplorerStyleInfo();
    mainExplorer_formStyle.setDNDData(null);
    mainExplorer_formStyle.setOWBorder(null);
    mainExplorer_formStyle.setAccelerator(null);
    mainExplorer_formStyle.setActionCommand("");
    mainExplorer_formStyle.setBackground(new Color(204,204,204));
    mainExplorer_formStyle.setComponentAttribState(null);
    OWConstraintsInfo mainExplorer_formStyleconstraints = new OWConstraintsInfo();
    mainExplorer_formStyle.setConstraints(mainExplorer_formStyleconstraints);
    mainExplorer_formStyle.setDisabledIcon(null);
    mainExplorer_formStyle.setDisabledSelectedIcon(null);
    mainExplorer_formStyle.setEditable(false);
    mainExplorer_formStyle.setEnabled(true);
    mainExplorer_formStyle.setFont(new java.awt.Font("Dialog.bold",java.awt.Font.BOLD,11));
    mainExplorer_formStyle.setForeground(new Color(  0,  0,  0));
    mainExplorer_formStyle.setHeight(0);
    mainExplorer_formStyle.setHelpID("");
    mainExplorer_formStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainExplorer_formStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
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
    // This is the only event handler set in either style, so double-clicking a form node routes
    // "launchEntityTrigger", while package nodes keep the empty string. The two styles otherwise
    // differ only in name and icon.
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
    mainExplorer_formStyle.setSelected(false);
    mainExplorer_formStyle.setSelectedIcon(null);
    mainExplorer_formStyle.setSort(0);
    mainExplorer_formStyle.setSourceKey(null);
    mainExplorer_formStyle.setSubThemeID("");
    mainExplorer_formStyle.setTableWidget(0);
    mainExplorer_formStyle.setTag(null);
    mainExplorer_formStyle.setTargetKeys(null);
    mainExplorer_formStyle.setText("");
    mainExplorer_formStyle.setThemeCompID(null);
    mainExplorer_formStyle.setThemeID("");
    mainExplorer_formStyle.setToolTipText("");
    mainExplorer_formStyle.setToolbarWidget(1);
    mainExplorer_formStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainExplorer_formStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainExplorer_formStyle.setVisible(true);
    mainExplorer_formStyle.setWidth(0);
    mainExplorer_formStyle.setX(0);
    mainExplorer_formStyle.setY(0);
    // Registered after packageStyle, so packageStyle is added to the model first.
    mainExplorerStyleModel.addStyle(mainExplorer_formStyle);

}


/**
 * The route key is passed verbatim and must match the controller's name, including the space.
 */
private void doexitAppAction(){
  getFormController().route("APP EXIT");
}

}
