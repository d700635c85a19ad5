/*
 * Reports a method that is not valid for a type.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidMethodException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidMethodException(String methodName, String typeName) {
      // The array puts typeName first, the reverse of the parameter order, so the message
      // arguments follow that order.
      super((Throwable) null, 26, new String[] { typeName, methodName });
   }
}
