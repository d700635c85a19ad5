package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * An OWExtendedAttribute will be used to hold the number which
 * represents the Business Component Property Values for an
 * OWString or a collection of them
 */


public class OWBusinessComponentString extends OWBaseBusinessComponent{

   public OWBusinessComponentString() {
   }


   /**
    * The property bit mask is copied into a new instance.
    */
   public Object clone() {
      OWBusinessComponentString busCompStr = new OWBusinessComponentString();
      busCompStr.setBusCompValue(getBusCompValue());
      return busCompStr;
   }

   /**
    * Lists every string-level property with its bit value, not which properties are on in this
    * instance.
    */
   public String toString() {
      StringBuffer strBuff = new StringBuffer();
      strBuff.append("Business Component Properties - String Level:");
      // getProperties must return a Vector here, or the cast throws ClassCastException.
      Vector busCompProperties = (Vector)OWBCDTStringAttrProp.getProperties();
      OWBCDTStringAttrProp busCompStr = null;
      for (Object _busCompStr : busCompProperties) {
         busCompStr = (OWBCDTStringAttrProp)_busCompStr;
         strBuff.append(" Property: " + busCompStr.getPropertyName() +
                        " - Value: " + busCompStr.getValue());
      }
      return strBuff.toString();
   }

   /**
    * A new map is built on each call, sorted by property name. If two properties share a name, the
    * later one wins.
    */
   public Map getBusCompProperties() {
      TreeMap tMap = new TreeMap();
      OWBCDTStringAttrProp busCompStr = null;
      Collection busCompProperties = OWBCDTStringAttrProp.getProperties();
      for (Object _busCompStr : busCompProperties) {
         busCompStr = (OWBCDTStringAttrProp)_busCompStr;
         tMap.put(busCompStr.getPropertyName(), busCompStr);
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
      // is a string or a collection of strings.
      v.addElement(new OWExtendAttribCheck() {
         // A collection passes only when its contained class is an OWString. Collections of other
         // types and any other container throw, so false is never returned.
         public boolean check(IOWExtendAttribContainer container,OWExtendAttrib ea)
         throws OWEAException {
            // this EA is only valid on strings and string colls
            // (OWString or OWIntrinsicColl of OWString)
            if ((container instanceof OWString)
                || ((container instanceof OWIntrinsicColl) &&
                    (((OWIntrinsicColl)container).getClassContained() instanceof OWString)))
               return true;
            throw new OWIncompatibleEAContainerException(container,ea);
         }
      }
      );

      return v;
   }
}
