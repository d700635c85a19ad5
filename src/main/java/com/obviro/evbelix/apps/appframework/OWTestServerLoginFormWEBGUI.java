
/*
 * Builds a fixed web form holding three large bold labels stacked top to bottom, and mirrors each
 * label into an OWWebForm that stands for the form on the web side. Every constructor runs
 * onCreate, which places each label twice: as a child of this panel under an XY layout, and as an
 * entry of webForm. Each lifecycle hook runs a pre_ hook, then the inherited reference-panel check
 * tagged with the hook's name, then its own step, then a post_ hook. getScreenData and
 * setScreenData copy text between the labels and the inherited Label*_text fields. The
 * named-component methods reach the labels by reflection, and writes through them are recorded on
 * webForm.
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

public class OWTestServerLoginFormWEBGUI
  extends    OWTestServerLoginFormGENERIC
  implements IOWFormWEBGUI,
             IOWRuntimeForm,
             IOWWebSessionComponent,
             IOWLaunchableFrame
{
 
 /**
  * Created once, in the first onCreate, and reused by later calls; because every constructor runs
  * onCreate, getWebForm never returns null once construction has finished.
  */
 OWWebForm webForm = null;
 boolean isReference = false;
 boolean isModal = false;
 boolean isFrameSelected = false;
 /**
  * Only setIconImage(OWImageInfo) stores a value here; the AWT Image overload ignores its
  * argument.
  */
 OWImageInfo imageInfo = null;
 private int x      = 0;
 private int y      = 0;
 private int width  = 0;
 private int height = 0;
 private Rectangle bounds = new Rectangle();
 private String referencingName = null;
 
  //declare GUI components
 
  public OWWebLabel Label3 = null;
  /**
   * The labels stay null until onCreate builds them, so every method below that touches them
   * relies on a constructor having already run onCreate.
   */
  public OWWebLabel Label2 = null;
  public OWWebLabel Label1 = null;

  public OWTestServerLoginFormWEBGUI()
  {
    // Delegates with a null id, so the no-arg form goes through the same setId and onCreate path.
    this((String) null);
  }
  
  public OWTestServerLoginFormWEBGUI(String pId)
  {
    super();
    setId(pId);
    // If onCreate fails, the stack trace is printed and a RuntimeException carrying only the class
    // name is thrown, so a caller never receives a half-built form.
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
  
  public OWTestServerLoginFormWEBGUI(Hashtable pFormProps)
  {
    // This path hands the property table to the parent and never calls setId.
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
      // Each call wraps the given work in a new OWWebFormThread; threads are not shared between
      // calls.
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
    // Clearing this panel first means a repeated onCreate rebuilds the labels instead of stacking
    // second copies among the panel's children.
    removeAll();
    // The panel size comes from the parent's form dimensions, while the layout below and
    // getPreferredSize fix the content area at 250 by 181.
    setSize(super.getFormWidth(),super.getFormHeight());
    webForm.setBackgroundColor(new Color(-16737895));
    // onShow reapplies Form1_title, so the title set here is shown again on each show.
    Form1_title = "Security checked OK!";
    webForm.setTitle("Security checked OK!");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    // Labels sit at y 11, 66 and 121, each 40 high, leaving 15 between labels (11+40=51, 66-51=15)
    // and 20 below the last (121+40=161, 181-161=20).
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(181);
    _layout.setWidth(250);
    setLayout(_layout);
    setName("Form1");
    Label3 = new OWWebLabel();
    Label3.setText("SECURITY CHECK!");
    ((OWWebLabel)Label3).setHorizontalAlignment(0);
    ((OWWebLabel)Label3).setVerticalAlignment(0);
    ((OWWebLabel)Label3).setDisplayedMnemonic(0);
    ((OWWebLabel)Label3).setHorizontalTextPosition(11);
    ((OWWebLabel)Label3).setVerticalTextPosition(0);
    // The mirror field starts equal to the label text, so an early getScreenData or setScreenData
    // changes nothing.
    Label3_text = "SECURITY CHECK!";


    ((OWWebLabel)Label3).setName("Label3");
    ((OWWebLabel)Label3).setZIndex(0);
    ((OWWebLabel)Label3).setBounds(new Rectangle(0,121,250,40));
    Label3.setTabIndex(-1);
    Label3.setForeground(new javax.swing.plaf.ColorUIResource(-1));
    Label3.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Label3.setEnabled(true);
    Label3.setAllowDrop(false);
    Label3.setAllowDrag(false);
    Label3.setVisible(true);
    Label3.setOpaque(false);
    // In java.awt.Font the style 1 is Font.BOLD, here at 34 points.
    Label3.setFont(new Font("Dialog.bold" , 1 , 34));


    // The constraints repeat the bounds rectangle (0,121,250,40); the XY layout places the label
    // from the constraints, so moving a label means changing both.
    OWXYConstraints _Label3Constraints = new OWXYConstraints();
    _Label3Constraints.setX(0);
    _Label3Constraints.setY(121);
    _Label3Constraints.setHeight(40);
    _Label3Constraints.setWidth(250);


    // The panel copy serves Swing layout and the by-name reflection lookups, and the webForm copy
    // below serves the web side, so a label added to only one is missing from the other.
    add((OWWebLabel)Label3, _Label3Constraints);

    webForm.add((OWWebLabel)Label3);


    // Same build as Label3, but at y 66, the middle row.
    Label2 = new OWWebLabel();
    Label2.setText("THEN YOU PASSED");
    ((OWWebLabel)Label2).setHorizontalAlignment(0);
    ((OWWebLabel)Label2).setVerticalAlignment(0);
    ((OWWebLabel)Label2).setDisplayedMnemonic(0);
    ((OWWebLabel)Label2).setHorizontalTextPosition(11);
    ((OWWebLabel)Label2).setVerticalTextPosition(0);
    Label2_text = "THEN YOU PASSED";


    ((OWWebLabel)Label2).setName("Label2");
    ((OWWebLabel)Label2).setZIndex(0);
    ((OWWebLabel)Label2).setBounds(new Rectangle(0,66,250,40));
    Label2.setTabIndex(-1);
    Label2.setForeground(new javax.swing.plaf.ColorUIResource(-1));
    Label2.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Label2.setEnabled(true);
    Label2.setAllowDrop(false);
    Label2.setAllowDrag(false);
    Label2.setVisible(true);
    Label2.setOpaque(false);
    Label2.setFont(new Font("Dialog.bold" , 1 , 34));


    OWXYConstraints _Label2Constraints = new OWXYConstraints();
    _Label2Constraints.setX(0);
    _Label2Constraints.setY(66);
    _Label2Constraints.setHeight(40);
    _Label2Constraints.setWidth(250);


    add((OWWebLabel)Label2, _Label2Constraints);

    webForm.add((OWWebLabel)Label2);


    // At y 11 this is the top row, so the screen reads Label1, Label2, Label3 from top to bottom.
    Label1 = new OWWebLabel();
    Label1.setText("IF YOU CAN SEE ME");
    ((OWWebLabel)Label1).setHorizontalAlignment(0);
    ((OWWebLabel)Label1).setVerticalAlignment(0);
    ((OWWebLabel)Label1).setDisplayedMnemonic(0);
    ((OWWebLabel)Label1).setHorizontalTextPosition(11);
    ((OWWebLabel)Label1).setVerticalTextPosition(0);
    Label1_text = "IF YOU CAN SEE ME";


    ((OWWebLabel)Label1).setName("Label1");
    ((OWWebLabel)Label1).setZIndex(0);
    ((OWWebLabel)Label1).setBounds(new Rectangle(0,11,250,40));
    Label1.setTabIndex(-1);
    Label1.setForeground(new javax.swing.plaf.ColorUIResource(-1));
    Label1.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    Label1.setEnabled(true);
    Label1.setAllowDrop(false);
    Label1.setAllowDrag(false);
    Label1.setVisible(true);
    Label1.setOpaque(false);
    Label1.setFont(new Font("Dialog.bold" , 1 , 34));


    OWXYConstraints _Label1Constraints = new OWXYConstraints();
    _Label1Constraints.setX(0);
    _Label1Constraints.setY(11);
    _Label1Constraints.setHeight(40);
    _Label1Constraints.setWidth(250);


    add((OWWebLabel)Label1, _Label1Constraints);

    webForm.add((OWWebLabel)Label1);



    //set dimensions of web form
    webForm.setTitle("Security checked OK!");
    // webForm takes the panel's position as it stands at the end of onCreate; later moves through
    // setBounds are sent as separate changes.
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(250);
    webForm.setHeight(181);
    // Runs last so the hook sees every label already built and added.
    post_onCreate();
  }
  
    /**
     * These names stay empty until setWebReferencingName is called; the getters below only return
     * them.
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

    public void setWebReferencingName(String pRefName)
    {

      // An equal name returns early and keeps the derived names; a null argument throws
      // NullPointerException at this check.
      if(pRefName.equals(webReferencingName))
      {
        return; //nothing's changed
      }
      webReferencingName = pRefName;
      // The three derived names are recomputed only here, after the referencing name has been
      // stored.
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
    // Writing Form1_title takes effect on the next show.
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
      // A failure to stop listeners is printed and swallowed, so post_onClose still runs.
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
      // The controller is checked for null both here and in the finally block, because the form
      // may have no controller.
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
        // Clearing the busy flag in finally resets it even if the work between the two calls
        // throws.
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
    super.post_onInit();
    post_onInit();
  }
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel((Container)this,"setGUIDefaults");
    // The labels are reset to their onCreate values, but the Label*_text fields are left
    // unchanged; for example, a setScreenData right after this would put the old text back.
    Label3.setText("SECURITY CHECK!");
    ((OWWebLabel)Label3).setHorizontalAlignment(0);
    ((OWWebLabel)Label3).setVerticalAlignment(0);
    ((OWWebLabel)Label3).setDisplayedMnemonic(0);
    ((OWWebLabel)Label3).setHorizontalTextPosition(11);
    ((OWWebLabel)Label3).setVerticalTextPosition(0);
    Label2.setText("THEN YOU PASSED");
    ((OWWebLabel)Label2).setHorizontalAlignment(0);
    ((OWWebLabel)Label2).setVerticalAlignment(0);
    ((OWWebLabel)Label2).setDisplayedMnemonic(0);
    ((OWWebLabel)Label2).setHorizontalTextPosition(11);
    ((OWWebLabel)Label2).setVerticalTextPosition(0);
    Label1.setText("IF YOU CAN SEE ME");
    ((OWWebLabel)Label1).setHorizontalAlignment(0);
    ((OWWebLabel)Label1).setVerticalAlignment(0);
    ((OWWebLabel)Label1).setDisplayedMnemonic(0);
    ((OWWebLabel)Label1).setHorizontalTextPosition(11);
    ((OWWebLabel)Label1).setVerticalTextPosition(0);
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
    // Copies the text from the labels into the fields; setScreenData below copies the other way.
    checkComponentInstancesForReferencePanel((Container)this,"getScreenData");
    Label3_text = Label3.getText();
    Label2_text = Label2.getText();
    Label1_text = Label1.getText();
  }
  
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
    Label3.setText(Label3_text);
    Label2.setText(Label2_text);
    Label1.setText(Label1_text);
  }
  public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
  {
    //web!   webForm
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);
    // The lookup matches the names given by setName in onCreate ("Label1" and so on); any other
    // name throws instead of returning null.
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
    // The change is recorded on webForm before the value is written, so the component is already
    // marked as modified even if the reflective write then throws.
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
    // Passes exactly one Object argument to the named method and returns its result.
    return OWReflectionUtil.invokeComponentMethod(_comp,pMethodName,pParam);
  }
  
  public OWWebForm getWebForm()
  {
    return webForm;
  }
  
  OWWebSessionInfo webSessionInfo;
  public void setWebSessionInfo(OWWebSessionInfo pInfo) throws Exception
  {
    // Null is rejected, so this field is either still unset or holds the last non-null session.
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
    // The panel's bounds are updated first; then a "bounds" change is queued against whichever
    // session info was last set.
    super.setBounds(pRect);
    IOWInternalWebChange _change = new OWWebFormPropertyChange((IOWWebSessionComponent)this, "bounds", pRect);
    OWWebAppUtils.addInternalChange(_change,webSessionInfo);
  }
  public Dimension getPreferredSize()
  {
    // A fixed size equal to the layout and webForm dimensions, whatever the current bounds.
    return new Dimension(250,181);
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
   
} // end of class OWTestServerLoginFormWEBGUI extends OWTestServerLoginFormGENERIC
