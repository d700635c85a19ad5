package com.obviro.runtime;

/**
 * This class is thrown whenever a range violation is encountered.
 * <p>
 *
 */
public class OWRangeViolationException extends OWMutatorException implements java.io.Serializable
{
    /**
     * Creates an OWRangeViolationException
     *
     * @param illegalValue The illegal value that violated the range
     * @param problemAttribs OW names of attributes with range violations on
     * the given bean
     */
    public OWRangeViolationException(java.lang.Object illegalValue, java.lang.String[] problemAttribs)
    {
        // Always uses message code 30006, passing the offending value and attribute names on to
        // OWMutatorException.
        super(illegalValue, 30006, problemAttribs);
    }
}
