package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.buscomp.properties.OWBCDTListProp;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * An OWExtendedAttribute will be used to hold the number which represents
 * the Business Component Property Values for a collection
 */


public class OWBusinessComponentList extends OWBaseBusinessComponent {

   public OWBusinessComponentList() {
   }


   /**
    * The property bit mask is copied into a new instance.
    */
   public Object clone() {
      OWBusinessComponentList busCompList = new OWBusinessComponentList();
      busCompList.setBusCompValue(getBusCompValue());
      return busCompList;
   }

   /**
    * Lists every list-level property with its bit value, not which properties are on in this
    * instance.
    */
   public String toString() {
      StringBuffer strBuff = new StringBuffer();
      strBuff.append("Business Component Properties - List Level:");
      // getProperties must return a Vector here, or the cast throws ClassCastException.
      Vector busCompProperties = (Vector)OWBCDTListProp.getProperties();
      OWBCDTListProp busCompListProp = null;
      for (Object _busCompListProp : busCompProperties) {
         busCompListProp = (OWBCDTListProp)_busCompListProp;
         strBuff.append(" Property: " + busCompListProp.getPropertyName() +
                        " - Value: " + busCompListProp.getValue());
      }
      return strBuff.toString();
   }

   /**
    * A new map is built on each call, sorted by property name. If two properties share a name, the
    * later one wins.
    */
   public Map getBusCompProperties() {
      TreeMap tMap = new TreeMap();
      OWBCDTListProp busCompListProp = null;
      Collection busCompProperties = OWBCDTListProp.getProperties();
      for (Object _busCompListProp : busCompProperties) {
         busCompListProp = (OWBCDTListProp)_busCompListProp;
         tMap.put(busCompListProp.getPropertyName(), busCompListProp);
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
      // is one of the two collection containers.
      v.addElement(new OWExtendAttribCheck() {
         // Only the two collection types pass. Single-valued attributes and every other container
         // throw, so false is never returned.
         public boolean check(IOWExtendAttribContainer container,OWExtendAttrib ea)
         throws OWEAException {
            // this EA is only valid on collections
            // (OWIntrinsicColl or OWClassAsAttribColl).
            if ((container instanceof OWIntrinsicColl)
                || (container instanceof OWClassAsAttribColl))
               return true;
            throw new OWIncompatibleEAContainerException(container,ea);
         }
      }
      );

      return v;
   }
}
