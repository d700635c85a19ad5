/*
 * Carries no cause, message object or arguments; it is raised with message ID 111 at severity 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidActivityException extends OWBCException implements
      Serializable {
   public OWBCInvalidActivityException() {
      super(null, null, 111, 3);
   }
}
