/*
 * Carries no cause, message object or argument; it is raised under ID 36 at severity 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCNotAuthorizedException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCNotAuthorizedException() {
      super(null, null, 36, 3, null);
   }
}
