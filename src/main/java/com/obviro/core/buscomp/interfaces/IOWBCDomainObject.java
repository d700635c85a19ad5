/*
 * Declares a domain object that adds repopulation and locking to the IOWBCObject contract. A lock
 * can be taken with or without an explicit IOWBCActivity, released with _unlock and tested with
 * _isLocked. Lock failures are declared as separate checked exceptions, so callers can tell a lock
 * held by another party apart from other errors. _isLocked is the only member here that declares
 * no exception.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCObjLockedByOtherException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;

public interface IOWBCDomainObject extends IOWBCObject
{
  /**
   * Refresh declares no lock-related exceptions, unlike _lock and _unlock.
   */
  public void _repopulate() throws OWBCException, OWBCInvalidRuleException, OWBCPersistenceException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Ties the lock to the given activity; the no-argument overload below takes none.
   */
  public void _lock(IOWBCActivity activity)
      throws OWBCException, OWBCObjLockedByOtherException, OWBCInvalidRuleException, OWBCPersistenceException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public void _lock()
      throws OWBCException, OWBCObjLockedByOtherException, OWBCInvalidRuleException, OWBCPersistenceException,
      OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Declares OWBCObjNotLockedException in addition to everything the _lock overloads declare.
   */
  public void _unlock()
      throws OWBCException, OWBCObjLockedByOtherException, OWBCInvalidRuleException, OWBCPersistenceException,
      OWBCObjNotLockedException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public boolean _isLocked();

}
