/*
 * Property keys, defaults and the message category shared by the workspace code. The exception
 * classes implement this interface so they can pass MSG_CATEGORY to the superclass.
 */
package com.obviro.core.workspace;

/**
 * Defaults values for <code>OWWorkSpace</code>
 */
public interface IOWWorkSpaceDefs {

	//this is the package name, used as message category
	public static final String MSG_CATEGORY = new String("com.obviro.core.workspace");
	public static final String OWWORKSPACE_DBASE = "com.obviro.workspace_dbase";
	public static final String OWWORKSPACE_SERVER = "com.obviro.workspace_server";
	public static final String WORKSPACE_TXN_TIMEOUT_PROP_STRING="com.obviro.workspace.txn.timeout";
	public static final String WORKSPACE_TXN_MAX_TTL="com.obviro.workspace.txn.maxttl";
    
    public final static String EVBELIX_BASE_WORKSPACE_JDBC="evbelix_base_workspace";

	/**
	 * Polling interval default and floor, with the key that names the setting.
	 */
	public static final long DEFAULT_POLLING_INTERVAL = 1000l;
	public static final long MINIMUM_POLLING_INTERVAL = 50l;
	public static final String PRP_BLOCK_INTERVAL = "com.obviro.workspace.pollinginterval";

	public static final int DEFAULT_TIME_TO_WAIT = 30;
	public static final String PRP_TIME_TO_WAIT = "com.obviro.workspace.timetowait";
	/**
	 * Lock duration default and floor, with the key that names the setting.
	 */
	public static final int DEFAULT_LOCK_DURATION = 120;  //(lock duration = transaction timeout)
	public static final int MINIMUM_LOCK_DURATION = 1;
	/**
	 * Same key string as WORKSPACE_TXN_TIMEOUT_PROP_STRING, so reading either constant reads the
	 * same setting.
	 */
	public static final String PRP_LOCK_DURATION = "com.obviro.workspace.txn.timeout";

}
