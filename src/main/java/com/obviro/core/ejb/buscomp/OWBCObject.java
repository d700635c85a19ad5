package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTAttrFactory;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTCodedValueAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTContainmentData;
import com.obviro.core.buscomp.datatransport.OWBCDTListData;
import com.obviro.core.buscomp.datatransport.OWBCDTMethod;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectData;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.datatransport.OWBCDTReferenceAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTSummaryData;
import com.obviro.core.buscomp.datatransport.OWBCValidationException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidListException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidMethodException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCLockFailureException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;
import com.obviro.core.buscomp.interfaces.IOWBCActivity;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTContainmentData;
import com.obviro.core.buscomp.interfaces.IOWBCDTListData;
import com.obviro.core.buscomp.interfaces.IOWBCDTMethod;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.interfaces.IOWBCObjectServer;
import com.obviro.core.buscomp.interfaces.IOWBCServer;
import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTListProp;
import com.obviro.core.buscomp.properties.OWBCDTMethodProp;
import com.obviro.core.buscomp.properties.OWBCDTObjectProp;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.evbelix.codedvalue.OWCodeValue;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWBusinessComponentClass;
import com.obviro.runtime.OWBusinessComponentList;
import com.obviro.runtime.OWKeyElementName;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWValidElementTypes;
import com.obviro.runtime.OWVector;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * <br><br>This is the core object that wraps IOWBean objects and exposes
 * them as business components.  This class implements the server side
 * IOWBCObject contract that controls business object access.
 * It manages client/server data transfers and encapsulates all state
 * data within this class.
 */
public class OWBCObject implements IOWBusCompDefs, Serializable,
   IOWBCObjectServer {
   /**
    * <br>Controls the debugging messages.
    */
   private static final boolean debugOn = false;

   /**
    * <br>Debug message verbosity level.
    */
   private static final int debugLevel = 2;

   /**
    * Contained lists keyed by list name.
    */
   private Hashtable containedLists = null;
   /**
    * Reference lists keyed by list name.
    */
   private Hashtable referenceLists = null;
   /**
    * Contained objects keyed by containment name; a declared containment with no value has no
    * entry.
    */
   private Hashtable containedObjects = null;
   private IOWBaseBean dataObject = null;
   private OWBCDTObjectData objectData = null;
   private String objectId = null;
   /**
    * Empty for a root object; otherwise the name this object is held under in its parent.
    */
   private String parentContainmentName = "";
   /**
    * Colon path used for access keys, built in _initializeObject.
    */
   private String resourceIdentifier = "";
   private static long objectIdSequence = 0;
   private static String localIpAddress = "";
   private OWBCObject parent = null;
   /**
    * Transient, so after deserialization it is null until _getParent or _copyTheObjectsInternals
    * calls _initializeEnvironment.
    */
   private transient OWBCWorkspace workspace = null;

   // retrieval stamp handed on to contained lists and objects
   private transient long retrievalMark = 0;

   static {
      // A null address falls back to "UNKNOWN_HOST", so generated ids always have a host part.
      localIpAddress = OWIPUtility.getLocalHostIP();
      if (localIpAddress == null)
         localIpAddress = "UNKNOWN_HOST";
   }

   /**
    * <br>An instance of the Marker is used by object and list elements to
    * determine the mappings of database OWBean references to the actual
    * in-memory OWBCObject they represent.
    */
   public final class Marker {

      /**
       * <br>Controls the debugging messages.
       */
      private static final boolean debugOn = false;

      /**
       * <br>Debug message verbosity level.
       */
      private static final int debugLevel = 3;

      private IOWBOMClient bomAPI = null;
      private OWBCWorkspace workspace = null;

      private Marker() {

      }

      /**
       * <br>Standard constructor for the Marker.
       *
       * @param bomAPI The BOM api used to retrieve objects from the persistent store.
       * @param workspace The OWBCWorkspace object that defines the scope of the get operation.
       * @see {@link com.obviro.core.bom.IOWBOMClient}
       * @see {@link OWBCWorkspace}
       */
      private Marker(IOWBOMClient bomAPI, OWBCWorkspace workspace) {
         this.bomAPI = bomAPI;
         this.workspace = workspace;
      }

      /**
       * <br>Retrieves the bean for a handle from the persistent store,
       * falling back to the workspace if the store lookup fails.
       *
       * @returns IOWBean
       * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException Thrown when
       * the handle is found neither in the persistent store nor in the workspace.
       */
      public IOWBean getValidObject(OWOID instanceHandle)
         throws OWBCInvalidOWOIDException {

         IOWBean aBean = null;
         try {
            OWBOMQueryByOWOID query =
               new OWBOMQueryByOWOID(instanceHandle);
            // Only an OWBOMAPIException falls back to the workspace; a store lookup that returns
            // null is returned as null.
            aBean = (IOWBean) bomAPI.getObject(query).getReturnObject();
         } catch (OWBOMAPIException boex) {
            try {
               // the handle may no longer be valid in the persistent store,
               // so look the bean up in the workspace.
               aBean = (IOWBean) (((OWBCObject) workspace.getObject(instanceHandle.getOID()))
                  ._getDataObject());
            } catch (OWBCException dex) {
               // Failing both lookups reports the OID of the handle.
               throw new OWBCInvalidOWOIDException(instanceHandle.getOID());
            }
         }
         return aBean;
      }

   }

   private String _generateObjectId() {
      // Object ids are the local host address, a colon, and a counter: for example
      // "UNKNOWN_HOST:0", then "UNKNOWN_HOST:1", when no address was found. The counter is static
      // and starts at zero on each class load, so ids are unique only within one run.
      String anObjectId =
         localIpAddress + ":" + objectIdSequence++;
      return anObjectId;
   }

   /**
    * <br>Standard constructor that allows an OWBean to be specified with
    * other information that will be used to construct a business component
    * wrapper.  The contained objects are created and maintained from base
    * information found in the OWBean that represents the persistent object.
    *
    * @param newDataObject The OWBean that represents the persistent data
    * maintained separate from this object.
    * @param newParentContainmentName The name of the attribute that this
    * object is contained within. If none, "" will do.
    * @param newParent The parent of this object.
    * @param newWorkspace The workspace within which this object lives.
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown if there
    * is a problem with the construction of this object.
    * @see {@link com.obviro.runtime.IOWBean}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCServer}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    */
   protected OWBCObject(IOWBaseBean newDataObject
      , String newParentContainmentName
      , IOWBCObject newParent
      , IOWBCServer newWorkspace)
      throws OWBCException, OWBCInvalidRuleException {
      objectId = _generateObjectId();
      parent = (OWBCObject) newParent;
      workspace = (OWBCWorkspace) newWorkspace;
      parentContainmentName = newParentContainmentName;
      // Runs last because initialization reads the parent (for the resource identifier), the
      // workspace (to create children and run rules) and the containment name. It also receives
      // objectId as the container id, so a newly built object's container id equals its own object
      // id.
      _initializeObject(newDataObject, objectId);
   }

   /**
    * <br>Supports the cloning of Business Component objects to provide
    * a copy of an existing object without working through the exposed
    * interface.
    */
   public Object clone() {
      return (Object) new OWBCObject(this);
   }

   /*
    * Simplifies the need for object instance checking whenever OWID's
    * are used to get bean handles.
    *
    * @param bean The base bean to get the handle of.
    * @return The handle if it is a bean type object.
    */
   private OWOID _getHandle(IOWBaseBean bean) {
      if (bean instanceof IOWBean)
         return ((IOWBean) bean).getHandle();
      else
         return null;
   }

   /**
    * <br>Instance replication constructor used when performing a clone.
    *
    * @param originalOWBCObject
    */
   public OWBCObject(OWBCObject originalOWBCObject) {
      // must be an exact replication of the current state
      objectId = _generateObjectId();
      // The clone wraps the same bean instance as the original.
      dataObject = originalOWBCObject.dataObject;
      workspace = originalOWBCObject.workspace;
      resourceIdentifier = originalOWBCObject.resourceIdentifier;
      parentContainmentName = originalOWBCObject.parentContainmentName;
      parent = originalOWBCObject.parent;
      // The clone gets a new object id but keeps the original's container id and OWOID. Operations
      // that find list elements by container id, such as _deleteListElement, therefore still reach
      // the original entry. The access key is computed from resourceIdentifier, so that field must
      // be assigned above before this line runs.
      objectData
         = new OWBCDTObjectData(objectId, // special object id
            originalOWBCObject._getParentContainerId(),
            originalOWBCObject._getOWOID(),
            0,
            (int) OWBCAccessMgr.getAccessMgr().getAccessKey(resourceIdentifier),
            dataObject.get_OW_Name());

      try {

         // Descriptors are cloned one by one into the new object data, so entries added to or
         // removed from the clone's maps do not change the original's maps.
         for (Iterator i
            = originalOWBCObject.objectData.getAttributeData().values().iterator();
            i.hasNext();) {
            OWBCDTAttribute attr = (OWBCDTAttribute) i.next();

            objectData.getAttributeData().put(
               attr.getName(),
               (OWBCDTAttribute) attr.clone());
         }

         for (Iterator i
            = originalOWBCObject.objectData.getMethodData().values().iterator();
            i.hasNext();) {
            OWBCDTMethod method = (OWBCDTMethod) i.next();

            objectData.getMethodData().put(
               method.getMethodName(),
               (OWBCDTMethod) method.clone());
         }

         for (Iterator i
            = originalOWBCObject.objectData.getContainedContainmentDescriptors().values().iterator();
            i.hasNext();) {
            OWBCDTContainmentData containmentData =
               (OWBCDTContainmentData) i.next();

            objectData.getContainedContainmentDescriptors().put(
               containmentData.getContainmentName(),
               (OWBCDTContainmentData) containmentData.clone());
         }

         for (Iterator i
            = originalOWBCObject.objectData.getContainedListDescriptors().values().iterator();
            i.hasNext();) {
            OWBCDTListData listData = (OWBCDTListData) i.next();

            objectData.getContainedListDescriptors().put(
               listData.getListName(),
               (OWBCDTListData) listData.clone());
         }

         for (Iterator i
            = originalOWBCObject.objectData.getReferenceListDescriptors().values().iterator();
            i.hasNext();) {
            OWBCDTListData listData = (OWBCDTListData) i.next();

            objectData.getReferenceListDescriptors().put(
               listData.getListName(),
               (OWBCDTListData) listData.clone());
         }

         // Lists are rebuilt with this clone as their parent.
         containedLists = new Hashtable();
         for (Iterator i = originalOWBCObject.containedLists.values().iterator();
            i.hasNext();) {
            OWBCList list =
               new OWBCList((OWBCList) i.next(), this, false);
            containedLists.put(list.getListName(), list);
         }

         referenceLists = new Hashtable();
         for (Iterator i = originalOWBCObject.referenceLists.values().iterator();
            i.hasNext();) {
            OWBCList list =
               new OWBCList((OWBCList) i.next()
               , this, false);
            referenceLists.put(list.getListName(), list);
         }

         containedObjects = new Hashtable();

         // always want to construct a complete copy of object sets.  This is a clone
         // after all.
         for (Iterator iter = originalOWBCObject.containedObjects.values().iterator(); iter.hasNext();
            ) {
            OWBCObject object = (OWBCObject) iter.next();
            // Contained objects are cloned recursively and keyed by their containment names.
            containedObjects.put(object.parentContainmentName, object.clone());
         }

      } catch (Exception e) {
         throw new RuntimeException();
      }
   }

   public IOWBCObject _getParent() {
      // A deserialized parent has no workspace, so it is given this object's workspace and
      // retrieval mark before being handed out.
      if (this.parent != null && this.parent.workspace == null)
         this.parent._initializeEnvironment(workspace, retrievalMark);

      return (IOWBCObject) parent;
   }

   void _initializeEnvironment(OWBCWorkspace newWorkspace, long newRetrievalMark) {
      // Only an object without a workspace is initialized, which also stops the walk at subtrees
      // that already have one.
      if (this.workspace == null) {
         this.workspace = newWorkspace;
         this.retrievalMark = newRetrievalMark;
         Iterator iterator = containedLists.values().iterator();
         while (iterator.hasNext()) {
            ((OWBCList) iterator.next()).initializeEnvironment(newWorkspace, newRetrievalMark);
         }
         iterator = containedObjects.values().iterator();
         while (iterator.hasNext()) {
            ((OWBCObject) iterator.next())._initializeEnvironment(newWorkspace, newRetrievalMark);
         }
      }
   }

   /**
    * <br>Retrieves the server managing this object.
    * @return IOWBCServer The OWBCServer object managing this OWBCObject.
    */
   public IOWBCServer _getBCServer() {
      return (IOWBCServer) workspace;
   }

   /**
    * <br>Determines what workspace this object is contained in.
    *
    * @return The workspace that this object currently exists in.
    */
   OWBCWorkspace _getWorkspace() {
      return workspace;
   }

   /**
    * <br>Accesses the BOM API this specific instance of a Workspace was
    * initialized with.
    *
    * @return The IOWBOMClient used by this business component server.
    * @see {@link com.obviro.core.bom.IOWBOMClient}
    */
   IOWBOMClient _getBOM() throws OWBCException {
      return workspace.getBOM();
   }
   
   long _getRetrievalMark() {
      return retrievalMark;
   }

   /**
    * <br>Internal method to support the initialization of object data and
    * meta-data.  This method extracts metadata from the dataObject
    * specified and populates internal descriptor values.  It is referenced
    * during construction.
    *
    * @param newDataObject
    *      The dataObject that represents the runtime
    *      data instance that the business component object is being
    *      constructed for.
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Container for all exceptions
    * that occur during the building of the object.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    */
   private void _initializeObject(IOWBaseBean newDataObject,
      String parentContainerId) throws OWBCException, OWBCInvalidRuleException {
      // keep a reference to the bean this object wraps
      dataObject = newDataObject;
      containedLists = new Hashtable();
      containedObjects = new Hashtable();
      referenceLists = new Hashtable();
           
      // always get the latest base bean info
      OWBaseBeanInfo beanInfo = dataObject.getBaseBeanInfo();
      
      long busCompValue = 0; // always set to zero unless business component class property is attributed
      OWBusinessComponentClass busCompClass = beanInfo.getClassOWBusinessComponentClassNoExp();
      if (busCompClass != null)
          busCompValue = busCompClass.getBusCompValue();
       
      if (_getParent() == null) {
         // The resource identifier is a colon path from the root bean name through containment
         // names. A root named "Order" containing "shipTo" gives "Order:shipTo", and that object's
         // attribute "city" gets its access key from "Order:shipTo:city".
         resourceIdentifier = dataObject.get_OW_Name();
      } else {
         resourceIdentifier =
            ((OWBCObject) _getParent())._getResourceIdentifier()
               + ":" + parentContainmentName;
      }

      objectData =
         new OWBCDTObjectData(this.objectId,
            parentContainerId,
            _getHandle(newDataObject),
            busCompValue,
            (int) OWBCAccessMgr.getAccessMgr().getAccessKey(_getResourceIdentifier()),
            dataObject.get_OW_Name());
      // An object is new when its bean is not an IOWBean, so it has no persistent handle, or when
      // it is an IOWBean that reports itself as a new instance.
      objectData.setObjectProperty(OWBCDTObjectProp.NEW,
         (!(newDataObject instanceof IOWBean)
            || (newDataObject instanceof IOWBean)
               && ((IOWBean) newDataObject).isNewInstance()));
      // New objects start out needing validation.
      objectData.setObjectProperty(OWBCDTObjectProp.VALIDATION_REQUIRED,
         _isObjectPropertySet(OWBCDTObjectProp.NEW));

      // The resource key is "evbelix.buscomp.classmethods." followed by the bean's OW name. A null
      // map means no class methods are configured for that name.
      Map classMethodMap
         = (Map) OWBCServerUtility.readResource(
            "evbelix.buscomp.classmethods." + dataObject.get_OW_Name());
      if (classMethodMap != null)
         objectData.getMethodData().putAll(classMethodMap);
      // Runs after the resource map is merged, so these fixed descriptors replace any resource
      // entries with the same method name.
      hardCodedMethodHackToBeRemovedWhenOCCSUpportsMethodsAgainstClasses(objectData, dataObject);

      int firstTimeThrough = 1;
      // The names iterator and the types iterator are advanced together. The bean must report its
      // simple properties in the same order and number in both; a shorter types iterator ends in
      // NoSuchElementException.
      Iterator primaryInfo = dataObject.readSimplePropertiesIter();
      Iterator secondaryInfo
         = dataObject.readSimplePropertiesTypesIter();
      while (primaryInfo.hasNext()) {
         OWAttributeValuePair primaryPair =
            (OWAttributeValuePair) primaryInfo.next();
         OWAttributeValuePair secondaryPair =
            (OWAttributeValuePair) secondaryInfo.next();
         String propertyType = (String) secondaryPair.getValue();

         // with new implicit typing of objects, each object's attribute class
         // is inferred at run time.
         OWBCDTAttribute attribute =
            ((OWBCDTAttribute) OWBCDTAttrFactory.getFactory().createAttribute(
               primaryPair.getAttributeName(),
               primaryPair.getValue(),
               propertyType,
               beanInfo,
               (int) OWBCAccessMgr.getAccessMgr().getAccessKey(_getResourceIdentifier()
                  + ":" + primaryPair.getAttributeName())));
         objectData.getAttributeData().put(primaryPair.getAttributeName(), attribute);
      }

      primaryInfo = dataObject.readContainedPropertiesNames().iterator();
      secondaryInfo = dataObject.readContainedPropertiesTypesIter();
      while (primaryInfo.hasNext()) {
         String propertyName = (String) primaryInfo.next();
         OWAttributeValuePair secondaryPair =
            (OWAttributeValuePair) secondaryInfo.next();
         String propertyType = (String) secondaryPair.getValue();
         // Properties declared as OWVector or OWHashtable become lists; every other contained type
         // becomes a single containment.
         if (propertyType.equals("com.obviro.runtime.OWVector") 
            || propertyType.equals("com.obviro.runtime.OWHashtable")){

            // process this containment as a list instead
            String elementType =
               dataObject.readElementType(propertyName);

            // get business component attribute settings for this list if
            // defined.
            busCompValue = 0; // always set to zero unless business component class property is attributed
            beanInfo = dataObject.getBaseBeanInfo();
            OWBusinessComponentList busCompList = beanInfo.getOWBusinessComponentListNoExp(propertyName);
            if (busCompList != null)
                busCompValue = busCompList.getBusCompValue();
            
            // add valid element type settings if they exist
            Vector validElementTypes = null;
            OWValidElementTypes validElementTypesNative = beanInfo.getOWValidElementTypesNoExp(propertyName);
            if (validElementTypesNative != null)
                validElementTypes = validElementTypesNative.getValidElementTypes();

            // add key element names settings if they exist
            String keyElementName = null;
            OWKeyElementName keyElementNameNative = beanInfo.getOWKeyElementNameNoExp(propertyName);
            if (keyElementNameNative != null)
                keyElementName = keyElementNameNative.getKeyElementName();

            OWBCDTListData collectionDescriptor =
               new OWBCDTListData(
                  propertyName,
                  propertyType,
                  dataObject.readElementType(propertyName),
                  validElementTypes,
                  busCompValue,
                  (int) OWBCAccessMgr.getAccessMgr().getAccessKey(_getResourceIdentifier()
                  + ":" + propertyName),
                  false);
            objectData.getContainedListDescriptors().put(
               propertyName,
               collectionDescriptor);

            // The false argument builds a contained list; the reference lists below pass true.
            OWBCList list = new OWBCList(
                  propertyName,
                  keyElementName,
                  this,
                  false);
            containedLists.put(propertyName, list);

         } else {
            IOWBaseBean aBean =
               (IOWBaseBean) dataObject.readProperty(propertyName);
            // A containment whose bean is null gets no entry in containedObjects, but its
            // descriptor is still registered below. _getContainedElement therefore returns null
            // for it instead of throwing.
            if (aBean != null) {
               OWBCObject containedObjectal =
                  workspace.createObject(aBean, propertyName, this, false);
               containedObjects.put(propertyName, containedObjectal);
            }
            // zero unless a business component attribute is set on the containment

            busCompValue = 0; // always set to zero unless business component class property is attributed
            OWBusinessComponentAttr busCompAttr = beanInfo.getOWBusinessComponentAttrNoExp(propertyName);
            if (busCompAttr != null)
                busCompValue = busCompAttr.getBusCompValue();
           
            Vector validElementTypes = null;
            OWValidElementTypes validElementTypesNative = beanInfo.getOWValidElementTypesNoExp(propertyName);
            if (validElementTypesNative != null)
                validElementTypes = validElementTypesNative.getValidElementTypes();
            
            objectData.getContainedContainmentDescriptors().put(
               propertyName,
               new OWBCDTContainmentData(
                  propertyName,
                  propertyType,
                  validElementTypes,
                  busCompValue,
                  (int) OWBCAccessMgr.getAccessMgr().getAccessKey(_getResourceIdentifier()
                  + ":" + propertyName)));
         }
      }

      // establish references
      // get all referenced containments and create a list from them.
      primaryInfo = dataObject.readReferencedPropertiesNames().iterator();
      secondaryInfo
         = dataObject.readReferencedPropertiesTypesIter();
      while (primaryInfo.hasNext()) {
         String propertyName = (String) primaryInfo.next();
         OWAttributeValuePair secondaryPair =
            (OWAttributeValuePair) secondaryInfo.next();
         String propertyType = (String) secondaryPair.getValue();
         if ((propertyType.equals("com.obviro.runtime.OWVector")
            || propertyType.equals("com.obviro.runtime.OWHashtable"))) {
            // process this containment as a list instead
            // get business component attribute settings for this list if
            // defined.
            busCompValue = 0; // always set to zero unless business component class property is attributed
            beanInfo = dataObject.getBaseBeanInfo();
            OWBusinessComponentList busCompList = beanInfo.getOWBusinessComponentListNoExp(propertyName);
            if (busCompList != null)
                busCompValue = busCompList.getBusCompValue();
           
            // add valid element type settings if they exist
            Vector validElementTypes = null;
            OWValidElementTypes validElementTypesNative = beanInfo.getOWValidElementTypesNoExp(propertyName);
            if (validElementTypesNative != null)
                validElementTypes = validElementTypesNative.getValidElementTypes();

            // add key element names settings if they exist
            String keyElementName = null;
            OWKeyElementName keyElementNameNative = beanInfo.getOWKeyElementNameNoExp(propertyName);
            if (keyElementNameNative != null)
                keyElementName = keyElementNameNative.getKeyElementName();

            OWBCDTListData collectionDescriptor =
               new OWBCDTListData(
                  propertyName,
                  propertyType, 
                  dataObject.readElementType(propertyName), 
                  validElementTypes, 
                  busCompValue,
                  (int) OWBCAccessMgr.getAccessMgr().getAccessKey(_getResourceIdentifier()
                     + ":" + propertyName),
                  false);
            objectData.getReferenceListDescriptors().put(
               propertyName,
               collectionDescriptor);

            OWBCList listReference =
               new OWBCList(
                  propertyName,
                  keyElementName,
                  this,
                  true); //true means list reference
            referenceLists.put(propertyName, listReference);
         } else if (propertyType.equals(
            "com.obviro.evbelix.codedvalue.OWCodeValue")) {
            // A coded value is held as the OWOID of its summary data, or as null when the bean has
            // no value.
            OWCodeValue codedValue =
               (OWCodeValue) dataObject.readProperty(propertyName);
            IOWBCDTSummaryData codedValueResult = _getCodedValueResult(codedValue);
            OWOID codedValueOwoid = null;
            if (codedValueResult != null) {
               codedValueOwoid = codedValueResult.getOWOID();
            }
            OWBCDTAttribute attribute =
               ((OWBCDTAttribute) OWBCDTAttrFactory.getFactory().createAttribute(
                  propertyName,
                  codedValueOwoid,
                  propertyType,
                  beanInfo,
                  (int) OWBCAccessMgr.getAccessMgr().getAccessKey(_getResourceIdentifier()
                  + ":" + propertyName)));
            objectData.getAttributeData().put(propertyName, attribute);
         } else {
            // Any other single reference holds only the referenced bean's OWOID, typed as OWOID.
            // It becomes a business object later, through _getAttribute or _getReference.
            IOWBean aBean =
               (IOWBean) dataObject.readProperty(propertyName);

            OWOID beanOwoid = null;
            if (aBean != null)
               beanOwoid = aBean.getHandle();
            OWBCDTAttribute attribute =
               ((OWBCDTAttribute) OWBCDTAttrFactory.getFactory().createAttribute(
                  propertyName,
                  beanOwoid,
                  "com.obviro.common.utility.OWOID",
                  beanInfo,
                  (int) OWBCAccessMgr.getAccessMgr().getAccessKey(_getResourceIdentifier()
                  + ":" + propertyName)));
            objectData.getAttributeData().put(propertyName, attribute);
         }
      }

      // initialize object based on rule;
      String rule = workspace.getRuleNameGenerator().generateInitializeObjectRuleName(dataObject.getClass());
      if (rule != null) {
         IOWEvent event = _createEvent(BCE_OBJECT_INITIALIZE);
         event.storeProperty("NewObject",
            "" + _isObjectPropertySet(OWBCDTObjectProp.NEW));
         OWBCObject returnedObject =
            (OWBCObject) workspace.loadAndRunRule(rule, event).readProperty(
               "ObjectData");
         _assignValuesFrom(returnedObject);
      }

      // populate object containments based on rule
      Iterator elementIter = containedObjects.values().iterator();
      while (elementIter.hasNext()) {
         OWBCObject element = (OWBCObject) elementIter.next();
         rule = workspace.getRuleNameGenerator().generatePopulatedContainmentRuleName(dataObject.getClass(),
            element.parentContainmentName);
         if (rule != null) {
            IOWEvent event = _createEvent(BCE_POPULATED_CONTAINED);
            OWBCObject returnedObject =
               (OWBCObject) workspace.loadAndRunRule(rule, event).readProperty(
                  "ObjectData");
            _assignValuesFrom(returnedObject);
         }
      }

   }

   /**
    * <br>Creates a marker bound to this object's BOM api and workspace.
    *
    * @returns Marker
    */
   protected Marker _getClassMarker() {
      try {
         // Any failure is rethrown as an unchecked exception.
         return new Marker(_getBOM(), (OWBCWorkspace) _getBCServer());
      } catch (Exception e) {
         throw new RuntimeException();
      }
   }

   /**
    * <br>Retrieves the access control resource identifier of this object.
    * @return java.lang.String The resource identifier.
    */
   String _getResourceIdentifier() {
      return resourceIdentifier;
   }

   /**
    * <br>Accesses the object's dynamic type and state information.
    * @return IOWBCDTObjectData The object data.
    * @see {@link com.obviro.core.buscomp.datatransport.OWBCDTObjectData}
    */
   public IOWBCDTObjectData _getObjectData() {
      return objectData;
   }

   /**
    * <br>Writes the attribute and containment values of this object back into
    * its data bean and prepares contained objects and lists for persistence.
    *
    * @param bomAPI An OWBOMClient api for accessing BOM operations
    * @param newObjects A Vector of base OWBean objects that need to be created before execution can proceed.
    * @param modifiedObjects A Vector of updated objects that now need to be persisted instead of the current object
    * in the corresponding containment or list.
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Container for all types of exceptions that could occur as
    * a result of the persistence layer.
    * @exception com.obviro.core.buscomp.exceptions.OWBCLockFailureException
    * @see {@link com.obviro.runtime.IOWBean}
    * @see {@link com.obviro.core.bom.IOWBOMClient}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCLockFailureException}
    */
   void _prepareToPersistDataObject(IOWBOMClient bomAPI, Vector newObjects,
                                    Vector modifiedObjects)
      throws OWBCException, OWBCLockFailureException {

      // The data object must be an IOWBean here; any other bean fails with a ClassCastException.
      IOWBean dataAsOWBean = (IOWBean) dataObject;
      Marker marker = new Marker(bomAPI, workspace);
      Iterator iter = objectData.getAttributeData().values().iterator();
      // handle all attribute conversions
      while (iter.hasNext()) {
         OWBCDTAttribute attribute = (OWBCDTAttribute) iter.next();
         // Attributes marked NOT_PERSISTED are not written, so the bean keeps its previous value
         // for them.
         if (!attribute.isAttributePropertySet(OWBCDTAttrProp.NOT_PERSISTED)) {
            Object databaseValue = null;
            try {
               databaseValue = attribute.getDatabaseValue(marker);
               dataAsOWBean.storeProperty(attribute.getName(), databaseValue);

            } catch (com.obviro.runtime.OWMutatorException oe) {
               throw new OWBCException(oe, 20);
            }
         }
      }

      // convert all containments
      iter = objectData.getContainedContainmentDescriptors().values().iterator();
      String containmentName = null;
      OWBCObject savingContainedObjectal = null;
      while (iter.hasNext()) {
         containmentName = ((OWBCDTContainmentData) iter.next()).getContainmentName();
         savingContainedObjectal = (OWBCObject) containedObjects.get(containmentName);
         try {
            if (!_isContainmentPropertySet(containmentName,
                                           OWBCDTAttrProp.NOT_PERSISTED)) {
               IOWBean oldElement
                  = (IOWBean) dataObject.readProperty(containmentName);
               if (savingContainedObjectal != null) {
                  // The child writes its own values into its bean first, so the bean stored below
                  // is already up to date.
                  savingContainedObjectal._prepareToPersistDataObject(bomAPI
                     , newObjects
                     , modifiedObjects);
                  IOWBaseBean containmentAsOWBean =
                     savingContainedObjectal._getDataObject();
                  // Only IOWBean containments are stored back into this bean; other bean types are
                  // skipped.
                  if (!(containmentAsOWBean instanceof IOWBean)) {
                  } else {
                     dataAsOWBean.storeProperty(containmentName,
                        (IOWBean) containmentAsOWBean);
                     // If the containment now holds a different bean and the old one was already
                     // persisted, the old bean is added to modifiedObjects for the caller.
                     if (oldElement != null
                        && !(((IOWBean) containmentAsOWBean).getHandle()
                           .equals(oldElement.getHandle()))) {
                        if (oldElement.isNewInstance() == false) {
                           modifiedObjects.add(oldElement);
                        }
                     }
                  }
               } else {
                  // consider the elements original value
                  dataAsOWBean.storeProperty(containmentName, null);
                  if (oldElement != null) {
                     if (oldElement.isNewInstance() == false) {
                     }
                  }
               }
            }

         } catch (OWBCInvalidContainmentException e) {
            throw new OWBCException(e, 20);
         } catch (OWMutatorException e) {
            throw new OWBCException(e, 20);
         }
      }

      // deleting elements from lists is not handled here.

      // create new elements in all lists and all elements that are new in lists.
      Enumeration e = containedLists.elements();
      while (e.hasMoreElements()) {
         ((OWBCList)e.nextElement()).prepareToPersistContainerData(bomAPI, newObjects, modifiedObjects);
      }
      e = referenceLists.elements();
      while (e.hasMoreElements()) {
         ((OWBCList)e.nextElement()).prepareToPersistContainerData(bomAPI, newObjects, modifiedObjects);
      }

   }

   /**
    * <br>Accesses the underlying bean that represents the data accessed
    * by this business component object.
    *
    * @return IOWBaseBean.  The representation of the data object.
    * @see {@link com.obviro.runtime.IOWBaseBean}
    */
   public IOWBaseBean _getDataObject() {
      return dataObject;
   }

   /**
    * <br>Accesses the underlying OWBean Object that represents the data accessed
    * by this business component object.
    *
    * @return IOWBean The representation of the data object as an OWBean, may be null.
    * @see {@link com.obviro.runtime.IOWBean}
    */
   IOWBean _getOWBean() {
      if (dataObject instanceof IOWBean)
         return (IOWBean) dataObject;
      else
         return null;
   }

   /**
    * <br>Retrieves a Java Map that defines methods defined on this business
    * component object.  The keys to the map will be the method name
    * and the value will be an instance of the IOWBCDTMethod interface.
    *
    * @return java.util.Map
    * @exception OWBCException
    * @see {@link java.util.Map}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCDTMethod}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    */
   public Map _getMethodDescriptors() throws OWBCException {
      return objectData.getMethodData();
   }

   /**
    * <br>Retrieves the method descriptor for a method with this name.
    *
    * @param methodName The name of the method to retrieve.
    *
    * @return IOWBCDTMethod
    * @exception OWBCException
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    */
   public IOWBCDTMethod _getMethodDescriptor(String methodName)
      throws OWBCException, OWBCInvalidMethodException {
      return objectData.getMethodDescriptor(methodName);
   }

   /**
    * <br>Provides access to the map of contained lists.
    *
    *
    * @return java.util.Hashtable
    * @see {@link java.util.Hashtable}
    */
   Map _getContainedLists() {
      return containedLists;
   }

   /**
    * <br>Provides access to a Map holding all contained attributes.
    *
    *
    * @return java.util.Map
    */
   Map _getContainedAttributes() {
      return objectData.getAttributeData();
   }

   /**
    * <br>Determines the attribute indicated in a business object as a
    * {@link com.obviro.core.buscomp.datatransport.OWBCDTAttribute} object.
    *
    *
    * @param attributeName The attribute name to retrieve.
    *
    * @return IOWBCDTAttribute The attribute data object representing the attribute.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException Thrown when an invalid
    * attribute is referenced.
    * @see {@link com.obviro.core.buscomp.datatransport.OWBCDTAttribute}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException}
    */
   public IOWBCDTAttribute _getAttribute(String attributeName)
      throws OWBCException, OWBCInvalidAttributeNameException {
      OWBCDTAttribute attr =
         (OWBCDTAttribute) objectData.getAttributeData().get(attributeName);
      if (attr == null)
         throw new OWBCInvalidAttributeNameException(attributeName);

      if (attr instanceof OWBCDTReferenceAttr 
        && (!(attr instanceof OWBCDTCodedValueAttr)) ) {
         try{
            Object value = attr.getValue();
            // A reference held as an OWOID is resolved on first access into a business object with
            // no parent and stored back into the attribute. Later calls then see the object
            // instead of the OWOID. Coded values are left as they are. Any OWBCException during
            // resolution is ignored, and the attribute is returned unresolved.
            if ( (value != null) && (value instanceof OWOID) ) {
               IOWBean bean = (IOWBean) (attr.getDatabaseValue(_getClassMarker()));
               if ( bean != null) {
                  IOWBCObject boc = workspace.createObject(bean, attributeName, null, false);
                  attr.setValue(boc);
               }     
              }
         }catch (OWBCException oce){ }
     }
     
      return (IOWBCDTAttribute) attr;
   }

   /**
    * <br>Internal supporting method for the retrieval of list elements.
    *
    * @param listName
    * @return OWBCList
    */
   public OWBCList _getList(String listName) {

      Object list = null;

      // Contained lists are checked before reference lists, so a contained list wins when both use
      // the same name. The result is null when neither has it.
      list = containedLists.get(listName);

      if (list == null)
         list = referenceLists.get(listName);

      return (OWBCList) list;

   }

   /**
    * <br>Supports all readable attributes on this object model in an Hashtable.
    *
    *
    * @return java.util.Map
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    * @see {@link java.util.Hashtable}
    */
   public Map _getAttributes() {
      return _getAttributes(objectData.getAttributeData().keySet());
   }

   /**
    * <br>Supports a set of attributes on this object model.  This interface
    * is defined to provide client services, so that clients may retrieve
    * a set of attributes based on a list of defined attribute names.
    *
    *
    * @return java.util.Hashtable
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    * @see {@link java.util.Hashtable}
    */
   public Hashtable _getAttributes(Set names) {
      Hashtable result = new Hashtable();
      Iterator iter = objectData.getAttributeData().values().iterator();
      while (iter.hasNext()) {
         IOWBCDTAttribute attribute = (IOWBCDTAttribute) iter.next();
         // Hidden attributes are left out even when named. Names that match no attribute are
         // ignored.
         if (!attribute.isAttributePropertySet(OWBCDTAttrProp.HIDDEN)) {
            if (names.contains(attribute.getName())) {
               OWBCDTAttribute clone = (OWBCDTAttribute) ((OWBCDTAttribute) attribute).clone();
               
               result.put(attribute.getName(), attribute);
            }
         }
      }
      return result;
   }

   /**
    * <br>Sets an attribute indicated.
    *
    *
    * @param attributeName The name of the attribute to set.
    * @param newValue The value to set.
    *
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when an error occurs indicating
    * that the attribute may not be set.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException Thrown when an attribute
    * is referenced that does not exist.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException}
    */
   public void _setAttribute(String attributeName, Object newValue)
      throws OWBCException,OWBCInvalidAttributeNameException {
      // Goes through _getAttribute, so an unknown name throws, and a reference may be resolved
      // before it is overwritten. Afterwards the modified state is recomputed, which also marks
      // the object for validation.
      _getAttribute(attributeName).setValue(newValue);
      _determineModifiedState();
   }

   /**
    * <br>Operational method defined to support the alteration of attribute
    * properties affecting read/write operations and validation state.
    *
    *
    * @param attributeName The name of the attribute to modify.
    * @param newProp The new property to set.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException Thrown when an invalid
    * attribute name is specified.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException}
    */
   public void _setAttributeProperty(String attributeName,
                                    OWBCDTAttrProp newProp,
                                    boolean value)
      throws OWBCException, OWBCInvalidAttributeNameException {
         ((OWBCDTAttribute) _getAttribute(attributeName))
                                  .setAttributeProperty(newProp, value);
   }

   /**
    * <br>Supports the setting of valid values based on a Java Set.
    *
    *
    * @param attributeName The name of the attribute to set valid values on
    * @param validSet The Java Set of valid values for this attribute.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException Thrown when an invalid
    * attribute name is specified.
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when an error occures during runtime.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    */
   public void _setAttributeValidValues
                          (String attributeName, Set validSet)
      throws OWBCException, OWBCInvalidAttributeNameException {
      ((OWBCDTAttribute) _getAttribute(attributeName)).setValidValues(validSet);
   }

   /**
    * <br>Enables validation errors to be added to an object.
    *
    *
    * @param attributeName The attribute name to add the validation error to.
    * @param errorMessage
    * @param errorSeverity The type of error to set, see IOWBCDTObjectValidationError for
    * these properties.
    * @param errorMsgNum
    * @param errorParms
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError}
    */
   public void _addAttributeValidationError(String attributeName,
                                        String errorMessage, 
                                        int errorSeverity, 
                                        int errorMsgNum,
                                        String[] errorParms)
                             throws OWBCException,OWBCInvalidAttributeNameException {
      ((OWBCDTAttribute) _getAttribute(attributeName))
                                  .addValidationError(errorMessage, errorSeverity, 
                                                     errorMsgNum, errorParms);
   }

   /**
    * <br>Determines if the attribute property specified is currently set
    * or not.
    *
    *
    * @param attributeName The attribute name to check.
    * @param newProp The current property value to ask for.
    * @return boolean.  Indicates whether of not the property set is
    * for the flag specified.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException Thrown if
    * the attribute name is invalid.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCDTAttribute}
    */
   public boolean _isAttributePropertySet(String attributeName,
      OWBCDTAttrProp newProp)
      throws OWBCException, OWBCInvalidAttributeNameException{
      return _getAttribute(attributeName)
                                      .isAttributePropertySet(newProp);
   }

   /**
    * <br>Sets a property on a contained or reference list.
    *
    *
    * @param listName The name of the list to reflect a new value on.
    * @param newProp The property to specify.
    * @param value Whether or not the property is set or not.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    */
   public void _setListProperty
                    (
                     String listName
                     , OWBCDTListProp newProp
                     , boolean value
                    )
      throws OWBCException, OWBCInvalidListException {
      OWBCDTListData listData =
         (OWBCDTListData) objectData.getContainedListDescriptors().get(listName);

      // Contained list descriptors are checked first, then reference list descriptors; if neither
      // matches, OWBCInvalidListException is thrown.
      if (listData == null)
         listData = (OWBCDTListData) objectData.getReferenceListDescriptors().get(listName);

      if (listData == null)
            throw new OWBCInvalidListException (listName, _getType());

      listData.setListProperty(newProp, value);
   }
   
   /**
    * <br>Sets a property on a containment.
    *
    *
    * @param containmentName The name of the containment to reflect a new value on.
    * @param newProp The property to specify.
    * @param value Whether or not the property is set or not.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException
    */
   public void _setContainmentProperty
                    (
                      String containmentName
                     , OWBCDTAttrProp newProp
                     , boolean value
                    )
      throws OWBCException, OWBCInvalidContainmentException {
      ((OWBCDTContainmentData) objectData.getContainedContainmentDescriptors().
               get (containmentName)).setContainmentProperty(newProp, value);
   }

   /**
    * <br>Determines if any properties are set for a list in question.
    *
    * @param listName The name of the list to check.
    * @param newProp The property to check for.
    * @return boolean Whether or not a property is set or not.
    */
   public boolean _isListPropertySet
                         (String listName, OWBCDTListProp newProp)
      throws OWBCException, OWBCInvalidListException {

      OWBCDTListData listData =
         (OWBCDTListData) objectData.getContainedListDescriptors().get(listName);

      // Contained list descriptors are checked first, then reference list descriptors; if neither
      // matches, OWBCInvalidListException is thrown.
      if (listData == null)
         listData = (OWBCDTListData) objectData.getReferenceListDescriptors().get(listName);

      if (listData == null)
            throw new OWBCInvalidListException (listName, this._getType());

      return listData.isListPropertySet(newProp);

  }

   /**
    * <br>Determines if any properties are set for a containment in question.
    *
    * @param containmentName The name of the containment to check.
    * @param newProp The property to check for.
    * @return boolean Whether or not a property is set or not.
    */
   public boolean _isContainmentPropertySet
                         (String containmentName, OWBCDTAttrProp newProp)
      throws OWBCException, OWBCInvalidContainmentException {
      return ((OWBCDTContainmentData) objectData.getContainedContainmentDescriptors().
               get (containmentName)).isContainmentPropertySet(newProp);
   }

   /**
    * <br>Supports the setting of attributes on this object based on a summary data set.
    *
    * @param attributes
    * @exception OWBCException
    * @exception OWBCObjNotLockedException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException Rule processing failure.
    * @see {@link java.util.Map}
    */
   void _setAttributes(Map attributes) throws
      OWBCException, OWBCObjNotLockedException,
      OWBCInvalidRuleException {
      // A null map changes nothing and runs no rule.
      if (attributes != null) {
         OWBCDTAttribute currentAttribute = null;
         OWBCObject refObject = null;
         IOWBean element = null;
         // One marker is built for the whole loop and resolves every database value.
         Marker classMarker = _getClassMarker();

         for (Iterator iter = attributes.values().iterator(); iter.hasNext();) {
            OWBCDTAttribute summaryAttribute = (OWBCDTAttribute) iter.next();
            currentAttribute = (OWBCDTAttribute) objectData.getAttributeData().get(summaryAttribute.getName());
            // Names with no matching attribute on this object are skipped.
            if (currentAttribute != null) {
               // Plain references are rebuilt as business objects with this object as parent; a
               // null database value sets the attribute to null. Coded values and ordinary
               // attributes take the raw value.
               if (currentAttribute instanceof OWBCDTReferenceAttr
                  && (!(currentAttribute instanceof OWBCDTCodedValueAttr))) {
                  refObject = null;
                  element = (IOWBean) summaryAttribute.getDatabaseValue(classMarker);
                  if (element != null) {
                    refObject =
                        workspace.createObject(element, currentAttribute.getName(), this, true);
                  }
                  currentAttribute.setValue(refObject);
               } else {
                  currentAttribute.setValue(summaryAttribute.getRawValue(classMarker));
               }
               currentAttribute.clearLastTouched(classMarker);
            }
         }

        // The data-set rule (event type 1) runs once, after all attributes are set and before the
        // modified state is recomputed.
        String rule = workspace.getRuleNameGenerator().generateObjectDataSetRuleName(dataObject.getClass());
        if (rule != null) {
            IOWEvent event = _createEvent(BCE_OBJECT_DATA_SET);

            OWBCObject returnedObject =
               (OWBCObject) workspace.loadAndRunRule(rule, event).readProperty(
                  "ObjectData");
            _assignValuesFrom(returnedObject);
         }
         _determineModifiedState();
      }
   }

   /**
    * <br>Gets the Map of ContainmentDescriptors for an object describing members that are contained.
    *
    * @return Map
    * @exception OWBCException
    */
   public Map _getContainmentDescriptors() throws OWBCException {
      return objectData.getContainedContainmentDescriptors();
   }

   /**
    * <br>Gets the containment descriptor for a specific containment.
    *
    * @param containmentName The containment name to retrieve.
    * @return IOWBCDTContainmentData
    * @exception OWBCException
    * @exception OWBCInvalidContainmentException
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCDTContainmentData}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException}
    */
   public IOWBCDTContainmentData _getContainmentDescriptor(
      String containmentName)
      throws OWBCException, OWBCInvalidContainmentException {
      return objectData.getContainmentDescriptor(containmentName);
   }

   /**
    * <br>Gets the Map of ListDescriptors for an object describing members that are contained.
    *
    * @return Map
    * @exception OWBCException
    */
   public Map _getListDescriptors() throws OWBCException {
      return objectData.getContainedListDescriptors();
   }

   /**
    * <br>Gets the list descriptor for a specific list.
    *
    * @param listName The list name to retrieve.
    * @return IOWBCDTListData
    * @exception OWBCException
    * @exception OWBCInvalidListException
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCDTListData}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    */
   public IOWBCDTListData _getListDescriptor(String listName)
      throws OWBCException, OWBCInvalidListException {
      return objectData.getListDescriptor(listName);
   }

   /**
    * <br>Gets the reference list descriptor Map for an object.
    *
    * @return Map
    * @exception OWBCException
    */
   public Map _getReferenceListDescriptors() throws OWBCException {
      return objectData.getReferenceListDescriptors();
   }

   /**
    * <br>Gets the reference descriptor for a specific list.
    *
    * @param listName The reference list name to retrieve
    * @return IOWBCDTListData
    * @exception OWBCException
    * @exception OWBCInvalidListException
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCDTListData}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    */
   public IOWBCDTListData _getReferenceListDescriptor(String listName)
      throws OWBCException, OWBCInvalidListException {
      return objectData.getReferenceListDescriptor(listName);
   }

   /**
    * <br>Accesses the object id for this specific object.
    *
    * @return java.lang.String
    */
   public String _getObjectId() {
      return objectId;
   }

   /**
    * <br>Retrieves this business object components parent containment
    * name.  This containment name is non-zero length if it is
    * embedded within a parent object.
    *
    * @return java.lang.String
    */
   public String _getParentContainmentName() {
      return parentContainmentName;
   }

   /**
    * <br>Gets the summary data for a specific list element managing this data.
    *
    *
    * @param listName The name of the list where the elements method is defined.
    * @return java.util.Map
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException Thrown when an invalid
    * owoid is passed along to the business component object.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException}
    */
   public Map _getListElementSummaryData(String listName)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidOWOIDException {

      return _getListElementSummaryData(listName, null);
   }

   /**
    * <br>Retrieve the summary data for a specific list element managing this data.
    * A name of the form "list[id].sublist" addresses a list of a list element.
    *
    *
    * @param listName The name of the list where the elements method is defined.
    * @param attributeNames The list of attributes to retrieve
    * @return java.util.Map
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException Thrown when an invalid
    * owoid is passed along to the business component object.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException}
    */
   public Map _getListElementSummaryData(
      String listName, Set attributeNames)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidOWOIDException {
      Map summaryData = null;

      // A name like "items[UNKNOWN_HOST:7].parts" reads list "parts" of the element with id
      // "UNKNOWN_HOST:7" in contained list "items". The remainder recurses, so "a[x].b[y].c" also
      // works. A name containing "[" must also contain "]." after it, or substring throws
      // StringIndexOutOfBoundsException.
      if (listName.indexOf("[") != -1) {
         summaryData =
            _getListElement(
               listName.substring(0, listName.indexOf("[")),
               listName
                  .substring(listName.indexOf("[") + 1, listName.indexOf("].")))
               ._getListElementSummaryData(
               listName.substring(listName.indexOf("].") + 2),
               attributeNames);
      } else {
         // Only contained lists are searched here; reference lists go through
         // _getReferenceListElementSummaryData.
         OWBCList list = (OWBCList) containedLists.get(listName);
         if (list == null) {
            throw new OWBCInvalidListException(listName, _getType());
         } else {
            summaryData = list.getElementData(attributeNames);
         }
      }
      return summaryData;

   }

   /**
    * <br>Gets the summary data for a specific reference list managing this data.
    *
    *
    * @param listName The name of the list where the elements method is defined.
    * @return java.util.Map
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException Thrown when an invalid
    * owoid is passed along to the business component object.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException}
    */
   public Map _getReferenceListElementSummaryData(String listName)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidOWOIDException {

      return _getReferenceListElementSummaryData(listName, null);

   }

   /**
    * <br>Retrieve the summary data for a specific reference list managing this data.
    * A name of the form "list[id].sublist" addresses a list of a referenced element.
    *
    *
    * @param listName The name of the list where the elements method is defined.
    * @param attributeNames The list of attributes to retrieve
    * @return java.util.Map
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException Thrown when an invalid
    * owoid is passed along to the business component object.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException}
    */
   public Map _getReferenceListElementSummaryData(
      String listName, Set attributeNames)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidOWOIDException {
      Map summaryData = null;

      // Uses the same path form as _getListElementSummaryData. Each step goes through
      // _getReference, which clones the referenced element and registers the clone in the
      // workspace.
      if (listName.indexOf("[") != -1) {
         summaryData =
            _getReference(
               listName.substring(0, listName.indexOf("[")),
               listName
                  .substring(listName.indexOf("[") + 1, listName.indexOf("].")))
               ._getReferenceListElementSummaryData(
               listName.substring(listName.indexOf("].") + 2),
               attributeNames);
      } else {
         OWBCList list = (OWBCList) referenceLists.get(listName);
         if (list == null) {
            throw new OWBCInvalidListException(listName, _getType());
         } else {
            // Reference list maps can be shared with another object through _assignValuesFrom, so
            // the list is pointed back at this object before its elements are read.
            list.resetParent(this);
            summaryData = list.getElementData(attributeNames);
         }
      }
      return summaryData;
   }

   /**
    * <br>Gets an iterator that allows access to all the specified list's elements.
    *
    *
    * @param listName
    * @return java.util.Iterator
    * @exception com.obviro.core.buscomp.exceptions.OWBCException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link java.util.Iterator}
    */
   public Iterator _getListElementIterator(String listName)
      throws OWBCException, OWBCInvalidListException {
      OWBCList list = (OWBCList) containedLists.get(listName);
      if (list == null) {
         throw new OWBCInvalidListException(listName, _getType());
      } else {
         return list.getElements().values().iterator();
      }
   }

   /**
    * <br>Accesses the list element indicated by objectId and the list name.
    *
    *
    * @param listName The name of the list containing the element.
    * @param objectId The object id of the element to retrieve.
    * @return com.obviro.core.buscomp.interfaces.IOWBCObject
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
   public IOWBCObject _getListElement(String listName, String objectId)
      throws
         OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException {
      OWBCObject returnObject = null;
      OWBCList list = (OWBCList) containedLists.get(listName);
      if (list == null) {
         throw new OWBCInvalidListException(listName, _getType());
      } else {
         // An unknown element id throws OWBCInvalidObjectIdException.
         IOWBCObjectServer bco = list.getElement(objectId);
         if ( bco == null) {
            throw new OWBCInvalidObjectIdException(this, objectId);
         }
         returnObject = (OWBCObject)bco;
      }

      return (IOWBCObject) returnObject;
   }

   /**
    * <br>Accesses the list element indicated by objectId and the list name.
    * This method returns a copy of the object indicated. Changes can be
    * pushed back through a set method. 
    *
    *
    * @param listName The name of the list containing the element.
    * @param objectId The object id of the element to retrieve.
    * @return com.obviro.core.buscomp.interfaces.IOWBCObject
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
   public IOWBCObject _getListElementCopy(String listName, String objectId)
      throws
         OWBCException, OWBCInvalidListException, 
         OWBCInvalidObjectIdException,com.obviro.core.buscomp.datatransport.OWBCValidationException,
         OWBCInvalidRuleException {
            
      OWBCObject currentObject = null;
            
      // The getting rule (event type 13) can veto the copy. A severe validation error is thrown as
      // OWBCValidationException before any clone is made.
      currentObject = (OWBCObject)  _getListElement(listName, objectId);

      String rule = workspace.getRuleNameGenerator().generateGettingListElementRuleName(dataObject.getClass(), listName);
      if (rule != null) {
         IOWEvent event = _createEvent(BCE_GETTING_LIST_ELEMENT);
         event.storeProperty("ElementData", currentObject );
         event.storeProperty("ValidationError", 
                              new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), listName));

         IOWEvent evt = workspace.loadAndRunRule(rule, event);

         OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
         _assignValuesFrom(returnedObject);

         IOWBCDTObjectValidationError error = 
                 (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
         if (error.isErrorSeverity()) {
            throw new com.obviro.core.buscomp.datatransport.OWBCValidationException(error);
         }
         
      }
      
      // Callers edit the copy and push changes back with _setListElement; the element held in the
      // list is not touched here.
      OWBCObject cloneObject = (OWBCObject) currentObject.clone();

      rule = workspace.getRuleNameGenerator().generateGotListElementRuleName(dataObject.getClass(), listName);
      if (rule != null) {
         IOWEvent event = _createEvent(BCE_GOT_LIST_ELEMENT);
         event.storeProperty("ElementData", cloneObject);

         IOWEvent evt = workspace.loadAndRunRule(rule, event);

         OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
         _assignValuesFrom(returnedObject);

         // The got rule (event type 14) may hand back a different element, which then replaces the
         // clone.
         cloneObject = (OWBCObject) evt.readProperty("ElementData");
      }

      if (_isListPropertySet(listName, OWBCDTListProp.NOT_UPDATEABLE)) {
         // Copies taken from lists marked NOT_UPDATEABLE are marked not updateable too.
         cloneObject._setObjectProperty(OWBCDTObjectProp.NOT_UPDATEABLE, true);
      }

    // Registering the copy lets the workspace find it later by its object id.
    workspace.addObject(cloneObject);
      
      return cloneObject;
   }

   /**
    * <br>Gets an iterator that allows access to all the specified reference list's elements.
    *
    * @param listName The name of the reference list.
    * @return Iterator
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link java.util.Iterator}
    */
   public Iterator _getReferenceListElementIterator(String listName)
      throws OWBCException, OWBCInvalidListException {
      OWBCList list = (OWBCList) referenceLists.get(listName);
      if (list == null) {
         throw new OWBCInvalidListException(listName, _getType());
      } else {
         return list.getElements().values().iterator();
      }
   }

   /**
    * <br>Accesses a copy of the reference list element indicated by objectId
    * and the list name.
    *
    * @param listName The name of the reference list containing the element.
    * @param objectId The object id of the element to retrieve.
    * @return com.obviro.core.buscomp.interfaces.IOWBCObject
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
   public IOWBCObject _getReference(String listName, String objectId)
      throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException {
       
      IOWBCObject returnObject = null;
      OWBCList list = (OWBCList) referenceLists.get(listName);
      if (list == null) {
         throw new OWBCInvalidListException(listName, _getType());
      } else {
         IOWBCObjectServer bcr = list.getElement(objectId);
         if ( bcr == null)
            throw new OWBCInvalidObjectIdException(this, objectId);

         // The caller gets a registered clone, never the list's own element.
         returnObject = (IOWBCObject) ((OWBCObject) bcr).clone();
           workspace.addObject(((OWBCObject)returnObject));
      }
      return returnObject;
   }

   /**
    * <br>Gets the reference to a business object based on an attribute reference.
    * This reference must be a reference typed attribute.
    * 
    *
    * @param attributeName The name of the reference attribute containing a reference. 
    * @return com.obviro.core.buscomp.interfaces.IOWBCObject
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCPersistenceException}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
    public IOWBCObject _getReference(String attributeName)
    throws OWBCException, OWBCInvalidAttributeNameException, 
    OWBCObjectNotFoundException, OWBCPersistenceException {
         
        IOWBCObject returnObject = null;
        OWBCDTAttribute attribute = 
                (OWBCDTAttribute) objectData.getAttributeData().get(attributeName);
        
        if ( (attribute == null) || (!(attribute instanceof OWBCDTReferenceAttr))) {
            throw new OWBCInvalidAttributeNameException(attributeName);                        
        }
    
        Object currentValue = attribute.getValue();
                     
        // There are three cases. A resolved object is cloned and registered. An OWOID is looked up
        // in the workspace first, then in the persistent store. Any other value is read straight
        // from the bean, giving null when the bean holds none.
        if (currentValue instanceof OWBCObject) {
            returnObject = (IOWBCObject) ((OWBCObject)currentValue).clone();
            workspace.addObject((OWBCObject)returnObject);
        } else if  (currentValue instanceof OWOID) {
            try {
               returnObject = workspace.getObject(((OWOID)currentValue).getOID());
            } catch (OWBCException ex) {
               try {
                    // not in the workspace, so load it from the persistent store
              OWBOMQueryByOWOID queryByOwoid = new OWBOMQueryByOWOID((OWOID) currentValue);

              IOWBean aBean = (IOWBean) workspace.getBOM().getObject(queryByOwoid).getReturnObject();
              returnObject = workspace.createObject(aBean, attributeName, this, true);

            } catch (OWBOMNotFoundException onex) {
              // A missing object is reported as OWBCObjectNotFoundException; any other store
              // failure is reported as OWBCPersistenceException.
              throw new OWBCObjectNotFoundException(onex, this);
            } catch(OWBOMAPIException boex) {
              throw new OWBCPersistenceException(boex, "");
            }
        } 
     } else {
            IOWBean aBean = (IOWBean) dataObject.readProperty(attributeName);
            if (aBean != null) {
               returnObject = (IOWBCObject) workspace.createObject(aBean, attributeName, this, true);
            }
       }
         
        return returnObject;
    }

   /**
    * <br>Creates a new list element based on a type representation.
    * This element is created but not until the object is saved does
    * anything get populated in the backend repository.
    *
    *
    * @param listName The name will be used to reference the list being returned.
    * @param elementType
    * @return com.obviro.core.buscomp.interfaces.IOWBCObject
    * @exception com.obviro.core.buscomp.exceptions.OWBCException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @exception com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException
    * @exception com.obviro.core.buscomp.datatransport.OWBCValidationException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
   public IOWBCObject _createNewListElement(
      String listName, String elementType)
      throws
         OWBCException,
         OWBCInvalidTypeException, OWBCInvalidListException,
         OWBCNotAuthorizedException, OWBCValidationException, OWBCInvalidRuleException {

      // Element type restrictions are enforced by default.
      return _createNewListElement(listName,elementType,false);
   }

   public IOWBCObject _createNewListElement(
      String listName, String elementType, boolean ignoreElementTypeRestrictions)
      throws
         OWBCException,
         OWBCInvalidTypeException, OWBCInvalidListException,
         OWBCNotAuthorizedException, OWBCValidationException, OWBCInvalidRuleException {
      IOWBCObject element = null;
      OWBCList list = (OWBCList) containedLists.get(listName);
      Object elementObject = null;

      if (list == null) {
         throw new OWBCInvalidListException(listName, _getType());
      }

      // add in calls to compartmentalize business logic
      String rule = workspace.getRuleNameGenerator().generateCreatingListElementRuleName(dataObject.getClass(), listName);
      // The creating rule (event type 11) can veto creation. A severe error is thrown as
      // OWBCValidationException before the list is touched.
      if (rule != null) {
         IOWEvent event = _createEvent(BCE_CREATING_LIST_ELEMENT);
         event.storeProperty("ElementType", elementType);
         event.storeProperty("ValidationError", 
                              new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), listName));

         IOWEvent evt = workspace.loadAndRunRule(rule, event);

         OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
         _assignValuesFrom(returnedObject);

         IOWBCDTObjectValidationError error = 
                 (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
         if (error.isErrorSeverity()) {
            throw new OWBCValidationException(error);
         }
      }

      // The element exists only in memory until the owning object is saved.
      element = list.createElement(elementType,ignoreElementTypeRestrictions);

      rule = workspace.getRuleNameGenerator().generateCreatedListElementRuleName(dataObject.getClass(), listName);
      // The created rule (event type 12) may hand back a different element, and that is what the
      // caller receives.
      if (rule != null) {
         IOWEvent event = _createEvent(BCE_CREATED_LIST_ELEMENT);
         event.storeProperty("ElementData", element);
      
         IOWEvent evt = workspace.loadAndRunRule(rule, event);
      
         OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
         _assignValuesFrom(returnedObject);

         element = (OWBCObject) evt.readProperty("ElementData");
      }

      return element;
   }

   /**
     * <br>Adds a new reference element to a list reference collection.
     *
     *
     * @param listName The name of the reference list.
     * @param newRef The business object to add to the list as a reference.
     * @return IOWBCDTObjectValidationError
     * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
     * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
     * @exception com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException
     * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException Rule processing failure.
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
     * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
     */
    public IOWBCDTObjectValidationError _addReference(String listName, IOWBCObject newRef)
     throws OWBCException, OWBCInvalidTypeException, OWBCInvalidListException, 
     OWBCNotAuthorizedException, OWBCInvalidRuleException {

    IOWBCDTObjectValidationError vErr = new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), listName);
     OWBCList list = (OWBCList) referenceLists.get(listName);
     if (list == null) {
         throw new OWBCInvalidListException(listName, _getType());
     }
    
    String rule = workspace.getRuleNameGenerator().generateAddingReferenceRuleName(dataObject.getClass(), listName);
    // The adding rule (event type 19) can veto. A severe error is returned, not thrown, and the
    // list is left unchanged. The rule's error replaces the one built above.
    if (rule != null) {
    IOWEvent event = _createEvent(BCE_ADDING_REFERENCE);
    event.storeProperty("ElementData",newRef);    
    event.storeProperty("ValidationError", vErr);  

    IOWEvent evt = workspace.loadAndRunRule(rule, event);

    OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
    _assignValuesFrom(returnedObject);

    vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
    if (vErr.isErrorSeverity()) 
        return vErr;
      }

    // don't add to set - just set the master reference into the parent's list
     list.addElement((IOWBCObjectServer)newRef);
     // The object is marked for validation again, and its modified flag is recomputed from its
     // descriptors.
     _determineModifiedState();

    rule = workspace.getRuleNameGenerator().generateAddedReferenceRuleName(dataObject.getClass(), listName);
    // The added rule (event type 20) runs only after the list has changed, and its error is what
    // the caller gets.
    if (rule != null) {
    IOWEvent event = _createEvent(BCE_ADDED_REFERENCE);
    event.storeProperty("ElementData",newRef);     
    event.storeProperty("ValidationError", vErr);   

    IOWEvent evt = workspace.loadAndRunRule(rule, event);
      
    OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
    _assignValuesFrom(returnedObject);

    vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
     }

    return vErr;
}

   /**
    * <br>Removes a reference object from a parent object list.
    *
    *
    * @param listName The name of the reference list.
    * @param elementObject The object to remove from the list.
    * @return IOWBCDTObjectValidationError
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @exception com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException Rule processing failure.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
    public IOWBCDTObjectValidationError _deleteReference
                        (String listName, IOWBCObject elementObject)
     throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException, 
     OWBCNotAuthorizedException, OWBCInvalidRuleException {

    IOWBCDTObjectValidationError vErr = new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), listName);
     OWBCList list = (OWBCList) referenceLists.get(listName);
     if (list == null) {
         throw new OWBCInvalidListException(listName, _getType());
     }
    
    String rule = workspace.getRuleNameGenerator().generateDeletingReferenceRuleName(dataObject.getClass(), listName);
    // The deleting rule (event type 21) can veto; a severe error is returned and the list is left
    // unchanged.
    if (rule != null) {
    IOWEvent event = _createEvent(BCE_DELETING_REFERENCE);

    event.storeProperty("ElementData",elementObject);

    IOWEvent evt = workspace.loadAndRunRule(rule, event);

    OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
    _assignValuesFrom(returnedObject);

    vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
    if (vErr.isErrorSeverity()) 
        return vErr;
      }

     // The reference is found by its container id and OWOID.
     list.deleteElement(  ((IOWBCObjectServer)elementObject)._getParentContainerId(),
                   ((IOWBCObjectServer)elementObject)._getOWOID() ); 
    _determineModifiedState();

    rule = workspace.getRuleNameGenerator().generateDeletedReferenceRuleName(dataObject.getClass(), listName);
    if (rule != null) {
    IOWEvent event = _createEvent(BCE_DELETED_REFERENCE);

    event.storeProperty("ElementData",elementObject);    
    IOWEvent evt = workspace.loadAndRunRule(rule, event);
      
    OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
    _assignValuesFrom(returnedObject);
          
    vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
       }

    return vErr;

  }

   /**
     * <br>Sets the modifications made to an element in the list back to the
     * list for processing.
     *
     * @param elementObject The elements object to set back into the list.
     * @return IOWBCDTObjectValidationError
     * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
     * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
     * @exception com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException
     * @exception com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException Thrown when the
     * object is not locked for modification.
     * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException Rule processing failure.
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
     * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
     */
    public IOWBCDTObjectValidationError _setListElement(IOWBCObject elementObject)
   throws OWBCException, OWBCInvalidListException, 
   OWBCNotAuthorizedException, OWBCObjNotLockedException, 
   OWBCInvalidRuleException {

    IOWBCDTObjectValidationError vErr = 
      new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), 
                                ((OWBCObject)elementObject)._getParentContainmentName());

    // The element's containment name must name a contained list of this object. That holds for
    // elements obtained from this object's lists.
    OWBCList list = (OWBCList)containedLists.get(((OWBCObject)elementObject)._getParentContainmentName());
    if (list == null) {
        throw new OWBCInvalidListException(((OWBCObject)elementObject)._getParentContainmentName(), _getType());
    }
    
    // add in calls to compartmentalize business logic
    String rule = workspace.getRuleNameGenerator().generateUpdatingListElementRuleName(dataObject.getClass(), 
                                              ((OWBCObject)elementObject)._getParentContainmentName());
    // The updating rule (event type 15) can veto. A severe error is returned before the element
    // validates itself.
    if (rule != null) {
         IOWEvent event = _createEvent(BCE_UPDATING_LIST_ELEMENT);

         event.storeProperty("ElementData",elementObject);      
         event.storeProperty("ValidationError", vErr);

         IOWEvent evt = workspace.loadAndRunRule(rule, event);

         OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
         _assignValuesFrom(returnedObject);
         
         IOWBCDTObjectValidationError error = 
                 (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
         if (error.isErrorSeverity()) {
            return error;
         }
      }

    // The element validates itself. A severe error leaves the list unchanged and is returned, not
    // thrown.
    vErr = elementObject._validate();

    if (!vErr.isErrorSeverity() ) {// If not severe, then allow object to be set
        list.setElement((IOWBCObjectServer)elementObject);
            _determineModifiedState();
       
    rule = workspace.getRuleNameGenerator().generateUpdatedListElementRuleName(dataObject.getClass(), 
                                              ((OWBCObject)elementObject)._getParentContainmentName());
    // The updated rule (event type 16) runs only when the element was actually set.
    if (rule != null) {
         IOWEvent event = _createEvent(BCE_UPDATED_LIST_ELEMENT);
         event.storeProperty("ElementData",elementObject);
         event.storeProperty("ValidationError", vErr);

         IOWEvent evt = workspace.loadAndRunRule(rule, event);
      
         OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
         _assignValuesFrom(returnedObject);
         
         vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
      }
    }
        
    return vErr;
   }

   /**
     * <br>Supports the setting of a containment from a copied version of a containment, which
     * could be retrieved using the _getContainedElementCopy method.
     * 
     * @param objectToPush
     * @return IOWBCDTObjectValidationError
     * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
     * @exception com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException
     * @exception com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException Thrown when the
     * object is not locked for modification.
     * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException Rule processing failure.
     * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException Invalid containment
     * referenced.
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException}
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException}
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException}
     * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException}
     * @see {@link com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError}
     * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
     */
    public IOWBCDTObjectValidationError _setContainedElement(IOWBCObject objectToPush)
   throws OWBCException, OWBCNotAuthorizedException, OWBCObjNotLockedException, 
   OWBCInvalidContainmentException, OWBCInvalidRuleException {


    IOWBCDTObjectValidationError vErr = 
      new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), 
                                ((OWBCObject)objectToPush)._getParentContainmentName());

        
    // The pushed object's containment name must be a declared containment of this object.
    if ( (OWBCDTContainmentData) objectData.getContainedContainmentDescriptors().get (((OWBCObject)objectToPush)._getParentContainmentName()) == null) {
        throw new OWBCInvalidContainmentException(((OWBCObject)objectToPush)._getParentContainmentName(), _getType());
    }
    
    // add in calls to compartmentalize business logic
    String rule = workspace.getRuleNameGenerator().generateUpdatingContainedElementRuleName(dataObject.getClass(), 
                                              ((OWBCObject)objectToPush)._getParentContainmentName());
    // The updating rule (event type 9) can veto; a severe error is returned before validation.
    if (rule != null) {
         IOWEvent event = _createEvent(BCE_UPDATING_CONTAINED_ELEMENT);
         event.storeProperty("ElementData",objectToPush);  
         event.storeProperty("ValidationError", vErr);

         IOWEvent evt = workspace.loadAndRunRule(rule, event);
      
         OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
         _assignValuesFrom(returnedObject);

         IOWBCDTObjectValidationError error = 
                 (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
         if (error.isErrorSeverity()) 
            return error;
      }

    vErr = objectToPush._validate();

    if (!vErr.isErrorSeverity() ) {// If not severe, then allow object to be set
         ((OWBCObject)objectToPush)._setObjectProperty(OWBCDTObjectProp.NEW, false);
         // The pushed object itself, not a copy, replaces whatever the containment held, and it is
         // no longer treated as new.
         containedObjects.put(((OWBCObject) objectToPush)._getParentContainmentName(),
                              objectToPush);
            _determineModifiedState();
       
    rule = workspace.getRuleNameGenerator().generateUpdatedContainedElementRuleName(dataObject.getClass(), 
                                              ((OWBCObject)objectToPush)._getParentContainmentName());
    // The updated rule (event type 10) runs only when the object was actually stored.
    if (rule != null) {
         IOWEvent event = _createEvent(BCE_UPDATED_CONTAINED_ELEMENT);
         event.storeProperty("ElementData",objectToPush);  
         event.storeProperty("ValidationError", vErr);

         IOWEvent evt = workspace.loadAndRunRule(rule, event);

         OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
         _assignValuesFrom(returnedObject);

         vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
      }
    }
        
    return vErr;
   }

   // removes the containedObjects entry held under the object's containment name
   public IOWBCDTObjectValidationError _deleteContainedElement(IOWBCObject objectToRemove)
   throws OWBCException, OWBCNotAuthorizedException, OWBCObjNotLockedException, 
   OWBCInvalidContainmentException, OWBCInvalidRuleException {
       return  _deleteContainedElement(((OWBCObject)objectToRemove)._getParentContainmentName()); 
   }
    public IOWBCDTObjectValidationError _deleteContainedElement(String containmentName)
        throws OWBCException, OWBCNotAuthorizedException, OWBCObjNotLockedException, 
        OWBCInvalidContainmentException, OWBCInvalidRuleException {
    
        IOWBCDTObjectValidationError vErr = new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), containmentName);

         if ( (OWBCDTContainmentData) objectData.getContainedContainmentDescriptors().get (containmentName) == null) {
                throw new OWBCInvalidContainmentException(containmentName, _getType());
        }
    
        // add in calls to compartmentalize business logic
        String rule = workspace.getRuleNameGenerator().generateUpdatingContainedElementRuleName(dataObject.getClass(), 
                                              containmentName);
        // A deletion is reported to the same updating and updated containment rules (event types 9
        // and 10) that _setContainedElement uses, with null ElementData.
        if (rule != null) {
                 IOWEvent event = _createEvent(BCE_UPDATING_CONTAINED_ELEMENT);
                 event.storeProperty("ElementData", null);  
                 event.storeProperty("ValidationError", vErr);

                 IOWEvent evt = workspace.loadAndRunRule(rule, event);
             
                 OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
                 _assignValuesFrom(returnedObject);
             
                 vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");              
                 if (vErr.isErrorSeverity())       
                    return vErr;
              }

            // remove from list of contained objects
            containedObjects.remove(containmentName);
              
             // Only the value is removed; the descriptor stays, and persisting later clears the
             // bean property.
             _determineModifiedState();

             rule = workspace.getRuleNameGenerator().generateUpdatedContainedElementRuleName(dataObject.getClass(), 
                                                      containmentName);
             if (rule != null) {
                IOWEvent event = _createEvent(BCE_UPDATED_CONTAINED_ELEMENT);
                event.storeProperty("ElementData", null);   
                event.storeProperty("ValidationError",  vErr);
               
                IOWEvent evt = workspace.loadAndRunRule(rule, event);
              
                OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
                _assignValuesFrom(returnedObject);
            
                vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");              
               }
            return vErr;
   }
   
     public IOWBCObject _getContainedElement(String containmentName)
        throws OWBCException, OWBCInvalidContainmentException {
        
        OWBCObject currentObject = null;
        
        // A declared containment with no value returns null; only an undeclared name throws.
        if (containedObjects.containsKey(containmentName)) 
            currentObject = (OWBCObject) containedObjects.get(containmentName);
        else {
        if ( (OWBCDTContainmentData) objectData.getContainedContainmentDescriptors().get (containmentName) == null)
                throw new OWBCInvalidContainmentException(containmentName, _getType());
        }
    
        return (IOWBCObject) currentObject;
    }

   /**
    * <br>Retrieves a copy of a cached containment.  Returns null if
    * the containment is not set.
    *
    *
    * @param containmentName
    * @return com.obviro.core.buscomp.interfaces.IOWBCObject
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
    * @exception com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException Invalid containment
    * referenced.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException Rule processing failure.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException}
    * @see {@link com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
    public IOWBCObject _getContainedElementCopy(String containmentName)
     throws OWBCException, OWBCNotAuthorizedException, 
     com.obviro.core.buscomp.datatransport.OWBCValidationException, OWBCInvalidContainmentException, OWBCInvalidRuleException {
            
     OWBCObject currentObject = null;
            
     IOWBCObject getObject = _getContainedElement(containmentName);
     
     // An unset containment returns null, without running any rule or registering anything.
     if (getObject != null) {
         String rule = workspace.getRuleNameGenerator().generateGettingContainedElementRuleName(dataObject.getClass(), containmentName);
         if (rule != null) {
            IOWEvent event = _createEvent(13);
            event.storeProperty("ElementData", getObject );
            event.storeProperty("ValidationError", 
                                 new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), containmentName));

            IOWEvent evt = workspace.loadAndRunRule(rule, event);

            OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
            _assignValuesFrom(returnedObject);

            IOWBCDTObjectValidationError error = 
                    (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
            if (error.isErrorSeverity()) {
               throw new com.obviro.core.buscomp.datatransport.OWBCValidationException(error);
            }
         }
         
         // The caller works on a clone; the cached containment is not touched.
         currentObject = (OWBCObject) ((OWBCObject)getObject).clone();

        rule = workspace.getRuleNameGenerator().generateGotContainedElementRuleName(dataObject.getClass(), containmentName);
        if (rule != null) {
            IOWEvent event = _createEvent(14);
            event.storeProperty("ElementData", currentObject);

            IOWEvent evt = workspace.loadAndRunRule(rule, event);

            OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
            _assignValuesFrom(returnedObject);

            currentObject = (OWBCObject) evt.readProperty("ElementData");
        }

        // Containments marked NOT_WRITEABLE yield a copy marked NOT_UPDATEABLE.
        if (_isContainmentPropertySet(containmentName, OWBCDTAttrProp.NOT_WRITEABLE))
            currentObject._setObjectProperty(OWBCDTObjectProp.NOT_UPDATEABLE, true);
      
        workspace.addObject(currentObject);
    }
      
      return (IOWBCObject) currentObject;
    }

   /**
    * <br>Creates a new object of the given type for a containment.
    *
    * @param containmentName The containment to create the object for.
    * @param elementType
    * @return A new object of the specified type.
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException Rule processing failure.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException}
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
    public IOWBCObject _createNewContainedElement (String containmentName, String elementType)
    throws OWBCException, OWBCNotAuthorizedException, OWBCInvalidTypeException, 
    com.obviro.core.buscomp.datatransport.OWBCValidationException, OWBCInvalidRuleException, 
    OWBCInvalidContainmentException {

        return _createNewContainedElement(containmentName, elementType, false);
    }

   public IOWBCObject _createNewContainedElement (String containmentName, String elementType, boolean ignoreElementTypeRestrictions)
    throws OWBCException, OWBCNotAuthorizedException, OWBCInvalidContainmentException, 
    com.obviro.core.buscomp.datatransport.OWBCValidationException, OWBCInvalidTypeException, OWBCInvalidRuleException {
    
     OWBCObject currentObject = null;

     // is this a valid containment?
       OWBCDTContainmentData containmentData = 
        (OWBCDTContainmentData) objectData.getContainedContainmentDescriptors().get(containmentName);
       if (containmentData == null) 
           throw new OWBCInvalidContainmentException(containmentName, _getType());
     
    //  add business logic to pre validate containment during runtime
    String rule = workspace.getRuleNameGenerator().generateCreatingContainedElementRuleName(dataObject.getClass(), containmentName);
    // The creating rule (event type 5) can veto. A severe error is thrown as
    // OWBCValidationException before any bean is created.
    if (rule != null) {
        IOWEvent event = _createEvent(BCE_CREATING_CONTAINED_ELEMENT);
        event.storeProperty("ElementType", elementType);
        event.storeProperty("ValidationError", 
                             new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), containmentName));

        IOWEvent evt = workspace.loadAndRunRule(rule, event);
              
        OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
        _assignValuesFrom(returnedObject);

        IOWBCDTObjectValidationError error = 
            (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
        if (error.isErrorSeverity()) 
            throw new com.obviro.core.buscomp.datatransport.OWBCValidationException(error);

        }

    OWBaseBeanInfo beanInfo = null;
    String validType = null;

    if (elementType != null && !elementType.equals(containmentData.getContainmentType())) {
        if (ignoreElementTypeRestrictions || containmentData.isValidElementType(elementType))
            validType = elementType;
    } else
        validType = containmentData.getContainmentType();

    if (validType == null)
        throw new OWBCInvalidTypeException(elementType);

    OWBCObject newObject = null;
    try {
      // Any failure creating the bean or its business object is reported as
      // OWBCInvalidTypeException.
      IOWBean instanceBean = (IOWBean) OWUtility.newInstance(validType);
      newObject = workspace.createObject(instanceBean, containmentName, this, ignoreElementTypeRestrictions);
      
      // mark new object as prestatus for create. 
      newObject._setObjectProperty(OWBCDTObjectProp.NEW, true);

    } catch (Exception e) {
      IOWBean containerBean = null;
      throw new OWBCInvalidTypeException(elementType);
    }

    rule = workspace.getRuleNameGenerator().generateCreatedContainedElementRuleName(dataObject.getClass(), containmentName);
    // The created rule (event type 6) may hand back a different object, and that object is
    // returned instead.
    if (rule != null) {
        IOWEvent event = _createEvent(BCE_CREATED_CONTAINED_ELEMENT);
        event.storeProperty("ElementData", newObject);
      
        IOWEvent evt = workspace.loadAndRunRule(rule, event);
      
        OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
        _assignValuesFrom(returnedObject);

        newObject = (OWBCObject) evt.readProperty("ElementData");
    }
      
      // The new object is not stored in containedObjects. It takes effect only when pushed back
      // with _setContainedElement or _save.
      return (IOWBCObject) newObject;
   }
    
   /**
    * <br>Deletes an element object from the list it is contained in.
    *
    *
    * @param elementObject The element object to delete from its list.
    * @return IOWBCDTObjectValidationError
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Thrown when a BCException occurs.
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidListException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException Thrown when an invalid
    * owoid is passed along to the business component object.
    * @exception com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException
    * @exception com.obviro.core.buscomp.datatransport.OWBCValidationException
    * @exception com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException Rule processing failure.
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidListException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException}
    * @see {@link com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException}
    */
    public IOWBCDTObjectValidationError _deleteListElement
                        (IOWBCObject elementObject)
     throws OWBCException, OWBCInvalidListException, OWBCInvalidOWOIDException, 
     OWBCNotAuthorizedException, com.obviro.core.buscomp.datatransport.OWBCValidationException, OWBCInvalidRuleException {
       // The element id passed here is the container id. An object's container id is the object id
       // it was constructed with, and clones keep it, so a copy from _getListElementCopy still
       // names the list entry it was copied from.
       return _deleteListElement(((OWBCObject)elementObject)._getParentContainmentName(),
                             ((IOWBCObjectServer)elementObject)._getParentContainerId()); 
   }

    public IOWBCDTObjectValidationError _deleteListElement
                        (String listName, String ObjectId)
     throws OWBCException, OWBCInvalidListException, OWBCInvalidObjectIdException, 
     OWBCNotAuthorizedException, com.obviro.core.buscomp.datatransport.OWBCValidationException, OWBCInvalidRuleException {

    IOWBCDTObjectValidationError vErr = new OWBCDTObjectValidationError(this._getObjectId(), this._getType(), listName);
      OWBCList list = (OWBCList)containedLists.get(listName);
      if (list == null) {
           throw new OWBCInvalidListException(listName, _getType());
       } 
    // An unknown id gives null here. The null is still passed to the rules, and the delete is
    // still attempted.
    IOWBCObjectServer toDelete = list.getElement(ObjectId);
    
    String rule = workspace.getRuleNameGenerator().generateDeletingListElementRuleName(dataObject.getClass(), listName);
    // The deleting rule (event type 17) can veto; a severe error is returned and the list is left
    // unchanged.
    if (rule != null) {
        IOWEvent event = _createEvent(BCE_DELETING_LIST_ELEMENT);
        event.storeProperty("ElementData",toDelete);  
        event.storeProperty("ValidationError", vErr);

        IOWEvent evt = workspace.loadAndRunRule(rule, event);      
        OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
        _assignValuesFrom(returnedObject);
                
        vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");         
        if (vErr.isErrorSeverity()) 
            return vErr;  // break out of delete here
      }
 
        list.deleteElement(ObjectId,null); 
        _determineModifiedState();
        
    rule = workspace.getRuleNameGenerator().generateDeletedListElementRuleName(dataObject.getClass(), listName);
    if (rule != null) {
        IOWEvent event = _createEvent(BCE_DELETED_LIST_ELEMENT);
        // The deleted rule (event type 18) receives the removed element under "ElementOWOID".
        event.storeProperty("ElementOWOID", toDelete);
        event.storeProperty("ValidationError",  vErr);
              
        IOWEvent evt = workspace.loadAndRunRule(rule, event);
      
        OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
        _assignValuesFrom(returnedObject);
        
        vErr = (IOWBCDTObjectValidationError) evt.readProperty("ValidationError");
       }
    return vErr;
   }
   
   /**
    * <br>Retrieves the summary data for a given set of data attributes.
    * Dotted names address attributes of contained elements.
    *
    * @return IOWBCDTSummaryData
    * @param attribs 
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
    IOWBCDTSummaryData _getSummaryData(Set attribs) {
      // A null set means every attribute of this object.
      if (attribs == null) {
         attribs = objectData.getAttributeData().keySet();
      }

      Vector attributeSet = new Vector(attribs);
      Vector values = new Vector();
      Vector properties = new Vector();
      String currentAttribute;
      IOWBCObject boc;
      for (Iterator iter = attributeSet.iterator(); iter.hasNext();) {
         currentAttribute = (String) iter.next();
         boc = (IOWBCObject) this;
         // Dotted names walk contained elements, so "shipTo.city" reads attribute "city" of the
         // object held in containment "shipTo".
         if (currentAttribute.indexOf(".") != -1) {
            String contWithAttribute = null;

            while (currentAttribute.indexOf(".") != -1) {
               contWithAttribute =
                  currentAttribute.substring(0, currentAttribute.indexOf("."));
               currentAttribute =
                  currentAttribute.substring(currentAttribute.indexOf(".") + 1);
               try {
                  boc = ((OWBCObject) boc)._getContainedElement(contWithAttribute);
               } catch (OWBCException e) {
                  // An undeclared containment ends the walk and blanks the attribute name.
                  currentAttribute = "";
                  break;
               }
            }
         }

         OWBCDTAttribute attrib = null;
         // A declared but unset containment leaves boc null.
         if (boc != null) {
            attrib = (OWBCDTAttribute) ((OWBCObject) boc).objectData.getAttributeData().get(
               currentAttribute);
         }

         if (attrib != null) {
            // Coded values are summarized by their abbreviation, not their OWOID.
            if (attrib instanceof OWBCDTCodedValueAttr) {
               values.add(((OWBCDTCodedValueAttr) attrib).getAbbreviation());
            } else {
               values.add(attrib.getValueAsString());
            }
            properties.add(new Long(attrib.getAttributeProperties()));
         } else {
            // Anything not found yields an empty value and property 0. values and properties
            // therefore stay the same length as attributeSet and follow its order.
            values.add("");
            properties.add(new Long(0));
         }
      }
      return new OWBCDTSummaryData(objectData, attributeSet, values, properties, "");
    }

   /**
   * <br>Performs validation on this object, its lists and its contained objects.
   * 
   * @return IOWBCDTObjectValidationError. This has information on any errors
   * occured during the validation.
   * @exception OWBCException Thrown when a business component exception occurs.
   * @exception OWBCInvalidRuleException Thrown when validation rule processing fails.
   * @see {@link OWBCException}
   * @see {@link OWBCInvalidRuleException}
   * @see {@link IOWBCDTObjectValidationError}
   */
   public IOWBCDTObjectValidationError _validate() throws OWBCException, OWBCInvalidRuleException {

      // Validation runs only when the object is flagged; otherwise the last stored error is
      // returned unchanged.
      if (_isObjectPropertySet(OWBCDTObjectProp.VALIDATION_REQUIRED)) {
         // Errors from the previous run are cleared first so they do not accumulate.
         objectData.resetObjectValidationError();
         // allow all attribute edits to take place   
         _validateAttributes();
         // get the current object validation rule and execute
         String rule = workspace.getRuleNameGenerator().generateValidateRuleName(dataObject.getClass());
         if (rule != null) {
            IOWEvent event = _createEvent(BCE_VALIDATE);
            
            // The rule's returned event is not read; the rule sees this object through the event's
            // ObjectData.
            workspace.loadAndRunRule(rule, event);
         }

         // allow all lists to self validate.    
         Iterator iter = containedLists.values().iterator();
         while (iter.hasNext()) {
            ((OWBCList) iter.next()).validate();
         }

         iter = containedObjects.values().iterator();
         while (iter.hasNext()) {
            IOWBCDTObjectValidationError err = 
               ((OWBCObject) iter.next())._validate();
            // Only child errors with a non-zero message number are added to this object's error.
            if (err.getMsgNum() != 0)
               ((OWBCDTObjectValidationError) objectData.getValidationError()).addObjectValidationError(err);
         }

         // severity 3 is an error; anything less clears the validation flag
         if (objectData.getValidationError().getSeverity()
            != 3) {
            _setObjectProperty(OWBCDTObjectProp.VALIDATION_REQUIRED, false);
         }
      }
      return objectData.getValidationError();
   }

   /**
    * <br>Validates the attributes of this object.
    */
   public void _validateAttributes() {
      objectData.validateAttributes();
   }

   /**
    * <br>Commits the object and dependent lists.  All new elements are marked
    * as persistent and modifications are reset.
    */
   void _commitInternal() {
      // Attributes commit first, then contained and reference lists; the MODIFIED and NEW flags
      // are cleared at the end.
      _refreshOwoid();
      if (objectData.getAttributeData() != null) {
         for (Iterator iter = objectData.getAttributeData().values().iterator();
            iter.hasNext();) {
            ((OWBCDTAttribute) iter.next()).commit();
         }
      }
      // commit lists too
      if (containedLists != null) {
         Enumeration iter = containedLists.elements();
         while (iter.hasMoreElements()) {
            ((OWBCList) iter.nextElement()).commitInternal();
               }
      }
      if (referenceLists != null) {
         Enumeration iter = referenceLists.elements();
         while (iter.hasMoreElements()) {
            ((OWBCList) iter.nextElement()).commitInternal();
         }
      }
      
      objectData.setObjectProperty(OWBCDTObjectProp.MODIFIED, false);
      objectData.setObjectProperty(OWBCDTObjectProp.NEW, false);
   }

   /**
    * <br>Rolls back the contained lists.
    */
   void _rollbackInternal() {
      Enumeration elements = containedLists.elements();
      while (elements.hasMoreElements()) {
         ((OWBCList)elements.nextElement()).rollbackInternal();
      }         
   }

   void _repopulateData(IOWBean refBean) throws OWBCException, OWBCInvalidRuleException {
      // The object is rebuilt from the new bean: its maps and descriptors are replaced, and the
      // initialize rules run again. Passing the current container id keeps that id stable across
      // the rebuild.
      _initializeObject(refBean, _getParentContainerId());
      // Cleared because the rebuilt object now matches its bean.
      objectData.setObjectProperty(OWBCDTObjectProp.MODIFIED, false);
   }

   // intentionally does nothing
   void _refreshOwoid() {
   }

   /**
    * <br>Sets an object property.
    *
    * @param newProp The property to set.
    * @param value New state of the property.
    */
   public void _setObjectProperty(OWBCDTObjectProp newProp,
                             boolean value) {
      objectData.setObjectProperty(newProp, value);
   }

   /**
    * <br>Sets the OWOID for this object.
    *
    * @param newOwoid The new OWOID.
    */
   public void _setOwoid(OWOID newOwoid) {
      objectData.setOwoid(newOwoid);
   }

   /**
    * <br>Returns whether or not a property of this object is set or not.
    *
    * @param newProp The property to check.
    * @return boolean True if set, false if not.
    */
   public boolean _isObjectPropertySet(OWBCDTObjectProp newProp) {
      return objectData.isObjectPropertySet(newProp);
   }

   /**
    * <br>Determines whether this object is deleteable.
    *
    * @return boolean
    */
   public boolean _isDeleteable() {
      return objectData.isDeleteable();
   }

   /**
    * <br>Determines whether this object is updateable.
    *
    * @return boolean
    */
   public boolean _isUpdateable() {
      return objectData.isUpdateable();
   }
   /**
    * <br>Determines whether this object is readable.
    *
    * @return boolean
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCDTObjectData#isReadable()}
    */
   public boolean _isReadable() {
      return objectData.isReadable();
   }

    public String _getParentContainerId() {
    return objectData.getContainerId();
    }
   

   /**
    * <br>Returns the OWOID value for this OWBCObject.
    *
    * @return OWOID.
   	* @see {@link com.obviro.common.utility.OWOID}
    */
   public OWOID _getOWOID() {
      return objectData.getOwoid();
   }

    /**
      * <br>Determines the type name of the object data instance.
      *
      * @return java.lang.String The name of the class of the object represented by this
      * business component object.
      * @see {@link com.obviro.core.buscomp.interfaces.IOWBCDTObjectData#getType()}
      */
    public String _getType() {
       return objectData.getType();
    }

   /**
    * <br>Dumps the objects data for debugging purposes.
    *
    * @return java.lang.String
    * @exception com.obviro.core.buscomp.exceptions.OWBCException Any business component exception
    * caught is thrown as an OWBCException exception.
    */
   String _dumpObject() throws OWBCException {
      String dump = "";
      dump += "ObjectOID:" + _getHandle(dataObject).getOID();
      Enumeration elements = containedLists.elements();
      while (elements.hasMoreElements()) {
         OWBCList list = (OWBCList) elements.nextElement();
         OWVector propertyValue = (OWVector) dataObject.readProperty(list.getListName());
         dump += "ContainedList:" + list.getListName();
         Iterator listIter = list.getElements().values().iterator();
         while (listIter.hasNext()) {
            dump += ((OWBCObject) listIter.next())._dumpObject();
         }
      }
      return dump;

   }

   /**
    * <br>Copies the identity, data and lists of a modified object, such as
    * one returned by a rule, into this object.
    *
    * @param updatedSharedBCObject The altered BCObject.
    * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
    */
   public void _assignValuesFrom(IOWBCObject updatedSharedBCObject) {
      OWBCObject sharedBCObject = (OWBCObject) updatedSharedBCObject;
        // Every event built by _createEvent carries this object as ObjectData. A rule that leaves
        // it untouched hands back this object, and nothing is copied. A null argument fails with a
        // NullPointerException, so rules must always leave an object under ObjectData.
        if (sharedBCObject != this) {
            // The object id is taken over as well, so after a rule returns a different object this
            // object answers to that object's id. Object data is copied through its copy
            // constructor. The contained and reference list maps are shared with the other object,
            // not copied. Contained objects, data bean, parent, workspace and resource identifier
            // stay as they were.
            objectId = sharedBCObject.objectId;
            objectData = new OWBCDTObjectData(sharedBCObject.objectData);
            parentContainmentName = sharedBCObject.parentContainmentName;
            containedLists = sharedBCObject.containedLists;
            referenceLists = sharedBCObject.referenceLists;
           }
    }
   
   /**
    * <br>Adds a validation error to the object.
    */   
   public void _addValidationError(String errorMessage, int errorSeverity, 
                                   int errorMsgNum, String[] errorParms) {
      objectData.addValidationError(errorMessage, errorSeverity, errorMsgNum, errorParms);
   }
   
   /**
    * <br>Executes a method data object on a business component object.
    *
    * @param method
    * @return <code>IOWBCDTMethod<code> - This is the result method
    */
   public IOWBCDTMethod _executeMethod(IOWBCDTMethod method)
   throws OWBCException, OWBCInvalidMethodException, OWBCNotAuthorizedException, 
   OWBCInvalidRuleException {
   
      OWBCDTMethod availableMethod = 
         (OWBCDTMethod) objectData.getMethodData().get(method.getMethodName());

      if (availableMethod == null) {
         throw new OWBCInvalidMethodException(_getType(), method.getMethodName());   
      }
      // Runs only when the method is available and executable. An executable method marked
      // NOT_AVAILABLE throws OWBCNotAuthorizedException, and a non-executable method is returned
      // unchanged.
      if (!availableMethod.isMethodPropertySet(OWBCDTMethodProp.NOT_AVAILABLE)
         && availableMethod.isExecutable()) {


      // add explict BCServer execute rule 
      String rule = workspace.getRuleNameGenerator().generateExecuteMethodRuleName(dataObject.getClass(), method.getMethodName());

      IOWEvent event = _createEvent(BCE_EXECUTE_METHOD);
      // Any result from an earlier run is cleared before the rule runs.
      method.setResult(null);
      // The caller's parameter event goes to the rule (event type 32), and the event the rule
      // leaves under MethodData replaces it.
      event.storeProperty("MethodData", method.getParameterEvent());
         
      IOWEvent evt = workspace.loadAndRunRule(rule, event);
      
      OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
      _assignValuesFrom(returnedObject);

      ((OWBCDTMethod) method).setParameterEvent((IOWEvent) evt.readProperty("MethodData"));          

      } else if (availableMethod.isExecutable()) {
          throw new OWBCNotAuthorizedException();
      } 
         
      return method;
   }
   
   /**
    * <br>Initializes a method given a method data object on a 
    * business component object. There is no way to determine if this
    * object has any validation errors defined until the method is executed.
    *
    * @param methodName
 	* @return <code>IOWBCDTMethod<code> - This is the resulting method if executable.  
    */
   public IOWBCDTMethod _initializeMethod(String methodName)
   throws OWBCException, OWBCInvalidMethodException, OWBCNotAuthorizedException, 
   OWBCInvalidRuleException {
   
      OWBCDTMethod method = 
         (OWBCDTMethod) objectData.getMethodData().get(methodName);

      OWBCDTMethod resultMethod = null;
      if (method == null) {
         throw new OWBCInvalidMethodException(_getType(), methodName);   
      }
      if (!(method.isMethodPropertySet(OWBCDTMethodProp.NOT_AVAILABLE))
      && method.isExecutable()) {

          try {
              // The registered descriptor is cloned, so per-call parameters never change it.
              resultMethod = (OWBCDTMethod) method.clone(); // return result
              // A null or empty event name leaves the clone's parameter event as it was.
              // Otherwise, a new parameter event is instantiated from that class name.
              if ( (resultMethod.getEventName() != null)&&(!(resultMethod.getEventName().equals("")))) {  
                 resultMethod.setParameterEvent((IOWEvent) OWUtility.newInstance(resultMethod.getEventName()));
               }
            
            // add explict BCServer execute rule 
            String rule = workspace.getRuleNameGenerator().generateInitializeMethodRuleName(dataObject.getClass(), methodName);
            if (rule != null) {
                // The initialize-method rule (event type 31) is optional; without it, the fresh
                // parameter event is returned as is.
                IOWEvent event = _createEvent(BCE_INITIALIZE_METHOD);
                
                event.storeProperty("MethodData", resultMethod.getParameterEvent());
                
                IOWEvent evt = workspace.loadAndRunRule(rule, event);
            
                OWBCObject returnedObject = (OWBCObject) evt.readProperty("ObjectData");
                _assignValuesFrom(returnedObject);

                resultMethod.setParameterEvent((IOWEvent) evt.readProperty("MethodData"));
            }
          } catch (java.lang.ClassNotFoundException classEx ) {
              // Every reflection failure while building the parameter event is reported as
              // OWBCInvalidMethodException.
              throw new OWBCInvalidMethodException(_getType(), methodName);   
            } catch (IOException ioEx) {
              throw new OWBCInvalidMethodException(_getType(), methodName);   
                } catch (InstantiationException iEx) {
                   throw  new OWBCInvalidMethodException(_getType(), methodName);   
                } catch (IllegalAccessException iAx){
                   throw new OWBCInvalidMethodException(_getType(), methodName);   
                }
            } else if (method.isExecutable()) {
                throw new OWBCNotAuthorizedException();
            } 
               
            return (IOWBCDTMethod) resultMethod;
   }
   
    /**
     * <br>Creates a new activity in this object's workspace.
     *
     */
    public IOWBCActivity _createActivity() throws OWBCException {
        return new OWBCActivity(workspace);   
     }

    /**
    * <br>Copies an object and all of its internal data structures and objects.
    */
    public IOWBCObject _copyObject() 
       throws OWBCInvalidRuleException, OWBCException {
        IOWBaseBean newDataObject = null;
        try {
           // The copy gets a fresh bean of the same class. Its data comes from the original
           // through _copyTheObjectsInternals, not from the bean. Any failure here is reported
           // with code 36.
           newDataObject = (IOWBaseBean) OWUtility.newInstance(dataObject.getClass().getName());
         } catch (Exception e) {
        throw new OWBCException(e, 36);
     }
    

     // The data object must be an IOWBean, or the cast fails.
     OWBCObject newBCObject = workspace.createObject((IOWBean)newDataObject, 
                                                                  this.parentContainmentName, 
                                                                  (OWBCObject) _getParent(),
                                                                  true);
      newBCObject._copyTheObjectsInternals(this);
       return (IOWBCObject) newBCObject;
    }
    
   // used internally to copy contained objects under a new parent
    OWBCObject _copyObjectInternal(OWBCObject parentObject) 
      throws OWBCException {
      IOWBaseBean newDataObject = null;
      try {
        newDataObject = (IOWBaseBean) OWUtility.newInstance(dataObject.getClass().getName());
      } catch (Exception e) {
        throw new OWBCException(e, 36);
      }

    
    OWBCObject newBCObject = workspace.createObject((IOWBean)newDataObject, 
                                                                  this.parentContainmentName, 
                                                                  parentObject,
                                                                  false);
    newBCObject._copyTheObjectsInternals(this);
       return newBCObject;
   }
    
   // copies object data, contained objects and lists from the original
    void _copyTheObjectsInternals(OWBCObject original) 
       throws OWBCException {
      // The workspace and retrieval mark are taken from the original only if this object has none
      // yet.
      _initializeEnvironment(original.workspace, original.retrievalMark);
          
      objectData.copyFrom(original.objectData);
        
      containedObjects = new Hashtable();
      Iterator iter = original.containedObjects.values().iterator();
      while (iter.hasNext()) {
          OWBCObject containedObject = (OWBCObject)iter.next();
          // Contained objects are copied recursively, with this object as the new parent, and
          // keyed by their containment names.
          containedObjects.put(containedObject.parentContainmentName, 
                                containedObject._copyObjectInternal(this));
      }
        
      containedLists = new Hashtable();
      iter = original.containedLists.values().iterator();
      while (iter.hasNext()) {
          OWBCList list = (OWBCList)iter.next();
          // Called only for its effect on the source list; the returned map is not used.
          list.getElements();
           containedLists.put(list.getListName(), 
                             new OWBCList(list, this, true));
    }
        
    referenceLists = new Hashtable();
    iter = original.referenceLists.values().iterator();
    while (iter.hasNext()) {
          OWBCList list = (OWBCList)iter.next();
          // Called only for its effect on the source list; the returned map is not used.
          list.getElements();
           referenceLists.put(list.getListName(), 
                             new OWBCList(list, this, false));            
    }   
   }

   /**
    * <br>Determines if the object has changed since it was committed.
    */
   private void _determineModifiedState() {
      // Any call marks the object for validation, even when nothing turns out to be modified.
      _setObjectProperty(OWBCDTObjectProp.VALIDATION_REQUIRED, true);
      
      Iterator iter = objectData.getAttributeData().values().iterator();
      
      // examine all attributes
      while (iter.hasNext()) {
         // The first modified attribute, containment or list sets MODIFIED and stops the scan.
         if (((OWBCDTAttribute) iter.next()).isAttributePropertySet(OWBCDTAttrProp.MODIFIED)) {
            objectData.setObjectProperty(OWBCDTObjectProp.MODIFIED, true);
            return;
         }
      }
      // examine containments
      iter = objectData.getContainedContainmentDescriptors().values().iterator();
      while (iter.hasNext()) {
         if (((OWBCDTContainmentData) iter.next()).isContainmentPropertySet(OWBCDTAttrProp.MODIFIED)) {
            objectData.setObjectProperty(OWBCDTObjectProp.MODIFIED, true);
            return;
         }
      }
      
      // examine contained lists
      iter = objectData.getContainedListDescriptors().values().iterator();
      while (iter.hasNext()) {
         if (((OWBCDTListData) iter.next()).isListPropertySet(OWBCDTListProp.MODIFIED)) {
            objectData.setObjectProperty(OWBCDTObjectProp.MODIFIED, true);
            return;
         }
      }
    
      // examine reference lists  
      iter = objectData.getReferenceListDescriptors().values().iterator();
      while (iter.hasNext()) {
        if (((OWBCDTListData) iter.next()).isListPropertySet(OWBCDTListProp.MODIFIED)) {
           objectData.setObjectProperty(OWBCDTObjectProp.MODIFIED, true);
           return;
        }
      }

      // Nothing is flagged, so MODIFIED is cleared.
      objectData.setObjectProperty(OWBCDTObjectProp.MODIFIED, false);
      return;           
   }

   private IOWBCDTSummaryData _getCodedValueResult(OWCodeValue codedValue) {
      // A missing coded value gives null, and the caller then stores a null OWOID.
      if (codedValue == null) {
         return null;
      } else {
         Vector attributeSet = new Vector();
         Vector values = new Vector();

         // Both passes read the same properties in the same order, so names and values line up by
         // index.
         Iterator iter = codedValue.readSimplePropertiesIter();
         while (iter.hasNext()) {
            attributeSet.add(((OWAttributeValuePair) iter.next()).getAttributeName());
         }
         for (Iterator iterator = codedValue.readSimplePropertiesIter(); iterator.hasNext(); ) {
            OWAttributeValuePair attribute = (OWAttributeValuePair) iterator.next();
            // Concatenating with "" turns a null value into the string "null".
            values.add("" + attribute.getValue());
         }

         return new OWBCDTSummaryData(
            codedValue.getHandle(),
            this._getParentContainerId(),
            codedValue.getId(),
            attributeSet,
            values,
            codedValue.getClass().getName());
      }

   }

   // adds fixed workflow methods to the method data of workflow types
   private void hardCodedMethodHackToBeRemovedWhenOCCSUpportsMethodsAgainstClasses(OWBCDTObjectData objectData, IOWBaseBean dataObject)
   {
      String businessComponentObjectData = objectData.getType();
      OWBCDTMethod workflowNewDef = null;
      Class supportedType = null;
      Class suppliedType = dataObject.getClass();
      try {
         // Each workflow type is looked up by name without being initialized. All lookups share
         // one try block, so if one class cannot be loaded, the remaining checks are skipped and
         // the descriptors added so far remain. isAssignableFrom also matches subclasses, so a
         // bean matching several types gets every set. A later put replaces an earlier descriptor
         // of the same name.
         supportedType = Class.forName("com.evbelix.workflow.definition.OWWFMWorkflowDefinition",
              false, OWActiveClassLoaders.getCurrentClassLoader());
         if (supportedType.isAssignableFrom(suppliedType))
            {
            workflowNewDef = new OWBCDTMethod("Design", "com.evbelix.workflow.definition.OWWFMWorkflowNewDefinition", 0, -1);
            objectData.getMethodData().put(workflowNewDef.getMethodName(), workflowNewDef);

            OWBCDTMethod workflowUpgradeDef = new OWBCDTMethod("Deploy", "com.evbelix.workflow.definition.OWWFMWorkItemUpgrade", 0, -1);
            objectData.getMethodData().put(workflowUpgradeDef.getMethodName(), workflowUpgradeDef);

            OWBCDTMethod workflowExpireDef = new OWBCDTMethod("Expire", "", 0, -1);
            objectData.getMethodData().put(workflowExpireDef.getMethodName(), workflowExpireDef);

            OWBCDTMethod workflowExportDef = new OWBCDTMethod("Export", "com.evbelix.workflow.definition.OWWFMFileName", 0, -1);
            objectData.getMethodData().put(workflowExportDef.getMethodName(), workflowExportDef);

            OWBCDTMethod workflowCalculateDef = new OWBCDTMethod("CalculateStatistics", "com.evbelix.workflow.definition.OWWFMCalculateStatistics", 0, -1);
            objectData.getMethodData().put(workflowCalculateDef.getMethodName(), workflowCalculateDef);

            OWBCDTMethod workflowDefStatsDef = new OWBCDTMethod("CalculateDefinitionStats", "com.evbelix.workflow.definition.OWWFMCalculateDefinitionStats", 0, -1);
            objectData.getMethodData().put(workflowDefStatsDef.getMethodName(), workflowDefStatsDef);

            OWBCDTMethod workflowAckDef = new OWBCDTMethod("AcknowledgeAlarms", "com.evbelix.workflow.management.AcknowledgeAlarmsEvent", 0, -1);
            objectData.getMethodData().put(workflowAckDef.getMethodName(), workflowAckDef);
            }

         supportedType = Class.forName("com.evbelix.workflow.definition.OWWFMActivity",
              false, OWActiveClassLoaders.getCurrentClassLoader());
         if (supportedType.isAssignableFrom(suppliedType))
            {
            OWBCDTMethod workflowCalculateDef2 = new OWBCDTMethod("CalculateStatistics", "com.evbelix.workflow.definition.OWWFMCalculateStatistics", 0, -1);
            objectData.getMethodData().put(workflowCalculateDef2.getMethodName(), workflowCalculateDef2);

            OWBCDTMethod workflowAckDef2 = new OWBCDTMethod("AcknowledgeAlarms", "com.evbelix.workflow.management.AcknowledgeAlarmsEvent", 0, -1);
            objectData.getMethodData().put(workflowAckDef2.getMethodName(), workflowAckDef2);
            }

         supportedType = Class.forName("com.evbelix.workflow.definition.OWWFMTransition",
              false, OWActiveClassLoaders.getCurrentClassLoader());
         if (supportedType.isAssignableFrom(suppliedType))
            {
            OWBCDTMethod workflowCalculateDef3 = new OWBCDTMethod("CalculateStatistics", "com.evbelix.workflow.definition.OWWFMCalculateStatistics", 0, -1);
            objectData.getMethodData().put(workflowCalculateDef3.getMethodName(), workflowCalculateDef3);

            OWBCDTMethod workflowAckDef3 = new OWBCDTMethod("AcknowledgeAlarms", "com.evbelix.workflow.management.AcknowledgeAlarmsEvent", 0, -1);
            objectData.getMethodData().put(workflowAckDef3.getMethodName(), workflowAckDef3);
            }

         supportedType = Class.forName("com.evbelix.workflow.definition.OWWFMRoleWorkTask",
              false, OWActiveClassLoaders.getCurrentClassLoader());
         if (supportedType.isAssignableFrom(suppliedType))
            {
            OWBCDTMethod workItemNewDef = new OWBCDTMethod("RetrieveWorkItem", "com.evbelix.workflow.definition.OWWFMRetrieveWorkItem", 0, -1);
            objectData.getMethodData().put(workItemNewDef.getMethodName(), workItemNewDef);

            OWBCDTMethod workItemNextDef = new OWBCDTMethod("RetrieveNextWorkItem", "com.evbelix.workflow.definition.OWWFMRetrieveNextWorkItem", 0, -1);
            objectData.getMethodData().put(workItemNextDef.getMethodName(), workItemNextDef);

            OWBCDTMethod workItemsListDef = new OWBCDTMethod("RetrieveWorkItemList", "com.evbelix.workflow.definition.OWWFMRetrieveWorkItemList", 0, -1);
            objectData.getMethodData().put(workItemsListDef.getMethodName(), workItemsListDef);
            }

         supportedType = Class.forName("com.evbelix.workflow.execution.OWWFMWorkItem",
              false, OWActiveClassLoaders.getCurrentClassLoader());
         if (supportedType.isAssignableFrom(suppliedType))
            {
            OWBCDTMethod workItemComplete = new OWBCDTMethod("MarkAsComplete", "", 0, -1);
            objectData.getMethodData().put(workItemComplete.getMethodName(), workItemComplete);

            OWBCDTMethod workItemReassign = new OWBCDTMethod("PreAssignWorkTask", "com.evbelix.workflow.execution.OWWFMPreAssignWorkTask", 0, -1);
            objectData.getMethodData().put(workItemReassign.getMethodName(), workItemReassign);
            }

         supportedType = Class.forName("com.evbelix.workflow.execution.OWWFMStartableWorkItem",
              false, OWActiveClassLoaders.getCurrentClassLoader());
         if (supportedType.isAssignableFrom(suppliedType))
            {
            OWBCDTMethod workItemComplete = new OWBCDTMethod("Start", "", 0, -1);
            objectData.getMethodData().put(workItemComplete.getMethodName(), workItemComplete);
            }

      } catch (Exception e) {}
   }

   void _populatedList(OWBCList list) throws OWBCException, OWBCInvalidRuleException {
      // Runs the populated-list rule (event type 3) for one of this object's lists and copies its
      // result back.
      String rule = workspace.getRuleNameGenerator().generatePopulatedListRuleName(dataObject.getClass(), list.getListName());
      if (rule != null) {
         IOWEvent event = _createEvent(BCE_POPULATED_LIST);               
         OWBCObject returnedObject =
            (OWBCObject) workspace.loadAndRunRule(rule, event).readProperty("ObjectData");
         _assignValuesFrom(returnedObject);
      }
   }

   public void _repopulateList(String collectionPath)
      throws OWBCException, OWBCInvalidRuleException, OWBCInvalidListException{

      // Only contained lists can be repopulated here; a reference list name throws
      // OWBCInvalidListException.
      OWBCList list = (OWBCList) containedLists.get(collectionPath);
      if (list != null) {
         list.repopulate();
      } else {
         throw new OWBCInvalidListException(collectionPath, _getType());
      }
   }

   public void _populateListWithElements(String collectionPath, Iterator elements) throws OWBCException, OWBCInvalidRuleException, OWBCInvalidListException {
      // Only contained lists can be filled here; a reference list name throws
      // OWBCInvalidListException.
      OWBCList list = (OWBCList) containedLists.get(collectionPath);
      if (list != null) {
         list.populateWithElements(elements);
      } else {
         throw new OWBCInvalidListException(collectionPath, _getType());
      }
   }


  /**
   * <br>Removes this object from its workspace.
   * @throws OWBCException
   */
   public void _close() throws OWBCException{
      workspace.removeObject(this);
   }


 /**
   * <br>Deletes this business object from its containment or list.
   * If this object has no parent.  It cannot be deleted.
   *
   * @throws OWBCException Thrown if there is no parent for this object.
   * This means that there is nothing to perform the deletion on.
   *
   * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
   */
  public IOWBCDTObjectValidationError _delete() throws OWBCException,OWBCInvalidAttributeNameException, 
                     com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException, 
                     com.obviro.core.buscomp.datatransport.OWBCValidationException, 
                     com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException, 
                     com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException, 
                     com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException  {

        IOWBCDTObjectValidationError vErr = null;
 
        // An object without a parent cannot be deleted and fails with code 31.
        if (parent != null){
           // is this parent reference a containment or a list?
           switch (parent.objectData.getMemberType(parentContainmentName)) {
           // The parent's member type for this object's containment name selects the operation: 3
           // goes to _deleteContainedElement, 4 to _deleteListElement, 5 to _deleteReference, and
           // 2 does nothing and returns null. Invalid containment or list exceptions are ignored
           // and also leave null.
           case 3:
               try {
            vErr = parent._deleteContainedElement(this);
               } catch (OWBCInvalidContainmentException icex) { } // shouldn't happen
            break;
           case 4:
               try {
	            vErr = parent._deleteListElement(this);
               } catch (OWBCInvalidListException ilex) { }
            break;
           case 5:
               try {
               vErr = parent._deleteReference(parentContainmentName, this);
               } catch (OWBCInvalidListException ilex) { }
            break;
           case 2: 
               break;
           default: 
               // Any other member type fails with code 30.
               throw new OWBCException(null, 30);
           } // end of switch

         } else
            throw new OWBCException(null, 31);
          
          return vErr;

    }

 /**
   * <br>Saves a businessObject to its containment or list where it
   * is currently contained.
   * If this object has no parent.  It cannot be set anywhere.
   *
   * @throws OWBCException Thrown if there is no parent for this object.
   * This means that there is nothing to perform the save on.
   *
   * @see {@link com.obviro.core.buscomp.interfaces.IOWBCObject}
   */
  public IOWBCDTObjectValidationError _save() throws OWBCException, OWBCInvalidAttributeNameException, 
                     com.obviro.core.buscomp.datatransport.OWBCValidationException, OWBCInvalidRuleException, 
                     com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException, 
                     com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException {

        IOWBCDTObjectValidationError vErr = null;
 
        // An object without a parent has nowhere to be saved and fails with code 31.
        if (parent != null){
           // is this parent reference a containment or a list?
        switch (parent.objectData.getMemberType(parentContainmentName)) {
            // Member type 3 saves through _setContainedElement and 4 through _setListElement; 5
            // and 2 save nothing and return null.
            case 3:
                try {
                 vErr = parent._setContainedElement(this);
                } catch (OWBCInvalidContainmentException icex) { } // shouldn't happen
	         break;
            case 4:
                try {
                    vErr = parent._setListElement(this);
                 } catch (OWBCInvalidListException ilex) { }
                break;
            case 5:
            case 2: 
               break;
            default: 
               throw new OWBCException(null, 30);
           } // end of switch
           
           // The parent methods return severe errors, but _save throws them as
           // OWBCValidationException.
           if ( (vErr != null) && (vErr.isErrorSeverity()) )
             throw new com.obviro.core.buscomp.datatransport.OWBCValidationException(vErr);
           else
               return vErr;
        }
        else
          throw new OWBCException(null, 31);
  }


  /**
   * <br>Returns how a member is associated to its parent BC object data
   *
   * @param memberName Then member name to check
   * @return int The association type
   * @throws OWBCInvalidAttributeNameException if the indicated member is null.
   *
   * @see <code> IOWBCDTObjectData </code>
   */
  public int _getMemberType(String memberName) throws OWBCInvalidAttributeNameException {
     return objectData.getMemberType(memberName);
  }

    /**
    * Creates an applications middle tier event object with the specified event type and
    * properly stores an OWBCObject into the event property 'ObjectData'
    * @param EventType identifies the event
    * @return The created event instance
    * @throws an exception if the event could not be instantiated
    */
    protected IOWEvent _createEvent(int EventType) throws OWBCException {

        // EventType indexes EVENT_PARAMETER_NAMES, so it must lie within that array; the event is
        // fetched from the workspace by that name.
        IOWEvent event = _getWorkspace().getRuleParameter(EVENT_PARAMETER_NAMES[EventType]);

        event.storeProperty("Event", new Integer(EventType));
        // Storing this object as ObjectData is what lets a rule hand it back unchanged; see
        // _assignValuesFrom.
        event.storeProperty("ObjectData", this);

        return event;

    }

 }
