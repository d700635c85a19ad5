/*
 * Wraps a security-client activity to find, load, save and assign roles to users. Both query
 * methods run an OWUserQuery_C on the helper's activity, filter the summaries and return them in a
 * map keyed by UserId; loadUser locks the first match. saveUser validates and saves the user, then
 * rewrites its OWUserRole link records from the user's role data and clears the RoleService cache
 * for that user. getRoles and setRoles translate between role names and the user's role references
 * by scanning the full role catalog. A helper built with the no-argument constructor owns its
 * security client and closes it in close.
 */
package com.obviro.core.usermanagement;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCConnectionException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidPasswordException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidUserIdException;
import com.obviro.core.buscomp.exceptions.OWBCUserAlreadyLoggedOnException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityClient;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.evbelix.core.usermanagement.OWRoleQuery_C;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.evbelix.core.usermanagement.OWUserBluePrint_C;
import com.obviro.evbelix.core.usermanagement.OWUserQuery_C;
import com.obviro.evbelix.core.usermanagement.OWUserRole;
import com.obviro.evbelix.core.usermanagement.OWUser_C;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import org.apache.log4j.Logger;

@SuppressWarnings("unchecked")
public class OWUser_Helper  {

    /**
     * Activity made in the constructor and shared by the user queries and loadUser; getRoles and
     * setRoles make their own, and newUser uses the client's default activity.
     */
    private IOWBCActivityClient activity = null;
    private OWBCSecurityClient client = null;
    /**
     * True only when the no-argument constructor fetched the client itself, so close never closes
     * a client that a caller passed in.
     */
    private boolean myClient = false;
    private static final Logger log = Logger.getLogger(OWUser_Helper.class);

    public OWUser_Helper() throws OWBCUserAlreadyLoggedOnException, OWBCInvalidUserIdException, OWBCInvalidPasswordException, OWBCException, OWBCConnectionException {

        client = OWBCSecurityClient.getSecurityClient();
        myClient = true;

        activity = client.createActivity();
    }

    public OWUser_Helper(OWBCSecurityClient client) throws OWBCUserAlreadyLoggedOnException, OWBCInvalidUserIdException, OWBCInvalidPasswordException, OWBCException, OWBCConnectionException {

        // A caller-supplied client stays the caller's to close, so myClient is left false.
        this.client = client;
        this.activity = client.createActivity();
    }

    /**
     * Runs close when the helper is collected, so a self-owned client is released even if close
     * was never called.
     */
    protected void finalize() throws Throwable {
        close();
        super.finalize();
    }

    public void close() {
        if (myClient) {
            client.close();
        }
    }

    /**
     * For attribute "LastName" the query itself filters by a trailing-wildcard last-name pattern
     * and every result is kept; for any other attribute the query uses last name "*" and only
     * users whose UserId equals the value cut at its first "*" are kept. Example: attribute
     * "UserId" with value "jdo*" keeps only the user "jdo". Keys are UserIds, so the TreeMap
     * returns them sorted, and a repeated UserId keeps the last summary seen.
     */
    public SortedMap queryUsersExact(String attribute, String value) throws OWBCException {

        SortedMap searchMap = new TreeMap();
        OWUserQuery_C userQuery = new OWUserQuery_C(activity);
        boolean exactOnly = false;
        String search;

        if (attribute.equals("LastName")) {

            search = value + '*';
            userQuery.setLastName(search);

        } else {

            exactOnly = true;

            search = value;

            // Only the text before the first "*" is kept.
            int star = search.indexOf("*");
            if (star > -1) {
                search = search.substring(0, star);
            }

            // A bare "*" last-name pattern, so the UserId filtering is done in the loop below
            // rather than by the query.
            userQuery.setLastName("*");
        }

        userQuery._populate();

        Map resultMap = userQuery._getResultSet(null);

        for (Iterator itr = resultMap.values().iterator(); itr.hasNext();) {

                IOWBCDTSummaryData summary = (IOWBCDTSummaryData) itr.next();

                String key = summary.getAttributeValue("UserId");

                if (!exactOnly) {

                    searchMap.put(key, summary);
                } else if (exactOnly && key.equals(search)) {

                    searchMap.put(key, summary);
                }
        }

        // Closed after the summaries have been copied into searchMap.
        userQuery._close();

        return searchMap;
    }

    /**
     * Same as queryUsersExact, except that for any attribute other than "LastName" a UserId is
     * kept when it starts with the search text: value "jd*" or "jd" keeps both "jdoe" and "jd2",
     * and "*" cuts to an empty prefix that keeps every user.
     */
    public SortedMap queryUsersLike(String attribute, String value) throws OWBCException {

        SortedMap searchMap = new TreeMap();
        OWUserQuery_C userQuery = new OWUserQuery_C(activity);
        boolean exactOnly = false;
        String search;

        if (attribute.equals("LastName")) {

            search = value + '*';
            userQuery.setLastName(search);

        } else {

            exactOnly = true;

            search = value;

            // Only the text before the first "*" is kept.
            int star = search.indexOf("*");
            if (star > -1) {
                search = search.substring(0, star);
            }

            userQuery.setLastName("*");
        }

        userQuery._populate();

        Map resultMap = userQuery._getResultSet(null);

        for (Iterator itr = resultMap.values().iterator(); itr.hasNext();) {

            IOWBCDTSummaryData summary = (IOWBCDTSummaryData) itr.next();

            String key = summary.getAttributeValue("UserId");

            if (!exactOnly) {

                searchMap.put(key, summary);
            } else if (exactOnly && key.startsWith(search)) {

                searchMap.put(key, summary);
            }
        }

        userQuery._close();

        return searchMap;
    }

    public OWUser_C newUser() throws OWBCException {

        return (new OWUserBluePrint_C(client.getDefaultActivity())).createOWUser();
    }

    /**
     * Returns the first user matching the UserId, locked with _lock(null) before it is returned,
     * or null when none matches; with several matches the result map's iteration order decides
     * which one.
     */
    public OWUser_C loadUser(String userId) throws OWBCException {

        OWUser_C owUser = null;

        OWUserQuery_C userQuery = new OWUserQuery_C(activity);

        userQuery.setUserId(userId);

        userQuery._populate();

        Map resultMap = userQuery._getResultSet(null);

        for (Iterator itr = resultMap.values().iterator(); itr.hasNext();) {

            IOWBCDTSummaryData summary = (IOWBCDTSummaryData) itr.next();

            owUser = userQuery.getOWUser(summary.getId());

            break;
        }

        if (owUser != null) {
            owUser._lock(null);
        }

        userQuery._close();

        return owUser;
    }

    /**
     * Deletes the user with UserId "build"; when none exists loadUser returns null, the
     * NullPointerException from calling _delete on it is caught like any other failure, and false
     * is returned.
     */
    private boolean deleteBuildUser() {

        try {

            loadUser("build")._delete();
            return true;

        } catch (Exception exception) {
            return false;
        }
    }

    /**
     * A user whose validation result has error severity is neither saved nor has its role links
     * touched, and the caller gets no exception. The role links are synced only after _save,
     * because saveUserRoles looks the stored user up by UserId.
     */
    public void saveUser(OWUser_C user) throws OWBCException {

        if (!user._validate().isErrorSeverity()) {
            user._save();
            saveUserRoles(user);
        }
    }

    /**
     * Makes the user's OWUserRole records, from which the login takes the user's roles
     * (RoleService), match the roles the user was saved with.
     */
    private void saveUserRoles(OWUser_C user) throws OWBCException {

        // OIDs of the roles on the user object; this set is the target state the link records are
        // brought to.
        Set roleOids = new HashSet();
        for (Iterator itr = user.getRolesData().values().iterator(); itr.hasNext();) {
            roleOids.add(((IOWBCDTSummaryData) itr.next()).getOWOID().getOID());
        }
        IOWBOMClient bom = Factory.getInstance(IOWBOMClient.class);
        String userOid;
        try {
            // the stored user's id: a new user's client object keeps the temporary id it was made with
            userOid = ((OWUser) BOMUtil.query(OWUser.class)
                    .where("UserId").eq(user.getUserId()).results(bom).get(0)).getHandle().getOID();
            // Stays empty when the query throws OWBOMNotFoundException for a user with no links.
            List<OWUserRole> links = Collections.emptyList();
            try {
                links = BOMUtil.query(OWUserRole.class)
                        .where("UserOID").eq(userOid).results(bom);
            } catch (OWBOMNotFoundException none) {
                // the user had no roles
            }
            // Each existing link whose role is still wanted is struck from roleOids and kept;
            // every other link is deleted. Example: wanted {A, B}, stored links {B, C}: B is kept,
            // C is deleted, and A is left in roleOids for the next loop.
            for (OWUserRole link : links) {
                if (!roleOids.remove(link.getRoleOID())) {
                    bom.deleteObject(link);
                }
            }
            // Whatever remains in roleOids has no link yet, so each gets a new OWUserRole.
            for (Iterator itr = roleOids.iterator(); itr.hasNext();) {
                OWUserRole link = new OWUserRole();
                link.setUserOID(userOid);
                link.setRoleOID((String) itr.next());
                bom.commitObject(link);
            }
        } catch (Exception e) {
            // Any failure, including no stored user for the UserId, is rethrown with code 20, and
            // the cache below is then not invalidated; links already deleted or committed stay as
            // they are.
            throw new OWBCException(e, 20);
        }
        // Drops the cached role OIDs so the next RoleService lookup reads the links just written.
        Factory.getInstance(IRoleService.class).invalidateCacheForUserOid(userOid);
    }

    /**
     * Returns the catalog names of the roles the user references, matched on OWOID; a reference
     * with no catalog entry adds nothing, and equal names collapse in the set. The whole role
     * catalog is loaded on a fresh activity on each call.
     */
    public Collection getRoles(OWUser_C user) throws OWBCException {

        Collection roles = new HashSet();

        Map roleMap = user.getRolesData();

        IOWBCActivityClient actClient = client.createActivity();

        OWRoleQuery_C roleQuery = new OWRoleQuery_C(actClient);

        roleQuery._populate();

        Map roleCatalog = roleQuery._getResultSet(null);

        for (Iterator innerItr = roleMap.values().iterator(); innerItr.hasNext();) {

            IOWBCDTSummaryData summary = (IOWBCDTSummaryData) innerItr.next();

            for (Iterator outerItr = roleCatalog.values().iterator(); outerItr.hasNext();) {

                IOWBCDTSummaryData inner = (IOWBCDTSummaryData) outerItr.next();

                if (inner.getOWOID().equals(summary.getOWOID())) {

                    roles.add(inner.getAttributeValue("Name"));
                }
            }
        }

        roleQuery._close();

        return roles;
    }

    /**
     * Makes the user's role references match the given names: each catalog role whose name is in
     * roles is added if not yet referenced, and each referenced role whose name is absent is
     * removed. Names with no catalog role are ignored. Only the user object is changed here;
     * saveUser persists it and rewrites the OWUserRole links.
     */
    public void setRoles(OWUser_C user, Collection roles) throws OWBCException {

        Map roleMap = user.getRolesData();
        Map roleCatalog;

        IOWBCActivityClient actClient = client.createActivity();

        OWRoleQuery_C roleQuery = new OWRoleQuery_C(actClient);

        roleQuery._populate();

        roleCatalog = roleQuery._getResultSet(null);

        for (Iterator irsOutterCatalog = roleCatalog.values().iterator(); irsOutterCatalog.hasNext();) {

            IOWBCDTSummaryData summary = (IOWBCDTSummaryData) irsOutterCatalog.next();
            boolean isNew = true;

            if (log.isTraceEnabled())
                log.trace("com.obviro.core.usermanagement.OWUser_Helper: testing existing set for " + summary.getAttributeValue("Name"));

            if (roles.contains(summary.getAttributeValue("Name"))) {

                for (Iterator irsOutterUser = roleMap.values().iterator(); irsOutterUser.hasNext();) {

                    IOWBCDTSummaryData inner = (IOWBCDTSummaryData) irsOutterUser.next();

                    if (inner.getOWOID().equals(summary.getOWOID())) {

                        if (log.isTraceEnabled())
                            log.trace("com.obviro.core.usermanagement.OWUser_Helper: already have reference for " + summary.getAttributeValue("Name"));

                        isNew = false;
                        break;
                    }
                }

                if (isNew) {

                    if (log.isTraceEnabled())
                        log.trace("com.obviro.core.usermanagement.OWUser_Helper: adding reference for " + summary.getAttributeValue("Name"));

                    user.addReferenceToRoles(roleQuery.getOWRole(summary.getId()));
                }
            } else {

                for (Iterator irsOutterUser = roleMap.values().iterator(); irsOutterUser.hasNext();) {

                    IOWBCDTSummaryData inner = (IOWBCDTSummaryData) irsOutterUser.next();

                    if (inner.getOWOID().equals(summary.getOWOID())) {

                        if (log.isTraceEnabled())
                            log.trace("com.obviro.core.usermanagement.OWUser_Helper: removing reference for " + summary.getAttributeValue("Name"));

                        user.deleteReferenceFromRoles(roleQuery.getOWRole(summary.getId()));

                        // reference found and removed, no need to continue
                        break;
                }
            }
        }

        }

        roleQuery._close();

    }

    /**
     * With the argument -deleteBuildUser, opens its own security client and removes the "build"
     * user; any other arguments do nothing.
     */
    public static void main(String args[]) {

        if (args.length > 0 && args[0].equals("-deleteBuildUser")) {

            try {

                new OWUser_Helper().deleteBuildUser();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
