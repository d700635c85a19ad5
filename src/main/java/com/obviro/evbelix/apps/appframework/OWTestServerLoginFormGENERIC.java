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
 * Generated base of the test server login form. Holds the form variables
 * and the code shared by the GUI variants of the form.
 */
public abstract class OWTestServerLoginFormGENERIC extends OWFCParentPanel
                             implements IOWEventListener, IOWFormUserMethods,
                             					   IOWRuntimeForm
{

	/**
	 * Form variables keep their values between getScreenData and setScreenData; the components
	 * hold the displayed copy.
	 */
	private String			 id            	= null;
  private int            editMode        = 1;

  //Rule client reference
  private IOWRuleEngineClient ruleEngineClient = null;

	/**
	 * Default title. getRuntimeFormInfo and the Swing onCreate repeat this text, so change all
	 * three together.
	 */
	protected String Form1_title = "Security checked OK!";
	protected String Label3_text = new String ();
	protected String Label2_text = new String ();
	protected String Label1_text = new String ();


    @Override
	public void onShow ()
	{
	    super.onShow ();
	}

    public abstract void getScreenData ();

    public abstract void setScreenData ();

  /**
    * Sets the reference flag of this form; implemented by each GUI variant.
    */
  public abstract void setReference(boolean pIsReference);

  /**
    * Returns the reference flag of this form; implemented by each GUI variant.
    */
  public abstract boolean getReference();

  /**
   * Creates the form without an id.
   */
  public OWTestServerLoginFormGENERIC
  ()
  {
  		super ();
	    setFrameworkName ("");
	    // Every constructor ends here. This hook is empty, and the Swing subclass builds its
	    // components only after this constructor returns.
	    onGenericCreate ();
  }

  /**
   * Creates the form with the given id.
   */
  public OWTestServerLoginFormGENERIC
  (
		String 			pId
  )
  {
  		super ();
		setId (pId);
	    setFrameworkName ("");
		onGenericCreate ();
  }


  /**
   * Creates the form from the given form properties.
   */
  public OWTestServerLoginFormGENERIC
  (
      Hashtable pFormProps
  )
  {

    // Unlike the id constructor, no id is set here; the properties go to the parent as they are.
    super( pFormProps );
    setFrameworkName("");

    onGenericCreate ();
  }

  @Override
  public void onCreate()
  {
  	super.onCreate ();
  }

  @Override
  public void onClose ()
  {
  		super.onClose ();
  }


  // user methods
  public void onGenericCreate ()
  {

  }

  @Override
  public void initListeners () throws Exception
  {

  }


  /**.
  * If you would like to re-read your model (for example, after
  * inserting a new one, this command does that.
  */
	public abstract Vector readModel(String pName);

   /**
   * If you would like to rewrite your model (for example, after
   * user changes it, this command does that.
   */
	public void storeModel(IOWRuntime pRuntimeObject)
	{
  		// Delegates with a null object name, so every storeModel override must accept null there.
  		storeModel(null, pRuntimeObject);
	}

  /**
   * If you would like to rewrite your model (for example, after
   * user changes it, this command does that.
   */
  public abstract void storeModel(String pObjectName, IOWRuntime pRuntimeObject);

   /**
    * This method gets the width of this form
    *
    * @return the width of this form
    */
  public int getFormWidth ()
  {
  	  // The Swing variant's getPreferredSize repeats 250 by 181 and its onCreate sizes the panel
  	  // from these two methods; keep them equal.
  	  return 250;
  }

  /**
   * Gets the height of this form
   * @return the height of this form
   */
	public int getFormHeight ()
  {
  	  return 181;
  }


   /**
    * Passes qualified (dotted) trigger names on to the parent; other
    * trigger names are ignored.
    */
	@Override
	public void handleTrigger(String pTriggerName) throws Exception
	{
	    try
	    {
	     		// Only qualified names that contain a dot reach the parent. Names without a dot
	     		// are dropped silently, and a null name throws NullPointerException.
	     		if (pTriggerName.indexOf(".") > -1)
	     		{
	        		super.handleTrigger(pTriggerName);
	     		}
	    }
	    catch (Exception e)
	    {
	       // Rethrown unchanged, so callers see the original exception type.
	       throw e;
	    }
	}

  /**
    * stops the listeners for this form.  Cleans up listeners and
    * allows for resource friendly shutdown of form
    */
	@Override
	public void stopListeners ()
		throws Exception
	{
	  	// Only direct children are searched. Each child form is handed this form's controller
	  	// before its own stopListeners runs.
	  	Component[] _comps = getComponents();
	  	for(int i = 0; i < _comps.length; i++)
	  		if(_comps[i] instanceof IOWRuntimeForm) 
	  		{
	  		    ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
	  			((IOWRuntimeForm)_comps[i]).stopListeners();
	  		}

	}


  /**
    * Helper method to get information about your form.
    */
	public static OWRuntimeFormInfo getRuntimeFormInfo ()
	{
		OWRuntimeFormInfo _info = new OWRuntimeFormInfo ();
	  	OWImageInfo		  _imageInfo = new OWImageInfo ();
	  	OWFormAssociationSet _set = new OWFormAssociationSet();
	  	Vector _assocs = new Vector();

		_info.setFormName ("OWTestServerLoginForm");
		_info.setFullFormName ("com.obviro.evbelix.apps.appframework.OWTestServerLoginForm");
		_info.setToolTipText ("");
		// Same text as the default Form1_title.
		_info.setTitle ("Security checked OK!");
		_imageInfo.setImageType ("");
		_imageInfo.setPathType (0);
		_imageInfo.setEmpty (false);
		_imageInfo.setPath ("com.obviro.evbelix.apps.appframework.evbelixFrameIcon");
		_info.setIconInfo (_imageInfo);

		return _info;
  	}

    /**
    * Returns the title of this form.
    * @return the title body for this form.
    */
    public String getTitle()
    {
      // Returns the stored field rather than asking the parent. Only setTitle keeps the two in
      // step.
      return Form1_title;
    }

    /**
    * Set the value of the <code>title</code> property, that's how you can set/get the
    * title of this form.
    * @param pValue a string representing the new title
    */
    @Override
    public void setTitle(String pValue)
    {
      // The parent is updated first. onShow later reapplies Form1_title, so the field must hold
      // the latest title.
      super.setTitle(pValue);
      Form1_title = pValue;
    }

    /**
   * Occurs in the event of an exception
   * @param pException the exception which occurred
   */
  public void exceptionOccurred
  (
      Exception pException
  )
  {
    pException.printStackTrace();
  }

  /**
   * Occurs in the event of a disconnect
   * @param pFailureDescription a description of the failure
   */
  public void disconnectOccurred
  (
      String pFailureDescription
  )
  {
    System.err.println("A disconnect occurred, reason: " + pFailureDescription);
  }

  public void action (OWEvent pEvent)
  {
  	// OWEvent is accepted as the runtime object, so this goes through the one-argument storeModel
  	// with a null object name. setScreenData then pushes the form variables back into the
  	// components.
  	storeModel (pEvent);
  	setScreenData ();
  }

}
