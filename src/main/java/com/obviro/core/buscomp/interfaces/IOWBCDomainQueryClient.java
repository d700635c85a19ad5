/*
 * Client-side query that adds fetching a named result together with a lock on it.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCObjLockedByOtherException;
import com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;

public interface IOWBCDomainQueryClient
    extends IOWBCDomainQuery, IOWBCObjectClient
{
  /**
   * Declares everything _getResult declares plus OWBCInvalidRuleException and
   * OWBCObjLockedByOtherException.
   */
  public IOWBCDomainObject _getResultWithLock(String objectName)
      throws OWBCException, OWBCObjectNotFoundException, OWBCInvalidRuleException, OWBCObjLockedByOtherException,
      OWBCPersistenceException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;
}
