package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;

/**
 * This class is used to retrieve an OWBean when all that is known about
 * the bean is the java class name and OID. It uses OWBOMQueryByKey as its
 * parent and extends it by adding features that need to be specifically
 * for OID retrieval. For instance, a function
 * to set the keyed attribute value using an OWOID.
 *
 */
public class OWBOMQueryByOWOID extends OWBOMQueryByKey implements java.io.Serializable{


   private OWOID oWOID = null;

    /**
     * class constructor
     *
     * @param oWOID, OID of the bean; its class name is taken from the part before "::"
     */
   public OWBOMQueryByOWOID(OWOID oWOID)
   {
      // The class name starts empty. It is set only when the OID has "::" after at least one
      // character.
      super("");

      // A null argument fails instanceof and so reaches the else branch, which throws.
      if (oWOID instanceof OWOID) {
          String oid = oWOID.getOID();
          if (oid == null) throw new NullPointerException("OWOID with null oid passed to OWBOMQueryByOWOID(OWOID).");
          this.oWOID = oWOID;
          int ptrL = oid.indexOf("::");
          if (ptrL > 0) setFullClassName(oid.substring(0, ptrL));
      } else {
        if (oWOID == null) throw new NullPointerException("NULL object cannot be passed to OWBOMQueryByOWOID(OWOID).");
      }
   }

   public void setOWOID(OWOID oWOID)
   {
        this.oWOID = oWOID;
   }

   public OWOID getOWOID()
   {
        return oWOID;
   }

   /**
    * Read from the current OWOID on every call, so setOWOID changes it. For example, "a.b.Foo::42"
    * gives "a.b.Foo", and an OID without "::" gives null.
    */
   public String getFullClassName()
   {
      String returnVal = null;
      String oidStr = getOWOID().getOID();

      int index = oidStr.indexOf("::");

      if (index == -1)
      {
          return null;
      }
      returnVal = oidStr.substring(0, index);

      return returnVal;
   }
}
