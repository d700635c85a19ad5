/*
 * Constants for JDBC connection setup: driver-type codes 0 to 4, JNDI names of the core and user
 * data sources, and the property keys read for driver type, credentials, database name, per-type
 * URL and driver class. It also holds the DBMS name values the JDBC_DBMS_NAME property can take.
 */
package com.obviro.core.jdbcbom;

public interface IOWConnectionPoolDefs 
{
	/**
	 * Each TYPEn code equals n, and 0 marks that no driver type is set.
	 */
	public final static int JDBC_DRIVER_NA = 0;
	public final static int JDBC_TYPE1_DRIVER = 1;
	public final static int JDBC_TYPE2_DRIVER = 2;
	public final static int JDBC_TYPE3_DRIVER = 3;
	public final static int JDBC_TYPE4_DRIVER = 4;

	public final static String EVBELIX_CORE_DATA_SOURCE = "java:/corepool";
	public final static String EVBELIX_USER_DATA_SOURCE = "java:/userpool";
	
	//  properties definitions
	public final static String JDBC_DRIVER_TYPE = "com.obviro.jdbc.driver_type";
	public final static String JDBC_USER = "com.obviro.jdbc.user";
	public final static String JDBC_PASSWORD = "com.obviro.jdbc.password";
	//
	//  set to true if password is encrypted in property
	//
	public final static String JDBC_PASSWORD_ENCRYPTED = "com.obviro.jdbc.password.encrypted";
	public final static String JDBC_DATABASE_NAME = "com.obviro.jdbc.database_name";
	public final static String T2_JDBC_URL_NAME = "com.obviro.jdbc.t2_url_name";
	public final static String T2_JDBC_DRIVER_NAME = "com.obviro.jdbc.t2_driver_name";
	public final static String T4_JDBC_URL_NAME = "com.obviro.jdbc.t4_url_name";
	public final static String T4_JDBC_DRIVER_NAME = "com.obviro.jdbc.t4_driver_name";
	//
	//  DBMS definition
	//
	public final static String JDBC_DBMS_NAME = "com.obviro.bom_dbms.name";
	public final static String ORACLE_DBMS_NAME = "oracle";	
	public final static String SQLSERVER_DBMS_NAME = "sqlserver";
	public final static String MYSQL_DBMS_NAME = "mysql";
	//
	//  static definitions
	//
	public final static int RDBMS_SERVER_UNDEFINED = 0;		
	public final static int PRIMARY_RDBMS_SERVER = 1;
}
