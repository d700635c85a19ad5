/*
 * Declares the server-side operations for reading, locking, committing, rolling back and deleting
 * persisted beans, and every method can fail with OWBOMAPIException. Commits, rollbacks and
 * closeAPI carry identifier strings for the client or JVM, and the read, delete and pass-through
 * calls return OWBOMRequest objects.
 */
package com.obviro.core.bom;

import com.obviro.core.metamodel.base.IOWType;
import com.obviro.runtime.IOWBean;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Because it extends IOWBOMDefs, implementations can use its constants unqualified.
 */
public interface IOWBOMAPI extends IOWType, IOWBOMDefs, java.io.Serializable
  {
  /**
   * @exception OWBOMAPIException
   */
  List rollbackObject(IOWBean pBe,String pClientID, String pJVMID) throws com.obviro.core.bom.OWBOMAPIException;
  /**
   * @exception OWBOMAPIException
   */
  List commitObjects(List pLO,Map pMStTs,String pId, String pID) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * Takes the objects as three separate collections instead of one list, with the same Map and two
   * identifier strings as the list overload.
   */
  List commitObjects(Collection pLORef, Collection pLAdd, Collection pLDel,
                     Map pMStTs,String pId, String pJVMID) throws com.obviro.core.bom.OWBOMAPIException;
  
  OWBOMRequest getObject(OWBOMQueryByKey pBo) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  OWBOMRequest getObjectForUpdate(OWBOMQueryByKey pBo, java.util.List pLIM) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  OWBOMRequest getObjectForUpdate(OWBOMQueryByKey pBo, java.util.List pLIM, boolean devUpgrade) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  List rollbackObjects(List pLOOID, String pClientId, String pJVMId) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  OWBOMRequest getObjectsMulti(OWBOMRequest pQR) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  OWBOMRequest getObjectsMultiAttributes(OWBOMRequest prq,Vector pLLAttribs) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  OWBOMRequest getObjectsMultiEnum(OWBOMRequest prq) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  OWBOMRequest deleteObjectsWithQuery(OWBOMRequest pQR) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  void closeAPI(String pClientId) throws com.obviro.core.bom.OWBOMAPIException;

  /**
   * @exception OWBOMAPIException
   */
  OWBOMRequest executePassThruQuery(OWBOMPassThruQuery pPTQ) throws com.obviro.core.bom.OWBOMAPIException;
  }
