
/*
 * Builds and runs a fixed-layout information form for the web front end. The upper panel holds a
 * read-only notice, four labels and an image, a separator follows, and a lower panel holds a
 * second read-only notice. Each constructor calls onCreate, which creates every widget and
 * registers it twice: once in the Swing container tree with absolute constraints, and once in a
 * flat list kept by an OWWebForm. The lifecycle methods place a reference-panel check between the
 * inherited pre_ and post_ hooks. Widget text is mirrored in inherited _text fields: getScreenData
 * copies it from the widgets, setScreenData copies it back, and reflection helpers read, write or
 * call widgets by name.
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
 * The casts below treat this form as a JPanel and a Container. Every widget field is null until
 * onCreate has run inside the constructor.
 */
public class OWAboutPanelWEBGUI
  extends    OWAboutPanelGENERIC
  implements IOWFormWEBGUI,
             IOWRuntimeForm,
             IOWWebSessionComponent,
             IOWLaunchableFrame
{
 
 /**
  * Created on the first onCreate and kept on later calls, so a rebuild reuses the same OWWebForm.
  * getWebForm hands out this instance.
  */
 OWWebForm webForm = null;
 /**
  * Only setReference writes this flag and only getReference reads it.
  */
 boolean isReference = false;
 /**
  * Only setModal writes this flag and only isModal reads it; no other code here acts on it.
  */
 boolean isModal = false;
 /**
  * Holds the value passed to setFrameSelected and returned by isFrameSelected.
  */
 boolean isFrameSelected = false;
 /**
  * Keeps the icon passed to setIconImage(OWImageInfo); the Image overload leaves this field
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
 
  public OWWebBuilderPanel messagePanel = null;
  /**
   * Like the other widget fields, this stays null until onCreate assigns it, and the lifecycle
   * methods use these fields without checking for null.
   */
  public OWWebTextArea messageTextArea = null;
  public JScrollPane messageTextAreaSCROLLPANE = null;
  public OWWebLabel webSiteLabel = null;
  public OWWebLabel Label1 = null;
  public OWWebLabel versionLabel = null;
  public OWWebLabel productLabel = null;
  public OWWebImageBox doradoImage = null;
  public OWWebSeparator panelSeparator = null;
  public OWWebBuilderPanel copyrightPanel = null;
  public OWWebTextArea copyrightTextArea = null;
  public JScrollPane copyrightTextAreaSCROLLPANE = null;

  /**
   * Delegates with a null id, so the no-argument form takes the same build path and error path as
   * the id constructor.
   */
  public OWAboutPanelWEBGUI()
  {
    this((String) null);
  }
  
  /**
   * Sets the id before calling onCreate, so the id is already in place while the build and its
   * hooks run.
   */
  public OWAboutPanelWEBGUI(String pId)
  {
    super();
    setId(pId);
    try
    {
      onCreate();
    }
    catch(Exception _e)
    {
      // A failure during the build is printed to standard error and replaced with a
      // RuntimeException that carries only the class name. The caller never receives a half-built
      // form.
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  /**
   * Passes the property table to the superclass and then builds the same way as the id
   * constructor. No id is set on this path.
   */
  public OWAboutPanelWEBGUI(Hashtable pFormProps)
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
   * Creates a new OWWebFormThread around the given work on every call; nothing is cached.
   */
  public IOWFormThread getFormThread(IOWFormThreadWork pWork)
  {
      return new OWWebFormThread(pWork);
  }
  /**
   * Rebuilds the whole form. Every constructor calls it, and it can run again later because it
   * clears the Swing children and reuses the existing webForm.
   */
  public void onCreate()
  {
    // The pre_ hook runs before the inherited build. post_onCreate runs only after every widget
    // exists, so an override of post_onCreate can use all the widget fields.
    pre_onCreate();
    super.onCreate();
    // Creating the web form lazily keeps one OWWebForm across repeated onCreate calls. Only the
    // Swing children are removed below; the entries already held in webForm are not removed.
    if (webForm == null)
    {
      webForm = new OWWebForm(); 
      webForm.setParent(this) ; 
    }
    // Drops the children from any earlier build, so the new widgets are not added next to the old
    // ones.
    removeAll();
    // The Swing size comes from the superclass form width and height, while the layout, the web
    // form and getPreferredSize use a fixed 399 by 305.
    setSize(super.getFormWidth(),super.getFormHeight());
    webForm.setBackgroundColor(new Color(-3223858));
    // The inherited title field must match the web title, because onShow passes this field to
    // setTitle.
    Form1_title = "About Evbelix, Application Framework";
    webForm.setTitle("About Evbelix, Application Framework");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    // Absolute layout at the design size. Each child supplies its own x, y, width and height
    // through OWXYConstraints.
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(305);
    _layout.setWidth(399);
    setLayout(_layout);
    setName("Form1");
    // The upper panel spans the full 399 width from the top, is 183 high, and holds the notice,
    // four labels and the image.
    messagePanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)messagePanel).setBorderTitle("");
    ((OWWebBuilderPanel)messagePanel).setBorderVisible(true);
    ((OWWebBuilderPanel)messagePanel).setDesignSize(new Dimension(399,183));
    ((OWWebBuilderPanel)messagePanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)messagePanel).setName("messagePanel");
    ((OWWebBuilderPanel)messagePanel).setZIndex(0);
    ((OWWebBuilderPanel)messagePanel).setBounds(new Rectangle(0,0,399,183));
    messagePanel.setTabIndex(-1);
    messagePanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    messagePanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    messagePanel.setEnabled(true);
    messagePanel.setAllowDrop(false);
    messagePanel.setAllowDrag(false);
    messagePanel.setVisible(true);
    messagePanel.setOpaque(true);
    // A style argument of 0 is Font.PLAIN; later widgets use 1 for bold and 2 for italic.
    messagePanel.setFont(new Font("Dialog.plain" , 0 , 12));


    // These constraints repeat the setBounds rectangle value for value, so moving a widget means
    // editing both places to keep them in step.
    OWXYConstraints _messagePanelConstraints = new OWXYConstraints();
    _messagePanelConstraints.setX(0);
    _messagePanelConstraints.setY(0);
    _messagePanelConstraints.setHeight(183);
    _messagePanelConstraints.setWidth(399);
    
    // The panel's own absolute layout is sized to the panel. Its children's coordinates are
    // therefore measured from the panel's corner, not the form's.
    OWXYLayout messagePanel_layout = new OWXYLayout();
    messagePanel_layout.setHeight(183);
    messagePanel_layout.setWidth(399);
    ((OWWebBuilderPanel)messagePanel).setLayout(messagePanel_layout);


    // Every widget is registered twice: in the Swing tree with its constraints, and in webForm's
    // flat list.
    add((OWWebBuilderPanel)messagePanel, _messagePanelConstraints);

    webForm.add((OWWebBuilderPanel)messagePanel);


    // Read-only notice with line wrap. Its text appears in three places that must agree: here, in
    // the _text field below, and in setGUIDefaults.
    messageTextArea = new OWWebTextArea();
    ((OWWebTextArea)messageTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)messageTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)messageTextArea).setLineWrap(true);
    ((OWWebTextArea)messageTextArea).setUseTabChar(true);
    messageTextArea.setText("Copyright Examplesoft Corp. 1999, 2000. All rights reserved. Evbelix is a registered trademark of Examplesoft Corp. All other trademarks are the property of the respective holders." + "\n" + "\n");
    messageTextArea.setEditable(false);
    // Shadow copy of the displayed text, held in an inherited field; setScreenData writes it back
    // into the widget.
    messageTextArea_text = "Copyright Examplesoft Corp. 1999, 2000. All rights reserved. Evbelix is a registered trademark of Examplesoft Corp. All other trademarks are the property of the respective holders." + "\n" + "\n";


    ((OWWebTextArea)messageTextArea).setName("messageTextArea");
    ((OWWebTextArea)messageTextArea).setZIndex(0);
    ((OWWebTextArea)messageTextArea).setBounds(new Rectangle(136,67,256,87));
    // The bounds 136,67 with size 256 by 87 are relative to messagePanel. The area starts to the
    // right of the image, which ends at x 9 + 118 = 127, and runs down to y 154.
    messageTextArea.setTabIndex(0);
    messageTextArea.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    messageTextArea.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    messageTextArea.setEnabled(true);
    messageTextArea.setAllowDrop(false);
    messageTextArea.setAllowDrag(false);
    messageTextArea.setVisible(true);
    messageTextArea.setOpaque(true);
    messageTextArea.setFont(new Font("Dialog.plain" , 0 , 11));


    OWXYConstraints _messageTextAreaConstraints = new OWXYConstraints();
    _messageTextAreaConstraints.setX(136);
    _messageTextAreaConstraints.setY(67);
    _messageTextAreaConstraints.setHeight(87);
    _messageTextAreaConstraints.setWidth(256);


    ((OWWebBuilderPanel)messagePanel).add((OWWebTextArea)messageTextArea, _messageTextAreaConstraints);

    // Its Swing parent is messagePanel, yet it is still added straight to webForm, as is every
    // widget regardless of nesting.
    webForm.add((OWWebTextArea)messageTextArea);


    // All the labels share the same alignment and text-position arguments; only the text,
    // position, colour and font differ.
    webSiteLabel = new OWWebLabel();
    webSiteLabel.setText("http://www.examplesoft.example");
    ((OWWebLabel)webSiteLabel).setHorizontalAlignment(2);
    ((OWWebLabel)webSiteLabel).setVerticalAlignment(0);
    ((OWWebLabel)webSiteLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)webSiteLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)webSiteLabel).setVerticalTextPosition(0);
    webSiteLabel_text = "http://www.examplesoft.example";


    ((OWWebLabel)webSiteLabel).setName("webSiteLabel");
    ((OWWebLabel)webSiteLabel).setZIndex(0);
    ((OWWebLabel)webSiteLabel).setBounds(new Rectangle(136,158,263,17));
    webSiteLabel.setTabIndex(-1);
    webSiteLabel.setForeground(new javax.swing.plaf.ColorUIResource(-6710887));
    webSiteLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    webSiteLabel.setEnabled(true);
    webSiteLabel.setAllowDrop(false);
    webSiteLabel.setAllowDrag(false);
    webSiteLabel.setVisible(true);
    webSiteLabel.setOpaque(false);
    webSiteLabel.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _webSiteLabelConstraints = new OWXYConstraints();
    _webSiteLabelConstraints.setX(136);
    _webSiteLabelConstraints.setY(158);
    _webSiteLabelConstraints.setHeight(17);
    _webSiteLabelConstraints.setWidth(263);


    ((OWWebBuilderPanel)messagePanel).add((OWWebLabel)webSiteLabel, _webSiteLabelConstraints);

    webForm.add((OWWebLabel)webSiteLabel);


    // Placed at y 45, right where versionLabel ends (25 + 20), and above the notice that starts at
    // y 67.
    Label1 = new OWWebLabel();
    Label1.setText("Examplesoft Corp.");
    ((OWWebLabel)Label1).setHorizontalAlignment(2);
    ((OWWebLabel)Label1).setVerticalAlignment(0);
    ((OWWebLabel)Label1).setDisplayedMnemonic(0);
    ((OWWebLabel)Label1).setHorizontalTextPosition(11);
    ((OWWebLabel)Label1).setVerticalTextPosition(0);
    Label1_text = "Examplesoft Corp.";


    ((OWWebLabel)Label1).setName("Label1");
    ((OWWebLabel)Label1).setZIndex(0);
    ((OWWebLabel)Label1).setBounds(new Rectangle(136,45,263,14));
    Label1.setTabIndex(-1);
    Label1.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    Label1.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Label1.setEnabled(true);
    Label1.setAllowDrop(false);
    Label1.setAllowDrag(false);
    Label1.setVisible(true);
    Label1.setOpaque(false);
    Label1.setFont(new Font("Dialog.bold" , 1 , 12));


    OWXYConstraints _Label1Constraints = new OWXYConstraints();
    _Label1Constraints.setX(136);
    _Label1Constraints.setY(45);
    _Label1Constraints.setHeight(14);
    _Label1Constraints.setWidth(263);


    ((OWWebBuilderPanel)messagePanel).add((OWWebLabel)Label1, _Label1Constraints);

    webForm.add((OWWebLabel)Label1);


    // The column at x 136 stacks with no overlap: product label 8 to 25, version 25 to 45, company
    // 45 to 59, notice 67 to 154 and web address 158 to 175. All of it fits inside the 183-high
    // panel.
    versionLabel = new OWWebLabel();
    versionLabel.setText("Version 1.0");
    ((OWWebLabel)versionLabel).setHorizontalAlignment(2);
    ((OWWebLabel)versionLabel).setVerticalAlignment(0);
    ((OWWebLabel)versionLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)versionLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)versionLabel).setVerticalTextPosition(0);
    versionLabel_text = "Version 1.0";


    ((OWWebLabel)versionLabel).setName("versionLabel");
    ((OWWebLabel)versionLabel).setZIndex(0);
    ((OWWebLabel)versionLabel).setBounds(new Rectangle(136,25,263,20));
    versionLabel.setTabIndex(-1);
    versionLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    versionLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    versionLabel.setEnabled(true);
    versionLabel.setAllowDrop(false);
    versionLabel.setAllowDrag(false);
    versionLabel.setVisible(true);
    versionLabel.setOpaque(false);
    versionLabel.setFont(new Font("SansSerif.italic" , 2 , 12));


    OWXYConstraints _versionLabelConstraints = new OWXYConstraints();
    _versionLabelConstraints.setX(136);
    _versionLabelConstraints.setY(25);
    _versionLabelConstraints.setHeight(20);
    _versionLabelConstraints.setWidth(263);


    ((OWWebBuilderPanel)messagePanel).add((OWWebLabel)versionLabel, _versionLabelConstraints);

    webForm.add((OWWebLabel)versionLabel);


    productLabel = new OWWebLabel();
    productLabel.setText("Evbelix, Application Framework");
    ((OWWebLabel)productLabel).setHorizontalAlignment(2);
    ((OWWebLabel)productLabel).setVerticalAlignment(0);
    ((OWWebLabel)productLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)productLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)productLabel).setVerticalTextPosition(0);
    productLabel_text = "Evbelix, Application Framework";


    ((OWWebLabel)productLabel).setName("productLabel");
    ((OWWebLabel)productLabel).setZIndex(0);
    ((OWWebLabel)productLabel).setBounds(new Rectangle(136,8,263,17));
    productLabel.setTabIndex(-1);
    productLabel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    productLabel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    productLabel.setEnabled(true);
    productLabel.setAllowDrop(false);
    productLabel.setAllowDrag(false);
    productLabel.setVisible(true);
    productLabel.setOpaque(false);
    productLabel.setFont(new Font("SansSerif.italic" , 2 , 16));


    OWXYConstraints _productLabelConstraints = new OWXYConstraints();
    _productLabelConstraints.setX(136);
    _productLabelConstraints.setY(8);
    _productLabelConstraints.setHeight(17);
    _productLabelConstraints.setWidth(263);


    ((OWWebBuilderPanel)messagePanel).add((OWWebLabel)productLabel, _productLabelConstraints);

    webForm.add((OWWebLabel)productLabel);


    // The image sits at 9,7 with size 118 by 167, so it ends at y 174, inside the 183-high panel.
    // The resource is given as a dotted name, not a slash path.
    doradoImage = new OWWebImageBox();
    doradoImage.setCenter(true);
    doradoImage.setStretch(0);
    doradoImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left",""));
    doradoImage.setText("");
    doradoImage.setMnemonic(0);
    ((OWWebImageBox)doradoImage).setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left",""));

    doradoImage.setRolloverEnabled(false );
    doradoImage.setHorizontalAlignment(0);
    doradoImage.setHorizontalTextPosition(11);
    doradoImage.setVerticalAlignment(0);
    doradoImage.setVerticalTextPosition(0);


    ((OWWebImageBox)doradoImage).setName("doradoImage");
    ((OWWebImageBox)doradoImage).setZIndex(0);
    ((OWWebImageBox)doradoImage).setBounds(new Rectangle(9,7,118,167));
    doradoImage.setTabIndex(0);
    doradoImage.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    doradoImage.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    doradoImage.setEnabled(true);
    doradoImage.setAllowDrop(false);
    doradoImage.setAllowDrag(false);
    doradoImage.setVisible(true);
    doradoImage.setOpaque(true);
    doradoImage.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _doradoImageConstraints = new OWXYConstraints();
    _doradoImageConstraints.setX(9);
    _doradoImageConstraints.setY(7);
    _doradoImageConstraints.setHeight(167);
    _doradoImageConstraints.setWidth(118);


    ((OWWebBuilderPanel)messagePanel).add((OWWebImageBox)doradoImage, _doradoImageConstraints);

    webForm.add((OWWebImageBox)doradoImage);


    panelSeparator = new OWWebSeparator();
    panelSeparator.setOrientation(0);


    ((OWWebSeparator)panelSeparator).setName("panelSeparator");
    ((OWWebSeparator)panelSeparator).setZIndex(0);
    ((OWWebSeparator)panelSeparator).setBounds(new Rectangle(10,188,379,2));
    panelSeparator.setTabIndex(-1);
    panelSeparator.setForeground(new javax.swing.plaf.ColorUIResource(-6710887));
    panelSeparator.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    panelSeparator.setEnabled(true);
    panelSeparator.setAllowDrop(false);
    panelSeparator.setAllowDrag(false);
    panelSeparator.setVisible(true);
    panelSeparator.setOpaque(false);
    panelSeparator.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _panelSeparatorConstraints = new OWXYConstraints();
    _panelSeparatorConstraints.setX(10);
    _panelSeparatorConstraints.setY(188);
    _panelSeparatorConstraints.setHeight(2);
    _panelSeparatorConstraints.setWidth(379);


    // Added at the top level with its own constraints, the same way as the two panels.
    add((OWWebSeparator)panelSeparator, _panelSeparatorConstraints);

    webForm.add((OWWebSeparator)panelSeparator);


    // The lower panel starts at y 185 and is 120 high, so it ends at 305, exactly the form height
    // used by the layout and by getPreferredSize.
    copyrightPanel = new OWWebBuilderPanel();
    ((OWWebBuilderPanel)copyrightPanel).setBorderTitle("");
    ((OWWebBuilderPanel)copyrightPanel).setBorderVisible(true);
    ((OWWebBuilderPanel)copyrightPanel).setDesignSize(new Dimension(399,120));
    ((OWWebBuilderPanel)copyrightPanel).setUseScrollPane(false);


    ((OWWebBuilderPanel)copyrightPanel).setName("copyrightPanel");
    ((OWWebBuilderPanel)copyrightPanel).setZIndex(0);
    ((OWWebBuilderPanel)copyrightPanel).setBounds(new Rectangle(0,185,399,120));
    copyrightPanel.setTabIndex(-1);
    copyrightPanel.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    copyrightPanel.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    copyrightPanel.setEnabled(true);
    copyrightPanel.setAllowDrop(false);
    copyrightPanel.setAllowDrag(false);
    copyrightPanel.setVisible(true);
    copyrightPanel.setOpaque(true);
    copyrightPanel.setFont(new Font("Dialog.plain" , 0 , 12));


    OWXYConstraints _copyrightPanelConstraints = new OWXYConstraints();
    _copyrightPanelConstraints.setX(0);
    _copyrightPanelConstraints.setY(185);
    _copyrightPanelConstraints.setHeight(120);
    _copyrightPanelConstraints.setWidth(399);
    
    OWXYLayout copyrightPanel_layout = new OWXYLayout();
    copyrightPanel_layout.setHeight(120);
    copyrightPanel_layout.setWidth(399);
    ((OWWebBuilderPanel)copyrightPanel).setLayout(copyrightPanel_layout);


    add((OWWebBuilderPanel)copyrightPanel, _copyrightPanelConstraints);

    webForm.add((OWWebBuilderPanel)copyrightPanel);


    copyrightTextArea = new OWWebTextArea();
    ((OWWebTextArea)copyrightTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)copyrightTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)copyrightTextArea).setLineWrap(true);
    ((OWWebTextArea)copyrightTextArea).setUseTabChar(true);
    copyrightTextArea.setText("WARNING: This computer programe is protected by copyright laws and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent of the law." + "\n" + "\n");
    copyrightTextArea.setEditable(false);
    // Shadow copy of the text, kept equal to the value set on the widget two lines above.
    copyrightTextArea_text = "WARNING: This computer programe is protected by copyright laws and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent of the law." + "\n" + "\n";


    ((OWWebTextArea)copyrightTextArea).setName("copyrightTextArea");
    ((OWWebTextArea)copyrightTextArea).setZIndex(0);
    ((OWWebTextArea)copyrightTextArea).setBounds(new Rectangle(10,7,382,108));
    copyrightTextArea.setTabIndex(0);
    copyrightTextArea.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    copyrightTextArea.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    copyrightTextArea.setEnabled(true);
    copyrightTextArea.setAllowDrop(false);
    copyrightTextArea.setAllowDrag(false);
    copyrightTextArea.setVisible(true);
    copyrightTextArea.setOpaque(true);
    copyrightTextArea.setFont(new Font("Dialog.plain" , 0 , 10));


    OWXYConstraints _copyrightTextAreaConstraints = new OWXYConstraints();
    _copyrightTextAreaConstraints.setX(10);
    _copyrightTextAreaConstraints.setY(7);
    _copyrightTextAreaConstraints.setHeight(108);
    _copyrightTextAreaConstraints.setWidth(382);


    ((OWWebBuilderPanel)copyrightPanel).add((OWWebTextArea)copyrightTextArea, _copyrightTextAreaConstraints);

    webForm.add((OWWebTextArea)copyrightTextArea);



    //set dimensions of web form
    webForm.setTitle("About Evbelix, Application Framework");
    // The web position is copied from this component's location when the build runs. A later
    // setBounds does not write webForm's x or y; it queues a change instead.
    webForm.setX(getX());
    webForm.setY(getY());
    // The web form size is fixed at 399 by 305 rather than taken from the superclass form size
    // that setSize used above.
    webForm.setWidth(399);
    webForm.setHeight(305);
    // Runs after the web form has its title, position and size, so the hook sees a complete form.
    post_onCreate();
  }
  
    /**
     * The four web names start empty and only setWebReferencingName fills them; the getters below
     * return them unchanged.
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
     * Recomputes the derived names only when the name actually changes. A null argument throws
     * NullPointerException at the equals call.
     */
    public void setWebReferencingName(String pRefName)
    {

      if(pRefName.equals(webReferencingName))
      {
        return; //nothing's changed
      }
      // The new name is stored before the helper calls, two of which receive this object rather
      // than the name.
      webReferencingName = pRefName;
      // The encoded name depends only on the new name; the hash and runtime names are computed
      // from this instance.
      webEncodedReferencingName = OWWebComponent.calculatedEncodedWebName(pRefName);
      webHashName = OWWebComponent.calculateWebHashName((Object)this);
      webRuntimeName = OWWebComponent.calculateRuntimeName((IOWWebNamedComponent)this);

    }

  /**
   * Returns the fixed constant that marks this form as the web variant.
   */
  public int getFormType()
  {
    return IOWRuntimeForm.FORM_TYPE_WEBGUI;
  }
  /**
   * Reapplies the stored title, then fires initFormTrigger. With no form controller the trigger is
   * handled locally; otherwise it goes to the controller along with this panel.
   */
  public void onShow()
  {
    pre_onShow();
    checkComponentInstancesForReferencePanel((Container)this,"onShow");
    setTitle(Form1_title);

      if(getFormController() == null)
      {
      
        try
        {
          handleTrigger("initFormTrigger");
        }
        catch(Exception _e)
        {
          // A failing local trigger is printed and swallowed, so post_onShow is still reached. The
          // controller branch has no such guard, so an unchecked exception there leaves onShow
          // before post_onShow runs.
          System.out.println("Exception in handle trigger : initFormTrigger");
          _e.printStackTrace();
        }
      }
      else
      {
        getFormController().processTrigger("initFormTrigger",(JPanel)this);
      }
    post_onShow();
  }
  /**
   * The inherited close runs first, then the reference-panel check, then stopListeners. A failure
   * in stopListeners is printed and ignored, so post_onClose is still reached.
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
   * Raises the controller's busy flag around an empty body. The finally block lowers it again, and
   * each step checks for a missing controller on its own.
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
   * Calls the inherited post_onInit explicitly and then post_onInit. Because this class does not
   * override post_onInit, both calls reach the same inherited method unless a subclass overrides
   * it.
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
   * Resets widget text and text-related settings to their design values. Bounds, colours, fonts
   * and the inherited _text fields are left alone, so a later setScreenData puts the captured text
   * back over these defaults.
   */
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel((Container)this,"setGUIDefaults");
    ((OWWebTextArea)messageTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)messageTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)messageTextArea).setLineWrap(true);
    ((OWWebTextArea)messageTextArea).setUseTabChar(true);
    messageTextArea.setText("Copyright Examplesoft Corp. 1999, 2000. All rights reserved. Evbelix is a registered trademark of Examplesoft Corp. All other trademarks are the property of the respective holders." + "\n" + "\n");
    messageTextArea.setEditable(false);
    webSiteLabel.setText("http://www.examplesoft.example");
    ((OWWebLabel)webSiteLabel).setHorizontalAlignment(2);
    ((OWWebLabel)webSiteLabel).setVerticalAlignment(0);
    ((OWWebLabel)webSiteLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)webSiteLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)webSiteLabel).setVerticalTextPosition(0);
    Label1.setText("Examplesoft Corp.");
    ((OWWebLabel)Label1).setHorizontalAlignment(2);
    ((OWWebLabel)Label1).setVerticalAlignment(0);
    ((OWWebLabel)Label1).setDisplayedMnemonic(0);
    ((OWWebLabel)Label1).setHorizontalTextPosition(11);
    ((OWWebLabel)Label1).setVerticalTextPosition(0);
    versionLabel.setText("Version 1.0");
    ((OWWebLabel)versionLabel).setHorizontalAlignment(2);
    ((OWWebLabel)versionLabel).setVerticalAlignment(0);
    ((OWWebLabel)versionLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)versionLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)versionLabel).setVerticalTextPosition(0);
    productLabel.setText("Evbelix, Application Framework");
    ((OWWebLabel)productLabel).setHorizontalAlignment(2);
    ((OWWebLabel)productLabel).setVerticalAlignment(0);
    ((OWWebLabel)productLabel).setDisplayedMnemonic(0);
    ((OWWebLabel)productLabel).setHorizontalTextPosition(11);
    ((OWWebLabel)productLabel).setVerticalTextPosition(0);
    // For the image, only centring, stretch and source are reset; its text and mnemonic keep their
    // current values.
    doradoImage.setCenter(true);
    doradoImage.setStretch(0);
    doradoImage.setImageInfo(new OWImageInfo("com.obviro.common.images.evbelix_logon_left",""));
    ((OWWebTextArea)copyrightTextArea).setSelectAllOnTab(false);
    ((OWWebTextArea)copyrightTextArea).setSelectAllOnFocus(false);
    ((OWWebTextArea)copyrightTextArea).setLineWrap(true);
    ((OWWebTextArea)copyrightTextArea).setUseTabChar(true);
    copyrightTextArea.setText("WARNING: This computer programe is protected by copyright laws and international treaties.  Unauthorized reproduction or distribution of this program, or any portion of it, may result in severe civil and criminal penalties, and will be prosecuted to the maximum extent of the law." + "\n" + "\n");
    copyrightTextArea.setEditable(false);
    post_setGUIDefaults();
  }
  /**
   * Returns this same object, seen through the runtime-form interface.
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
  * Image icons are ignored here; only the OWImageInfo overload stores anything.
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
  * Maximize requests are ignored, and the declared PropertyVetoException is never thrown.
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
   * Copies each widget's current text into the inherited _text fields, the reverse of
   * setScreenData. The reference-panel check runs first.
   */
  public void getScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"getScreenData");
    messageTextArea_text = messageTextArea.getText();
    webSiteLabel_text = webSiteLabel.getText();
    Label1_text = Label1.getText();
    versionLabel_text = versionLabel.getText();
    productLabel_text = productLabel.getText();
    // The image's text is captured along with the labels and text areas.
    doradoImage_text = doradoImage.getText();
    copyrightTextArea_text = copyrightTextArea.getText();
  }
  
  /**
   * Writes the _text fields back into the widgets. A null field is passed straight to that
   * widget's setText.
   */
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
    messageTextArea.setText(messageTextArea_text);
    webSiteLabel.setText(webSiteLabel_text);
    Label1.setText(Label1_text);
    versionLabel.setText(versionLabel_text);
    productLabel.setText(productLabel_text);
    doradoImage.setText(doradoImage_text);
    copyrightTextArea.setText(copyrightTextArea_text);
  }
  /**
   * Looks up a widget in this panel's Swing tree by the name set in onCreate, such as
   * messageTextArea, and reads the property by reflection. An unknown name throws a checked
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
    // The widget and property are marked as modified before the value is set, so the mark stays
    // even if the reflective set then throws.
    _webForm.addModifiedComponents(_comp,pPropertyName,true);
    OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName,pPropertyValue);
  }
  
  /**
   * Invokes the named method on the named widget with a single argument by reflection and returns
   * whatever that call returns.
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
   * Null until setWebSessionInfo is called; setBounds passes it along as it is.
   */
  OWWebSessionInfo webSessionInfo;
  /**
   * Rejects null with a checked Exception, so this method never replaces a stored session info
   * with null.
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
   * Both the type and the id come from OWWebAppUtils, which is given this form.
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
   * After the normal Swing bounds update, builds a "bounds" change carrying the new rectangle and
   * queues it through OWWebAppUtils with the current session info, even if that is still null.
   */
  public void setBounds(Rectangle pRect)
  {
    super.setBounds(pRect);
    IOWInternalWebChange _change = new OWWebFormPropertyChange((IOWWebSessionComponent)this, "bounds", pRect);
    OWWebAppUtils.addInternalChange(_change,webSessionInfo);
  }
  /**
   * The preferred size is fixed at the 399 by 305 design size, regardless of the children or the
   * superclass form size.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(399,305);
  }
   
  /**
   * Always returns a new, empty Vector, whatever name is passed.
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
   
} // end of class OWAboutPanelWEBGUI extends OWAboutPanelGENERIC
