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

/**
 * Abstract base for the wizard launch panel. It is an OWFCParentPanel that also implements the
 * listener, user-method and runtime-form interfaces. It keeps the toolbar's explorer models and
 * their roots in protected fields for subclasses. Being abstract, it can only be instantiated
 * through a subclass.
 */
public abstract class OWGenericWizardLaunchPanelGENERIC 
      extends OWFCParentPanel 
      implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
  //////////////////////////////////////////////////////////////////////////////
  // 
  // ATTRIBUTES
  // 
  //////////////////////////////////////////////////////////////////////////////

  protected OWExplorerModel mainToolbarStyleModel         = null;

  /**
   * The header table models, like the other five fields, stay null until __mainToolbarInit runs.
   * Any code that reads them earlier sees null.
   */
  protected OWExplorerTableModel mainToolbarColHeaderStyleModel = null;
  protected OWExplorerTableModel mainToolbarRowHeaderStyleModel = null;

  /**
   * These hold the references returned by getRoot, taken once in __mainToolbarInit. If a model
   * field is later replaced by other code, these fields keep the old model's roots until
   * __mainToolbarInit runs again. The fields are protected, so subclasses can reach the roots
   * directly.
   */
  protected IOWExplorerNodeContainer mainToolbarStyleRoot              = null;
  protected IOWExplorerNodeContainer mainToolbarColHeaderStyleRoot     = null;
  protected IOWExplorerNodeContainer mainToolbarRowHeaderStyleRoot     = null;

  /**
   * Builds the toolbar description in two passes. First every style is created and registered on
   * mainToolbarStyleModel. Then the nodes are created, each naming a style by its StyleID, and
   * each is wrapped in a container and appended to mainToolbarStyleRoot. All styles are registered
   * before any node is added, so no node is added that names a style not yet in the model. The
   * column and row header models are created and their roots cached, but they get no styles or
   * nodes in this method. Each call replaces all six fields with new objects, so anything added to
   * the previous models is no longer reachable through these fields.
   */
  private void __mainToolbarInit() {

    //////////////// INITIALIZE THE TOPLEVEL EXPLORER MODELS /////////////////////////////
    mainToolbarStyleModel         = new OWExplorerModel();
    mainToolbarColHeaderStyleModel = new OWExplorerTableModel(1); //column header
    mainToolbarRowHeaderStyleModel = new OWExplorerTableModel(2); //row header
    ////////////////////////////// END INITIALIZING TOPLEVEL MODELS //////////////////////


    mainToolbarStyleRoot             = mainToolbarStyleModel.getRoot();
    // getRoot is called on the models built just above. Placing these three lines before those
    // constructors would call it on the null field values and throw a NullPointerException.
    mainToolbarColHeaderStyleRoot     = mainToolbarColHeaderStyleModel.getRoot();
    mainToolbarRowHeaderStyleRoot     = mainToolbarRowHeaderStyleModel.getRoot();

        
                       //////////////// ADD THE STYLEMODELS /////////////////////////////
        OWExplorerStyleInfo mainToolbar_editFormMdiStyle =  new OWExplorerStyleInfo();
        
    // Style editFormMdiStyle. Every style below uses this same long list of setters with the same
    // values. They differ only in name, icon, tooltip, action string and, for separatorStyle, the
    // toolbar widget value and the missing icon. When adding a style, copy a neighbouring block
    // and change only those.
    mainToolbar_editFormMdiStyle.setDNDData(null);


    mainToolbar_editFormMdiStyle.setOWBorder(null);



        mainToolbar_editFormMdiStyle.setAccelerator(null);

        mainToolbar_editFormMdiStyle.setActionCommand("");

        // The background is 204,204,204, a light grey (hex CCCCCC), and the foreground set a few
        // lines below is black. Every style here uses the same pair.
        mainToolbar_editFormMdiStyle.setBackground(new Color(204,204,204));

        mainToolbar_editFormMdiStyle.setComponentAttribState(null);

        // Each style is handed its own new OWConstraintsInfo; no constraints object is passed to
        // two styles.
        OWConstraintsInfo mainToolbar_editFormMdiStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_editFormMdiStyle.setConstraints(mainToolbar_editFormMdiStyleconstraints);

        mainToolbar_editFormMdiStyle.setDisabledIcon(null);

        mainToolbar_editFormMdiStyle.setDisabledSelectedIcon(null);

        mainToolbar_editFormMdiStyle.setEditable(false);

        mainToolbar_editFormMdiStyle.setEnabled(true);

        // This sets a 12-point bold font. Every style in this method repeats the same font, so a
        // toolbar-wide font change has to be made in each block.
        mainToolbar_editFormMdiStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_editFormMdiStyle.setForeground(new Color(0,0,0));

        mainToolbar_editFormMdiStyle.setGroupId(0);

        mainToolbar_editFormMdiStyle.setHeight(0);

        mainToolbar_editFormMdiStyle.setHelpID("");

        mainToolbar_editFormMdiStyle.setHorizontalAlignment(0);

        mainToolbar_editFormMdiStyle.setHorizontalTextPosition(11);
        // The icon descriptor is marked not empty, of type gif, and addressed by a dotted path
        // under com.obviro.common.images. Each style creates its own OWImageInfo, even where two
        // styles use the same path.
        OWImageInfo mainToolbar_editFormMdiStyleicon =  new OWImageInfo();
          mainToolbar_editFormMdiStyleicon.setEmpty(false);
          mainToolbar_editFormMdiStyleicon.setImageType("gif");
          mainToolbar_editFormMdiStyleicon.setPath("com.obviro.common.images.af_editform_mdi");
          mainToolbar_editFormMdiStyleicon.setPathType(0);
        mainToolbar_editFormMdiStyle.setIcon(mainToolbar_editFormMdiStyleicon);

        mainToolbar_editFormMdiStyle.setMenuWidget(0);

        mainToolbar_editFormMdiStyle.setMessageID("");

        mainToolbar_editFormMdiStyle.setMnemonic(0);

        mainToolbar_editFormMdiStyle.setName("editFormMdiStyle");

        // The action is left as an empty string here. The same holds for launchFormMdiStyle,
        // editFormStyle, separatorStyle, launchFormStyle, launchTypeStyle, newFormStyle and
        // deleteFormStyle. Every other style names an action.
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

        mainToolbar_editFormMdiStyle.setReserved1Tag("");

        mainToolbar_editFormMdiStyle.setReserved2Tag("");

        mainToolbar_editFormMdiStyle.setRolloverEnabled(false);

        mainToolbar_editFormMdiStyle.setRolloverIcon(null);

        mainToolbar_editFormMdiStyle.setRolloverSelectedIcon(null);

        mainToolbar_editFormMdiStyle.setSelected(false);

        mainToolbar_editFormMdiStyle.setSelectedIcon(null);

        mainToolbar_editFormMdiStyle.setSort(0);

        mainToolbar_editFormMdiStyle.setSourceKey(null);

        mainToolbar_editFormMdiStyle.setSubThemeID("");

        mainToolbar_editFormMdiStyle.setTableWidget(0);

        mainToolbar_editFormMdiStyle.setTag("");

        mainToolbar_editFormMdiStyle.setTargetKeys(null);

        // Text stays empty here and on every button node. The tooltip set further down is the only
        // label this method gives these buttons.
        mainToolbar_editFormMdiStyle.setText("");

        mainToolbar_editFormMdiStyle.setThemeCompID("");

        mainToolbar_editFormMdiStyle.setThemeID("");

        mainToolbar_editFormMdiStyle.setToolTipText("Edit Form (MDI)");

        mainToolbar_editFormMdiStyle.setToolbarWidget(1);

        mainToolbar_editFormMdiStyle.setVerticalAlignment(0);

        mainToolbar_editFormMdiStyle.setVerticalTextPosition(0);

        mainToolbar_editFormMdiStyle.setVisible(true);

        mainToolbar_editFormMdiStyle.setWidth(0);

        mainToolbar_editFormMdiStyle.setX(0);

        mainToolbar_editFormMdiStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_editFormMdiStyle);

        // launchFormMdiStyle matches editFormMdiStyle except for its name, icon path and tooltip.
        OWExplorerStyleInfo mainToolbar_launchFormMdiStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_launchFormMdiStyle.setDNDData(null);


    mainToolbar_launchFormMdiStyle.setOWBorder(null);



        mainToolbar_launchFormMdiStyle.setAccelerator(null);

        mainToolbar_launchFormMdiStyle.setActionCommand("");

        mainToolbar_launchFormMdiStyle.setBackground(new Color(204,204,204));

        mainToolbar_launchFormMdiStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_launchFormMdiStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_launchFormMdiStyle.setConstraints(mainToolbar_launchFormMdiStyleconstraints);

        mainToolbar_launchFormMdiStyle.setDisabledIcon(null);

        mainToolbar_launchFormMdiStyle.setDisabledSelectedIcon(null);

        mainToolbar_launchFormMdiStyle.setEditable(false);

        mainToolbar_launchFormMdiStyle.setEnabled(true);

        mainToolbar_launchFormMdiStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_launchFormMdiStyle.setForeground(new Color(0,0,0));

        mainToolbar_launchFormMdiStyle.setGroupId(0);

        mainToolbar_launchFormMdiStyle.setHeight(0);

        mainToolbar_launchFormMdiStyle.setHelpID("");

        mainToolbar_launchFormMdiStyle.setHorizontalAlignment(0);

        mainToolbar_launchFormMdiStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_launchFormMdiStyleicon =  new OWImageInfo();
          mainToolbar_launchFormMdiStyleicon.setEmpty(false);
          mainToolbar_launchFormMdiStyleicon.setImageType("gif");
          mainToolbar_launchFormMdiStyleicon.setPath("com.obviro.common.images.af_launchform_mdi");
          mainToolbar_launchFormMdiStyleicon.setPathType(0);
        mainToolbar_launchFormMdiStyle.setIcon(mainToolbar_launchFormMdiStyleicon);

        mainToolbar_launchFormMdiStyle.setMenuWidget(0);

        mainToolbar_launchFormMdiStyle.setMessageID("");

        mainToolbar_launchFormMdiStyle.setMnemonic(0);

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

        mainToolbar_launchFormMdiStyle.setReserved1Tag("");

        mainToolbar_launchFormMdiStyle.setReserved2Tag("");

        mainToolbar_launchFormMdiStyle.setRolloverEnabled(false);

        mainToolbar_launchFormMdiStyle.setRolloverIcon(null);

        mainToolbar_launchFormMdiStyle.setRolloverSelectedIcon(null);

        mainToolbar_launchFormMdiStyle.setSelected(false);

        mainToolbar_launchFormMdiStyle.setSelectedIcon(null);

        mainToolbar_launchFormMdiStyle.setSort(0);

        mainToolbar_launchFormMdiStyle.setSourceKey(null);

        mainToolbar_launchFormMdiStyle.setSubThemeID("");

        mainToolbar_launchFormMdiStyle.setTableWidget(0);

        mainToolbar_launchFormMdiStyle.setTag("");

        mainToolbar_launchFormMdiStyle.setTargetKeys(null);

        mainToolbar_launchFormMdiStyle.setText("");

        mainToolbar_launchFormMdiStyle.setThemeCompID("");

        mainToolbar_launchFormMdiStyle.setThemeID("");

        mainToolbar_launchFormMdiStyle.setToolTipText("Launch Form (MDI)");

        mainToolbar_launchFormMdiStyle.setToolbarWidget(1);

        mainToolbar_launchFormMdiStyle.setVerticalAlignment(0);

        mainToolbar_launchFormMdiStyle.setVerticalTextPosition(0);

        mainToolbar_launchFormMdiStyle.setVisible(true);

        mainToolbar_launchFormMdiStyle.setWidth(0);

        mainToolbar_launchFormMdiStyle.setX(0);

        mainToolbar_launchFormMdiStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_launchFormMdiStyle);

        // editFormStyle matches editFormMdiStyle except for its name, icon path and tooltip.
        OWExplorerStyleInfo mainToolbar_editFormStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_editFormStyle.setDNDData(null);


    mainToolbar_editFormStyle.setOWBorder(null);



        mainToolbar_editFormStyle.setAccelerator(null);

        mainToolbar_editFormStyle.setActionCommand("");

        mainToolbar_editFormStyle.setBackground(new Color(204,204,204));

        mainToolbar_editFormStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_editFormStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_editFormStyle.setConstraints(mainToolbar_editFormStyleconstraints);

        mainToolbar_editFormStyle.setDisabledIcon(null);

        mainToolbar_editFormStyle.setDisabledSelectedIcon(null);

        mainToolbar_editFormStyle.setEditable(false);

        mainToolbar_editFormStyle.setEnabled(true);

        mainToolbar_editFormStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_editFormStyle.setForeground(new Color(0,0,0));

        mainToolbar_editFormStyle.setGroupId(0);

        mainToolbar_editFormStyle.setHeight(0);

        mainToolbar_editFormStyle.setHelpID("");

        mainToolbar_editFormStyle.setHorizontalAlignment(0);

        mainToolbar_editFormStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_editFormStyleicon =  new OWImageInfo();
          mainToolbar_editFormStyleicon.setEmpty(false);
          mainToolbar_editFormStyleicon.setImageType("gif");
          mainToolbar_editFormStyleicon.setPath("com.obviro.common.images.af_editform");
          mainToolbar_editFormStyleicon.setPathType(0);
        mainToolbar_editFormStyle.setIcon(mainToolbar_editFormStyleicon);

        mainToolbar_editFormStyle.setMenuWidget(0);

        mainToolbar_editFormStyle.setMessageID("");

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

        mainToolbar_editFormStyle.setReserved1Tag("");

        mainToolbar_editFormStyle.setReserved2Tag("");

        mainToolbar_editFormStyle.setRolloverEnabled(false);

        mainToolbar_editFormStyle.setRolloverIcon(null);

        mainToolbar_editFormStyle.setRolloverSelectedIcon(null);

        mainToolbar_editFormStyle.setSelected(false);

        mainToolbar_editFormStyle.setSelectedIcon(null);

        mainToolbar_editFormStyle.setSort(0);

        mainToolbar_editFormStyle.setSourceKey(null);

        mainToolbar_editFormStyle.setSubThemeID("");

        mainToolbar_editFormStyle.setTableWidget(0);

        mainToolbar_editFormStyle.setTag("");

        mainToolbar_editFormStyle.setTargetKeys(null);

        mainToolbar_editFormStyle.setText("");

        mainToolbar_editFormStyle.setThemeCompID("");

        mainToolbar_editFormStyle.setThemeID("");

        mainToolbar_editFormStyle.setToolTipText("Edit Form");

        mainToolbar_editFormStyle.setToolbarWidget(1);

        mainToolbar_editFormStyle.setVerticalAlignment(0);

        mainToolbar_editFormStyle.setVerticalTextPosition(0);

        mainToolbar_editFormStyle.setVisible(true);

        mainToolbar_editFormStyle.setWidth(0);

        mainToolbar_editFormStyle.setX(0);

        mainToolbar_editFormStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_editFormStyle);

        // separatorStyle is shared by all three separator nodes, so a change here alters every
        // separator at once. It is the only style with no icon and the only one with toolbar
        // widget 2; every other style uses 1.
        OWExplorerStyleInfo mainToolbar_separatorStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_separatorStyle.setDNDData(null);


    mainToolbar_separatorStyle.setOWBorder(null);



        mainToolbar_separatorStyle.setAccelerator(null);

        mainToolbar_separatorStyle.setActionCommand("");

        mainToolbar_separatorStyle.setBackground(new Color(204,204,204));

        mainToolbar_separatorStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_separatorStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_separatorStyle.setConstraints(mainToolbar_separatorStyleconstraints);

        mainToolbar_separatorStyle.setDisabledIcon(null);

        mainToolbar_separatorStyle.setDisabledSelectedIcon(null);

        mainToolbar_separatorStyle.setEditable(false);

        mainToolbar_separatorStyle.setEnabled(true);

        mainToolbar_separatorStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_separatorStyle.setForeground(new Color(0,0,0));

        mainToolbar_separatorStyle.setGroupId(0);

        mainToolbar_separatorStyle.setHeight(0);

        mainToolbar_separatorStyle.setHelpID("");

        mainToolbar_separatorStyle.setHorizontalAlignment(0);

        mainToolbar_separatorStyle.setHorizontalTextPosition(11);
        mainToolbar_separatorStyle.setIcon(null);

        mainToolbar_separatorStyle.setMenuWidget(0);

        mainToolbar_separatorStyle.setMessageID("");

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

        mainToolbar_separatorStyle.setReserved1Tag("");

        mainToolbar_separatorStyle.setReserved2Tag("");

        mainToolbar_separatorStyle.setRolloverEnabled(false);

        mainToolbar_separatorStyle.setRolloverIcon(null);

        mainToolbar_separatorStyle.setRolloverSelectedIcon(null);

        mainToolbar_separatorStyle.setSelected(false);

        mainToolbar_separatorStyle.setSelectedIcon(null);

        mainToolbar_separatorStyle.setSort(0);

        mainToolbar_separatorStyle.setSourceKey(null);

        mainToolbar_separatorStyle.setSubThemeID("");

        mainToolbar_separatorStyle.setTableWidget(0);

        mainToolbar_separatorStyle.setTag("");

        mainToolbar_separatorStyle.setTargetKeys(null);

        mainToolbar_separatorStyle.setText("");

        mainToolbar_separatorStyle.setThemeCompID("");

        mainToolbar_separatorStyle.setThemeID("");

        mainToolbar_separatorStyle.setToolTipText("");

        mainToolbar_separatorStyle.setToolbarWidget(2);

        mainToolbar_separatorStyle.setVerticalAlignment(0);

        mainToolbar_separatorStyle.setVerticalTextPosition(0);

        mainToolbar_separatorStyle.setVisible(true);

        mainToolbar_separatorStyle.setWidth(0);

        mainToolbar_separatorStyle.setX(0);

        mainToolbar_separatorStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_separatorStyle);

        // launchFormStyle matches launchFormMdiStyle except for its name, icon path and tooltip.
        OWExplorerStyleInfo mainToolbar_launchFormStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_launchFormStyle.setDNDData(null);


    mainToolbar_launchFormStyle.setOWBorder(null);



        mainToolbar_launchFormStyle.setAccelerator(null);

        mainToolbar_launchFormStyle.setActionCommand("");

        mainToolbar_launchFormStyle.setBackground(new Color(204,204,204));

        mainToolbar_launchFormStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_launchFormStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_launchFormStyle.setConstraints(mainToolbar_launchFormStyleconstraints);

        mainToolbar_launchFormStyle.setDisabledIcon(null);

        mainToolbar_launchFormStyle.setDisabledSelectedIcon(null);

        mainToolbar_launchFormStyle.setEditable(false);

        mainToolbar_launchFormStyle.setEnabled(true);

        mainToolbar_launchFormStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_launchFormStyle.setForeground(new Color(0,0,0));

        mainToolbar_launchFormStyle.setGroupId(0);

        mainToolbar_launchFormStyle.setHeight(0);

        mainToolbar_launchFormStyle.setHelpID("");

        mainToolbar_launchFormStyle.setHorizontalAlignment(0);

        mainToolbar_launchFormStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_launchFormStyleicon =  new OWImageInfo();
          mainToolbar_launchFormStyleicon.setEmpty(false);
          mainToolbar_launchFormStyleicon.setImageType("gif");
          mainToolbar_launchFormStyleicon.setPath("com.obviro.common.images.af_launchform");
          mainToolbar_launchFormStyleicon.setPathType(0);
        mainToolbar_launchFormStyle.setIcon(mainToolbar_launchFormStyleicon);

        mainToolbar_launchFormStyle.setMenuWidget(0);

        mainToolbar_launchFormStyle.setMessageID("");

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

        mainToolbar_launchFormStyle.setReserved1Tag("");

        mainToolbar_launchFormStyle.setReserved2Tag("");

        mainToolbar_launchFormStyle.setRolloverEnabled(false);

        mainToolbar_launchFormStyle.setRolloverIcon(null);

        mainToolbar_launchFormStyle.setRolloverSelectedIcon(null);

        mainToolbar_launchFormStyle.setSelected(false);

        mainToolbar_launchFormStyle.setSelectedIcon(null);

        mainToolbar_launchFormStyle.setSort(0);

        mainToolbar_launchFormStyle.setSourceKey(null);

        mainToolbar_launchFormStyle.setSubThemeID("");

        mainToolbar_launchFormStyle.setTableWidget(0);

        mainToolbar_launchFormStyle.setTag("");

        mainToolbar_launchFormStyle.setTargetKeys(null);

        mainToolbar_launchFormStyle.setText("");

        mainToolbar_launchFormStyle.setThemeCompID("");

        mainToolbar_launchFormStyle.setThemeID("");

        mainToolbar_launchFormStyle.setToolTipText("Launch Form");

        mainToolbar_launchFormStyle.setToolbarWidget(1);

        mainToolbar_launchFormStyle.setVerticalAlignment(0);

        mainToolbar_launchFormStyle.setVerticalTextPosition(0);

        mainToolbar_launchFormStyle.setVisible(true);

        mainToolbar_launchFormStyle.setWidth(0);

        mainToolbar_launchFormStyle.setX(0);

        mainToolbar_launchFormStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_launchFormStyle);

        // windowTypeStyle is the style named by windowTypeNode.
        OWExplorerStyleInfo mainToolbar_windowTypeStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_windowTypeStyle.setDNDData(null);


    mainToolbar_windowTypeStyle.setOWBorder(null);



        mainToolbar_windowTypeStyle.setAccelerator(null);

        mainToolbar_windowTypeStyle.setActionCommand("");

        mainToolbar_windowTypeStyle.setBackground(new Color(204,204,204));

        mainToolbar_windowTypeStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_windowTypeStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_windowTypeStyle.setConstraints(mainToolbar_windowTypeStyleconstraints);

        mainToolbar_windowTypeStyle.setDisabledIcon(null);

        mainToolbar_windowTypeStyle.setDisabledSelectedIcon(null);

        mainToolbar_windowTypeStyle.setEditable(false);

        mainToolbar_windowTypeStyle.setEnabled(true);

        mainToolbar_windowTypeStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_windowTypeStyle.setForeground(new Color(0,0,0));

        mainToolbar_windowTypeStyle.setGroupId(0);

        mainToolbar_windowTypeStyle.setHeight(0);

        mainToolbar_windowTypeStyle.setHelpID("");

        mainToolbar_windowTypeStyle.setHorizontalAlignment(0);

        mainToolbar_windowTypeStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_windowTypeStyleicon =  new OWImageInfo();
          mainToolbar_windowTypeStyleicon.setEmpty(false);
          mainToolbar_windowTypeStyleicon.setImageType("gif");
          mainToolbar_windowTypeStyleicon.setPath("com.obviro.common.images.fc_formlauncher_32x32");
          mainToolbar_windowTypeStyleicon.setPathType(0);
        mainToolbar_windowTypeStyle.setIcon(mainToolbar_windowTypeStyleicon);

        mainToolbar_windowTypeStyle.setMenuWidget(0);

        mainToolbar_windowTypeStyle.setMessageID("");

        mainToolbar_windowTypeStyle.setMnemonic(0);

        mainToolbar_windowTypeStyle.setName("windowTypeStyle");

        // The action is named by a string literal, so the compiler never checks it against any
        // method. Renaming the handler means changing this literal by hand. This style, used by
        // windowTypeNode, is the first in the list to name an action.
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

        mainToolbar_windowTypeStyle.setReserved1Tag("");

        mainToolbar_windowTypeStyle.setReserved2Tag("");

        mainToolbar_windowTypeStyle.setRolloverEnabled(false);

        mainToolbar_windowTypeStyle.setRolloverIcon(null);

        mainToolbar_windowTypeStyle.setRolloverSelectedIcon(null);

        mainToolbar_windowTypeStyle.setSelected(false);

        mainToolbar_windowTypeStyle.setSelectedIcon(null);

        mainToolbar_windowTypeStyle.setSort(0);

        mainToolbar_windowTypeStyle.setSourceKey(null);

        mainToolbar_windowTypeStyle.setSubThemeID("");

        mainToolbar_windowTypeStyle.setTableWidget(0);

        mainToolbar_windowTypeStyle.setTag("");

        mainToolbar_windowTypeStyle.setTargetKeys(null);

        mainToolbar_windowTypeStyle.setText("");

        mainToolbar_windowTypeStyle.setThemeCompID("");

        mainToolbar_windowTypeStyle.setThemeID("");

        mainToolbar_windowTypeStyle.setToolTipText("Launch as MDI Form");

        mainToolbar_windowTypeStyle.setToolbarWidget(1);

        mainToolbar_windowTypeStyle.setVerticalAlignment(0);

        mainToolbar_windowTypeStyle.setVerticalTextPosition(0);

        mainToolbar_windowTypeStyle.setVisible(true);

        mainToolbar_windowTypeStyle.setWidth(0);

        mainToolbar_windowTypeStyle.setX(0);

        mainToolbar_windowTypeStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_windowTypeStyle);

        // nextWindowStyle is named by nextWindowNode, and its action is selectNextWindowTrigger.
        OWExplorerStyleInfo mainToolbar_nextWindowStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_nextWindowStyle.setDNDData(null);


    mainToolbar_nextWindowStyle.setOWBorder(null);



        mainToolbar_nextWindowStyle.setAccelerator(null);

        mainToolbar_nextWindowStyle.setActionCommand("");

        mainToolbar_nextWindowStyle.setBackground(new Color(204,204,204));

        mainToolbar_nextWindowStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_nextWindowStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_nextWindowStyle.setConstraints(mainToolbar_nextWindowStyleconstraints);

        mainToolbar_nextWindowStyle.setDisabledIcon(null);

        mainToolbar_nextWindowStyle.setDisabledSelectedIcon(null);

        mainToolbar_nextWindowStyle.setEditable(false);

        mainToolbar_nextWindowStyle.setEnabled(true);

        mainToolbar_nextWindowStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_nextWindowStyle.setForeground(new Color(0,0,0));

        mainToolbar_nextWindowStyle.setGroupId(0);

        mainToolbar_nextWindowStyle.setHeight(0);

        mainToolbar_nextWindowStyle.setHelpID("");

        mainToolbar_nextWindowStyle.setHorizontalAlignment(0);

        mainToolbar_nextWindowStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_nextWindowStyleicon =  new OWImageInfo();
          mainToolbar_nextWindowStyleicon.setEmpty(false);
          mainToolbar_nextWindowStyleicon.setImageType("gif");
          mainToolbar_nextWindowStyleicon.setPath("com.obviro.common.images.af_next_32x32");
          mainToolbar_nextWindowStyleicon.setPathType(0);
        mainToolbar_nextWindowStyle.setIcon(mainToolbar_nextWindowStyleicon);

        mainToolbar_nextWindowStyle.setMenuWidget(0);

        mainToolbar_nextWindowStyle.setMessageID("");

        mainToolbar_nextWindowStyle.setMnemonic(0);

        mainToolbar_nextWindowStyle.setName("nextWindowStyle");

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

        mainToolbar_nextWindowStyle.setReserved1Tag("");

        mainToolbar_nextWindowStyle.setReserved2Tag("");

        mainToolbar_nextWindowStyle.setRolloverEnabled(false);

        mainToolbar_nextWindowStyle.setRolloverIcon(null);

        mainToolbar_nextWindowStyle.setRolloverSelectedIcon(null);

        mainToolbar_nextWindowStyle.setSelected(false);

        mainToolbar_nextWindowStyle.setSelectedIcon(null);

        mainToolbar_nextWindowStyle.setSort(0);

        mainToolbar_nextWindowStyle.setSourceKey(null);

        mainToolbar_nextWindowStyle.setSubThemeID("");

        mainToolbar_nextWindowStyle.setTableWidget(0);

        mainToolbar_nextWindowStyle.setTag("");

        mainToolbar_nextWindowStyle.setTargetKeys(null);

        mainToolbar_nextWindowStyle.setText("");

        mainToolbar_nextWindowStyle.setThemeCompID("");

        mainToolbar_nextWindowStyle.setThemeID("");

        mainToolbar_nextWindowStyle.setToolTipText("Next Window");

        mainToolbar_nextWindowStyle.setToolbarWidget(1);

        mainToolbar_nextWindowStyle.setVerticalAlignment(0);

        mainToolbar_nextWindowStyle.setVerticalTextPosition(0);

        mainToolbar_nextWindowStyle.setVisible(true);

        mainToolbar_nextWindowStyle.setWidth(0);

        mainToolbar_nextWindowStyle.setX(0);

        mainToolbar_nextWindowStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_nextWindowStyle);

        // lastWindowStyle is named by lastWindowNode. Styles are registered in a different order
        // from the one in which their nodes are added, so their sequence here does not follow the
        // toolbar.
        OWExplorerStyleInfo mainToolbar_lastWindowStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_lastWindowStyle.setDNDData(null);


    mainToolbar_lastWindowStyle.setOWBorder(null);



        mainToolbar_lastWindowStyle.setAccelerator(null);

        mainToolbar_lastWindowStyle.setActionCommand("");

        mainToolbar_lastWindowStyle.setBackground(new Color(204,204,204));

        mainToolbar_lastWindowStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_lastWindowStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_lastWindowStyle.setConstraints(mainToolbar_lastWindowStyleconstraints);

        mainToolbar_lastWindowStyle.setDisabledIcon(null);

        mainToolbar_lastWindowStyle.setDisabledSelectedIcon(null);

        mainToolbar_lastWindowStyle.setEditable(false);

        mainToolbar_lastWindowStyle.setEnabled(true);

        mainToolbar_lastWindowStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_lastWindowStyle.setForeground(new Color(0,0,0));

        mainToolbar_lastWindowStyle.setGroupId(0);

        mainToolbar_lastWindowStyle.setHeight(0);

        mainToolbar_lastWindowStyle.setHelpID("");

        mainToolbar_lastWindowStyle.setHorizontalAlignment(0);

        mainToolbar_lastWindowStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_lastWindowStyleicon =  new OWImageInfo();
          mainToolbar_lastWindowStyleicon.setEmpty(false);
          mainToolbar_lastWindowStyleicon.setImageType("gif");
          mainToolbar_lastWindowStyleicon.setPath("com.obviro.common.images.af_last_32x32");
          mainToolbar_lastWindowStyleicon.setPathType(0);
        mainToolbar_lastWindowStyle.setIcon(mainToolbar_lastWindowStyleicon);

        mainToolbar_lastWindowStyle.setMenuWidget(0);

        mainToolbar_lastWindowStyle.setMessageID("");

        mainToolbar_lastWindowStyle.setMnemonic(0);

        mainToolbar_lastWindowStyle.setName("lastWindowStyle");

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

        mainToolbar_lastWindowStyle.setReserved1Tag("");

        mainToolbar_lastWindowStyle.setReserved2Tag("");

        mainToolbar_lastWindowStyle.setRolloverEnabled(false);

        mainToolbar_lastWindowStyle.setRolloverIcon(null);

        mainToolbar_lastWindowStyle.setRolloverSelectedIcon(null);

        mainToolbar_lastWindowStyle.setSelected(false);

        mainToolbar_lastWindowStyle.setSelectedIcon(null);

        mainToolbar_lastWindowStyle.setSort(0);

        mainToolbar_lastWindowStyle.setSourceKey(null);

        mainToolbar_lastWindowStyle.setSubThemeID("");

        mainToolbar_lastWindowStyle.setTableWidget(0);

        mainToolbar_lastWindowStyle.setTag("");

        mainToolbar_lastWindowStyle.setTargetKeys(null);

        mainToolbar_lastWindowStyle.setText("");

        mainToolbar_lastWindowStyle.setThemeCompID("");

        mainToolbar_lastWindowStyle.setThemeID("");

        mainToolbar_lastWindowStyle.setToolTipText("Last Window");

        mainToolbar_lastWindowStyle.setToolbarWidget(1);

        mainToolbar_lastWindowStyle.setVerticalAlignment(0);

        mainToolbar_lastWindowStyle.setVerticalTextPosition(0);

        mainToolbar_lastWindowStyle.setVisible(true);

        mainToolbar_lastWindowStyle.setWidth(0);

        mainToolbar_lastWindowStyle.setX(0);

        mainToolbar_lastWindowStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_lastWindowStyle);

        // prevWindowStyle is named by prevWindowNode, and its action is
        // selectPreviousWindowTrigger.
        OWExplorerStyleInfo mainToolbar_prevWindowStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_prevWindowStyle.setDNDData(null);


    mainToolbar_prevWindowStyle.setOWBorder(null);



        mainToolbar_prevWindowStyle.setAccelerator(null);

        mainToolbar_prevWindowStyle.setActionCommand("");

        mainToolbar_prevWindowStyle.setBackground(new Color(204,204,204));

        mainToolbar_prevWindowStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_prevWindowStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_prevWindowStyle.setConstraints(mainToolbar_prevWindowStyleconstraints);

        mainToolbar_prevWindowStyle.setDisabledIcon(null);

        mainToolbar_prevWindowStyle.setDisabledSelectedIcon(null);

        mainToolbar_prevWindowStyle.setEditable(false);

        mainToolbar_prevWindowStyle.setEnabled(true);

        mainToolbar_prevWindowStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_prevWindowStyle.setForeground(new Color(0,0,0));

        mainToolbar_prevWindowStyle.setGroupId(0);

        mainToolbar_prevWindowStyle.setHeight(0);

        mainToolbar_prevWindowStyle.setHelpID("");

        mainToolbar_prevWindowStyle.setHorizontalAlignment(0);

        mainToolbar_prevWindowStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_prevWindowStyleicon =  new OWImageInfo();
          mainToolbar_prevWindowStyleicon.setEmpty(false);
          mainToolbar_prevWindowStyleicon.setImageType("gif");
          mainToolbar_prevWindowStyleicon.setPath("com.obviro.common.images.af_prev_32x32");
          mainToolbar_prevWindowStyleicon.setPathType(0);
        mainToolbar_prevWindowStyle.setIcon(mainToolbar_prevWindowStyleicon);

        mainToolbar_prevWindowStyle.setMenuWidget(0);

        mainToolbar_prevWindowStyle.setMessageID("");

        mainToolbar_prevWindowStyle.setMnemonic(0);

        mainToolbar_prevWindowStyle.setName("prevWindowStyle");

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

        mainToolbar_prevWindowStyle.setReserved1Tag("");

        mainToolbar_prevWindowStyle.setReserved2Tag("");

        mainToolbar_prevWindowStyle.setRolloverEnabled(false);

        mainToolbar_prevWindowStyle.setRolloverIcon(null);

        mainToolbar_prevWindowStyle.setRolloverSelectedIcon(null);

        mainToolbar_prevWindowStyle.setSelected(false);

        mainToolbar_prevWindowStyle.setSelectedIcon(null);

        mainToolbar_prevWindowStyle.setSort(0);

        mainToolbar_prevWindowStyle.setSourceKey(null);

        mainToolbar_prevWindowStyle.setSubThemeID("");

        mainToolbar_prevWindowStyle.setTableWidget(0);

        mainToolbar_prevWindowStyle.setTag("");

        mainToolbar_prevWindowStyle.setTargetKeys(null);

        mainToolbar_prevWindowStyle.setText("");

        mainToolbar_prevWindowStyle.setThemeCompID("");

        mainToolbar_prevWindowStyle.setThemeID("");

        mainToolbar_prevWindowStyle.setToolTipText("Previous Window");

        mainToolbar_prevWindowStyle.setToolbarWidget(1);

        mainToolbar_prevWindowStyle.setVerticalAlignment(0);

        mainToolbar_prevWindowStyle.setVerticalTextPosition(0);

        mainToolbar_prevWindowStyle.setVisible(true);

        mainToolbar_prevWindowStyle.setWidth(0);

        mainToolbar_prevWindowStyle.setX(0);

        mainToolbar_prevWindowStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_prevWindowStyle);

        // firstWindowStyle is named by firstWindowNode, and its action is
        // selectFirstWindowTrigger.
        OWExplorerStyleInfo mainToolbar_firstWindowStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_firstWindowStyle.setDNDData(null);


    mainToolbar_firstWindowStyle.setOWBorder(null);



        mainToolbar_firstWindowStyle.setAccelerator(null);

        mainToolbar_firstWindowStyle.setActionCommand("");

        mainToolbar_firstWindowStyle.setBackground(new Color(204,204,204));

        mainToolbar_firstWindowStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_firstWindowStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_firstWindowStyle.setConstraints(mainToolbar_firstWindowStyleconstraints);

        mainToolbar_firstWindowStyle.setDisabledIcon(null);

        mainToolbar_firstWindowStyle.setDisabledSelectedIcon(null);

        mainToolbar_firstWindowStyle.setEditable(false);

        mainToolbar_firstWindowStyle.setEnabled(true);

        mainToolbar_firstWindowStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_firstWindowStyle.setForeground(new Color(0,0,0));

        mainToolbar_firstWindowStyle.setGroupId(0);

        mainToolbar_firstWindowStyle.setHeight(0);

        mainToolbar_firstWindowStyle.setHelpID("");

        mainToolbar_firstWindowStyle.setHorizontalAlignment(0);

        mainToolbar_firstWindowStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_firstWindowStyleicon =  new OWImageInfo();
          mainToolbar_firstWindowStyleicon.setEmpty(false);
          mainToolbar_firstWindowStyleicon.setImageType("gif");
          mainToolbar_firstWindowStyleicon.setPath("com.obviro.common.images.af_first_32x32");
          mainToolbar_firstWindowStyleicon.setPathType(0);
        mainToolbar_firstWindowStyle.setIcon(mainToolbar_firstWindowStyleicon);

        mainToolbar_firstWindowStyle.setMenuWidget(0);

        mainToolbar_firstWindowStyle.setMessageID("");

        mainToolbar_firstWindowStyle.setMnemonic(0);

        mainToolbar_firstWindowStyle.setName("firstWindowStyle");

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

        mainToolbar_firstWindowStyle.setReserved1Tag("");

        mainToolbar_firstWindowStyle.setReserved2Tag("");

        mainToolbar_firstWindowStyle.setRolloverEnabled(false);

        mainToolbar_firstWindowStyle.setRolloverIcon(null);

        mainToolbar_firstWindowStyle.setRolloverSelectedIcon(null);

        mainToolbar_firstWindowStyle.setSelected(false);

        mainToolbar_firstWindowStyle.setSelectedIcon(null);

        mainToolbar_firstWindowStyle.setSort(0);

        mainToolbar_firstWindowStyle.setSourceKey(null);

        mainToolbar_firstWindowStyle.setSubThemeID("");

        mainToolbar_firstWindowStyle.setTableWidget(0);

        mainToolbar_firstWindowStyle.setTag("");

        mainToolbar_firstWindowStyle.setTargetKeys(null);

        mainToolbar_firstWindowStyle.setText("");

        mainToolbar_firstWindowStyle.setThemeCompID("");

        mainToolbar_firstWindowStyle.setThemeID("");

        mainToolbar_firstWindowStyle.setToolTipText("First Window");

        mainToolbar_firstWindowStyle.setToolbarWidget(1);

        mainToolbar_firstWindowStyle.setVerticalAlignment(0);

        mainToolbar_firstWindowStyle.setVerticalTextPosition(0);

        mainToolbar_firstWindowStyle.setVisible(true);

        mainToolbar_firstWindowStyle.setWidth(0);

        mainToolbar_firstWindowStyle.setX(0);

        mainToolbar_firstWindowStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_firstWindowStyle);

        // viewTypeStyle is named by viewTypeNode, whose value starts as tree. Its action is
        // changeViewType.
        OWExplorerStyleInfo mainToolbar_viewTypeStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_viewTypeStyle.setDNDData(null);


    mainToolbar_viewTypeStyle.setOWBorder(null);



        mainToolbar_viewTypeStyle.setAccelerator(null);

        mainToolbar_viewTypeStyle.setActionCommand("");

        mainToolbar_viewTypeStyle.setBackground(new Color(204,204,204));

        mainToolbar_viewTypeStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_viewTypeStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_viewTypeStyle.setConstraints(mainToolbar_viewTypeStyleconstraints);

        mainToolbar_viewTypeStyle.setDisabledIcon(null);

        mainToolbar_viewTypeStyle.setDisabledSelectedIcon(null);

        mainToolbar_viewTypeStyle.setEditable(false);

        mainToolbar_viewTypeStyle.setEnabled(true);

        mainToolbar_viewTypeStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_viewTypeStyle.setForeground(new Color(0,0,0));

        mainToolbar_viewTypeStyle.setGroupId(0);

        mainToolbar_viewTypeStyle.setHeight(0);

        mainToolbar_viewTypeStyle.setHelpID("");

        mainToolbar_viewTypeStyle.setHorizontalAlignment(0);

        mainToolbar_viewTypeStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_viewTypeStyleicon =  new OWImageInfo();
          mainToolbar_viewTypeStyleicon.setEmpty(false);
          mainToolbar_viewTypeStyleicon.setImageType("gif");
          mainToolbar_viewTypeStyleicon.setPath("com.obviro.common.images.fc_explorer_new_32x32");
          mainToolbar_viewTypeStyleicon.setPathType(0);
        mainToolbar_viewTypeStyle.setIcon(mainToolbar_viewTypeStyleicon);

        mainToolbar_viewTypeStyle.setMenuWidget(0);

        mainToolbar_viewTypeStyle.setMessageID("");

        mainToolbar_viewTypeStyle.setMnemonic(0);

        mainToolbar_viewTypeStyle.setName("viewTypeStyle");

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

        mainToolbar_viewTypeStyle.setReserved1Tag("");

        mainToolbar_viewTypeStyle.setReserved2Tag("");

        mainToolbar_viewTypeStyle.setRolloverEnabled(false);

        mainToolbar_viewTypeStyle.setRolloverIcon(null);

        mainToolbar_viewTypeStyle.setRolloverSelectedIcon(null);

        mainToolbar_viewTypeStyle.setSelected(false);

        mainToolbar_viewTypeStyle.setSelectedIcon(null);

        mainToolbar_viewTypeStyle.setSort(0);

        mainToolbar_viewTypeStyle.setSourceKey(null);

        mainToolbar_viewTypeStyle.setSubThemeID("");

        mainToolbar_viewTypeStyle.setTableWidget(0);

        mainToolbar_viewTypeStyle.setTag("");

        mainToolbar_viewTypeStyle.setTargetKeys(null);

        mainToolbar_viewTypeStyle.setText("");

        mainToolbar_viewTypeStyle.setThemeCompID("");

        mainToolbar_viewTypeStyle.setThemeID("");

        mainToolbar_viewTypeStyle.setToolTipText("Change View Type");

        mainToolbar_viewTypeStyle.setToolbarWidget(1);

        mainToolbar_viewTypeStyle.setVerticalAlignment(0);

        mainToolbar_viewTypeStyle.setVerticalTextPosition(0);

        mainToolbar_viewTypeStyle.setVisible(true);

        mainToolbar_viewTypeStyle.setWidth(0);

        mainToolbar_viewTypeStyle.setX(0);

        mainToolbar_viewTypeStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_viewTypeStyle);

        // exitAppStyle is named by exitAppNode, the last node added. Its action is
        // exitAppFrameworkTrigger.
        OWExplorerStyleInfo mainToolbar_exitAppStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_exitAppStyle.setDNDData(null);


    mainToolbar_exitAppStyle.setOWBorder(null);



        mainToolbar_exitAppStyle.setAccelerator(null);

        mainToolbar_exitAppStyle.setActionCommand("");

        mainToolbar_exitAppStyle.setBackground(new Color(204,204,204));

        mainToolbar_exitAppStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_exitAppStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_exitAppStyle.setConstraints(mainToolbar_exitAppStyleconstraints);

        mainToolbar_exitAppStyle.setDisabledIcon(null);

        mainToolbar_exitAppStyle.setDisabledSelectedIcon(null);

        mainToolbar_exitAppStyle.setEditable(false);

        mainToolbar_exitAppStyle.setEnabled(true);

        mainToolbar_exitAppStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_exitAppStyle.setForeground(new Color(0,0,0));

        mainToolbar_exitAppStyle.setGroupId(0);

        mainToolbar_exitAppStyle.setHeight(0);

        mainToolbar_exitAppStyle.setHelpID("");

        mainToolbar_exitAppStyle.setHorizontalAlignment(0);

        mainToolbar_exitAppStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_exitAppStyleicon =  new OWImageInfo();
          mainToolbar_exitAppStyleicon.setEmpty(false);
          mainToolbar_exitAppStyleicon.setImageType("gif");
          mainToolbar_exitAppStyleicon.setPath("com.obviro.common.images.af_stop_32x32");
          mainToolbar_exitAppStyleicon.setPathType(0);
        mainToolbar_exitAppStyle.setIcon(mainToolbar_exitAppStyleicon);

        mainToolbar_exitAppStyle.setMenuWidget(0);

        mainToolbar_exitAppStyle.setMessageID("");

        mainToolbar_exitAppStyle.setMnemonic(0);

        mainToolbar_exitAppStyle.setName("exitAppStyle");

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

        mainToolbar_exitAppStyle.setReserved1Tag("");

        mainToolbar_exitAppStyle.setReserved2Tag("");

        mainToolbar_exitAppStyle.setRolloverEnabled(false);

        mainToolbar_exitAppStyle.setRolloverIcon(null);

        mainToolbar_exitAppStyle.setRolloverSelectedIcon(null);

        mainToolbar_exitAppStyle.setSelected(false);

        mainToolbar_exitAppStyle.setSelectedIcon(null);

        mainToolbar_exitAppStyle.setSort(0);

        mainToolbar_exitAppStyle.setSourceKey(null);

        mainToolbar_exitAppStyle.setSubThemeID("");

        mainToolbar_exitAppStyle.setTableWidget(0);

        mainToolbar_exitAppStyle.setTag("");

        mainToolbar_exitAppStyle.setTargetKeys(null);

        mainToolbar_exitAppStyle.setText("");

        mainToolbar_exitAppStyle.setThemeCompID("");

        mainToolbar_exitAppStyle.setThemeID("");

        mainToolbar_exitAppStyle.setToolTipText("Exit Application Framework");

        mainToolbar_exitAppStyle.setToolbarWidget(1);

        mainToolbar_exitAppStyle.setVerticalAlignment(0);

        mainToolbar_exitAppStyle.setVerticalTextPosition(0);

        mainToolbar_exitAppStyle.setVisible(true);

        mainToolbar_exitAppStyle.setWidth(0);

        mainToolbar_exitAppStyle.setX(0);

        mainToolbar_exitAppStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_exitAppStyle);

        // launchTypeStyle carries the tooltip Run Mode and names no action.
        OWExplorerStyleInfo mainToolbar_launchTypeStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_launchTypeStyle.setDNDData(null);


    mainToolbar_launchTypeStyle.setOWBorder(null);



        mainToolbar_launchTypeStyle.setAccelerator(null);

        mainToolbar_launchTypeStyle.setActionCommand("");

        mainToolbar_launchTypeStyle.setBackground(new Color(204,204,204));

        mainToolbar_launchTypeStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_launchTypeStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_launchTypeStyle.setConstraints(mainToolbar_launchTypeStyleconstraints);

        mainToolbar_launchTypeStyle.setDisabledIcon(null);

        mainToolbar_launchTypeStyle.setDisabledSelectedIcon(null);

        mainToolbar_launchTypeStyle.setEditable(false);

        mainToolbar_launchTypeStyle.setEnabled(true);

        mainToolbar_launchTypeStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_launchTypeStyle.setForeground(new Color(0,0,0));

        mainToolbar_launchTypeStyle.setGroupId(0);

        mainToolbar_launchTypeStyle.setHeight(0);

        mainToolbar_launchTypeStyle.setHelpID("");

        mainToolbar_launchTypeStyle.setHorizontalAlignment(0);

        mainToolbar_launchTypeStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_launchTypeStyleicon =  new OWImageInfo();
          mainToolbar_launchTypeStyleicon.setEmpty(false);
          mainToolbar_launchTypeStyleicon.setImageType("gif");
          // This uses the same image path as launchFormStyle but a separate OWImageInfo object.
          // The two styles differ in name and tooltip: Run Mode versus Launch Form.
          mainToolbar_launchTypeStyleicon.setPath("com.obviro.common.images.af_launchform");
          mainToolbar_launchTypeStyleicon.setPathType(0);
        mainToolbar_launchTypeStyle.setIcon(mainToolbar_launchTypeStyleicon);

        mainToolbar_launchTypeStyle.setMenuWidget(0);

        mainToolbar_launchTypeStyle.setMessageID("");

        mainToolbar_launchTypeStyle.setMnemonic(0);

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

        mainToolbar_launchTypeStyle.setReserved1Tag("");

        mainToolbar_launchTypeStyle.setReserved2Tag("");

        mainToolbar_launchTypeStyle.setRolloverEnabled(false);

        mainToolbar_launchTypeStyle.setRolloverIcon(null);

        mainToolbar_launchTypeStyle.setRolloverSelectedIcon(null);

        mainToolbar_launchTypeStyle.setSelected(false);

        mainToolbar_launchTypeStyle.setSelectedIcon(null);

        mainToolbar_launchTypeStyle.setSort(0);

        mainToolbar_launchTypeStyle.setSourceKey(null);

        mainToolbar_launchTypeStyle.setSubThemeID("");

        mainToolbar_launchTypeStyle.setTableWidget(0);

        mainToolbar_launchTypeStyle.setTag("");

        mainToolbar_launchTypeStyle.setTargetKeys(null);

        mainToolbar_launchTypeStyle.setText("");

        mainToolbar_launchTypeStyle.setThemeCompID("");

        mainToolbar_launchTypeStyle.setThemeID("");

        mainToolbar_launchTypeStyle.setToolTipText("Run Mode");

        mainToolbar_launchTypeStyle.setToolbarWidget(1);

        mainToolbar_launchTypeStyle.setVerticalAlignment(0);

        mainToolbar_launchTypeStyle.setVerticalTextPosition(0);

        mainToolbar_launchTypeStyle.setVisible(true);

        mainToolbar_launchTypeStyle.setWidth(0);

        mainToolbar_launchTypeStyle.setX(0);

        mainToolbar_launchTypeStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_launchTypeStyle);

        // newFormStyle carries the tooltip Add Form and names no action.
        OWExplorerStyleInfo mainToolbar_newFormStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_newFormStyle.setDNDData(null);


    mainToolbar_newFormStyle.setOWBorder(null);



        mainToolbar_newFormStyle.setAccelerator(null);

        mainToolbar_newFormStyle.setActionCommand("");

        mainToolbar_newFormStyle.setBackground(new Color(204,204,204));

        mainToolbar_newFormStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_newFormStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_newFormStyle.setConstraints(mainToolbar_newFormStyleconstraints);

        mainToolbar_newFormStyle.setDisabledIcon(null);

        mainToolbar_newFormStyle.setDisabledSelectedIcon(null);

        mainToolbar_newFormStyle.setEditable(false);

        mainToolbar_newFormStyle.setEnabled(true);

        mainToolbar_newFormStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_newFormStyle.setForeground(new Color(0,0,0));

        mainToolbar_newFormStyle.setGroupId(0);

        mainToolbar_newFormStyle.setHeight(0);

        mainToolbar_newFormStyle.setHelpID("");

        mainToolbar_newFormStyle.setHorizontalAlignment(0);

        mainToolbar_newFormStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_newFormStyleicon =  new OWImageInfo();
          mainToolbar_newFormStyleicon.setEmpty(false);
          mainToolbar_newFormStyleicon.setImageType("gif");
          mainToolbar_newFormStyleicon.setPath("com.obviro.common.images.af_addform_32x32");
          mainToolbar_newFormStyleicon.setPathType(0);
        mainToolbar_newFormStyle.setIcon(mainToolbar_newFormStyleicon);

        mainToolbar_newFormStyle.setMenuWidget(0);

        mainToolbar_newFormStyle.setMessageID("");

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

        mainToolbar_newFormStyle.setReserved1Tag("");

        mainToolbar_newFormStyle.setReserved2Tag("");

        mainToolbar_newFormStyle.setRolloverEnabled(false);

        mainToolbar_newFormStyle.setRolloverIcon(null);

        mainToolbar_newFormStyle.setRolloverSelectedIcon(null);

        mainToolbar_newFormStyle.setSelected(false);

        mainToolbar_newFormStyle.setSelectedIcon(null);

        mainToolbar_newFormStyle.setSort(0);

        mainToolbar_newFormStyle.setSourceKey(null);

        mainToolbar_newFormStyle.setSubThemeID("");

        mainToolbar_newFormStyle.setTableWidget(0);

        mainToolbar_newFormStyle.setTag("");

        mainToolbar_newFormStyle.setTargetKeys(null);

        mainToolbar_newFormStyle.setText("");

        mainToolbar_newFormStyle.setThemeCompID("");

        mainToolbar_newFormStyle.setThemeID("");

        mainToolbar_newFormStyle.setToolTipText("Add Form");

        mainToolbar_newFormStyle.setToolbarWidget(1);

        mainToolbar_newFormStyle.setVerticalAlignment(0);

        mainToolbar_newFormStyle.setVerticalTextPosition(0);

        mainToolbar_newFormStyle.setVisible(true);

        mainToolbar_newFormStyle.setWidth(0);

        mainToolbar_newFormStyle.setX(0);

        mainToolbar_newFormStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_newFormStyle);

        // windowStateStyle is named by windowStateNode, whose value starts as maximize. Its action
        // is windowStateTrigger.
        OWExplorerStyleInfo mainToolbar_windowStateStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_windowStateStyle.setDNDData(null);


    mainToolbar_windowStateStyle.setOWBorder(null);



        mainToolbar_windowStateStyle.setAccelerator(null);

        mainToolbar_windowStateStyle.setActionCommand("");

        mainToolbar_windowStateStyle.setBackground(new Color(204,204,204));

        mainToolbar_windowStateStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_windowStateStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_windowStateStyle.setConstraints(mainToolbar_windowStateStyleconstraints);

        mainToolbar_windowStateStyle.setDisabledIcon(null);

        mainToolbar_windowStateStyle.setDisabledSelectedIcon(null);

        mainToolbar_windowStateStyle.setEditable(false);

        mainToolbar_windowStateStyle.setEnabled(true);

        mainToolbar_windowStateStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_windowStateStyle.setForeground(new Color(0,0,0));

        mainToolbar_windowStateStyle.setGroupId(0);

        mainToolbar_windowStateStyle.setHeight(0);

        mainToolbar_windowStateStyle.setHelpID("");

        mainToolbar_windowStateStyle.setHorizontalAlignment(0);

        mainToolbar_windowStateStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_windowStateStyleicon =  new OWImageInfo();
          mainToolbar_windowStateStyleicon.setEmpty(false);
          mainToolbar_windowStateStyleicon.setImageType("gif");
          mainToolbar_windowStateStyleicon.setPath("com.obviro.common.images.af_maximize_32x32");
          mainToolbar_windowStateStyleicon.setPathType(0);
        mainToolbar_windowStateStyle.setIcon(mainToolbar_windowStateStyleicon);

        mainToolbar_windowStateStyle.setMenuWidget(0);

        mainToolbar_windowStateStyle.setMessageID("");

        mainToolbar_windowStateStyle.setMnemonic(0);

        mainToolbar_windowStateStyle.setName("windowStateStyle");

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

        mainToolbar_windowStateStyle.setReserved1Tag("");

        mainToolbar_windowStateStyle.setReserved2Tag("");

        mainToolbar_windowStateStyle.setRolloverEnabled(false);

        mainToolbar_windowStateStyle.setRolloverIcon(null);

        mainToolbar_windowStateStyle.setRolloverSelectedIcon(null);

        mainToolbar_windowStateStyle.setSelected(false);

        mainToolbar_windowStateStyle.setSelectedIcon(null);

        mainToolbar_windowStateStyle.setSort(0);

        mainToolbar_windowStateStyle.setSourceKey(null);

        mainToolbar_windowStateStyle.setSubThemeID("");

        mainToolbar_windowStateStyle.setTableWidget(0);

        mainToolbar_windowStateStyle.setTag("");

        mainToolbar_windowStateStyle.setTargetKeys(null);

        mainToolbar_windowStateStyle.setText("");

        mainToolbar_windowStateStyle.setThemeCompID("");

        mainToolbar_windowStateStyle.setThemeID("");

        mainToolbar_windowStateStyle.setToolTipText("Maximize On Open");

        mainToolbar_windowStateStyle.setToolbarWidget(1);

        mainToolbar_windowStateStyle.setVerticalAlignment(0);

        mainToolbar_windowStateStyle.setVerticalTextPosition(0);

        mainToolbar_windowStateStyle.setVisible(true);

        mainToolbar_windowStateStyle.setWidth(0);

        mainToolbar_windowStateStyle.setX(0);

        mainToolbar_windowStateStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_windowStateStyle);

        // deleteFormStyle carries the tooltip Delete Form and names no action.
        OWExplorerStyleInfo mainToolbar_deleteFormStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_deleteFormStyle.setDNDData(null);


    mainToolbar_deleteFormStyle.setOWBorder(null);



        mainToolbar_deleteFormStyle.setAccelerator(null);

        mainToolbar_deleteFormStyle.setActionCommand("");

        mainToolbar_deleteFormStyle.setBackground(new Color(204,204,204));

        mainToolbar_deleteFormStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_deleteFormStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_deleteFormStyle.setConstraints(mainToolbar_deleteFormStyleconstraints);

        mainToolbar_deleteFormStyle.setDisabledIcon(null);

        mainToolbar_deleteFormStyle.setDisabledSelectedIcon(null);

        mainToolbar_deleteFormStyle.setEditable(false);

        mainToolbar_deleteFormStyle.setEnabled(true);

        mainToolbar_deleteFormStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_deleteFormStyle.setForeground(new Color(0,0,0));

        mainToolbar_deleteFormStyle.setGroupId(0);

        mainToolbar_deleteFormStyle.setHeight(0);

        mainToolbar_deleteFormStyle.setHelpID("");

        mainToolbar_deleteFormStyle.setHorizontalAlignment(0);

        mainToolbar_deleteFormStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_deleteFormStyleicon =  new OWImageInfo();
          mainToolbar_deleteFormStyleicon.setEmpty(false);
          mainToolbar_deleteFormStyleicon.setImageType("gif");
          mainToolbar_deleteFormStyleicon.setPath("com.obviro.common.images.af_delete_32x32");
          mainToolbar_deleteFormStyleicon.setPathType(0);
        mainToolbar_deleteFormStyle.setIcon(mainToolbar_deleteFormStyleicon);

        mainToolbar_deleteFormStyle.setMenuWidget(0);

        mainToolbar_deleteFormStyle.setMessageID("");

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

        mainToolbar_deleteFormStyle.setReserved1Tag("");

        mainToolbar_deleteFormStyle.setReserved2Tag("");

        mainToolbar_deleteFormStyle.setRolloverEnabled(false);

        mainToolbar_deleteFormStyle.setRolloverIcon(null);

        mainToolbar_deleteFormStyle.setRolloverSelectedIcon(null);

        mainToolbar_deleteFormStyle.setSelected(false);

        mainToolbar_deleteFormStyle.setSelectedIcon(null);

        mainToolbar_deleteFormStyle.setSort(0);

        mainToolbar_deleteFormStyle.setSourceKey(null);

        mainToolbar_deleteFormStyle.setSubThemeID("");

        mainToolbar_deleteFormStyle.setTableWidget(0);

        mainToolbar_deleteFormStyle.setTag("");

        mainToolbar_deleteFormStyle.setTargetKeys(null);

        mainToolbar_deleteFormStyle.setText("");

        mainToolbar_deleteFormStyle.setThemeCompID("");

        mainToolbar_deleteFormStyle.setThemeID("");

        mainToolbar_deleteFormStyle.setToolTipText("Delete Form");

        mainToolbar_deleteFormStyle.setToolbarWidget(1);

        mainToolbar_deleteFormStyle.setVerticalAlignment(0);

        mainToolbar_deleteFormStyle.setVerticalTextPosition(0);

        mainToolbar_deleteFormStyle.setVisible(true);

        mainToolbar_deleteFormStyle.setWidth(0);

        mainToolbar_deleteFormStyle.setX(0);

        mainToolbar_deleteFormStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_deleteFormStyle);

        // undockStyle carries the tooltip Undock Window, and its action is undockTrigger.
        OWExplorerStyleInfo mainToolbar_undockStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_undockStyle.setDNDData(null);


    mainToolbar_undockStyle.setOWBorder(null);



        mainToolbar_undockStyle.setAccelerator(null);

        mainToolbar_undockStyle.setActionCommand("");

        mainToolbar_undockStyle.setBackground(new Color(204,204,204));

        mainToolbar_undockStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_undockStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_undockStyle.setConstraints(mainToolbar_undockStyleconstraints);

        mainToolbar_undockStyle.setDisabledIcon(null);

        mainToolbar_undockStyle.setDisabledSelectedIcon(null);

        mainToolbar_undockStyle.setEditable(false);

        mainToolbar_undockStyle.setEnabled(true);

        mainToolbar_undockStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_undockStyle.setForeground(new Color(0,0,0));

        mainToolbar_undockStyle.setGroupId(0);

        mainToolbar_undockStyle.setHeight(0);

        mainToolbar_undockStyle.setHelpID("");

        mainToolbar_undockStyle.setHorizontalAlignment(0);

        mainToolbar_undockStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_undockStyleicon =  new OWImageInfo();
          mainToolbar_undockStyleicon.setEmpty(false);
          mainToolbar_undockStyleicon.setImageType("gif");
          mainToolbar_undockStyleicon.setPath("com.obviro.common.images.af_unlock_32x32");
          mainToolbar_undockStyleicon.setPathType(0);
        mainToolbar_undockStyle.setIcon(mainToolbar_undockStyleicon);

        mainToolbar_undockStyle.setMenuWidget(0);

        mainToolbar_undockStyle.setMessageID("");

        mainToolbar_undockStyle.setMnemonic(0);

        mainToolbar_undockStyle.setName("undockStyle");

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

        mainToolbar_undockStyle.setReserved1Tag("");

        mainToolbar_undockStyle.setReserved2Tag("");

        mainToolbar_undockStyle.setRolloverEnabled(false);

        mainToolbar_undockStyle.setRolloverIcon(null);

        mainToolbar_undockStyle.setRolloverSelectedIcon(null);

        mainToolbar_undockStyle.setSelected(false);

        mainToolbar_undockStyle.setSelectedIcon(null);

        mainToolbar_undockStyle.setSort(0);

        mainToolbar_undockStyle.setSourceKey(null);

        mainToolbar_undockStyle.setSubThemeID("");

        mainToolbar_undockStyle.setTableWidget(0);

        mainToolbar_undockStyle.setTag("");

        mainToolbar_undockStyle.setTargetKeys(null);

        mainToolbar_undockStyle.setText("");

        mainToolbar_undockStyle.setThemeCompID("");

        mainToolbar_undockStyle.setThemeID("");

        mainToolbar_undockStyle.setToolTipText("Undock Window");

        mainToolbar_undockStyle.setToolbarWidget(1);

        mainToolbar_undockStyle.setVerticalAlignment(0);

        mainToolbar_undockStyle.setVerticalTextPosition(0);

        mainToolbar_undockStyle.setVisible(true);

        mainToolbar_undockStyle.setWidth(0);

        mainToolbar_undockStyle.setX(0);

        mainToolbar_undockStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_undockStyle);

        // cascadeWindowsStyle is named by cascadeWindowsNode, and its action is
        // cascadeWindowsTrigger.
        OWExplorerStyleInfo mainToolbar_cascadeWindowsStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_cascadeWindowsStyle.setDNDData(null);


    mainToolbar_cascadeWindowsStyle.setOWBorder(null);



        mainToolbar_cascadeWindowsStyle.setAccelerator(null);

        mainToolbar_cascadeWindowsStyle.setActionCommand("");

        mainToolbar_cascadeWindowsStyle.setBackground(new Color(204,204,204));

        mainToolbar_cascadeWindowsStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_cascadeWindowsStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_cascadeWindowsStyle.setConstraints(mainToolbar_cascadeWindowsStyleconstraints);

        mainToolbar_cascadeWindowsStyle.setDisabledIcon(null);

        mainToolbar_cascadeWindowsStyle.setDisabledSelectedIcon(null);

        mainToolbar_cascadeWindowsStyle.setEditable(false);

        mainToolbar_cascadeWindowsStyle.setEnabled(true);

        mainToolbar_cascadeWindowsStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_cascadeWindowsStyle.setForeground(new Color(0,0,0));

        mainToolbar_cascadeWindowsStyle.setGroupId(0);

        mainToolbar_cascadeWindowsStyle.setHeight(0);

        mainToolbar_cascadeWindowsStyle.setHelpID("");

        mainToolbar_cascadeWindowsStyle.setHorizontalAlignment(0);

        mainToolbar_cascadeWindowsStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_cascadeWindowsStyleicon =  new OWImageInfo();
          mainToolbar_cascadeWindowsStyleicon.setEmpty(false);
          // Only the cascade and tile icons set an empty image type; every other icon in this
          // method sets gif.
          mainToolbar_cascadeWindowsStyleicon.setImageType("");
          mainToolbar_cascadeWindowsStyleicon.setPath("com.obviro.common.images.af_cascade_windows_32x32");
          mainToolbar_cascadeWindowsStyleicon.setPathType(0);
        mainToolbar_cascadeWindowsStyle.setIcon(mainToolbar_cascadeWindowsStyleicon);

        mainToolbar_cascadeWindowsStyle.setMenuWidget(0);

        mainToolbar_cascadeWindowsStyle.setMessageID("");

        mainToolbar_cascadeWindowsStyle.setMnemonic(0);

        mainToolbar_cascadeWindowsStyle.setName("cascadeWindowsStyle");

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

        mainToolbar_cascadeWindowsStyle.setReserved1Tag("");

        mainToolbar_cascadeWindowsStyle.setReserved2Tag("");

        mainToolbar_cascadeWindowsStyle.setRolloverEnabled(false);

        mainToolbar_cascadeWindowsStyle.setRolloverIcon(null);

        mainToolbar_cascadeWindowsStyle.setRolloverSelectedIcon(null);

        mainToolbar_cascadeWindowsStyle.setSelected(false);

        mainToolbar_cascadeWindowsStyle.setSelectedIcon(null);

        mainToolbar_cascadeWindowsStyle.setSort(0);

        mainToolbar_cascadeWindowsStyle.setSourceKey(null);

        mainToolbar_cascadeWindowsStyle.setSubThemeID("");

        mainToolbar_cascadeWindowsStyle.setTableWidget(0);

        mainToolbar_cascadeWindowsStyle.setTag("");

        mainToolbar_cascadeWindowsStyle.setTargetKeys(null);

        mainToolbar_cascadeWindowsStyle.setText("");

        mainToolbar_cascadeWindowsStyle.setThemeCompID("");

        mainToolbar_cascadeWindowsStyle.setThemeID("");

        mainToolbar_cascadeWindowsStyle.setToolTipText("Cascade Windows");

        mainToolbar_cascadeWindowsStyle.setToolbarWidget(1);

        mainToolbar_cascadeWindowsStyle.setVerticalAlignment(0);

        mainToolbar_cascadeWindowsStyle.setVerticalTextPosition(0);

        mainToolbar_cascadeWindowsStyle.setVisible(true);

        mainToolbar_cascadeWindowsStyle.setWidth(0);

        mainToolbar_cascadeWindowsStyle.setX(0);

        mainToolbar_cascadeWindowsStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_cascadeWindowsStyle);

        // tileWindowsStyle is named by tileWindowsNode, and its action is tileWindowsTrigger.
        OWExplorerStyleInfo mainToolbar_tileWindowsStyle =  new OWExplorerStyleInfo();
        
    mainToolbar_tileWindowsStyle.setDNDData(null);


    mainToolbar_tileWindowsStyle.setOWBorder(null);



        mainToolbar_tileWindowsStyle.setAccelerator(null);

        mainToolbar_tileWindowsStyle.setActionCommand("");

        mainToolbar_tileWindowsStyle.setBackground(new Color(204,204,204));

        mainToolbar_tileWindowsStyle.setComponentAttribState(null);

        OWConstraintsInfo mainToolbar_tileWindowsStyleconstraints =  new OWConstraintsInfo();
          mainToolbar_tileWindowsStyle.setConstraints(mainToolbar_tileWindowsStyleconstraints);

        mainToolbar_tileWindowsStyle.setDisabledIcon(null);

        mainToolbar_tileWindowsStyle.setDisabledSelectedIcon(null);

        mainToolbar_tileWindowsStyle.setEditable(false);

        mainToolbar_tileWindowsStyle.setEnabled(true);

        mainToolbar_tileWindowsStyle.setFont(new Font("Dialog.bold",Font.BOLD, 12));

        mainToolbar_tileWindowsStyle.setForeground(new Color(0,0,0));

        mainToolbar_tileWindowsStyle.setGroupId(0);

        mainToolbar_tileWindowsStyle.setHeight(0);

        mainToolbar_tileWindowsStyle.setHelpID("");

        mainToolbar_tileWindowsStyle.setHorizontalAlignment(0);

        mainToolbar_tileWindowsStyle.setHorizontalTextPosition(11);
        OWImageInfo mainToolbar_tileWindowsStyleicon =  new OWImageInfo();
          mainToolbar_tileWindowsStyleicon.setEmpty(false);
          mainToolbar_tileWindowsStyleicon.setImageType("");
          mainToolbar_tileWindowsStyleicon.setPath("com.obviro.common.images.af_tile_windows_32x32");
          mainToolbar_tileWindowsStyleicon.setPathType(0);
        mainToolbar_tileWindowsStyle.setIcon(mainToolbar_tileWindowsStyleicon);

        mainToolbar_tileWindowsStyle.setMenuWidget(0);

        mainToolbar_tileWindowsStyle.setMessageID("");

        mainToolbar_tileWindowsStyle.setMnemonic(0);

        mainToolbar_tileWindowsStyle.setName("tileWindowsStyle");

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

        mainToolbar_tileWindowsStyle.setReserved1Tag("");

        mainToolbar_tileWindowsStyle.setReserved2Tag("");

        mainToolbar_tileWindowsStyle.setRolloverEnabled(false);

        mainToolbar_tileWindowsStyle.setRolloverIcon(null);

        mainToolbar_tileWindowsStyle.setRolloverSelectedIcon(null);

        mainToolbar_tileWindowsStyle.setSelected(false);

        mainToolbar_tileWindowsStyle.setSelectedIcon(null);

        mainToolbar_tileWindowsStyle.setSort(0);

        mainToolbar_tileWindowsStyle.setSourceKey(null);

        mainToolbar_tileWindowsStyle.setSubThemeID("");

        mainToolbar_tileWindowsStyle.setTableWidget(0);

        mainToolbar_tileWindowsStyle.setTag("");

        mainToolbar_tileWindowsStyle.setTargetKeys(null);

        mainToolbar_tileWindowsStyle.setText("");

        mainToolbar_tileWindowsStyle.setThemeCompID("");

        mainToolbar_tileWindowsStyle.setThemeID("");

        mainToolbar_tileWindowsStyle.setToolTipText("Tile Windows");

        mainToolbar_tileWindowsStyle.setToolbarWidget(1);

        mainToolbar_tileWindowsStyle.setVerticalAlignment(0);

        mainToolbar_tileWindowsStyle.setVerticalTextPosition(0);

        mainToolbar_tileWindowsStyle.setVisible(true);

        mainToolbar_tileWindowsStyle.setWidth(0);

        mainToolbar_tileWindowsStyle.setX(0);

        mainToolbar_tileWindowsStyle.setY(0);

    mainToolbarStyleModel.addStyle(mainToolbar_tileWindowsStyle);
    ////////////////////////////// END STYLEMODEL ADDITIONS //////////////////////////////                                


    ///////////////////////////////////// ADD THE NODES ////////////////////////////// 
    IOWExplorerNode mainToolbar_firstWindowNodemainToolbarStyleRootItem =  new OWExplorerNode();

    // The toolbar nodes, in the order they are handed to the root: first, previous, next and last
    // window; separator; view type, window type, window state; separator; cascade, tile;
    // separator; exit. Moving an add call changes where that node falls in this sequence.
    mainToolbar_firstWindowNodemainToolbarStyleRootItem.setText("");

        mainToolbar_firstWindowNodemainToolbarStyleRootItem.setName("firstWindowNode");

        // This StyleID must match, character for character, a name given to a style with setName
        // above. Node and style are linked only by this string, so renaming firstWindowStyle means
        // changing both literals.
        mainToolbar_firstWindowNodemainToolbarStyleRootItem.setStyleID("firstWindowStyle");

        mainToolbar_firstWindowNodemainToolbarStyleRootItem.setValue("");

    // The root is given the container that wraps the node, not the bare node itself. Every node
    // gets its own new container.
    IOWExplorerNodeContainer mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_firstWindowNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_firstWindowNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_prevWindowNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_prevWindowNodemainToolbarStyleRootItem.setText("");

        mainToolbar_prevWindowNodemainToolbarStyleRootItem.setName("prevWindowNode");

        mainToolbar_prevWindowNodemainToolbarStyleRootItem.setStyleID("prevWindowStyle");

        mainToolbar_prevWindowNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_prevWindowNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_prevWindowNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_nextWindowNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_nextWindowNodemainToolbarStyleRootItem.setText("");

        mainToolbar_nextWindowNodemainToolbarStyleRootItem.setName("nextWindowNode");

        mainToolbar_nextWindowNodemainToolbarStyleRootItem.setStyleID("nextWindowStyle");

        mainToolbar_nextWindowNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_nextWindowNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_nextWindowNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_lastWindowNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_lastWindowNodemainToolbarStyleRootItem.setText("");

        mainToolbar_lastWindowNodemainToolbarStyleRootItem.setName("lastWindowNode");

        mainToolbar_lastWindowNodemainToolbarStyleRootItem.setStyleID("lastWindowStyle");

        mainToolbar_lastWindowNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_lastWindowNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_lastWindowNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_separator1mainToolbarStyleRootItem =  new OWExplorerNode();

    // Separator nodes carry the text (Separator), while every button node in this method has empty
    // text.
    mainToolbar_separator1mainToolbarStyleRootItem.setText("(Separator)");

        mainToolbar_separator1mainToolbarStyleRootItem.setName("separator1");

        mainToolbar_separator1mainToolbarStyleRootItem.setStyleID("separatorStyle");

        mainToolbar_separator1mainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_separator1mainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_separator1mainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_separator1mainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_viewTypeNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_viewTypeNodemainToolbarStyleRootItem.setText("");

        mainToolbar_viewTypeNodemainToolbarStyleRootItem.setName("viewTypeNode");

        mainToolbar_viewTypeNodemainToolbarStyleRootItem.setStyleID("viewTypeStyle");

        // viewTypeNode and windowStateNode are the only nodes whose value is not empty. This one
        // starts as tree.
        mainToolbar_viewTypeNodemainToolbarStyleRootItem.setValue("tree");

    IOWExplorerNodeContainer mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_viewTypeNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_viewTypeNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_windowTypeNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_windowTypeNodemainToolbarStyleRootItem.setText("");

        mainToolbar_windowTypeNodemainToolbarStyleRootItem.setName("windowTypeNode");

        mainToolbar_windowTypeNodemainToolbarStyleRootItem.setStyleID("windowTypeStyle");

        mainToolbar_windowTypeNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_windowTypeNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_windowTypeNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_windowStateNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_windowStateNodemainToolbarStyleRootItem.setText("");

        mainToolbar_windowStateNodemainToolbarStyleRootItem.setName("windowStateNode");

        mainToolbar_windowStateNodemainToolbarStyleRootItem.setStyleID("windowStateStyle");

        // This node starts with the value maximize, which matches its style's tooltip, Maximize On
        // Open, and its af_maximize icon.
        mainToolbar_windowStateNodemainToolbarStyleRootItem.setValue("maximize");

    IOWExplorerNodeContainer mainToolbar_windowStateNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_windowStateNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_windowStateNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_separator2mainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_separator2mainToolbarStyleRootItem.setText("(Separator)");

        mainToolbar_separator2mainToolbarStyleRootItem.setName("separator2");

        mainToolbar_separator2mainToolbarStyleRootItem.setStyleID("separatorStyle");

        mainToolbar_separator2mainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_separator2mainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_separator2mainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_separator2mainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setText("");

        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setName("cascadeWindowsNode");

        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setStyleID("cascadeWindowsStyle");

        mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_cascadeWindowsNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_cascadeWindowsNodemainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_tileWindowsNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setText("");

        mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setName("tileWindowsNode");

        mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setStyleID("tileWindowsStyle");

        mainToolbar_tileWindowsNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_tileWindowsNodemainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar_tileWindowsNodemainToolbarStyleRootItemContainer); 

    // This is the third separator. Unlike separator1 and separator2, its name is empty, so it has
    // no name of its own to be found by. It sits between the window-arrangement buttons and the
    // exit button.
    IOWExplorerNode mainToolbar1mainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar1mainToolbarStyleRootItem.setText("(Separator)");

        mainToolbar1mainToolbarStyleRootItem.setName("");

        mainToolbar1mainToolbarStyleRootItem.setStyleID("separatorStyle");

        mainToolbar1mainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar1mainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar1mainToolbarStyleRootItem);
      
    mainToolbarStyleRoot.add(mainToolbar1mainToolbarStyleRootItemContainer); 

    IOWExplorerNode mainToolbar_exitAppNodemainToolbarStyleRootItem =  new OWExplorerNode();

    mainToolbar_exitAppNodemainToolbarStyleRootItem.setText("");

        mainToolbar_exitAppNodemainToolbarStyleRootItem.setName("exitAppNode");

        mainToolbar_exitAppNodemainToolbarStyleRootItem.setStyleID("exitAppStyle");

        mainToolbar_exitAppNodemainToolbarStyleRootItem.setValue("");

    IOWExplorerNodeContainer mainToolbar_exitAppNodemainToolbarStyleRootItemContainer = new OWExplorerNodeContainer( mainToolbar_exitAppNodemainToolbarStyleRootItem);
      
    // exitAppNode is added last, after the unnamed separator. Any node added after this call comes
    // after exit in the root's sequence.
    mainToolbarStyleRoot.add(mainToolbar_exitAppNodemainToolbarStyleRootItemContainer); 
    /////////////////////////////// END NODE ADDITIONS //////////////////////////////
  }
}
