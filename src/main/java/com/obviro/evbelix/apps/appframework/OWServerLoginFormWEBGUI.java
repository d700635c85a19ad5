
/*
 * Builds and runs a fixed-layout logon form for the web GUI. onCreate creates every widget and
 * registers it twice: once in the Swing container tree through OWXYConstraints, and once in a flat
 * OWWebForm that stands for the form on the web side. The inherited widgets and their matching
 * *_text strings come from OWServerLoginFormGENERIC; getScreenData and setScreenData copy values
 * between the two. Each lifecycle hook wraps its work in matching pre_ and post_ calls and first
 * runs checkComponentInstancesForReferencePanel. Name-based property access goes through
 * OWReflectionUtil, and setters and setBounds record their changes in the web form or in the
 * session's change list.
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
 * Web variant of the logon form, implementing the form, session and launchable-frame interfaces;
 * several frame operations, such as setMaximum and setIconImage with an AWT image, do nothing
 * here.
 */
public class OWServerLoginFormWEBGUI
  extends    OWServerLoginFormGENERIC
  implements IOWFormWEBGUI,
             IOWRuntimeForm,
             IOWWebSessionComponent,
             IOWLaunchableFrame
{
 
 /**
  * Flat web-side list of every widget built in onCreate. It is created only on the first onCreate
  * call and reused afterwards, so it is null only before construction has finished.
  */
 OWWebForm webForm = null;
 /**
  * Plain flag set by setReference and returned by getReference.
  */
 boolean isReference = false;
 boolean isModal = false;
 /**
  * Set only through setFrameSelected and returned by isFrameSelected.
  */
 boolean isFrameSelected = false;
 /**
  * Holds the icon passed to setIconImage(OWImageInfo); the AWT Image overload leaves it unchanged.
  */
 OWImageInfo imageInfo = null;
 private int x      = 0;
 private int y      = 0;
 private int width  = 0;
 private int height = 0;
 private Rectangle bounds = new Rectangle();
 private String referencingName = null;
 
  //declare GUI components
 

  public OWServerLoginFormWEBGUI()
  {
    // The cast selects the String constructor over the Hashtable one, so the form gets a null id
    // and is built the same way.
    this((String) null);
  }
  
  /**
   * setId runs before onCreate, so the id is already in place when pre_onCreate and the rest of
   * the build run.
   */
  public OWServerLoginFormWEBGUI(String pId)
  {
    super();
    setId(pId);
    try
    {
      onCreate();
    }
    catch(Exception _e)
    {
      // Any failure in onCreate is printed here and then rethrown unchecked. The RuntimeException
      // carries only the class name, so this printed trace is the only record of the cause.
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  /**
   * Builds the form from a property table handed to the generic base class, then creates the
   * widgets exactly as the String constructor does.
   */
  public OWServerLoginFormWEBGUI(Hashtable pFormProps)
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
   * Every call wraps the given work in a new OWWebFormThread; no thread object is kept.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
      return new OWWebFormThread(pWork);
  }
  /**
   * Every widget follows the same recipe: create it, set its properties, set its bounds, build
   * OWXYConstraints with the same x, y, width and height, add it to its Swing parent, then add it
   * to webForm. Bounds and constraints repeat each other, so moving a widget means changing both.
   * super.onCreate runs before any widget exists.
   */
  public void onCreate()
  {
    pre_onCreate();
    super.onCreate();
    // The web form is made only once; later calls keep the same OWWebForm and its parent link.
    if (webForm == null)
    {
      webForm = new OWWebForm(); 
      webForm.setParent(this) ; 
    }
    // Clears the Swing children left by an earlier build before the fresh widgets are added.
    removeAll();
    // The initial size comes from the base class, while the layout below, the webForm dimensions
    // and getPreferredSize all use a fixed 295 by 393.
    setSize(super.getFormWidth(),super.getFormHeight());
    webForm.setBackgroundColor(new Color(-3223858));
    // The title is also stored in the inherited field, because onShow sets the visible title from
    // loginForm_title, not from webForm.
    loginForm_title = "Logon";
    webForm.setTitle("Logon");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    // The top-level layout is 295 wide and 393 high. The three panels below stack inside it at y 0
    // to 70, 70 to 342 and 342 to 394, each 285 wide.
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(393);
    _layout.setWidth(295);
    setLayout(_layout);
    setName("loginForm");
    // Header strip, 285 by 70, holding the two image boxes side by side.
    imagePanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)imagePanel).setBorderTitle("");
    ((OWWebBuilderPanel)imagePanel).setBorderVisible(true);
    ((OWWebBuilderPanel)imagePanel).setDesignSize(new Dimension(285,70));
    ((OWWebBuilderPanel)imagePanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)imagePanel).setName("imagePanel");
    ((OWWebBuilderPanel)imagePanel).setZIndex(0);
    ((OWWebBuilderPanel)imagePanel).setBounds(new Rectangle(0,0,285,70));
    // All panels and labels here use tab index -1, while every input, text area, image box and
    // button uses 0.
    imagePanel.setTabIndex(-1);
    imagePanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    imagePanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    imagePanel.setEnabled(true);
    imagePanel.setAllowDrop(false);
    imagePanel.setAllowDrag(false);
    imagePanel.setVisible(true);
    imagePanel.setOpaque(true);
    imagePanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _imagePanelConstraints = new OWXYConstraints();
    _imagePanelConstraints.setX(0);
    _imagePanelConstraints.setY(0);
    _imagePanelConstraints.setHeight(70);
    _imagePanelConstraints.setWidth(285);
    
    // Each panel gets its own OWXYLayout sized the same as its constraints, so its children are
    // placed in the panel's own coordinates starting at 0,0.
    OWXYLayout imagePanel_layout = new OWXYLayout();
    imagePanel_layout.setHeight(70);
    imagePanel_layout.setWidth(285);
    ((OWWebBuilderPanel)imagePanel).setLayout(imagePanel_layout);


    // The panel goes into this form's Swing tree here and is added to webForm separately next. The
    // web form keeps a flat list whatever the nesting, so nested children are also added to it one
    // by one.
    add((OWWebBuilderPanel)imagePanel, _imagePanelConstraints);

    webForm.add((OWWebBuilderPanel)imagePanel);


    // The filler image takes the last 10 pixels of the strip (x 275 to 285), to the right of the
    // top image. It uses stretch 1, while the top image uses stretch 0.
    loginFillerImageBox = new OWWebImageBox();
    loginFillerImageBox.setCenter(false);
    loginFillerImageBox.setStretch(1);
    loginFillerImageBox.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler",""));
    loginFillerImageBox.setText("");
    loginFillerImageBox.setMnemonic(0);
    ((OWWebImageBox)loginFillerImageBox).setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler",""));

    loginFillerImageBox.setRolloverEnabled(false );
    loginFillerImageBox.setHorizontalAlignment(0);
    loginFillerImageBox.setHorizontalTextPosition(11);
    loginFillerImageBox.setVerticalAlignment(0);
    loginFillerImageBox.setVerticalTextPosition(0);


    ((OWWebImageBox)loginFillerImageBox).setName("loginFillerImageBox");
    ((OWWebImageBox)loginFillerImageBox).setZIndex(0);
    ((OWWebImageBox)loginFillerImageBox).setBounds(new Rectangle(275,0,10,70));
    loginFillerImageBox.setTabIndex(0);
    loginFillerImageBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    loginFillerImageBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    loginFillerImageBox.setEnabled(true);
    loginFillerImageBox.setAllowDrop(false);
    loginFillerImageBox.setAllowDrag(false);
    loginFillerImageBox.setVisible(true);
    loginFillerImageBox.setOpaque(true);
    loginFillerImageBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _loginFillerImageBoxConstraints = new OWXYConstraints();
    _loginFillerImageBoxConstraints.setX(275);
    _loginFillerImageBoxConstraints.setY(0);
    _loginFillerImageBoxConstraints.setHeight(70);
    _loginFillerImageBoxConstraints.setWidth(10);


    ((OWWebBuilderPanel)imagePanel).add((OWWebImageBox)loginFillerImageBox, _loginFillerImageBoxConstraints);

    webForm.add((OWWebImageBox)loginFillerImageBox);


    // The main header image covers x 0 to 275 of the 70-high strip, leaving 10 pixels for the
    // filler.
    loginTopImageBox = new OWWebImageBox();
    loginTopImageBox.setCenter(false);
    loginTopImageBox.setStretch(0);
    loginTopImageBox.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.evbelixLogin",""));
    loginTopImageBox.setText("");
    loginTopImageBox.setMnemonic(0);
    ((OWWebImageBox)loginTopImageBox).setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.evbelixLogin",""));

    loginTopImageBox.setRolloverEnabled(false );
    loginTopImageBox.setHorizontalAlignment(0);
    loginTopImageBox.setHorizontalTextPosition(11);
    loginTopImageBox.setVerticalAlignment(0);
    loginTopImageBox.setVerticalTextPosition(0);


    ((OWWebImageBox)loginTopImageBox).setName("loginTopImageBox");
    ((OWWebImageBox)loginTopImageBox).setZIndex(0);
    ((OWWebImageBox)loginTopImageBox).setBounds(new Rectangle(0,0,275,70));
    loginTopImageBox.setTabIndex(0);
    loginTopImageBox.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    loginTopImageBox.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    loginTopImageBox.setEnabled(true);
    loginTopImageBox.setAllowDrop(false);
    loginTopImageBox.setAllowDrag(false);
    loginTopImageBox.setVisible(true);
    loginTopImageBox.setOpaque(true);
    loginTopImageBox.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _loginTopImageBoxConstraints = new OWXYConstraints();
    _loginTopImageBoxConstraints.setX(0);
    _loginTopImageBoxConstraints.setY(0);
    _loginTopImageBoxConstraints.setHeight(70);
    _loginTopImageBoxConstraints.setWidth(275);


    ((OWWebBuilderPanel)imagePanel).add((OWWebImageBox)loginTopImageBox, _loginTopImageBoxConstraints);

    webForm.add((OWWebImageBox)loginTopImageBox);


    // Bottom strip, starting at y 342 and 52 high, holding the Logon and Cancel buttons.
    buttonPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)buttonPanel).setBorderTitle("");
    ((OWWebBuilderPanel)buttonPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)buttonPanel).setDesignSize(new Dimension(285,52));
    ((OWWebBuilderPanel)buttonPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)buttonPanel).setName("buttonPanel");
    ((OWWebBuilderPanel)buttonPanel).setZIndex(0);
    ((OWWebBuilderPanel)buttonPanel).setBounds(new Rectangle(0,342,285,52));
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
    _buttonPanelConstraints.setX(0);
    _buttonPanelConstraints.setY(342);
    _buttonPanelConstraints.setHeight(52);
    _buttonPanelConstraints.setWidth(285);
    
    OWXYLayout buttonPanel_layout = new OWXYLayout();
    buttonPanel_layout.setHeight(52);
    buttonPanel_layout.setWidth(285);
    ((OWWebBuilderPanel)buttonPanel).setLayout(buttonPanel_layout);


    add((OWWebBuilderPanel)buttonPanel, _buttonPanelConstraints);

    webForm.add((OWWebBuilderPanel)buttonPanel);


    // Cancel spans x 159 to 256, to the right of Logon at x 34 to 132; both sit at y 11 and are 25
    // high.
    cancelButton = new OWWebButton();
    cancelButton.setText("Cancel");
    cancelButton.setMnemonic(67);
    cancelButton.setRolloverEnabled(false );
    cancelButton.setHorizontalAlignment(0);
    cancelButton.setHorizontalTextPosition(11);
    cancelButton.setVerticalAlignment(0);
    cancelButton.setVerticalTextPosition(0);


    ((OWWebButton)cancelButton).setName("cancelButton");
    ((OWWebButton)cancelButton).setZIndex(0);
    ((OWWebButton)cancelButton).setBounds(new Rectangle(159,11,97,25));
    cancelButton.setTabIndex(0);
    cancelButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    cancelButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    cancelButton.setEnabled(true);
    cancelButton.setAllowDrop(false);
    cancelButton.setAllowDrag(false);
    cancelButton.setVisible(true);
    cancelButton.setOpaque(true);
    cancelButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _cancelButtonConstraints = new OWXYConstraints();
    _cancelButtonConstraints.setX(159);
    _cancelButtonConstraints.setY(11);
    _cancelButtonConstraints.setHeight(25);
    _cancelButtonConstraints.setWidth(97);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)cancelButton, _cancelButtonConstraints);

    webForm.add((OWWebButton)cancelButton);


    // Registered below under SECURITY_OK_BUTTON_KEY, so code that looks up the OK button through
    // user properties gets this widget.
    loginButton = new OWWebButton();
    loginButton.setText("Logon");
    loginButton.setMnemonic(76);
    loginButton.setRolloverEnabled(false );
    loginButton.setHorizontalAlignment(0);
    loginButton.setHorizontalTextPosition(11);
    loginButton.setVerticalAlignment(0);
    loginButton.setVerticalTextPosition(0);


    ((OWWebButton)loginButton).setName("loginButton");
    ((OWWebButton)loginButton).setZIndex(0);
    ((OWWebButton)loginButton).setBounds(new Rectangle(34,11,98,25));
    loginButton.setTabIndex(0);
    loginButton.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    loginButton.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    loginButton.setEnabled(true);
    loginButton.setAllowDrop(false);
    loginButton.setAllowDrag(false);
    loginButton.setVisible(true);
    loginButton.setOpaque(true);
    loginButton.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _loginButtonConstraints = new OWXYConstraints();
    _loginButtonConstraints.setX(34);
    _loginButtonConstraints.setY(11);
    _loginButtonConstraints.setHeight(25);
    _loginButtonConstraints.setWidth(98);


    ((OWWebBuilderPanel)buttonPanel).add((OWWebButton)loginButton, _loginButtonConstraints);

    webForm.add((OWWebButton)loginButton);


    // Central panel from y 70 to 342, holding the credential rows, the error area and the notice
    // panel. Inside it the input rows sit at y 10, 40 and 70, each 25 high, with labels at x 17
    // and inputs at x 92.
    loginPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)loginPanel).setBorderTitle("");
    ((OWWebBuilderPanel)loginPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)loginPanel).setDesignSize(new Dimension(285,272));
    ((OWWebBuilderPanel)loginPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)loginPanel).setName("loginPanel");
    ((OWWebBuilderPanel)loginPanel).setZIndex(0);
    ((OWWebBuilderPanel)loginPanel).setBounds(new Rectangle(0,70,285,272));
    loginPanel.setTabIndex(-1);
    loginPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    loginPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    loginPanel.setEnabled(true);
    loginPanel.setAllowDrop(false);
    loginPanel.setAllowDrag(false);
    loginPanel.setVisible(true);
    loginPanel.setOpaque(true);
    loginPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _loginPanelConstraints = new OWXYConstraints();
    _loginPanelConstraints.setX(0);
    _loginPanelConstraints.setY(70);
    _loginPanelConstraints.setHeight(272);
    _loginPanelConstraints.setWidth(285);
    
    OWXYLayout loginPanel_layout = new OWXYLayout();
    loginPanel_layout.setHeight(272);
    loginPanel_layout.setWidth(285);
    ((OWWebBuilderPanel)loginPanel).setLayout(loginPanel_layout);


    add((OWWebBuilderPanel)loginPanel, _loginPanelConstraints);

    webForm.add((OWWebBuilderPanel)loginPanel);


    // The error area is read-only and disabled. It is registered under SECURITY_ERROR_TEXT_KEY,
    // and its content passes through errorTextArea_text in getScreenData and setScreenData.
    errorTextArea = new OWWebTextArea();
    ((OWWebTextArea)errorTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)errorTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)errorTextArea).setLineWrap(true);
    ((OWWebTextArea)errorTextArea).setUseTabChar(true);
    errorTextArea.setText("");
    errorTextArea.setEditable(false);
    // The inherited text field starts equal to the widget's text, so a setScreenData call before
    // any getScreenData leaves the area empty.
    errorTextArea_text = "";


    ((OWWebTextArea)errorTextArea).setName("errorTextArea");
    ((OWWebTextArea)errorTextArea).setZIndex(0);
    ((OWWebTextArea)errorTextArea).setBounds(new Rectangle(17,105,261,34));
    errorTextArea.setTabIndex(0);
    errorTextArea.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    errorTextArea.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    errorTextArea.setEnabled(false);
    errorTextArea.setAllowDrop(false);
    errorTextArea.setAllowDrag(false);
    errorTextArea.setVisible(true);
    errorTextArea.setOpaque(true);
    errorTextArea.setFont(new Font("Dialog.plain" , 0 , 12));


    // Spans y 105 to 139 in loginPanel, below the server row that ends at 95 and above Panel1,
    // which starts at 146.
    OWXYConstraints _errorTextAreaConstraints = new OWXYConstraints();
    _errorTextAreaConstraints.setX(17);
    _errorTextAreaConstraints.setY(105);
    _errorTextAreaConstraints.setHeight(34);
    _errorTextAreaConstraints.setWidth(261);


    ((OWWebBuilderPanel)loginPanel).add((OWWebTextArea)errorTextArea, _errorTextAreaConstraints);

    webForm.add((OWWebTextArea)errorTextArea);


    // Nested panel inside loginPanel, spanning y 146 to 266, which stays within loginPanel's 272
    // height; it frames the notice text area.
    Panel1 = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)Panel1).setBorderTitle("");
    ((OWWebBuilderPanel)Panel1).setBorderVisible(true);
    ((OWWebBuilderPanel)Panel1).setDesignSize(new Dimension(261,120));
    ((OWWebBuilderPanel)Panel1).setUseScrollPane(false);


    ((OWWebBuilderPanel)Panel1).setName("Panel1");
    ((OWWebBuilderPanel)Panel1).setZIndex(0);
    ((OWWebBuilderPanel)Panel1).setBounds(new Rectangle(17,146,261,120));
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
    _Panel1Constraints.setX(17);
    _Panel1Constraints.setY(146);
    _Panel1Constraints.setHeight(120);
    _Panel1Constraints.setWidth(261);
    
    OWXYLayout Panel1_layout = new OWXYLayout();
    Panel1_layout.setHeight(120);
    Panel1_layout.setWidth(261);
    ((OWWebBuilderPanel)Panel1).setLayout(Panel1_layout);


    ((OWWebBuilderPanel)loginPanel).add((OWWebBuilderPanel)Panel1, _Panel1Constraints);

    webForm.add((OWWebBuilderPanel)Panel1);


    // Despite its field name, this widget is a wrapped, read-only text area. Its bounds of
    // 15,21,231,94 end at x 246 and y 115, inside Panel1's 261 by 120.
    privacyWarningTextField = new OWWebTextArea();
    ((OWWebTextArea)privacyWarningTextField).setSelectAllOnTab(false);
    ((OWWebTextArea)privacyWarningTextField).setSelectAllOnFocus(false);
    ((OWWebTextArea)privacyWarningTextField).setLineWrap(true);
    ((OWWebTextArea)privacyWarningTextField).setUseTabChar(true);
    // The initial text is two line breaks; setGUIDefaults resets it to the same value.
    privacyWarningTextField.setText("" + "\n" + "\n");
    privacyWarningTextField.setEditable(false);
    privacyWarningTextField_text = "" + "\n" + "\n";


    ((OWWebTextArea)privacyWarningTextField).setName("privacyWarningTextField");
    ((OWWebTextArea)privacyWarningTextField).setZIndex(0);
    ((OWWebTextArea)privacyWarningTextField).setBounds(new Rectangle(15,21,231,94));
    privacyWarningTextField.setTabIndex(0);
    privacyWarningTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    privacyWarningTextField.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    privacyWarningTextField.setEnabled(true);
    privacyWarningTextField.setAllowDrop(false);
    privacyWarningTextField.setAllowDrag(false);
    privacyWarningTextField.setVisible(true);
    privacyWarningTextField.setOpaque(true);
    privacyWarningTextField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _privacyWarningTextFieldConstraints = new OWXYConstraints();
    _privacyWarningTextFieldConstraints.setX(15);
    _privacyWarningTextFieldConstraints.setY(21);
    _privacyWarningTextFieldConstraints.setHeight(94);
    _privacyWarningTextFieldConstraints.setWidth(231);


    ((OWWebBuilderPanel)Panel1).add((OWWebTextArea)privacyWarningTextField, _privacyWarningTextFieldConstraints);

    webForm.add((OWWebTextArea)privacyWarningTextField);


    // Server name input on the third row at y 70, registered under SECURITY_SERVER_NAME_TEXT_KEY.
    appServerTextField = new OWWebTextField();
    ((OWWebTextField)appServerTextField).setSelectAllOnTab(false);
    ((OWWebTextField)appServerTextField).setSelectAllOnFocus(false);
    appServerTextField.setText("");
    appServerTextField.setEditable(true);
    ((OWWebTextField)appServerTextField).setFocusAccelerator('A');
    appServerTextField_text = "";


    ((OWWebTextField)appServerTextField).setName("appServerTextField");
    ((OWWebTextField)appServerTextField).setZIndex(0);
    ((OWWebTextField)appServerTextField).setBounds(new Rectangle(92,70,186,25));
    appServerTextField.setTabIndex(0);
    appServerTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    appServerTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    appServerTextField.setEnabled(true);
    appServerTextField.setAllowDrop(false);
    appServerTextField.setAllowDrag(false);
    appServerTextField.setVisible(true);
    appServerTextField.setOpaque(true);
    appServerTextField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _appServerTextFieldConstraints = new OWXYConstraints();
    _appServerTextFieldConstraints.setX(92);
    _appServerTextFieldConstraints.setY(70);
    _appServerTextFieldConstraints.setHeight(25);
    _appServerTextFieldConstraints.setWidth(186);


    ((OWWebBuilderPanel)loginPanel).add((OWWebTextField)appServerTextField, _appServerTextFieldConstraints);

    webForm.add((OWWebTextField)appServerTextField);


    // setGUIDefaults resets this label's text and displayed mnemonic, and its text round-trips
    // through appServerLabel_text.
    appServerLabel = new OWWebLabel();
    appServerLabel.setText("App Server:");
    ((OWWebLabel)appServerLabel).setHorizontalAlignment(4);
    ((OWWebLabel)appServerLabel).setVerticalAlignment(0);
    ((OWWebLabel)appServerLabel).setDisplayedMnemonic(65);
    ((OWWebLabel)appServerLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)appServerLabel).setVerticalTextPosition(0);
    appServerLabel_text = "App Server:";


    ((OWWebLabel)appServerLabel).setName("appServerLabel");
    ((OWWebLabel)appServerLabel).setZIndex(0);
    ((OWWebLabel)appServerLabel).setBounds(new Rectangle(17,70,70,25));
    appServerLabel.setTabIndex(-1);
    appServerLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16764109));
    appServerLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    appServerLabel.setEnabled(true);
    appServerLabel.setAllowDrop(false);
    appServerLabel.setAllowDrag(false);
    appServerLabel.setVisible(true);
    appServerLabel.setOpaque(false);
    appServerLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _appServerLabelConstraints = new OWXYConstraints();
    _appServerLabelConstraints.setX(17);
    _appServerLabelConstraints.setY(70);
    _appServerLabelConstraints.setHeight(25);
    _appServerLabelConstraints.setWidth(70);


    ((OWWebBuilderPanel)loginPanel).add((OWWebLabel)appServerLabel, _appServerLabelConstraints);

    webForm.add((OWWebLabel)appServerLabel);


    // User id input on the first row at y 10; the label beside it starts one pixel higher at y 9
    // and is 22 high instead of 25.
    userIdTextField = new OWWebTextField();
    ((OWWebTextField)userIdTextField).setSelectAllOnTab(false);
    ((OWWebTextField)userIdTextField).setSelectAllOnFocus(false);
    userIdTextField.setText("");
    userIdTextField.setEditable(true);
    ((OWWebTextField)userIdTextField).setFocusAccelerator('U');
    userIdTextField_text = "";


    ((OWWebTextField)userIdTextField).setName("userIdTextField");
    ((OWWebTextField)userIdTextField).setZIndex(0);
    ((OWWebTextField)userIdTextField).setBounds(new Rectangle(92,10,186,25));
    userIdTextField.setTabIndex(0);
    userIdTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    userIdTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    userIdTextField.setEnabled(true);
    userIdTextField.setAllowDrop(false);
    userIdTextField.setAllowDrag(false);
    userIdTextField.setVisible(true);
    userIdTextField.setOpaque(true);
    userIdTextField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _userIdTextFieldConstraints = new OWXYConstraints();
    _userIdTextFieldConstraints.setX(92);
    _userIdTextFieldConstraints.setY(10);
    _userIdTextFieldConstraints.setHeight(25);
    _userIdTextFieldConstraints.setWidth(186);


    ((OWWebBuilderPanel)loginPanel).add((OWWebTextField)userIdTextField, _userIdTextFieldConstraints);

    webForm.add((OWWebTextField)userIdTextField);


    // Password input on the second row at y 40. getScreenData reads it through getPassword rather
    // than getText.
    passwordTextField = new OWWebPasswordField();
    ((OWWebPasswordField)passwordTextField).setSelectAllOnTab(false);
    ((OWWebPasswordField)passwordTextField).setSelectAllOnFocus(false);
    passwordTextField.setText("");
    passwordTextField.setEditable(true);
    ((OWWebPasswordField)passwordTextField).setFocusAccelerator('P');
    passwordTextField_text = "";


    ((OWWebPasswordField)passwordTextField).setName("passwordTextField");
    ((OWWebPasswordField)passwordTextField).setZIndex(0);
    ((OWWebPasswordField)passwordTextField).setBounds(new Rectangle(92,40,186,25));
    passwordTextField.setTabIndex(0);
    passwordTextField.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    passwordTextField.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    passwordTextField.setEnabled(true);
    passwordTextField.setAllowDrop(false);
    passwordTextField.setAllowDrag(false);
    passwordTextField.setVisible(true);
    passwordTextField.setOpaque(true);
    passwordTextField.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _passwordTextFieldConstraints = new OWXYConstraints();
    _passwordTextFieldConstraints.setX(92);
    _passwordTextFieldConstraints.setY(40);
    _passwordTextFieldConstraints.setHeight(25);
    _passwordTextFieldConstraints.setWidth(186);


    ((OWWebBuilderPanel)loginPanel).add((OWWebPasswordField)passwordTextField, _passwordTextFieldConstraints);

    webForm.add((OWWebPasswordField)passwordTextField);


    passwordLabel = new OWWebLabel();
    passwordLabel.setText("Password:");
    ((OWWebLabel)passwordLabel).setHorizontalAlignment(4);
    ((OWWebLabel)passwordLabel).setVerticalAlignment(0);
    ((OWWebLabel)passwordLabel).setDisplayedMnemonic(80);
    ((OWWebLabel)passwordLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)passwordLabel).setVerticalTextPosition(0);
    passwordLabel_text = "Password:";


    ((OWWebLabel)passwordLabel).setName("passwordLabel");
    ((OWWebLabel)passwordLabel).setZIndex(0);
    ((OWWebLabel)passwordLabel).setBounds(new Rectangle(17,40,70,25));
    passwordLabel.setTabIndex(-1);
    passwordLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    passwordLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    passwordLabel.setEnabled(true);
    passwordLabel.setAllowDrop(false);
    passwordLabel.setAllowDrag(false);
    passwordLabel.setVisible(true);
    passwordLabel.setOpaque(false);
    passwordLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _passwordLabelConstraints = new OWXYConstraints();
    _passwordLabelConstraints.setX(17);
    _passwordLabelConstraints.setY(40);
    _passwordLabelConstraints.setHeight(25);
    _passwordLabelConstraints.setWidth(70);


    ((OWWebBuilderPanel)loginPanel).add((OWWebLabel)passwordLabel, _passwordLabelConstraints);

    webForm.add((OWWebLabel)passwordLabel);


    userIdLabel = new OWWebLabel();
    userIdLabel.setText("User Id:");
    ((OWWebLabel)userIdLabel).setHorizontalAlignment(4);
    ((OWWebLabel)userIdLabel).setVerticalAlignment(0);
    ((OWWebLabel)userIdLabel).setDisplayedMnemonic(85);
    ((OWWebLabel)userIdLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)userIdLabel).setVerticalTextPosition(0);
    userIdLabel_text = "User Id:";


    ((OWWebLabel)userIdLabel).setName("userIdLabel");
    ((OWWebLabel)userIdLabel).setZIndex(0);
    ((OWWebLabel)userIdLabel).setBounds(new Rectangle(17,9,70,22));
    userIdLabel.setTabIndex(-1);
    userIdLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    userIdLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    userIdLabel.setEnabled(true);
    userIdLabel.setAllowDrop(false);
    userIdLabel.setAllowDrag(false);
    userIdLabel.setVisible(true);
    userIdLabel.setOpaque(false);
    userIdLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _userIdLabelConstraints = new OWXYConstraints();
    _userIdLabelConstraints.setX(17);
    _userIdLabelConstraints.setY(9);
    _userIdLabelConstraints.setHeight(22);
    _userIdLabelConstraints.setWidth(70);


    ((OWWebBuilderPanel)loginPanel).add((OWWebLabel)userIdLabel, _userIdLabelConstraints);

    webForm.add((OWWebLabel)userIdLabel);



    // Publishes the key widgets under shared security keys. Code that works through
    // IOWRuntimeFormDefs can then reach the username, password, buttons, server name and error
    // area without knowing this class's field names.
    putUserProperty(IOWRuntimeFormDefs.SECURITY_USERNAME_TEXT_KEY,userIdTextField);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_PASSWORD_TEXT_KEY,passwordTextField);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_OK_BUTTON_KEY,loginButton);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_CANCEL_BUTTON_KEY,cancelButton);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_CANCEL_BUTTON_KEY,cancelButton);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_SERVER_NAME_TEXT_KEY,appServerTextField);
    putUserProperty(IOWRuntimeFormDefs.SECURITY_ERROR_TEXT_KEY,errorTextArea);
    // Stores a class name rather than a widget, naming the form used to change a password.
    putUserProperty(IOWRuntimeFormDefs.SECURITY_CHANGE_PASSWORD_FORM_NAME_KEY,"com.obviro.evbelix.apps.appframework.OWChangePasswordForm");
    //set dimensions of web form
    webForm.setTitle("Logon");
    // The position comes from this panel's current location. Width and height are the fixed design
    // size, not the base-class size applied earlier with setSize.
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(295);
    webForm.setHeight(393);
    // Runs last, once every widget, user property and webForm dimension is in place.
    post_onCreate();
  }
  
    /**
     * Derived names used for web addressing. All four start empty and change together only in
     * setWebReferencingName.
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
     * pRefName must not be null, because equals is called on it. Passing the current name returns
     * early. Any other name recomputes the encoded, hash and runtime names in one step, so all
     * four stay consistent.
     */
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

  /**
   * Always reports the web GUI form type, whatever state the form is in.
   */
  public int getFormType()
  {
    return IOWRuntimeForm.FORM_TYPE_WEBGUI;
  }
  /**
   * Sets the visible title from loginForm_title, which onCreate filled in. The reference-panel
   * check runs before the title is applied.
   */
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel((Container)this,"onShow");
    setTitle(loginForm_title);
    post_onShow();
  }
  /**
   * Runs super.onClose before stopping the listeners. A failure in stopListeners is printed and
   * swallowed, so post_onClose still runs.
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
  /**
   * Fires the trgInit trigger each time the form becomes visible: directly when there is no form
   * controller, and through the controller otherwise.
   */
  public void onVisible()
  {
    pre_onVisible();
    checkComponentInstancesForReferencePanel((Container)this,"onVisible");

      if(getFormController() == null)
      {
      
        try
        {
          // Exceptions from the direct path are printed and swallowed, so onVisible always reaches
          // post_onVisible. The controller path has no such guard.
          handleTrigger("trgInit");
        }
        catch(Exception _e)
        {
          System.out.println("Exception in handle trigger : trgInit");
          _e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("trgInit",(JPanel)this);
      }
    post_onVisible();
  }
  /**
   * When a form controller exists, it is marked busy and the flag is cleared in finally, so the
   * flag does not stay set after this returns. Without a controller, nothing is flagged.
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
   * After super.onInit and the check, both super.post_onInit and this class's post_onInit run, in
   * that order.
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
   * Reapplies design-time properties without rebuilding any widget: the images, text area and
   * field settings, and the label texts and mnemonics. It resets the user id, password, server and
   * error texts to empty, so calling it discards anything typed. Bounds, colours, fonts and button
   * texts are left as they are.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel((Container)this,"setGUIDefaults");
    loginFillerImageBox.setCenter(false);
    loginFillerImageBox.setStretch(1);
    loginFillerImageBox.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_top_filler",""));
    loginTopImageBox.setCenter(false);
    loginTopImageBox.setStretch(0);
    loginTopImageBox.setImageInfo(new OWImageInfo("com.obviro.evbelix.apps.appframework.evbelixLogin",""));
    ((OWWebTextArea)errorTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)errorTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)errorTextArea).setLineWrap(true);
    ((OWWebTextArea)errorTextArea).setUseTabChar(true);
    errorTextArea.setText("");
    errorTextArea.setEditable(false);
    ((OWWebTextArea)privacyWarningTextField).setSelectAllOnTab(false);
    ((OWWebTextArea)privacyWarningTextField).setSelectAllOnFocus(false);
    ((OWWebTextArea)privacyWarningTextField).setLineWrap(true);
    ((OWWebTextArea)privacyWarningTextField).setUseTabChar(true);
    privacyWarningTextField.setText("" + "\n" + "\n");
    privacyWarningTextField.setEditable(false);
    ((OWWebTextField)appServerTextField).setSelectAllOnTab(false);
    ((OWWebTextField)appServerTextField).setSelectAllOnFocus(false);
    appServerTextField.setText("");
    appServerTextField.setEditable(true);
    ((OWWebTextField)appServerTextField).setFocusAccelerator('A');
    appServerLabel.setText("App Server:");
    ((OWWebLabel)appServerLabel).setHorizontalAlignment(4);
    ((OWWebLabel)appServerLabel).setVerticalAlignment(0);
    ((OWWebLabel)appServerLabel).setDisplayedMnemonic(65);
    ((OWWebLabel)appServerLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)appServerLabel).setVerticalTextPosition(0);
    ((OWWebTextField)userIdTextField).setSelectAllOnTab(false);
    ((OWWebTextField)userIdTextField).setSelectAllOnFocus(false);
    userIdTextField.setText("");
    userIdTextField.setEditable(true);
    ((OWWebTextField)userIdTextField).setFocusAccelerator('U');
    ((OWWebPasswordField)passwordTextField).setSelectAllOnTab(false);
    ((OWWebPasswordField)passwordTextField).setSelectAllOnFocus(false);
    passwordTextField.setText("");
    passwordTextField.setEditable(true);
    ((OWWebPasswordField)passwordTextField).setFocusAccelerator('P');
    passwordLabel.setText("Password:");
    ((OWWebLabel)passwordLabel).setHorizontalAlignment(4);
    ((OWWebLabel)passwordLabel).setVerticalAlignment(0);
    ((OWWebLabel)passwordLabel).setDisplayedMnemonic(80);
    ((OWWebLabel)passwordLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)passwordLabel).setVerticalTextPosition(0);
    userIdLabel.setText("User Id:");
    ((OWWebLabel)userIdLabel).setHorizontalAlignment(4);
    ((OWWebLabel)userIdLabel).setVerticalAlignment(0);
    ((OWWebLabel)userIdLabel).setDisplayedMnemonic(85);
    ((OWWebLabel)userIdLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)userIdLabel).setVerticalTextPosition(0);
    post_setGUIDefaults();
  }
  /**
   * Returns this form itself as the runtime form.
   */
  public IOWRuntimeForm getPanel()
  {
    return (IOWRuntimeForm)this;
  }
  public boolean isFrameSelected()
  {
    return isFrameSelected;
  }
  /**
   * Only stores the flag; it declares Exception but never throws one.
   */
  public void setFrameSelected(boolean pValue) throws Exception
  {
     isFrameSelected = pValue;
  }
 /**
  * Ignores the AWT image; only the OWImageInfo overload records an icon.
  */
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
  
  /**
   * Copies every widget's current text into the inherited *_text fields, including the image
   * boxes, labels and buttons, so later code can read the form's values without touching the
   * widgets.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"getScreenData");
    loginFillerImageBox_text = loginFillerImageBox.getText();
    loginTopImageBox_text = loginTopImageBox.getText();
    cancelButton_text = cancelButton.getText();
    loginButton_text = loginButton.getText();
    errorTextArea_text = errorTextArea.getText();
    privacyWarningTextField_text = privacyWarningTextField.getText();
    appServerTextField_text = appServerTextField.getText();
    appServerLabel_text = appServerLabel.getText();
    userIdTextField_text = userIdTextField.getText();
    // A password field is read through getPassword, and the returned characters are turned into a
    // String here.
    passwordTextField_text = new String(passwordTextField.getPassword());
    passwordLabel_text = passwordLabel.getText();
    userIdLabel_text = userIdLabel.getText();
  }
  
  /**
   * Reverse of getScreenData: pushes each *_text value back into its widget. A get followed by a
   * set therefore leaves the screen unchanged.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
    loginFillerImageBox.setText(loginFillerImageBox_text);
    loginTopImageBox.setText(loginTopImageBox_text);
    cancelButton.setText(cancelButton_text);
    loginButton.setText(loginButton_text);
    errorTextArea.setText(errorTextArea_text);
    privacyWarningTextField.setText(privacyWarningTextField_text);
    appServerTextField.setText(appServerTextField_text);
    appServerLabel.setText(appServerLabel_text);
    userIdTextField.setText(userIdTextField_text);
    passwordTextField.setText(passwordTextField_text);
    passwordLabel.setText(passwordLabel_text);
    userIdLabel.setText(userIdLabel_text);
  }
  /**
   * Finds the widget by the name given to setName in onCreate, for example "userIdTextField",
   * searching this panel's Swing tree, then reads the property reflectively. An unknown name
   * throws before any reflection runs.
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
   * Looks up the widget the same way as getGUIPropertyValue. It then marks the component as
   * modified in the web form before writing the value, so if the reflective write throws, the mark
   * has already been recorded.
   */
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
  
  /**
   * Invokes one method on the named widget with a single argument and returns that method's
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
  
  /**
   * Null only before onCreate has run; both constructors run it.
   */
  public OWWebForm getWebForm()
  {
    return webForm;
  }
  
  /**
   * Session that setBounds passes along with each change; it stays null until setWebSessionInfo
   * succeeds.
   */
  OWWebSessionInfo webSessionInfo;
  /**
   * Rejects null with an Exception and leaves any previous session in place.
   */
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
  /**
   * Moves the Swing panel first, then queues a bounds change carrying the same rectangle for the
   * web session. webSessionInfo may still be null here if no session has been set.
   */
  public void setBounds(Rectangle pRect)
  {
    super.setBounds(pRect);
    IOWInternalWebChange _change = new OWWebFormPropertyChange((IOWWebSessionComponent)this, "bounds", pRect);
    OWWebAppUtils.addInternalChange(_change,webSessionInfo);
  }
  /**
   * Fixed at the design size of 295 by 393, the same as the top-level layout and the webForm
   * dimensions set in onCreate, whatever the current size.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(295,393);
  }
   
  /**
   * Returns a new empty Vector for any name.
   */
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
   
} // end of class OWServerLoginFormWEBGUI extends OWServerLoginFormGENERIC
