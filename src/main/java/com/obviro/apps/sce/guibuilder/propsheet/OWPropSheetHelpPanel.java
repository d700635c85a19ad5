/*
 * Shows a help button in the property sheet under the fixed property name "help", with no stored
 * value, no listeners and no editor dialog. Starting the editor clicks that button, and both the
 * value and the property name report the component's name.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWHelpButton;

import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JComponent;

public class OWPropSheetHelpPanel extends OWPropertySheetComponent {

	private OWHelpButton btnEditor = new OWHelpButton("FormElemProp");
 
	public OWPropSheetHelpPanel(OWComponent owComponent,Container container)
	{
		super(owComponent,"help",null, false,container);

	}

	public JComponent createDisplayObject()
	{
		OWHelpButton helpButton =  new OWHelpButton("FormElemProp");
		helpButton.setToolTipText("Get help on...");
		return helpButton;
	}

	public void addListeners()
	{

	}


	public void updateDisplay(Object value)
	{

	}



	public void refresh()
	{

	} 

	public OWPropertyEditorDialog createDialog()
	{
		return null;
	}

	public void launchDialog(OWPropertyEditorDialog dlg)
	{

	} 

	public void setValue(Object value, boolean fireEvent)
	{
	}


	public void startEditor()
	{	

		// The display component is cast to JButton so that doClick can fire its action the same
		// way a user press would.
		JButton button = (JButton)getDisplayComponent();
		button.doClick();

	}

	public Object getDisplayValue()
	{
		return  getOWComponent().getName();
	}

	public Object getValue()
	{
		return  getOWComponent().getName();

	}


	public String getPropertyName()
	{
		return owComponent.getName();
	}

}
