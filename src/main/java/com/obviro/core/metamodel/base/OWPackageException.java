package com.obviro.core.metamodel.base;

import com.obviro.common.exception.OWRuntimeException;

import java.io.Serializable;

/**
 * Both constructors pass the same fixed values 1 and 0 in the OWBASE category, so only the cause,
 * source and messages vary.
 */
public class OWPackageException extends OWRuntimeException implements
        Serializable, IOWBaseDefs {

    //it is assumed that messages are prepared before passed to this method
    public OWPackageException(
                              Exception pBaseException,
                              Object pSource,
                              String[] pMessage)
    {
        super(pBaseException,
                pSource,
                OWBASE_EXCEPTION_CATEGORY,
                1,
                0,
                pMessage);
    }

    //it is assumed that messages are prepared before passed to this method
    public OWPackageException(
                              Object pSource,
                              String[] pMessage)
    {
        super(pSource,
                OWBASE_EXCEPTION_CATEGORY,
                1,
                0,
                pMessage);
    }
}
