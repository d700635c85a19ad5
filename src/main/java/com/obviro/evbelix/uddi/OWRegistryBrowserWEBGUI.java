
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

public class OWRegistryBrowserWEBGUI
  extends    OWRegistryBrowserGENERIC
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
 
  public OWWebLabel displayMessageLabel = null;
  public OWWebBuilderPanel registryBrowserPanel = null;
  public OWWebTabbedPane searchTabbedPane = null;
  public OWWebTabbedPanel searchTab = null;
  public OWWebBuilderPanel searchPanel = null;
  public OWWebBuilderPanel searchButtonPanel = null;
  public OWWebButton searchButton = null;
  public OWWebBuilderPanel optionPanel = null;
  public OWWebExplorer maxRowComboBox = null;
  public OWWebLabel maxRowLabel = null;
  public OWWebCheckBox exactMatchCheckBox = null;
  public OWWebCheckBox caseSensitiveCheckBox = null;
  public OWWebBuilderPanel sortByPanel = null;
  public OWWebRadioButton descDateRadioButton = null;
  public OWWebRadioButton ascDateRadioButton = null;
  public OWWebRadioButton ascNameRadioButton = null;
  public OWWebRadioButton descNameRadioButton = null;
  public OWWebCheckBox byDateCheckBox = null;
  public OWWebCheckBox byNameCheckBox = null;
  public OWWebBuilderPanel startWithPanel = null;
  public OWWebTextField startWithTextField = null;
  public OWWebBuilderPanel searchForPanel = null;
  public OWWebExplorer searchByTypeComboBox = null;
  public OWWebBuilderPanel searchInPanel = null;
  public OWWebButton clearSelectionButton = null;
  public OWWebButton refreshProfilesButton = null;
  public OWWebCheckBox selectAllCheckBox = null;
  public OWWebLabel profilesLabel = null;
  public OWWebExplorer profilesList = null;
  public OWWebTabbedPanel resultsTab = null;
  public OWWebSplitPane resultSplitPane = null;
  public OWWebBuilderPanel resultTreeSplitPane = null;
  public OWWebBuilderPanel resultPanel = null;
  public OWWebBuilderPanel resultTreePanel = null;
  public OWWebButton findInResultButton = null;
  public OWWebTextField searchInResultTextField = null;
  public OWWebExplorer resultTree = null;
  public OWWebBuilderPanel resultButtonPanel = null;
  public OWWebButton viewWSDLButton = null;
  public OWWebButton integrateWSDLButton = null;
  public OWWebBuilderPanel resultSearchForPanel = null;
  public OWWebLabel searchForTypeLabel = null;
  public OWWebBuilderPanel resultDetailsSplitPane = null;
  public OWWebBuilderPanel noDetailsPanel = null;
  public OWWebBuilderPanel tModelInstanceDetailsPanel = null;
  public OWWebBuilderPanel tMDetailsPanel = null;
  public OWWebLabel tMDescValue = null;
  public OWWebLabel tMDescLabel = null;
  public OWWebLabel tMKeyValue = null;
  public OWWebLabel tMKeyLabel = null;
  public OWWebLabel tMOverviewURLValue = null;
  public OWWebLabel tMOverviewURLLabel = null;
  public OWWebLabel tMOverviewDescValue = null;
  public OWWebLabel tMOverviewDescLabel = null;
  public OWWebLabel tMNameValue = null;
  public OWWebLabel tMNameLabel = null;
  public OWWebBuilderPanel tMInstPanel = null;
  public OWWebLabel tMInstDescValue = null;
  public OWWebLabel tMInstDescLabel = null;
  public OWWebLabel tMInstNameValue = null;
  public OWWebLabel tMInstNameLabel = null;
  public OWWebBuilderPanel businessDetailsPanel = null;
  public OWWebBuilderPanel busDiscURLPanel = null;
  public OWWebExplorer busDiscURLComboBox = null;
  public OWWebLabel busDiscURLLabel = null;
  public OWWebBuilderPanel busIdentPanel = null;
  public OWWebLabel busIdentLabel = null;
  public OWWebExplorer busIdentTable = null;
  public OWWebBuilderPanel busClassPanel = null;
  public OWWebLabel busClassLabel = null;
  public OWWebExplorer busClassTable = null;
  public OWWebBuilderPanel busContactPanel = null;
  public OWWebLabel busContactLabel = null;
  public OWWebExplorer busContactTable = null;
  public OWWebBuilderPanel busNameDescPanel = null;
  public OWWebLabel busKeyValue = null;
  public OWWebLabel busKeyLabel = null;
  public OWWebLabel busDescValue = null;
  public OWWebLabel busDescLabel = null;
  public OWWebLabel busNameValue = null;
  public OWWebLabel busNameLabel = null;
  public OWWebBuilderPanel serviceDetailsPanel = null;
  public OWWebBuilderPanel servClassPanel = null;
  public OWWebLabel servClassLabel = null;
  public OWWebExplorer servClassTable = null;
  public OWWebBuilderPanel servNameDescPanel = null;
  public OWWebLabel servKeyvalue = null;
  public OWWebLabel servKeyLabel = null;
  public OWWebLabel servDescValue = null;
  public OWWebLabel servDescLabel = null;
  public OWWebLabel servNameValue = null;
  public OWWebLabel servNameLabel = null;
  public OWWebBuilderPanel bindingDetailsPanel = null;
  public OWWebBuilderPanel bindTemplatePanel = null;
  public OWWebLabel bindKeyValue = null;
  public OWWebLabel bindKeyLabel = null;
  public OWWebLabel bindAccessPtURLTypeValue = null;
  public OWWebLabel bindURLLabel = null;
  public OWWebLabel bindDescValue = null;
  public OWWebLabel bindDescLabel = null;
  public OWWebLabel bindAccessPtValue = null;
  public OWWebLabel bindAccessPtLabel = null;

  public OWRegistryBrowserWEBGUI()
  {
    this((String) null);
  }
  
  public OWRegistryBrowserWEBGUI(String pId)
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
  
  public OWRegistryBrowserWEBGUI(Hashtable pFormProps)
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
    registryBrowserForm_title = "UDDI Registry Browser";
    webForm.setTitle("UDDI Registry Browser");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(635);
    _layout.setWidth(705);
    setLayout(_layout);
    setName("registryBrowserForm");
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
    ((OWWebLabel)displayMessageLabel).setBounds(new Rectangle(0,603,705,32));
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
    _displayMessageLabelConstraints.setY(603);
    _displayMessageLabelConstraints.setHeight(32);
    _displayMessageLabelConstraints.setWidth(705);


    add((OWWebLabel)displayMessageLabel, _displayMessageLabelConstraints);

    webForm.add((OWWebLabel)displayMessageLabel);


    registryBrowserPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)registryBrowserPanel).setBorderTitle("");
    ((OWWebBuilderPanel)registryBrowserPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)registryBrowserPanel).setDesignSize(new Dimension(695,555));
    ((OWWebBuilderPanel)registryBrowserPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)registryBrowserPanel).setName("registryBrowserPanel");
    ((OWWebBuilderPanel)registryBrowserPanel).setZIndex(0);
    ((OWWebBuilderPanel)registryBrowserPanel).setBounds(new Rectangle(5,5,695,555));
    registryBrowserPanel.setTabIndex(-1);
    registryBrowserPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registryBrowserPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registryBrowserPanel.setEnabled(true);
    registryBrowserPanel.setAllowDrop(false);
    registryBrowserPanel.setAllowDrag(false);
    registryBrowserPanel.setVisible(true);
    registryBrowserPanel.setOpaque(true);
    registryBrowserPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registryBrowserPanelConstraints = new OWXYConstraints();
    _registryBrowserPanelConstraints.setX(5);
    _registryBrowserPanelConstraints.setY(5);
    _registryBrowserPanelConstraints.setHeight(555);
    _registryBrowserPanelConstraints.setWidth(695);
    
    OWXYLayout registryBrowserPanel_layout = new OWXYLayout();
    registryBrowserPanel_layout.setHeight(555);
    registryBrowserPanel_layout.setWidth(695);
    ((OWWebBuilderPanel)registryBrowserPanel).setLayout(registryBrowserPanel_layout);


    add((OWWebBuilderPanel)registryBrowserPanel, _registryBrowserPanelConstraints);

    webForm.add((OWWebBuilderPanel)registryBrowserPanel);


    searchTabbedPane = new OWWebTabbedPane();
    ((OWWebTabbedPane)searchTabbedPane).setTabPlacement(1);


    ((OWWebTabbedPane)searchTabbedPane).setName("searchTabbedPane");
    ((OWWebTabbedPane)searchTabbedPane).setZIndex(0);
    ((OWWebTabbedPane)searchTabbedPane).setBounds(new Rectangle(0,0,695,555));
    searchTabbedPane.setTabIndex(-1);
    searchTabbedPane.setForeground(new javax.swing.plaf.ColorUIResource(-16764058));
    searchTabbedPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchTabbedPane.setEnabled(true);
    searchTabbedPane.setAllowDrop(false);
    searchTabbedPane.setAllowDrag(false);
    searchTabbedPane.setVisible(true);
    searchTabbedPane.setOpaque(true);
    searchTabbedPane.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _searchTabbedPaneConstraints = new OWXYConstraints();
    _searchTabbedPaneConstraints.setX(0);
    _searchTabbedPaneConstraints.setY(0);
    _searchTabbedPaneConstraints.setHeight(555);
    _searchTabbedPaneConstraints.setWidth(695);
    
    OWXYLayout searchTabbedPane_layout = new OWXYLayout();
    searchTabbedPane_layout.setHeight(555);
    searchTabbedPane_layout.setWidth(695);
    ((OWWebTabbedPane)searchTabbedPane).setLayout(searchTabbedPane_layout);


    ((OWWebBuilderPanel)registryBrowserPanel).add((OWWebTabbedPane)searchTabbedPane, _searchTabbedPaneConstraints);

    webForm.add((OWWebTabbedPane)searchTabbedPane);


    searchTab = new OWWebTabbedPanel();


    ((OWWebTabbedPanel)searchTab).setName("searchTab");
    ((OWWebTabbedPanel)searchTab).setZIndex(0);
    ((OWWebTabbedPanel)searchTab).setBounds(new Rectangle(0,0,0,0));
    searchTab.setTabIndex(-1);
    searchTab.setForeground(new javax.swing.plaf.ColorUIResource(-16765088));
    searchTab.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchTab.setEnabled(true);
    searchTab.setAllowDrop(false);
    searchTab.setAllowDrag(false);
    searchTab.setVisible(true);
    searchTab.setOpaque(true);
    searchTab.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _searchTabConstraints = new OWXYConstraints();
    _searchTabConstraints.setX(0);
    _searchTabConstraints.setY(0);
    _searchTabConstraints.setHeight(0);
    _searchTabConstraints.setWidth(0);
    
    OWXYLayout searchTab_layout = new OWXYLayout();
    searchTab_layout.setHeight(0);
    searchTab_layout.setWidth(0);
    ((OWWebTabbedPanel)searchTab).setLayout(searchTab_layout);


    ((OWWebTabbedPane)searchTabbedPane).add((OWWebTabbedPanel)searchTab, _searchTabConstraints);

    webForm.add((OWWebTabbedPanel)searchTab);


    searchPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)searchPanel).setBorderTitle("");
    ((OWWebBuilderPanel)searchPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)searchPanel).setDesignSize(new Dimension(682,519));
    ((OWWebBuilderPanel)searchPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)searchPanel).setName("searchPanel");
    ((OWWebBuilderPanel)searchPanel).setZIndex(0);
    ((OWWebBuilderPanel)searchPanel).setBounds(new Rectangle(4,4,682,519));
    searchPanel.setTabIndex(-1);
    searchPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    searchPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchPanel.setEnabled(true);
    searchPanel.setAllowDrop(false);
    searchPanel.setAllowDrag(false);
    searchPanel.setVisible(true);
    searchPanel.setOpaque(true);
    searchPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _searchPanelConstraints = new OWXYConstraints();
    _searchPanelConstraints.setX(4);
    _searchPanelConstraints.setY(4);
    _searchPanelConstraints.setHeight(519);
    _searchPanelConstraints.setWidth(682);
    
    OWXYLayout searchPanel_layout = new OWXYLayout();
    searchPanel_layout.setHeight(519);
    searchPanel_layout.setWidth(682);
    ((OWWebBuilderPanel)searchPanel).setLayout(searchPanel_layout);


    ((OWWebTabbedPanel)searchTab).add((OWWebBuilderPanel)searchPanel, _searchPanelConstraints);

    webForm.add((OWWebBuilderPanel)searchPanel);


    searchButtonPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)searchButtonPanel).setBorderTitle("");
    ((OWWebBuilderPanel)searchButtonPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)searchButtonPanel).setDesignSize(new Dimension(670,51));
    ((OWWebBuilderPanel)searchButtonPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)searchButtonPanel).setName("searchButtonPanel");
    ((OWWebBuilderPanel)searchButtonPanel).setZIndex(0);
    ((OWWebBuilderPanel)searchButtonPanel).setBounds(new Rectangle(6,462,670,51));
    searchButtonPanel.setTabIndex(-1);
    searchButtonPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    searchButtonPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchButtonPanel.setEnabled(true);
    searchButtonPanel.setAllowDrop(false);
    searchButtonPanel.setAllowDrag(false);
    searchButtonPanel.setVisible(true);
    searchButtonPanel.setOpaque(true);
    searchButtonPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _searchButtonPanelConstraints = new OWXYConstraints();
    _searchButtonPanelConstraints.setX(6);
    _searchButtonPanelConstraints.setY(462);
    _searchButtonPanelConstraints.setHeight(51);
    _searchButtonPanelConstraints.setWidth(670);
    
    OWXYLayout searchButtonPanel_layout = new OWXYLayout();
    searchButtonPanel_layout.setHeight(51);
    searchButtonPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)searchButtonPanel).setLayout(searchButtonPanel_layout);


    ((OWWebBuilderPanel)searchPanel).add((OWWebBuilderPanel)searchButtonPanel, _searchButtonPanelConstraints);

    webForm.add((OWWebBuilderPanel)searchButtonPanel);


    searchButton = new OWWebButton();
    ((OWWebButton)searchButton).setOnAction("searchButtonTrigger");
    searchButton.setText("Search");
    searchButton.setMnemonic(83);
    ((OWWebButton)searchButton).setImageInfo(new OWImageInfo("com.obviro.common.images.search16",""));

    searchButton.setRolloverEnabled(false );
    searchButton.setHorizontalAlignment(0);
    searchButton.setHorizontalTextPosition(11);
    searchButton.setVerticalAlignment(0);
    searchButton.setVerticalTextPosition(0);
    ((OWWebButton)searchButton).setOnAction("searchButtonTrigger");


    ((OWWebButton)searchButton).setName("searchButton");
    ((OWWebButton)searchButton).setZIndex(0);
    ((OWWebButton)searchButton).setBounds(new Rectangle(510,10,139,32));
    searchButton.setToolTipText("Do Search");
    searchButton.setTabIndex(0);
    searchButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    searchButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchButton.setEnabled(false);
    searchButton.setAllowDrop(false);
    searchButton.setAllowDrag(false);
    searchButton.setVisible(true);
    searchButton.setOpaque(true);
    searchButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _searchButtonConstraints = new OWXYConstraints();
    _searchButtonConstraints.setX(510);
    _searchButtonConstraints.setY(10);
    _searchButtonConstraints.setHeight(32);
    _searchButtonConstraints.setWidth(139);


    ((OWWebBuilderPanel)searchButtonPanel).add((OWWebButton)searchButton, _searchButtonConstraints);

    webForm.add((OWWebButton)searchButton);


    optionPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)optionPanel).setBorderTitle("");
    ((OWWebBuilderPanel)optionPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)optionPanel).setDesignSize(new Dimension(670,62));
    ((OWWebBuilderPanel)optionPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)optionPanel).setName("optionPanel");
    ((OWWebBuilderPanel)optionPanel).setZIndex(0);
    ((OWWebBuilderPanel)optionPanel).setBounds(new Rectangle(6,400,670,62));
    optionPanel.setTabIndex(-1);
    optionPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    optionPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    optionPanel.setEnabled(true);
    optionPanel.setAllowDrop(false);
    optionPanel.setAllowDrag(false);
    optionPanel.setVisible(true);
    optionPanel.setOpaque(true);
    optionPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _optionPanelConstraints = new OWXYConstraints();
    _optionPanelConstraints.setX(6);
    _optionPanelConstraints.setY(400);
    _optionPanelConstraints.setHeight(62);
    _optionPanelConstraints.setWidth(670);
    
    OWXYLayout optionPanel_layout = new OWXYLayout();
    optionPanel_layout.setHeight(62);
    optionPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)optionPanel).setLayout(optionPanel_layout);


    ((OWWebBuilderPanel)searchPanel).add((OWWebBuilderPanel)optionPanel, _optionPanelConstraints);

    webForm.add((OWWebBuilderPanel)optionPanel);


    maxRowComboBox = new OWWebExplorer();
    maxRowComboBox.setSort(0);
    maxRowComboBox.setClip(0);
    maxRowComboBox.setLines(0);
    maxRowComboBox.setAutoResizeMode(0);
    maxRowComboBox.setSelectionMode(0);
    maxRowComboBox.setCellHeightSpacing(6);
    maxRowComboBox.setCellWidthSpacing(1);
    maxRowComboBox.setRowSelectionAllowed(true);
    maxRowComboBox.setColSelectionAllowed(false);
    maxRowComboBox.setViewCount(6);
    maxRowComboBox.setOrientation(0);
    maxRowComboBox.setStretch(0);
    maxRowComboBox.setAutoToolTipPolicy(0);
    maxRowComboBox.setVerticalAlignment(1);
    maxRowComboBox.setHorizontalAlignment(2);
    maxRowComboBox.setScrollToRow(-1);
    maxRowComboBox.setSelectionBackground(new Color(-3355393));
    maxRowComboBox.setSelectionForeground(new Color(-16777216));
    maxRowComboBox.setLinesColor(new Color(-6710887));
    maxRowComboBox.setModel(maxRowComboBoxStyleModel);
    maxRowComboBox.setColumnHeaderModel(maxRowComboBoxColHeaderStyleModel);
    maxRowComboBox.setRowHeaderModel(maxRowComboBoxRowHeaderStyleModel);
    maxRowComboBox.setAutoRefresh(true);
    maxRowComboBox.setViewType(7);



    ((OWWebExplorer)maxRowComboBox).setName("maxRowComboBox");
    ((OWWebExplorer)maxRowComboBox).setZIndex(0);
    ((OWWebExplorer)maxRowComboBox).setBounds(new Rectangle(511,22,138,29));
    maxRowComboBox.setTabIndex(0);
    maxRowComboBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    maxRowComboBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    maxRowComboBox.setEnabled(true);
    maxRowComboBox.setAllowDrop(false);
    maxRowComboBox.setAllowDrag(false);
    maxRowComboBox.setVisible(true);
    maxRowComboBox.setOpaque(true);
    maxRowComboBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _maxRowComboBoxConstraints = new OWXYConstraints();
    _maxRowComboBoxConstraints.setX(511);
    _maxRowComboBoxConstraints.setY(22);
    _maxRowComboBoxConstraints.setHeight(29);
    _maxRowComboBoxConstraints.setWidth(138);


    ((OWWebBuilderPanel)optionPanel).add((OWWebExplorer)maxRowComboBox, _maxRowComboBoxConstraints);

    webForm.add((OWWebExplorer)maxRowComboBox);


    maxRowLabel = new OWWebLabel();
    maxRowLabel.setText("Maximum Rows:");
    ((OWWebLabel)maxRowLabel).setHorizontalAlignment(10);
    ((OWWebLabel)maxRowLabel).setVerticalAlignment(0);
    ((OWWebLabel)maxRowLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)maxRowLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)maxRowLabel).setVerticalTextPosition(0);
    maxRowLabel_text = "Maximum Rows:";


    ((OWWebLabel)maxRowLabel).setName("maxRowLabel");
    ((OWWebLabel)maxRowLabel).setZIndex(0);
    ((OWWebLabel)maxRowLabel).setBounds(new Rectangle(404,22,107,29));
    maxRowLabel.setTabIndex(-1);
    maxRowLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    maxRowLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    maxRowLabel.setEnabled(true);
    maxRowLabel.setAllowDrop(false);
    maxRowLabel.setAllowDrag(false);
    maxRowLabel.setVisible(true);
    maxRowLabel.setOpaque(false);
    maxRowLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _maxRowLabelConstraints = new OWXYConstraints();
    _maxRowLabelConstraints.setX(404);
    _maxRowLabelConstraints.setY(22);
    _maxRowLabelConstraints.setHeight(29);
    _maxRowLabelConstraints.setWidth(107);


    ((OWWebBuilderPanel)optionPanel).add((OWWebLabel)maxRowLabel, _maxRowLabelConstraints);

    webForm.add((OWWebLabel)maxRowLabel);


    exactMatchCheckBox = new OWWebCheckBox();
    exactMatchCheckBox.setSelected(false);
    ((OWWebCheckBox)exactMatchCheckBox).setGroupId(0);
    ((OWWebCheckBox)exactMatchCheckBox).addButtonGroupName("");
    exactMatchCheckBox.setText("Exact Match");
    exactMatchCheckBox.setMnemonic(88);
    exactMatchCheckBox.setRolloverEnabled(false );
    exactMatchCheckBox.setHorizontalAlignment(2);
    exactMatchCheckBox.setHorizontalTextPosition(11);
    exactMatchCheckBox.setVerticalAlignment(0);
    exactMatchCheckBox.setVerticalTextPosition(0);


    ((OWWebCheckBox)exactMatchCheckBox).setName("exactMatchCheckBox");
    ((OWWebCheckBox)exactMatchCheckBox).setZIndex(0);
    ((OWWebCheckBox)exactMatchCheckBox).setBounds(new Rectangle(227,22,177,29));
    exactMatchCheckBox.setTabIndex(0);
    exactMatchCheckBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    exactMatchCheckBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    exactMatchCheckBox.setEnabled(true);
    exactMatchCheckBox.setAllowDrop(false);
    exactMatchCheckBox.setAllowDrag(false);
    exactMatchCheckBox.setVisible(true);
    exactMatchCheckBox.setOpaque(false);
    exactMatchCheckBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _exactMatchCheckBoxConstraints = new OWXYConstraints();
    _exactMatchCheckBoxConstraints.setX(227);
    _exactMatchCheckBoxConstraints.setY(22);
    _exactMatchCheckBoxConstraints.setHeight(29);
    _exactMatchCheckBoxConstraints.setWidth(177);


    ((OWWebBuilderPanel)optionPanel).add((OWWebCheckBox)exactMatchCheckBox, _exactMatchCheckBoxConstraints);

    webForm.add((OWWebCheckBox)exactMatchCheckBox);


    caseSensitiveCheckBox = new OWWebCheckBox();
    caseSensitiveCheckBox.setSelected(false);
    ((OWWebCheckBox)caseSensitiveCheckBox).setGroupId(0);
    ((OWWebCheckBox)caseSensitiveCheckBox).addButtonGroupName("");
    caseSensitiveCheckBox.setText("Case Sensitive");
    caseSensitiveCheckBox.setMnemonic(86);
    caseSensitiveCheckBox.setRolloverEnabled(false );
    caseSensitiveCheckBox.setHorizontalAlignment(2);
    caseSensitiveCheckBox.setHorizontalTextPosition(11);
    caseSensitiveCheckBox.setVerticalAlignment(0);
    caseSensitiveCheckBox.setVerticalTextPosition(0);


    ((OWWebCheckBox)caseSensitiveCheckBox).setName("caseSensitiveCheckBox");
    ((OWWebCheckBox)caseSensitiveCheckBox).setZIndex(0);
    ((OWWebCheckBox)caseSensitiveCheckBox).setBounds(new Rectangle(22,22,189,29));
    caseSensitiveCheckBox.setTabIndex(0);
    caseSensitiveCheckBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    caseSensitiveCheckBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    caseSensitiveCheckBox.setEnabled(true);
    caseSensitiveCheckBox.setAllowDrop(false);
    caseSensitiveCheckBox.setAllowDrag(false);
    caseSensitiveCheckBox.setVisible(true);
    caseSensitiveCheckBox.setOpaque(false);
    caseSensitiveCheckBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _caseSensitiveCheckBoxConstraints = new OWXYConstraints();
    _caseSensitiveCheckBoxConstraints.setX(22);
    _caseSensitiveCheckBoxConstraints.setY(22);
    _caseSensitiveCheckBoxConstraints.setHeight(29);
    _caseSensitiveCheckBoxConstraints.setWidth(189);


    ((OWWebBuilderPanel)optionPanel).add((OWWebCheckBox)caseSensitiveCheckBox, _caseSensitiveCheckBoxConstraints);

    webForm.add((OWWebCheckBox)caseSensitiveCheckBox);


    sortByPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)sortByPanel).setBorderTitle("");
    ((OWWebBuilderPanel)sortByPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)sortByPanel).setDesignSize(new Dimension(670,82));
    ((OWWebBuilderPanel)sortByPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)sortByPanel).setName("sortByPanel");
    ((OWWebBuilderPanel)sortByPanel).setZIndex(0);
    ((OWWebBuilderPanel)sortByPanel).setBounds(new Rectangle(6,318,670,82));
    sortByPanel.setTabIndex(-1);
    sortByPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    sortByPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    sortByPanel.setEnabled(true);
    sortByPanel.setAllowDrop(false);
    sortByPanel.setAllowDrag(false);
    sortByPanel.setVisible(true);
    sortByPanel.setOpaque(true);
    sortByPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _sortByPanelConstraints = new OWXYConstraints();
    _sortByPanelConstraints.setX(6);
    _sortByPanelConstraints.setY(318);
    _sortByPanelConstraints.setHeight(82);
    _sortByPanelConstraints.setWidth(670);
    
    OWXYLayout sortByPanel_layout = new OWXYLayout();
    sortByPanel_layout.setHeight(82);
    sortByPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)sortByPanel).setLayout(sortByPanel_layout);


    ((OWWebBuilderPanel)searchPanel).add((OWWebBuilderPanel)sortByPanel, _sortByPanelConstraints);

    webForm.add((OWWebBuilderPanel)sortByPanel);


    descDateRadioButton = new OWWebRadioButton();
    descDateRadioButton.setSelected(true);
    ((OWWebRadioButton)descDateRadioButton).setGroupId(0);
    ((OWWebRadioButton)descDateRadioButton).addButtonGroupName("");
    descDateRadioButton.setText("Descending");
    descDateRadioButton.setMnemonic(0);
    descDateRadioButton.setRolloverEnabled(false );
    descDateRadioButton.setHorizontalAlignment(2);
    descDateRadioButton.setHorizontalTextPosition(11);
    descDateRadioButton.setVerticalAlignment(0);
    descDateRadioButton.setVerticalTextPosition(0);


    ((OWWebRadioButton)descDateRadioButton).setName("descDateRadioButton");
    ((OWWebRadioButton)descDateRadioButton).setZIndex(0);
    ((OWWebRadioButton)descDateRadioButton).setBounds(new Rectangle(227,51,437,25));
    descDateRadioButton.setTabIndex(0);
    descDateRadioButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    descDateRadioButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    descDateRadioButton.setEnabled(false);
    descDateRadioButton.setAllowDrop(false);
    descDateRadioButton.setAllowDrag(false);
    descDateRadioButton.setVisible(true);
    descDateRadioButton.setOpaque(false);
    descDateRadioButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _descDateRadioButtonConstraints = new OWXYConstraints();
    _descDateRadioButtonConstraints.setX(227);
    _descDateRadioButtonConstraints.setY(51);
    _descDateRadioButtonConstraints.setHeight(25);
    _descDateRadioButtonConstraints.setWidth(437);


    ((OWWebBuilderPanel)sortByPanel).add((OWWebRadioButton)descDateRadioButton, _descDateRadioButtonConstraints);

    webForm.add((OWWebRadioButton)descDateRadioButton);


    ascDateRadioButton = new OWWebRadioButton();
    ascDateRadioButton.setSelected(false);
    ((OWWebRadioButton)ascDateRadioButton).setGroupId(0);
    ((OWWebRadioButton)ascDateRadioButton).addButtonGroupName("");
    ascDateRadioButton.setText("Ascending");
    ascDateRadioButton.setMnemonic(0);
    ascDateRadioButton.setRolloverEnabled(false );
    ascDateRadioButton.setHorizontalAlignment(2);
    ascDateRadioButton.setHorizontalTextPosition(11);
    ascDateRadioButton.setVerticalAlignment(0);
    ascDateRadioButton.setVerticalTextPosition(0);


    ((OWWebRadioButton)ascDateRadioButton).setName("ascDateRadioButton");
    ((OWWebRadioButton)ascDateRadioButton).setZIndex(0);
    ((OWWebRadioButton)ascDateRadioButton).setBounds(new Rectangle(119,51,108,25));
    ascDateRadioButton.setTabIndex(0);
    ascDateRadioButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    ascDateRadioButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    ascDateRadioButton.setEnabled(false);
    ascDateRadioButton.setAllowDrop(false);
    ascDateRadioButton.setAllowDrag(false);
    ascDateRadioButton.setVisible(true);
    ascDateRadioButton.setOpaque(false);
    ascDateRadioButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _ascDateRadioButtonConstraints = new OWXYConstraints();
    _ascDateRadioButtonConstraints.setX(119);
    _ascDateRadioButtonConstraints.setY(51);
    _ascDateRadioButtonConstraints.setHeight(25);
    _ascDateRadioButtonConstraints.setWidth(108);


    ((OWWebBuilderPanel)sortByPanel).add((OWWebRadioButton)ascDateRadioButton, _ascDateRadioButtonConstraints);

    webForm.add((OWWebRadioButton)ascDateRadioButton);


    ascNameRadioButton = new OWWebRadioButton();
    ascNameRadioButton.setSelected(true);
    ((OWWebRadioButton)ascNameRadioButton).setGroupId(0);
    ((OWWebRadioButton)ascNameRadioButton).addButtonGroupName("");
    ascNameRadioButton.setText("Ascending");
    ascNameRadioButton.setMnemonic(0);
    ascNameRadioButton.setRolloverEnabled(false );
    ascNameRadioButton.setHorizontalAlignment(2);
    ascNameRadioButton.setHorizontalTextPosition(11);
    ascNameRadioButton.setVerticalAlignment(0);
    ascNameRadioButton.setVerticalTextPosition(0);


    ((OWWebRadioButton)ascNameRadioButton).setName("ascNameRadioButton");
    ((OWWebRadioButton)ascNameRadioButton).setZIndex(0);
    ((OWWebRadioButton)ascNameRadioButton).setBounds(new Rectangle(119,22,108,29));
    ascNameRadioButton.setTabIndex(0);
    ascNameRadioButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    ascNameRadioButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    ascNameRadioButton.setEnabled(true);
    ascNameRadioButton.setAllowDrop(false);
    ascNameRadioButton.setAllowDrag(false);
    ascNameRadioButton.setVisible(true);
    ascNameRadioButton.setOpaque(false);
    ascNameRadioButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _ascNameRadioButtonConstraints = new OWXYConstraints();
    _ascNameRadioButtonConstraints.setX(119);
    _ascNameRadioButtonConstraints.setY(22);
    _ascNameRadioButtonConstraints.setHeight(29);
    _ascNameRadioButtonConstraints.setWidth(108);


    ((OWWebBuilderPanel)sortByPanel).add((OWWebRadioButton)ascNameRadioButton, _ascNameRadioButtonConstraints);

    webForm.add((OWWebRadioButton)ascNameRadioButton);


    descNameRadioButton = new OWWebRadioButton();
    descNameRadioButton.setSelected(false);
    ((OWWebRadioButton)descNameRadioButton).setGroupId(0);
    ((OWWebRadioButton)descNameRadioButton).addButtonGroupName("");
    descNameRadioButton.setText("Descending");
    descNameRadioButton.setMnemonic(0);
    descNameRadioButton.setRolloverEnabled(false );
    descNameRadioButton.setHorizontalAlignment(2);
    descNameRadioButton.setHorizontalTextPosition(11);
    descNameRadioButton.setVerticalAlignment(0);
    descNameRadioButton.setVerticalTextPosition(0);


    ((OWWebRadioButton)descNameRadioButton).setName("descNameRadioButton");
    ((OWWebRadioButton)descNameRadioButton).setZIndex(0);
    ((OWWebRadioButton)descNameRadioButton).setBounds(new Rectangle(227,22,437,29));
    descNameRadioButton.setTabIndex(0);
    descNameRadioButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    descNameRadioButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    descNameRadioButton.setEnabled(true);
    descNameRadioButton.setAllowDrop(false);
    descNameRadioButton.setAllowDrag(false);
    descNameRadioButton.setVisible(true);
    descNameRadioButton.setOpaque(false);
    descNameRadioButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _descNameRadioButtonConstraints = new OWXYConstraints();
    _descNameRadioButtonConstraints.setX(227);
    _descNameRadioButtonConstraints.setY(22);
    _descNameRadioButtonConstraints.setHeight(29);
    _descNameRadioButtonConstraints.setWidth(437);


    ((OWWebBuilderPanel)sortByPanel).add((OWWebRadioButton)descNameRadioButton, _descNameRadioButtonConstraints);

    webForm.add((OWWebRadioButton)descNameRadioButton);


    byDateCheckBox = new OWWebCheckBox();
    byDateCheckBox.setSelected(false);
    ((OWWebCheckBox)byDateCheckBox).setGroupId(0);
    ((OWWebCheckBox)byDateCheckBox).addButtonGroupName("");
    byDateCheckBox.setText("Date");
    byDateCheckBox.setMnemonic(68);
    byDateCheckBox.setRolloverEnabled(false );
    byDateCheckBox.setHorizontalAlignment(2);
    byDateCheckBox.setHorizontalTextPosition(11);
    byDateCheckBox.setVerticalAlignment(0);
    byDateCheckBox.setVerticalTextPosition(0);


    ((OWWebCheckBox)byDateCheckBox).setName("byDateCheckBox");
    ((OWWebCheckBox)byDateCheckBox).setZIndex(0);
    ((OWWebCheckBox)byDateCheckBox).setOnMouseClick("sortByDateTrigger");
    ((OWWebCheckBox)byDateCheckBox).setBounds(new Rectangle(22,51,97,25));
    byDateCheckBox.setTabIndex(0);
    byDateCheckBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    byDateCheckBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    byDateCheckBox.setEnabled(true);
    byDateCheckBox.setAllowDrop(false);
    byDateCheckBox.setAllowDrag(false);
    byDateCheckBox.setVisible(true);
    byDateCheckBox.setOpaque(false);
    byDateCheckBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _byDateCheckBoxConstraints = new OWXYConstraints();
    _byDateCheckBoxConstraints.setX(22);
    _byDateCheckBoxConstraints.setY(51);
    _byDateCheckBoxConstraints.setHeight(25);
    _byDateCheckBoxConstraints.setWidth(97);


    ((OWWebBuilderPanel)sortByPanel).add((OWWebCheckBox)byDateCheckBox, _byDateCheckBoxConstraints);

    webForm.add((OWWebCheckBox)byDateCheckBox);


    byNameCheckBox = new OWWebCheckBox();
    byNameCheckBox.setSelected(true);
    ((OWWebCheckBox)byNameCheckBox).setGroupId(0);
    ((OWWebCheckBox)byNameCheckBox).addButtonGroupName("");
    byNameCheckBox.setText("Name");
    byNameCheckBox.setMnemonic(77);
    byNameCheckBox.setRolloverEnabled(false );
    byNameCheckBox.setHorizontalAlignment(2);
    byNameCheckBox.setHorizontalTextPosition(11);
    byNameCheckBox.setVerticalAlignment(0);
    byNameCheckBox.setVerticalTextPosition(0);


    ((OWWebCheckBox)byNameCheckBox).setName("byNameCheckBox");
    ((OWWebCheckBox)byNameCheckBox).setZIndex(0);
    ((OWWebCheckBox)byNameCheckBox).setOnMouseClick("sortByNameTrigger");
    ((OWWebCheckBox)byNameCheckBox).setBounds(new Rectangle(22,22,97,29));
    byNameCheckBox.setTabIndex(0);
    byNameCheckBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    byNameCheckBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    byNameCheckBox.setEnabled(true);
    byNameCheckBox.setAllowDrop(false);
    byNameCheckBox.setAllowDrag(false);
    byNameCheckBox.setVisible(true);
    byNameCheckBox.setOpaque(false);
    byNameCheckBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _byNameCheckBoxConstraints = new OWXYConstraints();
    _byNameCheckBoxConstraints.setX(22);
    _byNameCheckBoxConstraints.setY(22);
    _byNameCheckBoxConstraints.setHeight(29);
    _byNameCheckBoxConstraints.setWidth(97);


    ((OWWebBuilderPanel)sortByPanel).add((OWWebCheckBox)byNameCheckBox, _byNameCheckBoxConstraints);

    webForm.add((OWWebCheckBox)byNameCheckBox);


    startWithPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)startWithPanel).setBorderTitle("");
    ((OWWebBuilderPanel)startWithPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)startWithPanel).setDesignSize(new Dimension(670,68));
    ((OWWebBuilderPanel)startWithPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)startWithPanel).setName("startWithPanel");
    ((OWWebBuilderPanel)startWithPanel).setZIndex(0);
    ((OWWebBuilderPanel)startWithPanel).setBounds(new Rectangle(6,250,670,68));
    startWithPanel.setTabIndex(-1);
    startWithPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    startWithPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    startWithPanel.setEnabled(true);
    startWithPanel.setAllowDrop(false);
    startWithPanel.setAllowDrag(false);
    startWithPanel.setVisible(true);
    startWithPanel.setOpaque(true);
    startWithPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _startWithPanelConstraints = new OWXYConstraints();
    _startWithPanelConstraints.setX(6);
    _startWithPanelConstraints.setY(250);
    _startWithPanelConstraints.setHeight(68);
    _startWithPanelConstraints.setWidth(670);
    
    OWXYLayout startWithPanel_layout = new OWXYLayout();
    startWithPanel_layout.setHeight(68);
    startWithPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)startWithPanel).setLayout(startWithPanel_layout);


    ((OWWebBuilderPanel)searchPanel).add((OWWebBuilderPanel)startWithPanel, _startWithPanelConstraints);

    webForm.add((OWWebBuilderPanel)startWithPanel);


    startWithTextField = new OWWebTextField();
    ((OWWebTextField)startWithTextField).setSelectAllOnTab(false);
    ((OWWebTextField)startWithTextField).setSelectAllOnFocus(false);
    startWithTextField.setText("sh");
    startWithTextField.setEditable(true);
    ((OWWebTextField)startWithTextField).setFocusAccelerator('W');
    startWithTextField_text = "sh";


    ((OWWebTextField)startWithTextField).setName("startWithTextField");
    ((OWWebTextField)startWithTextField).setZIndex(0);
    ((OWWebTextField)startWithTextField).setBounds(new Rectangle(21,26,628,32));
    startWithTextField.setToolTipText("Keyword to use in the search - Alt w");
    startWithTextField.setTabIndex(0);
    startWithTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    startWithTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    startWithTextField.setEnabled(true);
    startWithTextField.setAllowDrop(false);
    startWithTextField.setAllowDrag(false);
    startWithTextField.setVisible(true);
    startWithTextField.setOpaque(true);
    startWithTextField.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _startWithTextFieldConstraints = new OWXYConstraints();
    _startWithTextFieldConstraints.setX(21);
    _startWithTextFieldConstraints.setY(26);
    _startWithTextFieldConstraints.setHeight(32);
    _startWithTextFieldConstraints.setWidth(628);


    ((OWWebBuilderPanel)startWithPanel).add((OWWebTextField)startWithTextField, _startWithTextFieldConstraints);

    webForm.add((OWWebTextField)startWithTextField);


    searchForPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)searchForPanel).setBorderTitle("");
    ((OWWebBuilderPanel)searchForPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)searchForPanel).setDesignSize(new Dimension(670,68));
    ((OWWebBuilderPanel)searchForPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)searchForPanel).setName("searchForPanel");
    ((OWWebBuilderPanel)searchForPanel).setZIndex(0);
    ((OWWebBuilderPanel)searchForPanel).setBounds(new Rectangle(6,182,670,68));
    searchForPanel.setTabIndex(-1);
    searchForPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    searchForPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchForPanel.setEnabled(true);
    searchForPanel.setAllowDrop(false);
    searchForPanel.setAllowDrag(false);
    searchForPanel.setVisible(true);
    searchForPanel.setOpaque(true);
    searchForPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _searchForPanelConstraints = new OWXYConstraints();
    _searchForPanelConstraints.setX(6);
    _searchForPanelConstraints.setY(182);
    _searchForPanelConstraints.setHeight(68);
    _searchForPanelConstraints.setWidth(670);
    
    OWXYLayout searchForPanel_layout = new OWXYLayout();
    searchForPanel_layout.setHeight(68);
    searchForPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)searchForPanel).setLayout(searchForPanel_layout);


    ((OWWebBuilderPanel)searchPanel).add((OWWebBuilderPanel)searchForPanel, _searchForPanelConstraints);

    webForm.add((OWWebBuilderPanel)searchForPanel);


    searchByTypeComboBox = new OWWebExplorer();
    searchByTypeComboBox.setSort(0);
    searchByTypeComboBox.setClip(0);
    searchByTypeComboBox.setLines(0);
    searchByTypeComboBox.setAutoResizeMode(0);
    searchByTypeComboBox.setSelectionMode(0);
    searchByTypeComboBox.setCellHeightSpacing(6);
    searchByTypeComboBox.setCellWidthSpacing(1);
    searchByTypeComboBox.setRowSelectionAllowed(true);
    searchByTypeComboBox.setColSelectionAllowed(false);
    searchByTypeComboBox.setViewCount(6);
    searchByTypeComboBox.setOrientation(0);
    searchByTypeComboBox.setStretch(0);
    searchByTypeComboBox.setAutoToolTipPolicy(0);
    searchByTypeComboBox.setVerticalAlignment(1);
    searchByTypeComboBox.setHorizontalAlignment(2);
    searchByTypeComboBox.setScrollToRow(-1);
    searchByTypeComboBox.setSelectionBackground(new Color(-6697729));
    searchByTypeComboBox.setSelectionForeground(new Color(-16777216));
    searchByTypeComboBox.setLinesColor(new Color(-6710887));
    searchByTypeComboBox.setModel(searchByTypeComboBoxStyleModel);
    searchByTypeComboBox.setColumnHeaderModel(searchByTypeComboBoxColHeaderStyleModel);
    searchByTypeComboBox.setRowHeaderModel(searchByTypeComboBoxRowHeaderStyleModel);
    searchByTypeComboBox.setAutoRefresh(true);
    searchByTypeComboBox.setViewType(7);



    ((OWWebExplorer)searchByTypeComboBox).setName("searchByTypeComboBox");
    ((OWWebExplorer)searchByTypeComboBox).setZIndex(0);
    ((OWWebExplorer)searchByTypeComboBox).setBounds(new Rectangle(21,26,628,32));
    searchByTypeComboBox.setToolTipText("Search type");
    searchByTypeComboBox.setTabIndex(0);
    searchByTypeComboBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    searchByTypeComboBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchByTypeComboBox.setEnabled(true);
    searchByTypeComboBox.setAllowDrop(false);
    searchByTypeComboBox.setAllowDrag(false);
    searchByTypeComboBox.setVisible(true);
    searchByTypeComboBox.setOpaque(true);
    searchByTypeComboBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _searchByTypeComboBoxConstraints = new OWXYConstraints();
    _searchByTypeComboBoxConstraints.setX(21);
    _searchByTypeComboBoxConstraints.setY(26);
    _searchByTypeComboBoxConstraints.setHeight(32);
    _searchByTypeComboBoxConstraints.setWidth(628);


    ((OWWebBuilderPanel)searchForPanel).add((OWWebExplorer)searchByTypeComboBox, _searchByTypeComboBoxConstraints);

    webForm.add((OWWebExplorer)searchByTypeComboBox);


    searchInPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)searchInPanel).setBorderTitle("");
    ((OWWebBuilderPanel)searchInPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)searchInPanel).setDesignSize(new Dimension(670,176));
    ((OWWebBuilderPanel)searchInPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)searchInPanel).setName("searchInPanel");
    ((OWWebBuilderPanel)searchInPanel).setZIndex(0);
    ((OWWebBuilderPanel)searchInPanel).setBounds(new Rectangle(6,6,670,176));
    searchInPanel.setTabIndex(-1);
    searchInPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    searchInPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchInPanel.setEnabled(true);
    searchInPanel.setAllowDrop(false);
    searchInPanel.setAllowDrag(false);
    searchInPanel.setVisible(true);
    searchInPanel.setOpaque(true);
    searchInPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _searchInPanelConstraints = new OWXYConstraints();
    _searchInPanelConstraints.setX(6);
    _searchInPanelConstraints.setY(6);
    _searchInPanelConstraints.setHeight(176);
    _searchInPanelConstraints.setWidth(670);
    
    OWXYLayout searchInPanel_layout = new OWXYLayout();
    searchInPanel_layout.setHeight(176);
    searchInPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)searchInPanel).setLayout(searchInPanel_layout);


    ((OWWebBuilderPanel)searchPanel).add((OWWebBuilderPanel)searchInPanel, _searchInPanelConstraints);

    webForm.add((OWWebBuilderPanel)searchInPanel);


    clearSelectionButton = new OWWebButton();
    ((OWWebButton)clearSelectionButton).setOnAction("clearSelectionTrigger");
    clearSelectionButton.setText("Clear Selection");
    clearSelectionButton.setMnemonic(76);
    ((OWWebButton)clearSelectionButton).setImageInfo(new OWImageInfo("com.obviro.common.images.new16",""));

    clearSelectionButton.setRolloverEnabled(false );
    clearSelectionButton.setHorizontalAlignment(0);
    clearSelectionButton.setHorizontalTextPosition(11);
    clearSelectionButton.setVerticalAlignment(0);
    clearSelectionButton.setVerticalTextPosition(0);
    ((OWWebButton)clearSelectionButton).setOnAction("clearSelectionTrigger");


    ((OWWebButton)clearSelectionButton).setName("clearSelectionButton");
    ((OWWebButton)clearSelectionButton).setZIndex(0);
    ((OWWebButton)clearSelectionButton).setBounds(new Rectangle(397,139,140,27));
    clearSelectionButton.setToolTipText("Clear Registry Selection");
    clearSelectionButton.setTabIndex(0);
    clearSelectionButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    clearSelectionButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    clearSelectionButton.setEnabled(true);
    clearSelectionButton.setAllowDrop(false);
    clearSelectionButton.setAllowDrag(false);
    clearSelectionButton.setVisible(true);
    clearSelectionButton.setOpaque(true);
    clearSelectionButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _clearSelectionButtonConstraints = new OWXYConstraints();
    _clearSelectionButtonConstraints.setX(397);
    _clearSelectionButtonConstraints.setY(139);
    _clearSelectionButtonConstraints.setHeight(27);
    _clearSelectionButtonConstraints.setWidth(140);


    ((OWWebBuilderPanel)searchInPanel).add((OWWebButton)clearSelectionButton, _clearSelectionButtonConstraints);

    webForm.add((OWWebButton)clearSelectionButton);


    refreshProfilesButton = new OWWebButton();
    ((OWWebButton)refreshProfilesButton).setOnAction("reloadProfilesTrigger");
    refreshProfilesButton.setText("Refresh");
    refreshProfilesButton.setMnemonic(70);
    ((OWWebButton)refreshProfilesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.refresh16",""));

    refreshProfilesButton.setRolloverEnabled(false );
    refreshProfilesButton.setHorizontalAlignment(0);
    refreshProfilesButton.setHorizontalTextPosition(11);
    refreshProfilesButton.setVerticalAlignment(0);
    refreshProfilesButton.setVerticalTextPosition(0);
    ((OWWebButton)refreshProfilesButton).setOnAction("reloadProfilesTrigger");


    ((OWWebButton)refreshProfilesButton).setName("refreshProfilesButton");
    ((OWWebButton)refreshProfilesButton).setZIndex(0);
    ((OWWebButton)refreshProfilesButton).setBounds(new Rectangle(545,139,104,27));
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
    _refreshProfilesButtonConstraints.setX(545);
    _refreshProfilesButtonConstraints.setY(139);
    _refreshProfilesButtonConstraints.setHeight(27);
    _refreshProfilesButtonConstraints.setWidth(104);


    ((OWWebBuilderPanel)searchInPanel).add((OWWebButton)refreshProfilesButton, _refreshProfilesButtonConstraints);

    webForm.add((OWWebButton)refreshProfilesButton);


    selectAllCheckBox = new OWWebCheckBox();
    selectAllCheckBox.setSelected(false);
    ((OWWebCheckBox)selectAllCheckBox).setGroupId(0);
    ((OWWebCheckBox)selectAllCheckBox).addButtonGroupName("");
    ((OWWebCheckBox)selectAllCheckBox).setOnAction("selectAllProfilesTrigger");
    selectAllCheckBox.setText("Select All");
    selectAllCheckBox.setMnemonic(65);
    selectAllCheckBox.setRolloverEnabled(false );
    selectAllCheckBox.setHorizontalAlignment(2);
    selectAllCheckBox.setHorizontalTextPosition(11);
    selectAllCheckBox.setVerticalAlignment(0);
    selectAllCheckBox.setVerticalTextPosition(0);
    ((OWWebCheckBox)selectAllCheckBox).setOnAction("selectAllProfilesTrigger");


    ((OWWebCheckBox)selectAllCheckBox).setName("selectAllCheckBox");
    ((OWWebCheckBox)selectAllCheckBox).setZIndex(0);
    ((OWWebCheckBox)selectAllCheckBox).setBounds(new Rectangle(22,135,119,35));
    selectAllCheckBox.setToolTipText("Select all registries for search");
    selectAllCheckBox.setTabIndex(0);
    selectAllCheckBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    selectAllCheckBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    selectAllCheckBox.setEnabled(true);
    selectAllCheckBox.setAllowDrop(false);
    selectAllCheckBox.setAllowDrag(false);
    selectAllCheckBox.setVisible(true);
    selectAllCheckBox.setOpaque(false);
    selectAllCheckBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _selectAllCheckBoxConstraints = new OWXYConstraints();
    _selectAllCheckBoxConstraints.setX(22);
    _selectAllCheckBoxConstraints.setY(135);
    _selectAllCheckBoxConstraints.setHeight(35);
    _selectAllCheckBoxConstraints.setWidth(119);


    ((OWWebBuilderPanel)searchInPanel).add((OWWebCheckBox)selectAllCheckBox, _selectAllCheckBoxConstraints);

    webForm.add((OWWebCheckBox)selectAllCheckBox);


    profilesLabel = new OWWebLabel();
    profilesLabel.setText("Registry Profiles:");
    ((OWWebLabel)profilesLabel).setHorizontalAlignment(2);
    ((OWWebLabel)profilesLabel).setVerticalAlignment(1);
    ((OWWebLabel)profilesLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)profilesLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)profilesLabel).setVerticalTextPosition(0);
    profilesLabel_text = "Registry Profiles:";


    ((OWWebLabel)profilesLabel).setName("profilesLabel");
    ((OWWebLabel)profilesLabel).setZIndex(0);
    ((OWWebLabel)profilesLabel).setBounds(new Rectangle(22,22,119,22));
    profilesLabel.setTabIndex(-1);
    profilesLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    profilesLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    profilesLabel.setEnabled(true);
    profilesLabel.setAllowDrop(false);
    profilesLabel.setAllowDrag(false);
    profilesLabel.setVisible(true);
    profilesLabel.setOpaque(false);
    profilesLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _profilesLabelConstraints = new OWXYConstraints();
    _profilesLabelConstraints.setX(22);
    _profilesLabelConstraints.setY(22);
    _profilesLabelConstraints.setHeight(22);
    _profilesLabelConstraints.setWidth(119);


    ((OWWebBuilderPanel)searchInPanel).add((OWWebLabel)profilesLabel, _profilesLabelConstraints);

    webForm.add((OWWebLabel)profilesLabel);


    profilesList = new OWWebExplorer();
    profilesList.setSort(0);
    profilesList.setClip(0);
    profilesList.setLines(0);
    profilesList.setAutoResizeMode(0);
    profilesList.setSelectionMode(2);
    profilesList.setCellHeightSpacing(1);
    profilesList.setCellWidthSpacing(1);
    profilesList.setRowSelectionAllowed(true);
    profilesList.setColSelectionAllowed(false);
    profilesList.setViewCount(0);
    profilesList.setOrientation(0);
    profilesList.setStretch(0);
    profilesList.setAutoToolTipPolicy(0);
    profilesList.setVerticalAlignment(1);
    profilesList.setHorizontalAlignment(2);
    profilesList.setScrollToRow(-1);
    profilesList.setSelectionBackground(new Color(-6697729));
    profilesList.setSelectionForeground(new Color(-16777216));
    profilesList.setLinesColor(new Color(-6710887));
    profilesList.setModel(profilesListStyleModel);
    profilesList.setColumnHeaderModel(profilesListColHeaderStyleModel);
    profilesList.setRowHeaderModel(profilesListRowHeaderStyleModel);
    profilesList.setAutoRefresh(true);
    profilesList.setViewType(5);



    ((OWWebExplorer)profilesList).setName("profilesList");
    ((OWWebExplorer)profilesList).setZIndex(0);
    ((OWWebExplorer)profilesList).setBounds(new Rectangle(21,44,628,88));
    profilesList.setTabIndex(0);
    profilesList.setForeground(new javax.swing.plaf.ColorUIResource(-13421773));
    profilesList.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    profilesList.setEnabled(true);
    profilesList.setAllowDrop(false);
    profilesList.setAllowDrag(false);
    profilesList.setVisible(true);
    profilesList.setOpaque(true);
    profilesList.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _profilesListConstraints = new OWXYConstraints();
    _profilesListConstraints.setX(21);
    _profilesListConstraints.setY(44);
    _profilesListConstraints.setHeight(88);
    _profilesListConstraints.setWidth(628);


    ((OWWebBuilderPanel)searchInPanel).add((OWWebExplorer)profilesList, _profilesListConstraints);

    webForm.add((OWWebExplorer)profilesList);


    resultsTab = new OWWebTabbedPanel();


    ((OWWebTabbedPanel)resultsTab).setName("resultsTab");
    ((OWWebTabbedPanel)resultsTab).setZIndex(0);
    ((OWWebTabbedPanel)resultsTab).setBounds(new Rectangle(0,0,0,0));
    resultsTab.setTabIndex(-1);
    resultsTab.setForeground(new javax.swing.plaf.ColorUIResource(-16765345));
    resultsTab.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    resultsTab.setEnabled(false);
    resultsTab.setAllowDrop(false);
    resultsTab.setAllowDrag(false);
    resultsTab.setVisible(false);
    resultsTab.setOpaque(true);
    resultsTab.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultsTabConstraints = new OWXYConstraints();
    _resultsTabConstraints.setX(0);
    _resultsTabConstraints.setY(0);
    _resultsTabConstraints.setHeight(0);
    _resultsTabConstraints.setWidth(0);
    
    OWXYLayout resultsTab_layout = new OWXYLayout();
    resultsTab_layout.setHeight(0);
    resultsTab_layout.setWidth(0);
    ((OWWebTabbedPanel)resultsTab).setLayout(resultsTab_layout);


    ((OWWebTabbedPane)searchTabbedPane).add((OWWebTabbedPanel)resultsTab, _resultsTabConstraints);

    webForm.add((OWWebTabbedPanel)resultsTab);


    resultSplitPane = new OWWebSplitPane();
    ((OWWebSplitPane)resultSplitPane).setOrientation(1);
    ((OWWebSplitPane)resultSplitPane).setDividerSize(8);
    ((OWWebSplitPane)resultSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)resultSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)resultSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)resultSplitPane).setDividerLocation(-1);


    ((OWWebSplitPane)resultSplitPane).setName("resultSplitPane");
    ((OWWebSplitPane)resultSplitPane).setZIndex(0);
    ((OWWebSplitPane)resultSplitPane).setBounds(new Rectangle(4,4,682,519));
    resultSplitPane.setTabIndex(-1);
    resultSplitPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    resultSplitPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    resultSplitPane.setEnabled(true);
    resultSplitPane.setAllowDrop(false);
    resultSplitPane.setAllowDrag(false);
    resultSplitPane.setVisible(true);
    resultSplitPane.setOpaque(true);
    resultSplitPane.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultSplitPaneConstraints = new OWXYConstraints();
    _resultSplitPaneConstraints.setX(4);
    _resultSplitPaneConstraints.setY(4);
    _resultSplitPaneConstraints.setHeight(519);
    _resultSplitPaneConstraints.setWidth(682);
    
    OWXYLayout resultSplitPane_layout = new OWXYLayout();
    resultSplitPane_layout.setHeight(519);
    resultSplitPane_layout.setWidth(682);
    ((OWWebSplitPane)resultSplitPane).setLayout(resultSplitPane_layout);


    ((OWWebTabbedPanel)resultsTab).add((OWWebSplitPane)resultSplitPane, _resultSplitPaneConstraints);

    webForm.add((OWWebSplitPane)resultSplitPane);


    resultTreeSplitPane = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)resultTreeSplitPane).setBorderTitle("");
    ((OWWebBuilderPanel)resultTreeSplitPane).setBorderVisible(true);
    ((OWWebBuilderPanel)resultTreeSplitPane).setDesignSize(new Dimension(329,519));
    ((OWWebBuilderPanel)resultTreeSplitPane).setUseScrollPane(false);


    ((OWWebBuilderPanel)resultTreeSplitPane).setName("resultTreeSplitPane");
    ((OWWebBuilderPanel)resultTreeSplitPane).setZIndex(0);
    ((OWWebBuilderPanel)resultTreeSplitPane).setBounds(new Rectangle(0,0,329,519));
    resultTreeSplitPane.setTabIndex(-1);
    resultTreeSplitPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    resultTreeSplitPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    resultTreeSplitPane.setEnabled(true);
    resultTreeSplitPane.setAllowDrop(false);
    resultTreeSplitPane.setAllowDrag(false);
    resultTreeSplitPane.setVisible(true);
    resultTreeSplitPane.setOpaque(true);
    resultTreeSplitPane.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultTreeSplitPaneConstraints = new OWXYConstraints();
    _resultTreeSplitPaneConstraints.setX(0);
    _resultTreeSplitPaneConstraints.setY(0);
    _resultTreeSplitPaneConstraints.setHeight(519);
    _resultTreeSplitPaneConstraints.setWidth(329);
    
    OWXYLayout resultTreeSplitPane_layout = new OWXYLayout();
    resultTreeSplitPane_layout.setHeight(519);
    resultTreeSplitPane_layout.setWidth(329);
    ((OWWebBuilderPanel)resultTreeSplitPane).setLayout(resultTreeSplitPane_layout);


    ((OWWebSplitPane)resultSplitPane).add((OWWebBuilderPanel)resultTreeSplitPane, _resultTreeSplitPaneConstraints);

    webForm.add((OWWebBuilderPanel)resultTreeSplitPane);


    resultPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)resultPanel).setBorderTitle("");
    ((OWWebBuilderPanel)resultPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)resultPanel).setDesignSize(new Dimension(320,509));
    ((OWWebBuilderPanel)resultPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)resultPanel).setName("resultPanel");
    ((OWWebBuilderPanel)resultPanel).setZIndex(0);
    ((OWWebBuilderPanel)resultPanel).setBounds(new Rectangle(4,4,320,509));
    resultPanel.setTabIndex(-1);
    resultPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    resultPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    resultPanel.setEnabled(true);
    resultPanel.setAllowDrop(false);
    resultPanel.setAllowDrag(false);
    resultPanel.setVisible(true);
    resultPanel.setOpaque(true);
    resultPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultPanelConstraints = new OWXYConstraints();
    _resultPanelConstraints.setX(4);
    _resultPanelConstraints.setY(4);
    _resultPanelConstraints.setHeight(509);
    _resultPanelConstraints.setWidth(320);
    
    OWXYLayout resultPanel_layout = new OWXYLayout();
    resultPanel_layout.setHeight(509);
    resultPanel_layout.setWidth(320);
    ((OWWebBuilderPanel)resultPanel).setLayout(resultPanel_layout);


    ((OWWebBuilderPanel)resultTreeSplitPane).add((OWWebBuilderPanel)resultPanel, _resultPanelConstraints);

    webForm.add((OWWebBuilderPanel)resultPanel);


    resultTreePanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)resultTreePanel).setBorderTitle("");
    ((OWWebBuilderPanel)resultTreePanel).setBorderVisible(true);
    ((OWWebBuilderPanel)resultTreePanel).setDesignSize(new Dimension(316,429));
    ((OWWebBuilderPanel)resultTreePanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)resultTreePanel).setName("resultTreePanel");
    ((OWWebBuilderPanel)resultTreePanel).setZIndex(0);
    ((OWWebBuilderPanel)resultTreePanel).setBounds(new Rectangle(2,48,316,429));
    resultTreePanel.setTabIndex(-1);
    resultTreePanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    resultTreePanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    resultTreePanel.setEnabled(true);
    resultTreePanel.setAllowDrop(false);
    resultTreePanel.setAllowDrag(false);
    resultTreePanel.setVisible(true);
    resultTreePanel.setOpaque(true);
    resultTreePanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultTreePanelConstraints = new OWXYConstraints();
    _resultTreePanelConstraints.setX(2);
    _resultTreePanelConstraints.setY(48);
    _resultTreePanelConstraints.setHeight(429);
    _resultTreePanelConstraints.setWidth(316);
    
    OWXYLayout resultTreePanel_layout = new OWXYLayout();
    resultTreePanel_layout.setHeight(429);
    resultTreePanel_layout.setWidth(316);
    ((OWWebBuilderPanel)resultTreePanel).setLayout(resultTreePanel_layout);


    ((OWWebBuilderPanel)resultPanel).add((OWWebBuilderPanel)resultTreePanel, _resultTreePanelConstraints);

    webForm.add((OWWebBuilderPanel)resultTreePanel);


    findInResultButton = new OWWebButton();
    findInResultButton.setText("");
    findInResultButton.setMnemonic(70);
    ((OWWebButton)findInResultButton).setImageInfo(new OWImageInfo("com.obviro.common.images.find16",""));

    findInResultButton.setRolloverEnabled(false );
    findInResultButton.setHorizontalAlignment(0);
    findInResultButton.setHorizontalTextPosition(11);
    findInResultButton.setVerticalAlignment(0);
    findInResultButton.setVerticalTextPosition(0);


    ((OWWebButton)findInResultButton).setName("findInResultButton");
    ((OWWebButton)findInResultButton).setZIndex(0);
    ((OWWebButton)findInResultButton).setBounds(new Rectangle(278,6,32,28));
    findInResultButton.setToolTipText("Find in results");
    findInResultButton.setTabIndex(0);
    findInResultButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    findInResultButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    findInResultButton.setEnabled(false);
    findInResultButton.setAllowDrop(false);
    findInResultButton.setAllowDrag(false);
    findInResultButton.setVisible(true);
    findInResultButton.setOpaque(true);
    findInResultButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _findInResultButtonConstraints = new OWXYConstraints();
    _findInResultButtonConstraints.setX(278);
    _findInResultButtonConstraints.setY(6);
    _findInResultButtonConstraints.setHeight(28);
    _findInResultButtonConstraints.setWidth(32);


    ((OWWebBuilderPanel)resultTreePanel).add((OWWebButton)findInResultButton, _findInResultButtonConstraints);

    webForm.add((OWWebButton)findInResultButton);


    searchInResultTextField = new OWWebTextField();
    ((OWWebTextField)searchInResultTextField).setSelectAllOnTab(false);
    ((OWWebTextField)searchInResultTextField).setSelectAllOnFocus(false);
    searchInResultTextField.setText("");
    searchInResultTextField.setEditable(true);
    searchInResultTextField_text = "";


    ((OWWebTextField)searchInResultTextField).setName("searchInResultTextField");
    ((OWWebTextField)searchInResultTextField).setZIndex(0);
    ((OWWebTextField)searchInResultTextField).setBounds(new Rectangle(6,6,266,28));
    searchInResultTextField.setTabIndex(0);
    searchInResultTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    searchInResultTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    searchInResultTextField.setEnabled(false);
    searchInResultTextField.setAllowDrop(false);
    searchInResultTextField.setAllowDrag(false);
    searchInResultTextField.setVisible(true);
    searchInResultTextField.setOpaque(true);
    searchInResultTextField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _searchInResultTextFieldConstraints = new OWXYConstraints();
    _searchInResultTextFieldConstraints.setX(6);
    _searchInResultTextFieldConstraints.setY(6);
    _searchInResultTextFieldConstraints.setHeight(28);
    _searchInResultTextFieldConstraints.setWidth(266);


    ((OWWebBuilderPanel)resultTreePanel).add((OWWebTextField)searchInResultTextField, _searchInResultTextFieldConstraints);

    webForm.add((OWWebTextField)searchInResultTextField);


    resultTree = new OWWebExplorer();
    resultTree.setSort(1);
    resultTree.setClip(0);
    resultTree.setLines(0);
    resultTree.setAutoResizeMode(4);
    resultTree.setSelectionMode(0);
    resultTree.setCellHeightSpacing(1);
    resultTree.setCellWidthSpacing(1);
    resultTree.setRowSelectionAllowed(true);
    resultTree.setColSelectionAllowed(false);
    resultTree.setViewCount(0);
    resultTree.setOrientation(0);
    resultTree.setStretch(0);
    resultTree.setAutoToolTipPolicy(0);
    resultTree.setVerticalAlignment(1);
    resultTree.setHorizontalAlignment(2);
    resultTree.setScrollToRow(-1);
    resultTree.setSelectionBackground(new Color(-3355393));
    resultTree.setSelectionForeground(new Color(-16777216));
    resultTree.setLinesColor(new Color(-6710887));
    resultTree.setModel(resultTreeStyleModel);
    resultTree.setColumnHeaderModel(resultTreeColHeaderStyleModel);
    resultTree.setRowHeaderModel(resultTreeRowHeaderStyleModel);
    resultTree.setAutoRefresh(true);
    resultTree.setViewType(3);



    ((OWWebExplorer)resultTree).setName("resultTree");
    ((OWWebExplorer)resultTree).setZIndex(0);
    ((OWWebExplorer)resultTree).setBounds(new Rectangle(4,40,308,385));
    resultTree.setTabIndex(0);
    resultTree.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    resultTree.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    resultTree.setEnabled(true);
    resultTree.setAllowDrop(false);
    resultTree.setAllowDrag(false);
    resultTree.setVisible(true);
    resultTree.setOpaque(true);
    resultTree.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultTreeConstraints = new OWXYConstraints();
    _resultTreeConstraints.setX(4);
    _resultTreeConstraints.setY(40);
    _resultTreeConstraints.setHeight(385);
    _resultTreeConstraints.setWidth(308);


    ((OWWebBuilderPanel)resultTreePanel).add((OWWebExplorer)resultTree, _resultTreeConstraints);

    webForm.add((OWWebExplorer)resultTree);


    resultButtonPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)resultButtonPanel).setBorderTitle("");
    ((OWWebBuilderPanel)resultButtonPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)resultButtonPanel).setDesignSize(new Dimension(316,32));
    ((OWWebBuilderPanel)resultButtonPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)resultButtonPanel).setName("resultButtonPanel");
    ((OWWebBuilderPanel)resultButtonPanel).setZIndex(0);
    ((OWWebBuilderPanel)resultButtonPanel).setBounds(new Rectangle(2,477,316,32));
    resultButtonPanel.setTabIndex(-1);
    resultButtonPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    resultButtonPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    resultButtonPanel.setEnabled(true);
    resultButtonPanel.setAllowDrop(false);
    resultButtonPanel.setAllowDrag(false);
    resultButtonPanel.setVisible(true);
    resultButtonPanel.setOpaque(true);
    resultButtonPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultButtonPanelConstraints = new OWXYConstraints();
    _resultButtonPanelConstraints.setX(2);
    _resultButtonPanelConstraints.setY(477);
    _resultButtonPanelConstraints.setHeight(32);
    _resultButtonPanelConstraints.setWidth(316);
    
    OWXYLayout resultButtonPanel_layout = new OWXYLayout();
    resultButtonPanel_layout.setHeight(32);
    resultButtonPanel_layout.setWidth(316);
    ((OWWebBuilderPanel)resultButtonPanel).setLayout(resultButtonPanel_layout);


    ((OWWebBuilderPanel)resultPanel).add((OWWebBuilderPanel)resultButtonPanel, _resultButtonPanelConstraints);

    webForm.add((OWWebBuilderPanel)resultButtonPanel);


    viewWSDLButton = new OWWebButton();
    viewWSDLButton.setText("View");
    viewWSDLButton.setMnemonic(86);
    ((OWWebButton)viewWSDLButton).setImageInfo(new OWImageInfo("com.obviro.common.images.zoom16",""));

    viewWSDLButton.setRolloverEnabled(false );
    viewWSDLButton.setHorizontalAlignment(0);
    viewWSDLButton.setHorizontalTextPosition(11);
    viewWSDLButton.setVerticalAlignment(0);
    viewWSDLButton.setVerticalTextPosition(0);


    ((OWWebButton)viewWSDLButton).setName("viewWSDLButton");
    ((OWWebButton)viewWSDLButton).setZIndex(0);
    ((OWWebButton)viewWSDLButton).setBounds(new Rectangle(94,2,87,28));
    viewWSDLButton.setToolTipText("View WSDL in a web browser.");
    viewWSDLButton.setTabIndex(0);
    viewWSDLButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    viewWSDLButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    viewWSDLButton.setEnabled(false);
    viewWSDLButton.setAllowDrop(false);
    viewWSDLButton.setAllowDrag(false);
    viewWSDLButton.setVisible(true);
    viewWSDLButton.setOpaque(true);
    viewWSDLButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _viewWSDLButtonConstraints = new OWXYConstraints();
    _viewWSDLButtonConstraints.setX(94);
    _viewWSDLButtonConstraints.setY(2);
    _viewWSDLButtonConstraints.setHeight(28);
    _viewWSDLButtonConstraints.setWidth(87);


    ((OWWebBuilderPanel)resultButtonPanel).add((OWWebButton)viewWSDLButton, _viewWSDLButtonConstraints);

    webForm.add((OWWebButton)viewWSDLButton);


    integrateWSDLButton = new OWWebButton();
    integrateWSDLButton.setText("Integrate");
    integrateWSDLButton.setMnemonic(73);
    ((OWWebButton)integrateWSDLButton).setImageInfo(new OWImageInfo("com.obviro.common.images.import16",""));

    integrateWSDLButton.setRolloverEnabled(false );
    integrateWSDLButton.setHorizontalAlignment(0);
    integrateWSDLButton.setHorizontalTextPosition(11);
    integrateWSDLButton.setVerticalAlignment(0);
    integrateWSDLButton.setVerticalTextPosition(0);


    ((OWWebButton)integrateWSDLButton).setName("integrateWSDLButton");
    ((OWWebButton)integrateWSDLButton).setZIndex(0);
    ((OWWebButton)integrateWSDLButton).setBounds(new Rectangle(193,2,107,28));
    integrateWSDLButton.setToolTipText("Integrate WSDL to Evbelix");
    integrateWSDLButton.setTabIndex(0);
    integrateWSDLButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    integrateWSDLButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    integrateWSDLButton.setEnabled(false);
    integrateWSDLButton.setAllowDrop(false);
    integrateWSDLButton.setAllowDrag(false);
    integrateWSDLButton.setVisible(true);
    integrateWSDLButton.setOpaque(true);
    integrateWSDLButton.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _integrateWSDLButtonConstraints = new OWXYConstraints();
    _integrateWSDLButtonConstraints.setX(193);
    _integrateWSDLButtonConstraints.setY(2);
    _integrateWSDLButtonConstraints.setHeight(28);
    _integrateWSDLButtonConstraints.setWidth(107);


    ((OWWebBuilderPanel)resultButtonPanel).add((OWWebButton)integrateWSDLButton, _integrateWSDLButtonConstraints);

    webForm.add((OWWebButton)integrateWSDLButton);


    resultSearchForPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)resultSearchForPanel).setBorderTitle("");
    ((OWWebBuilderPanel)resultSearchForPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)resultSearchForPanel).setDesignSize(new Dimension(316,48));
    ((OWWebBuilderPanel)resultSearchForPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)resultSearchForPanel).setName("resultSearchForPanel");
    ((OWWebBuilderPanel)resultSearchForPanel).setZIndex(0);
    ((OWWebBuilderPanel)resultSearchForPanel).setBounds(new Rectangle(2,0,316,48));
    resultSearchForPanel.setTabIndex(-1);
    resultSearchForPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    resultSearchForPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    resultSearchForPanel.setEnabled(true);
    resultSearchForPanel.setAllowDrop(false);
    resultSearchForPanel.setAllowDrag(false);
    resultSearchForPanel.setVisible(true);
    resultSearchForPanel.setOpaque(true);
    resultSearchForPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultSearchForPanelConstraints = new OWXYConstraints();
    _resultSearchForPanelConstraints.setX(2);
    _resultSearchForPanelConstraints.setY(0);
    _resultSearchForPanelConstraints.setHeight(48);
    _resultSearchForPanelConstraints.setWidth(316);
    
    OWXYLayout resultSearchForPanel_layout = new OWXYLayout();
    resultSearchForPanel_layout.setHeight(48);
    resultSearchForPanel_layout.setWidth(316);
    ((OWWebBuilderPanel)resultSearchForPanel).setLayout(resultSearchForPanel_layout);


    ((OWWebBuilderPanel)resultPanel).add((OWWebBuilderPanel)resultSearchForPanel, _resultSearchForPanelConstraints);

    webForm.add((OWWebBuilderPanel)resultSearchForPanel);


    searchForTypeLabel = new OWWebLabel();
    searchForTypeLabel.setText("Business starting with Sh:");
    ((OWWebLabel)searchForTypeLabel).setHorizontalAlignment(10);
    ((OWWebLabel)searchForTypeLabel).setVerticalAlignment(0);
    ((OWWebLabel)searchForTypeLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)searchForTypeLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)searchForTypeLabel).setVerticalTextPosition(0);
    searchForTypeLabel_text = "Business starting with Sh:";


    ((OWWebLabel)searchForTypeLabel).setName("searchForTypeLabel");
    ((OWWebLabel)searchForTypeLabel).setZIndex(0);
    ((OWWebLabel)searchForTypeLabel).setBounds(new Rectangle(2,4,312,36));
    searchForTypeLabel.setTabIndex(-1);
    searchForTypeLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    searchForTypeLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    searchForTypeLabel.setEnabled(true);
    searchForTypeLabel.setAllowDrop(false);
    searchForTypeLabel.setAllowDrag(false);
    searchForTypeLabel.setVisible(true);
    searchForTypeLabel.setOpaque(false);
    searchForTypeLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _searchForTypeLabelConstraints = new OWXYConstraints();
    _searchForTypeLabelConstraints.setX(2);
    _searchForTypeLabelConstraints.setY(4);
    _searchForTypeLabelConstraints.setHeight(36);
    _searchForTypeLabelConstraints.setWidth(312);


    ((OWWebBuilderPanel)resultSearchForPanel).add((OWWebLabel)searchForTypeLabel, _searchForTypeLabelConstraints);

    webForm.add((OWWebLabel)searchForTypeLabel);


    resultDetailsSplitPane = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)resultDetailsSplitPane).setBorderTitle("");
    ((OWWebBuilderPanel)resultDetailsSplitPane).setBorderVisible(true);
    ((OWWebBuilderPanel)resultDetailsSplitPane).setDesignSize(new Dimension(345,519));
    ((OWWebBuilderPanel)resultDetailsSplitPane).setUseScrollPane(false);


    ((OWWebBuilderPanel)resultDetailsSplitPane).setName("resultDetailsSplitPane");
    ((OWWebBuilderPanel)resultDetailsSplitPane).setZIndex(0);
    ((OWWebBuilderPanel)resultDetailsSplitPane).setBounds(new Rectangle(0,0,345,519));
    resultDetailsSplitPane.setTabIndex(-1);
    resultDetailsSplitPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    resultDetailsSplitPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    resultDetailsSplitPane.setEnabled(true);
    resultDetailsSplitPane.setAllowDrop(false);
    resultDetailsSplitPane.setAllowDrag(false);
    resultDetailsSplitPane.setVisible(true);
    resultDetailsSplitPane.setOpaque(true);
    resultDetailsSplitPane.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _resultDetailsSplitPaneConstraints = new OWXYConstraints();
    _resultDetailsSplitPaneConstraints.setX(0);
    _resultDetailsSplitPaneConstraints.setY(0);
    _resultDetailsSplitPaneConstraints.setHeight(519);
    _resultDetailsSplitPaneConstraints.setWidth(345);
    
    OWXYLayout resultDetailsSplitPane_layout = new OWXYLayout();
    resultDetailsSplitPane_layout.setHeight(519);
    resultDetailsSplitPane_layout.setWidth(345);
    ((OWWebBuilderPanel)resultDetailsSplitPane).setLayout(resultDetailsSplitPane_layout);


    ((OWWebSplitPane)resultSplitPane).add((OWWebBuilderPanel)resultDetailsSplitPane, _resultDetailsSplitPaneConstraints);

    webForm.add((OWWebBuilderPanel)resultDetailsSplitPane);


    noDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)noDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)noDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)noDetailsPanel).setDesignSize(new Dimension(336,509));
    ((OWWebBuilderPanel)noDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)noDetailsPanel).setName("noDetailsPanel");
    ((OWWebBuilderPanel)noDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)noDetailsPanel).setBounds(new Rectangle(4,4,336,509));
    noDetailsPanel.setTabIndex(-1);
    noDetailsPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    noDetailsPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    noDetailsPanel.setEnabled(true);
    noDetailsPanel.setAllowDrop(false);
    noDetailsPanel.setAllowDrag(false);
    noDetailsPanel.setVisible(true);
    noDetailsPanel.setOpaque(true);
    noDetailsPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _noDetailsPanelConstraints = new OWXYConstraints();
    _noDetailsPanelConstraints.setX(4);
    _noDetailsPanelConstraints.setY(4);
    _noDetailsPanelConstraints.setHeight(509);
    _noDetailsPanelConstraints.setWidth(336);
    
    OWXYLayout noDetailsPanel_layout = new OWXYLayout();
    noDetailsPanel_layout.setHeight(509);
    noDetailsPanel_layout.setWidth(336);
    ((OWWebBuilderPanel)noDetailsPanel).setLayout(noDetailsPanel_layout);


    ((OWWebBuilderPanel)resultDetailsSplitPane).add((OWWebBuilderPanel)noDetailsPanel, _noDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)noDetailsPanel);


    tModelInstanceDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).setDesignSize(new Dimension(336,509));
    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).setName("tModelInstanceDetailsPanel");
    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).setBounds(new Rectangle(4,4,336,509));
    tModelInstanceDetailsPanel.setTabIndex(-1);
    tModelInstanceDetailsPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tModelInstanceDetailsPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tModelInstanceDetailsPanel.setEnabled(true);
    tModelInstanceDetailsPanel.setAllowDrop(false);
    tModelInstanceDetailsPanel.setAllowDrag(false);
    tModelInstanceDetailsPanel.setVisible(false);
    tModelInstanceDetailsPanel.setOpaque(true);
    tModelInstanceDetailsPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tModelInstanceDetailsPanelConstraints = new OWXYConstraints();
    _tModelInstanceDetailsPanelConstraints.setX(4);
    _tModelInstanceDetailsPanelConstraints.setY(4);
    _tModelInstanceDetailsPanelConstraints.setHeight(509);
    _tModelInstanceDetailsPanelConstraints.setWidth(336);
    
    OWXYLayout tModelInstanceDetailsPanel_layout = new OWXYLayout();
    tModelInstanceDetailsPanel_layout.setHeight(509);
    tModelInstanceDetailsPanel_layout.setWidth(336);
    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).setLayout(tModelInstanceDetailsPanel_layout);


    ((OWWebBuilderPanel)resultDetailsSplitPane).add((OWWebBuilderPanel)tModelInstanceDetailsPanel, _tModelInstanceDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)tModelInstanceDetailsPanel);


    tMDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)tMDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)tMDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)tMDetailsPanel).setDesignSize(new Dimension(324,336));
    ((OWWebBuilderPanel)tMDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)tMDetailsPanel).setName("tMDetailsPanel");
    ((OWWebBuilderPanel)tMDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)tMDetailsPanel).setBounds(new Rectangle(6,153,324,336));
    tMDetailsPanel.setTabIndex(-1);
    tMDetailsPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMDetailsPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMDetailsPanel.setEnabled(true);
    tMDetailsPanel.setAllowDrop(false);
    tMDetailsPanel.setAllowDrag(false);
    tMDetailsPanel.setVisible(true);
    tMDetailsPanel.setOpaque(true);
    tMDetailsPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMDetailsPanelConstraints = new OWXYConstraints();
    _tMDetailsPanelConstraints.setX(6);
    _tMDetailsPanelConstraints.setY(153);
    _tMDetailsPanelConstraints.setHeight(336);
    _tMDetailsPanelConstraints.setWidth(324);
    
    OWXYLayout tMDetailsPanel_layout = new OWXYLayout();
    tMDetailsPanel_layout.setHeight(336);
    tMDetailsPanel_layout.setWidth(324);
    ((OWWebBuilderPanel)tMDetailsPanel).setLayout(tMDetailsPanel_layout);


    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).add((OWWebBuilderPanel)tMDetailsPanel, _tMDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)tMDetailsPanel);


    tMDescValue = new OWWebLabel();
    tMDescValue.setText("");
    ((OWWebLabel)tMDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMDescValue).setVerticalAlignment(1);
    ((OWWebLabel)tMDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMDescValue).setVerticalTextPosition(0);
    tMDescValue_text = "";


    ((OWWebLabel)tMDescValue).setName("tMDescValue");
    ((OWWebLabel)tMDescValue).setZIndex(0);
    ((OWWebLabel)tMDescValue).setBounds(new Rectangle(91,90,223,62));
    tMDescValue.setTabIndex(-1);
    tMDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMDescValue.setEnabled(true);
    tMDescValue.setAllowDrop(false);
    tMDescValue.setAllowDrag(false);
    tMDescValue.setVisible(true);
    tMDescValue.setOpaque(false);
    tMDescValue.setFont(new Font("Dialog.plain" , 0 , 10));


    OWXYConstraints _tMDescValueConstraints = new OWXYConstraints();
    _tMDescValueConstraints.setX(91);
    _tMDescValueConstraints.setY(90);
    _tMDescValueConstraints.setHeight(62);
    _tMDescValueConstraints.setWidth(223);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMDescValue, _tMDescValueConstraints);

    webForm.add((OWWebLabel)tMDescValue);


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
    ((OWWebLabel)tMDescLabel).setBounds(new Rectangle(10,90,73,67));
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
    _tMDescLabelConstraints.setX(10);
    _tMDescLabelConstraints.setY(90);
    _tMDescLabelConstraints.setHeight(67);
    _tMDescLabelConstraints.setWidth(73);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMDescLabel, _tMDescLabelConstraints);

    webForm.add((OWWebLabel)tMDescLabel);


    tMKeyValue = new OWWebLabel();
    tMKeyValue.setText("");
    ((OWWebLabel)tMKeyValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMKeyValue).setVerticalAlignment(0);
    ((OWWebLabel)tMKeyValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMKeyValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMKeyValue).setVerticalTextPosition(0);
    tMKeyValue_text = "";


    ((OWWebLabel)tMKeyValue).setName("tMKeyValue");
    ((OWWebLabel)tMKeyValue).setZIndex(0);
    ((OWWebLabel)tMKeyValue).setBounds(new Rectangle(91,26,223,28));
    tMKeyValue.setTabIndex(-1);
    tMKeyValue.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    tMKeyValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMKeyValue.setEnabled(true);
    tMKeyValue.setAllowDrop(false);
    tMKeyValue.setAllowDrag(false);
    tMKeyValue.setVisible(true);
    tMKeyValue.setOpaque(false);
    tMKeyValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMKeyValueConstraints = new OWXYConstraints();
    _tMKeyValueConstraints.setX(91);
    _tMKeyValueConstraints.setY(26);
    _tMKeyValueConstraints.setHeight(28);
    _tMKeyValueConstraints.setWidth(223);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMKeyValue, _tMKeyValueConstraints);

    webForm.add((OWWebLabel)tMKeyValue);


    tMKeyLabel = new OWWebLabel();
    tMKeyLabel.setText("tModel Key:");
    ((OWWebLabel)tMKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMKeyLabel).setVerticalTextPosition(0);
    tMKeyLabel_text = "tModel Key:";


    ((OWWebLabel)tMKeyLabel).setName("tMKeyLabel");
    ((OWWebLabel)tMKeyLabel).setZIndex(0);
    ((OWWebLabel)tMKeyLabel).setBounds(new Rectangle(10,26,73,28));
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
    _tMKeyLabelConstraints.setX(10);
    _tMKeyLabelConstraints.setY(26);
    _tMKeyLabelConstraints.setHeight(28);
    _tMKeyLabelConstraints.setWidth(73);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMKeyLabel, _tMKeyLabelConstraints);

    webForm.add((OWWebLabel)tMKeyLabel);


    tMOverviewURLValue = new OWWebLabel();
    tMOverviewURLValue.setText("");
    ((OWWebLabel)tMOverviewURLValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewURLValue).setVerticalAlignment(0);
    ((OWWebLabel)tMOverviewURLValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewURLValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewURLValue).setVerticalTextPosition(0);
    tMOverviewURLValue_text = "";


    ((OWWebLabel)tMOverviewURLValue).setName("tMOverviewURLValue");
    ((OWWebLabel)tMOverviewURLValue).setZIndex(0);
    ((OWWebLabel)tMOverviewURLValue).setBounds(new Rectangle(10,178,304,30));
    tMOverviewURLValue.setTabIndex(-1);
    tMOverviewURLValue.setForeground(new javax.swing.plaf.ColorUIResource(-16750951));
    tMOverviewURLValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMOverviewURLValue.setEnabled(true);
    tMOverviewURLValue.setAllowDrop(false);
    tMOverviewURLValue.setAllowDrag(false);
    tMOverviewURLValue.setVisible(true);
    tMOverviewURLValue.setOpaque(false);
    tMOverviewURLValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMOverviewURLValueConstraints = new OWXYConstraints();
    _tMOverviewURLValueConstraints.setX(10);
    _tMOverviewURLValueConstraints.setY(178);
    _tMOverviewURLValueConstraints.setHeight(30);
    _tMOverviewURLValueConstraints.setWidth(304);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMOverviewURLValue, _tMOverviewURLValueConstraints);

    webForm.add((OWWebLabel)tMOverviewURLValue);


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
    ((OWWebLabel)tMOverviewURLLabel).setBounds(new Rectangle(10,161,304,17));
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
    _tMOverviewURLLabelConstraints.setX(10);
    _tMOverviewURLLabelConstraints.setY(161);
    _tMOverviewURLLabelConstraints.setHeight(17);
    _tMOverviewURLLabelConstraints.setWidth(304);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMOverviewURLLabel, _tMOverviewURLLabelConstraints);

    webForm.add((OWWebLabel)tMOverviewURLLabel);


    tMOverviewDescValue = new OWWebLabel();
    tMOverviewDescValue.setText("");
    ((OWWebLabel)tMOverviewDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewDescValue).setVerticalAlignment(1);
    ((OWWebLabel)tMOverviewDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewDescValue).setVerticalTextPosition(0);
    tMOverviewDescValue_text = "";


    ((OWWebLabel)tMOverviewDescValue).setName("tMOverviewDescValue");
    ((OWWebLabel)tMOverviewDescValue).setZIndex(0);
    ((OWWebLabel)tMOverviewDescValue).setBounds(new Rectangle(10,240,304,90));
    tMOverviewDescValue.setTabIndex(-1);
    tMOverviewDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMOverviewDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMOverviewDescValue.setEnabled(true);
    tMOverviewDescValue.setAllowDrop(false);
    tMOverviewDescValue.setAllowDrag(false);
    tMOverviewDescValue.setVisible(true);
    tMOverviewDescValue.setOpaque(false);
    tMOverviewDescValue.setFont(new Font("Dialog.plain" , 0 , 10));


    OWXYConstraints _tMOverviewDescValueConstraints = new OWXYConstraints();
    _tMOverviewDescValueConstraints.setX(10);
    _tMOverviewDescValueConstraints.setY(240);
    _tMOverviewDescValueConstraints.setHeight(90);
    _tMOverviewDescValueConstraints.setWidth(304);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMOverviewDescValue, _tMOverviewDescValueConstraints);

    webForm.add((OWWebLabel)tMOverviewDescValue);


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
    ((OWWebLabel)tMOverviewDescLabel).setBounds(new Rectangle(10,220,304,15));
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
    _tMOverviewDescLabelConstraints.setX(10);
    _tMOverviewDescLabelConstraints.setY(220);
    _tMOverviewDescLabelConstraints.setHeight(15);
    _tMOverviewDescLabelConstraints.setWidth(304);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMOverviewDescLabel, _tMOverviewDescLabelConstraints);

    webForm.add((OWWebLabel)tMOverviewDescLabel);


    tMNameValue = new OWWebLabel();
    tMNameValue.setText("");
    ((OWWebLabel)tMNameValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMNameValue).setVerticalAlignment(0);
    ((OWWebLabel)tMNameValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMNameValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMNameValue).setVerticalTextPosition(0);
    tMNameValue_text = "";


    ((OWWebLabel)tMNameValue).setName("tMNameValue");
    ((OWWebLabel)tMNameValue).setZIndex(0);
    ((OWWebLabel)tMNameValue).setBounds(new Rectangle(91,58,223,27));
    tMNameValue.setTabIndex(-1);
    tMNameValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMNameValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMNameValue.setEnabled(true);
    tMNameValue.setAllowDrop(false);
    tMNameValue.setAllowDrag(false);
    tMNameValue.setVisible(true);
    tMNameValue.setOpaque(false);
    tMNameValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMNameValueConstraints = new OWXYConstraints();
    _tMNameValueConstraints.setX(91);
    _tMNameValueConstraints.setY(58);
    _tMNameValueConstraints.setHeight(27);
    _tMNameValueConstraints.setWidth(223);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMNameValue, _tMNameValueConstraints);

    webForm.add((OWWebLabel)tMNameValue);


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
    ((OWWebLabel)tMNameLabel).setBounds(new Rectangle(10,58,73,27));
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
    _tMNameLabelConstraints.setX(10);
    _tMNameLabelConstraints.setY(58);
    _tMNameLabelConstraints.setHeight(27);
    _tMNameLabelConstraints.setWidth(73);


    ((OWWebBuilderPanel)tMDetailsPanel).add((OWWebLabel)tMNameLabel, _tMNameLabelConstraints);

    webForm.add((OWWebLabel)tMNameLabel);


    tMInstPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)tMInstPanel).setBorderTitle("");
    ((OWWebBuilderPanel)tMInstPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)tMInstPanel).setDesignSize(new Dimension(324,131));
    ((OWWebBuilderPanel)tMInstPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)tMInstPanel).setName("tMInstPanel");
    ((OWWebBuilderPanel)tMInstPanel).setZIndex(0);
    ((OWWebBuilderPanel)tMInstPanel).setBounds(new Rectangle(6,22,324,131));
    tMInstPanel.setTabIndex(-1);
    tMInstPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMInstPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMInstPanel.setEnabled(true);
    tMInstPanel.setAllowDrop(false);
    tMInstPanel.setAllowDrag(false);
    tMInstPanel.setVisible(true);
    tMInstPanel.setOpaque(true);
    tMInstPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMInstPanelConstraints = new OWXYConstraints();
    _tMInstPanelConstraints.setX(6);
    _tMInstPanelConstraints.setY(22);
    _tMInstPanelConstraints.setHeight(131);
    _tMInstPanelConstraints.setWidth(324);
    
    OWXYLayout tMInstPanel_layout = new OWXYLayout();
    tMInstPanel_layout.setHeight(131);
    tMInstPanel_layout.setWidth(324);
    ((OWWebBuilderPanel)tMInstPanel).setLayout(tMInstPanel_layout);


    ((OWWebBuilderPanel)tModelInstanceDetailsPanel).add((OWWebBuilderPanel)tMInstPanel, _tMInstPanelConstraints);

    webForm.add((OWWebBuilderPanel)tMInstPanel);


    tMInstDescValue = new OWWebLabel();
    tMInstDescValue.setText("");
    ((OWWebLabel)tMInstDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMInstDescValue).setVerticalAlignment(1);
    ((OWWebLabel)tMInstDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMInstDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMInstDescValue).setVerticalTextPosition(0);
    tMInstDescValue_text = "";


    ((OWWebLabel)tMInstDescValue).setName("tMInstDescValue");
    ((OWWebLabel)tMInstDescValue).setZIndex(0);
    ((OWWebLabel)tMInstDescValue).setBounds(new Rectangle(89,39,231,92));
    tMInstDescValue.setTabIndex(-1);
    tMInstDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMInstDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMInstDescValue.setEnabled(true);
    tMInstDescValue.setAllowDrop(false);
    tMInstDescValue.setAllowDrag(false);
    tMInstDescValue.setVisible(true);
    tMInstDescValue.setOpaque(false);
    tMInstDescValue.setFont(new Font("Dialog.plain" , 0 , 10));


    OWXYConstraints _tMInstDescValueConstraints = new OWXYConstraints();
    _tMInstDescValueConstraints.setX(89);
    _tMInstDescValueConstraints.setY(39);
    _tMInstDescValueConstraints.setHeight(92);
    _tMInstDescValueConstraints.setWidth(231);


    ((OWWebBuilderPanel)tMInstPanel).add((OWWebLabel)tMInstDescValue, _tMInstDescValueConstraints);

    webForm.add((OWWebLabel)tMInstDescValue);


    tMInstDescLabel = new OWWebLabel();
    tMInstDescLabel.setText("Description:");
    ((OWWebLabel)tMInstDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMInstDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)tMInstDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMInstDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMInstDescLabel).setVerticalTextPosition(0);
    tMInstDescLabel_text = "Description:";


    ((OWWebLabel)tMInstDescLabel).setName("tMInstDescLabel");
    ((OWWebLabel)tMInstDescLabel).setZIndex(0);
    ((OWWebLabel)tMInstDescLabel).setBounds(new Rectangle(4,39,77,92));
    tMInstDescLabel.setTabIndex(-1);
    tMInstDescLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMInstDescLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMInstDescLabel.setEnabled(true);
    tMInstDescLabel.setAllowDrop(false);
    tMInstDescLabel.setAllowDrag(false);
    tMInstDescLabel.setVisible(true);
    tMInstDescLabel.setOpaque(false);
    tMInstDescLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMInstDescLabelConstraints = new OWXYConstraints();
    _tMInstDescLabelConstraints.setX(4);
    _tMInstDescLabelConstraints.setY(39);
    _tMInstDescLabelConstraints.setHeight(92);
    _tMInstDescLabelConstraints.setWidth(77);


    ((OWWebBuilderPanel)tMInstPanel).add((OWWebLabel)tMInstDescLabel, _tMInstDescLabelConstraints);

    webForm.add((OWWebLabel)tMInstDescLabel);


    tMInstNameValue = new OWWebLabel();
    tMInstNameValue.setText("");
    ((OWWebLabel)tMInstNameValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMInstNameValue).setVerticalAlignment(0);
    ((OWWebLabel)tMInstNameValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMInstNameValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMInstNameValue).setVerticalTextPosition(0);
    tMInstNameValue_text = "";


    ((OWWebLabel)tMInstNameValue).setName("tMInstNameValue");
    ((OWWebLabel)tMInstNameValue).setZIndex(0);
    ((OWWebLabel)tMInstNameValue).setBounds(new Rectangle(89,4,231,30));
    tMInstNameValue.setTabIndex(-1);
    tMInstNameValue.setForeground(new javax.swing.plaf.ColorUIResource(-16750951));
    tMInstNameValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMInstNameValue.setEnabled(true);
    tMInstNameValue.setAllowDrop(false);
    tMInstNameValue.setAllowDrag(false);
    tMInstNameValue.setVisible(true);
    tMInstNameValue.setOpaque(false);
    tMInstNameValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMInstNameValueConstraints = new OWXYConstraints();
    _tMInstNameValueConstraints.setX(89);
    _tMInstNameValueConstraints.setY(4);
    _tMInstNameValueConstraints.setHeight(30);
    _tMInstNameValueConstraints.setWidth(231);


    ((OWWebBuilderPanel)tMInstPanel).add((OWWebLabel)tMInstNameValue, _tMInstNameValueConstraints);

    webForm.add((OWWebLabel)tMInstNameValue);


    tMInstNameLabel = new OWWebLabel();
    tMInstNameLabel.setText("Name:");
    ((OWWebLabel)tMInstNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMInstNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMInstNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMInstNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMInstNameLabel).setVerticalTextPosition(0);
    tMInstNameLabel_text = "Name:";


    ((OWWebLabel)tMInstNameLabel).setName("tMInstNameLabel");
    ((OWWebLabel)tMInstNameLabel).setZIndex(0);
    ((OWWebLabel)tMInstNameLabel).setBounds(new Rectangle(4,4,77,30));
    tMInstNameLabel.setTabIndex(-1);
    tMInstNameLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tMInstNameLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    tMInstNameLabel.setEnabled(true);
    tMInstNameLabel.setAllowDrop(false);
    tMInstNameLabel.setAllowDrag(false);
    tMInstNameLabel.setVisible(true);
    tMInstNameLabel.setOpaque(false);
    tMInstNameLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _tMInstNameLabelConstraints = new OWXYConstraints();
    _tMInstNameLabelConstraints.setX(4);
    _tMInstNameLabelConstraints.setY(4);
    _tMInstNameLabelConstraints.setHeight(30);
    _tMInstNameLabelConstraints.setWidth(77);


    ((OWWebBuilderPanel)tMInstPanel).add((OWWebLabel)tMInstNameLabel, _tMInstNameLabelConstraints);

    webForm.add((OWWebLabel)tMInstNameLabel);


    businessDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)businessDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)businessDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)businessDetailsPanel).setDesignSize(new Dimension(336,509));
    ((OWWebBuilderPanel)businessDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)businessDetailsPanel).setName("businessDetailsPanel");
    ((OWWebBuilderPanel)businessDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)businessDetailsPanel).setBounds(new Rectangle(4,4,336,509));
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
    _businessDetailsPanelConstraints.setX(4);
    _businessDetailsPanelConstraints.setY(4);
    _businessDetailsPanelConstraints.setHeight(509);
    _businessDetailsPanelConstraints.setWidth(336);
    
    OWXYLayout businessDetailsPanel_layout = new OWXYLayout();
    businessDetailsPanel_layout.setHeight(509);
    businessDetailsPanel_layout.setWidth(336);
    ((OWWebBuilderPanel)businessDetailsPanel).setLayout(businessDetailsPanel_layout);


    ((OWWebBuilderPanel)resultDetailsSplitPane).add((OWWebBuilderPanel)businessDetailsPanel, _businessDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)businessDetailsPanel);


    busDiscURLPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busDiscURLPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busDiscURLPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busDiscURLPanel).setDesignSize(new Dimension(324,35));
    ((OWWebBuilderPanel)busDiscURLPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busDiscURLPanel).setName("busDiscURLPanel");
    ((OWWebBuilderPanel)busDiscURLPanel).setZIndex(0);
    ((OWWebBuilderPanel)busDiscURLPanel).setBounds(new Rectangle(6,468,324,35));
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
    _busDiscURLPanelConstraints.setY(468);
    _busDiscURLPanelConstraints.setHeight(35);
    _busDiscURLPanelConstraints.setWidth(324);
    
    OWXYLayout busDiscURLPanel_layout = new OWXYLayout();
    busDiscURLPanel_layout.setHeight(35);
    busDiscURLPanel_layout.setWidth(324);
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
    busDiscURLComboBox.setColSelectionAllowed(true);
    busDiscURLComboBox.setViewCount(6);
    busDiscURLComboBox.setOrientation(0);
    busDiscURLComboBox.setStretch(0);
    busDiscURLComboBox.setAutoToolTipPolicy(0);
    busDiscURLComboBox.setVerticalAlignment(1);
    busDiscURLComboBox.setHorizontalAlignment(2);
    busDiscURLComboBox.setScrollToRow(-1);
    busDiscURLComboBox.setSelectionBackground(new Color(-6697729));
    busDiscURLComboBox.setSelectionForeground(new Color(-16777216));
    busDiscURLComboBox.setLinesColor(new Color(-6710887));
    busDiscURLComboBox.setModel(busDiscURLComboBoxStyleModel);
    busDiscURLComboBox.setColumnHeaderModel(busDiscURLComboBoxColHeaderStyleModel);
    busDiscURLComboBox.setRowHeaderModel(busDiscURLComboBoxRowHeaderStyleModel);
    busDiscURLComboBox.setAutoRefresh(true);
    busDiscURLComboBox.setViewType(7);



    ((OWWebExplorer)busDiscURLComboBox).setName("busDiscURLComboBox");
    ((OWWebExplorer)busDiscURLComboBox).setZIndex(0);
    ((OWWebExplorer)busDiscURLComboBox).setBounds(new Rectangle(97,0,227,36));
    busDiscURLComboBox.setTabIndex(0);
    busDiscURLComboBox.setForeground(new javax.swing.plaf.ColorUIResource(-16764058));
    busDiscURLComboBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busDiscURLComboBox.setEnabled(true);
    busDiscURLComboBox.setAllowDrop(false);
    busDiscURLComboBox.setAllowDrag(false);
    busDiscURLComboBox.setVisible(true);
    busDiscURLComboBox.setOpaque(true);
    busDiscURLComboBox.setFont(new Font("Dialog.plain" , 0 , 11));


    OWXYConstraints _busDiscURLComboBoxConstraints = new OWXYConstraints();
    _busDiscURLComboBoxConstraints.setX(97);
    _busDiscURLComboBoxConstraints.setY(0);
    _busDiscURLComboBoxConstraints.setHeight(36);
    _busDiscURLComboBoxConstraints.setWidth(227);


    ((OWWebBuilderPanel)busDiscURLPanel).add((OWWebExplorer)busDiscURLComboBox, _busDiscURLComboBoxConstraints);

    webForm.add((OWWebExplorer)busDiscURLComboBox);


    busDiscURLLabel = new OWWebLabel();
    busDiscURLLabel.setText("Discovery URL:");
    ((OWWebLabel)busDiscURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busDiscURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)busDiscURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busDiscURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busDiscURLLabel).setVerticalTextPosition(0);
    busDiscURLLabel_text = "Discovery URL:";


    ((OWWebLabel)busDiscURLLabel).setName("busDiscURLLabel");
    ((OWWebLabel)busDiscURLLabel).setZIndex(0);
    ((OWWebLabel)busDiscURLLabel).setBounds(new Rectangle(4,4,89,28));
    busDiscURLLabel.setTabIndex(-1);
    busDiscURLLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busDiscURLLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busDiscURLLabel.setEnabled(true);
    busDiscURLLabel.setAllowDrop(false);
    busDiscURLLabel.setAllowDrag(false);
    busDiscURLLabel.setVisible(true);
    busDiscURLLabel.setOpaque(false);
    busDiscURLLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busDiscURLLabelConstraints = new OWXYConstraints();
    _busDiscURLLabelConstraints.setX(4);
    _busDiscURLLabelConstraints.setY(4);
    _busDiscURLLabelConstraints.setHeight(28);
    _busDiscURLLabelConstraints.setWidth(89);


    ((OWWebBuilderPanel)busDiscURLPanel).add((OWWebLabel)busDiscURLLabel, _busDiscURLLabelConstraints);

    webForm.add((OWWebLabel)busDiscURLLabel);


    busIdentPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busIdentPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busIdentPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busIdentPanel).setDesignSize(new Dimension(324,101));
    ((OWWebBuilderPanel)busIdentPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busIdentPanel).setName("busIdentPanel");
    ((OWWebBuilderPanel)busIdentPanel).setZIndex(0);
    ((OWWebBuilderPanel)busIdentPanel).setBounds(new Rectangle(6,362,324,101));
    busIdentPanel.setTabIndex(-1);
    busIdentPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busIdentPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busIdentPanel.setEnabled(true);
    busIdentPanel.setAllowDrop(false);
    busIdentPanel.setAllowDrag(false);
    busIdentPanel.setVisible(true);
    busIdentPanel.setOpaque(true);
    busIdentPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busIdentPanelConstraints = new OWXYConstraints();
    _busIdentPanelConstraints.setX(6);
    _busIdentPanelConstraints.setY(362);
    _busIdentPanelConstraints.setHeight(101);
    _busIdentPanelConstraints.setWidth(324);
    
    OWXYLayout busIdentPanel_layout = new OWXYLayout();
    busIdentPanel_layout.setHeight(101);
    busIdentPanel_layout.setWidth(324);
    ((OWWebBuilderPanel)busIdentPanel).setLayout(busIdentPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busIdentPanel, _busIdentPanelConstraints);

    webForm.add((OWWebBuilderPanel)busIdentPanel);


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
    ((OWWebLabel)busIdentLabel).setBounds(new Rectangle(4,4,155,11));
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
    _busIdentLabelConstraints.setX(4);
    _busIdentLabelConstraints.setY(4);
    _busIdentLabelConstraints.setHeight(11);
    _busIdentLabelConstraints.setWidth(155);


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
    ((OWWebExplorer)busIdentTable).setBounds(new Rectangle(0,19,324,82));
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
    _busIdentTableConstraints.setX(0);
    _busIdentTableConstraints.setY(19);
    _busIdentTableConstraints.setHeight(82);
    _busIdentTableConstraints.setWidth(324);


    ((OWWebBuilderPanel)busIdentPanel).add((OWWebExplorer)busIdentTable, _busIdentTableConstraints);

    webForm.add((OWWebExplorer)busIdentTable);


    busClassPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busClassPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busClassPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busClassPanel).setDesignSize(new Dimension(324,108));
    ((OWWebBuilderPanel)busClassPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busClassPanel).setName("busClassPanel");
    ((OWWebBuilderPanel)busClassPanel).setZIndex(0);
    ((OWWebBuilderPanel)busClassPanel).setBounds(new Rectangle(6,249,324,108));
    busClassPanel.setTabIndex(-1);
    busClassPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busClassPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busClassPanel.setEnabled(true);
    busClassPanel.setAllowDrop(false);
    busClassPanel.setAllowDrag(false);
    busClassPanel.setVisible(true);
    busClassPanel.setOpaque(true);
    busClassPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busClassPanelConstraints = new OWXYConstraints();
    _busClassPanelConstraints.setX(6);
    _busClassPanelConstraints.setY(249);
    _busClassPanelConstraints.setHeight(108);
    _busClassPanelConstraints.setWidth(324);
    
    OWXYLayout busClassPanel_layout = new OWXYLayout();
    busClassPanel_layout.setHeight(108);
    busClassPanel_layout.setWidth(324);
    ((OWWebBuilderPanel)busClassPanel).setLayout(busClassPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busClassPanel, _busClassPanelConstraints);

    webForm.add((OWWebBuilderPanel)busClassPanel);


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
    ((OWWebLabel)busClassLabel).setBounds(new Rectangle(4,4,155,12));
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
    _busClassLabelConstraints.setX(4);
    _busClassLabelConstraints.setY(4);
    _busClassLabelConstraints.setHeight(12);
    _busClassLabelConstraints.setWidth(155);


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
    ((OWWebExplorer)busClassTable).setBounds(new Rectangle(0,20,324,88));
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
    _busClassTableConstraints.setX(0);
    _busClassTableConstraints.setY(20);
    _busClassTableConstraints.setHeight(88);
    _busClassTableConstraints.setWidth(324);


    ((OWWebBuilderPanel)busClassPanel).add((OWWebExplorer)busClassTable, _busClassTableConstraints);

    webForm.add((OWWebExplorer)busClassTable);


    busContactPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busContactPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busContactPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busContactPanel).setDesignSize(new Dimension(324,108));
    ((OWWebBuilderPanel)busContactPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busContactPanel).setName("busContactPanel");
    ((OWWebBuilderPanel)busContactPanel).setZIndex(0);
    ((OWWebBuilderPanel)busContactPanel).setBounds(new Rectangle(6,136,324,108));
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
    _busContactPanelConstraints.setY(136);
    _busContactPanelConstraints.setHeight(108);
    _busContactPanelConstraints.setWidth(324);
    
    OWXYLayout busContactPanel_layout = new OWXYLayout();
    busContactPanel_layout.setHeight(108);
    busContactPanel_layout.setWidth(324);
    ((OWWebBuilderPanel)busContactPanel).setLayout(busContactPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busContactPanel, _busContactPanelConstraints);

    webForm.add((OWWebBuilderPanel)busContactPanel);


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
    ((OWWebLabel)busContactLabel).setBounds(new Rectangle(4,4,155,12));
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
    _busContactLabelConstraints.setX(4);
    _busContactLabelConstraints.setY(4);
    _busContactLabelConstraints.setHeight(12);
    _busContactLabelConstraints.setWidth(155);


    ((OWWebBuilderPanel)busContactPanel).add((OWWebLabel)busContactLabel, _busContactLabelConstraints);

    webForm.add((OWWebLabel)busContactLabel);


    busContactTable = new OWWebExplorer();
    busContactTable.setSort(1);
    busContactTable.setClip(0);
    busContactTable.setLines(0);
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
    ((OWWebExplorer)busContactTable).setBounds(new Rectangle(0,20,324,88));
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
    _busContactTableConstraints.setX(0);
    _busContactTableConstraints.setY(20);
    _busContactTableConstraints.setHeight(88);
    _busContactTableConstraints.setWidth(324);


    ((OWWebBuilderPanel)busContactPanel).add((OWWebExplorer)busContactTable, _busContactTableConstraints);

    webForm.add((OWWebExplorer)busContactTable);


    busNameDescPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)busNameDescPanel).setBorderTitle("");
    ((OWWebBuilderPanel)busNameDescPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)busNameDescPanel).setDesignSize(new Dimension(324,109));
    ((OWWebBuilderPanel)busNameDescPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)busNameDescPanel).setName("busNameDescPanel");
    ((OWWebBuilderPanel)busNameDescPanel).setZIndex(0);
    ((OWWebBuilderPanel)busNameDescPanel).setBounds(new Rectangle(6,22,324,109));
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
    _busNameDescPanelConstraints.setY(22);
    _busNameDescPanelConstraints.setHeight(109);
    _busNameDescPanelConstraints.setWidth(324);
    
    OWXYLayout busNameDescPanel_layout = new OWXYLayout();
    busNameDescPanel_layout.setHeight(109);
    busNameDescPanel_layout.setWidth(324);
    ((OWWebBuilderPanel)busNameDescPanel).setLayout(busNameDescPanel_layout);


    ((OWWebBuilderPanel)businessDetailsPanel).add((OWWebBuilderPanel)busNameDescPanel, _busNameDescPanelConstraints);

    webForm.add((OWWebBuilderPanel)busNameDescPanel);


    busKeyValue = new OWWebLabel();
    busKeyValue.setText("");
    ((OWWebLabel)busKeyValue).setHorizontalAlignment(10);
    ((OWWebLabel)busKeyValue).setVerticalAlignment(0);
    ((OWWebLabel)busKeyValue).setDisplayedMnemonic(0);
    ((OWWebLabel)busKeyValue).setHorizontalTextPosition(11);
    ((OWWebLabel)busKeyValue).setVerticalTextPosition(0);
    busKeyValue_text = "";


    ((OWWebLabel)busKeyValue).setName("busKeyValue");
    ((OWWebLabel)busKeyValue).setZIndex(0);
    ((OWWebLabel)busKeyValue).setBounds(new Rectangle(84,28,236,20));
    busKeyValue.setTabIndex(-1);
    busKeyValue.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    busKeyValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busKeyValue.setEnabled(true);
    busKeyValue.setAllowDrop(false);
    busKeyValue.setAllowDrag(false);
    busKeyValue.setVisible(true);
    busKeyValue.setOpaque(false);
    busKeyValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busKeyValueConstraints = new OWXYConstraints();
    _busKeyValueConstraints.setX(84);
    _busKeyValueConstraints.setY(28);
    _busKeyValueConstraints.setHeight(20);
    _busKeyValueConstraints.setWidth(236);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busKeyValue, _busKeyValueConstraints);

    webForm.add((OWWebLabel)busKeyValue);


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
    ((OWWebLabel)busKeyLabel).setBounds(new Rectangle(4,28,72,20));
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
    _busKeyLabelConstraints.setX(4);
    _busKeyLabelConstraints.setY(28);
    _busKeyLabelConstraints.setHeight(20);
    _busKeyLabelConstraints.setWidth(72);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busKeyLabel, _busKeyLabelConstraints);

    webForm.add((OWWebLabel)busKeyLabel);


    busDescValue = new OWWebLabel();
    busDescValue.setText("");
    ((OWWebLabel)busDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)busDescValue).setVerticalAlignment(1);
    ((OWWebLabel)busDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)busDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)busDescValue).setVerticalTextPosition(0);
    busDescValue_text = "";


    ((OWWebLabel)busDescValue).setName("busDescValue");
    ((OWWebLabel)busDescValue).setZIndex(0);
    ((OWWebLabel)busDescValue).setBounds(new Rectangle(84,53,236,56));
    busDescValue.setTabIndex(-1);
    busDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    busDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busDescValue.setEnabled(true);
    busDescValue.setAllowDrop(false);
    busDescValue.setAllowDrag(false);
    busDescValue.setVisible(true);
    busDescValue.setOpaque(false);
    busDescValue.setFont(new Font("Dialog.plain" , 0 , 10));


    OWXYConstraints _busDescValueConstraints = new OWXYConstraints();
    _busDescValueConstraints.setX(84);
    _busDescValueConstraints.setY(53);
    _busDescValueConstraints.setHeight(56);
    _busDescValueConstraints.setWidth(236);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busDescValue, _busDescValueConstraints);

    webForm.add((OWWebLabel)busDescValue);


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
    ((OWWebLabel)busDescLabel).setBounds(new Rectangle(4,53,72,56));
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
    _busDescLabelConstraints.setX(4);
    _busDescLabelConstraints.setY(53);
    _busDescLabelConstraints.setHeight(56);
    _busDescLabelConstraints.setWidth(72);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busDescLabel, _busDescLabelConstraints);

    webForm.add((OWWebLabel)busDescLabel);


    busNameValue = new OWWebLabel();
    busNameValue.setText("");
    ((OWWebLabel)busNameValue).setHorizontalAlignment(10);
    ((OWWebLabel)busNameValue).setVerticalAlignment(0);
    ((OWWebLabel)busNameValue).setDisplayedMnemonic(0);
    ((OWWebLabel)busNameValue).setHorizontalTextPosition(11);
    ((OWWebLabel)busNameValue).setVerticalTextPosition(0);
    busNameValue_text = "";


    ((OWWebLabel)busNameValue).setName("busNameValue");
    ((OWWebLabel)busNameValue).setZIndex(0);
    ((OWWebLabel)busNameValue).setBounds(new Rectangle(84,4,236,20));
    busNameValue.setTabIndex(-1);
    busNameValue.setForeground(new javax.swing.plaf.ColorUIResource(-10987432));
    busNameValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    busNameValue.setEnabled(true);
    busNameValue.setAllowDrop(false);
    busNameValue.setAllowDrag(false);
    busNameValue.setVisible(true);
    busNameValue.setOpaque(false);
    busNameValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _busNameValueConstraints = new OWXYConstraints();
    _busNameValueConstraints.setX(84);
    _busNameValueConstraints.setY(4);
    _busNameValueConstraints.setHeight(20);
    _busNameValueConstraints.setWidth(236);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busNameValue, _busNameValueConstraints);

    webForm.add((OWWebLabel)busNameValue);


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
    ((OWWebLabel)busNameLabel).setBounds(new Rectangle(4,4,72,20));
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
    _busNameLabelConstraints.setX(4);
    _busNameLabelConstraints.setY(4);
    _busNameLabelConstraints.setHeight(20);
    _busNameLabelConstraints.setWidth(72);


    ((OWWebBuilderPanel)busNameDescPanel).add((OWWebLabel)busNameLabel, _busNameLabelConstraints);

    webForm.add((OWWebLabel)busNameLabel);


    serviceDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)serviceDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)serviceDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)serviceDetailsPanel).setDesignSize(new Dimension(336,509));
    ((OWWebBuilderPanel)serviceDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)serviceDetailsPanel).setName("serviceDetailsPanel");
    ((OWWebBuilderPanel)serviceDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)serviceDetailsPanel).setBounds(new Rectangle(4,4,336,509));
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
    _serviceDetailsPanelConstraints.setX(4);
    _serviceDetailsPanelConstraints.setY(4);
    _serviceDetailsPanelConstraints.setHeight(509);
    _serviceDetailsPanelConstraints.setWidth(336);
    
    OWXYLayout serviceDetailsPanel_layout = new OWXYLayout();
    serviceDetailsPanel_layout.setHeight(509);
    serviceDetailsPanel_layout.setWidth(336);
    ((OWWebBuilderPanel)serviceDetailsPanel).setLayout(serviceDetailsPanel_layout);


    ((OWWebBuilderPanel)resultDetailsSplitPane).add((OWWebBuilderPanel)serviceDetailsPanel, _serviceDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)serviceDetailsPanel);


    servClassPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)servClassPanel).setBorderTitle("");
    ((OWWebBuilderPanel)servClassPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)servClassPanel).setDesignSize(new Dimension(324,148));
    ((OWWebBuilderPanel)servClassPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)servClassPanel).setName("servClassPanel");
    ((OWWebBuilderPanel)servClassPanel).setZIndex(0);
    ((OWWebBuilderPanel)servClassPanel).setBounds(new Rectangle(6,188,324,148));
    servClassPanel.setTabIndex(-1);
    servClassPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servClassPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servClassPanel.setEnabled(true);
    servClassPanel.setAllowDrop(false);
    servClassPanel.setAllowDrag(false);
    servClassPanel.setVisible(true);
    servClassPanel.setOpaque(true);
    servClassPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servClassPanelConstraints = new OWXYConstraints();
    _servClassPanelConstraints.setX(6);
    _servClassPanelConstraints.setY(188);
    _servClassPanelConstraints.setHeight(148);
    _servClassPanelConstraints.setWidth(324);
    
    OWXYLayout servClassPanel_layout = new OWXYLayout();
    servClassPanel_layout.setHeight(148);
    servClassPanel_layout.setWidth(324);
    ((OWWebBuilderPanel)servClassPanel).setLayout(servClassPanel_layout);


    ((OWWebBuilderPanel)serviceDetailsPanel).add((OWWebBuilderPanel)servClassPanel, _servClassPanelConstraints);

    webForm.add((OWWebBuilderPanel)servClassPanel);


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
    ((OWWebLabel)servClassLabel).setBounds(new Rectangle(4,4,155,20));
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
    _servClassLabelConstraints.setX(4);
    _servClassLabelConstraints.setY(4);
    _servClassLabelConstraints.setHeight(20);
    _servClassLabelConstraints.setWidth(155);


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
    ((OWWebExplorer)servClassTable).setBounds(new Rectangle(0,28,324,120));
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
    _servClassTableConstraints.setX(0);
    _servClassTableConstraints.setY(28);
    _servClassTableConstraints.setHeight(120);
    _servClassTableConstraints.setWidth(324);


    ((OWWebBuilderPanel)servClassPanel).add((OWWebExplorer)servClassTable, _servClassTableConstraints);

    webForm.add((OWWebExplorer)servClassTable);


    servNameDescPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)servNameDescPanel).setBorderTitle("");
    ((OWWebBuilderPanel)servNameDescPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)servNameDescPanel).setDesignSize(new Dimension(324,161));
    ((OWWebBuilderPanel)servNameDescPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)servNameDescPanel).setName("servNameDescPanel");
    ((OWWebBuilderPanel)servNameDescPanel).setZIndex(0);
    ((OWWebBuilderPanel)servNameDescPanel).setBounds(new Rectangle(6,22,324,161));
    servNameDescPanel.setTabIndex(-1);
    servNameDescPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servNameDescPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servNameDescPanel.setEnabled(true);
    servNameDescPanel.setAllowDrop(false);
    servNameDescPanel.setAllowDrag(false);
    servNameDescPanel.setVisible(true);
    servNameDescPanel.setOpaque(true);
    servNameDescPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servNameDescPanelConstraints = new OWXYConstraints();
    _servNameDescPanelConstraints.setX(6);
    _servNameDescPanelConstraints.setY(22);
    _servNameDescPanelConstraints.setHeight(161);
    _servNameDescPanelConstraints.setWidth(324);
    
    OWXYLayout servNameDescPanel_layout = new OWXYLayout();
    servNameDescPanel_layout.setHeight(161);
    servNameDescPanel_layout.setWidth(324);
    ((OWWebBuilderPanel)servNameDescPanel).setLayout(servNameDescPanel_layout);


    ((OWWebBuilderPanel)serviceDetailsPanel).add((OWWebBuilderPanel)servNameDescPanel, _servNameDescPanelConstraints);

    webForm.add((OWWebBuilderPanel)servNameDescPanel);


    servKeyvalue = new OWWebLabel();
    servKeyvalue.setText("");
    ((OWWebLabel)servKeyvalue).setHorizontalAlignment(10);
    ((OWWebLabel)servKeyvalue).setVerticalAlignment(0);
    ((OWWebLabel)servKeyvalue).setDisplayedMnemonic(0);
    ((OWWebLabel)servKeyvalue).setHorizontalTextPosition(11);
    ((OWWebLabel)servKeyvalue).setVerticalTextPosition(0);
    servKeyvalue_text = "";


    ((OWWebLabel)servKeyvalue).setName("servKeyvalue");
    ((OWWebLabel)servKeyvalue).setZIndex(0);
    ((OWWebLabel)servKeyvalue).setBounds(new Rectangle(84,28,236,20));
    servKeyvalue.setTabIndex(-1);
    servKeyvalue.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    servKeyvalue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servKeyvalue.setEnabled(true);
    servKeyvalue.setAllowDrop(false);
    servKeyvalue.setAllowDrag(false);
    servKeyvalue.setVisible(true);
    servKeyvalue.setOpaque(false);
    servKeyvalue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servKeyvalueConstraints = new OWXYConstraints();
    _servKeyvalueConstraints.setX(84);
    _servKeyvalueConstraints.setY(28);
    _servKeyvalueConstraints.setHeight(20);
    _servKeyvalueConstraints.setWidth(236);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servKeyvalue, _servKeyvalueConstraints);

    webForm.add((OWWebLabel)servKeyvalue);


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
    ((OWWebLabel)servKeyLabel).setBounds(new Rectangle(4,28,72,20));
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
    _servKeyLabelConstraints.setHeight(20);
    _servKeyLabelConstraints.setWidth(72);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servKeyLabel, _servKeyLabelConstraints);

    webForm.add((OWWebLabel)servKeyLabel);


    servDescValue = new OWWebLabel();
    servDescValue.setText("");
    ((OWWebLabel)servDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)servDescValue).setVerticalAlignment(1);
    ((OWWebLabel)servDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)servDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)servDescValue).setVerticalTextPosition(0);
    servDescValue_text = "";


    ((OWWebLabel)servDescValue).setName("servDescValue");
    ((OWWebLabel)servDescValue).setZIndex(0);
    ((OWWebLabel)servDescValue).setBounds(new Rectangle(84,53,236,108));
    servDescValue.setTabIndex(-1);
    servDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servDescValue.setEnabled(true);
    servDescValue.setAllowDrop(false);
    servDescValue.setAllowDrag(false);
    servDescValue.setVisible(true);
    servDescValue.setOpaque(false);
    servDescValue.setFont(new Font("Dialog.plain" , 0 , 10));


    OWXYConstraints _servDescValueConstraints = new OWXYConstraints();
    _servDescValueConstraints.setX(84);
    _servDescValueConstraints.setY(53);
    _servDescValueConstraints.setHeight(108);
    _servDescValueConstraints.setWidth(236);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servDescValue, _servDescValueConstraints);

    webForm.add((OWWebLabel)servDescValue);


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
    ((OWWebLabel)servDescLabel).setBounds(new Rectangle(4,53,72,108));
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
    _servDescLabelConstraints.setY(53);
    _servDescLabelConstraints.setHeight(108);
    _servDescLabelConstraints.setWidth(72);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servDescLabel, _servDescLabelConstraints);

    webForm.add((OWWebLabel)servDescLabel);


    servNameValue = new OWWebLabel();
    servNameValue.setText("");
    ((OWWebLabel)servNameValue).setHorizontalAlignment(10);
    ((OWWebLabel)servNameValue).setVerticalAlignment(0);
    ((OWWebLabel)servNameValue).setDisplayedMnemonic(0);
    ((OWWebLabel)servNameValue).setHorizontalTextPosition(11);
    ((OWWebLabel)servNameValue).setVerticalTextPosition(0);
    servNameValue_text = "";


    ((OWWebLabel)servNameValue).setName("servNameValue");
    ((OWWebLabel)servNameValue).setZIndex(0);
    ((OWWebLabel)servNameValue).setBounds(new Rectangle(84,4,236,20));
    servNameValue.setTabIndex(-1);
    servNameValue.setForeground(new javax.swing.plaf.ColorUIResource(-10987432));
    servNameValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servNameValue.setEnabled(true);
    servNameValue.setAllowDrop(false);
    servNameValue.setAllowDrag(false);
    servNameValue.setVisible(true);
    servNameValue.setOpaque(false);
    servNameValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servNameValueConstraints = new OWXYConstraints();
    _servNameValueConstraints.setX(84);
    _servNameValueConstraints.setY(4);
    _servNameValueConstraints.setHeight(20);
    _servNameValueConstraints.setWidth(236);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servNameValue, _servNameValueConstraints);

    webForm.add((OWWebLabel)servNameValue);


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
    ((OWWebLabel)servNameLabel).setBounds(new Rectangle(4,4,72,20));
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
    _servNameLabelConstraints.setY(4);
    _servNameLabelConstraints.setHeight(20);
    _servNameLabelConstraints.setWidth(72);


    ((OWWebBuilderPanel)servNameDescPanel).add((OWWebLabel)servNameLabel, _servNameLabelConstraints);

    webForm.add((OWWebLabel)servNameLabel);


    bindingDetailsPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)bindingDetailsPanel).setBorderTitle("");
    ((OWWebBuilderPanel)bindingDetailsPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)bindingDetailsPanel).setDesignSize(new Dimension(336,509));
    ((OWWebBuilderPanel)bindingDetailsPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)bindingDetailsPanel).setName("bindingDetailsPanel");
    ((OWWebBuilderPanel)bindingDetailsPanel).setZIndex(0);
    ((OWWebBuilderPanel)bindingDetailsPanel).setBounds(new Rectangle(4,4,336,509));
    bindingDetailsPanel.setTabIndex(-1);
    bindingDetailsPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindingDetailsPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindingDetailsPanel.setEnabled(true);
    bindingDetailsPanel.setAllowDrop(false);
    bindingDetailsPanel.setAllowDrag(false);
    bindingDetailsPanel.setVisible(false);
    bindingDetailsPanel.setOpaque(true);
    bindingDetailsPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindingDetailsPanelConstraints = new OWXYConstraints();
    _bindingDetailsPanelConstraints.setX(4);
    _bindingDetailsPanelConstraints.setY(4);
    _bindingDetailsPanelConstraints.setHeight(509);
    _bindingDetailsPanelConstraints.setWidth(336);
    
    OWXYLayout bindingDetailsPanel_layout = new OWXYLayout();
    bindingDetailsPanel_layout.setHeight(509);
    bindingDetailsPanel_layout.setWidth(336);
    ((OWWebBuilderPanel)bindingDetailsPanel).setLayout(bindingDetailsPanel_layout);


    ((OWWebBuilderPanel)resultDetailsSplitPane).add((OWWebBuilderPanel)bindingDetailsPanel, _bindingDetailsPanelConstraints);

    webForm.add((OWWebBuilderPanel)bindingDetailsPanel);


    bindTemplatePanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)bindTemplatePanel).setBorderTitle("");
    ((OWWebBuilderPanel)bindTemplatePanel).setBorderVisible(true);
    ((OWWebBuilderPanel)bindTemplatePanel).setDesignSize(new Dimension(324,258));
    ((OWWebBuilderPanel)bindTemplatePanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)bindTemplatePanel).setName("bindTemplatePanel");
    ((OWWebBuilderPanel)bindTemplatePanel).setZIndex(0);
    ((OWWebBuilderPanel)bindTemplatePanel).setBounds(new Rectangle(6,22,324,258));
    bindTemplatePanel.setTabIndex(-1);
    bindTemplatePanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindTemplatePanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindTemplatePanel.setEnabled(true);
    bindTemplatePanel.setAllowDrop(false);
    bindTemplatePanel.setAllowDrag(false);
    bindTemplatePanel.setVisible(true);
    bindTemplatePanel.setOpaque(true);
    bindTemplatePanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindTemplatePanelConstraints = new OWXYConstraints();
    _bindTemplatePanelConstraints.setX(6);
    _bindTemplatePanelConstraints.setY(22);
    _bindTemplatePanelConstraints.setHeight(258);
    _bindTemplatePanelConstraints.setWidth(324);
    
    OWXYLayout bindTemplatePanel_layout = new OWXYLayout();
    bindTemplatePanel_layout.setHeight(258);
    bindTemplatePanel_layout.setWidth(324);
    ((OWWebBuilderPanel)bindTemplatePanel).setLayout(bindTemplatePanel_layout);


    ((OWWebBuilderPanel)bindingDetailsPanel).add((OWWebBuilderPanel)bindTemplatePanel, _bindTemplatePanelConstraints);

    webForm.add((OWWebBuilderPanel)bindTemplatePanel);


    bindKeyValue = new OWWebLabel();
    bindKeyValue.setText("");
    ((OWWebLabel)bindKeyValue).setHorizontalAlignment(10);
    ((OWWebLabel)bindKeyValue).setVerticalAlignment(0);
    ((OWWebLabel)bindKeyValue).setDisplayedMnemonic(0);
    ((OWWebLabel)bindKeyValue).setHorizontalTextPosition(11);
    ((OWWebLabel)bindKeyValue).setVerticalTextPosition(0);
    bindKeyValue_text = "";


    ((OWWebLabel)bindKeyValue).setName("bindKeyValue");
    ((OWWebLabel)bindKeyValue).setZIndex(0);
    ((OWWebLabel)bindKeyValue).setBounds(new Rectangle(89,36,231,28));
    bindKeyValue.setTabIndex(-1);
    bindKeyValue.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    bindKeyValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindKeyValue.setEnabled(true);
    bindKeyValue.setAllowDrop(false);
    bindKeyValue.setAllowDrag(false);
    bindKeyValue.setVisible(true);
    bindKeyValue.setOpaque(false);
    bindKeyValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindKeyValueConstraints = new OWXYConstraints();
    _bindKeyValueConstraints.setX(89);
    _bindKeyValueConstraints.setY(36);
    _bindKeyValueConstraints.setHeight(28);
    _bindKeyValueConstraints.setWidth(231);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindKeyValue, _bindKeyValueConstraints);

    webForm.add((OWWebLabel)bindKeyValue);


    bindKeyLabel = new OWWebLabel();
    bindKeyLabel.setText("Binding Key:");
    ((OWWebLabel)bindKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindKeyLabel).setVerticalTextPosition(0);
    bindKeyLabel_text = "Binding Key:";


    ((OWWebLabel)bindKeyLabel).setName("bindKeyLabel");
    ((OWWebLabel)bindKeyLabel).setZIndex(0);
    ((OWWebLabel)bindKeyLabel).setBounds(new Rectangle(4,36,77,28));
    bindKeyLabel.setTabIndex(-1);
    bindKeyLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindKeyLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindKeyLabel.setEnabled(true);
    bindKeyLabel.setAllowDrop(false);
    bindKeyLabel.setAllowDrag(false);
    bindKeyLabel.setVisible(true);
    bindKeyLabel.setOpaque(false);
    bindKeyLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindKeyLabelConstraints = new OWXYConstraints();
    _bindKeyLabelConstraints.setX(4);
    _bindKeyLabelConstraints.setY(36);
    _bindKeyLabelConstraints.setHeight(28);
    _bindKeyLabelConstraints.setWidth(77);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindKeyLabel, _bindKeyLabelConstraints);

    webForm.add((OWWebLabel)bindKeyLabel);


    bindAccessPtURLTypeValue = new OWWebLabel();
    bindAccessPtURLTypeValue.setText("");
    ((OWWebLabel)bindAccessPtURLTypeValue).setHorizontalAlignment(10);
    ((OWWebLabel)bindAccessPtURLTypeValue).setVerticalAlignment(0);
    ((OWWebLabel)bindAccessPtURLTypeValue).setDisplayedMnemonic(0);
    ((OWWebLabel)bindAccessPtURLTypeValue).setHorizontalTextPosition(11);
    ((OWWebLabel)bindAccessPtURLTypeValue).setVerticalTextPosition(0);
    bindAccessPtURLTypeValue_text = "";


    ((OWWebLabel)bindAccessPtURLTypeValue).setName("bindAccessPtURLTypeValue");
    ((OWWebLabel)bindAccessPtURLTypeValue).setZIndex(0);
    ((OWWebLabel)bindAccessPtURLTypeValue).setBounds(new Rectangle(89,68,231,28));
    bindAccessPtURLTypeValue.setTabIndex(-1);
    bindAccessPtURLTypeValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindAccessPtURLTypeValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindAccessPtURLTypeValue.setEnabled(true);
    bindAccessPtURLTypeValue.setAllowDrop(false);
    bindAccessPtURLTypeValue.setAllowDrag(false);
    bindAccessPtURLTypeValue.setVisible(true);
    bindAccessPtURLTypeValue.setOpaque(false);
    bindAccessPtURLTypeValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindAccessPtURLTypeValueConstraints = new OWXYConstraints();
    _bindAccessPtURLTypeValueConstraints.setX(89);
    _bindAccessPtURLTypeValueConstraints.setY(68);
    _bindAccessPtURLTypeValueConstraints.setHeight(28);
    _bindAccessPtURLTypeValueConstraints.setWidth(231);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindAccessPtURLTypeValue, _bindAccessPtURLTypeValueConstraints);

    webForm.add((OWWebLabel)bindAccessPtURLTypeValue);


    bindURLLabel = new OWWebLabel();
    bindURLLabel.setText("URL Type:");
    ((OWWebLabel)bindURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindURLLabel).setVerticalTextPosition(0);
    bindURLLabel_text = "URL Type:";


    ((OWWebLabel)bindURLLabel).setName("bindURLLabel");
    ((OWWebLabel)bindURLLabel).setZIndex(0);
    ((OWWebLabel)bindURLLabel).setBounds(new Rectangle(4,68,77,28));
    bindURLLabel.setTabIndex(-1);
    bindURLLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindURLLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindURLLabel.setEnabled(true);
    bindURLLabel.setAllowDrop(false);
    bindURLLabel.setAllowDrag(false);
    bindURLLabel.setVisible(true);
    bindURLLabel.setOpaque(false);
    bindURLLabel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindURLLabelConstraints = new OWXYConstraints();
    _bindURLLabelConstraints.setX(4);
    _bindURLLabelConstraints.setY(68);
    _bindURLLabelConstraints.setHeight(28);
    _bindURLLabelConstraints.setWidth(77);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindURLLabel, _bindURLLabelConstraints);

    webForm.add((OWWebLabel)bindURLLabel);


    bindDescValue = new OWWebLabel();
    bindDescValue.setText("");
    ((OWWebLabel)bindDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)bindDescValue).setVerticalAlignment(1);
    ((OWWebLabel)bindDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)bindDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)bindDescValue).setVerticalTextPosition(0);
    bindDescValue_text = "";


    ((OWWebLabel)bindDescValue).setName("bindDescValue");
    ((OWWebLabel)bindDescValue).setZIndex(0);
    ((OWWebLabel)bindDescValue).setBounds(new Rectangle(89,101,231,157));
    bindDescValue.setTabIndex(-1);
    bindDescValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    bindDescValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindDescValue.setEnabled(true);
    bindDescValue.setAllowDrop(false);
    bindDescValue.setAllowDrag(false);
    bindDescValue.setVisible(true);
    bindDescValue.setOpaque(false);
    bindDescValue.setFont(new Font("Dialog.plain" , 0 , 10));


    OWXYConstraints _bindDescValueConstraints = new OWXYConstraints();
    _bindDescValueConstraints.setX(89);
    _bindDescValueConstraints.setY(101);
    _bindDescValueConstraints.setHeight(157);
    _bindDescValueConstraints.setWidth(231);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindDescValue, _bindDescValueConstraints);

    webForm.add((OWWebLabel)bindDescValue);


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
    ((OWWebLabel)bindDescLabel).setBounds(new Rectangle(4,101,77,157));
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
    _bindDescLabelConstraints.setY(101);
    _bindDescLabelConstraints.setHeight(157);
    _bindDescLabelConstraints.setWidth(77);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindDescLabel, _bindDescLabelConstraints);

    webForm.add((OWWebLabel)bindDescLabel);


    bindAccessPtValue = new OWWebLabel();
    bindAccessPtValue.setText("");
    ((OWWebLabel)bindAccessPtValue).setHorizontalAlignment(10);
    ((OWWebLabel)bindAccessPtValue).setVerticalAlignment(0);
    ((OWWebLabel)bindAccessPtValue).setDisplayedMnemonic(0);
    ((OWWebLabel)bindAccessPtValue).setHorizontalTextPosition(11);
    ((OWWebLabel)bindAccessPtValue).setVerticalTextPosition(0);
    bindAccessPtValue_text = "";


    ((OWWebLabel)bindAccessPtValue).setName("bindAccessPtValue");
    ((OWWebLabel)bindAccessPtValue).setZIndex(0);
    ((OWWebLabel)bindAccessPtValue).setBounds(new Rectangle(89,4,231,28));
    bindAccessPtValue.setTabIndex(-1);
    bindAccessPtValue.setForeground(new javax.swing.plaf.ColorUIResource(-16750951));
    bindAccessPtValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    bindAccessPtValue.setEnabled(true);
    bindAccessPtValue.setAllowDrop(false);
    bindAccessPtValue.setAllowDrag(false);
    bindAccessPtValue.setVisible(true);
    bindAccessPtValue.setOpaque(false);
    bindAccessPtValue.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _bindAccessPtValueConstraints = new OWXYConstraints();
    _bindAccessPtValueConstraints.setX(89);
    _bindAccessPtValueConstraints.setY(4);
    _bindAccessPtValueConstraints.setHeight(28);
    _bindAccessPtValueConstraints.setWidth(231);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindAccessPtValue, _bindAccessPtValueConstraints);

    webForm.add((OWWebLabel)bindAccessPtValue);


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
    ((OWWebLabel)bindAccessPtLabel).setBounds(new Rectangle(4,4,77,28));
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
    _bindAccessPtLabelConstraints.setY(4);
    _bindAccessPtLabelConstraints.setHeight(28);
    _bindAccessPtLabelConstraints.setWidth(77);


    ((OWWebBuilderPanel)bindTemplatePanel).add((OWWebLabel)bindAccessPtLabel, _bindAccessPtLabelConstraints);

    webForm.add((OWWebLabel)bindAccessPtLabel);



    ((OWWebTabbedPane)searchTabbedPane).setSelectedIndex(0);
    searchTab.setTitle("Search");
    ((OWWebTabbedPanel)searchTab).setMnemonic(72);
    resultsTab.setTitle("Results");
    ((OWWebTabbedPanel)resultsTab).setMnemonic(82);
    ((OWWebSplitPane)resultSplitPane).setDividerLocation(-1);
    //set dimensions of web form
    webForm.setTitle("UDDI Registry Browser");
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(705);
    webForm.setHeight(635);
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
    setTitle(registryBrowserForm_title);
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
    displayMessageLabel.setText("No Message");
    ((OWWebLabel)displayMessageLabel).setHorizontalAlignment(2);
    ((OWWebLabel)displayMessageLabel).setVerticalAlignment(0);
    ((OWWebLabel)displayMessageLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)displayMessageLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)displayMessageLabel).setVerticalTextPosition(0);
    ((OWWebTabbedPane)searchTabbedPane).setTabPlacement(1);
    searchTab.setTitle("Search");
    ((OWWebTabbedPanel)searchTab).setMnemonic(72);
    maxRowComboBox.setOnMouseClick("");
    maxRowComboBox.setOnMouseDoubleClick("");
    maxRowComboBox.setOnMousePopup("");
    maxRowLabel.setText("Maximum Rows:");
    ((OWWebLabel)maxRowLabel).setHorizontalAlignment(10);
    ((OWWebLabel)maxRowLabel).setVerticalAlignment(0);
    ((OWWebLabel)maxRowLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)maxRowLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)maxRowLabel).setVerticalTextPosition(0);
    ((OWWebTextField)startWithTextField).setSelectAllOnTab(false);
    ((OWWebTextField)startWithTextField).setSelectAllOnFocus(false);
    startWithTextField.setText("sh");
    startWithTextField.setEditable(true);
    ((OWWebTextField)startWithTextField).setFocusAccelerator('W');
    searchByTypeComboBox.setOnMouseClick("");
    searchByTypeComboBox.setOnMouseDoubleClick("");
    searchByTypeComboBox.setOnMousePopup("");
    profilesLabel.setText("Registry Profiles:");
    ((OWWebLabel)profilesLabel).setHorizontalAlignment(2);
    ((OWWebLabel)profilesLabel).setVerticalAlignment(1);
    ((OWWebLabel)profilesLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)profilesLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)profilesLabel).setVerticalTextPosition(0);
    profilesList.setOnMouseClick("");
    profilesList.setOnMouseDoubleClick("");
    profilesList.setOnMousePopup("");
    resultsTab.setTitle("Results");
    ((OWWebTabbedPanel)resultsTab).setMnemonic(82);
    ((OWWebSplitPane)resultSplitPane).setOrientation(1);
    ((OWWebSplitPane)resultSplitPane).setDividerSize(8);
    ((OWWebSplitPane)resultSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)resultSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)resultSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)resultSplitPane).setDividerLocation(-1);
    ((OWWebTextField)searchInResultTextField).setSelectAllOnTab(false);
    ((OWWebTextField)searchInResultTextField).setSelectAllOnFocus(false);
    searchInResultTextField.setText("");
    searchInResultTextField.setEditable(true);
    resultTree.setOnMouseClick("");
    resultTree.setOnMouseDoubleClick("");
    resultTree.setOnMousePopup("");
    searchForTypeLabel.setText("Business starting with Sh:");
    ((OWWebLabel)searchForTypeLabel).setHorizontalAlignment(10);
    ((OWWebLabel)searchForTypeLabel).setVerticalAlignment(0);
    ((OWWebLabel)searchForTypeLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)searchForTypeLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)searchForTypeLabel).setVerticalTextPosition(0);
    tMDescValue.setText("");
    ((OWWebLabel)tMDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMDescValue).setVerticalAlignment(1);
    ((OWWebLabel)tMDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMDescValue).setVerticalTextPosition(0);
    tMDescLabel.setText("Description:");
    ((OWWebLabel)tMDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)tMDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMDescLabel).setVerticalTextPosition(0);
    tMKeyValue.setText("");
    ((OWWebLabel)tMKeyValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMKeyValue).setVerticalAlignment(0);
    ((OWWebLabel)tMKeyValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMKeyValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMKeyValue).setVerticalTextPosition(0);
    tMKeyLabel.setText("tModel Key:");
    ((OWWebLabel)tMKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMKeyLabel).setVerticalTextPosition(0);
    tMOverviewURLValue.setText("");
    ((OWWebLabel)tMOverviewURLValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewURLValue).setVerticalAlignment(0);
    ((OWWebLabel)tMOverviewURLValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewURLValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewURLValue).setVerticalTextPosition(0);
    tMOverviewURLLabel.setText("Overview URL:");
    ((OWWebLabel)tMOverviewURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMOverviewURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewURLLabel).setVerticalTextPosition(0);
    tMOverviewDescValue.setText("");
    ((OWWebLabel)tMOverviewDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewDescValue).setVerticalAlignment(1);
    ((OWWebLabel)tMOverviewDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewDescValue).setVerticalTextPosition(0);
    tMOverviewDescLabel.setText("Overview Description:");
    ((OWWebLabel)tMOverviewDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMOverviewDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)tMOverviewDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMOverviewDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMOverviewDescLabel).setVerticalTextPosition(0);
    tMNameValue.setText("");
    ((OWWebLabel)tMNameValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMNameValue).setVerticalAlignment(0);
    ((OWWebLabel)tMNameValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMNameValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMNameValue).setVerticalTextPosition(0);
    tMNameLabel.setText("Name:");
    ((OWWebLabel)tMNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMNameLabel).setVerticalTextPosition(0);
    tMInstDescValue.setText("");
    ((OWWebLabel)tMInstDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMInstDescValue).setVerticalAlignment(1);
    ((OWWebLabel)tMInstDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMInstDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMInstDescValue).setVerticalTextPosition(0);
    tMInstDescLabel.setText("Description:");
    ((OWWebLabel)tMInstDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMInstDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)tMInstDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMInstDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMInstDescLabel).setVerticalTextPosition(0);
    tMInstNameValue.setText("");
    ((OWWebLabel)tMInstNameValue).setHorizontalAlignment(10);
    ((OWWebLabel)tMInstNameValue).setVerticalAlignment(0);
    ((OWWebLabel)tMInstNameValue).setDisplayedMnemonic(0);
    ((OWWebLabel)tMInstNameValue).setHorizontalTextPosition(11);
    ((OWWebLabel)tMInstNameValue).setVerticalTextPosition(0);
    tMInstNameLabel.setText("Name:");
    ((OWWebLabel)tMInstNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)tMInstNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)tMInstNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)tMInstNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)tMInstNameLabel).setVerticalTextPosition(0);
    busDiscURLComboBox.setOnMouseClick("");
    busDiscURLComboBox.setOnMouseDoubleClick("");
    busDiscURLComboBox.setOnMousePopup("");
    busDiscURLLabel.setText("Discovery URL:");
    ((OWWebLabel)busDiscURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busDiscURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)busDiscURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busDiscURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busDiscURLLabel).setVerticalTextPosition(0);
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
    busContactLabel.setText("Contacts:");
    ((OWWebLabel)busContactLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busContactLabel).setVerticalAlignment(0);
    ((OWWebLabel)busContactLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busContactLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busContactLabel).setVerticalTextPosition(0);
    busContactTable.setOnMouseClick("");
    busContactTable.setOnMouseDoubleClick("");
    busContactTable.setOnMousePopup("");
    busKeyValue.setText("");
    ((OWWebLabel)busKeyValue).setHorizontalAlignment(10);
    ((OWWebLabel)busKeyValue).setVerticalAlignment(0);
    ((OWWebLabel)busKeyValue).setDisplayedMnemonic(0);
    ((OWWebLabel)busKeyValue).setHorizontalTextPosition(11);
    ((OWWebLabel)busKeyValue).setVerticalTextPosition(0);
    busKeyLabel.setText("Key:");
    ((OWWebLabel)busKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)busKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busKeyLabel).setVerticalTextPosition(0);
    busDescValue.setText("");
    ((OWWebLabel)busDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)busDescValue).setVerticalAlignment(1);
    ((OWWebLabel)busDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)busDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)busDescValue).setVerticalTextPosition(0);
    busDescLabel.setText("Description:");
    ((OWWebLabel)busDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)busDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busDescLabel).setVerticalTextPosition(0);
    busNameValue.setText("");
    ((OWWebLabel)busNameValue).setHorizontalAlignment(10);
    ((OWWebLabel)busNameValue).setVerticalAlignment(0);
    ((OWWebLabel)busNameValue).setDisplayedMnemonic(0);
    ((OWWebLabel)busNameValue).setHorizontalTextPosition(11);
    ((OWWebLabel)busNameValue).setVerticalTextPosition(0);
    busNameLabel.setText("Name:");
    ((OWWebLabel)busNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)busNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)busNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)busNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)busNameLabel).setVerticalTextPosition(0);
    servClassLabel.setText("Classifications:");
    ((OWWebLabel)servClassLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servClassLabel).setVerticalAlignment(0);
    ((OWWebLabel)servClassLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servClassLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servClassLabel).setVerticalTextPosition(0);
    servClassTable.setOnMouseClick("");
    servClassTable.setOnMouseDoubleClick("");
    servClassTable.setOnMousePopup("");
    servKeyvalue.setText("");
    ((OWWebLabel)servKeyvalue).setHorizontalAlignment(10);
    ((OWWebLabel)servKeyvalue).setVerticalAlignment(0);
    ((OWWebLabel)servKeyvalue).setDisplayedMnemonic(0);
    ((OWWebLabel)servKeyvalue).setHorizontalTextPosition(11);
    ((OWWebLabel)servKeyvalue).setVerticalTextPosition(0);
    servKeyLabel.setText("Key:");
    ((OWWebLabel)servKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)servKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servKeyLabel).setVerticalTextPosition(0);
    servDescValue.setText("");
    ((OWWebLabel)servDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)servDescValue).setVerticalAlignment(1);
    ((OWWebLabel)servDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)servDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)servDescValue).setVerticalTextPosition(0);
    servDescLabel.setText("Description:");
    ((OWWebLabel)servDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)servDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servDescLabel).setVerticalTextPosition(0);
    servNameValue.setText("");
    ((OWWebLabel)servNameValue).setHorizontalAlignment(10);
    ((OWWebLabel)servNameValue).setVerticalAlignment(0);
    ((OWWebLabel)servNameValue).setDisplayedMnemonic(0);
    ((OWWebLabel)servNameValue).setHorizontalTextPosition(11);
    ((OWWebLabel)servNameValue).setVerticalTextPosition(0);
    servNameLabel.setText("Name:");
    ((OWWebLabel)servNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)servNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)servNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)servNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)servNameLabel).setVerticalTextPosition(0);
    bindKeyValue.setText("");
    ((OWWebLabel)bindKeyValue).setHorizontalAlignment(10);
    ((OWWebLabel)bindKeyValue).setVerticalAlignment(0);
    ((OWWebLabel)bindKeyValue).setDisplayedMnemonic(0);
    ((OWWebLabel)bindKeyValue).setHorizontalTextPosition(11);
    ((OWWebLabel)bindKeyValue).setVerticalTextPosition(0);
    bindKeyLabel.setText("Binding Key:");
    ((OWWebLabel)bindKeyLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindKeyLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindKeyLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindKeyLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindKeyLabel).setVerticalTextPosition(0);
    bindAccessPtURLTypeValue.setText("");
    ((OWWebLabel)bindAccessPtURLTypeValue).setHorizontalAlignment(10);
    ((OWWebLabel)bindAccessPtURLTypeValue).setVerticalAlignment(0);
    ((OWWebLabel)bindAccessPtURLTypeValue).setDisplayedMnemonic(0);
    ((OWWebLabel)bindAccessPtURLTypeValue).setHorizontalTextPosition(11);
    ((OWWebLabel)bindAccessPtURLTypeValue).setVerticalTextPosition(0);
    bindURLLabel.setText("URL Type:");
    ((OWWebLabel)bindURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindURLLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindURLLabel).setVerticalTextPosition(0);
    bindDescValue.setText("");
    ((OWWebLabel)bindDescValue).setHorizontalAlignment(10);
    ((OWWebLabel)bindDescValue).setVerticalAlignment(1);
    ((OWWebLabel)bindDescValue).setDisplayedMnemonic(0);
    ((OWWebLabel)bindDescValue).setHorizontalTextPosition(11);
    ((OWWebLabel)bindDescValue).setVerticalTextPosition(0);
    bindDescLabel.setText("Description:");
    ((OWWebLabel)bindDescLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindDescLabel).setVerticalAlignment(1);
    ((OWWebLabel)bindDescLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindDescLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindDescLabel).setVerticalTextPosition(0);
    bindAccessPtValue.setText("");
    ((OWWebLabel)bindAccessPtValue).setHorizontalAlignment(10);
    ((OWWebLabel)bindAccessPtValue).setVerticalAlignment(0);
    ((OWWebLabel)bindAccessPtValue).setDisplayedMnemonic(0);
    ((OWWebLabel)bindAccessPtValue).setHorizontalTextPosition(11);
    ((OWWebLabel)bindAccessPtValue).setVerticalTextPosition(0);
    bindAccessPtLabel.setText("Access Point:");
    ((OWWebLabel)bindAccessPtLabel).setHorizontalAlignment(10);
    ((OWWebLabel)bindAccessPtLabel).setVerticalAlignment(0);
    ((OWWebLabel)bindAccessPtLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)bindAccessPtLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)bindAccessPtLabel).setVerticalTextPosition(0);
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
    displayMessageLabel_text = displayMessageLabel.getText();
    searchButton_text = searchButton.getText();
    maxRowLabel_text = maxRowLabel.getText();
    exactMatchCheckBox_text = exactMatchCheckBox.getText();
    caseSensitiveCheckBox_text = caseSensitiveCheckBox.getText();
    descDateRadioButton_text = descDateRadioButton.getText();
    ascDateRadioButton_text = ascDateRadioButton.getText();
    ascNameRadioButton_text = ascNameRadioButton.getText();
    descNameRadioButton_text = descNameRadioButton.getText();
    byDateCheckBox_text = byDateCheckBox.getText();
    byNameCheckBox_text = byNameCheckBox.getText();
    startWithTextField_text = startWithTextField.getText();
    clearSelectionButton_text = clearSelectionButton.getText();
    refreshProfilesButton_text = refreshProfilesButton.getText();
    selectAllCheckBox_text = selectAllCheckBox.getText();
    profilesLabel_text = profilesLabel.getText();
    findInResultButton_text = findInResultButton.getText();
    searchInResultTextField_text = searchInResultTextField.getText();
    viewWSDLButton_text = viewWSDLButton.getText();
    integrateWSDLButton_text = integrateWSDLButton.getText();
    searchForTypeLabel_text = searchForTypeLabel.getText();
    tMDescValue_text = tMDescValue.getText();
    tMDescLabel_text = tMDescLabel.getText();
    tMKeyValue_text = tMKeyValue.getText();
    tMKeyLabel_text = tMKeyLabel.getText();
    tMOverviewURLValue_text = tMOverviewURLValue.getText();
    tMOverviewURLLabel_text = tMOverviewURLLabel.getText();
    tMOverviewDescValue_text = tMOverviewDescValue.getText();
    tMOverviewDescLabel_text = tMOverviewDescLabel.getText();
    tMNameValue_text = tMNameValue.getText();
    tMNameLabel_text = tMNameLabel.getText();
    tMInstDescValue_text = tMInstDescValue.getText();
    tMInstDescLabel_text = tMInstDescLabel.getText();
    tMInstNameValue_text = tMInstNameValue.getText();
    tMInstNameLabel_text = tMInstNameLabel.getText();
    busDiscURLLabel_text = busDiscURLLabel.getText();
    busIdentLabel_text = busIdentLabel.getText();
    busClassLabel_text = busClassLabel.getText();
    busContactLabel_text = busContactLabel.getText();
    busKeyValue_text = busKeyValue.getText();
    busKeyLabel_text = busKeyLabel.getText();
    busDescValue_text = busDescValue.getText();
    busDescLabel_text = busDescLabel.getText();
    busNameValue_text = busNameValue.getText();
    busNameLabel_text = busNameLabel.getText();
    servClassLabel_text = servClassLabel.getText();
    servKeyvalue_text = servKeyvalue.getText();
    servKeyLabel_text = servKeyLabel.getText();
    servDescValue_text = servDescValue.getText();
    servDescLabel_text = servDescLabel.getText();
    servNameValue_text = servNameValue.getText();
    servNameLabel_text = servNameLabel.getText();
    bindKeyValue_text = bindKeyValue.getText();
    bindKeyLabel_text = bindKeyLabel.getText();
    bindAccessPtURLTypeValue_text = bindAccessPtURLTypeValue.getText();
    bindURLLabel_text = bindURLLabel.getText();
    bindDescValue_text = bindDescValue.getText();
    bindDescLabel_text = bindDescLabel.getText();
    bindAccessPtValue_text = bindAccessPtValue.getText();
    bindAccessPtLabel_text = bindAccessPtLabel.getText();
  }
  
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
    displayMessageLabel.setText(displayMessageLabel_text);
    searchButton.setText(searchButton_text);
    maxRowLabel.setText(maxRowLabel_text);
    exactMatchCheckBox.setText(exactMatchCheckBox_text);
    caseSensitiveCheckBox.setText(caseSensitiveCheckBox_text);
    descDateRadioButton.setText(descDateRadioButton_text);
    ascDateRadioButton.setText(ascDateRadioButton_text);
    ascNameRadioButton.setText(ascNameRadioButton_text);
    descNameRadioButton.setText(descNameRadioButton_text);
    byDateCheckBox.setText(byDateCheckBox_text);
    byNameCheckBox.setText(byNameCheckBox_text);
    startWithTextField.setText(startWithTextField_text);
    clearSelectionButton.setText(clearSelectionButton_text);
    refreshProfilesButton.setText(refreshProfilesButton_text);
    selectAllCheckBox.setText(selectAllCheckBox_text);
    profilesLabel.setText(profilesLabel_text);
    findInResultButton.setText(findInResultButton_text);
    searchInResultTextField.setText(searchInResultTextField_text);
    viewWSDLButton.setText(viewWSDLButton_text);
    integrateWSDLButton.setText(integrateWSDLButton_text);
    searchForTypeLabel.setText(searchForTypeLabel_text);
    tMDescValue.setText(tMDescValue_text);
    tMDescLabel.setText(tMDescLabel_text);
    tMKeyValue.setText(tMKeyValue_text);
    tMKeyLabel.setText(tMKeyLabel_text);
    tMOverviewURLValue.setText(tMOverviewURLValue_text);
    tMOverviewURLLabel.setText(tMOverviewURLLabel_text);
    tMOverviewDescValue.setText(tMOverviewDescValue_text);
    tMOverviewDescLabel.setText(tMOverviewDescLabel_text);
    tMNameValue.setText(tMNameValue_text);
    tMNameLabel.setText(tMNameLabel_text);
    tMInstDescValue.setText(tMInstDescValue_text);
    tMInstDescLabel.setText(tMInstDescLabel_text);
    tMInstNameValue.setText(tMInstNameValue_text);
    tMInstNameLabel.setText(tMInstNameLabel_text);
    busDiscURLLabel.setText(busDiscURLLabel_text);
    busIdentLabel.setText(busIdentLabel_text);
    busClassLabel.setText(busClassLabel_text);
    busContactLabel.setText(busContactLabel_text);
    busKeyValue.setText(busKeyValue_text);
    busKeyLabel.setText(busKeyLabel_text);
    busDescValue.setText(busDescValue_text);
    busDescLabel.setText(busDescLabel_text);
    busNameValue.setText(busNameValue_text);
    busNameLabel.setText(busNameLabel_text);
    servClassLabel.setText(servClassLabel_text);
    servKeyvalue.setText(servKeyvalue_text);
    servKeyLabel.setText(servKeyLabel_text);
    servDescValue.setText(servDescValue_text);
    servDescLabel.setText(servDescLabel_text);
    servNameValue.setText(servNameValue_text);
    servNameLabel.setText(servNameLabel_text);
    bindKeyValue.setText(bindKeyValue_text);
    bindKeyLabel.setText(bindKeyLabel_text);
    bindAccessPtURLTypeValue.setText(bindAccessPtURLTypeValue_text);
    bindURLLabel.setText(bindURLLabel_text);
    bindDescValue.setText(bindDescValue_text);
    bindDescLabel.setText(bindDescLabel_text);
    bindAccessPtValue.setText(bindAccessPtValue_text);
    bindAccessPtLabel.setText(bindAccessPtLabel_text);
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
    return new Dimension(705,635);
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
   
} // end of class OWRegistryBrowserWEBGUI extends OWRegistryBrowserGENERIC