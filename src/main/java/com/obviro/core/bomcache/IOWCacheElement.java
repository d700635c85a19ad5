/*
 * Declares one cache element that holds beans and answers lookups by bean, OWOID string, key
 * query, class query with a TreeSet of keys, OID list, or OWReferred reference, which maps to a
 * list of beans. Its key, class and object maps are exposed as TreeMaps, and found tests a key or
 * reference.
 */
package com.obviro.core.bomcache;

import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.runtime.IOWBean;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

public interface IOWCacheElement {

  public IOWBean getObjectByQuery(OWBOMQueryByKey pQuery);
  public IOWBean getObject(IOWBean pObj);
  public List getObject(OWReferred pReferred);
  public IOWBean getObjectByOID(String pOWOID);
  public List getObjects(List pObjs);
  public Collection getObjectsByQuery(OWBOMQueryAllByClass pQuery, TreeSet pKeyMap);
  public Collection getObjectsByOIDS(List pQuery);
  public void putObjects(List pObj);
  public void putObject(IOWBean pObj);
  public void putObject(OWReferred pOWReferred, List pObj);
  public void removeObjects(List pObj);
  public IOWBean removeObject(IOWBean pObj);
  public void cleanAll();
  public Collection getAllObjects();
  public TreeMap getKeyMap();
  public TreeMap getClassMap();
  public TreeMap getObjectMap();
  public boolean found(String pKey);
  public boolean found(OWReferred pOWReferred);
  public int elementSize();
  public void print(String pTitle);
}
