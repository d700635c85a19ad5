/*
 * Represents a domain blueprint held on the server and bound to one activity, and turns it into a
 * new domain object. A blueprint client is built in one of two ways: the server creates a
 * blueprint of a named type inside an activity, or the client is built around transport data the
 * server already returned. Both paths set the activity field and the inherited session manager,
 * and every later remote call sends that session's id with this blueprint's object id. Creating a
 * domain object saves the local data, validates it, asks the server for the object and locks it
 * into the blueprint's activity.
 */
package com.obviro.core.buscomp.client;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainBluePrintClient;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObject;
import com.obviro.core.buscomp.interfaces.IOWBCObject;

import org.apache.log4j.Logger;

/**
 * Client for Domain Blueprint Objects
 */
public class OWBCDomainBluePrintClient extends OWBCObjectClient implements IOWBCDomainBluePrintClient {

    private static final Logger log = Logger.getLogger(OWBCDomainBluePrintClient.class);

    // Associated activity
    private OWBCActivityClient activity = null;

    /**
     * Wraps transport data the server has already returned, such as a copy. The session manager
     * comes from the activity, so activity must be a non-null OWBCActivityClient.
     */
    protected OWBCDomainBluePrintClient(IOWBCActivityClient activity, 
                                        IOWBCDTObjectData objectData) {
        super(((OWBCActivityClient)activity).getSessionMgr(), objectData);
        if (log.isTraceEnabled())
            log.trace("<ENTER>OWBCDomainBluePrintClient constructor, passing session mgr, activity and blueprint name ");
        // Kept so that _createDomainObject and _copyObject bind their results to this same
        // activity.
        this.activity = (OWBCActivityClient)activity;
        if (log.isTraceEnabled() && (this.activity == null)) { 
            log.trace("We have an invalid activity");
            new Exception().printStackTrace();
        }
        if (log.isTraceEnabled())
            log.trace("<EXIT>OWBCDomainBluePrintClient constructor");
    }

    /**
     * Saves and validates, then asks the server to build a domain object from this blueprint. The
     * factory wraps the returned data, and the new client is locked into this blueprint's activity
     * before it is returned. The factory product must be an OWBCDomainObjectClient, or the cast
     * below fails and is reported as OWBCException.
     */
    public IOWBCDomainObject _createDomainObject() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, 
                                                          OWBCException {
        IOWBCDomainObject domainObj = null;
        try {
            /* save data */
            _saveData();
              
            /* validate */
            _validate();
            
             // Reached only after _saveData and _validate return; if either of them throws, no
             // object is requested from the server.
             IOWBCDTObjectData iOWBCDTObjectData =
              sessionMgr.getRemoteInterface().createDomainObjectFromBluePrint(sessionMgr.getSessionId(),
                                                                               _getObjectId()); 
            if (log.isTraceEnabled())
                log.trace("Received " + iOWBCDTObjectData.getAttributeData().size() + " attributes");
            
            domainObj = (IOWBCDomainObject)sessionMgr.getFactory().createDomainObject(sessionMgr,
                                                                                        iOWBCDTObjectData);
            if (log.isTraceEnabled()) {
                log.trace("Valid activity? - " + (activity != null));
            }
            activity.internalLockDomainObject((OWBCDomainObjectClient)domainObj);
        } catch (Exception e) {
            // Errors from any step land here, including runtime ones such as a failed cast. The
            // exception that OWExceptionUtil extracts from e is rethrown unchanged when it is an
            // OWBCException; anything else is wrapped in a new OWBCException with code 20.
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            log.trace("", embeddedException);
            throw new OWBCException(embeddedException, 20);
        }
            
        return domainObj;    
    }

    /**
     * Creates a new blueprint on the server for the given type name inside the activity and adopts
     * the returned transport data. The superclass's no-argument constructor runs implicitly, so
     * the session manager has to be set here.
     */
    protected OWBCDomainBluePrintClient(IOWBCActivityClient activity,
                                        String bluePrintTypeName) throws OWBCInvalidSessionIdException, OWBCInvalidActivityIdException,
                                                                         OWBCException {
        if (log.isTraceEnabled())
            log.trace("<ENTER>OWBCDomainBluePrintClient constructor, passing activity and blueprint name ");
        try {
            this.activity = (OWBCActivityClient)activity;

            // A null activity falls back to the global client's default activity, and the session
            // manager is then taken from whichever activity is used.
            if (this.activity == null)
                this.activity = (OWBCActivityClient)OWBCClient.getClient().getDefaultActivity();

            this.sessionMgr = this.activity.getSessionMgr();

            IOWBCDTObjectData createdDTObjData = sessionMgr.getRemoteInterface()
                                                   .createDomainBluePrint(this.sessionMgr.getSessionId(),
                                                                          this.activity.getActivityId(),
                                                                          bluePrintTypeName);
            // If any step before this fails, the constructor throws, so no instance without object
            // data is returned.
            _setObjectData(createdDTObjData);
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            throw new OWBCException(embeddedException, 20);
        }
            
        if (log.isTraceEnabled())
            log.trace("<EXIT>OWBCDomainBluePrintClient constructor");
    }

    /**
     * Overriden to handle copy
     */
    public IOWBCObject _copyObject() throws OWBCInvalidSessionIdException,
                                            OWBCInvalidObjectIdException, OWBCInvalidTypeException,
                                            OWBCException, OWBCNotAuthorizedException {
        // Asks the server to copy this blueprint and wraps the copy with the same activity; unlike
        // the domain object copy, this locks nothing.
        IOWBCObject newObj = null;
        try {
            IOWBCDTObjectData iOWBCDTObjectData =
                sessionMgr.getRemoteInterface().copyObject(sessionMgr.getSessionId(), _getObjectId());
            newObj = new OWBCDomainBluePrintClient(activity,iOWBCDTObjectData);     
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            log.trace("", embeddedException);
            throw new OWBCException(embeddedException, 20);
        }
        return newObj;
    }

    
    /**
     * Prefixes the object data's own string form with this class name.
     */
    public String toString() {
        return "Type = OWBCDomainBluePrintClient, " + _getObjectData().toString();
    }  
}
