/*
 * Wraps a persistence cause with the record object under ID 23, then logs the cause at trace
 * level.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWBCPersistenceException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   private static final Logger log = Logger
         .getLogger(OWBCPersistenceException.class);

   public OWBCPersistenceException(Throwable forwardedException, Object rec) {
      super(forwardedException, rec, 23, 3);
      // The cause goes in both as the message and as the throwable, so its stack trace appears in
      // the trace log.
      log.trace(forwardedException, forwardedException);
   }
}
