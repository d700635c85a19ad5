package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.buscomp.properties.OWBCDTPropertiesBase;
import com.obviro.core.metamodel.base.OWExtendAttrib;

import java.io.Serializable;
import java.util.Map;

/**
 * An OWExtendedAttribute will be used to hold the number which represents
 * each of the Business Component Property Values for each level:
 * OWBusinessComponentList, OWBusinessComponentString, OWBusinessComponentClass,
 * and OWBusinessComponentAttr.
 */


public abstract class OWBaseBusinessComponent extends OWExtendAttrib
      implements Serializable {
   /**
    * Bit mask of the properties that are on. A value of 0 means none are on.
    */
   private long busCompValue = 0;

   public OWBaseBusinessComponent() {
   }

   /**
    * propertyName must be a key of getBusCompProperties. Example: a mask of 0b0101 and a property
    * value of 0b0110 share bit 0b0100, so this returns true.
    */
   public boolean getPropertyValue(String propertyName) {
      OWBCDTPropertiesBase busCompProperty = (OWBCDTPropertiesBase)getBusCompProperties().get(propertyName);
      long propertyValue = busCompProperty.getValue();

      // the property is on if any of its bits are set
      return (busCompValue & propertyValue) != 0;
   }

   /**
    * Only this property's bits change. Example: clearing 0b0010 from 0b0111 gives 0b0101.
    */
   public void setPropertyValue(String propertyName, boolean on) {
      OWBCDTPropertiesBase busCompProperty = (OWBCDTPropertiesBase)getBusCompProperties().get(propertyName);
      long propertyValue = busCompProperty.getValue();

      if (on) {
         busCompValue |= propertyValue;
      } else {
         busCompValue &= ~propertyValue;
      }
   }


   public long getBusCompValue() {
      return busCompValue;
   }

   public void setBusCompValue(long busCompValue) {
      this.busCompValue = busCompValue;
   }

   public boolean isAllowDefault(String propertyName) {
      OWBCDTPropertiesBase busCompProperty = (OWBCDTPropertiesBase)getBusCompProperties().get(propertyName);
      return busCompProperty.isAllowDefault();
   }

   public abstract Map getBusCompProperties();

   /**
    * Only the bit masks are compared, and no superclass content.
    */
   public boolean contentEquals(OWBaseBusinessComponent otherObj) {
      boolean equal = false;
      if (getBusCompValue() == otherObj.getBusCompValue()) {
         equal = true;
      }
      return equal;
   }

}
