/*
 * Client-side entry point for pessimistic locking. Each constructor gets a client from
 * OWBOMEJBPesimisticClient's factory, requires it to be that type, and stores it. Every other
 * method forwards to it. Most constructors refuse to run in the server process, and the
 * marker-taking ones reject a null marker. getObject and deleteObject are synchronized on this
 * wrapper.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.runtime.IOWBean;

import java.io.Serializable;
import java.util.List;
import java.util.Vector;

public class OWBOMPesimisticClient implements IOWBOMClient, IOWType, IOWBOMDefs, Serializable {
    /**
     * Assigned once by every constructor. All methods below delegate to it.
     */
    private IOWBOMClient bomClient = null;

    public OWBOMPesimisticClient() throws OWBOMAPIException {
        if (OWAppServerUtility.currentProcessOnServer()) {
            throw new OWBOMAPIException(this, 86,
                    3);
        }

        IOWBOMClient client = OWBOMEJBPesimisticClient.getBOMClient();
        // A null or wrong-type client fails instanceof and raises code 85.
        if (client instanceof OWBOMEJBPesimisticClient == false)
            throw new OWBOMAPIException(this, 85, 3);
        bomClient = client;
    }

    public OWBOMPesimisticClient(String realm, IOWBOMInternalUseMarker marker) throws OWBOMAPIException {
        super();
        // A null marker is rejected before the server check or the factory call.
        if (marker == null)
            throw new UnsupportedOperationException();

        if (OWAppServerUtility.currentProcessOnServer()) {
            throw new OWBOMAPIException(this, 86,
                    3);
        }

        IOWBOMClient client = OWBOMEJBPesimisticClient.getBOMClient(realm, marker);
        if (client instanceof OWBOMEJBPesimisticClient == false)
            throw new OWBOMAPIException(this, 85, 3);
        bomClient = client;
    }

    public OWBOMPesimisticClient(String realm, String encryptionKey, IOWBOMInternalUseMarker marker) throws OWBOMAPIException {
        // localThread defaults to true.
        this(realm, encryptionKey, true, marker);
    }

    /**
     * Does all the checks itself: marker, then server process, then client type.
     */
    public OWBOMPesimisticClient(String realm, String encryptionKey, boolean localThread, IOWBOMInternalUseMarker marker) throws OWBOMAPIException {
        super();
        if (marker == null)
            throw new UnsupportedOperationException();

        if (OWAppServerUtility.currentProcessOnServer()) {
            throw new OWBOMAPIException(this, 86,
                    3);
        }

        IOWBOMClient client = OWBOMEJBPesimisticClient.getBOMClient(realm, localThread, marker);
        if (client instanceof OWBOMEJBPesimisticClient == false)
            throw new OWBOMAPIException(this, 85, 3);
        bomClient = client;
    }

    /**
     * This constructor skips the server-process check and ignores realm, using the no-argument
     * factory.
     */
    public OWBOMPesimisticClient(IOWBOMInternalUseMarker marker) throws OWBOMAPIException {
        super();
        if (marker == null)
            throw new UnsupportedOperationException();

        IOWBOMClient client = OWBOMEJBPesimisticClient.getBOMClient();
        if (client instanceof OWBOMEJBPesimisticClient == false)
            throw new OWBOMAPIException(this, 85, 3);
        bomClient = client;
    }

    public int getLockingType() {
        // Fixed code 768. The optimistic wrapper returns 8.
        return 768;
    }

    public String getSessionID() {
        return bomClient.getSessionID();
    }

    public IOWBean refreshObject(IOWBean object) throws OWBOMAPIException {
        return bomClient.refreshObject(object);
    }

    public void commitAll() throws OWBOMAPIException {
        bomClient.commitAll();
    }

    public void closeAPI() {
        bomClient.closeAPI();
    }

    public void rollbackAll() throws OWBOMAPIException {
        bomClient.rollbackAll();
    }

    public void commitObject(IOWBean object) throws OWBOMAPIException {
        bomClient.commitObject(object);
    }

    public void rollbackObject(IOWBean object) throws OWBOMAPIException {
        bomClient.rollbackObject(object);
    }

    public void rollbackObjects(List objects) throws OWBOMAPIException {
        bomClient.rollbackObjects(objects);
    }

    public void commitObjects(List objects) throws OWBOMAPIException {
        bomClient.commitObjects(objects);
    }

    public void commitObjects(List objects, List objects2) throws OWBOMAPIException {
        bomClient.commitObjects(objects, objects2);
    }

    public OWBOMRequest getObjectForUpdate(OWBOMQueryByKey query) throws OWBOMAPIException {
        return bomClient.getObjectForUpdate(query);
    }

    public IOWBean getObjectForUpdate(IOWBean object) throws OWBOMAPIException {
        return bomClient.getObjectForUpdate(object);
    }

    public OWBOMEnumeration getObjectsEnumeration(OWBOMQuery query) throws OWBOMAPIException {
        return bomClient.getObjectsEnumeration(query);
    }

    public OWBOMRequest getObjectsAsOIDs(OWBOMQuery query) throws OWBOMAPIException {
        return bomClient.getObjectsAsOIDs(query);
    }

    public OWBOMRequest getObjects(OWBOMQuery query) throws OWBOMAPIException {
        return bomClient.getObjects(query);
    }

    public OWBOMRequest getObjectsAttributes(OWBOMQuery query, Vector attribs) throws OWBOMAPIException {
        return bomClient.getObjectsAttributes(query, attribs);
    }

    public int getCount(OWBOMQuery query) throws OWBOMAPIException {
        return bomClient.getCount(query);
    }

    /**
     * Holds this wrapper's monitor only for the forwarded call. Other methods do not take it.
     */
    public synchronized OWBOMRequest getObject(OWBOMQueryByKey query) throws OWBOMAPIException {
        return bomClient.getObject(query);
    }

    public synchronized void deleteObject(IOWBean object) throws OWBOMAPIException {
        bomClient.deleteObject(object);
    }

    public void deleteObjects(List objects) throws OWBOMAPIException {
        bomClient.deleteObjects(objects);
    }

    public OWBOMRequest deleteObjectsWithQuery(OWBOMDeleteAllByClass queryDelete) throws OWBOMAPIException {
        return bomClient.deleteObjectsWithQuery(queryDelete);
    }

    public List deleteObjectsWithQuery(OWBOMDeleteByKey queryDelete) throws OWBOMAPIException {
        return bomClient.deleteObjectsWithQuery(queryDelete);
    }

    public OWBOMRequest executePassThruQuery(OWBOMPassThruQuery queryDeleteUpdate) throws OWBOMAPIException {
        return bomClient.executePassThruQuery(queryDeleteUpdate);
    }

    /**
     * The integer type of the datasource this connection is attached to.
     */
    public int getDBType() throws OWBOMAPIException {
        return bomClient.getDBType();
    }

    public List getUniqueObjectKeys(int count) throws OWBOMAPIException {
        return bomClient.getUniqueObjectKeys(count);
    }

    /**
     * Hands this wrapper itself to the static OWBOMRequest.findValidOID.
     */
    public String findValidOID(String oid, String parentOID) {
        return OWBOMRequest.findValidOID(this, oid, parentOID);
    }
}
