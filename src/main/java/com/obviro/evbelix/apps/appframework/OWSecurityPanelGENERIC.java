package com.obviro.evbelix.apps.appframework;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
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
 * Generated class representing a COT OWSecurityPanel
 */
public abstract class OWSecurityPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods,IOWRuntimeForm {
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
public OWSecurityPanelGENERIC()
{
	super();
	setFrameworkName("");
	onGenericCreate();
}

/**
 * Constructor wtih "singleton" identifier.
 * @param pId The singon identifier for the form.
 */
public OWSecurityPanelGENERIC( String pId )
{
	// The given id is stored before any framework initialization in this constructor runs.
	setId( pId );
	setFrameworkName("");
	onGenericCreate();
}

/**
 * Implemented constructor from AWTParent form.
 * @param pFormProps Form properties.
 */
public OWSecurityPanelGENERIC( Hashtable pFormProps )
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
    // Fixed design size 322 x 249; the container may still limit it.
    return 322;
}

/**
 * Method to get form height.  Is also used in the framework framework to determine panel
 * height/width based on the constraints of the form container.
 * @return Height allocated form (will be limited).
 */
public int getFormHeight()
{
    return 249;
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
	
	    // Names containing a dot go to the parent handler. Only "initTrigger" is handled here; any
	    // other plain name does nothing. pTriggerName must not be null.
	    if(pTriggerName.indexOf(".") > -1)
	    {
	        super.handleTrigger(pTriggerName);
	        return;
	    }else if (pTriggerName.equals("initTrigger")){

			initMethod();
				  	 /*
				  	 If getUseGetScreenData is set to true then it always seems to call the getScreenData() method from the handleTrigger() method 
				  	 there is no reason to have it on regardless. 
      				 */
			if( this.getFormController() != null )
			{
			    // The controller is checked before the flag is turned off, so a panel without a
			    // controller still returns normally.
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
    // Only direct children are visited. A child that is an IOWRuntimeForm is also cast to
    // OWFCParentPanel, so it must be both. It gets this panel's controller before its listeners
    // are stopped.
    Component [] myComponents = this.getComponents();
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

		// Only the name, full name, tooltip and title are filled in. The title "Logon" matches the
		// default of loginPanel_title.
		OWRuntimeFormInfo _formInfo = new OWRuntimeFormInfo();
		OWImageInfo _imageInfo = new OWImageInfo();
		OWFormAssociationSet _associations = new OWFormAssociationSet();
		Vector _methods = new Vector();

		_formInfo.setFormName( "OWSecurityPanel" );
		_formInfo.setFullFormName( "com.obviro.evbelix.apps.appframework.OWSecurityPanel" );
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
public void initMethod() 
{ 
  try 	{
    // The name field is filled with the JVM's user.name property. Errors are only printed, so the
    // panel still opens without the value.
    String user = System.getProperty("user.name");
	setPropertyValue("nameTextField", "text", user);
  } catch (Exception E) {
  	E.printStackTrace();
  }
}

/**
* This method gets called when a problem occurs on the server side that cannot be recovered by the owclient.
* @param pException  The exception that is thrown by the server
*/
public void exceptionOccurred(Exception pException)
{
    // Server exceptions are only printed; the panel stays open.
    pException.printStackTrace();
}

/**
* This method gets called when a disconnect occurs on the server side that cannot be recovered by the owclient.
* @param pFailureDescription The reason, as a string, for the disconnect.
*/
public void disconnectOccurred(String pFailureDescription)
{
    // Disconnects are only written to standard error; nothing is retried here.
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
}


		public void action(OWEvent pEvent) {
			// The model is written before the screen is refreshed, so setScreenData shows the new
			// values.
			storeModel(pEvent);
			setScreenData();
	}



} //end form objdata gen class
