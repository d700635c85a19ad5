package com.obviro.evbelix.uddi;

import java.util.Hashtable;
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
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWBlob;
import javax.swing.ImageIcon;
import java.awt.Component;
import java.awt.Container;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWRuntime;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Swing form for the registry publisher. Each lifecycle method calls its pre_ hook first and its
 * post_ hook last, and in between runs checkComponentInstancesForReferencePanel with the event
 * name.
 */
public class OWRegistryPublisherJAVAGUI extends com.obviro.evbelix.uddi.OWRegistryPublisherGENERIC  {

	/**
	 * The component fields below all start as null.
	 */
	java.awt.event.MouseEvent mouseEvent = null;
	boolean isReference = false;
  public com.obviro.common.widget.components.OWPanel publishButtonPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteButton = null;
	public com.obviro.common.widget.components.OWFCButton2 cancelButton = null;
	public com.obviro.common.widget.components.OWFCButton2 continueButton = null;
	public com.obviro.common.widget.components.OWFCButton2 publishButton = null;
  public com.obviro.common.widget.components.OWPanel registrySelectionPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 getInfoButton = null;
	public com.obviro.common.widget.components.OWFCButton2 refreshProfilesButton = null;
	public com.obviro.common.widget.components.OWFCLabel profileLabel = null;
	
	
	
	public com.obviro.common.widget.components.explorer.OWGDataWidget profilesComboBox = null;
	public com.obviro.common.widget.components.OWFCLabel displayMessageLabel = null;
  public com.obviro.common.widget.components.OWPanel publishInfoPanel = null;
  public com.obviro.common.widget.components.OWPanel publishInRegPanel = null;
	public com.obviro.common.widget.components.OWFCLabel publishInRegValue = null;
	public com.obviro.common.widget.components.OWFCLabel publishInRegLabel = null;
	public com.obviro.common.widget.components.OWTabbedPaneContainer publishTabbedPane = null;
  public com.obviro.common.widget.components.OWTabPanelContainer pubBusTab = null;
  public com.obviro.common.widget.components.OWPanel pubBusinessPanel = null;
  public com.obviro.common.widget.components.OWPanel serviceDetailsPanel = null;
  public com.obviro.common.widget.components.OWPanel selectEvbelixServPanel = null;
  public com.obviro.common.widget.components.explorer.OWGDataWidget evbelixServiceList = null;
  public com.obviro.common.widget.components.OWPanel servClassPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteServClassButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editServClassButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addServClassButton = null;
	public com.obviro.common.widget.components.OWFCLabel servClassLabel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget servClassTable = null;
  public com.obviro.common.widget.components.OWPanel bindTemplatePanel = null;
	public com.obviro.common.widget.components.OWFCTextArea bindDescValue = null;
	public javax.swing.JScrollPane bindDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget bindURLTypeComboBox = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget selectBindTMComboBox = null;
	public com.obviro.common.widget.components.OWFCLabel selectBindTMLabel = null;
	public com.obviro.common.widget.components.OWFCTextField bindAccessPtValue = null;
	public com.obviro.common.widget.components.OWFCLabel bindURLTypeLabel = null;
	public com.obviro.common.widget.components.OWFCLabel bindDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel bindAccessPtLabel = null;
  public com.obviro.common.widget.components.OWPanel registerServPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 addEvbelixServButton = null;
	public com.obviro.common.widget.components.OWFCLabel serviceForBusValue = null;
	public com.obviro.common.widget.components.OWFCLabel serviceForBusLabel = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteServButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editServButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addServButton = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget registeredServTable = null;
  public com.obviro.common.widget.components.OWPanel servNameDescPanel = null;
	public com.obviro.common.widget.components.OWFCTextArea servDescValue = null;
	public javax.swing.JScrollPane servDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.OWFCTextField servKeyValue = null;
	public com.obviro.common.widget.components.OWFCLabel servKeyLabel = null;
	public com.obviro.common.widget.components.OWFCTextField servNameValue = null;
	public com.obviro.common.widget.components.OWFCLabel servDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel servNameLabel = null;
	public com.obviro.common.widget.components.OWPanel businessDetailsPanel = null;
  public com.obviro.common.widget.components.OWPanel contactDetailsPanel = null;
	public com.obviro.common.widget.components.OWFCTextField busContDescValue = null;
	public com.obviro.common.widget.components.OWFCTextField busContEmailValue = null;
	public com.obviro.common.widget.components.OWFCTextField busContTelValue = null;
	public com.obviro.common.widget.components.OWFCTextField busContAddrValue = null;
	public com.obviro.common.widget.components.OWFCLabel busContDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel busContEmailLabel = null;
	public com.obviro.common.widget.components.OWFCTextField busContNameValue = null;
	public com.obviro.common.widget.components.OWFCLabel busContTelLabel = null;
	public com.obviro.common.widget.components.OWFCLabel busContAddrLabel = null;
	public com.obviro.common.widget.components.OWFCLabel busContNameLabel = null;
  public com.obviro.common.widget.components.OWPanel busIdentPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 delBusIdentButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editBusIdentButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addBusIdentButton = null;
	public com.obviro.common.widget.components.OWFCLabel busIdentLabel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget busIdentTable = null;
  public com.obviro.common.widget.components.OWPanel busClassPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 delBusClassButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editBusClassButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addBusClassButton = null;
	public com.obviro.common.widget.components.OWFCLabel busClassLabel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget busClassTable = null;
	public com.obviro.common.widget.components.OWPanel busDiscURLPanel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget busDiscURLComboBox = null;
	public com.obviro.common.widget.components.OWFCLabel busURLLabel = null;
  public com.obviro.common.widget.components.OWPanel busContactPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteBusContButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editBusContButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addBusContButton = null;
	public com.obviro.common.widget.components.OWFCLabel busContactLabel = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget busContactTable = null;
  public com.obviro.common.widget.components.OWPanel busNameDescPanel = null;
	public com.obviro.common.widget.components.OWFCTextField busKeyValue = null;
	public com.obviro.common.widget.components.OWFCTextArea busDescValue = null;
	public javax.swing.JScrollPane busDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.OWFCLabel busKeyLabel = null;
	public com.obviro.common.widget.components.OWFCTextField busNameValue = null;
	public com.obviro.common.widget.components.OWFCLabel busDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel busNameLabel = null;
  public com.obviro.common.widget.components.OWPanel registeredBusPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 busServiceButton = null;
	public com.obviro.common.widget.components.OWFCButton2 viewBusButton = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteBusButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editBusButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addBusButton = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget registeredBusTable = null;
  public com.obviro.common.widget.components.OWTabPanelContainer pubTMTab = null;
  public com.obviro.common.widget.components.OWPanel pubTMPanel = null;
  public com.obviro.common.widget.components.OWPanel tMDetailsPanel = null;
	public com.obviro.common.widget.components.OWFCTextArea tMDescValue = null;
	public javax.swing.JScrollPane tMDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.OWFCTextArea tMOverviewDescValue = null;
	public javax.swing.JScrollPane tMOverviewDescValueSCROLLPANE = null;
	public com.obviro.common.widget.components.OWFCLabel tMDescLabel = null;
	public com.obviro.common.widget.components.OWFCTextField tMKeyValue = null;
	public com.obviro.common.widget.components.OWFCLabel tMKeyLabel = null;
	public com.obviro.common.widget.components.OWFCTextField tMNameValue = null;
	public com.obviro.common.widget.components.OWFCTextField tMOverviewURLValue = null;
	public com.obviro.common.widget.components.OWFCLabel tMOverviewURLLabel = null;
	public com.obviro.common.widget.components.OWFCLabel tMOverviewDescLabel = null;
	public com.obviro.common.widget.components.OWFCLabel tMNameLabel = null;
  public com.obviro.common.widget.components.OWPanel registeredTMPanel = null;
	public com.obviro.common.widget.components.OWFCButton2 viewTMButton = null;
	public com.obviro.common.widget.components.OWFCButton2 deleteTMButton = null;
	public com.obviro.common.widget.components.OWFCButton2 editTMButton = null;
	public com.obviro.common.widget.components.OWFCButton2 addTMButton = null;
	public com.obviro.common.widget.components.explorer.OWGDataWidget registeredTMTable = null;
	
	
	
	/**
	 * All three constructors pass their argument to the superclass and then call onCreate, so
	 * onCreate runs only after the superclass is fully built.
	 */
	public OWRegistryPublisherJAVAGUI() {
		//null constructor
		super();
		// Any exception from onCreate is printed and rethrown as a RuntimeException naming only
		// this class, so a caller sees the construction failure but not its original cause; the
		// stack trace on the console is the only record of it.
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	public OWRegistryPublisherJAVAGUI(String pId) {
		super(pId);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}
	public OWRegistryPublisherJAVAGUI(Hashtable pFormProps) {
		super(pFormProps);
		try {
			onCreate();
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "
					+ this.getClass().getName());
		}
	}

	
	/**
	 * Returns a new thread object for the given work on every call; nothing is cached or reused.
	 */
	public com.obviro.runtime.IOWFormThread getFormThread(com.obviro.runtime.IOWFormThreadWork pWork){
    return new com.obviro.runtime.OWFormThread(pWork);
  }
 
	public int getFormType() {
		return 1;
	}
	public void onShow() {
		pre_onShow();
		// The title is set after the reference-panel check and before post_onShow, so that hook
		// sees the final title.
		checkComponentInstancesForReferencePanel(this, "onShow");
		setTitle(registryPublisherForm_title);
		post_onShow();
	}
	public void onClose() {
		pre_onClose();
		// The superclass close runs before the reference-panel check and before listeners are
		// stopped.
		super.onClose();

		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure to stop listeners is only printed, so post_onClose always runs after
		// super.onClose has finished.
		try {
			stopListeners();
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		post_onClose();
	}
	public void onVisible() {
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		// The icon is set only when a controller exists; otherwise a message and a stack dump go
		// to the console and the form stays visible without an icon.
		if (getFormController() != null) // set form icon
			getFormController().setIcon(
					new com.obviro.common.widget.components.OWImageInfo(
							"com.obviro.common.images.sce_main_frame_icon", "",
							0));
		if (getFormController() == null) {
			System.out
					.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}
		post_onVisible();
	}
	public void onActivate() {
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		// The busy flag is set and cleared within the same call, so it always ends false when this
		// method returns; both steps are skipped when there is no controller.
		if (getFormController() != null)
			getFormController().setBusy(true);
		if (getFormController() != null)
			getFormController().setBusy(false);
		post_onActivate();
	}
	public void onDeactivate() {
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}

	public void onInit() {
		pre_onInit();
		// The superclass initialises first, and the reference-panel check follows, so both are
		// done before initTrigger fires.
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		
		
		if (getFormController() == null) {
			try {
				// Without a controller the trigger is run locally, and any exception is logged and
				// swallowed, so post_onInit still runs and initialisation carries on with whatever
				// state the trigger left.
				handleTrigger("initTrigger");
			} catch (Exception ex) {
				System.out.println("Exception in handle trigger : initTrigger");
				ex.printStackTrace();
			}
		} else {
			// With a controller the trigger is handed to it instead, so exceptions here are not
			// caught by this method.
			getFormController().processTrigger("initTrigger", this);
		}
		post_onInit();
	}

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
     * Builds the whole widget tree in one pass: superclass setup, a full clear, the top-level
     * grid, then each container before the widgets placed in it, and finally setGUIDefaults and
     * post_onCreate. Every widget field is given a new object on each run, so any reference kept
     * elsewhere to a widget from an earlier run points at a component that is no longer on the
     * form.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate, so it also discards anything the superclass added. Children
        // from an earlier build are dropped as well, so a second call to onCreate does not stack
        // another copy of every panel.
        removeAll();
        // The size comes from the superclass form dimensions, not from the grid sums. The base
        // rows add to 66 + 754 + 36 + 32 = 888 and the columns to 558 + 114 + 27 = 699, and
        // neither has to match getFormHeight or getFormWidth.
        setSize(super.getFormWidth(), super.getFormHeight());
        // The top-level grid has four rows: registry selection (66), publish info (754), action
        // buttons (36) and the message line (32). Indices in the constraints start at 1, as the
        // message label placed in row 4 of this four-row grid shows.
        OWGridLayout _layout = new OWGridLayout();
        // Each size is parsed from a String by the Double constructor. A non-numeric literal would
        // throw NumberFormatException here, and no catch in onCreate covers layout code, so the
        // form would not be built.
        _layout.addRow(new Double("66"), false);
        _layout.addRow(new Double("754"), true);
        _layout.addRow(new Double("36"), false);
        _layout.addRow(new Double("32"), false);
        // Three columns of 558, 114 and 27. All four top-level children use colspan 3, so the
        // division between these columns never shows on its own.
        _layout.addColumn(new Double("558"), true);
        _layout.addColumn(new Double("114"), true);
        _layout.addColumn(new Double("27"), true);
        setLayout(_layout);
        setAllowDrag(false);
        setAllowDrop(false);
        // A theme failure is printed and ignored. The form keeps whatever background it already
        // had, and building continues.
        try {
            OWThemeUtility.getInstance();
            // Color(int) takes the low 24 bits as RGB and ignores the top byte. The negative
            // literal only means that top byte is set, and the result is an opaque color.
            OWThemeUtility.setBackground(this, new Color(-3223858));
        } catch (Exception _e) {
            _e.printStackTrace();
        }
        // Each widget is named with the same string as its field. Renaming a field does not rename
        // the component, so any lookup by component name would then use the old string.
        setName("registryPublisherForm");
        // The title goes into an inherited field rather than to a setter, like the label strings
        // below.
        registryPublisherForm_title = "UDDI Registry Publisher";
        publishButtonPanel = new OWPanel();
        publishButtonPanel.setName("publishButtonPanel");
        OWGridConstraints _publishButtonPanelConstraints = new OWGridConstraints();
        _publishButtonPanelConstraints.row = 3;
        _publishButtonPanelConstraints.column = 1;
        _publishButtonPanelConstraints.rowspan = 1;
        _publishButtonPanelConstraints.colspan = 3;
        // Every constraint in this method uses fill 4 and anchor 108. Only row, column, spans,
        // insets and preferred sizes differ, so a layout change normally touches just those
        // fields.
        _publishButtonPanelConstraints.fill = 4;
        _publishButtonPanelConstraints.anchor = 108;
        _publishButtonPanelConstraints.insets.top = 0;
        _publishButtonPanelConstraints.insets.left = 4;
        _publishButtonPanelConstraints.insets.bottom = 4;
        _publishButtonPanelConstraints.insets.right = 4;
        // The 250 by 400 preferred size is repeated on every panel in this form, whatever cell the
        // panel sits in.
        _publishButtonPanelConstraints.preferredHeight = 250;
        _publishButtonPanelConstraints.preferredWidth = 400;
        // One 32-pixel row and four columns of 144, 123, 282 and 144. Continue sits in column 1
        // and Cancel in column 2. Column 3 holds nothing and acts as the gap. Column 4 holds both
        // Delete and Publish. Base width: 144 + 123 + 282 + 144 = 693.
        OWGridLayout publishButtonPanel_layout = new OWGridLayout();
        publishButtonPanel_layout.addRow(new Double("32"), true);
        publishButtonPanel_layout.addColumn(new Double("144"), true);
        publishButtonPanel_layout.addColumn(new Double("123"), true);
        publishButtonPanel_layout.addColumn(new Double("282"), true);
        publishButtonPanel_layout.addColumn(new Double("144"), false);
        publishButtonPanel.setLayout(publishButtonPanel_layout);
        add(publishButtonPanel, _publishButtonPanelConstraints);
        deleteButton = new OWFCButton2();
        deleteButton.setName("deleteButton");
        deleteButton.setText("Delete");
        deleteButton.setMnemonic(80);
        deleteButton.setActionCommand("");
        // The handler is named by a string, so the compiler does not check that
        // deleteButton_onAction exists or is spelled this way. Renaming the handler means editing
        // this literal as well. The same applies to every OWMethodActionAdapter and
        // OWMethodMouseAdapter in this method.
        deleteButton.addActionListener(new OWMethodActionAdapter(this, "deleteButton_onAction"));
        deleteButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteButton.setRolloverEnabled(false);
        // Alignment 0 and text position 11 match SwingConstants CENTER and TRAILING. The same four
        // alignment values are repeated on every button below.
        deleteButton.setHorizontalAlignment(0);
        deleteButton.setHorizontalTextPosition(11);
        deleteButton.setVerticalAlignment(0);
        deleteButton.setVerticalTextPosition(0);
        OWGridConstraints _deleteButtonConstraints = new OWGridConstraints();
        _deleteButtonConstraints.row = 1;
        _deleteButtonConstraints.column = 4;
        _deleteButtonConstraints.rowspan = 1;
        _deleteButtonConstraints.colspan = 1;
        _deleteButtonConstraints.fill = 4;
        _deleteButtonConstraints.anchor = 108;
        _deleteButtonConstraints.insets.top = 2;
        // Insets of 12 on each side leave 144 - 24 = 120 pixels of the column for the button.
        _deleteButtonConstraints.insets.left = 12;
        _deleteButtonConstraints.insets.bottom = 2;
        _deleteButtonConstraints.insets.right = 12;
        _deleteButtonConstraints.preferredHeight = 27;
        _deleteButtonConstraints.preferredWidth = 79;
        // Shares row 1, column 4 with publishButton, which is added further down with the same
        // insets and sizes.
        publishButtonPanel.add(deleteButton, _deleteButtonConstraints);
        cancelButton = new OWFCButton2();
        cancelButton.setName("cancelButton");
        cancelButton.setText("Cancel");
        cancelButton.setMnemonic(83);
        cancelButton.setActionCommand("");
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelButton_onAction"));
        cancelButton.setImageInfo(new OWImageInfo("com.obviro.common.images.stop16", ""));
        cancelButton.setRolloverEnabled(false);
        cancelButton.setHorizontalAlignment(0);
        cancelButton.setHorizontalTextPosition(11);
        cancelButton.setVerticalAlignment(0);
        cancelButton.setVerticalTextPosition(0);
        OWGridConstraints _cancelButtonConstraints = new OWGridConstraints();
        _cancelButtonConstraints.row = 1;
        _cancelButtonConstraints.column = 2;
        _cancelButtonConstraints.rowspan = 1;
        _cancelButtonConstraints.colspan = 1;
        _cancelButtonConstraints.fill = 4;
        _cancelButtonConstraints.anchor = 108;
        _cancelButtonConstraints.insets.top = 2;
        // Cancel's left inset of 3 plus Continue's right inset of 3 leave 6 pixels between the two
        // buttons.
        _cancelButtonConstraints.insets.left = 3;
        _cancelButtonConstraints.insets.bottom = 2;
        _cancelButtonConstraints.insets.right = 2;
        _cancelButtonConstraints.preferredHeight = 27;
        _cancelButtonConstraints.preferredWidth = 79;
        publishButtonPanel.add(cancelButton, _cancelButtonConstraints);
        continueButton = new OWFCButton2();
        continueButton.setName("continueButton");
        continueButton.setText("Continue");
        // In Swing a mnemonic of 0 means no keyboard shortcut. All the icon-only buttons below
        // also use 0.
        continueButton.setMnemonic(0);
        continueButton.setActionCommand("");
        continueButton.addActionListener(new OWMethodActionAdapter(this, "continueButton_onAction"));
        continueButton.setImageInfo(new OWImageInfo("com.obviro.common.images.ok16", ""));
        continueButton.setRolloverEnabled(false);
        continueButton.setHorizontalAlignment(0);
        continueButton.setHorizontalTextPosition(11);
        continueButton.setVerticalAlignment(0);
        continueButton.setVerticalTextPosition(0);
        OWGridConstraints _continueButtonConstraints = new OWGridConstraints();
        _continueButtonConstraints.row = 1;
        _continueButtonConstraints.column = 1;
        _continueButtonConstraints.rowspan = 1;
        _continueButtonConstraints.colspan = 1;
        _continueButtonConstraints.fill = 4;
        _continueButtonConstraints.anchor = 108;
        _continueButtonConstraints.insets.top = 2;
        _continueButtonConstraints.insets.left = 4;
        _continueButtonConstraints.insets.bottom = 2;
        _continueButtonConstraints.insets.right = 3;
        _continueButtonConstraints.preferredHeight = 27;
        _continueButtonConstraints.preferredWidth = 79;
        publishButtonPanel.add(continueButton, _continueButtonConstraints);
        publishButton = new OWFCButton2();
        publishButton.setName("publishButton");
        publishButton.setText("Publish");
        publishButton.setMnemonic(80);
        publishButton.setActionCommand("");
        publishButton.addActionListener(new OWMethodActionAdapter(this, "publishButton_onAction"));
        publishButton.setImageInfo(new OWImageInfo("com.obviro.common.images.save16", ""));
        publishButton.setRolloverEnabled(false);
        publishButton.setHorizontalAlignment(0);
        publishButton.setHorizontalTextPosition(11);
        publishButton.setVerticalAlignment(0);
        publishButton.setVerticalTextPosition(0);
        OWGridConstraints _publishButtonConstraints = new OWGridConstraints();
        _publishButtonConstraints.row = 1;
        _publishButtonConstraints.column = 4;
        _publishButtonConstraints.rowspan = 1;
        _publishButtonConstraints.colspan = 1;
        _publishButtonConstraints.fill = 4;
        _publishButtonConstraints.anchor = 108;
        _publishButtonConstraints.insets.top = 2;
        _publishButtonConstraints.insets.left = 12;
        _publishButtonConstraints.insets.bottom = 2;
        _publishButtonConstraints.insets.right = 12;
        _publishButtonConstraints.preferredHeight = 27;
        _publishButtonConstraints.preferredWidth = 79;
        // publishButton uses the same cell as deleteButton: row 1, column 4, the 144-pixel column,
        // with identical insets and preferred sizes. Both are children of publishButtonPanel at
        // the same time. Keep their constraints identical so they keep covering the same
        // rectangle.
        publishButtonPanel.add(publishButton, _publishButtonConstraints);
        // One 32-pixel row with four columns: 104 for the profile label, 494 for the profile
        // combo, 40 for getInfoButton and 42 for refreshProfilesButton. Base width: 104 + 494 + 40
        // + 42 = 680.
        registrySelectionPanel = new OWPanel();
        registrySelectionPanel.setName("registrySelectionPanel");
        OWGridConstraints _registrySelectionPanelConstraints = new OWGridConstraints();
        _registrySelectionPanelConstraints.row = 1;
        _registrySelectionPanelConstraints.column = 1;
        _registrySelectionPanelConstraints.rowspan = 1;
        _registrySelectionPanelConstraints.colspan = 3;
        _registrySelectionPanelConstraints.fill = 4;
        _registrySelectionPanelConstraints.anchor = 108;
        _registrySelectionPanelConstraints.insets.top = 4;
        _registrySelectionPanelConstraints.insets.left = 4;
        _registrySelectionPanelConstraints.insets.bottom = 0;
        _registrySelectionPanelConstraints.insets.right = 4;
        _registrySelectionPanelConstraints.preferredHeight = 250;
        _registrySelectionPanelConstraints.preferredWidth = 400;
        OWGridLayout registrySelectionPanel_layout = new OWGridLayout();
        registrySelectionPanel_layout.addRow(new Double("32"), false);
        registrySelectionPanel_layout.addColumn(new Double("104"), true);
        registrySelectionPanel_layout.addColumn(new Double("494"), true);
        registrySelectionPanel_layout.addColumn(new Double("40"), false);
        registrySelectionPanel_layout.addColumn(new Double("42"), false);
        registrySelectionPanel.setLayout(registrySelectionPanel_layout);
        add(registrySelectionPanel, _registrySelectionPanelConstraints);
        getInfoButton = new OWFCButton2();
        getInfoButton.setName("getInfoButton");
        // The text is empty, so the button shows only its icon. The mnemonic set next has no
        // letter in the text to underline.
        getInfoButton.setText("");
        getInfoButton.setMnemonic(76);
        getInfoButton.setActionCommand("");
        getInfoButton.addActionListener(new OWMethodActionAdapter(this, "getInfoButton_onAction"));
        getInfoButton.setImageInfo(new OWImageInfo("com.obviro.common.images.import16", ""));
        getInfoButton.setRolloverEnabled(false);
        getInfoButton.setHorizontalAlignment(0);
        getInfoButton.setHorizontalTextPosition(11);
        getInfoButton.setVerticalAlignment(0);
        getInfoButton.setVerticalTextPosition(0);
        OWGridConstraints _getInfoButtonConstraints = new OWGridConstraints();
        _getInfoButtonConstraints.row = 1;
        _getInfoButtonConstraints.column = 3;
        _getInfoButtonConstraints.rowspan = 1;
        _getInfoButtonConstraints.colspan = 1;
        _getInfoButtonConstraints.fill = 4;
        _getInfoButtonConstraints.anchor = 108;
        _getInfoButtonConstraints.insets.top = 2;
        _getInfoButtonConstraints.insets.left = 2;
        _getInfoButtonConstraints.insets.bottom = 2;
        _getInfoButtonConstraints.insets.right = 2;
        _getInfoButtonConstraints.preferredHeight = 27;
        _getInfoButtonConstraints.preferredWidth = 79;
        registrySelectionPanel.add(getInfoButton, _getInfoButtonConstraints);
        refreshProfilesButton = new OWFCButton2();
        refreshProfilesButton.setName("refreshProfilesButton");
        refreshProfilesButton.setText("");
        refreshProfilesButton.setMnemonic(70);
        refreshProfilesButton.setActionCommand("");
        refreshProfilesButton.addActionListener(new OWMethodActionAdapter(this, "refreshProfilesButton_onAction"));
        refreshProfilesButton.setImageInfo(new OWImageInfo("com.obviro.common.images.refresh16", ""));
        refreshProfilesButton.setRolloverEnabled(false);
        refreshProfilesButton.setHorizontalAlignment(0);
        refreshProfilesButton.setHorizontalTextPosition(11);
        refreshProfilesButton.setVerticalAlignment(0);
        refreshProfilesButton.setVerticalTextPosition(0);
        OWGridConstraints _refreshProfilesButtonConstraints = new OWGridConstraints();
        _refreshProfilesButtonConstraints.row = 1;
        _refreshProfilesButtonConstraints.column = 4;
        _refreshProfilesButtonConstraints.rowspan = 1;
        _refreshProfilesButtonConstraints.colspan = 1;
        _refreshProfilesButtonConstraints.fill = 4;
        _refreshProfilesButtonConstraints.anchor = 108;
        _refreshProfilesButtonConstraints.insets.top = 2;
        _refreshProfilesButtonConstraints.insets.left = 2;
        _refreshProfilesButtonConstraints.insets.bottom = 2;
        _refreshProfilesButtonConstraints.insets.right = 4;
        _refreshProfilesButtonConstraints.preferredHeight = 27;
        _refreshProfilesButtonConstraints.preferredWidth = 79;
        registrySelectionPanel.add(refreshProfilesButton, _refreshProfilesButtonConstraints);
        profileLabel = new OWFCLabel();
        profileLabel.setName("profileLabel");
        // Label strings are not passed to setText. They are stored in inherited fields named after
        // the label with a _text suffix, and no statement in this method copies those fields onto
        // the labels. The title at the top and every later *_text assignment work the same way.
        profileLabel_text = "Registry Profile:";
        OWGridConstraints _profileLabelConstraints = new OWGridConstraints();
        _profileLabelConstraints.row = 1;
        _profileLabelConstraints.column = 1;
        _profileLabelConstraints.rowspan = 1;
        _profileLabelConstraints.colspan = 1;
        _profileLabelConstraints.fill = 4;
        _profileLabelConstraints.anchor = 108;
        _profileLabelConstraints.insets.top = 0;
        _profileLabelConstraints.insets.left = 10;
        _profileLabelConstraints.insets.bottom = 0;
        _profileLabelConstraints.insets.right = 0;
        _profileLabelConstraints.preferredHeight = 17;
        _profileLabelConstraints.preferredWidth = 38;
        registrySelectionPanel.add(profileLabel, _profileLabelConstraints);
        // Configured like the other combo-style widgets: view type 7, view count 6, cell height
        // spacing 6. The tables below use 6, 0 and 1 for these settings.
        profilesComboBox = new OWGDataWidget();
        profilesComboBox.setName("profilesComboBox");
        profilesComboBox.setFloatable(true);
        profilesComboBox.setSort(0);
        profilesComboBox.setClip(0);
        profilesComboBox.setLines(0);
        profilesComboBox.setAutoResizeMode(0);
        profilesComboBox.setSelectionMode(0);
        profilesComboBox.setCellHeightSpacing(6);
        profilesComboBox.setCellWidthSpacing(1);
        profilesComboBox.setRowSelectionAllowed(true);
        profilesComboBox.setColSelectionAllowed(false);
        profilesComboBox.setViewCount(6);
        profilesComboBox.setOrientation(0);
        profilesComboBox.setStretch(0);
        profilesComboBox.setAutoToolTipPolicy(0);
        profilesComboBox.setVerticalAlignment(1);
        profilesComboBox.setHorizontalAlignment(2);
        profilesComboBox.setScrollToRow(-1);
        // The selection background is shared with registeredServTable, registeredBusTable and
        // registeredTMTable. The classification, identifier and contact tables and the other
        // combos use a different value.
        profilesComboBox.setSelectionBackground(new Color(-6697729));
        // -16777216 has only the top byte set, so Color(int) gives black. It is the selection
        // foreground of every data widget here except evbelixServiceList.
        profilesComboBox.setSelectionForeground(new Color(-16777216));
        profilesComboBox.setLinesColor(new Color(-6710887));
        // setModel receives the object the field refers to at this moment. Assigning a new object
        // to profilesComboBoxStyleModel afterwards does not reach the widget unless setModel is
        // called again. The same holds for the header models here and for every other data
        // widget's three models.
        profilesComboBox.setModel(profilesComboBoxStyleModel);
        profilesComboBox.setColumnHeaderModel(profilesComboBoxColHeaderStyleModel);
        profilesComboBox.setRowHeaderModel(profilesComboBoxRowHeaderStyleModel);
        profilesComboBox.setAutoRefresh(true);
        profilesComboBox.setViewType(7);
        OWGridConstraints _profilesComboBoxConstraints = new OWGridConstraints();
        _profilesComboBoxConstraints.row = 1;
        _profilesComboBoxConstraints.column = 2;
        _profilesComboBoxConstraints.rowspan = 1;
        _profilesComboBoxConstraints.colspan = 1;
        _profilesComboBoxConstraints.fill = 4;
        _profilesComboBoxConstraints.anchor = 108;
        _profilesComboBoxConstraints.insets.top = 2;
        _profilesComboBoxConstraints.insets.left = 3;
        _profilesComboBoxConstraints.insets.bottom = 2;
        _profilesComboBoxConstraints.insets.right = 3;
        // The combo's preferred size of 112 by 109 is larger than the 32-pixel row it sits in. The
        // row height, not this value, bounds the visible cell.
        _profilesComboBoxConstraints.preferredHeight = 112;
        _profilesComboBoxConstraints.preferredWidth = 109;
        registrySelectionPanel.add(profilesComboBox, _profilesComboBoxConstraints);
        displayMessageLabel = new OWFCLabel();
        displayMessageLabel.setName("displayMessageLabel");
        displayMessageLabel_text = "No Message";
        // Each icon load is guarded on its own. If the blob cannot be read, the error is printed
        // and the shared not-found icon is used, so a missing image never stops onCreate.
        try {
            displayMessageLabel.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.information16", "")).getData()));
        } catch (java.lang.Exception _e) {
            // The class name and the message are joined with no separator. A null message prints
            // as the text null.
            System.out.println(getClass().getName() + _e.getMessage());
            displayMessageLabel.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
        displayMessageLabel.setIconTextGap(4);
        OWGridConstraints _displayMessageLabelConstraints = new OWGridConstraints();
        _displayMessageLabelConstraints.row = 4;
        _displayMessageLabelConstraints.column = 1;
        _displayMessageLabelConstraints.rowspan = 1;
        _displayMessageLabelConstraints.colspan = 3;
        _displayMessageLabelConstraints.fill = 4;
        _displayMessageLabelConstraints.anchor = 108;
        _displayMessageLabelConstraints.insets.top = 0;
        _displayMessageLabelConstraints.insets.left = 0;
        _displayMessageLabelConstraints.insets.bottom = 0;
        _displayMessageLabelConstraints.insets.right = 0;
        _displayMessageLabelConstraints.preferredHeight = 17;
        _displayMessageLabelConstraints.preferredWidth = 38;
        // Added directly to the form in the 32-pixel bottom row, spanning all three columns.
        // Insets are zero, so the label fills the row edge to edge.
        add(displayMessageLabel, _displayMessageLabelConstraints);
        publishInfoPanel = new OWPanel();
        publishInfoPanel.setName("publishInfoPanel");
        OWGridConstraints _publishInfoPanelConstraints = new OWGridConstraints();
        _publishInfoPanelConstraints.row = 2;
        _publishInfoPanelConstraints.column = 1;
        _publishInfoPanelConstraints.rowspan = 1;
        _publishInfoPanelConstraints.colspan = 3;
        _publishInfoPanelConstraints.fill = 4;
        _publishInfoPanelConstraints.anchor = 108;
        _publishInfoPanelConstraints.insets.top = 5;
        _publishInfoPanelConstraints.insets.left = 5;
        _publishInfoPanelConstraints.insets.bottom = 5;
        _publishInfoPanelConstraints.insets.right = 5;
        _publishInfoPanelConstraints.preferredHeight = 250;
        _publishInfoPanelConstraints.preferredWidth = 400;
        // Rows of 36, 521 and 159 with two 339-pixel columns. The tabbed pane spans rows 2 and 3:
        // 521 + 159 = 680, the same height given to the pane's own single row.
        OWGridLayout publishInfoPanel_layout = new OWGridLayout();
        publishInfoPanel_layout.addRow(new Double("36"), false);
        // The publish-info rows are 36, 521 and 159; only the last was added with the true flag.
        publishInfoPanel_layout.addRow(new Double("521"), false);
        publishInfoPanel_layout.addRow(new Double("159"), true);
        publishInfoPanel_layout.addColumn(new Double("339"), true);
        publishInfoPanel_layout.addColumn(new Double("339"), true);
        publishInfoPanel.setLayout(publishInfoPanel_layout);
        add(publishInfoPanel, _publishInfoPanelConstraints);
        publishInRegPanel = new OWPanel();
        publishInRegPanel.setName("publishInRegPanel");
        OWGridConstraints _publishInRegPanelConstraints = new OWGridConstraints();
        _publishInRegPanelConstraints.row = 1;
        _publishInRegPanelConstraints.column = 1;
        _publishInRegPanelConstraints.rowspan = 1;
        // Spans both 339-pixel columns, 678 pixels at the base sizes.
        _publishInRegPanelConstraints.colspan = 2;
        _publishInRegPanelConstraints.fill = 4;
        _publishInRegPanelConstraints.anchor = 108;
        _publishInRegPanelConstraints.insets.top = 0;
        _publishInRegPanelConstraints.insets.left = 2;
        _publishInRegPanelConstraints.insets.bottom = 0;
        _publishInRegPanelConstraints.insets.right = 0;
        _publishInRegPanelConstraints.preferredHeight = 250;
        _publishInRegPanelConstraints.preferredWidth = 400;
        // A 28-pixel column for the "in :" label and 648 for the registry name: 28 + 648 = 676 at
        // the base sizes.
        OWGridLayout publishInRegPanel_layout = new OWGridLayout();
        publishInRegPanel_layout.addRow(new Double("36"), true);
        publishInRegPanel_layout.addColumn(new Double("28"), true);
        publishInRegPanel_layout.addColumn(new Double("648"), true);
        publishInRegPanel.setLayout(publishInRegPanel_layout);
        publishInfoPanel.add(publishInRegPanel, _publishInRegPanelConstraints);
        publishInRegValue = new OWFCLabel();
        publishInRegValue.setName("publishInRegValue");
        publishInRegValue_text = "Sample UDDI Registry";
        try {
            publishInRegValue.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.registry16", "")).getData()));
        } catch (java.lang.Exception _e) {
            System.out.println(getClass().getName() + _e.getMessage());
            publishInRegValue.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
        publishInRegValue.setIconTextGap(4);
        OWGridConstraints _publishInRegValueConstraints = new OWGridConstraints();
        _publishInRegValueConstraints.row = 1;
        _publishInRegValueConstraints.column = 2;
        _publishInRegValueConstraints.rowspan = 1;
        _publishInRegValueConstraints.colspan = 1;
        _publishInRegValueConstraints.fill = 4;
        _publishInRegValueConstraints.anchor = 108;
        _publishInRegValueConstraints.insets.top = 0;
        _publishInRegValueConstraints.insets.left = 8;
        _publishInRegValueConstraints.insets.bottom = 0;
        _publishInRegValueConstraints.insets.right = 0;
        _publishInRegValueConstraints.preferredHeight = 17;
        _publishInRegValueConstraints.preferredWidth = 16;
        // The value label is added before its caption. Left-to-right order comes from the column
        // numbers (caption in 1, value in 2), not from the order of the add calls.
        publishInRegPanel.add(publishInRegValue, _publishInRegValueConstraints);
        publishInRegLabel = new OWFCLabel();
        publishInRegLabel.setName("publishInRegLabel");
        publishInRegLabel_text = "in :";
        OWGridConstraints _publishInRegLabelConstraints = new OWGridConstraints();
        _publishInRegLabelConstraints.row = 1;
        _publishInRegLabelConstraints.column = 1;
        _publishInRegLabelConstraints.rowspan = 1;
        _publishInRegLabelConstraints.colspan = 1;
        _publishInRegLabelConstraints.fill = 4;
        _publishInRegLabelConstraints.anchor = 108;
        _publishInRegLabelConstraints.insets.top = 0;
        _publishInRegLabelConstraints.insets.left = 8;
        _publishInRegLabelConstraints.insets.bottom = 0;
        _publishInRegLabelConstraints.insets.right = 0;
        _publishInRegLabelConstraints.preferredHeight = 17;
        _publishInRegLabelConstraints.preferredWidth = 16;
        publishInRegPanel.add(publishInRegLabel, _publishInRegLabelConstraints);
        publishTabbedPane = new OWTabbedPaneContainer();
        publishTabbedPane.setName("publishTabbedPane");
        publishTabbedPane.setTabPlacement(1);
        // The mouse handler is also bound by its name as a string. The listener goes on the tabbed
        // pane itself, not on either tab container.
        publishTabbedPane.addMouseListener(new OWMethodMouseAdapter(this, "publishTabbedPane_onMouseClick", 2));
        OWGridConstraints _publishTabbedPaneConstraints = new OWGridConstraints();
        _publishTabbedPaneConstraints.row = 2;
        _publishTabbedPaneConstraints.column = 1;
        _publishTabbedPaneConstraints.rowspan = 2;
        _publishTabbedPaneConstraints.colspan = 2;
        _publishTabbedPaneConstraints.fill = 4;
        _publishTabbedPaneConstraints.anchor = 108;
        _publishTabbedPaneConstraints.insets.top = 0;
        _publishTabbedPaneConstraints.insets.left = 0;
        _publishTabbedPaneConstraints.insets.bottom = 0;
        _publishTabbedPaneConstraints.insets.right = 0;
        _publishTabbedPaneConstraints.preferredHeight = 250;
        _publishTabbedPaneConstraints.preferredWidth = 400;
        // A single cell of 680 by 679. Both tabs are added at row 1, column 1, so each tab
        // container is given the whole cell.
        OWGridLayout publishTabbedPane_layout = new OWGridLayout();
        publishTabbedPane_layout.addRow(new Double("680"), true);
        publishTabbedPane_layout.addColumn(new Double("679"), true);
        publishTabbedPane.setLayout(publishTabbedPane_layout);
        publishInfoPanel.add(publishTabbedPane, _publishTabbedPaneConstraints);
        pubBusTab = new OWTabPanelContainer();
        pubBusTab.setName("pubBusTab");
        OWGridConstraints _pubBusTabConstraints = new OWGridConstraints();
        _pubBusTabConstraints.row = 1;
        _pubBusTabConstraints.column = 1;
        _pubBusTabConstraints.rowspan = 1;
        _pubBusTabConstraints.colspan = 1;
        _pubBusTabConstraints.fill = 4;
        _pubBusTabConstraints.anchor = 108;
        _pubBusTabConstraints.insets.top = 0;
        _pubBusTabConstraints.insets.left = 0;
        _pubBusTabConstraints.insets.bottom = 0;
        _pubBusTabConstraints.insets.right = 0;
        // Tab containers get a preferred size of 0 by 0, unlike the 250 by 400 used on every
        // panel.
        _pubBusTabConstraints.preferredHeight = 0;
        _pubBusTabConstraints.preferredWidth = 0;
        OWGridLayout pubBusTab_layout = new OWGridLayout();
        pubBusTab_layout.addRow(new Double("652"), true);
        pubBusTab_layout.addColumn(new Double("674"), true);
        pubBusTab.setLayout(pubBusTab_layout);
        // pubBusTab is the first tab added, which makes it index 0 for the selection made at the
        // end.
        publishTabbedPane.add(pubBusTab, _pubBusTabConstraints);
        pubBusinessPanel = new OWPanel();
        pubBusinessPanel.setName("pubBusinessPanel");
        OWGridConstraints _pubBusinessPanelConstraints = new OWGridConstraints();
        _pubBusinessPanelConstraints.row = 1;
        _pubBusinessPanelConstraints.column = 1;
        _pubBusinessPanelConstraints.rowspan = 1;
        _pubBusinessPanelConstraints.colspan = 1;
        _pubBusinessPanelConstraints.fill = 4;
        _pubBusinessPanelConstraints.anchor = 108;
        _pubBusinessPanelConstraints.insets.top = 2;
        _pubBusinessPanelConstraints.insets.left = 2;
        _pubBusinessPanelConstraints.insets.bottom = 2;
        _pubBusinessPanelConstraints.insets.right = 2;
        _pubBusinessPanelConstraints.preferredHeight = 250;
        _pubBusinessPanelConstraints.preferredWidth = 400;
        // Row 1 (120) holds registeredBusPanel. Rows 2 and 3 (296 and 231) hold the two stacked
        // detail panels. The two 335-pixel columns are always merged by colspan 2.
        OWGridLayout pubBusinessPanel_layout = new OWGridLayout();
        pubBusinessPanel_layout.addRow(new Double("120"), false);
        pubBusinessPanel_layout.addRow(new Double("296"), true);
        pubBusinessPanel_layout.addRow(new Double("231"), true);
        pubBusinessPanel_layout.addColumn(new Double("335"), true);
        pubBusinessPanel_layout.addColumn(new Double("335"), true);
        pubBusinessPanel.setLayout(pubBusinessPanel_layout);
        pubBusTab.add(pubBusinessPanel, _pubBusinessPanelConstraints);
        serviceDetailsPanel = new OWPanel();
        serviceDetailsPanel.setName("serviceDetailsPanel");
        OWGridConstraints _serviceDetailsPanelConstraints = new OWGridConstraints();
        _serviceDetailsPanelConstraints.row = 2;
        _serviceDetailsPanelConstraints.column = 1;
        _serviceDetailsPanelConstraints.rowspan = 2;
        _serviceDetailsPanelConstraints.colspan = 2;
        _serviceDetailsPanelConstraints.fill = 4;
        _serviceDetailsPanelConstraints.anchor = 108;
        _serviceDetailsPanelConstraints.insets.top = 2;
        _serviceDetailsPanelConstraints.insets.left = 0;
        _serviceDetailsPanelConstraints.insets.bottom = 0;
        _serviceDetailsPanelConstraints.insets.right = 0;
        _serviceDetailsPanelConstraints.preferredHeight = 250;
        _serviceDetailsPanelConstraints.preferredWidth = 400;
        // Rows of 150, 100, 148 and 100 with four 164-pixel columns. Every child uses colspan 4,
        // so the column split never shows. Base width: 4 × 164 = 656. Rows hold, in order, the
        // registered services, name and key, binding, and classifications.
        OWGridLayout serviceDetailsPanel_layout = new OWGridLayout();
        serviceDetailsPanel_layout.addRow(new Double("150"), false);
        serviceDetailsPanel_layout.addRow(new Double("100"), false);
        serviceDetailsPanel_layout.addRow(new Double("148"), true);
        serviceDetailsPanel_layout.addRow(new Double("100"), true);
        serviceDetailsPanel_layout.addColumn(new Double("164"), true);
        serviceDetailsPanel_layout.addColumn(new Double("164"), true);
        serviceDetailsPanel_layout.addColumn(new Double("164"), true);
        serviceDetailsPanel_layout.addColumn(new Double("164"), true);
        serviceDetailsPanel.setLayout(serviceDetailsPanel_layout);
        // serviceDetailsPanel gets the same constraints as businessDetailsPanel, which is added
        // later: row 2, rowspan 2, colspan 2 of pubBusinessPanel. Both panels therefore cover the
        // same 296 + 231 = 527 pixel band below the registered-business list. Nothing in this
        // method hides either one, so both are children of pubBusinessPanel on the same cells at
        // once.
        pubBusinessPanel.add(serviceDetailsPanel, _serviceDetailsPanelConstraints);
        selectEvbelixServPanel = new OWPanel();
        selectEvbelixServPanel.setName("selectEvbelixServPanel");
        OWGridConstraints _selectEvbelixServPanelConstraints = new OWGridConstraints();
        _selectEvbelixServPanelConstraints.row = 2;
        _selectEvbelixServPanelConstraints.column = 1;
        _selectEvbelixServPanelConstraints.rowspan = 2;
        _selectEvbelixServPanelConstraints.colspan = 4;
        _selectEvbelixServPanelConstraints.fill = 4;
        _selectEvbelixServPanelConstraints.anchor = 108;
        _selectEvbelixServPanelConstraints.insets.top = 0;
        _selectEvbelixServPanelConstraints.insets.left = 0;
        _selectEvbelixServPanelConstraints.insets.bottom = 0;
        _selectEvbelixServPanelConstraints.insets.right = 0;
        _selectEvbelixServPanelConstraints.preferredHeight = 250;
        _selectEvbelixServPanelConstraints.preferredWidth = 400;
        // Two rows and two columns, all filled by evbelixServiceList through rowspan 2 and colspan
        // 2.
        OWGridLayout selectEvbelixServPanel_layout = new OWGridLayout();
        selectEvbelixServPanel_layout.addRow(new Double("110"), true);
        selectEvbelixServPanel_layout.addRow(new Double("110"), true);
        selectEvbelixServPanel_layout.addColumn(new Double("323"), true);
        selectEvbelixServPanel_layout.addColumn(new Double("323"), true);
        selectEvbelixServPanel.setLayout(selectEvbelixServPanel_layout);
        // selectEvbelixServPanel spans rows 2 and 3 of serviceDetailsPanel, the same cells that
        // servNameDescPanel (row 2) and bindTemplatePanel (row 3) use. At the base sizes that is
        // 100 + 148 = 248 pixels high. The three panels overlap, so their rows and spans must move
        // together if serviceDetailsPanel gains or loses a row.
        serviceDetailsPanel.add(selectEvbelixServPanel, _selectEvbelixServPanelConstraints);
        evbelixServiceList = new OWGDataWidget();
        evbelixServiceList.setName("evbelixServiceList");
        evbelixServiceList.setFloatable(true);
        evbelixServiceList.setSort(0);
        evbelixServiceList.setClip(0);
        evbelixServiceList.setLines(0);
        evbelixServiceList.setAutoResizeMode(0);
        evbelixServiceList.setSelectionMode(0);
        evbelixServiceList.setCellHeightSpacing(1);
        evbelixServiceList.setCellWidthSpacing(1);
        evbelixServiceList.setRowSelectionAllowed(true);
        evbelixServiceList.setColSelectionAllowed(false);
        evbelixServiceList.setViewCount(0);
        evbelixServiceList.setOrientation(0);
        evbelixServiceList.setStretch(0);
        evbelixServiceList.setAutoToolTipPolicy(0);
        evbelixServiceList.setVerticalAlignment(1);
        evbelixServiceList.setHorizontalAlignment(2);
        evbelixServiceList.setScrollToRow(-1);
        // evbelixServiceList has its own selection colors. They are not shared with any other data
        // widget in this form.
        evbelixServiceList.setSelectionBackground(new Color(-4926721));
        evbelixServiceList.setSelectionForeground(new Color(-10197916));
        evbelixServiceList.setLinesColor(new Color(-6710887));
        evbelixServiceList.setModel(evbelixServiceListStyleModel);
        evbelixServiceList.setColumnHeaderModel(evbelixServiceListColHeaderStyleModel);
        evbelixServiceList.setRowHeaderModel(evbelixServiceListRowHeaderStyleModel);
        evbelixServiceList.setAutoRefresh(true);
        // View type 5 is used only here. The tables use 6 and the combos 7.
        evbelixServiceList.setViewType(5);
        OWGridConstraints _evbelixServiceListConstraints = new OWGridConstraints();
        _evbelixServiceListConstraints.row = 1;
        _evbelixServiceListConstraints.column = 1;
        _evbelixServiceListConstraints.rowspan = 2;
        _evbelixServiceListConstraints.colspan = 2;
        _evbelixServiceListConstraints.fill = 4;
        _evbelixServiceListConstraints.anchor = 108;
        _evbelixServiceListConstraints.insets.top = 0;
        _evbelixServiceListConstraints.insets.left = 0;
        _evbelixServiceListConstraints.insets.bottom = 0;
        _evbelixServiceListConstraints.insets.right = 0;
        _evbelixServiceListConstraints.preferredHeight = 139;
        _evbelixServiceListConstraints.preferredWidth = 124;
        selectEvbelixServPanel.add(evbelixServiceList, _evbelixServiceListConstraints);
        servClassPanel = new OWPanel();
        servClassPanel.setName("servClassPanel");
        OWGridConstraints _servClassPanelConstraints = new OWGridConstraints();
        _servClassPanelConstraints.row = 4;
        _servClassPanelConstraints.column = 1;
        _servClassPanelConstraints.rowspan = 1;
        _servClassPanelConstraints.colspan = 4;
        _servClassPanelConstraints.fill = 4;
        _servClassPanelConstraints.anchor = 108;
        _servClassPanelConstraints.insets.top = 2;
        _servClassPanelConstraints.insets.left = 0;
        _servClassPanelConstraints.insets.bottom = 0;
        _servClassPanelConstraints.insets.right = 0;
        _servClassPanelConstraints.preferredHeight = 250;
        _servClassPanelConstraints.preferredWidth = 400;
        // Rows of 20 for the label, three of 24 for the add, edit and delete buttons, and 6 for
        // the rest. Columns are 623 for the table and 35 for the buttons. The table spans rows 2
        // to 5: 24 + 24 + 24 + 6 = 78 base pixels.
        OWGridLayout servClassPanel_layout = new OWGridLayout();
        servClassPanel_layout.addRow(new Double("20"), false);
        servClassPanel_layout.addRow(new Double("24"), false);
        servClassPanel_layout.addRow(new Double("24"), false);
        servClassPanel_layout.addRow(new Double("24"), false);
        servClassPanel_layout.addRow(new Double("6"), true);
        servClassPanel_layout.addColumn(new Double("623"), false);
        servClassPanel_layout.addColumn(new Double("35"), false);
        servClassPanel.setLayout(servClassPanel_layout);
        serviceDetailsPanel.add(servClassPanel, _servClassPanelConstraints);
        // In these side panels the buttons are created in the order delete, edit, add. Their rows
        // still put add on top (row 2), edit in row 3 and delete in row 4. Position follows the
        // constraints, not the creation order.
        deleteServClassButton = new OWFCButton2();
        deleteServClassButton.setName("deleteServClassButton");
        deleteServClassButton.setText("");
        deleteServClassButton.setMnemonic(0);
        deleteServClassButton.setActionCommand("");
        deleteServClassButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteServClassButton.setRolloverEnabled(false);
        deleteServClassButton.setHorizontalAlignment(0);
        deleteServClassButton.setHorizontalTextPosition(11);
        deleteServClassButton.setVerticalAlignment(0);
        deleteServClassButton.setVerticalTextPosition(0);
        OWGridConstraints _deleteServClassButtonConstraints = new OWGridConstraints();
        _deleteServClassButtonConstraints.row = 4;
        _deleteServClassButtonConstraints.column = 2;
        _deleteServClassButtonConstraints.rowspan = 1;
        _deleteServClassButtonConstraints.colspan = 1;
        _deleteServClassButtonConstraints.fill = 4;
        _deleteServClassButtonConstraints.anchor = 108;
        _deleteServClassButtonConstraints.insets.top = 1;
        _deleteServClassButtonConstraints.insets.left = 1;
        _deleteServClassButtonConstraints.insets.bottom = 0;
        _deleteServClassButtonConstraints.insets.right = 1;
        _deleteServClassButtonConstraints.preferredHeight = 27;
        _deleteServClassButtonConstraints.preferredWidth = 79;
        servClassPanel.add(deleteServClassButton, _deleteServClassButtonConstraints);
        editServClassButton = new OWFCButton2();
        editServClassButton.setName("editServClassButton");
        editServClassButton.setText("");
        editServClassButton.setMnemonic(0);
        editServClassButton.setActionCommand("");
        editServClassButton.setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
        editServClassButton.setRolloverEnabled(false);
        editServClassButton.setHorizontalAlignment(0);
        editServClassButton.setHorizontalTextPosition(11);
        editServClassButton.setVerticalAlignment(0);
        editServClassButton.setVerticalTextPosition(0);
        OWGridConstraints _editServClassButtonConstraints = new OWGridConstraints();
        _editServClassButtonConstraints.row = 3;
        _editServClassButtonConstraints.column = 2;
        _editServClassButtonConstraints.rowspan = 1;
        _editServClassButtonConstraints.colspan = 1;
        _editServClassButtonConstraints.fill = 4;
        _editServClassButtonConstraints.anchor = 108;
        _editServClassButtonConstraints.insets.top = 1;
        _editServClassButtonConstraints.insets.left = 1;
        _editServClassButtonConstraints.insets.bottom = 1;
        _editServClassButtonConstraints.insets.right = 1;
        _editServClassButtonConstraints.preferredHeight = 27;
        _editServClassButtonConstraints.preferredWidth = 79;
        servClassPanel.add(editServClassButton, _editServClassButtonConstraints);
        addServClassButton = new OWFCButton2();
        addServClassButton.setName("addServClassButton");
        addServClassButton.setText("");
        addServClassButton.setMnemonic(0);
        addServClassButton.setActionCommand("");
        addServClassButton.setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
        addServClassButton.setRolloverEnabled(false);
        addServClassButton.setHorizontalAlignment(0);
        addServClassButton.setHorizontalTextPosition(11);
        addServClassButton.setVerticalAlignment(0);
        addServClassButton.setVerticalTextPosition(0);
        OWGridConstraints _addServClassButtonConstraints = new OWGridConstraints();
        _addServClassButtonConstraints.row = 2;
        _addServClassButtonConstraints.column = 2;
        _addServClassButtonConstraints.rowspan = 1;
        _addServClassButtonConstraints.colspan = 1;
        _addServClassButtonConstraints.fill = 4;
        _addServClassButtonConstraints.anchor = 108;
        _addServClassButtonConstraints.insets.top = 0;
        _addServClassButtonConstraints.insets.left = 1;
        _addServClassButtonConstraints.insets.bottom = 1;
        _addServClassButtonConstraints.insets.right = 1;
        _addServClassButtonConstraints.preferredHeight = 27;
        _addServClassButtonConstraints.preferredWidth = 79;
        servClassPanel.add(addServClassButton, _addServClassButtonConstraints);
        servClassLabel = new OWFCLabel();
        servClassLabel.setName("servClassLabel");
        servClassLabel_text = "Classifications:";
        OWGridConstraints _servClassLabelConstraints = new OWGridConstraints();
        _servClassLabelConstraints.row = 1;
        _servClassLabelConstraints.column = 1;
        _servClassLabelConstraints.rowspan = 1;
        _servClassLabelConstraints.colspan = 1;
        _servClassLabelConstraints.fill = 4;
        _servClassLabelConstraints.anchor = 108;
        _servClassLabelConstraints.insets.top = 0;
        _servClassLabelConstraints.insets.left = 2;
        _servClassLabelConstraints.insets.bottom = 0;
        _servClassLabelConstraints.insets.right = 2;
        _servClassLabelConstraints.preferredHeight = 17;
        _servClassLabelConstraints.preferredWidth = 38;
        servClassPanel.add(servClassLabel, _servClassLabelConstraints);
        servClassTable = new OWGDataWidget();
        servClassTable.setName("servClassTable");
        servClassTable.setFloatable(true);
        servClassTable.setSort(1);
        servClassTable.setClip(0);
        servClassTable.setLines(0);
        // Classification, identifier and contact tables use sort 1 and auto-resize mode 4. The
        // registered-entity tables use sort 0.
        servClassTable.setAutoResizeMode(4);
        servClassTable.setSelectionMode(0);
        servClassTable.setCellHeightSpacing(1);
        servClassTable.setCellWidthSpacing(1);
        servClassTable.setRowSelectionAllowed(true);
        servClassTable.setColSelectionAllowed(false);
        servClassTable.setViewCount(0);
        servClassTable.setOrientation(0);
        servClassTable.setStretch(0);
        servClassTable.setAutoToolTipPolicy(0);
        servClassTable.setVerticalAlignment(1);
        servClassTable.setHorizontalAlignment(2);
        servClassTable.setScrollToRow(-1);
        servClassTable.setSelectionBackground(new Color(-3355393));
        servClassTable.setSelectionForeground(new Color(-16777216));
        servClassTable.setLinesColor(new Color(-6710887));
        servClassTable.setModel(servClassTableStyleModel);
        servClassTable.setColumnHeaderModel(servClassTableColHeaderStyleModel);
        servClassTable.setRowHeaderModel(servClassTableRowHeaderStyleModel);
        servClassTable.setAutoRefresh(true);
        servClassTable.setViewType(6);
        OWGridConstraints _servClassTableConstraints = new OWGridConstraints();
        _servClassTableConstraints.row = 2;
        _servClassTableConstraints.column = 1;
        // Rowspan 4 from row 2 reaches the fifth and last row of this grid. If a sixth row is
        // added, the table needs rowspan 5 to cover it.
        _servClassTableConstraints.rowspan = 4;
        _servClassTableConstraints.colspan = 1;
        _servClassTableConstraints.fill = 4;
        _servClassTableConstraints.anchor = 108;
        _servClassTableConstraints.insets.top = 0;
        _servClassTableConstraints.insets.left = 2;
        _servClassTableConstraints.insets.bottom = 0;
        _servClassTableConstraints.insets.right = 0;
        _servClassTableConstraints.preferredHeight = 403;
        _servClassTableConstraints.preferredWidth = 482;
        servClassPanel.add(servClassTable, _servClassTableConstraints);
        bindTemplatePanel = new OWPanel();
        bindTemplatePanel.setName("bindTemplatePanel");
        OWGridConstraints _bindTemplatePanelConstraints = new OWGridConstraints();
        _bindTemplatePanelConstraints.row = 3;
        _bindTemplatePanelConstraints.column = 1;
        _bindTemplatePanelConstraints.rowspan = 1;
        _bindTemplatePanelConstraints.colspan = 4;
        _bindTemplatePanelConstraints.fill = 4;
        _bindTemplatePanelConstraints.anchor = 108;
        _bindTemplatePanelConstraints.insets.top = 3;
        _bindTemplatePanelConstraints.insets.left = 0;
        _bindTemplatePanelConstraints.insets.bottom = 0;
        _bindTemplatePanelConstraints.insets.right = 0;
        _bindTemplatePanelConstraints.preferredHeight = 250;
        _bindTemplatePanelConstraints.preferredWidth = 400;
        // Rows of 26 for the access point, 28 for the URL type, 56 for the description and 32 for
        // the tModel. Columns are 113 for labels, 506 for values, and a 35-pixel third column that
        // holds nothing.
        OWGridLayout bindTemplatePanel_layout = new OWGridLayout();
        bindTemplatePanel_layout.addRow(new Double("26"), false);
        bindTemplatePanel_layout.addRow(new Double("28"), false);
        bindTemplatePanel_layout.addRow(new Double("56"), true);
        bindTemplatePanel_layout.addRow(new Double("32"), false);
        bindTemplatePanel_layout.addColumn(new Double("113"), false);
        bindTemplatePanel_layout.addColumn(new Double("506"), true);
        bindTemplatePanel_layout.addColumn(new Double("35"), false);
        bindTemplatePanel.setLayout(bindTemplatePanel_layout);
        serviceDetailsPanel.add(bindTemplatePanel, _bindTemplatePanelConstraints);
        bindDescValue = new OWFCTextArea();
        bindDescValue.setName("bindDescValue");
        bindDescValue.setSelectAllOnTab(false);
        bindDescValue.setSelectAllOnFocus(false);
        bindDescValue.setLineWrap(true);
        bindDescValue.setUseTabChar(true);
        // The text area starts as a single newline, and the matching _text field holds the same
        // value, so the two agree at creation. A length check on this content sees one character,
        // not zero.
        bindDescValue.setText("\n");
        // Read-only at creation, like every service, binding and tModel field in this form.
        bindDescValue.setEditable(false);
        bindDescValue.setFocusAccelerator('D');
        bindDescValue_text = "\n";
        OWGridConstraints _bindDescValueConstraints = new OWGridConstraints();
        _bindDescValueConstraints.row = 3;
        _bindDescValueConstraints.column = 2;
        _bindDescValueConstraints.rowspan = 1;
        _bindDescValueConstraints.colspan = 1;
        _bindDescValueConstraints.fill = 4;
        _bindDescValueConstraints.anchor = 108;
        _bindDescValueConstraints.insets.top = 3;
        _bindDescValueConstraints.insets.left = 0;
        _bindDescValueConstraints.insets.bottom = 2;
        _bindDescValueConstraints.insets.right = 0;
        _bindDescValueConstraints.preferredHeight = 37;
        _bindDescValueConstraints.preferredWidth = 57;
        // The text area is wrapped in a JScrollPane, and it is the scroll pane that goes into the
        // grid. The constraints size the scroll pane, and the text scrolls inside that cell. The
        // field keeps the wrapper so it can be reached later.
        bindDescValueSCROLLPANE = new JScrollPane(bindDescValue);
        bindTemplatePanel.add(bindDescValueSCROLLPANE, _bindDescValueConstraints);
        bindURLTypeComboBox = new OWGDataWidget();
        bindURLTypeComboBox.setName("bindURLTypeComboBox");
        bindURLTypeComboBox.setFloatable(true);
        bindURLTypeComboBox.setSort(0);
        bindURLTypeComboBox.setClip(0);
        bindURLTypeComboBox.setLines(0);
        bindURLTypeComboBox.setAutoResizeMode(0);
        bindURLTypeComboBox.setSelectionMode(0);
        bindURLTypeComboBox.setCellHeightSpacing(6);
        bindURLTypeComboBox.setCellWidthSpacing(1);
        bindURLTypeComboBox.setRowSelectionAllowed(true);
        bindURLTypeComboBox.setColSelectionAllowed(false);
        bindURLTypeComboBox.setViewCount(6);
        bindURLTypeComboBox.setOrientation(0);
        bindURLTypeComboBox.setStretch(0);
        bindURLTypeComboBox.setAutoToolTipPolicy(0);
        bindURLTypeComboBox.setVerticalAlignment(1);
        bindURLTypeComboBox.setHorizontalAlignment(2);
        bindURLTypeComboBox.setScrollToRow(-1);
        bindURLTypeComboBox.setSelectionBackground(new Color(-3355393));
        bindURLTypeComboBox.setSelectionForeground(new Color(-16777216));
        bindURLTypeComboBox.setLinesColor(new Color(-6710887));
        bindURLTypeComboBox.setModel(bindURLTypeComboBoxStyleModel);
        bindURLTypeComboBox.setColumnHeaderModel(bindURLTypeComboBoxColHeaderStyleModel);
        bindURLTypeComboBox.setRowHeaderModel(bindURLTypeComboBoxRowHeaderStyleModel);
        bindURLTypeComboBox.setAutoRefresh(true);
        bindURLTypeComboBox.setViewType(7);
        OWGridConstraints _bindURLTypeComboBoxConstraints = new OWGridConstraints();
        _bindURLTypeComboBoxConstraints.row = 2;
        _bindURLTypeComboBoxConstraints.column = 2;
        _bindURLTypeComboBoxConstraints.rowspan = 1;
        _bindURLTypeComboBoxConstraints.colspan = 1;
        _bindURLTypeComboBoxConstraints.fill = 4;
        _bindURLTypeComboBoxConstraints.anchor = 108;
        _bindURLTypeComboBoxConstraints.insets.top = 1;
        _bindURLTypeComboBoxConstraints.insets.left = 0;
        _bindURLTypeComboBoxConstraints.insets.bottom = 1;
        _bindURLTypeComboBoxConstraints.insets.right = 0;
        _bindURLTypeComboBoxConstraints.preferredHeight = 41;
        _bindURLTypeComboBoxConstraints.preferredWidth = 67;
        bindTemplatePanel.add(bindURLTypeComboBox, _bindURLTypeComboBoxConstraints);
        selectBindTMComboBox = new OWGDataWidget();
        selectBindTMComboBox.setName("selectBindTMComboBox");
        selectBindTMComboBox.setFloatable(true);
        selectBindTMComboBox.setSort(0);
        selectBindTMComboBox.setClip(0);
        selectBindTMComboBox.setLines(0);
        selectBindTMComboBox.setAutoResizeMode(0);
        selectBindTMComboBox.setSelectionMode(0);
        selectBindTMComboBox.setCellHeightSpacing(6);
        selectBindTMComboBox.setCellWidthSpacing(1);
        selectBindTMComboBox.setRowSelectionAllowed(true);
        selectBindTMComboBox.setColSelectionAllowed(false);
        selectBindTMComboBox.setViewCount(6);
        selectBindTMComboBox.setOrientation(0);
        selectBindTMComboBox.setStretch(0);
        selectBindTMComboBox.setAutoToolTipPolicy(0);
        selectBindTMComboBox.setVerticalAlignment(1);
        selectBindTMComboBox.setHorizontalAlignment(2);
        selectBindTMComboBox.setScrollToRow(-1);
        selectBindTMComboBox.setSelectionBackground(new Color(-3355393));
        selectBindTMComboBox.setSelectionForeground(new Color(-16777216));
        selectBindTMComboBox.setLinesColor(new Color(-6710887));
        selectBindTMComboBox.setModel(selectBindTMComboBoxStyleModel);
        selectBindTMComboBox.setColumnHeaderModel(selectBindTMComboBoxColHeaderStyleModel);
        selectBindTMComboBox.setRowHeaderModel(selectBindTMComboBoxRowHeaderStyleModel);
        selectBindTMComboBox.setAutoRefresh(true);
        selectBindTMComboBox.setViewType(7);
        OWGridConstraints _selectBindTMComboBoxConstraints = new OWGridConstraints();
        _selectBindTMComboBoxConstraints.row = 4;
        _selectBindTMComboBoxConstraints.column = 2;
        _selectBindTMComboBoxConstraints.rowspan = 1;
        _selectBindTMComboBoxConstraints.colspan = 1;
        _selectBindTMComboBoxConstraints.fill = 4;
        _selectBindTMComboBoxConstraints.anchor = 108;
        _selectBindTMComboBoxConstraints.insets.top = 2;
        _selectBindTMComboBoxConstraints.insets.left = 0;
        _selectBindTMComboBoxConstraints.insets.bottom = 2;
        _selectBindTMComboBoxConstraints.insets.right = 0;
        _selectBindTMComboBoxConstraints.preferredHeight = 41;
        _selectBindTMComboBoxConstraints.preferredWidth = 67;
        bindTemplatePanel.add(selectBindTMComboBox, _selectBindTMComboBoxConstraints);
        selectBindTMLabel = new OWFCLabel();
        selectBindTMLabel.setName("selectBindTMLabel");
        selectBindTMLabel_text = "tModel:";
        try {
            selectBindTMLabel.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.bindings16", "")).getData()));
        } catch (java.lang.Exception _e) {
            System.out.println(getClass().getName() + _e.getMessage());
            selectBindTMLabel.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
        selectBindTMLabel.setIconTextGap(4);
        OWGridConstraints _selectBindTMLabelConstraints = new OWGridConstraints();
        _selectBindTMLabelConstraints.row = 4;
        _selectBindTMLabelConstraints.column = 1;
        _selectBindTMLabelConstraints.rowspan = 1;
        _selectBindTMLabelConstraints.colspan = 1;
        _selectBindTMLabelConstraints.fill = 4;
        _selectBindTMLabelConstraints.anchor = 108;
        _selectBindTMLabelConstraints.insets.top = 4;
        _selectBindTMLabelConstraints.insets.left = 4;
        _selectBindTMLabelConstraints.insets.bottom = 0;
        _selectBindTMLabelConstraints.insets.right = 4;
        _selectBindTMLabelConstraints.preferredHeight = 17;
        _selectBindTMLabelConstraints.preferredWidth = 38;
        bindTemplatePanel.add(selectBindTMLabel, _selectBindTMLabelConstraints);
        bindAccessPtValue = new OWFCTextField();
        bindAccessPtValue.setName("bindAccessPtValue");
        bindAccessPtValue.setSelectAllOnTab(false);
        bindAccessPtValue.setSelectAllOnFocus(false);
        bindAccessPtValue.setText("");
        bindAccessPtValue.setEditable(false);
        bindAccessPtValue_text = "";
        OWGridConstraints _bindAccessPtValueConstraints = new OWGridConstraints();
        _bindAccessPtValueConstraints.row = 1;
        _bindAccessPtValueConstraints.column = 2;
        _bindAccessPtValueConstraints.rowspan = 1;
        _bindAccessPtValueConstraints.colspan = 1;
        _bindAccessPtValueConstraints.fill = 4;
        _bindAccessPtValueConstraints.anchor = 108;
        _bindAccessPtValueConstraints.insets.top = 1;
        _bindAccessPtValueConstraints.insets.left = 0;
        _bindAccessPtValueConstraints.insets.bottom = 1;
        _bindAccessPtValueConstraints.insets.right = 0;
        _bindAccessPtValueConstraints.preferredHeight = 21;
        _bindAccessPtValueConstraints.preferredWidth = 4;
        bindTemplatePanel.add(bindAccessPtValue, _bindAccessPtValueConstraints);
        bindURLTypeLabel = new OWFCLabel();
        bindURLTypeLabel.setName("bindURLTypeLabel");
        bindURLTypeLabel_text = "URL Type:";
        // The bindings16 image is loaded separately for the tModel, URL type, description and
        // access point labels. If it cannot be read, the error prints once for each label.
        try {
            bindURLTypeLabel.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.bindings16", "")).getData()));
        } catch (java.lang.Exception _e) {
            System.out.println(getClass().getName() + _e.getMessage());
            bindURLTypeLabel.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
        bindURLTypeLabel.setIconTextGap(4);
        OWGridConstraints _bindURLTypeLabelConstraints = new OWGridConstraints();
        _bindURLTypeLabelConstraints.row = 2;
        _bindURLTypeLabelConstraints.column = 1;
        _bindURLTypeLabelConstraints.rowspan = 1;
        _bindURLTypeLabelConstraints.colspan = 1;
        _bindURLTypeLabelConstraints.fill = 4;
        _bindURLTypeLabelConstraints.anchor = 108;
        _bindURLTypeLabelConstraints.insets.top = 1;
        _bindURLTypeLabelConstraints.insets.left = 2;
        _bindURLTypeLabelConstraints.insets.bottom = 1;
        _bindURLTypeLabelConstraints.insets.right = 2;
        _bindURLTypeLabelConstraints.preferredHeight = 17;
        _bindURLTypeLabelConstraints.preferredWidth = 38;
        bindTemplatePanel.add(bindURLTypeLabel, _bindURLTypeLabelConstraints);
        bindDescLabel = new OWFCLabel();
        bindDescLabel.setName("bindDescLabel");
        bindDescLabel_text = "Description:";
        try {
            bindDescLabel.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.bindings16", "")).getData()));
        } catch (java.lang.Exception _e) {
            System.out.println(getClass().getName() + _e.getMessage());
            bindDescLabel.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
        bindDescLabel.setIconTextGap(4);
        OWGridConstraints _bindDescLabelConstraints = new OWGridConstraints();
        _bindDescLabelConstraints.row = 3;
        _bindDescLabelConstraints.column = 1;
        _bindDescLabelConstraints.rowspan = 1;
        _bindDescLabelConstraints.colspan = 1;
        _bindDescLabelConstraints.fill = 4;
        _bindDescLabelConstraints.anchor = 108;
        _bindDescLabelConstraints.insets.top = 2;
        _bindDescLabelConstraints.insets.left = 2;
        _bindDescLabelConstraints.insets.bottom = 0;
        _bindDescLabelConstraints.insets.right = 2;
        _bindDescLabelConstraints.preferredHeight = 17;
        _bindDescLabelConstraints.preferredWidth = 38;
        bindTemplatePanel.add(bindDescLabel, _bindDescLabelConstraints);
        bindAccessPtLabel = new OWFCLabel();
        bindAccessPtLabel.setName("bindAccessPtLabel");
        bindAccessPtLabel_text = "Access Point:";
        try {
            bindAccessPtLabel.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.bindings16", "")).getData()));
        } catch (java.lang.Exception _e) {
            System.out.println(getClass().getName() + _e.getMessage());
            bindAccessPtLabel.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
        bindAccessPtLabel.setIconTextGap(4);
        OWGridConstraints _bindAccessPtLabelConstraints = new OWGridConstraints();
        _bindAccessPtLabelConstraints.row = 1;
        _bindAccessPtLabelConstraints.column = 1;
        _bindAccessPtLabelConstraints.rowspan = 1;
        _bindAccessPtLabelConstraints.colspan = 1;
        _bindAccessPtLabelConstraints.fill = 4;
        _bindAccessPtLabelConstraints.anchor = 108;
        _bindAccessPtLabelConstraints.insets.top = 1;
        _bindAccessPtLabelConstraints.insets.left = 2;
        _bindAccessPtLabelConstraints.insets.bottom = 1;
        _bindAccessPtLabelConstraints.insets.right = 2;
        _bindAccessPtLabelConstraints.preferredHeight = 17;
        _bindAccessPtLabelConstraints.preferredWidth = 38;
        bindTemplatePanel.add(bindAccessPtLabel, _bindAccessPtLabelConstraints);
        registerServPanel = new OWPanel();
        registerServPanel.setName("registerServPanel");
        OWGridConstraints _registerServPanelConstraints = new OWGridConstraints();
        _registerServPanelConstraints.row = 1;
        _registerServPanelConstraints.column = 1;
        _registerServPanelConstraints.rowspan = 1;
        _registerServPanelConstraints.colspan = 4;
        _registerServPanelConstraints.fill = 4;
        _registerServPanelConstraints.anchor = 108;
        _registerServPanelConstraints.insets.top = 2;
        _registerServPanelConstraints.insets.left = 0;
        _registerServPanelConstraints.insets.bottom = 2;
        _registerServPanelConstraints.insets.right = 0;
        _registerServPanelConstraints.preferredHeight = 250;
        _registerServPanelConstraints.preferredWidth = 400;
        // Columns of 32, 32, 17, 525, 24 and 26. The "Services for:" caption spans the first three
        // (32 + 32 + 17 = 81) and the business name sits in the 525 column. In the bottom row,
        // addServButton takes column 1, addEvbelixServButton column 2, editServButton column 5 and
        // deleteServButton column 6; columns 3 and 4 stay empty there.
        OWGridLayout registerServPanel_layout = new OWGridLayout();
        registerServPanel_layout.addRow(new Double("20"), false);
        registerServPanel_layout.addRow(new Double("97"), true);
        registerServPanel_layout.addRow(new Double("27"), false);
        registerServPanel_layout.addColumn(new Double("32"), false);
        registerServPanel_layout.addColumn(new Double("32"), false);
        registerServPanel_layout.addColumn(new Double("17"), true);
        registerServPanel_layout.addColumn(new Double("525"), false);
        registerServPanel_layout.addColumn(new Double("24"), false);
        registerServPanel_layout.addColumn(new Double("26"), false);
        registerServPanel.setLayout(registerServPanel_layout);
        serviceDetailsPanel.add(registerServPanel, _registerServPanelConstraints);
        addEvbelixServButton = new OWFCButton2();
        addEvbelixServButton.setName("addEvbelixServButton");
        addEvbelixServButton.setText("");
        addEvbelixServButton.setMnemonic(0);
        addEvbelixServButton.setActionCommand("");
        addEvbelixServButton.addActionListener(new OWMethodActionAdapter(this, "addEvbelixServButton_onAction"));
        addEvbelixServButton.setImageInfo(new OWImageInfo("com.obviro.common.images.webservicedeploy16", ""));
        addEvbelixServButton.setRolloverEnabled(false);
        addEvbelixServButton.setHorizontalAlignment(0);
        addEvbelixServButton.setHorizontalTextPosition(11);
        addEvbelixServButton.setVerticalAlignment(0);
        addEvbelixServButton.setVerticalTextPosition(0);
        OWGridConstraints _addEvbelixServButtonConstraints = new OWGridConstraints();
        _addEvbelixServButtonConstraints.row = 3;
        _addEvbelixServButtonConstraints.column = 2;
        _addEvbelixServButtonConstraints.rowspan = 1;
        _addEvbelixServButtonConstraints.colspan = 1;
        _addEvbelixServButtonConstraints.fill = 4;
        _addEvbelixServButtonConstraints.anchor = 108;
        _addEvbelixServButtonConstraints.insets.top = 0;
        _addEvbelixServButtonConstraints.insets.left = 2;
        _addEvbelixServButtonConstraints.insets.bottom = 0;
        _addEvbelixServButtonConstraints.insets.right = 0;
        _addEvbelixServButtonConstraints.preferredHeight = 27;
        _addEvbelixServButtonConstraints.preferredWidth = 79;
        registerServPanel.add(addEvbelixServButton, _addEvbelixServButtonConstraints);
        serviceForBusValue = new OWFCLabel();
        serviceForBusValue.setName("serviceForBusValue");
        // Starts empty. The business name shown after the caption is not set here.
        serviceForBusValue_text = "";
        OWGridConstraints _serviceForBusValueConstraints = new OWGridConstraints();
        _serviceForBusValueConstraints.row = 1;
        _serviceForBusValueConstraints.column = 4;
        _serviceForBusValueConstraints.rowspan = 1;
        _serviceForBusValueConstraints.colspan = 1;
        _serviceForBusValueConstraints.fill = 4;
        _serviceForBusValueConstraints.anchor = 108;
        _serviceForBusValueConstraints.insets.top = 0;
        _serviceForBusValueConstraints.insets.left = 0;
        _serviceForBusValueConstraints.insets.bottom = 0;
        _serviceForBusValueConstraints.insets.right = 0;
        _serviceForBusValueConstraints.preferredHeight = 17;
        _serviceForBusValueConstraints.preferredWidth = 38;
        registerServPanel.add(serviceForBusValue, _serviceForBusValueConstraints);
        serviceForBusLabel = new OWFCLabel();
        serviceForBusLabel.setName("serviceForBusLabel");
        serviceForBusLabel_text = "Services for:";
        OWGridConstraints _serviceForBusLabelConstraints = new OWGridConstraints();
        _serviceForBusLabelConstraints.row = 1;
        _serviceForBusLabelConstraints.column = 1;
        _serviceForBusLabelConstraints.rowspan = 1;
        // Spans the first three columns so the caption lines up with the add buttons underneath.
        _serviceForBusLabelConstraints.colspan = 3;
        _serviceForBusLabelConstraints.fill = 4;
        _serviceForBusLabelConstraints.anchor = 108;
        _serviceForBusLabelConstraints.insets.top = 0;
        _serviceForBusLabelConstraints.insets.left = 4;
        _serviceForBusLabelConstraints.insets.bottom = 0;
        _serviceForBusLabelConstraints.insets.right = 0;
        _serviceForBusLabelConstraints.preferredHeight = 17;
        _serviceForBusLabelConstraints.preferredWidth = 38;
        registerServPanel.add(serviceForBusLabel, _serviceForBusLabelConstraints);
        deleteServButton = new OWFCButton2();
        deleteServButton.setName("deleteServButton");
        deleteServButton.setText("");
        deleteServButton.setMnemonic(0);
        deleteServButton.setActionCommand("");
        deleteServButton.addActionListener(new OWMethodActionAdapter(this, "deleteServButton_onAction"));
        deleteServButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteServButton.setRolloverEnabled(false);
        deleteServButton.setHorizontalAlignment(0);
        deleteServButton.setHorizontalTextPosition(11);
        deleteServButton.setVerticalAlignment(0);
        deleteServButton.setVerticalTextPosition(0);
        OWGridConstraints _deleteServButtonConstraints = new OWGridConstraints();
        _deleteServButtonConstraints.row = 3;
        _deleteServButtonConstraints.column = 6;
        _deleteServButtonConstraints.rowspan = 1;
        _deleteServButtonConstraints.colspan = 1;
        _deleteServButtonConstraints.fill = 4;
        _deleteServButtonConstraints.anchor = 108;
        _deleteServButtonConstraints.insets.top = 0;
        _deleteServButtonConstraints.insets.left = 0;
        _deleteServButtonConstraints.insets.bottom = 0;
        _deleteServButtonConstraints.insets.right = 0;
        _deleteServButtonConstraints.preferredHeight = 27;
        _deleteServButtonConstraints.preferredWidth = 79;
        registerServPanel.add(deleteServButton, _deleteServButtonConstraints);
        editServButton = new OWFCButton2();
        editServButton.setName("editServButton");
        editServButton.setText("");
        editServButton.setMnemonic(0);
        editServButton.setActionCommand("Button7");
        editServButton.addActionListener(new OWMethodActionAdapter(this, "editServButton_onAction"));
        editServButton.setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
        editServButton.setRolloverEnabled(false);
        editServButton.setHorizontalAlignment(0);
        editServButton.setHorizontalTextPosition(11);
        editServButton.setVerticalAlignment(0);
        editServButton.setVerticalTextPosition(0);
        OWGridConstraints _editServButtonConstraints = new OWGridConstraints();
        _editServButtonConstraints.row = 3;
        _editServButtonConstraints.column = 5;
        _editServButtonConstraints.rowspan = 1;
        _editServButtonConstraints.colspan = 1;
        _editServButtonConstraints.fill = 4;
        _editServButtonConstraints.anchor = 108;
        _editServButtonConstraints.insets.top = 0;
        _editServButtonConstraints.insets.left = 0;
        _editServButtonConstraints.insets.bottom = 0;
        _editServButtonConstraints.insets.right = 0;
        _editServButtonConstraints.preferredHeight = 27;
        _editServButtonConstraints.preferredWidth = 79;
        registerServPanel.add(editServButton, _editServButtonConstraints);
        addServButton = new OWFCButton2();
        addServButton.setName("addServButton");
        addServButton.setText("");
        addServButton.setMnemonic(0);
        addServButton.setActionCommand("");
        addServButton.addActionListener(new OWMethodActionAdapter(this, "addServButton_onAction"));
        addServButton.setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
        addServButton.setRolloverEnabled(false);
        addServButton.setHorizontalAlignment(0);
        addServButton.setHorizontalTextPosition(11);
        addServButton.setVerticalAlignment(0);
        addServButton.setVerticalTextPosition(0);
        OWGridConstraints _addServButtonConstraints = new OWGridConstraints();
        _addServButtonConstraints.row = 3;
        _addServButtonConstraints.column = 1;
        _addServButtonConstraints.rowspan = 1;
        _addServButtonConstraints.colspan = 1;
        _addServButtonConstraints.fill = 4;
        _addServButtonConstraints.anchor = 108;
        _addServButtonConstraints.insets.top = 0;
        _addServButtonConstraints.insets.left = 2;
        _addServButtonConstraints.insets.bottom = 0;
        _addServButtonConstraints.insets.right = 0;
        _addServButtonConstraints.preferredHeight = 27;
        _addServButtonConstraints.preferredWidth = 79;
        registerServPanel.add(addServButton, _addServButtonConstraints);
        registeredServTable = new OWGDataWidget();
        registeredServTable.setName("registeredServTable");
        registeredServTable.setFloatable(true);
        registeredServTable.setSort(0);
        registeredServTable.setClip(0);
        // Lines are set to 1 on the registered tables and the contact table. The classification
        // and identifier tables use 0.
        registeredServTable.setLines(1);
        registeredServTable.setAutoResizeMode(4);
        registeredServTable.setSelectionMode(0);
        registeredServTable.setCellHeightSpacing(1);
        registeredServTable.setCellWidthSpacing(1);
        registeredServTable.setRowSelectionAllowed(true);
        registeredServTable.setColSelectionAllowed(false);
        registeredServTable.setViewCount(0);
        registeredServTable.setOrientation(0);
        registeredServTable.setStretch(0);
        registeredServTable.setAutoToolTipPolicy(0);
        registeredServTable.setVerticalAlignment(1);
        registeredServTable.setHorizontalAlignment(2);
        registeredServTable.setScrollToRow(-1);
        registeredServTable.setSelectionBackground(new Color(-6697729));
        registeredServTable.setSelectionForeground(new Color(-16777216));
        registeredServTable.setLinesColor(new Color(-6710887));
        registeredServTable.setModel(registeredServTableStyleModel);
        registeredServTable.setColumnHeaderModel(registeredServTableColHeaderStyleModel);
        registeredServTable.setRowHeaderModel(registeredServTableRowHeaderStyleModel);
        registeredServTable.setAutoRefresh(true);
        registeredServTable.setViewType(6);
        OWGridConstraints _registeredServTableConstraints = new OWGridConstraints();
        _registeredServTableConstraints.row = 2;
        _registeredServTableConstraints.column = 1;
        _registeredServTableConstraints.rowspan = 1;
        // Spans all six columns of the 97-pixel middle row, so the bottom row of buttons lines up
        // under it.
        _registeredServTableConstraints.colspan = 6;
        _registeredServTableConstraints.fill = 4;
        _registeredServTableConstraints.anchor = 108;
        _registeredServTableConstraints.insets.top = 0;
        _registeredServTableConstraints.insets.left = 2;
        _registeredServTableConstraints.insets.bottom = 0;
        _registeredServTableConstraints.insets.right = 2;
        _registeredServTableConstraints.preferredHeight = 403;
        _registeredServTableConstraints.preferredWidth = 482;
        registerServPanel.add(registeredServTable, _registeredServTableConstraints);
        servNameDescPanel = new OWPanel();
        servNameDescPanel.setName("servNameDescPanel");
        OWGridConstraints _servNameDescPanelConstraints = new OWGridConstraints();
        _servNameDescPanelConstraints.row = 2;
        _servNameDescPanelConstraints.column = 1;
        _servNameDescPanelConstraints.rowspan = 1;
        _servNameDescPanelConstraints.colspan = 4;
        _servNameDescPanelConstraints.fill = 4;
        _servNameDescPanelConstraints.anchor = 108;
        _servNameDescPanelConstraints.insets.top = 2;
        _servNameDescPanelConstraints.insets.left = 2;
        _servNameDescPanelConstraints.insets.bottom = 0;
        _servNameDescPanelConstraints.insets.right = 2;
        _servNameDescPanelConstraints.preferredHeight = 250;
        _servNameDescPanelConstraints.preferredWidth = 400;
        // Rows of 25 for the name, 25 for the key and 44 for the description. Columns are 113 for
        // labels, 502 for values, and a 35-pixel third column that holds nothing.
        OWGridLayout servNameDescPanel_layout = new OWGridLayout();
        servNameDescPanel_layout.addRow(new Double("25"), false);
        servNameDescPanel_layout.addRow(new Double("25"), false);
        servNameDescPanel_layout.addRow(new Double("44"), true);
        servNameDescPanel_layout.addColumn(new Double("113"), false);
        servNameDescPanel_layout.addColumn(new Double("502"), true);
        servNameDescPanel_layout.addColumn(new Double("35"), false);
        servNameDescPanel.setLayout(servNameDescPanel_layout);
        serviceDetailsPanel.add(servNameDescPanel, _servNameDescPanelConstraints);
        servDescValue = new OWFCTextArea();
        servDescValue.setName("servDescValue");
        servDescValue.setSelectAllOnTab(false);
        servDescValue.setSelectAllOnFocus(false);
        servDescValue.setLineWrap(true);
        servDescValue.setUseTabChar(true);
        servDescValue.setText("\n");
        servDescValue.setEditable(false);
        servDescValue.setFocusAccelerator('D');
        servDescValue_text = "\n";
        OWGridConstraints _servDescValueConstraints = new OWGridConstraints();
        _servDescValueConstraints.row = 3;
        _servDescValueConstraints.column = 2;
        _servDescValueConstraints.rowspan = 1;
        _servDescValueConstraints.colspan = 1;
        _servDescValueConstraints.fill = 4;
        _servDescValueConstraints.anchor = 108;
        _servDescValueConstraints.insets.top = 2;
        _servDescValueConstraints.insets.left = 0;
        _servDescValueConstraints.insets.bottom = 2;
        _servDescValueConstraints.insets.right = 0;
        _servDescValueConstraints.preferredHeight = 37;
        _servDescValueConstraints.preferredWidth = 57;
        servDescValueSCROLLPANE = new JScrollPane(servDescValue);
        servNameDescPanel.add(servDescValueSCROLLPANE, _servDescValueConstraints);
        servKeyValue = new OWFCTextField();
        servKeyValue.setName("servKeyValue");
        servKeyValue.setSelectAllOnTab(false);
        servKeyValue.setSelectAllOnFocus(false);
        servKeyValue.setText("");
        // The service name, key and description are all read-only at creation.
        servKeyValue.setEditable(false);
        servKeyValue_text = "";
        OWGridConstraints _servKeyValueConstraints = new OWGridConstraints();
        _servKeyValueConstraints.row = 2;
        _servKeyValueConstraints.column = 2;
        _servKeyValueConstraints.rowspan = 1;
        _servKeyValueConstraints.colspan = 1;
        _servKeyValueConstraints.fill = 4;
        _servKeyValueConstraints.anchor = 108;
        _servKeyValueConstraints.insets.top = 1;
        _servKeyValueConstraints.insets.left = 0;
        _servKeyValueConstraints.insets.bottom = 1;
        _servKeyValueConstraints.insets.right = 0;
        _servKeyValueConstraints.preferredHeight = 21;
        _servKeyValueConstraints.preferredWidth = 4;
        servNameDescPanel.add(servKeyValue, _servKeyValueConstraints);
        servKeyLabel = new OWFCLabel();
        servKeyLabel.setName("servKeyLabel");
        servKeyLabel_text = "Key:";
        OWGridConstraints _servKeyLabelConstraints = new OWGridConstraints();
        _servKeyLabelConstraints.row = 2;
        _servKeyLabelConstraints.column = 1;
        _servKeyLabelConstraints.rowspan = 1;
        _servKeyLabelConstraints.colspan = 1;
        _servKeyLabelConstraints.fill = 4;
        _servKeyLabelConstraints.anchor = 108;
        _servKeyLabelConstraints.insets.top = 1;
        _servKeyLabelConstraints.insets.left = 2;
        _servKeyLabelConstraints.insets.bottom = 1;
        _servKeyLabelConstraints.insets.right = 2;
        _servKeyLabelConstraints.preferredHeight = 17;
        _servKeyLabelConstraints.preferredWidth = 38;
        servNameDescPanel.add(servKeyLabel, _servKeyLabelConstraints);
        servNameValue = new OWFCTextField();
        servNameValue.setName("servNameValue");
        servNameValue.setSelectAllOnTab(false);
        servNameValue.setSelectAllOnFocus(false);
        servNameValue.setText("");
        servNameValue.setEditable(false);
        servNameValue_text = "";
        OWGridConstraints _servNameValueConstraints = new OWGridConstraints();
        _servNameValueConstraints.row = 1;
        _servNameValueConstraints.column = 2;
        _servNameValueConstraints.rowspan = 1;
        _servNameValueConstraints.colspan = 1;
        _servNameValueConstraints.fill = 4;
        _servNameValueConstraints.anchor = 108;
        _servNameValueConstraints.insets.top = 1;
        _servNameValueConstraints.insets.left = 0;
        _servNameValueConstraints.insets.bottom = 1;
        _servNameValueConstraints.insets.right = 0;
        _servNameValueConstraints.preferredHeight = 21;
        _servNameValueConstraints.preferredWidth = 4;
        servNameDescPanel.add(servNameValue, _servNameValueConstraints);
        servDescLabel = new OWFCLabel();
        servDescLabel.setName("servDescLabel");
        servDescLabel_text = "Description:";
        OWGridConstraints _servDescLabelConstraints = new OWGridConstraints();
        _servDescLabelConstraints.row = 3;
        _servDescLabelConstraints.column = 1;
        _servDescLabelConstraints.rowspan = 1;
        _servDescLabelConstraints.colspan = 1;
        _servDescLabelConstraints.fill = 4;
        _servDescLabelConstraints.anchor = 108;
        _servDescLabelConstraints.insets.top = 2;
        _servDescLabelConstraints.insets.left = 2;
        _servDescLabelConstraints.insets.bottom = 0;
        _servDescLabelConstraints.insets.right = 2;
        _servDescLabelConstraints.preferredHeight = 17;
        _servDescLabelConstraints.preferredWidth = 38;
        servNameDescPanel.add(servDescLabel, _servDescLabelConstraints);
        servNameLabel = new OWFCLabel();
        servNameLabel.setName("servNameLabel");
        servNameLabel_text = "Name:";
        OWGridConstraints _servNameLabelConstraints = new OWGridConstraints();
        _servNameLabelConstraints.row = 1;
        _servNameLabelConstraints.column = 1;
        _servNameLabelConstraints.rowspan = 1;
        _servNameLabelConstraints.colspan = 1;
        _servNameLabelConstraints.fill = 4;
        _servNameLabelConstraints.anchor = 108;
        _servNameLabelConstraints.insets.top = 1;
        _servNameLabelConstraints.insets.left = 2;
        _servNameLabelConstraints.insets.bottom = 1;
        _servNameLabelConstraints.insets.right = 2;
        _servNameLabelConstraints.preferredHeight = 17;
        _servNameLabelConstraints.preferredWidth = 38;
        servNameDescPanel.add(servNameLabel, _servNameLabelConstraints);
        businessDetailsPanel = new OWPanel();
        businessDetailsPanel.setName("businessDetailsPanel");
        OWGridConstraints _businessDetailsPanelConstraints = new OWGridConstraints();
        _businessDetailsPanelConstraints.row = 2;
        _businessDetailsPanelConstraints.column = 1;
        _businessDetailsPanelConstraints.rowspan = 2;
        _businessDetailsPanelConstraints.colspan = 2;
        _businessDetailsPanelConstraints.fill = 4;
        _businessDetailsPanelConstraints.anchor = 108;
        _businessDetailsPanelConstraints.insets.top = 0;
        _businessDetailsPanelConstraints.insets.left = 0;
        _businessDetailsPanelConstraints.insets.bottom = 0;
        _businessDetailsPanelConstraints.insets.right = 0;
        _businessDetailsPanelConstraints.preferredHeight = 250;
        _businessDetailsPanelConstraints.preferredWidth = 400;
        // Rows of 100 for name and description, 34 for the discovery URL, 132 for contacts, 124
        // for classifications and 111 for identifiers, all created with the false flag. Two
        // 329-pixel columns, always merged by colspan 2.
        OWGridLayout businessDetailsPanel_layout = new OWGridLayout();
        businessDetailsPanel_layout.addRow(new Double("100"), false);
        businessDetailsPanel_layout.addRow(new Double("34"), false);
        businessDetailsPanel_layout.addRow(new Double("132"), false);
        businessDetailsPanel_layout.addRow(new Double("124"), false);
        businessDetailsPanel_layout.addRow(new Double("111"), false);
        businessDetailsPanel_layout.addColumn(new Double("329"), true);
        businessDetailsPanel_layout.addColumn(new Double("329"), true);
        businessDetailsPanel.setLayout(businessDetailsPanel_layout);
        // Uses exactly the cells of serviceDetailsPanel, added earlier. Changing the row, span or
        // insets of one without the other makes the two stacked panels cover different rectangles.
        pubBusinessPanel.add(businessDetailsPanel, _businessDetailsPanelConstraints);
        contactDetailsPanel = new OWPanel();
        contactDetailsPanel.setName("contactDetailsPanel");
        OWGridConstraints _contactDetailsPanelConstraints = new OWGridConstraints();
        _contactDetailsPanelConstraints.row = 2;
        _contactDetailsPanelConstraints.column = 1;
        _contactDetailsPanelConstraints.rowspan = 4;
        _contactDetailsPanelConstraints.colspan = 2;
        _contactDetailsPanelConstraints.fill = 4;
        _contactDetailsPanelConstraints.anchor = 108;
        _contactDetailsPanelConstraints.insets.top = 2;
        _contactDetailsPanelConstraints.insets.left = 2;
        _contactDetailsPanelConstraints.insets.bottom = 0;
        _contactDetailsPanelConstraints.insets.right = 2;
        _contactDetailsPanelConstraints.preferredHeight = 250;
        _contactDetailsPanelConstraints.preferredWidth = 400;
        // Five 30-pixel rows for name, description, email, phone and address, then rows of 184 and
        // 38 with nothing in them. Columns are 136 for labels, then 366 + 140 = 506 for the
        // fields, which use colspan 2.
        OWGridLayout contactDetailsPanel_layout = new OWGridLayout();
        contactDetailsPanel_layout.addRow(new Double("30"), false);
        contactDetailsPanel_layout.addRow(new Double("30"), false);
        contactDetailsPanel_layout.addRow(new Double("30"), false);
        contactDetailsPanel_layout.addRow(new Double("30"), false);
        contactDetailsPanel_layout.addRow(new Double("30"), false);
        contactDetailsPanel_layout.addRow(new Double("184"), true);
        contactDetailsPanel_layout.addRow(new Double("38"), true);
        contactDetailsPanel_layout.addColumn(new Double("136"), false);
        contactDetailsPanel_layout.addColumn(new Double("366"), true);
        contactDetailsPanel_layout.addColumn(new Double("140"), true);
        contactDetailsPanel.setLayout(contactDetailsPanel_layout);
        // contactDetailsPanel starts at row 2 of businessDetailsPanel and spans four rows. It
        // covers the area of busDiscURLPanel, busContactPanel, busClassPanel and busIdentPanel: 34
        // + 132 + 124 + 111 = 401 pixels at the base sizes. Adding a row to businessDetailsPanel
        // means revisiting this rowspan as well as each panel it overlaps.
        businessDetailsPanel.add(contactDetailsPanel, _contactDetailsPanelConstraints);
        busContDescValue = new OWFCTextField();
        busContDescValue.setName("busContDescValue");
        busContDescValue.setSelectAllOnTab(false);
        busContDescValue.setSelectAllOnFocus(false);
        busContDescValue.setText("");
        // The contact fields are editable, unlike the service, binding and tModel fields.
        busContDescValue.setEditable(true);
        busContDescValue_text = "";
        OWGridConstraints _busContDescValueConstraints = new OWGridConstraints();
        _busContDescValueConstraints.row = 2;
        _busContDescValueConstraints.column = 2;
        _busContDescValueConstraints.rowspan = 1;
        _busContDescValueConstraints.colspan = 2;
        _busContDescValueConstraints.fill = 4;
        _busContDescValueConstraints.anchor = 108;
        _busContDescValueConstraints.insets.top = 2;
        _busContDescValueConstraints.insets.left = 2;
        _busContDescValueConstraints.insets.bottom = 2;
        _busContDescValueConstraints.insets.right = 2;
        _busContDescValueConstraints.preferredHeight = 21;
        _busContDescValueConstraints.preferredWidth = 4;
        contactDetailsPanel.add(busContDescValue, _busContDescValueConstraints);
        busContEmailValue = new OWFCTextField();
        busContEmailValue.setName("busContEmailValue");
        busContEmailValue.setSelectAllOnTab(false);
        busContEmailValue.setSelectAllOnFocus(false);
        busContEmailValue.setText("");
        busContEmailValue.setEditable(true);
        busContEmailValue_text = "";
        OWGridConstraints _busContEmailValueConstraints = new OWGridConstraints();
        _busContEmailValueConstraints.row = 3;
        _busContEmailValueConstraints.column = 2;
        _busContEmailValueConstraints.rowspan = 1;
        _busContEmailValueConstraints.colspan = 2;
        _busContEmailValueConstraints.fill = 4;
        _busContEmailValueConstraints.anchor = 108;
        _busContEmailValueConstraints.insets.top = 2;
        _busContEmailValueConstraints.insets.left = 2;
        _busContEmailValueConstraints.insets.bottom = 2;
        _busContEmailValueConstraints.insets.right = 2;
        _busContEmailValueConstraints.preferredHeight = 21;
        _busContEmailValueConstraints.preferredWidth = 4;
        contactDetailsPanel.add(busContEmailValue, _busContEmailValueConstraints);
        busContTelValue = new OWFCTextField();
        busContTelValue.setName("busContTelValue");
        busContTelValue.setSelectAllOnTab(false);
        busContTelValue.setSelectAllOnFocus(false);
        busContTelValue.setText("");
        busContTelValue.setEditable(true);
        busContTelValue_text = "";
        OWGridConstraints _busContTelValueConstraints = new OWGridConstraints();
        _busContTelValueConstraints.row = 4;
        _busContTelValueConstraints.column = 2;
        _busContTelValueConstraints.rowspan = 1;
        _busContTelValueConstraints.colspan = 2;
        _busContTelValueConstraints.fill = 4;
        _busContTelValueConstraints.anchor = 108;
        _busContTelValueConstraints.insets.top = 2;
        _busContTelValueConstraints.insets.left = 2;
        _busContTelValueConstraints.insets.bottom = 2;
        _busContTelValueConstraints.insets.right = 2;
        _busContTelValueConstraints.preferredHeight = 21;
        _busContTelValueConstraints.preferredWidth = 4;
        contactDetailsPanel.add(busContTelValue, _busContTelValueConstraints);
        busContAddrValue = new OWFCTextField();
        busContAddrValue.setName("busContAddrValue");
        busContAddrValue.setSelectAllOnTab(false);
        busContAddrValue.setSelectAllOnFocus(false);
        busContAddrValue.setText("");
        busContAddrValue.setEditable(true);
        busContAddrValue_text = "";
        OWGridConstraints _busContAddrValueConstraints = new OWGridConstraints();
        _busContAddrValueConstraints.row = 5;
        _busContAddrValueConstraints.column = 2;
        _busContAddrValueConstraints.rowspan = 1;
        _busContAddrValueConstraints.colspan = 2;
        _busContAddrValueConstraints.fill = 4;
        _busContAddrValueConstraints.anchor = 108;
        _busContAddrValueConstraints.insets.top = 2;
        _busContAddrValueConstraints.insets.left = 2;
        _busContAddrValueConstraints.insets.bottom = 2;
        _busContAddrValueConstraints.insets.right = 2;
        _busContAddrValueConstraints.preferredHeight = 21;
        _busContAddrValueConstraints.preferredWidth = 4;
        contactDetailsPanel.add(busContAddrValue, _busContAddrValueConstraints);
        busContDescLabel = new OWFCLabel();
        busContDescLabel.setName("busContDescLabel");
        busContDescLabel_text = "Description:";
        OWGridConstraints _busContDescLabelConstraints = new OWGridConstraints();
        _busContDescLabelConstraints.row = 2;
        _busContDescLabelConstraints.column = 1;
        _busContDescLabelConstraints.rowspan = 1;
        _busContDescLabelConstraints.colspan = 1;
        _busContDescLabelConstraints.fill = 4;
        _busContDescLabelConstraints.anchor = 108;
        _busContDescLabelConstraints.insets.top = 1;
        _busContDescLabelConstraints.insets.left = 2;
        _busContDescLabelConstraints.insets.bottom = 1;
        _busContDescLabelConstraints.insets.right = 2;
        _busContDescLabelConstraints.preferredHeight = 17;
        _busContDescLabelConstraints.preferredWidth = 38;
        contactDetailsPanel.add(busContDescLabel, _busContDescLabelConstraints);
        busContEmailLabel = new OWFCLabel();
        busContEmailLabel.setName("busContEmailLabel");
        busContEmailLabel_text = "Email:";
        OWGridConstraints _busContEmailLabelConstraints = new OWGridConstraints();
        _busContEmailLabelConstraints.row = 3;
        _busContEmailLabelConstraints.column = 1;
        _busContEmailLabelConstraints.rowspan = 1;
        _busContEmailLabelConstraints.colspan = 1;
        _busContEmailLabelConstraints.fill = 4;
        _busContEmailLabelConstraints.anchor = 108;
        _busContEmailLabelConstraints.insets.top = 0;
        _busContEmailLabelConstraints.insets.left = 2;
        _busContEmailLabelConstraints.insets.bottom = 0;
        _busContEmailLabelConstraints.insets.right = 2;
        _busContEmailLabelConstraints.preferredHeight = 17;
        _busContEmailLabelConstraints.preferredWidth = 38;
        contactDetailsPanel.add(busContEmailLabel, _busContEmailLabelConstraints);
        busContNameValue = new OWFCTextField();
        busContNameValue.setName("busContNameValue");
        busContNameValue.setSelectAllOnTab(false);
        busContNameValue.setSelectAllOnFocus(false);
        busContNameValue.setText("");
        busContNameValue.setEditable(true);
        busContNameValue_text = "";
        OWGridConstraints _busContNameValueConstraints = new OWGridConstraints();
        _busContNameValueConstraints.row = 1;
        _busContNameValueConstraints.column = 2;
        _busContNameValueConstraints.rowspan = 1;
        _busContNameValueConstraints.colspan = 2;
        _busContNameValueConstraints.fill = 4;
        _busContNameValueConstraints.anchor = 108;
        _busContNameValueConstraints.insets.top = 2;
        _busContNameValueConstraints.insets.left = 2;
        _busContNameValueConstraints.insets.bottom = 2;
        _busContNameValueConstraints.insets.right = 2;
        _busContNameValueConstraints.preferredHeight = 21;
        _busContNameValueConstraints.preferredWidth = 4;
        // Name is created after the other contact fields but sits in row 1. Row order comes from
        // the constraints: name, description, email, phone, address.
        contactDetailsPanel.add(busContNameValue, _busContNameValueConstraints);
        busContTelLabel = new OWFCLabel();
        busContTelLabel.setName("busContTelLabel");
        busContTelLabel_text = "Phone Number:";
        OWGridConstraints _busContTelLabelConstraints = new OWGridConstraints();
        _busContTelLabelConstraints.row = 4;
        _busContTelLabelConstraints.column = 1;
        _busContTelLabelConstraints.rowspan = 1;
        _busContTelLabelConstraints.colspan = 1;
        _busContTelLabelConstraints.fill = 4;
        _busContTelLabelConstraints.anchor = 108;
        _busContTelLabelConstraints.insets.top = 2;
        _busContTelLabelConstraints.insets.left = 2;
        _busContTelLabelConstraints.insets.bottom = 2;
        _busContTelLabelConstraints.insets.right = 2;
        _busContTelLabelConstraints.preferredHeight = 17;
        _busContTelLabelConstraints.preferredWidth = 38;
        contactDetailsPanel.add(busContTelLabel, _busContTelLabelConstraints);
        busContAddrLabel = new OWFCLabel();
        busContAddrLabel.setName("busContAddrLabel");
        busContAddrLabel_text = "Address:";
        OWGridConstraints _busContAddrLabelConstraints = new OWGridConstraints();
        _busContAddrLabelConstraints.row = 5;
        _busContAddrLabelConstraints.column = 1;
        _busContAddrLabelConstraints.rowspan = 1;
        _busContAddrLabelConstraints.colspan = 1;
        _busContAddrLabelConstraints.fill = 4;
        _busContAddrLabelConstraints.anchor = 108;
        _busContAddrLabelConstraints.insets.top = 2;
        _busContAddrLabelConstraints.insets.left = 2;
        _busContAddrLabelConstraints.insets.bottom = 2;
        _busContAddrLabelConstraints.insets.right = 2;
        _busContAddrLabelConstraints.preferredHeight = 17;
        _busContAddrLabelConstraints.preferredWidth = 38;
        contactDetailsPanel.add(busContAddrLabel, _busContAddrLabelConstraints);
        busContNameLabel = new OWFCLabel();
        busContNameLabel.setName("busContNameLabel");
        busContNameLabel_text = "Name:";
        OWGridConstraints _busContNameLabelConstraints = new OWGridConstraints();
        _busContNameLabelConstraints.row = 1;
        _busContNameLabelConstraints.column = 1;
        _busContNameLabelConstraints.rowspan = 1;
        _busContNameLabelConstraints.colspan = 1;
        _busContNameLabelConstraints.fill = 4;
        _busContNameLabelConstraints.anchor = 108;
        _busContNameLabelConstraints.insets.top = 0;
        _busContNameLabelConstraints.insets.left = 2;
        _busContNameLabelConstraints.insets.bottom = 0;
        _busContNameLabelConstraints.insets.right = 2;
        _busContNameLabelConstraints.preferredHeight = 17;
        _busContNameLabelConstraints.preferredWidth = 38;
        contactDetailsPanel.add(busContNameLabel, _busContNameLabelConstraints);
        busIdentPanel = new OWPanel();
        busIdentPanel.setName("busIdentPanel");
        OWGridConstraints _busIdentPanelConstraints = new OWGridConstraints();
        _busIdentPanelConstraints.row = 5;
        _busIdentPanelConstraints.column = 1;
        _busIdentPanelConstraints.rowspan = 1;
        _busIdentPanelConstraints.colspan = 2;
        _busIdentPanelConstraints.fill = 4;
        _busIdentPanelConstraints.anchor = 108;
        _busIdentPanelConstraints.insets.top = 5;
        _busIdentPanelConstraints.insets.left = 0;
        _busIdentPanelConstraints.insets.bottom = 0;
        _busIdentPanelConstraints.insets.right = 0;
        _busIdentPanelConstraints.preferredHeight = 250;
        _busIdentPanelConstraints.preferredWidth = 400;
        // Rows of 20, 24, 24, 24 and 11. Columns of 622 and 36 add to 658, the same total as the
        // 623 and 35 in busClassPanel and busContactPanel.
        OWGridLayout busIdentPanel_layout = new OWGridLayout();
        busIdentPanel_layout.addRow(new Double("20"), false);
        busIdentPanel_layout.addRow(new Double("24"), false);
        busIdentPanel_layout.addRow(new Double("24"), false);
        busIdentPanel_layout.addRow(new Double("24"), false);
        busIdentPanel_layout.addRow(new Double("11"), false);
        busIdentPanel_layout.addColumn(new Double("622"), false);
        busIdentPanel_layout.addColumn(new Double("36"), false);
        busIdentPanel.setLayout(busIdentPanel_layout);
        businessDetailsPanel.add(busIdentPanel, _busIdentPanelConstraints);
        delBusIdentButton = new OWFCButton2();
        delBusIdentButton.setName("delBusIdentButton");
        delBusIdentButton.setText("");
        delBusIdentButton.setMnemonic(0);
        delBusIdentButton.setActionCommand("");
        delBusIdentButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
        delBusIdentButton.setRolloverEnabled(false);
        delBusIdentButton.setHorizontalAlignment(0);
        delBusIdentButton.setHorizontalTextPosition(11);
        delBusIdentButton.setVerticalAlignment(0);
        delBusIdentButton.setVerticalTextPosition(0);
        OWGridConstraints _delBusIdentButtonConstraints = new OWGridConstraints();
        _delBusIdentButtonConstraints.row = 4;
        _delBusIdentButtonConstraints.column = 2;
        _delBusIdentButtonConstraints.rowspan = 1;
        _delBusIdentButtonConstraints.colspan = 1;
        _delBusIdentButtonConstraints.fill = 4;
        _delBusIdentButtonConstraints.anchor = 108;
        _delBusIdentButtonConstraints.insets.top = 1;
        _delBusIdentButtonConstraints.insets.left = 1;
        _delBusIdentButtonConstraints.insets.bottom = 1;
        _delBusIdentButtonConstraints.insets.right = 1;
        _delBusIdentButtonConstraints.preferredHeight = 27;
        _delBusIdentButtonConstraints.preferredWidth = 79;
        busIdentPanel.add(delBusIdentButton, _delBusIdentButtonConstraints);
        editBusIdentButton = new OWFCButton2();
        editBusIdentButton.setName("editBusIdentButton");
        editBusIdentButton.setText("");
        editBusIdentButton.setMnemonic(0);
        editBusIdentButton.setActionCommand("");
        editBusIdentButton.setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
        editBusIdentButton.setRolloverEnabled(false);
        editBusIdentButton.setHorizontalAlignment(0);
        editBusIdentButton.setHorizontalTextPosition(11);
        editBusIdentButton.setVerticalAlignment(0);
        editBusIdentButton.setVerticalTextPosition(0);
        OWGridConstraints _editBusIdentButtonConstraints = new OWGridConstraints();
        _editBusIdentButtonConstraints.row = 3;
        _editBusIdentButtonConstraints.column = 2;
        _editBusIdentButtonConstraints.rowspan = 1;
        _editBusIdentButtonConstraints.colspan = 1;
        _editBusIdentButtonConstraints.fill = 4;
        _editBusIdentButtonConstraints.anchor = 108;
        _editBusIdentButtonConstraints.insets.top = 1;
        _editBusIdentButtonConstraints.insets.left = 1;
        _editBusIdentButtonConstraints.insets.bottom = 1;
        _editBusIdentButtonConstraints.insets.right = 1;
        _editBusIdentButtonConstraints.preferredHeight = 27;
        _editBusIdentButtonConstraints.preferredWidth = 79;
        busIdentPanel.add(editBusIdentButton, _editBusIdentButtonConstraints);
        addBusIdentButton = new OWFCButton2();
        addBusIdentButton.setName("addBusIdentButton");
        addBusIdentButton.setText("");
        addBusIdentButton.setMnemonic(0);
        addBusIdentButton.setActionCommand("");
        addBusIdentButton.setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
        addBusIdentButton.setRolloverEnabled(false);
        addBusIdentButton.setHorizontalAlignment(0);
        addBusIdentButton.setHorizontalTextPosition(11);
        addBusIdentButton.setVerticalAlignment(0);
        addBusIdentButton.setVerticalTextPosition(0);
        OWGridConstraints _addBusIdentButtonConstraints = new OWGridConstraints();
        _addBusIdentButtonConstraints.row = 2;
        _addBusIdentButtonConstraints.column = 2;
        _addBusIdentButtonConstraints.rowspan = 1;
        _addBusIdentButtonConstraints.colspan = 1;
        _addBusIdentButtonConstraints.fill = 4;
        _addBusIdentButtonConstraints.anchor = 108;
        _addBusIdentButtonConstraints.insets.top = 0;
        _addBusIdentButtonConstraints.insets.left = 1;
        _addBusIdentButtonConstraints.insets.bottom = 1;
        _addBusIdentButtonConstraints.insets.right = 1;
        _addBusIdentButtonConstraints.preferredHeight = 27;
        _addBusIdentButtonConstraints.preferredWidth = 79;
        busIdentPanel.add(addBusIdentButton, _addBusIdentButtonConstraints);
        busIdentLabel = new OWFCLabel();
        busIdentLabel.setName("busIdentLabel");
        busIdentLabel_text = "Identifiers:";
        OWGridConstraints _busIdentLabelConstraints = new OWGridConstraints();
        _busIdentLabelConstraints.row = 1;
        _busIdentLabelConstraints.column = 1;
        _busIdentLabelConstraints.rowspan = 1;
        _busIdentLabelConstraints.colspan = 1;
        _busIdentLabelConstraints.fill = 4;
        _busIdentLabelConstraints.anchor = 108;
        _busIdentLabelConstraints.insets.top = 1;
        _busIdentLabelConstraints.insets.left = 2;
        _busIdentLabelConstraints.insets.bottom = 1;
        _busIdentLabelConstraints.insets.right = 2;
        _busIdentLabelConstraints.preferredHeight = 17;
        _busIdentLabelConstraints.preferredWidth = 38;
        busIdentPanel.add(busIdentLabel, _busIdentLabelConstraints);
        busIdentTable = new OWGDataWidget();
        busIdentTable.setName("busIdentTable");
        busIdentTable.setFloatable(true);
        busIdentTable.setSort(1);
        busIdentTable.setClip(0);
        busIdentTable.setLines(0);
        busIdentTable.setAutoResizeMode(4);
        busIdentTable.setSelectionMode(0);
        busIdentTable.setCellHeightSpacing(1);
        busIdentTable.setCellWidthSpacing(1);
        busIdentTable.setRowSelectionAllowed(true);
        busIdentTable.setColSelectionAllowed(false);
        busIdentTable.setViewCount(0);
        busIdentTable.setOrientation(0);
        busIdentTable.setStretch(0);
        busIdentTable.setAutoToolTipPolicy(0);
        busIdentTable.setVerticalAlignment(1);
        busIdentTable.setHorizontalAlignment(2);
        busIdentTable.setScrollToRow(-1);
        busIdentTable.setSelectionBackground(new Color(-3355393));
        busIdentTable.setSelectionForeground(new Color(-16777216));
        busIdentTable.setLinesColor(new Color(-6710887));
        busIdentTable.setModel(busIdentTableStyleModel);
        busIdentTable.setColumnHeaderModel(busIdentTableColHeaderStyleModel);
        busIdentTable.setRowHeaderModel(busIdentTableRowHeaderStyleModel);
        busIdentTable.setAutoRefresh(true);
        busIdentTable.setViewType(6);
        OWGridConstraints _busIdentTableConstraints = new OWGridConstraints();
        _busIdentTableConstraints.row = 2;
        _busIdentTableConstraints.column = 1;
        _busIdentTableConstraints.rowspan = 4;
        _busIdentTableConstraints.colspan = 1;
        _busIdentTableConstraints.fill = 4;
        _busIdentTableConstraints.anchor = 108;
        _busIdentTableConstraints.insets.top = 0;
        _busIdentTableConstraints.insets.left = 2;
        _busIdentTableConstraints.insets.bottom = 0;
        _busIdentTableConstraints.insets.right = 0;
        _busIdentTableConstraints.preferredHeight = 403;
        _busIdentTableConstraints.preferredWidth = 482;
        busIdentPanel.add(busIdentTable, _busIdentTableConstraints);
        busClassPanel = new OWPanel();
        busClassPanel.setName("busClassPanel");
        OWGridConstraints _busClassPanelConstraints = new OWGridConstraints();
        _busClassPanelConstraints.row = 4;
        _busClassPanelConstraints.column = 1;
        _busClassPanelConstraints.rowspan = 1;
        _busClassPanelConstraints.colspan = 2;
        _busClassPanelConstraints.fill = 4;
        _busClassPanelConstraints.anchor = 108;
        _busClassPanelConstraints.insets.top = 2;
        _busClassPanelConstraints.insets.left = 0;
        _busClassPanelConstraints.insets.bottom = 0;
        _busClassPanelConstraints.insets.right = 0;
        _busClassPanelConstraints.preferredHeight = 250;
        _busClassPanelConstraints.preferredWidth = 400;
        OWGridLayout busClassPanel_layout = new OWGridLayout();
        busClassPanel_layout.addRow(new Double("20"), false);
        busClassPanel_layout.addRow(new Double("24"), false);
        busClassPanel_layout.addRow(new Double("24"), false);
        busClassPanel_layout.addRow(new Double("24"), false);
        busClassPanel_layout.addRow(new Double("30"), true);
        busClassPanel_layout.addColumn(new Double("623"), false);
        busClassPanel_layout.addColumn(new Double("35"), false);
        busClassPanel.setLayout(busClassPanel_layout);
        businessDetailsPanel.add(busClassPanel, _busClassPanelConstraints);
        delBusClassButton = new OWFCButton2();
        delBusClassButton.setName("delBusClassButton");
        delBusClassButton.setText("");
        delBusClassButton.setMnemonic(0);
        delBusClassButton.setActionCommand("");
        delBusClassButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
        delBusClassButton.setRolloverEnabled(false);
        delBusClassButton.setHorizontalAlignment(0);
        delBusClassButton.setHorizontalTextPosition(11);
        delBusClassButton.setVerticalAlignment(0);
        delBusClassButton.setVerticalTextPosition(0);
        OWGridConstraints _delBusClassButtonConstraints = new OWGridConstraints();
        _delBusClassButtonConstraints.row = 4;
        _delBusClassButtonConstraints.column = 2;
        _delBusClassButtonConstraints.rowspan = 1;
        _delBusClassButtonConstraints.colspan = 1;
        _delBusClassButtonConstraints.fill = 4;
        _delBusClassButtonConstraints.anchor = 108;
        _delBusClassButtonConstraints.insets.top = 1;
        _delBusClassButtonConstraints.insets.left = 1;
        _delBusClassButtonConstraints.insets.bottom = 0;
        _delBusClassButtonConstraints.insets.right = 1;
        _delBusClassButtonConstraints.preferredHeight = 27;
        _delBusClassButtonConstraints.preferredWidth = 79;
        busClassPanel.add(delBusClassButton, _delBusClassButtonConstraints);
        editBusClassButton = new OWFCButton2();
        editBusClassButton.setName("editBusClassButton");
        editBusClassButton.setText("");
        editBusClassButton.setMnemonic(0);
        editBusClassButton.setActionCommand("");
        editBusClassButton.setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
        editBusClassButton.setRolloverEnabled(false);
        editBusClassButton.setHorizontalAlignment(0);
        editBusClassButton.setHorizontalTextPosition(11);
        editBusClassButton.setVerticalAlignment(0);
        editBusClassButton.setVerticalTextPosition(0);
        OWGridConstraints _editBusClassButtonConstraints = new OWGridConstraints();
        _editBusClassButtonConstraints.row = 3;
        _editBusClassButtonConstraints.column = 2;
        _editBusClassButtonConstraints.rowspan = 1;
        _editBusClassButtonConstraints.colspan = 1;
        _editBusClassButtonConstraints.fill = 4;
        _editBusClassButtonConstraints.anchor = 108;
        _editBusClassButtonConstraints.insets.top = 1;
        _editBusClassButtonConstraints.insets.left = 1;
        _editBusClassButtonConstraints.insets.bottom = 1;
        _editBusClassButtonConstraints.insets.right = 1;
        _editBusClassButtonConstraints.preferredHeight = 27;
        _editBusClassButtonConstraints.preferredWidth = 79;
        busClassPanel.add(editBusClassButton, _editBusClassButtonConstraints);
        addBusClassButton = new OWFCButton2();
        addBusClassButton.setName("addBusClassButton");
        addBusClassButton.setText("");
        addBusClassButton.setMnemonic(0);
        addBusClassButton.setActionCommand("");
        addBusClassButton.setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
        addBusClassButton.setRolloverEnabled(false);
        addBusClassButton.setHorizontalAlignment(0);
        addBusClassButton.setHorizontalTextPosition(11);
        addBusClassButton.setVerticalAlignment(0);
        addBusClassButton.setVerticalTextPosition(0);
        OWGridConstraints _addBusClassButtonConstraints = new OWGridConstraints();
        _addBusClassButtonConstraints.row = 2;
        _addBusClassButtonConstraints.column = 2;
        _addBusClassButtonConstraints.rowspan = 1;
        _addBusClassButtonConstraints.colspan = 1;
        _addBusClassButtonConstraints.fill = 4;
        _addBusClassButtonConstraints.anchor = 108;
        _addBusClassButtonConstraints.insets.top = 0;
        _addBusClassButtonConstraints.insets.left = 1;
        _addBusClassButtonConstraints.insets.bottom = 1;
        _addBusClassButtonConstraints.insets.right = 1;
        _addBusClassButtonConstraints.preferredHeight = 27;
        _addBusClassButtonConstraints.preferredWidth = 79;
        busClassPanel.add(addBusClassButton, _addBusClassButtonConstraints);
        busClassLabel = new OWFCLabel();
        busClassLabel.setName("busClassLabel");
        busClassLabel_text = "Classifications:";
        OWGridConstraints _busClassLabelConstraints = new OWGridConstraints();
        _busClassLabelConstraints.row = 1;
        _busClassLabelConstraints.column = 1;
        _busClassLabelConstraints.rowspan = 1;
        _busClassLabelConstraints.colspan = 1;
        _busClassLabelConstraints.fill = 4;
        _busClassLabelConstraints.anchor = 108;
        _busClassLabelConstraints.insets.top = 0;
        _busClassLabelConstraints.insets.left = 2;
        _busClassLabelConstraints.insets.bottom = 0;
        _busClassLabelConstraints.insets.right = 2;
        _busClassLabelConstraints.preferredHeight = 17;
        _busClassLabelConstraints.preferredWidth = 38;
        busClassPanel.add(busClassLabel, _busClassLabelConstraints);
        busClassTable = new OWGDataWidget();
        busClassTable.setName("busClassTable");
        busClassTable.setFloatable(true);
        busClassTable.setSort(1);
        busClassTable.setClip(0);
        busClassTable.setLines(0);
        busClassTable.setAutoResizeMode(4);
        busClassTable.setSelectionMode(0);
        busClassTable.setCellHeightSpacing(1);
        busClassTable.setCellWidthSpacing(1);
        busClassTable.setRowSelectionAllowed(true);
        busClassTable.setColSelectionAllowed(false);
        busClassTable.setViewCount(0);
        busClassTable.setOrientation(0);
        busClassTable.setStretch(0);
        busClassTable.setAutoToolTipPolicy(0);
        busClassTable.setVerticalAlignment(1);
        busClassTable.setHorizontalAlignment(2);
        busClassTable.setScrollToRow(-1);
        busClassTable.setSelectionBackground(new Color(-3355393));
        busClassTable.setSelectionForeground(new Color(-16777216));
        busClassTable.setLinesColor(new Color(-6710887));
        busClassTable.setModel(busClassTableStyleModel);
        busClassTable.setColumnHeaderModel(busClassTableColHeaderStyleModel);
        busClassTable.setRowHeaderModel(busClassTableRowHeaderStyleModel);
        busClassTable.setAutoRefresh(true);
        busClassTable.setViewType(6);
        OWGridConstraints _busClassTableConstraints = new OWGridConstraints();
        _busClassTableConstraints.row = 2;
        _busClassTableConstraints.column = 1;
        _busClassTableConstraints.rowspan = 4;
        _busClassTableConstraints.colspan = 1;
        _busClassTableConstraints.fill = 4;
        _busClassTableConstraints.anchor = 108;
        _busClassTableConstraints.insets.top = 0;
        _busClassTableConstraints.insets.left = 2;
        _busClassTableConstraints.insets.bottom = 0;
        _busClassTableConstraints.insets.right = 0;
        _busClassTableConstraints.preferredHeight = 403;
        _busClassTableConstraints.preferredWidth = 482;
        busClassPanel.add(busClassTable, _busClassTableConstraints);
        busDiscURLPanel = new OWPanel();
        busDiscURLPanel.setName("busDiscURLPanel");
        OWGridConstraints _busDiscURLPanelConstraints = new OWGridConstraints();
        _busDiscURLPanelConstraints.row = 2;
        _busDiscURLPanelConstraints.column = 1;
        _busDiscURLPanelConstraints.rowspan = 1;
        _busDiscURLPanelConstraints.colspan = 2;
        _busDiscURLPanelConstraints.fill = 4;
        _busDiscURLPanelConstraints.anchor = 108;
        _busDiscURLPanelConstraints.insets.top = 2;
        _busDiscURLPanelConstraints.insets.left = 0;
        _busDiscURLPanelConstraints.insets.bottom = 0;
        _busDiscURLPanelConstraints.insets.right = 0;
        _busDiscURLPanelConstraints.preferredHeight = 250;
        _busDiscURLPanelConstraints.preferredWidth = 400;
        // 97 + 526 = 623, equal to the table column in busContactPanel and busClassPanel. The same
        // 97, 526 and 35 split is used by busNameDescPanel, so the label and value edges of the
        // two panels line up.
        OWGridLayout busDiscURLPanel_layout = new OWGridLayout();
        busDiscURLPanel_layout.addRow(new Double("32"), false);
        busDiscURLPanel_layout.addColumn(new Double("97"), false);
        busDiscURLPanel_layout.addColumn(new Double("526"), true);
        busDiscURLPanel_layout.addColumn(new Double("35"), false);
        busDiscURLPanel.setLayout(busDiscURLPanel_layout);
        businessDetailsPanel.add(busDiscURLPanel, _busDiscURLPanelConstraints);
        busDiscURLComboBox = new OWGDataWidget();
        busDiscURLComboBox.setName("busDiscURLComboBox");
        busDiscURLComboBox.setFloatable(true);
        busDiscURLComboBox.setSort(0);
        busDiscURLComboBox.setClip(0);
        busDiscURLComboBox.setLines(0);
        busDiscURLComboBox.setAutoResizeMode(0);
        busDiscURLComboBox.setSelectionMode(0);
        busDiscURLComboBox.setCellHeightSpacing(6);
        busDiscURLComboBox.setCellWidthSpacing(1);
        busDiscURLComboBox.setRowSelectionAllowed(true);
        busDiscURLComboBox.setColSelectionAllowed(false);
        busDiscURLComboBox.setViewCount(6);
        busDiscURLComboBox.setOrientation(0);
        busDiscURLComboBox.setStretch(0);
        busDiscURLComboBox.setAutoToolTipPolicy(0);
        busDiscURLComboBox.setVerticalAlignment(1);
        busDiscURLComboBox.setHorizontalAlignment(2);
        busDiscURLComboBox.setScrollToRow(-1);
        busDiscURLComboBox.setSelectionBackground(new Color(-3355393));
        busDiscURLComboBox.setSelectionForeground(new Color(-16777216));
        busDiscURLComboBox.setLinesColor(new Color(-6710887));
        busDiscURLComboBox.setModel(busDiscURLComboBoxStyleModel);
        busDiscURLComboBox.setColumnHeaderModel(busDiscURLComboBoxColHeaderStyleModel);
        busDiscURLComboBox.setRowHeaderModel(busDiscURLComboBoxRowHeaderStyleModel);
        busDiscURLComboBox.setAutoRefresh(true);
        busDiscURLComboBox.setViewType(7);
        OWGridConstraints _busDiscURLComboBoxConstraints = new OWGridConstraints();
        _busDiscURLComboBoxConstraints.row = 1;
        _busDiscURLComboBoxConstraints.column = 2;
        _busDiscURLComboBoxConstraints.rowspan = 1;
        _busDiscURLComboBoxConstraints.colspan = 1;
        _busDiscURLComboBoxConstraints.fill = 4;
        _busDiscURLComboBoxConstraints.anchor = 108;
        _busDiscURLComboBoxConstraints.insets.top = 0;
        _busDiscURLComboBoxConstraints.insets.left = 0;
        _busDiscURLComboBoxConstraints.insets.bottom = 0;
        _busDiscURLComboBoxConstraints.insets.right = 0;
        _busDiscURLComboBoxConstraints.preferredHeight = 41;
        _busDiscURLComboBoxConstraints.preferredWidth = 67;
        busDiscURLPanel.add(busDiscURLComboBox, _busDiscURLComboBoxConstraints);
        busURLLabel = new OWFCLabel();
        busURLLabel.setName("busURLLabel");
        busURLLabel_text = "Discovery URL:";
        OWGridConstraints _busURLLabelConstraints = new OWGridConstraints();
        _busURLLabelConstraints.row = 1;
        _busURLLabelConstraints.column = 1;
        _busURLLabelConstraints.rowspan = 1;
        _busURLLabelConstraints.colspan = 1;
        _busURLLabelConstraints.fill = 4;
        _busURLLabelConstraints.anchor = 108;
        _busURLLabelConstraints.insets.top = 2;
        _busURLLabelConstraints.insets.left = 2;
        _busURLLabelConstraints.insets.bottom = 2;
        _busURLLabelConstraints.insets.right = 2;
        _busURLLabelConstraints.preferredHeight = 17;
        _busURLLabelConstraints.preferredWidth = 38;
        busDiscURLPanel.add(busURLLabel, _busURLLabelConstraints);
        busContactPanel = new OWPanel();
        busContactPanel.setName("busContactPanel");
        OWGridConstraints _busContactPanelConstraints = new OWGridConstraints();
        _busContactPanelConstraints.row = 3;
        _busContactPanelConstraints.column = 1;
        _busContactPanelConstraints.rowspan = 1;
        _busContactPanelConstraints.colspan = 2;
        _busContactPanelConstraints.fill = 4;
        _busContactPanelConstraints.anchor = 108;
        _busContactPanelConstraints.insets.top = 4;
        _busContactPanelConstraints.insets.left = 0;
        _busContactPanelConstraints.insets.bottom = 0;
        _busContactPanelConstraints.insets.right = 0;
        _busContactPanelConstraints.preferredHeight = 250;
        _busContactPanelConstraints.preferredWidth = 400;
        OWGridLayout busContactPanel_layout = new OWGridLayout();
        busContactPanel_layout.addRow(new Double("20"), false);
        busContactPanel_layout.addRow(new Double("24"), false);
        busContactPanel_layout.addRow(new Double("24"), false);
        busContactPanel_layout.addRow(new Double("24"), false);
        busContactPanel_layout.addRow(new Double("36"), true);
        busContactPanel_layout.addColumn(new Double("623"), true);
        busContactPanel_layout.addColumn(new Double("35"), false);
        busContactPanel.setLayout(busContactPanel_layout);
        businessDetailsPanel.add(busContactPanel, _busContactPanelConstraints);
        deleteBusContButton = new OWFCButton2();
        deleteBusContButton.setName("deleteBusContButton");
        deleteBusContButton.setText("");
        deleteBusContButton.setMnemonic(0);
        deleteBusContButton.setActionCommand("");
        deleteBusContButton.addActionListener(new OWMethodActionAdapter(this, "deleteBusContButton_onAction"));
        deleteBusContButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteBusContButton.setRolloverEnabled(false);
        deleteBusContButton.setHorizontalAlignment(0);
        deleteBusContButton.setHorizontalTextPosition(11);
        deleteBusContButton.setVerticalAlignment(0);
        deleteBusContButton.setVerticalTextPosition(0);
        OWGridConstraints _deleteBusContButtonConstraints = new OWGridConstraints();
        _deleteBusContButtonConstraints.row = 4;
        _deleteBusContButtonConstraints.column = 2;
        _deleteBusContButtonConstraints.rowspan = 1;
        _deleteBusContButtonConstraints.colspan = 1;
        _deleteBusContButtonConstraints.fill = 4;
        _deleteBusContButtonConstraints.anchor = 108;
        _deleteBusContButtonConstraints.insets.top = 1;
        _deleteBusContButtonConstraints.insets.left = 1;
        _deleteBusContButtonConstraints.insets.bottom = 1;
        _deleteBusContButtonConstraints.insets.right = 1;
        _deleteBusContButtonConstraints.preferredHeight = 27;
        _deleteBusContButtonConstraints.preferredWidth = 79;
        busContactPanel.add(deleteBusContButton, _deleteBusContButtonConstraints);
        editBusContButton = new OWFCButton2();
        editBusContButton.setName("editBusContButton");
        editBusContButton.setText("");
        editBusContButton.setMnemonic(0);
        editBusContButton.setActionCommand("");
        editBusContButton.addActionListener(new OWMethodActionAdapter(this, "editBusContButton_onAction"));
        editBusContButton.setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
        editBusContButton.setRolloverEnabled(false);
        editBusContButton.setHorizontalAlignment(0);
        editBusContButton.setHorizontalTextPosition(11);
        editBusContButton.setVerticalAlignment(0);
        editBusContButton.setVerticalTextPosition(0);
        OWGridConstraints _editBusContButtonConstraints = new OWGridConstraints();
        _editBusContButtonConstraints.row = 3;
        _editBusContButtonConstraints.column = 2;
        _editBusContButtonConstraints.rowspan = 1;
        _editBusContButtonConstraints.colspan = 1;
        _editBusContButtonConstraints.fill = 4;
        _editBusContButtonConstraints.anchor = 108;
        _editBusContButtonConstraints.insets.top = 1;
        _editBusContButtonConstraints.insets.left = 1;
        _editBusContButtonConstraints.insets.bottom = 1;
        _editBusContButtonConstraints.insets.right = 1;
        _editBusContButtonConstraints.preferredHeight = 27;
        _editBusContButtonConstraints.preferredWidth = 79;
        busContactPanel.add(editBusContButton, _editBusContButtonConstraints);
        addBusContButton = new OWFCButton2();
        addBusContButton.setName("addBusContButton");
        addBusContButton.setText("");
        addBusContButton.setMnemonic(0);
        addBusContButton.setActionCommand("");
        addBusContButton.addActionListener(new OWMethodActionAdapter(this, "addBusContButton_onAction"));
        addBusContButton.setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
        addBusContButton.setRolloverEnabled(false);
        addBusContButton.setHorizontalAlignment(0);
        addBusContButton.setHorizontalTextPosition(11);
        addBusContButton.setVerticalAlignment(0);
        addBusContButton.setVerticalTextPosition(0);
        OWGridConstraints _addBusContButtonConstraints = new OWGridConstraints();
        _addBusContButtonConstraints.row = 2;
        _addBusContButtonConstraints.column = 2;
        _addBusContButtonConstraints.rowspan = 1;
        _addBusContButtonConstraints.colspan = 1;
        _addBusContButtonConstraints.fill = 4;
        _addBusContButtonConstraints.anchor = 108;
        _addBusContButtonConstraints.insets.top = 0;
        _addBusContButtonConstraints.insets.left = 1;
        _addBusContButtonConstraints.insets.bottom = 1;
        _addBusContButtonConstraints.insets.right = 1;
        _addBusContButtonConstraints.preferredHeight = 27;
        _addBusContButtonConstraints.preferredWidth = 79;
        busContactPanel.add(addBusContButton, _addBusContButtonConstraints);
        busContactLabel = new OWFCLabel();
        busContactLabel.setName("busContactLabel");
        busContactLabel_text = "Contacts:";
        OWGridConstraints _busContactLabelConstraints = new OWGridConstraints();
        _busContactLabelConstraints.row = 1;
        _busContactLabelConstraints.column = 1;
        _busContactLabelConstraints.rowspan = 1;
        _busContactLabelConstraints.colspan = 1;
        _busContactLabelConstraints.fill = 4;
        _busContactLabelConstraints.anchor = 108;
        _busContactLabelConstraints.insets.top = 0;
        _busContactLabelConstraints.insets.left = 2;
        _busContactLabelConstraints.insets.bottom = 0;
        _busContactLabelConstraints.insets.right = 2;
        _busContactLabelConstraints.preferredHeight = 17;
        _busContactLabelConstraints.preferredWidth = 38;
        busContactPanel.add(busContactLabel, _busContactLabelConstraints);
        busContactTable = new OWGDataWidget();
        busContactTable.setName("busContactTable");
        busContactTable.setFloatable(true);
        busContactTable.setSort(1);
        busContactTable.setClip(0);
        busContactTable.setLines(1);
        busContactTable.setAutoResizeMode(4);
        busContactTable.setSelectionMode(0);
        busContactTable.setCellHeightSpacing(1);
        busContactTable.setCellWidthSpacing(1);
        busContactTable.setRowSelectionAllowed(true);
        busContactTable.setColSelectionAllowed(false);
        busContactTable.setViewCount(0);
        busContactTable.setOrientation(0);
        busContactTable.setStretch(0);
        busContactTable.setAutoToolTipPolicy(0);
        busContactTable.setVerticalAlignment(1);
        busContactTable.setHorizontalAlignment(2);
        busContactTable.setScrollToRow(-1);
        busContactTable.setSelectionBackground(new Color(-3355393));
        busContactTable.setSelectionForeground(new Color(-16777216));
        busContactTable.setLinesColor(new Color(-6710887));
        busContactTable.setModel(busContactTableStyleModel);
        busContactTable.setColumnHeaderModel(busContactTableColHeaderStyleModel);
        busContactTable.setRowHeaderModel(busContactTableRowHeaderStyleModel);
        busContactTable.setAutoRefresh(true);
        busContactTable.setViewType(6);
        OWGridConstraints _busContactTableConstraints = new OWGridConstraints();
        _busContactTableConstraints.row = 2;
        _busContactTableConstraints.column = 1;
        _busContactTableConstraints.rowspan = 4;
        _busContactTableConstraints.colspan = 1;
        _busContactTableConstraints.fill = 4;
        _busContactTableConstraints.anchor = 108;
        _busContactTableConstraints.insets.top = 0;
        _busContactTableConstraints.insets.left = 2;
        _busContactTableConstraints.insets.bottom = 0;
        _busContactTableConstraints.insets.right = 0;
        _busContactTableConstraints.preferredHeight = 403;
        _busContactTableConstraints.preferredWidth = 482;
        busContactPanel.add(busContactTable, _busContactTableConstraints);
        busNameDescPanel = new OWPanel();
        busNameDescPanel.setName("busNameDescPanel");
        OWGridConstraints _busNameDescPanelConstraints = new OWGridConstraints();
        _busNameDescPanelConstraints.row = 1;
        _busNameDescPanelConstraints.column = 1;
        _busNameDescPanelConstraints.rowspan = 1;
        _busNameDescPanelConstraints.colspan = 2;
        _busNameDescPanelConstraints.fill = 4;
        _busNameDescPanelConstraints.anchor = 108;
        _busNameDescPanelConstraints.insets.top = 0;
        _busNameDescPanelConstraints.insets.left = 0;
        _busNameDescPanelConstraints.insets.bottom = 0;
        _busNameDescPanelConstraints.insets.right = 0;
        _busNameDescPanelConstraints.preferredHeight = 250;
        _busNameDescPanelConstraints.preferredWidth = 400;
        // Rows of 28 for the name, 28 for the key and 44 for the description. The columns repeat
        // busDiscURLPanel's 97, 526 and 35, keeping the caption column the same width in both
        // panels.
        OWGridLayout busNameDescPanel_layout = new OWGridLayout();
        busNameDescPanel_layout.addRow(new Double("28"), false);
        busNameDescPanel_layout.addRow(new Double("28"), false);
        busNameDescPanel_layout.addRow(new Double("44"), true);
        busNameDescPanel_layout.addColumn(new Double("97"), false);
        busNameDescPanel_layout.addColumn(new Double("526"), true);
        busNameDescPanel_layout.addColumn(new Double("35"), false);
        busNameDescPanel.setLayout(busNameDescPanel_layout);
        businessDetailsPanel.add(busNameDescPanel, _busNameDescPanelConstraints);
        busKeyValue = new OWFCTextField();
        busKeyValue.setName("busKeyValue");
        busKeyValue.setSelectAllOnTab(false);
        busKeyValue.setSelectAllOnFocus(false);
        busKeyValue.setText("");
        // The business key is read-only, while the name and description next to it are editable.
        busKeyValue.setEditable(false);
        busKeyValue_text = "";
        OWGridConstraints _busKeyValueConstraints = new OWGridConstraints();
        _busKeyValueConstraints.row = 2;
        _busKeyValueConstraints.column = 2;
        _busKeyValueConstraints.rowspan = 1;
        _busKeyValueConstraints.colspan = 1;
        _busKeyValueConstraints.fill = 4;
        _busKeyValueConstraints.anchor = 108;
        _busKeyValueConstraints.insets.top = 2;
        _busKeyValueConstraints.insets.left = 0;
        _busKeyValueConstraints.insets.bottom = 2;
        _busKeyValueConstraints.insets.right = 0;
        _busKeyValueConstraints.preferredHeight = 21;
        _busKeyValueConstraints.preferredWidth = 4;
        busNameDescPanel.add(busKeyValue, _busKeyValueConstraints);
        busDescValue = new OWFCTextArea();
        busDescValue.setName("busDescValue");
        busDescValue.setSelectAllOnTab(false);
        busDescValue.setSelectAllOnFocus(false);
        busDescValue.setLineWrap(true);
        busDescValue.setUseTabChar(true);
        busDescValue.setText("\n");
        // This is the only description area created editable. The service, binding and tModel
        // description areas are read-only.
        busDescValue.setEditable(true);
        busDescValue.setFocusAccelerator('D');
        busDescValue_text = "\n";
        OWGridConstraints _busDescValueConstraints = new OWGridConstraints();
        _busDescValueConstraints.row = 3;
        _busDescValueConstraints.column = 2;
        _busDescValueConstraints.rowspan = 1;
        _busDescValueConstraints.colspan = 1;
        _busDescValueConstraints.fill = 4;
        _busDescValueConstraints.anchor = 108;
        _busDescValueConstraints.insets.top = 2;
        _busDescValueConstraints.insets.left = 0;
        _busDescValueConstraints.insets.bottom = 2;
        _busDescValueConstraints.insets.right = 0;
        _busDescValueConstraints.preferredHeight = 37;
        _busDescValueConstraints.preferredWidth = 57;
        busDescValueSCROLLPANE = new JScrollPane(busDescValue);
        busNameDescPanel.add(busDescValueSCROLLPANE, _busDescValueConstraints);
        busKeyLabel = new OWFCLabel();
        busKeyLabel.setName("busKeyLabel");
        busKeyLabel_text = "Key:";
        OWGridConstraints _busKeyLabelConstraints = new OWGridConstraints();
        _busKeyLabelConstraints.row = 2;
        _busKeyLabelConstraints.column = 1;
        _busKeyLabelConstraints.rowspan = 1;
        _busKeyLabelConstraints.colspan = 1;
        _busKeyLabelConstraints.fill = 4;
        _busKeyLabelConstraints.anchor = 108;
        _busKeyLabelConstraints.insets.top = 1;
        _busKeyLabelConstraints.insets.left = 2;
        _busKeyLabelConstraints.insets.bottom = 1;
        _busKeyLabelConstraints.insets.right = 2;
        _busKeyLabelConstraints.preferredHeight = 17;
        _busKeyLabelConstraints.preferredWidth = 38;
        busNameDescPanel.add(busKeyLabel, _busKeyLabelConstraints);
        busNameValue = new OWFCTextField();
        busNameValue.setName("busNameValue");
        busNameValue.setSelectAllOnTab(false);
        busNameValue.setSelectAllOnFocus(false);
        busNameValue.setText("");
        busNameValue.setEditable(true);
        busNameValue_text = "";
        OWGridConstraints _busNameValueConstraints = new OWGridConstraints();
        _busNameValueConstraints.row = 1;
        _busNameValueConstraints.column = 2;
        _busNameValueConstraints.rowspan = 1;
        _busNameValueConstraints.colspan = 1;
        _busNameValueConstraints.fill = 4;
        _busNameValueConstraints.anchor = 108;
        _busNameValueConstraints.insets.top = 1;
        _busNameValueConstraints.insets.left = 0;
        _busNameValueConstraints.insets.bottom = 1;
        _busNameValueConstraints.insets.right = 0;
        _busNameValueConstraints.preferredHeight = 21;
        _busNameValueConstraints.preferredWidth = 4;
        busNameDescPanel.add(busNameValue, _busNameValueConstraints);
        busDescLabel = new OWFCLabel();
        busDescLabel.setName("busDescLabel");
        busDescLabel_text = "Description:";
        OWGridConstraints _busDescLabelConstraints = new OWGridConstraints();
        _busDescLabelConstraints.row = 3;
        _busDescLabelConstraints.column = 1;
        _busDescLabelConstraints.rowspan = 1;
        _busDescLabelConstraints.colspan = 1;
        _busDescLabelConstraints.fill = 4;
        _busDescLabelConstraints.anchor = 108;
        _busDescLabelConstraints.insets.top = 4;
        _busDescLabelConstraints.insets.left = 2;
        _busDescLabelConstraints.insets.bottom = 0;
        _busDescLabelConstraints.insets.right = 2;
        _busDescLabelConstraints.preferredHeight = 17;
        _busDescLabelConstraints.preferredWidth = 38;
        busNameDescPanel.add(busDescLabel, _busDescLabelConstraints);
        busNameLabel = new OWFCLabel();
        busNameLabel.setName("busNameLabel");
        busNameLabel_text = "Name:";
        OWGridConstraints _busNameLabelConstraints = new OWGridConstraints();
        _busNameLabelConstraints.row = 1;
        _busNameLabelConstraints.column = 1;
        _busNameLabelConstraints.rowspan = 1;
        _busNameLabelConstraints.colspan = 1;
        _busNameLabelConstraints.fill = 4;
        _busNameLabelConstraints.anchor = 108;
        _busNameLabelConstraints.insets.top = 1;
        _busNameLabelConstraints.insets.left = 2;
        _busNameLabelConstraints.insets.bottom = 1;
        _busNameLabelConstraints.insets.right = 2;
        _busNameLabelConstraints.preferredHeight = 17;
        _busNameLabelConstraints.preferredWidth = 38;
        busNameDescPanel.add(busNameLabel, _busNameLabelConstraints);
        registeredBusPanel = new OWPanel();
        registeredBusPanel.setName("registeredBusPanel");
        OWGridConstraints _registeredBusPanelConstraints = new OWGridConstraints();
        _registeredBusPanelConstraints.row = 1;
        _registeredBusPanelConstraints.column = 1;
        _registeredBusPanelConstraints.rowspan = 1;
        _registeredBusPanelConstraints.colspan = 2;
        _registeredBusPanelConstraints.fill = 4;
        _registeredBusPanelConstraints.anchor = 108;
        _registeredBusPanelConstraints.insets.top = 2;
        _registeredBusPanelConstraints.insets.left = 0;
        _registeredBusPanelConstraints.insets.bottom = 2;
        _registeredBusPanelConstraints.insets.right = 0;
        _registeredBusPanelConstraints.preferredHeight = 250;
        _registeredBusPanelConstraints.preferredWidth = 400;
        // Rows of 61 for the table and 27 for the buttons. Columns are 32, 32, 510, 28, 28 and 28.
        // In the bottom row, addBusButton takes column 1, busServiceButton column 2, column 3 is
        // the gap, and viewBusButton, editBusButton and deleteBusButton take columns 4 to 6. Base
        // width: 32 + 32 + 510 + 3 × 28 = 658.
        OWGridLayout registeredBusPanel_layout = new OWGridLayout();
        registeredBusPanel_layout.addRow(new Double("61"), true);
        registeredBusPanel_layout.addRow(new Double("27"), false);
        registeredBusPanel_layout.addColumn(new Double("32"), false);
        registeredBusPanel_layout.addColumn(new Double("32"), false);
        registeredBusPanel_layout.addColumn(new Double("510"), true);
        registeredBusPanel_layout.addColumn(new Double("28"), false);
        registeredBusPanel_layout.addColumn(new Double("28"), false);
        registeredBusPanel_layout.addColumn(new Double("28"), false);
        registeredBusPanel.setLayout(registeredBusPanel_layout);
        pubBusinessPanel.add(registeredBusPanel, _registeredBusPanelConstraints);
        busServiceButton = new OWFCButton2();
        busServiceButton.setName("busServiceButton");
        busServiceButton.setText("");
        busServiceButton.setMnemonic(0);
        busServiceButton.setActionCommand("");
        busServiceButton.addActionListener(new OWMethodActionAdapter(this, "busServiceButton_onAction"));
        busServiceButton.setImageInfo(new OWImageInfo("com.obviro.common.images.icongear", ""));
        busServiceButton.setRolloverEnabled(false);
        busServiceButton.setHorizontalAlignment(0);
        busServiceButton.setHorizontalTextPosition(11);
        busServiceButton.setVerticalAlignment(0);
        busServiceButton.setVerticalTextPosition(0);
        OWGridConstraints _busServiceButtonConstraints = new OWGridConstraints();
        _busServiceButtonConstraints.row = 2;
        _busServiceButtonConstraints.column = 2;
        _busServiceButtonConstraints.rowspan = 1;
        _busServiceButtonConstraints.colspan = 1;
        _busServiceButtonConstraints.fill = 4;
        _busServiceButtonConstraints.anchor = 108;
        _busServiceButtonConstraints.insets.top = 0;
        _busServiceButtonConstraints.insets.left = 1;
        _busServiceButtonConstraints.insets.bottom = 0;
        _busServiceButtonConstraints.insets.right = 0;
        _busServiceButtonConstraints.preferredHeight = 27;
        _busServiceButtonConstraints.preferredWidth = 79;
        registeredBusPanel.add(busServiceButton, _busServiceButtonConstraints);
        viewBusButton = new OWFCButton2();
        viewBusButton.setName("viewBusButton");
        viewBusButton.setText("");
        viewBusButton.setMnemonic(0);
        viewBusButton.setActionCommand("");
        viewBusButton.setImageInfo(new OWImageInfo("com.obviro.common.images.zoom16", ""));
        viewBusButton.setRolloverEnabled(false);
        viewBusButton.setHorizontalAlignment(0);
        viewBusButton.setHorizontalTextPosition(11);
        viewBusButton.setVerticalAlignment(0);
        viewBusButton.setVerticalTextPosition(0);
        OWGridConstraints _viewBusButtonConstraints = new OWGridConstraints();
        _viewBusButtonConstraints.row = 2;
        _viewBusButtonConstraints.column = 4;
        _viewBusButtonConstraints.rowspan = 1;
        _viewBusButtonConstraints.colspan = 1;
        _viewBusButtonConstraints.fill = 4;
        _viewBusButtonConstraints.anchor = 108;
        _viewBusButtonConstraints.insets.top = 0;
        _viewBusButtonConstraints.insets.left = 0;
        _viewBusButtonConstraints.insets.bottom = 0;
        _viewBusButtonConstraints.insets.right = 0;
        _viewBusButtonConstraints.preferredHeight = 27;
        _viewBusButtonConstraints.preferredWidth = 79;
        registeredBusPanel.add(viewBusButton, _viewBusButtonConstraints);
        deleteBusButton = new OWFCButton2();
        deleteBusButton.setName("deleteBusButton");
        deleteBusButton.setText("");
        deleteBusButton.setMnemonic(0);
        deleteBusButton.setActionCommand("");
        deleteBusButton.addActionListener(new OWMethodActionAdapter(this, "deleteBusButton_onAction"));
        deleteBusButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteBusButton.setRolloverEnabled(false);
        deleteBusButton.setHorizontalAlignment(0);
        deleteBusButton.setHorizontalTextPosition(11);
        deleteBusButton.setVerticalAlignment(0);
        deleteBusButton.setVerticalTextPosition(0);
        OWGridConstraints _deleteBusButtonConstraints = new OWGridConstraints();
        _deleteBusButtonConstraints.row = 2;
        _deleteBusButtonConstraints.column = 6;
        _deleteBusButtonConstraints.rowspan = 1;
        _deleteBusButtonConstraints.colspan = 1;
        _deleteBusButtonConstraints.fill = 4;
        _deleteBusButtonConstraints.anchor = 108;
        _deleteBusButtonConstraints.insets.top = 0;
        _deleteBusButtonConstraints.insets.left = 0;
        _deleteBusButtonConstraints.insets.bottom = 0;
        _deleteBusButtonConstraints.insets.right = 0;
        _deleteBusButtonConstraints.preferredHeight = 27;
        _deleteBusButtonConstraints.preferredWidth = 79;
        registeredBusPanel.add(deleteBusButton, _deleteBusButtonConstraints);
        editBusButton = new OWFCButton2();
        editBusButton.setName("editBusButton");
        editBusButton.setText("");
        editBusButton.setMnemonic(0);
        editBusButton.setActionCommand("");
        editBusButton.addActionListener(new OWMethodActionAdapter(this, "editBusButton_onAction"));
        editBusButton.setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
        editBusButton.setRolloverEnabled(false);
        editBusButton.setHorizontalAlignment(0);
        editBusButton.setHorizontalTextPosition(11);
        editBusButton.setVerticalAlignment(0);
        editBusButton.setVerticalTextPosition(0);
        OWGridConstraints _editBusButtonConstraints = new OWGridConstraints();
        _editBusButtonConstraints.row = 2;
        _editBusButtonConstraints.column = 5;
        _editBusButtonConstraints.rowspan = 1;
        _editBusButtonConstraints.colspan = 1;
        _editBusButtonConstraints.fill = 4;
        _editBusButtonConstraints.anchor = 108;
        _editBusButtonConstraints.insets.top = 0;
        _editBusButtonConstraints.insets.left = 0;
        _editBusButtonConstraints.insets.bottom = 0;
        _editBusButtonConstraints.insets.right = 0;
        _editBusButtonConstraints.preferredHeight = 27;
        _editBusButtonConstraints.preferredWidth = 79;
        registeredBusPanel.add(editBusButton, _editBusButtonConstraints);
        addBusButton = new OWFCButton2();
        addBusButton.setName("addBusButton");
        addBusButton.setText("");
        addBusButton.setMnemonic(0);
        addBusButton.setActionCommand("");
        addBusButton.addActionListener(new OWMethodActionAdapter(this, "addBusButton_onAction"));
        addBusButton.setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
        addBusButton.setRolloverEnabled(false);
        addBusButton.setHorizontalAlignment(0);
        addBusButton.setHorizontalTextPosition(11);
        addBusButton.setVerticalAlignment(0);
        addBusButton.setVerticalTextPosition(0);
        OWGridConstraints _addBusButtonConstraints = new OWGridConstraints();
        _addBusButtonConstraints.row = 2;
        _addBusButtonConstraints.column = 1;
        _addBusButtonConstraints.rowspan = 1;
        _addBusButtonConstraints.colspan = 1;
        _addBusButtonConstraints.fill = 4;
        _addBusButtonConstraints.anchor = 108;
        _addBusButtonConstraints.insets.top = 0;
        _addBusButtonConstraints.insets.left = 2;
        _addBusButtonConstraints.insets.bottom = 0;
        _addBusButtonConstraints.insets.right = 0;
        _addBusButtonConstraints.preferredHeight = 27;
        _addBusButtonConstraints.preferredWidth = 79;
        registeredBusPanel.add(addBusButton, _addBusButtonConstraints);
        registeredBusTable = new OWGDataWidget();
        registeredBusTable.setName("registeredBusTable");
        registeredBusTable.setFloatable(true);
        registeredBusTable.setSort(0);
        registeredBusTable.setClip(0);
        registeredBusTable.setLines(1);
        registeredBusTable.setAutoResizeMode(4);
        registeredBusTable.setSelectionMode(0);
        registeredBusTable.setCellHeightSpacing(1);
        registeredBusTable.setCellWidthSpacing(1);
        registeredBusTable.setRowSelectionAllowed(true);
        registeredBusTable.setColSelectionAllowed(false);
        registeredBusTable.setViewCount(0);
        registeredBusTable.setOrientation(0);
        registeredBusTable.setStretch(0);
        registeredBusTable.setAutoToolTipPolicy(0);
        registeredBusTable.setVerticalAlignment(1);
        registeredBusTable.setHorizontalAlignment(2);
        registeredBusTable.setScrollToRow(-1);
        registeredBusTable.setSelectionBackground(new Color(-6697729));
        registeredBusTable.setSelectionForeground(new Color(-16777216));
        registeredBusTable.setLinesColor(new Color(-6710887));
        registeredBusTable.setModel(registeredBusTableStyleModel);
        registeredBusTable.setColumnHeaderModel(registeredBusTableColHeaderStyleModel);
        registeredBusTable.setRowHeaderModel(registeredBusTableRowHeaderStyleModel);
        registeredBusTable.setAutoRefresh(true);
        registeredBusTable.setViewType(6);
        OWGridConstraints _registeredBusTableConstraints = new OWGridConstraints();
        _registeredBusTableConstraints.row = 1;
        _registeredBusTableConstraints.column = 1;
        _registeredBusTableConstraints.rowspan = 1;
        _registeredBusTableConstraints.colspan = 6;
        _registeredBusTableConstraints.fill = 4;
        _registeredBusTableConstraints.anchor = 108;
        _registeredBusTableConstraints.insets.top = 0;
        _registeredBusTableConstraints.insets.left = 2;
        _registeredBusTableConstraints.insets.bottom = 0;
        _registeredBusTableConstraints.insets.right = 0;
        _registeredBusTableConstraints.preferredHeight = 403;
        _registeredBusTableConstraints.preferredWidth = 482;
        // The table spans all six columns of row 1, so the buttons in row 2 sit directly under it.
        registeredBusPanel.add(registeredBusTable, _registeredBusTableConstraints);
        pubTMTab = new OWTabPanelContainer();
        pubTMTab.setName("pubTMTab");
        OWGridConstraints _pubTMTabConstraints = new OWGridConstraints();
        _pubTMTabConstraints.row = 1;
        _pubTMTabConstraints.column = 1;
        _pubTMTabConstraints.rowspan = 1;
        _pubTMTabConstraints.colspan = 1;
        _pubTMTabConstraints.fill = 4;
        _pubTMTabConstraints.anchor = 108;
        _pubTMTabConstraints.insets.top = 0;
        _pubTMTabConstraints.insets.left = 0;
        _pubTMTabConstraints.insets.bottom = 0;
        _pubTMTabConstraints.insets.right = 0;
        _pubTMTabConstraints.preferredHeight = 0;
        _pubTMTabConstraints.preferredWidth = 0;
        // Same single 652 by 674 cell as pubBusTab, so both tabs size their content the same way.
        OWGridLayout pubTMTab_layout = new OWGridLayout();
        pubTMTab_layout.addRow(new Double("652"), true);
        pubTMTab_layout.addColumn(new Double("674"), true);
        pubTMTab.setLayout(pubTMTab_layout);
        publishTabbedPane.add(pubTMTab, _pubTMTabConstraints);
        pubTMPanel = new OWPanel();
        pubTMPanel.setName("pubTMPanel");
        OWGridConstraints _pubTMPanelConstraints = new OWGridConstraints();
        _pubTMPanelConstraints.row = 1;
        _pubTMPanelConstraints.column = 1;
        _pubTMPanelConstraints.rowspan = 1;
        _pubTMPanelConstraints.colspan = 1;
        _pubTMPanelConstraints.fill = 4;
        _pubTMPanelConstraints.anchor = 108;
        _pubTMPanelConstraints.insets.top = 2;
        _pubTMPanelConstraints.insets.left = 2;
        _pubTMPanelConstraints.insets.bottom = 2;
        _pubTMPanelConstraints.insets.right = 2;
        _pubTMPanelConstraints.preferredHeight = 250;
        _pubTMPanelConstraints.preferredWidth = 400;
        // Rows of 186, 246 and 215. registeredTMPanel fills row 1. tMDetailsPanel spans rows 2 and
        // 3: 246 + 215 = 461 pixels at the base sizes.
        OWGridLayout pubTMPanel_layout = new OWGridLayout();
        pubTMPanel_layout.addRow(new Double("186"), true);
        pubTMPanel_layout.addRow(new Double("246"), true);
        pubTMPanel_layout.addRow(new Double("215"), true);
        pubTMPanel_layout.addColumn(new Double("335"), true);
        pubTMPanel_layout.addColumn(new Double("335"), true);
        pubTMPanel.setLayout(pubTMPanel_layout);
        pubTMTab.add(pubTMPanel, _pubTMPanelConstraints);
        tMDetailsPanel = new OWPanel();
        tMDetailsPanel.setName("tMDetailsPanel");
        OWGridConstraints _tMDetailsPanelConstraints = new OWGridConstraints();
        _tMDetailsPanelConstraints.row = 2;
        _tMDetailsPanelConstraints.column = 1;
        _tMDetailsPanelConstraints.rowspan = 2;
        _tMDetailsPanelConstraints.colspan = 2;
        _tMDetailsPanelConstraints.fill = 4;
        _tMDetailsPanelConstraints.anchor = 108;
        _tMDetailsPanelConstraints.insets.top = 2;
        _tMDetailsPanelConstraints.insets.left = 2;
        _tMDetailsPanelConstraints.insets.bottom = 0;
        _tMDetailsPanelConstraints.insets.right = 2;
        _tMDetailsPanelConstraints.preferredHeight = 250;
        _tMDetailsPanelConstraints.preferredWidth = 400;
        // Rows of 30 for the name, 30 for the key, 69 for the description, 30 for the overview
        // URL, 84 for the overview description, and 188 with nothing in it. Columns are 136 for
        // labels and 518 for values.
        OWGridLayout tMDetailsPanel_layout = new OWGridLayout();
        tMDetailsPanel_layout.addRow(new Double("30"), false);
        tMDetailsPanel_layout.addRow(new Double("30"), false);
        tMDetailsPanel_layout.addRow(new Double("69"), true);
        tMDetailsPanel_layout.addRow(new Double("30"), false);
        tMDetailsPanel_layout.addRow(new Double("84"), true);
        tMDetailsPanel_layout.addRow(new Double("188"), true);
        tMDetailsPanel_layout.addColumn(new Double("136"), false);
        tMDetailsPanel_layout.addColumn(new Double("518"), true);
        tMDetailsPanel.setLayout(tMDetailsPanel_layout);
        pubTMPanel.add(tMDetailsPanel, _tMDetailsPanelConstraints);
        tMDescValue = new OWFCTextArea();
        tMDescValue.setName("tMDescValue");
        tMDescValue.setSelectAllOnTab(false);
        tMDescValue.setSelectAllOnFocus(false);
        tMDescValue.setLineWrap(true);
        tMDescValue.setUseTabChar(true);
        tMDescValue.setText("\n");
        // Every tModel field is read-only at creation: name, key, description, overview URL and
        // overview description.
        tMDescValue.setEditable(false);
        tMDescValue.setFocusAccelerator('D');
        tMDescValue_text = "\n";
        OWGridConstraints _tMDescValueConstraints = new OWGridConstraints();
        _tMDescValueConstraints.row = 3;
        _tMDescValueConstraints.column = 2;
        _tMDescValueConstraints.rowspan = 1;
        _tMDescValueConstraints.colspan = 1;
        _tMDescValueConstraints.fill = 4;
        _tMDescValueConstraints.anchor = 108;
        _tMDescValueConstraints.insets.top = 2;
        _tMDescValueConstraints.insets.left = 2;
        _tMDescValueConstraints.insets.bottom = 2;
        _tMDescValueConstraints.insets.right = 2;
        _tMDescValueConstraints.preferredHeight = 37;
        _tMDescValueConstraints.preferredWidth = 57;
        tMDescValueSCROLLPANE = new JScrollPane(tMDescValue);
        tMDetailsPanel.add(tMDescValueSCROLLPANE, _tMDescValueConstraints);
        tMOverviewDescValue = new OWFCTextArea();
        tMOverviewDescValue.setName("tMOverviewDescValue");
        tMOverviewDescValue.setSelectAllOnTab(false);
        tMOverviewDescValue.setSelectAllOnFocus(false);
        tMOverviewDescValue.setLineWrap(true);
        tMOverviewDescValue.setUseTabChar(true);
        tMOverviewDescValue.setText("\n");
        tMOverviewDescValue.setEditable(false);
        tMOverviewDescValue.setFocusAccelerator('D');
        tMOverviewDescValue_text = "\n";
        OWGridConstraints _tMOverviewDescValueConstraints = new OWGridConstraints();
        _tMOverviewDescValueConstraints.row = 5;
        _tMOverviewDescValueConstraints.column = 2;
        _tMOverviewDescValueConstraints.rowspan = 1;
        _tMOverviewDescValueConstraints.colspan = 1;
        _tMOverviewDescValueConstraints.fill = 4;
        _tMOverviewDescValueConstraints.anchor = 108;
        _tMOverviewDescValueConstraints.insets.top = 2;
        _tMOverviewDescValueConstraints.insets.left = 2;
        _tMOverviewDescValueConstraints.insets.bottom = 2;
        _tMOverviewDescValueConstraints.insets.right = 2;
        _tMOverviewDescValueConstraints.preferredHeight = 37;
        _tMOverviewDescValueConstraints.preferredWidth = 57;
        tMOverviewDescValueSCROLLPANE = new JScrollPane(tMOverviewDescValue);
        tMDetailsPanel.add(tMOverviewDescValueSCROLLPANE, _tMOverviewDescValueConstraints);
        tMDescLabel = new OWFCLabel();
        tMDescLabel.setName("tMDescLabel");
        tMDescLabel_text = "Description:";
        OWGridConstraints _tMDescLabelConstraints = new OWGridConstraints();
        _tMDescLabelConstraints.row = 3;
        _tMDescLabelConstraints.column = 1;
        _tMDescLabelConstraints.rowspan = 1;
        _tMDescLabelConstraints.colspan = 1;
        _tMDescLabelConstraints.fill = 4;
        _tMDescLabelConstraints.anchor = 108;
        _tMDescLabelConstraints.insets.top = 1;
        _tMDescLabelConstraints.insets.left = 2;
        _tMDescLabelConstraints.insets.bottom = 1;
        _tMDescLabelConstraints.insets.right = 2;
        _tMDescLabelConstraints.preferredHeight = 17;
        _tMDescLabelConstraints.preferredWidth = 38;
        tMDetailsPanel.add(tMDescLabel, _tMDescLabelConstraints);
        tMKeyValue = new OWFCTextField();
        tMKeyValue.setName("tMKeyValue");
        tMKeyValue.setSelectAllOnTab(false);
        tMKeyValue.setSelectAllOnFocus(false);
        tMKeyValue.setText("");
        tMKeyValue.setEditable(false);
        tMKeyValue_text = "";
        OWGridConstraints _tMKeyValueConstraints = new OWGridConstraints();
        _tMKeyValueConstraints.row = 2;
        _tMKeyValueConstraints.column = 2;
        _tMKeyValueConstraints.rowspan = 1;
        _tMKeyValueConstraints.colspan = 1;
        _tMKeyValueConstraints.fill = 4;
        _tMKeyValueConstraints.anchor = 108;
        _tMKeyValueConstraints.insets.top = 2;
        _tMKeyValueConstraints.insets.left = 2;
        _tMKeyValueConstraints.insets.bottom = 2;
        _tMKeyValueConstraints.insets.right = 2;
        _tMKeyValueConstraints.preferredHeight = 21;
        _tMKeyValueConstraints.preferredWidth = 4;
        tMDetailsPanel.add(tMKeyValue, _tMKeyValueConstraints);
        tMKeyLabel = new OWFCLabel();
        tMKeyLabel.setName("tMKeyLabel");
        tMKeyLabel_text = "Key:";
        OWGridConstraints _tMKeyLabelConstraints = new OWGridConstraints();
        _tMKeyLabelConstraints.row = 2;
        _tMKeyLabelConstraints.column = 1;
        _tMKeyLabelConstraints.rowspan = 1;
        _tMKeyLabelConstraints.colspan = 1;
        _tMKeyLabelConstraints.fill = 4;
        _tMKeyLabelConstraints.anchor = 108;
        _tMKeyLabelConstraints.insets.top = 0;
        _tMKeyLabelConstraints.insets.left = 2;
        _tMKeyLabelConstraints.insets.bottom = 0;
        _tMKeyLabelConstraints.insets.right = 2;
        _tMKeyLabelConstraints.preferredHeight = 17;
        _tMKeyLabelConstraints.preferredWidth = 38;
        tMDetailsPanel.add(tMKeyLabel, _tMKeyLabelConstraints);
        tMNameValue = new OWFCTextField();
        tMNameValue.setName("tMNameValue");
        tMNameValue.setSelectAllOnTab(false);
        tMNameValue.setSelectAllOnFocus(false);
        tMNameValue.setText("");
        tMNameValue.setEditable(false);
        tMNameValue_text = "";
        OWGridConstraints _tMNameValueConstraints = new OWGridConstraints();
        _tMNameValueConstraints.row = 1;
        _tMNameValueConstraints.column = 2;
        _tMNameValueConstraints.rowspan = 1;
        _tMNameValueConstraints.colspan = 1;
        _tMNameValueConstraints.fill = 4;
        _tMNameValueConstraints.anchor = 108;
        _tMNameValueConstraints.insets.top = 2;
        _tMNameValueConstraints.insets.left = 2;
        _tMNameValueConstraints.insets.bottom = 2;
        _tMNameValueConstraints.insets.right = 2;
        _tMNameValueConstraints.preferredHeight = 21;
        _tMNameValueConstraints.preferredWidth = 4;
        tMDetailsPanel.add(tMNameValue, _tMNameValueConstraints);
        tMOverviewURLValue = new OWFCTextField();
        tMOverviewURLValue.setName("tMOverviewURLValue");
        tMOverviewURLValue.setSelectAllOnTab(false);
        tMOverviewURLValue.setSelectAllOnFocus(false);
        tMOverviewURLValue.setText("");
        tMOverviewURLValue.setEditable(false);
        tMOverviewURLValue_text = "";
        OWGridConstraints _tMOverviewURLValueConstraints = new OWGridConstraints();
        _tMOverviewURLValueConstraints.row = 4;
        _tMOverviewURLValueConstraints.column = 2;
        _tMOverviewURLValueConstraints.rowspan = 1;
        _tMOverviewURLValueConstraints.colspan = 1;
        _tMOverviewURLValueConstraints.fill = 4;
        _tMOverviewURLValueConstraints.anchor = 108;
        _tMOverviewURLValueConstraints.insets.top = 2;
        _tMOverviewURLValueConstraints.insets.left = 2;
        _tMOverviewURLValueConstraints.insets.bottom = 2;
        _tMOverviewURLValueConstraints.insets.right = 2;
        _tMOverviewURLValueConstraints.preferredHeight = 21;
        _tMOverviewURLValueConstraints.preferredWidth = 4;
        tMDetailsPanel.add(tMOverviewURLValue, _tMOverviewURLValueConstraints);
        tMOverviewURLLabel = new OWFCLabel();
        tMOverviewURLLabel.setName("tMOverviewURLLabel");
        tMOverviewURLLabel_text = "Overview URL:";
        OWGridConstraints _tMOverviewURLLabelConstraints = new OWGridConstraints();
        _tMOverviewURLLabelConstraints.row = 4;
        _tMOverviewURLLabelConstraints.column = 1;
        _tMOverviewURLLabelConstraints.rowspan = 1;
        _tMOverviewURLLabelConstraints.colspan = 1;
        _tMOverviewURLLabelConstraints.fill = 4;
        _tMOverviewURLLabelConstraints.anchor = 108;
        _tMOverviewURLLabelConstraints.insets.top = 2;
        _tMOverviewURLLabelConstraints.insets.left = 2;
        _tMOverviewURLLabelConstraints.insets.bottom = 2;
        _tMOverviewURLLabelConstraints.insets.right = 2;
        _tMOverviewURLLabelConstraints.preferredHeight = 17;
        _tMOverviewURLLabelConstraints.preferredWidth = 38;
        tMDetailsPanel.add(tMOverviewURLLabel, _tMOverviewURLLabelConstraints);
        tMOverviewDescLabel = new OWFCLabel();
        tMOverviewDescLabel.setName("tMOverviewDescLabel");
        tMOverviewDescLabel_text = "Overview Description:";
        OWGridConstraints _tMOverviewDescLabelConstraints = new OWGridConstraints();
        _tMOverviewDescLabelConstraints.row = 5;
        _tMOverviewDescLabelConstraints.column = 1;
        _tMOverviewDescLabelConstraints.rowspan = 1;
        _tMOverviewDescLabelConstraints.colspan = 1;
        _tMOverviewDescLabelConstraints.fill = 4;
        _tMOverviewDescLabelConstraints.anchor = 108;
        _tMOverviewDescLabelConstraints.insets.top = 2;
        _tMOverviewDescLabelConstraints.insets.left = 2;
        _tMOverviewDescLabelConstraints.insets.bottom = 2;
        _tMOverviewDescLabelConstraints.insets.right = 2;
        _tMOverviewDescLabelConstraints.preferredHeight = 17;
        _tMOverviewDescLabelConstraints.preferredWidth = 38;
        tMDetailsPanel.add(tMOverviewDescLabel, _tMOverviewDescLabelConstraints);
        tMNameLabel = new OWFCLabel();
        tMNameLabel.setName("tMNameLabel");
        tMNameLabel_text = "Name:";
        OWGridConstraints _tMNameLabelConstraints = new OWGridConstraints();
        _tMNameLabelConstraints.row = 1;
        _tMNameLabelConstraints.column = 1;
        _tMNameLabelConstraints.rowspan = 1;
        _tMNameLabelConstraints.colspan = 1;
        _tMNameLabelConstraints.fill = 4;
        _tMNameLabelConstraints.anchor = 108;
        _tMNameLabelConstraints.insets.top = 0;
        _tMNameLabelConstraints.insets.left = 2;
        _tMNameLabelConstraints.insets.bottom = 0;
        _tMNameLabelConstraints.insets.right = 2;
        _tMNameLabelConstraints.preferredHeight = 17;
        _tMNameLabelConstraints.preferredWidth = 38;
        tMDetailsPanel.add(tMNameLabel, _tMNameLabelConstraints);
        registeredTMPanel = new OWPanel();
        registeredTMPanel.setName("registeredTMPanel");
        OWGridConstraints _registeredTMPanelConstraints = new OWGridConstraints();
        _registeredTMPanelConstraints.row = 1;
        _registeredTMPanelConstraints.column = 1;
        _registeredTMPanelConstraints.rowspan = 1;
        _registeredTMPanelConstraints.colspan = 2;
        _registeredTMPanelConstraints.fill = 4;
        _registeredTMPanelConstraints.anchor = 108;
        _registeredTMPanelConstraints.insets.top = 2;
        _registeredTMPanelConstraints.insets.left = 0;
        _registeredTMPanelConstraints.insets.bottom = 2;
        _registeredTMPanelConstraints.insets.right = 0;
        _registeredTMPanelConstraints.preferredHeight = 250;
        _registeredTMPanelConstraints.preferredWidth = 400;
        // Same column plan as registeredBusPanel, but the table row is 127 instead of 61. Column 2
        // has no button here, so only columns 1, 4, 5 and 6 hold buttons.
        OWGridLayout registeredTMPanel_layout = new OWGridLayout();
        registeredTMPanel_layout.addRow(new Double("127"), true);
        registeredTMPanel_layout.addRow(new Double("27"), false);
        registeredTMPanel_layout.addColumn(new Double("32"), false);
        registeredTMPanel_layout.addColumn(new Double("32"), false);
        registeredTMPanel_layout.addColumn(new Double("510"), true);
        registeredTMPanel_layout.addColumn(new Double("28"), false);
        registeredTMPanel_layout.addColumn(new Double("28"), false);
        registeredTMPanel_layout.addColumn(new Double("28"), false);
        registeredTMPanel.setLayout(registeredTMPanel_layout);
        pubTMPanel.add(registeredTMPanel, _registeredTMPanelConstraints);
        viewTMButton = new OWFCButton2();
        viewTMButton.setName("viewTMButton");
        viewTMButton.setText("");
        viewTMButton.setMnemonic(0);
        viewTMButton.setActionCommand("");
        viewTMButton.setImageInfo(new OWImageInfo("com.obviro.common.images.zoom16", ""));
        viewTMButton.setRolloverEnabled(false);
        viewTMButton.setHorizontalAlignment(0);
        viewTMButton.setHorizontalTextPosition(11);
        viewTMButton.setVerticalAlignment(0);
        viewTMButton.setVerticalTextPosition(0);
        OWGridConstraints _viewTMButtonConstraints = new OWGridConstraints();
        _viewTMButtonConstraints.row = 2;
        _viewTMButtonConstraints.column = 4;
        _viewTMButtonConstraints.rowspan = 1;
        _viewTMButtonConstraints.colspan = 1;
        _viewTMButtonConstraints.fill = 4;
        _viewTMButtonConstraints.anchor = 108;
        _viewTMButtonConstraints.insets.top = 0;
        _viewTMButtonConstraints.insets.left = 0;
        _viewTMButtonConstraints.insets.bottom = 0;
        _viewTMButtonConstraints.insets.right = 0;
        _viewTMButtonConstraints.preferredHeight = 27;
        _viewTMButtonConstraints.preferredWidth = 79;
        registeredTMPanel.add(viewTMButton, _viewTMButtonConstraints);
        deleteTMButton = new OWFCButton2();
        deleteTMButton.setName("deleteTMButton");
        deleteTMButton.setText("");
        deleteTMButton.setMnemonic(0);
        deleteTMButton.setActionCommand("");
        deleteTMButton.addActionListener(new OWMethodActionAdapter(this, "deleteTMButton_onAction"));
        deleteTMButton.setImageInfo(new OWImageInfo("com.obviro.common.images.delete16", ""));
        deleteTMButton.setRolloverEnabled(false);
        deleteTMButton.setHorizontalAlignment(0);
        deleteTMButton.setHorizontalTextPosition(11);
        deleteTMButton.setVerticalAlignment(0);
        deleteTMButton.setVerticalTextPosition(0);
        OWGridConstraints _deleteTMButtonConstraints = new OWGridConstraints();
        _deleteTMButtonConstraints.row = 2;
        _deleteTMButtonConstraints.column = 6;
        _deleteTMButtonConstraints.rowspan = 1;
        _deleteTMButtonConstraints.colspan = 1;
        _deleteTMButtonConstraints.fill = 4;
        _deleteTMButtonConstraints.anchor = 108;
        _deleteTMButtonConstraints.insets.top = 0;
        _deleteTMButtonConstraints.insets.left = 0;
        _deleteTMButtonConstraints.insets.bottom = 0;
        _deleteTMButtonConstraints.insets.right = 0;
        _deleteTMButtonConstraints.preferredHeight = 27;
        _deleteTMButtonConstraints.preferredWidth = 79;
        registeredTMPanel.add(deleteTMButton, _deleteTMButtonConstraints);
        editTMButton = new OWFCButton2();
        editTMButton.setName("editTMButton");
        editTMButton.setText("");
        editTMButton.setMnemonic(0);
        editTMButton.setActionCommand("");
        editTMButton.addActionListener(new OWMethodActionAdapter(this, "editTMButton_onAction"));
        editTMButton.setImageInfo(new OWImageInfo("com.obviro.common.images.edit16", ""));
        editTMButton.setRolloverEnabled(false);
        editTMButton.setHorizontalAlignment(0);
        editTMButton.setHorizontalTextPosition(11);
        editTMButton.setVerticalAlignment(0);
        editTMButton.setVerticalTextPosition(0);
        OWGridConstraints _editTMButtonConstraints = new OWGridConstraints();
        _editTMButtonConstraints.row = 2;
        _editTMButtonConstraints.column = 5;
        _editTMButtonConstraints.rowspan = 1;
        _editTMButtonConstraints.colspan = 1;
        _editTMButtonConstraints.fill = 4;
        _editTMButtonConstraints.anchor = 108;
        _editTMButtonConstraints.insets.top = 0;
        _editTMButtonConstraints.insets.left = 0;
        _editTMButtonConstraints.insets.bottom = 0;
        _editTMButtonConstraints.insets.right = 0;
        _editTMButtonConstraints.preferredHeight = 27;
        _editTMButtonConstraints.preferredWidth = 79;
        registeredTMPanel.add(editTMButton, _editTMButtonConstraints);
        addTMButton = new OWFCButton2();
        addTMButton.setName("addTMButton");
        addTMButton.setText("");
        addTMButton.setMnemonic(0);
        addTMButton.setActionCommand("");
        addTMButton.addActionListener(new OWMethodActionAdapter(this, "addTMButton_onAction"));
        addTMButton.setImageInfo(new OWImageInfo("com.obviro.common.images.add16", ""));
        addTMButton.setRolloverEnabled(false);
        addTMButton.setHorizontalAlignment(0);
        addTMButton.setHorizontalTextPosition(11);
        addTMButton.setVerticalAlignment(0);
        addTMButton.setVerticalTextPosition(0);
        OWGridConstraints _addTMButtonConstraints = new OWGridConstraints();
        _addTMButtonConstraints.row = 2;
        _addTMButtonConstraints.column = 1;
        _addTMButtonConstraints.rowspan = 1;
        _addTMButtonConstraints.colspan = 1;
        _addTMButtonConstraints.fill = 4;
        _addTMButtonConstraints.anchor = 108;
        _addTMButtonConstraints.insets.top = 0;
        _addTMButtonConstraints.insets.left = 2;
        _addTMButtonConstraints.insets.bottom = 0;
        _addTMButtonConstraints.insets.right = 0;
        _addTMButtonConstraints.preferredHeight = 27;
        _addTMButtonConstraints.preferredWidth = 79;
        registeredTMPanel.add(addTMButton, _addTMButtonConstraints);
        registeredTMTable = new OWGDataWidget();
        registeredTMTable.setName("registeredTMTable");
        registeredTMTable.setFloatable(true);
        registeredTMTable.setSort(0);
        registeredTMTable.setClip(0);
        registeredTMTable.setLines(1);
        registeredTMTable.setAutoResizeMode(4);
        registeredTMTable.setSelectionMode(0);
        registeredTMTable.setCellHeightSpacing(1);
        registeredTMTable.setCellWidthSpacing(1);
        registeredTMTable.setRowSelectionAllowed(true);
        registeredTMTable.setColSelectionAllowed(false);
        registeredTMTable.setViewCount(0);
        registeredTMTable.setOrientation(0);
        registeredTMTable.setStretch(0);
        registeredTMTable.setAutoToolTipPolicy(0);
        registeredTMTable.setVerticalAlignment(1);
        registeredTMTable.setHorizontalAlignment(2);
        registeredTMTable.setScrollToRow(-1);
        registeredTMTable.setSelectionBackground(new Color(-6697729));
        registeredTMTable.setSelectionForeground(new Color(-16777216));
        registeredTMTable.setLinesColor(new Color(-6710887));
        registeredTMTable.setModel(registeredTMTableStyleModel);
        registeredTMTable.setColumnHeaderModel(registeredTMTableColHeaderStyleModel);
        registeredTMTable.setRowHeaderModel(registeredTMTableRowHeaderStyleModel);
        registeredTMTable.setAutoRefresh(true);
        registeredTMTable.setViewType(6);
        OWGridConstraints _registeredTMTableConstraints = new OWGridConstraints();
        _registeredTMTableConstraints.row = 1;
        _registeredTMTableConstraints.column = 1;
        _registeredTMTableConstraints.rowspan = 1;
        _registeredTMTableConstraints.colspan = 6;
        _registeredTMTableConstraints.fill = 4;
        _registeredTMTableConstraints.anchor = 108;
        _registeredTMTableConstraints.insets.top = 0;
        _registeredTMTableConstraints.insets.left = 2;
        _registeredTMTableConstraints.insets.bottom = 0;
        _registeredTMTableConstraints.insets.right = 0;
        _registeredTMTableConstraints.preferredHeight = 403;
        _registeredTMTableConstraints.preferredWidth = 482;
        registeredTMPanel.add(registeredTMTable, _registeredTMTableConstraints);
        // Index 0 is pubBusTab, the first tab added to publishTabbedPane; pubTMTab was added
        // second and is index 1. The call comes after both adds, so the index refers to a tab that
        // exists.
        publishTabbedPane.setSelectedIndex(0);
        // Titles, mnemonics and icons are set here, after both tabs were added. Tab order is fixed
        // by the earlier add calls, not by the order of these settings.
        pubBusTab.setTitle("Business");
        // 66 and 84 are the Swing key codes for B and T, the first letters of the titles Business
        // and tModel.
        pubBusTab.setMnemonic(66);
        try {
            // Tab icons use the same guarded load as the labels. A failure falls back to the
            // not-found icon and the tab is still titled.
            pubBusTab.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.business16", "")).getData()));
        } catch (java.lang.Exception _e) {
            System.out.println(getClass().getName() + _e.getMessage());
            pubBusTab.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
        pubTMTab.setTitle("tModel");
        pubTMTab.setMnemonic(84);
        try {
            pubTMTab.setIcon(new ImageIcon((new OWBlob("com.obviro.common.images.ws_tmodel16", "")).getData()));
        } catch (java.lang.Exception _e) {
            System.out.println(getClass().getName() + _e.getMessage());
            pubTMTab.setIcon(OWImageUtils.getBlobNotFoundImageIcon());
        }
        // Runs only after every widget and every *_text field has been assigned, so whatever it
        // applies acts on the finished tree. post_onCreate follows and is the last step.
        setGUIDefaults();
        post_onCreate();
    }

    /**
     * Copies the current text of every widget into the matching *_text field, which is not
     * declared in this class. The copies do not depend on each other, so their order does not
     * matter. A widget added to this form needs a line here and a matching line in setScreenData,
     * or its text will not survive the round trip.
     */
    @Override
    public void getScreenData() {
        // This runs before any widget is read. Each widget below is dereferenced with no null
        // check, so a widget left null throws NullPointerException partway through. Fields copied
        // before it keep their new text and the rest keep their old text.
        checkComponentInstancesForReferencePanel(this, "getScreenData");
        deleteButton_text                       = deleteButton.getText();
        cancelButton_text                       = cancelButton.getText();
        continueButton_text                     = continueButton.getText();
        publishButton_text                      = publishButton.getText();
        getInfoButton_text                      = getInfoButton.getText();
        refreshProfilesButton_text              = refreshProfilesButton.getText();
        profileLabel_text                       = profileLabel.getText();
        displayMessageLabel_text                = displayMessageLabel.getText();
        publishInRegValue_text                  = publishInRegValue.getText();
        publishInRegLabel_text                  = publishInRegLabel.getText();
        deleteServClassButton_text              = deleteServClassButton.getText();
        editServClassButton_text                = editServClassButton.getText();
        addServClassButton_text                 = addServClassButton.getText();
        servClassLabel_text                     = servClassLabel.getText();
        bindDescValue_text                      = bindDescValue.getText();
        selectBindTMLabel_text                  = selectBindTMLabel.getText();
        bindAccessPtValue_text                  = bindAccessPtValue.getText();
        bindURLTypeLabel_text                   = bindURLTypeLabel.getText();
        bindDescLabel_text                      = bindDescLabel.getText();
        bindAccessPtLabel_text                  = bindAccessPtLabel.getText();
        addEvbelixServButton_text                 = addEvbelixServButton.getText();
        serviceForBusValue_text                 = serviceForBusValue.getText();
        serviceForBusLabel_text                 = serviceForBusLabel.getText();
        deleteServButton_text                   = deleteServButton.getText();
        editServButton_text                     = editServButton.getText();
        addServButton_text                      = addServButton.getText();
        servDescValue_text                      = servDescValue.getText();
        servKeyValue_text                       = servKeyValue.getText();
        servKeyLabel_text                       = servKeyLabel.getText();
        servNameValue_text                      = servNameValue.getText();
        servDescLabel_text                      = servDescLabel.getText();
        servNameLabel_text                      = servNameLabel.getText();
        busContDescValue_text                   = busContDescValue.getText();
        busContEmailValue_text                  = busContEmailValue.getText();
        busContTelValue_text                    = busContTelValue.getText();
        busContAddrValue_text                   = busContAddrValue.getText();
        busContDescLabel_text                   = busContDescLabel.getText();
        busContEmailLabel_text                  = busContEmailLabel.getText();
        busContNameValue_text                   = busContNameValue.getText();
        busContTelLabel_text                    = busContTelLabel.getText();
        busContAddrLabel_text                   = busContAddrLabel.getText();
        busContNameLabel_text                   = busContNameLabel.getText();
        delBusIdentButton_text                  = delBusIdentButton.getText();
        editBusIdentButton_text                 = editBusIdentButton.getText();
        addBusIdentButton_text                  = addBusIdentButton.getText();
        busIdentLabel_text                      = busIdentLabel.getText();
        delBusClassButton_text                  = delBusClassButton.getText();
        editBusClassButton_text                 = editBusClassButton.getText();
        addBusClassButton_text                  = addBusClassButton.getText();
        busClassLabel_text                      = busClassLabel.getText();
        busURLLabel_text                        = busURLLabel.getText();
        deleteBusContButton_text                = deleteBusContButton.getText();
        editBusContButton_text                  = editBusContButton.getText();
        addBusContButton_text                   = addBusContButton.getText();
        busContactLabel_text                    = busContactLabel.getText();
        busKeyValue_text                        = busKeyValue.getText();
        busDescValue_text                       = busDescValue.getText();
        busKeyLabel_text                        = busKeyLabel.getText();
        busNameValue_text                       = busNameValue.getText();
        busDescLabel_text                       = busDescLabel.getText();
        busNameLabel_text                       = busNameLabel.getText();
        busServiceButton_text                   = busServiceButton.getText();
        viewBusButton_text                      = viewBusButton.getText();
        deleteBusButton_text                    = deleteBusButton.getText();
        editBusButton_text                      = editBusButton.getText();
        addBusButton_text                       = addBusButton.getText();
        tMDescValue_text                        = tMDescValue.getText();
        tMOverviewDescValue_text                = tMOverviewDescValue.getText();
        tMDescLabel_text                        = tMDescLabel.getText();
        tMKeyValue_text                         = tMKeyValue.getText();
        tMKeyLabel_text                         = tMKeyLabel.getText();
        tMNameValue_text                        = tMNameValue.getText();
        tMOverviewURLValue_text                 = tMOverviewURLValue.getText();
        tMOverviewURLLabel_text                 = tMOverviewURLLabel.getText();
        tMOverviewDescLabel_text                = tMOverviewDescLabel.getText();
        tMNameLabel_text                        = tMNameLabel.getText();
        viewTMButton_text                       = viewTMButton.getText();
        deleteTMButton_text                     = deleteTMButton.getText();
        editTMButton_text                       = editTMButton.getText();
        addTMButton_text                        = addTMButton.getText();
    }
    /**
     * The reverse of getScreenData: pushes each *_text field back into its widget. The two methods
     * must list the same widgets, or text read from one widget could be lost or left stale on the
     * way back.
     */
    @Override
    public void setScreenData() {
        // The check runs before any widget is written. As in getScreenData, a null widget throws
        // partway through, leaving some widgets updated and the rest not.
        checkComponentInstancesForReferencePanel(this, "setScreenData");
        deleteButton.setText(deleteButton_text);
        cancelButton.setText(cancelButton_text);
        continueButton.setText(continueButton_text);
        publishButton.setText(publishButton_text);
        getInfoButton.setText(getInfoButton_text);
        refreshProfilesButton.setText(refreshProfilesButton_text);
        profileLabel.setText(profileLabel_text);
        displayMessageLabel.setText(displayMessageLabel_text);
        publishInRegValue.setText(publishInRegValue_text);
        publishInRegLabel.setText(publishInRegLabel_text);
        deleteServClassButton.setText(deleteServClassButton_text);
        editServClassButton.setText(editServClassButton_text);
        addServClassButton.setText(addServClassButton_text);
        servClassLabel.setText(servClassLabel_text);
        bindDescValue.setText(bindDescValue_text);
        selectBindTMLabel.setText(selectBindTMLabel_text);
        bindAccessPtValue.setText(bindAccessPtValue_text);
        bindURLTypeLabel.setText(bindURLTypeLabel_text);
        bindDescLabel.setText(bindDescLabel_text);
        bindAccessPtLabel.setText(bindAccessPtLabel_text);
        addEvbelixServButton.setText(addEvbelixServButton_text);
        serviceForBusValue.setText(serviceForBusValue_text);
        serviceForBusLabel.setText(serviceForBusLabel_text);
        deleteServButton.setText(deleteServButton_text);
        editServButton.setText(editServButton_text);
        addServButton.setText(addServButton_text);
        servDescValue.setText(servDescValue_text);
        servKeyValue.setText(servKeyValue_text);
        servKeyLabel.setText(servKeyLabel_text);
        servNameValue.setText(servNameValue_text);
        servDescLabel.setText(servDescLabel_text);
        servNameLabel.setText(servNameLabel_text);
        busContDescValue.setText(busContDescValue_text);
        busContEmailValue.setText(busContEmailValue_text);
        busContTelValue.setText(busContTelValue_text);
        busContAddrValue.setText(busContAddrValue_text);
        busContDescLabel.setText(busContDescLabel_text);
        busContEmailLabel.setText(busContEmailLabel_text);
        busContNameValue.setText(busContNameValue_text);
        busContTelLabel.setText(busContTelLabel_text);
        busContAddrLabel.setText(busContAddrLabel_text);
        busContNameLabel.setText(busContNameLabel_text);
        delBusIdentButton.setText(delBusIdentButton_text);
        editBusIdentButton.setText(editBusIdentButton_text);
        addBusIdentButton.setText(addBusIdentButton_text);
        busIdentLabel.setText(busIdentLabel_text);
        delBusClassButton.setText(delBusClassButton_text);
        editBusClassButton.setText(editBusClassButton_text);
        addBusClassButton.setText(addBusClassButton_text);
        busClassLabel.setText(busClassLabel_text);
        busURLLabel.setText(busURLLabel_text);
        deleteBusContButton.setText(deleteBusContButton_text);
        editBusContButton.setText(editBusContButton_text);
        addBusContButton.setText(addBusContButton_text);
        busContactLabel.setText(busContactLabel_text);
        busKeyValue.setText(busKeyValue_text);
        busDescValue.setText(busDescValue_text);
        busKeyLabel.setText(busKeyLabel_text);
        busNameValue.setText(busNameValue_text);
        busDescLabel.setText(busDescLabel_text);
        busNameLabel.setText(busNameLabel_text);
        busServiceButton.setText(busServiceButton_text);
        viewBusButton.setText(viewBusButton_text);
        deleteBusButton.setText(deleteBusButton_text);
        editBusButton.setText(editBusButton_text);
        addBusButton.setText(addBusButton_text);
        tMDescValue.setText(tMDescValue_text);
        tMOverviewDescValue.setText(tMOverviewDescValue_text);
        tMDescLabel.setText(tMDescLabel_text);
        tMKeyValue.setText(tMKeyValue_text);
        tMKeyLabel.setText(tMKeyLabel_text);
        tMNameValue.setText(tMNameValue_text);
        tMOverviewURLValue.setText(tMOverviewURLValue_text);
        tMOverviewURLLabel.setText(tMOverviewURLLabel_text);
        tMOverviewDescLabel.setText(tMOverviewDescLabel_text);
        tMNameLabel.setText(tMNameLabel_text);
        viewTMButton.setText(viewTMButton_text);
        deleteTMButton.setText(deleteTMButton_text);
        editTMButton.setText(editTMButton_text);
        addTMButton.setText(addTMButton_text);
    }
    /**
     * Walks the component tree depth-first. Runtime forms end the descent at their level, and any
     * other Container is searched recursively, so the recursion goes as deep as the panel nesting.
     * An empty array returns at once. Every IOWRuntimeForm found is cast to OWFCParentPanel, so a
     * runtime form of another class would throw ClassCastException and stop the walk partway.
     */
    private void initAllCompsListeners(Component[] pComps) throws Exception {
        for (int i=0;i<pComps.length;i++) {
            // nested runtime forms start their own listeners; other containers are searched further
            if (pComps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).setFormController( this.getFormController(), true);
                ((com.obviro.common.widget.components.OWFCParentPanel)pComps[i]).initListeners();
            }
            else if (pComps[i] instanceof Container) {
                // Components that are not runtime forms but hold children are searched so that
                // runtime forms nested inside ordinary panels still get their listeners started. A
                // container with no children ends the recursion.
                initAllCompsListeners(((Container)pComps[i]).getComponents());
            }
        }
    }

    // starts this form's listeners, then those of the runtime forms nested in it
    @Override
    public void initListeners() throws Exception {
        super.initListeners();
        // getComponents returns only direct children. initAllCompsListeners reaches the deeper
        // levels.
        Component[] _comps = getComponents();
        initAllCompsListeners(_comps);
    }

    @Override
    public void setReference(boolean pIsReference) {
        // Only records the flag. Listeners and screen data are unaffected here.
        isReference = pIsReference;
    }

    @Override
    public boolean getReference() {
        return isReference;
    }

    /**
     * Stops this form's listeners, then those of runtime forms that are direct children. Unlike
     * initListeners, this loop does not recurse into plain containers, so a runtime form sitting
     * inside an intermediate panel is not reached from here.
     */
    @Override
    public void stopListeners() throws Exception {
        super.stopListeners();
        // Only direct children are returned here. Deeper components are not visited by this
        // method.
        Component[] _comps = getComponents();
        for (int i=0;i<_comps.length;i++) {
            // The form controller is handed to the nested form again before its listeners stop, so
            // it acts on the same controller as this form. The controller is set through
            // OWFCParentPanel and the stop goes through IOWRuntimeForm, so the child must be both
            // types.
            if (_comps[i] instanceof com.obviro.runtime.IOWRuntimeForm) {
                ((com.obviro.common.widget.components.OWFCParentPanel)_comps[i]).setFormController( this.getFormController(), true);
                ((com.obviro.runtime.IOWRuntimeForm)_comps[i]).stopListeners();
            }
        }
    }

    @Override
    public Dimension getPreferredSize() {
        // Fixed preferred size of 701 by 888 pixels whatever the content. Layouts that honour
        // preferred size will give the form exactly this area. A new Dimension is returned on each
        // call, so callers may change it without affecting the form.
        return new java.awt.Dimension(701, 888);
    }

	/**
	* OW SYSTEM internal function.
	*/
	public void deleteButton_onAction(ActionEvent pActionEvent)
	{
		// The source is cast to Component before the busy flag is set, so a non-Component source
		// throws ClassCastException and leaves the busy state untouched.
		Component _parentObj = (Component)pActionEvent.getSource();
		// Busy is raised only when a form controller exists, and the finally block lowers it on
		// the same condition, so the flag is always cleared even if the trigger throws.
		if(getFormController() != null) getFormController().setBusy(true);
		try
		{
			// Without a form controller the trigger runs locally through handleTrigger, which does
			// not receive the source component; only processTrigger is given _parentObj.
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	// Exceptions from the local trigger are printed and swallowed so they never
				  	// reach the event dispatch thread; exceptions from processTrigger are not
				  	// caught here and propagate after the finally block runs.
				  	System.out.println("Exception in handle trigger : deleteButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteButtonTrigger", _parentObj);
		}
		finally
		{
			// Paired with the setBusy(true) above; any new trigger dispatch added to this method
			// must stay inside the try so this release still runs.
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void cancelButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		// Each handler below repeats the same pattern as deleteButton_onAction: busy on, dispatch
		// one named trigger, busy off in finally.
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	// Trigger names are plain strings, so renaming one here without renaming it
				  	// where triggers are registered leaves the button with no action.
				  	handleTrigger("cancelButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : cancelButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("cancelButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void continueButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("continueButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : continueButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("continueButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void publishButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("publishButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : publishButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("publishButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void getInfoButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	// The trigger name is not derived from the button name ("getInfoTrigger", not
				  	// "getInfoButtonTrigger"), so it cannot be generated from the component name.
				  	handleTrigger("getInfoTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : getInfoTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("getInfoTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void refreshProfilesButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	// The refresh button dispatches "reloadProfileTrigger"; this is another name
				  	// that does not follow the button name.
				  	handleTrigger("reloadProfileTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : reloadProfileTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("reloadProfileTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void publishTabbedPane_onMouseClick(MouseEvent pMouseEvent)
	{
		// The event is stored before dispatch so trigger code can read the click details through
		// this field; it stays set after the handler returns and is replaced by the next click.
		this.mouseEvent = pMouseEvent;
		Component _parentObj = (Component)pMouseEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	// Clicking the tabbed pane does not switch behaviour by tab here; it always
				  	// fires the same trigger.
				  	handleTrigger("clearMessageTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : clearMessageTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("clearMessageTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addEvbelixServButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addEvbelixServButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addEvbelixServButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addEvbelixServButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void deleteServButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteServButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : deleteServButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteServButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void editServButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("editServButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : editServButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("editServButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addServButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addServButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addServButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addServButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void deleteBusContButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteBusContButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : deleteBusContButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteBusContButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void editBusContButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("editBusContButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : editBusContButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("editBusContButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addBusContButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addBusContButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addBusContButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addBusContButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void busServiceButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("busServiceButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : busServiceButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("busServiceButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void deleteBusButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteBusButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : deleteBusButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteBusButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void editBusButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("editBusButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : editBusButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("editBusButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addBusButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addBusButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addBusButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addBusButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void deleteTMButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteTMButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : deleteTMButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteTMButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void editTMButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("editTMButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : editTMButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("editTMButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addTMButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addTMButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addTMButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addTMButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW FRAMEWORK internal function, may be customized.
	*/
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		// The component is looked up by its name inside this form's own container, so only
		// components placed in this form can be reached.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		// A name that matches no component fails with a checked Exception naming it instead of
		// returning null, so callers can tell a bad name from a property whose value is null.
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		

		// Property access is done by reflection, so a misspelled property name is reported only at
		// run time by the utility.
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}
	
	/**
	* OW FRAMEWORK internal function, may be customized.
	*/
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		// Uses the same lookup and failure rule as getGUIPropertyValue; a missing component throws
		// before any value is applied.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		
		// The value is passed through unchanged, so its type must match what the component's
		// property accepts.
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);		
	}
	
	/**
	* OW FRAMEWORK internal function, may be customized.
	*/
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		// Uses the same name lookup as the property accessors; an unknown name throws before any
		// method is invoked.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		
		// Only a single argument is forwarded, so the target method is called with pParam as its
		// only parameter, and its return value is passed straight back.
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}
	
	/**
	* Reads the model for the specified bean; this form returns an empty vector.
    *
    * @param pName the bean name
    * @return Vector an empty vector
    */
	@Override
	public Vector readModel(String pName)
	{
	  // A new vector is built on every call, so callers always get a non-null, empty and unshared
	  // result that they may modify.
	  Vector _retVec = new Vector();
	  return _retVec;
	}
	
	/**
	* Stores the model for the specified bean; this form stores nothing.
    *
    * @param pObjectName the bean name
    * @param pRuntimeObject the current IOW runtime
    */
	@Override
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
	}
}
