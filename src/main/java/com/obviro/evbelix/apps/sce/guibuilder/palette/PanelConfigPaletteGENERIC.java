/*
 * Abstract base for the palette configuration form that fixes its size, title and runtime form
 * info, and leaves screen data and model reading and storing to subclasses. Each event that
 * reaches action is stored through the one-argument storeModel, which forwards with a null key to
 * the abstract two-argument version, and then setScreenData refreshes the screen. Only dotted
 * trigger names reach the parent's handler; any other name is dropped. stopListeners hands this
 * panel's form controller to each nested runtime form before stopping that form's listeners.
 */
package com.obviro.evbelix.apps.sce.guibuilder.palette;

import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWFormUserMethods;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWEvent;

public abstract class PanelConfigPaletteGENERIC extends OWFCParentPanel implements IOWEventListener, IOWFormUserMethods, IOWRuntimeForm 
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
    protected String Form1_title =  "";
	protected String ComboBox1_text =  new String();
	protected String LaunchDlgButton_text =  new String();
	protected boolean Standard_selected;
	protected String Standard_text =  new String();
	protected boolean User_selected;
	protected String User_text =  new String();
	protected String CopyLeftToRight_text =  new String();
	
	public PanelConfigPaletteGENERIC()
	{
		super();
		setFrameworkName( "" );
		// Every constructor ends with this call, so an override runs before a subclass's own field
		// initializers and constructor body have executed.
		onGenericCreate();
	}
	
	public PanelConfigPaletteGENERIC(String pId)
	{
		super();
		setId( pId );
		setFrameworkName( "" );
		onGenericCreate();
	}
	
	/**
	 * Unlike the String constructor, this one sets no id here; the property table goes straight to
	 * the parent.
	 */
	public PanelConfigPaletteGENERIC( java.util.Hashtable pFormProps )
	{
		super( pFormProps );
		setFrameworkName( "" );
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
		// A null key is passed, so the subclass's two-argument storeModel must accept a missing
		// key.
		storeModel(null, pRuntimeObject);
	}
	
	public abstract void storeModel(String pKey , IOWRuntime pRuntimeObject );
	
	/**
	 * Fixed design size of 536 by 346; nothing in this class reads the components to compute it.
	 */
	public int getFormWidth() { return 536; }
	
	public int getFormHeight() { return 346; }

	public void handleTrigger(String pTriggerName) throws Exception
	{
		try
		{
			// Only qualified trigger names are passed on to the parent
			if ( pTriggerName.indexOf(".") <= -1 )
			{
				return;
			}
			super.handleTrigger(pTriggerName);
		}
		catch( java.lang.Exception _ex )
		{
			// Rethrows unchanged, so callers see the same exception type as if there were no try
			// block.
			throw _ex;
		}
	}
	
	public void stopListeners() throws Exception
	{
		java.awt.Component[] _comps = this.getComponents();
		
		for( int i=0; i < _comps.length; i++ )
		{
			// The cast below assumes every IOWRuntimeForm child is also an OWFCParentPanel, and
			// each child gets this form's controller before it stops listening.
			if (_comps[i] instanceof IOWRuntimeForm )
			{
				((OWFCParentPanel) _comps[i]).setFormController(this.getFormController(), true);
				((IOWRuntimeForm) _comps[i]).stopListeners();
			}
		}
	}

	
	/**
	 * Static, so it can be read without building the panel, and it names the concrete
	 * PanelConfigPalette subclass rather than this abstract class.
	 */
	public static com.obviro.runtime.OWRuntimeFormInfo getRuntimeFormInfo()
	{
		com.obviro.runtime.OWRuntimeFormInfo _info = new com.obviro.runtime.OWRuntimeFormInfo();
		com.obviro.common.widget.components.OWImageInfo _imageInfo = new com.obviro.common.widget.components.OWImageInfo();
		com.obviro.runtime.OWFormAssociationSet _assocSet = new com.obviro.runtime.OWFormAssociationSet();
		java.util.Vector _assocValues = new java.util.Vector();
		
		_info.setFormName("PanelConfigPalette");
		_info.setFullFormName("com.obviro.evbelix.apps.sce.guibuilder.palette.PanelConfigPalette");
		_info.setToolTipText("");
		_info.setTitle("PanelConfigPalette");
		
		return _info;
	}
	
	public String getTitle()
	{
		return this.Form1_title;
	}

	/**
	 * Updates both the parent's title and the local field, because getTitle reads only the field.
	 */
	public void setTitle(String pValue)
	{
		super.setTitle( pValue );
		this.Form1_title = pValue;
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
	 * The model is stored before setScreenData, so the screen shows the data of the event just
	 * received.
	 */
	public void action(OWEvent pEvent)
	{
		this.storeModel( pEvent );
		this.setScreenData();
	}

}
