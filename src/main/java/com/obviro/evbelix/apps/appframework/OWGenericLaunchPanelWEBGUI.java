
package com.obviro.evbelix.apps.appframework;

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

public class OWGenericLaunchPanelWEBGUI
  extends    OWGenericLaunchPanelGENERIC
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
 
  public OWWebBuilderPanel Panel1 = null;
  public OWWebExplorer mainToolbar = null;
  public OWWebSplitPane splitPane = null;
  public OWWebBuilderPanel splitPaneLeftPanel = null;
  public OWWebExplorer mainExplorer = null;
  public OWWebBuilderPanel splitPaneRightPanel = null;
  public OWWebFormLauncher formLauncher = null;
  public OWWebExplorer mainMenu = null;

  public OWGenericLaunchPanelWEBGUI()
  {
    this((String) null);
  }
  
  public OWGenericLaunchPanelWEBGUI(String pId)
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
  
  public OWGenericLaunchPanelWEBGUI(Hashtable pFormProps)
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
    Form1_title = "Evbelix Application Framework";
    webForm.setTitle("Evbelix Application Framework");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(506);
    _layout.setWidth(758);
    setLayout(_layout);
    setName("Form1");
    Panel1 = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)Panel1).setBorderTitle("");
    ((OWWebBuilderPanel)Panel1).setBorderVisible(true);
    ((OWWebBuilderPanel)Panel1).setDesignSize(new Dimension(758,487));
    ((OWWebBuilderPanel)Panel1).setUseScrollPane(false);


    ((OWWebBuilderPanel)Panel1).setName("Panel1");
    ((OWWebBuilderPanel)Panel1).setZIndex(0);
    ((OWWebBuilderPanel)Panel1).setBounds(new Rectangle(0,19,758,487));
    Panel1.setTabIndex(-1);
    Panel1.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    Panel1.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Panel1.setEnabled(true);
    Panel1.setAllowDrop(false);
    Panel1.setAllowDrag(false);
    Panel1.setVisible(true);
    Panel1.setOpaque(true);
    Panel1.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _Panel1Constraints = new OWXYConstraints();
    _Panel1Constraints.setX(0);
    _Panel1Constraints.setY(19);
    _Panel1Constraints.setHeight(487);
    _Panel1Constraints.setWidth(758);
    
    OWXYLayout Panel1_layout = new OWXYLayout();
    Panel1_layout.setHeight(487);
    Panel1_layout.setWidth(758);
    ((OWWebBuilderPanel)Panel1).setLayout(Panel1_layout);


    add((OWWebBuilderPanel)Panel1, _Panel1Constraints);

    webForm.add((OWWebBuilderPanel)Panel1);


    mainToolbar = new OWWebExplorer();
    mainToolbar.setSort(0);
    mainToolbar.setClip(0);
    mainToolbar.setLines(0);
    mainToolbar.setAutoResizeMode(0);
    mainToolbar.setSelectionMode(0);
    mainToolbar.setCellHeightSpacing(1);
    mainToolbar.setCellWidthSpacing(1);
    mainToolbar.setRowSelectionAllowed(true);
    mainToolbar.setColSelectionAllowed(false);
    mainToolbar.setViewCount(0);
    mainToolbar.setOrientation(0);
    mainToolbar.setStretch(0);
    mainToolbar.setAutoToolTipPolicy(0);
    mainToolbar.setVerticalAlignment(1);
    mainToolbar.setHorizontalAlignment(2);
    mainToolbar.setScrollToRow(-1);
    mainToolbar.setSelectionBackground(new Color(-3355393));
    mainToolbar.setSelectionForeground(new Color(-16777216));
    mainToolbar.setLinesColor(new Color(-16777216));
    mainToolbar.setModel(mainToolbarStyleModel);
    mainToolbar.setColumnHeaderModel(mainToolbarColHeaderStyleModel);
    mainToolbar.setRowHeaderModel(mainToolbarRowHeaderStyleModel);
    mainToolbar.setAutoRefresh(true);
    mainToolbar.setViewType(4);



    ((OWWebExplorer)mainToolbar).setName("mainToolbar");
    ((OWWebExplorer)mainToolbar).setZIndex(0);
    ((OWWebExplorer)mainToolbar).setBounds(new Rectangle(0,0,758,43));
    mainToolbar.setTabIndex(0);
    mainToolbar.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    mainToolbar.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    mainToolbar.setEnabled(true);
    mainToolbar.setAllowDrop(false);
    mainToolbar.setAllowDrag(false);
    mainToolbar.setVisible(true);
    mainToolbar.setOpaque(true);
    mainToolbar.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _mainToolbarConstraints = new OWXYConstraints();
    _mainToolbarConstraints.setX(0);
    _mainToolbarConstraints.setY(0);
    _mainToolbarConstraints.setHeight(43);
    _mainToolbarConstraints.setWidth(758);


    ((OWWebBuilderPanel)Panel1).add((OWWebExplorer)mainToolbar, _mainToolbarConstraints);

    webForm.add((OWWebExplorer)mainToolbar);


    splitPane = new OWWebSplitPane();
    ((OWWebSplitPane)splitPane).setOrientation(1);
    ((OWWebSplitPane)splitPane).setDividerSize(8);
    ((OWWebSplitPane)splitPane).setContinuousLayout(false);
    ((OWWebSplitPane)splitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)splitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)splitPane).setDividerLocation(-1);


    ((OWWebSplitPane)splitPane).setName("splitPane");
    ((OWWebSplitPane)splitPane).setZIndex(0);
    ((OWWebSplitPane)splitPane).setBounds(new Rectangle(0,43,758,444));
    splitPane.setTabIndex(-1);
    splitPane.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    splitPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    splitPane.setEnabled(true);
    splitPane.setAllowDrop(false);
    splitPane.setAllowDrag(false);
    splitPane.setVisible(true);
    splitPane.setOpaque(true);
    splitPane.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _splitPaneConstraints = new OWXYConstraints();
    _splitPaneConstraints.setX(0);
    _splitPaneConstraints.setY(43);
    _splitPaneConstraints.setHeight(444);
    _splitPaneConstraints.setWidth(758);
    
    OWXYLayout splitPane_layout = new OWXYLayout();
    splitPane_layout.setHeight(444);
    splitPane_layout.setWidth(758);
    ((OWWebSplitPane)splitPane).setLayout(splitPane_layout);


    ((OWWebBuilderPanel)Panel1).add((OWWebSplitPane)splitPane, _splitPaneConstraints);

    webForm.add((OWWebSplitPane)splitPane);


    splitPaneLeftPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)splitPaneLeftPanel).setBorderTitle("");
    ((OWWebBuilderPanel)splitPaneLeftPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)splitPaneLeftPanel).setDesignSize(new Dimension(242,444));
    ((OWWebBuilderPanel)splitPaneLeftPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)splitPaneLeftPanel).setName("splitPaneLeftPanel");
    ((OWWebBuilderPanel)splitPaneLeftPanel).setZIndex(0);
    ((OWWebBuilderPanel)splitPaneLeftPanel).setBounds(new Rectangle(0,0,242,444));
    splitPaneLeftPanel.setTabIndex(-1);
    splitPaneLeftPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    splitPaneLeftPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    splitPaneLeftPanel.setEnabled(true);
    splitPaneLeftPanel.setAllowDrop(false);
    splitPaneLeftPanel.setAllowDrag(false);
    splitPaneLeftPanel.setVisible(true);
    splitPaneLeftPanel.setOpaque(true);
    splitPaneLeftPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _splitPaneLeftPanelConstraints = new OWXYConstraints();
    _splitPaneLeftPanelConstraints.setX(0);
    _splitPaneLeftPanelConstraints.setY(0);
    _splitPaneLeftPanelConstraints.setHeight(444);
    _splitPaneLeftPanelConstraints.setWidth(242);
    
    OWXYLayout splitPaneLeftPanel_layout = new OWXYLayout();
    splitPaneLeftPanel_layout.setHeight(444);
    splitPaneLeftPanel_layout.setWidth(242);
    ((OWWebBuilderPanel)splitPaneLeftPanel).setLayout(splitPaneLeftPanel_layout);


    ((OWWebSplitPane)splitPane).add((OWWebBuilderPanel)splitPaneLeftPanel, _splitPaneLeftPanelConstraints);

    webForm.add((OWWebBuilderPanel)splitPaneLeftPanel);


    mainExplorer = new OWWebExplorer();
    mainExplorer.setSort(0);
    mainExplorer.setClip(0);
    mainExplorer.setLines(0);
    mainExplorer.setAutoResizeMode(0);
    mainExplorer.setSelectionMode(0);
    mainExplorer.setCellHeightSpacing(1);
    mainExplorer.setCellWidthSpacing(1);
    mainExplorer.setRowSelectionAllowed(true);
    mainExplorer.setColSelectionAllowed(false);
    mainExplorer.setViewCount(0);
    mainExplorer.setOrientation(0);
    mainExplorer.setStretch(0);
    mainExplorer.setAutoToolTipPolicy(0);
    mainExplorer.setVerticalAlignment(1);
    mainExplorer.setHorizontalAlignment(2);
    mainExplorer.setScrollToRow(-1);
    mainExplorer.setSelectionBackground(new Color(-3355393));
    mainExplorer.setSelectionForeground(new Color(-16777216));
    mainExplorer.setLinesColor(new Color(-16777216));
    mainExplorer.setModel(mainExplorerStyleModel);
    mainExplorer.setColumnHeaderModel(mainExplorerColHeaderStyleModel);
    mainExplorer.setRowHeaderModel(mainExplorerRowHeaderStyleModel);
    mainExplorer.setAutoRefresh(true);
    mainExplorer.setViewType(3);



    ((OWWebExplorer)mainExplorer).setName("mainExplorer");
    ((OWWebExplorer)mainExplorer).setZIndex(0);
    ((OWWebExplorer)mainExplorer).setBounds(new Rectangle(0,0,241,442));
    mainExplorer.setTabIndex(0);
    mainExplorer.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    mainExplorer.setBackground(new javax.swing.plaf.ColorUIResource(-1644814));
    mainExplorer.setEnabled(true);
    mainExplorer.setAllowDrop(false);
    mainExplorer.setAllowDrag(false);
    mainExplorer.setVisible(true);
    mainExplorer.setOpaque(true);
    mainExplorer.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _mainExplorerConstraints = new OWXYConstraints();
    _mainExplorerConstraints.setX(0);
    _mainExplorerConstraints.setY(0);
    _mainExplorerConstraints.setHeight(442);
    _mainExplorerConstraints.setWidth(241);


    ((OWWebBuilderPanel)splitPaneLeftPanel).add((OWWebExplorer)mainExplorer, _mainExplorerConstraints);

    webForm.add((OWWebExplorer)mainExplorer);


    splitPaneRightPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)splitPaneRightPanel).setBorderTitle("");
    ((OWWebBuilderPanel)splitPaneRightPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)splitPaneRightPanel).setDesignSize(new Dimension(508,444));
    ((OWWebBuilderPanel)splitPaneRightPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)splitPaneRightPanel).setName("splitPaneRightPanel");
    ((OWWebBuilderPanel)splitPaneRightPanel).setZIndex(0);
    ((OWWebBuilderPanel)splitPaneRightPanel).setBounds(new Rectangle(0,0,508,444));
    splitPaneRightPanel.setTabIndex(-1);
    splitPaneRightPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    splitPaneRightPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    splitPaneRightPanel.setEnabled(true);
    splitPaneRightPanel.setAllowDrop(false);
    splitPaneRightPanel.setAllowDrag(false);
    splitPaneRightPanel.setVisible(true);
    splitPaneRightPanel.setOpaque(true);
    splitPaneRightPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _splitPaneRightPanelConstraints = new OWXYConstraints();
    _splitPaneRightPanelConstraints.setX(0);
    _splitPaneRightPanelConstraints.setY(0);
    _splitPaneRightPanelConstraints.setHeight(444);
    _splitPaneRightPanelConstraints.setWidth(508);
    
    OWXYLayout splitPaneRightPanel_layout = new OWXYLayout();
    splitPaneRightPanel_layout.setHeight(444);
    splitPaneRightPanel_layout.setWidth(508);
    ((OWWebBuilderPanel)splitPaneRightPanel).setLayout(splitPaneRightPanel_layout);


    ((OWWebSplitPane)splitPane).add((OWWebBuilderPanel)splitPaneRightPanel, _splitPaneRightPanelConstraints);

    webForm.add((OWWebBuilderPanel)splitPaneRightPanel);


    formLauncher = new OWWebFormLauncher();
    setFormLauncher(formLauncher);                        
    ((OWWebFormLauncher)formLauncher).setMaximizeOnOpen(true);
    ((OWWebFormLauncher)formLauncher).setCenterOnOpen(true);
    ((OWWebFormLauncher)formLauncher).setViewType(1);
    try
      {
        ((OWWebFormLauncher )formLauncher).setImage(new OWImageInfo("com.obviro.common.images.sce_main_desktop_image","jpg",0));
      }
      catch(Exception _e)
      {
        System.out.println(getClass().getName() + _e.getMessage());

      ((OWWebFormLauncher )formLauncher).setImage(OWImageUtils.getBlobNotFoundImageInfo());
    }


    ((OWWebFormLauncher)formLauncher).setName("formLauncher");
    ((OWWebFormLauncher)formLauncher).setZIndex(0);
    ((OWWebFormLauncher)formLauncher).setBounds(new Rectangle(0,0,507,442));
    formLauncher.setTabIndex(1);
    formLauncher.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    formLauncher.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    formLauncher.setEnabled(true);
    formLauncher.setAllowDrop(false);
    formLauncher.setAllowDrag(false);
    formLauncher.setVisible(true);
    formLauncher.setOpaque(true);
    formLauncher.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _formLauncherConstraints = new OWXYConstraints();
    _formLauncherConstraints.setX(0);
    _formLauncherConstraints.setY(0);
    _formLauncherConstraints.setHeight(442);
    _formLauncherConstraints.setWidth(507);


    ((OWWebBuilderPanel)splitPaneRightPanel).add((OWWebFormLauncher)formLauncher, _formLauncherConstraints);

    webForm.add((OWWebFormLauncher)formLauncher);


    mainMenu = new OWWebExplorer();
    mainMenu.setSort(0);
    mainMenu.setClip(0);
    mainMenu.setLines(0);
    mainMenu.setAutoResizeMode(0);
    mainMenu.setSelectionMode(0);
    mainMenu.setCellHeightSpacing(1);
    mainMenu.setCellWidthSpacing(1);
    mainMenu.setRowSelectionAllowed(true);
    mainMenu.setColSelectionAllowed(false);
    mainMenu.setViewCount(0);
    mainMenu.setOrientation(0);
    mainMenu.setStretch(0);
    mainMenu.setAutoToolTipPolicy(0);
    mainMenu.setVerticalAlignment(1);
    mainMenu.setHorizontalAlignment(2);
    mainMenu.setScrollToRow(-1);
    mainMenu.setSelectionBackground(new Color(-3355393));
    mainMenu.setSelectionForeground(new Color(-16777216));
    mainMenu.setLinesColor(new Color(-16777216));
    mainMenu.setModel(mainMenuStyleModel);
    mainMenu.setColumnHeaderModel(mainMenuColHeaderStyleModel);
    mainMenu.setRowHeaderModel(mainMenuRowHeaderStyleModel);
    mainMenu.setAutoRefresh(true);
    mainMenu.setViewType(2);



    ((OWWebExplorer)mainMenu).setName("mainMenu");
    ((OWWebExplorer)mainMenu).setZIndex(0);
    ((OWWebExplorer)mainMenu).setBounds(new Rectangle(0,0,758,19));
    mainMenu.setTabIndex(0);
    mainMenu.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    mainMenu.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    mainMenu.setEnabled(true);
    mainMenu.setAllowDrop(false);
    mainMenu.setAllowDrag(false);
    mainMenu.setVisible(true);
    mainMenu.setOpaque(true);
    mainMenu.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _mainMenuConstraints = new OWXYConstraints();
    _mainMenuConstraints.setX(0);
    _mainMenuConstraints.setY(0);
    _mainMenuConstraints.setHeight(19);
    _mainMenuConstraints.setWidth(758);


    add((OWWebExplorer)mainMenu, _mainMenuConstraints);

    webForm.add((OWWebExplorer)mainMenu);



    ((OWWebSplitPane)splitPane).setDividerLocation(-1);
    //set dimensions of web form
    webForm.setTitle("Evbelix Application Framework");
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(758);
    webForm.setHeight(506);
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
    setTitle(Form1_title);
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
          handleTrigger("loadEntitiesTrigger");
        }
        catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : loadEntitiesTrigger");
          _e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("loadEntitiesTrigger",(JPanel)this);
      }
    super.post_onInit();
    post_onInit();
  }
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel((Container)this,"setGUIDefaults");
    mainToolbar.setOnMouseClick("");
    mainToolbar.setOnMouseDoubleClick("");
    mainToolbar.setOnMousePopup("");
    ((OWWebSplitPane)splitPane).setOrientation(1);
    ((OWWebSplitPane)splitPane).setDividerSize(8);
    ((OWWebSplitPane)splitPane).setContinuousLayout(false);
    ((OWWebSplitPane)splitPane).setOneTouchExpandable(true);
    ((OWWebSplitPane)splitPane).setResizeWeight(0.0);
    ((OWWebSplitPane)splitPane).setDividerLocation(-1);
    mainExplorer.setOnMouseClick("");
    mainExplorer.setOnMouseDoubleClick("");
    mainExplorer.setOnMousePopup("");
    mainMenu.setOnMouseClick("");
    mainMenu.setOnMouseDoubleClick("");
    mainMenu.setOnMousePopup("");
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
  }
  
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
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
    return new Dimension(758,506);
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
   
} // end of class OWGenericLaunchPanelWEBGUI extends OWGenericLaunchPanelGENERIC