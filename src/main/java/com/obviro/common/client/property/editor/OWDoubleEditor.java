package com.obviro.common.client.property.editor;

import java.awt.Toolkit;

/**
 * OWDoubleEditor provides the ability to edit doubles as simple textfields.
 */
public class OWDoubleEditor extends OWEditorSupport {
   @Override
public Object getValue() {
      return super.getValue();
   }

   /**
    * Set the object as the new value.
    *
    * @param obj new value
    */
   @Override
public void setValue(Object obj) {
      try {
         // Takes either a Double or the String typed in the field. The text is reformatted, so "3"
         // shows as "3.0".
         double d = Double.parseDouble(obj.toString());

         textfield.setText(d+"");
         super.setValue(new Double(d));
      }
      catch (NumberFormatException ex) {
         // On bad input the field reverts to the last accepted value.
         textfield.setText(super.getValue().toString());

         // beep such that user knows the value is invalid.
         Toolkit.getDefaultToolkit().beep();
      }
   }
}
