
/*
 * Builds the web version of the unhandled-error form: a 402 by 444 panel holding the HTML viewer
 * tfHTML and an OK button that fires trgOK. onCreate lays both out on this panel and also adds
 * them to an OWWebForm, which setGUIPropertyValue later tells about changed components. The
 * lifecycle hooks wrap each step in its pre_ and post_ calls and check reference panels.
 * getScreenData and setScreenData copy text between the components and the inherited fields, and
 * setBounds queues its change on the session info that setWebSessionInfo supplies.
 */
package com.obviro.evbelix.runtime;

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

public class OWFCDefaultErrorFormWEBGUI
  extends    OWFCDefaultErrorFormGENERIC
  implements IOWFormWEBGUI,
             IOWRuntimeForm,
             IOWWebSessionComponent,
             IOWLaunchableFrame
{
 
 /**
  * Created once, by the first onCreate, and kept for the form's life; getWebForm returns it.
  */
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
  // (tfHTML, tfHTMLSCROLLPANE and btnOK: declared by OWFCDefaultErrorFormGENERIC, whose handleException fills tfHTML)

  public OWFCDefaultErrorFormWEBGUI()
  {
    this((String) null);
  }
  
  public OWFCDefaultErrorFormWEBGUI(String pId)
  {
    super();
    setId(pId);
    try
    {
      // Any failure while building is printed and turned into an unchecked exception that names
      // only the form class.
      onCreate();
    }
    catch(Exception _e)
    {
      _e.printStackTrace();
      throw new RuntimeException("Error during construction of form : " + getClass().getName());
    }
  }
  
  public OWFCDefaultErrorFormWEBGUI(Hashtable pFormProps)
  {
    // Built from form properties with no id set; onCreate then builds the components the same way.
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
      // Work for this form runs on an OWWebFormThread.
      return new OWWebFormThread(pWork);
  }
  public void onCreate()
  {
    pre_onCreate();
    // The superclass runs its own creation after pre_onCreate and before any component is built
    // here.
    super.onCreate();
    if (webForm == null)
    {
      webForm = new OWWebForm(); 
      webForm.setParent(this) ; 
    }
    // Clearing the panel first means a repeated onCreate starts from an empty panel.
    removeAll();
    // The size comes from the superclass, while the layout below is fixed at 402 by 444.
    setSize(super.getFormWidth(),super.getFormHeight());
    webForm.setBackgroundColor(new Color(-3223858));
    Form1_title = "Unhandled Error Caught";
    webForm.setTitle("Unhandled Error Caught");
    webForm.setAllowDrag(false);
    webForm.setAllowDrop(false);
    OWXYLayout _layout = new OWXYLayout();
    _layout.setHeight(444);
    _layout.setWidth(402);
    setLayout(_layout);
    setName("Form1");
    tfHTML = new OWWebHTMLViewer();
    tfHTML.setAsynchronous(true);
    tfHTML.setShowBorder(true);
    // The viewer and tfHTML_text start with the same empty HTML page, so a setScreenData before
    // any getScreenData writes back that same page.
    tfHTML.setText("<html>" + "\n  <head>" + "\n    " + "\n  </head>" + "\n  <body>" + "\n  </body>" + "\n</html>" + "\n");
    tfHTML.setEditable(true);
    tfHTML_text = "<html>" + "\n  <head>" + "\n    " + "\n  </head>" + "\n  <body>" + "\n  </body>" + "\n</html>" + "\n";


    ((OWWebHTMLViewer)tfHTML).setName("tfHTML");
    ((OWWebHTMLViewer)tfHTML).setZIndex(0);
    ((OWWebHTMLViewer)tfHTML).setBounds(new Rectangle(0,0,402,408));
    tfHTML.setTabIndex(0);
    tfHTML.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    tfHTML.setBackground(new javax.swing.plaf.ColorUIResource(-1));
    tfHTML.setEnabled(true);
    tfHTML.setAllowDrop(false);
    tfHTML.setAllowDrag(false);
    tfHTML.setVisible(true);
    tfHTML.setOpaque(true);
    tfHTML.setFont(new Font("Dialog.plain" , 0 , 12));


    // These constraints repeat the viewer's bounds, 0, 0, 402 by 408, once for the panel's layout
    // and once for the web form; change both together.
    OWXYConstraints _tfHTMLConstraints = new OWXYConstraints();
    _tfHTMLConstraints.setX(0);
    _tfHTMLConstraints.setY(0);
    _tfHTMLConstraints.setHeight(408);
    _tfHTMLConstraints.setWidth(402);


    // Each component goes onto this panel, where name lookups find it, and into the web form.
    add((OWWebHTMLViewer)tfHTML, _tfHTMLConstraints);

    webForm.add((OWWebHTMLViewer)tfHTML);


    btnOK = new OWWebButton();
    ((OWWebButton)btnOK).setOnAction("trgOK");
    btnOK.setText("OK");
    btnOK.setMnemonic(0);
    btnOK.setRolloverEnabled(false );
    btnOK.setHorizontalAlignment(0);
    btnOK.setHorizontalTextPosition(11);
    btnOK.setVerticalAlignment(0);
    btnOK.setVerticalTextPosition(0);
    ((OWWebButton)btnOK).setOnAction("trgOK");


    ((OWWebButton)btnOK).setName("btnOK");
    ((OWWebButton)btnOK).setZIndex(0);
    ((OWWebButton)btnOK).setBounds(new Rectangle(151,420,100,24));
    btnOK.setTabIndex(0);
    btnOK.setForeground(new javax.swing.plaf.ColorUIResource(-16777216));
    btnOK.setBackground(new javax.swing.plaf.ColorUIResource(-3355444));
    btnOK.setEnabled(true);
    btnOK.setAllowDrop(false);
    btnOK.setAllowDrag(false);
    btnOK.setVisible(true);
    btnOK.setOpaque(true);
    btnOK.setFont(new Font("Dialog.bold" , 1 , 12));


    // The button sits centred: 151 plus half its width of 100 is 201, half of 402, and 420 plus
    // its height of 24 reaches the form's 444. The viewer ends at 408, which leaves a 12-pixel
    // gap.
    OWXYConstraints _btnOKConstraints = new OWXYConstraints();
    _btnOKConstraints.setX(151);
    _btnOKConstraints.setY(420);
    _btnOKConstraints.setHeight(24);
    _btnOKConstraints.setWidth(100);


    add((OWWebButton)btnOK, _btnOKConstraints);

    webForm.add((OWWebButton)btnOK);



    //set dimensions of web form
    webForm.setTitle("Unhandled Error Caught");
    // The web form takes the panel's current position and the same fixed 402 by 444 size as the
    // layout and getPreferredSize.
    webForm.setX(getX());
    webForm.setY(getY());
    webForm.setWidth(402);
    webForm.setHeight(444);
    // post_onCreate runs last, after every component exists.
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

      // pRefName must not be null, since equals is called on it; an unchanged name skips the
      // recalculation.
      if(pRefName.equals(webReferencingName))
      {
        return; //nothing's changed
      }
      webReferencingName = pRefName;
      // The three derived names are recomputed together after the new name is stored, so they
      // belong to the same referencing name.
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
    // The title stored by onCreate is applied each time the form is shown.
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
      // A failure while stopping listeners is only printed, so post_onClose still runs.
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
      // The controller is marked busy and the finally block clears it again; both steps are
      // skipped when there is no controller.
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
    // The superclass's post_onInit runs before this form's own.
    super.post_onInit();
    post_onInit();
  }
  public void setGUIDefaults()
  {
    pre_setGUIDefaults();
    checkComponentInstancesForReferencePanel((Container)this,"setGUIDefaults");
    // Restores the viewer to the state onCreate gave it; tfHTML_text is left as it was.
    tfHTML.setAsynchronous(true);
    tfHTML.setShowBorder(true);
    tfHTML.setText("<html>" + "\n  <head>" + "\n    " + "\n  </head>" + "\n  <body>" + "\n  </body>" + "\n</html>" + "\n");
    tfHTML.setEditable(true);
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
    // Copies the components' current text into the inherited fields; setScreenData does the
    // reverse.
    tfHTML_text = tfHTML.getText();
    btnOK_text = btnOK.getText();
  }
  
  public void setScreenData()
  {
    checkComponentInstancesForReferencePanel((Container)this,"setScreenData");
    tfHTML.setText(tfHTML_text);
    btnOK.setText(btnOK_text);
  }
  /**
   * Looks up the component by the name given in onCreate, such as tfHTML or btnOK; an unknown name
   * throws.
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
  public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
  {
    Component _comp = OWReflectionUtil.getComponentByNameInContainer((JPanel)this,pComponentName);
    if(_comp == null)
    {
      throw new Exception(pComponentName + " is an invalid component name!");
    }
    OWWebForm _webForm= this.getWebForm(); 
    // The web form is told the property changed before the new value is set.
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
      // A null is refused; until this is first called, webSessionInfo is null.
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
    // The bounds are applied to the component first, then queued as a bounds change for the web
    // session.
    super.setBounds(pRect);
    IOWInternalWebChange _change = new OWWebFormPropertyChange((IOWWebSessionComponent)this, "bounds", pRect);
    OWWebAppUtils.addInternalChange(_change,webSessionInfo);
  }
  public Dimension getPreferredSize()
  {
    // Always 402 by 444, the same size that the layout and the web form use.
    return new Dimension(402,444);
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
   
} // end of class OWFCDefaultErrorFormWEBGUI extends OWFCDefaultErrorFormGENERIC
