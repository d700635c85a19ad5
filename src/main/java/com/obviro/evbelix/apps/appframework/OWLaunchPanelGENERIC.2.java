package com.obviro.evbelix.apps.appframework;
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

import java.awt.Color;
import java.awt.Font;

import javax.swing.SwingConstants;

/**
 * Abstract panel base that builds its toolbar from explorer models rather than from button
 * objects. Each button is described twice: once as a named style with its look and action, and
 * once as a node that names a style through its style ID. Only the node list under
 * mainToolbarStyleRoot decides which buttons appear and in what order. Registering a style alone
 * puts nothing on the toolbar.
 */
public abstract class OWLaunchPanelGENERIC
    extends OWFCParentPanel
    implements IOWEventListener,
               IOWFormUserMethods,
               IOWRuntimeForm {

  /**
   * All six fields stay null until __mainToolbarInit runs, so any code that reads them earlier
   * must cope with null. Each of the three root fields holds the root of its own model, fetched
   * once at init time.
   */
  protected OWExplorerModel mainToolbarStyleModel = null;
  protected OWExplorerTableModel mainToolbarColHeaderStyleModel = null;
  protected OWExplorerTableModel mainToolbarRowHeaderStyleModel = null;
  protected IOWExplorerNodeContainer mainToolbarStyleRoot = null;
  protected IOWExplorerNodeContainer mainToolbarColHeaderStyleRoot = null;
  protected IOWExplorerNodeContainer mainToolbarRowHeaderStyleRoot = null;

  /**
   * Builds the main toolbar description: three models, 19 named styles, then 13 nodes under the
   * style root (10 buttons and 3 separators). Every call replaces all six fields with new objects,
   * so references taken from an earlier call keep pointing at the old models. Nothing in this
   * method reads existing state, so it cannot fail on leftovers from a previous run. The two table
   * models get their roots assigned, but no styles or nodes are added to them here.
   */
  private void __mainToolbarInit() {
    mainToolbarStyleModel = new OWExplorerModel();
    // 1: column header table, 2: row header table
    mainToolbarColHeaderStyleModel = new OWExplorerTableModel(1);
    mainToolbarRowHeaderStyleModel = new OWExplorerTableModel(2);

    // The roots can only be read once the models above exist; calling getRoot through a still-null
    // field would throw NullPointerException. Keep these three lines after the constructors.
    mainToolbarStyleRoot = mainToolbarStyleModel.getRoot();
    mainToolbarColHeaderStyleRoot = mainToolbarColHeaderStyleModel.getRoot();
    mainToolbarRowHeaderStyleRoot = mainToolbarRowHeaderStyleModel.getRoot();

    // Every style below follows the same template: grey background, black bold 12-point Dialog
    // font, centred icon, enabled, not editable, visible, opaque, unselected, no rollover, and
    // zero width, height, x and y. The blocks differ only in name, icon path, tooltip, action
    // string and the toolbar widget value. When adding a button, copy a whole block so no setter
    // is left at its default by accident.
    OWExplorerStyleInfo mainToolbar_editFormMdiStyle = new OWExplorerStyleInfo();
    mainToolbar_editFormMdiStyle.setDNDData(null);
    mainToolbar_editFormMdiStyle.setOWBorder(null);
    mainToolbar_editFormMdiStyle.setAccelerator(null);
    // Empty strings and nulls are set explicitly on every style, so the result does not depend on
    // the defaults of OWExplorerStyleInfo.
    mainToolbar_editFormMdiStyle.setActionCommand("");
    // All three channels are equal, so the colour is a neutral grey; 204 is 0xCC, or 204 / 255 =
    // 80 % of full intensity. Every style repeats the same value. Change them all together or the
    // toolbar shows mismatched backgrounds.
    mainToolbar_editFormMdiStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_editFormMdiStyle.setComponentAttribState(null);
    // Each style gets its own constraints object, never a shared one. Changing one button's
    // constraints therefore cannot leak into another.
    OWConstraintsInfo mainToolbar_editFormMdiStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_editFormMdiStyle.setConstraints(
        mainToolbar_editFormMdiStyleconstraints);

    mainToolbar_editFormMdiStyle.setDisabledIcon(null);
    mainToolbar_editFormMdiStyle.setDisabledSelectedIcon(null);
    mainToolbar_editFormMdiStyle.setEditable(false);
    mainToolbar_editFormMdiStyle.setEnabled(true);
    // The bold weight is given both in the face name and in the style argument. With empty button
    // text, the font only matters for text the widget draws itself.
    mainToolbar_editFormMdiStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    // Black text on the grey background above; every style uses the same pair.
    mainToolbar_editFormMdiStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_editFormMdiStyle.setHeight(0);
    mainToolbar_editFormMdiStyle.setHelpID(null);
    // Centred in both directions, together with the vertical settings below, so a lone icon sits
    // in the middle of its cell.
    mainToolbar_editFormMdiStyle.setHorizontalAlignment(SwingConstants.CENTER);
    // TRAILING is relative to component orientation, not a fixed side. It means right of the icon
    // for left-to-right layouts and left of it for right-to-left ones. With empty text it has no
    // visible effect.
    mainToolbar_editFormMdiStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    // A fresh image info per style. Two styles that show the same picture still hold separate
    // objects, so editing one icon never changes another.
    OWImageInfo mainToolbar_editFormMdiStyleicon = new OWImageInfo();
    mainToolbar_editFormMdiStyleicon.setEmpty(false);
    // The path carries no file extension; the image type is supplied separately here.
    mainToolbar_editFormMdiStyleicon.setImageType("gif");
    // Dotted, package-style resource path; it must match an image shipped under that package.
    mainToolbar_editFormMdiStyleicon.setPath(
        "com.obviro.common.images.af_editform_mdi");
    mainToolbar_editFormMdiStyleicon.setPathType(0);
    mainToolbar_editFormMdiStyle.setIcon(mainToolbar_editFormMdiStyleicon);
    mainToolbar_editFormMdiStyle.setMenuWidget(0);

    mainToolbar_editFormMdiStyle.setMessageID(null);
    mainToolbar_editFormMdiStyle.setMnemonic(0);
    // This name is the key nodes use through setStyleID further down. Renaming it means renaming
    // the matching style ID string too, because the compiler does not check either string.
    mainToolbar_editFormMdiStyle.setName("editFormMdiStyle");
    // An empty action string gives this style no action handler name.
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
    // Button text stays empty, so the icon and the tooltip are all the user sees. The tooltip is
    // the only wording on the button.
    mainToolbar_editFormMdiStyle.setText("");
    mainToolbar_editFormMdiStyle.setThemeCompID(null);
    mainToolbar_editFormMdiStyle.setThemeID(null);
    // Tooltip wording is the only thing telling this button apart from launchFormMdiStyle apart
    // from the icon.
    mainToolbar_editFormMdiStyle.setToolTipText("Edit Form (MDI)");
    // Every button style uses 1 here; only separatorStyle uses 2. Keep a new button at 1 unless it
    // should behave like the separator.
    mainToolbar_editFormMdiStyle.setToolbarWidget(1);
    mainToolbar_editFormMdiStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_editFormMdiStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_editFormMdiStyle.setVisible(true);
    mainToolbar_editFormMdiStyle.setWidth(0);
    mainToolbar_editFormMdiStyle.setX(0);
    mainToolbar_editFormMdiStyle.setY(0);
    // Styles are registered before any node is built, so every style ID used below already names a
    // registered style when the nodes are added.
    mainToolbarStyleModel.addStyle(mainToolbar_editFormMdiStyle);
    // Same template as editFormMdiStyle; only the name, icon path and tooltip differ.
    OWExplorerStyleInfo mainToolbar_launchFormMdiStyle = new
        OWExplorerStyleInfo();
    mainToolbar_launchFormMdiStyle.setDNDData(null);
    mainToolbar_launchFormMdiStyle.setOWBorder(null);
    mainToolbar_launchFormMdiStyle.setAccelerator(null);
    mainToolbar_launchFormMdiStyle.setActionCommand("");
    mainToolbar_launchFormMdiStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_launchFormMdiStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_launchFormMdiStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_launchFormMdiStyle.setConstraints(
        mainToolbar_launchFormMdiStyleconstraints);

    mainToolbar_launchFormMdiStyle.setDisabledIcon(null);
    mainToolbar_launchFormMdiStyle.setDisabledSelectedIcon(null);
    mainToolbar_launchFormMdiStyle.setEditable(false);
    mainToolbar_launchFormMdiStyle.setEnabled(true);
    mainToolbar_launchFormMdiStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_launchFormMdiStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_launchFormMdiStyle.setHeight(0);
    mainToolbar_launchFormMdiStyle.setHelpID(null);
    mainToolbar_launchFormMdiStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_launchFormMdiStyle.setHorizontalTextPosition(SwingConstants.
        TRAILING);
    OWImageInfo mainToolbar_launchFormMdiStyleicon = new OWImageInfo();
    mainToolbar_launchFormMdiStyleicon.setEmpty(false);
    mainToolbar_launchFormMdiStyleicon.setImageType("gif");
    mainToolbar_launchFormMdiStyleicon.setPath(
        "com.obviro.common.images.af_launchform_mdi");
    mainToolbar_launchFormMdiStyleicon.setPathType(0);
    mainToolbar_launchFormMdiStyle.setIcon(mainToolbar_launchFormMdiStyleicon);
    mainToolbar_launchFormMdiStyle.setMenuWidget(0);

    mainToolbar_launchFormMdiStyle.setMessageID(null);
    mainToolbar_launchFormMdiStyle.setMnemonic(0);
    mainToolbar_launchFormMdiStyle.setName("launchFormMdiStyle");
    // No handler name is set for this style either.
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
    mainToolbar_launchFormMdiStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_launchFormMdiStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_launchFormMdiStyle.setVisible(true);
    mainToolbar_launchFormMdiStyle.setWidth(0);
    mainToolbar_launchFormMdiStyle.setX(0);
    mainToolbar_launchFormMdiStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_launchFormMdiStyle);
    // Non-MDI counterpart of editFormMdiStyle. Same template, different icon and tooltip.
    OWExplorerStyleInfo mainToolbar_editFormStyle = new OWExplorerStyleInfo();
    mainToolbar_editFormStyle.setDNDData(null);
    mainToolbar_editFormStyle.setOWBorder(null);
    mainToolbar_editFormStyle.setAccelerator(null);
    mainToolbar_editFormStyle.setActionCommand("");
    mainToolbar_editFormStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_editFormStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_editFormStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_editFormStyle.setConstraints(
        mainToolbar_editFormStyleconstraints);

    mainToolbar_editFormStyle.setDisabledIcon(null);
    mainToolbar_editFormStyle.setDisabledSelectedIcon(null);
    mainToolbar_editFormStyle.setEditable(false);
    mainToolbar_editFormStyle.setEnabled(true);
    mainToolbar_editFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_editFormStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_editFormStyle.setHeight(0);
    mainToolbar_editFormStyle.setHelpID(null);
    mainToolbar_editFormStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_editFormStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_editFormStyleicon = new OWImageInfo();
    mainToolbar_editFormStyleicon.setEmpty(false);
    mainToolbar_editFormStyleicon.setImageType("gif");
    mainToolbar_editFormStyleicon.setPath("com.obviro.common.images.af_editform");
    mainToolbar_editFormStyleicon.setPathType(0);
    mainToolbar_editFormStyle.setIcon(mainToolbar_editFormStyleicon);
    mainToolbar_editFormStyle.setMenuWidget(0);

    mainToolbar_editFormStyle.setMessageID(null);
    mainToolbar_editFormStyle.setMnemonic(0);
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
    mainToolbar_editFormStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_editFormStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_editFormStyle.setVisible(true);
    mainToolbar_editFormStyle.setWidth(0);
    mainToolbar_editFormStyle.setX(0);
    mainToolbar_editFormStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_editFormStyle);
    // Style shared by all three separator nodes. It is the only style with no icon, an empty
    // tooltip and a toolbar widget value of 2.
    OWExplorerStyleInfo mainToolbar_separatorStyle = new OWExplorerStyleInfo();
    mainToolbar_separatorStyle.setDNDData(null);
    mainToolbar_separatorStyle.setOWBorder(null);
    mainToolbar_separatorStyle.setAccelerator(null);
    mainToolbar_separatorStyle.setActionCommand("");
    mainToolbar_separatorStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_separatorStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_separatorStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_separatorStyle.setConstraints(
        mainToolbar_separatorStyleconstraints);

    mainToolbar_separatorStyle.setDisabledIcon(null);
    mainToolbar_separatorStyle.setDisabledSelectedIcon(null);
    mainToolbar_separatorStyle.setEditable(false);
    mainToolbar_separatorStyle.setEnabled(true);
    mainToolbar_separatorStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_separatorStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_separatorStyle.setHeight(0);
    mainToolbar_separatorStyle.setHelpID(null);
    mainToolbar_separatorStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_separatorStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    // No image info is created here, unlike every other style, which each build one.
    mainToolbar_separatorStyle.setIcon(null);
    mainToolbar_separatorStyle.setMenuWidget(0);

    mainToolbar_separatorStyle.setMessageID(null);
    mainToolbar_separatorStyle.setMnemonic(0);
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
    // The empty tooltip matches the separator having no icon and no action.
    mainToolbar_separatorStyle.setToolTipText("");
    // The separator is the one style that differs from the others on this value. The three
    // separator nodes below depend on it through their style ID.
    mainToolbar_separatorStyle.setToolbarWidget(2);
    mainToolbar_separatorStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_separatorStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_separatorStyle.setVisible(true);
    mainToolbar_separatorStyle.setWidth(0);
    mainToolbar_separatorStyle.setX(0);
    mainToolbar_separatorStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_separatorStyle);
    // Non-MDI counterpart of launchFormMdiStyle. Its icon path is also reused by launchTypeStyle.
    OWExplorerStyleInfo mainToolbar_launchFormStyle = new OWExplorerStyleInfo();
    mainToolbar_launchFormStyle.setDNDData(null);
    mainToolbar_launchFormStyle.setOWBorder(null);
    mainToolbar_launchFormStyle.setAccelerator(null);
    mainToolbar_launchFormStyle.setActionCommand("");
    mainToolbar_launchFormStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_launchFormStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_launchFormStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_launchFormStyle.setConstraints(
        mainToolbar_launchFormStyleconstraints);

    mainToolbar_launchFormStyle.setDisabledIcon(null);
    mainToolbar_launchFormStyle.setDisabledSelectedIcon(null);
    mainToolbar_launchFormStyle.setEditable(false);
    mainToolbar_launchFormStyle.setEnabled(true);
    mainToolbar_launchFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_launchFormStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_launchFormStyle.setHeight(0);
    mainToolbar_launchFormStyle.setHelpID(null);
    mainToolbar_launchFormStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_launchFormStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_launchFormStyleicon = new OWImageInfo();
    mainToolbar_launchFormStyleicon.setEmpty(false);
    mainToolbar_launchFormStyleicon.setImageType("gif");
    mainToolbar_launchFormStyleicon.setPath(
        "com.obviro.common.images.af_launchform");
    mainToolbar_launchFormStyleicon.setPathType(0);
    mainToolbar_launchFormStyle.setIcon(mainToolbar_launchFormStyleicon);
    mainToolbar_launchFormStyle.setMenuWidget(0);

    mainToolbar_launchFormStyle.setMessageID(null);
    mainToolbar_launchFormStyle.setMnemonic(0);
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
    mainToolbar_launchFormStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_launchFormStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_launchFormStyle.setVisible(true);
    mainToolbar_launchFormStyle.setWidth(0);
    mainToolbar_launchFormStyle.setX(0);
    mainToolbar_launchFormStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_launchFormStyle);
    // Button for switching the launch mode. The tooltip text sets what the user is told the button
    // does, and the action string names the handler.
    OWExplorerStyleInfo mainToolbar_windowTypeStyle = new OWExplorerStyleInfo();
    mainToolbar_windowTypeStyle.setDNDData(null);
    mainToolbar_windowTypeStyle.setOWBorder(null);
    mainToolbar_windowTypeStyle.setAccelerator(null);
    mainToolbar_windowTypeStyle.setActionCommand("");
    mainToolbar_windowTypeStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_windowTypeStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_windowTypeStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_windowTypeStyle.setConstraints(
        mainToolbar_windowTypeStyleconstraints);

    mainToolbar_windowTypeStyle.setDisabledIcon(null);
    mainToolbar_windowTypeStyle.setDisabledSelectedIcon(null);
    mainToolbar_windowTypeStyle.setEditable(false);
    mainToolbar_windowTypeStyle.setEnabled(true);
    mainToolbar_windowTypeStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_windowTypeStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_windowTypeStyle.setHeight(0);
    mainToolbar_windowTypeStyle.setHelpID(null);
    mainToolbar_windowTypeStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_windowTypeStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_windowTypeStyleicon = new OWImageInfo();
    mainToolbar_windowTypeStyleicon.setEmpty(false);
    mainToolbar_windowTypeStyleicon.setImageType("gif");
    mainToolbar_windowTypeStyleicon.setPath(
        "com.obviro.common.images.fc_formlauncher_32x32");
    mainToolbar_windowTypeStyleicon.setPathType(0);
    mainToolbar_windowTypeStyle.setIcon(mainToolbar_windowTypeStyleicon);
    mainToolbar_windowTypeStyle.setMenuWidget(0);

    mainToolbar_windowTypeStyle.setMessageID(null);
    mainToolbar_windowTypeStyle.setMnemonic(0);
    mainToolbar_windowTypeStyle.setName("windowTypeStyle");
    // The handler is referred to by a string. Renaming the handler without updating this text
    // breaks the link with no compile error.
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
    // The tooltip describes one fixed mode; nothing in this method changes it at run time.
    mainToolbar_windowTypeStyle.setToolTipText("Launch as MDI Form");
    mainToolbar_windowTypeStyle.setToolbarWidget(1);
    mainToolbar_windowTypeStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_windowTypeStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_windowTypeStyle.setVisible(true);
    mainToolbar_windowTypeStyle.setWidth(0);
    mainToolbar_windowTypeStyle.setX(0);
    mainToolbar_windowTypeStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_windowTypeStyle);
    // First of the four window navigation styles (next, last, previous, first). Each names its own
    // handler string ending in "Trigger".
    OWExplorerStyleInfo mainToolbar_nextWindowStyle = new OWExplorerStyleInfo();
    mainToolbar_nextWindowStyle.setDNDData(null);
    mainToolbar_nextWindowStyle.setOWBorder(null);
    mainToolbar_nextWindowStyle.setAccelerator(null);
    mainToolbar_nextWindowStyle.setActionCommand("");
    mainToolbar_nextWindowStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_nextWindowStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_nextWindowStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_nextWindowStyle.setConstraints(
        mainToolbar_nextWindowStyleconstraints);

    mainToolbar_nextWindowStyle.setDisabledIcon(null);
    mainToolbar_nextWindowStyle.setDisabledSelectedIcon(null);
    mainToolbar_nextWindowStyle.setEditable(false);
    mainToolbar_nextWindowStyle.setEnabled(true);
    mainToolbar_nextWindowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_nextWindowStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_nextWindowStyle.setHeight(0);
    mainToolbar_nextWindowStyle.setHelpID(null);
    mainToolbar_nextWindowStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_nextWindowStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_nextWindowStyleicon = new OWImageInfo();
    mainToolbar_nextWindowStyleicon.setEmpty(false);
    mainToolbar_nextWindowStyleicon.setImageType("gif");
    mainToolbar_nextWindowStyleicon.setPath("com.obviro.common.images.af_next_32x32");
    mainToolbar_nextWindowStyleicon.setPathType(0);
    mainToolbar_nextWindowStyle.setIcon(mainToolbar_nextWindowStyleicon);
    mainToolbar_nextWindowStyle.setMenuWidget(0);

    mainToolbar_nextWindowStyle.setMessageID(null);
    mainToolbar_nextWindowStyle.setMnemonic(0);
    mainToolbar_nextWindowStyle.setName("nextWindowStyle");
    // String handler name: keep it in step with the handler by hand.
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
    mainToolbar_nextWindowStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_nextWindowStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_nextWindowStyle.setVisible(true);
    mainToolbar_nextWindowStyle.setWidth(0);
    mainToolbar_nextWindowStyle.setX(0);
    mainToolbar_nextWindowStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_nextWindowStyle);
    // Same as nextWindowStyle except icon, tooltip and handler name.
    OWExplorerStyleInfo mainToolbar_lastWindowStyle = new OWExplorerStyleInfo();
    mainToolbar_lastWindowStyle.setDNDData(null);
    mainToolbar_lastWindowStyle.setOWBorder(null);
    mainToolbar_lastWindowStyle.setAccelerator(null);
    mainToolbar_lastWindowStyle.setActionCommand("");
    mainToolbar_lastWindowStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_lastWindowStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_lastWindowStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_lastWindowStyle.setConstraints(
        mainToolbar_lastWindowStyleconstraints);

    mainToolbar_lastWindowStyle.setDisabledIcon(null);
    mainToolbar_lastWindowStyle.setDisabledSelectedIcon(null);
    mainToolbar_lastWindowStyle.setEditable(false);
    mainToolbar_lastWindowStyle.setEnabled(true);
    mainToolbar_lastWindowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_lastWindowStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_lastWindowStyle.setHeight(0);
    mainToolbar_lastWindowStyle.setHelpID(null);
    mainToolbar_lastWindowStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_lastWindowStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_lastWindowStyleicon = new OWImageInfo();
    mainToolbar_lastWindowStyleicon.setEmpty(false);
    mainToolbar_lastWindowStyleicon.setImageType("gif");
    mainToolbar_lastWindowStyleicon.setPath("com.obviro.common.images.af_last_32x32");
    mainToolbar_lastWindowStyleicon.setPathType(0);
    mainToolbar_lastWindowStyle.setIcon(mainToolbar_lastWindowStyleicon);
    mainToolbar_lastWindowStyle.setMenuWidget(0);

    mainToolbar_lastWindowStyle.setMessageID(null);
    mainToolbar_lastWindowStyle.setMnemonic(0);
    mainToolbar_lastWindowStyle.setName("lastWindowStyle");
    // String handler name: keep it in step with the handler by hand.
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
    mainToolbar_lastWindowStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_lastWindowStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_lastWindowStyle.setVisible(true);
    mainToolbar_lastWindowStyle.setWidth(0);
    mainToolbar_lastWindowStyle.setX(0);
    mainToolbar_lastWindowStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_lastWindowStyle);
    // Same template; the handler name spells out "Previous" while the style name uses "prev".
    OWExplorerStyleInfo mainToolbar_prevWindowStyle = new OWExplorerStyleInfo();
    mainToolbar_prevWindowStyle.setDNDData(null);
    mainToolbar_prevWindowStyle.setOWBorder(null);
    mainToolbar_prevWindowStyle.setAccelerator(null);
    mainToolbar_prevWindowStyle.setActionCommand("");
    mainToolbar_prevWindowStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_prevWindowStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_prevWindowStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_prevWindowStyle.setConstraints(
        mainToolbar_prevWindowStyleconstraints);

    mainToolbar_prevWindowStyle.setDisabledIcon(null);
    mainToolbar_prevWindowStyle.setDisabledSelectedIcon(null);
    mainToolbar_prevWindowStyle.setEditable(false);
    mainToolbar_prevWindowStyle.setEnabled(true);
    mainToolbar_prevWindowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_prevWindowStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_prevWindowStyle.setHeight(0);
    mainToolbar_prevWindowStyle.setHelpID(null);
    mainToolbar_prevWindowStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_prevWindowStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_prevWindowStyleicon = new OWImageInfo();
    mainToolbar_prevWindowStyleicon.setEmpty(false);
    mainToolbar_prevWindowStyleicon.setImageType("gif");
    mainToolbar_prevWindowStyleicon.setPath(
        "com.obviro.common.images.af_prev_32x32");
    mainToolbar_prevWindowStyleicon.setPathType(0);
    mainToolbar_prevWindowStyle.setIcon(mainToolbar_prevWindowStyleicon);
    mainToolbar_prevWindowStyle.setMenuWidget(0);

    mainToolbar_prevWindowStyle.setMessageID(null);
    mainToolbar_prevWindowStyle.setMnemonic(0);
    mainToolbar_prevWindowStyle.setName("prevWindowStyle");
    // The spelling differs from the style name, so searching for "prev" alone will not find this
    // handler string.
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
    mainToolbar_prevWindowStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_prevWindowStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_prevWindowStyle.setVisible(true);
    mainToolbar_prevWindowStyle.setWidth(0);
    mainToolbar_prevWindowStyle.setX(0);
    mainToolbar_prevWindowStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_prevWindowStyle);
    // Same template as the other navigation styles. The firstWindowNode below is the first node
    // added to the root.
    OWExplorerStyleInfo mainToolbar_firstWindowStyle = new OWExplorerStyleInfo();
    mainToolbar_firstWindowStyle.setDNDData(null);
    mainToolbar_firstWindowStyle.setOWBorder(null);
    mainToolbar_firstWindowStyle.setAccelerator(null);
    mainToolbar_firstWindowStyle.setActionCommand("");
    mainToolbar_firstWindowStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_firstWindowStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_firstWindowStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_firstWindowStyle.setConstraints(
        mainToolbar_firstWindowStyleconstraints);

    mainToolbar_firstWindowStyle.setDisabledIcon(null);
    mainToolbar_firstWindowStyle.setDisabledSelectedIcon(null);
    mainToolbar_firstWindowStyle.setEditable(false);
    mainToolbar_firstWindowStyle.setEnabled(true);
    mainToolbar_firstWindowStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_firstWindowStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_firstWindowStyle.setHeight(0);
    mainToolbar_firstWindowStyle.setHelpID(null);
    mainToolbar_firstWindowStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_firstWindowStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_firstWindowStyleicon = new OWImageInfo();
    mainToolbar_firstWindowStyleicon.setEmpty(false);
    mainToolbar_firstWindowStyleicon.setImageType("gif");
    mainToolbar_firstWindowStyleicon.setPath(
        "com.obviro.common.images.af_first_32x32");
    mainToolbar_firstWindowStyleicon.setPathType(0);
    mainToolbar_firstWindowStyle.setIcon(mainToolbar_firstWindowStyleicon);
    mainToolbar_firstWindowStyle.setMenuWidget(0);

    mainToolbar_firstWindowStyle.setMessageID(null);
    mainToolbar_firstWindowStyle.setMnemonic(0);
    mainToolbar_firstWindowStyle.setName("firstWindowStyle");
    // String handler name: keep it in step with the handler by hand.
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
    mainToolbar_firstWindowStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_firstWindowStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_firstWindowStyle.setVisible(true);
    mainToolbar_firstWindowStyle.setWidth(0);
    mainToolbar_firstWindowStyle.setX(0);
    mainToolbar_firstWindowStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_firstWindowStyle);
    // Style for the view switch. The node using it carries the value "tree", the only node value
    // besides "maximize".
    OWExplorerStyleInfo mainToolbar_viewTypeStyle = new OWExplorerStyleInfo();
    mainToolbar_viewTypeStyle.setDNDData(null);
    mainToolbar_viewTypeStyle.setOWBorder(null);
    mainToolbar_viewTypeStyle.setAccelerator(null);
    mainToolbar_viewTypeStyle.setActionCommand("");
    mainToolbar_viewTypeStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_viewTypeStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_viewTypeStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_viewTypeStyle.setConstraints(
        mainToolbar_viewTypeStyleconstraints);

    mainToolbar_viewTypeStyle.setDisabledIcon(null);
    mainToolbar_viewTypeStyle.setDisabledSelectedIcon(null);
    mainToolbar_viewTypeStyle.setEditable(false);
    mainToolbar_viewTypeStyle.setEnabled(true);
    mainToolbar_viewTypeStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_viewTypeStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_viewTypeStyle.setHeight(0);
    mainToolbar_viewTypeStyle.setHelpID(null);
    mainToolbar_viewTypeStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_viewTypeStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_viewTypeStyleicon = new OWImageInfo();
    mainToolbar_viewTypeStyleicon.setEmpty(false);
    mainToolbar_viewTypeStyleicon.setImageType("gif");
    mainToolbar_viewTypeStyleicon.setPath(
        "com.obviro.common.images.fc_explorer_new_32x32");
    mainToolbar_viewTypeStyleicon.setPathType(0);
    mainToolbar_viewTypeStyle.setIcon(mainToolbar_viewTypeStyleicon);
    mainToolbar_viewTypeStyle.setMenuWidget(0);

    mainToolbar_viewTypeStyle.setMessageID(null);
    mainToolbar_viewTypeStyle.setMnemonic(0);
    mainToolbar_viewTypeStyle.setName("viewTypeStyle");
    // String handler name: keep it in step with the handler by hand.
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
    mainToolbar_viewTypeStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_viewTypeStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_viewTypeStyle.setVisible(true);
    mainToolbar_viewTypeStyle.setWidth(0);
    mainToolbar_viewTypeStyle.setX(0);
    mainToolbar_viewTypeStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_viewTypeStyle);
    // Style for leaving the framework. Its node is the last one added to the root.
    OWExplorerStyleInfo mainToolbar_exitAppStyle = new OWExplorerStyleInfo();
    mainToolbar_exitAppStyle.setDNDData(null);
    mainToolbar_exitAppStyle.setOWBorder(null);
    mainToolbar_exitAppStyle.setAccelerator(null);
    mainToolbar_exitAppStyle.setActionCommand("");
    mainToolbar_exitAppStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_exitAppStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_exitAppStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_exitAppStyle.setConstraints(mainToolbar_exitAppStyleconstraints);

    mainToolbar_exitAppStyle.setDisabledIcon(null);
    mainToolbar_exitAppStyle.setDisabledSelectedIcon(null);
    mainToolbar_exitAppStyle.setEditable(false);
    mainToolbar_exitAppStyle.setEnabled(true);
    mainToolbar_exitAppStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_exitAppStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_exitAppStyle.setHeight(0);
    mainToolbar_exitAppStyle.setHelpID(null);
    mainToolbar_exitAppStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_exitAppStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_exitAppStyleicon = new OWImageInfo();
    mainToolbar_exitAppStyleicon.setEmpty(false);
    mainToolbar_exitAppStyleicon.setImageType("gif");
    mainToolbar_exitAppStyleicon.setPath(
        "com.obviro.common.images.af_stop_32x32");
    mainToolbar_exitAppStyleicon.setPathType(0);
    mainToolbar_exitAppStyle.setIcon(mainToolbar_exitAppStyleicon);
    mainToolbar_exitAppStyle.setMenuWidget(0);

    mainToolbar_exitAppStyle.setMessageID(null);
    mainToolbar_exitAppStyle.setMnemonic(0);
    mainToolbar_exitAppStyle.setName("exitAppStyle");
    // String handler name: keep it in step with the handler by hand.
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
    mainToolbar_exitAppStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_exitAppStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_exitAppStyle.setVisible(true);
    mainToolbar_exitAppStyle.setWidth(0);
    mainToolbar_exitAppStyle.setX(0);
    mainToolbar_exitAppStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_exitAppStyle);
    // Uses the same icon path as launchFormStyle but through its own image info object. Changing
    // one path leaves the other untouched.
    OWExplorerStyleInfo mainToolbar_launchTypeStyle = new OWExplorerStyleInfo();
    mainToolbar_launchTypeStyle.setDNDData(null);
    mainToolbar_launchTypeStyle.setOWBorder(null);
    mainToolbar_launchTypeStyle.setAccelerator(null);
    mainToolbar_launchTypeStyle.setActionCommand("");
    mainToolbar_launchTypeStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_launchTypeStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_launchTypeStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_launchTypeStyle.setConstraints(
        mainToolbar_launchTypeStyleconstraints);

    mainToolbar_launchTypeStyle.setDisabledIcon(null);
    mainToolbar_launchTypeStyle.setDisabledSelectedIcon(null);
    mainToolbar_launchTypeStyle.setEditable(false);
    mainToolbar_launchTypeStyle.setEnabled(true);
    mainToolbar_launchTypeStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_launchTypeStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_launchTypeStyle.setHeight(0);
    mainToolbar_launchTypeStyle.setHelpID(null);
    mainToolbar_launchTypeStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_launchTypeStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_launchTypeStyleicon = new OWImageInfo();
    mainToolbar_launchTypeStyleicon.setEmpty(false);
    mainToolbar_launchTypeStyleicon.setImageType("gif");
    mainToolbar_launchTypeStyleicon.setPath(
        "com.obviro.common.images.af_launchform");
    mainToolbar_launchTypeStyleicon.setPathType(0);
    mainToolbar_launchTypeStyle.setIcon(mainToolbar_launchTypeStyleicon);
    mainToolbar_launchTypeStyle.setMenuWidget(0);

    mainToolbar_launchTypeStyle.setMessageID(null);
    mainToolbar_launchTypeStyle.setMnemonic(0);
    mainToolbar_launchTypeStyle.setName("launchTypeStyle");
    // No handler name is set for this style.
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
    mainToolbar_launchTypeStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_launchTypeStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_launchTypeStyle.setVisible(true);
    mainToolbar_launchTypeStyle.setWidth(0);
    mainToolbar_launchTypeStyle.setX(0);
    mainToolbar_launchTypeStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_launchTypeStyle);
    // Same template with the add-form icon and tooltip.
    OWExplorerStyleInfo mainToolbar_newFormStyle = new OWExplorerStyleInfo();
    mainToolbar_newFormStyle.setDNDData(null);
    mainToolbar_newFormStyle.setOWBorder(null);
    mainToolbar_newFormStyle.setAccelerator(null);
    mainToolbar_newFormStyle.setActionCommand("");
    mainToolbar_newFormStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_newFormStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_newFormStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_newFormStyle.setConstraints(mainToolbar_newFormStyleconstraints);

    mainToolbar_newFormStyle.setDisabledIcon(null);
    mainToolbar_newFormStyle.setDisabledSelectedIcon(null);
    mainToolbar_newFormStyle.setEditable(false);
    mainToolbar_newFormStyle.setEnabled(true);
    mainToolbar_newFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_newFormStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_newFormStyle.setHeight(0);
    mainToolbar_newFormStyle.setHelpID(null);
    mainToolbar_newFormStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_newFormStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_newFormStyleicon = new OWImageInfo();
    mainToolbar_newFormStyleicon.setEmpty(false);
    mainToolbar_newFormStyleicon.setImageType("gif");
    mainToolbar_newFormStyleicon.setPath(
        "com.obviro.common.images.af_addform_32x32");
    mainToolbar_newFormStyleicon.setPathType(0);
    mainToolbar_newFormStyle.setIcon(mainToolbar_newFormStyleicon);
    mainToolbar_newFormStyle.setMenuWidget(0);

    mainToolbar_newFormStyle.setMessageID(null);
    mainToolbar_newFormStyle.setMnemonic(0);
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
    mainToolbar_newFormStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_newFormStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_newFormStyle.setVisible(true);
    mainToolbar_newFormStyle.setWidth(0);
    mainToolbar_newFormStyle.setX(0);
    mainToolbar_newFormStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_newFormStyle);
    // Style for the open-window state. Its node carries the value "maximize", which matches the
    // tooltip wording.
    OWExplorerStyleInfo mainToolbar_windowStateStyle = new OWExplorerStyleInfo();
    mainToolbar_windowStateStyle.setDNDData(null);
    mainToolbar_windowStateStyle.setOWBorder(null);
    mainToolbar_windowStateStyle.setAccelerator(null);
    mainToolbar_windowStateStyle.setActionCommand("");
    mainToolbar_windowStateStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_windowStateStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_windowStateStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_windowStateStyle.setConstraints(
        mainToolbar_windowStateStyleconstraints);

    mainToolbar_windowStateStyle.setDisabledIcon(null);
    mainToolbar_windowStateStyle.setDisabledSelectedIcon(null);
    mainToolbar_windowStateStyle.setEditable(false);
    mainToolbar_windowStateStyle.setEnabled(true);
    mainToolbar_windowStateStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_windowStateStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_windowStateStyle.setHeight(0);
    mainToolbar_windowStateStyle.setHelpID(null);
    mainToolbar_windowStateStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_windowStateStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_windowStateStyleicon = new OWImageInfo();
    mainToolbar_windowStateStyleicon.setEmpty(false);
    mainToolbar_windowStateStyleicon.setImageType("gif");
    mainToolbar_windowStateStyleicon.setPath(
        "com.obviro.common.images.af_maximize_32x32");
    mainToolbar_windowStateStyleicon.setPathType(0);
    mainToolbar_windowStateStyle.setIcon(mainToolbar_windowStateStyleicon);
    mainToolbar_windowStateStyle.setMenuWidget(0);

    mainToolbar_windowStateStyle.setMessageID(null);
    mainToolbar_windowStateStyle.setMnemonic(0);
    mainToolbar_windowStateStyle.setName("windowStateStyle");
    // String handler name: keep it in step with the handler by hand.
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
    // The tooltip states one fixed state, the same one the node value names.
    mainToolbar_windowStateStyle.setToolTipText("Maximize On Open");
    mainToolbar_windowStateStyle.setToolbarWidget(1);
    mainToolbar_windowStateStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_windowStateStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_windowStateStyle.setVisible(true);
    mainToolbar_windowStateStyle.setWidth(0);
    mainToolbar_windowStateStyle.setX(0);
    mainToolbar_windowStateStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_windowStateStyle);
    // Same template with the delete icon and tooltip.
    OWExplorerStyleInfo mainToolbar_deleteFormStyle = new OWExplorerStyleInfo();
    mainToolbar_deleteFormStyle.setDNDData(null);
    mainToolbar_deleteFormStyle.setOWBorder(null);
    mainToolbar_deleteFormStyle.setAccelerator(null);
    mainToolbar_deleteFormStyle.setActionCommand("");
    mainToolbar_deleteFormStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_deleteFormStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_deleteFormStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_deleteFormStyle.setConstraints(
        mainToolbar_deleteFormStyleconstraints);

    mainToolbar_deleteFormStyle.setDisabledIcon(null);
    mainToolbar_deleteFormStyle.setDisabledSelectedIcon(null);
    mainToolbar_deleteFormStyle.setEditable(false);
    mainToolbar_deleteFormStyle.setEnabled(true);
    mainToolbar_deleteFormStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_deleteFormStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_deleteFormStyle.setHeight(0);
    mainToolbar_deleteFormStyle.setHelpID(null);
    mainToolbar_deleteFormStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_deleteFormStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_deleteFormStyleicon = new OWImageInfo();
    mainToolbar_deleteFormStyleicon.setEmpty(false);
    mainToolbar_deleteFormStyleicon.setImageType("gif");
    mainToolbar_deleteFormStyleicon.setPath(
        "com.obviro.common.images.af_delete_32x32");
    mainToolbar_deleteFormStyleicon.setPathType(0);
    mainToolbar_deleteFormStyle.setIcon(mainToolbar_deleteFormStyleicon);
    mainToolbar_deleteFormStyle.setMenuWidget(0);

    mainToolbar_deleteFormStyle.setMessageID(null);
    mainToolbar_deleteFormStyle.setMnemonic(0);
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
    mainToolbar_deleteFormStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_deleteFormStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_deleteFormStyle.setVisible(true);
    mainToolbar_deleteFormStyle.setWidth(0);
    mainToolbar_deleteFormStyle.setX(0);
    mainToolbar_deleteFormStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_deleteFormStyle);
    // Style for undocking a window, wired to its own trigger handler name.
    OWExplorerStyleInfo mainToolbar_undockStyle = new OWExplorerStyleInfo();
    mainToolbar_undockStyle.setDNDData(null);
    mainToolbar_undockStyle.setOWBorder(null);
    mainToolbar_undockStyle.setAccelerator(null);
    mainToolbar_undockStyle.setActionCommand("");
    mainToolbar_undockStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_undockStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_undockStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_undockStyle.setConstraints(mainToolbar_undockStyleconstraints);

    mainToolbar_undockStyle.setDisabledIcon(null);
    mainToolbar_undockStyle.setDisabledSelectedIcon(null);
    mainToolbar_undockStyle.setEditable(false);
    mainToolbar_undockStyle.setEnabled(true);
    mainToolbar_undockStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_undockStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_undockStyle.setHeight(0);
    mainToolbar_undockStyle.setHelpID(null);
    mainToolbar_undockStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_undockStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_undockStyleicon = new OWImageInfo();
    mainToolbar_undockStyleicon.setEmpty(false);
    mainToolbar_undockStyleicon.setImageType("gif");
    mainToolbar_undockStyleicon.setPath(
        "com.obviro.common.images.af_unlock_32x32");
    mainToolbar_undockStyleicon.setPathType(0);
    mainToolbar_undockStyle.setIcon(mainToolbar_undockStyleicon);
    mainToolbar_undockStyle.setMenuWidget(0);

    mainToolbar_undockStyle.setMessageID(null);
    mainToolbar_undockStyle.setMnemonic(0);
    mainToolbar_undockStyle.setName("undockStyle");
    // String handler name: keep it in step with the handler by hand.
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
    mainToolbar_undockStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_undockStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_undockStyle.setVisible(true);
    mainToolbar_undockStyle.setWidth(0);
    mainToolbar_undockStyle.setX(0);
    mainToolbar_undockStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_undockStyle);
    // Style for cascading windows. Its node sits between the second and third separators, next to
    // the tile node.
    OWExplorerStyleInfo mainToolbar_cascadeWindowsStyle = new
        OWExplorerStyleInfo();
    mainToolbar_cascadeWindowsStyle.setDNDData(null);
    mainToolbar_cascadeWindowsStyle.setOWBorder(null);
    mainToolbar_cascadeWindowsStyle.setAccelerator(null);
    mainToolbar_cascadeWindowsStyle.setActionCommand("");
    mainToolbar_cascadeWindowsStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_cascadeWindowsStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_cascadeWindowsStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_cascadeWindowsStyle.setConstraints(
        mainToolbar_cascadeWindowsStyleconstraints);

    mainToolbar_cascadeWindowsStyle.setDisabledIcon(null);
    mainToolbar_cascadeWindowsStyle.setDisabledSelectedIcon(null);
    mainToolbar_cascadeWindowsStyle.setEditable(false);
    mainToolbar_cascadeWindowsStyle.setEnabled(true);
    mainToolbar_cascadeWindowsStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_cascadeWindowsStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_cascadeWindowsStyle.setHeight(0);
    mainToolbar_cascadeWindowsStyle.setHelpID(null);
    mainToolbar_cascadeWindowsStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_cascadeWindowsStyle.setHorizontalTextPosition(SwingConstants.
        TRAILING);
    OWImageInfo mainToolbar_cascadeWindowsStyleicon = new OWImageInfo();
    mainToolbar_cascadeWindowsStyleicon.setEmpty(false);
    mainToolbar_cascadeWindowsStyleicon.setImageType("");
    mainToolbar_cascadeWindowsStyleicon.setPath(
        "com.obviro.common.images.af_cascade_windows_32x32");
    mainToolbar_cascadeWindowsStyleicon.setPathType(0);
    mainToolbar_cascadeWindowsStyle.setIcon(mainToolbar_cascadeWindowsStyleicon);
    mainToolbar_cascadeWindowsStyle.setMenuWidget(0);

    mainToolbar_cascadeWindowsStyle.setMessageID(null);
    mainToolbar_cascadeWindowsStyle.setMnemonic(0);
    mainToolbar_cascadeWindowsStyle.setName("cascadeWindowsStyle");
    // String handler name: keep it in step with the handler by hand.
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
    mainToolbar_cascadeWindowsStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_cascadeWindowsStyle.setVerticalTextPosition(SwingConstants.CENTER
        );
    mainToolbar_cascadeWindowsStyle.setVisible(true);
    mainToolbar_cascadeWindowsStyle.setWidth(0);
    mainToolbar_cascadeWindowsStyle.setX(0);
    mainToolbar_cascadeWindowsStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_cascadeWindowsStyle);
    // Style for tiling windows, paired with the cascade button in the same separator group.
    OWExplorerStyleInfo mainToolbar_tileWindowsStyle = new OWExplorerStyleInfo();
    mainToolbar_tileWindowsStyle.setDNDData(null);
    mainToolbar_tileWindowsStyle.setOWBorder(null);
    mainToolbar_tileWindowsStyle.setAccelerator(null);
    mainToolbar_tileWindowsStyle.setActionCommand("");
    mainToolbar_tileWindowsStyle.setBackground(new Color(204, 204, 204));
    mainToolbar_tileWindowsStyle.setComponentAttribState(null);
    OWConstraintsInfo mainToolbar_tileWindowsStyleconstraints = new
        OWConstraintsInfo();
    mainToolbar_tileWindowsStyle.setConstraints(
        mainToolbar_tileWindowsStyleconstraints);

    mainToolbar_tileWindowsStyle.setDisabledIcon(null);
    mainToolbar_tileWindowsStyle.setDisabledSelectedIcon(null);
    mainToolbar_tileWindowsStyle.setEditable(false);
    mainToolbar_tileWindowsStyle.setEnabled(true);
    mainToolbar_tileWindowsStyle.setFont(new Font("Dialog.bold", Font.BOLD, 12));
    mainToolbar_tileWindowsStyle.setForeground(new Color(0, 0, 0));

    mainToolbar_tileWindowsStyle.setHeight(0);
    mainToolbar_tileWindowsStyle.setHelpID(null);
    mainToolbar_tileWindowsStyle.setHorizontalAlignment(SwingConstants.CENTER);
    mainToolbar_tileWindowsStyle.setHorizontalTextPosition(SwingConstants.TRAILING);
    OWImageInfo mainToolbar_tileWindowsStyleicon = new OWImageInfo();
    mainToolbar_tileWindowsStyleicon.setEmpty(false);
    mainToolbar_tileWindowsStyleicon.setImageType("");
    mainToolbar_tileWindowsStyleicon.setPath(
        "com.obviro.common.images.af_tile_windows_32x32");
    mainToolbar_tileWindowsStyleicon.setPathType(0);
    mainToolbar_tileWindowsStyle.setIcon(mainToolbar_tileWindowsStyleicon);
    mainToolbar_tileWindowsStyle.setMenuWidget(0);

    mainToolbar_tileWindowsStyle.setMessageID(null);
    mainToolbar_tileWindowsStyle.setMnemonic(0);
    mainToolbar_tileWindowsStyle.setName("tileWindowsStyle");
    // String handler name: keep it in step with the handler by hand.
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
    mainToolbar_tileWindowsStyle.setVerticalAlignment(SwingConstants.CENTER);
    mainToolbar_tileWindowsStyle.setVerticalTextPosition(SwingConstants.CENTER);
    mainToolbar_tileWindowsStyle.setVisible(true);
    mainToolbar_tileWindowsStyle.setWidth(0);
    mainToolbar_tileWindowsStyle.setX(0);
    mainToolbar_tileWindowsStyle.setY(0);
    mainToolbarStyleModel.addStyle(mainToolbar_tileWindowsStyle);
    // Node section. The order of the add calls from here on is the order in which nodes reach the
    // root: four navigation buttons, separator, view type, window type, window state, separator,
    // cascade, tile, separator, exit. Each button node has empty text and takes its icon and
    // tooltip from the style it names.
    IOWExplorerNode mainToolbar_firstWindowNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setText("");
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setName(
        "firstWindowNode");
    // Must equal, character for character, the name passed to setName on a registered style above.
    // The compiler does not check this pairing.
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setStyleID(
        "firstWindowStyle");
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setValue("");
    // Each node is wrapped in its own container before being added. The root receives containers,
    // not bare nodes.
    IOWExplorerNodeContainer
        mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_firstWindowNodemainToolbarStyleRootItem);
    // The first child handed to the root, so the first navigation button comes before the others.
    mainToolbarStyleRoot.add(
        mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer);
    IOWExplorerNode mainToolbar_prevWindowNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setText("");
    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setName(
        "prevWindowNode");
    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setStyleID(
        "prevWindowStyle");
    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_prevWindowNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer);
    IOWExplorerNode mainToolbar_nextWindowNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setText("");
    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setName(
        "nextWindowNode");
    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setStyleID(
        "nextWindowStyle");
    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_nextWindowNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer);
    IOWExplorerNode mainToolbar_lastWindowNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setText("");
    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setName("lastWindowNode");
    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setStyleID(
        "lastWindowStyle");
    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_lastWindowNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer);
    // First of three separator nodes. Unlike button nodes, separators have text "(Separator)" and
    // an empty name. All three share that empty name, so none of them can be told apart from the
    // others by name.
    IOWExplorerNode mainToolbar1mainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar1mainToolbarStyleRootItem.setText("(Separator)");
    mainToolbar1mainToolbarStyleRootItem.setName("");
    // All three separators point at the same single separatorStyle.
    mainToolbar1mainToolbarStyleRootItem.setStyleID("separatorStyle");
    mainToolbar1mainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer mainToolbar1mainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(mainToolbar1mainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(mainToolbar1mainToolbarStyleRootItemContainer);
    IOWExplorerNode mainToolbar_viewTypeNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setText("");
    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setName("viewTypeNode");
    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setStyleID("viewTypeStyle");
    // One of only two nodes with a non-empty value; every other node's value is the empty string.
    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setValue("tree");
    IOWExplorerNodeContainer
        mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(mainToolbar_viewTypeNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer);
    IOWExplorerNode mainToolbar_windowTypeNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setText("");
    // The node name differs from the style name only in its suffix. Keep both suffix conventions
    // when adding nodes.
    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setName("windowTypeNode");
    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setStyleID(
        "windowTypeStyle");
    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_windowTypeNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer);
    IOWExplorerNode mainToolbar_windowStateNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_windowStateNodemainToolbarStyleRootItem.setText("");
    mainToolbar_windowStateNodemainToolbarStyleRootItem.setName(
        "windowStateNode");
    mainToolbar_windowStateNodemainToolbarStyleRootItem.setStyleID(
        "windowStateStyle");
    // The other non-empty node value, matching the "Maximize On Open" tooltip of its style.
    mainToolbar_windowStateNodemainToolbarStyleRootItem.setValue("maximize");
    IOWExplorerNodeContainer
        mainToolbar_windowStateNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_windowStateNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_windowStateNodemainToolbarStyleRootItemContainer);
    // Second separator, with the same empty name and shared style as the first. It closes the
    // group of view and window settings.
    IOWExplorerNode mainToolbar2mainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar2mainToolbarStyleRootItem.setText("(Separator)");
    mainToolbar2mainToolbarStyleRootItem.setName("");
    mainToolbar2mainToolbarStyleRootItem.setStyleID("separatorStyle");
    mainToolbar2mainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer mainToolbar2mainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(mainToolbar2mainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(mainToolbar2mainToolbarStyleRootItemContainer);
    IOWExplorerNode mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setText("");
    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setName(
        "cascadeWindowsNode");
    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setStyleID(
        "cascadeWindowsStyle");
    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer);
    IOWExplorerNode mainToolbar_tileWindowsNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setText("");
    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setName(
        "tileWindowsNode");
    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setStyleID(
        "tileWindowsStyle");
    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_tileWindowsNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer);
    // Third separator. It keeps the exit button apart from the window arrangement buttons.
    IOWExplorerNode mainToolbar3mainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar3mainToolbarStyleRootItem.setText("(Separator)");
    mainToolbar3mainToolbarStyleRootItem.setName("");
    mainToolbar3mainToolbarStyleRootItem.setStyleID("separatorStyle");
    mainToolbar3mainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer mainToolbar3mainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(mainToolbar3mainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(mainToolbar3mainToolbarStyleRootItemContainer);
    // Exit is added last, so it ends the toolbar after the third separator.
    IOWExplorerNode mainToolbar_exitAppNodemainToolbarStyleRootItem = new
        OWExplorerNode();
    mainToolbar_exitAppNodemainToolbarStyleRootItem.setText("");
    mainToolbar_exitAppNodemainToolbarStyleRootItem.setName("exitAppNode");
    mainToolbar_exitAppNodemainToolbarStyleRootItem.setStyleID("exitAppStyle");
    mainToolbar_exitAppNodemainToolbarStyleRootItem.setValue("");
    IOWExplorerNodeContainer
        mainToolbar_exitAppNodemainToolbarStyleRootItemContainer = new
        OWExplorerNodeContainer(
            mainToolbar_exitAppNodemainToolbarStyleRootItem);
    mainToolbarStyleRoot.add(
        mainToolbar_exitAppNodemainToolbarStyleRootItemContainer);
  }
}
