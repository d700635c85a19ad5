/*
 * Implements the BOM persistence API over JDBC by handing each operation to an OWJDBCHelperDriver
 * and wrapping it in a transaction. Most operations follow one pattern: take a connection (pooled,
 * or the single dedicated one), run the helper driver, commit (which also cleans up the helper),
 * and on any exception roll back and pass the exception to OWJDBCBOMSQLExInterpreter. Pooled
 * connections are closed in each finally block, while the dedicated connection stays open across
 * calls and is re-validated periodically by testConnection. After successful commits and locks,
 * bean bookkeeping (lock owner, lock time, timestamps, original key) is updated in memory. Static
 * settings come from system properties read once at class load.
 */
package com.obviro.core.jdbcbom;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.bom.IOWBOMAPI;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMDeleteObjectException;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryLimitExceededException;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.bom.OWBOMTimeStampException;
import com.obviro.core.jdbchelper.OWJDBCHelperDriver;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Holds per-instance state shared by all operations: the helper driver, the locking mode, and
 * either pool use or one dedicated connection.
 */
public class OWJDBCBOMAPI implements IOWBOMAPI, IOWBOMInternalUseMarker
{
  /**
   * True only if the system property equals "true" ignoring case; the static block overwrites the
   * initial true with that result.
   */
  public static boolean DELAYED_DELETE;
  public static int PASSTHRU_TIMEOUT;
  private OWJDBCHelperDriver helperDriver = null;
  /**
   * Replaced by every constructor; 768 is also what the no-argument constructor passes, and only
   * this value makes the rollback methods unlock anything.
   */
  private int lockingType = 768;
  private boolean useConnPool = true;
  private Connection dedicatedJDBCConn = null;
  private boolean isMetaClient = false;
  /**
   * Epoch milliseconds of the last dedicated-connection check; 0 makes the first check run
   * immediately.
   */
  private long lastConnectionTest;
  private long maxTimeBetweenConnectionTests;
  private String dbVendor;
  private static final Logger log = Logger.getLogger(OWJDBCBOMAPI.class);

  static 
  {
    // These defaults are overwritten below: Boolean(null) yields false, so a missing property
    // turns DELAYED_DELETE off.
    DELAYED_DELETE = true;
    PASSTHRU_TIMEOUT = 36000;
    defaultScope = 0;
    DELAYED_DELETE = new Boolean(System.getProperty("com.obviro.jdbc.delete_delayed")).booleanValue();

    try
    {
      // A missing or non-numeric property makes Integer(String) throw, so the catch falls back to
      // 0.
      defaultScope = new Integer(System.getProperty("com.obviro.core.bom.retrieval_depth")).intValue();
    }
    catch (Exception e)
    {
      defaultScope = 0;
    }

    try
    {
      PASSTHRU_TIMEOUT = new Integer(System.getProperty("com.obviro.bom.passthru_query_timeout")).intValue();
    }
    catch (Exception e)
    {
      PASSTHRU_TIMEOUT = 36000;
    }
  }

  /**
   * Assigned only in the static block above; it has no initializer here, so the value set there is
   * kept.
   */
  private static int defaultScope;

  public OWJDBCBOMAPI()
  {
    this(768);
  }

  public OWJDBCBOMAPI(int locktype)
  {
    this(locktype, true);
  }

  public OWJDBCBOMAPI(int locktype, boolean userepos)
  {
    this(false, locktype, userepos);
  }

  /**
   * Main constructor that the others chain to; meta clients get a dedicated connection instead of
   * the pool.
   */
  public OWJDBCBOMAPI(boolean metaClient, int locktype, boolean userepos)
  {
    isMetaClient = false;
    lastConnectionTest = 0L;
    // 30 × 60 × 1000 = 1,800,000 ms, so the dedicated connection is checked at most every thirty
    // minutes.
    maxTimeBetweenConnectionTests = (30L * 60L * 1000L);
    dbVendor = null;
    isMetaClient = metaClient;
    helperDriver = new OWJDBCHelperDriver(isMetaClient, locktype, userepos);
    lockingType = locktype;
    if (isMetaClient)
    {
      useConnPool = false;
    }

    // useConnPool is still true unless metaClient, so here a dedicated connection is opened only
    // for meta clients. Its vendor name is lowercased for the Oracle check in testConnection.
    if ((!useConnPool) && (dedicatedJDBCConn == null))
    {
      try
      {
        dedicatedJDBCConn = makeDedicatedConnection();
        DatabaseMetaData dbmd = dedicatedJDBCConn.getMetaData();
        dbVendor = dbmd.getDatabaseProductName().toLowerCase();
      }
      catch (Exception e)
      {
        // Checked exceptions from opening the connection are passed to
        // OWExceptionUtil.throwRuntimeException, since this constructor declares none.
        OWExceptionUtil.throwRuntimeException(e);
      }
    }
  }

  public OWJDBCBOMAPI(boolean usePool)
    throws Exception
  {
    this(usePool, false);
  }

  public OWJDBCBOMAPI(boolean usePool, boolean metaClient)
    throws Exception
  {
    // Chains with lock type 8 rather than 768, so instances built this way skip the database
    // unlock in the rollback methods.
    this(metaClient, 8, true);
    this.useConnPool = usePool;
    if (metaClient)
    {
      this.useConnPool = false;
    }

    // For meta clients the chained constructor already opened the dedicated connection, so this
    // branch opens one only when a non-meta caller passes usePool false.
    if ((!useConnPool) && (dedicatedJDBCConn == null))
    {
      dedicatedJDBCConn = makeDedicatedConnection();
      DatabaseMetaData dbmd = dedicatedJDBCConn.getMetaData();
      dbVendor = dbmd.getDatabaseProductName().toLowerCase();
    }
  }

  public void register(String classFullName)
  {
    helperDriver.register(classFullName);
  }

  /**
   * Wraps one bean in a list; when lockingType is not 768 the list is returned without touching
   * the database.
   */
  public List rollbackObject(IOWBean irb, String userid, String details)
    throws OWBOMAPIException
  {
    List list = new ArrayList(1);
    list.add(irb);
    if (lockingType == 768)
    {
      return rollbackObjects(list, userid, details);
    }

    return list;
  }

  public List commitObjects(List commitList, Map commitMap, String userid, String details)
    throws OWBOMAPIException, OWBOMCommitObjectException, OWBOMObjectLockByAnotherException, OWBOMDupAddObjectException
  {
    // This list-plus-map variant is not supported; callers must use the overload with separate
    // add, update and delete collections.
    throw new UnsupportedOperationException();
  }

  public List commitObjects(Collection toAdd, Collection toUpdate, Collection toDelete, Map commitMap, String userid, String details)
    throws OWBOMAPIException, OWBOMCommitObjectException, OWBOMObjectLockByAnotherException, OWBOMDupAddObjectException
  {
    if (log.isTraceEnabled())
    {
      log.trace("OWJDBCBOMAPI.commitObjects ==> <ENTER>");
    }

    Connection conn = null;
    // One timestamp is shared by the helper's commit and the in-memory bean updates below, so the
    // database and beans agree.
    Date commitDateTime = new Date();
    try
    {
      conn = getConnection();
      try
      {
        helperDriver.commit(conn, toAdd, toUpdate, toDelete, commitDateTime, userid, details);
        commit(conn);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception ex)
    {
      rollBack(conn, ex);
      try
      {
        // helperDriver.getOperation() supplies the step that was running when the commit failed,
        // so the interpreter can report it.
        OWJDBCBOMSQLExInterpreter.interpretSQLState(ex, helperDriver, helperDriver.getOperation(), null);
      }
      catch (OWBOMAPIException ee)
      {
        throw ee;
      }
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }
      }
    }

    // Runs only after a successful commit: added beans stop being new, and both added and updated
    // beans lose their lock and get the commit time.
    setNewInstance(toAdd, false, commitDateTime, toUpdate);
    // Result lists adds, then updates, then deletes; capacity is their combined size.
    List rtnlist = new ArrayList(toAdd.size() + toUpdate.size() + toDelete.size());
    rtnlist.addAll(toAdd);
    rtnlist.addAll(toUpdate);
    rtnlist.addAll(toDelete);
    if (log.isTraceEnabled())
    {
      log.trace("OWJDBCBOMAPI.commitObjects ==> <EXIT>");
    }

    return rtnlist;
  }

  public OWBOMRequest getObject(OWBOMQueryByKey querybean)
    throws OWBOMAPIException, OWBOMNotFoundException, OWBOMTimeStampException
  {
    Connection conn = null;
    try
    {
      conn = getConnection();
      try
      {
        // The helper fills querybean in place, so the same object is returned as the result.
        helperDriver.getObject(conn, querybean);
        commit(conn);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception ex)
    {
      rollBack(conn, ex);
      try
      {
        OWJDBCBOMSQLExInterpreter.interpretSQLState(ex, helperDriver, "getObject", querybean.getFullClassName());
      }
      catch (OWBOMAPIException ee)
      {
        throw ee;
      }
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }
      }
    }

    return querybean;
  }

  public OWBOMRequest getObjectForUpdate(OWBOMQueryByKey querybean, List lockedlist)
    throws OWBOMAPIException, OWBOMNotFoundException, OWBOMObjectLockByAnotherException, OWBOMTimeStampException
  {
    return getObjectForUpdate(querybean, lockedlist, true);
  }

  public OWBOMRequest getObjectForUpdate(OWBOMQueryByKey querybean, List lockedlist, boolean readHist)
    throws OWBOMAPIException, OWBOMNotFoundException, OWBOMObjectLockByAnotherException, OWBOMTimeStampException
  {
    Connection conn = null;
    try
    {
      // Lock time is taken before the query so the helper and the beans record the same moment.
      Date lockDate = new Date();
      try
      {
        conn = getConnection();
        helperDriver.getObjectForUpdate(conn, querybean, lockedlist, lockDate, readHist);
        commit(conn);
      }
      catch (Exception e)
      {
        throw e;
      }

      if (readHist)
      {
        // Lock owner and time go into the beans only when readHist is set and the commit has
        // succeeded.
        setLockInfoIntoBeans(querybean.getUserID(), lockedlist, lockDate);
      }
    }
    catch (Exception ex)
    {
      rollBack(conn, ex);
      try
      {
        OWJDBCBOMSQLExInterpreter.interpretSQLState(ex, helperDriver, "getObjectForUpdate", querybean.getFullClassName());
      }
      catch (OWBOMAPIException ee)
      {
        throw ee;
      }
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }
      }
    }
    return querybean;
  }

  public OWBOMRequest deleteObjectsWithQuery(OWBOMRequest queryfr)
    throws OWBOMAPIException, OWBOMObjectLockByAnotherException, OWBOMNotFoundException, OWBOMDeleteObjectException
  {
    // Only OWBOMDeleteAllByClass requests are accepted; any other request type fails before a
    // connection is taken.
    if (!(queryfr instanceof OWBOMDeleteAllByClass))
    {
      throw new OWBOMAPIException("deleteObjectsWithQuery", 61, 2, new String[] { "deleteObjectsWithQuery", queryfr.getClass().getName() });
    }

    Connection conn = null;
    try
    {
      conn = getConnection();
      try
      {
        Date deleteDate = new Date();
        helperDriver.deleteObjectsWithQuery(conn, queryfr, deleteDate);
        commit(conn);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception ex)
    {
      rollBack(conn, ex);
      try
      {
        OWJDBCBOMSQLExInterpreter.interpretSQLState(ex, helperDriver, "deleteObjectsWithQuery", queryfr.getFullClassName());
      }
      catch (OWBOMAPIException ee)
      {
        throw ee;
      }
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }
      }
    }
    return queryfr;
  }

  public List rollbackObjects(List rollbackList, String userid, String details)
    throws OWBOMAPIException
  {
    Connection conn = null;
    try
    {
      // Unlocking happens only in the 768 locking mode; otherwise no connection is taken and the
      // list is returned unchanged.
      if (lockingType == 768)
      {
        try
        {
          conn = getConnection();
          helperDriver.unlockObjects(conn, rollbackList, userid, details);
          commit(conn);
        }
        catch (Exception e)
        {
          throw e;
        }

        // Lock fields are cleared in memory only after the unlock has been committed.
        unsetLockInfoIntoBeans(rollbackList);
      }
    }
    catch (Exception ex)
    {
      try
      {
        rollBack(conn, ex);
        OWJDBCBOMSQLExInterpreter.interpretSQLState(ex, helperDriver, "rollbackObjects", null);
      }
      catch (OWBOMAPIException ee)
      {
        throw ee;
      }
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }
      }
    }
    return rollbackList;
  }

  public OWBOMRequest getObjectsMulti(OWBOMRequest querybean)
    throws OWBOMAPIException, OWBOMNotFoundException, OWBOMQueryLimitExceededException
  {
    Connection conn = null;
    try
    {
      conn = getConnection();
      try
      {
        helperDriver.getObjects(conn, querybean);
        commit(conn);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception ex)
    {
      rollBack(conn, ex);
      try
      {
        OWJDBCBOMSQLExInterpreter.interpretSQLState(ex, helperDriver, "getObjectsMulti", querybean.getFullClassName());
      }
      catch (OWBOMAPIException ee)
      {
        throw ee;
      }
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }
      }
    }
    return querybean;
  }

  public OWBOMRequest getObjectsMultiAttributes(OWBOMRequest querybean, Vector in_attribs)
    throws OWBOMAPIException
  {
    Connection conn = null;
    try
    {
      conn = getConnection();
      try
      {
        helperDriver.getObjectsAttributes(conn, querybean, in_attribs);
        commit(conn);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception ex)
    {
      rollBack(conn, ex);
      try
      {
        OWJDBCBOMSQLExInterpreter.interpretSQLState(ex, helperDriver, "getObjectsMultiAttributes", querybean.getFullClassName());
      }
      catch (OWBOMAPIException ee)
      {
        throw ee;
      }
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }
      }
    }
    return querybean;
  }

  public OWBOMRequest getObjectsMultiEnum(OWBOMRequest querybean)
    throws OWBOMAPIException, OWBOMNotFoundException, OWBOMObjectLockByAnotherException
  {
    Connection conn = null;
    try
    {
      conn = getConnection();
      try
      {
        helperDriver.getObjectsEnum(conn, querybean);
        commit(conn);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception ex)
    {
      rollBack(conn, ex);
      try
      {
        OWJDBCBOMSQLExInterpreter.interpretSQLState(ex, helperDriver, "getObjectsMultiEnum", querybean.getFullClassName());
      }
      catch (OWBOMAPIException ee)
      {
        throw ee;
      }
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }
      }
    }
    return querybean;
  }

  public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery querybean)
    throws OWBOMAPIException
  {
    Connection conn = null;
    try
    {
      conn = getConnection();
      try
      {
        // Unlike the other operations, errors here are not sent to the SQL-state interpreter but
        // mapped in the catches below.
        helperDriver.executePassThruQuery(conn, querybean);
        commit(conn);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (SQLException sq)
    {
      try
      {
        // A failing rollback is ignored so the original SQLException is the one reported.
        rollBack(conn, sq);
      }
      catch (Exception e)
      {
      }

      String msg = sq.getMessage();
      msg = OWStringUtility.removeTrailing(msg, '\n');
      String code = "Not available";
      // Picks an Oracle error code from the message, e.g. "ORA-00942: table or view does not
      // exist" gives "ORA-00942" (nine characters from the match); otherwise the code stays "Not
      // available".
      int index = msg.indexOf("ORA-");
      if (index != -1)
      {
        code = msg.substring(index, index + 9);
      }

      throw new OWBOMAPIException(sq, code, String.valueOf(sq.getErrorCode()), "executePassThruQuery", msg, querybean.getQueryString());
    }
    catch (OWBOMAPIException ex)
    {
      // API exceptions from the helper pass through unwrapped; any other exception is wrapped with
      // a generic message.
      throw ex;
    }
    catch (Exception ex)
    {
      throw new OWBOMAPIException(ex, "Failed to execute PassThruQuery");
    }
    finally
    {
      if ((conn != null) && (useConnPool))
      {
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }

      }

    }

    return querybean;
  }

  public void closeAPI(String closeReason)
    throws OWBOMAPIException
  {
    try
    {
      // With pooling the dedicated connection is null; the resulting exception is swallowed like
      // any close failure.
      dedicatedJDBCConn.close();
    }
    catch (Throwable ig)
    {
    }

    dedicatedJDBCConn = null;
    helperDriver.closeAll();
    // With helperDriver cleared, later calls on this instance fail, so closeAPI must be the last
    // call.
    helperDriver = null;
  }

  public static int getRetrievalDepth()
  {
    // The property value -1 maps to 10000; any other value, including the default 0, is returned
    // as is.
    return defaultScope == -1 ? 10000 : defaultScope;
  }

  private Connection makeDedicatedConnection() throws Exception
  {
    return OWJDBCConnection.createOracleJDBCConnection(true, isMetaClient);
  }

  private Connection getConnection() throws OWBOMAPIException, SQLException
  {
    return getConnection(false);
  }

  /**
   * Pooled connections get the requested auto-commit mode (false by default), so commit and
   * rollBack control the transaction; the dedicated connection is checked and returned with its
   * mode unchanged.
   */
  private Connection getConnection(boolean autoCommit) throws OWBOMAPIException, SQLException
  {
    if (!useConnPool)
    {
      testConnection();
      return dedicatedJDBCConn;
    }

    Connection conn = OWJDBCConnection.getConnection(isMetaClient, true);
    conn.setAutoCommit(autoCommit);
    return conn;
  }

  /**
   * A failed rollback is only logged at trace level; when getConnection failed, conn is null and
   * the resulting exception is caught and logged the same way.
   */
  private void rollBack(Connection conn, Exception ex) throws OWBOMAPIException
  {
    try
    {
      conn.rollback();
    }
    catch (Exception e)
    {
      log.trace(e, e);
    }
  }

  private void commit(Connection conn)
    throws SQLException
  {
    try
    {
      conn.commit();
    }
    finally
    {
      // Helper cleanup runs even when the commit throws, so helper state never carries into the
      // next operation.
      helperDriver.cleanUp();
    }
  }

  /**
   * isnewinstance applies only to the added beans; updated beans keep their new-instance flag.
   * Every bean gets its own Date copy so later changes to one don't affect others.
   */
  private void setNewInstance(Collection addlist, boolean isnewinstance, Date curdt, Collection updlist)
  {
    Iterator instIter = null;
    for (instIter = addlist.iterator(); instIter.hasNext(); ) {
		OWBean inst = (OWBean)instIter.next();
      inst.setNewInstance(this, isnewinstance);
      inst.setLockedDateTime(this, null);
      inst.setLockedBy(this, null);
      inst.setLastUpdateTimestamp(new Date(curdt.getTime()), this);
      inst.setLastReadTimestamp(new Date(curdt.getTime()), this);
      if (inst.isKeyed()){
        try
        {
          // Records the current key as the original so later key changes can be detected; if
          // getKEY throws, the original key is set to null instead.
          inst.setOriginalOWKEY(inst.getKEY(), this);
        }
        catch (Exception ex)
        {
          inst.setOriginalOWKEY(null, this);
        }
      }
    }
    for (instIter = updlist.iterator(); instIter.hasNext(); ) {
		OWBean inst = (OWBean)instIter.next();
      inst.setLockedDateTime(this, null);
      inst.setLockedBy(this, null);
      inst.setLastUpdateTimestamp(new Date(curdt.getTime()), this);
      inst.setLastReadTimestamp(new Date(curdt.getTime()), this);
      if (inst.isKeyed()){
        try
        {
          inst.setOriginalOWKEY(inst.getKEY(), this);
        }
        catch (Exception ex)
        {
          inst.setOriginalOWKEY(null, this);
        }
      }
    }
  }

  private void setLockInfoIntoBeans(String userid, List instances, Date lockDate)
  {
    Iterator instances_iter = null;
    for (instances_iter = instances.iterator(); instances_iter.hasNext(); ) {
		OWBean inst = (OWBean)instances_iter.next();
      inst.setLockedBy(this, userid);
      // Each bean gets its own copy of the lock time, not the shared lockDate object.
      inst.setLockedDateTime(this, new Date(lockDate.getTime()));
    }
  }

  private void unsetLockInfoIntoBeans(List rollbackBeans)
  {
    Iterator instances_iter = null;
    for (instances_iter = rollbackBeans.iterator(); instances_iter.hasNext(); ) {
		OWBean inst = (OWBean)instances_iter.next();
      inst.setLockedBy(this, null);
      inst.setLockedDateTime(this, null);
    }
  }

  // Checks the dedicated connection at most once per interval and recreates it when the check fails.
  private void testConnection()
  {
    Connection conn = dedicatedJDBCConn;
    boolean failed = false;
    ResultSet rs = null;
    Statement st = null;

    // Returns early when the last check was less than 1,800,000 ms ago, e.g. a check at t and a
    // call at t + 10 minutes skips the test.
    if (new Date().getTime() - lastConnectionTest < maxTimeBetweenConnectionTests) {
      return;
    }
    // The time is recorded before testing, so a failed check is not repeated within the interval
    // even after recreation.
    lastConnectionTest = new Date().getTime();

    log.trace("testing dedicated connection");
    try
    {
      if ((conn == null) || (conn.isClosed()))
      {
        failed = true;
        log.error("dedicated connection was " + (conn == null ? "null" : "closed"));
      }
      else
      {
        log.trace("dbVendor is " + dbVendor);

        st = conn.createStatement();
        String query = "select 'ABCDEF' as test";
        // Oracle requires a FROM clause, so " from dual" is appended when the lowercased vendor
        // name contains "oracle".
        if (dbVendor.contains("oracle"))
        {
          query = query + " from dual";
        }
        log.trace("executing: " + query);

        st.execute(query);
        rs = st.getResultSet();
      }

    }
    catch (Throwable e)
    {
      failed = true;
      log.error("dedicated connection is stale", e);
    }
    finally
    {
      try
      {
        // Close failures also count as a failed test, so the connection is rebuilt whenever
        // closing the result set or statement throws.
        rs.close();
      }
      catch (Throwable ig)
      {
        failed = true;
      }

      try
      {
        st.close();
      }
      catch (Throwable ig)
      {
        failed = true;
      }

      if (failed)
      {
        log.error("recreating dedicated connection...");
        try
        {
          conn.close();
        }
        catch (Throwable ig)
        {
        }

        try
        {
          dedicatedJDBCConn = makeDedicatedConnection();
        }
        catch (Exception e)
        {
          // If a new connection can't be made, the exception goes to
          // OWExceptionUtil.throwRuntimeException and dedicatedJDBCConn keeps the old connection.
          OWExceptionUtil.throwRuntimeException(e);
        }

      }
      else
      {
        log.trace("dedicated connection passed connection test");
      }

    }

  }
}
