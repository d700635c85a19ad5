/*
 * Remote contract of the optimistic BOM session. Queries are passed as OWBOM query objects and
 * answered with an OWBOMRequest or a collection. Commits and deletes take bean lists plus the
 * caller's user ID, session ID and Subject. Every method declares RemoteException, as an EJB
 * remote interface requires, and all but getUniqueObjectKeys also declare OWBOMAPIException.
 */
package com.obviro.core.ejb.bomopt;

import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMDeleteAllByClass;
import com.obviro.core.bom.OWBOMDeleteByKey;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMQuery;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.runtime.IOWBean;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.security.auth.Subject;

/**
 * Optimistic BOM-over-EJB-Session interface definition ("BOMOSession"). Implemented by the bean
 * OWBOMSessionEJBImpl and, inside the server, by the in-process OWBOMFatImpl.
 */
public interface IOWBOMSessionEJB extends javax.ejb.EJBObject, java.rmi.Remote {
    public String createNewSession() throws OWBOMAPIException, RemoteException;

    public IOWBean refreshObject(IOWBean bean, String userID, String sessionID) throws OWBOMAPIException, RemoteException;

    public void closeAPI(String userID, String sessionID) throws OWBOMAPIException, RemoteException;

    public List rollbackAll(String userID, String sessionID) throws OWBOMAPIException, RemoteException;

    public List commitObjects(List toCommit, String userID, String sessionID, Subject user)
            throws OWBOMAPIException, RemoteException;

    /**
     * Inserts/updates the first list and deletes the second in one unit; the result holds the
     * committed beans at index 0 and the deleted beans at index 1.
     */
    public List commitObjects(List insertUpdates, List deletes, String userID, String sessionID, Subject user)
            throws OWBOMAPIException, RemoteException;

    public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery query) throws OWBOMAPIException, RemoteException;

    /**
     * Takes the same OWBOMQuery as getObjects but returns a Collection directly instead of an
     * OWBOMRequest.
     */
    public Collection getObjectsEnumeration(OWBOMQuery query) throws OWBOMAPIException, RemoteException;

    public OWBOMRequest getObjects(OWBOMQuery query) throws OWBOMAPIException, RemoteException;

    public OWBOMRequest getObjectsAttributes(OWBOMQuery query, Vector attributes) throws OWBOMAPIException, RemoteException;

    public OWBOMRequest getObject(OWBOMQueryByKey query) throws OWBOMAPIException, RemoteException;

    public List deleteObjects(List beans, String userID, String sessionID, Subject user) throws OWBOMAPIException, RemoteException;

    /**
     * Overloaded on the query type: deleting all of a class answers with an OWBOMRequest, and
     * deleting by key answers with a List.
     */
    public OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass query) throws OWBOMAPIException, RemoteException;

    public List deleteObjectsWithQuery(OWBOMDeleteByKey query) throws OWBOMAPIException, RemoteException;

    public int getDBType() throws OWBOMAPIException, RemoteException;

    /**
     * Takes an int cache type and returns a list. It declares no OWBOMAPIException, so only remote
     * failures are checked.
     */
    public List getUniqueObjectKeys(int cacheType) throws RemoteException;
}
