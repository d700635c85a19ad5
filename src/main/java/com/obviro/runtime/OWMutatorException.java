/*
 * Base runtime exception for mutator failures; both constructors pass the MSG_CATEGORY inherited
 * from IOWBeansDefs to the superclass, followed by an error code and a trailing zero.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWRuntimeException;

import java.io.Serializable;

/**
 * ===============================================
 *
 *   Process Types : Mutator Exception Class
 *                   OWMutatorException
 *   Note          : Base class
 *
 */
public class OWMutatorException extends OWRuntimeException implements Serializable , IOWBeansDefs
{

    /**
     * Uses error code 1 and no message parameters.
     */
    public OWMutatorException( Object source )
    {
        super( source,MSG_CATEGORY,1,0);
    }

    public OWMutatorException( Object source,int errorCode,String params[])
    {
        super( source,MSG_CATEGORY,errorCode,0,params);
    }

}
