/*
 * Implements a stateful EJB session bean that reads, commits and deletes persistent beans through
 * a JDBC-backed BOM API bound to one session ID. Construction or ejbCreate fixes the DBMS type to
 * relational, obtains a session ID, then builds the API, which registers that ID; passivation and
 * removal close the API and cache, and activation rebuilds them. Most public methods copy the
 * caller's session ID into the shared sessionID field and delegate to the API, and the read
 * methods turn an empty result into OWBOMNotFoundException. commitObjects walks the beans'
 * reference graph level by level to build insert, update and delete sets for one API commit.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.bomcache.IOWCacheContainer;
import com.obviro.core.bomcache.OWCacheContainer;
import com.obviro.core.bomcache.OWCacheContainerSet;
import com.obviro.core.ejb.bomopt.IOWBOMSessionEJB;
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
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Provides an API to perform create, read, update and delete operations on persistent beans in an EJB context.
 */
public class OWBOMFatImpl implements SessionBean, IOWType, IOWBOMDefs, IOWBOMInternalUseMarker, IOWBOMSessionEJB
{
    /**
     * Property name of the list of BOM databases.
     * The list is a semicolon separated string of unique names for BOM databases.
     */
    public static final String BOM_DBMS_LIST = "com.obviro.bom_dbms";

    /**
     * Constant to retrieve BOM database types. Accepted values are "odbms" (object DBMS) or "rdbms" (relational DBMS).
     */
    public static final String BOM_DBMS_TYPE = "dbms_type";
    
    /**
     * Constant to retrieve BOM object types.
     */
    public static final String BOM_OBJECT_TYPE   = "object_type";
    
    private List	dbmsList = null;			        // Types of the configured DBMS.
    private static final boolean debugOn = false;
    private SessionContext sessionCtx;
	/**
	 * Set to 2 by getPreferredDBMS before any API is built; createAPIs builds the JDBC API only
	 * for this value, and getDBType reports it in not-found messages.
	 */
	private int preferredDBMS = 1;
	/**
	 * Shared across calls: most public methods overwrite it with the caller's session ID, so
	 * closeAPI, cache creation and the client ID stamped on committed beans use the most recent
	 * value.
	 */
	private String sessionID = null;
	/**
	 * Taken from the onServer flag of ejbCreate and passed to OWCacheContainerSet when the cache
	 * set is built lazily.
	 */
	private boolean useWorkSpace = true;
	/**
	 * Gates the System.out tracing and timing lines in commitObjects; when false, none of that
	 * output is produced.
	 */
	private boolean commitDebugOn = false; 

	private transient boolean isDirty = false;
	/**
	 * Created on first use by getCacheType and cleared, destroyed and set back to null by
	 * closeAPI.
	 */
	private transient OWCacheContainerSet cacheSet = null;
	/**
	 * The constructor sets it to a container for the session; getCacheType replaces it with the
	 * cache taken from cacheSet, and getUniqueObjectKeys reads from it.
	 */
	private transient IOWCacheContainer owCache = null;
	/**
	 * Every read, commit and delete delegates to this object; closeAPI sets it to null, so it must
	 * be rebuilt by createAPIs before further use.
	 */
	private transient IOWBOMAPI dbmsAPI = null;
	/**
	 * Built lazily by commitObjects only when notifyEvent is true, then reused for later commits
	 * on this instance.
	 */
	private transient OWBOMEventNotifier dbmsAPIEventNotifier = null;
    
    /**
     * Set by ejbCreate and passed to clearCache when closeAPI tears down the cache set.
     */
    private String databaseName = null;
	private static final Logger log = Logger.getLogger(OWBOMFatImpl.class);
	/**
	 * When true, commitObjects builds attribute-value content for beans flagged for object
	 * notification and emits notifications after the API commit.
	 */
	private boolean notifyEvent = false;
	private String dbmsName = null;
	private int dbmsCode = 0;

	/**
     * Calls "this(null, false, false, false)".
	 *
     * @throws OWBOMAPIException
	 */
    public OWBOMFatImpl() throws OWBOMAPIException
    {
        this(null, false, false, false);
    }
    /**
     * Calls "this(databaseName, false)". 
     * 
     * @param databaseName
     * 
     * @throws OWBOMAPIException
     */
    public OWBOMFatImpl(String databaseName) throws OWBOMAPIException
    {
    	this(databaseName, false);
    }
    /**
     * Calls "this(databaseName, notifyEvent, true)". 
     * 
     * @param databaseName
     * @param notifyEvent Set to payload for update and delete lifecycle events set to true.
     * 	Set to false otherwise.
     * 
     * @throws OWBOMAPIException 
     */
    public OWBOMFatImpl(String databaseName, boolean notifyEvent) throws OWBOMAPIException
    {
    	this(databaseName, notifyEvent, true);
    }
    /**
     * Calls "this(databaseName, notifyEvent, useCache, false)".
     * 
     * @param databaseName Internal use only.
     * @param notifyEvent Set to payload for update and delete lifecycle events set to true.
     * 	Set to false otherwise.
     * @param useCache Set cache on.
     * 
     * @throws OWBOMAPIException 
     */
    public OWBOMFatImpl(String	databaseName, boolean notifyEvent, boolean useCache) throws OWBOMAPIException
    {
        this(databaseName, notifyEvent, useCache, false);
    }
    /**
     *  
     *
     * @param databaseName Internal use only.
     * @param notifyEvent Set to payload for update and delete lifecycle events set to true. Set to 
     * 	false otherwise.
     * @param useCache Set cache on.
     * @param optimisticLocking Set optimistic locking mode. Locking where no locks are placed on the 
     * 	data objects. Rather an attribute cosntaining the objects current 
     * 	datetime is compared to the datetime from a previous read operation, 
     * 	before an update actually occurs, in order to determine if any other 
     * 	transaction(s) have modified the object while it was in the midst of one or more
     * 	edit cycles saved to the client. If the object has indeed been changed, the
     * 	update fails and cannot be retried by the client without some form of 
     * 	synchronization.
     * 
     * @throws OWBOMAPIException 
     */
    public OWBOMFatImpl(String	databaseName, boolean notifyEvent, boolean useCache, boolean optimisticLocking) throws OWBOMAPIException
    {
        // The constructor obtains a session before building the API because createJDBCAPI
        // registers the session ID with the new API; databaseName is only logged here.
        if (log.isTraceEnabled())
			log.trace("OWBOMFatImpl::init ==> databaseName = " + databaseName + " notifyEvent = " + notifyEvent);
        
		this.notifyEvent = notifyEvent;
		
		Properties p = System.getProperties();
		// Fixes preferredDBMS to 2 so that createAPIs builds the JDBC API.
		getPreferredDBMS(p);

		try
		{
			// Any failure while asking for a session ID becomes an unchecked RuntimeException, not
			// an OWBOMAPIException.
			createSession();
		} 
		catch(Exception e)
		{                               
			throw new RuntimeException(e);
		}
		owCache = new OWCacheContainer(sessionID);               
		// A null session ID stops construction with code 43 before any API is created, so no
		// unregistered API is ever built.
		if(sessionID == null)       
			throw new OWBOMAPIException(this, 43, 3); 
		createAPIs(databaseName, useCache, optimisticLocking);
		
		if (log.isTraceEnabled())
			log.trace("OWBOMFatImpl::init EXIT.");
    }

    /**
     * Builds dbmsAPI only when preferredDBMS is 2; for any other value dbmsAPI keeps its previous
     * value. The databaseName argument is not read here.
     */
    private void createAPIs(String	databaseName, boolean useCache, boolean optimisticLocking) throws OWBOMAPIException
    {
        // instantiate the appropriate OWBOM API depending on the current DBMS
        if (preferredDBMS == 2)     
        	createJDBCAPI(useCache, optimisticLocking);  

        if (log.isTraceEnabled())
        	log.trace("created APIs and caches successfully.");
	}
	
    /**
     * Default creation: asks for a new session and marks the bean as running on the server, so the
     * cache set later uses the workspace setting.
     */
    public void ejbCreate() throws RemoteException      
    {   
        ejbCreate(null, null, true);
    }

    public void ejbCreate(String databaseName, boolean onServer) throws RemoteException      
    {   
        // Passes a null session ID, so a new session is always requested.
        ejbCreate(null, databaseName, onServer);
    }

    /**
     * A given sessionIDx is reused as is, and a null one gets a new session. The
     * com.obviro.bom_dbms system property must be set, because getDBList tokenizes it and a
     * missing value fails the create.
     */
    public void ejbCreate(String sessionIDx, String databaseName, boolean onServer) throws RemoteException      
	{
	   try
	   {
		// Extract database list, and preferred database type from properties.
        useWorkSpace = onServer;
        sessionID = sessionIDx;
        this.databaseName = databaseName;
        Properties p = System.getProperties();
        getPreferredDBMS(p);

        // Create a list of available databases.
        getDBList(p);
		   
        // A null session ID requests a new one; a non-null ID is taken as given with no check that
        // it exists.
        if(sessionIDx == null)      // new session
        {
            createSession();            
            if( sessionID == null )
                throw new RemoteException("OWBOMSession.ejbCreate()", new OWBOMAPIException(this, 43, 3, new String[0])); 
        }
        else
        {
            sessionID = sessionIDx;                 // allow user to control Session names...
        }                
        
        // Container-created sessions always get the cache on and optimistic locking off.
        createAPIs(null, true, false);
        
	   }
        catch( java.rmi.RemoteException re ){
            // RemoteExceptions are rethrown unchanged; any other failure, including a missing
            // com.obviro.bom_dbms property, is wrapped in a RemoteException.
            throw re;
        }
        catch(Exception e)
        {                      
            throw new RemoteException("OWBOMSession.ejbCreate()", e);
        }   
	}

    public boolean isModified()
    {
        return isDirty;
    }

	/**
	 * Stores the next session ID from OWSessionIDRDBMS in the sessionID field and returns it; the
	 * flag passed tells it whether this process runs on the application server.
	 */
	private String createSession() throws OWBOMAPIException, Exception
	{
        sessionID = OWSessionIDRDBMS.getNextSession(OWAppServerUtility.isCurrentProcessOnServer());
		return sessionID;
	}

	/**
	 * closeAPI during passivation leaves dbmsAPI null, so activation rebuilds it with cache on and
	 * optimistic locking off; a failure is rethrown as a RemoteException carrying only the message
	 * text.
	 */
	public void ejbActivate() throws RemoteException
	{
	    try
	    {
			createAPIs(null, true, false);
	    }
	    catch(Exception e)
	    {
	        throw new RemoteException(e.toString());
	    }
	}

	/**
	 * Closes the cache and API for the current session; errors are logged and swallowed so
	 * passivation itself does not fail.
	 */
	public void ejbPassivate()
	{
		try
		{
			closeAPI(null, sessionID);
		}
		catch(Exception e)
		{
            Logger l = Logger.getLogger(OWBOMFatImpl.class);
            l.error(e);
		}
	}

	/**
	 * Same teardown as passivation; errors are logged and not propagated.
	 */
	public void ejbRemove()
	{
		try
		{
			closeAPI(null, sessionID);
		}
		catch (Exception e)
		{
            Logger l = Logger.getLogger(OWBOMFatImpl.class);
            l.error(e);
		}
	}

	public void setSessionContext(SessionContext sessionCtx)
	{
		this.sessionCtx = sessionCtx;
	}

	@Override
	public String createNewSession() throws OWBOMAPIException
	{
        // Returns the session ID this instance already holds; no new session is requested here.
        return sessionID;
	}

	@Override
	public IOWBean refreshObject(IOWBean toRefresh, String userID, String sessionID) throws OWBOMAPIException
	{
        // Reads the bean's current state by its handle, passing the same bean as the query's
        // return object so the read targets that instance.
        IOWBean        			retVal = toRefresh; 
        OWBOMSessionQueryByOWOID    glq ;   
		
        this.sessionID = sessionID;

		try
		{
            // getHandle(true) supplies the OID handle used to build the by-OID query.
            glq = new OWBOMSessionQueryByOWOID(toRefresh.getHandle(true));
            glq.setInternalQuery(true);
            glq.setRtnObject(toRefresh);
            glq.setUserID(userID);
            glq.setSessionID(sessionID);
            this.getObject(glq); 
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable t)
        {
            throw new OWBOMAPIException(t, 32, t.getMessage());              
        }   
        
		// Returns the same reference that was passed in, not the request's return object.
		return retVal;
	}

	public List commitAll(String userID, String sessionID, Subject user) throws OWBOMAPIException
	{
		List ar = new ArrayList(0);  // empty
		
		this.sessionID = sessionID;

		return ar;
	}

	/**
	 * Tears down the cache set first, then the API; each is set to null after closing, so a second
	 * call does nothing and ejbActivate or createAPIs must run before further reads or commits.
	 */
	@Override
	public void closeAPI(String userID, String sessionID) throws OWBOMAPIException
	{
		this.sessionID = sessionID;
		
		try
		{
			if ( cacheSet != null )
			{
				// Clears the cache for databaseName before destroying it, so entries are released
				// in that order.
				cacheSet.clearCache( false, databaseName );
				cacheSet.destroyCache();
				cacheSet = null;
			}
			if ( dbmsAPI != null )
			{
				dbmsAPI.closeAPI(this.sessionID);
				dbmsAPI = null;
			}
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable e)
        {
            throw new OWBOMAPIException(e, 32, e.getMessage());              
        }
	}

	/**
	 * Builds the cache set for the current session on first call and then refreshes owCache from
	 * it on every call; the type argument is not read.
	 */
	private IOWCacheContainer getCacheType(int type) throws OWBOMAPIException, Exception
	{
	    try
	    {
	        if ( cacheSet == null )
	            cacheSet = new OWCacheContainerSet( this.sessionID, this.useWorkSpace );
        	owCache = cacheSet.getCache();
        }
        catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable e)
        {
            throw new OWBOMAPIException(e, 32, e.getMessage());              
        }   	    
		
		return owCache;
	}

	@Override
	public List rollbackAll(String userID, String sessionID) throws OWBOMAPIException
	{
	    List     	ar = new ArrayList(0);  // empty

		return ar;
	}


	/**
	 * Commits a single bean by wrapping it in a one-element insert/update list and taking the
	 * first committed instance.
	 */
	public IOWBean commitObject(IOWBean toCommit, String userID, String sessionID, Subject u) throws OWBOMAPIException
	{
		IOWBean 	commitedObject = null;
		List     	commitedObjects;
		ArrayList   newObject = new ArrayList(1);
		Object      expected = null;

		this.sessionID = sessionID;

		try
		{
			newObject.add( (toCommit) );
			// Element 0 of the commit result holds the inserted and updated beans.
			commitedObjects = (List) commitObjects(newObject, null, userID, sessionID, u).get(0);
			// An existing bean that has no changes is skipped by commitObjects, so the list is
			// empty and null is returned; a non-IOWBean first element also yields null.
			if ( commitedObjects.size() > 0 )
			{
				expected = commitedObjects.get(0);
				if ( expected instanceof IOWBean )
					commitedObject = (IOWBean) expected;
			}
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable e)
        {
            throw new OWBOMAPIException(e, 32, e.getMessage());              
        }
		return commitedObject;
	}

	public IOWBean rollbackObject(IOWBean toRollback, String userID, String sessionID) throws OWBOMAPIException
	{
		IOWBean 	rollbackedObject;
		List     	objectList = new ArrayList(1);

		objectList.add( toRollback );
		rollbackObjects(objectList, userID, sessionID, objectList);	
		rollbackedObject = (IOWBean) objectList.get(0);

		return rollbackedObject;
	}

	public List rollbackObjects(List toRollback, String userID, String sessionID) throws OWBOMAPIException
	{
		return rollbackObjects( toRollback, userID, sessionID, null );
	}

	public List rollbackObjects(List toRollback, String userID, String sessionID, List allNewObjects) throws OWBOMAPIException
	{

		return toRollback;
	}

	/**
	 * Commits the given objects and returns the list of committed objects.
	 */
	@Override
	public List commitObjects(List toCommit, String userID, String sessionID, Subject u) throws OWBOMAPIException
	{
		// Returns element 0 (inserted then updated beans); deletions are not requested here.
		return (List) commitObjects(toCommit, null, userID, sessionID, u).get(0);
	}

	/**
	 * Returns a two-element list: element 0 holds committed inserts followed by updates, element 1
	 * holds deleted beans. Insert/update levels are walked first, then delete levels, and one API
	 * call writes all three sets.
	 */
	@Override
	public List commitObjects(List insertUpdates, List deletes, String userID, String sessionID, Subject user) throws OWBOMAPIException
	{
		// A null session ID is rejected before any bean is touched, with a message fetched by
		// number 80.
		if (sessionID == null)
		{
			throw new OWBOMAPIException
			(
				"SessionID is null",
				32,
				3,
				new String[] {OWMSGQuery.fetchMessageByNumber(80L, IOWBOMDefs.MSG_CATEGORY)}
			);
		}

		this.sessionID = sessionID;

		long start0 = System.currentTimeMillis();
		
		// Null lists count as empty; when both are empty the two empty result lists are returned
		// at once.
		int insertUpdateSize = (insertUpdates == null) ? 0 : insertUpdates.size();
		int deleteSize = (deletes == null) ? 0 : deletes.size();

		if (commitDebugOn) System.out.println("### EJB BOM opt debug  ===");
		if (commitDebugOn) System.out.println("### EJB BOM opt debug  ===       original insert/update size: " + insertUpdateSize);
		if (commitDebugOn) System.out.println("### EJB BOM opt debug  ===              original delete size: " + deleteSize);
		if (commitDebugOn) System.out.println("### EJB BOM opt debug  ===");                

		// Create return value (the list of objects for insert/update and the list of objects deleted)
		// and initialize a new list for the I/U items and a new list for the deleted items. 
		// If this method returns early for any reason, the return value will be a list of two empty 
		// lists.
		ArrayList commitResult = new ArrayList(2);
		ArrayList committedInstances = new ArrayList();
		ArrayList deletedInstances = new ArrayList();
		commitResult.add(committedInstances);
		commitResult.add(deletedInstances);

		if (insertUpdateSize == 0 && deleteSize == 0) return commitResult;

		// OIDs of new beans passed directly in insertUpdates; a new, non-contained bean referenced
		// from a committed bean survives only if its OID is in this set.
		TreeSet allOIDs = new TreeSet();
		TreeSet wereCheckedOIDs = new TreeSet();					   // all object oids that have been examined for anything
		HashMap tempInserts = new HashMap((insertUpdateSize * 2));  // insert list of all new objects for this commit operation use hashmap to prevent duplicates
		HashMap tempUpdates = new HashMap((insertUpdateSize * 2));  // update list of all changed objects for this commit operation
		HashMap tempDeletes = new HashMap((deleteSize * 2));        // delete list of all objects for this commit operation
		// Beans flagged for object notification, keyed by OID, handed to the event notifier before
		// the API commit.
		HashMap objectNotifications = new HashMap(insertUpdateSize);
		OWBean container;
		OWBean nextBean;
		String  nextOIDString = null;
		String  keyValue = null;
		OWVector evbelixSecurityGroups;
		// Per-class cache of attribute names with non-simple types, keyed by get_OW_Name, so each
		// class's properties are scanned once per commit.
		HashMap classAttrLut = new HashMap();
		OWVector lv = null;
		OWHashtable hash = null;
		ListIterator lvLI;
		Iterator hashI, attributeI;
		Map.Entry attributeEntry;
		// Beans of the current level; swapped with nextLevelItems at the end of each level.
		ArrayList itemsToProcess = new ArrayList(Math.max(insertUpdateSize, deleteSize));
		ArrayList refsToGetNow = new ArrayList(deleteSize);                  // handles of beans to delete that must be read first
        // Contained beans found while scanning the current level, plus beans read for deletion,
        // processed in the next level.
        ArrayList nextLevelItems = new ArrayList(Math.max(insertUpdateSize, deleteSize));
        TreeSet deferredGets = new TreeSet();                                // oids queued for the next level or for a read in this level
		Collection attributesAVPs = null;
		OWAttributeValuePair nextAVP;
		ArrayList attributeNames;
		String attributeName;
		Object attributeNextValueObject = null;
		OWBean attributeNextBean = null;
		IOWPersistent attributeNextPersistent = null;
		String attributeNextOIDString = null;
		String attributeNextKeyValueString = null;
		boolean attributeNextBeanContained = false;
		boolean attributeNextBeanIsNew = false;
		boolean collectionContained = false;
		boolean containerIsNew = false;
		OWBeanUserAttributes beanUserAttributes = null;
		String ownerBeanOIDString = null;
		int j;
		boolean deleteMode = false;
		int depth = 0;                   // loop iterations that required recursion for empty construction

		try
		{
			// Walk the reference graph of the objects to commit level by level: assign OIDs to new objects,
			// queue contained references for the next level and drop references to new objects that are not
			// part of this commit.
			if (insertUpdateSize > 0)
			{
				// New beans get their OIDs before the walk starts, so a reference from one
				// committed bean to another new committed bean is recognised through allOIDs and
				// kept.
				for (j = 0; j < insertUpdateSize; j++)
				{
					nextBean = (OWBean)insertUpdates.get(j);
					itemsToProcess.add(nextBean);

					if (nextBean.isNewInstance())
					{
						if (!nextBean.isOIDAssigned()) nextBean.assignOID();
						allOIDs.add(nextBean.getHandle().getOID());
					}
				}
			}
			else if (deleteSize > 0)
			{
				// The delete pass runs first only when there is nothing to insert or update;
				// otherwise deletes are added when the insert/update levels run out.
				deleteMode = true;
				itemsToProcess.addAll(deletes);
			}

			// Each iteration processes one level; the loop ends when a level queues no further
			// beans and no delete pass is pending.
			while(itemsToProcess.size() > 0)
			{
				if (commitDebugOn) System.out.println("### EJB BOM opt debug  === Beginning " + (deleteMode ? "delete " : "insert/update ") +  "pass for level " + (depth++) + ": " + itemsToProcess.size() + " beans");
				for(ListIterator it = itemsToProcess.listIterator(); it.hasNext();)
				{
					container = (OWBean)it.next();
					// Null entries in the caller's lists are skipped.
					if (container == null) continue;

					containerIsNew = container.isNewInstance();

					if (deleteMode)
					{
						// A new bean has never been stored, so there is nothing to delete and its
						// references are not followed.
						if (containerIsNew) continue;

						nextOIDString = container.getHandle().getOID();

						if (wereCheckedOIDs.contains(nextOIDString))
						{
							if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---    same oid passed more than once: " + nextOIDString + " (for delete)");
							continue;
						}

						// An OID already queued for a read or for the next level is handled there,
						// not now.
						if (deferredGets.contains(nextOIDString)) continue;

						// A bean without loaded data that holds persistent references is read
						// first so its contained references can be followed; it is deferred and
						// comes back in the next level with data.
						if (container.needsData())
						{
							// beans with references are read completely before they are deleted
							if (container.hasOWPersistentObjects())
							{
								refsToGetNow.add(container.getHandle());
								deferredGets.add(nextOIDString);
								continue;
							}
							// A bean with no persistent references can be deleted without its
							// data, so it is marked as not needing data.
							container.setNeedsData(this, false);
						}

						// The deleted flag is set here, before the API commit; the catch blocks
						// reset it for beans still held in tempDeletes.
						container.setDeleted(this, true);
						tempDeletes.put(nextOIDString, container);
					}
					else
					{
						// A bean whose data was never loaded carries no edits, so it is neither
						// inserted nor updated and its references are not walked.
						if (container.needsData()) continue;

						if (containerIsNew)
						{
							// A freshly assigned OID cannot have been seen yet, so the duplicate
							// and deferred checks are needed only for beans that already had an
							// OID.
							if (!container.isOIDAssigned())
							{
								container.assignOID();
								nextOIDString = container.getHandle().getOID();
							}
							else
							{
								nextOIDString = container.getHandle().getOID();
								
								if (wereCheckedOIDs.contains(nextOIDString))
								{
									if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---    same oid passed more than once: " + nextOIDString);
									continue;
								}

								if (deferredGets.contains(nextOIDString)) continue;
							}
							
							// Keyed by OID, so the same bean reached twice is inserted once.
							tempInserts.put(nextOIDString, container);

						}
						else
						{
							nextOIDString = container.getHandle().getOID();

							if (deferredGets.contains(nextOIDString)) continue;

							// Existing beans are updated only when their data or security object
							// changed; unchanged beans are skipped and appear in no result list.
							if (!(container.hasChanged() || container.getSecurityObjectChanged()))
							{
								if (commitDebugOn) System.out.println("### EJB BOM opt debug  --- ignoring bean for update (no chg): " + nextOIDString);
								continue;
							}
	                        
	                        else if (wereCheckedOIDs.contains(nextOIDString))
							{
								if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---    same oid passed more than once: " + nextOIDString);
								continue;
							}

							tempUpdates.put(nextOIDString, container);
						}

						// For keyed beans an empty key is rebuilt with updateKEY and read again;
						// if it is still null or empty the commit fails with
						// OWBOMCommitObjectException code 116. Non-keyed beans always get
						// updateKEY.
						if (container.isKeyed())
						{
							try
							{
								// Beans that do not implement getKEY throw
								// OWNotImplementedException, which leaves keyValue as it was
								// before this bean.
								keyValue = container.getKEY();
							}
							catch(OWNotImplementedException e)
							{
							}
							if (keyValue == null || keyValue.length() == 0)
							{
								container.updateKEY();
								try
								{
									keyValue = container.getKEY();
								}
								catch(OWNotImplementedException e)
								{
								}
								if (keyValue == null || keyValue.length() == 0)
								{
									if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---    attempt to commit with null key: " + nextOIDString);
									String details = " Class = " + container.getClass().getName() + " Handle = " + container.getHandle().getOID();
									throw new OWBOMCommitObjectException("Commit object with null key", 116, new String[] {details});
								}
							}
						}
						else container.updateKEY();

						// A new security-group vector gets an OID now so it can be written with
						// its owner.
						evbelixSecurityGroups = container.getEvbelixSecurityGroups(this, true);
						if (evbelixSecurityGroups != null && evbelixSecurityGroups.isNewInstance() && !evbelixSecurityGroups.isOIDAssigned()) evbelixSecurityGroups.assignOID();
					}
					
					// Marking the OID as checked after queueing prevents it being processed again
					// if it is reached through another path or level.
					wereCheckedOIDs.add(nextOIDString);
					if (container.isObjectNotification()) objectNotifications.put(nextOIDString, container);

					// Beans without persistent references are leaves and need no attribute scan.
					if (container.hasOWPersistentObjects() == false) continue;

					// An attribute is placed in the attributeNames list for the current container if and only if
					// the attribute has a non-simple type definition.
					// attributeNames is cached and looked up by className.
					String className = container.get_OW_Name();
					// The name list is built from the first bean of each class seen in this commit
					// and reused for every later bean of that class.
					attributeNames = (ArrayList)classAttrLut.get(className);
					if (attributeNames == null)
					{
						attributeNames = new ArrayList(5);
						classAttrLut.put(className, attributeNames);

						OWBeanInfo beanInfo = container.getBeanInfo();
						attributesAVPs = container.readProperties(this);

						for(Iterator it2 = attributesAVPs.iterator(); it2.hasNext();)
						{
							nextAVP = (OWAttributeValuePair)it2.next();
							// Only attributes that bean info reports as non-simple can hold beans,
							// vectors, hashtables or other persistent values worth walking.
							if (beanInfo.isSimple(nextAVP.getAttributeName()) == false) attributeNames.add(nextAVP.getAttributeName());
						}
					}

					if (attributeNames.isEmpty()) continue;

					ownerBeanOIDString = nextOIDString;
					// User attributes are initialised when absent so every listed attribute can be
					// looked up.
					beanUserAttributes = container.getUserAttributes(this);
					if(beanUserAttributes == null)
					{
						 container.initUserAttribs();
						 beanUserAttributes = container.getUserAttributes(this);
					}

					// An AVP is always expected for each entry in the attributeNames list.
					for (attributeI = attributeNames.iterator(); attributeI.hasNext();)
					{
						attributeName = (String)attributeI.next();
						nextAVP = beanUserAttributes.get(attributeName, this);
						if (nextAVP == null)
						{
							if (commitDebugOn) System.out.println("### EJB BOM opt debug  --- avp is NULL for " + ownerBeanOIDString + "." + attributeName);
							continue;
						}

						// Null values are skipped; a value that is not a bean, vector, hashtable
						// or persistent object removes the attribute name from the cached class
						// list, so later beans of the same class no longer examine it.
						attributeNextValueObject = nextAVP.getValue();
						if (attributeNextValueObject == null) continue;

						if (attributeNextValueObject instanceof OWBean)
						{
							// In delete mode only contained, already stored beans are followed,
							// since deleting the owner deletes them; in insert/update mode beans
							// without loaded data are not followed.
							attributeNextBean = (OWBean)attributeNextValueObject;
							attributeNextBeanContained = attributeNextBean.isContained();
							attributeNextBeanIsNew = attributeNextBean.isNewInstance();
							
							if (deleteMode ? (!attributeNextBeanContained || attributeNextBeanIsNew) : attributeNextBean.needsData()) continue;

							// An OID already seen or queued means the reference is handled
							// elsewhere; a freshly assigned OID skips that check.
							if (attributeNextBeanIsNew && !attributeNextBean.isOIDAssigned())
							{
								attributeNextBean.assignOID();
								attributeNextOIDString = attributeNextBean.getHandle().getOID();
							}
							else
							{
								attributeNextOIDString = attributeNextBean.getHandle().getOID();

								if (wereCheckedOIDs.contains(attributeNextOIDString) || deferredGets.contains(attributeNextOIDString)) continue;
							}
							
                            // Contained beans are committed with their owner at the next level; a
                            // new non-contained bean that is not itself in this commit has its
                            // reference set to null so no dangling reference is written. Existing
                            // non-contained references are kept as they are.
                            if (attributeNextBeanContained) 
                            {
                                nextLevelItems.add(attributeNextBean);
                                deferredGets.add(attributeNextOIDString);
                            }
                            else if (attributeNextBeanIsNew && !allOIDs.contains(attributeNextOIDString)) 
                            {
                                nextAVP.setNewValue(null, false, false);
                                if (commitDebugOn) System.out.println("### EJB BOM opt debug  --- Set uncommitted reference to NULL: [" + ownerBeanOIDString + "." + nextAVP.getAttributeName() + "] " + attributeNextOIDString);
                            }
						}
						else if (attributeNextValueObject instanceof OWVector)
						{
							// A new vector gets an OID before its contents are walked; in delete
							// mode a non-contained vector is not followed.
							lv = (OWVector)attributeNextValueObject;
							if (lv.isNewInstance() && !lv.isOIDAssigned()) lv.assignOID();

							collectionContained = lv.isContained();
							if (deleteMode && !collectionContained) continue;

							for(lvLI = lv.getCollection(this).listIterator(); lvLI.hasNext();)
							{
								attributeNextValueObject = lvLI.next();
								if (attributeNextValueObject == null || attributeNextValueObject instanceof OWBean == false) continue;

								attributeNextBean = (OWBean)attributeNextValueObject;
								attributeNextBeanIsNew = attributeNextBean.isNewInstance();

								// The same rules as for a single reference apply to each element:
								// contained elements go to the next level, and new uncommitted
								// elements of a non-contained vector are removed from it.
								if (deleteMode ? attributeNextBeanIsNew : attributeNextBean.needsData()) continue;

								if (attributeNextBeanIsNew && !attributeNextBean.isOIDAssigned())
								{
									attributeNextBean.assignOID();
									attributeNextOIDString = attributeNextBean.getHandle().getOID();
								}
								else
								{
									attributeNextOIDString = attributeNextBean.getHandle().getOID();

									if (wereCheckedOIDs.contains(attributeNextOIDString) || deferredGets.contains(attributeNextOIDString)) continue;
								}
	
								if (collectionContained) 
								{
	                                nextLevelItems.add(attributeNextBean);
									deferredGets.add(attributeNextOIDString);
								}
								else if (attributeNextBeanIsNew && !allOIDs.contains(attributeNextOIDString))
								{
									lvLI.remove();
									if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---      Remove uncommitted reference: [" + ownerBeanOIDString + "." + nextAVP.getAttributeName() + "] " + attributeNextOIDString);
								}
							}
						}
						else if (attributeNextValueObject instanceof OWHashtable)
						{
							// A new hashtable gets an OID before its entries are walked; in delete
							// mode a non-contained hashtable is not followed.
							hash = (OWHashtable)attributeNextValueObject;
							if (hash.isNewInstance() && !hash.isOIDAssigned()) hash.assignOID();

							collectionContained = hash.isContained();
							if (deleteMode && !collectionContained) continue;

							for(hashI = hash.getHashMap(this).entrySet().iterator(); hashI.hasNext();)
							{
								attributeEntry = (Map.Entry)hashI.next();
								attributeNextKeyValueString = (String)attributeEntry.getKey();
								attributeNextValueObject = attributeEntry.getValue();
								
								if (attributeNextValueObject == null || attributeNextValueObject instanceof OWBean == false) continue;

								attributeNextBean = (OWBean)attributeNextValueObject;
								attributeNextBeanIsNew = attributeNextBean.isNewInstance();
								
								if (deleteMode ? attributeNextBeanIsNew : attributeNextBean.needsData()) continue;

								if (attributeNextBeanIsNew && !attributeNextBean.isOIDAssigned())
								{
									attributeNextBean.assignOID();
									attributeNextOIDString = attributeNextBean.getHandle().getOID();
								}
								else
								{
									attributeNextOIDString = attributeNextBean.getHandle().getOID();

									if (wereCheckedOIDs.contains(attributeNextOIDString) || deferredGets.contains(attributeNextOIDString)) continue;
								}

								if (collectionContained) 
								{
	                                nextLevelItems.add(attributeNextBean);
									deferredGets.add(attributeNextOIDString);
								}
								else if (attributeNextBeanIsNew && !allOIDs.contains(attributeNextOIDString))
								{
									// Removes the entry through the iterator, so the key is
									// dropped from the hashtable and the walk continues without
									// disturbing the iteration.
									hashI.remove();
									if (commitDebugOn) System.out.println("### EJB BOM opt debug  ---      Remove uncommitted reference: [" + ownerBeanOIDString + "." + nextAVP.getAttributeName() + "] " + attributeNextKeyValueString + "=" + attributeNextOIDString);
								}
							}
						}
						else if (attributeNextValueObject instanceof IOWPersistent)
						{
							// Other persistent values are not walked further; a new one only
							// receives an OID so it can be written.
							attributeNextPersistent = (IOWPersistent)attributeNextValueObject;
							if (attributeNextPersistent.isNewInstance() && !attributeNextPersistent.isOIDAssigned()) attributeNextPersistent.assignOID();
						}
						else attributeI.remove();
					}
				} // end for - for(ListIterator it = itemsToProcess.listIterator(); it.hasNext();)

                // Beans deferred in delete mode are read in one multi-OID query with depth -2, and
                // the results join the next level, where they are examined with their data.
                if (refsToGetNow.size() > 0)
                {
                    try
                    {
                        OWBOMQueryByOWOIDs byOID = new OWBOMQueryByOWOIDs(refsToGetNow);
                        byOID.setDepth(-2);
                        OWBOMRequest readResult = dbmsAPI.getObjectsMulti(byOID);
                        if (readResult.getReturnObjects().size() > 0) nextLevelItems.addAll(readResult.getReturnObjects());
                        byOID.setCompleteClosure(null);
                    }
                    catch(OWBOMAPIException e)
                    {
                        throw e;
                    }
                    catch (Throwable e)
                    {
                        throw new OWBOMAPIException(e, 32, e.getMessage()); 
                    }
                    
                    refsToGetNow.clear();
                }

				// Swap the lists
				ArrayList temp = itemsToProcess;
				// Swaps the level lists and clears the new next-level list and deferredGets, so
				// OIDs deferred in this level are processed in the next one.
				itemsToProcess = nextLevelItems;
				nextLevelItems = temp;
				nextLevelItems.clear(); 
				deferredGets.clear();
				
				// transition to delete pass
				if (itemsToProcess.size() == 0 && !deleteMode && (deleteSize > 0))
				{
					// When the insert/update walk runs out and deletes were given, the deletes
					// become the next level; wereCheckedOIDs is kept, so a bean already handled
					// for update is skipped for delete.
					deleteMode = true;
					depth = 0;
					itemsToProcess.addAll(deletes);
				}
			}

			// The notifier is built only once per instance and only when notifications are
			// enabled.
			if (notifyEvent && dbmsAPIEventNotifier == null) dbmsAPIEventNotifier = new OWBOMEventNotifier();

			// Values are copied into lists and the maps cleared before the API call.
			ArrayList insertUpdates2 = new ArrayList(tempInserts.values());
			ArrayList updates2 = new ArrayList(tempUpdates.values());
			ArrayList deletes2 = new ArrayList(tempDeletes.values());

			tempInserts.clear();
			tempUpdates.clear();
			tempDeletes.clear();
			
			if (commitDebugOn) System.out.println("### EJB BOM opt debug  === Insert size = " + insertUpdates2.size() + " Update size = " + updates2.size() + " Delete size = " + deletes2.size());
			if (commitDebugOn) System.out.println("### EJB BOM opt timing ###                    pre-processing: " + (System.currentTimeMillis() - start0));

			// The API is called only when at least one bean qualifies; otherwise two empty lists
			// are returned.
			if (insertUpdates2.size() > 0 || updates2.size() > 0 || deletes2.size() > 0)
			{
				if (commitDebugOn) start0 = System.currentTimeMillis();
				
				// Notification content is built before the commit, so it reflects the beans' state
				// before they are marked unchanged.
				if (notifyEvent) dbmsAPIEventNotifier.createAVPVectors(objectNotifications, user);
				if (commitDebugOn) System.out.println("### EJB BOM opt timing ###  create content for notifications: " + (System.currentTimeMillis() - start0));
				if (commitDebugOn) start0 = System.currentTimeMillis();

				// A null notify set is passed when no notifier exists.
				dbmsAPI.commitObjects(insertUpdates2, updates2, deletes2, (dbmsAPIEventNotifier == null) ? null : dbmsAPIEventNotifier.getNotifySet(), userID, sessionID);
				if (commitDebugOn) System.out.println("### EJB BOM opt timing ###               JDBCBOMAPI.commit(): " + (System.currentTimeMillis() - start0));
				if (commitDebugOn) start0 = System.currentTimeMillis();

				try
				{
					if (commitDebugOn && !dbmsAPIEventNotifier.getNotifySet().isEmpty()) 
						System.out.println("### EJB BOM opt timing ###        oid for first notification: " + (String)dbmsAPIEventNotifier.getNotifySet().keySet().iterator().next());
 				
					// A failure while emitting notifications is logged only; the database commit
					// has already happened and the method still returns normally.
					if (notifyEvent) dbmsAPIEventNotifier.emitNotifications();
					if (commitDebugOn) System.out.println("### EJB BOM opt timing ###                emit notifications: " + (System.currentTimeMillis() - start0));
				}
				catch(OWEventException e)
				{
					Logger l = Logger.getLogger(OWBOMFatImpl.class);
					l.error("FAILURE EMITTING BOM NOTIFICATIONS", e);
				}
				if (commitDebugOn) start0 = System.currentTimeMillis();

				// Inserted and updated beans are marked unchanged and stamped with the session ID
				// only after the API commit succeeds; inserts come first in element 0, then
				// updates.
				committedInstances.ensureCapacity(insertUpdates2.size() + updates2.size());
				deletedInstances.ensureCapacity(deletes2.size());

				OWBean b;
				for(Iterator it = insertUpdates2.iterator(); it.hasNext();)
				{
					b = (OWBean)it.next();
					b.setUnChanged(this);
					b.setBOMClientID(this.sessionID);
					committedInstances.add(b);
				}
				for(Iterator it = updates2.iterator(); it.hasNext();)
				{
					b = (OWBean)it.next();
					b.setUnChanged(this);
					b.setBOMClientID(this.sessionID);
					committedInstances.add(b);
				}
				for(Iterator it = deletes2.iterator(); it.hasNext();) deletedInstances.add(it.next());
				if (commitDebugOn) System.out.println("### EJB BOM opt timing ###      completed cleanup of results: " + (System.currentTimeMillis() - start0));
			}
		}
		catch(OWBOMAPIException e)
		{
			// reset deletes (otherwise subsequent commits will not re-delete) if exception is thrown

			HashMap allDeletes = tempDeletes;

			// Undoes the deleted flag set during the walk, so a later commit can delete these
			// beans again.
			for(Iterator it = allDeletes.values().iterator(); it.hasNext();)
			{
				container = (OWBean)it.next();
				container.setDeleted(this, false);
			}
			
			throw e;
		}
		catch (Throwable e)
		{
			if (commitDebugOn) e.printStackTrace();

			// reset deletes (otherwise subsequent commits will not re-delete) if exception is thrown

			HashMap allDeletes = tempDeletes;

			for(Iterator it = allDeletes.values().iterator(); it.hasNext();)
			{
				container = (OWBean)it.next();
				container.setDeleted(this, false);
			}

			// Failures that are not OWBOMAPIException are wrapped with code 32 after the same
			// reset.
			throw new OWBOMAPIException(e, 32, e.getMessage());
		}
		return commitResult;
	}

	private void printDebug(String msg , Collection coll)
	{
		   System.out.println();
		   System.out.println(msg +" >>>>>>> PRINT BEGIN  ");
		   System.out.println(" CALLED FROM >> " + this.getClass().getName() );
		   System.out.println(">>>>>>>> Collection.size() =" + coll.size() );
		   StringBuffer sb;
		   IOWPersistent p;
		   OWOID o;
		   for (Iterator it =coll.iterator();it.hasNext();)
		   {
				sb = new StringBuffer();
				Object nextO = it.next();
				if ( nextO instanceof OWOID)
				{
					o = (OWOID)nextO;
					sb.append(msg);
					sb.append(", OID=");
					sb.append(o.getOID());
					sb.append("\n ");
				}
				else
				{
					p = (IOWPersistent)nextO;
					sb.append(msg);
					sb.append(", Cls=");
					sb.append(p.getClass().getName());
					sb.append(", ");
					sb.append(msg);
					sb.append(", OW_KEY=");
					sb.append(p.getClass().getName());
					sb.append(", ");
					sb.append("TimeStamp=");
					sb.append(p.getTimestamp());
					sb.append(", ");
					sb.append("MapOID=");
					sb.append(p.getHandle());
					sb.append(", ");

					sb.append("OID=");
					sb.append(p.getHandle());
					sb.append(", ");
					
					if ( p instanceof IOWBean )                    
					{                   
						IOWBean b = (IOWBean)p;

  						sb.append("NeedsData=");
 						sb.append( b.needsData() ? "Y":"N");
 						sb.append(", ");
 						IOWBean parentContainer = b.getContainer();
 						sb.append("ContainerOID=");
 						sb.append(parentContainer == null ? "NONE" : parentContainer.getHandle().getOID() );
 						sb.append(", ");
					}
					
					sb.append("Deleted=");
					sb.append( p.isDeleted() ? "Y" : "N" );
					sb.append(", ");

					sb.append("New=");
					sb.append( p.isNewInstance() ? "Y" : "N" );
					sb.append("\n ");
				}
				System.out.println(sb.toString());
		   }
		   System.out.println(msg +" <<<<<<<<<<< PRINT END  <<<<<<<<<<");
	}
	
	/**
	 * Reads the object for update with an empty list and false flag; a null result becomes
	 * OWBOMNotFoundException whose text includes the query's error string for the DB type.
	 */
	public OWBOMRequest getObjectForUpdate(OWBOMQueryByKey owbomObject) throws OWBOMAPIException
	{
		IOWBean 	retVal;

		this.sessionID = owbomObject.getSessionID();
		
		retVal = null;
		List al;
		try
		{
			al = new ArrayList(0);
			retVal = (IOWBean) dbmsAPI.getObjectForUpdate( owbomObject, al, false ).getReturnObject();
			if ( retVal == null )
				throw new OWBOMNotFoundException(this, new String[] {"Object not found. Query = " + owbomObject.getErrorString( getDBType() ) } );
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable t)
        {
			throw new OWBOMAPIException(t, 32, t.getMessage());                
        }
        
        // The found bean is stored on the query object, which is returned as the request after its
        // closure is cleared.
        owbomObject.setRtnObject( retVal );
        owbomObject.setCompleteClosure(null);        
		return owbomObject;
	}

	public IOWBean getObjectForUpdate(IOWBean owbomObject, String userID, String sessionID) throws OWBOMAPIException
	{
		IOWBean res;
        OWBOMRequest  g = null;
        
		try
		{
		    // Builds a by-OID query from the bean's handle with the caller's user and session,
		    // then returns the bean read for update rather than the bean passed in.
		    OWBOMQueryByOWOID q = new OWBOMQueryByOWOID(owbomObject.getHandle());
		    q.setUserID(userID);
		    q.setSessionID(sessionID);
		    g = getObjectForUpdate(q);
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable e)
        {
            throw new OWBOMAPIException(e, 32, e.getMessage());              
        }   
		res = (IOWBean) g.getReturnObject();
		return res;
	}

	/**
	 * Passes the query straight to the API; only the session ID is taken from it.
	 */
	@Override
	public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery txq) throws OWBOMAPIException
	{
		OWBOMRequest toReturn ;
		
		this.sessionID = txq.getSessionID();
		
		try
		{
			toReturn = this.dbmsAPI.executePassThruQuery(txq);
			
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable t)
        {
            throw new OWBOMAPIException(t, 32, t.getMessage());
        }  
		
		return toReturn;
	}
	
	/**
	 * Returns either the matching objects or, for a count-only query, a one-element list holding
	 * the count as an Integer.
	 */
	@Override
	public Collection getObjectsEnumeration(OWBOMQuery owbomObject) throws OWBOMAPIException
	{

		OWBOMRequest 	gun;
		ArrayList 		retVal;

		this.sessionID = owbomObject.getSessionID();
		
		try
		{
   			gun = this.dbmsAPI.getObjectsMultiEnum(owbomObject);
			retVal = new ArrayList(0);
			// For a full query an empty result list is reported as OWBOMNotFoundException, not as
			// an empty collection.
			if ( ! owbomObject.isGetObjectCountOnly() )
			{
				retVal = (ArrayList)gun.getReturnObject(); 
				if ( retVal.size() == 0 )
					throw new OWBOMNotFoundException(this, new String[] {owbomObject.getErrorString( getDBType() )  } );
			}
			else
			{
				// For example, a count-only query matching 7 objects returns a list holding 7; a
				// count of 0 does not raise not-found.
				retVal = new ArrayList(1);
				retVal.add(new java.lang.Integer(owbomObject.getObjectCount()));
			}

			owbomObject.setCompleteClosure(null); 
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable e)
        {
            throw new OWBOMAPIException(e, 32, e.getMessage());              
        }   

		return retVal;
	}

	/**
	 * By-key queries go through getObject and their single bean is wrapped in a one-element list
	 * set as the return object; all other queries use a multi-object read, where no results means
	 * OWBOMNotFoundException.
	 */
	@Override
	public OWBOMRequest getObjects(OWBOMQuery owbomObject) throws OWBOMAPIException
	{
		OWBOMRequest gun;

		this.sessionID = owbomObject.getSessionID();
		
		try
		{
		    if ( owbomObject instanceof OWBOMQueryByKey )
		    {
		        Object bean;
		        bean = getObject( (OWBOMQueryByKey) owbomObject).getRtnObject();
		        List al = new ArrayList(1);
		        al.add(bean);
		        owbomObject.setRtnObject(al);
		        gun = owbomObject;
		    }
		    else
		    {
				gun = this.dbmsAPI.getObjectsMulti(owbomObject);
	    		if ( gun.getReturnObjects().size() == 0 )
	    		{ 			    
					throw new OWBOMNotFoundException (this, new String[] {owbomObject.getErrorString( getDBType() )  } );
	    		}	
				owbomObject.setCompleteClosure(null);
		    }
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable t)
        {
            throw new OWBOMAPIException(t, 32, t.getMessage());
        }  
		return gun;
	}

	/**
	 * Same routing as getObjects; the attributes vector is used only for non-key queries and is
	 * ignored on the by-key path.
	 */
	@Override
	public OWBOMRequest getObjectsAttributes(OWBOMQuery owbomObject, Vector attributes) throws OWBOMAPIException
	{
		OWBOMRequest gun;

		this.sessionID = owbomObject.getSessionID();
		
		try
		{
		    if ( owbomObject instanceof OWBOMQueryByKey )
		    {
		        Object bean;
		        bean = getObject( (OWBOMQueryByKey) owbomObject).getRtnObject();
		        List al = new ArrayList(1);
		        al.add(bean);
		        owbomObject.setRtnObject(al); 
		        gun = owbomObject;
		    }
		    else
		    {
				gun = this.dbmsAPI.getObjectsMultiAttributes(owbomObject, attributes);
	    		if ( gun.getReturnObjects().size() == 0 )
	    		{ 			    
					throw new OWBOMNotFoundException (this, new String[] {owbomObject.getErrorString( getDBType() )  } );
	    		}
				owbomObject.setCompleteClosure(null);			
		    }
		} 
		catch(OWBOMAPIException e)
		{
		    throw e;
		}
        catch (Throwable t)
        {
            throw new OWBOMAPIException(t, 32, t.getMessage());
        }  
		return gun;
	}

	/**
	 * Reads one object; a null result becomes OWBOMNotFoundException. For attribute-only queries
	 * the return object is replaced by a map from attribute name to a one-element Vector of its
	 * value.
	 */
	@Override
	public OWBOMRequest getObject(OWBOMQueryByKey owbomObject) throws OWBOMAPIException
	{
        
		IOWBean b;		                                       
        OWBOMRequest gun;
		
		this.sessionID = owbomObject.getSessionID();
		
		try
		{
		    gun = this.dbmsAPI.getObject(owbomObject);
    		if(	gun.getReturnObject() != null  )
            {
                if ( owbomObject.isAttributeOnlyQuery() )   // when a query is done with returnAttrib(s).
                {
                   Map hash = new HashMap();
                   b = (IOWBean) gun.getRtnObject();
                   Vector atts = gun.getQueryReturnAttribs( );

                   for ( Iterator it = atts.iterator(); it.hasNext(); )
                   {
                       String attributeName = (String) it.next();
                       List arr = new Vector(1);
                       Object o = b.readProperty(attributeName);
                       arr.add( o != null ? o : null );
                       hash.put( attributeName, arr);
                   }
                   // Besides the requested attributes the map always holds "mapHandle" with the
                   // bean's OID; for example, attributes name and size give keys name, size and
                   // mapHandle.
                   List arr = new Vector(1);
                   arr.add( b.getHandle().getOID() );
                   hash.put( "mapHandle", arr);

                   gun.setRtnObject( hash );
                }
            }
            // no object was found, so throw a BOMNotFound exception
    		else
    		{ 			    
				throw new OWBOMNotFoundException (this, new String[] {owbomObject.getErrorString( getDBType() )  } );
    		}

			owbomObject.setCompleteClosure(null);			
		} 
		catch(OWBOMAPIException e){
		    throw e;
		}
        catch (Throwable e){
            throw new OWBOMAPIException(e, 32, e.getMessage());              
        }   

		return gun;
	}

	/**
	 * Deletes one bean through commitObjects and returns the same reference, whether or not it was
	 * actually deleted.
	 */
	public IOWBean deleteObject(IOWBean deleteMe, String userID, String sessionID, Subject u ) throws OWBOMAPIException
	{
		List   al = new ArrayList(1);
		al.add(deleteMe);
		commitObjects(null, al, userID, sessionID, u);
		return deleteMe;
	}

	@Override
	public List deleteObjects(List deleteMeList, String userID, String sessionID, Subject u) throws OWBOMAPIException
	{
		// Element 1 of the commit result holds the deleted beans; new beans in the list are
		// skipped and not returned.
		return (List) commitObjects(null, deleteMeList, userID, sessionID, u).get(1);
	}

	@Override
	public OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass mq) throws OWBOMAPIException
	{
        
		this.sessionID = mq.getSessionID(); 
		String userID = mq.getUserID();
		
		try
		{      
			// rollbackAll runs before the bulk delete, using the session ID just taken from the
			// request.
			rollbackAll( userID, sessionID ); 
			dbmsAPI.deleteObjectsWithQuery( mq );			
        } 
		catch(OWBOMAPIException e){
		    throw e;
		}
        catch (Throwable e){
            throw new OWBOMAPIException(e, 32, e.getMessage());              
        }   
        
        mq.setCompleteClosure(null);        
        return mq;
	}

	@Override
	public List deleteObjectsWithQuery(OWBOMDeleteByKey object) throws OWBOMAPIException
	{
		
		OWBOMQueryByKey q;
		OWBOMRequest g;
		List    toDelete = new ArrayList(0);
        
		this.sessionID = object.getSessionID();
		
		try
		{   
			q = null;
			// An OID delete request becomes a by-OID query, any other a by-key query on class name
			// and key value, carrying the request's user, session and depth.
			if ( object instanceof OWBOMDeleteByOWOID )
				q = new OWBOMQueryByOWOID( ((OWBOMDeleteByOWOID)object).getOWOID() );
			else
				q = new OWBOMQueryByKey( object.getFullClassName(), object.getKeyValue(), object.isOnlyClassSpecified() );	
			q.setUserID(object.getUserID()); 
			q.setSessionID(object.getSessionID());
			q.setDepth(object.getDepth());
			// The object is read for update before deletion; a null request becomes
			// OWBOMNotFoundException.
			g = dbmsAPI.getObjectForUpdate(q, new ArrayList(), false);
			if ( null == g )
			{ 			    
				throw new OWBOMNotFoundException (this, new String[] {object.getErrorString( getDBType() )  } );
			}    		
			toDelete.add(g.getReturnObject());
			// The delete itself goes through commitObjects, so contained references are followed
			// as for any delete.
			toDelete = deleteObjects(toDelete, object.getUserID(), object.getSessionID(), object.get_OW_Subject() );
			object.setCompleteClosure(null);            
		} 
		catch(OWBOMAPIException e){
		    throw e;
		}
        catch (Throwable e){
            throw new OWBOMAPIException(e, 32, e.getMessage());              
        }   
		return toDelete;
	}

	/**
	 * Used to obtain database type.
	 */
	@Override
	public int getDBType() throws OWBOMAPIException
	{
			// Always 2, because getPreferredDBMS never sets another value.
			return preferredDBMS;
	}
	
	private void getPreferredDBMS(Properties p)
	{
		preferredDBMS = 2;        // always use RDBMS
	}

	/**
	 * Parses com.obviro.bom_dbms as a semicolon list of IDs, trimming each one. Each ID's type
	 * comes from com.obviro.bom_dbms.<id>.dbms_type. For example, "main;aux" reads
	 * com.obviro.bom_dbms.main.dbms_type and com.obviro.bom_dbms.aux.dbms_type. IDs with no type,
	 * or a type other than odbms or rdbms in any case, are skipped. dbmsList receives the type
	 * strings as written, not the IDs, so it can hold duplicates. A missing list property makes
	 * StringTokenizer throw, which is wrapped with code 32.
	 */
	private void getDBList(Properties props) throws OWBOMAPIException
	{
		Vector tempList;
		
		// Get the list of available databases.
		
		tempList = new Vector(10);
	
		try
		{         
			String dbmsListString = props.getProperty(BOM_DBMS_LIST);
			// StringTokenizer skips empty tokens, so "main;;aux" yields two IDs; an empty property
			// yields none and the early return below leaves dbmsList unchanged.
			StringTokenizer tokenList = new StringTokenizer( dbmsListString , ";");
			String  nextString = null;
			while( tokenList.hasMoreTokens() )
			{
				nextString = new String( tokenList.nextToken().trim() );
				tempList.add(nextString);
			}
		}
		catch(Exception e)
		{
			throw new OWBOMAPIException( e, 32, "Failed to parse dbms property string. ==> " + e.getMessage() );
		}   		

		if(tempList == null || tempList.size() <= 0)
			return;			

		// Create a property name and get the property associated with it, then add the propert to the active list of available databases.

		String    dbID = null;
		String 	  dbIDType = null;
		dbmsList = new ArrayList(tempList.size());
        
		String dbTypeProp;
		for(Iterator it = tempList.iterator(); it.hasNext();)
		{
			dbID = (String)it.next();
			dbTypeProp = BOM_DBMS_LIST + "." + dbID + "." + BOM_DBMS_TYPE;
			dbIDType		= props.getProperty(dbTypeProp);
			if(dbIDType == null)				// no db_type, so don't add this dbms
				continue;
			// For example, a type of "RDBMS" is kept as "RDBMS"; a type of "mysql" is skipped.
			if(dbIDType.equalsIgnoreCase("odbms") || dbIDType.equalsIgnoreCase("rdbms"))
				dbmsList.add(dbIDType);
		}
	}

    private void createJDBCAPI(boolean useCache, boolean optimisticLocking) throws OWBOMAPIException
    {                   
        // On the server the API uses a connection pool of 8 and honours useCache; elsewhere it
        // gets a dedicated connection and useCache is not passed. The new API is then registered
        // with sessionID, so sessionID must be set first.
        if ( OWAppServerUtility.currentProcessOnServer() )
        {
        	try
        	{
        		int bomCPSize = 8; 
        		dbmsAPI = new OWJDBCBOMAPI(optimisticLocking, bomCPSize, useCache);
        		if (log.isTraceEnabled())
					log.trace("OWBOMFatImpl: Created OWJDBCBOMAPI with connection pool.");
        	}
        	catch(Exception ew)
			{
				log.trace("Failed to create OWJDBCBOMAPI (optimistic locking on server side). ", ew);      
				throw new OWBOMAPIException(ew, this, 93, 3); 
			} 
        }
        else
        {
        	try
        	{
        		dbmsAPI = new OWJDBCBOMAPI(false, optimisticLocking); 
        		if (log.isTraceEnabled())
					log.trace("OWBOMFatImpl: Created OWJDBCBOMAPI with dedicated connection.");
        	}
        	catch(Exception ew)
			{
				if (log.isTraceEnabled())
					log.trace("Failed to create OWJDBCBOMAPI (optimistic locking and dedicated connection on client side). ");      
				log.trace(ew,ew);
				throw new OWBOMAPIException(ew, this, 93, 3); 
			}
        }
        ((OWJDBCBOMAPI)dbmsAPI).register(sessionID);
    }
    
	public void create() throws java.rmi.RemoteException
	{
	}
	public void create(String databaseName, boolean onServer) throws java.rmi.RemoteException
	{
	}
	public void create(String sessionIDx, String databaseName, boolean onServer) throws java.rmi.RemoteException
	{
	}
	public void activate() throws java.rmi.RemoteException
	{
	}
	public boolean isIdentical(EJBObject obj) throws java.rmi.RemoteException
	{
		return true;
	}
	@Override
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

	/**
	 * Builds the cache set on first use; a failure is rethrown as a RemoteException with a message
	 * fetched by number 32.
	 */
	@Override
	public java.util.List getUniqueObjectKeys(int type) throws java.rmi.RemoteException
	{
		if ( cacheSet == null )
		{
			try
			{
				getCacheType( 0 );
			}
			catch(Throwable t)
			{
				throw new java.rmi.RemoteException( OWMSGQuery.fetchMessageByNumber(32L, IOWBOMDefs.MSG_CATEGORY), t);  
			}
		}
		
		return owCache.getUniqueObjectKeys( type );
	}
	/**
     * Allows import objects already committed to a database to one existing in another.
     * 
	 * @param objectVector Collection of objects to import.
	 * @param sync Synchronize imports when this parameter is set to true.
	 * @param userID
	 * @param sessionID
	 * 
	 * @throws OWBOMAPIException
	 */
	public void importObjects(List objectVector, boolean sync, String userID, String sessionID) throws OWBOMAPIException 
	{
		// Without sync every object is inserted; only missing OIDs are assigned.
		List insertObjects = objectVector;
		List updateObjects = new ArrayList(0);
		
		try
		{
			// With sync each bean is looked up first by OID and then by key; found beans are
			// updated, the rest inserted.
			if (sync == true)
			{
				// separate the objects to be inserted and updated
				insertObjects  = new ArrayList(objectVector.size());
				updateObjects = new ArrayList(objectVector.size());
	
				boolean updateFound = false;
				Object obj = null;
	            OWBean 	nextBean;
	            Iterator iter = objectVector.iterator();
	
	            while (iter.hasNext())
	            {
					updateFound = false; obj = null;
	                nextBean = (OWBean)iter.next();
	                // Non-keyed beans get updateKEY before lookup.
	                if(!nextBean.isKeyed())
	                    nextBean.updateKEY();
						
					try
					{
						if (nextBean.isOIDAssigned() == false) nextBean.assignOID();
						
						// Depth 0 limits the lookup to the object itself; not-found means the OID
						// is unused.
						OWBOMQueryByOWOID bomOQ = new OWBOMQueryByOWOID(nextBean.getHandle());
						bomOQ.setDepth(0);
	
						obj = getObject(bomOQ).getReturnObject();
						
						if(obj != null)
							updateFound = true;						
					}
					catch(OWBOMNotFoundException e)
					{
						// object must not exist
					}
					
					try
					{ 
						// The key lookup runs only when the OID lookup found nothing; a bean
						// without getKEY falls back to its OID as the key.
						if (updateFound == false && nextBean.isKeyed())
						{					
							String key;
							try
							{
								key = nextBean.getKEY();
							}
							catch(OWNotImplementedException e)
							{
								key = nextBean.getHandle().getOID();
							}
							
							OWBOMQueryByKey bomKQ = new OWBOMQueryByKey(nextBean.get_OW_Name(), key);
							bomKQ.setDepth(0);
							obj = getObject(bomKQ).getReturnObject();
	
							if(obj != null)
								updateFound = true;
						}
					}
					catch(OWBOMNotFoundException e)
					{
						// object must not exist
					}
	
					if(updateFound)
					{
						// A found bean takes the stored lock time, timestamps and binary, vector
						// and hashtable flags, so the API treats it as an update of the existing
						// row.
						nextBean.setNewInstance(this, false);
						nextBean.setLockedDateTime(this, ((OWBean)obj).getLockedDateTime());
						nextBean.setLastReadTimestamp(((OWBean)obj).getLastReadTimestamp(), this);
						nextBean.setTimestamp(this, ((OWBean)obj).getTimestamp());
						nextBean.setLastUpdateTimestamp(((OWBean)obj).getLastUpdateTimestamp(), this);
						nextBean.setBinary(((OWBean)obj).hasBinary(), this);
						nextBean.setOWVectorEntry(((OWBean)obj).hasOWVectorEntry(), this);
						nextBean.setOWHashtableEntry(((OWBean)obj).hasOWHashtableEntry(), this);
						OWBeanUserAttributes beanUserAttributes = nextBean.getUserAttributes(this);
						// All attributes are marked changed, so the whole bean is written, not
						// only edited fields.
						beanUserAttributes.setChanged();
						List beanAttributes;
						OWAttributeValuePair nextAVP;
						OWVector lv;
						OWHashtable hash;
						Object nextValue;
						beanAttributes = (List) beanUserAttributes.valuesAsVector();
	
						for (Iterator it = beanAttributes.iterator(); it.hasNext();)
						{
							nextAVP = (OWAttributeValuePair)it.next();
							nextValue = nextAVP.getValue();
							if (nextValue == null) continue;
	
							// Collections are marked not new and dirty, so their contents are
							// rewritten as updates.
							if (nextValue instanceof OWVector)
							{
								lv = (OWVector)nextValue;
								lv.setNewInstance(this, false);
								lv.setDirty();
							}
							else if (nextValue instanceof OWHashtable)
							{
								hash = (OWHashtable)nextValue;
								hash.setNewInstance(this, false);
								hash.setDirty();
							}
						}
	
						updateObjects.add(nextBean);
					}
					else insertObjects.add(nextBean);
	            }				
			}
			else
			{
				for (Iterator it = objectVector.iterator(); it.hasNext();)
				{
					OWBean nextBean = (OWBean)it.next();
					if(!nextBean.isOIDAssigned())
						nextBean.assignOID();
				}
			}	            
			// One API commit writes the inserts and updates with no deletes and an empty
			// notification map, so no events are emitted.
			dbmsAPI.commitObjects(insertObjects , updateObjects , new ArrayList(0), new TreeMap(), userID, sessionID );
		}
		catch(OWBOMAPIException omex)
		{
			throw omex;
		}		
		catch(Exception ex)
		{
			// Failures other than OWBOMAPIException are wrapped with codes 30 and 2 and the text
			// "Failed to import objects.".
			throw new OWBOMAPIException
			(
				ex, 
				this, 
				30, 
				2, 
				new String[] {"Failed to import objects."}
			);			
		}
	}
}
