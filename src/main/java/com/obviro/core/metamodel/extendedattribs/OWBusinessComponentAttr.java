/*
 * Attribute-level business component flags. The bits are stored in OWBaseBusinessComponent, which
 * resolves a property name to its bit through the map built here from OWBCDTAttrProp. The checks
 * let only single-valued intrinsic attributes and OWClassAsAttrib hold this attribute.
 */
package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

/**
 * An OWExtendedAttribute will be used to hold the number which
 * represents the Business Component Property Values for an
 * attribute
 */


public class OWBusinessComponentAttr extends OWBaseBusinessComponent
      implements Serializable {

   public OWBusinessComponentAttr() {
   }


   /**
    * Copies only the bitmask into a new instance.
    */
   public Object clone() {
      OWBusinessComponentAttr busCompAttr = new OWBusinessComponentAttr();
      busCompAttr.setBusCompValue(getBusCompValue());
      return busCompAttr;
   }

   /**
    * Lists every attribute-level property definition with its bit value, not which bits this
    * instance has set.
    */
   public String toString() {
      StringBuffer strBuff = new StringBuffer();
      strBuff.append("Business Component Properties - Attribute Level:");
      // The cast needs getProperties to return a Vector, or a ClassCastException is thrown.
      Vector busCompProperties = (Vector)OWBCDTAttrProp.getProperties();
      OWBCDTAttrProp busCompAttrProp = null;
      for (Object _busCompAttrProp : busCompProperties) {
         busCompAttrProp = (OWBCDTAttrProp)_busCompAttrProp;
         strBuff.append(" Property: " + busCompAttrProp.getPropertyName() +
                        " - Value: " + busCompAttrProp.getValue());
      }
      return strBuff.toString();
   }

   /**
    * Builds a new name-sorted map on every call; if two properties share a name, the later one
    * wins. In the base class, with busCompValue 6 and a property valued 4, the test 6 & 4 = 4 is
    * nonzero, so getPropertyValue returns true.
    */
   public Map getBusCompProperties() {
      TreeMap tMap = new TreeMap();
      OWBCDTAttrProp busCompAttrProp = null;
      Collection busCompProperties = OWBCDTAttrProp.getProperties();
      for (Object _busCompAttrProp : busCompProperties) {
         busCompAttrProp = (OWBCDTAttrProp)_busCompAttrProp;
         tMap.put(busCompAttrProp.getPropertyName(), busCompAttrProp);
      }
      return tMap;
   }
   /**
    * Returns the inherited checks plus one that restricts which
    * containers may hold this <code>OWExtendAttrib</code>.
    */
   public Vector getChecks() {
      // The inherited checks come first, and this container rule is appended after them.
      Vector v = super.getChecks();
      // create the check to verify that any object that gets this EA
      // is an attribute container.
      v.addElement(new OWExtendAttribCheck() {
         // Collections such as OWIntrinsicColl are not in the accepted list, so they fail this
         // check.
         public boolean check(IOWExtendAttribContainer container,OWExtendAttrib ea)
         throws OWEAException {
            // this EA is only valid on attributes
            // (the single-valued intrinsic types or OWClassAsAttrib).
            if ((container instanceof OWString)
                || (container instanceof OWBoolean)
                || (container instanceof OWInteger)
                || (container instanceof OWLong)
                || (container instanceof OWFloat)
                || (container instanceof OWMetaDate)
                || (container instanceof OWDouble)
                || (container instanceof OWObject)
                || (container instanceof OWClassAsAttrib))
               return true;
            // A container outside the list throws rather than returning false, so the check never
            // reports false.
            throw new OWIncompatibleEAContainerException(container,ea);
         }
      }
      );

      return v;
   }
}
