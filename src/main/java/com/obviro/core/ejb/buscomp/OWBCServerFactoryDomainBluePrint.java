package com.obviro.core.ejb.buscomp;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.runtime.IOWBaseBean;

/**
 * A subclass constructed with a name binds itself under "evbelix.buscomp.domainobjects.bps." plus
 * that name. The no-argument constructor registers nothing.
 */
public abstract class OWBCServerFactoryDomainBluePrint {
   private String name = null;

   /**
    * constructor
    */
   public OWBCServerFactoryDomainBluePrint() {
   }

   /**
    * constructor
    * 
    * @param name
    *                String
    */
   public OWBCServerFactoryDomainBluePrint(String name) {
      this.name = name;
      // Binding casts this to Serializable. If the name is already bound, the earlier binding is
      // kept.
      OWBCServerFactory.registerDomainBluePrint(this);
   }

   /**
    * returns the name of the object
    * 
    * @return String
    */
   public String getName() {
      return name;
   }

   /**
    * creates DomainObject
    * 
    * @param dobjBean
    *                IOWBaseBean
    * @param ws
    *                OWBCWorkspace
    * @return OWBCDomainObject
    * @throws OWBCException
    */
   public abstract OWBCDomainObject createDomainObject(IOWBaseBean dobjBean,
         OWBCWorkspace ws) throws OWBCException;
}
