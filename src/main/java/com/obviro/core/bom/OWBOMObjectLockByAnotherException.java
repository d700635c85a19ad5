/*
 * Signals that an object is locked by another owner. It wraps a cause or builds a coded
 * OWBOMAPIException whose second value is always 2. The code and the order of the detail strings
 * depend on which constructor is called.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMObjectLockByAnotherException extends OWBOMAPIException implements Serializable, IOWBOMDefs {
    public OWBOMObjectLockByAnotherException(Throwable nestedEx, String msg) {
        super(nestedEx, msg);
    }

    public OWBOMObjectLockByAnotherException(Object context, String[] details) {
        super(context, 1, 2, details);
    }

    /**
     * Code 128 with details [currentUser, owner]. For example, "alice" and "bob" give the array
     * {"alice","bob"}.
     */
    public OWBOMObjectLockByAnotherException(Object context, String currentUser, String owner) {
        super(context, 128, 2,
                new String[]{currentUser, owner});
    }

    /**
     * Code 151 adds the object's identity to the owner, in the order oid, className, owner.
     */
    public OWBOMObjectLockByAnotherException(Object context, String oid, String className,
                                             String owner) {
        super(context, 151, 2,
                new String[]{oid, className, owner});
    }


    /**
     * Code 72. The OID doubles as the context, and the connection details follow it in the array.
     */
    public OWBOMObjectLockByAnotherException(SQLException sle, String user, String pwd, String oid, String dbConnectString, String className) {
        super(sle, oid, 72, 2,
                new String[]{oid, user, pwd, dbConnectString, className});
    }
}
