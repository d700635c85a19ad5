/*
 * Builds a form titled "Edit Associations..." and ties its buttons, checkboxes and list clicks to
 * named triggers. onCreate constructs the component tree and ends by calling setGUIDefaults, which
 * applies names, bounds, colours, fonts and starting enabled states. The tree nests OWGridLayout
 * panels inside a horizontal split pane. One side holds a list with four buttons; the other holds
 * name, position and checkbox fields above a second list with its own fields and buttons. Each
 * action handler sends its trigger name to the form controller, or to handleTrigger when there is
 * none. getScreenData and setScreenData copy widget values into matching fields and back.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWButton;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCSpinner;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * The constructors build the UI through onCreate, and the *_onAction handlers turn Swing action
 * events into trigger dispatches. Each lifecycle method (onShow, onClose, onVisible, onActivate,
 * onDeactivate, onInit) runs between a pre_ and a post_ hook. Each also calls
 * checkComponentInstancesForReferencePanel with its own name as the second argument.
 */
public class OWAssociationsPanelJAVAGUI extends OWAssociationsPanelGENERIC {


    MouseEvent mouseEvent = null;
    /**
     * Flag written by setReference and returned by getReference; it starts false and no other
     * method in this class reads or changes it.
     */
    boolean isReference = false;

      /**
       * Every component field below starts null and is assigned by onCreate. setGUIDefaults,
       * getScreenData and setScreenData dereference them without checks, so calling any of those
       * before onCreate has run throws NullPointerException.
       */
      public OWPanel buttonPanel = null;
 public OWButton cancelButton = null;
 public OWButton okButton = null;
 public OWPanel userTagPanel = null;
 public OWFCTextArea userTagTextArea = null;
 /**
  * Scroll pane wrapping userTagTextArea. The pane, not the text area, is the child added to
  * userTagPanel, which is why setGUIDefaults sets bounds on this pane.
  */
 public JScrollPane userTagTextAreaSCROLLPANE = null;
 public OWFCLabel userTagLabel = null;
 public OWPanel associationsPanel = null;
 /**
  * Horizontal split container; onCreate adds SplitPane1Left and SplitPane1Right to it with
  * OWXYConstraints instead of the grid constraints used everywhere else.
  */
 public OWSplitPaneContainer SplitPane1 = null;
 public OWPanel SplitPane1Left = null;
 public OWPanel frameworkButtonPanel = null;
 public OWFCButton2 deleteFrameworkButton = null;
 public OWFCButton2 addFrameworkButton = null;
 public OWFCButton2 moveFrameworkDownButton = null;
 public OWFCButton2 moveFrameworkUpButton = null;
 /**
  * List widget whose mouse click is bound to the trigger name "frameworkClickedTrigger". Its
  * model, column-header model and row-header model come from frameworkListStyleModel,
  * frameworkListColHeaderStyleModel and frameworkListRowHeaderStyleModel.
  */
 public OWGDataWidget frameworkList = null;
 public OWPanel SplitPane1Right = null;
 public OWPanel groupPanel = null;
 public OWPanel groupListPanel = null;
 /**
  * Second list widget, bound to the click trigger "groupClickedTrigger" and fed by the three
  * groupList*StyleModel fields in the same way as frameworkList.
  */
 public OWGDataWidget groupList = null;
 public OWPanel groupOptionPanel = null;
 public OWPanel groupButtonPanel = null;
 public OWFCButton2 deleteGroupButton = null;
 public OWFCButton2 addGroupButton = null;
 public OWFCButton2 moveGroupDownButton = null;
 public OWFCButton2 moveGroupUpButton = null;
 public OWPanel groupAttribPanel = null;
 public OWFCTextField groupNameTextField = null;
 public OWFCLabel groupNameLabel = null;
 public OWFCLabel groupPositionLabel = null;
 /**
  * Spinner limited by onCreate to 0..100 and started at 50; getScreenData copies its value into
  * groupPositionSpinner_value.
  */
 public OWFCSpinner groupPositionSpinner = null;
 /**
  * Its setName string and the handler name "groupUseDefaultPositonCheckBox_onAction" given to its
  * action adapter reuse this field's exact spelling, so renaming one means renaming all three. Its
  * trigger name, "groupUseDefaultPositionClickedTrigger", is spelled differently.
  */
 public OWFCCheckBox groupUseDefaultPositonCheckBox = null;
 public OWPanel frameworkAttribPanel = null;
 public OWFCTextField frameworkTextField = null;
 public OWFCLabel frameworkLabel = null;
 public OWFCLabel formPositionLabel = null;
 public OWFCSpinner formPositionSpinner = null;
 public OWFCCheckBox useDefaultPositionCheckBox = null;


    /**
     * No-argument constructor that builds the whole UI at once through onCreate. Any exception is
     * printed and replaced by a RuntimeException naming this class, so construction either
     * completes with every component field assigned or fails outright.
     */
    public OWAssociationsPanelJAVAGUI() {
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Passes id to the superclass constructor first, so base-class state exists before onCreate
     * runs; failures are handled as in the no-argument constructor.
     */
    public OWAssociationsPanelJAVAGUI(String id) {
         super(id);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Seeds the superclass with a Hashtable of form properties before onCreate builds the UI;
     * failures are handled as in the no-argument constructor.
     */
    public OWAssociationsPanelJAVAGUI(Hashtable formProps) {
        super(formProps);
        try {
            onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Returns a new OWFormThread wrapping the given work on each call; nothing is cached or reused
     * here.
     */
    public IOWFormThread getFormThread(IOWFormThreadWork work) {
        return new OWFormThread(work);
    }

    public int getFormType() {
        return 1;
    }

    /**
     * Show sequence: pre hook, reference check, then the window title from associationsForm_title
     * (set to "Edit Associations..." in onCreate), then "initFormTrigger", then the post hook.
     */
    public void onShow() {
       pre_onShow();
       checkComponentInstancesForReferencePanel(this,"onShow");
       setTitle(associationsForm_title);
      // With no form controller, the trigger runs locally through handleTrigger and any exception
      // is printed and swallowed, so post_onShow still runs. With a controller, processTrigger
      // receives this form as its source object, and post_onShow runs only if that call returns
      // normally.
      if (getFormController() == null) {
            try {
                handleTrigger("initFormTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : initFormTrigger");
                e.printStackTrace();  
            }
        } else {
            getFormController().processTrigger("initFormTrigger", this);
        }
       post_onShow();
    }

    public void onClose() {
       pre_onClose();
        // The superclass close runs before the reference check and before listeners are stopped,
        // so stopListeners sees whatever state super.onClose leaves behind.
        super.onClose();
       checkComponentInstancesForReferencePanel(this,"onClose");
        // Exceptions from stopListeners are printed and not rethrown, so post_onClose always runs.
        try {
           stopListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
       post_onClose();
    }

    public void onVisible() {
       pre_onVisible();
       checkComponentInstancesForReferencePanel(this,"onVisible");
       post_onVisible();
    }

    public void onActivate() {
       pre_onActivate();
       checkComponentInstancesForReferencePanel(this,"onActivate");
       // When a controller is present, it is set busy and then released at once. Both calls are
       // skipped when getFormController returns null.
       if(getFormController()!=null) getFormController().setBusy(true);
       if(getFormController()!=null) getFormController().setBusy(false);
       post_onActivate();
    }

    public void onDeactivate() {
       pre_onDeactivate();
       checkComponentInstancesForReferencePanel(this,"onDeactivate");
       post_onDeactivate();
    }

    public void onInit() {
       pre_onInit();
        // Here the superclass initialisation runs between the pre hook and the reference check,
        // unlike onShow, where the check comes before any form work.
        super.onInit();
       checkComponentInstancesForReferencePanel(this,"onInit");
       post_onInit();
    }

  /**
   * GUI Call
   */
    public void setGUIDefaults() {
       // Applies visual defaults to each component field built by onCreate, which calls this as
       // its second-last step. The user-tag scroll pane gets only bounds; every other component
       // gets a name, absolute bounds, tab index, theme colours, font and flags. If this is called
       // before onCreate, the first use of buttonPanel throws NullPointerException.
       pre_setGUIDefaults();
       checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
       buttonPanel.setBorderTitle("");
       buttonPanel.setBorderVisible(true);
       buttonPanel.setPreferredSize(new Dimension(563,39));
       buttonPanel.setName("buttonPanel");
       // The bounds stack the three top-level panels with no gap: associationsPanel covers y 8 to
       // 330 (8 + 322), userTagPanel covers 330 to 420 (330 + 90), and this panel covers 420 to
       // 459 (420 + 39).
       buttonPanel.setBounds(new Rectangle(7,420,563,39));
       buttonPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(buttonPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(buttonPanel,new ColorUIResource(-3355444));
       buttonPanel.setEnabled(true);
       buttonPanel.setAllowDrop(false);
       buttonPanel.setAllowDrag(false);
       buttonPanel.setVisible(true);
       buttonPanel.setOpaque(true);
       OWThemeUtility.setFont(buttonPanel,new Font("Dialog.plain",Font.PLAIN,12));
       cancelButton.setName("cancelButton");
       // Cancel sits at x 458 because its grid column starts at 455 (331 + 124 in buttonPanel's
       // layout) and its left inset is 3; it is 95 wide.
       cancelButton.setBounds(new Rectangle(458,6,95,27));
       cancelButton.setTabIndex(0);
       OWThemeUtility.setForeground(cancelButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(cancelButton,new ColorUIResource(-3355444));
       cancelButton.setEnabled(true);
       cancelButton.setAllowDrop(false);
       cancelButton.setAllowDrag(false);
       cancelButton.setVisible(true);
       cancelButton.setOpaque(true);
       OWThemeUtility.setFont(cancelButton,new Font("Dialog.bold",Font.BOLD,12));
       okButton.setName("okButton");
       // OK ends at x 452 (372 + 80), 3 short of column 2's right edge at 455, which matches its
       // right inset of 3 and leaves a 6-pixel gap before Cancel at 458.
       okButton.setBounds(new Rectangle(372,6,80,27));
       okButton.setTabIndex(0);
       OWThemeUtility.setForeground(okButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(okButton,new ColorUIResource(-3355444));
       okButton.setEnabled(true);
       okButton.setAllowDrop(false);
       okButton.setAllowDrag(false);
       okButton.setVisible(true);
       okButton.setOpaque(true);
       OWThemeUtility.setFont(okButton,new Font("Dialog.bold",Font.BOLD,12));
       userTagPanel.setBorderTitle("");
       userTagPanel.setBorderVisible(true);
       // The height of 90 equals the top-level grid row that userTagPanel occupies and the single
       // row of its own layout.
       userTagPanel.setPreferredSize(new Dimension(563,90));
       userTagPanel.setName("userTagPanel");
       userTagPanel.setBounds(new Rectangle(7,330,563,90));
       userTagPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(userTagPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(userTagPanel,new ColorUIResource(-3355444));
       userTagPanel.setEnabled(true);
       userTagPanel.setAllowDrop(false);
       userTagPanel.setAllowDrag(false);
       userTagPanel.setVisible(true);
       userTagPanel.setOpaque(true);
       OWThemeUtility.setFont(userTagPanel,new Font("Dialog.plain",Font.PLAIN,12));
       userTagTextArea.setSelectAllOnTab(false);
       userTagTextArea.setSelectAllOnFocus(false);
       userTagTextArea.setLineWrap(true);
       userTagTextArea.setUseTabChar(true);
       // Starts the text area with a single newline, the same value onCreate puts in
       // userTagTextArea_text, so a setScreenData before any edit writes back identical text.
       userTagTextArea.setText("\n");
       userTagTextArea.setEditable(true);
       userTagTextArea.setName("userTagTextArea");
       // Bounds go on the scroll pane because it is userTagPanel's child. x 75 is where the second
       // column starts, width 481 is that column's 488 less the right inset of 7, and height 75 is
       // the row's 90 less the insets of 10 and 5.
       userTagTextAreaSCROLLPANE.setBounds(new Rectangle(75,10,481,75));
       userTagTextArea.setTabIndex(0);
       OWThemeUtility.setForeground(userTagTextArea,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(userTagTextArea,new ColorUIResource(-1513237));
       userTagTextArea.setEnabled(true);
       userTagTextArea.setAllowDrop(false);
       userTagTextArea.setAllowDrag(false);
       userTagTextArea.setVisible(true);
       userTagTextArea.setOpaque(true);
       OWThemeUtility.setFont(userTagTextArea,new Font("Dialog.plain",Font.PLAIN,11));
       // The visible label text is set here; onCreate only stores the same string in
       // userTagLabel_text.
       userTagLabel.setText("User Tag:");
       userTagLabel.setHorizontalAlignment(JLabel.LEFT);
       userTagLabel.setVerticalAlignment(JLabel.CENTER);
       userTagLabel.setDisplayedMnemonic(0);
       userTagLabel.setHorizontalTextPosition(JLabel.TRAILING);
       userTagLabel.setVerticalTextPosition(JLabel.CENTER);
       userTagLabel.setName("userTagLabel");
       // The width of 70 is the 75-pixel first column less the left inset of 5; y 10 and height 75
       // come from the same 10 and 5 insets used by the text area.
       userTagLabel.setBounds(new Rectangle(5,10,70,75));
       userTagLabel.setTabIndex(-1);
       OWThemeUtility.setForeground(userTagLabel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(userTagLabel,new ColorUIResource(-3355444));
       userTagLabel.setEnabled(true);
       userTagLabel.setAllowDrop(false);
       userTagLabel.setAllowDrag(false);
       userTagLabel.setVisible(true);
       userTagLabel.setOpaque(true);
       OWThemeUtility.setFont(userTagLabel,new Font("Dialog.bold",Font.BOLD,11));
       associationsPanel.setBorderTitle("Associations");
       associationsPanel.setBorderVisible(true);
       associationsPanel.setPreferredSize(new Dimension(563,322));
       associationsPanel.setName("associationsPanel");
       associationsPanel.setBounds(new Rectangle(7,8,563,322));
       associationsPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(associationsPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(associationsPanel,new ColorUIResource(-3355444));
       associationsPanel.setEnabled(true);
       associationsPanel.setAllowDrop(false);
       associationsPanel.setAllowDrag(false);
       associationsPanel.setVisible(true);
       associationsPanel.setOpaque(true);
       OWThemeUtility.setFont(associationsPanel,new Font("Dialog.plain",Font.PLAIN,12));
       // Installs a TitledBorder with bold 12-point Dialog and an RGB (102,102,153) title colour
       // after the generic border-title calls, so this border is the last one set on the panel.
       associationsPanel.setBorder(new TitledBorder(null,
        "Associations",
        TitledBorder.DEFAULT_JUSTIFICATION,
        TitledBorder.TOP,
        new Font("Dialog",Font.BOLD,12),
        new Color(102,102,153)));
       // Placed at (5,21), it ends at (558,317), inside associationsPanel's 563 by 322 bounds.
       SplitPane1.setPreferredSize(new Dimension(553,296));
       SplitPane1.setName("SplitPane1");
       SplitPane1.setBounds(new Rectangle(5,21,553,296));
       SplitPane1.setTabIndex(-1);
       OWThemeUtility.setForeground(SplitPane1,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(SplitPane1,new ColorUIResource(-3355444));
       SplitPane1.setEnabled(true);
       SplitPane1.setAllowDrop(false);
       SplitPane1.setAllowDrag(false);
       SplitPane1.setVisible(true);
       SplitPane1.setOpaque(true);
       OWThemeUtility.setFont(SplitPane1,new Font("Dialog.plain",Font.PLAIN,12));
       SplitPane1Left.setBorderTitle("");
       SplitPane1Left.setBorderVisible(true);
       // 196, plus the 8-pixel divider set in onCreate, plus the other side's 349, gives 553, the
       // split pane's width.
       SplitPane1Left.setPreferredSize(new Dimension(196,296));
       SplitPane1Left.setName("SplitPane1Left");
       SplitPane1Left.setBounds(new Rectangle(0,0,196,296));
       SplitPane1Left.setTabIndex(-1);
       OWThemeUtility.setForeground(SplitPane1Left,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(SplitPane1Left,new ColorUIResource(-3355444));
       SplitPane1Left.setEnabled(true);
       SplitPane1Left.setAllowDrop(false);
       SplitPane1Left.setAllowDrag(false);
       SplitPane1Left.setVisible(true);
       SplitPane1Left.setOpaque(true);
       OWThemeUtility.setFont(SplitPane1Left,new Font("Dialog.plain",Font.PLAIN,12));
       frameworkButtonPanel.setBorderTitle("");
       frameworkButtonPanel.setBorderVisible(true);
       frameworkButtonPanel.setPreferredSize(new Dimension(195,53));
       frameworkButtonPanel.setName("frameworkButtonPanel");
       // Placed at y 241, directly under frameworkList, which is 241 high; 241 + 53 = 294, the sum
       // of the two rows in SplitPane1Left's layout.
       frameworkButtonPanel.setBounds(new Rectangle(0,241,195,53));
       frameworkButtonPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(frameworkButtonPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(frameworkButtonPanel,new ColorUIResource(-3355444));
       frameworkButtonPanel.setEnabled(true);
       frameworkButtonPanel.setAllowDrop(false);
       frameworkButtonPanel.setAllowDrag(false);
       frameworkButtonPanel.setVisible(true);
       frameworkButtonPanel.setOpaque(true);
       OWThemeUtility.setFont(frameworkButtonPanel,new Font("Dialog.plain",Font.PLAIN,12));
       deleteFrameworkButton.setName("deleteFrameworkButton");
       // The four framework buttons are 32 wide at x 29, 64, 99 and 134, each starting 35 pixels
       // after the previous one. Left to right they are up, down, add and delete, matching grid
       // columns 1 to 4 in onCreate.
       deleteFrameworkButton.setBounds(new Rectangle(134,8,32,32));
       deleteFrameworkButton.setToolTipText("Delete Association");
       deleteFrameworkButton.setTabIndex(0);
       OWThemeUtility.setForeground(deleteFrameworkButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(deleteFrameworkButton,new ColorUIResource(-4671304));
       // Delete, move-down and move-up start disabled; of the four framework buttons, only add
       // starts enabled.
       deleteFrameworkButton.setEnabled(false);
       deleteFrameworkButton.setAllowDrop(false);
       deleteFrameworkButton.setAllowDrag(false);
       deleteFrameworkButton.setVisible(true);
       deleteFrameworkButton.setOpaque(true);
       OWThemeUtility.setFont(deleteFrameworkButton,new Font("Dialog.bold",Font.BOLD,11));
       addFrameworkButton.setName("addFrameworkButton");
       addFrameworkButton.setBounds(new Rectangle(99,8,32,32));
       addFrameworkButton.setToolTipText("Add Association");
       addFrameworkButton.setTabIndex(0);
       OWThemeUtility.setForeground(addFrameworkButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(addFrameworkButton,new ColorUIResource(-4671304));
       addFrameworkButton.setEnabled(true);
       addFrameworkButton.setAllowDrop(false);
       addFrameworkButton.setAllowDrag(false);
       addFrameworkButton.setVisible(true);
       addFrameworkButton.setOpaque(true);
       OWThemeUtility.setFont(addFrameworkButton,new Font("Dialog.bold",Font.BOLD,11));
       moveFrameworkDownButton.setName("moveFrameworkDownButton");
       moveFrameworkDownButton.setBounds(new Rectangle(64,8,32,32));
       moveFrameworkDownButton.setToolTipText("Move Association Down");
       moveFrameworkDownButton.setTabIndex(0);
       OWThemeUtility.setForeground(moveFrameworkDownButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(moveFrameworkDownButton,new ColorUIResource(-4671304));
       moveFrameworkDownButton.setEnabled(false);
       moveFrameworkDownButton.setAllowDrop(false);
       moveFrameworkDownButton.setAllowDrag(false);
       moveFrameworkDownButton.setVisible(true);
       moveFrameworkDownButton.setOpaque(true);
       OWThemeUtility.setFont(moveFrameworkDownButton,new Font("Dialog.bold",Font.BOLD,11));
       moveFrameworkUpButton.setName("moveFrameworkUpButton");
       moveFrameworkUpButton.setBounds(new Rectangle(29,8,32,32));
       moveFrameworkUpButton.setToolTipText("Move Association Up");
       moveFrameworkUpButton.setTabIndex(0);
       OWThemeUtility.setForeground(moveFrameworkUpButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(moveFrameworkUpButton,new ColorUIResource(-4671304));
       moveFrameworkUpButton.setEnabled(false);
       moveFrameworkUpButton.setAllowDrop(false);
       moveFrameworkUpButton.setAllowDrag(false);
       moveFrameworkUpButton.setVisible(true);
       moveFrameworkUpButton.setOpaque(true);
       OWThemeUtility.setFont(moveFrameworkUpButton,new Font("Dialog.bold",Font.BOLD,11));
       frameworkList.setOnMouseClick("frameworkClickedTrigger");
       frameworkList.setOnMouseDoubleClick("");
       frameworkList.setOnMousePopup("");
       frameworkList.setOnMouseClick("frameworkClickedTrigger");
       frameworkList.setOnMouseDoubleClick("");
       frameworkList.setOnMousePopup("");
       frameworkList.setName("frameworkList");
       // Fills the top 241 pixels of the left panel at width 195, matching the single 195 column
       // and the first 241 row of that panel's layout.
       frameworkList.setBounds(new Rectangle(0,0,195,241));
       frameworkList.setTabIndex(0);
       OWThemeUtility.setForeground(frameworkList,new ColorUIResource(-10066177));
       OWThemeUtility.setBackground(frameworkList,new ColorUIResource(-1644817));
       frameworkList.setEnabled(true);
       frameworkList.setAllowDrop(false);
       frameworkList.setAllowDrag(false);
       frameworkList.setVisible(true);
       frameworkList.setOpaque(true);
       // If the "Elephant" family is not installed, java.awt.Font falls back to a default logical
       // font, so the list still renders.
       OWThemeUtility.setFont(frameworkList,new Font("Elephant",Font.BOLD,12));
       frameworkList.setViewType(5);
       SplitPane1Right.setBorderTitle("");
       SplitPane1Right.setBorderVisible(true);
       // 349 wide, so together with the 196-wide left side and the 8-pixel divider it fills the
       // 553-wide split pane.
       SplitPane1Right.setPreferredSize(new Dimension(349,296));
       SplitPane1Right.setName("SplitPane1Right");
       SplitPane1Right.setBounds(new Rectangle(0,0,349,296));
       SplitPane1Right.setTabIndex(-1);
       OWThemeUtility.setForeground(SplitPane1Right,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(SplitPane1Right,new ColorUIResource(-3355444));
       SplitPane1Right.setEnabled(true);
       SplitPane1Right.setAllowDrop(false);
       SplitPane1Right.setAllowDrag(false);
       SplitPane1Right.setVisible(true);
       SplitPane1Right.setOpaque(true);
       OWThemeUtility.setFont(SplitPane1Right,new Font("Dialog.plain",Font.PLAIN,12));
       groupPanel.setBorderTitle("Groups");
       groupPanel.setBorderVisible(true);
       groupPanel.setPreferredSize(new Dimension(334,230));
       groupPanel.setName("groupPanel");
       // Placed at (7,57) with size 334 by 230. Column 2 of SplitPane1Right's layout starts after
       // the 7-pixel first column, and row 2 starts after the 57-high first row that holds
       // frameworkAttribPanel.
       groupPanel.setBounds(new Rectangle(7,57,334,230));
       groupPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(groupPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupPanel,new ColorUIResource(-3355444));
       groupPanel.setEnabled(true);
       groupPanel.setAllowDrop(false);
       groupPanel.setAllowDrag(false);
       groupPanel.setVisible(true);
       groupPanel.setOpaque(true);
       OWThemeUtility.setFont(groupPanel,new Font("Dialog.plain",Font.PLAIN,12));
       // Uses the same titled-border style as associationsPanel, with the title "Groups".
       groupPanel.setBorder(new TitledBorder(null,
        "Groups",
        TitledBorder.DEFAULT_JUSTIFICATION,
        TitledBorder.TOP,
        new Font("Dialog",Font.BOLD,12),
        new Color(102,102,153)));
       groupListPanel.setBorderTitle("");
       groupListPanel.setBorderVisible(true);
       groupListPanel.setPreferredSize(new Dimension(318,198));
       groupListPanel.setName("groupListPanel");
       // Placed at (8,24), 318 by 198. groupPanel's rows total 204 (95 + 109) and its column is
       // 324; this panel spans both rows with 3-pixel insets on every side, so 204 - 6 = 198 and
       // 324 - 6 = 318.
       groupListPanel.setBounds(new Rectangle(8,24,318,198));
       groupListPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(groupListPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupListPanel,new ColorUIResource(-5460820));
       groupListPanel.setEnabled(true);
       groupListPanel.setAllowDrop(false);
       groupListPanel.setAllowDrag(false);
       groupListPanel.setVisible(true);
       groupListPanel.setOpaque(true);
       OWThemeUtility.setFont(groupListPanel,new Font("Dialog.plain",Font.PLAIN,12));
       // A mouse click on this list is bound to the trigger name "groupClickedTrigger";
       // double-click and popup get empty names.
       groupList.setOnMouseClick("groupClickedTrigger");
       groupList.setOnMouseDoubleClick("");
       groupList.setOnMousePopup("");
       groupList.setOnMouseClick("groupClickedTrigger");
       groupList.setOnMouseDoubleClick("");
       groupList.setOnMousePopup("");
       groupList.setName("groupList");
       // Placed at (5,5), 308 by 97. The first row of groupListPanel is 102 high less the 5-pixel
       // top inset, and the 318 column less 5-pixel insets on both sides gives 308.
       groupList.setBounds(new Rectangle(5,5,308,97));
       groupList.setTabIndex(0);
       OWThemeUtility.setForeground(groupList,new ColorUIResource(-10066177));
       OWThemeUtility.setBackground(groupList,new ColorUIResource(-1));
       groupList.setEnabled(true);
       groupList.setAllowDrop(false);
       groupList.setAllowDrag(false);
       groupList.setVisible(true);
       groupList.setOpaque(true);
       OWThemeUtility.setFont(groupList,new Font("Elephant",Font.BOLD,12));
       groupList.setViewType(3);
       groupOptionPanel.setBorderTitle("");
       groupOptionPanel.setBorderVisible(true);
       groupOptionPanel.setPreferredSize(new Dimension(318,96));
       groupOptionPanel.setName("groupOptionPanel");
       // Starts at y 102, right after groupList's 102-high row, and fills the 96-high second row
       // of groupListPanel.
       groupOptionPanel.setBounds(new Rectangle(0,102,318,96));
       groupOptionPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(groupOptionPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupOptionPanel,new ColorUIResource(-4802890));
       groupOptionPanel.setEnabled(true);
       groupOptionPanel.setAllowDrop(false);
       groupOptionPanel.setAllowDrag(false);
       groupOptionPanel.setVisible(true);
       groupOptionPanel.setOpaque(true);
       OWThemeUtility.setFont(groupOptionPanel,new Font("Dialog.plain",Font.PLAIN,12));
       groupButtonPanel.setBorderTitle("");
       groupButtonPanel.setBorderVisible(true);
       groupButtonPanel.setPreferredSize(new Dimension(318,50));
       groupButtonPanel.setName("groupButtonPanel");
       // Starts at y 52 because groupAttribPanel above it is 52 high; both panels span all four
       // 79-wide columns of groupOptionPanel.
       groupButtonPanel.setBounds(new Rectangle(0,52,318,50));
       groupButtonPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(groupButtonPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupButtonPanel,new ColorUIResource(-5460820));
       groupButtonPanel.setEnabled(true);
       groupButtonPanel.setAllowDrop(false);
       groupButtonPanel.setAllowDrag(false);
       groupButtonPanel.setVisible(true);
       groupButtonPanel.setOpaque(true);
       OWThemeUtility.setFont(groupButtonPanel,new Font("Dialog.plain",Font.PLAIN,12));
       deleteGroupButton.setName("deleteGroupButton");
       // The group buttons are 32 wide at x 91, 124, 159 and 195. Left to right they are up, down,
       // add and delete, in grid columns 1 to 4.
       deleteGroupButton.setBounds(new Rectangle(195,8,32,32));
       deleteGroupButton.setToolTipText("Delete Group");
       deleteGroupButton.setTabIndex(0);
       OWThemeUtility.setForeground(deleteGroupButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(deleteGroupButton,new ColorUIResource(-4671304));
       // All four group buttons, add included, start disabled, whereas in the framework row add
       // starts enabled.
       deleteGroupButton.setEnabled(false);
       deleteGroupButton.setAllowDrop(false);
       deleteGroupButton.setAllowDrag(false);
       deleteGroupButton.setVisible(true);
       deleteGroupButton.setOpaque(true);
       OWThemeUtility.setFont(deleteGroupButton,new Font("Dialog.bold",Font.BOLD,11));
       addGroupButton.setName("addGroupButton");
       addGroupButton.setBounds(new Rectangle(159,8,32,32));
       addGroupButton.setToolTipText("Add Group");
       addGroupButton.setTabIndex(0);
       OWThemeUtility.setForeground(addGroupButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(addGroupButton,new ColorUIResource(-4671304));
       addGroupButton.setEnabled(false);
       addGroupButton.setAllowDrop(false);
       addGroupButton.setAllowDrag(false);
       addGroupButton.setVisible(true);
       addGroupButton.setOpaque(true);
       OWThemeUtility.setFont(addGroupButton,new Font("Dialog.bold",Font.BOLD,11));
       moveGroupDownButton.setName("moveGroupDownButton");
       moveGroupDownButton.setBounds(new Rectangle(124,8,32,32));
       moveGroupDownButton.setToolTipText("Move Group Down");
       moveGroupDownButton.setTabIndex(0);
       OWThemeUtility.setForeground(moveGroupDownButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(moveGroupDownButton,new ColorUIResource(-4671304));
       moveGroupDownButton.setEnabled(false);
       moveGroupDownButton.setAllowDrop(false);
       moveGroupDownButton.setAllowDrag(false);
       moveGroupDownButton.setVisible(true);
       moveGroupDownButton.setOpaque(true);
       OWThemeUtility.setFont(moveGroupDownButton,new Font("Dialog.bold",Font.BOLD,11));
       moveGroupUpButton.setName("moveGroupUpButton");
       moveGroupUpButton.setBounds(new Rectangle(91,8,32,32));
       moveGroupUpButton.setToolTipText("Move Group Up");
       moveGroupUpButton.setTabIndex(0);
       OWThemeUtility.setForeground(moveGroupUpButton,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(moveGroupUpButton,new ColorUIResource(-4671304));
       moveGroupUpButton.setEnabled(false);
       moveGroupUpButton.setAllowDrop(false);
       moveGroupUpButton.setAllowDrag(false);
       moveGroupUpButton.setVisible(true);
       moveGroupUpButton.setOpaque(true);
       OWThemeUtility.setFont(moveGroupUpButton,new Font("Dialog.bold",Font.BOLD,11));
       groupAttribPanel.setBorderTitle("");
       groupAttribPanel.setBorderVisible(true);
       groupAttribPanel.setPreferredSize(new Dimension(318,52));
       groupAttribPanel.setName("groupAttribPanel");
       groupAttribPanel.setBounds(new Rectangle(0,0,318,52));
       groupAttribPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(groupAttribPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupAttribPanel,new ColorUIResource(-5460820));
       groupAttribPanel.setEnabled(true);
       groupAttribPanel.setAllowDrop(false);
       groupAttribPanel.setAllowDrag(false);
       groupAttribPanel.setVisible(true);
       groupAttribPanel.setOpaque(true);
       OWThemeUtility.setFont(groupAttribPanel,new Font("Dialog.plain",Font.PLAIN,12));
       groupNameTextField.setSelectAllOnTab(false);
       groupNameTextField.setSelectAllOnFocus(false);
       groupNameTextField.setText("");
       groupNameTextField.setEditable(true);
       groupNameTextField.setName("groupNameTextField");
       // x 101 is the width of groupAttribPanel's first column, and the width of 206 is columns 2
       // and 3 together (71 + 135), the two columns this field spans.
       groupNameTextField.setBounds(new Rectangle(101,3,206,21));
       groupNameTextField.setTabIndex(0);
       OWThemeUtility.setForeground(groupNameTextField,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupNameTextField,new ColorUIResource(-1513237));
       groupNameTextField.setEnabled(true);
       groupNameTextField.setAllowDrop(false);
       groupNameTextField.setAllowDrag(false);
       groupNameTextField.setVisible(true);
       groupNameTextField.setOpaque(true);
       OWThemeUtility.setFont(groupNameTextField,new Font("Dialog.plain",Font.PLAIN,11));
       groupNameLabel.setText("Group Name:");
       groupNameLabel.setHorizontalAlignment(JLabel.LEFT);
       groupNameLabel.setVerticalAlignment(JLabel.CENTER);
       groupNameLabel.setDisplayedMnemonic(0);
       groupNameLabel.setHorizontalTextPosition(JLabel.TRAILING);
       groupNameLabel.setVerticalTextPosition(JLabel.CENTER);
       groupNameLabel.setName("groupNameLabel");
       // The width of 91 is the 101-pixel first column less the 10-pixel left inset.
       groupNameLabel.setBounds(new Rectangle(10,0,91,27));
       groupNameLabel.setTabIndex(-1);
       OWThemeUtility.setForeground(groupNameLabel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupNameLabel,new ColorUIResource(-4671304));
       groupNameLabel.setEnabled(true);
       groupNameLabel.setAllowDrop(false);
       groupNameLabel.setAllowDrag(false);
       groupNameLabel.setVisible(true);
       groupNameLabel.setOpaque(false);
       OWThemeUtility.setFont(groupNameLabel,new Font("Dialog.bold",Font.BOLD,11));
       groupPositionLabel.setText("Position:");
       groupPositionLabel.setHorizontalAlignment(JLabel.LEFT);
       groupPositionLabel.setVerticalAlignment(JLabel.CENTER);
       groupPositionLabel.setDisplayedMnemonic(0);
       groupPositionLabel.setHorizontalTextPosition(JLabel.TRAILING);
       groupPositionLabel.setVerticalTextPosition(JLabel.CENTER);
       groupPositionLabel.setName("groupPositionLabel");
       // y 27 is where the second row starts, after the 27-high first row; the width of 86 is 101
       // less the left inset of 10 and the right inset of 5.
       groupPositionLabel.setBounds(new Rectangle(10,27,86,25));
       groupPositionLabel.setTabIndex(-1);
       OWThemeUtility.setForeground(groupPositionLabel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupPositionLabel,new ColorUIResource(-4671304));
       groupPositionLabel.setEnabled(true);
       groupPositionLabel.setAllowDrop(false);
       groupPositionLabel.setAllowDrag(false);
       groupPositionLabel.setVisible(true);
       groupPositionLabel.setOpaque(false);
       OWThemeUtility.setFont(groupPositionLabel,new Font("Dialog.bold",Font.BOLD,11));
       groupPositionSpinner.setName("groupPositionSpinner");
       // x 101 and width 71 are the start and width of column 2. The tooltip "0..100" matches the
       // minimum and maximum set in onCreate.
       groupPositionSpinner.setBounds(new Rectangle(101,29,71,22));
       groupPositionSpinner.setToolTipText("0..100");
       groupPositionSpinner.setTabIndex(0);
       OWThemeUtility.setForeground(groupPositionSpinner,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupPositionSpinner,new ColorUIResource(-3223858));
       groupPositionSpinner.setEnabled(true);
       groupPositionSpinner.setAllowDrop(false);
       groupPositionSpinner.setAllowDrag(false);
       groupPositionSpinner.setVisible(true);
       groupPositionSpinner.setOpaque(false);
       OWThemeUtility.setFont(groupPositionSpinner,new Font("Dialog.plain",Font.PLAIN,12));
       groupUseDefaultPositonCheckBox.setName("groupUseDefaultPositonCheckBox");
       // x 190 is column 3's start (101 + 71) plus the 18-pixel left inset, and the width of 117
       // is that column's 135 less the same 18.
       groupUseDefaultPositonCheckBox.setBounds(new Rectangle(190,27,117,25));
       groupUseDefaultPositonCheckBox.setTabIndex(0);
       OWThemeUtility.setForeground(groupUseDefaultPositonCheckBox,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(groupUseDefaultPositonCheckBox,new ColorUIResource(-4671304));
       groupUseDefaultPositonCheckBox.setEnabled(true);
       groupUseDefaultPositonCheckBox.setAllowDrop(false);
       groupUseDefaultPositonCheckBox.setAllowDrag(false);
       groupUseDefaultPositonCheckBox.setVisible(true);
       groupUseDefaultPositonCheckBox.setOpaque(false);
       OWThemeUtility.setFont(groupUseDefaultPositonCheckBox,new Font("Dialog.bold",Font.BOLD,11));
       groupUseDefaultPositonCheckBox.setSelected(false);
       frameworkAttribPanel.setBorderTitle("");
       frameworkAttribPanel.setBorderVisible(true);
       frameworkAttribPanel.setPreferredSize(new Dimension(334,57));
       frameworkAttribPanel.setName("frameworkAttribPanel");
       // Placed at (7,0), 334 by 57: column 2 and row 1 of SplitPane1Right's layout, directly
       // above groupPanel.
       frameworkAttribPanel.setBounds(new Rectangle(7,0,334,57));
       frameworkAttribPanel.setTabIndex(-1);
       OWThemeUtility.setForeground(frameworkAttribPanel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(frameworkAttribPanel,new ColorUIResource(-3355444));
       frameworkAttribPanel.setEnabled(true);
       frameworkAttribPanel.setAllowDrop(false);
       frameworkAttribPanel.setAllowDrag(false);
       frameworkAttribPanel.setVisible(true);
       frameworkAttribPanel.setOpaque(true);
       OWThemeUtility.setFont(frameworkAttribPanel,new Font("Dialog.plain",Font.PLAIN,12));
       frameworkTextField.setSelectAllOnTab(false);
       frameworkTextField.setSelectAllOnFocus(true);
       frameworkTextField.setText("");
       frameworkTextField.setEditable(true);
       frameworkTextField.setName("frameworkTextField");
       // x 153 is columns 1 and 2 of frameworkAttribPanel (91 + 62), and the width of 170 is
       // column 3.
       frameworkTextField.setBounds(new Rectangle(153,5,170,21));
       frameworkTextField.setTabIndex(0);
       OWThemeUtility.setForeground(frameworkTextField,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(frameworkTextField,new ColorUIResource(-1513237));
       frameworkTextField.setEnabled(true);
       frameworkTextField.setAllowDrop(false);
       frameworkTextField.setAllowDrag(false);
       frameworkTextField.setVisible(true);
       frameworkTextField.setOpaque(true);
       OWThemeUtility.setFont(frameworkTextField,new Font("Dialog.plain",Font.PLAIN,11));
       frameworkLabel.setText("Framework Form Name:");
       frameworkLabel.setHorizontalAlignment(JLabel.LEFT);
       frameworkLabel.setVerticalAlignment(JLabel.CENTER);
       frameworkLabel.setDisplayedMnemonic(0);
       frameworkLabel.setHorizontalTextPosition(JLabel.TRAILING);
       frameworkLabel.setVerticalTextPosition(JLabel.CENTER);
       frameworkLabel.setName("frameworkLabel");
       // Spans columns 1 and 2 from a 7-pixel left inset, so it is 153 - 7 = 146 wide.
       frameworkLabel.setBounds(new Rectangle(7,0,146,30));
       frameworkLabel.setTabIndex(-1);
       OWThemeUtility.setForeground(frameworkLabel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(frameworkLabel,new ColorUIResource(-4671304));
       frameworkLabel.setEnabled(true);
       frameworkLabel.setAllowDrop(false);
       frameworkLabel.setAllowDrag(false);
       frameworkLabel.setVisible(true);
       frameworkLabel.setOpaque(false);
       OWThemeUtility.setFont(frameworkLabel,new Font("Dialog.bold",Font.BOLD,11));
       formPositionLabel.setText("Position:");
       formPositionLabel.setHorizontalAlignment(JLabel.LEFT);
       formPositionLabel.setVerticalAlignment(JLabel.CENTER);
       formPositionLabel.setDisplayedMnemonic(0);
       formPositionLabel.setHorizontalTextPosition(JLabel.TRAILING);
       formPositionLabel.setVerticalTextPosition(JLabel.CENTER);
       formPositionLabel.setName("formPositionLabel");
       // The width of 79 is the 91-pixel first column less the insets of 7 and 5; y 30 is where
       // the second row starts.
       formPositionLabel.setBounds(new Rectangle(7,30,79,27));
       formPositionLabel.setTabIndex(-1);
       OWThemeUtility.setForeground(formPositionLabel,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(formPositionLabel,new ColorUIResource(-4671304));
       formPositionLabel.setEnabled(true);
       formPositionLabel.setAllowDrop(false);
       formPositionLabel.setAllowDrag(false);
       formPositionLabel.setVisible(true);
       formPositionLabel.setOpaque(false);
       OWThemeUtility.setFont(formPositionLabel,new Font("Dialog.bold",Font.BOLD,11));
       formPositionSpinner.setName("formPositionSpinner");
       // Column 2 starts at 91 and is 62 wide; y 33 puts the 22-high spinner inside the 27-high
       // second row that starts at 30.
       formPositionSpinner.setBounds(new Rectangle(91,33,62,22));
       formPositionSpinner.setToolTipText("0..100");
       formPositionSpinner.setTabIndex(0);
       OWThemeUtility.setForeground(formPositionSpinner,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(formPositionSpinner,new ColorUIResource(-3223858));
       formPositionSpinner.setEnabled(true);
       formPositionSpinner.setAllowDrop(false);
       formPositionSpinner.setAllowDrag(false);
       formPositionSpinner.setVisible(true);
       formPositionSpinner.setOpaque(false);
       OWThemeUtility.setFont(formPositionSpinner,new Font("Dialog.plain",Font.PLAIN,12));
       useDefaultPositionCheckBox.setName("useDefaultPositionCheckBox");
       // x 171 is column 3's start at 153 plus the 18-pixel inset, and the width of 152 is that
       // column's 170 less the same inset.
       useDefaultPositionCheckBox.setBounds(new Rectangle(171,30,152,27));
       useDefaultPositionCheckBox.setTabIndex(0);
       OWThemeUtility.setForeground(useDefaultPositionCheckBox,new ColorUIResource(-16777216));
       OWThemeUtility.setBackground(useDefaultPositionCheckBox,new ColorUIResource(-4671304));
       useDefaultPositionCheckBox.setEnabled(true);
       useDefaultPositionCheckBox.setAllowDrop(false);
       useDefaultPositionCheckBox.setAllowDrag(false);
       useDefaultPositionCheckBox.setVisible(true);
       useDefaultPositionCheckBox.setOpaque(false);
       OWThemeUtility.setFont(useDefaultPositionCheckBox,new Font("Dialog.bold",Font.BOLD,11));
       useDefaultPositionCheckBox.setSelected(false);
       // The post hook runs after every default above, so any property it sets replaces the value
       // assigned here.
       post_setGUIDefaults();
    }

  /**
   * GUI Call
   */
    public void onCreate() {
       // Builds the UI. The superclass onCreate runs first, then removeAll clears any existing
       // children so a repeated call does not leave the previous tree in place.
       super.onCreate();
        removeAll();
        // The size comes from the superclass form width and height, not from getPreferredSize.
        setSize(super.getFormWidth(),super.getFormHeight());
        // Top-level grid: rows of 8, 321, 90, 39 and 1 (459 total) and columns of 6, 562 and 6
        // (574 total). Counting from 1 in the order added, row 2 holds associationsPanel, row 3
        // the 90-high userTagPanel and row 4 the 39-high buttonPanel, all in column 2.
        OWGridLayout layout = new OWGridLayout();
           layout.addRow((new Double(8)),false);
           layout.addRow((new Double(321)),true);
           layout.addRow((new Double(90)),false);
           layout.addRow((new Double(39)),false);
           layout.addRow((new Double(1)),true);
           layout.addColumn((new Double(6)),true);
           layout.addColumn((new Double(562)),true);
           layout.addColumn((new Double(6)),true);
        setLayout(layout);
        setAllowDrag(false);
        setAllowDrop(false);
            try {
               // The theme lookup and background colour are wrapped so that a theme failure is
               // printed and construction continues without that background.
               OWThemeUtility.getInstance();
               OWThemeUtility.setBackground(this,new Color(-3223858));
            } catch(Exception ex) {
              ex.printStackTrace();
            }
       // The title stored here is read back by onShow and passed to setTitle.
       setName("associationsForm");
       associationsForm_title = "Edit Associations...";
    // Each component below follows the same pattern. It is created and named, and its constraints
    // get row, column, spans, fill, anchor and insets. Container panels get their own
    // OWGridLayout, and then the component is added to its parent.
    buttonPanel = new OWPanel();
    buttonPanel.setName("buttonPanel");
    OWGridConstraints buttonPanelConstraints = new OWGridConstraints();
    buttonPanelConstraints.row = 4;
    buttonPanelConstraints.column = 2;
    buttonPanelConstraints.rowspan = 1;
    buttonPanelConstraints.colspan = 1;
    buttonPanelConstraints.fill = 4;
    buttonPanelConstraints.anchor = 108;
    buttonPanelConstraints.insets.top = 0;
    buttonPanelConstraints.insets.left = 0;
    buttonPanelConstraints.insets.bottom = 0;
    buttonPanelConstraints.insets.right = 0;
    // buttonPanel's own grid has one 39 row and columns of 331, 124 and 108, totalling 563, the
    // width setGUIDefaults gives the panel.
    buttonPanelConstraints.preferredHeight = 250;    buttonPanelConstraints.preferredWidth = 400;   OWGridLayout buttonPanel_layout  = new OWGridLayout();
    buttonPanel_layout.addRow((new Double(39)),true);
    buttonPanel_layout.addColumn((new Double(331)),true);
    buttonPanel_layout.addColumn((new Double(124)),false);
    buttonPanel_layout.addColumn((new Double(108)),false);
    buttonPanel.setLayout(buttonPanel_layout);
    add(buttonPanel,buttonPanelConstraints);
    cancelButton = new OWButton();
    cancelButton.setName("cancelButton");
    cancelButton.setButtonType(4);
      cancelButton.setShowIcon(true);
      cancelButton.setText("Cancel");
      cancelButton.setMnemonic(0);
      cancelButton.setActionCommand("");
      // Icons are loaded by resource path; the OK and Cancel images use slash-separated paths,
      // while the smaller buttons below use dotted names.
      cancelButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif", ""));
      cancelButton.setRolloverEnabled(false);
      cancelButton.setHorizontalAlignment(JLabel.CENTER);
      cancelButton.setHorizontalTextPosition(JLabel.TRAILING);
      cancelButton.setVerticalAlignment(JLabel.CENTER);
      cancelButton.setVerticalTextPosition(JLabel.CENTER);
    // Cancel goes in column 3 with a 3-pixel left inset and OK in column 2 with a 3-pixel right
    // inset, so the two buttons end up 6 pixels apart.
    OWGridConstraints cancelButtonConstraints = new OWGridConstraints();
    cancelButtonConstraints.row = 1;
    cancelButtonConstraints.column = 3;
    cancelButtonConstraints.rowspan = 1;
    cancelButtonConstraints.colspan = 1;
    cancelButtonConstraints.fill = 1;
    cancelButtonConstraints.anchor = 106;
    cancelButtonConstraints.insets.top = 0;
    cancelButtonConstraints.insets.left = 3;
    cancelButtonConstraints.insets.bottom = 0;
    cancelButtonConstraints.insets.right = 0;
    cancelButtonConstraints.preferredHeight = 27;
    cancelButtonConstraints.preferredWidth = 95;
    buttonPanel.add(cancelButton,cancelButtonConstraints);
    okButton = new OWButton();
    okButton.setName("okButton");
    okButton.setButtonType(7);
      okButton.setShowIcon(true);
      okButton.setText("OK");
      okButton.setMnemonic(0);
      okButton.setActionCommand("");
      okButton.setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif", ""));
      okButton.setRolloverEnabled(false);
      okButton.setHorizontalAlignment(JLabel.CENTER);
      okButton.setHorizontalTextPosition(JLabel.TRAILING);
      okButton.setVerticalAlignment(JLabel.CENTER);
      okButton.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints okButtonConstraints = new OWGridConstraints();
    okButtonConstraints.row = 1;
    okButtonConstraints.column = 2;
    okButtonConstraints.rowspan = 1;
    okButtonConstraints.colspan = 1;
    okButtonConstraints.fill = 1;
    okButtonConstraints.anchor = 102;
    okButtonConstraints.insets.top = 0;
    okButtonConstraints.insets.left = 0;
    okButtonConstraints.insets.bottom = 0;
    okButtonConstraints.insets.right = 3;
    okButtonConstraints.preferredHeight = 27;
    okButtonConstraints.preferredWidth = 80;
    buttonPanel.add(okButton,okButtonConstraints);
    // userTagPanel fills row 3 of the top grid; its layout below has one 90 row and columns of 75
    // and 488 (563 total).
    userTagPanel = new OWPanel();
    userTagPanel.setName("userTagPanel");
    OWGridConstraints userTagPanelConstraints = new OWGridConstraints();
    userTagPanelConstraints.row = 3;
    userTagPanelConstraints.column = 2;
    userTagPanelConstraints.rowspan = 1;
    userTagPanelConstraints.colspan = 1;
    userTagPanelConstraints.fill = 4;
    userTagPanelConstraints.anchor = 108;
    userTagPanelConstraints.insets.top = 0;
    userTagPanelConstraints.insets.left = 0;
    userTagPanelConstraints.insets.bottom = 0;
    userTagPanelConstraints.insets.right = 0;
    userTagPanelConstraints.preferredHeight = 250;    userTagPanelConstraints.preferredWidth = 400;   OWGridLayout userTagPanel_layout  = new OWGridLayout();
    userTagPanel_layout.addRow((new Double(90)),true);
    userTagPanel_layout.addColumn((new Double(75)),false);
    userTagPanel_layout.addColumn((new Double(488)),true);
    userTagPanel.setLayout(userTagPanel_layout);
    add(userTagPanel,userTagPanelConstraints);
    userTagTextArea = new OWFCTextArea();
    userTagTextArea.setName("userTagTextArea");
      userTagTextArea.setSelectAllOnTab(false);
      userTagTextArea.setSelectAllOnFocus(false);
      userTagTextArea.setLineWrap(true);
      userTagTextArea.setUseTabChar(true);
      userTagTextArea.setText("\n");
      userTagTextArea.setEditable(true);
      // The backing field gets the same newline as the widget, so getScreenData and setScreenData
      // start in agreement.
      userTagTextArea_text = "\n";
    OWGridConstraints userTagTextAreaConstraints = new OWGridConstraints();
    userTagTextAreaConstraints.row = 1;
    userTagTextAreaConstraints.column = 2;
    userTagTextAreaConstraints.rowspan = 1;
    userTagTextAreaConstraints.colspan = 1;
    userTagTextAreaConstraints.fill = 4;
    userTagTextAreaConstraints.anchor = 108;
    userTagTextAreaConstraints.insets.top = 10;
    userTagTextAreaConstraints.insets.left = 0;
    userTagTextAreaConstraints.insets.bottom = 5;
    userTagTextAreaConstraints.insets.right = 7;
    userTagTextAreaConstraints.preferredHeight = 37;
    userTagTextAreaConstraints.preferredWidth = 57;
    // The text area is wrapped in a JScrollPane, and the pane is added to userTagPanel under the
    // text area's constraints.
    userTagTextAreaSCROLLPANE = new JScrollPane(userTagTextArea);
    userTagPanel.add(userTagTextAreaSCROLLPANE,userTagTextAreaConstraints);
    userTagLabel = new OWFCLabel();
    userTagLabel.setName("userTagLabel");
    // Only the backing field is set here; setGUIDefaults applies the visible label text.
    userTagLabel_text = "User Tag:";
    OWGridConstraints userTagLabelConstraints = new OWGridConstraints();
    userTagLabelConstraints.row = 1;
    userTagLabelConstraints.column = 1;
    userTagLabelConstraints.rowspan = 1;
    userTagLabelConstraints.colspan = 1;
    userTagLabelConstraints.fill = 4;
    userTagLabelConstraints.anchor = 108;
    userTagLabelConstraints.insets.top = 10;
    userTagLabelConstraints.insets.left = 5;
    userTagLabelConstraints.insets.bottom = 5;
    userTagLabelConstraints.insets.right = 0;
    userTagLabelConstraints.preferredHeight = 17;
    userTagLabelConstraints.preferredWidth = 136;
    userTagPanel.add(userTagLabel,userTagLabelConstraints);
    associationsPanel = new OWPanel();
    associationsPanel.setName("associationsPanel");
    OWGridConstraints associationsPanelConstraints = new OWGridConstraints();
    associationsPanelConstraints.row = 2;
    associationsPanelConstraints.column = 2;
    associationsPanelConstraints.rowspan = 1;
    associationsPanelConstraints.colspan = 1;
    associationsPanelConstraints.fill = 4;
    associationsPanelConstraints.anchor = 108;
    associationsPanelConstraints.insets.top = 0;
    associationsPanelConstraints.insets.left = 0;
    associationsPanelConstraints.insets.bottom = 0;
    associationsPanelConstraints.insets.right = 0;
    // associationsPanel holds only SplitPane1, in a single-cell grid of 296 by 553.
    associationsPanelConstraints.preferredHeight = 250;    associationsPanelConstraints.preferredWidth = 400;   OWGridLayout associationsPanel_layout  = new OWGridLayout();
    associationsPanel_layout.addRow((new Double(296)),true);
    associationsPanel_layout.addColumn((new Double(553)),true);
    associationsPanel.setLayout(associationsPanel_layout);
    add(associationsPanel,associationsPanelConstraints);
    // Split pane settings: horizontal orientation, an 8-pixel divider, and continuous layout and
    // one-touch expansion both off.
    SplitPane1 = new OWSplitPaneContainer();
    SplitPane1.setName("SplitPane1");
      SplitPane1.setOrientation(JSplitPane.HORIZONTAL_SPLIT);
      SplitPane1.setDividerSize(8);
      SplitPane1.setContinuousLayout(false);
      SplitPane1.setOneTouchExpandable(false);
      SplitPane1.setResizeWeight(0.0);
      // The divider location of -1 is set here and again once both sides have been added, at the
      // end of onCreate.
      SplitPane1.setDividerLocation(-1);
    OWGridConstraints SplitPane1Constraints = new OWGridConstraints();
    SplitPane1Constraints.row = 1;
    SplitPane1Constraints.column = 1;
    SplitPane1Constraints.rowspan = 1;
    SplitPane1Constraints.colspan = 1;
    SplitPane1Constraints.fill = 4;
    SplitPane1Constraints.anchor = 108;
    SplitPane1Constraints.insets.top = 0;
    SplitPane1Constraints.insets.left = 0;
    SplitPane1Constraints.insets.bottom = 0;
    SplitPane1Constraints.insets.right = 0;
    SplitPane1Constraints.preferredHeight = 250;    SplitPane1Constraints.preferredWidth = 400;   OWGridLayout SplitPane1_layout  = new OWGridLayout();
    SplitPane1_layout.addRow((new Double(296)),true);
    SplitPane1_layout.addColumn((new Double(553)),true);
    SplitPane1.setLayout(SplitPane1_layout);
    associationsPanel.add(SplitPane1,SplitPane1Constraints);
    // Both sides are placed with OWXYConstraints at (0,0), the left 196 by 296 and the right 349
    // by 296, the same sizes setGUIDefaults gives them.
    SplitPane1Left = new OWPanel();
    SplitPane1Left.setName("SplitPane1Left");
    OWXYConstraints SplitPane1LeftConstraints = new OWXYConstraints();
    SplitPane1LeftConstraints.setX(0);
    SplitPane1LeftConstraints.setY(0);
    SplitPane1LeftConstraints.setHeight(296);
    SplitPane1LeftConstraints.setWidth(196);
    // Left-side grid: rows of 241 and 53 (294 total) in one 195 column; row 1 holds frameworkList
    // and row 2 holds frameworkButtonPanel.
    OWGridLayout SplitPane1Left_layout  = new OWGridLayout();
    SplitPane1Left_layout.addRow((new Double(241)),true);
    SplitPane1Left_layout.addRow((new Double(53)),false);
    SplitPane1Left_layout.addColumn((new Double(195)),true);
    SplitPane1Left.setLayout(SplitPane1Left_layout);
    SplitPane1.add(SplitPane1Left,SplitPane1LeftConstraints);
    frameworkButtonPanel = new OWPanel();
    frameworkButtonPanel.setName("frameworkButtonPanel");
    OWGridConstraints frameworkButtonPanelConstraints = new OWGridConstraints();
    frameworkButtonPanelConstraints.row = 2;
    frameworkButtonPanelConstraints.column = 1;
    frameworkButtonPanelConstraints.rowspan = 1;
    frameworkButtonPanelConstraints.colspan = 1;
    frameworkButtonPanelConstraints.fill = 4;
    frameworkButtonPanelConstraints.anchor = 108;
    frameworkButtonPanelConstraints.insets.top = 0;
    frameworkButtonPanelConstraints.insets.left = 0;
    frameworkButtonPanelConstraints.insets.bottom = 0;
    frameworkButtonPanelConstraints.insets.right = 0;
    frameworkButtonPanelConstraints.preferredHeight = 250;    frameworkButtonPanelConstraints.preferredWidth = 400;   OWGridLayout frameworkButtonPanel_layout  = new OWGridLayout();
    // One 47 row and columns of 61, 37, 34 and 63, totalling 195 to match frameworkList's width.
    frameworkButtonPanel_layout.addRow((new Double(47)),false);
    frameworkButtonPanel_layout.addColumn((new Double(61)),true);
    frameworkButtonPanel_layout.addColumn((new Double(37)),false);
    frameworkButtonPanel_layout.addColumn((new Double(34)),false);
    frameworkButtonPanel_layout.addColumn((new Double(63)),true);
    frameworkButtonPanel.setLayout(frameworkButtonPanel_layout);
    SplitPane1Left.add(frameworkButtonPanel,frameworkButtonPanelConstraints);
    deleteFrameworkButton = new OWFCButton2();
    deleteFrameworkButton.setName("deleteFrameworkButton");
      deleteFrameworkButton.setText("");
      deleteFrameworkButton.setMnemonic(0);
      deleteFrameworkButton.setActionCommand("");
      // The only link from this button to its handler is the string
      // "deleteFrameworkButton_onAction" given to the adapter with this form, so renaming that
      // method means changing the string too; the other buttons and checkboxes are wired the same
      // way.
      deleteFrameworkButton.addActionListener(new OWMethodActionAdapter(this, "deleteFrameworkButton_onAction"));
      deleteFrameworkButton.setImageInfo(new OWImageInfo("com.obviro.common.images.gr_delete", ""));
      deleteFrameworkButton.setRolloverEnabled(false);
      deleteFrameworkButton.setHorizontalAlignment(JLabel.CENTER);
      deleteFrameworkButton.setHorizontalTextPosition(JLabel.TRAILING);
      deleteFrameworkButton.setVerticalAlignment(JLabel.CENTER);
      deleteFrameworkButton.setVerticalTextPosition(JLabel.CENTER);
    // Delete sits in column 4 with a 2-pixel left inset; add, move-down and move-up go in columns
    // 3, 2 and 1.
    OWGridConstraints deleteFrameworkButtonConstraints = new OWGridConstraints();
    deleteFrameworkButtonConstraints.row = 1;
    deleteFrameworkButtonConstraints.column = 4;
    deleteFrameworkButtonConstraints.rowspan = 1;
    deleteFrameworkButtonConstraints.colspan = 1;
    deleteFrameworkButtonConstraints.fill = 1;
    deleteFrameworkButtonConstraints.anchor = 106;
    deleteFrameworkButtonConstraints.insets.top = 0;
    deleteFrameworkButtonConstraints.insets.left = 2;
    deleteFrameworkButtonConstraints.insets.bottom = 0;
    deleteFrameworkButtonConstraints.insets.right = 0;
    deleteFrameworkButtonConstraints.preferredHeight = 32;
    deleteFrameworkButtonConstraints.preferredWidth = 32;
    frameworkButtonPanel.add(deleteFrameworkButton,deleteFrameworkButtonConstraints);
    addFrameworkButton = new OWFCButton2();
    addFrameworkButton.setName("addFrameworkButton");
      addFrameworkButton.setText("");
      addFrameworkButton.setMnemonic(0);
      addFrameworkButton.setActionCommand("");
      addFrameworkButton.addActionListener(new OWMethodActionAdapter(this, "addFrameworkButton_onAction"));
      addFrameworkButton.setImageInfo(new OWImageInfo("com.obviro.common.images.gr_addnew", ""));
      addFrameworkButton.setRolloverEnabled(false);
      addFrameworkButton.setHorizontalAlignment(JLabel.CENTER);
      addFrameworkButton.setHorizontalTextPosition(JLabel.TRAILING);
      addFrameworkButton.setVerticalAlignment(JLabel.CENTER);
      addFrameworkButton.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints addFrameworkButtonConstraints = new OWGridConstraints();
    addFrameworkButtonConstraints.row = 1;
    addFrameworkButtonConstraints.column = 3;
    addFrameworkButtonConstraints.rowspan = 1;
    addFrameworkButtonConstraints.colspan = 1;
    addFrameworkButtonConstraints.fill = 1;
    addFrameworkButtonConstraints.anchor = 108;
    addFrameworkButtonConstraints.insets.top = 0;
    addFrameworkButtonConstraints.insets.left = 0;
    addFrameworkButtonConstraints.insets.bottom = 0;
    addFrameworkButtonConstraints.insets.right = 0;
    addFrameworkButtonConstraints.preferredHeight = 32;
    addFrameworkButtonConstraints.preferredWidth = 32;
    frameworkButtonPanel.add(addFrameworkButton,addFrameworkButtonConstraints);
    moveFrameworkDownButton = new OWFCButton2();
    moveFrameworkDownButton.setName("moveFrameworkDownButton");
      moveFrameworkDownButton.setText("");
      moveFrameworkDownButton.setMnemonic(0);
      moveFrameworkDownButton.setActionCommand("");
      moveFrameworkDownButton.addActionListener(new OWMethodActionAdapter(this, "moveFrameworkDownButton_onAction"));
      moveFrameworkDownButton.setImageInfo(new OWImageInfo("com.obviro.common.images.lr_panel_down", ""));
      moveFrameworkDownButton.setRolloverEnabled(false);
      moveFrameworkDownButton.setHorizontalAlignment(JLabel.CENTER);
      moveFrameworkDownButton.setHorizontalTextPosition(JLabel.TRAILING);
      moveFrameworkDownButton.setVerticalAlignment(JLabel.CENTER);
      moveFrameworkDownButton.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints moveFrameworkDownButtonConstraints = new OWGridConstraints();
    moveFrameworkDownButtonConstraints.row = 1;
    moveFrameworkDownButtonConstraints.column = 2;
    moveFrameworkDownButtonConstraints.rowspan = 1;
    moveFrameworkDownButtonConstraints.colspan = 1;
    moveFrameworkDownButtonConstraints.fill = 1;
    moveFrameworkDownButtonConstraints.anchor = 108;
    moveFrameworkDownButtonConstraints.insets.top = 0;
    moveFrameworkDownButtonConstraints.insets.left = 0;
    moveFrameworkDownButtonConstraints.insets.bottom = 0;
    moveFrameworkDownButtonConstraints.insets.right = 0;
    moveFrameworkDownButtonConstraints.preferredHeight = 32;
    moveFrameworkDownButtonConstraints.preferredWidth = 32;
    frameworkButtonPanel.add(moveFrameworkDownButton,moveFrameworkDownButtonConstraints);
    moveFrameworkUpButton = new OWFCButton2();
    moveFrameworkUpButton.setName("moveFrameworkUpButton");
      moveFrameworkUpButton.setText("");
      moveFrameworkUpButton.setMnemonic(0);
      moveFrameworkUpButton.setActionCommand("");
      moveFrameworkUpButton.addActionListener(new OWMethodActionAdapter(this, "moveFrameworkUpButton_onAction"));
      moveFrameworkUpButton.setImageInfo(new OWImageInfo("com.obviro.common.images.lr_panel_up", ""));
      moveFrameworkUpButton.setRolloverEnabled(false);
      moveFrameworkUpButton.setHorizontalAlignment(JLabel.CENTER);
      moveFrameworkUpButton.setHorizontalTextPosition(JLabel.TRAILING);
      moveFrameworkUpButton.setVerticalAlignment(JLabel.CENTER);
      moveFrameworkUpButton.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints moveFrameworkUpButtonConstraints = new OWGridConstraints();
    moveFrameworkUpButtonConstraints.row = 1;
    moveFrameworkUpButtonConstraints.column = 1;
    moveFrameworkUpButtonConstraints.rowspan = 1;
    moveFrameworkUpButtonConstraints.colspan = 1;
    moveFrameworkUpButtonConstraints.fill = 1;
    moveFrameworkUpButtonConstraints.anchor = 102;
    moveFrameworkUpButtonConstraints.insets.top = 0;
    moveFrameworkUpButtonConstraints.insets.left = 0;
    moveFrameworkUpButtonConstraints.insets.bottom = 0;
    moveFrameworkUpButtonConstraints.insets.right = 0;
    moveFrameworkUpButtonConstraints.preferredHeight = 32;
    moveFrameworkUpButtonConstraints.preferredWidth = 32;
    frameworkButtonPanel.add(moveFrameworkUpButton,moveFrameworkUpButtonConstraints);
    // Row selection is allowed and column selection is not. The three model fields passed further
    // down become the widget's model, column-header model and row-header model; groupList follows
    // the same pattern with its own three fields.
    frameworkList = new OWGDataWidget();
    frameworkList.setName("frameworkList");
      frameworkList.setFloatable(true);
      frameworkList.setSort(0);
      frameworkList.setClip(0);
      frameworkList.setLines(0);
      frameworkList.setAutoResizeMode(0);
      frameworkList.setSelectionMode(0);
      frameworkList.setCellHeightSpacing(1);
      frameworkList.setCellWidthSpacing(1);
      frameworkList.setRowSelectionAllowed(true);
      frameworkList.setColSelectionAllowed(false);
      frameworkList.setViewCount(0);
      frameworkList.setOrientation(0);
      frameworkList.setStretch(0);
      frameworkList.setAutoToolTipPolicy(0);
      frameworkList.setVerticalAlignment(1);
      frameworkList.setHorizontalAlignment(2);
      frameworkList.setScrollToRow(-1);
      frameworkList.setSelectionBackground(new Color(-3355393));
      frameworkList.setSelectionForeground(new Color(-16777216));
      frameworkList.setLinesColor(new Color(-16777216));
      frameworkList.setModel(frameworkListStyleModel);
      frameworkList.setColumnHeaderModel(frameworkListColHeaderStyleModel);
      frameworkList.setRowHeaderModel(frameworkListRowHeaderStyleModel);
      frameworkList.setAutoRefresh(true);
      frameworkList.setViewType(5);
    OWGridConstraints frameworkListConstraints = new OWGridConstraints();
    frameworkListConstraints.row = 1;
    frameworkListConstraints.column = 1;
    frameworkListConstraints.rowspan = 1;
    frameworkListConstraints.colspan = 1;
    frameworkListConstraints.fill = 4;
    frameworkListConstraints.anchor = 108;
    frameworkListConstraints.insets.top = 0;
    frameworkListConstraints.insets.left = 0;
    frameworkListConstraints.insets.bottom = 0;
    frameworkListConstraints.insets.right = 0;
    frameworkListConstraints.preferredHeight = 131;
    frameworkListConstraints.preferredWidth = 259;
    SplitPane1Left.add(frameworkList,frameworkListConstraints);
    SplitPane1Right = new OWPanel();
    SplitPane1Right.setName("SplitPane1Right");
    OWXYConstraints SplitPane1RightConstraints = new OWXYConstraints();
    SplitPane1RightConstraints.setX(0);
    SplitPane1RightConstraints.setY(0);
    SplitPane1RightConstraints.setHeight(296);
    SplitPane1RightConstraints.setWidth(349);
    // Right-side grid: rows of 57, 230 and 7 (294 total) and columns of 7, 334 and 7 (348 total).
    // frameworkAttribPanel takes row 1 and groupPanel takes row 2, both in column 2.
    OWGridLayout SplitPane1Right_layout  = new OWGridLayout();
    SplitPane1Right_layout.addRow((new Double(57)),false);
    SplitPane1Right_layout.addRow((new Double(230)),true);
    SplitPane1Right_layout.addRow((new Double(7)),false);
    SplitPane1Right_layout.addColumn((new Double(7)),false);
    SplitPane1Right_layout.addColumn((new Double(334)),true);
    SplitPane1Right_layout.addColumn((new Double(7)),false);
    SplitPane1Right.setLayout(SplitPane1Right_layout);
    SplitPane1.add(SplitPane1Right,SplitPane1RightConstraints);
    groupPanel = new OWPanel();
    groupPanel.setName("groupPanel");
    OWGridConstraints groupPanelConstraints = new OWGridConstraints();
    groupPanelConstraints.row = 2;
    groupPanelConstraints.column = 2;
    groupPanelConstraints.rowspan = 1;
    groupPanelConstraints.colspan = 1;
    groupPanelConstraints.fill = 4;
    groupPanelConstraints.anchor = 108;
    groupPanelConstraints.insets.top = 0;
    groupPanelConstraints.insets.left = 0;
    groupPanelConstraints.insets.bottom = 0;
    groupPanelConstraints.insets.right = 0;
    groupPanelConstraints.preferredHeight = 250;    groupPanelConstraints.preferredWidth = 400;   OWGridLayout groupPanel_layout  = new OWGridLayout();
    // groupPanel has rows of 95 and 109 and a single 324 column; groupListPanel, its only child,
    // spans both rows.
    groupPanel_layout.addRow((new Double(95)),true);
    groupPanel_layout.addRow((new Double(109)),false);
    groupPanel_layout.addColumn((new Double(324)),true);
    groupPanel.setLayout(groupPanel_layout);
    SplitPane1Right.add(groupPanel,groupPanelConstraints);
    groupListPanel = new OWPanel();
    groupListPanel.setName("groupListPanel");
    OWGridConstraints groupListPanelConstraints = new OWGridConstraints();
    groupListPanelConstraints.row = 1;
    groupListPanelConstraints.column = 1;
    groupListPanelConstraints.rowspan = 2;
    groupListPanelConstraints.colspan = 1;
    groupListPanelConstraints.fill = 4;
    groupListPanelConstraints.anchor = 108;
    groupListPanelConstraints.insets.top = 3;
    groupListPanelConstraints.insets.left = 3;
    groupListPanelConstraints.insets.bottom = 3;
    groupListPanelConstraints.insets.right = 3;
    groupListPanelConstraints.preferredHeight = 250;    groupListPanelConstraints.preferredWidth = 400;   OWGridLayout groupListPanel_layout  = new OWGridLayout();
    // Rows of 102 and 96 make 198, the panel's height: groupList sits in row 1 and
    // groupOptionPanel in row 2.
    groupListPanel_layout.addRow((new Double(102)),true);
    groupListPanel_layout.addRow((new Double(96)),false);
    groupListPanel_layout.addColumn((new Double(318)),true);
    groupListPanel.setLayout(groupListPanel_layout);
    groupPanel.add(groupListPanel,groupListPanelConstraints);
    // Configured with the same values as frameworkList, except for its own three model fields and
    // view type 3.
    groupList = new OWGDataWidget();
    groupList.setName("groupList");
      groupList.setFloatable(true);
      groupList.setSort(0);
      groupList.setClip(0);
      groupList.setLines(0);
      groupList.setAutoResizeMode(0);
      groupList.setSelectionMode(0);
      groupList.setCellHeightSpacing(1);
      groupList.setCellWidthSpacing(1);
      groupList.setRowSelectionAllowed(true);
      groupList.setColSelectionAllowed(false);
      groupList.setViewCount(0);
      groupList.setOrientation(0);
      groupList.setStretch(0);
      groupList.setAutoToolTipPolicy(0);
      groupList.setVerticalAlignment(1);
      groupList.setHorizontalAlignment(2);
      groupList.setScrollToRow(-1);
      groupList.setSelectionBackground(new Color(-3355393));
      groupList.setSelectionForeground(new Color(-16777216));
      groupList.setLinesColor(new Color(-16777216));
      groupList.setModel(groupListStyleModel);
      groupList.setColumnHeaderModel(groupListColHeaderStyleModel);
      groupList.setRowHeaderModel(groupListRowHeaderStyleModel);
      groupList.setAutoRefresh(true);
      groupList.setViewType(3);
    OWGridConstraints groupListConstraints = new OWGridConstraints();
    groupListConstraints.row = 1;
    groupListConstraints.column = 1;
    groupListConstraints.rowspan = 1;
    groupListConstraints.colspan = 1;
    groupListConstraints.fill = 4;
    groupListConstraints.anchor = 108;
    groupListConstraints.insets.top = 5;
    groupListConstraints.insets.left = 5;
    groupListConstraints.insets.bottom = 0;
    groupListConstraints.insets.right = 5;
    groupListConstraints.preferredHeight = 139;
    groupListConstraints.preferredWidth = 50;
    groupListPanel.add(groupList,groupListConstraints);
    groupOptionPanel = new OWPanel();
    groupOptionPanel.setName("groupOptionPanel");
    OWGridConstraints groupOptionPanelConstraints = new OWGridConstraints();
    groupOptionPanelConstraints.row = 2;
    groupOptionPanelConstraints.column = 1;
    groupOptionPanelConstraints.rowspan = 1;
    groupOptionPanelConstraints.colspan = 1;
    groupOptionPanelConstraints.fill = 4;
    groupOptionPanelConstraints.anchor = 108;
    groupOptionPanelConstraints.insets.top = 0;
    groupOptionPanelConstraints.insets.left = 0;
    groupOptionPanelConstraints.insets.bottom = 0;
    groupOptionPanelConstraints.insets.right = 0;
    groupOptionPanelConstraints.preferredHeight = 250;    groupOptionPanelConstraints.preferredWidth = 400;   OWGridLayout groupOptionPanel_layout  = new OWGridLayout();
    groupOptionPanel_layout.addRow((new Double(52)),false);
    groupOptionPanel_layout.addRow((new Double(50)),false);
    // Four equal columns of 79 (316 total); both child panels span all four with colspan 4,
    // groupAttribPanel in row 1 and groupButtonPanel in row 2.
    groupOptionPanel_layout.addColumn((new Double(79)),true);
    groupOptionPanel_layout.addColumn((new Double(79)),true);
    groupOptionPanel_layout.addColumn((new Double(79)),true);
    groupOptionPanel_layout.addColumn((new Double(79)),true);
    groupOptionPanel.setLayout(groupOptionPanel_layout);
    groupListPanel.add(groupOptionPanel,groupOptionPanelConstraints);
    groupButtonPanel = new OWPanel();
    groupButtonPanel.setName("groupButtonPanel");
    OWGridConstraints groupButtonPanelConstraints = new OWGridConstraints();
    groupButtonPanelConstraints.row = 2;
    groupButtonPanelConstraints.column = 1;
    groupButtonPanelConstraints.rowspan = 1;
    groupButtonPanelConstraints.colspan = 4;
    groupButtonPanelConstraints.fill = 4;
    groupButtonPanelConstraints.anchor = 108;
    groupButtonPanelConstraints.insets.top = 0;
    groupButtonPanelConstraints.insets.left = 0;
    groupButtonPanelConstraints.insets.bottom = 0;
    groupButtonPanelConstraints.insets.right = 0;
    groupButtonPanelConstraints.preferredHeight = 250;    groupButtonPanelConstraints.preferredWidth = 400;   OWGridLayout groupButtonPanel_layout  = new OWGridLayout();
    // One 47 row and columns of 122, 35, 35 and 125; the buttons take columns 1 to 4, with up in
    // the 122 column and delete in the 125 column.
    groupButtonPanel_layout.addRow((new Double(47)),false);
    groupButtonPanel_layout.addColumn((new Double(122)),true);
    groupButtonPanel_layout.addColumn((new Double(35)),false);
    groupButtonPanel_layout.addColumn((new Double(35)),false);
    groupButtonPanel_layout.addColumn((new Double(125)),true);
    groupButtonPanel.setLayout(groupButtonPanel_layout);
    groupOptionPanel.add(groupButtonPanel,groupButtonPanelConstraints);
    deleteGroupButton = new OWFCButton2();
    deleteGroupButton.setName("deleteGroupButton");
      deleteGroupButton.setText("");
      deleteGroupButton.setMnemonic(0);
      // The action commands "Button5" to "Button8" are set, but the handlers read only the event's
      // source, never its command.
      deleteGroupButton.setActionCommand("Button5");
      deleteGroupButton.addActionListener(new OWMethodActionAdapter(this, "deleteGroupButton_onAction"));
      deleteGroupButton.setImageInfo(new OWImageInfo("com.obviro.common.images.gr_delete", ""));
      deleteGroupButton.setRolloverEnabled(false);
      deleteGroupButton.setHorizontalAlignment(JLabel.CENTER);
      deleteGroupButton.setHorizontalTextPosition(JLabel.TRAILING);
      deleteGroupButton.setVerticalAlignment(JLabel.CENTER);
      deleteGroupButton.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints deleteGroupButtonConstraints = new OWGridConstraints();
    deleteGroupButtonConstraints.row = 1;
    deleteGroupButtonConstraints.column = 4;
    deleteGroupButtonConstraints.rowspan = 1;
    deleteGroupButtonConstraints.colspan = 1;
    deleteGroupButtonConstraints.fill = 1;
    deleteGroupButtonConstraints.anchor = 106;
    deleteGroupButtonConstraints.insets.top = 0;
    deleteGroupButtonConstraints.insets.left = 2;
    deleteGroupButtonConstraints.insets.bottom = 0;
    deleteGroupButtonConstraints.insets.right = 0;
    deleteGroupButtonConstraints.preferredHeight = 32;
    deleteGroupButtonConstraints.preferredWidth = 32;
    groupButtonPanel.add(deleteGroupButton,deleteGroupButtonConstraints);
    addGroupButton = new OWFCButton2();
    addGroupButton.setName("addGroupButton");
      addGroupButton.setText("");
      addGroupButton.setMnemonic(0);
      addGroupButton.setActionCommand("Button6");
      addGroupButton.addActionListener(new OWMethodActionAdapter(this, "addGroupButton_onAction"));
      addGroupButton.setImageInfo(new OWImageInfo("com.obviro.common.images.gr_addnew", ""));
      addGroupButton.setRolloverEnabled(false);
      addGroupButton.setHorizontalAlignment(JLabel.CENTER);
      addGroupButton.setHorizontalTextPosition(JLabel.TRAILING);
      addGroupButton.setVerticalAlignment(JLabel.CENTER);
      addGroupButton.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints addGroupButtonConstraints = new OWGridConstraints();
    addGroupButtonConstraints.row = 1;
    addGroupButtonConstraints.column = 3;
    addGroupButtonConstraints.rowspan = 1;
    addGroupButtonConstraints.colspan = 1;
    addGroupButtonConstraints.fill = 1;
    addGroupButtonConstraints.anchor = 108;
    addGroupButtonConstraints.insets.top = 0;
    addGroupButtonConstraints.insets.left = 0;
    addGroupButtonConstraints.insets.bottom = 0;
    addGroupButtonConstraints.insets.right = 0;
    addGroupButtonConstraints.preferredHeight = 32;
    addGroupButtonConstraints.preferredWidth = 32;
    groupButtonPanel.add(addGroupButton,addGroupButtonConstraints);
    moveGroupDownButton = new OWFCButton2();
    moveGroupDownButton.setName("moveGroupDownButton");
      moveGroupDownButton.setText("");
      moveGroupDownButton.setMnemonic(0);
      moveGroupDownButton.setActionCommand("Button7");
      moveGroupDownButton.addActionListener(new OWMethodActionAdapter(this, "moveGroupDownButton_onAction"));
      moveGroupDownButton.setImageInfo(new OWImageInfo("com.obviro.common.images.lr_panel_down", ""));
      moveGroupDownButton.setRolloverEnabled(false);
      moveGroupDownButton.setHorizontalAlignment(JLabel.CENTER);
      moveGroupDownButton.setHorizontalTextPosition(JLabel.TRAILING);
      moveGroupDownButton.setVerticalAlignment(JLabel.CENTER);
      moveGroupDownButton.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints moveGroupDownButtonConstraints = new OWGridConstraints();
    moveGroupDownButtonConstraints.row = 1;
    moveGroupDownButtonConstraints.column = 2;
    moveGroupDownButtonConstraints.rowspan = 1;
    moveGroupDownButtonConstraints.colspan = 1;
    moveGroupDownButtonConstraints.fill = 1;
    moveGroupDownButtonConstraints.anchor = 108;
    moveGroupDownButtonConstraints.insets.top = 0;
    moveGroupDownButtonConstraints.insets.left = 0;
    moveGroupDownButtonConstraints.insets.bottom = 0;
    moveGroupDownButtonConstraints.insets.right = 0;
    moveGroupDownButtonConstraints.preferredHeight = 32;
    moveGroupDownButtonConstraints.preferredWidth = 32;
    groupButtonPanel.add(moveGroupDownButton,moveGroupDownButtonConstraints);
    moveGroupUpButton = new OWFCButton2();
    moveGroupUpButton.setName("moveGroupUpButton");
      moveGroupUpButton.setText("");
      moveGroupUpButton.setMnemonic(0);
      moveGroupUpButton.setActionCommand("Button8");
      moveGroupUpButton.addActionListener(new OWMethodActionAdapter(this, "moveGroupUpButton_onAction"));
      moveGroupUpButton.setImageInfo(new OWImageInfo("com.obviro.common.images.lr_panel_up", ""));
      moveGroupUpButton.setRolloverEnabled(false);
      moveGroupUpButton.setHorizontalAlignment(JLabel.CENTER);
      moveGroupUpButton.setHorizontalTextPosition(JLabel.TRAILING);
      moveGroupUpButton.setVerticalAlignment(JLabel.CENTER);
      moveGroupUpButton.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints moveGroupUpButtonConstraints = new OWGridConstraints();
    moveGroupUpButtonConstraints.row = 1;
    moveGroupUpButtonConstraints.column = 1;
    moveGroupUpButtonConstraints.rowspan = 1;
    moveGroupUpButtonConstraints.colspan = 1;
    moveGroupUpButtonConstraints.fill = 1;
    moveGroupUpButtonConstraints.anchor = 102;
    moveGroupUpButtonConstraints.insets.top = 0;
    moveGroupUpButtonConstraints.insets.left = 0;
    moveGroupUpButtonConstraints.insets.bottom = 0;
    moveGroupUpButtonConstraints.insets.right = 0;
    moveGroupUpButtonConstraints.preferredHeight = 32;
    moveGroupUpButtonConstraints.preferredWidth = 32;
    groupButtonPanel.add(moveGroupUpButton,moveGroupUpButtonConstraints);
    groupAttribPanel = new OWPanel();
    groupAttribPanel.setName("groupAttribPanel");
    OWGridConstraints groupAttribPanelConstraints = new OWGridConstraints();
    groupAttribPanelConstraints.row = 1;
    groupAttribPanelConstraints.column = 1;
    groupAttribPanelConstraints.rowspan = 1;
    groupAttribPanelConstraints.colspan = 4;
    groupAttribPanelConstraints.fill = 4;
    groupAttribPanelConstraints.anchor = 108;
    groupAttribPanelConstraints.insets.top = 0;
    groupAttribPanelConstraints.insets.left = 0;
    groupAttribPanelConstraints.insets.bottom = 0;
    groupAttribPanelConstraints.insets.right = 0;
    groupAttribPanelConstraints.preferredHeight = 250;    groupAttribPanelConstraints.preferredWidth = 400;   OWGridLayout groupAttribPanel_layout  = new OWGridLayout();
    groupAttribPanel_layout.addRow((new Double(27)),true);
    groupAttribPanel_layout.addRow((new Double(24)),true);
    // Columns of 101, 71, 135 and 11 (318 total) and rows of 27 and 24. The name field spans
    // columns 2 and 3 of row 1; in row 2 the spinner takes column 2 and the checkbox column 3.
    groupAttribPanel_layout.addColumn((new Double(101)),false);
    groupAttribPanel_layout.addColumn((new Double(71)),false);
    groupAttribPanel_layout.addColumn((new Double(135)),true);
    groupAttribPanel_layout.addColumn((new Double(11)),false);
    groupAttribPanel.setLayout(groupAttribPanel_layout);
    groupOptionPanel.add(groupAttribPanel,groupAttribPanelConstraints);
    groupNameTextField = new OWFCTextField();
    groupNameTextField.setName("groupNameTextField");
      groupNameTextField.setSelectAllOnTab(false);
      groupNameTextField.setSelectAllOnFocus(false);
      groupNameTextField.setText("");
      groupNameTextField.setEditable(true);
      groupNameTextField_text = "";
    // colspan 2 across the 71 and 135 columns gives the 206 width used in setGUIDefaults.
    OWGridConstraints groupNameTextFieldConstraints = new OWGridConstraints();
    groupNameTextFieldConstraints.row = 1;
    groupNameTextFieldConstraints.column = 2;
    groupNameTextFieldConstraints.rowspan = 1;
    groupNameTextFieldConstraints.colspan = 2;
    groupNameTextFieldConstraints.fill = 2;
    groupNameTextFieldConstraints.anchor = 108;
    groupNameTextFieldConstraints.insets.top = 0;
    groupNameTextFieldConstraints.insets.left = 0;
    groupNameTextFieldConstraints.insets.bottom = 0;
    groupNameTextFieldConstraints.insets.right = 0;
    groupNameTextFieldConstraints.preferredHeight = 21;
    groupNameTextFieldConstraints.preferredWidth = 174;
    groupAttribPanel.add(groupNameTextField,groupNameTextFieldConstraints);
    groupNameLabel = new OWFCLabel();
    groupNameLabel.setName("groupNameLabel");
    groupNameLabel_text = "Group Name:";
    OWGridConstraints groupNameLabelConstraints = new OWGridConstraints();
    groupNameLabelConstraints.row = 1;
    groupNameLabelConstraints.column = 1;
    groupNameLabelConstraints.rowspan = 1;
    groupNameLabelConstraints.colspan = 1;
    groupNameLabelConstraints.fill = 4;
    groupNameLabelConstraints.anchor = 108;
    groupNameLabelConstraints.insets.top = 0;
    groupNameLabelConstraints.insets.left = 10;
    groupNameLabelConstraints.insets.bottom = 0;
    groupNameLabelConstraints.insets.right = 0;
    groupNameLabelConstraints.preferredHeight = 17;
    groupNameLabelConstraints.preferredWidth = 136;
    groupAttribPanel.add(groupNameLabel,groupNameLabelConstraints);
    groupPositionLabel = new OWFCLabel();
    groupPositionLabel.setName("groupPositionLabel");
    groupPositionLabel_text = "Position:";
    OWGridConstraints groupPositionLabelConstraints = new OWGridConstraints();
    groupPositionLabelConstraints.row = 2;
    groupPositionLabelConstraints.column = 1;
    groupPositionLabelConstraints.rowspan = 1;
    groupPositionLabelConstraints.colspan = 1;
    groupPositionLabelConstraints.fill = 4;
    groupPositionLabelConstraints.anchor = 108;
    groupPositionLabelConstraints.insets.top = 0;
    groupPositionLabelConstraints.insets.left = 10;
    groupPositionLabelConstraints.insets.bottom = 0;
    groupPositionLabelConstraints.insets.right = 5;
    groupPositionLabelConstraints.preferredHeight = 17;
    groupPositionLabelConstraints.preferredWidth = 38;
    groupAttribPanel.add(groupPositionLabel,groupPositionLabelConstraints);
    // Range 0 to 100 with a starting value of 50; groupPositionSpinner_value is set to the same 50
    // so the backing field matches the widget.
    groupPositionSpinner = new OWFCSpinner();
    groupPositionSpinner.setName("groupPositionSpinner");
      groupPositionSpinner.setMinimum(0);
      groupPositionSpinner.setMaximum(100);
      groupPositionSpinner.setValue(50);
      groupPositionSpinner_value = 50;
    OWGridConstraints groupPositionSpinnerConstraints = new OWGridConstraints();
    groupPositionSpinnerConstraints.row = 2;
    groupPositionSpinnerConstraints.column = 2;
    groupPositionSpinnerConstraints.rowspan = 1;
    groupPositionSpinnerConstraints.colspan = 1;
    groupPositionSpinnerConstraints.fill = 2;
    groupPositionSpinnerConstraints.anchor = 108;
    groupPositionSpinnerConstraints.insets.top = 0;
    groupPositionSpinnerConstraints.insets.left = 0;
    groupPositionSpinnerConstraints.insets.bottom = 0;
    groupPositionSpinnerConstraints.insets.right = 0;
    groupPositionSpinnerConstraints.preferredHeight = 22;
    groupPositionSpinnerConstraints.preferredWidth = 50;
    groupAttribPanel.add(groupPositionSpinner,groupPositionSpinnerConstraints);
    groupUseDefaultPositonCheckBox = new OWFCCheckBox();
    groupUseDefaultPositonCheckBox.setName("groupUseDefaultPositonCheckBox");
      groupUseDefaultPositonCheckBox.setSelected(false);
      groupUseDefaultPositonCheckBox.setText("Use Default Position");
      groupUseDefaultPositonCheckBox.setMnemonic(0);
      groupUseDefaultPositonCheckBox.setActionCommand("CheckBox2");
      // Starts unchecked with the label "Use Default Position"; its action reaches
      // groupUseDefaultPositonCheckBox_onAction only through this handler-name string.
      groupUseDefaultPositonCheckBox.addActionListener(new OWMethodActionAdapter(this, "groupUseDefaultPositonCheckBox_onAction"));
      groupUseDefaultPositonCheckBox.setRolloverEnabled(false);
      groupUseDefaultPositonCheckBox.setHorizontalAlignment(JLabel.LEFT);
      groupUseDefaultPositonCheckBox.setHorizontalTextPosition(JLabel.TRAILING);
      groupUseDefaultPositonCheckBox.setVerticalAlignment(JLabel.CENTER);
      groupUseDefaultPositonCheckBox.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints groupUseDefaultPositonCheckBoxConstraints = new OWGridConstraints();
    groupUseDefaultPositonCheckBoxConstraints.row = 2;
    groupUseDefaultPositonCheckBoxConstraints.column = 3;
    groupUseDefaultPositonCheckBoxConstraints.rowspan = 1;
    groupUseDefaultPositonCheckBoxConstraints.colspan = 1;
    groupUseDefaultPositonCheckBoxConstraints.fill = 4;
    groupUseDefaultPositonCheckBoxConstraints.anchor = 108;
    groupUseDefaultPositonCheckBoxConstraints.insets.top = 0;
    groupUseDefaultPositonCheckBoxConstraints.insets.left = 18;
    groupUseDefaultPositonCheckBoxConstraints.insets.bottom = 0;
    groupUseDefaultPositonCheckBoxConstraints.insets.right = 0;
    groupUseDefaultPositonCheckBoxConstraints.preferredHeight = 25;
    groupUseDefaultPositonCheckBoxConstraints.preferredWidth = 83;
    groupAttribPanel.add(groupUseDefaultPositonCheckBox,groupUseDefaultPositonCheckBoxConstraints);
    frameworkAttribPanel = new OWPanel();
    frameworkAttribPanel.setName("frameworkAttribPanel");
    OWGridConstraints frameworkAttribPanelConstraints = new OWGridConstraints();
    frameworkAttribPanelConstraints.row = 1;
    frameworkAttribPanelConstraints.column = 2;
    frameworkAttribPanelConstraints.rowspan = 1;
    frameworkAttribPanelConstraints.colspan = 1;
    frameworkAttribPanelConstraints.fill = 4;
    frameworkAttribPanelConstraints.anchor = 108;
    frameworkAttribPanelConstraints.insets.top = 0;
    frameworkAttribPanelConstraints.insets.left = 0;
    frameworkAttribPanelConstraints.insets.bottom = 0;
    frameworkAttribPanelConstraints.insets.right = 0;
    frameworkAttribPanelConstraints.preferredHeight = 250;    frameworkAttribPanelConstraints.preferredWidth = 400;   OWGridLayout frameworkAttribPanel_layout  = new OWGridLayout();
    // Rows of 30 and 27 and columns of 91, 62, 170 and 11 (334 total). The name label spans
    // columns 1 and 2 and the text field takes column 3; row 2 holds the position label, spinner
    // and checkbox in columns 1 to 3.
    frameworkAttribPanel_layout.addRow((new Double(30)),true);
    frameworkAttribPanel_layout.addRow((new Double(27)),true);
    frameworkAttribPanel_layout.addColumn((new Double(91)),false);
    frameworkAttribPanel_layout.addColumn((new Double(62)),false);
    frameworkAttribPanel_layout.addColumn((new Double(170)),true);
    frameworkAttribPanel_layout.addColumn((new Double(11)),false);
    frameworkAttribPanel.setLayout(frameworkAttribPanel_layout);
    SplitPane1Right.add(frameworkAttribPanel,frameworkAttribPanelConstraints);
    // The select-all-on-focus flag is true here, while groupNameTextField has it false;
    // setGUIDefaults sets the same values again.
    frameworkTextField = new OWFCTextField();
    frameworkTextField.setName("frameworkTextField");
      frameworkTextField.setSelectAllOnTab(false);
      frameworkTextField.setSelectAllOnFocus(true);
      frameworkTextField.setText("");
      frameworkTextField.setEditable(true);
      frameworkTextField_text = "";
    OWGridConstraints frameworkTextFieldConstraints = new OWGridConstraints();
    frameworkTextFieldConstraints.row = 1;
    frameworkTextFieldConstraints.column = 3;
    frameworkTextFieldConstraints.rowspan = 1;
    frameworkTextFieldConstraints.colspan = 1;
    frameworkTextFieldConstraints.fill = 2;
    frameworkTextFieldConstraints.anchor = 108;
    frameworkTextFieldConstraints.insets.top = 0;
    frameworkTextFieldConstraints.insets.left = 0;
    frameworkTextFieldConstraints.insets.bottom = 0;
    frameworkTextFieldConstraints.insets.right = 0;
    frameworkTextFieldConstraints.preferredHeight = 21;
    frameworkTextFieldConstraints.preferredWidth = 174;
    frameworkAttribPanel.add(frameworkTextField,frameworkTextFieldConstraints);
    frameworkLabel = new OWFCLabel();
    frameworkLabel.setName("frameworkLabel");
    frameworkLabel_text = "Framework Form Name:";
    OWGridConstraints frameworkLabelConstraints = new OWGridConstraints();
    frameworkLabelConstraints.row = 1;
    frameworkLabelConstraints.column = 1;
    frameworkLabelConstraints.rowspan = 1;
    frameworkLabelConstraints.colspan = 2;
    frameworkLabelConstraints.fill = 4;
    frameworkLabelConstraints.anchor = 108;
    frameworkLabelConstraints.insets.top = 0;
    frameworkLabelConstraints.insets.left = 7;
    frameworkLabelConstraints.insets.bottom = 0;
    frameworkLabelConstraints.insets.right = 0;
    frameworkLabelConstraints.preferredHeight = 17;
    frameworkLabelConstraints.preferredWidth = 136;
    frameworkAttribPanel.add(frameworkLabel,frameworkLabelConstraints);
    formPositionLabel = new OWFCLabel();
    formPositionLabel.setName("formPositionLabel");
    formPositionLabel_text = "Position:";
    OWGridConstraints formPositionLabelConstraints = new OWGridConstraints();
    formPositionLabelConstraints.row = 2;
    formPositionLabelConstraints.column = 1;
    formPositionLabelConstraints.rowspan = 1;
    formPositionLabelConstraints.colspan = 1;
    formPositionLabelConstraints.fill = 4;
    formPositionLabelConstraints.anchor = 108;
    formPositionLabelConstraints.insets.top = 0;
    formPositionLabelConstraints.insets.left = 7;
    formPositionLabelConstraints.insets.bottom = 0;
    formPositionLabelConstraints.insets.right = 5;
    formPositionLabelConstraints.preferredHeight = 17;
    formPositionLabelConstraints.preferredWidth = 38;
    frameworkAttribPanel.add(formPositionLabel,formPositionLabelConstraints);
    // Same 0 to 100 range and starting value of 50 as groupPositionSpinner, with
    // formPositionSpinner_value kept equal to the widget.
    formPositionSpinner = new OWFCSpinner();
    formPositionSpinner.setName("formPositionSpinner");
      formPositionSpinner.setMinimum(0);
      formPositionSpinner.setMaximum(100);
      formPositionSpinner.setValue(50);
      formPositionSpinner_value = 50;
    OWGridConstraints formPositionSpinnerConstraints = new OWGridConstraints();
    formPositionSpinnerConstraints.row = 2;
    formPositionSpinnerConstraints.column = 2;
    formPositionSpinnerConstraints.rowspan = 1;
    formPositionSpinnerConstraints.colspan = 1;
    formPositionSpinnerConstraints.fill = 2;
    formPositionSpinnerConstraints.anchor = 108;
    formPositionSpinnerConstraints.insets.top = 0;
    formPositionSpinnerConstraints.insets.left = 0;
    formPositionSpinnerConstraints.insets.bottom = 0;
    formPositionSpinnerConstraints.insets.right = 0;
    formPositionSpinnerConstraints.preferredHeight = 22;
    formPositionSpinnerConstraints.preferredWidth = 50;
    frameworkAttribPanel.add(formPositionSpinner,formPositionSpinnerConstraints);
    useDefaultPositionCheckBox = new OWFCCheckBox();
    useDefaultPositionCheckBox.setName("useDefaultPositionCheckBox");
      useDefaultPositionCheckBox.setSelected(false);
      useDefaultPositionCheckBox.setText("Use Default Position");
      useDefaultPositionCheckBox.setMnemonic(0);
      useDefaultPositionCheckBox.setActionCommand("");
      // Clicks reach useDefaultPositionCheckBox_onAction only through this handler-name string.
      useDefaultPositionCheckBox.addActionListener(new OWMethodActionAdapter(this, "useDefaultPositionCheckBox_onAction"));
      useDefaultPositionCheckBox.setRolloverEnabled(false);
      useDefaultPositionCheckBox.setHorizontalAlignment(JLabel.LEFT);
      useDefaultPositionCheckBox.setHorizontalTextPosition(JLabel.TRAILING);
      useDefaultPositionCheckBox.setVerticalAlignment(JLabel.CENTER);
      useDefaultPositionCheckBox.setVerticalTextPosition(JLabel.CENTER);
    OWGridConstraints useDefaultPositionCheckBoxConstraints = new OWGridConstraints();
    useDefaultPositionCheckBoxConstraints.row = 2;
    useDefaultPositionCheckBoxConstraints.column = 3;
    useDefaultPositionCheckBoxConstraints.rowspan = 1;
    useDefaultPositionCheckBoxConstraints.colspan = 1;
    useDefaultPositionCheckBoxConstraints.fill = 4;
    useDefaultPositionCheckBoxConstraints.anchor = 108;
    useDefaultPositionCheckBoxConstraints.insets.top = 0;
    useDefaultPositionCheckBoxConstraints.insets.left = 18;
    useDefaultPositionCheckBoxConstraints.insets.bottom = 0;
    useDefaultPositionCheckBoxConstraints.insets.right = 0;
    useDefaultPositionCheckBoxConstraints.preferredHeight = 25;
    useDefaultPositionCheckBoxConstraints.preferredWidth = 83;
    frameworkAttribPanel.add(useDefaultPositionCheckBox,useDefaultPositionCheckBoxConstraints);
        // The divider is reset to -1 once both sides are inside the split pane.
        SplitPane1.setDividerLocation(-1);
          // Defaults are applied only after every component exists, because setGUIDefaults
          // dereferences each field; post_onCreate then runs on the finished tree.
          setGUIDefaults();
       post_onCreate();
    }

  /**
   * Copies the current widget state into the backing fields. Text is read from the text area, text
   * fields, labels, small buttons and checkboxes, values from both spinners, and selection from
   * both checkboxes. The panels, lists, scroll pane and OK/Cancel buttons are not read;
   * setScreenData reverses this field by field.
   */
  public void getScreenData() {
    checkComponentInstancesForReferencePanel(this,"getScreenData");
    userTagTextArea_text = userTagTextArea.getText();
    userTagLabel_text = userTagLabel.getText();
    deleteFrameworkButton_text = deleteFrameworkButton.getText();
    addFrameworkButton_text = addFrameworkButton.getText();
    moveFrameworkDownButton_text = moveFrameworkDownButton.getText();
    moveFrameworkUpButton_text = moveFrameworkUpButton.getText();
    deleteGroupButton_text = deleteGroupButton.getText();
    addGroupButton_text = addGroupButton.getText();
    moveGroupDownButton_text = moveGroupDownButton.getText();
    moveGroupUpButton_text = moveGroupUpButton.getText();
    groupNameTextField_text = groupNameTextField.getText();
    groupNameLabel_text = groupNameLabel.getText();
    groupPositionLabel_text = groupPositionLabel.getText();
    // The spinner's getValue result goes straight into the _value field, which onCreate seeded
    // with 50.
    groupPositionSpinner_value = groupPositionSpinner.getValue();
    groupUseDefaultPositonCheckBox_selected = groupUseDefaultPositonCheckBox.isSelected();
    groupUseDefaultPositonCheckBox_text = groupUseDefaultPositonCheckBox.getText();
    frameworkTextField_text = frameworkTextField.getText();
    frameworkLabel_text = frameworkLabel.getText();
    formPositionLabel_text = formPositionLabel.getText();
    formPositionSpinner_value = formPositionSpinner.getValue();
    useDefaultPositionCheckBox_selected = useDefaultPositionCheckBox.isSelected();
    useDefaultPositionCheckBox_text = useDefaultPositionCheckBox.getText();
  }

  /**
   * Pushes the backing fields into the widgets, one for one with getScreenData, so calling
   * setScreenData right after getScreenData writes each widget's own value back to it.
   */
  public void setScreenData() {
    checkComponentInstancesForReferencePanel(this,"setScreenData");
    userTagTextArea.setText(userTagTextArea_text);
    userTagLabel.setText(userTagLabel_text);
    deleteFrameworkButton.setText(deleteFrameworkButton_text);
    addFrameworkButton.setText(addFrameworkButton_text);
    moveFrameworkDownButton.setText(moveFrameworkDownButton_text);
    moveFrameworkUpButton.setText(moveFrameworkUpButton_text);
    deleteGroupButton.setText(deleteGroupButton_text);
    addGroupButton.setText(addGroupButton_text);
    moveGroupDownButton.setText(moveGroupDownButton_text);
    moveGroupUpButton.setText(moveGroupUpButton_text);
    groupNameTextField.setText(groupNameTextField_text);
    groupNameLabel.setText(groupNameLabel_text);
    groupPositionLabel.setText(groupPositionLabel_text);
    groupPositionSpinner.setValue(groupPositionSpinner_value);
    groupUseDefaultPositonCheckBox.setSelected(groupUseDefaultPositonCheckBox_selected);
    groupUseDefaultPositonCheckBox.setText(groupUseDefaultPositonCheckBox_text);
    frameworkTextField.setText(frameworkTextField_text);
    frameworkLabel.setText(frameworkLabel_text);
    formPositionLabel.setText(formPositionLabel_text);
    formPositionSpinner.setValue(formPositionSpinner_value);
    useDefaultPositionCheckBox.setSelected(useDefaultPositionCheckBox_selected);
    useDefaultPositionCheckBox.setText(useDefaultPositionCheckBox_text);
  }

    /**
     * Depth-first walk over a component array. A component implementing IOWRuntimeForm is cast to
     * OWFCParentPanel, given this form's controller and told to start its own listeners, and the
     * walk does not descend into it. Any other Container is searched recursively, and other
     * components are skipped. An IOWRuntimeForm that is not an OWFCParentPanel makes the cast
     * throw ClassCastException.
     */
    private void initAllCompsListeners(Component[] comps) throws Exception {
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
                ((OWFCParentPanel)comps[i]).initListeners();
            } else
               if(comps[i] instanceof Container)    {
                 // Plain containers are searched through; the recursion ends at containers with no
                 // children.
                 initAllCompsListeners(((Container)comps[i]).getComponents());
              }
        }
    }

    /**
     * Runs the superclass listener setup first, then walks all descendants so nested forms receive
     * this form's controller.
     */
    public void initListeners() throws Exception {
        super.initListeners();
        Component[] comps = getComponents();
        initAllCompsListeners(comps);
    }

    /**
     * Stores the flag that getReference returns.
     */
    public void setReference(boolean reference) {
        isReference = reference;
    }

    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops the superclass listeners, then stops each direct child that implements IOWRuntimeForm
     * after giving it this form's controller. Unlike initListeners, it does not recurse, so a form
     * nested inside an ordinary panel is not reached here.
     */
    public void stopListeners() throws Exception {
        super.stopListeners();
        Component[] comps = getComponents();
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof IOWRuntimeForm) {
                ((OWFCParentPanel) comps[i]).setFormController(getFormController(), true);
                ((IOWRuntimeForm)comps[i]).stopListeners();
            }
        }
    }

    /**
     * Fixed at 576 by 460 whatever the contents; the top-level grid adds up to 574 by 459.
     */
    public Dimension getPreferredSize() {
        return new Dimension(576, 460);
    }

 /**
  * delete framework button is pressed
  * @param actionEvent
  */
 public void deleteFrameworkButton_onAction(ActionEvent actionEvent) {
   // All nine _onAction handlers follow this pattern and differ only in the trigger name. The
   // event source, the button or checkbox, is cast to Component and becomes the object passed to
   // processTrigger.
   Component parentObj = (Component)actionEvent.getSource();
    // The controller is marked busy before the trigger and released in the finally block, so the
    // busy state clears even if processTrigger throws; with no controller, both calls are skipped.
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                // Without a controller, the trigger runs locally: exceptions are printed and
                // swallowed, and the event source is not passed on.
                handleTrigger("deleteFrameworkTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : deleteFrameworkTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("deleteFrameworkTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * add framework button is pressed
  * @param actionEvent
  */
 public void addFrameworkButton_onAction(ActionEvent actionEvent) {
   // Dispatches "addAssociationTrigger", not a name derived from the button's name; whatever
   // handles triggers must match this exact string.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("addAssociationTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : addAssociationTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("addAssociationTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * move framework down button is pressed
  * @param actionEvent
  */
 public void moveFrameworkDownButton_onAction(ActionEvent actionEvent) {
   // Dispatches "moveFrameworkDownTrigger" with the move-down button as the source object.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("moveFrameworkDownTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : moveFrameworkDownTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("moveFrameworkDownTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * move framework  Up button is pressed
  * @param actionEvent
  */
 public void moveFrameworkUpButton_onAction(ActionEvent actionEvent) {
   // Dispatches "moveFrameworkUpTrigger" with the move-up button as the source object.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("moveFrameworkUpTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : moveFrameworkUpTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("moveFrameworkUpTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * delete group button is pressed
  * @param actionEvent
  */
 public void deleteGroupButton_onAction(ActionEvent actionEvent) {
   // Dispatches "deleteGroupTrigger" with the delete-group button as the source object.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("deleteGroupTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : deleteGroupTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("deleteGroupTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * add group button is pressed
  * @param actionEvent
  */
 public void addGroupButton_onAction(ActionEvent actionEvent) {
   // Dispatches "addGroupTrigger" with the add-group button as the source object.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("addGroupTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : addGroupTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("addGroupTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * move group down button is pressed
  * @param actionEvent
  */
 public void moveGroupDownButton_onAction(ActionEvent actionEvent) {
   // Dispatches "moveGroupDownTrigger" with the group move-down button as the source object.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("moveGroupDownTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : moveGroupDownTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("moveGroupDownTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * move group up button is pressed
  * @param actionEvent
  */
 public void moveGroupUpButton_onAction(ActionEvent actionEvent) {
   // Dispatches "moveGroupUpTrigger" with the group move-up button as the source object.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("moveGroupUpTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : moveGroupUpTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("moveGroupUpTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * group use default position checkbox is pressed
  * @param actionEvent
  */
 public void groupUseDefaultPositonCheckBox_onAction(ActionEvent actionEvent) {
   // The trigger name uses the spelling "Position", while the checkbox and this method use
   // "Positon"; the controller receives the string shown here.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("groupUseDefaultPositionClickedTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : groupUseDefaultPositionClickedTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("groupUseDefaultPositionClickedTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
 /**
  * use default position checkbox is pressed
  * @param actionEvent
  */
 public void useDefaultPositionCheckBox_onAction(ActionEvent actionEvent) {
   // Dispatches "useDefaultPositionClickedTrigger" with the checkbox as the source object.
   Component parentObj = (Component)actionEvent.getSource();
    if(getFormController()!=null) getFormController().setBusy(true);
     try {
       if (getFormController() == null) {
            try {
                handleTrigger("useDefaultPositionClickedTrigger");
            } catch (Exception e) {
                System.out.println("Exception in handle trigger : useDefaultPositionClickedTrigger");
                e.printStackTrace();
            }
        } else {
            getFormController().processTrigger("useDefaultPositionClickedTrigger", parentObj);
        }
  } finally {
     if(getFormController()!=null) getFormController().setBusy(false);
  }
 }
     /**
      * Finds a descendant by the name given to setName in onCreate, for example
      * "groupNameTextField", and reads a property from it through OWReflectionUtil. An unknown
      * name throws an Exception naming it, so changing a component's setName string breaks callers
      * that look it up by the old name.
      */
     public Object getGUIPropertyValue(String componentName, String propertyName) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        if (comp == null) {
            throw new Exception(componentName + " is an invalid component name!");
        }
        return OWReflectionUtil.getObjectPropertyValue(comp, propertyName);
    }
    /**
     * Uses the same lookup as getGUIPropertyValue, then writes propertyValue; for an unknown name
     * the Exception is thrown before anything is written.
     */
    public void setGUIPropertyValue(String componentName, String propertyName, Object propertyValue) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        if (comp == null) {
            throw new Exception(componentName + " is an invalid component name!");
        }
        OWReflectionUtil.setObjectPropertyValue(comp, propertyName, propertyValue);
    }
    /**
     * Uses the same lookup, then invokes the named method on that component with the single param
     * and returns whatever the call returns.
     */
    public Object callGUIMethod(String componentName, String methodName, Object param) throws Exception {
        Component comp = OWReflectionUtil.getComponentByNameInContainer(this, componentName);
        if (comp == null) {
            throw new Exception(componentName + " is an invalid component name!");
        }
        return OWReflectionUtil.invokeComponentMethod(comp, methodName, param);
    }

    public Vector readModel(String name) {
        Vector retVec = new Vector();
        return retVec;
    }

    public void storeModel(String objectName, IOWRuntime runtimeObject) {
        Object obj = null;
    }
}
