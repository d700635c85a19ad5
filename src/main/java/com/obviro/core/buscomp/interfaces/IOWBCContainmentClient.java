/*
 * Client-side handle on one named containment slot of a parent object, reachable through
 * getParentBCObject. It exposes the slot's descriptor, hands out a copy of the contained element,
 * creates a new element of a given type name, and replaces or removes the element.
 * setContainedElement and deleteContainedElement return an IOWBCDTObjectValidationError for the
 * outcome and also declare OWBCObjNotLockedException, authorization, rule, session and object-id
 * failures. createNewContainedElement additionally declares OWBCInvalidTypeException for an
 * element type name it rejects.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;

public interface IOWBCContainmentClient {

    /**
     * @return String
     */
    String getContainmentName();

    /**
     * @return IOWBCDTContainmentData
     */
    IOWBCDTContainmentData getContainmentDescriptor() throws OWBCException;

    /**
     * @return IOWBCObject
     */
    IOWBCObject getContainedElementCopy() 
        throws OWBCException, OWBCNotAuthorizedException,
        OWBCInvalidRuleException, OWBCInvalidSessionIdException,
        OWBCInvalidObjectIdException;

    /**
     * @param aElementType
     * @return IOWBCObject
     */
    IOWBCObject createNewContainedElement(String aElementType) 
        throws OWBCException, OWBCNotAuthorizedException,
        OWBCInvalidTypeException, OWBCInvalidRuleException,
        OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

    /**
     * @param aObject
     */
    IOWBCDTObjectValidationError setContainedElement(IOWBCObject aObject) 
        throws OWBCException, OWBCNotAuthorizedException,
            OWBCObjNotLockedException, OWBCInvalidRuleException,
            OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

    /**
     * Takes no argument because the slot addresses a single element; it returns an
     * IOWBCDTObjectValidationError and declares exactly the same exceptions as
     * setContainedElement.
     */
    IOWBCDTObjectValidationError deleteContainedElement()
        throws OWBCException, OWBCNotAuthorizedException,
            OWBCObjNotLockedException, OWBCInvalidRuleException,
            OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

    /**
     * @return IOWBCObject
     */
    IOWBCObject getParentBCObject();
}
