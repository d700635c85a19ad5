/*
 * Names cache tables for RDBMS and ODBMS updates, commits and deletes, plus the transaction states
 * kept in a work space under WS_TXSTATE_KEY.
 */
package com.obviro.core.bomcache;

public interface IOWCacheDefs
{

  // message category
  public static String MSG_CATEGORY = new String("com.obviro.core.ejb.bom");

  // Cache tables
  public static String UPDATE_TABLE_RDBMS = "OW_UPDATE_TABLE_RDBMS";
  public static String COMMIT_TABLE_RDBMS = "OW_COMMIT_TABLE_RDBMS";
  public static String DELETE_TABLE_RDBMS = "OW_DELETE_TABLE_RDBMS";

	public static String UPDATE_TABLE_ODBMS = "OW_UPDATE_TABLE_ODBMS";
  public static String COMMIT_TABLE_ODBMS = "OW_COMMIT_TABLE_ODBMS";
	public static String DELETE_TABLE_ODBMS = "OW_DELETE_TABLE_ODBMS";

	public static String CACHE_EJB = "WorkSpace";
  public static String HIGH_VALUE = "OW_HIGH_VALUE";
  public static String LOW_VALUE = "OW_LOW_VALUE";
  public static String UN_COMMIT_NEW_REF_TABLE_RDBMS="OW_UN_COMMIT_NEW_REF_TABLE_RDBMS";
	public static String UN_COMMIT_NEW_REF_TABLE_ODBMS="OW_UN_COMMIT_NEW_REF_TABLE_RDBMS";
	/**
	 * OWCacheContainerSet writes ACTIVE when no state exists; getCache throws
	 * OWBOMCacheTXTimeoutException on any other state, first turning TIMEDOUT into TIMEOUT_ACK.
	 */
	public static int TX_STATE_ACTIVE = 0;
	public static int TX_STATE_TIMEDOUT = 1;
	public static int TX_STATE_TIMEOUT_ACK = 2;
	public static String WS_TXSTATE_KEY = "WS_TXSTATE_KEY";

}
