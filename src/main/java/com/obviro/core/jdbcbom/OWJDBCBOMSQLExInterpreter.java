/*
 * Translates a failure raised during a JDBC object operation into one of the BOM exception types
 * and throws it; no path through the public entry point returns normally. interpretSQLState first
 * unwraps container exceptions with getNestedSQLException and rethrows BOM exceptions unchanged.
 * It wraps a few runtime exceptions and then picks the Oracle, MySQL or SQL Server interpreter
 * from the driver's JDBC type. Each interpreter derives an error number, recovers the failing SQL
 * text from the driver and works out an operation label. It then looks up a system property, keyed
 * by vendor prefix plus error number, whose value names the BOM exception class to throw. The only
 * state is the static logger, so the class can be called from any thread without setup.
 */
package com.obviro.core.jdbcbom;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.bom.IOWBOMDefs;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAddObjectException;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMDeleteObjectException;
import com.obviro.core.bom.OWBOMDupAddObjectException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMQueryLimitExceededException;
import com.obviro.core.bom.OWBOMTimeStampException;
import com.obviro.core.bom.OWBOMUpdateObjectException;
import com.obviro.core.jdbchelper.OWJDBCHelperDriver;

import java.io.Serializable;
import java.sql.BatchUpdateException;
import java.sql.SQLException;

import javax.resource.ResourceException;

import org.apache.log4j.Logger;
import org.jboss.util.NestedSQLException;

/**
 * Holds only static members plus a no-argument constructor; callers use the static
 * interpretSQLState and getNestedSQLException directly.
 */
public abstract class OWJDBCBOMSQLExInterpreter implements Serializable,IOWBOMDefs {

    /**
     * Trace output from every interpreter goes through this logger, so most diagnostics appear
     * only when trace level is enabled.
     */
    static final private Logger log = Logger.getLogger( OWJDBCBOMSQLExInterpreter.class );
    
	private static final String EVBELIX_BOMAPI =  "OWJDBCBOMAPI";

	/**
	 * The property value is compared by exact string equality against the class-name constants
	 * below. For example, MySQL vendor code 1234 is looked up as "evbelix.mysql.1234".
	 */
	public static final String EVBELIX_ORACLE_PROP_PREFIX = "evbelix.oracle.";
	/**
	 * Lookup keys for SQL Server and MySQL append the vendor error code (an integer rendered as
	 * text), while Oracle keys append the "ORA-" token taken from the message.
	 */
	public static final String EVBELIX_SQLSERVER_PROP_PREFIX = "evbelix.sqlserver.";
	public static final String EVBELIX_MYSQL_PROP_PREFIX = "evbelix.mysql.";
	/**
	 * Searched for in Oracle messages; the nine characters starting here become the Oracle error
	 * number.
	 */
	public static final String ORACLE_ERROR_PREFIX="ORA-";

	/**
	 * Values a mapping property may hold; each interpreter compares the property text with these
	 * in a fixed order and throws the first match.
	 */
	public static final String EVBELIX_ADD_OBJECT_EXCEPTION = "com.obviro.core.bom.OWBOMAddObjectException" ;
	public static final String EVBELIX_UPDATE_OBJECT_EXCEPTION = "com.obviro.core.bom.OWBOMUpdateObjectException" ;
	public static final String EVBELIX_DELETE_OBJECT_EXCEPTION = "com.obviro.core.bom.OWBOMDeleteObjectException" ;
	public static final String EVBELIX_NOTFOUND_EXCEPTION = "com.obviro.core.bom.OWBOMNotFoundException" ;
	public static final String EVBELIX_DUPADD_OBJECT_EXCEPTION = "com.obviro.core.bom.OWBOMDupAddObjectException" ;
	public static final String EVBELIX_SELECT_OBJECT_EXCEPTION = "com.obviro.core.bom.OWBOMRequestException" ;
	public static final String EVBELIX_LOCK_OBJECT_EXCEPTION = "com.obviro.core.bom.OWBOMObjectLockByAnotherException" ;
	public static final String EVBELIX_COMMIT_OBJECT_EXCEPTION = "com.obviro.core.bom.OWBOMCommitObjectException" ;
	public static final String EVBELIX_TIME_STAMP_EXCEPTION = "com.obviro.core.bom.OWBOMTimeStampException" ;
	public static final String EVBELIX_BOMAPI_EXCEPTION = "com.obviro.core.bom.OWBOMAPIException" ;



	// Opcodes for MIXED_COMMITS
	// NOTE: Only to be used for MySQL
	public static final int OPCODE_COMMIT_OBJECTS = 1;
	/**
	 * Set by the MySQL interpreter from the statement prefix during MIXED_COMMITS; only the update
	 * code changes the outcome, by turning a duplicate-add mapping into an update exception.
	 */
	public static final int OPCODE_INSERT_OBJECTS = 2;
	public static final int OPCODE_UPDATE_OBJECTS = 3;
	public static final int OPCODE_DELETE_OBJECTS = 4;


	/**
	 * All behaviour is static, so instances carry no state.
	 */
	public OWJDBCBOMSQLExInterpreter() {
	}

	





	/**
	 * Oracle interpreter: the error number is the "ORA-nnnnn" token from the message text, not the
	 * numeric vendor code, which is only passed along for reporting.
	 */
	private static void interpretOracleSQLState(Throwable t, OWJDBCHelperDriver aDriver, 
												final String opName, final String className) 
	throws 
	OWBOMNotFoundException,OWBOMAddObjectException,OWBOMDeleteObjectException,
	OWBOMUpdateObjectException,OWBOMDupAddObjectException,OWBOMObjectLockByAnotherException,
	OWBOMQueryLimitExceededException,OWBOMAPIException {

		// The caller only reaches here after confirming the throwable is a SQLException, so the
		// cast holds on that path.
		SQLException sqle = (SQLException)t;
		String sqlMessage =OWStringUtility.removeTrailing(sqle.getMessage(), '\n');
		String errorNumber = null;
		// Concatenation with an empty string turns the int code into text, e.g. 942 becomes "942".
		String vendorErrorCode = ""+sqle.getErrorCode();

		// With no "ORA-" in the message, errorNumber stays null and the lookup key becomes
		// "evbelix.oracle.null".
		int codeStart = sqlMessage.indexOf(ORACLE_ERROR_PREFIX);

		// Get the code of the error message (9 characters starting at ORA-)
		if (codeStart != -1) {
			// For a message "java.sql.SQLException: ORA-01234: text", indexOf returns 23 and
			// substring(23, 32) yields "ORA-01234".
			errorNumber = sqlMessage.substring(codeStart,codeStart+9);
		}

		String sqlCmd = null;

		// Without a driver there is no SQL text to recover, so the className argument fills the
		// SQL slot of the thrown exception.
		if (aDriver != null) { 

			// For a batch failure the driver's current SQL string is tried first; only when it is
			// null is the batch text chosen from the update counts.
			if (sqle instanceof BatchUpdateException) { 
				sqlCmd = aDriver.getSQLString();
				if (sqlCmd == null) { 

					// Get Problem SQL from this exception
					int[] updateCounts=((BatchUpdateException)sqle).getUpdateCounts();
					
					if (log.isTraceEnabled()) {
						if (updateCounts != null) {
							System.out.println ("Batch update count = " + updateCounts.length);
						}
					}
				
					// The number of entries the driver reported in getUpdateCounts is passed to
					// getBatchSQLString, e.g. three counts give getBatchSQLString(3); a null or
					// empty array passes 0.
					if (updateCounts != null) {
						if (updateCounts.length > 0) {
							sqlCmd = aDriver.getBatchSQLString(updateCounts.length);
						} else {
							sqlCmd = aDriver.getBatchSQLString(0);
						}
					} else {
						sqlCmd = aDriver.getBatchSQLString(0);
					}
				}
			} else { 
				sqlCmd = aDriver.getSQLString();
			}
		} else { 
			sqlCmd = className;
		}

		String operation;
		// MIXED_COMMITS is refined from the SQL prefix: with sqlCmd "insert into T values (...)"
		// the label becomes "insertObject(s)", and an unrecognised prefix or null SQL keeps
		// "commitObject(s)". Any other opName, including null, is used as the label unchanged.
		if (opName != null && opName.equals("MIXED_COMMITS")) {
			operation = "commitObject(s)";
			if (sqlCmd != null) {
				// The prefixes are matched case-sensitively and in lower case here, including the
				// trailing space.
				if (sqlCmd.startsWith("insert into ")) {
					operation = "insertObject(s)";
				} else if (sqlCmd.startsWith("delete from ")) {
					operation = "deleteObject(s)";
				} else if (sqlCmd.startsWith("update ")) {
					operation = "updateObject(s)";
				}
			}
		} else {
			operation = opName;
		}

		if (log.isTraceEnabled()) { 
			log.trace ("Error Number = ["+errorNumber+"]");
			log.trace ("Vendor Error Code = ["+vendorErrorCode+"]");
			log.trace ("SQL State = ["+sqle.getSQLState()+"]");
			log.trace ("Message = ["+sqlMessage+"]");
			log.trace ("SQL = ["+sqlCmd+"]");
		}


		// The property key joins prefix and token, e.g. "evbelix.oracle.ORA-01234"; a missing
		// property sends control to the unmapped branch at the end.
		String _mappedException = System.getProperty(EVBELIX_ORACLE_PROP_PREFIX+errorNumber);

		if (_mappedException != null) {
			// The whole SQLException is logged with the mapped class name as the message before
			// any exception is chosen.
			log.trace(_mappedException, sqle);
			if (_mappedException.equals(EVBELIX_NOTFOUND_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMNotFoundException");
				throw new OWBOMNotFoundException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);

			}

			if (_mappedException.equals(EVBELIX_ADD_OBJECT_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMAddObjectException");
				throw new OWBOMAddObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_DUPADD_OBJECT_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMDupAddObjectException");
				throw new OWBOMDupAddObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_UPDATE_OBJECT_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMUpdateObjectException");
				throw new OWBOMUpdateObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_DELETE_OBJECT_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMDeleteObjectException");
				throw new OWBOMDeleteObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_LOCK_OBJECT_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMObjectLockByAnotherException");
				throw new OWBOMObjectLockByAnotherException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_COMMIT_OBJECT_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMCommitObjectException");
				throw new OWBOMCommitObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_TIME_STAMP_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMTimeStampException");
				throw new OWBOMTimeStampException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			// Mapping to the generic API exception is refined further for a few Oracle codes,
			// which get fixed-text exceptions built from the operation and either the message or
			// the SQL.
			if (_mappedException.equals(EVBELIX_BOMAPI_EXCEPTION)) {
				log.trace("In throwException: Throwing OWBOMAPIException");
				// This case carries the class name and the Oracle message, while the next case
				// carries the bracketed SQL text instead.
				if (errorNumber.equals("ORA-06550")) {
					throw new OWBOMAPIException("Missing Oracle Schema Object ",
											   122, 
											   3,
											   new String [] {operation, "Class = "+className+" - Error Message = "+sqlMessage});
				}
				
				if (errorNumber.equals("ORA-00942")) {
					throw new OWBOMAPIException("Missing Oracle Schema Object ",
											   122, 
											   3,
											   new String [] {operation, "["+sqlCmd+"]"});
				}
				// These four codes share one fixed-text exception whose argument array is
				// operation, message and bracketed SQL.
				if (errorNumber.equals("ORA-00904") ||
					errorNumber.equals("ORA-00913") ||
					errorNumber.equals("ORA-00932") ||
					errorNumber.equals("ORA-00947") 
				) {
					throw new OWBOMAPIException("Schema Mismatch",
											   123, 
											   3,
											   new String [] {operation,
											   sqlMessage,
											   "["+sqlCmd+"]"});
				}

				// Any other code mapped to the generic class falls back to the constructor that
				// keeps the original SQLException and its details.
				throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			// Reached when the property names a class that none of the comparisons above matched,
			// so an unknown name still yields the generic exception.
			log.trace("In throwException: Throwing OWBOMAPIException");
			throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
		} else {
			// Unmapped errors log the original exception at trace level and are reported as the
			// generic API exception with all collected details.
			log.trace("In throwException (Not Mapped): Throwing OWBOMAPIException", sqle);
			throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
		}

	}

	
	/**
	 * MySQL interpreter: the error number is the numeric vendor code as text, and the SQL comes
	 * only from getSQLString, with no special handling for batch failures.
	 */
	private static void interpretMySQLSQLState(Throwable t, OWJDBCHelperDriver aDriver, 
											   final String opName, final String className) 
	throws 
	OWBOMNotFoundException,OWBOMAddObjectException,OWBOMDeleteObjectException,
	OWBOMUpdateObjectException,OWBOMDupAddObjectException,OWBOMObjectLockByAnotherException,
	OWBOMQueryLimitExceededException,OWBOMAPIException  {
		
		SQLException sqle = (SQLException)t;
		// Stays COMMIT unless MIXED_COMMITS and a recognised prefix change it below.
		int opCode = OPCODE_COMMIT_OBJECTS;

		String sqlMessage =OWStringUtility.removeTrailing(sqle.getMessage(), '\n');

		String vendorErrorCode = ""+sqle.getErrorCode();
		String sqlState = sqle.getSQLState();
		// Error number and vendor code are the same string here, e.g. code 1234 gives "1234" for
		// both and the key "evbelix.mysql.1234".
		String errorNumber = vendorErrorCode;
		String sqlCmd = null;
		String _mappedException = null;

		if (aDriver != null) { 
			sqlCmd = aDriver.getSQLString();
		} else { 
			sqlCmd = className;
		}

		String operation;
		if (opName != null && opName.equals("MIXED_COMMITS")) {
			operation = "commitObject(s)";
			if (sqlCmd != null) {
				// Unlike the Oracle and SQL Server interpreters, these prefixes are capitalised
				// ("Insert into ", "Delete from ", "Update "), and the comparison is
				// case-sensitive.
				if (sqlCmd.startsWith("Insert into ")) {
					operation = "insertObject(s)";
					opCode = OPCODE_INSERT_OBJECTS;
				} else if (sqlCmd.startsWith("Delete from ")) {
					operation = "deleteObject(s)";
					opCode = OPCODE_DELETE_OBJECTS;
				} else if (sqlCmd.startsWith("Update ")) {
					operation = "updateObject(s)";
					opCode = OPCODE_UPDATE_OBJECTS;
				} 
			}
		} else {
			operation = opName;
		}


		if (log.isTraceEnabled()) { 
			log.trace("Operation = "+operation+", Error Number = ["+errorNumber+"]");
			log.trace("Vendor Error Code = ["+vendorErrorCode+"]");
			log.trace("SQL State = ["+sqle.getSQLState()+"]");
			log.trace("Message = ["+sqlMessage+"]");
			log.trace("SQL = ["+sqlCmd+"]");
		}
			



		
		_mappedException = System.getProperty(EVBELIX_MYSQL_PROP_PREFIX+errorNumber);

		if (_mappedException != null) {
			// A duplicate-key mapping raised while running an update statement is reported as an
			// update failure, so callers see the operation that actually failed.
			if (_mappedException.equals(EVBELIX_DUPADD_OBJECT_EXCEPTION)) {
				if (opCode == OPCODE_UPDATE_OBJECTS) {
					_mappedException = EVBELIX_UPDATE_OBJECT_EXCEPTION;
				}
			}

			log.trace("_mappedException = "+_mappedException, sqle);

			// The comparison order matters only for readability, since each constant is distinct
			// and each match throws immediately.
			if (_mappedException.equals(EVBELIX_NOTFOUND_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMNotFoundException");
				throw new OWBOMNotFoundException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			
			if (_mappedException.equals(EVBELIX_ADD_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMAddObjectException");
				throw new OWBOMAddObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_DUPADD_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMDupAddObjectException");
				throw new OWBOMDupAddObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_UPDATE_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMUpdateObjectException");
				throw new OWBOMUpdateObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_DELETE_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMDeleteObjectException");
				throw new OWBOMDeleteObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_LOCK_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMObjectLockByAnotherException");
				throw new OWBOMObjectLockByAnotherException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_COMMIT_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMCommitObjectException");
				throw new OWBOMCommitObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_TIME_STAMP_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMTimeStampException");
				throw new OWBOMTimeStampException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			// The codes tested below are compared against the MySQL vendor code string, using the
			// same fixed-text exceptions as the other interpreters.
			if (_mappedException.equals(EVBELIX_BOMAPI_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMAPIException");
				// Only this case substitutes the class name for the SQL text and omits the
				// message.
				if (errorNumber.equals("2812")) {
					throw new OWBOMAPIException("Missing Oracle Schema Object ",
											   122, 
											   3,
											   new String [] {operation, "Class = "+className});
				}
				
				if (errorNumber.equals("207")) { 
					throw new OWBOMAPIException("Missing Oracle Schema Object ",
											   122, 
											   3,
											   new String [] {operation, "["+sqlCmd+"]"});
				}
				if (errorNumber.equals("208")  ||
					errorNumber.equals("213") ||
					errorNumber.equals("245") 

				) { 
					throw new OWBOMAPIException("Schema Mismatch",
											   123, 
											   3,
											   new String [] {operation, 
											   sqlMessage,
											   "["+sqlCmd+"]"});
				}

				throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			// Reached when the mapped name matches no known constant.
			if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMAPIException");
			throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
		} else {
			// The second trace line repeats the lookup key and message for unmapped errors.
			if (log.isTraceEnabled()) { 
				log.trace("In throwException (Not Mapped): Throwing OWBOMAPIException", sqle);
				log.trace("SQLException: errKey = " +errorNumber+ " _errMsg = " + sqlMessage);
			}
			throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
		}
	}

	/**
	 * SQL Server interpreter: like MySQL it uses the numeric vendor code, but like Oracle it
	 * recovers batch SQL from the update counts.
	 */
	private static void interpretSQLServerSQLState(Throwable t, OWJDBCHelperDriver aDriver, 
												final String opName, final String className) 
	throws 
	OWBOMNotFoundException,OWBOMAddObjectException,OWBOMDeleteObjectException,
	OWBOMUpdateObjectException,OWBOMDupAddObjectException,OWBOMObjectLockByAnotherException,
	OWBOMQueryLimitExceededException,OWBOMAPIException {

		SQLException sqle = (SQLException)t;
		String sqlMessage =OWStringUtility.removeTrailing(sqle.getMessage(), '\n');
		String vendorErrorCode = ""+sqle.getErrorCode();
		// Key example: vendor code 547 gives errorNumber "547".
		String errorNumber = vendorErrorCode;

		String sqlCmd = null;

		if (aDriver != null) { 

			// Unlike the Oracle path, getSQLString is not consulted first for batch failures; the
			// batch text is always chosen from the count of update entries, with 0 for a null or
			// empty array.
			if (sqle instanceof BatchUpdateException) { 
				
				// Get Problem SQL from this exception
				int[] updateCounts=((BatchUpdateException)sqle).getUpdateCounts();
					
				if (log.isTraceEnabled()) {
					if (updateCounts != null) {
						log.trace ("Batch update count = " + updateCounts.length);
					}
				}
				
				if (updateCounts != null) {
					if (updateCounts.length > 0) {
						sqlCmd = aDriver.getBatchSQLString(updateCounts.length);
					} else {
						sqlCmd = aDriver.getBatchSQLString(0);
					}
				} else {
					sqlCmd = aDriver.getBatchSQLString(0);
				}
			} else { 
				sqlCmd = aDriver.getSQLString();
			}
		} else { 
			sqlCmd = className;
		}

		String operation;
		if (opName != null && opName.equals("MIXED_COMMITS")) {
			operation = "commitObject(s)";
			// Lower-case prefixes are matched here, the same as in the Oracle interpreter.
			if (sqlCmd != null) {
				if (sqlCmd.startsWith("insert into ")) {
					operation = "insertObject(s)";
				} else if (sqlCmd.startsWith("delete from ")) {
					operation = "deleteObject(s)";
				} else if (sqlCmd.startsWith("update ")) {
					operation = "updateObject(s)";
				}
			}
		} else {
			operation = opName;
		}

		if (log.isTraceEnabled()) { 
			log.trace ("Error Number = ["+errorNumber+"]");
			log.trace ("Vendor Error Code = ["+vendorErrorCode+"]");
			log.trace ("SQL State = ["+sqle.getSQLState()+"]");
			log.trace ("Message = ["+sqlMessage+"]");
			log.trace ("SQL = ["+sqlCmd+"]");
		}

		if (sqlCmd != null && sqlCmd.length() > 600) { 
			sqlCmd = sqlCmd.substring(0,300) + "..." + sqlCmd.substring(301);
		}


		// Key example: vendor code 547 is looked up as "evbelix.sqlserver.547".
		String _mappedException = System.getProperty(EVBELIX_SQLSERVER_PROP_PREFIX+errorNumber);

		// The mapped class name and the original exception are traced before dispatch.
		if (_mappedException != null) {
			log.trace("_mappedException = "+_mappedException, sqle);
			if (_mappedException.equals(EVBELIX_NOTFOUND_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMNotFoundException");
				throw new OWBOMNotFoundException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			
			if (_mappedException.equals(EVBELIX_ADD_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMAddObjectException");
				throw new OWBOMAddObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_DUPADD_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMDupAddObjectException");
				throw new OWBOMDupAddObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_UPDATE_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMUpdateObjectException");
				throw new OWBOMUpdateObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			if (_mappedException.equals(EVBELIX_DELETE_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMDeleteObjectException");
				throw new OWBOMDeleteObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_LOCK_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMObjectLockByAnotherException");
				throw new OWBOMObjectLockByAnotherException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_COMMIT_OBJECT_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMCommitObjectException");
				throw new OWBOMCommitObjectException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			if (_mappedException.equals(EVBELIX_TIME_STAMP_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMTimeStampException");
				throw new OWBOMTimeStampException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}

			// The same code checks as the MySQL interpreter refine a generic mapping into
			// fixed-text exceptions.
			if (_mappedException.equals(EVBELIX_BOMAPI_EXCEPTION)) {
				if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMAPIException");
				if (errorNumber.equals("2812")) {
					throw new OWBOMAPIException("Missing Oracle Schema Object ",
											   122, 
											   3,
											   new String [] {operation, "Class = "+className});
				}
				
				if (errorNumber.equals("207")) {
					throw new OWBOMAPIException("Missing Oracle Schema Object ",
											   122, 
											   3,
											   new String [] {operation, "["+sqlCmd+"]"});
				}
				if (errorNumber.equals("208") ||
					errorNumber.equals("213") ||
					errorNumber.equals("245") 
				) {
					throw new OWBOMAPIException("Schema Mismatch",
											   123, 
											   3,
											   new String [] {operation,
											   sqlMessage,
											   "["+sqlCmd+"]"});
				}

				throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
			}
			// An unrecognised class name in the property still produces the generic exception.
			if (log.isTraceEnabled())  log.trace("In throwException: Throwing OWBOMAPIException");
			throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
		} else {
			if (log.isTraceEnabled()) { 
				log.trace("In throwException (Not Mapped): Throwing OWBOMAPIException", sqle);
			}
			// This unmapped-error line is written to standard output regardless of the log level.
			System.out.println("SQLException: errKey = " +errorNumber+ " _errMsg = " + sqlMessage);
			throw new OWBOMAPIException(sqle,errorNumber,vendorErrorCode,operation, sqlMessage, sqlCmd);
		}

	}

	/**
	 * Public entry point. It unwraps t, rethrows BOM exceptions as they are, wraps selected
	 * runtime exceptions and otherwise dispatches by JDBC type. Each branch ends in a throw, so
	 * callers can treat a call as always raising.
	 */
	public static void interpretSQLState(Throwable t, OWJDBCHelperDriver aDriver, 
										 final String opName, final String className) 
	throws 
	OWBOMNotFoundException,OWBOMAddObjectException,OWBOMDeleteObjectException,
	OWBOMUpdateObjectException,OWBOMDupAddObjectException,OWBOMObjectLockByAnotherException,
	OWBOMQueryLimitExceededException,OWBOMAPIException {

		// Get the NESTED SQL Exception
		Throwable sqle = getNestedSQLException(t);
		String jdbcType = null;

		// Exceptions already in the BOM family pass through unchanged, so an interpreter result or
		// an earlier translation is not wrapped a second time.
		if (sqle instanceof OWBOMNotFoundException) {
			throw (OWBOMNotFoundException) sqle;
		} else 	if (sqle instanceof OWBOMQueryLimitExceededException) {
			log.trace(sqle, sqle);
			throw (OWBOMQueryLimitExceededException) sqle;
		} else 		if (sqle instanceof OWBOMAPIException) {
			log.trace(sqle, sqle);
			throw (OWBOMAPIException) sqle;
		} 
		else if (sqle instanceof ClassNotFoundException) {
			log.error(sqle, sqle);
			// Each of these runtime failures is wrapped in the generic API exception with the
			// exception type name as the only argument and is logged at error level.
			throw new OWBOMAPIException(sqle,"OWJDBCBOMSQLExInterpreter", 65, 3,
										new String [] {"ClassNotFoundException"});
		} else if (sqle instanceof ClassCastException) {
			log.error(sqle, sqle);
			throw new OWBOMAPIException(sqle,"OWJDBCBOMSQLExInterpreter", 65, 3,
										new String [] {"ClassCastException"});
		}

		else if (sqle instanceof IndexOutOfBoundsException) {
			log.error(sqle, sqle);
			throw new OWBOMAPIException(sqle,"OWJDBCBOMSQLExInterpreter", 65, 3,
										new String [] {"IndexOutOfBoundsException"});
		}

		else if (t instanceof InstantiationException) {
			log.error(sqle, sqle);
			throw new OWBOMAPIException(sqle,"OWJDBCBOMSQLExInterpreter", 65, 3,
										new String [] {"InstantiationException"});
		}

		else if (sqle instanceof NullPointerException) {
			log.error(sqle, sqle);
			throw new OWBOMAPIException(sqle,"OWJDBCBOMSQLExInterpreter", 65, 3,
										new String [] {"NullPointerException"});
		}


		// The JDBC type comes from the driver; with no driver, opName is treated as the type name,
		// so callers without a driver pass the vendor name there.
		if (aDriver != null) {
			jdbcType = aDriver.getJDBCType();
		} else {
			jdbcType = opName;
		}




		// "mysql" is matched exactly, while "oracle" and "sqlserver" below are matched ignoring
		// case, e.g. "MySQL" falls through to the other branch and ends at the unknown-type
		// exception.
		if (jdbcType.equals("mysql")) { 
			// A second unwrap is applied for MySQL; a value that is not a NestedSQLException comes
			// back unchanged.
			sqle = getNestedSQLException(sqle);
			// Anything that is still not a SQLException after unwrapping is reported with its own
			// message rather than interpreted by vendor code.
			if (!(sqle instanceof SQLException)) { 
				log.trace(sqle, sqle);
				throw new OWBOMAPIException(sqle,"OWJDBCBOMSQLExInterpreter", 65, 3,
										new String [] {sqle.getMessage()});
			}
			interpretMySQLSQLState(sqle, aDriver, opName, className);
		} else { 
			// The same SQLException check guards the Oracle and SQL Server casts.
			if (!(sqle instanceof SQLException)) { 
				log.trace(sqle, sqle);
				throw new OWBOMAPIException(sqle,"OWJDBCBOMSQLExInterpreter", 65, 3,
										new String [] {sqle.getMessage()});
			}

			// A type other than these two is wrapped with the SQL error's own message.
			if (jdbcType.equalsIgnoreCase("oracle")) { 
				interpretOracleSQLState(sqle, aDriver, opName, className);
			} else if (jdbcType.equalsIgnoreCase("sqlserver")) { 
				interpretSQLServerSQLState(sqle, aDriver, opName, className);
			} else {
				log.trace(sqle, sqle);
				throw new OWBOMAPIException(sqle,"OWJDBCBOMSQLExInterpreter", 65, 3,
										new String [] {sqle.getMessage()});
			}

		}
		
	}
	

	/**
	 * Unwraps container exceptions to the underlying SQL cause; an argument that is not a
	 * NestedSQLException is returned as it is.
	 */
	public static Throwable getNestedSQLException(Throwable t) {
		Throwable nestedException = null;
		if (t instanceof NestedSQLException) {
			nestedException = t;
			// Follows getNested links until a non-nested cause or a null link stops the walk, so
			// the innermost reachable exception is kept.
			while (nestedException instanceof NestedSQLException) { 
				if (((NestedSQLException) nestedException).getNested() != null) {
					nestedException = ((NestedSQLException) nestedException).getNested();
				} else {
					break;
				}
			}

			// A ResourceException yields its linked exception, whatever its type. When nothing is
			// linked, the ResourceException itself is returned.
			if (nestedException instanceof ResourceException) { 
				Exception ex = ((ResourceException) nestedException).getLinkedException();
				if (ex instanceof ClassNotFoundException) {
					return (ClassNotFoundException)ex;
				}
				if (ex instanceof SQLException) {
					return (SQLException)ex;
				}
				return ex != null ? ex : nestedException;
			}
			
			// A nested chain ending in a SQLException returns that SQLException.
			if (nestedException instanceof SQLException) { 
				return (SQLException)nestedException;
			}

		}
		// Also reached when the chain ends in something that is neither a ResourceException nor a
		// SQLException; the original outer exception is returned then, not the inner one.
		return t;
	}


}
