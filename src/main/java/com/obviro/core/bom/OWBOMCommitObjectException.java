/*
 * Exception for commit failures, built on OWBOMAPIException at severity 2. A wrapped throwable
 * gives message 118, an object with attributes gives 6 unless the caller picks a number, a bare
 * cause gives 30, and a SQL failure gives 110.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMCommitObjectException extends OWBOMAPIException
    implements Serializable, IOWBOMDefs
{

    public OWBOMCommitObjectException(Throwable t, String obj)
    {
        super(t, obj);
    }

    public OWBOMCommitObjectException(Throwable e, Object b, String attrs[])
    {
        super(e, b, 6, 2, attrs);
    }

    public OWBOMCommitObjectException(Object b, String attrs[])
    {
        super(b, 6, 2, attrs);
    }

    public OWBOMCommitObjectException(Object b, int msg_num, String attrs[])
    {
        super(b, msg_num, 2, attrs);
    }

    public OWBOMCommitObjectException(Throwable e)
    {
        // A bare cause carries no object and an empty parameter array.
        super(e, null, 30, 2, new String[0]);
    }

    public OWBOMCommitObjectException(SQLException sqlex, String connectionid, String classname, String obj, String command, String message)
    {
        super(sqlex, obj, 110, 2, new String[] {
            obj, connectionid, classname, command, message
        });
    }
}
