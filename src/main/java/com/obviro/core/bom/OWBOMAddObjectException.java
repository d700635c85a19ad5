/*
 * Exception for failures while adding an object. A wrapped throwable gives message 118, a property
 * list defaults to message 2 at severity 2, and a SQL failure gives message 71, all through
 * OWBOMAPIException.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMAddObjectException extends OWBOMAPIException
    implements Serializable, IOWBOMDefs
{

    public OWBOMAddObjectException(Throwable t, String obj)
    {
        super(t, obj);
    }

    public OWBOMAddObjectException(Exception ex, Object obj, int msg_num, int severity, String prop[])
    {
        super(ex, obj, msg_num, severity, prop);
    }

    public OWBOMAddObjectException(Exception ex, Object obj, String prop[])
    {
        super(ex, obj, 2, 2, prop);
    }

    public OWBOMAddObjectException(SQLException sqlex, String connectionid, String classname, String obj, String command, String message)
    {
        // The parameter order matches the SQL constructor of the base class so that message 71 can
        // use the same five values.
        super(sqlex, obj, 71, 2, new String[] {
            obj, connectionid, classname, command, message
        });
    }
}
