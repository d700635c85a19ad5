/*
 * Wraps a forwarded cause and reports the offending rule text as the single message argument under
 * ID 10.
 */
package com.obviro.core.buscomp.exceptions;

import java.io.Serializable;

public class OWBCInvalidRuleException extends OWBCException implements
      Serializable, IOWBCExceptionDefs {
   public OWBCInvalidRuleException(Throwable forwardedException, String rule) {
      super(forwardedException, null, 10, 3, rule);
   }
}
