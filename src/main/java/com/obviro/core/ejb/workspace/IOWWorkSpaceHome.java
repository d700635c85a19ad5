/*
 * Remote EJB home that clients call to obtain a workspace bean for a given workspace identifier.
 */
package com.obviro.core.ejb.workspace;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IOWWorkSpaceHome extends EJBHome {
	public IOWWorkSpaceRemote create(String workSpaceId, boolean createNew) throws CreateException, RemoteException;
}
