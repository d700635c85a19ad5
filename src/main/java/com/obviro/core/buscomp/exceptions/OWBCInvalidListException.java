/*
 * Reports a rejected list, passing its name and the reason as a two-element argument array, with
 * no cause.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidListException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidListException(String listName, String reason) {
      super(null, null, 5, new String[] { listName, reason });
   }
}
