/*
 * Client view of one named reference list: it reports the list's name and descriptor, returns
 * summary data for some or all elements, fetches a referenced object by id, and adds or removes
 * references. Add and delete return an IOWBCDTObjectValidationError rather than void. Every call
 * but getReferenceListName declares OWBCException.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;

import java.util.Map;
import java.util.Set;

public interface IOWBCReferenceListClient
{

  public String getReferenceListName();


  public IOWBCDTListData getReferenceListDescriptor()
    throws OWBCException;


  /**
   * The Set narrows the request to the given object ids, while the overload below takes none. Both
   * return a raw Map whose key and value types the signature leaves open.
   */
  public Map getReferenceListElementSummaryData(Set objectIds)
    throws OWBCException, OWBCInvalidSessionIdException,
           OWBCInvalidObjectIdException, OWBCInvalidRuleException;


 public Map getReferenceListElementSummaryData()
    throws OWBCException, OWBCInvalidSessionIdException,
           OWBCInvalidObjectIdException, OWBCInvalidRuleException;


  /**
   * This is the only method here that also declares OWBCPersistenceException and
   * OWBCObjectNotFoundException, on top of the session, id and rule exceptions.
   */
  public IOWBCObject getReference(String objectId)
    throws OWBCException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException,
           OWBCInvalidRuleException, OWBCPersistenceException, OWBCObjectNotFoundException;


  public IOWBCDTObjectValidationError  addReference(IOWBCObject reference)
    throws OWBCException,  OWBCInvalidTypeException, OWBCNotAuthorizedException,
           OWBCInvalidRuleException, OWBCInvalidSessionIdException,
           OWBCInvalidObjectIdException;


  public IOWBCDTObjectValidationError  deleteReference(IOWBCObject reference)
    throws OWBCException, OWBCNotAuthorizedException,
           OWBCInvalidRuleException, OWBCInvalidSessionIdException,
           OWBCInvalidObjectIdException;
}
