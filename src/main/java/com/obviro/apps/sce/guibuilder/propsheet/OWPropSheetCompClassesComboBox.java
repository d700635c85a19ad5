package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentBuilder;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.common.guiutil.OWFormComboBoxModel;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCComboBox;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Class: OWPropSheetCompClassesComboBox
 *
 */
public class OWPropSheetCompClassesComboBox extends OWPropertySheetComponent
{
    //==============
    // Data members 
    //==============
    private OWFormComboBoxModel modelComboBox = null;

    /**
     * Component classes whose instances in the builder pane fill the list.
     */
    private Class [] classes;

    /**
     * Create the object
     * @param propName
     */
    public OWPropSheetCompClassesComboBox( OWComponent owComp,
                                           String propName,
                                           String propValue,
                                           Container compContainer,
                                           Class [] classes)
    {
        super(owComp, propName, propValue, false, compContainer);

        // Must be set before refresh, which iterates it; a null array throws there.
        this.classes = classes;

        // Fills the list once at construction; later refreshes rebuild it from the current pane.
        refresh();
    }

    /*
    * Public methods *
    */

    public JComponent createDisplayObject()
    {
        // Create a reference data combo box
        OWFCComboBox comboBox = new OWFCComboBox();

        return comboBox;
    }

    public Object getDisplayValue()
    {
        // The selected item is returned as the value; it is null when nothing is selected.
        return (String) getSelectedItem();
    }

    /**
     * create the property dilog
     */
    public OWPropertyEditorDialog createDialog()
    {
        return null;
    }

    public void launchDialog(OWPropertyEditorDialog dialog)
    {
    }

    /**
     * In refreshing, we need to make sure that we also update
     * the field name string and any other indicator obects
     */
    //**********************
    public synchronized void refresh()
        //**********************
    {

        // Check for initilization
        String propValue = ((String)getValue());
        JComboBox displayComponent = (JComboBox)getDisplayComponent();

        // The model is created on the first refresh only and reused afterwards.
        if(modelComboBox == null)
        {
            // Create the combo box model and initalize editor
            modelComboBox = new OWFormComboBoxModel(2);
            displayComponent.setModel(modelComboBox);
        }

        // Stop listeners from firing
        removeActionListener();

        // Start refresh mechanism
        try
        {
            // Listeners stay off for the whole rebuild, and the finally block restores them even
            // if the rebuild throws.
            if(getItemCount() > 0 )
            {
                displayComponent.removeAllItems();
            }
            // A single-space entry always leads the list at index 0.
            displayComponent.addItem(" ");

            // Matches for all classes are merged in array order; 30 is only the initial capacity.
            Vector conComps = new Vector(30);
            for (int ii = 0; ii < classes.length; ii++)
            {
                OWUtility.combineVectors(conComps, ((IOWComponentBuilder)getBuilderPane()).
                        getOWComponentsByClassTypeVector(classes[ii]));
            }

            int selectedIndex = 0;
            String selectedString = "";
            String cmpName = null;

            // Create the list for selection
            if(conComps != null)
            {
                // Process each contained component for binding
                for(int i=0; i < conComps.size(); i++)
                {
                    // Each element must be both a Component and an OWSwingComponent. A null
                    // referenced name throws here.
                    cmpName = OWGuiBuilderUtil.getReferencedNameForComponent((Component)conComps.elementAt(i));

                    String itemName = null;
                    // A non-blank referenced name prefixes the component name; for example
                    // "frmMain" and "btnOk" give "frmMain.btnOk". A blank one leaves just "btnOk".
                    if(cmpName.trim().length() != 0)
                    {
                        itemName = cmpName + "." +
                            ((OWSwingComponent) conComps.elementAt(i)).
                            getName();
                    }
                    else
                    {
                        itemName = ((OWSwingComponent) conComps.elementAt(i)).
                            getName();
                    }

                    displayComponent.addItem(itemName);
                }
            }

            // Restore the selected item
            displayComponent.setSelectedItem(propValue);
        }
        finally
        {
            // Turn the listeners back on
            addActionListener();

            // Turn component locking on if required
            setLocked(isLocked());
        }

    }

    /**
    * Set the selected item of the combo box; a null value selects the empty string.
    * @param oPropertySource String property value
    */
    public void updateDisplay(Object oPropertySource)
    {
        String propValue = (String)oPropertySource;

        JComboBox displayComponent = (JComboBox)getDisplayComponent();

        if(propValue == null)
        {
            propValue = "";
        }

        displayComponent.setSelectedItem(propValue);
    }

    public void startEditor()
    {
    }

    public void addListeners()
    {
    }
}
