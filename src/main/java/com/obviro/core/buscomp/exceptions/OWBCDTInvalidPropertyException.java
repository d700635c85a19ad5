/*
 * Reports a property that is not valid for a type, passing both names as message arguments with no
 * cause.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCDTInvalidPropertyException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCDTInvalidPropertyException(String propName, String typeName) {
      super((Throwable) null, 19, new String[] { propName, typeName });
   }
}
