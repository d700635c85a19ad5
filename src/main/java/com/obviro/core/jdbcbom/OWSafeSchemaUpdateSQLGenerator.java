package com.obviro.core.jdbcbom;

import com.obviro.core.beangeneration.OWJDBCClassAttribNode;
import com.obviro.core.beangeneration.OWJDBCClassNode;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.beangeneration.OWJDBCIndexer;
import com.obviro.core.beangeneration.OWJDBCMetaHelper;
import com.obviro.core.jdbchelper.IOWCustomBaseJDBCHelper;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Builds the DDL and bookkeeping SQL as strings for Oracle or, otherwise, MySQL. Every generator
 * method rewrites the shared sqlBuffer, defBuffer and alter lists, so calls on one instance must
 * not overlap.
 */
public class OWSafeSchemaUpdateSQLGenerator {

  private static final String BINDINGS_ATTR_NAME = "Bindings";

  private static final Logger log = Logger.getLogger(OWSafeSchemaUpdateSQLGenerator.class);

  private static final String UTF8_CLAUSE = "DEFAULT CHARACTER SET utf8 COLLATE utf8_general_ci";

  /**
   * Read once when the class loads, so changing the property later has no effect. Only MySQL
   * tables get the UTF-8 clause.
   */
  private static final boolean useUTF8 = "true".equalsIgnoreCase(System.getProperty("evbelix.database.useutf8"));

  private static final String NOTIFICATION_HISTORY_CLASS_NAME = "com.obviro.redcell.notifications.NotificationRecord";

  /**
  * Prefix of mapped names whose MySQL time stamp column is named with NON_EVBELIX_NAME_TS_PREFIX.
  **/
  private static final String NON_EVBELIX_NAME_PREFIX = "ow_";

  /**
   * In the alter path the milliseconds column of a MySQL date is matched by name: "ow_start" keeps
   * "ow$start", while "created" keeps "created_mills".
   */
  private static final String NON_EVBELIX_NAME_TS_PREFIX = "ow$";

  /**
   * DELIM_1 comes before the first clause of the combined MySQL ALTER and DELIM_2 between later
   * clauses. DELIM_3 and DELIM_4 join the Oracle ADD ( ) and MODIFY ( ) lists.
   */
  private static final String ALTER_DELIM_1 = "\n  ";

  private static final String ALTER_DELIM_2 = ",\n  ";

  private static final String ALTER_DELIM_3 = ",\n      ";

  private static final String ALTER_DELIM_4 = ",\n         ";

  /**
   * Defaults to "N". Only "Y", in any case, turns on the Oracle storage clauses.
   */
  private static final boolean SPEC_STORAGE_FLAG = System.getProperty("com.obviro.oracle.specify_storage", "N").equalsIgnoreCase("Y");

  // the helper needed for generating the SQL from the meta knowledge
  private OWJDBCMetaHelper metaHelper = null;

  // the indexer for query generation
  private OWJDBCIndexer indexer = null;

  // save buffers for obtaining sql.
  private StringBuffer sqlBuffer = null;

  private StringBuffer defBuffer = null;

  /**
   * alters holds whole clauses (RENAME, CHANGE, DROP COLUMN). adds and mods hold bare column
   * definitions, and the ADD or MODIFY keyword is put in front only when the statement is
   * assembled.
   */
  private ArrayList alters = null;

  private ArrayList adds = null;

  private ArrayList mods = null;

  /**
  * Constructor.
  */
  public OWSafeSchemaUpdateSQLGenerator(OWJDBCMetaHelper metaHelper) {
    this.metaHelper = metaHelper;
    defBuffer = new StringBuffer(100);
    sqlBuffer = new StringBuffer(200);
    alters = new ArrayList(20);
    adds = new ArrayList(20);
    mods = new ArrayList(20);
  }

  /**
  * Generates the CREATE TABLE statement(s) required to create the table(s) needed for the data held by the given class. Also
  * synchronizes the evbelix_base_class_table_map and evbelix_base_cls_tree tables for this class.
  * 
  *@param productName
  *          The EvbeLix 'product' that the node belongs to.
  *@param node
  *          the node to generate the DDL for.
  * @param verbose
  *          If true, print describer message(s) to standard output.
  * @return a list of DDL and SQL statements required to create and populate any required tables.
  */
  public List genCreateTableSQL(String productName, OWJDBCClassNode node, boolean verbose) throws Exception {
    // An overridden table gets no CREATE TABLE, but its mapping rows are still rewritten below.
    String fullClassName = node.getFullClassName();
    // This will contain a list of base table names to be processed.
    List list = new Vector();
    boolean bomCompatible = OWJDBCSchemaUtils.isBOMCompatible(node);
    // use for comma management...
    boolean generateComma = false;
    // determine the table name
    TableNames tableNames = getTableNames(node);
    String tableName = tableNames.tableName;
    if (verbose && !tableNames.tableOverridden) {
      System.out.println("  create table " + tableName);
    }

    // CREATE TABLE
    if (!tableNames.tableOverridden) {
      // The buffer is shared, so it must be emptied before each statement.
      sqlBuffer.setLength(0);
      sqlBuffer.append("CREATE TABLE ").append(tableName).append("\n(\n");
      /*
      *  BOM compatible tables get an oid column first.
      */
      if (bomCompatible) { // do the oid
        // The oid column is CHAR-type, 128 wide, and BINARY NOT NULL on MySQL. It also sets
        // generateComma, so the first attribute column is preceded by a comma.
        sqlBuffer.append("  ").append(appendSpaces(OWJDBCSchemaUtils.getOidColumnName(tableName)));
        sqlBuffer.append("    ").append(OWJDBCSchemaUtils.getDBCharType()).append("(").append(128)
            .append(")");
        if (OWJDBCSchemaUtils.isMySQL()) {
          sqlBuffer.append(" BINARY NOT NULL");
        }
        generateComma = true;
      }

      // columns and their corresponding definitions.. only create the basics if the class is in BOM compliant mode.
      List metaData = getClassMetaData(fullClassName, bomCompatible);
      for (int i = 0; i < metaData.size(); i++) {
        OWJDBCClassAttribNode attrNode = (OWJDBCClassAttribNode) metaData.get(i);

        // Generate the definition(s).
        List definitions = genColumnDefinition(node, attrNode);

        for (int j = 0; j < definitions.size(); j++) {
          if (generateComma) {
            sqlBuffer.append(",").append("\n");
          } else {
            generateComma = true;
          }
          sqlBuffer.append((String) definitions.get(j));
        }

      }

      // create additional columns and definitions if the class is in BOM compliant mode.
      if (bomCompatible) {
        // now the Object column
        if (generateComma) {
          sqlBuffer.append(",").append("\n");
        }
        generateComma = true;
        sqlBuffer.append("  ").append(appendSpaces("Object".toLowerCase())).append("    ");
        sqlBuffer.append(OWJDBCSchemaUtils.getDBBlobType());
      }
      // The stuff for primary key, etc.
      if (bomCompatible) {
        // For a BOM table the oid column has always set generateComma, so the key constraints are
        // always separated by a comma.
        if (generateComma) {
          sqlBuffer.append(",").append("\n");
        }
        sqlBuffer.append(genIndexDefinition(node));
      }
      sqlBuffer.append("\n").append(")");
      // Oracle storage clauses depend on the flag. Every other database always gets InnoDB.
      if (OWJDBCSchemaUtils.isOracle()) {
        if (SPEC_STORAGE_FLAG) {
          appendOracleTableStorage(node, sqlBuffer);
        }
      } else {
        sqlBuffer.append("\n").append("ENGINE = innoDB");
        if (useUTF8) {
          sqlBuffer.append("\n").append(UTF8_CLAUSE);
        }
      }
      // save the sql
      list.add(sqlBuffer.toString());
    }
    // CLEAR THE BASE CLASS TONS
    list.add("DELETE FROM evbelix_base_class_table_map WHERE class_name = '" + fullClassName + "'");
    list.add("DELETE FROM evbelix_base_cls_tree WHERE class_of_table = '" + fullClassName + "'");
    // ADD BACK THE BASE CLASS TONS
    list.addAll(buildTableMapInserts(productName, node, node.getParentClasses(), tableNames));
    return list;
  }

  /**
  * Generates the ALTER TABLE statement(s) required to keep the evbelix_base_class_table_map and evbelix_base_cls_tree tables
  * in sync for this class, and to alter the schema of all existing tables corresponding to this class as required.
  *@param oldTableName
  *          The table that was (previously) associated with this class.
  *@param productName
  *          The EvbeLix 'product' that the node belongs to.
  *@param node
  *          the node to generate the DDL for.
  *@param oldParents
  *          A List of Strings containing the class name(s) that this class's table(s) were *previously* derived from.
  *@param oldColumns
  *          A Map of the lower case column names currently in the table to their OWColumnMeta.
  * @param verbose
  *          If true, print describer message(s) to standard output.
  * @return a list of DDL and SQL statements required to create and populate any required tables.
  */
  public List genAlterTableSQL(String oldTableName, String productName, OWJDBCClassNode node, List oldParents, Map oldColumns,
      boolean verbose) throws Exception {
    // Statements are returned in run order. Type fixes that need their own statements come before
    // the combined ALTER.
    List lastTableName = new Vector();
    // Tracks whether the TMT and TTT need work.
    boolean rebuildTableMapAndTree = false;

    // The lists are reused, so anything left over from an earlier call must be cleared first.
    alters.clear();
    adds.clear();
    mods.clear();

    String fullClassName = node.getFullClassName();
    // the table name the statements are run against
    String tableName = oldTableName;
    List newParents = node.getParentClasses();
    TableNames tableNames = getTableNames(node);
    // An overridden table is never altered here. Only its mapping rows are rebuilt.
    if (tableNames.tableOverridden) {
      // CLEAR THE BASE CLASS TONS
      lastTableName.add("DELETE FROM evbelix_base_class_table_map WHERE class_name = '" + fullClassName + "'");
      lastTableName.add("DELETE FROM evbelix_base_cls_tree WHERE class_of_table = '" + fullClassName + "'");
      // ADD BACK THE BASE CLASS TONS
      lastTableName.addAll(buildTableMapInserts(productName, node, newParents, tableNames));
    } else {
      // does this class introspect immediate properties only ?
      boolean bomCompatible = OWJDBCSchemaUtils.isBOMCompatible(node);
      // determine if the table should be renamed or not
      if (!oldTableName.equals(node.getCustomTableName())) { // then table names are different so rename it
        tableName = node.getCustomTableName();
        if (verbose) {
          System.out.println("  rename table " + oldTableName + " to " + tableName);
        }

        sqlBuffer.setLength(0);
        if (OWJDBCSchemaUtils.isOracle()) {
          // On Oracle the table rename is its own first statement, and every later statement uses
          // the new name.
          lastTableName.add("RENAME " + oldTableName + " TO " + tableName);
          // if this is a BOM compliant class, then change the *_oid
          if (bomCompatible) { // alter the bom column
            sqlBuffer.append("  ");
            sqlBuffer.append("RENAME COLUMN ");
            sqlBuffer.append(OWJDBCSchemaUtils.getOidColumnName(oldTableName));
            sqlBuffer.append(" TO ");
            sqlBuffer.append(OWJDBCSchemaUtils.getOidColumnName(tableName));
            alters.add(sqlBuffer.toString());
          }
        } else { // mysql: the rename and the oid column change go into the combined ALTER TABLE below
          // On MySQL the rename becomes a clause of the single combined ALTER, which is addressed
          // to oldTableName.
          alters.add("  RENAME TO " + tableName);
          // if this is a BOM compliant class, then change the *_oid
          if (bomCompatible) { // alter the bom column
            sqlBuffer.append("  ");
            sqlBuffer.append("CHANGE ");
            sqlBuffer.append(OWJDBCSchemaUtils.getOidColumnName(oldTableName) + " ");
            sqlBuffer.append(OWJDBCSchemaUtils.getOidColumnName(tableName) + " ");
            sqlBuffer.append(OWJDBCSchemaUtils.getDBCharType());
            sqlBuffer.append("(128)");
            sqlBuffer.append(" BINARY NOT NULL");
            alters.add(sqlBuffer.toString());
          }
        }
        rebuildTableMapAndTree = true;
      } else {// compare the old to the new parent class lists
        // Null and empty parent lists count as the same. Order is ignored: lists of equal size
        // where every old parent appears in the new list count as unchanged.
        if (oldParents == null || oldParents.size() == 0) {
          if (newParents != null && newParents.size() > 0) {
            rebuildTableMapAndTree = true;
          }
        } else if (newParents == null || newParents.size() == 0) {
          rebuildTableMapAndTree = true;
        } else { // both exist, compare based on ownership
          if (oldParents.size() != newParents.size()) {
            rebuildTableMapAndTree = true;
          } else { // old size of list == new size.. do additional comparisons
            // since lists will be kinda small in general, just use the lazy look-up...
            Iterator iter = oldParents.iterator();
            Object element = null;
            while (iter.hasNext()) {
              element = iter.next();
              if (!newParents.contains(element)) {
                rebuildTableMapAndTree = true;
                break;
              }
            }
          }
        }
      }

      // track those columns on the table that are still wanted
      HashSet bomCols = new HashSet();
      // bomCols collects the lower-case names of every column to keep. The oid entry uses the old
      // table name because oldColumns describes the table as it is now, and any oid rename is
      // already queued in alters.
      if (bomCompatible) { // the BOM columns are not in the class meta data
        bomCols.add("Object".toLowerCase());
        bomCols.add(OWJDBCSchemaUtils.getOidColumnName(oldTableName).toLowerCase());
      }

      // columns and their corresponding definitions..
      Iterator iter = null;
      String mappedName = null;

      List metaData = getClassMetaData(fullClassName, bomCompatible);
      for (int i = 0; i < metaData.size(); i++) {
        OWJDBCClassAttribNode attrNode = (OWJDBCClassAttribNode) metaData.get(i);
        mappedName = attrNode.getMappedName();

        String dataType = OWJDBCSchemaUtils.getDBFieldType(attrNode);
        // see if the col in the db exists. Note the oldColumns stuff has to be managed by mysql's string matching rules !
        OWColumnMeta colMeta = (OWColumnMeta) oldColumns.get(mappedName.toLowerCase());
        if (colMeta == null) { // add the colum
          if (verbose) {
            System.out.println("  modify table " + node.getCustomTableName() + " - add " + mappedName);
          }
          // Unpadded definitions are used for ALTER. A MySQL Date adds two entries here.
          adds.addAll(genColumnDefinition(node, attrNode, false));
        } else { // the column exists, so use the meta data on it..
         // First level is to see varchars and increase sizes.. use string comparison.. fast if it works..
          if (OWJDBCSchemaUtils.isCharType(dataType) && OWJDBCSchemaUtils.isCharType(colMeta.typeName.toUpperCase())) {
            int neededSize;
            // See if we need to Fix the db schema sizes for the known links.
            // JobStatusMsg.MsgParams and MsgText also have 2000 length on Oracle.
            if (mappedName.equalsIgnoreCase("SecurityEQ")) {
              // These forced 2000 lengths match the VARCHAR2(2000) (MySQL: VARCHAR(2000)) that genColumnDefinition emits,
              // so these columns are not reported as resized on every run.
              neededSize = 2000;
            } else if (OWJDBCSchemaUtils.isOracle() && fullClassName.equals("com.obviro.evbelix.core.job.JobStatusMsg")
                && ((attrNode.getName().equalsIgnoreCase("MsgParams")) || (attrNode.getName().equalsIgnoreCase("MsgText")))) {
              neededSize = 2000;
            } else if (OWJDBCSchemaUtils.isMySQL() && mappedName.equalsIgnoreCase("Has_Binary")) {
              neededSize = 3;
            } else {
              neededSize = OWJDBCSchemaUtils.getDBFieldLength(attrNode);
            }
            // Do not resize JobStatusMsg columns or MsgTextCLOB columns
            if ((neededSize != colMeta.columnSize) && !fullClassName.equals("com.obviro.evbelix.core.job.JobStatusMsg")
                && !attrNode.getName().equalsIgnoreCase("MsgTextCLOB")) {
              if (verbose) {
                System.out.println("  modify table " + node.getCustomTableName() + " - chg " + mappedName + " size from "
                    + colMeta.columnSize + " to " + neededSize);
              }
              mods.addAll(genColumnDefinition(node, attrNode, false));
            }

          } else if (!dataType.equals(colMeta.typeName.toUpperCase())) {// check the datatype diff
                                                                        // DATETIME and TIMESTAMP type compatibility check.
            if (OWJDBCSchemaUtils.isDateType(dataType) && OWJDBCSchemaUtils.isDateType(colMeta.typeName.toUpperCase())) {
              // compatible date types, nothing to change
            } else if (OWJDBCSchemaUtils.isNumberType(colMeta.typeName.toUpperCase())
                && (OWJDBCSchemaUtils.isCharType(dataType) || OWJDBCSchemaUtils.isNumberType(dataType))) {

              if (verbose) {
                System.out.println("  modify table " + node.getCustomTableName() + " - chg " + mappedName + " type from "
                    + colMeta.typeName.toUpperCase() + " to " + dataType);
              }
              // MySQL converts the column in place with MODIFY. Oracle uses four statements, and
              // their order matters: rename "count" to "count_oldtype", add the new "count", copy
              // it over with TO_CHAR, then drop "count_oldtype".
              if (OWJDBCSchemaUtils.isMySQL()) {
                mods.addAll(genColumnDefinition(node, attrNode, false));
              } else {
                // done as separate SQLs..
                String addedDef = (String) genColumnDefinition(node, attrNode, false).get(0);
                // alter the column from number to varchar..
                lastTableName.add("ALTER TABLE " + tableName + "\n RENAME COLUMN " + mappedName + " TO "
                    + mappedName + "_oldtype");
                lastTableName.add("ALTER TABLE " + tableName + "\n ADD " + addedDef);
                lastTableName.add("UPDATE " + tableName + " SET " + mappedName + " = TO_CHAR (" + mappedName + "_oldtype)");
                lastTableName.add("ALTER TABLE " + tableName + "\n DROP COLUMN " + mappedName + "_oldtype");
              }
            } else if (OWJDBCSchemaUtils.isDateType(dataType) || OWJDBCSchemaUtils.isDateType(colMeta.typeName.toUpperCase())) {
              // Any other type change involving a date stops the whole alter with an exception,
              // and none of the statements built so far are returned.
              throw new OWSchemaUpdateException(tableName + "." + mappedName + " type mismatch: require " + dataType
                  + ", dbType is " + colMeta.typeName.toUpperCase());
            } else { // incompatible types, just drop and re-add..
              if (verbose) {
                System.out.println("  modify table " + tableName + " - chg " + mappedName + " type from "
                    + colMeta.typeName.toUpperCase() + " to " + dataType);
              }
              // get the SQL to re-add it..
              String addedDef = (String) genColumnDefinition(node, attrNode, false).get(0);
              // drop/re-add it; on MySQL these run before the combined ALTER, so use the old table name
              String dropAddTable = OWJDBCSchemaUtils.isMySQL() ? oldTableName : tableName;
              lastTableName.add("ALTER TABLE " + dropAddTable + "\n DROP COLUMN " + mappedName);
              lastTableName.add("ALTER TABLE " + dropAddTable + "\n ADD " + addedDef);
            }
          }// equals datatypes
        } // ends if (colMeta == null) else (exists in table)
          // track the special columns for oracle and mysql
        bomCols.add(mappedName.toLowerCase());
        // The MySQL milliseconds column of a Date attribute must be kept as well, or the loop
        // below would drop it.
        if (OWJDBCSchemaUtils.isMySQL() && attrNode.getDataType().equalsIgnoreCase("java.util.Date")) {
          // for mysql, dates have an additional time stamp column - %column_name%_mills SMALLINT
          bomCols.add((mappedName.startsWith(NON_EVBELIX_NAME_PREFIX)) ? NON_EVBELIX_NAME_TS_PREFIX
              + mappedName.substring(NON_EVBELIX_NAME_PREFIX.length()).toLowerCase() : mappedName.toLowerCase() + "_mills");
        }
      } // ends attr iteration
      // Look for columns that are not supposed to be there and remove them
      iter = oldColumns.keySet().iterator();
      String colName = null;
      while (iter.hasNext()) {
        colName = (String) iter.next();
        if (!bomCols.contains(colName.toLowerCase())) { // delete it
          // For these listed Oracle tables, a stray _oid column is renamed to the current oid name
          // instead of being dropped.
          if (OWJDBCSchemaUtils.isOracle() && tableName.startsWith("ddcsco") && colName.toLowerCase().endsWith("_oid")
              && (tableName.equals("ddcsco2900switch_old") || tableName.equals("ddcsco3500switch_old")
                  || tableName.equals("ddcsco3700switch_old") || tableName.equals("ddcsco4500switch_old")
                  || tableName.equals("ddcsco6500switch_old"))) {
            sqlBuffer.setLength(0);
            sqlBuffer.append("  ");
            sqlBuffer.append("RENAME COLUMN ");
            sqlBuffer.append(colName);
            sqlBuffer.append(" TO ");
            sqlBuffer.append(OWJDBCSchemaUtils.getOidColumnName(tableName));

            alters.add(sqlBuffer.toString());
            if (verbose) {
              System.out.println("  modify table " + tableName + " - rename " + colName + " to "
                  + OWJDBCSchemaUtils.getOidColumnName(tableName));
            }
          } else {
            if (verbose) {
              System.out.println("  modify table " + tableName + " - del " + colName);
            }
            alters.add("DROP COLUMN " + colName);
          }
        }
      }

      // if there are any alters go and build it...
      if (alters.size() > 0 || adds.size() > 0 || mods.size() > 0) {
        // Oracle gets one statement per rename or drop, then one ADD statement and one MODIFY
        // statement.
        if (OWJDBCSchemaUtils.isOracle()) {
          // drops/renames
          for (int i = 0; i < alters.size(); i++) {
            lastTableName.add("ALTER TABLE " + tableName + "\n " + (String) alters.get(i));
          }
          // all of the new columns
          if (adds.size() > 0) {
            // A single column is added without parentheses. Several are joined as ADD ( a, b ).
            if (adds.size() == 1) {
              lastTableName.add("ALTER TABLE " + tableName + "\n ADD " + (String) adds.get(0));
            } else {
              sqlBuffer.setLength(0);
              sqlBuffer.append("ALTER TABLE " + tableName + "\n ADD ( ");
              for (int i = 0; i < adds.size(); i++) {
                if (i > 0) {
                  sqlBuffer.append(ALTER_DELIM_3);
                }
                sqlBuffer.append((String) adds.get(i));
              }
              sqlBuffer.append(" )");
              lastTableName.add(sqlBuffer.toString());
            }
          }
          // and last the mods
          if (mods.size() > 0) {
            if (mods.size() == 1) {
              lastTableName.add("ALTER TABLE " + tableName + "\n MODIFY " + (String) mods.get(0));
            } else {
              sqlBuffer.setLength(0);
              sqlBuffer.append("ALTER TABLE " + tableName + "\n MODIFY ( ");
              for (int i = 0; i < mods.size(); i++) {
                if (i > 0) {
                  sqlBuffer.append(ALTER_DELIM_4);
                }
                sqlBuffer.append((String) mods.get(i));
              }
              sqlBuffer.append(" )");
              lastTableName.add(sqlBuffer.toString());
            }
          }

        } else {// MYSQL: everything goes into one ALTER TABLE statement on the old table name
          // MySQL gets a single statement, for example "ALTER TABLE t\n  DROP COLUMN x,\n  ADD y
          // ...". The delimiter switches to DELIM_2 after the first clause.
          sqlBuffer.setLength(0);
          sqlBuffer.append("ALTER TABLE " + oldTableName);
          // alters created above + adds + mods
          String delimiter = ALTER_DELIM_1;
          for (int i = 0; i < alters.size(); i++) {
            sqlBuffer.append(delimiter);
            sqlBuffer.append((String) alters.get(i));
            delimiter = ALTER_DELIM_2;
          }
          for (int i = 0; i < adds.size(); i++) {
            sqlBuffer.append(delimiter);
            sqlBuffer.append("ADD ");
            sqlBuffer.append((String) adds.get(i));
            delimiter = ALTER_DELIM_2;
          }
          for (int i = 0; i < mods.size(); i++) {
            sqlBuffer.append(delimiter);
            sqlBuffer.append("MODIFY ");
            sqlBuffer.append((String) mods.get(i));
            delimiter = ALTER_DELIM_2;

          }
          lastTableName.add(sqlBuffer.toString());
        }

      }
      // rebuild the TMT and TTs if need be.
      if (rebuildTableMapAndTree) {
        if (verbose) {
          System.out.println("  rebuild inherited table mappings for " + node.getCustomTableName());
        }
        // CLEAR THE BASE CLASS TONS
        lastTableName.add("DELETE FROM evbelix_base_class_table_map WHERE class_name = '" + fullClassName + "'");
        lastTableName.add("DELETE FROM evbelix_base_cls_tree WHERE class_of_table = '" + fullClassName + "'");
        // ADD BACK THE BASE CLASS TONS
        lastTableName.addAll(buildTableMapInserts(productName, node, newParents, tableNames));
      }
    } // ends if this is overriden custom table or not
    return lastTableName;
  }

  /**
  * Generates the DROP TABLE statement(s) required to keep the evbelix_base_class_table_map and evbelix_base_cls_tree tables in
  * sync after a table is dropped for a certain in-memory representation.
  *@param tableName
  *          the table to drop (if it exists).
  * @param columns
  *          A Map containing a list of the columns that are currently present in tableName, or null if said table already
  *          properly ceased to exist.
  * @param verbose
  *          If true, print describer message(s) to standard output.
  * @return a list of DDL and SQL statements required to drop the table if it exists and/or clean up any required tables.
  */
  public List genDropTableSQL(String tableName, Map columns, boolean verbose) {
    if (verbose)
      System.out.println("  remove table " + tableName);
    List lastTableName = new ArrayList();
    // the table is only dropped when it still has columns
    if (columns != null && columns.size() > 0) {
      if (OWJDBCSchemaUtils.isMySQL())
        lastTableName.add("DROP TABLE IF EXISTS " + tableName);
      else
        lastTableName.add("DROP TABLE " + tableName);
    }
    lastTableName.add("DELETE FROM evbelix_base_class_table_map WHERE table_name = '" + tableName + "'");
    lastTableName.add("DELETE FROM evbelix_base_cls_tree WHERE table_name = '" + tableName + "'");
    return lastTableName;

  }

  /**
  * Generates the SQL statement required to create a single index.
  * 
  * @param node
  *          the node to which this entry applies.
  * @param entry
  *          the index entry to generate the SQL for.
  * @return a String containing the SQL necessary to create the specified index.
  */
  public String genCreateIndexSQL(OWJDBCClassNode node, OWJDBCIndexEntry entry) {
    // the column string..
    String partialIdxStr = null;
    // partlA = 1 oracle, partlA = 4 mysql
    int partlA = (OWJDBCSchemaUtils.isMySQL()) ? 4 : 1;
    // ora is true for every database except MySQL. If the index string cannot be built, the error
    // is logged and null is returned.
    boolean ora = (partlA == 1);
    try {
      partialIdxStr = entry.getIndexString(partlA, node, ora, 0, false, metaHelper, false);
    } catch (Exception ex) {
      log.error("Error during index sql gen", ex);
    }
    return partialIdxStr;
  }

  /**
  * Generates the SQL statement required to drop a single index.
  * 
  * @param node
  *          the node to which this entry applies.
  * @param entry
  *          the index entry to generate the SQL for.
  * @return a String containing the SQL necessary to drop the specified index.
  */
  public String genDropIndexSQL(OWJDBCClassNode node, OWJDBCIndexEntry entry) {
    StringBuilder builder = new StringBuilder(100);
    if (OWJDBCSchemaUtils.isMySQL()) {
      // MySQL drops an index through its table. Oracle drops it by name alone.
      builder.append("ALTER TABLE ").append(node.getCustomTableName()).append(" DROP INDEX ").append(entry.getName());
    } else {// oracle -- just do this..
      builder.append("DROP INDEX " + entry.getName());
    }
    return builder.toString();
  }

  /**
  * Constructs the necessary INSERT statement(s) to keep the evbelix_base_class_table_map and evbelix_base_cls_tree tables in
  * sync.
  * 
  * @param productName
  *          The EvbeLix 'product' that the node belongs to.
  * @param node
  *          the node to generate the statement(s) for.
  * @param parentClasses
  *          a List of zero or more String objects containing the names of zero or more parent (extended) classes.
  * @param tableNames
  *          a TableName object with the table name for the node.
  * @return a list of statements required to update the aforementioned tables with this class's information.
  */
  protected List buildTableMapInserts(String productName, OWJDBCClassNode node, List parentClasses, TableNames tableNames) {
    ArrayList lastTableName = new ArrayList(10);
    // build table to class mapping for the base class (table names, etc.).
    String fullClassName = node.getFullClassName();
    // Note: parentClasses could be null.
    boolean hasSuper = (tableNames.tableOverridden || parentClasses == null || parentClasses.size() <= 0) ? false : true;
    boolean hasProd = (productName == null || productName.length() <= 0) ? false : true;
    // get the entry to put into the TMT
    sqlBuffer.setLength(0);
    sqlBuffer.append("INSERT INTO evbelix_base_class_table_map");
    sqlBuffer.append(" (class_name, table_name, super_class_name, has_collection, table_type, product_name) VALUES ('");
    sqlBuffer.append(fullClassName + "', '" + tableNames.tableName + "', ").append(
        (hasSuper) ? "'" + parentClasses.get(0) + "'" : "null").append(", 'Y', 'U', ");
    sqlBuffer.append((hasProd) ? "'" + productName + "'" : "null").append(")");
    lastTableName.add(sqlBuffer.toString());
    // one tree entry per parent class so that the subclass table is found through each superclass.
    if (hasSuper) { // create the query for the base meta data from the super-class
      sqlBuffer.setLength(0);
      // "a.b.C" gives "a.b". A class name without a dot makes substring throw.
      String packageName = fullClassName.substring(0, fullClassName.lastIndexOf("."));
      // comes out from the below to be the the same for each insert
      sqlBuffer.append("'" + tableNames.tableName + "', '" + packageName + "', '" + fullClassName + "'");
      // Only the MySQL tree insert lists product_name. A missing product becomes SQL null.
      if (OWJDBCSchemaUtils.isMySQL() && hasProd) {
        sqlBuffer.append(", '" + productName + "'");
      } else if (OWJDBCSchemaUtils.isMySQL()) {
        sqlBuffer.append(", null");
      }
      String commonPartlA = sqlBuffer.toString();
      // This will create multiple TTT inserts if multi-inheritance exists.
      for (int i = 0; i < parentClasses.size(); i++) {
        sqlBuffer.setLength(0);
        sqlBuffer.append("INSERT INTO evbelix_base_cls_tree");
        sqlBuffer.append(" (class_name, table_name, for_package, class_of_table");
        sqlBuffer.append(OWJDBCSchemaUtils.isMySQL() ? ", product_name" : "").append(") ").append("VALUES ").append("('")
            .append((String) parentClasses.get(i) + "', " + commonPartlA + ")");
        lastTableName.add(sqlBuffer.toString());
      }
    }
    return lastTableName;
  }

  // Returns a list of definitions for the column described by attrNode, with the column name padded.
  protected List genColumnDefinition(OWJDBCClassNode node, OWJDBCClassAttribNode attrNode) {
    // Padded names line up the columns in CREATE TABLE. ALTER calls the unpadded form.
    return genColumnDefinition(node, attrNode, true);
  }

  // Returns a list of definitions for the column described by attrNode.
  // (Oracle) this prints a column mnemonic followed by the actual Oracle column data type.
  // mysql does the same except for the auto-generated date stamps
  protected List genColumnDefinition(OWJDBCClassNode node, OWJDBCClassAttribNode attrNode, boolean bPad) {
    // Returns one definition, or two for a MySQL Date attribute.
    List definitions = new ArrayList();
    String fullClassName = node.getFullClassName();

    String mappedName = attrNode.getMappedName();
    defBuffer.setLength(0);
    defBuffer.append("  ");
    if (bPad) {
      defBuffer.append(appendSpaces(mappedName));
      defBuffer.append("    ");
    } else {
      defBuffer.append(mappedName).append(" ");
    }
    if (OWJDBCSchemaUtils.isOracle()) {
      // These Oracle types are fixed by name and override getDBFieldFormat.
      if (mappedName.equals("Permissions")) {
        defBuffer.append("CHAR(1)");
      } else if (mappedName.equals("SecurityEQ")) {
        defBuffer.append("VARCHAR2(2000)");
      } else if (fullClassName.equals("com.obviro.evbelix.core.job.JobStatusMsg")
          && ((attrNode.getName().equalsIgnoreCase("MsgParams")) || (attrNode.getName().equalsIgnoreCase("MsgText")))) {
        defBuffer.append("VARCHAR2").append("(").append(2000).append(")");
      } else if (fullClassName.equals("com.obviro.evbelix.core.job.JobStatusMsg")
          && (attrNode.getName().equalsIgnoreCase("MsgTextCLOB"))) {
        defBuffer.append("CLOB");
      } else {
        defBuffer.append(OWJDBCSchemaUtils.getDBFieldFormat(attrNode));
      }
    } else {
      if (fullClassName.equals("com.obviro.evbelix.core.job.JobStatusMsg")
          && (attrNode.getName().equalsIgnoreCase("MsgTextCLOB"))) {
        // on mysql JobStatusMsg.MsgTextCLOB only gets a CHAR(1) column
        defBuffer.append("CHAR");
        defBuffer.append("(").append(1).append(")");
      } else if (mappedName.equalsIgnoreCase("SecurityEQ")) {
        // as on Oracle: the security equivalences the store writes need 2000 characters
        defBuffer.append("VARCHAR(2000)");
      } else if (mappedName.equalsIgnoreCase("Has_Binary")) {
        // the MySQL helpers write their three flags (binary, OWVector, OWHashtable) here, e.g. "NNN"
        defBuffer.append("CHAR(3)");
      } else {
        defBuffer.append(OWJDBCSchemaUtils.getDBFieldFormat(attrNode));
      }
    }
    // For mysql, OWKey is NOT NULL and a Date attribute gets an extra SMALLINT column for the milliseconds.
    if (OWJDBCSchemaUtils.isMySQL()) {
      // An OWKey column is NOT NULL and never gets a milliseconds column, even when it is a Date.
      if (mappedName.equalsIgnoreCase("OWKey")) {
        defBuffer.append(" NOT NULL");
      } else if (attrNode.getDataType().equalsIgnoreCase("java.util.Date")) {
        // the name of the milliseconds column
        if (mappedName.startsWith(NON_EVBELIX_NAME_PREFIX)) {
          mappedName = OWJDBCSchemaUtils.getColumnName(fullClassName, NON_EVBELIX_NAME_TS_PREFIX + attrNode.getName());
        } else {
          mappedName = OWJDBCSchemaUtils.getColumnName(fullClassName, attrNode.getName() + "_mills");
        }
        // save the date column definition
        definitions.add(defBuffer.toString());
        // and build the milliseconds column definition
        defBuffer.setLength(0);
        defBuffer.append("  ");
        if (bPad) {
          defBuffer.append(appendSpaces(mappedName.toLowerCase()));
          defBuffer.append("    ");
        } else {
          defBuffer.append(mappedName.toLowerCase()).append(" ");
        }
        defBuffer.append("SMALLINT");
      }
    }
    definitions.add(defBuffer.toString());
    return definitions;
  }

  // primary key and, for keyed classes, unique key definitions
  protected String genIndexDefinition(OWJDBCClassNode node) throws Exception {
    String fullClassName = node.getFullClassName();
    // Constraint names use node.getCustomTableName(), for example "t_PK" and "t_UK", not the
    // helper's table name.
    String tableName = node.getCustomTableName();

    defBuffer.setLength(0);
    // add pkey
    if (OWJDBCSchemaUtils.isOracle()) {
      defBuffer.append("    constraint " + tableName + "_PK primary key (" + OWJDBCSchemaUtils.getOidColumnName(tableName) + ")\n")
          .append("      using index");
      if (SPEC_STORAGE_FLAG)
        appendOracleIndexStorage(node, defBuffer, "       ");

      // add ukey
      if (metaHelper.isTheClassKeyed(fullClassName)) {
        defBuffer.append(",\n");
        defBuffer.append("    constraint " + tableName + "_UK unique (" + "OWKey" + ")\n").append(
            "      using index");
        if (SPEC_STORAGE_FLAG)
          appendOracleIndexStorage(node, defBuffer, "       ");
      }
    } else {
      // pkey and ukeys for MYSQL
      defBuffer.append("  PRIMARY KEY(" + OWJDBCSchemaUtils.getOidColumnName(tableName) + ")");
      if (metaHelper.isTheClassKeyed(fullClassName)) {
        defBuffer.append(",\n").append("  UNIQUE INDEX " + tableName.toLowerCase() + "_UK (" + "OWKey".toLowerCase() + ")");
      }
    }
    return defBuffer.toString();
  }

  protected void appendOracleIndexStorage(OWJDBCClassNode node, StringBuffer buf, String leadIn) {

    if (OWJDBCSchemaUtils.isMySQL())
      return;

    // Values come from the evbelix.jdbc.storage.index.* properties. The tablespace is always
    // owidx01.
    buf.append("\n" + leadIn + "pctfree ").append(OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.index.pctfree"));
    buf.append("\n" + leadIn + "storage (");
    String leadIn2 = leadIn + "         ";

    buf.append("\n" + leadIn2 + "initial ").append(
        OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.index.initial"));
    buf.append("\n" + leadIn2 + "next ").append(OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.index.next"));
    buf.append("\n" + leadIn2 + "minextents ").append(
        OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.index.minextents"));
    buf.append("\n" + leadIn2 + "maxextents ").append(
        OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.index.maxextents"));
    buf.append("\n" + leadIn2 + "pctincrease ").append(
        OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.index.pctincrease"));
    buf.append("\n               )");
    buf.append("\n" + leadIn + "Tablespace ").append("owidx01");
  }

  // storage clause for Oracle tables
  protected void appendOracleTableStorage(OWJDBCClassNode node, StringBuffer buf) {

    if (OWJDBCSchemaUtils.isMySQL())
      return;

    buf.append("\npctfree ").append(OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.table.pctfree"));
    buf.append("\npctused ").append(OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.table.pctused"));
    buf.append("\n  storage (");
    String leadIn = "            ";

    buf.append("\n" + leadIn + "initial ").append(OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.table.initial"));
    buf.append("\n" + leadIn + "next ").append(OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.table.next"));
    buf.append("\n" + leadIn + "minextents ").append(
        OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.table.minextents"));
    buf.append("\n" + leadIn + "maxextents ").append(
        OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.table.maxextents"));
    buf.append("\n" + leadIn + "pctincrease ").append(
        OWJDBCSchemaUtils.getStorageProperty(null, "evbelix.jdbc.storage.table.pctincrease"));
    buf.append("\n          )");

  }

  // pads the string with spaces to 30 characters
  protected String appendSpaces(String str) {
    // "name" (4 characters) gets 26 spaces, giving 30. Strings of 30 characters or more come back
    // unchanged.
    if (30 - str.length() <= 0)
      return str;

    return new String(str + "                              ".substring(0, 30 - str.length()));
  }

  // attributes of the class sorted by name, with lower case mapped names, plus the common ones for BOM classes
  protected List getClassMetaData(String fullClassName, boolean bom_compat) throws Exception {
    List metaData;
    boolean isNotificationHistoryRecord = NOTIFICATION_HISTORY_CLASS_NAME.equals(fullClassName);
    // The attribute nodes returned here are changed in place (lower-case mapped names). If
    // metaHelper returns null, this method returns null.
    metaData = metaHelper.getAllAttributes(fullClassName, false);
    OWJDBCClassAttribNode curAttr = null;
    if (metaData != null) {
      for (int j = 0; j < metaData.size(); j++) {
        curAttr = (OWJDBCClassAttribNode) metaData.get(j);
        // lowercase the mapped names
        curAttr.setMappedName(curAttr.getMappedName().toLowerCase());
        // handle special bindings type !
        if (isNotificationHistoryRecord && BINDINGS_ATTR_NAME.equals(curAttr.getName())) {
          curAttr.setDataType("BLOB");
        }
      }
      // Sort by attribute name.
      Collections.sort(metaData, new Comparator() {
        public int compare(Object arg0, Object arg1) {
          return ((OWJDBCClassAttribNode) arg0).getName().compareTo(((OWJDBCClassAttribNode) arg1).getName());
        }

        public boolean equals(Object arg0) {
          return false;
        }
      });
      // add the attributes that are common to all BOM compatible classes
      if (bom_compat) {
        List commonAttr = metaHelper.getCommonAttributes(true);
        // Common attributes have their mapped names lowercased only on MySQL.
        if (OWJDBCSchemaUtils.isMySQL()) {
          for (int k = 0; k < commonAttr.size(); k++) {
            curAttr = (OWJDBCClassAttribNode) commonAttr.get(k);
            curAttr.setMappedName(curAttr.getMappedName().toLowerCase());
          }
        }
        metaData.addAll(commonAttr);
      }

    }
    return metaData;
  }

  /**
  * For classes whose table name is overridden, generates the statement that copies the contents of the original table
  * into the overriding table.
  * 
  * @param node
  *          the node to generate the statement for.
  * @param tableCols
  *          the lower case column names of the original table.
  * @param jdbcClassAttrs
  *          the lower case column names of the new table.
  * @param verbose
  *          If true, print describer message(s) to standard output.
  * @return a list with the migration statement, or an empty list if nothing is to be migrated.
  * @throws Exception
  */
  public List<String> genMigrateOverriddenTableSQL(OWJDBCClassNode node, Map tableCols, Map jdbcClassAttrs, boolean verbose)
      throws Exception {
    IOWCustomBaseJDBCHelper helper = OWJDBCSchemaUtils.getJDBCHelperFor(node);
    OWJDBCClassAttribNode curAttr = null;
    List lastTableName = new ArrayList();
    // see if we need to migrate data from one table to another within the system
    if (helper instanceof IOWCustomJDBCHelper70) {
      IOWCustomJDBCHelper70 helper70 = (IOWCustomJDBCHelper70) helper;
      if (helper70.isTableNameOverridden()) { // migrate data into the new table
        StringBuffer lastTableNameInsert = new StringBuffer();
        lastTableNameInsert.append("INSERT INTO ").append(helper70.getJDBCTableName());
        lastTableNameInsert.append(" ( ");
        String mappedName = null;
        // only the columns found in both tables are copied
        List metaData = getClassMetaData(node.getFullClassName(), OWJDBCSchemaUtils.isBOMCompatible(node));
        Iterator iter = metaData.iterator();
        // the first attribute is skipped, the oid column takes its place
        curAttr = (OWJDBCClassAttribNode) iter.next();
        lastTableNameInsert.append(helper70.getJDBCTableName()).append("_oid");
        while (iter.hasNext()) {
          curAttr = (OWJDBCClassAttribNode) iter.next();
          mappedName = curAttr.getMappedName();
          if (tableCols.get(mappedName.toLowerCase()) != null && jdbcClassAttrs.get(mappedName.toLowerCase()) != null) {
            // this entry will be found in both , old and new tables
            lastTableNameInsert.append(", ")//
                .append(mappedName);
          }
        }
        lastTableNameInsert.append(", object ").append(") ").append("SELECT ");
        lastTableNameInsert.append(helper70.getOriginalTableName()).append("_oid");
        iter = metaData.iterator();
        iter.next();
        while (iter.hasNext()) {
          curAttr = (OWJDBCClassAttribNode) iter.next();
          mappedName = curAttr.getMappedName();
          if (tableCols.get(mappedName.toLowerCase()) != null && jdbcClassAttrs.get(mappedName.toLowerCase()) != null) {
            lastTableNameInsert.append(", ").append(mappedName);
          }
        }
        // finish up the insert...
        lastTableNameInsert.append(", object FROM ").append(helper70.getOriginalTableName());
        if (verbose) {
          System.out.println("  migrate data from " + helper70.getOriginalTableName() + " into " + helper70.getJDBCTableName());
        }
        lastTableName.add(lastTableNameInsert.toString());
      }
    }
    return lastTableName;
  }

  // avoid moving to IOWCustomJDBCHelper.. pls dont use this publicly.
  TableNames getTableNames(OWJDBCClassNode node) {
    IOWCustomBaseJDBCHelper helper = OWJDBCSchemaUtils.getJDBCHelperFor(node);
    // determine the table name
    TableNames names = new TableNames();
    // Without a helper, the node's custom table name is used. Only an IOWCustomJDBCHelper70 can
    // mark the name as overridden.
    names.tableName = (helper == null) ? node.getCustomTableName() : helper.getJDBCTableName();
    names.originalTableName = (helper instanceof IOWCustomJDBCHelper70) ? ((IOWCustomJDBCHelper70) helper)
        .getOriginalTableName() : null;
    names.tableOverridden = (helper instanceof IOWCustomJDBCHelper70) ? ((IOWCustomJDBCHelper70) helper)
        .isTableNameOverridden() : false;
    return names;

  }

  /**
   * Holds the table name to use, the original name (set only for IOWCustomJDBCHelper70 helpers),
   * and whether the name is overridden.
   */
  class TableNames {
    // table name for looking up the new one
    String tableName = null;

    // for looking up the old name.
    String originalTableName = null;

    // true if custom table name is specified
    boolean tableOverridden = false;
  }

}
