/*
 * Keeps the business-component objects and activities of one session in two-level Hashtable caches
 * in front of an optional persistent workspace, and serves them to callers. getObject and
 * getActivity look in the cache first, fall back to the workspace, and record every item handed
 * out. commitWorkspace later writes those items back and clears the hand-out record, and
 * saveWorkspace persists the result. The class also owns lazily built clients for the BOM, the
 * rule engine and the classes database, which close releases. It also builds and caches domain
 * query and blueprint definitions.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMEJBOptimisticClient;
import com.obviro.core.buscomp.datatransport.OWBCDTDomainBluePrintDef;
import com.obviro.core.buscomp.datatransport.OWBCDTDomainQueryDef;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.interfaces.IOWBCServer;
import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ejb.workspace.OWWorkSpace;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.workspace.OWWorkSpaceException;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWDomainBluePrintBean;
import com.obviro.runtime.OWDomainQueryBean;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.security.auth.Subject;

/**
This class is a Text only class (no graphical components)

*/


 public class OWBCWorkspace implements IOWBOMInternalUseMarker, IOWBCServer, IOWBusCompDefs
{

   private final static boolean debugOn=false;
   private final static int debugLevel=3;




   private OWWorkSpace workspace;
   /**
    * Every object obtained or added in this session, keyed by object id; it survives commits, so
    * later lookups of the same id skip the workspace.
    */
   private Hashtable retrievedObjects = new Hashtable();
   private Hashtable retrievedActivities = new Hashtable();
   /**
    * Only the objects handed out or added since the last commitWorkspace; these are the ones
    * written back to the workspace and scanned for deltas.
    */
   private Hashtable currentlyRetrievedObjects = new Hashtable();
   private Hashtable currentlyRetrievedActivities = new Hashtable();
   /**
    * When false, no workspace is opened and the Hashtables are the only store, so objects and
    * activities live only as long as this instance.
    */
   private boolean useWorkspace=false;
   private boolean valid=false;
   private String sessionId = null;               //The session  id for the business components
   private String database = null;          //The database being used
   private String workspaceSessionId = null;
   private OWSecurityAPI securityAPI = null;
   /**
    * Depth of nested loadAndRunRule calls; getRuleEngine picks a client by this depth.
    */
   private int ruleExecutionLevel=0;


   private transient IOWBOMClient bomClient = null;
   private transient OWRuleEngineClient ruleEngine = null;
   private transient OWRuleEngineClient ruleEngine1 = null;


   private transient OWClassesDBQueryClient classesDBQueryClient = null;
   private transient OWBCServerFactory serverFactory = null;
   private transient OWBCRuleGeneration ruleGenerator = null;




   /**
    * A null session id is rejected before any client is built. The BOM client is created eagerly
    * here, so a connection failure surfaces as an exception from the constructor.
    */
   OWBCWorkspace(String workspaceSessionId, String sessionId, String database,  boolean useWorkspace, OWSecurityAPI securityAPI) throws OWBCException, OWBCInvalidSessionIdException
    {
      this.sessionId = sessionId;
      if(this.sessionId==null)
        throw new OWBCInvalidSessionIdException(null, null);
      this.database = database;
      this.workspaceSessionId = workspaceSessionId;
      this.securityAPI = securityAPI;
      // establish the bom client
      bomClient = getBOM();
      serverFactory = new OWBCServerFactory();
      ruleGenerator = new  OWBCRuleGeneration();
      // valid is set before the workspace lookup and the default activity, because both may call
      // back into methods that throw when valid is false.
      this.valid = true;
      this.useWorkspace = useWorkspace;
      if( this.useWorkspace )
        workspace = OWBCServerUtility.getWorkSpace(sessionId);
      // The default activity uses the session id as its activity id, which is what
      // getDefaultActivity later asks getActivity for.
      OWBCActivity dummy = new OWBCActivity(this.sessionId, this, this.sessionId );   // Create the default activity, keyed by the session id
    }



   OWBCObject getObjectInternal(String objectId) throws  OWBCInvalidObjectIdException, OWBCException
    {
      return (OWBCObject)getObject(objectId);
    }



    /**
     * Resolves an object by cache, then workspace. Every successful call re-initializes the
     * object's environment with the current time, records it as handed out, and refreshes its
     * Owoid. Any failure, including an unknown id, reaches the caller wrapped in an OWBCException.
     */
    public IOWBCObject getObject(String objectId) throws  OWBCInvalidObjectIdException, OWBCException
    {
      OWBCObject returnVal = null;
      if(!valid)
        throw new OWBCException(null, 32, "");
      try
       {
        returnVal = (OWBCObject)retrievedObjects.get(objectId);                               //Is it already retrieved?
        if(returnVal==null )
         {
          // Without a workspace there is no fallback, so an id missing from the cache always ends
          // in the invalid-id exception below.
          if( useWorkspace )
            returnVal = (OWBCObject)workspace.getObject(objectId);                            // If not get it from the workspace
          if(returnVal==null)                                                               // If all fails then cause an invalid object type
           {
            throw new OWBCInvalidObjectIdException(this, objectId);
           }
          retrievedObjects.put(objectId, returnVal);                                          // store it in the current hashtable
         }
        returnVal._initializeEnvironment(this, System.currentTimeMillis());
        currentlyRetrievedObjects.put(objectId, returnVal);                                   //  Keep track of what gets handed out
        returnVal._refreshOwoid();                                                             // Refresh the Owoid of the handed out object

       }
      catch(Exception e)
       {
        throw new OWBCException(e, 34, objectId);
       }
      return returnVal;
    }




   /**
    * Moves an object out of memory into the workspace. The cache entries are dropped only when a
    * workspace exists, since otherwise the caches would be its sole copy.
    */
   private void putObject(OWBCObject obj) throws  OWBCException
    {
      if( !valid )
        throw new OWBCException(null, 32, "");
      try
       {
         if( useWorkspace )
          // store it on the workspace only when using a workspace
          {
             workspace.putObject(obj._getObjectId(), obj);
             retrievedObjects.remove(obj._getObjectId());            // Remove it from the retrieved objects
             currentlyRetrievedObjects.remove(obj._getObjectId());
           }
       }
      catch(Exception e)
       {
        throw new OWBCException(e, 34, obj._getObjectId());
       }

    }



   /**
    * Registers a new object in both caches so it will be written back on the next commit. A cast
    * failure on a foreign IOWBCObject happens before the try and is not wrapped.
    */
   public void addObject(IOWBCObject obj) throws  OWBCException
    {
      if( !valid )
        throw new OWBCException(null, 32, "");

      OWBCObject tmpObj = (OWBCObject)obj;
      try
       {
          retrievedObjects.put(tmpObj._getObjectId(), tmpObj);
	  currentlyRetrievedObjects.put(tmpObj._getObjectId(), tmpObj);
          tmpObj._initializeEnvironment(this, System.currentTimeMillis());
       }
      catch(Exception e)
       {
        throw new OWBCException(e, 34, tmpObj._getObjectId());
       }
    }


   /**
    * Deletes the object from the workspace, if one is used, and from both caches, so a later
    * getObject for the id fails.
    */
   void removeObject(OWBCObject obj) throws  OWBCException
    {
      if( !valid )
        throw new OWBCException(null, 32, "");
      try
       {
         if( useWorkspace )
          workspace.removeObject(obj._getObjectId());
         retrievedObjects.remove(obj._getObjectId());
         currentlyRetrievedObjects.remove(obj._getObjectId());
       }
      catch(Exception e)
       {
        throw new OWBCException(e, 34, obj._getObjectId());
       }
    }



   /**
    * Returns the activity created by the constructor. An OWBCException from getActivity still
    * propagates to the caller.
    */
   public IOWBCActivityServer getDefaultActivity() throws OWBCException
    {
     IOWBCActivityServer ret=null;
     try
       {
        ret = getActivity(sessionId);
       }
      catch(OWBCInvalidActivityIdException e)
       {
       }
     return ret;
    }

   /**
    * Builds a fresh activity for this session. This method does not add it to the caches itself.
    */
   public IOWBCActivityServer createActivity() throws OWBCException
    {
      return new OWBCActivity(this.sessionId, this);
    }


   OWBCActivity getActivityInternal(String activityId) throws  OWBCInvalidActivityIdException, OWBCException
    {
      return (OWBCActivity)getActivity(activityId);
    }

    /**
     * Unlike getObject, an activity found in the cache is returned as is. Only one loaded from the
     * workspace is re-initialized and recorded as handed out.
     */
    public IOWBCActivityServer getActivity(String activityId) throws  OWBCInvalidActivityIdException, OWBCException
    {
      OWBCActivity ret = null;
      if(!valid)
        throw new OWBCException(null, 32, "");
      try
       {
         ret = (OWBCActivity)retrievedActivities.get(activityId);
         if(ret==null )
          {
           if( useWorkspace )
            ret = (OWBCActivity)workspace.getObject(activityId);
             if(ret==null)
              {
               throw new OWBCInvalidActivityIdException(this, activityId);
              }
            ret.initializeEnvironment(this);
            retrievedActivities.put(activityId, ret);
            currentlyRetrievedActivities.put(activityId, ret);
          }
          return ret;
        }
      catch(Exception e)
       {
        throw new OWBCException(e, 35, activityId);
       }
    }


   /**
    * Activity counterpart of putObject, with the same rule of clearing caches only when a
    * workspace exists.
    */
   private void putActivity(OWBCActivity obj) throws  OWBCException
    {
      if( !valid )
        throw new OWBCException(null, 32, "");
      try
       {
         if( useWorkspace )
          // store it on the workspace only when using a workspace
          {
            workspace.putObject(obj.getActivityId(), obj);
            retrievedActivities.remove(obj.getActivityId());            // Remove it from the retrieved activities
            currentlyRetrievedActivities.remove(obj.getActivityId());
          }
       }
      catch(Exception e)
       {
        throw new OWBCException(e, 35, obj.getActivityId());
       }

    }

   /**
    * Adds an activity to both caches and binds it to this workspace, so commitWorkspace will
    * persist it.
    */
   void addActivity(OWBCActivity activity) throws  OWBCException
    {
      if( !valid )
        throw new OWBCException(null, 32, "");
      try
       {
          retrievedActivities.put(activity.getActivityId(), activity);           // Update the cache
	  currentlyRetrievedActivities.put(activity.getActivityId(), activity);
          activity.initializeEnvironment(this);
       }
      catch(Exception e)
       {
        throw new OWBCException(e, 35, activity.getActivityId());
       }
    }

   void removeActivity(OWBCActivity activity) throws OWBCException
    {
      if( !valid )
        throw new OWBCException(null, 32 , "");
      try
       {
         if( useWorkspace )
          workspace.removeObject(activity.getActivityId());
         retrievedActivities.remove(activity.getActivityId());
         currentlyRetrievedActivities.remove(activity.getActivityId());
       }
      catch(Exception e)
       {
        throw new OWBCException(e, 35, activity.getActivityId());
       }
    }


   /**
    * Commits first so that every object and activity handed out since the last commit is in the
    * workspace before it is saved for exclusive use.
    */
   void saveWorkspace()throws  OWBCException
    {
    try
      {
       if(useWorkspace)
        {
         commitWorkspace();
         workspace.saveWorkSpaceForExclusiveUse();
        }
      }
    catch(OWWorkSpaceException e)
      {
       throw new OWBCException(e, 33);
      }
    }



  /**
   * Discards the persistent workspace; it does nothing when no workspace is used. The in-memory
   * caches are left as they are.
   */
  void removeWorkspace() throws  OWBCException
    {
     try
      {
       if(useWorkspace)
        workspace.removeWorkSpace();
      }
    catch(OWWorkSpaceException e)
      {
       throw new OWBCException(e, 33);
      }
    }


   /**
    * Writes every handed-out object and activity back under its id, overwriting earlier copies. It
    * then clears the hand-out tables, so the next commit writes only what is fetched or added
    * after this one.
    */
   void commitWorkspace()
              throws  OWBCException
    {
    try
      {
       if(useWorkspace)
        {
         for(Enumeration objEnum = currentlyRetrievedObjects.elements(); objEnum.hasMoreElements(); )
          {
           OWBCObject obj = (OWBCObject)objEnum.nextElement();
           workspace.putObject(obj._getObjectId(), obj);
          }
        for(Enumeration objEnum = currentlyRetrievedActivities.elements(); objEnum.hasMoreElements(); )
          {
           OWBCActivity obj = (OWBCActivity)objEnum.nextElement();
           workspace.putObject(obj.getActivityId(), obj);
          }

        }
    // The clearing also runs without a workspace, so the hand-out record never grows beyond one
    // commit cycle.
    currentlyRetrievedActivities.clear();
    currentlyRetrievedObjects.clear();
    }
    catch(OWWorkSpaceException e)
      {
       throw new OWBCException(e, 33);
      }
     }




   /**
    * Builds a map from object id to the object's data delta since the given mark, covering only
    * objects handed out since the last commit. For example, with mark 1000, an object whose
    * retrieval mark is 1500 is included, one at 500 is skipped, and one at 0 is always included.
    */
   Map retrieveObjectDeltaSinceMark(long mark)
    {
      long retrieveMark=0;
      Hashtable ret = new Hashtable();
      for(Enumeration objEnum = currentlyRetrievedObjects.elements(); objEnum.hasMoreElements(); )
       {
        OWBCObject obj=(OWBCObject)objEnum.nextElement();
        retrieveMark = obj._getRetrievalMark();
        if(( retrieveMark >= mark )||(retrieveMark == 0))                       // Only put in the delta if the object was retrieved at or after the mark, or has no retrieval mark
         ret.put(obj._getObjectId(), obj._getObjectData().createDeltaSinceMark(mark));
       }
      return ret;
    }


   /**
    * Depths 0 and 1 each reuse their own lazily created client. Any deeper nesting gets a new
    * client on every call, so a rule that calls a rule never shares the outer caller's client.
    */
   private OWRuleEngineClient getRuleEngine() throws OWRuleEngineException
    {
      if(ruleExecutionLevel==0)
        {
         if(ruleEngine==null)
            ruleEngine = new OWRuleEngineClient();
         return ruleEngine;
        }
       else if(ruleExecutionLevel==1)
        {
         if(ruleEngine1==null)
            ruleEngine1 = new OWRuleEngineClient();
         return ruleEngine1;
        }
       else
        return new OWRuleEngineClient();

    }



  /**
   * Stamps the event with the security subject and the rule name, then runs it on the client
   * chosen for the current depth. Example: an outer call at depth 0 uses ruleEngine and raises the
   * depth to 1, so a rule it triggers uses ruleEngine1.
   */
  public IOWEvent loadAndRunRule(String ruleName, IOWEvent param) throws OWBCException, OWBCInvalidRuleException
   {
    OWRuleEngineClient ruleEngine;
    IOWEvent ret = null;
    try
     {
      // Runs before the depth changes, so a null securityAPI fails here without unbalancing
      // ruleExecutionLevel.
      param.set_OW_Subject(securityAPI.getSubject());
      ruleEngine = getRuleEngine();
      ruleExecutionLevel++;
      try
       {
        param.set_OW_RuleName(ruleName);
        ret = ruleEngine.callRule(param);
       }
      finally
       {
        // The finally block restores the depth even when the rule throws, so a failed nested rule
        // does not push later calls onto the wrong client.
        ruleExecutionLevel--;
       }
     }
    catch(Exception e)
     {
      // Every failure, including engine creation and a null event, is reported as an invalid-rule
      // exception for this rule name.
      throw new OWBCInvalidRuleException(e, ruleName);
     }
    return ret;
   }


  /**
   * Creates an empty event object from the given name for callers to fill in and pass to
   * loadAndRunRule. A name that cannot be instantiated or cast to IOWEvent gives an invalid-rule
   * exception.
   */
  public IOWEvent getRuleParameter(String eventName) throws OWBCException, OWBCInvalidRuleException
   {
     IOWEvent ret = null;
     try
      {
       ret = (IOWEvent)OWUtility.newInstance(eventName);
      }
     catch(Exception e)
      {
       throw new OWBCInvalidRuleException(e, eventName);
      }
    return ret;
   }





   /**
    * Builds the client only once. Without a security API it connects with a null Subject.
    */
   public IOWBOMClient getBOM() throws OWBCException
    {
          // Lazily create the BOM client
      try
      {
       if(bomClient == null)
        {
         if( securityAPI==null )
            bomClient=OWBOMEJBOptimisticClient.getBOMClient(workspaceSessionId, database, (Subject)null, this);
         else
            bomClient=OWBOMEJBOptimisticClient.getBOMClient(workspaceSessionId, database,
                                                           securityAPI.getSubject(), this);
         // Replaces the stored workspace session id with the one the BOM client reports, so later
         // getWorkspaceSessionId calls return the id actually in use.
         workspaceSessionId = bomClient.getSessionID();
        }

      }
     catch( Exception e)
      {
       throw new OWBCException(e, 17, database);
      }
     return bomClient;
    }


  /**
   * Created on first use and reused until close sets it back to null, after which the next call
   * builds a new client.
   */
  public OWClassesDBQueryClient getClassesDBQueryClient() throws OWBCException
   {
      try
      {
       if( classesDBQueryClient==null )
            classesDBQueryClient=new OWClassesDBQueryClient();
      }
     catch( Exception e)
      {
       throw new OWBCException(e, 37);
      }
     return classesDBQueryClient;
    }




  /**
   * Returns the id set by getBOM; if it is still null or empty, getBOM is called first.
   */
  public String getWorkspaceSessionId() throws OWBCException
   {
    // Guarantee that this gets set in the BOM so the getBOM gets called
    if( workspaceSessionId==null || (workspaceSessionId.equals("")))
     getBOM();
    return workspaceSessionId;
   }


  /**
   * The factory may return null, in which case nothing is registered. Otherwise the object is
   * bound to this workspace and, if requested, cached for the next commit.
   */
  public OWBCObject createObject(IOWBaseBean dbObj, String slotName, OWBCObject copyFrom, boolean addToWorkspace) throws OWBCException
    {
      OWBCObject ret = serverFactory.createObject(dbObj, slotName, copyFrom, this);
      if( ret!=null )
       {
        ret._initializeEnvironment(this, System.currentTimeMillis());
        if( addToWorkspace==true )
         addObject(ret);
       }
      return ret;
    }



   /**
    * Same flow as createObject for domain objects built from a database bean.
    */
   public OWBCDomainObject createDomainObject(IOWBaseBean dbObj, boolean addToWorkspace) throws OWBCException
    {
      OWBCDomainObject ret = serverFactory.createDomainObject(dbObj, this);
      if( ret!=null )
       {
        ret._initializeEnvironment(this,  System.currentTimeMillis());
        if( addToWorkspace==true )
         addObject(ret);
       }
      return ret;
    }

/**
 * Same flow for queries. The activity is passed only to the factory, and the result is not tied to
 * the activity here.
 */
public OWBCDomainQuery createQuery(String queryName, IOWBCActivityServer activity, boolean addToWorkspace) throws OWBCException
    {
      OWBCDomainQuery ret = serverFactory.createQuery(queryName, activity);
      if( ret!=null )
       {
        ret._initializeEnvironment(this, System.currentTimeMillis());
        if( addToWorkspace==true )
         addObject(ret);
       }
      return ret;
    }

/**
 * Same flow for blueprints, created by name within the given activity.
 */
public OWBCDomainBluePrint createBluePrint(String blueprint, IOWBCActivityServer activity, boolean addToWorkspace) throws OWBCException
    {
      OWBCDomainBluePrint ret = serverFactory.createBluePrint(blueprint, activity);
      if( ret!=null )
       {
        ret._initializeEnvironment(this, System.currentTimeMillis());
        if( addToWorkspace==true )
         addObject(ret);
       }
      return ret;
    }


    /**
     * Lists the workspace's keys when a workspace is used, otherwise the keys of the in-memory
     * object cache, one per line. Errors are swallowed, so the result may be cut short, or null if
     * the first line failed.
     */
    public String toString()
     {
      String ret=null;
      try
      {
       Set keys=null;
       if( useWorkspace )
        {
         ret="Using workspace:"+getWorkspaceSessionId()+", contains the following object keys\n";
         keys = workspace.getObjectKeys();
        }
       else
        {
         ret="Not using workspace\n";
         keys=retrievedObjects.keySet();
        }
       for( Iterator i= keys.iterator(); i.hasNext(); )
        ret+=i.next()+"\n";
       ret+="All keys specified";
      }
     catch(Exception e)
      {
      }
      return ret;
     }

   public OWBCRuleGeneration getRuleNameGenerator(  )
     {
      return this.ruleGenerator;
     }


   /**
    * Any failure, including a missing security API, yields null instead of an exception.
    */
   public String getCurrentUser() {
       try {
           return securityAPI.getUserName();
       } catch(Exception e) {
           return null;
       }

    }

    /**
     * Removes the workspace first, ignoring any error, and then closes the BOM and
     * classes-database clients. Only the latter is reset to null.
     */
    public void close() {
        if( workspace!=null ) {
            try {
              removeWorkspace();
            } catch(Exception e) {  }
         }
        if( bomClient!=null)
             bomClient.closeAPI();
        if( ruleEngine!=null) {
        }

        if(classesDBQueryClient != null) {
            classesDBQueryClient.closeAPI();
            classesDBQueryClient=null;
        }
    }

   /**
    * On a cache miss, the definition is built by instantiating the named query bean. Both names
    * are set to className, and the business component value defaults to 0. Any failure returns
    * null and stores nothing, so the next call tries again.
    */
   public IOWBCDTDomainQueryDef getDomainQueryDef(String className)
    {
      // The definition is cached under "evbelix.buscomp.domainqueries." plus the class name. The
      // query name is built from className, so the store below uses the same key.
      OWBCDTDomainQueryDef retVal = (OWBCDTDomainQueryDef)OWBCServerUtility.readResource("evbelix.buscomp.domainqueries."+className);
      if( retVal==null )
       {
        try
         {
          OWDomainQueryBean newObj = (OWDomainQueryBean)OWUtility.newInstance(className);
          long busComp = 0;                                                                                                // default when no business component class is set
          OWBaseBeanInfo oc = newObj.getBaseBeanInfo();
          // The value is read only when the bean info declares a business component class;
          // otherwise the default of 0 set above is kept.
          if( oc.hasClassOWBusinessComponentClass() )
          	busComp=oc.getClassOWBusinessComponentClass().getBusCompValue();
          retVal = new OWBCDTDomainQueryDef(className, className, newObj.getDomainBeanFullName(), busComp);
          OWBCServerUtility.storeResource("evbelix.buscomp.domainqueries."+retVal.getQueryName(), retVal);
         }
        catch(Exception e)
          { ; }                                                                                                           // ignore
       }
      return retVal;
    }

   /**
    * Blueprint counterpart of getDomainQueryDef. It follows the same steps, with the same default
    * of 0 and the same null result with no cache entry on failure.
    */
   public IOWBCDTDomainBluePrintDef getDomainBluePrintDef(String blueprintName)
    {
      // The definition is cached under "evbelix.buscomp.domainblueprints." plus the name. The store
      // below uses the same key, since the blueprint name is built from it.
      OWBCDTDomainBluePrintDef retVal = (OWBCDTDomainBluePrintDef)OWBCServerUtility.readResource("evbelix.buscomp.domainblueprints."+blueprintName);
      if( retVal==null )
       {
        try
         {
          OWDomainBluePrintBean newObj = (OWDomainBluePrintBean)OWUtility.newInstance(blueprintName);
          long busComp = 0;                                                                                                // default when no business component class is set
          OWBaseBeanInfo oc = newObj.getBaseBeanInfo();
          if( oc.hasClassOWBusinessComponentClass() )
          	busComp=oc.getClassOWBusinessComponentClass().getBusCompValue();
          retVal = new OWBCDTDomainBluePrintDef(blueprintName, blueprintName, newObj.getDomainBeanFullName(), busComp);
          OWBCServerUtility.storeResource("evbelix.buscomp.domainblueprints."+retVal.getBluePrintName(), retVal);
         }
        catch(Exception e)
          { ; }                                                                                                           // ignore
       }
      return retVal;
    }



}
