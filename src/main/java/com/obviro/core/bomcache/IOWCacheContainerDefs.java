/*
 * Names the caches and tables a cache container uses: five numbered caches, original, updated,
 * inserted and deleted tables in RDBMS and ODBMS forms, high and low value keys, and tags. As
 * interface fields they are implicitly public, static and final.
 */
package com.obviro.core.bomcache;

public interface IOWCacheContainerDefs {
  // message category
  public static String MSG_CATEGORY = new String("com.obviro.core.bom");

  // Cache Types
  public static int CACHE_SIZE = 0x04; //4
  public static String CACHE0 = "OW_CACHE0";
  public static String CACHE1 = "OW_CACHE1";
  public static String CACHE2 = "OW_CACHE2";
  public static String CACHE3 = "OW_CACHE3";
  public static String CACHE4 = "OW_CACHE4";
  public static String ORIGINAL_RDBMS = "OW_ORIGINAL_RDBMS";
  public static String UPDATED_RDBMS = "OW_UPDATED_RDBMS";
  public static String INSERTED_RDBMS = "OW_INSERTED_RDBMS";

  public static String DELETED_RDBMS = "OW_DELETED_RDBMS";
	public static String ORIGINAL_ODBMS = "OW_ORIGINAL_ODBMS";
  public static String UPDATED_ODBMS = "OW_UPDATED_ODBMS";
	public static String INSERTED_ODBMS = "OW_INSERTED_ODBMS";
	public static String DELETED_ODBMS = "OW_DELETED_ODBMS";
  public static String HIGH_VALUE = "OW_HIGH_VALUE";
  public static String LOW_VALUE = "OW_LOW_VALUE";
  public static String CACHE_EJB = "WorkSpace";
  public static String UN_COMMIT_NEW_REF_TABLE_RDBMS="OW_UN_COMMIT_NEW_REF_TABLE_RDBMS";
	public static String UN_COMMIT_NEW_REF_TABLE_ODBMS="OW_UN_COMMIT_NEW_REF_TABLE_RDBMS";
  public static String TOP_LEVEL_CLASS = "com.obviro.runtime.OWBean";
	/**
	 * OWCacheContainerSet names its work space by this prefix followed by the session ID, as in
	 * "OWCACHECONTAINER:s42".
	 */
	public static String OWCACHECONTAINER_PREFIX = "OWCACHECONTAINER:";
	public static String OWCACHECONTAINER_TIMESTAMP = "OWCACHECONTAINER_TIMESTAMP:";

	//key indexes
	public static String OWCACHECONTAINER_DELETE_TAG = "[OWCACHECONTAINER_DELETE_TAG]";
	public static String OWCACHECONTAINER_KEY_INDEX_TAG = "[OWCACHECONTAINER_KEY_INDEX_TAG]";

}
