package com.obviro.core.ejb.buscomp;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.runtime.IOWBaseBean;

/**
 * A subclass constructed with a name binds itself under "evbelix.buscomp.objects.bps." plus that
 * name. The no-argument constructor registers nothing and leaves the name null.
 */
public abstract class OWBCServerFactoryBluePrint {
   private String name = null;

   /**
    * constructor
    */
   public OWBCServerFactoryBluePrint() {
   }

   /**
    * constructor
    * 
    * @param name
    *                String
    */
   public OWBCServerFactoryBluePrint(String name) {
      this.name = name;
      // Binding casts this to Serializable, so subclasses must be serializable. If the name is
      // already bound, the earlier binding stays.
      OWBCServerFactory.registerBluePrint(this);
   }

   /**
    * returns the name of the blueprint
    * 
    * @return String
    */
   public String getName() {
      return name;
   }

   /**
    * returns the object
    * 
    * @param dobjBean
    *                IOWBaseBean
    * @param objectName
    *                String
    * @param el
    *                OWBCObject
    * @param ws
    *                OWBCWorkspace
    * @return OWBCObject
    * @throws OWBCException
    */
   public abstract OWBCObject createObject(IOWBaseBean dobjBean,
         String objectName, OWBCObject el, OWBCWorkspace ws)
         throws OWBCException;
}
