package com.obviro.common.client.property.editor;

import java.awt.Toolkit;

/**
 * OWFloatEditor provides the ability to edit floats as simple textfields.
 */
public class OWFloatEditor extends OWEditorSupport {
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
         // Takes either a Float or typed text. "2" shows as "2.0", and decimals are rounded to
         // float precision, so "0.1" is stored as the nearest float.
         float f = Float.parseFloat(obj.toString());

         textfield.setText(f + "");
         super.setValue(new Float(f));
      }
      catch (NumberFormatException ex) {
         // On bad input the field reverts to the last accepted value.
         textfield.setText(super.getValue().toString());

         // beep such that user knows the value is invalid.
         Toolkit.getDefaultToolkit().beep();
      }
   }

}
