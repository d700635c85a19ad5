/*
 * Wraps a forwarded cause and reports the rejected session ID as the single message argument under
 * ID 11, at severity 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidSessionIdException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidSessionIdException(Throwable forwardedException,
         String sessionId) {
      super(forwardedException, null, 11, 3, sessionId);
   }
}
