/*
 * Reports an invalid OWOID string, passed as the single message argument, with no cause.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidOWOIDException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidOWOIDException(String oid) {
      super(null, null, 7, 3, oid);
   }
}
