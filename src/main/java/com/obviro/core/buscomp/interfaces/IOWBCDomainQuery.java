/*
 * Declares a query object with three kinds of operation: _populate, reading all results as a map,
 * and fetching one result by name. _populate reports problems through a returned
 * IOWBCDTObjectValidationError. The two _getResultSet overloads differ only in whether a set of
 * attribute names is passed.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;

import java.util.Map;
import java.util.Set;

public interface IOWBCDomainQuery extends IOWBCObject
{
  public IOWBCDTObjectValidationError _populate()
      throws OWBCException, OWBCPersistenceException, OWBCInvalidRuleException, OWBCInvalidSessionIdException,
      OWBCInvalidObjectIdException;

  public Map _getResultSet(Set attributeNames)
      throws OWBCException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  public Map _getResultSet()
      throws OWBCException, OWBCInvalidSessionIdException, OWBCInvalidObjectIdException;

  /**
   * Returns one named result as a domain object; it declares OWBCObjectNotFoundException and
   * OWBCPersistenceException, which the result-set methods do not.
   */
  public IOWBCDomainObject _getResult(String name)
      throws OWBCException, OWBCObjectNotFoundException, OWBCPersistenceException, OWBCInvalidSessionIdException,
      OWBCInvalidObjectIdException;

}
