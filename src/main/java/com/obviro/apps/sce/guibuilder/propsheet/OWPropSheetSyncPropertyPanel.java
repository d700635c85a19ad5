/*
 * Shows the fixed "widgetProperty" property as a label, passing false and a null value list to the
 * base class. updateDisplay is empty, so nothing in this class sets the label text, and
 * createDialog returns null.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class OWPropSheetSyncPropertyPanel
	extends OWPropertySheetComponent
{

	public OWPropSheetSyncPropertyPanel(OWComponent owComponent,
	                                    String initialValue)
	{
		super(owComponent, "widgetProperty", initialValue, false, (Object[])null);
	}

	public JComponent createDisplayObject()
	{
		return new JLabel();
	}

	public Object getDisplayValue()
	{
		return this.getInfoLabel().getText();
	}

	public void addListeners()
	{
	}

	public void updateDisplay(Object newValue)
	{
	}



	public OWPropertyEditorDialog createDialog()
	{
		return (OWPropertyEditorDialogWrapper)null;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{
	}

}
