/*
 * Re-declares every operation of IOWBOMSessionEJB with the same parameters, return types and
 * throws clauses, adding no new members, so a caller typed against this interface gets the same
 * operations. Each method declares RemoteException because the interface inherits from
 * javax.ejb.EJBObject and java.rmi.Remote, as RMI requires.
 */
package com.obviro.core.ejb.bompes;

import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.runtime.IOWBean;

import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.security.auth.Subject;

/**
 * @see com.obviro.core.ejb.bompes.IOWBOMSessionEJB
 */
public interface IOWBOMSessionEJBRemote extends IOWBOMSessionEJB {
	@Override
	public String createNewSession ()
	throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public  IOWBean refreshObject(IOWBean a_owBean, String a_clsNm,  String a_OwbomSessionName)
    throws OWBOMAPIException,
		 java.rmi.RemoteException;
	  /**
	   * The commit and delete operations take a Subject for the caller; rollbacks, refresh and the
	   * read methods do not.
	   */
	  @Override
	  public List commitAll(String a_clsNm, String a_OwbomSessionName, Subject a_subj)
    throws OWBOMAPIException,
		 java.rmi.RemoteException;
	  @Override
	  public void closeAPI(String a_apiName, String a_sessionName)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  /**
	   * Unlike commitAll, which takes a class name, this takes an API name together with the
	   * session name.
	   */
	  @Override
	  public List rollbackAll(String a_apiName, String a_sessionName)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public IOWBean commitObject(IOWBean a_owBean, String a_clsNm, String a_OwbomSessionName, Subject a_subj)
    throws OWBOMAPIException,
		 java.rmi.RemoteException;
	  @Override
	  public IOWBean rollbackObject(IOWBean a_owBean, String a_clsNm, String a_OwbomSessionName)
    throws OWBOMAPIException,
		 java.rmi.RemoteException;
	  @Override
	  public List rollbackObjects(List a_owBeans, String a_clsNm, String a_OwbomSessionName)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public List commitObjects(List a_owBeans, String a_clsNm, String a_OwbomSessionName, Subject a_subj)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  /**
	   * The two getObjectForUpdate overloads are chosen at compile time by argument type: a key
	   * query yields an OWBOMRequest, a bean yields an IOWBean.
	   */
	  @Override
	  public OWBOMRequest  getObjectForUpdate (OWBOMQueryByKey a_owq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public IOWBean getObjectForUpdate(IOWBean a_owBean, String a_sc, String a_OnWireBOM)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  /**
	   * The collection types are raw, so element types are not checked and callers must cast
	   * results.
	   */
	  @Override
	  public Collection getObjectsEnumeration(OWBOMQuery a_owbq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public OWBOMRequest getObjects(OWBOMQuery a_owbq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  /**
	   * The attribute names arrive in a raw Vector, so no element type is enforced.
	   */
	  @Override
	  public OWBOMRequest getObjectsAttributes(OWBOMQuery a_owbq, Vector a_attributeNameVec)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public OWBOMRequest getObject(OWBOMQueryByKey a_owq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public IOWBean  deleteObject(IOWBean  a_owBean, String a_clsNm, String a_OwnWireBOM, Subject a_subj)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public List deleteObjects(List a_owBeans, String a_clsNm, String a_OwbomSessionName, Subject a_subj)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  /**
	   * These deleteObjectsWithQuery overloads also differ in return type, OWBOMRequest here
	   * versus a List for the key-based form.
	   */
	  @Override
	  public OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass a_owq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public List deleteObjectsWithQuery(OWBOMDeleteByKey a_owq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery a_owptq) 
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  @Override
	  public int getDBType()
	  throws OWBOMAPIException, java.rmi.RemoteException;
	  /**
	   * Declares only RemoteException, so callers must catch nothing else.
	   */
	  @Override
	  public List getUniqueObjectKeys(int a_count)
     throws  java.rmi.RemoteException;
	}
