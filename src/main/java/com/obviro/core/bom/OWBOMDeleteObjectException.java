/*
 * Exception for delete failures. A wrapped throwable gives message 118, the object forms give
 * message 3 at severity 0 unless the caller chooses one, and a SQL failure gives message 68 at
 * severity 2.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMDeleteObjectException extends OWBOMAPIException
    implements Serializable, IOWBOMDefs
{

    public OWBOMDeleteObjectException(Throwable t, String obj)
    {
        super(t, obj);
    }

    public OWBOMDeleteObjectException(Object b, String attrs[])
    {
        super(b, 3, 0, attrs);
    }

    public OWBOMDeleteObjectException(Exception e, Object b, int severity, String attrs[])
    {
        super(e, b, 3, severity, attrs);
    }

    public OWBOMDeleteObjectException(SQLException sqlex, String connectionid, String classname, String obj, String command, String message)
    {
        super(sqlex, obj, 68, 2, new String[] {
            obj, connectionid, classname, command, message
        });
    }
}
