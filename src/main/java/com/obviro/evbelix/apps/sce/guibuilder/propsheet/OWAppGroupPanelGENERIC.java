/*
 * Abstract base for the "Add Group" dialog, a 431 by 65 form under the "Testing" framework name.
 * handleTrigger sends dotted names to the parent and maps three plain names to cancelClicked,
 * okClicked and initForm, each followed by turning off the controller's getScreenData use. The
 * form id serves as both input and output: initForm retitles the dialog when an id is already set,
 * and okClicked writes the typed group name into the id before closing. A blank name keeps the
 * dialog open and puts a placeholder in the text field.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.formlauncher.OWFormLauncherUtils;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;

public abstract class OWAppGroupPanelGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm 
{
	@Override
	public void onShow() { super.onShow(); }
	public abstract void getScreenData();
	public abstract void setScreenData();
	public abstract void setReference(boolean pReference);
	public abstract boolean getReference();
	private String id = null;
    private int editMode = 1;
    private IOWRuleEngineClient ruleEngineClient = null;
    /**
     * Default title; initForm changes the controller's title, not this field, when editing.
     */
    protected String Form1_title =  "Add Group";
	protected String groupNameLabel_text =  new String();
	protected String groupNameTextField_text =  new String();
	protected String cancelButton_text =  new String();
	protected String okButton_text =  new String();
	protected String helpButton_text =  new String();
	
	public OWAppGroupPanelGENERIC()
	{
		super();
		setFrameworkName( "Testing" );
		onGenericCreate();
	}
	
	public OWAppGroupPanelGENERIC(String pId)
	{
		super();
		setId( pId );
		setFrameworkName( "Testing" );
		onGenericCreate();
	}
	
	public OWAppGroupPanelGENERIC( java.util.Hashtable pFormProps )
	{
		super( pFormProps );
		setFrameworkName( "Testing" );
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
	
	public void onGenericCreate()
	{
		// To be overridden if needed.
	}
	
	public void initListeners() throws Exception
	{
			
	}
	
	public abstract java.util.Vector readModel(String pKey);
	
	public void storeModel(IOWRuntime pRuntimeObject)
	{
		storeModel(null, pRuntimeObject);
	}
	
	public abstract void storeModel(String pKey , IOWRuntime pRuntimeObject );
	
	public int getFormWidth() { return 431; }
	
	public int getFormHeight() { return 65; }

	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// A qualified name goes only to the parent and skips the named triggers below.
			if ( pTriggerName.indexOf(".") > -1 )
			{
				super.handleTrigger(pTriggerName);
				return;
			}
			
			if ( pTriggerName.equals("cancelClickedTrigger") )
			{
				this.cancelClicked();
				// The controller may be absent, so the flag is only cleared when one exists.
				if ( getFormController() != null )
				{
					getFormController().setUseGetScreenData( false );
				}
				return;
			}
			if ( pTriggerName.equals("okClickedTrigger") )
			{
				this.okClicked();
				if ( getFormController() != null )
				{
					getFormController().setUseGetScreenData( false );
				}
				return;
			}
			if ( pTriggerName.equals("initFormTrigger") )
			{
				this.initForm();
				if ( getFormController() != null )
				{
					getFormController().setUseGetScreenData( false );
				}
				// A name matching none of the three falls through and nothing happens.
				return;
			}
		}
		catch( java.lang.Exception _ex )
		{
			// Rethrown unchanged, including exceptions from the parent's handler.
			throw _ex;
		}
	}
	
	public void stopListeners() throws Exception
	{
		java.awt.Component[] _comps = this.getComponents();
		
		for( int i=0; i < _comps.length; i++ )
		{
			// The cast assumes each IOWRuntimeForm child is also an OWFCParentPanel.
			if (_comps[i] instanceof IOWRuntimeForm )
			{
				((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	
	/**
	 * Unlike the palette form's info, this one attaches a 16x16 icon path to the form info.
	 */
	public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo()
	{
		com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
		com.obviro.common.widget.components.OWImageInfo _imageInfo = new com.obviro.common.widget.components.OWImageInfo();
		com.obviro.runtime.OWFormAssociationSet _assocSet = new com.obviro.runtime.OWFormAssociationSet();
		java.util.Vector _assocValues = new java.util.Vector();
		
		_info.setFormName("OWAppGroupPanel");
		_info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAppGroupPanel");
		_info.setToolTipText("");
		_info.setTitle("Add Group");
		_imageInfo.setImageType("");
		_imageInfo.setPathType(0);
		_imageInfo.setEmpty(false);
		_imageInfo.setPath("com.obviro.common.images.ow_open_package_icon_16x16");
		_info.setIconInfo(_imageInfo);
		
		return _info;
	}
	
	public String getTitle()
	{
		return this.Form1_title;
	}

	public void setTitle(String pValue)
	{
		super.setTitle( pValue );
		this.Form1_title = pValue;
	}

    /** 
     * Trigger - cancel clicked.
     * Closes the container holding this panel.
     */
    public void cancelClicked() 
    {
		// Closes without touching the id, so a caller sees the id the form had before it opened.
		OWFormLauncherUtils.closePanelContainer( this );
    }
    
    /** Trigger - init form
     * Switches the title when an existing group is being edited.
     */
    public void initForm()
    {   //If the id is set, an existing group is being edited.
        String _id = this.getId();
        // A null or empty id, or a missing controller, leaves the "Add Group" title in place.
        if (_id != null && _id.length() > 0 && getFormController() != null)
        {
        	getFormController().setTitle( "Editing Group" );
        }
    }
    
    /** Trigger - ok button clicked
     * This is called when the user selects OK.
     */
    public void okClicked()
    {   
    	try
    	{
    			//Store the screen data into the id, before we close.
    			String _id = (String) this.getPropertyValue("groupNameTextField", "text");
    			// The placeholder is rejected too, so pressing OK again without typing does not
    			// accept the warning text as a name; a null value throws here and is only printed
    			// below.
    			if (!(_id.equals("") || _id.equals("<Group Name Cannot be Blank>")))
    			{
    				// The id is set before closing so the name remains on the form after its
    				// container is gone.
    				this.setId(_id);
    				//close the form
    				OWFormLauncherUtils.closePanelContainer( this );
    			}
    			else
    			{
    				// On a blank name: beep, show the placeholder, and return focus to the field
    				// so the user can retype.
    				java.awt.Toolkit.getDefaultToolkit().beep();
    				this.setPropertyValue("groupNameTextField", "text", "<Group Name Cannot be Blank>");
    				this.callMethod("groupNameTextField", "requestFocus", null);
    			}
    	}
    	catch( Exception _e )
    	{
    		// The exception is printed and not rethrown, so handleTrigger still clears the
    		// controller flag.
    		_e.printStackTrace();
    	}
    }

	public void exceptionOccurred(Exception pException) 
    {
    	pException.printStackTrace();
    }
	
	public void disconnectOccurred(String pFailureDescription) 
    {
    	System.err.println("A disconnect occurred, reason: " + pFailureDescription );
    }

	/**
	 * Stores the event first, then refreshes the screen from the model.
	 */
	public void action(OWEvent pEvent)
	{
		this.storeModel( pEvent );
		this.setScreenData();
	}

}
