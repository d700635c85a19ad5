package com.obviro.runtime;

import com.obviro.common.exception.OWException;
import com.obviro.core.security.IOWSecurityDef;

import java.io.Serializable;

/**
 *  This exception should be used to warn the user that their password is set to expire in
 *  a certain number of days from now...so they need to reset their password.
 *
 */ 
public class OWSecurityPasswordExpireWarningException extends OWException implements IOWSecurityDef, Serializable
{
    public OWSecurityPasswordExpireWarningException(String days)
    {
        // No message text; the day count is the only message argument.
        super(null, "com.obviro.core.security", 21, 0, new String[]{days});
    }
}
