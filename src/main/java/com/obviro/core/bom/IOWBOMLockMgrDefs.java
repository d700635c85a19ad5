/*
 * Names and limits shared by the lock manager: shared-memory and service names, property keys,
 * context prefixes and a session-id delimiter.
 */
package com.obviro.core.bom;

public interface IOWBOMLockMgrDefs
{
    public static final String BOMLOCK_SHARED_MEM = "OWBOMLockMgrShareMem";
    public static final String BOMLOCKMGR_JVMID_LIST = "OWBOMLockMgrJVMIDList";
    public static final String BOM_LOCK_MGR_LOG_ACTIVITY = "com.obviro.bom.lock_mgr_log";
    public static final String BOM_LOCK_MGR_DELAY = "com.obviro.bom.lock_mgr_delay";
    public static final String BOM_LOCK_TIMEOUT = "com.obviro.bom.lock_timeout";
    /**
     * Delay bounds; the default of 60 lies inside the range 10 to 300.
     */
    public static final int BOM_LOCK_MGR_MIN_DELAY = 10;
    public static final int BOM_LOCK_MGR_MAX_DELAY = 300;
    public static final int BOM_LOCK_MGR_DEFAULT_DELAY = 60;
    public static final String BOM_LOCK_MGR_EVBELIX_SUPER_USER = "evbelix_super_user";
    public static final String BOM_LOCK_MGR_EXTENSION = ".lockmgr.";
    public static final String SERVICE_NAME = "OWBOMLockMgrMBean";
    public static final String SESSIONS_CONTEXT = "BOMSESSIONS_";
    public static final String FIRST_APPSERVER_START_TS =  "FIRST_APPSERVER_START_TS";
    public static final String LOCK_CONTEXT = "BOMLOCKS";
    public static final String OIDS_CONTEXT = "OIDS";
    public static final String SERVER_CONTEXT = "APPSERVER";
    public static final String BOMLOCKMGR_APPSERVER = "BOMLOCKMGR_FIRST_APPSERVER_NODE"; 
    /**
     * Two colons, so joining a and b gives a::b.
     */
    public static final String BOMSESSIONID_DELIMITER = "::";
}
