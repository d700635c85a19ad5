/*
 * Reports a bad object ID, carrying the caller's message object and the ID as the single message
 * argument.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidObjectIdException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidObjectIdException(Object o, String objectId) {
      super(null, o, 6, 3, objectId);
   }
}
