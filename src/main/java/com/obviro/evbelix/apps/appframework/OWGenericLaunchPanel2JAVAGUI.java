/*
 * Builds and drives the GUI of a launcher form. onCreate constructs every widget, places each with
 * grid constraints on the form, in a toolbar panel or in a split pane, and then calls
 * setGUIDefaults to apply bounds, themes, colors and fonts. The screen has a toolbar of back,
 * forward, home, controls, prefs, tile and cascade buttons with paired caption labels, a branding
 * strip with a list widget laid over it, and a split pane with an explorer widget on the left and
 * a form launcher on the right. Lifecycle methods and button handlers wrap their work in inherited
 * pre_ and post_ hooks and turn user actions into named triggers, sent to the form controller when
 * one is set and otherwise to handleTrigger. getScreenData and setScreenData copy text between the
 * widgets and the _text fields held by the superclass. All component fields stay null until
 * onCreate has run.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodPropertyChangeAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageBox;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncherModel;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;

/**
 * Form1 JAVAGUI part
 */
public class OWGenericLaunchPanel2JAVAGUI extends com.obviro.evbelix.apps.appframework.OWGenericLaunchPanel2GENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Reference flag, written by setReference and read by getReference; nothing else in this class
   * reads it.
   */
  boolean isReference = false;


  /**
   * Every component field below stays null until onCreate assigns it, and setGUIDefaults
   * dereferences each one. This list widget lies over the branding strip, and a mouse click on it
   * dispatches windowListClickedTrigger.
   */
  public  OWGDataWidget windowListComboBox = null;
  public  OWImageBox ImageBox4 = null;
  public  OWImageBox ImageBox3 = null;
  /**
   * Split pane in row 8 of the form grid; SplitPane1Left and SplitPane1Right are added to it with
   * XY constraints rather than grid constraints.
   */
  public  OWSplitPaneContainer SplitPane1 = null;
  public  OWPanel SplitPane1Left = null;
  /**
   * Data widget that fills the left side of the split pane; it uses its own three style models
   * from the superclass.
   */
  public  OWGDataWidget mainExplorer = null;
  public  OWPanel SplitPane1Right = null;
  /**
   * Launcher in the right side of the split pane; it is registered with the superclass through
   * setFormLauncher, and its form-list changes fire listChangedTrigger.
   */
  public  OWFormLauncher formLauncher = null;
  public  OWFCLabel brandLabel = null;
  public  OWImageBox ImageBox2 = null;
  /**
   * Toolbar panel with its own 3-row, 18-column grid that holds the buttons, the caption pairs,
   * two dividers and the logo image.
   */
  public  OWPanel Panel1 = null;
  public  OWFCButton2 cascadeWindowsButton = null;
  public  OWFCLabel tileLabelWhite = null;
  public  OWFCLabel tileLabelBlack = null;
  public  OWFCLabel cascadeLabelWhite = null;
  public  OWFCButton2 tileWindowsButton = null;
  public  OWImageBox ImageBox7 = null;

  public  OWFCLabel prefsLabelWhite = null;
  public  OWFCButton2 Button6 = null;
  public  OWFCLabel controlsLabelWhite = null;
  public  OWFCButton2 Button5 = null;
    public  OWFCButton2 Button4 = null;

    public  OWFCLabel homeLabelWhite = null;
  public  OWFCLabel controlsLabelBlack = null;
  public  OWImageBox ImageBox6 = null;
  public  OWImageBox ImageBox5 = null;
  public  OWFCLabel forwardWhiteLabel = null;
    public  OWFCButton2 Button1 = null;
    public  OWFCLabel backWhiteLabel = null;
    public  OWFCButton2 Button3 = null;
    public  OWFCLabel backBlackLabel = null;
  public  OWFCLabel forwardBlackLabel = null;
  public  OWFCLabel homeLabelBlack = null;
  public  OWFCLabel prefsLabelBlack = null;
  public  OWFCLabel cascadeLabelBlack = null;

  /**
   * Background image box that covers the whole 758 by 600 form and is added to the form after
   * every other widget.
   */
  public  OWImageBox ImageBox1 = null;

/**
*  Form1 constructor
*/
public OWGenericLaunchPanel2JAVAGUI() {

  // Field initializers, including the null assignment of every component field, run after super()
  // returns. Any widgets built while the superclass constructor ran would therefore be reset to
  // null, and the onCreate call below is what leaves the fields filled in.
  super();

  try {
    this.onCreate();
  } catch (Exception e) {
    e.printStackTrace();
    // The original exception is printed here because the RuntimeException thrown next carries only
    // the class name in its message.
    throw new RuntimeException("Error during construction of form : " + getClass().getName());
  }
}


/**
*  Form1 constructor
*/
public OWGenericLaunchPanel2JAVAGUI(String pId) {

  // Same sequence as the no-argument constructor; only the superclass receives the id string.
  super(pId);

  try {
    this.onCreate();
  } catch (Exception e) {
    e.printStackTrace();
    throw new RuntimeException("Error during construction of form : " + getClass().getName());
  }
}

/**
*  Form1 constructor
*/
public OWGenericLaunchPanel2JAVAGUI(Hashtable pFormProps) {

  // The property table goes only to the superclass constructor; onCreate then builds the widgets
  // exactly as in the other constructors.
  super(pFormProps);

  try {
    this.onCreate();
  } catch (Exception e) {
    e.printStackTrace();
    throw new RuntimeException("Error during construction of form : " + getClass().getName());
  }
}

/**
*  getFormThread
*/
public IOWFormThread getFormThread(IOWFormThreadWork pWork) {

  // Each call wraps the given work in a new OWFormThread; this class keeps no reference to the
  // thread it returns.
  return new OWFormThread(pWork);

}

/**
*  getFormType
*/
public int getFormType() {
  return 1;
}

/**
*  on show
*/
public void onShow() {

  pre_onShow();

  // Every lifecycle and screen-data method makes this check first, after its pre_ hook where it
  // has one, and passes its own method name as the label.
  checkComponentInstancesForReferencePanel(this, "onShow");

  // Form1_title is assigned in onCreate, so each show applies that stored title again even if the
  // window title changed in between.
  setTitle(this.Form1_title);


  post_onShow();

}

/**
*  on close
*/
public void onClose() {

  pre_onClose();

  // The superclass close logic runs before this class stops its own and its child forms'
  // listeners.
  super.onClose();

  checkComponentInstancesForReferencePanel(this, "onClose");

  // A failure in stopListeners is printed and not rethrown, so post_onClose below still runs and
  // the close completes.
  try {
    stopListeners();
  } catch (Exception e) {
    e.printStackTrace();
  }

  post_onClose();

}

/**
*  on visible
*/
public void onVisible() {

  pre_onVisible();

  checkComponentInstancesForReferencePanel(this, "onVisible");

  post_onVisible();

}

/**
*  on activate
*/
public void onActivate() {

  pre_onActivate();

  checkComponentInstancesForReferencePanel(this, "onActivate");

  // Each check calls getFormController again rather than caching the result; the busy flag is
  // raised and then cleared with no work in between.
  if ((getFormController() != null)) {
    getFormController().setBusy(true);
  }
  if ((getFormController() != null)) {
    getFormController().setBusy(false);
  }

  post_onActivate();

}

/**
*  on deActivate
*/
public void onDeactivate() {

  pre_onDeactivate();

  checkComponentInstancesForReferencePanel(this, "onDeactivate");
  

  post_onDeactivate();

}

/**
*  on init
*/
public void onInit() {

  pre_onInit();

  // The superclass initializes before the load trigger fires, so the trigger runs against a form
  // whose superclass setup is finished.
  super.onInit();

  checkComponentInstancesForReferencePanel(this, "onInit");

  // This dispatch pattern recurs throughout the class. With no controller, the trigger runs
  // locally through handleTrigger and any exception is printed and swallowed. With a controller,
  // processTrigger receives the trigger name and this form, and any exception it throws propagates
  // out of onInit before post_onInit runs.
  if ((getFormController() == null)) {
    try {
      handleTrigger("loadEntitiesTrigger");
    } catch (Exception e) {
      System.out.println("Exception in handle trigger : loadEntitiesTrigger");
      e.printStackTrace();
    }
  } else {
    getFormController().processTrigger("loadEntitiesTrigger", this);
  }

  post_onInit();

}

/**
*  Set the GUI defaults
*/
public void setGUIDefaults() {

  // Requires every component field to be non-null, which holds only once onCreate has built the
  // widgets, so calling it earlier throws NullPointerException at the first field. It visits the
  // widgets in the order onCreate creates them.
  pre_setGUIDefaults();

  checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

  // windowListComboBox
  this.windowListComboBox.setOnMouseClick ("windowListClickedTrigger"); //$NON-NLS-1$
  // Clicks on the list dispatch windowListClickedTrigger, while double-click and popup receive
  // empty trigger names. mainExplorer below gets empty names for all three.
  this.windowListComboBox.setOnMouseDoubleClick (""); //$NON-NLS-1$
  this.windowListComboBox.setOnMousePopup (""); //$NON-NLS-1$
  this.windowListComboBox.setOnMouseClick ("windowListClickedTrigger"); //$NON-NLS-1$
  this.windowListComboBox.setOnMouseDoubleClick (""); //$NON-NLS-1$
  this.windowListComboBox.setOnMousePopup (""); //$NON-NLS-1$
  this.windowListComboBox.setName("windowListComboBox"); //$NON-NLS-1$
  // These bounds agree with the grid cell onCreate assigns. Column 4 starts at x 9+40+93 = 142.
  // Row 6 starts at y 9+42+7+16+7 = 81, and the top inset 5 moves that to 86. The 33-pixel row
  // less the insets 5 and 4 leaves a height of 24.
  this.windowListComboBox.setBounds(new java.awt.Rectangle(142,86,613,24)); //$NON-NLS-1$
  this.windowListComboBox.setThemeID("Evbelix"); //$NON-NLS-1$
  this.windowListComboBox.setSubThemeID("Default"); //$NON-NLS-1$
  try {
    // Theme failures are printed and swallowed in every block like this one, so the color, font,
    // visibility and opacity settings that follow still run. The theme and sub-theme ids are also
    // stored on the widget just above.
    OWThemeUtility.getInstance().setTheme ("Evbelix", "Default",  this.windowListComboBox); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.windowListComboBox.setTabIndex(0);
  // In every block the explicit foreground, background and font are applied after setTheme, so
  // they are the last color and font calls made on the widget.
  OWThemeUtility.setForeground(this.windowListComboBox, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.windowListComboBox, new javax.swing.plaf.ColorUIResource (-4934476));
  this.windowListComboBox.setEnabled(true);
    this.windowListComboBox.setAllowDrop(false);
    this.windowListComboBox.setAllowDrag(false);
  this.windowListComboBox.setVisible(true);
  this.windowListComboBox.setOpaque(false);
  OWThemeUtility.setFont(this.windowListComboBox, new java.awt.Font("Dialog.plain", 0, 11));
  // Repeats the view type 7 that onCreate already set on this widget; changing the view type means
  // changing both places.
  this.windowListComboBox.setViewType(7);
  // windowListComboBox
  // ImageBox4
  this.ImageBox4.setCenter(false);
  this.ImageBox4.setStretch(0);
  this.ImageBox4.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar3", "")); //$NON-NLS-1$ //$NON-NLS-2$
  this.ImageBox4.setName("ImageBox4"); //$NON-NLS-1$
  // Row 5 starts at y 9+42+7+16 = 74. Rows 5 to 7 add up to 7+33+10 = 50, which matches the
  // rowspan of 3 in onCreate; ImageBox3 and brandLabel share this y and height.
  this.ImageBox4.setBounds(new java.awt.Rectangle(713,74,42,50)); //$NON-NLS-1$
  this.ImageBox4.setTabIndex(0);
  OWThemeUtility.setForeground(this.ImageBox4, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.ImageBox4, new javax.swing.plaf.ColorUIResource (-3355444));
  this.ImageBox4.setEnabled(true);
    this.ImageBox4.setAllowDrop(false);
    this.ImageBox4.setAllowDrag(false);
  this.ImageBox4.setVisible(true);
  this.ImageBox4.setOpaque(false);
  OWThemeUtility.setFont(this.ImageBox4, new java.awt.Font("Dialog.plain", 0, 12));
  // ImageBox4
  // ImageBox3
  this.ImageBox3.setCenter(false);
  this.ImageBox3.setStretch(3);
  this.ImageBox3.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar2", "")); //$NON-NLS-1$ //$NON-NLS-2$
  this.ImageBox3.setName("ImageBox3"); //$NON-NLS-1$
  // x 142 is the start of column 4. With ImageBox4 at x 713, the two images form one strip from
  // 142 to 755 (142+571 = 713, 713+42 = 755), and the list widget covers the same range (142+613 =
  // 755).
  this.ImageBox3.setBounds(new java.awt.Rectangle(142,74,571,50)); //$NON-NLS-1$
  this.ImageBox3.setTabIndex(0);
  OWThemeUtility.setForeground(this.ImageBox3, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.ImageBox3, new javax.swing.plaf.ColorUIResource (-3355444));
  this.ImageBox3.setEnabled(true);
    this.ImageBox3.setAllowDrop(false);
    this.ImageBox3.setAllowDrag(false);
  this.ImageBox3.setVisible(true);
  this.ImageBox3.setOpaque(false);
  OWThemeUtility.setFont(this.ImageBox3, new java.awt.Font("Dialog.plain", 0, 12));
  // ImageBox3
  // SplitPane1
  this.SplitPane1.setPreferredSize(new java.awt.Dimension(746,467));
  this.SplitPane1.setName("SplitPane1"); //$NON-NLS-1$
  // y 124 is the sum of rows 1 to 7 (9+42+7+16+7+33+10), and the height 467 is row 8. Adding the
  // last 9-pixel row gives 600, the height getPreferredSize reports.
  this.SplitPane1.setBounds(new java.awt.Rectangle(9,124,746,467)); //$NON-NLS-1$
    this.SplitPane1.setTabIndex(-1);
  OWThemeUtility.setForeground(this.SplitPane1, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.SplitPane1, new javax.swing.plaf.ColorUIResource (-3355444));
  this.SplitPane1.setEnabled(true);
    this.SplitPane1.setAllowDrop(false);
    this.SplitPane1.setAllowDrag(false);
  this.SplitPane1.setVisible(true);
  this.SplitPane1.setOpaque(true);
  OWThemeUtility.setFont(this.SplitPane1, new java.awt.Font("Dialog.plain", 0, 12));
  // SplitPane1
  // SplitPane1Left
  this.SplitPane1Left.setBorderTitle(""); //$NON-NLS-1$
  this.SplitPane1Left.setBorderVisible(true);
  this.SplitPane1Left.setPreferredSize(new java.awt.Dimension(236,467));
  this.SplitPane1Left.setName("SplitPane1Left"); //$NON-NLS-1$
  // The preferred widths of the two sides, 236 and 502, plus the 8-pixel divider set in onCreate
  // add up to 746, the split pane's width. Both sides take the full 467-pixel height.
  this.SplitPane1Left.setBounds(new java.awt.Rectangle(0,0,236,467)); //$NON-NLS-1$
    this.SplitPane1Left.setTabIndex(-1);
  OWThemeUtility.setForeground(this.SplitPane1Left, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.SplitPane1Left, new javax.swing.plaf.ColorUIResource (-3355444));
  this.SplitPane1Left.setEnabled(true);
    this.SplitPane1Left.setAllowDrop(false);
    this.SplitPane1Left.setAllowDrag(false);
  this.SplitPane1Left.setVisible(true);
  this.SplitPane1Left.setOpaque(true);
  OWThemeUtility.setFont(this.SplitPane1Left, new java.awt.Font("Dialog.plain", 0, 12));
  // SplitPane1Left
  // mainExplorer
  this.mainExplorer.setOnMouseClick (""); //$NON-NLS-1$
  this.mainExplorer.setOnMouseDoubleClick (""); //$NON-NLS-1$
  this.mainExplorer.setOnMousePopup (""); //$NON-NLS-1$
  this.mainExplorer.setOnMouseClick (""); //$NON-NLS-1$
  this.mainExplorer.setOnMouseDoubleClick (""); //$NON-NLS-1$
  this.mainExplorer.setOnMousePopup (""); //$NON-NLS-1$
  this.mainExplorer.setName("mainExplorer"); //$NON-NLS-1$
  // Width 231 is the left panel's single 235-pixel grid column less the right inset 4, and the
  // height 465 is that panel's single grid row.
  this.mainExplorer.setBounds(new java.awt.Rectangle(0,0,231,465)); //$NON-NLS-1$
  this.mainExplorer.setThemeID("Redcell"); //$NON-NLS-1$
  this.mainExplorer.setSubThemeID("Space2"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "Space2",  this.mainExplorer); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.mainExplorer.setTabIndex(0);
  OWThemeUtility.setForeground(this.mainExplorer, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.mainExplorer, new javax.swing.plaf.ColorUIResource (-7358474));
  this.mainExplorer.setEnabled(true);
    this.mainExplorer.setAllowDrop(false);
    this.mainExplorer.setAllowDrag(false);
  this.mainExplorer.setVisible(true);
  this.mainExplorer.setOpaque(false);
  OWThemeUtility.setFont(this.mainExplorer, new java.awt.Font("Dialog.plain", 0, 12));
  // EtchedBorder takes the highlight color first and the shadow color second; this border is
  // raised, while the one around formLauncher is lowered.
  this.mainExplorer.setBorder(new EtchedBorder(EtchedBorder.RAISED,new Color(202,255,255),new Color(99,127,157)));
  this.mainExplorer.setViewType(10);
  // mainExplorer
  // SplitPane1Right
  this.SplitPane1Right.setBorderTitle(""); //$NON-NLS-1$
  this.SplitPane1Right.setBorderVisible(true);
  this.SplitPane1Right.setPreferredSize(new java.awt.Dimension(502,467));
  this.SplitPane1Right.setName("SplitPane1Right"); //$NON-NLS-1$
  this.SplitPane1Right.setBounds(new java.awt.Rectangle(0,0,502,467)); //$NON-NLS-1$
    this.SplitPane1Right.setTabIndex(-1);
  OWThemeUtility.setForeground(this.SplitPane1Right, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.SplitPane1Right, new javax.swing.plaf.ColorUIResource (-3355444));
  this.SplitPane1Right.setEnabled(true);
    this.SplitPane1Right.setAllowDrop(false);
    this.SplitPane1Right.setAllowDrag(false);
  this.SplitPane1Right.setVisible(true);
  this.SplitPane1Right.setOpaque(true);
  OWThemeUtility.setFont(this.SplitPane1Right, new java.awt.Font("Dialog.plain", 0, 12));
  // SplitPane1Right
  // formLauncher
  setFormLauncher(this.formLauncher);
  // The call just above registers the same launcher instance that onCreate already passed to
  // setFormLauncher. The image and open settings here repeat the values onCreate gave it, so a
  // change must be made in both places.
  this.formLauncher.setImageCentered(false);
  this.formLauncher.setImageStretchType(0);
  // Forms that the launcher opens are maximized and centered.
  this.formLauncher.setMaximizeOnOpen(true);
  this.formLauncher.setCenterOnOpen(true);
  this.formLauncher.setViewType(3);
  this.formLauncher.setName("formLauncher"); //$NON-NLS-1$
  // Insets of 3 on the top, left and right inside the right panel's 501 by 465 cell give x 3, y 3,
  // a width of 501-3-3 = 495 and a height of 465-3 = 462, since the bottom inset is 0.
  this.formLauncher.setBounds(new java.awt.Rectangle(3,3,495,462)); //$NON-NLS-1$
    this.formLauncher.setTabIndex(1);
  OWThemeUtility.setForeground(this.formLauncher, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.formLauncher, new javax.swing.plaf.ColorUIResource (-1644826));
  this.formLauncher.setEnabled(true);
    this.formLauncher.setAllowDrop(false);
    this.formLauncher.setAllowDrag(false);
  this.formLauncher.setVisible(true);
  this.formLauncher.setOpaque(true);
  OWThemeUtility.setFont(this.formLauncher, new java.awt.Font("Dialog.plain", 0, 12));
  this.formLauncher.setBorder(new EtchedBorder(EtchedBorder.LOWERED,new Color(255,255,255),new Color(142,142,142)));
  // formLauncher
  // brandLabel
  this.brandLabel.setText("Redcell"); //$NON-NLS-1$
  // The label's visible text is set just above; onCreate stores the same string in
  // brandLabel_text, and setScreenData pushes that field back into the label.
  this.brandLabel.setHorizontalAlignment(SwingConstants.LEFT);
  this.brandLabel.setVerticalAlignment(SwingConstants.CENTER);
  this.brandLabel.setDisplayedMnemonic(0);
  this.brandLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.brandLabel.setVerticalTextPosition(SwingConstants.CENTER);
  this.brandLabel.setName("brandLabel"); //$NON-NLS-1$
  // x 15 is column 2's start at 9 plus the left inset 6. The width 127 is columns 2 and 3 (40+93 =
  // 133) less that inset.
  this.brandLabel.setBounds(new java.awt.Rectangle(15,74,127,50)); //$NON-NLS-1$
    this.brandLabel.setTabIndex(-1);
  OWThemeUtility.setForeground(this.brandLabel, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.brandLabel, new javax.swing.plaf.ColorUIResource (-4671304));
  this.brandLabel.setEnabled(true);
    this.brandLabel.setAllowDrop(false);
    this.brandLabel.setAllowDrag(false);
  this.brandLabel.setVisible(true);
  this.brandLabel.setOpaque(false);
  OWThemeUtility.setFont(this.brandLabel, new java.awt.Font("Dialog.bold", 1, 11));
  // brandLabel
  // ImageBox2
  this.ImageBox2.setCenter(false);
  this.ImageBox2.setStretch(0);
  this.ImageBox2.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar1", "")); //$NON-NLS-1$ //$NON-NLS-2$
  this.ImageBox2.setName("ImageBox2"); //$NON-NLS-1$
  // ImageBox2 shares the strip's y 74 and height 50 and starts at column 2's x 9. Its onCreate
  // constraints use fill 2 and anchor 104, where the neighbouring boxes use 4 and 108.
  this.ImageBox2.setBounds(new java.awt.Rectangle(9,74,164,50)); //$NON-NLS-1$
  this.ImageBox2.setTabIndex(0);
  OWThemeUtility.setForeground(this.ImageBox2, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.ImageBox2, new javax.swing.plaf.ColorUIResource (-3355444));
  this.ImageBox2.setEnabled(true);
    this.ImageBox2.setAllowDrop(false);
    this.ImageBox2.setAllowDrag(false);
  this.ImageBox2.setVisible(true);
  this.ImageBox2.setOpaque(false);
  OWThemeUtility.setFont(this.ImageBox2, new java.awt.Font("Dialog.plain", 0, 12));
  // ImageBox2
  // Panel1
  this.Panel1.setBorderTitle(""); //$NON-NLS-1$
  this.Panel1.setBorderVisible(true);
  this.Panel1.setPreferredSize(new java.awt.Dimension(746,65));
  this.Panel1.setName("Panel1"); //$NON-NLS-1$
  // The toolbar takes rows 2 to 4 of the form grid, 42+7+16 = 65 pixels, starting below the first
  // 9-pixel row. Its inner grid in onCreate has rows of 40, 5 and 25.
  this.Panel1.setBounds(new java.awt.Rectangle(9,9,746,65)); //$NON-NLS-1$
    this.Panel1.setTabIndex(-1);
  OWThemeUtility.setForeground(this.Panel1, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.Panel1, new javax.swing.plaf.ColorUIResource (-3355444));
  this.Panel1.setEnabled(true);
    this.Panel1.setAllowDrop(false);
    this.Panel1.setAllowDrag(false);
  this.Panel1.setVisible(true);
  this.Panel1.setOpaque(false);
  OWThemeUtility.setFont(this.Panel1, new java.awt.Font("Dialog.plain", 0, 12));
  // Panel1
  // cascadeWindowsButton
  this.cascadeWindowsButton.setName("cascadeWindowsButton"); //$NON-NLS-1$
  // x 350 is the start of column 13 in the toolbar grid, the sum of columns 1 to 12:
  // 40+26+40+17+21+40+26+40+22+40+17+21. Despite its field name, this button shows the tile
  // images, sits above the Tile captions and fires tileWindowsTrigger.
  this.cascadeWindowsButton.setBounds(new java.awt.Rectangle(350,0,40,40)); //$NON-NLS-1$
    this.cascadeWindowsButton.setThemeID("Redcell"); //$NON-NLS-1$
    this.cascadeWindowsButton.setSubThemeID("Framework4"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "Framework4",  this.cascadeWindowsButton); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.cascadeWindowsButton.setTabIndex(0);
  OWThemeUtility.setForeground(this.cascadeWindowsButton, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.cascadeWindowsButton, new javax.swing.plaf.ColorUIResource (-3355444));
  this.cascadeWindowsButton.setEnabled(true);
    this.cascadeWindowsButton.setAllowDrop(false);
    this.cascadeWindowsButton.setAllowDrag(false);
  this.cascadeWindowsButton.setVisible(true);
  this.cascadeWindowsButton.setOpaque(false);
  OWThemeUtility.setFont(this.cascadeWindowsButton, new java.awt.Font("Dialog.bold", 1, 12));
  // cascadeWindowsButton
  // tileLabelWhite
  this.tileLabelWhite.setText("Tile"); //$NON-NLS-1$
  this.tileLabelWhite.setHorizontalAlignment(SwingConstants.LEFT);
  this.tileLabelWhite.setVerticalAlignment(SwingConstants.CENTER);
  this.tileLabelWhite.setDisplayedMnemonic(0);
  this.tileLabelWhite.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.tileLabelWhite.setVerticalTextPosition(SwingConstants.CENTER);
  this.tileLabelWhite.setName("tileLabelWhite"); //$NON-NLS-1$
  // Column 13 at x 350 plus the left inset 8 gives 358. Row 3 starts at 40+5 = 45. The two-column
  // span of 40+26 = 66 less the inset leaves a width of 58.
  this.tileLabelWhite.setBounds(new java.awt.Rectangle(358,45,58,17)); //$NON-NLS-1$
    this.tileLabelWhite.setThemeID("Redcell"); //$NON-NLS-1$
    // In each caption pair, only the White label gets a theme and sub-theme; the Black labels keep
    // just their explicit colors and font.
    this.tileLabelWhite.setSubThemeID("White"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "White",  this.tileLabelWhite); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.tileLabelWhite.setTabIndex(-1);
  // Every White label shares this foreground and background, and every Black label shares one
  // foreground value with the same background. The members of a pair differ only in foreground,
  // theme and offset.
  OWThemeUtility.setForeground(this.tileLabelWhite, new javax.swing.plaf.ColorUIResource (-1));
  OWThemeUtility.setBackground(this.tileLabelWhite, new javax.swing.plaf.ColorUIResource (-4671304));
  this.tileLabelWhite.setEnabled(true);
    this.tileLabelWhite.setAllowDrop(false);
    this.tileLabelWhite.setAllowDrag(false);
  this.tileLabelWhite.setVisible(true);
  this.tileLabelWhite.setOpaque(false);
  OWThemeUtility.setFont(this.tileLabelWhite, new java.awt.Font("Dialog.bold", 1, 11));
  // tileLabelWhite
  // tileLabelBlack
  this.tileLabelBlack.setText("Tile"); //$NON-NLS-1$
  this.tileLabelBlack.setHorizontalAlignment(SwingConstants.LEFT);
  this.tileLabelBlack.setVerticalAlignment(SwingConstants.CENTER);
  this.tileLabelBlack.setDisplayedMnemonic(0);
  this.tileLabelBlack.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.tileLabelBlack.setVerticalTextPosition(SwingConstants.CENTER);
  this.tileLabelBlack.setName("tileLabelBlack"); //$NON-NLS-1$
  // 350+10 = 360, 45+2 = 47, and 66-10 = 56 wide, so this label sits 2 pixels right of and below
  // its White twin and is 2 pixels narrower.
  this.tileLabelBlack.setBounds(new java.awt.Rectangle(360,47,56,17)); //$NON-NLS-1$
    this.tileLabelBlack.setTabIndex(-1);
  OWThemeUtility.setForeground(this.tileLabelBlack, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.tileLabelBlack, new javax.swing.plaf.ColorUIResource (-4671304));
  this.tileLabelBlack.setEnabled(true);
    this.tileLabelBlack.setAllowDrop(false);
    this.tileLabelBlack.setAllowDrag(false);
  this.tileLabelBlack.setVisible(true);
  this.tileLabelBlack.setOpaque(false);
  OWThemeUtility.setFont(this.tileLabelBlack, new java.awt.Font("Dialog.bold", 1, 11));
  // tileLabelBlack
  // cascadeLabelWhite
  this.cascadeLabelWhite.setText("Cascade"); //$NON-NLS-1$
  this.cascadeLabelWhite.setHorizontalAlignment(SwingConstants.LEFT);
  this.cascadeLabelWhite.setVerticalAlignment(SwingConstants.CENTER);
  this.cascadeLabelWhite.setDisplayedMnemonic(0);
  this.cascadeLabelWhite.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.cascadeLabelWhite.setVerticalTextPosition(SwingConstants.CENTER);
  this.cascadeLabelWhite.setName("cascadeLabelWhite"); //$NON-NLS-1$
  // Column 14 begins at 350+40 = 390, and the 24-pixel left inset gives 414. Columns 14 to 16
  // (26+40+26 = 92) less the inset leave a width of 68.
  this.cascadeLabelWhite.setBounds(new java.awt.Rectangle(414,45,68,17)); //$NON-NLS-1$
    this.cascadeLabelWhite.setThemeID("Redcell"); //$NON-NLS-1$
    this.cascadeLabelWhite.setSubThemeID("White"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "White",  this.cascadeLabelWhite); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.cascadeLabelWhite.setTabIndex(-1);
  OWThemeUtility.setForeground(this.cascadeLabelWhite, new javax.swing.plaf.ColorUIResource (-1));
  OWThemeUtility.setBackground(this.cascadeLabelWhite, new javax.swing.plaf.ColorUIResource (-4671304));
  this.cascadeLabelWhite.setEnabled(true);
    this.cascadeLabelWhite.setAllowDrop(false);
    this.cascadeLabelWhite.setAllowDrag(false);
  this.cascadeLabelWhite.setVisible(true);
  this.cascadeLabelWhite.setOpaque(false);
  OWThemeUtility.setFont(this.cascadeLabelWhite, new java.awt.Font("Dialog.bold", 1, 11));
  // cascadeLabelWhite
  // tileWindowsButton
  this.tileWindowsButton.setName("tileWindowsButton"); //$NON-NLS-1$
  // Column 15 starts at 390+26 = 416. This button shows the cascade images, sits over the Cascade
  // captions and fires cascadeWindowsTrigger, so its images, captions and trigger agree with each
  // other rather than with its field name.
  this.tileWindowsButton.setBounds(new java.awt.Rectangle(416,0,40,40)); //$NON-NLS-1$
    this.tileWindowsButton.setThemeID("Redcell"); //$NON-NLS-1$
    this.tileWindowsButton.setSubThemeID("Framework4"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "Framework4",  this.tileWindowsButton); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.tileWindowsButton.setTabIndex(0);
  OWThemeUtility.setForeground(this.tileWindowsButton, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.tileWindowsButton, new javax.swing.plaf.ColorUIResource (-3355444));
  this.tileWindowsButton.setEnabled(true);
    this.tileWindowsButton.setAllowDrop(false);
    this.tileWindowsButton.setAllowDrag(false);
  this.tileWindowsButton.setVisible(true);
  this.tileWindowsButton.setOpaque(false);
  OWThemeUtility.setFont(this.tileWindowsButton, new java.awt.Font("Dialog.bold", 1, 12));
  // tileWindowsButton
  // ImageBox7
  this.ImageBox7.setCenter(false);
  this.ImageBox7.setStretch(0);
  this.ImageBox7.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.Divider", "")); //$NON-NLS-1$ //$NON-NLS-2$
  this.ImageBox7.setName("ImageBox7"); //$NON-NLS-1$
  // Column 5 starts at 123 and is 21 wide. The top inset 5 puts y at 5 and leaves 65 of the
  // 70-pixel three-row span (40+5+25). The same divider image appears again in ImageBox6 at column
  // 12.
  this.ImageBox7.setBounds(new java.awt.Rectangle(123,5,21,65)); //$NON-NLS-1$
  this.ImageBox7.setTabIndex(0);
  OWThemeUtility.setForeground(this.ImageBox7, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.ImageBox7, new javax.swing.plaf.ColorUIResource (-3355444));
  this.ImageBox7.setEnabled(true);
    this.ImageBox7.setAllowDrop(false);
    this.ImageBox7.setAllowDrag(false);
  this.ImageBox7.setVisible(true);
  this.ImageBox7.setOpaque(false);
  OWThemeUtility.setFont(this.ImageBox7, new java.awt.Font("Dialog.plain", 0, 12));
  // ImageBox7
  // prefsLabelWhite
  this.prefsLabelWhite.setText("Prefs."); //$NON-NLS-1$
  this.prefsLabelWhite.setHorizontalAlignment(SwingConstants.LEFT);
  this.prefsLabelWhite.setVerticalAlignment(SwingConstants.CENTER);
  this.prefsLabelWhite.setDisplayedMnemonic(0);
  this.prefsLabelWhite.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.prefsLabelWhite.setVerticalTextPosition(SwingConstants.CENTER);
  this.prefsLabelWhite.setName("prefsLabelWhite"); //$NON-NLS-1$
  // 272+8 = 280, and columns 10 and 11 (40+17 = 57) less 8 give a width of 49.
  this.prefsLabelWhite.setBounds(new java.awt.Rectangle(280,45,49,17)); //$NON-NLS-1$
    this.prefsLabelWhite.setThemeID("Redcell"); //$NON-NLS-1$
    this.prefsLabelWhite.setSubThemeID("White"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "White",  this.prefsLabelWhite); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.prefsLabelWhite.setTabIndex(-1);
  OWThemeUtility.setForeground(this.prefsLabelWhite, new javax.swing.plaf.ColorUIResource (-1));
  OWThemeUtility.setBackground(this.prefsLabelWhite, new javax.swing.plaf.ColorUIResource (-4671304));
  this.prefsLabelWhite.setEnabled(true);
    this.prefsLabelWhite.setAllowDrop(false);
    this.prefsLabelWhite.setAllowDrag(false);
  this.prefsLabelWhite.setVisible(true);
  this.prefsLabelWhite.setOpaque(false);
  OWThemeUtility.setFont(this.prefsLabelWhite, new java.awt.Font("Dialog.bold", 1, 11));
  // prefsLabelWhite
  // Button6
  this.Button6.setName("Button6"); //$NON-NLS-1$
  // Column 10 starts at 272. onCreate attaches no action listener to this prefs-image button,
  // unlike the back, forward, tile and cascade buttons.
  this.Button6.setBounds(new java.awt.Rectangle(272,0,40,40)); //$NON-NLS-1$
    this.Button6.setThemeID("Redcell"); //$NON-NLS-1$
    this.Button6.setSubThemeID("Framework4"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "Framework4",  this.Button6); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.Button6.setTabIndex(0);
  OWThemeUtility.setForeground(this.Button6, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.Button6, new javax.swing.plaf.ColorUIResource (-3355444));
  this.Button6.setEnabled(true);
    this.Button6.setAllowDrop(false);
    this.Button6.setAllowDrag(false);
  this.Button6.setVisible(true);
  this.Button6.setOpaque(false);
  OWThemeUtility.setFont(this.Button6, new java.awt.Font("Dialog.bold", 1, 12));
  // Button6
  // controlsLabelWhite
  this.controlsLabelWhite.setText("Controls"); //$NON-NLS-1$
  this.controlsLabelWhite.setHorizontalAlignment(SwingConstants.LEFT);
  this.controlsLabelWhite.setVerticalAlignment(SwingConstants.CENTER);
  this.controlsLabelWhite.setDisplayedMnemonic(0);
  this.controlsLabelWhite.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.controlsLabelWhite.setVerticalTextPosition(SwingConstants.CENTER);
  this.controlsLabelWhite.setName("controlsLabelWhite"); //$NON-NLS-1$
  // Column 7 starts at 184, so 184+24 = 208. Columns 7 to 9 (26+40+22 = 88) less 24 give a width
  // of 64.
  this.controlsLabelWhite.setBounds(new java.awt.Rectangle(208,45,64,17)); //$NON-NLS-1$
    this.controlsLabelWhite.setThemeID("Redcell"); //$NON-NLS-1$
    this.controlsLabelWhite.setSubThemeID("White"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "White",  this.controlsLabelWhite); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.controlsLabelWhite.setTabIndex(-1);
  OWThemeUtility.setForeground(this.controlsLabelWhite, new javax.swing.plaf.ColorUIResource (-1));
  OWThemeUtility.setBackground(this.controlsLabelWhite, new javax.swing.plaf.ColorUIResource (-4671304));
  this.controlsLabelWhite.setEnabled(true);
    this.controlsLabelWhite.setAllowDrop(false);
    this.controlsLabelWhite.setAllowDrag(false);
  this.controlsLabelWhite.setVisible(true);
  this.controlsLabelWhite.setOpaque(false);
  OWThemeUtility.setFont(this.controlsLabelWhite, new java.awt.Font("Dialog.bold", 1, 11));
  // controlsLabelWhite
  // Button5
  this.Button5.setName("Button5"); //$NON-NLS-1$
  // Column 6 starts at 144. No action listener is registered on this home-image button in this
  // class.
  this.Button5.setBounds(new java.awt.Rectangle(144,0,40,40)); //$NON-NLS-1$
    this.Button5.setThemeID("Redcell"); //$NON-NLS-1$
    this.Button5.setSubThemeID("Framework4"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "Framework4",  this.Button5); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.Button5.setTabIndex(0);
  OWThemeUtility.setForeground(this.Button5, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.Button5, new javax.swing.plaf.ColorUIResource (-3355444));
  this.Button5.setEnabled(true);
    this.Button5.setAllowDrop(false);
    this.Button5.setAllowDrag(false);
  this.Button5.setVisible(true);
  this.Button5.setOpaque(false);
  OWThemeUtility.setFont(this.Button5, new java.awt.Font("Dialog.bold", 1, 12));
  // Button5
  // Button4
  this.Button4.setName("Button4"); //$NON-NLS-1$
  // Column 8 starts at 210. No action listener is registered on this controls-image button in this
  // class; its caption pair spans columns 7 to 9 beneath it.
  this.Button4.setBounds(new java.awt.Rectangle(210,0,40,40)); //$NON-NLS-1$
    this.Button4.setThemeID("Redcell"); //$NON-NLS-1$
    this.Button4.setSubThemeID("Framework4"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "Framework4",  this.Button4); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.Button4.setTabIndex(0);
  OWThemeUtility.setForeground(this.Button4, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.Button4, new javax.swing.plaf.ColorUIResource (-3355444));
  this.Button4.setEnabled(true);
    this.Button4.setAllowDrop(false);
    this.Button4.setAllowDrag(false);
  this.Button4.setVisible(true);
  this.Button4.setOpaque(false);
  OWThemeUtility.setFont(this.Button4, new java.awt.Font("Dialog.bold", 1, 12));
  // Button4
  // homeLabelWhite
  this.homeLabelWhite.setText("Home"); //$NON-NLS-1$
  this.homeLabelWhite.setHorizontalAlignment(SwingConstants.LEFT);
  this.homeLabelWhite.setVerticalAlignment(SwingConstants.CENTER);
  this.homeLabelWhite.setDisplayedMnemonic(0);
  this.homeLabelWhite.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.homeLabelWhite.setVerticalTextPosition(SwingConstants.CENTER);
  this.homeLabelWhite.setName("homeLabelWhite"); //$NON-NLS-1$
  // 144+8 = 152, and columns 6 and 7 (40+26 = 66) less 8 leave a width of 58.
  this.homeLabelWhite.setBounds(new java.awt.Rectangle(152,45,58,17)); //$NON-NLS-1$
    this.homeLabelWhite.setThemeID("Redcell"); //$NON-NLS-1$
    this.homeLabelWhite.setSubThemeID("White"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "White",  this.homeLabelWhite); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.homeLabelWhite.setTabIndex(-1);
  OWThemeUtility.setForeground(this.homeLabelWhite, new javax.swing.plaf.ColorUIResource (-1));
  OWThemeUtility.setBackground(this.homeLabelWhite, new javax.swing.plaf.ColorUIResource (-4671304));
  this.homeLabelWhite.setEnabled(true);
    this.homeLabelWhite.setAllowDrop(false);
    this.homeLabelWhite.setAllowDrag(false);
  this.homeLabelWhite.setVisible(true);
  this.homeLabelWhite.setOpaque(false);
  OWThemeUtility.setFont(this.homeLabelWhite, new java.awt.Font("Dialog.bold", 1, 11));
  // homeLabelWhite
  // controlsLabelBlack
  this.controlsLabelBlack.setText("Controls"); //$NON-NLS-1$
  this.controlsLabelBlack.setHorizontalAlignment(SwingConstants.LEFT);
  this.controlsLabelBlack.setVerticalAlignment(SwingConstants.CENTER);
  this.controlsLabelBlack.setDisplayedMnemonic(0);
  this.controlsLabelBlack.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.controlsLabelBlack.setVerticalTextPosition(SwingConstants.CENTER);
  this.controlsLabelBlack.setName("controlsLabelBlack"); //$NON-NLS-1$
  // 184+26 = 210 and 88-26 = 62, again 2 pixels right of and below controlsLabelWhite.
  this.controlsLabelBlack.setBounds(new java.awt.Rectangle(210,47,62,17)); //$NON-NLS-1$
    this.controlsLabelBlack.setTabIndex(-1);
  OWThemeUtility.setForeground(this.controlsLabelBlack, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.controlsLabelBlack, new javax.swing.plaf.ColorUIResource (-4671304));
  this.controlsLabelBlack.setEnabled(true);
    this.controlsLabelBlack.setAllowDrop(false);
    this.controlsLabelBlack.setAllowDrag(false);
  this.controlsLabelBlack.setVisible(true);
  this.controlsLabelBlack.setOpaque(false);
  OWThemeUtility.setFont(this.controlsLabelBlack, new java.awt.Font("Dialog.bold", 1, 11));
  // controlsLabelBlack
  // ImageBox6
  this.ImageBox6.setCenter(false);
  this.ImageBox6.setStretch(0);
  this.ImageBox6.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.Divider", "")); //$NON-NLS-1$ //$NON-NLS-2$
  this.ImageBox6.setName("ImageBox6"); //$NON-NLS-1$
  // Column 12 starts at 272+40+17 = 329. The image uses the same 5-pixel top inset and 65-pixel
  // height as ImageBox7.
  this.ImageBox6.setBounds(new java.awt.Rectangle(329,5,21,65)); //$NON-NLS-1$
  this.ImageBox6.setTabIndex(0);
  OWThemeUtility.setForeground(this.ImageBox6, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.ImageBox6, new javax.swing.plaf.ColorUIResource (-3355444));
  this.ImageBox6.setEnabled(true);
    this.ImageBox6.setAllowDrop(false);
    this.ImageBox6.setAllowDrag(false);
  this.ImageBox6.setVisible(true);
  this.ImageBox6.setOpaque(false);
  OWThemeUtility.setFont(this.ImageBox6, new java.awt.Font("Dialog.plain", 0, 12));
  // ImageBox6
  // ImageBox5
  this.ImageBox5.setCenter(false);
  this.ImageBox5.setStretch(0);
  this.ImageBox5.setImageInfo(new OWImageInfo("com.obviro.common.images.doradologo", "")); //$NON-NLS-1$ //$NON-NLS-2$
  this.ImageBox5.setName("ImageBox5"); //$NON-NLS-1$
  // Columns 1 to 16 total 482 and the last column is 130, so in the 746-wide panel column 17 takes
  // 746-482-130 = 134 and column 18 runs from 616 to 746. The 65-wide image at x 681 ends exactly
  // at 746.
  this.ImageBox5.setBounds(new java.awt.Rectangle(681,0,65,70)); //$NON-NLS-1$
  this.ImageBox5.setTabIndex(0);
  OWThemeUtility.setForeground(this.ImageBox5, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.ImageBox5, new javax.swing.plaf.ColorUIResource (-3355444));
  this.ImageBox5.setEnabled(true);
    this.ImageBox5.setAllowDrop(false);
    this.ImageBox5.setAllowDrag(false);
  this.ImageBox5.setVisible(true);
  this.ImageBox5.setOpaque(false);
  OWThemeUtility.setFont(this.ImageBox5, new java.awt.Font("Dialog.plain", 0, 12));
  // ImageBox5
  // forwardWhiteLabel
  this.forwardWhiteLabel.setText("Forward"); //$NON-NLS-1$
  this.forwardWhiteLabel.setHorizontalAlignment(SwingConstants.LEFT);
  this.forwardWhiteLabel.setVerticalAlignment(SwingConstants.CENTER);
  this.forwardWhiteLabel.setDisplayedMnemonic(0);
  this.forwardWhiteLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.forwardWhiteLabel.setVerticalTextPosition(SwingConstants.CENTER);
  this.forwardWhiteLabel.setName("forwardWhiteLabel"); //$NON-NLS-1$
  // Column 2 starts at 40, so 40+24 = 64. Columns 2 to 4 (26+40+17 = 83) less 24 give a width of
  // 59.
  this.forwardWhiteLabel.setBounds(new java.awt.Rectangle(64,45,59,17)); //$NON-NLS-1$
    this.forwardWhiteLabel.setThemeID("Redcell"); //$NON-NLS-1$
    this.forwardWhiteLabel.setSubThemeID("White"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "White",  this.forwardWhiteLabel); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.forwardWhiteLabel.setTabIndex(-1);
  OWThemeUtility.setForeground(this.forwardWhiteLabel, new javax.swing.plaf.ColorUIResource (-1));
  OWThemeUtility.setBackground(this.forwardWhiteLabel, new javax.swing.plaf.ColorUIResource (-4671304));
  this.forwardWhiteLabel.setEnabled(true);
    this.forwardWhiteLabel.setAllowDrop(false);
    this.forwardWhiteLabel.setAllowDrag(false);
  this.forwardWhiteLabel.setVisible(true);
  this.forwardWhiteLabel.setOpaque(false);
  OWThemeUtility.setFont(this.forwardWhiteLabel, new java.awt.Font("Dialog.bold", 1, 11));
  // forwardWhiteLabel
  // Button1
  this.Button1.setName("Button1"); //$NON-NLS-1$
  // Column 3 starts at 40+26 = 66. This right-arrow button fires selectNextWindowTrigger.
  this.Button1.setBounds(new java.awt.Rectangle(66,0,40,40)); //$NON-NLS-1$
    this.Button1.setThemeID("Redcell"); //$NON-NLS-1$
    this.Button1.setSubThemeID("Framework4"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "Framework4",  this.Button1); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.Button1.setTabIndex(0);
  OWThemeUtility.setForeground(this.Button1, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.Button1, new javax.swing.plaf.ColorUIResource (-3355444));
  this.Button1.setEnabled(true);
    this.Button1.setAllowDrop(false);
    this.Button1.setAllowDrag(false);
  this.Button1.setVisible(true);
  this.Button1.setOpaque(false);
  OWThemeUtility.setFont(this.Button1, new java.awt.Font("Dialog.bold", 1, 12));
  // Button1
  // backWhiteLabel
  this.backWhiteLabel.setText("Back"); //$NON-NLS-1$
  this.backWhiteLabel.setHorizontalAlignment(SwingConstants.LEFT);
  this.backWhiteLabel.setVerticalAlignment(SwingConstants.CENTER);
  this.backWhiteLabel.setDisplayedMnemonic(0);
  this.backWhiteLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.backWhiteLabel.setVerticalTextPosition(SwingConstants.CENTER);
  this.backWhiteLabel.setName("backWhiteLabel"); //$NON-NLS-1$
  // Column 1 starts at x 0, plus the inset 8. Columns 1 and 2 (40+26 = 66) less 8 give a width of
  // 58.
  this.backWhiteLabel.setBounds(new java.awt.Rectangle(8,45,58,17)); //$NON-NLS-1$
    this.backWhiteLabel.setThemeID("Redcell"); //$NON-NLS-1$
    this.backWhiteLabel.setSubThemeID("White"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "White",  this.backWhiteLabel); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.backWhiteLabel.setTabIndex(-1);
  OWThemeUtility.setForeground(this.backWhiteLabel, new javax.swing.plaf.ColorUIResource (-1));
  OWThemeUtility.setBackground(this.backWhiteLabel, new javax.swing.plaf.ColorUIResource (-4671304));
  this.backWhiteLabel.setEnabled(true);
    this.backWhiteLabel.setAllowDrop(false);
    this.backWhiteLabel.setAllowDrag(false);
  this.backWhiteLabel.setVisible(true);
  this.backWhiteLabel.setOpaque(false);
  OWThemeUtility.setFont(this.backWhiteLabel, new java.awt.Font("Dialog.bold", 1, 11));
  // backWhiteLabel
  // Button3
  this.Button3.setName("Button3"); //$NON-NLS-1$
  // Column 1 at x 0. This back-arrow button fires selectPreviousTrigger.
  this.Button3.setBounds(new java.awt.Rectangle(0,0,40,40)); //$NON-NLS-1$
    this.Button3.setThemeID("Redcell"); //$NON-NLS-1$
    this.Button3.setSubThemeID("Framework4"); //$NON-NLS-1$
  try {
    OWThemeUtility.getInstance().setTheme ("Redcell", "Framework4",  this.Button3); //$NON-NLS-1$ //$NON-NLS-2$
  } catch (Exception eTheme) {
    eTheme.printStackTrace();
  }
  this.Button3.setTabIndex(0);
  OWThemeUtility.setForeground(this.Button3, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.Button3, new javax.swing.plaf.ColorUIResource (-3355444));
  this.Button3.setEnabled(true);
    this.Button3.setAllowDrop(false);
    this.Button3.setAllowDrag(false);
  this.Button3.setVisible(true);
  this.Button3.setOpaque(false);
  OWThemeUtility.setFont(this.Button3, new java.awt.Font("Dialog.bold", 1, 12));
  // Button3
  // backBlackLabel
  this.backBlackLabel.setText("Back"); //$NON-NLS-1$
  this.backBlackLabel.setHorizontalAlignment(SwingConstants.LEFT);
  this.backBlackLabel.setVerticalAlignment(SwingConstants.CENTER);
  this.backBlackLabel.setDisplayedMnemonic(0);
  this.backBlackLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.backBlackLabel.setVerticalTextPosition(SwingConstants.CENTER);
  this.backBlackLabel.setName("backBlackLabel"); //$NON-NLS-1$
  // The left inset 10 and top inset 2 give (10, 47), and the width is 66-10 = 56.
  this.backBlackLabel.setBounds(new java.awt.Rectangle(10,47,56,17)); //$NON-NLS-1$
    this.backBlackLabel.setTabIndex(-1);
  OWThemeUtility.setForeground(this.backBlackLabel, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.backBlackLabel, new javax.swing.plaf.ColorUIResource (-4671304));
  this.backBlackLabel.setEnabled(true);
    this.backBlackLabel.setAllowDrop(false);
    this.backBlackLabel.setAllowDrag(false);
  this.backBlackLabel.setVisible(true);
  this.backBlackLabel.setOpaque(false);
  OWThemeUtility.setFont(this.backBlackLabel, new java.awt.Font("Dialog.bold", 1, 11));
  // backBlackLabel
  // forwardBlackLabel
  this.forwardBlackLabel.setText("Forward"); //$NON-NLS-1$
  this.forwardBlackLabel.setHorizontalAlignment(SwingConstants.LEFT);
  this.forwardBlackLabel.setVerticalAlignment(SwingConstants.CENTER);
  this.forwardBlackLabel.setDisplayedMnemonic(0);
  this.forwardBlackLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.forwardBlackLabel.setVerticalTextPosition(SwingConstants.CENTER);
  this.forwardBlackLabel.setName("forwardBlackLabel"); //$NON-NLS-1$
  // 40+26 = 66 and 83-26 = 57, offset by 2 pixels from forwardWhiteLabel.
  this.forwardBlackLabel.setBounds(new java.awt.Rectangle(66,47,57,17)); //$NON-NLS-1$
    this.forwardBlackLabel.setTabIndex(-1);
  OWThemeUtility.setForeground(this.forwardBlackLabel, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.forwardBlackLabel, new javax.swing.plaf.ColorUIResource (-4671304));
  this.forwardBlackLabel.setEnabled(true);
    this.forwardBlackLabel.setAllowDrop(false);
    this.forwardBlackLabel.setAllowDrag(false);
  this.forwardBlackLabel.setVisible(true);
  this.forwardBlackLabel.setOpaque(false);
  OWThemeUtility.setFont(this.forwardBlackLabel, new java.awt.Font("Dialog.bold", 1, 11));
  // forwardBlackLabel
  // homeLabelBlack
  this.homeLabelBlack.setText("Home"); //$NON-NLS-1$
  this.homeLabelBlack.setHorizontalAlignment(SwingConstants.LEFT);
  this.homeLabelBlack.setVerticalAlignment(SwingConstants.CENTER);
  this.homeLabelBlack.setDisplayedMnemonic(0);
  this.homeLabelBlack.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.homeLabelBlack.setVerticalTextPosition(SwingConstants.CENTER);
  this.homeLabelBlack.setName("homeLabelBlack"); //$NON-NLS-1$
  // 144+10 = 154 and 66-10 = 56, offset by 2 pixels from homeLabelWhite.
  this.homeLabelBlack.setBounds(new java.awt.Rectangle(154,47,56,17)); //$NON-NLS-1$
    this.homeLabelBlack.setTabIndex(-1);
  OWThemeUtility.setForeground(this.homeLabelBlack, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.homeLabelBlack, new javax.swing.plaf.ColorUIResource (-4671304));
  this.homeLabelBlack.setEnabled(true);
    this.homeLabelBlack.setAllowDrop(false);
    this.homeLabelBlack.setAllowDrag(false);
  this.homeLabelBlack.setVisible(true);
  this.homeLabelBlack.setOpaque(false);
  OWThemeUtility.setFont(this.homeLabelBlack, new java.awt.Font("Dialog.bold", 1, 11));
  // homeLabelBlack
  // prefsLabelBlack
  this.prefsLabelBlack.setText("Prefs."); //$NON-NLS-1$
  this.prefsLabelBlack.setHorizontalAlignment(SwingConstants.LEFT);
  this.prefsLabelBlack.setVerticalAlignment(SwingConstants.CENTER);
  this.prefsLabelBlack.setDisplayedMnemonic(0);
  this.prefsLabelBlack.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.prefsLabelBlack.setVerticalTextPosition(SwingConstants.CENTER);
  this.prefsLabelBlack.setName("prefsLabelBlack"); //$NON-NLS-1$
  // 272+10 = 282 and 57-10 = 47, offset by 2 pixels from prefsLabelWhite.
  this.prefsLabelBlack.setBounds(new java.awt.Rectangle(282,47,47,17)); //$NON-NLS-1$
    this.prefsLabelBlack.setTabIndex(-1);
  OWThemeUtility.setForeground(this.prefsLabelBlack, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.prefsLabelBlack, new javax.swing.plaf.ColorUIResource (-4671304));
  this.prefsLabelBlack.setEnabled(true);
    this.prefsLabelBlack.setAllowDrop(false);
    this.prefsLabelBlack.setAllowDrag(false);
  this.prefsLabelBlack.setVisible(true);
  this.prefsLabelBlack.setOpaque(false);
  OWThemeUtility.setFont(this.prefsLabelBlack, new java.awt.Font("Dialog.bold", 1, 11));
  // prefsLabelBlack
  // cascadeLabelBlack
  this.cascadeLabelBlack.setText("Cascade"); //$NON-NLS-1$
  this.cascadeLabelBlack.setHorizontalAlignment(SwingConstants.LEFT);
  this.cascadeLabelBlack.setVerticalAlignment(SwingConstants.CENTER);
  this.cascadeLabelBlack.setDisplayedMnemonic(0);
  this.cascadeLabelBlack.setHorizontalTextPosition(SwingConstants.TRAILING);
  this.cascadeLabelBlack.setVerticalTextPosition(SwingConstants.CENTER);
  this.cascadeLabelBlack.setName("cascadeLabelBlack"); //$NON-NLS-1$
  // 390+26 = 416 and 92-26 = 66, offset by 2 pixels from cascadeLabelWhite.
  this.cascadeLabelBlack.setBounds(new java.awt.Rectangle(416,47,66,17)); //$NON-NLS-1$
    this.cascadeLabelBlack.setTabIndex(-1);
  OWThemeUtility.setForeground(this.cascadeLabelBlack, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.cascadeLabelBlack, new javax.swing.plaf.ColorUIResource (-4671304));
  this.cascadeLabelBlack.setEnabled(true);
    this.cascadeLabelBlack.setAllowDrop(false);
    this.cascadeLabelBlack.setAllowDrag(false);
  this.cascadeLabelBlack.setVisible(true);
  this.cascadeLabelBlack.setOpaque(false);
  OWThemeUtility.setFont(this.cascadeLabelBlack, new java.awt.Font("Dialog.bold", 1, 11));
  // cascadeLabelBlack
  // ImageBox1
  this.ImageBox1.setCenter(false);
  this.ImageBox1.setStretch(3);
  this.ImageBox1.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.Background1", "")); //$NON-NLS-1$ //$NON-NLS-2$
  this.ImageBox1.setName("ImageBox1"); //$NON-NLS-1$
  // Covers the whole form, 758 by 600, the same size getPreferredSize returns. Unlike the branding
  // and divider image boxes, it is set opaque below.
  this.ImageBox1.setBounds(new java.awt.Rectangle(0,0,758,600)); //$NON-NLS-1$
  this.ImageBox1.setTabIndex(0);
  OWThemeUtility.setForeground(this.ImageBox1, new javax.swing.plaf.ColorUIResource (0));
  OWThemeUtility.setBackground(this.ImageBox1, new javax.swing.plaf.ColorUIResource (-3355444));
  this.ImageBox1.setEnabled(true);
    this.ImageBox1.setAllowDrop(false);
    this.ImageBox1.setAllowDrag(false);
  this.ImageBox1.setVisible(true);
  this.ImageBox1.setOpaque(true);
  OWThemeUtility.setFont(this.ImageBox1, new java.awt.Font("Dialog.plain", 0, 12));
  // ImageBox1

  post_setGUIDefaults();

}

/**
*  on create: builds the components and layout of the form
*/
public void onCreate() {

  // The superclass builds first. removeAll then drops any children already on the form, so running
  // onCreate again rebuilds the widget tree instead of adding a second copy.
  super.onCreate();

  removeAll();

  // The form size comes from the superclass, while getPreferredSize always reports 758 by 600
  // whatever size is set here.
  setSize(super.getFormWidth(), super.getFormHeight());

  //	Layout
  OWGridLayout mainGridLayout = new OWGridLayout();
  //	Grid layout rows	
  mainGridLayout.addRow(new Double("9"), false); //$NON-NLS-1$
  // Rows are listed top to bottom and numbered from 1 by the constraints below; ImageBox1 spans
  // rows 1 to 9. The nine heights add up to 9+42+7+16+7+33+10+467+9 = 600.
  mainGridLayout.addRow(new Double("42"), false); //$NON-NLS-1$
  mainGridLayout.addRow(new Double("7"), false); //$NON-NLS-1$
  mainGridLayout.addRow(new Double("16"), false); //$NON-NLS-1$
  mainGridLayout.addRow(new Double("7"), false); //$NON-NLS-1$
  mainGridLayout.addRow(new Double("33"), false); //$NON-NLS-1$
  mainGridLayout.addRow(new Double("10"), false); //$NON-NLS-1$
  // Row 8, which holds the split pane, is the only row added with true.
  mainGridLayout.addRow(new Double("467"), true); //$NON-NLS-1$
  mainGridLayout.addRow(new Double("9"), false); //$NON-NLS-1$
  //	Grid layout columns	
  mainGridLayout.addColumn(new Double("9"), false); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("40"), false); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("93"), false); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("30"), true); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("69"), false); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("21"), false); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("38"), false); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("10"), false); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("1"), false); //$NON-NLS-1$
  // Columns 4 and 10 are the two added with true. The list widget and ImageBox3 both start in
  // column 4, and ImageBox1's colspan of 12 covers all twelve columns.
  mainGridLayout.addColumn(new Double("401"), true); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("42"), false); //$NON-NLS-1$
  mainGridLayout.addColumn(new Double("3"), false); //$NON-NLS-1$
  setLayout(mainGridLayout);
  setAllowDrag(false);
  setAllowDrop(false);

  try {
    OWThemeUtility.getInstance();
    // Any exception from the theme singleton or from setting the form background is printed, and
    // the widgets below are still built.
    OWThemeUtility.setBackground(this, new Color(0xFFCCCCFF));
  } catch (Exception e) {
    e.printStackTrace();
  }
  this.setName("Form1");
  // onShow reads this title back on every show through setTitle.
  this.Form1_title = "Redcell";

  // create windowListComboBox
  windowListComboBox = new  OWGDataWidget();
  windowListComboBox.setName("windowListComboBox");
  windowListComboBox.setFloatable(true);
  windowListComboBox.setSort (0);
  windowListComboBox.setClip (0);
  windowListComboBox.setLines (0);
  windowListComboBox.setAutoResizeMode (0);
  windowListComboBox.setSelectionMode (0);
  // The list widget uses a cell height spacing of 10 and a view count of 10, where mainExplorer
  // uses 1 and 0; the other numeric settings are the same for both data widgets.
  windowListComboBox.setCellHeightSpacing(10);
  windowListComboBox.setCellWidthSpacing(1);
  windowListComboBox.setRowSelectionAllowed(true);
  windowListComboBox.setColSelectionAllowed (false);
  windowListComboBox.setViewCount(10);
  windowListComboBox.setOrientation (0);
  windowListComboBox.setStretch(0);
  windowListComboBox.setAutoToolTipPolicy (0);
  windowListComboBox.setVerticalAlignment (1);
  windowListComboBox.setHorizontalAlignment (2);
  windowListComboBox.setScrollToRow(-1);
  windowListComboBox.setSelectionBackground(new Color(0xFFCCCCFF));
  windowListComboBox.setSelectionForeground(new Color(0xFF000000));
  windowListComboBox.setLinesColor(new Color(0xFF999999));
  // The three style models are fields inherited from the superclass; each data widget has its own
  // set.
  windowListComboBox.setModel(windowListComboBoxStyleModel);
  windowListComboBox.setColumnHeaderModel(windowListComboBoxColHeaderStyleModel);
  windowListComboBox.setRowHeaderModel(windowListComboBoxRowHeaderStyleModel);
  windowListComboBox.setAutoRefresh(true);
  windowListComboBox.setViewType(7);

  // add constraints
  OWGridConstraints windowListComboBoxConstraints = new OWGridConstraints();
  // The list widget spans columns 4 to 11, the same columns ImageBox3 and ImageBox4 cover together
  // (7 + 1). It occupies only row 6, while those images span rows 5 to 7.
  windowListComboBoxConstraints.row = 6;
  windowListComboBoxConstraints.column = 4;
  windowListComboBoxConstraints.rowspan = 1;
  windowListComboBoxConstraints.colspan = 8;
  windowListComboBoxConstraints.fill = 4;
  windowListComboBoxConstraints.anchor = 108;
  windowListComboBoxConstraints.insets.top = 5;
  windowListComboBoxConstraints.insets.left = 0;
  windowListComboBoxConstraints.insets.bottom = 4;
  windowListComboBoxConstraints.insets.right = 0;
  windowListComboBoxConstraints.preferredHeight = 25;
  windowListComboBoxConstraints.preferredWidth = 130;
  // The list widget is added before the branding images that overlap it. Swing normally paints
  // earlier children on top, so under that ordering the list shows above them.
  add(windowListComboBox, windowListComboBoxConstraints);
  // create ImageBox4
  ImageBox4 = new  OWImageBox();
  ImageBox4.setName("ImageBox4");
  ImageBox4.setCenter(false);
  ImageBox4.setStretch (0);
  ImageBox4.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar3", ""));
  ImageBox4.setText("");
  ImageBox4.setMnemonic(0);
  ImageBox4.setActionCommand("");
  ImageBox4.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar3", ""));
  ImageBox4.setRolloverEnabled(false);
  ImageBox4.setHorizontalAlignment(SwingConstants.CENTER);
  ImageBox4.setHorizontalTextPosition(SwingConstants.TRAILING);
  ImageBox4.setVerticalAlignment(SwingConstants.CENTER);
  ImageBox4.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints ImageBox4Constraints = new OWGridConstraints();
  ImageBox4Constraints.row = 5;
  ImageBox4Constraints.column = 11;
  ImageBox4Constraints.rowspan = 3;
  ImageBox4Constraints.colspan = 1;
  ImageBox4Constraints.fill = 4;
  ImageBox4Constraints.anchor = 108;
  ImageBox4Constraints.insets.top = 0;
  ImageBox4Constraints.insets.left = 0;
  ImageBox4Constraints.insets.bottom = 0;
  ImageBox4Constraints.insets.right = 0;
  ImageBox4Constraints.preferredHeight = 10;
  ImageBox4Constraints.preferredWidth = 10;
  add(ImageBox4, ImageBox4Constraints);
  // create ImageBox3
  ImageBox3 = new  OWImageBox();
  ImageBox3.setName("ImageBox3");
  ImageBox3.setCenter(false);
  ImageBox3.setStretch (3);
  ImageBox3.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar2", ""));
  ImageBox3.setText("");
  ImageBox3.setMnemonic(0);
  ImageBox3.setActionCommand("");
  ImageBox3.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar2", ""));
  ImageBox3.setRolloverEnabled(false);
  ImageBox3.setHorizontalAlignment(SwingConstants.CENTER);
  ImageBox3.setHorizontalTextPosition(SwingConstants.TRAILING);
  ImageBox3.setVerticalAlignment(SwingConstants.CENTER);
  ImageBox3.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints ImageBox3Constraints = new OWGridConstraints();
  ImageBox3Constraints.row = 5;
  ImageBox3Constraints.column = 4;
  ImageBox3Constraints.rowspan = 3;
  ImageBox3Constraints.colspan = 7;
  ImageBox3Constraints.fill = 4;
  ImageBox3Constraints.anchor = 108;
  ImageBox3Constraints.insets.top = 0;
  ImageBox3Constraints.insets.left = 0;
  ImageBox3Constraints.insets.bottom = 0;
  ImageBox3Constraints.insets.right = 0;
  ImageBox3Constraints.preferredHeight = 10;
  ImageBox3Constraints.preferredWidth = 10;
  add(ImageBox3, ImageBox3Constraints);
  // create SplitPane1
  SplitPane1 = new  OWSplitPaneContainer();
  SplitPane1.setName("SplitPane1");
  SplitPane1.setOrientation (1);
  // The 8-pixel divider is what makes 236 + 8 + 502 equal the pane's width of 746.
  SplitPane1.setDividerSize(8);
  SplitPane1.setContinuousLayout(false);
  SplitPane1.setOneTouchExpandable(false);
  SplitPane1.setResizeWeight(0.0D);
  // The divider location is set to -1 here and again at the end of onCreate, after both sides have
  // been added.
  SplitPane1.setDividerLocation(-1);

  // add constraints
  OWGridConstraints SplitPane1Constraints = new OWGridConstraints();
  SplitPane1Constraints.row = 8;
  SplitPane1Constraints.column = 2;
  SplitPane1Constraints.rowspan = 1;
  SplitPane1Constraints.colspan = 10;
  SplitPane1Constraints.fill = 4;
  SplitPane1Constraints.anchor = 108;
  SplitPane1Constraints.insets.top = 0;
  SplitPane1Constraints.insets.left = 0;
  SplitPane1Constraints.insets.bottom = 0;
  SplitPane1Constraints.insets.right = 0;
  SplitPane1Constraints.preferredHeight = 250;
  SplitPane1Constraints.preferredWidth = 400;
  // The split pane gets a one-cell grid of 467 by 746, the same size as its bounds in
  // setGUIDefaults.
  OWGridLayout SplitPane1LayoutManager = new OWGridLayout();
  //Grid layout rows	
  SplitPane1LayoutManager.addRow(new Double("467"), true); //$NON-NLS-1$
  // Grid layout columns	
  SplitPane1LayoutManager.addColumn(new Double("746"), true); //$NON-NLS-1$
  SplitPane1.setLayout(SplitPane1LayoutManager);
  // The pane joins the form before either side exists; each side is then created and added to the
  // pane itself.
  add(SplitPane1, SplitPane1Constraints);
  // create SplitPane1Left
      SplitPane1Left =  new OWPanel();

  SplitPane1Left.setName("SplitPane1Left");

  // add constraints
  OWXYConstraints SplitPane1LeftConstraints = new OWXYConstraints();
  // Each side is placed at (0, 0) with its preferred size. The left side's one-cell grid below is
  // 465 by 235, and the right side's is 465 by 501.
  SplitPane1LeftConstraints.setX(0);
  SplitPane1LeftConstraints.setY(0);
  SplitPane1LeftConstraints.setHeight(467);
  SplitPane1LeftConstraints.setWidth(236);
  OWGridLayout SplitPane1LeftLayoutManager = new OWGridLayout();
  //Grid layout rows	
  SplitPane1LeftLayoutManager.addRow(new Double("465"), true); //$NON-NLS-1$
  // Grid layout columns	
  SplitPane1LeftLayoutManager.addColumn(new Double("235"), true); //$NON-NLS-1$
  SplitPane1Left.setLayout(SplitPane1LeftLayoutManager);
  SplitPane1.add(SplitPane1Left, SplitPane1LeftConstraints);
  // create mainExplorer
  mainExplorer = new  OWGDataWidget();
  mainExplorer.setName("mainExplorer");
  mainExplorer.setFloatable(true);
  mainExplorer.setSort (0);
  mainExplorer.setClip (0);
  mainExplorer.setLines (0);
  mainExplorer.setAutoResizeMode (0);
  mainExplorer.setSelectionMode (0);
  mainExplorer.setCellHeightSpacing(1);
  mainExplorer.setCellWidthSpacing(1);
  mainExplorer.setRowSelectionAllowed(true);
  mainExplorer.setColSelectionAllowed (false);
  // View count 0 here, against 10 on the list widget.
  mainExplorer.setViewCount(0);
  mainExplorer.setOrientation (0);
  mainExplorer.setStretch(0);
  mainExplorer.setAutoToolTipPolicy (0);
  mainExplorer.setVerticalAlignment (1);
  mainExplorer.setHorizontalAlignment (2);
  mainExplorer.setScrollToRow(-1);
  mainExplorer.setSelectionBackground(new Color(0xFFCCCCFF));
  mainExplorer.setSelectionForeground(new Color(0xFF000000));
  mainExplorer.setLinesColor(new Color(0xFF999999));
  mainExplorer.setModel(mainExplorerStyleModel);
  mainExplorer.setColumnHeaderModel(mainExplorerColHeaderStyleModel);
  mainExplorer.setRowHeaderModel(mainExplorerRowHeaderStyleModel);
  mainExplorer.setAutoRefresh(true);
  mainExplorer.setViewType(10);

  // add constraints
  OWGridConstraints mainExplorerConstraints = new OWGridConstraints();
  mainExplorerConstraints.row = 8;
  mainExplorerConstraints.column = 3;
  mainExplorerConstraints.rowspan = -6;
  mainExplorerConstraints.colspan = -1;
  mainExplorerConstraints.fill = 4;
  mainExplorerConstraints.anchor = 108;
  mainExplorerConstraints.insets.top = 0;
  mainExplorerConstraints.insets.left = 0;
  mainExplorerConstraints.insets.bottom = 0;
  mainExplorerConstraints.insets.right = 4;
  mainExplorerConstraints.preferredHeight = 323;
  mainExplorerConstraints.preferredWidth = 3;
  SplitPane1Left.add(mainExplorer, mainExplorerConstraints);
  // create SplitPane1Right
      SplitPane1Right =  new OWPanel();

  SplitPane1Right.setName("SplitPane1Right");

  // add constraints
  OWXYConstraints SplitPane1RightConstraints = new OWXYConstraints();
  SplitPane1RightConstraints.setX(0);
  SplitPane1RightConstraints.setY(0);
  SplitPane1RightConstraints.setHeight(467);
  SplitPane1RightConstraints.setWidth(502);
  OWGridLayout SplitPane1RightLayoutManager = new OWGridLayout();
  //Grid layout rows	
  SplitPane1RightLayoutManager.addRow(new Double("465"), true); //$NON-NLS-1$
  // Grid layout columns	
  SplitPane1RightLayoutManager.addColumn(new Double("501"), true); //$NON-NLS-1$
  SplitPane1Right.setLayout(SplitPane1RightLayoutManager);
  SplitPane1.add(SplitPane1Right, SplitPane1RightConstraints);
  // create formLauncher
  formLauncher = new  OWFormLauncher();
  formLauncher.setName("formLauncher");
    // Registers the launcher with the superclass before its properties and listener are set;
    // setGUIDefaults registers the same instance again.
    setFormLauncher(formLauncher);
  formLauncher.setImageCentered (false);
  formLauncher.setImageStretchType (0);
  formLauncher.setMaximizeOnOpen (true);
  formLauncher.setCenterOnOpen (true);
  formLauncher.setViewType(3);

  // add event handlers
  ((IOWFormLauncherModel)formLauncher).addPropertyChangeListener (new OWMethodPropertyChangeAdapter(this, "formLauncher_onFormListChange", 1));
  // The listener just above names formLauncher_onFormListChange by string, so renaming that method
  // breaks the binding without a compile error. The cast throws ClassCastException at run time if
  // the launcher does not implement IOWFormLauncherModel.
  try {
    // If setting the desktop image throws, the message is printed after the class name and the
    // launcher takes the image info from OWImageUtils.getBlobNotFoundImageInfo, so construction
    // continues.
    formLauncher.setImage (new OWImageInfo ("com.obviro.common.images.sce_main_desktop_image", "", 0));
  } catch (Exception eImage) {
    System.out.println (getClass().getName() + eImage.getMessage());
    formLauncher.setImage (OWImageUtils.getBlobNotFoundImageInfo());
  }

  // add constraints
  OWGridConstraints formLauncherConstraints = new OWGridConstraints();
  formLauncherConstraints.row = 7;
  formLauncherConstraints.column = 6;
  formLauncherConstraints.rowspan = -5;
  formLauncherConstraints.colspan = -4;
  formLauncherConstraints.fill = 4;
  formLauncherConstraints.anchor = 108;
  formLauncherConstraints.insets.top = 3;
  formLauncherConstraints.insets.left = 3;
  formLauncherConstraints.insets.bottom = 0;
  formLauncherConstraints.insets.right = 3;
  formLauncherConstraints.preferredHeight = 3;
  formLauncherConstraints.preferredWidth = 3;
  SplitPane1Right.add(formLauncher, formLauncherConstraints);
  // create brandLabel
  brandLabel = new  OWFCLabel();
  brandLabel.setName("brandLabel");
  // Only the _text field is set here; the label's visible text comes from setGUIDefaults, and both
  // hold the same string.
  brandLabel_text = "Redcell";

  // add constraints
  OWGridConstraints brandLabelConstraints = new OWGridConstraints();
  brandLabelConstraints.row = 5;
  brandLabelConstraints.column = 2;
  brandLabelConstraints.rowspan = 3;
  brandLabelConstraints.colspan = 2;
  brandLabelConstraints.fill = 4;
  brandLabelConstraints.anchor = 108;
  brandLabelConstraints.insets.top = 0;
  brandLabelConstraints.insets.left = 6;
  brandLabelConstraints.insets.bottom = 0;
  brandLabelConstraints.insets.right = 0;
  brandLabelConstraints.preferredHeight = 17;
  brandLabelConstraints.preferredWidth = 38;
  // brandLabel is added before ImageBox2, which overlaps it in rows 5 to 7, so under Swing's usual
  // ordering the label paints above that image.
  add(brandLabel, brandLabelConstraints);
  // create ImageBox2
  ImageBox2 = new  OWImageBox();
  ImageBox2.setName("ImageBox2");
  ImageBox2.setCenter(false);
  ImageBox2.setStretch (0);
  ImageBox2.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar1", ""));
  ImageBox2.setText("");
  ImageBox2.setMnemonic(0);
  ImageBox2.setActionCommand("");
  ImageBox2.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.BrandingBar1", ""));
  ImageBox2.setRolloverEnabled(false);
  ImageBox2.setHorizontalAlignment(SwingConstants.CENTER);
  ImageBox2.setHorizontalTextPosition(SwingConstants.TRAILING);
  ImageBox2.setVerticalAlignment(SwingConstants.CENTER);
  ImageBox2.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints ImageBox2Constraints = new OWGridConstraints();
  ImageBox2Constraints.row = 5;
  ImageBox2Constraints.column = 2;
  ImageBox2Constraints.rowspan = 3;
  ImageBox2Constraints.colspan = 3;
  ImageBox2Constraints.fill = 2;
  ImageBox2Constraints.anchor = 104;
  ImageBox2Constraints.insets.top = 0;
  ImageBox2Constraints.insets.left = 0;
  ImageBox2Constraints.insets.bottom = 0;
  ImageBox2Constraints.insets.right = 0;
  ImageBox2Constraints.preferredHeight = 50;
  ImageBox2Constraints.preferredWidth = 10;
  add(ImageBox2, ImageBox2Constraints);
  // create Panel1
      Panel1 =  new OWPanel();

  Panel1.setName("Panel1");

  // add constraints
  OWGridConstraints Panel1Constraints = new OWGridConstraints();
  Panel1Constraints.row = 2;
  Panel1Constraints.column = 2;
  Panel1Constraints.rowspan = 3;
  Panel1Constraints.colspan = 10;
  Panel1Constraints.fill = 4;
  Panel1Constraints.anchor = 108;
  Panel1Constraints.insets.top = 0;
  Panel1Constraints.insets.left = 0;
  Panel1Constraints.insets.bottom = 0;
  Panel1Constraints.insets.right = 0;
  Panel1Constraints.preferredHeight = 250;
  Panel1Constraints.preferredWidth = 400;
  // The toolbar grid has 3 rows (40, 5, 25) and 18 columns, and only column 17 is added with true.
  // Buttons go in row 1, captions in row 3, and the dividers and logo span all three rows.
  OWGridLayout Panel1LayoutManager = new OWGridLayout();
  //Grid layout rows	
  Panel1LayoutManager.addRow(new Double("40"), false); //$NON-NLS-1$
  Panel1LayoutManager.addRow(new Double("5"), false); //$NON-NLS-1$
  Panel1LayoutManager.addRow(new Double("25"), false); //$NON-NLS-1$
  // Grid layout columns	
  Panel1LayoutManager.addColumn(new Double("40"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("26"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("40"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("17"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("21"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("40"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("26"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("40"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("22"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("40"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("17"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("21"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("40"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("26"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("40"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("26"), false); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("134"), true); //$NON-NLS-1$
  Panel1LayoutManager.addColumn(new Double("130"), false); //$NON-NLS-1$
  Panel1.setLayout(Panel1LayoutManager);
  add(Panel1, Panel1Constraints);
  // create cascadeWindowsButton
  cascadeWindowsButton = new  OWFCButton2();
  cascadeWindowsButton.setName("cascadeWindowsButton");
        cascadeWindowsButton.setText("");
  cascadeWindowsButton.setMnemonic(0);
  // Action command strings follow other button names (Button8 here, Button7 on tileWindowsButton).
  // The handlers read only the event source, never the command.
  cascadeWindowsButton.setActionCommand("Button8");

  // add event handlers
  cascadeWindowsButton.addActionListener (new OWMethodActionAdapter(this, "cascadeWindowsButton_onAction"));
  // The listener just above binds cascadeWindowsButton_onAction by name. Pressed and rollover use
  // the same image, and rollover is switched on just below so that image is shown.
  cascadeWindowsButton.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.tile", ""));
  cascadeWindowsButton.setPressedImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.tileover", ""));
  cascadeWindowsButton.setRolloverImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.tileover", ""));
  cascadeWindowsButton.setRolloverEnabled(true);
  cascadeWindowsButton.setHorizontalAlignment(SwingConstants.CENTER);
  cascadeWindowsButton.setHorizontalTextPosition(SwingConstants.TRAILING);
  cascadeWindowsButton.setVerticalAlignment(SwingConstants.CENTER);
  cascadeWindowsButton.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints cascadeWindowsButtonConstraints = new OWGridConstraints();
  cascadeWindowsButtonConstraints.row = 1;
  cascadeWindowsButtonConstraints.column = 13;
  cascadeWindowsButtonConstraints.rowspan = 1;
  cascadeWindowsButtonConstraints.colspan = 1;
  cascadeWindowsButtonConstraints.fill = 4;
  cascadeWindowsButtonConstraints.anchor = 108;
  cascadeWindowsButtonConstraints.insets.top = 0;
  cascadeWindowsButtonConstraints.insets.left = 0;
  cascadeWindowsButtonConstraints.insets.bottom = 0;
  cascadeWindowsButtonConstraints.insets.right = 0;
  cascadeWindowsButtonConstraints.preferredHeight = 40;
  cascadeWindowsButtonConstraints.preferredWidth = 40;
  Panel1.add(cascadeWindowsButton, cascadeWindowsButtonConstraints);
  // create tileLabelWhite
  tileLabelWhite = new  OWFCLabel();
  tileLabelWhite.setName("tileLabelWhite");
  tileLabelWhite_text = "Tile";

  // add constraints
  OWGridConstraints tileLabelWhiteConstraints = new OWGridConstraints();
  tileLabelWhiteConstraints.row = 3;
  tileLabelWhiteConstraints.column = 13;
  tileLabelWhiteConstraints.rowspan = 1;
  tileLabelWhiteConstraints.colspan = 2;
  tileLabelWhiteConstraints.fill = 1;
  tileLabelWhiteConstraints.anchor = 107;
  tileLabelWhiteConstraints.insets.top = 0;
  tileLabelWhiteConstraints.insets.left = 8;
  tileLabelWhiteConstraints.insets.bottom = 0;
  tileLabelWhiteConstraints.insets.right = 0;
  tileLabelWhiteConstraints.preferredHeight = 17;
  tileLabelWhiteConstraints.preferredWidth = 60;
  // Each caption exists twice, as a White and a Black label in the same cell. The White one is
  // added first, so under Swing's usual ordering it paints above its Black twin, which is offset 2
  // pixels right and down.
  Panel1.add(tileLabelWhite, tileLabelWhiteConstraints);
  // create tileLabelBlack
  tileLabelBlack = new OWFCLabel();
  tileLabelBlack.setName("tileLabelBlack");
  tileLabelBlack_text = "Tile";

  // add constraints
  OWGridConstraints tileLabelBlackConstraints = new OWGridConstraints();
  tileLabelBlackConstraints.row = 3;
  tileLabelBlackConstraints.column = 13;
  tileLabelBlackConstraints.rowspan = 1;
  tileLabelBlackConstraints.colspan = 2;
  tileLabelBlackConstraints.fill = 1;
  tileLabelBlackConstraints.anchor = 107;
  tileLabelBlackConstraints.insets.top = 2;
  tileLabelBlackConstraints.insets.left = 10;
  tileLabelBlackConstraints.insets.bottom = 0;
  tileLabelBlackConstraints.insets.right = 0;
  tileLabelBlackConstraints.preferredHeight = 17;
  tileLabelBlackConstraints.preferredWidth = 64;
  Panel1.add(tileLabelBlack, tileLabelBlackConstraints);
  // create cascadeLabelWhite
  cascadeLabelWhite = new  OWFCLabel();
  cascadeLabelWhite.setName("cascadeLabelWhite");
  cascadeLabelWhite_text = "Cascade";

  // add constraints
  OWGridConstraints cascadeLabelWhiteConstraints = new OWGridConstraints();
  cascadeLabelWhiteConstraints.row = 3;
  cascadeLabelWhiteConstraints.column = 14;
  cascadeLabelWhiteConstraints.rowspan = 1;
  cascadeLabelWhiteConstraints.colspan = 3;
  cascadeLabelWhiteConstraints.fill = 1;
  cascadeLabelWhiteConstraints.anchor = 100;
  cascadeLabelWhiteConstraints.insets.top = 0;
  cascadeLabelWhiteConstraints.insets.left = 24;
  cascadeLabelWhiteConstraints.insets.bottom = 0;
  cascadeLabelWhiteConstraints.insets.right = 0;
  cascadeLabelWhiteConstraints.preferredHeight = 17;
  cascadeLabelWhiteConstraints.preferredWidth = 90;
  Panel1.add(cascadeLabelWhite, cascadeLabelWhiteConstraints);
  // create tileWindowsButton
  tileWindowsButton = new  OWFCButton2();
  tileWindowsButton.setName("tileWindowsButton");
        tileWindowsButton.setText("");
  tileWindowsButton.setMnemonic(0);
  tileWindowsButton.setActionCommand("Button7");

  // add event handlers
  tileWindowsButton.addActionListener (new OWMethodActionAdapter(this, "tileWindowsButton_onAction"));
  // The listener just above binds tileWindowsButton_onAction, which dispatches
  // cascadeWindowsTrigger.
  tileWindowsButton.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.cascade", ""));
  tileWindowsButton.setPressedImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.cascadeover", ""));
  tileWindowsButton.setRolloverImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.cascadeover", ""));
  tileWindowsButton.setRolloverEnabled(true);
  tileWindowsButton.setHorizontalAlignment(SwingConstants.CENTER);
  tileWindowsButton.setHorizontalTextPosition(SwingConstants.TRAILING);
  tileWindowsButton.setVerticalAlignment(SwingConstants.CENTER);
  tileWindowsButton.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints tileWindowsButtonConstraints = new OWGridConstraints();
  tileWindowsButtonConstraints.row = 1;
  tileWindowsButtonConstraints.column = 15;
  tileWindowsButtonConstraints.rowspan = 1;
  tileWindowsButtonConstraints.colspan = 1;
  tileWindowsButtonConstraints.fill = 4;
  tileWindowsButtonConstraints.anchor = 108;
  tileWindowsButtonConstraints.insets.top = 0;
  tileWindowsButtonConstraints.insets.left = 0;
  tileWindowsButtonConstraints.insets.bottom = 0;
  tileWindowsButtonConstraints.insets.right = 0;
  tileWindowsButtonConstraints.preferredHeight = 40;
  tileWindowsButtonConstraints.preferredWidth = 40;
  Panel1.add(tileWindowsButton, tileWindowsButtonConstraints);
  // create ImageBox7
  ImageBox7 = new  OWImageBox();
  ImageBox7.setName("ImageBox7");
  ImageBox7.setCenter(false);
  ImageBox7.setStretch (0);
  ImageBox7.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.Divider", ""));
  ImageBox7.setText("");
  ImageBox7.setMnemonic(0);
  ImageBox7.setActionCommand("");
  ImageBox7.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.Divider", ""));
  ImageBox7.setRolloverEnabled(false);
  ImageBox7.setHorizontalAlignment(SwingConstants.CENTER);
  ImageBox7.setHorizontalTextPosition(SwingConstants.TRAILING);
  ImageBox7.setVerticalAlignment(SwingConstants.CENTER);
  ImageBox7.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints ImageBox7Constraints = new OWGridConstraints();
  ImageBox7Constraints.row = 1;
  ImageBox7Constraints.column = 5;
  ImageBox7Constraints.rowspan = 3;
  ImageBox7Constraints.colspan = 1;
  ImageBox7Constraints.fill = 4;
  ImageBox7Constraints.anchor = 108;
  ImageBox7Constraints.insets.top = 5;
  ImageBox7Constraints.insets.left = 0;
  ImageBox7Constraints.insets.bottom = 0;
  ImageBox7Constraints.insets.right = 0;
  ImageBox7Constraints.preferredHeight = 10;
  ImageBox7Constraints.preferredWidth = 10;
  Panel1.add(ImageBox7, ImageBox7Constraints);
  // create prefsLabelWhite
  prefsLabelWhite = new  OWFCLabel();
  prefsLabelWhite.setName("prefsLabelWhite");
  prefsLabelWhite_text = "Prefs.";

  // add constraints
  OWGridConstraints prefsLabelWhiteConstraints = new OWGridConstraints();
  prefsLabelWhiteConstraints.row = 3;
  prefsLabelWhiteConstraints.column = 10;
  prefsLabelWhiteConstraints.rowspan = 1;
  prefsLabelWhiteConstraints.colspan = 2;
  prefsLabelWhiteConstraints.fill = 1;
  prefsLabelWhiteConstraints.anchor = 107;
  prefsLabelWhiteConstraints.insets.top = 0;
  prefsLabelWhiteConstraints.insets.left = 8;
  prefsLabelWhiteConstraints.insets.bottom = 0;
  prefsLabelWhiteConstraints.insets.right = 0;
  prefsLabelWhiteConstraints.preferredHeight = 17;
  prefsLabelWhiteConstraints.preferredWidth = 60;
  Panel1.add(prefsLabelWhite, prefsLabelWhiteConstraints);
  // create Button6
  Button6 = new  OWFCButton2();
  Button6.setName("Button6");
        Button6.setText("");
  Button6.setMnemonic(0);
  Button6.setActionCommand("Button6");
  Button6.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.prefs", ""));
  Button6.setPressedImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.prefsover", ""));
  Button6.setRolloverImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.prefsover", ""));
  Button6.setRolloverEnabled(true);
  Button6.setHorizontalAlignment(SwingConstants.CENTER);
  Button6.setHorizontalTextPosition(SwingConstants.TRAILING);
  Button6.setVerticalAlignment(SwingConstants.CENTER);
  Button6.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints Button6Constraints = new OWGridConstraints();
  Button6Constraints.row = 1;
  Button6Constraints.column = 10;
  Button6Constraints.rowspan = 1;
  Button6Constraints.colspan = 1;
  Button6Constraints.fill = 4;
  Button6Constraints.anchor = 108;
  Button6Constraints.insets.top = 0;
  Button6Constraints.insets.left = 0;
  Button6Constraints.insets.bottom = 0;
  Button6Constraints.insets.right = 0;
  Button6Constraints.preferredHeight = 40;
  Button6Constraints.preferredWidth = 40;
  Panel1.add(Button6, Button6Constraints);
  // create controlsLabelWhite
  controlsLabelWhite = new  OWFCLabel();
  controlsLabelWhite.setName("controlsLabelWhite");
  controlsLabelWhite_text = "Controls";

  // add constraints
  OWGridConstraints controlsLabelWhiteConstraints = new OWGridConstraints();
  controlsLabelWhiteConstraints.row = 3;
  controlsLabelWhiteConstraints.column = 7;
  controlsLabelWhiteConstraints.rowspan = 1;
  controlsLabelWhiteConstraints.colspan = 3;
  controlsLabelWhiteConstraints.fill = 2;
  controlsLabelWhiteConstraints.anchor = 100;
  controlsLabelWhiteConstraints.insets.top = 0;
  controlsLabelWhiteConstraints.insets.left = 24;
  controlsLabelWhiteConstraints.insets.bottom = 0;
  controlsLabelWhiteConstraints.insets.right = 0;
  controlsLabelWhiteConstraints.preferredHeight = 17;
  controlsLabelWhiteConstraints.preferredWidth = 90;
  Panel1.add(controlsLabelWhite, controlsLabelWhiteConstraints);
  // create Button5
  Button5 = new  OWFCButton2();
  Button5.setName("Button5");
        Button5.setText("");
  Button5.setMnemonic(0);
  Button5.setActionCommand("Button5");
  Button5.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.home2", ""));
  Button5.setPressedImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.homeover2", ""));
  Button5.setRolloverImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.homeover2", ""));
  Button5.setRolloverEnabled(true);
  Button5.setHorizontalAlignment(SwingConstants.CENTER);
  Button5.setHorizontalTextPosition(SwingConstants.TRAILING);
  Button5.setVerticalAlignment(SwingConstants.CENTER);
  Button5.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints Button5Constraints = new OWGridConstraints();
  Button5Constraints.row = 1;
  Button5Constraints.column = 6;
  Button5Constraints.rowspan = 1;
  Button5Constraints.colspan = 1;
  Button5Constraints.fill = 4;
  Button5Constraints.anchor = 108;
  Button5Constraints.insets.top = 0;
  Button5Constraints.insets.left = 0;
  Button5Constraints.insets.bottom = 0;
  Button5Constraints.insets.right = 0;
  Button5Constraints.preferredHeight = 40;
  Button5Constraints.preferredWidth = 40;
  Panel1.add(Button5, Button5Constraints);
  // create Button4
  Button4 = new  OWFCButton2();
  Button4.setName("Button4");
        Button4.setText("");
  Button4.setMnemonic(0);
  Button4.setActionCommand("Button4");
  Button4.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.controls2", ""));
  Button4.setPressedImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.controlsover2", ""));
  Button4.setRolloverImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.controlsover2", ""));
  Button4.setRolloverEnabled(true);
  Button4.setHorizontalAlignment(SwingConstants.CENTER);
  Button4.setHorizontalTextPosition(SwingConstants.TRAILING);
  Button4.setVerticalAlignment(SwingConstants.CENTER);
  Button4.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints Button4Constraints = new OWGridConstraints();
  Button4Constraints.row = 1;
  Button4Constraints.column = 8;
  Button4Constraints.rowspan = 1;
  Button4Constraints.colspan = 1;
  Button4Constraints.fill = 4;
  Button4Constraints.anchor = 108;
  Button4Constraints.insets.top = 0;
  Button4Constraints.insets.left = 0;
  Button4Constraints.insets.bottom = 0;
  Button4Constraints.insets.right = 0;
  Button4Constraints.preferredHeight = 40;
  Button4Constraints.preferredWidth = 40;
  Panel1.add(Button4, Button4Constraints);
  // create homeLabelWhite
  homeLabelWhite = new  OWFCLabel();
  homeLabelWhite.setName("homeLabelWhite");
  homeLabelWhite_text = "Home";

  // add constraints
  OWGridConstraints homeLabelWhiteConstraints = new OWGridConstraints();
  homeLabelWhiteConstraints.row = 3;
  homeLabelWhiteConstraints.column = 6;
  homeLabelWhiteConstraints.rowspan = 1;
  homeLabelWhiteConstraints.colspan = 2;
  homeLabelWhiteConstraints.fill = 1;
  homeLabelWhiteConstraints.anchor = 107;
  homeLabelWhiteConstraints.insets.top = 0;
  homeLabelWhiteConstraints.insets.left = 8;
  homeLabelWhiteConstraints.insets.bottom = 0;
  homeLabelWhiteConstraints.insets.right = 0;
  homeLabelWhiteConstraints.preferredHeight = 17;
  homeLabelWhiteConstraints.preferredWidth = 60;
  Panel1.add(homeLabelWhite, homeLabelWhiteConstraints);
  // create controlsLabelBlack
  controlsLabelBlack = new  OWFCLabel();
  controlsLabelBlack.setName("controlsLabelBlack");
  controlsLabelBlack_text = "Controls";

  // add constraints
  OWGridConstraints controlsLabelBlackConstraints = new OWGridConstraints();
  controlsLabelBlackConstraints.row = 3;
  controlsLabelBlackConstraints.column = 7;
  controlsLabelBlackConstraints.rowspan = 1;
  controlsLabelBlackConstraints.colspan = 3;
  controlsLabelBlackConstraints.fill = 2;
  controlsLabelBlackConstraints.anchor = 100;
  controlsLabelBlackConstraints.insets.top = 2;
  controlsLabelBlackConstraints.insets.left = 26;
  controlsLabelBlackConstraints.insets.bottom = 0;
  controlsLabelBlackConstraints.insets.right = 0;
  controlsLabelBlackConstraints.preferredHeight = 17;
  controlsLabelBlackConstraints.preferredWidth = 90;
  Panel1.add(controlsLabelBlack, controlsLabelBlackConstraints);
  // create ImageBox6
  ImageBox6 = new  OWImageBox();
  ImageBox6.setName("ImageBox6");
  ImageBox6.setCenter(false);
  ImageBox6.setStretch (0);
  ImageBox6.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.Divider", ""));
  ImageBox6.setText("");
  ImageBox6.setMnemonic(0);
  ImageBox6.setActionCommand("");
  ImageBox6.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.Divider", ""));
  ImageBox6.setRolloverEnabled(false);
  ImageBox6.setHorizontalAlignment(SwingConstants.CENTER);
  ImageBox6.setHorizontalTextPosition(SwingConstants.TRAILING);
  ImageBox6.setVerticalAlignment(SwingConstants.CENTER);
  ImageBox6.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints ImageBox6Constraints = new OWGridConstraints();
  ImageBox6Constraints.row = 1;
  ImageBox6Constraints.column = 12;
  ImageBox6Constraints.rowspan = 3;
  ImageBox6Constraints.colspan = 1;
  ImageBox6Constraints.fill = 4;
  ImageBox6Constraints.anchor = 108;
  ImageBox6Constraints.insets.top = 5;
  ImageBox6Constraints.insets.left = 0;
  ImageBox6Constraints.insets.bottom = 0;
  ImageBox6Constraints.insets.right = 0;
  ImageBox6Constraints.preferredHeight = 10;
  ImageBox6Constraints.preferredWidth = 10;
  Panel1.add(ImageBox6, ImageBox6Constraints);
  // create ImageBox5
  ImageBox5 = new  OWImageBox();
  ImageBox5.setName("ImageBox5");
  ImageBox5.setCenter(false);
  ImageBox5.setStretch (0);
  ImageBox5.setImageInfo(new  OWImageInfo("com.obviro.common.images.doradologo", ""));
  ImageBox5.setText("");
  ImageBox5.setMnemonic(0);
  ImageBox5.setActionCommand("");
  ImageBox5.setImageInfo(new  OWImageInfo("com.obviro.common.images.doradologo", ""));
  ImageBox5.setRolloverEnabled(false);
  ImageBox5.setHorizontalAlignment(SwingConstants.CENTER);
  ImageBox5.setHorizontalTextPosition(SwingConstants.TRAILING);
  ImageBox5.setVerticalAlignment(SwingConstants.CENTER);
  ImageBox5.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints ImageBox5Constraints = new OWGridConstraints();
  ImageBox5Constraints.row = 1;
  ImageBox5Constraints.column = 18;
  ImageBox5Constraints.rowspan = 3;
  ImageBox5Constraints.colspan = 1;
  ImageBox5Constraints.fill = 1;
  ImageBox5Constraints.anchor = 101;
  ImageBox5Constraints.insets.top = 0;
  ImageBox5Constraints.insets.left = 0;
  ImageBox5Constraints.insets.bottom = 0;
  ImageBox5Constraints.insets.right = 0;
  ImageBox5Constraints.preferredHeight = 70;
  ImageBox5Constraints.preferredWidth = 65;
  Panel1.add(ImageBox5, ImageBox5Constraints);
  // create forwardWhiteLabel
  forwardWhiteLabel = new  OWFCLabel();
  forwardWhiteLabel.setName("forwardWhiteLabel");
  forwardWhiteLabel_text = "Forward";

  // add constraints
  OWGridConstraints forwardWhiteLabelConstraints = new OWGridConstraints();
  forwardWhiteLabelConstraints.row = 3;
  forwardWhiteLabelConstraints.column = 2;
  forwardWhiteLabelConstraints.rowspan = 1;
  forwardWhiteLabelConstraints.colspan = 3;
  forwardWhiteLabelConstraints.fill = 1;
  forwardWhiteLabelConstraints.anchor = 100;
  forwardWhiteLabelConstraints.insets.top = 0;
  forwardWhiteLabelConstraints.insets.left = 24;
  forwardWhiteLabelConstraints.insets.bottom = 0;
  forwardWhiteLabelConstraints.insets.right = 0;
  forwardWhiteLabelConstraints.preferredHeight = 17;
  forwardWhiteLabelConstraints.preferredWidth = 90;
  Panel1.add(forwardWhiteLabel, forwardWhiteLabelConstraints);
  // create Button1
  Button1 = new  OWFCButton2();
  Button1.setName("Button1");
        Button1.setText("");
  Button1.setMnemonic(0);
  Button1.setActionCommand("Button1");

  // add event handlers
  Button1.addActionListener (new OWMethodActionAdapter(this, "Button1_onAction"));
  // The listener just above binds Button1_onAction, which dispatches selectNextWindowTrigger.
  Button1.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.RightArrowUp", ""));
  Button1.setPressedImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.RightArrowOver", ""));
  Button1.setRolloverImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.RightArrowOver", ""));
  Button1.setRolloverEnabled(true);
  Button1.setHorizontalAlignment(SwingConstants.CENTER);
  Button1.setHorizontalTextPosition(SwingConstants.TRAILING);
  Button1.setVerticalAlignment(SwingConstants.CENTER);
  Button1.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints Button1Constraints = new OWGridConstraints();
  Button1Constraints.row = 1;
  Button1Constraints.column = 3;
  Button1Constraints.rowspan = 1;
  Button1Constraints.colspan = 1;
  Button1Constraints.fill = 4;
  Button1Constraints.anchor = 108;
  Button1Constraints.insets.top = 0;
  Button1Constraints.insets.left = 0;
  Button1Constraints.insets.bottom = 0;
  Button1Constraints.insets.right = 0;
  Button1Constraints.preferredHeight = 40;
  Button1Constraints.preferredWidth = 40;
  Panel1.add(Button1, Button1Constraints);
  // create backWhiteLabel
  backWhiteLabel = new  OWFCLabel();
  backWhiteLabel.setName("backWhiteLabel");
  backWhiteLabel_text = "Back";

  // add constraints
  OWGridConstraints backWhiteLabelConstraints = new OWGridConstraints();
  backWhiteLabelConstraints.row = 3;
  backWhiteLabelConstraints.column = 1;
  backWhiteLabelConstraints.rowspan = 1;
  backWhiteLabelConstraints.colspan = 2;
  backWhiteLabelConstraints.fill = 1;
  backWhiteLabelConstraints.anchor = 107;
  backWhiteLabelConstraints.insets.top = 0;
  backWhiteLabelConstraints.insets.left = 8;
  backWhiteLabelConstraints.insets.bottom = 0;
  backWhiteLabelConstraints.insets.right = 0;
  backWhiteLabelConstraints.preferredHeight = 17;
  backWhiteLabelConstraints.preferredWidth = 60;
  Panel1.add(backWhiteLabel, backWhiteLabelConstraints);
  // create Button3
  Button3 = new  OWFCButton2();
  Button3.setName("Button3");
        Button3.setText("");
  Button3.setMnemonic(0);
  Button3.setActionCommand("Button3");

  // add event handlers
  Button3.addActionListener (new OWMethodActionAdapter(this, "Button3_onAction"));
  // The listener just above binds Button3_onAction, which dispatches selectPreviousTrigger.
  Button3.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.backarrowup2", ""));
  Button3.setPressedImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.backarrowover", ""));
  Button3.setRolloverImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.backarrowover", ""));
  Button3.setRolloverEnabled(true);
  Button3.setHorizontalAlignment(SwingConstants.CENTER);
  Button3.setHorizontalTextPosition(SwingConstants.TRAILING);
  Button3.setVerticalAlignment(SwingConstants.CENTER);
  Button3.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints Button3Constraints = new OWGridConstraints();
  Button3Constraints.row = 1;
  Button3Constraints.column = 1;
  Button3Constraints.rowspan = 1;
  Button3Constraints.colspan = 1;
  Button3Constraints.fill = 4;
  Button3Constraints.anchor = 108;
  Button3Constraints.insets.top = 0;
  Button3Constraints.insets.left = 0;
  Button3Constraints.insets.bottom = 0;
  Button3Constraints.insets.right = 0;
  Button3Constraints.preferredHeight = 40;
  Button3Constraints.preferredWidth = 40;
  Panel1.add(Button3, Button3Constraints);
  // create backBlackLabel
  backBlackLabel = new  OWFCLabel();
  backBlackLabel.setName("backBlackLabel");
  backBlackLabel_text = "Back";

  // add constraints
  OWGridConstraints backBlackLabelConstraints = new OWGridConstraints();
  backBlackLabelConstraints.row = 3;
  backBlackLabelConstraints.column = 1;
  backBlackLabelConstraints.rowspan = 1;
  backBlackLabelConstraints.colspan = 2;
  backBlackLabelConstraints.fill = 1;
  backBlackLabelConstraints.anchor = 107;
  backBlackLabelConstraints.insets.top = 2;
  backBlackLabelConstraints.insets.left = 10;
  backBlackLabelConstraints.insets.bottom = 0;
  backBlackLabelConstraints.insets.right = 0;
  backBlackLabelConstraints.preferredHeight = 17;
  backBlackLabelConstraints.preferredWidth = 64;
  Panel1.add(backBlackLabel, backBlackLabelConstraints);
  // create forwardBlackLabel
  forwardBlackLabel = new  OWFCLabel();
  forwardBlackLabel.setName("forwardBlackLabel");
  forwardBlackLabel_text = "Forward";

  // add constraints
  OWGridConstraints forwardBlackLabelConstraints = new OWGridConstraints();
  forwardBlackLabelConstraints.row = 3;
  forwardBlackLabelConstraints.column = 2;
  forwardBlackLabelConstraints.rowspan = 1;
  forwardBlackLabelConstraints.colspan = 3;
  forwardBlackLabelConstraints.fill = 1;
  forwardBlackLabelConstraints.anchor = 100;
  forwardBlackLabelConstraints.insets.top = 2;
  forwardBlackLabelConstraints.insets.left = 26;
  forwardBlackLabelConstraints.insets.bottom = 0;
  forwardBlackLabelConstraints.insets.right = 0;
  forwardBlackLabelConstraints.preferredHeight = 17;
  forwardBlackLabelConstraints.preferredWidth = 90;
  Panel1.add(forwardBlackLabel, forwardBlackLabelConstraints);
  // create homeLabelBlack
  homeLabelBlack = new  OWFCLabel();
  homeLabelBlack.setName("homeLabelBlack");
  homeLabelBlack_text = "Home";

  // add constraints
  OWGridConstraints homeLabelBlackConstraints = new OWGridConstraints();
  homeLabelBlackConstraints.row = 3;
  homeLabelBlackConstraints.column = 6;
  homeLabelBlackConstraints.rowspan = 1;
  homeLabelBlackConstraints.colspan = 2;
  homeLabelBlackConstraints.fill = 1;
  homeLabelBlackConstraints.anchor = 107;
  homeLabelBlackConstraints.insets.top = 2;
  homeLabelBlackConstraints.insets.left = 10;
  homeLabelBlackConstraints.insets.bottom = 0;
  homeLabelBlackConstraints.insets.right = 0;
  homeLabelBlackConstraints.preferredHeight = 17;
  homeLabelBlackConstraints.preferredWidth = 64;
  Panel1.add(homeLabelBlack, homeLabelBlackConstraints);
  // create prefsLabelBlack
  prefsLabelBlack = new  OWFCLabel();
  prefsLabelBlack.setName("prefsLabelBlack");
  prefsLabelBlack_text = "Prefs.";

  // add constraints
  OWGridConstraints prefsLabelBlackConstraints = new OWGridConstraints();
  prefsLabelBlackConstraints.row = 3;
  prefsLabelBlackConstraints.column = 10;
  prefsLabelBlackConstraints.rowspan = 1;
  prefsLabelBlackConstraints.colspan = 2;
  prefsLabelBlackConstraints.fill = 1;
  prefsLabelBlackConstraints.anchor = 107;
  prefsLabelBlackConstraints.insets.top = 2;
  prefsLabelBlackConstraints.insets.left = 10;
  prefsLabelBlackConstraints.insets.bottom = 0;
  prefsLabelBlackConstraints.insets.right = 0;
  prefsLabelBlackConstraints.preferredHeight = 17;
  prefsLabelBlackConstraints.preferredWidth = 64;
  Panel1.add(prefsLabelBlack, prefsLabelBlackConstraints);
  // create cascadeLabelBlack
  cascadeLabelBlack = new  OWFCLabel();
  cascadeLabelBlack.setName("cascadeLabelBlack");
  cascadeLabelBlack_text = "Cascade";

  // add constraints
  OWGridConstraints cascadeLabelBlackConstraints = new OWGridConstraints();
  cascadeLabelBlackConstraints.row = 3;
  cascadeLabelBlackConstraints.column = 14;
  cascadeLabelBlackConstraints.rowspan = 1;
  cascadeLabelBlackConstraints.colspan = 3;
  cascadeLabelBlackConstraints.fill = 1;
  cascadeLabelBlackConstraints.anchor = 100;
  cascadeLabelBlackConstraints.insets.top = 2;
  cascadeLabelBlackConstraints.insets.left = 26;
  cascadeLabelBlackConstraints.insets.bottom = 0;
  cascadeLabelBlackConstraints.insets.right = 0;
  cascadeLabelBlackConstraints.preferredHeight = 17;
  cascadeLabelBlackConstraints.preferredWidth = 90;
  Panel1.add(cascadeLabelBlack, cascadeLabelBlackConstraints);
  // create ImageBox1
  ImageBox1 = new  OWImageBox();
  ImageBox1.setName("ImageBox1");
  ImageBox1.setCenter(false);
  ImageBox1.setStretch (3);
  ImageBox1.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.Background1", ""));
  ImageBox1.setText("");
  ImageBox1.setMnemonic(0);
  ImageBox1.setActionCommand("");
  ImageBox1.setImageInfo(new  OWImageInfo("com.obviro.evbelix.apps.appframework.Background1", ""));
  ImageBox1.setRolloverEnabled(false);
  ImageBox1.setHorizontalAlignment(SwingConstants.CENTER);
  ImageBox1.setHorizontalTextPosition(SwingConstants.TRAILING);
  ImageBox1.setVerticalAlignment(SwingConstants.CENTER);
  ImageBox1.setVerticalTextPosition(SwingConstants.CENTER);

  // add constraints
  OWGridConstraints ImageBox1Constraints = new OWGridConstraints();
  ImageBox1Constraints.row = 1;
  ImageBox1Constraints.column = 1;
  ImageBox1Constraints.rowspan = 9;
  ImageBox1Constraints.colspan = 12;
  ImageBox1Constraints.fill = 4;
  ImageBox1Constraints.anchor = 108;
  ImageBox1Constraints.insets.top = 0;
  ImageBox1Constraints.insets.left = 0;
  ImageBox1Constraints.insets.bottom = 0;
  ImageBox1Constraints.insets.right = 0;
  ImageBox1Constraints.preferredHeight = 8;
  ImageBox1Constraints.preferredWidth = 12;
  // Added last, so under Swing's usual painting order this full-form background sits beneath every
  // widget added before it.
  add(ImageBox1, ImageBox1Constraints);
   
   // Sets the -1 divider location again now that both sides are in the pane.
   SplitPane1.setDividerLocation(-1);
     // setGUIDefaults has to come after every widget above exists because it dereferences each
     // field; post_onCreate runs last, once the defaults are in place.
     this.setGUIDefaults();

      post_onCreate();



}

/**
 *  get all the screen data values
 */
public void getScreenData() {

  // Copies each widget's current text into its matching _text field held by the superclass;
  // setScreenData is the inverse. The list, explorer, split pane, panels and launcher have no text
  // field and are not copied.
  checkComponentInstancesForReferencePanel(this, "getScreenData");

  // get ImageBox4_text
  ImageBox4_text = ImageBox4.getText();

  // get ImageBox3_text
  ImageBox3_text = ImageBox3.getText();

  // get brandLabel_text
  brandLabel_text = brandLabel.getText();

  // get ImageBox2_text
  ImageBox2_text = ImageBox2.getText();

  // get cascadeWindowsButton_text
  cascadeWindowsButton_text = cascadeWindowsButton.getText();

  // get tileLabelWhite_text
  tileLabelWhite_text = tileLabelWhite.getText();

  // get tileLabelBlack_text
  tileLabelBlack_text = tileLabelBlack.getText();

  // get cascadeLabelWhite_text
  cascadeLabelWhite_text = cascadeLabelWhite.getText();

  // get tileWindowsButton_text
  tileWindowsButton_text = tileWindowsButton.getText();

  // get ImageBox7_text
  ImageBox7_text = ImageBox7.getText();

  // get prefsLabelWhite_text
  prefsLabelWhite_text = prefsLabelWhite.getText();

  // get Button6_text
  Button6_text = Button6.getText();

  // get controlsLabelWhite_text
  controlsLabelWhite_text = controlsLabelWhite.getText();

  // get Button5_text
  Button5_text = Button5.getText();

    // get Button4_text
  Button4_text = Button4.getText();

    // get homeLabelWhite_text
  homeLabelWhite_text = homeLabelWhite.getText();

  // get controlsLabelBlack_text
  controlsLabelBlack_text = controlsLabelBlack.getText();

  // get ImageBox6_text
  ImageBox6_text = ImageBox6.getText();

  // get ImageBox5_text
  ImageBox5_text = ImageBox5.getText();

  // get forwardWhiteLabel_text
  forwardWhiteLabel_text = forwardWhiteLabel.getText();

  // get Button1_text
  Button1_text = Button1.getText();

    // get backWhiteLabel_text
    backWhiteLabel_text = backWhiteLabel.getText();

    // get Button3_text
    Button3_text = Button3.getText();

    // get backBlackLabel_text
    backBlackLabel_text = backBlackLabel.getText();

  // get forwardBlackLabel_text
  forwardBlackLabel_text = forwardBlackLabel.getText();

  // get homeLabelBlack_text
  homeLabelBlack_text = homeLabelBlack.getText();

  // get prefsLabelBlack_text
  prefsLabelBlack_text = prefsLabelBlack.getText();

  // get cascadeLabelBlack_text
  cascadeLabelBlack_text = cascadeLabelBlack.getText();

  // get ImageBox1_text
  ImageBox1_text = ImageBox1.getText();


}

/**
 *  set all the screen data values
 */
public void setScreenData() {

  // Pushes each _text field back into its widget, in the same order as getScreenData. Right after
  // construction, the caption fields hold the strings onCreate stored, so this call shows the same
  // captions setGUIDefaults applied.
  checkComponentInstancesForReferencePanel(this, "setScreenData");

  // set ImageBox4_text
  ImageBox4.setText(ImageBox4_text);

  // set ImageBox3_text
  ImageBox3.setText(ImageBox3_text);

  // set brandLabel_text
  brandLabel.setText(brandLabel_text);

  // set ImageBox2_text
  ImageBox2.setText(ImageBox2_text);

  // set cascadeWindowsButton_text
  cascadeWindowsButton.setText(cascadeWindowsButton_text);

  // set tileLabelWhite_text
  tileLabelWhite.setText(tileLabelWhite_text);

  // set tileLabelBlack_text
  tileLabelBlack.setText(tileLabelBlack_text);

  // set cascadeLabelWhite_text
  cascadeLabelWhite.setText(cascadeLabelWhite_text);

  // set tileWindowsButton_text
  tileWindowsButton.setText(tileWindowsButton_text);

  // set ImageBox7_text
  ImageBox7.setText(ImageBox7_text);

  // set prefsLabelWhite_text
  prefsLabelWhite.setText(prefsLabelWhite_text);

  // set Button6_text
  Button6.setText(Button6_text);

  // set controlsLabelWhite_text
  controlsLabelWhite.setText(controlsLabelWhite_text);

  // set Button5_text
  Button5.setText(Button5_text);

    // set Button4_text
    Button4.setText(Button4_text);

    // set homeLabelWhite_text
    homeLabelWhite.setText(homeLabelWhite_text);

  // set controlsLabelBlack_text
  controlsLabelBlack.setText(controlsLabelBlack_text);

  // set ImageBox6_text
  ImageBox6.setText(ImageBox6_text);

  // set ImageBox5_text
  ImageBox5.setText(ImageBox5_text);

  // set forwardWhiteLabel_text
  forwardWhiteLabel.setText(forwardWhiteLabel_text);

  // set Button1_text
  Button1.setText(Button1_text);

    // set backWhiteLabel_text
    backWhiteLabel.setText(backWhiteLabel_text);

    // set Button3_text
    Button3.setText(Button3_text);

    // set backBlackLabel_text
    backBlackLabel.setText(backBlackLabel_text);

  // set forwardBlackLabel_text
  forwardBlackLabel.setText(forwardBlackLabel_text);

  // set homeLabelBlack_text
  homeLabelBlack.setText(homeLabelBlack_text);

  // set prefsLabelBlack_text
  prefsLabelBlack.setText(prefsLabelBlack_text);

  // set cascadeLabelBlack_text
  cascadeLabelBlack.setText(cascadeLabelBlack_text);

  // set ImageBox1_text
  ImageBox1.setText(ImageBox1_text);


}

/**
 *  initialize all screen component listeners
 */
private void initAllCompsListeners (java.awt.Component[] pComps) throws Exception {

    // Depth-first walk over the component tree. A runtime form gets this form's controller and
    // starts its own listeners, and the walk does not descend into it; any other Container is
    // searched recursively. An empty array returns at once.
    for (int i=0; i < pComps.length; i++) {
        // Each runtime form found is cast to OWFCParentPanel, so a runtime form of another class
        // throws ClassCastException, and that exception leaves initListeners unhandled.
        if ((pComps[i] instanceof IOWRuntimeForm)) {
            ((OWFCParentPanel)pComps[i]).setFormController(getFormController(),true);
            ((OWFCParentPanel)pComps[i]).initListeners();             
        } else {                
            if (pComps[i] instanceof java.awt.Container) {
                initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
            }
        }
    }
}

/**
 *  initialize all screen component listeners
 */
public void initListeners() throws Exception {
    // The superclass listeners start first; the walk then begins from this form's direct children
    // and reaches nested panels such as SplitPane1Right through recursion.
    super.initListeners();
    java.awt.Component[] comps = this.getComponents();
    initAllCompsListeners(comps);
 }

/**
 *  Sets whether this panel is a reference panel
 */
public void setReference(boolean pIsReference) {
  this.isReference = pIsReference;
}

public boolean getReference(){
  return isReference;
}


public void stopListeners() throws Exception{
    // Unlike initListeners, only the form's direct children are checked, with no recursion into
    // nested containers. Each child form has the controller set again before its listeners stop.
    super.stopListeners();
    java.awt.Component[] comps = this.getComponents();
    // An exception from one child ends the loop, so children after it are not stopped; onClose
    // prints that exception and carries on.
    for(int i=0; i<comps.length; i++){
	if(comps[i] instanceof IOWRuntimeForm){
            ((OWFCParentPanel)comps[i]).setFormController(getFormController(),true);
            ((IOWRuntimeForm)comps[i]).stopListeners();
	}
    }
}

/**
 *   override the get preferred size method
 */
public java.awt.Dimension getPreferredSize() {

  // Always 758 by 600, the size of ImageBox1 and the sum of the grid rows, independent of the form
  // size set in onCreate.
  return new java.awt.Dimension(758, 600);

}

  /** 
  *  form launcher formList changed trigger
  */
  public void formLauncher_onFormListChange (java.beans.PropertyChangeEvent pPropertyChangeEvent) {

  PropertyChangeEvent propertyChangeEvent = pPropertyChangeEvent;
  // Unlike the button handlers, this passes the parent of the event source to processTrigger
  // rather than the source itself. The cast requires the source to be a Component, and a source
  // with no parent passes null.
  Component parentObj = ((Component)pPropertyChangeEvent.getSource()).getParent();
  if (getFormController() != null) {
    // The busy flag is raised before the trigger and cleared in the finally block, so it is
    // cleared even when processTrigger throws. The local handleTrigger path prints and swallows
    // its own exceptions instead.
    getFormController().setBusy(true);
  }
  try {
                    if ((getFormController() == null)) {
      try {
                        handleTrigger("listChangedTrigger");
      } catch (Exception e) {
                        System.out.println("Exception in handle trigger : listChangedTrigger");
        e.printStackTrace();
      }
                    } else {
                        getFormController().processTrigger("listChangedTrigger", parentObj);
                    }
  } finally {
                    if ((getFormController() != null)) {
      getFormController().setBusy(false);
    }
  }

}


/** 
*  cascadeWindows button onAction trigger
 */
public void cascadeWindowsButton_onAction (ActionEvent pActionEvent) {

  // Passes the clicked button itself as the trigger source and fires tileWindowsTrigger, which
  // matches the tile images and Tile caption this button carries. The busy flag is handled as in
  // formLauncher_onFormListChange.
  Component parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
                    if ((getFormController() == null)) {
      try {
                        handleTrigger("tileWindowsTrigger");
      } catch (Exception e) {
                        System.out.println("Exception in handle trigger : tileWindowsTrigger");
        e.printStackTrace();
      }
                    } else {
                        getFormController().processTrigger("tileWindowsTrigger", parentObj);
                    }
  } finally {
                    if ((getFormController() != null)) {
      getFormController().setBusy(false);
    }
  }

}


/** 
*  tileWindows button onAction trigger
 */
public void tileWindowsButton_onAction (ActionEvent pActionEvent) {

  // Fires cascadeWindowsTrigger, which matches the cascade images and caption on this button;
  // otherwise the sequence is the same as cascadeWindowsButton_onAction.
  Component parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
                    if ((getFormController() == null)) {
      try {
                        handleTrigger("cascadeWindowsTrigger");
      } catch (Exception e) {
                        System.out.println("Exception in handle trigger : cascadeWindowsTrigger");
        e.printStackTrace();
      }
                    } else {
                        getFormController().processTrigger("cascadeWindowsTrigger", parentObj);
                    }
  } finally {
                    if ((getFormController() != null)) {
      getFormController().setBusy(false);
    }
  }

}


/** 
*  Button1 onAction trigger
 */
public void Button1_onAction (ActionEvent pActionEvent) {

  // Bound to the right-arrow button; it follows the same busy-flag and dispatch sequence with
  // selectNextWindowTrigger.
  Component parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
                    if ((getFormController() == null)) {
      try {
                        handleTrigger("selectNextWindowTrigger");
      } catch (Exception e) {
                        System.out.println("Exception in handle trigger : selectNextWindowTrigger");
        e.printStackTrace();
      }
                    } else {
                        getFormController().processTrigger("selectNextWindowTrigger", parentObj);
                    }
  } finally {
                    if ((getFormController() != null)) {
      getFormController().setBusy(false);
    }
  }

}


/** 
*  Button3 onAction trigger
 */
public void Button3_onAction (ActionEvent pActionEvent) {

  // Bound to the back-arrow button; it follows the same busy-flag and dispatch sequence with
  // selectPreviousTrigger.
  Component parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
                    if ((getFormController() == null)) {
      try {
                        handleTrigger("selectPreviousTrigger");
      } catch (Exception e) {
                        System.out.println("Exception in handle trigger : selectPreviousTrigger");
        e.printStackTrace();
      }
                    } else {
                        getFormController().processTrigger("selectPreviousTrigger", parentObj);
                    }
  } finally {
                    if ((getFormController() != null)) {
      getFormController().setBusy(false);
    }
  }

}


/**
* Get the GUI property value from a component in the form
*
* pComponentName - the GUI component name
* pPropertyName - the property name
*
* return - the property value
*/
public Object getGUIPropertyValue(String pComponentName,String pPropertyName) throws Exception {

  // Finds the component by the name set with setName in onCreate, such as brandLabel or
  // formLauncher, searching within this form. An unknown name throws with that name in the message
  // before any property is read.
  Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
  if (comp == null) {
    throw new Exception (pComponentName + " is an invalid component name!");
  }
  // The read is handed to OWReflectionUtil, and any exception it throws passes to the caller.
  return OWReflectionUtil.getObjectPropertyValue(comp,pPropertyName);

}

/**
* Set the GUI property value of a component in the form
*
* pComponentName - the GUI component name
* pPropertyName - the property name
* pPropertyValue - the new property value
*/
public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception {

  // Uses the same lookup and the same error for an unknown name as getGUIPropertyValue. A text set
  // through here can be replaced by a later setScreenData, which copies the stored _text fields
  // back into the widgets.
  Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
  if (comp == null) {
    throw new Exception (pComponentName + " is an invalid component name!");
  }
  OWReflectionUtil.setObjectPropertyValue(comp,pPropertyName,pPropertyValue);

}

/**
* Call a method on a component in the form
*
* pComponentName - the GUI component name
* pMethodName - the method name
* pParam - the parameter value to be passed in
*/
public Object callGUIMethod(String pComponentName,String pMethodName,Object pParam) throws Exception {

  // The single parameter object goes straight to OWReflectionUtil.invokeComponentMethod, and its
  // return value is returned unchanged.
  Component comp = OWReflectionUtil.getComponentByNameInContainer(this,pComponentName);
  if (comp == null) {
    throw new Exception (pComponentName + " is an invalid component name!");
  }
  return OWReflectionUtil.invokeComponentMethod(comp,pMethodName,pParam);

}

public Vector readModel(String pName) {
    // Returns a new empty Vector on every call, whatever the name, so a caller that changes the
    // result does not affect this form.
    Vector retVec = new Vector();
    return retVec;
}


public void storeModel(String pObjectName, IOWRuntime pRuntimeObject){
    // Reads neither argument and changes no state, so the call has no effect.
    Object obj = null;
}
} // end of class
