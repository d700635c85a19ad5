package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.buscomp.properties.OWBCDTObjectProp;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * An OWExtendedAttribute will be used to hold the number which
 * represents the Business Component Property Values for a
 * OWClass
 */


public class OWBusinessComponentClass extends OWBaseBusinessComponent
      implements Serializable {

   public OWBusinessComponentClass() {
   }


   /**
    * The property bit mask is copied into a new instance.
    */
   public Object clone() {
      OWBusinessComponentClass busCompClass = new OWBusinessComponentClass();
      busCompClass.setBusCompValue(getBusCompValue());
      return busCompClass;
   }

   /**
    * Lists every class-level property with its bit value, not which properties are on in this
    * instance.
    */
   public String toString() {
      StringBuffer strBuff = new StringBuffer();
      strBuff.append("Business Component Properties - Class Level:");
      // getProperties must return a Vector here, or the cast throws ClassCastException.
      Vector busCompProperties = (Vector)OWBCDTObjectProp.getProperties();
      OWBCDTObjectProp busCompClassProp = null;
      for (Object _busCompClassProp : busCompProperties) {
         busCompClassProp = (OWBCDTObjectProp)_busCompClassProp;
         strBuff.append(" Property: " + busCompClassProp.getPropertyName() +
                        " - Value: " + busCompClassProp.getValue());
      }
      return strBuff.toString();
   }

   /**
    * A new map is built on each call, sorted by property name. If two properties share a name, the
    * later one wins.
    */
   public Map getBusCompProperties() {
      TreeMap tMap = new TreeMap();
      OWBCDTObjectProp busCompClassProp = null;
      Collection busCompProperties = OWBCDTObjectProp.getProperties();
      for (Object _busCompClassProp : busCompProperties) {
         busCompClassProp = (OWBCDTObjectProp)_busCompClassProp;
         tMap.put(busCompClassProp.getPropertyName(), busCompClassProp);
      }
      return tMap;
   }

   /**
    * Returns the inherited checks plus one that restricts which
    * containers may hold this <code>OWExtendAttrib</code>.
    */
   public Vector getChecks() {
      Vector v = super.getChecks();
      // create the check to verify that any object that gets this EA
      // is a class.
      v.addElement(new OWExtendAttribCheck() {
         // Only OWClass containers pass. Any other container throws, so false is never returned.
         public boolean check(IOWExtendAttribContainer container,OWExtendAttrib ea)
         throws OWEAException {
            // this EA is only valid on classes
            // (OWClass).
            if (container instanceof OWClass)
               return true;
            throw new OWIncompatibleEAContainerException(container,ea);
         }
      }
      );

      return v;
   }
}
