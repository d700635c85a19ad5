/*
 * Client-side handle for a role query, run within a business-component activity. Loading the class
 * creates its blueprint singleton, whose createQuery builds new instances for a given activity,
 * and results come back through getOWRole typed as OWRole_C client objects.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.buscomp.client.OWBCClient;
import com.obviro.core.buscomp.client.OWBCClientFactoryQueryBluePrint;
import com.obviro.core.buscomp.client.OWBCDomainQueryClient;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDomainQueryClient;

public class OWRoleQuery_C extends OWBCDomainQueryClient implements IOWRoleQueryDefs {

    static {
        // Runs once when the class initialises, so the blueprint exists before any factory use of
        // it.
        OWRoleQuery_C_BluePrint.initialize();
    }

    static class OWRoleQuery_C_BluePrint extends OWBCClientFactoryQueryBluePrint {

        private static OWRoleQuery_C_BluePrint singletonBluePrint = null;

        static void initialize() {
            singletonBluePrint = new OWRoleQuery_C_BluePrint();
        }

        private OWRoleQuery_C_BluePrint() {
            super("com.obviro.evbelix.core.usermanagement.OWRoleQuery_C");
        }

        public IOWBCDomainQueryClient createQuery(IOWBCActivityClient pActivity) throws OWBCException {
            return new OWRoleQuery_C(pActivity);
        }

    }

    protected OWRoleQuery_C(IOWBCActivityClient pActivity, IOWBCDTObjectData pObjectData) throws OWBCException {
        super(pActivity, pObjectData);
    }

    public OWRoleQuery_C(IOWBCActivityClient pActivity) throws OWBCException {
        super(pActivity, "com.obviro.evbelix.core.usermanagement.OWRoleQuery");
    }

    /**
     * Without an activity argument, the client's default activity is used.
     */
    public OWRoleQuery_C() throws OWBCException {
        super(OWBCClient.getClient().getDefaultActivity(), "com.obviro.evbelix.core.usermanagement.OWRoleQuery");
    }

    /**
     * Looks up a result by its id and casts it; a result of another type raises
     * ClassCastException.
     */
    public OWRole_C getOWRole(String pResultId) throws OWBCException {
        return (OWRole_C) _getResult(pResultId);
    }

}
