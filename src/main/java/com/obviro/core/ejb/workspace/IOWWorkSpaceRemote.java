package com.obviro.core.ejb.workspace;

import com.obviro.core.workspace.OWWorkSpaceException;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.Set;
import java.util.Vector;

import javax.ejb.EJBObject;

/**
 * 
 * The Remote Workspace interface
 * 
 */
public interface IOWWorkSpaceRemote extends EJBObject, Remote{

	/**
	 * Put Object
	 * 
	 * @param key Object Key
	 * @param ob Serializable Object
	 * @return Stored Object
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public Object putObject(String key, Serializable ob) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Get Object
	 * @param key Object Key
	 * @return Stored Object
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public Object getObject(String key) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Remove Object
	 * @param key Object Key
	 * @return Removed Object
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public Object removeObject(String key) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Get Last Usage Date of Workspace
	 * @return Last Date Touched
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public Date getLastTouched() throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Get name of Workspace
	 * @return  Workspace ID
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public String getWorkspaceID() throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Check if workspace is locked
	 * @return is locked
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public boolean isLocked() throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Get count of stored Objects
	 * @return stored objects count
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public int getObjectCount() throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Lock Workspace for some time
	 * @param ms milliseconds
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public void lockWorkSpace(long ms) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Unlock Workspace
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public void unlockWorkSpace() throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Load Workspace
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public void getWorkSpace() throws OWWorkSpaceException, RemoteException;
	
	
	/**
	 * Create Workspace
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public void createWorkSpace() throws OWWorkSpaceException, RemoteException;
	
	
	/**
	 * Remove Workspace 
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public void removeWorkSpace() throws OWWorkSpaceException, RemoteException;
	
	
	/**
	 * Save Workspace
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public void saveWorkSpace() throws OWWorkSpaceException, RemoteException;
	
	
	/**
	 * Retrieve all Objects of this workspace type
	 * <i>Example: all 'Sessions'</i>
	 * @param workspaceType Workspace Type
	 * @return Vector of Workspace Objects
	 * @throws OWWorkSpaceException
	 * @throws RemoteException
	 */
	public Vector getWorkSpaces(final String workspaceType) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * The result is a raw Vector, so callers must cast each element. The final on the parameter
	 * does not bind implementations, because final on an interface parameter has no effect.
	 */
	public Vector getWorkSpacesStartsWith(final String search) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Same raw Vector result and per-element cast as getWorkSpacesStartsWith.
	 */
	public Vector getWorkSpacesEndsWith(final String search) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Same raw Vector result and per-element cast as getWorkSpacesStartsWith.
	 */
	public Vector getWorkSpacesContains(final String search) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * The keys come back as a raw Set and need a cast, even though putObject takes String keys.
	 * Each getObject is a separate remote call, so fetching every key costs one round trip per
	 * key.
	 */
	public Set getObjectKeys() throws OWWorkSpaceException, RemoteException;
	
	/**
	 * This is a remote call, so it can throw RemoteException even when the argument is valid.
	 */
	public void setDelayedPutAndRemove(boolean delayedPutAndRemove) throws OWWorkSpaceException, RemoteException;
	
	/**
	 * Each read is a remote round trip, so read the flag once rather than inside a loop.
	 */
	public boolean isDelayedPutAndRemove() throws OWWorkSpaceException, RemoteException;
	
}
