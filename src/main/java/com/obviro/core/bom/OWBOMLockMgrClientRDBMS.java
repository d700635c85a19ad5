/*
 * Releases record locks kept in an RDBMS, where each row of evbelix_base_locked names a locked OID
 * and its holder, and releasing one sets locked_datetime to NULL in the OID's class table and
 * deletes that lock row. The public entry points cleanAllLocks, releaseExpiredLocks and
 * releaseSessionLocks first collect OIDs, group them in a TreeMap from the class prefix of each
 * OID to a list, and pass that map to processUnlock. cleanAllLocks and releaseExpiredLocks act
 * only when the helper lock manager reports this node as the lock manager server. A static block
 * chooses Oracle or MySQL behaviour from a system property, and a static class-to-table map loaded
 * from a metadata manager is shared by every instance. Connections are either borrowed from a pool
 * and closed at the end of each public call, or a single dedicated connection is kept open until
 * closeAPI.
 */
package com.obviro.core.bom;

import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbchelper.IOWJDBCMetaManager;
import com.obviro.core.jdbchelper.OWJDBCMetaManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Lock client that works directly on the lock and class tables through JDBC instead of on an
 * in-memory lock store.
 */
@SuppressWarnings({"rawtypes","unchecked","unused"})
public class OWBOMLockMgrClientRDBMS implements IOWBOMLockMgrClient,IOWBOMInternalUseMarker {
   private static final Logger log = Logger.getLogger(OWBOMLockMgrClientRDBMS.class);

   // Oracle to_date mask, with 24-hour hours and "mi" for minutes, matching the 19-character
   // Timestamp text built in formatDate.
   private static final String dateSpec = "yyyy-mm-dd hh24:mi:ss";
   // When true, each public method closes its connection in its finally block. When false, a
   // single connection is reused across calls.
   private boolean useConnPool = false;
   // In pool mode getConnection also stores the borrowed connection here, so closeAPI and finalize
   // close whichever connection was handed out last.
   private Connection dedicatedJDBCConn = null;
   private String superUserID = "evbelix_super_user";

   private String releaseSQL = null;
   private String deleteBaseLockSQL = null;
   // Decides whether this node is the lock manager server, and supplies the server startup date,
   // the expired session list and endSession.
   private IOWBOMLockMgr bomLockMgr = null;
   // Static, so one class-name-to-table-name map is shared by every instance. loadClassTableMap
   // fills or refreshes it, and finalize clears it.
   private static TreeMap classTableMap = null;
   // Together with clusterName, this gives the locked_by prefix that cleanAllLocks matches:
   // "node::" with no cluster, or "cluster^" inside a cluster.
   private String serverIP  = null;
   private String clusterName = null;   

   // 1 means Oracle and 4 means MySQL. processUnlock tests for 1 and cleanAllLocks tests for 4,
   // and each uses the other branch for any other value.
   private static int dbmsCode = 1;
   private static IOWJDBCMetaManager metaManager = null;

   static {

      // Retrieve the DBMS type from the system properties.
      String strDbmsName = System.getProperty("com.obviro.bom_dbms.name");
      // Throwing inside the static block makes class loading fail, so no instance can exist
      // without a valid property.
      if (strDbmsName==null) 
          throw new RuntimeException("DBMS type is not defined in database property file. Check com.obviro.bom_dbms.name");

      // The comparison is case-sensitive: "oracle" gives 1, "mysql" gives 4, and "Oracle" is
      // rejected by the next branch.
      if (strDbmsName.equals("oracle")) dbmsCode = 1;
      else if (strDbmsName.equals("mysql")) dbmsCode = 4;
      else throw new RuntimeException("Unsupported DBMS type ["+strDbmsName+"] defined in database property file. Check "+"com.obviro.bom_dbms.name");

      if (metaManager==null) metaManager = OWJDBCMetaManager.getInstance();
   }

   // Builds the two fixed SQL strings once. No connection is opened until a public method needs
   // one.
   public OWBOMLockMgrClientRDBMS(String pClusterName, String pServerIP, boolean pUseConnPool) {
      clusterName = pClusterName;
      serverIP = pServerIP;
      bomLockMgr = new OWBOMLockMgrClientHelper();
      useConnPool = pUseConnPool;

      // Selects every OID whose locked_by equals a session id bound at parameter 1. Both
      // releaseSessionLocks overloads prepare or receive this statement.
      StringBuffer sbuf = new StringBuffer(150);
      sbuf.append("Select evbelix_oid from ");
      sbuf.append("evbelix_base_locked");
      sbuf.append(" where locked_by = ?");
      this.releaseSQL = sbuf.toString();

      // Deletes one lock row by OID. removeLock runs it per OID, and processUnlock batches it for
      // MySQL.
      StringBuffer sbufdel = new StringBuffer(200);
      sbufdel.append("Delete from ");
      sbufdel.append("evbelix_base_locked");
      sbufdel.append(" Where evbelix_oid = ?");
      this.deleteBaseLockSQL = sbufdel.toString();

      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS ==> useConnPool = "+this.useConnPool);
      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS ==> releaseSQL = "+this.releaseSQL);

   } // OWBOMLockMgrClientRDBMS()

   // Close errors are swallowed, and the field then stays non-null. getConnection checks isClosed,
   // so a failed close still causes a reopen later.
   public void closeAPI() {
      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.closeAPI()");
      if (dedicatedJDBCConn!=null) {
         try { 
             dedicatedJDBCConn.close(); 
             dedicatedJDBCConn = null;
         } catch (Throwable t) {
         }
      }
   } // closeAPI()

   private Connection getConnection() throws OWBOMAPIException, SQLException {

      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.getConnection()");
      // Without a pool, a dedicated connection is opened when none is open, kept in
      // dedicatedJDBCConn and reused, with autocommit off. Any failure is rethrown as a
      // RuntimeException, not as OWBOMAPIException.
      if (!useConnPool) {
          try {          
             if (dedicatedJDBCConn==null || dedicatedJDBCConn.isClosed()) {
                dedicatedJDBCConn = makeDedicatedConnection();
             }
             // Called on every request, so work on this connection becomes permanent only where a
             // method calls commit explicitly.
             dedicatedJDBCConn.setAutoCommit(false);
          }
          catch (Exception e) {
             throw new RuntimeException("Failed to create dedicated jdbc connection : "+e.getMessage());
          }
          return dedicatedJDBCConn;
      }
      else {
          // The borrowed connection is not cached for reuse. Every caller closes it in its finally
          // block when useConnPool is true.
          dedicatedJDBCConn = OWJDBCConnection.getConnection(false);
          return dedicatedJDBCConn;
      }
   }

   // Deletes workspace rows whose updated_aslong value is below the server start time in epoch
   // milliseconds, written into the SQL as a number, e.g. "where updated_aslong < 1000000". It
   // commits on its own, and failures are logged and rethrown to cleanAllLocks.
   private void clearWorkSpaces(Connection pConn, Date pServerStartDate) throws Exception {

       if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.clearWorkSpaces <ENTER>. ServerStartDate = "+new Timestamp(pServerStartDate.getTime()));

       StringBuffer sbuff = new StringBuffer(300);
       sbuff.append("delete from ");  
       sbuff.append("evbelix_base_workspace");
       sbuff.append(" where updated_aslong < ");
       sbuff.append(pServerStartDate.getTime());

       if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.cleanWorkSpaces. SQL = ["+sbuff.toString()+"]");

       Statement st = null;
       try {
           pConn.setAutoCommit(false);
           st = pConn.createStatement();
           st.executeUpdate(sbuff.toString());
           pConn.commit();
           // Puts the connection back into manual-commit mode for the next statement run on the
           // same connection.
           pConn.setAutoCommit(false);

           if (st!=null) st.close();
           st = null;
           if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.clearWorkSpaces() completed successfully");
       }
       catch (Exception e) {
           log.trace(e,e);
           throw e;
       }
       finally {
           if (st!=null) st.close();
       }

       if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.clearWorkSpaces <EXIT>");
   }

   // Exceptions after the server check are only logged, so the method returns normally even when
   // nothing was released.
   public void cleanAllLocks() throws OWBOMAPIException {

      // Only the BOM lock manager server releases the locks taken before its startup.
      Date ServerStartDate = null;

      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.cleanAllLocks() ==> <ENTER>");

      if (log.isTraceEnabled()) log.trace("NodeName = "+serverIP);
      if (log.isTraceEnabled()) log.trace("Is cluster server = "+(clusterName!=null));
      if (log.isTraceEnabled()) log.trace("cluster Name = "+clusterName);

      try {
          // OWBOMAPIException from the helper passes through unchanged. Any other Throwable is
          // wrapped with code 201.
          if (bomLockMgr.isBOMLockMgrServer(serverIP)) {
              ServerStartDate = bomLockMgr.getBOMLockMgrServerStartupDate();
          }
          else {
              if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.cleanAllLocks() ==> Non-BOMLockMgrServer <EXIT>");
              return;
          }
      }
      catch (OWBOMAPIException e) { 
          throw e; 
      }
      catch (Throwable t) { 
          log.trace(t,t); 
          throw new OWBOMAPIException(t, "OWBOMLockMgrClientRDMBS.cleanAllLocks", 201, 2, new String[] {});
      }

      StringBuffer sbuff = new StringBuffer(300);
      sbuff.append("SELECT evbelix_oid FROM ");
      sbuff.append("evbelix_base_locked");
      sbuff.append(" WHERE locked_by LIKE '");

      // With clusterName "c1" the filter becomes LIKE 'c1^%', and with no cluster and node "n1" it
      // becomes LIKE 'n1::%', so only locks taken through this node or cluster match.
      if (clusterName==null) sbuff.append(this.serverIP+"::"); else sbuff.append(this.clusterName+"^"); 

      sbuff.append("%' and ");

      // MySQL gets the timestamp inlined as text: Timestamp.toString gives "yyyy-mm-dd
      // hh:mm:ss.f…", and substring(0,19) drops the fractional part. Oracle binds it at parameter
      // 1 instead.
      if (dbmsCode == 4) {
          sbuff.append("locked_datetime < '");
          sbuff.append((new Timestamp(ServerStartDate.getTime())).toString().substring(0,19));
          sbuff.append("'");
      }
      else sbuff.append("locked_datetime < ? ");

      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.cleanAllLocks() ==>  SQL = ["+sbuff.toString()+"]");

      Statement st = null;
      PreparedStatement stp = null;
      ResultSet rs = null;
      int lockCount = 0, unlockCount = 0;
      Connection pConn = null;

      TreeMap classMap = new TreeMap();

      try
      {
          log.trace("OWBOMLockMgrClientRDBMS.cleanAllLocks() starts");

          pConn = getConnection();

          if (dbmsCode == 4){//mysql
              st   = pConn.createStatement();
              rs = st.executeQuery(sbuff.toString());              
          }
          else {
              stp  = pConn.prepareStatement(sbuff.toString());
              stp.setTimestamp(1, new Timestamp(ServerStartDate.getTime()));
              rs = stp.executeQuery();
          }

          // Each row found is counted and grouped by class, so processUnlock can handle one class
          // table at a time.
          while(rs.next()) {
              lockCount++;
              this.addOIDToClassMap(classMap, rs.getString(1));
          }

          rs.close();
          rs = null;

          // Depending on dbmsCode, only one of st or stp was created.
          if (st!=null) { st.close(); st = null; }
          else if (stp!=null) { stp.close(); stp = null; }

          // processUnlock catches its own errors and returns 0, so workspace cleanup below still
          // runs after a failed unlock.
          unlockCount = this.processUnlock(pConn, classMap, "cleanAllLocks");

          this.clearWorkSpaces(pConn, ServerStartDate);        
      }
      catch (Exception e) {
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.cleanAllLocks() ==> exception");
          log.trace(e,e);
      }
      finally {
          try {
              if (rs!=null) rs.close();
              if (st!=null) st.close();
              if (stp!=null) stp.close();
              // A dedicated connection stays open for later calls. Only a pooled connection is
              // returned here.
              if (useConnPool && pConn!=null) pConn.close();
          }
          catch (Exception e) {
          }

          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.cleanAllLocks() ==> Read : "+lockCount+". Released : "+unlockCount);
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.cleanAllLocks() - Read : "+lockCount+". Released : "+unlockCount);

          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.cleanAllLocks() ==> <EXIT>");
      }

   } 

   // Duplicate OIDs are kept as separate entries. For example, "a.b.Foo::7" goes into the list
   // under key "a.b.Foo". An OID without "::" throws RuntimeException from
   // getFullClassNameFromOID.
   private void addOIDToClassMap(TreeMap pClassMap, String pOID) {

      ArrayList alist = null;

      String fullClassName = null;
      fullClassName = this.getFullClassNameFromOID(pOID);

      alist = (ArrayList) pClassMap.get(fullClassName);
      if (alist != null) {
          alist.add(pOID);
      } else {
         alist = new ArrayList(1);
         alist.add(pOID);
         pClassMap.put(fullClassName, alist);
      }
   } // end addOIDToClassMap()

   // Gets expired session ids from the helper and releases each session's locks. A session is
   // ended only when all of its locks were released.
   public void releaseExpiredLocks() throws OWBOMAPIException {

      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseExpiredLocks() ==> <ENTER> ");
      ArrayList alist = null;

      try {
          if (bomLockMgr.isBOMLockMgrServer(serverIP)) {
              alist = bomLockMgr.getCleanupList();
          }
          else {
              if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseExpiredLocks() ==> Non-BOMLockMgrServer <EXIT> ");
              return;
          }
      }
      catch (Throwable t) { 
          log.trace(t,t); 
          // Failures while asking the helper use code 200. Failures in the release loop below use
          // code 201.
          throw new OWBOMAPIException(t, "OWBOMLockMgrClientRDBMS.releaseExpiredLocks", 200, 2, new String[] {});
      }

      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseExpiredLocks() : Number of Sessions = "+alist.size());

      // An empty list returns without opening a connection.
      if (alist.size()>0) {

          PreparedStatement stp = null;
          ListIterator iter;
          String sessionID;
          Connection pConn = null;
          try {

              pConn = this.getConnection();

              // Statement that selects the OIDs locked by a session.
              stp = pConn.prepareStatement(this.releaseSQL);
              iter = alist.listIterator();
              while(iter.hasNext()) {
                  sessionID = (String) iter.next();

                  try {
                      // A session holding no locks reads 0 and releases 0, so it counts as
                      // released and is ended too. Per-session OWBOMAPIException is ignored so the
                      // remaining sessions are still processed.
                      if (this.releaseSessionLocks(pConn, stp, sessionID))  {
                          bomLockMgr.endSession(sessionID);
                      }
                  }
                  catch (OWBOMAPIException e) { }
              }
              stp.close();
              stp = null;
          }
          catch (OWBOMAPIException e) { log.trace(e,e); }
          catch (Throwable t) { 
              log.trace(t,t); 
              throw new OWBOMAPIException(t, "OWBOMLockMgrClientRDBMS.releaseExpiredLocks", 201, 2, new String[] {});
          }
          finally {
              try {
                  // A dedicated connection is kept open. Only a pooled connection is closed here.
                  if (useConnPool && pConn!=null) pConn.close();
              }
              catch (Exception e) {
                  e.printStackTrace();
              }
              if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseExpiredLocks() ==> <EXIT> ");
          }
      }

   } 

   // Opens its own connection and statement and delegates to the overload. Any Throwable is logged
   // and yields false.
   public boolean releaseSessionLocks(String pSessionID) throws OWBOMAPIException {
      boolean isReleased = false;
      PreparedStatement stp = null;
      Connection pConn = null;
      try
      {
          pConn = this.getConnection();
          stp = pConn.prepareStatement(this.releaseSQL);
          isReleased = this.releaseSessionLocks(pConn, stp, pSessionID);

          stp.close();
          stp = null;
      }
      catch (Throwable t) { log.trace(t,t); }
      finally {
          try {
              if (stp!=null) stp.close();
              if (useConnPool && pConn!=null) pConn.close();
          }
          catch (Exception e) { }
      }
      return isReleased;
   }

   // The caller owns pConn and stp, and neither is closed here. Returns true only when the number
   // of OIDs read equals the number processUnlock reports released. Any exception rolls back
   // uncommitted work and returns false.
   public boolean releaseSessionLocks(Connection pConn, PreparedStatement stp, String pSessionID) throws OWBOMAPIException {

      ResultSet rs = null;
      boolean isReleased = false;
      int lockCount = 0, unlockCount = 0;

      TreeMap classMap = new TreeMap();

      try 
      {
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseSessionLocks() : sessionID = "+pSessionID);
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseSessionLocks() ==> sessionID = "+pSessionID);

          stp.setString(1, pSessionID);
          rs = stp.executeQuery();

          while(rs.next()) {
              lockCount++;
              this.addOIDToClassMap(classMap, rs.getString(1));
          }
          rs.close();
          rs = null;
          // Clears the bound session id so releaseExpiredLocks can reuse the same statement for
          // the next session.
          stp.clearParameters();

          unlockCount = this.processUnlock(pConn, classMap, "releaseSessionLocks");

          // For example, 3 OIDs read and 3 released gives true. On MySQL, unlockCount is the
          // number of OIDs queued, or 0 if the batch failed.
          if (lockCount==unlockCount) isReleased = true; 
      }
      catch (Exception e) { 
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseSessionLocks() : exception",e);
          try { 
              pConn.rollback();
              pConn.setAutoCommit(false);
          }
          catch (Exception e2) { } 
      }
      finally {
          try {
              if (rs!=null) { rs.close(); rs = null; }
          }
          catch (Exception e2) {
              log.trace(e2,e2);
          }
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseSessionLocks() ==> Read : "+lockCount+". Released : "+unlockCount);
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.releaseSessionLocks() - Read : "+lockCount+". Released : "+unlockCount);
      }

      return isReleased;
   }

   // Oracle handles each OID through removeLock, which commits it separately, and counts the
   // successes. Otherwise it builds one UPDATE per class table as a batch, queues the lock-row
   // deletes into a single shared batch, and commits once at the end. On any exception it returns
   // 0 after rolling back.
   private int processUnlock(Connection pConn, TreeMap pClassMap, String pCallerName) throws Exception {

      // A null or empty map runs no SQL and releases nothing.
      if (pClassMap==null) {
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS : pClassMap = null, nothing to process" );
          return 0;
      }
      else if (pClassMap.size()<=0) {
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS : pClassMap.size() = 0 , nothing to process");
          return 0;
      }

      PreparedStatement stp = null;
      StringBuffer sbuff = null;
      PreparedStatement stDel = null;

      String fullClassName = null;
      int unlockCount = 0;

      try {

          // A single delete statement collects OIDs from every class, so all lock rows are removed
          // in the final commit.
          if (dbmsCode==4) stDel = pConn.prepareStatement(this.deleteBaseLockSQL);

          int batchCount=0;
          String tableName = null, currentOID = null;
          ArrayList alist = null;
          ListIterator liter = null;

          Iterator iterClassName = pClassMap.keySet().iterator();
          while(iterClassName.hasNext()) {
              fullClassName = (String) iterClassName.next();

              alist = (ArrayList) pClassMap.get(fullClassName);
              if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS : Processing Class = "+fullClassName+", OIDs.Size = "+alist.size());

              if (dbmsCode==1) {
                  // Oracle

                  liter = alist.listIterator();
                  while(liter.hasNext()) {
                      currentOID = (String) liter.next();
                      if (this.removeLock(pConn, currentOID, pCallerName)) {
                          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS : Released OID = "+currentOID);
                          unlockCount++;
                      }
                  }
              }
              else {
                  // Other JDBC compliant RDBMS. Eg. MySQL

                  batchCount = 0;
                  // The key column is the table name plus "_oid". For example, table "foo" gives
                  // "UPDATE foo SET locked_datetime = NULL WHERE foo_oid = ?".
                  tableName = this.getJDBCTableNameByClass(pConn, fullClassName);

                  sbuff = new StringBuffer(300);
                  sbuff.append("UPDATE ");
                  sbuff.append(tableName);
                  sbuff.append(" SET locked_datetime = NULL WHERE ");
                  sbuff.append(tableName).append("_oid = ?");
                  stp = pConn.prepareStatement(sbuff.toString());

                  liter = alist.listIterator();
                  while(liter.hasNext()) {
                      currentOID = (String) liter.next();

                      stp.setString(1, currentOID);
                      stp.addBatch();

                      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS : Released OID = "+currentOID);

                      stDel.setString(1, currentOID);
                      stDel.addBatch();

                      batchCount++;
                  }
                  // Each class's update batch runs right away. Its lock-row deletes wait in stDel
                  // until all classes are done.
                  stp.executeBatch();
                  stp.clearParameters();
                  stp.close();
                  stp = null;

                  // Adds the number of OIDs queued, not the update counts returned by
                  // executeBatch.
                  unlockCount += batchCount;
                  if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS : ExecuteBatch with Size of "+batchCount);
              }
          }

          if (dbmsCode==4) {
              if (stDel!=null) {
                  stDel.executeBatch();
                  stDel.clearParameters();
                  stDel.close();
                  stDel = null;
                  // This single commit makes every class-table update and every lock-row delete
                  // permanent together.
                  pConn.commit();
                  pConn.setAutoCommit(false);

                  if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS : ExecuteBatch for BaseLock with Size of "+unlockCount);
              }
          }
      }
      catch (Exception e) {
          // Reporting 0 makes releaseSessionLocks return false, so releaseExpiredLocks does not
          // end that session.
          unlockCount = 0;
          log.trace(e,e);
          try { 
              pConn.rollback();
              pConn.setAutoCommit(false);
          } catch (Exception e2) { }
     }
     finally { 
         try { 
             if (stp!=null) { stp.clearBatch(); stp.close(); }
             if (stDel!=null) { stDel.clearBatch(); stDel.close(); }
         }
         catch (Exception e2) {
             log.trace(e2,e2);
         }
     }
     return unlockCount;
   }

   // Sets the class-table timestamp to NULL, deletes the lock row, and commits, all for one OID.
   // Returns true only if all three steps succeed. Errors are logged and give false, with no
   // rollback here. Uses the suffix "_OID", where processUnlock uses "_oid".
   private boolean removeLock(Connection pConn, String pOID, String pCallerName) {

      boolean isReleased = false;
      String tableName = null;
      PreparedStatement st = null;
      StringBuffer sbuff = null;

      try
      {
          tableName = getJDBCTableName(pConn, pOID);

          sbuff = new StringBuffer(300);
          sbuff.append("UPDATE ");
          sbuff.append(tableName).append(" SET locked_datetime = NULL WHERE ");
          sbuff.append(tableName + "_OID").append(" = ?");
          st = pConn.prepareStatement(sbuff.toString());
          st.setString(1, pOID);
          st.executeUpdate();
          st.close();
          st = null;

          st = pConn.prepareStatement(this.deleteBaseLockSQL);
          st.setString(1, pOID);
          st.executeUpdate();
          st.close();
          st = null;
          pConn.commit();
          pConn.setAutoCommit(false);
          isReleased = true;
          
      }
      catch (Exception e) { 

          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.removeLock : exception");
          log.trace(e,e); 
      }
      finally {
          try { 
              if (st!=null) st.close();
          } catch (Exception e2) { }
          if (log.isTraceEnabled()) log.trace(pCallerName+" : Released : OID = ["+pOID+"] TableName = ["+tableName+"]");
          if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.removeLock ==> For OID = "+pOID+". Table = "+tableName);
      }
      return isReleased;
   }

   // Builds an Oracle to_date expression with a leading space, e.g. " to_date('<19-char
   // timestamp>','yyyy-mm-dd hh24:mi:ss')". A null date gives " null".
   protected String formatDate(Date dateVal) {
      if (dateVal == null) return " null";

      String strDateVal = (new Timestamp(dateVal.getTime())).toString().substring(0,19);
      return " to_date('" + strDateVal + "','" + dateSpec + "')";
   }

   private void loadClassTableMap(Connection pConn) {

      if (log.isTraceEnabled()) log.trace("OWBOMLockMgrClientRDBMS.loadClassTableMap <ENTER>");
      try {

          // Reloads when nothing is loaded yet or the metadata manager reports a change. The clone
          // is a shallow copy, so later changes to the manager's map do not alter the shared
          // static map.
          if ((classTableMap==null) || metaManager.hasChanged()) {
              classTableMap = (TreeMap) ((TreeMap) metaManager.getClassTableMap(pConn).get("ClassTableMap")).clone();
          }
      }
      catch (Exception e) {
          log.trace(e,e);
          // Gets the manager again and retries once. A second failure is not caught and reaches
          // the caller.
          metaManager = OWJDBCMetaManager.getInstance(); 
          classTableMap = (TreeMap) ((TreeMap) metaManager.getClassTableMap(pConn).get("ClassTableMap")).clone();
      }
      finally {
          log.trace("OWBOMLockMgrClientRDBMS.loadClassTableMap <EXIT>");
      }
   }

   private String getJDBCTableNameByClass(Connection pConn, String pClassName) {

       this.loadClassTableMap(pConn);
       // Returns null when the class has no mapped table.
       return (String) classTableMap.get(pClassName);
   }

   private String getJDBCTableName(Connection pConn, String pOID) {

      this.loadClassTableMap(pConn);
      return (String) classTableMap.get(this.getFullClassNameFromOID(pOID));
   }

   // The class name is the text before the first "::". A null OID, or one without "::" (indexOf
   // returns -1, so substring(0,-1) throws), is turned into a RuntimeException.
   private String getFullClassNameFromOID(String pOID) {
      String fullClassName = null;

      try {
          fullClassName  = pOID.substring(0, pOID.indexOf("::"));
      }
      catch (NullPointerException npe) { 
          npe.printStackTrace(); 
          throw new RuntimeException("OWBOMLockMgrClientRDBMS == > Found null OID. Message = "+npe.getMessage());
      }
      catch (IndexOutOfBoundsException ioobe) { 
          ioobe.printStackTrace(); 
          throw new RuntimeException("OWBOMLockMgrClientRDBMS == > Found invalid OID ["+pOID+"]. Message = "+ioobe.getMessage());
      } 
      return fullClassName;
   }

   // Also clears the static map shared by all instances, so the next lookup from any instance
   // reloads it.
   public void finalize() {
      if (dedicatedJDBCConn!=null) {
          try {
             dedicatedJDBCConn.close();
             dedicatedJDBCConn = null;
          }
          catch (Throwable t) {
          }
      }
      if (classTableMap!=null) {
          classTableMap.clear();
          classTableMap = null;
      }
   }

   // getConnection sets autocommit off on this connection right after it is made.
   private Connection makeDedicatedConnection() throws Exception {

      return OWJDBCConnection.createOracleJDBCConnection(true);
  }
}
