
package com.obviro.evbelix.webservices;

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

public class OWDeploymentCenterWEBGUI
  extends    OWDeploymentCenterGENERIC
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
 

  public OWDeploymentCenterWEBGUI()
  {
    this((String) null);
  }
  
  public OWDeploymentCenterWEBGUI(String pId)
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
  
  public OWDeploymentCenterWEBGUI(Hashtable pFormProps)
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
    WSDeploymentCenterForm_title = "Web Service Deployment Center";
    webForm.setTitle("Web Service Deployment Center");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(453);
    _layout.setWidth(670);
    setLayout(_layout);
    setName("WSDeploymentCenterForm");
    WSDeploymentPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)WSDeploymentPanel).setBorderTitle("");
    ((OWWebBuilderPanel)WSDeploymentPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)WSDeploymentPanel).setDesignSize(new Dimension(670,453));
    ((OWWebBuilderPanel)WSDeploymentPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)WSDeploymentPanel).setName("WSDeploymentPanel");
    ((OWWebBuilderPanel)WSDeploymentPanel).setZIndex(0);
    ((OWWebBuilderPanel)WSDeploymentPanel).setBounds(new Rectangle(0,0,670,453));
    WSDeploymentPanel.setTabIndex(-1);
    WSDeploymentPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    WSDeploymentPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    WSDeploymentPanel.setEnabled(true);
    WSDeploymentPanel.setAllowDrop(false);
    WSDeploymentPanel.setAllowDrag(false);
    WSDeploymentPanel.setVisible(true);
    WSDeploymentPanel.setOpaque(true);
    WSDeploymentPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _WSDeploymentPanelConstraints = new OWXYConstraints();
    _WSDeploymentPanelConstraints.setX(0);
    _WSDeploymentPanelConstraints.setY(0);
    _WSDeploymentPanelConstraints.setHeight(453);
    _WSDeploymentPanelConstraints.setWidth(670);
    
    OWXYLayout WSDeploymentPanel_layout = new OWXYLayout();
    WSDeploymentPanel_layout.setHeight(453);
    WSDeploymentPanel_layout.setWidth(670);
    ((OWWebBuilderPanel)WSDeploymentPanel).setLayout(WSDeploymentPanel_layout);


    add((OWWebBuilderPanel)WSDeploymentPanel, _WSDeploymentPanelConstraints);

    webForm.add((OWWebBuilderPanel)WSDeploymentPanel);


    refreshButton = new OWWebButton();
    ((OWWebButton)refreshButton).setOnAction("refreshButtonTrigger");
    refreshButton.setText("");
    refreshButton.setMnemonic(116);
    ((OWWebButton)refreshButton).setImageInfo(new OWImageInfo("com.obviro.common.images.refresh24",""));

    refreshButton.setRolloverEnabled(false );
    refreshButton.setHorizontalAlignment(0);
    refreshButton.setHorizontalTextPosition(11);
    refreshButton.setVerticalAlignment(0);
    refreshButton.setVerticalTextPosition(0);
    ((OWWebButton)refreshButton).setOnAction("refreshButtonTrigger");


    ((OWWebButton)refreshButton).setName("refreshButton");
    ((OWWebButton)refreshButton).setZIndex(0);
    ((OWWebButton)refreshButton).setBounds(new Rectangle(640,423,30,30));
    refreshButton.setToolTipText("Refresh Web Services Deployment Center and Reload Data");
    refreshButton.setTabIndex(0);
    refreshButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    refreshButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    refreshButton.setEnabled(true);
    refreshButton.setAllowDrop(false);
    refreshButton.setAllowDrag(false);
    refreshButton.setVisible(true);
    refreshButton.setOpaque(true);
    refreshButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _refreshButtonConstraints = new OWXYConstraints();
    _refreshButtonConstraints.setX(640);
    _refreshButtonConstraints.setY(423);
    _refreshButtonConstraints.setHeight(30);
    _refreshButtonConstraints.setWidth(30);


    ((OWWebBuilderPanel)WSDeploymentPanel).add((OWWebButton)refreshButton, _refreshButtonConstraints);

    webForm.add((OWWebButton)refreshButton);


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
    ((OWWebLabel)displayMessageLabel).setBounds(new Rectangle(0,423,640,30));
    displayMessageLabel.setTabIndex(-1);
    displayMessageLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    displayMessageLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    displayMessageLabel.setEnabled(true);
    displayMessageLabel.setAllowDrop(false);
    displayMessageLabel.setAllowDrag(false);
    displayMessageLabel.setVisible(true);
    displayMessageLabel.setOpaque(true);
    displayMessageLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _displayMessageLabelConstraints = new OWXYConstraints();
    _displayMessageLabelConstraints.setX(0);
    _displayMessageLabelConstraints.setY(423);
    _displayMessageLabelConstraints.setHeight(30);
    _displayMessageLabelConstraints.setWidth(640);


    ((OWWebBuilderPanel)WSDeploymentPanel).add((OWWebLabel)displayMessageLabel, _displayMessageLabelConstraints);

    webForm.add((OWWebLabel)displayMessageLabel);


    deploymentSplitPane = new OWWebSplitPane();
    ((OWWebSplitPane)deploymentSplitPane).setOrientation(1);
    ((OWWebSplitPane)deploymentSplitPane).setDividerSize(8);
    ((OWWebSplitPane)deploymentSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)deploymentSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)deploymentSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)deploymentSplitPane).setDividerLocation(-1);


    ((OWWebSplitPane)deploymentSplitPane).setName("deploymentSplitPane");
    ((OWWebSplitPane)deploymentSplitPane).setZIndex(0);
    ((OWWebSplitPane)deploymentSplitPane).setBounds(new Rectangle(0,0,670,423));
    deploymentSplitPane.setTabIndex(-1);
    deploymentSplitPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deploymentSplitPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deploymentSplitPane.setEnabled(true);
    deploymentSplitPane.setAllowDrop(false);
    deploymentSplitPane.setAllowDrag(false);
    deploymentSplitPane.setVisible(true);
    deploymentSplitPane.setOpaque(true);
    deploymentSplitPane.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _deploymentSplitPaneConstraints = new OWXYConstraints();
    _deploymentSplitPaneConstraints.setX(0);
    _deploymentSplitPaneConstraints.setY(0);
    _deploymentSplitPaneConstraints.setHeight(423);
    _deploymentSplitPaneConstraints.setWidth(670);
    
    OWXYLayout deploymentSplitPane_layout = new OWXYLayout();
    deploymentSplitPane_layout.setHeight(423);
    deploymentSplitPane_layout.setWidth(670);
    ((OWWebSplitPane)deploymentSplitPane).setLayout(deploymentSplitPane_layout);


    ((OWWebBuilderPanel)WSDeploymentPanel).add((OWWebSplitPane)deploymentSplitPane, _deploymentSplitPaneConstraints);

    webForm.add((OWWebSplitPane)deploymentSplitPane);


    deploymentActionPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)deploymentActionPanel).setBorderTitle("");
    ((OWWebBuilderPanel)deploymentActionPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)deploymentActionPanel).setDesignSize(new Dimension(393,423));
    ((OWWebBuilderPanel)deploymentActionPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)deploymentActionPanel).setName("deploymentActionPanel");
    ((OWWebBuilderPanel)deploymentActionPanel).setZIndex(0);
    ((OWWebBuilderPanel)deploymentActionPanel).setBounds(new Rectangle(0,0,393,423));
    deploymentActionPanel.setTabIndex(-1);
    deploymentActionPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deploymentActionPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deploymentActionPanel.setEnabled(true);
    deploymentActionPanel.setAllowDrop(false);
    deploymentActionPanel.setAllowDrag(false);
    deploymentActionPanel.setVisible(true);
    deploymentActionPanel.setOpaque(true);
    deploymentActionPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _deploymentActionPanelConstraints = new OWXYConstraints();
    _deploymentActionPanelConstraints.setX(0);
    _deploymentActionPanelConstraints.setY(0);
    _deploymentActionPanelConstraints.setHeight(423);
    _deploymentActionPanelConstraints.setWidth(393);
    
    OWXYLayout deploymentActionPanel_layout = new OWXYLayout();
    deploymentActionPanel_layout.setHeight(423);
    deploymentActionPanel_layout.setWidth(393);
    ((OWWebBuilderPanel)deploymentActionPanel).setLayout(deploymentActionPanel_layout);


    ((OWWebSplitPane)deploymentSplitPane).add((OWWebBuilderPanel)deploymentActionPanel, _deploymentActionPanelConstraints);

    webForm.add((OWWebBuilderPanel)deploymentActionPanel);


    deploymentTabbedPane = new OWWebTabbedPane();
    ((OWWebTabbedPane)deploymentTabbedPane).setTabPlacement(1);


    ((OWWebTabbedPane)deploymentTabbedPane).setName("deploymentTabbedPane");
    ((OWWebTabbedPane)deploymentTabbedPane).setZIndex(0);
    ((OWWebTabbedPane)deploymentTabbedPane).setOnMouseClick("deploymentTabbedPaneTrigger");
    ((OWWebTabbedPane)deploymentTabbedPane).setBounds(new Rectangle(0,5,392,411));
    deploymentTabbedPane.setTabIndex(-1);
    deploymentTabbedPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deploymentTabbedPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deploymentTabbedPane.setEnabled(true);
    deploymentTabbedPane.setAllowDrop(false);
    deploymentTabbedPane.setAllowDrag(false);
    deploymentTabbedPane.setVisible(true);
    deploymentTabbedPane.setOpaque(true);
    deploymentTabbedPane.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deploymentTabbedPaneConstraints = new OWXYConstraints();
    _deploymentTabbedPaneConstraints.setX(0);
    _deploymentTabbedPaneConstraints.setY(5);
    _deploymentTabbedPaneConstraints.setHeight(411);
    _deploymentTabbedPaneConstraints.setWidth(392);
    
    OWXYLayout deploymentTabbedPane_layout = new OWXYLayout();
    deploymentTabbedPane_layout.setHeight(411);
    deploymentTabbedPane_layout.setWidth(392);
    ((OWWebTabbedPane)deploymentTabbedPane).setLayout(deploymentTabbedPane_layout);


    ((OWWebBuilderPanel)deploymentActionPanel).add((OWWebTabbedPane)deploymentTabbedPane, _deploymentTabbedPaneConstraints);

    webForm.add((OWWebTabbedPane)deploymentTabbedPane);


    deployRuleAsServiceTabbedPane = new OWWebTabbedPanel();


    ((OWWebTabbedPanel)deployRuleAsServiceTabbedPane).setName("deployRuleAsServiceTabbedPane");
    ((OWWebTabbedPanel)deployRuleAsServiceTabbedPane).setZIndex(0);
    ((OWWebTabbedPanel)deployRuleAsServiceTabbedPane).setBounds(new Rectangle(0,0,0,0));
    deployRuleAsServiceTabbedPane.setTabIndex(-1);
    deployRuleAsServiceTabbedPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployRuleAsServiceTabbedPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployRuleAsServiceTabbedPane.setEnabled(true);
    deployRuleAsServiceTabbedPane.setAllowDrop(false);
    deployRuleAsServiceTabbedPane.setAllowDrag(false);
    deployRuleAsServiceTabbedPane.setVisible(true);
    deployRuleAsServiceTabbedPane.setOpaque(true);
    deployRuleAsServiceTabbedPane.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deployRuleAsServiceTabbedPaneConstraints = new OWXYConstraints();
    _deployRuleAsServiceTabbedPaneConstraints.setX(0);
    _deployRuleAsServiceTabbedPaneConstraints.setY(0);
    _deployRuleAsServiceTabbedPaneConstraints.setHeight(0);
    _deployRuleAsServiceTabbedPaneConstraints.setWidth(0);
    
    OWXYLayout deployRuleAsServiceTabbedPane_layout = new OWXYLayout();
    deployRuleAsServiceTabbedPane_layout.setHeight(0);
    deployRuleAsServiceTabbedPane_layout.setWidth(0);
    ((OWWebTabbedPanel)deployRuleAsServiceTabbedPane).setLayout(deployRuleAsServiceTabbedPane_layout);


    ((OWWebTabbedPane)deploymentTabbedPane).add((OWWebTabbedPanel)deployRuleAsServiceTabbedPane, _deployRuleAsServiceTabbedPaneConstraints);

    webForm.add((OWWebTabbedPanel)deployRuleAsServiceTabbedPane);


    copyRulePanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)copyRulePanel).setBorderTitle("");
    ((OWWebBuilderPanel)copyRulePanel).setBorderVisible(true);
    ((OWWebBuilderPanel)copyRulePanel).setDesignSize(new Dimension(377,356));
    ((OWWebBuilderPanel)copyRulePanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)copyRulePanel).setName("copyRulePanel");
    ((OWWebBuilderPanel)copyRulePanel).setZIndex(0);
    ((OWWebBuilderPanel)copyRulePanel).setBounds(new Rectangle(0,0,377,356));
    copyRulePanel.setTabIndex(-1);
    copyRulePanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    copyRulePanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    copyRulePanel.setEnabled(true);
    copyRulePanel.setAllowDrop(false);
    copyRulePanel.setAllowDrag(false);
    copyRulePanel.setVisible(true);
    copyRulePanel.setOpaque(true);
    copyRulePanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _copyRulePanelConstraints = new OWXYConstraints();
    _copyRulePanelConstraints.setX(0);
    _copyRulePanelConstraints.setY(0);
    _copyRulePanelConstraints.setHeight(356);
    _copyRulePanelConstraints.setWidth(377);
    
    OWXYLayout copyRulePanel_layout = new OWXYLayout();
    copyRulePanel_layout.setHeight(356);
    copyRulePanel_layout.setWidth(377);
    ((OWWebBuilderPanel)copyRulePanel).setLayout(copyRulePanel_layout);


    ((OWWebTabbedPanel)deployRuleAsServiceTabbedPane).add((OWWebBuilderPanel)copyRulePanel, _copyRulePanelConstraints);

    webForm.add((OWWebBuilderPanel)copyRulePanel);


    rulePanelSplitPane = new OWWebSplitPane();
    ((OWWebSplitPane)rulePanelSplitPane).setOrientation(0);
    ((OWWebSplitPane)rulePanelSplitPane).setDividerSize(8);
    ((OWWebSplitPane)rulePanelSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)rulePanelSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)rulePanelSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)rulePanelSplitPane).setDividerLocation(-1);


    ((OWWebSplitPane)rulePanelSplitPane).setName("rulePanelSplitPane");
    ((OWWebSplitPane)rulePanelSplitPane).setZIndex(0);
    ((OWWebSplitPane)rulePanelSplitPane).setBounds(new Rectangle(5,5,367,346));
    rulePanelSplitPane.setTabIndex(-1);
    rulePanelSplitPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    rulePanelSplitPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    rulePanelSplitPane.setEnabled(true);
    rulePanelSplitPane.setAllowDrop(false);
    rulePanelSplitPane.setAllowDrag(false);
    rulePanelSplitPane.setVisible(true);
    rulePanelSplitPane.setOpaque(true);
    rulePanelSplitPane.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _rulePanelSplitPaneConstraints = new OWXYConstraints();
    _rulePanelSplitPaneConstraints.setX(5);
    _rulePanelSplitPaneConstraints.setY(5);
    _rulePanelSplitPaneConstraints.setHeight(346);
    _rulePanelSplitPaneConstraints.setWidth(367);
    
    OWXYLayout rulePanelSplitPane_layout = new OWXYLayout();
    rulePanelSplitPane_layout.setHeight(346);
    rulePanelSplitPane_layout.setWidth(367);
    ((OWWebSplitPane)rulePanelSplitPane).setLayout(rulePanelSplitPane_layout);


    ((OWWebBuilderPanel)copyRulePanel).add((OWWebSplitPane)rulePanelSplitPane, _rulePanelSplitPaneConstraints);

    webForm.add((OWWebSplitPane)rulePanelSplitPane);


    ruleSelectionSplitPaneTop = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).setBorderTitle("");
    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).setBorderVisible(true);
    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).setDesignSize(new Dimension(367,208));
    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).setUseScrollPane(false);


    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).setName("ruleSelectionSplitPaneTop");
    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).setZIndex(0);
    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).setBounds(new Rectangle(0,0,367,208));
    ruleSelectionSplitPaneTop.setTabIndex(-1);
    ruleSelectionSplitPaneTop.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    ruleSelectionSplitPaneTop.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    ruleSelectionSplitPaneTop.setEnabled(true);
    ruleSelectionSplitPaneTop.setAllowDrop(false);
    ruleSelectionSplitPaneTop.setAllowDrag(false);
    ruleSelectionSplitPaneTop.setVisible(true);
    ruleSelectionSplitPaneTop.setOpaque(true);
    ruleSelectionSplitPaneTop.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _ruleSelectionSplitPaneTopConstraints = new OWXYConstraints();
    _ruleSelectionSplitPaneTopConstraints.setX(0);
    _ruleSelectionSplitPaneTopConstraints.setY(0);
    _ruleSelectionSplitPaneTopConstraints.setHeight(208);
    _ruleSelectionSplitPaneTopConstraints.setWidth(367);
    
    OWXYLayout ruleSelectionSplitPaneTop_layout = new OWXYLayout();
    ruleSelectionSplitPaneTop_layout.setHeight(208);
    ruleSelectionSplitPaneTop_layout.setWidth(367);
    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).setLayout(ruleSelectionSplitPaneTop_layout);


    ((OWWebSplitPane)rulePanelSplitPane).add((OWWebBuilderPanel)ruleSelectionSplitPaneTop, _ruleSelectionSplitPaneTopConstraints);

    webForm.add((OWWebBuilderPanel)ruleSelectionSplitPaneTop);


    ruleSelectionPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)ruleSelectionPanel).setBorderTitle("");
    ((OWWebBuilderPanel)ruleSelectionPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)ruleSelectionPanel).setDesignSize(new Dimension(365,207));
    ((OWWebBuilderPanel)ruleSelectionPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)ruleSelectionPanel).setName("ruleSelectionPanel");
    ((OWWebBuilderPanel)ruleSelectionPanel).setZIndex(0);
    ((OWWebBuilderPanel)ruleSelectionPanel).setBounds(new Rectangle(0,0,365,207));
    ruleSelectionPanel.setTabIndex(-1);
    ruleSelectionPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    ruleSelectionPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    ruleSelectionPanel.setEnabled(true);
    ruleSelectionPanel.setAllowDrop(false);
    ruleSelectionPanel.setAllowDrag(false);
    ruleSelectionPanel.setVisible(true);
    ruleSelectionPanel.setOpaque(true);
    ruleSelectionPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _ruleSelectionPanelConstraints = new OWXYConstraints();
    _ruleSelectionPanelConstraints.setX(0);
    _ruleSelectionPanelConstraints.setY(0);
    _ruleSelectionPanelConstraints.setHeight(207);
    _ruleSelectionPanelConstraints.setWidth(365);
    
    OWXYLayout ruleSelectionPanel_layout = new OWXYLayout();
    ruleSelectionPanel_layout.setHeight(207);
    ruleSelectionPanel_layout.setWidth(365);
    ((OWWebBuilderPanel)ruleSelectionPanel).setLayout(ruleSelectionPanel_layout);


    ((OWWebBuilderPanel)ruleSelectionSplitPaneTop).add((OWWebBuilderPanel)ruleSelectionPanel, _ruleSelectionPanelConstraints);

    webForm.add((OWWebBuilderPanel)ruleSelectionPanel);


    ruleList = new OWWebExplorer();
    ruleList.setSort(0);
    ruleList.setClip(0);
    ruleList.setLines(0);
    ruleList.setAutoResizeMode(0);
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
    ruleList.setSelectionBackground(new Color(-3355393));
    ruleList.setSelectionForeground(new Color(-16777216));
    ruleList.setLinesColor(new Color(-6710887));
    ruleList.setModel(ruleListStyleModel);
    ruleList.setColumnHeaderModel(ruleListColHeaderStyleModel);
    ruleList.setRowHeaderModel(ruleListRowHeaderStyleModel);
    ruleList.setAutoRefresh(true);
    ruleList.setViewType(3);



    ((OWWebExplorer)ruleList).setName("ruleList");
    ((OWWebExplorer)ruleList).setZIndex(0);
    ((OWWebExplorer)ruleList).setBounds(new Rectangle(6,6,353,195));
    ruleList.setTabIndex(0);
    ruleList.setForeground(new javax.swing.plaf.ColorUIResource(-10066177));
    ruleList.setBackground(new javax.swing.plaf.ColorUIResource(-1184257));
    ruleList.setEnabled(true);
    ruleList.setAllowDrop(false);
    ruleList.setAllowDrag(false);
    ruleList.setVisible(true);
    ruleList.setOpaque(true);
    ruleList.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _ruleListConstraints = new OWXYConstraints();
    _ruleListConstraints.setX(6);
    _ruleListConstraints.setY(6);
    _ruleListConstraints.setHeight(195);
    _ruleListConstraints.setWidth(353);


    ((OWWebBuilderPanel)ruleSelectionPanel).add((OWWebExplorer)ruleList, _ruleListConstraints);

    webForm.add((OWWebExplorer)ruleList);


    deployServiceDetailSplitPaneBottom = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).setBorderTitle("");
    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).setBorderVisible(true);
    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).setDesignSize(new Dimension(367,130));
    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).setUseScrollPane(false);


    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).setName("deployServiceDetailSplitPaneBottom");
    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).setZIndex(0);
    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).setBounds(new Rectangle(0,0,367,130));
    deployServiceDetailSplitPaneBottom.setTabIndex(-1);
    deployServiceDetailSplitPaneBottom.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployServiceDetailSplitPaneBottom.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployServiceDetailSplitPaneBottom.setEnabled(true);
    deployServiceDetailSplitPaneBottom.setAllowDrop(false);
    deployServiceDetailSplitPaneBottom.setAllowDrag(false);
    deployServiceDetailSplitPaneBottom.setVisible(true);
    deployServiceDetailSplitPaneBottom.setOpaque(true);
    deployServiceDetailSplitPaneBottom.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _deployServiceDetailSplitPaneBottomConstraints = new OWXYConstraints();
    _deployServiceDetailSplitPaneBottomConstraints.setX(0);
    _deployServiceDetailSplitPaneBottomConstraints.setY(0);
    _deployServiceDetailSplitPaneBottomConstraints.setHeight(130);
    _deployServiceDetailSplitPaneBottomConstraints.setWidth(367);
    
    OWXYLayout deployServiceDetailSplitPaneBottom_layout = new OWXYLayout();
    deployServiceDetailSplitPaneBottom_layout.setHeight(130);
    deployServiceDetailSplitPaneBottom_layout.setWidth(367);
    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).setLayout(deployServiceDetailSplitPaneBottom_layout);


    ((OWWebSplitPane)rulePanelSplitPane).add((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom, _deployServiceDetailSplitPaneBottomConstraints);

    webForm.add((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom);


    deployServiceDetailPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)deployServiceDetailPanel).setBorderTitle("");
    ((OWWebBuilderPanel)deployServiceDetailPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)deployServiceDetailPanel).setDesignSize(new Dimension(365,129));
    ((OWWebBuilderPanel)deployServiceDetailPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)deployServiceDetailPanel).setName("deployServiceDetailPanel");
    ((OWWebBuilderPanel)deployServiceDetailPanel).setZIndex(0);
    ((OWWebBuilderPanel)deployServiceDetailPanel).setBounds(new Rectangle(0,0,365,129));
    deployServiceDetailPanel.setTabIndex(-1);
    deployServiceDetailPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployServiceDetailPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployServiceDetailPanel.setEnabled(true);
    deployServiceDetailPanel.setAllowDrop(false);
    deployServiceDetailPanel.setAllowDrag(false);
    deployServiceDetailPanel.setVisible(true);
    deployServiceDetailPanel.setOpaque(true);
    deployServiceDetailPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _deployServiceDetailPanelConstraints = new OWXYConstraints();
    _deployServiceDetailPanelConstraints.setX(0);
    _deployServiceDetailPanelConstraints.setY(0);
    _deployServiceDetailPanelConstraints.setHeight(129);
    _deployServiceDetailPanelConstraints.setWidth(365);
    
    OWXYLayout deployServiceDetailPanel_layout = new OWXYLayout();
    deployServiceDetailPanel_layout.setHeight(129);
    deployServiceDetailPanel_layout.setWidth(365);
    ((OWWebBuilderPanel)deployServiceDetailPanel).setLayout(deployServiceDetailPanel_layout);


    ((OWWebBuilderPanel)deployServiceDetailSplitPaneBottom).add((OWWebBuilderPanel)deployServiceDetailPanel, _deployServiceDetailPanelConstraints);

    webForm.add((OWWebBuilderPanel)deployServiceDetailPanel);


    deployServiceDescriptionTextArea = new OWWebTextArea();
    ((OWWebTextArea)deployServiceDescriptionTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setLineWrap(false);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setUseTabChar(true);
    deployServiceDescriptionTextArea.setText("" + "\n" + "\n");
    deployServiceDescriptionTextArea.setEditable(true);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setFocusAccelerator('D');
    deployServiceDescriptionTextArea_text = "" + "\n" + "\n";


    ((OWWebTextArea)deployServiceDescriptionTextArea).setName("deployServiceDescriptionTextArea");
    ((OWWebTextArea)deployServiceDescriptionTextArea).setZIndex(0);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setBounds(new Rectangle(5,76,355,71));
    deployServiceDescriptionTextArea.setTabIndex(0);
    deployServiceDescriptionTextArea.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployServiceDescriptionTextArea.setBackground(new javax.swing.plaf.ColorUIResource(-1184257));
    deployServiceDescriptionTextArea.setEnabled(true);
    deployServiceDescriptionTextArea.setAllowDrop(false);
    deployServiceDescriptionTextArea.setAllowDrag(false);
    deployServiceDescriptionTextArea.setVisible(true);
    deployServiceDescriptionTextArea.setOpaque(true);
    deployServiceDescriptionTextArea.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _deployServiceDescriptionTextAreaConstraints = new OWXYConstraints();
    _deployServiceDescriptionTextAreaConstraints.setX(5);
    _deployServiceDescriptionTextAreaConstraints.setY(76);
    _deployServiceDescriptionTextAreaConstraints.setHeight(71);
    _deployServiceDescriptionTextAreaConstraints.setWidth(355);


    ((OWWebBuilderPanel)deployServiceDetailPanel).add((OWWebTextArea)deployServiceDescriptionTextArea, _deployServiceDescriptionTextAreaConstraints);

    webForm.add((OWWebTextArea)deployServiceDescriptionTextArea);


    createStubsOptionPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)createStubsOptionPanel).setBorderTitle("");
    ((OWWebBuilderPanel)createStubsOptionPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)createStubsOptionPanel).setDesignSize(new Dimension(355,35));
    ((OWWebBuilderPanel)createStubsOptionPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)createStubsOptionPanel).setName("createStubsOptionPanel");
    ((OWWebBuilderPanel)createStubsOptionPanel).setZIndex(0);
    ((OWWebBuilderPanel)createStubsOptionPanel).setBounds(new Rectangle(5,147,355,35));
    createStubsOptionPanel.setTabIndex(-1);
    createStubsOptionPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    createStubsOptionPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    createStubsOptionPanel.setEnabled(true);
    createStubsOptionPanel.setAllowDrop(false);
    createStubsOptionPanel.setAllowDrag(false);
    createStubsOptionPanel.setVisible(true);
    createStubsOptionPanel.setOpaque(true);
    createStubsOptionPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _createStubsOptionPanelConstraints = new OWXYConstraints();
    _createStubsOptionPanelConstraints.setX(5);
    _createStubsOptionPanelConstraints.setY(147);
    _createStubsOptionPanelConstraints.setHeight(35);
    _createStubsOptionPanelConstraints.setWidth(355);
    
    OWXYLayout createStubsOptionPanel_layout = new OWXYLayout();
    createStubsOptionPanel_layout.setHeight(35);
    createStubsOptionPanel_layout.setWidth(355);
    ((OWWebBuilderPanel)createStubsOptionPanel).setLayout(createStubsOptionPanel_layout);


    ((OWWebBuilderPanel)deployServiceDetailPanel).add((OWWebBuilderPanel)createStubsOptionPanel, _createStubsOptionPanelConstraints);

    webForm.add((OWWebBuilderPanel)createStubsOptionPanel);


    createStubsPathSelect = new OWWebPathSelect();

    createStubsPathSelect.setPath(".");
    createStubsPathSelect.setButtonText("...");
    createStubsPathSelect.setFileType(1);
    ((OWWebPathSelect)createStubsPathSelect).setChooserSelection(false);


    ((OWWebPathSelect)createStubsPathSelect).setName("createStubsPathSelect");
    ((OWWebPathSelect)createStubsPathSelect).setZIndex(0);
    ((OWWebPathSelect)createStubsPathSelect).setBounds(new Rectangle(112,5,243,26));
    createStubsPathSelect.setToolTipText("Directory where stub files are to be saved");
    createStubsPathSelect.setTabIndex(0);
    createStubsPathSelect.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    createStubsPathSelect.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    createStubsPathSelect.setEnabled(true);
    createStubsPathSelect.setAllowDrop(false);
    createStubsPathSelect.setAllowDrag(false);
    createStubsPathSelect.setVisible(true);
    createStubsPathSelect.setOpaque(true);
    createStubsPathSelect.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _createStubsPathSelectConstraints = new OWXYConstraints();
    _createStubsPathSelectConstraints.setX(112);
    _createStubsPathSelectConstraints.setY(5);
    _createStubsPathSelectConstraints.setHeight(26);
    _createStubsPathSelectConstraints.setWidth(243);


    ((OWWebBuilderPanel)createStubsOptionPanel).add((OWWebPathSelect)createStubsPathSelect, _createStubsPathSelectConstraints);

    webForm.add((OWWebPathSelect)createStubsPathSelect);


    createStubsCheckBox = new OWWebCheckBox();
    createStubsCheckBox.setSelected(true);
    ((OWWebCheckBox)createStubsCheckBox).setGroupId(0);
    ((OWWebCheckBox)createStubsCheckBox).addButtonGroupName("");
    ((OWWebCheckBox)createStubsCheckBox).setOnAction("createStubsClickedTrigger");
    createStubsCheckBox.setText("Create Stubs");
    createStubsCheckBox.setMnemonic(0);
    createStubsCheckBox.setRolloverEnabled(false );
    createStubsCheckBox.setHorizontalAlignment(2);
    createStubsCheckBox.setHorizontalTextPosition(11);
    createStubsCheckBox.setVerticalAlignment(0);
    createStubsCheckBox.setVerticalTextPosition(0);
    ((OWWebCheckBox)createStubsCheckBox).setOnAction("createStubsClickedTrigger");


    ((OWWebCheckBox)createStubsCheckBox).setName("createStubsCheckBox");
    ((OWWebCheckBox)createStubsCheckBox).setZIndex(0);
    ((OWWebCheckBox)createStubsCheckBox).setBounds(new Rectangle(5,0,107,35));
    createStubsCheckBox.setToolTipText("Generate stubs (if checked) for this web service when deployed");
    createStubsCheckBox.setTabIndex(0);
    createStubsCheckBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    createStubsCheckBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    createStubsCheckBox.setEnabled(true);
    createStubsCheckBox.setAllowDrop(false);
    createStubsCheckBox.setAllowDrag(false);
    createStubsCheckBox.setVisible(true);
    createStubsCheckBox.setOpaque(false);
    createStubsCheckBox.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _createStubsCheckBoxConstraints = new OWXYConstraints();
    _createStubsCheckBoxConstraints.setX(5);
    _createStubsCheckBoxConstraints.setY(0);
    _createStubsCheckBoxConstraints.setHeight(35);
    _createStubsCheckBoxConstraints.setWidth(107);


    ((OWWebBuilderPanel)createStubsOptionPanel).add((OWWebCheckBox)createStubsCheckBox, _createStubsCheckBoxConstraints);

    webForm.add((OWWebCheckBox)createStubsCheckBox);


    deployButtonPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)deployButtonPanel).setBorderTitle("");
    ((OWWebBuilderPanel)deployButtonPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)deployButtonPanel).setDesignSize(new Dimension(355,43));
    ((OWWebBuilderPanel)deployButtonPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)deployButtonPanel).setName("deployButtonPanel");
    ((OWWebBuilderPanel)deployButtonPanel).setZIndex(0);
    ((OWWebBuilderPanel)deployButtonPanel).setBounds(new Rectangle(5,182,355,43));
    deployButtonPanel.setTabIndex(-1);
    deployButtonPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployButtonPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployButtonPanel.setEnabled(true);
    deployButtonPanel.setAllowDrop(false);
    deployButtonPanel.setAllowDrag(false);
    deployButtonPanel.setVisible(true);
    deployButtonPanel.setOpaque(true);
    deployButtonPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _deployButtonPanelConstraints = new OWXYConstraints();
    _deployButtonPanelConstraints.setX(5);
    _deployButtonPanelConstraints.setY(182);
    _deployButtonPanelConstraints.setHeight(43);
    _deployButtonPanelConstraints.setWidth(355);
    
    OWXYLayout deployButtonPanel_layout = new OWXYLayout();
    deployButtonPanel_layout.setHeight(43);
    deployButtonPanel_layout.setWidth(355);
    ((OWWebBuilderPanel)deployButtonPanel).setLayout(deployButtonPanel_layout);


    ((OWWebBuilderPanel)deployServiceDetailPanel).add((OWWebBuilderPanel)deployButtonPanel, _deployButtonPanelConstraints);

    webForm.add((OWWebBuilderPanel)deployButtonPanel);


    deployServiceConfirmLabel = new OWWebLabel();
    deployServiceConfirmLabel.setText("Confirm Deployment?");
    ((OWWebLabel)deployServiceConfirmLabel).setHorizontalAlignment(0);
    ((OWWebLabel)deployServiceConfirmLabel).setVerticalAlignment(0);
    ((OWWebLabel)deployServiceConfirmLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)deployServiceConfirmLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)deployServiceConfirmLabel).setVerticalTextPosition(0);
    deployServiceConfirmLabel_text = "Confirm Deployment?";


    ((OWWebLabel)deployServiceConfirmLabel).setName("deployServiceConfirmLabel");
    ((OWWebLabel)deployServiceConfirmLabel).setZIndex(0);
    ((OWWebLabel)deployServiceConfirmLabel).setBounds(new Rectangle(0,0,159,43));
    deployServiceConfirmLabel.setTabIndex(-1);
    deployServiceConfirmLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployServiceConfirmLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployServiceConfirmLabel.setEnabled(true);
    deployServiceConfirmLabel.setAllowDrop(false);
    deployServiceConfirmLabel.setAllowDrag(false);
    deployServiceConfirmLabel.setVisible(false);
    deployServiceConfirmLabel.setOpaque(false);
    deployServiceConfirmLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deployServiceConfirmLabelConstraints = new OWXYConstraints();
    _deployServiceConfirmLabelConstraints.setX(0);
    _deployServiceConfirmLabelConstraints.setY(0);
    _deployServiceConfirmLabelConstraints.setHeight(43);
    _deployServiceConfirmLabelConstraints.setWidth(159);


    ((OWWebBuilderPanel)deployButtonPanel).add((OWWebLabel)deployServiceConfirmLabel, _deployServiceConfirmLabelConstraints);

    webForm.add((OWWebLabel)deployServiceConfirmLabel);


    deployNoButton = new OWWebButton();
    ((OWWebButton)deployNoButton).setOnAction("deployNoButtonPressedTrigger");
    deployNoButton.setText("No");
    deployNoButton.setMnemonic(78);
    ((OWWebButton)deployNoButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16",""));

    deployNoButton.setRolloverEnabled(false );
    deployNoButton.setHorizontalAlignment(0);
    deployNoButton.setHorizontalTextPosition(11);
    deployNoButton.setVerticalAlignment(0);
    deployNoButton.setVerticalTextPosition(0);
    ((OWWebButton)deployNoButton).setOnAction("deployNoButtonPressedTrigger");


    ((OWWebButton)deployNoButton).setName("deployNoButton");
    ((OWWebButton)deployNoButton).setZIndex(0);
    ((OWWebButton)deployNoButton).setBounds(new Rectangle(265,8,82,27));
    deployNoButton.setTabIndex(0);
    deployNoButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployNoButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployNoButton.setEnabled(true);
    deployNoButton.setAllowDrop(false);
    deployNoButton.setAllowDrag(false);
    deployNoButton.setVisible(false);
    deployNoButton.setOpaque(true);
    deployNoButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deployNoButtonConstraints = new OWXYConstraints();
    _deployNoButtonConstraints.setX(265);
    _deployNoButtonConstraints.setY(8);
    _deployNoButtonConstraints.setHeight(27);
    _deployNoButtonConstraints.setWidth(82);


    ((OWWebBuilderPanel)deployButtonPanel).add((OWWebButton)deployNoButton, _deployNoButtonConstraints);

    webForm.add((OWWebButton)deployNoButton);


    deployYesButton = new OWWebButton();
    ((OWWebButton)deployYesButton).setOnAction("deployYesButtonPressedTrigger");
    deployYesButton.setText("Yes");
    deployYesButton.setMnemonic(89);
    ((OWWebButton)deployYesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16",""));

    deployYesButton.setRolloverEnabled(false );
    deployYesButton.setHorizontalAlignment(0);
    deployYesButton.setHorizontalTextPosition(11);
    deployYesButton.setVerticalAlignment(0);
    deployYesButton.setVerticalTextPosition(0);
    ((OWWebButton)deployYesButton).setOnAction("deployYesButtonPressedTrigger");


    ((OWWebButton)deployYesButton).setName("deployYesButton");
    ((OWWebButton)deployYesButton).setZIndex(0);
    ((OWWebButton)deployYesButton).setBounds(new Rectangle(167,8,82,27));
    deployYesButton.setTabIndex(0);
    deployYesButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployYesButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployYesButton.setEnabled(true);
    deployYesButton.setAllowDrop(false);
    deployYesButton.setAllowDrag(false);
    deployYesButton.setVisible(false);
    deployYesButton.setOpaque(true);
    deployYesButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deployYesButtonConstraints = new OWXYConstraints();
    _deployYesButtonConstraints.setX(167);
    _deployYesButtonConstraints.setY(8);
    _deployYesButtonConstraints.setHeight(27);
    _deployYesButtonConstraints.setWidth(82);


    ((OWWebBuilderPanel)deployButtonPanel).add((OWWebButton)deployYesButton, _deployYesButtonConstraints);

    webForm.add((OWWebButton)deployYesButton);


    deployServiceButton = new OWWebButton();
    ((OWWebButton)deployServiceButton).setOnAction("deployButtonPressedTrigger");
    deployServiceButton.setText("(Re)Deploy");
    deployServiceButton.setMnemonic(69);
    ((OWWebButton)deployServiceButton).setImageInfo(new OWImageInfo("com.obviro.evbelix.webservices.deploy_service_button_icon",""));

    deployServiceButton.setRolloverEnabled(false );
    deployServiceButton.setHorizontalAlignment(0);
    deployServiceButton.setHorizontalTextPosition(11);
    deployServiceButton.setVerticalAlignment(0);
    deployServiceButton.setVerticalTextPosition(0);
    ((OWWebButton)deployServiceButton).setOnAction("deployButtonPressedTrigger");


    ((OWWebButton)deployServiceButton).setName("deployServiceButton");
    ((OWWebButton)deployServiceButton).setZIndex(0);
    ((OWWebButton)deployServiceButton).setBounds(new Rectangle(5,5,345,33));
    deployServiceButton.setToolTipText("Deploy or re-deploy a rule as a web service");
    deployServiceButton.setTabIndex(0);
    deployServiceButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployServiceButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployServiceButton.setEnabled(false);
    deployServiceButton.setAllowDrop(false);
    deployServiceButton.setAllowDrag(false);
    deployServiceButton.setVisible(true);
    deployServiceButton.setOpaque(true);
    deployServiceButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deployServiceButtonConstraints = new OWXYConstraints();
    _deployServiceButtonConstraints.setX(5);
    _deployServiceButtonConstraints.setY(5);
    _deployServiceButtonConstraints.setHeight(33);
    _deployServiceButtonConstraints.setWidth(345);


    ((OWWebBuilderPanel)deployButtonPanel).add((OWWebButton)deployServiceButton, _deployServiceButtonConstraints);

    webForm.add((OWWebButton)deployServiceButton);


    deployServiceIDTextField = new OWWebTextField();
    ((OWWebTextField)deployServiceIDTextField).setSelectAllOnTab(false);
    ((OWWebTextField)deployServiceIDTextField).setSelectAllOnFocus(true);
    deployServiceIDTextField.setText("");
    deployServiceIDTextField.setEditable(true);
    ((OWWebTextField)deployServiceIDTextField).setFocusAccelerator('I');
    deployServiceIDTextField_text = "";


    ((OWWebTextField)deployServiceIDTextField).setName("deployServiceIDTextField");
    ((OWWebTextField)deployServiceIDTextField).setZIndex(0);
    ((OWWebTextField)deployServiceIDTextField).setOnFocusLost("checkServiceIDEnteredTrigger");
    ((OWWebTextField)deployServiceIDTextField).setBounds(new Rectangle(103,24,252,22));
    deployServiceIDTextField.setTabIndex(0);
    deployServiceIDTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployServiceIDTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1184257));
    deployServiceIDTextField.setEnabled(true);
    deployServiceIDTextField.setAllowDrop(false);
    deployServiceIDTextField.setAllowDrag(false);
    deployServiceIDTextField.setVisible(true);
    deployServiceIDTextField.setOpaque(true);
    deployServiceIDTextField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _deployServiceIDTextFieldConstraints = new OWXYConstraints();
    _deployServiceIDTextFieldConstraints.setX(103);
    _deployServiceIDTextFieldConstraints.setY(24);
    _deployServiceIDTextFieldConstraints.setHeight(22);
    _deployServiceIDTextFieldConstraints.setWidth(252);


    ((OWWebBuilderPanel)deployServiceDetailPanel).add((OWWebTextField)deployServiceIDTextField, _deployServiceIDTextFieldConstraints);

    webForm.add((OWWebTextField)deployServiceIDTextField);


    deployServiceDescriptionLabel = new OWWebLabel();
    deployServiceDescriptionLabel.setText("Description");
    ((OWWebLabel)deployServiceDescriptionLabel).setHorizontalAlignment(2);
    ((OWWebLabel)deployServiceDescriptionLabel).setVerticalAlignment(0);
    ((OWWebLabel)deployServiceDescriptionLabel).setDisplayedMnemonic(68);
    ((OWWebLabel)deployServiceDescriptionLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)deployServiceDescriptionLabel).setVerticalTextPosition(0);
    deployServiceDescriptionLabel_text = "Description";


    ((OWWebLabel)deployServiceDescriptionLabel).setName("deployServiceDescriptionLabel");
    ((OWWebLabel)deployServiceDescriptionLabel).setZIndex(0);
    ((OWWebLabel)deployServiceDescriptionLabel).setBounds(new Rectangle(10,49,350,27));
    deployServiceDescriptionLabel.setToolTipText("The description for this service which will be placed in the WSDL <Documentation> tag");
    deployServiceDescriptionLabel.setTabIndex(-1);
    deployServiceDescriptionLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    deployServiceDescriptionLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployServiceDescriptionLabel.setEnabled(true);
    deployServiceDescriptionLabel.setAllowDrop(false);
    deployServiceDescriptionLabel.setAllowDrag(false);
    deployServiceDescriptionLabel.setVisible(true);
    deployServiceDescriptionLabel.setOpaque(false);
    deployServiceDescriptionLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deployServiceDescriptionLabelConstraints = new OWXYConstraints();
    _deployServiceDescriptionLabelConstraints.setX(10);
    _deployServiceDescriptionLabelConstraints.setY(49);
    _deployServiceDescriptionLabelConstraints.setHeight(27);
    _deployServiceDescriptionLabelConstraints.setWidth(350);


    ((OWWebBuilderPanel)deployServiceDetailPanel).add((OWWebLabel)deployServiceDescriptionLabel, _deployServiceDescriptionLabelConstraints);

    webForm.add((OWWebLabel)deployServiceDescriptionLabel);


    deployServiceIDLabel = new OWWebLabel();
    deployServiceIDLabel.setText("ID");
    ((OWWebLabel)deployServiceIDLabel).setHorizontalAlignment(2);
    ((OWWebLabel)deployServiceIDLabel).setVerticalAlignment(0);
    ((OWWebLabel)deployServiceIDLabel).setDisplayedMnemonic(73);
    ((OWWebLabel)deployServiceIDLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)deployServiceIDLabel).setVerticalTextPosition(0);
    deployServiceIDLabel_text = "ID";


    ((OWWebLabel)deployServiceIDLabel).setName("deployServiceIDLabel");
    ((OWWebLabel)deployServiceIDLabel).setZIndex(0);
    ((OWWebLabel)deployServiceIDLabel).setBounds(new Rectangle(10,21,93,28));
    deployServiceIDLabel.setToolTipText("The unique name for indentifying this web service");
    deployServiceIDLabel.setTabIndex(-1);
    deployServiceIDLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    deployServiceIDLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployServiceIDLabel.setEnabled(true);
    deployServiceIDLabel.setAllowDrop(false);
    deployServiceIDLabel.setAllowDrag(false);
    deployServiceIDLabel.setVisible(true);
    deployServiceIDLabel.setOpaque(false);
    deployServiceIDLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deployServiceIDLabelConstraints = new OWXYConstraints();
    _deployServiceIDLabelConstraints.setX(10);
    _deployServiceIDLabelConstraints.setY(21);
    _deployServiceIDLabelConstraints.setHeight(28);
    _deployServiceIDLabelConstraints.setWidth(93);


    ((OWWebBuilderPanel)deployServiceDetailPanel).add((OWWebLabel)deployServiceIDLabel, _deployServiceIDLabelConstraints);

    webForm.add((OWWebLabel)deployServiceIDLabel);


    deployedServiceTabbedPane = new OWWebTabbedPanel();


    ((OWWebTabbedPanel)deployedServiceTabbedPane).setName("deployedServiceTabbedPane");
    ((OWWebTabbedPanel)deployedServiceTabbedPane).setZIndex(0);
    ((OWWebTabbedPanel)deployedServiceTabbedPane).setBounds(new Rectangle(0,0,0,0));
    deployedServiceTabbedPane.setTabIndex(-1);
    deployedServiceTabbedPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deployedServiceTabbedPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deployedServiceTabbedPane.setEnabled(true);
    deployedServiceTabbedPane.setAllowDrop(false);
    deployedServiceTabbedPane.setAllowDrag(false);
    deployedServiceTabbedPane.setVisible(false);
    deployedServiceTabbedPane.setOpaque(true);
    deployedServiceTabbedPane.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deployedServiceTabbedPaneConstraints = new OWXYConstraints();
    _deployedServiceTabbedPaneConstraints.setX(0);
    _deployedServiceTabbedPaneConstraints.setY(0);
    _deployedServiceTabbedPaneConstraints.setHeight(0);
    _deployedServiceTabbedPaneConstraints.setWidth(0);
    
    OWXYLayout deployedServiceTabbedPane_layout = new OWXYLayout();
    deployedServiceTabbedPane_layout.setHeight(0);
    deployedServiceTabbedPane_layout.setWidth(0);
    ((OWWebTabbedPanel)deployedServiceTabbedPane).setLayout(deployedServiceTabbedPane_layout);


    ((OWWebTabbedPane)deploymentTabbedPane).add((OWWebTabbedPanel)deployedServiceTabbedPane, _deployedServiceTabbedPaneConstraints);

    webForm.add((OWWebTabbedPanel)deployedServiceTabbedPane);


    copyServicePanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)copyServicePanel).setBorderTitle("");
    ((OWWebBuilderPanel)copyServicePanel).setBorderVisible(true);
    ((OWWebBuilderPanel)copyServicePanel).setDesignSize(new Dimension(377,356));
    ((OWWebBuilderPanel)copyServicePanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)copyServicePanel).setName("copyServicePanel");
    ((OWWebBuilderPanel)copyServicePanel).setZIndex(0);
    ((OWWebBuilderPanel)copyServicePanel).setBounds(new Rectangle(0,0,377,356));
    copyServicePanel.setTabIndex(-1);
    copyServicePanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    copyServicePanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    copyServicePanel.setEnabled(true);
    copyServicePanel.setAllowDrop(false);
    copyServicePanel.setAllowDrag(false);
    copyServicePanel.setVisible(true);
    copyServicePanel.setOpaque(true);
    copyServicePanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _copyServicePanelConstraints = new OWXYConstraints();
    _copyServicePanelConstraints.setX(0);
    _copyServicePanelConstraints.setY(0);
    _copyServicePanelConstraints.setHeight(356);
    _copyServicePanelConstraints.setWidth(377);
    
    OWXYLayout copyServicePanel_layout = new OWXYLayout();
    copyServicePanel_layout.setHeight(356);
    copyServicePanel_layout.setWidth(377);
    ((OWWebBuilderPanel)copyServicePanel).setLayout(copyServicePanel_layout);


    ((OWWebTabbedPanel)deployedServiceTabbedPane).add((OWWebBuilderPanel)copyServicePanel, _copyServicePanelConstraints);

    webForm.add((OWWebBuilderPanel)copyServicePanel);


    servicePanelSplitPane = new OWWebSplitPane();
    ((OWWebSplitPane)servicePanelSplitPane).setOrientation(0);
    ((OWWebSplitPane)servicePanelSplitPane).setDividerSize(8);
    ((OWWebSplitPane)servicePanelSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)servicePanelSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)servicePanelSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)servicePanelSplitPane).setDividerLocation(-1);


    ((OWWebSplitPane)servicePanelSplitPane).setName("servicePanelSplitPane");
    ((OWWebSplitPane)servicePanelSplitPane).setZIndex(0);
    ((OWWebSplitPane)servicePanelSplitPane).setBounds(new Rectangle(5,5,367,346));
    servicePanelSplitPane.setTabIndex(-1);
    servicePanelSplitPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    servicePanelSplitPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    servicePanelSplitPane.setEnabled(true);
    servicePanelSplitPane.setAllowDrop(false);
    servicePanelSplitPane.setAllowDrag(false);
    servicePanelSplitPane.setVisible(true);
    servicePanelSplitPane.setOpaque(true);
    servicePanelSplitPane.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _servicePanelSplitPaneConstraints = new OWXYConstraints();
    _servicePanelSplitPaneConstraints.setX(5);
    _servicePanelSplitPaneConstraints.setY(5);
    _servicePanelSplitPaneConstraints.setHeight(346);
    _servicePanelSplitPaneConstraints.setWidth(367);
    
    OWXYLayout servicePanelSplitPane_layout = new OWXYLayout();
    servicePanelSplitPane_layout.setHeight(346);
    servicePanelSplitPane_layout.setWidth(367);
    ((OWWebSplitPane)servicePanelSplitPane).setLayout(servicePanelSplitPane_layout);


    ((OWWebBuilderPanel)copyServicePanel).add((OWWebSplitPane)servicePanelSplitPane, _servicePanelSplitPaneConstraints);

    webForm.add((OWWebSplitPane)servicePanelSplitPane);


    serviceSplitPaneTop = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)serviceSplitPaneTop).setBorderTitle("");
    ((OWWebBuilderPanel)serviceSplitPaneTop).setBorderVisible(true);
    ((OWWebBuilderPanel)serviceSplitPaneTop).setDesignSize(new Dimension(367,80));
    ((OWWebBuilderPanel)serviceSplitPaneTop).setUseScrollPane(false);


    ((OWWebBuilderPanel)serviceSplitPaneTop).setName("serviceSplitPaneTop");
    ((OWWebBuilderPanel)serviceSplitPaneTop).setZIndex(0);
    ((OWWebBuilderPanel)serviceSplitPaneTop).setBounds(new Rectangle(0,0,367,80));
    serviceSplitPaneTop.setTabIndex(-1);
    serviceSplitPaneTop.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    serviceSplitPaneTop.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceSplitPaneTop.setEnabled(true);
    serviceSplitPaneTop.setAllowDrop(false);
    serviceSplitPaneTop.setAllowDrag(false);
    serviceSplitPaneTop.setVisible(true);
    serviceSplitPaneTop.setOpaque(true);
    serviceSplitPaneTop.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _serviceSplitPaneTopConstraints = new OWXYConstraints();
    _serviceSplitPaneTopConstraints.setX(0);
    _serviceSplitPaneTopConstraints.setY(0);
    _serviceSplitPaneTopConstraints.setHeight(80);
    _serviceSplitPaneTopConstraints.setWidth(367);
    
    OWXYLayout serviceSplitPaneTop_layout = new OWXYLayout();
    serviceSplitPaneTop_layout.setHeight(80);
    serviceSplitPaneTop_layout.setWidth(367);
    ((OWWebBuilderPanel)serviceSplitPaneTop).setLayout(serviceSplitPaneTop_layout);


    ((OWWebSplitPane)servicePanelSplitPane).add((OWWebBuilderPanel)serviceSplitPaneTop, _serviceSplitPaneTopConstraints);

    webForm.add((OWWebBuilderPanel)serviceSplitPaneTop);


    serviceIDListPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)serviceIDListPanel).setBorderTitle("");
    ((OWWebBuilderPanel)serviceIDListPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)serviceIDListPanel).setDesignSize(new Dimension(365,79));
    ((OWWebBuilderPanel)serviceIDListPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)serviceIDListPanel).setName("serviceIDListPanel");
    ((OWWebBuilderPanel)serviceIDListPanel).setZIndex(0);
    ((OWWebBuilderPanel)serviceIDListPanel).setBounds(new Rectangle(0,0,365,79));
    serviceIDListPanel.setTabIndex(-1);
    serviceIDListPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    serviceIDListPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceIDListPanel.setEnabled(true);
    serviceIDListPanel.setAllowDrop(false);
    serviceIDListPanel.setAllowDrag(false);
    serviceIDListPanel.setVisible(true);
    serviceIDListPanel.setOpaque(true);
    serviceIDListPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _serviceIDListPanelConstraints = new OWXYConstraints();
    _serviceIDListPanelConstraints.setX(0);
    _serviceIDListPanelConstraints.setY(0);
    _serviceIDListPanelConstraints.setHeight(79);
    _serviceIDListPanelConstraints.setWidth(365);
    
    OWXYLayout serviceIDListPanel_layout = new OWXYLayout();
    serviceIDListPanel_layout.setHeight(79);
    serviceIDListPanel_layout.setWidth(365);
    ((OWWebBuilderPanel)serviceIDListPanel).setLayout(serviceIDListPanel_layout);


    ((OWWebBuilderPanel)serviceSplitPaneTop).add((OWWebBuilderPanel)serviceIDListPanel, _serviceIDListPanelConstraints);

    webForm.add((OWWebBuilderPanel)serviceIDListPanel);


    serviceIDList = new OWWebExplorer();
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
    serviceIDList.setSelectionBackground(new Color(-4926721));
    serviceIDList.setSelectionForeground(new Color(-10197916));
    serviceIDList.setLinesColor(new Color(-6710887));
    serviceIDList.setModel(serviceIDListStyleModel);
    serviceIDList.setColumnHeaderModel(serviceIDListColHeaderStyleModel);
    serviceIDList.setRowHeaderModel(serviceIDListRowHeaderStyleModel);
    serviceIDList.setAutoRefresh(true);
    serviceIDList.setViewType(5);



    ((OWWebExplorer)serviceIDList).setName("serviceIDList");
    ((OWWebExplorer)serviceIDList).setZIndex(0);
    ((OWWebExplorer)serviceIDList).setBounds(new Rectangle(6,6,353,67));
    serviceIDList.setTabIndex(0);
    serviceIDList.setForeground(new javax.swing.plaf.ColorUIResource(-10066177));
    serviceIDList.setBackground(new javax.swing.plaf.ColorUIResource(-1184257));
    serviceIDList.setEnabled(true);
    serviceIDList.setAllowDrop(false);
    serviceIDList.setAllowDrag(false);
    serviceIDList.setVisible(true);
    serviceIDList.setOpaque(true);
    serviceIDList.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _serviceIDListConstraints = new OWXYConstraints();
    _serviceIDListConstraints.setX(6);
    _serviceIDListConstraints.setY(6);
    _serviceIDListConstraints.setHeight(67);
    _serviceIDListConstraints.setWidth(353);


    ((OWWebBuilderPanel)serviceIDListPanel).add((OWWebExplorer)serviceIDList, _serviceIDListConstraints);

    webForm.add((OWWebExplorer)serviceIDList);


    serviceDetailSplitPaneBottom = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).setBorderTitle("");
    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).setBorderVisible(true);
    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).setDesignSize(new Dimension(367,258));
    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).setUseScrollPane(false);


    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).setName("serviceDetailSplitPaneBottom");
    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).setZIndex(0);
    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).setBounds(new Rectangle(0,0,367,258));
    serviceDetailSplitPaneBottom.setTabIndex(-1);
    serviceDetailSplitPaneBottom.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    serviceDetailSplitPaneBottom.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceDetailSplitPaneBottom.setEnabled(true);
    serviceDetailSplitPaneBottom.setAllowDrop(false);
    serviceDetailSplitPaneBottom.setAllowDrag(false);
    serviceDetailSplitPaneBottom.setVisible(true);
    serviceDetailSplitPaneBottom.setOpaque(true);
    serviceDetailSplitPaneBottom.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _serviceDetailSplitPaneBottomConstraints = new OWXYConstraints();
    _serviceDetailSplitPaneBottomConstraints.setX(0);
    _serviceDetailSplitPaneBottomConstraints.setY(0);
    _serviceDetailSplitPaneBottomConstraints.setHeight(258);
    _serviceDetailSplitPaneBottomConstraints.setWidth(367);
    
    OWXYLayout serviceDetailSplitPaneBottom_layout = new OWXYLayout();
    serviceDetailSplitPaneBottom_layout.setHeight(258);
    serviceDetailSplitPaneBottom_layout.setWidth(367);
    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).setLayout(serviceDetailSplitPaneBottom_layout);


    ((OWWebSplitPane)servicePanelSplitPane).add((OWWebBuilderPanel)serviceDetailSplitPaneBottom, _serviceDetailSplitPaneBottomConstraints);

    webForm.add((OWWebBuilderPanel)serviceDetailSplitPaneBottom);


    serviceDetailPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)serviceDetailPanel).setBorderTitle("");
    ((OWWebBuilderPanel)serviceDetailPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)serviceDetailPanel).setDesignSize(new Dimension(365,257));
    ((OWWebBuilderPanel)serviceDetailPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)serviceDetailPanel).setName("serviceDetailPanel");
    ((OWWebBuilderPanel)serviceDetailPanel).setZIndex(0);
    ((OWWebBuilderPanel)serviceDetailPanel).setBounds(new Rectangle(0,0,365,257));
    serviceDetailPanel.setTabIndex(-1);
    serviceDetailPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    serviceDetailPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceDetailPanel.setEnabled(true);
    serviceDetailPanel.setAllowDrop(false);
    serviceDetailPanel.setAllowDrag(false);
    serviceDetailPanel.setVisible(true);
    serviceDetailPanel.setOpaque(true);
    serviceDetailPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _serviceDetailPanelConstraints = new OWXYConstraints();
    _serviceDetailPanelConstraints.setX(0);
    _serviceDetailPanelConstraints.setY(0);
    _serviceDetailPanelConstraints.setHeight(257);
    _serviceDetailPanelConstraints.setWidth(365);
    
    OWXYLayout serviceDetailPanel_layout = new OWXYLayout();
    serviceDetailPanel_layout.setHeight(257);
    serviceDetailPanel_layout.setWidth(365);
    ((OWWebBuilderPanel)serviceDetailPanel).setLayout(serviceDetailPanel_layout);


    ((OWWebBuilderPanel)serviceDetailSplitPaneBottom).add((OWWebBuilderPanel)serviceDetailPanel, _serviceDetailPanelConstraints);

    webForm.add((OWWebBuilderPanel)serviceDetailPanel);


    displayRuleNameLabel = new OWWebLabel();
    displayRuleNameLabel.setText("Deployed Service Rule");
    ((OWWebLabel)displayRuleNameLabel).setHorizontalAlignment(2);
    ((OWWebLabel)displayRuleNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)displayRuleNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)displayRuleNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)displayRuleNameLabel).setVerticalTextPosition(0);
    displayRuleNameLabel_text = "Deployed Service Rule";


    ((OWWebLabel)displayRuleNameLabel).setName("displayRuleNameLabel");
    ((OWWebLabel)displayRuleNameLabel).setZIndex(0);
    ((OWWebLabel)displayRuleNameLabel).setBounds(new Rectangle(103,21,257,28));
    displayRuleNameLabel.setToolTipText("Rule called by the selected Web Service");
    displayRuleNameLabel.setTabIndex(-1);
    displayRuleNameLabel.setForeground(new javax.swing.plaf.ColorUIResource(-9869056));
    displayRuleNameLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    displayRuleNameLabel.setEnabled(true);
    displayRuleNameLabel.setAllowDrop(false);
    displayRuleNameLabel.setAllowDrag(false);
    displayRuleNameLabel.setVisible(true);
    displayRuleNameLabel.setOpaque(false);
    displayRuleNameLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _displayRuleNameLabelConstraints = new OWXYConstraints();
    _displayRuleNameLabelConstraints.setX(103);
    _displayRuleNameLabelConstraints.setY(21);
    _displayRuleNameLabelConstraints.setHeight(28);
    _displayRuleNameLabelConstraints.setWidth(257);


    ((OWWebBuilderPanel)serviceDetailPanel).add((OWWebLabel)displayRuleNameLabel, _displayRuleNameLabelConstraints);

    webForm.add((OWWebLabel)displayRuleNameLabel);


    recreateStubsOptionPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)recreateStubsOptionPanel).setBorderTitle("");
    ((OWWebBuilderPanel)recreateStubsOptionPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)recreateStubsOptionPanel).setDesignSize(new Dimension(355,33));
    ((OWWebBuilderPanel)recreateStubsOptionPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)recreateStubsOptionPanel).setName("recreateStubsOptionPanel");
    ((OWWebBuilderPanel)recreateStubsOptionPanel).setZIndex(0);
    ((OWWebBuilderPanel)recreateStubsOptionPanel).setBounds(new Rectangle(5,176,355,33));
    recreateStubsOptionPanel.setTabIndex(-1);
    recreateStubsOptionPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    recreateStubsOptionPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    recreateStubsOptionPanel.setEnabled(true);
    recreateStubsOptionPanel.setAllowDrop(false);
    recreateStubsOptionPanel.setAllowDrag(false);
    recreateStubsOptionPanel.setVisible(true);
    recreateStubsOptionPanel.setOpaque(true);
    recreateStubsOptionPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _recreateStubsOptionPanelConstraints = new OWXYConstraints();
    _recreateStubsOptionPanelConstraints.setX(5);
    _recreateStubsOptionPanelConstraints.setY(176);
    _recreateStubsOptionPanelConstraints.setHeight(33);
    _recreateStubsOptionPanelConstraints.setWidth(355);
    
    OWXYLayout recreateStubsOptionPanel_layout = new OWXYLayout();
    recreateStubsOptionPanel_layout.setHeight(33);
    recreateStubsOptionPanel_layout.setWidth(355);
    ((OWWebBuilderPanel)recreateStubsOptionPanel).setLayout(recreateStubsOptionPanel_layout);


    ((OWWebBuilderPanel)serviceDetailPanel).add((OWWebBuilderPanel)recreateStubsOptionPanel, _recreateStubsOptionPanelConstraints);

    webForm.add((OWWebBuilderPanel)recreateStubsOptionPanel);


    recreateStubsPathSelect = new OWWebPathSelect();

    recreateStubsPathSelect.setPath(".");
    recreateStubsPathSelect.setButtonText("...");
    recreateStubsPathSelect.setFileType(1);
    ((OWWebPathSelect)recreateStubsPathSelect).setChooserSelection(false);


    ((OWWebPathSelect)recreateStubsPathSelect).setName("recreateStubsPathSelect");
    ((OWWebPathSelect)recreateStubsPathSelect).setZIndex(0);
    ((OWWebPathSelect)recreateStubsPathSelect).setBounds(new Rectangle(112,4,243,26));
    recreateStubsPathSelect.setToolTipText("Directory where stub files are to be saved");
    recreateStubsPathSelect.setTabIndex(0);
    recreateStubsPathSelect.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    recreateStubsPathSelect.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    recreateStubsPathSelect.setEnabled(false);
    recreateStubsPathSelect.setAllowDrop(false);
    recreateStubsPathSelect.setAllowDrag(false);
    recreateStubsPathSelect.setVisible(true);
    recreateStubsPathSelect.setOpaque(true);
    recreateStubsPathSelect.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _recreateStubsPathSelectConstraints = new OWXYConstraints();
    _recreateStubsPathSelectConstraints.setX(112);
    _recreateStubsPathSelectConstraints.setY(4);
    _recreateStubsPathSelectConstraints.setHeight(26);
    _recreateStubsPathSelectConstraints.setWidth(243);


    ((OWWebBuilderPanel)recreateStubsOptionPanel).add((OWWebPathSelect)recreateStubsPathSelect, _recreateStubsPathSelectConstraints);

    webForm.add((OWWebPathSelect)recreateStubsPathSelect);


    recreateStubsCheckBox = new OWWebCheckBox();
    recreateStubsCheckBox.setSelected(false);
    ((OWWebCheckBox)recreateStubsCheckBox).setGroupId(0);
    ((OWWebCheckBox)recreateStubsCheckBox).addButtonGroupName("");
    ((OWWebCheckBox)recreateStubsCheckBox).setOnAction("recreateStubsClickedTrigger");
    recreateStubsCheckBox.setText("Create Stubs");
    recreateStubsCheckBox.setMnemonic(0);
    recreateStubsCheckBox.setRolloverEnabled(false );
    recreateStubsCheckBox.setHorizontalAlignment(2);
    recreateStubsCheckBox.setHorizontalTextPosition(11);
    recreateStubsCheckBox.setVerticalAlignment(0);
    recreateStubsCheckBox.setVerticalTextPosition(0);
    ((OWWebCheckBox)recreateStubsCheckBox).setOnAction("recreateStubsClickedTrigger");


    ((OWWebCheckBox)recreateStubsCheckBox).setName("recreateStubsCheckBox");
    ((OWWebCheckBox)recreateStubsCheckBox).setZIndex(0);
    ((OWWebCheckBox)recreateStubsCheckBox).setBounds(new Rectangle(5,0,107,33));
    recreateStubsCheckBox.setToolTipText("Generate stubs for existing web service when update");
    recreateStubsCheckBox.setTabIndex(0);
    recreateStubsCheckBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    recreateStubsCheckBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    recreateStubsCheckBox.setEnabled(true);
    recreateStubsCheckBox.setAllowDrop(false);
    recreateStubsCheckBox.setAllowDrag(false);
    recreateStubsCheckBox.setVisible(true);
    recreateStubsCheckBox.setOpaque(true);
    recreateStubsCheckBox.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _recreateStubsCheckBoxConstraints = new OWXYConstraints();
    _recreateStubsCheckBoxConstraints.setX(5);
    _recreateStubsCheckBoxConstraints.setY(0);
    _recreateStubsCheckBoxConstraints.setHeight(33);
    _recreateStubsCheckBoxConstraints.setWidth(107);


    ((OWWebBuilderPanel)recreateStubsOptionPanel).add((OWWebCheckBox)recreateStubsCheckBox, _recreateStubsCheckBoxConstraints);

    webForm.add((OWWebCheckBox)recreateStubsCheckBox);


    serviceButtonPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)serviceButtonPanel).setBorderTitle("");
    ((OWWebBuilderPanel)serviceButtonPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)serviceButtonPanel).setDesignSize(new Dimension(355,43));
    ((OWWebBuilderPanel)serviceButtonPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)serviceButtonPanel).setName("serviceButtonPanel");
    ((OWWebBuilderPanel)serviceButtonPanel).setZIndex(0);
    ((OWWebBuilderPanel)serviceButtonPanel).setBounds(new Rectangle(5,209,355,43));
    serviceButtonPanel.setTabIndex(-1);
    serviceButtonPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    serviceButtonPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceButtonPanel.setEnabled(true);
    serviceButtonPanel.setAllowDrop(false);
    serviceButtonPanel.setAllowDrag(false);
    serviceButtonPanel.setVisible(true);
    serviceButtonPanel.setOpaque(true);
    serviceButtonPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _serviceButtonPanelConstraints = new OWXYConstraints();
    _serviceButtonPanelConstraints.setX(5);
    _serviceButtonPanelConstraints.setY(209);
    _serviceButtonPanelConstraints.setHeight(43);
    _serviceButtonPanelConstraints.setWidth(355);
    
    OWXYLayout serviceButtonPanel_layout = new OWXYLayout();
    serviceButtonPanel_layout.setHeight(43);
    serviceButtonPanel_layout.setWidth(355);
    ((OWWebBuilderPanel)serviceButtonPanel).setLayout(serviceButtonPanel_layout);


    ((OWWebBuilderPanel)serviceDetailPanel).add((OWWebBuilderPanel)serviceButtonPanel, _serviceButtonPanelConstraints);

    webForm.add((OWWebBuilderPanel)serviceButtonPanel);


    updateServiceNoButton = new OWWebButton();
    ((OWWebButton)updateServiceNoButton).setOnAction("updateServiceNoButtonPressedTrigger");
    updateServiceNoButton.setText("No");
    updateServiceNoButton.setMnemonic(78);
    ((OWWebButton)updateServiceNoButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16",""));

    updateServiceNoButton.setRolloverEnabled(false );
    updateServiceNoButton.setHorizontalAlignment(0);
    updateServiceNoButton.setHorizontalTextPosition(11);
    updateServiceNoButton.setVerticalAlignment(0);
    updateServiceNoButton.setVerticalTextPosition(0);
    ((OWWebButton)updateServiceNoButton).setOnAction("updateServiceNoButtonPressedTrigger");


    ((OWWebButton)updateServiceNoButton).setName("updateServiceNoButton");
    ((OWWebButton)updateServiceNoButton).setZIndex(0);
    ((OWWebButton)updateServiceNoButton).setBounds(new Rectangle(270,8,77,27));
    updateServiceNoButton.setTabIndex(0);
    updateServiceNoButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    updateServiceNoButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    updateServiceNoButton.setEnabled(true);
    updateServiceNoButton.setAllowDrop(false);
    updateServiceNoButton.setAllowDrag(false);
    updateServiceNoButton.setVisible(false);
    updateServiceNoButton.setOpaque(true);
    updateServiceNoButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _updateServiceNoButtonConstraints = new OWXYConstraints();
    _updateServiceNoButtonConstraints.setX(270);
    _updateServiceNoButtonConstraints.setY(8);
    _updateServiceNoButtonConstraints.setHeight(27);
    _updateServiceNoButtonConstraints.setWidth(77);


    ((OWWebBuilderPanel)serviceButtonPanel).add((OWWebButton)updateServiceNoButton, _updateServiceNoButtonConstraints);

    webForm.add((OWWebButton)updateServiceNoButton);


    updateServiceYesButton = new OWWebButton();
    ((OWWebButton)updateServiceYesButton).setOnAction("updateServiceYesButtonPressedTrigger");
    updateServiceYesButton.setText("Yes");
    updateServiceYesButton.setMnemonic(89);
    ((OWWebButton)updateServiceYesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16",""));

    updateServiceYesButton.setRolloverEnabled(false );
    updateServiceYesButton.setHorizontalAlignment(0);
    updateServiceYesButton.setHorizontalTextPosition(11);
    updateServiceYesButton.setVerticalAlignment(0);
    updateServiceYesButton.setVerticalTextPosition(0);
    ((OWWebButton)updateServiceYesButton).setOnAction("updateServiceYesButtonPressedTrigger");


    ((OWWebButton)updateServiceYesButton).setName("updateServiceYesButton");
    ((OWWebButton)updateServiceYesButton).setZIndex(0);
    ((OWWebButton)updateServiceYesButton).setBounds(new Rectangle(177,8,77,27));
    updateServiceYesButton.setTabIndex(0);
    updateServiceYesButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    updateServiceYesButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    updateServiceYesButton.setEnabled(true);
    updateServiceYesButton.setAllowDrop(false);
    updateServiceYesButton.setAllowDrag(false);
    updateServiceYesButton.setVisible(false);
    updateServiceYesButton.setOpaque(true);
    updateServiceYesButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _updateServiceYesButtonConstraints = new OWXYConstraints();
    _updateServiceYesButtonConstraints.setX(177);
    _updateServiceYesButtonConstraints.setY(8);
    _updateServiceYesButtonConstraints.setHeight(27);
    _updateServiceYesButtonConstraints.setWidth(77);


    ((OWWebBuilderPanel)serviceButtonPanel).add((OWWebButton)updateServiceYesButton, _updateServiceYesButtonConstraints);

    webForm.add((OWWebButton)updateServiceYesButton);


    updateServiceConfirmLabel = new OWWebLabel();
    updateServiceConfirmLabel.setText("Confirm Update ?");
    ((OWWebLabel)updateServiceConfirmLabel).setHorizontalAlignment(0);
    ((OWWebLabel)updateServiceConfirmLabel).setVerticalAlignment(0);
    ((OWWebLabel)updateServiceConfirmLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)updateServiceConfirmLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)updateServiceConfirmLabel).setVerticalTextPosition(0);
    updateServiceConfirmLabel_text = "Confirm Update ?";


    ((OWWebLabel)updateServiceConfirmLabel).setName("updateServiceConfirmLabel");
    ((OWWebLabel)updateServiceConfirmLabel).setZIndex(0);
    ((OWWebLabel)updateServiceConfirmLabel).setBounds(new Rectangle(0,0,169,43));
    updateServiceConfirmLabel.setToolTipText("Update the selected service's description and/or generate stubs");
    updateServiceConfirmLabel.setTabIndex(-1);
    updateServiceConfirmLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    updateServiceConfirmLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    updateServiceConfirmLabel.setEnabled(true);
    updateServiceConfirmLabel.setAllowDrop(false);
    updateServiceConfirmLabel.setAllowDrag(false);
    updateServiceConfirmLabel.setVisible(false);
    updateServiceConfirmLabel.setOpaque(false);
    updateServiceConfirmLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _updateServiceConfirmLabelConstraints = new OWXYConstraints();
    _updateServiceConfirmLabelConstraints.setX(0);
    _updateServiceConfirmLabelConstraints.setY(0);
    _updateServiceConfirmLabelConstraints.setHeight(43);
    _updateServiceConfirmLabelConstraints.setWidth(169);


    ((OWWebBuilderPanel)serviceButtonPanel).add((OWWebLabel)updateServiceConfirmLabel, _updateServiceConfirmLabelConstraints);

    webForm.add((OWWebLabel)updateServiceConfirmLabel);


    undeployServiceConfirmLabel = new OWWebLabel();
    undeployServiceConfirmLabel.setText("Confirm Undeploy ?");
    ((OWWebLabel)undeployServiceConfirmLabel).setHorizontalAlignment(0);
    ((OWWebLabel)undeployServiceConfirmLabel).setVerticalAlignment(0);
    ((OWWebLabel)undeployServiceConfirmLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)undeployServiceConfirmLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)undeployServiceConfirmLabel).setVerticalTextPosition(0);
    undeployServiceConfirmLabel_text = "Confirm Undeploy ?";


    ((OWWebLabel)undeployServiceConfirmLabel).setName("undeployServiceConfirmLabel");
    ((OWWebLabel)undeployServiceConfirmLabel).setZIndex(0);
    ((OWWebLabel)undeployServiceConfirmLabel).setBounds(new Rectangle(0,0,169,43));
    undeployServiceConfirmLabel.setTabIndex(-1);
    undeployServiceConfirmLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    undeployServiceConfirmLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    undeployServiceConfirmLabel.setEnabled(true);
    undeployServiceConfirmLabel.setAllowDrop(false);
    undeployServiceConfirmLabel.setAllowDrag(false);
    undeployServiceConfirmLabel.setVisible(false);
    undeployServiceConfirmLabel.setOpaque(false);
    undeployServiceConfirmLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _undeployServiceConfirmLabelConstraints = new OWXYConstraints();
    _undeployServiceConfirmLabelConstraints.setX(0);
    _undeployServiceConfirmLabelConstraints.setY(0);
    _undeployServiceConfirmLabelConstraints.setHeight(43);
    _undeployServiceConfirmLabelConstraints.setWidth(169);


    ((OWWebBuilderPanel)serviceButtonPanel).add((OWWebLabel)undeployServiceConfirmLabel, _undeployServiceConfirmLabelConstraints);

    webForm.add((OWWebLabel)undeployServiceConfirmLabel);


    undeployNoButton = new OWWebButton();
    ((OWWebButton)undeployNoButton).setOnAction("undeployNoButtonPressedTrigger");
    undeployNoButton.setText("No");
    undeployNoButton.setMnemonic(78);
    ((OWWebButton)undeployNoButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16",""));

    undeployNoButton.setRolloverEnabled(false );
    undeployNoButton.setHorizontalAlignment(0);
    undeployNoButton.setHorizontalTextPosition(11);
    undeployNoButton.setVerticalAlignment(0);
    undeployNoButton.setVerticalTextPosition(0);
    ((OWWebButton)undeployNoButton).setOnAction("undeployNoButtonPressedTrigger");


    ((OWWebButton)undeployNoButton).setName("undeployNoButton");
    ((OWWebButton)undeployNoButton).setZIndex(0);
    ((OWWebButton)undeployNoButton).setBounds(new Rectangle(270,8,77,27));
    undeployNoButton.setTabIndex(0);
    undeployNoButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    undeployNoButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    undeployNoButton.setEnabled(true);
    undeployNoButton.setAllowDrop(false);
    undeployNoButton.setAllowDrag(false);
    undeployNoButton.setVisible(false);
    undeployNoButton.setOpaque(true);
    undeployNoButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _undeployNoButtonConstraints = new OWXYConstraints();
    _undeployNoButtonConstraints.setX(270);
    _undeployNoButtonConstraints.setY(8);
    _undeployNoButtonConstraints.setHeight(27);
    _undeployNoButtonConstraints.setWidth(77);


    ((OWWebBuilderPanel)serviceButtonPanel).add((OWWebButton)undeployNoButton, _undeployNoButtonConstraints);

    webForm.add((OWWebButton)undeployNoButton);


    undeployYesButton = new OWWebButton();
    ((OWWebButton)undeployYesButton).setOnAction("undeployYesButtonPressedTrigger");
    undeployYesButton.setText("Yes");
    undeployYesButton.setMnemonic(89);
    ((OWWebButton)undeployYesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16",""));

    undeployYesButton.setRolloverEnabled(false );
    undeployYesButton.setHorizontalAlignment(0);
    undeployYesButton.setHorizontalTextPosition(11);
    undeployYesButton.setVerticalAlignment(0);
    undeployYesButton.setVerticalTextPosition(0);
    ((OWWebButton)undeployYesButton).setOnAction("undeployYesButtonPressedTrigger");


    ((OWWebButton)undeployYesButton).setName("undeployYesButton");
    ((OWWebButton)undeployYesButton).setZIndex(0);
    ((OWWebButton)undeployYesButton).setBounds(new Rectangle(177,8,77,27));
    undeployYesButton.setTabIndex(0);
    undeployYesButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    undeployYesButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    undeployYesButton.setEnabled(true);
    undeployYesButton.setAllowDrop(false);
    undeployYesButton.setAllowDrag(false);
    undeployYesButton.setVisible(false);
    undeployYesButton.setOpaque(true);
    undeployYesButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _undeployYesButtonConstraints = new OWXYConstraints();
    _undeployYesButtonConstraints.setX(177);
    _undeployYesButtonConstraints.setY(8);
    _undeployYesButtonConstraints.setHeight(27);
    _undeployYesButtonConstraints.setWidth(77);


    ((OWWebBuilderPanel)serviceButtonPanel).add((OWWebButton)undeployYesButton, _undeployYesButtonConstraints);

    webForm.add((OWWebButton)undeployYesButton);


    undeployServiceButton = new OWWebButton();
    ((OWWebButton)undeployServiceButton).setOnAction("undeployButtonPressedTrigger");
    undeployServiceButton.setText("Undeploy");
    undeployServiceButton.setMnemonic(0);
    ((OWWebButton)undeployServiceButton).setImageInfo(new OWImageInfo("com.obviro.evbelix.webservices.undeploy_service_button_icon",""));

    undeployServiceButton.setRolloverEnabled(false );
    undeployServiceButton.setHorizontalAlignment(0);
    undeployServiceButton.setHorizontalTextPosition(11);
    undeployServiceButton.setVerticalAlignment(0);
    undeployServiceButton.setVerticalTextPosition(0);
    ((OWWebButton)undeployServiceButton).setOnAction("undeployButtonPressedTrigger");


    ((OWWebButton)undeployServiceButton).setName("undeployServiceButton");
    ((OWWebButton)undeployServiceButton).setZIndex(0);
    ((OWWebButton)undeployServiceButton).setBounds(new Rectangle(174,5,176,33));
    undeployServiceButton.setToolTipText("Un-deploy the selected web service");
    undeployServiceButton.setTabIndex(0);
    undeployServiceButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    undeployServiceButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    undeployServiceButton.setEnabled(false);
    undeployServiceButton.setAllowDrop(false);
    undeployServiceButton.setAllowDrag(false);
    undeployServiceButton.setVisible(true);
    undeployServiceButton.setOpaque(true);
    undeployServiceButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _undeployServiceButtonConstraints = new OWXYConstraints();
    _undeployServiceButtonConstraints.setX(174);
    _undeployServiceButtonConstraints.setY(5);
    _undeployServiceButtonConstraints.setHeight(33);
    _undeployServiceButtonConstraints.setWidth(176);


    ((OWWebBuilderPanel)serviceButtonPanel).add((OWWebButton)undeployServiceButton, _undeployServiceButtonConstraints);

    webForm.add((OWWebButton)undeployServiceButton);


    updateServiceButton = new OWWebButton();
    ((OWWebButton)updateServiceButton).setOnAction("updateServiceButtonPressedTrigger");
    updateServiceButton.setText("Update");
    updateServiceButton.setMnemonic(0);
    ((OWWebButton)updateServiceButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit24",""));

    updateServiceButton.setRolloverEnabled(false );
    updateServiceButton.setHorizontalAlignment(0);
    updateServiceButton.setHorizontalTextPosition(11);
    updateServiceButton.setVerticalAlignment(0);
    updateServiceButton.setVerticalTextPosition(0);
    ((OWWebButton)updateServiceButton).setOnAction("updateServiceButtonPressedTrigger");


    ((OWWebButton)updateServiceButton).setName("updateServiceButton");
    ((OWWebButton)updateServiceButton).setZIndex(0);
    ((OWWebButton)updateServiceButton).setBounds(new Rectangle(5,5,159,33));
    updateServiceButton.setTabIndex(0);
    updateServiceButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    updateServiceButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    updateServiceButton.setEnabled(false);
    updateServiceButton.setAllowDrop(false);
    updateServiceButton.setAllowDrag(false);
    updateServiceButton.setVisible(true);
    updateServiceButton.setOpaque(true);
    updateServiceButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _updateServiceButtonConstraints = new OWXYConstraints();
    _updateServiceButtonConstraints.setX(5);
    _updateServiceButtonConstraints.setY(5);
    _updateServiceButtonConstraints.setHeight(33);
    _updateServiceButtonConstraints.setWidth(159);


    ((OWWebBuilderPanel)serviceButtonPanel).add((OWWebButton)updateServiceButton, _updateServiceButtonConstraints);

    webForm.add((OWWebButton)updateServiceButton);


    serviceDescriptionTextArea = new OWWebTextArea();
    ((OWWebTextArea)serviceDescriptionTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)serviceDescriptionTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)serviceDescriptionTextArea).setLineWrap(true);
    ((OWWebTextArea)serviceDescriptionTextArea).setUseTabChar(true);
    serviceDescriptionTextArea.setText("" + "\n" + "\n");
    serviceDescriptionTextArea.setEditable(true);
    ((OWWebTextArea)serviceDescriptionTextArea).setFocusAccelerator('D');
    serviceDescriptionTextArea_text = "" + "\n" + "\n";


    ((OWWebTextArea)serviceDescriptionTextArea).setName("serviceDescriptionTextArea");
    ((OWWebTextArea)serviceDescriptionTextArea).setZIndex(0);
    ((OWWebTextArea)serviceDescriptionTextArea).setOnFocusLost("serviceDescriptionChangedTrigger");
    ((OWWebTextArea)serviceDescriptionTextArea).setBounds(new Rectangle(5,76,355,100));
    serviceDescriptionTextArea.setTabIndex(0);
    serviceDescriptionTextArea.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    serviceDescriptionTextArea.setBackground(new javax.swing.plaf.ColorUIResource(-1184257));
    serviceDescriptionTextArea.setEnabled(true);
    serviceDescriptionTextArea.setAllowDrop(false);
    serviceDescriptionTextArea.setAllowDrag(false);
    serviceDescriptionTextArea.setVisible(true);
    serviceDescriptionTextArea.setOpaque(true);
    serviceDescriptionTextArea.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _serviceDescriptionTextAreaConstraints = new OWXYConstraints();
    _serviceDescriptionTextAreaConstraints.setX(5);
    _serviceDescriptionTextAreaConstraints.setY(76);
    _serviceDescriptionTextAreaConstraints.setHeight(100);
    _serviceDescriptionTextAreaConstraints.setWidth(355);


    ((OWWebBuilderPanel)serviceDetailPanel).add((OWWebTextArea)serviceDescriptionTextArea, _serviceDescriptionTextAreaConstraints);

    webForm.add((OWWebTextArea)serviceDescriptionTextArea);


    serviceDescriptionLabel = new OWWebLabel();
    serviceDescriptionLabel.setText("Description");
    ((OWWebLabel)serviceDescriptionLabel).setHorizontalAlignment(2);
    ((OWWebLabel)serviceDescriptionLabel).setVerticalAlignment(0);
    ((OWWebLabel)serviceDescriptionLabel).setDisplayedMnemonic(68);
    ((OWWebLabel)serviceDescriptionLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)serviceDescriptionLabel).setVerticalTextPosition(0);
    serviceDescriptionLabel_text = "Description";


    ((OWWebLabel)serviceDescriptionLabel).setName("serviceDescriptionLabel");
    ((OWWebLabel)serviceDescriptionLabel).setZIndex(0);
    ((OWWebLabel)serviceDescriptionLabel).setBounds(new Rectangle(10,49,350,27));
    serviceDescriptionLabel.setToolTipText("The description for this service which is found in the WSDL <Documentation> tag");
    serviceDescriptionLabel.setTabIndex(-1);
    serviceDescriptionLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    serviceDescriptionLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    serviceDescriptionLabel.setEnabled(true);
    serviceDescriptionLabel.setAllowDrop(false);
    serviceDescriptionLabel.setAllowDrag(false);
    serviceDescriptionLabel.setVisible(true);
    serviceDescriptionLabel.setOpaque(false);
    serviceDescriptionLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _serviceDescriptionLabelConstraints = new OWXYConstraints();
    _serviceDescriptionLabelConstraints.setX(10);
    _serviceDescriptionLabelConstraints.setY(49);
    _serviceDescriptionLabelConstraints.setHeight(27);
    _serviceDescriptionLabelConstraints.setWidth(350);


    ((OWWebBuilderPanel)serviceDetailPanel).add((OWWebLabel)serviceDescriptionLabel, _serviceDescriptionLabelConstraints);

    webForm.add((OWWebLabel)serviceDescriptionLabel);


    ruleNameLabel = new OWWebLabel();
    ruleNameLabel.setText("Rule Name:");
    ((OWWebLabel)ruleNameLabel).setHorizontalAlignment(2);
    ((OWWebLabel)ruleNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)ruleNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)ruleNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)ruleNameLabel).setVerticalTextPosition(0);
    ruleNameLabel_text = "Rule Name:";


    ((OWWebLabel)ruleNameLabel).setName("ruleNameLabel");
    ((OWWebLabel)ruleNameLabel).setZIndex(0);
    ((OWWebLabel)ruleNameLabel).setBounds(new Rectangle(10,21,93,28));
    ruleNameLabel.setTabIndex(-1);
    ruleNameLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    ruleNameLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    ruleNameLabel.setEnabled(true);
    ruleNameLabel.setAllowDrop(false);
    ruleNameLabel.setAllowDrag(false);
    ruleNameLabel.setVisible(true);
    ruleNameLabel.setOpaque(false);
    ruleNameLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _ruleNameLabelConstraints = new OWXYConstraints();
    _ruleNameLabelConstraints.setX(10);
    _ruleNameLabelConstraints.setY(21);
    _ruleNameLabelConstraints.setHeight(28);
    _ruleNameLabelConstraints.setWidth(93);


    ((OWWebBuilderPanel)serviceDetailPanel).add((OWWebLabel)ruleNameLabel, _ruleNameLabelConstraints);

    webForm.add((OWWebLabel)ruleNameLabel);


    deploymentInfoPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)deploymentInfoPanel).setBorderTitle("");
    ((OWWebBuilderPanel)deploymentInfoPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)deploymentInfoPanel).setDesignSize(new Dimension(269,423));
    ((OWWebBuilderPanel)deploymentInfoPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)deploymentInfoPanel).setName("deploymentInfoPanel");
    ((OWWebBuilderPanel)deploymentInfoPanel).setZIndex(0);
    ((OWWebBuilderPanel)deploymentInfoPanel).setBounds(new Rectangle(0,0,269,423));
    deploymentInfoPanel.setTabIndex(-1);
    deploymentInfoPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deploymentInfoPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deploymentInfoPanel.setEnabled(true);
    deploymentInfoPanel.setAllowDrop(false);
    deploymentInfoPanel.setAllowDrag(false);
    deploymentInfoPanel.setVisible(true);
    deploymentInfoPanel.setOpaque(true);
    deploymentInfoPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _deploymentInfoPanelConstraints = new OWXYConstraints();
    _deploymentInfoPanelConstraints.setX(0);
    _deploymentInfoPanelConstraints.setY(0);
    _deploymentInfoPanelConstraints.setHeight(423);
    _deploymentInfoPanelConstraints.setWidth(269);
    
    OWXYLayout deploymentInfoPanel_layout = new OWXYLayout();
    deploymentInfoPanel_layout.setHeight(423);
    deploymentInfoPanel_layout.setWidth(269);
    ((OWWebBuilderPanel)deploymentInfoPanel).setLayout(deploymentInfoPanel_layout);


    ((OWWebSplitPane)deploymentSplitPane).add((OWWebBuilderPanel)deploymentInfoPanel, _deploymentInfoPanelConstraints);

    webForm.add((OWWebBuilderPanel)deploymentInfoPanel);


    copyEventPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)copyEventPanel).setBorderTitle("");
    ((OWWebBuilderPanel)copyEventPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)copyEventPanel).setDesignSize(new Dimension(268,421));
    ((OWWebBuilderPanel)copyEventPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)copyEventPanel).setName("copyEventPanel");
    ((OWWebBuilderPanel)copyEventPanel).setZIndex(0);
    ((OWWebBuilderPanel)copyEventPanel).setBounds(new Rectangle(0,0,268,421));
    copyEventPanel.setTabIndex(-1);
    copyEventPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    copyEventPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    copyEventPanel.setEnabled(true);
    copyEventPanel.setAllowDrop(false);
    copyEventPanel.setAllowDrag(false);
    copyEventPanel.setVisible(true);
    copyEventPanel.setOpaque(true);
    copyEventPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _copyEventPanelConstraints = new OWXYConstraints();
    _copyEventPanelConstraints.setX(0);
    _copyEventPanelConstraints.setY(0);
    _copyEventPanelConstraints.setHeight(421);
    _copyEventPanelConstraints.setWidth(268);
    
    OWXYLayout copyEventPanel_layout = new OWXYLayout();
    copyEventPanel_layout.setHeight(421);
    copyEventPanel_layout.setWidth(268);
    ((OWWebBuilderPanel)copyEventPanel).setLayout(copyEventPanel_layout);


    ((OWWebBuilderPanel)deploymentInfoPanel).add((OWWebBuilderPanel)copyEventPanel, _copyEventPanelConstraints);

    webForm.add((OWWebBuilderPanel)copyEventPanel);


    eventPanelSplitPane = new OWWebSplitPane();
    ((OWWebSplitPane)eventPanelSplitPane).setOrientation(0);
    ((OWWebSplitPane)eventPanelSplitPane).setDividerSize(8);
    ((OWWebSplitPane)eventPanelSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)eventPanelSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)eventPanelSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)eventPanelSplitPane).setDividerLocation(-1);


    ((OWWebSplitPane)eventPanelSplitPane).setName("eventPanelSplitPane");
    ((OWWebSplitPane)eventPanelSplitPane).setZIndex(0);
    ((OWWebSplitPane)eventPanelSplitPane).setBounds(new Rectangle(0,5,268,411));
    eventPanelSplitPane.setTabIndex(-1);
    eventPanelSplitPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    eventPanelSplitPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    eventPanelSplitPane.setEnabled(true);
    eventPanelSplitPane.setAllowDrop(false);
    eventPanelSplitPane.setAllowDrag(false);
    eventPanelSplitPane.setVisible(true);
    eventPanelSplitPane.setOpaque(true);
    eventPanelSplitPane.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _eventPanelSplitPaneConstraints = new OWXYConstraints();
    _eventPanelSplitPaneConstraints.setX(0);
    _eventPanelSplitPaneConstraints.setY(5);
    _eventPanelSplitPaneConstraints.setHeight(411);
    _eventPanelSplitPaneConstraints.setWidth(268);
    
    OWXYLayout eventPanelSplitPane_layout = new OWXYLayout();
    eventPanelSplitPane_layout.setHeight(411);
    eventPanelSplitPane_layout.setWidth(268);
    ((OWWebSplitPane)eventPanelSplitPane).setLayout(eventPanelSplitPane_layout);


    ((OWWebBuilderPanel)copyEventPanel).add((OWWebSplitPane)eventPanelSplitPane, _eventPanelSplitPaneConstraints);

    webForm.add((OWWebSplitPane)eventPanelSplitPane);


    eventSelectionSplitPaneTop = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).setBorderTitle("");
    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).setBorderVisible(true);
    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).setDesignSize(new Dimension(258,132));
    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).setUseScrollPane(false);


    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).setName("eventSelectionSplitPaneTop");
    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).setZIndex(0);
    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).setBounds(new Rectangle(0,0,258,132));
    eventSelectionSplitPaneTop.setTabIndex(-1);
    eventSelectionSplitPaneTop.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    eventSelectionSplitPaneTop.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    eventSelectionSplitPaneTop.setEnabled(true);
    eventSelectionSplitPaneTop.setAllowDrop(false);
    eventSelectionSplitPaneTop.setAllowDrag(false);
    eventSelectionSplitPaneTop.setVisible(true);
    eventSelectionSplitPaneTop.setOpaque(true);
    eventSelectionSplitPaneTop.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _eventSelectionSplitPaneTopConstraints = new OWXYConstraints();
    _eventSelectionSplitPaneTopConstraints.setX(0);
    _eventSelectionSplitPaneTopConstraints.setY(0);
    _eventSelectionSplitPaneTopConstraints.setHeight(132);
    _eventSelectionSplitPaneTopConstraints.setWidth(258);
    
    OWXYLayout eventSelectionSplitPaneTop_layout = new OWXYLayout();
    eventSelectionSplitPaneTop_layout.setHeight(132);
    eventSelectionSplitPaneTop_layout.setWidth(258);
    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).setLayout(eventSelectionSplitPaneTop_layout);


    ((OWWebSplitPane)eventPanelSplitPane).add((OWWebBuilderPanel)eventSelectionSplitPaneTop, _eventSelectionSplitPaneTopConstraints);

    webForm.add((OWWebBuilderPanel)eventSelectionSplitPaneTop);


    eventSelectionPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)eventSelectionPanel).setBorderTitle("");
    ((OWWebBuilderPanel)eventSelectionPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)eventSelectionPanel).setDesignSize(new Dimension(256,131));
    ((OWWebBuilderPanel)eventSelectionPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)eventSelectionPanel).setName("eventSelectionPanel");
    ((OWWebBuilderPanel)eventSelectionPanel).setZIndex(0);
    ((OWWebBuilderPanel)eventSelectionPanel).setBounds(new Rectangle(0,0,256,131));
    eventSelectionPanel.setTabIndex(-1);
    eventSelectionPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    eventSelectionPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    eventSelectionPanel.setEnabled(true);
    eventSelectionPanel.setAllowDrop(false);
    eventSelectionPanel.setAllowDrag(false);
    eventSelectionPanel.setVisible(true);
    eventSelectionPanel.setOpaque(false);
    eventSelectionPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _eventSelectionPanelConstraints = new OWXYConstraints();
    _eventSelectionPanelConstraints.setX(0);
    _eventSelectionPanelConstraints.setY(0);
    _eventSelectionPanelConstraints.setHeight(131);
    _eventSelectionPanelConstraints.setWidth(256);
    
    OWXYLayout eventSelectionPanel_layout = new OWXYLayout();
    eventSelectionPanel_layout.setHeight(131);
    eventSelectionPanel_layout.setWidth(256);
    ((OWWebBuilderPanel)eventSelectionPanel).setLayout(eventSelectionPanel_layout);


    ((OWWebBuilderPanel)eventSelectionSplitPaneTop).add((OWWebBuilderPanel)eventSelectionPanel, _eventSelectionPanelConstraints);

    webForm.add((OWWebBuilderPanel)eventSelectionPanel);


    selectAllEventsButton = new OWWebButton();
    ((OWWebButton)selectAllEventsButton).setOnAction("selectAllEventsButtonPressedTrigger");
    selectAllEventsButton.setText("Select All Events");
    selectAllEventsButton.setMnemonic(0);
    selectAllEventsButton.setRolloverEnabled(false );
    selectAllEventsButton.setHorizontalAlignment(0);
    selectAllEventsButton.setHorizontalTextPosition(11);
    selectAllEventsButton.setVerticalAlignment(0);
    selectAllEventsButton.setVerticalTextPosition(0);
    ((OWWebButton)selectAllEventsButton).setOnAction("selectAllEventsButtonPressedTrigger");


    ((OWWebButton)selectAllEventsButton).setName("selectAllEventsButton");
    ((OWWebButton)selectAllEventsButton).setZIndex(0);
    ((OWWebButton)selectAllEventsButton).setBounds(new Rectangle(9,103,238,24));
    selectAllEventsButton.setToolTipText("Select all events in the Rule's Associated Events list");
    selectAllEventsButton.setTabIndex(0);
    selectAllEventsButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    selectAllEventsButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    selectAllEventsButton.setEnabled(true);
    selectAllEventsButton.setAllowDrop(false);
    selectAllEventsButton.setAllowDrag(false);
    selectAllEventsButton.setVisible(true);
    selectAllEventsButton.setOpaque(true);
    selectAllEventsButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _selectAllEventsButtonConstraints = new OWXYConstraints();
    _selectAllEventsButtonConstraints.setX(9);
    _selectAllEventsButtonConstraints.setY(103);
    _selectAllEventsButtonConstraints.setHeight(24);
    _selectAllEventsButtonConstraints.setWidth(238);


    ((OWWebBuilderPanel)eventSelectionPanel).add((OWWebButton)selectAllEventsButton, _selectAllEventsButtonConstraints);

    webForm.add((OWWebButton)selectAllEventsButton);


    eventList = new OWWebExplorer();
    eventList.setSort(0);
    eventList.setClip(0);
    eventList.setLines(0);
    eventList.setAutoResizeMode(0);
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
    eventList.setSelectionBackground(new Color(-3355393));
    eventList.setSelectionForeground(new Color(-16777216));
    eventList.setLinesColor(new Color(-6710887));
    eventList.setModel(eventListStyleModel);
    eventList.setColumnHeaderModel(eventListColHeaderStyleModel);
    eventList.setRowHeaderModel(eventListRowHeaderStyleModel);
    eventList.setAutoRefresh(true);
    eventList.setViewType(5);



    ((OWWebExplorer)eventList).setName("eventList");
    ((OWWebExplorer)eventList).setZIndex(0);
    ((OWWebExplorer)eventList).setBounds(new Rectangle(6,6,244,89));
    eventList.setTabIndex(0);
    eventList.setForeground(new javax.swing.plaf.ColorUIResource(-10066177));
    eventList.setBackground(new javax.swing.plaf.ColorUIResource(-1250049));
    eventList.setEnabled(true);
    eventList.setAllowDrop(false);
    eventList.setAllowDrag(false);
    eventList.setVisible(true);
    eventList.setOpaque(true);
    eventList.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _eventListConstraints = new OWXYConstraints();
    _eventListConstraints.setX(6);
    _eventListConstraints.setY(6);
    _eventListConstraints.setHeight(89);
    _eventListConstraints.setWidth(244);


    ((OWWebBuilderPanel)eventSelectionPanel).add((OWWebExplorer)eventList, _eventListConstraints);

    webForm.add((OWWebExplorer)eventList);


    eventDetailSplitPaneBottom = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).setBorderTitle("");
    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).setBorderVisible(true);
    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).setDesignSize(new Dimension(258,245));
    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).setUseScrollPane(false);


    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).setName("eventDetailSplitPaneBottom");
    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).setZIndex(0);
    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).setBounds(new Rectangle(0,0,258,245));
    eventDetailSplitPaneBottom.setTabIndex(-1);
    eventDetailSplitPaneBottom.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    eventDetailSplitPaneBottom.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    eventDetailSplitPaneBottom.setEnabled(true);
    eventDetailSplitPaneBottom.setAllowDrop(false);
    eventDetailSplitPaneBottom.setAllowDrag(false);
    eventDetailSplitPaneBottom.setVisible(true);
    eventDetailSplitPaneBottom.setOpaque(true);
    eventDetailSplitPaneBottom.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _eventDetailSplitPaneBottomConstraints = new OWXYConstraints();
    _eventDetailSplitPaneBottomConstraints.setX(0);
    _eventDetailSplitPaneBottomConstraints.setY(0);
    _eventDetailSplitPaneBottomConstraints.setHeight(245);
    _eventDetailSplitPaneBottomConstraints.setWidth(258);
    
    OWXYLayout eventDetailSplitPaneBottom_layout = new OWXYLayout();
    eventDetailSplitPaneBottom_layout.setHeight(245);
    eventDetailSplitPaneBottom_layout.setWidth(258);
    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).setLayout(eventDetailSplitPaneBottom_layout);


    ((OWWebSplitPane)eventPanelSplitPane).add((OWWebBuilderPanel)eventDetailSplitPaneBottom, _eventDetailSplitPaneBottomConstraints);

    webForm.add((OWWebBuilderPanel)eventDetailSplitPaneBottom);


    eventDetailPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)eventDetailPanel).setBorderTitle("");
    ((OWWebBuilderPanel)eventDetailPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)eventDetailPanel).setDesignSize(new Dimension(256,244));
    ((OWWebBuilderPanel)eventDetailPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)eventDetailPanel).setName("eventDetailPanel");
    ((OWWebBuilderPanel)eventDetailPanel).setZIndex(0);
    ((OWWebBuilderPanel)eventDetailPanel).setBounds(new Rectangle(0,0,256,244));
    eventDetailPanel.setTabIndex(-1);
    eventDetailPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    eventDetailPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    eventDetailPanel.setEnabled(true);
    eventDetailPanel.setAllowDrop(false);
    eventDetailPanel.setAllowDrag(false);
    eventDetailPanel.setVisible(true);
    eventDetailPanel.setOpaque(true);
    eventDetailPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _eventDetailPanelConstraints = new OWXYConstraints();
    _eventDetailPanelConstraints.setX(0);
    _eventDetailPanelConstraints.setY(0);
    _eventDetailPanelConstraints.setHeight(244);
    _eventDetailPanelConstraints.setWidth(256);
    
    OWXYLayout eventDetailPanel_layout = new OWXYLayout();
    eventDetailPanel_layout.setHeight(244);
    eventDetailPanel_layout.setWidth(256);
    ((OWWebBuilderPanel)eventDetailPanel).setLayout(eventDetailPanel_layout);


    ((OWWebBuilderPanel)eventDetailSplitPaneBottom).add((OWWebBuilderPanel)eventDetailPanel, _eventDetailPanelConstraints);

    webForm.add((OWWebBuilderPanel)eventDetailPanel);


    eventAttributeTree = new OWWebExplorer();
    eventAttributeTree.setSort(0);
    eventAttributeTree.setClip(0);
    eventAttributeTree.setLines(0);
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
    eventAttributeTree.setSelectionBackground(new Color(-4926721));
    eventAttributeTree.setSelectionForeground(new Color(-10197916));
    eventAttributeTree.setLinesColor(new Color(-6710887));
    eventAttributeTree.setModel(eventAttributeTreeStyleModel);
    eventAttributeTree.setColumnHeaderModel(eventAttributeTreeColHeaderStyleModel);
    eventAttributeTree.setRowHeaderModel(eventAttributeTreeRowHeaderStyleModel);
    eventAttributeTree.setAutoRefresh(true);
    eventAttributeTree.setViewType(3);



    ((OWWebExplorer)eventAttributeTree).setName("eventAttributeTree");
    ((OWWebExplorer)eventAttributeTree).setZIndex(0);
    ((OWWebExplorer)eventAttributeTree).setBounds(new Rectangle(5,21,246,218));
    eventAttributeTree.setTabIndex(0);
    eventAttributeTree.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    eventAttributeTree.setBackground(new javax.swing.plaf.ColorUIResource(-1184257));
    eventAttributeTree.setEnabled(true);
    eventAttributeTree.setAllowDrop(false);
    eventAttributeTree.setAllowDrag(false);
    eventAttributeTree.setVisible(true);
    eventAttributeTree.setOpaque(true);
    eventAttributeTree.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _eventAttributeTreeConstraints = new OWXYConstraints();
    _eventAttributeTreeConstraints.setX(5);
    _eventAttributeTreeConstraints.setY(21);
    _eventAttributeTreeConstraints.setHeight(218);
    _eventAttributeTreeConstraints.setWidth(246);


    ((OWWebBuilderPanel)eventDetailPanel).add((OWWebExplorer)eventAttributeTree, _eventAttributeTreeConstraints);

    webForm.add((OWWebExplorer)eventAttributeTree);



    ((OWWebSplitPane)deploymentSplitPane).setDividerLocation(-1);
    ((OWWebTabbedPane)deploymentTabbedPane).setSelectedIndex(0);
    deployRuleAsServiceTabbedPane.setTitle("(Re)Deploy Rule As Service");
    ((OWWebTabbedPanel)deployRuleAsServiceTabbedPane).setMnemonic(82);
    ((OWWebSplitPane)rulePanelSplitPane).setDividerLocation(-1);
    deployedServiceTabbedPane.setTitle("Deployed Services");
    ((OWWebTabbedPanel)deployedServiceTabbedPane).setMnemonic(83);
    ((OWWebSplitPane)servicePanelSplitPane).setDividerLocation(-1);
    ((OWWebSplitPane)eventPanelSplitPane).setDividerLocation(-1);
    //set dimensions of web form
    webForm.setTitle("Web Service Deployment Center");
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(670);
    webForm.setHeight(453);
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
    setTitle(WSDeploymentCenterForm_title);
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
          handleTrigger("WSInitTrigger");
        }
        catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : WSInitTrigger");
          _e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("WSInitTrigger",(JPanel)this);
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
    ((OWWebSplitPane)deploymentSplitPane).setOrientation(1);
    ((OWWebSplitPane)deploymentSplitPane).setDividerSize(8);
    ((OWWebSplitPane)deploymentSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)deploymentSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)deploymentSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)deploymentSplitPane).setDividerLocation(-1);
    ((OWWebTabbedPane)deploymentTabbedPane).setTabPlacement(1);
    deployRuleAsServiceTabbedPane.setTitle("(Re)Deploy Rule As Service");
    ((OWWebTabbedPanel)deployRuleAsServiceTabbedPane).setMnemonic(82);
    ((OWWebSplitPane)rulePanelSplitPane).setOrientation(0);
    ((OWWebSplitPane)rulePanelSplitPane).setDividerSize(8);
    ((OWWebSplitPane)rulePanelSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)rulePanelSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)rulePanelSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)rulePanelSplitPane).setDividerLocation(-1);
    ruleList.setOnMouseClick("");
    ruleList.setOnMouseDoubleClick("");
    ruleList.setOnMousePopup("");
    ((OWWebTextArea)deployServiceDescriptionTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setLineWrap(false);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setUseTabChar(true);
    deployServiceDescriptionTextArea.setText("" + "\n" + "\n");
    deployServiceDescriptionTextArea.setEditable(true);
    ((OWWebTextArea)deployServiceDescriptionTextArea).setFocusAccelerator('D');
    deployServiceConfirmLabel.setText("Confirm Deployment?");
    ((OWWebLabel)deployServiceConfirmLabel).setHorizontalAlignment(0);
    ((OWWebLabel)deployServiceConfirmLabel).setVerticalAlignment(0);
    ((OWWebLabel)deployServiceConfirmLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)deployServiceConfirmLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)deployServiceConfirmLabel).setVerticalTextPosition(0);
    ((OWWebTextField)deployServiceIDTextField).setSelectAllOnTab(false);
    ((OWWebTextField)deployServiceIDTextField).setSelectAllOnFocus(true);
    deployServiceIDTextField.setText("");
    deployServiceIDTextField.setEditable(true);
    ((OWWebTextField)deployServiceIDTextField).setFocusAccelerator('I');
    deployServiceDescriptionLabel.setText("Description");
    ((OWWebLabel)deployServiceDescriptionLabel).setHorizontalAlignment(2);
    ((OWWebLabel)deployServiceDescriptionLabel).setVerticalAlignment(0);
    ((OWWebLabel)deployServiceDescriptionLabel).setDisplayedMnemonic(68);
    ((OWWebLabel)deployServiceDescriptionLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)deployServiceDescriptionLabel).setVerticalTextPosition(0);
    deployServiceIDLabel.setText("ID");
    ((OWWebLabel)deployServiceIDLabel).setHorizontalAlignment(2);
    ((OWWebLabel)deployServiceIDLabel).setVerticalAlignment(0);
    ((OWWebLabel)deployServiceIDLabel).setDisplayedMnemonic(73);
    ((OWWebLabel)deployServiceIDLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)deployServiceIDLabel).setVerticalTextPosition(0);
    deployedServiceTabbedPane.setTitle("Deployed Services");
    ((OWWebTabbedPanel)deployedServiceTabbedPane).setMnemonic(83);
    ((OWWebSplitPane)servicePanelSplitPane).setOrientation(0);
    ((OWWebSplitPane)servicePanelSplitPane).setDividerSize(8);
    ((OWWebSplitPane)servicePanelSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)servicePanelSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)servicePanelSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)servicePanelSplitPane).setDividerLocation(-1);
    serviceIDList.setOnMouseClick("");
    serviceIDList.setOnMouseDoubleClick("");
    serviceIDList.setOnMousePopup("");
    displayRuleNameLabel.setText("Deployed Service Rule");
    ((OWWebLabel)displayRuleNameLabel).setHorizontalAlignment(2);
    ((OWWebLabel)displayRuleNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)displayRuleNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)displayRuleNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)displayRuleNameLabel).setVerticalTextPosition(0);
    updateServiceConfirmLabel.setText("Confirm Update ?");
    ((OWWebLabel)updateServiceConfirmLabel).setHorizontalAlignment(0);
    ((OWWebLabel)updateServiceConfirmLabel).setVerticalAlignment(0);
    ((OWWebLabel)updateServiceConfirmLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)updateServiceConfirmLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)updateServiceConfirmLabel).setVerticalTextPosition(0);
    undeployServiceConfirmLabel.setText("Confirm Undeploy ?");
    ((OWWebLabel)undeployServiceConfirmLabel).setHorizontalAlignment(0);
    ((OWWebLabel)undeployServiceConfirmLabel).setVerticalAlignment(0);
    ((OWWebLabel)undeployServiceConfirmLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)undeployServiceConfirmLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)undeployServiceConfirmLabel).setVerticalTextPosition(0);
    ((OWWebTextArea)serviceDescriptionTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)serviceDescriptionTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)serviceDescriptionTextArea).setLineWrap(true);
    ((OWWebTextArea)serviceDescriptionTextArea).setUseTabChar(true);
    serviceDescriptionTextArea.setText("" + "\n" + "\n");
    serviceDescriptionTextArea.setEditable(true);
    ((OWWebTextArea)serviceDescriptionTextArea).setFocusAccelerator('D');
    serviceDescriptionLabel.setText("Description");
    ((OWWebLabel)serviceDescriptionLabel).setHorizontalAlignment(2);
    ((OWWebLabel)serviceDescriptionLabel).setVerticalAlignment(0);
    ((OWWebLabel)serviceDescriptionLabel).setDisplayedMnemonic(68);
    ((OWWebLabel)serviceDescriptionLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)serviceDescriptionLabel).setVerticalTextPosition(0);
    ruleNameLabel.setText("Rule Name:");
    ((OWWebLabel)ruleNameLabel).setHorizontalAlignment(2);
    ((OWWebLabel)ruleNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)ruleNameLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)ruleNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)ruleNameLabel).setVerticalTextPosition(0);
    ((OWWebSplitPane)eventPanelSplitPane).setOrientation(0);
    ((OWWebSplitPane)eventPanelSplitPane).setDividerSize(8);
    ((OWWebSplitPane)eventPanelSplitPane).setContinuousLayout(false);
    ((OWWebSplitPane)eventPanelSplitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)eventPanelSplitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)eventPanelSplitPane).setDividerLocation(-1);
    eventList.setOnMouseClick("");
    eventList.setOnMouseDoubleClick("");
    eventList.setOnMousePopup("");
    eventAttributeTree.setOnMouseClick("");
    eventAttributeTree.setOnMouseDoubleClick("");
    eventAttributeTree.setOnMousePopup("");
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
    refreshButton_text = refreshButton.getText();
    displayMessageLabel_text = displayMessageLabel.getText();
    deployServiceDescriptionTextArea_text = deployServiceDescriptionTextArea.getText();
    createStubsPathSelect_text = createStubsPathSelect.getText();
    createStubsCheckBox_text = createStubsCheckBox.getText();
    deployServiceConfirmLabel_text = deployServiceConfirmLabel.getText();
    deployNoButton_text = deployNoButton.getText();
    deployYesButton_text = deployYesButton.getText();
    deployServiceButton_text = deployServiceButton.getText();
    deployServiceIDTextField_text = deployServiceIDTextField.getText();
    deployServiceDescriptionLabel_text = deployServiceDescriptionLabel.getText();
    deployServiceIDLabel_text = deployServiceIDLabel.getText();
    displayRuleNameLabel_text = displayRuleNameLabel.getText();
    recreateStubsPathSelect_text = recreateStubsPathSelect.getText();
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
  
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
    refreshButton.setText(refreshButton_text);
    displayMessageLabel.setText(displayMessageLabel_text);
    deployServiceDescriptionTextArea.setText(deployServiceDescriptionTextArea_text);
    createStubsPathSelect.setText(createStubsPathSelect_text);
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
    return new Dimension(670,453);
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
   
} // end of class OWDeploymentCenterWEBGUI extends OWDeploymentCenterGENERIC