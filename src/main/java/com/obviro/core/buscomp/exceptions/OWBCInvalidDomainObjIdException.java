/*
 * Reports a bad domain object ID as the single message argument, with no cause.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidDomainObjIdException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidDomainObjIdException(String id) {
      super(null, null, 4, 3, id);
   }
}
