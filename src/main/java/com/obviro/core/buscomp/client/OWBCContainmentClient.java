/*
 * Client-side handle for one named containment of a parent object client. It keeps the parent and
 * the containment name, and forwards the descriptor, copy, create, set and delete calls to the
 * parent's matching underscore-prefixed methods, passing the name where the parent needs it.
 */
package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.interfaces.IOWBCContainmentClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTContainmentData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCObject;

public class OWBCContainmentClient implements IOWBCContainmentClient
{
  private OWBCObjectClient parent = null;
  /**
   * Starts empty, but the constructor always overwrites it, possibly with null.
   */
  private String containmentName = "";

  /**
   * Package-private, so only code in this package creates containment clients.
   */
  OWBCContainmentClient(OWBCObjectClient parent, String containmentName)
  {
    this.containmentName = containmentName;
    this.parent = parent;
  }

  @Override
  public String getContainmentName()
  {
    return containmentName;
  }

  @Override
  public IOWBCDTContainmentData getContainmentDescriptor()
  throws OWBCException
  {
    return parent._getContainmentDescriptor(containmentName);
  }

  @Override
  public IOWBCObject getContainedElementCopy()
    throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException, OWBCException
  {
    return parent._getContainedElementCopy(containmentName);
  }

  @Override
   public IOWBCObject createNewContainedElement(String typeName)
    throws OWBCInvalidSessionIdException, OWBCInvalidObjectIdException,OWBCException
  {
    return parent._createNewContainedElement(containmentName, typeName);
  }

  @Override
  public IOWBCDTObjectValidationError setContainedElement(IOWBCObject object)
          throws OWBCInvalidSessionIdException,OWBCInvalidObjectIdException, OWBCException
  {
    // Unlike the other forwarded calls, the containment name is not passed; the parent receives
    // only the object to set.
    return parent._setContainedElement(object);
  }

  @Override
  public IOWBCDTObjectValidationError deleteContainedElement()
  throws OWBCInvalidSessionIdException,OWBCInvalidObjectIdException, OWBCException
  {
    // Deletion is keyed by the containment name alone; no element is passed.
    return parent._deleteContainedElement(containmentName);
  }

  @Override
  public IOWBCObject getParentBCObject()
  {
    // Returns the same parent object client held since construction, not a copy.
    return parent;
  }

}
