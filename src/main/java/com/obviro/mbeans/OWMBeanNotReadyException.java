/*
 * Checked exception whose only state is the message given to its constructor.
 */
package com.obviro.mbeans;

public class OWMBeanNotReadyException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OWMBeanNotReadyException(String message)
    {
        super(message);
    }
}
