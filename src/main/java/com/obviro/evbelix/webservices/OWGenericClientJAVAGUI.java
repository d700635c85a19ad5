/*
 * Builds a Swing form for composing a SOAP request and calling out through named triggers: an
 * editable request envelope, action and URL fields, an area labelled for the response XML, and
 * four buttons. Each constructor runs onCreate, which lays the widgets out on an eleven-row,
 * four-column grid, seeds the inherited *_text fields, and ends by calling setGUIDefaults to apply
 * text, bounds, colours and fonts. Button clicks reach the Button*_onAction methods by name and
 * become trigger names for the form controller, or for handleTrigger when no controller is
 * attached. getScreenData and setScreenData copy text between the widgets and the *_text fields,
 * and initListeners and stopListeners pass listener setup on to embedded runtime forms.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCTextArea;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;

/**
 * The *_text fields, Form1_title, the pre_/post_ hooks, handleTrigger and getFormController are
 * not declared here, so they come from OWGenericClientGENERIC. This class only fills them in and
 * calls them.
 */
public class OWGenericClientJAVAGUI
    extends OWGenericClientGENERIC {
  MouseEvent mouseEvent = null;
  /**
   * Flag kept by setReference and returned by getReference; no other shown method reads it.
   */
  boolean isReference = false;

//components
  public OWFCButton2 Button4 = null;

  /**
   * Each widget field stays null until onCreate assigns it. setGUIDefaults, getScreenData and
   * setScreenData dereference every one of them, so none of those may run before onCreate.
   */
  public OWFCButton2 Button3 = null;

  public OWFCButton2 Button2 = null;

  public OWFCLabel Label4 = null;

  public OWFCLabel Label3 = null;

  public OWFCLabel Label2 = null;

  public OWFCLabel Label1 = null;

  public OWFCButton2 Button1 = null;

  public OWFCTextField TextField2 = null;

  public OWFCTextField TextField1 = null;

  public OWFCTextArea TextArea2 = null;
  /**
   * The scroll pane, not the text area, is the component added to the form. That is why layout
   * constraints and bounds go on the pane.
   */
  public JScrollPane TextArea2SCROLLPANE = null;

  public OWFCTextArea TextArea1 = null;
  public JScrollPane TextArea1SCROLLPANE = null;

//constructors

  public OWGenericClientJAVAGUI() {
    //builds the form's components
    try {
      // onCreate is the only place the widgets are built, so every constructor must call it after
      // the superclass constructor has run.
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      // The caught exception is printed to standard error. The thrown RuntimeException carries
      // only the class name, not the cause.
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }
  }

  public OWGenericClientJAVAGUI(String pId) {

    // The superclass is initialised from pId first, so onCreate sees whatever state that
    // constructor set up, such as the form size it reads through getFormWidth and getFormHeight.
    super(pId);

    try {
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }
  }

  public OWGenericClientJAVAGUI(Hashtable pFormProps) {

    // Same sequence as the other constructors, with the superclass built from a property table
    // instead of an id.
    super(pFormProps);

    try {
      onCreate();
    }
    catch (Exception _e) {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " +
                                 this.getClass().getName());
    }
  }

  //thread used when we invoke methods of the form
  //on a separate thread.
  public IOWFormThread getFormThread(IOWFormThreadWork pWork) {
    // Each call wraps the given work in a new OWFormThread; no thread object is reused between
    // calls.
    return (new OWFormThread(pWork));
  }

  public int getFormType() {
    return (1);
  }

  public void onShow() {
    // The title comes from Form1_title, which onCreate assigned, so onShow depends on onCreate
    // having run first.
    pre_onShow();

    checkComponentInstancesForReferencePanel(this, "onShow");
    this.setTitle(Form1_title);

    post_onShow();
  }

  public void onClose() {
    pre_onClose();

    // The superclass close runs before this form's listeners are stopped. A failure in
    // stopListeners is only printed, so post_onClose still runs.
    super.onClose();

    checkComponentInstancesForReferencePanel(this, "onClose");
    try {
      this.stopListeners();
    }
    catch (Exception _e) {
      _e.printStackTrace();
    }

    post_onClose();
  }

  public void onVisible() {
    pre_onVisible();
    checkComponentInstancesForReferencePanel(this, "onVisible");

    // The icon is set only when a controller is attached. Without one, the form reports the
    // problem and dumps the stack, then carries on.
    if (getFormController() != null) {
      getFormController().setIcon(new OWImageInfo(
          "com.obviro.evbelix.webservices.deploy_service_button_icon", "", 0));
    }

    if (getFormController() == null) {
      System.out.println("Cant set icon, form controller null!");
      Thread.dumpStack();
    }
    // Deferring requestFocus with invokeLater queues it behind the pending Swing events, so the
    // request area gets focus once the visible-state work has been processed.
    SwingUtilities.invokeLater(new OWMethodRunner(TextArea1, "requestFocus"));
    // Button1, the one labelled Invoke, becomes the form's default button.
    OWWindowUtils.setButtonAsDefaultOnForm(Button1);

    post_onVisible();
  }

  public void onActivate() {
    pre_onActivate();
    checkComponentInstancesForReferencePanel(this, "onActivate");
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }

    if (getFormController() != null) {
      getFormController().setBusy(false);
    }

    post_onActivate();
  }

  public void onDeactivate() {
    pre_onDeactivate();
    checkComponentInstancesForReferencePanel(this, "onDeactivate");
    post_onDeactivate();
  }

  public void onInit() {
    pre_onInit();

    // The superclass init runs before the component check, so the check sees the state
    // super.onInit leaves behind.
    super.onInit();
    checkComponentInstancesForReferencePanel(this, "onInit");

    post_onInit();
  }

  //GUI attribute initialization
  public void setGUIDefaults() {
    // Called at the end of onCreate, so every value set here overwrites what onCreate gave the
    // same widget. The visible label texts come only from here, because onCreate stores them in
    // the *_text fields instead.
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel(this, "setGUIDefaults");
//Button4
    Button4.setName("Button4");
    // The x value of 597 equals the widths of the first two grid columns, 57 + 540. The width of
    // 98 equals the last two, 44 + 54, matching the two-column span in Button4's grid constraints.
    Button4.setBounds(new Rectangle(597, 44, 98, 109));
    Button4.setTabIndex(0);
    // Colours and fonts go through OWThemeUtility rather than straight onto the widget, while
    // bounds, names and flags are set directly.
    OWThemeUtility.setForeground(Button4, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Button4, new javax.swing.plaf.ColorUIResource(-3355444));
    Button4.setEnabled(true);
    // Drag and drop are switched off on every widget in this form, including the form itself in
    // onCreate.
    Button4.setAllowDrop(false);
    Button4.setAllowDrag(false);
    Button4.setVisible(true);
    Button4.setOpaque(true);
    OWThemeUtility.setFont(Button4, new Font("Verdana Bold", 1, 12));
    // The same raised-bevel border is rebuilt for each button, with four explicit RGB colours.
    Button4.setBorder(new BevelBorder(0, new Color(255, 255, 255), new Color(255, 255, 255),
        new Color(142, 142, 142), new Color(99, 99, 99)));
//Button3
    Button3.setName("Button3");
    Button3.setBounds(new Rectangle(597, 21, 98, 23));
    Button3.setTabIndex(0);
    OWThemeUtility.setForeground(Button3, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Button3, new javax.swing.plaf.ColorUIResource(-3355444));
    Button3.setEnabled(true);
    Button3.setAllowDrop(false);
    Button3.setAllowDrag(false);
    Button3.setVisible(true);
    Button3.setOpaque(true);
    OWThemeUtility.setFont(Button3, new Font("Verdana Bold", 1, 12));
    Button3.setBorder(new BevelBorder(0, new Color(255, 255, 255), new Color(255, 255, 255),
        new Color(142, 142, 142), new Color(99, 99, 99)));
//Button2
    Button2.setName("Button2");
    Button2.setBounds(new Rectangle(597, 219, 98, 22));
    Button2.setTabIndex(0);
    OWThemeUtility.setForeground(Button2, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Button2, new javax.swing.plaf.ColorUIResource(-3355444));
    Button2.setEnabled(true);
    Button2.setAllowDrop(false);
    Button2.setAllowDrag(false);
    Button2.setVisible(true);
    Button2.setOpaque(true);
    OWThemeUtility.setFont(Button2, new Font("Verdana Bold", 1, 12));
    Button2.setBorder(new BevelBorder(0, new Color(255, 255, 255), new Color(255, 255, 255),
        new Color(142, 142, 142), new Color(99, 99, 99)));
//Label4
    Label4.setText("Response XML:");
    // All four labels share the same alignment block. Only Label1 and Label2 differ, using right
    // alignment so their text sits against the field to their right.
    Label4.setHorizontalAlignment(SwingConstants.LEFT);
    Label4.setVerticalAlignment(SwingConstants.CENTER);
    Label4.setDisplayedMnemonic(0);
    Label4.setHorizontalTextPosition(SwingConstants.TRAILING);
    Label4.setVerticalTextPosition(SwingConstants.CENTER);
    Label4.setName("Label4");
    // Label4 starts at y 202, directly below TextField1 (182 + 20). That places the response
    // heading just above the response area at y 219.
    Label4.setBounds(new Rectangle(57, 202, 540, 17));
    // Labels get tab index -1, while buttons and text widgets get 0.
    Label4.setTabIndex(-1);
    OWThemeUtility.setForeground(Label4, new javax.swing.plaf.ColorUIResource(-10066279));
    OWThemeUtility.setBackground(Label4, new javax.swing.plaf.ColorUIResource(-3355444));
    Label4.setEnabled(true);
    Label4.setAllowDrop(false);
    Label4.setAllowDrag(false);
    Label4.setVisible(true);
    // Labels are non-opaque, so in Swing their background colour is not painted and the form
    // background shows through.
    Label4.setOpaque(false);
    OWThemeUtility.setFont(Label4, new Font("Dialog.bold", 1, 12));
//Label3
    Label3.setText("Enter the XML Request below:");
    Label3.setHorizontalAlignment(SwingConstants.LEFT);
    Label3.setVerticalAlignment(SwingConstants.CENTER);
    Label3.setDisplayedMnemonic(0);
    Label3.setHorizontalTextPosition(SwingConstants.TRAILING);
    Label3.setVerticalTextPosition(SwingConstants.CENTER);
    Label3.setName("Label3");
    // Label3 spans y 0 to 21, and the request area's scroll pane starts at y 21, directly under
    // it.
    Label3.setBounds(new Rectangle(57, 0, 540, 21));
    Label3.setTabIndex(-1);
    OWThemeUtility.setForeground(Label3, new javax.swing.plaf.ColorUIResource(-10066279));
    OWThemeUtility.setBackground(Label3, new javax.swing.plaf.ColorUIResource(-3355444));
    Label3.setEnabled(true);
    Label3.setAllowDrop(false);
    Label3.setAllowDrag(false);
    Label3.setVisible(true);
    Label3.setOpaque(false);
    OWThemeUtility.setFont(Label3, new Font("Dialog.bold", 1, 12));
//Label2
    Label2.setText("URL:");
    // Label2 sits at x 0 with width 57, filling the first grid column, and right alignment places
    // "URL:" next to TextField1 at x 57.
    Label2.setHorizontalAlignment(SwingConstants.RIGHT);
    Label2.setVerticalAlignment(SwingConstants.CENTER);
    Label2.setDisplayedMnemonic(0);
    Label2.setHorizontalTextPosition(SwingConstants.TRAILING);
    Label2.setVerticalTextPosition(SwingConstants.CENTER);
    Label2.setName("Label2");
    Label2.setBounds(new Rectangle(0, 182, 57, 20));
    Label2.setTabIndex(-1);
    OWThemeUtility.setForeground(Label2, new javax.swing.plaf.ColorUIResource(-10066279));
    OWThemeUtility.setBackground(Label2, new javax.swing.plaf.ColorUIResource(-3355444));
    Label2.setEnabled(true);
    Label2.setAllowDrop(false);
    Label2.setAllowDrag(false);
    Label2.setVisible(true);
    Label2.setOpaque(false);
    OWThemeUtility.setFont(Label2, new Font("Dialog.bold", 1, 12));
//Label1
    Label1.setText("Action:");
    Label1.setHorizontalAlignment(SwingConstants.RIGHT);
    Label1.setVerticalAlignment(SwingConstants.CENTER);
    Label1.setDisplayedMnemonic(0);
    Label1.setHorizontalTextPosition(SwingConstants.TRAILING);
    Label1.setVerticalTextPosition(SwingConstants.CENTER);
    Label1.setName("Label1");
    Label1.setBounds(new Rectangle(0, 159, 57, 18));
    Label1.setTabIndex(-1);
    OWThemeUtility.setForeground(Label1, new javax.swing.plaf.ColorUIResource(-10066279));
    OWThemeUtility.setBackground(Label1, new javax.swing.plaf.ColorUIResource(-3355444));
    Label1.setEnabled(true);
    Label1.setAllowDrop(false);
    Label1.setAllowDrag(false);
    Label1.setVisible(true);
    Label1.setOpaque(false);
    OWThemeUtility.setFont(Label1, new Font("Dialog.bold", 1, 12));
//Button1
    Button1.setName("Button1");
    // 347 + 37 = 384, which is the height getPreferredSize reports, so Button1 is the bottom edge
    // of the form.
    Button1.setBounds(new Rectangle(57, 347, 540, 37));
    Button1.setTabIndex(0);
    OWThemeUtility.setForeground(Button1, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(Button1, new javax.swing.plaf.ColorUIResource(-3355444));
    Button1.setEnabled(true);
    Button1.setAllowDrop(false);
    Button1.setAllowDrag(false);
    Button1.setVisible(true);
    Button1.setOpaque(true);
    OWThemeUtility.setFont(Button1, new Font("Dialog.bold", 1, 12));
    Button1.setBorder(new BevelBorder(0, new Color(255, 255, 255), new Color(255, 255, 255),
        new Color(142, 142, 142), new Color(99, 99, 99)));
//TextField2
    TextField2.setSelectAllOnTab(false);
    TextField2.setSelectAllOnFocus(false);
    TextField2.setText("");
    TextField2.setEditable(true);
    TextField2.setName("TextField2");
    // Same y (159) and height (18) as Label1, so the action field lines up with its "Action:"
    // label.
    TextField2.setBounds(new Rectangle(57, 159, 540, 18));
    TextField2.setTabIndex(0);
    OWThemeUtility.setForeground(TextField2, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(TextField2, new javax.swing.plaf.ColorUIResource(-1642770));
    TextField2.setEnabled(true);
    TextField2.setAllowDrop(false);
    TextField2.setAllowDrag(false);
    TextField2.setVisible(true);
    TextField2.setOpaque(true);
    OWThemeUtility.setFont(TextField2, new Font("Dialog.plain", 0, 12));
//TextField1
    TextField1.setSelectAllOnTab(false);
    TextField1.setSelectAllOnFocus(false);
    // The default endpoint text also appears twice in onCreate, on the widget and in
    // TextField1_text. This call runs last, so changing the default means editing all three
    // places.
    TextField1.setText("http://localhost:8080/evbelix/soaprouter");
    TextField1.setEditable(true);
    TextField1.setName("TextField1");
    TextField1.setBounds(new Rectangle(57, 182, 540, 20));
    TextField1.setTabIndex(0);
    OWThemeUtility.setForeground(TextField1, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(TextField1, new javax.swing.plaf.ColorUIResource(-1642770));
    TextField1.setEnabled(true);
    TextField1.setAllowDrop(false);
    TextField1.setAllowDrag(false);
    TextField1.setVisible(true);
    TextField1.setOpaque(true);
    OWThemeUtility.setFont(TextField1, new Font("Dialog.plain", 0, 12));
//TextArea2
    TextArea2.setSelectAllOnTab(false);
    TextArea2.setSelectAllOnFocus(false);
    TextArea2.setLineWrap(false);
    TextArea2.setUseTabChar(true);
    // The response area starts with a single newline rather than empty text, both here and in
    // onCreate.
    TextArea2.setText("\n");
    TextArea2.setEditable(true);
    TextArea2.setName("TextArea2");
    // Height 128 equals grid rows 9 and 10 (22 + 106), the two rows TextArea2 spans in its
    // constraints.
    TextArea2SCROLLPANE.setBounds(new Rectangle(57, 219, 540, 128));
    TextArea2.setTabIndex(0);
    OWThemeUtility.setForeground(TextArea2, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(TextArea2, new javax.swing.plaf.ColorUIResource(-1642770));
    TextArea2.setEnabled(true);
    TextArea2.setAllowDrop(false);
    TextArea2.setAllowDrag(false);
    TextArea2.setVisible(true);
    TextArea2.setOpaque(true);
    OWThemeUtility.setFont(TextArea2, new Font("Verdana Bold", 1, 12));
//TextArea1
    TextArea1.setSelectAllOnTab(false);
    TextArea1.setSelectAllOnFocus(false);
    TextArea1.setLineWrap(false);
    TextArea1.setUseTabChar(true);
    // The request template is also set twice in onCreate, on the widget and in TextArea1_text.
    // Because this call runs last, all three copies must change together to alter the default
    // request.
    TextArea1.setText("<?xml version='1.0' encoding='UTF-8'?>\n<SOAP-ENV:Envelope\n    xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'\n    xmlns:xsd='http://www.w3.org/1999/XMLSchema'\n    xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>\n    <SOAP-ENV:Body>\n        <ns1:callrule\n            SOAP-ENC:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'\n            xmlns:ns1=''>\n      </ns1:callrule>\n    </SOAP-ENV:Body>\n</SOAP-ENV:Envelope>\n");
    TextArea1.setEditable(true);
    TextArea1.setName("TextArea1");
    // Height 132 equals grid rows 2 and 3 (23 + 109), the rowspan of 2 given to TextArea1 in
    // onCreate.
    TextArea1SCROLLPANE.setBounds(new Rectangle(57, 21, 540, 132));
    TextArea1.setTabIndex(0);
    OWThemeUtility.setForeground(TextArea1, new javax.swing.plaf.ColorUIResource(-16777216));
    OWThemeUtility.setBackground(TextArea1, new javax.swing.plaf.ColorUIResource(-1642770));
    TextArea1.setEnabled(true);
    TextArea1.setAllowDrop(false);
    TextArea1.setAllowDrag(false);
    TextArea1.setVisible(true);
    TextArea1.setOpaque(true);
    OWThemeUtility.setFont(TextArea1, new Font("Verdana Bold", 1, 12));
    post_setGUIDefaults();
  }

  public void onCreate() {
    // The superclass onCreate runs first. removeAll then discards any children already in the
    // container, so calling onCreate again rebuilds the form instead of adding duplicates.
    super.onCreate();

    this.removeAll();
    // The size comes from the superclass form dimensions, which the constructor's super call may
    // have set from pId or pFormProps.
    this.setSize(super.getFormWidth(), super.getFormHeight());
    // Rows are added top to bottom and columns left to right. The grid constraints below refer to
    // them by position.
    OWGridLayout _layout = new OWGridLayout();
    _layout.addRow(new Double("20"), true);
    _layout.addRow(new Double("23"), true);
    _layout.addRow(new Double("109"), true);
    _layout.addRow(new Double("6"), true);
    _layout.addRow(new Double("17"), true);
    _layout.addRow(new Double("5"), true);
    _layout.addRow(new Double("19"), true);
    _layout.addRow(new Double("17"), true);
    _layout.addRow(new Double("22"), true);
    _layout.addRow(new Double("106"), true);
    _layout.addRow(new Double("36"), true);
    // Column widths add up to 57 + 540 + 44 + 54 = 695, the width returned by getPreferredSize.
    _layout.addColumn(new Double("57"), true);
    _layout.addColumn(new Double("540"), true);
    _layout.addColumn(new Double("44"), true);
    _layout.addColumn(new Double("54"), true);
    this.setLayout(_layout);
    this.setAllowDrag(false);
    this.setAllowDrop(false);

    try {
      // Theme lookup failures are only printed, so the form is still built, just without the theme
      // background.
      OWThemeUtility.getInstance();
      OWThemeUtility.setBackground(this,
                                   new java.awt.Color(-3355444));
    }
    catch (Exception _e2) {
      _e2.printStackTrace();
    }
    this.setName("Form1");
    // Read by onShow as the window title.
    Form1_title = "Generic Web Services Client";
//Button4
    Button4 = new OWFCButton2();
    Button4.setName("Button4");
    Button4.setText("Sample Req");
    Button4.setMnemonic('S');
    Button4.setActionCommand("Button4");
    // The adapter receives the handler as a method name string. That string must stay identical to
    // the public method's name, or the click will not reach it.
    Button4.addActionListener(new OWMethodActionAdapter(this,
        "Button4_onAction"));
    Button4.setRolloverEnabled(false);
    Button4.setHorizontalAlignment(SwingConstants.CENTER);
    Button4.setHorizontalTextPosition(SwingConstants.TRAILING);
    Button4.setVerticalAlignment(SwingConstants.CENTER);
    Button4.setVerticalTextPosition(SwingConstants.CENTER);
    {
      OWGridConstraints _Button4Constraints = new OWGridConstraints();
      // Positions count from 1: Button1 uses row 11 of eleven rows, and column 3 with colspan 2
      // ends at column 4, the last. Button4 fills row 3, under Button3.
      _Button4Constraints.row = 3;
      _Button4Constraints.column = 3;
      _Button4Constraints.rowspan = 1;
      _Button4Constraints.colspan = 2;
      _Button4Constraints.fill = 4;
      _Button4Constraints.anchor = 108;
      _Button4Constraints.insets.top = 0;
      _Button4Constraints.insets.left = 0;
      _Button4Constraints.insets.bottom = 0;
      _Button4Constraints.insets.right = 0;
      _Button4Constraints.preferredHeight = 27;
      _Button4Constraints.preferredWidth = 79;
      this.add(Button4, _Button4Constraints);
    }
//Button3
    Button3 = new OWFCButton2();
    Button3.setName("Button3");
    Button3.setText("Clear");
    Button3.setMnemonic(0);
    Button3.setActionCommand("Button3");
    Button3.addActionListener(new OWMethodActionAdapter(this,
        "Button3_onAction"));
    Button3.setRolloverEnabled(false);
    Button3.setHorizontalAlignment(SwingConstants.CENTER);
    Button3.setHorizontalTextPosition(SwingConstants.TRAILING);
    Button3.setVerticalAlignment(SwingConstants.CENTER);
    Button3.setVerticalTextPosition(SwingConstants.CENTER);
    {
      OWGridConstraints _Button3Constraints = new OWGridConstraints();
      // Button3 sits in row 2 at the right, level with the top of the request area, and fires
      // Trigger4 through Button3_onAction.
      _Button3Constraints.row = 2;
      _Button3Constraints.column = 3;
      _Button3Constraints.rowspan = 1;
      _Button3Constraints.colspan = 2;
      _Button3Constraints.fill = 4;
      _Button3Constraints.anchor = 108;
      _Button3Constraints.insets.top = 0;
      _Button3Constraints.insets.left = 0;
      _Button3Constraints.insets.bottom = 0;
      _Button3Constraints.insets.right = 0;
      _Button3Constraints.preferredHeight = 27;
      _Button3Constraints.preferredWidth = 79;
      this.add(Button3, _Button3Constraints);
    }
//Button2
    Button2 = new OWFCButton2();
    Button2.setName("Button2");
    Button2.setText("Clear");
    Button2.setMnemonic(0);
    Button2.setActionCommand("Button2");
    Button2.addActionListener(new OWMethodActionAdapter(this,
        "Button2_onAction"));
    Button2.setRolloverEnabled(false);
    Button2.setHorizontalAlignment(SwingConstants.CENTER);
    Button2.setHorizontalTextPosition(SwingConstants.TRAILING);
    Button2.setVerticalAlignment(SwingConstants.CENTER);
    Button2.setVerticalTextPosition(SwingConstants.CENTER);
    {
      OWGridConstraints _Button2Constraints = new OWGridConstraints();
      // Button2 sits in row 9, level with the top of the response area, and fires Trigger3 through
      // Button2_onAction.
      _Button2Constraints.row = 9;
      _Button2Constraints.column = 3;
      _Button2Constraints.rowspan = 1;
      _Button2Constraints.colspan = 2;
      _Button2Constraints.fill = 4;
      _Button2Constraints.anchor = 108;
      _Button2Constraints.insets.top = 0;
      _Button2Constraints.insets.left = 0;
      _Button2Constraints.insets.bottom = 0;
      _Button2Constraints.insets.right = 0;
      _Button2Constraints.preferredHeight = 27;
      _Button2Constraints.preferredWidth = 79;
      this.add(Button2, _Button2Constraints);
    }
//Label4
    Label4 = new OWFCLabel();
    Label4.setName("Label4");
    // Only the field is set here. Label4's visible text is applied in setGUIDefaults.
    Label4_text = "Response XML:";
    {
      OWGridConstraints _Label4Constraints = new OWGridConstraints();
      _Label4Constraints.row = 8;
      _Label4Constraints.column = 2;
      _Label4Constraints.rowspan = 1;
      _Label4Constraints.colspan = 1;
      _Label4Constraints.fill = 4;
      _Label4Constraints.anchor = 108;
      _Label4Constraints.insets.top = 0;
      _Label4Constraints.insets.left = 0;
      _Label4Constraints.insets.bottom = 0;
      _Label4Constraints.insets.right = 0;
      _Label4Constraints.preferredHeight = 17;
      _Label4Constraints.preferredWidth = 38;
      this.add(Label4, _Label4Constraints);
    }
//Label3
    Label3 = new OWFCLabel();
    Label3.setName("Label3");
    Label3_text = "Enter the XML Request below:";
    {
      OWGridConstraints _Label3Constraints = new OWGridConstraints();
      _Label3Constraints.row = 1;
      _Label3Constraints.column = 2;
      _Label3Constraints.rowspan = 1;
      _Label3Constraints.colspan = 1;
      _Label3Constraints.fill = 4;
      _Label3Constraints.anchor = 108;
      _Label3Constraints.insets.top = 0;
      _Label3Constraints.insets.left = 0;
      _Label3Constraints.insets.bottom = 0;
      _Label3Constraints.insets.right = 0;
      _Label3Constraints.preferredHeight = 17;
      _Label3Constraints.preferredWidth = 38;
      this.add(Label3, _Label3Constraints);
    }
//Label2
    Label2 = new OWFCLabel();
    Label2.setName("Label2");
    Label2_text = "URL:";
    {
      OWGridConstraints _Label2Constraints = new OWGridConstraints();
      _Label2Constraints.row = 7;
      // Column 1 holds only the two side labels, Label2 here and Label1 in row 5.
      _Label2Constraints.column = 1;
      _Label2Constraints.rowspan = 1;
      _Label2Constraints.colspan = 1;
      _Label2Constraints.fill = 4;
      _Label2Constraints.anchor = 108;
      _Label2Constraints.insets.top = 0;
      _Label2Constraints.insets.left = 0;
      _Label2Constraints.insets.bottom = 0;
      _Label2Constraints.insets.right = 0;
      _Label2Constraints.preferredHeight = 17;
      _Label2Constraints.preferredWidth = 38;
      this.add(Label2, _Label2Constraints);
    }
//Label1
    Label1 = new OWFCLabel();
    Label1.setName("Label1");
    Label1_text = "Action:";
    {
      OWGridConstraints _Label1Constraints = new OWGridConstraints();
      _Label1Constraints.row = 5;
      _Label1Constraints.column = 1;
      _Label1Constraints.rowspan = 1;
      _Label1Constraints.colspan = 1;
      _Label1Constraints.fill = 4;
      _Label1Constraints.anchor = 108;
      _Label1Constraints.insets.top = 0;
      _Label1Constraints.insets.left = 0;
      _Label1Constraints.insets.bottom = 0;
      _Label1Constraints.insets.right = 0;
      _Label1Constraints.preferredHeight = 17;
      _Label1Constraints.preferredWidth = 38;
      this.add(Label1, _Label1Constraints);
    }
//Button1
    Button1 = new OWFCButton2();
    Button1.setName("Button1");
    Button1.setText("Invoke");
    Button1.setMnemonic('I');
    Button1.setActionCommand("Button1");
    Button1.addActionListener(new OWMethodActionAdapter(this,
        "Button1_onAction"));
    // Button1 is the only button given an image.
    Button1.setImageInfo(new OWImageInfo(
            "com.obviro.common.images.fc_form_action_widget_icon_24x24", ""));
    Button1.setRolloverEnabled(false);
    Button1.setHorizontalAlignment(SwingConstants.CENTER);
    Button1.setHorizontalTextPosition(SwingConstants.TRAILING);
    Button1.setVerticalAlignment(SwingConstants.CENTER);
    Button1.setVerticalTextPosition(SwingConstants.CENTER);
    {
      OWGridConstraints _Button1Constraints = new OWGridConstraints();
      // Row 11 is the last grid row, 36 pixels high, below the response area.
      _Button1Constraints.row = 11;
      _Button1Constraints.column = 2;
      _Button1Constraints.rowspan = 1;
      _Button1Constraints.colspan = 1;
      _Button1Constraints.fill = 4;
      _Button1Constraints.anchor = 108;
      _Button1Constraints.insets.top = 0;
      _Button1Constraints.insets.left = 0;
      _Button1Constraints.insets.bottom = 0;
      _Button1Constraints.insets.right = 0;
      _Button1Constraints.preferredHeight = 27;
      _Button1Constraints.preferredWidth = 79;
      this.add(Button1, _Button1Constraints);
    }
//TextField2
    TextField2 = new OWFCTextField();
    TextField2.setName("TextField2");
    TextField2.setSelectAllOnTab(false);
    TextField2.setSelectAllOnFocus(false);
    TextField2.setText("");
    TextField2.setEditable(true);
    // The *_text fields mirror the widget values at creation, so getScreenData before any edit
    // returns these same strings.
    TextField2_text = "";
    {
      OWGridConstraints _TextField2Constraints = new OWGridConstraints();
      _TextField2Constraints.row = 5;
      _TextField2Constraints.column = 2;
      _TextField2Constraints.rowspan = 1;
      _TextField2Constraints.colspan = 1;
      _TextField2Constraints.fill = 4;
      _TextField2Constraints.anchor = 108;
      _TextField2Constraints.insets.top = 0;
      _TextField2Constraints.insets.left = 0;
      _TextField2Constraints.insets.bottom = 0;
      _TextField2Constraints.insets.right = 0;
      _TextField2Constraints.preferredHeight = 21;
      _TextField2Constraints.preferredWidth = 4;
      this.add(TextField2, _TextField2Constraints);
    }
//TextField1
    TextField1 = new OWFCTextField();
    TextField1.setName("TextField1");
    TextField1.setSelectAllOnTab(false);
    TextField1.setSelectAllOnFocus(false);
    TextField1.setText("http://localhost:8080/evbelix/soaprouter");
    TextField1.setEditable(true);
    // Seeds the field with the same endpoint as the widget, so the field holds it even before
    // getScreenData runs.
    TextField1_text = "http://localhost:8080/evbelix/soaprouter";
    {
      OWGridConstraints _TextField1Constraints = new OWGridConstraints();
      _TextField1Constraints.row = 7;
      _TextField1Constraints.column = 2;
      _TextField1Constraints.rowspan = 1;
      _TextField1Constraints.colspan = 1;
      _TextField1Constraints.fill = 4;
      _TextField1Constraints.anchor = 108;
      _TextField1Constraints.insets.top = 0;
      _TextField1Constraints.insets.left = 0;
      _TextField1Constraints.insets.bottom = 0;
      _TextField1Constraints.insets.right = 0;
      _TextField1Constraints.preferredHeight = 21;
      _TextField1Constraints.preferredWidth = 4;
      this.add(TextField1, _TextField1Constraints);
    }
//TextArea2
    TextArea2 = new OWFCTextArea();
    TextArea2.setName("TextArea2");
    TextArea2.setSelectAllOnTab(false);
    TextArea2.setSelectAllOnFocus(false);
    TextArea2.setLineWrap(false);
    TextArea2.setUseTabChar(true);
    TextArea2.setText("\n");
    TextArea2.setEditable(true);
    TextArea2_text = "\n";
    {
      OWGridConstraints _TextArea2Constraints = new OWGridConstraints();
      _TextArea2Constraints.row = 9;
      _TextArea2Constraints.column = 2;
      // Rowspan 2 lets the response area cover rows 9 and 10, next to Button2 in row 9 and the
      // 106-pixel row below it.
      _TextArea2Constraints.rowspan = 2;
      _TextArea2Constraints.colspan = 1;
      _TextArea2Constraints.fill = 4;
      _TextArea2Constraints.anchor = 108;
      _TextArea2Constraints.insets.top = 0;
      _TextArea2Constraints.insets.left = 0;
      _TextArea2Constraints.insets.bottom = 0;
      _TextArea2Constraints.insets.right = 0;
      _TextArea2Constraints.preferredHeight = 37;
      _TextArea2Constraints.preferredWidth = 57;
      // Wrapping in a JScrollPane lets a long response scroll instead of growing the grid cell.
      TextArea2SCROLLPANE = new JScrollPane(TextArea2);
      this.add(TextArea2SCROLLPANE, _TextArea2Constraints);
    }
//TextArea1
    TextArea1 = new OWFCTextArea();
    TextArea1.setName("TextArea1");
    TextArea1.setSelectAllOnTab(false);
    TextArea1.setSelectAllOnFocus(false);
    TextArea1.setLineWrap(false);
    TextArea1.setUseTabChar(true);
    TextArea1.setText(
        "<?xml version='1.0' encoding='UTF-8'?>\n<SOAP-ENV:Envelope\n    xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'\n    xmlns:xsd='http://www.w3.org/1999/XMLSchema'\n    xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>\n    <SOAP-ENV:Body>\n        <ns1:callrule\n            SOAP-ENC:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'\n            xmlns:ns1=''>\n      </ns1:callrule>\n    </SOAP-ENV:Body>\n</SOAP-ENV:Envelope>\n");
    TextArea1.setEditable(true);
    TextArea1_text =
        "<?xml version='1.0' encoding='UTF-8'?>\n<SOAP-ENV:Envelope\n    xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'\n    xmlns:xsd='http://www.w3.org/1999/XMLSchema'\n    xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>\n    <SOAP-ENV:Body>\n        <ns1:callrule\n            SOAP-ENC:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'\n            xmlns:ns1=''>\n      </ns1:callrule>\n    </SOAP-ENV:Body>\n</SOAP-ENV:Envelope>\n";
    {
      OWGridConstraints _TextArea1Constraints = new OWGridConstraints();
      _TextArea1Constraints.row = 2;
      _TextArea1Constraints.column = 2;
      // Rowspan 2 covers rows 2 and 3, alongside Button3 in row 2 and Button4 in row 3.
      _TextArea1Constraints.rowspan = 2;
      _TextArea1Constraints.colspan = 1;
      _TextArea1Constraints.fill = 4;
      _TextArea1Constraints.anchor = 108;
      _TextArea1Constraints.insets.top = 0;
      _TextArea1Constraints.insets.left = 0;
      _TextArea1Constraints.insets.bottom = 0;
      _TextArea1Constraints.insets.right = 0;
      _TextArea1Constraints.preferredHeight = 37;
      _TextArea1Constraints.preferredWidth = 57;
      TextArea1SCROLLPANE = new JScrollPane(TextArea1);
      this.add(TextArea1SCROLLPANE, _TextArea1Constraints);
    }
    // Must follow every widget creation above, because setGUIDefaults dereferences all widget
    // fields and the two scroll panes.
    setGUIDefaults();

    // The post hook runs last, after defaults are applied, so it sees the fully configured form.
    post_onCreate();
  }

  public void getScreenData() {
    // Pulls the current text of every widget into the matching *_text field, including button and
    // label captions, so trigger code can read the fields instead of the widgets.
    checkComponentInstancesForReferencePanel(this, "getScreenData");

    Button4_text = Button4.getText();
    Button3_text = Button3.getText();
    Button2_text = Button2.getText();
    Label4_text = Label4.getText();
    Label3_text = Label3.getText();
    Label2_text = Label2.getText();
    Label1_text = Label1.getText();
    Button1_text = Button1.getText();
    TextField2_text = TextField2.getText();
    TextField1_text = TextField1.getText();
    TextArea2_text = TextArea2.getText();
    TextArea1_text = TextArea1.getText();
  }

  public void setScreenData() {
    // Pushes every *_text field back onto its widget, the reverse of getScreenData.
    checkComponentInstancesForReferencePanel(this, "setScreenData");

    // onCreate never assigns the Button*_text fields. Calling setScreenData before getScreenData
    // therefore writes whatever values those inherited fields already hold onto the buttons.
    Button4.setText(Button4_text);
    Button3.setText(Button3_text);
    Button2.setText(Button2_text);
    Label4.setText(Label4_text);
    Label3.setText(Label3_text);
    Label2.setText(Label2_text);
    Label1.setText(Label1_text);
    Button1.setText(Button1_text);
    TextField2.setText(TextField2_text);
    TextField1.setText(TextField1_text);
    TextArea2.setText(TextArea2_text);
    TextArea1.setText(TextArea1_text);
  }

  /**
   * Walks the component tree depth first. A component that is an IOWRuntimeForm gets this form's
   * controller and its own listener setup, and its children are not visited from here. Any other
   * Container is searched recursively.
   */
  private void initAllCompsListeners(java.awt.Component[] pComps) throws
      Exception {
    for (int i = 0; i < pComps.length; i++) {
      // The body casts each IOWRuntimeForm to OWFCParentPanel. An implementation of that interface
      // that is not such a panel would throw ClassCastException and abort the walk.
      if (pComps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) pComps[i]).setFormController(getFormController(), true);
        ( (OWFCParentPanel) pComps[i]).initListeners();
      }
      else if (pComps[i] instanceof Container) {
        // Recursion follows nested containers, so a runtime form inside plain panels or scroll
        // panes is still found.
        initAllCompsListeners( ( (Container) pComps[i]).getComponents());
      }
    }
  }

  public void initListeners() throws Exception {
    // The superclass sets up its own listeners first; then embedded runtime forms anywhere in the
    // tree are initialised.
    super.initListeners();
    Component[] _comps = this.getComponents();
    initAllCompsListeners(_comps);
  }

  public void setReference(boolean pIsReference) {
    // Only stored here; getReference returns it unchanged.
    this.isReference = pIsReference;
  }

  public boolean getReference() {
    return (this.isReference);
  }

  public void stopListeners() throws Exception {
    // The superclass listeners are stopped before those of embedded forms.
    super.stopListeners();
    Component[] _comps = this.getComponents();
    // Unlike initListeners, this loop checks only direct children and does not descend into nested
    // containers.
    for (int i = 0; i < _comps.length; i++) {
      // The controller is passed to the child again before its stopListeners call. The same
      // OWFCParentPanel cast applies as in initAllCompsListeners.
      if (_comps[i] instanceof IOWRuntimeForm) {
        ( (OWFCParentPanel) _comps[i]).setFormController(getFormController(),
            true);
        ( (IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  }

  public Dimension getPreferredSize() {
    // Fixed regardless of content: 695 is the sum of the column widths and 384 is the bottom edge
    // of Button1 in setGUIDefaults.
    return (new Dimension(695, 384));
  }

//buttons/triggers

  public void Button4_onAction(ActionEvent pActionEvent) {
    // The event source, cast to Component, is passed to the controller as the parent for the
    // trigger.
    final Component _parentObj = (Component) pActionEvent.getSource();
    if (getFormController() != null) {
      // The busy flag is raised before the trigger and cleared in the finally block. That way it
      // drops even if processTrigger throws.
      getFormController().setBusy(true);
    }

    try {
      // With no controller the trigger runs locally through handleTrigger, and its exceptions are
      // printed and swallowed. With a controller, exceptions from processTrigger propagate to the
      // caller after the busy flag is cleared.
      if (getFormController() == null) {
        try {
          handleTrigger("Trigger6");
        }
        catch (Exception _e) {
          System.out.println("Exception in handle trigger : Trigger6");
          _e.printStackTrace();
        }
      }
      else {
        getFormController().processTrigger("Trigger6",
                                           _parentObj);
      }
    }
    finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  };

  public void Button3_onAction(ActionEvent pActionEvent) {
    // Same pattern as Button4_onAction, firing Trigger4 for the Clear button beside the request
    // area.
    final Component _parentObj = (Component) pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }

    try {
      if (getFormController() == null) {
        try {
          handleTrigger("Trigger4");
        }
        catch (Exception _e) {
          System.out.println("Exception in handle trigger : Trigger4");
          _e.printStackTrace();
        }
      }
      else {
        getFormController().processTrigger("Trigger4",
                                           _parentObj);
      }
    }
    finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  };

  public void Button2_onAction(ActionEvent pActionEvent) {
    // Same pattern, firing Trigger3 for the Clear button beside the response area.
    final Component _parentObj = (Component) pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }

    try {
      if (getFormController() == null) {
        try {
          handleTrigger("Trigger3");
        }
        catch (Exception _e) {
          System.out.println("Exception in handle trigger : Trigger3");
          _e.printStackTrace();
        }
      }
      else {
        getFormController().processTrigger("Trigger3",
                                           _parentObj);
      }
    }
    finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  };

  public void Button1_onAction(ActionEvent pActionEvent) {
    // Same pattern, firing Trigger2 for the Invoke button. onVisible makes that button the
    // default.
    final Component _parentObj = (Component) pActionEvent.getSource();
    if (getFormController() != null) {
      getFormController().setBusy(true);
    }

    try {
      if (getFormController() == null) {
        try {
          handleTrigger("Trigger2");
        }
        catch (Exception _e) {
          System.out.println("Exception in handle trigger : Trigger2");
          _e.printStackTrace();
        }
      }
      else {
        getFormController().processTrigger("Trigger2",
                                           _parentObj);
      }
    }
    finally {
      if (getFormController() != null) {
        getFormController().setBusy(false);
      }
    }
  };

//GUI Utility methods
  public Object  getGUIPropertyValue(String pComponentName, String pPropertyName) throws
      Exception {
    // The component is found by the name set with setName in onCreate, for example "TextField1".
    // The property is then read through OWReflectionUtil.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
        pComponentName);

    if (_comp == null) {
      // An unknown name is reported as an Exception carrying the name, rather than as a null
      // result.
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    else {
      return (OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName));
    }
  }

  public void setGUIPropertyValue(String pComponentName,String pPropertyName,Object pPropertyValue) throws Exception {
    // Same lookup and unknown-name rule as getGUIPropertyValue, but writes the property instead of
    // reading it.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
       throw new Exception(pComponentName + " is an invalid component name!");
    }
    else {
       OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
    }
  }

  public Object callGUIMethod(String    pComponentName,
                              String    pMethodName,
                              Object    pParam) throws Exception {
    // Same lookup. The method is invoked with a single parameter object and its result is returned
    // to the caller.
    Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
    if (_comp == null) {
       throw new Exception(pComponentName + " is an invalid component name!");
    }
    else {
       return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
    }
  }

  public Vector  readModel(String pName) {
    Vector _retVec = new Vector();
    return (_retVec);
  }

  public void storeModel(String     pObjectName, IOWRuntime pRuntimeObject) {
    Object _obj = null;
  }

}
