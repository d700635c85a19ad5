/*
 * Looks up OWUser records in the BOM and caches them for ten minutes in one static map shared by
 * all instances. Each loaded user is stored under up to three keys, its handle OID, "u:" plus its
 * UserId and "i:" plus its numeric id, so a user found one way is a cache hit the other ways. The
 * OID, OLS and domain-id helpers build on findByUserId, findById and findCurrentUser, and BOM API
 * failures give null rather than exceptions. Domain ids come from the user unless an IRemoteCaller
 * supplies one.
 */
package com.obviro.core.usermanagement;

import com.obviro.common.binder.Factory;
import net.jodah.expiringmap.ExpiringMap;
import com.obviro.common.utility.BOMUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityManager;
import com.obviro.core.usermanagement.internal.IUserDomainAccessProvider;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.transport.messaging.IRemoteCaller;

import java.util.Map;
import java.util.concurrent.TimeUnit;

class UserService
        implements IUserService {

    private static final Map<String, OWUser> userCache = ExpiringMap.builder().expiration(10, TimeUnit.MINUTES)
            .build();
    /**
     * Fetched lazily by bomClient(); go through that method rather than reading this field.
     */
    private IOWBOMClient bc;

    UserService() {

    }

    @Override
    public OWUser findByOid(String oid) {
        try {
            OWUser user = userCache.get(oid);
            if (user == null) {

                user = (OWUser) BOMUtil.result(bomClient(), oid);
                if (user != null) {

                    userCache.put(oid, user);
                    // A user without a UserId is cached only by OID and, if positive, by numeric
                    // id.
                    if (user.getUserId() != null)
                        userCache.put(userIdKey(user.getUserId()), user);

                    // Ids of 0 or below are not cached by number. For example, id 42 is also
                    // cached under its own numeric key.
                    if (user.getId() > 0)
                        userCache.put(idKey(user.getId()), user);

                }
            }

            return user;

        } catch (OWBOMAPIException e) {

            return null;
        }

    }

    @Override
    public OWUser findByUserId(String userId) {
        try {
            OWUser user = userCache.get(userIdKey(userId));
            if (user != null) {

                return user;

            } else {

                // The "OWSystem" account is never queried, so it yields null unless a cache entry
                // already exists under its key.
                if ("OWSystem".equals(userId))
                    return null;

                user = (OWUser) BOMUtil.query(OWUser.class, true)
                        .where("UserId")
                                .eq(userId)
                                .result(bomClient());
                if (user != null) {

                    userCache.put(userIdKey(userId), user);
                    userCache.put(user.getHandle().getOID(), user);

                    if (user.getId() > 0)
                        userCache.put(idKey(user.getId()), user);

                }

                return user;
            }
        } catch (OWBOMAPIException e) {

            return null;
        }
    }

    @Override
    public OWUser findById(Long id) {
        try {

            if ("OWSystem".equals(id))
                return null;

            OWUser user = userCache.get(idKey(id));
            if (user != null) {

                return user;

            } else {

                user = (OWUser) BOMUtil.query(OWUser.class, true)
                        .where("Id")
                                .eq(id)
                                .result(bomClient());
                // A user whose UserId is null is returned but not cached.
                if (user != null && user.getUserId() != null) {

                    userCache.put(userIdKey(user.getUserId()), user);
                    userCache.put(user.getHandle().getOID(), user);

                    if (user.getId() > 0)
                        userCache.put(idKey(user.getId()), user);

                }

                return user;
            }
        } catch (OWBOMAPIException e) {

            return null;
        }
    }

    @Override
    public String findOidByUserId(String userId) {

        OWUser user = findByUserId(userId);
        if (user != null) {
            return user.getHandle().getOID();
        } else {

            return null;
        }
    }

    @Override
    public String findOidById(Long id) {

        // Checked before findById because idKey takes a primitive long, and unboxing a null Long
        // would throw.
        if (id == null)
            return null;

        OWUser user = findById(id);
        if (user != null) {
            return user.getHandle().getOID();
        } else {

            return null;
        }
    }

    @Override
    public String findOidForCurrentUser() {


        return findOidByUserId(new OWSecurityAPI().getUserName());
    }

    @Override
    public boolean isOlsEnabledForUser(String userId) {

        OWUser user = findByUserId(userId);

        // False for unknown users.
        return user == null ? false : user.isOlsEnabled();
    }

    @Override
    public boolean isOlsEnabledForCurrentUser() {

        OWUser user = findCurrentUser();

        return user == null ? false : user.isOlsEnabled();
    }

    @Override
    public long getDomainIdForUser(String userId) {
        
        // Unknown users give -1, except "OWSystem", which is never loaded and gives 0.
        OWUser user = findByUserId(userId);
        if (user == null) {

            // For the system administrator/"OWSystem" case
            return "OWSystem".equals(userId) ? 0 : -1;
        } else {
            
            return getCallerDomainId(user.getDomainId());
        }
    }
    
    @Override
    public long getDomainIdForCurrentUser() {

        // Same rule for the logged-in user: with no user record, the system user gives 0 and
        // anyone else -1.
        OWUser user = findCurrentUser();
        if (user == null) {

            // For the system administrator case
            return OWSecurityManager.isSystemUser() ? 0 : -1;
            
        } else {
            
            return getCallerDomainId(user.getDomainId());
        }
    }
    
    private long getCallerDomainId(long userDomainId) {

        // Example: a caller domain of 5 wins over a user domain of 3; a caller domain of -1, or no
        // caller, leaves 3.
        IRemoteCaller caller = Factory.getInstance(IRemoteCaller.class);

        // A remote caller's domain, when set, takes precedence over the user's domain
        return caller != null && caller.getDomainId() > -1 ? caller.getDomainId() : userDomainId;
        
    }
    
    /**
     * Prefixes keep UserId keys and numeric-id keys apart: "jdoe" becomes "u:jdoe" and id 42
     * becomes "i:42".
     */
    private static String userIdKey(String userId) {
        return "u:" + userId;
    }

    private static String idKey(long id) {
        return "i:" + id;
    }

    private OWUser findCurrentUser() {
        
        return findByUserId(new OWSecurityAPI().getUserName());
    }
    
    @Override
    public IUserDomainAccess getDomainAccessForCurrentUser() {

        return getDomainAccessByUserOID(findOidForCurrentUser());
    }
    
    @Override
    public IUserDomainAccess getDomainAccessByUserOID(String userOid) {

        return Factory.getInstance(IUserDomainAccessProvider.class).findDomainAccessByUserOID(userOid);
    }
    
    /**
     * Looks the client up from Factory on first use and reuses it afterwards.
     */
    private IOWBOMClient bomClient() {
        if (bc == null) {
            bc = Factory.getInstance(IOWBOMClient.class);
        }

        return bc;
    }
}
