/*
 * Checks at start-up that the DBMS type and the database server property are usable, then reports
 * whether this node can get connections from both the core and the user JDBC pools, with a
 * configurable number of retries and delay. startService reads the retry settings and DBMS type
 * into fields shared by all later calls, and publishes the singleton only after every check
 * passes; stopService clears it again. trigger and the connect operations all go through
 * testDatabaseServer, which tries corepool and then userpool, recording the last failure's stack
 * trace in checkMsg for trigger's fatal banner. The cluster-wide operations call
 * canConnectToThisDBServer on every node and fold the Boolean replies into an any or all answer.
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbcbom.IOWJDBCDatabaseFailoverMgrDefs;
import com.obviro.core.jdbcbom.OWJDBCBOMSQLExInterpreter;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbcbom.OWOracleConnectionPool;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
 * MBean that monitors connectivity to the database server.
 */
@MBean(
      name = OWDatabaseFailoverManageMBean.SERVICE_LOOKUP_NAME,
      desc = "A database failover management MBean",
      dependencies = "evbelix:service=JMSMBean")
public class OWDatabaseFailoverManageMBean
     extends AbstractSchedulableBase
  implements IOWJDBCDatabaseFailoverMgrDefs
{
   /**
    * Also passed as the target service name to callMethodOnCluster, so the remote nodes are found
    * under this name.
    */
   public static final String SERVICE_NAME = "OWDatabaseFailoverManager";
   public static final String SERVICE_LOOKUP_NAME = "evbelix:service=" + SERVICE_NAME;

   public final static String JBOSS_TXMGR_MBEAN_NAME_COREPOOL = "jboss.jca:service=LocalTxCM,name=corepool";
   public final static String JBOSS_TXMGR_MBEAN_NAME_USERPOOL = "jboss.jca:service=LocalTxCM,name=userpool";

   /**
    * Static, so the context fetched by the first startService is kept and reused by later starts
    * while it stays non-null.
    */
   private static Context ctx = null;
   /**
    * Default of zero retries means testDatabaseServer makes one attempt and never sleeps.
    */
   private static int connTestRetries = 0;
   private static int connTestRetriesDelay = 100;

   /**
    * 1 selects the Oracle sysdate query in getSysDateFromActiveDBServer; any other value,
    * including the default 4, uses the MySQL now() query.
    */
   private int dbmsCode = 4;
   /**
    * Holds the stack trace of the last pool test that failed in getting or closing a connection;
    * it stays null when only createStatement failed.
    */
   private String checkMsg;
   /**
    * Non-null only between the end of a successful startService and stopService.
    */
   private static OWDatabaseFailoverManageMBean singleton;

   private String dbServerName;

   /**
    * Throws while the service is not started, after it is stopped, or when startService threw
    * before reaching its last line.
    */
   public static OWDatabaseFailoverManageMBean getInstance() throws Exception
   {
      if (singleton == null)
      {
         throw new Exception("OWDatabaseFailoverManageMBean not ready");
      }
      return singleton;
   }

   protected String getMBeanDescription() {
      return "A database failover management MBean";
   }
   /**
    * Called by the service container when this MBean is started.
    */
   public void startService() throws Exception
   {
      if (logger().isDebugEnabled() == true)
      {
         logger().debug("startService()");
      }

      // The base class is started first, so a failure in the checks below leaves it started but
      // the singleton unset.
      super.startService();

      if (ctx == null)
      {
         synchronized (this)
         {
            ctx = OWAppServerUtility.getJDBCContext();
         }
      }

      try
      {
         // If the retries property is missing or not a number, new Integer throws and the catch
         // resets both values, even a valid delay; if only the delay fails, the retries value
         // already parsed is also reset to 0.
         String retries = System.getProperty("com.obviro.rdbms.failover.test_retries");
         connTestRetries = new Integer(retries).intValue();
         String delay = System.getProperty("com.obviro.rdbms.failover.test_delay_milli_secs");
         connTestRetriesDelay = new Integer(delay).intValue();
      }
      catch (Exception ex)
      {
         connTestRetries = 0;
         connTestRetriesDelay = 100;
      }

      // The match is exact and case sensitive, so only "oracle" and "mysql" are accepted and
      // anything else stops startup.
      String dbmsName = System.getProperty("com.obviro.bom_dbms.name");
      if (dbmsName == null)
      {
         throw new Exception("DBMS type is not defined in database property file. Check com.obviro.bom_dbms.name");
      }
      else if (dbmsName.equals("oracle"))
      {
         dbmsCode = 1;
      }
      else if (dbmsName.equals("mysql"))
      {
         dbmsCode = 4;
      }
      else
      {
         throw new Exception("Unsupported DBMS type [" + dbmsName + "] defined in database property file. Check " + "com.obviro.bom_dbms.name");
      }

      dbServerName = OWOracleConnectionPool.getDBServerName(true);
      if (dbServerName == null)
      {
         throw new Exception("Cannot find database server property");
      }
      else
      {
         // The name must be longer than one character, and a colon, if present, must be at index 3
         // or later: "abc:1521" has posColon 3, 3 - 1 = 2, and passes, while "db:1521" has
         // posColon 2, 2 - 1 = 1, and is rejected.
         int firstchar = 1;
         if (firstchar >= dbServerName.length())
         {
            throw new Exception("Invalid database server property -- " + dbServerName);
         }
         else
         {
            int posColon = dbServerName.indexOf(":");
            if ((posColon != -1) && 
                ((posColon - firstchar) < 2))
            {
               throw new Exception("Invalid database server property -- " + dbServerName);
            }
         }
      }

      logger().info("Connection Monitor started for " +
                  OWOracleConnectionPool.getDBServerName(true));
      // Assigned last so that getInstance succeeds only after every check above has passed.
      singleton = this;
   }

   /**
    * Called by the service container when this MBean is stopped.
    */
   public void stopService() throws Exception
   {
      super.stopService();
      singleton = null;
   }

   /**
    * Looks up DefaultDS under java:/comp/env and runs CHECKPOINT DEFRAG on it; any lookup,
    * connection or execute failure is logged as an error and not rethrown.
    */
   public void compactJMSDatastore() {

      try {
         Context context1 = new InitialContext();
         Context context2 = (Context) context1.lookup("java:/comp/env");
         DataSource datasource = (DataSource)context2.lookup("jdbc/DefaultDS");
         Connection conn = datasource.getConnection();
         Statement stat = conn.createStatement();
         stat.execute("CHECKPOINT DEFRAG");
         try {
            stat.close();
         } catch (Exception s) {}
         try {
            conn.close();
         } catch (Exception s) {}
      } catch (Exception e) {
         logger().error("Could not get HSQLDB Datasource from JNDI",e);
      }
   }

   /**
    * Never throws: a failed test only logs the fatal banner, and any exception is logged with the
    * failover banner.
    */
   public void trigger()
   {
      try
      {
         if (testDatabaseServer() == false)
         {
            logger().fatal("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            logger().fatal("!!!");
            logger().fatal("!!!              FATAL ERROR             ");
            logger().fatal("!!!");
            logger().fatal("!!!  Database is not available. Please   ");
            logger().fatal("!!!  check installed.properties file    ");
            logger().fatal("!!!  and your database server.           ");
            logger().fatal("!!!");
            logger().fatal("!!! Database Server: " + dbServerName);
            logger().fatal("!!!");
            logger().fatal("!!!");
            logger().fatal("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            // The stack trace section appears only when the failing pool test threw while getting
            // or closing its connection.
            if (checkMsg != null)
            {
               logger().fatal("!!!");
               logger().fatal("!!! Check the stack trace below:");
               logger().fatal("!!!");
               logger().fatal("\n" + checkMsg);
               logger().fatal("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
            }
         }
      }
      catch (Exception ex)
      {
         logger().error("trigger() : Failed in processing");
         logger().error(formatException(ex));
      }
   }

   @MBeanOperation(desc="Return the system date from the active database server")
   public Date getSysDateFromActiveDBServer(
      @Name("the ID of the active database server") int dbServerID) throws Exception
   {
      // Stays null, and null is returned, when the query yields no row.
      Date sysDate = null;

      Connection conn = null;
      Statement stmt = null;
      ResultSet rs = null;
      try
      {
         // Unlike the pool tests, this uses the caller's server ID rather than a fixed 1.
         conn = OWJDBCConnection.getConnection(false, dbServerID);
         String sql = null;
         Timestamp date = null;

         if (dbmsCode == 1)
         {
            sql = "Select sysdate from dual";
         }
         else
         {
            sql = "Select now()";
         }

         stmt = conn.createStatement();

         rs = stmt.executeQuery(sql);
         if (rs.next())
         {
            date = rs.getTimestamp(1);
            sysDate = new Date(date.getTime());
         }
         // Closing and nulling here leaves the finally block to close rs and stmt only when an
         // exception skipped these lines; the connection is always closed there.
         rs.close();
         rs = null;
         stmt.close();
         stmt = null;
      }
      finally
      {
         if (rs != null)
         {
            try
            {
               rs.close();
            }
            catch (Throwable t)
            {
               // ignore
            }
         }

         if (stmt != null)
         {
            try
            {
               stmt.close();
            }
            catch (Throwable t)
            {
               // ignore
            }
         }

         if (conn != null)
         {
            try
            {
               conn.close();
            }
            catch (Throwable t)
            {
               // ignore
            }
         }
      }

      return sysDate;
   }

   /**
    * Always reports database server 1 as the active one.
    */
   @MBeanOperation(desc="Return the ID of the active database server")
   public synchronized int  getActiveDBServerID() throws Exception
   {
      return 1; 
   }
   
 
   
   /**
    * Check if this app server can connect to the database server.
    * The given server ID is not used.
    */
   @MBeanOperation
   public OWAttributeValuePair canConnectToThisDBServer(int dbServerID) throws Exception
   {
      // This is the method the cluster calls by name with an int parameter; the ID only reaches
      // the log and is otherwise ignored.
      boolean result = testDatabaseServer();
      
      if (logger().isDebugEnabled())
      {
         logger().debug("ServerNode : " + getNodeName() + (result ? " CAN" : " CANNOT" ) + " connect to DBServer.");
      }
      
      return new OWAttributeValuePair(getNodeName(), new Boolean(result));
   }
   
   
   /**
    * Check if this app server can connect to the database server.
    * When this node is the primary cluster peer, the number of
    * connection test retries is doubled for this check.
    */
   @MBeanOperation
   public OWAttributeValuePair canConnectToDBServer() throws Exception
   {
      // Example: 3 configured retries become 6 on the primary, so up to 7 attempts; the doubled
      // value sits in the shared static field until it is restored below, so other calls to
      // testDatabaseServer in between see it too.
      int savedConnTestRetries = connTestRetries;
      try {
         if (OWClusterPeerActiveImpl.getInstance().isPrimary()) {
            connTestRetries *= 2;
         }
      } catch (OWMBeanNotReadyException ignore) {
         if (logger().isTraceEnabled()) {
            logger().trace("OWClusterPeerActiveImpl was not ready.", ignore);
         }
      }
      boolean result = testDatabaseServer();
      connTestRetries = savedConnTestRetries;

      if (logger().isDebugEnabled())
      {
         logger().debug("ServerNode : " + getNodeName() + (result ? " CAN" : " CANNOT" ) + " connect to DBServer.");
      }
   
      return new OWAttributeValuePair(getNodeName(), new Boolean(result));
   }

   @MBeanOperation(desc="Return true if any appserver in the cluster can connect to the given database server")
   public boolean canAnyAppServerConnectToThisDB(
      @Name("the ID of the database server to be tested") int dbServerID) throws Exception
   {
      // Seeding false gives the "any" meaning: checkConnectionForCluster stops at the first node
      // that replies true.
      boolean result = false;

      return checkConnectionForCluster(dbServerID, result);
   }

   @MBeanOperation(desc="Return true if all appservers in the cluster can connect to the given database server")
   public boolean canAllAppServerConnectToThisDB(
      @Name("the ID of the database server to be tested") int dbServerID) throws Exception
   {
      // Seeding true gives the "all" meaning: checkConnectionForCluster stops at the first node
      // that replies false.
      boolean result = true;

      return checkConnectionForCluster(dbServerID, result);
   }

   /**
    * Scans the replies until one contradicts the seed, then returns the flipped value; null
    * replies are logged and skipped. Example: replies [false, null, true] give true for seed false
    * at the third element, and false for seed true at the first.
    */
   private boolean checkConnectionForCluster(int dbServerID, boolean result) throws Exception
   {
      ArrayList resultList = partition.callMethodOnCluster(SERVICE_NAME,
                                                         "canConnectToThisDBServer",
                                                         new Object[] {new Integer(dbServerID)},
                                                         new Class[] {Integer.TYPE},
                                                         true);
      if ((resultList != null) && (resultList.size() > 0))
      {
         // parse the result array list
         Object elem = null;
         OWAttributeValuePair rslt;
         Boolean rsltFlag;

         for (Iterator itr = resultList.iterator(); itr.hasNext();)
         {
            elem = itr.next();

            if (elem != null)
            {
               // Each non-null reply must be the OWAttributeValuePair with a Boolean value built
               // by canConnectToThisDBServer, or these casts throw.
               rslt = (OWAttributeValuePair) elem;
               rsltFlag = (Boolean) rslt.getValue();
               if (rsltFlag.booleanValue() == true)
               {
                  if (result == false)
                  {
                     if (logger().isDebugEnabled())
                     {
                        logger().debug("server : " + rslt.getAttributeName() +
                                     " can connect to DBServer -- " + dbServerID);
                     }

                     result = true;
                     break;
                  }
               }
               else
               {
                  if (result == true)
                  {
                     if (logger().isDebugEnabled())
                     {
                        logger().debug("server : " + rslt.getAttributeName() +
                                     " cannot connect to DBServer -- " + dbServerID);
                     }
                     result = false;
                     break;
                  }
               }
            }
            else
            {
               if (result == true)
               {
                  if (logger().isDebugEnabled())
                  {
                     logger().debug("Server returns NULL when testing for DBServer -- " + dbServerID);
                  }
               }
            }
         }
      }
      else
      {
         // the resultList is EMPTY
         if (result == true)
         {
            // With no replies at all, both branches keep the seed, so "any" answers false and
            // "all" answers true.
            result = true;
         }
         else
         {
            result = false;
         }
      }

      return result;
   }
   /**
    * Tests connectivity to the database server, retrying on failure.
    * @return boolean True, if can connect to database.
    */
   private synchronized boolean testDatabaseServer()
   {
      // Attempts are retries + 1, and a sleep follows every failed attempt, including the last;
      // with 2 retries and 100 ms delay, a total failure makes 3 attempts and sleeps about 300 ms.
      // Being synchronized, tests run one at a time and do not interleave their writes to
      // checkMsg.
      boolean rslt = true;
      int tries = connTestRetries + 1;
      for (int i = 0; i < tries; i++)
      {
         rslt = testPools();
         if (rslt == true)
         {
            break;
         }
         if (connTestRetries > 0)
         {
            // DO NOT call this sleep if connTestRetries is not set
            // to avoid unneccesary overhead for trigger
            Thread.yield();
            try
            {
               Thread.sleep(connTestRetriesDelay);
            }
            catch (InterruptedException ex)
            {
            }
         }
      }
      return rslt;
   }

   private boolean testPools()
   {
      // The && short-circuits, so userpool is tested only when corepool succeeds, and checkMsg
      // then describes whichever pool failed.
      return testPool(false) && testPool(true);
   }

   private boolean testPool(boolean isUserTx)
   {
      return testPool(isUserTx ? "java:/userpool" : "java:/corepool");
   }

   private boolean testPool(String jndiName)
   {
      boolean userdb = false;
      boolean rslt = true;
      Connection conn = null;

      try
      {
         // Both branches clear checkMsg; the JNDI name only chooses the userdb flag and is not
         // itself used to get the connection.
         if (jndiName.equals("java:/corepool"))
         {
            checkMsg = null;
         }
         else
         {
            userdb = true;
            checkMsg = null;
         }

         // Always tests server 1, the same ID getActiveDBServerID reports.
         int dbserverID = 1;

         conn = OWJDBCConnection.getConnection(false, dbserverID, userdb);

         Statement stmt = null;
         try
         {
            // The statement is only created and closed to prove the connection works; a failure
            // here marks the test failed without setting checkMsg.
            stmt = conn.createStatement();
            // the statement is only created to verify the connection
            stmt.close();
            stmt = null;
         }
         catch (Throwable t1)
         {
            rslt = false;
            printException(t1, false);
         }
         finally
         {
            // Reached with stmt non-null only when the close above threw; a second failure here
            // goes to the outer catch.
            if (stmt != null)
            {
               stmt.close();
            }
         }

         // A failing close is also caught below and counts as a failed test.
         conn.close();
         conn = null;
      }
      catch (Throwable t2)
      {
         if (conn != null)
         {
            try
            {
               conn.close();
            }
            catch (Exception ex2)
            {
            }
         }

         rslt = false;
         // Kept for trigger's banner; printException then logs the same failure again at error
         // level.
         checkMsg = OWUtility.stackTraceToString(t2);
         printException(t2, false);
      }

      return rslt;
   }

   /**
    * Every failed attempt is logged, so a retried failure produces one banner per attempt.
    */
   private void printException(Throwable t, boolean detail)
   {
      logger().error(formatException(t));
   }

   private String formatException(Throwable t)
   {
      StringBuffer buf = new StringBuffer(400);

      buf.append("\n============== Database Failover Manager <Begin> =======\n");
      buf.append("AppServer got the following error while testing JDBC connection pool.\n");
      buf.append("You may see several similar messages displayed on AppServer console\n");
      buf.append("since we are trying to test repeatedly in failure condition.\n\n");
      buf.append("IF APPSERVER CONNECTS TO DATABASE SERVER AGAIN AFTER SEVERAL TRIES,\n");
      buf.append("THE ERROR MESSAGE DISPLAYED SHOULD BE IGNORED.\n\n");
      buf.append("However, if it is confirmed that this AppServer cannot connect to\n");
      buf.append("database server, the AppServer will try to fail over to backup\n");
      buf.append("database server if database failover option is on. Otherwise, this\n");
      buf.append("AppServer will be shut down immediately.\n\n");

      // When a nested SQLException is found, its vendor code, SQL state and message are added
      // before the stack trace of whatever getNestedSQLException returned.
      Throwable ta = OWJDBCBOMSQLExInterpreter.getNestedSQLException(t);
      if (ta instanceof SQLException)
      {
         SQLException sqlex = (SQLException)ta;
         buf.append("Vendor Error Code = [" + sqlex.getErrorCode() + "]\n");
         buf.append("SQL State = [" + sqlex.getSQLState() + "]\n");
         buf.append("Message = [" + sqlex.getMessage() + "]\n");
      }

      buf.append(OWUtility.stackTraceToString(ta));

      buf.append("\n============== Database Failover Manager <End> =========\n");

      return buf.toString();
   }
}
