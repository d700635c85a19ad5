package com.obviro.runtime;

import com.obviro.common.exception.OWException;
import com.obviro.core.security.IOWSecurityDef;

import java.io.Serializable;

/**
 *  This exception should be used when the passwords entered on first and second login
 *  do not match
 *
 */ 
public class OWSecurityPasswordConfirmationException extends OWException implements IOWSecurityDef, Serializable
{
    public OWSecurityPasswordConfirmationException()
    {
        // Both constructors use the security category with fixed numbers 40 and 2; this one passes
        // no message text.
        super(null, "com.obviro.core.security", 40, 2);
    }

    public OWSecurityPasswordConfirmationException(String errorMessage)
    {
        super(errorMessage, "com.obviro.core.security", 40, 2);
    }
}
