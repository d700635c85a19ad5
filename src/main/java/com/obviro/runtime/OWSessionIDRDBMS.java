/*
 * Hands out unique session ID strings by joining a host or cluster prefix to a number drawn from a
 * single counter row in a database table, on MySQL or Oracle. Callers come in through the
 * getNextSession overloads, which choose the DBMS and a pooled or dedicated connection;
 * createSessionID then passes control to the matching per-DBMS create method. Each create method
 * holds the class lock while it serves a number from the in-memory block described by
 * currentSessionID and highSessionID. When that block is empty or not used, it locks the counter
 * row, advances it and commits. Prefixes come from the static initializer and from initialize(),
 * which runs on the first pooled or forced call.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbcbom.OWJDBCConnection;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import javax.resource.ResourceException;

import org.apache.log4j.Logger;
import org.jboss.util.NestedSQLException;

public class OWSessionIDRDBMS implements IOWSessionDefs {

    public static final String SESSIONID_TBL = "evbelix_base_sessionid";

    public static final String sqlStr = "Select sessionidseq.nextval from dual";

    public static final String MYSQL_SELECT = "Select id from " + SESSIONID_TBL  + " where keyname = 'session'";
    public static final String MYSQL_SELECT_FOR_UPDATE = "Select id from " + SESSIONID_TBL + " where keyname = 'session' for update";
    /**
     * NOWAIT makes Oracle fail at once with error 54 when another session holds the row lock, so
     * the retry loop in getSessionIDFromOracle does the waiting with its own 100 ms pauses.
     */
    public static final String ORACLE_SELECT_FOR_UPDATE =
        "Select id from " + SESSIONID_TBL + " where keyname = 'session' for update nowait";

    /**
     * Both the MySQL and Oracle paths build their update as MYSQL_UPDATE + new high value +
     * MYSQL_UPDATE_WHERE; for a high value of 600 that reads "Update evbelix_base_sessionid Set id
     * = 600 Where keyname = 'session'".
     */
    public static final String MYSQL_UPDATE = "Update " + SESSIONID_TBL + " Set id = ";
    public static final String MYSQL_UPDATE_WHERE = " Where keyname = 'session'";

    private static Logger log = Logger.getLogger( OWSessionIDRDBMS.class );

    /**
     * Count of numbers a server process reserves per database round trip; every other caller
     * reserves 1.
     */
    public static final int SESSIONID_BATCH_SIZE = 100;
    public static final int UNINITIALIZED = -1;

    /**
     * Stays null until initialize() runs; getNextSession(boolean, String) treats null as "not yet
     * initialized", and the create methods fall back to metaAppendText while it is null.
     */
    private static String appendText = null;
    /**
     * Holds the partition name followed by "^", or "" when there is no partition name, and is
     * placed in front of appendText in non-meta IDs.
     */
    private static String clusterName = "";
    private static String metaAppendText = null;
    private static String jdbcDBMSName = null;
    /**
     * Attempt count shared by the MySQL and Oracle lock loops, read from a system property when
     * the class loads.
     */
    public static int MYSQL_MAX_RETRIES = 3;

    /**
     * Next cached number to hand out, with -1 meaning no block has been loaded; together with
     * highSessionID it bounds an inclusive range. The create and fetch methods read and replace
     * both fields only while holding the OWSessionIDRDBMS.class lock.
     */
    public static Long currentSessionID = new Long(-1);
    public static long highSessionID = 0;

    static {
        try {
        	// A missing property makes new Integer(null) throw NumberFormatException, and so does
        	// non-numeric text; both cases fall through to the default of 3.
        	Integer retryInt = new Integer(System.getProperty("com.obviro.bom.mysql.lock_wait_timeout_retry"));
        	MYSQL_MAX_RETRIES = retryInt.intValue();
        }
        catch (Exception e) {
        	MYSQL_MAX_RETRIES = 3;
        }

        // Unlike appendText, the meta prefix is built once at class load, so it is always
        // available as a fallback prefix.
        metaAppendText = OWIPUtility.getLocalHostIP() + "::";
        jdbcDBMSName = System.getProperty("com.obviro.bom_dbms.name");
    }

    /**
     * Builds the non-meta prefix pieces; for example, a partition named "east" gives clusterName
     * "east^", and IDs then look like "east^<ip>::42".
     */
    private static void initialize() {
        if (log.isTraceEnabled()) {
            log.trace("initialize() : <ENTER>");
        }

        // Find out cluster name
        clusterName = com.obviro.common.utility.OWAppServerUtility.getPartitionName();
        if (clusterName != null) {
            clusterName += "^";
        } else {
            clusterName = "";
        }

        // Host IP prefix
        appendText = OWIPUtility.getLocalHostIP() + "::";

        if (log.isTraceEnabled()) {
            log.trace("initialize() : <EXIT> clusterName = " + clusterName + ", appendText = " + appendText);
        }
    }

       /**
        * Routes a request: meta clients go straight to createSessionID and are supported only for
        * "mysql", while other callers go through the initializing overload or the
        * dedicated-connection path.
        */
       public static String getNextSession(boolean pUsePool, String pDBMS,
		    boolean isMetaClient, boolean pForceInit)
		throws OWSessionException {

        if (log.isTraceEnabled()) {
	    log.trace("getNextSession <ENTER> : isMetaClient = " + isMetaClient +
		      ", pDBMS = " + pDBMS + ", pForceInit = " + pForceInit);
        }

	// A meta client never uses the number cache, because the create methods skip it and the fetch
	// uses an increment of 1; the ID carries only the metaAppendText prefix.
	if (isMetaClient) {
	    if (pDBMS.equals("mysql")) {
		return createSessionID(pUsePool, pDBMS, isMetaClient);
	    } else {
		// Unsupported DBMS
		throw new UnsupportedOperationException();
	    }
	}

        // Pooled or forced calls go through the two-argument overload so that initialize() runs;
        // the dedicated branch skips it, so until some other call sets appendText its IDs carry
        // only the metaAppendText prefix.
        if (pUsePool || pForceInit) {
	    return getNextSession(pUsePool, pDBMS);
	} else {
	    // Use dedicated connection scheme.
	    return createSessionID(pUsePool, pDBMS, isMetaClient);
	}
    }

    public static String getNextSession(boolean pUsePool, String pDBMS)
	throws OWSessionException {
        if (log.isTraceEnabled()) {
            log.trace("getNextSession <ENTER> : pDBMS = " + pDBMS +
		     ", pUsePool = " + pUsePool);
        }
        String sessionID = null;

        try {
            // Lazy one-time setup; initialize() itself takes no lock, so two first calls at the
            // same moment may both run it, and both compute the same values.
            if (appendText == null) {
                initialize();
            }

            sessionID = createSessionID(pUsePool, pDBMS, false);

        } catch (OWSessionException oe) {
            throw oe;
        }

        return sessionID;
    }

    /**
     * Returns the prefixed ID, taking the number from the cache when possible and from
     * getSessionIDFromMySQL otherwise.
     */
    private static String createSessionIDForMySQL(boolean pUsePool, boolean isMetaClient) throws OWSessionException {
        if (log.isTraceEnabled()) {
            log.trace("createSessionIDForMySQL <ENTER> : isMetaClient = " + isMetaClient);
        }

        String sessionID = null;
        long value = -1;

        // The lock covers both the cache check and the database refill, so no two threads can take
        // the same cached number or reload the block at the same time.
        synchronized (OWSessionIDRDBMS.class) {
	    if (!isMetaClient && OWAppServerUtility.currentProcessOnServer()) {
		// For example, with current 502 and high 600 this returns 502 and leaves 503; after 600
		// has been handed out, current is 601, which is above 600, so value stays -1 and the
		// database is asked.
		if (currentSessionID != -1 && currentSessionID <= highSessionID) {
		    value = currentSessionID;
		    currentSessionID = new Long(value + 1);
		}
	    }

	    // Here -1 means a cache miss, a meta client, or a process that is not on the server.
	    if (value == -1) {
		value = getSessionIDFromMySQL(pUsePool, isMetaClient);
	    }
	}

	// Prefix choice: meta clients get "<ip>::", initialized non-meta callers get clusterName +
	// "<ip>::", and uninitialized callers fall back to the meta prefix.
	if (isMetaClient) {
	    sessionID = metaAppendText + value;
	} else if (appendText != null) {
            sessionID = clusterName + appendText + value;
        } else {
            sessionID = metaAppendText + value;
        }

        if (log.isTraceEnabled()) {
            log.trace("createSessionIDForMySQL <EXIT> : SessionID = " + sessionID);
        }
        return sessionID;
    }

    /**
     * Locks the counter row, writes back counter plus increment, and commits. With increment 100
     * and a stored 500, it returns 501, the row becomes 600 and the cache holds 502..600. With
     * increment 1 and a stored 500, it returns 501 and the row becomes 501.
     */
    private static long getSessionIDFromMySQL(boolean pUsePool, boolean isMetaClient) throws OWSessionException {
	if (log.isTraceEnabled()) {
	    log.trace("getSessionIDFromMySQL <ENTER>");
	}

	// Set only when the lock error was still present on the final attempt, which switches the
	// reported error code from 60009 to 60008.
	boolean couldRetry = false;

	long value = 0;
	// Only non-meta server processes reserve a block of SESSIONID_BATCH_SIZE; everyone else moves
	// the counter by 1.
	int increment = isMetaClient ? 1 : OWAppServerUtility.currentProcessOnServer() ? SESSIONID_BATCH_SIZE : 1;
	long dbValue = 0;
	long highPoint = 0;

	ResultSet rs = null;
	Statement st = null;
	Connection conn = null;

	try {
	    if (pUsePool) {
		conn = makeConnection(isMetaClient);
	    } else {
		conn = makeDedicatedConnection(isMetaClient);
	    }
        } catch (Exception e) {
            if (log.isTraceEnabled()) {
                log.trace("", e);
            }

            if (conn != null) {
                try {
                    conn.rollback();
                } catch (Exception ee) {
                    log.debug("Connection rollback failure:", ee);
                }
                try {
                    conn.close();
                } catch (Exception ee) {
                    log.debug("Exception closing connection:", ee);
                }

            }
            // Error 60005 reports that no connection could be obtained, before any query has run.
            throw new OWSessionException(e, "OWSessionIDRDBMS",
                    60005,
                    2,
                    null);
        }

	try {
	    st = conn.createStatement();

	    // Each pass tries to lock and read the counter row, and leaves by break on success or by
	    // throwing; a lock timeout before the last pass falls through to the pause at the bottom
	    // and tries again.
	    for (int count=1; count <= MYSQL_MAX_RETRIES; count++) {
		try {
		    // FOR UPDATE holds the row lock until commit or rollback, so processes sharing the
		    // table take turns on the counter.
		    rs = st.executeQuery(MYSQL_SELECT_FOR_UPDATE);
		    if (rs.next()) {
			dbValue = rs.getLong(1);
			value = dbValue;
			highPoint = value + increment;
			rs.close();
			rs = null;

			if (log.isTraceEnabled()) {
			    log.trace("Sessesion from Database : " + dbValue + ", Set HighEnd = " + highPoint);
			}
			break;
		    } else {
			// A missing row is not a lock error: the plain Exception skips both inner catches,
			// reaches the outer Throwable handler and is reported as 60009.
			log.error("Not row found (session) from evbelix_base_sesessionid table. Table is not initialized properly.");
			throw new Exception("Not row found (session) from evbelix_base_sesessionid table. Table is not initialized properly.");
		    }
		} catch (NestedSQLException e) {
		    Throwable nested = e.getNested();
		    if (nested instanceof ResourceException) {
			Exception nested2 = ((ResourceException)nested)
			    .getLinkedException();
			if (nested2 instanceof java.sql.SQLException) {
			    if (log.isTraceEnabled()) {
				log.trace("======>>>> Nested (2) is : java.sql.Exception");
			    }
			    // MySQL lock wait timeout
			    if (((SQLException)nested2)
				.getErrorCode() == 1205) {
				if (log.isTraceEnabled()) {
				    log.trace("=======> Count = " + count + ", ErrorCode = " +
					      ((SQLException)nested2).getErrorCode());
				}
				// On the last attempt a timeout is rethrown with couldRetry set; with 3 retries,
				// timeouts on passes 1 and 2 pause and retry, and a timeout on pass 3 ends in
				// error 60008.
				if (count >= MYSQL_MAX_RETRIES) {
				    couldRetry = true;
				    throw nested2;
				}
			    } else {
				throw nested2;
			    } // if (((SQLException)nested2).getErrorCode() == ...
			} else {
			    if (log.isTraceEnabled()) {
				log.trace("======>>>> Nested (2) is : Type unknown");
			    }
			    if (log.isTraceEnabled()) {
				log.trace(OWUtility.stackTraceToString(nested2));
			    }
			    throw nested2;
			} // if (nested2 instanceof SQLException)
		    } // if (nested instanceof ResourceException)
		    else if (nested instanceof SQLException) {
			if (log.isTraceEnabled()) {
			    log.trace("======>>>> Nested (1) is : java.sql.Exception");
			}
			if (log.isTraceEnabled()) {
			    log.trace(OWUtility.stackTraceToString(nested));
			}
			if (((SQLException)nested).getErrorCode() == 1205) {
			    if (log.isTraceEnabled()) {
				log.trace("=======> Count = " + count + ", ErrorCode = " +
					  ((SQLException)nested).getErrorCode());
			    }
			    if (count >= MYSQL_MAX_RETRIES) {
				couldRetry = true;
				throw nested;
			    }
			} else {
			    throw nested;
			}
		    } else {
			if (log.isTraceEnabled()) {
			    log.trace("======>>>> Hit org.jboss.util.NestedSQLException : Type unknown");
			}
			if (log.isTraceEnabled()) {
			    log.trace(OWUtility.stackTraceToString(nested));
			}
			throw nested;
		    } // if (nested instanceof SQLException)
		} catch (SQLException e) {
		    if (e.getErrorCode() == 1205) {
			if (log.isTraceEnabled()) {
			    log.trace("=======> Count = " + count + ", ErrorCode = " +
				      e.getErrorCode());
			}
			if (count >= MYSQL_MAX_RETRIES) {
			    couldRetry = true;
			    throw e;
			}
		    } else {
			throw e;
		    } // if (e.getErrorCode() == ...
		} // Catch blocks

		// Give other threads chance to execute
		Thread.yield();
		// This point is reached only after a lock timeout on an attempt before the last; with 3
		// retries there are at most two 100 ms pauses.
		Thread.sleep(100);
	    } // for loop

	    // Updating DB
	    StringBuffer buffer = new StringBuffer(300);
	    // The update writes back the new high point, dbValue + increment, and the commit then
	    // releases the row lock taken by the select.
	    buffer.append(MYSQL_UPDATE);
	    buffer.append(highPoint);
	    buffer.append(MYSQL_UPDATE_WHERE);

	    if (log.isTraceEnabled()) {
		log.trace("Update : currentSession = " + currentSessionID.longValue() +
			  ", dbSession = " + dbValue + ", Inc = " + increment + ", SQL ["
			  + buffer.toString() + "]");
	    }
	    st.executeUpdate(buffer.toString());

	    // Commit on DB
	    conn.commit();
	    conn.setAutoCommit(false);

	    // In batch mode the remainder of the reserved block, from dbValue + 2 through highPoint,
	    // becomes the cache; the caller still holds the class lock while these fields change.
	    if (increment != 1) {
		highSessionID = highPoint;

		value = dbValue + 1;
		currentSessionID = new Long(value + 1);

		if (log.isTraceEnabled()) {
		    log.trace("OWSessionIDRDBMS : SessionID cache, current = " +
			      currentSessionID.longValue() + ", high = " + highSessionID);
		}

	    } else {
		value = dbValue + 1;
	    }
	} catch (Throwable e) {
	    try {
		conn.rollback();
		conn.setAutoCommit(false);
	    } catch (Exception ee) {
		// Do nothing, eat this exception
	    }

	    // The stack trace text is passed as the single message argument of the wrapped exception.
	    Vector argArray = new Vector(1);
	    argArray.add(OWUtility.stackTraceToString(e));
	    int errorCode = 60009;
	    if (couldRetry) {
		errorCode = 60008;
	    }
	    throw new OWSessionException(e,
			"OWSessionIDRDBMS",
			errorCode,
			3,
			argArray);
        } finally {
	    // Runs on success and on failure; rs is still open here only if an error came after
	    // executeQuery and before the row was read.
	    closeResources(rs, st, conn);
        } // try-catch-finally block

        return value;
    } // getSessionIDFromMySQL() method

    /**
     * Closes the result set, then the statement, then the connection, skipping nulls; a failure on
     * one is logged at debug level and does not stop the others.
     */
    private static void closeResources(ResultSet pResultSet,
				       Statement pStatement,
				       Connection pConnection) {
        if (pResultSet != null) {
            try {
                pResultSet.close();
            } catch (Exception e) {
                log.debug("Failed to close result set:", e);
            }
        }

        if (pStatement != null) {
            try {
                pStatement.close();
            } catch (Exception e) {
                log.debug("Failed to close statement:", e);
            }
        }

        if (pConnection != null) {
            try {
                pConnection.close();
            } catch (Exception e) {
                log.debug("Failed to close connection:", e);
            }
        }
    }

    /**
     * Same flow as createSessionIDForMySQL, sharing the same lock and the same cache fields, with
     * getSessionIDFromOracle as the fetch.
     */
    private static String createSessionIDForOracle(boolean pUsePool, boolean isMetaClient)
	throws OWSessionException {
        if (log.isTraceEnabled()) {
            log.trace("createSessionIDForOracle <ENTER> : isMetaClient = " + isMetaClient);
        }

        String sessionID = null;
        long value = -1;

        synchronized (OWSessionIDRDBMS.class) {
	    if (!isMetaClient && OWAppServerUtility.currentProcessOnServer()) {
		if (currentSessionID != -1 && currentSessionID <= highSessionID) {
		    value = currentSessionID;
		    currentSessionID = new Long(value + 1);
		}
	    }

	    if (value == -1) {
		value = getSessionIDFromOracle(pUsePool, isMetaClient);
	    }
	}

	if (isMetaClient) {
	    sessionID = metaAppendText + value;
	} else if (appendText != null) {
            sessionID = clusterName + appendText + value;
        } else {
            sessionID = metaAppendText + value;
        }

        if (log.isTraceEnabled()) {
            log.trace("createSessionIDForOracle <EXIT> : SessionID = " + sessionID);
        }
        return sessionID;

    }

    /**
     * Follows the same steps as getSessionIDFromMySQL, except that it selects with NOWAIT and
     * retries on Oracle error 54 in place of 1205.
     */
    private static long getSessionIDFromOracle(boolean pUsePool, boolean isMetaClient)
	throws OWSessionException {
	boolean couldRetry = false;

	long value = 0;
	int increment = isMetaClient ? 1 : OWAppServerUtility.currentProcessOnServer() ? SESSIONID_BATCH_SIZE : 1;
	long dbValue = 0;
	long highPoint = 0;

	Connection conn = null;
	try {
	    if (pUsePool) {
		conn = makeConnection(isMetaClient);
	    } else {
		conn = makeDedicatedConnection(isMetaClient);
	    }
        } catch (Exception e) {
            if (log.isTraceEnabled()) {
                log.trace("", e);
            }

            if (conn != null) {
                try {
                    conn.rollback();
                } catch (Exception ee) {
                    log.debug("Connection rollback failure:", ee);
                }
                try {
                    conn.close();
                } catch (Exception ee) {
                    log.debug("Exception closing connection:", ee);
                }

            }
            throw new OWSessionException(e, "OWSessionIDRDBMS",
                    60005,
                    2,
                    null);
        }

	ResultSet rs = null;
	Statement st = null;

	try {
	    st = conn.createStatement();

	    // The retry count comes from MYSQL_MAX_RETRIES here too, so the one system property sets
	    // the attempt limit for both databases.
	    for (int count=1; count <= MYSQL_MAX_RETRIES; count++) {
		try {
		    rs = st.executeQuery(ORACLE_SELECT_FOR_UPDATE);
		    if (rs.next()) {
			dbValue = rs.getLong(1);
			value = dbValue;
			highPoint = value + increment;
			rs.close();
			rs = null;

			if (log.isTraceEnabled()) {
			    log.trace("Sessesion from Database : " + dbValue + ", Set HighEnd = " + highPoint);
			}
			break;
		    } else {
			log.error("No row found (session) from evbelix_base_sesessionid table. Table is not initialized properly.");
			throw new Exception("No row found (session) from evbelix_base_sesessionid table. Table is not initialized properly.");
		    }
		} catch (NestedSQLException e) {
		    Throwable nested = e.getNested();
		    if (nested instanceof ResourceException) {
			Exception nested2 = ((ResourceException)nested)
			    .getLinkedException();
			if (nested2 instanceof java.sql.SQLException) {
			    if (log.isTraceEnabled()) {
				log.trace("======>>>> Nested (2) is : java.sql.Exception");
			    }
			    // Oracle resource busy (nowait)
			    if (((SQLException)nested2)
				.getErrorCode() == 54) {
				if (log.isTraceEnabled()) {
				    log.trace("=======> Count = " + count + ", ErrorCode = " +
					      ((SQLException)nested2).getErrorCode());
				}
				if (count >= MYSQL_MAX_RETRIES) {
				    couldRetry = true;
				    throw nested2;
				}
			    } else {
				throw nested2;
			    } // if (((SQLException)nested2).getErrorCode() == ...
			} else {
			    if (log.isTraceEnabled()) {
				log.trace("======>>>> Nested (2) is : Type unknown");
			    }
			    if (log.isTraceEnabled()) {
				log.trace(OWUtility.stackTraceToString(nested2));
			    }
			    throw nested2;
			} // if (nested2 instanceof SQLException)
		    } // if (nested instanceof ResourceException)
		    else if (nested instanceof SQLException) {
			if (log.isTraceEnabled()) {
			    log.trace("======>>>> Nested (1) is : java.sql.Exception");
			}
			if (log.isTraceEnabled()) {
			    log.trace(OWUtility.stackTraceToString(nested));
			}
			// Error 54 directly nested in the wrapper is retried the same way as when it is linked
			// through a ResourceException.
			if (((SQLException)nested).getErrorCode() == 54) {
			    if (log.isTraceEnabled()) {
				log.trace("=======> Count = " + count + ", ErrorCode = " +
					  ((SQLException)nested).getErrorCode());
			    }
			    if (count >= MYSQL_MAX_RETRIES) {
				couldRetry = true;
				throw nested;
			    }
			} else {
			    throw nested;
			}
		    } else {
			if (log.isTraceEnabled()) {
			    log.trace("======>>>> Hit org.jboss.util.NestedSQLException : Type unknown");
			}
			if (log.isTraceEnabled()) {
			    log.trace(OWUtility.stackTraceToString(nested));
			}
			throw nested;
		    } // if (nested instanceof SQLException)
		} catch (SQLException e) {
		    // An unwrapped resource-busy SQLException retries until the final attempt, which sets
		    // couldRetry and leads to error 60008.
		    if (e.getErrorCode() == 54) {
			if (log.isTraceEnabled()) {
			    log.trace("=======> Count = " + count + ", ErrorCode = " +
				      e.getErrorCode());
			}
			if (count >= MYSQL_MAX_RETRIES) {
			    couldRetry = true;
			    throw e;
			}
		    } else {
			throw e;
		    } // if (e.getErrorCode() == ...
		} // Catch blocks

		// Give other threads chance to execute
		Thread.yield();
		// Because NOWAIT fails at once, these pauses are the only waiting done between attempts:
		// with 3 retries, at most 200 ms in total.
		Thread.sleep(100);
	    } // for loop

	    // Updating DB
	    StringBuffer buffer = new StringBuffer(300);
	    buffer.append(MYSQL_UPDATE);
	    buffer.append(highPoint);
	    buffer.append(MYSQL_UPDATE_WHERE);

	    if (log.isTraceEnabled()) {
		log.trace("Update : currentSession = " + currentSessionID.longValue() +
			  ", dbSession = " + dbValue + ", Inc = " + increment + ", SQL ["
			  + buffer.toString() + "]");
	    }
	    st.executeUpdate(buffer.toString());

	    // Commit on DB
	    conn.commit();
	    conn.setAutoCommit(false);

	    // Same cache refill as the MySQL path; for example, a stored 500 with increment 100
	    // returns 501 and caches 502 through 600.
	    if (increment != 1) {
		highSessionID = highPoint;

		value = dbValue + 1;
		currentSessionID = new Long(value + 1);

		if (log.isTraceEnabled()) {
		    log.trace("OWSessionIDRDBMS : SessionID cache, current = " +
			      currentSessionID.longValue() + ", high = " + highSessionID);
		}

	    } else {
		value = dbValue + 1;
	    }
	} catch (Throwable e) {
	    // Rolling back releases the row lock if it was taken.
	    try {
		conn.rollback();
		conn.setAutoCommit(false);
	    } catch (Exception ee) {
		// Do nothing, eat this exception
	    }

	    Vector argArray = new Vector(1);
	    argArray.add(OWUtility.stackTraceToString(e));
	    int errorCode = 60009;
	    if (couldRetry) {
		errorCode = 60008;
	    }
	    throw new OWSessionException(e,
			"OWSessionIDRDBMS",
			errorCode,
			3,
			argArray);
        } finally {
	    closeResources(rs, st, conn);
        } // try-catch-finally block

        return value;
    } // getSessionIDFromOracle() method

    /**
     * "mysql" must match exactly, while any name that starts with "oracle" selects the Oracle
     * path; any other name returns null.
     */
    private static String createSessionID(boolean pUsePool, String pDBMS, boolean isMetaClient)
	throws OWSessionException {
        String sessionID = null;
        if (log.isTraceEnabled()) {
            log.trace("createSessionID : userPool = " + pUsePool + ", pDBMS = " + pDBMS +
		      ", isMetaClient = " + isMetaClient);
        }

        if (pDBMS.equals("mysql")) {
            sessionID = createSessionIDForMySQL(pUsePool, isMetaClient);
        } else if (pDBMS.startsWith("oracle")) {
            sessionID = createSessionIDForOracle(pUsePool, isMetaClient);
        }

        return sessionID;
    }

    /**
     * Takes the DBMS from the com.obviro.bom_dbms.name property and accepts only the exact names
     * "oracle" and "mysql"; any other value returns null.
     */
    public static String getNextSession(boolean pUsePool)
	throws OWSessionException {
        String sessionID = null;

        // The property is read again if it was unset when the class loaded.
        if (jdbcDBMSName == null) {
            jdbcDBMSName = System.getProperty("com.obviro.bom_dbms.name");
        }

        if (jdbcDBMSName.equals("oracle")) {
            sessionID = getNextSession(pUsePool, "oracle");
        } else if (jdbcDBMSName.equals("mysql")) {
            sessionID = getNextSession(pUsePool, "mysql");
        }

        return sessionID;
    } // getNextSession(pUsePool) method

    public static String getNextSession()
	throws OWSessionException {
        // Defaults to a pooled connection, which also triggers initialize() on the first call.
        return getNextSession(true);
    } // getNextSession() method


	/**
	 * Opens a connection through OWJDBCConnection.createOracleJDBCConnection for both DBMS paths;
	 * on failure it logs only for non-meta callers and rethrows as error 60002 with the stack
	 * trace as text.
	 */
	private static Connection makeDedicatedConnection(boolean isMetaClient)
		throws com.obviro.runtime.OWSessionException{
		Connection conn = null;
		try {
			conn = com.obviro.core.jdbcbom.OWJDBCConnection.createOracleJDBCConnection(true, isMetaClient);
		}
		catch (Exception e) {
		    if (!isMetaClient) {
			log.error(">>>>> ERROR: OWSessionIDRDBMS : Failed to make database connection., MetaClient = " +
				  isMetaClient, e);
		    }
				throw new com.obviro.runtime.OWSessionException(OWUtility.stackTraceToString(e), 60002, 3);

		}

		return conn;
	}



	/**
	 * Takes a pooled connection from OWJDBCConnection.getConnection and wraps any failure as error
	 * 60002, keeping the cause.
	 */
	private static Connection makeConnection(boolean isMetaClient)
		throws com.obviro.runtime.OWSessionException {
		Connection conn = null;
		try {
			conn = com.obviro.core.jdbcbom.OWJDBCConnection.getConnection(isMetaClient);
		}
		catch (Exception e) {
				throw new com.obviro.runtime.OWSessionException(e, e, 60002, 3, null);
		}
		return conn;
	}


}
