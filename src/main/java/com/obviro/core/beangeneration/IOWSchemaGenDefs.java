/*
 * Holds the fixed strings and numbers a schema generator uses to write DDL scripts for Oracle, SQL
 * Server and MySQL. These cover SQL keyword fragments, column type names and lengths for each
 * dialect, names of bookkeeping columns, script and table names, error codes for stored procedures
 * and triggers, and property keys that tune storage. The interface has no methods, and every field
 * is implicitly public, static and final, so an implementing or importing class reads them by
 * simple name. Some values are built from other fields, and the arrays group related keys so a
 * caller can loop over them. Integer codes in separate groups reuse the same small numbers, so a
 * code means something only together with its group.
 */
package com.obviro.core.beangeneration;

/**
 * provide some sql keywords & basic definitions
 */
public interface IOWSchemaGenDefs {
	/**
	 * Each keyword fragment ends in a space, so an object name can be concatenated straight after
	 * it without adding a separator.
	 */
	static final String CREATE_TABLE = "CREATE TABLE ";
	static final String CREATE_SEQUENCE = "CREATE SEQUENCE ";
	static final String CREATE_VIEW = "CREATE OR REPLACE VIEW ";
	
	/**
	 * Oracle column types. OWSET_TYPE, OBJECT_TYPE, BOOLEAN_TYPE and FIXED_CHARACTER_TYPE_STR all
	 * hold the same text "CHAR", so a type name read back from a script cannot tell which of them
	 * produced it.
	 */
	static final String CHARACTER_TYPE = "VARCHAR2";
	static final String FIXED_CHARACTER_TYPE = "VARCHAR";
	static final String FIXED_CHARACTER_TYPE_STR = "CHAR";
	static final String NUMERIC_TYPE = "NUMBER";
	static final String OWSET_TYPE = "CHAR";
	static final String COLL_TYPE = "VARCHAR2";
	static final String OBJECT_TYPE = "CHAR";
	static final String BOOLEAN_TYPE = "CHAR";
	static final String BLOB_TYPE = "BLOB";
	static final String CLOB_TYPE = "CLOB";
	
	static final String DATE_TYPE = "TIMESTAMP"; /*the data type TIMESTAMP contains both the date 
	and time, whereas the data type DATE contains date only.*/
	
	static final String SELECT = "AS SELECT ";
	/**
	 * Together with SELECT above, these fragments join into a view body, for example CREATE_VIEW +
	 * "v " + SELECT + "a " + FROM + "t " + COND + "x = 1" gives "CREATE OR REPLACE VIEW v AS
	 * SELECT a FROM t WHERE x = 1". Each fragment carries its own trailing space, but the pieces
	 * put between them must supply theirs.
	 */
	static final String FROM = "FROM ";
	static final String COND = "WHERE ";
	
	/**
	 * Lists the eleven column names in a fixed order. The qualified IOWSchemaGenDefs names are
	 * what allow this initializer to refer to fields declared further down the interface. The last
	 * entry is a literal, not a field. The array reference is final but its elements are not, so a
	 * write by any caller changes it for every user.
	 */
	static final String COMMON_ATTRIBS[] = { 
	IOWSchemaGenDefs.OW_KEY_ATTR,
    IOWSchemaGenDefs.CONTAINER_ATTR, 
	IOWSchemaGenDefs.DELETE_ATTR,
    IOWSchemaGenDefs.LOCKED_ATTR,
    IOWSchemaGenDefs.LOCKED_BY_ATTR,
    IOWSchemaGenDefs.LOCKED_DT_ATTR,
    IOWSchemaGenDefs.UPDATE_BY_ATTR,
    IOWSchemaGenDefs.UPDATE_DT_ATTR,
    IOWSchemaGenDefs.SESSIONID_ATTR,
    IOWSchemaGenDefs.HAS_BINARY_ATTR,
    "Deleted_Datetime",
	};
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	// constants for SQL SERVER
	
	static final String SQLSERVER_CHARACTER_TYPE = "NVARCHAR";
	/**
	 * SQL Server column types. The object, vector, hashtable and collection types all map to the
	 * same NTEXT text.
	 */
	static final String SQLSERVER_NUMERIC_TYPE = "NUMERIC";
	static final String SQLSERVER_OBJECT_TYPE = "NTEXT"; /*Unicode Max. Length 1,073,741,823 chars Variable length*/
	static final String SQLSERVER_VECTOR_TYPE = "NTEXT"; /*Unicode Max. Length 1,073,741,823 chars Variable length*/
	static final String SQLSERVER_HASHTABLE_TYPE = "NTEXT"; /*Unicode Max. Length 1,073,741,823 chars Variable length*/
	
	/**
	 * Boolean, set and serializable columns all use NCHAR here, and a length such as
	 * SQLSERVER_BOOLEAN_LEN is what sets them apart in a generated column.
	 */
	static final String SQLSERVER_BOOLEAN_TYPE = "NCHAR";
	static final String SQLSERVER_DATE_TYPE = "DATETIME";
	static final String SQLSERVER_COLL_TYPE = "NTEXT"; /*Unicode Max. Length 1,073,741,823 chars Variable length*/
	static final String SQLSERVER_OWSET_TYPE = "NCHAR";
	static final String SQLSERVER_SERIALIZABLE_TYPE = "NCHAR"; // placeholder only
	
    /* this Overrides the NVARCHAR for big columns, specifically for Object column that 
       could not be indexed and only used for OWJdbcCommon persistence*/
	static final String SQLSERVER_VARCHAR_OVERRIDE_TYPE = "NTEXT"; 
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	// constants for MYSQL
	
	static final String MYSQL_CHARACTER_TYPE = "VARCHAR";
	/**
	 * MySQL integer types, from smallest to largest. Floating values map to DOUBLE through
	 * MYSQL_NUMERIC_TYPE, or to FLOAT.
	 */
	static final String MYSQL_TINYINT_TYPE = "TINYINT";
	static final String MYSQL_SMALLINT_TYPE = "SMALLINT";
	static final String MYSQL_INT_TYPE = "INT";
	static final String MYSQL_BIGINT_TYPE = "BIGINT";
	static final String MYSQL_NUMERIC_TYPE = "DOUBLE";
	static final String MYSQL_FLOAT_TYPE = "FLOAT";
	static final String MYSQL_OBJECT_TYPE = "CHAR";
	static final String MYSQL_VECTOR_TYPE = "VARCHAR";
	static final String MYSQL_HASHTABLE_TYPE = "VARCHAR";
	static final String MYSQL_BOOLEAN_TYPE = "CHAR";
	static final String MYSQL_DATE_TYPE = "DATETIME";
	static final String MYSQL_COLL_TYPE = "VARCHAR";
	static final String MYSQL_OWSET_TYPE = "CHAR";
	static final String MYSQL_SERIALIZABLE_TYPE = "BLOB"; // placeholder only
	
	/**
	 * Upper bound for MySQL VARCHAR column lengths written by the generator, lower than the 2000
	 * used for the Oracle and SQL Server string limits.
	 */
	static final int MYSQL_MAX_VARCHAR_LEN = 255; 
	//////////////////////////////////////////////////////////////////////////////////////////////////
	
	static final String T1 = "  ";
	/**
	 * Indentation units built from T1, which is two spaces: T2 is four spaces and T3 is six.
	 * Because they are concatenations of constants they are still compile-time constants.
	 */
	static final String T2 = T1 + T1;
	static final String T3 = T1 + T2;
	/**
	 * A literal run of spaces, not derived from T1, so changing T1 does not change it.
	 */
	static final String T4 = "               ";
	
	/**
	 * Default tablespace names for indexes and for data in Oracle scripts.
	 */
	static final String ORACLE_INDEX_TABLESPACE = "owidx01";
	static final String ORACLE_DATA_TABLESPACE = "owdata01";
	
	static final String EVBELIX_BASE_TABLE_FILE_PREFIX = "owuser_base_"; // do not change this value
	/**
	 * Suffixes that begin with an underscore. Appended to a base name such as "acct" they give
	 * names like "acct_c", "acct_a", "acct_pkg" or "acct_ov".
	 */
	static final String EVBELIX_COLL_TABLE_POSTFIX = "_c";
	static final String EVBELIX_TABLESPACE_POSTFIX = "_ts";
	static final String EVBELIX_ARCHIVE_TABLE_POSTFIX = "_a";
	static final String EVBELIX_TABLE_PACKAGE_POSTFIX = "_pkg";
	static final String EVBELIX_VIEW_POSTFIX = "_ov";
	
	/**
	 * Oracle column lengths: ten digits for int columns, 38 for long columns, and one character
	 * for boolean columns.
	 */
	static final int ORACLE_DEFAULT_INT_LEN = 10;
	static final int ORACLE_DEFAULT_LONG_LEN = 38;
	static final int ORACLE_BOOLEAN_LEN = 1;
	/**
	 * Three separate constants hold 2000 (this one, EVBELIX_MAX_SP_VARCHAR2_LEN and
	 * ORACLE_MAX_SP_VARCHAR2_LEN). Changing one does not change the others.
	 */
	static final int ORACLE_MAX_VARCHAR2_LEN = 2000;
	static final int ORACLE_COLLTYPE_LEN = 2000;
	/**
	 * Oracle identifier limit. A base name plus any of the suffixes above has to fit within these
	 * 30 characters.
	 */
	static final int MAX_ORACLE_COLUMN_LEN = 30;
	
	// single upper-case letter is reserved for O-names and column name 
	// mapped to embedded attributes
	static final String MAPPED_COLUMN_NAME_PREFIX = "O"; 
	
	//  the maximum length of the identifier (such as table/column) is 128 chars
	static final int SQLSERVER_OID_LEN = 128;
	/**
	 * Length used with the NTEXT override type. The int, long, boolean, collection and varchar
	 * limits below mirror the Oracle ones with the same numbers.
	 */
	static final int SQLSERVER_VARCHAR_OVERRIDE_LEN = 255;
	static final int SQLSERVER_DEFAULT_INT_LEN = 10;
	static final int SQLSERVER_DEFAULT_LONG_LEN = 38;
	static final int SQLSERVER_BOOLEAN_LEN = 1;
	static final int SQLSERVER_COLLTYPE_LEN = 2000;
	static final int SQLSERVER_MAX_VARCHAR_LEN = 2000;
	// max. length of Names of Columns in a table, view and cursor. The maximum 
	// length of column names depends on the host name and the Context ID. We 
	// recommend that you limit the length of column names to 30 characters.
	static final int MAX_SQLSERVER_COLUMN_LEN = 30;
	
	/**
	 * Column name and length for permission data, 2048 characters long.
	 */
	static final String OWSEC_PERMISSION_ATTR = "Permissions";
	static final int OWSEC_PERMISSION_ATTR_LEN = 2048;
	static final String OWSEC_SECURITYEQ_ATTR = "SecurityEQ";
	static final int OWSEC_SECURITYEQ_ATTR_LEN = 1;
	/**
	 * The security-equivalence column is one character wide by default but 2000 wide for Oracle,
	 * so the dialect must be known before choosing the length.
	 */
	static final int OWSEC_SECURITYEQ_ATTR_LEN_ORACLE = 2000;
	
	// attribute name for object identifier and related time-stamps
	static final String OW_KEY_ATTR = "OWKey";
	/**
	 * Column names for the bookkeeping values kept with every stored object. Each entry of
	 * COMMON_ATTRIBS except the last is drawn from these.
	 */
	static final String CONTAINER_ATTR = "Container";
	static final String DELETE_ATTR = "Deleted";
	static final String LOCKED_ATTR = "Locked";
	static final String LOCKED_BY_ATTR = "Locked_By";
	static final String LOCKED_DT_ATTR = "Locked_DateTime";
	/**
	 * Each date-time column has a companion _Mills column, paired by adding "_Mills" to the name.
	 * MILLS_ATTR_LEN sizes these companions.
	 */
	static final String LOCKED_DT_MILLS_ATTR = "Locked_DateTime_Mills";
	static final String UPDATE_BY_ATTR = "Updated_By";
	static final String UPDATE_DT_ATTR = "Updated_DateTime";
	static final String UPDATE_DT_MILLS_ATTR = "Updated_DateTime_Mills";
	static final String SESSIONID_ATTR = "Session_ID";
	static final String DELETE_DT_ATTR = "Deleted_DateTime";
	static final String DELETE_DT_MILLS_ATTR = "Deleted_DateTime_Mills";
	static final String HAS_BINARY_ATTR = "Has_Binary";
	static final String HAS_OWVECTOR_ATTR = "Has_OWVector";
	static final String HAS_OWHASHTABLE_ATTR = "Has_OWHashtable";
	/**
	 * Column name for a serialized object, given as the plain word "Object".
	 */
	static final String SERIAL_ATTR = "Object";
	
  /**
   * A fixed run of spaces, a literal rather than a multiple of T1.
   */
  static final String BLANK_LINE = "                              ";
  static final String ORACLE_SCHEMA_DIR = "schemas";
  /**
   * This holds a property key, not a directory. The value of that property is what would replace
   * the default "schemas" directory above.
   */
  static final String USER_DEFINED_ORACLE_SCHEMA_DIR_STR = "com.obviro.jdbc.schema_dir";
  static final String SCHEMA_DIR = "schemas";
  /**
   * Property key naming the prefix for Oracle table names.
   */
  static final String ORACLE_TABLE_NAME_PREFIX_PROP="com.obviro.oracle.table_name_prefix";
  // default lengths overridable by property 
  static final String DEFAULT_FLOAT_NUMBER_LEN = "com.obviro.bom_dbms.oracle.default_float_number_len"; 
  /**
   * These hold property names, not numbers. The lengths themselves come from whatever value each
   * property is given.
   */
  static final String DEFAULT_FLOAT_NUMBER_PRECISION = "com.obviro.bom_dbms.oracle.default_float_number_precision"; 
  static final String DEFAULT_LONG_NUMBER_LEN = "com.obviro.bom_dbms.oracle.default_long_number_len"; 
  static final String DEFAULT_STRING_LEN = "com.obviro.bom_dbms.oracle.string_default_length"; 
  
  // instrument file to turn database storage specification turn on/off
  static final String SPECIFY_DATABASE_STORAGE = "com.obviro.oracle.specify_storage"; 
  
 
  //this table is used to prevent putting locked object into certain tables in the same session
  static final String EVBELIX_LOCKED_TABLE_NAME = "evbelix_base_locked";
  
  //name of script file for creating all tables/triggers/user maps/packages for owuser
  static final String EVBELIX_USER_MASTER_CREATE_ALL_SCRIPT = "create_evbelix_user_all";
  static final String EVBELIX_USER_MASTER_CREATE_SCRIPT = "create_evbelix_user_tables";

  //name of script file for dropping all tables/triggers/user maps/packages for owuser
  static final String EVBELIX_USER_MASTER_DROP_ALL_SCRIPT = "drop_evbelix_user_all";
  static final String EVBELIX_USER_MASTER_DROP_SCRIPT = "drop_evbelix_user_tables";
  
  //name of script file for truncating all user tables
  static final String EVBELIX_USER_MASTER_TRUNC_SCRIPT = "trunc_evbelix_user_tables";
  
  //name of script file for creating triggers for all registered user tables
  static final String EVBELIX_USER_MASTER_CREATE_TRIGGER_SCRIPT = "create_evbelix_user_triggers";
  
  //name of script file for creating the map between classes and tables for retrieving 
  //records when transient objects are provided
  static final String EVBELIX_USER_MASTER_CREATE_CLSTBLMAP_SCRIPT = "create_evbelix_user_clstblmap";
  
  //tables for class tree
  static final String EVBELIX_BASE_CLS_TREE_TABLE_NAME = "evbelix_base_cls_tree";
  
  //tables for storing class/table map
  static final String EVBELIX_BASE_CLASS_TABLE_MAP = "evbelix_base_class_table_map";
  
  //tables for storing archived table
  static final String EVBELIX_BASE_ARCHIVED = "evbelix_base_archived";
  
  //name of script file for creating packages of store procedures
  static final String EVBELIX_USER_MASTER_CREATE_PACKAGE_SCRIPT = "create_evbelix_user_packages";

  //name of script file for dropping packages of store procedures
  static final String EVBELIX_USER_MASTER_DROP_PACKAGE_SCRIPT = "drop_evbelix_user_packages";
  
  /**
   * Core package names. SQL Server has no packages, so it uses separate prefixes for its
   * procedures and its functions, defined below.
   */
  static final String EVBELIX_CORE_PACKAGE_NAME = "evbelix_core"; //core package name
  static final String EVBELIX_JDBC_BINARY_OBJ_LABEL = "binary";
  
  static final int EVBELIX_SP_GROUP_CNT_SIZE = 10;  // count field size for group of OIDs (for all SPs)
  
  //'service' indicates that the table is designated to store generator/application data, 
  //not user data 
  static final String EVBELIX_SERVICE_TABLE_TYPE = "service"; 
  
    
  /**
   * Name prefixes for the SQL Server procedure group and function group, differing only in the
   * leading "osp" or "ofn".
   */
  static final String SQL_SERVER_EVBELIX_CORE_PACKAGE_NAME_SP = "osp_evbelix_core"; //SP package name
  static final String SQL_SERVER_EVBELIX_CORE_PACKAGE_NAME_FN = "ofn_evbelix_core"; //function package name
  
    // error code used in stored procedures
  static final String EVBELIX_CORE_OPEN_CLSTREE_CUR_ERR = "-20080";
  /**
   * Oracle error numbers kept as text, all negative and inside the -20000 to -20999 range Oracle
   * reserves for application errors raised from PL/SQL. Codes 200xx up to 20011 belong to triggers
   * and to the core cursors.
   */
  static final String EVBELIX_CORE_OPEN_CONT_CUR_ERR = "-20081";
  static final String LOCKED_BY_OTHER_ERROR = "-20001";
  static final String EVBELIX_TRIG_TIMESTAMP_EXPIRE_ERR = "-20002";
  static final String EVBELIX_TRIG_ADD_CONT_FORINS_ERR = "-20003";
  static final String EVBELIX_TRIG_DEL_LOCKED_ERR = "-20004";
  static final String EVBELIX_TRIG_RDEL_COLL_ERR = "-20005";
  static final String EVBELIX_TRIG_RDEL_CONT_ERR = "-20006";
  static final String EVBELIX_TRIG_DDEL_COLL_ERR = "-20007";
  static final String EVBELIX_TRIG_DDEL_CONT_ERR = "-20008";
  static final String EVBELIX_TRIG_DEL_OLD_CONT_ERR = "-20009";
  static final String EVBELIX_TRIG_REPLACE_CONT_ERR = "-20010";
  static final String EVBELIX_TRIG_ADD_CONT_FORUPD_ERR = "-20011";
  
  /**
   * Stored-procedure errors begin at -20030, leaving a gap after the trigger codes, so new trigger
   * codes can be added without colliding.
   */
  static final String EVBELIX_SP_LOCK_BY_OID_ERR = "-20030";
  static final String EVBELIX_SP_UNLOCK_BY_OID_ERR = "-20031";
  static final String EVBELIX_SP_DDEL_BY_OID_ERR = "-20032";
  static final String EVBELIX_SP_RDEL_BY_OID_ERR = "-20033";
  static final String EVBELIX_SP_SEL_BY_OID_ERR = "-20034";
  static final String EVBELIX_SP_SEL_BY_KEY_ERR = "-20035";
  static final String EVBELIX_SP_SELALL_FROM_CLASS_ERR = "-20036";
  static final String EVBELIX_SP_REPLACE_COLL_BY_OID_ERR = "-20037";
  static final String EVBELIX_SP_SEL_COLL_BY_OID_ERR = "-20038";
  static final String EVBELIX_SP_CURSOR_ALREADY_OPEN_ERR = "-20039";
  static final String EVBELIX_SP_TIMEOUT_ON_RESOURCE_ERR = "-20040";
  static final String EVBELIX_SP_INVALID_OIDCOUNT_ERR = "-20041";
  static final String EVBELIX_SP_ARCHIVE_IN_PROGRESS_ERR = "-20042";
  static final String EVBELIX_SP_ARCHIVE_FAILED_ERR = "-20043";
  static final String EVBELIX_SP_UPD_CNT_EXCEED_MAX_ALLOWED_ERR = "-20045";
  static final String EVBELIX_SP_OTHER_SQL_ERR = "-20046";
  
  // error code used in stored procedures for SQL SERVER
  static final String SQLSERVER_EVBELIX_CORE_OPEN_CLSTREE_CUR_ERR = "120080";
  /**
   * Each SQL Server code pairs with the Oracle code of the same name: drop the minus sign and put
   * a 1 in front. For example, -20030 becomes 120030, and -20001 becomes 120001.
   */
  static final String SQLSERVER_EVBELIX_CORE_OPEN_CONT_CUR_ERR = "120081";
  static final String SQLSERVER_LOCKED_BY_OTHER_ERROR = "120001";
  static final String SQLSERVER_EVBELIX_TRIG_TIMESTAMP_EXPIRE_ERR = "120002";
  static final String SQLSERVER_EVBELIX_TRIG_ADD_CONT_FORINS_ERR = "120003";
  static final String SQLSERVER_EVBELIX_TRIG_DEL_LOCKED_ERR = "120004";
  static final String SQLSERVER_EVBELIX_TRIG_RDEL_COLL_ERR = "120005";
  static final String SQLSERVER_EVBELIX_TRIG_RDEL_CONT_ERR = "120006";
  static final String SQLSERVER_EVBELIX_TRIG_DDEL_COLL_ERR = "120007";
  static final String SQLSERVER_EVBELIX_TRIG_DDEL_CONT_ERR = "120008";
  static final String SQLSERVER_EVBELIX_TRIG_DEL_OLD_CONT_ERR = "120009";
  static final String SQLSERVER_EVBELIX_TRIG_REPLACE_CONT_ERR = "120010";
  static final String SQLSERVER_EVBELIX_TRIG_ADD_CONT_FORUPD_ERR = "120011";
  
  static final String SQLSERVER_EVBELIX_SP_LOCK_BY_OID_ERR = "120030";
  static final String SQLSERVER_EVBELIX_SP_UNLOCK_BY_OID_ERR = "120031";
  static final String SQLSERVER_EVBELIX_SP_DDEL_BY_OID_ERR = "120032";
  static final String SQLSERVER_EVBELIX_SP_RDEL_BY_OID_ERR = "120033";
  static final String SQLSERVER_EVBELIX_SP_SEL_BY_OID_ERR = "120034";
  static final String SQLSERVER_EVBELIX_SP_SEL_BY_KEY_ERR = "120035";
  static final String SQLSERVER_EVBELIX_SP_SELALL_FROM_CLASS_ERR = "120036";
  static final String SQLSERVER_EVBELIX_SP_REPLACE_COLL_BY_OID_ERR = "120037";
  static final String SQLSERVER_EVBELIX_SP_SEL_COLL_BY_OID_ERR = "120038";
  static final String SQLSERVER_EVBELIX_SP_CURSOR_ALREADY_OPEN_ERR = "120039";
  static final String SQLSERVER_EVBELIX_SP_TIMEOUT_ON_RESOURCE_ERR = "120040";
  static final String SQLSERVER_EVBELIX_SP_INVALID_OIDCOUNT_ERR = "120041";
  static final String SQLSERVER_EVBELIX_SP_ARCHIVE_IN_PROGRESS_ERR = "120042";
  static final String SQLSERVER_EVBELIX_SP_ARCHIVE_FAILED_ERR = "120043";
  static final String SQLSERVEROWARE_SP_UPD_CNT_EXCEED_MAX_ALLOWED_ERR = "120045";
  
  // exclude list for the package import to exclude some classes
  static final String EVBELIX_PACKAGE_EXCLUDE = "evbelix.import.exclude.";
  /**
   * Numbered property key prefix. Appending the begin number and counting upward gives
   * "evbelix.import.exclude.1", "evbelix.import.exclude.2" and so on. The always-exclude list
   * works the same way from its own prefix.
   */
  static final int EVBELIX_PACKAGE_EXCLUDE_BEGIN_NUMBER = 1;
  static final String EVBELIX_PACKAGE_ALWAYS_EXCLUDE = "evbelix.schema.alwaysexclude.";
  static final int EVBELIX_PACKAGE_ALWAYS_EXCLUDE_BEGIN_NUMBER = 1;
    
  //custom storage definitions
  static final String EVBELIX_DATABASE_SIZE = "evbelix.jdbc.database.size";

  /**
   * Every storage key follows "evbelix.jdbc.storage." + index or table + setting. The collection
   * variants insert ".coll" after index or table.
   */
  static final String EVBELIX_DATABASE_INDEX_CREATION = "evbelix.jdbc.storage.index.creation";
  static final String EVBELIX_DATABASE_INDEX_TABLESPACE = "evbelix.jdbc.storage.index.tablespace";
  static final String EVBELIX_DATABASE_INDEX_PCT_FREE = "evbelix.jdbc.storage.index.pctfree";
  static final String EVBELIX_DATABASE_INDEX_INITIAL_EXTENT = "evbelix.jdbc.storage.index.initial";
  static final String EVBELIX_DATABASE_INDEX_NEXT_EXTENT = "evbelix.jdbc.storage.index.next";
  static final String EVBELIX_DATABASE_INDEX_MIN_EXTENT = "evbelix.jdbc.storage.index.minextents";
  static final String EVBELIX_DATABASE_INDEX_MAX_EXTENT = "evbelix.jdbc.storage.index.maxextents";
  static final String EVBELIX_DATABASE_INDEX_PCT_INCREASE = "evbelix.jdbc.storage.index.pctincrease";

  /**
   * Collection-table counterparts of the index keys above, with ".coll" inserted after "index".
   */
  static final String EVBELIX_DATABASE_INDEX_COLL_CREATION = "evbelix.jdbc.storage.index.coll.creation";
  static final String EVBELIX_DATABASE_INDEX_COLL_TABLESPACE = "evbelix.jdbc.storage.index.coll.tablespace";
  static final String EVBELIX_DATABASE_INDEX_COLL_PCT_FREE = "evbelix.jdbc.storage.index.coll.pctfree";
  static final String EVBELIX_DATABASE_INDEX_COLL_INITIAL_EXTENT = "evbelix.jdbc.storage.index.coll.initial";
  static final String EVBELIX_DATABASE_INDEX_COLL_NEXT_EXTENT = "evbelix.jdbc.storage.index.coll.next";
  static final String EVBELIX_DATABASE_INDEX_COLL_MIN_EXTENT = "evbelix.jdbc.storage.index.coll.minextents";
  static final String EVBELIX_DATABASE_INDEX_COLL_MAX_EXTENT = "evbelix.jdbc.storage.index.coll.maxextents";
  static final String EVBELIX_DATABASE_INDEX_COLL_PCT_INCREASE = "evbelix.jdbc.storage.index.coll.pctincrease";

  static final String EVBELIX_DATABASE_TABLE_TABLESPACE = "evbelix.jdbc.storage.table.tablespace";
  static final String EVBELIX_DATABASE_TABLE_PCT_FREE = "evbelix.jdbc.storage.table.pctfree";
  static final String EVBELIX_DATABASE_TABLE_PCT_USED = "evbelix.jdbc.storage.table.pctused";
  static final String EVBELIX_DATABASE_TABLE_INITIAL_EXTENT = "evbelix.jdbc.storage.table.initial";
  static final String EVBELIX_DATABASE_TABLE_NEXT_EXTENT = "evbelix.jdbc.storage.table.next";
  static final String EVBELIX_DATABASE_TABLE_MIN_EXTENT = "evbelix.jdbc.storage.table.minextents";
  static final String EVBELIX_DATABASE_TABLE_MAX_EXTENT = "evbelix.jdbc.storage.table.maxextents";
  static final String EVBELIX_DATABASE_TABLE_PCT_INCREASE = "evbelix.jdbc.storage.table.pctincrease";

  static final String EVBELIX_DATABASE_TABLE_COLL_TABLESPACE = "evbelix.jdbc.storage.table.coll.tablespace";
  static final String EVBELIX_DATABASE_TABLE_COLL_PCT_FREE = "evbelix.jdbc.storage.table.coll.pctfree";
  static final String EVBELIX_DATABASE_TABLE_COLL_PCT_USED = "evbelix.jdbc.storage.table.coll.pctused";
  static final String EVBELIX_DATABASE_TABLE_COLL_INITIAL_EXTENT = "evbelix.jdbc.storage.table.coll.initial";
  static final String EVBELIX_DATABASE_TABLE_COLL_NEXT_EXTENT = "evbelix.jdbc.storage.table.coll.next";
  static final String EVBELIX_DATABASE_TABLE_COLL_MIN_EXTENT = "evbelix.jdbc.storage.table.coll.minextents";
  static final String EVBELIX_DATABASE_TABLE_COLL_MAX_EXTENT = "evbelix.jdbc.storage.table.coll.maxextents";
  static final String EVBELIX_DATABASE_TABLE_COLL_PCT_INCREASE = "evbelix.jdbc.storage.table.coll.pctincrease";
  
  /**
   * Value text "default" for the storage settings.
   */
  static final String EVBELIX_DATABASE_DEFAULT = "default";

  /**
   * Fifteen keys: seven for indexes, then eight for tables. Tables have one extra setting,
   * PCT_USED, which index keys lack, and that extra setting is the cause of the seven-to-eight
   * split in every group below.
   */
  static final String EVBELIX_DATABASE_STORAGE_PROPS[] = {
    EVBELIX_DATABASE_INDEX_TABLESPACE,
    EVBELIX_DATABASE_INDEX_PCT_FREE,
    EVBELIX_DATABASE_INDEX_INITIAL_EXTENT,
    EVBELIX_DATABASE_INDEX_NEXT_EXTENT,
    EVBELIX_DATABASE_INDEX_MIN_EXTENT,
    EVBELIX_DATABASE_INDEX_MAX_EXTENT,
    EVBELIX_DATABASE_INDEX_PCT_INCREASE,

    EVBELIX_DATABASE_TABLE_TABLESPACE,
    EVBELIX_DATABASE_TABLE_PCT_FREE,
    EVBELIX_DATABASE_TABLE_PCT_USED,
    EVBELIX_DATABASE_TABLE_INITIAL_EXTENT,
    EVBELIX_DATABASE_TABLE_NEXT_EXTENT,
    EVBELIX_DATABASE_TABLE_MIN_EXTENT,
    EVBELIX_DATABASE_TABLE_MAX_EXTENT,
    EVBELIX_DATABASE_TABLE_PCT_INCREASE 
  };

  /**
   * This holds the same entries as EVBELIX_DATABASE_STORAGE_PROPS, with the index-creation key added
   * first.
   */
  static final String EVBELIX_DATABASE_CLASS_STORAGE_PROPS[] = {
    EVBELIX_DATABASE_INDEX_CREATION,
    EVBELIX_DATABASE_INDEX_TABLESPACE,
    EVBELIX_DATABASE_INDEX_PCT_FREE,
    EVBELIX_DATABASE_INDEX_INITIAL_EXTENT,
    EVBELIX_DATABASE_INDEX_NEXT_EXTENT,
    EVBELIX_DATABASE_INDEX_MIN_EXTENT,
    EVBELIX_DATABASE_INDEX_MAX_EXTENT,
    EVBELIX_DATABASE_INDEX_PCT_INCREASE,

    EVBELIX_DATABASE_TABLE_TABLESPACE,
    EVBELIX_DATABASE_TABLE_PCT_FREE,
    EVBELIX_DATABASE_TABLE_PCT_USED,
    EVBELIX_DATABASE_TABLE_INITIAL_EXTENT,
    EVBELIX_DATABASE_TABLE_NEXT_EXTENT,
    EVBELIX_DATABASE_TABLE_MIN_EXTENT,
    EVBELIX_DATABASE_TABLE_MAX_EXTENT,
    EVBELIX_DATABASE_TABLE_PCT_INCREASE 
  };

  /**
   * These are the index keys without the creation flag, and the table list below mirrors them for
   * tables. Together the two cover EVBELIX_DATABASE_STORAGE_PROPS.
   */
  static final String EVBELIX_DATABASE_CLASS_CONSTRAINT_STORAGE_PROPS[] = {
    EVBELIX_DATABASE_INDEX_TABLESPACE,
    EVBELIX_DATABASE_INDEX_PCT_FREE,
    EVBELIX_DATABASE_INDEX_INITIAL_EXTENT,
    EVBELIX_DATABASE_INDEX_NEXT_EXTENT,
    EVBELIX_DATABASE_INDEX_MIN_EXTENT,
    EVBELIX_DATABASE_INDEX_MAX_EXTENT,
    EVBELIX_DATABASE_INDEX_PCT_INCREASE 
  };

  /**
   * Eight table keys in the same order as the table half of EVBELIX_DATABASE_STORAGE_PROPS, so
   * walking both in step lines the entries up by position.
   */
  static final String EVBELIX_DATABASE_CLASS_TABLE_STORAGE_PROPS[] = {
    EVBELIX_DATABASE_TABLE_TABLESPACE,
    EVBELIX_DATABASE_TABLE_PCT_FREE,
    EVBELIX_DATABASE_TABLE_PCT_USED,
    EVBELIX_DATABASE_TABLE_INITIAL_EXTENT,
    EVBELIX_DATABASE_TABLE_NEXT_EXTENT,
    EVBELIX_DATABASE_TABLE_MIN_EXTENT,
    EVBELIX_DATABASE_TABLE_MAX_EXTENT,
    EVBELIX_DATABASE_TABLE_PCT_INCREASE 
  };

  /**
   * This mirrors EVBELIX_DATABASE_CLASS_STORAGE_PROPS with the .coll. keys. Both must gain or lose
   * an entry together.
   */
  static final String EVBELIX_DATABASE_CLASS_COLL_STORAGE_PROPS[] = {
    EVBELIX_DATABASE_INDEX_COLL_CREATION,
    EVBELIX_DATABASE_INDEX_COLL_TABLESPACE,
    EVBELIX_DATABASE_INDEX_COLL_PCT_FREE,
    EVBELIX_DATABASE_INDEX_COLL_INITIAL_EXTENT,
    EVBELIX_DATABASE_INDEX_COLL_NEXT_EXTENT,
    EVBELIX_DATABASE_INDEX_COLL_MIN_EXTENT,
    EVBELIX_DATABASE_INDEX_COLL_MAX_EXTENT,
    EVBELIX_DATABASE_INDEX_COLL_PCT_INCREASE,

    EVBELIX_DATABASE_TABLE_COLL_TABLESPACE,
    EVBELIX_DATABASE_TABLE_COLL_PCT_FREE,
    EVBELIX_DATABASE_TABLE_COLL_PCT_USED,
    EVBELIX_DATABASE_TABLE_COLL_INITIAL_EXTENT,
    EVBELIX_DATABASE_TABLE_COLL_NEXT_EXTENT,
    EVBELIX_DATABASE_TABLE_COLL_MIN_EXTENT,
    EVBELIX_DATABASE_TABLE_COLL_MAX_EXTENT,
    EVBELIX_DATABASE_TABLE_COLL_PCT_INCREASE 
  };

  /**
   * Seven collection index keys, without the creation flag. The trailing comma is legal in a Java
   * array initializer and adds no element.
   */
  static final String EVBELIX_DATABASE_CLASS_CONSTRAINT_COLL_STORAGE_PROPS[] = {
    EVBELIX_DATABASE_INDEX_COLL_TABLESPACE,
    EVBELIX_DATABASE_INDEX_COLL_PCT_FREE,
    EVBELIX_DATABASE_INDEX_COLL_INITIAL_EXTENT,
    EVBELIX_DATABASE_INDEX_COLL_NEXT_EXTENT,
    EVBELIX_DATABASE_INDEX_COLL_MIN_EXTENT,
    EVBELIX_DATABASE_INDEX_COLL_MAX_EXTENT,
    EVBELIX_DATABASE_INDEX_COLL_PCT_INCREASE,
 };

  /**
   * Eight collection table keys. They mirror EVBELIX_DATABASE_CLASS_TABLE_STORAGE_PROPS position
   * by position, with ".coll" in each key.
   */
  static final String EVBELIX_DATABASE_CLASS_TABLE_COLL_STORAGE_PROPS[] = {
    EVBELIX_DATABASE_TABLE_COLL_TABLESPACE,
    EVBELIX_DATABASE_TABLE_COLL_PCT_FREE,
    EVBELIX_DATABASE_TABLE_COLL_PCT_USED,
    EVBELIX_DATABASE_TABLE_COLL_INITIAL_EXTENT,
    EVBELIX_DATABASE_TABLE_COLL_NEXT_EXTENT,
    EVBELIX_DATABASE_TABLE_COLL_MIN_EXTENT,
    EVBELIX_DATABASE_TABLE_COLL_MAX_EXTENT,
    EVBELIX_DATABASE_TABLE_COLL_PCT_INCREASE 
  };

  /**
   * Per-class storage keys are numbered in the same way, starting from
   * "evbelix.jdbc.storage.class.1".
   */
  static final String EVBELIX_DATABASE_CLASS_LIST = "evbelix.jdbc.storage.class.";
  /**
   * First suffix used when reading numbered class entries.
   */
  static final int EVBELIX_DATABASE_CLASS_LIST_BEGIN_NUMBER = 1;
    
  /**
   * Opens the Oracle storage clause with its parenthesis only. Whatever builds the clause must
   * append the settings and the closing parenthesis.
   */
  static final String EVBELIX_DATABASE_STORAGE_CLAUSE = "storage (";
  // use $ as generic property prefix 
  static final char EVBELIX_TS_PROPERTY_PREFIX = '$';
     
  /**
   * Property key for the service root, plus the base name of the service script.
   */
  static final String EVBELIX_CORE_SERVICE_ROOT = "evbelix.core.service.root";
  static final String EVBELIX_CORE_SERVICE_SCRIPT_NAME = "evbelix_svc";
  static final String EVBELIX_LICENSE_ROOT = "evbelix.license.package.root";

  // setting for core package 
  static final String EVBELIX_OID_STRING_SEPARATOR = ";";
  /**
   * Limits for joined object identifiers. If identifiers of the full 128 characters were joined
   * with the one-character separator, the 2000 limit would hold 15 of them: 15 × 129 − 1 = 1934,
   * while 16 would need 2063.
   */
  static final int EVBELIX_MAX_SP_VARCHAR2_LEN = 2000;
  static final int EVBELIX_MAX_OID_LEN = 128;
  
  //intrinsic type descriptions
  static final int INTRINSIC = 1;
  /**
   * Attribute categories run from 1 to 4. COLL_VECT and COLL_HASHTABLE form a separate pair that
   * reuses 0 and 1, so COLL_HASHTABLE equals INTRINSIC and a value must be read within its own
   * group.
   */
  static final int INTRINSIC_COLL = 2;
  static final int CLASS = 3;
  static final int CLASS_COLL = 4;
  static final int COLL_VECT = 0;
  static final int COLL_HASHTABLE = 1;
  /**
   * Both prefixes end in a dot. Neither is a prefix of the other, so a startsWith test has to try
   * each one.
   */
  static final String EVBELIX_PKG_PREFIXES[] = { "evbelix.","com.obviro.evbelix."};
  //intrinsic type
  static final String BOOL_TYPE = "boolean";
  /**
   * These match the text Class.getName returns for the primitive types and for the named classes,
   * for example "int" for int and "java.util.Date" for Date.
   */
  static final String INT_TYPE = "int";
  static final String LONG_TYPE = "long";
  static final String FLOAT_TYPE = "float";
  static final String DOUBLE_TYPE = "double";
  static final String JAVA_DATE_TYPE = "java.util.Date";
  static final String STRING_TYPE = "java.lang.String";
  static final String OW_SET_TYPE = "com.obviro.runtime.OWSet";
  static final String SERIALIZABLE_TYPE = "java.io.Serializable";
  static final String HASHTABLE_TYPE = "com.obviro.runtime.OWHashtable";
  static final String VECTOR_TYPE = "com.obviro.runtime.OWVector";
  /**
   * This is null, so calling equals on it throws NullPointerException. Compare with == or call
   * equals on the other operand.
   */
  static final String UNDEFINED_TYPE = null;
   
  //special type
  static final String OWCLASS_TYPE = "owclass";
  /**
   * Type labels for class and object attributes, which sit outside the Java type names above.
   */
  static final String OWOBJECT_TYPE = "OWObject";
  
  //owbean class name
  static final String OWBEAN_CLS_NAME = "com.obviro.runtime.OWBean";
  /**
   * Integer marker outside every code range in this interface, none of which uses a negative
   * number.
   */
  static final int UNDEFINED = -1;
 
  //attribute lengths
  static final int KEY_ATTR_LEN = 255;
  /**
   * Column lengths for bookkeeping columns: 255 characters for the key and container, 64 for
   * session and user names, and 3 for the _Mills companions.
   */
  static final int CONTAINER_ATTR_LEN = 255;
  static final int SESSIONID_LEN = 64;
  static final int LOCKED_BY_ATTR_LEN = 64;
  static final int UPDATE_BY_ATTR_LEN = 64;
  static final int DELETE_BY_ATTR_LEN = 64;
  /**
   * Three characters hold any integer from 0 to 999.
   */
  static final int MILLS_ATTR_LEN = 3;
  
  // security related classes and attribute
  static final String OWSEC_PERMISSION_CLASS_NAME = "com.obviro.core.security.OWPermissionCollection";
  /**
   * Fully qualified class names for the permission collection and the object group, which map to
   * the permission and security-equivalence columns.
   */
  static final String OWSEC_SECEQ_CLASS_NAME = "com.obviro.evbelix.core.security.OWObjectGroup";

  //stored procedure related constants
  static final int ORACLE_MAX_SP_VARCHAR2_LEN = 2000;

 //trigger (sp) action type
  static final int OWJDBC_DELETE_OBJECT = 1;
  /**
   * Action codes 1 to 3 for delete, lock and unlock. They overlap the other integer groups in
   * value.
   */
  static final int OWJDBC_LOCK_OBJECT = 2;
  static final int OWJDBC_UNLOCK_OBJECT = 3;
  
  // dbms types
  static final int ORACLE7_DBMS = 1;
  /**
   * Codes for each database product. Oracle 7 and Oracle 8i have distinct codes, but the type
   * strings and schema directories below are the same for both.
   */
  static final int SQL_SERVER = 2;
  static final int ORACLE8i_DBMS = 3;
  static final int MYSQL = 4;
  
  /**
   * Holds only two of the four codes, ORACLE7_DBMS and MYSQL. A loop over this array never visits
   * SQL_SERVER or ORACLE8i_DBMS.
   */
  static final int DBMS_TYPES []  = { ORACLE7_DBMS, MYSQL };
  /**
   * All three Oracle type strings are "oracle", so mapping a string back to a code cannot pick out
   * an Oracle version.
   */
  static final String TYPE_ORACLE = "oracle";
  static final String TYPE_ORACLE7 = "oracle";
  static final String TYPE_ORACLE8i = "oracle";
  static final String TYPE_SQL_SERVER = "sqlserver";
  static final String TYPE_MYSQL = "mysql";
  
  // constants for SCHEMA_DIR
  static final String ORACLE7_SCHEMA_DIR = "oracle";
  /**
   * Per-product subdirectory names, which match the type strings above.
   */
  static final String ORACLE8i_SCHEMA_DIR = "oracle";
  static final String SQL_SERVER_SCHEMA_DIR = "sqlserver";
  static final String MYSQL_SCHEMA_DIR = "mysql";
  
  /**
   * Names used when building paths, such as a temporary directory and the dot before a file
   * extension.
   */
  static final String TMP_DIR = "tmp";
  static final String DOT = ".";
  
  // flush all commands that had been batched since last flush  
  static final String ORACLE_DELIMITER = ";\n";
  static final String MYSQL_DELIMITER = "\n\\g\n";
  static final String SQL_SERVER_DELIMITER = "\ngo\n";
  
  static final String RDMBS_BINARY_FIELD = "OWBinary";
  
 
  // constants for batching schema command for RDBMS through JDBC
  
  static final int FOR_TRUNC_TABLE = 1;
  /**
   * Operation codes for batching schema commands. All are distinct, but no code uses 13.
   */
  static final int FOR_DROP_TABLE = 2;
  static final int FOR_CREATE_TABLE = 3;
  static final int FOR_CREATE_TRIGGER = 4;
  static final int FOR_CREATE_CLSTBLMAP = 5;
  static final int FOR_CLASS_TREE = 6;
  static final int FOR_CREATE_PACKAGE = 7;
  static final int FOR_DROP_PACKAGE = 8;
  static final int FOR_CREATE_ALL = 9;
  static final int FOR_DROP_ALL = 10;
  static final int FOR_CREATE_REPLICATION_ALL = 11;
  static final int FOR_CREATE_REPLICATION_TRIGGER = 12;
  /**
   * This code is 15 while the next is 14, so the declaration order does not follow the values.
   * Code that tests these must not assume a dense or ascending range.
   */
  static final int FOR_CREATE_REPLICATION_PACKAGE = 15;
  static final int FOR_CREATE_SIZING = 14;
}
