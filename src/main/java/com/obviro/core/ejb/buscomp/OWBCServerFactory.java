package com.obviro.core.ejb.buscomp;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidBluePrintNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidQueryNameException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWBaseBean;

/**
 * Finds server blueprints in the naming context under the "_S" name of a bean, query or blueprint,
 * and asks them to create the object. Blueprints bind themselves when constructed with a name.
 */
public class OWBCServerFactory implements IOWBusCompDefs {

   private static final boolean debugOn = false;

   private static final long debugLevel = 3;

   /**
    * for holding an weberbeitbare Daten
    * 
    * @param bp
    *                OWBCServerFactoryBluePrint
    */
   static void registerBluePrint(OWBCServerFactoryBluePrint bp) {
      // The key must match the lookup in createObject, which uses the bean name plus "_S".
      OWBCServerUtility.storeResource(
            "evbelix.buscomp.objects.bps." + bp.getName(), bp);
   }

   /**
    * for holding an webbearbeitbare Sichten
    * 
    * @param bp
    *                OWBCServerFactoryBluePrint
    */
   static void registerDomainBluePrint(OWBCServerFactoryDomainBluePrint bp) {
      OWBCServerUtility.storeResource(
            "evbelix.buscomp.domainobjects.bps." + bp.getName(), bp);
   }

   /**
    * for holding an websearbeitbare Anfragen
    * 
    * @param bp
    *                OWBCServerFactoryBluePrint
    */
   static void registerQueryBluePrint(OWBCServerFactoryQueryBluePrint bp) {
      OWBCServerUtility.storeResource(
            "evbelix.buscomp.domainqueries.bps." + bp.getName(), bp);
   }

   /**
    * for holding an websearbeitbare blueprints
    * 
    * @param bp
    *                OWBCServerFactoryBluePrint
    */
   static void registerBluePrintBluePrint(OWBCServerFactoryBluePrintBluePrint bp) {
      OWBCServerUtility.storeResource(
            "evbelix.buscomp.domainblueprints.bps." + bp.getName(), bp);
   }

   /**
    * constructor
    */
   public OWBCServerFactory() {
   }

   /**
    * returns an Object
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
   public OWBCObject createObject(IOWBaseBean dobjBean, String objectName,
         OWBCObject el, OWBCWorkspace ws) throws OWBCException {
      // A bean named "Order" is looked up as "evbelix.buscomp.objects.bps.Order_S", and "Order_S" is
      // also the class name loaded.
      String bpClassName = dobjBean.get_OW_Name() + "_S";
      // Two passes. If the first lookup misses, loading the "_S" class runs its static
      // initializers, which may construct and so register a blueprint. The second lookup then sees
      // it. A missing class ends the loop at once.
      for (int i = 0; i < 2; i++) {
         OWBCServerFactoryBluePrint bluePrint = null;

         bluePrint = (OWBCServerFactoryBluePrint) OWBCServerUtility
               .readResource("evbelix.buscomp.objects.bps." + bpClassName);
         if (bluePrint != null) {

            return bluePrint.createObject(dobjBean, objectName, el, ws);
         }

         // Versuch den Server bluePrint per classloader zu laden
         try {
            Class.forName(bpClassName, true, OWActiveClassLoaders
                  .getCurrentClassLoader());

         }
         catch (ClassNotFoundException cnfe) {
            break;
         }
      }
      // Falls back to the domain blueprint registry under the same "_S" name. On this path
      // objectName and el are not used.
      for (int i = 0; i < 2; i++) {
         OWBCServerFactoryDomainBluePrint dobjBp = null;

         dobjBp = (OWBCServerFactoryDomainBluePrint) OWBCServerUtility
               .readResource("evbelix.buscomp.domainobjects.bps." + bpClassName);
         if (dobjBp != null) {

            return dobjBp.createDomainObject(dobjBean, ws);
         }
         // Versuch den Client dobj bluePrint zu laden
         try {
            Class.forName(bpClassName, true, OWActiveClassLoaders
                  .getCurrentClassLoader());

         }
         catch (ClassNotFoundException cnfe) {
            break;
         }
      }

      // Error code 39 is thrown only when neither an object nor a domain blueprint could be found.
      throw new OWBCException(null, 39);
   }

   /**
    * returns an DomainObject
    * 
    * @param dobjBean
    *                IOWBaseBean
    * @param ws
    *                OWBCWorkspace
    * @return OWBCDomainObject
    * @throws OWBCException
    */
   public OWBCDomainObject createDomainObject(IOWBaseBean dobjBean,
         OWBCWorkspace ws) throws OWBCException {
      // Uses the same two-pass lookup as createObject, but only in the domain object registry.
      String clientBpClassName = dobjBean.get_OW_Name() + "_S";
      for (int i = 0; i < 2; i++) {
         OWBCServerFactoryDomainBluePrint bluePrint = null;
         bluePrint = (OWBCServerFactoryDomainBluePrint) OWBCServerUtility
               .readResource("evbelix.buscomp.domainobjects.bps." + clientBpClassName);
         if (bluePrint != null) {

            return bluePrint.createDomainObject(dobjBean, ws);
         }
         // Versuch den Client dobj bluePrint zu laden
         try {
            Class.forName(clientBpClassName, true, OWActiveClassLoaders
                  .getCurrentClassLoader());

         }
         catch (ClassNotFoundException cnfe) {
            break;
         }
      }

      throw new OWBCException(null, 39);
   }

   /**
    * returns query
    * 
    * @param queryName
    *                String
    * @param acs
    *                IOWBCActivityServer
    * @return OWBCDomainQuery
    * @throws OWBCException
    */
   public OWBCDomainQuery createQuery(String queryName,
         IOWBCActivityServer acs) throws OWBCException {
      // For query "Open" the lookup key is "evbelix.buscomp.domainqueries.bps.Open_S".
      String clientBpClassName = queryName + "_S";
      for (int i = 0; i < 2; i++) {
         OWBCServerFactoryQueryBluePrint bluePrint = null;
         bluePrint = (OWBCServerFactoryQueryBluePrint) OWBCServerUtility
               .readResource("evbelix.buscomp.domainqueries.bps." + clientBpClassName);
         if (bluePrint != null) {
            return bluePrint.createQuery(acs);
         }
         // Versuch den Client queries bluePrint zu laden
         try {
            Class.forName(clientBpClassName, true, OWActiveClassLoaders
                  .getCurrentClassLoader());

         }
         catch (ClassNotFoundException cnfe) {
            break;
         }
      }
      // Reports the name as passed in, without the "_S" suffix.
      throw new OWBCInvalidQueryNameException(queryName);
   }

   /**
    * creates a blueprint
    * 
    * @param bpName
    *                String
    * @param acs
    *                IOWBCActivityServer
    * @return OWBCDomainBluePrint
    * @throws OWBCException
    */
   public OWBCDomainBluePrint createBluePrint(String bpName,
         IOWBCActivityServer acs) throws OWBCException {
      String clientBpClassName = bpName + "_S";
      for (int i = 0; i < 2; i++) {
         OWBCServerFactoryBluePrintBluePrint bluePrint = null;
         bluePrint = (OWBCServerFactoryBluePrintBluePrint) OWBCServerUtility
               .readResource("evbelix.buscomp.domainblueprints.bps." + clientBpClassName);
         if (bluePrint != null) {
            return bluePrint.createBluePrint(acs);
         }
         // Versuch den Client dobj bluePrint zu laden
         try {
            Class.forName(clientBpClassName, true, OWActiveClassLoaders
                  .getCurrentClassLoader());

         }
         catch (ClassNotFoundException cnfe) {
            break;
         }
      }
      // Reports the name as passed in, without the "_S" suffix.
      throw new OWBCInvalidBluePrintNameException(bpName);
   }

}
