/*
 * Opens JDBC connections in two ways: direct DriverManager connections built from a cached
 * OWJDBCConnectionPoolProperty, and pooled connections borrowed from a DataSource found by JNDI
 * lookup. Property objects, the JNDI context and looked-up data sources are kept in static fields,
 * filled on first use and reused by later calls. Every connection handed out, by either path, has
 * auto-commit turned off, so callers must commit or roll back themselves. Failures on the pooled
 * path are logged and rethrown as RuntimeException carrying the stack trace text, and main runs
 * the direct path once as a command-line connectivity check.
 */
package com.obviro.core.jdbcbom;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.OWBOMAPIException;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.resource.ResourceException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;
import org.jboss.util.NestedSQLException;

public class OWJDBCConnection implements IOWConnectionPoolDefs {
	
	/**
	 * Prefix added to any JNDI name that lacks it, both before lookup and before reading the data
	 * source cache.
	 */
	private static final String	JAVA_PREFIX		= "java:/";
	
	private static final Logger		log						= Logger.getLogger(OWJDBCConnection.class);
	
	/**
	 * Filled on the first getJDBCProperty call that asks for non-meta settings and reused
	 * afterwards; being public, it can also be read or replaced from outside.
	 */
	public static OWJDBCConnectionPoolProperty primaryProperty	= null;
	
	/**
	 * Same lazy cache as primaryProperty, for the meta database settings.
	 */
	public static OWJDBCConnectionPoolProperty metaProperty		= null;
	
	/**
	 * JNDI context created on the first getDataSource(String) call and kept for all later lookups.
	 */
	private static Context							jdbcCtx				= null;

	/**
	 * Data sources already looked up, keyed by their prefixed JNDI name, so a name found once is
	 * not looked up again.
	 */
	private static Map<String, DataSource> dataSources = new HashMap<String, DataSource>();

	/**
	 * 
	 * Create a non-pooling connection.  Not recommended to use.
	 * 
	 */
	public static Connection createConnection(String urlName, String driverName, String dbUser,	String dbPwd) throws Exception {

		try {

			return makeJDBCConnection(urlName, driverName, dbUser, dbPwd);

		}	catch (Exception e) {

			// The trace message masks the password; the original exception is rethrown unchanged
			// so the caller still sees the driver's failure.
			if (log.isTraceEnabled()) {

				log.trace("Failed in creating JDBC connection for ==>\n" + 
								  "JDBCURL = " + urlName + "\n" +
								  "JDBCDriver = " + driverName + "\n" +
								  "User = " + dbUser + "\n" +
								  "Password = ****");
			}

			throw e; 
		}

	}

	/**
	 * Create a new JDBC connection accordingly 
	 *
	 * @param driverType JDBC driver type (1,2,3 or 4)
	 * @param urlName URL name (no database name)
	 * @param driverName Driver class name
	 * @param dbUser Database user
	 * @param dbPwd Database password
	 * @param serverName Database server name (if driver type is not 2)
	 * 
	 * @return java.sql.Connection object
	 *
	 * @exception Exception Failed to create a connection
	 *
	 */
	public static Connection createConnection(int driverType, 
															String urlName, 
															String driverName,
															String dbUser, 
															String dbPwd, 
															String serverName) throws Exception {

		try {

			// Type 2 uses the URL exactly as given; every other type appends the server name
			// directly, so urlName "U" and serverName "S" give "US" with no separator added.
			if (driverType == 2) {

				return createConnection(urlName, driverName, dbUser, dbPwd);

			} else {

				return createConnection(urlName + serverName, driverName, dbUser, dbPwd);
			}

		}	catch (Exception e) {

			// Adds driver type and server to the trace already written by the four-argument
			// overload, then rethrows the same exception.
			if (log.isTraceEnabled()) {

				log.trace("DriverType = " + driverType + "\n" +
								  "Database Server = " + serverName);
			}

			throw e;
		}

	}

	/**
	 * 
	 * Create a non-pooling connection.  Not recommended to use.
	 * 
	 */
	public static Connection createOracleJDBCConnection()  throws Exception {
		return createOracleJDBCConnection(true, false);
	}

	/**
	 * 
	 * Create a non-pooling connection.  Not recommended to use.
	 * 
	 */
	public static Connection createOracleJDBCConnection(boolean isPrimary) throws Exception {
		return createOracleJDBCConnection(isPrimary, false);
	}

	/**
	 * 
	 * Create a non-pooling connection.  Not recommended to use.
	 * 
	 */
	public static Connection createOracleJDBCConnection(boolean isPrimary, boolean bMetaDB)  throws Exception {
		// getJDBCProperty ignores its first argument, so only bMetaDB decides whether the meta or
		// primary settings are used.
		OWJDBCConnectionPoolProperty myProperty = getJDBCProperty(isPrimary, bMetaDB);

		// DBMS code 4 and the meta database both put the credentials into the URL as query
		// parameters, e.g. url "U", server "S", user "a", password "b" give
		// "US?user=a&password=b".
		if ((myProperty.getDbmsCode() == 4) || bMetaDB) {

			return createMySQlConnection(myProperty.getDriverName(), 
					 							  myProperty.getUrlName() + myProperty.getServerName() + "?user=" +
												  myProperty.getUser() + "&password=" +
												  myProperty.getPassword());

		} else {

			// Otherwise only driver type 4 is handled; any other type reaches the
			// UnsupportedOperationException below.
			if (myProperty.getDriverType() == 4) {

				return createConnection(myProperty.getUrlName() + myProperty.getServerName(),
															 myProperty.getDriverName(),
															 myProperty.getUser(),
															 myProperty.getPassword()); 

			}

			throw new UnsupportedOperationException();
		}

	}

	public static Connection getConnection(boolean isPrimary) throws OWBOMAPIException, SQLException {
		// Overloads without a data source name default the driver type to 0 and the data source to
		// the core one.
		return getConnection(isPrimary, 0, false);
	}

	public static Connection getConnection(boolean isPrimary, int driverType) throws OWBOMAPIException, SQLException {
		return getConnection(isPrimary, driverType, false);
	}

	public static Connection getConnection(boolean isPrimary, boolean isUserData) throws OWBOMAPIException, SQLException {
		return getConnection(isPrimary, 0, isUserData);
	}

  /**
   * 
	 * Get a managed connection from the specified database.
   * 
   * @param driverType The requested driver type.
   * @param isUserData  true:EVBELIX-User data source, false:EVBELIX-Core data source
   *
   * @return java.sql.Connection
   *
   * @exception com.obviro.core.bom.OWBOMAPIException Got error to
   *            delegate OWBOMAPIException
   * @exception java.sql.SQLException Got error to delegate SQLException
   *
   */
	public static Connection getConnection(boolean isPrimary, int driverType, boolean isUserData) throws OWBOMAPIException, 
																																							 SQLException {
		// Chooses between the two JNDI names declared in IOWConnectionPoolDefs; driverType is
		// passed on unchanged.
		return getConnection(isPrimary, driverType, isUserData ?
				EVBELIX_USER_DATA_SOURCE : EVBELIX_CORE_DATA_SOURCE);
	}

	public static Connection getConnection(boolean isPrimary, int driverType, String datasource) throws OWBOMAPIException, 
																																											SQLException {
		Connection conn = null;

		try {

			// Credentials come from the cached property object; the caller's isPrimary flag is
			// passed as the second argument, which getJDBCProperty reads as its meta-database
			// switch.
			OWJDBCConnectionPoolProperty myProperty = getJDBCProperty(true, isPrimary);

			try {

				// getDataSource resolves and caches the JNDI name first; the user and password
				// from the property object are passed explicitly to the pool.
				conn = getDataSource(datasource).getConnection(myProperty.getUser(), myProperty.getPassword());
				
				conn.setAutoCommit(false);

				return conn;

			} catch (Exception e) {

				// The inner catch only rethrows, so errors fall to the outer handlers:
				// NestedSQLException first, then any other Exception.
				throw e;
			}

		} catch (NestedSQLException ex) {

			// Unwraps up to two levels, the nested cause and, for a ResourceException, its linked
			// exception, to choose which diagnostic to print.
			Throwable nested = ex.getNested();

			if (nested instanceof ResourceException) { 

				if (log.isDebugEnabled()) {
					log.debug("======>>>> Nested (1) is : javax.resource.ResourceException");
				}

				ResourceException rx = (ResourceException) nested;

				Exception nested2 = rx.getLinkedException();

				// A missing driver class or an SQL error is written to standard output with its
				// stack trace even when debug logging is off; other causes appear only at debug
				// level.
				if (nested2 instanceof ClassNotFoundException) {

					if (log.isDebugEnabled()) {
						log.debug("======>>>> Nested (2) is : java.lang.ClassNotFoundException");
					}

				  System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				  System.out.println("Fatal Error : Did not deploy Oracle jdbc jar on AppServer");
				  System.out.println("              Check the stack trace below");
				  nested2.printStackTrace();
				  System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

				} else if (nested2 instanceof SQLException) { 

					if (log.isDebugEnabled()) {
						log.debug("======>>>> Nested (2) is : Exception");
					}

					System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
					System.out.println("Fatal Error : SQLException");
					System.out.println("              Check the stack trace below");
					nested2.printStackTrace();
					System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

				} else { 

					if (log.isDebugEnabled()) {
						log.debug("======>>>> Nested (2) is : Type unknown");
					}

					if (log.isDebugEnabled()) {
						log.debug(OWUtility.stackTraceToString(nested2));
					}
				}

			} else if (nested instanceof SQLException) { 

				if (log.isDebugEnabled()) {
					log.debug("======>>>> Nested (1) is : Exception");
				}

				if (log.isDebugEnabled()) {
					log.debug(OWUtility.stackTraceToString(nested));
				}
				
			} else { 

				if (log.isDebugEnabled()) {
					log.debug("======>>>> Hit org.jboss.util.NestedSQLException : Type unknown");
				}

				if (log.isDebugEnabled()) {
					log.debug(OWUtility.stackTraceToString(nested));
				}
			}

		  // Every branch of this handler ends here, so callers get an unchecked RuntimeException
		  // rather than the declared SQLException.
		  throw new RuntimeException("Failed to get connection from JDBC ConnectionPool. StackTrace : " +
				  												 OWUtility.stackTraceToString(ex));

		} catch (Exception ex) {
			
		  // A name that resolves to nothing is reported on standard output together with the name
		  // that was tried; other exceptions go only to the debug log.
		  if (ex instanceof NameNotFoundException) {
		  
				System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				System.out.println("Fatal Error : Cannot find JDBC data source -- " +
													 datasource);
				System.out.println("              Check the stack trace below");
				ex.printStackTrace();
				System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");

		  } else {

				if (log.isDebugEnabled()) {
					log.debug(OWUtility.stackTraceToString(ex));
				}
		  }

		  throw new RuntimeException("Failed to get connection from JDBC ConnectionPool. StackTrace : " +
				  										 OWUtility.stackTraceToString(ex));
		}

	}

	/**
	 * Returns the meta settings when isMetaDB is true and the primary settings otherwise, loading
	 * each from OWOracleConnectionPool on first request and caching it in the public static field;
	 * forInput is not read.
	 */
	private static OWJDBCConnectionPoolProperty getJDBCProperty(boolean forInput, boolean isMetaDB) throws Exception {

		if (isMetaDB) {

			if (metaProperty == null) {

				metaProperty = OWOracleConnectionPool.getJDBCMetaProperty();				
			}

			return metaProperty;

		} else {

			if (primaryProperty == null) {

				primaryProperty = OWOracleConnectionPool.getJDBCPoolProperty(true);
			}

			return primaryProperty;
		}

	}

	private static Connection createMySQlConnection(String driverName, 
																																									   String connUrl) throws Exception {
		// Extra URL parameters can be supplied through this system property; when it is unset
		// nothing is appended.
		String myUrlConnProps = System.getProperty("com.obviro.bom.mysql.url_connection_props");
		
		if (myUrlConnProps == null)					myUrlConnProps = "";

		// If both the URL and the extras contain '?', every '?' in the extras becomes '&', e.g.
		// "US?user=a" plus "?k=v" gives "US?user=a&k=v".
		if (connUrl.contains("?") && myUrlConnProps.contains("?")) { 

			myUrlConnProps = myUrlConnProps.replace('?', '&'); 
		}

		// Loads and instantiates the driver class so it registers with DriverManager before the
		// URL is used.
		Class.forName(driverName).newInstance();
		
		Connection myCon = DriverManager.getConnection(connUrl + myUrlConnProps);
		
		myCon.setAutoCommit(false);

		return myCon;
	}

	private static Connection makeJDBCConnection(String urlDB, 
																							   String jdbcDriver, 
																							   String jdbcUser,
																							   String jdbcPWD) throws Exception {

		Connection	conn			= null;

		// Loading the class lets the driver register itself with DriverManager; an unknown class
		// name fails here with ClassNotFoundException.
		Class.forName(jdbcDriver);
		
		conn = DriverManager.getConnection(urlDB, jdbcUser, jdbcPWD);
		
		conn.setAutoCommit(false);

		return conn;
	}

	private static void displayUsage() {
		System.out.println("\n\nUsage:");
		System.out.println("owlaunch OWJDBCConnection [-s] [-m]");
		System.out.println("\t-m : optional, meta database if specified");
		System.out.println("\n\n");
	}

	/**
	 * -m selects the meta database, -? or -h prints usage and exits with 0, and any other argument
	 * is ignored; the exit code is 0 when a connection opens and closes, 1 on any Throwable.
	 */
	public static void main(String[] args) {

		Connection	con = null;

		boolean isMetaDB = false;

		int i;

		try {

			for (i = 0; i < args.length; i++) {

				String argValue = args[i];

				if (argValue.equalsIgnoreCase("-m")) {

					isMetaDB = true;

				}	else if (argValue.equalsIgnoreCase("-?") || argValue.equalsIgnoreCase("-h")) {
					
					displayUsage();
					System.exit(0);
				}
			}

			// Read first only to print which DBMS and server are being tried;
			// createOracleJDBCConnection then reuses the same cached settings.
			OWJDBCConnectionPoolProperty myProperty = getJDBCProperty(true, isMetaDB);

			System.out.println("\n\nOWJDBCConnection: Start to create connection for " +
																					 myProperty.getDbmsName() +
																					 " on " + myProperty.getServerName());

			con = createOracleJDBCConnection(true, isMetaDB);

			if (con != null) {

				System.out.println("OWJDBCConnection: Created connection successfully.\n\n");
				con.close();
			}

		} catch (Throwable ex) {

			System.out.println("\n===================   JDBC Connection  ====================");

			// SQL errors also print vendor code, SQL state and message before the stack trace.
			if (ex instanceof SQLException) {

				SQLException	sql_exception = (SQLException) ex;

				System.out.println("Vendor Error Code = [" + sql_exception.getErrorCode() + "]");
				System.out.println("SQL State = [" + sql_exception.getSQLState() + "]");
				System.out.println("Message = [" + sql_exception.getMessage() + "]\n\n");

				System.out.println("======================= Stack Trace =========================\n");
			} 

			ex.printStackTrace();

			System.out.println("=============================================================\n");
		  System.exit(1);
		}

		System.exit(0);
	}


  /**
   *      Get the core database data source.
   *      @return The core database data source.
   */
  public static final DataSource getDataSource() {
    // The adapter's only working method, getConnection(), borrows a pooled connection from the
    // core data source through getConnection(false); failures are logged and rethrown unchecked,
    // and other DataSource methods fall back to the adapter's defaults.
    final DataSourceAdapter oDfuDataSource = 
      new DataSourceAdapter() {
        public java.sql.Connection getConnection() throws java.sql.SQLException {
          try {
            return OWJDBCConnection.getConnection(false);
          } catch (final Exception e) {
              log.error("Can't get a db connection.", e);
              throw new RuntimeException(e);
          }
        }
        
        // The adapter offers no java.util.logging parent, so this always throws.
        public java.util.logging.Logger getParentLogger() throws SQLFeatureNotSupportedException {
        	throw new SQLFeatureNotSupportedException();
        }
        
      };
    return oDfuDataSource;
  }
  
  /**
   *      Get the specified database data source.
   *      @return The specified database data source.
   */
  public static final DataSource getDataSource(String sDataSource) {
      // Get the context
      if (jdbcCtx == null) {
          // The context is created only once; inside an application server a failure is fatal,
          // otherwise the call is retried a single time.
          try {
              jdbcCtx = OWAppServerUtility.getJDBCContext();
          } catch (Exception e) {
              if (OWAppServerUtility.isApplicationServer()) {
                  log.error("Can't get a JDBC context.", e);
                  throw new RuntimeException(e);
              }  
              // Retry once when not running in an app server.
              try {
            	  jdbcCtx = OWAppServerUtility.getJDBCContext();
              } catch (Exception e2) {
                  log.error("Can't get a JDBC context.", e);
                  throw new RuntimeException(e2);
              }
          }
      }
      // Lookup the datasource
      if (dataSources.get(sDataSource) == null) {
          try {
        	  // Names without the prefix get it before lookup, so "CoreDS" is looked up and stored
        	  // as "java:/CoreDS".
        	  if (!sDataSource.startsWith(JAVA_PREFIX)) {
        		  sDataSource = JAVA_PREFIX + sDataSource;
        	  }
        	  // The lookup result is cast to DataSource; a failed lookup or wrong type is logged
        	  // and rethrown as RuntimeException.
        	  dataSources.put(sDataSource, (DataSource) jdbcCtx.lookup(sDataSource));
          } catch (Exception e) {
              log.error("Can't get a db connection.", e);
              throw new RuntimeException(e);
          }
      }
      // Reads with the possibly prefixed name, which is the key the lookup above stored under.
      return dataSources.get(sDataSource);
  }

  /**
   *      Get the DataSource product name.
   */
  public static final String getDataSourceProductName(String dataSourceJNDIName) {
    Connection con = null;
    String datasource_name = null;
    
    // do jndi resolution
    if (!dataSourceJNDIName.startsWith(JAVA_PREFIX)) {		
    	dataSourceJNDIName = JAVA_PREFIX + dataSourceJNDIName;
    }
  	  
    // Checks the cache under the prefixed key first and falls back to a JNDI lookup only when
    // nothing is cached.
    final DataSource dataSource = dataSources.get(dataSourceJNDIName);
    final DataSource lDataSource = (dataSource == null) ? getDataSource(dataSourceJNDIName) : dataSource;
    
    if (lDataSource != null) {
      try {
        con = lDataSource.getConnection();
        // The product name is lower-cased and interned, so equal names share one String instance;
        // any failure is logged and the method returns null.
        datasource_name =
            con.getMetaData().getDatabaseProductName().toLowerCase().intern();
      } catch (Exception exx) {
    	  log.error("Failure calling for metadata: ", exx);
      } finally {
          // The connection is opened only to read metadata and is closed here whether or not that
          // succeeded; errors on close are ignored.
          if (con != null) {
              try {
                  con.close();
              } catch(Exception ex){}
          }                        
      }
    } else {
      log.error("JNDI Name:" + dataSourceJNDIName + " could not be resolved");
    }
    return datasource_name;
  }
  
  /**
   * Base for DataSource wrappers that only need getConnection(): the remaining methods return
   * null, 0 or false, or do nothing.
   */
  private static abstract class DataSourceAdapter implements DataSource {
    
    public abstract Connection getConnection() throws SQLException;

    /**
     * Returns null, so credentials cannot be passed through this adapter.
     */
    public Connection getConnection(final String username, final String password) throws SQLException {
      return null;
    }

    public PrintWriter getLogWriter() throws SQLException {
      return null;
    }
    
    public int getLoginTimeout() throws SQLException {
      return 0;
    }
    
    public void setLogWriter(final PrintWriter out) throws SQLException {
    }

    public void setLoginTimeout(final int seconds) throws SQLException {
    }
     
	public boolean isWrapperFor(Class<?> iface) throws SQLException {
		return false;
	}
	
	public <T> T unwrap(Class<T> iface) throws SQLException {
		return null;
	}
    
  }

}
