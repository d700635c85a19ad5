/*
 * A stateful session bean that fronts a persister for one named workspace. It keeps a cached copy
 * of the workspace data, a lock id of its own, and flags for exclusive use, an exclusive lock and
 * delayed saving. Under exclusive use, put and remove change only the cached copy, which is saved
 * by saveWorkSpace, ejbPassivate or ejbRemove. Otherwise they call checkLock, reload or refresh
 * the copy, and write each change through unless delayed saving is on. Lock failures found by
 * checkLock or removeWorkSpace clear the local lock state before the exception is rethrown.
 */
package com.obviro.core.ejb.workspace;

import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.workspace.IOWWorkSpacePersister;
import com.obviro.core.workspace.OWWorkSpaceData;
import com.obviro.core.workspace.OWWorkSpaceException;
import com.obviro.core.workspace.OWWorkSpaceLockByAnotherException;
import com.obviro.core.workspace.OWWorkSpaceLockTimedOutException;
import com.obviro.core.workspace.OWWorkSpaceNotFoundException;
import com.obviro.core.workspace.OWWorkSpacePersister;
import com.obviro.core.workspace.OWWorkSpaceUpdatedByOthersException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * OWWorkSpaceEJB.java This is a stateful session bean.
 * 
 */

public class OWWorkSpaceEJB implements SessionBean, Serializable {

	/**
	 * Set only by ejbCreate; it is the key passed to every persister call for this workspace.
	 */
	private String id = null;
	private boolean exclusiveUse = false;
	/**
	 * The identity this instance sends to the persister when it locks, unlocks, saves or deletes.
	 */
	private String lockId = null;
	/**
	 * Set only after lockWorkSpace succeeds; cleared by unlocking, removal, passivation and the
	 * lock failures handled in checkLock and removeWorkSpace.
	 */
	private boolean exclusiveLock = false;
	private SessionContext ctx;	

	private String transName = null;
	private OWWorkSpaceData workSpace = null;
	/**
	 * Transient, so it is rebuilt by createPersister in ejbCreate and ejbActivate; ejbPassivate
	 * sets it to null.
	 */
	private transient IOWWorkSpacePersister api = null;

	private static final boolean debugOn = false;
	private static final int MAX_RETRIES = 3;
	private static final long INTERNAL_LOCK_DURATION = 120000; // 2 Minutes

	// ip + ":" + runningnumber
	private static Long lockSequence = new Long(0);
	private static String localIpAddress = "";

	/**
	 * When true, put and remove outside exclusive use change only the cached copy;
	 * setDelayedPutAndRemove allows true only while the exclusive lock is held.
	 */
	private boolean delayedPutAndRemove = false;

	static {
		// Resolved once when the class loads; a null result falls back to a fixed marker string.
		localIpAddress = OWIPUtility.getLocalHostIP();
		if (localIpAddress == null)
			localIpAddress = "UNKNOWN_HOST";
	}

	/**
	 * Builds ids such as "UNKNOWN_HOST:0", then "UNKNOWN_HOST:1"; the counter is per JVM, so only
	 * the host prefix separates ids from different machines.
	 */
	private String getLockId() {
		long num = 0L;
		// lockSequence is reassigned, so lock on the class to keep the sequence unique
		synchronized (OWWorkSpaceEJB.class) {
			num = lockSequence.longValue();
			lockSequence = new Long(num + 1);
		}
		return localIpAddress + ":" + num;
	}

	public OWWorkSpaceEJB() throws OWWorkSpaceException, RemoteException {
		lockId = getLockId();
		try {
			api = OWWorkSpacePersister.getOWWorkSpacePersister();
		} catch (Exception e) {
			// Any failure to obtain the persister is wrapped with an empty message.
			throw new RemoteException("", e);
		}
	}

	/**
	 * setSessionContext
	 * 
	 * @param ctx
	 */
	public void setSessionContext(SessionContext ctx)
			throws RemoteException {
		this.ctx = ctx;
	}

	public void getWorkSpace() throws OWWorkSpaceException, RemoteException {
		// Replaces the cached copy; if the persister returns null, callers check for it and throw
		// OWWorkSpaceNotFoundException.
		this.workSpace = this.api.getWorkSpace(this.id);
	}

	/**
	 * Get a vector of workspace IDs for the given prefix.
	 * 
	 * @param prefix
	 * @return a vector of workspace IDs
	 */
	public Vector getWorkSpaces(String prefix) 
			throws RemoteException {
		try {
			return api.getWorkSpaces(prefix);
		} catch (Throwable t) {
			// Every Throwable, errors included, is wrapped as an OWWorkSpaceException with code
			// 11; the three search methods below do the same.
			throw new RemoteException("OWWorkSpaceEJB",
					new OWWorkSpaceException(t, 11));
		}
	}

	/**
	 * Get a vector of workspace that start with the prefix.
	 * 
	 * @param prefix
	 * @return a vector of workspace IDs
	 */
	public Vector getWorkSpacesStartsWith(String prefix) 
			throws RemoteException {

		try {
			return api.getWorkSpacesStartsWith(prefix);
		} catch (Throwable t) {
			throw new RemoteException("OWWorkSpaceEJB",
					new OWWorkSpaceException(t, 11));
		}
	}

	/**
	 * Get a vector of workspace that end with the suffix.
	 * 
	 * @param suffix
	 * @return a vector of workspace IDs
	 */
	public Vector getWorkSpacesEndsWith(String suffix) 
			throws RemoteException {

		try {
			return api.getWorkSpacesEndsWith(suffix);
		} catch (Throwable t) {
			throw new RemoteException("OWWorkSpaceEJB",
					new OWWorkSpaceException(t, 11));
		}
	}

	/**
	 * Get a vector of workspace that contain the substring.
	 * 
	 * @param substring
	 * @return a vector of workspace IDs
	 */
	public Vector getWorkSpacesContains(String substring) 
			throws RemoteException {

		try {
			return api.getWorkSpacesContains(substring);
		} catch (Throwable t) {
			throw new RemoteException("OWWorkSpaceEJB",
					new OWWorkSpaceException(t, 11));
		}
	}

	/**
	 * Returns all the object keys within the workspace
	 * 
	 * @return all the object keys within the workspace
	 */
	public Set getObjectKeys() throws OWWorkSpaceException, RemoteException {
		ensureLockAndWorkspaceNotNull();	
		// Returns a new set, so changes made by the caller do not reach the cached key set.
		return new HashSet<Object>(workSpace.getObjectKeys());
	}

	/**
	 * createWorkSpace
	 */
	public void createWorkSpace() throws OWWorkSpaceException, RemoteException {
		// Replaces any cached contents with empty data under the current id and saves it at once.
		this.workSpace = new OWWorkSpaceData(this.id);
		saveWorkSpace();
		delayedPutAndRemove = false;
	}

	/**
	 * removeWorkSpace
	 */
	public void removeWorkSpace() throws OWWorkSpaceException, RemoteException {
		try {
			// Checked first, so an expired or taken lock is reported before anything is deleted.
			checkLock();
			if (this.workSpace != null) {
				// With a cached copy, its update timestamp is sent as well; a conflict comes back
				// as OWWorkSpaceUpdatedByOthersException, handled below.
				this.api.deleteWorkSpace(this.id, this.lockId, this.workSpace
						.getUpdatedTimestamp());
				this.workSpace.unsetLock();
			} else {
				this.api.deleteWorkSpace(this.id, this.lockId);
			}
			delayedPutAndRemove = false;
			exclusiveLock = false;
			this.workSpace = null;
		} catch (OWWorkSpaceException aException) {
			if (aException instanceof OWWorkSpaceLockTimedOutException) {
				try {
					if (exclusiveLock) {
						// The unlock is best effort; its errors are swallowed so the original
						// exception is the one rethrown.
						api.unlockWorkSpace(id, lockId);
					}
					if (this.workSpace != null) {
						this.workSpace.unsetLock();
					}
					exclusiveLock = false;
				} catch (Throwable t) {
				}
			} else if (aException instanceof OWWorkSpaceUpdatedByOthersException
					|| aException instanceof OWWorkSpaceLockByAnotherException
					|| aException instanceof OWWorkSpaceNotFoundException) {
				// The lock is already lost in these cases, so only local state is cleared, with no
				// persister call.
				if (this.workSpace != null) {
					this.workSpace.unsetLock();
				}
				exclusiveLock = false;
			}
			throw aException;
		}
	}

	/**
	 * lockWorkSpace
	 */
	public void lockWorkSpace(long duration) throws OWWorkSpaceException,
			RemoteException {
		// The returned date and the duration are stored in the cached copy so checkLock can test
		// expiry locally; with no copy cached, checkLock asks the persister instead.
		Date date = this.api.lockWorkSpace(this.id, this.lockId, duration);
		if (this.workSpace != null) {
			this.workSpace.setLock(date, duration, this.lockId);
		}
		exclusiveLock = true;
	}

	/**
	 * unlockWorkSpace
	 */
	public void unlockWorkSpace() throws OWWorkSpaceException, RemoteException {
		// The persister is told only if this instance holds the lock; delayed mode is switched off
		// because it needs the lock.
		if (exclusiveLock) {
			this.api.unlockWorkSpace(this.id, this.lockId);
		}
		if (this.workSpace != null) {
			this.workSpace.unsetLock();
		}
		delayedPutAndRemove = false;
		exclusiveLock = false;
	}

	/**
	 * putObject
	 */
	public Object putObject(String key, Serializable anObject)
			throws OWWorkSpaceException, RemoteException {

		Object aResult = null;
		// Exclusive use: load lazily and change only the cache; persistence waits for
		// saveWorkSpace, passivation or removal.
		if (exclusiveUse) {
			if (this.workSpace == null) {
				getWorkSpace();
			}
			if (this.workSpace == null) {
				throw new OWWorkSpaceNotFoundException(id);
			}
			aResult = this.workSpace.putObject(key, anObject);
		} else {
			// Shared use: validate the lock, then load the copy if none is cached or refresh it if
			// it is, and write through unless delayed.
			checkLock();
			if (this.workSpace == null) {
				getWorkSpace();
			} else {
				checkWorkSpace();
			}
			if (this.workSpace == null) {
				throw new OWWorkSpaceNotFoundException(id);
			}
			aResult = this.workSpace.putObject(key, anObject);
			// In delayed mode the change stays only in the cache until saveWorkSpace, passivation
			// or removal.
			if (!delayedPutAndRemove) {
				this.api.saveWorkSpace(this.workSpace, true, this.lockId);
			}
		}
		return aResult;
	}

	/**
	 * getObject
	 */
	public Object getObject(String key) throws OWWorkSpaceException,
			RemoteException {
		ensureLockAndWorkspaceNotNull();	
		return this.workSpace.getObject(key);
	}

	/**
	 * getObjectCount
	 */
	public int getObjectCount() throws OWWorkSpaceException, RemoteException {
		ensureLockAndWorkspaceNotNull();	
		return this.workSpace.getObjectCount();
	}

	/**
	 * removeObject
	 */
	public Object removeObject(String key) throws OWWorkSpaceException,
			RemoteException {
		Object aResult = null;
		// Follows the same exclusive and shared paths as putObject.
		if (exclusiveUse) {
			if (this.workSpace == null) {
				getWorkSpace();
			}
			if (this.workSpace == null) {
				throw new OWWorkSpaceNotFoundException(id);
			}
			aResult = this.workSpace.removeObject(key);
		} else {
			checkLock();
			if (this.workSpace == null) {
				getWorkSpace();
			} else {
				checkWorkSpace();
			}
			if (this.workSpace == null) {
				throw new OWWorkSpaceNotFoundException(id);
			}
			aResult = this.workSpace.removeObject(key);
			if (!delayedPutAndRemove) {
				this.api.saveWorkSpace(this.workSpace, true, this.lockId);
			}
		}
		return aResult;
	}

	/**
	 * getWorkspaceID
	 */
	public String getWorkspaceID() throws OWWorkSpaceException, RemoteException {
		// Even this read runs checkLock, so it can throw and clear the lock state.
		checkLock();
		return this.id;
	}

	public boolean isLocked() throws OWWorkSpaceException, RemoteException {
		checkLock();
		return this.exclusiveLock;
	}

	/**
	 * getLastTouched
	 */
	public Date getLastTouched() throws OWWorkSpaceException, RemoteException {
		ensureLockAndWorkspaceNotNull();	
		return this.workSpace.getTouched();
	}

	public void ejbActivate() throws RemoteException {
		try {
			try {
				createPersister(false);
				// The cached copy is not transient, so it survives passivation and is refreshed
				// here against the persister.
				this.workSpace = this.api.getWorkSpaceIfChanged(this.workSpace);

			} catch (OWWorkSpaceException e) {
				throw new RemoteException("OWWorkSpaceEJB.ejbActivate", e);
			}
		} catch (Throwable t) {
			// The rethrow compiles because the inner body can throw only RemoteException or
			// unchecked types.
			throw t;
		}
	}

	public void ejbRemove() throws RemoteException {
		try {
			try {
				// Pending changes are flushed before the lock is released, so the save still runs
				// under this instance's lock id.
				if (exclusiveUse || delayedPutAndRemove) {
					saveWorkSpace();
				}
				if (exclusiveLock) {
					// Unlock errors are ignored so cleanup goes on.
					try {
						this.api.unlockWorkSpace(this.id, this.lockId);
					} catch (Exception ex) {
					}
					exclusiveLock = false;
				}
				if (this.workSpace != null) {
					this.workSpace.unsetLock();
				}
				this.api = null;
				delayedPutAndRemove = false;
			} catch (Throwable e) {
				throw new RemoteException("ejbRemove", e);
			}
		} catch (Throwable t) {
			throw t;
		}
	}

	public void ejbPassivate() throws RemoteException {
		try {
			try {
				// Mirrors ejbRemove. After activation the bean holds no lock and must call
				// lockWorkSpace again to work under one.
				if (exclusiveUse || delayedPutAndRemove) {
					saveWorkSpace();
				}
				if (exclusiveLock) {
					try {
						this.api.unlockWorkSpace(this.id, this.lockId);
					} catch (Exception ex) {
					}
					exclusiveLock = false;
				}
				if (this.workSpace != null) {
					this.workSpace.unsetLock();
				}
				this.api = null;
				delayedPutAndRemove = false;
			} catch (Throwable e) {
				throw new RemoteException("ejbRemove", e);
			}
		} catch (Throwable t) {
			throw t;
		}
	}

	public void ejbCreate(String id, boolean exclusiveUse) throws RemoteException {
		this.id = id;
		this.exclusiveUse = exclusiveUse;
		try {
			try {
				// Passing true always issues a fresh lock id, so each created instance has its
				// own.
				createPersister(true);
			} catch (OWWorkSpaceException e) {
				throw new RemoteException("OWWorkSpaceEJB.ejbCreate", e);
			}
		} catch (Throwable t) {
			throw t;
		}
	}

	/**
	 * save ws
	 */
	public void saveWorkSpace() throws OWWorkSpaceException, RemoteException {
		// Does nothing when no copy is cached.
		if (this.workSpace != null) {
			this.api.saveWorkSpace(this.workSpace, false, this.lockId);
		}
	}

	public boolean isDelayedPutAndRemove() throws OWWorkSpaceException,
			RemoteException {
		return delayedPutAndRemove;
	}

	public void setDelayedPutAndRemove(boolean delayedPutAndRemove)
			throws OWWorkSpaceException, RemoteException {
		// Turning delayed mode off is always allowed. Turning it on in shared use needs the
		// exclusive lock, or error 29 is thrown. Under exclusive use the request is ignored and
		// the flag keeps its value.
		if (delayedPutAndRemove == false) {
			this.delayedPutAndRemove = delayedPutAndRemove;
		} else {
			if (!exclusiveUse) {
				if (!exclusiveLock)
					throw new OWWorkSpaceException(29, this.id);
				else
					this.delayedPutAndRemove = delayedPutAndRemove;
			}
		}
	}

	/**
	 * checkWorkSpace
	 */
	private void checkWorkSpace() throws OWWorkSpaceException {

		// A refresh happens only in shared use without a held lock; with exclusive use the cache
		// is authoritative, and a held lock was just checked by checkLock.
		if (!exclusiveLock) {

			if (this.exclusiveUse) {

				// ALREADY GOT THE WORKSPACE

			} else {

				this.workSpace = this.api.getWorkSpaceIfChanged(this.workSpace);

			}
		} else {
			// already checked at lock check earlier
		}
	}

	/**
	 * checkLock
	 */
	private void checkLock() throws OWWorkSpaceException {	
		// Runs only while this instance believes it holds the lock. Expiry is tested on the cached
		// copy if there is one, otherwise with the persister.
		if (this.exclusiveLock) {
			try {
				if (this.workSpace != null) {
					this.workSpace.isLockExpired();
				} else {
					this.api.lockValid(this.id, this.lockId);
				}
			} catch (OWWorkSpaceException aException) {
				// Any failure turns delayed mode off, since that mode depends on the lock.
				delayedPutAndRemove = false;
				if (aException instanceof OWWorkSpaceNotFoundException) {
					if (this.workSpace != null) {
						this.workSpace.unsetLock();
					}
					exclusiveLock = false;
					throw new OWWorkSpaceNotFoundException(
							aException,
							new String[] {
									this.id,
									"Others deleted the workspace after your lock expired." });
				} else if (aException instanceof OWWorkSpaceLockTimedOutException) {
					// On timeout the persister unlock is best effort; the timeout exception is
					// rethrown either way.
					try {
						this.api.unlockWorkSpace(this.id, this.lockId);
						if (this.workSpace != null) {
							this.workSpace.unsetLock();
						}
						exclusiveLock = false;
					} catch (Throwable t) {
					}
					throw aException;
				} else if (aException instanceof OWWorkSpaceLockByAnotherException) {
					if (this.workSpace != null) {
						this.workSpace.unsetLock();
					}
					exclusiveLock = false;
					throw new OWWorkSpaceLockByAnotherException(
							aException,
							new String[] {
									this.id,
									"Others locked the workspace after your lock expired." });
				}
				// Other OWWorkSpaceExceptions pass through unchanged, and the lock flags stay as
				// they were.
				throw aException;
			}
		}
	}

	private void createPersister(boolean isCreation) throws OWWorkSpaceException {
		// On activation the existing lock id is kept unless it is null; creation always takes a
		// new one.
		if (isCreation || lockId == null) {
			this.lockId = getLockId();
		}
		this.api = OWWorkSpacePersister.getOWWorkSpacePersister();
		delayedPutAndRemove = false;
	}
	
    /**
     * Shared guard for reads: validate the lock, refresh the cache, and fail with codes 27 and 3
     * if no workspace is loaded.
     */
    private void ensureLockAndWorkspaceNotNull() throws OWWorkSpaceException {
        checkLock();
        checkWorkSpace();
        
        if (workSpace == null) {
            throw new OWWorkSpaceException("Workspace is NULL", 27, 3, 
                    new String[] { id });
        }
    }
	
}
