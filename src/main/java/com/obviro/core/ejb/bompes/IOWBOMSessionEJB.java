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
 * BOM-over-EJB-Session interface definition.
 */
public interface IOWBOMSessionEJB extends javax.ejb.EJBObject, java.rmi.Remote {


    /**
     * Create a new Session 
     */
	public String createNewSession ()
	throws OWBOMAPIException, java.rmi.RemoteException;
	
    /**
	 * Refresh the given bean. 
	 *
	 * @param a_owBean an IOWBean instance to be refreshed
     * @param a_clsNm the name of the class
 	 * @param a_OwbomSessionName session name
	 *
	 * @return the refreshed bean
	 *
	 * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public  IOWBean refreshObject(IOWBean a_owBean, String a_clsNm,  String a_OwbomSessionName)
    throws OWBOMAPIException,
		 java.rmi.RemoteException;
    /**
	 * Commit all objects. 
	 *
     * @param a_clsNm the name of the class
 	 * @param a_OwbomSessionName session name
	 * @param a_subj is the user subject
	 * @return list of commited object.
	 * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public List commitAll(String a_clsNm, String a_OwbomSessionName, Subject a_subj)
    throws OWBOMAPIException,
		 java.rmi.RemoteException;
	 /**
	 * close an API with the given a_apiName . 
	 *
     * @param a_apiName the name of the API
 	 * @param a_sessionName session name
	 * 
	 * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public void closeAPI(String a_apiName, String a_sessionName)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	
	 /**
	 * Roll back all requests. 
	 *
     * @param a_apiName the name of the API
 	 * @param a_sessionName session name
	 * @return list of rolled back objects.
	 * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public List rollbackAll(String a_apiName, String a_sessionName)
	  throws OWBOMAPIException, java.rmi.RemoteException;

	 /**
	 * commit the given object. 
	 *
	 * @param a_owBean an IOWBean instance to be committed
     * @param a_clsNm the name of the class
 	 * @param a_OwbomSessionName session name
	 * @param a_subj is the user subject
	 * @return the commited bean.
	 * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public IOWBean commitObject(IOWBean a_owBean, String a_clsNm, String a_OwbomSessionName, Subject a_subj)
    throws OWBOMAPIException,
		 java.rmi.RemoteException;
    /**
	 * rollback the given object. 
	 *
	 * @param a_owBean an IOWBean instance to be rolled back
     * @param a_clsNm the name of the class
 	 * @param a_OwbomSessionName session name
	 * @return the rollbacked bean.
	 * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public IOWBean rollbackObject(IOWBean a_owBean, String a_clsNm, String a_OwbomSessionName)
    throws OWBOMAPIException,
		 java.rmi.RemoteException;
    /**
	 * Rollback the list of objects now. 
	 *
	 * @param a_owBeans a List of IOWBean instances to be rolled back
     * @param a_clsNm the name of the class
 	 * @param a_OwbomSessionName session name
	 *
	 * @return a List of results, in the same order as the input
     * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public List rollbackObjects(List a_owBeans, String a_clsNm, String a_OwbomSessionName)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	
    /**
	 * Commit the list of beans. 
	 *
	 * @param a_owBeans a List of IOWBean instances to be committed
     * @param a_clsNm the name of the class
 	 * @param a_OwbomSessionName session name
	 * @param a_subj is the user subject
	 *
	 * @return a List of results, in the same order as the input
     * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public List commitObjects(List a_owBeans, String a_clsNm, String a_OwbomSessionName, Subject a_subj)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	
    /**
	 * Retrieve the object for update.
     * @param a_owq the query by key
     * @return OWBOMRequest  a result with its map of results.
     * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
	 */
	  public OWBOMRequest  getObjectForUpdate (OWBOMQueryByKey a_owq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
    /**
	 * Retrieve IOWBean object for update
     * @param a_owBean The IOWBean object to be retrieved in the search
     * @param a_sc The class name (a string) of the desired object class
     * @param a_OnWireBOM name
     * @return IOWBean a retrived object.
     * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
     */
	  public IOWBean getObjectForUpdate(IOWBean a_owBean, String a_sc, String a_OnWireBOM)
	  throws OWBOMAPIException, java.rmi.RemoteException;
		
 
	/**
	 * Retrieve objects of this class returning a Collection
     * @param a_owbq The OWBomQuery object to be searched
     * @return the collection of objects.
     * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
     */
	  public Collection getObjectsEnumeration(OWBOMQuery a_owbq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
    /**
	 * Retrieve objects of this class
     * @param a_owbq The OWBomQuery object to be searched
     * @return OWBOMRequest  a result with its map of results.
     * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
     */
	  public OWBOMRequest getObjects(OWBOMQuery a_owbq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	

/**
 * Read only the given attributes of the objects matching the query.
 *
 * @param a_owbq OWBOMQuery search parameters
 * @param   a_attributeNameVec List of all attribute names to load.
 * @return OWBOMRequest  a result with its map of results.
 * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
 */
	  public OWBOMRequest getObjectsAttributes(OWBOMQuery a_owbq, Vector a_attributeNameVec)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	

    /**
	 * Retrieve the object with the given key
     * @param a_owq The query by key
     * @return OWBOMRequest  a result with its map of results.
     * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
     */
	  public OWBOMRequest getObject(OWBOMQueryByKey a_owq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
 
    /**
	 * Delete this object
     * @param a_owBean  the IOWBean object to be deleted
     * @param a_clsNm class name String
     * @param a_OwnWireBOM name
     * @param a_subj is the user subject
     * @return the deleted bean
     * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
     */
	  public IOWBean  deleteObject(IOWBean  a_owBean, String a_clsNm, String a_OwnWireBOM, Subject a_subj)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	
	 /**
	 * Delete the list of beans.
	 *
	 * @param a_owBeans a List of IOWBean instances to be deleted
     * @param a_clsNm the name of the class
 	 * @param a_OwbomSessionName session name
	 * @param a_subj is the user subject
	 *
	 * @return a List of results, in the same order as the input
     * @exception com.obviro.core.bom.OWBOMAPIException
	 */
	  public List deleteObjects(List a_owBeans, String a_clsNm, String a_OwbomSessionName, Subject a_subj)
	  throws OWBOMAPIException, java.rmi.RemoteException;

    /**
	 * Delete objects by query. Return OWBOMRequest
	 *
	 * @param a_owq the delete-all-by-class query
	 * @return OWBOMRequest  a result with its map of results.
	 * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
	 */
	  public OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass a_owq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
    /**
	 * Delete objects by key query.
	 *
	 * @param a_owq the delete-by-key query
	 * @return List of deleted objects.
	 * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
	 */
	  public List deleteObjectsWithQuery(OWBOMDeleteByKey a_owq)
	  throws OWBOMAPIException, java.rmi.RemoteException;
	

     /**
	 * Issue Plain SQL query.
	 * @param a_owptq the OWBOMPassThruQuery instance containing the SQL query and table name.
	 * @return  the  OWBOMRequest of a list of results.
	 * @exception com.obviro.core.bom.OWBOMAPIException a notice of a data source exception
     */
	  public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery a_owptq) 
	  throws OWBOMAPIException, java.rmi.RemoteException;
    /**
	 * Get the type of the DB
	 *
     * @return an integer flag with the type of DB
     * @exception com.obviro.core.bom.OWBOMAPIException
     */
	  public int getDBType()
	  throws OWBOMAPIException, java.rmi.RemoteException;
	
     /**
	 * Get unique keys from DB.
	 *
	 * @param a_count the number of unique keys
     * @return a List of unique keys
	 */
   
	  public List getUniqueObjectKeys(int a_count)
     throws  java.rmi.RemoteException;
}
