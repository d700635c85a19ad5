/*
 * Unlike the other subclasses, it lets the caller choose the message ID, wrapping the cause and
 * the message object at severity 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCSessionMgrException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCSessionMgrException(Throwable forwardedException,
         Object messageArgs, int messageID) {
      super(forwardedException, messageArgs, messageID, 3);
   }
}
