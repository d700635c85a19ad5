package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;

/**
 * Exception raised by the redirector, always reported in the runtime message category.
 */
public class OWRedirectorException extends OWUserException implements java.io.Serializable, IOWRuntimeDefs
{
    /**
     * Constructs an Redirector Exception.
     *
     * @param pw The originating object
     * @param code The error code
     * @param flags Generic flags
     */
    public OWRedirectorException(java.lang.Object pw, int code, int flags)
    {
        // Every constructor fixes the category to MSG_CATEGORY, so callers choose only the code,
        // the flags and, optionally, the attribute names.
        super(pw, MSG_CATEGORY,code,flags);
    }

    /**
     * Constructs an Redirector Exception.
     *
     * @param pw The originating object
     * @param code The error code
     * @param flags Generic flags
     * @param variables The OW names of set of attributes in fault.
     */
    public OWRedirectorException(java.lang.Object pw, int code, int flags, java.lang.String variables[])
    {
        super(pw, MSG_CATEGORY,code,flags,variables);
    }

    /**
     * Constructs an Redirector Exception.
     *
     * @param fwdException The Exception to be forwarded
     * @param pw The originating object
     * @param code The error code
     * @param flags Generic flags
     * @param variables The OW names of set of attributes in fault.
     */
    public OWRedirectorException(java.lang.Exception fwdException, java.lang.Object pw, int code, int flags, java.lang.String variables[])
    {
        // The forwarding variants pass fwdException ahead of the originating object. Otherwise
        // they are the same as the plain forms.
        super(fwdException, pw, MSG_CATEGORY,code,flags,variables);
    }

    /**
     * Constructs an Redirector Exception.
     *
     * @param fwdException The Exception to be forwarded
     * @param pw The originating object
     * @param code The error code
     * @param flags Generic flags
     */
    public OWRedirectorException(java.lang.Exception fwdException, java.lang.Object pw, int code, int flags)
    {
        super(fwdException, pw, MSG_CATEGORY,code,flags);
    }

    /**
     * Constructs an Redirector Exception.
     *
     * @param format The format string for this exception
     * @param code The error code
     * @param flags Generic flags
     */
    public OWRedirectorException(java.lang.String format, int code, int flags)
    {
        // This form takes a format string in place of an originating object. The category rule is
        // the same.
        super(format, MSG_CATEGORY, code,flags);
    }
}
