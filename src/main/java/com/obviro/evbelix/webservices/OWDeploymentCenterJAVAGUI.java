/*
 * Builds and runs a Swing form for deploying rules as web services, updating or undeploying
 * deployed services, and browsing a rule's events and their attributes. Each constructor calls
 * onCreate, which assembles the nested panels, split panes, tabs, data widgets and buttons and
 * then calls setGUIDefaults to fix their names, bounds, colours, fonts and starting enabled and
 * visible states. Each lifecycle step and user action becomes a named trigger string. That string
 * goes to the form controller when one is attached, or to handleTrigger on this form otherwise.
 * Widget text and check box state are copied to and from same-named fields by getScreenData and
 * setScreenData.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWFormThread;
import java.awt.event.MouseEvent;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWPathSelect;
import com.obviro.common.widget.components.OWSplitPaneContainer;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.layout.OWXYConstraints;
import com.obviro.runtime.OWBlob;
import java.awt.event.KeyEvent;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Vector;

/**
 * Java GUI form for the deployment center. The component fields, the *_text and *_selected mirror
 * fields, the style models and the pre_/post_ hooks used here are not declared in this class, so
 * they come from OWDeploymentCenterGENERIC or its ancestors. Every widget assignment below
 * therefore writes into state that the superclass and trigger code can also see.
 */
public class OWDeploymentCenterJAVAGUI extends OWDeploymentCenterGENERIC {

    /**
     * Holds the most recent mouse event passed to deploymentTabbedPane_onMouseClick, so trigger
     * code run for deploymentTabbedPaneTrigger can inspect it. It stays null until the first click
     * on the tabbed pane, and each later click overwrites it, so only the latest event is ever
     * available.
     */
    MouseEvent mouseEvent = null;
    /**
     * Backing flag for setReference and getReference. It starts false, and no other code in this
     * class reads or changes it.
     */
    boolean isReference = false;

    /**
     * No-argument constructor. Like the other two, it lets the superclass set up first and then
     * builds the whole component tree through onCreate. A form instance is therefore fully
     * assembled, defaults included, by the time any constructor returns.
     */
    public OWDeploymentCenterJAVAGUI() {
        super();
        try {
            // onCreate must come after super(): it reads getFormWidth and getFormHeight and
            // assigns inherited component fields, and both depend on the superclass having
            // finished its own setup.
            onCreate();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            // Any failure while building the form is printed and turned into an unchecked
            // RuntimeException that names the concrete class, so a half-built form is never handed
            // back. The original exception is not attached as the cause, so the stack trace
            // printed just above is the only record of the underlying error.
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same build sequence as the no-argument constructor, but the superclass first receives a form
     * id. Construction failures are reported the same way.
     */
    public OWDeploymentCenterJAVAGUI(String asFormId) {
        super(asFormId);
        try {
            onCreate();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Same build sequence again, with the superclass first receiving a Hashtable of display
     * properties for the form definition. Construction failures are reported the same way.
     */
    public OWDeploymentCenterJAVAGUI(java.util.Hashtable iahFormDefinitionDspProps) {
        super(iahFormDefinitionDspProps);
        try {
            onCreate();
        } catch (java.lang.Exception e) {
            e.printStackTrace();
            throw new java.lang.RuntimeException("Error during construction of form : " + this.getClass().getName());
        }
    }

    /**
     * Creates a new OWFormThread around the given work on each call. No thread object is kept or
     * reused, so every call yields an independent instance.
     */
    public com.obviro.runtime.IOWFormThread getFormThread(final com.obviro.runtime.IOWFormThreadWork iWork) {
        return new OWFormThread(iWork);
    }

    public int getFormType() {
        // Returns the fixed form type code 1 whatever the form's state.
        return 1;
    }

    public void onShow() {
        // The hooks bracket the body so that subclasses or the superclass can run code before and
        // after the reference check and title update.
        pre_onShow();
        checkComponentInstancesForReferencePanel(this, "onShow");
        {
            // The title comes from WSDeploymentCenor_title only after onCreate has assigned it;
            // because every constructor runs onCreate, the field holds "Web Service Deployment
            // Center" here unless other code has changed it since.
            this.setTitle(WSDeploymentCenterForm_title);
        }
        post_onShow();
    }

    public void onClose() {
        // super.onClose runs before the reference check and before listeners are stopped, so
        // superclass close handling sees the listeners still attached.
        pre_onClose();
        super.onClose();
        checkComponentInstancesForReferencePanel(this, "onClose");
        {
            try {
                // This calls the override further down in this class, which stops only the direct
                // child components that are runtime forms.
                stopListeners();
            }
            catch (Exception ex) {
                // A failure while stopping listeners is printed and swallowed, so post_onClose
                // still runs and closing the form is never aborted by a listener error.
                ex.printStackTrace();
            }
        }
        post_onClose();
    }

    public void onVisible() {
        pre_onVisible();
        checkComponentInstancesForReferencePanel(this, "onVisible");
        {
            // The icon can only be set through a form controller. The two checks that follow are
            // complementary, so exactly one branch runs on each call.
            if (this.getFormController() != null) {
                this.getFormController().setIcon(new OWImageInfo("com.obviro.common.images.sce_main_frame_icon", "", 0));
            }
            if (this.getFormController() == null) {
                // With no controller, the form still becomes visible without the icon.
                // Thread.dumpStack prints the current call path to help find which caller showed
                // the form before a controller was attached.
                System.out.println("Cant set icon, form controller null!");
                Thread.dumpStack();
            }
        }
        post_onVisible();
    }

    public void onActivate() {
        pre_onActivate();
        checkComponentInstancesForReferencePanel(this, "onActivate");
        {
            // Both busy calls are guarded by the same null check, so the busy flag is raised and
            // cleared in turn only when a controller exists. With no controller, activation runs
            // just the hooks and the reference check.
            if (this.getFormController() != null) {
                this.getFormController().setBusy(true);
            }
        }
        {
            if (this.getFormController() != null) {
                this.getFormController().setBusy(false);
            }
        }
        post_onActivate();
    }

    public void onDeactivate() {
        // Deactivation does no work of its own beyond the hooks and the reference check.
        pre_onDeactivate();
        checkComponentInstancesForReferencePanel(this, "onDeactivate");
        post_onDeactivate();
    }

    public void onInit() {
        pre_onInit();
        // super.onInit runs before the reference check and before WSInitTrigger fires, so
        // superclass initialisation is complete when the init trigger runs.
        super.onInit();
        checkComponentInstancesForReferencePanel(this, "onInit");
        // Without a form controller the trigger is handled locally
        if (this.getFormController() == null) {
            {
                try {
                    // On the local path, handleTrigger failures are printed and swallowed so
                    // post_onInit still runs. On the controller path below, this form itself is
                    // passed as the trigger source, and an exception from processTrigger is not
                    // caught here.
                    handleTrigger("WSInitTrigger");
                }
                catch (java.lang.Exception t) {
                    System.out.println("Exception in handle trigger : WSInitTrigger");
                    t.printStackTrace();
                }
            }
        }
    	else
    		this.getFormController().processTrigger("WSInitTrigger", this);
        post_onInit();
    }
 public void setGUIDefaults()
 {
  // Applies fixed appearance and starting state to every component that onCreate built. Each
  // component gets its name, absolute bounds, tab index, theme colours and font through
  // OWThemeUtility, enabled, visible and opaque flags, and drag and drop switched off. Every line
  // dereferences a component field, so this method must run only after onCreate has created them
  // all; onCreate calls it as its second-to-last step. Later calls here win over values set
  // earlier in onCreate.
  pre_setGUIDefaults();
  checkComponentInstancesForReferencePanel(this, "setGUIDefaults");

((OWPanel)WSDeploymentPanel).setBorderTitle("");
((OWPanel)WSDeploymentPanel).setBorderVisible(true);
((OWPanel)WSDeploymentPanel).setPreferredSize(new Dimension(670, 453));
((OWPanel)WSDeploymentPanel).setName("WSDeploymentPanel");
((OWPanel)WSDeploymentPanel).setBounds(new Rectangle(0, 0, 670, 453));
// Containers and labels get tab index -1, while buttons, fields, check boxes, path selectors and
// data widgets get 0. These are the only two values used in this method.
WSDeploymentPanel.setTabIndex(-1);
// ColorUIResource takes a packed RGB int, so -16777216 is 0xFF000000 (black) and -3355444 is
// 0xFFCCCCCC (light grey). Most components repeat this foreground and background pair. Because the
// values are UIResources, a later look-and-feel update may replace them.
OWThemeUtility.setForeground(WSDeploymentPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(WSDeploymentPanel, new ColorUIResource(-3355444));
WSDeploymentPanel.setEnabled(true);
WSDeploymentPanel.setAllowDrop(false);
WSDeploymentPanel.setAllowDrag(false);
WSDeploymentPanel.setVisible(true);
WSDeploymentPanel.setOpaque(true);
OWThemeUtility.setFont(WSDeploymentPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWFCButton2)refreshButton).setName("refreshButton");
((OWFCButton2)refreshButton).setBounds(new Rectangle(640, 423, 30, 30));
// The bounds put this 30×30 button at x=640, just right of displayMessageLabel (x=0, width 640).
// Together they fill the 670-wide, 30-high strip at y=423, directly under the 423-high split pane,
// and 423 + 30 = 453 matches the panel height.
refreshButton.setToolTipText("Refresh Web Services Deployment Center and Reload Data");
refreshButton.setTabIndex(0);
OWThemeUtility.setForeground(refreshButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(refreshButton, new ColorUIResource(-3355444));
refreshButton.setEnabled(true);
refreshButton.setAllowDrop(false);
refreshButton.setAllowDrag(false);
refreshButton.setVisible(true);
refreshButton.setOpaque(true);
OWThemeUtility.setFont(refreshButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)refreshButton).setBorder(BorderFactory.createCompoundBorder(new BevelBorder(BevelBorder.RAISED, new Color(255, 255, 255), new Color(255, 255, 255), new Color(142, 142, 142), new Color(99, 99, 99)), new EtchedBorder(EtchedBorder.RAISED, new Color(141, 141, 141), new Color(255, 255, 255))));
// This is the same text that onCreate stores in displayMessageLabel_text, so a later setScreenData
// call pushes an identical value until trigger code changes the field.
displayMessageLabel.setText("No Message");
((OWFCLabel)displayMessageLabel).setHorizontalAlignment(SwingConstants.LEFT);
((OWFCLabel)displayMessageLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)displayMessageLabel).setDisplayedMnemonic(0);
((OWFCLabel)displayMessageLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)displayMessageLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)displayMessageLabel).setName("displayMessageLabel");
((OWFCLabel)displayMessageLabel).setBounds(new Rectangle(0, 423, 640, 30));
displayMessageLabel.setTabIndex(-1);
// -10066279 is 0xFF666699, RGB(102,102,153). That is the same colour used for the TitledBorder
// captions in this form, so field labels and panel titles share one tone.
OWThemeUtility.setForeground(displayMessageLabel, new ColorUIResource(-10066279));
OWThemeUtility.setBackground(displayMessageLabel, new ColorUIResource(-3355444));
displayMessageLabel.setEnabled(true);
displayMessageLabel.setAllowDrop(false);
displayMessageLabel.setAllowDrag(false);
displayMessageLabel.setVisible(true);
displayMessageLabel.setOpaque(true);
OWThemeUtility.setFont(displayMessageLabel, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCLabel)displayMessageLabel).setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED, new Color(255, 255, 255), new Color(142, 142, 142)), new BevelBorder(BevelBorder.LOWERED, new Color(255, 255, 255), new Color(255, 255, 255), new Color(142, 142, 142), new Color(99, 99, 99))));
((OWSplitPaneContainer)deploymentSplitPane).setPreferredSize(new Dimension(670, 423));
((OWSplitPaneContainer)deploymentSplitPane).setName("deploymentSplitPane");
((OWSplitPaneContainer)deploymentSplitPane).setBounds(new Rectangle(0, 0, 670, 423));
deploymentSplitPane.setTabIndex(-1);
OWThemeUtility.setForeground(deploymentSplitPane, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deploymentSplitPane, new ColorUIResource(-3355444));
deploymentSplitPane.setEnabled(true);
deploymentSplitPane.setAllowDrop(false);
deploymentSplitPane.setAllowDrag(false);
deploymentSplitPane.setVisible(true);
deploymentSplitPane.setOpaque(true);
OWThemeUtility.setFont(deploymentSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)deploymentActionPanel).setBorderTitle("");
((OWPanel)deploymentActionPanel).setBorderVisible(true);
((OWPanel)deploymentActionPanel).setPreferredSize(new Dimension(393, 423));
((OWPanel)deploymentActionPanel).setName("deploymentActionPanel");
((OWPanel)deploymentActionPanel).setBounds(new Rectangle(0, 0, 393, 423));
deploymentActionPanel.setTabIndex(-1);
OWThemeUtility.setForeground(deploymentActionPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deploymentActionPanel, new ColorUIResource(-3355444));
deploymentActionPanel.setEnabled(true);
deploymentActionPanel.setAllowDrop(false);
deploymentActionPanel.setAllowDrag(false);
deploymentActionPanel.setVisible(true);
deploymentActionPanel.setOpaque(true);
OWThemeUtility.setFont(deploymentActionPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWTabbedPaneContainer)deploymentTabbedPane).setPreferredSize(new Dimension(392, 411));
((OWTabbedPaneContainer)deploymentTabbedPane).setName("deploymentTabbedPane");
((OWTabbedPaneContainer)deploymentTabbedPane).setBounds(new Rectangle(0, 5, 392, 411));
deploymentTabbedPane.setTabIndex(-1);
OWThemeUtility.setForeground(deploymentTabbedPane, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deploymentTabbedPane, new ColorUIResource(-3355444));
deploymentTabbedPane.setEnabled(true);
deploymentTabbedPane.setAllowDrop(false);
deploymentTabbedPane.setAllowDrag(false);
deploymentTabbedPane.setVisible(true);
deploymentTabbedPane.setOpaque(true);
OWThemeUtility.setFont(deploymentTabbedPane, new Font("Dialog.bold", Font.BOLD, 12));
((OWTabbedPaneContainer)deploymentTabbedPane).setBorder(new TitledBorder(null, "Web Services Management", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));
((OWTabPanelContainer)deployRuleAsServiceTabbedPane).setPreferredSize(new Dimension(0, 0));
((OWTabPanelContainer)deployRuleAsServiceTabbedPane).setName("deployRuleAsServiceTabbedPane");
((OWTabPanelContainer)deployRuleAsServiceTabbedPane).setBounds(new Rectangle(0, 0, 0, 0));
deployRuleAsServiceTabbedPane.setTabIndex(-1);
OWThemeUtility.setForeground(deployRuleAsServiceTabbedPane, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployRuleAsServiceTabbedPane, new ColorUIResource(-3355444));
deployRuleAsServiceTabbedPane.setEnabled(true);
deployRuleAsServiceTabbedPane.setAllowDrop(false);
deployRuleAsServiceTabbedPane.setAllowDrag(false);
deployRuleAsServiceTabbedPane.setVisible(true);
deployRuleAsServiceTabbedPane.setOpaque(true);
OWThemeUtility.setFont(deployRuleAsServiceTabbedPane, new Font("Dialog.bold", Font.BOLD, 12));
((OWPanel)copyRulePanel).setBorderTitle("");
((OWPanel)copyRulePanel).setBorderVisible(true);
((OWPanel)copyRulePanel).setPreferredSize(new Dimension(377, 356));
((OWPanel)copyRulePanel).setName("copyRulePanel");
((OWPanel)copyRulePanel).setBounds(new Rectangle(0, 0, 377, 356));
copyRulePanel.setTabIndex(-1);
OWThemeUtility.setForeground(copyRulePanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(copyRulePanel, new ColorUIResource(-3355444));
copyRulePanel.setEnabled(true);
copyRulePanel.setAllowDrop(false);
copyRulePanel.setAllowDrag(false);
copyRulePanel.setVisible(true);
copyRulePanel.setOpaque(true);
OWThemeUtility.setFont(copyRulePanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWSplitPaneContainer)rulePanelSplitPane).setPreferredSize(new Dimension(367, 346));
((OWSplitPaneContainer)rulePanelSplitPane).setName("rulePanelSplitPane");
((OWSplitPaneContainer)rulePanelSplitPane).setBounds(new Rectangle(5, 5, 367, 346));
rulePanelSplitPane.setTabIndex(-1);
OWThemeUtility.setForeground(rulePanelSplitPane, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(rulePanelSplitPane, new ColorUIResource(-3355444));
rulePanelSplitPane.setEnabled(true);
rulePanelSplitPane.setAllowDrop(false);
rulePanelSplitPane.setAllowDrag(false);
rulePanelSplitPane.setVisible(true);
rulePanelSplitPane.setOpaque(true);
OWThemeUtility.setFont(rulePanelSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)ruleSelectionSplitPaneTop).setBorderTitle("");
((OWPanel)ruleSelectionSplitPaneTop).setBorderVisible(true);
((OWPanel)ruleSelectionSplitPaneTop).setPreferredSize(new Dimension(367, 208));
((OWPanel)ruleSelectionSplitPaneTop).setName("ruleSelectionSplitPaneTop");
((OWPanel)ruleSelectionSplitPaneTop).setBounds(new Rectangle(0, 0, 367, 208));
ruleSelectionSplitPaneTop.setTabIndex(-1);
OWThemeUtility.setForeground(ruleSelectionSplitPaneTop, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(ruleSelectionSplitPaneTop, new ColorUIResource(-3355444));
ruleSelectionSplitPaneTop.setEnabled(true);
ruleSelectionSplitPaneTop.setAllowDrop(false);
ruleSelectionSplitPaneTop.setAllowDrag(false);
ruleSelectionSplitPaneTop.setVisible(true);
ruleSelectionSplitPaneTop.setOpaque(true);
OWThemeUtility.setFont(ruleSelectionSplitPaneTop, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)ruleSelectionPanel).setBorderTitle("");
((OWPanel)ruleSelectionPanel).setBorderVisible(true);
((OWPanel)ruleSelectionPanel).setPreferredSize(new Dimension(365, 207));
((OWPanel)ruleSelectionPanel).setName("ruleSelectionPanel");
((OWPanel)ruleSelectionPanel).setBounds(new Rectangle(0, 0, 365, 207));
ruleSelectionPanel.setTabIndex(-1);
OWThemeUtility.setForeground(ruleSelectionPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(ruleSelectionPanel, new ColorUIResource(-3355444));
ruleSelectionPanel.setEnabled(true);
ruleSelectionPanel.setAllowDrop(false);
ruleSelectionPanel.setAllowDrag(false);
ruleSelectionPanel.setVisible(true);
ruleSelectionPanel.setOpaque(true);
OWThemeUtility.setFont(ruleSelectionPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)ruleSelectionPanel).setBorder(new LineBorder(new Color(128, 128, 128), 1));
// Data widgets receive their click trigger as a name stored on the widget itself. They are not
// routed through an OWMethod...Adapter and an *_onAction method as the buttons are. Empty strings
// leave double-click and popup with no trigger.
ruleList.setOnMouseClick("ruleListSelectedTrigger");
ruleList.setOnMouseDoubleClick("");
ruleList.setOnMousePopup("");
ruleList.setOnMouseClick("ruleListSelectedTrigger");
ruleList.setOnMouseDoubleClick("");
ruleList.setOnMousePopup("");
((OWGDataWidget)ruleList).setName("ruleList");
((OWGDataWidget)ruleList).setBounds(new Rectangle(6, 6, 353, 195));
ruleList.setTabIndex(0);
// -10066177 is 0xFF6666FF, RGB(102,102,255), for the list text. -1184257 is 0xFFEDEDFF, a very
// pale blue, as the background shared with the text areas and fields.
OWThemeUtility.setForeground(ruleList, new ColorUIResource(-10066177));
OWThemeUtility.setBackground(ruleList, new ColorUIResource(-1184257));
ruleList.setEnabled(true);
ruleList.setAllowDrop(false);
ruleList.setAllowDrag(false);
ruleList.setVisible(true);
ruleList.setOpaque(true);
OWThemeUtility.setFont(ruleList, new Font("Elephant", Font.BOLD, 12));
// Repeats the view type 3 that onCreate already set on ruleList, keeping the two places
// consistent.
ruleList.setViewType(3);
((OWPanel)deployServiceDetailSplitPaneBottom).setBorderTitle("");
((OWPanel)deployServiceDetailSplitPaneBottom).setBorderVisible(true);
((OWPanel)deployServiceDetailSplitPaneBottom).setPreferredSize(new Dimension(367, 130));
((OWPanel)deployServiceDetailSplitPaneBottom).setName("deployServiceDetailSplitPaneBottom");
((OWPanel)deployServiceDetailSplitPaneBottom).setBounds(new Rectangle(0, 0, 367, 130));
deployServiceDetailSplitPaneBottom.setTabIndex(-1);
OWThemeUtility.setForeground(deployServiceDetailSplitPaneBottom, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployServiceDetailSplitPaneBottom, new ColorUIResource(-3355444));
deployServiceDetailSplitPaneBottom.setEnabled(true);
deployServiceDetailSplitPaneBottom.setAllowDrop(false);
deployServiceDetailSplitPaneBottom.setAllowDrag(false);
deployServiceDetailSplitPaneBottom.setVisible(true);
deployServiceDetailSplitPaneBottom.setOpaque(true);
OWThemeUtility.setFont(deployServiceDetailSplitPaneBottom, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)deployServiceDetailPanel).setBorderTitle("Service Detail");
((OWPanel)deployServiceDetailPanel).setBorderVisible(true);
((OWPanel)deployServiceDetailPanel).setPreferredSize(new Dimension(365, 129));
((OWPanel)deployServiceDetailPanel).setName("deployServiceDetailPanel");
((OWPanel)deployServiceDetailPanel).setBounds(new Rectangle(0, 0, 365, 129));
deployServiceDetailPanel.setTabIndex(-1);
OWThemeUtility.setForeground(deployServiceDetailPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployServiceDetailPanel, new ColorUIResource(-3355444));
deployServiceDetailPanel.setEnabled(true);
deployServiceDetailPanel.setAllowDrop(false);
deployServiceDetailPanel.setAllowDrag(false);
deployServiceDetailPanel.setVisible(true);
deployServiceDetailPanel.setOpaque(true);
OWThemeUtility.setFont(deployServiceDetailPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)deployServiceDetailPanel).setBorder(new TitledBorder(null, "Service Detail", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));
((OWFCTextArea)deployServiceDescriptionTextArea).setSelectAllOnTab(false);
((OWFCTextArea)deployServiceDescriptionTextArea).setSelectAllOnFocus(false);
((OWFCTextArea)deployServiceDescriptionTextArea).setLineWrap(false);
((OWFCTextArea)deployServiceDescriptionTextArea).setUseTabChar(true);
// The description starts as a single newline, matching deployServiceDescriptionTextArea_text in
// onCreate. getScreenData therefore reads back "\n", not an empty string, until the user edits the
// area.
deployServiceDescriptionTextArea.setText("\n");
deployServiceDescriptionTextArea.setEditable(true);
((OWFCTextArea)deployServiceDescriptionTextArea).setFocusAccelerator('D');
((OWFCTextArea)deployServiceDescriptionTextArea).setName("deployServiceDescriptionTextArea");
// Bounds go on the scroll pane, not on the text area, because onCreate adds the JScrollPane
// wrapper to the panel; the area itself sits inside the scroll pane's viewport. The numbers stack
// from the ID row: 21 + 28 = 49 for the description label, 49 + 27 = 76 for this pane, and 76 + 71
// = 147 for the stubs row below.
deployServiceDescriptionTextAreaSCROLLPANE.setBounds(new Rectangle(5, 76, 355, 71));
deployServiceDescriptionTextArea.setTabIndex(0);
OWThemeUtility.setForeground(deployServiceDescriptionTextArea, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployServiceDescriptionTextArea, new ColorUIResource(-1184257));
deployServiceDescriptionTextArea.setEnabled(true);
deployServiceDescriptionTextArea.setAllowDrop(false);
deployServiceDescriptionTextArea.setAllowDrag(false);
deployServiceDescriptionTextArea.setVisible(true);
deployServiceDescriptionTextArea.setOpaque(true);
OWThemeUtility.setFont(deployServiceDescriptionTextArea, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)createStubsOptionPanel).setBorderTitle("");
((OWPanel)createStubsOptionPanel).setBorderVisible(true);
((OWPanel)createStubsOptionPanel).setPreferredSize(new Dimension(355, 35));
((OWPanel)createStubsOptionPanel).setName("createStubsOptionPanel");
((OWPanel)createStubsOptionPanel).setBounds(new Rectangle(5, 147, 355, 35));
createStubsOptionPanel.setTabIndex(-1);
OWThemeUtility.setForeground(createStubsOptionPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(createStubsOptionPanel, new ColorUIResource(-3355444));
createStubsOptionPanel.setEnabled(true);
createStubsOptionPanel.setAllowDrop(false);
createStubsOptionPanel.setAllowDrag(false);
createStubsOptionPanel.setVisible(true);
createStubsOptionPanel.setOpaque(true);
OWThemeUtility.setFont(createStubsOptionPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPathSelect)createStubsPathSelect).setName("createStubsPathSelect");
((OWPathSelect)createStubsPathSelect).setBounds(new Rectangle(112, 5, 243, 26));
// The tooltip describes the directory chooser; onCreate restricts it to directories and starts it
// at ".".
createStubsPathSelect.setToolTipText("Directory where stub files are to be saved");
createStubsPathSelect.setTabIndex(0);
OWThemeUtility.setForeground(createStubsPathSelect, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(createStubsPathSelect, new ColorUIResource(-3355444));
createStubsPathSelect.setEnabled(true);
createStubsPathSelect.setAllowDrop(false);
createStubsPathSelect.setAllowDrag(false);
createStubsPathSelect.setVisible(true);
createStubsPathSelect.setOpaque(true);
OWThemeUtility.setFont(createStubsPathSelect, new Font("Dialog.plain", Font.PLAIN, 12));
((OWFCCheckBox)createStubsCheckBox).setName("createStubsCheckBox");
((OWFCCheckBox)createStubsCheckBox).setBounds(new Rectangle(5, 0, 107, 35));
createStubsCheckBox.setToolTipText("Generate stubs (if checked) for this web service when deployed");
createStubsCheckBox.setTabIndex(0);
OWThemeUtility.setForeground(createStubsCheckBox, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(createStubsCheckBox, new ColorUIResource(-3355444));
createStubsCheckBox.setEnabled(true);
createStubsCheckBox.setAllowDrop(false);
createStubsCheckBox.setAllowDrag(false);
createStubsCheckBox.setVisible(true);
// The check box is drawn non-opaque, so the panel's light grey shows through behind it. The
// re-create check box further down stays opaque.
createStubsCheckBox.setOpaque(false);
OWThemeUtility.setFont(createStubsCheckBox, new Font("Dialog.bold", Font.BOLD, 12));
// Stub generation starts switched on for a new deployment. The matching re-create check box for
// deployed services starts switched off.
createStubsCheckBox.setSelected(true);
((OWPanel)deployButtonPanel).setBorderTitle("");
((OWPanel)deployButtonPanel).setBorderVisible(true);
((OWPanel)deployButtonPanel).setPreferredSize(new Dimension(355, 43));
((OWPanel)deployButtonPanel).setName("deployButtonPanel");
((OWPanel)deployButtonPanel).setBounds(new Rectangle(5, 182, 355, 43));
deployButtonPanel.setTabIndex(-1);
OWThemeUtility.setForeground(deployButtonPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployButtonPanel, new ColorUIResource(-3355444));
deployButtonPanel.setEnabled(true);
deployButtonPanel.setAllowDrop(false);
deployButtonPanel.setAllowDrag(false);
deployButtonPanel.setVisible(true);
deployButtonPanel.setOpaque(true);
OWThemeUtility.setFont(deployButtonPanel, new Font("Dialog.plain", Font.PLAIN, 12));
deployServiceConfirmLabel.setText("Confirm Deployment?");
((OWFCLabel)deployServiceConfirmLabel).setHorizontalAlignment(SwingConstants.CENTER);
((OWFCLabel)deployServiceConfirmLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)deployServiceConfirmLabel).setDisplayedMnemonic(0);
((OWFCLabel)deployServiceConfirmLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)deployServiceConfirmLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)deployServiceConfirmLabel).setName("deployServiceConfirmLabel");
((OWFCLabel)deployServiceConfirmLabel).setBounds(new Rectangle(0, 0, 159, 43));
deployServiceConfirmLabel.setTabIndex(-1);
OWThemeUtility.setForeground(deployServiceConfirmLabel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployServiceConfirmLabel, new ColorUIResource(-3355444));
deployServiceConfirmLabel.setEnabled(true);
deployServiceConfirmLabel.setAllowDrop(false);
deployServiceConfirmLabel.setAllowDrag(false);
// The confirm label starts hidden, as do deployYesButton and deployNoButton. Only
// deployServiceButton shows in the overlapping row at first; which of the overlapping widgets is
// visible decides what the user can press.
deployServiceConfirmLabel.setVisible(false);
deployServiceConfirmLabel.setOpaque(false);
OWThemeUtility.setFont(deployServiceConfirmLabel, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)deployNoButton).setName("deployNoButton");
((OWFCButton2)deployNoButton).setBounds(new Rectangle(265, 8, 82, 27));
deployNoButton.setTabIndex(0);
OWThemeUtility.setForeground(deployNoButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployNoButton, new ColorUIResource(-3355444));
deployNoButton.setEnabled(true);
deployNoButton.setAllowDrop(false);
deployNoButton.setAllowDrag(false);
deployNoButton.setVisible(false);
deployNoButton.setOpaque(true);
OWThemeUtility.setFont(deployNoButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)deployYesButton).setName("deployYesButton");
((OWFCButton2)deployYesButton).setBounds(new Rectangle(167, 8, 82, 27));
deployYesButton.setTabIndex(0);
OWThemeUtility.setForeground(deployYesButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployYesButton, new ColorUIResource(-3355444));
deployYesButton.setEnabled(true);
deployYesButton.setAllowDrop(false);
deployYesButton.setAllowDrag(false);
deployYesButton.setVisible(false);
deployYesButton.setOpaque(true);
OWThemeUtility.setFont(deployYesButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)deployServiceButton).setName("deployServiceButton");
((OWFCButton2)deployServiceButton).setBounds(new Rectangle(5, 5, 345, 33));
deployServiceButton.setToolTipText("Deploy or re-deploy a rule as a web service");
deployServiceButton.setTabIndex(0);
OWThemeUtility.setForeground(deployServiceButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployServiceButton, new ColorUIResource(-3355444));
// The deploy button starts disabled, like undeployServiceButton and updateServiceButton further
// down, so nothing can be deployed until other code enables it.
deployServiceButton.setEnabled(false);
deployServiceButton.setAllowDrop(false);
deployServiceButton.setAllowDrag(false);
deployServiceButton.setVisible(true);
deployServiceButton.setOpaque(true);
OWThemeUtility.setFont(deployServiceButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCTextField)deployServiceIDTextField).setSelectAllOnTab(false);
((OWFCTextField)deployServiceIDTextField).setSelectAllOnFocus(true);
deployServiceIDTextField.setText("");
deployServiceIDTextField.setEditable(true);
((OWFCTextField)deployServiceIDTextField).setFocusAccelerator('I');
((OWFCTextField)deployServiceIDTextField).setName("deployServiceIDTextField");
((OWFCTextField)deployServiceIDTextField).setBounds(new Rectangle(103, 24, 252, 22));
deployServiceIDTextField.setTabIndex(0);
OWThemeUtility.setForeground(deployServiceIDTextField, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployServiceIDTextField, new ColorUIResource(-1184257));
deployServiceIDTextField.setEnabled(true);
deployServiceIDTextField.setAllowDrop(false);
deployServiceIDTextField.setAllowDrag(false);
deployServiceIDTextField.setVisible(true);
deployServiceIDTextField.setOpaque(true);
OWThemeUtility.setFont(deployServiceIDTextField, new Font("Dialog.plain", Font.PLAIN, 12));
deployServiceDescriptionLabel.setText("Description");
((OWFCLabel)deployServiceDescriptionLabel).setHorizontalAlignment(SwingConstants.LEFT);
((OWFCLabel)deployServiceDescriptionLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)deployServiceDescriptionLabel).setDisplayedMnemonic(68);
((OWFCLabel)deployServiceDescriptionLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)deployServiceDescriptionLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)deployServiceDescriptionLabel).setName("deployServiceDescriptionLabel");
((OWFCLabel)deployServiceDescriptionLabel).setBounds(new Rectangle(10, 49, 350, 27));
// The tooltip ties this field to the description text placed in the WSDL documentation element of
// the deployed service.
deployServiceDescriptionLabel.setToolTipText("The description for this service which will be placed in the WSDL <Documentation> tag");
deployServiceDescriptionLabel.setTabIndex(-1);
OWThemeUtility.setForeground(deployServiceDescriptionLabel, new ColorUIResource(-10066279));
OWThemeUtility.setBackground(deployServiceDescriptionLabel, new ColorUIResource(-3355444));
deployServiceDescriptionLabel.setEnabled(true);
deployServiceDescriptionLabel.setAllowDrop(false);
deployServiceDescriptionLabel.setAllowDrag(false);
deployServiceDescriptionLabel.setVisible(true);
deployServiceDescriptionLabel.setOpaque(false);
OWThemeUtility.setFont(deployServiceDescriptionLabel, new Font("Dialog.bold", Font.BOLD, 12));
deployServiceIDLabel.setText("ID");
((OWFCLabel)deployServiceIDLabel).setHorizontalAlignment(SwingConstants.LEFT);
((OWFCLabel)deployServiceIDLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)deployServiceIDLabel).setDisplayedMnemonic(73);
((OWFCLabel)deployServiceIDLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)deployServiceIDLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)deployServiceIDLabel).setName("deployServiceIDLabel");
((OWFCLabel)deployServiceIDLabel).setBounds(new Rectangle(10, 21, 93, 28));
// The tooltip describes the ID as a unique service name. Entering it fires
// checkServiceIDEnteredTrigger when the field loses focus.
deployServiceIDLabel.setToolTipText("The unique name for indentifying this web service");
deployServiceIDLabel.setTabIndex(-1);
OWThemeUtility.setForeground(deployServiceIDLabel, new ColorUIResource(-10066279));
OWThemeUtility.setBackground(deployServiceIDLabel, new ColorUIResource(-3355444));
deployServiceIDLabel.setEnabled(true);
deployServiceIDLabel.setAllowDrop(false);
deployServiceIDLabel.setAllowDrag(false);
deployServiceIDLabel.setVisible(true);
deployServiceIDLabel.setOpaque(false);
OWThemeUtility.setFont(deployServiceIDLabel, new Font("Dialog.bold", Font.BOLD, 12));
((OWTabPanelContainer)deployedServiceTabbedPane).setPreferredSize(new Dimension(0, 0));
((OWTabPanelContainer)deployedServiceTabbedPane).setName("deployedServiceTabbedPane");
((OWTabPanelContainer)deployedServiceTabbedPane).setBounds(new Rectangle(0, 0, 0, 0));
deployedServiceTabbedPane.setTabIndex(-1);
OWThemeUtility.setForeground(deployedServiceTabbedPane, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deployedServiceTabbedPane, new ColorUIResource(-3355444));
deployedServiceTabbedPane.setEnabled(true);
deployedServiceTabbedPane.setAllowDrop(false);
deployedServiceTabbedPane.setAllowDrag(false);
// The second tab page starts with visible set to false, while the first tab page stays visible.
deployedServiceTabbedPane.setVisible(false);
deployedServiceTabbedPane.setOpaque(true);
OWThemeUtility.setFont(deployedServiceTabbedPane, new Font("Dialog.bold", Font.BOLD, 12));
((OWPanel)copyServicePanel).setBorderTitle("");
((OWPanel)copyServicePanel).setBorderVisible(true);
((OWPanel)copyServicePanel).setPreferredSize(new Dimension(377, 356));
((OWPanel)copyServicePanel).setName("copyServicePanel");
((OWPanel)copyServicePanel).setBounds(new Rectangle(0, 0, 377, 356));
copyServicePanel.setTabIndex(-1);
OWThemeUtility.setForeground(copyServicePanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(copyServicePanel, new ColorUIResource(-3355444));
copyServicePanel.setEnabled(true);
copyServicePanel.setAllowDrop(false);
copyServicePanel.setAllowDrag(false);
copyServicePanel.setVisible(true);
copyServicePanel.setOpaque(true);
OWThemeUtility.setFont(copyServicePanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWSplitPaneContainer)servicePanelSplitPane).setPreferredSize(new Dimension(367, 346));
((OWSplitPaneContainer)servicePanelSplitPane).setName("servicePanelSplitPane");
((OWSplitPaneContainer)servicePanelSplitPane).setBounds(new Rectangle(5, 5, 367, 346));
servicePanelSplitPane.setTabIndex(-1);
OWThemeUtility.setForeground(servicePanelSplitPane, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(servicePanelSplitPane, new ColorUIResource(-3355444));
servicePanelSplitPane.setEnabled(true);
servicePanelSplitPane.setAllowDrop(false);
servicePanelSplitPane.setAllowDrag(false);
servicePanelSplitPane.setVisible(true);
servicePanelSplitPane.setOpaque(true);
OWThemeUtility.setFont(servicePanelSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)serviceSplitPaneTop).setBorderTitle("");
((OWPanel)serviceSplitPaneTop).setBorderVisible(true);
((OWPanel)serviceSplitPaneTop).setPreferredSize(new Dimension(367, 80));
((OWPanel)serviceSplitPaneTop).setName("serviceSplitPaneTop");
((OWPanel)serviceSplitPaneTop).setBounds(new Rectangle(0, 0, 367, 80));
serviceSplitPaneTop.setTabIndex(-1);
OWThemeUtility.setForeground(serviceSplitPaneTop, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(serviceSplitPaneTop, new ColorUIResource(-3355444));
serviceSplitPaneTop.setEnabled(true);
serviceSplitPaneTop.setAllowDrop(false);
serviceSplitPaneTop.setAllowDrag(false);
serviceSplitPaneTop.setVisible(true);
serviceSplitPaneTop.setOpaque(true);
OWThemeUtility.setFont(serviceSplitPaneTop, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)serviceIDListPanel).setBorderTitle("");
((OWPanel)serviceIDListPanel).setBorderVisible(true);
((OWPanel)serviceIDListPanel).setPreferredSize(new Dimension(365, 79));
((OWPanel)serviceIDListPanel).setName("serviceIDListPanel");
((OWPanel)serviceIDListPanel).setBounds(new Rectangle(0, 0, 365, 79));
serviceIDListPanel.setTabIndex(-1);
OWThemeUtility.setForeground(serviceIDListPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(serviceIDListPanel, new ColorUIResource(-3355444));
serviceIDListPanel.setEnabled(true);
serviceIDListPanel.setAllowDrop(false);
serviceIDListPanel.setAllowDrag(false);
serviceIDListPanel.setVisible(true);
serviceIDListPanel.setOpaque(true);
OWThemeUtility.setFont(serviceIDListPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)serviceIDListPanel).setBorder(new LineBorder(new Color(128, 128, 128), 1));
// Clicking a row in the deployed-service list fires serviceIDListSelectedTrigger through the name
// stored on the widget, as ruleList does.
serviceIDList.setOnMouseClick("serviceIDListSelectedTrigger");
serviceIDList.setOnMouseDoubleClick("");
serviceIDList.setOnMousePopup("");
serviceIDList.setOnMouseClick("serviceIDListSelectedTrigger");
serviceIDList.setOnMouseDoubleClick("");
serviceIDList.setOnMousePopup("");
((OWGDataWidget)serviceIDList).setName("serviceIDList");
((OWGDataWidget)serviceIDList).setBounds(new Rectangle(6, 6, 353, 67));
serviceIDList.setTabIndex(0);
OWThemeUtility.setForeground(serviceIDList, new ColorUIResource(-10066177));
OWThemeUtility.setBackground(serviceIDList, new ColorUIResource(-1184257));
serviceIDList.setEnabled(true);
serviceIDList.setAllowDrop(false);
serviceIDList.setAllowDrag(false);
serviceIDList.setVisible(true);
serviceIDList.setOpaque(true);
OWThemeUtility.setFont(serviceIDList, new Font("Elephant", Font.BOLD, 12));
// serviceIDList uses view type 5, the same as eventList, while ruleList and eventAttributeTree use
// 3.
serviceIDList.setViewType(5);
((OWPanel)serviceDetailSplitPaneBottom).setBorderTitle("");
((OWPanel)serviceDetailSplitPaneBottom).setBorderVisible(true);
((OWPanel)serviceDetailSplitPaneBottom).setPreferredSize(new Dimension(367, 258));
((OWPanel)serviceDetailSplitPaneBottom).setName("serviceDetailSplitPaneBottom");
((OWPanel)serviceDetailSplitPaneBottom).setBounds(new Rectangle(0, 0, 367, 258));
serviceDetailSplitPaneBottom.setTabIndex(-1);
OWThemeUtility.setForeground(serviceDetailSplitPaneBottom, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(serviceDetailSplitPaneBottom, new ColorUIResource(-3355444));
serviceDetailSplitPaneBottom.setEnabled(true);
serviceDetailSplitPaneBottom.setAllowDrop(false);
serviceDetailSplitPaneBottom.setAllowDrag(false);
serviceDetailSplitPaneBottom.setVisible(true);
serviceDetailSplitPaneBottom.setOpaque(true);
OWThemeUtility.setFont(serviceDetailSplitPaneBottom, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)serviceDetailPanel).setBorderTitle("Service Detail");
((OWPanel)serviceDetailPanel).setBorderVisible(true);
((OWPanel)serviceDetailPanel).setPreferredSize(new Dimension(365, 257));
((OWPanel)serviceDetailPanel).setName("serviceDetailPanel");
((OWPanel)serviceDetailPanel).setBounds(new Rectangle(0, 0, 365, 257));
serviceDetailPanel.setTabIndex(-1);
OWThemeUtility.setForeground(serviceDetailPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(serviceDetailPanel, new ColorUIResource(-3355444));
serviceDetailPanel.setEnabled(true);
serviceDetailPanel.setAllowDrop(false);
serviceDetailPanel.setAllowDrag(false);
serviceDetailPanel.setVisible(true);
serviceDetailPanel.setOpaque(true);
OWThemeUtility.setFont(serviceDetailPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)serviceDetailPanel).setBorder(new TitledBorder(null, "Service Detail", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));
displayRuleNameLabel.setText("Deployed Service Rule");
((OWFCLabel)displayRuleNameLabel).setHorizontalAlignment(SwingConstants.LEFT);
((OWFCLabel)displayRuleNameLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)displayRuleNameLabel).setDisplayedMnemonic(0);
((OWFCLabel)displayRuleNameLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)displayRuleNameLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)displayRuleNameLabel).setName("displayRuleNameLabel");
((OWFCLabel)displayRuleNameLabel).setBounds(new Rectangle(103, 21, 257, 28));
displayRuleNameLabel.setToolTipText("Rule called by the selected Web Service");
displayRuleNameLabel.setTabIndex(-1);
// -9869056 is 0xFF696900, RGB(105,105,0), an olive tone that sets the deployed rule's name apart
// from the grey-blue field labels.
OWThemeUtility.setForeground(displayRuleNameLabel, new ColorUIResource(-9869056));
OWThemeUtility.setBackground(displayRuleNameLabel, new ColorUIResource(-3355444));
displayRuleNameLabel.setEnabled(true);
displayRuleNameLabel.setAllowDrop(false);
displayRuleNameLabel.setAllowDrag(false);
displayRuleNameLabel.setVisible(true);
displayRuleNameLabel.setOpaque(false);
OWThemeUtility.setFont(displayRuleNameLabel, new Font("Dialog.bold", Font.BOLD, 12));
((OWPanel)recreateStubsOptionPanel).setBorderTitle("");
((OWPanel)recreateStubsOptionPanel).setBorderVisible(true);
((OWPanel)recreateStubsOptionPanel).setPreferredSize(new Dimension(355, 33));
((OWPanel)recreateStubsOptionPanel).setName("recreateStubsOptionPanel");
((OWPanel)recreateStubsOptionPanel).setBounds(new Rectangle(5, 176, 355, 33));
recreateStubsOptionPanel.setTabIndex(-1);
OWThemeUtility.setForeground(recreateStubsOptionPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(recreateStubsOptionPanel, new ColorUIResource(-3355444));
recreateStubsOptionPanel.setEnabled(true);
recreateStubsOptionPanel.setAllowDrop(false);
recreateStubsOptionPanel.setAllowDrag(false);
recreateStubsOptionPanel.setVisible(true);
recreateStubsOptionPanel.setOpaque(true);
OWThemeUtility.setFont(recreateStubsOptionPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPathSelect)recreateStubsPathSelect).setName("recreateStubsPathSelect");
((OWPathSelect)recreateStubsPathSelect).setBounds(new Rectangle(112, 4, 243, 26));
recreateStubsPathSelect.setToolTipText("Directory where stub files are to be saved");
recreateStubsPathSelect.setTabIndex(0);
OWThemeUtility.setForeground(recreateStubsPathSelect, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(recreateStubsPathSelect, new ColorUIResource(-3355444));
// The re-create path selector starts disabled while its check box starts unchecked.
// createStubsPathSelect starts enabled with its check box checked, so each selector's starting
// state matches its check box.
recreateStubsPathSelect.setEnabled(false);
recreateStubsPathSelect.setAllowDrop(false);
recreateStubsPathSelect.setAllowDrag(false);
recreateStubsPathSelect.setVisible(true);
recreateStubsPathSelect.setOpaque(true);
OWThemeUtility.setFont(recreateStubsPathSelect, new Font("Dialog.plain", Font.PLAIN, 12));
((OWFCCheckBox)recreateStubsCheckBox).setName("recreateStubsCheckBox");
((OWFCCheckBox)recreateStubsCheckBox).setBounds(new Rectangle(5, 0, 107, 33));
recreateStubsCheckBox.setToolTipText("Generate stubs for existing web service when update");
recreateStubsCheckBox.setTabIndex(0);
OWThemeUtility.setForeground(recreateStubsCheckBox, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(recreateStubsCheckBox, new ColorUIResource(-3355444));
recreateStubsCheckBox.setEnabled(true);
recreateStubsCheckBox.setAllowDrop(false);
recreateStubsCheckBox.setAllowDrag(false);
recreateStubsCheckBox.setVisible(true);
recreateStubsCheckBox.setOpaque(true);
OWThemeUtility.setFont(recreateStubsCheckBox, new Font("Dialog.bold", Font.BOLD, 12));
recreateStubsCheckBox.setSelected(false);
((OWPanel)serviceButtonPanel).setBorderTitle("");
((OWPanel)serviceButtonPanel).setBorderVisible(true);
((OWPanel)serviceButtonPanel).setPreferredSize(new Dimension(355, 43));
((OWPanel)serviceButtonPanel).setName("serviceButtonPanel");
((OWPanel)serviceButtonPanel).setBounds(new Rectangle(5, 209, 355, 43));
serviceButtonPanel.setTabIndex(-1);
OWThemeUtility.setForeground(serviceButtonPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(serviceButtonPanel, new ColorUIResource(-3355444));
serviceButtonPanel.setEnabled(true);
serviceButtonPanel.setAllowDrop(false);
serviceButtonPanel.setAllowDrag(false);
serviceButtonPanel.setVisible(true);
serviceButtonPanel.setOpaque(true);
OWThemeUtility.setFont(serviceButtonPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWFCButton2)updateServiceNoButton).setName("updateServiceNoButton");
((OWFCButton2)updateServiceNoButton).setBounds(new Rectangle(270, 8, 77, 27));
updateServiceNoButton.setTabIndex(0);
OWThemeUtility.setForeground(updateServiceNoButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(updateServiceNoButton, new ColorUIResource(-3355444));
updateServiceNoButton.setEnabled(true);
updateServiceNoButton.setAllowDrop(false);
updateServiceNoButton.setAllowDrag(false);
updateServiceNoButton.setVisible(false);
updateServiceNoButton.setOpaque(true);
OWThemeUtility.setFont(updateServiceNoButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)updateServiceYesButton).setName("updateServiceYesButton");
((OWFCButton2)updateServiceYesButton).setBounds(new Rectangle(177, 8, 77, 27));
updateServiceYesButton.setTabIndex(0);
OWThemeUtility.setForeground(updateServiceYesButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(updateServiceYesButton, new ColorUIResource(-3355444));
updateServiceYesButton.setEnabled(true);
updateServiceYesButton.setAllowDrop(false);
updateServiceYesButton.setAllowDrag(false);
// All update and undeploy Yes/No buttons and both confirm labels start hidden. At first only
// updateServiceButton and undeployServiceButton show in the overlapping row.
updateServiceYesButton.setVisible(false);
updateServiceYesButton.setOpaque(true);
OWThemeUtility.setFont(updateServiceYesButton, new Font("Dialog.bold", Font.BOLD, 12));
updateServiceConfirmLabel.setText("Confirm Update ?");
((OWFCLabel)updateServiceConfirmLabel).setHorizontalAlignment(SwingConstants.CENTER);
((OWFCLabel)updateServiceConfirmLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)updateServiceConfirmLabel).setDisplayedMnemonic(0);
((OWFCLabel)updateServiceConfirmLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)updateServiceConfirmLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)updateServiceConfirmLabel).setName("updateServiceConfirmLabel");
((OWFCLabel)updateServiceConfirmLabel).setBounds(new Rectangle(0, 0, 169, 43));
updateServiceConfirmLabel.setToolTipText("Update the selected service's description and/or generate stubs");
updateServiceConfirmLabel.setTabIndex(-1);
OWThemeUtility.setForeground(updateServiceConfirmLabel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(updateServiceConfirmLabel, new ColorUIResource(-3355444));
updateServiceConfirmLabel.setEnabled(true);
updateServiceConfirmLabel.setAllowDrop(false);
updateServiceConfirmLabel.setAllowDrag(false);
updateServiceConfirmLabel.setVisible(false);
updateServiceConfirmLabel.setOpaque(false);
OWThemeUtility.setFont(updateServiceConfirmLabel, new Font("Dialog.bold", Font.BOLD, 12));
undeployServiceConfirmLabel.setText("Confirm Undeploy ?");
((OWFCLabel)undeployServiceConfirmLabel).setHorizontalAlignment(SwingConstants.CENTER);
((OWFCLabel)undeployServiceConfirmLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)undeployServiceConfirmLabel).setDisplayedMnemonic(0);
((OWFCLabel)undeployServiceConfirmLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)undeployServiceConfirmLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)undeployServiceConfirmLabel).setName("undeployServiceConfirmLabel");
((OWFCLabel)undeployServiceConfirmLabel).setBounds(new Rectangle(0, 0, 169, 43));
undeployServiceConfirmLabel.setTabIndex(-1);
OWThemeUtility.setForeground(undeployServiceConfirmLabel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(undeployServiceConfirmLabel, new ColorUIResource(-3355444));
undeployServiceConfirmLabel.setEnabled(true);
undeployServiceConfirmLabel.setAllowDrop(false);
undeployServiceConfirmLabel.setAllowDrag(false);
undeployServiceConfirmLabel.setVisible(false);
undeployServiceConfirmLabel.setOpaque(false);
OWThemeUtility.setFont(undeployServiceConfirmLabel, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)undeployNoButton).setName("undeployNoButton");
((OWFCButton2)undeployNoButton).setBounds(new Rectangle(270, 8, 77, 27));
undeployNoButton.setTabIndex(0);
OWThemeUtility.setForeground(undeployNoButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(undeployNoButton, new ColorUIResource(-3355444));
undeployNoButton.setEnabled(true);
undeployNoButton.setAllowDrop(false);
undeployNoButton.setAllowDrag(false);
undeployNoButton.setVisible(false);
undeployNoButton.setOpaque(true);
OWThemeUtility.setFont(undeployNoButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)undeployYesButton).setName("undeployYesButton");
((OWFCButton2)undeployYesButton).setBounds(new Rectangle(177, 8, 77, 27));
undeployYesButton.setTabIndex(0);
OWThemeUtility.setForeground(undeployYesButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(undeployYesButton, new ColorUIResource(-3355444));
undeployYesButton.setEnabled(true);
undeployYesButton.setAllowDrop(false);
undeployYesButton.setAllowDrag(false);
undeployYesButton.setVisible(false);
undeployYesButton.setOpaque(true);
OWThemeUtility.setFont(undeployYesButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)undeployServiceButton).setName("undeployServiceButton");
((OWFCButton2)undeployServiceButton).setBounds(new Rectangle(174, 5, 176, 33));
undeployServiceButton.setToolTipText("Un-deploy the selected web service");
undeployServiceButton.setTabIndex(0);
OWThemeUtility.setForeground(undeployServiceButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(undeployServiceButton, new ColorUIResource(-3355444));
undeployServiceButton.setEnabled(false);
undeployServiceButton.setAllowDrop(false);
undeployServiceButton.setAllowDrag(false);
undeployServiceButton.setVisible(true);
undeployServiceButton.setOpaque(true);
OWThemeUtility.setFont(undeployServiceButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCButton2)updateServiceButton).setName("updateServiceButton");
((OWFCButton2)updateServiceButton).setBounds(new Rectangle(5, 5, 159, 33));
updateServiceButton.setTabIndex(0);
OWThemeUtility.setForeground(updateServiceButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(updateServiceButton, new ColorUIResource(-3355444));
// Update starts disabled along with undeploy (821), so neither acts until other code enables them.
updateServiceButton.setEnabled(false);
updateServiceButton.setAllowDrop(false);
updateServiceButton.setAllowDrag(false);
updateServiceButton.setVisible(true);
updateServiceButton.setOpaque(true);
OWThemeUtility.setFont(updateServiceButton, new Font("Dialog.bold", Font.BOLD, 12));
((OWFCTextArea)serviceDescriptionTextArea).setSelectAllOnTab(false);
((OWFCTextArea)serviceDescriptionTextArea).setSelectAllOnFocus(false);
((OWFCTextArea)serviceDescriptionTextArea).setLineWrap(true);
((OWFCTextArea)serviceDescriptionTextArea).setUseTabChar(true);
// The text starts as a newline, as in the deploy tab, so a read before any edit returns "\n".
serviceDescriptionTextArea.setText("\n");
serviceDescriptionTextArea.setEditable(true);
((OWFCTextArea)serviceDescriptionTextArea).setFocusAccelerator('D');
((OWFCTextArea)serviceDescriptionTextArea).setName("serviceDescriptionTextArea");
// Bounds again go on the scroll-pane wrapper: 76 + 100 = 176 is where the re-create stubs row
// begins.
serviceDescriptionTextAreaSCROLLPANE.setBounds(new Rectangle(5, 76, 355, 100));
serviceDescriptionTextArea.setTabIndex(0);
OWThemeUtility.setForeground(serviceDescriptionTextArea, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(serviceDescriptionTextArea, new ColorUIResource(-1184257));
serviceDescriptionTextArea.setEnabled(true);
serviceDescriptionTextArea.setAllowDrop(false);
serviceDescriptionTextArea.setAllowDrag(false);
serviceDescriptionTextArea.setVisible(true);
serviceDescriptionTextArea.setOpaque(true);
OWThemeUtility.setFont(serviceDescriptionTextArea, new Font("Dialog.plain", Font.PLAIN, 12));
serviceDescriptionLabel.setText("Description");
((OWFCLabel)serviceDescriptionLabel).setHorizontalAlignment(SwingConstants.LEFT);
((OWFCLabel)serviceDescriptionLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)serviceDescriptionLabel).setDisplayedMnemonic(68);
((OWFCLabel)serviceDescriptionLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)serviceDescriptionLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)serviceDescriptionLabel).setName("serviceDescriptionLabel");
((OWFCLabel)serviceDescriptionLabel).setBounds(new Rectangle(10, 49, 350, 27));
// The tooltip says the description is read from the WSDL documentation element of the selected
// deployed service.
serviceDescriptionLabel.setToolTipText("The description for this service which is found in the WSDL <Documentation> tag");
serviceDescriptionLabel.setTabIndex(-1);
OWThemeUtility.setForeground(serviceDescriptionLabel, new ColorUIResource(-10066279));
OWThemeUtility.setBackground(serviceDescriptionLabel, new ColorUIResource(-3355444));
serviceDescriptionLabel.setEnabled(true);
serviceDescriptionLabel.setAllowDrop(false);
serviceDescriptionLabel.setAllowDrag(false);
serviceDescriptionLabel.setVisible(true);
serviceDescriptionLabel.setOpaque(false);
OWThemeUtility.setFont(serviceDescriptionLabel, new Font("Dialog.bold", Font.BOLD, 12));
ruleNameLabel.setText("Rule Name:");
((OWFCLabel)ruleNameLabel).setHorizontalAlignment(SwingConstants.LEFT);
((OWFCLabel)ruleNameLabel).setVerticalAlignment(SwingConstants.CENTER);
((OWFCLabel)ruleNameLabel).setDisplayedMnemonic(0);
((OWFCLabel)ruleNameLabel).setHorizontalTextPosition(SwingConstants.TRAILING);
((OWFCLabel)ruleNameLabel).setVerticalTextPosition(SwingConstants.CENTER);
((OWFCLabel)ruleNameLabel).setName("ruleNameLabel");
((OWFCLabel)ruleNameLabel).setBounds(new Rectangle(10, 21, 93, 28));
ruleNameLabel.setTabIndex(-1);
OWThemeUtility.setForeground(ruleNameLabel, new ColorUIResource(-10066279));
OWThemeUtility.setBackground(ruleNameLabel, new ColorUIResource(-3355444));
ruleNameLabel.setEnabled(true);
ruleNameLabel.setAllowDrop(false);
ruleNameLabel.setAllowDrag(false);
ruleNameLabel.setVisible(true);
ruleNameLabel.setOpaque(false);
OWThemeUtility.setFont(ruleNameLabel, new Font("Dialog.bold", Font.BOLD, 12));
((OWPanel)deploymentInfoPanel).setBorderTitle("");
((OWPanel)deploymentInfoPanel).setBorderVisible(true);
((OWPanel)deploymentInfoPanel).setPreferredSize(new Dimension(269, 423));
((OWPanel)deploymentInfoPanel).setName("deploymentInfoPanel");
((OWPanel)deploymentInfoPanel).setBounds(new Rectangle(0, 0, 269, 423));
deploymentInfoPanel.setTabIndex(-1);
OWThemeUtility.setForeground(deploymentInfoPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(deploymentInfoPanel, new ColorUIResource(-3355444));
deploymentInfoPanel.setEnabled(true);
deploymentInfoPanel.setAllowDrop(false);
deploymentInfoPanel.setAllowDrag(false);
deploymentInfoPanel.setVisible(true);
deploymentInfoPanel.setOpaque(true);
OWThemeUtility.setFont(deploymentInfoPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)copyEventPanel).setBorderTitle("");
((OWPanel)copyEventPanel).setBorderVisible(true);
((OWPanel)copyEventPanel).setPreferredSize(new Dimension(268, 421));
((OWPanel)copyEventPanel).setName("copyEventPanel");
((OWPanel)copyEventPanel).setBounds(new Rectangle(0, 0, 268, 421));
copyEventPanel.setTabIndex(-1);
OWThemeUtility.setForeground(copyEventPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(copyEventPanel, new ColorUIResource(-3355444));
copyEventPanel.setEnabled(true);
copyEventPanel.setAllowDrop(false);
copyEventPanel.setAllowDrag(false);
copyEventPanel.setVisible(true);
copyEventPanel.setOpaque(true);
OWThemeUtility.setFont(copyEventPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWSplitPaneContainer)eventPanelSplitPane).setPreferredSize(new Dimension(268, 411));
((OWSplitPaneContainer)eventPanelSplitPane).setName("eventPanelSplitPane");
((OWSplitPaneContainer)eventPanelSplitPane).setBounds(new Rectangle(0, 5, 268, 411));
eventPanelSplitPane.setTabIndex(-1);
OWThemeUtility.setForeground(eventPanelSplitPane, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(eventPanelSplitPane, new ColorUIResource(-3355444));
eventPanelSplitPane.setEnabled(true);
eventPanelSplitPane.setAllowDrop(false);
eventPanelSplitPane.setAllowDrag(false);
eventPanelSplitPane.setVisible(true);
eventPanelSplitPane.setOpaque(true);
OWThemeUtility.setFont(eventPanelSplitPane, new Font("Dialog.plain", Font.PLAIN, 12));
((OWSplitPaneContainer)eventPanelSplitPane).setBorder(new TitledBorder(null, "Rule's Associated Events", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));
((OWPanel)eventSelectionSplitPaneTop).setBorderTitle("");
((OWPanel)eventSelectionSplitPaneTop).setBorderVisible(true);
((OWPanel)eventSelectionSplitPaneTop).setPreferredSize(new Dimension(258, 132));
((OWPanel)eventSelectionSplitPaneTop).setName("eventSelectionSplitPaneTop");
((OWPanel)eventSelectionSplitPaneTop).setBounds(new Rectangle(0, 0, 258, 132));
eventSelectionSplitPaneTop.setTabIndex(-1);
OWThemeUtility.setForeground(eventSelectionSplitPaneTop, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(eventSelectionSplitPaneTop, new ColorUIResource(-3355444));
eventSelectionSplitPaneTop.setEnabled(true);
eventSelectionSplitPaneTop.setAllowDrop(false);
eventSelectionSplitPaneTop.setAllowDrag(false);
eventSelectionSplitPaneTop.setVisible(true);
eventSelectionSplitPaneTop.setOpaque(true);
OWThemeUtility.setFont(eventSelectionSplitPaneTop, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)eventSelectionPanel).setBorderTitle("");
((OWPanel)eventSelectionPanel).setBorderVisible(true);
((OWPanel)eventSelectionPanel).setPreferredSize(new Dimension(256, 131));
((OWPanel)eventSelectionPanel).setName("eventSelectionPanel");
((OWPanel)eventSelectionPanel).setBounds(new Rectangle(0, 0, 256, 131));
eventSelectionPanel.setTabIndex(-1);
OWThemeUtility.setForeground(eventSelectionPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(eventSelectionPanel, new ColorUIResource(-3355444));
eventSelectionPanel.setEnabled(true);
eventSelectionPanel.setAllowDrop(false);
eventSelectionPanel.setAllowDrag(false);
eventSelectionPanel.setVisible(true);
// This panel is non-opaque, unlike the rule and service list panels, so the grey of its parent
// shows through around the list and the button.
eventSelectionPanel.setOpaque(false);
OWThemeUtility.setFont(eventSelectionPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)eventSelectionPanel).setBorder(new LineBorder(new Color(128, 128, 128), 1));
((OWFCButton2)selectAllEventsButton).setName("selectAllEventsButton");
((OWFCButton2)selectAllEventsButton).setBounds(new Rectangle(9, 103, 238, 24));
selectAllEventsButton.setToolTipText("Select all events in the Rule's Associated Events list");
selectAllEventsButton.setTabIndex(0);
OWThemeUtility.setForeground(selectAllEventsButton, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(selectAllEventsButton, new ColorUIResource(-3355444));
selectAllEventsButton.setEnabled(true);
selectAllEventsButton.setAllowDrop(false);
selectAllEventsButton.setAllowDrag(false);
selectAllEventsButton.setVisible(true);
selectAllEventsButton.setOpaque(true);
OWThemeUtility.setFont(selectAllEventsButton, new Font("Dialog.bold", Font.BOLD, 12));
// Clicks on an event row fire eventListSelectedTrigger through the name stored on the widget.
eventList.setOnMouseClick("eventListSelectedTrigger");
eventList.setOnMouseDoubleClick("");
eventList.setOnMousePopup("");
eventList.setOnMouseClick("eventListSelectedTrigger");
eventList.setOnMouseDoubleClick("");
eventList.setOnMousePopup("");
((OWGDataWidget)eventList).setName("eventList");
((OWGDataWidget)eventList).setBounds(new Rectangle(6, 6, 244, 89));
eventList.setTabIndex(0);
OWThemeUtility.setForeground(eventList, new ColorUIResource(-10066177));
// -1250049 is 0xFFECECFF, a pale blue one step darker than the 0xFFEDEDFF background of the other
// lists and fields.
OWThemeUtility.setBackground(eventList, new ColorUIResource(-1250049));
eventList.setEnabled(true);
eventList.setAllowDrop(false);
eventList.setAllowDrag(false);
eventList.setVisible(true);
eventList.setOpaque(true);
OWThemeUtility.setFont(eventList, new Font("Elephant", Font.BOLD, 12));
eventList.setViewType(5);
((OWPanel)eventDetailSplitPaneBottom).setBorderTitle("");
((OWPanel)eventDetailSplitPaneBottom).setBorderVisible(true);
((OWPanel)eventDetailSplitPaneBottom).setPreferredSize(new Dimension(258, 245));
((OWPanel)eventDetailSplitPaneBottom).setName("eventDetailSplitPaneBottom");
((OWPanel)eventDetailSplitPaneBottom).setBounds(new Rectangle(0, 0, 258, 245));
eventDetailSplitPaneBottom.setTabIndex(-1);
OWThemeUtility.setForeground(eventDetailSplitPaneBottom, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(eventDetailSplitPaneBottom, new ColorUIResource(-3355444));
eventDetailSplitPaneBottom.setEnabled(true);
eventDetailSplitPaneBottom.setAllowDrop(false);
eventDetailSplitPaneBottom.setAllowDrag(false);
eventDetailSplitPaneBottom.setVisible(true);
eventDetailSplitPaneBottom.setOpaque(true);
OWThemeUtility.setFont(eventDetailSplitPaneBottom, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)eventDetailPanel).setBorderTitle("Event Details");
((OWPanel)eventDetailPanel).setBorderVisible(true);
((OWPanel)eventDetailPanel).setPreferredSize(new Dimension(256, 244));
((OWPanel)eventDetailPanel).setName("eventDetailPanel");
((OWPanel)eventDetailPanel).setBounds(new Rectangle(0, 0, 256, 244));
eventDetailPanel.setTabIndex(-1);
OWThemeUtility.setForeground(eventDetailPanel, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(eventDetailPanel, new ColorUIResource(-3355444));
eventDetailPanel.setEnabled(true);
eventDetailPanel.setAllowDrop(false);
eventDetailPanel.setAllowDrag(false);
eventDetailPanel.setVisible(true);
eventDetailPanel.setOpaque(true);
OWThemeUtility.setFont(eventDetailPanel, new Font("Dialog.plain", Font.PLAIN, 12));
((OWPanel)eventDetailPanel).setBorder(new TitledBorder(null, "Event Details", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12), new Color(102, 102, 153)));
// Clicks anywhere in the attribute tree fire eventAttributeTreeClickedTrigger. onCreate disables
// row selection for this widget, so the click trigger is how its content reacts to the user.
eventAttributeTree.setOnMouseClick("eventAttributeTreeClickedTrigger");
eventAttributeTree.setOnMouseDoubleClick("");
eventAttributeTree.setOnMousePopup("");
eventAttributeTree.setOnMouseClick("eventAttributeTreeClickedTrigger");
eventAttributeTree.setOnMouseDoubleClick("");
eventAttributeTree.setOnMousePopup("");
((OWGDataWidget)eventAttributeTree).setName("eventAttributeTree");
((OWGDataWidget)eventAttributeTree).setBounds(new Rectangle(5, 21, 246, 218));
eventAttributeTree.setTabIndex(0);
OWThemeUtility.setForeground(eventAttributeTree, new ColorUIResource(-16777216));
OWThemeUtility.setBackground(eventAttributeTree, new ColorUIResource(-1184257));
eventAttributeTree.setEnabled(true);
eventAttributeTree.setAllowDrop(false);
eventAttributeTree.setAllowDrag(false);
eventAttributeTree.setVisible(true);
eventAttributeTree.setOpaque(true);
OWThemeUtility.setFont(eventAttributeTree, new Font("Dialog.plain", Font.PLAIN, 12));
eventAttributeTree.setViewType(3);
  // post_setGUIDefaults runs after every default is applied, so any hook override that changes a
  // widget here wins over the values above.
  post_setGUIDefaults();
 }

  /*
   * Builds the form's component tree: panels, split panes, tabs, lists, text
   * areas, labels and buttons with their layouts and constraints, then applies
   * the GUI defaults and runs the post-creation hook.
   */
  @Override
  public void onCreate() {
    // super.onCreate runs first so the superclass's own setup is finished before this form's
    // children are built.
    super.onCreate();
    // Clearing existing children means a repeated onCreate call rebuilds the form from scratch
    // instead of adding a second copy of every panel.
    removeAll();
    setSize(super.getFormWidth(), super.getFormHeight());
// The form itself is a single 453 × 670 grid cell, which WSDeploymentPanel fills.
OWGridLayout _layout = new OWGridLayout();
_layout.addRow(new Double("453"), true);
_layout.addColumn(new Double("670"), true);
setLayout(_layout);
setAllowDrag(false);
setAllowDrop(false);
    try {
    // getInstance is called for its side effect before the theme is used; its return value is not
    // kept. If theming fails, the error is printed and the form keeps its default background.
    OWThemeUtility.getInstance();
    // 0xffcecece is RGB(206,206,206), slightly lighter than the 0xCCCCCC background that
    // setGUIDefaults gives the panels.
    OWThemeUtility.setBackground(this, new java.awt.Color(0xffcecece));
    } 
    catch (Exception _e) {
     _e.printStackTrace();
    }
    setName("WSDeploymentCenterForm");
    // onShow reads this field to set the window title, so changing the title here changes what
    // onShow displays.
    WSDeploymentCenterForm_title = "Web Service Deployment Center";
    WSDeploymentPanel = new OWPanel();
    ((OWPanel)WSDeploymentPanel).setName("WSDeploymentPanel");
    OWGridConstraints _WSDeploymentPanelConstraints = new OWGridConstraints();
    // Rows and columns in these grid constraints are numbered from 1. In the three-row layout
    // below, row 3 is the message strip and rows 1–2 hold the split pane.
    _WSDeploymentPanelConstraints.row = 1;
    _WSDeploymentPanelConstraints.column = 1;
    _WSDeploymentPanelConstraints.rowspan = 1;
    _WSDeploymentPanelConstraints.colspan = 1;
    _WSDeploymentPanelConstraints.fill = 4;
    _WSDeploymentPanelConstraints.anchor = 108;
    _WSDeploymentPanelConstraints.insets.top = 0;
    _WSDeploymentPanelConstraints.insets.left = 0;
    _WSDeploymentPanelConstraints.insets.bottom = 0;
    _WSDeploymentPanelConstraints.insets.right = 0;
    _WSDeploymentPanelConstraints.preferredHeight = 250;
    _WSDeploymentPanelConstraints.preferredWidth = 400;
// The split pane spans rows 1–2 and columns 1–2 (rowspan 2, colspan 2). The 30-pixel third row
// holds displayMessageLabel in column 1 and refreshButton in the 30-pixel column 2.
OWGridLayout WSDeploymentPanel_layout = new OWGridLayout();
WSDeploymentPanel_layout.addRow(new Double("211"), true);
WSDeploymentPanel_layout.addRow(new Double("211"), true);
WSDeploymentPanel_layout.addRow(new Double("30"), false);
WSDeploymentPanel_layout.addColumn(new Double("639"), true);
WSDeploymentPanel_layout.addColumn(new Double("30"), true);
((OWPanel)WSDeploymentPanel).setLayout(WSDeploymentPanel_layout);
add((OWPanel)WSDeploymentPanel, _WSDeploymentPanelConstraints);
    refreshButton = new OWFCButton2();
    ((OWFCButton2)refreshButton).setName("refreshButton");
    refreshButton.setText("");
    refreshButton.setMnemonic(116);
    refreshButton.setActionCommand("");
    ((OWFCButton2)refreshButton).addActionListener(new OWMethodActionAdapter(this, "refreshButton_onAction"));
    ((OWFCButton2)refreshButton).setImageInfo(new OWImageInfo("com.obviro.common.images.refresh24", ""));
    refreshButton.setRolloverEnabled(false);
    refreshButton.setHorizontalAlignment(SwingConstants.CENTER);
    refreshButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    refreshButton.setVerticalAlignment(SwingConstants.CENTER);
    refreshButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _refreshButtonConstraints = new OWGridConstraints();
    _refreshButtonConstraints.row = 3;
    _refreshButtonConstraints.column = 2;
    _refreshButtonConstraints.rowspan = 1;
    _refreshButtonConstraints.colspan = 1;
    _refreshButtonConstraints.fill = 4;
    _refreshButtonConstraints.anchor = 108;
    _refreshButtonConstraints.insets.top = 0;
    _refreshButtonConstraints.insets.left = 0;
    _refreshButtonConstraints.insets.bottom = 0;
    _refreshButtonConstraints.insets.right = 0;
    _refreshButtonConstraints.preferredHeight = 27;
    _refreshButtonConstraints.preferredWidth = 79;
    ((OWPanel)WSDeploymentPanel).add((OWFCButton2)refreshButton, _refreshButtonConstraints);
    displayMessageLabel = new OWFCLabel();
    ((OWFCLabel)displayMessageLabel).setName("displayMessageLabel");
    // Only the field is set here. The label's visible text comes from setGUIDefaults and from
    // setScreenData, which copies this field onto the label.
    displayMessageLabel_text = "No Message";
    // Loading the information icon can fail. The catch prints the class name with the message and
    // substitutes the not-found icon, so a missing image never aborts onCreate. The same fallback
    // guards every icon load in this method.
    try {
    ((OWFCLabel)displayMessageLabel).setIcon(new ImageIcon(new OWBlob("com.obviro.common.images.information16", "").getData()));
    } catch (Exception _e) {
       System.out.println(getClass().getName() + _e.getMessage());
    ((OWFCLabel)displayMessageLabel).setIcon(OWImageUtils.getBlobNotFoundImageIcon());
    }
    ((OWFCLabel)displayMessageLabel).setIconTextGap(4);
    OWGridConstraints _displayMessageLabelConstraints = new OWGridConstraints();
    _displayMessageLabelConstraints.row = 3;
    _displayMessageLabelConstraints.column = 1;
    _displayMessageLabelConstraints.rowspan = 1;
    _displayMessageLabelConstraints.colspan = 1;
    _displayMessageLabelConstraints.fill = 4;
    _displayMessageLabelConstraints.anchor = 108;
    _displayMessageLabelConstraints.insets.top = 0;
    _displayMessageLabelConstraints.insets.left = 0;
    _displayMessageLabelConstraints.insets.bottom = 0;
    _displayMessageLabelConstraints.insets.right = 0;
    _displayMessageLabelConstraints.preferredHeight = 17;
    _displayMessageLabelConstraints.preferredWidth = 38;
    ((OWPanel)WSDeploymentPanel).add((OWFCLabel)displayMessageLabel, _displayMessageLabelConstraints);
    // Horizontal split between the left action tabs (deploymentActionPanel) and the right event
    // browser (deploymentInfoPanel, added near the end of this method). One-touch expansion lets
    // the user collapse either side.
    deploymentSplitPane = new OWSplitPaneContainer();
    ((OWSplitPaneContainer)deploymentSplitPane).setName("deploymentSplitPane");
    ((OWSplitPaneContainer)deploymentSplitPane).setOrientation(JSplitPane.HORIZONTAL_SPLIT);
    ((OWSplitPaneContainer)deploymentSplitPane).setDividerSize(8);
    ((OWSplitPaneContainer)deploymentSplitPane).setContinuousLayout(false);
    ((OWSplitPaneContainer)deploymentSplitPane).setOneTouchExpandable(true);
    ((OWSplitPaneContainer)deploymentSplitPane).setResizeWeight(0.00);
    ((OWSplitPaneContainer)deploymentSplitPane).setDividerLocation(-1);
    OWGridConstraints _deploymentSplitPaneConstraints = new OWGridConstraints();
    _deploymentSplitPaneConstraints.row = 1;
    _deploymentSplitPaneConstraints.column = 1;
    _deploymentSplitPaneConstraints.rowspan = 2;
    _deploymentSplitPaneConstraints.colspan = 2;
    _deploymentSplitPaneConstraints.fill = 4;
    _deploymentSplitPaneConstraints.anchor = 108;
    _deploymentSplitPaneConstraints.insets.top = 0;
    _deploymentSplitPaneConstraints.insets.left = 0;
    _deploymentSplitPaneConstraints.insets.bottom = 0;
    _deploymentSplitPaneConstraints.insets.right = 0;
    _deploymentSplitPaneConstraints.preferredHeight = 250;
    _deploymentSplitPaneConstraints.preferredWidth = 400;
OWGridLayout deploymentSplitPane_layout = new OWGridLayout();
deploymentSplitPane_layout.addRow(new Double("423"), true);
deploymentSplitPane_layout.addColumn(new Double("670"), true);
((OWSplitPaneContainer)deploymentSplitPane).setLayout(deploymentSplitPane_layout);
((OWPanel)WSDeploymentPanel).add((OWSplitPaneContainer)deploymentSplitPane, _deploymentSplitPaneConstraints);
    deploymentActionPanel = new OWPanel();
    ((OWPanel)deploymentActionPanel).setName("deploymentActionPanel");
    // Children of split panes are placed with XY constraints at (0,0) and a fixed size, not grid
    // cells; the split pane positions them on either side of its divider.
    OWXYConstraints _deploymentActionPanelConstraints = new OWXYConstraints();
    _deploymentActionPanelConstraints.setX(0);
    _deploymentActionPanelConstraints.setY(0);
    _deploymentActionPanelConstraints.setHeight(423);
    _deploymentActionPanelConstraints.setWidth(393);
OWGridLayout deploymentActionPanel_layout = new OWGridLayout();
deploymentActionPanel_layout.addRow(new Double("5"), false);
deploymentActionPanel_layout.addRow(new Double("411"), true);
deploymentActionPanel_layout.addRow(new Double("5"), false);
deploymentActionPanel_layout.addColumn(new Double("392"), true);
((OWPanel)deploymentActionPanel).setLayout(deploymentActionPanel_layout);
    ((OWSplitPaneContainer)deploymentSplitPane).add((OWPanel)deploymentActionPanel, _deploymentActionPanelConstraints);
    // The tabbed pane holds two pages, deployRuleAsServiceTabbedPane and
    // deployedServiceTabbedPane. Their titles, mnemonics and icons are set near the end of this
    // method, after both pages have been filled.
    deploymentTabbedPane = new OWTabbedPaneContainer();
    ((OWTabbedPaneContainer)deploymentTabbedPane).setName("deploymentTabbedPane");
    ((OWTabbedPaneContainer)deploymentTabbedPane).setTabPlacement(JTabbedPane.TOP);
    ((OWTabbedPaneContainer)deploymentTabbedPane).addMouseListener(new OWMethodMouseAdapter(this, "deploymentTabbedPane_onMouseClick", 2));
    OWGridConstraints _deploymentTabbedPaneConstraints = new OWGridConstraints();
    _deploymentTabbedPaneConstraints.row = 2;
    _deploymentTabbedPaneConstraints.column = 1;
    _deploymentTabbedPaneConstraints.rowspan = 1;
    _deploymentTabbedPaneConstraints.colspan = 1;
    _deploymentTabbedPaneConstraints.fill = 4;
    _deploymentTabbedPaneConstraints.anchor = 108;
    _deploymentTabbedPaneConstraints.insets.top = 0;
    _deploymentTabbedPaneConstraints.insets.left = 0;
    _deploymentTabbedPaneConstraints.insets.bottom = 0;
    _deploymentTabbedPaneConstraints.insets.right = 0;
    _deploymentTabbedPaneConstraints.preferredHeight = 250;
    _deploymentTabbedPaneConstraints.preferredWidth = 400;
OWGridLayout deploymentTabbedPane_layout = new OWGridLayout();
deploymentTabbedPane_layout.addRow(new Double("385"), true);
deploymentTabbedPane_layout.addColumn(new Double("382"), true);
((OWTabbedPaneContainer)deploymentTabbedPane).setLayout(deploymentTabbedPane_layout);
    ((OWPanel)deploymentActionPanel).add((OWTabbedPaneContainer)deploymentTabbedPane, _deploymentTabbedPaneConstraints);
    // First tab page: choosing a rule and deploying it as a service. Its zero preferred size
    // matches the zero bounds applied in setGUIDefaults.
    deployRuleAsServiceTabbedPane = new OWTabPanelContainer();
    ((OWTabPanelContainer)deployRuleAsServiceTabbedPane).setName("deployRuleAsServiceTabbedPane");
    OWGridConstraints _deployRuleAsServiceTabbedPaneConstraints = new OWGridConstraints();
    _deployRuleAsServiceTabbedPaneConstraints.row = 1;
    _deployRuleAsServiceTabbedPaneConstraints.column = 1;
    _deployRuleAsServiceTabbedPaneConstraints.rowspan = 1;
    _deployRuleAsServiceTabbedPaneConstraints.colspan = 1;
    _deployRuleAsServiceTabbedPaneConstraints.fill = 4;
    _deployRuleAsServiceTabbedPaneConstraints.anchor = 108;
    _deployRuleAsServiceTabbedPaneConstraints.insets.top = 0;
    _deployRuleAsServiceTabbedPaneConstraints.insets.left = 0;
    _deployRuleAsServiceTabbedPaneConstraints.insets.bottom = 0;
    _deployRuleAsServiceTabbedPaneConstraints.insets.right = 0;
    _deployRuleAsServiceTabbedPaneConstraints.preferredHeight = 0;
    _deployRuleAsServiceTabbedPaneConstraints.preferredWidth = 0;
OWGridLayout deployRuleAsServiceTabbedPane_layout = new OWGridLayout();
deployRuleAsServiceTabbedPane_layout.addRow(new Double("356"), true);
deployRuleAsServiceTabbedPane_layout.addColumn(new Double("377"), true);
((OWTabPanelContainer)deployRuleAsServiceTabbedPane).setLayout(deployRuleAsServiceTabbedPane_layout);
    ((OWTabbedPaneContainer)deploymentTabbedPane).add((OWTabPanelContainer)deployRuleAsServiceTabbedPane, _deployRuleAsServiceTabbedPaneConstraints);
    copyRulePanel = new OWPanel();
    ((OWPanel)copyRulePanel).setName("copyRulePanel");
    OWGridConstraints _copyRulePanelConstraints = new OWGridConstraints();
    _copyRulePanelConstraints.row = 1;
    _copyRulePanelConstraints.column = 1;
    _copyRulePanelConstraints.rowspan = 1;
    _copyRulePanelConstraints.colspan = 1;
    _copyRulePanelConstraints.fill = 4;
    _copyRulePanelConstraints.anchor = 108;
    _copyRulePanelConstraints.insets.top = 0;
    _copyRulePanelConstraints.insets.left = 0;
    _copyRulePanelConstraints.insets.bottom = 0;
    _copyRulePanelConstraints.insets.right = 0;
    _copyRulePanelConstraints.preferredHeight = 250;
    _copyRulePanelConstraints.preferredWidth = 400;
// The 5-pixel first and last rows and columns form a margin; the split pane sits in cell (2,2).
OWGridLayout copyRulePanel_layout = new OWGridLayout();
copyRulePanel_layout.addRow(new Double("5"), false);
copyRulePanel_layout.addRow(new Double("346"), true);
copyRulePanel_layout.addRow(new Double("5"), false);
copyRulePanel_layout.addColumn(new Double("5"), false);
copyRulePanel_layout.addColumn(new Double("367"), true);
copyRulePanel_layout.addColumn(new Double("5"), false);
((OWPanel)copyRulePanel).setLayout(copyRulePanel_layout);
    ((OWTabPanelContainer)deployRuleAsServiceTabbedPane).add((OWPanel)copyRulePanel, _copyRulePanelConstraints);
    // Vertical split between the rule list on top and the new-service details below.
    rulePanelSplitPane = new OWSplitPaneContainer();
    ((OWSplitPaneContainer)rulePanelSplitPane).setName("rulePanelSplitPane");
    ((OWSplitPaneContainer)rulePanelSplitPane).setOrientation(JSplitPane.VERTICAL_SPLIT);
    ((OWSplitPaneContainer)rulePanelSplitPane).setDividerSize(8);
    ((OWSplitPaneContainer)rulePanelSplitPane).setContinuousLayout(false);
    ((OWSplitPaneContainer)rulePanelSplitPane).setOneTouchExpandable(false);
    ((OWSplitPaneContainer)rulePanelSplitPane).setResizeWeight(0.00);
    ((OWSplitPaneContainer)rulePanelSplitPane).setDividerLocation(-1);
    OWGridConstraints _rulePanelSplitPaneConstraints = new OWGridConstraints();
    _rulePanelSplitPaneConstraints.row = 2;
    _rulePanelSplitPaneConstraints.column = 2;
    _rulePanelSplitPaneConstraints.rowspan = 1;
    _rulePanelSplitPaneConstraints.colspan = 1;
    _rulePanelSplitPaneConstraints.fill = 4;
    _rulePanelSplitPaneConstraints.anchor = 108;
    _rulePanelSplitPaneConstraints.insets.top = 0;
    _rulePanelSplitPaneConstraints.insets.left = 0;
    _rulePanelSplitPaneConstraints.insets.bottom = 0;
    _rulePanelSplitPaneConstraints.insets.right = 0;
    _rulePanelSplitPaneConstraints.preferredHeight = 250;
    _rulePanelSplitPaneConstraints.preferredWidth = 400;
OWGridLayout rulePanelSplitPane_layout = new OWGridLayout();
rulePanelSplitPane_layout.addRow(new Double("346"), true);
rulePanelSplitPane_layout.addColumn(new Double("367"), true);
((OWSplitPaneContainer)rulePanelSplitPane).setLayout(rulePanelSplitPane_layout);
    ((OWPanel)copyRulePanel).add((OWSplitPaneContainer)rulePanelSplitPane, _rulePanelSplitPaneConstraints);
    ruleSelectionSplitPaneTop = new OWPanel();
    ((OWPanel)ruleSelectionSplitPaneTop).setName("ruleSelectionSplitPaneTop");
    OWXYConstraints _ruleSelectionSplitPaneTopConstraints = new OWXYConstraints();
    _ruleSelectionSplitPaneTopConstraints.setX(0);
    _ruleSelectionSplitPaneTopConstraints.setY(0);
    _ruleSelectionSplitPaneTopConstraints.setHeight(208);
    _ruleSelectionSplitPaneTopConstraints.setWidth(367);
OWGridLayout ruleSelectionSplitPaneTop_layout = new OWGridLayout();
ruleSelectionSplitPaneTop_layout.addRow(new Double("207"), true);
ruleSelectionSplitPaneTop_layout.addColumn(new Double("365"), true);
((OWPanel)ruleSelectionSplitPaneTop).setLayout(ruleSelectionSplitPaneTop_layout);
    ((OWSplitPaneContainer)rulePanelSplitPane).add((OWPanel)ruleSelectionSplitPaneTop, _ruleSelectionSplitPaneTopConstraints);
    ruleSelectionPanel = new OWPanel();
    ((OWPanel)ruleSelectionPanel).setName("ruleSelectionPanel");
    OWGridConstraints _ruleSelectionPanelConstraints = new OWGridConstraints();
    _ruleSelectionPanelConstraints.row = 2;
    _ruleSelectionPanelConstraints.column = 2;
    _ruleSelectionPanelConstraints.rowspan = 0;
    _ruleSelectionPanelConstraints.colspan = 0;
    _ruleSelectionPanelConstraints.fill = 4;
    _ruleSelectionPanelConstraints.anchor = 108;
    _ruleSelectionPanelConstraints.insets.top = 0;
    _ruleSelectionPanelConstraints.insets.left = 0;
    _ruleSelectionPanelConstraints.insets.bottom = 0;
    _ruleSelectionPanelConstraints.insets.right = 0;
    _ruleSelectionPanelConstraints.preferredHeight = 250;
    _ruleSelectionPanelConstraints.preferredWidth = 400;
OWGridLayout ruleSelectionPanel_layout = new OWGridLayout();
ruleSelectionPanel_layout.addRow(new Double("205"), true);
ruleSelectionPanel_layout.addColumn(new Double("363"), true);
((OWPanel)ruleSelectionPanel).setLayout(ruleSelectionPanel_layout);
    ((OWPanel)ruleSelectionSplitPaneTop).add((OWPanel)ruleSelectionPanel, _ruleSelectionPanelConstraints);
    // The rule list shows whatever ruleListStyleModel holds, with column and row headers from the
    // two header models. Those models are inherited fields, so trigger code fills the list by
    // changing them rather than the widget.
    ruleList = new OWGDataWidget();
    ((OWGDataWidget)ruleList).setName("ruleList");
    ruleList.setFloatable(true);
    ruleList.setSort(0);
    ruleList.setClip(0);
    ruleList.setLines(0);
    ruleList.setAutoResizeMode(0);
    // Rule selection uses mode 0 with row selection only, as serviceIDList does. eventList is the
    // only list given mode 2, which goes with its Select All Events button.
    ruleList.setSelectionMode(0);
    ruleList.setCellHeightSpacing(1);
    ruleList.setCellWidthSpacing(1);
    ruleList.setRowSelectionAllowed(true);
    ruleList.setColSelectionAllowed(false);
    ruleList.setViewCount(0);
    ruleList.setOrientation(0);
    ruleList.setStretch(0);
    ruleList.setAutoToolTipPolicy(0);
    ruleList.setVerticalAlignment(1);
    ruleList.setHorizontalAlignment(2);
    ruleList.setScrollToRow(-1);
    ruleList.setSelectionBackground(new java.awt.Color(0xffccccff));
    ruleList.setSelectionForeground(new java.awt.Color(0xff000000));
    ruleList.setLinesColor(new java.awt.Color(0xff999999));
    ruleList.setModel(ruleListStyleModel);
    ruleList.setColumnHeaderModel(ruleListColHeaderStyleModel);
    ruleList.setRowHeaderModel(ruleListRowHeaderStyleModel);
    // Auto refresh is switched on for every data widget in this form, so the widget redraws from
    // its model without an explicit repaint call here.
    ruleList.setAutoRefresh(true);
    ruleList.setViewType(3);
    OWGridConstraints _ruleListConstraints = new OWGridConstraints();
    _ruleListConstraints.row = 1;
    _ruleListConstraints.column = 1;
    _ruleListConstraints.rowspan = 1;
    _ruleListConstraints.colspan = 1;
    _ruleListConstraints.fill = 4;
    _ruleListConstraints.anchor = 108;
    _ruleListConstraints.insets.top = 5;
    _ruleListConstraints.insets.left = 5;
    _ruleListConstraints.insets.bottom = 5;
    _ruleListConstraints.insets.right = 5;
    _ruleListConstraints.preferredHeight = 187;
    _ruleListConstraints.preferredWidth = 82;
    ((OWPanel)ruleSelectionPanel).add((OWGDataWidget)ruleList, _ruleListConstraints);
    deployServiceDetailSplitPaneBottom = new OWPanel();
    ((OWPanel)deployServiceDetailSplitPaneBottom).setName("deployServiceDetailSplitPaneBottom");
    OWXYConstraints _deployServiceDetailSplitPaneBottomConstraints = new OWXYConstraints();
    _deployServiceDetailSplitPaneBottomConstraints.setX(0);
    _deployServiceDetailSplitPaneBottomConstraints.setY(0);
    _deployServiceDetailSplitPaneBottomConstraints.setHeight(130);
    _deployServiceDetailSplitPaneBottomConstraints.setWidth(367);
OWGridLayout deployServiceDetailSplitPaneBottom_layout = new OWGridLayout();
deployServiceDetailSplitPaneBottom_layout.addRow(new Double("129"), true);
deployServiceDetailSplitPaneBottom_layout.addColumn(new Double("365"), true);
((OWPanel)deployServiceDetailSplitPaneBottom).setLayout(deployServiceDetailSplitPaneBottom_layout);
    ((OWSplitPaneContainer)rulePanelSplitPane).add((OWPanel)deployServiceDetailSplitPaneBottom, _deployServiceDetailSplitPaneBottomConstraints);
    deployServiceDetailPanel = new OWPanel();
    ((OWPanel)deployServiceDetailPanel).setName("deployServiceDetailPanel");
    OWGridConstraints _deployServiceDetailPanelConstraints = new OWGridConstraints();
    _deployServiceDetailPanelConstraints.row = 3;
    _deployServiceDetailPanelConstraints.column = 2;
    _deployServiceDetailPanelConstraints.rowspan = -1;
    _deployServiceDetailPanelConstraints.colspan = 0;
    _deployServiceDetailPanelConstraints.fill = 4;
    _deployServiceDetailPanelConstraints.anchor = 108;
    _deployServiceDetailPanelConstraints.insets.top = 0;
    _deployServiceDetailPanelConstraints.insets.left = 0;
    _deployServiceDetailPanelConstraints.insets.bottom = 0;
    _deployServiceDetailPanelConstraints.insets.right = 0;
    _deployServiceDetailPanelConstraints.preferredHeight = 250;
    _deployServiceDetailPanelConstraints.preferredWidth = 400;
// Five rows: ID (28), description label (27), description text (71, the only row given true), stub
// options (35) and buttons (43). The three columns are 98, 159 and 98. Their sums, 204 high and
// 355 wide, match the bounds applied in setGUIDefaults.
OWGridLayout deployServiceDetailPanel_layout = new OWGridLayout();
deployServiceDetailPanel_layout.addRow(new Double("28"), false);
deployServiceDetailPanel_layout.addRow(new Double("27"), false);
deployServiceDetailPanel_layout.addRow(new Double("71"), true);
deployServiceDetailPanel_layout.addRow(new Double("35"), false);
deployServiceDetailPanel_layout.addRow(new Double("43"), false);
deployServiceDetailPanel_layout.addColumn(new Double("98"), false);
deployServiceDetailPanel_layout.addColumn(new Double("159"), true);
deployServiceDetailPanel_layout.addColumn(new Double("98"), false);
((OWPanel)deployServiceDetailPanel).setLayout(deployServiceDetailPanel_layout);
    ((OWPanel)deployServiceDetailSplitPaneBottom).add((OWPanel)deployServiceDetailPanel, _deployServiceDetailPanelConstraints);
    deployServiceDescriptionTextArea = new OWFCTextArea();
    ((OWFCTextArea)deployServiceDescriptionTextArea).setName("deployServiceDescriptionTextArea");
    ((OWFCTextArea)deployServiceDescriptionTextArea).setSelectAllOnTab(false);
    ((OWFCTextArea)deployServiceDescriptionTextArea).setSelectAllOnFocus(false);
    ((OWFCTextArea)deployServiceDescriptionTextArea).setLineWrap(false);
    ((OWFCTextArea)deployServiceDescriptionTextArea).setUseTabChar(true);
    deployServiceDescriptionTextArea.setText("\n");
    deployServiceDescriptionTextArea.setEditable(true);
    ((OWFCTextArea)deployServiceDescriptionTextArea).setFocusAccelerator('D');
    // The field matches the area's starting text. A setScreenData before any edit therefore leaves
    // the area showing one newline.
    deployServiceDescriptionTextArea_text = "\n";
    OWGridConstraints _deployServiceDescriptionTextAreaConstraints = new OWGridConstraints();
    _deployServiceDescriptionTextAreaConstraints.row = 3;
    _deployServiceDescriptionTextAreaConstraints.column = 1;
    _deployServiceDescriptionTextAreaConstraints.rowspan = 1;
    _deployServiceDescriptionTextAreaConstraints.colspan = 3;
    _deployServiceDescriptionTextAreaConstraints.fill = 4;
    _deployServiceDescriptionTextAreaConstraints.anchor = 108;
    _deployServiceDescriptionTextAreaConstraints.insets.top = 0;
    _deployServiceDescriptionTextAreaConstraints.insets.left = 0;
    _deployServiceDescriptionTextAreaConstraints.insets.bottom = 0;
    _deployServiceDescriptionTextAreaConstraints.insets.right = 0;
    _deployServiceDescriptionTextAreaConstraints.preferredHeight = 37;
    _deployServiceDescriptionTextAreaConstraints.preferredWidth = 57;
    // The text area is reached on screen only through this scroll pane; the scroll pane, not the
    // area, is what the detail panel lays out in row 3 across all three columns.
    deployServiceDescriptionTextAreaSCROLLPANE = new JScrollPane((OWFCTextArea)deployServiceDescriptionTextArea);
    ((OWPanel)deployServiceDetailPanel).add(deployServiceDescriptionTextAreaSCROLLPANE, _deployServiceDescriptionTextAreaConstraints);
    createStubsOptionPanel = new OWPanel();
    ((OWPanel)createStubsOptionPanel).setName("createStubsOptionPanel");
    OWGridConstraints _createStubsOptionPanelConstraints = new OWGridConstraints();
    _createStubsOptionPanelConstraints.row = 4;
    _createStubsOptionPanelConstraints.column = 1;
    _createStubsOptionPanelConstraints.rowspan = 1;
    _createStubsOptionPanelConstraints.colspan = 3;
    _createStubsOptionPanelConstraints.fill = 4;
    _createStubsOptionPanelConstraints.anchor = 108;
    _createStubsOptionPanelConstraints.insets.top = 0;
    _createStubsOptionPanelConstraints.insets.left = 0;
    _createStubsOptionPanelConstraints.insets.bottom = 0;
    _createStubsOptionPanelConstraints.insets.right = 0;
    _createStubsOptionPanelConstraints.preferredHeight = 250;
    _createStubsOptionPanelConstraints.preferredWidth = 400;
OWGridLayout createStubsOptionPanel_layout = new OWGridLayout();
createStubsOptionPanel_layout.addRow(new Double("35"), false);
createStubsOptionPanel_layout.addColumn(new Double("112"), false);
createStubsOptionPanel_layout.addColumn(new Double("243"), true);
((OWPanel)createStubsOptionPanel).setLayout(createStubsOptionPanel_layout);
    ((OWPanel)deployServiceDetailPanel).add((OWPanel)createStubsOptionPanel, _createStubsOptionPanelConstraints);
    createStubsPathSelect = new OWPathSelect();
    ((OWPathSelect)createStubsPathSelect).setName("createStubsPathSelect");
    // "." is the current working directory, so stubs go there unless the user picks another
    // directory. The chooser accepts directories only.
    createStubsPathSelect.setPath(".");
    createStubsPathSelect.setButtonText("...");
    createStubsPathSelect.setFileType(JFileChooser.DIRECTORIES_ONLY);
    ((OWPathSelect)createStubsPathSelect).setChooserSelection(false);
    createStubsPathSelect.setTitle("Choose directory to create stubs in");
    OWGridConstraints _createStubsPathSelectConstraints = new OWGridConstraints();
    _createStubsPathSelectConstraints.row = 1;
    _createStubsPathSelectConstraints.column = 2;
    _createStubsPathSelectConstraints.rowspan = 1;
    _createStubsPathSelectConstraints.colspan = 1;
    _createStubsPathSelectConstraints.fill = 2;
    _createStubsPathSelectConstraints.anchor = 108;
    _createStubsPathSelectConstraints.insets.top = 0;
    _createStubsPathSelectConstraints.insets.left = 0;
    _createStubsPathSelectConstraints.insets.bottom = 0;
    _createStubsPathSelectConstraints.insets.right = 0;
    _createStubsPathSelectConstraints.preferredHeight = 26;
    _createStubsPathSelectConstraints.preferredWidth = 58;
    ((OWPanel)createStubsOptionPanel).add((OWPathSelect)createStubsPathSelect, _createStubsPathSelectConstraints);
    createStubsCheckBox = new OWFCCheckBox();
    ((OWFCCheckBox)createStubsCheckBox).setName("createStubsCheckBox");
    createStubsCheckBox.setSelected(true);
    createStubsCheckBox.setText("Create Stubs");
    createStubsCheckBox.setMnemonic(0);
    // This check box's action command is "CheckBox", while the re-create check box uses "". Code
    // that inspects the action command must account for the difference.
    createStubsCheckBox.setActionCommand("CheckBox");
    ((OWFCCheckBox)createStubsCheckBox).addActionListener(new OWMethodActionAdapter(this, "createStubsCheckBox_onAction"));
    createStubsCheckBox.setRolloverEnabled(false);
    createStubsCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
    createStubsCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
    createStubsCheckBox.setVerticalAlignment(SwingConstants.CENTER);
    createStubsCheckBox.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _createStubsCheckBoxConstraints = new OWGridConstraints();
    _createStubsCheckBoxConstraints.row = 1;
    _createStubsCheckBoxConstraints.column = 1;
    _createStubsCheckBoxConstraints.rowspan = 1;
    _createStubsCheckBoxConstraints.colspan = 1;
    _createStubsCheckBoxConstraints.fill = 4;
    _createStubsCheckBoxConstraints.anchor = 108;
    _createStubsCheckBoxConstraints.insets.top = 0;
    _createStubsCheckBoxConstraints.insets.left = 5;
    _createStubsCheckBoxConstraints.insets.bottom = 0;
    _createStubsCheckBoxConstraints.insets.right = 0;
    _createStubsCheckBoxConstraints.preferredHeight = 25;
    _createStubsCheckBoxConstraints.preferredWidth = 83;
    ((OWPanel)createStubsOptionPanel).add((OWFCCheckBox)createStubsCheckBox, _createStubsCheckBoxConstraints);
    deployButtonPanel = new OWPanel();
    ((OWPanel)deployButtonPanel).setName("deployButtonPanel");
    OWGridConstraints _deployButtonPanelConstraints = new OWGridConstraints();
    _deployButtonPanelConstraints.row = 5;
    _deployButtonPanelConstraints.column = 1;
    _deployButtonPanelConstraints.rowspan = 1;
    _deployButtonPanelConstraints.colspan = 3;
    _deployButtonPanelConstraints.fill = 4;
    _deployButtonPanelConstraints.anchor = 108;
    _deployButtonPanelConstraints.insets.top = 0;
    _deployButtonPanelConstraints.insets.left = 0;
    _deployButtonPanelConstraints.insets.bottom = 0;
    _deployButtonPanelConstraints.insets.right = 0;
    _deployButtonPanelConstraints.preferredHeight = 250;
    _deployButtonPanelConstraints.preferredWidth = 400;
// One 43-high row with columns 159, 98 and 98. The confirm label, Yes and No each take one column,
// and deployServiceButton spans all three.
OWGridLayout deployButtonPanel_layout = new OWGridLayout();
deployButtonPanel_layout.addRow(new Double("43"), true);
deployButtonPanel_layout.addColumn(new Double("159"), true);
deployButtonPanel_layout.addColumn(new Double("98"), false);
deployButtonPanel_layout.addColumn(new Double("98"), false);
((OWPanel)deployButtonPanel).setLayout(deployButtonPanel_layout);
    ((OWPanel)deployServiceDetailPanel).add((OWPanel)deployButtonPanel, _deployButtonPanelConstraints);
    deployServiceConfirmLabel = new OWFCLabel();
    ((OWFCLabel)deployServiceConfirmLabel).setName("deployServiceConfirmLabel");
    // The label's text is held in a field and applied later by setGUIDefaults and setScreenData.
    deployServiceConfirmLabel_text = "Confirm Deployment?";
    OWGridConstraints _deployServiceConfirmLabelConstraints = new OWGridConstraints();
    _deployServiceConfirmLabelConstraints.row = 1;
    _deployServiceConfirmLabelConstraints.column = 1;
    _deployServiceConfirmLabelConstraints.rowspan = 1;
    _deployServiceConfirmLabelConstraints.colspan = 1;
    _deployServiceConfirmLabelConstraints.fill = 4;
    _deployServiceConfirmLabelConstraints.anchor = 108;
    _deployServiceConfirmLabelConstraints.insets.top = 0;
    _deployServiceConfirmLabelConstraints.insets.left = 0;
    _deployServiceConfirmLabelConstraints.insets.bottom = 0;
    _deployServiceConfirmLabelConstraints.insets.right = 0;
    _deployServiceConfirmLabelConstraints.preferredHeight = 17;
    _deployServiceConfirmLabelConstraints.preferredWidth = 38;
    ((OWPanel)deployButtonPanel).add((OWFCLabel)deployServiceConfirmLabel, _deployServiceConfirmLabelConstraints);
    deployNoButton = new OWFCButton2();
    ((OWFCButton2)deployNoButton).setName("deployNoButton");
    deployNoButton.setText("No");
    deployNoButton.setMnemonic(KeyEvent.VK_N);
    deployNoButton.setActionCommand("");
    ((OWFCButton2)deployNoButton).addActionListener(new OWMethodActionAdapter(this, "deployNoButton_onAction"));
    ((OWFCButton2)deployNoButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16", ""));
    deployNoButton.setRolloverEnabled(false);
    deployNoButton.setHorizontalAlignment(SwingConstants.CENTER);
    deployNoButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    deployNoButton.setVerticalAlignment(SwingConstants.CENTER);
    deployNoButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _deployNoButtonConstraints = new OWGridConstraints();
    _deployNoButtonConstraints.row = 1;
    _deployNoButtonConstraints.column = 3;
    _deployNoButtonConstraints.rowspan = 1;
    _deployNoButtonConstraints.colspan = 1;
    _deployNoButtonConstraints.fill = 4;
    _deployNoButtonConstraints.anchor = 108;
    _deployNoButtonConstraints.insets.top = 8;
    _deployNoButtonConstraints.insets.left = 8;
    _deployNoButtonConstraints.insets.bottom = 8;
    _deployNoButtonConstraints.insets.right = 8;
    _deployNoButtonConstraints.preferredHeight = 27;
    _deployNoButtonConstraints.preferredWidth = 79;
    ((OWPanel)deployButtonPanel).add((OWFCButton2)deployNoButton, _deployNoButtonConstraints);
    deployYesButton = new OWFCButton2();
    ((OWFCButton2)deployYesButton).setName("deployYesButton");
    deployYesButton.setText("Yes");
    deployYesButton.setMnemonic(KeyEvent.VK_Y);
    deployYesButton.setActionCommand("");
    ((OWFCButton2)deployYesButton).addActionListener(new OWMethodActionAdapter(this, "deployYesButton_onAction"));
    ((OWFCButton2)deployYesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16", ""));
    deployYesButton.setRolloverEnabled(false);
    deployYesButton.setHorizontalAlignment(SwingConstants.CENTER);
    deployYesButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    deployYesButton.setVerticalAlignment(SwingConstants.CENTER);
    deployYesButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _deployYesButtonConstraints = new OWGridConstraints();
    _deployYesButtonConstraints.row = 1;
    _deployYesButtonConstraints.column = 2;
    _deployYesButtonConstraints.rowspan = 1;
    _deployYesButtonConstraints.colspan = 1;
    _deployYesButtonConstraints.fill = 4;
    _deployYesButtonConstraints.anchor = 108;
    _deployYesButtonConstraints.insets.top = 8;
    _deployYesButtonConstraints.insets.left = 8;
    _deployYesButtonConstraints.insets.bottom = 8;
    _deployYesButtonConstraints.insets.right = 8;
    _deployYesButtonConstraints.preferredHeight = 27;
    _deployYesButtonConstraints.preferredWidth = 79;
    ((OWPanel)deployButtonPanel).add((OWFCButton2)deployYesButton, _deployYesButtonConstraints);
    deployServiceButton = new OWFCButton2();
    ((OWFCButton2)deployServiceButton).setName("deployServiceButton");
    deployServiceButton.setText("(Re)Deploy");
    deployServiceButton.setMnemonic(KeyEvent.VK_E);
    deployServiceButton.setActionCommand("");
    ((OWFCButton2)deployServiceButton).addActionListener(new OWMethodActionAdapter(this, "deployServiceButton_onAction"));
    ((OWFCButton2)deployServiceButton).setImageInfo(new OWImageInfo("com.obviro.evbelix.webservices.deploy_service_button_icon", ""));
    deployServiceButton.setRolloverEnabled(false);
    deployServiceButton.setHorizontalAlignment(SwingConstants.CENTER);
    deployServiceButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    deployServiceButton.setVerticalAlignment(SwingConstants.CENTER);
    deployServiceButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _deployServiceButtonConstraints = new OWGridConstraints();
    _deployServiceButtonConstraints.row = 1;
    _deployServiceButtonConstraints.column = 1;
    _deployServiceButtonConstraints.rowspan = 1;
    _deployServiceButtonConstraints.colspan = 3;
    _deployServiceButtonConstraints.fill = 4;
    _deployServiceButtonConstraints.anchor = 108;
    _deployServiceButtonConstraints.insets.top = 5;
    _deployServiceButtonConstraints.insets.left = 5;
    _deployServiceButtonConstraints.insets.bottom = 5;
    _deployServiceButtonConstraints.insets.right = 5;
    _deployServiceButtonConstraints.preferredHeight = 27;
    _deployServiceButtonConstraints.preferredWidth = 79;
    ((OWPanel)deployButtonPanel).add((OWFCButton2)deployServiceButton, _deployServiceButtonConstraints);
    deployServiceIDTextField = new OWFCTextField();
    ((OWFCTextField)deployServiceIDTextField).setName("deployServiceIDTextField");
    ((OWFCTextField)deployServiceIDTextField).setSelectAllOnTab(false);
    ((OWFCTextField)deployServiceIDTextField).setSelectAllOnFocus(true);
    deployServiceIDTextField.setText("");
    deployServiceIDTextField.setEditable(true);
    ((OWFCTextField)deployServiceIDTextField).setFocusAccelerator('I');
    deployServiceIDTextField_text = "";
    ((OWFCTextField)deployServiceIDTextField).addFocusListener(new OWMethodFocusAdapter(this, null, "deployServiceIDTextField_onFocusLost"));
    OWGridConstraints _deployServiceIDTextFieldConstraints = new OWGridConstraints();
    _deployServiceIDTextFieldConstraints.row = 1;
    _deployServiceIDTextFieldConstraints.column = 2;
    _deployServiceIDTextFieldConstraints.rowspan = 1;
    _deployServiceIDTextFieldConstraints.colspan = 2;
    _deployServiceIDTextFieldConstraints.fill = 2;
    _deployServiceIDTextFieldConstraints.anchor = 108;
    _deployServiceIDTextFieldConstraints.insets.top = 0;
    _deployServiceIDTextFieldConstraints.insets.left = 0;
    _deployServiceIDTextFieldConstraints.insets.bottom = 0;
    _deployServiceIDTextFieldConstraints.insets.right = 5;
    _deployServiceIDTextFieldConstraints.preferredHeight = 22;
    _deployServiceIDTextFieldConstraints.preferredWidth = 4;
    ((OWPanel)deployServiceDetailPanel).add((OWFCTextField)deployServiceIDTextField, _deployServiceIDTextFieldConstraints);
    deployServiceDescriptionLabel = new OWFCLabel();
    ((OWFCLabel)deployServiceDescriptionLabel).setName("deployServiceDescriptionLabel");
    deployServiceDescriptionLabel_text = "Description";
    OWGridConstraints _deployServiceDescriptionLabelConstraints = new OWGridConstraints();
    _deployServiceDescriptionLabelConstraints.row = 2;
    _deployServiceDescriptionLabelConstraints.column = 1;
    _deployServiceDescriptionLabelConstraints.rowspan = 1;
    _deployServiceDescriptionLabelConstraints.colspan = 3;
    _deployServiceDescriptionLabelConstraints.fill = 4;
    _deployServiceDescriptionLabelConstraints.anchor = 108;
    _deployServiceDescriptionLabelConstraints.insets.top = 0;
    _deployServiceDescriptionLabelConstraints.insets.left = 5;
    _deployServiceDescriptionLabelConstraints.insets.bottom = 0;
    _deployServiceDescriptionLabelConstraints.insets.right = 0;
    _deployServiceDescriptionLabelConstraints.preferredHeight = 17;
    _deployServiceDescriptionLabelConstraints.preferredWidth = 38;
    ((OWPanel)deployServiceDetailPanel).add((OWFCLabel)deployServiceDescriptionLabel, _deployServiceDescriptionLabelConstraints);
    deployServiceIDLabel = new OWFCLabel();
    ((OWFCLabel)deployServiceIDLabel).setName("deployServiceIDLabel");
    deployServiceIDLabel_text = "ID";
    OWGridConstraints _deployServiceIDLabelConstraints = new OWGridConstraints();
    _deployServiceIDLabelConstraints.row = 1;
    _deployServiceIDLabelConstraints.column = 1;
    _deployServiceIDLabelConstraints.rowspan = 1;
    _deployServiceIDLabelConstraints.colspan = 1;
    _deployServiceIDLabelConstraints.fill = 4;
    _deployServiceIDLabelConstraints.anchor = 108;
    _deployServiceIDLabelConstraints.insets.top = 0;
    _deployServiceIDLabelConstraints.insets.left = 5;
    _deployServiceIDLabelConstraints.insets.bottom = 0;
    _deployServiceIDLabelConstraints.insets.right = 0;
    _deployServiceIDLabelConstraints.preferredHeight = 17;
    _deployServiceIDLabelConstraints.preferredWidth = 38;
    ((OWPanel)deployServiceDetailPanel).add((OWFCLabel)deployServiceIDLabel, _deployServiceIDLabelConstraints);
    // Second tab page: deployed services, with their details and the update and undeploy actions.
    deployedServiceTabbedPane = new OWTabPanelContainer();
    ((OWTabPanelContainer)deployedServiceTabbedPane).setName("deployedServiceTabbedPane");
    OWGridConstraints _deployedServiceTabbedPaneConstraints = new OWGridConstraints();
    _deployedServiceTabbedPaneConstraints.row = 1;
    _deployedServiceTabbedPaneConstraints.column = 1;
    _deployedServiceTabbedPaneConstraints.rowspan = 1;
    _deployedServiceTabbedPaneConstraints.colspan = 1;
    _deployedServiceTabbedPaneConstraints.fill = 4;
    _deployedServiceTabbedPaneConstraints.anchor = 108;
    _deployedServiceTabbedPaneConstraints.insets.top = 0;
    _deployedServiceTabbedPaneConstraints.insets.left = 0;
    _deployedServiceTabbedPaneConstraints.insets.bottom = 0;
    _deployedServiceTabbedPaneConstraints.insets.right = 0;
    _deployedServiceTabbedPaneConstraints.preferredHeight = 0;
    _deployedServiceTabbedPaneConstraints.preferredWidth = 0;
OWGridLayout deployedServiceTabbedPane_layout = new OWGridLayout();
deployedServiceTabbedPane_layout.addRow(new Double("356"), true);
deployedServiceTabbedPane_layout.addColumn(new Double("377"), true);
((OWTabPanelContainer)deployedServiceTabbedPane).setLayout(deployedServiceTabbedPane_layout);
    ((OWTabbedPaneContainer)deploymentTabbedPane).add((OWTabPanelContainer)deployedServiceTabbedPane, _deployedServiceTabbedPaneConstraints);
    copyServicePanel = new OWPanel();
    ((OWPanel)copyServicePanel).setName("copyServicePanel");
    OWGridConstraints _copyServicePanelConstraints = new OWGridConstraints();
    _copyServicePanelConstraints.row = 1;
    _copyServicePanelConstraints.column = 1;
    _copyServicePanelConstraints.rowspan = 1;
    _copyServicePanelConstraints.colspan = 1;
    _copyServicePanelConstraints.fill = 4;
    _copyServicePanelConstraints.anchor = 108;
    _copyServicePanelConstraints.insets.top = 0;
    _copyServicePanelConstraints.insets.left = 0;
    _copyServicePanelConstraints.insets.bottom = 0;
    _copyServicePanelConstraints.insets.right = 0;
    _copyServicePanelConstraints.preferredHeight = 250;
    _copyServicePanelConstraints.preferredWidth = 400;
OWGridLayout copyServicePanel_layout = new OWGridLayout();
copyServicePanel_layout.addRow(new Double("5"), false);
copyServicePanel_layout.addRow(new Double("346"), true);
copyServicePanel_layout.addRow(new Double("5"), false);
copyServicePanel_layout.addColumn(new Double("5"), false);
copyServicePanel_layout.addColumn(new Double("367"), true);
copyServicePanel_layout.addColumn(new Double("5"), false);
((OWPanel)copyServicePanel).setLayout(copyServicePanel_layout);
    ((OWTabPanelContainer)deployedServiceTabbedPane).add((OWPanel)copyServicePanel, _copyServicePanelConstraints);
    // Vertical split between the deployed-service list on top and the selected service's details
    // below.
    servicePanelSplitPane = new OWSplitPaneContainer();
    ((OWSplitPaneContainer)servicePanelSplitPane).setName("servicePanelSplitPane");
    ((OWSplitPaneContainer)servicePanelSplitPane).setOrientation(JSplitPane.VERTICAL_SPLIT);
    ((OWSplitPaneContainer)servicePanelSplitPane).setDividerSize(8);
    ((OWSplitPaneContainer)servicePanelSplitPane).setContinuousLayout(false);
    ((OWSplitPaneContainer)servicePanelSplitPane).setOneTouchExpandable(false);
    ((OWSplitPaneContainer)servicePanelSplitPane).setResizeWeight(0.00);
    ((OWSplitPaneContainer)servicePanelSplitPane).setDividerLocation(-1);
    OWGridConstraints _servicePanelSplitPaneConstraints = new OWGridConstraints();
    _servicePanelSplitPaneConstraints.row = 2;
    _servicePanelSplitPaneConstraints.column = 2;
    _servicePanelSplitPaneConstraints.rowspan = 1;
    _servicePanelSplitPaneConstraints.colspan = 1;
    _servicePanelSplitPaneConstraints.fill = 4;
    _servicePanelSplitPaneConstraints.anchor = 108;
    _servicePanelSplitPaneConstraints.insets.top = 0;
    _servicePanelSplitPaneConstraints.insets.left = 0;
    _servicePanelSplitPaneConstraints.insets.bottom = 0;
    _servicePanelSplitPaneConstraints.insets.right = 0;
    _servicePanelSplitPaneConstraints.preferredHeight = 250;
    _servicePanelSplitPaneConstraints.preferredWidth = 400;
OWGridLayout servicePanelSplitPane_layout = new OWGridLayout();
servicePanelSplitPane_layout.addRow(new Double("346"), true);
servicePanelSplitPane_layout.addColumn(new Double("367"), true);
((OWSplitPaneContainer)servicePanelSplitPane).setLayout(servicePanelSplitPane_layout);
    ((OWPanel)copyServicePanel).add((OWSplitPaneContainer)servicePanelSplitPane, _servicePanelSplitPaneConstraints);
    serviceSplitPaneTop = new OWPanel();
    ((OWPanel)serviceSplitPaneTop).setName("serviceSplitPaneTop");
    OWXYConstraints _serviceSplitPaneTopConstraints = new OWXYConstraints();
    _serviceSplitPaneTopConstraints.setX(0);
    _serviceSplitPaneTopConstraints.setY(0);
    _serviceSplitPaneTopConstraints.setHeight(80);
    _serviceSplitPaneTopConstraints.setWidth(367);
OWGridLayout serviceSplitPaneTop_layout = new OWGridLayout();
serviceSplitPaneTop_layout.addRow(new Double("79"), true);
serviceSplitPaneTop_layout.addColumn(new Double("365"), true);
((OWPanel)serviceSplitPaneTop).setLayout(serviceSplitPaneTop_layout);
    ((OWSplitPaneContainer)servicePanelSplitPane).add((OWPanel)serviceSplitPaneTop, _serviceSplitPaneTopConstraints);
    serviceIDListPanel = new OWPanel();
    ((OWPanel)serviceIDListPanel).setName("serviceIDListPanel");
    OWGridConstraints _serviceIDListPanelConstraints = new OWGridConstraints();
    _serviceIDListPanelConstraints.row = 2;
    _serviceIDListPanelConstraints.column = 2;
    _serviceIDListPanelConstraints.rowspan = 0;
    _serviceIDListPanelConstraints.colspan = 0;
    _serviceIDListPanelConstraints.fill = 4;
    _serviceIDListPanelConstraints.anchor = 108;
    _serviceIDListPanelConstraints.insets.top = 0;
    _serviceIDListPanelConstraints.insets.left = 0;
    _serviceIDListPanelConstraints.insets.bottom = 0;
    _serviceIDListPanelConstraints.insets.right = 0;
    _serviceIDListPanelConstraints.preferredHeight = 250;
    _serviceIDListPanelConstraints.preferredWidth = 400;
OWGridLayout serviceIDListPanel_layout = new OWGridLayout();
serviceIDListPanel_layout.addRow(new Double("77"), true);
serviceIDListPanel_layout.addColumn(new Double("363"), true);
((OWPanel)serviceIDListPanel).setLayout(serviceIDListPanel_layout);
    ((OWPanel)serviceSplitPaneTop).add((OWPanel)serviceIDListPanel, _serviceIDListPanelConstraints);
    serviceIDList = new OWGDataWidget();
    ((OWGDataWidget)serviceIDList).setName("serviceIDList");
    serviceIDList.setFloatable(true);
    serviceIDList.setSort(0);
    serviceIDList.setClip(0);
    serviceIDList.setLines(0);
    serviceIDList.setAutoResizeMode(0);
    serviceIDList.setSelectionMode(0);
    serviceIDList.setCellHeightSpacing(1);
    serviceIDList.setCellWidthSpacing(1);
    serviceIDList.setRowSelectionAllowed(true);
    serviceIDList.setColSelectionAllowed(false);
    serviceIDList.setViewCount(0);
    serviceIDList.setOrientation(0);
    serviceIDList.setStretch(0);
    serviceIDList.setAutoToolTipPolicy(0);
    serviceIDList.setVerticalAlignment(1);
    serviceIDList.setHorizontalAlignment(2);
    serviceIDList.setScrollToRow(-1);
    serviceIDList.setSelectionBackground(new java.awt.Color(0xffb4d2ff));
    serviceIDList.setSelectionForeground(new java.awt.Color(0xff646464));
    serviceIDList.setLinesColor(new java.awt.Color(0xff999999));
    // The service list renders serviceIDListStyleModel. Selection colours here differ from the
    // rule list's: 0xffb4d2ff background, 0xff646464 text.
    serviceIDList.setModel(serviceIDListStyleModel);
    serviceIDList.setColumnHeaderModel(serviceIDListColHeaderStyleModel);
    serviceIDList.setRowHeaderModel(serviceIDListRowHeaderStyleModel);
    serviceIDList.setAutoRefresh(true);
    serviceIDList.setViewType(5);
    OWGridConstraints _serviceIDListConstraints = new OWGridConstraints();
    _serviceIDListConstraints.row = 1;
    _serviceIDListConstraints.column = 1;
    _serviceIDListConstraints.rowspan = 1;
    _serviceIDListConstraints.colspan = 1;
    _serviceIDListConstraints.fill = 4;
    _serviceIDListConstraints.anchor = 108;
    _serviceIDListConstraints.insets.top = 5;
    _serviceIDListConstraints.insets.left = 5;
    _serviceIDListConstraints.insets.bottom = 5;
    _serviceIDListConstraints.insets.right = 5;
    _serviceIDListConstraints.preferredHeight = 187;
    _serviceIDListConstraints.preferredWidth = 82;
    ((OWPanel)serviceIDListPanel).add((OWGDataWidget)serviceIDList, _serviceIDListConstraints);
    serviceDetailSplitPaneBottom = new OWPanel();
    ((OWPanel)serviceDetailSplitPaneBottom).setName("serviceDetailSplitPaneBottom");
    OWXYConstraints _serviceDetailSplitPaneBottomConstraints = new OWXYConstraints();
    _serviceDetailSplitPaneBottomConstraints.setX(0);
    _serviceDetailSplitPaneBottomConstraints.setY(0);
    _serviceDetailSplitPaneBottomConstraints.setHeight(258);
    _serviceDetailSplitPaneBottomConstraints.setWidth(367);
OWGridLayout serviceDetailSplitPaneBottom_layout = new OWGridLayout();
serviceDetailSplitPaneBottom_layout.addRow(new Double("257"), true);
serviceDetailSplitPaneBottom_layout.addColumn(new Double("365"), true);
((OWPanel)serviceDetailSplitPaneBottom).setLayout(serviceDetailSplitPaneBottom_layout);
    ((OWSplitPaneContainer)servicePanelSplitPane).add((OWPanel)serviceDetailSplitPaneBottom, _serviceDetailSplitPaneBottomConstraints);
    serviceDetailPanel = new OWPanel();
    ((OWPanel)serviceDetailPanel).setName("serviceDetailPanel");
    OWGridConstraints _serviceDetailPanelConstraints = new OWGridConstraints();
    _serviceDetailPanelConstraints.row = 3;
    _serviceDetailPanelConstraints.column = 2;
    _serviceDetailPanelConstraints.rowspan = -1;
    _serviceDetailPanelConstraints.colspan = 0;
    _serviceDetailPanelConstraints.fill = 4;
    _serviceDetailPanelConstraints.anchor = 108;
    _serviceDetailPanelConstraints.insets.top = 0;
    _serviceDetailPanelConstraints.insets.left = 0;
    _serviceDetailPanelConstraints.insets.bottom = 0;
    _serviceDetailPanelConstraints.insets.right = 0;
    _serviceDetailPanelConstraints.preferredHeight = 250;
    _serviceDetailPanelConstraints.preferredWidth = 400;
// Same five-row grid as the deploy detail panel, except the description row is 100 high and the
// stubs row 33. The sum 28 + 27 + 100 + 33 + 43 = 231 fits within the 257-high panel below the
// title offset.
OWGridLayout serviceDetailPanel_layout = new OWGridLayout();
serviceDetailPanel_layout.addRow(new Double("28"), false);
serviceDetailPanel_layout.addRow(new Double("27"), false);
serviceDetailPanel_layout.addRow(new Double("100"), true);
serviceDetailPanel_layout.addRow(new Double("33"), false);
serviceDetailPanel_layout.addRow(new Double("43"), false);
serviceDetailPanel_layout.addColumn(new Double("98"), false);
serviceDetailPanel_layout.addColumn(new Double("159"), true);
serviceDetailPanel_layout.addColumn(new Double("98"), false);
((OWPanel)serviceDetailPanel).setLayout(serviceDetailPanel_layout);
    ((OWPanel)serviceDetailSplitPaneBottom).add((OWPanel)serviceDetailPanel, _serviceDetailPanelConstraints);
    displayRuleNameLabel = new OWFCLabel();
    ((OWFCLabel)displayRuleNameLabel).setName("displayRuleNameLabel");
    // This text is the placeholder shown until trigger code writes the selected service's rule
    // name into the field or onto the label.
    displayRuleNameLabel_text = "Deployed Service Rule";
    try {
    ((OWFCLabel)displayRuleNameLabel).setIcon(new ImageIcon(new OWBlob("com.obviro.common.images.ow_gen_rule_icon_16x16", "").getData()));
    } catch (Exception _e) {
       System.out.println(getClass().getName() + _e.getMessage());
    ((OWFCLabel)displayRuleNameLabel).setIcon(OWImageUtils.getBlobNotFoundImageIcon());
    }
    ((OWFCLabel)displayRuleNameLabel).setIconTextGap(4);
    OWGridConstraints _displayRuleNameLabelConstraints = new OWGridConstraints();
    _displayRuleNameLabelConstraints.row = 1;
    _displayRuleNameLabelConstraints.column = 2;
    _displayRuleNameLabelConstraints.rowspan = 1;
    _displayRuleNameLabelConstraints.colspan = 2;
    _displayRuleNameLabelConstraints.fill = 4;
    _displayRuleNameLabelConstraints.anchor = 108;
    _displayRuleNameLabelConstraints.insets.top = 0;
    _displayRuleNameLabelConstraints.insets.left = 0;
    _displayRuleNameLabelConstraints.insets.bottom = 0;
    _displayRuleNameLabelConstraints.insets.right = 0;
    _displayRuleNameLabelConstraints.preferredHeight = 17;
    _displayRuleNameLabelConstraints.preferredWidth = 38;
    ((OWPanel)serviceDetailPanel).add((OWFCLabel)displayRuleNameLabel, _displayRuleNameLabelConstraints);
    recreateStubsOptionPanel = new OWPanel();
    ((OWPanel)recreateStubsOptionPanel).setName("recreateStubsOptionPanel");
    OWGridConstraints _recreateStubsOptionPanelConstraints = new OWGridConstraints();
    _recreateStubsOptionPanelConstraints.row = 4;
    _recreateStubsOptionPanelConstraints.column = 1;
    _recreateStubsOptionPanelConstraints.rowspan = 1;
    _recreateStubsOptionPanelConstraints.colspan = 3;
    _recreateStubsOptionPanelConstraints.fill = 4;
    _recreateStubsOptionPanelConstraints.anchor = 108;
    _recreateStubsOptionPanelConstraints.insets.top = 0;
    _recreateStubsOptionPanelConstraints.insets.left = 0;
    _recreateStubsOptionPanelConstraints.insets.bottom = 0;
    _recreateStubsOptionPanelConstraints.insets.right = 0;
    _recreateStubsOptionPanelConstraints.preferredHeight = 250;
    _recreateStubsOptionPanelConstraints.preferredWidth = 400;
OWGridLayout recreateStubsOptionPanel_layout = new OWGridLayout();
recreateStubsOptionPanel_layout.addRow(new Double("33"), true);
recreateStubsOptionPanel_layout.addColumn(new Double("112"), false);
recreateStubsOptionPanel_layout.addColumn(new Double("243"), true);
((OWPanel)recreateStubsOptionPanel).setLayout(recreateStubsOptionPanel_layout);
    ((OWPanel)serviceDetailPanel).add((OWPanel)recreateStubsOptionPanel, _recreateStubsOptionPanelConstraints);
    recreateStubsPathSelect = new OWPathSelect();
    ((OWPathSelect)recreateStubsPathSelect).setName("recreateStubsPathSelect");
    recreateStubsPathSelect.setPath(".");
    recreateStubsPathSelect.setButtonText("...");
    recreateStubsPathSelect.setFileType(JFileChooser.DIRECTORIES_ONLY);
    ((OWPathSelect)recreateStubsPathSelect).setChooserSelection(false);
    recreateStubsPathSelect.setTitle("Choose directory to create stubs");
    OWGridConstraints _recreateStubsPathSelectConstraints = new OWGridConstraints();
    _recreateStubsPathSelectConstraints.row = 1;
    _recreateStubsPathSelectConstraints.column = 2;
    _recreateStubsPathSelectConstraints.rowspan = 1;
    _recreateStubsPathSelectConstraints.colspan = 1;
    _recreateStubsPathSelectConstraints.fill = 2;
    _recreateStubsPathSelectConstraints.anchor = 108;
    _recreateStubsPathSelectConstraints.insets.top = 0;
    _recreateStubsPathSelectConstraints.insets.left = 0;
    _recreateStubsPathSelectConstraints.insets.bottom = 0;
    _recreateStubsPathSelectConstraints.insets.right = 0;
    _recreateStubsPathSelectConstraints.preferredHeight = 26;
    _recreateStubsPathSelectConstraints.preferredWidth = 58;
    ((OWPanel)recreateStubsOptionPanel).add((OWPathSelect)recreateStubsPathSelect, _recreateStubsPathSelectConstraints);
    recreateStubsCheckBox = new OWFCCheckBox();
    ((OWFCCheckBox)recreateStubsCheckBox).setName("recreateStubsCheckBox");
    // Starts unchecked; together with the disabled path selector, stubs are not re-created for an
    // existing service unless the user opts in.
    recreateStubsCheckBox.setSelected(false);
    recreateStubsCheckBox.setText("Create Stubs");
    recreateStubsCheckBox.setMnemonic(0);
    recreateStubsCheckBox.setActionCommand("");
    ((OWFCCheckBox)recreateStubsCheckBox).addActionListener(new OWMethodActionAdapter(this, "recreateStubsCheckBox_onAction"));
    recreateStubsCheckBox.setRolloverEnabled(false);
    recreateStubsCheckBox.setHorizontalAlignment(SwingConstants.LEFT);
    recreateStubsCheckBox.setHorizontalTextPosition(SwingConstants.TRAILING);
    recreateStubsCheckBox.setVerticalAlignment(SwingConstants.CENTER);
    recreateStubsCheckBox.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _recreateStubsCheckBoxConstraints = new OWGridConstraints();
    _recreateStubsCheckBoxConstraints.row = 1;
    _recreateStubsCheckBoxConstraints.column = 1;
    _recreateStubsCheckBoxConstraints.rowspan = 1;
    _recreateStubsCheckBoxConstraints.colspan = 1;
    _recreateStubsCheckBoxConstraints.fill = 4;
    _recreateStubsCheckBoxConstraints.anchor = 108;
    _recreateStubsCheckBoxConstraints.insets.top = 0;
    _recreateStubsCheckBoxConstraints.insets.left = 5;
    _recreateStubsCheckBoxConstraints.insets.bottom = 0;
    _recreateStubsCheckBoxConstraints.insets.right = 0;
    _recreateStubsCheckBoxConstraints.preferredHeight = 25;
    _recreateStubsCheckBoxConstraints.preferredWidth = 83;
    ((OWPanel)recreateStubsOptionPanel).add((OWFCCheckBox)recreateStubsCheckBox, _recreateStubsCheckBoxConstraints);
    serviceButtonPanel = new OWPanel();
    ((OWPanel)serviceButtonPanel).setName("serviceButtonPanel");
    OWGridConstraints _serviceButtonPanelConstraints = new OWGridConstraints();
    _serviceButtonPanelConstraints.row = 5;
    _serviceButtonPanelConstraints.column = 1;
    _serviceButtonPanelConstraints.rowspan = 1;
    _serviceButtonPanelConstraints.colspan = 3;
    _serviceButtonPanelConstraints.fill = 4;
    _serviceButtonPanelConstraints.anchor = 108;
    _serviceButtonPanelConstraints.insets.top = 0;
    _serviceButtonPanelConstraints.insets.left = 0;
    _serviceButtonPanelConstraints.insets.bottom = 0;
    _serviceButtonPanelConstraints.insets.right = 0;
    _serviceButtonPanelConstraints.preferredHeight = 250;
    _serviceButtonPanelConstraints.preferredWidth = 400;
// Columns 169, 92 and 92. Update, its confirm label and the undeploy confirm label overlap in
// column 1. Both Yes/No pairs overlap in columns 2 and 3, and undeployServiceButton spans those
// two columns.
OWGridLayout serviceButtonPanel_layout = new OWGridLayout();
serviceButtonPanel_layout.addRow(new Double("43"), true);
serviceButtonPanel_layout.addColumn(new Double("169"), true);
serviceButtonPanel_layout.addColumn(new Double("92"), true);
serviceButtonPanel_layout.addColumn(new Double("92"), true);
((OWPanel)serviceButtonPanel).setLayout(serviceButtonPanel_layout);
    ((OWPanel)serviceDetailPanel).add((OWPanel)serviceButtonPanel, _serviceButtonPanelConstraints);
    updateServiceNoButton = new OWFCButton2();
    ((OWFCButton2)updateServiceNoButton).setName("updateServiceNoButton");
    updateServiceNoButton.setText("No");
    updateServiceNoButton.setMnemonic(KeyEvent.VK_N);
    updateServiceNoButton.setActionCommand("");
    ((OWFCButton2)updateServiceNoButton).addActionListener(new OWMethodActionAdapter(this, "updateServiceNoButton_onAction"));
    ((OWFCButton2)updateServiceNoButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16", ""));
    updateServiceNoButton.setRolloverEnabled(false);
    updateServiceNoButton.setHorizontalAlignment(SwingConstants.CENTER);
    updateServiceNoButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    updateServiceNoButton.setVerticalAlignment(SwingConstants.CENTER);
    updateServiceNoButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _updateServiceNoButtonConstraints = new OWGridConstraints();
    _updateServiceNoButtonConstraints.row = 1;
    _updateServiceNoButtonConstraints.column = 3;
    _updateServiceNoButtonConstraints.rowspan = 1;
    _updateServiceNoButtonConstraints.colspan = 1;
    _updateServiceNoButtonConstraints.fill = 4;
    _updateServiceNoButtonConstraints.anchor = 108;
    _updateServiceNoButtonConstraints.insets.top = 8;
    _updateServiceNoButtonConstraints.insets.left = 8;
    _updateServiceNoButtonConstraints.insets.bottom = 8;
    _updateServiceNoButtonConstraints.insets.right = 8;
    _updateServiceNoButtonConstraints.preferredHeight = 27;
    _updateServiceNoButtonConstraints.preferredWidth = 79;
    ((OWPanel)serviceButtonPanel).add((OWFCButton2)updateServiceNoButton, _updateServiceNoButtonConstraints);
    updateServiceYesButton = new OWFCButton2();
    ((OWFCButton2)updateServiceYesButton).setName("updateServiceYesButton");
    updateServiceYesButton.setText("Yes");
    updateServiceYesButton.setMnemonic(KeyEvent.VK_Y);
    updateServiceYesButton.setActionCommand("");
    ((OWFCButton2)updateServiceYesButton).addActionListener(new OWMethodActionAdapter(this, "updateServiceYesButton_onAction"));
    ((OWFCButton2)updateServiceYesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16", ""));
    updateServiceYesButton.setRolloverEnabled(false);
    updateServiceYesButton.setHorizontalAlignment(SwingConstants.CENTER);
    updateServiceYesButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    updateServiceYesButton.setVerticalAlignment(SwingConstants.CENTER);
    updateServiceYesButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _updateServiceYesButtonConstraints = new OWGridConstraints();
    _updateServiceYesButtonConstraints.row = 1;
    _updateServiceYesButtonConstraints.column = 2;
    _updateServiceYesButtonConstraints.rowspan = 1;
    _updateServiceYesButtonConstraints.colspan = 1;
    _updateServiceYesButtonConstraints.fill = 4;
    _updateServiceYesButtonConstraints.anchor = 108;
    _updateServiceYesButtonConstraints.insets.top = 8;
    _updateServiceYesButtonConstraints.insets.left = 8;
    _updateServiceYesButtonConstraints.insets.bottom = 8;
    _updateServiceYesButtonConstraints.insets.right = 8;
    _updateServiceYesButtonConstraints.preferredHeight = 27;
    _updateServiceYesButtonConstraints.preferredWidth = 79;
    ((OWPanel)serviceButtonPanel).add((OWFCButton2)updateServiceYesButton, _updateServiceYesButtonConstraints);
    updateServiceConfirmLabel = new OWFCLabel();
    ((OWFCLabel)updateServiceConfirmLabel).setName("updateServiceConfirmLabel");
    updateServiceConfirmLabel_text = "Confirm Update ?";
    OWGridConstraints _updateServiceConfirmLabelConstraints = new OWGridConstraints();
    _updateServiceConfirmLabelConstraints.row = 1;
    _updateServiceConfirmLabelConstraints.column = 1;
    _updateServiceConfirmLabelConstraints.rowspan = 1;
    _updateServiceConfirmLabelConstraints.colspan = 1;
    _updateServiceConfirmLabelConstraints.fill = 4;
    _updateServiceConfirmLabelConstraints.anchor = 108;
    _updateServiceConfirmLabelConstraints.insets.top = 0;
    _updateServiceConfirmLabelConstraints.insets.left = 0;
    _updateServiceConfirmLabelConstraints.insets.bottom = 0;
    _updateServiceConfirmLabelConstraints.insets.right = 0;
    _updateServiceConfirmLabelConstraints.preferredHeight = 17;
    _updateServiceConfirmLabelConstraints.preferredWidth = 38;
    ((OWPanel)serviceButtonPanel).add((OWFCLabel)updateServiceConfirmLabel, _updateServiceConfirmLabelConstraints);
    undeployServiceConfirmLabel = new OWFCLabel();
    ((OWFCLabel)undeployServiceConfirmLabel).setName("undeployServiceConfirmLabel");
    undeployServiceConfirmLabel_text = "Confirm Undeploy ?";
    OWGridConstraints _undeployServiceConfirmLabelConstraints = new OWGridConstraints();
    _undeployServiceConfirmLabelConstraints.row = 1;
    _undeployServiceConfirmLabelConstraints.column = 1;
    _undeployServiceConfirmLabelConstraints.rowspan = 1;
    _undeployServiceConfirmLabelConstraints.colspan = 1;
    _undeployServiceConfirmLabelConstraints.fill = 4;
    _undeployServiceConfirmLabelConstraints.anchor = 108;
    _undeployServiceConfirmLabelConstraints.insets.top = 0;
    _undeployServiceConfirmLabelConstraints.insets.left = 0;
    _undeployServiceConfirmLabelConstraints.insets.bottom = 0;
    _undeployServiceConfirmLabelConstraints.insets.right = 0;
    _undeployServiceConfirmLabelConstraints.preferredHeight = 17;
    _undeployServiceConfirmLabelConstraints.preferredWidth = 38;
    ((OWPanel)serviceButtonPanel).add((OWFCLabel)undeployServiceConfirmLabel, _undeployServiceConfirmLabelConstraints);
    undeployNoButton = new OWFCButton2();
    ((OWFCButton2)undeployNoButton).setName("undeployNoButton");
    undeployNoButton.setText("No");
    undeployNoButton.setMnemonic(KeyEvent.VK_N);
    undeployNoButton.setActionCommand("");
    ((OWFCButton2)undeployNoButton).addActionListener(new OWMethodActionAdapter(this, "undeployNoButton_onAction"));
    ((OWFCButton2)undeployNoButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16", ""));
    undeployNoButton.setRolloverEnabled(false);
    undeployNoButton.setHorizontalAlignment(SwingConstants.CENTER);
    undeployNoButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    undeployNoButton.setVerticalAlignment(SwingConstants.CENTER);
    undeployNoButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _undeployNoButtonConstraints = new OWGridConstraints();
    _undeployNoButtonConstraints.row = 1;
    _undeployNoButtonConstraints.column = 3;
    _undeployNoButtonConstraints.rowspan = 1;
    _undeployNoButtonConstraints.colspan = 1;
    _undeployNoButtonConstraints.fill = 4;
    _undeployNoButtonConstraints.anchor = 108;
    _undeployNoButtonConstraints.insets.top = 8;
    _undeployNoButtonConstraints.insets.left = 8;
    _undeployNoButtonConstraints.insets.bottom = 8;
    _undeployNoButtonConstraints.insets.right = 8;
    _undeployNoButtonConstraints.preferredHeight = 27;
    _undeployNoButtonConstraints.preferredWidth = 79;
    ((OWPanel)serviceButtonPanel).add((OWFCButton2)undeployNoButton, _undeployNoButtonConstraints);
    undeployYesButton = new OWFCButton2();
    ((OWFCButton2)undeployYesButton).setName("undeployYesButton");
    undeployYesButton.setText("Yes");
    undeployYesButton.setMnemonic(KeyEvent.VK_Y);
    undeployYesButton.setActionCommand("");
    ((OWFCButton2)undeployYesButton).addActionListener(new OWMethodActionAdapter(this, "undeployYesButton_onAction"));
    ((OWFCButton2)undeployYesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16", ""));
    undeployYesButton.setRolloverEnabled(false);
    undeployYesButton.setHorizontalAlignment(SwingConstants.CENTER);
    undeployYesButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    undeployYesButton.setVerticalAlignment(SwingConstants.CENTER);
    undeployYesButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _undeployYesButtonConstraints = new OWGridConstraints();
    _undeployYesButtonConstraints.row = 1;
    _undeployYesButtonConstraints.column = 2;
    _undeployYesButtonConstraints.rowspan = 1;
    _undeployYesButtonConstraints.colspan = 1;
    _undeployYesButtonConstraints.fill = 4;
    _undeployYesButtonConstraints.anchor = 108;
    _undeployYesButtonConstraints.insets.top = 8;
    _undeployYesButtonConstraints.insets.left = 8;
    _undeployYesButtonConstraints.insets.bottom = 8;
    _undeployYesButtonConstraints.insets.right = 8;
    _undeployYesButtonConstraints.preferredHeight = 27;
    _undeployYesButtonConstraints.preferredWidth = 79;
    ((OWPanel)serviceButtonPanel).add((OWFCButton2)undeployYesButton, _undeployYesButtonConstraints);
    undeployServiceButton = new OWFCButton2();
    ((OWFCButton2)undeployServiceButton).setName("undeployServiceButton");
    undeployServiceButton.setText("Undeploy");
    undeployServiceButton.setMnemonic(0);
    undeployServiceButton.setActionCommand("");
    ((OWFCButton2)undeployServiceButton).addActionListener(new OWMethodActionAdapter(this, "undeployServiceButton_onAction"));
    ((OWFCButton2)undeployServiceButton).setImageInfo(new OWImageInfo("com.obviro.evbelix.webservices.undeploy_service_button_icon", ""));
    undeployServiceButton.setRolloverEnabled(false);
    undeployServiceButton.setHorizontalAlignment(SwingConstants.CENTER);
    undeployServiceButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    undeployServiceButton.setVerticalAlignment(SwingConstants.CENTER);
    undeployServiceButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _undeployServiceButtonConstraints = new OWGridConstraints();
    _undeployServiceButtonConstraints.row = 1;
    _undeployServiceButtonConstraints.column = 2;
    _undeployServiceButtonConstraints.rowspan = 1;
    _undeployServiceButtonConstraints.colspan = 2;
    _undeployServiceButtonConstraints.fill = 4;
    _undeployServiceButtonConstraints.anchor = 108;
    _undeployServiceButtonConstraints.insets.top = 5;
    _undeployServiceButtonConstraints.insets.left = 5;
    _undeployServiceButtonConstraints.insets.bottom = 5;
    _undeployServiceButtonConstraints.insets.right = 5;
    _undeployServiceButtonConstraints.preferredHeight = 27;
    _undeployServiceButtonConstraints.preferredWidth = 79;
    ((OWPanel)serviceButtonPanel).add((OWFCButton2)undeployServiceButton, _undeployServiceButtonConstraints);
    updateServiceButton = new OWFCButton2();
    ((OWFCButton2)updateServiceButton).setName("updateServiceButton");
    updateServiceButton.setText("Update");
    updateServiceButton.setMnemonic(0);
    updateServiceButton.setActionCommand("");
    ((OWFCButton2)updateServiceButton).addActionListener(new OWMethodActionAdapter(this, "updateServiceButton_onAction"));
    ((OWFCButton2)updateServiceButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit24", ""));
    updateServiceButton.setRolloverEnabled(false);
    updateServiceButton.setHorizontalAlignment(SwingConstants.CENTER);
    updateServiceButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    updateServiceButton.setVerticalAlignment(SwingConstants.CENTER);
    updateServiceButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _updateServiceButtonConstraints = new OWGridConstraints();
    _updateServiceButtonConstraints.row = 1;
    _updateServiceButtonConstraints.column = 1;
    _updateServiceButtonConstraints.rowspan = 1;
    _updateServiceButtonConstraints.colspan = 1;
    _updateServiceButtonConstraints.fill = 4;
    _updateServiceButtonConstraints.anchor = 108;
    _updateServiceButtonConstraints.insets.top = 5;
    _updateServiceButtonConstraints.insets.left = 5;
    _updateServiceButtonConstraints.insets.bottom = 5;
    _updateServiceButtonConstraints.insets.right = 5;
    _updateServiceButtonConstraints.preferredHeight = 27;
    _updateServiceButtonConstraints.preferredWidth = 79;
    ((OWPanel)serviceButtonPanel).add((OWFCButton2)updateServiceButton, _updateServiceButtonConstraints);
    serviceDescriptionTextArea = new OWFCTextArea();
    ((OWFCTextArea)serviceDescriptionTextArea).setName("serviceDescriptionTextArea");
    ((OWFCTextArea)serviceDescriptionTextArea).setSelectAllOnTab(false);
    ((OWFCTextArea)serviceDescriptionTextArea).setSelectAllOnFocus(false);
    ((OWFCTextArea)serviceDescriptionTextArea).setLineWrap(true);
    ((OWFCTextArea)serviceDescriptionTextArea).setUseTabChar(true);
    serviceDescriptionTextArea.setText("\n");
    serviceDescriptionTextArea.setEditable(true);
    ((OWFCTextArea)serviceDescriptionTextArea).setFocusAccelerator('D');
    serviceDescriptionTextArea_text = "\n";
    ((OWFCTextArea)serviceDescriptionTextArea).addFocusListener(new OWMethodFocusAdapter(this, null, "serviceDescriptionTextArea_onFocusLost"));
    OWGridConstraints _serviceDescriptionTextAreaConstraints = new OWGridConstraints();
    _serviceDescriptionTextAreaConstraints.row = 3;
    _serviceDescriptionTextAreaConstraints.column = 1;
    _serviceDescriptionTextAreaConstraints.rowspan = 1;
    _serviceDescriptionTextAreaConstraints.colspan = 3;
    _serviceDescriptionTextAreaConstraints.fill = 4;
    _serviceDescriptionTextAreaConstraints.anchor = 108;
    _serviceDescriptionTextAreaConstraints.insets.top = 0;
    _serviceDescriptionTextAreaConstraints.insets.left = 0;
    _serviceDescriptionTextAreaConstraints.insets.bottom = 0;
    _serviceDescriptionTextAreaConstraints.insets.right = 0;
    _serviceDescriptionTextAreaConstraints.preferredHeight = 37;
    _serviceDescriptionTextAreaConstraints.preferredWidth = 57;
    // As with the deploy tab, the scroll pane is what the panel lays out. The area's parent is the
    // scroll pane's viewport, which matters for the source passed by
    // serviceDescriptionTextArea_onFocusLost.
    serviceDescriptionTextAreaSCROLLPANE = new JScrollPane((OWFCTextArea)serviceDescriptionTextArea);
    ((OWPanel)serviceDetailPanel).add(serviceDescriptionTextAreaSCROLLPANE, _serviceDescriptionTextAreaConstraints);
    serviceDescriptionLabel = new OWFCLabel();
    ((OWFCLabel)serviceDescriptionLabel).setName("serviceDescriptionLabel");
    serviceDescriptionLabel_text = "Description";
    OWGridConstraints _serviceDescriptionLabelConstraints = new OWGridConstraints();
    _serviceDescriptionLabelConstraints.row = 2;
    _serviceDescriptionLabelConstraints.column = 1;
    _serviceDescriptionLabelConstraints.rowspan = 1;
    _serviceDescriptionLabelConstraints.colspan = 3;
    _serviceDescriptionLabelConstraints.fill = 4;
    _serviceDescriptionLabelConstraints.anchor = 108;
    _serviceDescriptionLabelConstraints.insets.top = 0;
    _serviceDescriptionLabelConstraints.insets.left = 5;
    _serviceDescriptionLabelConstraints.insets.bottom = 0;
    _serviceDescriptionLabelConstraints.insets.right = 0;
    _serviceDescriptionLabelConstraints.preferredHeight = 17;
    _serviceDescriptionLabelConstraints.preferredWidth = 38;
    ((OWPanel)serviceDetailPanel).add((OWFCLabel)serviceDescriptionLabel, _serviceDescriptionLabelConstraints);
    ruleNameLabel = new OWFCLabel();
    ((OWFCLabel)ruleNameLabel).setName("ruleNameLabel");
    ruleNameLabel_text = "Rule Name:";
    OWGridConstraints _ruleNameLabelConstraints = new OWGridConstraints();
    _ruleNameLabelConstraints.row = 1;
    _ruleNameLabelConstraints.column = 1;
    _ruleNameLabelConstraints.rowspan = 1;
    _ruleNameLabelConstraints.colspan = 1;
    _ruleNameLabelConstraints.fill = 4;
    _ruleNameLabelConstraints.anchor = 108;
    _ruleNameLabelConstraints.insets.top = 0;
    _ruleNameLabelConstraints.insets.left = 5;
    _ruleNameLabelConstraints.insets.bottom = 0;
    _ruleNameLabelConstraints.insets.right = 0;
    _ruleNameLabelConstraints.preferredHeight = 17;
    _ruleNameLabelConstraints.preferredWidth = 38;
    ((OWPanel)serviceDetailPanel).add((OWFCLabel)ruleNameLabel, _ruleNameLabelConstraints);
    // Right side of deploymentSplitPane: the event browser for the selected rule.
    deploymentInfoPanel = new OWPanel();
    ((OWPanel)deploymentInfoPanel).setName("deploymentInfoPanel");
    OWXYConstraints _deploymentInfoPanelConstraints = new OWXYConstraints();
    _deploymentInfoPanelConstraints.setX(0);
    _deploymentInfoPanelConstraints.setY(0);
    _deploymentInfoPanelConstraints.setHeight(423);
    _deploymentInfoPanelConstraints.setWidth(269);
OWGridLayout deploymentInfoPanel_layout = new OWGridLayout();
deploymentInfoPanel_layout.addRow(new Double("421"), true);
deploymentInfoPanel_layout.addColumn(new Double("268"), true);
((OWPanel)deploymentInfoPanel).setLayout(deploymentInfoPanel_layout);
    ((OWSplitPaneContainer)deploymentSplitPane).add((OWPanel)deploymentInfoPanel, _deploymentInfoPanelConstraints);
    copyEventPanel = new OWPanel();
    ((OWPanel)copyEventPanel).setName("copyEventPanel");
    OWGridConstraints _copyEventPanelConstraints = new OWGridConstraints();
    _copyEventPanelConstraints.row = 1;
    _copyEventPanelConstraints.column = 1;
    _copyEventPanelConstraints.rowspan = 1;
    _copyEventPanelConstraints.colspan = 1;
    _copyEventPanelConstraints.fill = 4;
    _copyEventPanelConstraints.anchor = 108;
    _copyEventPanelConstraints.insets.top = 0;
    _copyEventPanelConstraints.insets.left = 0;
    _copyEventPanelConstraints.insets.bottom = 0;
    _copyEventPanelConstraints.insets.right = 0;
    _copyEventPanelConstraints.preferredHeight = 250;
    _copyEventPanelConstraints.preferredWidth = 400;
OWGridLayout copyEventPanel_layout = new OWGridLayout();
copyEventPanel_layout.addRow(new Double("5"), false);
copyEventPanel_layout.addRow(new Double("411"), true);
copyEventPanel_layout.addRow(new Double("5"), false);
copyEventPanel_layout.addColumn(new Double("268"), true);
((OWPanel)copyEventPanel).setLayout(copyEventPanel_layout);
    ((OWPanel)deploymentInfoPanel).add((OWPanel)copyEventPanel, _copyEventPanelConstraints);
    // Vertical split between the event list with its Select All button on top and the attribute
    // tree of the chosen event below.
    eventPanelSplitPane = new OWSplitPaneContainer();
    ((OWSplitPaneContainer)eventPanelSplitPane).setName("eventPanelSplitPane");
    ((OWSplitPaneContainer)eventPanelSplitPane).setOrientation(JSplitPane.VERTICAL_SPLIT);
    ((OWSplitPaneContainer)eventPanelSplitPane).setDividerSize(8);
    ((OWSplitPaneContainer)eventPanelSplitPane).setContinuousLayout(false);
    ((OWSplitPaneContainer)eventPanelSplitPane).setOneTouchExpandable(false);
    ((OWSplitPaneContainer)eventPanelSplitPane).setResizeWeight(0.00);
    ((OWSplitPaneContainer)eventPanelSplitPane).setDividerLocation(-1);
    OWGridConstraints _eventPanelSplitPaneConstraints = new OWGridConstraints();
    _eventPanelSplitPaneConstraints.row = 2;
    _eventPanelSplitPaneConstraints.column = 1;
    _eventPanelSplitPaneConstraints.rowspan = 1;
    _eventPanelSplitPaneConstraints.colspan = 1;
    _eventPanelSplitPaneConstraints.fill = 4;
    _eventPanelSplitPaneConstraints.anchor = 108;
    _eventPanelSplitPaneConstraints.insets.top = 0;
    _eventPanelSplitPaneConstraints.insets.left = 0;
    _eventPanelSplitPaneConstraints.insets.bottom = 0;
    _eventPanelSplitPaneConstraints.insets.right = 0;
    _eventPanelSplitPaneConstraints.preferredHeight = 250;
    _eventPanelSplitPaneConstraints.preferredWidth = 400;
OWGridLayout eventPanelSplitPane_layout = new OWGridLayout();
eventPanelSplitPane_layout.addRow(new Double("385"), true);
eventPanelSplitPane_layout.addColumn(new Double("258"), true);
((OWSplitPaneContainer)eventPanelSplitPane).setLayout(eventPanelSplitPane_layout);
    ((OWPanel)copyEventPanel).add((OWSplitPaneContainer)eventPanelSplitPane, _eventPanelSplitPaneConstraints);
    eventSelectionSplitPaneTop = new OWPanel();
    ((OWPanel)eventSelectionSplitPaneTop).setName("eventSelectionSplitPaneTop");
    OWXYConstraints _eventSelectionSplitPaneTopConstraints = new OWXYConstraints();
    _eventSelectionSplitPaneTopConstraints.setX(0);
    _eventSelectionSplitPaneTopConstraints.setY(0);
    _eventSelectionSplitPaneTopConstraints.setHeight(132);
    _eventSelectionSplitPaneTopConstraints.setWidth(258);
OWGridLayout eventSelectionSplitPaneTop_layout = new OWGridLayout();
eventSelectionSplitPaneTop_layout.addRow(new Double("131"), true);
eventSelectionSplitPaneTop_layout.addColumn(new Double("256"), true);
((OWPanel)eventSelectionSplitPaneTop).setLayout(eventSelectionSplitPaneTop_layout);
    ((OWSplitPaneContainer)eventPanelSplitPane).add((OWPanel)eventSelectionSplitPaneTop, _eventSelectionSplitPaneTopConstraints);
    eventSelectionPanel = new OWPanel();
    ((OWPanel)eventSelectionPanel).setName("eventSelectionPanel");
    OWGridConstraints _eventSelectionPanelConstraints = new OWGridConstraints();
    _eventSelectionPanelConstraints.row = 2;
    _eventSelectionPanelConstraints.column = 2;
    _eventSelectionPanelConstraints.rowspan = 0;
    _eventSelectionPanelConstraints.colspan = 0;
    _eventSelectionPanelConstraints.fill = 4;
    _eventSelectionPanelConstraints.anchor = 108;
    _eventSelectionPanelConstraints.insets.top = 0;
    _eventSelectionPanelConstraints.insets.left = 0;
    _eventSelectionPanelConstraints.insets.bottom = 0;
    _eventSelectionPanelConstraints.insets.right = 0;
    _eventSelectionPanelConstraints.preferredHeight = 250;
    _eventSelectionPanelConstraints.preferredWidth = 400;
// Two rows: the list takes the 99-pixel first row and the button the fixed 30-pixel second row.
OWGridLayout eventSelectionPanel_layout = new OWGridLayout();
eventSelectionPanel_layout.addRow(new Double("99"), true);
eventSelectionPanel_layout.addRow(new Double("30"), false);
eventSelectionPanel_layout.addColumn(new Double("254"), true);
((OWPanel)eventSelectionPanel).setLayout(eventSelectionPanel_layout);
    ((OWPanel)eventSelectionSplitPaneTop).add((OWPanel)eventSelectionPanel, _eventSelectionPanelConstraints);
    selectAllEventsButton = new OWFCButton2();
    ((OWFCButton2)selectAllEventsButton).setName("selectAllEventsButton");
    selectAllEventsButton.setText("Select All Events");
    selectAllEventsButton.setMnemonic(0);
    selectAllEventsButton.setActionCommand("");
    ((OWFCButton2)selectAllEventsButton).addActionListener(new OWMethodActionAdapter(this, "selectAllEventsButton_onAction"));
    selectAllEventsButton.setRolloverEnabled(false);
    selectAllEventsButton.setHorizontalAlignment(SwingConstants.CENTER);
    selectAllEventsButton.setHorizontalTextPosition(SwingConstants.TRAILING);
    selectAllEventsButton.setVerticalAlignment(SwingConstants.CENTER);
    selectAllEventsButton.setVerticalTextPosition(SwingConstants.CENTER);
    OWGridConstraints _selectAllEventsButtonConstraints = new OWGridConstraints();
    _selectAllEventsButtonConstraints.row = 2;
    _selectAllEventsButtonConstraints.column = 1;
    _selectAllEventsButtonConstraints.rowspan = 1;
    _selectAllEventsButtonConstraints.colspan = 1;
    _selectAllEventsButtonConstraints.fill = 4;
    _selectAllEventsButtonConstraints.anchor = 108;
    _selectAllEventsButtonConstraints.insets.top = 3;
    _selectAllEventsButtonConstraints.insets.left = 8;
    _selectAllEventsButtonConstraints.insets.bottom = 3;
    _selectAllEventsButtonConstraints.insets.right = 8;
    _selectAllEventsButtonConstraints.preferredHeight = 27;
    _selectAllEventsButtonConstraints.preferredWidth = 79;
    ((OWPanel)eventSelectionPanel).add((OWFCButton2)selectAllEventsButton, _selectAllEventsButtonConstraints);
    eventList = new OWGDataWidget();
    ((OWGDataWidget)eventList).setName("eventList");
    eventList.setFloatable(true);
    eventList.setSort(0);
    eventList.setClip(0);
    eventList.setLines(0);
    eventList.setAutoResizeMode(0);
    // Mode 2 here differs from the 0 used by the rule and service lists, so this list is
    // configured for a different selection behaviour.
    eventList.setSelectionMode(2);
    eventList.setCellHeightSpacing(1);
    eventList.setCellWidthSpacing(1);
    eventList.setRowSelectionAllowed(true);
    eventList.setColSelectionAllowed(false);
    eventList.setViewCount(0);
    eventList.setOrientation(0);
    eventList.setStretch(0);
    eventList.setAutoToolTipPolicy(0);
    eventList.setVerticalAlignment(1);
    eventList.setHorizontalAlignment(2);
    eventList.setScrollToRow(-1);
    eventList.setSelectionBackground(new java.awt.Color(0xffccccff));
    eventList.setSelectionForeground(new java.awt.Color(0xff000000));
    eventList.setLinesColor(new java.awt.Color(0xff999999));
    eventList.setModel(eventListStyleModel);
    eventList.setColumnHeaderModel(eventListColHeaderStyleModel);
    eventList.setRowHeaderModel(eventListRowHeaderStyleModel);
    eventList.setAutoRefresh(true);
    eventList.setViewType(5);
    OWGridConstraints _eventListConstraints = new OWGridConstraints();
    _eventListConstraints.row = 1;
    _eventListConstraints.column = 1;
    _eventListConstraints.rowspan = 1;
    _eventListConstraints.colspan = 1;
    _eventListConstraints.fill = 4;
    _eventListConstraints.anchor = 108;
    _eventListConstraints.insets.top = 5;
    _eventListConstraints.insets.left = 5;
    _eventListConstraints.insets.bottom = 5;
    _eventListConstraints.insets.right = 5;
    _eventListConstraints.preferredHeight = 187;
    _eventListConstraints.preferredWidth = 82;
    ((OWPanel)eventSelectionPanel).add((OWGDataWidget)eventList, _eventListConstraints);
    eventDetailSplitPaneBottom = new OWPanel();
    ((OWPanel)eventDetailSplitPaneBottom).setName("eventDetailSplitPaneBottom");
    OWXYConstraints _eventDetailSplitPaneBottomConstraints = new OWXYConstraints();
    _eventDetailSplitPaneBottomConstraints.setX(0);
    _eventDetailSplitPaneBottomConstraints.setY(0);
    _eventDetailSplitPaneBottomConstraints.setHeight(245);
    _eventDetailSplitPaneBottomConstraints.setWidth(258);
OWGridLayout eventDetailSplitPaneBottom_layout = new OWGridLayout();
eventDetailSplitPaneBottom_layout.addRow(new Double("244"), true);
eventDetailSplitPaneBottom_layout.addColumn(new Double("256"), true);
((OWPanel)eventDetailSplitPaneBottom).setLayout(eventDetailSplitPaneBottom_layout);
    ((OWSplitPaneContainer)eventPanelSplitPane).add((OWPanel)eventDetailSplitPaneBottom, _eventDetailSplitPaneBottomConstraints);
    eventDetailPanel = new OWPanel();
    ((OWPanel)eventDetailPanel).setName("eventDetailPanel");
    OWGridConstraints _eventDetailPanelConstraints = new OWGridConstraints();
    _eventDetailPanelConstraints.row = 3;
    _eventDetailPanelConstraints.column = 2;
    _eventDetailPanelConstraints.rowspan = -1;
    _eventDetailPanelConstraints.colspan = 0;
    _eventDetailPanelConstraints.fill = 4;
    _eventDetailPanelConstraints.anchor = 108;
    _eventDetailPanelConstraints.insets.top = 0;
    _eventDetailPanelConstraints.insets.left = 0;
    _eventDetailPanelConstraints.insets.bottom = 0;
    _eventDetailPanelConstraints.insets.right = 0;
    _eventDetailPanelConstraints.preferredHeight = 250;
    _eventDetailPanelConstraints.preferredWidth = 400;
OWGridLayout eventDetailPanel_layout = new OWGridLayout();
eventDetailPanel_layout.addRow(new Double("218"), true);
eventDetailPanel_layout.addColumn(new Double("246"), true);
((OWPanel)eventDetailPanel).setLayout(eventDetailPanel_layout);
    ((OWPanel)eventDetailSplitPaneBottom).add((OWPanel)eventDetailPanel, _eventDetailPanelConstraints);
    eventAttributeTree = new OWGDataWidget();
    ((OWGDataWidget)eventAttributeTree).setName("eventAttributeTree");
    eventAttributeTree.setFloatable(true);
    eventAttributeTree.setSort(0);
    eventAttributeTree.setClip(0);
    eventAttributeTree.setLines(0);
    // The attribute tree uses auto-resize mode 4 and has row selection off, unlike the three
    // lists, which use 0 with row selection on.
    eventAttributeTree.setAutoResizeMode(4);
    eventAttributeTree.setSelectionMode(0);
    eventAttributeTree.setCellHeightSpacing(1);
    eventAttributeTree.setCellWidthSpacing(1);
    eventAttributeTree.setRowSelectionAllowed(false);
    eventAttributeTree.setColSelectionAllowed(false);
    eventAttributeTree.setViewCount(0);
    eventAttributeTree.setOrientation(0);
    eventAttributeTree.setStretch(0);
    eventAttributeTree.setAutoToolTipPolicy(0);
    eventAttributeTree.setVerticalAlignment(1);
    eventAttributeTree.setHorizontalAlignment(2);
    eventAttributeTree.setScrollToRow(-1);
    eventAttributeTree.setSelectionBackground(new java.awt.Color(0xffb4d2ff));
    eventAttributeTree.setSelectionForeground(new java.awt.Color(0xff646464));
    eventAttributeTree.setLinesColor(new java.awt.Color(0xff999999));
    eventAttributeTree.setModel(eventAttributeTreeStyleModel);
    eventAttributeTree.setColumnHeaderModel(eventAttributeTreeColHeaderStyleModel);
    eventAttributeTree.setRowHeaderModel(eventAttributeTreeRowHeaderStyleModel);
    eventAttributeTree.setAutoRefresh(true);
    eventAttributeTree.setViewType(3);
    OWGridConstraints _eventAttributeTreeConstraints = new OWGridConstraints();
    _eventAttributeTreeConstraints.row = 1;
    _eventAttributeTreeConstraints.column = 1;
    _eventAttributeTreeConstraints.rowspan = 1;
    _eventAttributeTreeConstraints.colspan = 1;
    _eventAttributeTreeConstraints.fill = 4;
    _eventAttributeTreeConstraints.anchor = 108;
    _eventAttributeTreeConstraints.insets.top = 0;
    _eventAttributeTreeConstraints.insets.left = 0;
    _eventAttributeTreeConstraints.insets.bottom = 0;
    _eventAttributeTreeConstraints.insets.right = 0;
    _eventAttributeTreeConstraints.preferredHeight = 323;
    _eventAttributeTreeConstraints.preferredWidth = 129;
    ((OWPanel)eventDetailPanel).add((OWGDataWidget)eventAttributeTree, _eventAttributeTreeConstraints);

        ((OWSplitPaneContainer)deploymentSplitPane)
            .setDividerLocation(-1);
    ((OWTabbedPaneContainer)deploymentTabbedPane).setSelectedIndex(0);
    
        // Tab titles, mnemonics and icons are set only after both pages exist and have been added
        // to deploymentTabbedPane. Alt+R reaches this page.
        deployRuleAsServiceTabbedPane.setTitle(
            "(Re)Deploy Rule As Service");
        ((OWTabPanelContainer)
            deployRuleAsServiceTabbedPane).setMnemonic(
            java.awt.event.KeyEvent.VK_R);
        // Same icon fallback as the labels: a failed blob load prints a message and uses the
        // not-found icon, so the tab still appears.
        try {
    ((OWTabPanelContainer)deployRuleAsServiceTabbedPane).setIcon(
                new javax.swing.ImageIcon(new OWBlob(
                    "com.obviro.common.images.webservicedeploy16", 
                    "").getData()));
        } catch (Exception _e) {
     System.out.println(getClass().getName() + 
                 _e.getMessage());
            ((OWTabPanelContainer)deployRuleAsServiceTabbedPane).setIcon(
            OWImageUtils.getBlobNotFoundImageIcon());
        }
        ((OWSplitPaneContainer)rulePanelSplitPane)
            .setDividerLocation(-1);
    
        // The second page is reached with Alt+S.
        deployedServiceTabbedPane.setTitle(
            "Deployed Services");
        ((OWTabPanelContainer)
            deployedServiceTabbedPane).setMnemonic(
            java.awt.event.KeyEvent.VK_S);
        try {
    ((OWTabPanelContainer)deployedServiceTabbedPane).setIcon(
                new javax.swing.ImageIcon(new OWBlob(
                    "com.obviro.common.images.history16", 
                    "").getData()));
        } catch (Exception _e) {
     System.out.println(getClass().getName() + 
                 _e.getMessage());
            ((OWTabPanelContainer)deployedServiceTabbedPane).setIcon(
            OWImageUtils.getBlobNotFoundImageIcon());
        }
        ((OWSplitPaneContainer)servicePanelSplitPane)
            .setDividerLocation(-1);
        ((OWSplitPaneContainer)eventPanelSplitPane)
            .setDividerLocation(-1);
    // setGUIDefaults must come after every component above exists, because it dereferences all of
    // them. Its settings, such as disabled action buttons and hidden confirm widgets, override
    // anything set earlier in this method. post_onCreate then sees the finished form.
    setGUIDefaults();
    // Call the post_onCreate method
    this.post_onCreate();
  }

@Override
public void getScreenData() {
  // Copies each button, label, text area, text field and path selector's current text, plus both
  // check boxes' selected state, into the matching fields. The data widgets and the tab selection
  // are not copied.
  checkComponentInstancesForReferencePanel(this, "getScreenData");

  refreshButton_text = refreshButton.getText();

  displayMessageLabel_text = displayMessageLabel.getText();

  // Before the user edits the area, this reads "\n", the starting text set in onCreate.
  deployServiceDescriptionTextArea_text = deployServiceDescriptionTextArea.getText();

  createStubsPathSelect_text = createStubsPathSelect.getText();

  // For each check box, both the selected state and the caption are captured, so setScreenData can
  // restore both.
  createStubsCheckBox_selected = createStubsCheckBox.isSelected();
  createStubsCheckBox_text = createStubsCheckBox.getText();

  deployServiceConfirmLabel_text = deployServiceConfirmLabel.getText();

  deployNoButton_text = deployNoButton.getText();

  deployYesButton_text = deployYesButton.getText();

  deployServiceButton_text = deployServiceButton.getText();

  // This is the service ID as typed. Any checking of it happens in the
  // checkServiceIDEnteredTrigger path, not here.
  deployServiceIDTextField_text = deployServiceIDTextField.getText();

  deployServiceDescriptionLabel_text = deployServiceDescriptionLabel.getText();

  deployServiceIDLabel_text = deployServiceIDLabel.getText();

  displayRuleNameLabel_text = displayRuleNameLabel.getText();

  recreateStubsPathSelect_text = recreateStubsPathSelect.getText();

  recreateStubsCheckBox_selected = recreateStubsCheckBox.isSelected();
  recreateStubsCheckBox_text = recreateStubsCheckBox.getText();

  updateServiceNoButton_text = updateServiceNoButton.getText();

  updateServiceYesButton_text = updateServiceYesButton.getText();

  updateServiceConfirmLabel_text = updateServiceConfirmLabel.getText();

  undeployServiceConfirmLabel_text = undeployServiceConfirmLabel.getText();

  undeployNoButton_text = undeployNoButton.getText();

  undeployYesButton_text = undeployYesButton.getText();

  undeployServiceButton_text = undeployServiceButton.getText();

  updateServiceButton_text = updateServiceButton.getText();

  serviceDescriptionTextArea_text = serviceDescriptionTextArea.getText();

  serviceDescriptionLabel_text = serviceDescriptionLabel.getText();

  ruleNameLabel_text = ruleNameLabel.getText();

  selectAllEventsButton_text = selectAllEventsButton.getText();

}

@Override
public void setScreenData() {
  // Pushes the same set of fields back onto the widgets, in the same order getScreenData read
  // them. Calling getScreenData and then setScreenData with no changes in between writes back the
  // values just read.
  checkComponentInstancesForReferencePanel(this, "setScreenData");

  refreshButton.setText(refreshButton_text);

  displayMessageLabel.setText(displayMessageLabel_text);

  deployServiceDescriptionTextArea.setText(deployServiceDescriptionTextArea_text);

  createStubsPathSelect.setText(createStubsPathSelect_text);

  // Setting the selection programmatically is separate from the user clicking the check box.
  createStubsCheckBox.setSelected(createStubsCheckBox_selected);
  createStubsCheckBox.setText(createStubsCheckBox_text);

  deployServiceConfirmLabel.setText(deployServiceConfirmLabel_text);

  deployNoButton.setText(deployNoButton_text);

  deployYesButton.setText(deployYesButton_text);

  deployServiceButton.setText(deployServiceButton_text);

  deployServiceIDTextField.setText(deployServiceIDTextField_text);

  deployServiceDescriptionLabel.setText(deployServiceDescriptionLabel_text);

  deployServiceIDLabel.setText(deployServiceIDLabel_text);

  displayRuleNameLabel.setText(displayRuleNameLabel_text);

  recreateStubsPathSelect.setText(recreateStubsPathSelect_text);

  recreateStubsCheckBox.setSelected(recreateStubsCheckBox_selected);
  recreateStubsCheckBox.setText(recreateStubsCheckBox_text);

  updateServiceNoButton.setText(updateServiceNoButton_text);

  updateServiceYesButton.setText(updateServiceYesButton_text);

  updateServiceConfirmLabel.setText(updateServiceConfirmLabel_text);

  undeployServiceConfirmLabel.setText(undeployServiceConfirmLabel_text);

  undeployNoButton.setText(undeployNoButton_text);

  undeployYesButton.setText(undeployYesButton_text);

  undeployServiceButton.setText(undeployServiceButton_text);

  updateServiceButton.setText(updateServiceButton_text);

  serviceDescriptionTextArea.setText(serviceDescriptionTextArea_text);

  serviceDescriptionLabel.setText(serviceDescriptionLabel_text);

  ruleNameLabel.setText(ruleNameLabel_text);

  selectAllEventsButton.setText(selectAllEventsButton_text);

}

/**
 * Walks the component tree depth-first. A child that is a runtime form gets this form's controller
 * and its own listeners. Any other container is searched further. Leaf components are skipped.
 */
private void initAllCompsListeners(Component[] pComps) throws Exception {
  for (int i = 0; i < pComps.length; i++) {
    // A nested runtime form is handled as a unit and its children are not searched from here; the
    // nested form's own initListeners is responsible for them.
    if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
      /*Set the FormController*/
      ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
      ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
    } else if (pComps[i] instanceof Container) {
      // The recursion depth equals the nesting depth of plain containers; an empty getComponents
      // array simply ends that branch.
      initAllCompsListeners(((Container)pComps[i]).getComponents());
    }
  }
}

@Override
public void initListeners() throws Exception {
  // Superclass listeners are set up before any nested forms receive the controller and initialise
  // theirs.
  super.initListeners();

  // The walk starts from this form's direct children. The form itself is not passed in, which
  // keeps initAllCompsListeners from calling back into this method.
  Component[] _comps = getComponents();
  /*Set the FormController*/
  initAllCompsListeners(_comps);

}

@Override
public void setReference(boolean pIsReference) {
  // Stores the flag as given; getReference returns it unchanged.
  isReference = pIsReference;
}

@Override
public boolean getReference() {
  return isReference;
}

@Override
public void stopListeners() throws Exception {
  // Superclass listeners are stopped first, then those of child forms.
  super.stopListeners();

  Component[] _comps = getComponents();

  // Unlike initListeners, this loop looks only at direct children and does not recurse. A runtime
  // form nested inside another container is not reached by this method.
  for (int i = 0; i < _comps.length; i++) {
    if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
      /*Set the FormController*/
      ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
      ((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
    }
  }
}

@Override
public Dimension getPreferredSize() {
  // The preferred size is fixed at 666 × 580 regardless of the 670 × 453 layout, so any layout
  // manager asking for it gets these numbers.
  return new Dimension(666, 580);
}

/**
 * Every button handler follows this pattern. Raise the controller's busy flag, dispatch one
 * trigger, and clear the flag in finally so it drops even when processTrigger throws. Without a
 * controller, the trigger runs through handleTrigger and its exceptions are printed and swallowed.
 */
public void refreshButton_onAction(ActionEvent pActionEvent) {
  // An ActionEvent's source is the button that fired it, and that component becomes the trigger's
  // source object on the controller path.
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("refreshButtonTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "refreshButtonTrigger");
        _e.printStackTrace();
      }
    } else {
      // With a controller, exceptions from processTrigger propagate to the caller after the
      // finally block clears busy. Only the local path catches them.
      getFormController().processTrigger("refreshButtonTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void deploymentTabbedPane_onMouseClick(MouseEvent pMouseEvent) {
  // The event is recorded before dispatch so that trigger code for deploymentTabbedPaneTrigger can
  // read it from the mouseEvent field.
  this.mouseEvent = pMouseEvent;
  // The source is the tabbed pane itself, since the mouse listener was added to
  // deploymentTabbedPane in onCreate.
  Component _parentObj = (Component)pMouseEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("deploymentTabbedPaneTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "deploymentTabbedPaneTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("deploymentTabbedPaneTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Fires createStubsClickedTrigger after each toggle of the Create Stubs check box on the deploy
 * tab, using the same busy and dispatch pattern as refreshButton_onAction.
 */
public void createStubsCheckBox_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("createStubsClickedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "createStubsClickedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("createStubsClickedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Fires deployNoButtonPressedTrigger when the deployment confirmation is declined. The pattern is
 * the same as refreshButton_onAction.
 */
public void deployNoButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("deployNoButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "deployNoButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("deployNoButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Fires deployYesButtonPressedTrigger when the deployment is confirmed, with busy held for the
 * whole trigger.
 */
public void deployYesButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("deployYesButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "deployYesButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("deployYesButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * The (Re)Deploy button fires deployButtonPressedTrigger; the trigger name does not repeat the
 * button's field name.
 */
public void deployServiceButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("deployButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "deployButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("deployButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Focus-lost handlers do not touch the busy flag, unlike the button handlers. The dispatch is
 * otherwise the same, with local exceptions printed and swallowed.
 */
public void deployServiceIDTextField_onFocusLost(FocusEvent pFocusEvent) {
  // The source's parent is passed, not the source itself. For the ID field, which onCreate adds
  // directly, that parent is deployServiceDetailPanel.
  Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();
  if (getFormController() == null) {
    try {
      handleTrigger("checkServiceIDEnteredTrigger");
    } catch (Exception _e) {
      System.out.println("Exception in handle trigger : " + "checkServiceIDEnteredTrigger");
      _e.printStackTrace();
    }
  } else {
    getFormController().processTrigger("checkServiceIDEnteredTrigger", _parentObj);
  }
}

/**
 * Fires recreateStubsClickedTrigger after each toggle of the re-create check box on the deployed
 * services tab.
 */
public void recreateStubsCheckBox_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("recreateStubsClickedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "recreateStubsClickedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("recreateStubsClickedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Fires updateServiceNoButtonPressedTrigger when the update confirmation is declined.
 */
public void updateServiceNoButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("updateServiceNoButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "updateServiceNoButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("updateServiceNoButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Fires updateServiceYesButtonPressedTrigger when the update is confirmed, with busy held
 * throughout.
 */
public void updateServiceYesButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("updateServiceYesButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "updateServiceYesButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("updateServiceYesButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Fires undeployNoButtonPressedTrigger when the undeploy confirmation is declined.
 */
public void undeployNoButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("undeployNoButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "undeployNoButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("undeployNoButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * Fires undeployYesButtonPressedTrigger when undeployment is confirmed, with busy held throughout.
 */
public void undeployYesButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("undeployYesButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "undeployYesButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("undeployYesButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * The Undeploy button fires undeployButtonPressedTrigger.
 */
public void undeployServiceButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("undeployButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "undeployButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("undeployButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

/**
 * The Update button fires updateServiceButtonPressedTrigger.
 */
public void updateServiceButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("updateServiceButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "updateServiceButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("updateServiceButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public void serviceDescriptionTextArea_onFocusLost(FocusEvent pFocusEvent) {
  // The description area sits inside a JScrollPane, so its parent is the scroll pane's viewport,
  // not serviceDetailPanel. Trigger code receives that viewport as the source on the controller
  // path.
  Component _parentObj = ((Component)pFocusEvent.getSource()).getParent();
  if (getFormController() == null) {
    try {
      handleTrigger("serviceDescriptionChangedTrigger");
    } catch (Exception _e) {
      System.out.println("Exception in handle trigger : " + "serviceDescriptionChangedTrigger");
      _e.printStackTrace();
    }
  } else {
    getFormController().processTrigger("serviceDescriptionChangedTrigger", _parentObj);
  }
}

/**
 * Fires selectAllEventsButtonPressedTrigger; which event rows end up selected is decided by that
 * trigger.
 */
public void selectAllEventsButton_onAction(ActionEvent pActionEvent) {
  Component _parentObj = (Component)pActionEvent.getSource();
  if (getFormController() != null) {
    getFormController().setBusy(true);
  }
  try {
    if (getFormController() == null) {
      try {
        handleTrigger("selectAllEventsButtonPressedTrigger");
      } catch (Exception _e) {
        System.out.println("Exception in handle trigger : " + "selectAllEventsButtonPressedTrigger");
        _e.printStackTrace();
      }
    } else {
      getFormController().processTrigger("selectAllEventsButtonPressedTrigger", _parentObj);
    }
  } finally {
    if (getFormController() != null) {
      getFormController().setBusy(false);
    }
  }
}

public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception {
  // Components are found by the names given with setName in onCreate. For example,
  // "deployServiceButton" finds that button, while a name such as "foo" returns null and the
  // Exception below carries "foo is an invalid component name!".
  Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if (_comp == null) {
    throw new Exception(pComponentName + " is an invalid component name!");
  }
  return com.obviro.common.utility.OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
}

/**
 * Looks up the component by name the same way as getGUIPropertyValue, then writes the named
 * property. An unknown component name throws before any property is touched.
 */
public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception {
  Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if (_comp == null) {
    throw new Exception(pComponentName + " is an invalid component name!");
  }
  com.obviro.common.utility.OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
}

/**
 * Looks up the component by name and invokes the named method with the single parameter, returning
 * whatever the reflection helper returns. An unknown component name throws first.
 */
public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception {
  Component _comp = com.obviro.common.utility.OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
  if (_comp == null) {
    throw new Exception(pComponentName + " is an invalid component name!");
  }
  return com.obviro.common.utility.OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
}

@Override
public Vector readModel(String pName) {
  // A new, empty Vector is returned on every call whatever name is passed, so callers always get a
  // non-null result with size 0.
  Vector _retVec = (Vector)new Vector();
  return _retVec;
}

@Override
public void storeModel(String pObjectName, com.obviro.runtime.IOWRuntime pRuntimeObject) {
  // The object name and runtime object passed in are not read; the method returns without storing
  // anything.
  Object _obj = null;
}

}
