package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;

import java.io.Serializable;
import java.util.Vector;

/**
 * An OWExtendedAttribute that marks an object as class data.  It is not
 * allowed on classes or on class-valued attributes and their collections.
 */

public class OWClassData extends OWExtendAttrib implements Serializable {
   /**
    * Constructor.
    */
   public OWClassData() {
   }

   /**
    * Fixed text, since the class holds no state of its own.
    */
   public String toString() {
      return "ClassData";
   }

   /**
    * There is no state to copy, so a new instance is a full copy.
    */
   public Object clone() {
      OWClassData eaCopy = new OWClassData();
      return eaCopy;
   }

   /**
    * Returns the inherited checks plus one that restricts which
    * containers may hold this <code>OWExtendAttrib</code>.
    */
   public Vector getChecks() {
      Vector v = super.getChecks();
      // create the check to verify that any object that gets this EA
      // is none of the three class containers.
      v.addElement(new OWExtendAttribCheck() {
         // This is a deny list: OWClass, OWClassAsAttribColl and OWClassAsAttrib throw, and every
         // other container passes.
         public boolean check(IOWExtendAttribContainer container,OWExtendAttrib ea)
               throws OWEAException {
            // this EA is not valid on classes or class attributes and their collections.
            if (container instanceof OWClass
                || container instanceof OWClassAsAttribColl
                || container instanceof OWClassAsAttrib
                )
               throw new OWIncompatibleEAContainerException(container,ea);
            return true;
         }
      }
      );

      return v;
   }

}
