/*
 * Leases workspaces, stores and looks up objects in a naming context, and builds host-based ids.
 * storeResource and readResource both put the local address, with dots turned into underscores, in
 * front of every name. The factory blueprints bind themselves through storeResource and are found
 * again through readResource. A workspace obtained by getWorkSpace is handed back through
 * putWorkSpace, which unlocks it. The host address is worked out once and cached in static fields
 * that the id generator and the name prefix share.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.core.ejb.workspace.OWWorkSpace;
import com.obviro.core.workspace.OWWorkSpaceException;
import com.obviro.core.workspace.OWWorkSpaceNotFoundException;

import java.util.List;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NamingEnumeration;

public class OWBCServerUtility implements IOWBusCompDefs {
   /** * debug flag enables debugging messages ** */
   private static final boolean debugOn = false;

   /** * debug level controls the level of debugging ** */
   private static final int debugLevel = 3;

   /**
    * Host address, null until getLocalIPAddress first fills it; after that it is never recomputed.
    */
   private static String localIpAddress = null;

   /**
    * Prefix for every stored or read resource name, derived once from localIpAddress.
    */
   private static String localIpAddressResName = null;

   /**
    * Shared counter, incremented only under the class lock; ids use just its value modulo 1000.
    */
   private static int sequenceNum = 0;

   /**
    * getWorkSpace bekommt den Arbeitsbereich mit der ID id zurück
    * 
    * @param workSpaceID
    *                Session-ID
    * @return der gewünschte Arbeitsbereich
    * @exception OWBCInvalidSessionIdException,
    *                    OWBCException
    */
   public static OWWorkSpace getWorkSpace(String workSpaceID)
         throws OWBCInvalidSessionIdException, OWBCException {
      OWWorkSpace tmpWS = null;
      try {
         // A missing workspace becomes an invalid-session exception carrying the id; any other
         // workspace failure becomes an OWBCException with code 3.
         tmpWS = OWWorkSpace.getExistingWorkSpaceForExclusiveUse(workSpaceID);
      }
      catch (OWWorkSpaceNotFoundException wspnfExc) {
         throw new OWBCInvalidSessionIdException(wspnfExc, workSpaceID);
      }
      catch (OWWorkSpaceException wsExc) {
         throw new OWBCException(wsExc, 3);
      }
      return tmpWS;
   }

   /**
    * putWorkSpace gibt den Arbeitsbereich wieder frei
    * 
    * @param resWS
    *                orginaler Arbeitsbereich
    * @exception OWBCException
    */
   public static void putWorkSpace(OWWorkSpace resWS) throws OWBCException {
      try {
         resWS.unLockWorkSpace();
      }
      catch (OWWorkSpaceException wsExc) {
         throw new OWBCException(wsExc, 3);
      }
   }

   /**
    * stores the data
    * 
    * @param resName
    *                String
    * @param resObj
    *                Object
    */
   public static void storeResource(String resName, Object resObj) {
      // When this system property is true, nothing is bound at all; readResource has no such check
      // and still queries the context.
      if (Boolean.getBoolean("com.obviro.core.buscomp.no.context")) {
         return;
      }
      try {
         Context context = OWAppServerUtility.getInitialContext();
         String myResName = getLocalIPAddressResName() + resName;
         try {
            if (myResName.lastIndexOf(".") != -1) {
               String actNamePart = myResName;
               String actContext = "";
               // Creates one subcontext per dot-separated prefix ("192_168_1_3evbelix", then
               // "192_168_1_3evbelix.buscomp", and so on), leaving the last segment for bind;
               // existing subcontexts are ignored so repeated registrations get through.
               while (actNamePart.indexOf(".") != -1) {
                  actContext += actNamePart.substring(0, actNamePart
                        .indexOf("."));
                  actNamePart = actNamePart.substring(actNamePart.indexOf(".") + 1);
                  try {
                     context.createSubcontext(actContext);
                  }
                  catch (javax.naming.NameAlreadyBoundException exc_existing) {
                     // subcontext already exists
                  }
                  actContext += ".";
               }
            }
            // An object that is not Serializable fails this cast and ends in the Throwable branch.
            // An already bound name keeps its first object, so a later registration under the same
            // name is silently dropped.
            context.bind(myResName, (java.io.Serializable) resObj);
         }
         catch (javax.naming.NameAlreadyBoundException exc_existing) {
            // resource is already registered
         }
         catch (Throwable exc_bind) {
            exc_bind.printStackTrace();
            OWExceptionUtil.throwRuntimeException(exc_bind);
         }
      }
      catch (javax.naming.NamingException ni_exc) {
         // Reached when the initial context cannot be obtained; the error is only printed and the
         // resource is not stored.
         ni_exc.printStackTrace();
      }
      catch (Throwable exc_ctx) {
         exc_ctx.printStackTrace();
         OWExceptionUtil.throwRuntimeException(exc_ctx);
      }
   } // storeResource

   /**
    * readResource reads the data
    * 
    * param resName String rval Object
    * 
    * @return Object
    */
   public static Object readResource(String resName) {

      Object rval = null;
      try {
         Context context = OWAppServerUtility.getInitialContext();
         String myResName = getLocalIPAddressResName() + resName;
         try {
            // Uses the same host prefix as storeResource. A missing name raises a NamingException,
            // caught below, so null is returned and the factory falls back to loading the class.
            rval = context.lookup(myResName);
         }
         catch (javax.naming.NameAlreadyBoundException exc_existing) {
         }
      }
      catch (javax.naming.NamingException ni_exc) {
         // resource not available, null is returned
      }
      catch (Throwable exc_ctx) {
         exc_ctx.printStackTrace();
         OWExceptionUtil.throwRuntimeException(exc_ctx);
      }

      return rval;
   } // readResource

   /**
    * listContextNames listet die im Context stehende Klassennamen auf
    * 
    * @param contextName
    *                String
    * @return List rval, listName,
    */
   public static List listContextNames(String contextName) {
      NamingEnumeration listName = null;
      Vector rval = new Vector();
      try {
         Context context = OWAppServerUtility.getInitialContext();

         try {
            // Unlike storeResource and readResource, the given name is used without the host
            // prefix, so callers must include it themselves.
            listName = context.list(contextName);

            while (listName.hasMore()) {
               rval.add(listName.next());
            }
         }
         catch (javax.naming.NameAlreadyBoundException exc_existing) {
         }
      }
      catch (javax.naming.NamingException ni_exc) {
         // context not available, the list stays empty
      }
      catch (Throwable exc_ctx) {
         exc_ctx.printStackTrace();
         OWExceptionUtil.throwRuntimeException(exc_ctx);
      }
      return rval;
   } // listContextNames

   /**
    * readContext
    * 
    * @param contextName
    *                String
    * @return List rval, listName
    */
   public static List readContext(String contextName) {
      NamingEnumeration listName = null;
      Vector rval = new Vector();
      try {
         Context context = OWAppServerUtility.getInitialContext();

         try {
            // Same steps as listContextNames, including the missing host prefix.
            listName = context.list(contextName);

            while (listName.hasMore()) {
               rval.add(listName.next());
            }
         }
         catch (javax.naming.NameAlreadyBoundException exc_existing) {
         }
      }
      catch (javax.naming.NamingException ni_exc) {
         // context not available, the list stays empty
      }
      catch (Throwable exc_ctx) {
         exc_ctx.printStackTrace();
         OWExceptionUtil.throwRuntimeException(exc_ctx);
      }
      return rval;
   } // readContext

   /**
    * generateUniqueID erzeugt eine eindeutige ID
    * 
    * @return String ID
    */
   public static String generateUniqueId() {

      // Called only so that localIpAddress is filled before it is concatenated below; the return
      // value is not needed.
      getLocalIPAddress();

      int lastSequenzNum;
      synchronized (OWBCServerUtility.class) {
         lastSequenzNum = sequenceNum++;
      }

      return localIpAddress + ":" + System.currentTimeMillis() + ":"
            + (lastSequenzNum % 1000);

   } // generateUniqueID

   /**
    * getLocalIPAddress
    * 
    * @return String
    */
   private static String getLocalIPAddress() {
      if (localIpAddress == null) {
         localIpAddress = com.obviro.common.utility.OWIPUtility
               .getLocalHostIP();

         if (localIpAddress != null
               && localIpAddress.indexOf("/") != -1) {
            localIpAddress = localIpAddress.substring(localIpAddress
                  .indexOf("/") + 1, localIpAddress.length());
         }
         if (localIpAddress == null) {
            // This fallback then also serves as the resource-name prefix, unchanged because it has
            // no dots.
            localIpAddress = "UNKNOWN_HOST";
         }
      }
      return localIpAddress;
   }

   /**
    * getLocalIPAddressResName (e.g. 192_168_1_3)
    * 
    * @return String
    */
   private static String getLocalIPAddressResName() {
      if (localIpAddressResName == null) {
         localIpAddressResName = getLocalIPAddress().replace('.', '_');
      }
      return localIpAddressResName;
   }
}
