
/*
 * Builds and runs a password-change form for the web front end. A disabled, read-only message area
 * sits at the top, a panel of three labelled password fields in the middle, and a panel with OK
 * and Cancel buttons at the bottom. Each constructor calls onCreate, which creates every widget,
 * places it in the Swing container tree with absolute constraints and adds it to a flat OWWebForm
 * list. It then stores the fields, buttons and message area as user properties under security
 * keys, so they can be reached by key. getScreenData and setScreenData copy text, typed passwords
 * included, between the widgets and inherited _text fields.
 */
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

/**
 * The casts below use this form as a JPanel and a Container. The widget fields stay null until the
 * constructor's onCreate has built them.
 */
public class OWChangePasswordFormWEBGUI
  extends    OWChangePasswordFormGENERIC
  implements IOWFormWEBGUI,
             IOWRuntimeForm,
             IOWWebSessionComponent,
             IOWLaunchableFrame
{
 
 /**
  * Made once, on the first onCreate, and kept across rebuilds; getWebForm and setGUIPropertyValue
  * both use this same instance.
  */
 OWWebForm webForm = null;
 /**
  * Holds the flag passed to setReference; getReference returns it and nothing else reads it.
  */
 boolean isReference = false;
 /**
  * Written by setModal and read by isModal only.
  */
 boolean isModal = false;
 /**
  * Holds the value passed to setFrameSelected and returned by isFrameSelected.
  */
 boolean isFrameSelected = false;
 /**
  * Filled by setIconImage(OWImageInfo); the java.awt.Image overload never changes it.
  */
 OWImageInfo imageInfo = null;
 private int x      = 0;
 private int y      = 0;
 private int width  = 0;
 private int height = 0;
 private Rectangle bounds = new Rectangle();
 private String referencingName = null;
 
  //declare GUI components
 
  public OWWebTextArea errorTextArea = null;
  /**
   * The widgets are built in onCreate, not here, and no null checks protect later uses of these
   * fields.
   */
  public JScrollPane errorTextAreaSCROLLPANE = null;
  public OWWebBuilderPanel buttonPanel = null;
  public OWWebButton cancelButton = null;
  public OWWebButton okButton = null;
  public OWWebBuilderPanel ChangePasswordPanel = null;
  public OWWebLabel OldPasswordLabel = null;
  public OWWebPasswordField confirmPasswordField = null;
  public OWWebPasswordField newPasswordField = null;
  public OWWebPasswordField oldPasswordField = null;
  public OWWebLabel ConfirmNewLabel = null;
  public OWWebLabel newPasswordLabel = null;

  /**
   * Delegates with a null id, so this form follows exactly the same build and failure path as the
   * id constructor.
   */
  public OWChangePasswordFormWEBGUI()
  {
    this((String) null);
  }
  
  /**
   * The id is applied before onCreate, so the build and its hooks already see it.
   */
  public OWChangePasswordFormWEBGUI(String pId)
  {
    super();
    setId(pId);
    try
    {
      onCreate();
    }
    catch(Exception _e)
    {
      // Any exception from the build is printed and replaced by a RuntimeException naming only
      // this class. The original exception is not attached as its cause.
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  /**
   * Hands the property table to the superclass and builds without setting an id.
   */
  public OWChangePasswordFormWEBGUI(Hashtable pFormProps)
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
  
  /**
   * Wraps the given work in a new OWWebFormThread on every call.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
      return new OWWebFormThread(pWork);
  }
  /**
   * Rebuilds the whole form. Every constructor calls it, and it can be called again because it
   * clears the Swing children and reuses the existing web form.
   */
  public void onCreate()
  {
    // post_onCreate runs at the very end, after the security registrations, so an override of it
    // can already find the widgets by key.
    pre_onCreate();
    super.onCreate();
    // A second onCreate keeps the OWWebForm made the first time. Only the Swing children are
    // cleared just below.
    if (webForm == null)
    {
      webForm = new OWWebForm(); 
      webForm.setParent(this) ; 
    }
    // Removes the widgets of any earlier build before the new ones are added.
    removeAll();
    // The Swing size comes from the superclass, while the layout, the web form and
    // getPreferredSize use a fixed 369 by 203.
    setSize(super.getFormWidth(),super.getFormHeight());
    webForm.setBackgroundColor(new Color(-3223858));
    // Inherited title field that onShow reapplies through setTitle, so it must match the web title
    // set next.
    ChangePasswordForm_title = "Change Password";
    webForm.setTitle("Change Password");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(203);
    _layout.setWidth(369);
    setLayout(_layout);
    setName("ChangePasswordForm");
    // The message area is disabled, not editable and does not wrap. It starts as two newlines
    // rather than empty text and spans x 10 to 377 and y 6 to 43.
    errorTextArea = new OWWebTextArea();
    ((OWWebTextArea)errorTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)errorTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)errorTextArea).setLineWrap(false);
    ((OWWebTextArea)errorTextArea).setUseTabChar(true);
    errorTextArea.setText("" + "\n" + "\n");
    errorTextArea.setEditable(false);
    // Shadow text equal to the initial widget text; setScreenData writes it back.
    errorTextArea_text = "" + "\n" + "\n";


    ((OWWebTextArea)errorTextArea).setName("errorTextArea");
    ((OWWebTextArea)errorTextArea).setZIndex(0);
    ((OWWebTextArea)errorTextArea).setBounds(new Rectangle(10,6,367,37));
    errorTextArea.setTabIndex(0);
    errorTextArea.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    errorTextArea.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    errorTextArea.setEnabled(false);
    errorTextArea.setAllowDrop(false);
    errorTextArea.setAllowDrag(false);
    errorTextArea.setVisible(true);
    errorTextArea.setOpaque(true);
    // The style argument 0 is Font.PLAIN; the labels and buttons use 1, which is Font.BOLD.
    errorTextArea.setFont(new Font("Dialog.plain" , 0 , 12));


    // These constraints repeat the bounds above value for value; both must change together when a
    // widget moves.
    OWXYConstraints _errorTextAreaConstraints = new OWXYConstraints();
    _errorTextAreaConstraints.setX(10);
    _errorTextAreaConstraints.setY(6);
    _errorTextAreaConstraints.setHeight(37);
    _errorTextAreaConstraints.setWidth(367);


    // Like every widget here, it goes into the Swing tree with constraints and is then added again
    // to webForm.
    add((OWWebTextArea)errorTextArea, _errorTextAreaConstraints);

    webForm.add((OWWebTextArea)errorTextArea);


    // The button panel spans y 148 to 188, right under ChangePasswordPanel (43 to 148), which
    // leaves 15 rows before the 203 form height.
    buttonPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)buttonPanel).setBorderTitle("");
    ((OWWebBuilderPanel)buttonPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)buttonPanel).setDesignSize(new Dimension(367,40));
    ((OWWebBuilderPanel)buttonPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)buttonPanel).setName("buttonPanel");
    ((OWWebBuilderPanel)buttonPanel).setZIndex(0);
    ((OWWebBuilderPanel)buttonPanel).setBounds(new Rectangle(10,148,367,40));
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
    _buttonPanelConstraints.setX(10);
    _buttonPanelConstraints.setY(148);
    _buttonPanelConstraints.setHeight(40);
    _buttonPanelConstraints.setWidth(367);
    
    // A nested absolute layout the size of the panel; the buttons' coordinates are measured from
    // the panel's corner.
    OWXYLayout buttonPanel_layout = new OWXYLayout();
    buttonPanel_layout.setHeight(40);
    buttonPanel_layout.setWidth(367);
    ((OWWebBuilderPanel)buttonPanel).setLayout(buttonPanel_layout);


    add((OWWebBuilderPanel)buttonPanel, _buttonPanelConstraints);

    webForm.add((OWWebBuilderPanel)buttonPanel);


    // Button images are given as slash-separated resource paths, each next to its text.
    cancelButton = new OWWebButton();
    cancelButton.setText("Cancel");
    cancelButton.setMnemonic(0);
    ((OWWebButton)cancelButton).setImageInfo(new OWImageInfo("/com/obviro/common/images/btn_cancel_small.gif",""));

    cancelButton.setRolloverEnabled(false );
    cancelButton.setHorizontalAlignment(0);
    cancelButton.setHorizontalTextPosition(11);
    cancelButton.setVerticalAlignment(0);
    cancelButton.setVerticalTextPosition(0);


    ((OWWebButton)cancelButton).setName("cancelButton");
    ((OWWebButton)cancelButton).setZIndex(0);
    ((OWWebButton)cancelButton).setBounds(new Rectangle(191,8,100,25));
    cancelButton.setTabIndex(0);
    cancelButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    cancelButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    cancelButton.setEnabled(true);
    cancelButton.setAllowDrop(false);
    cancelButton.setAllowDrag(false);
    cancelButton.setVisible(true);
    cancelButton.setOpaque(true);
    cancelButton.setFont(new Font("Dialog.bold" , 1 , 12));


    // Cancel covers x 191 to 291 inside the button panel and OK covers 76 to 176, leaving 15
    // pixels between them; both sit at y 8 and are 25 high.
    OWXYConstraints _cancelButtonConstraints = new OWXYConstraints();
    _cancelButtonConstraints.setX(191);
    _cancelButtonConstraints.setY(8);
    _cancelButtonConstraints.setHeight(25);
    _cancelButtonConstraints.setWidth(100);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)cancelButton, _cancelButtonConstraints);

    // Added straight to webForm even though its Swing parent is buttonPanel.
    webForm.add((OWWebButton)cancelButton);


    okButton = new OWWebButton();
    okButton.setText("OK");
    okButton.setMnemonic(0);
    ((OWWebButton)okButton).setImageInfo(new OWImageInfo("/com/obviro/common/images/iconok16.gif",""));

    okButton.setRolloverEnabled(false );
    okButton.setHorizontalAlignment(0);
    okButton.setHorizontalTextPosition(11);
    okButton.setVerticalAlignment(0);
    okButton.setVerticalTextPosition(0);


    ((OWWebButton)okButton).setName("okButton");
    ((OWWebButton)okButton).setZIndex(0);
    ((OWWebButton)okButton).setBounds(new Rectangle(76,8,100,25));
    okButton.setTabIndex(0);
    okButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    okButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    okButton.setEnabled(true);
    okButton.setAllowDrop(false);
    okButton.setAllowDrag(false);
    okButton.setVisible(true);
    okButton.setOpaque(true);
    okButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _okButtonConstraints = new OWXYConstraints();
    _okButtonConstraints.setX(76);
    _okButtonConstraints.setY(8);
    _okButtonConstraints.setHeight(25);
    _okButtonConstraints.setWidth(100);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)okButton, _okButtonConstraints);

    webForm.add((OWWebButton)okButton);


    // The middle panel starts at y 43, exactly where the message area ends (6 + 37), and holds the
    // three labels and the three password fields.
    ChangePasswordPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)ChangePasswordPanel).setBorderTitle("");
    ((OWWebBuilderPanel)ChangePasswordPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)ChangePasswordPanel).setDesignSize(new Dimension(367,105));
    ((OWWebBuilderPanel)ChangePasswordPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)ChangePasswordPanel).setName("ChangePasswordPanel");
    ((OWWebBuilderPanel)ChangePasswordPanel).setZIndex(0);
    ((OWWebBuilderPanel)ChangePasswordPanel).setBounds(new Rectangle(10,43,367,105));
    ChangePasswordPanel.setTabIndex(-1);
    ChangePasswordPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    ChangePasswordPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    ChangePasswordPanel.setEnabled(true);
    ChangePasswordPanel.setAllowDrop(false);
    ChangePasswordPanel.setAllowDrag(false);
    ChangePasswordPanel.setVisible(true);
    ChangePasswordPanel.setOpaque(true);
    ChangePasswordPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _ChangePasswordPanelConstraints = new OWXYConstraints();
    _ChangePasswordPanelConstraints.setX(10);
    _ChangePasswordPanelConstraints.setY(43);
    _ChangePasswordPanelConstraints.setHeight(105);
    _ChangePasswordPanelConstraints.setWidth(367);
    
    // The panel's own absolute layout gives its labels and fields coordinates measured from the
    // panel's corner.
    OWXYLayout ChangePasswordPanel_layout = new OWXYLayout();
    ChangePasswordPanel_layout.setHeight(105);
    ChangePasswordPanel_layout.setWidth(367);
    ((OWWebBuilderPanel)ChangePasswordPanel).setLayout(ChangePasswordPanel_layout);


    add((OWWebBuilderPanel)ChangePasswordPanel, _ChangePasswordPanelConstraints);

    webForm.add((OWWebBuilderPanel)ChangePasswordPanel);


    // The labels share one column from x 13 to 121, at rows 10, 40 and 70, each facing the field
    // on the same row.
    OldPasswordLabel = new OWWebLabel();
    OldPasswordLabel.setText("Old Password");
    ((OWWebLabel)OldPasswordLabel).setHorizontalAlignment(4);
    ((OWWebLabel)OldPasswordLabel).setVerticalAlignment(0);
    ((OWWebLabel)OldPasswordLabel).setDisplayedMnemonic(79);
    ((OWWebLabel)OldPasswordLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)OldPasswordLabel).setVerticalTextPosition(0);
    // Shadow copy of the label text; getScreenData and setScreenData move it to and from the
    // widget.
    OldPasswordLabel_text = "Old Password";


    ((OWWebLabel)OldPasswordLabel).setName("OldPasswordLabel");
    ((OWWebLabel)OldPasswordLabel).setZIndex(0);
    ((OWWebLabel)OldPasswordLabel).setBounds(new Rectangle(13,10,108,25));
    OldPasswordLabel.setTabIndex(-1);
    OldPasswordLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    OldPasswordLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    OldPasswordLabel.setEnabled(true);
    OldPasswordLabel.setAllowDrop(false);
    OldPasswordLabel.setAllowDrag(false);
    OldPasswordLabel.setVisible(true);
    OldPasswordLabel.setOpaque(false);
    OldPasswordLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _OldPasswordLabelConstraints = new OWXYConstraints();
    _OldPasswordLabelConstraints.setX(13);
    _OldPasswordLabelConstraints.setY(10);
    _OldPasswordLabelConstraints.setHeight(25);
    _OldPasswordLabelConstraints.setWidth(108);


    ((OWWebBuilderPanel)ChangePasswordPanel).add((OWWebLabel)OldPasswordLabel, _OldPasswordLabelConstraints);

    webForm.add((OWWebLabel)OldPasswordLabel);


    // The password fields share one column from x 128 to 351, one every 30 rows: old at 10, new at
    // 40, confirm at 70, each 25 high, with 5 rows between them. They are created confirm first,
    // so webForm lists them bottom to top.
    confirmPasswordField = new OWWebPasswordField();
    ((OWWebPasswordField)confirmPasswordField).setSelectAllOnTab(false);
    ((OWWebPasswordField)confirmPasswordField).setSelectAllOnFocus(false);
    confirmPasswordField.setText("");
    confirmPasswordField.setEditable(true);
    ((OWWebPasswordField)confirmPasswordField).setFocusAccelerator('F');
    // The shadow text starts empty; getScreenData later fills it from the field's password
    // characters.
    confirmPasswordField_text = "";


    ((OWWebPasswordField)confirmPasswordField).setName("confirmPasswordField");
    ((OWWebPasswordField)confirmPasswordField).setZIndex(0);
    ((OWWebPasswordField)confirmPasswordField).setBounds(new Rectangle(128,70,223,25));
    confirmPasswordField.setTabIndex(0);
    confirmPasswordField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    confirmPasswordField.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    confirmPasswordField.setEnabled(true);
    confirmPasswordField.setAllowDrop(false);
    confirmPasswordField.setAllowDrag(false);
    confirmPasswordField.setVisible(true);
    confirmPasswordField.setOpaque(true);
    confirmPasswordField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _confirmPasswordFieldConstraints = new OWXYConstraints();
    _confirmPasswordFieldConstraints.setX(128);
    _confirmPasswordFieldConstraints.setY(70);
    _confirmPasswordFieldConstraints.setHeight(25);
    _confirmPasswordFieldConstraints.setWidth(223);


    ((OWWebBuilderPanel)ChangePasswordPanel).add((OWWebPasswordField)confirmPasswordField, _confirmPasswordFieldConstraints);

    // Listed flat in webForm, like the other fields, despite being nested in ChangePasswordPanel.
    webForm.add((OWWebPasswordField)confirmPasswordField);


    newPasswordField = new OWWebPasswordField();
    ((OWWebPasswordField)newPasswordField).setSelectAllOnTab(false);
    ((OWWebPasswordField)newPasswordField).setSelectAllOnFocus(false);
    newPasswordField.setText("");
    newPasswordField.setEditable(true);
    ((OWWebPasswordField)newPasswordField).setFocusAccelerator('N');
    newPasswordField_text = "";


    ((OWWebPasswordField)newPasswordField).setName("newPasswordField");
    ((OWWebPasswordField)newPasswordField).setZIndex(0);
    ((OWWebPasswordField)newPasswordField).setBounds(new Rectangle(128,40,223,25));
    newPasswordField.setTabIndex(0);
    newPasswordField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    newPasswordField.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    newPasswordField.setEnabled(true);
    newPasswordField.setAllowDrop(false);
    newPasswordField.setAllowDrag(false);
    newPasswordField.setVisible(true);
    newPasswordField.setOpaque(true);
    newPasswordField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _newPasswordFieldConstraints = new OWXYConstraints();
    _newPasswordFieldConstraints.setX(128);
    _newPasswordFieldConstraints.setY(40);
    _newPasswordFieldConstraints.setHeight(25);
    _newPasswordFieldConstraints.setWidth(223);


    ((OWWebBuilderPanel)ChangePasswordPanel).add((OWWebPasswordField)newPasswordField, _newPasswordFieldConstraints);

    webForm.add((OWWebPasswordField)newPasswordField);


    oldPasswordField = new OWWebPasswordField();
    ((OWWebPasswordField)oldPasswordField).setSelectAllOnTab(false);
    ((OWWebPasswordField)oldPasswordField).setSelectAllOnFocus(false);
    oldPasswordField.setText("");
    oldPasswordField.setEditable(true);
    ((OWWebPasswordField)oldPasswordField).setFocusAccelerator('O');
    oldPasswordField_text = "";


    ((OWWebPasswordField)oldPasswordField).setName("oldPasswordField");
    ((OWWebPasswordField)oldPasswordField).setZIndex(0);
    ((OWWebPasswordField)oldPasswordField).setBounds(new Rectangle(128,10,223,25));
    oldPasswordField.setTabIndex(0);
    oldPasswordField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    oldPasswordField.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    oldPasswordField.setEnabled(true);
    oldPasswordField.setAllowDrop(false);
    oldPasswordField.setAllowDrag(false);
    oldPasswordField.setVisible(true);
    oldPasswordField.setOpaque(true);
    oldPasswordField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _oldPasswordFieldConstraints = new OWXYConstraints();
    _oldPasswordFieldConstraints.setX(128);
    _oldPasswordFieldConstraints.setY(10);
    _oldPasswordFieldConstraints.setHeight(25);
    _oldPasswordFieldConstraints.setWidth(223);


    ((OWWebBuilderPanel)ChangePasswordPanel).add((OWWebPasswordField)oldPasswordField, _oldPasswordFieldConstraints);

    webForm.add((OWWebPasswordField)oldPasswordField);


    // The confirm label sits on row 70, beside confirmPasswordField.
    ConfirmNewLabel = new OWWebLabel();
    ConfirmNewLabel.setText("Confirm Password");
    ((OWWebLabel)ConfirmNewLabel).setHorizontalAlignment(4);
    ((OWWebLabel)ConfirmNewLabel).setVerticalAlignment(0);
    ((OWWebLabel)ConfirmNewLabel).setDisplayedMnemonic(70);
    ((OWWebLabel)ConfirmNewLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)ConfirmNewLabel).setVerticalTextPosition(0);
    ConfirmNewLabel_text = "Confirm Password";


    ((OWWebLabel)ConfirmNewLabel).setName("ConfirmNewLabel");
    ((OWWebLabel)ConfirmNewLabel).setZIndex(0);
    ((OWWebLabel)ConfirmNewLabel).setBounds(new Rectangle(13,70,108,25));
    ConfirmNewLabel.setTabIndex(-1);
    ConfirmNewLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    ConfirmNewLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    ConfirmNewLabel.setEnabled(true);
    ConfirmNewLabel.setAllowDrop(false);
    ConfirmNewLabel.setAllowDrag(false);
    ConfirmNewLabel.setVisible(true);
    ConfirmNewLabel.setOpaque(false);
    ConfirmNewLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _ConfirmNewLabelConstraints = new OWXYConstraints();
    _ConfirmNewLabelConstraints.setX(13);
    _ConfirmNewLabelConstraints.setY(70);
    _ConfirmNewLabelConstraints.setHeight(25);
    _ConfirmNewLabelConstraints.setWidth(108);


    ((OWWebBuilderPanel)ChangePasswordPanel).add((OWWebLabel)ConfirmNewLabel, _ConfirmNewLabelConstraints);

    webForm.add((OWWebLabel)ConfirmNewLabel);


    // The new-password label sits on row 40, beside newPasswordField.
    newPasswordLabel = new OWWebLabel();
    newPasswordLabel.setText("New Password");
    ((OWWebLabel)newPasswordLabel).setHorizontalAlignment(4);
    ((OWWebLabel)newPasswordLabel).setVerticalAlignment(0);
    ((OWWebLabel)newPasswordLabel).setDisplayedMnemonic(78);
    ((OWWebLabel)newPasswordLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)newPasswordLabel).setVerticalTextPosition(0);
    newPasswordLabel_text = "New Password";


    ((OWWebLabel)newPasswordLabel).setName("newPasswordLabel");
    ((OWWebLabel)newPasswordLabel).setZIndex(0);
    ((OWWebLabel)newPasswordLabel).setBounds(new Rectangle(13,40,108,25));
    newPasswordLabel.setTabIndex(-1);
    newPasswordLabel.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    newPasswordLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    newPasswordLabel.setEnabled(true);
    newPasswordLabel.setAllowDrop(false);
    newPasswordLabel.setAllowDrag(false);
    newPasswordLabel.setVisible(true);
    newPasswordLabel.setOpaque(false);
    newPasswordLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _newPasswordLabelConstraints = new OWXYConstraints();
    _newPasswordLabelConstraints.setX(13);
    _newPasswordLabelConstraints.setY(40);
    _newPasswordLabelConstraints.setHeight(25);
    _newPasswordLabelConstraints.setWidth(108);


    ((OWWebBuilderPanel)ChangePasswordPanel).add((OWWebLabel)newPasswordLabel, _newPasswordLabelConstraints);

    webForm.add((OWWebLabel)newPasswordLabel);



    // Stores the old-password field, the buttons, the new and confirm fields and the message area
    // as user properties under security keys, so each one can be fetched by key instead of through
    // its field.
    putUserProperty(IOWRuntimeFormDefs.SECURITY_PASSWORD_TEXT_KEY,oldPasswordField);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_OK_BUTTON_KEY,okButton);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_CANCEL_BUTTON_KEY,cancelButton);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_CANCEL_BUTTON_KEY,cancelButton);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_NEW_PASSWORD_TEXT_KEY,newPasswordField);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_CONFIRM_PASSWORD_TEXT_KEY,confirmPasswordField);
    // The message area is stored under the error key, so it can be found the same way as the
    // fields and buttons.
    putUserProperty(IOWRuntimeFormDefs.SECURITY_ERROR_TEXT_KEY,errorTextArea);
    //set dimensions of web form
    webForm.setTitle("Change Password");
    // The web position is copied from the component's location at build time; setBounds later
    // queues changes rather than writing these values.
    webForm.setX(getX());
    webForm.setY(getY());
    // Fixed at 369 by 203, matching the layout and getPreferredSize rather than the superclass
    // size passed to setSize.
    webForm.setWidth(369);
    webForm.setHeight(203);
    post_onCreate();
  }
  
    /**
     * The web names start empty and only setWebReferencingName fills them; the getters return them
     * unchanged.
     */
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

    /**
     * Recomputes the three derived names only when the name differs from the stored one. A null
     * argument throws NullPointerException at equals.
     */
    public void setWebReferencingName(String pRefName)
    {

      if(pRefName.equals(webReferencingName))
      {
        return; //nothing's changed
      }
      // Stored first, before the hash and runtime helpers are given this instance.
      webReferencingName = pRefName;
      webEncodedReferencingName = OWWebComponent.calculatedEncodedWebName(pRefName);
      webHashName = OWWebComponent.calculateWebHashName((Object)this);
      webRuntimeName = OWWebComponent.calculateRuntimeName((IOWWebNamedComponent)this);

    }

  /**
   * Returns the fixed constant for the web form type.
   */
  public int getFormType()
  {
    return IOWRuntimeForm.FORM_TYPE_WEBGUI;
  }
  /**
   * Only reapplies the stored title between the hooks; no initialization trigger is fired here.
   */
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel((Container)this,"onShow");
    setTitle(ChangePasswordForm_title);
    post_onShow();
  }
  /**
   * The inherited close runs before the check and before stopListeners. A failure in stopListeners
   * is printed and does not stop post_onClose.
   */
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
  /**
   * Raises and lowers the controller's busy flag around an empty body. The finally block runs the
   * lowering step, and each step checks separately whether a controller exists.
   */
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
  /**
   * Both the explicit inherited post_onInit and post_onInit are called. No override exists in this
   * class, so both reach the same inherited method unless a subclass overrides it.
   */
  public void onInit()
  {
    pre_onInit();
    super.onInit();
    checkComponentInstancesForReferencePanel((Container)this,"onInit");
    super.post_onInit();
    post_onInit();
  }
  /**
   * Empties all three password fields, resets the message area to two newlines and reapplies the
   * label text and settings. Bounds, colours, fonts, button text and the _text shadows are not
   * touched, so a later setScreenData would put back any captured passwords.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel((Container)this,"setGUIDefaults");
    ((OWWebTextArea)errorTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)errorTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)errorTextArea).setLineWrap(false);
    ((OWWebTextArea)errorTextArea).setUseTabChar(true);
    errorTextArea.setText("" + "\n" + "\n");
    errorTextArea.setEditable(false);
    OldPasswordLabel.setText("Old Password");
    ((OWWebLabel)OldPasswordLabel).setHorizontalAlignment(4);
    ((OWWebLabel)OldPasswordLabel).setVerticalAlignment(0);
    ((OWWebLabel)OldPasswordLabel).setDisplayedMnemonic(79);
    ((OWWebLabel)OldPasswordLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)OldPasswordLabel).setVerticalTextPosition(0);
    ((OWWebPasswordField)confirmPasswordField).setSelectAllOnTab(false);
    ((OWWebPasswordField)confirmPasswordField).setSelectAllOnFocus(false);
    confirmPasswordField.setText("");
    confirmPasswordField.setEditable(true);
    ((OWWebPasswordField)confirmPasswordField).setFocusAccelerator('F');
    ((OWWebPasswordField)newPasswordField).setSelectAllOnTab(false);
    ((OWWebPasswordField)newPasswordField).setSelectAllOnFocus(false);
    newPasswordField.setText("");
    newPasswordField.setEditable(true);
    ((OWWebPasswordField)newPasswordField).setFocusAccelerator('N');
    ((OWWebPasswordField)oldPasswordField).setSelectAllOnTab(false);
    ((OWWebPasswordField)oldPasswordField).setSelectAllOnFocus(false);
    oldPasswordField.setText("");
    oldPasswordField.setEditable(true);
    ((OWWebPasswordField)oldPasswordField).setFocusAccelerator('O');
    ConfirmNewLabel.setText("Confirm Password");
    ((OWWebLabel)ConfirmNewLabel).setHorizontalAlignment(4);
    ((OWWebLabel)ConfirmNewLabel).setVerticalAlignment(0);
    ((OWWebLabel)ConfirmNewLabel).setDisplayedMnemonic(70);
    ((OWWebLabel)ConfirmNewLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)ConfirmNewLabel).setVerticalTextPosition(0);
    newPasswordLabel.setText("New Password");
    ((OWWebLabel)newPasswordLabel).setHorizontalAlignment(4);
    ((OWWebLabel)newPasswordLabel).setVerticalAlignment(0);
    ((OWWebLabel)newPasswordLabel).setDisplayedMnemonic(78);
    ((OWWebLabel)newPasswordLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)newPasswordLabel).setVerticalTextPosition(0);
    post_setGUIDefaults();
  }
  /**
   * Returns this object, typed as the runtime-form interface.
   */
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
 /**
  * Image icons are ignored; only the OWImageInfo overload stores an icon.
  */
 public void setIconImage(Image pIcon)
  {
     // no op for web 
  }
 public void setIconImage(OWImageInfo pImageInfo)
  {
     imageInfo = pImageInfo; 
  }
 /**
  * Does nothing, so the declared PropertyVetoException is never raised.
  */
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
  
  /**
   * Captures every widget's text, including button text, into the inherited _text fields after the
   * reference-panel check.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"getScreenData");
    errorTextArea_text = errorTextArea.getText();
    cancelButton_text = cancelButton.getText();
    okButton_text = okButton.getText();
    OldPasswordLabel_text = OldPasswordLabel.getText();
    // getPassword returns a char array, which is turned into a String here, so the typed password
    // stays in the inherited field until it is overwritten.
    confirmPasswordField_text = new String(confirmPasswordField.getPassword());
    newPasswordField_text = new String(newPasswordField.getPassword());
    oldPasswordField_text = new String(oldPasswordField.getPassword());
    ConfirmNewLabel_text = ConfirmNewLabel.getText();
    newPasswordLabel_text = newPasswordLabel.getText();
  }
  
  /**
   * Pushes the shadow strings back into the widgets, passwords and button text included; a null
   * field goes straight to that widget's setText.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
    errorTextArea.setText(errorTextArea_text);
    cancelButton.setText(cancelButton_text);
    okButton.setText(okButton_text);
    OldPasswordLabel.setText(OldPasswordLabel_text);
    confirmPasswordField.setText(confirmPasswordField_text);
    newPasswordField.setText(newPasswordField_text);
    oldPasswordField.setText(oldPasswordField_text);
    ConfirmNewLabel.setText(ConfirmNewLabel_text);
    newPasswordLabel.setText(newPasswordLabel_text);
  }
  /**
   * Finds a widget by the name given in onCreate, such as oldPasswordField, by searching this
   * panel's Swing tree, and reads the property by reflection. An unknown name throws a checked
   * Exception.
   */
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
  /**
   * Sets a property by reflection on the widget found by name, after recording the change in the
   * web form.
   */
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);
    if(_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWWebForm _webForm= this.getWebForm(); 
    // The modified-component entry is recorded before the value is set, so it remains even if the
    // reflective set fails.
    _webForm.addModifiedComponents(_comp,pPropertyName,true);
    OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
  }
  
  /**
   * Calls the named method on the named widget with one argument by reflection and returns its
   * result.
   */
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
  
  /**
   * Stays null until setWebSessionInfo succeeds; setBounds passes it on as it is.
   */
  OWWebSessionInfo webSessionInfo;
  /**
   * Refuses null with a checked Exception, so a stored value is never replaced by null through
   * this method.
   */
  public void setWebSessionInfo(OWWebSessionInfo pInfo) throws Exception
  {
    if(pInfo == null)
    {
      throw new Exception("OWWebSessionInfo cannot be null");
    }
    webSessionInfo = pInfo;
  }
  /**
   * Both the type and the id are computed by OWWebAppUtils from this form.
   */
  public String getJSType()
  {
    return OWWebAppUtils.getJSType(this);
  }
  public String getJSID()
  {
    return OWWebAppUtils.getJSID(this);
  }
  /**
   * Applies the Swing bounds first, then queues a "bounds" change carrying the rectangle for the
   * web session held at that moment, which is null before setWebSessionInfo has been called.
   */
  public void setBounds(Rectangle pRect)
  {
    super.setBounds(pRect);
    IOWInternalWebChange _change = new OWWebFormPropertyChange((IOWWebSessionComponent)this, "bounds", pRect);
    OWWebAppUtils.addInternalChange(_change,webSessionInfo);
  }
  /**
   * Always reports the 369 by 203 design size, whatever the children or the superclass size.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(369,203);
  }
   
  /**
   * Returns a new, empty Vector for every name.
   */
  public Vector readModel(String pName)
  {
    Vector _retVec = new Vector();
   
    OWAttributeValuePair  _avp;
   
    return _retVec;
  }
   
  /**
   * Takes no action with either argument.
   */
  public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
  {
    Object _obj = null;
  }
   
} // end of class OWChangePasswordFormWEBGUI extends OWChangePasswordFormGENERIC
