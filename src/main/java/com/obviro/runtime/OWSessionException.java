/*
 * Session errors built in two ways: from a message text, or from a root cause, a source and an
 * argument Vector. Both pass an error number and sub-number under the same inherited MSG_CATEGORY.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWException;

import java.io.Serializable;
import java.util.Vector;

public class OWSessionException extends OWException implements Serializable, IOWSessionDefs  {
    
    /**
     * Takes a plain message text, with no cause or source.
     */
    public OWSessionException(String errorMessage, int errorNumber, int subErrorNumber) {
         super(errorMessage
               , MSG_CATEGORY
               , errorNumber
               , subErrorNumber
               );
    }
    
    /**
     * Keeps the throwable that triggered this error, with the Vector of message arguments passed
     * alongside the error numbers.
     */
    public OWSessionException(Throwable rootCause, Object source, int errorNumber, int subErrorNumber, Vector args) {
         super(rootCause
              , source
              , MSG_CATEGORY
              , errorNumber
              , subErrorNumber
              , args
              );
    }
    
}
