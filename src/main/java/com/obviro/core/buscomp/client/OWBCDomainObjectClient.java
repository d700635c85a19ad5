/*
 * Client view of one server-side domain object, whose lock state is tracked by the activity field.
 * A null activity means not locked, and save, delete and unlock then throw
 * OWBCObjNotLockedException. Saving and deleting are handed to that activity; when it is the
 * session's default activity, it is executed at once and the outcome is read back, otherwise the
 * work is only registered with it. Locking also goes through an activity, the session's default
 * one if none is given. Copies are created on the server, wrapped by the factory and locked
 * straight away.
 */
package com.obviro.core.buscomp.client;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.datatransport.OWBCValidationException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.interfaces.IOWBCActivity;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObject;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObjectClient;
import com.obviro.core.buscomp.interfaces.IOWBCObject;

import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * Client for Domain Objects
 */
public class OWBCDomainObjectClient extends OWBCObjectClient implements IOWBCDomainObjectClient {
    private static final Logger log = Logger.getLogger(OWBCDomainObjectClient.class);

    /**
     * Settable only from package code through _setActivity; null is read throughout as not locked.
     */
    private OWBCActivityClient activity = null; /* Associated activity */

    protected OWBCDomainObjectClient(OWBCClient sessionMgr, 
                                     IOWBCDTObjectData objectData) {        
        super(sessionMgr, objectData);  // Make a call to super!
    }

    void _setActivity(OWBCActivityClient activity) {
        this.activity = activity;
    }

    OWBCActivityClient _getActivity() {
        return activity;
    }

    /**
     * Reloads the object from the server by session and object id and hands the result to
     * _setObjectData.
     */
    public void _repopulate() throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException,
                                     OWBCException {
        try {
            IOWBCDTObjectData iOWBCDTObjectData =
                sessionMgr.getRemoteInterface().repopulate(sessionMgr.getSessionId(), _getObjectId());

            /* copy fields from the data transport object to this object */
            _setObjectData(iOWBCDTObjectData);
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            throw new OWBCException(embeddedException, 20);
        }
    }

    /**
     * Hands this object to its activity to save. With the default activity, the activity is
     * executed at once and one element error is chosen: the first with error severity sticks,
     * otherwise the last one seen wins. For example, warning, error, warning yields the error, and
     * warning A, warning B yields B. With no errors, or with a non-default activity where nothing
     * is executed, an empty error carrying this object's id and type is returned. An
     * error-severity result is thrown as OWBCValidationException.
     */
    public IOWBCDTObjectValidationError _save() throws OWBCException, OWBCValidationException {
        if (log.isTraceEnabled())
            log.trace("<ENTERING>OWBCDomainObjectClient.save");

        IOWBCDTObjectValidationError validationError = null;
        
        try {
            // Checked first, so nothing is sent to the activity for an object that is not locked.
            if (_getActivity() == null) /* NOT locked */ {
                if (log.isTraceEnabled())
                    log.trace("Throwing obj not locked");
                throw new OWBCObjNotLockedException(_getObjectId());
            }
            
            _getActivity().save((IOWBCDomainObject)this);
            
            if (_getActivity().isDefaultActivity())
            {
                /* execute the transaction */
                for (Iterator iterator =
                     _getActivity().execute().getElementErrors().iterator();
                     iterator.hasNext();) {
                    IOWBCDTObjectValidationError nextError = (IOWBCDTObjectValidationError)iterator.next();
                    if (validationError == null || !validationError.isErrorSeverity())
                        validationError = nextError;
                }
            }
            
            if (validationError == null) {
                validationError =
                        new OWBCDTObjectValidationError(this._getObjectData().getObjectId(), _getType(), null);
            }
        } catch (OWBCValidationException vex) {
            // Validation exceptions raised by the activity itself are only traced and passed on
            // unchanged.
            if (log.isTraceEnabled())
                log.trace(vex.getObjectError().getExtendedMessageText());
            throw vex;
        }
    
        if (log.isTraceEnabled())
            log.trace("<EXITING>OWBCDomainObjectClient.save");
    
        // Thrown outside the try, so this exception goes straight to the caller instead of through
        // the handler above.
        if (validationError != null && validationError.isErrorSeverity())
            throw new OWBCValidationException(validationError);
    
        return validationError;
    }

    /**
     * Deletes through the activity. The prepared result is returned only for a non-default
     * activity. With the default activity, the delete is executed now and the error stored on this
     * object's data is returned instead of the execute result.
     */
    public IOWBCDTObjectValidationError _delete() throws OWBCException {    
        OWBCDTObjectValidationError resultField =
            new OWBCDTObjectValidationError(_getObjectId(), _getType(), "");
    
        if (_getActivity() == null) /* NOT locked */ {
            throw new OWBCObjNotLockedException(_getObjectId());
        } 
            
        _getActivity().delete((IOWBCDomainObject)this);
        
        if (_getActivity().isDefaultActivity()) 
        {
            _getActivity().execute();
            return _getObjectData().getValidationError();
        }
        
        return resultField;
    }

    public void _lock() throws OWBCException {
        _lock(sessionMgr.getDefaultActivity());
        return;
    }

    /**
     * A null activity falls back to the session's default activity; any activity passed in must
     * implement IOWBCActivityClient.
     */
    public void _lock(IOWBCActivity activity) throws OWBCException {
        IOWBCActivityClient workingActivity = (IOWBCActivityClient)activity;
        if (workingActivity == null)
            workingActivity = sessionMgr.getDefaultActivity();
        workingActivity.lock((IOWBCDomainObject)this);
        return;
    }

    /**
     * Overriden to handle copy
     */
    public IOWBCObject _copyObject() throws OWBCInvalidSessionIdException,
                                            OWBCInvalidObjectIdException, OWBCInvalidTypeException,
                                            OWBCException, OWBCNotAuthorizedException {
        IOWBCDomainObject newObj = null;
        try {
            IOWBCDTObjectData iOWBCDTObjectData =
                sessionMgr.getRemoteInterface().copyObject(sessionMgr.getSessionId(), _getObjectId());
            // The factory builds the client for the copy. The cast below requires it to be an
            // OWBCDomainObjectClient, and a failure is wrapped as OWBCException.
            newObj = sessionMgr.getFactory().createDomainObject(sessionMgr,
                                                                                        iOWBCDTObjectData);     
            // A copy is always locked. Without an activity of its own, this object falls back to
            // the session default for the copy only; its own field stays unset.
            OWBCActivityClient copyActivity = activity;
            if (copyActivity == null)
                copyActivity = (OWBCActivityClient)sessionMgr.getDefaultActivity();
            copyActivity.internalLockDomainObject((OWBCDomainObjectClient)newObj);
        } catch (Exception e) {
            Throwable embeddedException = OWExceptionUtil.getEmbeddedException(e);
            if (embeddedException instanceof OWBCException)
                throw (OWBCException)embeddedException;
        
            log.trace("", embeddedException);
            throw new OWBCException(embeddedException, 20);
        }
        return newObj;
    }

    public void _unlock() throws OWBCException {
        if (_getActivity() == null) /* No activity - NOT locked */ {
            throw new OWBCObjNotLockedException(_getObjectId());
        } else {
            _getActivity().unlock((IOWBCDomainObject)this);
        }
        return;
    }

    /**
     * A non-null activity is not enough; that activity must also report holding this object.
     */
    public boolean _isLocked() {
        if (activity != null && activity.hasDomainObjectLocked(this))
        {
            return true;
        }
        return false;
    }
    
    public String toString() {
        return "Type = OWBCDomainObjectClient, " + _getObjectData().toString();
    }  
}
