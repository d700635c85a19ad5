package com.obviro.core.buscomp.client;

import com.obviro.common.exception.OWConnectionLostException;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTActivityResult;
import com.obviro.core.buscomp.datatransport.OWBCDTListValidationError;
import com.obviro.core.buscomp.datatransport.OWBCValidationException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTListValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDomainBluePrint;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObject;
import com.obviro.core.buscomp.interfaces.IOWBCDomainQuery;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The client class for server-side activities. This class does not contain
 * any business logic. As a result, there are no business rules evaluated on thi client
 *
 * Every client activity is associated with its session manager.
 */
public class OWBCActivityClient implements IOWBCActivityClient {
    /** Log4j category */
    private static final Logger log = Logger.getLogger(OWBCActivityClient.class);

    /** The session manager */
    private OWBCClient sessionMgr = null;

    /** The associated activity id */
    private String activityId = null;

    /** Holds Hashtable of all the locked objects */
    private Hashtable lockedDomainObjects = null;

    /** True if this is the defaul activity */
    private boolean defaultActivity = false;

    /**
     * Constructor
     *
     * @param pSessionMgr The associated session manager
     * @param pActivityId The activity id
     */
    OWBCActivityClient(OWBCClient pSessionMgr,String pActivityId) {
        this.activityId = pActivityId;
        this.sessionMgr = pSessionMgr;
        // The table maps each locked object's OWOID to its client object. Every lock and unlock
        // below goes through that key.
        lockedDomainObjects = new Hashtable();
    }

    /**
     * Marks this activity as the default one
     */
    void markAsDefaultActivity() {
        this.defaultActivity = true;
    }

    /**
     * Checks if this is the default activity
     *
     * @return  True if it is the default activity
     */
    boolean isDefaultActivity() {
        return(this.defaultActivity);
    }

    /**
     * Returns the associated session manager
     *
     * @return The associated session manager
     */
    OWBCClient getSessionMgr() {
        return this.sessionMgr;
    }

    /**
     * Returns the associated activity id
     *
     * @return The activity id
     */
    public String getActivityId() {
        return this.activityId;
    }

    /**
     * Implements IOWBCActivityClient.unlock()
     */
    public IOWBCDomainObject unlock(IOWBCDomainObject pDomainObject)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        // This cast sits outside the try, so an argument of another IOWBCDomainObject type escapes
        // as a ClassCastException instead of an OWBCException.
        OWBCDomainObjectClient domainObject = (OWBCDomainObjectClient)pDomainObject;

        try {
            // Call the server
            domainObject._getObjectData().copyFrom(
                 this.sessionMgr.getRemoteInterface().unlock(
                       this.sessionMgr.getSessionId(),
                       this.activityId,
                       domainObject._getObjectId()));

            // Internal unlock this object
            this.internalUnlockDomainObject(domainObject);
            // The local unlock runs only after the server call and copyFrom succeed. A failing
            // server call leaves the object in the lock table.
            return domainObject;
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            // The cause is unwrapped first, so an OWBCException raised remotely reaches the caller
            // as itself. Any other cause is wrapped with code 20.
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }
    }

    /**
     * Implements IOWBCActivityClient.lock()
     */
    public IOWBCDomainObject lock(IOWBCDomainObject pDomainObject)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        // As in unlock, a wrong argument type fails here before the try and is not wrapped.
        OWBCDomainObjectClient domainObject = (OWBCDomainObjectClient)pDomainObject;

        try {
            // Call the server
            domainObject._getObjectData().copyFrom(
                 this.sessionMgr.getRemoteInterface().lock(
                       this.sessionMgr.getSessionId(),
                       this.activityId,
                       domainObject._getObjectId()));

            // Internal lock the domain object
            this.internalLockDomainObject(domainObject);

            // The object enters the lock table only after the server granted the lock and its data
            // was refreshed.
            return domainObject;
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }
    }

    /**
     * Implements IOWBCActivityClient.delete()
     */
    public void delete(IOWBCDomainObject pDomainObject)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        try {
            // Unlike lock and unlock, the cast is inside the try, so a wrong argument type is
            // wrapped in an OWBCException.
            OWBCDomainObjectClient domainObject = (OWBCDomainObjectClient)pDomainObject;

            // Call the server
            this.sessionMgr.getRemoteInterface().delete(
                this.sessionMgr.getSessionId(), this.activityId,
                domainObject._getObjectId());
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }
    }

    /**
     * Implements IOWBCActivityClient.save()
     */
    public void save(IOWBCDomainObject pDomainObject)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        try {
            // These checks only log. They do not stop a null session manager or argument from
            // failing further down.
            if(log.isTraceEnabled()) {
                log.trace("Session manager is null - "+(this.sessionMgr==null));
                if(this.sessionMgr != null) {
                    log.trace("Remote interface is null - "+(this.sessionMgr.getRemoteInterface()==null));
                }
                log.trace("pObjToSave is null - "+(pDomainObject==null));
            }

            // Before we call the server, take data from the domain objects
            // and set into _objectData
            OWBCDomainObjectClient domainObject = (OWBCDomainObjectClient)pDomainObject;

            // A null argument passes the cast but fails here with a NullPointerException, which
            // the catch wraps in an OWBCException.
            domainObject._saveData();

            // Call the server
            this.sessionMgr.getRemoteInterface().save(
                this.sessionMgr.getSessionId(), this.activityId,
                domainObject._getObjectId());
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }
    }

    /**
     * Implements IOWBCActivityClient.clear()
     */
    public void clear()
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        try {
            // The server is cleared first. If that call fails, the local lock table is left
            // unchanged.
            this.sessionMgr.getRemoteInterface().clear(
                this.sessionMgr.getSessionId(), this.activityId);

            // Internal unlock all of the domain objects
            this.internalUnlockAllDomainObjects();
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }
    }

    /**
     * Implements IOWBCActivityClient.execute()
     */
    public IOWBCDTListValidationError execute()
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        if(log.isTraceEnabled())
            log.trace("<ENTER>OWBCActivityClient.execute");

        // The list is created before the try, so errors from every matched object collect into one
        // result.
        OWBCDTListValidationError lve = new OWBCDTListValidationError("");
        lve.setMsgCategory("com.obviro.core.ejb.buscomp");
        OWBCDomainObjectClient doc = null;
        try {
            // Call the server and commit
            OWBCDTActivityResult activityResult =
                this.sessionMgr.getRemoteInterface().execute(
                    this.sessionMgr.getSessionId(), this.activityId);

            // Update all the objects locally
            Collection objData = activityResult.getDomainObjectData().values();
            // Each entry in the server result is matched against the locally locked objects. An
            // entry with no match is only traced and otherwise ignored.
            for(Iterator iter=objData.iterator();iter.hasNext();) {
                boolean found = false;
                IOWBCDTObjectData objectData = (IOWBCDTObjectData)iter.next();
                // Locked objects are keyed by OWOID, so this is the direct lookup. When it misses,
                // the scan below compares object ids instead.
                doc = (OWBCDomainObjectClient)lockedDomainObjects.get(
                                                        objectData.getOwoid());

                // If the object is found, just update
                // _objectData
                if(doc != null) {
                    found = true;
                    doc._getObjectData().copyFrom(objectData);

                    IOWBCDTObjectValidationError ve =
                        objectData.getValidationError();
                    if(log.isTraceEnabled())
                        log.trace("_objValidationError - "+ve);
                    lve.addObjectValidationError(ve);
                }

                // Otherwise look it up by object id
                else {
                    for(Iterator it=lockedDomainObjects.values().iterator();
                            it.hasNext();) {
                        doc = (OWBCDomainObjectClient)it.next();
                        // The fallback matches by object id and does not stop at the first hit.
                        // Every locked instance carrying that id is refreshed, and each match adds
                        // its validation error to the list again.
                        if(doc._getObjectId().equals(
                                objectData.getObjectId())) {
                            found = true;
                            doc._getObjectData().copyFrom(objectData);

                            IOWBCDTObjectValidationError ve =
                                objectData.getValidationError();
                            if(log.isTraceEnabled())
                                log.trace("_objValidationError - "+ve);
                            lve.addObjectValidationError(ve);
                        }
                    }

                    // Just issue a debug note saying we couldn't find it
                    if(!found && log.isTraceEnabled()) {
                        log.trace("Error commiting domain object - "+
                            "couldn't find the domain object");
                    }
                }
            }

            // Throw any activity exceptions
            OWBCException ex = activityResult.getActivityException();
            // The activity exception is raised only after every returned object has been copied
            // locally. Local data therefore reflects the server result even when the activity
            // failed.
            if(ex != null) {
                log.trace(ex, ex);
                // This exception is thrown inside the try, so the catch below sees it and rethrows
                // it through the same unwrapping path.
                throw ex;
            }
        }

        catch (Exception e) {
            // Log it
            log.trace("Caught an exception trying to execute an activity", e);

            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }

        // populate error message number
        lve.setMsgNum(28);

        // If this is a severe error
        if(lve.isErrorSeverity()) {
            // This prints the trace of one instance to standard error and then throws a second,
            // separate instance built from the same list.
            new OWBCValidationException(lve).printStackTrace();
            throw(new OWBCValidationException(lve));
        }
        if(log.isTraceEnabled())
            log.trace("<EXIT>OWBCActivityClient.execute - return value "+lve);
        return(lve);
    }

    /**
     * Implements IOWBCActivityClient.close()
     * Releases the activity on the server and unlocks all of the domain objects
     */
    public void close()
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        try {
            // Release the activity on the server side
            this.sessionMgr.getRemoteInterface().releaseActivity(
                this.sessionMgr.getSessionId(), this.activityId);

            if(log.isTraceEnabled()) log.trace("Closed the activity on the server");

            // Internal unlock all of the domain objects
            this.internalUnlockAllDomainObjects();

            if(log.isTraceEnabled()) log.trace("Unlocked all of the domain objects");
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }
    }

    /**
     * Implements IOWBCActivityClient.retrieveDomainObject()
     */
    public IOWBCDomainObject retrieveDomainObject(OWOID pOWOID)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        OWBCDomainObjectClient doc = null;
        try {
            // Invoke a remote call and get the IOWBCDTObjectData
            IOWBCDTObjectData dta =
                this.sessionMgr.getRemoteInterface().retrieveDomainObject(
                    this.sessionMgr.getSessionId(), this.activityId, pOWOID, false);

            // Create and return a new domainObject
            return(OWBCClientFactory.getFactory().createDomainObject(
                       this.sessionMgr, dta));
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }
    }

    /**
     * Implements IOWBCActivityClient.retrieveDomainObjectByKey()
     */
    public IOWBCDomainObject retrieveDomainObjectByKey(String pKeyToUse,
            String pKeyValue)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        OWBCDomainObjectClient doc = null;
        try {
            // Invoke a remote call and get the IOWBCDTObjectData
            IOWBCDTObjectData dta =
                this.sessionMgr.getRemoteInterface().retrieveDomainObjectByKey(
                    this.sessionMgr.getSessionId(), this.activityId,
                    pKeyToUse, pKeyValue, false);

            // Create and return a new domainObject
            return(OWBCClientFactory.getFactory().createDomainObject(
                       this.sessionMgr, dta));
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }
    }

    /**
     * Implements IOWBCActivityClient.retrieveDomainObjectWithLock()
     */
    public IOWBCDomainObject retrieveDomainObjectWithLock(OWOID pOWOID)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        OWBCDomainObjectClient doc = null;
        try {
            // Invoke a remote call and get the IOWBCDTObjectData
            IOWBCDTObjectData dta =
                this.sessionMgr.getRemoteInterface().retrieveDomainObject(
                    this.sessionMgr.getSessionId(), this.activityId,
                    pOWOID, true);

            // Create and return a new domainObject
            doc = OWBCClientFactory.getFactory().createDomainObject(
                    this.sessionMgr, dta);

            // Set that it has been locked
            internalLockDomainObject(doc);
        }

        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }

        // Return
        return(doc);
    }

    /**
     * Implements IOWBCActivityClient.retrieveDomainObjectByKeyWithLock()
     */
    public IOWBCDomainObject retrieveDomainObjectByKeyWithLock(
        String pKeyToUse, String pKeyValue)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        OWBCDomainObjectClient doc = null;
        try {
            // Invoke a remote call and get the IOWBCDTObjectData
            IOWBCDTObjectData dta =
                this.sessionMgr.getRemoteInterface().retrieveDomainObjectByKey(
                    this.sessionMgr.getSessionId(), this.activityId,
                    pKeyToUse, pKeyValue, true);

            // Create and return a new domainObject
            doc = OWBCClientFactory.getFactory().createDomainObject(
                    this.sessionMgr, dta);

            // Set that it has been locked
            internalLockDomainObject(doc);
        }

        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }

        // Return
        return(doc);
    }

    /**
     * New domain objects come back already locked in this activity, just like the locked
     * retrievals.
     */
    public IOWBCDomainObject createDomainObject(String pBCDefName)
        throws OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCException {

        OWBCDomainObjectClient doc = null;
        try {
           // Invoke a remote call and get the IOWBCDTObjectData
            IOWBCDTObjectData dta =
            this.sessionMgr.getRemoteInterface().createDomainObject(
                this.sessionMgr.getSessionId(), this.activityId, pBCDefName);

            // Now create a IOWBCDomainObject client object
            doc = OWBCClientFactory.getFactory().createDomainObject(
                    this.sessionMgr, dta);

            // A domain object created locally this way is automatically locked
            internalLockDomainObject(doc);
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }

        // Return
        return(doc);
    }

    /**
     * Implements IOWBCActivityClient.createDomainBluePrint()
     */
    public IOWBCDomainBluePrint createDomainBluePrint(String pDomainType) throws OWBCInvalidSessionIdException,
                                                                               OWBCInvalidActivityIdException,
                                                                               OWBCException {
        IOWBCDomainBluePrint dbp = null;
        try {
            // Invoke a remote call and get the IOWBCDTObjectData containing the domain blue print
            IOWBCDTObjectData dta = this.sessionMgr.getRemoteInterface().createDomainBluePrint(
                this.sessionMgr.getSessionId(), this.activityId, pDomainType);

            // Now create a IOWBCDomainBluePrint client object
            dbp = new OWBCDomainBluePrintClient(this,dta);
        }
        catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
        }

        // Return
        return dbp;
    }

	public IOWBCDomainQuery createDomainQuery(String pDomainType)
		throws OWBCInvalidSessionIdException,
			OWBCInvalidActivityIdException, OWBCException, OWConnectionLostException {

		IOWBCDomainQuery dq = null;
		try {
			// Invoke a remote call and get the IOWBCDTObjectData containing the domain query
			IOWBCDTObjectData dta = this.sessionMgr.getRemoteInterface().createDomainQuery(
				this.sessionMgr.getSessionId(), this.activityId, pDomainType);

			// Now create a IOWBCDomainQuery client object
			dq = new OWBCDomainQueryClient(this,dta);
		}
		catch (Exception e) {
            // Find the original exception
            Throwable t = OWExceptionUtil.getEmbeddedException(e);
            if (t instanceof OWBCException) {
                throw (OWBCException)t;
            }

            // Throw a new OWBC exception
            throw new OWBCException(t, 20);
		}

		// Return
		return dq;
	}

    /**
     * Returns a copy of the map of all the locked domain objects
     *
     * @return  The set of locked domain objects
     */
    public Map getLockedDomainObjects() {
        // Hashtable.clone is shallow. Callers may change the returned map without touching the
        // lock table, but the domain objects themselves are shared.
        return((Map)this.lockedDomainObjects.clone());
    }

    /**
     * Checks if this domain object has a lock within this activity
     *
     * @param pDO The domain object to check for
     */
    boolean hasDomainObjectLocked(OWBCDomainObjectClient pDO) {
        return(this.lockedDomainObjects.
                containsKey(pDO._getOWOID()));
    }

    /**
     * Adds a domain object to this activity. Internal locking of the domain object
     *
     * @param pDO The domain object to lock against. This also sets the activity refernce
     */
    void internalLockDomainObject(OWBCDomainObjectClient pDO) {
        // Hashtable.put replaces any earlier entry under the same OWOID. The replaced object keeps
        // whatever activity reference it had.
        this.lockedDomainObjects.put(pDO._getOWOID(), pDO);
        // The activity reference is set only here, never by the retrieve methods that skip
        // locking.
        pDO._setActivity(this);
    }

    /**
     * Unlocks the domain object with this activity. Internal unlocking of the domain object
     *
     * @param pDO The domain object to unlock from. This also sets the activity reference to null
     */
    void internalUnlockDomainObject(OWBCDomainObjectClient pDO) {
        // Removing a key that is not present does nothing, so an object that was never locked here
        // just has its activity cleared.
        this.lockedDomainObjects.remove(pDO._getOWOID());
        pDO._setActivity(null);
    }

    /**
     * Unlocks all of the domain objects with this activity. Internal unlocking of the domain objects
     */
    void internalUnlockAllDomainObjects() {
        // Internal unlock each object
        OWBCDomainObjectClient doc = null;
        // Entries are removed through the iterator. Calling remove on the Hashtable during this
        // loop would make its fail-fast iterator throw ConcurrentModificationException.
        for(Iterator iter=this.lockedDomainObjects.values().iterator();
            iter.hasNext();) {
            doc = (OWBCDomainObjectClient)iter.next();
            doc._setActivity(null);
            iter.remove();
        }
    }
}
