/*
 * Stores workspaces as serialized byte blobs in a single table over JDBC, and adds an optimistic
 * update-time check and a time-limited lock held in the row's own columns. Each public operation
 * gets its own connection from connectDB, runs its statements, commits, and on failure hands the
 * exception to processException, which turns it into a workspace exception; the connection is
 * closed in finally. Saving goes to addWorkSpaceTable for new instances and to
 * updateWorkSpaceTable otherwise. Both write one clock reading into updated, updated_mills and
 * updated_aslong and copy it back into the data object, and later saves, deletes and
 * getWorkSpaceIfChanged compare against it. Locking and unlocking share lockOrUnlockWorkSpace,
 * while lockValid only reads the lock columns.
 */
package com.obviro.core.workspace;

import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.jdbcbom.OWJDBCBOMSQLExInterpreter;
import com.obviro.core.jdbcbom.OWJDBCConnection;

import java.io.ByteArrayInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * JDBC persister for the evbelix_base_workspace table. Each public operation opens its own
 * connection, commits or rolls back, and closes it in finally. Times are stored as a whole-second
 * timestamp plus a separate millisecond column. A lock counts as held until locked + lockduration
 * milliseconds.
 */
public class OWWorkSpacePersisterJDBC implements IOWWorkSpacePersister,
		IOWWorkSpaceDefs {
	private static final Logger log = Logger
			.getLogger(OWWorkSpacePersisterJDBC.class);

	/**
	 * Insert leaves lockedby and locked out of the column list, so they take the column defaults,
	 * and writes 0 for both locked_mills and lockduration; parameter 8 is updated_aslong and 9 the
	 * blob.
	 */
	private static final String INSERT_SQL_STR = "Insert into evbelix_base_workspace "
			+ "(id, touched, touched_mills, updated, updated_mills, locked_mills, lockduration,"
			+ " updated_aslong, object" + ") VALUES(?,?,?,?,?,?,?,?, ?)";

	/**
	 * Full update, used only when an expired lock held by another id is being overridden; besides
	 * data and times it sets lockedby and locked to null, locked_mills to 0 and lockduration to
	 * -1, so the save also clears the lock. Parameter 10 is updated_aslong and 11 the id.
	 */
	private static final String UPDATE_SQL_STR1 = "Update evbelix_base_workspace set touched = ?, touched_mills = ?,"
			+ " lockedby = ?, locked = ?,"
			+ " locked_mills = ?, lockduration = ?,"
			+ " updated = ?, updated_mills = ?, object = ?, updated_aslong = ?"
			+ " where id = ?";

	/**
	 * Plain update that leaves every lock column as it is; the parameters are touched,
	 * touched_mills, updated, updated_mills, object, updated_aslong and id, in that order.
	 */
	private static final String UPDATE_SQL_STR2 = "Update evbelix_base_workspace set touched = ?,"
			+ " touched_mills = ?, updated = ?, updated_mills = ?,"
			+ " object = ?, updated_aslong = ?" + " where id = ?";

	/**
	 * deleteWorkSpace appends a ? placeholder here; the quoted form with the id inline is built
	 * only as text for error reporting.
	 */
	private static final String DELETE_SQL_STR = "Delete from evbelix_base_workspace where id = ";

	/**
	 * Callers append their own where clause, and the OWWorkSpaceData(ResultSet) constructor
	 * receives the columns in this order.
	 */
	private static final String SELECT_SQL_STR = "Select id, touched, touched_mills, updated, updated_mills, object from evbelix_base_workspace";

	/**
	 * Callers append ?, then " for update", and on Oracle " nowait". Columns 1 and 2 rebuild the
	 * lock time, 3 is the holder, 4 the duration in milliseconds, and 5 and 6 rebuild the last
	 * update time.
	 */
	private static final String CHECKLOCK_SQL_STR = "Select locked, locked_mills, lockedBy, lockDuration, updated, updated_mills from evbelix_base_workspace"
			+ " where id = ";

	/**
	 * Writes all four lock columns in one statement: lockOrUnlockWorkSpace fills them with the
	 * current time and holder to lock, or with null, 0 and null to unlock, and with the given
	 * duration in both cases.
	 */
	private static final String LOCK_SQL_STR = "Update evbelix_base_workspace set locked = ?, locked_mills = ?, lockedBy = ?, lockDuration = ?"
			+ " where id = ?";

	/**
	 * Same columns as the lock check; lockValid appends only the ? placeholder to it.
	 */
	private static final String SELECT_FORUPD_STR = "Select locked, locked_mills, lockedBy, lockDuration, updated, updated_mills from evbelix_base_workspace"
			+ " where id = ";

	private static final String VERIFY_TS_STR = "Select updated_aslong from evbelix_base_workspace where id = '";

	private static boolean failoverEnabled = false;

	private String jdbcPoolContextName = null;

	/**
	 * 1 means oracle and 4 means mysql, as set by the static block; every query built with " for
	 * update" appends " nowait" only when this is not 4.
	 */
	private static int dbmsCode = 4;

	private static String dbmsName = "mysql";

	static {
		// Class initialization fails with a RuntimeException when this property is missing or
		// names anything other than oracle or mysql, so the class cannot be used without it. The
		// initial values above are always replaced here.
		dbmsName = System.getProperty("com.obviro.bom_dbms.name");

		if (dbmsName == null) {
			throw new RuntimeException("DBMS type is not defined in database property file. Check "
							+ "com.obviro.bom_dbms.name");
		}

		if (dbmsName.equals("oracle"))
			dbmsCode = 1;
		else if (dbmsName.equals("mysql"))
			dbmsCode = 4;
		else {
			throw new RuntimeException("Unsupported DBMS type [" + dbmsName
					+ "] defined in database property file. Check "
					+ "com.obviro.bom_dbms.name");
		}
	}

	/**
	 * Obtains a workspace from the underlying table. The workspace is
	 * represented by a byte array blob. If no workspace is found with the
	 * specified ID, the method throws OWWorkSpaceNotFoundException.
	 */
	@Override
    public OWWorkSpaceData getWorkSpace(String pID)
			throws OWWorkSpaceNotFoundException, OWWorkSpaceException {
		OWWorkSpaceData owd;

		if (log.isTraceEnabled())
			log.trace("OWWorkSpacePersisterJDBC.getWorkSpace(String) <ENTER> pID = "
					+ pID);

		ResultSet rs = null;
		PreparedStatement _stm = null;
		owd = null;
		Connection conn = null;

		try {
			conn = connectDB();

			// Bound with a placeholder; only the first matching row is read.
			_stm = conn.prepareStatement(SELECT_SQL_STR + " where id = ?");
			_stm.setString(1, pID);
			rs = _stm.executeQuery();

			if (rs.next()) {
				owd = new OWWorkSpaceData(rs);
			} else {
				// The missing id is thrown inside the try, so it passes through processException
				// before it leaves the method.
				throw new OWWorkSpaceNotFoundException(pID);
			}

			rs.close();
			rs = null;

			_stm.close();
			_stm = null;

			conn.commit();

		} catch (Exception e) {
			try {
				// The SQL text passed on for the error message has the id quoted inline, although
				// the statement that ran used a placeholder.
				processException(e, pID, SELECT_SQL_STR + " where id = '" + pID
						+ "'");
			} catch (OWWorkSpaceException ex) {
				throw ex;
			}
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}

				if (_stm != null) {
					_stm.close();
				}
			} catch (Exception e) {
				log.trace(e, e);
			}

			closeConn(conn);
		}

		if (log.isTraceEnabled())
			log.trace("OWWorkSpacePersisterJDBC.getWorkSpace(String) <EXIT> pID = "
					+ pID);

		return owd;
	}

	@Override
    public Vector getWorkSpaces() throws OWWorkSpaceNotFoundException,
			OWWorkSpaceException {
		if (log.isTraceEnabled())
			log.trace("OWWorkSpacePersisterJDBC.getWorkSpace() <ENTER>");

		// A null pattern selects every row.
		return getWorkSpaces(null);
	}

	@Override
    public Vector getWorkSpacesContains(String contains)
			throws OWWorkSpaceNotFoundException, OWWorkSpaceException {
		// The argument is wrapped in LIKE wildcards, so "ab" becomes "%ab%"; any % or _ inside the
		// argument also acts as a wildcard.
		return getWorkSpaces("%" + contains + "%");
	}

	@Override
    public Vector getWorkSpacesEndsWith(String endsWith)
			throws OWWorkSpaceNotFoundException, OWWorkSpaceException {
		// "ab" becomes "%ab", matching ids that end with it.
		return getWorkSpaces("%" + endsWith);
	}

	@Override
    public Vector getWorkSpacesStartsWith(String startsWith)
			throws OWWorkSpaceNotFoundException, OWWorkSpaceException {
		// "ab" becomes "ab%", matching ids that start with it.
		return getWorkSpaces(startsWith + "%");
	}

	/**
	 * Obtains the workspaces whose id matches the given LIKE pattern, or all
	 * workspaces if the pattern is null.
	 **/
	@Override
    public Vector getWorkSpaces(String pParam)
			throws OWWorkSpaceNotFoundException, OWWorkSpaceException {
		Vector pData;
		OWWorkSpaceData owd;

		if (log.isTraceEnabled()) {
			log.trace("OWWorkSpacePersisterJDBC.getWorkSpaces(String) <ENTER> pParam = "
					+ pParam);
		}

		pData = null;

		ResultSet rs = null;
		PreparedStatement _stm = null;

		Connection conn = null;

		try {
			conn = connectDB();

			// The where clause and its single bind are added only for a non-null pattern.
			_stm = conn.prepareStatement(SELECT_SQL_STR
					+ (pParam == null ? "" : " where id like ?"));
			if (pParam != null)
				_stm.setString(1, pParam);
			rs = _stm.executeQuery();

			pData = new Vector(10);
			boolean noWS = true;

			while (rs.next()) {
				if (noWS)
					noWS = false;

				owd = new OWWorkSpaceData(rs);

				pData.add(owd);
			}

			// An empty result, whether from a pattern or from the whole table, is reported as a
			// not-found exception with the key <NONE FOUND> rather than as an empty Vector.
			if (noWS)
				throw new OWWorkSpaceNotFoundException("<NONE FOUND>");

			rs.close();
			rs = null;

			_stm.close();
			_stm = null;

		} catch (Exception e) {
			try {
				processException(e, "SelectAll", SELECT_SQL_STR
						+ (pParam == null ? "" : " where id like '" + pParam
								+ "'"));
			} catch (OWWorkSpaceException ex) {
				throw ex;
			}
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}

				if (_stm != null) {
					_stm.close();
				}
			} catch (Exception e) {
				log.trace(e, e);
			}

			closeConn(conn);
		}

		if (log.isTraceEnabled()) {
			log.trace("OWWorkSpacePersisterJDBC.getWorkSpaces(String) <EXIT> pParam = "
					+ pParam);
		}

		return pData;
	}

	/**
	 * Delete workspace passed in.
	 */
	@Override
    public void deleteWorkSpace(OWWorkSpaceData pOwd)
			throws OWWorkSpaceException, OWWorkSpaceNotFoundException {
		// The empty lock ID sends the delete down the timestamp-only path, checked against the
		// data object's own updated time.
		deleteWorkSpace(pOwd.getWorkSpaceID(), "", pOwd.getUpdatedTimestamp());
	}

	/**
	 * The 2nd argument, pLockID, is the ID used for locking a workspace. Any
	 * operation on workspace must check for workspace's locking mechanism -- if
	 * the wokspace indicates global locking is "On", it is an indication that
	 * somewhere in the system, this wokspace is being protected and no other
	 * operations on the workspace should be allowed without verifying the
	 * ownership of lock.
	 */
	@Override
    public void deleteWorkSpace(String pID, String pLockID)
			throws OWWorkSpaceException, OWWorkSpaceNotFoundException {
		// With no timestamp, only the lock is checked when a lock ID is given; with an empty or
		// null lock ID the row is deleted without any check.
		deleteWorkSpace(pID, pLockID, null);
	}

	/**
	 * The 2nd argument, pLockID, is the ID used for locking a workspace. Any
	 * operation on workspace must check for workspace's locking mechanism -- if
	 * the wokspace indicates global locking is "On", it is an indication that
	 * somewhere in the system, this wokspace is being protected and no other
	 * operations on the workspace should be allowed without verifying the
	 * ownership of lock. 3rd argument, pUpdateTimestamp, is used for checking
	 * whether the workspace object has been updated by others in the persistent
	 * media.
	 */
	@Override
    public void deleteWorkSpace(String pID, String pLockID,
			Date pUpdateTimestamp) throws OWWorkSpaceException,
			OWWorkSpaceNotFoundException {
		if (log.isTraceEnabled())
			log.trace("OWWorkSpacePersisterJDBC.deleteWorkSpace(String) <ENTER> pID = "
					+ pID);

		String sql = "";
		PreparedStatement _stm = null;
		PreparedStatement delStm = null;
		Connection conn = null;
		ResultSet rs = null;
		boolean okToDel = true;

		try {
			conn = connectDB();
			// A non-empty lock ID reads the row for update and checks both update time and lock in
			// that one read; otherwise verifyWorkspaceTimestamp runs, and only when a timestamp
			// was given.
			if (pLockID != null && pLockID.length() > 0) {

				// See if the workspace is locked by somebody else.
				StringBuffer buf = new StringBuffer(300);

				buf.append(CHECKLOCK_SQL_STR);
				buf.append("?");
				buf.append(" for update");

				// On MySQL the select waits for a competing row lock; on Oracle nowait makes it
				// fail at once, and that error goes to processException.
				if (dbmsCode != 4) {
					// do not wait.
					buf.append(" nowait");
				}

				_stm = conn.prepareStatement(buf.toString());
				_stm.setString(1, pID);
				try {
					rs = _stm.executeQuery();
				} catch (Exception ex) {
					// sql is filled in only when this query fails, so processException is given
					// the failing statement; on other failures it can still be empty.
					sql = buf.toString();
					throw ex;
				}

				if (rs.next()) {
					Date _locked = null;
					java.sql.Timestamp ts = rs.getTimestamp(1);
					// add millseconds
					if (ts != null) {
						// The whole-second timestamp plus the millisecond column rebuild the exact
						// time: a stored 10:00:05 with 123 in the mills column gives 10:00:05.123.
						_locked = new Date(ts.getTime() + rs.getInt(2));
					}
					String _lockedBy = rs.getString(3);
					long _lockDuration = rs.getLong(4);
					long currentTimeMillis = System.currentTimeMillis();
					Date _updReal = null;

					ts = rs.getTimestamp(5);
					// add millseconds
					if (ts != null) {
						_updReal = new Date(ts.getTime() + rs.getInt(6));
					}

					// A row updated after the caller's copy stops the delete before the lock is
					// even examined; with a null timestamp this check is skipped.
					if (_updReal != null && pUpdateTimestamp != null
							&& _updReal.after(pUpdateTimestamp)) {
						throw new OWWorkSpaceUpdatedByOthersException(
								new String[] {
										pID,
										(new java.sql.Timestamp(_updReal
												.getTime())).toString(),
										(new java.sql.Timestamp(
												pUpdateTimestamp.getTime()))
												.toString() });
					}

					// The delete may go ahead when there is no holder, the holder is the caller,
					// no lock time is set, or the lock has run out. Locked at 10,000 ms with a
					// duration of 30,000 ms, deletion by another id is allowed from 40,000 ms on.
					if (_lockedBy == null || pLockID.equals(_lockedBy)
							|| _locked == null
							|| (_locked.getTime() + _lockDuration) <= currentTimeMillis) {
						// ready for delete now
					} else {
						if (log.isTraceEnabled()) {
							log.trace("WorkSpaceID = " + pID);
							log
									.trace("_locked = "
											+ (_locked == null ? "null"
													: (new java.sql.Timestamp(
															_locked.getTime()))
															.toString()));

							if (_locked != null)
								log.trace("_locked.getTime() = "
										+ _locked.getTime());

							log.trace("System.currentTimeMillis() = "
									+ currentTimeMillis + ", "
									+ new java.sql.Timestamp(currentTimeMillis)
											.toString());

							log.trace("_lockedBy = " + _lockedBy);
							log.trace("_lockDuration = " + _lockDuration);
							log.trace("pLockID = " + pLockID);
						}
						throw new OWWorkSpaceLockByAnotherException(pID);
					}
				} else {
					// A missing row is not an error here; the delete is skipped and the method
					// returns normally.
					okToDel = false;
				}
			} else {
				if (pUpdateTimestamp != null) {
					try {
						verifyWorkspaceTimestamp(conn, pID, pUpdateTimestamp,
								true);
					} catch (OWWorkSpaceNotFoundException e) {
						// Same rule in the timestamp path: a row that is gone is treated as
						// already deleted.
						okToDel = false;
					}
				}
			}

			// The delete runs on the same connection, so the row lock taken by the for update read
			// is still held when the row is removed, until the commit below.
			if (okToDel) {
				try {
					delStm = conn.prepareStatement(DELETE_SQL_STR + "?");
					delStm.setString(1, pID);
					delStm.executeUpdate();

					if (log.isTraceEnabled()) {
						log.trace("OWWorkSpacePersisterJDBC.deleteWorkSpace : Deleted workspace with id = "
								+ pID);
					}
				} catch (Exception ex) {
					sql = DELETE_SQL_STR + "'" + pID + "'";
					throw ex;
				}
			} else {
				if (log.isTraceEnabled()) {
					log.trace("OWWorkSpacePersisterJDBC.deleteWorkSpace : Cannot find workspace with id = "
							+ pID);
				}
			}

			if (rs != null) {
				rs.close();
				rs = null;
			}

			if (_stm != null) {
				_stm.close();
				_stm = null;
			}

			if (delStm != null) {
				delStm.close();
				delStm = null;
			}

			conn.commit();

		} catch (Exception e) {
			if (log.isTraceEnabled()) {
				log.trace("OWWorkSpacePersisterJDBC.deleteWorkSpace : Failed to deleted workspace with id = "
						+ pID);
			}
			try {
				// This rollback releases any row lock taken by the for update read; if connectDB
				// itself failed, conn is null and the resulting error is ignored here.
				conn.rollback();
			} catch (Exception ex) {
			}

			try {
				processException(e, pID, sql);
			} catch (OWWorkSpaceException ex) {
				throw ex;
			}
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}

				if (_stm != null) {
					_stm.close();
				}

				if (delStm != null) {
					delStm.close();
				}
			} catch (Exception e) {
				log.trace(e, e);
			}

			closeConn(conn);
		}

		if (log.isTraceEnabled()) {
			log.trace("OWWorkSpacePersisterJDBC.deleteWorkSpace(String) <EXIT> pID = "
					+ pID);
		}
	}

	/**
	 * Connections come from OWJDBCConnection.getConnection(false); any failure is logged and
	 * wrapped in an OWWorkSpaceException with 60002 and 3, so callers see one exception type.
	 */
	private Connection connectDB() throws OWWorkSpaceException {
		String contextName = "java:/corepool";

		try {
			Connection con = OWJDBCConnection.getConnection(false);

			if (log.isTraceEnabled()) {
				log
						.trace("OWWorkSpacePersisterJDBC.connectDB() : Connected to database.");
			}

			return con;

		} catch (Exception e) {
			log.trace(e, e);
			throw new OWWorkSpaceException(e, this.getClass().getName(), 60002,
					3);
		}
	}

	/**
	 * Saves the workspace without lock checking.
	 * 
	 * @throws OWWorkSpaceException
	 *             let you know what happened.
	 */
	@Override
    public void saveWorkSpace(OWWorkSpaceData pOwd)
			throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
			OWDuplicateWorkSpaceException {
		// No lock check: an existing workspace is updated after only the comparison against
		// updated_aslong, and only when the object carries a timestamp.
		saveWorkSpace(pOwd, false, "");
	}

	/**
	 * Saves the workspace, inserting it if it is new and updating it
	 * otherwise.
	 * 
	 * @throws OWWorkSpaceException
	 *             let you know what happened.
	 */
	@Override
    public void saveWorkSpace(OWWorkSpaceData pOwd, boolean pIsLocked,
			String pLockID) throws OWWorkSpaceException,
			OWWorkSpaceNotFoundException, OWDuplicateWorkSpaceException {
		if (log.isTraceEnabled())
			log.trace("OWWorkSpacePersisterJDBC.saveWorkSpace() <ENTER>");

		// The new-instance flag decides insert or update; a duplicate id on insert comes back as
		// OWDuplicateWorkSpaceException through processException.
		if (pOwd.isNewInstance()) {
			addWorkSpaceTable(pOwd);
		} else {
			updateWorkSpaceTable(pOwd, pIsLocked, pLockID);
		}

		if (log.isTraceEnabled())
			log.trace("OWWorkSpacePersisterJDBC.saveWorkSpace() <EXIT>");
	}

	private void updateWorkSpaceTable(OWWorkSpaceData pOwd, boolean pIsLocked,
			String pLockID) throws OWWorkSpaceException,
			OWWorkSpaceNotFoundException {
		if (log.isTraceEnabled())
			log
					.trace("OWWorkSpacePersisterJDBC.updateWorkSpaceTable() <ENTER>. ID = "
							+ pOwd.getWorkSpaceID());

		PreparedStatement pstm = null;
		PreparedStatement _stm = null;
		ResultSet rs = null;
		Connection conn = null;
		String sql = "";
		boolean isLockedByMe = false;
		long lockDuration = 0;

		try {

			conn = connectDB();

			// With pIsLocked the row is read for update, so the timestamp check, the lock check
			// and the update that follows all run under one row lock; without it only
			// verifyWorkspaceTimestamp is used.
			if (pIsLocked) {

				StringBuffer buf = new StringBuffer(300);
				buf.append(CHECKLOCK_SQL_STR);
				buf.append("?");
				buf.append(" for update");
				if (dbmsCode != 4) {
					// do not wait.
					buf.append(" nowait");
				}

				_stm = conn.prepareStatement(buf.toString());
				_stm.setString(1, pOwd.getWorkSpaceID());
				try {
					rs = _stm.executeQuery();
				} catch (Exception ex) {
					sql = buf.toString();
					throw ex;
				}

				if (rs.next()) {
					Date _locked = null;
					java.sql.Timestamp ts = rs.getTimestamp(1);
					// add millseconds
					if (ts != null) {
						_locked = new Date(ts.getTime() + rs.getInt(2));
					}
					String _lockedBy = rs.getString(3);
					long _lockDuration = rs.getLong(4);
					long currentTimeMillis = System.currentTimeMillis();

					Date _updReal = null;
					ts = rs.getTimestamp(5);

					// add millseconds
					if (ts != null) {
						_updReal = new Date(ts.getTime() + rs.getInt(6));
					}

					// When the row has an update time, the caller must supply one: a null
					// timestamp raises error 28, and a stored time later than the caller's raises
					// the updated-by-others exception.
					if (_updReal != null) {
						if (pOwd.getUpdatedTimestamp() == null)
							throw new OWWorkSpaceException(
									28,
									pOwd.getWorkSpaceID());

						if (_updReal.after(pOwd.getUpdatedTimestamp()))
							throw new OWWorkSpaceUpdatedByOthersException(
									new String[] {
											pOwd.getWorkSpaceID(),
											(new java.sql.Timestamp(_updReal
													.getTime())).toString(),
											(new java.sql.Timestamp(pOwd
													.getUpdatedTimestamp()
													.getTime())).toString() });
					}
					// Check if it is OK to lock this WS.
					if (_lockedBy != null && !pLockID.equals(_lockedBy)
							&& _locked != null) {
						// Only a lock that is held by a different id and has a lock time set gets
						// here. While it runs (locked + duration > now) it blocks the save; once
						// it has run out, isLockedByMe is set so that the update clears it.
						if ((_locked.getTime() + _lockDuration) > currentTimeMillis) {
							if (log.isTraceEnabled()) {
								log.trace("WorkSpaceID = " + pOwd
										.getWorkSpaceID());
								log
										.trace("_locked = "
												+ (_locked == null ? "null"
														: (new java.sql.Timestamp(
																_locked
																		.getTime()))
																.toString()));

								if (_locked != null)
									log.trace("_locked.getTime() = "
											+ _locked.getTime());

								log.trace("System.currentTimeMillis() = "
										+ currentTimeMillis
										+ ", "
										+ new java.sql.Timestamp(
												currentTimeMillis).toString());

								log.trace("_lockedBy = " + _lockedBy);
								log.trace("_lockDuration = " + _lockDuration);
								log.trace("pLockID = " + pLockID);
							}

							throw new OWWorkSpaceLockByAnotherException(pOwd
									.getWorkSpaceID());
						}

						isLockedByMe = true;
					}
				} else {
					// Unlike deleteWorkSpace, a missing row here is reported as not found.
					throw new OWWorkSpaceNotFoundException(pOwd
							.getWorkSpaceID());
				}
			} else {
				// Without a lock check, only the stored updated_aslong is compared, and only if
				// the object carries a timestamp.
				if (pOwd.getUpdatedTimestamp() != null)
					verifyWorkspaceTimestamp(conn, pOwd.getWorkSpaceID(), pOwd
							.getUpdatedTimestamp(), true);
			}

			StringBuffer debugBuf = new StringBuffer(500);
			// A single clock reading feeds updated, updated_mills, updated_aslong and the
			// timestamp copied back into pOwd, so all four agree.
			long currentTimeMillis = System.currentTimeMillis();
			java.sql.Timestamp ts;
			int nanos;

			// isLockedByMe is true only when an expired lock of another id was found. No lock, or
			// a lock held by the caller, takes the plain update, which leaves the lock columns
			// untouched.
			if (isLockedByMe) {
				// Another's lock has expired, clear it while updating.
				debugBuf.append(". Parameters : ");

				sql = UPDATE_SQL_STR1;

				pstm = conn.prepareStatement(sql);

				ts = new java.sql.Timestamp(pOwd.getTouched().getTime());
				// Timestamp nanos divided by 1,000,000 give the millisecond part: for 5,000,123 ms
				// the nanos are 123,000,000, so 123 goes into the mills column, and after
				// setNanos(0) the timestamp column keeps whole seconds.
				nanos = ts.getNanos() / 1000000;

				ts.setNanos(0);
				pstm.setTimestamp(1, ts);
				debugBuf.append(ts.toString());
				debugBuf.append(", ");

				pstm.setInt(2, nanos);
				debugBuf.append(nanos);
				debugBuf.append(", ");

				pstm.setString(3, null);
				debugBuf.append("null, ");

				pstm.setTimestamp(4, null);
				debugBuf.append("null, ");

				pstm.setInt(5, 0);
				debugBuf.append("0, ");

				// -1 is written as the lock duration, the same value unlockWorkSpace stores.
				pstm.setInt(6, -1);
				debugBuf.append("-1, ");

				ts = new java.sql.Timestamp(currentTimeMillis);
				nanos = ts.getNanos() / 1000000;
				ts.setNanos(0);
				pstm.setTimestamp(7, ts);
				debugBuf.append(ts.toString());
				debugBuf.append(", ");

				pstm.setInt(8, nanos);
				debugBuf.append(nanos);
				debugBuf.append(", ");

				// The data is serialized to bytes and bound as a stream with its exact length.
				byte[] bytes = OWSerializeUtility.serializeObject(pOwd
						.getData());

				pstm
						.setBinaryStream(9,
								new ByteArrayInputStream(bytes), bytes.length);
				debugBuf.append("bytes.length = ");
				debugBuf.append(bytes.length);
				debugBuf.append(", ");

				// updated_aslong holds the same millisecond value that updated and updated_mills
				// hold in split form.
				pstm.setLong(10, currentTimeMillis);
				pstm.setString(11, pOwd.getWorkSpaceID());
				debugBuf.append(pOwd.getWorkSpaceID());
			} else {
				// No lock gymnastics ...

				debugBuf.append(". Parameters : ");

				sql = UPDATE_SQL_STR2;

				pstm = conn.prepareStatement(sql);
				ts = new java.sql.Timestamp(pOwd.getTouched().getTime());
				nanos = ts.getNanos() / 1000000;
				ts.setNanos(0);
				pstm.setTimestamp(1, ts);
				debugBuf.append(ts.toString());
				debugBuf.append(", ");

				pstm.setInt(2, nanos);
				debugBuf.append(nanos);
				debugBuf.append(", ");

				ts = new java.sql.Timestamp(currentTimeMillis);
				nanos = ts.getNanos() / 1000000;
				ts.setNanos(0);
				pstm.setTimestamp(3, ts);
				debugBuf.append(ts.toString());
				debugBuf.append(", ");

				pstm.setInt(4, nanos);
				debugBuf.append(nanos);
				debugBuf.append(", ");

				byte[] bytes = OWSerializeUtility.serializeObject(pOwd
						.getData());

				pstm
						.setBinaryStream(5,
								new ByteArrayInputStream(bytes), bytes.length);
				debugBuf.append("bytes.length = ");
				debugBuf.append(bytes.length);
				debugBuf.append(", ");

				pstm.setLong(6, currentTimeMillis);
				pstm.setString(7, pOwd.getWorkSpaceID());
				debugBuf.append(pOwd.getWorkSpaceID());
			}

			try {
				pstm.executeUpdate();

				// The object takes the new time only after the update has succeeded, so its next
				// save or getWorkSpaceIfChanged compares against the value just written to
				// updated_aslong.
				pOwd.setUpdatedTimestamp(new Date(currentTimeMillis));
			} catch (Exception ex) {
				// The error text becomes the statement plus the parameter list built alongside the
				// binds.
				sql = sql + debugBuf.toString();
				throw ex;
			}

			if (rs != null) {
				rs.close();
			}

			if (_stm != null) {
				_stm.close();
			}

			pstm.close();
			pstm = null;

			// The commit writes the update and ends the row lock taken by the for update read.
			conn.commit();

			if (log.isTraceEnabled()) {
				log
						.trace("OWWorkSpacePersisterJDBC.updateWorkSpaceTable() : Updated workspace with id = "
								+ pOwd.getWorkSpaceID());
			}
		} catch (Exception e) {
			try {
				processException(e, pOwd.getWorkSpaceID(), sql);
			} catch (OWWorkSpaceException ex) {
				throw ex;
			}
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}

				if (_stm != null) {
					_stm.close();
				}

				if (pstm != null) {
					pstm.close();
				}
			} catch (Exception e) {
				log.trace(e, e);
			}

			closeConn(conn);
		}

		if (log.isTraceEnabled()) {
			log
					.trace("OWWorkSpacePersisterJDBC.updateWorkSpaceTable() <EXIT>. Id = "
							+ pOwd.getWorkSpaceID());
		}
	}

	private void addWorkSpaceTable(OWWorkSpaceData pOwd)
			throws OWWorkSpaceException, OWDuplicateWorkSpaceException {
		if (log.isTraceEnabled()) {
			log.trace("OWWorkSpacePersisterJDBC.addWorkSpaceTable() <ENTER>");
		}

		Connection conn = null;
		PreparedStatement pstm = null;
		StringBuffer debugBuf = new StringBuffer(1000);

		try {

			conn = connectDB();

			pstm = conn.prepareStatement(INSERT_SQL_STR);

			debugBuf.append(". Parameters : ");

			pstm.setString(1, pOwd.getWorkSpaceID());
			debugBuf.append(pOwd.getWorkSpaceID());
			debugBuf.append(", ");

			java.sql.Timestamp ts = new java.sql.Timestamp(pOwd.getTouched()
					.getTime());
			// Same split as in updates: whole seconds go to the timestamp column and the remaining
			// milliseconds to the mills column.
			int nanos = ts.getNanos() / 1000000;
			ts.setNanos(0);
			pstm.setTimestamp(2, ts);
			debugBuf.append(ts.toString());
			debugBuf.append(", ");

			pstm.setInt(3, nanos);
			debugBuf.append(nanos);
			debugBuf.append(", ");

			long currentTimeMillis = System.currentTimeMillis();
			ts = new java.sql.Timestamp(currentTimeMillis);

			nanos = ts.getNanos() / 1000000;
			ts.setNanos(0);
			pstm.setTimestamp(4, ts);
			debugBuf.append(ts.toString());
			debugBuf.append(", ");

			pstm.setInt(5, nanos);
			debugBuf.append(nanos);
			debugBuf.append(", ");

			// locked_mills and lockduration both start at 0.
			pstm.setInt(6, 0);
			debugBuf.append("0, ");

			pstm.setInt(7, 0);
			debugBuf.append("0, ");

			// The same reading of the clock as updated, stored whole, for verifyWorkspaceTimestamp
			// to compare against.
			pstm.setLong(8, currentTimeMillis);
			debugBuf.append(currentTimeMillis);
			debugBuf.append(", ");

			byte[] bytes = OWSerializeUtility.serializeObject(pOwd.getData());
			pstm.setBinaryStream(9, new ByteArrayInputStream(bytes),
					bytes.length);
			debugBuf.append("bytes.length = ");
			debugBuf.append(bytes.length);

			pstm.executeUpdate(); // We should have caught it if anyone
			// else came in.
			pOwd.setNewInstance(false);
			// Once inserted, the object is marked as not new, so its next save goes to
			// updateWorkSpaceTable, and its updated time matches the stored updated_aslong.
			pOwd.setUpdatedTimestamp(new Date(currentTimeMillis));

			pstm.close();
			pstm = null;

			conn.commit();

			if (log.isTraceEnabled()) {
				log
						.trace("OWWorkSpacePersisterJDBC.addWorkSpaceTable() : Added workspace with id = "
								+ pOwd.getWorkSpaceID());
			}
		} catch (Exception e) {
			if (log.isTraceEnabled()) {
				log
						.trace("OWWorkSpacePersisterJDBC.addWorkSpaceTable() : Failed to add workspace with id = "
								+ pOwd.getWorkSpaceID());
			}
			try {
				if (conn != null) {
					conn.rollback();
				}
			} catch (Exception ex) {
			}

			try {
				// The error text carries the insert statement followed by the parameter values
				// bound so far.
				processException(e, pOwd.getWorkSpaceID(), INSERT_SQL_STR
						+ debugBuf.toString());
			} catch (OWWorkSpaceException ex) {
				throw ex;
			}
		} finally {
			try {
				if (pstm != null) {
					pstm.close();
				}
			} catch (Exception e) {
				log.trace(e, e);
			}

			closeConn(conn);
		}

		if (log.isTraceEnabled()) {
			log.trace("OWWorkSpacePersisterJDBC.addWorkSpaceTable() <EXIT>");
		}
	}

	/**
	 * Turns any failure into a workspace exception. Workspace exceptions pass through unchanged.
	 * Anything else goes to OWJDBCBOMSQLExInterpreter together with the DBMS name and the SQL
	 * text, and the BOM exception that it throws is translated: not found, duplicate add (code 5)
	 * and locked by another map to their workspace counterparts, and any other becomes
	 * OWWorkSpaceException with code 24.
	 */
	private void processException(Exception pEx, String pWSKey, String pSQLStr)
			throws OWWorkSpaceException, OWWorkSpaceNotFoundException,
			OWDuplicateWorkSpaceException, OWWorkSpaceLockByAnotherException,
			OWWorkSpaceLockTimedOutException {
		if (log.isTraceEnabled())
			log.trace("Got exception of class " + pEx.getClass().getName());
		log.trace(pEx, pEx);

		// Exceptions that are already of workspace type are rethrown as they are, without
		// consulting the interpreter.
		if (pEx instanceof OWWorkSpaceException) {
			throw (OWWorkSpaceException) pEx;
		}

		try {
			OWJDBCBOMSQLExInterpreter.interpretSQLState(pEx, null, dbmsName,
					pSQLStr);
		} catch (OWBOMAPIException e) {
			if (e instanceof OWBOMNotFoundException) {
				if (log.isTraceEnabled())
					log.trace("OWWorkSpaceNotFoundException. Error : "
							+ e.getMessage());

				throw new OWWorkSpaceNotFoundException(e, pSQLStr);
			}

			if (e instanceof OWBOMDupAddObjectException) {
				if (log.isTraceEnabled())
					log.trace("OWDuplicateWorkSpaceException. Error : "
							+ e.getMessage());

				throw new OWDuplicateWorkSpaceException(e, 5);
			}

			if (e instanceof OWBOMObjectLockByAnotherException) {
				if (log.isTraceEnabled())
					log.trace("OWWorkSpaceLockByAnotherException. Error : "
							+ e.getMessage());

				throw new OWWorkSpaceLockByAnotherException(e, pWSKey);
			}

			if (log.isTraceEnabled())
				log.trace("OWWorkSpaceException. Error : " + e.getMessage());

			throw new OWWorkSpaceException(e, 24);
		}
	}

	/**
	 * Accepts a null connection, and a failure to close is only logged, so it never hides the
	 * exception being thrown from the caller's try block.
	 */
	private void closeConn(Connection pConn) {
		try {
			if (pConn != null) {
				pConn.close();
				if (log.isTraceEnabled()) {
					log
							.trace("OWWorkSpacePersisterJDBC.closeConn() : Closed database connection.");
				}
			}
		} catch (Exception e) {
			log.trace(e, e);
		}
	}

	/**
	 * Locks or unlocks the workspace and returns the time of the operation.
	 */
	private Date lockOrUnlockWorkSpace(String pWorkSpaceKey, String pWhom,
			long pDuration, boolean pIsLock) throws OWWorkSpaceException,
			OWWorkSpaceLockByAnotherException {
		if (log.isTraceEnabled())
			log
					.trace("OWWorkSpacePersisterJDBC.lockOrUnlockWorkSpace() <ENTER> pWorkSpaceKey = "
							+ pWorkSpaceKey);

		// Taken on entry, this time is both the "now" for the expiry test and the value returned;
		// the lock time written below comes from a second reading of the clock.
		Date timeStamp = new Date();
		ResultSet rs = null;
		PreparedStatement _stm = null;
		PreparedStatement pstm = null;
		Connection pool = null;
		boolean locked = false;
		String sql = "";

		// Select the row for update so concurrent lock changes are serialized.
		StringBuffer buf = new StringBuffer(300);
		buf.append(CHECKLOCK_SQL_STR);
		buf.append("?");
		buf.append(" for update");
		if (dbmsCode != 4) {
			// do not wait.
			buf.append(" nowait");
		}

		try {
			pool = connectDB();

			_stm = pool.prepareStatement(buf.toString());
			_stm.setString(1, pWorkSpaceKey);
			try {
				rs = _stm.executeQuery();
			} catch (Exception ex) {
				sql = buf.toString();
				throw ex;
			}

			if (rs.next()) {
				Date _locked = null;
				java.sql.Timestamp ts = rs.getTimestamp(1);
				// add millseconds
				if (ts != null) {
					_locked = new Date(ts.getTime() + rs.getInt(2));
				}
				String _lockedBy = rs.getString(3);
				long _lockDuration = rs.getLong(4);
				long currentTimeMillis = timeStamp.getTime();

				if (log.isTraceEnabled()) {
					log.trace("WorkSpaceID = " + pWorkSpaceKey);
					log
							.trace("_locked = "
									+ (_locked == null ? "null"
											: (new java.sql.Timestamp(_locked
													.getTime())).toString()));

					if (_locked != null)
						log.trace("_locked.getTime() = " + _locked.getTime());

					log.trace("System.currentTimeMillis() = "
							+ currentTimeMillis
							+ ", "
							+ new java.sql.Timestamp(currentTimeMillis)
									.toString());

					log.trace("_lockedBy = " + _lockedBy);
					log.trace("_lockDuration = " + _lockDuration);
					log.trace("pLockID = " + pWhom);
				}

				{
					// No holder, or the caller as holder, allows the change; a non-holder is
					// refused while the other id's lock is running, and this applies to unlock as
					// well.
					if (_lockedBy == null || pWhom.equals(_lockedBy)) {
						// Not locked, or we have the lock.
						if (log.isTraceEnabled())
							log.trace("No lock or we have the lock.");

						locked = true;

					} else {
						// Another id's lock blocks while locked + duration >= now, so the boundary
						// counts as held: locked at 10,000 ms for 30,000 ms still blocks at
						// exactly 40,000 ms and can be overridden from 40,001 ms. A null lock time
						// never blocks.
						if (_locked != null
								&& (_locked.getTime() + _lockDuration) >= currentTimeMillis) {
							// It's locked by someone else.
							throw new OWWorkSpaceLockByAnotherException(
									pWorkSpaceKey);
						} else {
							if (log.isTraceEnabled())
								log.trace("Lock ready to be timed out ...");

							// Locked but timed out, so we can override the
							// lock.
							locked = true;
						}
					}
				}
			} else {
				// Workspace not found on the evbelix_base_workspace table.
				throw new OWWorkSpaceNotFoundException(pWorkSpaceKey);
			}

			if (locked) {
				// If we got here, we can either lock or unlock the wkspace.
				pstm = pool.prepareStatement(LOCK_SQL_STR);

				// Locking writes the current time split into seconds and milliseconds, plus the
				// holder; unlocking clears the time and holder and zeroes the milliseconds.
				if (pIsLock) {
					java.sql.Timestamp ts = new java.sql.Timestamp(new Date()
							.getTime());
					int nanos = ts.getNanos() / 1000000;
					ts.setNanos(0);
					pstm.setTimestamp(1, ts);
					pstm.setInt(2, nanos);
					pstm.setString(3, pWhom);
				} else {
					pstm.setTimestamp(1, null);
					pstm.setInt(2, 0);
					pstm.setString(3, null);
				}

				pstm.setLong(4, pDuration); // will be -1 if this is called from
											// unlock().
				pstm.setString(5, pWorkSpaceKey);

				try {
					pstm.executeUpdate();

				} catch (Exception ex) {
					sql = LOCK_SQL_STR + ", id = " + pWorkSpaceKey;
					throw ex;
				}
			}

			// The commit writes the new lock columns and ends the row lock from the for update
			// read.
			pool.commit();

			if (log.isTraceEnabled()) {
				log
						.trace("OWWorkSpacePersisterJDBC.lockOrUnlockWorkSpace() : "
								+ (pIsLock ? "Locked" : "Unlocked")
								+ " workspace with id = " + pWorkSpaceKey);
			}
		} catch (Exception e) {
			if (log.isTraceEnabled()) {
				log
						.trace("OWWorkSpacePersisterJDBC.lockOrUnlockWorkSpace() : Failed to "
								+ (pIsLock ? "lock" : "unlock")
								+ " workspace with id = " + pWorkSpaceKey);
			}
			try {
				if (pool != null) {
					pool.rollback();
				}
			} catch (Exception ex) {
			}

			try {
				// sql is empty unless one of the two statements itself failed.
				processException(e, pWorkSpaceKey, sql);
			} catch (OWWorkSpaceException ex) {
				throw ex;
			}
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}

				if (_stm != null) {
					_stm.close();
				}

				if (pstm != null) {
					pstm.close();
				}
			} catch (Exception e) {
				log.trace(e, e);
			}

			closeConn(pool);
		}

		if (log.isTraceEnabled())
			log
					.trace("OWWorkSpacePersisterJDBC.lockOrUnlockWorkSpace() <EXIT> pWorkSpaceKey = "
							+ pWorkSpaceKey);

		// The returned time is the entry time, not the lock time that was stored.
		return timeStamp;
	}

	/**
	 * Lock the ws for pDuration duration
	 */
	@Override
    public Date lockWorkSpace(String pWorkSpaceKey, String pWhom, long pDuration)
			throws OWWorkSpaceException, OWWorkSpaceLockByAnotherException {
		if (log.isTraceEnabled())
			log
					.trace("OWWorkSpacePersisterJDBC.lockWorkSpace() <ENTER> pWorkSpaceKey = "
							+ pWorkSpaceKey);

		// pDuration is in milliseconds, because expiry is tested by adding it to the lock time in
		// milliseconds.
		return lockOrUnlockWorkSpace(pWorkSpaceKey, pWhom, pDuration, true);
	}

	/**
	 * Unlock the ws
	 */
	@Override
    public Date unlockWorkSpace(String pWorkSpaceKey, String pWhom)
			throws OWWorkSpaceException, OWWorkSpaceLockByAnotherException,
			OWWorkSpaceNotFoundException {
		if (log.isTraceEnabled())
			log
					.trace("OWWorkSpacePersisterJDBC.lockWorkSpace() <ENTER> pWorkSpaceKey = "
							+ pWorkSpaceKey);

		// Stores -1 as the duration; unlock follows the same ownership rules as lock, so an
		// expired lock of another id can also be cleared.
		return lockOrUnlockWorkSpace(pWorkSpaceKey, pWhom, -1, false);
	}

	/**
	 * Returns the passed workspace if it is still current, otherwise reloads
	 * it from the underlying table.
	 */
	@Override
    public OWWorkSpaceData getWorkSpaceIfChanged(OWWorkSpaceData pOwd)
			throws OWWorkSpaceException {
		if (log.isTraceEnabled())
			log
					.trace("OWWorkSpacePersisterJDBC.getWorkSpaceIfChanged() <ENTER>");

		Connection conn = null;

		// A copy without a timestamp cannot be checked and is always reloaded.
		if (pOwd.getUpdatedTimestamp() != null) {
			// no lock involved here.
			try {
				conn = connectDB();

				// In this mode a row comes back only when updated_aslong is greater than the
				// copy's time: with both at 5,000,123 nothing is returned and the copy is kept. A
				// row that is missing from the table also returns nothing, so the copy is returned
				// then as well.
				verifyWorkspaceTimestamp(conn, pOwd.getWorkSpaceID(), pOwd
						.getUpdatedTimestamp(), false);
				// If OK, i.e., exception not thrown, then
				// left-over workspace is current, return it.

				return pOwd;
			} catch (OWWorkSpaceUpdatedByOthersException e) {
				// pOwd is not current, go get workspace from data storage.
			} catch (OWWorkSpaceException e) {
				throw e;
			} finally {
				if (conn != null) {
					try {
						// Closed directly rather than through closeConn, and without a commit.
						conn.close();
					} catch (Exception ex) {
					}
				}
			}
		}

		// Time stamp of pow not supplied, or, pOwd not current ...
		return getWorkSpace(pOwd.getWorkSpaceID());
	}

	/**
	 * Raises an exception if lock is not valid, i.e., timed out.
	 */
	@Override
    public void lockValid(String pID, String pLockID)
			throws OWWorkSpaceException, OWWorkSpaceLockTimedOutException,
			OWWorkSpaceLockByAnotherException {
		if (log.isTraceEnabled())
			log.trace("OWWorkSpacePersisterJDBC.lockValid() <ENTER> : ID = "
					+ pID);

		ResultSet rs = null;
		PreparedStatement _stm = null;
		String sql = null;

		Connection conn = null;

		try {
			conn = connectDB();

			// Run as a plain select: no for update clause is appended here, so the lock columns
			// are only read.
			_stm = conn.prepareStatement(SELECT_FORUPD_STR + "?");
			_stm.setString(1, pID);
			rs = _stm.executeQuery();

			if (rs.next()) {
				Date _locked = null;
				java.sql.Timestamp ts = rs.getTimestamp(1);
				// add millseconds
				if (ts != null) {
					_locked = new Date(ts.getTime() + rs.getInt(2));
				}

				String _lockedBy = rs.getString(3);
				long _lockDuration = rs.getLong(4);
				long currentTimeMillis = System.currentTimeMillis();

				if (log.isTraceEnabled()) {
					log.trace("lockValid : WorkSpaceID = " + pID);
					log
							.trace("lockValid : _locked = "
									+ (_locked == null ? "null"
											: (new java.sql.Timestamp(_locked
													.getTime())).toString()));

					if (_locked != null)
						log.trace("lockValid : _locked.getTime() = "
								+ _locked.getTime());

					log.trace("lockValid : System.currentTimeMillis() = "
							+ currentTimeMillis
							+ ", "
							+ new java.sql.Timestamp(currentTimeMillis)
									.toString());

					log.trace("lockValid : _lockedBy = " + _lockedBy);
					log.trace("lockValid : _lockDuration = " + _lockDuration);
					log.trace("lockValid : pLockID = " + pLockID);
				}

				// A null lock time, as left by unlock, counts as timed out. A different holder is
				// reported before expiry is considered. Otherwise the lock is valid while locked +
				// duration >= now, so at 10,000 ms plus 30,000 ms it is still valid at 40,000 ms
				// and expired at 40,001 ms.
				if (_locked == null) {
					// Being released.
					throw new OWWorkSpaceLockTimedOutException(pID);
				} else {
					if (_lockedBy != null && !pLockID.equals(_lockedBy)) {
						throw new OWWorkSpaceLockByAnotherException(pID);
					} else {
						if ((_locked.getTime() + _lockDuration) < currentTimeMillis) {
							if (log.isTraceEnabled())
								log.trace("lockValid : Expired, WorkSpaceID = "
										+ pID);

							// Has already expired.
							throw new OWWorkSpaceLockTimedOutException(pID);
						}
					}
				}
			} else {
				// A missing row raises not found, which passes through processException.
				throw new OWWorkSpaceNotFoundException(pID);
			}

			rs.close();
			rs = null;

			_stm.close();
			_stm = null;

			conn.commit();

		} catch (Exception e) {
			try {
				processException(e, pID, SELECT_FORUPD_STR + " where id = '"
						+ pID + "'");
			} catch (OWWorkSpaceException ex) {
				throw ex;
			}
		} finally {
			try {
				if (rs != null) {
					rs.close();
				}

				if (_stm != null) {
					_stm.close();
				}
			} catch (Exception e) {
				log.trace(e, e);
			}

			closeConn(conn);
		}

		if (log.isTraceEnabled()) {
			log.trace("OWWorkSpacePersisterJDBC.lockValid() <EXIT>. Id = "
					+ pID);
		}
	}

	private void verifyWorkspaceTimestamp(Connection pConn, String pPk,
			Date pDate, boolean pIsLockCheck)
			throws OWWorkSpaceNotFoundException,
			OWWorkSpaceUpdatedByOthersException,
			OWWorkSpaceLockByAnotherException, OWWorkSpaceException {
		// Check whether the in-memory pDate is behind the updated_aslong value
		// in the underlying table; if so, throw
		// OWWorkSpaceUpdatedByOthersException. With pIsLockCheck the row is
		// also selected for update.
		StringBuffer buf = new StringBuffer(500);
		buf.append("Select updated_aslong from evbelix_base_workspace where id = ?");

		// Lock-check mode takes a row lock and compares in Java, so it can tell a missing row from
		// a current one. The other mode places the comparison in the SQL as a literal millisecond
		// number and treats any returned row as newer.
		if (pIsLockCheck) {
			buf.append(" for update");
			if (dbmsCode != 4) {
				// do not wait.
				buf.append(" nowait");
			}
		} else {
			buf.append(" and updated_aslong > ");
			buf.append(pDate.getTime());
		}

		boolean performedLocking = false;
		PreparedStatement stm = null;
		ResultSet rs = null;

		try {
			stm = pConn.prepareStatement(buf.toString());
			stm.setString(1, pPk);
			rs = stm.executeQuery();

			if (pIsLockCheck) {
				if (rs.next()) {
					performedLocking = true;
					long _ts = rs.getLong(1);

					// Strictly greater: a stored 5,000,123 against a copy at 5,000,123 passes, so
					// the object's own last save never counts as someone else's.
					if (_ts > pDate.getTime()) {
						if (log.isTraceEnabled()) {
							log
									.trace("verifyWorkspaceTimestamp : Id = "
											+ pPk
											+ ", Updated "
											+ new java.sql.Timestamp(_ts)
													.toString() + ", Yours : "
											+ new java.sql.Timestamp(pDate
													.getTime()).toString());
						}
						throw new OWWorkSpaceUpdatedByOthersException(
								new String[] {
										pPk,
										(new java.sql.Timestamp(_ts))
												.toString(),
										(new java.sql.Timestamp(pDate
												.getTime())).toString() });
					}
				} else {
					// In lock-check mode a missing row is not found; deleteWorkSpace catches this,
					// while updateWorkSpaceTable lets it reach the caller.
					throw new OWWorkSpaceNotFoundException(pPk);
				}
			} else {
				// No row means the copy is current or the row is absent, and neither case is
				// reported.
				if (rs.next()) {
					long _ts = rs.getLong(1);

					if (log.isTraceEnabled()) {
						log
								.trace("verifyWorkspaceTimestamp : Id = "
										+ pPk
										+ ", Updated "
										+ new java.sql.Timestamp(_ts)
												.toString() + ", Yours : "
										+ new java.sql.Timestamp(
												pDate.getTime()).toString());
					}
					throw new OWWorkSpaceUpdatedByOthersException(new String[] {
							pPk, (new java.sql.Timestamp(_ts)).toString(),
							(new java.sql.Timestamp(pDate.getTime())).toString() });

				}
			}

			rs.close();
			rs = null;

			stm.close();
			stm = null;

		} catch (Exception e) {
			// Undo the row lock if one was taken.
			if (pIsLockCheck && performedLocking) {
				// rollback first
				try {
					// Rolling back on the caller's connection releases the row lock taken by the
					// for update read before the exception reaches the caller.
					pConn.rollback();
				} catch (Exception ex) {
				}
			}

			try {
				// The error text is the query as built, including the literal timestamp in
				// non-locking mode.
				processException(e, pPk, buf.toString());
			} catch (OWWorkSpaceException ex) {
				throw ex;
			}
		} finally {
			// free resources.
			try {
				if (rs != null) {
					rs.close();
				}
				if (stm != null) {
					stm.close();
				}
			} catch (Exception ex) {
				// just carry on ...
			}
		}
	}
}
