/*
 * Supplies the database-specific pieces a schema generator needs: SQL type names, column
 * definitions with sizes and defaults, column and table names, and per-class JDBC helper objects.
 * The target database is chosen once, when the class loads, from a system property. The static
 * block then sets the type names, terminators and limits that every later call reads, so they stay
 * fixed for the run. Column definitions go through getDBFieldFormat or getDBFieldLength, which
 * pick the Oracle or MySQL formatter; that formatter maps the attribute's data type to a SQL type,
 * chooses a size and may append a default. Helper lookups append a dbms-specific suffix to a class
 * name and instantiate it by reflection, treating any failure as no helper.
 */
package com.obviro.core.jdbcbom;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.IOWSchemaGenDefs;
import com.obviro.core.beangeneration.OWJDBCClassAttribNode;
import com.obviro.core.beangeneration.OWJDBCClassNode;
import com.obviro.core.jdbchelper.IOWCustomBaseJDBCHelper;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper64;
import com.obviro.core.metamodel.base.OWClass;

import java.util.List;

public class OWJDBCSchemaUtils implements IOWSchemaGenDefs
{

  // Classes which, together with any class deriving from them, get no table of their own.
  private static final String[] NO_DERIVED_TABLE_CLASSNAMES = new String[] {
    "evbelix.ezmediation.OWEZAuthentication"
  };

  /**
   * Codes for the two databases; dbmsCode holds one of them. Any property value other than "mysql"
   * after lowercasing, such as "oracle" or "db2", selects the Oracle code.
   */
  private static final int ORACLE_DBMS_CODE = 1;
  private static final int MYSQL_DBMS_CODE = 2;

  /** The dbms.type as specified by the user, defaults to "mysql" if not set.*/
  private static final String dbmsType = System.getProperty("com.obviro.bom_dbms.name", "mysql").toLowerCase();
  /** The dbmsType as converted to one of the dbms code constants.*/
  private static final int dbmsCode = dbmsType.equals("mysql") ? MYSQL_DBMS_CODE : ORACLE_DBMS_CODE;
  private static final String ORACLE_DATE_TYPE_STR ="TIMESTAMP(6)";
  private static final String NON_EVBELIX_NAME_PREFIX = "ow_";
  private static final String NON_EVBELIX_NAME_TS_PREFIX = "ow$";
  /**
   * Read once at class load; getEvbelixTableName puts it in front of a class's table number.
   */
  private static final String DEFAULT_EVBELIX_TABLE_PREFIX = 
    System.getProperty("com.obviro.oracle.table_name_prefix");

  /**
   * These declared values equal the Oracle settings; the static block below runs after these
   * initializers and overwrites them for the chosen dbms.
   */
  private static int MAX_COLUMN_NAME_LENGTH = 30; 
  
  private static int MAX_VARCHAR_LENGTH = 2000;

  private static String SQL_STATEMENT_TERMINATOR = ";";
  private static String SQL_CHARACTER_TYPE = "VARCHAR2";
  private static String SQL_BLOB_TYPE = "BLOB";
  private static String OID_FIELD_SUFFIX = "_OID";
  private static String JDBC_HELPER_SUFFIX = "JDBCHelper";

  /**
   * Each row is a lowercase base attribute name and its type. The array is built here, before the
   * static block reassigns SQL_BLOB_TYPE, so the object row holds "BLOB" on both databases.
   */
  private static String[][] QUERYABLE_BASE_ATTRIBUTES = { 
    { "updated_datetime", "java.util.Date"  },
    { "container",        "java.lang.String" },
    { "owkey",            "java.lang.String" },
    { "object", SQL_BLOB_TYPE }
 };

  /**
   * Static initializers run in textual order, so dbmsCode is already set when this block runs.
   * Because dbmsCode never changes, the getters below return these values for the whole run.
   */
  static
  {
    switch (dbmsCode)
    {
      case ORACLE_DBMS_CODE:
        MAX_COLUMN_NAME_LENGTH = 30;
        MAX_VARCHAR_LENGTH = 2000;
        SQL_STATEMENT_TERMINATOR = ";\n";
        SQL_CHARACTER_TYPE = "VARCHAR2";
        SQL_BLOB_TYPE = "BLOB";
        OID_FIELD_SUFFIX = "_OID";
        JDBC_HELPER_SUFFIX = "JDBCHelper";
      break;
      case MYSQL_DBMS_CODE:
        MAX_COLUMN_NAME_LENGTH = 30;
        MAX_VARCHAR_LENGTH = 255;
        SQL_STATEMENT_TERMINATOR = "\n\\g\n";
        SQL_CHARACTER_TYPE = "VARCHAR";
        SQL_BLOB_TYPE = "LONGBLOB";
        OID_FIELD_SUFFIX = "_oid";
        JDBC_HELPER_SUFFIX = "MSJDBCHelper";
      break;
    }
  }

  public static boolean isOracle()
  {
    return dbmsCode == ORACLE_DBMS_CODE;
  }
  
  public static boolean isMySQL()
  {
    return dbmsCode == MYSQL_DBMS_CODE;
  }
  
  public static String getStatementTerminator()
  {
    return SQL_STATEMENT_TERMINATOR;
  }
  
  public static String getDBCharType()
  {
    return SQL_CHARACTER_TYPE;
  }

  public static String getDBBlobType()
  {
    return SQL_BLOB_TYPE;
  }
  
  public static IOWCustomBaseJDBCHelper getJDBCHelperFor(OWJDBCClassNode oclass)
  {
    return getJDBCHelperFor(oclass.getFullClassName());
  }
  /**
   * Builds the helper class name from the dbms suffix, so a.B becomes a.BJDBCHelper on Oracle and
   * a.BMSJDBCHelper on MySQL. Any exception, whether the class is absent, cannot be created or is
   * not an IOWCustomBaseJDBCHelper, is swallowed and null is returned, so callers must check for
   * null.
   */
  public static IOWCustomBaseJDBCHelper getJDBCHelperFor(String classname)
  {
    IOWCustomBaseJDBCHelper ret = null;
    try {
      ret = (IOWCustomBaseJDBCHelper)OWUtility.newInstance(classname + JDBC_HELPER_SUFFIX);
    }catch(Exception e) {};
    return ret;
  }
  
  public static boolean isNoTableClass(OWJDBCClassNode oclass)
  {
    // Abstract classes are answered here without consulting any helper.
    if (oclass.isAbstract())
      return true;
    // contains is called with the name strings from NO_DERIVED_TABLE_CLASSNAMES, so a parent
    // matches only if the returned list holds class names as strings.
    List classToParentClassMap = oclass.getParentClasses();
    for (int i=0; i<NO_DERIVED_TABLE_CLASSNAMES.length; i++)
    {
      if (oclass.getFullClassName().equals(NO_DERIVED_TABLE_CLASSNAMES[i]) ||
          classToParentClassMap.contains(NO_DERIVED_TABLE_CLASSNAMES[i]))
        return true;
    }
    
    // The helper is asked only when the rules above did not match. If it cannot be created, or
    // isNoTableClass throws, the exception is swallowed and the class gets a table.
    try
    {
      IOWCustomBaseJDBCHelper helper = (IOWCustomBaseJDBCHelper)OWUtility.newInstance( oclass.getFullClassName() + JDBC_HELPER_SUFFIX );
      // A helper exists for this class, so let it decide.
      return helper.isNoTableClass();
    }
    catch(Exception e) {};
    return false;
  }
  
  public static boolean isBOMCompatible( OWJDBCClassNode oclass )
  {
    try
    {
      // Only helpers implementing IOWCustomJDBCHelper64 can answer; a plain helper, a missing
      // helper or any exception all count as compatible.
      IOWCustomBaseJDBCHelper helper = (IOWCustomBaseJDBCHelper)OWUtility.newInstance( oclass.getFullClassName() + JDBC_HELPER_SUFFIX );
      if (helper instanceof IOWCustomJDBCHelper64)
        return ((IOWCustomJDBCHelper64)helper).isBOMCompatible();
      else
        return true;
    }
    catch(Exception e) {};
    return true;
  }
  
  public static String getTableName(OWJDBCClassNode oclass)
  {
    return oclass.getCustomTableName();
  }

  public static String getEvbelixTableName(OWClass fclass)
  {
    if (fclass==null) return null;
    String tableName = fclass.getCustomTableName();
    // Without a custom name, the table name is the prefix property followed by the table number,
    // so prefix t_ and number 12 give t_12. A custom name is only lowercased.
    if (tableName==null || tableName.length()<=0)
    {
      return DEFAULT_EVBELIX_TABLE_PREFIX + fclass.getTableNumber();
    }
    else
    {
      return tableName.toLowerCase();
    }
  }
  
  /**
   * Shared by every getDBFieldFormat call and created on first use.
   */
  static private StringBuffer formatBuffer = null;
  public static String getDBFieldFormat(OWJDBCClassAttribNode key)
  {
    String ret = null;
    if (formatBuffer==null) formatBuffer = new StringBuffer();
    // technically we don't need a synch here since it's transient and is cleared before each use,
    // but just to be safe locked access
    synchronized(formatBuffer)
    {
      // Cleared inside the lock so the text read by toString holds only this call's definition.
      formatBuffer.setLength(0); // clear it
      switch (dbmsCode)
      {
        case ORACLE_DBMS_CODE:
          getOracleFieldFormat(key, formatBuffer);
          break;
        case MYSQL_DBMS_CODE:
          getMySQLFieldFormat(key, formatBuffer);
          break;
      }
      ret = formatBuffer.toString();
    }
    return ret;
  }
  
  /**
   * Gets the length of the field for the key passed in.
   */
  public static int getDBFieldLength(OWJDBCClassAttribNode key)
  {
    int length = 0;
    switch (dbmsCode)
    {
    case ORACLE_DBMS_CODE:
      // A null buffer makes the formatter compute only the length and write nothing.
      length = getOracleFieldFormat(key, null);
      break;
    case MYSQL_DBMS_CODE:
      length = getMySQLFieldFormat(key, null);
      break;
    }
    // Reports 1 for lengths over the dbms limit, matching the (1) size the formatters write for
    // over-long string columns. A MySQL string of 300 yields 1; on Oracle 2000 stays 2000 but 2001
    // yields 1.
    if(length > MAX_VARCHAR_LENGTH)
    {
      length = 1;
    }
    return length;
  }

  /**
   * Maps only the raw data type. The formatters also replace a String whose evbelix type is
   * OWObject with OWObject, so such a key reports VARCHAR2 or VARCHAR here while its column is
   * declared CHAR.
   */
  public static String getDBFieldType(OWJDBCClassAttribNode key)
  {
    String type = null;
    switch (dbmsCode)
    {
    case ORACLE_DBMS_CODE:
      type = getOracleFieldType(key.getDataType());
      break;
    case MYSQL_DBMS_CODE:
      type = getMySQLFieldType(key.getDataType());
      break;
    }
    return type;
  }

  public static boolean isCharType(String typeName)
  {
    // Matches bare names only, ignoring case; a sized name such as VARCHAR(255) returns false.
    return ("VARCHAR".equalsIgnoreCase(typeName)) ||
           ("CHAR".equalsIgnoreCase(typeName))    ||
           ("VARCHAR2".equalsIgnoreCase(typeName))||
           ("CLOB".equalsIgnoreCase(typeName));
  }

  public static boolean isNumberType(String typeName)
  {
    return ("NUMBER".equalsIgnoreCase(typeName)) ||
           ("TINYINT".equalsIgnoreCase(typeName))||
           ("SMALLINT".equalsIgnoreCase(typeName))||
           ("INT".equalsIgnoreCase(typeName))     ||
           ("BIGINT".equalsIgnoreCase(typeName))  ||
           ("DOUBLE".equalsIgnoreCase(typeName))  ||
           ("FLOAT".equalsIgnoreCase(typeName));
  }

  public static boolean isDateType(String typeName)
  {
    // TIMESTAMP(6) is listed explicitly, so another precision such as TIMESTAMP(3) returns false.
    return ("TIMESTAMP".equalsIgnoreCase(typeName)) ||
           ("TIMESTAMP(6)".equalsIgnoreCase(typeName))||
           ("DATETIME".equalsIgnoreCase(typeName));
  }

  /**
   * Non-evbelix keys get the "ow_" prefix ahead of the lowercased key, so "Foo" becomes "ow_foo"
   * before any length check.
   */
  public static String getColumnName(String className, String key, boolean isEvbelixProp)
  {
    if (isEvbelixProp)
    {
      // Evbelix keys are only lowercased, so "Foo" becomes "foo".
      return getColumnName(className, key.toLowerCase());
    }
    else
    {
      return getColumnName(className, NON_EVBELIX_NAME_PREFIX+key.toLowerCase());
    }
  }

  public static String getColumnName(String className, String keyName)
  {
    // Names up to 30 characters pass through. Longer ones become "O" plus an ID built from
    // className.keyName with a length argument of 29, so an ID of that length gives exactly 30
    // characters; including the class name gives the same long key in two classes different
    // inputs.
    if (keyName.length()<=MAX_COLUMN_NAME_LENGTH) return keyName;
    return "O"+OWStringUtility.createIDFromString(className+"."+keyName, MAX_COLUMN_NAME_LENGTH-"O".length());
  }

  public static boolean isQueryableBaseAttribute(String attributeName)
  {
    // Only the argument is lowercased; the table keys are already lowercase, so "OwKey" matches
    // owkey.
    String normalized = attributeName.toLowerCase();
    for( int i = 0; i < QUERYABLE_BASE_ATTRIBUTES.length; ++i )
    {
      if( QUERYABLE_BASE_ATTRIBUTES[i][0].equals( normalized ))
      {
        return true;
      }
    }
    return false;
  }

  public static String getBasePropertyType( String attributeName )
  {
    String normalized = attributeName.toLowerCase();
    for( int i = 0; i < QUERYABLE_BASE_ATTRIBUTES.length; ++i )
    {
      if( QUERYABLE_BASE_ATTRIBUTES[i][0].equals( normalized ))
      {
        // Returns the second column, e.g. "java.util.Date" for "Updated_DateTime"; unknown names
        // fall through to null.
        return QUERYABLE_BASE_ATTRIBUTES[i][1];
      }
    }
    return null;
  }

  public static String getTSPropertyPrefix()
  {
    return NON_EVBELIX_NAME_TS_PREFIX;
  }
  
  public static String getPropertyPrefix()
  {
    return NON_EVBELIX_NAME_PREFIX;
  }
  public static String getOidColumnName(String refsTable)
  {
    // The suffix case follows the dbms: orders gives orders_OID on Oracle and orders_oid on MySQL.
    return refsTable+OID_FIELD_SUFFIX;
  }

  /**
   * Reads the property "<group>.<specificSize or default>.<evbelix.jdbc.database.size>". For example
   * group "g", null size and "small" give "g.default.small"; the result is null if that property
   * is unset.
   */
  public static String getStorageProperty(String specificSize, String evbelixPropertiesGroup)
  {
    String sizeString;
    // Both branches read the same property, so the result does not depend on the dbms.
    if (dbmsCode == ORACLE_DBMS_CODE)
    {
      sizeString = System.getProperty("evbelix.jdbc.database.size");
    }
    else // mysql
    {
      sizeString = System.getProperty("evbelix.jdbc.database.size");
    }
    return System.getProperty(evbelixPropertiesGroup+"."+(specificSize != null ? specificSize : "default")+"."+sizeString);
  }

///////////////////////////////////  MYSQL SUPPORT  /////////////////////////////

  public static int getMySQLFieldFormat(OWJDBCClassAttribNode key, StringBuffer buffer)
  {
   int value = 0; // set to 1 when the column is truncated

   String type = key.getDataType();
	// A String attribute whose evbelix type is OWObject is typed as OWObject, which maps to CHAR.
	if (type.equalsIgnoreCase("java.lang.String") && key.getEvbelixDataType().equals("OWObject"))
	{
	  type = key.getEvbelixDataType();
	}
   String mysqlDataType = getMySQLFieldType(type);

   int length;
    // Size before defaults: the Container attribute and keys whose getType() returns 3 get 128,
    // collection types get 1, and all others get their max length, where -1 takes the default
    // branch below.
    if (key.getMappedName().equalsIgnoreCase("Container") )
    {
      length = 128;
    }
    else
    if (key.getType()==3)
    {
      length = 128;
    }
    else
    if (type.equalsIgnoreCase("com.obviro.runtime.OWVector") ||
        type.equalsIgnoreCase("com.obviro.runtime.OWHashtable") ||
        type.equalsIgnoreCase("collection"))
    {
      length = 1;
    }
    else
    {
      length = key.getMaxLength();
    }

   String extra = "";
   if (length == -1)
   {
     // default field size
     if (mysqlDataType.equalsIgnoreCase("DATETIME"))
     {
       length = 8;
     }
     else
     if (mysqlDataType.equalsIgnoreCase("CHAR"))
     {
       length = 1;
       extra = "(" + length + ")";
     }
     else
     if (mysqlDataType.equalsIgnoreCase("VARCHAR"))
     {
       length = 255;
       // Example: a string with no max length becomes VARCHAR(255) BINARY.
       extra = "(" + length + ") BINARY";
     }
     else
     if (mysqlDataType.equalsIgnoreCase("SMALLINT"))
     {
       length = 4;
     }
     else
     if (mysqlDataType.equalsIgnoreCase("INT"))
     {
       length = 11;
     }
     else
     if (mysqlDataType.equalsIgnoreCase("BIGINT"))
     {
       length = 20;
     }

      if (type.equalsIgnoreCase("collection") ||
          type.equalsIgnoreCase("com.obviro.runtime.OWVector") ||
          type.equalsIgnoreCase("com.obviro.runtime.OWHashtable"))
      {
        length = 2000;
        extra = "(" + length + ") BINARY";
      }
    }
    else
    {
      if (mysqlDataType.equalsIgnoreCase("DATETIME"))
      {
        length = 8;
      }
      else
      if (mysqlDataType.equalsIgnoreCase("VARCHAR"))
      {
        // Strings over 255 are declared VARCHAR(1) and flagged so no default is written. The
        // returned length stays the declared one, e.g. 300, and getDBFieldLength turns it into 1.
        if (length>255)
        {
          extra = "(" + 1 + ")";
          value = 1;
        }
        else
        {
          extra = "(" + length + ") BINARY";
        }
      }
      else
      if (mysqlDataType.equalsIgnoreCase("CHAR"))
      {
        extra = "(" + length + ")";
      }
      else
      if (mysqlDataType.equalsIgnoreCase("FLOAT"))
      {
        // Length 10 and precision 2 give FLOAT(10, 2).
        extra = "(" + length + ", " + key.getPrecision() + ")";
      }
      else
      if (mysqlDataType.equalsIgnoreCase("DOUBLE"))
      {
        extra = "";
      }
      else
      if (mysqlDataType.equalsIgnoreCase("SMALLINT"))
      {
        // Integer types get a fixed returned width but no size text, so the column reads SMALLINT,
        // INT or BIGINT plus any default.
        length = 4;
      }
      else
      if (mysqlDataType.equalsIgnoreCase("INT"))
      {
        length = 11;
      }
      else
      if (mysqlDataType.equalsIgnoreCase("BIGINT"))
      {
        length = 20;
      }
    }

   // Appends type, size text and default in that order.
   if (buffer!=null)
   {
     buffer.append(mysqlDataType);
     buffer.append(extra);
     if (value == 0) // no default for truncated columns
     {
       buffer.append(getDBFieldDefault(mysqlDataType, key.getDefaultValue()));
     }
   }
   return length;
 }

  public static int getOracleFieldFormat(OWJDBCClassAttribNode key, StringBuffer buffer)
  {
    int value = 0; // set to 1 when the column is truncated
    String type = key.getDataType();
	  if (type.equalsIgnoreCase("java.lang.String") && key.getEvbelixDataType().equals("OWObject"))
	  {
	    type = key.getEvbelixDataType();
	  }
    String oracleType = getOracleFieldType(type);
    int lengthAfterDefault;
    // Same size rules as MySQL, except that collections get 2000 and Has_Binary is forced to
    // VARCHAR with its max length.
    if (key.getMappedName().equalsIgnoreCase("Container") )
    {
      lengthAfterDefault = 128;
    }
    else 
    if (key.getMappedName().equalsIgnoreCase("Has_Binary") )
    {
      // VARCHAR is emitted as CHAR below. If the max length is -1, no size text is added, since
      // the default branch has no VARCHAR case.
      oracleType = ("VARCHAR");
      lengthAfterDefault = key.getMaxLength();
    }
    else
    if (key.getType()==3)
    {
      lengthAfterDefault = 128;
    }
    else
    if (type.equalsIgnoreCase("com.obviro.runtime.OWVector") ||
        type.equalsIgnoreCase("com.obviro.runtime.OWHashtable") ||
        type.equalsIgnoreCase("collection"))
    {
      lengthAfterDefault = 2000;
    }
    else
    {
      lengthAfterDefault = key.getMaxLength();
    }
    String extra = "";
    if (lengthAfterDefault == -1)
    {
      // default field size
      if (oracleType.equalsIgnoreCase("TIMESTAMP"))
      {
        lengthAfterDefault = 7;
      }
      else
      if (oracleType.equalsIgnoreCase("CHAR"))
      {
        lengthAfterDefault = 1;

        extra = "(" + lengthAfterDefault + ")";
      }
      else
      if (oracleType.equalsIgnoreCase("VARCHAR2"))
      {
        lengthAfterDefault = 255;
        extra = "(" + lengthAfterDefault + ")";
      }
    }
    else
    {
      if (oracleType.equalsIgnoreCase("TIMESTAMP"))
      {
        lengthAfterDefault = 7;
      }
      else
      if (oracleType.equalsIgnoreCase("VARCHAR"))
      {
        extra = "(" + lengthAfterDefault + ")";
      }
      else
      if (oracleType.equalsIgnoreCase("VARCHAR2"))
      {
        // A collection (2000) becomes VARCHAR2(2000); a string of 4000 becomes VARCHAR2(1) with no
        // default.
        if (lengthAfterDefault>2000)
        {
          extra = "(" + 1 + ")";
          value = 1;
        }
        else
        {
          extra = "(" + lengthAfterDefault + ")";
        }
      }
      else
      if (oracleType.equalsIgnoreCase("CHAR"))
      {
        extra = "(" + lengthAfterDefault + ")";
      }
      else
      if (oracleType.equalsIgnoreCase("NUMBER"))
      {
        // Size text is built before the cap of 21 below, so an int of length 30 is declared
        // NUMBER(30) but reported as 21. float adds the precision and double drops the size.
        extra = "(" + lengthAfterDefault + ")";

        if (type.equalsIgnoreCase("float"))
        {
          extra = "(" + lengthAfterDefault + ", " + key.getPrecision() + ")";
        }
        if (type.equalsIgnoreCase("double"))
        {
          extra = "";
        }
        if (lengthAfterDefault>21)
        {
          lengthAfterDefault = 21;
        }
      }
    }
    if (buffer!=null)
    {
      // The VARCHAR set for Has_Binary is written as CHAR.
      if (oracleType.equalsIgnoreCase("VARCHAR"))
      {
        buffer.append("CHAR");
      }
      else
      {
        buffer.append(oracleType);
      }
      buffer.append(extra);
      if (value==0)
      {
        buffer.append(getDBFieldDefault(oracleType, key.getDefaultValue()));
      }
    }

    return lengthAfterDefault;
  }



  /**
   * A null value gives no clause. CHAR columns hold booleans as N or Y: only "false", in any case,
   * gives 'N', and any other value, e.g. "1", gives 'Y'. Other types append toString as is, e.g. 5
   * gives " Default 5".
   */
  private static String getDBFieldDefault(String dbFieldType, Object defaultValue)
  {
    if(defaultValue==null)
    {
      return "";
    }

    if(dbFieldType.equalsIgnoreCase("CHAR"))
    {
      if(defaultValue.toString().equalsIgnoreCase("false"))
      {
        return " Default 'N'";
      }
      return " Default 'Y'";
    }
    return " Default " + defaultValue.toString();
  }

  /**
   * Case-insensitive mapping where any unlisted name falls back to VARCHAR; dataType must be
   * non-null since equalsIgnoreCase is called on it. BLOB returns SQL_BLOB_TYPE, which the static
   * block has already set to LONGBLOB on MySQL.
   */
  private static String getMySQLFieldType(String dataType)
 {
   if (dataType.equalsIgnoreCase("owclass"))
   {
     return "VARCHAR";
   }
   else
   if (dataType.equalsIgnoreCase("java.lang.String"))
   {
     return "VARCHAR";
   }
   else
   if (dataType.equalsIgnoreCase("int"))
   {
     return "INT";
   }
   else
   if (dataType.equalsIgnoreCase("float"))
   {
     return "FLOAT";
   }
   else
   if (dataType.equalsIgnoreCase("long"))
   {
     return "BIGINT";
   }
   else
   if (dataType.equalsIgnoreCase("java.util.Date"))
   {
     return "DATETIME";
   }
   else
   if (dataType.equalsIgnoreCase("collection"))
   {
     return "VARCHAR";
   }
   else
   if (dataType.equalsIgnoreCase("boolean"))
   {
     return "CHAR";
   }
   else
   if (dataType.equalsIgnoreCase("double"))
   {
     return "DOUBLE";
   }
   else
   if (dataType.equalsIgnoreCase("com.obviro.runtime.OWVector"))
   {
     return "VARCHAR";
   }
   else
   if (dataType.equalsIgnoreCase("com.obviro.runtime.OWHashtable"))
   {
     return "VARCHAR";
   }
   else
   if (dataType.equalsIgnoreCase("com.obviro.runtime.OWSet"))
   {
     return "CHAR";
   }
   else
   if (dataType.equalsIgnoreCase("java.io.Serializable"))
   {
     return "CHAR";
   }
   else
   if (dataType.equalsIgnoreCase("OWObject"))
   {
     return "CHAR";
   }
   else
   if (dataType.equalsIgnoreCase("BLOB"))
   {
     return SQL_BLOB_TYPE; 
   }

   return "VARCHAR";
  }

  /**
   * Oracle counterpart: int, long, float and double become NUMBER, dates TIMESTAMP, and unlisted
   * names VARCHAR2.
   */
  private static String getOracleFieldType(String dataType)
 {
   if (dataType.equalsIgnoreCase("owclass"))
   {
     return "VARCHAR2";
   }
   else
   if (dataType.equalsIgnoreCase("java.lang.String"))
   {
     return "VARCHAR2";
   }
   else
   if (dataType.equalsIgnoreCase("int"))
   {
     return "NUMBER";
   }
   else
   if (dataType.equalsIgnoreCase("float"))
   {
     return "NUMBER";
   }
   else
   if (dataType.equalsIgnoreCase("long"))
   {
     return "NUMBER";
   }
   else
   if (dataType.equalsIgnoreCase("java.util.Date"))
   {
      return "TIMESTAMP";
   }
   else
   if (dataType.equalsIgnoreCase("collection"))
   {
     return "VARCHAR2";
   }
   else
   if (dataType.equalsIgnoreCase("boolean"))
   {
     return "CHAR";
   }
   else
   if (dataType.equalsIgnoreCase("double"))
   {
     return "NUMBER";
   }
   else
   if (dataType.equalsIgnoreCase("com.obviro.runtime.OWVector"))
   {
     return "VARCHAR2";
   }
   else
   if (dataType.equalsIgnoreCase("com.obviro.runtime.OWHashtable"))
   {
     return "VARCHAR2";
   }
   else
   if (dataType.equalsIgnoreCase("com.obviro.runtime.OWSet"))
   {
     return "CHAR";
   }
   else
   if (dataType.equalsIgnoreCase("java.io.Serializable"))
   {
     return "CHAR";
   }
   else
   if (dataType.equalsIgnoreCase("OWObject"))
   {
     return "CHAR";
   }
   else
   if (dataType.equalsIgnoreCase("BLOB"))
   {
     return SQL_BLOB_TYPE; 
   }
   return "VARCHAR2";
 }


  public static void main(String[] args)
  {
    // With the property unset this prints false, since the default is mysql.
    System.out.println(isOracle());
  }
}
