/*
 * Provides a session bean that serves object queries, commits and deletes through a JDBC object
 * API for one session. Creation reads system properties to find the configured DBMS entries, draws
 * or reuses a session id, and then builds an API registered under that id. Activation rebuilds the
 * API, and passivation and removal close it along with any cache set. Query methods copy the
 * caller's session id into the shared sessionID field, delegate to the API, turn empty results
 * into a not-found exception and clear the query's closure before returning. Commits walk the
 * given beans and the contained beans they reference level by level, sort them into insert, update
 * and delete maps keyed by OID, and write them in one API call; the delete methods reuse this path
 * with no insert/update list.
 */
package com.obviro.core.ejb.bomopt;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMAPI;
import com.obviro.core.bom.IOWBOMDefs;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMDeleteByOWOID;
import com.obviro.core.bom.OWBOMEventNotifier;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.bom.OWBOMSessionQueryByOWOID;
import com.obviro.core.bomcache.IOWCacheContainer;
import com.obviro.core.bomcache.OWCacheContainerSet;
import com.obviro.core.jdbcbom.OWJDBCBOMAPI;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWBeanUserAttributes;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWNotImplementedException;
import com.obviro.runtime.OWSessionIDRDBMS;
import com.obviro.runtime.OWVector;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class OWBOMSessionEJBImpl
implements SessionBean, IOWType, IOWBOMDefs, IOWBOMInternalUseMarker, IOWBOMSessionEJB
{   
	/**
	 * System property whose value is a semicolon-separated list of DBMS entry names, parsed by
	 * getDBList.
	 */
	public static final String BOM_DBMS_LIST = "com.obviro.bom_dbms";
	/**
	 * Suffix used to build each entry's type property as BOM_DBMS_LIST + "." + name + "." +
	 * BOM_DBMS_TYPE.
	 */
	public static final String BOM_DBMS_TYPE = "dbms_type";
	public static final String BOM_OBJECT_TYPE = "object_type";
	private static final boolean debugOn = false;

	/**
	 * Type strings ("odbms" or "rdbms") accepted by getDBList; createAPIs refuses to build the API
	 * unless this holds at least one.
	 */
	private List dbmsList = null;
	private SessionContext sessionCtx;
	/**
	 * Reported by getDBType and passed to query error strings; getPreferredDBMS sets it to 2
	 * during creation.
	 */
	private int preferredDBMS = 1;
	/**
	 * Shared by every call: most public methods overwrite it with the caller's id, so it holds the
	 * id of the most recent call. It is not transient, so it survives passivation and the API is
	 * re-registered under it on activation.
	 */
	private String sessionID = null;
	/**
	 * Passed to OWCacheContainerSet when getCacheType first creates the cache set.
	 */
	private boolean useWorkSpace = true;
	/**
	 * Reloaded from the system property com.obviro.bom.opt.commit.debug each time createAPIs runs;
	 * gates all commit trace output.
	 */
	private boolean commitDebugOn = false;
	private transient boolean isDirty = false;  
	/**
	 * Created lazily by getCacheType and destroyed and nulled by closeAPI; owCache is the
	 * container last fetched from it.
	 */
	private transient OWCacheContainerSet cacheSet = null;
	private transient IOWCacheContainer owCache = null;

	/**
	 * Built by createJDBCAPI and nulled by closeAPI; being transient, ejbActivate must rebuild it
	 * before any query or commit can use it.
	 */
	private transient IOWBOMAPI dbmsAPI = null;
	/**
	 * Created on the first commit that reaches the notification step and reused by later commits
	 * on this instance.
	 */
	private transient OWBOMEventNotifier dbmsAPIEventNotifier = null;
	private String databaseName = null;
	
	/**
	 * Starts with no session id and no database name and with the workspace on, so the full
	 * ejbCreate draws a new session id.
	 */
	public void ejbCreate() throws RemoteException
	{
		try
		{
			ejbCreate(null, null, true);
		}
		catch (RemoteException e)
		{
			throw e;
		}
	}

	/**
	 * Keeps the given database name and workspace flag but always draws a new session id.
	 */
	public void ejbCreate(String databaseName, boolean useWorkSpace) throws RemoteException
	{
		try
		{
			ejbCreate(null, databaseName, useWorkSpace);				
		}
		catch (RemoteException e)
		{
			throw e;
		}
	}	

	/**
	 * The order matters: getDBList must fill dbmsList before createAPIs checks it, and the session
	 * id must be set before createJDBCAPI registers it with the API.
	 */
	public void ejbCreate(String sessionID, String databaseName, boolean useWorkSpace) throws RemoteException
	{
		try
		{
			this.useWorkSpace = useWorkSpace;	
			this.sessionID = sessionID;
			this.databaseName = databaseName;
			Properties props = System.getProperties();
			getPreferredDBMS(props);

			getDBList(props);

			// With no id given, createSession draws the next one from OWSessionIDRDBMS; if that
			// still yields null, creation fails with a RemoteException that wraps an
			// OWBOMAPIException.
			if (sessionID == null){
				createSession();
				if (this.sessionID == null)
					throw new RemoteException("OWBOMSession.ejbCreate()", new OWBOMAPIException(this, 43, 
							3, new String[0]));			
			} else {
				this.sessionID = sessionID;
			}
			createAPIs();
		}
		catch (RemoteException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new RemoteException("OWBOMSession.ejbCreate()", e);
		}
	}

	public boolean isModified()
	{
		return isDirty;
	}

	/**
	 * Reloads the debug flag and then builds the JDBC API. For example, com.obviro.bom_dbms="a;b"
	 * with com.obviro.bom_dbms.a.dbms_type=rdbms gives dbmsList ["rdbms"] and passes; if no entry
	 * has an accepted type, this throws instead.
	 */
	private void createAPIs() throws OWBOMAPIException, Exception {
		commitDebugOn = Boolean.getBoolean("com.obviro.bom.opt.commit.debug");

		if( dbmsList != null && !dbmsList.isEmpty()) {
			//create jdbcAPI here
			createJDBCAPI();
		} else {
			throw new OWBOMAPIException("No database property", 
					32, 
					3, 
					new String[]{"No database defined in the system property."});
		}
	} 

	private String createSession() throws OWBOMAPIException, Exception {
		sessionID = OWSessionIDRDBMS.getNextSession();
		return sessionID;
	}

	/**
	 * Rebuilds the transient API under the restored sessionID. Any failure becomes a
	 * RemoteException that carries only the exception's toString text and not the cause.
	 */
	public void ejbActivate() throws RemoteException
	{
		try
		{
			createAPIs();
		}
		catch (Exception e)
		{
			throw new RemoteException(e.toString());
		}
	}

	/**
	 * Releases the cache and the API before the transient fields are lost. Errors are only logged,
	 * because this method declares no checked exceptions.
	 */
	public void ejbPassivate()
	{
		try
		{
			closeAPI(null, sessionID);
		}
		catch(Exception e)
		{
			Logger.getLogger(OWBOMSessionEJBImpl.class).error(e);
		}
	}

	/**
	 * Same teardown as passivation, with errors logged rather than thrown.
	 */
	public void ejbRemove()
	{
		try
		{
			closeAPI(null, sessionID);
		}
		catch (Exception e)
		{
			Logger.getLogger(OWBOMSessionEJBImpl.class).error(e);
		}
	}
	
	public void setSessionContext(SessionContext sc)
	{
		sessionCtx = sc;
	}

	/**
	 * Returns the id chosen at creation or set by the latest call; it does not draw a new one.
	 */
	public String createNewSession() throws OWBOMAPIException, RemoteException 
	{
		return sessionID;
	}

	/**
	 * Reloads the bean in place. The query is built from the bean's handle, marked internal, and
	 * given the bean itself as its return object, so getObject fills that instance; the same
	 * reference is returned. If the object is not found, getObject throws OWBOMNotFoundException.
	 */
	public IOWBean refreshObject(IOWBean bean, String userID, String sessionID) throws OWBOMAPIException, RemoteException 
	{
		try 
		{		
			this.sessionID = sessionID;
			OWBOMSessionQueryByOWOID query = new OWBOMSessionQueryByOWOID(bean.getHandle(true));
			query.setInternalQuery(true);
			query.setRtnObject(bean);	
			query.setUserID(userID);
			query.setSessionID(sessionID);
			getObject(query);
			return bean;
		}
		catch(OWBOMAPIException api) {
			throw api;
		}
		catch(Throwable e) {
			// Non-API throwables are wrapped with code 32 and their message, the same pattern used
			// throughout this class.
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}



	public List commitAll(String userID, String sessionID, javax.security.auth.Subject user) throws OWBOMAPIException, RemoteException
	{
		this.sessionID = sessionID;
		return new ArrayList(0);
	}

	/**
	 * Clears the cache for databaseName before destroying it, then closes the API under the given
	 * session. Each reference is nulled, so a second call does nothing. Passivation and removal
	 * pass the field's own sessionID, so for them the assignment leaves it unchanged.
	 */
	public void closeAPI(String userID, String sessionID)  throws OWBOMAPIException, RemoteException 
	{
		this.sessionID = sessionID;
		try 
		{				
			if(cacheSet != null) 
			{
				cacheSet.clearCache( false,  databaseName);
				cacheSet.destroyCache();
				cacheSet=null;
			}

			if (dbmsAPI != null)
			{
				dbmsAPI.closeAPI(this.sessionID);
				dbmsAPI = null;
			}		

		}
		catch(OWBOMAPIException e) 
		{
			throw e;
		}
		catch(java.lang.Throwable e) 
		{		
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}		
	}

	/**
	 * Creates the cache set on first use for the current session id and workspace flag. The
	 * fetched container is stored in owCache as well as returned; getUniqueObjectKeys relies on
	 * that side effect.
	 */
	private IOWCacheContainer getCacheType(int type) throws OWBOMAPIException, Exception 
	{	
		try 
		{
			if(cacheSet == null) 
			{				
				cacheSet = new OWCacheContainerSet(this.sessionID, useWorkSpace);
			}
			owCache = cacheSet.getCache();
		}
		catch(OWBOMAPIException e) 
		{		
			throw e;
		}
		catch(java.lang.Throwable e) 
		{		
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
		return owCache;		
	}

	public List rollbackAll(String userID, String sessionID) throws OWBOMAPIException, RemoteException
	{
		return new ArrayList(0);
	}


	//*********************COMMIT functions *****************************
	public IOWBean commitObject(IOWBean oldBean, String userID, String sessionID, javax.security.auth.Subject user) 
	throws OWBOMAPIException, RemoteException 
	{      
		this.sessionID = sessionID;
		try 
		{
			IOWBean ret = null;
			List list = new ArrayList(1);

			Object obj = null;
			list.add(oldBean);

			List commitList = (List)commitObjects(list, null, userID, sessionID, user).get(0);

			if (commitList.size() > 0)
			{
				obj = commitList.get(0);
				if (obj instanceof IOWBean)
					ret = (IOWBean)obj;
			}

			return ret;

		}
		catch(OWBOMAPIException e) 
		{		
			throw e;
		}
		catch(java.lang.Throwable e) 
		{		
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	public IOWBean rollbackObject(IOWBean obj, String userID, String sessionID) throws OWBOMAPIException, RemoteException 
	{
		ArrayList list = new ArrayList(1);
		list.add(obj);
		rollbackObjects(list, userID, sessionID, list);
		return (IOWBean)list.get(0);
	}

	public List rollbackObjects(List list, String userID, String sessionID) throws OWBOMAPIException, RemoteException 
	{
		return rollbackObjects(list, userID, sessionID, null);
	}

	public List rollbackObjects(List list, String userID, String sessionID, List pushInBaseAPIJobList) 
	throws OWBOMAPIException, RemoteException
	{
		return list;
	}

	/**
	 * Insert/update only; returns element 0 of the pair from the full commitObjects, which is the
	 * committed beans.
	 */
	public List commitObjects(List list, String userID,  String sessionID, javax.security.auth.Subject user) 
	throws OWBOMAPIException, RemoteException
	{
		return (List) commitObjects(list, null, userID, sessionID, user).get(0);
	}

	/**
	 * Runs two phases over one level queue: first the insert/update beans and then the delete
	 * beans, where each level is the contained beans found in the previous level. Returns a
	 * two-element list: committed beans (inserted, then updated) and deleted beans.
	 */
	public List commitObjects(List insertUpdateBeans, List deleteBeans,  String userID,  String sessionID, Subject user) 
	throws OWBOMAPIException, RemoteException
	{
		if (sessionID == null) {
			throw new OWBOMAPIException("SessionID is null", 32, 3, new String[]{OWMSGQuery.fetchMessageByNumber(80L, IOWBOMDefs.MSG_CATEGORY)});
		}
		this.sessionID = sessionID;

		long startMillis = System.currentTimeMillis();
		long timeMillis  = -1;

		// A null list counts as empty; when both are empty the empty result pair is returned
		// before any work or API call.
		int insertUpdateEntryCount = insertUpdateBeans == null ? 0 : insertUpdateBeans.size();
		int deleteEntryCount = deleteBeans == null ? 0 : deleteBeans.size();

		if (commitDebugOn) System.out.println("### EJB BOM opt debug  ===");
		if (commitDebugOn) System.out.println("### EJB BOM opt debug  ===       original insert/update size: " + insertUpdateEntryCount);
		if (commitDebugOn) System.out.println("### EJB BOM opt debug  ===              original delete size: " + deleteEntryCount);
		if (commitDebugOn) System.out.println("### EJB BOM opt debug  ===");

		ArrayList commitResult = new ArrayList(2);
		ArrayList<OWBean> committedObjects = new ArrayList<OWBean>();
		ArrayList<OWBean> deletedObjects   = new ArrayList<OWBean>();
		commitResult.add(committedObjects);
		commitResult.add(deletedObjects);

		if (insertUpdateEntryCount == 0 && deleteEntryCount == 0) {
			return commitResult;
		}

		// newSet holds the OIDs of new beans in the caller's insert/update list, used later to cut
		// references to new beans outside it. currentSet holds the OIDs already handled at any
		// level, so a bean passed twice is processed once.
		TreeSet newSet = new TreeSet();
		TreeSet currentSet = new TreeSet();

		// Keying by OID removes duplicates; notificationMap collects the beans that request object
		// notification.
		HashMap oidMapInsert = new HashMap(insertUpdateEntryCount*2);
		HashMap oidMapUpdate = new HashMap(insertUpdateEntryCount*2);
		HashMap oidMapDelete = new HashMap(deleteEntryCount*2);
		HashMap notificationMap = new HashMap(insertUpdateEntryCount);

		OWBean closureBean = null;
		Object value = null;
		boolean newInstance = false;
		String oid = null;

		String keyVal = null;

		OWBean bean = null;
		OWVector sec_vector =null;

		try {
			// userClsMap caches, per class name, the names of non-simple attributes, so
			// readProperties runs once per class per commit.
			ArrayList<String> workAttributeNames   = null;
			HashMap<String,ArrayList<String>> userClsMap = new HashMap<String,ArrayList<String>>();
			// commitQueue is the current level, children collects the next one, and pushSet holds
			// the OIDs already queued for the next level.
			ArrayList<OWBean> commitQueue = new ArrayList<OWBean>(Math.max(insertUpdateEntryCount, deleteEntryCount));
			ArrayList deleteQueue = new ArrayList(deleteEntryCount);
			ArrayList<OWBean> children	= new ArrayList<OWBean>(Math.max(insertUpdateEntryCount, deleteEntryCount));
			TreeSet<String> pushSet	= new TreeSet<String>();

			String clsName = null;

			OWBeanInfo beanInfo;

			int deleteDepth = 0;
			boolean deleteRun = false;

			// Top-level new beans get their OIDs here so newSet is complete before any reference
			// is checked. The delete list starts the queue only when there are no insert/update
			// beans; otherwise it waits until those levels drain.
			if (insertUpdateEntryCount > 0) {
				Iterator iterator = insertUpdateBeans.iterator();
				while(iterator.hasNext()) {
					bean = (OWBean) iterator.next();
					commitQueue.add(bean);
					if (bean.isNewInstance()) {
						if (! bean.isOIDAssigned())
							bean.assignOID();
						newSet.add(bean.getHandle().getOID());
					}
				}
			} else if (deleteEntryCount > 0) {
				deleteRun = true;
				commitQueue.addAll(deleteBeans);
			}

			// Each pass of this loop handles one level.
			while (commitQueue.size() > 0) {
				if (commitDebugOn) System.out.println("### EJB BOM opt debug  === Beginning " + (deleteRun ? "delete " : "insert/update ") + "pass for level "+deleteDepth++ +": " + commitQueue.size() + " beans");
				for (Iterator iter = commitQueue.iterator(); iter.hasNext();) {
					bean = (OWBean) iter.next();
					if (bean == null)
						continue;
					newInstance = bean.isNewInstance();

					// New beans are skipped in the delete phase because they were never stored.
					if (deleteRun) { // May have been deleted already
						if (newInstance)
							continue;

						oid = bean.getHandle().getOID();
						if (currentSet.contains(oid)) {
							if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---    same oid passed more than once: " + oid + " (for delete)");
							continue;
						}
						if (pushSet.contains(oid))
							continue;

						// A delete bean that still needs data and holds persistent references is
						// not deleted at this level. Its handle is queued so that a loaded copy is
						// fetched after the level and processed in the next one; pushSet keeps it
						// from being queued twice.
						if (bean.needsData()) {
							if (bean.hasOWPersistentObjects()) {
								deleteQueue.add(bean.getHandle());
								pushSet.add(oid);
								continue;
							}

							// No persistent references in bean.
							// Ok to mark as IsData and then delete.
							bean.setNeedsData(this, false);
						}
						// The delete flag is set before the write; both catch blocks clear it
						// again for every bean still in oidMapDelete.
						bean.setDeleted(this, true);
						oidMapDelete.put(oid, bean);
					} else {
						// Beans still needing data are not inserted or updated and their
						// references are not followed.
						if (bean.needsData())
							continue;

						// A freshly assigned OID cannot have been seen yet, so the duplicate
						// checks apply only when the OID already existed.
						if (newInstance) {
							if (! bean.isOIDAssigned()) {
								bean.assignOID();
								oid = bean.getHandle().getOID();
							} else {
								oid = bean.getHandle().getOID();
								if (currentSet.contains(oid)) {
									if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---    same oid passed more than once: " + oid);
									continue;
								}
								if (pushSet.contains(oid))
									continue;
							}
							oidMapInsert.put(oid, bean);
						} else {
							// Existing beans are written only when their data or their security
							// object changed.
							oid = bean.getHandle().getOID();
							if (pushSet.contains(oid))
								continue;
							if (! (bean.hasChanged()||bean.getSecurityObjectChanged())) {
								if (commitDebugOn) System.out.println("### EJB BOM opt debug  --- ignoring bean for update (no chg): " + oid);
								continue;
							}
							if (currentSet.contains(oid)) {
								if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---    same oid passed more than once: " + oid);
								continue;
							}
							oidMapUpdate.put(oid, bean);
						}
						// A keyed bean with an empty key gets updateKEY; if the key is still
						// empty, the whole commit fails with OWBOMCommitObjectException naming the
						// class and OID.
						if (bean.isKeyed()) {
							try {
								keyVal = bean.getKEY();
							}
							catch (OWNotImplementedException e) {}
							if (keyVal == null || keyVal.length() == 0) {
								bean.updateKEY();
								try {
									keyVal = bean.getKEY();
								}
								catch (OWNotImplementedException e) {}
								if (keyVal == null || keyVal.length() == 0) {
									if (commitDebugOn)
										System.out.println("### EJB BOM opt debug  ---    attempt to commit with null key: " + oid);
									String msg = " Class = " + bean.getClass().getName() +
									" Handle = " + bean.getHandle().getOID();
									throw new OWBOMCommitObjectException("Commit object with null key", 116, new String[] {msg});
								}
							}
						} else {
							// Non-keyed beans always recompute their key.
							bean.updateKEY();
						}
						// A new security-group vector gets an OID so it can be stored along with
						// the bean.
						sec_vector = bean.getEvbelixSecurityGroups(this, true);
						if (sec_vector != null && sec_vector.isNewInstance() && !sec_vector.isOIDAssigned())
							sec_vector.assignOID();
					}
					// Marks the OID as handled in both phases.
					currentSet.add(oid);
					if (bean.isObjectNotification()) {
						notificationMap.put(oid, bean);
					}
					// Only beans that hold persistent references go on to the reference scan.
					if (!bean.hasOWPersistentObjects())
						continue;

					// cache the names of the non-simple attributes per class
					clsName = bean.get_OW_Name();
					workAttributeNames = userClsMap.get(clsName);
					if (workAttributeNames == null) {
						workAttributeNames = new ArrayList<String>(5);
						userClsMap.put(clsName, workAttributeNames);
						beanInfo = bean.getBeanInfo();
						for (OWAttributeValuePair avp : (Collection<OWAttributeValuePair>) bean.readProperties(this)) {
							if (!beanInfo.isSimple(avp.getAttributeName())) {
								workAttributeNames.add(avp.getAttributeName());
							}
						}
					}
					if (workAttributeNames.isEmpty())
						continue;

					// Keeps the parent OID for debug output, because oid is reused for each
					// referenced object below.
					String checkOID = oid;

					// User attributes are initialised when absent so that the per-attribute
					// lookups below have a source.
					OWBeanUserAttributes ua = bean.getUserAttributes(this);
					if (ua == null) {
						bean.initUserAttribs();
						ua = bean.getUserAttributes(this);
					}

					OWAttributeValuePair avp;
					for (Iterator iter2=workAttributeNames.iterator();iter2.hasNext();) {
						String attrib = (String) iter2.next();
						avp = ua.get(attrib, this);
						if (avp == null) {
							if (commitDebugOn) System.out.println("### EJB BOM opt debug  --- avp is NULL for " + checkOID + "." + attrib);
							continue;
						}
						value = avp.getValue();
						if (value == null)
							continue;

						// For a single-bean reference, the delete phase follows only contained
						// children that are already stored, and the insert/update phase skips
						// children that still need data. Contained children go to the next level.
						// A non-contained new bean that is not in the caller's list has the
						// reference set to null; for example, a new P referencing a new,
						// non-contained Q that was not passed in commits with that attribute
						// empty.
						if (value instanceof OWBean) {
							closureBean = (OWBean)value;
							boolean contained = closureBean.isContained();
							boolean isNew     = closureBean.isNewInstance();
							if (deleteRun) {
								if (! contained || isNew)
									continue;
							} else {
								if (closureBean.needsData())
									continue;
							}

							if (isNew && (! closureBean.isOIDAssigned())) {
								closureBean.assignOID();
								oid = closureBean.getHandle().getOID();
							} else {
								oid = closureBean.getHandle().getOID();
								if (currentSet.contains(oid))
									continue;
								if (pushSet.contains(oid))
									continue;
							}
							if (contained) {
								children.add(closureBean);
								pushSet.add(oid);
							} else {
								if (isNew && (! newSet.contains(oid))) {
									// set null in attribute of bean if not in object set !!!
									avp.setNewValue(null, false, false);
									if (commitDebugOn)
										System.out.println("### EJB BOM opt debug  --- Set uncommitted reference to NULL: ["+checkOID+"."+avp.getAttributeName()+"] "+oid);
								}
							}
						} else if (value instanceof OWVector) {
							OWVector vector = (OWVector) value;
							if (vector.isNewInstance() && (! vector.isOIDAssigned()))
								vector.assignOID();
							boolean contained = vector.isContained();
							if (deleteRun) {
								if (! contained)
									continue;
							}

							ListIterator li = vector.getCollection(this).listIterator();
							while(li.hasNext()) {
								value = li.next();
								if (value != null && value instanceof OWBean) {
									closureBean = (OWBean) value;
									boolean isNew = closureBean.isNewInstance();

									if ( deleteRun ) {
										if (isNew)
											continue;
									} else {
										if (closureBean.needsData())
											continue;
									}

									if (isNew && (! closureBean.isOIDAssigned())) {
										closureBean.assignOID();
										oid = closureBean.getHandle().getOID();
									} else {
										oid = closureBean.getHandle().getOID();
										if (currentSet.contains(oid))
											continue;
										if (pushSet.contains(oid))
											continue;
									}
									if (contained) {
										children.add(closureBean);
										pushSet.add(oid);
									} else {
										if (isNew && (! newSet.contains(oid))) {
											li.remove();
											if (commitDebugOn)
												System.out.println("### EJB BOM opt debug  ---      Remove uncommitted reference: ["+checkOID+"."+avp.getAttributeName()+"] "+oid);
										}
									}
								}
							}
						} else if (value instanceof OWHashtable) {
							OWHashtable ht = (OWHashtable) value;
							if (ht.isNewInstance() && (! ht.isOIDAssigned()))
								ht.assignOID();
							boolean contained = ht.isContained();
							if (deleteRun) {
								if (! contained)
									continue;
							}

							Iterator htIter=ht.getHashMap(this).entrySet().iterator();
							String key = null;
							while(htIter.hasNext()) {
								Map.Entry mapEntry = (Map.Entry)htIter.next();
								key = (String)mapEntry.getKey();
								value = mapEntry.getValue();
								if (value != null && value instanceof OWBean) {
									closureBean = (OWBean) value;
									boolean isNew = closureBean.isNewInstance();

									if ( deleteRun ) {
										if (isNew)
											continue;
									} else {
										if (closureBean.needsData())
											continue;
									}

									if (isNew && (! closureBean.isOIDAssigned())) {
										closureBean.assignOID();
										oid = closureBean.getHandle().getOID();
									} else {
										oid = closureBean.getHandle().getOID();
										if (currentSet.contains(oid))
											continue;
										if (pushSet.contains(oid))
											continue;
									}
									if (contained) {
										children.add(closureBean);
										pushSet.add(oid);
									} else {
										if (isNew && (! newSet.contains(oid))) {
											htIter.remove();
											if (commitDebugOn)
												System.out.println("### EJB BOM opt debug  ---      Remove uncommitted reference: ["+checkOID+"."+avp.getAttributeName()+"] "+key+"="+oid);
										}
									}
								}
							}
						} else if (value instanceof IOWPersistent) {
							IOWPersistent persistent = (IOWPersistent) value;
							if ( persistent.isNewInstance() && (! persistent.isOIDAssigned()) )
								persistent.assignOID();
						} else {
							iter2.remove();
						}
					}
				}

				// After each level, the queued delete handles are fetched in one multi query, and
				// the loaded objects join the next level.
				if (deleteQueue.size() > 0) {
					try {
						OWBOMQueryByOWOIDs assocques = new OWBOMQueryByOWOIDs(deleteQueue);
						assocques.setDepth(-2);
						OWBOMRequest seclist=  dbmsAPI.getObjectsMulti(assocques);
						if ( seclist.getReturnObjects().size() > 0)
							children.addAll(seclist.getReturnObjects());
						assocques.setCompleteClosure(null);
					}
					catch (OWBOMAPIException e) {
						throw e;
					}
					catch (Throwable e) {
						throw new OWBOMAPIException(e, 32, e.getMessage());
					}
					deleteQueue.clear();
				}

				// Swaps the lists so the next level becomes the current queue and the old list is
				// reused empty. pushSet guards only one level, so it is reset here.
				ArrayList tmpHolder = commitQueue;
				commitQueue = children;
				children = tmpHolder;
				children.clear();
				pushSet.clear();

				// If all commit passes successful and delete run not started.
				if (commitQueue.size() == 0 && (!deleteRun) && deleteEntryCount > 0) {
					deleteRun = true;
					deleteDepth = 0;
					commitQueue.addAll(deleteBeans);
				}
			}

			if ( dbmsAPIEventNotifier == null )
				dbmsAPIEventNotifier = new OWBOMEventNotifier();

			// The insert and update maps are no longer needed once copied; the delete map is kept
			// so a failure can restore flags.
			ArrayList insertArray = new ArrayList(oidMapInsert.values());
			ArrayList updateArray = new ArrayList(oidMapUpdate.values());
			ArrayList deleteArray = new ArrayList(oidMapDelete.values());
			oidMapInsert.clear();
			oidMapUpdate.clear();

			if (commitDebugOn) System.out.println("### EJB BOM opt debug  === Insert size = " + insertArray.size() + " Update size = " + updateArray.size() + " Delete size = " + deleteArray.size());
			if (commitDebugOn) System.out.println("### EJB BOM opt timing ###                    pre-processing: "+(System.currentTimeMillis()-startMillis));

			// If every bean was skipped, no API call or notification happens and the empty pair is
			// returned.
			if (insertArray.size() > 0 || updateArray.size() > 0 || deleteArray.size() > 0) {

				if (commitDebugOn) timeMillis = System.currentTimeMillis();
				// Builds notification content from notificationMap and the subject before the
				// write.
				dbmsAPIEventNotifier.createAVPVectors(notificationMap, user);
				if (commitDebugOn) System.out.println("### EJB BOM opt timing ###  create content for notifications: "+(System.currentTimeMillis()-timeMillis));

				if (commitDebugOn) timeMillis = System.currentTimeMillis();
				// One API call writes all inserts, updates and deletes together, with the
				// notification set.
				dbmsAPI.commitObjects(insertArray, updateArray, deleteArray, dbmsAPIEventNotifier.getNotifySet(),userID,sessionID);
				// Cleared only once the database took the deletes, so a failed commit lets the catch blocks clear their flags.
				oidMapDelete.clear();
				if (commitDebugOn) System.out.println("### EJB BOM opt timing ###               JDBCBOMAPI.commit(): "+(System.currentTimeMillis()-timeMillis));

				if (commitDebugOn) timeMillis = System.currentTimeMillis();
				// Notification failures are only logged, so the already written commit is still
				// reported as successful.
				try {
					if ( commitDebugOn && !dbmsAPIEventNotifier.getNotifySet().isEmpty() ) {
						System.out.println("### EJB BOM opt timing ###        oid for first notification: "+ dbmsAPIEventNotifier.getNotifySet().keySet().iterator().next() );
					}

					dbmsAPIEventNotifier.emitNotifications();
					if (commitDebugOn) System.out.println("### EJB BOM opt timing ###                emit notifications: "+(System.currentTimeMillis()-timeMillis));

				} catch (OWEventException oee) {
					Logger.getLogger(OWBOMSessionEJBImpl.class).error("FAILURE EMITTING BOM NOTIFICATIONS", oee);
				}

				if (commitDebugOn) timeMillis = System.currentTimeMillis();
				committedObjects.ensureCapacity(insertArray.size() + updateArray.size());
				deletedObjects.ensureCapacity(deleteArray.size());

				// After a successful write, inserted and updated beans are marked unchanged and
				// stamped with this session id; deleted beans are only collected.
				for (Iterator iter2 = insertArray.iterator();iter2.hasNext();) {
					bean = (OWBean) iter2.next();
					bean.setUnChanged(this);
					bean.setBOMClientID(this.sessionID);
					committedObjects.add(bean);
				}
				for (Iterator iter2 = updateArray.iterator();iter2.hasNext();) {
					bean = (OWBean) iter2.next();
					bean.setUnChanged(this);
					bean.setBOMClientID(this.sessionID);
					committedObjects.add(bean);
				}
				for (Iterator iter2 = deleteArray.iterator();iter2.hasNext();) {
					bean = (OWBean) iter2.next();
					deletedObjects.add(bean);
				}
				if (commitDebugOn) System.out.println("### EJB BOM opt timing ###      completed cleanup of results: "+(System.currentTimeMillis()-timeMillis));

			}
			return commitResult;
		}   
		catch (OWBOMAPIException e) {
			bean = null;
			for(Iterator iter = oidMapDelete.values().iterator(); iter.hasNext();) {
				bean = (OWBean)iter.next();
				bean.setDeleted(this, false);
			}
			throw e;
		}
		catch (java.lang.Throwable e) {
			if (commitDebugOn) {
				e.printStackTrace();
			}
			bean = null;
			for(Iterator iter = oidMapDelete.values().iterator(); iter.hasNext();) {
				bean = (OWBean)iter.next();
				bean.setDeleted(this, false);
			}

			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Loads the object for update with an empty extra list and false flag. A null result becomes
	 * OWBOMNotFoundException. The object is set on the query, and the query, not the API's
	 * request, is returned.
	 */
	public OWBOMRequest getObjectForUpdate(OWBOMQueryByKey query)
	throws OWBOMAPIException, RemoteException 
	{
		this.sessionID = query.getSessionID();

		OWBOMRequest request = null;
		IOWBean obj = null;
		try 
		{      
			ArrayList nullList = new ArrayList(0);

			request = dbmsAPI.getObjectForUpdate(query, nullList, false);
			obj = (IOWBean)request.getReturnObject();
			if (obj == null)
				throw new OWBOMNotFoundException(this, new String[]{"Object not found. Query = " + query.getErrorString(getDBType())});
		}
		catch(OWBOMAPIException e) 
		{		
			throw e;
		}
		catch(java.lang.Throwable e) 
		{		
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
		query.setRtnObject(obj);
		query.setCompleteClosure(null);
		return query;
	}

	/**
	 * Builds an OID query from the bean's handle and returns the object that the query-based
	 * overload set on the query.
	 */
	public IOWBean getObjectForUpdate(IOWBean obj, String userID, String sessionID) throws OWBOMAPIException, RemoteException 
	{
		IOWBean workObj = null;
		OWBOMRequest request = null;
		try 
		{
			OWBOMQueryByOWOID query = new OWBOMQueryByOWOID(obj.getHandle());
			query.setUserID(userID);
			query.setSessionID(sessionID);
			request = getObjectForUpdate(query);			
		}
		catch(OWBOMAPIException e) 
		{		
			throw e;
		}
		catch(java.lang.Throwable e) 
		{		
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
		workObj = (IOWBean)request.getReturnObject();
		return workObj;
	}

	/**
	 * Delegates directly; only the exception wrapping is added.
	 */
	public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery query) throws OWBOMAPIException, RemoteException {
		this.sessionID = query.getSessionID();
		try {
			return dbmsAPI.executePassThruQuery(query);
		}
		catch(OWBOMAPIException e) {
			throw e;
		} catch(Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}
	/**********************QUERY functions ****************************/
	public Collection getObjectsEnumeration(OWBOMQuery query) throws OWBOMAPIException, RemoteException {
		this.sessionID = query.getSessionID();
		try {
			OWBOMRequest cacheRequest = dbmsAPI.getObjectsMultiEnum(query);
			ArrayList returnObject = new ArrayList(0);
			if (!query.isGetObjectCountOnly()) {
				returnObject = (ArrayList) cacheRequest.getReturnObject();				
				if(returnObject.size() == 0) {		
					throw new OWBOMNotFoundException(this, new String[]{query.getErrorString(getDBType())});
				}
			} else {
				returnObject = new ArrayList(1);
				returnObject.add(new Integer(query.getObjectCount()));
			}
			query.setCompleteClosure(null);
			return returnObject;
		} 
		catch(OWBOMAPIException e) {
			throw e;
		}
		catch(Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	/**
	 * Key queries go through getObject, and the single result is wrapped in a one-element list set
	 * on the query, which is returned. Other queries use getObjectsMulti, and an empty result
	 * throws not-found.
	 */
	public OWBOMRequest getObjects(OWBOMQuery query) throws OWBOMAPIException, RemoteException {
		this.sessionID = query.getSessionID();
		OWBOMRequest cacheRequest;
		try {
			if(query instanceof OWBOMQueryByKey) {
				List obj = new ArrayList(1);
				obj.add( getObject((OWBOMQueryByKey) query).getRtnObject());
				query.setRtnObject(obj);
				return query;
			} else {
				cacheRequest = dbmsAPI.getObjectsMulti(query);   
				if(cacheRequest.getReturnObjects().size() == 0) {		
					throw new OWBOMNotFoundException(this, new String[]{query.getErrorString(getDBType())});
				}
			}
		} 
		catch(OWBOMAPIException e) {
			throw e;
		}
		catch(Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}	
		query.setCompleteClosure(null);
		return cacheRequest;
	}

	/**
	 * Same routing as getObjects, with the attribute list passed to the multi-object fetch.
	 */
	public OWBOMRequest getObjectsAttributes(OWBOMQuery query, Vector attributes) 
	throws OWBOMAPIException, RemoteException 
	{
		this.sessionID = query.getSessionID();
		OWBOMRequest cacheRequest;
		try {
			if(query instanceof OWBOMQueryByKey) {
				// Don't use 'maps' for this case as single entry return.
				List obj = new ArrayList(1);
				obj.add( getObject((OWBOMQueryByKey) query).getRtnObject());
				query.setRtnObject(obj);
				return query;
			}  else {
				cacheRequest = dbmsAPI.getObjectsMultiAttributes(query, attributes);			
				if(cacheRequest.getReturnObjects().size() == 0) {		
					throw new OWBOMNotFoundException(this, new String[]{query.getErrorString(getDBType())});
				}
			}
		} 
		catch(OWBOMAPIException e) {
			throw e;
		}
		catch(Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
		query.setCompleteClosure(null);
		return cacheRequest;
	}

	/**
	 * For an attribute-only query, the result is replaced by a map from each requested attribute
	 * to a one-element Vector holding its value, plus "mapHandle" holding the OID; for example,
	 * attributes [name] give {name=[value], mapHandle=[oid]}.
	 */
	public OWBOMRequest getObject(OWBOMQueryByKey query) throws OWBOMAPIException, RemoteException {
		this.sessionID = query.getSessionID();
		OWBOMRequest request = null;
		Object obj = null;
		try {      
			request =  dbmsAPI.getObject(query);
			obj = request.getReturnObject();
			if(obj == null) {		
				throw new OWBOMNotFoundException(this, new String[]{query.getErrorString(getDBType())});
			}
			if (query.isAttributeOnlyQuery()) {
				Map map = new HashMap();
				IOWBean workObj = (IOWBean)request.getRtnObject();
				Vector vector = null;
				for(Iterator iter = request.getQueryReturnAttribs().iterator(); iter.hasNext();){
					String attrib = (String)iter.next();
					vector = new Vector(1);
					vector.add(workObj.readProperty(attrib));
					map.put(attrib, vector);
				}
				vector = new Vector(1);
				vector.add(workObj.getHandle().getOID());
				map.put("mapHandle", vector);
				request.setRtnObject(map);
			}
			query.setCompleteClosure(null);
		}
		catch(OWBOMAPIException e) {
			throw e;
		}
		catch(Throwable e) {   
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
		return request;
	}
	/*************************DELETE functions ******************************/
	public IOWBean deleteObject(IOWBean obj, String userID, String sessionID, Subject user) throws OWBOMAPIException, RemoteException {
		List list = new ArrayList(1);
		list.add(obj);
		commitObjects(null, list, userID, sessionID, user);
		return obj;
	}

	/**
	 * Returns element 1 of the commit result, the deleted beans, which can include contained
	 * children found by the level walk.
	 */
	public List deleteObjects(List objList, String userID, String sessionID, Subject user) throws OWBOMAPIException, RemoteException {
		return (List) commitObjects(null, objList, userID, sessionID, user).get(1);
	}

	public OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass query) throws OWBOMAPIException, RemoteException {
		this.sessionID = query.getSessionID();
		String userID = query.getUserID();		
		try
		{
			rollbackAll(userID, sessionID);
			dbmsAPI.deleteObjectsWithQuery(query);


		}
		catch(OWBOMAPIException e) {
			throw e;
		}
		catch(Throwable e) {
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}

		query.setCompleteClosure(null);
		return query;
	}

	/**
	 * Finds the object by OID or by class and key, loads it for update at the query's depth, and
	 * deletes it through the commit path so contained children are deleted too. Returns the
	 * deleted beans.
	 */
	public List deleteObjectsWithQuery(OWBOMDeleteByKey query) throws OWBOMAPIException, RemoteException {
		List rtnList = new ArrayList(0);
		List objList = null;
		OWBOMQueryByKey queryByKey = null;
		this.sessionID = query.getSessionID();
		try 
		{
			OWBOMRequest request = null;
			if( query instanceof OWBOMDeleteByOWOID) {
				queryByKey = new OWBOMQueryByOWOID(((OWBOMDeleteByOWOID)query).getOWOID());  // OW OID
			}      
			else {
				queryByKey = new OWBOMQueryByKey(query.getFullClassName(), query.getKeyValue(), query.isOnlyClassSpecified());  // by KEY OW_KEY
			}
			queryByKey.setUserID(query.getUserID());
			queryByKey.setSessionID(query.getSessionID());
			queryByKey.setDepth(query.getDepth());
			request = dbmsAPI.getObjectForUpdate(queryByKey, new ArrayList(), false);
			if(request == null) {		
				throw new OWBOMNotFoundException(this, new String[]{query.getErrorString(getDBType())});
			}
			objList = new ArrayList(1);
			objList.add(request.getReturnObject());
			rtnList = deleteObjects(objList, query.getUserID(), query.getSessionID(), query.get_OW_Subject());
			query.setCompleteClosure(null);			
			return rtnList;
		}    
		catch(OWBOMAPIException e) {		
			throw e;
		}
		catch(Throwable e) {     
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
	}

	public int getDBType() throws OWBOMAPIException, RemoteException 
	{
		return preferredDBMS;
	}

	private void getPreferredDBMS(Properties props) throws OWBOMAPIException, RemoteException 
	{
		preferredDBMS = 2;
	}

	/**
	 * Splits the list property on ';' and trims each name, then reads
	 * com.obviro.bom_dbms.<name>.dbms_type and keeps only "odbms" or "rdbms", ignoring case. A
	 * missing list property makes the tokenizer fail, which is rethrown as OWBOMAPIException. With
	 * no names found, dbmsList is left unchanged.
	 */
	private void getDBList(Properties props) throws OWBOMAPIException, RemoteException 
	{
		Vector vector = new Vector(10);
		try
		{      
			String value = props.getProperty(BOM_DBMS_LIST);
			StringTokenizer token = new StringTokenizer(value, ";");
			Object obj = null;
			while(token.hasMoreTokens()) 
			{
				obj=new String(token.nextToken().trim());
				vector.add(obj);
			}
		}
		catch(Exception e) 
		{
			throw new OWBOMAPIException(e, 32,"Failed to parse dbms property string. ==> " + e.getMessage());
		}
		if ( (vector != null) && ( vector.size()>0) )
		{
			Object obj = null;
			String property = null;
			dbmsList = new ArrayList(vector.size());
			Iterator iter = vector.iterator();
			while(iter.hasNext()) 
			{
				obj = iter.next();
				property = props.getProperty(BOM_DBMS_LIST + "." + (String)obj + "." + BOM_DBMS_TYPE);
				if ((property != null) && (property.equalsIgnoreCase("odbms") || property.equalsIgnoreCase("rdbms")) )
					dbmsList.add(property);
			}
		}
	}

	/**
	 * The API is registered under the current sessionID. Any failure is replaced by a generic
	 * OWBOMAPIException that does not carry the cause.
	 */
	private void createJDBCAPI() throws OWBOMAPIException, Exception 
	{
		try
		{
			dbmsAPI = new OWJDBCBOMAPI(8);
			((OWJDBCBOMAPI)dbmsAPI).register(sessionID);
		}
		catch(java.lang.Throwable e) 
		{
			throw new OWBOMAPIException("JDBC API is not created properly", 32,
					3, new String[]{"Error in creating JDBC API"});      
		}
	}


	private void printDebug(String str, Collection oidCol) {
		System.out.println();
		System.out.println(str + " >>>>>>> PRINT BEGIN  ");
		System.out.println(" CALLED FROM >> " + this.getClass().getName());
		System.out.println(">>>>>>>> Collection.size() =" + oidCol.size());
		OWOID owOID = null;
		IOWPersistent persistObj = null;
		StringBuffer buf = null;
		IOWBean container = null;
		Object obj = null;
		for (Iterator i = oidCol.iterator(); i.hasNext(); ) {
			buf = new StringBuffer();
			obj = i.next();
			if (obj instanceof OWOID) {
				owOID = (OWOID)obj;
				buf.append(str);
				buf.append(", OID=").append(owOID.getOID()).append("\n ");
			}
			else {
				persistObj = (IOWPersistent) obj;
				buf.append(str).append(", Cls=").append(persistObj.getClass().getName()).append(", ");
				buf.append(str).append(", OW_KEY=").append(persistObj.getClass().getName()).append(", ");
				buf.append("TimeStamp=").append(persistObj.getTimestamp()).append(", ");
				buf.append("MapOID=").append(persistObj.getHandle()).append(", ");
				buf.append("OID=").append(persistObj.getHandle()).append(", ");
				if (persistObj instanceof IOWBean) {
					buf.append("NeedsData=").append(((IOWBean)persistObj).needsData() ? "Y" : "N").append(", ");
					container = ((IOWBean)persistObj).getContainer();
					buf.append("ContainerOID=").append(container == null ? "NONE" : container.getHandle().getOID()).append(", ");
				}
				buf.append("Deleted=").append(persistObj.isDeleted() ? "Y" : "N").append(", ");
				buf.append("New=").append(persistObj.isNewInstance() ? "Y" : "N").append("\n ");
			}
			System.out.println(buf.toString());
		}
		System.out.println(str + " <<<<<<<<<<< PRINT END  <<<<<<<<<<");
	}

	/**
	 * unique keys from cache container
	 */ 

	public List getUniqueObjectKeys(int cacheType) throws java.rmi.RemoteException {
		if (cacheSet == null) {
			try {
				getCacheType(0);
			}
			catch (java.lang.Throwable e) {
				throw new java.rmi.RemoteException(OWMSGQuery.fetchMessageByNumber(32L, IOWBOMDefs.MSG_CATEGORY), e);
			}
		}
		return owCache.getUniqueObjectKeys(cacheType);	   
	}

	public void create() throws RemoteException {}
	public void create(String databaseName, boolean useWorkSpace) throws RemoteException {}
	public void create(String sessionID, String databaseName, boolean useWorkSpace) throws RemoteException {}
	public void activate() throws RemoteException {}
	public boolean isIdentical(EJBObject ejbo) throws RemoteException { return true; }
	public void remove() {}
	public Object getPrimaryKey() { return null; }
	public Handle getHandle() {	return null; }
	public EJBHome getEJBHome()	{	return null; }
}
