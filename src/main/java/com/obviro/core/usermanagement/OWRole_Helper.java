/*
 * Manages security roles through a security client. It lists all roles, finds one role by oid or
 * by role id and locks it, creates new roles, and saves or deletes them. Queries run on an
 * activity that is made from the client when the helper is constructed. The helper closes the
 * client only if it created it, either in close() or at finalization, so a client passed in by the
 * caller stays open.
 */
package com.obviro.core.usermanagement;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.evbelix.core.usermanagement.OWRoleBluePrint_C;
import com.obviro.evbelix.core.usermanagement.OWRoleQuery_C;
import com.obviro.evbelix.core.usermanagement.OWRole_C;

import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public class OWRole_Helper
{
    private OWBCSecurityClient client = null;
    /**
     * True only when the no-argument constructor created the client; it guards close() so that a
     * client supplied by the caller is not closed here.
     */
    private boolean myClient = false;
    private IOWBCActivityClient activity = null;
    private static final Logger log = Logger.getLogger(OWRole_Helper.class);

    public OWRole_Helper()
            throws OWBCUserAlreadyLoggedOnException,
                   OWBCInvalidUserIdException,
                   OWBCInvalidPasswordException,
                   OWBCException,
                   OWBCConnectionException
    {
        client = OWBCSecurityClient.getSecurityClient();
        myClient = true;
        activity = client.createActivity();
    }

    public OWRole_Helper(OWBCSecurityClient client)
            throws OWBCUserAlreadyLoggedOnException,
                   OWBCInvalidUserIdException,
                   OWBCInvalidPasswordException,
                   OWBCException,
                   OWBCConnectionException
    {
        this.client = client;
        activity = this.client.createActivity();
    }

    protected void finalize()
            throws Throwable
    {
        // Finalization also calls close(), so a helper that owns its client releases it when
        // collected, even if close() was never called.
        close();
        super.finalize();
    }

    public void close()
    {
        if (myClient)
        {
            client.close();
        }
    }

    public SortedMap getAllRoleObjects()
            throws OWBCException
    {
        // Keyed by the Name attribute in sorted order; when several roles share a name, only the
        // last one read is kept.
        SortedMap retval = new TreeMap();

        OWRoleQuery_C roleq = new OWRoleQuery_C(activity);
        // Each query method here populates the query first, reads its full result set, and then
        // closes it.
        roleq._populate();

        // Map of all roles
        Iterator allIt = roleq._getResultSet(null).values().iterator();
        while (allIt.hasNext())
        {
            // add a mapping from role name to role summary data
            IOWBCDTSummaryData data = (IOWBCDTSummaryData)allIt.next();
            retval.put(data.getAttributeValue("Name"), data);
        }
        roleq._close();
        return retval;
    }

    public SortedMap getAllRoles()
            throws OWBCException
    {
        SortedMap retval = new TreeMap();

        OWRoleQuery_C roleq = new OWRoleQuery_C(activity);
        roleq._populate();

        // Map of all roles
        Iterator allIt = roleq._getResultSet(null).values().iterator();
        while (allIt.hasNext())
        {
            // add a mapping from role name to role id
            IOWBCDTSummaryData data = (IOWBCDTSummaryData)allIt.next();
            // Unlike getAllRoleObjects(), the value is the RoleId attribute rather than the whole
            // summary data.
            retval.put(data.getAttributeValue("Name"), data.getAttributeValue("RoleId"));
        }
        roleq._close();
        return retval;
    }

    public OWRole_C newRole()
            throws OWBCException
    {
        OWRoleBluePrint_C roleBlueprint;
        // The blueprint uses the default activity of this helper's security client, not this
        // helper's activity.
        roleBlueprint = new OWRoleBluePrint_C(client.getDefaultActivity());
        OWRole_C newRole = roleBlueprint.createOWRole();
        // The role id is the current time in milliseconds, written as a decimal string.
        newRole.setRoleId("" + System.currentTimeMillis());
        return newRole;
    }

    public OWRole_C loadRole(OWOID roleID)
            throws OWBCException
    {
        OWRole_C role = null;
        OWRoleQuery_C roleq = new OWRoleQuery_C(activity);
        roleq._populate();

        Iterator allIt = roleq._getResultSet(null).values().iterator();
        while (allIt.hasNext())
        {
            // find the role with the given oid
            IOWBCDTSummaryData data = (IOWBCDTSummaryData)allIt.next();
            // Matches on the summary data's OWOID, so only the one matching role is loaded in
            // full.
            if (data.getOWOID().equals(roleID))
            {
                role = roleq.getOWRole(data.getId());
                break;
            }
        }
        // The query is closed before the found role is locked; when no role matches, null is
        // returned and nothing is locked.
        roleq._close();
        // Check out
        if (role != null) role._lock(null);
        return role;
    }

    public OWRole_C loadRole(String roleId)
            throws OWBCException
    {
        OWRole_C role = null;
        OWRoleQuery_C roleq = new OWRoleQuery_C(activity);
        roleq._populate();

        Iterator allIt = roleq._getResultSet(null).values().iterator();
        while (allIt.hasNext())
        {
            // find the role with the given role id
            IOWBCDTSummaryData data = (IOWBCDTSummaryData)allIt.next();
            // Unlike the oid lookup, each role is loaded in full so that its role id can be
            // compared, stopping at the first match.
            OWRole_C tmprole = roleq.getOWRole(data.getId());
            if (log.isTraceEnabled()) log.trace("Found a role - " + tmprole.getName());
            if (tmprole.getRoleId().equals(roleId))
            {
                role = tmprole;
                break;
            }
        }
        // Here the lock is taken before the query is closed, the reverse of the order used in the
        // oid lookup.
        if (role != null) role._lock(null);
        roleq._close();
        return role;
    }

    public void saveRole(OWRole_C role)
            throws OWBCException
    {
        // When validation reports error severity, the role is not saved and the method still
        // returns normally.
        if (!role._validate().isErrorSeverity())
        {
            role._save();
        }
    }

    public void deleteRole(OWRole_C role)
            throws OWBCException
    {
        // Deletion goes straight to the role, with no validation step.
        role._delete();
    }
}
