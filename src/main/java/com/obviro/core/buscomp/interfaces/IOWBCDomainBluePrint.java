/*
 * Declares a blueprint object whose only operation beyond the IOWBCObject contract creates a
 * domain object.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;

public interface IOWBCDomainBluePrint extends IOWBCObject
{
  /**
   * Returns an IOWBCDomainObject; callers must handle rule, activity, persistence, session and
   * object id failures, each declared as its own checked exception.
   */
  public IOWBCDomainObject _createDomainObject()
      throws OWBCException, OWBCInvalidRuleException, OWBCInvalidActivityIdException, OWBCPersistenceException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;
}
