/*
 * Wraps a cause and a record object under ID 38; it is the only subclass here that uses severity
 * 0.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCObjectNotFoundException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCObjectNotFoundException(Throwable e, Object rec) {
      super(e, rec, 38, 0, null);
   }
}
