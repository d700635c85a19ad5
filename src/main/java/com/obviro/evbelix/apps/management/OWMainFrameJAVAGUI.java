package com.obviro.evbelix.apps.management;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWBorderLayout;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFormThread;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Swing version of the main frame. Each lifecycle hook is bracketed by its pre_ and post_ calls
 * and passes its own name to checkComponentInstancesForReferencePanel.
 */
public class OWMainFrameJAVAGUI extends OWMainFrameGENERIC
{
	MouseEvent mouseEvent = null;
  boolean isReference = false;

  
  
	public OWMainFrameJAVAGUI()
	{
		super();
		try
		{
			// Runs after the GENERIC constructor, and so after onGenericCreate. A failure aborts
			// construction with a RuntimeException, and the original exception is only printed.
			onCreate();
		}
		catch( Exception _e )
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public OWMainFrameJAVAGUI(String pId)
	{
		super(pId);
		try
		{
			onCreate();
		}
		catch( Exception _e )
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public OWMainFrameJAVAGUI(Hashtable p_FormProps)
	{
		super(p_FormProps);
		try
		{
			onCreate();
		}
		catch( Exception _e )
		{
			_e.printStackTrace();
			throw new RuntimeException("Error during construction of form : " + this.getClass().getName());
		}
	}

	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
    {
        return new OWFormThread(pWork);
    }

	public int getFormType()
    {
                return 1;
    }

	/** Method called when the form is shown */
	public void onShow()
	{
		pre_onShow();

		checkComponentInstancesForReferencePanel(this,"onShow");

		// Reapplies the stored title each time the form is shown.
		setTitle(mainFrame_title);

		post_onShow();

    }
	/** This method is called when a form is closing
	 */
	public void onClose()
	{

		pre_onClose();

		// Order: parent close, then reference panels, then listeners. A listener failure is
		// printed and post_onClose still runs.
		super.onClose();
		checkComponentInstancesForReferencePanel(this,"onClose");

		try
		{
			stopListeners();
		}
		catch( Exception _e )
		{
			_e.printStackTrace();
		}

		post_onClose();

	}
    /** Method called just before a form is made visible */
    public void onVisible()
    {
    	pre_onVisible();

    	checkComponentInstancesForReferencePanel(this,"onVisible");

    	// The icon is set only when a controller exists. Otherwise the stack dump records which
    	// caller reached onVisible without one.
    	if( getFormController() != null )
    	{
	    	getFormController().setIcon(new OWImageInfo("com.obviro.common.images.ow_blade_icon_16x16",
                        				                            "",
                                                                	0));
        }

        if( getFormController() == null )
        {
	     	System.out.println("Cant set icon, form controller null!");
	        Thread.dumpStack();
        }

    	
    	
    	post_onVisible();
    }
    /** Method called when a form is active */
    public void onActivate()
    {

    	pre_onActivate();

    	checkComponentInstancesForReferencePanel(this,"onActivate");

    	// Ends with the controller not busy, whatever its earlier state.
    	if( getFormController() != null ) getFormController().setBusy(true);
    	if( getFormController() != null ) getFormController().setBusy(false);
    	
    	post_onActivate();
    }
    /** Method called when a form loses active status */
    public void onDeactivate()
    {

    	pre_onDeactivate();
    	
		checkComponentInstancesForReferencePanel(this,"onDeactivate");
		
		post_onDeactivate();
		
    }
    /** Method called just after a form is created to set any
     *  dynamic initial conditons
     */
    public void onInit()
    {
    	pre_onInit();
		super.onInit();

		checkComponentInstancesForReferencePanel(this,"onInit");
		
		post_onInit();
    }
   public void setGUIDefaults()
   {
	   pre_setGUIDefaults();
	   checkComponentInstancesForReferencePanel(this,"setGUIDefaults");
	   post_setGUIDefaults();
   }

	/** Called when form is constructed */
	public void onCreate()
	{
		// The parent hook runs first. removeAll then empties the panel so a repeated onCreate does
		// not stack duplicate components.
		super.onCreate();

/* Clear out any components that might be haning around */
		removeAll();

		// Set dimensions from designer
		setSize(super.getFormWidth(), super.getFormHeight());

		OWBorderLayout _layout = new OWBorderLayout();
		setLayout(_layout);

		setAllowDrag(false);
		setAllowDrop(false);

// Set default colors for the | Web Theme |
		try
		{
			OWThemeUtility _ut = OWThemeUtility.getInstance();
			// Color(int) uses only the low 24 bits, so the 0xff byte has no effect. The background
			// is opaque RGB 206,206,206.
			OWThemeUtility.setBackground(this,new Color(0xffcecece));
		}
		catch(Exception _e)
		{
			_e.printStackTrace();
		}

		setName("mainFrame");

		/* Set the title of the form from the DESIGNER */
		mainFrame_title = "Evbelix Management Center";
	
      // Set of GUI defauft values       
			setGUIDefaults();

		

		// Runs last, after layout, title and GUI defaults are in place.
		post_onCreate();
	}

	public void getScreenData()
	{
		checkComponentInstancesForReferencePanel(this,"getScreenData");

	}

	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this,"setScreenData");
	}

	private void initAllCompsListeners(Component[] pComps) throws Exception
	{
		// Descent stops at the first IOWRuntimeForm, whose own initListeners covers its children.
		// Plain containers are searched recursively.
		for( int i = 0; i < pComps.length; i++ )
		{
			if( pComps[i] instanceof IOWRuntimeForm )
			{
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true );
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if( pComps[i] instanceof Container )
			{
				//recursive call
				initAllCompsListeners(((Container)pComps[i]).getComponents());
			}
		}
	}

	public void initListeners() throws Exception
	{
		super.initListeners();

		Component[] _comps = getComponents();
		initAllCompsListeners(_comps);
	}

	public void setReference(boolean pIsReference)
	{
		this.isReference = pIsReference;
	}

	public boolean getReference()
	{
		return isReference;
	}

	public void stopListeners() throws Exception
	{
		// super.stopListeners already stops the direct child forms, and this loop does it again.
		// Child forms must therefore tolerate a second stopListeners call.
		super.stopListeners();

		Component[] _comps = getComponents();

		for( int i = 0; i < _comps.length; i++ )
		{
			if( _comps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true );
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}

	/** Over-ridden to allow for the correct size to be shown for all embedded objects */
	public Dimension getPreferredSize()
	{
			return new Dimension(700,500);
	}

	/** Returns a property value from the given component
	 * @param pComponentName Name of component containing property
	 * @param pPropertyName Property name
	 * @return Object containing the property value
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)throws Exception
	{
		// A name matching no component raises an Exception carrying that name, in all three
		// reflective helpers.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
																			   pComponentName);

		if( _comp == null ) throw new Exception( pComponentName + " is an invalid component name!");

		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName );
	}

	/** Sets a property
	 * @param pComponentName Name of the component containing the property to be set
	 * @param pPropertyName Name of the property to be set
	 * @param pPropertyValue Value of the property to be set */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue)throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
																			   pComponentName);

		if( _comp == null ) throw new Exception( pComponentName + " is an invalid component name!");

		OWReflectionUtil.setObjectPropertyValue(_comp,pPropertyName, pPropertyValue);
	}

	/** Calls the specified the GUI method and returns the results
	 * @param pComponentName Name of component
	 * @param pMethodName Name of method to call
	 * @param pParam Parameter
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam)throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
																			   pComponentName);

		if (_comp == null) throw new Exception( pComponentName + " is an invalid component name!");

		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

		/**
		 * Always returns a new empty Vector, never null.
		 */
		public Vector readModel(String pName)
				{
				Vector _retVec = new Vector();

			return _retVec;
		}

		public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
		{
			Object _obj = null;
		}
}
