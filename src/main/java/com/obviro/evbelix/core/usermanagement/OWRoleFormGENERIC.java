package com.obviro.evbelix.core.usermanagement;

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
 * Abstract class GENERIC component description.<br>
 * Description: This is the edit (and optionally create) screen<br>
 * Implements: Various 2-tier interfaces <br>
 * <br>
 */
public abstract class OWRoleFormGENERIC extends OWFCParentPanel
  implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm
{
  private String id = null; // the id checked out for this form
  /**
   * A new form starts in mode 1.
   */
  private int editMode = 1; // current form mode
  
  /** rule engine client */
  private IOWRuleEngineClient ruleEngineClient = null;

  public abstract void getScreenData(); // fetch data from the form components

  public abstract void setScreenData(); // populate the form components
  
  /** method to set the current form mode as either perspective*/
  public abstract void setReference(boolean pReference);
  
  /** method to get the current form mode as either perspective*/
  public abstract boolean getReference();
  

  //properties
  protected String RoleForm_title = "Role";
  /**
   * Label and field texts start out empty until they are set.
   */
  protected String cancelButton_text = new String();
  protected String saveButton_text = new String();
  protected String nameTextField_text = new String();
  protected String descriptionTextField_text = new String();
  protected String descriptionLabel_text = new String();
  protected String nameLabel_text = new String();

  @Override
  public void onShow()
  {
    super.onShow();
  } // end onShow


  /**
   * Each constructor clears the framework name and calls onGenericCreate as its last step.
   */
  public OWRoleFormGENERIC() {
		super();
		setFrameworkName("");
		onGenericCreate();
  } // end no-arg constructor

  /** optional constructor with the instance id for editting
   * @param pId the optional, primary key for the instance to edit, null for creates/deletes
   */
	public OWRoleFormGENERIC(String pId) {
		super();
		// The id is set before the create hook runs, so the hook can see it.
		setId(pId);
		setFrameworkName("");
		onGenericCreate();
  } // end id constructor


  /**
   * The properties go to the superclass, and no id is set here.
   */
  public OWRoleFormGENERIC(Hashtable pId) {
		super(pId);
      setFrameworkName("");
		onGenericCreate();


  } // end id constructor

  @Override
  public void onCreate() {
    super.onCreate();
  } // end onCreate

	@Override
	public void onClose() {
		super.onClose();
	}

  /**
  ** app client access common to 2-tier and framework app xTiers
  */
  public void onGenericCreate() {
  } // end onGenericCreate


  @Override
  public void initListeners() throws Exception {
  } // end initListeners

  /**
   * xTier Method: Read a previously stored model based on an assigned key,
   * with data already needed being available locally in 3-tier,
   * and data will be accessed remotely in 2-tier
   * @return reference to the model, null if not found or if it is a scalar type
   * <ul>
   * <li>2-tier: must communicate to server and relies on checkOut being done prior
   * <li>3-tier: must relay to model already in memory
   * </ul>
   */
  public abstract Vector readModel(String pKey);

  // ******************** xTier Interfaces *************************

  /**
   * xTier Method: Store this runtime component into a reserved key in the container
   * for this form, with data already needed being available locally in 3-tier,
   * and data will be accessed remotely in 2-tier.
   * Commonly, this is used by a form/subform combination, where the subform
   * will declare the key, and the model that is under this key is used
   * to process/reference the model during the operation.  The 'key' must
   * be declared to use this method, as it does not use the form-type already
   * stored for this component.
   * @param pRuntimeObject the 'self' reference, usually used by 'this' reference
   * to a runtime component
   * <ul>
   *    <li>2-tier: must communicate to server and relies on checkOut being done prior
   *    <li>3-tier: must relay to model already in memory
   * </ul>
   */
  public void storeModel(IOWRuntime pRuntimeObject) {
    // Stores with a null key, meaning no reserved key is declared.
    storeModel(null, pRuntimeObject);
  } // end storeModel


  /**
   * xTier Method: Store this runtime component into a reserved key in the container
   * for this form, with data already needed being available locally in 3-tier,
   * and data will be accessed remotely in 2-tier.
   * Commonly, this is used by a form/subform combination, where the subform
   * will declare the key, and the model that is under this key is used
   * to process/reference the model during the operation.
   * @param pKey the optional, reserved key for the model to be stored
   * @param pRuntimeObject the 'self' reference, usually used by 'this' reference
   * to a runtime component
   * <ul>
   *    <li>2-tier: must communicate to server and relies on checkOut being done prior
   *    <li>3-tier: must relay to model already in memory
   * </ul>
   */
  public abstract void storeModel(String pKey, IOWRuntime pRuntimeObject);

	/**
	 * Returns the width of this form for presentation purposes (in pixels)
	 */
	public int getFormWidth()
	{
		// The size is fixed at 370 by 156 pixels, whatever the content.
		return 370;
	} // end getFormWidth

	/**
	 * Returns the height of this form for presentation purposes (in pixels)
	 */
	public int getFormHeight()
	{
		return 156;
	} // end getFormHeight

  @Override
  public void handleTrigger(String pTriggerName) throws Exception {
    try {
      // only qualified trigger names are passed on to the superclass
      if (pTriggerName.indexOf(".") > -1) {
        super.handleTrigger(pTriggerName);
      }
    } catch (Exception _ex) {
      throw _ex;
    }
  } // end handleTrigger

  /**
   * Stops the listeners of all runtime subforms contained in this form.
   */
  @Override
  public void stopListeners() throws Exception {
    // Only direct children are visited. Each runtime subform gets this form's controller before
    // its listeners stop.
    Component[] _comps = getComponents();
    for (int i = 0; i < _comps.length; i++) {
      // Any child that implements IOWRuntimeForm must also be an OWFCParentPanel, or the cast
      // throws ClassCastException.
      if (_comps[i] instanceof IOWRuntimeForm) {
        ((OWFCParentPanel) _comps[i]).setFormController(getFormController(), true);
        ((IOWRuntimeForm) _comps[i]).stopListeners();
      }
    }
  } // end stopListeners


    /**
     * Describes the form without creating an instance. The title is always "Role", even if an
     * instance title is changed later.
     */
    public static OWRuntimeFormInfo getRuntimeFormInfo()
    {
       OWRuntimeFormInfo _info = new OWRuntimeFormInfo();
       OWImageInfo _imageInfo = new OWImageInfo(); // Set the image information
       OWFormAssociationSet _associationSet = new OWFormAssociationSet(); // Set the form associations
       Vector _childForms = new Vector(); // Set the child forms



       _info.setFormName("OWRoleForm");
       _info.setFullFormName("com.obviro.evbelix.core.usermanagement.OWRoleForm");
       _info.setToolTipText("");

       _info.setTitle("Role");

       return _info;
 	}

   public String getTitle() {
     return this.RoleForm_title;
   }

   @Override
   public void setTitle(String pValue) {
     super.setTitle(pValue);
     this.RoleForm_title = pValue;
   }

	/**
	 * The exception is only printed and is not rethrown.
	 */
	public void exceptionOccurred(Exception pException)
	{
		pException.printStackTrace();
	}

	// Warn user that a disconnect occurred
	public void disconnectOccurred(String pFailureDescription){
		System.err.println("A disconnect occurred, reason: " +  pFailureDescription);
	}

	public void action(OWEvent pEvent)
	{
		// The event is stored first, so the screen is filled from the event's data.
		storeModel(pEvent);
		setScreenData();
	}

}
