package com.obviro.common.utility;

import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.OWJDBCUtility;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utility class for building SQL stuff.
 * 
 */
public class OWSQLUtil {

	private static Logger log = Logger.getLogger(OWSQLUtil.class);

	/**
	 * Oracle rejects IN lists with more than 1000 entries, so OID lists are split into batches of
	 * this size.
	 */
	public static final int IN_CLAUSE_MAX_OID_COUNT = 1000;
	
	public static final String SEP = ",";
	public static final String OPEN_PAREN = "(";
	public static final String CLOSE_PAREN = ")";

	public static final String AND_OPERATOR = " AND ";
	public static final String OR_OPERATOR = " OR ";
	public static final String EQUALS_APOSTROPHE = "='";
	public static final char APOSTROPHE_CHAR = '\'';
	public static final char EQUALS_CHAR = '=';
	public static final String IN_KEYWORD = " IN ";
	public static final String LIMIT = " LIMIT ";
	public static final String ROWNUM_CLAUSE = " WHERE rownum <= ";
	public static final String TOTAL_COUNT_COLUMN_NAME = "TOTAL_COUNT";

	public static final String COUNT_FUNCTION = "COUNT(1) AS " + TOTAL_COUNT_COLUMN_NAME;
	public static final String SELECT_KEYWORD = "SELECT ";
	public static final String DISTINCT_KEYWORD = " DISTINCT ";
	public static final String FROM_KEYWORD = " FROM ";
	public static final String WHERE_KEYWORD = " WHERE ";
	public static final String GROUPBY_CLAUSE = " GROUP BY ";

	public static final String LOCK_TABLE_ORACLE = "lock table %s in exclusive mode";
	public static final String LOCK_TABLES_MYSQL = "lock tables ";
	public static final String LOCK_WITH_LOW_PRIORTY_WRITE_MYSQL = " %s low_priority write ";
	public static final String COMMIT = "commit";
	public static final String UNLOCK_TABLE = "unlock tables";
	public static final String UNION_ALL = " UNION ALL ";
	/**
	 * Arguments in order are the table used as the "_oid" column prefix, the extra columns, the
	 * table, the criteria, and a trailing separator.
	 */
	public static final String QUERY_UNION_INCLUDE_OID = "select %s_oid as OID %s from %s %s %s";
	public static final String QUERY_COUNT_WHERE_OID_IN_SET = "select " + COUNT_FUNCTION + " from (%s) t where OID in %s";

	/**
	 * All four '%s' take the same class name. Each union branch goes one subclass level deeper,
	 * from hlevel 0 to hlevel 3.
	 */
	public static final String QUERY_TABLE_NAMES_INCLUDING_SUBCLASSES = "select t0.class_name, t0.super_class_name, t0.table_name, 0 as hlevel, t0.product_name from evbelix_base_class_table_map t0 where t0.class_name = '%s' "
		+ "union select t1.class_name, t1.super_class_name, t1.table_name, 1 as hlevel, t1.product_name from evbelix_base_class_table_map t1 where t1.super_class_name = '%s' "
		+ "union select t2.class_name, t2.super_class_name, t2.table_name, 2 as hlevel, t2.product_name from evbelix_base_class_table_map t2 where t2.super_class_name "
		+ "in (select t1.class_name from evbelix_base_class_table_map t1 where t1.super_class_name = '%s') "
		+ "union select t3.class_name, t3.super_class_name, t3.table_name, 3 as hlevel, t3.product_name from evbelix_base_class_table_map t3 where t3.super_class_name "
		+ "in (select t2.class_name from evbelix_base_class_table_map t2 where t2.super_class_name "
		+ "in (select t1.class_name from evbelix_base_class_table_map t1 where t1.super_class_name = '%s'))";

	/**
	 * Split the collection of oid Strings into batches to be used for IN clauses.
	 * 
	 * @param oids list of oids to use for the IN clause
	 */
	public static List<String>[] buildBOMInStrings(Collection<String> oids) {
		return buildBOMInStrings(oids, IN_CLAUSE_MAX_OID_COUNT);
	}

	/**
	 * Split the collection of oid Strings into batches to be used for IN clauses.
	 * 
	 * @param oids list of oids to use for the IN clause
	 * @param batchSize the maximum number of oids per in clause
	 */
	public static List<String>[] buildBOMInStrings(Collection<String> oids, int batchSize) {

		if (batchSize < 1) throw new IllegalArgumentException("Batch size must be greater than zero (0)");

		// For example, 2500 OIDs with a batch size of 1000 give 3 lists holding 1000, 1000 and
		// 500. An empty collection gives a zero-length array.
		int numberOfOidLists = oids.size() / batchSize;
		if (oids.size() % batchSize > 0) numberOfOidLists += 1;

		List<String>[] inStrings = new List[numberOfOidLists];
		int batchCount = 0, counter = 0;
		List<String> oidList = new ArrayList<String>();

		for (String oid: oids) {
			oidList.add(oid);
			counter++;
			if (counter >= batchSize) {
				counter = 0;
				inStrings[batchCount++] = oidList;
				oidList = new ArrayList<String>();
			}
		}
		// When the size is an exact multiple of batchSize, oidList is empty here, so nothing is
		// written past the array.
		if (!oidList.isEmpty()) inStrings[batchCount] = oidList;
		return inStrings;
	}

	/**
	 * Create an SQL in String.  For example: ('_1_1','_1_2','_1_3','_1_4')
	 * @param oids the values to be searched for
	 * @return the formatted string containing the list of oids surrounded by parenthesis.
	 */
	public static String buildSQLInString(Collection<String> oids) {
		StringBuffer str = new StringBuffer("(");
		for (String oid: oids) {
			str.append(APOSTROPHE_CHAR).append(oid).append(APOSTROPHE_CHAR).append(SEP);
		}
		int len = str.length();
		if (len > 1) {
			str.setLength(len - 1); // chop last ","
			str.append(CLOSE_PAREN).toString();
		}
		return str.toString();
	}

	/**
	 * Build an array of IN strings joining the collection of oid Strings to be searched for in order to stay
	 * under the maximum in clause per statement limit. 
	 * @param oids to use for the IN clauses
	 */
	public static String[] buildSQLInStrings(Collection<String> oids) {
		// Uses the same batching as buildBOMInStrings. For example, 2500 OIDs give 3 strings.
		int numberOfOidLists = oids.size() / IN_CLAUSE_MAX_OID_COUNT;
		if (oids.size() % IN_CLAUSE_MAX_OID_COUNT > 0) numberOfOidLists += 1; // get the odd one

		String[] inStrings = new String[numberOfOidLists];
		int batchCount = 0, counter = 0;

		StringBuffer str = new StringBuffer(OPEN_PAREN);

		for (String oid: oids) {
			str.append(APOSTROPHE_CHAR).append(oid).append(APOSTROPHE_CHAR).append(SEP);
			counter++;
			if (counter >= IN_CLAUSE_MAX_OID_COUNT) {
				counter = 0;
				str.setLength(str.length() - 1); // chop last ","
				inStrings[batchCount++] = str.append(CLOSE_PAREN).toString();
				str.setLength(0); // reset
				str.append(OPEN_PAREN);
			}
		}
		int len = str.length();
		// After an exact multiple, str holds only "(", so no extra element is written.
		if (len > 1) {
			str.setLength(len - 1); // chop last ","
			inStrings[batchCount] = str.append(CLOSE_PAREN).toString();
		}
		return inStrings;
	}

	/**
	 * Build a SQL where clause containing where (columnName IN (set1) OR column IN (set2) ...
	 *
	 * @param oids to use for the IN clauses
	 * @param columnName the column name to apply this IN clause to
	 * @return where clause
	 */
	public static String buildSQLInStringOrDelimited(Collection<String> oids, String columnName) {

		StringBuilder inString = new StringBuilder();

		String[] inSets = buildSQLInStrings(oids);

		// An empty collection gives "" rather than "()".
		if (inSets.length == 0) return "";

		inString.append(OPEN_PAREN);

		// For example, 1500 OIDs on column OID give "(OID IN ('a',...) OR OID IN (...))".
		for (int i = 0; i < inSets.length; i++) {
			inString.append(columnName).append(IN_KEYWORD).append(inSets[i]);

			if (i < inSets.length -1) inString.append(OR_OPERATOR);
		}

		inString.append(CLOSE_PAREN);
		return inString.toString();
	}

	/**
	 * Lock table prior to commit.
	 *
	 * @param tableName Table name to be locked.
	 * @return Sql statement used to lock table.
	 */
	public static String lockTable(String tableName) {
		return lockTables(Collections.singletonList(tableName));
	}

	/**
	 * Lock tables prior to commit.  Provide multiple tables using tableNames parameter.
	 *
	 * @param tableNames Table names to be locked.
	 * @return Sql statement used to lock table.
	 */
	public static String lockTables(List<String> tableNames) {
		String lockTablesSql = null;
		String sep = SEP + " ";

		// Oracle locks every table in one "lock table a, b in exclusive mode" statement. Otherwise
		// each table gets its own "low_priority write" entry, and the trailing ", " is chomped.
		if (OWJDBCSchemaUtils.isOracle()) {
			String tables = StringUtils.join(tableNames, sep);
			lockTablesSql = String.format(LOCK_TABLE_ORACLE, tables);
		} else { // MySQL
			String statement = LOCK_TABLES_MYSQL;
			for (String tableName: tableNames) {
				statement += String.format(LOCK_WITH_LOW_PRIORTY_WRITE_MYSQL, tableName) + sep;
			}
			lockTablesSql = StringUtils.chomp(statement, sep);
		}
		return lockTablesSql;
	}

	/**
	 * Unlock table
	 * @return Sql statement used to unlock table.
	 */
	public static String unlockTable() {
		String sql = null;
		// Oracle has no unlock statement; its table locks are released by commit.
		if (OWJDBCSchemaUtils.isOracle()) {
			sql = COMMIT;
		} else {
			sql = UNLOCK_TABLE;
		}
		return sql;
	}

	/**
	 * SQL UNION clause with criteria.  Used to query JDBC tables for OIDs.
	 *
	 * @param tableNames tableNames
	 * @param columns columns
	 * @param criteria Criteria
	 */
	public static String getUnionSelectSQL(List<String> tableNames, List<String> columns, String criteria) {

		String union = "";
		String columnsToReturn = "";
		if (CollectionUtils.isNotEmpty(columns)) {
			columnsToReturn = StringUtils.join(columns, SEP + " ");
			if (StringUtils.isNotEmpty(columnsToReturn)) {
				columnsToReturn = SEP + " " + columnsToReturn;
			}
		}
		// Criteria are inserted verbatim after each table name, so they must be empty or start
		// with WHERE.
		if (criteria == null) criteria = "";

		// Every select ends with UNION ALL and the last one is chomped. For example, tables [a, b]
		// give "select a_oid as OID ... from a ... UNION ALL select b_oid as OID ... from b ...".
		// An empty table list gives "".
		for (String tableName: tableNames) {
			union += String.format(QUERY_UNION_INCLUDE_OID, tableName, columnsToReturn, tableName, criteria, UNION_ALL);
		}
		return StringUtils.chomp(union, UNION_ALL);
	}

	/**
	 * Get the JDBC table names for the specified class and its subclasses (up to three levels deep).
	 * 
	 * @return list of table names for the specified class.
	 */
	public static List<String> getTableNamesIncludingSubClasses(String className) {
		
		List<String> tableNames = new ArrayList<String>();

		String query = null;
		Connection conn = null;
		PreparedStatement stmt = null;

		try {
			conn = OWJDBCUtility.getConnection();
			String tmpClass = className;
			// the class name is bound as a parameter instead of being formatted into the SQL
			query = QUERY_TABLE_NAMES_INCLUDING_SUBCLASSES.replace("'%s'", "?");
			stmt = conn.prepareStatement(query);
			// The query has four placeholders, all bound to the same class name. On an error it is
			// logged, and any table names read so far are returned.
			for (int i = 1; i <= 4; i++) {
				stmt.setString(i, tmpClass);
			}

			if (log.isDebugEnabled()) log.debug("query: " + query);

			ResultSet rs = stmt.executeQuery();
			while(rs.next()) {
				String tableName = rs.getString("table_name");
				tableNames.add(tableName);
			}
		} catch (Exception e) {
			log.error("Error querying Evbelix table names", e);
		} finally {
			OWJDBCUtility.cleanup(conn, stmt);
		}
		return tableNames;
	}

	/**
	 * Count how many of the provided OIDs are found in the result of the given query.
	 * 
	 * @param oids oids of objects that need to be verified.
	 * @param query query
	 * @return count.
	 */
	public static int getCountOfOIDsFoundInTable(List<String> oids, String query) {

		int count = 0;

		// An empty list returns 0 without touching the database.
		if (!oids.isEmpty()) {
			
			String strQuery = null;
			List<String>[] oidBatches = OWSQLUtil.buildBOMInStrings(oids);
			Connection conn = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			
			// Runs one query per batch and sums the counts. A batch that fails is logged and adds
			// nothing. The query is wrapped as derived table t, so it must return an OID column,
			// as getUnionSelectSQL does.
			for (List<String> oidBatch: oidBatches) {
				strQuery = String.format(QUERY_COUNT_WHERE_OID_IN_SET, query, buildPlaceholderList(oidBatch.size()));
				try {
					conn = OWJDBCUtility.getConnection();
					stmt = conn.prepareStatement(strQuery);
					int index = 1;
					for (String oid: oidBatch) {
						stmt.setString(index++, oid);
					}
					rs = stmt.executeQuery();
					if (rs.next()) {
						count += rs.getInt(TOTAL_COUNT_COLUMN_NAME);
					}
				} catch (Exception e) {
					log.error("Error querying active port count", e);
				} finally {
					OWJDBCUtility.cleanup(conn, stmt);
				}
			}
		}
		return count;
	}

	/**
	 * For example, 3 gives "(?,?,?)".
	 */
	private static String buildPlaceholderList(int count) {
		StringBuilder str = new StringBuilder(OPEN_PAREN);
		for (int i = 0; i < count; i++) {
			if (i > 0) str.append(SEP);
			str.append('?');
		}
		return str.append(CLOSE_PAREN).toString();
	}

	/**
	 * @param args args
	 */
	public static void main(String[] args) {
		// Prints the IN strings for generated OIDs. The default of 4000 yields four strings of
		// 1000. An unparsable argument keeps the default.
		int noOidsToGenerate = 4000;

		if (args.length > 0) {
			try {
				int userInput = Integer.parseInt(args[0]);
				noOidsToGenerate = userInput;
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		
		List<String> dummyOids = new ArrayList<String>(noOidsToGenerate);

		for (int i = 0; i < noOidsToGenerate; i++) {
			dummyOids.add("com.obviro.dummy.package.Foo::KJF384-270" + i);
		}

		String[] inStrings = OWSQLUtil.buildSQLInStrings(dummyOids);

		for (String s: inStrings) {
			System.out.println("content: " + s);
		}
	}
}
