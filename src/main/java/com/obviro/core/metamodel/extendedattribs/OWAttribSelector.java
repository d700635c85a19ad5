package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.Serializable;
import java.util.Vector;

/**
 * An OWExtendedAttribute that defines the object as an attribute
 * selector.
 */


public class OWAttribSelector extends OWExtendAttrib
      implements Serializable {

   /**
    * Constructor.
    */
   public OWAttribSelector() {
   // default constructor
   }

   /**
    * The class holds no state of its own, so a new instance is a full copy.
    */
   public Object clone() {
      OWAttribSelector eaCopy = new OWAttribSelector();
      return eaCopy;
   }

   /**
    * Returns the inherited checks plus one that restricts which
    * containers may hold this <code>OWExtendAttrib</code>.
    */
   public Vector getChecks() {
      Vector v = super.getChecks();
      // create the check to verify that any object that gets this EA
      // is an OWIntrinsic.
      v.addElement(new OWExtendAttribCheck() {
         // Only OWIntrinsic containers pass. Any other container throws instead of returning
         // false, so false is never returned.
         public boolean check(IOWExtendAttribContainer container,OWExtendAttrib ea)
               throws OWEAException {
            // this EA is only valid on OWIntrinsics.
            if (!(container instanceof OWIntrinsic)
                  )
               throw new OWIncompatibleEAContainerException(container,ea);
            return true;
         }
      }
      );

      return v;
   }

}
