/*
 * Wraps a forwarded cause and a message object under ID 8 at severity 3, passing no string
 * arguments.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidPasswordException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidPasswordException(Throwable forwardedException,
         Object messageArgs) {
      super(forwardedException, messageArgs, 8, 3);
   }
}
