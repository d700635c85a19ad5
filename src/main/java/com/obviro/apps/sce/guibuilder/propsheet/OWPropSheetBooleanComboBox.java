package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Class: OWPropSheetBooleanComboBox  <p>
 */
public class OWPropSheetBooleanComboBox extends OWPropertySheetComponent
{
    //**********************
    //public Methods
    //**********************

    /**
     * Constructor for the OWPropSheetBooleanComboBox.<p>
     *
     * @param owComponent  OWSwingComponent, currently selected
     * @param propName     property name
     * @param bValue       property value
     *
     */
    //**********************
    public OWPropSheetBooleanComboBox(OWComponent owComponent, String propName, boolean bValue, String strArray[] )
        //**********************
    {
        // The label array goes to the base as the value list; createDisplayObject reads it back.
        super(owComponent, propName, new Boolean(bValue), false, strArray);
    }


    /**
     * Create combo box object.<p>
     *
     * @return     create Component
     */
    //**********************
    public JComponent createDisplayObject()
        //**********************
    {
        String strArray[] = (String [])getValueList();

        JComboBox dispObj = new JComboBox();

        // Entry 0 is the label for true and entry 1 the label for false. Extra entries are
        // ignored; fewer than two throws ArrayIndexOutOfBoundsException.
        dispObj.addItem(strArray[0]);
        dispObj.addItem(strArray[1]);

        return dispObj;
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
        // Any index other than 0, including -1 when nothing is selected, reads as false.
        if( getSelectedIndex() == 0 )
        {
            return new Boolean(true);
        }
        else
        {
            return new Boolean(false);
        }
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
        addActionListener();
    }

    /**
     * Update display(combo box)
     *
     * @param value    objcet
     * @return         void
     */
    //**********************
    public void updateDisplay(Object value)
        //**********************
    {
        // Must mirror getDisplayValue: true selects index 0, false index 1. A null value throws.
        if( ((Boolean)value).booleanValue() == true )
        {
            setSelectedIndex(0);
        }
        else
        {
            setSelectedIndex(1);
        }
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
        return null;
    }

    public void launchDialog(OWPropertyEditorDialog dialog)
    {

    }
}
