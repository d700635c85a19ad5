package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCButton2;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.OWFCRadioButton;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.runtime.IOWRuntime;
import com.obviro.runtime.IOWRuntimeForm;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Panel that mirrors each widget into the same-named _text and _selected fields inherited from its
 * parent class, and routes button and check box events to named triggers.
 */
public class OWRegistryBrowserJAVAGUI extends OWRegistryBrowserGENERIC
{
	/**
	 * Set only by the two mouse click handlers, so it stays null until the first click.
	 */
	MouseEvent mouseEvent = null;
	/**
	 * Only setReference changes this flag, and getReference returns it unchanged.
	 */
	boolean isReference = false;


	public OWFCLabel displayMessageLabel = null;

	public OWFCButton2 searchButton = null;

	public OWFCLabel maxRowLabel = null;

	public OWFCCheckBox exactMatchCheckBox = null;

	public OWFCCheckBox caseSensitiveCheckBox = null;

	public OWFCRadioButton descDateRadioButton = null;

	public OWFCRadioButton ascDateRadioButton = null;

	public OWFCRadioButton ascNameRadioButton = null;

	public OWFCRadioButton descNameRadioButton = null;

	public OWFCCheckBox byDateCheckBox = null;

	public OWFCCheckBox byNameCheckBox = null;

	public OWFCTextField startWithTextField = null;

	public OWFCButton2 clearSelectionButton = null;

	public OWFCButton2 refreshProfilesButton = null;

	public OWFCCheckBox selectAllCheckBox = null;

	public OWFCLabel profilesLabel = null;

	public OWFCButton2 findInResultButton = null;

	public OWFCTextField searchInResultTextField = null;

	public OWFCButton2 viewWSDLButton = null;

	public OWFCButton2 integrateWSDLButton = null;

	public OWFCLabel searchForTypeLabel = null;

	public OWFCLabel tMDescValue = null;

	public OWFCLabel tMDescLabel = null;

	public OWFCLabel tMKeyValue = null;

	public OWFCLabel tMKeyLabel = null;

	public OWFCLabel tMOverviewURLValue = null;

	public OWFCLabel tMOverviewURLLabel = null;

	public OWFCLabel tMOverviewDescValue = null;

	public OWFCLabel tMOverviewDescLabel = null;

	public OWFCLabel tMNameValue = null;

	public OWFCLabel tMNameLabel = null;

	public OWFCLabel tMInstDescValue = null;

	public OWFCLabel tMInstDescLabel = null;

	public OWFCLabel tMInstNameValue = null;

	public OWFCLabel tMInstNameLabel = null;

	public OWFCLabel busDiscURLLabel = null;

	public OWFCLabel busIdentLabel = null;

	public OWFCLabel busClassLabel = null;

	public OWFCLabel busContactLabel = null;

	public OWFCLabel busKeyValue = null;

	public OWFCLabel busKeyLabel = null;

	public OWFCLabel busDescValue = null;

	public OWFCLabel busDescLabel = null;

	public OWFCLabel busNameValue = null;

	public OWFCLabel busNameLabel = null;

	public OWFCLabel servClassLabel = null;

	public OWFCLabel servKeyvalue = null;

	public OWFCLabel servKeyLabel = null;

	public OWFCLabel servDescValue = null;

	public OWFCLabel servDescLabel = null;

	public OWFCLabel servNameValue = null;

	public OWFCLabel servNameLabel = null;

	public OWFCLabel bindKeyValue = null;

	public OWFCLabel bindKeyLabel = null;

	public OWFCLabel bindAccessPtURLTypeValue = null;

	public OWFCLabel bindURLLabel = null;

	public OWFCLabel bindDescValue = null;

	public OWFCLabel bindDescLabel = null;

	public OWFCLabel bindAccessPtValue = null;

	public OWFCLabel bindAccessPtLabel = null;




	/**
	 * Copies widget state into the inherited fields. Every widget field must already be set,
	 * because a null one throws a NullPointerException partway through and leaves the fields half
	 * updated.
	 */
	@Override
	public void getScreenData()
	{
		// Runs before any widget is read, so whatever it checks applies to the whole copy.
		checkComponentInstancesForReferencePanel(this, "getScreenData");
		displayMessageLabel_text = displayMessageLabel.getText();
		searchButton_text = searchButton.getText();
		maxRowLabel_text = maxRowLabel.getText();
		exactMatchCheckBox_selected = exactMatchCheckBox.isSelected();
		exactMatchCheckBox_text = exactMatchCheckBox.getText();
		caseSensitiveCheckBox_selected = caseSensitiveCheckBox.isSelected();
		caseSensitiveCheckBox_text = caseSensitiveCheckBox.getText();
		descDateRadioButton_selected = descDateRadioButton.isSelected();
		descDateRadioButton_text = descDateRadioButton.getText();
		ascDateRadioButton_selected = ascDateRadioButton.isSelected();
		ascDateRadioButton_text = ascDateRadioButton.getText();
		ascNameRadioButton_selected = ascNameRadioButton.isSelected();
		ascNameRadioButton_text = ascNameRadioButton.getText();
		descNameRadioButton_selected = descNameRadioButton.isSelected();
		descNameRadioButton_text = descNameRadioButton.getText();
		byDateCheckBox_selected = byDateCheckBox.isSelected();
		byDateCheckBox_text = byDateCheckBox.getText();
		byNameCheckBox_selected = byNameCheckBox.isSelected();
		byNameCheckBox_text = byNameCheckBox.getText();
		startWithTextField_text = startWithTextField.getText();
		clearSelectionButton_text = clearSelectionButton.getText();
		refreshProfilesButton_text = refreshProfilesButton.getText();
		selectAllCheckBox_selected = selectAllCheckBox.isSelected();
		selectAllCheckBox_text = selectAllCheckBox.getText();
		profilesLabel_text = profilesLabel.getText();
		findInResultButton_text = findInResultButton.getText();
		searchInResultTextField_text = searchInResultTextField.getText();
		viewWSDLButton_text = viewWSDLButton.getText();
		integrateWSDLButton_text = integrateWSDLButton.getText();
		searchForTypeLabel_text = searchForTypeLabel.getText();
		tMDescValue_text = tMDescValue.getText();
		tMDescLabel_text = tMDescLabel.getText();
		tMKeyValue_text = tMKeyValue.getText();
		tMKeyLabel_text = tMKeyLabel.getText();
		tMOverviewURLValue_text = tMOverviewURLValue.getText();
		tMOverviewURLLabel_text = tMOverviewURLLabel.getText();
		tMOverviewDescValue_text = tMOverviewDescValue.getText();
		tMOverviewDescLabel_text = tMOverviewDescLabel.getText();
		tMNameValue_text = tMNameValue.getText();
		tMNameLabel_text = tMNameLabel.getText();
		tMInstDescValue_text = tMInstDescValue.getText();
		tMInstDescLabel_text = tMInstDescLabel.getText();
		tMInstNameValue_text = tMInstNameValue.getText();
		tMInstNameLabel_text = tMInstNameLabel.getText();
		busDiscURLLabel_text = busDiscURLLabel.getText();
		busIdentLabel_text = busIdentLabel.getText();
		busClassLabel_text = busClassLabel.getText();
		busContactLabel_text = busContactLabel.getText();
		busKeyValue_text = busKeyValue.getText();
		busKeyLabel_text = busKeyLabel.getText();
		busDescValue_text = busDescValue.getText();
		busDescLabel_text = busDescLabel.getText();
		busNameValue_text = busNameValue.getText();
		busNameLabel_text = busNameLabel.getText();
		servClassLabel_text = servClassLabel.getText();
		servKeyvalue_text = servKeyvalue.getText();
		servKeyLabel_text = servKeyLabel.getText();
		servDescValue_text = servDescValue.getText();
		servDescLabel_text = servDescLabel.getText();
		servNameValue_text = servNameValue.getText();
		servNameLabel_text = servNameLabel.getText();
		bindKeyValue_text = bindKeyValue.getText();
		bindKeyLabel_text = bindKeyLabel.getText();
		bindAccessPtURLTypeValue_text = bindAccessPtURLTypeValue.getText();
		bindURLLabel_text = bindURLLabel.getText();
		bindDescValue_text = bindDescValue.getText();
		bindDescLabel_text = bindDescLabel.getText();
		bindAccessPtValue_text = bindAccessPtValue.getText();
		bindAccessPtLabel_text = bindAccessPtLabel.getText();
	}

	/**
	 * Reverse of getScreenData: pushes the inherited fields back into the widgets, with the same
	 * non-null rule for every widget field.
	 */
	@Override
	public void setScreenData()
	{
		checkComponentInstancesForReferencePanel(this, "setScreenData");
		displayMessageLabel.setText(displayMessageLabel_text);
		searchButton.setText(searchButton_text);
		maxRowLabel.setText(maxRowLabel_text);
		// For check boxes and radio buttons the selection is restored before the label, in the
		// same order as getScreenData reads them.
		exactMatchCheckBox.setSelected(exactMatchCheckBox_selected);
		exactMatchCheckBox.setText(exactMatchCheckBox_text);
		caseSensitiveCheckBox.setSelected(caseSensitiveCheckBox_selected);
		caseSensitiveCheckBox.setText(caseSensitiveCheckBox_text);
		descDateRadioButton.setSelected(descDateRadioButton_selected);
		descDateRadioButton.setText(descDateRadioButton_text);
		ascDateRadioButton.setSelected(ascDateRadioButton_selected);
		ascDateRadioButton.setText(ascDateRadioButton_text);
		ascNameRadioButton.setSelected(ascNameRadioButton_selected);
		ascNameRadioButton.setText(ascNameRadioButton_text);
		descNameRadioButton.setSelected(descNameRadioButton_selected);
		descNameRadioButton.setText(descNameRadioButton_text);
		byDateCheckBox.setSelected(byDateCheckBox_selected);
		byDateCheckBox.setText(byDateCheckBox_text);
		byNameCheckBox.setSelected(byNameCheckBox_selected);
		byNameCheckBox.setText(byNameCheckBox_text);
		startWithTextField.setText(startWithTextField_text);
		clearSelectionButton.setText(clearSelectionButton_text);
		refreshProfilesButton.setText(refreshProfilesButton_text);
		selectAllCheckBox.setSelected(selectAllCheckBox_selected);
		selectAllCheckBox.setText(selectAllCheckBox_text);
		profilesLabel.setText(profilesLabel_text);
		findInResultButton.setText(findInResultButton_text);
		searchInResultTextField.setText(searchInResultTextField_text);
		viewWSDLButton.setText(viewWSDLButton_text);
		integrateWSDLButton.setText(integrateWSDLButton_text);
		searchForTypeLabel.setText(searchForTypeLabel_text);
		tMDescValue.setText(tMDescValue_text);
		tMDescLabel.setText(tMDescLabel_text);
		tMKeyValue.setText(tMKeyValue_text);
		tMKeyLabel.setText(tMKeyLabel_text);
		tMOverviewURLValue.setText(tMOverviewURLValue_text);
		tMOverviewURLLabel.setText(tMOverviewURLLabel_text);
		tMOverviewDescValue.setText(tMOverviewDescValue_text);
		tMOverviewDescLabel.setText(tMOverviewDescLabel_text);
		tMNameValue.setText(tMNameValue_text);
		tMNameLabel.setText(tMNameLabel_text);
		tMInstDescValue.setText(tMInstDescValue_text);
		tMInstDescLabel.setText(tMInstDescLabel_text);
		tMInstNameValue.setText(tMInstNameValue_text);
		tMInstNameLabel.setText(tMInstNameLabel_text);
		busDiscURLLabel.setText(busDiscURLLabel_text);
		busIdentLabel.setText(busIdentLabel_text);
		busClassLabel.setText(busClassLabel_text);
		busContactLabel.setText(busContactLabel_text);
		busKeyValue.setText(busKeyValue_text);
		busKeyLabel.setText(busKeyLabel_text);
		busDescValue.setText(busDescValue_text);
		busDescLabel.setText(busDescLabel_text);
		busNameValue.setText(busNameValue_text);
		busNameLabel.setText(busNameLabel_text);
		servClassLabel.setText(servClassLabel_text);
		servKeyvalue.setText(servKeyvalue_text);
		servKeyLabel.setText(servKeyLabel_text);
		servDescValue.setText(servDescValue_text);
		servDescLabel.setText(servDescLabel_text);
		servNameValue.setText(servNameValue_text);
		servNameLabel.setText(servNameLabel_text);
		bindKeyValue.setText(bindKeyValue_text);
		bindKeyLabel.setText(bindKeyLabel_text);
		bindAccessPtURLTypeValue.setText(bindAccessPtURLTypeValue_text);
		bindURLLabel.setText(bindURLLabel_text);
		bindDescValue.setText(bindDescValue_text);
		bindDescLabel.setText(bindDescLabel_text);
		bindAccessPtValue.setText(bindAccessPtValue_text);
		bindAccessPtLabel.setText(bindAccessPtLabel_text);
	}

	/**
	 * Walks the component tree depth first. Any IOWRuntimeForm it meets is cast to
	 * OWFCParentPanel, so a form of another class throws a ClassCastException here.
	 */
	private void initAllCompsListeners(java.awt.Component[] pComps)
	throws Exception
	{
		for (int i = 0; i < pComps.length; i++)
		{
			// The walk does not go into a form's own children. Only plain containers are searched
			// further.
			if(pComps[i] instanceof IOWRuntimeForm)
			{
				((OWFCParentPanel)pComps[i]).setFormController(getFormController(), true);
				((OWFCParentPanel)pComps[i]).initListeners();
			}
			else if (pComps[i] instanceof java.awt.Container)
			{
				// Each nesting level adds one call, so the stack depth follows the depth of the
				// component tree.
				initAllCompsListeners(((java.awt.Container)pComps[i]).getComponents());
			}
		}
	}

	/**
	 * The parent's listeners start first, then every nested form gets this panel's controller
	 * before its own listeners start.
	 */
	@Override
	public void initListeners() throws java.lang.Exception
	{
		super.initListeners();
		java.awt.Component[] _comps = this.getComponents();
		initAllCompsListeners(_comps);
	}

	@Override
	public void setReference(boolean pIsReference)
	{
		isReference = pIsReference;
	}

	@Override
	public boolean getReference()
	{
		return isReference;
	}

	/**
	 * Unlike initListeners, this looks only at direct children. A form nested inside a plain
	 * container is not reached here.
	 */
	@Override
	public void stopListeners() throws java.lang.Exception
	{
		super.stopListeners();
		java.awt.Component[] _comps = this.getComponents();
		//LOOP THROUGH ALL COMPONENTS...
		for (int i = 0; i < _comps.length; i++)
		{
			//IF THE COMP IS AN IOWRUNTIMEFORM...
			if(_comps[i] instanceof IOWRuntimeForm)
			{
				//SET THE CONTROLLER....
				((OWFCParentPanel)_comps[i]).setFormController(getFormController(), true);
				//STOP ALL LISTENERS...
				((IOWRuntimeForm)_comps[i]).stopListeners();
			}
		}
	}
	/**
	 * Fixed at 705 by 635 pixels whatever the content holds.
	 */
	@Override
	public java.awt.Dimension getPreferredSize()
	{
		return new java.awt.Dimension(705, 635);
	}

	/**
	 * All five handlers follow the same pattern. The controller is marked busy, the trigger runs,
	 * and busy is cleared in finally so a failing trigger cannot leave it stuck.
	 */
	public void searchButton_onAction(ActionEvent pActionEvent)
	{
		// The event source must be a java.awt.Component, or this cast throws before busy is set.
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			// With no controller the trigger is handled locally. Its exceptions are printed and
			// swallowed, so the caller never sees them.
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("searchButtonTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : searchButtonTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				// With a controller, exceptions from processTrigger reach the caller, but only
				// after the finally block has cleared busy.
				getFormController().processTrigger("searchButtonTrigger",
					_parentObj);
			}
		}
		finally
		{
			// The controller is fetched again here, so busy is cleared on whatever controller is
			// current when the trigger ends.
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Same pattern as searchButton_onAction, firing sortByDateTrigger on a mouse click.
	 */
	public void byDateCheckBox_onMouseClick(MouseEvent pMouseEvent)
	{
		// Stored before the trigger runs, so anything reading mouseEvent during the trigger sees
		// this click. The field keeps the last click afterwards.
		mouseEvent = pMouseEvent;
		java.awt.Component _parentObj = (java.awt.Component) pMouseEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("sortByDateTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : sortByDateTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("sortByDateTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	/**
	 * Same pattern as byDateCheckBox_onMouseClick, firing sortByNameTrigger.
	 */
	public void byNameCheckBox_onMouseClick(MouseEvent pMouseEvent)
	{
		mouseEvent = pMouseEvent;
		java.awt.Component _parentObj = (java.awt.Component) pMouseEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("sortByNameTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : sortByNameTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("sortByNameTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	/**
	 * Same pattern as searchButton_onAction, firing clearSelectionTrigger.
	 */
	public void clearSelectionButton_onAction(ActionEvent pActionEvent)
	{
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("clearSelectionTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : clearSelectionTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("clearSelectionTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}
	
	/**
	 * Same pattern as searchButton_onAction. The button is named for refreshing, but the trigger
	 * it fires is reloadProfilesTrigger.
	 */
	public void refreshProfilesButton_onAction(ActionEvent pActionEvent)
	{
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("reloadProfilesTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : reloadProfilesTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("reloadProfilesTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Same pattern as searchButton_onAction, firing selectAllProfilesTrigger on every action,
	 * whether the box is being checked or unchecked.
	 */
	public void selectAllCheckBox_onAction(ActionEvent pActionEvent)
	{
		java.awt.Component _parentObj = (java.awt.Component) pActionEvent.getSource();
		if (getFormController() != null)
		{
			getFormController().setBusy(true);
		}
		try
		{
			if (getFormController() == null)
			{
				try
				{
					handleTrigger("selectAllProfilesTrigger");
				}
				catch (Exception _e)
				{
					System.out.println("Exception in handle trigger : selectAllProfilesTrigger");
					_e.printStackTrace();
				}
			}
			else
			{
				getFormController().processTrigger("selectAllProfilesTrigger",
					_parentObj);
			}
		}
		finally
		{
			if (getFormController() != null)
			{
				getFormController().setBusy(false);
			}
		}
	}

	/**
	 * Reads a property of a child widget found by its component name. An unknown name throws with
	 * the name in the message instead of returning null.
	 */
	public Object getGUIPropertyValue(String pComponentName,
		String pPropertyName)
		throws Exception
	{
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.getObjectPropertyValue(_comp, pPropertyName);
	}

	/**
	 * Writes a property of a child widget found by its component name, with the same unknown-name
	 * rule as getGUIPropertyValue.
	 */
	public void setGUIPropertyValue(String pComponentName,
		String pPropertyName,
		Object pPropertyValue)
		throws Exception
	{
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		OWReflectionUtil.setObjectPropertyValue(_comp, pPropertyName, pPropertyValue);
	}

	/**
	 * Calls a method on a child widget with a single argument and returns its result. An unknown
	 * name throws as in getGUIPropertyValue.
	 */
	public Object callGUIMethod(String pComponentName,
		String pMethodName,
		Object pParam)
		throws Exception
	{
		java.awt.Component _comp = OWReflectionUtil.getComponentByNameInContainer(this, pComponentName);
		if(_comp == null)
		{
			throw new Exception(pComponentName + " is an invalid component name!");
		}
		return OWReflectionUtil.invokeComponentMethod(_comp, pMethodName, pParam);
	}

	/**
	 * Stub method; returns an empty Vector.
	 */
	@Override
	public Vector readModel(String pName)
	{
		// A new Vector on every call, so the result is never null and is not shared between
		// callers.
		Vector _retVec = new Vector();



		return _retVec;
	}

	/**
	 * Stub that receives a runtime object; it stores nothing.
	 */
	@Override
	public void storeModel(String pObjectName, IOWRuntime pRuntimeObject)
	{


		// Neither argument is read, so calling this has no effect.
		Object _obj = null;


	}

}
