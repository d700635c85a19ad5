package com.obviro.core.jdbchelper;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMPassThruQuery;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Vector;

/**
 * A special interface which all generated JDBCHelper classes must implement.
 * 
 * However, this interface only serves internal purposes. That means
 * you will never use this interface in your programming. Similarly parent class
 * <code>OWCustomJDBCHelper</code> is transparent to your programming too.
 *
 */
public interface IOWCustomJDBCHelper extends IOWBOMInternalUseMarker
{

	/** Date spec */
	public final static String dateSpec = "yyyy-mm-dd hh24:mi:ss";

	/** Vector type */
	public final static String TYPE_VECTOR = "V";

	/** Hashtable type */
	public final static String TYPE_HASHTABLE = "H";

	/** Vector type character */
	public static final char CHAR_TYPE_VECTOR = TYPE_VECTOR.charAt(0);

	/** Hashtable type character */
	public static final char CHAR_TYPE_HASHTABLE = TYPE_HASHTABLE.charAt(0);

	/** Binary large ojbect type */
	public final static String TYPE_BINARY = "B";

	/** String object type */
	public final static String TYPE_STRING = "S";

	/** OWSet type */
	public final static String TYPE_OWSET = "T";
	
	/** will appear promin. before each attrib key in serialized OWHashtable 
	 * and 1 idx before the value */
	public final static String OWHASHTABLE_LABEL_DELIM = "~";

	/** Separator within the header of a serialized collection. */
	public final static String ORA_COLL_HEADER_SEP = "~";

	/**
	 * Marks the end of a serialized collection's header. ORA_COLL_HEADER_SEP separates the fields
	 * inside the header.
	 */
	public final static String ORA_COLL_HEADER_END = "^";
	public final static String ORA_COLL_ELEMT_SEP = ",";
	public final static int ORA_COLLSTR_MAX_LEN = 2000;

	/**
	 * These come from charAt(0), so OWHASHTABLE_LABEL_DELIM and ORA_COLL_ELEMT_SEP must stay one
	 * character long. Otherwise the char and String forms name different delimiters.
	 */
	public static final char CHAR_OWHASHTABLE_LABEL_DELIM =
											OWHASHTABLE_LABEL_DELIM.charAt(0);
	public static final char CHAR_ORA_COLL_ELEMT_SEP = ORA_COLL_ELEMT_SEP.charAt(0);

	public static final int ORACLE_JDBC_THIN_CURSOR = -10;

	/**
	 * Eighteen placeholders in three rows of six, one per common attribute. This matches the 18
	 * assignments in ORACLE_JDBC_PREPARED_COMMON_ATTRIBS_FOR_UPDATE, so a common attribute added
	 * to one must also be added to the other.
	 */
	public static final String ORACLE_JDBC_PREPARED_COMMON_ATTRIBS_FOR_INSERT =
		"?, ?, ?, ?, ?, ?, " +
		"?, ?, ?, ?, ?, ?, " +
		"?, ?, ?, ?, ?, ?";

	/**
	 * Parameters bind by position in this order. For example, Session_ID is the 13th placeholder
	 * of the fragment and Deleted_DateTime_Mills the 18th. There is no trailing comma, so SQL
	 * appended after it needs its own separator.
	 */
	public static final String ORACLE_JDBC_PREPARED_COMMON_ATTRIBS_FOR_UPDATE =
		"Permissions = ?, " + 
		"SecurityEQ = ?, " +
		"OWKey = ?, " + 
		"Container = ?, " + 
		"Deleted = ?, " + 
		"Locked = ?, " + 
		"Locked_By = ?, " + 
		"Locked_DateTime = ?, " + 
		"Locked_DateTime_Mills = ?, " + 
		"Updated_By = ?, " + 
		"Updated_DateTime = ?, " + 
		"Updated_DateTime_Mills = ?, " + 
		"Session_ID = ?, " + 
		"Has_Binary = ?, " + 
		"Has_OWVector = ?, " + 
		"Has_OWHashtable = ?, " + 
		"Deleted_DateTime = ?, " + 
		"Deleted_DateTime_Mills = ?";
	
	public OWBOMRequest getObject(Connection dbConnection, OWBOMRequest objs)
		throws SQLException, Exception;

	public OWBOMRequest getObjects(Connection dbConnection, OWBOMRequest objs)
		throws SQLException, Exception;

	public OWBOMRequest getObjectsEnum(Connection dbConnection, OWBOMRequest requestItem)
		throws SQLException, Exception;

	public OWBOMRequest getObjectForUpdate(Connection dbConnection, OWBOMRequest objRequest, ArrayList attribList, Date updateTime, boolean doVersionCheckOnly)
		throws SQLException, Exception;

	public void commitForUpdate(Connection dbConnection, Statement batchStmt, Collection objectCollection, Date updateTime, String userID, String sessionID)
		throws SQLException, Exception;

	public void commitForInsert(Connection dbConnection, Statement batchStmt, Collection objectCollection, Date updateTime, String userID, String sessionID)
		throws SQLException, Exception;

	public void commitForDelete(Connection dbConnection, Statement batchStmt, Collection objectCollection, Date updateTime, String userID, String sessionID)
		throws SQLException, Exception;

	public void unlockObjects(Connection dbConnection, Collection objects, String user, String sessionID)
		throws SQLException, Exception;

	// PROTECTED INTERNAL USE METHODS
	/**
	 * Return the actual base jdbc table name or "" if n/a.
	 */
	public String getBaseJDBCTableName();


	/**
	 * Return the actual jdbc table name or "" if n/a.
	 */
	public String getJDBCTableName();


	/**
	 * Return the actual jdbc table names for this Helper, it's superclass (if any)
	 * and its children. If no table names are found, returns null.
	 */
	public ArrayList getJDBCTableNames();

	
	public boolean isAbstract();

	public Object createObject(Connection dbConnection, IOWBean oi_obj, ResultSet rs, int rsColumnOffset, boolean doResolveJid, ArrayList attribNames, boolean isClassMethod)
		throws Exception;


	/**
	 * Insert the object attributes into the database.
	 */
	public IOWBean insertObject(Connection dbConnection, Statement stmt, IOWBean obj, Date commitTime, String userID, String dbSessionID, StringBuffer insertPreparedSQL, boolean useStreams)
		throws SQLException, Exception;


	/**
	 * Update the object attributes in the database.
	 */
	public IOWBean updateObject(Connection dbConnection, Statement stmt, IOWBean obj, Date commitTime, String userID, String dbSessionID, StringBuffer updatePreparedSQL, boolean useStreams)
		throws SQLException, Exception;

	public OWBOMRequest getObjectsAttributes(Connection dbConnection, OWBOMRequest objRequest, Vector columnNames)
		throws SQLException, Exception;

	public OWBOMRequest deleteObjectsWithQuery(Connection dbConnection, OWBOMRequest objRequest, Date commitTime)
		throws OWBOMCommitObjectException, SQLException, Exception;

	public OWBOMRequest executePassThruQuery(Connection dbConnection, OWBOMPassThruQuery passThruQueryRequest)
		throws SQLException, OWBOMAPIException;

	public boolean isNoTableClass();

}
