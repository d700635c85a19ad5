package com.obviro.core.ejb.buscomp;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;

/**
 * A subclass constructed with a name binds itself under "evbelix.buscomp.domainblueprints.bps." plus
 * that name. The no-argument constructor registers nothing.
 */
public abstract class OWBCServerFactoryBluePrintBluePrint {

   private String name = null;

   /**
    * constructor
    */
   public OWBCServerFactoryBluePrintBluePrint() {
   }

   /**
    * constructor
    * 
    * @param name
    *                String
    */
   public OWBCServerFactoryBluePrintBluePrint(String name) {
      this.name = name;
      // Binding casts this to Serializable. If the name is already bound, the earlier binding is
      // kept.
      OWBCServerFactory.registerBluePrintBluePrint(this);
   }

   /**
    * returns the name
    * 
    * @return String
    */
   public String getName() {
      return name;
   }

   /**
    * creates a blueprint
    * 
    * @param acs
    *                IOWBCActivityServer
    * @return OWBCDomainBluePrint
    * @throws OWBCException
    */
   public abstract OWBCDomainBluePrint createBluePrint(IOWBCActivityServer acs)
         throws OWBCException;
}
