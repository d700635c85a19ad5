package com.obviro.evbelix.apps.appframework;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.formlauncher.OWFormLauncherUtils;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.security.OWSecurityLoginException;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWFormAssociationSet;
import com.obviro.runtime.OWRuntimeFormInfo;

import java.awt.Component;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Generated class representing a COT OWLoginPanel
 */
public abstract class OWLoginPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,IOWRuntimeForm {
private  String                    id         = null;
private int 					   editMode = 1;
private IOWRuleEngineClient        ruleEngineClient = null;



/////////////////////////////////////////////
// PROPERTIES
////////////////////////////////////////////

		protected String  loginPanel_title = "Logon";
		protected String  ImageBox2_image = new String();
		protected String  ImageBox2_text = new String();
		protected String  ImageBox1_image = new String();
		protected String  ImageBox1_text = new String();
		protected String  lblRetries_text = new String();
		protected String  lblErrors_text = new String();
		protected String  nameTextField_text = new String();
		protected String  passwordTextField_text = new String();
		protected String  loginButton_text = new String();
		protected String  passwordLabel_text = new String();
		protected String  userNameLabel_text = new String();
		protected String  cancelButton_text = new String();
		protected String  leftImage_image = new String();
		protected String  leftImage_text = new String();
		


public void onShow()
{
	super.onShow();
}

/**
 * Generic method to pull data off the screen and put properties into the
 * model objects.
 */
public abstract void getScreenData();
/**
 * Generic method to pull data from attached runtime form and put properties onto the screen.
 */
public abstract void setScreenData();
/**
 * Sets the value of the getReference flag;
 * @param pReference State of the getReference flag.
 */
public abstract void setReference( boolean pReference );


/**
 * Retrieves the value of the getReference flag;
 * @return pReference State of the getReference flag.
 */
public abstract boolean getReference();
/**
 * General constructor.
 */
public OWLoginPanelGENERIC()
{
	super();
	setFrameworkName("");
	onGenericCreate();
}

/**
 * Constructor wtih "singleton" identifier.
 * @param pId The singon identifier for the form.
 */
public OWLoginPanelGENERIC( String pId )
{
	// The id set here is also read by login() as the attempt count, so it must be null, empty or a
	// decimal number.
	setId( pId );
	setFrameworkName("");
	onGenericCreate();
}

/**
 * Implemented constructor from AWTParent form.
 * @param pFormProps Form properties.
 */
public OWLoginPanelGENERIC( Hashtable pFormProps )
{
	super( pFormProps );
	setFrameworkName("");
	onGenericCreate();
}
public void onCreate()
{
	super.onCreate();
	
}
public void onClose()
{
	super.onClose();
}

/**
 * Initializer method called immediately after the OWString components of the form are setup.  This method
 * is specific to the Framework inherited from.
 */
public void onGenericCreate()
{
}

/**
 * Initialize any event/data listeners based on the frameworks needs.  This method is specific to the Framework
 * inherited from.
 * @throws Exception
 */
public void initListeners() throws Exception
{
}

/**
 * Reads a value from the form referenced by the modelName, or if it is a template form, from the owBOMClient
 * @param pModelName The name of the form, or maiuntence node to read from.
 * @return A vector containing the data read from the form.
 */
public abstract Vector readModel( String pModelName );

/**
 * Writes a value to the form referenced by the modelName, or if it is a template form, to the owBOMClient
 * @param pRuntimeObject The instance of the form or maintenance node to write to.
 */
public void storeModel( IOWRuntime pRuntimeObject )
{
	// A null model name is passed on; the two-argument storeModel decides what null means.
	storeModel( null, pRuntimeObject );
}

/**
 * Writes a value to the form or template form (NodeData) denoted by the model name parameter.
 * @param pModelName Name of the model/form to update or maintenance node to update.
 * @param pRuntimeObject Runtime object instance of the model/form or maintenance node to update.
 */
public abstract void storeModel( String pModelName, IOWRuntime pRuntimeObject );


/**
 * Method to get form width.  Is also used in the framework framework to determine panel
 * height/width based on the constraints of the form container.
 * @return Width allocated form (will be limited).
 */
public int getFormWidth()
{
    // Fixed design size 310 x 247; the container may still limit it.
    return 310;
}

/**
 * Method to get form height.  Is also used in the framework framework to determine panel
 * height/width based on the constraints of the form container.
 * @return Height allocated form (will be limited).
 */
public int getFormHeight()
{
    return 247;
}

/**
 * Handle trigger.
 * @param pTriggerName Name of the trigger to execute.
 * @throws Exception
 */
public void handleTrigger( String pTriggerName ) throws Exception
{
	try
	{
	
	    // Names containing a dot go to the parent handler. Only "cancelTrigger" and "loginTrigger"
	    // are handled here; any other plain name does nothing. pTriggerName must not be null.
	    if(pTriggerName.indexOf(".") > -1)
	    {
	        super.handleTrigger(pTriggerName);
	        return;
	    }else if (pTriggerName.equals("cancelTrigger")){

			  	cancel();
				// The controller is checked before the flag is turned off, so a panel without a
				// controller still returns normally here.
				if( this.getFormController() != null )
				{
				    getFormController().setUseGetScreenData( false );
				}
                return;
		 }else if (pTriggerName.equals("loginTrigger")){

			 	// login() shows its own dialogs and may terminate the controller; the flag is
			 	// turned off only after it returns normally.
			 	login();
         	/*
          	 * If getUseGetScreenData is set to true then it always seems to call 
          	 * the getScreenData() method from the handleTrigger() method  there 
          	 * is no reason to have it on regardless.
          	 */
			if( this.getFormController() != null )
			{
			    getFormController().setUseGetScreenData( false );
			}
         return;
     }
	  }
	  catch( Exception ex )
	  {
			// Rethrown unchanged, so callers see the original exception type.
			throw ex;
	  }
 }
/**
 * A rule used to turn off listeners to this panel, specific to the framework hierachy.
 */
public void stopListeners() throws Exception
{
    Component [] myComponents = this.getComponents();
   	// Only direct children are visited. A child that is an IOWRuntimeForm is also cast to
   	// OWFCParentPanel, so it must be both. It gets this panel's controller before its listeners
   	// are stopped.
   	for( int i = 0; i < myComponents.length; ++i ){
   		// stop the listeners of all child forms
   		if( myComponents[i] instanceof IOWRuntimeForm )
   		{
   			((OWFCParentPanel)myComponents[i]).setFormController( getFormController(), true );
			((IOWRuntimeForm)myComponents[i]).stopListeners();
   		}
   	}
}
/**
 * Method to gather the "descriptor" info about this panel.
 * @return Runtime form information.
 */
public static OWRuntimeFormInfo getRuntimeFormInfo(){

		// Only the name, full name, tooltip and title are filled in. The title matches the default
		// of loginPanel_title.
		OWRuntimeFormInfo _formInfo = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _associations = new OWFormAssociationSet();
		Vector _methods = new Vector();

		_formInfo.setFormName( "OWLoginPanel" );
		_formInfo.setFullFormName( "com.obviro.evbelix.apps.appframework.OWLoginPanel" );
		_formInfo.setToolTipText( "" );
		_formInfo.setTitle("Logon");

	return _formInfo;
}

/**
 * Gets the form's title
 * @return form title
 */
	public String getTitle(){
	  return loginPanel_title;
	}

	/**
	 * Sets the title for the from within the OWLaunchFrame.
	 * @param pValue
	 */
	public void setTitle(String pValue){
		// A local copy is kept so getTitle returns the last value passed here.
		super.setTitle(pValue);
	  loginPanel_title = pValue;
	}
/**
 * validLogin is a JVM-wide system property, so other code in the same process sees "false". This
 * needs a form controller to be set.
 */
public void cancel() 
{
	// get rid of main screen where necess
	System.setProperty ("validLogin", "false");
	this.getFormController().terminate();
}

public void login() 
{
	OWSecurityAPI mSecAPI = new OWSecurityAPI();
	String id = this.getId();
	// The id doubles as the attempt counter. Null or empty means the first attempt and is stored
	// as "1".
	getFormController().setBusy(true);
	int tries; 
	if ((id==null)||(id.equals(""))) 
	   {
		this.setId ("1");
		tries = 1;
	   }
	else
        tries = new Integer (this.getId()).intValue();
	try 
	{
		String userName = (String)this.getPropertyValue ("nameTextField", "text");
		String password = (String)this.getPropertyValue ("passwordTextField", "text");
		// On success, validLogin is set to "true", the user name is stored under EVBELIX_USER_ID and
		// the panel is closed.
		mSecAPI.login (userName, password);
		System.setProperty ("validLogin", "true");
		OWProperties.getProperties();
		OWProperties.putProperty("EVBELIX_USER_ID", userName);
		OWFormLauncherUtils.closePanelContainer(this);
	}
    catch (OWSecurityLoginException sle)
	{
		// Three attempts are allowed. Attempt 1 shows "Remaining: 2" and attempt 2 shows
		// "Remaining: 1". On attempt 3 the application ends.
		if (tries < 3)
		{
			getFormController().setBusy(false);
			try
			{
				// For message number 2 the password is kept and focus goes to the name field. Any
				// other number clears the password and focuses it.
				if (sle.getMsgNum()==2)
				{
				   OWDialogUtils.displaySuccessDialog(this,
					                                   "Invalid Login",
					                                   "Invalid username/password." + "\n" +
					                                   "Attempt: " + tries + "\n" +
					                                   "Remaining: " + (3-tries));
				   callMethod("nameTextField", "requestFocus", null);
				   setPropertyValue("nameTextField", "caretPosition", new Integer(0));
				}
				else
				{
				   OWDialogUtils.displaySuccessDialog(this,
					                                   "Invalid Login",
					                                   "Invalid username/password." + "\n" +
				                                       "Attempt: " + tries + "\n" +
					                                   "Remaining: " + (3-tries));

				   setPropertyValue("passwordTextField", "text", "");
				   callMethod("passwordTextField", "requestFocus", null);
				   setPropertyValue("passwordTextField", "caretPosition", new Integer(0));
				}
			}
			catch (Exception _e)
			{
				// Focus or field errors are only printed; the failed attempt still counts.
				_e.printStackTrace ();
			}
		}
		else
		{
			// The third failed attempt shows a final dialog, sets validLogin to "false" and
			// terminates the controller.
			OWDialogUtils.displaySuccessDialog(this,
					                             "Invalid Login",
					                             "Invalid username/password." + "\n" +
					                             "Please contact administrator.");
			System.setProperty ("validLogin", "false");
			this.getFormController().terminate();
		}
	}
	catch (OWSecurityException se)
	{
		// Any other security exception ends the application at once, whatever the attempt count.
		OWDialogUtils.popExceptionDialog("A Critical Error Occurred", se, true);
		System.setProperty ("validLogin", "false");
		this.getFormController().terminate();
	}
   catch (Exception connectEx){

	   // Any other exception, runtime ones included, is reported as a server connection failure
	   // and ends the application.
	   OWDialogUtils.displaySuccessDialog(this,
				                          "Unable to connect to application server",
				                          "Unable to connect to application server. " + "\n" +
				                          "Please make sure application server is running.");
	   System.setProperty ("validLogin", "false");
	       this.getFormController().terminate();

	}
	// This runs after every path that returns normally, success included. For example, id "1"
	// becomes "2", and the next login() call reads it.
	this.setId (new Integer(++tries).toString());
}

/**
* This method gets called when a problem occurs on the server side that cannot be recovered by the owclient.
* @param pException  The exception that is thrown by the server
*/
public void exceptionOccurred(Exception pException)
{
    pException.printStackTrace();
}

/**
* This method gets called when a disconnect occurs on the server side that cannot be recovered by the owclient.
* @param pFailureDescription The reason, as a string, for the disconnect.
*/
public void disconnectOccurred(String pFailureDescription)
{
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}


		public void action(OWEvent pEvent) {
			// The model is written before the screen is refreshed, so setScreenData shows the new
			// values.
			storeModel(pEvent);
			setScreenData();
	}



} //end form objdata gen class
