/*
 * Declares the application-facing persistence client. It fetches beans by key or query, locks them
 * for update, commits or rolls them back singly, in lists or all at once, deletes them, and counts
 * or pages through results. Unlike IOWBOMAPI it takes no client or JVM identifier arguments, and
 * it exposes a session id through getSessionID.
 */
package com.obviro.core.bom;

import com.obviro.runtime.IOWBean;

import java.util.List;
import java.util.Vector;

public interface IOWBOMClient
{
  public void rollbackAll() throws OWBOMAPIException;

  public String getSessionID();

  public void commitObject(IOWBean pOb)
    throws OWBOMAPIException;

  public void deleteObject(IOWBean pOb)
    throws OWBOMAPIException;

  public void deleteObjects(List pO)
    throws OWBOMAPIException;
  /**
   * This allows the user to delete the objects from the bom in bulk
   * without having to bring in the objects into memory.
   */
  public OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass pQR)
    throws OWBOMAPIException;
  /**
   * The key-based overload returns a List, while the class-wide overload above returns an
   * OWBOMRequest.
   */
  public List deleteObjectsWithQuery(OWBOMDeleteByKey pBQ)
    throws OWBOMAPIException;

  public void rollbackObject(IOWBean pBean)
    throws OWBOMAPIException;

  public void rollbackObjects(List pLO)
      throws OWBOMAPIException;

  public void commitObjects(List pLO)
    throws OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  public void commitObjects(List pLO, List pLIM)
    throws OWBOMAPIException;

  public void commitAll()
    throws OWBOMAPIException;

  public OWBOMRequest getObject(OWBOMQueryByKey pBo)
    throws OWBOMAPIException;

  public int getCount(OWBOMQuery pQR)
    throws OWBOMAPIException;

  /*
   * Refresh the object from persistence model
   */
  public IOWBean refreshObject(IOWBean lObject)
    throws OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  public OWBOMRequest getObjectForUpdate(OWBOMQueryByKey pBo)
    throws OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  public IOWBean getObjectForUpdate(IOWBean pBo)
    throws OWBOMAPIException;

  /**
   * Returns results in one OWBOMRequest; the variants below restrict the attributes, return an
   * OWBOMEnumeration or return OIDs.
   */
  public OWBOMRequest getObjects(OWBOMQuery pQR)
        throws OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  public OWBOMRequest getObjectsAttributes(OWBOMQuery pQR,Vector pLLAttribs)
      throws OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  public OWBOMEnumeration getObjectsEnumeration(OWBOMQuery pQR)
    throws OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  public OWBOMRequest getObjectsAsOIDs(OWBOMQuery pQR)
      throws OWBOMAPIException;

  /**
   * closeAPI, getSessionID, getLockingType and findValidOID are the only methods here that declare
   * no OWBOMAPIException.
   */
  public void closeAPI();

  public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery pPtq)
    throws OWBOMAPIException;
    
  public int getLockingType() ;
  
  public  int getDBType() throws OWBOMAPIException;
  
  public List getUniqueObjectKeys(int id) throws OWBOMAPIException;
  
  public String findValidOID(String className, String dbTableName) ;

}
