/*
 * Reports that one type may not contain another, passing the container type and then the contained
 * type as a two-element argument array at the default severity 3.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidContainmentException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidContainmentException(String containerType,
         String containedType) {
      super(null, null, 25, new String[] { containerType, containedType });
   }
}
