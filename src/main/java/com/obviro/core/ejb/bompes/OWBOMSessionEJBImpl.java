package com.obviro.core.ejb.bompes;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMAPI;
import com.obviro.core.bom.IOWBOMDefs;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.IOWBOMLockMgr;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMDeleteByOWOID;
import com.obviro.core.bom.OWBOMDeleteObjectException;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.bom.OWBOMEventNotifier;
import com.obviro.core.bom.OWBOMLockExpiredException;
import com.obviro.core.bom.OWBOMLockMgrClientHelper;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByKeys;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.bomcache.IOWCacheContainer;
import com.obviro.core.bomcache.OWBOMCacheTXTimeoutException;
import com.obviro.core.bomcache.OWCacheContainerSet;
import com.obviro.core.jdbcbom.OWJDBCBOMAPI;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWNotImplementedException;
import com.obviro.runtime.OWSessionIDRDBMS;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Session bean implementation of the BOM session. It performs object level
 * operations against the underlying persistent object manager, such as
 * getting, committing, rolling back and deleting objects.
 */

public class OWBOMSessionEJBImpl implements
		SessionBean, IOWType, IOWBOMDefs, IOWBOMInternalUseMarker,
		IOWBOMSessionEJB {

	// BOM_DBMS_LIST names the system property giving the list of underlying DBMSs in use.
	public static final String BOM_DBMS_LIST = "com.obviro.bom_dbms";

	/**
	 * BOM_DBMS_TYPE is the system property for identifying the type of database
	 * in use
	 */
	public static final String BOM_DBMS_TYPE = "dbms_type";

	/**
	 * BOM_OBJECT_TYPE is a fixed value, "object_type".
	 */
	public static final String BOM_OBJECT_TYPE = "object_type";

	private static final boolean debugOn = false;

	private List dbmsList = null;

	private SessionContext sessionCtx;

	private int preferredDBMS = 1;

	/** The session ID of this session. */
	private String sessionID = null;

	/** The workspace is on? */
	private boolean useWorkSpace = true;

	/** Whether session is dirty or not? */
	private transient boolean isDirty = false;

	/** The container set */
	private transient OWCacheContainerSet cacheSet = null;

	/** The container */
	private transient IOWCacheContainer owCache = null;

	private transient IOWBOMAPI dbmsAPI = null;

	private transient OWBOMEventNotifier dbmsAPIEventNotifier = null;

	/** Flag for ignoring the check of duplicate OWKEY on commit process. */
	public static boolean ignoreDupObjCheckOnCommit = false;

	/** Lock timeout in seconds, defaults to 60 */
	private static int lockTimeout = 60;

	private String databaseName = null;

	private IOWBOMLockMgr bomLockMgr = null;
	
	static {
		// Boolean.valueOf gives false for a missing property. A missing or non-numeric lock
		// timeout makes parseInt throw, and the catch then resets the duplicate-check flag to
		// false as well.
		try {
			ignoreDupObjCheckOnCommit = Boolean.valueOf(System.getProperty(BOM_DBMS_LIST+".ignore_dupobj_check_oncommit")).booleanValue();
			
			String lockkeyword = "com.obviro.bom.lock_timeout";
			String lockstr = System.getProperty(lockkeyword);
			lockTimeout = Integer.parseInt(lockstr);
			
		} catch (Exception e) {
			ignoreDupObjCheckOnCommit = false;
			lockTimeout = 60; // 60 seconds
		}
	}

	/**
	 * The sole constructor. Does nothing.
	 */
	public OWBOMSessionEJBImpl() {
	}
	
	/**
	 * The create function. The session ID is automatically assigned within the
	 * bounds of the BOM implementation.
	 * 
	 * @exception RemoteException Thrown if an underlying error occurs.
	 */
	public void ejbCreate() throws RemoteException {
		ejbCreate(null, null, true);
	}

	/**
	 * The create function. The session ID is automatically assigned within the
	 * bounds of the BOM implementation.
	 * 
	 * @param dbName The name of the database to which the object goes.
	 * @param workspaceFlag Whether to enable the transactional workspace.
	 * 
	 * @exception RemoteException Thrown if an underlying error occurs.
	 */
	public void ejbCreate(String dbName, boolean workspaceFlag) throws RemoteException {
		ejbCreate(null, dbName, workspaceFlag);
	}

	/**
	 * The create function.
	 * 
	 * @param sessionID Identifies the session to use.
	 * @param dbName The name of the database to which the object goes.
	 * @param workspaceFlag Whether to enable the transactional workspace.
	 * 
	 * @exception RemoteException Thrown if an underlying error occurs.
	 */
	public void ejbCreate(String sessionID, String dbName, boolean workspaceFlag) throws RemoteException {
		
		try {
			this.databaseName = dbName;
			this.sessionID = sessionID;
			this.useWorkSpace = workspaceFlag;

			// The preferred DBMS and the DBMS list must be read before createAPIs, which fails on
			// an empty list.
			Properties properties = System.getProperties();
			
			// determine the preferred DBMS
			getPreferredDBMS(properties);

			// collect the DBMS types named in the system properties
			getDBList(properties);

			if (sessionID == null) {
				
				// there is no current session, so create one here
				createSession();

				// getNextSession returning null fails creation before any API is registered.
				if (this.sessionID == null) {
					throw new RemoteException("OWBOMSession.ejbCreate()", new OWBOMAPIException(this, 43, 3, new String[0]));
				}
			} else {
				
				// the session to use was passed in
				this.sessionID = sessionID;
			}

			// createAPIs runs last because the JDBC API is registered under this.sessionID.
			createAPIs();
		} catch (java.rmi.RemoteException re) {
			throw re;
		} catch (Exception e) {
			throw new RemoteException("OWBOMSession.ejbCreate()", e);
		}
	}

	public boolean isModified() {
		return this.isDirty;
	}

	/**
	 * Creates the APIs.
	 * 
	 * @exception Exception Thrown if an error occurs.
	 */
	private void createAPIs() throws Exception {
		
		// a list of DBMS types is required
		if (dbmsList == null || dbmsList.isEmpty()) {
			throw new OWBOMAPIException("No database property", 32, 3, new String[] {"No database defined in the system property."});
		} else {
			createJDBCAPI();
		}
	}

	/**
	 * Creates the session.
	 * 
	 * @exception Exception Thrown if an error occurs.
	 */
	private String createSession() throws Exception {
		this.sessionID = OWSessionIDRDBMS.getNextSession();
		return this.sessionID;
	}

	private IOWBOMLockMgr getBOMLockMgr() throws Exception {
		if (this.bomLockMgr == null) {
			this.bomLockMgr = new OWBOMLockMgrClientHelper();
		}
		return this.bomLockMgr;
	}

	/* EJB callbacks:
	 */
	public void ejbActivate() throws RemoteException {
		// Passivation closed the API and dropped the cache set, so both are rebuilt here.
		// getCacheType restores the cache set from the session ID.
		try {
			createAPIs();
			getCacheType(this.preferredDBMS);
		} catch (Exception e) {
			throw new RemoteException(e.toString());
		} finally {
			// The lock manager is notified in finally, even when re-creation failed.
			try {
				getBOMLockMgr().registerEJBActivated(this.sessionID);
			} catch (Throwable th) {
				Logger.getLogger(OWBOMSessionEJBImpl.class).error(th);
			}
		}

	}

	public void ejbPassivate() {
		try {
			// The cache is stored under databaseName before the reference is dropped, so
			// ejbActivate can restore it.
			if (this.cacheSet != null) {
				cacheSet.storeCache(this.databaseName);
				cacheSet = null;
			}

			if (this.dbmsAPI != null) {
				this.dbmsAPI.closeAPI(this.sessionID);
				this.dbmsAPI = null;
			}
		} catch (Throwable th) {
			Logger.getLogger(OWBOMSessionEJBImpl.class).error(th);
		} finally {
			try {
				// The lock manager is notified of passivation even if storing the cache or closing
				// the API failed.
				getBOMLockMgr().registerEJBPassivated(this.sessionID);
			} catch (Throwable th) {
				Logger.getLogger(OWBOMSessionEJBImpl.class).error(th);
			}
		}

	}

	public void ejbRemove() {
		try {
			// closeAPI rolls back objects still held for update and destroys the cache rather than
			// storing it.
			closeAPI(null, this.sessionID);
		} catch (Exception e) {
			Logger.getLogger(OWBOMSessionEJBImpl.class).error(e);
		} finally {
			try {
				getBOMLockMgr().registerEJBDeleted(this.sessionID);
			} catch (Exception e) {
				Logger.getLogger(OWBOMSessionEJBImpl.class).error(e);
			}
		}
	}

	public void setSessionContext(SessionContext sessionctx) {
		this.sessionCtx = sessionctx;
	}

	// ************ BOMAPI implementations **************

	/**
	 * Returns the session ID of this session.
	 * 
	 * @return The session ID.
	 * 
	 * @exception RemoteException                 Always thrown for any error
	 *                                            that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                            locally, such as an instantiation exception, access exception, and
	 *                                            so on.
	 */
	public String createNewSession() throws OWBOMAPIException, RemoteException
	{
		return (this.sessionID);
	}

	/**
	 * Refreshes the selected object in the workspace.
	 * 
	 * @param o
	 *            The object to refresh.
	 * 
	 * @param userID
	 *            The ID of the user.
	 * 
	 * @param newSessionID
	 *            The new session ID.
	 * 
	 * @return The refreshed object.
	 * 
	 * @exception RemoteException                 Always thrown for any error
	 *                                            that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                            locally, such as an instantiation exception, access exception, and
	 *                                            so on.
	 */
	public IOWBean refreshObject(IOWBean o, String userID, String newSessionID) throws OWBOMAPIException, RemoteException {
		IOWBean objectToReturn = null;
		// Like most operations here, this replaces the bean's sessionID with the caller's value,
		// so later calls such as dbmsAPI.closeAPI use the most recent session ID passed in.
		this.sessionID = newSessionID;
		try {
			if (o == null) {
				return o;
			}
			List closure = new ArrayList();
			OWBOMRequest request = null;
			IOWBean cachedObject = null;
			boolean isUpdateableObj = false;
			getCacheType(this.preferredDBMS);
			if (o.isNewInstance()) {
				// A new instance has no DBMS row. The cached copy with the same OID wins;
				// otherwise o is returned unchanged.
				if (this.owCache.containsKey(o.getHandle().getOID()))
					return (IOWBean) this.owCache.get(o.getHandle().getOID());
				else
					return o;
			} else {
				// The do-while(false) lets each lookup break out at its first hit. Only one of the
				// three caches, checked in the order inserted, deleted, updated, loses its entry
				// for o.
				do {
					cachedObject = owCache.removeInsertedObject(o);
					if (cachedObject != null)
						break; // go out the do-while-false loop
					cachedObject = owCache.removeDeletedObject(o);
					if (cachedObject != null)
						break; // go out the do-while-false loop
					cachedObject = owCache.removeUpdatedObject(o);
					if (cachedObject != null)
						break; // go out the do-while-false loop
				} while (false);
			}

			// Both successful branches below overwrite cachedObject. If the DBMS lookup throws
			// not-found instead, cachedObject keeps the entry removed above, and that entry is
			// what gets returned.
			do {
				// Need to go to dbms to get for update
				if (!o.isNewInstance()) {
					try {
						// An object not held for update is only re-read. An object held for update
						// is re-gotten for update, which refills closure with its reloaded
						// sub-objects.
						if (!owCache.isObjectUpdateable(o)) {
							OWBOMQueryByOWOID obomRequest = new OWBOMQueryByOWOID(o.getHandle());
							obomRequest.setSessionID(this.sessionID);
							obomRequest.setUserID(userID);
							cachedObject = (IOWBean) dbmsAPI.getObject(obomRequest).getRtnObject();
							if (cachedObject == null) {
								closure.addAll(owCache.doClosure(o));
							}
						} else {
							OWBOMRequest obomRequest = new OWBOMQueryByOWOID(o.getHandle());
							obomRequest.setUserID(userID);
							obomRequest.setSessionID(this.sessionID);
							request = dbmsAPI.getObjectForUpdate((OWBOMQueryByOWOID) obomRequest, closure);

							cachedObject = (IOWBean) request.getReturnObject();
							if (cachedObject == null) {
								closure.addAll(owCache.doClosure(o));
							} else {
								isUpdateableObj = true;
							}
						}
					} catch (OWBOMNotFoundException e) {
						closure.addAll(owCache.doClosure(o));
					}// end of catch exception
				}
			} while (false);

			// clear all closure objects in all caches
			Iterator iter = closure.iterator();
			while (iter.hasNext()) {
				IOWBean closureObject = (IOWBean) iter.next();
				owCache.removeInsertedObject(closureObject);
				owCache.removeDeletedObject(closureObject);
				owCache.removeUpdatedObject(closureObject);
			}
			if (isUpdateableObj) {
				owCache.updateObjects(closure);
			}

			if (cachedObject == null) {
				throw new OWBOMNotFoundException(this, new String[] { "Not found object with oid = " + o.getHandle().getOID() });
			}

			objectToReturn = cachedObject;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}

		return objectToReturn;
	}

	public List commitAll(String userID, String newSessionID, Subject subject) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = newSessionID;
		try {
			getCacheType(this.preferredDBMS);

			// Uncommitted references are emptied before the inserted, updated and deleted
			// collections are read.
			this.owCache.emptyUncommittedReferences();

			Collection insertedObjectsToCommit = this.owCache.getAllInsertedObjects();
			Collection updatedObjectsToCommit = this.owCache.getAllUpdatedObjects();
			Collection deletedObjectsToCommit = this.owCache.getAllDeletedObjects();
			
			int totalObjectsToCommit =
				insertedObjectsToCommit.size() +
				updatedObjectsToCommit.size() +
				deletedObjectsToCommit.size();

			List returnList = new ArrayList();
			List committedOwares = null;
			List committedObjects = new ArrayList(0);

			List invalidObjects = new ArrayList(0);

			// The returned list always has two entries: index 0 holds the committed objects and
			// index 1 the objects rolled back as invalid. Both lists are filled later through
			// these references.
			returnList.add(committedObjects);
			returnList.add(invalidObjects);

			if (this.dbmsAPIEventNotifier == null) {
				this.dbmsAPIEventNotifier = new OWBOMEventNotifier();
			}

			// Even when nothing is pending, the code below still rolls back leftover originals and
			// clears the cache.
			if (totalObjectsToCommit > 0) {
				
				IOWBean latestObj = null;
				
				Date oldestTime = null;
				
				/* find the most recent lock time among the updated and deleted objects;
				 * it decides whether the lock has expired
				 */
				
				if (updatedObjectsToCommit.size() > 0) {
					Iterator it = updatedObjectsToCommit.iterator();
					while (it.hasNext()) {
						IOWBean bean = (IOWBean)it.next();
						
						Date lockTime = bean.getLockedDateTime();
						if (lockTime != null) {
							if (oldestTime == null) {
								oldestTime = lockTime;
								latestObj = bean;
								continue;
							}
							
							// keep the more recent one
							if (lockTime.after(oldestTime)) {
								oldestTime = lockTime;
								latestObj = bean;
							}
						}
					}
				}
						
				if (deletedObjectsToCommit.size() > 0) {
					Iterator it = deletedObjectsToCommit.iterator();
					while (it.hasNext()) {
						IOWBean bean = (IOWBean)it.next();

						Date lockTime = bean.getLockedDateTime();
						if (lockTime != null) {
							if (oldestTime == null) {
								oldestTime = lockTime;
								latestObj = bean; 
								continue;
							}
							
							// keep the more recent one
							if (lockTime.after(oldestTime)) {
								oldestTime = lockTime;
								latestObj = bean;
							}
						}
					}
				}
				
				// Despite its name, oldestTime holds the latest lock time found, and latestObj is
				// always set together with it. If no updated or deleted object carries a lock
				// time, the expiry check is skipped entirely.
				if (oldestTime != null) {					
					/* compare the current time with the most recent lock time; if the
					 * timeout is exceeded, clean up and fail the commit
					 */
					
					long currentMillis = System.currentTimeMillis();
					
					java.sql.Timestamp oldestTs = new java.sql.Timestamp(oldestTime.getTime());
					
					// lockTimeout*1000 is int arithmetic in milliseconds, so the timeout must stay
					// below 2,147,484 seconds. For example, a lock taken at 10:00:30 with the
					// default 60 expires at 10:01:30, and a commit after that instant is refused.
					java.sql.Timestamp expiryTime = new Timestamp(oldestTime.getTime()+lockTimeout*1000);
					java.sql.Timestamp nowTs = new java.sql.Timestamp(currentMillis);
					
					if (nowTs.after(expiryTime)) {

						// abort this commit after rolling back the objects in the DBMS
						List revertibles = new ArrayList(this.owCache.getAllOriginalObjects());

						try {
							this.dbmsAPI.rollbackObjects(revertibles, userID, this.sessionID);
						} catch (Exception e) {

							// writeUncommittedObjectToWorkSpace has an empty body, so a failed
							// DBMS rollback is swallowed here. The finally block still clears the
							// bean locks and the session cache before the lock-expired exception
							// is thrown.
							writeUncommittedObjectToWorkSpace(this.sessionID, userID, revertibles);

						} finally {

							for (Iterator revertibleIterator = revertibles.iterator(); revertibleIterator.hasNext();) {
								IOWBean objToRevert = (IOWBean) revertibleIterator.next();
								// release the lock associated with the instance
								((OWBean) objToRevert).setLockedBy(this, null);
								((OWBean) objToRevert).setLockedDateTime(this, null);
							}
							
							// Deleted beans get their delete flag turned off so that, after the
							// aborted commit, the caller's instances no longer read as deleted.
							for (Iterator deletedIterator = deletedObjectsToCommit.iterator(); deletedIterator.hasNext(); ) {
								IOWBean objToRevert = (IOWBean) deletedIterator.next();
								// unset the delete flag in the bean
								((OWBean) objToRevert).setDeleted(this, false);
							}

							// clean out cache set for session
							this.cacheSet.clearCache(this.databaseName);
						}
						
						throw new OWBOMLockExpiredException("Lock Expired",
								new String[] {expiryTime.toString(),latestObj.getHandle().getOID(),
								latestObj.get_OW_Name(),oldestTs.toString(),latestObj.getLockedBy(),"" + lockTimeout,nowTs.toString()});
					}
				}
				
				// The notify set must be built from the committed table before commitObjects runs,
				// because commitObjects receives that set as an argument.
				this.dbmsAPIEventNotifier.createAVPVectors((TreeMap) this.owCache.getCommittedTable(), subject);
				committedOwares = this.dbmsAPI.commitObjects(insertedObjectsToCommit, updatedObjectsToCommit, deletedObjectsToCommit, this.dbmsAPIEventNotifier.getNotifySet(), userID, this.sessionID);

				committedObjects.addAll(committedOwares);

				// By this point the DBMS commit has already happened. A notification failure is
				// only logged, so it never turns a completed commit into an error.
				try {
					this.dbmsAPIEventNotifier.emitNotifications();
				} catch (OWEventException evtException) {
					Logger.getLogger(OWBOMSessionEJBImpl.class).error("FAILURE EMITTING BOM NOTIFICATIONS", evtException);
				}

				for (Iterator iterator = insertedObjectsToCommit.iterator(); iterator.hasNext();) {
					OWBean changedBean = (OWBean) iterator.next();
					changedBean.setUnChanged(this);
				}
				for (Iterator iterator = updatedObjectsToCommit.iterator(); iterator.hasNext();) {
					((IOWBean) iterator.next()).unsetOldValues(this);
				}
			}

			// Committed objects leave the original-object cache first, so the objects still listed
			// there afterwards are exactly those gotten for update but not committed.
			if (committedOwares != null && committedOwares.size() > 0) {
				this.owCache.removeOriginalObjects(committedOwares);
			}

			// objects still held for update were not committed
			invalidObjects.addAll(this.owCache.getAllOriginalObjects());

			// These leftovers are rolled back in the DBMS and unlocked. They are reported to the
			// caller as the second element of the returned list.
			if (invalidObjects.size() > 0) {
				try {
					this.dbmsAPI.rollbackObjects(invalidObjects, userID, this.sessionID);
				} catch (Exception e) {

					writeUncommittedObjectToWorkSpace(this.sessionID, userID, invalidObjects);

				} finally {
					
					for (Iterator objIterator = invalidObjects.iterator(); objIterator.hasNext();) {
						OWBean bean = (OWBean) objIterator.next();
						// release the lock associated with the instance
						bean.setLockedBy(this, null);
						bean.setLockedDateTime(this, null);
					}
				}
			}

			// clean out cache set for session
			this.cacheSet.clearCache(this.databaseName);

			return returnList;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Closes the bom session. Includes some cleanup, such as closing the
	 * database connection.
	 * 
	 * @param userID            The ID of the user of this session.
	 * @param currentSessionID  The session ID whose API is being closed. This may or may not
	 *                          be the same session ID as in the current instance of the session
	 *                          object.
	 * 
	 * @exception RemoteException      Always thrown for any error that may occur
	 *            				  in this process.
	 * @exception OWBOMAPIException    Always thrown for any error that may occur 
	 *             				  locally, such as an instantiation exception, 
	 *             				  access exception, and so on.
	 */
	public void closeAPI(String userID, String currentSessionID) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = currentSessionID;
		try {
			ArrayList invalidObjects = new ArrayList(10);
			// Objects still held for update are unlocked in the DBMS before the cache is
			// destroyed. Otherwise their locks would outlive the session.
			if (this.owCache != null) {
				invalidObjects.addAll(this.owCache.getAllOriginalObjects());
			}
			if (invalidObjects.size() > 0) {
				try {
					// release pending locks on the objects still held for update
					this.dbmsAPI.rollbackObjects(invalidObjects, userID, currentSessionID);
				} catch (Exception e) {
					writeUncommittedObjectToWorkSpace(this.sessionID, userID, invalidObjects);
				}
			}
	 		if (cacheSet != null) {
				this.cacheSet.destroyCache();
				cacheSet = null;
			}
			if (this.dbmsAPI != null) {
				this.dbmsAPI.closeAPI(this.sessionID);
				this.dbmsAPI = null;
			}
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}

	}

	private IOWCacheContainer getCacheType(int dbmsType) throws Exception {
		try {
			// The cache set is created lazily and owCache is refreshed from it on every call, so
			// each operation calls this before touching owCache.
			if (this.cacheSet == null) {
				this.cacheSet = new OWCacheContainerSet(this.sessionID, this.useWorkSpace);
			}

			this.owCache = this.cacheSet.getCache();
		} catch (OWBOMCacheTXTimeoutException toexc) {
			
			// expire the cacheSet so we dont get here again
			cacheSet.expireCache(this.databaseName);
			cacheSet = null;
			
			throw toexc;
		}
		return this.owCache;
	}

	/**
	 * Reverts all changes, insertions and deletions made to objects gotten for
	 * update during the current session.
	 * 
	 * @param userID            The ID of the user within this session.
	 * @param currentSessionID  The session ID to revert.
	 * 
	 * @return Returns the revert list.
	 * 
	 * @exception RemoteException      Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException   Always thrown for any error that may occur locally, 
	 * 								  such as an instantiation exception, access exception, and so on.
	 */
	public List rollbackAll(String userID, String currentSessionID) throws OWBOMAPIException, RemoteException {
		
		this.sessionID = currentSessionID;

		try {
			IOWCacheContainer cache = null;
			cache = this.getCacheType(this.preferredDBMS);

			// roll back the objects held for update in the cache
			ArrayList invalidObjects = new ArrayList(cache.getAllOriginalObjects());
			if (invalidObjects.size() > 0) {
				try {
					this.dbmsAPI.rollbackObjects(invalidObjects, userID, this.sessionID);
				} catch (Exception e) {

					writeUncommittedObjectToWorkSpace(this.sessionID, userID, invalidObjects);
				}
			}
			// The list is re-read from the cache after the DBMS rollback and before clearCache,
			// which would empty it.
			List revertList = new ArrayList(cache.getAllOriginalObjects());
			
			for (Iterator iterator = revertList.iterator(); iterator.hasNext();) {
				OWBean bean = (OWBean) iterator.next();
				// release the lock associated with the instance
				bean.setLockedBy(this, null);
				bean.setLockedDateTime(this, null);
			}
			// clean out cache set for session
			this.cacheSet.clearCache(this.databaseName);
			
			return revertList;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}

	}

	/**
	 * Commits a single object.
	 * 
	 * @param o The object to commit.
	 * @param userID The ID of the user of the session.
	 * @param newSessionID The new session ID.
	 * @param subject The security subject.
	 * 
	 * @return Returns the committed object.
	 * 
	 * @exception RemoteException              Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur locally, such as an 
	 * 								instantiation exception, access exception, and so on.
	 */
	public IOWBean commitObject(IOWBean o, String userID, String newSessionID, Subject subject) throws OWBOMAPIException, RemoteException {
		this.sessionID = newSessionID;
		try {
			IOWBean objectToReturn = null;
			List input = new ArrayList(1);
			Object result = null;
			input.add(o);
			List output = this.commitObjects(input, userID, newSessionID, subject);
			// The single result is the first element returned by commitObjects, or null if that
			// element is not an IOWBean.
			if (output instanceof List) {
				if (output.size() > 0) {
					result = output.get(0);
					if (result instanceof IOWBean) {
						objectToReturn = (IOWBean) result;
					}
				}
			}

			return objectToReturn;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	} 

	/**
	 * Reverts this particular object in the workspace.
	 * 
	 * @param o The object to revert.
	 * @param userID The ID of the user in this session.
	 * @param currentSessionID The session to be reverted.
	 * 
	 * @return Returns the revert object result.
	 * 
	 * @exception RemoteException             Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur 
	 * 								locally, such as an  instantiation exception, 
	 * 								access exception, and so on.
	 */
	public IOWBean rollbackObject(IOWBean o, String userID, String currentSessionID) throws OWBOMAPIException, RemoteException
	{
		ArrayList newObjList = new ArrayList(1);
		newObjList.add(o);
		// The same list is passed as input and as olistreturn. Element 0 is swapped for the cached
		// copy before the closure is built, and that element is what gets returned.
		this.rollbackObjects(newObjList, userID, currentSessionID, newObjList);
		return (IOWBean) newObjList.get(0);
	}

	/**
	 * Reverts the given objects together with the objects contained in them.
	 * 
	 * @param vo The objects to revert.
	 * @param userID The ID of the user in this session.
	 * @param currentSessionID The session to be reverted.
	 * 
	 * @return The list of reverted objects.
	 * 
	 * @exception RemoteException                 Always thrown for any error
	 *                                            that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                            locally, such as an instantiation exception, access exception, and
	 *                                            so on.
	 */
	public List rollbackObjects(List vo, String userID, String currentSessionID) throws OWBOMAPIException, RemoteException
	{
		return rollbackObjects(vo, userID, currentSessionID, null);
	}

	public List rollbackObjects(List vo, String userID, String currentSessionID, List olistreturn) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = currentSessionID;

		try {

			List revertList = new ArrayList();
			List subTree = null;
			IOWBean subTreeRootBean = null;
			Iterator iterator = vo.iterator();

			IOWCacheContainer cache = null;

			cache = this.getCacheType(this.preferredDBMS);
			// Only element 0 of olistreturn is used. It is removed from the first cache that holds
			// it, checked in the order original, inserted, deleted, updated. If no cache holds it,
			// the list is returned untouched.
			if (olistreturn != null) {
				IOWBean bean = (IOWBean) olistreturn.get(0);
				if (bean != null) {
					if (subTreeRootBean == null)
						subTreeRootBean = cache.removeOriginalObject(bean);
					if (subTreeRootBean == null)
						subTreeRootBean = cache.removeInsertedObject(bean);
					if (subTreeRootBean == null)
						subTreeRootBean = cache.removeDeletedObject(bean);
					if (subTreeRootBean == null)
						subTreeRootBean = cache.removeUpdatedObject(bean);

					if (subTreeRootBean == null)
						return olistreturn;// not in any cache, nothing to revert
				}
				olistreturn.set(0, subTreeRootBean);
			}

			while (iterator.hasNext()) {
				IOWBean value = (IOWBean) iterator.next();

				subTree = cache.doClosure(value);
				
				revertList.addAll(subTree);
			}

			if (revertList.size() > 0) {
				try {
					// The DBMS result replaces revertList. If the rollback throws, the original
					// closure list is unlocked and removed from the caches instead.
					revertList = this.dbmsAPI.rollbackObjects(revertList, userID, this.sessionID);
				} catch (Exception e) {

					writeUncommittedObjectToWorkSpace(this.sessionID, userID, revertList);

				}
			}

			for (iterator = revertList.iterator(); iterator.hasNext();) {
				IOWBean bean = (IOWBean) iterator.next();
				// release the lock associated with the instance
				((OWBean) bean).setLockedBy(this, null);
				((OWBean) bean).setLockedDateTime(this, null);

				cache.removeOriginalObject(bean);
				cache.removeInsertedObject(bean);
				cache.removeDeletedObject(bean);
				cache.removeUpdatedObject(bean);

				// New instances are removed from every cache but left out of the returned list.
				if (bean.isNewInstance())
					iterator.remove();// new instances are dropped from the result
			}

			return revertList;

		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}

	}

	/**
	 * Commits one or more objects to the session cache, checking their keys,
	 * their update locks and duplicate keys first.
	 * 
	 * @param vo The objects to commit.
	 * @param userID The ID of the user of the session.
	 * @param currentSessionID The current session ID.
	 * @param subject The security subject.
	 * 
	 * @return Returns the list of committed objects.
	 * 
	 * @exception RemoteException             Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur locally, such as an 
	 * 								instantiation exception, access exception, and so on.
	 */
	public List commitObjects(List vo, String userID, String currentSessionID, Subject subject) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = currentSessionID;

		// A null session ID is refused before the empty-input shortcut, so even an empty list
		// fails without a session.
		if (currentSessionID == null) {
			throw new OWBOMAPIException("SessionID is null", 32, 3, new String[] { OWMSGQuery.fetchMessageByNumber(80L, IOWBOMDefs.MSG_CATEGORY) });
		}

		// A null or empty list is returned as given, with no cache access.
		if (vo == null || vo.size() == 0) {
			return vo;
		}

		List copied = new ArrayList();
		String keyvalue = null;

		for (Iterator it = vo.iterator(); it.hasNext();) {
			OWBean bn = (OWBean) it.next();

			// Null and deleted beans skip key preparation. For a keyed bean, updateKEY is tried
			// once when the key is empty, and a key still empty after that fails the whole call
			// before anything reaches the cache.
			if (bn != null && !bn.isDeleted()) {
				if (bn.isKeyed()) {
					try {
						keyvalue = bn.getKEY();
					} catch (OWNotImplementedException noexc) {
						/* ignore */
					}

					if (keyvalue == null || keyvalue.length() == 0) {
						bn.updateKEY();
						
						try {
							keyvalue = bn.getKEY();
						} catch (OWNotImplementedException noexc) {
							/* ignore */
						}
						
						if (keyvalue == null || keyvalue.length() == 0) {
							String arg1 = " Class = " + bn.getClass().getName() + " Handle = " + bn.getHandle().getOID();
							throw new OWBOMCommitObjectException("Commit object with null key", 116, new String[] { arg1 });
						}
					}
				} else {
					bn.updateKEY();
				}
			}
		}

		copied.addAll(vo);

		int commitMode = 0;

		HashMap classkeyvaluemap = null;
		try {
			getCacheType(preferredDBMS);

			OWBOMQueryByKey query;
			IOWBean foundBean;
			boolean found;

			OWBean bn = null;

			for (Iterator it = copied.iterator(); it.hasNext();) {
				bn = (OWBean) it.next();

				evbelixCheck(bn);

				// The duplicate check runs in two stages: first against the session cache, one
				// bean at a time, then against the DBMS in one query for every class/key pair
				// gathered below. Setting ignoreDupObjCheckOnCommit skips both stages.
				if (!ignoreDupObjCheckOnCommit && bn.isKeyed()) {
					query = new OWBOMQueryByKey(bn.get_OW_Name(), bn.getKEY(), true);
					query.setUserID(userID);
					query.setSessionID(this.sessionID);
					query.setDepth(0); // to locate the object quickly

					foundBean = this.owCache.getObjectByQuery(query);
					// A cache hit is a duplicate only if it is a different object and neither side
					// is deleted. Finding the bean itself is not a conflict.
					if (foundBean != null && !foundBean.isDeleted() && !bn.isDeleted() && !foundBean.getHandle().equals(bn.getHandle())) {
						throw new OWBOMDupAddObjectException(this, new String[] { bn.get_OW_Name(), bn.getKEY() });
					}

					found = false;
					
					// Only keys that might collide in the DBMS are queried there: keys of new
					// instances, of objects with no original key, or of objects whose key changed.
					// An existing object with its original key is skipped.
					if (bn.isNewInstance()) {
						found = true;
					} else // skip the check if the key was not modified
					if (bn.getOriginalOWKEY() == null) {
						found = true;
					} else if (!bn.getKEY().equals(bn.getOriginalOWKEY())) {
						found = true;
					}

					if (!bn.isDeleted()) {
						if (found) {
							if (classkeyvaluemap == null) {
								classkeyvaluemap = new HashMap();
							}

							// group the query by classname and keyvalue pair
							HashMap map = (HashMap) classkeyvaluemap.get(bn.get_OW_Name());
							if (map == null) {
								map = new HashMap();
								classkeyvaluemap.put(bn.get_OW_Name(), map);
							}

							// Entries are keyed by key value within a class. If two beans in one
							// batch share class and key, only the later one is kept for the DBMS
							// check.
							map.put(bn.getKEY(), bn);
						}
					}
				}
			}

			if (classkeyvaluemap != null) {

				OWBOMQueryByKeys multiquery = new OWBOMQueryByKeys(true, true, 3, 2);
				multiquery.setUserID(userID);
				multiquery.setSessionID(this.sessionID);

				OWBOMRequest output = null;
				String classname = null;
				for (Iterator it = classkeyvaluemap.keySet().iterator(); it.hasNext();) {
					classname = (String) it.next();

					multiquery.addClassKeyValuePair(classname, ((HashMap) classkeyvaluemap.get(classname)).keySet());
				}

				try {
					output = this.dbmsAPI.getObjectsMulti(multiquery);

					// getQueryMap returns a map from class name to a map from key value to OID. A
					// null OID means that key was not found.
					if (((OWBOMQueryByKeys) output).getTotalCount() > 0) {
						HashMap foundclasskeyoidmap = null;
						HashMap foundkeyoidmap = null;
						String foundoid = null;
						foundclasskeyoidmap = ((OWBOMQueryByKeys) output).getQueryMap(this);

						for (Iterator classit = foundclasskeyoidmap.keySet().iterator(); classit.hasNext();) {
							classname = (String) classit.next();

							foundkeyoidmap = (HashMap) foundclasskeyoidmap.get(classname);

							for (Iterator keyit = foundkeyoidmap.keySet().iterator(); keyit.hasNext();) {
								keyvalue = (String) keyit.next();
								foundoid = (String) foundkeyoidmap.get(keyvalue);

								if (foundoid != null) {
									bn = (OWBean) ((HashMap) classkeyvaluemap.get(classname)).get(keyvalue);

									// A DBMS row with the same class and key but another OID is a
									// duplicate, unless this session has deleted that row's
									// object, which frees the key for reuse.
									if (!foundoid.equals(bn.getHandle().getOID())) {
										// a key held by an object deleted in this session may be reused
										if (!(this.owCache.isObjectDeleted(foundoid))) {
											throw new OWBOMDupAddObjectException(this, new String[] { bn.get_OW_Name(), bn.getKEY() });
										}
									}
								}
							}
						}
					}
				} catch (OWBOMNotFoundException notfoundexc) {
					// no existing objects with these keys
				}
			}

			// At this step the objects are only committed into the session cache; the DBMS write
			// happens in commitAll.
			try {			
				this.owCache.commitObjects(copied, commitMode);
				return copied;
			} catch (RuntimeException excp) {
				String msg = excp.getMessage();
				// The cache reports a missing key as a RuntimeException whose message starts with
				// this prefix. It is turned into the same commit exception used for null keys
				// above; any other runtime error is rethrown and wrapped at the end of the method.
				if (msg != null && msg.startsWith("OWBOMAPI - NullKey")) 
					throw new OWBOMCommitObjectException("Commit object with null key", 116, new String[] { msg });
				throw excp;
			}
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Gets the object for update and returns the query holding it.
	 * 
	 * @param q
	 *            The query to execute against the DBMS.
	 * 
	 * @return Returns the query with the updated object.
	 * 
	 * @exception RemoteException                 Always thrown for any error
	 *                                            that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                            locally, such as an instantiation exception, access exception, and
	 *                                            so on.
	 */
	public OWBOMRequest getObjectForUpdate(OWBOMQueryByKey q) throws OWBOMAPIException, RemoteException
	{
		// The object is found by the query alone and placed into the query as its return object.
		IOWBean o = getObjectForUpdate(null, q, q.getUserID(), q.getSessionID());
		q.setRtnObject(o);
		return q;
	}

	/**
	 * Gets the given object for update.
	 * 
	 * @param o
	 *            The object to get for update.
	 * 
	 * @param userID
	 *            The name of the user.
	 * 
	 * @param newSessionID
	 *            The new session ID.
	 * 
	 * @return Returns the updated object.
	 * 
	 * @exception RemoteException                 Always thrown for any error
	 *                                            that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                            locally, such as an instantiation exception, access exception, and
	 *                                            so on.
	 */
	public IOWBean getObjectForUpdate(IOWBean o, String userID, String newSessionID) throws OWBOMAPIException, RemoteException
	{
		if (o == null)
			return o;

		IOWBean objectToReturn = null;
		objectToReturn = getObjectForUpdate(o, null, userID, newSessionID);

		return objectToReturn;
	}

	private void evbelixCheck(IOWBean wbean) throws Exception
	{
		/* check to make sure no nulls are going into the DBMS
		*/
		IOWBean subbean = null;
		List testlist = null;
		String keyvalue = null;
		String arg1 = null;
		String arg2 = null;
		Iterator subit = null;

		// Only the bean itself is checked when it holds no persistent objects; otherwise its whole
		// closure from the cache is checked. Every non-new object checked must have been gotten
		// for update.
		if (!wbean.hasOWPersistentObjects()) {
			testlist = new ArrayList(1);
			testlist.add(wbean);
		} else {
			testlist = owCache.doClosure(wbean);
		}

		for (subit = testlist.iterator(); subit.hasNext();) {
			subbean = (IOWBean) subit.next();

			if (!subbean.isNewInstance() && !(owCache.isObjectUpdateable(subbean))) {
				arg1 = subbean.getClass().getName() + " and OID = " + subbean.getHandle().getOID();
				arg2 = "Cannot commit object not gotten for update. Class = " + subbean.getClass().getName() + " and OID = " + subbean.getHandle().getOID();
				// When the failing object is a sub-object, the message also names its container,
				// and gives the container's OID unless the container is new.
				if (!subbean.getHandle().getOID().equals(wbean.getHandle().getOID())) {

					arg2 += ". The container class = " + wbean.getClass().getName();
					arg1 += ". The container class = " + wbean.getClass().getName();

					if (wbean.isNewInstance()) {
						arg2 += " and is new instance ";
						arg1 += " and is new instance";
					} else {
						arg2 += " and its OID = " + wbean.getHandle().getOID();
						arg1 += " and its OID = " + wbean.getHandle().getOID();
					}

				}

				throw new OWBOMAPIException(this, 39, 2, new String[] { "commit", arg1 });
			}

			if (!subbean.isDeleted()) {
				// Unlike commitObjects, a keyed object with an empty key gets no updateKEY retry
				// here and fails at once.
				if (subbean.isKeyed()) {
					try {
						keyvalue = subbean.getKEY();
					} catch (OWNotImplementedException noexc) {
						/* ignore */
					}

					if (keyvalue == null || keyvalue.length() == 0) {
						arg1 = " Class = " + subbean.getClass().getName() + " OID = " + subbean.getHandle().getOID();
						throw new OWBOMCommitObjectException("Commit object with null key", 116, new String[] { arg1 });
					}
				} else {
					subbean.updateKEY();
				}
			}
		}

		return;
	}

	private IOWBean getObjectForUpdate(IOWBean o, OWBOMQueryByKey q, String userID, String sessionID) throws OWBOMAPIException, RemoteException {
		this.sessionID = sessionID;
		IOWBean objectGotten = null;// for the root object
		IOWBean obeanInCache = null;// for the root object
		OWBOMRequest request = null;
		List childObjects = new ArrayList();

		try {
			getCacheType(preferredDBMS);

			// This works in two modes. With o null, the object is found through q: the workspace
			// cache first, then the original-object cache, then the DBMS for update. With o given,
			// o is the starting point and q is null.
			if (o == null) {

				// check the cache for the object
				obeanInCache = this.owCache.getObjectByQuery(q);
				if (obeanInCache == null) {
					obeanInCache = this.owCache.getOriginalObjectByQuery(q);
				}

				if (obeanInCache == null) {
					// not yet gotten for update in this session, so go to the DBMS
					try {
						request = this.dbmsAPI.getObjectForUpdate(q, childObjects);
						objectGotten = (IOWBean) request.getReturnObject();
					} catch (OWBOMNotFoundException notnfExc) {
						throw new OWBOMNotFoundException(this, new String[] { q.getErrorString(this.getDBType()) });
					}

					if (objectGotten == null)
						throw new OWBOMNotFoundException(this, new String[] { q.getErrorString(this.getDBType()) });
				}
			} else {
				objectGotten = o;
			}

			// An object this session has deleted counts as not found, even though it still exists
			// in the DBMS.
			if (objectGotten != null && this.owCache.isObjectDeleted(objectGotten)) {

				if (q == null) {
					String arg = "";
					if (objectGotten.isKeyed()) {
						try {
							arg = objectGotten.getKEY();
						} catch (Exception e) {
							/* ignore */
						}
					}
					throw new OWBOMNotFoundException(this, new String[] { "Object has been deleted! Object's key = " + arg });
				} else {
					throw new OWBOMNotFoundException(this, new String[] { "Object has been deleted! " + q.getErrorString(this.getDBType()) });
				}
			}

			// use the cached version if the object was committed or already gotten for update
			if ((objectGotten != null) && (obeanInCache == null) && this.owCache.isObjectCommitted(objectGotten)) {
				obeanInCache = this.owCache.getCommittedObject(objectGotten);
			} else if ((objectGotten != null) && (obeanInCache == null) && this.owCache.isObjectUpdateable(objectGotten)) {
				obeanInCache = this.owCache.getOriginalObject(objectGotten);
			}

			if (obeanInCache != null) {
				objectGotten = obeanInCache;
			} else if (o != null && !objectGotten.isNewInstance()) {

				try {
					OWBOMRequest updateRequest = new OWBOMQueryByOWOID(objectGotten.getHandle());
					updateRequest.setUserID(userID);
					updateRequest.setSessionID(this.sessionID);
					request = this.dbmsAPI.getObjectForUpdate((OWBOMQueryByOWOID) updateRequest, childObjects);

					objectGotten = (IOWBean) request.getReturnObject();
				} catch (OWBOMNotFoundException notnfExc) {
					throw new OWBOMNotFoundException(this, new String[] { "Object can not be found for oid = " + objectGotten.getHandle().getOID() });
				}
				if (objectGotten == null)
					throw new OWBOMNotFoundException(this, new String[] { "Object can not be found for oid = " + o.getHandle().getOID() });
			}

			if (childObjects == null)
				childObjects = doClosure(objectGotten, false);

			// childObjects is filled only by a DBMS get-for-update, so it is empty when the object
			// came from the cache. Only freshly locked sub-objects become held for update.
			this.owCache.updateObjects(childObjects);

			// The other closures are synchronized only when the DBMS was called.
			if (request != null) {
				Map othercaches = request.getCompleteClosure();
				this.owCache.synchronizeObjects(othercaches); // --> put into workspace
			}

		} catch (OWBOMAPIException e)
		{
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}

		// clean up the temporary closure
		if (q != null)
			q.setCompleteClosure(null);

		return objectGotten;
	}

	/**
	 * Executes a pass-through query to the DBMS.
	 * 
	 * @param query The pass-through query.
	 * 
	 * @return Returns the bom request result.
	 * 
	 * @exception RemoteException               Always thrown for any error
	 *                                          that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                          locally, such as an instantiation exception, access exception, and
	 *                                          so on.
	 */
	public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery query) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = query.getSessionID();
		try {
			return dbmsAPI.executePassThruQuery(query);
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Similar to get objects, but can also return only the count of the
	 * queried objects, as a list with one integer element.
	 * 
	 * @param queryObject The OWO query.
	 * 
	 * @return Returns the enumeration of objects queried.
	 * 
	 * @exception RemoteException             Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur locally, such as an 
	 * 								instantiation exception, access exception, and so on.
	 */
	public Collection getObjectsEnumeration(OWBOMQuery queryObject) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = queryObject.getSessionID();
		try {
			Map othercaches = null;

			getCacheType(preferredDBMS);

			OWBOMRequest request = this.dbmsAPI.getObjectsMultiEnum(queryObject);
			ArrayList rtnList = new ArrayList(0);
			List checkList = null;
			// A count-only query returns a one-element list holding the count as an Integer, with
			// no cache reconciliation.
			if (!queryObject.isGetObjectCountOnly()) {
				rtnList = (ArrayList) request.getReturnObject();
				othercaches = request.getCompleteClosure();
				// first create the collection from what is in the dbms
				if (rtnList != null && rtnList.size() > 0)
					this.owCache.synchronizeObjects(othercaches);
				else
					rtnList = new ArrayList(0);

				// Any query that is not by OWOIDs must be an OWBOMQueryAllByClass, or the cast
				// fails and is reported as a generic error.
				if (queryObject instanceof OWBOMQueryByOWOIDs)
					checkList = (List) this.owCache.getObjectsByQuery((OWBOMQueryByOWOIDs) queryObject);
				else // must be all of a given class queried
					checkList = (List) this.owCache.getObjectsByQuery((OWBOMQueryAllByClass) queryObject);

				processBeanList(rtnList, checkList, queryObject.isSinglePassEnumeration());

				// An empty result after reconciliation is reported as not found, never returned as
				// an empty list.
				if (rtnList.size() == 0)
					throw new OWBOMNotFoundException(this, new String[] { queryObject.getErrorString(this.getDBType()) });
			} else {

				// only the object count is wanted
				rtnList = new ArrayList(1);
				rtnList.add(new Integer(queryObject.getObjectCount()));
			}
			queryObject.setCompleteClosure(null);
			return rtnList;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Gets objects.
	 * 
	 * @param queryObject The queried object.
	 * 
	 * @return Returns the result of the bom request against the DBMS.
	 * 
	 * @exception RemoteException             Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur locally, such as an 
	 * 								instantiation exception, access exception, and so on.
	 */
	public OWBOMRequest getObjects(OWBOMQuery queryObject) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = queryObject.getSessionID();
		try {
			// A key query is answered by getObject. The single result is wrapped in a one-element
			// list, and the query itself is returned as the request.
			if (queryObject instanceof OWBOMQueryByKey) {

				// a key query returns a single object
				ArrayList objects = new ArrayList(1);
				OWBOMRequest request = this.getObject((OWBOMQueryByKey) queryObject);
				objects.add(request.getRtnObject());
				queryObject.setRtnObject(objects);
				return queryObject;
			}
	
			List received = null;
			Map othercaches = null;
			List checkList = null;
			OWBOMRequest request = null;
			getCacheType(preferredDBMS);

			try {
				request = this.dbmsAPI.getObjectsMulti(queryObject);
				received = request.getReturnObjects();
				othercaches = request.getCompleteClosure();
			} catch (OWBOMNotFoundException notfExc) {
				// nothing found in the DBMS
				request = queryObject;
				received = new ArrayList(0);
				othercaches = new HashMap(0);
			}

			if (received != null && received.size() > 0) {
				this.owCache.synchronizeObjects(othercaches);
			}

			getCacheType(preferredDBMS);
			
			if (queryObject instanceof OWBOMQueryByOWOIDs) {
				checkList = (List) this.owCache.getObjectsByQuery((OWBOMQueryByOWOIDs) queryObject);
			} else {
				// must be all of a given class queried
				checkList = (List) this.owCache.getObjectsByQuery((OWBOMQueryAllByClass) queryObject);
			}
			
			// reconcile the DBMS results with the objects in the cache
			received = processBeanList(received, checkList, true);

			if (received.size() == 0)
				throw new OWBOMNotFoundException(this, new String[] { queryObject.getErrorString(this.getDBType()) });

			request.setRtnObject(received);

			queryObject.setCompleteClosure(null);
			return request;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Gets the values of the given attributes of the queried objects, as a map
	 * from attribute name to a vector of values, reconciled with the objects in
	 * the session caches.
	 *
	 * @param queryObject The query to perform.
	 * @param attributeNames The names of the attributes to get from the DBMS.
	 * 
	 * @return Returns the request holding the attribute map.
	 * 
	 * @exception RemoteException             Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur locally, such as an 
	 *              					instantiation exception, access exception, and so on.
	 */
	public OWBOMRequest getObjectsAttributes(OWBOMQuery queryObject, Vector attributeNames) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = queryObject.getSessionID();
		try {
			if (queryObject instanceof OWBOMQueryByKey) {
				ArrayList objects = new ArrayList(1);
				OWBOMRequest request = this.getObject((OWBOMQueryByKey) queryObject);
				objects.add(request.getRtnObject());
				queryObject.setRtnObject(objects);

				return queryObject;
			}

			HashMap received = null;
			List objectsQueried = null;
			OWBOMRequest request = null;
			List checkList = null;
			getCacheType(preferredDBMS);

			try {
				request = this.dbmsAPI.getObjectsMultiAttributes(queryObject, attributeNames);
				objectsQueried = request.getReturnObjects();

				// Element 0 of the returned list must be the attribute map, so an empty DBMS
				// result gets an empty map inserted.
				if (objectsQueried.size() == 0) {
					received = new HashMap();
					objectsQueried.add(received);
				} else
					received = (HashMap) objectsQueried.get(0);
			} catch (OWBOMNotFoundException notfExc) {
				// nothing found in the DBMS
				request = queryObject;
				objectsQueried = new ArrayList(0);
				received = new HashMap(0);
				objectsQueried.add(received);
			}

			getCacheType(preferredDBMS);
			if (queryObject instanceof OWBOMQueryByOWOIDs) {
				checkList = (List) this.owCache.getObjectsByQuery((OWBOMQueryByOWOIDs) queryObject);
			} else // must be all of a given class queried
			{
				checkList = (List) this.owCache.getObjectsByQuery((OWBOMQueryAllByClass) queryObject);
			}
			
			processBeanAttributes(checkList, received, attributeNames, (Vector) received.get("mapHandle"));
			
			// An empty map or an empty "mapHandle" vector after reconciliation counts as not
			// found.
			if (received.size() == 0 || ((Vector) received.get("mapHandle")).size() == 0)
				throw new OWBOMNotFoundException(this, new String[] { queryObject.getErrorString(this.getDBType()) });

			request.setRtnObject(objectsQueried);

			queryObject.setCompleteClosure(null);
			return request;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Reconciles the attribute values from a DBMS query with the session
	 * caches: deleted objects and updated objects no longer matching the query
	 * are removed, and cached objects matching the query are added or updated.
	 * @param checkList Cached objects that match the query.
	 * @param queriedMap Results of the DBMS query.
	 * @param attribNames Names of the queried attributes.
	 * @param searchedHandles The OIDs of the objects in the results, in the
	 *                        same order as the attribute values.
	 *
	 * @return The attribute map.
	 * @exception OWBOMAPIException
	 */
	private Map processBeanAttributes(List checkList, Map queriedMap, Vector attribNames, Vector searchedHandles) throws OWBOMAPIException {
		IOWBean beani = null;
		int count = -1;// index of handle
		String handle = null;

		// 1. remove deleted and stale updated objects
		if (!this.owCache.isUpdatedDeletedEmpty() && searchedHandles != null) {

			for (Iterator itvector = searchedHandles.iterator(); itvector.hasNext();) {
				handle = (String) itvector.next();
				// The index is taken before itvector.remove(), so the same position is then
				// removed from each attribute vector. With handles [A, B, C] and B deleted, index
				// 1 is dropped everywhere.
				count = searchedHandles.indexOf(handle);

				// if object is deleted, remove it from the list and continue
				if (this.owCache.isObjectDeleted(new OWOID(handle))) {
					if (count >= 0) {
						itvector.remove();
						// remove just that index
						for (Iterator itattribs = attribNames.iterator(); itattribs.hasNext();) {
							String attrib = (String) itattribs.next();
							Vector values = (Vector) queriedMap.get(attrib);

							values.remove(count); // synchronize the other attribute vals
						}
					}
					continue; //from for
				}

				// an updated object stays only if it still matches the query
				boolean found = false;
				// An updated object stays in the results only if its cached state still matches
				// the query, that is, only if it is in checkList.
				if (this.owCache.isObjectUpdated(new OWOID(handle))) {
					for (Iterator itlist = checkList.iterator(); itlist.hasNext();) {
						beani = (IOWBean) itlist.next();

						if (beani.getHandle().getOID().equals(handle)) {
							found = true;
						}
					}

					if (!found) {

						if (count >= 0) {

							itvector.remove();
							// remove just that index
							for (Iterator itattribs = attribNames.iterator(); itattribs.hasNext();) {
								String attrib = (String) itattribs.next();
								Vector values = (Vector) queriedMap.get(attrib);
								values.remove(count); // synchronize the other attribute vals
							}
						}
					}
				}

			} // for
		} // cache has updates

		// 2. add or update the cached objects matching the query
		for (Iterator it = checkList.iterator(); it.hasNext();) {
			IOWBean checklistobj = (IOWBean) it.next();

			// getObject passes null handles. On the first cached object the map is built with an
			// empty vector per attribute plus "mapHandle", so an empty checkList leaves the map
			// empty.
			if (searchedHandles == null) {
				searchedHandles = new Vector();

				for (Iterator itreinit = attribNames.iterator(); itreinit.hasNext();)
					queriedMap.put((String) itreinit.next(), new Vector());

				queriedMap.put("mapHandle", searchedHandles);
			}

			// add if necessary
			if (!(searchedHandles.contains(checklistobj.getHandle().getOID()))) {
				searchedHandles.add(checklistobj.getHandle().getOID());
				for (Iterator itreloop = attribNames.iterator(); itreloop.hasNext();) {
					String attrib = (String) itreloop.next();
					((Vector) queriedMap.get(attrib)).add(checklistobj.readProperty(attrib));
				}
				continue;
			}

			// update if necessary
			count = searchedHandles.indexOf(checklistobj.getHandle().getOID());
			if (count >= 0) {

				for (Iterator itattribs = attribNames.iterator(); itattribs.hasNext();) {
					String attrib = (String) itattribs.next();
					Vector values = (Vector) queriedMap.get(attrib);

					values.set(count, checklistobj.readProperty(attrib));

				}
			}
		}

		return queriedMap;
	}

	/**
	 * Reconciles the results of a DBMS query with the session caches: deleted
	 * objects and updated objects no longer matching the query are removed,
	 * and cached objects matching the query are added.
	 *
	 * @param queriedVector Results of the DBMS query.
	 * @param checkList Cached objects that match the query.
	 * @param isSinglePass Whether the results hold the objects themselves or
	 * 					   only their OIDs.
	 * 
	 * @return Returns the reconciled results.
	 * 
	 * @exception Exception
	 */
	private List processBeanList(List queriedVector, List checkList, boolean isSinglePass) throws Exception {
		// With isSinglePass the list holds beans; otherwise it holds OID strings. Step 1 is
		// skipped when no object in the cache is updated or deleted.
		IOWBean beani = null;
		OWOID oid = null; // handle of the object from the results
		boolean found = false;

		// 1. remove deleted and stale updated objects
		if (!this.owCache.isUpdatedDeletedEmpty()) {
			for (Iterator itvector = queriedVector.iterator(); itvector.hasNext();) {

				if (isSinglePass) {
					beani = (IOWBean) itvector.next();
					if (this.owCache.isObjectDeleted(beani))
						itvector.remove();
					else if (!(checkList.contains(beani)) && this.owCache.isObjectUpdated(beani)) {
						itvector.remove();
					}
				} else { // handles only
					oid = new OWOID((String) itvector.next());

					if (this.owCache.isObjectDeleted(oid)) {
						itvector.remove();
						continue;
					}

					found = false;
					if (this.owCache.isObjectUpdated(oid)) {
						// an updated object stays only if it still matches the query
						for (Iterator itlist = checkList.iterator(); itlist.hasNext();) {
							String listoid = ((IOWBean) itlist.next()).getHandle().getOID();
							if (oid.getOID().equals(listoid)) {
								found = true;
								break;
							}
						}

						if (!found) {
							itvector.remove();
						}
					}
				}
			}
		}

		// 2. add the cached objects matching the query
		for (Iterator itlist = checkList.iterator(); itlist.hasNext();) {
			beani = (IOWBean) itlist.next();

			if (!(queriedVector.contains(isSinglePass ? (Object) beani : beani.getHandle().getOID()))) {
				if (isSinglePass)
					queriedVector.add(beani); // add the object itself
				else
					queriedVector.add(beani.getHandle().getOID()); // add the object's handle
			}
		}

		return queriedVector;
	}

	/**
	 * Gets an object.
	 * 
	 * @param querykey
	 *            The query based upon key.
	 * 
	 * @return Returns the object of interest.
	 * 
	 * @exception RemoteException                 Always thrown for any error
	 *                                            that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                            locally, such as an instantiation exception, access exception, and
	 *                                            so on.
	 */
	public OWBOMRequest getObject(OWBOMQueryByKey querykey) throws OWBOMAPIException, RemoteException {
		this.sessionID = querykey.getSessionID();
		OWBOMRequest request = querykey;
		try {
			IOWBean objectGotten = null;
			getCacheType(preferredDBMS);

			// look in the cache first
			objectGotten = this.owCache.getObjectByQuery(querykey);

			// The workspace cache is checked before the cache of objects held for update. The DBMS
			// is consulted only when neither has the object.
			if (objectGotten == null)
				objectGotten = this.owCache.getOriginalObjectByQuery(querykey);

			// An object this session has deleted is reported as not found, even if it still exists
			// in the DBMS.
			if (objectGotten != null && objectGotten.isDeleted())
				throw new OWBOMNotFoundException(this, new String[] { querykey.getErrorString(this.getDBType()) });

			Map othercaches = null;

			if (objectGotten != null) {
				
				request.setRtnObject(objectGotten);
			}
			else {

				request = this.dbmsAPI.getObject(querykey);

				objectGotten = (IOWBean) request.getRtnObject();
				
				if (objectGotten == null) {
					throw new OWBOMNotFoundException(this, new String[] { querykey.getErrorString(this.getDBType()) });
				}
				
				// synchronize the cache with the returned closure
				othercaches = request.getCompleteClosure();
				this.owCache.synchronizeObjects(othercaches);
			}

			// An attribute-only query replaces the returned object with an attribute map built
			// from that single object.
			if (querykey.isAttributeOnlyQuery()) {

				List arg = new ArrayList(1);
				HashMap resultarg = new HashMap();

				arg.add(objectGotten);

				resultarg = (HashMap) processBeanAttributes(arg, resultarg, request.getQueryReturnAttribs(), null);

				request.setRtnObject(resultarg);
			}

			querykey.setCompleteClosure(null);

			return request;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Marks a single object, and the objects it contains, as deleted.
	 *  
	 * @param o The object to delete.
	 * @param userID The ID of the user of the session.
	 * @param currentSessionID The current session ID.
	 * @param subject The security subject.
	 * 
	 * @return The deleted object.
	 * 
	 * @exception RemoteException             Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur locally, such as an 
	 * 								instantiation exception, access exception, and so on.
	 */
	public IOWBean deleteObject(IOWBean o, String userID, String currentSessionID, Subject subject) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = currentSessionID;
		List tempList = new ArrayList(1);
		tempList.add(o);
		// Object not deleted from the cache yet...
		deleteObjects(tempList, userID, currentSessionID, subject);
		return o;
	}

	/**
	 * Marks the given objects, and the objects they contain, as deleted.
	 * 
	 * @param vo The objects to delete.
	 * @param userID The ID of the user of the session.
	 * @param currentSessionID The current session ID.
	 * @param subject The security subject.
	 * 
	 * @return Returns the list of deleted objects.
	 * 
	 * @exception RemoteException            Always thrown for any error that may occur in this process.
	 * @exception OWBOMAPIException 	     Always thrown for any error that may occur locally, such as an 
	 * 										 instantiation exception, access exception, and so on.
	 */
	public List deleteObjects(List vo, String userID, String currentSessionID, Subject subject) throws OWBOMAPIException, RemoteException
	{
		// Unlike the other operations, this one does not store currentSessionID into sessionID.
		try {

			Iterator iterator;

			IOWPersistent root = null;
			IOWBean volatileBean = null;

			List closure = null;

			iterator = vo.iterator();
			List deletedList = new ArrayList(vo.size() * 4);

			getCacheType(preferredDBMS);

			while (iterator.hasNext()) {
				IOWBean bean = (IOWBean) iterator.next();

				if (bean != null) {
					closure = doClosureForDelete(bean);

					for (Iterator it = closure.iterator(); it.hasNext();) {
						root = (IOWPersistent) it.next();

						if (root instanceof IOWBean) {
							volatileBean = (IOWBean) root;

							// Every closure object is checked before any is marked, so one object
							// not gotten for update stops the call with nothing marked deleted.
							if (volatileBean != null && !volatileBean.isDeleted() && !volatileBean.isNewInstance()) {
								if (!this.owCache.isObjectUpdateable(volatileBean)) {
									String arg1 = "Cannot delete object not gotten for update. object = " + volatileBean.getClass().getName() + " MapOID = " + volatileBean.getHandle().getOID() + " VHandleOID=" + volatileBean.getHandle().getOID();
									throw new OWBOMAPIException(this, 39, 2, new String[] { "delete", volatileBean.getClass().getName() });
								}
							}
						}

						deletedList.add(root);
					}
				}
			}

			// Collections in the closure are marked deleted too, but only beans remain in
			// deletedList. The method returns vo, not this list.
			for (iterator = deletedList.iterator(); iterator.hasNext();) {
				root = (IOWPersistent) iterator.next();
				root.setDeleted(this, true);
				if (!(root instanceof IOWBean)) {
					iterator.remove();
				}
			}

			return vo;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Rolls back all objects of this session and then deletes the objects
	 * matching the query in the DBMS.
	 * 
	 * @param queryObject The queried object.
	 * 
	 * @return The resulting BOM request.
	 * 
	 * @exception RemoteException                 Always thrown for any error
	 *                                            that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                            locally, such as an instantiation exception, access exception, and
	 *                                            so on.
	 */
	public OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass queryObject) throws OWBOMAPIException, RemoteException {
		this.sessionID = queryObject.getSessionID();
		String userID = queryObject.getUserID();

		try {
			// rollbackAll first releases this session's locks and clears its cache, so pending
			// changes are dropped before the DBMS bulk delete.
			rollbackAll(userID, this.sessionID);
			// remove all objects from database
			dbmsAPI.deleteObjectsWithQuery(queryObject);
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}

		queryObject.setCompleteClosure(null);
		return queryObject;
	} 

	/**
	 * Deletes objects locally only, marking them for deletion on commit.
	 * 
	 * @param querykey
	 * 
	 * @return Returns the deleted objects.
	 * 
	 * @exception RemoteException                 Always thrown for any error
	 *                                            that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                            locally, such as an instantiation exception, access exception, and
	 *                                            so on.
	 */
	public List deleteObjectsWithQuery(OWBOMDeleteByKey querykey) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = querykey.getSessionID();
		try {
			IOWBean objgotten = null;
			List deleted = new ArrayList(0);
			List closure = new ArrayList();
			getCacheType(preferredDBMS);
			OWBOMQueryByKey query;

			if (querykey instanceof OWBOMDeleteByOWOID) {
				query = new OWBOMQueryByOWOID(((OWBOMDeleteByOWOID) querykey).getOWOID());
			} else {
				query = new OWBOMQueryByKey(querykey.getFullClassName(), querykey.getKeyValue(), querykey.isOnlyClassSpecified());
			}

			objgotten = this.owCache.getObjectByQuery(query);

			// An object already in the session cache is deleted there without going to the DBMS.
			// Otherwise it is gotten for update, together with its closure, from the DBMS.
			if (objgotten != null) {
				// no need to go to DBMS
				if (isDeleteable(objgotten))
					deleted.addAll(this.owCache.deleteObject(objgotten));
			} else {
				// get the object and its closure for update from the DBMS

				OWBOMRequest company = null;
				Map completeClosure = null;
				boolean found = false;

				query.setUserID(querykey.getUserID());
				query.setSessionID(querykey.getSessionID());
				query.setDepth(querykey.getDepth());

				company = dbmsAPI.getObjectForUpdate(query, closure);
				completeClosure = company.getCompleteClosure();

				// An empty closure means nothing was locked for that key.
				if (closure.size() == 0) {
					querykey.setCompleteClosure(null);
					throw new OWBOMNotFoundException(this, new String[] { querykey.getErrorString(this.getDBType()) });
				}

				// The closure is recorded as held for update before any object is marked, which is
				// what isDeleteable checks for the other objects.
				this.owCache.updateObjects(closure);
				this.owCache.synchronizeObjects(completeClosure);

				String OWOID = ((IOWBean) company.getRtnObject()).getHandle().getOID();
				
				for (Iterator it = closure.iterator(); it.hasNext();) {
					
					IOWBean refreshBean = (IOWBean) it.next();
					
					try {
						// the master object is marked deleted once; the other closure objects must be deleteable

						if (refreshBean.getHandle().getOID().equals(OWOID)) {
							
							if (!found) {
								refreshBean.setDeleted(this, true);
								deleted.add(refreshBean);
								found = true;
							}
						} else {
							if (isDeleteable(refreshBean)) {
								refreshBean.setDeleted(this, true);
								deleted.add(refreshBean);
							}
						}
					} catch (Exception e) {

						// If any object fails, the whole closure is rolled back in the DBMS and
						// dropped from the original-object cache, and nothing is reported deleted.
						List revertList = new ArrayList(dbmsAPI.rollbackObjects(closure, querykey.getUserID(), querykey.getSessionID()));
						owCache.removeOriginalObjects(revertList);
						
						deleted.clear();

						querykey.setCompleteClosure(null);
						throw new OWBOMDeleteObjectException(e, "deleteObjectsWithQuery (Key)", 2, new String[] { querykey.getErrorString(this.getDBType()) });
					}
				}
			}

			try {
				
				this.owCache.commitObjects(deleted, 0);

			} catch (Exception e) {

				// On the cached path the closure is empty, so a failure there needs no DBMS
				// rollback.
				if (closure.size() > 0) {
					List revertList = new ArrayList(dbmsAPI.rollbackObjects(closure, querykey.getUserID(), querykey.getSessionID()));
					owCache.removeOriginalObjects(revertList);
					
				}
				deleted.clear();
				
				throw new OWBOMDeleteObjectException(e, "deleteObjectsWithQuery (Key)", 2, new String[] { querykey.getErrorString(this.getDBType()) });
			} finally {
				querykey.setCompleteClosure(null);
			}

			return deleted;
		} catch (OWBOMAPIException e) {
			throw e;
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	} 

	/**
	 * Gets the type of DBMS in use.
	 * 
	 * @return Return the preferred DBMS type.
	 * 
	 * @exception RemoteException               Always thrown for any error
	 *                                          that may occur in this process.
	 * @exception OWBOMAPIException Always thrown for any error that may occur
	 *                                          locally, such as an instantiation exception, access exception, and
	 *                                          so on.
	 */
	public int getDBType() throws OWBOMAPIException, RemoteException {
		return preferredDBMS;
	}

	/**
	 * Verifies that the given object can be deleted in this session.
	 * 
	 * @param o The object to verify.
	 * 
	 * @return Returns <code>true</code>; otherwise an exception is thrown.
	 * 
	 * @exception RemoteException               Always thrown for any error
	 *                                          that may occur in this process.
	 * @exception OWBOMAPIException Thrown if the object is already deleted or
	 *                                          was not gotten for update.
	 */

	private boolean isDeleteable(IOWBean o) throws OWBOMAPIException, RemoteException {
		try {
			getCacheType(preferredDBMS);
		} catch (Exception exc) {
			throw new OWBOMAPIException(exc, this, 44, 3);
		}

		// An object already deleted in this session, or an existing object not gotten for update,
		// makes this throw; it never returns false.
		if (this.owCache.isObjectDeleted(o)) {
			String arg0 = o.getClass().getName();
			throw new OWBOMAPIException(this, 44, 2, new String[] { new String(arg0) });
		}

		if (!o.isNewInstance() && !(this.owCache.isObjectUpdateable(o))) {
			String arg0 = o.getClass().getName();
			throw new OWBOMAPIException(this, 39, 2, new String[] { "delete", new String(arg0) });
		}

		return true;
	}

	/**
	 * Collects the given object and the persistent objects reachable through
	 * its properties.
	 * 
	 * @param bean
	 * @param complete Whether to follow all properties or only contained ones.
	 * 
	 * @return Returns the closure.
	 */
	private List doClosure(IOWBean bean, boolean complete) {
		// Objects whose data is not loaded (needsData) are included but not expanded. With
		// complete false, only contained properties are followed.
		List closure = new ArrayList();

		closure.add(bean);
		if (!bean.needsData()) {
			if (complete) {
				closure.addAll(doClosure(new ArrayList(), (List) bean.readProperties(this), complete));
			} else {
				closure.addAll(doClosure(new ArrayList(), bean.readContainedProperties(this), complete));
			}
		}

		return closure;
	}

	/**
	 * @param closure
	 * @param properties
	 * 
	 * @return Returns the closure list.
	 */
	private List doClosure(List closure, List properties, boolean complete) {
		OWAttributeValuePair pair;
		Object p = null;
		List containedProperties = new ArrayList();

		// Each call collects one level and recurses on the properties gathered from it, ending
		// when a level has no properties. Collection members must be IOWBean instances. The
		// collections themselves are not added, unlike in doClosureForDelete.
		if (properties.size() > 0) {
			for (Iterator it = properties.iterator(); it.hasNext();) {
				pair = (OWAttributeValuePair) it.next();
				p = pair.getValue();
				if (p instanceof IOWPersistent) {
					if (p instanceof IOWBean) {
						IOWBean b = (IOWBean) p;
						closure.add(b);
						if (!b.needsData()) {
							if (complete) {
								containedProperties.addAll(b.readProperties(this));
							} else {
								containedProperties.addAll(b.readContainedProperties(this));
							}
						}
					}
					if (p instanceof IOWCollection) {
						IOWCollection coll = (IOWCollection) p;
						for (Iterator ci = coll.iterator(); ci.hasNext();) {
							IOWBean b = (IOWBean) ci.next();
							closure.add(b);
							if (!b.needsData()) {
								if (complete) {
									containedProperties.addAll(b.readProperties(this));
								} else {
									containedProperties.addAll(b.readContainedProperties(this));
								}
							}
						}
					}
				}
			}
			return doClosure(closure, containedProperties, complete);
		} else {
			return closure;
		}
	}

	/**
	 * Collects the given object and the persistent objects and collections it
	 * contains, for deletion.
	 * 
	 * @param bean The object to delete.
	 * 
	 * @return The closure.
	 */
	private List doClosureForDelete(IOWBean bean) {
		List closure = new ArrayList();

		closure.add(bean);
		if (!bean.needsData()) {
			closure.addAll(doClosureForDelete(new ArrayList(), bean.readContainedProperties(this)));
		}

		return closure;
	}

	/**
	 * @param closure
	 * @param properties
	 * 
	 * @return Returns the delete closure.
	 */
	private List doClosureForDelete(List closure, List properties) {
		OWAttributeValuePair pair;
		Object p = null;
		List containedProperties = new ArrayList();

		if (properties.size() > 0) {
			for (Iterator it = properties.iterator(); it.hasNext();) {
				pair = (OWAttributeValuePair) it.next();
				p = pair.getValue();
				if (p instanceof IOWPersistent) {
					if (p instanceof IOWBean) {
						IOWBean b = (IOWBean) p;
						closure.add(b);
						if (!b.needsData()) {
							containedProperties.addAll(b.readContainedProperties(this));
						}
					}
					// For deletion the collection object is kept in the closure as well as its
					// members, so it can be flagged deleted too.
					if (p instanceof IOWCollection) {
						IOWCollection coll = (IOWCollection) p;
						closure.add(coll);

						for (Iterator ci = coll.iterator(); ci.hasNext();) {
							IOWBean b = (IOWBean) ci.next();
							closure.add(b);
							if (!b.needsData()) {
								containedProperties.addAll(b.readContainedProperties(this));
							}
						}
					}
				}
			}
			return doClosureForDelete(closure, containedProperties);
		} else {
			return closure;
		}
	}

	private void getPreferredDBMS(Properties props) throws OWBOMAPIException, RemoteException {
		// The properties are not read; preferredDBMS is always 2, which is the value getDBType
		// reports.
		this.preferredDBMS = 2;
	}

	private void getDBList(Properties props) throws OWBOMAPIException, RemoteException {

		Vector vlist = new Vector(10);

		try {
			// BOM_DBMS_LIST holds semicolon-separated names, trimmed. A missing property makes
			// StringTokenizer throw, and that is reported as a parse failure.
			String dbsetting = props.getProperty(BOM_DBMS_LIST);
			StringTokenizer tokens = new StringTokenizer(dbsetting, ";");
			String token = null;
			while (tokens.hasMoreTokens()) {
				token = tokens.nextToken();
				vlist.add(new String(token.trim()));
			}
		} catch (Exception exc) {
			throw new OWBOMAPIException(exc, 32, "Failed to parse dbms property string. ==> " + exc.getMessage());
		}

		// With no names, dbmsList stays null, and createAPIs then fails for lack of a database.
		if (vlist == null || vlist.size() <= 0)
			return;

		String dbms_type = null;
		String dbms_name = null;
		String foundproperty = null;

		dbmsList = new ArrayList(vlist.size());

		// keep the DBMS type of each listed entry that names a supported type
		for (Iterator listit = vlist.iterator(); listit.hasNext();) {

			dbms_name = listit.next().toString();

			// Each name needs "com.obviro.bom_dbms.<name>.dbms_type" set to odbms or rdbms, in any
			// case, or the entry is skipped. For example, "com.obviro.bom_dbms=main;arch" with
			// only main typed as "RDBMS" gives ["RDBMS"], stored as written.
			foundproperty = props.getProperty(BOM_DBMS_LIST + "." + dbms_name + "." + BOM_DBMS_TYPE);
			if (foundproperty == null || !((foundproperty.equalsIgnoreCase("odbms")) || (foundproperty.equalsIgnoreCase("rdbms"))))
				continue;

			dbms_type = foundproperty;
			dbmsList.add(dbms_type);

		}

	}

	/**
	 * Creates the JDBC API.
	 * 
	 * @exception OWBOMAPIException Always thrown for any error that may occur locally, such as an 
	 * 								instantiation exception, access exception, and so on.
	 * @exception Exception Thrown if an underlying error occurs.
	 */
	private void createJDBCAPI() throws OWBOMAPIException, Exception {
		try {
			// The JDBC API is used whatever types dbmsList holds; the list only has to be
			// non-empty.
			this.dbmsAPI = new OWJDBCBOMAPI();

			((OWJDBCBOMAPI) this.dbmsAPI).register(this.sessionID);
		} catch (java.lang.Throwable e) {
			throw new OWBOMAPIException("JDBC API is not created properly", 32, 3, new String[] { "Error in creating JDBC API" });
		}

	} // createJDBCAPI

	/**
	 * Called when the DBMS rollback of objects fails. Does nothing, as there is
	 * no workspace.
	 * 
	 * @param sessionID the session ID
	 * @param userID the user ID
	 * @param revertObjectList the objects that could not be rolled back
	 */
	private void writeUncommittedObjectToWorkSpace(String sessionID, String userID, List revertObjectList) {
		// no work space
	}

	private void printDebug(String msgPrefix, Collection objs) {
		System.out.println();
		System.out.println(msgPrefix + " >>>>>>> PRINT BEGIN  ");
		System.out.println(" CALLED FROM >> " + getClass().getName());
		System.out.println(">>>>>>>> Collection.size() =" + objs.size());
		StringBuffer sb = null;
		for (Iterator it = objs.iterator(); it.hasNext();) {
			sb = new StringBuffer();
			Object raw = it.next();
			if (raw instanceof OWOID) {
				sb.append(msgPrefix);
				sb.append(", OID=");
				sb.append(((OWOID) raw).getOID());
				sb.append("\n ");
			} else {
				IOWPersistent obj = (IOWPersistent) raw;
				sb.append(msgPrefix);
				sb.append(", Cls=");
				sb.append(obj.getClass().getName());
				sb.append(", ");
				sb.append(msgPrefix);
				sb.append(", OW_KEY=");
				sb.append(obj.getClass().getName());
				sb.append(", ");
				sb.append("TimeStamp=");
				sb.append(obj.getTimestamp());
				sb.append(", ");
				sb.append("MapOID=");
				sb.append(obj.getHandle());
				sb.append(", ");
				sb.append("OID=");
				sb.append(obj.getHandle());
				sb.append(", ");
				if (obj instanceof IOWBean) {
					sb.append("NeedsData=");
					sb.append(((IOWBean) obj).needsData() ? "Y" : "N");
					sb.append(", ");
					IOWBean parent = ((IOWBean) obj).getContainer();
					sb.append("ContainerOID=");
					sb.append((parent == null) ? "NONE" : parent.getHandle().getOID());
					sb.append(", ");
				}
				sb.append("Deleted=");
				sb.append(obj.isDeleted() ? "Y" : "N");
				sb.append(", ");
				sb.append("New=");
				sb.append(obj.isNewInstance() ? "Y" : "N");
				sb.append("\n ");
			}
			System.out.println(sb.toString());
		}
		System.out.println(msgPrefix + " <<<<<<<<<<< PRINT END  <<<<<<<<<<");
	}
	public void create() throws RemoteException
	{
	}
	public void create(String sessionID, String databaseName, boolean useWS) throws RemoteException
	{
	}
	public void create(String databaseName, boolean useWS) throws RemoteException
	{
	}
	public void activate() throws RemoteException
	{
	}
	/**
	 * These EJBObject-style methods do nothing here. isIdentical answers true for any argument,
	 * and the getters return null.
	 */
	public boolean isIdentical(EJBObject arg0) throws RemoteException
	{
		return true;
	}
	public void remove()
	{
	}
	public Object getPrimaryKey()
	{
		return null;
	}
	public Handle getHandle()
	{
		return null;
	}
	public EJBHome getEJBHome()
	{
		return null;
	}
	public List getUniqueObjectKeys(int depth) throws RemoteException {
		// The cache is built only when no cache set exists; otherwise the current owCache is used
		// as is.
		if (this.cacheSet == null) {
			try {
				getCacheType(0);
			} catch (Throwable e) {
				throw new RemoteException(OWMSGQuery.fetchMessageByNumber(32L, IOWBOMDefs.MSG_CATEGORY), e);
			}
		}
		
		return this.owCache.getUniqueObjectKeys(depth);
	}
}
