/*
 * Declares a session cache of business objects kept in separate original, updated, inserted,
 * deleted and committed tables, each readable as a Map or a Collection. The container is itself a
 * Serializable Map and inherits the constants of IOWCacheContainerDefs. List methods such as
 * removeDeleteObjectsFromCollection and replaceUpdatedObjects return a reworked list, and
 * commitObject and commitObjects move updated objects to committed status. Many lookups declare
 * OWBOMAPIException, while updateObjects, the remove methods and clearCache declare no checked
 * exception.
 */
package com.obviro.core.bomcache;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

//A complete cache for Updates, Deletes, Inserts and Committed objects
public interface IOWCacheContainer extends Serializable, IOWCacheContainerDefs, Map {
  /**
   * Deletion can be tested by bean, by OWOID or by key string, so a caller without a loaded bean
   * can still check it.
   */
  public boolean isObjectDeleted(IOWBean pObj) throws OWBOMAPIException;
  public boolean isObjectDeleted(OWOID pOWOID) throws OWBOMAPIException;
  public boolean isObjectDeleted(String pobjKey) throws OWBOMAPIException;
	public List removeDeleteObjectsFromCollection(List pObjs) throws OWBOMAPIException;
  //return true if object is a live, updated abject
  public boolean isObjectUpdated(IOWBean pObj) throws OWBOMAPIException;
  public boolean isObjectUpdated(OWOID pOWOID) throws OWBOMAPIException;
  public boolean isObjectUpdateable(IOWBean pObj) throws OWBOMAPIException;
  public List replaceUpdatedObjects(List pObjs) throws OWBOMAPIException;
  public void updateObjects(List pObjs);
  public List deleteObject(IOWBean pObj) throws OWBOMAPIException;
  public List deleteObjects(List pObjs)throws OWBOMAPIException;
  //actually move objects from updated to committed status.
  public void commitObject(IOWBean pObj,int flag) throws OWBOMAPIException,
    														 java.rmi.RemoteException,OWMutatorException;
  //get one updated object from any table.
  public IOWBean getUpdatedObject(IOWBean pObj) throws OWBOMAPIException;
  public List getUpdatedObjects(List pObjs) throws OWBOMAPIException;
  public IOWBean getCommittedObject(IOWBean pObj) throws OWBOMAPIException;
	public IOWBean getDeletedObject(IOWBean pObj) throws OWBOMAPIException;
	public List getDeletedObjects(List pObjs) throws OWBOMAPIException;
  public Map getUpdatedTable() throws OWBOMAPIException;
  public Map getOriginalTable() throws OWBOMAPIException;
	public String getSessionID() throws OWBOMAPIException;
	public Map getDeletedTable() throws OWBOMAPIException;
  public IOWBean getInsertedObject(IOWBean pObj) throws OWBOMAPIException;
  public Map getInsertedTable() throws OWBOMAPIException;
  public Map getCommittedTable() throws OWBOMAPIException;
  public Collection getAllUpdatedObjects() throws OWBOMAPIException;
  public Collection getAllOriginalObjects() throws OWBOMAPIException;
  public Collection getAllDeletedObjects() throws OWBOMAPIException;
  public Collection getAllInsertedObjects() throws OWBOMAPIException;
	public Collection getAllCommittedObjects() throws OWBOMAPIException;
  public void clearCache();
  public IOWBean removeUpdatedObject(IOWBean pObj);
  public void removeUpdatedObjects(List pObjs);
  public IOWBean removeDeletedObject(IOWBean pObj);
  public void removeDeletedObjects(List pObjs);
  public IOWBean removeOriginalObject(IOWBean pObj);
  public void removeOriginalObjects(List pObjs);
  public IOWBean removeInsertedObject(IOWBean pObj);
  public void removeInsertedObjects(List pObjs);
  public boolean isObjectCommitted(IOWBean pObj) throws OWBOMAPIException;
  public String getHighValue() throws OWBOMAPIException;
  public String getLowValue() throws OWBOMAPIException;
	public IOWBean getOriginalObject(IOWBean pObj) throws OWBOMAPIException;
	public List getOriginalObjects(List pObjs) throws OWBOMAPIException;
  public IOWBean getObjectByQuery(OWBOMQueryByKey pQuery);
  public IOWBean getOriginalObjectByQuery(OWBOMQueryByKey pQuery);
  public Collection getObjectsByQuery(OWBOMQueryAllByClass pQuery);
  public Collection getObjectsByQuery(OWBOMQueryByOWOIDs pQuery);
  public Map synchronizeObjects(Map pUpdatedMap)throws OWMutatorException;
  public void emptyUncommittedReferences() throws OWBOMAPIException;
  public void commitObjects(List pCommitlist, int pFlag)throws
      OWBOMAPIException,java.rmi.RemoteException,OWMutatorException;
	public List doClosure(IOWBean pObj);
	public boolean isUpdatedDeletedEmpty();

	public void printCache();
	public void printOriginalCache();
	public void printUpdatedCache();
	public void printInsertedCache();
	public void printDeletedCache();
	public void printReferencedCache();
	public void assignOID(IOWBean pObj);
	public void assignOIDs(Collection pObjs);
	public List getUniqueObjectKeys(int pGroupBy);
}
