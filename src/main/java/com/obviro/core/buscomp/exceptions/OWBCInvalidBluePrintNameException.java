/*
 * Reports a bad blueprint name, passed as the one message argument under ID 2 with no cause.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidBluePrintNameException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidBluePrintNameException(String objTypeName) {
      super(null, null, 2, 3, objTypeName);
   }
}
