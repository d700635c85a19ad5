package com.obviro.core.ejb.buscomp;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;

/**
 * A subclass constructed with a name binds itself under "evbelix.buscomp.domainqueries.bps." plus
 * that name. The no-argument constructor registers nothing.
 */
public abstract class OWBCServerFactoryQueryBluePrint {

   private String name = null;

   /**
    * constructor
    */
   public OWBCServerFactoryQueryBluePrint() {
   }

   /**
    * constructor
    * 
    * @param name
    *                String
    */
   public OWBCServerFactoryQueryBluePrint(String name) {
      this.name = name;
      // Binding casts this to Serializable. If the name is already bound, the earlier binding is
      // kept.
      OWBCServerFactory.registerQueryBluePrint(this);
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
    * creates query
    * 
    * @param acs
    *                IOWBCActivityServer
    * @return OWBCDomainQuery
    * @throws OWBCException
    */
   public abstract OWBCDomainQuery createQuery(IOWBCActivityServer acs)
         throws OWBCException;
}
