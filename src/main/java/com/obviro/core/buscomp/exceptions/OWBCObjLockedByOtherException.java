/*
 * Reports that another owner holds the lock, passing the owner name and the caller's message
 * object.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCObjLockedByOtherException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCObjLockedByOtherException(Object o, String owner) {
      super(null, o, 14, 3, owner);
   }
}
