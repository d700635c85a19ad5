
/*
 * Builds a fixed-layout web form for posting a SOAP request by hand. The form has an editable
 * request area pre-filled with an envelope, fields for an action and an endpoint, a response area,
 * and buttons whose clicks are bound to named triggers. onCreate creates each widget and registers
 * it twice: once on this Swing panel under XY constraints and once on a parallel OWWebForm, so the
 * two must stay in step. Widget text is mirrored in fields inherited from OWGenericClientGENERIC:
 * getScreenData copies each widget's text into its field, and setScreenData copies the fields
 * back. Lifecycle hooks wrap each stage in pre_ and post_ calls, and property reads, writes and
 * method calls can be routed to any widget by its component name.
 */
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

public class OWGenericClientWEBGUI
  extends    OWGenericClientGENERIC
  implements IOWFormWEBGUI,
             IOWRuntimeForm,
             IOWWebSessionComponent,
             IOWLaunchableFrame
{
 
 /**
  * Web-side mirror of this panel. It is created on the first onCreate and kept across later calls.
  * getWebForm returns it, and setGUIPropertyValue records modified components on it.
  */
 OWWebForm webForm = null;
 boolean isReference = false;
 boolean isModal = false;
 boolean isFrameSelected = false;
 /**
  * Icon stored by setIconImage(OWImageInfo); the Image overload of setIconImage leaves it
  * unchanged.
  */
 OWImageInfo imageInfo = null;
 private int x      = 0;
 private int y      = 0;
 private int width  = 0;
 private int height = 0;
 private Rectangle bounds = new Rectangle();
 private String referencingName = null;
 
  //declare GUI components
 
  public OWWebButton Button4 = null;
  public OWWebButton Button3 = null;
  public OWWebButton Button2 = null;
  public OWWebLabel Label4 = null;
  public OWWebLabel Label3 = null;
  public OWWebLabel Label2 = null;
  public OWWebLabel Label1 = null;
  public OWWebButton Button1 = null;
  public OWWebTextField TextField2 = null;
  public OWWebTextField TextField1 = null;
  public OWWebTextArea TextArea2 = null;
  public JScrollPane TextArea2SCROLLPANE = null;
  public OWWebTextArea TextArea1 = null;
  public JScrollPane TextArea1SCROLLPANE = null;

  /**
   * Delegates to the String constructor with a null id.
   */
  public OWGenericClientWEBGUI()
  {
    this((String) null);
  }
  
  /**
   * Any failure in onCreate is printed and rethrown as an unchecked exception naming this class.
   * The original exception is not attached as the cause, so the stack trace printed here is the
   * only record of it.
   */
  public OWGenericClientWEBGUI(String pId)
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
  
  /**
   * Uses the same construction path as the id constructor, except that the superclass takes its
   * settings from the property table and setId is never called.
   */
  public OWGenericClientWEBGUI(Hashtable pFormProps)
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
   * Wraps the given work in a new OWWebFormThread on every call; nothing is cached.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
      return new OWWebFormThread(pWork);
  }
  /**
   * pre_onCreate runs before the superclass onCreate, and post_onCreate runs last, after every
   * widget exists and the web form has its size. A hook that must touch widgets therefore belongs
   * in post_onCreate.
   */
  public void onCreate()
  {
    pre_onCreate();
    super.onCreate();
    // On a repeated onCreate the existing web form is reused rather than replaced.
    if (webForm == null)
    {
      webForm = new OWWebForm(); 
      webForm.setParent(this) ; 
    }
    // Clears widgets left by an earlier onCreate so the panel is rebuilt from scratch.
    removeAll();
    // The panel is first sized from the superclass form dimensions; the layout set below fixes its
    // own 695 by 384 area.
    setSize(super.getFormWidth(),super.getFormHeight());
    webForm.setBackgroundColor(new Color(-3355444));
    Form1_title = "Generic Web Services Client";
    webForm.setTitle("Generic Web Services Client");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    // 695 by 384 is the outer edge of the widgets. Horizontally, the text column starts at x 57
    // with width 540 and ends at 597, where the button column of width 98 starts, and 597 + 98 =
    // 695. Vertically, the Invoke button at the bottom ends at 347 + 37 = 384.
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(384);
    _layout.setWidth(695);
    setLayout(_layout);
    setName("Form1");
    // The Sample Req button fires action Trigger6. It starts at y 44 with height 109 and ends at
    // 153, level with the bottom of the request area (21 + 132).
    Button4 = new OWWebButton();
    ((OWWebButton)Button4).setOnAction("Trigger6");
    Button4.setText("Sample Req");
    Button4.setMnemonic(83);
    Button4.setRolloverEnabled(false );
    Button4.setHorizontalAlignment(0);
    Button4.setHorizontalTextPosition(11);
    Button4.setVerticalAlignment(0);
    Button4.setVerticalTextPosition(0);
    ((OWWebButton)Button4).setOnAction("Trigger6");


    ((OWWebButton)Button4).setName("Button4");
    ((OWWebButton)Button4).setZIndex(0);
    ((OWWebButton)Button4).setBounds(new Rectangle(597,44,98,109));
    Button4.setTabIndex(0);
    Button4.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    Button4.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Button4.setEnabled(true);
    Button4.setAllowDrop(false);
    Button4.setAllowDrag(false);
    Button4.setVisible(true);
    Button4.setOpaque(true);
    Button4.setFont(new Font("Dialog.bold" , 1 , 12));


    // The constraint values repeat the setBounds rectangle, and the XY layout places the widget
    // from these. Moving a widget means changing both.
    OWXYConstraints _Button4Constraints = new OWXYConstraints();
    _Button4Constraints.setX(597);
    _Button4Constraints.setY(44);
    _Button4Constraints.setHeight(109);
    _Button4Constraints.setWidth(98);


    add((OWWebButton)Button4, _Button4Constraints);

    // Every widget is also registered on the web form; a widget added only to the panel would be
    // absent from the web side.
    webForm.add((OWWebButton)Button4);


    // Clear button beside the top of the request area at y 21, bound to Trigger4.
    Button3 = new OWWebButton();
    ((OWWebButton)Button3).setOnAction("Trigger4");
    Button3.setText("Clear");
    Button3.setMnemonic(0);
    Button3.setRolloverEnabled(false );
    Button3.setHorizontalAlignment(0);
    Button3.setHorizontalTextPosition(11);
    Button3.setVerticalAlignment(0);
    Button3.setVerticalTextPosition(0);
    ((OWWebButton)Button3).setOnAction("Trigger4");


    ((OWWebButton)Button3).setName("Button3");
    ((OWWebButton)Button3).setZIndex(0);
    ((OWWebButton)Button3).setBounds(new Rectangle(597,21,98,23));
    Button3.setTabIndex(0);
    Button3.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    Button3.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Button3.setEnabled(true);
    Button3.setAllowDrop(false);
    Button3.setAllowDrag(false);
    Button3.setVisible(true);
    Button3.setOpaque(true);
    Button3.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _Button3Constraints = new OWXYConstraints();
    _Button3Constraints.setX(597);
    _Button3Constraints.setY(21);
    _Button3Constraints.setHeight(23);
    _Button3Constraints.setWidth(98);


    add((OWWebButton)Button3, _Button3Constraints);

    webForm.add((OWWebButton)Button3);


    // Second Clear button, beside the response area at y 219, bound to Trigger3. Both Clear
    // buttons have the same label, so only their names and trigger names tell them apart.
    Button2 = new OWWebButton();
    ((OWWebButton)Button2).setOnAction("Trigger3");
    Button2.setText("Clear");
    Button2.setMnemonic(0);
    Button2.setRolloverEnabled(false );
    Button2.setHorizontalAlignment(0);
    Button2.setHorizontalTextPosition(11);
    Button2.setVerticalAlignment(0);
    Button2.setVerticalTextPosition(0);
    ((OWWebButton)Button2).setOnAction("Trigger3");


    ((OWWebButton)Button2).setName("Button2");
    ((OWWebButton)Button2).setZIndex(0);
    ((OWWebButton)Button2).setBounds(new Rectangle(597,219,98,22));
    Button2.setTabIndex(0);
    Button2.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    Button2.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Button2.setEnabled(true);
    Button2.setAllowDrop(false);
    Button2.setAllowDrag(false);
    Button2.setVisible(true);
    Button2.setOpaque(true);
    Button2.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _Button2Constraints = new OWXYConstraints();
    _Button2Constraints.setX(597);
    _Button2Constraints.setY(219);
    _Button2Constraints.setHeight(22);
    _Button2Constraints.setWidth(98);


    add((OWWebButton)Button2, _Button2Constraints);

    webForm.add((OWWebButton)Button2);


    // The response caption sits directly above the response area: 202 + 17 = 219.
    Label4 = new OWWebLabel();
    Label4.setText("Response XML:");
    ((OWWebLabel)Label4).setHorizontalAlignment(2);
    ((OWWebLabel)Label4).setVerticalAlignment(0);
    ((OWWebLabel)Label4).setDisplayedMnemonic(0);
    ((OWWebLabel)Label4).setHorizontalTextPosition(11);
    ((OWWebLabel)Label4).setVerticalTextPosition(0);
    // The inherited text field is seeded with the same caption, so a setScreenData before any
    // getScreenData restores this text rather than blanking the label.
    Label4_text = "Response XML:";


    ((OWWebLabel)Label4).setName("Label4");
    ((OWWebLabel)Label4).setZIndex(0);
    ((OWWebLabel)Label4).setBounds(new Rectangle(57,202,540,17));
    Label4.setTabIndex(-1);
    Label4.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    Label4.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Label4.setEnabled(true);
    Label4.setAllowDrop(false);
    Label4.setAllowDrag(false);
    Label4.setVisible(true);
    Label4.setOpaque(false);
    Label4.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _Label4Constraints = new OWXYConstraints();
    _Label4Constraints.setX(57);
    _Label4Constraints.setY(202);
    _Label4Constraints.setHeight(17);
    _Label4Constraints.setWidth(540);


    add((OWWebLabel)Label4, _Label4Constraints);

    webForm.add((OWWebLabel)Label4);


    // The request caption spans y 0 to 21, exactly where the request area begins.
    Label3 = new OWWebLabel();
    Label3.setText("Enter the XML Request below:");
    ((OWWebLabel)Label3).setHorizontalAlignment(2);
    ((OWWebLabel)Label3).setVerticalAlignment(0);
    ((OWWebLabel)Label3).setDisplayedMnemonic(0);
    ((OWWebLabel)Label3).setHorizontalTextPosition(11);
    ((OWWebLabel)Label3).setVerticalTextPosition(0);
    Label3_text = "Enter the XML Request below:";


    ((OWWebLabel)Label3).setName("Label3");
    ((OWWebLabel)Label3).setZIndex(0);
    ((OWWebLabel)Label3).setBounds(new Rectangle(57,0,540,21));
    Label3.setTabIndex(-1);
    Label3.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    Label3.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Label3.setEnabled(true);
    Label3.setAllowDrop(false);
    Label3.setAllowDrag(false);
    Label3.setVisible(true);
    Label3.setOpaque(false);
    Label3.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _Label3Constraints = new OWXYConstraints();
    _Label3Constraints.setX(57);
    _Label3Constraints.setY(0);
    _Label3Constraints.setHeight(21);
    _Label3Constraints.setWidth(540);


    add((OWWebLabel)Label3, _Label3Constraints);

    webForm.add((OWWebLabel)Label3);


    // The URL and Action captions fill the 57-wide left column, each level with its field: URL
    // with TextField1 at y 182, Action with TextField2 at y 159.
    Label2 = new OWWebLabel();
    Label2.setText("URL:");
    ((OWWebLabel)Label2).setHorizontalAlignment(4);
    ((OWWebLabel)Label2).setVerticalAlignment(0);
    ((OWWebLabel)Label2).setDisplayedMnemonic(0);
    ((OWWebLabel)Label2).setHorizontalTextPosition(11);
    ((OWWebLabel)Label2).setVerticalTextPosition(0);
    Label2_text = "URL:";


    ((OWWebLabel)Label2).setName("Label2");
    ((OWWebLabel)Label2).setZIndex(0);
    ((OWWebLabel)Label2).setBounds(new Rectangle(0,182,57,20));
    Label2.setTabIndex(-1);
    Label2.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    Label2.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Label2.setEnabled(true);
    Label2.setAllowDrop(false);
    Label2.setAllowDrag(false);
    Label2.setVisible(true);
    Label2.setOpaque(false);
    Label2.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _Label2Constraints = new OWXYConstraints();
    _Label2Constraints.setX(0);
    _Label2Constraints.setY(182);
    _Label2Constraints.setHeight(20);
    _Label2Constraints.setWidth(57);


    add((OWWebLabel)Label2, _Label2Constraints);

    webForm.add((OWWebLabel)Label2);


    Label1 = new OWWebLabel();
    Label1.setText("Action:");
    ((OWWebLabel)Label1).setHorizontalAlignment(4);
    ((OWWebLabel)Label1).setVerticalAlignment(0);
    ((OWWebLabel)Label1).setDisplayedMnemonic(0);
    ((OWWebLabel)Label1).setHorizontalTextPosition(11);
    ((OWWebLabel)Label1).setVerticalTextPosition(0);
    Label1_text = "Action:";


    ((OWWebLabel)Label1).setName("Label1");
    ((OWWebLabel)Label1).setZIndex(0);
    ((OWWebLabel)Label1).setBounds(new Rectangle(0,159,57,18));
    Label1.setTabIndex(-1);
    Label1.setForeground(new javax.swing.plaf.ColorUIResource(-10066279));
    Label1.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Label1.setEnabled(true);
    Label1.setAllowDrop(false);
    Label1.setAllowDrag(false);
    Label1.setVisible(true);
    Label1.setOpaque(false);
    Label1.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _Label1Constraints = new OWXYConstraints();
    _Label1Constraints.setX(0);
    _Label1Constraints.setY(159);
    _Label1Constraints.setHeight(18);
    _Label1Constraints.setWidth(57);


    add((OWWebLabel)Label1, _Label1Constraints);

    webForm.add((OWWebLabel)Label1);


    // Full-width Invoke button at the bottom, bound to Trigger2. It carries an icon looked up by
    // its class-path image name.
    Button1 = new OWWebButton();
    ((OWWebButton)Button1).setOnAction("Trigger2");
    Button1.setText("Invoke");
    Button1.setMnemonic(73);
    ((OWWebButton)Button1).setImageInfo(new OWImageInfo("com.obviro.common.images.fc_form_action_widget_icon_24x24",""));

    Button1.setRolloverEnabled(false );
    Button1.setHorizontalAlignment(0);
    Button1.setHorizontalTextPosition(11);
    Button1.setVerticalAlignment(0);
    Button1.setVerticalTextPosition(0);
    ((OWWebButton)Button1).setOnAction("Trigger2");


    ((OWWebButton)Button1).setName("Button1");
    ((OWWebButton)Button1).setZIndex(0);
    ((OWWebButton)Button1).setBounds(new Rectangle(57,347,540,37));
    Button1.setTabIndex(0);
    Button1.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    Button1.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Button1.setEnabled(true);
    Button1.setAllowDrop(false);
    Button1.setAllowDrag(false);
    Button1.setVisible(true);
    Button1.setOpaque(true);
    Button1.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _Button1Constraints = new OWXYConstraints();
    _Button1Constraints.setX(57);
    _Button1Constraints.setY(347);
    _Button1Constraints.setHeight(37);
    _Button1Constraints.setWidth(540);


    add((OWWebButton)Button1, _Button1Constraints);

    webForm.add((OWWebButton)Button1);


    // Action field, empty by default, with its inherited text field seeded to match.
    TextField2 = new OWWebTextField();
    ((OWWebTextField)TextField2).setSelectAllOnTab(false);
    ((OWWebTextField)TextField2).setSelectAllOnFocus(false);
    TextField2.setText("");
    TextField2.setEditable(true);
    TextField2_text = "";


    ((OWWebTextField)TextField2).setName("TextField2");
    ((OWWebTextField)TextField2).setZIndex(0);
    ((OWWebTextField)TextField2).setBounds(new Rectangle(57,159,540,18));
    TextField2.setTabIndex(0);
    TextField2.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    TextField2.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    TextField2.setEnabled(true);
    TextField2.setAllowDrop(false);
    TextField2.setAllowDrag(false);
    TextField2.setVisible(true);
    TextField2.setOpaque(true);
    TextField2.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _TextField2Constraints = new OWXYConstraints();
    _TextField2Constraints.setX(57);
    _TextField2Constraints.setY(159);
    _TextField2Constraints.setHeight(18);
    _TextField2Constraints.setWidth(540);


    add((OWWebTextField)TextField2, _TextField2Constraints);

    webForm.add((OWWebTextField)TextField2);


    // Endpoint field with a default address. The same string is also written to the inherited
    // field here and again in setGUIDefaults, so changing the default means editing all three
    // places.
    TextField1 = new OWWebTextField();
    ((OWWebTextField)TextField1).setSelectAllOnTab(false);
    ((OWWebTextField)TextField1).setSelectAllOnFocus(false);
    TextField1.setText("http://localhost:8080/evbelix/soaprouter");
    TextField1.setEditable(true);
    TextField1_text = "http://localhost:8080/evbelix/soaprouter";


    ((OWWebTextField)TextField1).setName("TextField1");
    ((OWWebTextField)TextField1).setZIndex(0);
    ((OWWebTextField)TextField1).setBounds(new Rectangle(57,182,540,20));
    TextField1.setTabIndex(0);
    TextField1.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    TextField1.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    TextField1.setEnabled(true);
    TextField1.setAllowDrop(false);
    TextField1.setAllowDrag(false);
    TextField1.setVisible(true);
    TextField1.setOpaque(true);
    TextField1.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _TextField1Constraints = new OWXYConstraints();
    _TextField1Constraints.setX(57);
    _TextField1Constraints.setY(182);
    _TextField1Constraints.setHeight(20);
    _TextField1Constraints.setWidth(540);


    add((OWWebTextField)TextField1, _TextField1Constraints);

    webForm.add((OWWebTextField)TextField1);


    // The response area starts as two line breaks and no other text; setGUIDefaults resets it to
    // the same value.
    TextArea2 = new OWWebTextArea();
    ((OWWebTextArea)TextArea2).setSelectAllOnTab(false);
    ((OWWebTextArea)TextArea2).setSelectAllOnFocus(false);
    ((OWWebTextArea)TextArea2).setLineWrap(false);
    ((OWWebTextArea)TextArea2).setUseTabChar(true);
    TextArea2.setText("" + "\n" + "\n");
    TextArea2.setEditable(true);
    TextArea2_text = "" + "\n" + "\n";


    ((OWWebTextArea)TextArea2).setName("TextArea2");
    ((OWWebTextArea)TextArea2).setZIndex(0);
    ((OWWebTextArea)TextArea2).setBounds(new Rectangle(57,219,540,128));
    TextArea2.setTabIndex(0);
    TextArea2.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    TextArea2.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    TextArea2.setEnabled(true);
    TextArea2.setAllowDrop(false);
    TextArea2.setAllowDrag(false);
    TextArea2.setVisible(true);
    TextArea2.setOpaque(true);
    TextArea2.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _TextArea2Constraints = new OWXYConstraints();
    _TextArea2Constraints.setX(57);
    _TextArea2Constraints.setY(219);
    _TextArea2Constraints.setHeight(128);
    _TextArea2Constraints.setWidth(540);


    add((OWWebTextArea)TextArea2, _TextArea2Constraints);

    webForm.add((OWWebTextArea)TextArea2);


    // The request area is pre-filled with a SOAP envelope whose body holds an empty callrule
    // element with an empty ns1 namespace, for the user to complete. The identical text is
    // repeated in the inherited field below and in setGUIDefaults.
    TextArea1 = new OWWebTextArea();
    ((OWWebTextArea)TextArea1).setSelectAllOnTab(false);
    ((OWWebTextArea)TextArea1).setSelectAllOnFocus(false);
    ((OWWebTextArea)TextArea1).setLineWrap(false);
    ((OWWebTextArea)TextArea1).setUseTabChar(true);
    TextArea1.setText("<?xml version='1.0' encoding='UTF-8'?>" + "\n<SOAP-ENV:Envelope" + "\n    xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'" + "\n    xmlns:xsd='http://www.w3.org/1999/XMLSchema'" + "\n    xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>" + "\n    <SOAP-ENV:Body>" + "\n        <ns1:callrule" + "\n            SOAP-ENC:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'" + "\n            xmlns:ns1=''>" + "\n      </ns1:callrule>" + "\n    </SOAP-ENV:Body>" + "\n</SOAP-ENV:Envelope>" + "\n" + "\n");
    TextArea1.setEditable(true);
    TextArea1_text = "<?xml version='1.0' encoding='UTF-8'?>" + "\n<SOAP-ENV:Envelope" + "\n    xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'" + "\n    xmlns:xsd='http://www.w3.org/1999/XMLSchema'" + "\n    xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>" + "\n    <SOAP-ENV:Body>" + "\n        <ns1:callrule" + "\n            SOAP-ENC:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'" + "\n            xmlns:ns1=''>" + "\n      </ns1:callrule>" + "\n    </SOAP-ENV:Body>" + "\n</SOAP-ENV:Envelope>" + "\n" + "\n";


    ((OWWebTextArea)TextArea1).setName("TextArea1");
    ((OWWebTextArea)TextArea1).setZIndex(0);
    ((OWWebTextArea)TextArea1).setBounds(new Rectangle(57,21,540,132));
    TextArea1.setTabIndex(0);
    TextArea1.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    TextArea1.setBackground(new javax.swing.plaf.ColorUIResource(-1642770));
    TextArea1.setEnabled(true);
    TextArea1.setAllowDrop(false);
    TextArea1.setAllowDrag(false);
    TextArea1.setVisible(true);
    TextArea1.setOpaque(true);
    TextArea1.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _TextArea1Constraints = new OWXYConstraints();
    _TextArea1Constraints.setX(57);
    _TextArea1Constraints.setY(21);
    _TextArea1Constraints.setHeight(132);
    _TextArea1Constraints.setWidth(540);


    add((OWWebTextArea)TextArea1, _TextArea1Constraints);

    webForm.add((OWWebTextArea)TextArea1);



    //set dimensions of web form
    webForm.setTitle("Generic Web Services Client");
    // The web form takes the panel's position once, at the end of onCreate; moves of the panel
    // made through setBounds are queued on the session instead.
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(695);
    webForm.setHeight(384);
    post_onCreate();
  }
  
    /**
     * Names derived by setWebReferencingName from the referencing name; all start empty.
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
     * A null argument throws NullPointerException at the equals check. Passing the current name
     * returns early, so the three derived names are recomputed only on a real change. The hash
     * name and runtime name are computed from this form itself, after the new referencing name has
     * been stored.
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

  public int getFormType()
  {
    return IOWRuntimeForm.FORM_TYPE_WEBGUI;
  }
  /**
   * Restores the title from Form1_title, which onCreate set, so changing Form1_title before the
   * form is shown changes the title it shows.
   */
  public void onShow()
  {
    pre_onShow();
    // checkComponentInstancesForReferencePanel is called with the stage name in every lifecycle
    // method and in both screen-data copiers, always before any widget is touched.
    checkComponentInstancesForReferencePanel((Container)this,"onShow");
    setTitle(Form1_title);
    post_onShow();
  }
  /**
   * The superclass onClose runs before listeners are stopped. A failure from stopListeners is
   * printed and swallowed, so post_onClose always runs.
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
   * Marks the form controller busy around the activation work and clears the flag in the finally
   * block, so an exception inside the try cannot leave it busy. Both steps are skipped when there
   * is no controller.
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
   * The order is pre_onInit, superclass onInit, reference check, superclass post_onInit, then this
   * class's own post_onInit.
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
   * Resets captions, text and editing options to the onCreate values without recreating widgets.
   * Button texts and the inherited text fields are left untouched, so a later setScreenData can
   * overwrite these defaults with older field values.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel((Container)this,"setGUIDefaults");
    Label4.setText("Response XML:");
    ((OWWebLabel)Label4).setHorizontalAlignment(2);
    ((OWWebLabel)Label4).setVerticalAlignment(0);
    ((OWWebLabel)Label4).setDisplayedMnemonic(0);
    ((OWWebLabel)Label4).setHorizontalTextPosition(11);
    ((OWWebLabel)Label4).setVerticalTextPosition(0);
    Label3.setText("Enter the XML Request below:");
    ((OWWebLabel)Label3).setHorizontalAlignment(2);
    ((OWWebLabel)Label3).setVerticalAlignment(0);
    ((OWWebLabel)Label3).setDisplayedMnemonic(0);
    ((OWWebLabel)Label3).setHorizontalTextPosition(11);
    ((OWWebLabel)Label3).setVerticalTextPosition(0);
    Label2.setText("URL:");
    ((OWWebLabel)Label2).setHorizontalAlignment(4);
    ((OWWebLabel)Label2).setVerticalAlignment(0);
    ((OWWebLabel)Label2).setDisplayedMnemonic(0);
    ((OWWebLabel)Label2).setHorizontalTextPosition(11);
    ((OWWebLabel)Label2).setVerticalTextPosition(0);
    Label1.setText("Action:");
    ((OWWebLabel)Label1).setHorizontalAlignment(4);
    ((OWWebLabel)Label1).setVerticalAlignment(0);
    ((OWWebLabel)Label1).setDisplayedMnemonic(0);
    ((OWWebLabel)Label1).setHorizontalTextPosition(11);
    ((OWWebLabel)Label1).setVerticalTextPosition(0);
    ((OWWebTextField)TextField2).setSelectAllOnTab(false);
    ((OWWebTextField)TextField2).setSelectAllOnFocus(false);
    TextField2.setText("");
    TextField2.setEditable(true);
    ((OWWebTextField)TextField1).setSelectAllOnTab(false);
    ((OWWebTextField)TextField1).setSelectAllOnFocus(false);
    TextField1.setText("http://localhost:8080/evbelix/soaprouter");
    TextField1.setEditable(true);
    ((OWWebTextArea)TextArea2).setSelectAllOnTab(false);
    ((OWWebTextArea)TextArea2).setSelectAllOnFocus(false);
    ((OWWebTextArea)TextArea2).setLineWrap(false);
    ((OWWebTextArea)TextArea2).setUseTabChar(true);
    TextArea2.setText("" + "\n" + "\n");
    TextArea2.setEditable(true);
    ((OWWebTextArea)TextArea1).setSelectAllOnTab(false);
    ((OWWebTextArea)TextArea1).setSelectAllOnFocus(false);
    ((OWWebTextArea)TextArea1).setLineWrap(false);
    ((OWWebTextArea)TextArea1).setUseTabChar(true);
    TextArea1.setText("<?xml version='1.0' encoding='UTF-8'?>" + "\n<SOAP-ENV:Envelope" + "\n    xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'" + "\n    xmlns:xsd='http://www.w3.org/1999/XMLSchema'" + "\n    xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>" + "\n    <SOAP-ENV:Body>" + "\n        <ns1:callrule" + "\n            SOAP-ENC:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'" + "\n            xmlns:ns1=''>" + "\n      </ns1:callrule>" + "\n    </SOAP-ENV:Body>" + "\n</SOAP-ENV:Envelope>" + "\n" + "\n");
    TextArea1.setEditable(true);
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
  /**
   * Only stores the flag; although it is declared to throw, nothing here throws.
   */
  public void setFrameSelected(boolean pValue) throws Exception
  {
     isFrameSelected = pValue;
  }
 /**
  * AWT image icons are ignored for this form; only OWImageInfo icons are kept.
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
   * Copies each widget's current text into its inherited field; for example, TextArea1_text then
   * holds the request as the user edited it. Call this before any code reads those fields.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"getScreenData");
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
  
  /**
   * Overwrites every widget from its inherited field, so on-screen edits are lost unless
   * getScreenData ran first.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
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
   * Finds the widget by the name given to setName in onCreate, such as "TextArea1". The search
   * covers this panel, not the web form, and an unknown name throws.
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
   * The web form is told the property changed before the value is set, so if the reflective set
   * throws, the component is still recorded as modified.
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
   * Uses the same name lookup as getGUIPropertyValue; the single parameter is handed to the named
   * method and its result is returned.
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
  
  OWWebSessionInfo webSessionInfo;
  /**
   * Rejects null. The stored session info is what setBounds passes along with each bounds change;
   * before this call the field is null.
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
   * After moving the panel, creates a "bounds" change naming this form with the new rectangle and
   * adds it to the stored session info.
   */
  public void setBounds(Rectangle pRect)
  {
    super.setBounds(pRect);
    IOWInternalWebChange _change = new OWWebFormPropertyChange((IOWWebSessionComponent)this, "bounds", pRect);
    OWWebAppUtils.addInternalChange(_change,webSessionInfo);
  }
  /**
   * Always the layout extent of 695 by 384, whatever the current size.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(695,384);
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
   
} // end of class OWGenericClientWEBGUI extends OWGenericClientGENERIC
