/*
 * Signals that a requested object could not be found. It either wraps a nested cause with a
 * message or builds a coded error from a context and detail strings. Each coded constructor passes
 * a numeric code and the value 2 to OWBOMAPIException.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMNotFoundException extends OWBOMAPIException implements Serializable, IOWBOMDefs {
    public OWBOMNotFoundException(Throwable nestedEx, String msg) {
        super(nestedEx, msg);
    }

    public OWBOMNotFoundException(Object context, String[] details) {
        super(context, 4, 2, details);
    }

    public OWBOMNotFoundException(Exception e, Object context, String[] details) {
        super(e, context, 4, 2, details);
    }


    /**
     * Uses the OID as the context and packs the connection details into the array in this order:
     * oid, user, pwd, dbConnectString, className.
     */
    public OWBOMNotFoundException(SQLException sle, String user, String pwd, String oid, String dbConnectString, String className) {
        super(sle, oid, 70, 2,
                new String[]{oid, user, pwd, dbConnectString, className});
    }

    /**
     * The OID is both the context and the first detail entry, followed by the class name and the
     * message.
     */
    public OWBOMNotFoundException(String OID, String className, String msg) {
        super(OID, 48, 2,
                new String[]{OID, className, msg});
    }

}
