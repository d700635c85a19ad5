package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.io.Serializable;
import java.util.Vector;

/**
 * An OWExtendedAttribute that defines the object as being
 * auto encrypted by the system.
 */


public class OWAutoEncrypt extends OWExtendAttrib
      implements Serializable {

   /**
    * Constructor.
    */
   public OWAutoEncrypt() {
   // default constructor
   }

   /**
    * The class holds no state of its own, so a new instance is a full copy.
    */
   public Object clone() {
      OWAutoEncrypt eaCopy = new OWAutoEncrypt();
      return eaCopy;
   }

   /**
    * Returns the inherited checks plus one that restricts which
    * containers may hold this <code>OWExtendAttrib</code>.
    */
   public Vector getChecks() {
      Vector v = super.getChecks();
      // create the check to verify that any object that gets this EA
      // is a string
      v.addElement(new OWExtendAttribCheck() {
         // Only OWString containers pass. Any other container throws instead of returning false,
         // so false is never returned.
         public boolean check(IOWExtendAttribContainer container,OWExtendAttrib ea)
               throws OWEAException {
            // this EA is only valid on OWStrings.
            if (!(container instanceof OWString))
               throw new OWIncompatibleEAContainerException(container,ea);
            return true;
         }
      }
      );

      return v;
   }

}
