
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

public class OWRegistryProfileManagerWEBGUI
  extends    OWRegistryProfileManagerGENERIC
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
 
  public OWWebBuilderPanel buttonPanel = null;
  public OWWebButton newButton = null;
  public OWWebButton helpButton = null;
  public OWWebButton closeButton = null;
  public OWWebButton noButton = null;
  public OWWebButton yesButton = null;
  public OWWebLabel confirmLabel = null;
  public OWWebButton deleteButton = null;
  public OWWebButton editButton = null;
  public OWWebButton addButton = null;
  public OWWebButton updateButton = null;
  public OWWebButton cancelButton = null;
  public OWWebLabel displayMessageLabel = null;
  public OWWebBuilderPanel registryProfileEditorPanel = null;
  public OWWebTabbedPane registriesProfileTabbedPane = null;
  public OWWebTabbedPanel viewRegistryProfilesTab = null;
  public OWWebBuilderPanel viewRegistriesInfoPanel = null;
  public OWWebLabel editProfileLabel = null;
  public OWWebLabel newProfileLabel = null;
  public OWWebCheckBox includeCheckBox = null;
  public OWWebLabel profileIntroLabel = null;
  public OWWebBuilderPanel specInfoPanel = null;
  public OWWebExplorer regTypeComboBox = null;
  public OWWebPasswordField passwordField = null;
  public OWWebTextField userNameTextField = null;
  public OWWebTextField publishURLTextField = null;
  public OWWebTextField inquiryURLTextField = null;
  public OWWebLabel registryTypeValue = null;
  public OWWebLabel registryVersionValue = null;
  public OWWebLabel passwdLabel = null;
  public OWWebLabel userNameLabel = null;
  public OWWebLabel publishURLLabel = null;
  public OWWebLabel inquiryURLLabel = null;
  public OWWebLabel registryVerLabel = null;
  public OWWebLabel registryTypeLabel = null;
  public OWWebBuilderPanel profileListPanel = null;
  public OWWebTextField newProfileNameTextField = null;
  public OWWebLabel profileName = null;
  public OWWebExplorer profilesComboBox = null;

  public OWRegistryProfileManagerWEBGUI()
  {
    this((String) null);
  }
  
  public OWRegistryProfileManagerWEBGUI(String pId)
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
  
  public OWRegistryProfileManagerWEBGUI(Hashtable pFormProps)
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
    registryProfileManagerForm_title = "Registry Profile Manager";
    webForm.setTitle("Registry Profile Manager");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(506);
    _layout.setWidth(601);
    setLayout(_layout);
    setName("registryProfileManagerForm");
    buttonPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)buttonPanel).setBorderTitle("");
    ((OWWebBuilderPanel)buttonPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)buttonPanel).setDesignSize(new Dimension(541,38));
    ((OWWebBuilderPanel)buttonPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)buttonPanel).setName("buttonPanel");
    ((OWWebBuilderPanel)buttonPanel).setZIndex(0);
    ((OWWebBuilderPanel)buttonPanel).setBounds(new Rectangle(36,436,541,38));
    buttonPanel.setTabIndex(-1);
    buttonPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    buttonPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    buttonPanel.setEnabled(true);
    buttonPanel.setAllowDrop(false);
    buttonPanel.setAllowDrag(false);
    buttonPanel.setVisible(true);
    buttonPanel.setOpaque(true);
    buttonPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _buttonPanelConstraints = new OWXYConstraints();
    _buttonPanelConstraints.setX(36);
    _buttonPanelConstraints.setY(436);
    _buttonPanelConstraints.setHeight(38);
    _buttonPanelConstraints.setWidth(541);
    
    OWXYLayout buttonPanel_layout = new OWXYLayout();
    buttonPanel_layout.setHeight(38);
    buttonPanel_layout.setWidth(541);
    ((OWWebBuilderPanel)buttonPanel).setLayout(buttonPanel_layout);


    add((OWWebBuilderPanel)buttonPanel, _buttonPanelConstraints);

    webForm.add((OWWebBuilderPanel)buttonPanel);


    newButton = new OWWebButton();
    ((OWWebButton)newButton).setOnAction("newTrigger");
    newButton.setText("New");
    newButton.setMnemonic(78);
    ((OWWebButton)newButton).setImageInfo(new OWImageInfo("com.obviro.common.images.new16",""));

    newButton.setRolloverEnabled(false );
    newButton.setHorizontalAlignment(0);
    newButton.setHorizontalTextPosition(11);
    newButton.setVerticalAlignment(0);
    newButton.setVerticalTextPosition(0);
    ((OWWebButton)newButton).setOnAction("newTrigger");


    ((OWWebButton)newButton).setName("newButton");
    ((OWWebButton)newButton).setZIndex(0);
    ((OWWebButton)newButton).setBounds(new Rectangle(5,5,98,26));
    newButton.setTabIndex(0);
    newButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    newButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    newButton.setEnabled(true);
    newButton.setAllowDrop(false);
    newButton.setAllowDrag(false);
    newButton.setVisible(true);
    newButton.setOpaque(true);
    newButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _newButtonConstraints = new OWXYConstraints();
    _newButtonConstraints.setX(5);
    _newButtonConstraints.setY(5);
    _newButtonConstraints.setHeight(26);
    _newButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)newButton, _newButtonConstraints);

    webForm.add((OWWebButton)newButton);


    helpButton = new OWWebButton();
    ((OWWebButton)helpButton).setOnAction("helpTrigger");
    helpButton.setText("Help");
    helpButton.setMnemonic(72);
    ((OWWebButton)helpButton).setImageInfo(new OWImageInfo("com.obviro.common.images.help16",""));

    helpButton.setRolloverEnabled(false );
    helpButton.setHorizontalAlignment(0);
    helpButton.setHorizontalTextPosition(11);
    helpButton.setVerticalAlignment(0);
    helpButton.setVerticalTextPosition(0);
    ((OWWebButton)helpButton).setOnAction("helpTrigger");


    ((OWWebButton)helpButton).setName("helpButton");
    ((OWWebButton)helpButton).setZIndex(0);
    ((OWWebButton)helpButton).setBounds(new Rectangle(437,5,98,26));
    helpButton.setTabIndex(0);
    helpButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    helpButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    helpButton.setEnabled(true);
    helpButton.setAllowDrop(false);
    helpButton.setAllowDrag(false);
    helpButton.setVisible(true);
    helpButton.setOpaque(true);
    helpButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _helpButtonConstraints = new OWXYConstraints();
    _helpButtonConstraints.setX(437);
    _helpButtonConstraints.setY(5);
    _helpButtonConstraints.setHeight(26);
    _helpButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)helpButton, _helpButtonConstraints);

    webForm.add((OWWebButton)helpButton);


    closeButton = new OWWebButton();
    ((OWWebButton)closeButton).setOnAction("closeTrigger");
    closeButton.setText("Close");
    closeButton.setMnemonic(67);
    ((OWWebButton)closeButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16",""));

    closeButton.setRolloverEnabled(false );
    closeButton.setHorizontalAlignment(0);
    closeButton.setHorizontalTextPosition(11);
    closeButton.setVerticalAlignment(0);
    closeButton.setVerticalTextPosition(0);
    ((OWWebButton)closeButton).setOnAction("closeTrigger");


    ((OWWebButton)closeButton).setName("closeButton");
    ((OWWebButton)closeButton).setZIndex(0);
    ((OWWebButton)closeButton).setBounds(new Rectangle(329,5,98,26));
    closeButton.setTabIndex(0);
    closeButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    closeButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    closeButton.setEnabled(true);
    closeButton.setAllowDrop(false);
    closeButton.setAllowDrag(false);
    closeButton.setVisible(true);
    closeButton.setOpaque(true);
    closeButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _closeButtonConstraints = new OWXYConstraints();
    _closeButtonConstraints.setX(329);
    _closeButtonConstraints.setY(5);
    _closeButtonConstraints.setHeight(26);
    _closeButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)closeButton, _closeButtonConstraints);

    webForm.add((OWWebButton)closeButton);


    noButton = new OWWebButton();
    ((OWWebButton)noButton).setOnAction("noTrigger");
    noButton.setText("No");
    noButton.setMnemonic(78);
    ((OWWebButton)noButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16",""));

    noButton.setRolloverEnabled(false );
    noButton.setHorizontalAlignment(0);
    noButton.setHorizontalTextPosition(11);
    noButton.setVerticalAlignment(0);
    noButton.setVerticalTextPosition(0);
    ((OWWebButton)noButton).setOnAction("noTrigger");


    ((OWWebButton)noButton).setName("noButton");
    ((OWWebButton)noButton).setZIndex(0);
    ((OWWebButton)noButton).setBounds(new Rectangle(442,8,76,20));
    noButton.setTabIndex(0);
    noButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    noButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    noButton.setEnabled(false);
    noButton.setAllowDrop(false);
    noButton.setAllowDrag(false);
    noButton.setVisible(false);
    noButton.setOpaque(true);
    noButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _noButtonConstraints = new OWXYConstraints();
    _noButtonConstraints.setX(442);
    _noButtonConstraints.setY(8);
    _noButtonConstraints.setHeight(20);
    _noButtonConstraints.setWidth(76);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)noButton, _noButtonConstraints);

    webForm.add((OWWebButton)noButton);


    yesButton = new OWWebButton();
    ((OWWebButton)yesButton).setOnAction("yesTrigger");
    yesButton.setText("Yes");
    yesButton.setMnemonic(89);
    ((OWWebButton)yesButton).setImageInfo(new OWImageInfo("com.obviro.common.images.ok16",""));

    yesButton.setRolloverEnabled(false );
    yesButton.setHorizontalAlignment(0);
    yesButton.setHorizontalTextPosition(11);
    yesButton.setVerticalAlignment(0);
    yesButton.setVerticalTextPosition(0);
    ((OWWebButton)yesButton).setOnAction("yesTrigger");


    ((OWWebButton)yesButton).setName("yesButton");
    ((OWWebButton)yesButton).setZIndex(0);
    ((OWWebButton)yesButton).setBounds(new Rectangle(346,8,76,20));
    yesButton.setTabIndex(0);
    yesButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    yesButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    yesButton.setEnabled(false);
    yesButton.setAllowDrop(false);
    yesButton.setAllowDrag(false);
    yesButton.setVisible(false);
    yesButton.setOpaque(true);
    yesButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _yesButtonConstraints = new OWXYConstraints();
    _yesButtonConstraints.setX(346);
    _yesButtonConstraints.setY(8);
    _yesButtonConstraints.setHeight(20);
    _yesButtonConstraints.setWidth(76);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)yesButton, _yesButtonConstraints);

    webForm.add((OWWebButton)yesButton);


    confirmLabel = new OWWebLabel();
    confirmLabel.setText("Confirm ?");
    ((OWWebLabel)confirmLabel).setHorizontalAlignment(11);
    ((OWWebLabel)confirmLabel).setVerticalAlignment(0);
    ((OWWebLabel)confirmLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)confirmLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)confirmLabel).setVerticalTextPosition(0);
    confirmLabel_text = "Confirm ?";


    ((OWWebLabel)confirmLabel).setName("confirmLabel");
    ((OWWebLabel)confirmLabel).setZIndex(0);
    ((OWWebLabel)confirmLabel).setBounds(new Rectangle(0,0,324,36));
    confirmLabel.setToolTipText("Confirmation Yes/No");
    confirmLabel.setTabIndex(-1);
    confirmLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    confirmLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    confirmLabel.setEnabled(true);
    confirmLabel.setAllowDrop(false);
    confirmLabel.setAllowDrag(false);
    confirmLabel.setVisible(false);
    confirmLabel.setOpaque(false);
    confirmLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _confirmLabelConstraints = new OWXYConstraints();
    _confirmLabelConstraints.setX(0);
    _confirmLabelConstraints.setY(0);
    _confirmLabelConstraints.setHeight(36);
    _confirmLabelConstraints.setWidth(324);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebLabel)confirmLabel, _confirmLabelConstraints);

    webForm.add((OWWebLabel)confirmLabel);


    deleteButton = new OWWebButton();
    ((OWWebButton)deleteButton).setOnAction("deleteTrigger");
    deleteButton.setText("Delete");
    deleteButton.setMnemonic(68);
    ((OWWebButton)deleteButton).setImageInfo(new OWImageInfo("com.obviro.common.images.delete16",""));

    deleteButton.setRolloverEnabled(false );
    deleteButton.setHorizontalAlignment(0);
    deleteButton.setHorizontalTextPosition(11);
    deleteButton.setVerticalAlignment(0);
    deleteButton.setVerticalTextPosition(0);
    ((OWWebButton)deleteButton).setOnAction("deleteTrigger");


    ((OWWebButton)deleteButton).setName("deleteButton");
    ((OWWebButton)deleteButton).setZIndex(0);
    ((OWWebButton)deleteButton).setBounds(new Rectangle(221,5,98,26));
    deleteButton.setToolTipText("Un-deploy the selected web service");
    deleteButton.setTabIndex(0);
    deleteButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    deleteButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    deleteButton.setEnabled(true);
    deleteButton.setAllowDrop(false);
    deleteButton.setAllowDrag(false);
    deleteButton.setVisible(true);
    deleteButton.setOpaque(true);
    deleteButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _deleteButtonConstraints = new OWXYConstraints();
    _deleteButtonConstraints.setX(221);
    _deleteButtonConstraints.setY(5);
    _deleteButtonConstraints.setHeight(26);
    _deleteButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)deleteButton, _deleteButtonConstraints);

    webForm.add((OWWebButton)deleteButton);


    editButton = new OWWebButton();
    ((OWWebButton)editButton).setOnAction("editTrigger");
    editButton.setText("Edit");
    editButton.setMnemonic(69);
    ((OWWebButton)editButton).setImageInfo(new OWImageInfo("com.obviro.common.images.edit16",""));

    editButton.setRolloverEnabled(false );
    editButton.setHorizontalAlignment(0);
    editButton.setHorizontalTextPosition(11);
    editButton.setVerticalAlignment(0);
    editButton.setVerticalTextPosition(0);
    ((OWWebButton)editButton).setOnAction("editTrigger");


    ((OWWebButton)editButton).setName("editButton");
    ((OWWebButton)editButton).setZIndex(0);
    ((OWWebButton)editButton).setBounds(new Rectangle(113,5,98,26));
    editButton.setTabIndex(0);
    editButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    editButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editButton.setEnabled(true);
    editButton.setAllowDrop(false);
    editButton.setAllowDrag(false);
    editButton.setVisible(true);
    editButton.setOpaque(true);
    editButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editButtonConstraints = new OWXYConstraints();
    _editButtonConstraints.setX(113);
    _editButtonConstraints.setY(5);
    _editButtonConstraints.setHeight(26);
    _editButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)editButton, _editButtonConstraints);

    webForm.add((OWWebButton)editButton);


    addButton = new OWWebButton();
    ((OWWebButton)addButton).setOnAction("addTrigger");
    addButton.setText("Add");
    addButton.setMnemonic(65);
    ((OWWebButton)addButton).setImageInfo(new OWImageInfo("com.obviro.common.images.add16",""));

    addButton.setRolloverEnabled(false );
    addButton.setHorizontalAlignment(0);
    addButton.setHorizontalTextPosition(11);
    addButton.setVerticalAlignment(0);
    addButton.setVerticalTextPosition(0);
    ((OWWebButton)addButton).setOnAction("addTrigger");


    ((OWWebButton)addButton).setName("addButton");
    ((OWWebButton)addButton).setZIndex(0);
    ((OWWebButton)addButton).setBounds(new Rectangle(5,5,98,26));
    addButton.setTabIndex(0);
    addButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    addButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    addButton.setEnabled(false);
    addButton.setAllowDrop(false);
    addButton.setAllowDrag(false);
    addButton.setVisible(false);
    addButton.setOpaque(true);
    addButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _addButtonConstraints = new OWXYConstraints();
    _addButtonConstraints.setX(5);
    _addButtonConstraints.setY(5);
    _addButtonConstraints.setHeight(26);
    _addButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)addButton, _addButtonConstraints);

    webForm.add((OWWebButton)addButton);


    updateButton = new OWWebButton();
    ((OWWebButton)updateButton).setOnAction("updateTrigger");
    updateButton.setText("Update");
    updateButton.setMnemonic(85);
    ((OWWebButton)updateButton).setImageInfo(new OWImageInfo("com.obviro.common.images.save16",""));

    updateButton.setRolloverEnabled(false );
    updateButton.setHorizontalAlignment(0);
    updateButton.setHorizontalTextPosition(11);
    updateButton.setVerticalAlignment(0);
    updateButton.setVerticalTextPosition(0);
    ((OWWebButton)updateButton).setOnAction("updateTrigger");


    ((OWWebButton)updateButton).setName("updateButton");
    ((OWWebButton)updateButton).setZIndex(0);
    ((OWWebButton)updateButton).setBounds(new Rectangle(113,5,98,26));
    updateButton.setTabIndex(0);
    updateButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    updateButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    updateButton.setEnabled(false);
    updateButton.setAllowDrop(false);
    updateButton.setAllowDrag(false);
    updateButton.setVisible(false);
    updateButton.setOpaque(true);
    updateButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _updateButtonConstraints = new OWXYConstraints();
    _updateButtonConstraints.setX(113);
    _updateButtonConstraints.setY(5);
    _updateButtonConstraints.setHeight(26);
    _updateButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)updateButton, _updateButtonConstraints);

    webForm.add((OWWebButton)updateButton);


    cancelButton = new OWWebButton();
    ((OWWebButton)cancelButton).setOnAction("cancelTrigger");
    cancelButton.setText("Cancel");
    cancelButton.setMnemonic(67);
    ((OWWebButton)cancelButton).setImageInfo(new OWImageInfo("com.obviro.common.images.stop16",""));

    cancelButton.setRolloverEnabled(false );
    cancelButton.setHorizontalAlignment(0);
    cancelButton.setHorizontalTextPosition(11);
    cancelButton.setVerticalAlignment(0);
    cancelButton.setVerticalTextPosition(0);
    ((OWWebButton)cancelButton).setOnAction("cancelTrigger");


    ((OWWebButton)cancelButton).setName("cancelButton");
    ((OWWebButton)cancelButton).setZIndex(0);
    ((OWWebButton)cancelButton).setBounds(new Rectangle(329,5,98,26));
    cancelButton.setTabIndex(0);
    cancelButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    cancelButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    cancelButton.setEnabled(false);
    cancelButton.setAllowDrop(false);
    cancelButton.setAllowDrag(false);
    cancelButton.setVisible(false);
    cancelButton.setOpaque(true);
    cancelButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _cancelButtonConstraints = new OWXYConstraints();
    _cancelButtonConstraints.setX(329);
    _cancelButtonConstraints.setY(5);
    _cancelButtonConstraints.setHeight(26);
    _cancelButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)cancelButton, _cancelButtonConstraints);

    webForm.add((OWWebButton)cancelButton);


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
    ((OWWebLabel)displayMessageLabel).setBounds(new Rectangle(0,474,601,32));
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
    _displayMessageLabelConstraints.setY(474);
    _displayMessageLabelConstraints.setHeight(32);
    _displayMessageLabelConstraints.setWidth(601);


    add((OWWebLabel)displayMessageLabel, _displayMessageLabelConstraints);

    webForm.add((OWWebLabel)displayMessageLabel);


    registryProfileEditorPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)registryProfileEditorPanel).setBorderTitle("");
    ((OWWebBuilderPanel)registryProfileEditorPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)registryProfileEditorPanel).setDesignSize(new Dimension(591,426));
    ((OWWebBuilderPanel)registryProfileEditorPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)registryProfileEditorPanel).setName("registryProfileEditorPanel");
    ((OWWebBuilderPanel)registryProfileEditorPanel).setZIndex(0);
    ((OWWebBuilderPanel)registryProfileEditorPanel).setBounds(new Rectangle(5,5,591,426));
    registryProfileEditorPanel.setTabIndex(-1);
    registryProfileEditorPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registryProfileEditorPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registryProfileEditorPanel.setEnabled(true);
    registryProfileEditorPanel.setAllowDrop(false);
    registryProfileEditorPanel.setAllowDrag(false);
    registryProfileEditorPanel.setVisible(true);
    registryProfileEditorPanel.setOpaque(true);
    registryProfileEditorPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _registryProfileEditorPanelConstraints = new OWXYConstraints();
    _registryProfileEditorPanelConstraints.setX(5);
    _registryProfileEditorPanelConstraints.setY(5);
    _registryProfileEditorPanelConstraints.setHeight(426);
    _registryProfileEditorPanelConstraints.setWidth(591);
    
    OWXYLayout registryProfileEditorPanel_layout = new OWXYLayout();
    registryProfileEditorPanel_layout.setHeight(426);
    registryProfileEditorPanel_layout.setWidth(591);
    ((OWWebBuilderPanel)registryProfileEditorPanel).setLayout(registryProfileEditorPanel_layout);


    add((OWWebBuilderPanel)registryProfileEditorPanel, _registryProfileEditorPanelConstraints);

    webForm.add((OWWebBuilderPanel)registryProfileEditorPanel);


    registriesProfileTabbedPane = new OWWebTabbedPane();
    ((OWWebTabbedPane)registriesProfileTabbedPane).setTabPlacement(1);


    ((OWWebTabbedPane)registriesProfileTabbedPane).setName("registriesProfileTabbedPane");
    ((OWWebTabbedPane)registriesProfileTabbedPane).setZIndex(0);
    ((OWWebTabbedPane)registriesProfileTabbedPane).setBounds(new Rectangle(0,0,591,426));
    registriesProfileTabbedPane.setTabIndex(-1);
    registriesProfileTabbedPane.setForeground(new javax.swing.plaf.ColorUIResource(-16764058));
    registriesProfileTabbedPane.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registriesProfileTabbedPane.setEnabled(true);
    registriesProfileTabbedPane.setAllowDrop(false);
    registriesProfileTabbedPane.setAllowDrag(false);
    registriesProfileTabbedPane.setVisible(true);
    registriesProfileTabbedPane.setOpaque(true);
    registriesProfileTabbedPane.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _registriesProfileTabbedPaneConstraints = new OWXYConstraints();
    _registriesProfileTabbedPaneConstraints.setX(0);
    _registriesProfileTabbedPaneConstraints.setY(0);
    _registriesProfileTabbedPaneConstraints.setHeight(426);
    _registriesProfileTabbedPaneConstraints.setWidth(591);
    
    OWXYLayout registriesProfileTabbedPane_layout = new OWXYLayout();
    registriesProfileTabbedPane_layout.setHeight(426);
    registriesProfileTabbedPane_layout.setWidth(591);
    ((OWWebTabbedPane)registriesProfileTabbedPane).setLayout(registriesProfileTabbedPane_layout);


    ((OWWebBuilderPanel)registryProfileEditorPanel).add((OWWebTabbedPane)registriesProfileTabbedPane, _registriesProfileTabbedPaneConstraints);

    webForm.add((OWWebTabbedPane)registriesProfileTabbedPane);


    viewRegistryProfilesTab = new OWWebTabbedPanel();


    ((OWWebTabbedPanel)viewRegistryProfilesTab).setName("viewRegistryProfilesTab");
    ((OWWebTabbedPanel)viewRegistryProfilesTab).setZIndex(0);
    ((OWWebTabbedPanel)viewRegistryProfilesTab).setBounds(new Rectangle(0,0,0,0));
    viewRegistryProfilesTab.setTabIndex(-1);
    viewRegistryProfilesTab.setForeground(new javax.swing.plaf.ColorUIResource(-16764830));
    viewRegistryProfilesTab.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    viewRegistryProfilesTab.setEnabled(true);
    viewRegistryProfilesTab.setAllowDrop(false);
    viewRegistryProfilesTab.setAllowDrag(false);
    viewRegistryProfilesTab.setVisible(true);
    viewRegistryProfilesTab.setOpaque(true);
    viewRegistryProfilesTab.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _viewRegistryProfilesTabConstraints = new OWXYConstraints();
    _viewRegistryProfilesTabConstraints.setX(0);
    _viewRegistryProfilesTabConstraints.setY(0);
    _viewRegistryProfilesTabConstraints.setHeight(0);
    _viewRegistryProfilesTabConstraints.setWidth(0);
    
    OWXYLayout viewRegistryProfilesTab_layout = new OWXYLayout();
    viewRegistryProfilesTab_layout.setHeight(0);
    viewRegistryProfilesTab_layout.setWidth(0);
    ((OWWebTabbedPanel)viewRegistryProfilesTab).setLayout(viewRegistryProfilesTab_layout);


    ((OWWebTabbedPane)registriesProfileTabbedPane).add((OWWebTabbedPanel)viewRegistryProfilesTab, _viewRegistryProfilesTabConstraints);

    webForm.add((OWWebTabbedPanel)viewRegistryProfilesTab);


    viewRegistriesInfoPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)viewRegistriesInfoPanel).setBorderTitle("");
    ((OWWebBuilderPanel)viewRegistriesInfoPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)viewRegistriesInfoPanel).setDesignSize(new Dimension(586,398));
    ((OWWebBuilderPanel)viewRegistriesInfoPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)viewRegistriesInfoPanel).setName("viewRegistriesInfoPanel");
    ((OWWebBuilderPanel)viewRegistriesInfoPanel).setZIndex(0);
    ((OWWebBuilderPanel)viewRegistriesInfoPanel).setBounds(new Rectangle(0,0,586,398));
    viewRegistriesInfoPanel.setTabIndex(-1);
    viewRegistriesInfoPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    viewRegistriesInfoPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    viewRegistriesInfoPanel.setEnabled(true);
    viewRegistriesInfoPanel.setAllowDrop(false);
    viewRegistriesInfoPanel.setAllowDrag(false);
    viewRegistriesInfoPanel.setVisible(true);
    viewRegistriesInfoPanel.setOpaque(true);
    viewRegistriesInfoPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _viewRegistriesInfoPanelConstraints = new OWXYConstraints();
    _viewRegistriesInfoPanelConstraints.setX(0);
    _viewRegistriesInfoPanelConstraints.setY(0);
    _viewRegistriesInfoPanelConstraints.setHeight(398);
    _viewRegistriesInfoPanelConstraints.setWidth(586);
    
    OWXYLayout viewRegistriesInfoPanel_layout = new OWXYLayout();
    viewRegistriesInfoPanel_layout.setHeight(398);
    viewRegistriesInfoPanel_layout.setWidth(586);
    ((OWWebBuilderPanel)viewRegistriesInfoPanel).setLayout(viewRegistriesInfoPanel_layout);


    ((OWWebTabbedPanel)viewRegistryProfilesTab).add((OWWebBuilderPanel)viewRegistriesInfoPanel, _viewRegistriesInfoPanelConstraints);

    webForm.add((OWWebBuilderPanel)viewRegistriesInfoPanel);


    editProfileLabel = new OWWebLabel();
    editProfileLabel.setText("Edit the selected registry profile.");
    ((OWWebLabel)editProfileLabel).setHorizontalAlignment(2);
    ((OWWebLabel)editProfileLabel).setVerticalAlignment(0);
    ((OWWebLabel)editProfileLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)editProfileLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)editProfileLabel).setVerticalTextPosition(0);
    editProfileLabel_text = "Edit the selected registry profile.";


    ((OWWebLabel)editProfileLabel).setName("editProfileLabel");
    ((OWWebLabel)editProfileLabel).setZIndex(0);
    ((OWWebLabel)editProfileLabel).setBounds(new Rectangle(17,2,567,65));
    editProfileLabel.setTabIndex(-1);
    editProfileLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10197916));
    editProfileLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    editProfileLabel.setEnabled(true);
    editProfileLabel.setAllowDrop(false);
    editProfileLabel.setAllowDrag(false);
    editProfileLabel.setVisible(false);
    editProfileLabel.setOpaque(false);
    editProfileLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _editProfileLabelConstraints = new OWXYConstraints();
    _editProfileLabelConstraints.setX(17);
    _editProfileLabelConstraints.setY(2);
    _editProfileLabelConstraints.setHeight(65);
    _editProfileLabelConstraints.setWidth(567);


    ((OWWebBuilderPanel)viewRegistriesInfoPanel).add((OWWebLabel)editProfileLabel, _editProfileLabelConstraints);

    webForm.add((OWWebLabel)editProfileLabel);


    newProfileLabel = new OWWebLabel();
    newProfileLabel.setText("Add a new registry profile.");
    ((OWWebLabel)newProfileLabel).setHorizontalAlignment(2);
    ((OWWebLabel)newProfileLabel).setVerticalAlignment(0);
    ((OWWebLabel)newProfileLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)newProfileLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)newProfileLabel).setVerticalTextPosition(0);
    newProfileLabel_text = "Add a new registry profile.";


    ((OWWebLabel)newProfileLabel).setName("newProfileLabel");
    ((OWWebLabel)newProfileLabel).setZIndex(0);
    ((OWWebLabel)newProfileLabel).setBounds(new Rectangle(17,2,567,65));
    newProfileLabel.setTabIndex(-1);
    newProfileLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10197916));
    newProfileLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    newProfileLabel.setEnabled(true);
    newProfileLabel.setAllowDrop(false);
    newProfileLabel.setAllowDrag(false);
    newProfileLabel.setVisible(false);
    newProfileLabel.setOpaque(false);
    newProfileLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _newProfileLabelConstraints = new OWXYConstraints();
    _newProfileLabelConstraints.setX(17);
    _newProfileLabelConstraints.setY(2);
    _newProfileLabelConstraints.setHeight(65);
    _newProfileLabelConstraints.setWidth(567);


    ((OWWebBuilderPanel)viewRegistriesInfoPanel).add((OWWebLabel)newProfileLabel, _newProfileLabelConstraints);

    webForm.add((OWWebLabel)newProfileLabel);


    includeCheckBox = new OWWebCheckBox();
    includeCheckBox.setSelected(true);
    ((OWWebCheckBox)includeCheckBox).setGroupId(0);
    ((OWWebCheckBox)includeCheckBox).addButtonGroupName("");
    includeCheckBox.setText("Include in Registry Browser and Publisher");
    includeCheckBox.setMnemonic(67);
    includeCheckBox.setRolloverEnabled(false );
    includeCheckBox.setHorizontalAlignment(2);
    includeCheckBox.setHorizontalTextPosition(11);
    includeCheckBox.setVerticalAlignment(0);
    includeCheckBox.setVerticalTextPosition(0);


    ((OWWebCheckBox)includeCheckBox).setName("includeCheckBox");
    ((OWWebCheckBox)includeCheckBox).setZIndex(0);
    ((OWWebCheckBox)includeCheckBox).setBounds(new Rectangle(17,366,567,30));
    includeCheckBox.setTabIndex(0);
    includeCheckBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    includeCheckBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    includeCheckBox.setEnabled(false);
    includeCheckBox.setAllowDrop(false);
    includeCheckBox.setAllowDrag(false);
    includeCheckBox.setVisible(true);
    includeCheckBox.setOpaque(false);
    includeCheckBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _includeCheckBoxConstraints = new OWXYConstraints();
    _includeCheckBoxConstraints.setX(17);
    _includeCheckBoxConstraints.setY(366);
    _includeCheckBoxConstraints.setHeight(30);
    _includeCheckBoxConstraints.setWidth(567);


    ((OWWebBuilderPanel)viewRegistriesInfoPanel).add((OWWebCheckBox)includeCheckBox, _includeCheckBoxConstraints);

    webForm.add((OWWebCheckBox)includeCheckBox);


    profileIntroLabel = new OWWebLabel();
    profileIntroLabel.setText("<html>A registry profile holds information about a UDDI registry. The list of registry profiles defined<BR>here are used in the registry browser and publisher to inquire and publish to a selected registry.</html>");
    ((OWWebLabel)profileIntroLabel).setHorizontalAlignment(10);
    ((OWWebLabel)profileIntroLabel).setVerticalAlignment(0);
    ((OWWebLabel)profileIntroLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)profileIntroLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)profileIntroLabel).setVerticalTextPosition(0);
    profileIntroLabel_text = "<html>A registry profile holds information about a UDDI registry. The list of registry profiles defined<BR>here are used in the registry browser and publisher to inquire and publish to a selected registry.</html>";


    ((OWWebLabel)profileIntroLabel).setName("profileIntroLabel");
    ((OWWebLabel)profileIntroLabel).setZIndex(0);
    ((OWWebLabel)profileIntroLabel).setBounds(new Rectangle(17,4,567,63));
    profileIntroLabel.setTabIndex(-1);
    profileIntroLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066330));
    profileIntroLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    profileIntroLabel.setEnabled(true);
    profileIntroLabel.setAllowDrop(false);
    profileIntroLabel.setAllowDrag(false);
    profileIntroLabel.setVisible(true);
    profileIntroLabel.setOpaque(false);
    profileIntroLabel.setFont(new Font("Dialog.plain" , 0 , 11));


    OWXYConstraints _profileIntroLabelConstraints = new OWXYConstraints();
    _profileIntroLabelConstraints.setX(17);
    _profileIntroLabelConstraints.setY(4);
    _profileIntroLabelConstraints.setHeight(63);
    _profileIntroLabelConstraints.setWidth(567);


    ((OWWebBuilderPanel)viewRegistriesInfoPanel).add((OWWebLabel)profileIntroLabel, _profileIntroLabelConstraints);

    webForm.add((OWWebLabel)profileIntroLabel);


    specInfoPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)specInfoPanel).setBorderTitle("");
    ((OWWebBuilderPanel)specInfoPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)specInfoPanel).setDesignSize(new Dimension(570,246));
    ((OWWebBuilderPanel)specInfoPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)specInfoPanel).setName("specInfoPanel");
    ((OWWebBuilderPanel)specInfoPanel).setZIndex(0);
    ((OWWebBuilderPanel)specInfoPanel).setBounds(new Rectangle(8,120,570,246));
    specInfoPanel.setTabIndex(-1);
    specInfoPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    specInfoPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    specInfoPanel.setEnabled(true);
    specInfoPanel.setAllowDrop(false);
    specInfoPanel.setAllowDrag(false);
    specInfoPanel.setVisible(true);
    specInfoPanel.setOpaque(true);
    specInfoPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _specInfoPanelConstraints = new OWXYConstraints();
    _specInfoPanelConstraints.setX(8);
    _specInfoPanelConstraints.setY(120);
    _specInfoPanelConstraints.setHeight(246);
    _specInfoPanelConstraints.setWidth(570);
    
    OWXYLayout specInfoPanel_layout = new OWXYLayout();
    specInfoPanel_layout.setHeight(246);
    specInfoPanel_layout.setWidth(570);
    ((OWWebBuilderPanel)specInfoPanel).setLayout(specInfoPanel_layout);


    ((OWWebBuilderPanel)viewRegistriesInfoPanel).add((OWWebBuilderPanel)specInfoPanel, _specInfoPanelConstraints);

    webForm.add((OWWebBuilderPanel)specInfoPanel);


    regTypeComboBox = new OWWebExplorer();
    regTypeComboBox.setSort(0);
    regTypeComboBox.setClip(0);
    regTypeComboBox.setLines(0);
    regTypeComboBox.setAutoResizeMode(0);
    regTypeComboBox.setSelectionMode(0);
    regTypeComboBox.setCellHeightSpacing(6);
    regTypeComboBox.setCellWidthSpacing(1);
    regTypeComboBox.setRowSelectionAllowed(true);
    regTypeComboBox.setColSelectionAllowed(false);
    regTypeComboBox.setViewCount(6);
    regTypeComboBox.setOrientation(0);
    regTypeComboBox.setStretch(0);
    regTypeComboBox.setAutoToolTipPolicy(0);
    regTypeComboBox.setVerticalAlignment(1);
    regTypeComboBox.setHorizontalAlignment(2);
    regTypeComboBox.setScrollToRow(-1);
    regTypeComboBox.setSelectionBackground(new Color(-3355393));
    regTypeComboBox.setSelectionForeground(new Color(-16777216));
    regTypeComboBox.setLinesColor(new Color(-6710887));
    regTypeComboBox.setModel(regTypeComboBoxStyleModel);
    regTypeComboBox.setColumnHeaderModel(regTypeComboBoxColHeaderStyleModel);
    regTypeComboBox.setRowHeaderModel(regTypeComboBoxRowHeaderStyleModel);
    regTypeComboBox.setAutoRefresh(true);
    regTypeComboBox.setViewType(7);



    ((OWWebExplorer)regTypeComboBox).setName("regTypeComboBox");
    ((OWWebExplorer)regTypeComboBox).setZIndex(0);
    ((OWWebExplorer)regTypeComboBox).setBounds(new Rectangle(133,26,423,28));
    regTypeComboBox.setTabIndex(0);
    regTypeComboBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    regTypeComboBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    regTypeComboBox.setEnabled(true);
    regTypeComboBox.setAllowDrop(false);
    regTypeComboBox.setAllowDrag(false);
    regTypeComboBox.setVisible(false);
    regTypeComboBox.setOpaque(true);
    regTypeComboBox.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _regTypeComboBoxConstraints = new OWXYConstraints();
    _regTypeComboBoxConstraints.setX(133);
    _regTypeComboBoxConstraints.setY(26);
    _regTypeComboBoxConstraints.setHeight(28);
    _regTypeComboBoxConstraints.setWidth(423);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebExplorer)regTypeComboBox, _regTypeComboBoxConstraints);

    webForm.add((OWWebExplorer)regTypeComboBox);


    passwordField = new OWWebPasswordField();
    ((OWWebPasswordField)passwordField).setSelectAllOnTab(false);
    ((OWWebPasswordField)passwordField).setSelectAllOnFocus(false);
    passwordField.setText("xxxxxx");
    passwordField.setEditable(false);
    ((OWWebPasswordField)passwordField).setFocusAccelerator('W');
    passwordField_text = "xxxxxx";


    ((OWWebPasswordField)passwordField).setName("passwordField");
    ((OWWebPasswordField)passwordField).setZIndex(0);
    ((OWWebPasswordField)passwordField).setBounds(new Rectangle(133,206,423,28));
    passwordField.setTabIndex(0);
    passwordField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    passwordField.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    passwordField.setEnabled(true);
    passwordField.setAllowDrop(false);
    passwordField.setAllowDrag(false);
    passwordField.setVisible(true);
    passwordField.setOpaque(true);
    passwordField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _passwordFieldConstraints = new OWXYConstraints();
    _passwordFieldConstraints.setX(133);
    _passwordFieldConstraints.setY(206);
    _passwordFieldConstraints.setHeight(28);
    _passwordFieldConstraints.setWidth(423);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebPasswordField)passwordField, _passwordFieldConstraints);

    webForm.add((OWWebPasswordField)passwordField);


    userNameTextField = new OWWebTextField();
    ((OWWebTextField)userNameTextField).setSelectAllOnTab(false);
    ((OWWebTextField)userNameTextField).setSelectAllOnFocus(false);
    userNameTextField.setText("sampleUser");
    userNameTextField.setEditable(false);
    ((OWWebTextField)userNameTextField).setFocusAccelerator('U');
    userNameTextField_text = "sampleUser";


    ((OWWebTextField)userNameTextField).setName("userNameTextField");
    ((OWWebTextField)userNameTextField).setZIndex(0);
    ((OWWebTextField)userNameTextField).setBounds(new Rectangle(133,170,423,28));
    userNameTextField.setTabIndex(0);
    userNameTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    userNameTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    userNameTextField.setEnabled(true);
    userNameTextField.setAllowDrop(false);
    userNameTextField.setAllowDrag(false);
    userNameTextField.setVisible(true);
    userNameTextField.setOpaque(true);
    userNameTextField.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _userNameTextFieldConstraints = new OWXYConstraints();
    _userNameTextFieldConstraints.setX(133);
    _userNameTextFieldConstraints.setY(170);
    _userNameTextFieldConstraints.setHeight(28);
    _userNameTextFieldConstraints.setWidth(423);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebTextField)userNameTextField, _userNameTextFieldConstraints);

    webForm.add((OWWebTextField)userNameTextField);


    publishURLTextField = new OWWebTextField();
    ((OWWebTextField)publishURLTextField).setSelectAllOnTab(false);
    ((OWWebTextField)publishURLTextField).setSelectAllOnFocus(false);
    publishURLTextField.setText("https://www-3.ibm.com/services/uddi/protect/publishapi");
    publishURLTextField.setEditable(false);
    ((OWWebTextField)publishURLTextField).setFocusAccelerator('P');
    publishURLTextField_text = "https://www-3.ibm.com/services/uddi/protect/publishapi";


    ((OWWebTextField)publishURLTextField).setName("publishURLTextField");
    ((OWWebTextField)publishURLTextField).setZIndex(0);
    ((OWWebTextField)publishURLTextField).setBounds(new Rectangle(133,134,423,28));
    publishURLTextField.setTabIndex(0);
    publishURLTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    publishURLTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    publishURLTextField.setEnabled(true);
    publishURLTextField.setAllowDrop(false);
    publishURLTextField.setAllowDrag(false);
    publishURLTextField.setVisible(true);
    publishURLTextField.setOpaque(true);
    publishURLTextField.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _publishURLTextFieldConstraints = new OWXYConstraints();
    _publishURLTextFieldConstraints.setX(133);
    _publishURLTextFieldConstraints.setY(134);
    _publishURLTextFieldConstraints.setHeight(28);
    _publishURLTextFieldConstraints.setWidth(423);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebTextField)publishURLTextField, _publishURLTextFieldConstraints);

    webForm.add((OWWebTextField)publishURLTextField);


    inquiryURLTextField = new OWWebTextField();
    ((OWWebTextField)inquiryURLTextField).setSelectAllOnTab(false);
    ((OWWebTextField)inquiryURLTextField).setSelectAllOnFocus(false);
    inquiryURLTextField.setText("http://www-3.ibm.com/services/uddi/inquiryapi");
    inquiryURLTextField.setEditable(false);
    ((OWWebTextField)inquiryURLTextField).setFocusAccelerator('I');
    inquiryURLTextField_text = "http://www-3.ibm.com/services/uddi/inquiryapi";


    ((OWWebTextField)inquiryURLTextField).setName("inquiryURLTextField");
    ((OWWebTextField)inquiryURLTextField).setZIndex(0);
    ((OWWebTextField)inquiryURLTextField).setBounds(new Rectangle(133,98,423,28));
    inquiryURLTextField.setTabIndex(0);
    inquiryURLTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    inquiryURLTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    inquiryURLTextField.setEnabled(true);
    inquiryURLTextField.setAllowDrop(false);
    inquiryURLTextField.setAllowDrag(false);
    inquiryURLTextField.setVisible(true);
    inquiryURLTextField.setOpaque(true);
    inquiryURLTextField.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _inquiryURLTextFieldConstraints = new OWXYConstraints();
    _inquiryURLTextFieldConstraints.setX(133);
    _inquiryURLTextFieldConstraints.setY(98);
    _inquiryURLTextFieldConstraints.setHeight(28);
    _inquiryURLTextFieldConstraints.setWidth(423);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebTextField)inquiryURLTextField, _inquiryURLTextFieldConstraints);

    webForm.add((OWWebTextField)inquiryURLTextField);


    registryTypeValue = new OWWebLabel();
    registryTypeValue.setText("UDDI");
    ((OWWebLabel)registryTypeValue).setHorizontalAlignment(10);
    ((OWWebLabel)registryTypeValue).setVerticalAlignment(0);
    ((OWWebLabel)registryTypeValue).setDisplayedMnemonic(0);
    ((OWWebLabel)registryTypeValue).setHorizontalTextPosition(11);
    ((OWWebLabel)registryTypeValue).setVerticalTextPosition(0);
    registryTypeValue_text = "UDDI";


    ((OWWebLabel)registryTypeValue).setName("registryTypeValue");
    ((OWWebLabel)registryTypeValue).setZIndex(0);
    ((OWWebLabel)registryTypeValue).setBounds(new Rectangle(133,22,423,36));
    registryTypeValue.setTabIndex(-1);
    registryTypeValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registryTypeValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registryTypeValue.setEnabled(true);
    registryTypeValue.setAllowDrop(false);
    registryTypeValue.setAllowDrag(false);
    registryTypeValue.setVisible(true);
    registryTypeValue.setOpaque(false);
    registryTypeValue.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _registryTypeValueConstraints = new OWXYConstraints();
    _registryTypeValueConstraints.setX(133);
    _registryTypeValueConstraints.setY(22);
    _registryTypeValueConstraints.setHeight(36);
    _registryTypeValueConstraints.setWidth(423);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebLabel)registryTypeValue, _registryTypeValueConstraints);

    webForm.add((OWWebLabel)registryTypeValue);


    registryVersionValue = new OWWebLabel();
    registryVersionValue.setText("1.0");
    ((OWWebLabel)registryVersionValue).setHorizontalAlignment(10);
    ((OWWebLabel)registryVersionValue).setVerticalAlignment(0);
    ((OWWebLabel)registryVersionValue).setDisplayedMnemonic(0);
    ((OWWebLabel)registryVersionValue).setHorizontalTextPosition(11);
    ((OWWebLabel)registryVersionValue).setVerticalTextPosition(0);
    registryVersionValue_text = "1.0";


    ((OWWebLabel)registryVersionValue).setName("registryVersionValue");
    ((OWWebLabel)registryVersionValue).setZIndex(0);
    ((OWWebLabel)registryVersionValue).setBounds(new Rectangle(133,58,423,36));
    registryVersionValue.setTabIndex(-1);
    registryVersionValue.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registryVersionValue.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registryVersionValue.setEnabled(true);
    registryVersionValue.setAllowDrop(false);
    registryVersionValue.setAllowDrag(false);
    registryVersionValue.setVisible(true);
    registryVersionValue.setOpaque(false);
    registryVersionValue.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _registryVersionValueConstraints = new OWXYConstraints();
    _registryVersionValueConstraints.setX(133);
    _registryVersionValueConstraints.setY(58);
    _registryVersionValueConstraints.setHeight(36);
    _registryVersionValueConstraints.setWidth(423);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebLabel)registryVersionValue, _registryVersionValueConstraints);

    webForm.add((OWWebLabel)registryVersionValue);


    passwdLabel = new OWWebLabel();
    passwdLabel.setText("Password:");
    ((OWWebLabel)passwdLabel).setHorizontalAlignment(10);
    ((OWWebLabel)passwdLabel).setVerticalAlignment(0);
    ((OWWebLabel)passwdLabel).setDisplayedMnemonic(87);
    ((OWWebLabel)passwdLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)passwdLabel).setVerticalTextPosition(0);
    passwdLabel_text = "Password:";


    ((OWWebLabel)passwdLabel).setName("passwdLabel");
    ((OWWebLabel)passwdLabel).setZIndex(0);
    ((OWWebLabel)passwdLabel).setBounds(new Rectangle(9,202,124,36));
    passwdLabel.setToolTipText("The password associated with the username to access the registry securely.");
    passwdLabel.setTabIndex(-1);
    passwdLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    passwdLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    passwdLabel.setEnabled(true);
    passwdLabel.setAllowDrop(false);
    passwdLabel.setAllowDrag(false);
    passwdLabel.setVisible(true);
    passwdLabel.setOpaque(false);
    passwdLabel.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _passwdLabelConstraints = new OWXYConstraints();
    _passwdLabelConstraints.setX(9);
    _passwdLabelConstraints.setY(202);
    _passwdLabelConstraints.setHeight(36);
    _passwdLabelConstraints.setWidth(124);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebLabel)passwdLabel, _passwdLabelConstraints);

    webForm.add((OWWebLabel)passwdLabel);


    userNameLabel = new OWWebLabel();
    userNameLabel.setText("User Name:");
    ((OWWebLabel)userNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)userNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)userNameLabel).setDisplayedMnemonic(83);
    ((OWWebLabel)userNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)userNameLabel).setVerticalTextPosition(0);
    userNameLabel_text = "User Name:";


    ((OWWebLabel)userNameLabel).setName("userNameLabel");
    ((OWWebLabel)userNameLabel).setZIndex(0);
    ((OWWebLabel)userNameLabel).setBounds(new Rectangle(9,166,124,36));
    userNameLabel.setToolTipText("The user name for accessing the selected registry");
    userNameLabel.setTabIndex(-1);
    userNameLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    userNameLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    userNameLabel.setEnabled(true);
    userNameLabel.setAllowDrop(false);
    userNameLabel.setAllowDrag(false);
    userNameLabel.setVisible(true);
    userNameLabel.setOpaque(false);
    userNameLabel.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _userNameLabelConstraints = new OWXYConstraints();
    _userNameLabelConstraints.setX(9);
    _userNameLabelConstraints.setY(166);
    _userNameLabelConstraints.setHeight(36);
    _userNameLabelConstraints.setWidth(124);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebLabel)userNameLabel, _userNameLabelConstraints);

    webForm.add((OWWebLabel)userNameLabel);


    publishURLLabel = new OWWebLabel();
    publishURLLabel.setText("Publish URL:");
    ((OWWebLabel)publishURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)publishURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)publishURLLabel).setDisplayedMnemonic(80);
    ((OWWebLabel)publishURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)publishURLLabel).setVerticalTextPosition(0);
    publishURLLabel_text = "Publish URL:";


    ((OWWebLabel)publishURLLabel).setName("publishURLLabel");
    ((OWWebLabel)publishURLLabel).setZIndex(0);
    ((OWWebLabel)publishURLLabel).setBounds(new Rectangle(9,130,124,36));
    publishURLLabel.setToolTipText("The URL to publish your web services information to");
    publishURLLabel.setTabIndex(-1);
    publishURLLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    publishURLLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    publishURLLabel.setEnabled(true);
    publishURLLabel.setAllowDrop(false);
    publishURLLabel.setAllowDrag(false);
    publishURLLabel.setVisible(true);
    publishURLLabel.setOpaque(false);
    publishURLLabel.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _publishURLLabelConstraints = new OWXYConstraints();
    _publishURLLabelConstraints.setX(9);
    _publishURLLabelConstraints.setY(130);
    _publishURLLabelConstraints.setHeight(36);
    _publishURLLabelConstraints.setWidth(124);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebLabel)publishURLLabel, _publishURLLabelConstraints);

    webForm.add((OWWebLabel)publishURLLabel);


    inquiryURLLabel = new OWWebLabel();
    inquiryURLLabel.setText("Inquiry URL:");
    ((OWWebLabel)inquiryURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)inquiryURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)inquiryURLLabel).setDisplayedMnemonic(73);
    ((OWWebLabel)inquiryURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)inquiryURLLabel).setVerticalTextPosition(0);
    inquiryURLLabel_text = "Inquiry URL:";


    ((OWWebLabel)inquiryURLLabel).setName("inquiryURLLabel");
    ((OWWebLabel)inquiryURLLabel).setZIndex(0);
    ((OWWebLabel)inquiryURLLabel).setBounds(new Rectangle(9,94,124,36));
    inquiryURLLabel.setToolTipText("The URL to inquire and search for web services information");
    inquiryURLLabel.setTabIndex(-1);
    inquiryURLLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    inquiryURLLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    inquiryURLLabel.setEnabled(true);
    inquiryURLLabel.setAllowDrop(false);
    inquiryURLLabel.setAllowDrag(false);
    inquiryURLLabel.setVisible(true);
    inquiryURLLabel.setOpaque(false);
    inquiryURLLabel.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _inquiryURLLabelConstraints = new OWXYConstraints();
    _inquiryURLLabelConstraints.setX(9);
    _inquiryURLLabelConstraints.setY(94);
    _inquiryURLLabelConstraints.setHeight(36);
    _inquiryURLLabelConstraints.setWidth(124);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebLabel)inquiryURLLabel, _inquiryURLLabelConstraints);

    webForm.add((OWWebLabel)inquiryURLLabel);


    registryVerLabel = new OWWebLabel();
    registryVerLabel.setText("Registry Version:");
    ((OWWebLabel)registryVerLabel).setHorizontalAlignment(10);
    ((OWWebLabel)registryVerLabel).setVerticalAlignment(0);
    ((OWWebLabel)registryVerLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)registryVerLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)registryVerLabel).setVerticalTextPosition(0);
    registryVerLabel_text = "Registry Version:";


    ((OWWebLabel)registryVerLabel).setName("registryVerLabel");
    ((OWWebLabel)registryVerLabel).setZIndex(0);
    ((OWWebLabel)registryVerLabel).setBounds(new Rectangle(9,58,124,36));
    registryVerLabel.setToolTipText("Registry version");
    registryVerLabel.setTabIndex(-1);
    registryVerLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registryVerLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registryVerLabel.setEnabled(true);
    registryVerLabel.setAllowDrop(false);
    registryVerLabel.setAllowDrag(false);
    registryVerLabel.setVisible(true);
    registryVerLabel.setOpaque(false);
    registryVerLabel.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _registryVerLabelConstraints = new OWXYConstraints();
    _registryVerLabelConstraints.setX(9);
    _registryVerLabelConstraints.setY(58);
    _registryVerLabelConstraints.setHeight(36);
    _registryVerLabelConstraints.setWidth(124);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebLabel)registryVerLabel, _registryVerLabelConstraints);

    webForm.add((OWWebLabel)registryVerLabel);


    registryTypeLabel = new OWWebLabel();
    registryTypeLabel.setText("Registry Type:");
    ((OWWebLabel)registryTypeLabel).setHorizontalAlignment(10);
    ((OWWebLabel)registryTypeLabel).setVerticalAlignment(0);
    ((OWWebLabel)registryTypeLabel).setDisplayedMnemonic(84);
    ((OWWebLabel)registryTypeLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)registryTypeLabel).setVerticalTextPosition(0);
    registryTypeLabel_text = "Registry Type:";


    ((OWWebLabel)registryTypeLabel).setName("registryTypeLabel");
    ((OWWebLabel)registryTypeLabel).setZIndex(0);
    ((OWWebLabel)registryTypeLabel).setBounds(new Rectangle(9,22,124,36));
    registryTypeLabel.setToolTipText("Registry Type");
    registryTypeLabel.setTabIndex(-1);
    registryTypeLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    registryTypeLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    registryTypeLabel.setEnabled(true);
    registryTypeLabel.setAllowDrop(false);
    registryTypeLabel.setAllowDrag(false);
    registryTypeLabel.setVisible(true);
    registryTypeLabel.setOpaque(false);
    registryTypeLabel.setFont(new Font("SansSerif.plain" , 0 , 12));


    OWXYConstraints _registryTypeLabelConstraints = new OWXYConstraints();
    _registryTypeLabelConstraints.setX(9);
    _registryTypeLabelConstraints.setY(22);
    _registryTypeLabelConstraints.setHeight(36);
    _registryTypeLabelConstraints.setWidth(124);


    ((OWWebBuilderPanel)specInfoPanel).add((OWWebLabel)registryTypeLabel, _registryTypeLabelConstraints);

    webForm.add((OWWebLabel)registryTypeLabel);


    profileListPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)profileListPanel).setBorderTitle("");
    ((OWWebBuilderPanel)profileListPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)profileListPanel).setDesignSize(new Dimension(582,53));
    ((OWWebBuilderPanel)profileListPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)profileListPanel).setName("profileListPanel");
    ((OWWebBuilderPanel)profileListPanel).setZIndex(0);
    ((OWWebBuilderPanel)profileListPanel).setBounds(new Rectangle(2,67,582,53));
    profileListPanel.setTabIndex(-1);
    profileListPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    profileListPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    profileListPanel.setEnabled(true);
    profileListPanel.setAllowDrop(false);
    profileListPanel.setAllowDrag(false);
    profileListPanel.setVisible(true);
    profileListPanel.setOpaque(true);
    profileListPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _profileListPanelConstraints = new OWXYConstraints();
    _profileListPanelConstraints.setX(2);
    _profileListPanelConstraints.setY(67);
    _profileListPanelConstraints.setHeight(53);
    _profileListPanelConstraints.setWidth(582);
    
    OWXYLayout profileListPanel_layout = new OWXYLayout();
    profileListPanel_layout.setHeight(53);
    profileListPanel_layout.setWidth(582);
    ((OWWebBuilderPanel)profileListPanel).setLayout(profileListPanel_layout);


    ((OWWebBuilderPanel)viewRegistriesInfoPanel).add((OWWebBuilderPanel)profileListPanel, _profileListPanelConstraints);

    webForm.add((OWWebBuilderPanel)profileListPanel);


    newProfileNameTextField = new OWWebTextField();
    ((OWWebTextField)newProfileNameTextField).setSelectAllOnTab(false);
    ((OWWebTextField)newProfileNameTextField).setSelectAllOnFocus(true);
    newProfileNameTextField.setText("");
    newProfileNameTextField.setEditable(true);
    ((OWWebTextField)newProfileNameTextField).setFocusAccelerator('M');
    newProfileNameTextField_text = "";


    ((OWWebTextField)newProfileNameTextField).setName("newProfileNameTextField");
    ((OWWebTextField)newProfileNameTextField).setZIndex(0);
    ((OWWebTextField)newProfileNameTextField).setOnFocusLost("enterProfileNameTrigger");
    ((OWWebTextField)newProfileNameTextField).setBounds(new Rectangle(116,10,451,33));
    newProfileNameTextField.setTabIndex(0);
    newProfileNameTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    newProfileNameTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    newProfileNameTextField.setEnabled(true);
    newProfileNameTextField.setAllowDrop(false);
    newProfileNameTextField.setAllowDrag(false);
    newProfileNameTextField.setVisible(false);
    newProfileNameTextField.setOpaque(true);
    newProfileNameTextField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _newProfileNameTextFieldConstraints = new OWXYConstraints();
    _newProfileNameTextFieldConstraints.setX(116);
    _newProfileNameTextFieldConstraints.setY(10);
    _newProfileNameTextFieldConstraints.setHeight(33);
    _newProfileNameTextFieldConstraints.setWidth(451);


    ((OWWebBuilderPanel)profileListPanel).add((OWWebTextField)newProfileNameTextField, _newProfileNameTextFieldConstraints);

    webForm.add((OWWebTextField)newProfileNameTextField);


    profileName = new OWWebLabel();
    profileName.setText("Profile Name:");
    ((OWWebLabel)profileName).setHorizontalAlignment(2);
    ((OWWebLabel)profileName).setVerticalAlignment(0);
    ((OWWebLabel)profileName).setDisplayedMnemonic(77);
    ((OWWebLabel)profileName).setHorizontalTextPosition(11);
    ((OWWebLabel)profileName).setVerticalTextPosition(0);
    profileName_text = "Profile Name:";


    ((OWWebLabel)profileName).setName("profileName");
    ((OWWebLabel)profileName).setZIndex(0);
    ((OWWebLabel)profileName).setBounds(new Rectangle(16,0,85,53));
    profileName.setTabIndex(-1);
    profileName.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    profileName.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    profileName.setEnabled(true);
    profileName.setAllowDrop(false);
    profileName.setAllowDrag(false);
    profileName.setVisible(true);
    profileName.setOpaque(false);
    profileName.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _profileNameConstraints = new OWXYConstraints();
    _profileNameConstraints.setX(16);
    _profileNameConstraints.setY(0);
    _profileNameConstraints.setHeight(53);
    _profileNameConstraints.setWidth(85);


    ((OWWebBuilderPanel)profileListPanel).add((OWWebLabel)profileName, _profileNameConstraints);

    webForm.add((OWWebLabel)profileName);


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
    ((OWWebExplorer)profilesComboBox).setBounds(new Rectangle(116,10,451,33));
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
    _profilesComboBoxConstraints.setX(116);
    _profilesComboBoxConstraints.setY(10);
    _profilesComboBoxConstraints.setHeight(33);
    _profilesComboBoxConstraints.setWidth(451);


    ((OWWebBuilderPanel)profileListPanel).add((OWWebExplorer)profilesComboBox, _profilesComboBoxConstraints);

    webForm.add((OWWebExplorer)profilesComboBox);



    ((OWWebTabbedPane)registriesProfileTabbedPane).setSelectedIndex(0);
    viewRegistryProfilesTab.setTitle("Registries");
    ((OWWebTabbedPanel)viewRegistryProfilesTab).setMnemonic(82);
    //set dimensions of web form
    webForm.setTitle("Registry Profile Manager");
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(601);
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
    setTitle(registryProfileManagerForm_title);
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
    confirmLabel.setText("Confirm ?");
    ((OWWebLabel)confirmLabel).setHorizontalAlignment(11);
    ((OWWebLabel)confirmLabel).setVerticalAlignment(0);
    ((OWWebLabel)confirmLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)confirmLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)confirmLabel).setVerticalTextPosition(0);
    displayMessageLabel.setText("No Message");
    ((OWWebLabel)displayMessageLabel).setHorizontalAlignment(2);
    ((OWWebLabel)displayMessageLabel).setVerticalAlignment(0);
    ((OWWebLabel)displayMessageLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)displayMessageLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)displayMessageLabel).setVerticalTextPosition(0);
    ((OWWebTabbedPane)registriesProfileTabbedPane).setTabPlacement(1);
    viewRegistryProfilesTab.setTitle("Registries");
    ((OWWebTabbedPanel)viewRegistryProfilesTab).setMnemonic(82);
    editProfileLabel.setText("Edit the selected registry profile.");
    ((OWWebLabel)editProfileLabel).setHorizontalAlignment(2);
    ((OWWebLabel)editProfileLabel).setVerticalAlignment(0);
    ((OWWebLabel)editProfileLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)editProfileLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)editProfileLabel).setVerticalTextPosition(0);
    newProfileLabel.setText("Add a new registry profile.");
    ((OWWebLabel)newProfileLabel).setHorizontalAlignment(2);
    ((OWWebLabel)newProfileLabel).setVerticalAlignment(0);
    ((OWWebLabel)newProfileLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)newProfileLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)newProfileLabel).setVerticalTextPosition(0);
    profileIntroLabel.setText("<html>A registry profile holds information about a UDDI registry. The list of registry profiles defined<BR>here are used in the registry browser and publisher to inquire and publish to a selected registry.</html>");
    ((OWWebLabel)profileIntroLabel).setHorizontalAlignment(10);
    ((OWWebLabel)profileIntroLabel).setVerticalAlignment(0);
    ((OWWebLabel)profileIntroLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)profileIntroLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)profileIntroLabel).setVerticalTextPosition(0);
    regTypeComboBox.setOnMouseClick("");
    regTypeComboBox.setOnMouseDoubleClick("");
    regTypeComboBox.setOnMousePopup("");
    ((OWWebPasswordField)passwordField).setSelectAllOnTab(false);
    ((OWWebPasswordField)passwordField).setSelectAllOnFocus(false);
    passwordField.setText("xxxxxx");
    passwordField.setEditable(false);
    ((OWWebPasswordField)passwordField).setFocusAccelerator('W');
    ((OWWebTextField)userNameTextField).setSelectAllOnTab(false);
    ((OWWebTextField)userNameTextField).setSelectAllOnFocus(false);
    userNameTextField.setText("sampleUser");
    userNameTextField.setEditable(false);
    ((OWWebTextField)userNameTextField).setFocusAccelerator('U');
    ((OWWebTextField)publishURLTextField).setSelectAllOnTab(false);
    ((OWWebTextField)publishURLTextField).setSelectAllOnFocus(false);
    publishURLTextField.setText("https://www-3.ibm.com/services/uddi/protect/publishapi");
    publishURLTextField.setEditable(false);
    ((OWWebTextField)publishURLTextField).setFocusAccelerator('P');
    ((OWWebTextField)inquiryURLTextField).setSelectAllOnTab(false);
    ((OWWebTextField)inquiryURLTextField).setSelectAllOnFocus(false);
    inquiryURLTextField.setText("http://www-3.ibm.com/services/uddi/inquiryapi");
    inquiryURLTextField.setEditable(false);
    ((OWWebTextField)inquiryURLTextField).setFocusAccelerator('I');
    registryTypeValue.setText("UDDI");
    ((OWWebLabel)registryTypeValue).setHorizontalAlignment(10);
    ((OWWebLabel)registryTypeValue).setVerticalAlignment(0);
    ((OWWebLabel)registryTypeValue).setDisplayedMnemonic(0);
    ((OWWebLabel)registryTypeValue).setHorizontalTextPosition(11);
    ((OWWebLabel)registryTypeValue).setVerticalTextPosition(0);
    registryVersionValue.setText("1.0");
    ((OWWebLabel)registryVersionValue).setHorizontalAlignment(10);
    ((OWWebLabel)registryVersionValue).setVerticalAlignment(0);
    ((OWWebLabel)registryVersionValue).setDisplayedMnemonic(0);
    ((OWWebLabel)registryVersionValue).setHorizontalTextPosition(11);
    ((OWWebLabel)registryVersionValue).setVerticalTextPosition(0);
    passwdLabel.setText("Password:");
    ((OWWebLabel)passwdLabel).setHorizontalAlignment(10);
    ((OWWebLabel)passwdLabel).setVerticalAlignment(0);
    ((OWWebLabel)passwdLabel).setDisplayedMnemonic(87);
    ((OWWebLabel)passwdLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)passwdLabel).setVerticalTextPosition(0);
    userNameLabel.setText("User Name:");
    ((OWWebLabel)userNameLabel).setHorizontalAlignment(10);
    ((OWWebLabel)userNameLabel).setVerticalAlignment(0);
    ((OWWebLabel)userNameLabel).setDisplayedMnemonic(83);
    ((OWWebLabel)userNameLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)userNameLabel).setVerticalTextPosition(0);
    publishURLLabel.setText("Publish URL:");
    ((OWWebLabel)publishURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)publishURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)publishURLLabel).setDisplayedMnemonic(80);
    ((OWWebLabel)publishURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)publishURLLabel).setVerticalTextPosition(0);
    inquiryURLLabel.setText("Inquiry URL:");
    ((OWWebLabel)inquiryURLLabel).setHorizontalAlignment(10);
    ((OWWebLabel)inquiryURLLabel).setVerticalAlignment(0);
    ((OWWebLabel)inquiryURLLabel).setDisplayedMnemonic(73);
    ((OWWebLabel)inquiryURLLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)inquiryURLLabel).setVerticalTextPosition(0);
    registryVerLabel.setText("Registry Version:");
    ((OWWebLabel)registryVerLabel).setHorizontalAlignment(10);
    ((OWWebLabel)registryVerLabel).setVerticalAlignment(0);
    ((OWWebLabel)registryVerLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)registryVerLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)registryVerLabel).setVerticalTextPosition(0);
    registryTypeLabel.setText("Registry Type:");
    ((OWWebLabel)registryTypeLabel).setHorizontalAlignment(10);
    ((OWWebLabel)registryTypeLabel).setVerticalAlignment(0);
    ((OWWebLabel)registryTypeLabel).setDisplayedMnemonic(84);
    ((OWWebLabel)registryTypeLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)registryTypeLabel).setVerticalTextPosition(0);
    ((OWWebTextField)newProfileNameTextField).setSelectAllOnTab(false);
    ((OWWebTextField)newProfileNameTextField).setSelectAllOnFocus(true);
    newProfileNameTextField.setText("");
    newProfileNameTextField.setEditable(true);
    ((OWWebTextField)newProfileNameTextField).setFocusAccelerator('M');
    profileName.setText("Profile Name:");
    ((OWWebLabel)profileName).setHorizontalAlignment(2);
    ((OWWebLabel)profileName).setVerticalAlignment(0);
    ((OWWebLabel)profileName).setDisplayedMnemonic(77);
    ((OWWebLabel)profileName).setHorizontalTextPosition(11);
    ((OWWebLabel)profileName).setVerticalTextPosition(0);
    profilesComboBox.setOnMouseClick("");
    profilesComboBox.setOnMouseDoubleClick("");
    profilesComboBox.setOnMousePopup("");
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
    newButton_text = newButton.getText();
    helpButton_text = helpButton.getText();
    closeButton_text = closeButton.getText();
    noButton_text = noButton.getText();
    yesButton_text = yesButton.getText();
    confirmLabel_text = confirmLabel.getText();
    deleteButton_text = deleteButton.getText();
    editButton_text = editButton.getText();
    addButton_text = addButton.getText();
    updateButton_text = updateButton.getText();
    cancelButton_text = cancelButton.getText();
    displayMessageLabel_text = displayMessageLabel.getText();
    editProfileLabel_text = editProfileLabel.getText();
    newProfileLabel_text = newProfileLabel.getText();
    includeCheckBox_text = includeCheckBox.getText();
    profileIntroLabel_text = profileIntroLabel.getText();
    passwordField_text = new String(passwordField.getPassword());
    userNameTextField_text = userNameTextField.getText();
    publishURLTextField_text = publishURLTextField.getText();
    inquiryURLTextField_text = inquiryURLTextField.getText();
    registryTypeValue_text = registryTypeValue.getText();
    registryVersionValue_text = registryVersionValue.getText();
    passwdLabel_text = passwdLabel.getText();
    userNameLabel_text = userNameLabel.getText();
    publishURLLabel_text = publishURLLabel.getText();
    inquiryURLLabel_text = inquiryURLLabel.getText();
    registryVerLabel_text = registryVerLabel.getText();
    registryTypeLabel_text = registryTypeLabel.getText();
    newProfileNameTextField_text = newProfileNameTextField.getText();
    profileName_text = profileName.getText();
  }
  
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
    newButton.setText(newButton_text);
    helpButton.setText(helpButton_text);
    closeButton.setText(closeButton_text);
    noButton.setText(noButton_text);
    yesButton.setText(yesButton_text);
    confirmLabel.setText(confirmLabel_text);
    deleteButton.setText(deleteButton_text);
    editButton.setText(editButton_text);
    addButton.setText(addButton_text);
    updateButton.setText(updateButton_text);
    cancelButton.setText(cancelButton_text);
    displayMessageLabel.setText(displayMessageLabel_text);
    editProfileLabel.setText(editProfileLabel_text);
    newProfileLabel.setText(newProfileLabel_text);
    includeCheckBox.setText(includeCheckBox_text);
    profileIntroLabel.setText(profileIntroLabel_text);
    passwordField.setText(passwordField_text);
    userNameTextField.setText(userNameTextField_text);
    publishURLTextField.setText(publishURLTextField_text);
    inquiryURLTextField.setText(inquiryURLTextField_text);
    registryTypeValue.setText(registryTypeValue_text);
    registryVersionValue.setText(registryVersionValue_text);
    passwdLabel.setText(passwdLabel_text);
    userNameLabel.setText(userNameLabel_text);
    publishURLLabel.setText(publishURLLabel_text);
    inquiryURLLabel.setText(inquiryURLLabel_text);
    registryVerLabel.setText(registryVerLabel_text);
    registryTypeLabel.setText(registryTypeLabel_text);
    newProfileNameTextField.setText(newProfileNameTextField_text);
    profileName.setText(profileName_text);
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
    return new Dimension(601,506);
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
   
} // end of class OWRegistryProfileManagerWEBGUI extends OWRegistryProfileManagerGENERIC