/*
 * Builds security failures on OWException and always passes the security category, so callers
 * supply only a message number, plus an optional severity, cause and substitution strings.
 * Constructors without a severity use DEFAULT_SEVERITY, and those without a cause pass null for
 * it. Every subclass in this package reaches the parent through one of these constructors.
 */
package com.obviro.core.security;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * Failure of a security operation. The message comes from the security category
 * (com.obviro.core.security) by number; without a given severity it is WARNING (2).
 */
public class OWSecurityException extends OWException implements IOWSecurityDef, Serializable
{
    /**
     * Package-visible, and used by every constructor that takes no severity, including all the
     * subclass constructors in this package.
     */
    static final int DEFAULT_SEVERITY = WARNING;

    public OWSecurityException(int pMsgNum)
    {
        super(null, SECURITY_CATEGORY, pMsgNum, DEFAULT_SEVERITY);
    }

    public OWSecurityException(int pMsgNum, int pSeverity)
    {
        super(null, SECURITY_CATEGORY, pMsgNum, pSeverity);
    }

    public OWSecurityException(int pMsgNum, int pSeverity, String pSubstitution)
    {
        // The single substitution is wrapped in a one-element array, so the message sees it as its
        // first and only substitution.
        super(null, SECURITY_CATEGORY, pMsgNum, pSeverity, new String[] { pSubstitution });
    }

    public OWSecurityException(int pMsgNum, String[] pSubstitutions)
    {
        super(null, SECURITY_CATEGORY, pMsgNum, DEFAULT_SEVERITY, pSubstitutions);
    }

    public OWSecurityException(Throwable pCause, int pMsgNum)
    {
        super(pCause, SECURITY_CATEGORY, pMsgNum, DEFAULT_SEVERITY);
    }

    public OWSecurityException(Throwable pCause, int pMsgNum, int pSeverity)
    {
        super(pCause, SECURITY_CATEGORY, pMsgNum, pSeverity);
    }

    public OWSecurityException(Throwable pCause, int pMsgNum, String[] pSubstitutions)
    {
        super(pCause, SECURITY_CATEGORY, pMsgNum, DEFAULT_SEVERITY, pSubstitutions);
    }
}
