/*
 * Wraps a forwarded cause and a message object as an OWBCException with message ID 22 and severity
 * 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCConnectionException extends OWBCException implements
      Serializable {
   public OWBCConnectionException(Throwable forwardedException,
         Object messageArgs) {
      super(forwardedException, messageArgs, 22, 3);
   }
}
