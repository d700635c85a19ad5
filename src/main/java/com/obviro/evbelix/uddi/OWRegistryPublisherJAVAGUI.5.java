package com.obviro.evbelix.uddi;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.runtime.IOWRuntime;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/** 
 * GUI form built on the base class OWRegistryPublisherGENERIC.
 */
public class OWRegistryPublisherJAVAGUI extends OWRegistryPublisherGENERIC 
{
	/**
	* Holds a reference to the last mouse event received.
	*/
	MouseEvent mouseEvent = null;

	/**
	* OW SYSTEM internal function.
	*/
	public void deleteButton_onAction(ActionEvent pActionEvent)
	{
		// The source is cast to Component before the busy flag is set, so a non-Component source
		// throws ClassCastException and leaves the busy state untouched.
		Component _parentObj = (Component)pActionEvent.getSource();
		// Busy is raised only when a form controller exists, and the finally block lowers it on
		// the same condition, so the flag is always cleared even if the trigger throws.
		if(getFormController() != null) getFormController().setBusy(true);
		try
		{
			// Without a form controller the trigger runs locally through handleTrigger, which does
			// not receive the source component; only processTrigger is given _parentObj.
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	// Exceptions from the local trigger are printed and swallowed so they never
				  	// reach the event dispatch thread; exceptions from processTrigger are not
				  	// caught here and propagate after the finally block runs.
				  	System.out.println("Exception in handle trigger : deleteButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteButtonTrigger", _parentObj);
		}
		finally
		{
			// Paired with the setBusy(true) above; any new trigger dispatch added to this method
			// must stay inside the try so this release still runs.
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void cancelButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		// Each handler below repeats the same pattern as deleteButton_onAction: busy on, dispatch
		// one named trigger, busy off in finally.
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	// Trigger names are plain strings, so renaming one here without renaming it
				  	// where triggers are registered leaves the button with no action.
				  	handleTrigger("cancelButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : cancelButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("cancelButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void continueButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("continueButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : continueButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("continueButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void publishButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("publishButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : publishButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("publishButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void getInfoButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	// The trigger name is not derived from the button name ("getInfoTrigger", not
				  	// "getInfoButtonTrigger"), so it cannot be generated from the component name.
				  	handleTrigger("getInfoTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : getInfoTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("getInfoTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void refreshProfilesButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	// The refresh button dispatches "reloadProfileTrigger"; this is another name
				  	// that does not follow the button name.
				  	handleTrigger("reloadProfileTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : reloadProfileTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("reloadProfileTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void publishTabbedPane_onMouseClick(MouseEvent pMouseEvent)
	{
		// The event is stored before dispatch so trigger code can read the click details through
		// this field; it stays set after the handler returns and is replaced by the next click.
		this.mouseEvent = pMouseEvent;
		Component _parentObj = (Component)pMouseEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	// Clicking the tabbed pane does not switch behaviour by tab here; it always
				  	// fires the same trigger.
				  	handleTrigger("clearMessageTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : clearMessageTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("clearMessageTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addEvbelixServButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addEvbelixServButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addEvbelixServButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addEvbelixServButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void deleteServButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteServButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : deleteServButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteServButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void editServButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("editServButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : editServButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("editServButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addServButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addServButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addServButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addServButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void deleteBusContButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteBusContButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : deleteBusContButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteBusContButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void editBusContButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("editBusContButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : editBusContButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("editBusContButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addBusContButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addBusContButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addBusContButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addBusContButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void busServiceButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("busServiceButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : busServiceButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("busServiceButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void deleteBusButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteBusButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : deleteBusButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteBusButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void editBusButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("editBusButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : editBusButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("editBusButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addBusButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addBusButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addBusButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addBusButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void deleteTMButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("deleteTMButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : deleteTMButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("deleteTMButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void editTMButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("editTMButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : editTMButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("editTMButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW SYSTEM internal function.
	*/
	public void addTMButton_onAction(ActionEvent pActionEvent)
	{
		Component _parentObj = (Component)pActionEvent.getSource();
		if (getFormController() != null) getFormController().setBusy(true);
		try
		{
			if (getFormController() == null){
			  	try{
				  	handleTrigger("addTMButtonTrigger");
			  	}
			  	catch(Exception _e){
				  	System.out.println("Exception in handle trigger : addTMButtonTrigger");
				  	_e.printStackTrace();
			  	}
			}else
			   getFormController().processTrigger("addTMButtonTrigger", _parentObj);
		}
		finally
		{
			if (getFormController() != null) getFormController().setBusy(false);
		}
	}
	
	/**
	* OW FRAMEWORK internal function, may be customized.
	*/
	public Object getGUIPropertyValue(String pComponentName, String pPropertyName) throws Exception
	{
		// The component is looked up by its name inside this form's own container, so only
		// components placed in this form can be reached.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		// A name that matches no component fails with a checked Exception naming it instead of
		// returning null, so callers can tell a bad name from a property whose value is null.
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		

		// Property access is done by reflection, so a misspelled property name is reported only at
		// run time by the utility.
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}
	
	/**
	* OW FRAMEWORK internal function, may be customized.
	*/
	public void setGUIPropertyValue(String pComponentName, String pPropertyName, Object pPropertyValue) throws Exception
	{
		// Uses the same lookup and failure rule as getGUIPropertyValue; a missing component throws
		// before any value is applied.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		
		// The value is passed through unchanged, so its type must match what the component's
		// property accepts.
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);		
	}
	
	/**
	* OW FRAMEWORK internal function, may be customized.
	*/
	public Object callGUIMethod(String pComponentName, String pMethodName, Object pParam) throws Exception
	{
		// Uses the same name lookup as the property accessors; an unknown name throws before any
		// method is invoked.
		Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		
		if (_comp == null)
			throw new Exception(pComponentName + " is an invalid component name!");
		
		// Only a single argument is forwarded, so the target method is called with pParam as its
		// only parameter, and its return value is passed straight back.
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}
	
	/**
	* Reads the model for the specified bean; this form returns an empty vector.
    *
    * @param pName the bean name
    * @return Vector an empty vector
    */
	@Override
	public Vector readModel(String pName)
	{
	  // A new vector is built on every call, so callers always get a non-null, empty and unshared
	  // result that they may modify.
	  Vector _retVec = new Vector();
	  return _retVec;
	}
	
	/**
	* Stores the model for the specified bean; this form stores nothing.
    *
    * @param pObjectName the bean name
    * @param pRuntimeObject the current IOW runtime
    */
	@Override
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{
		Object _obj = null;
	}
	
}
