/*
 * Reports an invalid type name as the single message argument, with no cause.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidTypeException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidTypeException(String objTypeName) {
      super(null, null, 12, 3, objTypeName);
   }
}
