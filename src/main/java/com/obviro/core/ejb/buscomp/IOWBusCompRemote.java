package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTActivityResult;
import com.obviro.core.buscomp.datatransport.OWBCDTServerResult;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCDTMethod;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;
import javax.security.auth.Subject;

/**
 * <p>
 * Title: <b>Business Component JEE Remote</b>
 * </p>
 * <p>
 * Description: business component framework JEE remote interface that allow
 * remote access (client/server/distributed environment).
 * </p>
 */
@SuppressWarnings("unchecked")
public interface IOWBusCompRemote extends EJBObject, Remote {
	/**
	 * Retrieve the complete definition of the domain object.
	 */
	public Map getDomainObjectDefs(String sUserSessionId) throws OWBCException, RemoteException;

	/** Create an activity */
	public String createActivity(String sUserSessionId) throws OWBCException, RemoteException;

	/** Logout the user */
	public void logoff(String sUserSessionId) throws OWBCException, RemoteException;

	/** Logon the user */
	public String logon(Subject subject, String sAuthenticationLevelName) throws OWBCException, RemoteException;

	/** Create a domain object from a blueprint */
	public IOWBCDTObjectData createDomainObjectFromBluePrint(String sUserSessionId, String sObjectId)
			throws OWBCException, RemoteException;

	/** Populate the data of a query */
	public IOWBCDTObjectData populateQuery(String sUserSessionId, String sObjectId) throws OWBCException,
			RemoteException;

	/** Retrieve a result set */
	public Map getResultSet(String sUserSessionId, String sObjectId, Set oRequestedAttributes) throws OWBCException,
			RemoteException;

	/** Retrieve the next result set */
	public Map getNextResultSet(String sUserSessionId, String sObjectId) throws OWBCException, RemoteException;

	/** Retrieve result object data */
	public IOWBCDTObjectData getResult(String sUserSessionId, String sObjectId, String resultId) throws OWBCException,
			RemoteException;

	/** Retrieve result object data and put a lock on the object data */
	public IOWBCDTObjectData getResultWithLock(String sUserSessionId, String sObjectId, String sResultId, String sLockingStrategy)
			throws OWBCException, RemoteException;

	/** Retrieve object data */
	public IOWBCDTObjectData getObjectData(String sUserSessionId, String sObjectId) throws OWBCException,
			RemoteException;

	/** Set object data */
	public IOWBCDTObjectData setData(String sUserSessionId, String sObjectId, Map mDataValues) throws OWBCException,
			RemoteException;

	/** Retrieve object data */
	public Map getData(String sUserSessionId, String sObjectId, Set oRequestedAttributes) throws OWBCException,
			RemoteException;

	/** Copy a domain object */
	public IOWBCDTObjectData copyObject(String sUserSessionId, String sObjectId) throws OWBCException, RemoteException;

	/** Validate a domain object */
	public IOWBCDTObjectData validate(String sUserSessionId, String sObjectId, Map mData) throws OWBCException,
			RemoteException;

	/** Initialize a domain method */
	public IOWBCDTMethod initializeMethod(String sUserSessionId, String sObjectId, String sMethodName)
			throws OWBCException, RemoteException;

	/** Execute a method */
	public OWBCDTServerResult executeMethod(String sUserSessionId, String sObjectId, IOWBCDTMethod oMethod)
			throws OWBCException, RemoteException;

	/** Get a summary data of list elements */
	public Map getListElementSummaryData(String sUserSessionId, String sObjectId, String sListId,
			Set oRequestedAttributes) throws OWBCException, RemoteException;

	/** Get data of a list element */
	public IOWBCDTObjectData getListElement(String sUserSessionId, String sObjectId, String sListId, String sElementId)
			throws OWBCException, RemoteException;

	/** Repopulate the list */
	public OWBCDTServerResult repopulateList(String sUserSessionId, String sObjectId, String sListId)
			throws OWBCException, RemoteException;

	/** Create a new list element object */
	public IOWBCDTObjectData createNewListElement(String sUserSessionId, String sObjectId, String sListId,
			String sObjectName) throws OWBCException, RemoteException;

	/** Set list element data */
	public OWBCDTServerResult setListElement(String sUserSessionId, String sObjectId, String sListId, Map mData)
			throws OWBCException, RemoteException;

	/** Delete a list element */
	public OWBCDTServerResult deleteListElement(String sUserSessionId, String sObjectId, String sListId)
			throws OWBCException, RemoteException;

	/** Delete a list element */
	public OWBCDTServerResult deleteListElement(String sUserSessionId, String sObjectId, String sListId,
			String sObjectName) throws OWBCException, RemoteException;

	/** Release a domain object */
	public void releaseObject(String sUserSessionId, String sObjectId) throws OWBCException, RemoteException;

	/** Repopulate the data of a domain object */
	public IOWBCDTObjectData repopulate(String sUserSessionId, String sObjectId) throws OWBCException, RemoteException;

	/** Unlock the data of a domain object */
	public IOWBCDTObjectData unlock(String sUserSessionId, String sObjectId, String sLockType) throws OWBCException,
			RemoteException;

	/** Lock the data of a domain object */
	public IOWBCDTObjectData lock(String sUserSessionId, String sObjectId, String sLockType) throws OWBCException,
			RemoteException;

	/** Delete a domain object */
	public void delete(String sUserSessionId, String sObjectId, String sLockingStrategy) throws OWBCException, RemoteException;

	/** Save the data of a domain object */
	public void save(String sUserSessionId, String sObjectId, String sLockingStrategy) throws OWBCException, RemoteException;

	/** Clear a domain object */
	public void clear(String sUserSessionId, String sObjectId) throws OWBCException, RemoteException;

	/** Execute an activity */
	public OWBCDTActivityResult execute(String sUserSessionId, String sActivityId) throws OWBCException, RemoteException;

	/** Release an activity */
	public void releaseActivity(String sUserSessionId, String sObjectId) throws OWBCException, RemoteException;

	/** Retrieve a domain object */
	public IOWBCDTObjectData retrieveDomainObject(String sUserSessionId, String sObjectId, OWOID sOID, boolean bLockObject)
			throws OWBCException, RemoteException;

	/** Retrieve a domain object */
	public IOWBCDTObjectData retrieveDomainObjectByKey(String sUserSessionId, String sObjectId, String sPropertyName,
			String sValue, boolean bLockObject) throws OWBCException, RemoteException;

	/** Create a corresponding domain object */
	public IOWBCDTObjectData createDomainObject(String sUserSessionId, String sObjectId, String sDomainObjectName)
			throws OWBCException, RemoteException;

	/** Create a corresponding domain blue print */
	public IOWBCDTObjectData createDomainBluePrint(String sUserSessionId, String sObjectId, String sDomainObjectName)
			throws OWBCException, RemoteException;

	/** Create a corresponding domain query */
	public IOWBCDTObjectData createDomainQuery(String sUserSessionId, String sObjectId, String sDomainObjectName)
			throws OWBCException, RemoteException;

	/** Add an element to a list */
	public OWBCDTServerResult addReference(String sUserSessionId, String sObjectId, String sListId, String sObjectName)
			throws OWBCException, RemoteException;

	/** Delete an element in a list */
	public OWBCDTServerResult deleteReference(String sUserSessionId, String sObjectId, String sListId, String sObjectName)
			throws OWBCException, RemoteException;

	/** Retrieve an element of a list */
	public IOWBCDTObjectData getReference(String sUserSessionId, String sObjectId, String sElementName, String sListName)
			throws OWBCException, RemoteException;

	/** Retrieve a element of a list */
	public IOWBCDTObjectData getReference(String sUserSessionId, String sObjectId, String sElementName)
			throws OWBCException, RemoteException;

	/** Retrieve summary data of the elements of a reference list */
	public Map getReferenceListElementSummaryData(String sUserSessionId, String sObjectId, String sListId, Set oRequestedAttributes)
			throws OWBCException, RemoteException;

	/** Retrieve an element of an inner container */
    public IOWBCDTObjectData getContainedElement(String sUserSessionId, String sObjectId, String sElementName) throws OWBCException, RemoteException;

	/** Set an element of an inner container */
    public OWBCDTServerResult setContainedElement(String sUserSessionId, String sObjectId, String sElementName, Map data) throws OWBCException, RemoteException;

    /** Delete an element of an inner container */
    public OWBCDTServerResult deleteContainedElement(String sUserSessionId, String sObjectId, String sElementName) throws OWBCException, RemoteException;
    
	/** Create a new element within an inner container */
    public IOWBCDTObjectData createNewContainedElement(String sUserSessionId, String sObjectId, String sContainerName, String sElementName) throws OWBCException, RemoteException;

}
