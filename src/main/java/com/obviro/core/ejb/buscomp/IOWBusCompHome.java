package com.obviro.core.ejb.buscomp;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * <p>
 * Title: <b>Business Component JEE Home</b>
 * </p>
 * <p>
 * Description: business component framework JEE home interface that allow
 * remote access (client server/distributed environment).
 * </p>
 */
public interface IOWBusCompHome extends EJBHome{
	/** Unique name within naming repository */
	public static final String JNDI_NAME = "BusComp";

	/**
	 * Returns a remote stub for a new bean; RemoteException means communication failure,
	 * CreateException failed creation.
	 */
	public IOWBusCompRemote create() throws CreateException, RemoteException;
}
