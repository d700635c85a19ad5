/*
 * getCreateTableScript writes one class's table from the oid column, the attributes
 * getAllAttributes returns, each typed by getFieldFormat, and the fixed commonColumns rows, then
 * adds the key, the owkey index and getIndexString's indexes. The drop and truncate scripts name
 * the table through the same getEvbelixTableName, so all three stay on one table name, and the
 * drop script also clears the class's row in the class table map. The create-all and drop-all
 * scripts only source files named from getProductName, so those files must carry exactly those
 * names.
 */
package com.obviro.core.beangeneration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Generates MySQL (InnoDB) DDL for persisted classes: one table per class, laid out as the
 * generated *MSJDBCHelper classes read and write it (OWMySQLBaseJDBCHelper): the oid, the bean
 * columns in the helper's order, the Object column, then the common columns. The helpers run plain
 * statements, so no triggers, procedures or packages are made (the base skips them for MySQL).
 * Statements end with the mysql client's \g, as the base's class map and class tree scripts do.
 */
public class OWJDBCMySQLSchemaGenerator extends OWJDBCBaseSchemaGenerator implements Serializable
{

   /**
    * The columns OWMySQLBaseJDBCHelper binds after the bean columns, in its order: the serialized
    * bind map, then the 18 common columns. Permissions holds only a Y/N flag there and SecurityEQ
    * the security group string.
    */
   private static final String commonColumns[][] = {
         {"object",                 "LONGBLOB"},
         {"permissions",            "CHAR(1)"},
         {"securityeq",             "VARCHAR(2000)"},
         {"owkey",                  "VARCHAR(255)"},
         {"container",              "VARCHAR(255)"},
         {"deleted",                "CHAR(1) NOT NULL DEFAULT 'N'"},
         {"locked",                 "CHAR(1) NOT NULL DEFAULT 'N'"},
         {"locked_by",              "VARCHAR(64)"},
         {"locked_datetime",        "DATETIME"},
         {"locked_datetime_mills",  "SMALLINT"},
         {"updated_by",             "VARCHAR(64)"},
         {"updated_datetime",       "DATETIME"},
         {"updated_datetime_mills", "SMALLINT"},
         {"session_id",             "VARCHAR(64)"},
         {"has_binary",             "CHAR(3)"},
         {"has_owvector",           "CHAR(1) AS (substr(has_binary, 2, 1)) VIRTUAL"},
         {"has_owhashtable",        "CHAR(1) AS (substr(has_binary, 3, 1)) VIRTUAL"},
         {"deleted_datetime",       "DATETIME"},
         {"deleted_datetime_mills", "SMALLINT"}
      };

/**
 * Both constructors hand the base the same 4; keep them equal.
 */
public OWJDBCMySQLSchemaGenerator(OWJDBCMetaHelper metaHelper) throws OWJDBCGeneratorException {
   super(metaHelper, 4);
}

public OWJDBCMySQLSchemaGenerator(String productName) throws OWJDBCGeneratorException {
   super(4, productName);
}


@Override
protected StringBuffer getCreateTableScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   // Columns: the oid, the class's attributes with their parents' (as getAllAttributes gives
   // them, the order the helper selects them in), then the common columns. The key on the oid
   // and the index on owkey serve the helper's queries by OID and by key.
   StringBuffer ddlScript = new StringBuffer(500);
   String      tableName = getEvbelixTableName(classNode);
   String      fullClassName = classNode.getFullClassName();

   // Header lines start with --, so the mysql client reads them as comments.
   ddlScript.append("-- ################################################################\n");
   ddlScript.append("-- " + fullClassName + "\n");
   ddlScript.append("--\n");
   ddlScript.append("-- <Class> " + fullClassName + " <Table Name> " + tableName + "\n");

   ArrayList parentClasses = classNode.getParentClasses();
   // A null or empty parent list simply writes no parent lines.
   if ( parentClasses != null && parentClasses.size() > 0 )
   {
      Iterator iterSuperClass = parentClasses.iterator() ;
      while( iterSuperClass.hasNext() )
      {
         String currentSuperClass = (String)iterSuperClass.next();
         ddlScript.append("-- <Class> " + currentSuperClass + " <Table Name> " +
               getEvbelixTableName(currentSuperClass) + "\n");
      }
   }
   ddlScript.append("--\n\n");

   ddlScript.append("CREATE TABLE " + tableName + "\n");
   ddlScript.append("(\n");
   // E.g. a table named customer gets the key column customer_oid; BINARY makes oid comparison
   // case-sensitive, and NOT NULL suits it for the primary key.
   ddlScript.append("  " + appendSpaces(tableName + "_oid") + " VARCHAR(128) BINARY NOT NULL");

   ArrayList attributes = getAllAttributes(classNode, false);
   Iterator iterAttrib = attributes.iterator() ;
   while( iterAttrib.hasNext() )
   {
      OWJDBCClassAttribNode currentAttrib = (OWJDBCClassAttribNode)iterAttrib.next();
      // The column takes the lowercased mapped name, while the millis column below is built from
      // the attribute's own name.
      String fieldName = (currentAttrib.getMappedName()).toLowerCase();
      ddlScript.append(",\n  " + appendSpaces(fieldName) + " " + getFieldFormat(currentAttrib));

      // A Date keeps its milliseconds in a SMALLINT column named with the OW$ prefix.
      if (currentAttrib.getDataType().equalsIgnoreCase("java.util.Date"))
      {
         // So each Date's DATETIME column is directly followed by its SMALLINT millis column.
         fieldName = getColumnName(fullClassName, tsPropertyPrefix + currentAttrib.getName());
         ddlScript.append(",\n  " + appendSpaces(fieldName.toLowerCase()) + " SMALLINT");
      }
   }

   // has_owvector and has_owhashtable are computed from the second and third characters of
   // has_binary, so only has_binary is written: 'NYN' gives 'Y' and 'N'.
   for (int i = 0; i < commonColumns.length; i++)
   {
      ddlScript.append(",\n  " + appendSpaces(commonColumns[i][0]) + " " + commonColumns[i][1]);
   }

   // E.g. table customer gets PRIMARY KEY (customer_oid) and KEY customer_key (owkey).
   ddlScript.append(",\n  PRIMARY KEY (" + tableName + "_oid),\n");
   ddlScript.append("  KEY " + tableName + "_key (owkey)\n");
   // The Java escape writes a single backslash, so the line reads \g and ends the statement in the
   // mysql client.
   ddlScript.append(") ENGINE = InnoDB\n\\g\n\n");

   // indexes the class's helper lists
   ddlScript.append(getIndexString(fullClassName, classNode, false, false));

   return ddlScript;
}


@Override
protected StringBuffer getDropTableScript(OWJDBCClassNode classNode) throws OWJDBCGeneratorException
{
   StringBuffer ddlScript = new StringBuffer(300);
   String      tableName = getEvbelixTableName(classNode);

   ddlScript.append("-- ################################################################\n");
   ddlScript.append("-- drop tables for class <" + classNode.getFullClassName() + ">\n");
   // IF EXISTS lets the script go on when the table was never made.
   ddlScript.append("DROP TABLE IF EXISTS " + tableName + "\n\\g\n");
   // Removes the class's row from the class table map along with its table.
   ddlScript.append("DELETE FROM evbelix_base_class_table_map WHERE class_name = '" +
                    classNode.getFullClassName() + "'\n\\g\n\n");
   return ddlScript;
}


@Override
protected StringBuffer getTruncTableScript(OWJDBCClassNode classNode, boolean reuseStorage) throws OWJDBCGeneratorException
{
   StringBuffer ddlScript = new StringBuffer(200);

   ddlScript.append("-- truncate tables for class <" + classNode.getFullClassName() + ">\n");
   // TRUNCATE empties the table but leaves the table and its class map row in place.
   ddlScript.append("TRUNCATE TABLE " + getEvbelixTableName(classNode) + "\n\\g\n\n");
   return ddlScript;
}


/**
 * Types as the helper binds them: VARCHAR, INT, BIGINT, FLOAT, DOUBLE, DATETIME, and CHAR(1) for
 * booleans and the Y/N flags of sets and serializables. A string without a size gets 255 and one
 * above 255 becomes TEXT; strings compare case-sensitively (BINARY), as OWJDBCSchemaUtils declares them. Class references hold an OID, class collections their OID string.
 */
private String getFieldFormat(OWJDBCClassAttribNode currentAttrib)
{
   String dataType = currentAttrib.getDataType();
   int maxLength = currentAttrib.getMaxLength();

   // Types match case-insensitively, so "JAVA.LANG.STRING" is a string too.
   if (dataType.equalsIgnoreCase("java.lang.String")) {
      // -1 stands for no size given, which gets 255.
      if (maxLength == -1) {
         return "VARCHAR(255) BINARY";
      }
      // E.g. size 100 gives VARCHAR(100) BINARY, while size 300 gives TEXT, which carries no
      // BINARY.
      return (maxLength > 255) ? "TEXT" : "VARCHAR(" + maxLength + ") BINARY";
   } else if (dataType.equalsIgnoreCase("int")) {
      return "INT";
   } else if (dataType.equalsIgnoreCase("long")) {
      return "BIGINT";
   } else if (dataType.equalsIgnoreCase("float")) {
      return "FLOAT";
   } else if (dataType.equalsIgnoreCase("double")) {
      return "DOUBLE";
   } else if (dataType.equalsIgnoreCase("java.util.Date")) {
      // DATETIME keeps whole seconds; the milliseconds go in the extra SMALLINT column that
      // getCreateTableScript adds.
      return "DATETIME";
   } else if (dataType.equalsIgnoreCase("boolean")
         || dataType.equalsIgnoreCase("com.obviro.runtime.OWSet")
         || dataType.equalsIgnoreCase("java.io.Serializable")) {
      return "CHAR(1)";
   } else if (dataType.equalsIgnoreCase("com.obviro.runtime.OWVector")
         || dataType.equalsIgnoreCase("com.obviro.runtime.OWHashtable")) {
      return "TEXT";
   }
   // Every other type, class references included, gets VARCHAR(255) without BINARY.
   return "VARCHAR(255)";
}


@Override
protected StringBuffer getCreateAllScript(boolean replication) throws OWJDBCGeneratorException
{
   // Runs the generated files with the mysql client, tables first. The names carry no path, so
   // the script is run from the directory that holds them.
   String pacName = getProductName();
   StringBuffer script = new StringBuffer(300);
   // E.g. a product named shop gives source create_shop_tables.sql.
   script.append("source create_" + pacName + "_tables.sql\n");
   script.append("source create_" + pacName + "_clstblmap.sql\n");
   script.append("source load_" + pacName + "_cls_tree.sql\n");
   return script;
}


@Override
protected StringBuffer getDropAllScript() throws OWJDBCGeneratorException
{
   StringBuffer script = new StringBuffer(100);
   // Sources only the drop tables file; there is no step here for the class map or class tree
   // files.
   script.append("source drop_" + getProductName() + "_tables.sql\n");
   return script;
}

}
