package com.obviro.runtime;

import com.obviro.common.exception.OWRuntimeException;

import java.io.Serializable;

/**
 * An Exception that is thrown when a Mutator fails.
 *
 */
public class OWRuntimeMutatorException extends OWRuntimeException implements Serializable
{
    /**
     * Construct an OWRuntimeMutatorException for the given control and mutator.
     */
    public OWRuntimeMutatorException(Throwable exception,
                             Object source,
                             String controlName,
                             String MutatorName)
    {
        // The mutator name serves as the message category, with fixed numbers 28 and 2; the
        // control name is the only message argument.
        super(exception, source, MutatorName, 28, 2, 
                new String[] { controlName } ); 
    }
}
