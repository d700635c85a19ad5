package com.obviro.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.HashSet;
import java.util.Set;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** Against the MariaDB of .ci/mariadb.sh (skipped when it is not running), settings from src/main/resources/lib. */
public class OWSessionIDRDBMSTest {
	@Before
	public void settings() throws Exception {
		System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
		System.setProperties(OWProperties.getSystemProperties());
	}

	private static long storedHighPoint() throws Exception {
		Connection conn = OWJDBCConnection.createOracleJDBCConnection();
		try {
			ResultSet rs = conn.createStatement().executeQuery(OWSessionIDRDBMS.MYSQL_SELECT);
			assertTrue(rs.next());
			return rs.getLong(1);
		} finally {
			conn.close();
		}
	}

	/** A meta client's request: one ID per round trip, dedicated connection. */
	private static long singleID() throws Exception {
		return Long.parseLong(OWUtility.getSessionNumberFromSessionID(
				OWSessionIDRDBMS.getNextSession(false, "mysql", true, false)));
	}

	@Test
	public void aSingleIDIsNewAndIsStoredAsTheHighPoint() throws Exception {
		long before;
		try {
			before = storedHighPoint();
		} catch (Exception e) {
			Assume.assumeNoException(e);
			return;
		}
		long id = singleID();
		assertTrue(id + " after " + before, id > before);
		assertEquals(id, storedHighPoint());
	}

	@Test
	public void aSingleIDAfterAServerBlockIsNotOneOfTheBlock() throws Exception {
		try {
			storedHighPoint();
		} catch (Exception e) {
			Assume.assumeNoException(e);
			return;
		}
		// a server process reserves a block and hands out all of it from memory
		OWAppServerUtility.setPartitionName("test", null);
		Set<Long> issued = new HashSet<Long>();
		for (int i = 0; i < OWSessionIDRDBMS.SESSIONID_BATCH_SIZE; i++) {
			String sessionID = OWSessionIDRDBMS.getNextSession(false, "mysql", false, false);
			assertTrue(sessionID, issued.add(Long.parseLong(OWUtility.getSessionNumberFromSessionID(sessionID))));
		}
		long id = singleID();
		assertTrue(id + " was issued in the block " + issued, !issued.contains(id));
	}
}
