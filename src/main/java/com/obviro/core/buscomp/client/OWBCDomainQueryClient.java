/*
 * Client for a query object created on the server within an activity, either from a query name or
 * around transport data returned by a copy. _populate fills the query: it sends the local data,
 * runs the query on the server and merges the reply into the existing object data. Results are
 * then read as maps through the result-set methods, page by page with _getNextResultSet. They can
 * also be read one at a time as domain objects built by the factory, optionally with this query's
 * activity id sent along. Every remote call sends the session id and this query's object id, and
 * failures surface as OWBCException.
 */
package com.obviro.core.buscomp.client;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.buscomp.datatransport.OWBCValidationException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObject;
import com.obviro.core.buscomp.interfaces.IOWBCDomainQueryClient;
import com.obviro.core.buscomp.interfaces.IOWBCObject;

import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * Client for Domain Query Objects
 */
public class OWBCDomainQueryClient extends OWBCObjectClient implements IOWBCDomainQueryClient {
    private static final Logger log = Logger.getLogger(OWBCDomainQueryClient.class);

    // Associated activity
    private OWBCActivityClient activity = null;

    /**
     * Used for copies. The session manager comes from activity, which must be a non-null
     * OWBCActivityClient because this constructor has no fallback to the default activity.
     */
    protected OWBCDomainQueryClient(IOWBCActivityClient activity, 
                                    IOWBCDTObjectData objectData) {        
        super(((OWBCActivityClient)activity).getSessionMgr(), objectData);  // Make a call to super!
        this.activity = (OWBCActivityClient)activity;
    }

    /**
     * Saves local values, asks the server to populate the query, and merges the reply into the
     * current object data with copyFrom instead of replacing it. It then returns the validation
     * error that the data carries.
     */
    public IOWBCDTObjectValidationError _populate() throws OWBCInvalidSessionIdException,
                                                          OWBCInvalidObjectIdException,
                                                          OWBCValidationException, OWBCException {
    
        IOWBCDTObjectValidationError validError = null;
       
        try {
            /* copy data from the object to data transfer object */
            _saveData();

            /* copy fields from the data transport object to this object */
            IOWBCDTObjectData returnData = sessionMgr.getRemoteInterface().populateQuery(sessionMgr.getSessionId(), _getObjectId());
            _getObjectData().copyFrom(returnData);
            validError = _getObjectData().getValidationError();
            
        } catch (Exception e) {
            // The extracted embedded exception is rethrown as is when it is an OWBCException and
            // otherwise wrapped with code 20; every remote call below handles errors the same way.
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            throw new OWBCException(embeddedException, 20);
        }

        // Checked outside the try, so the validation exception thrown here goes straight to the
        // caller without passing through the handler.
        if (validError.isErrorSeverity())
            throw new OWBCValidationException(validError);
        
        return validError;
    }

    /**
     * Passes null as resultList; what the server returns for null is decided remotely.
     */
    public Map _getResultSet() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
        return _getResultSet(null);
    }
    
    /**
     * Returns the map straight from the server without local processing, sending resultList as
     * given.
     */
    public Map _getResultSet(Set resultList) throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException,
            OWBCException {
        try {
            return sessionMgr.getRemoteInterface().getResultSet(sessionMgr.getSessionId(),
                                                                _getObjectId(),resultList);
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            throw new OWBCException(embeddedException, 20);
        }
    }
    
    /**
     * Only the session and query ids are sent, so the server side decides which set comes next.
     */
    public Map _getNextResultSet() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException {
        try {
            return sessionMgr.getRemoteInterface().getNextResultSet(sessionMgr.getSessionId(),
                                                                    _getObjectId());
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            throw new OWBCException(embeddedException, 20);
        }
    }

    /**
     * Fetches the named result and wraps it with the factory; no activity id is sent, and no local
     * lock is taken.
     */
    public IOWBCDomainObject _getResult(String resultName) throws OWBCInvalidSessionIdException,
                                                                  OWBCInvalidObjectIdException,
                                                                  OWBCException {
        IOWBCDomainObject domainObj = null;
        try {
            IOWBCDTObjectData iOWBCDTObjectData =
                sessionMgr.getRemoteInterface().getResult(sessionMgr.getSessionId(), _getObjectId(),
                                                          resultName);

            log.trace("We got the result");
        
            domainObj =
                    (IOWBCDomainObject)sessionMgr.getFactory().createDomainObject(sessionMgr,
                                                                                iOWBCDTObjectData);
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            throw new OWBCException(embeddedException, 20);
        }
        
        return domainObj;
    }
    
    /**
     * Same as _getResult but also sends this query's activity id. Unlike the blueprint and object
     * copies, this method does not call internalLockDomainObject, so nothing here sets the
     * returned client's activity field.
     */
    public IOWBCDomainObject _getResultWithLock(String resultName) throws OWBCInvalidSessionIdException,
                                                                  OWBCInvalidObjectIdException,
                                                                  OWBCException {
        IOWBCDomainObject domainObj = null;
        try {
            IOWBCDTObjectData iOWBCDTObjectData =
                sessionMgr.getRemoteInterface().getResultWithLock(sessionMgr.getSessionId(), 
                                                                  activity.getActivityId(),
                                                                  _getObjectId(),
                                                                  resultName);
            log.trace("We got the result");
        
            domainObj =
                    (IOWBCDomainObject)sessionMgr.getFactory().createDomainObject(sessionMgr,
                                                                                iOWBCDTObjectData);
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            throw new OWBCException(embeddedException, 20);
        }
        
        return domainObj;
    }

    /**
     * Creates a query on the server from queryName inside the activity. A null activity falls back
     * to the global client's default activity, and the session manager is taken from the activity
     * used.
     */
    protected OWBCDomainQueryClient(IOWBCActivityClient activity, 
                                    String queryName) throws OWBCInvalidSessionIdException,
                                                             OWBCInvalidActivityIdException, OWBCException {
        super();
        
        try {
            this.activity = (OWBCActivityClient)activity;

            if (this.activity == null)
                this.activity = (OWBCActivityClient)OWBCClient.getClient().getDefaultActivity();

            this.sessionMgr = this.activity.getSessionMgr();

            IOWBCDTObjectData createdDTObjData = sessionMgr.getRemoteInterface()
                    .createDomainQuery(this.sessionMgr.getSessionId(), this.activity.getActivityId(),
                                       queryName);
            // If any step before this fails, the constructor throws, so no instance without object
            // data is returned.
            this._setObjectData(createdDTObjData);
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            throw new OWBCException(embeddedException, 20);
        }
    }

    /**
     * Overriden to handle copy
     */
    public IOWBCObject _copyObject() throws OWBCInvalidSessionIdException,
                                            OWBCInvalidObjectIdException, OWBCInvalidTypeException,
                                            OWBCException, OWBCNotAuthorizedException {
        // Copies the query on the server and wraps the copy with this query's activity; this locks
        // nothing.
        IOWBCObject newObj = null;
        try {
            IOWBCDTObjectData iOWBCDTObjectData =
                sessionMgr.getRemoteInterface().copyObject(sessionMgr.getSessionId(), _getObjectId());
            newObj = new OWBCDomainQueryClient(activity,iOWBCDTObjectData);     
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            log.trace("", embeddedException);
            throw new OWBCException(embeddedException, 20);
        }
        return newObj;
    }

    
    public String toString() {
        return "Type = OWBCDomainQueryClient, " + _getObjectData().toString();
    }  

}
