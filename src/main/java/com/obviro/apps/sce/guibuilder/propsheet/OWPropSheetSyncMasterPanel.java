/*
 * Shows the "masterWidget" property as a label. The property name is fixed in the constructor, and
 * the base class gets false and a null value list. createDialog returns null, so no editor dialog
 * is built.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class OWPropSheetSyncMasterPanel
	extends OWPropertySheetComponent
{

	public OWPropSheetSyncMasterPanel(OWComponent owComponent,
	                                  String initialValue)
	{
		super(owComponent, "masterWidget", initialValue, false, (Object[])null);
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
		if ( ( (String)newValue).equals(""))
		{
			this.getInfoLabel().setText("<none selected>");
		}
		else
		{
			this.getInfoLabel().setText( (String)newValue);
		}
	}

	public OWPropertyEditorDialog createDialog()
	{
		OWPropertyEditorDialogWrapper d = null;
		return d;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{
	}

}
