/*
 * Declares a client view of one named list, tied to the IOWBCObject returned by getParentBCObject.
 * Callers can read the list descriptor and element summaries, fetch a copy of one element by key,
 * create a new element of a given type, and write back or delete elements. Writes and deletes
 * report validation through a returned IOWBCDTObjectValidationError, and repopulateList acts on
 * the whole list. Except for getListName and getParentBCObject, each member declares at least
 * OWBCException.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidListException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;

import java.util.Map;
import java.util.Set;

public interface IOWBCListClient 
{
  public String getListName();
 
  public IOWBCDTListData getListDescriptor()
      throws OWBCException;
 
  /**
   * Returns summaries limited to the given attribute names; the overload below takes no name set.
   */
  public Map getListElementSummaryData(Set attrNames)
      throws OWBCException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidRuleException;

  public Map getListElementSummaryData()
      throws OWBCException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCInvalidRuleException;

  /**
   * Looks up the element by a string key and returns it as an IOWBCObject.
   */
  public IOWBCObject getListElementCopy(String key)
      throws OWBCException, OWBCInvalidRuleException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;
 
  /**
   * Declares type and authorization failures as OWBCInvalidTypeException and
   * OWBCNotAuthorizedException.
   */
  public IOWBCObject createNewListElement(String type)
      throws OWBCException, OWBCInvalidTypeException, OWBCNotAuthorizedException, OWBCInvalidRuleException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;
 
  /**
   * Declares OWBCObjNotLockedException, which deleteListElement does not.
   */
  public IOWBCDTObjectValidationError setListElement(IOWBCObject element)
      throws OWBCException, OWBCNotAuthorizedException, OWBCObjNotLockedException, OWBCInvalidRuleException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;
 
  public IOWBCDTObjectValidationError deleteListElement(IOWBCObject element)
      throws OWBCException, OWBCNotAuthorizedException, OWBCInvalidRuleException, OWBCInvalidSessionIdException,
      OWBCInvalidObjectIdException;
 
  public IOWBCObject getParentBCObject();
 
  /**
   * The only member here that declares OWBCInvalidListException.
   */
  public void repopulateList()
      throws OWBCException, OWBCInvalidListException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;
 
}
