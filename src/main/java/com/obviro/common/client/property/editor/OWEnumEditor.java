package com.obviro.common.client.property.editor;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.JComboBox;

/**
 * Edits an Integer property whose descriptor carries named attributes; each name becomes a combo
 * entry holding its Integer. The combobox stays null until setup finds more than one attribute.
 */
public class OWEnumEditor extends OWEditorSupport implements ActionListener
{
   public JComboBox combobox;

   /**
    * Set the object as the new value;
    *
    * @param obj new value.
    */
   @Override
public void setValue(Object obj) {
      super.setValue(obj);
      EnumeratedItem item = (EnumeratedItem)combobox.getSelectedItem();
      if((obj != null) && (!obj.equals(item.getValue()))) {
         for(int i=0; i < combobox.getItemCount(); i++) {
            item = (EnumeratedItem)combobox.getItemAt(i);
            if(item.getValue().equals(obj)) {
               // The listener is detached while selecting from code so actionPerformed does not
               // feed back into setValue.
               combobox.removeActionListener(this);
               combobox.setSelectedItem(item);
               combobox.addActionListener(this);
               break;
            }
         }
      }
   }

   /**
    * Associate the specified PropertyDescriptor with this editor.
    *
    * Take care to setup the editor here.  For example if the writeMethod of the descriptor is null then
    * the component should be setup as non-editable.
    *
    * @param descriptor shared instance of the attribute
    */
   @Override
public void setup(PropertyDescriptor descriptor) {
      super.setup(descriptor);

      // Retrieve the enumeration if appropriate
      Enumeration enu = descriptor.attributeNames();
      ArrayList al = new ArrayList();

      while(enu.hasMoreElements()) {
         al.add(enu.nextElement());
      }

      // With zero or one attribute no combo is built or cleared, and any earlier combo is left as
      // it was.
      if (al.size() > 1 ) {
         if (combobox == null) {
            combobox = new JComboBox();
            combobox.setBorder(null);
         }
         else {
            // The listener comes off before clearing, so the selection changes during
            // removeAllItems do not reach actionPerformed.
            combobox.removeActionListener(this);
            combobox.removeAllItems();
         }

         for(int i=0; i < al.size(); i++) {
            // Attribute names must be Strings and each attribute value an Integer, or these casts
            // throw.
            String key = (String)(al.get(i));
            combobox.addItem(new EnumeratedItem(
               (Integer)descriptor.getValue(key),
               key
            ));
         }

         // The listener is reattached only after all items are in, so adding the first item, which
         // selects it, fires nothing.
         combobox.addActionListener(this);
      }
   }

   /**
    * @return the combobox holding the enumerated items
    */
   @Override
public Component getCustomEditor() {
      return combobox;
   }

   /* We got changed as a result of the combobox action listener we should
    * change the value as well
    */
   @Override
public void actionPerformed(ActionEvent e) {
      EnumeratedItem item = (EnumeratedItem)combobox.getSelectedItem();

      // The current value must be non-null here. Re-selecting the same value sends no extra event.
      if((item != null) && (!getValue().equals(item.getValue()))) {
         setValue(item.getValue());
      }
   }

   //-----------------------------------------------------------//
   //                     Inner Classes                         //
   //-----------------------------------------------------------//
   private class EnumeratedItem {
      /**
       * Pairs an Integer with its display name; toString supplies the combo label.
       */
      private Integer value;
      private String  name;

      public EnumeratedItem(Integer val, String n) {
         value = val;
         name = n;
      }

      public Integer getValue() {
         return value;
      }

      @Override
      public String toString() {
         return name;
      }
   }
}
