/*
 * Reports an unknown attribute name as the single message argument, with no cause or message
 * object, at severity 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidAttributeNameException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidAttributeNameException(String attrName) {
      super(null, null, 29, 3, attrName);
   }
}
