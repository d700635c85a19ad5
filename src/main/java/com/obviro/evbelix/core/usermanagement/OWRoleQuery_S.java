/*
 * Server-side counterpart of OWRoleQuery_C: it uses the same query definitions, creates a
 * blueprint singleton when the class loads, and casts results to OWRole_S server objects.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.ejb.buscomp.OWBCDomainQuery;
import com.obviro.core.ejb.buscomp.OWBCServerFactoryQueryBluePrint;

import java.io.Serializable;

public class OWRoleQuery_S extends OWBCDomainQuery implements IOWRoleQueryDefs, Serializable {

    static {
        OWRoleQuery_S_BluePrint.initialize();
    }

    static class OWRoleQuery_S_BluePrint extends OWBCServerFactoryQueryBluePrint implements Serializable {

        private static OWRoleQuery_S_BluePrint singletonBluePrint = null;

        static void initialize() {
            singletonBluePrint = new OWRoleQuery_S_BluePrint();
        }

        private OWRoleQuery_S_BluePrint() {
            super("com.obviro.evbelix.core.usermanagement.OWRoleQuery_S");
        }

        /**
         * Factory hook of the blueprint: each call returns a new query bound to the given
         * activity.
         */
        public OWBCDomainQuery createQuery(IOWBCActivityServer pActivity) throws OWBCException {
            return new OWRoleQuery_S(pActivity);
        }

    }

    public OWRole_S getOWRole(String pResultId) throws OWBCException {
        return (OWRole_S) _getResult(pResultId);
    }

    public OWRoleQuery_S(IOWBCActivityServer pActivity) throws OWBCException {
        // The superclass takes the query bean name first and the activity second, the reverse of
        // the client-side constructor.
        super("com.obviro.evbelix.core.usermanagement.OWRoleQuery", pActivity);
    }

}
