package com.obviro.core.workspace;

import com.obviro.common.utility.OWOID;
import com.obviro.extensions.OWObjectInputStream;

import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Hashtable;
import java.util.Set;

/**
 * Temporary storage of data
 * 
 */
public class OWWorkSpaceData implements Serializable {
	/**
	 * Stays null after the protected no-arg constructor until setObjectHash is called. The object
	 * methods below use it without a null check.
	 */
	private Hashtable objectHash = null;
	// time of last access
	private Date touched = null;
	// the unique id of the workspace
	private String id = null;
	private OWOID handle = null;
	/**
	 * Only the ResultSet constructor clears this, marking data that was read from storage.
	 */
	private boolean newInstance = true;
	private Date updatedTimestamp = null;
	private Date lockedTimestamp = null;
	/**
	 * Added to lockedTimestamp.getTime(), so it is in milliseconds.
	 */
	private long lockDuration = 0l;
	private String lockedBy = null;

	/**
	 * Creates a new OWWorkSpace object with the provided id
	 * 
	 * @param id
	 *            String the unique id for this OWWorkSpace.
	 */
	public OWWorkSpaceData(String id) throws OWWorkSpaceException {
		if (id == null || id.length() == 0) {
			throw new OWWorkSpaceException("OWWorkSpace.init()", 1,
					2);
		} else {
			this.id = id;
		}

		objectHash = new Hashtable();
		touch();
	}

	/**
	 * Creates a new OWWorkSpace object without id and data
	 */
	protected OWWorkSpaceData() {
		touch();
	}

	/**
	 * Creates a new OWWorkSpace object using the data from the ResultSet.
	 * 
	 * @param rs
	 *            ResultSet ResultSet with the data for the OWWorkSpace.
	 */

	protected OWWorkSpaceData(ResultSet rs) throws Exception {
		// Column order is 1 id, 2 and 3 touched, 4 and 5 updated, 6 serialized table. Columns 3
		// and 5 are milliseconds added to the timestamps, e.g. 10:00:00.000 plus 250 gives
		// 10:00:00.250.
		id = rs.getString(1);

		// A missing id, touched or updated value fails the whole row with a plain Exception.
		if (id != null) {
			Timestamp ts = rs.getTimestamp(2);
			if (ts != null) {
				touched = new Date(ts.getTime() + rs.getInt(3));
				ts = rs.getTimestamp(4);
				if (ts != null) {
					updatedTimestamp = new Date(ts.getTime() + rs.getInt(5));
				} else {
					throw new Exception(
							"Database updated datetime is NULL in resultset of workspace with id = "
									+ id);
				}
			} else {
				throw new Exception(
						"Touched datetime is NULL in resultset of workspace with id = "
								+ id);
			}
			// Column 6 must deserialize to a Hashtable; any other type fails the cast.
			ObjectInputStream ois = new OWObjectInputStream(rs
					.getBinaryStream(6));
			objectHash = (Hashtable) ois.readObject();
			newInstance = false;
		} else {
			throw new Exception("Workspace id is NULL in the resultset");
		}
	}

	/**
	 * Sets data to prev lock
	 * 
	 */
	public void setLock(Date lockedTimestamp, long lockDuration,
			String lockedBy) {
		this.lockedTimestamp = lockedTimestamp;
		this.lockedBy = lockedBy;
		this.lockDuration = lockDuration;
	}

	/**
	 * Removes lock
	 * 
	 */
	public void unsetLock() {
		// lockedBy keeps its value; only the timestamp and the duration are cleared.
		lockedTimestamp = null;
		lockDuration = 0l;
	}

	/**
	 * Never returns true; an expired lock is reported by throwing. Expiry is strict: locked at
	 * 10:00:00.000 with 120000 ms, it throws from 10:02:00.001 on.
	 */
	public boolean isLockExpired() throws OWWorkSpaceLockTimedOutException {
		if (lockedTimestamp != null) {
			long t = System.currentTimeMillis();
			if (lockedTimestamp.getTime() + lockDuration < t) {
				throw new OWWorkSpaceLockTimedOutException(new String[] { id,
						"Workspace was locked at "
								+ new Timestamp(lockedTimestamp.getTime())
										.toString()
								+ " with lock duration = " + lockDuration
								+ ". It was expired at "
								+ new Timestamp(lockedTimestamp.getTime()
										+ lockDuration).toString()
								+ ". Current system time is : "
								+ new Timestamp(t).toString() });
			}
		}
		return false;
	}

	/**
	 * Sets the updated datetime of workspace
	 * 
	 */
	public void setUpdatedTimestamp(Date d) {
		updatedTimestamp = d;
	}

	/**
	 * returns updated datetime of workspace;
	 * 
	 */
	public Date getUpdatedTimestamp() {
		return updatedTimestamp;
	}

	/**
	 * returns the keys of the objects in the workspace
	 * 
	 * @return Set of keys
	 */
	public Set getObjectKeys() {
		// This is a live view of the table, so removing a key through it removes the object. The
		// call does not touch the workspace.
		return objectHash.keySet();
	}

	/**
	 * returns the hashtable of the workspace objects.
	 * 
	 * @return Hashtable object - contents of objectHash
	 */
	protected Hashtable getData() {
		// Hands out the table itself, so changes made through it do not update the touched time.
		touch();
		return objectHash;
	}

	/**
	 * Puts an object into the workspace. Null keys and objects are ignored.
	 * 
	 * @param key
	 *            Object To be used as key for the object
	 * @param obj
	 *            Object object to be put in table
	 * @return Object - the previous object with the same key.
	 */
	public Object putObject(String key, Serializable obj) {
		// A null key returns before touching. A null obj touches but stores nothing. Both return
		// null.
		if (key == null) {
			return null;
		}
		touch();
		return (obj != null) ? objectHash.put(key, obj) : null;
	}

	/**
	 * returns the object in the workspace with the given key
	 * 
	 * @param key
	 *            string name of key for object
	 * @return Object the object the key maps to
	 */
	public Object getObject(String key) {
		if (key == null) {
			return null;
		}
		touch();
		return objectHash.get(key);
	}

	/**
	 * return the number of objects in the WorkSpace
	 * 
	 * @return int number of objects
	 */
	public int getObjectCount() {
		return objectHash.size();
	}

	/**
	 * removes the object with the given key from the workspace
	 * 
	 * @return Object the removed object
	 */
	public Object removeObject(String key) {
		if (key == null) {
			return null;
		}
		touch();
		return objectHash.remove(key);
	}

	/**
	 * return the id for the workspace
	 * 
	 * @return String the id
	 */
	public String getWorkSpaceID() {
		return this.id;
	}

	/**
	 * sets the id for the workspace
	 * 
	 * @param id
	 *            String the id
	 */
	public void setWorkSpaceID(String id) {
		this.id = id;
	}

	/**
	 * Returns the touched timestamp.
	 * 
	 */
	public Date getTouched() {
		return touched;
	}

	/**
	 * Updates the touched time stamp.
	 * 
	 */
	public void touch() {
		touched = new Date();
	}

	/**
	 * Sets the touched time stamp.
	 * 
	 */
	public void setTouched(Date _touched) {
		touched = _touched;
	}

	/**
	 * return the handle for the workspace.
	 * 
	 * Warning - this method will "touch" the workspace.
	 * 
	 * @return handle for the workspace.
	 */
	public OWOID getHandle() {
		touch();
		return handle;

	}

	/**
	 * sets the handle instance variable
	 * 
	 * @param handle
	 *            - handle for the workspace
	 */
	public void setHandle(OWOID handle) {
		this.handle = handle;
	}

	public boolean isNewInstance() {
		return this.newInstance;
	}

	public Hashtable getObjectHash() {
		touch();
		return objectHash;
	}

	public void setObjectHash(Hashtable _objectHash) {
		touch();
		this.objectHash = _objectHash;
	}

	public void setNewInstance(boolean flag) {
		this.newInstance = flag;
	}

}
