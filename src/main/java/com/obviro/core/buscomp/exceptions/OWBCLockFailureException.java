/*
 * Reports a sequence mismatch by passing the caller's and the stored sequence numbers as message
 * arguments, and traces both.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWBCLockFailureException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   private static final Logger log = Logger
         .getLogger(OWBCLockFailureException.class);

   public OWBCLockFailureException(Object o, long inSequence, long dbSequence) {
      // String concatenation renders each long as decimal text, so 41 becomes "41".
      super((Throwable) null, o, 24, new String[] { "" + inSequence,
            "" + dbSequence });
      // Skips building the trace string unless trace logging is enabled.
      if (log.isTraceEnabled()) {
         log.trace("Old sequence # - " + inSequence
               + ", New sequence # - " + dbSequence);
      }
   }
}
