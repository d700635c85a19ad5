/*
 * Gives a business-object client that passes get, lock, commit, rollback, delete and query calls
 * to a BOM session bean and merges the beans that come back into a per-client reference map. The
 * session is reached in two ways. Inside the application server it is an in-process
 * OWBOMSessionEJBImpl. Outside the server it is a remote bean found under "BOMPSession". Outside
 * the server the static factories hand out one shared client; on the server each call builds a new
 * one. Each constructor creates the session, gets a session ID and registers either a shutdown
 * hook or the ID with the lock manager. Failures pass through rethrowServerException, which keeps
 * the exception type and, off the server, rebuilds a lost remote session.
 */
package com.obviro.core.bom;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.bompes.IOWBOMSessionEJB;
import com.obviro.core.ejb.bompes.IOWBOMSessionEJBHome;
import com.obviro.core.ejb.bompes.OWBOMSessionEJBImpl;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNotImplementedException;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Holds one session's state: the session bean, the session ID and the handle-keyed reference map.
 * Nearly every public method is synchronized on the instance, so calls from several threads on one
 * client run one at a time.
 */
public class OWBOMEJBPesimisticClient implements IOWBOMClient, IOWType, IOWBOMDefs, Serializable, IOWBOMInternalUseMarker {
  /**
   * The client shared by all callers in a process that is not on the server. The static
   * synchronized factories create it once. The off-server branch of closeAPI sets it back to null,
   * so the next factory call builds a new client.
   */
  private static IOWBOMClient bomClient = null;
  private String user = null;
  private String password = null;
  /**
   * Holds either the remote stub or the in-process OWBOMSessionEJBImpl. closeAPI sets it to null,
   * and rethrowServerException only tries to rebuild the session while it is non-null.
   */
  private IOWBOMSessionEJB bomSession = null;
  /**
   * Maps bean handles to the bean instances this client holds. It is created empty in each
   * constructor and replaced in reCreateBOM. commitAll, rollbackAll and closeAPI clear it.
   */
  private OWBOMClientReferenceMap refTable = null;
  /**
   * The constructors always set this to the same value as sessionID. Both values go with every
   * session call.
   */
  private String userID = null;
  private String sessionID = null;
  /**
   * Starts at -1, but the static block always overwrites it, with 0 when the property is not set.
   * setQuery puts this value into any request whose depth is 0.
   */
  private static int defaultScopeDepth = -1;
  private static final Logger log = Logger.getLogger(OWBOMEJBPesimisticClient.class);
  /**
   * Passed to the bean setters that change lock and change-tracking state. Those setters take a
   * marker argument, so only holders of a marker can call them.
   */
  private static OWBOMInternalUseMarker internalUseMarker = new OWBOMInternalUseMarker();
  /**
   * Chosen once in the constructor. It decides whether the session runs in process and whether
   * errors are thrown unchanged or are wrapped and may trigger a session rebuild.
   */
  private boolean onServer = false;
  private String databaseName = null;
  private boolean useWorkSpace = false;
  /**
   * setQuery applies this limit to each request whose caller did not set its own maximum query
   * size.
   */
  private static int defaultMaxQuerySize = 10000;
  private OWBOMTrace bomTrace = null;
  /**
   * When this is 0, every tracer call in the class is skipped. At 1 or more, begin and end markers
   * are traced. The value is also passed as the detail level for bean dumps.
   */
  private static int bomClientTraceLvl = 0;
  /**
   * Set only off the server. closeAPI removes it from the runtime's shutdown hooks so it does not
   * run after an orderly close.
   */
  private OWBOMClientShutdownThread shutdownThread = null;
  private String BIND_NAME = null;
  /**
   * Stored by setRuleName and copied onto the tracer on each getTracer call, so trace lines carry
   * the current rule name.
   */
  private String ruleName = null;

  /**
   * Created lazily by getBOMLockMgr. The constructor, closeAPI, reCreateBOM and the shutdown
   * thread use it to register or end the session.
   */
  private IOWBOMLockMgr bomLockMgr = null;
  static {
    defaultMaxQuerySize = Integer.getInteger("com.obviro.bom.max_result_set_size", 10000);
    defaultScopeDepth = Integer.getInteger("com.obviro.core.bom.retrieval_depth", 0);
    bomClientTraceLvl = Integer.getInteger("com.obviro.core.bom.client_trace_level", 0);
  }

  /**
   * Off the server this asks for a workspace client, which the next overload requires there. On
   * the server it asks for a client without a workspace.
   */
  public static synchronized IOWBOMClient getBOMClient() throws OWBOMAPIException {
    if (!OWAppServerUtility.currentProcessOnServer()) {
      return getBOMClient(true);
    }
    return getBOMClient(false);
  }

  /**
   * Off the server, passing false throws UnsupportedOperationException, and every call gets the
   * one shared instance. On the server each call builds and registers a new client. Once the
   * shared instance exists, the argument does not change it.
   */
  public static synchronized IOWBOMClient getBOMClient(boolean useWorkSpace) throws OWBOMAPIException {
    IOWBOMClient c = null;
    if (!OWAppServerUtility.currentProcessOnServer())  {
      if (!useWorkSpace) {
        throw new UnsupportedOperationException("Client process must use WorkSapce with BOM");
      }
      if (bomClient == null) {
        bomClient = new OWBOMEJBPesimisticClient(useWorkSpace);
        OWBOMEJBClient.putBOMClient(bomClient);
      }
      c = bomClient;
    } else {
      c = new OWBOMEJBPesimisticClient(useWorkSpace);
      OWBOMEJBClient.putBOMClient(c);
    }
    return c;
  }

  /**
   * Same as the next overload with the workspace flag set to true. The marker must be non-null.
   */
  public static synchronized IOWBOMClient getBOMClient(String databaseName, IOWBOMInternalUseMarker marker) throws OWBOMAPIException
  {
    return getBOMClient(databaseName, true, marker);
  }

  /**
   * A null marker throws UnsupportedOperationException. With useWorkSpace true, off the server
   * this returns the shared instance for whatever database it was first built with, and on the
   * server it builds a new client with the flag set to false. With useWorkSpace false it always
   * builds a new, unregistered client whose workspace flag is true only off the server.
   */
  public static synchronized IOWBOMClient getBOMClient(String databaseName, boolean useWorkSpace, IOWBOMInternalUseMarker marker) throws OWBOMAPIException
  {
    if (marker == null) {
      throw new UnsupportedOperationException();
    }
    IOWBOMClient c = null;
    if (useWorkSpace) {
      if (!OWAppServerUtility.currentProcessOnServer())
      {
        if (bomClient == null) {
          bomClient = new OWBOMEJBPesimisticClient(databaseName, true);
          OWBOMEJBClient.putBOMClient(bomClient);
        }
        c = bomClient;
      }
      else {
        c = new OWBOMEJBPesimisticClient(databaseName, false);
        OWBOMEJBClient.putBOMClient(c);
      }
    } else
      c = new OWBOMEJBPesimisticClient(databaseName, !OWAppServerUtility.currentProcessOnServer());
    return c;
  }

  /**
   * A null marker throws UnsupportedOperationException. A null bomHost is replaced with the
   * property name string before it is passed on. Caching follows getBOMClient(boolean): shared off
   * the server, new and registered on the server.
   */
  public static synchronized IOWBOMClient getBOMClient(String databaseName, String bomHost, IOWBOMInternalUseMarker marker) throws OWBOMAPIException
  {
    if (marker == null) {
      throw new UnsupportedOperationException();
    }
    if (bomHost == null) {
      bomHost = "com.obviro.bom.host";
    }
    IOWBOMClient c = null;
    if (!OWAppServerUtility.currentProcessOnServer())
    {
      if (bomClient == null) {
        bomClient = new OWBOMEJBPesimisticClient(null, databaseName, bomHost, true);
        OWBOMEJBClient.putBOMClient(bomClient);
      }
      c = bomClient;
    }
    else {
      c = new OWBOMEJBPesimisticClient(null, databaseName, bomHost, false);
      OWBOMEJBClient.putBOMClient(c);
    }
    return c;
  }

  /**
   * Builds a client with no preset session ID and no database name. The server creates a new
   * session.
   */
  private OWBOMEJBPesimisticClient(boolean useWorkSpace) throws OWBOMAPIException {
    this(null, null, useWorkSpace);
  }

  /**
   * Builds a client for the given database and lets the server assign a new session ID.
   */
  private OWBOMEJBPesimisticClient(String databaseName, boolean useWorkSpace) throws OWBOMAPIException
  {
    this(null, databaseName, useWorkSpace);
  }

  /**
   * Steps run in a fixed order: create the session bean, get the session ID, copy it to userID,
   * build the reference map, then register the cleanup path. The bean is created with the
   * sessionID argument, which may be null, because this.sessionID is still unset at that point.
   */
  private OWBOMEJBPesimisticClient(String sessionID, String databaseName, boolean useWorkSpace) throws OWBOMAPIException {
    this.useWorkSpace = useWorkSpace;
    this.databaseName = databaseName;
    if (OWAppServerUtility.currentProcessOnServer()) {
      this.onServer = true;
      createBOMSessionImpl(databaseName, useWorkSpace, sessionID);
    } else {
      this.onServer = false;
      createBOMSession(databaseName, useWorkSpace, sessionID, false);
    }
    // A null sessionID asks the session bean for a new ID. A null reply fails with code 43. A
    // RemoteException is rethrown with its detail cause, not the remote wrapper.
    if (sessionID == null) {
      try {
        this.sessionID = this.bomSession.createNewSession();
        if (this.sessionID == null) {
          throw new OWBOMAPIException(this, 43, 3, new String[0]);
        }
        if (log.isTraceEnabled()) {
          log.trace("OWBOMClient(): sessionID = " + this.sessionID);
        }
      } catch (RemoteException re) {
        log.trace(re, re);
        throw new OWBOMAPIException(re.detail, this, 43, 3, new String[0]);
      }
    } else
      this.sessionID = sessionID;
    this.userID = this.sessionID;

    // The map starts empty for each new client.
    this.refTable = new OWBOMClientReferenceMap(false);
    // Off the server, a JVM shutdown hook rolls back and ends the session if closeAPI is never
    // called. On the server, the session ID is registered with the lock manager instead. A failure
    // in either step becomes a RuntimeException that holds the stack trace text.
    if (!this.onServer) {
      try {
        if (this.shutdownThread == null) {
          this.shutdownThread = new OWBOMClientShutdownThread();
          OWUtility.addShutdownHook(this.shutdownThread);
          if (log.isTraceEnabled())
            log.trace("(3) added shutdownHook for session : " + this.sessionID);
        }
      }
      catch (Exception ex) {
        throw new RuntimeException(OWUtility.stackTraceToString(ex));
      }
    }
    else
      try {
        getBOMLockMgr().addSession(this.sessionID);
      } catch (Exception e) {
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
  }

  /**
   * This follows the same order as the three-argument constructor. dbName is stored as
   * this.databaseName before the session is created.
   */
  private OWBOMEJBPesimisticClient(String sessionID, String dbName, String bomHost, boolean useWorkSpace)
    throws OWBOMAPIException
  {
    this.useWorkSpace = useWorkSpace;
    this.databaseName = dbName;

    if (bomHost == null) {
      String defaultHost = "com.obviro.bom.host";
    }
    // From this point the steps match the three-argument constructor. The only difference is the
    // number in the shutdown-hook trace message.
    if (OWAppServerUtility.currentProcessOnServer()) {
      this.onServer = true;
      createBOMSessionImpl(this.databaseName, useWorkSpace, sessionID);
    } else {
      this.onServer = false;
      createBOMSession(this.databaseName, useWorkSpace, sessionID, false);
    }
    if (sessionID == null) {
      try {
        this.sessionID = this.bomSession.createNewSession();
        if (this.sessionID == null) {
          throw new OWBOMAPIException(this, 43, 3, new String[0]);
        }
        if (log.isTraceEnabled()) {
          log.trace("OWBOMClient(): sessionID = " + this.sessionID);
        }
      } catch (RemoteException re) {
        log.trace(re, re);
        throw new OWBOMAPIException(re.detail, this, 43, 3, new String[0]);
      }
    } else
      this.sessionID = sessionID;
    this.userID = this.sessionID;

    this.refTable = new OWBOMClientReferenceMap(false);
    if (!this.onServer) {
      try {
        if (this.shutdownThread == null) {
          this.shutdownThread = new OWBOMClientShutdownThread();
          OWUtility.addShutdownHook(this.shutdownThread);
          if (log.isTraceEnabled())
            log.trace("(4) added shutdownHook for session : " + this.sessionID);
        }
      }
      catch (Exception ex) {
        throw new RuntimeException(OWUtility.stackTraceToString(ex));
      }
    }
    else
      try {
        getBOMLockMgr().addSession(this.sessionID);
      } catch (Exception e) {
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
  }

  /**
   * Creates the OWBOMLockMgrClientHelper on first use and then returns the same instance. It is
   * not synchronized of its own accord; it is safe only because it is called from synchronized
   * methods or from the shutdown thread.
   */
  private IOWBOMLockMgr getBOMLockMgr() throws Exception
  {
    if (this.bomLockMgr == null)
      this.bomLockMgr = new OWBOMLockMgrClientHelper();

    return this.bomLockMgr;
  }

  /**
   * Returns a fixed constant. The value does not depend on the client's state.
   */
  @Override
  public int getLockingType() {
    return 768;
  }

  @Override
  public synchronized String getSessionID() {
    return this.sessionID;
  }

  /**
   * Parses the session ID as an integer and prints it back out, so "007" gives "7". An ID that is
   * not numeric throws NumberFormatException.
   */
  public synchronized String getBomID() {
    return new Integer(getSessionID()).toString();
  }

  /**
   * A null bean fails with code 73. The session returns a fresh copy of the bean, and the
   * reference map is updated with the caller's bean and that copy. The method returns the caller's
   * own instance, not the copy. A mutator failure maps to code 32.
   */
  @Override
  public synchronized IOWBean refreshObject(IOWBean primOWBean)
    throws OWBOMAPIException
  {
    IOWBean refreshedOWBean = null;
    if (primOWBean == null) {
      throw new OWBOMAPIException(this, 73, 3, new String[0]);
    }
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    try {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:refreshObject", ":BEGIN", this.onServer);
      }
      refreshedOWBean = this.bomSession.refreshObject(primOWBean, this.userID, this.sessionID);
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, (OWBean)refreshedOWBean, "PESClient:refreshObject", "GET", this.onServer);
      }
      if (this.refTable != null) {
        this.refTable.update(primOWBean, refreshedOWBean, null, true, this.sessionID);
      }
      if (bomClientTraceLvl >= 1)
        getTracer().trace(1, "PESClient:refreshObject", ":END", this.onServer);
    }
    catch (OWMutatorException om) {
      throw new OWBOMAPIException(om, this, 32, 3, new String[0]);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:refereshObject", ":END-" + e.getMessage(), this.onServer);
      }

      // On the server, an OWBOMAPIException goes to the caller unchanged. Every other case goes
      // through rethrowServerException, which always throws.
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      // Logs only calls slower than bomProfThreshold. For example, with a 500 ms threshold a 700
      // ms call is logged and a 300 ms call is not. Calls above bomProfDumpThreshold also dump the
      // stack when bomProfDump is set.
      if (bomProfOn) {
        long refreshObjectExecutionTime = System.currentTimeMillis() - time;
        if (refreshObjectExecutionTime > IOWBOMDefs.bomProfThreshold) {
          log.info("PesBOM-" + this.sessionID + " : refreshObject. \n  ExecutionTime = " + refreshObjectExecutionTime + "\n  OID = " + primOWBean.getHandle().getOID());

          if ((bomProfDump) && (refreshObjectExecutionTime > IOWBOMDefs.bomProfDumpThreshold)) {
            Thread.dumpStack();
          }
        }
      }
    }
    return primOWBean;
  }

  /**
   * The session returns a two-element list: index 0 holds the committed beans and index 1 holds
   * beans that were only unlocked. Lock state is cleared on both the returned beans and the copies
   * held in the map. The map path also merges the committed beans and then empties the map. The
   * session call passes the caller's security Subject.
   */
  @Override
  public synchronized void commitAll()
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    List beansCommited = null;
    List beansUnLocked = null;
    try {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:commitAll", ":BEGIN", this.onServer);
      }
      if (this.refTable != null) {
        List beansUnLockedDetailed = this.bomSession.commitAll(this.userID, this.sessionID, getSubject());
        beansCommited = (List)beansUnLockedDetailed.get(0);
        beansUnLocked = (List)beansUnLockedDetailed.get(1);

        // Clears the locked flag, the locked-by user and the lock time on each unlocked bean and
        // on the copy held in the map, found by handle.
        for (Iterator nt = beansUnLocked.iterator(); nt.hasNext(); ) {
          OWBean b = (OWBean)nt.next();
          b.setInstanceLocked(internalUseMarker, false);
          b.setLockedBy(internalUseMarker, null);
          b.setLockedDateTime(internalUseMarker, null);
          OWBean lb = this.refTable.get(b.getHandle());
          if (lb != null) {
            lb.setInstanceLocked(internalUseMarker, false);
            lb.setLockedBy(internalUseMarker, null);
            lb.setLockedDateTime(internalUseMarker, null);
          }
        }
        // Only off the server does the client hold separate copies that need the committed data
        // merged into them. A mutator failure during the merge maps to code 32.
        if (!this.onServer) {
          try {
            // The held instances' changes are saved now, so the committed copies are merged over them.
            for (Iterator ct = beansCommited.iterator(); ct.hasNext(); ) {
              OWBean hb = this.refTable.get(((OWBean)ct.next()).getHandle());
              if (hb != null)
                hb.setUnChanged(internalUseMarker);
            }
            this.refTable.update(beansCommited, true, this.sessionID);
          }
          catch (OWMutatorException me) {
            throw new OWBOMAPIException(me, this, 32, 3, new String[0]);
          }
        }
        // Runs after the merge, so clearing lock state on the committed beans and their held
        // copies is the last change they get.
        Iterator ot = beansCommited.iterator();
        while (ot.hasNext()) {
          OWBean b = (OWBean)ot.next();
          b.setInstanceLocked(internalUseMarker, false);
          b.setLockedBy(internalUseMarker, null);
          b.setLockedDateTime(internalUseMarker, null);
          OWBean rb = this.refTable.get(b.getHandle());
          if (rb != null) {
            rb.setInstanceLocked(internalUseMarker, false);
            rb.setLockedBy(internalUseMarker, null);
            rb.setLockedDateTime(internalUseMarker, null);
          }
        }
        // Nothing stays locked or changed for this session after a commit, so the held copies are
        // dropped.
        this.refTable.clear();
      } else {
        // With no reference map, only the returned beans are updated. Each committed bean gets its
        // own handle set again through the marker setter.
        List beansUnCommitedDetailed = this.bomSession.commitAll(this.userID, this.sessionID, getSubject());

        beansCommited = (List)beansUnCommitedDetailed.get(0);
        beansUnLocked = (List)beansUnCommitedDetailed.get(1);
        Iterator ut = beansUnLocked.iterator();
        while (ut.hasNext()) {
          IOWBean b = (IOWBean)ut.next();
          b.setInstanceLocked(internalUseMarker, false);
        }
        Iterator it = beansCommited.iterator();
        while (it.hasNext()) {
          OWBean b = (OWBean)it.next();
          b.setInstanceLocked(internalUseMarker, false);
          b.setHandle(internalUseMarker, b.getHandle());
        }
      }
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:commitAll", ":END", this.onServer);
      }
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:commitAll", ":END-" + e.getMessage(), this.onServer);
      }
      if (onServer && (e instanceof OWBOMAPIException)) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally {
      if (bomProfOn) {
        long commitAllExecutionTime = System.currentTimeMillis() - time;
        if (commitAllExecutionTime > IOWBOMDefs.bomProfThreshold) {
          StringBuffer succeedList = null;
          // The detail list labels beans from index 0 as Committed and beans from index 1 as
          // UnCommitted. Its capacity is estimated at 128 characters per committed bean.
          if (bomProfDetail)
          {
            Iterator it = null;
            if ((beansCommited != null) && (beansCommited.size() > 0)) {
              succeedList = new StringBuffer(beansCommited.size() * 128);succeedList.append("\n");
              it = beansCommited.iterator();
              while (it.hasNext()) {
                OWBean b = (OWBean)it.next();
                succeedList.append("    (Committed) OID = " + b.getHandle().getOID() + ", Deleted = " + b.isDeleted() + "\n");
              }
            }

            if ((beansUnLocked != null) && (beansUnLocked.size() > 0)) {
              if (succeedList == null) {
                succeedList = new StringBuffer(beansCommited.size() * 128);succeedList.append("\n");
              }
              Iterator ut = beansUnLocked.iterator();
              while (ut.hasNext()) {
                OWBean b = (OWBean)ut.next();
                succeedList.append("    (UnCommitted) OID = " + b.getHandle().getOID() + ", Deleted = " + b.isDeleted() + "\n");
              }
            }

          }

          log.info("PesBOM-" + this.sessionID + " : commitAll. \n  ExecutionTime = " + commitAllExecutionTime + (succeedList == null ? "" : succeedList.toString()));

          if ((bomProfDump) && (commitAllExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
  }

  /**
   * Ends the session. Each path rolls back pending work, closes the session bean and ends the
   * session in the lock manager. If any of these fails, it falls back to registerClientExit and
   * swallows errors from that call. In every case it drops the session and unregisters the client.
   * A second call skips the session steps because bomSession is already null.
   */
  @Override
  public synchronized void closeAPI()
  {
    if (log.isTraceEnabled()) {
      log.trace("Closing BOMAPI");
    }
    try {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:closeAPI", ":END", this.onServer);
      }

      // On the server, the lock manager is told to end the session with the flag false, and the
      // in-process bean is not removed.
      if (this.onServer) {
        if (this.bomSession != null)
          try {
            rollbackAll();
            this.bomSession.closeAPI(this.userID, this.sessionID);
            getBOMLockMgr().endSessionWithCondition(this.sessionID, false);
            if (log.isTraceEnabled())
              log.trace("OWBOMEJBPessimisticClient.closeAPI() ==> endSession for session : " + this.sessionID);
          }
          catch (Throwable me) {
            try {
              getBOMLockMgr().registerClientExit(this.sessionID);
              if (log.isTraceEnabled())
                log.trace("OWBOMEJBPessimisticClient.closeAPI() ==> registerClientExit for session : " + this.sessionID);
            }
            catch (Throwable ne)
            {
            }
          }
          finally
          {
            this.bomSession = null;
            OWBOMEJBClient.remove(getSessionID());
          }
      }
      else if (this.bomSession != null)
        try {
          // Off the server, the flag is true. The finally block also removes the remote bean,
          // ignoring a bean that is already gone, and clears the shared static instance. It
          // removes the shutdown hook so the hook does not run a second time at JVM exit.
          rollbackAll();

          this.bomSession.closeAPI(this.userID, this.sessionID);
          if (log.isTraceEnabled())
            log.trace("OWBOMEJBPessimisticClient.closeAPI() ==> endSession for session : " + this.sessionID);
          getBOMLockMgr().endSessionWithCondition(this.sessionID, true);
        }
        catch (Throwable me) {
          try {
            if (log.isTraceEnabled()) {
              log.trace("OWBOMEJBPessimisticClient.closeAPI() ==> registerClientExit for session : " + this.sessionID);
            }
            getBOMLockMgr().registerClientExit(this.sessionID);
          }
          catch (Throwable ne)
          {
          }
        }
        finally
        {
          try
          {
            this.bomSession.remove();
          }
          catch (NoSuchObjectException ns)
          {
          }

          this.bomSession = null;
          OWBOMEJBClient.remove(getSessionID());
          bomClient = null;

          if (this.shutdownThread != null) {
            if (log.isTraceEnabled()) {
              log.trace("OWBOMEJBPessimisticClient.closeAPI() ==> about to removeShutdownHook for session : " + this.sessionID);
            }
            OWUtility.removeShutdownHook(this.shutdownThread);
            this.shutdownThread = null;
          }
        }
      // The map is cleared and tracing stopped after either path. Any Throwable that gets this far
      // becomes a RuntimeException that holds the stack trace text.
      if (this.refTable != null) {
        this.refTable.clear();
      }
      if (this.bomTrace != null) {
        this.bomTrace.stopTrace();
        this.bomTrace = null;
      }
      if (log.isTraceEnabled())
        log.trace("closeAPI() == > remove shutdownHook for session : " + this.sessionID);
    }
    catch (Throwable t) {
      throw new RuntimeException(OWUtility.stackTraceToString(t));
    }
  }

  /**
   * The session returns the beans it rolled back. Each bean, and its held copy if there is one,
   * loses its old values and its lock and is marked as needing data, so needsData() then reports
   * true. The held copies are then merged and the map is emptied. closeAPI and the shutdown thread
   * both call this method before ending the session.
   */
  @Override
  public synchronized void rollbackAll()
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    try {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:rollbackAll", ":BEGIN", this.onServer);
      }
      List rolledbackBeans = null;

      rolledbackBeans = this.bomSession.rollbackAll(this.userID, this.sessionID);
      for (Iterator it = rolledbackBeans.iterator(); it.hasNext(); ) {
        IOWBean b = (IOWBean)it.next();
        b.unsetOldValues(internalUseMarker);
        b.setInstanceLocked(internalUseMarker, false);
        if (this.refTable != null) {
          IOWBean rb = (IOWBean)this.refTable.get(b.getHandle());
          if (rb != null) {
            rb.unsetOldValues(internalUseMarker);
            rb.setInstanceLocked(internalUseMarker, false);
            rb.setNeedsData(internalUseMarker);
          }
        }
        b.setNeedsData(internalUseMarker);
      }
      if (this.refTable != null) {
        this.refTable.update(rolledbackBeans, true, this.sessionID);
        this.refTable.clear();
      }
      if (bomClientTraceLvl >= 1)
        getTracer().trace(1, "PESClient:rollbackAll", ":END", this.onServer);
    }
    catch (Throwable e)
    {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:rollbackAll", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long rollbackAllExecutionTime = System.currentTimeMillis() - time;
        if (rollbackAllExecutionTime > IOWBOMDefs.bomProfThreshold) {
          log.info("PesBOM-" + this.sessionID + " : rollbackAll. \n  ExecutionTime = " + rollbackAllExecutionTime);

          if ((bomProfDump) && (rollbackAllExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
  }

  /**
   * A null bean fails with code 73. Any other bean is committed as a list of one through
   * commitObjects.
   */
  @Override
  public synchronized void commitObject(IOWBean primOWBean)
    throws OWBOMAPIException
  {
    if (primOWBean == null) {
      throw new OWBOMAPIException(this, 73, 3, new String[0]);
    }
    ArrayList objects = new ArrayList(1);
    objects.add(primOWBean);
    commitObjects(objects);
  }

  /**
   * A null bean fails with code 73. Any other bean is rolled back as a list of one through
   * rollbackObjects.
   */
  @Override
  public synchronized void rollbackObject(IOWBean primOWBean)
    throws OWBOMAPIException
  {
    if (primOWBean == null) {
      throw new OWBOMAPIException(this, 73, 3, new String[0]);
    }
    ArrayList objects = new ArrayList(1);
    objects.add(primOWBean);
    rollbackObjects(objects);
  }

  /**
   * The session gets a copy of the caller's list. A null list makes that copy throw
   * NullPointerException, which is then wrapped as an OWBOMAPIException. The caller's beans are
   * reset first. Then the returned beans and their held copies are reset in the same way. Finally
   * the map is updated with both lists.
   */
  @Override
  public synchronized void rollbackObjects(List primOWBeans)
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    try {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:rollbackObjects", ":BEGIN", this.onServer);
      }
      // Builds a new ArrayList from the caller's list before the session call, so the session gets
      // a list object separate from the one the caller keeps iterating afterwards.
      List rolledbackBeans = this.bomSession.rollbackObjects(new ArrayList(primOWBeans), this.userID, this.sessionID);
      Iterator it = primOWBeans.iterator();
      OWBean iBean = null; OWBean nBean = null;
      while (it.hasNext()) {
        nBean = (OWBean)it.next();
        nBean.unsetOldValues(internalUseMarker);
        nBean.setInstanceLocked(internalUseMarker, false);
        nBean.setNeedsData(internalUseMarker);
      }
      it = rolledbackBeans.iterator();
      while (it.hasNext()) {
        iBean = (OWBean)it.next();
        if (this.refTable != null) {
          IOWBean rBean = (IOWBean)this.refTable.get(iBean.getHandle());
          if (rBean != null) {
            rBean.unsetOldValues(internalUseMarker);
            rBean.setInstanceLocked(internalUseMarker, false);
            rBean.setNeedsData(internalUseMarker);
          }
        }
        iBean.unsetOldValues(internalUseMarker);
        iBean.setInstanceLocked(internalUseMarker, false);
        iBean.setNeedsData(internalUseMarker);
      }
      if (this.refTable != null) {
        this.refTable.update(primOWBeans, rolledbackBeans, true, this.sessionID);
      }

      if (bomClientTraceLvl >= 1)
        getTracer().trace(1, "PESClient:rollbackObjects", ":END", this.onServer);
    }
    catch (OWMutatorException om) {
      throw new OWBOMAPIException(om, this, 32, 3, new String[0]);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:rollbackObjects", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long rollbackObjectsExecutionTime = System.currentTimeMillis() - time;
        if (rollbackObjectsExecutionTime > IOWBOMDefs.bomProfThreshold) {
          // A null list logs only the time. Otherwise the size is logged, and with bomProfDetail
          // each OID is listed as well.
          if (primOWBeans != null) {
            StringBuffer objIds = null;
            if ((bomProfDetail) && (primOWBeans.size() > 0)) {
              objIds = new StringBuffer(primOWBeans.size() * 128);objIds.append("\n");
              Iterator it = primOWBeans.iterator();
              while (it.hasNext()) {
                objIds.append("    OID = " + ((OWBean)it.next()).getHandle().getOID() + "\n");
              }

            }

            log.info("PesBOM-" + this.sessionID + " : rollbackObjects. \n  ExecutionTime = " + rollbackObjectsExecutionTime + "\n  Size = " + primOWBeans.size() + (objIds == null ? "" : objIds.toString()));
          }

          else
          {
            log.info("PesBOM-" + this.sessionID + " : rollbackObjects. \n  ExecutionTime = " + rollbackObjectsExecutionTime);
          }

          if ((bomProfDump) && (rollbackObjectsExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
  }

  /**
   * The session commits the beans and returns their post-commit state, and the map is updated with
   * the caller's list and that result. At TRACE level, printDebug logs the first bean and
   * everything it contains before the commit, after it and after the merge. A mutator failure maps
   * to code 32.
   */
  @Override
  public synchronized void commitObjects(List primOWBeans) throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    try {
      if (log.isTraceEnabled()) {
        printDebug("Before SESSION CALLcommitObjects()=", (IOWBean)primOWBeans.get(0));
      }
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:commitObjects", ":BEGIN", this.onServer);
      }
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, primOWBeans, "PESClient:commitObjects", "Before Commit", this.onServer);
      }
      List beansPostCommit = null;
      // Passes the caller's security Subject so the server checks rights for this commit.
      beansPostCommit = this.bomSession.commitObjects(primOWBeans, this.userID, this.sessionID, getSubject());
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, beansPostCommit, "PESClient:commitObjects", "After  Commit", this.onServer);
      }
      if (log.isTraceEnabled()) {
        printDebug("After SESSION CALLcommitObjects()=", (IOWBean)beansPostCommit.get(0));
      }

      if (this.refTable != null)
        this.refTable.update(primOWBeans, beansPostCommit, true, this.sessionID);
      if (bomClientTraceLvl >= 1)
        getTracer().trace(1, "PESClient:commitObjects", ":END", this.onServer);
      if (log.isTraceEnabled())
        printDebug("After getRefTable().update()=", (IOWBean)primOWBeans.get(0));
    }
    catch (OWMutatorException om) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:commitObjects", ":END-Mutator Exception", this.onServer);
      }
      throw new OWBOMAPIException(om, this, 32, 3, new String[0]);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:commitObjects", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long commitObjectsExecutionTime = System.currentTimeMillis() - time;
        if (commitObjectsExecutionTime > IOWBOMDefs.bomProfThreshold) {
          StringBuffer objIds = null;
          if ((bomProfDetail) && (primOWBeans != null) && (primOWBeans.size() > 0)) {
            objIds = new StringBuffer(primOWBeans.size() * 128);objIds.append("\n");
            Iterator it = null;
            for (it = primOWBeans.iterator(); it.hasNext(); ) {
              OWBean b = (OWBean)it.next();
              // A new bean is labelled Insert even if it is also marked deleted. Deleted comes
              // next, and Update covers everything else.
              objIds.append("    " + (b.isNewInstance() ? "Insert" : b.isDeleted() ? "Delete" : "Update") + " : OID = " + b.getHandle().getOID() + "\n");
            }
          }

          log.info("PesBOM-" + this.sessionID + " : commitObjects. \n  ExecutionTime = " + commitObjectsExecutionTime + "\n  Size = " + primOWBeans.size() + (objIds == null ? "" : objIds.toString()));

          if ((bomProfDump) && (commitObjectsExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
  }

  /**
   * This overload always throws with code 117. The objects-to-unlock list is never used.
   */
  @Override
  public void commitObjects(List primOWBeans, List objsToUnLock)
    throws OWBOMAPIException
  {
    throw new OWBOMAPIException("Method Not Implemented", 117, 3, new String[0]);
  }

  /**
   * A key query that is not by OID must carry a key value, or it fails with code 119 and the class
   * name. That check throws before the try block, so it is not routed through
   * rethrowServerException. The returned object is replaced by what the map update returns.
   */
  @Override
  public synchronized OWBOMRequest getObjectForUpdate(OWBOMQueryByKey request)
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    if (bomClientTraceLvl >= 1) {
      getTracer().trace(1, "PESClient:getObjectForUpdate-2", ":BEGIN", this.onServer);
    }
    if ((!(request instanceof OWBOMQueryByOWOID)) && 
      (request.getKeyValue() == null)) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectForUpdate-2", ":END-OWBOMAPIException", this.onServer);
      }
      throw new OWBOMAPIException("getObjectForUpdate", 119, 2, new String[] { "OWBOMQueryByKey", request.getFullClassName() });
    }
    // Starts as the request, so the profiling in finally has an object to inspect even when the
    // session call fails.
    OWBOMRequest qResults = null; qResults = request;
    try {
      setQuery(request);
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, "PESClient:getObjectForUpdate-2", ": " + request.getQueryString(), this.onServer);
      }
      qResults = this.bomSession.getObjectForUpdate(request);
      IOWBean primOWBean = (IOWBean)qResults.getReturnObject();
      if (this.refTable != null) {
        qResults.setRtnObject(this.refTable.update(primOWBean, null, true, this.sessionID));
      }
      if (bomClientTraceLvl >= 1)
        getTracer().trace(1, "PESClient:getObjectForUpdate-2", ":END", this.onServer);
    }
    catch (OWMutatorException om) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectForUpdate-2", ":END-OWMutatorException", this.onServer);
      }
      throw new OWBOMAPIException(om, this, 32, 3, new String[0]);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectForUpdate-2", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long getObjectForUpdateExecutionTime = System.currentTimeMillis() - time;
        if (getObjectForUpdateExecutionTime > IOWBOMDefs.bomProfThreshold) {
          String objId = null;
          if ((bomProfDetail) && (qResults.getReturnObject() != null))
          {
            objId = "\n    Returning Object OID = " + ((OWBean)qResults.getReturnObject()).getHandle().getOID();
          }

          // Logs the OID for OID queries and the key value for other queries. The query string is
          // added only when bomProfSql is set and a string exists.
          if ((request instanceof OWBOMQueryByOWOID)) {
            log.info("PesBOM-" + this.sessionID + " : getObjectForUpdate(ByOID). \n  ExecutionTime = " + getObjectForUpdateExecutionTime + "." + "\n  OID = " + ((OWBOMQueryByOWOID)request).getOWOID().getOID() + (qResults.getQueryString() == null ? "" : bomProfSql ? new StringBuilder().append("\n  ").append(qResults.getQueryString()).toString() : "") + (objId == null ? "" : objId));
          }
          else
          {
            log.info("PesBOM-" + this.sessionID + " : getObjectForUpdate(ByKey). \n  ExecutionTime = " + getObjectForUpdateExecutionTime + "." + "\n  Key = " + request.getKeyValue() + (qResults.getQueryString() == null ? "" : bomProfSql ? new StringBuilder().append("\n  ").append(qResults.getQueryString()).toString() : "") + (objId == null ? "" : objId));
          }

          if ((bomProfDump) && (getObjectForUpdateExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
    return qResults;
  }

  /**
   * A null bean fails with code 73 before the try block. The session locks the bean and returns a
   * fresh copy, and the map is updated with both. The method returns the caller's instance.
   */
  @Override
  public synchronized IOWBean getObjectForUpdate(IOWBean primOWBean)
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    if (bomClientTraceLvl >= 1) {
      getTracer().trace(1, "PESClient:getObjectForUpdate-1", ":BEGIN", this.onServer);
    }
    if (primOWBean == null) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectForUpdate-1", ":END-OWBOMAPIException", this.onServer);
      }
      throw new OWBOMAPIException(this, 73, 3, new String[0]);
    }
    IOWBean refreshedOWBean = null;
    try {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, (OWBean)primOWBean, "PESClient:getObjectForUpdate-1", "Before getObjectForUpdate", this.onServer);
      }
      refreshedOWBean = this.bomSession.getObjectForUpdate(primOWBean, this.userID, this.sessionID);
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, (OWBean)refreshedOWBean, "PESClient:getObjectForUpdate-1", "After getObjectForUpdate", this.onServer);
      }
      if (this.refTable != null) {
        this.refTable.update(primOWBean, refreshedOWBean, null, true, this.sessionID);
      }
    }
    catch (OWMutatorException om) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectForUpdate-1", ":END-OWMutatorException", this.onServer);
      }
      throw new OWBOMAPIException(om, this, 32, 3, new String[0]);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectForUpdate-1", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    } finally {
      // The END marker is traced from finally, so a failed call traces both its END-error marker
      // and this one.
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectForUpdate-1", ":END", this.onServer);
      }
      if (bomProfOn) {
        long getObjectForUpdateExecutionTime = System.currentTimeMillis() - time;
        if (getObjectForUpdateExecutionTime > IOWBOMDefs.bomProfThreshold) {
          log.info("PesBOM-" + this.sessionID + " : getObjectForUpdate(ByBean). \n  ExecutionTime = " + getObjectForUpdateExecutionTime + "\n  OID = " + primOWBean.getHandle().getOID());

          if ((bomProfDump) && (getObjectForUpdateExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
    return primOWBean;
  }

  /**
   * setQuery fills in depth, size limit and user before the session call. The resulting collection
   * is wrapped in an OWBOMEnumeration bound to this client, with the request's single-pass flag,
   * depth and class name. Only OWBOMQueryAllByClass passes its only-class flag; every other query
   * passes false.
   */
  @Override
  public synchronized OWBOMEnumeration getObjectsEnumeration(OWBOMQuery request)
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    Collection c = null;
    try {
      setQuery(request);
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, "PESClient:getObjectsEnumeration", "\n>>>\tQuery: " + request.toString(), this.onServer);
      }

      c = this.bomSession.getObjectsEnumeration(request);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectsEnumeration", ":END-" + e.getMessage(), this.onServer);
      }
      c = new ArrayList(0);
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    // This profiling is outside any finally block, so only calls that succeed are timed.
    if (bomProfOn) {
      long getObjectsEnumerationExecutionTime = System.currentTimeMillis() - time;
      if (getObjectsEnumerationExecutionTime > IOWBOMDefs.bomProfThreshold) {
        log.info("PesBOM-" + this.sessionID + " : getObjectsEnumeration. \n  ExecutionTime = " + getObjectsEnumerationExecutionTime + (bomProfSql ? new StringBuilder().append("\n  ").append(request.getQueryString()).toString() : ""));

        if ((bomProfDump) && (getObjectsEnumerationExecutionTime > IOWBOMDefs.bomProfDumpThreshold)) {
          Thread.dumpStack();
        }
      }
    }
    if ((request instanceof OWBOMQueryAllByClass)) {
      return new OWBOMEnumeration(c, this, request.isSinglePassEnumeration(), request.getDepth(), request.getFullClassName(), ((OWBOMQueryAllByClass)request).isOnlyClassSpecified());
    }

    return new OWBOMEnumeration(c, this, request.isSinglePassEnumeration(), request.getDepth(), request.getFullClassName(), false);
  }

  /**
   * Runs the same enumeration call as getObjectsEnumeration but stores the raw collection as the
   * request's return object and returns the request. The reference map is not touched. getCount
   * uses this method to count matches.
   */
  @Override
  public synchronized OWBOMRequest getObjectsAsOIDs(OWBOMQuery request) throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    try {
      setQuery(request);
      request
        .setRtnObject(this.bomSession.getObjectsEnumeration(request));
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectsAsOIDs", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long getObjectsAsOIDsExecutionTime = System.currentTimeMillis() - time;
        if (getObjectsAsOIDsExecutionTime > IOWBOMDefs.bomProfThreshold) {
          log.info("PesBOM-" + this.sessionID + " : getObjectsAsOIDs. \n  ExecutionTime = " + getObjectsAsOIDsExecutionTime + (bomProfSql ? new StringBuilder().append("\n  ").append(request.getQueryString()).toString() : ""));

          if ((bomProfDump) && (getObjectsAsOIDsExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
    return request;
  }

  /**
   * Key queries are checked as in getObjectForUpdate, but the check is inside the try block and so
   * goes through the error handling. The session's result list is updated through the reference
   * map and then set on both the returned request and the caller's request, so both show the same
   * instances.
   */
  @Override
  public synchronized OWBOMRequest getObjects(OWBOMQuery request) throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    OWBOMRequest qResults = null; qResults = request;
    try {
      if ((request instanceof OWBOMQueryByKey)) {
        if ((!(request instanceof OWBOMQueryByOWOID)) && 
          (((OWBOMQueryByKey)request).getKeyValue() == null)) {
          throw new OWBOMAPIException("getObjects", 119, 2, new String[] { "OWBOMQueryByKey", request.getFullClassName() });
        }
      }

      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjects", ":BEGIN", this.onServer);
      }
      setQuery(request);
      qResults = this.bomSession.getObjects(request);
      if (this.refTable != null) {
        qResults.setRtnObject((ArrayList)this.refTable.update(qResults.getReturnObjects(), true, this.sessionID));
        request.setRtnObject(qResults
          .getReturnObjects());
      }

      if (bomClientTraceLvl >= 1)
        getTracer().trace(1, "PESClient:getObjects", ":END", this.onServer);
    }
    catch (OWMutatorException om) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjects", ":END-Mutator Exception : " + om.getMessage(), this.onServer);
      }
      throw new OWBOMAPIException(om, this, 32, 3, new String[0]);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjects", ":END-" + e.getMessage(), this.onServer);
      }

      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long getObjectsExecutionTime = System.currentTimeMillis() - time;
        if (getObjectsExecutionTime > IOWBOMDefs.bomProfThreshold) {
          StringBuffer returnList = null;
          // With bomProfDetail, lists each returned OID. A null bean or null handle is labelled
          // rather than dereferenced. An empty or null result is noted as such.
          if ((bomProfDetail) && (qResults != null)) {
            Collection rtnObjs = qResults.getReturnObjects();
            if ((rtnObjs != null) && (rtnObjs.size() > 0)) {
              returnList = new StringBuffer(rtnObjs.size() * 128);
              returnList.append("\n");
              Iterator it = null;
              for (it = rtnObjs.iterator(); it.hasNext(); ) {
                OWBean b = (OWBean)it.next();
                if (b != null)
                  returnList.append("    OID = " + (b.getHandle() != null ? b.getHandle().getOID() : "NullHandle !!!") + "\n");
                else {
                  returnList.append("    OID = NullBean !!!\n");
                }
              }
            }
            else {
              returnList = new StringBuffer(128);
              returnList.append("\n    " + (rtnObjs == null ? "Return object set is NULL\n" : "Empty return object set\n"));
            }
          }

          log.info("PesBOM-" + this.sessionID + " : getObjects. \n  ExecutionTime = " + getObjectsExecutionTime + (bomProfSql ? new StringBuilder().append("\n  ").append(qResults.getQueryString()).toString() : "") + (returnList == null ? "" : returnList.toString()));

          if ((bomProfDump) && (getObjectsExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
    return qResults;
  }

  /**
   * Three checks run before any session call. A key query other than by OID needs a key value, or
   * it fails with code 119. Container, reference-attribute and multi-OID queries fail with code
   * 61. A null or empty field list fails with code 133. The result is marked as not attribute-only
   * before it is returned.
   */
  @Override
  public synchronized OWBOMRequest getObjectsAttributes(OWBOMQuery request, Vector fieldList)
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    if ((request instanceof OWBOMQueryByKey) && !(request instanceof OWBOMQueryByOWOID)) {
      if (((OWBOMQueryByKey)request).getKeyValue() == null) {
        throw new OWBOMAPIException("getObjectsAttributes", 119, 2, new String[] { "OWBOMQueryByKey", request.getFullClassName() });
      }
    }
    else if (((request instanceof OWBOMQueryByContainer)) || ((request instanceof OWBOMQueryByReferenceAttribute)) || ((request instanceof OWBOMQueryByOWOIDs)))
    {
      throw new OWBOMAPIException("getObjectsAttributes", 61, 2, new String[] { "getObjectsAttributes()", request.getClass().getName() });
    }

    if ((fieldList == null) || (fieldList.size() == 0)) {
      throw new OWBOMAPIException("getObjectsAttributes", 133, 2, new String[] { "" });
    }

    OWBOMRequest r = null;
    try {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectsAttributes", ":BEGIN", this.onServer);
      }
      // The field list is stored on the request and also passed as its own argument to the
      // session.
      request.setQueryReturnAttribs(fieldList);
      setQuery(request);

      r = this.bomSession.getObjectsAttributes(request, fieldList);

      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectsAttributes", ":END", this.onServer);
      }
      r.setAttributeOnlyQuery(false);
      return r;
    }
    catch (RemoteException re)
    {
      // unwrap nested remote exceptions to reach the server-side cause
      RemoteException e = re;
      while ((e.detail instanceof RemoteException)) {
        e = (RemoteException)e.detail;
      }
      // Each known cause is thrown unchanged on the server, or rebuilt off the server as a new
      // instance of the same type that carries the cause and its message. For example, a
      // RemoteException wrapping a RemoteException wrapping OWBOMNotFoundException ends up off the
      // server as a new OWBOMNotFoundException. The specific types are checked before the general
      // OWBOMAPIException.
      if ((e.detail instanceof OWBOMNotFoundException)) {
        if (bomClientTraceLvl >= 1) {
          getTracer().trace(1, "PESClient:getObjectsAttributes", ":END-OWBOMNotFoundException", this.onServer);
        }
        if (this.onServer) {
          throw ((OWBOMNotFoundException)e.detail);
        }
        throw new OWBOMNotFoundException(e.detail, e.detail.getMessage());
      }

      if ((e.detail instanceof OWBOMObjectLockByAnotherException)) {
        if (bomClientTraceLvl >= 1) {
          getTracer().trace(1, "PESClient:getObjectsAttributes", ":END-OWBOMObjectLockByAnotherException", this.onServer);
        }
        if (this.onServer)
          throw ((OWBOMObjectLockByAnotherException)e.detail);
        throw new OWBOMObjectLockByAnotherException(e.detail, e.detail.getMessage());
      }

      if ((e.detail instanceof OWBOMQueryLimitExceededException)) {
        if (bomClientTraceLvl >= 1) {
          getTracer().trace(1, "PESClient:getObjectsAttributes", ":END-OWBOMQueryLimitExceededException", this.onServer);
        }
        if (this.onServer)
          throw ((OWBOMQueryLimitExceededException)e.detail);
        throw new OWBOMQueryLimitExceededException(e.detail, e.detail.getMessage());
      }

      if ((e.detail instanceof OWBOMAPIException)) {
        if (bomClientTraceLvl >= 1) {
          getTracer().trace(1, "PESClient:getObjectsAttributes", ":END-OWBOMAPIException", this.onServer);
        }
        if (this.onServer) {
          throw ((OWBOMAPIException)e.detail);
        }
        throw new OWBOMAPIException(e.detail, e.detail.getMessage());
      }

      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObjectsAttributes", ":END-OWBOMAPIException catch all", this.onServer);
      }

      // Any other remote cause maps to code 32.
      throw new OWBOMAPIException(e.detail, this, 32, 3, new String[0]);
    } finally {
      if (bomProfOn) {
        long getObjectsAttributesExecutionTime = System.currentTimeMillis() - time;
        if (getObjectsAttributesExecutionTime > IOWBOMDefs.bomProfThreshold) {
          log.info("PesBOM-" + this.sessionID + " : getObjectsAttributes. \n  ExecutionTime = " + getObjectsAttributesExecutionTime + (bomProfSql ? new StringBuilder().append("\n  ").append(request.getQueryString()).toString() : ""));

          if ((bomProfDump) && (getObjectsAttributesExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
  }

  /**
   * The caller's depth is saved and restored in finally, so the request comes back unchanged apart
   * from the count-only flag and count fields. A query with no match returns 0. Any other
   * Exception, including an OWBOMAPIException, is wrapped again with code 32.
   */
  @Override
  public int getCount(OWBOMQuery request) throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    int count = 0;
    int defaultQueryScopeDepth = request.getDepth();
    // setQuery, called later in the count-only path, replaces this 0 with defaultScopeDepth.
    request.setDepth(0);
    try
    {
      boolean excludeBOMCacheForGetCount = request.getExcludeBOMCacheForGetCount();
      // && binds tighter than ||, so the count-only path is dropped when the flag is set together
      // with any of these: database type 1, a multi-OID query, a nested-attribute query, or a
      // reference-attribute query on a collection attribute.
      if ((excludeBOMCacheForGetCount) && ((
        (getDBType() == 1) || (
        (request instanceof OWBOMQueryByOWOIDs)) || 
        ((request instanceof OWBOMQueryByNestedAttribs)) || 
        ((request instanceof OWBOMQueryByReferenceAttribute)) && 
        (((OWBOMQueryByReferenceAttribute)request).isCollectionAttribute()))))
      {
        excludeBOMCacheForGetCount = false;
      }
      if (excludeBOMCacheForGetCount) {
        setQuery(request);
        request.setGetObjectCountOnly(true);
        request.setObjectCount(0);
        // With the count-only flag set, the session is expected to return one Integer. For
        // example, a one-element collection holding 42 gives 42. Any other shape leaves the count
        // at 0.
        Collection objectCountEnumeration = this.bomSession.getObjectsEnumeration(request);
        if ((objectCountEnumeration != null) && (objectCountEnumeration.size() == 1)) {
          Object countsObject = objectCountEnumeration.iterator().next();
          if ((countsObject instanceof Integer)) {
            count = ((Integer)countsObject).intValue();
          }
        }
      }
      else {
        request.setGetObjectCountOnly(false);
        // A key query counts 1 when getObject finds the object. When it is not found, the
        // OWBOMNotFoundException is caught below and the count is 0. Other queries count the OIDs
        // that getObjectsAsOIDs returns.
        if ((request instanceof OWBOMQueryByKey))
        {
          getObject((OWBOMQueryByKey)request).getRtnObject();
          count = 1;
        } else {
          OWBOMRequest tmpResults = null;

          tmpResults = getObjectsAsOIDs(request);
          count = tmpResults.getReturnObjects().size();
        }
      }
    }
    catch (OWBOMNotFoundException onfe) {
      count = 0;
    }
    catch (Exception e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
    finally
    {
      request.setDepth(defaultQueryScopeDepth);
      if (bomProfOn) {
        long getCountExecutionTime = System.currentTimeMillis() - time;
        if (getCountExecutionTime > IOWBOMDefs.bomProfThreshold) {
          log.info("PesBOM-" + this.sessionID + " : getCount. \n  ExecutionTime = " + getCountExecutionTime + (bomProfSql ? new StringBuilder().append("\n  ").append(request.getQueryString()).toString() : ""));

          if ((bomProfDump) && (getCountExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
    return count;
  }

  /**
   * The key check sits inside the try block, so off the server a missing key comes back wrapped by
   * rethrowServerException. After the session call, the map update's result becomes the return
   * object of both the returned request and the caller's request.
   */
  @Override
  public synchronized OWBOMRequest getObject(OWBOMQueryByKey request) throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    OWBOMRequest qResults = null; qResults = request;
    try {
      if ((!(request instanceof OWBOMQueryByOWOID)) && 
        (request.getKeyValue() == null)) {
        throw new OWBOMAPIException("getObject", 119, 2, new String[] { "OWBOMQueryByKey", request.getFullClassName() });
      }

      setQuery(request);
      if (log.isTraceEnabled()) {
        log.trace("OWBOMRMIClient.getObject(): ENTER");
      }
      OWBean internalBean = null;
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObject", ":BEGIN", this.onServer);
      }

      // An internal query is forced to depth 0 after setQuery, so here 0 stays 0. If the request
      // already carries a bean, the server's result is merged into that bean rather than into a
      // new one.
      if (request.isInternalQuery()) {
        request.setDepth(0);
        if ((request.getRtnObject() instanceof OWBean)) {
          internalBean = (OWBean)request.getRtnObject();
        }
      }

      qResults = this.bomSession.getObject(request);
      IOWBean bean = null;
      if (this.refTable != null) {
        if (internalBean == null) {
          bean = this.refTable.update((IOWBean)qResults.getRtnObject(), null, true, this.sessionID);
        }
        else
        {
          // The internal flag is cleared and the result is merged into the caller's bean. The
          // server bean's key is then copied onto it, and a failure to copy is ignored. The
          // caller's bean then becomes the return object.
          request.setInternalQuery(false);
          this.refTable.update(internalBean, (IOWBean)qResults.getRtnObject(), null, true, this.sessionID);
          try
          {
            internalBean.setKEY(this, ((IOWBean)qResults.getRtnObject()).getKEY());
          }
          catch (Exception e) {
          }
          bean = internalBean;
        }
        qResults.setRtnObject(bean);
        request.setRtnObject(bean);
        if (bomClientTraceLvl >= 1)
          getTracer().trace(bomClientTraceLvl, (OWBean)bean, "PESClient:getObject", "GET", this.onServer);
      }

      if (bomClientTraceLvl >= 1)
        getTracer().trace(1, "PESClient:getObject", ":END", this.onServer);
    }
    catch (OWMutatorException om) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObject", ":END-Mutator Exception", this.onServer);
      }
      throw new OWBOMAPIException(om, this, 32, 3, new String[0]);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:getObject", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long getObjectExecutionTime = System.currentTimeMillis() - time;
        if (getObjectExecutionTime > IOWBOMDefs.bomProfThreshold) {
          String objId = null;
          if ((bomProfDetail) && (qResults.getReturnObject() != null))
          {
            objId = "\n    Returning Object OID = " + ((OWBean)qResults.getReturnObject()).getHandle().getOID();
          }

          if ((request instanceof OWBOMQueryByOWOID))
            log.info("PesBOM-" + this.sessionID + " : getObject(ByOWOID). \n  ExecutionTime = " + getObjectExecutionTime + "." + "\n  OID = " + ((OWBOMQueryByOWOID)request).getOWOID().getOID() + (bomProfSql ? new StringBuilder().append("\n  ").append(qResults.getQueryString()).toString() : "") + (objId == null ? "" : objId));
          else {
            log.info("PesBOM-" + this.sessionID + " : getObject(ByKey). \n  ExecutionTime = " + getObjectExecutionTime + "." + "\n  Key = " + request.getKeyValue() + (bomProfSql ? new StringBuilder().append("\n  ").append(qResults.getQueryString()).toString() : "") + (objId == null ? "" : objId));
          }

          if ((bomProfDump) && (getObjectExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
    return qResults;
  }

  /**
   * A null bean fails with code 73. Any other bean is deleted as a list of one through
   * deleteObjects.
   */
  @Override
  public synchronized void deleteObject(IOWBean primOWBean)
    throws OWBOMAPIException
  {
    if (primOWBean == null) {
      throw new OWBOMAPIException(this, 73, 3, new String[0]);
    }
    ArrayList objects = new ArrayList(1);
    objects.add(primOWBean);
    deleteObjects(objects);
  }

  /**
   * The session deletes the beans, checked against the caller's Subject, and returns their
   * post-delete state. The map is updated with both lists, passing false for the flag that the
   * other merge calls pass as true.
   */
  @Override
  public synchronized void deleteObjects(List primOWBeans) throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    try {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:deleteObjects", ":BEGIN", this.onServer);
      }
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, primOWBeans, "PESClient:deleteObjects", "Before Delete", this.onServer);
      }
      List afterDeleteBeans = this.bomSession.deleteObjects(primOWBeans, this.userID, this.sessionID, getSubject());
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(bomClientTraceLvl, afterDeleteBeans, "PESClient:deleteObjects", "After  Delete", this.onServer);
      }
      if (this.refTable != null) {
        this.refTable.update(primOWBeans, afterDeleteBeans, false, this.sessionID);
      }
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:deleteObjects", ":END", this.onServer);
      }
    }
    catch (OWMutatorException om) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:deleteObjects", ":END-Mutator Exception", this.onServer);
      }
      throw new OWBOMAPIException(om, this, 32, 3, new String[0]);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:deleteObjects", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long deleteObjectsExecutionTime = System.currentTimeMillis() - time;
        if (deleteObjectsExecutionTime > IOWBOMDefs.bomProfThreshold) {
          StringBuffer objIds = null;
          if ((bomProfDetail) && (primOWBeans != null) && (primOWBeans.size() > 0)) {
            objIds = new StringBuffer(primOWBeans.size() * 128);objIds.append("\n");
            Iterator it = null;
            for (it = primOWBeans.iterator(); it.hasNext(); ) {
              OWBean b = (OWBean)it.next();
              objIds.append("    OID = " + b.getHandle().getOID() + "\n");
            }
          }

          log.info("PesBOM-" + this.sessionID + " : deleteObjects. \n  ExecutionTime = " + deleteObjectsExecutionTime + "\n  Size = " + primOWBeans.size() + (objIds == null ? "" : objIds.toString()));

          if ((bomProfDump) && (deleteObjectsExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
  }

  /**
   * Runs a delete-by-class query and returns the session's request directly. It neither checks a
   * key nor touches the reference map.
   */
  @Override
  public synchronized OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass request)
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    try
    {
      setQuery(request);
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:deleteObjectsWithQuery-AllByClass", ": " + request.getQueryString(), this.onServer);
      }
      return this.bomSession.deleteObjectsWithQuery(request);
    }
    catch (Throwable e)
    {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:deleteObjectsWithQuery-AllByClass", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);

      // rethrowServerException always throws, so this return never runs. The compiler requires a
      // return value on this path.
      return request;
    }
    finally
    {
      if (bomProfOn) {
        long deleteObjectsWithQueryExecutionTime = System.currentTimeMillis() - time;
        if (deleteObjectsWithQueryExecutionTime > IOWBOMDefs.bomProfThreshold) {
          log.info("PesBOM-" + this.sessionID + " : deleteObjectsWithQuery. \n  ExecutionTime = " + deleteObjectsWithQueryExecutionTime + (bomProfSql ? new StringBuilder().append("\n  ").append(request.getQueryString()).toString() : ""));

          if ((bomProfDump) && (deleteObjectsWithQueryExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
  }

  /**
   * A null key value fails with code 119. The check is inside the try block, so it is routed like
   * server errors. The session returns the deleted beans, and this method returns them without
   * updating the reference map.
   */
  @Override
  public synchronized List deleteObjectsWithQuery(OWBOMDeleteByKey request) throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    List deletedBeans = null;
    try
    {
      if (request.getKeyValue() == null) {
        throw new OWBOMAPIException("deleteObjectsWithQuery", 119, 2, new String[] { "OWBOMDeleteByKey", request.getFullClassName() });
      }
      setQuery(request);
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:deleteObjectsWithQuery-ByKey", ": " + request.getQueryString(), this.onServer);
      }

      deletedBeans = this.bomSession.deleteObjectsWithQuery(request);
    } catch (Throwable e) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:deleteObjectsWithQuery-ByKey", ":END-" + e.getMessage(), this.onServer);
      }
      deletedBeans = new ArrayList(0);
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long deleteObjectsWithKeyExecutionTime = System.currentTimeMillis() - time;
        if (deleteObjectsWithKeyExecutionTime > IOWBOMDefs.bomProfThreshold) {
          // Delete-by-OID requests log their OID; other key deletes log the key value.
          if ((request instanceof OWBOMDeleteByOWOID))
            log.info("PesBOM-" + this.sessionID + " : deleteObjectsWithKey. \n  ExecutionTime = " + deleteObjectsWithKeyExecutionTime + "\n  OID = " + ((OWBOMDeleteByOWOID)request).getOWOID().getOID());
          else {
            log.info("PesBOM-" + this.sessionID + " : deleteObjectsWithKey. \n  ExecutionTime = " + deleteObjectsWithKeyExecutionTime + "\n  Key = " + request.getKeyValue());
          }

          if ((bomProfDump) && (deleteObjectsWithKeyExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
    return deletedBeans;
  }

  /**
   * The thread's context class loader is saved first and restored in finally, whether or not it
   * was switched. A new bean is created from the home only when none exists or when recreate is
   * true. Any failure prints the stack trace and is wrapped with code 43.
   */
  private IOWBOMSessionEJB createBOMSession(String databaseName, boolean useWorkSpace, String sessionID, boolean recreate)
    throws OWBOMAPIException
  {
    ClassLoader contextCL = Thread.currentThread().getContextClassLoader();
    // when loaded by the marker loader, the EJB lookup must resolve classes through it
    if (getClass().getClassLoader().getClass().getName().equals("com.obviro.core.classloaders.OWMarkerLoader")) {
      Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
    }
    try
    {
      IOWBOMSessionEJBHome home = null;
      if ((this.bomSession == null) || (recreate)) {
        home = createEJBHome();
        this.bomSession = home.create(sessionID, databaseName, useWorkSpace);
      }
      return this.bomSession;
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new OWBOMAPIException(ex, this, 43, 3, new String[0]);
    }
    finally {
      Thread.currentThread().setContextClassLoader(contextCL);
    }
  }

  /**
   * On the server, ejbCreate is called directly because the bean is built with new and not through
   * the container. An existing session is reused. A RemoteException is wrapped with code 43 using
   * its detail cause.
   */
  private IOWBOMSessionEJB createBOMSessionImpl(String databaseName, boolean useWorkSpace, String sessionID)
    throws OWBOMAPIException
  {
    try {
      if (this.bomSession == null) {
        OWBOMSessionEJBImpl impl = new OWBOMSessionEJBImpl();
        impl.ejbCreate(sessionID, databaseName, useWorkSpace);
        this.bomSession = impl;
      }
      return this.bomSession;
    } catch (RemoteException e) {
      log.error(">>>>>>>>>> Failed in creating new BOM Session <<<<<<<<<<<<<<<<", e);
      throw new OWBOMAPIException(e.detail, this, 43, 3, new String[0]);
    }
  }

  /**
   * Looks up the session home under the JNDI name "BOMPSession" in the application server's
   * initial context. Any Throwable, including a failed cast, is wrapped with code 43.
   */
  private IOWBOMSessionEJBHome createEJBHome()
    throws OWBOMAPIException
  {
    IOWBOMSessionEJBHome bomSessionHome = null;
    try {
      bomSessionHome = (IOWBOMSessionEJBHome)OWAppServerUtility.getInitialContext()
        .lookup("BOMPSession");
    } catch (Throwable e) {
      log.trace(e, e);
      throw new OWBOMAPIException(e, this, 43, 3, new String[0]);
    }
    return bomSessionHome;
  }

  /**
   * Gets a request ready for the session. An invalid OWBOMQueryAllByClass fails with code 60. A
   * depth of 0 becomes defaultScopeDepth, so with that set to 3, depth 0 becomes 3 and depth 2
   * stays 2. The default size limit applies unless the user set one. Any saved JDBC query string
   * is cleared. An OWBOMRequestException maps to code 43.
   */
  private void setQuery(OWBOMRequest queryObj) throws OWBOMAPIException
  {
    try
    {
      if ((queryObj instanceof OWBOMQueryAllByClass))
      {
        if (!((OWBOMQueryAllByClass)queryObj).isValidQuery()) {
          if (bomClientTraceLvl >= 1) {
            getTracer().trace(1, "PESClient:setQuery", ":OWBOMAPIException", this.onServer);
          }
          throw new OWBOMAPIException(this, 60, 3, new String[0]);
        }
      }

      if (queryObj.getDepth() == 0) {
        queryObj.setDepth(defaultScopeDepth);
      }

      if (!queryObj.isUserSetMaxQuerySize())
      {
        queryObj.setMaxQuerySize(defaultMaxQuerySize);
      }

      if ((queryObj instanceof OWBOMQuery))
        ((OWBOMQuery)queryObj).setJDBCQueryString(null);
    }
    catch (OWBOMRequestException bre) {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:setQuery", ":OWBOMRequestException", this.onServer);
      }
      throw new OWBOMAPIException(bre, this, 43, 3, new String[0]);
    }

    // User and session IDs are stamped only after the checks above pass, so a rejected request
    // leaves them unset.
    queryObj.setUserID(this.userID);
    queryObj.setSessionID(this.sessionID);
  }

  /**
   * First rolls back the session's pending work directly on the session bean. Beans and the
   * reference map on the client side are therefore not reset the way rollbackAll resets them. This
   * method does not call setQuery, so only the user and session IDs are set on the pass-through
   * query.
   */
  @Override
  public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery passThruQuery)
    throws OWBOMAPIException
  {
    long time = 0L;
    if (bomProfOn) {
      time = System.currentTimeMillis();
    }
    try
    {
      this.bomSession.rollbackAll(this.userID, this.sessionID);
      passThruQuery.setUserID(this.userID);
      passThruQuery.setSessionID(this.sessionID);
      return this.bomSession.executePassThruQuery(passThruQuery);
    }
    catch (Throwable e)
    {
      if (bomClientTraceLvl >= 1) {
        getTracer().trace(1, "PESClient:executePassThruQuery", ":END-" + e.getMessage(), this.onServer);
      }
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    finally
    {
      if (bomProfOn) {
        long executePassThruQueryExecutionTime = System.currentTimeMillis() - time;
        if (executePassThruQueryExecutionTime > IOWBOMDefs.bomProfThreshold) {
          log.info("PesBOM-" + this.sessionID + " : executePassThruQuery. \n  ExecutionTime = " + executePassThruQueryExecutionTime + (bomProfSql ? new StringBuilder().append("\n  ").append(passThruQuery.getQueryString()).toString() : ""));

          if ((bomProfDump) && (executePassThruQueryExecutionTime > IOWBOMDefs.bomProfDumpThreshold))
            Thread.dumpStack();
        }
      }
    }
    return passThruQuery;
  }

  /**
   * Logs the bean together with every bean reachable through its contained properties.
   */
  private void printDebug(String msg, IOWBean bean)
  {
    List l = doClosure(bean);
    printDebug(msg, l);
  }

  /**
   * Writes one TRACE line per bean. MapOID and OID both print the handle. The key is read only
   * when needsData() is true, and a getKEY that is not implemented logs null.
   */
  private void printDebug(String msg, Collection beans)
  {
    log.trace("\n");
    log.trace(msg + " >>>>>>> PRINT BEGIN  ");
    log.trace(" CALLED FROM >> " + getClass().getName());
    log.trace(">>>>>>>> Collection.size() =" + beans.size());
    String tmpKey = null;
    for (Iterator it = beans.iterator(); it.hasNext(); ) {
      IOWBean bean = (IOWBean)it.next();
      StringBuffer sB = new StringBuffer();
      sB.append(msg);
      sB.append(", ");
      sB.append("Cls=");
      sB.append(bean.getClass().getName());
      sB.append(", ");
      sB.append("TimeStamp=");
      sB.append(bean.getTimestamp());
      sB.append(", ");
      sB.append("MapOID=");
      sB.append(bean.getHandle());
      sB.append(", ");
      sB.append("OID=");
      sB.append(bean.getHandle());
      sB.append(", ");
      tmpKey = null;
      if (bean.needsData()) {
        try {
          tmpKey = bean.getKEY();
        } catch (OWNotImplementedException oe) {
          tmpKey = null;
        }
      }
      sB.append("OW_KEY=");
      sB.append(tmpKey);
      sB.append(", ");

      sB.append("NeedsData=");
      sB.append(bean.needsData() ? "Y" : "N");
      sB.append(", ");
      IOWBean container = bean.getContainer();
      sB.append("ContainerOID=");
      sB.append(container == null ? "NONE" : container
        .getHandle().getOID());
      sB.append(", ");
      sB.append("Deleted=");
      sB.append(bean.isDeleted() ? "Y" : "N");
      sB.append(", ");
      sB.append("New=");
      sB.append(bean.isNewInstance() ? "Y" : "N");
      sB.append("\n ");
      log.trace(sB.toString());
    }

    log.trace(msg + " <<<<<<<<<<< PRINT END  <<<<<<<<<<");
  }

  /**
   * Starts the list with the bean. Only a bean whose data is loaded (needsData() false) has its
   * contained properties walked.
   */
  private List doClosure(IOWBean bean)
  {
    List out = new ArrayList();
    out.add(bean);
    if (!bean.needsData()) {
      out.addAll(doClosure(new ArrayList(), bean.readContainedProperties()));
    }
    return out;
  }

  /**
   * Works level by level. Each pass adds every persistent bean or collection member found among
   * the values, and gathers the contained properties of the loaded ones for the next pass. It
   * stops when a level yields no values. For example, A containing loaded B, which contains
   * unloaded C, gives [A, B, C], and C is not read.
   */
  private List doClosure(List out, List propVals)
  {
    List inVals = new ArrayList();
    OWAttributeValuePair tmpAttrVal = null;
    if (propVals.size() > 0) {
      for (Iterator vit = propVals.iterator(); vit.hasNext(); ) {
        tmpAttrVal = (OWAttributeValuePair)vit.next();
        Object someProp = tmpAttrVal.getValue();
        if (!(someProp instanceof IOWPersistent))
          continue;
        if ((someProp instanceof IOWBean)) {
          IOWBean b = (IOWBean)someProp;
          out.add(b);
          if (!b.needsData()) {
            inVals.addAll(b.readContainedProperties());
          }
        }
        if ((someProp instanceof IOWCollection)) {
          for (Iterator it = ((IOWCollection)someProp).iterator(); it.hasNext(); )
          {
            IOWBean b = (IOWBean)it.next();
            out.add(b);
            if (!b.needsData()) {
              inVals.addAll(b.readContainedProperties());
            }
          }
        }
      }
      return doClosure(out, inVals);
    }

    return out;
  }

  /**
   * Asks the session for its database type. getCount compares the result with 1 to decide whether
   * the count-only query applies.
   */
  @Override
  public int getDBType() throws OWBOMAPIException
  {
    try {
      return this.bomSession.getDBType();
    } catch (Throwable e) {
      if ((this.onServer) && ((e instanceof OWBOMAPIException))) {
        throw ((OWBOMAPIException)e);
      }
      rethrowServerException(e);
    }
    // rethrowServerException always throws, so -1 is never returned. The compiler needs a value
    // here.
    return -1;
  }

  /**
   * Always throws. Each listed OWBOMAPIException type is rebuilt as a new instance of the same
   * type, with the stack trace text as its message, so the caller can still catch the specific
   * type. Types not listed become a plain OWBOMAPIException.
   */
  private void rethrowServerException(Throwable e)
    throws OWBOMAPIException
  {
    if ((e instanceof OWBOMAPIException))
    {
      if ((e instanceof OWBOMNotFoundException))
        throw new OWBOMNotFoundException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMObjectLockByAnotherException))
        throw new OWBOMObjectLockByAnotherException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMQueryLimitExceededException))
        throw new OWBOMQueryLimitExceededException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMCommitObjectException))
        throw new OWBOMCommitObjectException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMAddObjectException))
        throw new OWBOMAddObjectException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMDupAddObjectException))
        throw new OWBOMDupAddObjectException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMDeleteObjectException))
        throw new OWBOMDeleteObjectException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMLockExpiredException))
        throw new OWBOMLockExpiredException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMUpdateObjectException))
        throw new OWBOMUpdateObjectException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMTimeStampException))
        throw new OWBOMTimeStampException(e, OWUtility.stackTraceToString(e));
      if ((e instanceof OWBOMRequestException)) {
        throw new OWBOMRequestException(e, OWUtility.stackTraceToString(e));
      }
      throw new OWBOMAPIException(e, OWUtility.stackTraceToString(e));
    }
    // a lost remote session on the client side is re-created and reported as a connection reset
    if (((e instanceof NoSuchObjectException)) || 
      ((e instanceof RemoteException))) {
      // With no live session bean, a remote failure falls through to the generic wrapper. On the
      // server it is wrapped without any rebuild.
      if (this.bomSession != null) {
        if (this.onServer) {
          throw new OWBOMAPIException(e, OWUtility.stackTraceToString(e));
        }
        // Off the server the session is rebuilt under the same ID, and then
        // OWBOMConnectionResetException is thrown so the caller knows the operation did not run
        // and may retry. If the rebuild fails, the error has code 129 and carries the session ID,
        // the rebuild message and the original trace.
        try {
          reCreateBOM();
          if (bomClientTraceLvl >= 1) {
            getTracer().trace(1, "PESClient:rethrowServerException", ":Re-created BOM connection with SessionID = " + this.sessionID, this.onServer);
          }
        }
        catch (Throwable bomExc)
        {
          if (bomClientTraceLvl >= 1) {
            getTracer().trace(1, "PESClient:rethrowServerException", ":Failed to re-created BOM connection with SessionID = " + this.sessionID, this.onServer);
          }
          throw new OWBOMAPIException(bomExc, "Failed to re-create BOM session", 129, 3, new String[] { this.sessionID, bomExc.getMessage(), OWUtility.stackTraceToString(e) });
        }

        throw new OWBOMConnectionResetException("Reset BOM Connection", new String[] { this.sessionID, OWUtility.stackTraceToString(e) });
      }
    }

    throw new OWBOMAPIException(e, OWUtility.stackTraceToString(e));
  }

  /**
   * First releases all locks held by the session ID. If that fails, it tells the lock manager the
   * bean was deleted, swallowing any error from that call, and throws. It then ends the session
   * with the flag false. It replaces the reference map, so previously held instances are no longer
   * tracked, and forces a new session bean with the same session ID.
   */
  private void reCreateBOM()
    throws OWBOMAPIException
  {
    try
    {
      new OWBOMLockMgrClient().releaseSessionLocks(this.sessionID);
    } catch (Throwable releaseLocksExc) {
      try {
        getBOMLockMgr().registerEJBDeleted(this.sessionID);
      } catch (Throwable t) {
      }
      throw new OWBOMAPIException(releaseLocksExc, OWUtility.stackTraceToString(releaseLocksExc));
    }
    try
    {
      getBOMLockMgr().endSessionWithCondition(this.sessionID, false);
    } catch (Throwable e) {
      throw new OWBOMAPIException(e, OWUtility.stackTraceToString(e));
    }
    this.refTable = new OWBOMClientReferenceMap(false);
    createBOMSession(this.databaseName, this.useWorkSpace, this.sessionID, true);
  }

  /**
   * Passes the count straight to the session. Any failure is unwrapped to its embedded cause and
   * wrapped in an OWBOMAPIException, with no separate handling on the server.
   */
  @Override
  public List getUniqueObjectKeys(int count)
    throws OWBOMAPIException
  {
    try
    {
      return this.bomSession.getUniqueObjectKeys(count);
    }
    catch (Throwable t) {
      t = OWExceptionUtil.getEmbeddedException(t);
      throw new OWBOMAPIException(t, OWUtility.stackTraceToString(t));
    }
  }

  /**
   * Uses a new security API object for each call and closes it once the Subject is read. Any
   * Exception from either step is wrapped in an OWBOMAPIException.
   */
  private Subject getSubject() throws OWBOMAPIException
  {
    Subject subject = null;
    try {
      OWSecurityAPI securityAPI = new OWSecurityAPI();
      subject = securityAPI.getSubject();
      securityAPI.close();
    }
    catch (Exception e) {
      throw new OWBOMAPIException(e, "Failed to get subject in OWBOMEJBPesimisticClient.");
    }

    return subject;
  }

  /**
   * The name takes effect on the next getTracer call, which copies it onto the tracer.
   */
  public void setRuleName(String ruleName)
  {
    this.ruleName = ruleName;
  }

  /**
   * Creates the tracer on first use, but only when the trace level is 1 or more. Every caller in
   * this class checks that level first, so the tracer exists whenever this is reached.
   */
  private OWBOMTrace getTracer()
  {
    if ((bomClientTraceLvl >= 1) && (this.bomTrace == null)) {
      this.bomTrace = new OWBOMTrace(this.sessionID, bomClientTraceLvl, true);
    }
    this.bomTrace.setRuleName(this.ruleName);
    return this.bomTrace;
  }

  @Override
  public String findValidOID(String propPath, String query)
  {
    // Delegates to OWBOMRequest.findValidOID, passing this client.
    return OWBOMRequest.findValidOID(this, propPath, query);
  }

  /**
   * The hook added by the constructor off the server. It runs at JVM exit if closeAPI never
   * removed it.
   */
  class OWBOMClientShutdownThread extends Thread {
    OWBOMClientShutdownThread() {
    }
    /**
     * Rolls back first. If the rollback succeeds, it ends the session with the flag false, falling
     * back to registerClientExit if that fails. If the rollback fails, it only registers a client
     * exit. Errors from the lock manager are swallowed, and the map is then cleared and tracing
     * stopped. The session bean itself is not removed here.
     */
    @Override
    public void run() {
      boolean bUnhandledErrorOccured = false;
      try {
        OWBOMEJBPesimisticClient.this.rollbackAll();
      }
      catch (Throwable e) {
        bUnhandledErrorOccured = true;
      }
      finally
      {
        try {
          if (!bUnhandledErrorOccured)
            try {
              OWBOMEJBPesimisticClient.this.getBOMLockMgr().endSessionWithCondition(OWBOMEJBPesimisticClient.this.sessionID, false);
            }
            catch (Throwable me) {
              OWBOMEJBPesimisticClient.this.getBOMLockMgr().registerClientExit(OWBOMEJBPesimisticClient.this.sessionID);
            }
          else
            OWBOMEJBPesimisticClient.this.getBOMLockMgr().registerClientExit(OWBOMEJBPesimisticClient.this.sessionID);
        }
        catch (Throwable t)
        {
        }

        if (OWBOMEJBPesimisticClient.this.refTable != null) {
          OWBOMEJBPesimisticClient.this.refTable.clear();
        }
        if (OWBOMEJBPesimisticClient.this.bomTrace != null)
          OWBOMEJBPesimisticClient.this.bomTrace.stopTrace();
      }
    }
  }
}
