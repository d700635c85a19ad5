package com.obviro.common.client.property.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * OWClassAttribCollectionTypeEditor provides the ability to editor OWClassAttribCollectionType objects.  It implements the PropertyEditor
 * interface; thus we inherit from OWEditorSupport
 *
 * The internal component is a panel which holds a combobox.  A listener is used to
 * detect when the combo selection changes.
 */
public class OWClassAttribCollectionTypeEditor extends OWEditorSupport
{
   private JComboBox combo;		// the combo box
   private JPanel  panel;		// panel that holds combo box

   /**
    * Constructor sets up the panel and combobox.
    */
   public OWClassAttribCollectionTypeEditor() {
      panel = new JPanel(new BorderLayout());

      // setup Combobox and its listeners
      // load combobox with OWClassAttribCollectionType types
      OWClassAttribCollectionType types[] = {
         OWClassAttribCollectionType.VECTOR_TYPE,
         OWClassAttribCollectionType.DICTIONARY_TYPE,
         OWClassAttribCollectionType.SINGLE_CLASS_TYPE
      };

      // The combo lists the shared instances in vector, dictionary, single-class order, labelled
      // by their toString.
      combo = new JComboBox(types);
      combo.addItemListener(new ItemListener() {
         @Override
		public void itemStateChanged(ItemEvent ev) {
            // take over the newly selected item as the value
            if(ev.getStateChange() == ItemEvent.SELECTED) {
	       setValue(combo.getSelectedItem());
            }
         }
      });

      panel.add(combo);
   }

   /**
    * @return returns a combobox wrapped in a panel
    */
   @Override
public Component getCustomEditor() {
      return panel;
   }


   /**
    * Set the object as the new value and select it in the combobox
    *
    * @param obj new OWClassAttribCollectionType value
    */
   @Override
public void setValue(Object obj) {
      super.setValue(obj);
      // Picking in the combo calls setValue with the item already selected, so this identity check
      // skips setSelectedItem and keeps the listener from firing again.
      if((obj != null) && (obj != combo.getSelectedItem())) {
         // The cast needs an OWClassAttribCollectionType; other types throw here.
         OWClassAttribCollectionType classAttribType = (OWClassAttribCollectionType)obj;

         try {
            // determine the proper selected item of the combo bbox
            combo.setSelectedItem(classAttribType);
         }
         catch(Exception ex) {
	    ex.printStackTrace();
         }
      }
   }

   /**
    * Retrieve the object associated with this editor
    */
   @Override
public Object getValue() {
      // Returns the combo's current item, not the stored value.
      return combo.getSelectedItem();
   }
}
