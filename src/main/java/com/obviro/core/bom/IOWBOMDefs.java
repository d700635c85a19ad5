/*
 * Gathers the persistence layer's shared constants: system property keys, locking and
 * statement-kind codes, a type table with matching indices, table and view names, query operator
 * strings and trace labels. A few fields without modifiers are read from system properties once,
 * when the interface is initialised, and they switch profiling on. Types that extend it, such as
 * IOWBOMAPI, use these names unqualified.
 */
package com.obviro.core.bom;

public interface IOWBOMDefs {

  public final static String BOM_HOST = "com.obviro.bom.host";
  public static final int PESIMISTIC_LOCKING = 768;
  public static final int OPTIMISTIC_LOCKING = 8;
  public static final int READ_ONLY = 2;
  /**
   * Built with new String, so it is not the interned literal; compare it with equals, not ==.
   */
  public final static String MSG_CATEGORY
      = new String("com.obviro.core.bom");
  
  //PROPERTY for Max result set size
  public final static String BOM_MAX_RESULT_SET_SIZE_PROP
      = "com.obviro.bom.max_result_set_size";
  
  public final static int BOM_MAX_RESULT_SET_SIZE = 10000;

  public final static String BOM_DBMS_NAME_PROP_STR
    = "com.obviro.bom_dbms.name";
  
  /**
   * These are declared without public, but interface fields are implicitly public static final, so
   * they are as visible as the rest.
   */
  final static String BOM_DBMS_NAME_ORACLE = "oracle";
  final static String BOM_DBMS_NAME_MYSQL = "mysql";
  final static String BOM_DBMS_NAME_SQL_SERVER = "sqlserver";
  
  public final static String META_DATABASE_TYPE_MYSQL = "mysql";
  public final static String META_DATABASE_TYPE_PROP_STR = "com.obviro.meta_database.type";
  public final static String META_DATABASE_NAME_PROP_STR = "com.obviro.meta_database.name";
  public final static String META_DATABASE_USER_PROP_STR = "com.obviro.meta_database.user";
  public final static String META_DATABASE_PWD_PROP_STR = "com.obviro.meta_database.password";
  
  /**
   * Indexed by the OW_ codes below, so OW_TYPE_ARRAY[OW_long] is java.lang.Long. OW_null (-1) and
   * OW_owoid (10) fall outside indices 0 to 9 and must be checked before indexing.
   */
  public static final String [] OW_TYPE_ARRAY
    = { "java.lang.String",
        "java.util.Date",
        "java.lang.Double",
        "java.lang.Long",
        "java.lang.Boolean",
        "java.lang.Float",
        "java.lang.Integer",
        "java.lang.Short",
        "java.lang.Byte",
        "java.lang.Character"
      };

  public final static int OW_null = -1;
  public final static int OW_string = 0;
  public final static int OW_date = 1;
  public final static int OW_double = 2;
  public final static int OW_long = 3;
  public final static int OW_boolean = 4;
  public final static int OW_float = 5;
  public final static int OW_int = 6;
  public final static int OW_short = 7;
  public final static int OW_byte = 8;
  public final static int OW_char = 9;
  public final static int OW_owoid = 10;


  /**
   * Also built with new String. It is a query prefix ending in a space, so appending a table name
   * such as CUSTOMER yields Select selfoid from CUSTOMER.
   */
  public final static String SELFOID_STRING
     = new String("Select selfoid from ");
     
  public final static String BOM_DBMS_LIST
    ="com.obviro.bom_dbms";

  public final static String BOM_DBMS_TYPE
    ="dbms_type";

  public final static String BOM_OBJECT_TYPE
    ="object_type";

  public final static String BOM_ODBMS_STRING
    ="odbms";

  public final static String BOM_RDBMS_STRING
    ="rdbms";

  public final static String PREFERRED_DBMS
    = "com.obviro.bom_dbms.preferred_db_type";
  public final static String DB_SPACE_THRESHOLD
    = "com.obviro.bom.space_threshold";
  public final static String DB_KB_THRESHOLD
    = "com.obviro.bom.KB_threshold";
  public final static String MONITOR_DB_LIST
    = "com.obviro.bom.space_monitor.dblist";

  public final static String OPTEJBNAME
    = "BOMOSession";
  public final static String PESEJBNAME
    = "BOMPSession";

  public final static String JDBC_COLLECTION_TABLE_NAME
    = "EVBELIX_BASE_COLLECTION";

  public final static String JDBC_OWHASHTABLE_TABLE_NAME
    = "EVBELIX_BASE_OWHASHTABLE";

  public final static String JDBC_OWVECTOR_TABLE_NAME
    = "EVBELIX_BASE_OWVECTOR";

  public final static String JDBC_CONTAINER_VIEW_NAME
    = "EVBELIX_BASE_CONTAINER_OV";

  public final static String JDBC_CONTAINER_TABLE_NAME
    = "EVBELIX_BASE_CONTAINER";

  /**
   * Statement kind codes 1 to 6, one per JDBC operation; none of them uses 0.
   */
  public final static int JDBC_INSERT_STMT
    = 1;

  public final static int JDBC_UPDATE_STMT
    = 2;

  public final static int JDBC_DELETE_STMT
    = 3;

  public final static int JDBC_SELECT_STMT
    = 4;

  public final static int JDBC_COMMIT_STMT
    = 5;

  public final static int JDBC_ROLLBACK_STMT
    = 6;
  public static final int UNINIT_DEPTH = 0;
  public static final String RETRIEVAL_DEPTH =
    "com.obviro.core.bom.retrieval_depth";

  public static final String DELETE_DELAYED =
    "com.obviro.jdbc.delete_delayed";

  public static final String IGNORE_DUPOBJ_CHECK_ONCOMMIT =
    "com.obviro.bom_dbms.ignore_dupobj_check_oncommit";

  public static final String ORACLE_REPLICATION_ENABLED =
    "com.obviro.jdbc.oracle_replication_enabled";

  public static final int MAX_SCOPE_DEPTH = 10000;
  
  public static final String JDBC_MIXED_COMMIT = "MIXED_COMMITS";

  
  /**
   * Matches Oracle's limit of 1000 expressions in a single IN list.
   */
  public static final int ORACLE_MAX_EXPRESSION_IN_LIST = 1000;
  
  public static final int MAX_CUSTOM_TABLE_NAME_LEN = 26;
  
  public static final String JDBC_KEY_SEPERATOR = ":";
  
  public static final String BOM_UNAVAILABLE = "UNAVAILABLE";
  
  public static final String BOM_PASSTHRU_UPDATE_CNT = "Evbelix_BOM_Passthru_Qry_Upd_Count";
  public static final String BOM_PASSTHRU_QUERY_TIMEOUT = "com.obviro.bom.passthru_query_timeout";
  
  public static final String BOM_CLIENT_TRACE_LEVEL = "com.obviro.core.bom.client_trace_level";
  public static final String BOM_API_TRACE_LEVEL = "com.obviro.core.bom.api_trace_level";



  public static final int MAX_OWHASHTABLE_KEY_LEN = 128;
  public static final int MAX_OWOID_STRING_LEN = 128;
  public static final int ORACLE_OWHASHTABLE_BUCKETS = 14;
  public static final int ORACLE_OWVECTOR_BUCKETS = 28;
  public static final String JDBC_COLLINFO_SEPARATOR = "^";
  
  public static final String OID_CLASS_NAME="com.obviro.common.utility.OWOID";

	
  /**
   * Query operator strings, each spelled as the operator itself; for example NOT_EQUAL is <>.
   */
  public final static String AND       =  "AND";
  public final static String OR        =  "OR";
  public final static String NOT       =  "NOT";
  public final static String EQUAL     =  "=";
  public final static String NOT_EQUAL = "<>";
  public final static String LESS_THAN = "<";
  public final static String LESS_THAN_OR_EQUAL = "<=";
  public final static String GREATER_THAN = ">";
  public final static String GREATER_THAN_OR_EQUAL = ">=";
  public final static String IN = "IN";
  public final static String LIKE = "LIKE";
  public final static String NOT_LIKE = "NOT_LIKE";
  
  //support for NO_CASE search
  public final static String  NO_CASE_START_ODBMS = "`/nocase ascii ";
  public final static String  NO_CASE_END_ODBMS = "`";
  /**
   * Each start and end pair is wrapped around an expression. For RDBMS, name becomes upper(name);
   * the ODBMS pair encloses it between a backquoted /nocase ascii prefix and a closing backquote.
   */
  public final static String  NO_CASE_START_RDBMS = "upper(";
  public final static String  NO_CASE_END_RDBMS = ")";
  

  public final static String ATTRIB_QUERY_OID_LIST   = "mapHandle";

  /**
   * One-letter collection type tags: V for OWVector, H for OWHashtable and B for binary.
   */
  public final static String JDBC_OWVECTOR_TYPE 
                  = "V";

  public final static String JDBC_OWHASHTABLE_TYPE
                  = "H";

  public final static String JDBC_OWBINARY_TYPE
                  = "B";

  public final static int JDBC_SP_OID_GROUP_SIZE
                  = 10;
  public final static String EVBELIX_SERVICE_PACKAGE_ROOT = "com.obviro.evbelix.core";
  public final static String COLL_ATTRIB_NAME_OF_OWVECTOR_P = "coll";
  public final static String COLL_ATTRIB_NAME_OF_OWHASHTABLE_P = "elements";
  public final static String MAPHANDLE_ATTRIB_NAME_OF_OWCOLLECTION = "mapHandle";
  public final static String EVBELIX_SECURITY_EQ_ATTRIB_NAME = "evbelixSecurityGroups";
                                  
  /**
   * Trace labels, where the -1 and -2 suffixes separate overloads of the same API method.
   * Parentheses around a literal still leave a compile-time constant.
   */
  public final static String CO2_TRACE_METHOD_NAME = "API:commitObjects-2";
  public final static String CO1_TRACE_METHOD_NAME = ("API:commitObjects-1");
  public final static String GO1_TRACE_METHOD_NAME = ("API:getObject-1");
  public final static String GO2_TRACE_METHOD_NAME = ("API:getObject-2");
  public final static String GOFU1_TRACE_METHOD_NAME = ("API:getObjectForUpdate-1");
  public final static String GOFU2_TRACE_METHOD_NAME = ("API:getObjectForUpdate-2");
  public final static String DOWQ_TRACE_METHOD_NAME = ("API:deleteObjectsWithQuery");
  public final static String GOM_TRACE_METHOD_NAME = ("API:getObjectsMulti");
  public final static String GOMA_TRACE_METHOD_NAME = ("API:getObjectsMultiAttributes");
  public final static String GOME_TRACE_METHOD_NAME = ("API:getObjectsMultiEnum");
  
  public final static String JDBC_DRIVER_RUNTIME_ERRMSG = "OWJDBCHelperDriver.RuntimeException : ";
  
  public static final String DBLOGEVENT_CATEGORY = "Database";
  public static final String DBLOGEVENT_RDBMSSERVER_USERLABEL = "RDBMS";
  
  /**
   * Fields without modifiers are still public static final. Each is read once from a system
   * property when the interface is initialised, so later property changes have no effect.
   * Boolean.getBoolean is true only when the property equals true, ignoring case.
   */
  boolean bomProfOn = Boolean.getBoolean("com.obviro.evbelix.bom.prof");
  /**
   * Long.getLong falls back to 1000 when the property is absent or is not a number.
   */
  long bomProfThreshold = Long.getLong("com.obviro.evbelix.bom.prof.threshold", 1000);
  /**
   * The three dump switches stay false unless bomProfOn is also true.
   */
  boolean bomProfSql = bomProfOn && Boolean.getBoolean("com.obviro.evbelix.bom.prof_dump_sql"); 
  boolean bomProfDetail = bomProfOn && Boolean.getBoolean("com.obviro.evbelix.bom.prof_dump_detail");
  boolean bomProfDump = bomProfOn && Boolean.getBoolean("com.obviro.evbelix.bom.prof_dump_stacktrace");
  //USE DEFAULT profThreshold if not specified specifically for DUMP STACK TRACE
  long bomProfDumpThreshold = Long.getLong("com.obviro.evbelix.bom.prof_dump_stacktrace.threshold", IOWBOMDefs.bomProfThreshold); 
  
  public static final String BOM_JDBC_USE_PARM_FOR_IN_CLAUSE =
	  	"com.obviro.bom.jdbc.use_parm_for_in_clause";

  public static final String MYSQL_SESSIONID_LOOKUP_KEY = "session";
  public static final String MYSQL_SEQUENCE_LOOKUP_KEY = "sequence";
  
  /**
   * Vendor error codes as named: Oracle 54 and MySQL 1205 for lock wait timeouts, and MySQL 1062
   * for duplicate keys.
   */
  public static final int ORACLE_LOCK_WAIT_TIMEOUT = 54;
  public static final String MYSQL_LOCK_WAIT_TIMEOUT_RETRY_PROP =  "com.obviro.bom.mysql.lock_wait_timeout_retry";
  public static final int MYSQL_LOCK_WAIT_TIMEOUT = 1205;
  public static final int MYSQL_DUPLICATE_KEY = 1062;

}
