/*
 * Holds the settings for one database connection: driver type, the core and user data source
 * names, URL prefix, driver class, credentials, server name, and DBMS name and code.
 * OWJDBCConnection reads these to build connection URLs, joining urlName and serverName with
 * nothing between them, and uses dbmsCode and driverType to choose how a direct connection is
 * made. Instances are plain holders with no validation, so any field may stay null.
 */
package com.obviro.core.jdbcbom;

public class OWJDBCConnectionPoolProperty implements IOWConnectionPoolDefs {

	private boolean	isPrimary				= false;		

	/**
	 * In createConnection(int, ...) 2 means the URL is used as given and other values mean the
	 * server name is appended; direct connections accept only 4 unless dbmsCode is 4.
	 */
	private	int			driverType			= 0;			

	private String	coreDataSource	= null;
	
	private String	userDataSource	= null;

	private String	urlName					= null;		

	private String	driverName			= null;		

	private String	dbUser					= null;		

	private String	dbPwd						= null;		

	private String	dbServerName		= null;		

	private String	dbmsName				= null;		

	/**
	 * Defaults to 1; the value 4 sends direct connections through the path that puts user and
	 * password into the URL.
	 */
	private int			dbmsCode				= 1;	
	
	public boolean isPrimaryServer() {
		return isPrimary;
	}

	public void setPrimaryServer(boolean isPrimary) {
		this.isPrimary = isPrimary;
	}

	public int getDriverType() {
		return driverType;
	}

	public void setDriverType(int driverType) {
		this.driverType = driverType;
	}

	public String getCoreDataSource() {
		return coreDataSource;
	}
	
	public void setCoreDataSource(String coreDataSource) {
		this.coreDataSource = coreDataSource;
	}
	
	public String getUserDataSource() {
		return userDataSource;
	}
	
	public void setUserDataSource(String userDataSource) {
		this.userDataSource = userDataSource;
	}
	
	public String getUrlName() {
		return urlName;
	}

	public void setUrlName(String urlName) {
		this.urlName = urlName;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getUser() {
		return dbUser;
	}

	public void setUser(String dbUser) {
		this.dbUser = dbUser;
	}

	public String getPassword() {
		return dbPwd;
	}

	public void setPassword(String dbPwd) {
		this.dbPwd = dbPwd;
	}

	public String getServerName() {
		return dbServerName;
	}

	public void setServerName(String dbServerName) {
		this.dbServerName = dbServerName;
	}

	public String getDbmsName() {
		return dbmsName;
	}

	public void setDbmsName(String dbmsName) {
		this.dbmsName = dbmsName;
	}

	public int getDbmsCode() {
		return dbmsCode;
	}

	public void setDbmsCode(int dbmsCode) {
		this.dbmsCode = dbmsCode;
	}

	/**
	 * Lists every setting except the password and the primary flag, one "name = value" line each,
	 * so the text can be logged without the password.
	 */
	public String toString() {

		StringBuffer PropString = new StringBuffer(1000);
		PropString.append("driverType = "	+ driverType 			+ "\n");		
		PropString.append("userDataSource = "		+ userDataSource 		+ "\n");		
		PropString.append("coreDataSource = "		+ coreDataSource 		+ "\n");		
		PropString.append("urlName = "				+ urlName 				+ "\n");		
		PropString.append("driverName = "			+ driverName 			+ "\n");		
		PropString.append("dbUser = "					+ dbUser 					+ "\n");		
		PropString.append("dbServerName = "		+ dbServerName 		+ "\n");		
		PropString.append("dbmsName = "				+ dbmsName 				+ "\n");		
		PropString.append("dbmsCode = "				+ dbmsCode 				+ "\n");		
		
		return PropString.toString();
	}

}
