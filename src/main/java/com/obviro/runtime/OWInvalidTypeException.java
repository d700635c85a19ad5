/*
 * Builds OWMutatorException errors from three argument shapes, each passing its own numeric code
 * and string arguments; the index form uses the property name as the source object.
 */
package com.obviro.runtime;

import java.io.Serializable;

public class OWInvalidTypeException extends OWMutatorException implements Serializable,IOWBeansDefs
{
    public OWInvalidTypeException( Object obj, String property, String currentType )
    {
        super( obj, 30008, new String[] {property, currentType});
    }
    public OWInvalidTypeException( Object obj, String value )
    {
        super( obj, 30009, new String[] {value});
    }
    public OWInvalidTypeException( String propName, int index )
    {
        super( propName, 30010, new String[] {propName, String.valueOf(index)});
    }
}
