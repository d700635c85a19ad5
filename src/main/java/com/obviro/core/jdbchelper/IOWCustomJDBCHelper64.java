package com.obviro.core.jdbchelper;

/**
 * A special interface which now only serves internal purposes.
 * That means you will never use this interface in your programming.
 * Similarly parent class <code>OWCustomJDBCHelper64</code> is transparent to
 * your programming too.
 * <br/>
 * Provides methods to determine if a custom JDBC helper is a "table binding"
 * (implements IOWHasTableBinding) or a "custom database" (implements
 * IOWHasCustomDatabase).
 * 
 *
 */
public interface IOWCustomJDBCHelper64 extends IOWCustomJDBCHelper
{

	/** Bit type constants to be ored in from tableType field. Callers need only check
	 * if a table definition derives from IOWHasTableBinding, or rather if return value of 
	 * getTableType() == TABLE_TYPE_JDBC (16) */
	/** jdbc table definition field value */
	public static final int TABLE_TYPE_NONE      = 0;

	/** jdbc table definition field value */
	public static final int TABLE_TYPE_BOM       = (1 << 0);
	
	/** jdbc table definition field value */
	public static final int TABLE_TYPE_JDBC      = (1 << 4);


	/** Get the table type this helper is bound to. */
	public int getTableType( );


	/** True if the db the helper is bound to is bom compatible technically,
	 * that is, the table definition in the IOWHasTableBinding returns
	 * true for isBOMCompatible(). */
	public boolean isBOMCompatible( );


}
