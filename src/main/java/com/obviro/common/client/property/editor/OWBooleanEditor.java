package com.obviro.common.client.property.editor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * OWBooleanEditor provides the ability to edit Boolean properties.  It implements the PropertyEditor
 * interface; thus we inherit from OWEditorSupport
 *
 * The internal component is a panel which holds a checkbox.  A listener is used to
 * detect changes on the checkbox.
 */
public class OWBooleanEditor extends OWEditorSupport
{
   /**
    * A value set from outside is mirrored here, and getValue reads the box state rather than the
    * stored value.
    */
   private JCheckBox checkbox;	// holds checkbox
   private JPanel panel;		// holds checkbox

   /**
    * Constructor sets up the panel and checkbox
    */
   public OWBooleanEditor() {
      panel = new JPanel(new BorderLayout());

      // setup checkbox and its listeners
      checkbox = new JCheckBox();
      // Every toggle, by the user or by setSelected, goes through setValue, so the base class
      // fires the property change.
      checkbox.addItemListener(new ItemListener() {
         @Override
		public void itemStateChanged(ItemEvent ev) {
            // if we check it set to true
            if(ev.getStateChange() == ItemEvent.SELECTED) {
	       setValue(Boolean.TRUE);
            }
            else {
	       setValue(Boolean.FALSE);
            }
         }
      });

      panel.add(checkbox);
   }

   /**
    * Return OWBooleanEditor's custom editor.  This will be a panel which
    * contains a checkbox
    *
    * @return returns a checkbox wrapped in a panel
    */
   @Override
public Component getCustomEditor() {
      return panel;
   }

   /**
    * Set the object as the new value and update the checkbox
    *
    * @param obj new Boolean value
    */
   @Override
public void setValue(Object obj) {
      // The base class stores the value and notifies listeners first; the checkbox is brought in
      // line afterwards.
      super.setValue(obj);
      if(obj != null) {
         // The cast needs a Boolean; any other type ends in the catch below with the checkbox left
         // as it was.
         try {
            checkbox.setText("");

            // change checkbox it is different
            if(checkbox.isSelected() != ((Boolean)obj).booleanValue()) {
               checkbox.setSelected(((Boolean)obj).booleanValue());
            }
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
      // A null passed to setValue leaves the box alone, so the previous state is still reported.
      return new Boolean(checkbox.isSelected());
   }
}
