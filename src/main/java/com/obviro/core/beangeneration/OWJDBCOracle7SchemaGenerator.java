/*
 * getCreateTableScript writes one class's table from the oid column, the attributes
 * getAllAttributes returns, typed by getFieldFormat, and the fixed commonColumns rows, then the
 * primary key constraint, an optional storage clause from getTableStorage, a separate OWKey index
 * and getIndexString's indexes. Sizes come from IOWSchemaGenDefs constants, so changing one there
 * changes every generated table. The create-all and drop-all scripts only run files named from
 * getProductName.
 */
package com.obviro.core.beangeneration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Generates Oracle DDL (SQL*Plus scripts, statements ended by "/") for persisted classes: one
 * table per class, laid out as the generated *JDBCHelper classes read and write it
 * (OWBaseJDBCHelper): the oid, the bean columns in the helper's order, the 18 common columns, then
 * the Object column. The helpers run plain statements, so no triggers or packages are made; the
 * drop, truncate, class map and class tree scripts are the base's Oracle ones.
 */
public class OWJDBCOracle7SchemaGenerator extends OWJDBCBaseSchemaGenerator implements Serializable
{

   /** The columns OWBaseJDBCHelper binds after the bean columns, in its order. */
   private static final String commonColumns[][] = {
         {"Permissions",            "CHAR(1)"},
         {"SecurityEQ",             "VARCHAR2(" + IOWSchemaGenDefs.OWSEC_SECURITYEQ_ATTR_LEN_ORACLE + ")"},
         {"OWKey",                  "VARCHAR2(" + IOWSchemaGenDefs.KEY_ATTR_LEN + ")"},
         {"Container",              "VARCHAR2(" + IOWSchemaGenDefs.CONTAINER_ATTR_LEN + ")"},
         {"Deleted",                "CHAR(1) DEFAULT 'N' NOT NULL"},
         {"Locked",                 "CHAR(1) DEFAULT 'N' NOT NULL"},
         {"Locked_By",              "VARCHAR2(" + IOWSchemaGenDefs.LOCKED_BY_ATTR_LEN + ")"},
         {"Locked_DateTime",        "DATE"},
         {"Locked_DateTime_Mills",  "NUMBER(3)"},
         {"Updated_By",             "VARCHAR2(" + IOWSchemaGenDefs.UPDATE_BY_ATTR_LEN + ")"},
         {"Updated_DateTime",       "DATE"},
         {"Updated_DateTime_Mills", "NUMBER(3)"},
         {"Session_ID",             "VARCHAR2(" + IOWSchemaGenDefs.SESSIONID_LEN + ")"},
         {"Has_Binary",             "CHAR(1)"},
         {"Has_OWVector",           "CHAR(1)"},
         {"Has_OWHashtable",        "CHAR(1)"},
         {"Deleted_DateTime",       "DATE"},
         {"Deleted_DateTime_Mills", "NUMBER(3)"},
         {"Object",                 "BLOB"}
      };

/**
 * Both constructors hand the base the same 1; keep them equal.
 */
public OWJDBCOracle7SchemaGenerator(OWJDBCMetaHelper metaHelper) throws OWJDBCGeneratorException {
   super(metaHelper, 1);
}

public OWJDBCOracle7SchemaGenerator(String productName) throws OWJDBCGeneratorException {
   super(1, productName);
}


@Override
protected StringBuffer getCreateTableScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   StringBuffer ddlScript = new StringBuffer(500);
   String      tableName = getEvbelixTableName(classNode);
   String      fullClassName = classNode.getFullClassName();

   // REM lines are SQL*Plus comments, and PROMPT prints its text while the script runs.
   ddlScript.append("REM ################################################################\n");
   ddlScript.append("REM " + fullClassName + "\n");
   ddlScript.append("REM\n");
   ddlScript.append("REM <Class> " + fullClassName + " <Table Name> " + tableName + "\n");

   ArrayList parentClasses = classNode.getParentClasses();
   // A null or empty parent list writes no parent lines.
   if ( parentClasses != null && parentClasses.size() > 0 )
   {
      Iterator iterSuperClass = parentClasses.iterator() ;
      while( iterSuperClass.hasNext() )
      {
         String currentSuperClass = (String)iterSuperClass.next();
         ddlScript.append("REM <Class> " + currentSuperClass + " <Table Name> " +
               getEvbelixTableName(currentSuperClass) + "\n");
      }
   }
   ddlScript.append("REM\n");
   ddlScript.append("PROMPT Creating table <" + tableName + ">\n\n");

   ddlScript.append("CREATE TABLE " + tableName + "\n");
   ddlScript.append("(\n");
   // E.g. table customer gets the NOT NULL key column customer_oid, sized by EVBELIX_MAX_OID_LEN.
   ddlScript.append("  " + appendSpaces(tableName + "_oid") + " VARCHAR2(" + IOWSchemaGenDefs.EVBELIX_MAX_OID_LEN + ") NOT NULL");

   ArrayList attributes = getAllAttributes(classNode, false);
   Iterator iterAttrib = attributes.iterator() ;
   while( iterAttrib.hasNext() )
   {
      OWJDBCClassAttribNode currentAttrib = (OWJDBCClassAttribNode)iterAttrib.next();
      // Lowercased mapped name for the column; the millis column below is built from the
      // attribute's own name.
      String fieldName = (currentAttrib.getMappedName()).toLowerCase();
      ddlScript.append(",\n  " + appendSpaces(fieldName) + " " + getFieldFormat(currentAttrib));

      // A Date keeps its milliseconds in a NUMBER(3) column named with the OW$ prefix.
      if (currentAttrib.getDataType().equalsIgnoreCase("java.util.Date"))
      {
         // So each Date's DATE column is directly followed by its millis column.
         fieldName = getColumnName(fullClassName, tsPropertyPrefix + currentAttrib.getName());
         ddlScript.append(",\n  " + appendSpaces(fieldName.toLowerCase()) + " NUMBER(" + IOWSchemaGenDefs.MILLS_ATTR_LEN + ")");
      }
   }

   // Object is the last row here, while the MySQL generator puts its object column first; each
   // order must match its own helper.
   for (int i = 0; i < commonColumns.length; i++)
   {
      ddlScript.append(",\n  " + appendSpaces(commonColumns[i][0]) + " " + commonColumns[i][1]);
   }

   // The constraint gets a name, e.g. customer_pk, unlike MySQL's unnamed primary key.
   ddlScript.append(",\n  CONSTRAINT " + tableName + "_pk PRIMARY KEY (" + tableName + "_oid)\n");
   ddlScript.append(")\n");
   // The storage clause goes between the closing parenthesis and the /, so it belongs to CREATE
   // TABLE.
   if (storagePropertiesSpecified())
   {
      ddlScript.append(getTableStorage(fullClassName));
   }
   // A / on its own line runs the statement in SQL*Plus.
   ddlScript.append("/\n\n");

   // The OWKey index is its own statement, e.g. CREATE INDEX customer_key ON customer(OWKey).
   ddlScript.append("CREATE INDEX " + tableName + "_key ON " + tableName + "(OWKey)\n/\n\n");

   // indexes the class's helper lists
   ddlScript.append(getIndexString(fullClassName, classNode, storagePropertiesSpecified(), false));

   return ddlScript;
}


/**
 * Types as the helper binds them: VARCHAR2, NUMBER, DATE, and CHAR(1) for booleans and the Y/N
 * flags of sets and serializables. A string longer than VARCHAR2 allows becomes a CLOB. Class
 * references hold an OID, class collections their OID string.
 */
private String getFieldFormat(OWJDBCClassAttribNode currentAttrib)
{
   String dataType = currentAttrib.getDataType();
   int maxLength = currentAttrib.getMaxLength();

   if (dataType.equalsIgnoreCase("java.lang.String")) {
      // -1 stands for no size given, which gets 255.
      if (maxLength == -1) {
         return "VARCHAR2(255)";
      }
      // A size above ORACLE_MAX_VARCHAR2_LEN becomes a CLOB; otherwise, e.g., size 100 gives
      // VARCHAR2(100).
      return (maxLength > IOWSchemaGenDefs.ORACLE_MAX_VARCHAR2_LEN) ? "CLOB" : "VARCHAR2(" + maxLength + ")";
   } else if (dataType.equalsIgnoreCase("int")) {
      return "NUMBER(" + IOWSchemaGenDefs.ORACLE_DEFAULT_INT_LEN + ")";
   } else if (dataType.equalsIgnoreCase("long")) {
      // A positive size is used as the digit count, e.g. 12 gives NUMBER(12); otherwise the
      // default length applies.
      return "NUMBER(" + (maxLength > 0 ? maxLength : IOWSchemaGenDefs.ORACLE_DEFAULT_LONG_LEN) + ")";
   } else if (dataType.equalsIgnoreCase("float") || dataType.equalsIgnoreCase("double")) {
      // E.g. size 10 and precision 2 give NUMBER(10, 2); with no positive size, a bare NUMBER.
      return (maxLength > 0) ? "NUMBER(" + maxLength + ", " + currentAttrib.getPrecision() + ")" : "NUMBER";
   } else if (dataType.equalsIgnoreCase("java.util.Date")) {
      // DATE keeps whole seconds, so the milliseconds live in the extra column.
      return "DATE";
   } else if (dataType.equalsIgnoreCase("boolean")
         || dataType.equalsIgnoreCase("com.obviro.runtime.OWSet")
         || dataType.equalsIgnoreCase("java.io.Serializable")) {
      return "CHAR(" + IOWSchemaGenDefs.ORACLE_BOOLEAN_LEN + ")";
   } else if (dataType.equalsIgnoreCase("com.obviro.runtime.OWVector")
         || dataType.equalsIgnoreCase("com.obviro.runtime.OWHashtable")) {
      return "VARCHAR2(" + IOWSchemaGenDefs.ORACLE_COLLTYPE_LEN + ")";
   }
   // Every other type, class references included, gets a VARCHAR2 as long as an oid.
   return "VARCHAR2(" + IOWSchemaGenDefs.EVBELIX_MAX_OID_LEN + ")";
}


/**
 * Table storage options from the class's own properties or, when it has none, the defaults. Each
 * non-empty property is written as 'name value', name being the text after the last dot; from
 * table.initial on they go inside 'storage ( ... )'.
 */
private String getTableStorage(String className)
{
   boolean inStorage = false;
   boolean pastInitial = false;
   StringBuffer ddlScript = new StringBuffer(300);

   // Properties are looked up by full class name; a class with no entry uses the defaults
   // wholesale, not merged.
   HashMap classProps = (HashMap)dbClassesList.get(className);
   if (classProps == null) classProps = dbDefaultProps;

   for (int i = 0; i < classTableStorageProps.length; i++)
   {
      String fixedName = classTableStorageProps[i];
      // Once the initial-extent name is reached, pastInitial stays true, so the order of
      // classTableStorageProps decides what goes inside storage.
      if (fixedName.equals(IOWSchemaGenDefs.EVBELIX_DATABASE_TABLE_INITIAL_EXTENT)) pastInitial = true;
      String propertyValue = (String)classProps.get(fixedName);
      // Missing or empty values are skipped, so when every property from initial on is empty, no
      // storage clause is written at all.
      if (propertyValue == null || propertyValue.equals("")) continue;

      if (!inStorage && pastInitial)
      {
         ddlScript.append("storage (\n");
         inStorage = true;
      }
      ddlScript.append(inStorage ? "          " : "");
      // E.g. a property whose name ends in .initial with value 64K writes 'initial 64K'; a name
      // without a dot is written whole, as lastIndexOf gives -1.
      ddlScript.append(fixedName.substring(fixedName.lastIndexOf(".") + 1) + " " + propertyValue + "\n");
   }
   if (inStorage) ddlScript.append("        )\n");

   return ddlScript.toString();
}


@Override
protected StringBuffer getCreateAllScript(boolean replication) throws OWJDBCGeneratorException
{
   // Runs the generated files from SQL*Plus, tables first. @@ finds them next to this script.
   String pacName = getProductName();
   StringBuffer script = new StringBuffer(300);
   // E.g. a product named shop gives @@create_shop_tables.sql.
   script.append("@@create_" + pacName + "_tables.sql\n");
   script.append("@@create_" + pacName + "_clstblmap.sql\n");
   script.append("@@load_" + pacName + "_cls_tree.sql\n");
   return script;
}


@Override
protected StringBuffer getDropAllScript() throws OWJDBCGeneratorException
{
   StringBuffer script = new StringBuffer(100);
   // Runs only the drop tables file; nothing here runs the class map or class tree files.
   script.append("@@drop_" + getProductName() + "_tables.sql\n");
   return script;
}

}
