package com.obviro.runtime;

import com.obviro.common.exception.OWRuntimeException;

import java.util.Vector;

/**
 * An OWException that is thrown when an error occurrs in the Dorado
 * Runtime.
 */
public class OWRuntimeError extends OWRuntimeException
{
    /**
     * Create an OWRuntimeError for a source object
     */
    public OWRuntimeError(Object sourceObject, int errorNum, int errorSubNum)
    {
        // Every constructor fixes the category to IOWRuntimeDefs.MSG_CATEGORY; errorNum and
        // errorSubNum pick the message within it.
        super(sourceObject, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum);
    }
    /**
     * Create an OWRuntimeError for a source object with message arguments
     */
    public OWRuntimeError(Object sourceObject, int errorNum, int errorSubNum, String[] args)
    {
        // args fill the placeholders of the selected message.
        super(sourceObject, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum, args);
    }
    /**
     * Create an OWRuntimeError for a source object with message arguments
     */
    public OWRuntimeError(Object sourceObject, int errorNum, int errorSubNum, Vector vec)
    {
        super(sourceObject, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum, vec);
    }
    /**
     * Create an OWRuntimeError for a named source
     */
    public OWRuntimeError(String sourceName, int errorNum, int errorSubNum)
    {
        // A String source binds to this overload rather than the Object ones, so it is passed on
        // as a name.
        super(sourceName, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum);
    }
    /**
     * Create an OWRuntimeError for a named source with one message argument
     */
    public OWRuntimeError(String sourceName, int errorNum, int errorSubNum,
                        String arg1)
    {
        // Convenience form for a message with exactly one argument.
        super(sourceName, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum, arg1);
    }
    /**
     * Create an OWRuntimeError for a named source with message arguments
     */
    public OWRuntimeError(String sourceName, int errorNum, int errorSubNum,
                        Vector vec)
    {
        super(sourceName, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum, vec);
    }
    /**
     * Create an OWRuntimeError wrapping a root cause exception.
     */
    public OWRuntimeError(Throwable rootCause, Object sourceObject, int errorNum, int errorSubNum)
    {
        // These overloads also keep the original exception as the root cause alongside the source
        // and message numbers.
        super(rootCause, sourceObject, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum);
    }
    /**
     * Create an OWRuntimeError wrapping a root cause exception.
     */
    public OWRuntimeError(Throwable rootCause, Object sourceObject, int errorNum, int errorSubNum, String message)
    {
        // message is passed on as well as the root cause and message numbers.
        super(rootCause, sourceObject, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum, message);
    }
    /**
     * Create an OWRuntimeError wrapping a root cause exception.
     */
    public OWRuntimeError(Throwable rootCause, Object sourceObject,
                          int errorNum, int errorSubNum, String[] args)
    {
        super(rootCause, sourceObject, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum, args);
    }
    /**
     * Create an OWRuntimeError wrapping a root cause exception.
     */
    public OWRuntimeError(Throwable rootCause, Object sourceObject,
                          int errorNum, int errorSubNum, Vector vec)
    {
        super(rootCause, sourceObject, IOWRuntimeDefs.MSG_CATEGORY,
              errorNum, errorSubNum, vec);
    }

}
