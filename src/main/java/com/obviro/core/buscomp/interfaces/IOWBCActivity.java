/*
 * Declares the unit-of-work contract for handling domain objects. It covers locking and unlocking
 * them, saving and deleting them, and retrieving them by OWOID or by a named key value, optionally
 * taking a lock in the same call. It also creates new domain objects, blueprints and queries by
 * name. execute returns list-level validation problems as an IOWBCDTListValidationError, while
 * session, activity, lock, rule and persistence failures surface as checked exceptions. Both
 * retrieval styles declare OWBCObjectNotFoundException for an unknown id or key. save, delete and
 * unlock declare OWBCObjNotLockedException, and lock plus both WithLock retrievals declare
 * OWBCObjLockedByOtherException, so lock state is part of each caller's error handling.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidBluePrintNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidQueryNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjLockedByOtherException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;

/**
 * Shared base for the two sides shown alongside it: IOWBCActivityClient adds a lookup of locked
 * domain objects and IOWBCActivityServer adds bean-based save, delete and removal from the unit of
 * work, so any signature change here reaches both sides and every implementation of either.
 */
public interface IOWBCActivity {

	/**
     * @param domainObject - IOWBCDomainObject
     * @return IOWBCDomainObject
     */
    IOWBCDomainObject unlock(IOWBCDomainObject domainObject) 
        throws OWBCException, OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException, OWBCObjNotLockedException,
            OWBCObjLockedByOtherException, OWBCPersistenceException,
            OWBCInvalidRuleException;

    /**
     * @param domainObject - IOWBCDomainObject
     * @return IOWBCDomainObject
     */
    IOWBCDomainObject lock(IOWBCDomainObject domainObject)
            throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException, OWBCObjLockedByOtherException,
                OWBCPersistenceException, OWBCInvalidRuleException;
    
    /**
     * @param domainObject - IOWBCDomainObject
     */
    void delete(IOWBCDomainObject domainObject)
            throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException, OWBCObjNotLockedException;
    
    /**
     * @param domainObject
     */
    void save(IOWBCDomainObject domainObject)
            throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException, 
                OWBCObjNotLockedException;
    
    /**
     * Unlike close, clear declares object-id, rule and persistence failures on top of the generic,
     * session-id and activity-id checks, so a caller that calls clear needs handlers for more
     * failure kinds than one that only calls close.
     */
    void clear() throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException,
                OWBCInvalidObjectIdException, OWBCInvalidRuleException,
                OWBCPersistenceException;

    /**
     * @return String
     */ 
    String getActivityId();

    /**
     * @return IOWBCDTListValidationError
     */
    IOWBCDTListValidationError execute()
        throws OWBCException, OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException;
    
    /**
     * Declares only generic, session-id and activity-id failures; no lock, rule or persistence
     * exception is part of its contract, and unlike execute it returns no validation result to
     * inspect.
     */
    void close() throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException;

    /**
     * @param oid - OWOID
     * @return IOWBCDomainObject
     */

    IOWBCDomainObject retrieveDomainObject(OWOID oid)
            throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException, OWBCPersistenceException,
                OWBCObjectNotFoundException, OWBCInvalidRuleException;

    /**
     * @param keyName - String
     * @param keyValue - String
     * @return IOWBCDomainObject
     */
    IOWBCDomainObject retrieveDomainObjectByKey(String keyName,
            String keyValue) throws OWBCException,
                OWBCInvalidSessionIdException, OWBCInvalidActivityIdException,
                OWBCPersistenceException, OWBCObjectNotFoundException,
                OWBCInvalidRuleException;

    /**
     * @param oid - OWOID
     * @return IOWBCDomainObject
     */

    IOWBCDomainObject retrieveDomainObjectWithLock(OWOID oid)
            throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException, OWBCPersistenceException,
                OWBCObjectNotFoundException, OWBCInvalidRuleException,
                OWBCObjLockedByOtherException;

    /**
     * @param keyName - String
     * @param keyValue - String
     * @return IOWBCDomainObject
     */
    IOWBCDomainObject retrieveDomainObjectByKeyWithLock(String keyName,
            String keyValue) throws OWBCException,
                OWBCInvalidSessionIdException, OWBCInvalidActivityIdException,
                OWBCPersistenceException, OWBCObjectNotFoundException,
       OWBCObjLockedByOtherException, OWBCInvalidRuleException;

    /**
     * @param domainObjectName - String
     * @return IOWBCDomainObject
     */
    IOWBCDomainObject createDomainObject(String domainObjectName)
            throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException, OWBCInvalidRuleException,
                OWBCPersistenceException;

    /**
     * @param bluePrintName
     * @return IOWBCDomainBluePrint
     */
    IOWBCDomainBluePrint createDomainBluePrint(String bluePrintName)
            throws OWBCException, OWBCInvalidSessionIdException,
                OWBCInvalidActivityIdException, OWBCInvalidBluePrintNameException,
                OWBCNotAuthorizedException;
    
    /**
     * @param queryName - String
     * @return IOWBCDomainQuery
     */
    IOWBCDomainQuery createDomainQuery(String queryName)
        throws OWBCException, OWBCInvalidSessionIdException,
            OWBCInvalidActivityIdException,
            OWBCInvalidQueryNameException,
            OWBCNotAuthorizedException;
}
