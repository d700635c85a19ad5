/*
 * Reports that an object is not locked, passing its ID as the single message argument.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCObjNotLockedException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCObjNotLockedException(String objectId) {
      super(null, null, 15, 3, objectId);
   }
}
