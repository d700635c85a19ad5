package com.obviro.common.client.property.editor;

public class OWStringEditor extends OWEditorSupport
{
   /**
    * @return the object associated with this editor
    */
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
      // Text from the field comes back here as a String; an equal String fires no event.
      super.setValue(obj);

      if(obj != null) {
         // setText does not trigger the action or focus listeners, so this does not loop back.
         textfield.setText(obj.toString());
      }
      else {
         textfield.setText("");
      }
   }
}
