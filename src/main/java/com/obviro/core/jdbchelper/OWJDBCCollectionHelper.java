/*
 * Persists a HashMap as a serialized byte array in a row of a collection table keyed by oid, and
 * reads it back. setHashMap serializes through OWSerializeUtility and passes the insert or update
 * SQL to executeUpdateStatement; getHashMap selects the bytes and deserializes them. The select
 * and update only match rows whose deleted flag is 'N', and the insert always writes 'N'.
 */
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWSerializeUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Stores and loads serialized HashMaps in the EVBELIX_BASE_COLLECTION table.
 * 
 */
public class OWJDBCCollectionHelper {

	private final static Logger log;

	private static final String jdbcCollectionTableName = "EVBELIX_BASE_COLLECTION";

	private static final String insStmt = "Insert into "
			+ jdbcCollectionTableName + "(oid, object, deleted) values (?, ?, 'N')";

	/**
	 * If no non-deleted row has this oid, the update affects zero rows and no error is raised
	 * here.
	 */
	private static final String updStmt = "Update " + jdbcCollectionTableName
			+ " set object = ? where oid = ? and deleted = 'N'";

	private static final String selStmt = "Select object from "
			+ jdbcCollectionTableName + " where oid = ? and deleted = 'N'";

	static {
		log = Logger
				.getLogger(com.obviro.core.jdbchelper.OWJDBCCollectionHelper.class);
	}

	/*
	 * Transforms serializable java collection to byte[] and stores it in the
	 * collection table.
	 */
	@SuppressWarnings("unchecked")
	public static void setHashMap(Connection conn, String oid, HashMap h,
			boolean insert) throws Exception {

		// The caller decides between insert and update; whether a row already exists is not
		// checked.
		if (insert) {

			executeUpdateStatement(conn,
					1, insStmt, oid,
					OWSerializeUtility.serializeObject(h));
		} else
			executeUpdateStatement(conn,
					2, updStmt, oid,
					OWSerializeUtility.serializeObject(h));
	}

	/* Retrieves HashMap from the stored bytes */
	public static HashMap getHashMap(Connection conn, String oid) {

		HashMap h = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			ps = conn.prepareStatement(selStmt);
			ps.setString(1, oid);

			rs = ps.executeQuery();

			// Only the first matching row is read; when there is none, null is returned rather
			// than an exception.
			if (!rs.next()) {
				if (log.isTraceEnabled())
					log.trace("OWJDBCCollectionHelper::getIntrinsicObjects--> Resultset is empty. Query = ["
							+ oid + "]");
			} else {
				h = (HashMap) OWSerializeUtility.deSerializeObject(rs
						.getBytes(1));
			}
		} catch (Exception e) {
			// Every failure, checked or not, is rethrown unchecked, so callers declare nothing.
			throw new RuntimeException(e);
		} finally {
			// Close failures are swallowed so they cannot replace the result or the wrapped
			// exception.
			try {
				ps.close();
			} catch (Exception e) {
			}
			try {
				rs.close();
			} catch (Exception e) {
			}
		}
		return h;
	}

	/* Executes db statements; stype 1 = insert, 2 = update */
	private static void executeUpdateStatement(Connection conn, int stype,
			String stmt, String oid, byte[] colObj) throws Exception {

		/*
		 * The parameter order differs between the insert and the update
		 * statement.
		 */
		PreparedStatement ps = conn.prepareStatement(stmt);

		switch (stype) {

		case 1:
			ps.setString(1, oid);
			ps.setBytes(2, colObj);
			break;

		case 2:
			ps.setBytes(1, colObj);
			ps.setString(2, oid);
			break;

		}
		ps.executeUpdate();
		ps.close();
	}

}
