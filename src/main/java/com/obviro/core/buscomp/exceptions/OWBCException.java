/*
 * Base for this package's exceptions. Each constructor forwards to OWException with the category
 * string literal and a message ID. Overloads that omit them supply a null message object and
 * severity 3. Subclasses pass null literals, so the overload chosen depends on the argument count
 * and the remaining typed parameters.
 */
package com.obviro.core.buscomp.exceptions;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWBCException extends OWException implements Serializable,
      IOWBCExceptionDefs {
   public OWBCException(Throwable e, int messageID) {
      super(e, null, "com.obviro.core.ejb.buscomp", messageID, 3);
   }

   public OWBCException(Throwable e, Object messageArgs, int messageID,
         int severity) {
      super(e, messageArgs, "com.obviro.core.ejb.buscomp", messageID, severity);
   }

   public OWBCException(Throwable e, Object messageArgs, int messageID,
         int severity, String messageArg1) {
      super(e, messageArgs, "com.obviro.core.ejb.buscomp", messageID, severity,
            messageArg1);
   }

   /**
    * Wraps the single argument in a one-element array, whereas the five-argument overload above
    * hands it over as a bare String.
    */
   public OWBCException(Throwable e, int messageID, String messageArg1) {
      super(e, null, "com.obviro.core.ejb.buscomp", messageID, 3,
            new String[] { messageArg1 });
   }

   public OWBCException(Throwable e, int messageID, String[] messageArgs) {
      super(e, null, "com.obviro.core.ejb.buscomp", messageID, 3, messageArgs);
   }

   public OWBCException(Throwable e, Object o, int messageID,
         String[] messageArgs) {
      super(e, o, "com.obviro.core.ejb.buscomp", messageID, 3, messageArgs);
   }
}
