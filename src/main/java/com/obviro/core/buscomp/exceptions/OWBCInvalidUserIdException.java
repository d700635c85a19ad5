/*
 * Wraps a forwarded cause and message object and reports the rejected user ID as the single
 * message argument under ID 13 at severity 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidUserIdException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidUserIdException(Throwable forwardedException,
         Object messageArgs, String userId) {
      super(forwardedException, messageArgs, 13, 3, userId);
   }
}
