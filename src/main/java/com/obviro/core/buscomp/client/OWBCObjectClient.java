package com.obviro.core.buscomp.client;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTAttribute;
import com.obviro.core.buscomp.datatransport.OWBCDTCodedValueAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTListData;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectData;
import com.obviro.core.buscomp.datatransport.OWBCDTReferenceAttr;
import com.obviro.core.buscomp.datatransport.OWBCDTServerResult;
import com.obviro.core.buscomp.datatransport.OWBCValidationException;
import com.obviro.core.buscomp.exceptions.OWBCDTInvalidPropertyException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidListException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidOWOIDException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.interfaces.IOWBCContainmentClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttributeContainer;
import com.obviro.core.buscomp.interfaces.IOWBCDTContainmentData;
import com.obviro.core.buscomp.interfaces.IOWBCDTListData;
import com.obviro.core.buscomp.interfaces.IOWBCDTMethod;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBCListClient;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.interfaces.IOWBCObjectClient;
import com.obviro.core.buscomp.interfaces.IOWBCObjectNotification;
import com.obviro.core.buscomp.interfaces.IOWBCReferenceListClient;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTListProp;
import com.obviro.core.buscomp.properties.OWBCDTObjectProp;
import com.obviro.core.ejb.buscomp.IOWBusCompRemote;
import com.obviro.runtime.IOWEvent;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * The OWBCObjectClient class defines the basic functionality
 * available in every object regardless of the object's type.
 * This class implements the IOWBCObject interface.
 *
 */
public class OWBCObjectClient implements IOWBCObjectClient, IOWBCDTAttributeContainer, Serializable {
	private static final Logger log = Logger.getLogger(OWBCObjectClient.class);

	/**
	 * The handle to the server side session bean
	 */
	protected OWBCClient sessionMgr		= null;

	/**
	 * The Runtime Id assigned to this object
	 */
	private String objectId				= null;
	/**
	 * objectData is loaded lazily from the server when null. parent and containmentName are set
	 * only when this object was obtained through another object's list, containment or reference,
	 * and _save and _delete require them.
	 */
	private IOWBCDTObjectData objectData		= null;
	private OWBCObjectClient parent			= null;
	private String containmentName			= null;
	private Vector interestedParties		= null;
	
	/**
	 * Default constructor
	 */
	protected OWBCObjectClient() {
		//Empty
	}

	/**
	 * Constructor
	 * 
	 * @param pSessionMgr
	 * @param pObjectData
	 */
	protected OWBCObjectClient(OWBCClient pSessionMgr, IOWBCDTObjectData pObjectData) {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient - Constructor");
		// pObjectData must not be null. The runtime id is taken from it, not passed separately.
		sessionMgr = pSessionMgr;
		objectData = pObjectData;
		objectId = objectData.getObjectId();
		
		// This traces the stack of the constructing call; it does not signal an error.
		if (log.isTraceEnabled()) {
			Exception e = new Exception();
			log.trace(e, e);
		}
		
		if (log.isTraceEnabled()) log.trace("Constructing an OWBCObjectClient, object id = " + objectId + " number of attributes = " + objectData.getAttributeData().size());

		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient - Constructor");
	}

	/**
	 * Returns true if the specified object property has been set.
	 * 
	 * @param prop the property to check for
	 * @return <code>true</code> if the object property has been set, <code>false</code> otherwise.
	 */
	public boolean _isObjectPropertySet(OWBCDTObjectProp prop) {
		return _getObjectData().isObjectPropertySet(prop);
	}

	/**
	 * Returns true if this object is marked as deleteable.
	 * 
	 * @return <code>true</code> if this object is deleteable, <code>false</code> otherwise
	 */
	public boolean _isDeleteable() {
		return _getObjectData().isDeleteable();
	}
	
	/**
	 * Returns true if this object is marked as updateable.
	 * 
	 * @return <code>true</code> if this object is updateable, <code>false</code>.
	 */
	public boolean _isUpdateable() {
		return _getObjectData().isUpdateable();
	}
	
	/**
	 * Returns true if this object is marked as readable.
	 * 
	 * @return true if this object is readable, false otherwise
	 */
	public boolean _isReadable() {
		return _getObjectData().isReadable();
	}
	
	/**
	 * Deploys the object data back to the server
	 * 
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 */
	private void _setData() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		if (log.isTraceEnabled()) log.trace("<ENTERING>OWBCObjectClient.setData");
		try {
			// This loads the object data if needed, since the field is used directly on the next
			// line.
			_getObjectData();

			// Only modified attributes are sent. The reply is copied into the existing data object
			// rather than replacing it.
			objectData.copyFrom(sessionMgr.getRemoteInterface().setData(sessionMgr.getSessionId(), objectId, objectData.getModifiedAttributeData()));
		} catch(Exception e) {
			// Failures are reduced to their embedded cause. An OWBCException cause is rethrown as
			// it is, and anything else is wrapped in a new OWBCException with code 20. The same
			// pattern recurs throughout this class.
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			
			log.trace(e1, e1);
			
			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
			  else throw new OWBCException(e1, 20);
		}
		if (log.isTraceEnabled()) log.trace("<EXITING>OWBCObjectClient.setData");
	}

	/**
	 * Validates the object's attributes locally and, if no error was found,
	 * on the server.
	 * 
	 * @throws OWBCValidationException Thrown if validation problems were found
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * 
	 * @return validation errors
	 */
	public IOWBCDTObjectValidationError  _validate() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCValidationException, OWBCException
	{
		IOWBCDTObjectValidationError ObjectValidationError;
		
		try
		{
			// This loads the object data first, because the field is used directly below.
			_getObjectData();
			objectData.validateAttributes();
			ObjectValidationError = objectData.getValidationError();
			
			// Server validation runs only when local validation found no error-severity problem.
			// The server's reply is merged into the object data, and the validation error is
			// re-read from the merged data.
			if(! ObjectValidationError.isErrorSeverity())
			{
				objectData.copyFrom(sessionMgr.getRemoteInterface().validate(sessionMgr.getSessionId(), objectId, objectData.getModifiedAttributeData()));
				ObjectValidationError = _getObjectData().getValidationError();
			}
		}
		catch(Exception e)
		{
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			
			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
			
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		
		// Only error severity throws. Lesser severities are returned for the caller to inspect.
		if (ObjectValidationError.isErrorSeverity()) 
			throw new OWBCValidationException(ObjectValidationError);
		
		return ObjectValidationError;
	}

	/**
	 * Returns a HashMap of metadata describing the methods that
	 * are callable on this object.
	 *
	 * @return HashMap where the key is the name of the method
	 *           and the value is an IOWBCMethod containing metadata
	 *           of the method
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 */
    public Map _getMethodDescriptors() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		return (_getObjectData().getMethodData());
    }

	public IOWBCDTMethod _getMethodDescriptor(String methodName) {
		// An unknown method name yields null.
		return((IOWBCDTMethod)_getObjectData().getMethodData().get(methodName));
	}

    public IOWBCDTMethod _initializeMethod(String pMethodName) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		IOWBCDTMethod initializedMethod = null;
		try {
	    	initializedMethod = sessionMgr.getRemoteInterface().initializeMethod(sessionMgr.getSessionId(), objectId, pMethodName);
	    	// A null reply from the server is returned as null.
	    	if (initializedMethod!=null) {
	    		IOWEvent methodEvent = initializedMethod.getParameterEvent();
	    		if (methodEvent!=null) {
	    			Vector propertyValues = methodEvent.readProperties();
	    			Iterator iter = propertyValues.iterator();
	    			while (iter.hasNext()) {
	    				OWAttributeValuePair nextPair = (OWAttributeValuePair)iter.next();
	    				Object value = nextPair.getValue();
	    				// Transported object data is replaced by client objects here as in
	    				// _executeMethod, but without locking and without refreshing this object.
	    				if (value instanceof OWBCDTObjectData) {
	    					IOWBCObjectClient objValue = sessionMgr.getFactory().createObject(sessionMgr, (OWBCDTObjectData)value);
	    					methodEvent.storeProperty(nextPair.getAttributeName(), objValue);
	    				}
	    			}
	    		}
	    	}
	    	return(initializedMethod);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
    }

    public IOWBCDTMethod _executeMethod(IOWBCDTMethod pMethod) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		OWBCDTServerResult  dtServerResult = null;

		try
		{
			dtServerResult = sessionMgr.getRemoteInterface().executeMethod(sessionMgr.getSessionId(), objectId, pMethod);
			
			// This object's data is refreshed before the method's own outcome is checked, so it
			// reflects the server even when a validation exception follows.
			_updateDataFromServer(dtServerResult);

			if (log.isTraceEnabled()) 
				log.trace("Sevity on the client side = " + objectData.getValidationError().getSeverity());
			
			IOWBCDTMethod pExecutedMethod = dtServerResult.getMethodData();
			IOWEvent     methodEvent    = pExecutedMethod.getParameterEvent();
			if (methodEvent!=null) {
				Vector propertyValues = methodEvent.readProperties();
				Iterator	  iter = propertyValues.iterator();
				while (iter.hasNext()) {
					OWAttributeValuePair nextPair = (OWAttributeValuePair)iter.next();
					Object value = nextPair.getValue();
					// Transported object data among the returned parameters is replaced in the
					// event by client objects, so callers receive clients rather than transport
					// data.
					if (value instanceof OWBCDTObjectData) {
						String attributeName = nextPair.getAttributeName();
						IOWBCObjectClient objValue = sessionMgr.getFactory().createObject(sessionMgr, (OWBCDTObjectData)value);
						if (objValue instanceof OWBCDomainObjectClient){
							/**
							 * We want to lock any domain objects that might have been created on the server and sent back to the client
							 */
							OWBCDomainObjectClient domainValue = (OWBCDomainObjectClient)objValue;
							((OWBCActivityClient)sessionMgr.getDefaultActivity()).internalLockDomainObject(domainValue);
						}
						methodEvent.storeProperty(attributeName, objValue);
					}
				}
			}

			// A null result counts as success; only error severity throws.
			IOWBCDTObjectValidationError	dtError = pExecutedMethod.getResult();
			if (dtError != null && dtError.isErrorSeverity())
				throw new OWBCValidationException(dtError);
			return(pExecutedMethod);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;
			
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
    }

	/**
	 * Returns a HashMap of metadata describing the lists that
	 * are part of this object.
	 *
	 * @return HashMap of metadata describing the lists
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCListClient
	 */
	public Map _getListDescriptors() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		return(_getObjectData().getContainedListDescriptors());
	}

	/**
	 * Returns a HashMap of metadata describing the containments that
	 * are part of this object.
	 *
	 * @return HashMap of metadata describing the containments
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 */
	public Map _getContainmentDescriptors() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		return(_getObjectData().getContainedContainmentDescriptors());
	}

	/**
	 * Returns summary information for every element of the specified list.
	 * The summary information consists of the list element's Id, the list element's type,
	 * the list element's textRepresentation, and the names and values of all attributes of
	 * the list element.
	 * 
	 * @param pListName the name of the list whose element summary data to retrieve
	 * @return HashMap where the keys are the element Ids and the values
	 *          are IOWBCSummaryData objects.
	 * @see com.obviro.core.buscomp.interfaces.IOWBCSummaryData
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 */
	public Map _getListElementSummaryData(String pListName) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		return(_getListElementSummaryData(pListName, null));
	}

	/**
	 * Returns summary information for every element of the specified list.
	 * The summary information consists of the list element's Id, the list element's type,
	 * the list element's textRepresentation, and the names and values of all attributes of
	 * the list element.
	 * 
	 * @param pListName the name of the list whose element summary data to retrieve
	 * @param pAttributeNames contains the names of attributes for which the caller
	 *        wants the corresponding values.
	 * @return HashMap where the keys are the element Ids and the values
	 *          are IOWBCSummaryData objects.
	 * @see com.obviro.core.buscomp.interfaces.IOWBCSummaryData
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 */
	public Map _getListElementSummaryData(String pListName, Set pAttributeNames) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		Map summaryData = null;
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._getListElementSummaryData for list - " + pListName);
		try {
			// One dotted attribute name is enough to make this a server-only request below, so the
			// scan stops at the first one.
			boolean dotNameFound = false;
			if (pAttributeNames!=null) {
				Iterator namesIter = pAttributeNames.iterator();
				while (namesIter.hasNext() && !dotNameFound) {
					if (((String)namesIter.next()).indexOf(".")!=-1)
						dotNameFound = true;
				}
			}
			
			// The client-side summary cache is used only for one-level requests: a list name
			// without "[" and no requested attribute name containing ".". Every other request goes
			// to the server, and its result is never stored in the list descriptor. A null list
			// name fails here and surfaces as an OWBCException.
			if (pListName.indexOf("[")==-1&&!dotNameFound) {
				/*
				 * We're getting one level of information about the list item
				 * which means that we can store the summary data on the client.
				 * This allows us to have full CRUD capabilities on the summary data
				 * It also allows us to not have to retrieve the information from
				 * the server.
				 */
				OWBCDTListData listDescriptor = (OWBCDTListData)_getListDescriptor(pListName);
				summaryData = listDescriptor.getListElementData();
	
				// The cache is refilled from the server when it is missing, empty or the list has
				// the VOLATILE property. The attribute names asked for are stored with the data so
				// that later calls can tell whether the cached data covers them.
				if (summaryData==null||summaryData.isEmpty()||listDescriptor.isListPropertySet(OWBCDTListProp.VOLATILE)) {
					summaryData = sessionMgr.getRemoteInterface().getListElementSummaryData(sessionMgr.getSessionId(), objectId, pListName, pAttributeNames);
					listDescriptor.setListElementData(summaryData);
					if (log.isTraceEnabled()) log.trace("_getListElementSummaryData having retrieved summary info we are now setting the attribute names");
					listDescriptor.setListElementDataAttributeNames(pAttributeNames);
				} else {
					if (log.isTraceEnabled()) log.trace("_getListElementSummaryData we already seem to have some sort of summary data");
					if (log.isTraceEnabled()) {
						Iterator i = summaryData.values().iterator();
						while (i.hasNext()) {
							log.trace("Summary Element - " + i.next() + "\n");
						}
					}
					// Cached data is reused when the requested names are a subset of the cached
					// ones. For example, cached {name, code} serves a request for {code}. A
					// request for {name, status} refetches, and the cache then records only {name,
					// status}. A null request reuses only data that was also fetched with null
					// names; a null request against named data refetches.
					if (pAttributeNames!=null&&listDescriptor.getListElementDataAttributeNames()!=null&&listDescriptor.getListElementDataAttributeNames().containsAll(pAttributeNames)) {
						if (log.isTraceEnabled()) log.trace("_getListElementSummaryData pAttributeNames was not null, so we are specifically asking for certain attributes");
						return(summaryData);
					} else
					if (pAttributeNames==null&&listDescriptor.getListElementDataAttributeNames()==null) {
						if (log.isTraceEnabled()) log.trace("_getListElementSummaryData pAttributeNames was null as well as getListElementDataAttributeNames");
						return(summaryData);
					} else {
						summaryData = sessionMgr.getRemoteInterface().getListElementSummaryData(sessionMgr.getSessionId(), objectId, pListName, pAttributeNames);
						listDescriptor.setListElementData(summaryData);
						if (log.isTraceEnabled()) log.trace("_getListElementSummaryData having retrieved summary info we are now setting the attribute names");
						listDescriptor.setListElementDataAttributeNames(pAttributeNames);
					}
				}
			} else {
				if (log.isTraceEnabled()) log.trace("_getListElementSummaryData contains somesort of extended notation");
				summaryData = sessionMgr.getRemoteInterface().getListElementSummaryData(sessionMgr.getSessionId(), objectId, pListName, pAttributeNames);
			}
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._getListElementSummaryData for list - " + pListName);
		return(summaryData);
	}

	/**
	 * Returns the specified list element client object.
	 * A server roundtrip will be used to retrieve the data.
	 * 
	 * @param pContainmentName The name of the list from which to retrieve the element
	 * @param pElementId The identifier of the specific list element that we want to retrieve
	 * @return Interface to the element object
	 * @throws OWBCInvalidListException
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCObject _getListElementCopy(String pContainmentName, String pElementId) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidListException, OWBCInvalidObjectIdException, OWBCException {
		IOWBCObjectClient listElement = null;
		
		try {
			IOWBCDTObjectData objectData = sessionMgr.getRemoteInterface().getListElement(sessionMgr.getSessionId(), objectId, pContainmentName, pElementId);
			// The copy is linked to this object as parent under the list name, so its _save and
			// _delete go through this object's list operations. Attribute changes on it stay local
			// until it is saved.
			listElement  	= sessionMgr.getFactory().createObject(sessionMgr, objectData);
			
			((OWBCObjectClient)listElement).parent			= this;
			((OWBCObjectClient)listElement).containmentName	= pContainmentName;
			
			if (log.isTraceEnabled()) log.trace("Retrieved a list element copy - " + objectData);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._getListElement, retrieved element type - " + (listElement!=null?listElement.getClass().getName():"<no element>"));
		return(listElement);
	}

	/**
	 * Returns the specified copy with the specified attribute value
	 * A server roundtrip will be used to retrieve the data.
	 * 
	 * @param pContainmentName The name of the list from which to retrieve the element
	 * @param pAttributeName The name of the attribute to compare
	 * @param pAttributeValue The value of the attribute that we're looking for
	 * @return Interface to the element object
	 * @throws OWBCInvalidListException
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCInvalidOWOIDException
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCObject _getListElementCopyWithAttributeValue(String pContainmentName, String pAttributeName, String pAttributeValue) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidListException, OWBCInvalidOWOIDException, OWBCException {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._getListElementWithAttributeValue, attribute name - " + pAttributeName + ", attribute value - " + pAttributeValue);
		// Summary data is requested with null attribute names, so the cache rules of
		// _getListElementSummaryData apply.
		Map listDataElements = _getListElementSummaryData(pContainmentName);
		if (log.isTraceEnabled()) log.trace("Number of elements in the list - " + listDataElements.size());
		Iterator iterElements = listDataElements.values().iterator();
		while (iterElements.hasNext()) {
			IOWBCDTSummaryData summaryData = (IOWBCDTSummaryData)iterElements.next();
			if (log.isTraceEnabled()) log.trace("Summary Data For Element - " + summaryData);
			// pAttributeValue must not be null. The first element whose summary value equals it
			// wins, so with duplicates the map's iteration order decides which one. A match costs
			// a second server trip to fetch the full element; no match returns null.
			if (pAttributeValue.equals(summaryData.getAttributeValue(pAttributeName))) {
				if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._getListElementWithAttributeValue - found the element");
				return(_getListElementCopy(pContainmentName, summaryData.getId()));
			}
		}
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._getListElementWithAttributeValue - couldn't find the element");
		return(null);
	}
	
	/**
	 * Returns a list interface for the specified list.
	 * 
	 * @param pContainmentName The name of the list whose list interface is to be retrieved.
	 * @return The list interface
	 * @see com.obviro.core.buscomp.interfaces.IOWBCListClient
	 */
	public IOWBCListClient _getListHelper(String pContainmentName) {
		// A new helper is created on every call; helpers are not cached.
		return(new OWBCListClient(this, pContainmentName));
	}
	/**
	 * Returns a containment interface for the specified containment.
	 * 
	 * @param pContainmentName The name of the containment whose interface is to be retrieved
	 * @return the containment interface
	 * @see com.obviro.core.buscomp.interfaces.IOWBCContainmentClient
	 */
	public IOWBCContainmentClient _getContainmentHelper(String pContainmentName) {
		return(new OWBCContainmentClient(this, pContainmentName));
	}

	/**
	 * Returns a reference list interface for the specified reference list.
	 * 
	 * @param pContainmentName The name of the reference list whose list interface is to be retrieved.
	 * @return The list interface
	 * @see com.obviro.core.buscomp.interfaces.IOWBCReferenceListClient
	 */
	public IOWBCReferenceListClient _getReferenceListHelper(String pContainmentName) {
		return(new OWBCReferenceListClient(this, pContainmentName));
	}

	/**
	 * Updates the specified list element with the new attribute values
	 * contained in the list element's object client.
	 * 
	 * @param pListElement 
	 * @throws OWBCInvalidListException
	 * @throws OWBCValidationException Thrown if validation problems were found
	 * @throws OWBCNotAuthorizedException
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCDTObjectValidationError _setListElement(IOWBCObject pListElement) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidListException, OWBCException, OWBCNotAuthorizedException {
		IOWBCDTObjectValidationError validationError = null;
		if (pListElement == null)
			throw new OWBCInvalidObjectIdException(this, "null");

		try {
			OWBCObjectClient listElement = (OWBCObjectClient)pListElement;
			// The element's modified attributes are sent under this object's id. The single server
			// result then refreshes both this object and the element, each picking its own entry
			// by object id.
			OWBCDTServerResult dtServerResult = sessionMgr.getRemoteInterface().setListElement(sessionMgr.getSessionId(), objectId, listElement._getObjectId(), listElement._getObjectData().getModifiedAttributeData());
			_updateDataFromServer(dtServerResult);
			listElement._updateDataFromServer(dtServerResult);
			validationError = dtServerResult.getValidationError();
			// Clearing the element's list cache forces the next summary request to the server, so
			// summaries show the change. This needs the element's containmentName, which is set
			// only on elements obtained through this class.
			_resetSummaryData(listElement.containmentName);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		// Both objects already hold the server's data when this throws. The check sits outside the
		// try, so the validation exception reaches the caller as thrown here.
		if (validationError.isErrorSeverity())
			throw new OWBCValidationException(validationError);
		return(validationError);
	}

	/**
	 * Deletes a list element from the server
	 * 
	 * @param pListElement the element to delete
	 * @throws OWBCInvalidListException
	 * @throws OWBCValidationException Thrown if validation problems were found
	 * @throws OWBCNotAuthorizedException
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCDTObjectValidationError _deleteListElement(IOWBCObject pListElement) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidListException, OWBCException, OWBCNotAuthorizedException {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._deleteListElement");
		IOWBCDTObjectValidationError validationError = null;
		if (pListElement == null)
			throw new OWBCInvalidObjectIdException(this, "null");

		try {
			OWBCObjectClient listElement = (OWBCObjectClient)pListElement;
			// Both this object and the element are refreshed from the result before the list cache
			// is cleared.
			OWBCDTServerResult dtServerResult = sessionMgr.getRemoteInterface().deleteListElement(sessionMgr.getSessionId(), objectId, listElement._getObjectId());
			_updateDataFromServer(dtServerResult);
			listElement._updateDataFromServer(dtServerResult);
			validationError = dtServerResult.getValidationError();
			_resetSummaryData(listElement.containmentName);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		if (validationError.isErrorSeverity())
			throw new OWBCValidationException(validationError);
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._deleteListElement");
		return(validationError);
	}

	/**
	 * Delete the list element with the specified id from the specified list
	 * 
	 * @param pListName the name of the list to delete from
	 * @param pElementId the id of the element to delete
	 * @throws OWBCInvalidListException
	 * @throws OWBCValidationException Thrown if validation problems were found
	 * @throws OWBCNotAuthorizedException
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCDTObjectValidationError _deleteListElement(String pListName, String pElementId) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidListException, OWBCInvalidObjectIdException, OWBCException, OWBCNotAuthorizedException {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._deleteListElement, from list - " + pListName + ", element - " + pElementId);
		IOWBCDTObjectValidationError validationError = null;

		try {
			OWBCDTServerResult dtServerResult = sessionMgr.getRemoteInterface().deleteListElement(sessionMgr.getSessionId(), objectId, pListName, pElementId);
			_updateDataFromServer(dtServerResult);
			validationError = dtServerResult.getValidationError();
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1; 

			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		if (validationError.isErrorSeverity())
			throw new OWBCValidationException(validationError);
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._deleteListElement");
		return(validationError);
	}

	/**
	 * Create a copy of the object for modification and eventually adding to a list
	 * @return	the newly created copy of the object
	 * @throws OWBCInvalidTypeException
	 * @throws OWBCNotAuthorizedException
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
   	public IOWBCObject _copyObject() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidTypeException, OWBCException, OWBCNotAuthorizedException {
   		IOWBCObjectClient newObject = null;

		try {
			IOWBCDTObjectData newObjectData = sessionMgr.getRemoteInterface().copyObject(sessionMgr.getSessionId(), objectId);
			// No parent is set on the copy, so _save and _delete on it throw.
			newObject	= (IOWBCObjectClient)sessionMgr.getFactory().createObject(sessionMgr, newObjectData);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			
			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
			
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}

		return(newObject);
   	}

	/**
	 * Creates a new list element of the specified type.  The attribute values
	 * of the new element will of course be empty.
	 * 
	 * @param pListName The name of the list where the new element will be created
	 * @param pElementType The business component type of the new element to be created
	 * @return An object client created from the new list element
	 * @throws OWBCInvalidTypeException
	 * @throws OWBCInvalidListException
	 * @throws OWBCNotAuthorizedException
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCObject _createNewListElement(String pListName, String pElementType) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidListException, OWBCInvalidTypeException, OWBCException, OWBCNotAuthorizedException {
		IOWBCObject newObject = null;
		try {
			IOWBCDTObjectData newObjectData = sessionMgr.getRemoteInterface().createNewListElement(sessionMgr.getSessionId(), objectId, pListName, pElementType);
			// The new element is linked to this object under the list name, so _save routes it
			// according to that name's member type in this object.
			newObject	= (IOWBCObject)sessionMgr.getFactory().createObject(sessionMgr, newObjectData);
			((OWBCObjectClient)newObject).parent			= this;
			((OWBCObjectClient)newObject).containmentName	= pListName;
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
			
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		return(newObject);
	}

	/**
	 * Set a new or modified reference object into existing reference list containment
	 * 
	 * @param pReferenceName name of list into which object is to be set
	 * @param pObject object to be set into this containment
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 * @return a result containing any validation errors
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 * @see com.obviro.core.buscomp.datatransport.OWBCDTServerResult
	 */
	public IOWBCDTObjectValidationError _addReference(String pReferenceName, IOWBCObject pObject) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		IOWBCDTObjectValidationError validationError = null;
		if (pObject == null)
			throw new OWBCInvalidObjectIdException(this, "null");

		try {
			OWBCDTServerResult dtServerResult = sessionMgr.getRemoteInterface().addReference(sessionMgr.getSessionId(), objectId, pReferenceName, pObject._getObjectId());
			_updateDataFromServer(dtServerResult);

			validationError = dtServerResult.getValidationError();
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		if (validationError.isErrorSeverity())
			throw new OWBCValidationException(validationError);
		return(validationError);

	}

	/**
	 * Deletes a reference object from a list containment
	 * 
	 * @param pReferenceName name of list from which object is to be deleted
	 * @param pObject the object to delete
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @return a result containing any validation errors
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 * @see com.obviro.core.buscomp.datatransport.OWBCDTServerResult
	 */
	public IOWBCDTObjectValidationError _deleteReference(String pReferenceName, IOWBCObject pObject) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		IOWBCDTObjectValidationError validationError = null;

		if (pObject==null)
			throw new OWBCInvalidObjectIdException(this, "null");

		try {
			OWBCObjectClient listElement = (OWBCObjectClient)pObject;
			OWBCDTServerResult dtServerResult = sessionMgr.getRemoteInterface().deleteReference(sessionMgr.getSessionId(), objectId, pReferenceName, listElement._getObjectId());
			_updateDataFromServer(dtServerResult);
			validationError = dtServerResult.getValidationError();
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		if (validationError.isErrorSeverity())
			throw new OWBCValidationException(validationError);
		return(validationError);
    }

	/**
	 * Returns HashMap of metadata for the reference lists of this object.
	 *
	 * @return HashMap where the keys are the reference list names and
	 *		   the values are IOWBCListData objects.
	 * 
	 * @see com.obviro.core.buscomp.interfaces.IOWBCListData
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 */
    public Map _getReferenceListDescriptors() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
    	return(_getObjectData().getReferenceListDescriptors());
    }

	/**
	 * Returns summary information for every element of the specified list.
	 * The summary information consists of the list element's Id, the list element's type,
	 * the list element's textRepresentation, and the names and values of all attributes of
	 * the list element.
	 * 
	 * @param pListName the name of the list whose element summary data to retrieve
	 * @return HashMap where the keys are the element Ids and the values
	 *          are IOWBCSummaryData objects.
	 * @see com.obviro.core.buscomp.interfaces.IOWBCSummaryData
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 */
	public Map _getReferenceListElementSummaryData(String pListName) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		return(_getReferenceListElementSummaryData(pListName, null));
	}
	
	/**
	 * Returns summary information for every element of the specified list.
	 * The summary information consists of the list element's Id, the list element's type,
	 * the list element's textRepresentation, and the names and values of all attributes of
	 * the list element.
	 * 
	 * @param pListName the name of the list whose element summary data to retrieve
	 * @param pAttributeNames contains the names of attributes for which the caller
	 *        wants the corresponding values.
	 * @return HashMap where the keys are the element Ids and the values
	 *          are IOWBCSummaryData objects.
	 * @see com.obviro.core.buscomp.interfaces.IOWBCSummaryData
	 * @throws OWBCInvalidSessionIdException
	 * @throws OWBCInvalidObjectIdException
	 * @throws OWBCException
	 */
	public Map _getReferenceListElementSummaryData(String pListName, Set pAttributeNames) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		Map summaryData = null;
		
		try {
			summaryData = sessionMgr.getRemoteInterface().getReferenceListElementSummaryData(sessionMgr.getSessionId(), objectId, pListName, pAttributeNames);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;
						
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		return(summaryData);
	}
	
	/**
	 * Returns the specified reference object client.
	 * A server round trip will be used to retrieve the data.
	 * 
	 * @param pReferenceName The name of the reference whose object is to be retrieved
	 * @return Interface to the reference object or null if the reference doesn't exist
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCObject _getReference(String pReferenceName) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		IOWBCObjectClient referenceElement = null;
		
		try {
			IOWBCDTObjectData objectData = sessionMgr.getRemoteInterface().getReference(sessionMgr.getSessionId(), objectId, pReferenceName);
			// A null reply yields null, and no client is created.
			if (objectData!=null) {
				referenceElement  	= sessionMgr.getFactory().createObject(sessionMgr, objectData);
				
				((OWBCObjectClient)referenceElement).parent			= this;
				((OWBCObjectClient)referenceElement).containmentName	= pReferenceName;
			}
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		return(referenceElement);
	}
	
	/**
	 * Returns the specified reference object client.
	 * A server round trip will be used to retrieve the data.
	 * 
	 * @param pReferenceName The name of the reference list whose object is to be retrieved
	 * @param pElementId The identifier of the specific list element that we want to retrieve
	 * @return Interface to the reference object
	 * @throws OWBCException
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCObject _getReference(String pReferenceName, String pElementId) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		IOWBCObjectClient referenceElement = null;
		
		try {
			IOWBCDTObjectData objectData = sessionMgr.getRemoteInterface().getReference(sessionMgr.getSessionId(), objectId, pReferenceName, pElementId);
			referenceElement  	= sessionMgr.getFactory().createObject(sessionMgr, objectData);
			
			((OWBCObjectClient)referenceElement).parent			= this;
			((OWBCObjectClient)referenceElement).containmentName	= pReferenceName;
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		return(referenceElement);
	}
	
	/**
	 * Returns the OWOID of this object.
	 * 
	 * @return the OWOID of this object
	 * @see com.obviro.common.utility.OWOID
	 */
	public OWOID _getOWOID() {
		OWOID newOWOID = null;

		// A temporary OWOID is refreshed from the server on every call for as long as the data
		// marks it temporary.
		try {
			if (objectData==null) {
				objectData = sessionMgr.getRemoteInterface().getObjectData(sessionMgr.getSessionId(), objectId);
			} else
			if (objectData.isOwoidTemp()) {		// a temporary OWOID is refreshed from the server
				objectData.copyFrom(sessionMgr.getRemoteInterface().getObjectData(sessionMgr.getSessionId(), objectId));
			} 
			newOWOID = objectData.getOwoid();
		} catch(Exception e) {
			// Exceptions are not passed to the caller. An OWOID built from "Invalid OWOID" is
			// returned instead, so a returned OWOID does not prove the object exists on the
			// server.
			log.trace(e, e);
			newOWOID = new OWOID("Invalid OWOID");
		}
		return(newOWOID);
	}

	/**
	 * Returns the business component type of this object.
	 * 
	 * @return the business component type of this object
	 */
	public String _getType() {
		return(_getObjectData().getType());
	}

	/**
	 * Returns this object's runtime id
	 * 
	 * @return this object's runtime id
	 */
	public String _getObjectId() {
		return(objectId);
	}

	protected IOWBusCompRemote _getRemoteInterface() {
		return(sessionMgr.getRemoteInterface());
	}

	protected String _getSessionId() {
		return(sessionMgr.getSessionId());
	}
	
	/**
	 * Only the id changes here. Loaded data keeps its own id, and _updateDataFromServer matches
	 * server results by that data id.
	 */
	protected void _setObjectId(String pObjectId) {
		objectId = pObjectId;
	}

	protected void _setObjectData(IOWBCDTObjectData objectData) {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._setObjectData");
		// The runtime id is kept in step with the new data.
		this.objectData = objectData;
		objectId = objectData.getObjectId();
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._setObjectData");
	}

	/**
	 * Returns the attribute data of this object
	 * 
	 * @return the attribute data of this object
	 */
	public IOWBCDTObjectData _getObjectData() {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._getObjectData");
		try {
			// Object data is fetched lazily on first use. Code that reads the objectData field
			// directly relies on this having run first.
			if (objectData == null) {
				if (log.isTraceEnabled()) log.trace("Object data was null");
				objectData = sessionMgr.getRemoteInterface().getObjectData(sessionMgr.getSessionId(), objectId);
			}
		} catch(Exception e) {
		}
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._getObjectData");
		return(objectData);
	}

	public void _close() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		try {
			// Releases the server-side object held under this runtime id.
			sessionMgr.getRemoteInterface().releaseObject(sessionMgr.getSessionId(), objectId);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
   	}

   	public String toString() {
		// This may fetch the object data from the server through _getObjectData.
		String		commaDelimitedFormatter = "Type = OWBCObjectClient, " + _getObjectData().toString();
   		
		return(commaDelimitedFormatter);
   	}

	/**
	 * Replaces the server relationship to another object with a new object
	 * 
	 * @param pContainedElement contains new object into which containment links
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	 public IOWBCDTObjectValidationError _setContainedElement(IOWBCObject pContainedElement) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
	 	IOWBCDTObjectValidationError validationError = null;
		if (pContainedElement == null)
			throw new OWBCInvalidObjectIdException(this, "null");

		try {
			OWBCObjectClient containedElement = (OWBCObjectClient)pContainedElement;
			// As in _setListElement, the element's modified attributes are sent, and both objects
			// are refreshed from the one result.
			OWBCDTServerResult	dtServerResult   = sessionMgr.getRemoteInterface().setContainedElement(sessionMgr.getSessionId(), objectId, containedElement._getObjectId(), containedElement._getObjectData().getModifiedAttributeData());
			
			_updateDataFromServer(dtServerResult);
			containedElement._updateDataFromServer(dtServerResult);

			validationError	 = dtServerResult.getValidationError();
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		if (validationError.isErrorSeverity()) {
			if (log.isTraceEnabled()) log.trace("Validation error - " + validationError.getExtendedMessageText());
			throw new OWBCValidationException(validationError);
		}
		return(validationError);
	 }
	 
	/**
	 * Deletes an object previously added to a local contained member by <code>setContainedElement</code>
	 * @param pContainedElement object to delete
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	 public IOWBCDTObjectValidationError _deleteContainedElement(IOWBCObject pContainedElement) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		 if (pContainedElement == null)
			throw new OWBCInvalidObjectIdException(this, "null");
		 // Only the element's containmentName is used to choose the containment to delete, so the
		 // element must have been obtained through this object.
		 return(_deleteContainedElement(((OWBCObjectClient)pContainedElement).containmentName));
	 }

	 /**
	  * 
	  * Creates a new containment object and returns an object client
	  * 
	  * @param containmentName the name of the object containment to create
	  * @param containmentType the type of object to create
	  * @return the object client for the new object
	  * @throws OWBCInvalidSessionIdException
	  * @throws OWBCInvalidObjectIdException
	  * @throws OWBCException
	  */
	 public IOWBCObject _createNewContainedElement(String containmentName, String containmentType) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
	 	if (log.isTraceEnabled()) log.trace("<ENTER>OWBCClient._createNewContainedElement");
	 	OWBCObjectClient containedElement = null;
	 	try	{
		 	IOWBCDTObjectData containedObjectData = sessionMgr.getRemoteInterface().createNewContainedElement(sessionMgr.getSessionId(), objectId, containmentName, containmentType);
		 	// A null reply yields null, and no client is created.
		 	if (containedObjectData!=null) {
		 		IOWBCObject object = sessionMgr.getFactory().createObject(sessionMgr, containedObjectData);
		 		containedElement = (OWBCObjectClient)object;
				
				containedElement.parent			= this;
				containedElement.containmentName	= containmentName;
		 	}
	 	} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;

			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
	 	}
	 	if (log.isTraceEnabled()) log.trace("<EXIT>OWBCClient._createNewContainedElement");
	 	return(containedElement);
	 }

	 /**
	  * Deletes the specified containment object
	  * 
	  * @param containmentName the name of the containment to delete
	  * @return the validation object
	  * @throws OWBCException
	  */
	 public IOWBCDTObjectValidationError _deleteContainedElement(String containmentName) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
	 	// An error-severity result is returned, not thrown, so callers must check it themselves.
	 	IOWBCDTObjectValidationError validationError = null;
	 	try {
			OWBCDTServerResult	dtServerResult   = sessionMgr.getRemoteInterface().deleteContainedElement(sessionMgr.getSessionId(), objectId, containmentName);
			_updateDataFromServer(dtServerResult);
			
			validationError = dtServerResult.getValidationError();
	 	} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
	 	}
	 	return(validationError);
	 }
	
	/**
	 * Returns a local copy of the server object's contained element
	 * 
	 * @param pContainmentName name of containment to retrieve
	 * @return copy of containment object
	 * @see com.obviro.core.buscomp.interfaces.IOWBCObject
	 */
	public IOWBCObject _getContainedElementCopy(String pContainmentName) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._getContainedElement");
		OWBCObjectClient containedElement = null;

		try
		{
			IOWBCDTObjectData containedObjectData = sessionMgr.getRemoteInterface().getContainedElement(sessionMgr.getSessionId(), objectId, pContainmentName);
			// A null reply yields null, and no client is created.
			if (containedObjectData!=null) {
				if (log.isTraceEnabled()) log.trace("Retrieved element was not NULL");
				containedElement = sessionMgr.getFactory().createObject(sessionMgr, containedObjectData);
				containedElement.parent = this;
				containedElement.containmentName	= pContainmentName;
			}
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException)e1;
			
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._getContainedElement");
		return(containedElement);
	}
	
	public IOWBCDTListData _getListDescriptor(String pListName) throws OWBCException {
		return((IOWBCDTListData)_getListDescriptors().get(pListName));
	}

	public IOWBCDTListData _getReferenceListDescriptor(String pListName) throws OWBCException {
		return((IOWBCDTListData)_getReferenceListDescriptors().get(pListName));
	}

	public IOWBCDTContainmentData _getContainmentDescriptor(String pContainmentName) throws OWBCException {
		return((IOWBCDTContainmentData)_getContainmentDescriptors().get(pContainmentName));
	}
	
	/**
	 * This method returns a map suitable for iterative processing of this business component's attributes.  It
	 * returns all attributes of the business component.  The keys would be	attribute names, the values would be
	 * instances of IOWBCAttribute.  These values could contain many values (in the case of collections),  they
	 * could also represent references to other business components (in which case they would wrap instances of
	 * IOWBCObjectClient).
	 */

	 public Map _getAttributes() {
		// This reads the field directly, so the object data must already be loaded.
		if (log.isTraceEnabled()) log.trace("Returning " + objectData.getAttributeData().size() + " atrributes");
	 	return(objectData.getAttributeData());
	 }

	/**
	 * Returns the attribute descriptor for the specified attribute.  The descriptor provides
	 * information to the caller about the attribute such as whether or not it is updateable,
	 * queryable, or required.
	 *
	 * In the case of a reference attribute, it retrieves the supplied value from the server.
	 * Intended use is for read-only purposes.
	 * 
	 * @param pAttributeName name of attribute for which to get metadata
	 * @return the metadata attribute
	 */
	public IOWBCDTAttribute _getAttribute(String pAttributeName) throws OWBCException, OWBCInvalidAttributeNameException {

		// This reads the field directly, so the object data must already be loaded. An unknown
		// name throws rather than returning null.
		IOWBCDTAttribute dtAttribute = (IOWBCDTAttribute)objectData.getAttributeData().get(pAttributeName);
		if (dtAttribute==null)	
			throw new OWBCInvalidAttributeNameException(pAttributeName);

		//finally the attribute will have a reference back to our object
		if (log.isTraceEnabled()) log.trace("Setting the container value for the attribute");
		((OWBCDTAttribute)(dtAttribute)).setContainer(this);

		// reference attributes (but not coded values) may need their referenced object fetched
		if (dtAttribute instanceof OWBCDTReferenceAttr&&!(dtAttribute instanceof OWBCDTCodedValueAttr))
		{
			if (log.isTraceEnabled()) log.trace("Found a reference attribute");
			OWBCDTReferenceAttr refAttr = (OWBCDTReferenceAttr) dtAttribute;
			// The referenced object is fetched only when the attribute has a value but no supplied
			// object. The fetched client is linked to this object under the attribute name and set
			// as the attribute's value. A null reply leaves the attribute unchanged.
			if (refAttr.getSuppliedValue() == null && refAttr.getValue() != null)
			{
				if (log.isTraceEnabled()) log.trace("We have the OWOID but not the reference object");
		 		// there is a sole OWOID inside, should retrieve the object
				try
		 		{
		 			IOWBCDTObjectData caData = sessionMgr.getRemoteInterface().getReference(sessionMgr.getSessionId(), objectId, pAttributeName);
					if (log.isTraceEnabled()) log.trace("Retrieved reference object");
					if (caData != null)
					{
						if (log.isTraceEnabled()) log.trace("About to set the supplied value");
						IOWBCObjectClient newObjectClient;
						newObjectClient = sessionMgr.getFactory().createObject(sessionMgr, caData);
						((OWBCObjectClient)newObjectClient).parent			= this;
						((OWBCObjectClient)newObjectClient).containmentName	= pAttributeName;

						refAttr.setValue(newObjectClient);
					}
					else
					{
						if (log.isTraceEnabled()) log.trace("Could not find the reference object");
					}
					if (log.isTraceEnabled()) log.trace("Supplied the reference object to the attribute");
					if (dtAttribute.getValue() instanceof OWOID)
					{
			 			if (log.isTraceEnabled()) log.trace("The value of our attribute is still an OWOID, value = " + dtAttribute.getValue());
					}					
					else if (dtAttribute.getValue() instanceof IOWBCObjectClient)					
			 		{
			 			if (log.isTraceEnabled()) log.trace("The value of our attribute is now an IOWBCObjectClient");
			 		}
		 		}
				catch(Exception e) {
					Throwable e1 = OWExceptionUtil.getEmbeddedException(e);
					if (e1 instanceof OWBCException) 
						throw (OWBCException) e1;
					
					log.trace(e1, e1);
					throw new OWBCException(e1, 20);
				}
			}
		}

		return(dtAttribute);
	}

	/**
	 * Assign a single value at a time to an attribute of type IOWBCAttrValue.
	 * A value can be null, a NLS string, or a component reference.
	 *
	 * @param pAttributeName name of the attribute to be assigned
	 * @param pAttrValue  	 NLS string or null per <code>IOWBCAttrValue</code> definition
	 */
	public void _setAttribute(String pAttributeName, Object pAttrValue) throws OWBCException, OWBCInvalidAttributeNameException {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._setAttribute - " + pAttributeName + ", Value - " + pAttrValue);
		// This reads the field directly, so the object data must already be loaded. The new value
		// changes only local data, which reaches the server through _save or
		// _affectsEditsAttributeValueChanged.
		IOWBCDTAttribute dtAttribute = (IOWBCDTAttribute)objectData.getAttributeData().get(pAttributeName);
		if (dtAttribute==null) {
			throw new OWBCInvalidAttributeNameException(pAttributeName);
		}
		dtAttribute.setValue(pAttrValue);
		
		if (log.isTraceEnabled()) {
			log.trace("We set the attribute - " + pAttributeName + " with the value - " + pAttrValue);
			log.trace("<EXIT>OWBCObjectClient._setAttribute - " + pAttributeName + ", Value - " + pAttrValue);
		}
	}

	protected void _saveData() throws OWBCException {
		_setData();
	}
	
	public IOWBCDTObjectValidationError _save() throws OWBCException {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._save - " + objectData.getObjectId());

		IOWBCDTObjectValidationError validationError = null;
		// Saving always goes through the parent, chosen by this object's member type under
		// containmentName in the parent. Type 3 saves as a contained element and type 4 as a list
		// element. Types 2 and 5 do nothing and return null, and any other type throws. Without a
		// parent, for example after _copyObject, this throws.
		if (parent!=null) {
			// member type of this object within its parent
			switch(parent.objectData.getMemberType(containmentName)) {
				case 2:
				case 5:
					break;
				case 3:		// set contained element
					if (log.isTraceEnabled()) log.trace("set contained element - " + objectData.getType() + ", containment name - " + containmentName);
					validationError = parent._setContainedElement(this);
					break;
				
				case 4:		// set list element
					if (log.isTraceEnabled()) log.trace("set list element - " + objectData.getType() + ", containment name - " + containmentName);
					validationError = parent._setListElement(this);
					break;
					
				default:
					throw new OWBCException(null, 30);
			}
			if (validationError!=null&&validationError.isErrorSeverity())
				throw new OWBCValidationException(validationError);
		} else {
			throw new OWBCException(null, 31);
		}
		if (log.isTraceEnabled()) log.trace("<EXIT>OWBCObjectClient._save()");
		return(validationError);
	}

	/**
	 * Really just a wrapper method to do the delete with the appropriate parent
	 * @return IOWBCDTObjectValidationError
	 * @throws OWBCException
	 */
	public IOWBCDTObjectValidationError _delete() throws OWBCException {
		IOWBCDTObjectValidationError validationError = null;
		// Routing works as in _save, except that member type 5 removes the reference from the
		// parent under containmentName. Type 2 does nothing and returns null.
		if (parent!=null) {
			// member type of this object within its parent
			switch(parent.objectData.getMemberType(containmentName)) {
				case 2:
					break;
				case 3:		// delete contained element
					validationError = parent._deleteContainedElement(this);
					break;
				case 4:		// delete list element
					validationError = parent._deleteListElement(this);
					break;
				case 5:		// delete reference
					validationError = parent._deleteReference(containmentName, this);
					break;
				default:
					throw new OWBCException(null, 30);
			}
		} else {
			throw new OWBCException(null, 31);
		}
		return(validationError);
	}

	private void _notifyInterestedPartiesOfUpdate() {
		if (interestedParties!=null) {
			Iterator iterParties = interestedParties.iterator();
			while (iterParties.hasNext()) {
				IOWBCObjectNotification nextParty = (IOWBCObjectNotification)iterParties.next();
				nextParty.updateNotification(this);
			}
		}
	}

	public void _registerForNotification(IOWBCObjectNotification pParty) {
		if (interestedParties==null)
			interestedParties = new Vector();
		// Duplicates are kept, so the same party can appear more than once.
		interestedParties.add(pParty);
	}
	
	public void _deregisterForNotification(IOWBCObjectNotification pParty) {
		if (interestedParties!=null) {
			Iterator iter = interestedParties.iterator();
			while (iter.hasNext()) {
				// Matching is by identity (==), not equals, and every matching entry is removed.
				if ((IOWBCObjectNotification)iter.next()==pParty)
					iter.remove();
			}
		}
	}

	public void  _affectsEditsAttributeValueChanged() {
		if (log.isTraceEnabled()) log.trace("<ENTER>OWBCObjectClient._affectsEditsAttributeValueChanged - Someone has called bacl to me");
		try {
			// Sends the modified attributes straight to the server and merges the reply into the
			// object data.
			_setData();
		} catch (Exception e) {
		}
	}

	private void _resetSummaryData(String pListName) throws OWBCException {
		if (log.isTraceEnabled()) log.trace("OWBCObjectClient._resetSummaryData for list - " + pListName);
		// This clears both the cached summaries and the attribute names they were fetched for, so
		// the next summary request refetches. The list must have a descriptor here.
		OWBCDTListData listDescriptor = (OWBCDTListData)_getListDescriptor(pListName);
		listDescriptor.setListElementData(null);
		listDescriptor.setListElementDataAttributeNames(null);
	}

	public IOWBCObject _getParent() {
		return(parent);
	}
	
	/**
	 * The server result carries object data keyed by object id, and only this object's entry is
	 * copied. The copy goes into the existing data instance, so references obtained earlier from
	 * _getObjectData see the update. If there is no entry, nothing changes. The object data must
	 * already be loaded, because its id is read here.
	 */
	private void _updateDataFromServer(OWBCDTServerResult pServerResult) {
		IOWBCDTObjectData objectData = (IOWBCDTObjectData)pServerResult.getObjectData().get(this.objectData.getObjectId());
		if (objectData!=null) {
			if (log.isTraceEnabled()) 
				log.trace("#$#$#$#$#$#$#$$#$#$#$#$#$ Copying object from server result");
			this.objectData.copyFrom(objectData);
		}
	}

	/**
	 * Simply repopulates the specified list from the database
	 * 
	 * @param pListName name of list to repopulate
	 */
	public void _repopulateList(String pListName) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
		try {
			/**
			 * Reset the contained list descriptor's list properties before repopulating.
			 */
			OWBCDTListData containedListDescriptor = (OWBCDTListData)objectData.getContainedListDescriptors().get(pListName);
			
			if (containedListDescriptor!=null)
				containedListDescriptor.repopulate();
				
			OWBCDTServerResult ldtServerResult = sessionMgr.getRemoteInterface().repopulateList(sessionMgr.getSessionId(), objectId, pListName);

			_updateDataFromServer(ldtServerResult);
			
			if (log.isTraceEnabled()) 
				log.trace("Result from server after repopulate list - \n" + ldtServerResult);
		} catch(Exception e) {
			Throwable e1 = OWExceptionUtil.getEmbeddedException(e);

			if (e1 instanceof OWBCException) 
				throw (OWBCException) e1;
				
			log.trace(e1, e1);
			throw new OWBCException(e1, 20);
		}
	}

	public int _getMemberType(String pMemberName) throws OWBCInvalidAttributeNameException {
		int memberType = objectData.getMemberType(pMemberName);
		return(memberType);
	}
	
	/**
	 * Check for the specified property in the specified attribute
	 * 
	 * @param pAttributeName
	 * @param pProperty
	 * @return true or false depending on property value
	 */
	public boolean _isAttributePropertySet(String pAttributeName, OWBCDTAttrProp pProperty) throws OWBCException, OWBCDTInvalidPropertyException, OWBCInvalidAttributeNameException {
		return(_getAttribute(pAttributeName).isAttributePropertySet(pProperty));
	}

	/**
	 * Check for the specified property in the specified list
	 * 
	 * @param pListName
	 * @param pProperty
	 * @return true or false depending on property value
	 */
	public boolean _isListPropertySet(String pListName, OWBCDTListProp pProperty) throws OWBCException, OWBCDTInvalidPropertyException, OWBCInvalidListException {
		return(_getListDescriptor(pListName).isListPropertySet(pProperty));
	}

	/**
	 * Check for the specified property in the specified containment
	 * 
	 * @param pContainmentName
	 * @param pProperty
	 * @return true or false depending on property value
	 */
	public boolean _isContainmentPropertySet(String pContainmentName, OWBCDTAttrProp pProperty) throws OWBCException, OWBCDTInvalidPropertyException, OWBCInvalidContainmentException {
		return(_getContainmentDescriptor(pContainmentName).isContainmentPropertySet(pProperty));
	}
}
