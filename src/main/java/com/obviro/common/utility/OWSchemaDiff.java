/*
 * Compares persistent bean classes with the database tables they map to, and prints a report to
 * standard output. After parsing the command line, run opens one JDBC connection and reads class
 * and table pairs from evbelix_base_class_table_map. For each pair it checks the attribute list
 * from the class's JDBC helper against the table's column metadata: counts, names, type names and,
 * with -co, positions. Unless -t was given, it then checks class metadata: classes with no mapped
 * table, the inheritance tree built by reflection against the tree held in the database, and
 * whether the mapping table, the bean and its helper agree on the table name. Shared state sits in
 * instance fields filled in that order, so each later check depends on the earlier passes having
 * run.
 */
package com.obviro.common.utility;

import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.core.jdbchelper.IOWCustomBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCHelperDriver;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBean;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Command-line tool whose instance holds the parsed options and the results of each pass; main
 * creates one instance per run.
 */
public class OWSchemaDiff {

		/**
		 * Result of comparing one class with one table, filled by isSchemaSame and read by
		 * reportDiff; each list holds preformatted strings ready to print.
		 */
		class OWSchemaStatus {
			
			/**
			 * Number of attributes the helper returned; the class matches only when this equals
			 * columnCnt, so a table with one extra column fails even when every attribute has a
			 * column.
			 */
			private int			attribCnt = 0;
			private int			columnCnt = 0;
			/**
			 * Names of columns that no attribute matches (compared upper-cased); reportDiff prints
			 * these under the Extra columns heading.
			 */
			private ArrayList		missingAttribs = null;
			/**
			 * Attribute names that have no column, kept as the attribute spells them.
			 */
			private ArrayList		missingColumns = null;
			private ArrayList		mismatchedTypes = null;
			private ArrayList		columnsOutOrder = null;	// this is only used when -co option is used

			OWSchemaStatus() {
				missingAttribs = new ArrayList (0);
				missingColumns = new ArrayList (0);
				mismatchedTypes = new ArrayList(0); 	
				columnsOutOrder = new ArrayList(0);
			}

			/**
			 * True only when both counts are equal and all four lists are empty; the constructor
			 * creates every list, so the null tests only guard the read.
			 */
			public boolean getStatus() {
				return (attribCnt == columnCnt &&
					(missingAttribs == null || missingAttribs.size() == 0) &&
					(missingColumns == null || missingColumns.size() == 0) &&
					(mismatchedTypes == null || mismatchedTypes.size() == 0) &&
					(columnsOutOrder == null || columnsOutOrder.size() == 0));
			}

			public void setAttribCnt(int cnt) { attribCnt = cnt; }
			public int getAttribCnt() { return attribCnt; }

			public void setColumnCnt(int cnt) { columnCnt = cnt; }
			public int getColumnCnt() { return columnCnt; }

			public ArrayList getMissingAttribs() { return missingAttribs; }
			public void addMissingAttribs(String attribName) {
				missingAttribs.add(attribName);
			}

			public ArrayList getMissingColumns() { return missingColumns; }
			public void addMissingColumn(String columnName) {
				missingColumns.add(columnName);
			}

			public ArrayList getMismatchedTypes() { return mismatchedTypes; }
			/**
			 * Records one type mismatch as a single printable line; columnType is the
			 * java.sql.Types code and columnTypeName the database's own name for the type.
			 */
			public void addMismatchedType(	String	attribName, 
				        		String	attribType, 
				        		int	columnType, 
				        		String	columnTypeName) {
			    mismatchedTypes.add("AttribName = " + attribName + 
				    		", AttribType = " + attribType + 
				    		", ColumnType = " + columnType + 
				    		", ColumnTypeName = " + columnTypeName);
			}
			
			public ArrayList getColumnsOutOrder() { return columnsOutOrder; }
			/**
			 * Records an attribute whose 1-based list position differs from the column's ordinal
			 * position; -1 marks an attribute with no column, e.g. ("code", 4, -1) gives
			 * AttribName = code, AttribPos = 4, ColumnPos = Undefined.
			 */
			public void addColumnOutOrder(	String	attribName, 
						int	attribPos, 
						int	columnPos) {
				columnsOutOrder.add("AttribName = " + attribName + 
					", AttribPos = " + attribPos + 
					", ColumnPos = " + 
					(columnPos == -1 ? "Undefined" : (columnPos + "")));
			}
					
		}
		
		/**
		 * One row of DatabaseMetaData.getColumns for a table column, kept so the comparison and
		 * the dumps need not query the database again.
		 */
		class OWColumnMeta {
			
			private	String	columnName;
			private	int	sqlDataType;
			private	String	typeName;
			private	int	columnSize;
			private	int	decimalDigits;
			/**
			 * Nullability code as JDBC reports it: columnNoNulls, columnNullable or
			 * columnNullableUnknown.
			 */
			private	int	isNullable;
			private	String	columnDefault;
			private	int	charOctetLength;

			/*
			 * Position of the column in the table, used to order the
			 * columns dump and for the column order check.
			*/
			private int ordinalPosition;

			OWColumnMeta(	String	colName,
					int 	colType,
					String	typeName,
					int	columnSize,
					int	decimalDigits,
					int	isNullable,
					String	columnDefault,
					int	charOctetLength,
					int	ordinalPosition) {
				columnName = colName;
				sqlDataType = colType;
				this.typeName = typeName;
				this.columnSize = columnSize;
				this.decimalDigits = decimalDigits;
				this.isNullable = isNullable;
				this.columnDefault = columnDefault;
				this.charOctetLength = charOctetLength;
				this.ordinalPosition = ordinalPosition;
			}

			public String getColumnName() { return columnName; }
			public int getSqlDataType() { return sqlDataType; }
			public String getTypeName() { return typeName; }
			public int getColumnSize() { return columnSize; }
			public int getDecimalDigits() { return decimalDigits; }
			public int getIsNullable() { return isNullable; }
			public String getColumnDefault() { return columnDefault; }
			public int getCharOctetLength() { return charOctetLength; }
			public int getOrdinalPosition() { return ordinalPosition; }
			
			/**
			 * Every field labelled on one line ending in a newline; the dumps below build their
			 * own fixed-width layout instead.
			 */
			public String toString() {
				
				StringBuffer buf = new StringBuffer(1000);
				
				buf.append("ordinalPosition = ");
				buf.append(ordinalPosition);
				buf.append(", ");
				
				buf.append("columnName = ");
				buf.append(columnName);
				buf.append(", ");
			
				buf.append("sqlDataType = ");
				buf.append(sqlDataType);
				buf.append(", ");
				
				buf.append("typeName = ");
				buf.append(typeName);
				buf.append(", ");
				
				buf.append("columnSize = ");
				buf.append(columnSize);
				buf.append(", ");
				
				buf.append("decimalDigits = ");
				buf.append(decimalDigits);
				buf.append(", ");

				buf.append("isNullable = ");
				buf.append(isNullable);
				buf.append(", ");
				
				buf.append("columnDefault = ");
				buf.append(columnDefault);
				buf.append(", ");
				
				buf.append("charOctetLength = ");
				buf.append(charOctetLength);
				buf.append("\n");
				
				return buf.toString();
			}
		}
		
		private static final Logger		log	=	
			Logger.getLogger(OWSchemaDiff.class);
	/**
	 * The single connection every query in this class uses; opened by getConnection and closed by
	 * closeAPI.
	 */
	private Connection	dedicatedJDBCConn = null;
	/**
	 * Refreshed from the connection each time a table's columns are read for the first time.
	 */
	private DatabaseMetaData	dbMetaData = null;
	/**
	 * Cache of column metadata keyed by upper-cased table name; each value maps upper-cased column
	 * name to OWColumnMeta, so a table mapped by several classes is read from the database once.
	 */
	private HashMap		dbTables = new HashMap ();
	private OWJDBCHelperDriver		helperDriver = null;
	/**
	 * Set by -c; run tests it before forTableName, and parseArguments allows at most one of -c,
	 * -t, -p and -prod.
	 */
	private String		forClassName = null;
	private String		forTableName = null;
	/**
	 * Descriptions of rows whose class has no JDBC helper; schemaCompareAll prints them only with
	 * -rmc.
	 */
	private ArrayList	missingClasses = new ArrayList (0);
	private boolean		verbose = false;
	/**
	 * Set by -co; adds the position check to isSchemaSame.
	 */
	private boolean		compareByColumnOrder = false;
	private boolean		reportMissingClasses = false;
	/**
	 * Running count of classes reported by reportDiff, used to number the reports across the whole
	 * run.
	 */
	private int		errorClassesCnt = 0;
	/**
	 * Set by -dump; matching classes are then dumped as well.
	 */
	private boolean		dumpSchema = false;
	/**
	 * Class name to table name for every row the schema pass read, including rows skipped for a
	 * missing helper; checkMissingTables and checkTableNameMismatch read it afterwards.
	 */
	private TreeMap		classTableMap = new TreeMap ();
	/**
	 * Filled by loadPackages with the -p names, sorted, with duplicates and sub-packages of listed
	 * packages removed.
	 */
	private Vector		forPackages = null;	// if not NULL, specify the package list
	private String		forProduct = null;
	
	/**
	 * Read once from the client trace level system property; a missing or non-numeric value leaves
	 * 0.
	 */
	private static  int 	traceLevel = 0; // default.
   	static {
		try {
			traceLevel =  
			  (new Integer(System.getProperty("com.obviro.core.bom.client_trace_level"))).intValue();
    		}/*try*/
		catch (Exception ex) {
			traceLevel = 0;
		}/*catch*/				
    	}/*static*/
	
	/**
	 * Table name to class name from the class table map cursor; loaded by loadClassTableMap and
	 * read by checkClassTree, compareTwoClassTrees and isTwoListsSame.
	 */
	private TreeMap		allTableClassMap = null;
	/**
	 * Base class name to the list read from the class tree cursor; compareTwoClassTrees removes
	 * entries from this same map, so checkClassTree's second check sees the pruned map.
	 */
	private TreeMap		dbClassTree = null;
	/**
	 * False after -backupdb; passed to the connection factory to choose the primary or the backup
	 * database.
	 */
	private boolean		targetDBIsPrimary = true;

	/**
	 * Creates the helper driver that schemaCompare uses to look up each class's JDBC helper.
	 */
	public OWSchemaDiff() {
		helperDriver = new OWJDBCHelperDriver(768);
	}

	private void closeAPI() {

		closeRDBMSAPI();
	}

	/**
	 * Closes the dedicated connection if one is open; any failure during close is swallowed, and
	 * the field is reset to null only when close returns normally.
	 */
	private void closeRDBMSAPI() {

		if (dedicatedJDBCConn != null) {

			if (log.isTraceEnabled()) log.trace("OWSchemaDiff.closeRDBMSAPI()");

			try {
				dedicatedJDBCConn.close();
				dedicatedJDBCConn = null;
			} catch (Throwable IGNORE) { }

		}
		
	}

	/**
	 * Closes any earlier connection before opening a new one, so a repeated call replaces the
	 * earlier connection.
	 */
	private void getConnection() throws Exception {

		try {
			closeAPI();
			getRDBMSConnection();
		} catch (Exception ex) {
			throw ex;
		}
	}

	/**
	 * Opens the connection with auto-commit off; nothing in this class commits. If the connection
	 * cannot be made, the process prints a hint about the database properties file and exits with
	 * status 1, so callers never receive a null connection.
	 */
	private Connection getRDBMSConnection() {

		if (log.isTraceEnabled()) log.trace("OWSchemaDiff.getRDBMSConnection()");

		try {
			dedicatedJDBCConn = OWJDBCConnection.createOracleJDBCConnection(targetDBIsPrimary);
			dedicatedJDBCConn.setAutoCommit(false);
		}
		catch(Exception e) {
			System.out.println("\nVerify that owdatabase.properties file contains a valid 'com.obviro.jdbc.database_name' entry.\n");
			e.printStackTrace();
			System.exit(1);
		}
		return dedicatedJDBCConn;
	}
	
	/**
	 * Copies one row of a getColumns result into an OWColumnMeta using the standard JDBC column
	 * labels; numeric columns that are SQL NULL, such as DECIMAL_DIGITS for text types, come back
	 * as 0 from getInt.
	 */
	private OWColumnMeta setColumnMeta(ResultSet rs) throws Exception {
		OWColumnMeta columnMeta = null;
		
		columnMeta = new OWColumnMeta(
			rs.getString("COLUMN_NAME"), rs.getInt("DATA_TYPE"),
			rs.getString("TYPE_NAME"), rs.getInt("COLUMN_SIZE"),
			rs.getInt("DECIMAL_DIGITS"), rs.getInt("NULLABLE"),
			rs.getString("COLUMN_DEF"), rs.getInt("CHAR_OCTET_LENGTH"),
			rs.getInt("ORDINAL_POSITION"));
		return columnMeta;
	}
	
	/**
	 * Returns a table's columns as upper-cased column name to metadata, sorted by name, from the
	 * dbTables cache or, on first use, from DatabaseMetaData. A table with no columns gives an
	 * empty map, which is cached too. Any failure is rethrown unchecked, and schemaCompare counts
	 * it as an unavailable class.
	 */
	private TreeMap getDBMetaData(String tableName) {

		TreeMap	columnsMeta = new TreeMap();
		ResultSet	res = null;

		try {
			if (!dbTables.containsKey(tableName.toUpperCase())) {
				dbMetaData = dedicatedJDBCConn.getMetaData();
				
				// Columns are read from the fixed schema EVBELIX, and the table name is passed
				// upper-cased where the database stores names so (Oracle).
				res = dbMetaData.getColumns (null, "EVBELIX", dbMetaData.storesUpperCaseIdentifiers() ? tableName.toUpperCase() : tableName, null);
				// Keys are upper-cased so isSchemaSame finds them from upper-cased attribute names
				// whatever case the database reports.
				while (res.next()) {
					columnsMeta.put (res.getString("COLUMN_NAME").toUpperCase(),
							setColumnMeta(res));
				}/*while*/
				
				dbTables.put (tableName.toUpperCase(), columnsMeta);
				
            		}else {
				columnsMeta = (TreeMap) dbTables.get(tableName.toUpperCase());
			}/*else*/
		}catch(Exception e) {
			throw new RuntimeException(e);
		}finally {
			try {
				res.close();
			}/*try*/
			catch(Exception ae) {
			}/*catch*/
		}/*finally*/
		return columnsMeta;
	}
	
	/**
	 * Runs the given query, which must return the class name then the table name, and compares
	 * each class's helper attributes with its table's columns, printing a report for each mismatch
	 * and totals at the end. isForClassTable selects the not-found message used for -c and -t.
	 */
	private void schemaCompare(String sqlStmt, boolean isForClassTable) {
		
		// Class names are padded to 60 characters in verbose output; e.g. a 22-character name gets
		// 38 spaces, and a name longer than 60 gets a single space.
		int					nameLen = 60;	// the default column length
		PreparedStatement			stmt = null;
		ResultSet				rs = null;
		int					classCnt = 0;
		String					className = null;
		String					tableName = null;
		IOWCustomBaseJDBCHelper			jdbcHelper = null;
		ArrayList				attribs = null;
		TreeMap					columnsMeta = null;
		int					mismatchCnt = 0;
		int					errorCnt = 0;
		
		System.out.println("\n>>>>>> Start to check schema for classes : \n");
		
		try {				
			stmt = dedicatedJDBCConn.prepareStatement(sqlStmt);
			rs = stmt.executeQuery();
			while (rs.next()) {						
				className = rs.getString(1);
				tableName = rs.getString(2);
				
				System.out.println("Processing : " + className);
				
				// Recorded before the helper lookup so the later checks see every mapped class,
				// including classes skipped below.
				classTableMap.put(className, tableName);
				
				int padLen = (className.length () > nameLen ? 1 : (nameLen - className.length ()));
				
				try {
					try {
						// A class without a helper is not an error here: it is listed for -rmc and
						// adds to no total.
						jdbcHelper = helperDriver.getJDBCHelper(className);
	                		}catch (OWBOMAPIException ae) {
	                    		missingClasses.add("ClassName = [" + className + "], TableName = [" + tableName + "]");
	                    		continue;
	                		}/*catch*/
			
					// Each entry is an OWAttributeValuePair whose name is the attribute and whose
					// value is its type name, as isSchemaSame and the dumps read it.
					attribs = jdbcHelper.getAttribList(true);
					
					// Cached per table, so classes sharing a table reuse one metadata read.
					columnsMeta = getDBMetaData (tableName);
					
					OWSchemaStatus	status = isSchemaSame(attribs, columnsMeta);
					// Matching classes are counted and dumped only with -dump; mismatches always
					// get a full report.
					if (status.getStatus()) {
						classCnt++;
						
						if (dumpSchema) {
							dumpAttributesAndColumns(attribs, columnsMeta);
						}/*if*/	
					}/*if*/
					else {
						errorCnt++;
						
						reportDiff(className, tableName, attribs, columnsMeta, status);
					}/*else*/	
				}catch(Exception e) {
					// Any other failure, such as a metadata read error, counts the class as
					// unavailable, prints its stack trace and moves on to the next row.
					mismatchCnt++;
					
					if (verbose) {
						System.out.println(className + ":" + OWStringUtility.repeat(' ',padLen) + " Unavailable");
			       		}/*if*/
			        	e.printStackTrace ();
				}/*catch*/
				
			}/*while*/
			
            		// Also reached when every matched row was skipped or unavailable, since those
            		// rows add to neither count; the message names the class when -c was given and
            		// the table otherwise.
            		if (isForClassTable && classCnt == 0 && errorCnt == 0) {
				String msg = null;
				if (forClassName != null) {
					msg = "No table defined for the class [" + forClassName + "] in target database.";
				}/*if*/
				else {
					msg = "Table [" + forTableName + "] not FOUND in target database.";
				}/*else*/
				
				System.out.println ("\nERROR : " + "\n\n" + msg + "\n");
			}/*if*/
			else {
				System.out.println("\n");
				System.out.println("****** Total classes verified in schema check : " + classCnt);
				System.out.println("****** Total class mismatches in schema check : " + errorCnt);
					
				if (verbose) {
					System.out.println("Total classes unavailable: " + mismatchCnt);
				}/*if*/	
				System.out.println("\n");
			}/*else*/
            
        	}catch(Exception ex) {			
			if (log.isTraceEnabled()) log.trace("OWSchemaDiff.schemaCompareForClass() : exception");
			
			// A failure of the query itself ends the schema pass; run catches and prints it, and
			// the class metadata checks do not run.
			throw new RuntimeException("Failure Querying tables.\n" + OWUtility.stackTraceToString(ex));
		}finally {
			try {
				if (rs != null) rs.close();
				if (stmt != null) stmt.close();
			}catch(Exception IGNORE) {}
		}/*finally*/		
	}
	
    
    	/**
    	 * Checks every row of the class table map in class name order, then lists classes without
    	 * a helper when -rmc is given.
    	 */
    	private void schemaCompareAll() {
			
		StringBuffer	sb = new StringBuffer(300);
		sb.append("Select class_name, table_name from ");
		sb.append("evbelix_base_class_table_map");
		sb.append(" order by class_name");
		
		schemaCompare(sb.toString(), false);
		
		if (reportMissingClasses && missingClasses.size() > 0) {
			System.out.println("\nFound missing classes : " + missingClasses.size());
			Iterator it = missingClasses.iterator();
			while (it.hasNext()) {
				System.out.println((String) it.next());
			}
			System.out.println("\n\n");
		}/*if*/
	}
    
	/**
	 * Matches any class whose name contains the -c value, so a short value can select many
	 * classes; single quotes are doubled to keep the SQL literal intact.
	 */
	private void schemaCompareForClass(String forClassName) {
		
		StringBuffer	sb = new StringBuffer(150);
		sb.append("Select class_name, table_name from ");
		sb.append("evbelix_base_class_table_map");
        	sb.append(" where class_name like '%" + forClassName.replace("'", "''") + "%'");
		
		schemaCompare(sb.toString(), true);
	}
	
    
    	/**
    	 * Matches the -t value exactly, so the table name must be typed in the case it is stored.
    	 */
    	private void schemaCompareForTable(String forTableName) {
		
		StringBuffer	sb = new StringBuffer(150);
		sb.append("Select class_name, table_name from ");
		sb.append("evbelix_base_class_table_map");
        	sb.append(" where table_name = '" + forTableName.replace("'", "''") + "'");
		
		schemaCompare(sb.toString(), true);
	}
    
    	/**
    	 * Prints the differences held in status as numbered sections, skipping empty ones, then
    	 * dumps attributes and columns. For example, equal counts with one missing column and one
    	 * type mismatch give 1) Missing 1 columns and 2) 1 columns have mismatched data type.
    	 */
    	private void reportDiff(String className, String tableName, 
		ArrayList classAttribs, 
		TreeMap columnsMeta, 
		OWSchemaStatus status) {

		ArrayList		list = null;
		Iterator		it = null;
		int			order = 0;
		int			numb = 0;
		
		errorClassesCnt++;

		System.out.println("\nError Count (" + errorClassesCnt + ") : Found mismatch between schema and class");
		System.out.println("  ClassName : [" + className + "]");
		System.out.println("  TableName : [" + tableName + "]");

		if (status.getAttribCnt() != status.getColumnCnt()) {
			order++;
		
			System.out.println();
			System.out.println("  " + order + ") Class Attribute Count = " + 
				status.getAttribCnt() + 
				", Table Column Count = " + 
				status.getColumnCnt());
		}/*if*/

		if (status.getMissingColumns().size() > 0) {
			order++;
		
			System.out.println();
			list = status.getMissingColumns();
			System.out.println("  " + order + ") Missing " + list.size() + " columns in the table");
				
			numb = 0;
			it = list.iterator();
			while (it.hasNext()) {
				numb++;
				System.out.println("    (" + numb +	") Column : " + (String) it.next());
			}/*while*/		
		}/*if*/

		// missingAttribs holds columns that have no attribute, hence the Extra columns heading.
		if (status.getMissingAttribs().size() > 0) {
			order++;
			
		    	list = status.getMissingAttribs();
		    	System.out.println();
		    	System.out.println("  " + order + ") Extra columns " + 
				list.size() + " in the table");
			    
		    	numb = 0;
		    	it = list.iterator();
		    	while (it.hasNext()) {
				numb++;
				System.out.println("    (" + numb +") Column : " + (String) it.next());
		    	}/*while*/
		}/*if*/
	        
		if (status.getMismatchedTypes().size() > 0) {
			order++;
			
		    	list = status.getMismatchedTypes();
		    	System.out.println();
		    	System.out.println("  " + order + ") " + 
				list.size() + " columns have mismatched data type");
			    
		    	numb = 0;
		    	it = list.iterator();
		    	while (it.hasNext()) {
				numb++;
				System.out.println("    (" + numb +") " + (String) it.next());
		    	}/*while*/
		}/*if*/

		if (status.getColumnsOutOrder().size() > 0) {
			order++;
			
		    	list = status.getColumnsOutOrder();
		    	System.out.println();
		    	System.out.println("  " + order + ") " + 
				list.size() + " column(s) are not ordered properly");
			    
		    	numb = 0;
		    	it = list.iterator();
		    	while (it.hasNext()) {
				numb++;
				System.out.println("    (" + numb +") " + (String) it.next());
		    	}/*while*/
		}/*if*/

		dumpAttributesAndColumns(classAttribs, columnsMeta);
		
		System.out.println();
	}
    
	/**
	 * Prints the attributes in list order, then the columns in ordinal order, each in fixed-width
	 * fields padded with spaces. The position shown is a running count from 1, not the stored
	 * ordinal.
	 */
	private void dumpAttributesAndColumns(ArrayList attribs, TreeMap columnsMeta) {
		
		System.out.println("\n  Attributes dump :\n");
		System.out.println("    Position  Type          Name");
		System.out.println("    ========  ====          ====");
	
		int 			i = 0;
		OWAttributeValuePair	cvp = null;
		String			number = null;
		String			value = null;
		String			name = null;
			
		Iterator		it = attribs.iterator();
		while(it.hasNext()) {
			i++;

			cvp = (OWAttributeValuePair)it.next();
			
			int	nb = 0;
			
			number = i + "";
			// Pads to a width of 10; e.g. position 7 becomes "7" plus 9 spaces, while a value 10
			// or more wide gets no padding.
			nb = number.length() < 10 ? 10 - number.length() : 0;
			number += OWStringUtility.repeat(' ', nb);

			// The value is the attribute's type name, padded to 14; e.g. NUMBER, 6 characters,
			// gets 8 spaces.
			value = (String) cvp.getValue();
			nb = value.length() < 14 ? 14 - value.length() : 0;
			value += OWStringUtility.repeat(' ', nb);
			
			name = cvp.getAttributeName();
	
			System.out.println ("    " + number 
				+ value 
				+ name);
		}

		// Keyed by Integer so the columns sort numerically by position
		TreeMap	orderedColumnsMeta = new TreeMap();
		Iterator	itt = columnsMeta.keySet().iterator();
		while (itt.hasNext()) {
			String key = (String) itt.next();
			OWColumnMeta columnMeta = (OWColumnMeta) columnsMeta.get(key);
			orderedColumnsMeta.put(Integer.valueOf(columnMeta.getOrdinalPosition()), columnMeta);
		}/*while*/
		
		int		pos = 0;
		int		value1 = 0;
		String		value2 = null;
		String		value4 = null;
		String		value5 = null;
		String		value6 = null;
		
		System.out.println("\n  Columns dump :\n");
		System.out.println("    Position  SQLType   Type        Length   Precision  Name");
		System.out.println("    ========  =======   ====        ======   =========  ====");

		// Iterates by ascending ordinal, so the dump follows the table's column order rather than
		// the alphabetical order of columnsMeta.
		itt = orderedColumnsMeta.keySet().iterator();
		while (itt.hasNext()) {
			pos++;
			
			OWColumnMeta columnMeta = (OWColumnMeta) orderedColumnsMeta.get(itt.next());
			int	nb = 0;
			
			number = pos + "";
			nb = number.length() < 10 ? 10 - number.length() : 0;
			number += OWStringUtility.repeat(' ', nb);
			
			// Widths are 10 for the SQL type code, 12 for the type name, 9 for the size and 11 for
			// decimal digits, matching the header above.
			value1 = columnMeta.getSqlDataType();
			value2 = value1 + "";
			nb = value2.length() < 10 ? 10 - value2.length() : 0;
			value2 += OWStringUtility.repeat(' ', nb);
			
			value4 = columnMeta.getTypeName();
			nb = value4.length() < 12 ? 12 - value4.length() : 0;
			value4 += OWStringUtility.repeat(' ', nb);
			
			value5 = columnMeta.getColumnSize() + "";
			nb = value5.length() < 9 ? 9 - value5.length() : 0;
			value5 += OWStringUtility.repeat(' ', nb);
			
			value6 = columnMeta.getDecimalDigits() + "";
			nb = value6.length() < 11 ? 11 - value6.length() : 0;
			value6 += OWStringUtility.repeat(' ', nb);
			
			name = columnMeta.getColumnName();
			
			System.out.println ("    " + number 
				+ value2 
				+ value4 
				+ value5 
				+ value6 
				+ name);
		}
	}
	
    
	/**
	 * Compares the attribute list with the column map, using each upper-cased attribute name as
	 * the column key. The first pass, over attributes in order, records attributes without a
	 * column, positions that differ with -co, and type name differences. The second pass, over
	 * columns, records columns that no attribute names. Example: attributes id and name against
	 * columns ID, NAME and CREATED give counts 2 and 3 and one extra column CREATED.
	 */
	private OWSchemaStatus isSchemaSame(ArrayList attribs, TreeMap columnsMeta) {
        
        	OWSchemaStatus	status = new OWSchemaStatus();
	
		status.setAttribCnt(attribs.size());
        	status.setColumnCnt(columnsMeta.size());
		
		String			columnName = null;
		OWColumnMeta		columnMeta = null;
		String			attribName = null;
		OWAttributeValuePair	cvp = null;
		String			value = null;
		int			pos = 0;
		
		Iterator it = attribs.iterator();
		while(it.hasNext()) {
			// pos is 1-based to line up with JDBC ORDINAL_POSITION; e.g. with -co, the third
			// attribute matching a column at ordinal 4 is reported out of order.
			pos++;
			
			cvp = (OWAttributeValuePair)it.next();
		
		        attribName = cvp.getAttributeName();
			columnName = attribName.toUpperCase();

			columnMeta = (OWColumnMeta) columnsMeta.get(columnName);
			// A missing column skips the type check; with -co it is also listed as out of order
			// with column position -1.
			if (columnMeta == null) {
				status.addMissingColumn(attribName);
				
				if (compareByColumnOrder) {
					status.addColumnOutOrder(attribName, pos, -1);
				}/*if*/

				continue;
        		}/*if*/

			if (compareByColumnOrder && pos != columnMeta.getOrdinalPosition()) {
				status.addColumnOutOrder(attribName, pos, columnMeta.getOrdinalPosition());
			}/*if*/

			value = (String)cvp.getValue();

			// Compare the attribute type with the column type name.
			compareDataType (attribName, value, columnMeta, status);
		}
	        
	        Iterator itt =null;
	        
	        itt = columnsMeta.keySet().iterator();
	        while (itt.hasNext()) {
			columnName = (String) itt.next();

			OWAttributeValuePair attrib = getAttribute(columnName.toUpperCase(), attribs);
		    	if (attrib == null) {
				status.addMissingAttribs(columnName);
		    	}/*if*/
		}
	        
	        return status;
	}
	
	/**
	 * Compares the attribute's type name with the column's TYPE_NAME exactly and with case, so
	 * number against NUMBER counts as a mismatch; when they differ, it records the mismatch and
	 * returns false.
	 */
	private boolean compareDataType (	String		attribName, 
		String		attribType, 
		OWColumnMeta	columnMeta, 
		OWSchemaStatus	status) {
		
		boolean		status1 = true;
		int 		columnType = columnMeta.getSqlDataType();
		
		if (attribType.equals (columnMeta.getTypeName()) == false) {
			status.addMismatchedType(attribName, attribType, columnType, columnMeta.getTypeName());
			status1 = false;
		}
		
		return status1;
	}
	
	/**
	 * Returns the first attribute whose upper-cased name equals attribName, or null; attribName
	 * must already be upper-case to match.
	 */
	private OWAttributeValuePair getAttribute(String attribName, ArrayList attribList) {
	
		OWAttributeValuePair		av = null;
		
		Iterator it = attribList.iterator();
		while(it.hasNext()) {	
		        av = (OWAttributeValuePair)it.next();
			if (av.getAttributeName().toUpperCase().equals(attribName)) return av;
	        }/*while*/

		return null;
	}

    	/**
    	 * Closes the connection if the object is collected while it is still open; run also closes
    	 * it on its normal path.
    	 */
    	public void finalize(){
    	    closeAPI();
    	}

	/**
	 * Prints the options and exits with status 1, also for -help, so nothing after a call to it
	 * runs.
	 */
	private void displayUsage() {

		System.out.println("\n\nUsage: owschemadiff [-c <class> | -t <table> | -p <package>,<package> | -prod <product>] [-co] [-rmc] [-v]");
		System.out.println("\nOptions :");
		System.out.println("   -c        Diff. for given class name (will do partial name check)");
		System.out.println("   -t        Diff. for given table name (no partial name check)");
		System.out.println("   -p        Diff. for given package(s) (no partial name check)");
		System.out.println("   -prod     Diff. for given product (no partial name check)");
		System.out.println("   -co       Compare columns by order (default to no order)");
		System.out.println("   -rmc      Report missing classes (Not to report by default)");
		System.out.println("   -dump     Dump schema (Not to dump schema by default)");
		System.out.println("   -backupdb Check against backup database. (Defalut to primary database)");
		System.out.println("   -v        Verbose on (detailed output)");
		System.out.println("   -help     Show this help");
		System.out.println("\n");
		System.exit(1);
	}
	
	/**
	 * Reads the options in one pass; options that take a value consume and trim the next argument,
	 * and unrecognised arguments are ignored. A value option at the end with no value, or more
	 * than one of -c, -t, -p and -prod, prints usage and exits.
	 */
	private void parseArguments(String[] args) throws Exception {
		
		String			argv = null;
		String			packageNames = null;
		
		for (int i = 0; i < args.length; i++) {
			argv = args[i];
			
			if (argv.equals("-backupdb")) {
				targetDBIsPrimary = false;
			}/*if*/
			else if (argv.equals("-rmc")) {
				reportMissingClasses = true;
			}/*if*/
			else if (argv.equals("-dump")) {
				dumpSchema = true;
			}/*if*/
			else if (argv.equals("-co")) {
				compareByColumnOrder = true;
			}else if (argv.equals("-p")) {
				if ((i+1) < args.length) {
					packageNames = args[++i].trim();
				}/*if*/
				else {
                    			System.out.println("\nERROR : Missing argument for the option '-p'");
					displayUsage();
				}/*else*/
			}else if (argv.equals("-prod")) {
				if ((i+1) < args.length) {
					forProduct = args[++i].trim();
				}/*if*/
				else {
                    			System.out.println("\nERROR : Missing argument for the option '-prod'");
					displayUsage();
				}/*else*/
			}else if (argv.equals("-c")) {
				if ((i+1) < args.length) {
					forClassName = args[++i].trim();
				}/*if*/
				else {
                    			System.out.println("\nERROR : Missing argument for the option '-c'");
					displayUsage();
				}/*else*/
			}else if (argv.equals("-t")) {
				if ((i+1) < args.length) {
					forTableName = args[++i].trim();
				}/*if*/
				else {
                    			System.out.println("\nERROR : Missing argument for the option '-t'");
					displayUsage();
				}/*else*/
			}else if (argv.equals("-v")) {
				verbose = true;
			}else 	if (	argv.equalsIgnoreCase("-h") || 
					argv.equalsIgnoreCase("-help") || 
					argv.equalsIgnoreCase("-?") ||
			  		argv.equalsIgnoreCase("?")) {
				displayUsage();
			}
		}/*for*/
		
		// True when any two of the four selectors are set; e.g. -c Order -prod Core trips both the
		// -c branch and the -prod branch.
		if (	(packageNames != null && // means if -p is used
				(forClassName != null || forTableName != null || forProduct != null)) || 
			(forClassName != null && // means if -c is used
				(packageNames != null || forTableName != null || forProduct != null)) || 
			(forTableName != null && // means if -t is used
				(packageNames != null || forClassName != null || forProduct != null)) || 
			(forProduct != null && // means if -prod is used
				(packageNames != null || forClassName != null || forTableName != null))) {

			System.out.println("\nERROR : Can only choose one from -t, -c, -p, or -prod options");
			displayUsage();
		}/*if*/
		
		// Packages are normalised only after all arguments are read, so the exclusivity check sees
		// the raw -p value.
		if (packageNames != null) {
			loadPackages(packageNames);
		}/*if*/
	}
	
	/**
	 * Splits the comma list into a sorted set in which no package lies inside another; e.g.
	 * a.b,a,c becomes [a, c], because adding a removes a.b, and a,a.b becomes [a], because a.b is
	 * covered.
	 */
	private void loadPackages (String packageNames) {
		TreeMap treeMap = new TreeMap();
		String pkgName = null;
	
		StringTokenizer tk = new StringTokenizer(packageNames, ",");
		while (tk.hasMoreTokens()) {
			pkgName = tk.nextToken();
			if (!isIncluded(treeMap, pkgName)) {
				treeMap.put(pkgName, pkgName);
			}/*if*/
		}/*while*/
		forPackages = new Vector (treeMap.keySet());	
	}/*loadPackages*/
	
	/**
	 * Returns true when pkgName is already in tm or lies under a package already there. As a side
	 * effect it removes entries lying under pkgName, so the caller's following put leaves only the
	 * broader package. The dot in the prefix test keeps ab from counting as under a.
	 */
	private boolean isIncluded (final TreeMap tm, final String pkgName) {
		boolean	isIncluded = false;
		
		if (tm.containsKey(pkgName)) {
			isIncluded = true;// do not put it into treemap again
		}/*if*/
		else {
			String other = null;
			Iterator it = tm.keySet().iterator();
			while (it.hasNext()) {
				other = (String)it.next();
				if (pkgName.startsWith(other + ".")) {
					isIncluded = true;
				}/*if*/
				else if (other.startsWith(pkgName + ".")) {
		  			it.remove();
				}/*if*/
 	 		}/*while*/
		}/*else*/
		
		return isIncluded;		
	}/*isIncluded*/
	
	/**
	 * Builds OR-joined LIKE tests, one per package, matching classes at any depth inside it; e.g.
	 * [a.b, c] gives class_name like 'a.b.%' or class_name like 'c.%'. An empty vector gives an
	 * empty string.
	 */
	private String buildWhereClauseFromPackages (final Vector packageNames) {
		StringBuffer sb = new StringBuffer (500);
		boolean isFirst = true;
		String pkgName = null;
		
		Iterator it = packageNames.iterator();
		while (it.hasNext()) {
			pkgName = (String)it.next();
			if (isFirst) {
				isFirst = false;
			}/*if*/
			else {
				sb.append(" or");
			}/*else*/
			sb.append(" class_name like '");
			sb.append(pkgName.replace("'", "''"));
			sb.append(".%'");
		}/*while*/		
		return sb.toString();
	}/*buildWhereClauseFromPackages*/
	
	/**
	 * Checks the classes in the -p packages, ordered by class name; false means the not-found
	 * message is not used here.
	 */
	private void schemaCompareForPackages() throws Exception {
		
		StringBuffer	sb = new StringBuffer(300);
		sb.append("Select class_name, table_name from ");
		sb.append("evbelix_base_class_table_map");

		sb.append(" where");
		sb.append(buildWhereClauseFromPackages (this.forPackages));
		sb.append(" order by class_name");
		
		if (log.isTraceEnabled()) log.trace("SQL " + sb.toString());
		schemaCompare(sb.toString(), false);
	}/*schemaCompareForPackages*/
	
	/**
	 * Checks the classes whose mapping row carries exactly the -prod product name, ordered by
	 * class name.
	 */
	private void schemaCompareForProduct() throws Exception {
		
		StringBuffer	sb = new StringBuffer(300);
		sb.append("Select class_name, table_name from ");
		sb.append("evbelix_base_class_table_map");

		sb.append(" where product_name = '");
		sb.append(forProduct.replace("'", "''"));
		sb.append("' order by class_name");
		
		if (log.isTraceEnabled()) log.trace("SQL " + sb.toString());
		schemaCompare(sb.toString(), false);
	}/*schemaCompareForProduct*/
	
	/**
	 * Parses options, opens the connection, runs one schema pass chosen in the order -c, -t, -p,
	 * -prod, else all classes, then the class metadata checks unless -t was given. An exception
	 * from parsing ends the run silently; a later exception is printed and skips the remaining
	 * steps, including the explicit close.
	 */
	private void run (String args[]) throws Exception{
        
        	try {
	        	parseArguments(args);
	    	}catch(Exception ae) {
			return;
		}
        
	    	try {	    
	        	getConnection();
            
			if (forClassName != null) {
				schemaCompareForClass(forClassName);
	        	}/*if*/
	        	else if(forTableName != null) {
				schemaCompareForTable(forTableName);
	        	}/*if*/
			else if (forPackages != null) {
				schemaCompareForPackages();
	        	}/*if*/
			else if (forProduct != null) {
				schemaCompareForProduct();
	        	}/*if*/
	        	else {
				schemaCompareAll();	
			}/*else*/
				
			if (forTableName == null) {
				checkClassMetaInfo(forClassName);
			}/*if*/
	        
	        	closeAPI();

	    	}catch(Exception ae) {
            		System.out.println("\nEXCEPTION : ");			
            		ae.printStackTrace();
        	}/*catch*/
   	}/*run*/
		
	/**
	 * Returns each distinct class name in the base class tree table, in whatever order the
	 * database returns them.
	 */
	private List getAllBaseClasses(Connection conn) throws SQLException {
		
		if (log.isTraceEnabled()) log.trace ("getAllBaseClasses <ENTER>");
		ArrayList	bases = new ArrayList(10);
		StringBuffer	sb = new StringBuffer(250);
		
		sb.append("Select distinct(CLASS_NAME) from ");
		sb.append("evbelix_base_cls_tree");
		
		ResultSet rs = null;
		Statement stmt = conn.createStatement();
		try {
			rs = stmt.executeQuery(sb.toString());
			while (rs.next()) {
				bases.add(rs.getString(1));
			}/*while*/
			
			return bases;
		}catch(SQLException ex) {
			throw ex;
		}finally {
			if (rs != null) {
				rs.close();
			}/*if*/
			if (stmt != null) {
				stmt.close();
			}/*if*/
			if (log.isTraceEnabled()) log.trace ("getAllBaseClasses <EXIT>");
		}/*finally*/
	}/*getAllBaseClasses*/
	
	/**
	 * Calls the class table map cursor function and stores its rows in allTableClassMap, with
	 * column 2 as the key and column 1 as the value; the later checks look this map up by table
	 * name to get a class name. A later duplicate key overwrites an earlier one.
	 */
	private void loadClassTableMap(Connection conn) throws Exception {
		
		TreeMap	ctMap = new TreeMap();
		StringBuffer	sb = new StringBuffer(250);
		ResultSet	rs = null;
		CallableStatement	cs = null;
		PreparedStatement stmt = null;
		
		sb.append("{? = call ");
		sb.append("evbelix_core");
		sb.append(".open_classtable_map_cur");
		sb.append("()}");
		
		try {			
			cs = conn.prepareCall (sb.toString());
			cs.registerOutParameter(1, -10);	// Oracle REF CURSOR
			cs.execute();
			rs = (ResultSet)cs.getObject(1);
			
			while (rs.next()) {
				ctMap.put(rs.getString(2), rs.getString(1));
			}/*while*/
			// Assigned only after every row is read, so a failure leaves the field as it was.
			allTableClassMap = ctMap;
		}catch(Exception ex) {
			ex.printStackTrace();
			throw ex;
		}finally {
			try {
				if (rs != null) {
					rs.close(); rs = null;
				}/*if*/
				if (cs != null) {
					cs.close(); cs = null;	
				}/*if*/
				if (stmt != null) {
					stmt.close(); stmt = null;	
				}/*if*/
			}catch(Exception ae) {
				throw ae;
			}
		}/*finally*/
	}/*loadClassTableMap*/
	
	/**
	 * Builds a map from each base class in evbelix_base_cls_tree to the first column of its cursor.
	 * compareTwoClassTrees treats those values as table names.
	 */
	private TreeMap loadClassTreeMap(Connection conn) throws Exception {
		
		if (log.isTraceEnabled()) log.trace("loadClassTreeMap <ENTER>");
		
		TreeMap	ctMap = new TreeMap();
		StringBuffer	sb = new StringBuffer(250);
		ResultSet	rs = null;
		CallableStatement	cs = null;
		PreparedStatement stmt = null;
		
		sb.append("{? = call ");
		sb.append("evbelix_core");
		sb.append(".open_class_tree_cur");
		sb.append("(?)}");
		
		try {			
			try {
				cs = conn.prepareCall (sb.toString());
			}catch(Exception ex) {
				ex.printStackTrace();
				throw ex;
			}/*catch*/
			
			try {
				// Base classes come from a separate query; each one then gets its own cursor call
				// below.
				List bases = getAllBaseClasses(conn);
				Iterator base = bases.iterator();
				String baseClass = null;
				while (base.hasNext()) {
					rs = null;
					List sub = new ArrayList(10);
					baseClass = (String)base.next();
					
					// The one prepared call is reused for every base class: the out parameter and
					// the class name are set afresh each time and cleared afterwards.
					if (cs != null) {
						cs.registerOutParameter(1, -10);	// Oracle REF CURSOR
						cs.setString(2, baseClass);
						cs.execute();
						rs = (ResultSet)cs.getObject(1);
					}/*if*/
					else if (stmt != null) {
						stmt.setString(1, baseClass);
						rs = stmt.executeQuery();
					}/*else*/
					while (rs.next()) {
						sub.add(rs.getString(1));
					}/*while*/
					
					// Every base class gets an entry, with an empty list when its cursor returns
					// no rows.
					ctMap.put(baseClass, sub);
					
					if (cs != null) {
						cs.clearParameters();
					}/*if*/
					else if (stmt != null) {
						stmt.clearParameters();
					}/*else*/
					rs.close(); rs = null;
				}/*while*/
			}catch(Exception ex) {
				ex.printStackTrace();
				throw ex;
			}/*catch*/
		}finally {
			try {
				if (rs != null) {
					rs.close();
				}/*if*/
				if (cs != null) {
					cs.close();	
				}/*if*/
				if (stmt != null) {
					stmt.close();	
				}/*if*/
			}catch(Exception ae) {
				ae.printStackTrace();
				throw ae;
			}/*catch*/
		}/*finally*/
		
		return ctMap;
	}/*loadClassTreeMap*/
	
	/**
	 * Builds the classpath inheritance tree for the checked classes, compares it with dbClassTree,
	 * then lists tables named in dbClassTree that have no row in allTableClassMap.
	 * loadClassTableMap and loadClassTreeMap must have run first.
	 */
	private boolean checkClassTree (final Vector classes) throws Exception {

		
		System.out.println("\n>>>>>> Start to check class inheritance tree : ");
		if (log.isTraceEnabled()) log.trace("Size of classes = " + classes.size());
		
		boolean		isSame = true;
		String		className = null;
		ArrayList	superClasses = null;
		int			failCnt = 0;
		TreeMap		classTree = new TreeMap();
		
		Iterator cls = classes.iterator();
		while (cls.hasNext()) {
			className = (String)cls.next();
			// Example: if C extends B extends A extends OWBean and all three are checked, C yields
			// [B, A], B yields [A] and A yields nothing, so the tree becomes A to [B, C] and B to
			// [C].
			superClasses = getAllSuperClasses (className);
			if (log.isTraceEnabled()) log.trace("ClassName = " + className + ", superClasses = " + superClasses.toString());
			if (superClasses.size() > 0) {
				addToClassTree (className, superClasses, classTree, classes);
			}/*if*/
		}/*while*/
		if (log.isTraceEnabled()) log.trace("Size of classTree (Not DB) = " + classTree.size());
		
		// compareTwoClassTrees removes entries from dbClassTree, so the table check below covers
		// only base classes in the checked list.
		failCnt = compareTwoClassTrees (classTree, dbClassTree, classes);
		System.out.println("\n****** Checked classes      : " + classes.size());
		System.out.println("****** Failed class count   : " + failCnt);
		System.out.println();
			
		System.out.println("\n>>>>>> Start to check tables (ClassTreeMap) have no entries in class table map table");
		failCnt = 0; int total = 0;
		
		Iterator sets = dbClassTree.keySet().iterator();
		while (sets.hasNext()) {
			className = (String)sets.next();
			Iterator tables = ((ArrayList)dbClassTree.get(className)).iterator();
			while(tables.hasNext()) {
				total++;
				String tbName = (String)tables.next();
				// Table names are looked up exactly as stored, with no case folding.
				if (!allTableClassMap.containsKey(tbName)) {
					failCnt++;
					System.out.println("  " + failCnt + ") Table = " + 
						tbName + ", belongs to class " + className);
				}/*if*/
			}/*while*/
		}/*while*/
			
		System.out.println("\n****** Checked tables       : " + total);
		System.out.println("****** Failed table count   : " + failCnt);
		System.out.println();
				
		return isSame;
	}/*checkClassTree*/
	
	/**
	 * Compares the classpath and database maps of base class to derived list in three sections and
	 * returns the number of base classes reported. Both maps are changed: the OWBean entry is
	 * removed from each, and database entries for classes outside the checked list are dropped.
	 */
	private int	compareTwoClassTrees (final TreeMap classTree,
			final TreeMap dbTree,
			final Vector classes) {
		
		int			count = 0;
		Iterator		sets = null;
		ArrayList		subClasses = null;
		Iterator		subs = null;
		String			className = null;
		ArrayList		undefinedInClassPath = new ArrayList (0);
		ArrayList		undefinedInDb = new ArrayList (0);
		ArrayList		mismatchedDerivedClasses = new ArrayList (0);
		
		sets = dbTree.keySet().iterator();
		while (sets.hasNext()) {
			className = (String)sets.next();
			if (className.equals ("com.obviro.runtime.OWBean")) {
				sets.remove();// ignore top class in tree map for db
				continue;
			}/*if*/
			
			if (!classes.contains(className)) {
				sets.remove();
				// Drop classes that are not in the checked class list.
			}/*if*/
			else if (!classTree.containsKey(className)) {
				// Kept in dbTree, so the third section meets it again and skips it there.
				undefinedInClassPath.add(className);
			}/*if*/
		}/*while*/
		if (undefinedInClassPath.size() > 0) {
			count += undefinedInClassPath.size();
			int				i = 0;
			String			aClass = null;
			
			System.out.println ("  \nFound " + undefinedInClassPath.size() + " entries undefined within current class path");
			sets = undefinedInClassPath.iterator();
			while (sets.hasNext()) {
				className = (String)sets.next();
				
				subClasses = (ArrayList)dbTree.get(className);
				System.out.println ("\n    Class = " + className + ", " + subClasses.size() + " Derived Classes : ");
				 		
				subs = subClasses.iterator();
				i = 0;
				while (subs.hasNext()) {
					i++;
					aClass = (String) subs.next();
					System.out.println ("      (" + i + ") Class = " + aClass);
				}/*while*/
			}/*while*/
			System.out.println();
		}/*if*/		
		
		// Classpath entries exist only for checked superclasses, so no list filter is needed here.
		sets = classTree.keySet().iterator();
		while (sets.hasNext()) {
			className = (String)sets.next();
			if (className.equals ("com.obviro.runtime.OWBean")) {
				sets.remove();// ignore top class in class tree
				continue;
			}/*if*/
			else if (!dbTree.containsKey(className)) {
				undefinedInDb.add(className);
			}/*if*/
		}/*while*/
		if (undefinedInDb.size() > 0) {
			count += undefinedInDb.size();
			int				i = 0;
			String			aClass = null;
			
			System.out.println ("  \nFound " + undefinedInDb.size() + " entries undefined in database class tree map meta table");
			sets = undefinedInDb.iterator();
			while (sets.hasNext()) {
				className = (String)sets.next();
				
				subClasses = (ArrayList) classTree.get(className);
				System.out.println ("\n    Class = " + className + ", " + subClasses.size() + " Derived Classes : ");
				 		
				subs = subClasses.iterator();
				i = 0;
				while (subs.hasNext()) {
					i++;
					
					aClass = (String) subs.next();
					
					System.out.println ("      (" + i + ") Class = " + aClass);
				}/*while*/
			}/*while*/
			System.out.println();
		}/*if*/
			
		ArrayList	subTables = null;
		ArrayList	subClassTables = null;
		
		sets = dbTree.keySet().iterator();
		while (sets.hasNext()) {
			className = (String)sets.next();
			subTables = (ArrayList)dbTree.get(className);
			subClassTables = (ArrayList)classTree.get(className);
			if (subClassTables == null) {
				// already reported as undefined within current class path
				continue;
			}/*if*/
			// Different sizes are enough for a mismatch; with equal sizes, each database table
			// must map through allTableClassMap to a class in the classpath list. Example: tables
			// [T1, T2] against classes [X, Y] match only if T1 and T2 map to X or Y, and a table
			// missing from the map maps to null and fails.
			if (subTables.size() != subClassTables.size()) {
				mismatchedDerivedClasses.add(className);	
			}/*if*/
			else if (!isTwoListsSame(subTables, subClassTables)) {
				mismatchedDerivedClasses.add(className);	
			}/*else*/
		}/*while*/
		if (mismatchedDerivedClasses.size() > 0) {
			int	i = 0;
			String	aTable = null;
			String	aClass = null;
			int j = 0;
			
			count += mismatchedDerivedClasses.size();
			System.out.println ("  \nFound " + mismatchedDerivedClasses.size() + " entries have mismatched derived classes");
			sets = mismatchedDerivedClasses.iterator();
			while (sets.hasNext()) {
				i++;
				
				className = (String)sets.next();
				subClassTables = (ArrayList)classTree.get(className);
				
				System.out.println ("\n    " + i + ") Class = " + className);
				System.out.println ("      * In total, " + subClassTables.size() + " derived classes in your class path : ");
				subs = subClassTables.iterator();
				j = 0;
				while (subs.hasNext()) {
					j++;
					
					aTable = (String)subs.next();			
					
					System.out.println ("        (" + j + ") Class = " + aTable);
				}/*while*/

				// Database entries are printed as the class mapped to each table, or as the bare
				// table name when the map has no entry for it.
				subTables = (ArrayList)dbTree.get(className);
				System.out.println ("\n      * In total, " + subTables.size() + " derived classes in your database : ");
				subs = subTables.iterator();
				j = 0;
				while (subs.hasNext()) {
					j++;
					aTable = (String)subs.next();
					if ((aClass = (String)allTableClassMap.get(aTable)) == null) {
						System.out.println ("        (" + j + ") Table = " + aTable + ", Class not found in class table map");
					}/*if*/
					else {
						System.out.println ("        (" + j + ") Class = " + aClass);
					}/*else*/
				}/*while*/
				System.out.println ("    **********************************************");
			}/*while*/
			System.out.println();
		}/*if*/
		
		return count;
	}/*compareTwoClassTrees*/
	
	/**
	 * Checks only that each database table's mapped class is in the classpath list; the caller has
	 * already made the two sizes equal.
	 */
	private boolean isTwoListsSame (final ArrayList fromDB, final ArrayList fromClassPath) {
				
		Iterator it = fromDB.iterator();
		while (it.hasNext()) {
			String tableName = (String)it.next();
			if (!fromClassPath.contains((String)allTableClassMap.get(tableName))) {
				return false;
			}/*if*/		
		}/*while*/
		return true;
	}/*isTwoListsSame*/ 
	
	/**
	 * Adds className as derived from each of its superclasses that is in the checked list,
	 * creating the list on first use and adding a class to any one list at most once.
	 */
	private void addToClassTree(final String className, 
			final ArrayList superClasses,
			TreeMap classTree, final Vector classes) {
				
		Iterator supers = null;
		String aClass = null;
		
		supers = superClasses.iterator();
		while (supers.hasNext()) {
			aClass = (String)supers.next();
			
			if (!classes.contains(aClass)) {
				continue;
			}/*if*/
			else if (classTree.containsKey(aClass)) {
				ArrayList sub = (ArrayList)classTree.get(aClass);
				if (!sub.contains(className)) {
					sub.add(className);
				}/*if*/
			}/*if*/
			else {
				ArrayList sub = new ArrayList(1);
				sub.add(className);
				classTree.put(aClass, sub);
			}/*else*/
		}/*while*/
	}/*addToClassTree*/

	/**
	 * Returns the names of the superclasses of className below OWBean, nearest first, without
	 * className itself; e.g. C extends B extends A extends OWBean gives [B, A], and a direct
	 * subclass of OWBean gives an empty list. Loading failures propagate to the caller.
	 */
	private ArrayList getAllSuperClasses (final String className) throws Exception {
		ArrayList 	list = new ArrayList (0);
		boolean 	isFinished = false;
		Class 		aClass = null;
		String		superClassName = null;
		
		superClassName = className;
	        
	    	while (!isFinished) {	        
			// Load the class without initializing it; only its superclass name is needed.
			aClass = Class.forName(superClassName, false, OWActiveClassLoaders.getCurrentClassLoader());
			
			superClassName = aClass.getSuperclass().getName();
			if (superClassName.equals("com.obviro.runtime.OWBean")) {
				isFinished = true;
			}/*if*/
			else {
				list.add(superClassName);
			}/*else*/
		}/*while*/
		return list;
	}/*getAllSuperClasses*/
	
	/**
	 * Lists checked classes that the schema pass never saw in the class table map;
	 * checkClassMetaInfo calls it only when neither -c nor -prod was given.
	 */
	private boolean checkMissingTables(Vector classes) throws Exception {
		boolean 	isSame = true;
		String		className = null;
		String		tableName = null;
		int			total = 0;
		
		System.out.println (">>>>>> Start to check missing tables for all classes : ");
		
		Iterator cls = classes.iterator();
		while (cls.hasNext()) {
			className = (String)cls.next();
			tableName = (String)classTableMap.get(className);
			
			if (tableName == null) {
				total++;
				System.out.println("  " + total + ") Class = " + className);
			}/*if*/
		}/*while*/
		
		System.out.println("\n****** Checked classes      : " + classes.size());
		System.out.println("****** Missing tables count : " + total);
		System.out.println();
	
		return isSame;
	}/*checkMissingTables*/
	
	/**
	 * Builds the list of classes to check from -c, -prod, -p or all known packages, skipping names
	 * that start with the exclude prefix from a system property. It then loads both database maps
	 * and runs the tree check and the table name check in that order.
	 */
	private boolean checkClassMetaInfo (final String forClassName) throws Exception {
		
		boolean		isSame = true;
		Connection	jdbcConnection = dedicatedJDBCConn;
		Vector		classes = new Vector (1);
		
		String		alwaysExclude = null;
		
		alwaysExclude = System.getProperty("evbelix.schema.alwaysexclude.1");
		if (log.isTraceEnabled()) log.trace("checkClassMetaInfo : Excluded Package = " + alwaysExclude);
		
		if (forClassName != null) {
			// With -c, the given name is used exactly here, although the schema pass matched it as
			// a substring.
			if (!forClassName.startsWith(alwaysExclude)) {
				classes.add(forClassName);
			}/*if*/
		}/*if*/
		else if (forProduct != null) {
			classes = getClassesOfProduct (jdbcConnection);				
		}/*else*/
		else {
			OWClassesDBQueryClient dbClient = new OWClassesDBQueryClient ();
			Vector packages = null;
			if (forPackages != null) {// need to care only given package(s)
				packages = forPackages;
			}/*if*/
			else {	
				packages = dbClient.getPackageNamesAsVector(true);
			}/*else*/
			
			Iterator it = packages.iterator();
			String packageName = null;
			while (it.hasNext()) {
				packageName = (String)it.next();
				if (!packageName.startsWith(alwaysExclude)) {
					classes.addAll(dbClient.getAllPersistentBeanNamesAsVector(packageName, true));
				}/*if*/
			}/*while*/
		}/*else*/
		
		if (log.isTraceEnabled()) log.trace("Size of Classes = " + classes.size());
		
		// Must come before checkClassTree, which reads allTableClassMap.
		loadClassTableMap(jdbcConnection);
		if (forClassName == null && forProduct == null) {
			checkMissingTables(classes);
		}/*if*/
		dbClassTree = loadClassTreeMap(jdbcConnection);
		if (log.isTraceEnabled()) log.trace("Size of classTree from database = " + dbClassTree.size());
		
		checkClassTree (classes);				
		checkTableNameMismatch (classes);
		
		System.out.println("\n");
		return isSame;		
	}/*checkClassMetaInfo*/
	
	/**
	 * Compares, for each checked class, the table from the class table map with the table named by
	 * a new bean instance and by its helper, ignoring case; a null from the bean or the helper
	 * counts as a mismatch. Example: map ORDERS, bean orders and helper ORDER_T fail, and all
	 * three names are printed.
	 */
	private void checkTableNameMismatch (final Vector classes) throws Exception {
		System.out.println("\n>>>>>> Start to check table name mismatch : ");
			
		String tableName1 = null;
		String tableName2 = null;
		String tableName3 = null;
		Iterator cls = classes.iterator();
		String className = null;
		int	fail = 0;
		while (cls.hasNext()) {
			boolean isFailed = false;
			
			className = (String)cls.next();
			tableName1 = (String)classTableMap.get(className);
			// The helper class name is the class name with JDBCHelper appended. A class whose
			// helper cannot be created is skipped, as schemaCompare already lists it as missing.
			OWBaseJDBCHelper jdbcHelper = null;
			try {
				jdbcHelper = (OWBaseJDBCHelper)OWUtility.newInstance(className + "JDBCHelper");
			}catch (Exception ae) {
				continue;
			}/*catch*/
            		if (tableName1 == null || jdbcHelper.isAbstract()) {
                		// Skip classes without a mapped table or with an abstract helper
				continue;
           		}/*if*/
					
			OWBean anObject = (OWBean)OWUtility.newInstance(className);
			tableName3 = anObject.getJDBCTableName();
			tableName2 = jdbcHelper.getJDBCTableName();
			
			if (tableName2 == null || tableName3 == null) {
				isFailed = true;
			}/*if*/
			else if (!tableName1.equalsIgnoreCase(tableName3) ||
				!tableName1.equalsIgnoreCase(tableName2)) {				
				isFailed = true;
			}/*else*/
			
			if (isFailed) {
				fail++;
				System.out.println ("  Class : " + className + ", DBClassMap.Table = " + 
					tableName1 + ", Bean.Table = " + tableName3 + 
					", Helper.Table = " + tableName2);
			}/*if*/
		}/*while*/
		System.out.println("\n******Total Checked Classes    : " + classes.size());
		System.out.println("******Total Mismatched Classes : " + fail);
	}/*checkTableNameMismatch*/
	
	/**
	 * Returns the class names mapped for the -prod product, in database order, with quotes in the
	 * product name doubled; close failures are printed, not thrown.
	 */
	private Vector getClassesOfProduct (Connection jdbcConnection) throws Exception {
        	Vector vect = new Vector ();
		ResultSet res = null;
        	Statement stmt = null;
		String className = null;
		StringBuffer query = new StringBuffer (250);
		
        	query.append("select class_name from ");
		query.append("evbelix_base_class_table_map");
        	query.append(" where product_name = '");
		query.append(forProduct.replace("'", "''"));
		query.append("'");
        	try {
            		stmt = jdbcConnection.createStatement();
            		res = stmt.executeQuery( query.toString() );
            		while(res.next()) {
            			className = res.getString(1);
                		vect.add(className);
			}/*while*/
        	}finally {
			try {
            			if ( res != null )  {
					res.close();
				}/*if*/
            			if ( stmt != null ) {
					stmt.close();
				}/*if*/
			}catch (Exception ex) {
				ex.printStackTrace();
			}/*catch*/
		}/*finally*/

        	return vect;
	}/*getClassesOfProduct*/

	/**
	 * Entry point; any Throwable from the run is printed rather than rethrown, so only the usage
	 * and connection paths call System.exit.
	 */
	public static void main(String[] args) {
		try {
			if (log.isTraceEnabled()) log.trace("\nOWMain starts ...");
			new OWSchemaDiff().run(args);
            		if (log.isTraceEnabled()) log.trace("OWMain completed successfully\n");
		}/*try*/
		catch (Throwable th) {
			if (log.isTraceEnabled()) log.trace("OWMain Failed !!!\n");
			th.printStackTrace();
		}/*catch*/
	}/*main*/
}
