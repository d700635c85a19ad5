package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentBuilder;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWReferencedBuilderPanel;
import com.obviro.apps.sce.guibuilder.builderpane.OWRootBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWTriggerWidget;
import com.obviro.common.guiutil.OWFormComboBoxModel;
import com.obviro.common.widget.components.OWFCComboBox;
import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JComponent;

/**
 * Property sheet editor for a trigger name. It is a combo listing a blank entry followed by every
 * trigger widget in the builder pane.
 */
public class OWPropSheetTriggerComboBox extends OWPropertySheetComponent {
    /**
     * This initializer runs after the superclass constructor returns, so anything set during super
     * construction would be reset to null. refresh() from the constructor creates the model.
     */
    OWFormComboBoxModel modelComboBox = null;

    /**
      * Constructor to be used when a reference to the PropertySheet/Builder Pane is needed
      * @param owComponent instance of OWComponent
      * @param propertyName String name of property
      * @param initialValue String representing initial value
      * @param builderPane instance of Container representing the Builder Pane
      */
    public OWPropSheetTriggerComboBox(OWComponent owComponent, String propertyName, 
                                     String initialValue, Container builderPane) {
        // The builder pane reaches the superclass before refresh() runs, because refresh() lists
        // triggers through getBuilderPane().
        super(owComponent, propertyName, initialValue, false, builderPane);
        refresh();
    }

    /**
      * Constructor to be used without a reference to the Builder Pane
      * @param owComponent instance of OWComponent
      * @param propertyName String name of property
      * @param initialValue String representing initial value
      */
    public OWPropSheetTriggerComboBox(OWComponent owComponent, String propertyName, String initialValue) {
        super(owComponent, propertyName, initialValue, false);
        refresh(); // updates combo box list
    }

    /**
    * Creates the component that will be used to display/edit the 
    * property in the property sheet
    * @return JComponent the combo box that displays/edits the property
    */
    public JComponent createDisplayObject() {
        return new OWFCComboBox();
    }

    /**
      * No listeners are added to the Display/Edit component
      */
    public void addListeners(){ }
    
    public OWPropertyEditorDialog createDialog() {
        // no combo has a dialog
        return null;
    }
    public void launchDialog(OWPropertyEditorDialog dialog){
        // no combo has a dialog
    }
 
    /**
      * Refresh the properity sheet
      */
    public synchronized void refresh() {
        // The value is read from the component property rather than the combo, so rebuilding the
        // list does not lose it. It is reselected at the end.
        String initialValue = (String) getValue();
        JComboBox comboBox = (JComboBox) getDisplayComponent();
        // The model is created once and reused; later refreshes only repopulate it.
        if(modelComboBox == null)
        {
            modelComboBox = new OWFormComboBoxModel(2);
            comboBox.setModel(modelComboBox);
        }
        // Clearing, adding and selecting items fire action events. Those would otherwise write
        // transient selections back to the component through actionPerformed().
        removeActionListener();     // listener must be removed before list is populated
        try {
            if(getItemCount() > 0) {
                comboBox.removeAllItems();
            }

           // The blank entry means no trigger. startEditor() treats a blank or whitespace value as
           // a request to create one.
           comboBox.addItem(" ");

           IOWComponentBuilder componentBuilderPane = (IOWComponentBuilder)getBuilderPane();
           Vector triggerWidgetsVector = componentBuilderPane.getOWComponentsByClassTypeVector(OWTriggerWidget.class);

           int nApllicableTriggersMessagLength = 0;
           String displayName = "";
           OWTriggerWidget triggerWidget = null;

           // add available triggers from the component builder pane
           if (triggerWidgetsVector != null)
           {
            for(int nItem=0;nItem< triggerWidgetsVector.size();nItem++)
               {
                   // Triggers inside a referenced panel are qualified by that panel's name, e.g.
                   // "sub" and "trig1" give "sub.trig1".
                   String referencedName =
                        OWGuiBuilderUtil.getReferencedNameForComponent((java.awt.Component)triggerWidgetsVector.elementAt(nItem));
                   if (referencedName.trim().length()!=0)
                        displayName = referencedName + "." + ((OWTriggerWidget)triggerWidgetsVector.elementAt(nItem)).getName();
                   else
                        displayName = ((OWTriggerWidget)triggerWidgetsVector.elementAt(nItem)).getName();
                   comboBox.addItem(displayName);
               }//end for

           } // end if

           comboBox.setSelectedItem(initialValue);
        } finally {
            // Runs even if population fails, and addActionListener() removes first, so this never
            // leaves two registrations. This is also where the listener is first attached, because
            // addListeners() adds none.
            addActionListener();
            setLocked(isLocked());
        }  // end try
    }

    private String getReferencedNameForComponent(java.awt.Component comp)
    {
        int nIndex = 0;
        Object oBuilderPanelObject = null;
        String referencedName = "";

        java.awt.Container component     = ((java.awt.Container)comp);
        java.awt.Container parentContant = component.getParent();
        boolean founded = false;
        while (!(parentContant instanceof OWRootBuilderPanel))
        {
            if (parentContant instanceof com.obviro.apps.sce.guibuilder.builderpane.OWReferencedBuilderPanel)
            {
                founded = true;
                String compName = ((com.obviro.apps.sce.guibuilder.builderpane.OWReferencedBuilderPanel)parentContant).getName();
                compName        = compName.substring(0, compName.indexOf("JComponent"));
                if (referencedName.length() == 0)
                    referencedName += compName;
                else
                    referencedName = compName + "."  + referencedName;
            }
            parentContant = parentContant.getParent();
        }
        return referencedName;
    }
 
    /**
      * Updates the Display/Edit component of the property sheet
      * Property value read from underlying model
      */
    public void updateDisplay(Object value ){
         String sValue = (String) value;
         JComboBox comboBox = (JComboBox) getDisplayComponent();
         if(sValue == null)
             sValue = "" ;
        comboBox.setSelectedItem(sValue);
    }

    /**
    * reads Display/Edit component of the property sheet
    * Property value read from property sheet component
    */
    public Object getDisplayValue() {
        return  (String)getSelectedItem();
    }

  
    /**
      * starts the editor defined for the property sheet component
      */
    public void startEditor() {
        // A blank value means no trigger is bound yet.
        String triggerName = (String)getValue();

        Container builderPane = getBuilderPane();
        // if we don't have a value then create a new trigger, set the
        // exact property we're modifying then start its editor
        if ((triggerName == null)||(triggerName.trim().length()== 0))
        {
            OWTriggerWidget newTriggerWidget = new OWTriggerWidget();
            // The base name is "trig" plus the owner's name, e.g. owner "btn1" gives "trigbtn1",
            // made unique within the builder pane.
            newTriggerWidget.setName(OWGuiBuilderUtil.getUniqueOWComponentNameByBaseName(builderPane,
                "trig" + owComponent.getName()));

            builderPane.add(newTriggerWidget);

            //
            // Create a New Trigger
            // and Start the Trigger Property Editor
            //
            newTriggerWidget.startPropertyEditor("bind");
            OWFormTriggerBindProperty bind = newTriggerWidget.getBind();
            // A trigger whose bind is missing or empty after editing is removed again, and the
            // property is left unchanged.
            if (bind == null ||  bind.getObjectsCount() == 0)
            {
                builderPane.remove(newTriggerWidget);
            }
            else
            {
                setValue(newTriggerWidget.getName());
            }
        }
        else
        {
            OWComponent trigger = OWGuiBuilderUtil.getOWComponentWithName(builderPane,triggerName);
            if (trigger != null)
            {
                trigger.startPropertyEditor("bind");
            }
            else
            {
                // An unknown name is only printed; the stored value stays as it is.
                System.out.println("could not find object with name : " + triggerName);
            }
        }
    }

}
