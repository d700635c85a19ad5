/*
 * Reports a bad activity ID, passing the caller's message object and the ID as the single message
 * argument.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidActivityIdException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidActivityIdException(Object o, String activityId) {
      super(null, o, 1, 3, activityId);
   }
}
