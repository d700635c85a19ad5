/*
 * Serializes work across processes that share one database by holding a named lock in a table row.
 * acquire polls the row through getLock every 250 ms until it is free, expired or already held by
 * the same host-qualified owner. It then re-reads the row with SELECT ... FOR UPDATE, writes the
 * holder, start time and duration, and commits. release clears the start time only when the caller
 * is the recorded owner. Each public call opens its own connection with auto-commit off, and the
 * wait budget and elapsed wait are instance fields that acquire and release reset first.
 */
package com.obviro.common.utility;

import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.apache.log4j.Logger;

/**
 * Lock shared by every process on one database: the row in evbelix_base_workspace keyed by id
 * records who holds it, when it was taken and for how many milliseconds.
 */
public class ClusterMutex
{

    /**
     * Demo: takes the lock for owner anotherTask for 30000 ms, waiting as long as needed, then
     * gives it back.
     */
    public static void main(String[] args) throws Exception {
		ClusterMutex mutex = new ClusterMutex("AlarmClusterMutexProvider");
		mutex.acquire("anotherTask", 30000);
		mutex.release("anotherTask");
	}

    
	/**
	 * Values for secondsToWait: zero makes getLock fail on the first busy check, and minus one
	 * turns the timeout off.
	 */
	public static final int DO_NOT_WAIT = 0;
	public static final int WAIT_FOREVER = -1;
	private static final long STATUS_CHECK_RETRY_DELAY_MILLIS = 250;

	private static Logger log = Logger.getLogger(ClusterMutex.class);

	private String id;
	private int secondsToWait = -1;
	/**
	 * Milliseconds slept so far in the current acquire or release; it grows by 250 per poll.
	 */
	private int waited;

	public ClusterMutex(String id) {
		this.id = id;
	}
	public String getId() {
		return this.id;
	}
	private Connection getConnection() throws Exception {
		Connection conn = OWJDBCUtility.getConnection();
		// Auto-commit is off so the row lock taken by FOR UPDATE lasts until update or releaseLock
		// commits, or a rollback undoes it.
		conn.setAutoCommit(false);
		return conn;
	}
	private Mutex getLock(Connection conn, String owner) throws Exception {
		Mutex mutexInstance = Mutex.getInstance(conn, id);
		// Loops while someone else holds an unexpired lock. With secondsToWait 2 the check throws
		// once waited reaches 2000, which is after eight 250 ms sleeps.
		while (mutexInstance.isLocked() && !mutexInstance.isOwner(owner)) {
			if (log.isDebugEnabled()) {
				log.debug(mutexInstance);
			}
			if (secondsToWait != WAIT_FOREVER && waited >= (secondsToWait * 1000)) throw new RuntimeException("Lock Wait TimeOut Exceeded Waiting for lock:" + id + " for owner:" + owner);
			try { Thread.sleep(STATUS_CHECK_RETRY_DELAY_MILLIS); } catch (Exception e) { }
			waited += STATUS_CHECK_RETRY_DELAY_MILLIS;
			mutexInstance = Mutex.getInstance(conn, id);
		}
		// Re-reading with FOR UPDATE blocks other transactions on this row, so the state checked
		// next cannot change until this connection commits or rolls back.
		mutexInstance = mutexInstance.acquireLock(conn);
		// if another thread locked it between my test and the lock
		if (mutexInstance.isLocked() && !mutexInstance.isOwner(owner)) {
			// Rolling back drops the row lock before polling again, so the current holder can
			// still commit its release.
			conn.rollback();
			return getLock(conn, owner);
		}
		else {
			return mutexInstance;
		}
	}
	
	public boolean acquire(String owner, long duration, int secondsToWait) throws Exception {
		waited = 0;
		this.secondsToWait = secondsToWait;
		Connection conn = null;
		try {
			conn = getConnection();
			Mutex mutex;
			try {
				mutex = getLock(conn, owner);
			}
			catch (Exception e) {
				// A timeout or any other failure while waiting turns into false rather than an
				// exception.
				return false;
			}
			// update commits, which both records the new holder and releases the row lock taken in
			// getLock.
			mutex.update(conn, owner, duration);
			return true;
		}
		finally {
			try {conn.close();} catch (Exception ignore) { }
		}		
	}
	public boolean acquire(String owner, long duration) throws Exception {
		return acquire(owner, duration, WAIT_FOREVER);
	}
	public void release(String owner) throws Exception {
		waited = 0;
		secondsToWait = DO_NOT_WAIT;
		Connection conn = null;
		try {
			conn = getConnection();
			Mutex check = Mutex.getInstance(conn, id); // check to see if we owned it - if we did, who cares if I can get the lock
			// Together the two checks mean locked is not null, so an expired lock the caller still
			// owns is also cleared.
			if ((check.isExpired() || check.isLocked()) && check.isOwner(owner)) {
				try {
					// With DO_NOT_WAIT set above, getLock throws at once if another owner took the
					// lock meanwhile, and that failure is ignored.
					getLock(conn, owner).releaseLock(conn);
				}
				catch (Exception e) {
					// nothing to do 
				}
			}
		}
		finally {
			try {conn.close();} catch (Exception ignore) { }
		}
	}

	private static class Mutex {
		String id;
		String lockedBy;
		Timestamp locked;
		long duration;
		Mutex(String id) {
			this.id = id;
		}
		Mutex(ResultSet rs) throws Exception {
			this.id = rs.getString("id");
			this.locked = rs.getTimestamp("locked");
			this.lockedBy = rs.getString("lockedby");
			// Interning lets isOwner compare with == against its own interned string.
			if (this.lockedBy != null) this.lockedBy = this.lockedBy.intern();
			this.duration = rs.getLong("lockduration");
		}
		boolean isLocked() {
			return this.locked != null && !isExpired();
		}
		boolean isOwner(String owner) {
			// The owner is qualified by this host's IP, so the same owner name on another host
			// does not count as the owner.
			return (OWIPUtility.getLocalHostIP() + ":" + owner).intern() == this.lockedBy;
		}
		boolean isExpired() {
			// Example: a lock taken at time t with lockduration 30000 counts as expired from t +
			// 30001 ms; a null locked is never expired.
			return this.locked != null && (this.locked.getTime() + this.duration < System.currentTimeMillis()); 
		}
		static Mutex getInstance(Connection conn, String id) throws Exception {
			ResultSet rs = null;
			PreparedStatement stmt = null;
			try {
				stmt = conn.prepareStatement("SELECT id, locked, lockedby, lockduration FROM evbelix_base_workspace WHERE id = ?");
				stmt.setString(1, id);
				rs = stmt.executeQuery();
				// A missing row is created and committed so later FOR UPDATE reads find it; the
				// returned Mutex has no lock time and so reads as free.
				if (!rs.next()) {
					PreparedStatement insert = conn.prepareStatement("INSERT INTO evbelix_base_workspace (id) VALUES (?)");
					try {
						insert.setString(1, id);
						insert.executeUpdate();
					}
					finally { try { insert.close(); } catch (Exception ignore) { } }
					conn.commit();
					return new Mutex(id);
				}
				else {
					return new Mutex(rs);
				}
			}
			finally {
				try { rs.close(); } catch (Exception ignore) { }
				try { stmt.close(); } catch (Exception ignore) { }
			}
		}
		Mutex acquireLock(Connection conn) throws Exception {
			ResultSet rs = null;
			try {
				PreparedStatement stmt = conn.prepareStatement("SELECT id, locked, lockedby, lockduration FROM evbelix_base_workspace WHERE id = ? FOR UPDATE");
				stmt.setString(1, id);
				rs = stmt.executeQuery();
				rs.next();
				return new Mutex(rs);
			}
			finally { try { rs.close(); } catch (Exception ignore) { } }
		}
		void update(Connection conn, String lockedBy, long maxlockduration) throws Exception {
			PreparedStatement stmt = null;
			try {
				stmt = conn.prepareStatement("UPDATE evbelix_base_workspace SET locked = ?, " +
												   "lockedby = ?, " +
												   "lockduration = ? " +
												   "WHERE id = ?");
				this.locked = new Timestamp(System.currentTimeMillis());
				// Stored as host IP, colon, owner, which is the form isOwner rebuilds.
				this.lockedBy = OWIPUtility.getLocalHostIP() + ":" + lockedBy;
				this.duration = maxlockduration;
				stmt.setTimestamp(1, this.locked);
				stmt.setString(2, this.lockedBy);
				stmt.setLong(3, this.duration);
				stmt.setString(4, id);
				stmt.executeUpdate();
				log.debug(this);
			}
			finally {
				conn.commit();
			}
		}
		void releaseLock(Connection conn) throws Exception {
			try {
				// Only the lock time is cleared; lockedby and lockduration stay, but isLocked then
				// reads the row as free.
				PreparedStatement stmt = conn.prepareStatement("UPDATE evbelix_base_workspace SET locked = null WHERE id = ?");
				stmt.setString(1, id);
				stmt.executeUpdate();
			}
			finally {
				conn.commit();
			}
		}
		public String toString() {
			return "cluster-mutex:" + this.id +
				   " locked:" + this.isLocked() +
				   " lockedby:" + this.lockedBy +
				   " at:" + this.locked +
				   " maxduration:" + this.duration +
				   " expired:" + this.isExpired();
		}
	}
}
