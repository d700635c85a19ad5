package com.obviro.common.client.property.editor;

/**
 * OWObjectEditor provides the ability to edit generic objects as textfields.
 */
public class OWObjectEditor extends OWEditorSupport
{
   /**
    * Set the object as the new value.
    *
    * @param obj new value
    */
   @Override
public void setValue(Object obj) {
      String str;

      // The base class stores and notifies first; the text shown below is only the display form.
      super.setValue(obj);

      if(obj != null) {
         str = obj.toString();

         if(str == null) {
            str = "";
         }

         // strip everything from the first '@' on
         int index = str.indexOf('@');

         // This cuts the suffix of the default Object toString, so "Foo@1a2b" shows as "Foo". Any
         // '@' cuts too, so "a@b" shows as "a".
         if(index != -1) {
            str = str.substring(0, index);
         }

         textfield.setText(str);
      }
      else {
         textfield.setText("");
      }
   }
}
