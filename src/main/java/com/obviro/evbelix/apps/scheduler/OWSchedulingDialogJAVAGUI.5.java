package com.obviro.evbelix.apps.scheduler;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWRuntime;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.util.Vector;

/**
 * GUI event handlers for the scheduler dialog, which forward each action to the form controller
 * or, when there is none, to a local trigger handler, and the helpers that read, write and call
 * properties on the dialog's components.
 */
public class OWSchedulingDialogJAVAGUI extends OWSchedulingDialogGENERIC
{
   /**
	 * Handle the parameterCancel Button onAction event
	 **/
	public void parameterCancelButton_onAction( ActionEvent pActionEvent )
	{
        // The event source must be a Component. Any other source throws ClassCastException before
        // the busy flag is set.
        Component _parentObj = (Component) pActionEvent.getSource();

		// The form is marked busy only while a controller exists. The flag is cleared in the
		// finally block so that an exception from processTrigger does not leave the form stuck as
		// busy.
		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        // Without a controller the trigger runs locally. Any exception is printed and
	        // swallowed, so the event dispatch carries on. With a controller, exceptions from
	        // processTrigger reach the caller after busy is cleared.
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("parameterCancelTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : parameterCancelTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("parameterCancelTrigger",_parentObj);
		}
		finally
		{
			// The controller is looked up again here rather than kept from the start, so busy is
			// cleared on whatever controller the form holds once the trigger has run.
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the parameterOK Button onAction event
	 **/
	public void parameterOKButton_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("parameterOKTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : parameterOKTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("parameterOKTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the parameterEdit Button onAction event
	 **/
	public void parameterEditButton_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("parameterEditTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : parameterEditTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("parameterEditTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the parameterTable onFocusLost event
	 **/
	public void parameterTable_onFocusLost( FocusEvent pFocusEvent )
	{
        // Unlike the other handlers, this passes the parent of the focus-losing component to the
        // controller, not the component itself. It never sets the busy flag, so focus changes do
        // not block the form.
        Component _parentObj = ((Component) pFocusEvent.getSource()).getParent();

        if (getFormController() == null)
        {
	        try
	        {
	            handleTrigger("editValueFocusLostTrigger");
	        }catch(Exception _e) {
		        System.out.println("Exception in handle trigger : editValueFocusLostTrigger");
		        _e.printStackTrace();
	        }
        }
        else
        	getFormController().processTrigger("editValueFocusLostTrigger",_parentObj);
	}

    /**
	 * Handle the stopAtPMRadio Radio onAction event
	 **/
	public void stopAtPMRadio_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            // The PM and AM stop radios both fire this same trigger. The handler must read
		            // the radio state itself rather than rely on which button was clicked.
		            handleTrigger("stopDateTimeChangedTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopDateTimeChangedTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopDateTimeChangedTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the stopAtAMRadio Radio onAction event
	 **/
	public void stopAtAMRadio_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("stopDateTimeChangedTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopDateTimeChangedTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopDateTimeChangedTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the stopAtNeverRadio Radio onAction event
	 **/
	public void stopAtNeverRadio_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("stopAtNeverTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopAtNeverTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopAtNeverTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the stopAtByOccurrenceRadio Radio onAction event
	 **/
	public void stopAtByOccurrenceRadio_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("stopAtByOccurrenceTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopAtByOccurrenceTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopAtByOccurrenceTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the stopAtByDateTimeRadio Radio onAction event
	 **/
	public void stopAtByDateTimeRadio_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("stopAtByDateTimeTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : stopAtByDateTimeTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("stopAtByDateTimeTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the startAtAMRadio Radio onAction event
	 **/
	public void startAtAMRadio_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            // The AM and PM start radios share this trigger, just as the stop radios share
		            // theirs.
		            handleTrigger("startDateTimeChangedTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : startDateTimeChangedTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("startDateTimeChangedTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the startAtPMRadio Radio onAction event
	 **/
	public void startAtPMRadio_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("startDateTimeChangedTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : startDateTimeChangedTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("startDateTimeChangedTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the advancedButton Button onAction event
	 **/
	public void advancedButton_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("advancedButtonTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : advancedButtonTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("advancedButtonTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the backToMainFromAdvButton Button onAction event
	 **/
	public void backToMainFromAdvButton_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            // Both back buttons, from the advanced panel and from the parameter panel,
		            // lead to this same trigger.
		            handleTrigger("backToMainTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : backToMainTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("backToMainTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the backToMainFromParamButton Button onAction event
	 **/
	public void backToMainFromParamButton_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("backToMainTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : backToMainTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("backToMainTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the parametersButton Button onAction event
	 **/
	public void parametersButton_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("parametersButtonTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : parametersButtonTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("parametersButtonTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the cancelButton Button onAction event
	 **/
	public void cancelButton_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("cancelTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : cancelTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("cancelTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Handle the okButton Button onAction event
	 **/
	public void okButton_onAction( ActionEvent pActionEvent )
	{
        Component _parentObj = (Component) pActionEvent.getSource();

		if (getFormController() != null)
			getFormController().setBusy(true);
		try
		{
	        if (getFormController() == null)
	        {
		        try
		        {
		            handleTrigger("okTrigger");
		        }catch(Exception _e) {
			        System.out.println("Exception in handle trigger : okTrigger");
			        _e.printStackTrace();
		        }
	        }
	        else
	        	getFormController().processTrigger("okTrigger",_parentObj);
		}
		finally
		{
			if (getFormController() != null)
				getFormController().setBusy(false);
		}
	}


	/**
	 * Reads a named property from a named component inside this dialog, so controllers can reach
	 * widgets by name alone.
	 */
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName)
	throws Exception
	{
		// The search is limited to this dialog's container, so a component with the same name in
		// another window is not found.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
			pComponentName);

		if (_comp == null)
		{
			// An unknown name is reported as an exception carrying that name, never as a null
			// result. A caller cannot mistake a missing component for a property that is null.
			throw new Exception(pComponentName + " is an invalid component name!");
		}

		// The property read and any failure it raises are left to OWReflectionUtil. Errors pass
		// straight through to the caller.
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	/**
	 * Writes a named property on a named component inside this dialog. It fails before any write
	 * if the component is not found.
	 */
	public void setGUIPropertyValue(String pComponentName, String pPropertyName,
		Object pPropertyValue) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
			pComponentName);

		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}

		// Conversion of pPropertyValue to the property's type, and any failure, are left to
		// OWReflectionUtil.
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Calls a method by name on a named component, with a single parameter object, and returns
	 * what the call returns.
	 */
	public Object callGUIMethod(String pComponentName, String pMethodName,
		Object pParam) throws Exception
	{
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this,
			pComponentName);

		if (_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}

		// Finding the method and passing pParam are left to OWReflectionUtil. Any exception it
		// raises reaches the caller.
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}    


    @Override
    public Vector readModel(String pName)
    {
        // A new empty Vector is returned on every call, whatever pName is, so callers never get
        // null and may change the result freely.
        Vector _retVec = new Vector(); 
        return _retVec;
    }
    
    
    @Override
    public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
    {
        // Neither argument is read, so calling this has no effect on the dialog.
        Object _obj = null;
    }
}
