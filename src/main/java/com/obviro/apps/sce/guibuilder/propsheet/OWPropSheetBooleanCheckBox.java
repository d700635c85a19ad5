package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

/**
 * Class: OWPropSheetBooleanCheckBox  <p>
 */
public class OWPropSheetBooleanCheckBox extends OWPropertySheetComponent implements IOWPropertySheetComponent, ActionListener
{
    //**********************
    //public Methods
    //**********************

    /**
     * Constructor for the OWPropSheetBooleanCheckBox.<p>
     *
     * @param owComponent  OWSwingComponent, currently selected
     * @param propName     property name
     * @param bValue       property value
     *
     */
    //**********************
    public OWPropSheetBooleanCheckBox(OWComponent owComponent, String propName, boolean bValue )
        //**********************
    {
        // The flag is boxed because the base holds Object values; updateDisplay and
        // getDisplayValue cast it back to Boolean.
        super(owComponent, propName, new Boolean(bValue), false);
    }

    /**
     * Add listeners.<p>
     *
     * @return    void
     *
     */
    //**********************
    public void addListeners()
        //**********************
    {
        // Hooks the box's action events through the base helper.
        addActionListener();
    }


    /**
     * Create checkbox object.<p>
     *
     * @return     create Component
     */
    //**********************
    public JComponent createDisplayObject()
        //**********************
    {
        JCheckBox dispObj = new JCheckBox();

        return dispObj;
    }


    /**
     * Update display(checkbox)
     *
     * @param value    objcet
     * @return         void
     */
    //**********************
    public void updateDisplay(Object value)
        //**********************
    {
        // The value must be a Boolean; null throws NullPointerException.
        this.setSelected(((Boolean)value).booleanValue());
    }


    /**
     * Get the selected state.<p>
     *
     * @return    object Boolean value
     */
    //**********************
    public Object getDisplayValue()
        //**********************
    {
        // Returns the same type the constructor stored, so stored and displayed values compare as
        // Booleans.
        return new Boolean(this.isSelected());
    }


    /**
     * Create the property dilog.<p>
     *
     * @return     null, there is no dialog
     */
    //**********************
    public OWPropertyEditorDialog createDialog()
        //**********************
    {
        // No dialog exists for this editor; launchDialog is empty to match.
        return null;
    }


    public void launchDialog(OWPropertyEditorDialog dialog)
    {

    }
}
