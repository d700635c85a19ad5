package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public abstract class OWBaseValues extends OWExtendAttrib
      implements Serializable {
   /** the vector of all the values. */
   protected Vector validValues;


   public OWBaseValues() {
      validValues = new Vector();
   }

   /**
    * Returns the internal vector, methods are best used indirectly
    * where possible.
    */
   public Vector getVector() {
      // The caller gets the live vector, so any change to it changes this attribute.
      return validValues;
   }

   /**
    * Returns the enum based on the underlying collection, methods are best used indirectly
    * where possible.
    */
   public Enumeration getEnum() {
      return validValues.elements();
   }

   /**
    * Adds another value to the valid collection
    *
    * @param value <code>String</code> to add
    */
   public void addValue(String value){
      validValues.add(value);
   }

   /**
 * Allows the valid list to reduce a particular valid value within the collection
 *
 * @param value <code>String</code> name of the value that needs to be removed
 */
      public void removeValue(String value)
      {
         // Only the first match is removed. The break stops the loop because removal shifts later
         // elements down. A null value throws NullPointerException.
         for (int x = 0 ; x < validValues.size() ; x++)
         {
            if (value.equals(validValues.elementAt(x)))
            {
                validValues.removeElementAt(x);
                break;
            }
         }
      }


   /**
    * Equal only when the inherited content matches and the string vectors match.
    */
   public boolean contentEquals(OWBaseValues otherObject){
      boolean equal = false;
      if(super.contentEquals(otherObject)){
         if(OWMetaHelper.compareVectorOStrings(otherObject.getVector(),getVector())){
            // equal
            equal = true;
         }
      }
      return equal;
   }
}
