/*
 * Shows a string list property as a label with its item count and edits it in an
 * OWDlgStringListConfig dialog opened from the base class editor button. The constructor picks a
 * noun from the owning component's type, and that noun goes into the button tooltip and the dialog
 * title. createDialog builds the dialog from the current value. launchDialog writes the dialog's
 * list back through setValue only when the response is 2 and the list is not null.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJTextArea;
import com.obviro.apps.sce.guibuilder.components.OWPropertiesComponent;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.metamodel.base.OWFormStringListProperty;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class OWPropSheetStringListPanel
	extends OWPropertySheetComponent
{

	OWPropSheetTable   propSheetTable;
	/**
	 * Every constructor path replaces this value, so the tooltip and dialog title use "text area
	 * lines", "properties" or "strings".
	 */
	String       typeString = new String("items");

	public OWPropSheetStringListPanel(OWComponent owComponent,
	                                  String propertyName, OWFormStringListProperty initialValue)
	{
		this(owComponent, propertyName, initialValue, null);
	}


	public OWPropSheetStringListPanel(OWComponent owComponent,
	                                  String propertyName, OWFormStringListProperty initialValue,
	                                  OWPropSheetTable propSheetTab)
	{
		super(owComponent, propertyName, initialValue, true);

		if (owComponent instanceof OWJTextArea)
		{
			typeString = "text area lines";
		}
		else if (owComponent instanceof OWPropertiesComponent)
		{
			typeString = "properties";
		}
		else
		{
			typeString = "strings";
		}

		getEditorButton().setToolTipText("Change the " + typeString);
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


	/**
	 * The label counts the list's entries and uses "Lines" for text areas and "items" otherwise,
	 * so three entries in a text area show "3 Lines".
	 */
	public void updateDisplay(Object newValue)
	{
		OWFormStringListProperty list = (OWFormStringListProperty)newValue;
		String type;

		if (owComponent instanceof OWJTextArea)
		{
			type = "Lines";
		}
		else
		{
			type = "items";
		}
		getInfoLabel().setText(list.size() + " " + type);
	}

	public OWPropertyEditorDialog createDialog()
	{
		OWFormStringListProperty value = (OWFormStringListProperty)getValue();
		OWDlgStringListConfig dialog = new OWDlgStringListConfig(
		    getMasterFrame(), "Modify " + typeString +
		    " for " + owComponent.getName(),
		    true,
		    value);

		dialog.setResizable(true);
		OWWindowUtils.hardCenter(dialog);

		return dialog;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{

		OWDlgStringListConfig listDialog = (OWDlgStringListConfig)dialog;

		OWFormStringListProperty list = (OWFormStringListProperty)getValue();

		listDialog.show();

		// The response and list are read after show() returns; any response other than 2 leaves
		// the property unchanged.
		if (listDialog.getResponse() == 2)
		{
			OWFormStringListProperty newList = listDialog.getStringList();
			if (newList != null)
			{
				setValue(newList);
			}
		}
	}
}
