/*
 * Declares the client-side extension of IOWBCObject. It adds registering and deregistering
 * IOWBCObjectNotification listeners, getting helper objects for a named containment, list or
 * reference list, and looking up a copy of a list element by the value of one of its attributes.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidListException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;

public interface IOWBCObjectClient
    extends IOWBCObject
{
  public void _registerForNotification(IOWBCObjectNotification n)
      throws OWBCException;

  public void _deregisterForNotification(IOWBCObjectNotification n)
      throws OWBCException;

  /**
   * The three helper getters declare no checked exceptions, unlike the descriptor methods on
   * IOWBCObject, which all declare OWBCException.
   */
  public IOWBCContainmentClient _getContainmentHelper(String attr);

  public IOWBCListClient _getListHelper(String attr);

  public IOWBCReferenceListClient _getReferenceListHelper(String attr);


  /**
   * Takes the list name, the attribute name and the attribute value, all as strings, and returns
   * the matching element as an IOWBCObject.
   */
  public IOWBCObject _getListElementCopyWithAttributeValue(String listName, String attributeName, String attributeValue)
      throws OWBCInvalidSessionIdException,
      OWBCInvalidObjectIdException,
      OWBCInvalidListException,
      OWBCInvalidRuleException,
      OWBCException;
  
}
