package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;

import java.io.Serializable;
import java.util.Vector;

/**
 * An OWExtendedAttribute that defines the object as being
 * auto compressed by the system.
 */


public class OWCompressed extends OWExtendAttrib
      implements Serializable {

   /**
    * Constructor.
    */
   public OWCompressed() {
   }


   /**
    * The class holds no state of its own, so a new instance is a full copy.
    */
   public Object clone() {
      OWCompressed eaCopy = new OWCompressed();
      return eaCopy;
   }

   /**
    * Returns the inherited checks plus one that restricts which
    * containers may hold this <code>OWExtendAttrib</code>.
    */
   public Vector getChecks() {
      Vector v = super.getChecks();
      // create the check to verify that any object that gets this EA
      // is an OWObject
      v.addElement(new OWExtendAttribCheck() {
         public boolean check(IOWExtendAttribContainer container,OWExtendAttrib ea)
               throws OWEAException {
            // Only OWObject containers pass. Any other container throws instead of returning
            // false, so false is never returned.
            if (!(container instanceof OWObject))
               throw new OWIncompatibleEAContainerException(container,ea);
            return true;
         }
      }
      );

      return v;
   }
}
