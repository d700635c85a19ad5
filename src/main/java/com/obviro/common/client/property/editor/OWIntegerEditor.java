package com.obviro.common.client.property.editor;

import java.awt.Component;
import java.awt.Toolkit;
import java.beans.PropertyChangeListener;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Enumeration;

public class OWIntegerEditor extends OWEditorSupport
{
   /**
    * Always created, but only used when setup finds more than one attribute name.
    */
   private OWEnumEditor enumEditor = new OWEnumEditor();
   private boolean isEnumeration = false;


   /**
    * Set the object as the new value.
    *
    * @param obj new value
    */
   @Override
public void setValue(Object obj) {
      if(isEnumeration) {
         // In enumeration mode values go to the combo editor; this editor's text field and stored
         // value stay untouched.
         enumEditor.setValue(obj);
      }
      else {
         try {
            // parseInt rejects fractions and values outside int range, so "3.5" or "2147483648"
            // reverts the field and beeps.
            int i = Integer.parseInt(obj.toString());

            textfield.setText(i+"");
            super.setValue(new Integer(i));
         }
         catch (NumberFormatException ex) {
            textfield.setText(super.getValue().toString());

            // beep such that user knows the value is invalid.
            Toolkit.getDefaultToolkit().beep();
         }
      }
   }

   @Override
public Object getValue() {
      if(isEnumeration) {
         return enumEditor.getValue();
      }

      return super.getValue();
   }

   @Override
public void addPropertyChangeListener(PropertyChangeListener lsnr) {
      // Registering with both editors means listeners hear from whichever one is active, and a
      // later setup that switches mode needs no re-registration. Events from the combo carry the
      // enum editor as their source.
      enumEditor.addPropertyChangeListener(lsnr);
      super.addPropertyChangeListener(lsnr);
   }

   @Override
public void removePropertyChangeListener(PropertyChangeListener lsnr) {
      enumEditor.removePropertyChangeListener(lsnr);
      super.removePropertyChangeListener(lsnr);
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


      // This uses the same more-than-one threshold as OWEnumEditor.setup, so the delegate always
      // has a combo when this mode is on.
      if (al.size() > 1 ) {
         isEnumeration = true;
         enumEditor.setup(descriptor);
      }
      else {
         isEnumeration = false;
      }
   }

   /**
    * @return the enumeration combobox when the property is enumerated,
    * otherwise the textfield
    */
   @Override
public Component getCustomEditor() {
      // The mode comes from the last setup call, so this should be asked after setup.
      if(isEnumeration) {
         return enumEditor.getCustomEditor();
      }

      return super.getCustomEditor();
   }
}
