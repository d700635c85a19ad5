/*
 * Reports a bad definition ID, carrying the caller's message object and the type ID as the sole
 * message argument.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidDefinitionIdException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidDefinitionIdException(Object o, String typeId) {
      super(null, o, 3, 3, typeId);
   }
}
