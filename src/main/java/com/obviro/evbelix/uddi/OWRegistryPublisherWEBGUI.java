
package com.obviro.evbelix.uddi;

import java.awt.*;
import java.awt.event.*;
import java.util.*;
import java.math.*;
import javax.swing.*;
import javax.swing.table.*;
import javax.swing.border.*;

import com.obviro.common.exception.*;
import com.obviro.common.widget.components.formlauncher.*;
import com.obviro.common.widget.components.explorer.*;
import com.obviro.common.widget.components.*;
import com.obviro.common.widget.components.interfaces.*;
import com.obviro.common.utility.*;
import com.obviro.common.layout.*;
import com.obviro.common.guiutil.*;
import com.obviro.runtime.*;
import com.obviro.core.servlet.*;
import java.beans.PropertyVetoException;
import com.obviro.common.client.dnd.*;
import com.obviro.common.interfaces.dnd.*;

public class OWRegistryPublisherWEBGUI
  extends    OWRegistryPublisherGENERIC
  implements IOWFormWEBGUI,
             IOWRuntimeForm,
             IOWWebSessionComponent,
             IOWLaunchableFrame
{
 
 OWWebForm webForm = null;
 boolean isReference = false;
 boolean isModal = false;
 boolean isFrameSelected = false;
 OWImageInfo imageInfo = null;
 private int x      = 0;
 private int y      = 0;
 private int width  = 0;
 private int height = 0;
 private Rectangle bounds = new Rectangle();
 private String referencingName = null;
 
  //declare GUI components
 
  public OWWebBuilderPanel publishButtonPanel = null;
  public OWWebButton deleteButton = null;
  public OWWebButton cancelButton = null;
  public OWWebButton continueButton = null;
  public OWWebButton publishButton = null;
  public OWWebBuilderPanel registrySelectionPanel = null;
  public OWWebButton getInfoButton = null;
  public OWWebButton refreshProfilesButton = null;
  public OWWebLabel profileLabel = null;
  public OWWebExplorer profilesComboBox = null;
  public OWWebLabel displayMessageLabel = null;
  public OWWebBuilderPanel publishInfoPanel = null;
  public OWWebBuilderPanel publishInRegPanel = null;
  public OWWebLabel publishInRegValue = null;
  public OWWebLabel publishInRegLabel = null;
  public OWWebTabbedPane publishTabbedPane = null;
  public OWWebTabbedPanel pubBusTab = null;
  public OWWebBuilderPanel pubBusinessPanel = null;
  public OWWebBuilderPanel serviceDetailsPanel = null;
  public OWWebBuilderPanel selectEvbelixServPanel = null;
  public OWWebExplorer evbelixServiceList = null;
  public OWWebBuilderPanel servClassPanel = null;
  public OWWebButton deleteServClassButton = null;
  public OWWebButton editServClassButton = null;
  public OWWebButton addServClassButton = null;
  public OWWebLabel servClassLabel = null;
  public OWWebExplorer servClassTable = null;
  public OWWebBuilderPanel bindTemplatePanel = null;
  public OWWebTextArea bindDescValue = null;
  public JScrollPane bindDescValueSCROLLPANE = null;
  public OWWebExplorer bindURLTypeComboBox = null;
  public OWWebExplorer selectBindTMComboBox = null;
  public OWWebLabel selectBindTMLabel = null;
  public OWWebTextField bindAccessPtValue = null;
  public OWWebLabel bindURLTypeLabel = null;
  public OWWebLabel bindDescLabel = null;
  public OWWebLabel bindAccessPtLabel = null;
  public OWWebBuilderPanel registerServPanel = null;
  public OWWebButton addEvbelixServButton = null;
  public OWWebLabel serviceForBusValue = null;
  public OWWebLabel serviceForBusLabel = null;
  public OWWebButton deleteServButton = null;
  public OWWebButton editServButton = null;
  public OWWebButton addServButton = null;
  public OWWebExplorer registeredServTable = null;
  public OWWebBuilderPanel servNameDescPanel = null;
  public OWWebTextArea servDescValue = null;
  public JScrollPane servDescValueSCROLLPANE = null;
  public OWWebTextField servKeyValue = null;
  public OWWebLabel servKeyLabel = null;
  public OWWebTextField servNameValue = null;
  public OWWebLabel servDescLabel = null;
  public OWWebLabel servNameLabel = null;
  public OWWebBuilderPanel businessDetailsPanel = null;
  public OWWebBuilderPanel contactDetailsPanel = null;
  public OWWebTextField busContDescValue = null;
  public OWWebTextField busContEmailValue = null;
  public OWWebTextField busContTelValue = null;
  public OWWebTextField busContAddrValue = null;
  public OWWebLabel busContDescLabel = null;
  public OWWebLabel busContEmailLabel = null;
  public OWWebTextField busContNameValue = null;
  public OWWebLabel busContTelLabel = null;
  public OWWebLabel busContAddrLabel = null;
  public OWWebLabel busContNameLabel = null;
  public OWWebBuilderPanel busIdentPanel = null;
  public OWWebButton delBusIdentButton = null;
  public OWWebButton editBusIdentButton = null;
  public OWWebButton addBusIdentButton = null;
  public OWWebLabel busIdentLabel = null;
  public OWWebExplorer busIdentTable = null;
  public OWWebBuilderPanel busClassPanel = null;
  public OWWebButton delBusClassButton = null;
  public OWWebButton editBusClassButton = null;
  public OWWebButton addBusClassButton = null;
  public OWWebLabel busClassLabel = null;
  public OWWebExplorer busClassTable = null;
  public OWWebBuilderPanel busDiscURLPanel = null;
  public OWWebExplorer busDiscURLComboBox = null;
  public OWWebLabel busURLLabel = null;
  public OWWebBuilderPanel busContactPanel = null;
  public OWWebButton deleteBusContButton = null;
  public OWWebButton editBusContButton = null;
  public OWWebButton addBusContButton = null;
  public OWWebLabel busContactLabel = null;
  public OWWebExplorer busContactTable = null;
  public OWWebBuilderPanel busNameDescPanel = null;
  public OWWebTextField busKeyValue = null;
  public OWWebTextArea busDescValue = null;
  public JScrollPane busDescValueSCROLLPANE = null;
  public OWWebLabel busKeyLabel = null;
  public OWWebTextField busNameValue = null;
  public OWWebLabel busDescLabel = null;
  public OWWebLabel busNameLabel = null;
  public OWWebBuilderPanel registeredBusPanel = null;
  public OWWebButton busServiceButton = null;
  public OWWebButton viewBusButton = null;
  public OWWebButton deleteBusButton = null;
  public OWWebButton editBusButton = null;
  public OWWebButton addBusButton = null;
  public OWWebExplorer registeredBusTable = null;
  public OWWebTabbedPanel pubTMTab = null;
  public OWWebBuilderPanel pubTMPanel = null;
  public OWWebBuilderPanel tMDetailsPanel = null;
  public OWWebTextArea tMDescValue = null;
  public JScrollPane tMDescValueSCROLLPANE = null;
  public OWWebTextArea tMOverviewDescValue = null;
  public JScrollPane tMOverviewDescValueSCROLLPANE = null;
  public OWWebLabel tMDescLabel = null;
  public OWWebTextField tMKeyValue = null;
  public OWWebLabel tMKeyLabel = null;
  public OWWebTextField tMNameValue = null;
  public OWWebTextField tMOverviewURLValue = null;
  public OWWebLabel tMOverviewURLLabel = null;
  public OWWebLabel tMOverviewDescLabel = null;
  public OWWebLabel tMNameLabel = null;
  public OWWebBuilderPanel registeredTMPanel = null;
  public OWWebButton viewTMButton = null;
  public OWWebButton deleteTMButton = null;
  public OWWebButton editTMButton = null;
  public OWWebButton addTMButton = null;
  public OWWebExplorer registeredTMTable = null;

  public OWRegistryPublisherWEBGUI()
  {
    this((String) null);
  }
  
  public OWRegistryPublisherWEBGUI(String pId)
  {
    super();
    setId(pId);
    try
    {
      onCreate();
    }
    catch(Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  public OWRegistryPublisherWEBGUI(Hashtable pFormProps)
  {
    super(pFormProps);
    try
    {
      onCreate();
    }
    catch(Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
      return new OWWebFormThread(pWork);
  }
  public void onCreate()
  {
    pre_onCreate();
    super.onCreate();
    if (webForm == null)
    {
      webForm = new OWWebForm(); 
      webForm.setParent(this) ; 
    }
    removeAll();
    setSize(super.getFormWidth(),super.getFormHeight());
    webForm.setBackgroundColor(new Color(-3223858));
    registryPublisherForm_title = "UDDI Registry Publisher";
    webForm.setTitle("UDDI Registry Publisher");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(888);
    _layout.setWidth(701);
    setLayout(_layout);
    setName("registryPublisherForm");
    publishButtonPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)publishButtonPanel).setBorderTitle("");
    ((OWWebBuilderPanel)publishButtonPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)publishButtonPanel).setDesignSize(new Dimension(693,32));
    ((OWWebBuilderPanel)publishButtonPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)publishButtonPanel).setName("publishButtonPanel");
    ((OWWebBuilderPanel)publishButtonPanel).setZIndex(0);
    ((OWWebBuilderPanel)publishButtonPanel).setBounds(new Rectangle(4,820,693,32));
    publishButtonPanel.setTabIndex(-1);
    publishButtonPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    publishButtonPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    publishButtonPanel.setEnabled(true);
    publishButtonPanel.setAllowDrop(false);
    publishButtonPanel.setAllowDrag(false);
    publishButtonPanel.setVisible(true);
    publishButtonPanel.setOpaque(true);
    publishButtonPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _publishButtonPanelConstraints = new OWXYConstraints();
    _publishButtonPanelConstraints.setX(4);
    _publishButtonPanelConstraints.setY(820);
    _publishButtonPanelConstraints.setHeight(32);
    _publishButtonPanelConstraints.setWidth(693);
    
    OWXYLayout publishButtonPanel_layout = new OWXYLayout();
    publishButtonPanel_layout.setHeight(32);
    publishButtonPanel_layout.setWidth(693);
    ((OWWebBuilderPanel)publishButtonPanel).setLayout(publishButtonPanel_layout);


    add((OWWebBuilderPanel)publishButtonPanel, _publishButtonPanelConstraints);

    webForm.add((OWWebBuilderPanel)publishButtonPanel);


    deleteButton = new OWWebButton();
    ((OWWebButton)deleteButton).setOnAction("deleteButtonTrigger");
    deleteButton.setText("Delete");
    deleteButton.setMnemonic(80);
    ((OWWebButton)deleteButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    deleteButton.setRolloverEnabled(false );
    deleteButton.setHorizontalAlignment(0);
    deleteButton.setHorizontalTextPosition(11);
    deleteButton.setVerticalAlignment(0);
    deleteButton.setVerticalTextPosition(0);
    ((OWWebButton)deleteButton).setOnAction("deleteButtonTrigger");


    ((OWWebButton)deleteButton).setName("deleteButton");
    ((OWWebButton)deleteButton).setZIndex(0);
    ((OWWebButton)deleteButton).setBounds(new Rectangle(561,2,120,28));
    deleteButton.setToolTipText("Delete from registry");
    deleteButton.setTabIndex(0);
    deleteButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deleteButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deleteButton.setEnabled(true);
    deleteButton.setAllowDrop(false);
    deleteButton.setAllowDrag(false);
    deleteButton.setVisible(false);
    deleteButton.setOpaque(true);
    deleteButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deleteButtonConstraints = new OWXYConstraints();
    _deleteButtonConstraints.setX(561);
    _deleteButtonConstraints.setY(2);
    _deleteButtonConstraints.setHeight(28);
    _deleteButtonConstraints.setWidth(120);


    ((OWWebBuilderPanel)publishButtonPanel).add((OWWebButton)deleteButton, _deleteButtonConstraints);

    webForm.add((OWWebButton)deleteButton);


    cancelButton = new OWWebButton();
    ((OWWebButton)cancelButton).setOnAction("cancelButtonTrigger");
    cancelButton.setText("Cancel");
    cancelButton.setMnemonic(83);
    ((OWWebButton)cancelButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16",""));

    cancelButton.setRolloverEnabled(false );
    cancelButton.setHorizontalAlignment(0);
    cancelButton.setHorizontalTextPosition(11);
    cancelButton.setVerticalAlignment(0);
    cancelButton.setVerticalTextPosition(0);
    ((OWWebButton)cancelButton).setOnAction("cancelButtonTrigger");


    ((OWWebButton)cancelButton).setName("cancelButton");
    ((OWWebButton)cancelButton).setZIndex(0);
    ((OWWebButton)cancelButton).setBounds(new Rectangle(147,2,118,28));
    cancelButton.setToolTipText("cancel current operation");
    cancelButton.setTabIndex(0);
    cancelButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    cancelButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    cancelButton.setEnabled(true);
    cancelButton.setAllowDrop(false);
    cancelButton.setAllowDrag(false);
    cancelButton.setVisible(false);
    cancelButton.setOpaque(true);
    cancelButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _cancelButtonConstraints = new OWXYConstraints();
    _cancelButtonConstraints.setX(147);
    _cancelButtonConstraints.setY(2);
    _cancelButtonConstraints.setHeight(28);
    _cancelButtonConstraints.setWidth(118);


    ((OWWebBuilderPanel)publishButtonPanel).add((OWWebButton)cancelButton, _cancelButtonConstraints);

    webForm.add((OWWebButton)cancelButton);


    continueButton = new OWWebButton();
    ((OWWebButton)continueButton).setOnAction("continueButtonTrigger");
    continueButton.setText("Continue");
    continueButton.setMnemonic(0);
    ((OWWebButton)continueButton).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16",""));

    continueButton.setRolloverEnabled(false );
    continueButton.setHorizontalAlignment(0);
    continueButton.setHorizontalTextPosition(11);
    continueButton.setVerticalAlignment(0);
    continueButton.setVerticalTextPosition(0);
    ((OWWebButton)continueButton).setOnAction("continueButtonTrigger");


    ((OWWebButton)continueButton).setName("continueButton");
    ((OWWebButton)continueButton).setZIndex(0);
    ((OWWebButton)continueButton).setBounds(new Rectangle(4,2,137,28));
    continueButton.setToolTipText("Proceed with current operation");
    continueButton.setTabIndex(0);
    continueButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    continueButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    continueButton.setEnabled(true);
    continueButton.setAllowDrop(false);
    continueButton.setAllowDrag(false);
    continueButton.setVisible(false);
    continueButton.setOpaque(true);
    continueButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _continueButtonConstraints = new OWXYConstraints();
    _continueButtonConstraints.setX(4);
    _continueButtonConstraints.setY(2);
    _continueButtonConstraints.setHeight(28);
    _continueButtonConstraints.setWidth(137);


    ((OWWebBuilderPanel)publishButtonPanel).add((OWWebButton)continueButton, _continueButtonConstraints);

    webForm.add((OWWebButton)continueButton);


    publishButton = new OWWebButton();
    ((OWWebButton)publishButton).setOnAction("publishButtonTrigger");
    publishButton.setText("Publish");
    publishButton.setMnemonic(80);
    ((OWWebButton)publishButton).setImageInfo(new OWImageInfo("com.obviro.common.images.save16",""));

    publishButton.setRolloverEnabled(false );
    publishButton.setHorizontalAlignment(0);
    publishButton.setHorizontalTextPosition(11);
    publishButton.setVerticalAlignment(0);
    publishButton.setVerticalTextPosition(0);
    ((OWWebButton)publishButton).setOnAction("publishButtonTrigger");


    ((OWWebButton)publishButton).setName("publishButton");
    ((OWWebButton)publishButton).setZIndex(0);
    ((OWWebButton)publishButton).setBounds(new Rectangle(561,2,120,28));
    publishButton.setToolTipText("Publish to registry");
    publishButton.setTabIndex(0);
    publishButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    publishButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    publishButton.setEnabled(false);
    publishButton.setAllowDrop(false);
    publishButton.setAllowDrag(false);
    publishButton.setVisible(true);
    publishButton.setOpaque(true);
    publishButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _publishButtonConstraints = new OWXYConstraints();
    _publishButtonConstraints.setX(561);
    _publishButtonConstraints.setY(2);
    _publishButtonConstraints.setHeight(28);
    _publishButtonConstraints.setWidth(120);


    ((OWWebBuilderPanel)publishButtonPanel).add((OWWebButton)publishButton, _publishButtonConstraints);

    webForm.add((OWWebButton)publishButton);


    registrySelectionPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)registrySelectionPanel).setBorderTitle("");
    ((OWWebBuilderPanel)registrySelectionPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)registrySelectionPanel).setDesignSize(new Dimension(693,62));
    ((OWWebBuilderPanel)registrySelectionPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)registrySelectionPanel).setName("registrySelectionPanel");
    ((OWWebBuilderPanel)registrySelectionPanel).setZIndex(0);
    ((OWWebBuilderPanel)registrySelectionPanel).setBounds(new Rectangle(4,4,693,62));
    registrySelectionPanel.setTabIndex(-1);
    registrySelectionPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registrySelectionPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registrySelectionPanel.setEnabled(true);
    registrySelectionPanel.setAllowDrop(false);
    registrySelectionPanel.setAllowDrag(false);
    registrySelectionPanel.setVisible(true);
    registrySelectionPanel.setOpaque(true);
    registrySelectionPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registrySelectionPanelConstraints = new OWXYConstraints();
    _registrySelectionPanelConstraints.setX(4);
    _registrySelectionPanelConstraints.setY(4);
    _registrySelectionPanelConstraints.setHeight(62);
    _registrySelectionPanelConstraints.setWidth(693);
    
    OWXYLayout registrySelectionPanel_layout = new OWXYLayout();
    registrySelectionPanel_layout.setHeight(62);
    registrySelectionPanel_layout.setWidth(693);
    ((OWWebBuilderPanel)registrySelectionPanel).setLayout(registrySelectionPanel_layout);


    add((OWWebBuilderPanel)registrySelectionPanel, _registrySelectionPanelConstraints);

    webForm.add((OWWebBuilderPanel)registrySelectionPanel);


    getInfoButton = new OWWebButton();
    ((OWWebButton)getInfoButton).setOnAction("getInfoTrigger");
    getInfoButton.setText("");
    getInfoButton.setMnemonic(76);
    ((OWWebButton)getInfoButton).setImageInfo(new OWImageInfo("com.obviro.common.images.import16",""));

    getInfoButton.setRolloverEnabled(false );
    getInfoButton.setHorizontalAlignment(0);
    getInfoButton.setHorizontalTextPosition(11);
    getInfoButton.setVerticalAlignment(0);
    getInfoButton.setVerticalTextPosition(0);
    ((OWWebButton)getInfoButton).setOnAction("getInfoTrigger");


    ((OWWebButton)getInfoButton).setName("getInfoButton");
    ((OWWebButton)getInfoButton).setZIndex(0);
    ((OWWebButton)getInfoButton).setBounds(new Rectangle(607,24,36,28));
    getInfoButton.setToolTipText("Load the business and tModel information from the selected registry");
    getInfoButton.setTabIndex(0);
    getInfoButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    getInfoButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    getInfoButton.setEnabled(true);
    getInfoButton.setAllowDrop(false);
    getInfoButton.setAllowDrag(false);
    getInfoButton.setVisible(true);
    getInfoButton.setOpaque(true);
    getInfoButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _getInfoButtonConstraints = new OWXYConstraints();
    _getInfoButtonConstraints.setX(607);
    _getInfoButtonConstraints.setY(24);
    _getInfoButtonConstraints.setHeight(28);
    _getInfoButtonConstraints.setWidth(36);


    ((OWWebBuilderPanel)registrySelectionPanel).add((OWWebButton)getInfoButton, _getInfoButtonConstraints);

    webForm.add((OWWebButton)getInfoButton);


    refreshProfilesButton = new OWWebButton();
    ((OWWebButton)refreshProfilesButton).setOnAction("reloadProfileTrigger");
    refreshProfilesButton.setText("");
    refreshProfilesButton.setMnemonic(70);
    ((OWWebButton)refreshProfilesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.refresh16",""));

    refreshProfilesButton.setRolloverEnabled(false );
    refreshProfilesButton.setHorizontalAlignment(0);
    refreshProfilesButton.setHorizontalTextPosition(11);
    refreshProfilesButton.setVerticalAlignment(0);
    refreshProfilesButton.setVerticalTextPosition(0);
    ((OWWebButton)refreshProfilesButton).setOnAction("reloadProfileTrigger");


    ((OWWebButton)refreshProfilesButton).setName("refreshProfilesButton");
    ((OWWebButton)refreshProfilesButton).setZIndex(0);
    ((OWWebButton)refreshProfilesButton).setBounds(new Rectangle(647,24,36,28));
    refreshProfilesButton.setToolTipText("Reload the registry profiles");
    refreshProfilesButton.setTabIndex(0);
    refreshProfilesButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    refreshProfilesButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    refreshProfilesButton.setEnabled(true);
    refreshProfilesButton.setAllowDrop(false);
    refreshProfilesButton.setAllowDrag(false);
    refreshProfilesButton.setVisible(true);
    refreshProfilesButton.setOpaque(true);
    refreshProfilesButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _refreshProfilesButtonConstraints = new OWXYConstraints();
    _refreshProfilesButtonConstraints.setX(647);
    _refreshProfilesButtonConstraints.setY(24);
    _refreshProfilesButtonConstraints.setHeight(28);
    _refreshProfilesButtonConstraints.setWidth(36);


    ((OWWebBuilderPanel)registrySelectionPanel).add((OWWebButton)refreshProfilesButton, _refreshProfilesButtonConstraints);

    webForm.add((OWWebButton)refreshProfilesButton);


    profileLabel = new OWWebLabel();
    profileLabel.setText("Registry Profile:");
    ((OWWebLabel)profileLabel).setHorizontalAlignment(2);
    ((OWWebLabel)profileLabel).setVerticalAlignment(0);
    ((OWWebLabel)profileLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)profileLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)profileLabel).setVerticalTextPosition(0);
    profileLabel_text = "Registry Profile:";


    ((OWWebLabel)profileLabel).setName("profileLabel");
    ((OWWebLabel)profileLabel).setZIndex(0);
    ((OWWebLabel)profileLabel).setBounds(new Rectangle(16,22,95,32));
    profileLabel.setTabIndex(-1);
    profileLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    profileLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    profileLabel.setEnabled(true);
    profileLabel.setAllowDrop(false);
    profileLabel.setAllowDrag(false);
    profileLabel.setVisible(true);
    profileLabel.setOpaque(false);
    profileLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _profileLabelConstraints = new OWXYConstraints();
    _profileLabelConstraints.setX(16);
    _profileLabelConstraints.setY(22);
    _profileLabelConstraints.setHeight(32);
    _profileLabelConstraints.setWidth(95);


    ((OWWebBuilderPanel)registrySelectionPanel).add((OWWebLabel)profileLabel, _profileLabelConstraints);

    webForm.add((OWWebLabel)profileLabel);


    profilesComboBox = new OWWebExplorer();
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
    profilesComboBox.setSelectionBackground(new Color(-6697729));
    profilesComboBox.setSelectionForeground(new Color(-16777216));
    profilesComboBox.setLinesColor(new Color(-6710887));
    profilesComboBox.setModel(profilesComboBoxStyleModel);
    profilesComboBox.setColumnHeaderModel(profilesComboBoxColHeaderStyleModel);
    profilesComboBox.setRowHeaderModel(profilesComboBoxRowHeaderStyleModel);
    profilesComboBox.setAutoRefresh(true);
    profilesComboBox.setViewType(7);



    ((OWWebExplorer)profilesComboBox).setName("profilesComboBox");
    ((OWWebExplorer)profilesComboBox).setZIndex(0);
    ((OWWebExplorer)profilesComboBox).setBounds(new Rectangle(114,24,488,28));
    profilesComboBox.setTabIndex(0);
    profilesComboBox.setForeground(new javax.swing.plaf.ColorUIResource(-13421773));
    profilesComboBox.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    profilesComboBox.setEnabled(true);
    profilesComboBox.setAllowDrop(false);
    profilesComboBox.setAllowDrag(false);
    profilesComboBox.setVisible(true);
    profilesComboBox.setOpaque(true);
    profilesComboBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _profilesComboBoxConstraints = new OWXYConstraints();
    _profilesComboBoxConstraints.setX(114);
    _profilesComboBoxConstraints.setY(24);
    _profilesComboBoxConstraints.setHeight(28);
    _profilesComboBoxConstraints.setWidth(488);


    ((OWWebBuilderPanel)registrySelectionPanel).add((OWWebExplorer)profilesComboBox, _profilesComboBoxConstraints);

    webForm.add((OWWebExplorer)profilesComboBox);


    displayMessageLabel = new OWWebLabel();
    displayMessageLabel.setText("No Message");
    ((OWWebLabel)displayMessageLabel).setHorizontalAlignment(2);
    ((OWWebLabel)displayMessageLabel).setVerticalAlignment(0);
    ((OWWebLabel)displayMessageLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)displayMessageLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)displayMessageLabel).setVerticalTextPosition(0);
    displayMessageLabel_text = "No Message";


    ((OWWebLabel)displayMessageLabel).setName("displayMessageLabel");
    ((OWWebLabel)displayMessageLabel).setZIndex(0);
    ((OWWebLabel)displayMessageLabel).setBounds(new Rectangle(0,856,701,32));
    displayMessageLabel.setTabIndex(-1);
    displayMessageLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777165));
    displayMessageLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    displayMessageLabel.setEnabled(true);
    displayMessageLabel.setAllowDrop(false);
    displayMessageLabel.setAllowDrag(false);
    displayMessageLabel.setVisible(true);
    displayMessageLabel.setOpaque(true);
    displayMessageLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _displayMessageLabelConstraints = new OWXYConstraints();
    _displayMessageLabelConstraints.setX(0);
    _displayMessageLabelConstraints.setY(856);
    _displayMessageLabelConstraints.setHeight(32);
    _displayMessageLabelConstraints.setWidth(701);


    add((OWWebLabel)displayMessageLabel, _displayMessageLabelConstraints);

    webForm.add((OWWebLabel)displayMessageLabel);


    publishInfoPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)publishInfoPanel).setBorderTitle("");
    ((OWWebBuilderPanel)publishInfoPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)publishInfoPanel).setDesignSize(new Dimension(691,744));
    ((OWWebBuilderPanel)publishInfoPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)publishInfoPanel).setName("publishInfoPanel");
    ((OWWebBuilderPanel)publishInfoPanel).setZIndex(0);
    ((OWWebBuilderPanel)publishInfoPanel).setBounds(new Rectangle(5,71,691,744));
    publishInfoPanel.setTabIndex(-1);
    publishInfoPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    publishInfoPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    publishInfoPanel.setEnabled(true);
    publishInfoPanel.setAllowDrop(false);
    publishInfoPanel.setAllowDrag(false);
    publishInfoPanel.setVisible(true);
    publishInfoPanel.setOpaque(true);
    publishInfoPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _publishInfoPanelConstraints = new OWXYConstraints();
    _publishInfoPanelConstraints.setX(5);
    _publishInfoPanelConstraints.setY(71);
    _publishInfoPanelConstraints.setHeight(744);
    _publishInfoPanelConstraints.setWidth(691);
    
    OWXYLayout publishInfoPanel_layout = new OWXYLayout();
    publishInfoPanel_layout.setHeight(744);
    publishInfoPanel_layout.setWidth(691);
    ((OWWebBuilderPanel)publishInfoPanel).setLayout(publishInfoPanel_layout);


    add((OWWebBuilderPanel)publishInfoPanel, _publishInfoPanelConstraints);

    webForm.add((OWWebBuilderPanel)publishInfoPanel);


    publishInRegPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)publishInRegPanel).setBorderTitle("");
    ((OWWebBuilderPanel)publishInRegPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)publishInRegPanel).setDesignSize(new Dimension(677,36));
    ((OWWebBuilderPanel)publishInRegPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)publishInRegPanel).setName("publishInRegPanel");
    ((OWWebBuilderPanel)publishInRegPanel).setZIndex(0);
    ((OWWebBuilderPanel)publishInRegPanel).setBounds(new Rectangle(8,22,677,36));
    publishInRegPanel.setTabIndex(-1);
    publishInRegPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    publishInRegPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    publishInRegPanel.setEnabled(false);
    publishInRegPanel.setAllowDrop(false);
    publishInRegPanel.setAllowDrag(false);
    publishInRegPanel.setVisible(true);
    publishInRegPanel.setOpaque(true);
    publishInRegPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _publishInRegPanelConstraints = new OWXYConstraints();
    _publishInRegPanelConstraints.setX(8);
    _publishInRegPanelConstraints.setY(22);
    _publishInRegPanelConstraints.setHeight(36);
    _publishInRegPanelConstraints.setWidth(677);
    
    OWXYLayout publishInRegPanel_layout = new OWXYLayout();
    publishInRegPanel_layout.setHeight(36);
    publishInRegPanel_layout.setWidth(677);
    ((OWWebBuilderPanel)publishInRegPanel).setLayout(publishInRegPanel_layout);


    ((OWWebBuilderPanel)publishInfoPanel).add((OWWebBuilderPanel)publishInRegPanel, _publishInRegPanelConstraints);

    webForm.add((OWWebBuilderPanel)publishInRegPanel);


    publishInRegValue = new OWWebLabel();
    publishInRegValue.setText("Sample UDDI Registry");
    ((OWWebLabel)publishInRegValue).setHorizontalAlignment(2);
    ((OWWebLabel)publishInRegValue).setVerticalAlignment(0);
    ((OWWebLabel)publishInRegValue).setDisplayedMnemonic(0);
    ((OWWebLabel)publishInRegValue).setHorizontalTextPosition(11);
    ((OWWebLabel)publishInRegValue).setVerticalTextPosition(0);
    publishInRegValue_text = "Sample UDDI Registry";


    ((OWWebLabel)publishInRegValue).setName("publishInRegValue");
    ((OWWebLabel)publishInRegValue).setZIndex(0);
    ((OWWebLabel)publishInRegValue).setBounds(new Rectangle(37,0,640,36));
    publishInRegValue.setTabIndex(-1);
    publishInRegValue.setForeground(new javax.swing.plaf.ColorUIResource(-16384000));
    publishInRegValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    publishInRegValue.setEnabled(true);
    publishInRegValue.setAllowDrop(false);
    publishInRegValue.setAllowDrag(false);
    publishInRegValue.setVisible(true);
    publishInRegValue.setOpaque(false);
    publishInRegValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _publishInRegValueConstraints = new OWXYConstraints();
    _publishInRegValueConstraints.setX(37);
    _publishInRegValueConstraints.setY(0);
    _publishInRegValueConstraints.setHeight(36);
    _publishInRegValueConstraints.setWidth(640);


    ((OWWebBuilderPanel)publishInRegPanel).add((OWWebLabel)publishInRegValue, _publishInRegValueConstraints);

    webForm.add((OWWebLabel)publishInRegValue);


    publishInRegLabel = new OWWebLabel();
    publishInRegLabel.setText("in :");
    ((OWWebLabel)publishInRegLabel).setHorizontalAlignment(2);
    ((OWWebLabel)publishInRegLabel).setVerticalAlignment(0);
    ((OWWebLabel)publishInRegLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)publishInRegLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)publishInRegLabel).setVerticalTextPosition(0);
    publishInRegLabel_text = "in :";


    ((OWWebLabel)publishInRegLabel).setName("publishInRegLabel");
    ((OWWebLabel)publishInRegLabel).setZIndex(0);
    ((OWWebLabel)publishInRegLabel).setBounds(new Rectangle(8,0,21,36));
    publishInRegLabel.setTabIndex(-1);
    publishInRegLabel.setForeground(new javax.swing.plaf.ColorUIResource(-11250604));
    publishInRegLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    publishInRegLabel.setEnabled(true);
    publishInRegLabel.setAllowDrop(false);
    publishInRegLabel.setAllowDrag(false);
    publishInRegLabel.setVisible(true);
    publishInRegLabel.setOpaque(false);
    publishInRegLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _publishInRegLabelConstraints = new OWXYConstraints();
    _publishInRegLabelConstraints.setX(8);
    _publishInRegLabelConstraints.setY(0);
    _publishInRegLabelConstraints.setHeight(36);
    _publishInRegLabelConstraints.setWidth(21);


    ((OWWebBuilderPanel)publishInRegPanel).add((OWWebLabel)publishInRegLabel, _publishInRegLabelConstraints);

    webForm.add((OWWebLabel)publishInRegLabel);


    publishTabbedPane = new OWWebTabbedPane();
    ((OWWebTabbedPane)publishTabbedPane).setTabPlacement(1);


    ((OWWebTabbedPane)publishTabbedPane).setName("publishTabbedPane");
    ((OWWebTabbedPane)publishTabbedPane).setZIndex(0);
    ((OWWebTabbedPane)publishTabbedPane).setOnMouseClick("clearMessageTrigger");
    ((OWWebTabbedPane)publishTabbedPane).setBounds(new Rectangle(6,58,679,680));
    publishTabbedPane.setTabIndex(-1);
    publishTabbedPane.setForeground(new javax.swing.plaf.ColorUIResource(-16764058));
    publishTabbedPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    publishTabbedPane.setEnabled(true);
    publishTabbedPane.setAllowDrop(false);
    publishTabbedPane.setAllowDrag(false);
    publishTabbedPane.setVisible(true);
    publishTabbedPane.setOpaque(true);
    publishTabbedPane.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _publishTabbedPaneConstraints = new OWXYConstraints();
    _publishTabbedPaneConstraints.setX(6);
    _publishTabbedPaneConstraints.setY(58);
    _publishTabbedPaneConstraints.setHeight(680);
    _publishTabbedPaneConstraints.setWidth(679);
    
    OWXYLayout publishTabbedPane_layout = new OWXYLayout();
    publishTabbedPane_layout.setHeight(680);
    publishTabbedPane_layout.setWidth(679);
    ((OWWebTabbedPane)publishTabbedPane).setLayout(publishTabbedPane_layout);


    ((OWWebBuilderPanel)publishInfoPanel).add((OWWebTabbedPane)publishTabbedPane, _publishTabbedPaneConstraints);

    webForm.add((OWWebTabbedPane)publishTabbedPane);


    pubBusTab = new OWWebTabbedPanel();


    ((OWWebTabbedPanel)pubBusTab).setName("pubBusTab");
    ((OWWebTabbedPanel)pubBusTab).setZIndex(0);
    ((OWWebTabbedPanel)pubBusTab).setBounds(new Rectangle(0,0,0,0));
    pubBusTab.setTabIndex(-1);
    pubBusTab.setForeground(new javax.swing.plaf.ColorUIResource(-16765088));
    pubBusTab.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    pubBusTab.setEnabled(true);
    pubBusTab.setAllowDrop(false);
    pubBusTab.setAllowDrag(false);
    pubBusTab.setVisible(true);
    pubBusTab.setOpaque(true);
    pubBusTab.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _pubBusTabConstraints = new OWXYConstraints();
    _pubBusTabConstraints.setX(0);
    _pubBusTabConstraints.setY(0);
    _pubBusTabConstraints.setHeight(0);
    _pubBusTabConstraints.setWidth(0);
    
    OWXYLayout pubBusTab_layout = new OWXYLayout();
    pubBusTab_layout.setHeight(0);
    pubBusTab_layout.setWidth(0);
    ((OWWebTabbedPanel)pubBusTab).setLayout(pubBusTab_layout);


    ((OWWebTabbedPane)publishTabbedPane).add((OWWebTabbedPanel)pubBusTab, _pubBusTabConstraints);

    webForm.add((OWWebTabbedPanel)pubBusTab);


    pubBusinessPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)pubBusinessPanel).setBorderTitle("");
    ((OWWebBuilderPanel)pubBusinessPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)pubBusinessPanel).setDesignSize(new Dimension(670,648));
    ((OWWebBuilderPanel)pubBusinessPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)pubBusinessPanel).setName("pubBusinessPanel");
    ((OWWebBuilderPanel)pubBusinessPanel).setZIndex(0);
    ((OWWebBuilderPanel)pubBusinessPanel).setBounds(new Rectangle(2,2,670,648));
    pubBusinessPanel.setTabIndex(-1);
    pubBusinessPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    pubBusinessPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    pubBusinessPanel.setEnabled(true);
    pubBusinessPanel.setAllowDrop(false);
    pubBusinessPanel.setAllowDrag(false);
    pubBusinessPanel.setVisible(true);
    pubBusinessPanel.setOpaque(true);
    pubBusinessPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _pubBusinessPanelConstraints = new OWXYConstraints();
    _pubBusinessPanelConstraints.setX(2);
    _pubBusinessPanelConstraints.setY(2);
    _pubBusinessPanelConstraints.setHeight(648);
    _pubBusinessPanelConstraints.setWidth(670);
    
    OWXYLayout pubBusinessPanel_layout = new OWXYLayout();
    pubBusinessPanel_layout.setHeight(648);
    pubBusinessPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)pubBusinessPanel).setLayout(pubBusinessPanel_layout);


    ((OWWebTabbedPanel)pubBusTab).add((OWWebBuilderPanel)pubBusinessPanel, _pubBusinessPanelConstraints);

    webForm.add((OWWebBuilderPanel)pubBusinessPanel);


    serviceDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)serviceDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)serviceDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)serviceDetailsPanel).setDesignSize(new Dimension(670,526));
    ((OWWebBuilderPanel)serviceDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)serviceDetailsPanel).setName("serviceDetailsPanel");
    ((OWWebBuilderPanel)serviceDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)serviceDetailsPanel).setBounds(new Rectangle(0,122,670,526));
    serviceDetailsPanel.setTabIndex(-1);
    serviceDetailsPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    serviceDetailsPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceDetailsPanel.setEnabled(true);
    serviceDetailsPanel.setAllowDrop(false);
    serviceDetailsPanel.setAllowDrag(false);
    serviceDetailsPanel.setVisible(false);
    serviceDetailsPanel.setOpaque(true);
    serviceDetailsPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _serviceDetailsPanelConstraints = new OWXYConstraints();
    _serviceDetailsPanelConstraints.setX(0);
    _serviceDetailsPanelConstraints.setY(122);
    _serviceDetailsPanelConstraints.setHeight(526);
    _serviceDetailsPanelConstraints.setWidth(670);
    
    OWXYLayout serviceDetailsPanel_layout = new OWXYLayout();
    serviceDetailsPanel_layout.setHeight(526);
    serviceDetailsPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)serviceDetailsPanel).setLayout(serviceDetailsPanel_layout);


    ((OWWebBuilderPanel)pubBusinessPanel).add((OWWebBuilderPanel)serviceDetailsPanel, _serviceDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)serviceDetailsPanel);


    selectEvbelixServPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)selectEvbelixServPanel).setBorderTitle("");
    ((OWWebBuilderPanel)selectEvbelixServPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)selectEvbelixServPanel).setDesignSize(new Dimension(658,249));
    ((OWWebBuilderPanel)selectEvbelixServPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)selectEvbelixServPanel).setName("selectEvbelixServPanel");
    ((OWWebBuilderPanel)selectEvbelixServPanel).setZIndex(0);
    ((OWWebBuilderPanel)selectEvbelixServPanel).setBounds(new Rectangle(6,171,658,249));
    selectEvbelixServPanel.setTabIndex(-1);
    selectEvbelixServPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    selectEvbelixServPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    selectEvbelixServPanel.setEnabled(true);
    selectEvbelixServPanel.setAllowDrop(false);
    selectEvbelixServPanel.setAllowDrag(false);
    selectEvbelixServPanel.setVisible(false);
    selectEvbelixServPanel.setOpaque(true);
    selectEvbelixServPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _selectEvbelixServPanelConstraints = new OWXYConstraints();
    _selectEvbelixServPanelConstraints.setX(6);
    _selectEvbelixServPanelConstraints.setY(171);
    _selectEvbelixServPanelConstraints.setHeight(249);
    _selectEvbelixServPanelConstraints.setWidth(658);
    
    OWXYLayout selectEvbelixServPanel_layout = new OWXYLayout();
    selectEvbelixServPanel_layout.setHeight(249);
    selectEvbelixServPanel_layout.setWidth(658);
    ((OWWebBuilderPanel)selectEvbelixServPanel).setLayout(selectEvbelixServPanel_layout);


    ((OWWebBuilderPanel)serviceDetailsPanel).add((OWWebBuilderPanel)selectEvbelixServPanel, _selectEvbelixServPanelConstraints);

    webForm.add((OWWebBuilderPanel)selectEvbelixServPanel);


    evbelixServiceList = new OWWebExplorer();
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
    evbelixServiceList.setSelectionBackground(new Color(-4926721));
    evbelixServiceList.setSelectionForeground(new Color(-10197916));
    evbelixServiceList.setLinesColor(new Color(-6710887));
    evbelixServiceList.setModel(evbelixServiceListStyleModel);
    evbelixServiceList.setColumnHeaderModel(evbelixServiceListColHeaderStyleModel);
    evbelixServiceList.setRowHeaderModel(evbelixServiceListRowHeaderStyleModel);
    evbelixServiceList.setAutoRefresh(true);
    evbelixServiceList.setViewType(5);



    ((OWWebExplorer)evbelixServiceList).setName("evbelixServiceList");
    ((OWWebExplorer)evbelixServiceList).setZIndex(0);
    ((OWWebExplorer)evbelixServiceList).setBounds(new Rectangle(6,22,646,221));
    evbelixServiceList.setTabIndex(0);
    evbelixServiceList.setForeground(new javax.swing.plaf.ColorUIResource(-10066177));
    evbelixServiceList.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    evbelixServiceList.setEnabled(true);
    evbelixServiceList.setAllowDrop(false);
    evbelixServiceList.setAllowDrag(false);
    evbelixServiceList.setVisible(true);
    evbelixServiceList.setOpaque(true);
    evbelixServiceList.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _evbelixServiceListConstraints = new OWXYConstraints();
    _evbelixServiceListConstraints.setX(6);
    _evbelixServiceListConstraints.setY(22);
    _evbelixServiceListConstraints.setHeight(221);
    _evbelixServiceListConstraints.setWidth(646);


    ((OWWebBuilderPanel)selectEvbelixServPanel).add((OWWebExplorer)evbelixServiceList, _evbelixServiceListConstraints);

    webForm.add((OWWebExplorer)evbelixServiceList);


    servClassPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)servClassPanel).setBorderTitle("");
    ((OWWebBuilderPanel)servClassPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)servClassPanel).setDesignSize(new Dimension(658,98));
    ((OWWebBuilderPanel)servClassPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)servClassPanel).setName("servClassPanel");
    ((OWWebBuilderPanel)servClassPanel).setZIndex(0);
    ((OWWebBuilderPanel)servClassPanel).setBounds(new Rectangle(6,422,658,98));
    servClassPanel.setTabIndex(-1);
    servClassPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servClassPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servClassPanel.setEnabled(true);
    servClassPanel.setAllowDrop(false);
    servClassPanel.setAllowDrag(false);
    servClassPanel.setVisible(false);
    servClassPanel.setOpaque(true);
    servClassPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servClassPanelConstraints = new OWXYConstraints();
    _servClassPanelConstraints.setX(6);
    _servClassPanelConstraints.setY(422);
    _servClassPanelConstraints.setHeight(98);
    _servClassPanelConstraints.setWidth(658);
    
    OWXYLayout servClassPanel_layout = new OWXYLayout();
    servClassPanel_layout.setHeight(98);
    servClassPanel_layout.setWidth(658);
    ((OWWebBuilderPanel)servClassPanel).setLayout(servClassPanel_layout);


    ((OWWebBuilderPanel)serviceDetailsPanel).add((OWWebBuilderPanel)servClassPanel, _servClassPanelConstraints);

    webForm.add((OWWebBuilderPanel)servClassPanel);


    deleteServClassButton = new OWWebButton();
    deleteServClassButton.setText("");
    deleteServClassButton.setMnemonic(0);
    ((OWWebButton)deleteServClassButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    deleteServClassButton.setRolloverEnabled(false );
    deleteServClassButton.setHorizontalAlignment(0);
    deleteServClassButton.setHorizontalTextPosition(11);
    deleteServClassButton.setVerticalAlignment(0);
    deleteServClassButton.setVerticalTextPosition(0);


    ((OWWebButton)deleteServClassButton).setName("deleteServClassButton");
    ((OWWebButton)deleteServClassButton).setZIndex(0);
    ((OWWebButton)deleteServClassButton).setBounds(new Rectangle(624,69,33,23));
    deleteServClassButton.setToolTipText("Delete selected business classification");
    deleteServClassButton.setTabIndex(0);
    deleteServClassButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deleteServClassButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deleteServClassButton.setEnabled(true);
    deleteServClassButton.setAllowDrop(false);
    deleteServClassButton.setAllowDrag(false);
    deleteServClassButton.setVisible(true);
    deleteServClassButton.setOpaque(true);
    deleteServClassButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deleteServClassButtonConstraints = new OWXYConstraints();
    _deleteServClassButtonConstraints.setX(624);
    _deleteServClassButtonConstraints.setY(69);
    _deleteServClassButtonConstraints.setHeight(23);
    _deleteServClassButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)servClassPanel).add((OWWebButton)deleteServClassButton, _deleteServClassButtonConstraints);

    webForm.add((OWWebButton)deleteServClassButton);


    editServClassButton = new OWWebButton();
    editServClassButton.setText("");
    editServClassButton.setMnemonic(0);
    ((OWWebButton)editServClassButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));

    editServClassButton.setRolloverEnabled(false );
    editServClassButton.setHorizontalAlignment(0);
    editServClassButton.setHorizontalTextPosition(11);
    editServClassButton.setVerticalAlignment(0);
    editServClassButton.setVerticalTextPosition(0);


    ((OWWebButton)editServClassButton).setName("editServClassButton");
    ((OWWebButton)editServClassButton).setZIndex(0);
    ((OWWebButton)editServClassButton).setBounds(new Rectangle(624,45,33,22));
    editServClassButton.setToolTipText("Edit selected business classification");
    editServClassButton.setTabIndex(0);
    editServClassButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    editServClassButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editServClassButton.setEnabled(true);
    editServClassButton.setAllowDrop(false);
    editServClassButton.setAllowDrag(false);
    editServClassButton.setVisible(true);
    editServClassButton.setOpaque(true);
    editServClassButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editServClassButtonConstraints = new OWXYConstraints();
    _editServClassButtonConstraints.setX(624);
    _editServClassButtonConstraints.setY(45);
    _editServClassButtonConstraints.setHeight(22);
    _editServClassButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)servClassPanel).add((OWWebButton)editServClassButton, _editServClassButtonConstraints);

    webForm.add((OWWebButton)editServClassButton);


    addServClassButton = new OWWebButton();
    addServClassButton.setText("");
    addServClassButton.setMnemonic(0);
    ((OWWebButton)addServClassButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16",""));

    addServClassButton.setRolloverEnabled(false );
    addServClassButton.setHorizontalAlignment(0);
    addServClassButton.setHorizontalTextPosition(11);
    addServClassButton.setVerticalAlignment(0);
    addServClassButton.setVerticalTextPosition(0);


    ((OWWebButton)addServClassButton).setName("addServClassButton");
    ((OWWebButton)addServClassButton).setZIndex(0);
    ((OWWebButton)addServClassButton).setBounds(new Rectangle(624,20,33,23));
    addServClassButton.setToolTipText("Add a business classification");
    addServClassButton.setTabIndex(0);
    addServClassButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addServClassButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addServClassButton.setEnabled(true);
    addServClassButton.setAllowDrop(false);
    addServClassButton.setAllowDrag(false);
    addServClassButton.setVisible(true);
    addServClassButton.setOpaque(true);
    addServClassButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addServClassButtonConstraints = new OWXYConstraints();
    _addServClassButtonConstraints.setX(624);
    _addServClassButtonConstraints.setY(20);
    _addServClassButtonConstraints.setHeight(23);
    _addServClassButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)servClassPanel).add((OWWebButton)addServClassButton, _addServClassButtonConstraints);

    webForm.add((OWWebButton)addServClassButton);


    servClassLabel = new OWWebLabel();
    servClassLabel.setText("Classifications:");
    ((OWWebLabel)servClassLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servClassLabel).setVerticalAlignment(0);
    ((OWWebLabel)servClassLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servClassLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servClassLabel).setVerticalTextPosition(0);
    servClassLabel_text = "Classifications:";


    ((OWWebLabel)servClassLabel).setName("servClassLabel");
    ((OWWebLabel)servClassLabel).setZIndex(0);
    ((OWWebLabel)servClassLabel).setBounds(new Rectangle(2,0,619,20));
    servClassLabel.setTabIndex(-1);
    servClassLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servClassLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servClassLabel.setEnabled(true);
    servClassLabel.setAllowDrop(false);
    servClassLabel.setAllowDrag(false);
    servClassLabel.setVisible(true);
    servClassLabel.setOpaque(false);
    servClassLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servClassLabelConstraints = new OWXYConstraints();
    _servClassLabelConstraints.setX(2);
    _servClassLabelConstraints.setY(0);
    _servClassLabelConstraints.setHeight(20);
    _servClassLabelConstraints.setWidth(619);


    ((OWWebBuilderPanel)servClassPanel).add((OWWebLabel)servClassLabel, _servClassLabelConstraints);

    webForm.add((OWWebLabel)servClassLabel);


    servClassTable = new OWWebExplorer();
    servClassTable.setSort(1);
    servClassTable.setClip(0);
    servClassTable.setLines(0);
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



    ((OWWebExplorer)servClassTable).setName("servClassTable");
    ((OWWebExplorer)servClassTable).setZIndex(0);
    ((OWWebExplorer)servClassTable).setBounds(new Rectangle(2,20,621,78));
    servClassTable.setTabIndex(0);
    servClassTable.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servClassTable.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servClassTable.setEnabled(true);
    servClassTable.setAllowDrop(false);
    servClassTable.setAllowDrag(false);
    servClassTable.setVisible(true);
    servClassTable.setOpaque(true);
    servClassTable.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servClassTableConstraints = new OWXYConstraints();
    _servClassTableConstraints.setX(2);
    _servClassTableConstraints.setY(20);
    _servClassTableConstraints.setHeight(78);
    _servClassTableConstraints.setWidth(621);


    ((OWWebBuilderPanel)servClassPanel).add((OWWebExplorer)servClassTable, _servClassTableConstraints);

    webForm.add((OWWebExplorer)servClassTable);


    bindTemplatePanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)bindTemplatePanel).setBorderTitle("");
    ((OWWebBuilderPanel)bindTemplatePanel).setBorderVisible(true);
    ((OWWebBuilderPanel)bindTemplatePanel).setDesignSize(new Dimension(658,146));
    ((OWWebBuilderPanel)bindTemplatePanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)bindTemplatePanel).setName("bindTemplatePanel");
    ((OWWebBuilderPanel)bindTemplatePanel).setZIndex(0);
    ((OWWebBuilderPanel)bindTemplatePanel).setBounds(new Rectangle(6,274,658,146));
    bindTemplatePanel.setTabIndex(-1);
    bindTemplatePanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindTemplatePanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindTemplatePanel.setEnabled(true);
    bindTemplatePanel.setAllowDrop(false);
    bindTemplatePanel.setAllowDrag(false);
    bindTemplatePanel.setVisible(false);
    bindTemplatePanel.setOpaque(true);
    bindTemplatePanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindTemplatePanelConstraints = new OWXYConstraints();
    _bindTemplatePanelConstraints.setX(6);
    _bindTemplatePanelConstraints.setY(274);
    _bindTemplatePanelConstraints.setHeight(146);
    _bindTemplatePanelConstraints.setWidth(658);
    
    OWXYLayout bindTemplatePanel_layout = new OWXYLayout();
    bindTemplatePanel_layout.setHeight(146);
    bindTemplatePanel_layout.setWidth(658);
    ((OWWebBuilderPanel)bindTemplatePanel).setLayout(bindTemplatePanel_layout);


    ((OWWebBuilderPanel)serviceDetailsPanel).add((OWWebBuilderPanel)bindTemplatePanel, _bindTemplatePanelConstraints);

    webForm.add((OWWebBuilderPanel)bindTemplatePanel);


    bindDescValue = new OWWebTextArea();
    ((OWWebTextArea)bindDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)bindDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)bindDescValue).setLineWrap(true);
    ((OWWebTextArea)bindDescValue).setUseTabChar(true);
    bindDescValue.setText("" + "\n" + "\n");
    bindDescValue.setEditable(false);
    ((OWWebTextArea)bindDescValue).setFocusAccelerator('D');
    bindDescValue_text = "" + "\n" + "\n";


    ((OWWebTextArea)bindDescValue).setName("bindDescValue");
    ((OWWebTextArea)bindDescValue).setZIndex(0);
    ((OWWebTextArea)bindDescValue).setBounds(new Rectangle(115,59,506,51));
    bindDescValue.setTabIndex(0);
    bindDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    bindDescValue.setEnabled(true);
    bindDescValue.setAllowDrop(false);
    bindDescValue.setAllowDrag(false);
    bindDescValue.setVisible(true);
    bindDescValue.setOpaque(true);
    bindDescValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindDescValueConstraints = new OWXYConstraints();
    _bindDescValueConstraints.setX(115);
    _bindDescValueConstraints.setY(59);
    _bindDescValueConstraints.setHeight(51);
    _bindDescValueConstraints.setWidth(506);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebTextArea)bindDescValue, _bindDescValueConstraints);

    webForm.add((OWWebTextArea)bindDescValue);


    bindURLTypeComboBox = new OWWebExplorer();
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



    ((OWWebExplorer)bindURLTypeComboBox).setName("bindURLTypeComboBox");
    ((OWWebExplorer)bindURLTypeComboBox).setZIndex(0);
    ((OWWebExplorer)bindURLTypeComboBox).setBounds(new Rectangle(115,29,506,26));
    bindURLTypeComboBox.setTabIndex(0);
    bindURLTypeComboBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindURLTypeComboBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindURLTypeComboBox.setEnabled(false);
    bindURLTypeComboBox.setAllowDrop(false);
    bindURLTypeComboBox.setAllowDrag(false);
    bindURLTypeComboBox.setVisible(true);
    bindURLTypeComboBox.setOpaque(true);
    bindURLTypeComboBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindURLTypeComboBoxConstraints = new OWXYConstraints();
    _bindURLTypeComboBoxConstraints.setX(115);
    _bindURLTypeComboBoxConstraints.setY(29);
    _bindURLTypeComboBoxConstraints.setHeight(26);
    _bindURLTypeComboBoxConstraints.setWidth(506);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebExplorer)bindURLTypeComboBox, _bindURLTypeComboBoxConstraints);

    webForm.add((OWWebExplorer)bindURLTypeComboBox);


    selectBindTMComboBox = new OWWebExplorer();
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



    ((OWWebExplorer)selectBindTMComboBox).setName("selectBindTMComboBox");
    ((OWWebExplorer)selectBindTMComboBox).setZIndex(0);
    ((OWWebExplorer)selectBindTMComboBox).setBounds(new Rectangle(115,114,506,28));
    selectBindTMComboBox.setTabIndex(0);
    selectBindTMComboBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    selectBindTMComboBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    selectBindTMComboBox.setEnabled(false);
    selectBindTMComboBox.setAllowDrop(false);
    selectBindTMComboBox.setAllowDrag(false);
    selectBindTMComboBox.setVisible(true);
    selectBindTMComboBox.setOpaque(true);
    selectBindTMComboBox.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _selectBindTMComboBoxConstraints = new OWXYConstraints();
    _selectBindTMComboBoxConstraints.setX(115);
    _selectBindTMComboBoxConstraints.setY(114);
    _selectBindTMComboBoxConstraints.setHeight(28);
    _selectBindTMComboBoxConstraints.setWidth(506);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebExplorer)selectBindTMComboBox, _selectBindTMComboBoxConstraints);

    webForm.add((OWWebExplorer)selectBindTMComboBox);


    selectBindTMLabel = new OWWebLabel();
    selectBindTMLabel.setText("tModel:");
    ((OWWebLabel)selectBindTMLabel).setHorizontalAlignment(10);
    ((OWWebLabel)selectBindTMLabel).setVerticalAlignment(0);
    ((OWWebLabel)selectBindTMLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)selectBindTMLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)selectBindTMLabel).setVerticalTextPosition(0);
    selectBindTMLabel_text = "tModel:";


    ((OWWebLabel)selectBindTMLabel).setName("selectBindTMLabel");
    ((OWWebLabel)selectBindTMLabel).setZIndex(0);
    ((OWWebLabel)selectBindTMLabel).setBounds(new Rectangle(6,116,105,28));
    selectBindTMLabel.setTabIndex(-1);
    selectBindTMLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    selectBindTMLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    selectBindTMLabel.setEnabled(true);
    selectBindTMLabel.setAllowDrop(false);
    selectBindTMLabel.setAllowDrag(false);
    selectBindTMLabel.setVisible(true);
    selectBindTMLabel.setOpaque(false);
    selectBindTMLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _selectBindTMLabelConstraints = new OWXYConstraints();
    _selectBindTMLabelConstraints.setX(6);
    _selectBindTMLabelConstraints.setY(116);
    _selectBindTMLabelConstraints.setHeight(28);
    _selectBindTMLabelConstraints.setWidth(105);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)selectBindTMLabel, _selectBindTMLabelConstraints);

    webForm.add((OWWebLabel)selectBindTMLabel);


    bindAccessPtValue = new OWWebTextField();
    ((OWWebTextField)bindAccessPtValue).setSelectAllOnTab(false);
    ((OWWebTextField)bindAccessPtValue).setSelectAllOnFocus(false);
    bindAccessPtValue.setText("");
    bindAccessPtValue.setEditable(false);
    bindAccessPtValue_text = "";


    ((OWWebTextField)bindAccessPtValue).setName("bindAccessPtValue");
    ((OWWebTextField)bindAccessPtValue).setZIndex(0);
    ((OWWebTextField)bindAccessPtValue).setBounds(new Rectangle(115,3,506,24));
    bindAccessPtValue.setTabIndex(0);
    bindAccessPtValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindAccessPtValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    bindAccessPtValue.setEnabled(true);
    bindAccessPtValue.setAllowDrop(false);
    bindAccessPtValue.setAllowDrag(false);
    bindAccessPtValue.setVisible(true);
    bindAccessPtValue.setOpaque(true);
    bindAccessPtValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindAccessPtValueConstraints = new OWXYConstraints();
    _bindAccessPtValueConstraints.setX(115);
    _bindAccessPtValueConstraints.setY(3);
    _bindAccessPtValueConstraints.setHeight(24);
    _bindAccessPtValueConstraints.setWidth(506);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebTextField)bindAccessPtValue, _bindAccessPtValueConstraints);

    webForm.add((OWWebTextField)bindAccessPtValue);


    bindURLTypeLabel = new OWWebLabel();
    bindURLTypeLabel.setText("URL Type:");
    ((OWWebLabel)bindURLTypeLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindURLTypeLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindURLTypeLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindURLTypeLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindURLTypeLabel).setVerticalTextPosition(0);
    bindURLTypeLabel_text = "URL Type:";


    ((OWWebLabel)bindURLTypeLabel).setName("bindURLTypeLabel");
    ((OWWebLabel)bindURLTypeLabel).setZIndex(0);
    ((OWWebLabel)bindURLTypeLabel).setBounds(new Rectangle(4,29,109,26));
    bindURLTypeLabel.setTabIndex(-1);
    bindURLTypeLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindURLTypeLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindURLTypeLabel.setEnabled(true);
    bindURLTypeLabel.setAllowDrop(false);
    bindURLTypeLabel.setAllowDrag(false);
    bindURLTypeLabel.setVisible(true);
    bindURLTypeLabel.setOpaque(false);
    bindURLTypeLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindURLTypeLabelConstraints = new OWXYConstraints();
    _bindURLTypeLabelConstraints.setX(4);
    _bindURLTypeLabelConstraints.setY(29);
    _bindURLTypeLabelConstraints.setHeight(26);
    _bindURLTypeLabelConstraints.setWidth(109);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindURLTypeLabel, _bindURLTypeLabelConstraints);

    webForm.add((OWWebLabel)bindURLTypeLabel);


    bindDescLabel = new OWWebLabel();
    bindDescLabel.setText("Description:");
    ((OWWebLabel)bindDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)bindDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindDescLabel).setVerticalTextPosition(0);
    bindDescLabel_text = "Description:";


    ((OWWebLabel)bindDescLabel).setName("bindDescLabel");
    ((OWWebLabel)bindDescLabel).setZIndex(0);
    ((OWWebLabel)bindDescLabel).setBounds(new Rectangle(4,58,109,54));
    bindDescLabel.setTabIndex(-1);
    bindDescLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindDescLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindDescLabel.setEnabled(true);
    bindDescLabel.setAllowDrop(false);
    bindDescLabel.setAllowDrag(false);
    bindDescLabel.setVisible(true);
    bindDescLabel.setOpaque(false);
    bindDescLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindDescLabelConstraints = new OWXYConstraints();
    _bindDescLabelConstraints.setX(4);
    _bindDescLabelConstraints.setY(58);
    _bindDescLabelConstraints.setHeight(54);
    _bindDescLabelConstraints.setWidth(109);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindDescLabel, _bindDescLabelConstraints);

    webForm.add((OWWebLabel)bindDescLabel);


    bindAccessPtLabel = new OWWebLabel();
    bindAccessPtLabel.setText("Access Point:");
    ((OWWebLabel)bindAccessPtLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindAccessPtLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindAccessPtLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindAccessPtLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindAccessPtLabel).setVerticalTextPosition(0);
    bindAccessPtLabel_text = "Access Point:";


    ((OWWebLabel)bindAccessPtLabel).setName("bindAccessPtLabel");
    ((OWWebLabel)bindAccessPtLabel).setZIndex(0);
    ((OWWebLabel)bindAccessPtLabel).setBounds(new Rectangle(4,3,109,24));
    bindAccessPtLabel.setTabIndex(-1);
    bindAccessPtLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindAccessPtLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindAccessPtLabel.setEnabled(true);
    bindAccessPtLabel.setAllowDrop(false);
    bindAccessPtLabel.setAllowDrag(false);
    bindAccessPtLabel.setVisible(true);
    bindAccessPtLabel.setOpaque(false);
    bindAccessPtLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindAccessPtLabelConstraints = new OWXYConstraints();
    _bindAccessPtLabelConstraints.setX(4);
    _bindAccessPtLabelConstraints.setY(3);
    _bindAccessPtLabelConstraints.setHeight(24);
    _bindAccessPtLabelConstraints.setWidth(109);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindAccessPtLabel, _bindAccessPtLabelConstraints);

    webForm.add((OWWebLabel)bindAccessPtLabel);


    registerServPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)registerServPanel).setBorderTitle("");
    ((OWWebBuilderPanel)registerServPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)registerServPanel).setDesignSize(new Dimension(658,146));
    ((OWWebBuilderPanel)registerServPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)registerServPanel).setName("registerServPanel");
    ((OWWebBuilderPanel)registerServPanel).setZIndex(0);
    ((OWWebBuilderPanel)registerServPanel).setBounds(new Rectangle(6,23,658,146));
    registerServPanel.setTabIndex(-1);
    registerServPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registerServPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registerServPanel.setEnabled(true);
    registerServPanel.setAllowDrop(false);
    registerServPanel.setAllowDrag(false);
    registerServPanel.setVisible(true);
    registerServPanel.setOpaque(true);
    registerServPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registerServPanelConstraints = new OWXYConstraints();
    _registerServPanelConstraints.setX(6);
    _registerServPanelConstraints.setY(23);
    _registerServPanelConstraints.setHeight(146);
    _registerServPanelConstraints.setWidth(658);
    
    OWXYLayout registerServPanel_layout = new OWXYLayout();
    registerServPanel_layout.setHeight(146);
    registerServPanel_layout.setWidth(658);
    ((OWWebBuilderPanel)registerServPanel).setLayout(registerServPanel_layout);


    ((OWWebBuilderPanel)serviceDetailsPanel).add((OWWebBuilderPanel)registerServPanel, _registerServPanelConstraints);

    webForm.add((OWWebBuilderPanel)registerServPanel);


    addEvbelixServButton = new OWWebButton();
    ((OWWebButton)addEvbelixServButton).setOnAction("addEvbelixServButtonTrigger");
    addEvbelixServButton.setText("");
    addEvbelixServButton.setMnemonic(0);
    ((OWWebButton)addEvbelixServButton).setImageInfo(new OWImageInfo("com.obviro.common.images.webservicedeploy16",""));

    addEvbelixServButton.setRolloverEnabled(false );
    addEvbelixServButton.setHorizontalAlignment(0);
    addEvbelixServButton.setHorizontalTextPosition(11);
    addEvbelixServButton.setVerticalAlignment(0);
    addEvbelixServButton.setVerticalTextPosition(0);
    ((OWWebButton)addEvbelixServButton).setOnAction("addEvbelixServButtonTrigger");


    ((OWWebButton)addEvbelixServButton).setName("addEvbelixServButton");
    ((OWWebButton)addEvbelixServButton).setZIndex(0);
    ((OWWebButton)addEvbelixServButton).setBounds(new Rectangle(35,118,30,27));
    addEvbelixServButton.setToolTipText("Add an Evbelix Deployed Web Service");
    addEvbelixServButton.setTabIndex(0);
    addEvbelixServButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addEvbelixServButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addEvbelixServButton.setEnabled(true);
    addEvbelixServButton.setAllowDrop(false);
    addEvbelixServButton.setAllowDrag(false);
    addEvbelixServButton.setVisible(true);
    addEvbelixServButton.setOpaque(true);
    addEvbelixServButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addEvbelixServButtonConstraints = new OWXYConstraints();
    _addEvbelixServButtonConstraints.setX(35);
    _addEvbelixServButtonConstraints.setY(118);
    _addEvbelixServButtonConstraints.setHeight(27);
    _addEvbelixServButtonConstraints.setWidth(30);


    ((OWWebBuilderPanel)registerServPanel).add((OWWebButton)addEvbelixServButton, _addEvbelixServButtonConstraints);

    webForm.add((OWWebButton)addEvbelixServButton);


    serviceForBusValue = new OWWebLabel();
    serviceForBusValue.setText("");
    ((OWWebLabel)serviceForBusValue).setHorizontalAlignment(10);
    ((OWWebLabel)serviceForBusValue).setVerticalAlignment(0);
    ((OWWebLabel)serviceForBusValue).setDisplayedMnemonic(0);
    ((OWWebLabel)serviceForBusValue).setHorizontalTextPosition(11);
    ((OWWebLabel)serviceForBusValue).setVerticalTextPosition(0);
    serviceForBusValue_text = "";


    ((OWWebLabel)serviceForBusValue).setName("serviceForBusValue");
    ((OWWebLabel)serviceForBusValue).setZIndex(0);
    ((OWWebLabel)serviceForBusValue).setBounds(new Rectangle(82,1,525,20));
    serviceForBusValue.setTabIndex(-1);
    serviceForBusValue.setForeground(new javax.swing.plaf.ColorUIResource(-11250604));
    serviceForBusValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceForBusValue.setEnabled(true);
    serviceForBusValue.setAllowDrop(false);
    serviceForBusValue.setAllowDrag(false);
    serviceForBusValue.setVisible(true);
    serviceForBusValue.setOpaque(false);
    serviceForBusValue.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _serviceForBusValueConstraints = new OWXYConstraints();
    _serviceForBusValueConstraints.setX(82);
    _serviceForBusValueConstraints.setY(1);
    _serviceForBusValueConstraints.setHeight(20);
    _serviceForBusValueConstraints.setWidth(525);


    ((OWWebBuilderPanel)registerServPanel).add((OWWebLabel)serviceForBusValue, _serviceForBusValueConstraints);

    webForm.add((OWWebLabel)serviceForBusValue);


    serviceForBusLabel = new OWWebLabel();
    serviceForBusLabel.setText("Services for:");
    ((OWWebLabel)serviceForBusLabel).setHorizontalAlignment(10);
    ((OWWebLabel)serviceForBusLabel).setVerticalAlignment(0);
    ((OWWebLabel)serviceForBusLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)serviceForBusLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)serviceForBusLabel).setVerticalTextPosition(0);
    serviceForBusLabel_text = "Services for:";


    ((OWWebLabel)serviceForBusLabel).setName("serviceForBusLabel");
    ((OWWebLabel)serviceForBusLabel).setZIndex(0);
    ((OWWebLabel)serviceForBusLabel).setBounds(new Rectangle(5,1,77,20));
    serviceForBusLabel.setTabIndex(-1);
    serviceForBusLabel.setForeground(new javax.swing.plaf.ColorUIResource(-11250604));
    serviceForBusLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceForBusLabel.setEnabled(true);
    serviceForBusLabel.setAllowDrop(false);
    serviceForBusLabel.setAllowDrag(false);
    serviceForBusLabel.setVisible(true);
    serviceForBusLabel.setOpaque(false);
    serviceForBusLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _serviceForBusLabelConstraints = new OWXYConstraints();
    _serviceForBusLabelConstraints.setX(5);
    _serviceForBusLabelConstraints.setY(1);
    _serviceForBusLabelConstraints.setHeight(20);
    _serviceForBusLabelConstraints.setWidth(77);


    ((OWWebBuilderPanel)registerServPanel).add((OWWebLabel)serviceForBusLabel, _serviceForBusLabelConstraints);

    webForm.add((OWWebLabel)serviceForBusLabel);


    deleteServButton = new OWWebButton();
    ((OWWebButton)deleteServButton).setOnAction("deleteServButtonTrigger");
    deleteServButton.setText("");
    deleteServButton.setMnemonic(0);
    ((OWWebButton)deleteServButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    deleteServButton.setRolloverEnabled(false );
    deleteServButton.setHorizontalAlignment(0);
    deleteServButton.setHorizontalTextPosition(11);
    deleteServButton.setVerticalAlignment(0);
    deleteServButton.setVerticalTextPosition(0);
    ((OWWebButton)deleteServButton).setOnAction("deleteServButtonTrigger");


    ((OWWebButton)deleteServButton).setName("deleteServButton");
    ((OWWebButton)deleteServButton).setZIndex(0);
    ((OWWebButton)deleteServButton).setBounds(new Rectangle(631,118,26,27));
    deleteServButton.setToolTipText("Delete the selected service");
    deleteServButton.setTabIndex(0);
    deleteServButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deleteServButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deleteServButton.setEnabled(false);
    deleteServButton.setAllowDrop(false);
    deleteServButton.setAllowDrag(false);
    deleteServButton.setVisible(true);
    deleteServButton.setOpaque(true);
    deleteServButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deleteServButtonConstraints = new OWXYConstraints();
    _deleteServButtonConstraints.setX(631);
    _deleteServButtonConstraints.setY(118);
    _deleteServButtonConstraints.setHeight(27);
    _deleteServButtonConstraints.setWidth(26);


    ((OWWebBuilderPanel)registerServPanel).add((OWWebButton)deleteServButton, _deleteServButtonConstraints);

    webForm.add((OWWebButton)deleteServButton);


    editServButton = new OWWebButton();
    ((OWWebButton)editServButton).setOnAction("editServButtonTrigger");
    editServButton.setText("");
    editServButton.setMnemonic(0);
    ((OWWebButton)editServButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));

    editServButton.setRolloverEnabled(false );
    editServButton.setHorizontalAlignment(0);
    editServButton.setHorizontalTextPosition(11);
    editServButton.setVerticalAlignment(0);
    editServButton.setVerticalTextPosition(0);
    ((OWWebButton)editServButton).setOnAction("editServButtonTrigger");


    ((OWWebButton)editServButton).setName("editServButton");
    ((OWWebButton)editServButton).setZIndex(0);
    ((OWWebButton)editServButton).setBounds(new Rectangle(607,118,24,27));
    editServButton.setToolTipText("Edit selected service");
    editServButton.setTabIndex(0);
    editServButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    editServButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editServButton.setEnabled(false);
    editServButton.setAllowDrop(false);
    editServButton.setAllowDrag(false);
    editServButton.setVisible(true);
    editServButton.setOpaque(true);
    editServButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editServButtonConstraints = new OWXYConstraints();
    _editServButtonConstraints.setX(607);
    _editServButtonConstraints.setY(118);
    _editServButtonConstraints.setHeight(27);
    _editServButtonConstraints.setWidth(24);


    ((OWWebBuilderPanel)registerServPanel).add((OWWebButton)editServButton, _editServButtonConstraints);

    webForm.add((OWWebButton)editServButton);


    addServButton = new OWWebButton();
    ((OWWebButton)addServButton).setOnAction("addServButtonTrigger");
    addServButton.setText("");
    addServButton.setMnemonic(0);
    ((OWWebButton)addServButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16",""));

    addServButton.setRolloverEnabled(false );
    addServButton.setHorizontalAlignment(0);
    addServButton.setHorizontalTextPosition(11);
    addServButton.setVerticalAlignment(0);
    addServButton.setVerticalTextPosition(0);
    ((OWWebButton)addServButton).setOnAction("addServButtonTrigger");


    ((OWWebButton)addServButton).setName("addServButton");
    ((OWWebButton)addServButton).setZIndex(0);
    ((OWWebButton)addServButton).setBounds(new Rectangle(3,118,30,27));
    addServButton.setToolTipText("Add a service");
    addServButton.setTabIndex(0);
    addServButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addServButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addServButton.setEnabled(true);
    addServButton.setAllowDrop(false);
    addServButton.setAllowDrag(false);
    addServButton.setVisible(true);
    addServButton.setOpaque(true);
    addServButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addServButtonConstraints = new OWXYConstraints();
    _addServButtonConstraints.setX(3);
    _addServButtonConstraints.setY(118);
    _addServButtonConstraints.setHeight(27);
    _addServButtonConstraints.setWidth(30);


    ((OWWebBuilderPanel)registerServPanel).add((OWWebButton)addServButton, _addServButtonConstraints);

    webForm.add((OWWebButton)addServButton);


    registeredServTable = new OWWebExplorer();
    registeredServTable.setSort(0);
    registeredServTable.setClip(0);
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



    ((OWWebExplorer)registeredServTable).setName("registeredServTable");
    ((OWWebExplorer)registeredServTable).setZIndex(0);
    ((OWWebExplorer)registeredServTable).setBounds(new Rectangle(3,21,652,97));
    registeredServTable.setTabIndex(0);
    registeredServTable.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registeredServTable.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registeredServTable.setEnabled(true);
    registeredServTable.setAllowDrop(false);
    registeredServTable.setAllowDrag(false);
    registeredServTable.setVisible(true);
    registeredServTable.setOpaque(true);
    registeredServTable.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registeredServTableConstraints = new OWXYConstraints();
    _registeredServTableConstraints.setX(3);
    _registeredServTableConstraints.setY(21);
    _registeredServTableConstraints.setHeight(97);
    _registeredServTableConstraints.setWidth(652);


    ((OWWebBuilderPanel)registerServPanel).add((OWWebExplorer)registeredServTable, _registeredServTableConstraints);

    webForm.add((OWWebExplorer)registeredServTable);


    servNameDescPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)servNameDescPanel).setBorderTitle("");
    ((OWWebBuilderPanel)servNameDescPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)servNameDescPanel).setDesignSize(new Dimension(654,98));
    ((OWWebBuilderPanel)servNameDescPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)servNameDescPanel).setName("servNameDescPanel");
    ((OWWebBuilderPanel)servNameDescPanel).setZIndex(0);
    ((OWWebBuilderPanel)servNameDescPanel).setBounds(new Rectangle(8,173,654,98));
    servNameDescPanel.setTabIndex(-1);
    servNameDescPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servNameDescPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servNameDescPanel.setEnabled(true);
    servNameDescPanel.setAllowDrop(false);
    servNameDescPanel.setAllowDrag(false);
    servNameDescPanel.setVisible(false);
    servNameDescPanel.setOpaque(true);
    servNameDescPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servNameDescPanelConstraints = new OWXYConstraints();
    _servNameDescPanelConstraints.setX(8);
    _servNameDescPanelConstraints.setY(173);
    _servNameDescPanelConstraints.setHeight(98);
    _servNameDescPanelConstraints.setWidth(654);
    
    OWXYLayout servNameDescPanel_layout = new OWXYLayout();
    servNameDescPanel_layout.setHeight(98);
    servNameDescPanel_layout.setWidth(654);
    ((OWWebBuilderPanel)servNameDescPanel).setLayout(servNameDescPanel_layout);


    ((OWWebBuilderPanel)serviceDetailsPanel).add((OWWebBuilderPanel)servNameDescPanel, _servNameDescPanelConstraints);

    webForm.add((OWWebBuilderPanel)servNameDescPanel);


    servDescValue = new OWWebTextArea();
    ((OWWebTextArea)servDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)servDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)servDescValue).setLineWrap(true);
    ((OWWebTextArea)servDescValue).setUseTabChar(true);
    servDescValue.setText("" + "\n" + "\n");
    servDescValue.setEditable(false);
    ((OWWebTextArea)servDescValue).setFocusAccelerator('D');
    servDescValue_text = "" + "\n" + "\n";


    ((OWWebTextArea)servDescValue).setName("servDescValue");
    ((OWWebTextArea)servDescValue).setZIndex(0);
    ((OWWebTextArea)servDescValue).setBounds(new Rectangle(115,54,502,40));
    servDescValue.setTabIndex(0);
    servDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    servDescValue.setEnabled(true);
    servDescValue.setAllowDrop(false);
    servDescValue.setAllowDrag(false);
    servDescValue.setVisible(true);
    servDescValue.setOpaque(true);
    servDescValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servDescValueConstraints = new OWXYConstraints();
    _servDescValueConstraints.setX(115);
    _servDescValueConstraints.setY(54);
    _servDescValueConstraints.setHeight(40);
    _servDescValueConstraints.setWidth(502);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebTextArea)servDescValue, _servDescValueConstraints);

    webForm.add((OWWebTextArea)servDescValue);


    servKeyValue = new OWWebTextField();
    ((OWWebTextField)servKeyValue).setSelectAllOnTab(false);
    ((OWWebTextField)servKeyValue).setSelectAllOnFocus(false);
    servKeyValue.setText("");
    servKeyValue.setEditable(false);
    servKeyValue_text = "";


    ((OWWebTextField)servKeyValue).setName("servKeyValue");
    ((OWWebTextField)servKeyValue).setZIndex(0);
    ((OWWebTextField)servKeyValue).setBounds(new Rectangle(115,28,502,23));
    servKeyValue.setTabIndex(0);
    servKeyValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servKeyValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servKeyValue.setEnabled(true);
    servKeyValue.setAllowDrop(false);
    servKeyValue.setAllowDrag(false);
    servKeyValue.setVisible(true);
    servKeyValue.setOpaque(true);
    servKeyValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servKeyValueConstraints = new OWXYConstraints();
    _servKeyValueConstraints.setX(115);
    _servKeyValueConstraints.setY(28);
    _servKeyValueConstraints.setHeight(23);
    _servKeyValueConstraints.setWidth(502);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebTextField)servKeyValue, _servKeyValueConstraints);

    webForm.add((OWWebTextField)servKeyValue);


    servKeyLabel = new OWWebLabel();
    servKeyLabel.setText("Key:");
    ((OWWebLabel)servKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)servKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servKeyLabel).setVerticalTextPosition(0);
    servKeyLabel_text = "Key:";


    ((OWWebLabel)servKeyLabel).setName("servKeyLabel");
    ((OWWebLabel)servKeyLabel).setZIndex(0);
    ((OWWebLabel)servKeyLabel).setBounds(new Rectangle(4,28,109,23));
    servKeyLabel.setTabIndex(-1);
    servKeyLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servKeyLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servKeyLabel.setEnabled(true);
    servKeyLabel.setAllowDrop(false);
    servKeyLabel.setAllowDrag(false);
    servKeyLabel.setVisible(true);
    servKeyLabel.setOpaque(false);
    servKeyLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servKeyLabelConstraints = new OWXYConstraints();
    _servKeyLabelConstraints.setX(4);
    _servKeyLabelConstraints.setY(28);
    _servKeyLabelConstraints.setHeight(23);
    _servKeyLabelConstraints.setWidth(109);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servKeyLabel, _servKeyLabelConstraints);

    webForm.add((OWWebLabel)servKeyLabel);


    servNameValue = new OWWebTextField();
    ((OWWebTextField)servNameValue).setSelectAllOnTab(false);
    ((OWWebTextField)servNameValue).setSelectAllOnFocus(false);
    servNameValue.setText("");
    servNameValue.setEditable(false);
    servNameValue_text = "";


    ((OWWebTextField)servNameValue).setName("servNameValue");
    ((OWWebTextField)servNameValue).setZIndex(0);
    ((OWWebTextField)servNameValue).setBounds(new Rectangle(115,3,502,23));
    servNameValue.setTabIndex(0);
    servNameValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servNameValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    servNameValue.setEnabled(true);
    servNameValue.setAllowDrop(false);
    servNameValue.setAllowDrag(false);
    servNameValue.setVisible(true);
    servNameValue.setOpaque(true);
    servNameValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servNameValueConstraints = new OWXYConstraints();
    _servNameValueConstraints.setX(115);
    _servNameValueConstraints.setY(3);
    _servNameValueConstraints.setHeight(23);
    _servNameValueConstraints.setWidth(502);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebTextField)servNameValue, _servNameValueConstraints);

    webForm.add((OWWebTextField)servNameValue);


    servDescLabel = new OWWebLabel();
    servDescLabel.setText("Description:");
    ((OWWebLabel)servDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)servDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servDescLabel).setVerticalTextPosition(0);
    servDescLabel_text = "Description:";


    ((OWWebLabel)servDescLabel).setName("servDescLabel");
    ((OWWebLabel)servDescLabel).setZIndex(0);
    ((OWWebLabel)servDescLabel).setBounds(new Rectangle(4,54,109,42));
    servDescLabel.setTabIndex(-1);
    servDescLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servDescLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servDescLabel.setEnabled(true);
    servDescLabel.setAllowDrop(false);
    servDescLabel.setAllowDrag(false);
    servDescLabel.setVisible(true);
    servDescLabel.setOpaque(false);
    servDescLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servDescLabelConstraints = new OWXYConstraints();
    _servDescLabelConstraints.setX(4);
    _servDescLabelConstraints.setY(54);
    _servDescLabelConstraints.setHeight(42);
    _servDescLabelConstraints.setWidth(109);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servDescLabel, _servDescLabelConstraints);

    webForm.add((OWWebLabel)servDescLabel);


    servNameLabel = new OWWebLabel();
    servNameLabel.setText("Name:");
    ((OWWebLabel)servNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)servNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servNameLabel).setVerticalTextPosition(0);
    servNameLabel_text = "Name:";


    ((OWWebLabel)servNameLabel).setName("servNameLabel");
    ((OWWebLabel)servNameLabel).setZIndex(0);
    ((OWWebLabel)servNameLabel).setBounds(new Rectangle(4,3,109,23));
    servNameLabel.setTabIndex(-1);
    servNameLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servNameLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servNameLabel.setEnabled(true);
    servNameLabel.setAllowDrop(false);
    servNameLabel.setAllowDrag(false);
    servNameLabel.setVisible(true);
    servNameLabel.setOpaque(false);
    servNameLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servNameLabelConstraints = new OWXYConstraints();
    _servNameLabelConstraints.setX(4);
    _servNameLabelConstraints.setY(3);
    _servNameLabelConstraints.setHeight(23);
    _servNameLabelConstraints.setWidth(109);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servNameLabel, _servNameLabelConstraints);

    webForm.add((OWWebLabel)servNameLabel);


    businessDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)businessDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)businessDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)businessDetailsPanel).setDesignSize(new Dimension(670,528));
    ((OWWebBuilderPanel)businessDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)businessDetailsPanel).setName("businessDetailsPanel");
    ((OWWebBuilderPanel)businessDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)businessDetailsPanel).setBounds(new Rectangle(0,120,670,528));
    businessDetailsPanel.setTabIndex(-1);
    businessDetailsPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    businessDetailsPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    businessDetailsPanel.setEnabled(true);
    businessDetailsPanel.setAllowDrop(false);
    businessDetailsPanel.setAllowDrag(false);
    businessDetailsPanel.setVisible(false);
    businessDetailsPanel.setOpaque(true);
    businessDetailsPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _businessDetailsPanelConstraints = new OWXYConstraints();
    _businessDetailsPanelConstraints.setX(0);
    _businessDetailsPanelConstraints.setY(120);
    _businessDetailsPanelConstraints.setHeight(528);
    _businessDetailsPanelConstraints.setWidth(670);
    
    OWXYLayout businessDetailsPanel_layout = new OWXYLayout();
    businessDetailsPanel_layout.setHeight(528);
    businessDetailsPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)businessDetailsPanel).setLayout(businessDetailsPanel_layout);


    ((OWWebBuilderPanel)pubBusinessPanel).add((OWWebBuilderPanel)businessDetailsPanel, _businessDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)businessDetailsPanel);


    contactDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)contactDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)contactDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)contactDetailsPanel).setDesignSize(new Dimension(654,399));
    ((OWWebBuilderPanel)contactDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)contactDetailsPanel).setName("contactDetailsPanel");
    ((OWWebBuilderPanel)contactDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)contactDetailsPanel).setBounds(new Rectangle(8,123,654,399));
    contactDetailsPanel.setTabIndex(-1);
    contactDetailsPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    contactDetailsPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    contactDetailsPanel.setEnabled(true);
    contactDetailsPanel.setAllowDrop(false);
    contactDetailsPanel.setAllowDrag(false);
    contactDetailsPanel.setVisible(false);
    contactDetailsPanel.setOpaque(true);
    contactDetailsPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _contactDetailsPanelConstraints = new OWXYConstraints();
    _contactDetailsPanelConstraints.setX(8);
    _contactDetailsPanelConstraints.setY(123);
    _contactDetailsPanelConstraints.setHeight(399);
    _contactDetailsPanelConstraints.setWidth(654);
    
    OWXYLayout contactDetailsPanel_layout = new OWXYLayout();
    contactDetailsPanel_layout.setHeight(399);
    contactDetailsPanel_layout.setWidth(654);
    ((OWWebBuilderPanel)contactDetailsPanel).setLayout(contactDetailsPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)contactDetailsPanel, _contactDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)contactDetailsPanel);


    busContDescValue = new OWWebTextField();
    ((OWWebTextField)busContDescValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContDescValue).setSelectAllOnFocus(false);
    busContDescValue.setText("");
    busContDescValue.setEditable(true);
    busContDescValue_text = "";


    ((OWWebTextField)busContDescValue).setName("busContDescValue");
    ((OWWebTextField)busContDescValue).setZIndex(0);
    ((OWWebTextField)busContDescValue).setBounds(new Rectangle(144,53,502,26));
    busContDescValue.setTabIndex(0);
    busContDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    busContDescValue.setEnabled(true);
    busContDescValue.setAllowDrop(false);
    busContDescValue.setAllowDrag(false);
    busContDescValue.setVisible(true);
    busContDescValue.setOpaque(true);
    busContDescValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContDescValueConstraints = new OWXYConstraints();
    _busContDescValueConstraints.setX(144);
    _busContDescValueConstraints.setY(53);
    _busContDescValueConstraints.setHeight(26);
    _busContDescValueConstraints.setWidth(502);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebTextField)busContDescValue, _busContDescValueConstraints);

    webForm.add((OWWebTextField)busContDescValue);


    busContEmailValue = new OWWebTextField();
    ((OWWebTextField)busContEmailValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContEmailValue).setSelectAllOnFocus(false);
    busContEmailValue.setText("");
    busContEmailValue.setEditable(true);
    busContEmailValue_text = "";


    ((OWWebTextField)busContEmailValue).setName("busContEmailValue");
    ((OWWebTextField)busContEmailValue).setZIndex(0);
    ((OWWebTextField)busContEmailValue).setBounds(new Rectangle(144,83,502,26));
    busContEmailValue.setTabIndex(0);
    busContEmailValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContEmailValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    busContEmailValue.setEnabled(true);
    busContEmailValue.setAllowDrop(false);
    busContEmailValue.setAllowDrag(false);
    busContEmailValue.setVisible(true);
    busContEmailValue.setOpaque(true);
    busContEmailValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContEmailValueConstraints = new OWXYConstraints();
    _busContEmailValueConstraints.setX(144);
    _busContEmailValueConstraints.setY(83);
    _busContEmailValueConstraints.setHeight(26);
    _busContEmailValueConstraints.setWidth(502);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebTextField)busContEmailValue, _busContEmailValueConstraints);

    webForm.add((OWWebTextField)busContEmailValue);


    busContTelValue = new OWWebTextField();
    ((OWWebTextField)busContTelValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContTelValue).setSelectAllOnFocus(false);
    busContTelValue.setText("");
    busContTelValue.setEditable(true);
    busContTelValue_text = "";


    ((OWWebTextField)busContTelValue).setName("busContTelValue");
    ((OWWebTextField)busContTelValue).setZIndex(0);
    ((OWWebTextField)busContTelValue).setBounds(new Rectangle(144,113,502,26));
    busContTelValue.setTabIndex(0);
    busContTelValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContTelValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    busContTelValue.setEnabled(true);
    busContTelValue.setAllowDrop(false);
    busContTelValue.setAllowDrag(false);
    busContTelValue.setVisible(true);
    busContTelValue.setOpaque(true);
    busContTelValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContTelValueConstraints = new OWXYConstraints();
    _busContTelValueConstraints.setX(144);
    _busContTelValueConstraints.setY(113);
    _busContTelValueConstraints.setHeight(26);
    _busContTelValueConstraints.setWidth(502);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebTextField)busContTelValue, _busContTelValueConstraints);

    webForm.add((OWWebTextField)busContTelValue);


    busContAddrValue = new OWWebTextField();
    ((OWWebTextField)busContAddrValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContAddrValue).setSelectAllOnFocus(false);
    busContAddrValue.setText("");
    busContAddrValue.setEditable(true);
    busContAddrValue_text = "";


    ((OWWebTextField)busContAddrValue).setName("busContAddrValue");
    ((OWWebTextField)busContAddrValue).setZIndex(0);
    ((OWWebTextField)busContAddrValue).setBounds(new Rectangle(144,143,502,26));
    busContAddrValue.setTabIndex(0);
    busContAddrValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContAddrValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    busContAddrValue.setEnabled(true);
    busContAddrValue.setAllowDrop(false);
    busContAddrValue.setAllowDrag(false);
    busContAddrValue.setVisible(true);
    busContAddrValue.setOpaque(true);
    busContAddrValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContAddrValueConstraints = new OWXYConstraints();
    _busContAddrValueConstraints.setX(144);
    _busContAddrValueConstraints.setY(143);
    _busContAddrValueConstraints.setHeight(26);
    _busContAddrValueConstraints.setWidth(502);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebTextField)busContAddrValue, _busContAddrValueConstraints);

    webForm.add((OWWebTextField)busContAddrValue);


    busContDescLabel = new OWWebLabel();
    busContDescLabel.setText("Description:");
    ((OWWebLabel)busContDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContDescLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContDescLabel).setVerticalTextPosition(0);
    busContDescLabel_text = "Description:";


    ((OWWebLabel)busContDescLabel).setName("busContDescLabel");
    ((OWWebLabel)busContDescLabel).setZIndex(0);
    ((OWWebLabel)busContDescLabel).setBounds(new Rectangle(8,52,132,28));
    busContDescLabel.setTabIndex(-1);
    busContDescLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContDescLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busContDescLabel.setEnabled(true);
    busContDescLabel.setAllowDrop(false);
    busContDescLabel.setAllowDrag(false);
    busContDescLabel.setVisible(true);
    busContDescLabel.setOpaque(false);
    busContDescLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContDescLabelConstraints = new OWXYConstraints();
    _busContDescLabelConstraints.setX(8);
    _busContDescLabelConstraints.setY(52);
    _busContDescLabelConstraints.setHeight(28);
    _busContDescLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebLabel)busContDescLabel, _busContDescLabelConstraints);

    webForm.add((OWWebLabel)busContDescLabel);


    busContEmailLabel = new OWWebLabel();
    busContEmailLabel.setText("Email:");
    ((OWWebLabel)busContEmailLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContEmailLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContEmailLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContEmailLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContEmailLabel).setVerticalTextPosition(0);
    busContEmailLabel_text = "Email:";


    ((OWWebLabel)busContEmailLabel).setName("busContEmailLabel");
    ((OWWebLabel)busContEmailLabel).setZIndex(0);
    ((OWWebLabel)busContEmailLabel).setBounds(new Rectangle(8,81,132,30));
    busContEmailLabel.setTabIndex(-1);
    busContEmailLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContEmailLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busContEmailLabel.setEnabled(true);
    busContEmailLabel.setAllowDrop(false);
    busContEmailLabel.setAllowDrag(false);
    busContEmailLabel.setVisible(true);
    busContEmailLabel.setOpaque(false);
    busContEmailLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContEmailLabelConstraints = new OWXYConstraints();
    _busContEmailLabelConstraints.setX(8);
    _busContEmailLabelConstraints.setY(81);
    _busContEmailLabelConstraints.setHeight(30);
    _busContEmailLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebLabel)busContEmailLabel, _busContEmailLabelConstraints);

    webForm.add((OWWebLabel)busContEmailLabel);


    busContNameValue = new OWWebTextField();
    ((OWWebTextField)busContNameValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContNameValue).setSelectAllOnFocus(false);
    busContNameValue.setText("");
    busContNameValue.setEditable(true);
    busContNameValue_text = "";


    ((OWWebTextField)busContNameValue).setName("busContNameValue");
    ((OWWebTextField)busContNameValue).setZIndex(0);
    ((OWWebTextField)busContNameValue).setBounds(new Rectangle(144,23,502,26));
    busContNameValue.setTabIndex(0);
    busContNameValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContNameValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    busContNameValue.setEnabled(true);
    busContNameValue.setAllowDrop(false);
    busContNameValue.setAllowDrag(false);
    busContNameValue.setVisible(true);
    busContNameValue.setOpaque(true);
    busContNameValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContNameValueConstraints = new OWXYConstraints();
    _busContNameValueConstraints.setX(144);
    _busContNameValueConstraints.setY(23);
    _busContNameValueConstraints.setHeight(26);
    _busContNameValueConstraints.setWidth(502);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebTextField)busContNameValue, _busContNameValueConstraints);

    webForm.add((OWWebTextField)busContNameValue);


    busContTelLabel = new OWWebLabel();
    busContTelLabel.setText("Phone Number:");
    ((OWWebLabel)busContTelLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContTelLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContTelLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContTelLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContTelLabel).setVerticalTextPosition(0);
    busContTelLabel_text = "Phone Number:";


    ((OWWebLabel)busContTelLabel).setName("busContTelLabel");
    ((OWWebLabel)busContTelLabel).setZIndex(0);
    ((OWWebLabel)busContTelLabel).setBounds(new Rectangle(8,113,132,26));
    busContTelLabel.setTabIndex(-1);
    busContTelLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContTelLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busContTelLabel.setEnabled(true);
    busContTelLabel.setAllowDrop(false);
    busContTelLabel.setAllowDrag(false);
    busContTelLabel.setVisible(true);
    busContTelLabel.setOpaque(false);
    busContTelLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContTelLabelConstraints = new OWXYConstraints();
    _busContTelLabelConstraints.setX(8);
    _busContTelLabelConstraints.setY(113);
    _busContTelLabelConstraints.setHeight(26);
    _busContTelLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebLabel)busContTelLabel, _busContTelLabelConstraints);

    webForm.add((OWWebLabel)busContTelLabel);


    busContAddrLabel = new OWWebLabel();
    busContAddrLabel.setText("Address:");
    ((OWWebLabel)busContAddrLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContAddrLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContAddrLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContAddrLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContAddrLabel).setVerticalTextPosition(0);
    busContAddrLabel_text = "Address:";


    ((OWWebLabel)busContAddrLabel).setName("busContAddrLabel");
    ((OWWebLabel)busContAddrLabel).setZIndex(0);
    ((OWWebLabel)busContAddrLabel).setBounds(new Rectangle(8,143,132,26));
    busContAddrLabel.setTabIndex(-1);
    busContAddrLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContAddrLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busContAddrLabel.setEnabled(true);
    busContAddrLabel.setAllowDrop(false);
    busContAddrLabel.setAllowDrag(false);
    busContAddrLabel.setVisible(true);
    busContAddrLabel.setOpaque(false);
    busContAddrLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContAddrLabelConstraints = new OWXYConstraints();
    _busContAddrLabelConstraints.setX(8);
    _busContAddrLabelConstraints.setY(143);
    _busContAddrLabelConstraints.setHeight(26);
    _busContAddrLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebLabel)busContAddrLabel, _busContAddrLabelConstraints);

    webForm.add((OWWebLabel)busContAddrLabel);


    busContNameLabel = new OWWebLabel();
    busContNameLabel.setText("Name:");
    ((OWWebLabel)busContNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContNameLabel).setVerticalTextPosition(0);
    busContNameLabel_text = "Name:";


    ((OWWebLabel)busContNameLabel).setName("busContNameLabel");
    ((OWWebLabel)busContNameLabel).setZIndex(0);
    ((OWWebLabel)busContNameLabel).setBounds(new Rectangle(8,21,132,30));
    busContNameLabel.setTabIndex(-1);
    busContNameLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContNameLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busContNameLabel.setEnabled(true);
    busContNameLabel.setAllowDrop(false);
    busContNameLabel.setAllowDrag(false);
    busContNameLabel.setVisible(true);
    busContNameLabel.setOpaque(false);
    busContNameLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContNameLabelConstraints = new OWXYConstraints();
    _busContNameLabelConstraints.setX(8);
    _busContNameLabelConstraints.setY(21);
    _busContNameLabelConstraints.setHeight(30);
    _busContNameLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)contactDetailsPanel).add((OWWebLabel)busContNameLabel, _busContNameLabelConstraints);

    webForm.add((OWWebLabel)busContNameLabel);


    busIdentPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busIdentPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busIdentPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busIdentPanel).setDesignSize(new Dimension(658,106));
    ((OWWebBuilderPanel)busIdentPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busIdentPanel).setName("busIdentPanel");
    ((OWWebBuilderPanel)busIdentPanel).setZIndex(0);
    ((OWWebBuilderPanel)busIdentPanel).setBounds(new Rectangle(6,416,658,106));
    busIdentPanel.setTabIndex(-1);
    busIdentPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busIdentPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busIdentPanel.setEnabled(true);
    busIdentPanel.setAllowDrop(false);
    busIdentPanel.setAllowDrag(false);
    busIdentPanel.setVisible(false);
    busIdentPanel.setOpaque(true);
    busIdentPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busIdentPanelConstraints = new OWXYConstraints();
    _busIdentPanelConstraints.setX(6);
    _busIdentPanelConstraints.setY(416);
    _busIdentPanelConstraints.setHeight(106);
    _busIdentPanelConstraints.setWidth(658);
    
    OWXYLayout busIdentPanel_layout = new OWXYLayout();
    busIdentPanel_layout.setHeight(106);
    busIdentPanel_layout.setWidth(658);
    ((OWWebBuilderPanel)busIdentPanel).setLayout(busIdentPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busIdentPanel, _busIdentPanelConstraints);

    webForm.add((OWWebBuilderPanel)busIdentPanel);


    delBusIdentButton = new OWWebButton();
    delBusIdentButton.setText("");
    delBusIdentButton.setMnemonic(0);
    ((OWWebButton)delBusIdentButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    delBusIdentButton.setRolloverEnabled(false );
    delBusIdentButton.setHorizontalAlignment(0);
    delBusIdentButton.setHorizontalTextPosition(11);
    delBusIdentButton.setVerticalAlignment(0);
    delBusIdentButton.setVerticalTextPosition(0);


    ((OWWebButton)delBusIdentButton).setName("delBusIdentButton");
    ((OWWebButton)delBusIdentButton).setZIndex(0);
    ((OWWebButton)delBusIdentButton).setBounds(new Rectangle(623,69,34,22));
    delBusIdentButton.setToolTipText("Delete selected identifier");
    delBusIdentButton.setTabIndex(0);
    delBusIdentButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    delBusIdentButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    delBusIdentButton.setEnabled(true);
    delBusIdentButton.setAllowDrop(false);
    delBusIdentButton.setAllowDrag(false);
    delBusIdentButton.setVisible(true);
    delBusIdentButton.setOpaque(true);
    delBusIdentButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _delBusIdentButtonConstraints = new OWXYConstraints();
    _delBusIdentButtonConstraints.setX(623);
    _delBusIdentButtonConstraints.setY(69);
    _delBusIdentButtonConstraints.setHeight(22);
    _delBusIdentButtonConstraints.setWidth(34);


    ((OWWebBuilderPanel)busIdentPanel).add((OWWebButton)delBusIdentButton, _delBusIdentButtonConstraints);

    webForm.add((OWWebButton)delBusIdentButton);


    editBusIdentButton = new OWWebButton();
    editBusIdentButton.setText("");
    editBusIdentButton.setMnemonic(0);
    ((OWWebButton)editBusIdentButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));

    editBusIdentButton.setRolloverEnabled(false );
    editBusIdentButton.setHorizontalAlignment(0);
    editBusIdentButton.setHorizontalTextPosition(11);
    editBusIdentButton.setVerticalAlignment(0);
    editBusIdentButton.setVerticalTextPosition(0);


    ((OWWebButton)editBusIdentButton).setName("editBusIdentButton");
    ((OWWebButton)editBusIdentButton).setZIndex(0);
    ((OWWebButton)editBusIdentButton).setBounds(new Rectangle(623,45,34,22));
    editBusIdentButton.setToolTipText("Edit selected business identifier");
    editBusIdentButton.setTabIndex(0);
    editBusIdentButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    editBusIdentButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editBusIdentButton.setEnabled(true);
    editBusIdentButton.setAllowDrop(false);
    editBusIdentButton.setAllowDrag(false);
    editBusIdentButton.setVisible(true);
    editBusIdentButton.setOpaque(true);
    editBusIdentButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editBusIdentButtonConstraints = new OWXYConstraints();
    _editBusIdentButtonConstraints.setX(623);
    _editBusIdentButtonConstraints.setY(45);
    _editBusIdentButtonConstraints.setHeight(22);
    _editBusIdentButtonConstraints.setWidth(34);


    ((OWWebBuilderPanel)busIdentPanel).add((OWWebButton)editBusIdentButton, _editBusIdentButtonConstraints);

    webForm.add((OWWebButton)editBusIdentButton);


    addBusIdentButton = new OWWebButton();
    addBusIdentButton.setText("");
    addBusIdentButton.setMnemonic(0);
    ((OWWebButton)addBusIdentButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16",""));

    addBusIdentButton.setRolloverEnabled(false );
    addBusIdentButton.setHorizontalAlignment(0);
    addBusIdentButton.setHorizontalTextPosition(11);
    addBusIdentButton.setVerticalAlignment(0);
    addBusIdentButton.setVerticalTextPosition(0);


    ((OWWebButton)addBusIdentButton).setName("addBusIdentButton");
    ((OWWebButton)addBusIdentButton).setZIndex(0);
    ((OWWebButton)addBusIdentButton).setBounds(new Rectangle(623,20,34,23));
    addBusIdentButton.setToolTipText("Add a business identifier");
    addBusIdentButton.setTabIndex(0);
    addBusIdentButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addBusIdentButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addBusIdentButton.setEnabled(true);
    addBusIdentButton.setAllowDrop(false);
    addBusIdentButton.setAllowDrag(false);
    addBusIdentButton.setVisible(true);
    addBusIdentButton.setOpaque(true);
    addBusIdentButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addBusIdentButtonConstraints = new OWXYConstraints();
    _addBusIdentButtonConstraints.setX(623);
    _addBusIdentButtonConstraints.setY(20);
    _addBusIdentButtonConstraints.setHeight(23);
    _addBusIdentButtonConstraints.setWidth(34);


    ((OWWebBuilderPanel)busIdentPanel).add((OWWebButton)addBusIdentButton, _addBusIdentButtonConstraints);

    webForm.add((OWWebButton)addBusIdentButton);


    busIdentLabel = new OWWebLabel();
    busIdentLabel.setText("Identifiers:");
    ((OWWebLabel)busIdentLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busIdentLabel).setVerticalAlignment(0);
    ((OWWebLabel)busIdentLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busIdentLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busIdentLabel).setVerticalTextPosition(0);
    busIdentLabel_text = "Identifiers:";


    ((OWWebLabel)busIdentLabel).setName("busIdentLabel");
    ((OWWebLabel)busIdentLabel).setZIndex(0);
    ((OWWebLabel)busIdentLabel).setBounds(new Rectangle(2,1,618,18));
    busIdentLabel.setTabIndex(-1);
    busIdentLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busIdentLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busIdentLabel.setEnabled(true);
    busIdentLabel.setAllowDrop(false);
    busIdentLabel.setAllowDrag(false);
    busIdentLabel.setVisible(true);
    busIdentLabel.setOpaque(false);
    busIdentLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busIdentLabelConstraints = new OWXYConstraints();
    _busIdentLabelConstraints.setX(2);
    _busIdentLabelConstraints.setY(1);
    _busIdentLabelConstraints.setHeight(18);
    _busIdentLabelConstraints.setWidth(618);


    ((OWWebBuilderPanel)busIdentPanel).add((OWWebLabel)busIdentLabel, _busIdentLabelConstraints);

    webForm.add((OWWebLabel)busIdentLabel);


    busIdentTable = new OWWebExplorer();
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



    ((OWWebExplorer)busIdentTable).setName("busIdentTable");
    ((OWWebExplorer)busIdentTable).setZIndex(0);
    ((OWWebExplorer)busIdentTable).setBounds(new Rectangle(2,20,620,83));
    busIdentTable.setTabIndex(0);
    busIdentTable.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busIdentTable.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busIdentTable.setEnabled(true);
    busIdentTable.setAllowDrop(false);
    busIdentTable.setAllowDrag(false);
    busIdentTable.setVisible(true);
    busIdentTable.setOpaque(true);
    busIdentTable.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busIdentTableConstraints = new OWXYConstraints();
    _busIdentTableConstraints.setX(2);
    _busIdentTableConstraints.setY(20);
    _busIdentTableConstraints.setHeight(83);
    _busIdentTableConstraints.setWidth(620);


    ((OWWebBuilderPanel)busIdentPanel).add((OWWebExplorer)busIdentTable, _busIdentTableConstraints);

    webForm.add((OWWebExplorer)busIdentTable);


    busClassPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busClassPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busClassPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busClassPanel).setDesignSize(new Dimension(658,122));
    ((OWWebBuilderPanel)busClassPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busClassPanel).setName("busClassPanel");
    ((OWWebBuilderPanel)busClassPanel).setZIndex(0);
    ((OWWebBuilderPanel)busClassPanel).setBounds(new Rectangle(6,289,658,122));
    busClassPanel.setTabIndex(-1);
    busClassPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busClassPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busClassPanel.setEnabled(true);
    busClassPanel.setAllowDrop(false);
    busClassPanel.setAllowDrag(false);
    busClassPanel.setVisible(false);
    busClassPanel.setOpaque(true);
    busClassPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busClassPanelConstraints = new OWXYConstraints();
    _busClassPanelConstraints.setX(6);
    _busClassPanelConstraints.setY(289);
    _busClassPanelConstraints.setHeight(122);
    _busClassPanelConstraints.setWidth(658);
    
    OWXYLayout busClassPanel_layout = new OWXYLayout();
    busClassPanel_layout.setHeight(122);
    busClassPanel_layout.setWidth(658);
    ((OWWebBuilderPanel)busClassPanel).setLayout(busClassPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busClassPanel, _busClassPanelConstraints);

    webForm.add((OWWebBuilderPanel)busClassPanel);


    delBusClassButton = new OWWebButton();
    delBusClassButton.setText("");
    delBusClassButton.setMnemonic(0);
    ((OWWebButton)delBusClassButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    delBusClassButton.setRolloverEnabled(false );
    delBusClassButton.setHorizontalAlignment(0);
    delBusClassButton.setHorizontalTextPosition(11);
    delBusClassButton.setVerticalAlignment(0);
    delBusClassButton.setVerticalTextPosition(0);


    ((OWWebButton)delBusClassButton).setName("delBusClassButton");
    ((OWWebButton)delBusClassButton).setZIndex(0);
    ((OWWebButton)delBusClassButton).setBounds(new Rectangle(624,69,33,23));
    delBusClassButton.setToolTipText("Delete selected business classification");
    delBusClassButton.setTabIndex(0);
    delBusClassButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    delBusClassButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    delBusClassButton.setEnabled(true);
    delBusClassButton.setAllowDrop(false);
    delBusClassButton.setAllowDrag(false);
    delBusClassButton.setVisible(true);
    delBusClassButton.setOpaque(true);
    delBusClassButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _delBusClassButtonConstraints = new OWXYConstraints();
    _delBusClassButtonConstraints.setX(624);
    _delBusClassButtonConstraints.setY(69);
    _delBusClassButtonConstraints.setHeight(23);
    _delBusClassButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)busClassPanel).add((OWWebButton)delBusClassButton, _delBusClassButtonConstraints);

    webForm.add((OWWebButton)delBusClassButton);


    editBusClassButton = new OWWebButton();
    editBusClassButton.setText("");
    editBusClassButton.setMnemonic(0);
    ((OWWebButton)editBusClassButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));

    editBusClassButton.setRolloverEnabled(false );
    editBusClassButton.setHorizontalAlignment(0);
    editBusClassButton.setHorizontalTextPosition(11);
    editBusClassButton.setVerticalAlignment(0);
    editBusClassButton.setVerticalTextPosition(0);


    ((OWWebButton)editBusClassButton).setName("editBusClassButton");
    ((OWWebButton)editBusClassButton).setZIndex(0);
    ((OWWebButton)editBusClassButton).setBounds(new Rectangle(624,45,33,22));
    editBusClassButton.setToolTipText("Edit selected business classification");
    editBusClassButton.setTabIndex(0);
    editBusClassButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    editBusClassButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editBusClassButton.setEnabled(true);
    editBusClassButton.setAllowDrop(false);
    editBusClassButton.setAllowDrag(false);
    editBusClassButton.setVisible(true);
    editBusClassButton.setOpaque(true);
    editBusClassButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editBusClassButtonConstraints = new OWXYConstraints();
    _editBusClassButtonConstraints.setX(624);
    _editBusClassButtonConstraints.setY(45);
    _editBusClassButtonConstraints.setHeight(22);
    _editBusClassButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)busClassPanel).add((OWWebButton)editBusClassButton, _editBusClassButtonConstraints);

    webForm.add((OWWebButton)editBusClassButton);


    addBusClassButton = new OWWebButton();
    addBusClassButton.setText("");
    addBusClassButton.setMnemonic(0);
    ((OWWebButton)addBusClassButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16",""));

    addBusClassButton.setRolloverEnabled(false );
    addBusClassButton.setHorizontalAlignment(0);
    addBusClassButton.setHorizontalTextPosition(11);
    addBusClassButton.setVerticalAlignment(0);
    addBusClassButton.setVerticalTextPosition(0);


    ((OWWebButton)addBusClassButton).setName("addBusClassButton");
    ((OWWebButton)addBusClassButton).setZIndex(0);
    ((OWWebButton)addBusClassButton).setBounds(new Rectangle(624,20,33,23));
    addBusClassButton.setToolTipText("Add a business classification");
    addBusClassButton.setTabIndex(0);
    addBusClassButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addBusClassButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addBusClassButton.setEnabled(true);
    addBusClassButton.setAllowDrop(false);
    addBusClassButton.setAllowDrag(false);
    addBusClassButton.setVisible(true);
    addBusClassButton.setOpaque(true);
    addBusClassButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addBusClassButtonConstraints = new OWXYConstraints();
    _addBusClassButtonConstraints.setX(624);
    _addBusClassButtonConstraints.setY(20);
    _addBusClassButtonConstraints.setHeight(23);
    _addBusClassButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)busClassPanel).add((OWWebButton)addBusClassButton, _addBusClassButtonConstraints);

    webForm.add((OWWebButton)addBusClassButton);


    busClassLabel = new OWWebLabel();
    busClassLabel.setText("Classifications:");
    ((OWWebLabel)busClassLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busClassLabel).setVerticalAlignment(0);
    ((OWWebLabel)busClassLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busClassLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busClassLabel).setVerticalTextPosition(0);
    busClassLabel_text = "Classifications:";


    ((OWWebLabel)busClassLabel).setName("busClassLabel");
    ((OWWebLabel)busClassLabel).setZIndex(0);
    ((OWWebLabel)busClassLabel).setBounds(new Rectangle(2,0,619,20));
    busClassLabel.setTabIndex(-1);
    busClassLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busClassLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busClassLabel.setEnabled(true);
    busClassLabel.setAllowDrop(false);
    busClassLabel.setAllowDrag(false);
    busClassLabel.setVisible(true);
    busClassLabel.setOpaque(false);
    busClassLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busClassLabelConstraints = new OWXYConstraints();
    _busClassLabelConstraints.setX(2);
    _busClassLabelConstraints.setY(0);
    _busClassLabelConstraints.setHeight(20);
    _busClassLabelConstraints.setWidth(619);


    ((OWWebBuilderPanel)busClassPanel).add((OWWebLabel)busClassLabel, _busClassLabelConstraints);

    webForm.add((OWWebLabel)busClassLabel);


    busClassTable = new OWWebExplorer();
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



    ((OWWebExplorer)busClassTable).setName("busClassTable");
    ((OWWebExplorer)busClassTable).setZIndex(0);
    ((OWWebExplorer)busClassTable).setBounds(new Rectangle(2,20,621,102));
    busClassTable.setTabIndex(0);
    busClassTable.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busClassTable.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busClassTable.setEnabled(true);
    busClassTable.setAllowDrop(false);
    busClassTable.setAllowDrag(false);
    busClassTable.setVisible(true);
    busClassTable.setOpaque(true);
    busClassTable.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busClassTableConstraints = new OWXYConstraints();
    _busClassTableConstraints.setX(2);
    _busClassTableConstraints.setY(20);
    _busClassTableConstraints.setHeight(102);
    _busClassTableConstraints.setWidth(621);


    ((OWWebBuilderPanel)busClassPanel).add((OWWebExplorer)busClassTable, _busClassTableConstraints);

    webForm.add((OWWebExplorer)busClassTable);


    busDiscURLPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busDiscURLPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busDiscURLPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busDiscURLPanel).setDesignSize(new Dimension(658,32));
    ((OWWebBuilderPanel)busDiscURLPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busDiscURLPanel).setName("busDiscURLPanel");
    ((OWWebBuilderPanel)busDiscURLPanel).setZIndex(0);
    ((OWWebBuilderPanel)busDiscURLPanel).setBounds(new Rectangle(6,123,658,32));
    busDiscURLPanel.setTabIndex(-1);
    busDiscURLPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busDiscURLPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busDiscURLPanel.setEnabled(true);
    busDiscURLPanel.setAllowDrop(false);
    busDiscURLPanel.setAllowDrag(false);
    busDiscURLPanel.setVisible(true);
    busDiscURLPanel.setOpaque(true);
    busDiscURLPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busDiscURLPanelConstraints = new OWXYConstraints();
    _busDiscURLPanelConstraints.setX(6);
    _busDiscURLPanelConstraints.setY(123);
    _busDiscURLPanelConstraints.setHeight(32);
    _busDiscURLPanelConstraints.setWidth(658);
    
    OWXYLayout busDiscURLPanel_layout = new OWXYLayout();
    busDiscURLPanel_layout.setHeight(32);
    busDiscURLPanel_layout.setWidth(658);
    ((OWWebBuilderPanel)busDiscURLPanel).setLayout(busDiscURLPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busDiscURLPanel, _busDiscURLPanelConstraints);

    webForm.add((OWWebBuilderPanel)busDiscURLPanel);


    busDiscURLComboBox = new OWWebExplorer();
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



    ((OWWebExplorer)busDiscURLComboBox).setName("busDiscURLComboBox");
    ((OWWebExplorer)busDiscURLComboBox).setZIndex(0);
    ((OWWebExplorer)busDiscURLComboBox).setBounds(new Rectangle(97,0,526,32));
    busDiscURLComboBox.setTabIndex(0);
    busDiscURLComboBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busDiscURLComboBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busDiscURLComboBox.setEnabled(true);
    busDiscURLComboBox.setAllowDrop(false);
    busDiscURLComboBox.setAllowDrag(false);
    busDiscURLComboBox.setVisible(true);
    busDiscURLComboBox.setOpaque(true);
    busDiscURLComboBox.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _busDiscURLComboBoxConstraints = new OWXYConstraints();
    _busDiscURLComboBoxConstraints.setX(97);
    _busDiscURLComboBoxConstraints.setY(0);
    _busDiscURLComboBoxConstraints.setHeight(32);
    _busDiscURLComboBoxConstraints.setWidth(526);


    ((OWWebBuilderPanel)busDiscURLPanel).add((OWWebExplorer)busDiscURLComboBox, _busDiscURLComboBoxConstraints);

    webForm.add((OWWebExplorer)busDiscURLComboBox);


    busURLLabel = new OWWebLabel();
    busURLLabel.setText("Discovery URL:");
    ((OWWebLabel)busURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)busURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busURLLabel).setVerticalTextPosition(0);
    busURLLabel_text = "Discovery URL:";


    ((OWWebLabel)busURLLabel).setName("busURLLabel");
    ((OWWebLabel)busURLLabel).setZIndex(0);
    ((OWWebLabel)busURLLabel).setBounds(new Rectangle(2,2,93,28));
    busURLLabel.setTabIndex(-1);
    busURLLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busURLLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busURLLabel.setEnabled(true);
    busURLLabel.setAllowDrop(false);
    busURLLabel.setAllowDrag(false);
    busURLLabel.setVisible(true);
    busURLLabel.setOpaque(false);
    busURLLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busURLLabelConstraints = new OWXYConstraints();
    _busURLLabelConstraints.setX(2);
    _busURLLabelConstraints.setY(2);
    _busURLLabelConstraints.setHeight(28);
    _busURLLabelConstraints.setWidth(93);


    ((OWWebBuilderPanel)busDiscURLPanel).add((OWWebLabel)busURLLabel, _busURLLabelConstraints);

    webForm.add((OWWebLabel)busURLLabel);


    busContactPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busContactPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busContactPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busContactPanel).setDesignSize(new Dimension(658,128));
    ((OWWebBuilderPanel)busContactPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busContactPanel).setName("busContactPanel");
    ((OWWebBuilderPanel)busContactPanel).setZIndex(0);
    ((OWWebBuilderPanel)busContactPanel).setBounds(new Rectangle(6,159,658,128));
    busContactPanel.setTabIndex(-1);
    busContactPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContactPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busContactPanel.setEnabled(true);
    busContactPanel.setAllowDrop(false);
    busContactPanel.setAllowDrag(false);
    busContactPanel.setVisible(true);
    busContactPanel.setOpaque(true);
    busContactPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContactPanelConstraints = new OWXYConstraints();
    _busContactPanelConstraints.setX(6);
    _busContactPanelConstraints.setY(159);
    _busContactPanelConstraints.setHeight(128);
    _busContactPanelConstraints.setWidth(658);
    
    OWXYLayout busContactPanel_layout = new OWXYLayout();
    busContactPanel_layout.setHeight(128);
    busContactPanel_layout.setWidth(658);
    ((OWWebBuilderPanel)busContactPanel).setLayout(busContactPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busContactPanel, _busContactPanelConstraints);

    webForm.add((OWWebBuilderPanel)busContactPanel);


    deleteBusContButton = new OWWebButton();
    ((OWWebButton)deleteBusContButton).setOnAction("deleteBusContButtonTrigger");
    deleteBusContButton.setText("");
    deleteBusContButton.setMnemonic(0);
    ((OWWebButton)deleteBusContButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    deleteBusContButton.setRolloverEnabled(false );
    deleteBusContButton.setHorizontalAlignment(0);
    deleteBusContButton.setHorizontalTextPosition(11);
    deleteBusContButton.setVerticalAlignment(0);
    deleteBusContButton.setVerticalTextPosition(0);
    ((OWWebButton)deleteBusContButton).setOnAction("deleteBusContButtonTrigger");


    ((OWWebButton)deleteBusContButton).setName("deleteBusContButton");
    ((OWWebButton)deleteBusContButton).setZIndex(0);
    ((OWWebButton)deleteBusContButton).setBounds(new Rectangle(624,69,33,22));
    deleteBusContButton.setToolTipText("Delete selected contact");
    deleteBusContButton.setTabIndex(0);
    deleteBusContButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deleteBusContButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deleteBusContButton.setEnabled(false);
    deleteBusContButton.setAllowDrop(false);
    deleteBusContButton.setAllowDrag(false);
    deleteBusContButton.setVisible(true);
    deleteBusContButton.setOpaque(true);
    deleteBusContButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deleteBusContButtonConstraints = new OWXYConstraints();
    _deleteBusContButtonConstraints.setX(624);
    _deleteBusContButtonConstraints.setY(69);
    _deleteBusContButtonConstraints.setHeight(22);
    _deleteBusContButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)busContactPanel).add((OWWebButton)deleteBusContButton, _deleteBusContButtonConstraints);

    webForm.add((OWWebButton)deleteBusContButton);


    editBusContButton = new OWWebButton();
    ((OWWebButton)editBusContButton).setOnAction("editBusContButtonTrigger");
    editBusContButton.setText("");
    editBusContButton.setMnemonic(0);
    ((OWWebButton)editBusContButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));

    editBusContButton.setRolloverEnabled(false );
    editBusContButton.setHorizontalAlignment(0);
    editBusContButton.setHorizontalTextPosition(11);
    editBusContButton.setVerticalAlignment(0);
    editBusContButton.setVerticalTextPosition(0);
    ((OWWebButton)editBusContButton).setOnAction("editBusContButtonTrigger");


    ((OWWebButton)editBusContButton).setName("editBusContButton");
    ((OWWebButton)editBusContButton).setZIndex(0);
    ((OWWebButton)editBusContButton).setBounds(new Rectangle(624,45,33,22));
    editBusContButton.setToolTipText("Edit selected contact");
    editBusContButton.setTabIndex(0);
    editBusContButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    editBusContButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editBusContButton.setEnabled(false);
    editBusContButton.setAllowDrop(false);
    editBusContButton.setAllowDrag(false);
    editBusContButton.setVisible(true);
    editBusContButton.setOpaque(true);
    editBusContButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editBusContButtonConstraints = new OWXYConstraints();
    _editBusContButtonConstraints.setX(624);
    _editBusContButtonConstraints.setY(45);
    _editBusContButtonConstraints.setHeight(22);
    _editBusContButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)busContactPanel).add((OWWebButton)editBusContButton, _editBusContButtonConstraints);

    webForm.add((OWWebButton)editBusContButton);


    addBusContButton = new OWWebButton();
    ((OWWebButton)addBusContButton).setOnAction("addBusContButtonTrigger");
    addBusContButton.setText("");
    addBusContButton.setMnemonic(0);
    ((OWWebButton)addBusContButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16",""));

    addBusContButton.setRolloverEnabled(false );
    addBusContButton.setHorizontalAlignment(0);
    addBusContButton.setHorizontalTextPosition(11);
    addBusContButton.setVerticalAlignment(0);
    addBusContButton.setVerticalTextPosition(0);
    ((OWWebButton)addBusContButton).setOnAction("addBusContButtonTrigger");


    ((OWWebButton)addBusContButton).setName("addBusContButton");
    ((OWWebButton)addBusContButton).setZIndex(0);
    ((OWWebButton)addBusContButton).setBounds(new Rectangle(624,20,33,23));
    addBusContButton.setToolTipText("Add a contact");
    addBusContButton.setTabIndex(0);
    addBusContButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addBusContButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addBusContButton.setEnabled(false);
    addBusContButton.setAllowDrop(false);
    addBusContButton.setAllowDrag(false);
    addBusContButton.setVisible(true);
    addBusContButton.setOpaque(true);
    addBusContButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addBusContButtonConstraints = new OWXYConstraints();
    _addBusContButtonConstraints.setX(624);
    _addBusContButtonConstraints.setY(20);
    _addBusContButtonConstraints.setHeight(23);
    _addBusContButtonConstraints.setWidth(33);


    ((OWWebBuilderPanel)busContactPanel).add((OWWebButton)addBusContButton, _addBusContButtonConstraints);

    webForm.add((OWWebButton)addBusContButton);


    busContactLabel = new OWWebLabel();
    busContactLabel.setText("Contacts:");
    ((OWWebLabel)busContactLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContactLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContactLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContactLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContactLabel).setVerticalTextPosition(0);
    busContactLabel_text = "Contacts:";


    ((OWWebLabel)busContactLabel).setName("busContactLabel");
    ((OWWebLabel)busContactLabel).setZIndex(0);
    ((OWWebLabel)busContactLabel).setBounds(new Rectangle(2,0,619,20));
    busContactLabel.setTabIndex(-1);
    busContactLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContactLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busContactLabel.setEnabled(true);
    busContactLabel.setAllowDrop(false);
    busContactLabel.setAllowDrag(false);
    busContactLabel.setVisible(true);
    busContactLabel.setOpaque(false);
    busContactLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContactLabelConstraints = new OWXYConstraints();
    _busContactLabelConstraints.setX(2);
    _busContactLabelConstraints.setY(0);
    _busContactLabelConstraints.setHeight(20);
    _busContactLabelConstraints.setWidth(619);


    ((OWWebBuilderPanel)busContactPanel).add((OWWebLabel)busContactLabel, _busContactLabelConstraints);

    webForm.add((OWWebLabel)busContactLabel);


    busContactTable = new OWWebExplorer();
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



    ((OWWebExplorer)busContactTable).setName("busContactTable");
    ((OWWebExplorer)busContactTable).setZIndex(0);
    ((OWWebExplorer)busContactTable).setBounds(new Rectangle(2,20,621,108));
    busContactTable.setTabIndex(0);
    busContactTable.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busContactTable.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busContactTable.setEnabled(true);
    busContactTable.setAllowDrop(false);
    busContactTable.setAllowDrag(false);
    busContactTable.setVisible(true);
    busContactTable.setOpaque(true);
    busContactTable.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busContactTableConstraints = new OWXYConstraints();
    _busContactTableConstraints.setX(2);
    _busContactTableConstraints.setY(20);
    _busContactTableConstraints.setHeight(108);
    _busContactTableConstraints.setWidth(621);


    ((OWWebBuilderPanel)busContactPanel).add((OWWebExplorer)busContactTable, _busContactTableConstraints);

    webForm.add((OWWebExplorer)busContactTable);


    busNameDescPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busNameDescPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busNameDescPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busNameDescPanel).setDesignSize(new Dimension(658,100));
    ((OWWebBuilderPanel)busNameDescPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busNameDescPanel).setName("busNameDescPanel");
    ((OWWebBuilderPanel)busNameDescPanel).setZIndex(0);
    ((OWWebBuilderPanel)busNameDescPanel).setBounds(new Rectangle(6,21,658,100));
    busNameDescPanel.setTabIndex(-1);
    busNameDescPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busNameDescPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busNameDescPanel.setEnabled(true);
    busNameDescPanel.setAllowDrop(false);
    busNameDescPanel.setAllowDrag(false);
    busNameDescPanel.setVisible(true);
    busNameDescPanel.setOpaque(true);
    busNameDescPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busNameDescPanelConstraints = new OWXYConstraints();
    _busNameDescPanelConstraints.setX(6);
    _busNameDescPanelConstraints.setY(21);
    _busNameDescPanelConstraints.setHeight(100);
    _busNameDescPanelConstraints.setWidth(658);
    
    OWXYLayout busNameDescPanel_layout = new OWXYLayout();
    busNameDescPanel_layout.setHeight(100);
    busNameDescPanel_layout.setWidth(658);
    ((OWWebBuilderPanel)busNameDescPanel).setLayout(busNameDescPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busNameDescPanel, _busNameDescPanelConstraints);

    webForm.add((OWWebBuilderPanel)busNameDescPanel);


    busKeyValue = new OWWebTextField();
    ((OWWebTextField)busKeyValue).setSelectAllOnTab(false);
    ((OWWebTextField)busKeyValue).setSelectAllOnFocus(false);
    busKeyValue.setText("");
    busKeyValue.setEditable(false);
    busKeyValue_text = "";


    ((OWWebTextField)busKeyValue).setName("busKeyValue");
    ((OWWebTextField)busKeyValue).setZIndex(0);
    ((OWWebTextField)busKeyValue).setBounds(new Rectangle(97,30,526,24));
    busKeyValue.setTabIndex(0);
    busKeyValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busKeyValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busKeyValue.setEnabled(true);
    busKeyValue.setAllowDrop(false);
    busKeyValue.setAllowDrag(false);
    busKeyValue.setVisible(true);
    busKeyValue.setOpaque(true);
    busKeyValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busKeyValueConstraints = new OWXYConstraints();
    _busKeyValueConstraints.setX(97);
    _busKeyValueConstraints.setY(30);
    _busKeyValueConstraints.setHeight(24);
    _busKeyValueConstraints.setWidth(526);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebTextField)busKeyValue, _busKeyValueConstraints);

    webForm.add((OWWebTextField)busKeyValue);


    busDescValue = new OWWebTextArea();
    ((OWWebTextArea)busDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)busDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)busDescValue).setLineWrap(true);
    ((OWWebTextArea)busDescValue).setUseTabChar(true);
    busDescValue.setText("" + "\n" + "\n");
    busDescValue.setEditable(true);
    ((OWWebTextArea)busDescValue).setFocusAccelerator('D');
    busDescValue_text = "" + "\n" + "\n";


    ((OWWebTextArea)busDescValue).setName("busDescValue");
    ((OWWebTextArea)busDescValue).setZIndex(0);
    ((OWWebTextArea)busDescValue).setBounds(new Rectangle(97,58,526,40));
    busDescValue.setTabIndex(0);
    busDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    busDescValue.setEnabled(true);
    busDescValue.setAllowDrop(false);
    busDescValue.setAllowDrag(false);
    busDescValue.setVisible(true);
    busDescValue.setOpaque(true);
    busDescValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busDescValueConstraints = new OWXYConstraints();
    _busDescValueConstraints.setX(97);
    _busDescValueConstraints.setY(58);
    _busDescValueConstraints.setHeight(40);
    _busDescValueConstraints.setWidth(526);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebTextArea)busDescValue, _busDescValueConstraints);

    webForm.add((OWWebTextArea)busDescValue);


    busKeyLabel = new OWWebLabel();
    busKeyLabel.setText("Key:");
    ((OWWebLabel)busKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)busKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busKeyLabel).setVerticalTextPosition(0);
    busKeyLabel_text = "Key:";


    ((OWWebLabel)busKeyLabel).setName("busKeyLabel");
    ((OWWebLabel)busKeyLabel).setZIndex(0);
    ((OWWebLabel)busKeyLabel).setBounds(new Rectangle(2,29,93,26));
    busKeyLabel.setTabIndex(-1);
    busKeyLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busKeyLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busKeyLabel.setEnabled(true);
    busKeyLabel.setAllowDrop(false);
    busKeyLabel.setAllowDrag(false);
    busKeyLabel.setVisible(true);
    busKeyLabel.setOpaque(false);
    busKeyLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busKeyLabelConstraints = new OWXYConstraints();
    _busKeyLabelConstraints.setX(2);
    _busKeyLabelConstraints.setY(29);
    _busKeyLabelConstraints.setHeight(26);
    _busKeyLabelConstraints.setWidth(93);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busKeyLabel, _busKeyLabelConstraints);

    webForm.add((OWWebLabel)busKeyLabel);


    busNameValue = new OWWebTextField();
    ((OWWebTextField)busNameValue).setSelectAllOnTab(false);
    ((OWWebTextField)busNameValue).setSelectAllOnFocus(false);
    busNameValue.setText("");
    busNameValue.setEditable(true);
    busNameValue_text = "";


    ((OWWebTextField)busNameValue).setName("busNameValue");
    ((OWWebTextField)busNameValue).setZIndex(0);
    ((OWWebTextField)busNameValue).setBounds(new Rectangle(97,1,526,26));
    busNameValue.setTabIndex(0);
    busNameValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busNameValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    busNameValue.setEnabled(true);
    busNameValue.setAllowDrop(false);
    busNameValue.setAllowDrag(false);
    busNameValue.setVisible(true);
    busNameValue.setOpaque(true);
    busNameValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busNameValueConstraints = new OWXYConstraints();
    _busNameValueConstraints.setX(97);
    _busNameValueConstraints.setY(1);
    _busNameValueConstraints.setHeight(26);
    _busNameValueConstraints.setWidth(526);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebTextField)busNameValue, _busNameValueConstraints);

    webForm.add((OWWebTextField)busNameValue);


    busDescLabel = new OWWebLabel();
    busDescLabel.setText("Description:");
    ((OWWebLabel)busDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)busDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busDescLabel).setVerticalTextPosition(0);
    busDescLabel_text = "Description:";


    ((OWWebLabel)busDescLabel).setName("busDescLabel");
    ((OWWebLabel)busDescLabel).setZIndex(0);
    ((OWWebLabel)busDescLabel).setBounds(new Rectangle(2,60,93,40));
    busDescLabel.setTabIndex(-1);
    busDescLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busDescLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busDescLabel.setEnabled(true);
    busDescLabel.setAllowDrop(false);
    busDescLabel.setAllowDrag(false);
    busDescLabel.setVisible(true);
    busDescLabel.setOpaque(false);
    busDescLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busDescLabelConstraints = new OWXYConstraints();
    _busDescLabelConstraints.setX(2);
    _busDescLabelConstraints.setY(60);
    _busDescLabelConstraints.setHeight(40);
    _busDescLabelConstraints.setWidth(93);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busDescLabel, _busDescLabelConstraints);

    webForm.add((OWWebLabel)busDescLabel);


    busNameLabel = new OWWebLabel();
    busNameLabel.setText("Name:");
    ((OWWebLabel)busNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)busNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busNameLabel).setVerticalTextPosition(0);
    busNameLabel_text = "Name:";


    ((OWWebLabel)busNameLabel).setName("busNameLabel");
    ((OWWebLabel)busNameLabel).setZIndex(0);
    ((OWWebLabel)busNameLabel).setBounds(new Rectangle(2,1,93,26));
    busNameLabel.setTabIndex(-1);
    busNameLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busNameLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busNameLabel.setEnabled(true);
    busNameLabel.setAllowDrop(false);
    busNameLabel.setAllowDrag(false);
    busNameLabel.setVisible(true);
    busNameLabel.setOpaque(false);
    busNameLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busNameLabelConstraints = new OWXYConstraints();
    _busNameLabelConstraints.setX(2);
    _busNameLabelConstraints.setY(1);
    _busNameLabelConstraints.setHeight(26);
    _busNameLabelConstraints.setWidth(93);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busNameLabel, _busNameLabelConstraints);

    webForm.add((OWWebLabel)busNameLabel);


    registeredBusPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)registeredBusPanel).setBorderTitle("");
    ((OWWebBuilderPanel)registeredBusPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)registeredBusPanel).setDesignSize(new Dimension(670,116));
    ((OWWebBuilderPanel)registeredBusPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)registeredBusPanel).setName("registeredBusPanel");
    ((OWWebBuilderPanel)registeredBusPanel).setZIndex(0);
    ((OWWebBuilderPanel)registeredBusPanel).setBounds(new Rectangle(0,2,670,116));
    registeredBusPanel.setTabIndex(-1);
    registeredBusPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registeredBusPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registeredBusPanel.setEnabled(true);
    registeredBusPanel.setAllowDrop(false);
    registeredBusPanel.setAllowDrag(false);
    registeredBusPanel.setVisible(true);
    registeredBusPanel.setOpaque(true);
    registeredBusPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registeredBusPanelConstraints = new OWXYConstraints();
    _registeredBusPanelConstraints.setX(0);
    _registeredBusPanelConstraints.setY(2);
    _registeredBusPanelConstraints.setHeight(116);
    _registeredBusPanelConstraints.setWidth(670);
    
    OWXYLayout registeredBusPanel_layout = new OWXYLayout();
    registeredBusPanel_layout.setHeight(116);
    registeredBusPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)registeredBusPanel).setLayout(registeredBusPanel_layout);


    ((OWWebBuilderPanel)pubBusinessPanel).add((OWWebBuilderPanel)registeredBusPanel, _registeredBusPanelConstraints);

    webForm.add((OWWebBuilderPanel)registeredBusPanel);


    busServiceButton = new OWWebButton();
    ((OWWebButton)busServiceButton).setOnAction("busServiceButtonTrigger");
    busServiceButton.setText("");
    busServiceButton.setMnemonic(0);
    ((OWWebButton)busServiceButton).setImageInfo(new OWImageInfo("com.obviro.common.images.icongear",""));

    busServiceButton.setRolloverEnabled(false );
    busServiceButton.setHorizontalAlignment(0);
    busServiceButton.setHorizontalTextPosition(11);
    busServiceButton.setVerticalAlignment(0);
    busServiceButton.setVerticalTextPosition(0);
    ((OWWebButton)busServiceButton).setOnAction("busServiceButtonTrigger");


    ((OWWebButton)busServiceButton).setName("busServiceButton");
    ((OWWebButton)busServiceButton).setZIndex(0);
    ((OWWebButton)busServiceButton).setBounds(new Rectangle(39,83,31,27));
    busServiceButton.setToolTipText("Add or view selected business's services");
    busServiceButton.setTabIndex(0);
    busServiceButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busServiceButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busServiceButton.setEnabled(false);
    busServiceButton.setAllowDrop(false);
    busServiceButton.setAllowDrag(false);
    busServiceButton.setVisible(true);
    busServiceButton.setOpaque(true);
    busServiceButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _busServiceButtonConstraints = new OWXYConstraints();
    _busServiceButtonConstraints.setX(39);
    _busServiceButtonConstraints.setY(83);
    _busServiceButtonConstraints.setHeight(27);
    _busServiceButtonConstraints.setWidth(31);


    ((OWWebBuilderPanel)registeredBusPanel).add((OWWebButton)busServiceButton, _busServiceButtonConstraints);

    webForm.add((OWWebButton)busServiceButton);


    viewBusButton = new OWWebButton();
    viewBusButton.setText("");
    viewBusButton.setMnemonic(0);
    ((OWWebButton)viewBusButton).setImageInfo(new OWImageInfo("com.obviro.common.images.zoom16",""));

    viewBusButton.setRolloverEnabled(false );
    viewBusButton.setHorizontalAlignment(0);
    viewBusButton.setHorizontalTextPosition(11);
    viewBusButton.setVerticalAlignment(0);
    viewBusButton.setVerticalTextPosition(0);


    ((OWWebButton)viewBusButton).setName("viewBusButton");
    ((OWWebButton)viewBusButton).setZIndex(0);
    ((OWWebButton)viewBusButton).setBounds(new Rectangle(580,83,28,27));
    viewBusButton.setToolTipText("View the selected business details");
    viewBusButton.setTabIndex(0);
    viewBusButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    viewBusButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    viewBusButton.setEnabled(false);
    viewBusButton.setAllowDrop(false);
    viewBusButton.setAllowDrag(false);
    viewBusButton.setVisible(false);
    viewBusButton.setOpaque(true);
    viewBusButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _viewBusButtonConstraints = new OWXYConstraints();
    _viewBusButtonConstraints.setX(580);
    _viewBusButtonConstraints.setY(83);
    _viewBusButtonConstraints.setHeight(27);
    _viewBusButtonConstraints.setWidth(28);


    ((OWWebBuilderPanel)registeredBusPanel).add((OWWebButton)viewBusButton, _viewBusButtonConstraints);

    webForm.add((OWWebButton)viewBusButton);


    deleteBusButton = new OWWebButton();
    ((OWWebButton)deleteBusButton).setOnAction("deleteBusButtonTrigger");
    deleteBusButton.setText("");
    deleteBusButton.setMnemonic(0);
    ((OWWebButton)deleteBusButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    deleteBusButton.setRolloverEnabled(false );
    deleteBusButton.setHorizontalAlignment(0);
    deleteBusButton.setHorizontalTextPosition(11);
    deleteBusButton.setVerticalAlignment(0);
    deleteBusButton.setVerticalTextPosition(0);
    ((OWWebButton)deleteBusButton).setOnAction("deleteBusButtonTrigger");


    ((OWWebButton)deleteBusButton).setName("deleteBusButton");
    ((OWWebButton)deleteBusButton).setZIndex(0);
    ((OWWebButton)deleteBusButton).setBounds(new Rectangle(636,83,28,27));
    deleteBusButton.setToolTipText("Delete the selected business");
    deleteBusButton.setTabIndex(0);
    deleteBusButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deleteBusButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deleteBusButton.setEnabled(false);
    deleteBusButton.setAllowDrop(false);
    deleteBusButton.setAllowDrag(false);
    deleteBusButton.setVisible(true);
    deleteBusButton.setOpaque(true);
    deleteBusButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deleteBusButtonConstraints = new OWXYConstraints();
    _deleteBusButtonConstraints.setX(636);
    _deleteBusButtonConstraints.setY(83);
    _deleteBusButtonConstraints.setHeight(27);
    _deleteBusButtonConstraints.setWidth(28);


    ((OWWebBuilderPanel)registeredBusPanel).add((OWWebButton)deleteBusButton, _deleteBusButtonConstraints);

    webForm.add((OWWebButton)deleteBusButton);


    editBusButton = new OWWebButton();
    ((OWWebButton)editBusButton).setOnAction("editBusButtonTrigger");
    editBusButton.setText("");
    editBusButton.setMnemonic(0);
    ((OWWebButton)editBusButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));

    editBusButton.setRolloverEnabled(false );
    editBusButton.setHorizontalAlignment(0);
    editBusButton.setHorizontalTextPosition(11);
    editBusButton.setVerticalAlignment(0);
    editBusButton.setVerticalTextPosition(0);
    ((OWWebButton)editBusButton).setOnAction("editBusButtonTrigger");


    ((OWWebButton)editBusButton).setName("editBusButton");
    ((OWWebButton)editBusButton).setZIndex(0);
    ((OWWebButton)editBusButton).setBounds(new Rectangle(608,83,28,27));
    editBusButton.setToolTipText("Edit selected business");
    editBusButton.setTabIndex(0);
    editBusButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    editBusButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editBusButton.setEnabled(false);
    editBusButton.setAllowDrop(false);
    editBusButton.setAllowDrag(false);
    editBusButton.setVisible(true);
    editBusButton.setOpaque(true);
    editBusButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editBusButtonConstraints = new OWXYConstraints();
    _editBusButtonConstraints.setX(608);
    _editBusButtonConstraints.setY(83);
    _editBusButtonConstraints.setHeight(27);
    _editBusButtonConstraints.setWidth(28);


    ((OWWebBuilderPanel)registeredBusPanel).add((OWWebButton)editBusButton, _editBusButtonConstraints);

    webForm.add((OWWebButton)editBusButton);


    addBusButton = new OWWebButton();
    ((OWWebButton)addBusButton).setOnAction("addBusButtonTrigger");
    addBusButton.setText("");
    addBusButton.setMnemonic(0);
    ((OWWebButton)addBusButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16",""));

    addBusButton.setRolloverEnabled(false );
    addBusButton.setHorizontalAlignment(0);
    addBusButton.setHorizontalTextPosition(11);
    addBusButton.setVerticalAlignment(0);
    addBusButton.setVerticalTextPosition(0);
    ((OWWebButton)addBusButton).setOnAction("addBusButtonTrigger");


    ((OWWebButton)addBusButton).setName("addBusButton");
    ((OWWebButton)addBusButton).setZIndex(0);
    ((OWWebButton)addBusButton).setBounds(new Rectangle(8,83,30,27));
    addBusButton.setToolTipText("Add a business");
    addBusButton.setTabIndex(0);
    addBusButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addBusButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addBusButton.setEnabled(true);
    addBusButton.setAllowDrop(false);
    addBusButton.setAllowDrag(false);
    addBusButton.setVisible(true);
    addBusButton.setOpaque(true);
    addBusButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addBusButtonConstraints = new OWXYConstraints();
    _addBusButtonConstraints.setX(8);
    _addBusButtonConstraints.setY(83);
    _addBusButtonConstraints.setHeight(27);
    _addBusButtonConstraints.setWidth(30);


    ((OWWebBuilderPanel)registeredBusPanel).add((OWWebButton)addBusButton, _addBusButtonConstraints);

    webForm.add((OWWebButton)addBusButton);


    registeredBusTable = new OWWebExplorer();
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



    ((OWWebExplorer)registeredBusTable).setName("registeredBusTable");
    ((OWWebExplorer)registeredBusTable).setZIndex(0);
    ((OWWebExplorer)registeredBusTable).setBounds(new Rectangle(8,22,656,61));
    registeredBusTable.setTabIndex(0);
    registeredBusTable.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registeredBusTable.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registeredBusTable.setEnabled(true);
    registeredBusTable.setAllowDrop(false);
    registeredBusTable.setAllowDrag(false);
    registeredBusTable.setVisible(true);
    registeredBusTable.setOpaque(true);
    registeredBusTable.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registeredBusTableConstraints = new OWXYConstraints();
    _registeredBusTableConstraints.setX(8);
    _registeredBusTableConstraints.setY(22);
    _registeredBusTableConstraints.setHeight(61);
    _registeredBusTableConstraints.setWidth(656);


    ((OWWebBuilderPanel)registeredBusPanel).add((OWWebExplorer)registeredBusTable, _registeredBusTableConstraints);

    webForm.add((OWWebExplorer)registeredBusTable);


    pubTMTab = new OWWebTabbedPanel();


    ((OWWebTabbedPanel)pubTMTab).setName("pubTMTab");
    ((OWWebTabbedPanel)pubTMTab).setZIndex(0);
    ((OWWebTabbedPanel)pubTMTab).setBounds(new Rectangle(0,0,0,0));
    pubTMTab.setTabIndex(-1);
    pubTMTab.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    pubTMTab.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    pubTMTab.setEnabled(true);
    pubTMTab.setAllowDrop(false);
    pubTMTab.setAllowDrag(false);
    pubTMTab.setVisible(false);
    pubTMTab.setOpaque(true);
    pubTMTab.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _pubTMTabConstraints = new OWXYConstraints();
    _pubTMTabConstraints.setX(0);
    _pubTMTabConstraints.setY(0);
    _pubTMTabConstraints.setHeight(0);
    _pubTMTabConstraints.setWidth(0);
    
    OWXYLayout pubTMTab_layout = new OWXYLayout();
    pubTMTab_layout.setHeight(0);
    pubTMTab_layout.setWidth(0);
    ((OWWebTabbedPanel)pubTMTab).setLayout(pubTMTab_layout);


    ((OWWebTabbedPane)publishTabbedPane).add((OWWebTabbedPanel)pubTMTab, _pubTMTabConstraints);

    webForm.add((OWWebTabbedPanel)pubTMTab);


    pubTMPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)pubTMPanel).setBorderTitle("");
    ((OWWebBuilderPanel)pubTMPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)pubTMPanel).setDesignSize(new Dimension(670,648));
    ((OWWebBuilderPanel)pubTMPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)pubTMPanel).setName("pubTMPanel");
    ((OWWebBuilderPanel)pubTMPanel).setZIndex(0);
    ((OWWebBuilderPanel)pubTMPanel).setBounds(new Rectangle(2,2,670,648));
    pubTMPanel.setTabIndex(-1);
    pubTMPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    pubTMPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    pubTMPanel.setEnabled(true);
    pubTMPanel.setAllowDrop(false);
    pubTMPanel.setAllowDrag(false);
    pubTMPanel.setVisible(true);
    pubTMPanel.setOpaque(true);
    pubTMPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _pubTMPanelConstraints = new OWXYConstraints();
    _pubTMPanelConstraints.setX(2);
    _pubTMPanelConstraints.setY(2);
    _pubTMPanelConstraints.setHeight(648);
    _pubTMPanelConstraints.setWidth(670);
    
    OWXYLayout pubTMPanel_layout = new OWXYLayout();
    pubTMPanel_layout.setHeight(648);
    pubTMPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)pubTMPanel).setLayout(pubTMPanel_layout);


    ((OWWebTabbedPanel)pubTMTab).add((OWWebBuilderPanel)pubTMPanel, _pubTMPanelConstraints);

    webForm.add((OWWebBuilderPanel)pubTMPanel);


    tMDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)tMDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)tMDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)tMDetailsPanel).setDesignSize(new Dimension(666,460));
    ((OWWebBuilderPanel)tMDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)tMDetailsPanel).setName("tMDetailsPanel");
    ((OWWebBuilderPanel)tMDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)tMDetailsPanel).setBounds(new Rectangle(2,188,666,460));
    tMDetailsPanel.setTabIndex(-1);
    tMDetailsPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMDetailsPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMDetailsPanel.setEnabled(true);
    tMDetailsPanel.setAllowDrop(false);
    tMDetailsPanel.setAllowDrag(false);
    tMDetailsPanel.setVisible(false);
    tMDetailsPanel.setOpaque(true);
    tMDetailsPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMDetailsPanelConstraints = new OWXYConstraints();
    _tMDetailsPanelConstraints.setX(2);
    _tMDetailsPanelConstraints.setY(188);
    _tMDetailsPanelConstraints.setHeight(460);
    _tMDetailsPanelConstraints.setWidth(666);
    
    OWXYLayout tMDetailsPanel_layout = new OWXYLayout();
    tMDetailsPanel_layout.setHeight(460);
    tMDetailsPanel_layout.setWidth(666);
    ((OWWebBuilderPanel)tMDetailsPanel).setLayout(tMDetailsPanel_layout);


    ((OWWebBuilderPanel)pubTMPanel).add((OWWebBuilderPanel)tMDetailsPanel, _tMDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)tMDetailsPanel);


    tMDescValue = new OWWebTextArea();
    ((OWWebTextArea)tMDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)tMDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)tMDescValue).setLineWrap(true);
    ((OWWebTextArea)tMDescValue).setUseTabChar(true);
    tMDescValue.setText("" + "\n" + "\n");
    tMDescValue.setEditable(false);
    ((OWWebTextArea)tMDescValue).setFocusAccelerator('D');
    tMDescValue_text = "" + "\n" + "\n";


    ((OWWebTextArea)tMDescValue).setName("tMDescValue");
    ((OWWebTextArea)tMDescValue).setZIndex(0);
    ((OWWebTextArea)tMDescValue).setBounds(new Rectangle(144,83,514,65));
    tMDescValue.setTabIndex(0);
    tMDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    tMDescValue.setEnabled(true);
    tMDescValue.setAllowDrop(false);
    tMDescValue.setAllowDrag(false);
    tMDescValue.setVisible(true);
    tMDescValue.setOpaque(true);
    tMDescValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMDescValueConstraints = new OWXYConstraints();
    _tMDescValueConstraints.setX(144);
    _tMDescValueConstraints.setY(83);
    _tMDescValueConstraints.setHeight(65);
    _tMDescValueConstraints.setWidth(514);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebTextArea)tMDescValue, _tMDescValueConstraints);

    webForm.add((OWWebTextArea)tMDescValue);


    tMOverviewDescValue = new OWWebTextArea();
    ((OWWebTextArea)tMOverviewDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)tMOverviewDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)tMOverviewDescValue).setLineWrap(true);
    ((OWWebTextArea)tMOverviewDescValue).setUseTabChar(true);
    tMOverviewDescValue.setText("" + "\n" + "\n");
    tMOverviewDescValue.setEditable(false);
    ((OWWebTextArea)tMOverviewDescValue).setFocusAccelerator('D');
    tMOverviewDescValue_text = "" + "\n" + "\n";


    ((OWWebTextArea)tMOverviewDescValue).setName("tMOverviewDescValue");
    ((OWWebTextArea)tMOverviewDescValue).setZIndex(0);
    ((OWWebTextArea)tMOverviewDescValue).setBounds(new Rectangle(144,182,514,81));
    tMOverviewDescValue.setTabIndex(0);
    tMOverviewDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMOverviewDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    tMOverviewDescValue.setEnabled(true);
    tMOverviewDescValue.setAllowDrop(false);
    tMOverviewDescValue.setAllowDrag(false);
    tMOverviewDescValue.setVisible(true);
    tMOverviewDescValue.setOpaque(true);
    tMOverviewDescValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMOverviewDescValueConstraints = new OWXYConstraints();
    _tMOverviewDescValueConstraints.setX(144);
    _tMOverviewDescValueConstraints.setY(182);
    _tMOverviewDescValueConstraints.setHeight(81);
    _tMOverviewDescValueConstraints.setWidth(514);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebTextArea)tMOverviewDescValue, _tMOverviewDescValueConstraints);

    webForm.add((OWWebTextArea)tMOverviewDescValue);


    tMDescLabel = new OWWebLabel();
    tMDescLabel.setText("Description:");
    ((OWWebLabel)tMDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)tMDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMDescLabel).setVerticalTextPosition(0);
    tMDescLabel_text = "Description:";


    ((OWWebLabel)tMDescLabel).setName("tMDescLabel");
    ((OWWebLabel)tMDescLabel).setZIndex(0);
    ((OWWebLabel)tMDescLabel).setBounds(new Rectangle(8,82,132,67));
    tMDescLabel.setTabIndex(-1);
    tMDescLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMDescLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMDescLabel.setEnabled(true);
    tMDescLabel.setAllowDrop(false);
    tMDescLabel.setAllowDrag(false);
    tMDescLabel.setVisible(true);
    tMDescLabel.setOpaque(false);
    tMDescLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMDescLabelConstraints = new OWXYConstraints();
    _tMDescLabelConstraints.setX(8);
    _tMDescLabelConstraints.setY(82);
    _tMDescLabelConstraints.setHeight(67);
    _tMDescLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMDescLabel, _tMDescLabelConstraints);

    webForm.add((OWWebLabel)tMDescLabel);


    tMKeyValue = new OWWebTextField();
    ((OWWebTextField)tMKeyValue).setSelectAllOnTab(false);
    ((OWWebTextField)tMKeyValue).setSelectAllOnFocus(false);
    tMKeyValue.setText("");
    tMKeyValue.setEditable(false);
    tMKeyValue_text = "";


    ((OWWebTextField)tMKeyValue).setName("tMKeyValue");
    ((OWWebTextField)tMKeyValue).setZIndex(0);
    ((OWWebTextField)tMKeyValue).setBounds(new Rectangle(144,53,514,26));
    tMKeyValue.setTabIndex(0);
    tMKeyValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMKeyValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMKeyValue.setEnabled(true);
    tMKeyValue.setAllowDrop(false);
    tMKeyValue.setAllowDrag(false);
    tMKeyValue.setVisible(true);
    tMKeyValue.setOpaque(true);
    tMKeyValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMKeyValueConstraints = new OWXYConstraints();
    _tMKeyValueConstraints.setX(144);
    _tMKeyValueConstraints.setY(53);
    _tMKeyValueConstraints.setHeight(26);
    _tMKeyValueConstraints.setWidth(514);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebTextField)tMKeyValue, _tMKeyValueConstraints);

    webForm.add((OWWebTextField)tMKeyValue);


    tMKeyLabel = new OWWebLabel();
    tMKeyLabel.setText("Key:");
    ((OWWebLabel)tMKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMKeyLabel).setVerticalTextPosition(0);
    tMKeyLabel_text = "Key:";


    ((OWWebLabel)tMKeyLabel).setName("tMKeyLabel");
    ((OWWebLabel)tMKeyLabel).setZIndex(0);
    ((OWWebLabel)tMKeyLabel).setBounds(new Rectangle(8,51,132,30));
    tMKeyLabel.setTabIndex(-1);
    tMKeyLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMKeyLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMKeyLabel.setEnabled(true);
    tMKeyLabel.setAllowDrop(false);
    tMKeyLabel.setAllowDrag(false);
    tMKeyLabel.setVisible(true);
    tMKeyLabel.setOpaque(false);
    tMKeyLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMKeyLabelConstraints = new OWXYConstraints();
    _tMKeyLabelConstraints.setX(8);
    _tMKeyLabelConstraints.setY(51);
    _tMKeyLabelConstraints.setHeight(30);
    _tMKeyLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMKeyLabel, _tMKeyLabelConstraints);

    webForm.add((OWWebLabel)tMKeyLabel);


    tMNameValue = new OWWebTextField();
    ((OWWebTextField)tMNameValue).setSelectAllOnTab(false);
    ((OWWebTextField)tMNameValue).setSelectAllOnFocus(false);
    tMNameValue.setText("");
    tMNameValue.setEditable(false);
    tMNameValue_text = "";


    ((OWWebTextField)tMNameValue).setName("tMNameValue");
    ((OWWebTextField)tMNameValue).setZIndex(0);
    ((OWWebTextField)tMNameValue).setBounds(new Rectangle(144,23,514,26));
    tMNameValue.setTabIndex(0);
    tMNameValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMNameValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    tMNameValue.setEnabled(true);
    tMNameValue.setAllowDrop(false);
    tMNameValue.setAllowDrag(false);
    tMNameValue.setVisible(true);
    tMNameValue.setOpaque(true);
    tMNameValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMNameValueConstraints = new OWXYConstraints();
    _tMNameValueConstraints.setX(144);
    _tMNameValueConstraints.setY(23);
    _tMNameValueConstraints.setHeight(26);
    _tMNameValueConstraints.setWidth(514);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebTextField)tMNameValue, _tMNameValueConstraints);

    webForm.add((OWWebTextField)tMNameValue);


    tMOverviewURLValue = new OWWebTextField();
    ((OWWebTextField)tMOverviewURLValue).setSelectAllOnTab(false);
    ((OWWebTextField)tMOverviewURLValue).setSelectAllOnFocus(false);
    tMOverviewURLValue.setText("");
    tMOverviewURLValue.setEditable(false);
    tMOverviewURLValue_text = "";


    ((OWWebTextField)tMOverviewURLValue).setName("tMOverviewURLValue");
    ((OWWebTextField)tMOverviewURLValue).setZIndex(0);
    ((OWWebTextField)tMOverviewURLValue).setBounds(new Rectangle(144,152,514,26));
    tMOverviewURLValue.setTabIndex(0);
    tMOverviewURLValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMOverviewURLValue.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    tMOverviewURLValue.setEnabled(true);
    tMOverviewURLValue.setAllowDrop(false);
    tMOverviewURLValue.setAllowDrag(false);
    tMOverviewURLValue.setVisible(true);
    tMOverviewURLValue.setOpaque(true);
    tMOverviewURLValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMOverviewURLValueConstraints = new OWXYConstraints();
    _tMOverviewURLValueConstraints.setX(144);
    _tMOverviewURLValueConstraints.setY(152);
    _tMOverviewURLValueConstraints.setHeight(26);
    _tMOverviewURLValueConstraints.setWidth(514);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebTextField)tMOverviewURLValue, _tMOverviewURLValueConstraints);

    webForm.add((OWWebTextField)tMOverviewURLValue);


    tMOverviewURLLabel = new OWWebLabel();
    tMOverviewURLLabel.setText("Overview URL:");
    ((OWWebLabel)tMOverviewURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMOverviewURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewURLLabel).setVerticalTextPosition(0);
    tMOverviewURLLabel_text = "Overview URL:";


    ((OWWebLabel)tMOverviewURLLabel).setName("tMOverviewURLLabel");
    ((OWWebLabel)tMOverviewURLLabel).setZIndex(0);
    ((OWWebLabel)tMOverviewURLLabel).setBounds(new Rectangle(8,152,132,26));
    tMOverviewURLLabel.setTabIndex(-1);
    tMOverviewURLLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMOverviewURLLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMOverviewURLLabel.setEnabled(true);
    tMOverviewURLLabel.setAllowDrop(false);
    tMOverviewURLLabel.setAllowDrag(false);
    tMOverviewURLLabel.setVisible(true);
    tMOverviewURLLabel.setOpaque(false);
    tMOverviewURLLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMOverviewURLLabelConstraints = new OWXYConstraints();
    _tMOverviewURLLabelConstraints.setX(8);
    _tMOverviewURLLabelConstraints.setY(152);
    _tMOverviewURLLabelConstraints.setHeight(26);
    _tMOverviewURLLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMOverviewURLLabel, _tMOverviewURLLabelConstraints);

    webForm.add((OWWebLabel)tMOverviewURLLabel);


    tMOverviewDescLabel = new OWWebLabel();
    tMOverviewDescLabel.setText("Overview Description:");
    ((OWWebLabel)tMOverviewDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)tMOverviewDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewDescLabel).setVerticalTextPosition(0);
    tMOverviewDescLabel_text = "Overview Description:";


    ((OWWebLabel)tMOverviewDescLabel).setName("tMOverviewDescLabel");
    ((OWWebLabel)tMOverviewDescLabel).setZIndex(0);
    ((OWWebLabel)tMOverviewDescLabel).setBounds(new Rectangle(8,182,132,81));
    tMOverviewDescLabel.setTabIndex(-1);
    tMOverviewDescLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMOverviewDescLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMOverviewDescLabel.setEnabled(true);
    tMOverviewDescLabel.setAllowDrop(false);
    tMOverviewDescLabel.setAllowDrag(false);
    tMOverviewDescLabel.setVisible(true);
    tMOverviewDescLabel.setOpaque(false);
    tMOverviewDescLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMOverviewDescLabelConstraints = new OWXYConstraints();
    _tMOverviewDescLabelConstraints.setX(8);
    _tMOverviewDescLabelConstraints.setY(182);
    _tMOverviewDescLabelConstraints.setHeight(81);
    _tMOverviewDescLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMOverviewDescLabel, _tMOverviewDescLabelConstraints);

    webForm.add((OWWebLabel)tMOverviewDescLabel);


    tMNameLabel = new OWWebLabel();
    tMNameLabel.setText("Name:");
    ((OWWebLabel)tMNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMNameLabel).setVerticalTextPosition(0);
    tMNameLabel_text = "Name:";


    ((OWWebLabel)tMNameLabel).setName("tMNameLabel");
    ((OWWebLabel)tMNameLabel).setZIndex(0);
    ((OWWebLabel)tMNameLabel).setBounds(new Rectangle(8,21,132,30));
    tMNameLabel.setTabIndex(-1);
    tMNameLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMNameLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMNameLabel.setEnabled(true);
    tMNameLabel.setAllowDrop(false);
    tMNameLabel.setAllowDrag(false);
    tMNameLabel.setVisible(true);
    tMNameLabel.setOpaque(false);
    tMNameLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMNameLabelConstraints = new OWXYConstraints();
    _tMNameLabelConstraints.setX(8);
    _tMNameLabelConstraints.setY(21);
    _tMNameLabelConstraints.setHeight(30);
    _tMNameLabelConstraints.setWidth(132);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMNameLabel, _tMNameLabelConstraints);

    webForm.add((OWWebLabel)tMNameLabel);


    registeredTMPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)registeredTMPanel).setBorderTitle("");
    ((OWWebBuilderPanel)registeredTMPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)registeredTMPanel).setDesignSize(new Dimension(670,182));
    ((OWWebBuilderPanel)registeredTMPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)registeredTMPanel).setName("registeredTMPanel");
    ((OWWebBuilderPanel)registeredTMPanel).setZIndex(0);
    ((OWWebBuilderPanel)registeredTMPanel).setBounds(new Rectangle(0,2,670,182));
    registeredTMPanel.setTabIndex(-1);
    registeredTMPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registeredTMPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registeredTMPanel.setEnabled(true);
    registeredTMPanel.setAllowDrop(false);
    registeredTMPanel.setAllowDrag(false);
    registeredTMPanel.setVisible(true);
    registeredTMPanel.setOpaque(true);
    registeredTMPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registeredTMPanelConstraints = new OWXYConstraints();
    _registeredTMPanelConstraints.setX(0);
    _registeredTMPanelConstraints.setY(2);
    _registeredTMPanelConstraints.setHeight(182);
    _registeredTMPanelConstraints.setWidth(670);
    
    OWXYLayout registeredTMPanel_layout = new OWXYLayout();
    registeredTMPanel_layout.setHeight(182);
    registeredTMPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)registeredTMPanel).setLayout(registeredTMPanel_layout);


    ((OWWebBuilderPanel)pubTMPanel).add((OWWebBuilderPanel)registeredTMPanel, _registeredTMPanelConstraints);

    webForm.add((OWWebBuilderPanel)registeredTMPanel);


    viewTMButton = new OWWebButton();
    viewTMButton.setText("");
    viewTMButton.setMnemonic(0);
    ((OWWebButton)viewTMButton).setImageInfo(new OWImageInfo("com.obviro.common.images.zoom16",""));

    viewTMButton.setRolloverEnabled(false );
    viewTMButton.setHorizontalAlignment(0);
    viewTMButton.setHorizontalTextPosition(11);
    viewTMButton.setVerticalAlignment(0);
    viewTMButton.setVerticalTextPosition(0);


    ((OWWebButton)viewTMButton).setName("viewTMButton");
    ((OWWebButton)viewTMButton).setZIndex(0);
    ((OWWebButton)viewTMButton).setBounds(new Rectangle(580,149,28,27));
    viewTMButton.setToolTipText("View the selected business details");
    viewTMButton.setTabIndex(0);
    viewTMButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    viewTMButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    viewTMButton.setEnabled(false);
    viewTMButton.setAllowDrop(false);
    viewTMButton.setAllowDrag(false);
    viewTMButton.setVisible(false);
    viewTMButton.setOpaque(true);
    viewTMButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _viewTMButtonConstraints = new OWXYConstraints();
    _viewTMButtonConstraints.setX(580);
    _viewTMButtonConstraints.setY(149);
    _viewTMButtonConstraints.setHeight(27);
    _viewTMButtonConstraints.setWidth(28);


    ((OWWebBuilderPanel)registeredTMPanel).add((OWWebButton)viewTMButton, _viewTMButtonConstraints);

    webForm.add((OWWebButton)viewTMButton);


    deleteTMButton = new OWWebButton();
    ((OWWebButton)deleteTMButton).setOnAction("deleteTMButtonTrigger");
    deleteTMButton.setText("");
    deleteTMButton.setMnemonic(0);
    ((OWWebButton)deleteTMButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    deleteTMButton.setRolloverEnabled(false );
    deleteTMButton.setHorizontalAlignment(0);
    deleteTMButton.setHorizontalTextPosition(11);
    deleteTMButton.setVerticalAlignment(0);
    deleteTMButton.setVerticalTextPosition(0);
    ((OWWebButton)deleteTMButton).setOnAction("deleteTMButtonTrigger");


    ((OWWebButton)deleteTMButton).setName("deleteTMButton");
    ((OWWebButton)deleteTMButton).setZIndex(0);
    ((OWWebButton)deleteTMButton).setBounds(new Rectangle(636,149,28,27));
    deleteTMButton.setToolTipText("Delete the selected Service Type (tModel)");
    deleteTMButton.setTabIndex(0);
    deleteTMButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deleteTMButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deleteTMButton.setEnabled(false);
    deleteTMButton.setAllowDrop(false);
    deleteTMButton.setAllowDrag(false);
    deleteTMButton.setVisible(true);
    deleteTMButton.setOpaque(true);
    deleteTMButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deleteTMButtonConstraints = new OWXYConstraints();
    _deleteTMButtonConstraints.setX(636);
    _deleteTMButtonConstraints.setY(149);
    _deleteTMButtonConstraints.setHeight(27);
    _deleteTMButtonConstraints.setWidth(28);


    ((OWWebBuilderPanel)registeredTMPanel).add((OWWebButton)deleteTMButton, _deleteTMButtonConstraints);

    webForm.add((OWWebButton)deleteTMButton);


    editTMButton = new OWWebButton();
    ((OWWebButton)editTMButton).setOnAction("editTMButtonTrigger");
    editTMButton.setText("");
    editTMButton.setMnemonic(0);
    ((OWWebButton)editTMButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));

    editTMButton.setRolloverEnabled(false );
    editTMButton.setHorizontalAlignment(0);
    editTMButton.setHorizontalTextPosition(11);
    editTMButton.setVerticalAlignment(0);
    editTMButton.setVerticalTextPosition(0);
    ((OWWebButton)editTMButton).setOnAction("editTMButtonTrigger");


    ((OWWebButton)editTMButton).setName("editTMButton");
    ((OWWebButton)editTMButton).setZIndex(0);
    ((OWWebButton)editTMButton).setBounds(new Rectangle(608,149,28,27));
    editTMButton.setToolTipText("Edit selected Service Type (tModel)");
    editTMButton.setTabIndex(0);
    editTMButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    editTMButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editTMButton.setEnabled(false);
    editTMButton.setAllowDrop(false);
    editTMButton.setAllowDrag(false);
    editTMButton.setVisible(true);
    editTMButton.setOpaque(true);
    editTMButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editTMButtonConstraints = new OWXYConstraints();
    _editTMButtonConstraints.setX(608);
    _editTMButtonConstraints.setY(149);
    _editTMButtonConstraints.setHeight(27);
    _editTMButtonConstraints.setWidth(28);


    ((OWWebBuilderPanel)registeredTMPanel).add((OWWebButton)editTMButton, _editTMButtonConstraints);

    webForm.add((OWWebButton)editTMButton);


    addTMButton = new OWWebButton();
    ((OWWebButton)addTMButton).setOnAction("addTMButtonTrigger");
    addTMButton.setText("");
    addTMButton.setMnemonic(0);
    ((OWWebButton)addTMButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16",""));

    addTMButton.setRolloverEnabled(false );
    addTMButton.setHorizontalAlignment(0);
    addTMButton.setHorizontalTextPosition(11);
    addTMButton.setVerticalAlignment(0);
    addTMButton.setVerticalTextPosition(0);
    ((OWWebButton)addTMButton).setOnAction("addTMButtonTrigger");


    ((OWWebButton)addTMButton).setName("addTMButton");
    ((OWWebButton)addTMButton).setZIndex(0);
    ((OWWebButton)addTMButton).setBounds(new Rectangle(8,149,30,27));
    addTMButton.setToolTipText("Add a Service Type (tModel)");
    addTMButton.setTabIndex(0);
    addTMButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addTMButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addTMButton.setEnabled(true);
    addTMButton.setAllowDrop(false);
    addTMButton.setAllowDrag(false);
    addTMButton.setVisible(true);
    addTMButton.setOpaque(true);
    addTMButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addTMButtonConstraints = new OWXYConstraints();
    _addTMButtonConstraints.setX(8);
    _addTMButtonConstraints.setY(149);
    _addTMButtonConstraints.setHeight(27);
    _addTMButtonConstraints.setWidth(30);


    ((OWWebBuilderPanel)registeredTMPanel).add((OWWebButton)addTMButton, _addTMButtonConstraints);

    webForm.add((OWWebButton)addTMButton);


    registeredTMTable = new OWWebExplorer();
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



    ((OWWebExplorer)registeredTMTable).setName("registeredTMTable");
    ((OWWebExplorer)registeredTMTable).setZIndex(0);
    ((OWWebExplorer)registeredTMTable).setBounds(new Rectangle(8,22,656,127));
    registeredTMTable.setTabIndex(0);
    registeredTMTable.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registeredTMTable.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registeredTMTable.setEnabled(true);
    registeredTMTable.setAllowDrop(false);
    registeredTMTable.setAllowDrag(false);
    registeredTMTable.setVisible(true);
    registeredTMTable.setOpaque(true);
    registeredTMTable.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registeredTMTableConstraints = new OWXYConstraints();
    _registeredTMTableConstraints.setX(8);
    _registeredTMTableConstraints.setY(22);
    _registeredTMTableConstraints.setHeight(127);
    _registeredTMTableConstraints.setWidth(656);


    ((OWWebBuilderPanel)registeredTMPanel).add((OWWebExplorer)registeredTMTable, _registeredTMTableConstraints);

    webForm.add((OWWebExplorer)registeredTMTable);



    ((OWWebTabbedPane)publishTabbedPane).setSelectedIndex(0);
    pubBusTab.setTitle("Business");
    ((OWWebTabbedPanel)pubBusTab).setMnemonic(66);
    pubTMTab.setTitle("tModel");
    ((OWWebTabbedPanel)pubTMTab).setMnemonic(84);
    //set dimensions of web form
    webForm.setTitle("UDDI Registry Publisher");
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(701);
    webForm.setHeight(888);
    post_onCreate();
  }
  
    private String webReferencingName = "";
    private String webEncodedReferencingName = "";
    private String webHashName = "";
    private String webRuntimeName = "";

    public String getWebHashName()
    {
      return webHashName;
    }
    public String getWebEncodedReferencingName()
    {
      return webEncodedReferencingName;
    }
    public String getWebReferencingName()
    {
      return webReferencingName;
    }
    public String getWebRuntimeName()
    {
      return webRuntimeName;
    }

    public void setWebReferencingName(String pRefName)
    {

      if(pRefName.equals(webReferencingName))
      {
        return; //nothing's changed
      }
      webReferencingName = pRefName;
      webEncodedReferencingName = OWWebComponent.calculatedEncodedWebName(pRefName);
      webHashName = OWWebComponent.calculateWebHashName((Object)this);
      webRuntimeName = OWWebComponent.calculateRuntimeName((IOWWebNamedComponent)this);

    }

  public int getFormType()
  {
    return IOWRuntimeForm.FORM_TYPE_WEBGUI;
  }
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel((Container)this,"onShow");
    setTitle(registryPublisherForm_title);
    post_onShow();
  }
  public void onClose()
  {
    pre_onClose();
    super.onClose();
    checkComponentInstancesForReferencePanel((Container)this,"onClose");
    try
    {
      stopListeners();
    }
    catch(Exception _e)
    {
      _e.printStackTrace();
    }
    post_onClose();
  }
  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel((Container)this,"onVisible");
    post_onVisible();
  }
  public void onActivate()
  {
      pre_onActivate();
    checkComponentInstancesForReferencePanel((Container)this,"onActivate");
    if(getFormController() != null)
    {
      getFormController().setBusy(true);
    }
    else
    {
    }
    try
    {

    }
    finally 
    {
      if(getFormController() != null)
      {
        getFormController().setBusy(false);
      }
    }
      post_onActivate();
  }
  public void onDeactivate()
  {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel((Container)this,"onDeactivate");
    post_onDeactivate();
  }
  public void onInit()
  {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel((Container)this,"onInit");

      if(getFormController() == null)
      {
      
        try
        {
          handleTrigger("initTrigger");
        }
        catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : initTrigger");
          _e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("initTrigger",(JPanel)this);
      }
    super.post_onInit();
    post_onInit();
  }
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel((Container)this,"setGUIDefaults");
    profileLabel.setText("Registry Profile:");
    ((OWWebLabel)profileLabel).setHorizontalAlignment(2);
    ((OWWebLabel)profileLabel).setVerticalAlignment(0);
    ((OWWebLabel)profileLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)profileLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)profileLabel).setVerticalTextPosition(0);
    profilesComboBox.setOnMouseClick("");
    profilesComboBox.setOnMouseDoubleClick("");
    profilesComboBox.setOnMousePopup("");
    displayMessageLabel.setText("No Message");
    ((OWWebLabel)displayMessageLabel).setHorizontalAlignment(2);
    ((OWWebLabel)displayMessageLabel).setVerticalAlignment(0);
    ((OWWebLabel)displayMessageLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)displayMessageLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)displayMessageLabel).setVerticalTextPosition(0);
    publishInRegValue.setText("Sample UDDI Registry");
    ((OWWebLabel)publishInRegValue).setHorizontalAlignment(2);
    ((OWWebLabel)publishInRegValue).setVerticalAlignment(0);
    ((OWWebLabel)publishInRegValue).setDisplayedMnemonic(0);
    ((OWWebLabel)publishInRegValue).setHorizontalTextPosition(11);
    ((OWWebLabel)publishInRegValue).setVerticalTextPosition(0);
    publishInRegLabel.setText("in :");
    ((OWWebLabel)publishInRegLabel).setHorizontalAlignment(2);
    ((OWWebLabel)publishInRegLabel).setVerticalAlignment(0);
    ((OWWebLabel)publishInRegLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)publishInRegLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)publishInRegLabel).setVerticalTextPosition(0);
    ((OWWebTabbedPane)publishTabbedPane).setTabPlacement(1);
    pubBusTab.setTitle("Business");
    ((OWWebTabbedPanel)pubBusTab).setMnemonic(66);
    evbelixServiceList.setOnMouseClick("");
    evbelixServiceList.setOnMouseDoubleClick("");
    evbelixServiceList.setOnMousePopup("");
    servClassLabel.setText("Classifications:");
    ((OWWebLabel)servClassLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servClassLabel).setVerticalAlignment(0);
    ((OWWebLabel)servClassLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servClassLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servClassLabel).setVerticalTextPosition(0);
    servClassTable.setOnMouseClick("");
    servClassTable.setOnMouseDoubleClick("");
    servClassTable.setOnMousePopup("");
    ((OWWebTextArea)bindDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)bindDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)bindDescValue).setLineWrap(true);
    ((OWWebTextArea)bindDescValue).setUseTabChar(true);
    bindDescValue.setText("" + "\n" + "\n");
    bindDescValue.setEditable(false);
    ((OWWebTextArea)bindDescValue).setFocusAccelerator('D');
    bindURLTypeComboBox.setOnMouseClick("");
    bindURLTypeComboBox.setOnMouseDoubleClick("");
    bindURLTypeComboBox.setOnMousePopup("");
    selectBindTMComboBox.setOnMouseClick("");
    selectBindTMComboBox.setOnMouseDoubleClick("");
    selectBindTMComboBox.setOnMousePopup("");
    selectBindTMLabel.setText("tModel:");
    ((OWWebLabel)selectBindTMLabel).setHorizontalAlignment(10);
    ((OWWebLabel)selectBindTMLabel).setVerticalAlignment(0);
    ((OWWebLabel)selectBindTMLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)selectBindTMLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)selectBindTMLabel).setVerticalTextPosition(0);
    ((OWWebTextField)bindAccessPtValue).setSelectAllOnTab(false);
    ((OWWebTextField)bindAccessPtValue).setSelectAllOnFocus(false);
    bindAccessPtValue.setText("");
    bindAccessPtValue.setEditable(false);
    bindURLTypeLabel.setText("URL Type:");
    ((OWWebLabel)bindURLTypeLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindURLTypeLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindURLTypeLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindURLTypeLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindURLTypeLabel).setVerticalTextPosition(0);
    bindDescLabel.setText("Description:");
    ((OWWebLabel)bindDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)bindDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindDescLabel).setVerticalTextPosition(0);
    bindAccessPtLabel.setText("Access Point:");
    ((OWWebLabel)bindAccessPtLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindAccessPtLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindAccessPtLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindAccessPtLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindAccessPtLabel).setVerticalTextPosition(0);
    serviceForBusValue.setText("");
    ((OWWebLabel)serviceForBusValue).setHorizontalAlignment(10);
    ((OWWebLabel)serviceForBusValue).setVerticalAlignment(0);
    ((OWWebLabel)serviceForBusValue).setDisplayedMnemonic(0);
    ((OWWebLabel)serviceForBusValue).setHorizontalTextPosition(11);
    ((OWWebLabel)serviceForBusValue).setVerticalTextPosition(0);
    serviceForBusLabel.setText("Services for:");
    ((OWWebLabel)serviceForBusLabel).setHorizontalAlignment(10);
    ((OWWebLabel)serviceForBusLabel).setVerticalAlignment(0);
    ((OWWebLabel)serviceForBusLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)serviceForBusLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)serviceForBusLabel).setVerticalTextPosition(0);
    registeredServTable.setOnMouseClick("");
    registeredServTable.setOnMouseDoubleClick("");
    registeredServTable.setOnMousePopup("");
    ((OWWebTextArea)servDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)servDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)servDescValue).setLineWrap(true);
    ((OWWebTextArea)servDescValue).setUseTabChar(true);
    servDescValue.setText("" + "\n" + "\n");
    servDescValue.setEditable(false);
    ((OWWebTextArea)servDescValue).setFocusAccelerator('D');
    ((OWWebTextField)servKeyValue).setSelectAllOnTab(false);
    ((OWWebTextField)servKeyValue).setSelectAllOnFocus(false);
    servKeyValue.setText("");
    servKeyValue.setEditable(false);
    servKeyLabel.setText("Key:");
    ((OWWebLabel)servKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)servKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servKeyLabel).setVerticalTextPosition(0);
    ((OWWebTextField)servNameValue).setSelectAllOnTab(false);
    ((OWWebTextField)servNameValue).setSelectAllOnFocus(false);
    servNameValue.setText("");
    servNameValue.setEditable(false);
    servDescLabel.setText("Description:");
    ((OWWebLabel)servDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)servDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servDescLabel).setVerticalTextPosition(0);
    servNameLabel.setText("Name:");
    ((OWWebLabel)servNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)servNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servNameLabel).setVerticalTextPosition(0);
    ((OWWebTextField)busContDescValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContDescValue).setSelectAllOnFocus(false);
    busContDescValue.setText("");
    busContDescValue.setEditable(true);
    ((OWWebTextField)busContEmailValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContEmailValue).setSelectAllOnFocus(false);
    busContEmailValue.setText("");
    busContEmailValue.setEditable(true);
    ((OWWebTextField)busContTelValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContTelValue).setSelectAllOnFocus(false);
    busContTelValue.setText("");
    busContTelValue.setEditable(true);
    ((OWWebTextField)busContAddrValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContAddrValue).setSelectAllOnFocus(false);
    busContAddrValue.setText("");
    busContAddrValue.setEditable(true);
    busContDescLabel.setText("Description:");
    ((OWWebLabel)busContDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContDescLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContDescLabel).setVerticalTextPosition(0);
    busContEmailLabel.setText("Email:");
    ((OWWebLabel)busContEmailLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContEmailLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContEmailLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContEmailLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContEmailLabel).setVerticalTextPosition(0);
    ((OWWebTextField)busContNameValue).setSelectAllOnTab(false);
    ((OWWebTextField)busContNameValue).setSelectAllOnFocus(false);
    busContNameValue.setText("");
    busContNameValue.setEditable(true);
    busContTelLabel.setText("Phone Number:");
    ((OWWebLabel)busContTelLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContTelLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContTelLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContTelLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContTelLabel).setVerticalTextPosition(0);
    busContAddrLabel.setText("Address:");
    ((OWWebLabel)busContAddrLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContAddrLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContAddrLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContAddrLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContAddrLabel).setVerticalTextPosition(0);
    busContNameLabel.setText("Name:");
    ((OWWebLabel)busContNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContNameLabel).setVerticalTextPosition(0);
    busIdentLabel.setText("Identifiers:");
    ((OWWebLabel)busIdentLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busIdentLabel).setVerticalAlignment(0);
    ((OWWebLabel)busIdentLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busIdentLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busIdentLabel).setVerticalTextPosition(0);
    busIdentTable.setOnMouseClick("");
    busIdentTable.setOnMouseDoubleClick("");
    busIdentTable.setOnMousePopup("");
    busClassLabel.setText("Classifications:");
    ((OWWebLabel)busClassLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busClassLabel).setVerticalAlignment(0);
    ((OWWebLabel)busClassLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busClassLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busClassLabel).setVerticalTextPosition(0);
    busClassTable.setOnMouseClick("");
    busClassTable.setOnMouseDoubleClick("");
    busClassTable.setOnMousePopup("");
    busDiscURLComboBox.setOnMouseClick("");
    busDiscURLComboBox.setOnMouseDoubleClick("");
    busDiscURLComboBox.setOnMousePopup("");
    busURLLabel.setText("Discovery URL:");
    ((OWWebLabel)busURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)busURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busURLLabel).setVerticalTextPosition(0);
    busContactLabel.setText("Contacts:");
    ((OWWebLabel)busContactLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContactLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContactLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContactLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContactLabel).setVerticalTextPosition(0);
    busContactTable.setOnMouseClick("");
    busContactTable.setOnMouseDoubleClick("");
    busContactTable.setOnMousePopup("");
    ((OWWebTextField)busKeyValue).setSelectAllOnTab(false);
    ((OWWebTextField)busKeyValue).setSelectAllOnFocus(false);
    busKeyValue.setText("");
    busKeyValue.setEditable(false);
    ((OWWebTextArea)busDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)busDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)busDescValue).setLineWrap(true);
    ((OWWebTextArea)busDescValue).setUseTabChar(true);
    busDescValue.setText("" + "\n" + "\n");
    busDescValue.setEditable(true);
    ((OWWebTextArea)busDescValue).setFocusAccelerator('D');
    busKeyLabel.setText("Key:");
    ((OWWebLabel)busKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)busKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busKeyLabel).setVerticalTextPosition(0);
    ((OWWebTextField)busNameValue).setSelectAllOnTab(false);
    ((OWWebTextField)busNameValue).setSelectAllOnFocus(false);
    busNameValue.setText("");
    busNameValue.setEditable(true);
    busDescLabel.setText("Description:");
    ((OWWebLabel)busDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)busDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busDescLabel).setVerticalTextPosition(0);
    busNameLabel.setText("Name:");
    ((OWWebLabel)busNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)busNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busNameLabel).setVerticalTextPosition(0);
    registeredBusTable.setOnMouseClick("");
    registeredBusTable.setOnMouseDoubleClick("");
    registeredBusTable.setOnMousePopup("");
    pubTMTab.setTitle("tModel");
    ((OWWebTabbedPanel)pubTMTab).setMnemonic(84);
    ((OWWebTextArea)tMDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)tMDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)tMDescValue).setLineWrap(true);
    ((OWWebTextArea)tMDescValue).setUseTabChar(true);
    tMDescValue.setText("" + "\n" + "\n");
    tMDescValue.setEditable(false);
    ((OWWebTextArea)tMDescValue).setFocusAccelerator('D');
    ((OWWebTextArea)tMOverviewDescValue).setSelectAllOnTab(false);
    ((OWWebTextArea)tMOverviewDescValue).setSelectAllOnFocus(false);
    ((OWWebTextArea)tMOverviewDescValue).setLineWrap(true);
    ((OWWebTextArea)tMOverviewDescValue).setUseTabChar(true);
    tMOverviewDescValue.setText("" + "\n" + "\n");
    tMOverviewDescValue.setEditable(false);
    ((OWWebTextArea)tMOverviewDescValue).setFocusAccelerator('D');
    tMDescLabel.setText("Description:");
    ((OWWebLabel)tMDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)tMDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMDescLabel).setVerticalTextPosition(0);
    ((OWWebTextField)tMKeyValue).setSelectAllOnTab(false);
    ((OWWebTextField)tMKeyValue).setSelectAllOnFocus(false);
    tMKeyValue.setText("");
    tMKeyValue.setEditable(false);
    tMKeyLabel.setText("Key:");
    ((OWWebLabel)tMKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMKeyLabel).setVerticalTextPosition(0);
    ((OWWebTextField)tMNameValue).setSelectAllOnTab(false);
    ((OWWebTextField)tMNameValue).setSelectAllOnFocus(false);
    tMNameValue.setText("");
    tMNameValue.setEditable(false);
    ((OWWebTextField)tMOverviewURLValue).setSelectAllOnTab(false);
    ((OWWebTextField)tMOverviewURLValue).setSelectAllOnFocus(false);
    tMOverviewURLValue.setText("");
    tMOverviewURLValue.setEditable(false);
    tMOverviewURLLabel.setText("Overview URL:");
    ((OWWebLabel)tMOverviewURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMOverviewURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewURLLabel).setVerticalTextPosition(0);
    tMOverviewDescLabel.setText("Overview Description:");
    ((OWWebLabel)tMOverviewDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)tMOverviewDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewDescLabel).setVerticalTextPosition(0);
    tMNameLabel.setText("Name:");
    ((OWWebLabel)tMNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMNameLabel).setVerticalTextPosition(0);
    registeredTMTable.setOnMouseClick("");
    registeredTMTable.setOnMouseDoubleClick("");
    registeredTMTable.setOnMousePopup("");
    post_setGUIDefaults();
  }
  public IOWRuntimeForm getPanel()
  {
    return (IOWRuntimeForm)this;
  }
  public boolean isFrameSelected()
  {
    return isFrameSelected;
  }
  public void setFrameSelected(boolean pValue) throws Exception
  {
     isFrameSelected = pValue;
  }
 public void setIconImage(Image pIcon)
  {
     // no op for web 
  }
 public void setIconImage(OWImageInfo pImageInfo)
  {
     imageInfo = pImageInfo; 
  }
 public void setMaximum(boolean pValue) throws PropertyVetoException
  {
     // no op 
  }
 public void setModal(boolean pValue)
  {
     isModal = pValue; 
  }
 public boolean isModal()
  {
    return isModal; 
  }
  public void setReference(boolean pIsReference)
  {
     this.isReference = pIsReference;
  }
  public boolean getReference()
  {
    return isReference;
  }
  
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"getScreenData");
    deleteButton_text = deleteButton.getText();
    cancelButton_text = cancelButton.getText();
    continueButton_text = continueButton.getText();
    publishButton_text = publishButton.getText();
    getInfoButton_text = getInfoButton.getText();
    refreshProfilesButton_text = refreshProfilesButton.getText();
    profileLabel_text = profileLabel.getText();
    displayMessageLabel_text = displayMessageLabel.getText();
    publishInRegValue_text = publishInRegValue.getText();
    publishInRegLabel_text = publishInRegLabel.getText();
    deleteServClassButton_text = deleteServClassButton.getText();
    editServClassButton_text = editServClassButton.getText();
    addServClassButton_text = addServClassButton.getText();
    servClassLabel_text = servClassLabel.getText();
    bindDescValue_text = bindDescValue.getText();
    selectBindTMLabel_text = selectBindTMLabel.getText();
    bindAccessPtValue_text = bindAccessPtValue.getText();
    bindURLTypeLabel_text = bindURLTypeLabel.getText();
    bindDescLabel_text = bindDescLabel.getText();
    bindAccessPtLabel_text = bindAccessPtLabel.getText();
    addEvbelixServButton_text = addEvbelixServButton.getText();
    serviceForBusValue_text = serviceForBusValue.getText();
    serviceForBusLabel_text = serviceForBusLabel.getText();
    deleteServButton_text = deleteServButton.getText();
    editServButton_text = editServButton.getText();
    addServButton_text = addServButton.getText();
    servDescValue_text = servDescValue.getText();
    servKeyValue_text = servKeyValue.getText();
    servKeyLabel_text = servKeyLabel.getText();
    servNameValue_text = servNameValue.getText();
    servDescLabel_text = servDescLabel.getText();
    servNameLabel_text = servNameLabel.getText();
    busContDescValue_text = busContDescValue.getText();
    busContEmailValue_text = busContEmailValue.getText();
    busContTelValue_text = busContTelValue.getText();
    busContAddrValue_text = busContAddrValue.getText();
    busContDescLabel_text = busContDescLabel.getText();
    busContEmailLabel_text = busContEmailLabel.getText();
    busContNameValue_text = busContNameValue.getText();
    busContTelLabel_text = busContTelLabel.getText();
    busContAddrLabel_text = busContAddrLabel.getText();
    busContNameLabel_text = busContNameLabel.getText();
    delBusIdentButton_text = delBusIdentButton.getText();
    editBusIdentButton_text = editBusIdentButton.getText();
    addBusIdentButton_text = addBusIdentButton.getText();
    busIdentLabel_text = busIdentLabel.getText();
    delBusClassButton_text = delBusClassButton.getText();
    editBusClassButton_text = editBusClassButton.getText();
    addBusClassButton_text = addBusClassButton.getText();
    busClassLabel_text = busClassLabel.getText();
    busURLLabel_text = busURLLabel.getText();
    deleteBusContButton_text = deleteBusContButton.getText();
    editBusContButton_text = editBusContButton.getText();
    addBusContButton_text = addBusContButton.getText();
    busContactLabel_text = busContactLabel.getText();
    busKeyValue_text = busKeyValue.getText();
    busDescValue_text = busDescValue.getText();
    busKeyLabel_text = busKeyLabel.getText();
    busNameValue_text = busNameValue.getText();
    busDescLabel_text = busDescLabel.getText();
    busNameLabel_text = busNameLabel.getText();
    busServiceButton_text = busServiceButton.getText();
    viewBusButton_text = viewBusButton.getText();
    deleteBusButton_text = deleteBusButton.getText();
    editBusButton_text = editBusButton.getText();
    addBusButton_text = addBusButton.getText();
    tMDescValue_text = tMDescValue.getText();
    tMOverviewDescValue_text = tMOverviewDescValue.getText();
    tMDescLabel_text = tMDescLabel.getText();
    tMKeyValue_text = tMKeyValue.getText();
    tMKeyLabel_text = tMKeyLabel.getText();
    tMNameValue_text = tMNameValue.getText();
    tMOverviewURLValue_text = tMOverviewURLValue.getText();
    tMOverviewURLLabel_text = tMOverviewURLLabel.getText();
    tMOverviewDescLabel_text = tMOverviewDescLabel.getText();
    tMNameLabel_text = tMNameLabel.getText();
    viewTMButton_text = viewTMButton.getText();
    deleteTMButton_text = deleteTMButton.getText();
    editTMButton_text = editTMButton.getText();
    addTMButton_text = addTMButton.getText();
  }
  
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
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
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
    //web!   webForm
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);
    if(_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.getObjectPropertyValue(_comp,pPropertyName);
  }
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);
    if(_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWWebForm _webForm= this.getWebForm(); 
    _webForm.addModifiedComponents(_comp,pPropertyName,true);
    OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
  }
  
  public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);
    if(_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
  }
  
  public OWWebForm getWebForm()
  {
    return webForm;
  }
  
  OWWebSessionInfo webSessionInfo;
  public void setWebSessionInfo(OWWebSessionInfo pInfo) throws Exception
  {
    if(pInfo == null)
    {
      throw new Exception("OWWebSessionInfo cannot be null");
    }
    webSessionInfo = pInfo;
  }
  public String getJSType()
  {
    return OWWebAppUtils.getJSType(this);
  }
  public String getJSID()
  {
    return OWWebAppUtils.getJSID(this);
  }
  public void setBounds(Rectangle pRect)
  {
    super.setBounds(pRect);
    IOWInternalWebChange _change = new OWWebFormPropertyChange((IOWWebSessionComponent)this, "bounds", pRect);
    OWWebAppUtils.addInternalChange(_change,webSessionInfo);
  }
  public Dimension getPreferredSize()
  {
    return new Dimension(701,888);
  }
   
  public Vector readModel(String pName)
  {
    Vector _retVec = new Vector();
   
    OWAttributeValuePair  _avp;
   
    return _retVec;
  }
   
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
  }
   
} // end of class OWRegistryPublisherWEBGUI extends OWRegistryPublisherGENERIC