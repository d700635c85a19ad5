package com.obviro.core.jdbchelper;

import java.util.ArrayList;

/**
 * A special interface which now only serves internal purposes.
 * That means you will never use this interface in your programming.
 * Similarly parent class <code>OWCustomJDBCHelper70</code> is transparent to
 * your programming too.
 * <br/>
 * Provides methods to determine if the table name of this objects jdbc helper
 * has been overridden and to get the original table name.
 * 
 *
 */
public interface IOWCustomJDBCHelper70 extends IOWCustomJDBCHelper64
{

	/**
	 * Return true only if the table name that this object knows it's table as 
	 * has been overridden with a new table name.
	 */
	public boolean isTableNameOverridden();


	/**
	 * Return the non override table name ONLY if the table name that this 
	 * object knows it's table as has been overridden with a new table name.
	 */
	public String getOriginalTableName();



	/**
	 * Get a vector of attributes Strings, also possibly includes the 'Contains'
	 * attribute
	 * @param noBlobsAndVectors
	 */
	public ArrayList getAttribList( boolean noBlobsAndVectors );

}
