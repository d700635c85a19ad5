package com.obviro.evbelix.uddi;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWPanel;
import com.obviro.common.widget.components.OWTabPanelContainer;
import com.obviro.common.widget.components.OWTabbedPaneContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.plaf.ColorUIResource;

/**
 * Description : JAVA GUI class for generating OWRegistryPublisher GUI object.
 * <p/>Class Name: OWRegistryPublisherJAVAGUI
 *
 */

public class OWRegistryPublisherJAVAGUI extends OWRegistryPublisherGENERIC {

    /**
     * This method is used to set the default properties on the components.
     */
    public void setGUIDefaults() {
        // Sets bounds, colors, fonts, visibility and enabled state for every generated component
        // in one fixed pass. Every component field is declared null, so each must already exist
        // before this runs, or the first call on it throws a NullPointerException. The pre hook
        // runs before any property is set here, so anything it assigns to the same properties is
        // overwritten below.
        pre_setGUIDefaults();
        checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
        // The empty title and no TitledBorder leave this panel without a caption, unlike
        // registrySelectionPanel and publishInfoPanel.
        publishButtonPanel.setBorderTitle("");
        publishButtonPanel.setBorderVisible(true);
        // The preferred size is what layout managers and scroll panes read, and the bounds are
        // what an absolute layout uses. Each pair here holds the same width and height, so a
        // resize should change both together.
        publishButtonPanel.setPreferredSize(new Dimension(693, 32));
        publishButtonPanel.setName("publishButtonPanel");
        // The rectangle runs from y 820 to 852, leaving a 4 pixel gap above displayMessageLabel at
        // 856. publishInfoPanel ends at 71 + 744 = 815, so this panel starts 5 pixels below it.
        // Making publishInfoPanel taller means moving both this panel and the message label down.
        publishButtonPanel.setBounds(new Rectangle(4, 820, 693, 32));
        // Containers and labels get tab index -1, while buttons, fields, tables and combo boxes
        // get 0. All inputs share the same value, so this method does not set any order among
        // them.
        publishButtonPanel.setTabIndex(-1);
        // The int passed to ColorUIResource is packed as 0xAARRGGBB, and only the low 24 bits are
        // used as RGB. For example, -16777216 is 0xFF000000, which gives black (0,0,0). Most
        // foregrounds in this method use this value.
        OWThemeUtility.setForeground(publishButtonPanel, new ColorUIResource(-16777216));
        // -3355444 is 0xFFCCCCCC, which gives RGB (204,204,204). Almost every panel, label and
        // button uses this background. Read-only key fields and some combo boxes use it as well,
        // so they blend into the panel behind them.
        OWThemeUtility.setBackground(publishButtonPanel, new ColorUIResource(-3355444));
        publishButtonPanel.setEnabled(true);
        // Drag and drop are turned off on every component this method touches.
        publishButtonPanel.setAllowDrop(false);
        publishButtonPanel.setAllowDrag(false);
        publishButtonPanel.setVisible(true);
        publishButtonPanel.setOpaque(true);
        OWThemeUtility.setFont(publishButtonPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        deleteButton.setName("deleteButton");
        // This rectangle is the same as publishButton's, 561,2 at 120 by 28, so the two buttons
        // sit in one slot. deleteButton starts hidden and publishButton visible, and showing both
        // at once draws one over the other.
        deleteButton.setBounds(new Rectangle(561, 2, 120, 28));
        deleteButton.setToolTipText("Delete from registry");
        deleteButton.setTabIndex(0);
        OWThemeUtility.setForeground(deleteButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(deleteButton, new ColorUIResource(-3355444));
        deleteButton.setEnabled(true);
        deleteButton.setAllowDrop(false);
        deleteButton.setAllowDrag(false);
        deleteButton.setVisible(false);
        deleteButton.setOpaque(true);
        OWThemeUtility.setFont(deleteButton, new Font("Dialog.bold", Font.BOLD, 12));
        cancelButton.setName("cancelButton");
        // continueButton spans x 4 to 141, and cancelButton 147 to 265, a 6 pixel gap between
        // them.
        cancelButton.setBounds(new Rectangle(147, 2, 118, 28));
        cancelButton.setToolTipText("cancel current operation");
        cancelButton.setTabIndex(0);
        OWThemeUtility.setForeground(cancelButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(cancelButton, new ColorUIResource(-3355444));
        cancelButton.setEnabled(true);
        cancelButton.setAllowDrop(false);
        cancelButton.setAllowDrag(false);
        cancelButton.setVisible(false);
        cancelButton.setOpaque(true);
        OWThemeUtility.setFont(cancelButton, new Font("Dialog.bold", Font.BOLD, 12));
        continueButton.setName("continueButton");
        continueButton.setBounds(new Rectangle(4, 2, 137, 28));
        continueButton.setToolTipText("Proceed with current operation");
        continueButton.setTabIndex(0);
        OWThemeUtility.setForeground(continueButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(continueButton, new ColorUIResource(-3355444));
        continueButton.setEnabled(true);
        continueButton.setAllowDrop(false);
        continueButton.setAllowDrag(false);
        // continueButton and cancelButton both start hidden. They appear only if other code makes
        // them visible.
        continueButton.setVisible(false);
        continueButton.setOpaque(true);
        OWThemeUtility.setFont(continueButton, new Font("Dialog.bold", Font.BOLD, 12));
        publishButton.setName("publishButton");
        publishButton.setBounds(new Rectangle(561, 2, 120, 28));
        publishButton.setToolTipText("Publish to registry");
        publishButton.setTabIndex(0);
        OWThemeUtility.setForeground(publishButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(publishButton, new ColorUIResource(-3355444));
        // The publish button starts visible but disabled, so something else must enable it before
        // anything can be published.
        publishButton.setEnabled(false);
        publishButton.setAllowDrop(false);
        publishButton.setAllowDrag(false);
        publishButton.setVisible(true);
        publishButton.setOpaque(true);
        OWThemeUtility.setFont(publishButton, new Font("Dialog.bold", Font.BOLD, 12));
        registrySelectionPanel.setBorderTitle("Registry Selection");
        registrySelectionPanel.setBorderVisible(true);
        registrySelectionPanel.setPreferredSize(new Dimension(693, 62));
        registrySelectionPanel.setName("registrySelectionPanel");
        // The panel spans y 4 to 66, and publishInfoPanel starts at 71, leaving a 5 pixel gap.
        // Changing its height means shifting everything below it.
        registrySelectionPanel.setBounds(new Rectangle(4, 4, 693, 62));
        registrySelectionPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(registrySelectionPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registrySelectionPanel, new ColorUIResource(-3355444));
        registrySelectionPanel.setEnabled(true);
        registrySelectionPanel.setAllowDrop(false);
        registrySelectionPanel.setAllowDrag(false);
        registrySelectionPanel.setVisible(true);
        registrySelectionPanel.setOpaque(true);
        OWThemeUtility.setFont(registrySelectionPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        // The TitledBorder carries its own copy of the title text, separate from the
        // setBorderTitle string above. Both strings are the same, so renaming a section means
        // changing both, or the two can disagree.
        registrySelectionPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "Registry Selection", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12),
                new Color(102, 102, 102)));
        getInfoButton.setName("getInfoButton");
        // Across x: profilesComboBox runs 114 to 602, this button 607 to 643, and
        // refreshProfilesButton 647 to 683. That leaves 10 pixels inside the 693-wide panel.
        getInfoButton.setBounds(new Rectangle(607, 24, 36, 28));
        getInfoButton.setToolTipText(
            "Load the business and tModel information from the selected registry");
        getInfoButton.setTabIndex(0);
        OWThemeUtility.setForeground(getInfoButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(getInfoButton, new ColorUIResource(-3355444));
        getInfoButton.setEnabled(true);
        getInfoButton.setAllowDrop(false);
        getInfoButton.setAllowDrag(false);
        getInfoButton.setVisible(true);
        getInfoButton.setOpaque(true);
        OWThemeUtility.setFont(getInfoButton, new Font("Dialog.plain", Font.PLAIN, 12));
        refreshProfilesButton.setName("refreshProfilesButton");
        refreshProfilesButton.setBounds(new Rectangle(647, 24, 36, 28));
        refreshProfilesButton.setToolTipText("Reload the registry profiles");
        refreshProfilesButton.setTabIndex(0);
        OWThemeUtility.setForeground(refreshProfilesButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(refreshProfilesButton, new ColorUIResource(-3355444));
        refreshProfilesButton.setEnabled(true);
        refreshProfilesButton.setAllowDrop(false);
        refreshProfilesButton.setAllowDrag(false);
        refreshProfilesButton.setVisible(true);
        refreshProfilesButton.setOpaque(true);
        OWThemeUtility.setFont(refreshProfilesButton, new Font("Dialog.plain", Font.PLAIN, 12));
        profileLabel.setText("Registry Profile:");
        // LEFT stays on the left even when component orientation is right-to-left, while LEADING
        // flips with it. Only profileLabel, displayMessageLabel and the two publishInReg labels
        // use LEFT. Every other label uses LEADING.
        profileLabel.setHorizontalAlignment(SwingConstants.LEFT);
        profileLabel.setVerticalAlignment(SwingConstants.CENTER);
        // VK_UNDEFINED means no mnemonic, so no character of the label is underlined and no Alt
        // shortcut is offered. Every label in this method uses it.
        profileLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        // The text position relative to the icon matters only when the label has an icon, and none
        // is set in this method.
        profileLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        profileLabel.setVerticalTextPosition(SwingConstants.CENTER);
        profileLabel.setName("profileLabel");
        // The label spans x 16 to 111, ending just before profilesComboBox at 114. Widening it
        // requires moving the combo box right.
        profileLabel.setBounds(new Rectangle(16, 22, 95, 32));
        profileLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(profileLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(profileLabel, new ColorUIResource(-3355444));
        profileLabel.setEnabled(true);
        profileLabel.setAllowDrop(false);
        profileLabel.setAllowDrag(false);
        profileLabel.setVisible(true);
        // A non-opaque Swing component does not fill its background, so the background color set
        // for this label never shows while opaque is false. Every plain label here is non-opaque.
        // displayMessageLabel is the one label set opaque.
        profileLabel.setOpaque(false);
        OWThemeUtility.setFont(profileLabel, new Font("Arial", Font.PLAIN, 12));
        profilesComboBox.setOnMouseClick("");
        profilesComboBox.setOnMouseDoubleClick("");
        profilesComboBox.setOnMousePopup("");
        profilesComboBox.setOnMouseClick("");
        profilesComboBox.setOnMouseDoubleClick("");
        profilesComboBox.setOnMousePopup("");
        profilesComboBox.setName("profilesComboBox");
        profilesComboBox.setBounds(new Rectangle(114, 24, 488, 28));
        profilesComboBox.setTabIndex(0);
        OWThemeUtility.setForeground(profilesComboBox, new ColorUIResource(-13421773));
        // -1642770 is 0xFFE6EEEE, which gives RGB (230,238,238). Combo boxes, lists, text areas
        // and most text fields use this lighter fill. -13421773 on the line above is 0xFF333333, a
        // dark gray (51,51,51).
        OWThemeUtility.setBackground(profilesComboBox, new ColorUIResource(-1642770));
        profilesComboBox.setEnabled(true);
        profilesComboBox.setAllowDrop(false);
        profilesComboBox.setAllowDrag(false);
        profilesComboBox.setVisible(true);
        profilesComboBox.setOpaque(true);
        OWThemeUtility.setFont(profilesComboBox, new Font("Arial", Font.PLAIN, 12));
        // Every combo box in this method uses view type 7, every table uses 6, and
        // evbelixServiceList alone uses 5.
        profilesComboBox.setViewType(7);
        // "No Message" is the text shown before any status is reported.
        displayMessageLabel.setText("No Message");
        displayMessageLabel.setHorizontalAlignment(SwingConstants.LEFT);
        displayMessageLabel.setVerticalAlignment(SwingConstants.CENTER);
        displayMessageLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        displayMessageLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        displayMessageLabel.setVerticalTextPosition(SwingConstants.CENTER);
        displayMessageLabel.setName("displayMessageLabel");
        // The label starts at x 0 and is 701 wide, wider than the panels above it, which run from
        // 4 to 697. It is opaque, so its background fills the whole strip.
        displayMessageLabel.setBounds(new Rectangle(0, 856, 701, 32));
        displayMessageLabel.setTabIndex(-1);
        // -16777165 is 0xFF000033, which gives RGB (0,0,51), a very dark blue. It is the message
        // text color.
        OWThemeUtility.setForeground(displayMessageLabel, new ColorUIResource(-16777165));
        OWThemeUtility.setBackground(displayMessageLabel, new ColorUIResource(-3355444));
        displayMessageLabel.setEnabled(true);
        displayMessageLabel.setAllowDrop(false);
        displayMessageLabel.setAllowDrag(false);
        displayMessageLabel.setVisible(true);
        displayMessageLabel.setOpaque(true);
        OWThemeUtility.setFont(displayMessageLabel, new Font("Dialog.bold", Font.BOLD, 12));
        // createCompoundBorder takes the outer border first and the inner border second. Here the
        // etched frame is drawn outside the lowered bevel, and swapping the two arguments reverses
        // that nesting.
        displayMessageLabel.setBorder(
            BorderFactory.createCompoundBorder(new EtchedBorder(EtchedBorder.RAISED,
                    new Color(255, 255, 255), new Color(142, 142, 142)),
                new BevelBorder(BevelBorder.LOWERED,
                    new Color(255, 255, 255), new Color(255, 255, 255),
                    new Color(142, 142, 142), new Color(99, 99, 99))));
        publishInfoPanel.setBorderTitle("Publish Information");
        publishInfoPanel.setBorderVisible(true);
        publishInfoPanel.setPreferredSize(new Dimension(691, 744));
        publishInfoPanel.setName("publishInfoPanel");
        // This panel sits at x 5 with width 691, 1 pixel in from each side of the 4 to 697 span
        // used by the panels above and below it.
        publishInfoPanel.setBounds(new Rectangle(5, 71, 691, 744));
        publishInfoPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(publishInfoPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(publishInfoPanel, new ColorUIResource(-3355444));
        publishInfoPanel.setEnabled(true);
        publishInfoPanel.setAllowDrop(false);
        publishInfoPanel.setAllowDrag(false);
        publishInfoPanel.setVisible(true);
        publishInfoPanel.setOpaque(true);
        OWThemeUtility.setFont(publishInfoPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        // The border title must match setBorderTitle above. The caption gray here is
        // (100,100,100), while most sections use (84,84,84).
        publishInfoPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "Publish Information", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12),
                new Color(100, 100, 100)));
        publishInRegPanel.setBorderTitle("");
        publishInRegPanel.setBorderVisible(true);
        publishInRegPanel.setPreferredSize(new Dimension(677, 36));
        publishInRegPanel.setName("publishInRegPanel");
        // The panel spans y 22 to 58, and publishTabbedPane starts at 58, directly below it with
        // no gap.
        publishInRegPanel.setBounds(new Rectangle(8, 22, 677, 36));
        publishInRegPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(publishInRegPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(publishInRegPanel, new ColorUIResource(-3355444));
        // In Swing, disabling a container does not disable the components inside it. The labels
        // placed in this panel's coordinates are set enabled further down, so they still paint in
        // their enabled colors.
        publishInRegPanel.setEnabled(false);
        publishInRegPanel.setAllowDrop(false);
        publishInRegPanel.setAllowDrag(false);
        publishInRegPanel.setVisible(true);
        publishInRegPanel.setOpaque(true);
        OWThemeUtility.setFont(publishInRegPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        publishInRegValue.setText("Sample UDDI Registry");
        publishInRegValue.setHorizontalAlignment(SwingConstants.LEFT);
        publishInRegValue.setVerticalAlignment(SwingConstants.CENTER);
        publishInRegValue.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        publishInRegValue.setHorizontalTextPosition(SwingConstants.TRAILING);
        publishInRegValue.setVerticalTextPosition(SwingConstants.CENTER);
        publishInRegValue.setName("publishInRegValue");
        // The value text starts at x 37, after the "in :" label at 8 to 29, and runs to 677, the
        // full width of the panel.
        publishInRegValue.setBounds(new Rectangle(37, 0, 640, 36));
        publishInRegValue.setTabIndex(-1);
        // -16384000 is 0xFF060000, which gives RGB (6,0,0), very nearly black.
        OWThemeUtility.setForeground(publishInRegValue, new ColorUIResource(-16384000));
        OWThemeUtility.setBackground(publishInRegValue, new ColorUIResource(-3355444));
        publishInRegValue.setEnabled(true);
        publishInRegValue.setAllowDrop(false);
        publishInRegValue.setAllowDrag(false);
        publishInRegValue.setVisible(true);
        publishInRegValue.setOpaque(false);
        OWThemeUtility.setFont(publishInRegValue, new Font("Tahoma", Font.PLAIN, 12));
        publishInRegLabel.setText("in :");
        publishInRegLabel.setHorizontalAlignment(SwingConstants.LEFT);
        publishInRegLabel.setVerticalAlignment(SwingConstants.CENTER);
        publishInRegLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        publishInRegLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        publishInRegLabel.setVerticalTextPosition(SwingConstants.CENTER);
        publishInRegLabel.setName("publishInRegLabel");
        publishInRegLabel.setBounds(new Rectangle(8, 0, 21, 36));
        publishInRegLabel.setTabIndex(-1);
        // -11250604 is 0xFF545454, which gives RGB (84,84,84). That is the same gray as most
        // titled-border captions in this method. serviceForBusLabel and serviceForBusValue use it
        // too.
        OWThemeUtility.setForeground(publishInRegLabel, new ColorUIResource(-11250604));
        OWThemeUtility.setBackground(publishInRegLabel, new ColorUIResource(-3355444));
        publishInRegLabel.setEnabled(true);
        publishInRegLabel.setAllowDrop(false);
        publishInRegLabel.setAllowDrag(false);
        publishInRegLabel.setVisible(true);
        publishInRegLabel.setOpaque(false);
        OWThemeUtility.setFont(publishInRegLabel, new Font("Dialog.bold", Font.BOLD, 12));
        publishTabbedPane.setPreferredSize(new Dimension(679, 680));
        publishTabbedPane.setName("publishTabbedPane");
        // The tabbed pane spans y 58 to 738, leaving 6 pixels at the bottom of the 744 pixel
        // height given to publishInfoPanel.
        publishTabbedPane.setBounds(new Rectangle(6, 58, 679, 680));
        publishTabbedPane.setTabIndex(-1);
        // -16764058 is 0xFF003366, which gives RGB (0,51,102), a dark blue used for the tab
        // captions.
        OWThemeUtility.setForeground(publishTabbedPane, new ColorUIResource(-16764058));
        OWThemeUtility.setBackground(publishTabbedPane, new ColorUIResource(-3355444));
        publishTabbedPane.setEnabled(true);
        publishTabbedPane.setAllowDrop(false);
        publishTabbedPane.setAllowDrag(false);
        publishTabbedPane.setVisible(true);
        publishTabbedPane.setOpaque(true);
        // If no font family with this name is installed, the Font constructor falls back to the
        // default Dialog family. How this text looks therefore depends on the fonts present on the
        // machine. The same applies to "Elephant", "Tahoma" and "Arial" elsewhere in this method.
        OWThemeUtility.setFont(publishTabbedPane, new Font("Tahoma Bold", Font.BOLD, 12));
        pubBusTab.setPreferredSize(new Dimension(0, 0));
        pubBusTab.setName("pubBusTab");
        // The tab sheet gets a zero rectangle and zero preferred size. Its visible size therefore
        // has to come from the tabbed pane that holds it, not from these values. pubTMTab uses the
        // same pattern.
        pubBusTab.setBounds(new Rectangle(0, 0, 0, 0));
        pubBusTab.setTabIndex(-1);
        OWThemeUtility.setForeground(pubBusTab, new ColorUIResource(-16765088));
        OWThemeUtility.setBackground(pubBusTab, new ColorUIResource(-3355444));
        pubBusTab.setEnabled(true);
        pubBusTab.setAllowDrop(false);
        pubBusTab.setAllowDrag(false);
        pubBusTab.setVisible(true);
        pubBusTab.setOpaque(true);
        OWThemeUtility.setFont(pubBusTab, new Font("Tahoma Bold", Font.BOLD, 12));
        pubBusinessPanel.setBorderTitle("");
        pubBusinessPanel.setBorderVisible(true);
        pubBusinessPanel.setPreferredSize(new Dimension(670, 648));
        pubBusinessPanel.setName("pubBusinessPanel");
        // The 670 by 648 rectangle sits at 2,2, inside the 679 by 680 given to publishTabbedPane.
        // The remaining height is left for the tab strip.
        pubBusinessPanel.setBounds(new Rectangle(2, 2, 670, 648));
        pubBusinessPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(pubBusinessPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(pubBusinessPanel, new ColorUIResource(-3355444));
        pubBusinessPanel.setEnabled(true);
        pubBusinessPanel.setAllowDrop(false);
        pubBusinessPanel.setAllowDrag(false);
        pubBusinessPanel.setVisible(true);
        pubBusinessPanel.setOpaque(true);
        OWThemeUtility.setFont(pubBusinessPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        serviceDetailsPanel.setBorderTitle("Service Details");
        serviceDetailsPanel.setBorderVisible(true);
        serviceDetailsPanel.setPreferredSize(new Dimension(670, 526));
        serviceDetailsPanel.setName("serviceDetailsPanel");
        // This spans 122 to 648 vertically, almost the same area as businessDetailsPanel's 120 to
        // 648. Both start hidden, and showing both at once draws one over the other. Both end at
        // 648, the height of pubBusinessPanel.
        serviceDetailsPanel.setBounds(new Rectangle(0, 122, 670, 526));
        serviceDetailsPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(serviceDetailsPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(serviceDetailsPanel, new ColorUIResource(-3355444));
        serviceDetailsPanel.setEnabled(true);
        serviceDetailsPanel.setAllowDrop(false);
        serviceDetailsPanel.setAllowDrag(false);
        serviceDetailsPanel.setVisible(false);
        serviceDetailsPanel.setOpaque(true);
        OWThemeUtility.setFont(serviceDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        // The border uses Arial for its caption, while registrySelectionPanel and publishInfoPanel
        // use Dialog.
        serviceDetailsPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "Service Details", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Arial", Font.BOLD, 12),
                new Color(84, 84, 84)));
        selectEvbelixServPanel.setBorderTitle("Add Evbelix Deployed Services");
        selectEvbelixServPanel.setBorderVisible(true);
        selectEvbelixServPanel.setPreferredSize(new Dimension(658, 249));
        selectEvbelixServPanel.setName("selectEvbelixServPanel");
        // Vertically this spans 171 to 420, the same band that servNameDescPanel (173 to 271) and
        // bindTemplatePanel (274 to 420) fill together. All three start hidden, and showing this
        // one with either of the others makes them overlap.
        selectEvbelixServPanel.setBounds(new Rectangle(6, 171, 658, 249));
        selectEvbelixServPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(selectEvbelixServPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(selectEvbelixServPanel, new ColorUIResource(-3355444));
        selectEvbelixServPanel.setEnabled(true);
        selectEvbelixServPanel.setAllowDrop(false);
        selectEvbelixServPanel.setAllowDrag(false);
        selectEvbelixServPanel.setVisible(false);
        selectEvbelixServPanel.setOpaque(true);
        OWThemeUtility.setFont(selectEvbelixServPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        selectEvbelixServPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "Add Evbelix Deployed Services", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12),
                new Color(88, 88, 88)));
        // The click handler is named by a string, so the compiler cannot check it. Renaming the
        // serviceIDListSelectedTrigger handler without updating this string breaks the link
        // without any compile error. The same name is set twice, at both click lines.
        evbelixServiceList.setOnMouseClick("serviceIDListSelectedTrigger");
        evbelixServiceList.setOnMouseDoubleClick("");
        evbelixServiceList.setOnMousePopup("");
        evbelixServiceList.setOnMouseClick("serviceIDListSelectedTrigger");
        evbelixServiceList.setOnMouseDoubleClick("");
        evbelixServiceList.setOnMousePopup("");
        evbelixServiceList.setName("evbelixServiceList");
        evbelixServiceList.setBounds(new Rectangle(6, 22, 646, 221));
        evbelixServiceList.setTabIndex(0);
        // -10066177 is 0xFF6666FF, which gives RGB (102,102,255). This list uses a blue foreground
        // that no other component here uses.
        OWThemeUtility.setForeground(evbelixServiceList, new ColorUIResource(-10066177));
        OWThemeUtility.setBackground(evbelixServiceList, new ColorUIResource(-1642770));
        evbelixServiceList.setEnabled(true);
        evbelixServiceList.setAllowDrop(false);
        evbelixServiceList.setAllowDrag(false);
        evbelixServiceList.setVisible(true);
        evbelixServiceList.setOpaque(true);
        OWThemeUtility.setFont(evbelixServiceList, new Font("Elephant", Font.BOLD, 12));
        // The field is declared as a table, but it gets view type 5, unlike the other tables,
        // which use 6.
        evbelixServiceList.setViewType(5);
        servClassPanel.setBorderTitle("");
        servClassPanel.setBorderVisible(true);
        servClassPanel.setPreferredSize(new Dimension(658, 98));
        servClassPanel.setName("servClassPanel");
        // This spans y 422 to 520, below the 171 to 420 band shared by the alternating panels, and
        // within the 526 height of serviceDetailsPanel.
        servClassPanel.setBounds(new Rectangle(6, 422, 658, 98));
        servClassPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(servClassPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servClassPanel, new ColorUIResource(-3355444));
        servClassPanel.setEnabled(true);
        servClassPanel.setAllowDrop(false);
        servClassPanel.setAllowDrag(false);
        servClassPanel.setVisible(false);
        servClassPanel.setOpaque(true);
        OWThemeUtility.setFont(servClassPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        deleteServClassButton.setName("deleteServClassButton");
        // The three buttons share x 624 to 657 and stack at y 20, 45 and 69. The table to their
        // left ends at 623, inside a panel 658 wide. The classification and identifier columns use
        // the same layout.
        deleteServClassButton.setBounds(new Rectangle(624, 69, 33, 23));
        deleteServClassButton.setToolTipText("Delete selected business classification");
        deleteServClassButton.setTabIndex(0);
        OWThemeUtility.setForeground(deleteServClassButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(deleteServClassButton, new ColorUIResource(-3355444));
        deleteServClassButton.setEnabled(true);
        deleteServClassButton.setAllowDrop(false);
        deleteServClassButton.setAllowDrag(false);
        deleteServClassButton.setVisible(true);
        deleteServClassButton.setOpaque(true);
        OWThemeUtility.setFont(deleteServClassButton, new Font("Dialog.bold", Font.BOLD, 12));
        editServClassButton.setName("editServClassButton");
        editServClassButton.setBounds(new Rectangle(624, 45, 33, 22));
        editServClassButton.setToolTipText("Edit selected business classification");
        editServClassButton.setTabIndex(0);
        OWThemeUtility.setForeground(editServClassButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editServClassButton, new ColorUIResource(-3355444));
        editServClassButton.setEnabled(true);
        editServClassButton.setAllowDrop(false);
        editServClassButton.setAllowDrag(false);
        editServClassButton.setVisible(true);
        editServClassButton.setOpaque(true);
        OWThemeUtility.setFont(editServClassButton, new Font("Dialog.bold", Font.BOLD, 12));
        addServClassButton.setName("addServClassButton");
        addServClassButton.setBounds(new Rectangle(624, 20, 33, 23));
        addServClassButton.setToolTipText("Add a business classification");
        addServClassButton.setTabIndex(0);
        OWThemeUtility.setForeground(addServClassButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addServClassButton, new ColorUIResource(-3355444));
        addServClassButton.setEnabled(true);
        addServClassButton.setAllowDrop(false);
        addServClassButton.setAllowDrag(false);
        addServClassButton.setVisible(true);
        addServClassButton.setOpaque(true);
        OWThemeUtility.setFont(addServClassButton, new Font("Dialog.bold", Font.BOLD, 12));
        servClassLabel.setText("Classifications:");
        servClassLabel.setHorizontalAlignment(SwingConstants.LEADING);
        servClassLabel.setVerticalAlignment(SwingConstants.CENTER);
        servClassLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        servClassLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        servClassLabel.setVerticalTextPosition(SwingConstants.CENTER);
        servClassLabel.setName("servClassLabel");
        servClassLabel.setBounds(new Rectangle(2, 0, 619, 20));
        servClassLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(servClassLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servClassLabel, new ColorUIResource(-3355444));
        servClassLabel.setEnabled(true);
        servClassLabel.setAllowDrop(false);
        servClassLabel.setAllowDrag(false);
        servClassLabel.setVisible(true);
        servClassLabel.setOpaque(false);
        OWThemeUtility.setFont(servClassLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        servClassTable.setOnMouseClick("");
        servClassTable.setOnMouseDoubleClick("");
        servClassTable.setOnMousePopup("");
        servClassTable.setOnMouseClick("");
        servClassTable.setOnMouseDoubleClick("");
        servClassTable.setOnMousePopup("");
        servClassTable.setName("servClassTable");
        // The table spans y 20 to 98, filling the 98 pixel height of its panel below the
        // "Classifications:" caption at 0 to 20.
        servClassTable.setBounds(new Rectangle(2, 20, 621, 78));
        servClassTable.setTabIndex(0);
        OWThemeUtility.setForeground(servClassTable, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servClassTable, new ColorUIResource(-3355444));
        servClassTable.setEnabled(true);
        servClassTable.setAllowDrop(false);
        servClassTable.setAllowDrag(false);
        servClassTable.setVisible(true);
        servClassTable.setOpaque(true);
        OWThemeUtility.setFont(servClassTable, new Font("Dialog.plain", Font.PLAIN, 12));
        servClassTable.setViewType(6);
        bindTemplatePanel.setBorderTitle("");
        bindTemplatePanel.setBorderVisible(true);
        bindTemplatePanel.setPreferredSize(new Dimension(658, 146));
        bindTemplatePanel.setName("bindTemplatePanel");
        bindTemplatePanel.setBounds(new Rectangle(6, 274, 658, 146));
        bindTemplatePanel.setTabIndex(-1);
        OWThemeUtility.setForeground(bindTemplatePanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(bindTemplatePanel, new ColorUIResource(-3355444));
        bindTemplatePanel.setEnabled(true);
        bindTemplatePanel.setAllowDrop(false);
        bindTemplatePanel.setAllowDrag(false);
        bindTemplatePanel.setVisible(false);
        bindTemplatePanel.setOpaque(true);
        OWThemeUtility.setFont(bindTemplatePanel, new Font("Dialog.plain", Font.PLAIN, 12));
        bindTemplatePanel.setBorder(
            new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255),
                new Color(142, 142, 142)));
        bindDescValue.setSelectAllOnTab(false);
        bindDescValue.setSelectAllOnFocus(false);
        bindDescValue.setLineWrap(true);
        bindDescValue.setUseTabChar(true);
        // The starting text is a single newline, not an empty string. Any check for a blank
        // description sees one character here until the text is replaced.
        bindDescValue.setText("\n");
        bindDescValue.setEditable(false);
        bindDescValue.setFocusAccelerator('D');
        bindDescValue.setName("bindDescValue");
        // Bounds go to the scroll pane, not to bindDescValue, and the text area itself is given no
        // bounds in this method. To move or resize the description box, change this rectangle. The
        // same holds for the other ...SCROLLPANE fields.
        bindDescValueSCROLLPANE.setBounds(new Rectangle(115, 59, 506, 51));
        bindDescValue.setTabIndex(0);
        OWThemeUtility.setForeground(bindDescValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(bindDescValue, new ColorUIResource(-1642770));
        bindDescValue.setEnabled(true);
        bindDescValue.setAllowDrop(false);
        bindDescValue.setAllowDrag(false);
        bindDescValue.setVisible(true);
        bindDescValue.setOpaque(true);
        OWThemeUtility.setFont(bindDescValue, new Font("Dialog.plain", Font.PLAIN, 12));
        bindURLTypeComboBox.setOnMouseClick("");
        bindURLTypeComboBox.setOnMouseDoubleClick("");
        bindURLTypeComboBox.setOnMousePopup("");
        bindURLTypeComboBox.setOnMouseClick("");
        bindURLTypeComboBox.setOnMouseDoubleClick("");
        bindURLTypeComboBox.setOnMousePopup("");
        bindURLTypeComboBox.setName("bindURLTypeComboBox");
        bindURLTypeComboBox.setBounds(new Rectangle(115, 29, 506, 26));
        bindURLTypeComboBox.setTabIndex(0);
        OWThemeUtility.setForeground(bindURLTypeComboBox, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(bindURLTypeComboBox, new ColorUIResource(-3355444));
        // The URL type and tModel combo boxes start disabled, and the access point and description
        // are not editable. The binding rows begin read-only.
        bindURLTypeComboBox.setEnabled(false);
        bindURLTypeComboBox.setAllowDrop(false);
        bindURLTypeComboBox.setAllowDrag(false);
        bindURLTypeComboBox.setVisible(true);
        bindURLTypeComboBox.setOpaque(true);
        OWThemeUtility.setFont(bindURLTypeComboBox, new Font("Dialog.plain", Font.PLAIN, 12));
        bindURLTypeComboBox.setViewType(7);
        selectBindTMComboBox.setOnMouseClick("");
        selectBindTMComboBox.setOnMouseDoubleClick("");
        selectBindTMComboBox.setOnMousePopup("");
        selectBindTMComboBox.setOnMouseClick("");
        selectBindTMComboBox.setOnMouseDoubleClick("");
        selectBindTMComboBox.setOnMousePopup("");
        selectBindTMComboBox.setName("selectBindTMComboBox");
        selectBindTMComboBox.setBounds(new Rectangle(115, 114, 506, 28));
        selectBindTMComboBox.setTabIndex(0);
        OWThemeUtility.setForeground(selectBindTMComboBox, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(selectBindTMComboBox, new ColorUIResource(-3355444));
        selectBindTMComboBox.setEnabled(false);
        selectBindTMComboBox.setAllowDrop(false);
        selectBindTMComboBox.setAllowDrag(false);
        selectBindTMComboBox.setVisible(true);
        selectBindTMComboBox.setOpaque(true);
        OWThemeUtility.setFont(selectBindTMComboBox, new Font("Dialog.bold", Font.BOLD, 12));
        selectBindTMComboBox.setViewType(7);
        selectBindTMLabel.setText("tModel:");
        selectBindTMLabel.setHorizontalAlignment(SwingConstants.LEADING);
        selectBindTMLabel.setVerticalAlignment(SwingConstants.CENTER);
        selectBindTMLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        selectBindTMLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        selectBindTMLabel.setVerticalTextPosition(SwingConstants.CENTER);
        selectBindTMLabel.setName("selectBindTMLabel");
        // The label spans y 116 to 144, 2 pixels lower than the combo box beside it at 114 to 142.
        selectBindTMLabel.setBounds(new Rectangle(6, 116, 105, 28));
        selectBindTMLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(selectBindTMLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(selectBindTMLabel, new ColorUIResource(-3355444));
        selectBindTMLabel.setEnabled(true);
        selectBindTMLabel.setAllowDrop(false);
        selectBindTMLabel.setAllowDrag(false);
        selectBindTMLabel.setVisible(true);
        selectBindTMLabel.setOpaque(false);
        OWThemeUtility.setFont(selectBindTMLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        bindAccessPtValue.setSelectAllOnTab(false);
        bindAccessPtValue.setSelectAllOnFocus(false);
        bindAccessPtValue.setText("");
        bindAccessPtValue.setEditable(false);
        bindAccessPtValue.setName("bindAccessPtValue");
        // The rows are access point (3 to 27), URL type (29 to 55), description (59 to 110) and
        // tModel (114 to 142), all at x 115 and 506 wide, ending at 621. They fill the 146 pixel
        // height given to bindTemplatePanel.
        bindAccessPtValue.setBounds(new Rectangle(115, 3, 506, 24));
        bindAccessPtValue.setTabIndex(0);
        OWThemeUtility.setForeground(bindAccessPtValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(bindAccessPtValue, new ColorUIResource(-1642770));
        bindAccessPtValue.setEnabled(true);
        bindAccessPtValue.setAllowDrop(false);
        bindAccessPtValue.setAllowDrag(false);
        bindAccessPtValue.setVisible(true);
        bindAccessPtValue.setOpaque(true);
        OWThemeUtility.setFont(bindAccessPtValue, new Font("Dialog.plain", Font.PLAIN, 12));
        bindURLTypeLabel.setText("URL Type:");
        bindURLTypeLabel.setHorizontalAlignment(SwingConstants.LEADING);
        bindURLTypeLabel.setVerticalAlignment(SwingConstants.CENTER);
        bindURLTypeLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        bindURLTypeLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        bindURLTypeLabel.setVerticalTextPosition(SwingConstants.CENTER);
        bindURLTypeLabel.setName("bindURLTypeLabel");
        bindURLTypeLabel.setBounds(new Rectangle(4, 29, 109, 26));
        bindURLTypeLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(bindURLTypeLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(bindURLTypeLabel, new ColorUIResource(-3355444));
        bindURLTypeLabel.setEnabled(true);
        bindURLTypeLabel.setAllowDrop(false);
        bindURLTypeLabel.setAllowDrag(false);
        bindURLTypeLabel.setVisible(true);
        bindURLTypeLabel.setOpaque(false);
        OWThemeUtility.setFont(bindURLTypeLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        bindDescLabel.setText("Description:");
        bindDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
        // TOP vertical alignment keeps "Description:" level with the first line of the multi-line
        // box beside it. Single-line rows use CENTER. The other description labels follow the same
        // rule.
        bindDescLabel.setVerticalAlignment(SwingConstants.TOP);
        bindDescLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        bindDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        bindDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
        bindDescLabel.setName("bindDescLabel");
        // The label spans y 58 to 112, covering the description box at 59 to 110 so that its
        // TOP-aligned text starts beside the first line.
        bindDescLabel.setBounds(new Rectangle(4, 58, 109, 54));
        bindDescLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(bindDescLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(bindDescLabel, new ColorUIResource(-3355444));
        bindDescLabel.setEnabled(true);
        bindDescLabel.setAllowDrop(false);
        bindDescLabel.setAllowDrag(false);
        bindDescLabel.setVisible(true);
        bindDescLabel.setOpaque(false);
        OWThemeUtility.setFont(bindDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        bindAccessPtLabel.setText("Access Point:");
        bindAccessPtLabel.setHorizontalAlignment(SwingConstants.LEADING);
        bindAccessPtLabel.setVerticalAlignment(SwingConstants.CENTER);
        bindAccessPtLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        bindAccessPtLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        bindAccessPtLabel.setVerticalTextPosition(SwingConstants.CENTER);
        bindAccessPtLabel.setName("bindAccessPtLabel");
        bindAccessPtLabel.setBounds(new Rectangle(4, 3, 109, 24));
        bindAccessPtLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(bindAccessPtLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(bindAccessPtLabel, new ColorUIResource(-3355444));
        bindAccessPtLabel.setEnabled(true);
        bindAccessPtLabel.setAllowDrop(false);
        bindAccessPtLabel.setAllowDrag(false);
        bindAccessPtLabel.setVisible(true);
        bindAccessPtLabel.setOpaque(false);
        OWThemeUtility.setFont(bindAccessPtLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        registerServPanel.setBorderTitle("");
        registerServPanel.setBorderVisible(true);
        registerServPanel.setPreferredSize(new Dimension(658, 146));
        registerServPanel.setName("registerServPanel");
        // The panel spans y 23 to 169, just below the "Services for:" row at 1 to 21, and just
        // above the alternating band that starts at 171.
        registerServPanel.setBounds(new Rectangle(6, 23, 658, 146));
        registerServPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(registerServPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registerServPanel, new ColorUIResource(-3355444));
        registerServPanel.setEnabled(true);
        registerServPanel.setAllowDrop(false);
        registerServPanel.setAllowDrag(false);
        registerServPanel.setVisible(true);
        registerServPanel.setOpaque(true);
        OWThemeUtility.setFont(registerServPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        // A 1 pixel empty border replaces the etched frame used by the neighboring sections, so
        // this panel shows no outline.
        registerServPanel.setBorder(new EmptyBorder(new Insets(1, 1, 1, 1)));
        addEvbelixServButton.setName("addEvbelixServButton");
        // Along the bottom row, addServButton runs 3 to 33 and this button 35 to 65.
        // editServButton (607 to 631) and deleteServButton (631 to 657) meet edge to edge.
        addEvbelixServButton.setBounds(new Rectangle(35, 118, 30, 27));
        addEvbelixServButton.setToolTipText("Add an Evbelix Deployed Web Service");
        addEvbelixServButton.setTabIndex(0);
        OWThemeUtility.setForeground(addEvbelixServButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addEvbelixServButton, new ColorUIResource(-3355444));
        addEvbelixServButton.setEnabled(true);
        addEvbelixServButton.setAllowDrop(false);
        addEvbelixServButton.setAllowDrag(false);
        addEvbelixServButton.setVisible(true);
        addEvbelixServButton.setOpaque(true);
        OWThemeUtility.setFont(addEvbelixServButton, new Font("Dialog.bold", Font.BOLD, 12));
        // The label at 5 to 82 and this value at 82 to 607 meet exactly. The value starts empty.
        serviceForBusValue.setText("");
        serviceForBusValue.setHorizontalAlignment(SwingConstants.LEADING);
        serviceForBusValue.setVerticalAlignment(SwingConstants.CENTER);
        serviceForBusValue.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        serviceForBusValue.setHorizontalTextPosition(SwingConstants.TRAILING);
        serviceForBusValue.setVerticalTextPosition(SwingConstants.CENTER);
        serviceForBusValue.setName("serviceForBusValue");
        serviceForBusValue.setBounds(new Rectangle(82, 1, 525, 20));
        serviceForBusValue.setTabIndex(-1);
        OWThemeUtility.setForeground(serviceForBusValue, new ColorUIResource(-11250604));
        OWThemeUtility.setBackground(serviceForBusValue, new ColorUIResource(-3355444));
        serviceForBusValue.setEnabled(true);
        serviceForBusValue.setAllowDrop(false);
        serviceForBusValue.setAllowDrag(false);
        serviceForBusValue.setVisible(true);
        serviceForBusValue.setOpaque(false);
        OWThemeUtility.setFont(serviceForBusValue, new Font("Dialog.bold", Font.BOLD, 12));
        serviceForBusLabel.setText("Services for:");
        serviceForBusLabel.setHorizontalAlignment(SwingConstants.LEADING);
        serviceForBusLabel.setVerticalAlignment(SwingConstants.CENTER);
        serviceForBusLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        serviceForBusLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        serviceForBusLabel.setVerticalTextPosition(SwingConstants.CENTER);
        serviceForBusLabel.setName("serviceForBusLabel");
        serviceForBusLabel.setBounds(new Rectangle(5, 1, 77, 20));
        serviceForBusLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(serviceForBusLabel, new ColorUIResource(-11250604));
        OWThemeUtility.setBackground(serviceForBusLabel, new ColorUIResource(-3355444));
        serviceForBusLabel.setEnabled(true);
        serviceForBusLabel.setAllowDrop(false);
        serviceForBusLabel.setAllowDrag(false);
        serviceForBusLabel.setVisible(true);
        serviceForBusLabel.setOpaque(false);
        OWThemeUtility.setFont(serviceForBusLabel, new Font("Dialog.bold", Font.BOLD, 12));
        deleteServButton.setName("deleteServButton");
        deleteServButton.setBounds(new Rectangle(631, 118, 26, 27));
        deleteServButton.setToolTipText("Delete the selected service");
        deleteServButton.setTabIndex(0);
        OWThemeUtility.setForeground(deleteServButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(deleteServButton, new ColorUIResource(-3355444));
        // Edit and delete for services start disabled, while addServButton and addEvbelixServButton
        // start enabled.
        deleteServButton.setEnabled(false);
        deleteServButton.setAllowDrop(false);
        deleteServButton.setAllowDrag(false);
        deleteServButton.setVisible(true);
        deleteServButton.setOpaque(true);
        OWThemeUtility.setFont(deleteServButton, new Font("Dialog.bold", Font.BOLD, 12));
        editServButton.setName("editServButton");
        editServButton.setBounds(new Rectangle(607, 118, 24, 27));
        editServButton.setToolTipText("Edit selected service");
        editServButton.setTabIndex(0);
        OWThemeUtility.setForeground(editServButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editServButton, new ColorUIResource(-3355444));
        editServButton.setEnabled(false);
        editServButton.setAllowDrop(false);
        editServButton.setAllowDrag(false);
        editServButton.setVisible(true);
        editServButton.setOpaque(true);
        OWThemeUtility.setFont(editServButton, new Font("Dialog.bold", Font.BOLD, 12));
        addServButton.setName("addServButton");
        addServButton.setBounds(new Rectangle(3, 118, 30, 27));
        addServButton.setToolTipText("Add a service");
        addServButton.setTabIndex(0);
        OWThemeUtility.setForeground(addServButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addServButton, new ColorUIResource(-3355444));
        addServButton.setEnabled(true);
        addServButton.setAllowDrop(false);
        addServButton.setAllowDrag(false);
        addServButton.setVisible(true);
        addServButton.setOpaque(true);
        OWThemeUtility.setFont(addServButton, new Font("Dialog.bold", Font.BOLD, 12));
        registeredServTable.setOnMouseClick("");
        registeredServTable.setOnMouseDoubleClick("");
        registeredServTable.setOnMousePopup("");
        registeredServTable.setOnMouseClick("");
        registeredServTable.setOnMouseDoubleClick("");
        registeredServTable.setOnMousePopup("");
        registeredServTable.setName("registeredServTable");
        // The table spans y 21 to 118, and the button row runs from 118 to 145, within the 146
        // pixel panel height.
        registeredServTable.setBounds(new Rectangle(3, 21, 652, 97));
        registeredServTable.setTabIndex(0);
        OWThemeUtility.setForeground(registeredServTable, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registeredServTable, new ColorUIResource(-3355444));
        registeredServTable.setEnabled(true);
        registeredServTable.setAllowDrop(false);
        registeredServTable.setAllowDrag(false);
        registeredServTable.setVisible(true);
        registeredServTable.setOpaque(true);
        OWThemeUtility.setFont(registeredServTable, new Font("Dialog.plain", Font.PLAIN, 12));
        registeredServTable.setViewType(6);
        servNameDescPanel.setBorderTitle("");
        servNameDescPanel.setBorderVisible(true);
        servNameDescPanel.setPreferredSize(new Dimension(654, 98));
        servNameDescPanel.setName("servNameDescPanel");
        // This panel is at x 8 with width 654, 2 pixels in from the x 6 and width 658 used by the
        // sibling panels beside it.
        servNameDescPanel.setBounds(new Rectangle(8, 173, 654, 98));
        servNameDescPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(servNameDescPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servNameDescPanel, new ColorUIResource(-3355444));
        servNameDescPanel.setEnabled(true);
        servNameDescPanel.setAllowDrop(false);
        servNameDescPanel.setAllowDrag(false);
        servNameDescPanel.setVisible(false);
        servNameDescPanel.setOpaque(true);
        OWThemeUtility.setFont(servNameDescPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        servNameDescPanel.setBorder(
            new EtchedBorder(EtchedBorder.LOWERED, new Color(255, 255, 255),
                new Color(142, 142, 142)));
        servDescValue.setSelectAllOnTab(false);
        servDescValue.setSelectAllOnFocus(false);
        servDescValue.setLineWrap(true);
        servDescValue.setUseTabChar(true);
        servDescValue.setText("\n");
        servDescValue.setEditable(false);
        servDescValue.setFocusAccelerator('D');
        servDescValue.setName("servDescValue");
        servDescValueSCROLLPANE.setBounds(new Rectangle(115, 54, 502, 40));
        servDescValue.setTabIndex(0);
        OWThemeUtility.setForeground(servDescValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servDescValue, new ColorUIResource(-1642770));
        servDescValue.setEnabled(true);
        servDescValue.setAllowDrop(false);
        servDescValue.setAllowDrag(false);
        servDescValue.setVisible(true);
        servDescValue.setOpaque(true);
        OWThemeUtility.setFont(servDescValue, new Font("Dialog.plain", Font.PLAIN, 12));
        servKeyValue.setSelectAllOnTab(false);
        servKeyValue.setSelectAllOnFocus(false);
        servKeyValue.setText("");
        servKeyValue.setEditable(false);
        servKeyValue.setName("servKeyValue");
        // Key fields take the panel background (204,204,204) and are not editable. The name and
        // description fields beside them use the lighter (230,238,238) fill.
        servKeyValue.setBounds(new Rectangle(115, 28, 502, 23));
        servKeyValue.setTabIndex(0);
        OWThemeUtility.setForeground(servKeyValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servKeyValue, new ColorUIResource(-3355444));
        servKeyValue.setEnabled(true);
        servKeyValue.setAllowDrop(false);
        servKeyValue.setAllowDrag(false);
        servKeyValue.setVisible(true);
        servKeyValue.setOpaque(true);
        OWThemeUtility.setFont(servKeyValue, new Font("Dialog.plain", Font.PLAIN, 12));
        servKeyLabel.setText("Key:");
        servKeyLabel.setHorizontalAlignment(SwingConstants.LEADING);
        servKeyLabel.setVerticalAlignment(SwingConstants.CENTER);
        servKeyLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        servKeyLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        servKeyLabel.setVerticalTextPosition(SwingConstants.CENTER);
        servKeyLabel.setName("servKeyLabel");
        servKeyLabel.setBounds(new Rectangle(4, 28, 109, 23));
        servKeyLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(servKeyLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servKeyLabel, new ColorUIResource(-3355444));
        servKeyLabel.setEnabled(true);
        servKeyLabel.setAllowDrop(false);
        servKeyLabel.setAllowDrag(false);
        servKeyLabel.setVisible(true);
        servKeyLabel.setOpaque(false);
        OWThemeUtility.setFont(servKeyLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        servNameValue.setSelectAllOnTab(false);
        servNameValue.setSelectAllOnFocus(false);
        servNameValue.setText("");
        servNameValue.setEditable(false);
        servNameValue.setName("servNameValue");
        servNameValue.setBounds(new Rectangle(115, 3, 502, 23));
        servNameValue.setTabIndex(0);
        OWThemeUtility.setForeground(servNameValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servNameValue, new ColorUIResource(-1642770));
        servNameValue.setEnabled(true);
        servNameValue.setAllowDrop(false);
        servNameValue.setAllowDrag(false);
        servNameValue.setVisible(true);
        servNameValue.setOpaque(true);
        OWThemeUtility.setFont(servNameValue, new Font("Dialog.plain", Font.PLAIN, 12));
        servDescLabel.setText("Description:");
        servDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
        servDescLabel.setVerticalAlignment(SwingConstants.TOP);
        servDescLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        servDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        servDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
        servDescLabel.setName("servDescLabel");
        servDescLabel.setBounds(new Rectangle(4, 54, 109, 42));
        servDescLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(servDescLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servDescLabel, new ColorUIResource(-3355444));
        servDescLabel.setEnabled(true);
        servDescLabel.setAllowDrop(false);
        servDescLabel.setAllowDrag(false);
        servDescLabel.setVisible(true);
        servDescLabel.setOpaque(false);
        OWThemeUtility.setFont(servDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        servNameLabel.setText("Name:");
        servNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
        servNameLabel.setVerticalAlignment(SwingConstants.CENTER);
        servNameLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        servNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        servNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
        servNameLabel.setName("servNameLabel");
        servNameLabel.setBounds(new Rectangle(4, 3, 109, 23));
        servNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(servNameLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(servNameLabel, new ColorUIResource(-3355444));
        servNameLabel.setEnabled(true);
        servNameLabel.setAllowDrop(false);
        servNameLabel.setAllowDrag(false);
        servNameLabel.setVisible(true);
        servNameLabel.setOpaque(false);
        OWThemeUtility.setFont(servNameLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        businessDetailsPanel.setBorderTitle("Business Details");
        businessDetailsPanel.setBorderVisible(true);
        businessDetailsPanel.setPreferredSize(new Dimension(670, 528));
        businessDetailsPanel.setName("businessDetailsPanel");
        // This spans y 120 to 648, directly under registeredBusPanel, which ends at 118.
        businessDetailsPanel.setBounds(new Rectangle(0, 120, 670, 528));
        businessDetailsPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(businessDetailsPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(businessDetailsPanel, new ColorUIResource(-3355444));
        businessDetailsPanel.setEnabled(true);
        businessDetailsPanel.setAllowDrop(false);
        businessDetailsPanel.setAllowDrag(false);
        businessDetailsPanel.setVisible(false);
        businessDetailsPanel.setOpaque(true);
        OWThemeUtility.setFont(businessDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        businessDetailsPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "Business Details", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Arial", Font.BOLD, 12),
                new Color(84, 84, 84)));
        contactDetailsPanel.setBorderTitle("Contact Details");
        contactDetailsPanel.setBorderVisible(true);
        contactDetailsPanel.setPreferredSize(new Dimension(654, 399));
        contactDetailsPanel.setName("contactDetailsPanel");
        // This rectangle spans 123 to 522 vertically, covering busDiscURLPanel (123 to 155),
        // busContactPanel (159 to 287), busClassPanel (289 to 411) and busIdentPanel (416 to 522).
        // It starts hidden, and showing it together with those panels makes them overlap.
        contactDetailsPanel.setBounds(new Rectangle(8, 123, 654, 399));
        contactDetailsPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(contactDetailsPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(contactDetailsPanel, new ColorUIResource(-3355444));
        contactDetailsPanel.setEnabled(true);
        contactDetailsPanel.setAllowDrop(false);
        contactDetailsPanel.setAllowDrag(false);
        contactDetailsPanel.setVisible(false);
        contactDetailsPanel.setOpaque(true);
        OWThemeUtility.setFont(contactDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        contactDetailsPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "Contact Details", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Arial", Font.BOLD, 12),
                new Color(84, 84, 84)));
        busContDescValue.setSelectAllOnTab(false);
        busContDescValue.setSelectAllOnFocus(false);
        busContDescValue.setText("");
        // The contact fields are editable, unlike the service and tModel fields.
        busContDescValue.setEditable(true);
        busContDescValue.setName("busContDescValue");
        // The contact rows step every 30 pixels (23, 53, 83, 113, 143), each 26 high. The values
        // run from x 144 for 502 pixels, ending at 646.
        busContDescValue.setBounds(new Rectangle(144, 53, 502, 26));
        busContDescValue.setTabIndex(0);
        OWThemeUtility.setForeground(busContDescValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContDescValue, new ColorUIResource(-1642770));
        busContDescValue.setEnabled(true);
        busContDescValue.setAllowDrop(false);
        busContDescValue.setAllowDrag(false);
        busContDescValue.setVisible(true);
        busContDescValue.setOpaque(true);
        OWThemeUtility.setFont(busContDescValue, new Font("Dialog.plain", Font.PLAIN, 12));
        busContEmailValue.setSelectAllOnTab(false);
        busContEmailValue.setSelectAllOnFocus(false);
        busContEmailValue.setText("");
        busContEmailValue.setEditable(true);
        busContEmailValue.setName("busContEmailValue");
        busContEmailValue.setBounds(new Rectangle(144, 83, 502, 26));
        busContEmailValue.setTabIndex(0);
        OWThemeUtility.setForeground(busContEmailValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContEmailValue, new ColorUIResource(-1642770));
        busContEmailValue.setEnabled(true);
        busContEmailValue.setAllowDrop(false);
        busContEmailValue.setAllowDrag(false);
        busContEmailValue.setVisible(true);
        busContEmailValue.setOpaque(true);
        OWThemeUtility.setFont(busContEmailValue, new Font("Dialog.plain", Font.PLAIN, 12));
        busContTelValue.setSelectAllOnTab(false);
        busContTelValue.setSelectAllOnFocus(false);
        busContTelValue.setText("");
        busContTelValue.setEditable(true);
        busContTelValue.setName("busContTelValue");
        busContTelValue.setBounds(new Rectangle(144, 113, 502, 26));
        busContTelValue.setTabIndex(0);
        OWThemeUtility.setForeground(busContTelValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContTelValue, new ColorUIResource(-1642770));
        busContTelValue.setEnabled(true);
        busContTelValue.setAllowDrop(false);
        busContTelValue.setAllowDrag(false);
        busContTelValue.setVisible(true);
        busContTelValue.setOpaque(true);
        OWThemeUtility.setFont(busContTelValue, new Font("Dialog.plain", Font.PLAIN, 12));
        busContAddrValue.setSelectAllOnTab(false);
        busContAddrValue.setSelectAllOnFocus(false);
        busContAddrValue.setText("");
        busContAddrValue.setEditable(true);
        busContAddrValue.setName("busContAddrValue");
        busContAddrValue.setBounds(new Rectangle(144, 143, 502, 26));
        busContAddrValue.setTabIndex(0);
        OWThemeUtility.setForeground(busContAddrValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContAddrValue, new ColorUIResource(-1642770));
        busContAddrValue.setEnabled(true);
        busContAddrValue.setAllowDrop(false);
        busContAddrValue.setAllowDrag(false);
        busContAddrValue.setVisible(true);
        busContAddrValue.setOpaque(true);
        OWThemeUtility.setFont(busContAddrValue, new Font("Dialog.plain", Font.PLAIN, 12));
        busContDescLabel.setText("Description:");
        busContDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busContDescLabel.setVerticalAlignment(SwingConstants.CENTER);
        busContDescLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busContDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busContDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busContDescLabel.setName("busContDescLabel");
        // The contact labels span x 8 to 140, 4 pixels left of the values at 144. Their heights
        // vary between 26 and 30, but centered text keeps them level with the fields.
        busContDescLabel.setBounds(new Rectangle(8, 52, 132, 28));
        busContDescLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busContDescLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContDescLabel, new ColorUIResource(-3355444));
        busContDescLabel.setEnabled(true);
        busContDescLabel.setAllowDrop(false);
        busContDescLabel.setAllowDrag(false);
        busContDescLabel.setVisible(true);
        busContDescLabel.setOpaque(false);
        OWThemeUtility.setFont(busContDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busContEmailLabel.setText("Email:");
        busContEmailLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busContEmailLabel.setVerticalAlignment(SwingConstants.CENTER);
        busContEmailLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busContEmailLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busContEmailLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busContEmailLabel.setName("busContEmailLabel");
        busContEmailLabel.setBounds(new Rectangle(8, 81, 132, 30));
        busContEmailLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busContEmailLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContEmailLabel, new ColorUIResource(-3355444));
        busContEmailLabel.setEnabled(true);
        busContEmailLabel.setAllowDrop(false);
        busContEmailLabel.setAllowDrag(false);
        busContEmailLabel.setVisible(true);
        busContEmailLabel.setOpaque(false);
        OWThemeUtility.setFont(busContEmailLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busContNameValue.setSelectAllOnTab(false);
        busContNameValue.setSelectAllOnFocus(false);
        busContNameValue.setText("");
        busContNameValue.setEditable(true);
        busContNameValue.setName("busContNameValue");
        busContNameValue.setBounds(new Rectangle(144, 23, 502, 26));
        busContNameValue.setTabIndex(0);
        OWThemeUtility.setForeground(busContNameValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContNameValue, new ColorUIResource(-1642770));
        busContNameValue.setEnabled(true);
        busContNameValue.setAllowDrop(false);
        busContNameValue.setAllowDrag(false);
        busContNameValue.setVisible(true);
        busContNameValue.setOpaque(true);
        OWThemeUtility.setFont(busContNameValue, new Font("Dialog.plain", Font.PLAIN, 12));
        busContTelLabel.setText("Phone Number:");
        busContTelLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busContTelLabel.setVerticalAlignment(SwingConstants.CENTER);
        busContTelLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busContTelLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busContTelLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busContTelLabel.setName("busContTelLabel");
        busContTelLabel.setBounds(new Rectangle(8, 113, 132, 26));
        busContTelLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busContTelLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContTelLabel, new ColorUIResource(-3355444));
        busContTelLabel.setEnabled(true);
        busContTelLabel.setAllowDrop(false);
        busContTelLabel.setAllowDrag(false);
        busContTelLabel.setVisible(true);
        busContTelLabel.setOpaque(false);
        OWThemeUtility.setFont(busContTelLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busContAddrLabel.setText("Address:");
        busContAddrLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busContAddrLabel.setVerticalAlignment(SwingConstants.CENTER);
        busContAddrLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busContAddrLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busContAddrLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busContAddrLabel.setName("busContAddrLabel");
        busContAddrLabel.setBounds(new Rectangle(8, 143, 132, 26));
        busContAddrLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busContAddrLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContAddrLabel, new ColorUIResource(-3355444));
        busContAddrLabel.setEnabled(true);
        busContAddrLabel.setAllowDrop(false);
        busContAddrLabel.setAllowDrag(false);
        busContAddrLabel.setVisible(true);
        busContAddrLabel.setOpaque(false);
        OWThemeUtility.setFont(busContAddrLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busContNameLabel.setText("Name:");
        busContNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busContNameLabel.setVerticalAlignment(SwingConstants.CENTER);
        busContNameLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busContNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busContNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busContNameLabel.setName("busContNameLabel");
        busContNameLabel.setBounds(new Rectangle(8, 21, 132, 30));
        busContNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busContNameLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContNameLabel, new ColorUIResource(-3355444));
        busContNameLabel.setEnabled(true);
        busContNameLabel.setAllowDrop(false);
        busContNameLabel.setAllowDrag(false);
        busContNameLabel.setVisible(true);
        busContNameLabel.setOpaque(false);
        OWThemeUtility.setFont(busContNameLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busIdentPanel.setBorderTitle("");
        busIdentPanel.setBorderVisible(true);
        busIdentPanel.setPreferredSize(new Dimension(658, 106));
        busIdentPanel.setName("busIdentPanel");
        // This rectangle spans y 416 to 522, the last business section, leaving 6 pixels inside
        // the 528 height given to businessDetailsPanel.
        busIdentPanel.setBounds(new Rectangle(6, 416, 658, 106));
        busIdentPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(busIdentPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busIdentPanel, new ColorUIResource(-3355444));
        busIdentPanel.setEnabled(true);
        busIdentPanel.setAllowDrop(false);
        busIdentPanel.setAllowDrag(false);
        busIdentPanel.setVisible(false);
        busIdentPanel.setOpaque(true);
        OWThemeUtility.setFont(busIdentPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        delBusIdentButton.setName("delBusIdentButton");
        // These buttons use x 623 and width 34, ending at 657 just like the classification
        // buttons, which start one pixel further right and are one pixel narrower.
        delBusIdentButton.setBounds(new Rectangle(623, 69, 34, 22));
        delBusIdentButton.setToolTipText("Delete selected identifier");
        delBusIdentButton.setTabIndex(0);
        OWThemeUtility.setForeground(delBusIdentButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(delBusIdentButton, new ColorUIResource(-3355444));
        delBusIdentButton.setEnabled(true);
        delBusIdentButton.setAllowDrop(false);
        delBusIdentButton.setAllowDrag(false);
        delBusIdentButton.setVisible(true);
        delBusIdentButton.setOpaque(true);
        OWThemeUtility.setFont(delBusIdentButton, new Font("Dialog.bold", Font.BOLD, 12));
        editBusIdentButton.setName("editBusIdentButton");
        editBusIdentButton.setBounds(new Rectangle(623, 45, 34, 22));
        editBusIdentButton.setToolTipText("Edit selected business identifier");
        editBusIdentButton.setTabIndex(0);
        OWThemeUtility.setForeground(editBusIdentButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editBusIdentButton, new ColorUIResource(-3355444));
        editBusIdentButton.setEnabled(true);
        editBusIdentButton.setAllowDrop(false);
        editBusIdentButton.setAllowDrag(false);
        editBusIdentButton.setVisible(true);
        editBusIdentButton.setOpaque(true);
        OWThemeUtility.setFont(editBusIdentButton, new Font("Dialog.bold", Font.BOLD, 12));
        addBusIdentButton.setName("addBusIdentButton");
        addBusIdentButton.setBounds(new Rectangle(623, 20, 34, 23));
        addBusIdentButton.setToolTipText("Add a business identifier");
        addBusIdentButton.setTabIndex(0);
        OWThemeUtility.setForeground(addBusIdentButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addBusIdentButton, new ColorUIResource(-3355444));
        addBusIdentButton.setEnabled(true);
        addBusIdentButton.setAllowDrop(false);
        addBusIdentButton.setAllowDrag(false);
        addBusIdentButton.setVisible(true);
        addBusIdentButton.setOpaque(true);
        OWThemeUtility.setFont(addBusIdentButton, new Font("Dialog.bold", Font.BOLD, 12));
        busIdentLabel.setText("Identifiers:");
        busIdentLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busIdentLabel.setVerticalAlignment(SwingConstants.CENTER);
        busIdentLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busIdentLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busIdentLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busIdentLabel.setName("busIdentLabel");
        busIdentLabel.setBounds(new Rectangle(2, 1, 618, 18));
        busIdentLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busIdentLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busIdentLabel, new ColorUIResource(-3355444));
        busIdentLabel.setEnabled(true);
        busIdentLabel.setAllowDrop(false);
        busIdentLabel.setAllowDrag(false);
        busIdentLabel.setVisible(true);
        busIdentLabel.setOpaque(false);
        OWThemeUtility.setFont(busIdentLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busIdentTable.setOnMouseClick("");
        busIdentTable.setOnMouseDoubleClick("");
        busIdentTable.setOnMousePopup("");
        busIdentTable.setOnMouseClick("");
        busIdentTable.setOnMouseDoubleClick("");
        busIdentTable.setOnMousePopup("");
        busIdentTable.setName("busIdentTable");
        busIdentTable.setBounds(new Rectangle(2, 20, 620, 83));
        busIdentTable.setTabIndex(0);
        OWThemeUtility.setForeground(busIdentTable, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busIdentTable, new ColorUIResource(-3355444));
        busIdentTable.setEnabled(true);
        busIdentTable.setAllowDrop(false);
        busIdentTable.setAllowDrag(false);
        busIdentTable.setVisible(true);
        busIdentTable.setOpaque(true);
        OWThemeUtility.setFont(busIdentTable, new Font("Dialog.plain", Font.PLAIN, 12));
        busIdentTable.setViewType(6);
        busClassPanel.setBorderTitle("");
        busClassPanel.setBorderVisible(true);
        busClassPanel.setPreferredSize(new Dimension(658, 122));
        busClassPanel.setName("busClassPanel");
        // The classification section spans y 289 to 411, between the contacts (159 to 287) and the
        // identifiers (416 to 522).
        busClassPanel.setBounds(new Rectangle(6, 289, 658, 122));
        busClassPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(busClassPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busClassPanel, new ColorUIResource(-3355444));
        busClassPanel.setEnabled(true);
        busClassPanel.setAllowDrop(false);
        busClassPanel.setAllowDrag(false);
        busClassPanel.setVisible(false);
        busClassPanel.setOpaque(true);
        OWThemeUtility.setFont(busClassPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        delBusClassButton.setName("delBusClassButton");
        delBusClassButton.setBounds(new Rectangle(624, 69, 33, 23));
        delBusClassButton.setToolTipText("Delete selected business classification");
        delBusClassButton.setTabIndex(0);
        OWThemeUtility.setForeground(delBusClassButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(delBusClassButton, new ColorUIResource(-3355444));
        delBusClassButton.setEnabled(true);
        delBusClassButton.setAllowDrop(false);
        delBusClassButton.setAllowDrag(false);
        delBusClassButton.setVisible(true);
        delBusClassButton.setOpaque(true);
        OWThemeUtility.setFont(delBusClassButton, new Font("Dialog.bold", Font.BOLD, 12));
        editBusClassButton.setName("editBusClassButton");
        editBusClassButton.setBounds(new Rectangle(624, 45, 33, 22));
        editBusClassButton.setToolTipText("Edit selected business classification");
        editBusClassButton.setTabIndex(0);
        OWThemeUtility.setForeground(editBusClassButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editBusClassButton, new ColorUIResource(-3355444));
        editBusClassButton.setEnabled(true);
        editBusClassButton.setAllowDrop(false);
        editBusClassButton.setAllowDrag(false);
        editBusClassButton.setVisible(true);
        editBusClassButton.setOpaque(true);
        OWThemeUtility.setFont(editBusClassButton, new Font("Dialog.bold", Font.BOLD, 12));
        addBusClassButton.setName("addBusClassButton");
        addBusClassButton.setBounds(new Rectangle(624, 20, 33, 23));
        addBusClassButton.setToolTipText("Add a business classification");
        addBusClassButton.setTabIndex(0);
        OWThemeUtility.setForeground(addBusClassButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addBusClassButton, new ColorUIResource(-3355444));
        addBusClassButton.setEnabled(true);
        addBusClassButton.setAllowDrop(false);
        addBusClassButton.setAllowDrag(false);
        addBusClassButton.setVisible(true);
        addBusClassButton.setOpaque(true);
        OWThemeUtility.setFont(addBusClassButton, new Font("Dialog.bold", Font.BOLD, 12));
        busClassLabel.setText("Classifications:");
        busClassLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busClassLabel.setVerticalAlignment(SwingConstants.CENTER);
        busClassLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busClassLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busClassLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busClassLabel.setName("busClassLabel");
        busClassLabel.setBounds(new Rectangle(2, 0, 619, 20));
        busClassLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busClassLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busClassLabel, new ColorUIResource(-3355444));
        busClassLabel.setEnabled(true);
        busClassLabel.setAllowDrop(false);
        busClassLabel.setAllowDrag(false);
        busClassLabel.setVisible(true);
        busClassLabel.setOpaque(false);
        OWThemeUtility.setFont(busClassLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busClassTable.setOnMouseClick("");
        busClassTable.setOnMouseDoubleClick("");
        busClassTable.setOnMousePopup("");
        busClassTable.setOnMouseClick("");
        busClassTable.setOnMouseDoubleClick("");
        busClassTable.setOnMousePopup("");
        busClassTable.setName("busClassTable");
        busClassTable.setBounds(new Rectangle(2, 20, 621, 102));
        busClassTable.setTabIndex(0);
        OWThemeUtility.setForeground(busClassTable, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busClassTable, new ColorUIResource(-3355444));
        busClassTable.setEnabled(true);
        busClassTable.setAllowDrop(false);
        busClassTable.setAllowDrag(false);
        busClassTable.setVisible(true);
        busClassTable.setOpaque(true);
        OWThemeUtility.setFont(busClassTable, new Font("Dialog.plain", Font.PLAIN, 12));
        busClassTable.setViewType(6);
        busDiscURLPanel.setBorderTitle("");
        busDiscURLPanel.setBorderVisible(true);
        busDiscURLPanel.setPreferredSize(new Dimension(658, 32));
        busDiscURLPanel.setName("busDiscURLPanel");
        // This row spans y 123 to 155, just under busNameDescPanel, which runs 21 to 121.
        busDiscURLPanel.setBounds(new Rectangle(6, 123, 658, 32));
        busDiscURLPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(busDiscURLPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busDiscURLPanel, new ColorUIResource(-3355444));
        busDiscURLPanel.setEnabled(true);
        busDiscURLPanel.setAllowDrop(false);
        busDiscURLPanel.setAllowDrag(false);
        // Visible here does not mean on screen, since Swing shows a component only when every
        // ancestor is visible as well.
        busDiscURLPanel.setVisible(true);
        busDiscURLPanel.setOpaque(true);
        OWThemeUtility.setFont(busDiscURLPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        busDiscURLComboBox.setOnMouseClick("");
        busDiscURLComboBox.setOnMouseDoubleClick("");
        busDiscURLComboBox.setOnMousePopup("");
        busDiscURLComboBox.setOnMouseClick("");
        busDiscURLComboBox.setOnMouseDoubleClick("");
        busDiscURLComboBox.setOnMousePopup("");
        busDiscURLComboBox.setName("busDiscURLComboBox");
        // The combo box uses x 97 and width 526, ending at 623, the same column as the name, key
        // and description fields.
        busDiscURLComboBox.setBounds(new Rectangle(97, 0, 526, 32));
        busDiscURLComboBox.setTabIndex(0);
        OWThemeUtility.setForeground(busDiscURLComboBox, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busDiscURLComboBox, new ColorUIResource(-3355444));
        busDiscURLComboBox.setEnabled(true);
        busDiscURLComboBox.setAllowDrop(false);
        busDiscURLComboBox.setAllowDrag(false);
        busDiscURLComboBox.setVisible(true);
        busDiscURLComboBox.setOpaque(true);
        OWThemeUtility.setFont(busDiscURLComboBox, new Font("Dialog.bold", Font.BOLD, 12));
        busDiscURLComboBox.setViewType(7);
        busURLLabel.setText("Discovery URL:");
        busURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busURLLabel.setVerticalAlignment(SwingConstants.CENTER);
        busURLLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busURLLabel.setName("busURLLabel");
        busURLLabel.setBounds(new Rectangle(2, 2, 93, 28));
        busURLLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busURLLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busURLLabel, new ColorUIResource(-3355444));
        busURLLabel.setEnabled(true);
        busURLLabel.setAllowDrop(false);
        busURLLabel.setAllowDrag(false);
        busURLLabel.setVisible(true);
        busURLLabel.setOpaque(false);
        OWThemeUtility.setFont(busURLLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busContactPanel.setBorderTitle("");
        busContactPanel.setBorderVisible(true);
        busContactPanel.setPreferredSize(new Dimension(658, 128));
        busContactPanel.setName("busContactPanel");
        busContactPanel.setBounds(new Rectangle(6, 159, 658, 128));
        busContactPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(busContactPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContactPanel, new ColorUIResource(-3355444));
        busContactPanel.setEnabled(true);
        busContactPanel.setAllowDrop(false);
        busContactPanel.setAllowDrag(false);
        busContactPanel.setVisible(true);
        busContactPanel.setOpaque(true);
        OWThemeUtility.setFont(busContactPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        deleteBusContButton.setName("deleteBusContButton");
        deleteBusContButton.setBounds(new Rectangle(624, 69, 33, 22));
        deleteBusContButton.setToolTipText("Delete selected contact");
        deleteBusContButton.setTabIndex(0);
        OWThemeUtility.setForeground(deleteBusContButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(deleteBusContButton, new ColorUIResource(-3355444));
        // All three contact buttons start disabled, including addBusContButton. The identifier and
        // classification buttons, by contrast, all start enabled.
        deleteBusContButton.setEnabled(false);
        deleteBusContButton.setAllowDrop(false);
        deleteBusContButton.setAllowDrag(false);
        deleteBusContButton.setVisible(true);
        deleteBusContButton.setOpaque(true);
        OWThemeUtility.setFont(deleteBusContButton, new Font("Dialog.bold", Font.BOLD, 12));
        editBusContButton.setName("editBusContButton");
        editBusContButton.setBounds(new Rectangle(624, 45, 33, 22));
        editBusContButton.setToolTipText("Edit selected contact");
        editBusContButton.setTabIndex(0);
        OWThemeUtility.setForeground(editBusContButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editBusContButton, new ColorUIResource(-3355444));
        editBusContButton.setEnabled(false);
        editBusContButton.setAllowDrop(false);
        editBusContButton.setAllowDrag(false);
        editBusContButton.setVisible(true);
        editBusContButton.setOpaque(true);
        OWThemeUtility.setFont(editBusContButton, new Font("Dialog.bold", Font.BOLD, 12));
        addBusContButton.setName("addBusContButton");
        addBusContButton.setBounds(new Rectangle(624, 20, 33, 23));
        addBusContButton.setToolTipText("Add a contact");
        addBusContButton.setTabIndex(0);
        OWThemeUtility.setForeground(addBusContButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addBusContButton, new ColorUIResource(-3355444));
        addBusContButton.setEnabled(false);
        addBusContButton.setAllowDrop(false);
        addBusContButton.setAllowDrag(false);
        addBusContButton.setVisible(true);
        addBusContButton.setOpaque(true);
        OWThemeUtility.setFont(addBusContButton, new Font("Dialog.bold", Font.BOLD, 12));
        busContactLabel.setText("Contacts:");
        busContactLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busContactLabel.setVerticalAlignment(SwingConstants.CENTER);
        busContactLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busContactLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busContactLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busContactLabel.setName("busContactLabel");
        busContactLabel.setBounds(new Rectangle(2, 0, 619, 20));
        busContactLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busContactLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContactLabel, new ColorUIResource(-3355444));
        busContactLabel.setEnabled(true);
        busContactLabel.setAllowDrop(false);
        busContactLabel.setAllowDrag(false);
        busContactLabel.setVisible(true);
        busContactLabel.setOpaque(false);
        OWThemeUtility.setFont(busContactLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busContactTable.setOnMouseClick("");
        busContactTable.setOnMouseDoubleClick("");
        busContactTable.setOnMousePopup("");
        busContactTable.setOnMouseClick("");
        busContactTable.setOnMouseDoubleClick("");
        busContactTable.setOnMousePopup("");
        busContactTable.setName("busContactTable");
        // The table spans y 20 to 128, filling the 128 pixel height of busContactPanel below its
        // caption.
        busContactTable.setBounds(new Rectangle(2, 20, 621, 108));
        busContactTable.setTabIndex(0);
        OWThemeUtility.setForeground(busContactTable, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busContactTable, new ColorUIResource(-3355444));
        busContactTable.setEnabled(true);
        busContactTable.setAllowDrop(false);
        busContactTable.setAllowDrag(false);
        busContactTable.setVisible(true);
        busContactTable.setOpaque(true);
        OWThemeUtility.setFont(busContactTable, new Font("Dialog.plain", Font.PLAIN, 12));
        busContactTable.setViewType(6);
        busNameDescPanel.setBorderTitle("");
        busNameDescPanel.setBorderVisible(true);
        busNameDescPanel.setPreferredSize(new Dimension(658, 100));
        busNameDescPanel.setName("busNameDescPanel");
        busNameDescPanel.setBounds(new Rectangle(6, 21, 658, 100));
        busNameDescPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(busNameDescPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busNameDescPanel, new ColorUIResource(-3355444));
        busNameDescPanel.setEnabled(true);
        busNameDescPanel.setAllowDrop(false);
        busNameDescPanel.setAllowDrag(false);
        busNameDescPanel.setVisible(true);
        busNameDescPanel.setOpaque(true);
        OWThemeUtility.setFont(busNameDescPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        busKeyValue.setSelectAllOnTab(false);
        busKeyValue.setSelectAllOnFocus(false);
        busKeyValue.setText("");
        // The business key is read-only and uses the panel gray, matching servKeyValue and
        // tMKeyValue.
        busKeyValue.setEditable(false);
        busKeyValue.setName("busKeyValue");
        busKeyValue.setBounds(new Rectangle(97, 30, 526, 24));
        busKeyValue.setTabIndex(0);
        OWThemeUtility.setForeground(busKeyValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busKeyValue, new ColorUIResource(-3355444));
        busKeyValue.setEnabled(true);
        busKeyValue.setAllowDrop(false);
        busKeyValue.setAllowDrag(false);
        busKeyValue.setVisible(true);
        busKeyValue.setOpaque(true);
        OWThemeUtility.setFont(busKeyValue, new Font("Dialog.plain", Font.PLAIN, 12));
        busDescValue.setSelectAllOnTab(false);
        busDescValue.setSelectAllOnFocus(false);
        busDescValue.setLineWrap(true);
        busDescValue.setUseTabChar(true);
        busDescValue.setText("\n");
        // Unlike the service, binding and tModel description boxes, the business description is
        // editable.
        busDescValue.setEditable(true);
        busDescValue.setFocusAccelerator('D');
        busDescValue.setName("busDescValue");
        // The description box spans y 58 to 98, and busDescLabel spans 60 to 100, both within the
        // 100 pixel height of busNameDescPanel.
        busDescValueSCROLLPANE.setBounds(new Rectangle(97, 58, 526, 40));
        busDescValue.setTabIndex(0);
        OWThemeUtility.setForeground(busDescValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busDescValue, new ColorUIResource(-1642770));
        busDescValue.setEnabled(true);
        busDescValue.setAllowDrop(false);
        busDescValue.setAllowDrag(false);
        busDescValue.setVisible(true);
        busDescValue.setOpaque(true);
        OWThemeUtility.setFont(busDescValue, new Font("Dialog.plain", Font.PLAIN, 12));
        busKeyLabel.setText("Key:");
        busKeyLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busKeyLabel.setVerticalAlignment(SwingConstants.CENTER);
        busKeyLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busKeyLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busKeyLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busKeyLabel.setName("busKeyLabel");
        busKeyLabel.setBounds(new Rectangle(2, 29, 93, 26));
        busKeyLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busKeyLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busKeyLabel, new ColorUIResource(-3355444));
        busKeyLabel.setEnabled(true);
        busKeyLabel.setAllowDrop(false);
        busKeyLabel.setAllowDrag(false);
        busKeyLabel.setVisible(true);
        busKeyLabel.setOpaque(false);
        OWThemeUtility.setFont(busKeyLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busNameValue.setSelectAllOnTab(false);
        busNameValue.setSelectAllOnFocus(false);
        busNameValue.setText("");
        // The business name is editable, while the service and tModel names start read-only.
        busNameValue.setEditable(true);
        busNameValue.setName("busNameValue");
        busNameValue.setBounds(new Rectangle(97, 1, 526, 26));
        busNameValue.setTabIndex(0);
        OWThemeUtility.setForeground(busNameValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busNameValue, new ColorUIResource(-1642770));
        busNameValue.setEnabled(true);
        busNameValue.setAllowDrop(false);
        busNameValue.setAllowDrag(false);
        busNameValue.setVisible(true);
        busNameValue.setOpaque(true);
        OWThemeUtility.setFont(busNameValue, new Font("Dialog.plain", Font.PLAIN, 12));
        busDescLabel.setText("Description:");
        busDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busDescLabel.setVerticalAlignment(SwingConstants.TOP);
        busDescLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busDescLabel.setName("busDescLabel");
        busDescLabel.setBounds(new Rectangle(2, 60, 93, 40));
        busDescLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busDescLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busDescLabel, new ColorUIResource(-3355444));
        busDescLabel.setEnabled(true);
        busDescLabel.setAllowDrop(false);
        busDescLabel.setAllowDrag(false);
        busDescLabel.setVisible(true);
        busDescLabel.setOpaque(false);
        OWThemeUtility.setFont(busDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        busNameLabel.setText("Name:");
        busNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
        busNameLabel.setVerticalAlignment(SwingConstants.CENTER);
        busNameLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        busNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        busNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
        busNameLabel.setName("busNameLabel");
        busNameLabel.setBounds(new Rectangle(2, 1, 93, 26));
        busNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(busNameLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busNameLabel, new ColorUIResource(-3355444));
        busNameLabel.setEnabled(true);
        busNameLabel.setAllowDrop(false);
        busNameLabel.setAllowDrag(false);
        busNameLabel.setVisible(true);
        busNameLabel.setOpaque(false);
        OWThemeUtility.setFont(busNameLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        registeredBusPanel.setBorderTitle("Registered Businesses");
        registeredBusPanel.setBorderVisible(true);
        registeredBusPanel.setPreferredSize(new Dimension(670, 116));
        registeredBusPanel.setName("registeredBusPanel");
        // This spans y 2 to 118, and the detail panels below start at 120 for business and 122 for
        // service.
        registeredBusPanel.setBounds(new Rectangle(0, 2, 670, 116));
        registeredBusPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(registeredBusPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registeredBusPanel, new ColorUIResource(-3355444));
        registeredBusPanel.setEnabled(true);
        registeredBusPanel.setAllowDrop(false);
        registeredBusPanel.setAllowDrag(false);
        registeredBusPanel.setVisible(true);
        registeredBusPanel.setOpaque(true);
        OWThemeUtility.setFont(registeredBusPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        registeredBusPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "Registered Businesses", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12),
                new Color(84, 84, 84)));
        busServiceButton.setName("busServiceButton");
        // Along the bottom row: addBusButton 8 to 38, this button 39 to 70, viewBusButton 580 to
        // 608, editBusButton 608 to 636 and deleteBusButton 636 to 664. The table above spans 8 to
        // 664.
        busServiceButton.setBounds(new Rectangle(39, 83, 31, 27));
        busServiceButton.setToolTipText("Add or view selected business's services");
        busServiceButton.setTabIndex(0);
        OWThemeUtility.setForeground(busServiceButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(busServiceButton, new ColorUIResource(-3355444));
        // The buttons that act on a selected business start disabled: services, view, edit and
        // delete. Only addBusButton is enabled, so these stay unusable until other code enables
        // them.
        busServiceButton.setEnabled(false);
        busServiceButton.setAllowDrop(false);
        busServiceButton.setAllowDrag(false);
        busServiceButton.setVisible(true);
        busServiceButton.setOpaque(true);
        OWThemeUtility.setFont(busServiceButton, new Font("Dialog.bold", Font.BOLD, 12));
        viewBusButton.setName("viewBusButton");
        viewBusButton.setBounds(new Rectangle(580, 83, 28, 27));
        viewBusButton.setToolTipText("View the selected business details");
        viewBusButton.setTabIndex(0);
        OWThemeUtility.setForeground(viewBusButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(viewBusButton, new ColorUIResource(-3355444));
        viewBusButton.setEnabled(false);
        viewBusButton.setAllowDrop(false);
        viewBusButton.setAllowDrag(false);
        // viewBusButton is hidden as well as disabled, so the 580 to 608 slot beside editBusButton
        // stays blank.
        viewBusButton.setVisible(false);
        viewBusButton.setOpaque(true);
        OWThemeUtility.setFont(viewBusButton, new Font("Dialog.bold", Font.BOLD, 12));
        deleteBusButton.setName("deleteBusButton");
        deleteBusButton.setBounds(new Rectangle(636, 83, 28, 27));
        deleteBusButton.setToolTipText("Delete the selected business");
        deleteBusButton.setTabIndex(0);
        OWThemeUtility.setForeground(deleteBusButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(deleteBusButton, new ColorUIResource(-3355444));
        deleteBusButton.setEnabled(false);
        deleteBusButton.setAllowDrop(false);
        deleteBusButton.setAllowDrag(false);
        deleteBusButton.setVisible(true);
        deleteBusButton.setOpaque(true);
        OWThemeUtility.setFont(deleteBusButton, new Font("Dialog.bold", Font.BOLD, 12));
        editBusButton.setName("editBusButton");
        editBusButton.setBounds(new Rectangle(608, 83, 28, 27));
        editBusButton.setToolTipText("Edit selected business");
        editBusButton.setTabIndex(0);
        OWThemeUtility.setForeground(editBusButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editBusButton, new ColorUIResource(-3355444));
        editBusButton.setEnabled(false);
        editBusButton.setAllowDrop(false);
        editBusButton.setAllowDrag(false);
        editBusButton.setVisible(true);
        editBusButton.setOpaque(true);
        OWThemeUtility.setFont(editBusButton, new Font("Dialog.bold", Font.BOLD, 12));
        addBusButton.setName("addBusButton");
        addBusButton.setBounds(new Rectangle(8, 83, 30, 27));
        addBusButton.setToolTipText("Add a business");
        addBusButton.setTabIndex(0);
        OWThemeUtility.setForeground(addBusButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addBusButton, new ColorUIResource(-3355444));
        addBusButton.setEnabled(true);
        addBusButton.setAllowDrop(false);
        addBusButton.setAllowDrag(false);
        addBusButton.setVisible(true);
        addBusButton.setOpaque(true);
        OWThemeUtility.setFont(addBusButton, new Font("Dialog.bold", Font.BOLD, 12));
        registeredBusTable.setOnMouseClick("");
        registeredBusTable.setOnMouseDoubleClick("");
        registeredBusTable.setOnMousePopup("");
        registeredBusTable.setOnMouseClick("");
        registeredBusTable.setOnMouseDoubleClick("");
        registeredBusTable.setOnMousePopup("");
        registeredBusTable.setName("registeredBusTable");
        // The table spans y 22 to 83, and the button row runs from 83 to 110, within the 116 pixel
        // height of the panel.
        registeredBusTable.setBounds(new Rectangle(8, 22, 656, 61));
        registeredBusTable.setTabIndex(0);
        OWThemeUtility.setForeground(registeredBusTable, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registeredBusTable, new ColorUIResource(-3355444));
        registeredBusTable.setEnabled(true);
        registeredBusTable.setAllowDrop(false);
        registeredBusTable.setAllowDrag(false);
        registeredBusTable.setVisible(true);
        registeredBusTable.setOpaque(true);
        OWThemeUtility.setFont(registeredBusTable, new Font("Dialog.plain", Font.PLAIN, 12));
        registeredBusTable.setViewType(6);
        pubTMTab.setPreferredSize(new Dimension(0, 0));
        pubTMTab.setName("pubTMTab");
        pubTMTab.setBounds(new Rectangle(0, 0, 0, 0));
        pubTMTab.setTabIndex(-1);
        OWThemeUtility.setForeground(pubTMTab, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(pubTMTab, new ColorUIResource(-3355444));
        pubTMTab.setEnabled(true);
        pubTMTab.setAllowDrop(false);
        pubTMTab.setAllowDrag(false);
        // pubTMTab starts invisible while pubBusTab starts visible, so at first only the business
        // sheet is shown. Its foreground is black, while pubBusTab uses -16765088, which is
        // 0xFF002F60 or RGB (0,47,96).
        pubTMTab.setVisible(false);
        pubTMTab.setOpaque(true);
        OWThemeUtility.setFont(pubTMTab, new Font("Dialog.plain", Font.PLAIN, 12));
        pubTMPanel.setBorderTitle("");
        pubTMPanel.setBorderVisible(true);
        pubTMPanel.setPreferredSize(new Dimension(670, 648));
        pubTMPanel.setName("pubTMPanel");
        pubTMPanel.setBounds(new Rectangle(2, 2, 670, 648));
        pubTMPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(pubTMPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(pubTMPanel, new ColorUIResource(-3355444));
        pubTMPanel.setEnabled(true);
        pubTMPanel.setAllowDrop(false);
        pubTMPanel.setAllowDrag(false);
        pubTMPanel.setVisible(true);
        pubTMPanel.setOpaque(true);
        OWThemeUtility.setFont(pubTMPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        tMDetailsPanel.setBorderTitle("tModel Details");
        tMDetailsPanel.setBorderVisible(true);
        tMDetailsPanel.setPreferredSize(new Dimension(666, 460));
        tMDetailsPanel.setName("tMDetailsPanel");
        // This spans y 188 to 648, below registeredTMPanel at 2 to 184, and ends at the 648 height
        // of pubTMPanel.
        tMDetailsPanel.setBounds(new Rectangle(2, 188, 666, 460));
        tMDetailsPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(tMDetailsPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMDetailsPanel, new ColorUIResource(-3355444));
        tMDetailsPanel.setEnabled(true);
        tMDetailsPanel.setAllowDrop(false);
        tMDetailsPanel.setAllowDrag(false);
        tMDetailsPanel.setVisible(false);
        tMDetailsPanel.setOpaque(true);
        OWThemeUtility.setFont(tMDetailsPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        tMDetailsPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "tModel Details", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Arial", Font.BOLD, 12),
                new Color(84, 84, 84)));
        tMDescValue.setSelectAllOnTab(false);
        tMDescValue.setSelectAllOnFocus(false);
        tMDescValue.setLineWrap(true);
        tMDescValue.setUseTabChar(true);
        tMDescValue.setText("\n");
        // Every tModel field and text area starts non-editable.
        tMDescValue.setEditable(false);
        tMDescValue.setFocusAccelerator('D');
        tMDescValue.setName("tMDescValue");
        // The tModel rows are name (23 to 49), key (53 to 79), description (83 to 148), overview
        // URL (152 to 178) and overview description (182 to 263). They run from x 144 for 514
        // pixels, ending at 658 within a panel 666 wide.
        tMDescValueSCROLLPANE.setBounds(new Rectangle(144, 83, 514, 65));
        tMDescValue.setTabIndex(0);
        OWThemeUtility.setForeground(tMDescValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMDescValue, new ColorUIResource(-1642770));
        tMDescValue.setEnabled(true);
        tMDescValue.setAllowDrop(false);
        tMDescValue.setAllowDrag(false);
        tMDescValue.setVisible(true);
        tMDescValue.setOpaque(true);
        OWThemeUtility.setFont(tMDescValue, new Font("Dialog.plain", Font.PLAIN, 12));
        tMOverviewDescValue.setSelectAllOnTab(false);
        tMOverviewDescValue.setSelectAllOnFocus(false);
        tMOverviewDescValue.setLineWrap(true);
        tMOverviewDescValue.setUseTabChar(true);
        tMOverviewDescValue.setText("\n");
        tMOverviewDescValue.setEditable(false);
        tMOverviewDescValue.setFocusAccelerator('D');
        tMOverviewDescValue.setName("tMOverviewDescValue");
        tMOverviewDescValueSCROLLPANE.setBounds(new Rectangle(144, 182, 514, 81));
        tMOverviewDescValue.setTabIndex(0);
        OWThemeUtility.setForeground(tMOverviewDescValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMOverviewDescValue, new ColorUIResource(-1642770));
        tMOverviewDescValue.setEnabled(true);
        tMOverviewDescValue.setAllowDrop(false);
        tMOverviewDescValue.setAllowDrag(false);
        tMOverviewDescValue.setVisible(true);
        tMOverviewDescValue.setOpaque(true);
        OWThemeUtility.setFont(tMOverviewDescValue, new Font("Dialog.plain", Font.PLAIN, 12));
        tMDescLabel.setText("Description:");
        tMDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
        tMDescLabel.setVerticalAlignment(SwingConstants.TOP);
        tMDescLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        tMDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        tMDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
        tMDescLabel.setName("tMDescLabel");
        // The label spans y 82 to 149, enclosing the description box at 83 to 148.
        tMDescLabel.setBounds(new Rectangle(8, 82, 132, 67));
        tMDescLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(tMDescLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMDescLabel, new ColorUIResource(-3355444));
        tMDescLabel.setEnabled(true);
        tMDescLabel.setAllowDrop(false);
        tMDescLabel.setAllowDrag(false);
        tMDescLabel.setVisible(true);
        tMDescLabel.setOpaque(false);
        OWThemeUtility.setFont(tMDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        tMKeyValue.setSelectAllOnTab(false);
        tMKeyValue.setSelectAllOnFocus(false);
        tMKeyValue.setText("");
        tMKeyValue.setEditable(false);
        tMKeyValue.setName("tMKeyValue");
        tMKeyValue.setBounds(new Rectangle(144, 53, 514, 26));
        tMKeyValue.setTabIndex(0);
        OWThemeUtility.setForeground(tMKeyValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMKeyValue, new ColorUIResource(-3355444));
        tMKeyValue.setEnabled(true);
        tMKeyValue.setAllowDrop(false);
        tMKeyValue.setAllowDrag(false);
        tMKeyValue.setVisible(true);
        tMKeyValue.setOpaque(true);
        OWThemeUtility.setFont(tMKeyValue, new Font("Dialog.plain", Font.PLAIN, 12));
        tMKeyLabel.setText("Key:");
        tMKeyLabel.setHorizontalAlignment(SwingConstants.LEADING);
        tMKeyLabel.setVerticalAlignment(SwingConstants.CENTER);
        tMKeyLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        tMKeyLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        tMKeyLabel.setVerticalTextPosition(SwingConstants.CENTER);
        tMKeyLabel.setName("tMKeyLabel");
        tMKeyLabel.setBounds(new Rectangle(8, 51, 132, 30));
        tMKeyLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(tMKeyLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMKeyLabel, new ColorUIResource(-3355444));
        tMKeyLabel.setEnabled(true);
        tMKeyLabel.setAllowDrop(false);
        tMKeyLabel.setAllowDrag(false);
        tMKeyLabel.setVisible(true);
        tMKeyLabel.setOpaque(false);
        OWThemeUtility.setFont(tMKeyLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        tMNameValue.setSelectAllOnTab(false);
        tMNameValue.setSelectAllOnFocus(false);
        tMNameValue.setText("");
        tMNameValue.setEditable(false);
        tMNameValue.setName("tMNameValue");
        tMNameValue.setBounds(new Rectangle(144, 23, 514, 26));
        tMNameValue.setTabIndex(0);
        OWThemeUtility.setForeground(tMNameValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMNameValue, new ColorUIResource(-1642770));
        tMNameValue.setEnabled(true);
        tMNameValue.setAllowDrop(false);
        tMNameValue.setAllowDrag(false);
        tMNameValue.setVisible(true);
        tMNameValue.setOpaque(true);
        OWThemeUtility.setFont(tMNameValue, new Font("Dialog.plain", Font.PLAIN, 12));
        tMOverviewURLValue.setSelectAllOnTab(false);
        tMOverviewURLValue.setSelectAllOnFocus(false);
        tMOverviewURLValue.setText("");
        tMOverviewURLValue.setEditable(false);
        tMOverviewURLValue.setName("tMOverviewURLValue");
        tMOverviewURLValue.setBounds(new Rectangle(144, 152, 514, 26));
        tMOverviewURLValue.setTabIndex(0);
        OWThemeUtility.setForeground(tMOverviewURLValue, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMOverviewURLValue, new ColorUIResource(-1642770));
        tMOverviewURLValue.setEnabled(true);
        tMOverviewURLValue.setAllowDrop(false);
        tMOverviewURLValue.setAllowDrag(false);
        tMOverviewURLValue.setVisible(true);
        tMOverviewURLValue.setOpaque(true);
        OWThemeUtility.setFont(tMOverviewURLValue, new Font("Dialog.plain", Font.PLAIN, 12));
        tMOverviewURLLabel.setText("Overview URL:");
        tMOverviewURLLabel.setHorizontalAlignment(SwingConstants.LEADING);
        tMOverviewURLLabel.setVerticalAlignment(SwingConstants.CENTER);
        tMOverviewURLLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        tMOverviewURLLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        tMOverviewURLLabel.setVerticalTextPosition(SwingConstants.CENTER);
        tMOverviewURLLabel.setName("tMOverviewURLLabel");
        tMOverviewURLLabel.setBounds(new Rectangle(8, 152, 132, 26));
        tMOverviewURLLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(tMOverviewURLLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMOverviewURLLabel, new ColorUIResource(-3355444));
        tMOverviewURLLabel.setEnabled(true);
        tMOverviewURLLabel.setAllowDrop(false);
        tMOverviewURLLabel.setAllowDrag(false);
        tMOverviewURLLabel.setVisible(true);
        tMOverviewURLLabel.setOpaque(false);
        OWThemeUtility.setFont(tMOverviewURLLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        tMOverviewDescLabel.setText("Overview Description:");
        tMOverviewDescLabel.setHorizontalAlignment(SwingConstants.LEADING);
        tMOverviewDescLabel.setVerticalAlignment(SwingConstants.TOP);
        tMOverviewDescLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        tMOverviewDescLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        tMOverviewDescLabel.setVerticalTextPosition(SwingConstants.CENTER);
        tMOverviewDescLabel.setName("tMOverviewDescLabel");
        tMOverviewDescLabel.setBounds(new Rectangle(8, 182, 132, 81));
        tMOverviewDescLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(tMOverviewDescLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMOverviewDescLabel, new ColorUIResource(-3355444));
        tMOverviewDescLabel.setEnabled(true);
        tMOverviewDescLabel.setAllowDrop(false);
        tMOverviewDescLabel.setAllowDrag(false);
        tMOverviewDescLabel.setVisible(true);
        tMOverviewDescLabel.setOpaque(false);
        OWThemeUtility.setFont(tMOverviewDescLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        tMNameLabel.setText("Name:");
        tMNameLabel.setHorizontalAlignment(SwingConstants.LEADING);
        tMNameLabel.setVerticalAlignment(SwingConstants.CENTER);
        tMNameLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
        tMNameLabel.setHorizontalTextPosition(SwingConstants.TRAILING);
        tMNameLabel.setVerticalTextPosition(SwingConstants.CENTER);
        tMNameLabel.setName("tMNameLabel");
        tMNameLabel.setBounds(new Rectangle(8, 21, 132, 30));
        tMNameLabel.setTabIndex(-1);
        OWThemeUtility.setForeground(tMNameLabel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(tMNameLabel, new ColorUIResource(-3355444));
        tMNameLabel.setEnabled(true);
        tMNameLabel.setAllowDrop(false);
        tMNameLabel.setAllowDrag(false);
        tMNameLabel.setVisible(true);
        tMNameLabel.setOpaque(false);
        OWThemeUtility.setFont(tMNameLabel, new Font("Dialog.plain", Font.PLAIN, 12));
        registeredTMPanel.setBorderTitle("Registered tModels");
        registeredTMPanel.setBorderVisible(true);
        registeredTMPanel.setPreferredSize(new Dimension(670, 182));
        registeredTMPanel.setName("registeredTMPanel");
        // The panel spans y 2 to 184, with tMDetailsPanel starting 4 pixels below it at 188.
        registeredTMPanel.setBounds(new Rectangle(0, 2, 670, 182));
        registeredTMPanel.setTabIndex(-1);
        OWThemeUtility.setForeground(registeredTMPanel, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registeredTMPanel, new ColorUIResource(-3355444));
        registeredTMPanel.setEnabled(true);
        registeredTMPanel.setAllowDrop(false);
        registeredTMPanel.setAllowDrag(false);
        registeredTMPanel.setVisible(true);
        registeredTMPanel.setOpaque(true);
        OWThemeUtility.setFont(registeredTMPanel, new Font("Dialog.plain", Font.PLAIN, 12));
        registeredTMPanel.setBorder(
            new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED,
                new Color(255, 255, 255), new Color(142, 142, 142)),
                "Registered tModels", TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.TOP, new Font("Dialog", Font.BOLD, 12),
                new Color(84, 84, 84)));
        viewTMButton.setName("viewTMButton");
        // Like viewBusButton, this button is hidden and disabled, so the 580 to 608 slot stays
        // empty.
        viewTMButton.setBounds(new Rectangle(580, 149, 28, 27));
        viewTMButton.setToolTipText("View the selected business details");
        viewTMButton.setTabIndex(0);
        OWThemeUtility.setForeground(viewTMButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(viewTMButton, new ColorUIResource(-3355444));
        viewTMButton.setEnabled(false);
        viewTMButton.setAllowDrop(false);
        viewTMButton.setAllowDrag(false);
        viewTMButton.setVisible(false);
        viewTMButton.setOpaque(true);
        OWThemeUtility.setFont(viewTMButton, new Font("Dialog.bold", Font.BOLD, 12));
        deleteTMButton.setName("deleteTMButton");
        deleteTMButton.setBounds(new Rectangle(636, 149, 28, 27));
        deleteTMButton.setToolTipText("Delete the selected Service Type (tModel)");
        deleteTMButton.setTabIndex(0);
        OWThemeUtility.setForeground(deleteTMButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(deleteTMButton, new ColorUIResource(-3355444));
        deleteTMButton.setEnabled(false);
        deleteTMButton.setAllowDrop(false);
        deleteTMButton.setAllowDrag(false);
        deleteTMButton.setVisible(true);
        deleteTMButton.setOpaque(true);
        OWThemeUtility.setFont(deleteTMButton, new Font("Dialog.bold", Font.BOLD, 12));
        editTMButton.setName("editTMButton");
        editTMButton.setBounds(new Rectangle(608, 149, 28, 27));
        editTMButton.setToolTipText("Edit selected Service Type (tModel)");
        editTMButton.setTabIndex(0);
        OWThemeUtility.setForeground(editTMButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(editTMButton, new ColorUIResource(-3355444));
        // Edit and delete for tModels start disabled, while addTMButton starts enabled.
        editTMButton.setEnabled(false);
        editTMButton.setAllowDrop(false);
        editTMButton.setAllowDrag(false);
        editTMButton.setVisible(true);
        editTMButton.setOpaque(true);
        OWThemeUtility.setFont(editTMButton, new Font("Dialog.bold", Font.BOLD, 12));
        addTMButton.setName("addTMButton");
        addTMButton.setBounds(new Rectangle(8, 149, 30, 27));
        addTMButton.setToolTipText("Add a Service Type (tModel)");
        addTMButton.setTabIndex(0);
        OWThemeUtility.setForeground(addTMButton, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(addTMButton, new ColorUIResource(-3355444));
        addTMButton.setEnabled(true);
        addTMButton.setAllowDrop(false);
        addTMButton.setAllowDrag(false);
        addTMButton.setVisible(true);
        addTMButton.setOpaque(true);
        OWThemeUtility.setFont(addTMButton, new Font("Dialog.bold", Font.BOLD, 12));
        registeredTMTable.setOnMouseClick("");
        registeredTMTable.setOnMouseDoubleClick("");
        registeredTMTable.setOnMousePopup("");
        registeredTMTable.setOnMouseClick("");
        registeredTMTable.setOnMouseDoubleClick("");
        registeredTMTable.setOnMousePopup("");
        registeredTMTable.setName("registeredTMTable");
        // The table spans y 22 to 149, and the button row runs from 149 to 176, within the 182
        // pixel panel height.
        registeredTMTable.setBounds(new Rectangle(8, 22, 656, 127));
        registeredTMTable.setTabIndex(0);
        OWThemeUtility.setForeground(registeredTMTable, new ColorUIResource(-16777216));
        OWThemeUtility.setBackground(registeredTMTable, new ColorUIResource(-3355444));
        registeredTMTable.setEnabled(true);
        registeredTMTable.setAllowDrop(false);
        registeredTMTable.setAllowDrag(false);
        registeredTMTable.setVisible(true);
        registeredTMTable.setOpaque(true);
        OWThemeUtility.setFont(registeredTMTable, new Font("Dialog.plain", Font.PLAIN, 12));
        registeredTMTable.setViewType(6);
        // The post hook runs after every default above, so any value it sets wins over the one
        // given here. A default added below this call would override whatever the hook set for
        // that property.
        post_setGUIDefaults();
    }
    /**
     * generated panel.
     */
    public OWPanel publishButtonPanel = null;

    /**
     * generated button.
     */
    public OWFCButton2 deleteButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 cancelButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 continueButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 publishButton = null;

    /**
     * generated panel.
     */
    public OWPanel registrySelectionPanel = null;

    /**
     * generated button.
     */
    public OWFCButton2 getInfoButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 refreshProfilesButton = null;

    /**
     * generated label.
     */
    public OWFCLabel profileLabel = null;

    /**
     * generated combobox.
     */
    public OWGDataWidget profilesComboBox = null;

    /**
     * generated label.
     */
    public OWFCLabel displayMessageLabel = null;

    /**
     * generated panel.
     */
    public OWPanel publishInfoPanel = null;

    /**
     * generated panel.
     */
    public OWPanel publishInRegPanel = null;

    /**
     * generated label.
     */
    public OWFCLabel publishInRegValue = null;

    /**
     * generated label.
     */
    public OWFCLabel publishInRegLabel = null;

    /**
     * generated tabpanel.
     */
    public OWTabbedPaneContainer publishTabbedPane = null;

    /**
     * generated tabsheet.
     */
    public OWTabPanelContainer pubBusTab = null;

    /**
     * generated panel.
     */
    public OWPanel pubBusinessPanel = null;

    /**
     * generated panel.
     */
    public OWPanel serviceDetailsPanel = null;

    /**
     * generated panel.
     */
    public OWPanel selectEvbelixServPanel = null;

    /**
     * generated table.
     */
    public OWGDataWidget evbelixServiceList = null;

    /**
     * generated panel.
     */
    public OWPanel servClassPanel = null;

    /**
     * generated button.
     */
    public OWFCButton2 deleteServClassButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 editServClassButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 addServClassButton = null;

    /**
     * generated label.
     */
    public OWFCLabel servClassLabel = null;

    /**
     * generated table.
     */
    public OWGDataWidget servClassTable = null;

    /**
     * generated panel.
     */
    public OWPanel bindTemplatePanel = null;

    /**
     * generated textarea.
     */
    public OWFCTextArea bindDescValue = null;

    /**
     * generated scrollpane.
     */
    public JScrollPane bindDescValueSCROLLPANE = null;

    /**
     * generated combobox.
     */
    public OWGDataWidget bindURLTypeComboBox = null;

    /**
     * generated combobox.
     */
    public OWGDataWidget selectBindTMComboBox = null;

    /**
     * generated label.
     */
    public OWFCLabel selectBindTMLabel = null;

    /**
     * generated textfield.
     */
    public OWFCTextField bindAccessPtValue = null;

    /**
     * generated label.
     */
    public OWFCLabel bindURLTypeLabel = null;

    /**
     * generated label.
     */
    public OWFCLabel bindDescLabel = null;

    /**
     * generated label.
     */
    public OWFCLabel bindAccessPtLabel = null;

    /**
     * generated panel.
     */
    public OWPanel registerServPanel = null;

    /**
     * generated button.
     */
    public OWFCButton2 addEvbelixServButton = null;

    /**
     * generated label.
     */
    public OWFCLabel serviceForBusValue = null;

    /**
     * generated label.
     */
    public OWFCLabel serviceForBusLabel = null;

    /**
     * generated button.
     */
    public OWFCButton2 deleteServButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 editServButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 addServButton = null;

    /**
     * generated table.
     */
    public OWGDataWidget registeredServTable = null;

    /**
     * generated panel.
     */
    public OWPanel servNameDescPanel = null;

    /**
     * generated textarea.
     */
    public OWFCTextArea servDescValue = null;

    /**
     * generated scrollpane.
     */
    public JScrollPane servDescValueSCROLLPANE = null;

    /**
     * generated textfield.
     */
    public OWFCTextField servKeyValue = null;

    /**
     * generated label.
     */
    public OWFCLabel servKeyLabel = null;

    /**
     * generated textfield.
     */
    public OWFCTextField servNameValue = null;

    /**
     * generated label.
     */
    public OWFCLabel servDescLabel = null;

    /**
     * generated label.
     */
    public OWFCLabel servNameLabel = null;

    /**
     * generated panel.
     */
    public OWPanel businessDetailsPanel = null;

    /**
     * generated panel.
     */
    public OWPanel contactDetailsPanel = null;

    /**
     * generated textfield.
     */
    public OWFCTextField busContDescValue = null;

    /**
     * generated textfield.
     */
    public OWFCTextField busContEmailValue = null;

    /**
     * generated textfield.
     */
    public OWFCTextField busContTelValue = null;

    /**
     * generated textfield.
     */
    public OWFCTextField busContAddrValue = null;

    /**
     * generated label.
     */
    public OWFCLabel busContDescLabel = null;

    /**
     * generated label.
     */
    public OWFCLabel busContEmailLabel = null;

    /**
     * generated textfield.
     */
    public OWFCTextField busContNameValue = null;

    /**
     * generated label.
     */
    public OWFCLabel busContTelLabel = null;

    /**
     * generated label.
     */
    public OWFCLabel busContAddrLabel = null;

    /**
     * generated label.
     */
    public OWFCLabel busContNameLabel = null;

    /**
     * generated panel.
     */
    public OWPanel busIdentPanel = null;

    /**
     * generated button.
     */
    public OWFCButton2 delBusIdentButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 editBusIdentButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 addBusIdentButton = null;

    /**
     * generated label.
     */
    public OWFCLabel busIdentLabel = null;

    /**
     * generated table.
     */
    public OWGDataWidget busIdentTable = null;

    /**
     * generated panel.
     */
    public OWPanel busClassPanel = null;

    /**
     * generated button.
     */
    public OWFCButton2 delBusClassButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 editBusClassButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 addBusClassButton = null;

    /**
     * generated label.
     */
    public OWFCLabel busClassLabel = null;

    /**
     * generated table.
     */
    public OWGDataWidget busClassTable = null;

    /**
     * generated panel.
     */
    public OWPanel busDiscURLPanel = null;

    /**
     * generated combobox.
     */
    public OWGDataWidget busDiscURLComboBox = null;

    /**
     * generated label.
     */
    public OWFCLabel busURLLabel = null;

    /**
     * generated panel.
     */
    public OWPanel busContactPanel = null;

    /**
     * generated button.
     */
    public OWFCButton2 deleteBusContButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 editBusContButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 addBusContButton = null;

    /**
     * generated label.
     */
    public OWFCLabel busContactLabel = null;

    /**
     * generated table.
     */
    public OWGDataWidget busContactTable = null;

    /**
     * generated panel.
     */
    public OWPanel busNameDescPanel = null;

    /**
     * generated textfield.
     */
    public OWFCTextField busKeyValue = null;

    /**
     * generated textarea.
     */
    public OWFCTextArea busDescValue = null;

    /**
     * generated scrollpane.
     */
    public JScrollPane busDescValueSCROLLPANE = null;

    /**
     * generated label.
     */
    public OWFCLabel busKeyLabel = null;

    /**
     * generated textfield.
     */
    public OWFCTextField busNameValue = null;

    /**
     * generated label.
     */
    public OWFCLabel busDescLabel = null;

    /**
     * generated label.
     */
    public OWFCLabel busNameLabel = null;

    /**
     * generated panel.
     */
    public OWPanel registeredBusPanel = null;

    /**
     * generated button.
     */
    public OWFCButton2 busServiceButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 viewBusButton = null;

    /**
     * generated button.
     */
    public OWFCButton2 deleteBusButton = null;


} // end of class
