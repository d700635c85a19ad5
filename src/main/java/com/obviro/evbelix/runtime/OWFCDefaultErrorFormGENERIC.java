/*
 * Defines the panel behind the default error form: a title, an HTML viewer in a scroll pane and an
 * OK button. Subclasses implement the data-exchange methods. handleException fills an HTML
 * template with the exception's class, message and stack trace and shows it in tfHTML. The "trgOK"
 * trigger closes the form through the controller's current launcher, or through the controller
 * when no launcher exists. As an event listener, action stores the received event into the model
 * and then refreshes the screen.
 */
package com.obviro.evbelix.runtime;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.IOWFormLauncher;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGHTMLViewer;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWBlob;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JScrollPane;

public abstract class OWFCDefaultErrorFormGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm  {


  private String id=null;
  private int editMode=1;

  private IOWRuleEngineClient ruleEngineClient=null;


        /**
         * Returned by getTitle and overwritten by setTitle after the parent's title is updated.
         */
        protected String Form1_title="Unhandled Error Caught";


        protected String tfHTML_text = new String();

        public IOWGHTMLViewer tfHTML = null;



        public JScrollPane tfHTMLSCROLLPANE = null;


        protected String btnOK_text = new String();

        public IOWGButton btnOK = null;


      @Override
      public void onShow(){
          super.onShow();
      }


public abstract void getScreenData();






  public abstract void setScreenData();




public abstract void setReference(boolean pReference);





public abstract boolean getReference();




  /**
   * Each constructor sets an empty framework name and then calls the onGenericCreate hook, which
   * is empty here. The id variant assigns the id before both steps.
   */
  public OWFCDefaultErrorFormGENERIC(){
    setFrameworkName("");
    onGenericCreate();
  }



  public OWFCDefaultErrorFormGENERIC(String pId){
    setId(pId);
    setFrameworkName("");
    onGenericCreate();
  }

  public OWFCDefaultErrorFormGENERIC(Hashtable pFormProps){
    super(pFormProps);
    setFrameworkName("");
    onGenericCreate();
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  @Override
  public void onClose() {
    super.onClose();
  }

  public void onGenericCreate() {}



  public void initListeners() throws Exception
  {
  }



public abstract Vector readModel(String pName);

  public void storeModel(IOWRuntime pRuntimeObject){
    // Delegates to the two-argument form with a null name.
    storeModel(null, pRuntimeObject);
  }  

public abstract void storeModel(String pName, IOWRuntime pRuntimeObject);

  




  /**
   * Fixed width and height that do not depend on content.
   */
  public int getFormWidth(){
    return 412;
  }

  public int getFormHeight(){
    return 443;
  }


  public void handleTrigger(String pTriggerName) throws Exception{
    try
    {
      // Any trigger name containing a dot goes to the parent. Of the remaining names, only "trgOK"
      // is handled and the rest are ignored.
      if(pTriggerName.indexOf(".") > -1)
      {
        super.handleTrigger(pTriggerName);
        return;
      }

      if  (!pTriggerName.equals("trgOK")) {

        return ;
      }
      okButtonClicked();
      // After the form is closed, tells the controller, when there is one, to stop using
      // getScreenData.
      if(getFormController() != null)
      {
        getFormController().setUseGetScreenData(false);
      }
    }
    catch(Exception _ex)
    {
      // Rethrows the same exception unchanged.
      throw _ex;
    }
  }

public void stopListeners() throws Exception
{
  // For each child component that is itself a runtime form, this form's controller is passed down
  // with a true flag before its listeners stop. The cast assumes such children are OWFCParentPanel
  // instances.
  Component[] _comps=getComponents();
  for(int i=0;i<_comps.length;i++)
  {
    if(_comps[i] instanceof IOWRuntimeForm)
    {
      ((OWFCParentPanel) _comps[i]).setFormController(getFormController(),true);
      ((IOWRuntimeForm) _comps[i]).stopListeners();
    }
  }
}




  /**
   * Static, so callers can read the form's name, full class name and title without creating the
   * form.
   */
  public static OWRuntimeFormInfo getRuntimeFormInfo(){
    OWRuntimeFormInfo _info=new OWRuntimeFormInfo();
    OWImageInfo _imageInfo=new OWImageInfo();
    
    OWFormAssociationSet _list= new OWFormAssociationSet();
    Vector _stringVector= new Vector();
    
    _info.setFormName("OWFCDefaultErrorForm");
    _info.setFullFormName("com.obviro.evbelix.runtime.OWFCDefaultErrorForm");
    _info.setToolTipText(""); 
    
    _info.setTitle("Unhandled Error Caught");
    
    return _info;
  }

  public String getTitle() {
    return Form1_title;
  }


  public void setTitle(String pValue) {
    super.setTitle(pValue);
    Form1_title=pValue;
  }


    public void handleException(Exception e)
    {
        // Stays empty unless the template loads. If a later step fails, the partly substituted
        // text is still shown.
        String _html = "";
        try
        {
            // The template path comes from a system property, with a default bundled resource
            // path.
            String _htmlresource = System.getProperty("evbelix.formcomposer.runtime.defaulterrorformhtml", "html/owdefaulterrorform.html");
            _html = (new String((new OWBlob(_htmlresource)).getData()));
            _html = OWStringUtility.replaceStringWithString("__owexceptionclass__", e.getClass().getName(), _html, false);

            String _msg = e.getMessage();
            // A null or blank message is shown as "none". Example: new IOException() yields class
            // "java.io.IOException" and message "none".
            if (_msg == null || _msg.trim().length() == 0) {
                _msg = "none";
            }

            _html = OWStringUtility.replaceStringWithString("__owexceptionmessage__", _msg, _html, false);

            java.io.StringWriter stringWriter = new java.io.StringWriter ();
            // The whole stack trace is written to an in-memory buffer and replaces the stack trace
            // placeholder.
            e.printStackTrace( new java.io.PrintWriter ( stringWriter ) );
            _html = OWStringUtility.replaceStringWithString("__owexceptionstacktrace__", stringWriter.getBuffer().toString(), _html, false);
        }
        catch (Exception _e)
        {
            _e.printStackTrace();
        }

        // Runs even after a failure, so the viewer always gets some text, possibly empty.
        tfHTML.setText(_html);
    }

	public void okButtonClicked() 
	{
	        // Requires a form controller. With a launcher, the panel is removed by class name and
	        // id; without one, the controller removes this form.
	        IOWFormController _fc = this.getFormController();
			IOWFormLauncher _fl = _fc.getCurrentFormLauncher();
			if (_fl!=null) {
                System.out.println("TEST FORM :  Closing selected remove panel Class:" + this.getClass().getName() + " id: " + this.getId());
                _fl.removePanel(new Object[]{this.getClass().getName(),this.getId()});
            }
            else {
                System.out.println("TEST FORM :  removing form");
                _fc.removeForm(this);
            }		    
        }

	
	 	
	public void exceptionOccurred(Exception pException) {
       // Only prints the stack trace; the form's display is not changed.
       pException.printStackTrace();
    }
	
    public void disconnectOccurred(String pFailureDescription) {
        System.err.println("A disconnect occurred, reason: " + pFailureDescription);
    }




    public void action(OWEvent pEvent){
      // The event goes through the one-argument storeModel, so it is stored under a null name.
      // setScreenData then refreshes the widgets from the model.
      storeModel(pEvent);
      setScreenData();
    }


}
