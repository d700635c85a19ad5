package com.obviro.evbelix.apps.scheduler;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWButtonGroup;
import com.obviro.runtime.IOWFormThread;
import com.obviro.runtime.IOWFormThreadWork;
import com.obviro.runtime.OWFormThread;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

public class OWSchedulingDialogJAVAGUI extends OWSchedulingDialogGENERIC  {

	/*
	 * Default Constructor
	 *
	 */
	 public OWSchedulingDialogJAVAGUI()
	 {
		super();
		try {
			onCreate();
		}
		 catch (Exception e) {
			e.printStackTrace();
			// Any onCreate failure becomes an unchecked exception naming the concrete class. The
			// original is printed but not attached as its cause.
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	 }
	
	/*
	 * Constructor accepting a form id
	 *
	 * @param pId form id, passed on to the superclass
	 */
	public OWSchedulingDialogJAVAGUI(String pId)   {
		super(pId);
		try	{
			onCreate();
		} catch (Exception e)	{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		}
	}
	
	/*
  * Constructor accepting properties
  *
  * @param pFormProps form properties, passed on to the superclass
  */
	public OWSchedulingDialogJAVAGUI(java.util.Hashtable pFormProps)	{
		super(pFormProps);
		try{
			onCreate();
		}
		catch (Exception e)	{
			e.printStackTrace();
			throw new RuntimeException("Error during construction of form : "+getClass().getName());
		} 
	}
	
	/*
	 +-----------------------------------------------------------
	 *
	 +  OVERRIDDEN INTERNAL METHODES
	 +
	 *
	 +-----------------------------------------------------------
	 */
	
	public IOWFormThread getFormThread(IOWFormThreadWork pWork)
	{
		// Each call creates a new thread object for the given work.
		return new OWFormThread(pWork);
	}
	public int getFormType()
	{
		return 1;
	}
	public void onShow()
	{
		pre_onShow();
		checkComponentInstancesForReferencePanel(this, "onShow");
		setTitle(schedulingForm_title);
		post_onShow();
	}
	
	public void onClose()
	{
		pre_onClose();
		// The superclass close runs after pre_onClose and before the listeners are stopped.
		super.onClose();
		checkComponentInstancesForReferencePanel(this, "onClose");
		// A failure in stopListeners is only printed, so post_onClose still runs after it.
		try
		{
			stopListeners();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		post_onClose();
	}
	
	public void onVisible()
	{
		pre_onVisible();
		checkComponentInstancesForReferencePanel(this, "onVisible");
		if (getFormController() != null)
		{
			getFormController().setIcon(new OWImageInfo("com.obviro.common.images.schd_frame_icon", "", 0));
		}
		// With no controller the icon is skipped and the stack is dumped, but post_onVisible still
		// runs.
		if (getFormController() == null)
		{
			System.out.println("Cant set icon, form controller null!");
			Thread.dumpStack();
		}
		post_onVisible();
	}
	
	public void onActivate()
	{
		pre_onActivate();
		checkComponentInstancesForReferencePanel(this, "onActivate");
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		
		
		if (getFormController() != null)
		{
			getFormController().setBusy(false);
		}
		post_onActivate();
	}
	
	public void onDeactivate()
	{
		pre_onDeactivate();
		checkComponentInstancesForReferencePanel(this, "onDeactivate");
		post_onDeactivate();
	}
	
	public void onInit()
	{
		pre_onInit();
		super.onInit();
		checkComponentInstancesForReferencePanel(this, "onInit");
		// Without a form controller the init trigger is handled locally and any exception is only
		// printed; with a controller, processTrigger is called and nothing here catches what it
		// throws.
		if (getFormController() == null)
		{
			try
			{	
				handleTrigger("initTrigger");
			}
			catch (Exception e)
			{
				System.out.println("Exception in handle trigger : initTrigger");
				e.printStackTrace();
			}
		}
		else
			getFormController().processTrigger("initTrigger", this);
		post_onInit();
	}
	
	MouseEvent mouseEvent = null;
			boolean isReference = false;
			
			public IOWButtonGroup actionEventRadioGroup = null;
			public IOWButtonGroup actionRuleRadioGroup = null;
			public IOWButtonGroup stopAtAMPMRadioGroup = null;
			public IOWButtonGroup stopAtByDateOccurRadioGroup = null;
			public IOWButtonGroup startAtAMPMRadioGroup = null;
}
