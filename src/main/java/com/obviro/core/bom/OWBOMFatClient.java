/*
 * Gives callers a client for querying, committing, deleting and importing persistent beans,
 * passing every request to a single OWBOMFatImpl session opened in the constructor. The session ID
 * returned by the server doubles as the user ID, and setQuery stamps both onto each query along
 * with default depth and result-size limits. Beans handed back by the server are merged through a
 * client reference map so callers keep their own instances. Commits and deletes tag each bean with
 * its index in the caller's list, send the batch, match returned beans back by that index, update
 * the map and then clear it. Rollbacks make no server call: they mark beans unchanged and needing
 * data and drop the map.
 */
package com.obviro.core.bom;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWBeanSecurity;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNotImplementedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Constructor overloads all reach the six-argument constructor taking isMetaClient first; optional
 * flags default to not registered, no event notification and security on.
 */
public class OWBOMFatClient
  implements IOWBOMFatClient, IOWType, IOWBOMDefs, Serializable, IOWBOMInternalUseMarker
{
  private String url = null;
  private String user = null;
  private String password = null;
  private OWBOMFatImpl bomSession = null;
  /**
   * Maps bean handles to the client-side instances handed to callers; it is null only after
   * closeAPI.
   */
  private OWBOMClientReferenceMap refTable = null;
  /**
   * Set to the session ID once the session opens, so the same string is sent as both user and
   * session ID on every call.
   */
  private String userID = null;
  private String sessionID = null;

  /**
   * Stays at 0 because no code in this class assigns it, so the depth substitution in setQuery
   * leaves depth at 0.
   */
  private static int defaultScopeDepth = 0;

  private static final Logger log = Logger.getLogger(OWBOMFatClient.class);

  /**
   * Shared marker passed to the bean state setters such as setUnChanged and setNeedsData, which
   * take it as an argument.
   */
  private static OWBOMInternalUseMarker internalUseMarker = new OWBOMInternalUseMarker();
  /**
   * Applied in setQuery to any query whose caller has not set its own maximum result size.
   */
  private static int defaultMaxQuerySize;
  private boolean useSecurity = true;
  private boolean notifyEvents = true;
  private boolean isMetaClient = false;
  /**
   * Set through setDbBackup; when true, getObjects skips the reference-map merge and getObject
   * clears the map after an internal refresh.
   */
  private boolean forDbImporter = false;

  /**
   * Reads the result-size limit once per class load, for example
   * -Dcom.obviro.bom.max_result_set_size=500 gives 500.
   */
  static
  {
    defaultMaxQuerySize = 10000;

    // A missing property makes the Integer constructor throw on null, and text that is not a
    // number throws too; either way the limit falls back to 10000.
    try
    {
      defaultMaxQuerySize = new Integer(System.getProperty("com.obviro.bom.max_result_set_size"))
        .intValue();
    } catch (Exception e) {
      defaultMaxQuerySize = 10000;
    }
  }

  public int getLockingType()
  {
    return 8;
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us)
    throws OWBOMAPIException
  {
    this(us, null, false, false);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, boolean register)
    throws OWBOMAPIException
  {
    this(us, null, register, false);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, boolean register, boolean eventNotifier)
    throws OWBOMAPIException
  {
    this(us, null, register, eventNotifier, true);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, boolean register, boolean eventNotifier, boolean useSecurity)
    throws OWBOMAPIException
  {
    this(us, null, register, eventNotifier, useSecurity);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, String user, boolean register)
    throws OWBOMAPIException
  {
    this(us, user, register, false);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, String user, boolean register, boolean eventNotifier)
    throws OWBOMAPIException
  {
    this(us, user, register, eventNotifier, true);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, String user, boolean register, boolean eventNotifier, boolean useSecurity)
    throws OWBOMAPIException
  {
    this(false, us, user, register, eventNotifier, useSecurity);
  }

  /**
   * Sets isMetaClient before opening the session so a failure can skip console output for meta
   * clients; the exception is still rethrown. If the server returns a null session ID, the
   * reference map is still built but error 43 is thrown and the client is never registered.
   */
  public OWBOMFatClient(boolean isMetaClient, IOWBOMInternalUseMarker us, String u, boolean register, boolean eventNotifier, boolean useSecurity)
    throws OWBOMAPIException
  {
    this.isMetaClient = isMetaClient;
    this.notifyEvents = eventNotifier;
    try {
      this.bomSession = new OWBOMFatImpl(u, eventNotifier, useSecurity, this.isMetaClient);
      this.useSecurity = useSecurity;
      this.sessionID = this.bomSession.createNewSession();
    }
    catch (OWBOMAPIException e) {
      if (!this.isMetaClient) {
        System.out.println(">>>>>>>>>> Failed in creating new BOM Session <<<<<<<<<<<<<<<<");
        e.printStackTrace();
      }
      throw e;
    }

    this.userID = this.sessionID;
    this.refTable = new OWBOMClientReferenceMap(true);

    if (this.sessionID == null) {
      throw new OWBOMAPIException(this, 43, 3, new String[0]);
    }

    // Registration stores this client with OWBOMEJBClient; closeAPI removes it again by session
    // ID.
    if (register)
      OWBOMEJBClient.putBOMClient(this);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, String user)
    throws OWBOMAPIException
  {
    this(us, user, false, false);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, String user, String password, boolean register)
    throws OWBOMAPIException
  {
    this(us, user, password, register, false);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, String user, String password, boolean register, boolean eventNotifier)
    throws OWBOMAPIException
  {
    this(us, user, password, register, eventNotifier, true);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, String user, String password, boolean register, boolean eventNotifier, boolean useSecurity)
    throws OWBOMAPIException
  {
    this(false, us, user, register, eventNotifier, useSecurity);
  }

  public OWBOMFatClient(boolean isMetaClient, IOWBOMInternalUseMarker us, String user, String password, boolean register, boolean eventNotifier, boolean useSecurity)
    throws OWBOMAPIException
  {
    this(isMetaClient, us, user, register, eventNotifier, useSecurity);
  }

  public OWBOMFatClient(IOWBOMInternalUseMarker us, String user, String password)
    throws OWBOMAPIException
  {
    this(us, user, password, false);
  }

  public synchronized String getSessionID()
  {
    return this.sessionID;
  }

  public boolean isMetaClient()
  {
    return this.isMetaClient;
  }

  public synchronized String getBomID()
  {
    return this.sessionID;
  }

  /**
   * Returns the caller's own bean, not the server copy, after the reference map has copied the
   * refreshed state into it.
   */
  public synchronized IOWBean refreshObject(IOWBean obj)
    throws OWBOMAPIException
  {
    if (obj == null) {
      throw new OWBOMAPIException(this, 73, 3, new String[0]);
    }
    try
    {
      IOWBean rtnObj = null;
      rtnObj = this.bomSession.refreshObject(obj, this.userID, this.sessionID);

      if (this.refTable != null)
      {
        // For a bean that is already persisted and has a tracked copy, both copies are marked
        // unchanged before the merge, so neither still looks modified after the refresh.
        if (!obj.isNewInstance()) {
          OWBean cc = this.refTable.get(obj.getHandle());
          if (cc != null) {
            cc.setUnChanged(internalUseMarker);
            ((OWBean)obj).setUnChanged(internalUseMarker);
          }
        }
        this.refTable.update(obj, rtnObj, null, true, this.sessionID);
      }

      return obj;
    }
    catch (OWBOMRequestException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    } catch (OWMutatorException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
  }

  /**
   * Makes no server call; it only drops the tracked instances, so later fetches build fresh map
   * entries.
   */
  public synchronized void commitAll()
    throws OWBOMAPIException
  {
    if (this.refTable != null)
      this.refTable.clear();
  }

  /**
   * A failure while closing the server session is swallowed so the local session, map and
   * registration are still torn down.
   */
  public synchronized void closeAPI()
  {
    if (this.bomSession != null) {
      try {
        this.bomSession.closeAPI(this.userID, this.sessionID);
      }
      catch (OWBOMAPIException e)
      {
      }
    }

    this.bomSession = null;

    if (this.refTable != null) {
      this.refTable.clear();
      this.refTable = null;
    }

    OWBOMEJBClient.remove(getSessionID());
  }

  /**
   * Every tracked bean is marked unchanged and needing data, so its fields are reloaded on next
   * use instead of keeping unsaved edits; the map is then emptied.
   */
  public synchronized void rollbackAll()
    throws OWBOMAPIException
  {
    if (this.refTable != null) {
      OWBean wrapped = null;
      Collection objs = this.refTable.getRefMap().values();
      for (Iterator e = objs.iterator(); e.hasNext(); ) {
        OWBean source = (OWBean)e.next();
        if (source != null) {
          source.setUnChanged(internalUseMarker);
          source.setNeedsData(internalUseMarker);
        }
      }
      this.refTable.clear();
    }
  }

  public synchronized void commitObject(IOWBean obj)
    throws OWBOMAPIException
  {
    if (obj == null)
      throw new OWBOMAPIException(this, 73, 3, new String[0]);

    List list = new ArrayList(1);
    list.add(obj);
    commitObjects(list);
  }

  public synchronized void rollbackObject(IOWBean obj) throws OWBOMAPIException
  {
    if (obj == null)
      throw new OWBOMAPIException(this, 73, 3, new String[0]);

    ArrayList list = new ArrayList(1);
    list.add(obj);
    rollbackObjects(list);
  }

  /**
   * Beans that are still new are skipped, because there is no stored state to reload; for
   * persisted beans both the tracked copy and the caller's bean are reset.
   */
  public synchronized void rollbackObjects(List objects) throws OWBOMAPIException
  {
    if (objects != null) {
      OWBean wrapped = null;
      OWBean dribbled = null;
      for (Iterator e = objects.iterator(); e.hasNext(); ) {
        OWBean refd = (OWBean)e.next();

        if (!refd.isNewInstance()) {
          if (this.refTable != null) {
            wrapped = this.refTable.get(refd.getHandle());
            if (wrapped != null) {
              wrapped.setUnChanged(internalUseMarker);
              wrapped.setNeedsData(internalUseMarker);
            }
          }
          refd.setUnChanged(internalUseMarker);
          refd.setNeedsData(internalUseMarker);
        }
      }
    }
  }

  /**
   * Commit positions are indexes into the caller's list, including entries that are skipped. Given
   * [A, null, B], A gets 0 and B gets 2, the server receives [A, B], and a returned bean with
   * position 2 is swapped for objects.get(2), which is B.
   */
  public synchronized void commitObjects(List objects)
    throws OWBOMAPIException
  {
    try
    {
      // The trace dump reads the first list element and walks its loaded containment closure.
      if (log.isTraceEnabled()) {
        printDebug("Before SESSION CALL commitObjects()=", (IOWBean)objects.get(0));
      }

      OWBean obj = null;
      List rtnList = null;

      ArrayList dirtyObjects = new ArrayList(objects.size());
      int count = 0;
      for (Iterator e = objects.iterator(); e.hasNext(); ) {
        obj = (OWBean)e.next();
        // Null and deleted entries are not sent, but count still advances so the indexes keep
        // matching the caller's list.
        if ((obj != null) && (!obj.isDeleted())) {
          obj.setCommitPos(count);
          dirtyObjects.add(obj);
        }
        count++;
      }

      if (dirtyObjects.size() > 0) {
        rtnList = null;
        try {
          rtnList = this.bomSession.commitObjects(dirtyObjects, this.userID, this.sessionID, this.notifyEvents ? getSubject() : null);
        }
        catch (OWBOMAPIException be)
        {
          // On a server failure the positions set above are cleared so the beans carry no stale
          // index into a later call.
          OWBOMClientUtility.unsetCommitPos(dirtyObjects);
          throw be;
        }

        ArrayList commitedObjects = new ArrayList(rtnList.size());

        // Returned beans carrying a commit position are mapped back to the caller's instances
        Iterator e = rtnList.iterator();
        while (e.hasNext()) {
          obj = (OWBean)e.next();
          // A returned bean with no position was not in the caller's list, so it is kept as the
          // server sent it; both copies of a matched bean are reset to -1.
          if (obj.getCommitPos() >= 0)
          {
            OWBean dirtyObj = (OWBean)objects.get(obj.getCommitPos());
            dirtyObj.setCommitPos(-1);
            commitedObjects.add(dirtyObj);
            obj.setCommitPos(-1);
          }
          else {
            commitedObjects.add(obj);
          }
        }
        // The map first merges server state into the caller's instances, then is cleared, so each
        // commit ends with an empty map.
        if (this.refTable != null) {
          this.refTable.update(commitedObjects, rtnList, true, this.sessionID);
          this.refTable.clear();
        }

      }

      if (log.isTraceEnabled())
        printDebug("After getRefTable().update()=", (IOWBean)objects.get(0));
    } catch (OWMutatorException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
  }

  /**
   * Numbers the two lists separately, each from 0, and sends both in a single server call whose
   * result is a list of two lists in the same order.
   */
  public void commitObjects(List firstObjectsToCommit, List secondObjectsToCommit)
    throws OWBOMAPIException
  {
    try
    {
      OWBean obj = null;
      List rtnListOfFirstObjects = null;
      List rtnListOfSecondObjects = null;

      ArrayList firstObjectsToCommitToServer = null;
      ArrayList secondObjectsToCommitToServer = null;
      int count = 0;
      firstObjectsToCommitToServer = new ArrayList(firstObjectsToCommit.size());
      for (Iterator e = firstObjectsToCommit.iterator(); e.hasNext(); ) {
        obj = (OWBean)e.next();
        if ((obj != null) && (!obj.isDeleted())) {
          obj.setCommitPos(count);
          firstObjectsToCommitToServer.add(obj);
        }
        count++;
      }

      count = 0;
      secondObjectsToCommitToServer = new ArrayList(secondObjectsToCommit.size());
      for (Iterator e = secondObjectsToCommit.iterator(); e.hasNext(); ) {
        obj = (OWBean)e.next();
        if ((obj != null) && (!obj.isDeleted())) {
          obj.setCommitPos(count);
          secondObjectsToCommitToServer.add(obj);
        }
        count++;
      }

      // The server is called only if at least one list has a bean left to commit; otherwise both
      // result lists stay null and the blocks below are skipped.
      if ((firstObjectsToCommitToServer.size() > 0) || (secondObjectsToCommitToServer.size() > 0))
      {
        List rtnList = null;
        try {
          rtnList = this.bomSession.commitObjects(firstObjectsToCommitToServer, secondObjectsToCommitToServer, this.userID, this.sessionID, this.notifyEvents ? getSubject() : null);
        }
        catch (OWBOMAPIException be)
        {
          OWBOMClientUtility.unsetCommitPos(firstObjectsToCommitToServer);
          OWBOMClientUtility.unsetCommitPos(secondObjectsToCommitToServer);
          throw be;
        }

        rtnListOfFirstObjects = (List)rtnList.get(0);
        rtnListOfSecondObjects = (List)rtnList.get(1);
      }

      if (firstObjectsToCommitToServer.size() > 0) {
        ArrayList commitedObjects = new ArrayList(rtnListOfFirstObjects.size());

        Iterator e = rtnListOfFirstObjects.iterator();
        while (e.hasNext()) {
          obj = (OWBean)e.next();
          // Old-value tracking is cleared on every returned bean of the first list, and also on
          // the caller's bean when the server sent a different instance.
          obj.unsetOldValues(internalUseMarker);
          if (obj.getCommitPos() >= 0)
          {
            OWBean dirtyObj = (OWBean)firstObjectsToCommit.get(obj.getCommitPos());
            // When the server returned the caller's own instance, its position is cleared only
            // once, through obj below.
            if (obj != dirtyObj)
            {
              dirtyObj.setCommitPos(-1);
              dirtyObj.unsetOldValues(internalUseMarker);
            }
            commitedObjects.add(dirtyObj);
            obj.setCommitPos(-1);
          }
          else {
            commitedObjects.add(obj);
          }
        }
        if (this.refTable != null) {
          this.refTable.update(commitedObjects, rtnListOfFirstObjects, true, this.sessionID);
        }

      }

      // Maps the second list back the same way but, unlike the first, leaves old-value tracking on
      // the beans.
      if (secondObjectsToCommitToServer.size() > 0) {
        ArrayList commitedObjects = new ArrayList(rtnListOfSecondObjects.size());

        Iterator e = rtnListOfSecondObjects.iterator();
        while (e.hasNext()) {
          obj = (OWBean)e.next();
          if (obj.getCommitPos() >= 0)
          {
            OWBean dirtyObj = (OWBean)secondObjectsToCommit.get(obj.getCommitPos());
            if (obj != dirtyObj) {
              dirtyObj.setCommitPos(-1);
            }
            commitedObjects.add(dirtyObj);
            obj.setCommitPos(-1);
          }
          else {
            commitedObjects.add(obj);
          }
        }
        if (this.refTable != null) {
          this.refTable.update(commitedObjects, rtnListOfSecondObjects, true, this.sessionID);
        }

      }

      // Cleared once, after both lists have been merged.
      if (this.refTable != null)
        this.refTable.clear();
    } catch (OWMutatorException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
  }

  public synchronized OWBOMRequest getObjectForUpdate(OWBOMQueryByKey query)
    throws OWBOMAPIException
  {
    // Only OID queries or queries with a key value pass; anything else gets error 119 naming the
    // query class.
    if (((query instanceof OWBOMQueryByOWOID)) || (query.getKeyValue() != null))
    {
      return getObject(query);
    }
    throw new OWBOMAPIException("getObjectForUpdate", 119, 2, new String[] { "OWBOMQueryByKey", query.getFullClassName() });
  }

  /**
   * Makes no server call and does no locking; the bean is returned as it was given.
   */
  public synchronized IOWBean getObjectForUpdate(IOWBean obj)
    throws OWBOMAPIException
  {
    if (obj == null) {
      throw new OWBOMAPIException(this, 73, 3, new String[0]);
    }
    return obj;
  }

  public synchronized OWBOMEnumeration getObjectsEnumeration(OWBOMQuery query)
    throws OWBOMAPIException
  {
    setQuery(query);

    // Class-wide queries also pass whether only the class was given and their error map to the
    // enumeration.
    if ((query instanceof OWBOMQueryAllByClass))
    {
      return new OWBOMEnumeration(this.bomSession
        .getObjectsEnumeration(query), this, query
        .isSinglePassEnumeration(), query.getDepth(), query
        .getFullClassName(), 
        ((OWBOMQueryAllByClass)query).isOnlyClassSpecified(), false, 
        ((OWBOMQueryAllByClass)query).getErrorsMap());
    }

    return new OWBOMEnumeration(this.bomSession.getObjectsEnumeration(query), 
      this, query.isSinglePassEnumeration(), query.getDepth(), 
      query.getFullClassName(), false);
  }

  /**
   * The server enumeration result is stored on the query, and the query itself is returned as the
   * request.
   */
  public synchronized OWBOMRequest getObjectsAsOIDs(OWBOMQuery query)
    throws OWBOMAPIException
  {
    setQuery(query);

    query.setRtnObject(this.bomSession.getObjectsEnumeration(query));
    return query;
  }

  public synchronized OWBOMRequest getObjects(OWBOMQuery query)
    throws OWBOMAPIException
  {
    try
    {
      OWBOMRequest rtnObj = null;
      // Key queries other than OID lookups need a key value, as in getObject.
      if ((query instanceof OWBOMQueryByKey))
      {
        if ((!(query instanceof OWBOMQueryByOWOID)) && (((OWBOMQueryByKey)query).getKeyValue() == null))
        {
          throw new OWBOMAPIException("getObjects", 119, 2, new String[] { "OWBOMQueryByKey", query.getFullClassName() });
        }
      }

      OWBean cc = null;
      setQuery(query);
      rtnObj = this.bomSession.getObjects(query);

      // The update call swaps each returned bean for the client-tracked instance and both the
      // result and the query then carry that list; in DB backup mode the raw server list is
      // returned and the query's return object is left unset.
      if (this.refTable != null)
      {
        if (!this.forDbImporter)
        {
          rtnObj
            .setRtnObject((ArrayList)this.refTable.update(rtnObj
            .getReturnObjects(), false, this.sessionID));

          query
            .setRtnObject(rtnObj.getReturnObjects());
        }
      }
      return rtnObj;
    } catch (OWMutatorException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
  }

  public synchronized OWBOMRequest getObjectsAttributes(OWBOMQuery query, Vector vecAttrib)
    throws OWBOMAPIException
  {
    if ((query instanceof OWBOMQueryByKey))
    {
      if (!(query instanceof OWBOMQueryByOWOID))
      {
        if (((OWBOMQueryByKey)query).getKeyValue() == null) {
          throw new OWBOMAPIException("getObjectsAttributes", 119, 2, new String[] { "OWBOMQueryByKey", query.getFullClassName() });
        }
      }
    }
    else {
      // Reference-attribute queries are rejected with error 61; key queries without a key get
      // error 119 as elsewhere.
      if ((query instanceof OWBOMQueryByReferenceAttribute))
      {
        throw new OWBOMAPIException("getObjectsAttributes", 61, 2, new String[] { "getObjectsAttributes()", query
          .getClass().getName() });
      }
    }query.setQueryReturnAttribs(vecAttrib);
    setQuery(query);
    OWBOMRequest owReqObj = this.bomSession.getObjectsAttributes(query, vecAttrib);
    owReqObj.setAttributeOnlyQuery(false);

    return owReqObj;
  }

  public synchronized OWBOMRequest getObject(OWBOMQueryByKey query)
    throws OWBOMAPIException
  {
    try
    {
      OWBOMRequest rt = null;
      Object fc = null;
      if ((!(query instanceof OWBOMQueryByOWOID)) && (query.getKeyValue() == null))
      {
        throw new OWBOMAPIException("getObject", 119, 2, new String[] { "OWBOMQueryByKey", query.getFullClassName() });
      }

      OWBean cc = null;
      setQuery(query);
      if (log.isTraceEnabled()) {
        log.trace("OWBOMRMIClient.getObject(): ENTER");
      }
      // An internal query is forced to depth 0, and if it already carries an OWBean, that bean
      // becomes the target that receives the server result instead of a map-supplied instance.
      if (query.isInternalQuery()) {
        query.setDepth(0);
        if ((query.getRtnObject() instanceof OWBean)) {
          cc = (OWBean)query.getRtnObject();
        }
      }
      rt = this.bomSession.getObject(query);
      fc = null;

      if (this.refTable != null)
      {
        IOWBean namet = null;
        if (cc == null) {
          namet = this.refTable.update((IOWBean)rt.getRtnObject(), null, true, this.sessionID);
        }
        else {
          query.setInternalQuery(false);
          // The server copy is merged into the caller's bean and its key copied over; a failure to
          // set the key is ignored, leaving the merged state in place.
          this.refTable.update(cc, (IOWBean)rt.getRtnObject(), null, true, this.sessionID);
          try {
            cc.setKEY(this, ((IOWBean)rt.getRtnObject()).getKEY());
          }
          catch (Exception e1)
          {
          }
          namet = cc;
          if (this.forDbImporter)
            this.refTable.clear();
        }
        // The same bean, tracked or caller-supplied, is set on both the result and the query.
        rt.setRtnObject(namet);
        query.setRtnObject(namet);
      }

      return rt;
    } catch (OWMutatorException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
  }

  /**
   * Depth is forced to 0 while counting and always restored in finally, even when an exception
   * escapes.
   */
  public int getCount(OWBOMQuery query)
    throws OWBOMAPIException
  {
    int rtn = 0;
    int savedDepth = query.getDepth();
    query.setDepth(0);
    try
    {
      // DB type 1, OID-list queries, nested-attribute queries and collection reference-attribute
      // queries are counted by fetching: a key query returns 1 once the object loads, other
      // queries return the size of the OID list.
      if ((getDBType() == 1) || ((query instanceof OWBOMQueryByOWOIDs)) || ((query instanceof OWBOMQueryByNestedAttribs)) || (((query instanceof OWBOMQueryByReferenceAttribute)) && (((OWBOMQueryByReferenceAttribute)query).isCollectionAttribute())))
      {
        query.setGetObjectCountOnly(false);
        if ((query instanceof OWBOMQueryByKey)) {
          getObject((OWBOMQueryByKey)query).getRtnObject();
          return 1;
        }
        OWBOMRequest result = getObjectsAsOIDs(query);
        return result.getReturnObjects().size();
      }

      // Other queries ask the server for a count only, which it writes into the query's object
      // count, reset to 0 first.
      setQuery(query);
      query.setGetObjectCountOnly(true);
      query.setObjectCount(0);
      this.bomSession.getObjectsEnumeration(query);

      rtn = query.getObjectCount();
    }
    catch (OWBOMNotFoundException ire) {
      rtn = 0;
    }
    catch (Exception e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    } finally {
      query.setDepth(savedDepth);
    }
    return rtn;
  }

  public synchronized void deleteObject(IOWBean obj)
    throws OWBOMAPIException
  {
    if (obj == null) {
      throw new OWBOMAPIException(this, 73, 3, new String[0]);
    }
    List list = new ArrayList(1);
    list.add(obj);
    deleteObjects(list);
  }

  /**
   * When security is on, each persisted secure bean must have read-write permission before
   * anything is sent; the first denied bean ends the call with an object security exception.
   */
  public synchronized void deleteObjects(List objs)
    throws OWBOMAPIException
  {
    try
    {
      Subject ss = null;
      if (this.useSecurity) {
        ss = getSubject();
      }
      OWBean bean = null;
      int count = 0;
      int count2 = 0;
      for (Iterator e = objs.iterator(); e.hasNext(); ) {
        bean = (OWBean)e.next();
        if ((this.useSecurity) && (bean != null) && (bean.isSecure()) && (!bean.isNewInstance())) {
          try
          {
            OWBeanSecurity.checkPermission(bean, IOWSecurityDef.READWRITEPERM, ss);
          } catch (SecurityException se) {
            throw new OWBOMObjectSecurityException(se, bean);
          }
        }
        // Only non-null, not-yet-deleted beans get a position, and count2 counts them; with none,
        // no server call is made.
        if ((bean != null) && (!bean.isDeleted())) {
          count2++;
          bean.setCommitPos(count);
        }
        count++;
      }
      if (count2 > 0) {
        List rtnList = null;
        try {
          // Unlike commitObjects, the full caller list, null and deleted entries included, goes to
          // the server.
          rtnList = this.bomSession.deleteObjects(objs, this.userID, this.sessionID, this.notifyEvents ? getSubject() : null);
        }
        catch (OWBOMAPIException be)
        {
          OWBOMClientUtility.unsetCommitPos(objs);
          throw be;
        }

        bean = null;
        ArrayList commitedObjects = new ArrayList(rtnList.size());

        Iterator e = rtnList.iterator();
        while (e.hasNext()) {
          bean = (OWBean)e.next();
          // Returned beans are matched back to the caller's list by commit position, as in
          // commitObjects.
          if (bean.getCommitPos() >= 0)
          {
            OWBean dirtyObj = (OWBean)objs.get(bean.getCommitPos());
            if (bean != dirtyObj) {
              dirtyObj.setCommitPos(-1);
            }
            commitedObjects.add(dirtyObj);
            bean.setCommitPos(-1);
          }
          else {
            commitedObjects.add(bean);
          }
        }

        if (this.refTable != null) {
          // Passed false here where commits pass true; the map is then cleared.
          this.refTable.update(commitedObjects, rtnList, false, this.sessionID);
          this.refTable.clear();
        }

      }

    }
    catch (OWMutatorException e)
    {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    } catch (OWBOMNotFoundException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
  }

  public synchronized OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass query)
    throws OWBOMAPIException
  {
    try
    {
      setQuery(query);
      return this.bomSession.deleteObjectsWithQuery(query);
    } catch (OWBOMDeleteObjectException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
  }

  /**
   * A key value is required; without one, error 119 is thrown before the server is called.
   */
  public synchronized List deleteObjectsWithQuery(OWBOMDeleteByKey query)
    throws OWBOMAPIException
  {
    List rtn = null;
    try
    {
      if (query.getKeyValue() == null) {
        throw new OWBOMAPIException("deleteObjectsWithQuery", 119, 2, new String[] { "OWBOMDeleteByKey", query.getFullClassName() });
      }

      setQuery(query);
      rtn = this.bomSession.deleteObjectsWithQuery(query);
    } catch (OWBOMDeleteObjectException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    } catch (OWBOMRequestException e) {
      throw new OWBOMAPIException(e, this, 32, 3, new String[0]);
    }
    return rtn;
  }

  /**
   * Prepares every query before it goes to the session and throws error 60 for an invalid
   * class-wide query.
   */
  private void setQuery(OWBOMRequest query)
    throws OWBOMAPIException
  {
    try
    {
      if ((query instanceof OWBOMQueryAllByClass)) {
        boolean noError = ((OWBOMQueryAllByClass)query).isValidQuery();
        if (!noError) {
          throw new OWBOMAPIException(this, 60, 3, new String[0]);
        }
      }

      if (query.getDepth() == 0) {
        query.setDepth(defaultScopeDepth);
      }

      if (!query.isUserSetMaxQuerySize()) {
        query.setMaxQuerySize(defaultMaxQuerySize);
      }

      // The JDBC query string is reset to null before each send.
      if ((query instanceof OWBOMQuery))
        ((OWBOMQuery)query).setJDBCQueryString(null);
    }
    catch (OWBOMRequestException e) {
      throw new OWBOMAPIException(e, this, 43, 3, new String[0]);
    }

    // Stamped after the try block so every prepared request carries this client's user and session
    // IDs.
    query.setUserID(this.userID);
    query.setSessionID(this.sessionID);
  }

  /**
   * Rolls back the server session first and skips setQuery, so no depth or size defaults are
   * applied; only the IDs are stamped.
   */
  public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery query)
    throws OWBOMAPIException
  {
    this.bomSession.rollbackAll(this.userID, this.sessionID);
    query.setUserID(this.userID);
    query.setSessionID(this.sessionID);
    return this.bomSession.executePassThruQuery(query);
  }

  /**
   * Prints the bean and every bean reachable through its loaded contained properties.
   */
  private void printDebug(String msg, IOWBean pio)
  {
    printDebug(msg, doClosure(pio));
  }

  private void printDebug(String msg, Collection cc)
  {
    System.out.println("");
    System.out.println();
    System.out.println(msg + " >>>>>>> PRINT BEGIN  ");
    System.out.println(" CALLED FROM >> " + getClass().getName());
    System.out.println(">>>>>>>> Collection.size() =" + cc.size());
    Iterator itr = cc.iterator();
    while (itr.hasNext()) {
      IOWBean pio = (IOWBean)itr.next();
      StringBuffer sb = new StringBuffer();
      sb.append(msg).append(", Cls=").append(pio.getClass().getName()).append(", ");
      sb.append("TimeStamp=").append(pio.getTimestamp()).append(", ");
      sb.append("OID=").append(pio.getHandle()).append(", ");

      String k = null;
      // The key is read only for beans flagged as needing data; an OWNotImplementedException
      // leaves it printed as null.
      if (pio.needsData()) {
        try {
          k = pio.getKEY();
        }
        catch (OWNotImplementedException e)
        {
        }
      }
      sb.append("OW_KEY=").append(k).append(", ");
      sb.append("NeedsData=").append(pio.needsData() ? "Y" : "N").append(", ");
      IOWBean cont = pio.getContainer();
      sb.append("ContainerOID=").append(cont == null ? "NONE" : cont.getHandle().getOID()).append(", ");
      sb.append("Deleted=").append(pio.isDeleted() ? "Y" : "N").append(", ");
      sb.append("New=").append(pio.isNewInstance() ? "Y" : "N").append("\n ");
      System.out.println(sb.toString());
    }
    System.out.println(msg + " <<<<<<<<<<< PRINT END  <<<<<<<<<<");
  }

  /**
   * The root is always included; its contained properties are followed only when its data is
   * loaded.
   */
  private List doClosure(IOWBean pio)
  {
    List rl = new ArrayList();
    rl.add(pio);

    if (!pio.needsData()) {
      List l = new ArrayList();
      rl.addAll(doClosure(l, pio.readContainedProperties()));
    }

    return rl;
  }

  /**
   * Walks containment one level per call: each level's beans, single or inside collections, are
   * added to rlist, and the contained properties of loaded beans form the next level. The
   * recursion ends when a level has no property pairs.
   */
  private List doClosure(List rlist, List objList)
  {
    List cpl = new ArrayList();
    Object obj = null;

    if (objList.size() > 0) {
      for (Iterator itr = objList.iterator(); itr.hasNext(); ) {
        OWAttributeValuePair pai = (OWAttributeValuePair)itr.next();
        obj = pai.getValue();
        if ((obj instanceof IOWPersistent)) {
          IOWBean pio = null;
          if ((obj instanceof IOWBean)) {
            pio = (IOWBean)obj;

            rlist.add(pio);
            if (!pio.needsData()) {
              cpl.addAll(pio.readContainedProperties());
            }
          }
          if ((obj instanceof IOWCollection)) {
            for (Iterator itr1 = ((IOWCollection)obj).iterator(); itr1.hasNext(); ) {
              pio = (IOWBean)itr1.next();
              rlist.add(pio);

              if (!pio.needsData())
                cpl.addAll(pio.readContainedProperties());
            }
          }
        }
      }
      return doClosure(rlist, cpl);
    }

    return rlist;
  }

  public int getDBType() throws OWBOMAPIException
  {
    return this.bomSession.getDBType();
  }
	/**
	 * Any Throwable is unwrapped to its embedded exception and rethrown with that exception's
	 * stack trace as text.
	 */
	public List getUniqueObjectKeys(int sqlType) throws OWBOMAPIException
  {
    try
    {
      return this.bomSession.getUniqueObjectKeys(sqlType);
      
    } 
    catch (Throwable e)
    {
    	Throwable newE = OWExceptionUtil.getEmbeddedException(e);
      throw new OWBOMAPIException(newE, OWUtility.stackTraceToString(newE));
    }
  }

  /**
   * Opens a new security API for each call and closes it after reading the subject; any failure
   * becomes an OWBOMAPIException.
   */
  private Subject getSubject()
    throws OWBOMAPIException
  {
    try
    {
      OWSecurityAPI api = new OWSecurityAPI();
      Subject sub = api.getSubject();
      api.close();
      return sub;
    } catch (Exception ex) {
      throw new OWBOMAPIException(ex, "Failed to get subject in OWBOMFatClient.");
    }
  }

  public void importObject(IOWBean obj)
    throws OWBOMAPIException
  {
    ArrayList list = new ArrayList(1);
    list.add(obj);
    importObjects(list);
  }

  /**
   * Imports default to sysGen false.
   */
  public void importObjects(List objects)
    throws OWBOMAPIException
  {
    importObjects(objects, false);
  }

  public void importObject(IOWBean obj, boolean sysGen)
    throws OWBOMAPIException
  {
    ArrayList list = new ArrayList(1);
    list.add(obj);
    importObjects(list, sysGen);
  }

  /**
   * Passed straight to the session; the reference map is not updated.
   */
  public void importObjects(List objects, boolean sysGen)
    throws OWBOMAPIException
  {
    this.bomSession.importObjects(objects, sysGen, this.userID, this.sessionID);
  }

  /**
   * Switches the DB backup behaviour used by getObjects and getObject.
   */
  public void setDbBackup(boolean b)
  {
    this.forDbImporter = b;
  }

  public boolean isDbBackup()
  {
    return this.forDbImporter;
  }
	/**
	 * Delegates to the static lookup on OWBOMRequest, passing this client.
	 */
	public String findValidOID(String classHandle, String compID)
	{
		return OWBOMRequest.findValidOID(this, classHandle, compID);
	}
}
