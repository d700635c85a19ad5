/*
 * Shared constants for the security code: database and server names, names of built-in users and
 * roles, policy keys, a bit-flag rights scheme, prebuilt permission objects, action names and
 * message texts. Each right uses its own bit, so rights combine with | and are tested with &. All
 * fields are static and final, and they are set up once, when the interface is first initialized,
 * so the OWPermission and OWUserPrincipal objects are single shared instances.
 */
package com.obviro.core.security;

import com.obviro.extensions.OWUserPrincipal;

/**
 * IOWSecurityDef class is used by other component to define and manage permissions.
 */
public interface IOWSecurityDef 
{

    /**
     * DEFAULT_PASSWORD_DBNAME and SECURITY_DBNAME hold the same text, as do SECURITY_SERVER and
     * DEFAULT_PASSWORD_SERVER; each constant is separate, so changing one of a pair does not
     * change the other.
     */
    String DEFAULT_PASSWORD_DBNAME = "com.obviro.security_dbase";
	String SECURITY_DBNAME = "com.obviro.security_dbase";
    String SECURITY_SERVER = "com.obviro.security_server";
    String DEFAULT_PASSWORD_SERVER = "com.obviro.security_server";
    String SECURITY_CATEGORY = "com.obviro.core.security";

    String EVBELIX_USER_ID = "EVBELIX_USER_ID";
    /**
     * Fully qualified class names kept as plain strings; EVBELIX_ALL_ROLE_OID below is built from
     * the role class name.
     */
    String EVBELIX_USER_CLASS_NAME = "com.obviro.evbelix.core.usermanagement.OWUser";
    String EVBELIX_ROLE_CLASS_NAME = "com.obviro.evbelix.core.usermanagement.OWRole";
    /**
     * Built from the role class name, giving
     * "com.obviro.evbelix.core.usermanagement.OWRole::AllGroup". Changing EVBELIX_ROLE_CLASS_NAME
     * changes this identifier too.
     */
    String EVBELIX_ALL_ROLE_OID = EVBELIX_ROLE_CLASS_NAME + "::AllGroup";

    String ADMINISTRATOR_ROLE_NAME = "Administrator";

    /**
     * Names of built-in accounts; the public and system names are also wrapped in the shared
     * principals EVBELIX_PUBLIC_USER_PRINCIPAL and EVBELIX_SYSTEM_USER_PRINCIPAL further down.
     */
    String EVBELIX_PUBLIC_USER = "OWPublic";
    String EVBELIX_AUTHENTICATED_USER = "OWAuthenticatedUser";
    String EVBELIX_SYSTEM_USER = "OWSystem";

    String EVBELIX_ADMIN_USER = "OWAdmin";
    String OTHER_ADMIN_USER = "admin";
    String EVBELIX_POWER_USER_TOKEN = "********";

    String EVBELIX_DB_ADMIN_ROLE = "OWDbAdmin";
    String EVBELIX_SERVER_ADMIN_ROLE = "OWServerAdmin";

    String EVBELIX_MED_SERVER_USER = "OWMedServer";
    
    // Default permission constants
    String EVBELIX_ROLE_KEY = "[OWROLE]";
    /**
     * Every prebuilt OWPermission below uses ENTRY_TARGET as its target.
     */
    String ENTRY_TARGET = "[Entry]";

    // Application level policy names
    String POLICY_CACHE_SIZE     = "com.obviro.core.security.maxcachesize";
    /**
     * Policy key names, given in the same dotted form as SECURITY_CATEGORY.
     */
    String POLICY_CACHE_MAX_AGE  = "com.obviro.core.security.maxcacheage";

    String EVBELIX_SECURITY_ROOT_NODE = "Evbelix";

    /**
    OWEntryRight
    */
    int BROWSE                          = 0x00000001;
    int WRITE                           = 0x00000002;
    int ADD                             = 0x00000004;
    int READ                            = 0x00000008;
    int DELETE                          = 0x00000010;
    int RENAME                          = 0x00000020;
    int EMIT                            = 0x00002000;
    int SUBSCRIBE                       = 0x00004000;
    int LOAD                            = 0x00008000;
    int UNLOAD                          = 0x00010000;
    /**
     * All 32 bits are set, so as an int this is -1 and it contains every other right, the
     * attribute rights included; ALL has the same value.
     */
    int ENTRY_SUPERVISOR                = 0xFFFFFFFF;
    int ENTRY_INHERIT                   = 0x00000080;
    int EXECUTE                         = 0x00000100;
    int COMPARE                         = 0x00000200;
    int ADD_SELF                        = 0x00000400;

    /**
    OWAttribRight
    */
    int ATTR_SUPERVISOR                  = 0x00000800;
    int ATTR_INHERIT                     = 0x00001000;

    /*
    Right Collections
    */
    int ALL  = 0xFFFFFFFF;
    /**
     * NONE is 0, so any mask ANDed with NONE gives 0.
     */
    int NONE     = 0x00000000;

    /*
    Right Objects
    */
    OWPermission BROWSEPERM             = new OWPermission( BROWSE, ENTRY_TARGET );
    OWPermission READPERM               = new OWPermission( READ, ENTRY_TARGET );
    OWPermission WRITEPERM              = new OWPermission( WRITE, ENTRY_TARGET );
    OWPermission ADDPERM                = new OWPermission( ADD, ENTRY_TARGET );
    OWPermission DELETEPERM             = new OWPermission( DELETE, ENTRY_TARGET );
    OWPermission READWRITEPERM          = new OWPermission( READ | WRITE, ENTRY_TARGET );
    OWPermission EXECUTEPERM            = new OWPermission( EXECUTE, ENTRY_TARGET );
    OWPermission RENAMEPERM             = new OWPermission( RENAME, ENTRY_TARGET );
    OWPermission EMITPERM               = new OWPermission( EMIT, ENTRY_TARGET );
    OWPermission SUBSCRIBEPERM          = new OWPermission( SUBSCRIBE, ENTRY_TARGET );
    OWPermission LOADPERM               = new OWPermission( LOAD, ENTRY_TARGET );
    OWPermission UNLOADPERM             = new OWPermission( UNLOAD, ENTRY_TARGET );
    OWPermission ALLPERM                = new OWPermission( ALL, ENTRY_TARGET );

    /**
     * Built once and shared by every user of this interface.
     */
    OWUserPrincipal EVBELIX_PUBLIC_USER_PRINCIPAL = new OWUserPrincipal( EVBELIX_PUBLIC_USER );
    OWUserPrincipal EVBELIX_SYSTEM_USER_PRINCIPAL = new OWUserPrincipal( EVBELIX_SYSTEM_USER );

    /**
     * user.name is the standard Java system property that holds the operating-system account name.
     */
    String USER_NAME_PROPERTY = "user.name";

    String PERMISSION_CHECK_FAILED                   = "OWPermission check failed.";
    String INVALID_PERMISSION_TARGET_STRING          = "Invalid permission target: null";
    String INVALID_PERMISSION_ACTION_STRING          = "Invalid permission: ";

    char COMMA = ',';

    /**
     * Lowercase action names: one for each of the seventeen named rights, and none for ALL or
     * NONE.
     */
    String READ_STRING                = "read";
    String WRITE_STRING               = "write";
    String EXECUTE_STRING             = "execute";
    String DELETE_STRING              = "delete";
    String BROWSE_STRING              = "browse";
    String ADD_STRING                 = "add";
    String RENAME_STRING              = "rename";
    String EMIT_STRING                = "emit";
    String SUBSCRIBE_STRING           = "subscribe";
    String LOAD_STRING                = "load";
    String UNLOAD_STRING              = "unload";
    String ENTRY_SUPERVISOR_STRING    = "entry_supervisor";
    String ENTRY_INHERIT_STRING       = "entry_inherit";
    String COMPARE_STRING             = "compare";
    String ADD_SELF_STRING            = "add_self";
    String ATTR_SUPERVISOR_STRING     = "attr_supervisor";
    String ATTR_INHERIT_STRING        = "attr_inherit";
    String APP_SECURITY_POLICY_CLASS  = "com.obviro.evbelix.core.security.OWAppSecurityPolicy";

    // Default login warning text, taken from a system property
        String DEFAULT_LOGIN_WARNING = System.getProperty("evbelix.security.default.login.warning", "");
}
