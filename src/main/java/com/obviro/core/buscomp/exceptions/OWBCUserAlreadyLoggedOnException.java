/*
 * Wraps a forwarded cause and a message object, and passes the already logged-on user ID as the
 * single message argument under ID 16 at severity 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCUserAlreadyLoggedOnException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCUserAlreadyLoggedOnException(Throwable forwardedException,
         Object messageArgs, String userId) {
      super(forwardedException, messageArgs, 16, 3, userId);
   }
}
