/*
 * Reports an unknown query name, passed as the single message argument, with no cause or message
 * object.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidQueryNameException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidQueryNameException(String queryName) {
      super(null, null, 9, 3, queryName);
   }
}
