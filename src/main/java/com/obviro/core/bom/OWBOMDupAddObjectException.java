/*
 * Exception for adding an object that already exists. A wrapped throwable gives message 118, the
 * object forms give message 15 at severity 0, the line-separator form gives 150, and a SQL failure
 * gives 67 at severity 2.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMDupAddObjectException extends OWBOMAPIException
    implements Serializable, IOWBOMDefs
{

    public OWBOMDupAddObjectException(Throwable t, String obj)
    {
        super(t, obj);
    }

    public OWBOMDupAddObjectException(Throwable e, Object b, String attrs[])
    {
        super(e, b, 15, 0, attrs);
    }

    public OWBOMDupAddObjectException(Throwable e, Object b, int linesep, String attrname)
    {
        // linesep becomes its decimal text as the first parameter, followed by attrname.
        super(e, b, 150, 0, new String[] {
            "" + linesep, attrname
        });
    }

    public OWBOMDupAddObjectException(Object b, String attrs[])
    {
        super(b, 15, 0, attrs);
    }

    public OWBOMDupAddObjectException(SQLException sqlex, String connectionid, String classname, String obj, String command, String message)
    {
        super(sqlex, obj, 67, 2, new String[] {
            obj, connectionid, classname, command, message
        });
    }
}
