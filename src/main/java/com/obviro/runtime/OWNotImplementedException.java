package com.obviro.runtime;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * ===============================================
 *
 *   Class Name    : OWNotImplementedException
 *   Note          : Exception thrown if the functionality is not implemented
 *
 */
public class OWNotImplementedException extends OWException implements Serializable , IOWBeansDefs
{

    public OWNotImplementedException( Object source )
    {
        // Fixed message code 30001 in the IOWBeansDefs category.
        super( source,MSG_CATEGORY,30001,0);
    }

}
