/*
 * Base exception for this package. Every constructor forwards to OWException with the constant
 * MSG_CATEGORY and varies only the cause, the object, the message number, the severity and the
 * parameter array. The subclasses reuse these constructors and pick their own message numbers.
 */
package com.obviro.core.bom;

import com.obviro.common.exception.OWException;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMAPIException extends OWException
    implements Serializable, IOWBOMDefs
{

    public OWBOMAPIException(Object obj, int msg_num, int severity)
    {
        super(obj, MSG_CATEGORY, msg_num, severity);
    }

    public OWBOMAPIException(Throwable throwable, int msg_num, String parameter)
    {
        // The single parameter is wrapped into a one-element array, severity is fixed at 2 and no
        // object is recorded.
        super(throwable, null, MSG_CATEGORY, msg_num, 2, new String[] {
            parameter
        });
    }

    public OWBOMAPIException(Throwable throwable, int msg_num, String parameters[])
    {
        super(throwable, null, MSG_CATEGORY, msg_num, 2, parameters);
    }

    public OWBOMAPIException(Throwable throwable, String obj)
    {
        // A wrapped throwable with only an object name always maps to message 118 at severity 2,
        // with that name as the sole parameter.
        super(throwable, null, MSG_CATEGORY, 118, 2, new String[] {
            obj
        });
    }

    public OWBOMAPIException(Object obj, int msg_num, int severity, String parameters[])
    {
        super(obj, MSG_CATEGORY, msg_num, severity, parameters);
    }

    public OWBOMAPIException(Throwable cause, Object obj, int msg_num, int severity, String parameters[])
    {
        super(cause, obj, MSG_CATEGORY, msg_num, severity, parameters);
    }

    public OWBOMAPIException(Exception e, Object obj, int msg_num, int severity)
    {
        super(e, obj, MSG_CATEGORY, msg_num, severity);
    }

    public OWBOMAPIException(String obj, int msg_num, int severity)
    {
        super(obj, MSG_CATEGORY, msg_num, severity);
    }

    public OWBOMAPIException(SQLException sqlex, String connectionid, String classname, String obj, String command, String message)
    {
        // SQL failures use message 66 at severity 2; the parameter order is obj, connectionid,
        // classname, command, message, and obj is also passed as the object.
        super(sqlex, obj, MSG_CATEGORY, 66, 2, new String[] {
            obj, connectionid, classname, command, message
        });
    }
}
