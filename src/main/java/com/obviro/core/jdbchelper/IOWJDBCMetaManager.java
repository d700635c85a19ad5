package com.obviro.core.jdbchelper;

import java.sql.Connection;
import java.util.TreeMap;

/**
 * Maintains performance critical class to table/table to class meta data manipulations
 * like maps and collections.
 *
 */
public interface IOWJDBCMetaManager
{

	/**
	 * Key of the Class To Table Map.
	 */
	public static final String CLASS_TABLE_MAP = "ClassTableMap";

	/**
	 * Key of the Table To Class Map.
	 */
	public static final String TABLE_CLASS_MAP = "TableClassMap";

	/**
	 * Key of the Class Tree Map.
	 */
	public static final String CLASS_TREE_MAP = "ClassTreeMap";

	public boolean hasChanged();


	/**
	 * Each getter takes the Connection to read the maps through. The result is a TreeMap, so
	 * iteration follows key order.
	 */
	public TreeMap getAllMaps( Connection conn );


	public TreeMap getClassTableMap( Connection conn );


	public TreeMap getClassTreeMap(Connection conn);


	public boolean reloadAllMaps( Connection conn );


}
