/*
 * Reads database connection settings from JVM system properties (the error messages refer to
 * owdatabase.properties) and turns them into OWJDBCConnectionPoolProperty objects for the primary
 * database and for a MySQL meta database. The DBMS name property drives everything. It maps to a
 * numeric code (1 Oracle, 2 SQL Server, 4 MySQL), and that code picks which per-vendor URL, driver
 * and database-name properties are read. getJDBCMetaProperty starts from getJDBCPoolProperty and
 * overwrites its connection fields, so the primary properties must be valid even when only the
 * meta pool is wanted. A missing or invalid required property raises a plain Exception naming the
 * property, except in getDBServerName, which returns null instead.
 */
package com.obviro.core.jdbcbom;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.extensions.OWCipher;

import java.util.Properties;

/**
 * JDBC Connection Pool for Oracle
 */
public class OWOracleConnectionPool implements IOWConnectionPoolDefs
{
    /**
     * True only when com.obviro.bom_dbms.preferred_db_type is exactly "rdbms", compared
     * case-sensitively; any other value or a missing property leaves it false.
     */
    static private boolean useRDBMS;
    
    /**
     * Runs once when the class is loaded, so the property must be set before the class is first
     * used; later changes to it are never seen by isRDBMS.
     */
    static 
    {
        useRDBMS = false;
        
        String useRDBMSVal = System.getProperty("com.obviro.bom_dbms.preferred_db_type");
        if(useRDBMSVal != null && useRDBMSVal.equals("rdbms") )
        	useRDBMS = true;
        
    }
    
    static public boolean isRDBMS()
    {
    	return useRDBMS;
    }
    
	/**
	 * Picks the database-name property from the DBMS code, and any name starting with oracle (code
	 * 1) falls into the final Oracle branch. Exceptions from getDBMSName propagate when the DBMS
	 * name is missing or not recognized.
	 */
	static public String getPrimaryDatabaseServerName() throws Exception
	{
		String dbName = null;
		
		int dbmsCode = getDBMSCode();
		/* 2 = SQL Server, 4 = MySQL, otherwise Oracle */
		if ( dbmsCode == 2 )
		{
			dbName = System.getProperty("com.obviro.jdbc.database_name.sqlserver");
			
			if( dbName == null )
            {
                throw new Exception( "Property [" + "com.obviro.jdbc.database_name.sqlserver" + 
                					 "] not defined in owdatabase.properties." ); 
            }

		}
		else if ( dbmsCode == 4 )
		{
			dbName = System.getProperty("com.obviro.jdbc.database_name.mysql");
			
			if( dbName == null )
            {
                throw new Exception( "Property [" + "com.obviro.jdbc.database_name.mysql" + 
                					 "] not defined in owdatabase.properties." ); 
            }
		}
		else
		{
			dbName = System.getProperty("com.obviro.jdbc.database_name.oracle");
			
			if( dbName == null )
            {
                throw new Exception( "Property [" + "com.obviro.jdbc.database_name.oracle" + 
                					 "] not defined in owdatabase.properties." ); 
            }
		}
		
		return dbName;
	}
	
	/**
	 * Accepts names that start with oracle or sqlserver, such as oracle12 or sqlserver2019, but
	 * accepts only the exact lowercase "mysql". So "MySQL" is rejected here even though
	 * getDBMSCode(String) alone would map it to 4.
	 */
	static public String getDBMSName() throws Exception
	{
		String dbmsName = System.getProperty("com.obviro.bom_dbms.name");
		
		if ( dbmsName == null )
		{
			throw new Exception( "Not found DBMS name in owdatabase.properties file. Property : [com.obviro.bom_dbms.name]");
		}
		
		if ( dbmsName.startsWith("oracle")
					|| dbmsName.equals("mysql")
					|| dbmsName.startsWith("sqlserver")
					)
		{
			/* dbmsName - ok !! */
		}
		else
		{
			throw new Exception( "Invalid DBMS name [" + dbmsName + "] in owdatabase.properties file. Property : [com.obviro.bom_dbms.name]");
		}
		
		return dbmsName;
	}

	/**
	 * Maps a name to a code: "MySQL" gives 4 because this test ignores case, "oracle11" gives 1
	 * and "sqlserver" gives 2. Any other name throws, and a null name throws NullPointerException
	 * from equalsIgnoreCase.
	 */
	static public int getDBMSCode(String dbmsName) throws Exception
	{
		int dbmsCode = 0;
		
		if ( dbmsName.equalsIgnoreCase("mysql") )
		{
			dbmsCode = 4;
		}
		else if ( dbmsName.startsWith("oracle") )
		{
			dbmsCode = 1;
		}
		else if ( dbmsName.startsWith("sqlserver") )
		{
			dbmsCode = 2;
		}
		else
		{
			throw new Exception( "Invalid DBMS name [" + dbmsName + "] in owdatabase.properties file. Property : [com.obviro.bom_dbms.name]");
		}
		
		return dbmsCode;
	}

	/**
	 * Both validations run in turn, so the stricter rule in getDBMSName decides which names are
	 * accepted.
	 */
	static public int getDBMSCode() throws Exception
	{
		return getDBMSCode(getDBMSName());
	}
	
	/**
	 * Constant name with no property lookup; getJDBCPoolProperty copies it into every pool
	 * property it builds.
	 */
	static public String getPrimaryCoreDataSourceName() throws Exception
	{
		String ret = "java:/corepool";

		return ret;
	}
	
	/**
	 * Constant name with no property lookup; getJDBCPoolProperty copies it into every pool
	 * property it builds.
	 */
	static public String getPrimaryUserDataSourceName() throws Exception
	{
		String ret = "java:/userpool";

		return ret;
	}

    /**
     * Builds the primary pool settings in a fixed order: DBMS name and code, user, password, data
     * source names, driver type, URL and driver class, then database name. The first missing or
     * malformed property stops the build with an Exception, so a partly filled object is never
     * returned. forPrimaryServer is only recorded on the result.
     */
    static OWJDBCConnectionPoolProperty getJDBCPoolProperty
    (
        boolean forPrimaryServer
    )
    throws Exception
    {
        
        OWJDBCConnectionPoolProperty jdbcPoolProperty = null;
        
        try
        {
            jdbcPoolProperty = new OWJDBCConnectionPoolProperty();
            
            jdbcPoolProperty.setPrimaryServer( forPrimaryServer );
        
			Properties props = System.getProperties();
			
			/* DBMS Name */
			String propValue = props.getProperty("com.obviro.bom_dbms.name");
			if ( propValue == null )
			{
				throw new Exception( "Not found DBMS name in owdatabase.properties file. Property : [com.obviro.bom_dbms.name]");
			}
			// The code below is derived independently of getDBMSCode(String). The oracle prefix is
			// tested first, and mysql is matched in any letter case, so "MySQL" gets code 4 here
			// although getDBMSName would reject it.
			jdbcPoolProperty.setDbmsName(propValue);

			/* DBMS CODE: 1 = Oracle, 4 = MySQL, 2 = SQL Server */
			if ( jdbcPoolProperty.getDbmsName().startsWith("oracle") )
			{
				jdbcPoolProperty.setDbmsCode(1);
			}
			else if ( jdbcPoolProperty.getDbmsName().equalsIgnoreCase("mysql") )
			{
				jdbcPoolProperty.setDbmsCode(4);
			}
			else if ( jdbcPoolProperty.getDbmsName().startsWith("sqlserver") )
			{
				jdbcPoolProperty.setDbmsCode(2);
			}
			else
			{
				throw new Exception( "Invalid DBMS name [" + jdbcPoolProperty.getDbmsName() + "] in owdatabase.properties file. Property : [com.obviro.bom_dbms.name]");
			}

			/* DB USER */
			propValue = props.getProperty("com.obviro.jdbc.user");
            
			if( propValue == null )
            {
                throw new Exception( "Property [" + "com.obviro.jdbc.user" + 
                					 "] not defined in owdatabase.properties." ); 
            }

            jdbcPoolProperty.setUser( propValue );
        	
			/* DB PASSWORD */
			propValue = props.getProperty("com.obviro.jdbc.password");
            
			if( propValue == null )
            {
                throw new Exception( "Property [" + "com.obviro.jdbc.password" + 
                					 "] not defined in owdatabase.properties." ); 
            }

			// Boolean.getBoolean reads the named system property and returns true only for "true"
			// in any letter case. A missing property or any other value leaves the password
			// exactly as configured.
			boolean isEncrypted = (Boolean.getBoolean("com.obviro.jdbc.password.encrypted"));
			if ( isEncrypted )
			{
				propValue = OWCipher.decrypt(propValue) ;
			}
            jdbcPoolProperty.setPassword( propValue );

            jdbcPoolProperty.setCoreDataSource( getPrimaryCoreDataSourceName() );
            jdbcPoolProperty.setUserDataSource( getPrimaryUserDataSourceName() );

			/* Driver Type */
			propValue = props.getProperty("com.obviro.jdbc.driver_type");
			if ( propValue == null )
            {
                throw new Exception( "Property [" + "com.obviro.jdbc.driver_type" + 
                					 "] not defined in owdatabase.properties." ); 
            }
            // The value must pass the numeric check before parseInt runs. For example, "4" selects
            // type 4 and "abc" throws.
            if ( OWStringUtility.isNumeric(propValue) )
            {
                jdbcPoolProperty.setDriverType( Integer.parseInt(propValue) );
            }
            else
            {
                throw new Exception( "Invalid property " + 
                					 "[com.obviro.jdbc.driver_type] defined in owdatabase.properties. Value = " + 
                					 propValue );
            }

			/* Type 2 driver */
			if (jdbcPoolProperty.getDriverType() == 2 )
			{
				/* URL */
				propValue = props.getProperty("com.obviro.jdbc.t2_url_name");
				if ( propValue == null )
				{
					throw new Exception( "Property [" + "com.obviro.jdbc.t2_url_name" + 
										 "] not defined in owdatabase.properties." ); 
				}
				// A type 2 driver uses one URL key and one driver key shared by all vendors.
				jdbcPoolProperty.setUrlName(propValue);
	
				/* Driver */
				propValue = props.getProperty("com.obviro.jdbc.t2_driver_name");
				if ( propValue == null )
				{
					throw new Exception( "Property [" + "com.obviro.jdbc.t2_driver_name" + 
										 "] not defined in owdatabase.properties." ); 
				}
				jdbcPoolProperty.setDriverName(propValue);
			}
			/* Type 4 driver */
			else if (jdbcPoolProperty.getDriverType() == 4 )
			{
				// A type 4 driver uses vendor-specific URL and driver keys chosen by the DBMS
				// code, and code 1 reaches the Oracle else branch.
				if (jdbcPoolProperty.getDbmsCode() == 4)
				{
					/* URL */
					propValue = props.getProperty("com.obviro.jdbc.t4_url_name.mysql");
					if ( propValue == null )
					{
						throw new Exception( "Property [" + "com.obviro.jdbc.t4_url_name.mysql" + 
											 "] not defined in owdatabase.properties." ); 
					}
					jdbcPoolProperty.setUrlName(propValue);
		
					/* Driver */
					propValue = props.getProperty("com.obviro.jdbc.t4_driver_name.mysql");
					if ( propValue == null )
					{
						throw new Exception( "Property [" + "com.obviro.jdbc.t4_driver_name.mysql" + 
											 "] not defined in owdatabase.properties." ); 
					}
					jdbcPoolProperty.setDriverName(propValue);
				}
				else if (jdbcPoolProperty.getDbmsCode() == 2)
				{
					/* URL */
					propValue = props.getProperty("com.obviro.jdbc.t4_url_name.sqlserver");
					if ( propValue == null )
					{
						throw new Exception( "Property [" + "com.obviro.jdbc.t4_url_name.sqlserver" + 
											 "] not defined in owdatabase.properties." ); 
					}
					jdbcPoolProperty.setUrlName(propValue);
		
					/* Driver */
					propValue = props.getProperty("com.obviro.jdbc.t4_driver_name.sqlserver");
					if ( propValue == null )
					{
						throw new Exception( "Property [" + "com.obviro.jdbc.t4_driver_name.sqlserver" +
											 "] not defined in owdatabase.properties." ); 
					}
					jdbcPoolProperty.setDriverName(propValue);
				}
				else
				{
					/* URL */
					propValue = props.getProperty("com.obviro.jdbc.t4_url_name.oracle");
					if ( propValue == null )
					{
						throw new Exception( "Property [" + "com.obviro.jdbc.t4_url_name.oracle" + 
											 "] not defined in owdatabase.properties."); 
					}
					jdbcPoolProperty.setUrlName(propValue);
		
					/* Driver */
					propValue = props.getProperty("com.obviro.jdbc.t4_driver_name.oracle");
					if ( propValue == null )
					{
						throw new Exception( "Property [" + "com.obviro.jdbc.t4_driver_name.oracle" +
											 "] not defined in owdatabase.properties."); 
					}
					jdbcPoolProperty.setDriverName(propValue);
				}
			}

			// Runs for every driver type. A numeric type other than 2 or 4 arrives here with the
			// URL and driver name never set. The vendor's database name is stored as the server
			// name.
			if (jdbcPoolProperty.getDbmsCode() == 4)
			{
				/* database name */
				propValue = props.getProperty("com.obviro.jdbc.database_name.mysql");
				if ( propValue == null )
				{
					throw new Exception( "Property [" + "com.obviro.jdbc.database_name.mysql" + 
										 "] not defined in owdatabase.properties." ); 
				}
				jdbcPoolProperty.setServerName(propValue);
			}
			else if (jdbcPoolProperty.getDbmsCode() == 2)
			{
				/* database name */
				propValue = props.getProperty("com.obviro.jdbc.database_name.sqlserver");
				if ( propValue == null )
				{
					throw new Exception( "Property [" + "com.obviro.jdbc.database_name.sqlserver" + 
										 "] not defined in owdatabase.properties." ); 
				}
				jdbcPoolProperty.setServerName(propValue);
			}
			else
			{
				/* database name */
				propValue = props.getProperty("com.obviro.jdbc.database_name.oracle");
				if ( propValue == null )
				{
					throw new Exception( "Property [" + "com.obviro.jdbc.database_name.oracle" + 
										 "] not defined in owdatabase.properties." ); 
				}
				jdbcPoolProperty.setServerName(propValue);
			}
			
        }
        catch( Exception e )
        {
            // Rethrows the same exception object, so callers see the original message.
            throw e;
        }
        
        return jdbcPoolProperty;
    }
    
	/**
	 * Returns null when the property is absent and performs none of the checks that
	 * getJDBCMetaProperty applies.
	 */
	static public String getMetaDBServerName()
	{
		return System.getProperty("com.obviro.meta_database.name");
	}
	
    /**
     * Starts from a full primary build, so fields not overwritten here (driver type, data source
     * names and the primary flag set to true) carry over, and any missing primary property makes
     * this call fail too. It then forces MySQL with code 4 and replaces the URL, driver, server
     * name, user and password with MySQL and meta-database values.
     */
    static OWJDBCConnectionPoolProperty getJDBCMetaProperty
    (
        
    )
    throws Exception
    {
        
        OWJDBCConnectionPoolProperty jdbcPoolProperty = null;
        
        try
        {
        	jdbcPoolProperty = getJDBCPoolProperty( true );
        
			Properties props = System.getProperties();
			String propValue = null;
			
			/* DBMS Name */
			jdbcPoolProperty.setDbmsName("mysql");

			/* DBMS CODE (MySQL) */
			jdbcPoolProperty.setDbmsCode(4);

			/* URL */
			propValue = props.getProperty("com.obviro.jdbc.t4_url_name.mysql");
			if ( propValue == null )
			{
				throw new Exception( "Property [" + "com.obviro.jdbc.t4_url_name.mysql" + 
									 "] not defined in owdatabase.properties." ); 
			}
			jdbcPoolProperty.setUrlName(propValue);

			/* Driver */
			propValue = props.getProperty("com.obviro.jdbc.t4_driver_name.mysql");
			if ( propValue == null )
			{
				throw new Exception( "Property [" + "com.obviro.jdbc.t4_driver_name.mysql" + 
									 "] not defined in owdatabase.properties." ); 
			}
			jdbcPoolProperty.setDriverName(propValue);
			
			/* Server Name */
			propValue = props.getProperty("com.obviro.meta_database.type");
			if ( propValue == null )
			{
				throw new Exception( "Property [" + "com.obviro.meta_database.type" + 
									 "] not defined in owdatabase.properties." ); 
			}
			else
			{
				// meta_database.type is only validated and never stored, and "mysql" in any letter
				// case passes.
				if ( propValue.equalsIgnoreCase("mysql") )
				{
					/* ok */
				}
				else
				{
					throw new Exception( "Property [" + "mysql" + 
										 "] must be defined as 'mysql' in owdatabase.properties." ); 
				}
			}

			propValue = props.getProperty("com.obviro.meta_database.name");
			if ( propValue == null )
			{
				throw new Exception( "Property [" + "com.obviro.meta_database.name" + 
									 "] not defined in owdatabase.properties." ); 
			}
			jdbcPoolProperty.setServerName(propValue);

			/* DB USER */
			propValue = props.getProperty("com.obviro.meta_database.user");
			if ( propValue == null )
			{
				throw new Exception( "Property [" + "com.obviro.meta_database.user" + 
									 "] not defined in owdatabase.properties." ); 
			}
			jdbcPoolProperty.setUser( propValue );
        	
			/* DB PASSWORD */
			propValue = props.getProperty("com.obviro.meta_database.password");
			if ( propValue == null )
			{
				throw new Exception( "Property [" + "com.obviro.meta_database.password" + 
									 "] not defined in owdatabase.properties." ); 
			}
			// Stored as given: unlike the primary password, no encrypted flag is checked and no
			// decryption is applied here.
			jdbcPoolProperty.setPassword( propValue );
        }
        catch( Exception e )
        {
            throw e;
        }
        
        return jdbcPoolProperty;
    }

	/**
	 * Never throws. It returns null when the DBMS name is missing or is not exactly oracle, mysql
	 * or sqlserver, so a name such as oracle12 that the other methods accept gives null here.
	 */
	static public String getDBServerName( boolean primary )
	{
		Properties props = System.getProperties();

		String dbmsName = props.getProperty("com.obviro.bom_dbms.name");
		if ( dbmsName == null )
		{
			return null;
		}

		String dbName = null;
		if ( dbmsName.equals("oracle") || dbmsName.equals("oracle"))
		{
			dbName = props.getProperty("com.obviro.jdbc.database_name.oracle");
		}
		else if ( dbmsName.equals("mysql") )
		{
			dbName = props.getProperty("com.obviro.jdbc.database_name.mysql");
		}
		else if ( dbmsName.equals("sqlserver") )
		{
			dbName = props.getProperty("com.obviro.jdbc.database_name.sqlserver");
		}

		return dbName;
	}
}
