/*
 * Edits an integer property through a combo box filled from the value list passed to the base
 * constructor. The stored value is an Integer, and the items are expected to be
 * OWStringIntegerObject entries that pair a label with an integer. The base class action listener
 * reports selection changes, and getDisplayValue returns the integer of the selected entry.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class OWPropSheetStringIntegerComboBox
	extends OWPropertySheetComponent
{


	public OWPropSheetStringIntegerComboBox(OWComponent owComponent,
	                                        String propertyName, int initialValue,
	                                        Object[] valueList)
	{
		super(owComponent, propertyName, new Integer(initialValue), false,
		valueList);
	}

	public JComponent createDisplayObject()
	{
		Object[] comboList = getValueList();
		JComboBox tempComboBox = new JComboBox();
		for (int i = 0; i < comboList.length; i++)
		{
			tempComboBox.addItem(comboList[i]);
		}
		return tempComboBox;
	}

	public Object getDisplayValue()
	{
		OWStringIntegerObject stringInt = (OWStringIntegerObject)getSelectedItem();
		return stringInt.getIntValue();
	}

	public void addListeners()
	{
		addActionListener();
	}

	public OWPropertyEditorDialog createDialog()
	{
		return null;
	}

	public void launchDialog(OWPropertyEditorDialog dialog)
	{
	}




	/**
	 * Selects the first item whose integer equals newValue, and leaves the current selection alone
	 * if none matches. For example, value 3 with items [(a,1),(b,3)] selects index 1.
	 */
	public void updateDisplay(Object newValue)
	{
		int intValue = ((Integer)newValue).intValue();
		for (int i = 0; i < getItemCount(); i++)
		{
			OWStringIntegerObject stringInt = (OWStringIntegerObject)getItemAt(i);
			if (stringInt.getIntValue().intValue() == intValue)
			{
				setSelectedIndex(i);
				break;
			}
		}
	}

	public void refresh()
	{

		setValue(getValue());

		super.setLocked(this.isLocked());
	}

} // End OWPropSheetStringIntegerComboBox
