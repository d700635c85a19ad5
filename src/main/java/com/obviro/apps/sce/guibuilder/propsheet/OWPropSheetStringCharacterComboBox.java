package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Property sheet entry showing a drop-down of OWStringCharacterObject items for a char-valued
 * property, with no editor dialog.
 */
public class OWPropSheetStringCharacterComboBox extends OWPropertySheetComponent
{
    
    
    /**
     * Defaulting Constructor for prop sheet dialog
     *
     * @param comp       The component to associate the property editor dialog with
     * @param name       The name of property being edited
     * @param val        The initial value
     * @param valuesList The selectable values
     */
    public OWPropSheetStringCharacterComboBox(     OWComponent comp, 
                                                   String name, 
                                                   char val,
                                                   Object[] valuesList)
    {
        // The char is boxed as a Character, the same type that updateDisplay reads and
        // getDisplayValue returns.
        super(comp, name, new Character(val), false, valuesList);
    }


    /**
     * Adds the listeners for the display component of this prop sheet obj
     */
    @Override
    public void addListeners()
    {
        addActionListener();
    }


    /**
     * Creation method for the display component (e.g. JComboBox)
     * 
     * @return   Returns the created display object
     */
    @Override
    public JComponent createDisplayObject()
    {
        Object[] valuesList = getValueList();
        JComboBox result = new JComboBox();
        // Items are added in list order. Adding the first item to an empty JComboBox also selects
        // it.
        for (int x=0; x<valuesList.length; x++)
            result.addItem(valuesList[x]);

        return result;
    }
    
    
    /**
     * No editor dialog is used for this property
     * 
     * @return   null
     */
    @Override
    public OWPropertyEditorDialog createDialog()
    {
        return null;
    }
    
    
    /**
     * Does nothing, as there is no editor dialog
     */
    @Override
    public void launchDialog(OWPropertyEditorDialog dialog)
    {
    }


    /**
     * Selects the item whose character value matches the given value
     */
    @Override
    public void updateDisplay(Object displayObject)
    {
        // displayObject must be a Character and every item an OWStringCharacterObject, or a
        // ClassCastException is thrown. If no item matches, the current selection stays as it was.
        char displayValue = ((Character)displayObject).charValue();
        for (int i=0; i < getItemCount(); i++)
        {
            char curVal = ((OWStringCharacterObject)getItemAt(i)).getCharValue().charValue();
            if (curVal == displayValue)
            {
                setSelectedIndex(i);
                break;
            }
        }
    }
    
    
    /**
     * Retrieves the value object from the display object (e.g. getting value of 
     * JTextField)
     * 
     * @return   The value object
     */
    @Override
    public Object getDisplayValue()
    {
        // Returns the Character, not the label, so the result can be passed straight back to
        // updateDisplay.
        return (((OWStringCharacterObject)getSelectedItem()).getCharValue());
    }
    
    
    /**
     * Updates the display object with the latest value object
     */
    @Override
    public void refresh()
    {
        setValue(getValue());
        setLocked(isLocked());
    }
}
