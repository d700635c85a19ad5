/*
 * Queue exception whose constructors each forward to the matching superclass constructor,
 * inserting MSG_CATEGORY from IOWEventDefs ahead of the primary category and error id.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.jms.IOWEventDefs;

import java.io.Serializable;

/**
 * OWQueueException
 * 
 */
public class OWQueueException extends OWUserException implements Serializable ,IOWEventDefs
{
    public OWQueueException( Object source, int categPrimary, int errorId)
    {
        super( source,MSG_CATEGORY, categPrimary, errorId);
    }
    public OWQueueException(Object source, int categPrimary, int errorId, String args[])
    {
        super(source,MSG_CATEGORY,categPrimary,errorId,args);
    }
    /**
     * Overloads taking an Exception pass it to the superclass ahead of the source.
     */
    public OWQueueException( Exception e,Object source, int categPrimary, int errorId, String args[])
    {
        super(e,source,MSG_CATEGORY,categPrimary,errorId,args);
    }
    public OWQueueException( Exception e,Object source, int categPrimary, int errorId)
    {
        super( e,source,MSG_CATEGORY, categPrimary, errorId);
    }

    /**
     * Takes a String in place of the source object.
     */
    public OWQueueException( String params, int categPrimary, int errorId)
    {
        super( params, MSG_CATEGORY, categPrimary, errorId);
    }
}
