package com.obviro.runtime;

import java.io.Serializable;

/**
 * ===============================================
 *
 *   Process Types : Mutator Exception Class
 *                   OWMaxLengthViolationException
 *   Note          : Max Length Violation Exception
 *		     thrown on the Mutator when max
 *		     value set on a type of length
 *		     is violated.
 */
public class OWMaxLengthViolationException extends OWMutatorException implements Serializable
{

    /**
     * Message code 30005. params are passed through unchanged.
     */
    public OWMaxLengthViolationException(Object source, String[] params)
    {
        super(source,30005, params);
    }

    /**
     * Parameters are the actual length followed by the maximum, as decimal strings.
     */
    public OWMaxLengthViolationException(Object source, int attr_length,
            int attr_maxlength)
    {
        super (source, 30005, new String[]{
                new Integer(attr_length).toString(),
                        new Integer(attr_maxlength).toString()});
    }


    /**
     * Same as the int version, for long lengths.
     */
    public OWMaxLengthViolationException(Object source, long attr_length,
            long attr_maxlength)
    {
        super (source, 30005, new String[]{
                new Long(attr_length).toString(),
                        new Long(attr_maxlength).toString()});
    }

}
