/*
 * Exception for a reset connection: either a wrapped throwable with message 118, or an object with
 * attributes using message 130, both at severity 2.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMConnectionResetException extends OWBOMAPIException
    implements Serializable, IOWBOMDefs
{

    public OWBOMConnectionResetException(Throwable t, String s)
    {
        super(t, s);
    }

    public OWBOMConnectionResetException(Object b, String attrs[])
    {
        super(b, 130, 2, attrs);
    }
}
