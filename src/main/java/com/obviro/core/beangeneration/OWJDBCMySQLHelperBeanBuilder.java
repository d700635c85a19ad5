/*
 * Generates, as text, the Java source of a per-class JDBC helper that loads and saves beans of a
 * class described by metadata, and can also write that source to a file. getJavaString looks up
 * the class node through the meta helper and stores the class, table and generated static names in
 * instance fields. It then calls the private get methods in a fixed order, and each returns one
 * method or block of the helper's source. Most of those methods read the shared fields, so
 * getJavaString must set them first. getJavaCodeForAllAttribs produces the per-attribute body that
 * both createObject (reading a result set) and setParms (binding statement parameters) use. A
 * table override read from a system property switches to a smaller helper without the static SQL,
 * attribute lists or cached getters.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**********************************************************************
 * Generates the MySQL JDBCHelper java source for a class.
 **********************************************************************/
public class OWJDBCMySQLHelperBeanBuilder implements IOWJDBCHelperBeanBuilder,
  IOWJDBCHelperBeanBuilderDefs, IOWSchemaGenDefs
{
  /**
   * Used to write logging information.
   * This is static so that it is constructed only once.
   */
  private final static Logger log = Logger.getLogger(OWJDBCMySQLHelperBeanBuilder.class);

  /**
   * Vector to hold list of all instrinsic attributes
   */
  private Vector instrinsicAttribs = null;

  /**
   * Vector to hold list of all class attributes
   */
  private Vector classAttribs = null;

  /**
   * Vector to hold list of all instrinsic colls attributes
   */
  private Vector instrinsicCollAttribs = null;

  /**
   * Vector to hold list of all class colls attributes
   */
  private Vector classCollAttribs = null;

  /**
   * package name (of the class)
   */
  private String packageName = null;

  /**
   * Base class name (without Full package name)
   */
  private String className = null;

  /**
   * Full class name (including Full package name)
   */
  private String classFullName = null;

  /**
   * Super class name (without Full package name)
   */
  private String superClassName = null;

  /**
   * Super Full class name (including Full package name)
   */
  private String superClassFullName = null;

  /**
   * Does the class has a super class other than OWBean?
   */
  private boolean hasSuperClass = false;

  /**
   * flag to indicate whether this is an abstract class
   */
  private boolean abstractClass = false;

  /**
   * Table type of the class (0 = no table, 16 = JDBC, otherwise BOM)
   */
  private int tableType = 1;

  /**
   * Name of database table for THIS class if the table is NOT overriden
   * (note : This is used for ALL generated statements). THIS does NOT
   * mean the class that will be persisted (the persisted class may be one
   * of the subclass!).
   */
  private String thisClassTableName = null;

  /**
   * Name of database table for THIS class if the table IS overriden.
   */
  private String thisOverrideTableName = null;

  /**
   * Name of database table for THIS class as it appears in created ddl
   * (before any potential overridding). THIS does NOT
   * mean the class that will be persisted (the persisted class may be one
   * of the subclass!).
   */
  private String thisOriginalTableName = null;

  /**
   *  Prefix used for the millisecond column of a Date attribute.
   */
  private static String tsPropertyPrefix = null;

  /**
   *  Names of the generated class static variables
   */
  private String classStaticInitFlagName = null;
  /**
   * Every name in this group is built in getJavaString as the class name with dots turned into
   * underscores plus a fixed suffix, so each helper in a class hierarchy declares its own distinct
   * statics. getInitClassStaticSQL relies on the same pattern when it refers to a parent helper's
   * AttribList and AttribListSelect statics by name. The values are overwritten on every
   * getJavaString call, so one builder instance must not run two generations at the same time.
   */
  private String classEncAttribListName = null;
  private String classAttribListName = null;
  private String classAttribListSelectName = null;
  private String classAttribListAllName = null;
  private String classAttribListSelectAllName = null;
  private String classInsertStatementName = null;
  private String classUpdateStatementName = null;
  private String classLockSQLUseOIDName = null;
  private String classLockSQLUseINName = null;
  private String classLockSQLUseChunkName = null;
  private String classUnlockSQLUseOIDName = null;
  private String classUnlockSQLUseINName = null;
  private String classUnlockSQLUseChunkName = null;
  private String classDeleteSQLUseOIDName = null;
  private String classDeleteSQLUseINName = null;
  private String classDeleteSQLUseChunkName = null;
  private String classSelForUpdUseOIDName = null;
  private String classSelForUpdUseKeyName = null;
  private String classSelForUpdUseKeyAckName = null;
  private String classSelForUpdUseINName = null;
  private String classSelForUpdUseChunkName = null;
  /**
   * The query names from here down back the lazy getters emitted by getByTableStaticSQL. In the
   * generated class the matching fields start as null and are filled the first time the getter
   * runs.
   */
  private String sqlForQbOIDsName = null;
  private String oidOnlySqlForQbOIDsName = null;
  private String sqlForQbKeyName = null;
  private String oidOnlySqlForQbKeyName = null;
  private String sqlForQbOIDName = null;
  private String oidOnlySqlForQbOIDName = null;
  private String sqlForQbClassName = null;
  private String oidOnlySqlForQbClassName = null;
  private String sqlForQbClassWOMaxName = null;
  private String oidOnlySqlForQbClassWOMaxName = null;
  private String checkDanglingBeanSqlName = null;
  private String checkDanglingBeansSqlName = null;

  /**
   * Cache for the MetaHelper
   */
  private OWJDBCMetaHelper jdbcMetaHelper = null;

  /**
   * OWJDBCClassNode of the class
   */
  private OWJDBCClassNode jdbcClassNode = null;

  /**
   * Default String Size
   */
  private static int defaultStringLen = 255;

  /**
   * Runs once when the class loads and sets the two class-wide values every generated helper
   * shares: the millisecond-column prefix and the fallback string length. A failure leaves the
   * prefix null, while the length falls back to 255, so class loading itself never fails here.
   */
  static
  {
    /**
     * initialize prefix used for Made Timestamp.
     */
    try { // '_' to '$'
      // Replacing the last character of "OW_" gives "OW$". A Date attribute's millisecond column
      // is therefore named from "OW$" plus the attribute name, while its value column is named
      // from "OW_" plus the label, which keeps the two column names apart.
      tsPropertyPrefix = "OW_".replace("OW_".charAt("OW_".length() - 1), '$');
    }
    catch (Exception e)
    { // no-op
    }

    /**
     * Initialize default string length from VM argument
     */
    try
    {
      // The system property named here can change the default length. When it is unset, the
      // default text "255" is parsed, so the result is 255.
      String property = System.getProperty("com.obviro.bom_dbms.oracle.string_default_length", "255");
      // A value that is not a whole number, such as "abc" or "300.5", makes the Integer
      // constructor throw NumberFormatException, and the catch below turns that into 255. A parsed
      // value is used as it stands, including zero or a negative number.
      defaultStringLen = new Integer(property).intValue();
    }
    catch (Exception e)
    {
      defaultStringLen = 255;
    }
  }

  /**
   * name of the generated work string variable
   */
  private String workStrName = null;

  /**
   * Constructor for this builder.
   *
   * @param jdbcMetaHelper the meta help data class to use for this helper.
   * @exception Exception thrown when a null handle is passed in.
   */
  public OWJDBCMySQLHelperBeanBuilder(OWJDBCMetaHelper jdbcMetaHelper)
          throws Exception
  {
    // Failing here keeps getJavaString from reaching a null meta helper, because its very first
    // step is a class node lookup through this object.
    if (jdbcMetaHelper == null)
    {
      throw new Exception("pMetaHelper == null");
    }

    // The same meta helper serves every class this builder generates, both for class node lookups
    // and for getAllAttributes. A node it resolved for one class can therefore be found again by
    // later calls without another initialization.
    this.jdbcMetaHelper = jdbcMetaHelper;
  }

  /**
   *
   * Creates the jdbc handler for an OW class meta data.
   *
   * @param owc - the OW class meta data
   * @param writeFile - whether the generated source is also written to a file
   * @exception OWMetaAPIException a OW API exception
   * @exception OWMAPkgInvalidException - if the package for the class is invalid
   * @exception OWMANotFoundException - if the class is not found
   * @return String - the jdbchelper java code for the OW Class meta data.
   */
  @Override
  public String getJavaString(OWClass owc, boolean writeFile)
  	throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    // Initialize appropriate JDBCClassNode
    classFullName = owc.getFullClassName();
    // The class node is looked up first. The helper is initialized for the class only when it does
    // not know the class yet, so classes that were already resolved are not initialized again.
    jdbcClassNode = jdbcMetaHelper.getClassNode(classFullName);

    if (jdbcClassNode == null)
    {
      try
      {
        // Any Throwable from initialization, errors included, is wrapped in a RuntimeException
        // that carries the stack trace as text, so callers only ever see one unchecked failure
        // type here.
        jdbcMetaHelper.initialize(owc, true);
      }
      catch (Throwable e)
      {
        throw new RuntimeException("Failed to initializing OWJDBCMetaHelper for Class "
          + classFullName + ". " + OWUtility.stackTraceToString(e));
      }

      // A second lookup after initialization. If the node is still missing, the helper could not
      // produce metadata for this class and generation stops with an unchecked exception.
      jdbcClassNode = jdbcMetaHelper.getClassNode(classFullName);

      if (jdbcClassNode == null)
      {
        throw new RuntimeException("Cannot get class node after initializing metaHelper for Class --"
          + owc.getFullClassName());
      }
    }

    // The package of the generated helper is the package of the bean class, so the helper is
    // emitted into the same package as the bean.
    this.packageName = OWUtility.getPkgNameFromClassName(owc.getFullClassName());
    this.className = owc.getType();
    // Every dot becomes an underscore, so "a.b.Order" gives "a_b_Order". The two further replace
    // calls on the next lines find no dots left and change nothing, which yields "mlMapa_b_Order"
    // and "wsa_b_Order" as the max-length map and work string names.
    String classNameCorrected = owc.getFullClassName().replace('.', '_');
    String mlMapName = "mlMap" + classNameCorrected.replace('.', '_');
    this.workStrName = "ws" + classNameCorrected.replace('.', '_');

    // Each static name is the prefix plus a fixed suffix, for example "a_b_OrderAttribList". The
    // suffixes "AttribList" and "AttribListSelect" must not change, because getInitClassStaticSQL
    // rebuilds a parent helper's static names from the parent's class name using exactly these
    // suffixes.
    this.classStaticInitFlagName = classNameCorrected + "StaticSQLInitFlag";
    this.classEncAttribListName = classNameCorrected + "EncAttribList";
    this.classAttribListName = classNameCorrected + "AttribList";
    this.classAttribListAllName = classNameCorrected + "AttribListAll";
    this.classAttribListSelectName = classNameCorrected + "AttribListSelect";
    this.classAttribListSelectAllName = classNameCorrected + "AttribListSelectAll";
    this.classInsertStatementName = classNameCorrected + "InsertStatement";
    this.classUpdateStatementName = classNameCorrected + "UpdateStatement";
    this.classLockSQLUseOIDName = classNameCorrected + "LockSQLUseOID";
    this.classLockSQLUseINName = classNameCorrected + "LockSQLUseIn";
    this.classLockSQLUseChunkName = classNameCorrected + "LockSQLUseChunk";
    this.classUnlockSQLUseOIDName = classNameCorrected + "UnlockSQLUseOID";
    this.classUnlockSQLUseINName = classNameCorrected + "UnlockSQLUseIN";
    this.classUnlockSQLUseChunkName = classNameCorrected + "UnlockSQLUseChunk";
    this.classDeleteSQLUseOIDName = classNameCorrected + "DeleteSQLUseOID";
    this.classDeleteSQLUseINName = classNameCorrected + "DeleteSQLUseIN";
    this.classDeleteSQLUseChunkName = classNameCorrected + "DeleteSQLUseChunk";
    this.classSelForUpdUseOIDName = classNameCorrected + "SelForUpdUseOID";
    this.classSelForUpdUseKeyName = classNameCorrected + "SelForUpdUseKey";
    this.classSelForUpdUseKeyAckName = classNameCorrected + "SelForUpdUseKeyAck";
    this.classSelForUpdUseINName = classNameCorrected + "SelForUpdUseIN";
    this.classSelForUpdUseChunkName = classNameCorrected + "SelForUpdUseChunk";
    this.sqlForQbOIDsName = classNameCorrected + "SqlForQbOIDs";
    this.oidOnlySqlForQbOIDsName = classNameCorrected + "OidOnlySqlForQbOIDs";
    this.sqlForQbKeyName = classNameCorrected + "SqlForQbKey";
    this.oidOnlySqlForQbKeyName = classNameCorrected + "OidOnlySqlForQbKey";
    this.sqlForQbOIDName = classNameCorrected + "SqlForQbOID";
    this.oidOnlySqlForQbOIDName = classNameCorrected + "OidOnlySqlForQbOID";
    this.sqlForQbClassName = classNameCorrected + "SqlForQbClass";
    this.oidOnlySqlForQbClassName = classNameCorrected + "OidOnlySqlForQbClass";
    this.sqlForQbClassWOMaxName = classNameCorrected + "SqlForQbClassWOMax";
    this.oidOnlySqlForQbClassWOMaxName = classNameCorrected + "OidOnlySqlForQbClassWOMax";
    this.checkDanglingBeanSqlName = classNameCorrected + "CheckDanglingBeanSql";
    this.checkDanglingBeansSqlName = classNameCorrected + "CheckDanglingBeansSql";
    // The simple super name decides hasSuperClass below. The full super name becomes the parent
    // helper's name in the extends clause and also gates the table override check. The abstract
    // flag is written into the header as a constant.
    this.superClassName = owc.getSuperClass();
    this.superClassFullName = owc.getSuperFullClassName();
    this.abstractClass = owc.isAbstract();

    try
    {
      // The table type decides which tableType constant the header emits and what the
      // isNoTableClass and isBOMCompatible bodies in getIsAbstract return. If it cannot be
      // computed, generation stops with an unchecked exception carrying the stack trace text.
      this.tableType = OWJDBCBaseSchemaGenerator.getTableType(jdbcClassNode);
    }
    catch (Exception e)
    {
      throw new RuntimeException(OWUtility.stackTraceToString(e));
    }

    // The trace check avoids building the log message when trace logging is off, since this method
    // runs once per generated class.
    if (log.isTraceEnabled())
    {
      log.trace("OWJDBCMySQLHelperBeanBuilder.createHelper() ==> class = [" + classFullName + "] superClass = [" + superClassFullName + "]");
    }

    // Reset on every call because the field keeps its value between classes. A class with no super
    // class, or whose simple super name is "OWBean", extends the base MySQL helper instead of a
    // parent helper.
    this.hasSuperClass = false;

    if (superClassName != null && !superClassName.equals("OWBean"))
    {
      this.hasSuperClass = true;
    }

    /**
     * Set Table name
     * NOTE : If table name is NOT overriden. thisClassTableName = thisOriginalTableName
     */
    this.thisOriginalTableName = OWJDBCSchemaUtils.getEvbelixTableName(owc);

    // These four lists feed getInitClassStaticSQL, getEncryptedAttribList and getInitMaxLenMap,
    // which work on the class's own declared attributes. getJavaCodeForAllAttribs instead reads
    // attribute nodes from the meta helper through getAllAttributes.
    this.instrinsicAttribs = owc.getIntrinsicAttributes();
    this.classAttribs = owc.getClassAttributes();
    this.instrinsicCollAttribs = owc.getIntrinsicCollAttributes();
    this.classCollAttribs = owc.getClassCollAttributes();

    /**
     * Overriding table name.
     */
    boolean isTableOverridden = false;
    // Reset on each call so that an override found for the previous class does not carry over into
    // this one. isTableNameOverridden later reads this field to decide its generated answer.
    thisOverrideTableName = null;

    // Only a class with a super class can have its table overridden. The override is read from a
    // system property named after the class, such as "a.b.Order.override.table"; a root class
    // never reads it.
    if (superClassFullName != null) // root class does not have super class
    {
      thisOverrideTableName = System.getProperty(classFullName + ".override.table");
    }

    // An empty property value counts as no override, so the original table name from the schema
    // utilities is used.
    if (thisOverrideTableName != null && thisOverrideTableName.length() > 0)
    {
      isTableOverridden = true;
      thisClassTableName = thisOverrideTableName;
    }
    else
    {
      thisClassTableName = thisOriginalTableName;
    }

    /**
     * Generate Java code
     */
    StringBuffer buffer = new StringBuffer(20000);

    /* class header */
    buffer.append(getClassHeader(owc, mlMapName));

    /* class constructor */
    buffer.append(getClassConstructor());

    // With an override, the helper gets only a createObject that copies state from the parent
    // helper's bean and an isNoTableClass that returns true. It has no static SQL, attribute
    // lists, max-length map or cached getters. Without an override, the full set is generated.
    // Method order in the emitted class has no effect on how it compiles.
    if (isTableOverridden)
    {
      /* create Object */
      buffer.append(getCreateModifiedObjectMethod(owc));

      /* isNoTableClass */
      buffer.append(getIsNoTableClass(true));
    }
    else
    {
      /* initClassStaticSQL */
      buffer.append(getInitClassStaticSQL(owc));

      // These accessors, like everything in this branch, are emitted only when the table is not
      // overridden, so the tableName they return always equals originalTableName.
      buffer.append(getGetJDBCTableName());
      buffer.append(getGetJDBCCollTableName());
      buffer.append(getGetJDBCTableNames());

      /* isAbstract */
      buffer.append(getIsAbstract());

      /* createObject */
      buffer.append(getCreateObjectMethod(owc));

      /* prepareInsertStatement */
      buffer.append(getPrepareInsertStatementMethod(owc));

      /* prepareUpdateStatement */
      buffer.append(getPrepareUpdateStatementMethod(owc));

      /* setParms */
      buffer.append(getSetParmsMethod(owc));

      /* isClassStaticInitialized */
      buffer.append(getIsClassStaticInit(owc));

      /* getAttribList */
      buffer.append(getAttribList(owc));

      /* getAttribsCount */
      buffer.append(getAttribsCount(owc));

      /* getAttribListForSelect */
      buffer.append(getAttribListForSelect(owc));

      /* getEncryptedAttribList */
      buffer.append(getEncryptedAttribList(owc));

      /* initMaxLenMap */
      buffer.append(getInitMaxLenMap(mlMapName, owc));

      /* getMaxLenByAttrib */
      buffer.append(getGetMaxLenByAttrib(mlMapName));

      /* per-class cached SQL getters */
      buffer.append(getByTableStaticSQL());

      // The index entries come from the shared indexer for this class node. They are emitted last
      // in the non-overridden branch, just before the methods both branches share.
      buffer.append(getIndexEntries());
    }

    /* getGetOriginalTableName */
    buffer.append(getGetOriginalTableName());

    /* isTableNameOverridden */
    buffer.append(getIsTableNameOverridden());

    /* end generated class */
    buffer.append("}\n"); // end class

    // The file name is the simple type name plus "MSJDBCHelper.java", for example
    // "OrderMSJDBCHelper.java", which matches the public class name that getClassHeader emits, as
    // Java requires. A failure while writing is printed and swallowed, so the method still returns
    // the source.
    if (writeFile)
    {
      /* write the buffer out to a file */
      try
      {
        System.out.println("Writing source file = " + owc.getType() + "MSJDBCHelper" + ".java");
        OWFileUtility.writeFileFromStringBuffer(buffer, owc.getType() + "MSJDBCHelper" + ".java");

        // After writing, the whole generated source is printed to standard output with line
        // numbers added, so a compile error reported against the written file can be matched to a
        // line here.
        System.out.println(OWUtility.addLineNumbersToStringBuffer(buffer));
      }
      catch (Exception e)
      {
        System.out.println("Creating " + owc.getType() + "MSJDBCHelper" + ".java failed.");
        e.printStackTrace();
      }
    }

    // The source is returned whether or not it was written, and whether or not writing succeeded.
    return buffer.toString();
  }


  /**
   * Generate isNoTableClass Method
   *
   * @param isNoTable
   * @return - generated java code
   */
  private String getIsNoTableClass(boolean isNoTable)
  {
    // Called only from the overridden-table branch, always with true. The non-overridden branch
    // gets its isNoTableClass from getIsAbstract instead, so each helper contains exactly one such
    // method.
    StringBuffer buffer = new StringBuffer(200);

    buffer.append("  public boolean isNoTableClass()\n");
    buffer.append("  {\n");

    if (isNoTable)
    {
      buffer.append("    return true;\n");
    }
    else
    {
      buffer.append("    return false;\n");
    }

    buffer.append("  }\n\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the class header java code.
   *
   * @param owc the OW meta data class
   * @param mlMapName the max length map name
   * @return String - class declaration header java code
   */
  private String getClassHeader(OWClass owc, String mlMapName)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    // Emits, in order: the package, the imports, a class comment, the declaration with its extends
    // and implements clauses, and then every static and instance field the other generated methods
    // use.
    StringBuffer buffer = new StringBuffer(200);

    /* generate the basic headers for the helper class */
    buffer.append("package " + packageName + ";\n\n");

    // imports
    buffer.append("/* java imports */\n" +
      "import java.sql.Statement;\n" +
      "import java.sql.PreparedStatement;\n" +
      "import java.sql.ResultSet;\n" +
      "import java.sql.SQLException;\n" +
      "import java.sql.Connection;\n" +
      "import java.util.HashMap;\n" +
      "import java.util.ArrayList;\n" +
      "import java.util.Date;\n" +
      "import java.util.Iterator;\n" +
      "import java.util.Map;\n" +
      "import java.util.TreeMap;\n" +
      "import java.util.Hashtable;\n" +
      "import java.util.List;\n" +
      "import java.beans.*;\n\n" +
      "/* evbelix imports */\n" +
      "import com.obviro.common.utility.OWUtility;\n" +
      "import com.obviro.common.utility.OWOID;\n" +
      "import com.obviro.common.utility.OWAttributeValuePair;\n" +
      "import com.obviro.runtime.IOWBean;\n" +
      "import com.obviro.runtime.OWBean;\n" +
      "import com.obviro.runtime.OWVector;\n" +
      "import com.obviro.runtime.OWHashtable;\n" +
      "import com.obviro.runtime.OWSet;\n" +
      "import com.obviro.core.beangeneration.OWJDBCIndexer;\n" +
      "import com.obviro.core.beangeneration.OWJDBCIndexEntry;\n" +
      "import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;\n" +
      "import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;\n" +
      "import com.obviro.core.jdbchelper.IOWCustomJDBCHelper64;\n" +
      "import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;\n" +
      "import com.obviro.core.jdbchelper.OWJDBCCollectionHelper;\n" +
      "import com.obviro.core.bom.OWBOMNotFoundException;\n" +
      "import com.obviro.core.bom.IOWBOMDefs;\n" +
      "import com.obviro.common.utility.OWStringUtility;\n" +
      "import com.obviro.extensions.OWActiveClassLoaders;\n\n");

    // The base helper is imported even when the class extends a parent helper; the extends clause
    // below uses fully qualified names in both cases.
    buffer.append("import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;\n");

    buffer.append("\n/**\n * This Helper class provides the functionality for an object\n" +
      " * to be persisted to a JDBC compliant RDBMS.\n *\n" +
      " * Copyright (c) 2000 by Northwind Labs. All Rights Reserved.\n *\n" +
      " * @author  $Author: Northwind Labs $\n * @version $Revision: 1 $\n" +
      " * @since   $Date: 08/28/2000  5:32p $\n *\n */\n");

    // The helper's simple name is the class name plus "MSJDBCHelper". A parent helper is named by
    // the parent's full class name plus the same suffix, such as "a.b.BaseMSJDBCHelper", so the
    // parent's helper must have been generated with this naming for the child to compile.
    buffer.append("public class " + className + "MSJDBCHelper");
    buffer.append(" extends ");

    // hasSuperClass was set in getJavaString: true for any super class except "OWBean".
    if (hasSuperClass)
    {
      buffer.append(superClassFullName + "MSJDBCHelper");
    }
    else
    {
      buffer.append("com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper");
    }

    // Every helper implements IOWCustomJDBCHelper70, whichever class it extends.
    buffer.append(" implements IOWCustomJDBCHelper70\n");
    buffer.append("{\n");

    /**
     *  Class level attributes
     */

    // abstractClass flag
    if (abstractClass)
    {
      // The constant is fixed at generation time from the metadata, and the generated isAbstract
      // method returns it.
      buffer.append("  public static final boolean abstractClass = true;\n");
    }
    else
    {
      buffer.append("  public static final boolean abstractClass = false;\n");
    }

    // tableType
    if (tableType == 0)
    {
      // The code maps 0 to TABLE_TYPE_NONE and 16 to TABLE_TYPE_JDBC. Any other value, including
      // the field's initial 1, maps to TABLE_TYPE_BOM. The constant names are unqualified, so they
      // must be visible from the generated class's supertypes or imports.
      buffer.append("  public static final int tableType = TABLE_TYPE_NONE;\n");
    }
    else if (tableType == 16)
    {
      buffer.append("  public static final int tableType = TABLE_TYPE_JDBC;\n");
    }
    else
    {
      buffer.append("  public static final int tableType = TABLE_TYPE_BOM;\n");
    }

    // work string
    buffer.append("  private String " + workStrName + " = null;\n");

    // flag to track one time class static create of sql statements.
    buffer.append("  private static Boolean " + classStaticInitFlagName + " = Boolean.FALSE;\n");

    // max length map
    buffer.append("  private static TreeMap " + mlMapName + " = new TreeMap();\n");

    // Dynamically generate the table name
    buffer.append("  public static final String tableName = \"" + thisClassTableName + "\";\n");

    // original class table name (as appears in created ddl)
    buffer.append("  public static final String originalTableName = \"" + thisOriginalTableName + "\";\n");

    // collection table
    buffer.append("  public static final String collTableName = \"" + thisClassTableName
      + "_c" + "\";\n");

    // create the ArrayList to hold all of the class attributes
    buffer.append("  protected static ArrayList " + classEncAttribListName + " = null;\n");
    // The lists and strings start as null and are filled by the generated initClassStaticSQL. The
    // list and select names are public, so a subclass helper can read them by name when it builds
    // its own combined lists.
    buffer.append("  public static ArrayList " + classAttribListName + " = null;\n");
    buffer.append("  public static ArrayList " + classAttribListAllName + " = null;\n");
    buffer.append("  public static String " + classAttribListSelectName + " = null;\n");
    buffer.append("  public static String " + classAttribListSelectAllName + " = null;\n");
    buffer.append("  public static String " + classInsertStatementName + " = null;\n");
    buffer.append("  public static String " + classUpdateStatementName + " = null;\n");
    // The lock, unlock, delete, select-for-update and query strings are private, and are reached
    // only through the lazy getters that getByTableStaticSQL emits.
    buffer.append("  private static String " + classLockSQLUseOIDName + " = null;\n");
    buffer.append("  private static String " + classLockSQLUseINName + " = null;\n");
    buffer.append("  private static String " + classLockSQLUseChunkName + " = null;\n");
    buffer.append("  private static String " + classUnlockSQLUseOIDName + " = null;\n");
    buffer.append("  private static String " + classUnlockSQLUseINName + " = null;\n");
    buffer.append("  private static String " + classUnlockSQLUseChunkName + " = null;\n");
    buffer.append("  private static String " + classDeleteSQLUseOIDName + " = null;\n");
    buffer.append("  private static String " + classDeleteSQLUseINName + " = null;\n");
    buffer.append("  private static String " + classDeleteSQLUseChunkName + " = null;\n");
    buffer.append("  private static String " + classSelForUpdUseOIDName + " = null;\n");
    buffer.append("  private static String " + classSelForUpdUseKeyName + " = null;\n");
    buffer.append("  private static String " + classSelForUpdUseKeyAckName + " = null;\n");
    buffer.append("  private static String " + classSelForUpdUseINName + " = null;\n");
    buffer.append("  private static String " + classSelForUpdUseChunkName + " = null;\n");
    buffer.append("  private static String " + sqlForQbOIDsName + " = null;\n");
    buffer.append("  private static String " + oidOnlySqlForQbOIDsName + " = null;\n");
    buffer.append("  private static String " + sqlForQbKeyName + " = null;\n");
    buffer.append("  private static String " + oidOnlySqlForQbKeyName + " = null;\n");
    buffer.append("  private static String " + sqlForQbOIDName + " = null;\n");
    buffer.append("  private static String " + oidOnlySqlForQbOIDName + " = null;\n");
    buffer.append("  private static String " + sqlForQbClassName + " = null;\n");
    buffer.append("  private static String " + oidOnlySqlForQbClassName + " = null;\n");
    buffer.append("  private static String " + sqlForQbClassWOMaxName + " = null;\n");
    buffer.append("  private static String " + oidOnlySqlForQbClassWOMaxName + " = null;\n");
    buffer.append("  private static String " + checkDanglingBeanSqlName + " = null;\n");
    buffer.append("  private static String " + checkDanglingBeansSqlName + " = null;\n\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   * Generates the getters that lazily create and cache the per-class
   * SQL statements (lock, unlock, delete, select for update, query).
   *
   * @return - generated java code
   */
  private String getByTableStaticSQL()
  {
    // Emits one getter per cached SQL statement. Every getter follows the same pattern and writes
    // to its own private static field declared in the header.
    StringBuffer buffer = new StringBuffer(2000);

    /**
     * Lock : LockSQLUseOID, LockSQLUseIN, LockSQLUseChunk
     */

    // get LockSQLUseOID
    buffer.append("  protected String getLockByTableSQLUseOID()\n");
    buffer.append("  {\n");
    // Each getter checks its cache field for null and calls the matching create method once. The
    // SQL text is built on the first call and then reused by every instance of the helper class.
    // The create methods are not declared by this generator, so they must be reachable through the
    // generated class's supertypes.
    buffer.append("    if (" + classLockSQLUseOIDName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classLockSQLUseOIDName + " = createLockByTableSQLUseOID();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classLockSQLUseOIDName + ";\n");
    buffer.append("  }\n\n");

    // get LockSQLUseIN
    buffer.append("  protected String getLockByTableSQLUseIN()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classLockSQLUseINName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classLockSQLUseINName + " = createLockByTableSQLUseIN();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classLockSQLUseINName + ";\n");
    buffer.append("  }\n\n");

    // get LockSQLUseChunk
    buffer.append("  protected String getLockByTableSQLUseChunk()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classLockSQLUseChunkName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classLockSQLUseChunkName + " = createLockByTableSQLUseChunk();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classLockSQLUseChunkName + ";\n");
    buffer.append("  }\n\n");

    /**
     * UnLock : UnLockSQLUseOID, UnLockSQLUseIN, UnLockSQLUseChunk
     */

    // get UnLockSQLUseOID
    buffer.append("  protected String getUnLockByTableSQLUseOID()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classUnlockSQLUseOIDName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classUnlockSQLUseOIDName + " = createUnLockByTableSQLUseOID();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classUnlockSQLUseOIDName + ";\n");
    buffer.append("  }\n\n");

    // get UnLockSQLUseIN
    buffer.append("  protected String getUnLockByTableSQLUseIN()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classUnlockSQLUseINName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classUnlockSQLUseINName + " = createUnLockByTableSQLUseIN();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classUnlockSQLUseINName + ";\n");
    buffer.append("  }\n\n");

    // get UnLockSQLUseChunk
    buffer.append("  protected String getUnLockByTableSQLUseChunk()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classUnlockSQLUseChunkName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classUnlockSQLUseChunkName + " = createUnLockByTableSQLUseChunk();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classUnlockSQLUseChunkName + ";\n");
    buffer.append("  }\n\n");

    /**
     * delete : DeleteSQLUseOID, DeleteSQLUseIN, DeleteSQLUseChunk
     */

    // get DeleteSQLUseOID
    buffer.append("  protected String getDeleteByTableSQLUseOID()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classDeleteSQLUseOIDName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classDeleteSQLUseOIDName + " = createDeleteByTableSQLUseOID();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classDeleteSQLUseOIDName + ";\n");
    buffer.append("  }\n\n");

    // get DeleteSQLUseIn
    buffer.append("  protected String getDeleteByTableSQLUseIN()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classDeleteSQLUseINName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classDeleteSQLUseINName + " = createDeleteByTableSQLUseIN();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classDeleteSQLUseINName + ";\n");
    buffer.append("  }\n\n");

    // get DeleteSQLUseChunk
    buffer.append("  protected String getDeleteByTableSQLUseChunk()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classDeleteSQLUseChunkName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classDeleteSQLUseChunkName + " = createDeleteByTableSQLUseChunk();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classDeleteSQLUseChunkName + ";\n");
    buffer.append("  }\n\n");

    /**
     * Select For Update : OID, IN, Chunk, Key
     */
    // get SelForUpdUseOID
    buffer.append("  protected String getSelForUpdByTblUseOIDSQL()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classSelForUpdUseOIDName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classSelForUpdUseOIDName + " = createSelForUpdByTblUseOIDSQL();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classSelForUpdUseOIDName + ";\n");
    buffer.append("  }\n\n");

    // get SelForUpdUseIN
    buffer.append("  protected String getSelForUpdByTblUseINSQL()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classSelForUpdUseINName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classSelForUpdUseINName + " = createSelForUpdByTblUseINSQL();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classSelForUpdUseINName + ";\n");
    buffer.append("  }\n\n");

    // get SelForUpdUseChunkSQL
    buffer.append("  protected String getSelForUpdByTblUseChunkSQL()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classSelForUpdUseChunkName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classSelForUpdUseChunkName + " = createSelForUpdByTblUseChunkSQL();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classSelForUpdUseChunkName + ";\n");
    buffer.append("  }\n\n");

    // get SelForUpdUseKeySQL
    buffer.append("  protected String getSelForUpdByTblUseKeySQL()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + classSelForUpdUseKeyName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classSelForUpdUseKeyName + " = createSelForUpdByTblUseKeySQL();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classSelForUpdUseKeyName + ";\n");
    buffer.append("  }\n\n");

    /**
     * query SQLs
     */
    // get SqlForQbOIDsInBatchOf100
    buffer.append("  protected String getSqlForQueryByOIDsInBatchOf100()\n");
    // Each query statement has a full form and an OID-only form, kept in separate fields. Filling
    // the cache for one form never fills the other.
    buffer.append("  {\n");
    buffer.append("    if (" + sqlForQbOIDsName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + sqlForQbOIDsName + " = createSqlForQueryByOIDsInBatchOf100();\n");
    buffer.append("    }\n");
    buffer.append("    return " + sqlForQbOIDsName + ";\n");
    buffer.append("  }\n\n");

    // get OidOnlySqlForQbOIDsInBatchOf100
    buffer.append("  protected String getOIDSqlForQueryByOIDsInBatchOf100()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + oidOnlySqlForQbOIDsName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + oidOnlySqlForQbOIDsName + " = createOIDSqlForQueryByOIDsInBatchOf100();\n");
    buffer.append("    }\n");
    buffer.append("    return " + oidOnlySqlForQbOIDsName + ";\n");
    buffer.append("  }\n\n");

    // get SqlForQueryByKey
    buffer.append("  protected String getSqlForQueryByKey()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + sqlForQbKeyName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + sqlForQbKeyName + " = createSqlForQueryByKey();\n");
    buffer.append("    }\n");
    buffer.append("    return " + sqlForQbKeyName + ";\n");
    buffer.append("  }\n\n");

    // get OidOnlySqlForQueryByKey
    buffer.append("  protected String getOidOnlySqlForQueryByKey()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + oidOnlySqlForQbKeyName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + oidOnlySqlForQbKeyName + " = createOidOnlySqlForQueryByKey();\n");
    buffer.append("    }\n");
    buffer.append("    return " + oidOnlySqlForQbKeyName + ";\n");
    buffer.append("  }\n\n");

    // get SqlForQueryByOID
    buffer.append("  protected String getSqlForQueryByOID()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + sqlForQbOIDName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + sqlForQbOIDName + " = createSqlForQueryByOID();\n");
    buffer.append("    }\n");
    buffer.append("    return " + sqlForQbOIDName + ";\n");
    buffer.append("  }\n\n");

    // get OidOnlySqlForQueryByOID
    buffer.append("  protected String getOidOnlySqlForQueryByOID()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + oidOnlySqlForQbOIDName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + oidOnlySqlForQbOIDName + " = createOidOnlySqlForQueryByOID();\n");
    buffer.append("    }\n");
    buffer.append("    return " + oidOnlySqlForQbOIDName + ";\n");
    buffer.append("  }\n\n");

    // get SqlForQueryByClass
    buffer.append("  protected String getSqlForQueryByClass()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + sqlForQbClassName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + sqlForQbClassName + " = createSqlForQueryByClass();\n");
    buffer.append("    }\n");
    buffer.append("    return " + sqlForQbClassName + ";\n");
    buffer.append("  }\n\n");

    // get SqlForQueryByClassWOMax
    buffer.append("  protected String getSqlForQueryByClassWOMax()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + sqlForQbClassWOMaxName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + sqlForQbClassWOMaxName + " = createSqlForQueryByClassWOMax();\n");
    buffer.append("    }\n");
    buffer.append("    return " + sqlForQbClassWOMaxName + ";\n");
    buffer.append("  }\n\n");

    // get OidOnlySqlForQueryByClass
    buffer.append("  protected String getOidOnlySqlForQueryByClass()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + oidOnlySqlForQbClassName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + oidOnlySqlForQbClassName + " = createOidOnlySqlForQueryByClass();\n");
    buffer.append("    }\n");
    buffer.append("    return " + oidOnlySqlForQbClassName + ";\n");
    buffer.append("  }\n\n");

    // get OidOnlySqlForQueryByClassWOMax
    buffer.append("  protected String getOidOnlySqlForQueryByClassWOMax()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + oidOnlySqlForQbClassWOMaxName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + oidOnlySqlForQbClassWOMaxName + " = createOidOnlySqlForQueryByClassWOMax();\n");
    buffer.append("    }\n");
    buffer.append("    return " + oidOnlySqlForQbClassWOMaxName + ";\n");
    buffer.append("  }\n\n");

    // get CheckDanglingBeanSql
    buffer.append("  protected String getCheckDanglingBeanSql()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + checkDanglingBeanSqlName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + checkDanglingBeanSqlName + " = createCheckDanglingBeanSql();\n");
    buffer.append("    }\n");
    buffer.append("    return " + checkDanglingBeanSqlName + ";\n");
    buffer.append("  }\n\n");

    // get CheckDanglingBeansSql
    buffer.append("  protected String getCheckDanglingBeansSql()\n");
    buffer.append("  {\n");
    buffer.append("    if (" + checkDanglingBeansSqlName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + checkDanglingBeansSqlName + " = createCheckDanglingBeansSql();\n");
    buffer.append("    }\n");
    buffer.append("    return " + checkDanglingBeansSqlName + ";\n");
    buffer.append("  }\n\n");

    return buffer.toString();
  }


  /**
   *  Generates the class constructor java code.
   *
   * @return String - class creation function java code
   */
  private String getClassConstructor()
  {
    // Emits three constructors. The no-argument and locking-type constructors share the base table
    // name step; the boolean constructor skips it.
    StringBuffer buffer = new StringBuffer(500);

    // Default Constructor
    buffer.append("  public " + className + "MSJDBCHelper" + "()\n");
    buffer.append("  {\n");
    // The no-argument constructor delegates to the locking-type constructor with pessimistic
    // locking, so it also runs the base table name step below.
    buffer.append("    this(IOWBOMDefs.PESIMISTIC_LOCKING);\n");
    buffer.append("  }\n\n");

    // Constructor with pInitialize
    buffer.append("  public " + className + "MSJDBCHelper" + "(boolean pInitialize)\n");
    buffer.append("  {\n");
    // The boolean constructor passes straight to the parent and does not touch baseJDBCTableName.
    buffer.append("    super(pInitialize);\n");
    buffer.append("  }\n\n");

    // Constructor with pLockingType
    buffer.append("  public " + className + "MSJDBCHelper" + "(int pLockingType)\n");
    buffer.append("  {\n");
    buffer.append("    super(pLockingType);\n");
    // keep base table name of this table (when this table itself inherits a no table class)
    buffer.append("    if (baseJDBCTableName == null)\n");
    buffer.append("    {\n");
    buffer.append("       baseJDBCTableName = tableName;\n");
    buffer.append("    }\n");
    buffer.append("  }\n\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the getJDBCTableName method java code.
   *
   * @return String - getJDBCTableName method java code
   */
  private String getGetJDBCTableName()
  {
    StringBuffer buffer = new StringBuffer(500);

    // Emitted only on the non-overridden path, so the tableName returned always equals
    // originalTableName.
    buffer.append("  public String getJDBCTableName()\n");
    buffer.append("  {\n");
    buffer.append("    return tableName;\n");
    buffer.append("  }\n\n");

    // return the buffer
    return buffer.toString();
  }

  /**
   *  Generates the getOriginalTableName method java code.
   *
   * @return String - getOriginalTableName method java code
   */
  private String getGetOriginalTableName()
  {
    StringBuffer buffer = new StringBuffer(500);

    // Emitted in both branches, so even an overridden helper reports the table name that the
    // schema utilities produced for the class.
    buffer.append("  public String getOriginalTableName()\n");
    buffer.append("  {\n");
    buffer.append("    return originalTableName;\n");
    buffer.append("  }\n\n");

    // return the buffer
    return buffer.toString();
  }

  /**
   *  Generates the isTableNameOverridden method java code.
   *
   * @return String - isTableNameOverridden method java code
   */
  private String getIsTableNameOverridden()
  {
    StringBuffer buffer = new StringBuffer(500);

    buffer.append("  public boolean isTableNameOverridden()\n");
    buffer.append("  {\n");
    buffer.append("    return ");
    // The answer is fixed at generation time. It is true when the override property gave a value
    // for this class, and always false for a root class, since the property is not read for one.
    buffer.append((thisOverrideTableName != null) ? "true;\n" : "false;\n");
    buffer.append("  }\n\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the getJDBCCollTableName method java code.
   *
   * @return String - getJDBCCollTableName method java code
   */
  private String getGetJDBCCollTableName()
  {
    StringBuffer buffer = new StringBuffer(500);

    // collTableName was emitted in the header as tableName plus "_c", so for table "ORDERS" this
    // returns "ORDERS_c".
    buffer.append("  public String getJDBCCollTableName()\n");
    buffer.append("  {\n");
    buffer.append("    return collTableName;\n");
    buffer.append("  }\n\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the getJDBCTableNames method java code.
   *
   * @return String - getJDBCTableNames method java code
   */
  private String getGetJDBCTableNames()
  {
    StringBuffer buffer = new StringBuffer(1000);

    buffer.append("  public java.util.ArrayList getJDBCTableNames()\n");
    buffer.append("  {\n");
    // The parent helper is called first and this class's table is added at the end, so the list
    // runs from the root's table down to this class's. For example, a parent result of [A] becomes
    // [A, B]. A null parent result starts a new list.
    buffer.append("    java.util.ArrayList _superList = super.getJDBCTableNames();\n");
    buffer.append("    if(_superList == null)\n");
    buffer.append("    {\n");
    buffer.append("      _superList = new java.util.ArrayList();\n");
    buffer.append("    }\n");
    buffer.append("    _superList.add(tableName);\n");
    buffer.append("    return _superList;\n");
    buffer.append("  }\n\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the isAbstract, isNoTableClass, isBOMCompatible and getTableType java code.
   *
   * @return String - generated java code
   */
  private String getIsAbstract()
  {
    StringBuffer buffer = new StringBuffer(400);

    // The isAbstract method returns the header constant abstractClass, which was fixed from
    // owc.isAbstract() at generation time.
    buffer.append("  public boolean isAbstract()\n");
    buffer.append("  {\n");
    buffer.append("    return abstractClass;\n");
    buffer.append("  }\n\n");

    buffer.append("  public boolean isNoTableClass()\n");
    buffer.append("  {\n");

    // Only table type 0 makes isNoTableClass return true. On the overridden path this method is
    // replaced by getIsNoTableClass(true), which returns true regardless of the type.
    if (tableType == 0)
    {
      buffer.append("    return true;\n");
    }
    else
    {
      buffer.append("    return false;\n");
    }

    buffer.append("  }\n\n");

    buffer.append("  public boolean isBOMCompatible()\n");
    buffer.append("  {\n");

    // Returns true only for table type 1. Types 0, 16 and any other value give false, even though
    // the header maps every type other than 0 and 16 to TABLE_TYPE_BOM.
    if (tableType == 1)
    {
      buffer.append("    return true;\n");
    }
    else
    {
      buffer.append("    return false;\n");
    }

    buffer.append("  }\n\n");

    // Returns the header constant, so the value reflects the type code as it was mapped at
    // generation time.
    buffer.append("  public int getTableType()\n");
    buffer.append("  {\n");
    buffer.append("    return tableType;\n");
    buffer.append("  }\n\n");


    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the prepareInsertStatement java code.
   *
   * @param pClass - the OW class meta data
   * @return String  - java code returning the insert statement
   */
  private String getPrepareInsertStatementMethod(OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer buffer = new StringBuffer();

    // The bean, buffer and entry flag are not used. The method lazily builds the statics and
    // returns the cached insert text, which is the same for every bean of the class.
    buffer.append("  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)\n");
    buffer.append("  throws SQLException,Exception\n");
    buffer.append("  {\n");
    // Checking the flag first avoids entering the synchronized initClassStaticSQL on every call
    // once the statics exist.
    buffer.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
    buffer.append("    {\n");
    buffer.append("      initClassStaticSQL();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classInsertStatementName + ";\n");
    buffer.append("  }\n\n");

    return buffer.toString();
  }


  /**
   * Generates the prepareUpdateStatement java code.
   *
   * @param pClass - the OW class meta data
   * @return String  - java code returning the update statement
   */
  private String getPrepareUpdateStatementMethod(OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer buffer = new StringBuffer();

    // Like the insert method, this returns cached text, ending in "where <table>_oid = ?". That
    // ending is why setParms binds the bean's OID as the last parameter for an existing bean.
    buffer.append("  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)\n");
    buffer.append("  throws SQLException,Exception\n");
    buffer.append("  {\n");
    buffer.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
    buffer.append("    {\n");
    buffer.append("      initClassStaticSQL();\n");
    buffer.append("    }\n");
    buffer.append("    return " + classUpdateStatementName + ";\n");
    buffer.append("  }\n\n");

    return buffer.toString();
  }


  /**
   * Generates All Java code to handle attributes
   *
   * @param pMode 3 = read from the result set, 6 = bind statement parameters,
   *              7 = append values to the parameter buffer
   * @return String - generated java code
   */
  private String getJavaCodeForAllAttribs(int pMode)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    // Emits the per-attribute statements for one mode. Mode 3 reads result-set column pRS at
    // position pPos into _aBean. Mode 6 binds each value into pStatement at _count and records
    // large or collection values in pBindObjects. Mode 7 appends each value's text and ", " to
    // pParmBuffer.
    StringBuffer buffer = new StringBuffer(2000);
    // The counters track how many attributes of each kind were emitted so far. The first of a kind
    // declares its local (_bytes, _classObj, _owset, _owvector, _owhashtable) and later ones only
    // reassign it, because Java forbids declaring the same local twice in one method. jdcnt also
    // keeps class-reference variable names unique.
    int jdcnt = 0, jrcnt = 0, jccnt = 0, jcocnt = 0, jhcnt = 0;

    // Attribute nodes are emitted in the order the meta helper returns them. Mode 3 therefore
    // depends on that order matching the selected column order, and mode 6 on it matching the
    // insert and update parameter order.
    for (OWJDBCClassAttribNode aNode : (ArrayList<OWJDBCClassAttribNode>) getAllAttributes(jdbcClassNode))
    {
      String label = aNode.getName();
      String getMethod = "get" + label;
      int attributeType = aNode.getType();
      String elemType = aNode.getDataType();
      String type = aNode.getEvbelixDataType();
      String elementType = aNode.getElementType();
      boolean encrypted = aNode.isEncrypted();
      int maxLen = aNode.getMaxLength();
      boolean maxStrLen = aNode.getHasMaxStringLen();

      /**
       * STEP 1.
       * advance the position / parameter counter
       */
      switch (pMode)
      {
        // Every attribute advances its counter once before its own code, so each one takes at
        // least one slot: a result-set column in mode 3, a statement parameter otherwise. A Date
        // advances the counter once more inside its own code. An attribute type other than 1 to 4
        // still takes a slot but emits no code.
        case 3:
          buffer.append("\n    pPos++;\n");
          break;
        default:
          buffer.append("\n    _count++;\n");
          break;
      }

      /**
       *  handle Attribute types
       */
      switch (attributeType)
      {
        // Intrinsic attributes branch on the Java type from getDataType and the evbelix type from
        // getEvbelixDataType. The first matching branch wins, so the order of the tests below
        // matters.
        case 1: // intrinsic

          boolean isMadeTS = false;

          // A Date whose evbelix type is "OWObject" is marked here and then falls through to the
          // binary branch below, instead of being stored as a timestamp and millisecond pair.
          if (elemType.equalsIgnoreCase("java.util.Date")
                  && type.equals("OWObject"))
          {
            isMadeTS = true;
          }

          if (elemType.equals("java.lang.String") &&
                  !type.equals("OWObject"))
          {
            // For a String longer than 255, the column only gets a "Y" or "N" flag, and the actual
            // value travels in pBindObjects as an "S" node. Mode 3 emits nothing, because the
            // value is not in the selected column. This threshold is the literal 255, not
            // defaultStringLen.
            if (maxLen > 255)
            {
              if (encrypted)
              {
                // Encrypted long strings put the encrypted text into the bind node, with the last
                // constructor argument true. The unencrypted branch below stores the plain value
                // with false.
                switch (pMode)
                {
                  case 3: // No need to set here
                    buffer.append("    // No need to set here for attribute : " + label + "\n");
                    break;
                  case 7:
                    buffer.append("    if (_aBean." + getMethod + "() == null)\n");
                    buffer.append("    {\n");
                    buffer.append("      pParmBuffer.append(\"N, \");\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pParmBuffer.append(\"Y, \");\n");
                    buffer.append("    }\n");
                    break;
                  case 6:
                    buffer.append("    if (_aBean." + getMethod + "() == null)\n");
                    buffer.append("    {\n");
                    buffer.append("      pStatement.setString(_count, \"N\");\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pStatement.setString(_count, \"Y\");\n");
                    buffer.append("      _mapNode = new OWJDBCTreeMapNode(\"" + label + "\", \"" + "S" +
                            "\", \"" + elemType + "\", null, " +
                            "com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "()), true);\n");
                    buffer.append("      pBindObjects.put(\"" + label + "\", _mapNode);\n");
                    // The bean's binary flag is set only if it is not already set. setParms clears
                    // it at the start of an entry save, so after binding it is true exactly when
                    // some attribute produced an "S", "B" or "T" node.
                    buffer.append("      if (!_aBean.hasBinary())\n");
                    buffer.append("      {\n");
                    buffer.append("        _aBean.setBinary(true, this);\n");
                    buffer.append("      }\n");
                    buffer.append("    }\n");
                    break;
                }
              }
              else
              {
                // Same shape as the encrypted branch, except that the bind node carries the plain
                // value returned by the getter.
                switch (pMode)
                {
                  case 3: // No need to set here
                    buffer.append("    // No need to set here for attribute : " + label + "\n");
                    break;
                  case 7:
                    buffer.append("    if (_aBean." + getMethod + "() == null)\n");
                    buffer.append("    {\n");
                    buffer.append("      pParmBuffer.append(\"N, \");\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pParmBuffer.append(\"Y, \");\n");
                    buffer.append("    }\n");
                    break;
                  case 6:
                    buffer.append("    if (_aBean." + getMethod + "() == null)\n");
                    buffer.append("    {\n");
                    buffer.append("      pStatement.setString(_count, \"N\");\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pStatement.setString(_count, \"Y\");\n");
                    buffer.append("      _mapNode = new OWJDBCTreeMapNode(\"" + label + "\", \"" + "S" +
                            "\", \"" + elemType + "\", null, " +
                            "_aBean." + getMethod + "(), false);\n");
                    buffer.append("      pBindObjects.put(\"" + label + "\", _mapNode);\n");
                    buffer.append("      if (!_aBean.hasBinary())\n");
                    buffer.append("      {\n");
                    buffer.append("        _aBean.setBinary(true, this);\n");
                    buffer.append("      }\n");
                    buffer.append("    }\n");
                    break;
                }
              }
            }
            else if (!maxStrLen) // If default length was used (No @MaxLength used)
            {
              // A String of 255 or fewer with no @MaxLength uses the default column width. Values
              // that are too long are shortened for the column, and in mode 6 the full value is
              // also kept in a bind node.
              if (encrypted)
              {
                switch (pMode)
                {
                  case 3:
                    // Mode 3 decrypts the column text straight into the setter. The false and this
                    // arguments are passed to every generated setter in this mode.
                    buffer.append("    _aBean.set" + label +
                            "(com.obviro.extensions.OWCipher.decrypt(pRS.getString(pPos)), false, this);\n");
                    break;
                  case 7:
                    buffer.append("    if (_aBean." + getMethod + "() != null)\n");
                    buffer.append("    {\n");
                    // If the value's encrypted length, from getEncrypyedLength, exceeds maxLen, a
                    // prefix of length getMaxDecryptedLength(maxLen) is encrypted instead. A
                    // length of zero or less means no prefix is used: the code throws when maxLen
                    // is below 64, and otherwise sends the encryption of an empty string.
                    buffer.append("      if (com.obviro.extensions.OWCipher.getEncrypyedLength(_aBean." + getMethod + "().length()) > " + maxLen + ")\n");
                    buffer.append("      {\n");
                    buffer.append("        int _maxEncrptLen = com.obviro.extensions.OWCipher.getMaxDecryptedLength(" + maxLen + ");\n");
                    buffer.append("        if (_maxEncrptLen <= 0)\n");
                    buffer.append("        {\n");
                    buffer.append("          if (" + maxLen + " < 64)\n");
                    buffer.append("          {\n");
                    buffer.append("            throw new RuntimeException(\"Minimum encrpted length is 64. " +
                            label + " size is " + maxLen + ".\");\n");
                    buffer.append("          }\n");
                    buffer.append("          else\n");
                    buffer.append("          {\n");
                    buffer.append("            pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(\"\"));\n");
                    buffer.append("            pParmBuffer.append(\", \");\n");
                    buffer.append("          }\n");
                    buffer.append("        }\n");
                    buffer.append("        else\n");
                    buffer.append("        {\n");
                    buffer.append("          pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "().substring(0, _maxEncrptLen)));\n");
                    buffer.append("          pParmBuffer.append(\", \");\n");
                    buffer.append("        }\n");
                    buffer.append("      }\n");
                    buffer.append("      else\n");
                    buffer.append("      {\n");
                    buffer.append("        pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "()));\n");
                    buffer.append("        pParmBuffer.append(\", \");\n");
                    buffer.append("      }\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    // A null value still goes through encrypt, so whatever OWCipher returns for
                    // null is what gets appended.
                    buffer.append("      pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "()));\n");
                    buffer.append("      pParmBuffer.append(\", \");\n");
                    buffer.append("    }\n");
                    break;
                  case 6:
                    buffer.append("    if (_aBean." + getMethod + "() != null)\n");
                    buffer.append("    {\n");
                    // Mode 6 uses the same length rule as mode 7 for the column, but it also
                    // stores the encryption of the full value in an "S" node. The column can hold
                    // a shortened form while the node carries the whole value.
                    buffer.append("      if (com.obviro.extensions.OWCipher.getEncrypyedLength(_aBean." + getMethod + "().length()) > " + maxLen + ")\n");
                    buffer.append("      {\n");
                    buffer.append("        int _maxEncrptLen = com.obviro.extensions.OWCipher.getMaxDecryptedLength(" + maxLen + ");\n");
                    buffer.append("        if (_maxEncrptLen <= 0)\n");
                    buffer.append("        {\n");
                    buffer.append("          if (" + maxLen + " < 64)\n");
                    buffer.append("          {\n");
                    buffer.append("            throw new RuntimeException(\"Minimum encrpted length is 64. " +
                            label + " size is " + maxLen + ".\");\n");
                    buffer.append("          }\n");
                    buffer.append("          else\n");
                    buffer.append("          {\n");
                    buffer.append("            pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(\"\"));\n");
                    buffer.append("          }\n");
                    buffer.append("        }\n");
                    buffer.append("        else\n");
                    buffer.append("        {\n");
                    buffer.append("          pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "().substring(0, _maxEncrptLen)));\n");
                    buffer.append("        }\n");
                    buffer.append("        _mapNode = new OWJDBCTreeMapNode(\"" + label + "\", \"" + "S" +
                            "\", \"" + elemType + "\", null, " +
                            "com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "()), true);\n");
                    buffer.append("        pBindObjects.put(\"" + label + "\", _mapNode);\n");
                    buffer.append("        if (!_aBean.hasBinary())\n");
                    buffer.append("        {\n");
                    buffer.append("          _aBean.setBinary(true, this);\n");
                    buffer.append("        }\n");
                    buffer.append("      }\n");
                    buffer.append("      else\n");
                    buffer.append("      {\n");
                    buffer.append("        pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "()));\n");
                    buffer.append("      }\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "()));\n");
                    buffer.append("    }\n");
                    break;
                }
              }
              else
              {
                switch (pMode)
                {
                  case 3:
                    // Plain default-length strings are read as they are; any truncation happened
                    // only when the value was saved.
                    buffer.append("    _aBean.set" + label + "(pRS.getString(pPos), false, this);\n");
                    break;
                  case 7:
                    // Values longer than defaultStringLen are passed through truncString. With the
                    // default of 255, a 300-character value is shortened before it is appended;
                    // shorter or null values are appended as they are.
                    buffer.append("    if (_aBean." + getMethod + "() != null && _aBean." + getMethod + "().length() > " + defaultStringLen + ")\n");
                    buffer.append("    {\n");
                    buffer.append("      " + workStrName + " = truncString(\"" + label + "\", _aBean." + getMethod + "());\n");
                    buffer.append("      pParmBuffer.append(" + workStrName + ");\n");
                    buffer.append("      pParmBuffer.append(\", \");\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pParmBuffer.append(_aBean." + getMethod + "());\n");
                    buffer.append("      pParmBuffer.append(\", \");\n");
                    buffer.append("    }\n");
                    break;
                  case 6:
                    // The truncString result goes into the helper's work string field, which every
                    // such attribute reuses. Only when it actually came back shorter, for example
                    // a 300-character value cut down, is the full value also kept as an "S" node.
                    // The column always gets the work string.
                    buffer.append("    if (_aBean." + getMethod + "() != null && _aBean." + getMethod + "().length() > " + defaultStringLen + ")\n");
                    buffer.append("    {\n");
                    buffer.append("      " + workStrName + " = truncString(\"" + label + "\", _aBean." + getMethod + "());\n");
                    buffer.append("      if (" + workStrName + ".length() < _aBean." + getMethod + "().length())\n");
                    buffer.append("      {\n");
                    buffer.append("        _mapNode = new OWJDBCTreeMapNode(\"" + label + "\", \"" + "S" +
                            "\", \"" + elemType + "\", null, " +
                            "_aBean." + getMethod + "(), false);\n");
                    buffer.append("        pBindObjects.put(\"" + label + "\", _mapNode);\n");
                    buffer.append("        if (!_aBean.hasBinary())\n");
                    buffer.append("        {\n");
                    buffer.append("          _aBean.setBinary(true, this);\n");
                    buffer.append("        }\n");
                    buffer.append("      }\n");
                    buffer.append("      pStatement.setString(_count, " + workStrName + ");\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pStatement.setString(_count, _aBean." + getMethod + "());\n");
                    buffer.append("    }\n");
                    break;
                }
              }
            }
            else // @MaxLength used
            {
              // An explicit @MaxLength of 255 or less takes this branch. Encrypted values here are
              // encrypted whole with no length check and no bind node.
              if (encrypted)
              {
                switch (pMode)
                {
                  case 3:
                    buffer.append("    _aBean.set" + label +
                            "(com.obviro.extensions.OWCipher.decrypt(pRS.getString(pPos)), false, this);\n");
                    break;
                  case 7:
                    buffer.append("    pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "()));\n");
                    buffer.append("    pParmBuffer.append(\", \");\n");
                    break;
                  case 6:
                    buffer.append("    pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "()));\n");
                    break;
                }
              }
              else
              {
                switch (pMode)
                {
                  case 3:
                    buffer.append("    _aBean.set" + label + "(pRS.getString(pPos), false, this);\n");
                    break;
                  case 7:
                    // Values longer than maxLen are cut with substring. For example, with maxLen
                    // 40 a 50-character value sends its first 40 characters. No bind node is made
                    // on this path, so only those 40 characters are sent.
                    buffer.append("    if (_aBean." + getMethod + "() != null && _aBean." + getMethod + "().length() > " + maxLen + ")\n");
                    buffer.append("    {\n");
                    buffer.append("      pParmBuffer.append(_aBean." + getMethod + "().substring(0, " + maxLen + "));\n");
                    buffer.append("      pParmBuffer.append(\", \");\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pParmBuffer.append(_aBean." + getMethod + "());\n");
                    buffer.append("      pParmBuffer.append(\", \");\n");
                    buffer.append("    }\n");
                    break;
                  case 6:
                    // Binds the same substring rule as mode 7. A null value is bound as null,
                    // because the length test is skipped for null.
                    buffer.append("    if (_aBean." + getMethod + "() != null && _aBean." + getMethod + "().length() > " + maxLen + ")\n");
                    buffer.append("    {\n");
                    buffer.append("      pStatement.setString(_count, _aBean." + getMethod + "().substring(0, " + maxLen + "));\n");
                    buffer.append("    }\n");
                    buffer.append("    else\n");
                    buffer.append("    {\n");
                    buffer.append("      pStatement.setString(_count, _aBean." + getMethod + "());\n");
                    buffer.append("    }\n");
                    break;
                }
              }
            }
          }
          // Supports boolean Native Type
          else if (elemType.equals("boolean") &&
                  !type.equals("OWObject"))
          {
            // Booleans use the JDBC boolean getter and setter. In mode 7 StringBuffer.append
            // writes "true" or "false".
            switch (pMode)
            {
              case 3:
                buffer.append("    _aBean.set" + label + "(pRS.getBoolean(pPos), false, this);\n");
                break;
              case 7:
                buffer.append("    pParmBuffer.append(_aBean." + getMethod + "());\n");
                buffer.append("    pParmBuffer.append(\", \");\n");
                break;
              case 6:
                buffer.append("    pStatement.setBoolean(_count, _aBean." + getMethod + "());\n");
                break;
            }
          }

          // Supports int Native Type
          else if (elemType.equals("int"))
          {
            // int, long, float and double each use the matching JDBC getter and setter. Mode 7
            // appends the value's text form through StringBuffer.append; a double of 3.5, for
            // example, appends "3.5, ".
            switch (pMode)
            {
              case 3:
                buffer.append("    _aBean.set" + label + "(pRS.getInt(pPos), false, this);\n");
                break;
              case 7:
                buffer.append("    pParmBuffer.append(_aBean." + getMethod + "());\n");
                buffer.append("    pParmBuffer.append(\", \");\n");
                break;
              case 6:
                buffer.append("    pStatement.setInt(_count, _aBean." + getMethod + "());\n");
                break;
            }
          }

          // Supports long Native Type
          else if (elemType.equals("long"))
          {
            switch (pMode)
            {
              case 3:
                buffer.append("    _aBean.set" + label + "(pRS.getLong(pPos), false, this);\n");
                break;
              case 7:
                buffer.append("    pParmBuffer.append(_aBean." + getMethod + "());\n");
                buffer.append("    pParmBuffer.append(\", \");\n");
                break;
              case 6:
                buffer.append("    pStatement.setLong(_count, _aBean." + getMethod + "());\n");
                break;
            }
          }

          // Supports float Native Type
          else if (elemType.equals("float"))
          {
            switch (pMode)
            {
              case 3:
                buffer.append("    _aBean.set" + label + "(pRS.getFloat(pPos), false, this);\n");
                break;
              case 7:
                buffer.append("    pParmBuffer.append(_aBean." + getMethod + "());\n");
                buffer.append("    pParmBuffer.append(\", \");\n");
                break;
              case 6:
                buffer.append("    pStatement.setFloat(_count," +
                        "_aBean." + getMethod + "());\n");
                break;
            }
          }

          // Supports double Native Type
          else if (elemType.equals("double"))
          {
            switch (pMode)
            {
              case 3:
                buffer.append("    _aBean.set" + label + "(pRS.getDouble(pPos), false, this);\n");
                break;
              case 7:
                buffer.append("    pParmBuffer.append(_aBean." + getMethod + "());\n");
                buffer.append("    pParmBuffer.append(\", \");\n");
                break;
              case 6:
                buffer.append("    pStatement.setDouble(_count," +
                        "_aBean." + getMethod + "());\n");
                break;
            }
          }

          // Java Standard Object - Date, stored as timestamp plus milliseconds
          else if (isMadeTS == false
                  && elemType.equals("java.util.Date"))
          {
            // A non-binary Date takes two slots: a timestamp holding whole seconds and an int
            // holding the milliseconds. This pair matches the DATE and SMALLINT entries that
            // initClassStaticSQL registers for it.
            switch (pMode)
            {
              case 3:
                // If the timestamp is not null, the millisecond column at pPos+1 is added back; a
                // stored 12:00:00 with 250 rebuilds 12:00:00.250. The pPos++ after the block runs
                // even for null, so the following attributes stay aligned.
                buffer.append("    if (pRS.getTimestamp(pPos) != null)\n");
                buffer.append("    {\n");
                buffer.append("      _aBean.set" + label + "(new java.util.Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos+1)), false, this);\n");
                buffer.append("    }\n");
                buffer.append("    pPos++;\n");
                break;
              case 7:
                buffer.append("    if (_aBean." + getMethod + "() == null)\n");
                buffer.append("    {\n");
                buffer.append("      pParmBuffer.append(\"NULL, \");\n");
                buffer.append("      pParmBuffer.append(\"0, \");\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                // The Timestamp is built from the epoch milliseconds. Dividing its nanos by
                // 1,000,000 gives the millisecond part: a time ending in .789 has 789,000,000
                // nanos, so _mills is 789. Nanos are then cleared so the timestamp keeps only
                // whole seconds.
                buffer.append("      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean." + getMethod + "().getTime());\n");
                buffer.append("      int _mills = (_ts.getNanos() / 1000000);\n");
                buffer.append("      _ts.setNanos(0);\n");
                buffer.append("      pParmBuffer.append(_ts.toString());\n");
                buffer.append("      pParmBuffer.append(\", \");\n");
                buffer.append("      pParmBuffer.append(_mills);\n");
                buffer.append("      pParmBuffer.append(\", \");\n");
                buffer.append("    }\n");
                break;
              case 6:
                // A null Date binds a null timestamp and 0. _count is advanced between the two
                // binds, so in both cases the Date takes two consecutive parameter slots.
                buffer.append("    if (_aBean." + getMethod + "() == null)\n");
                buffer.append("    {\n");
                buffer.append("      pStatement.setTimestamp(_count, null);\n");
                buffer.append("      _count++;\n");
                buffer.append("      pStatement.setInt(_count, 0);\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                buffer.append("      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean." + getMethod + "().getTime());\n");
                buffer.append("      int _mills = (_ts.getNanos() / 1000000);\n");
                buffer.append("      _ts.setNanos(0);\n");
                buffer.append("      pStatement.setTimestamp(_count, _ts);\n");
                buffer.append("      _count++;\n");
                buffer.append("      pStatement.setInt(_count, _mills);\n");
                buffer.append("    }\n");
                break;
            }
          }

          // byte[] or BLOB/Java Serializable Object
          else if (isMadeTS
                  || elemType.equals("java.io.Serializable")
                  || type.equals("OWObject"))
          {
            // Binary values include made timestamps, Serializable objects and any attribute whose
            // evbelix type is "OWObject". Counting them lets the first declare _bytes and the rest
            // reuse it.
            jrcnt++; // binary attribute count

            switch (pMode)
            {
              case 3:
                buffer.append("    // No need to set here for attribute : " + label + "\n");
                break;
              case 7:
                if (jrcnt == 1)
                {
                  // The bytes come from the bean's property by label. Only their presence is
                  // recorded here, as "Y" or "N".
                  buffer.append("    byte[] _bytes = _aBean.readPropertyAsBytes(\"" + label + "\", this);\n");
                }
                else
                {
                  buffer.append("    _bytes = _aBean.readPropertyAsBytes(\"" + label + "\", this);\n");
                }
                buffer.append("    if (_bytes != null)\n");
                buffer.append("    {\n");
                buffer.append("      pParmBuffer.append(\"Y, \");\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                buffer.append("      pParmBuffer.append(\"N, \");\n");
                buffer.append("    }\n");
                break;
              case 6:
                if (jrcnt == 1)
                {
                  buffer.append("    byte[] _bytes = _aBean.readPropertyAsBytes(\"" + label + "\", this);\n");
                }
                else
                {
                  buffer.append("    _bytes = _aBean.readPropertyAsBytes(\"" + label + "\", this);\n");
                }
                // The column gets prepareSQLObject(_bytes). Non-null bytes also go into a "B" node
                // tagged with the evbelix type, and the bean's binary flag is raised.
                buffer.append("    pStatement.setString(_count, prepareSQLObject(_bytes));\n");
                buffer.append("    if (_bytes != null)\n");
                buffer.append("    {\n");
                buffer.append("      _mapNode = new OWJDBCTreeMapNode(\"" + label + "\", \"" + "B" +
                        "\", \"" + type + "\", null, " +
                        "_bytes, false);\n");
                buffer.append("      pBindObjects.put(\"" + label + "\", _mapNode);\n");
                buffer.append("      if (!_aBean.hasBinary())\n");
                buffer.append("      {\n");
                buffer.append("        _aBean.setBinary(true, this);\n");
                buffer.append("      }\n");
                buffer.append("    }\n");
                break;
            }
          }
          else
          {
            // An intrinsic type that matches no branch stops generation, not the generated helper,
            // with a message naming the type, the class and the attribute.
            throw new RuntimeException("Invalid java type (Intrinsic) : " + elemType +
                    ", Class = " + jdbcClassNode.getFullClassName() +
                    ", Attribute = " + label);
          }

          break;

        // A class reference is stored as the referenced bean's OID string, or "N" when there is
        // none.
        case 3: // class attribute (reference to another bean)

          jdcnt++; // class reference count

          switch (pMode)
          {
            case 3:
              // The counter in the variable name keeps two references apart even when both point
              // to the same class.
              String varName = "_jdbc_" + jdcnt + "_" + OWUtility.stripPkgNameFromClassName(elemType);
              buffer.append("    _oid = pRS.getString(pPos);\n");
              buffer.append("    " + elemType + " " + varName + " = null;\n");
              // Null or "N", in any case, leaves the attribute unset. Otherwise a bean of the
              // class named by getFullClassNameFromOID(_oid) is created with that OID as its
              // handle, marked as not new and as needing data, and then set on the owning bean.
              buffer.append("    if (_oid != null && !_oid.equalsIgnoreCase(\"N\"))\n");
              buffer.append("    {\n");
              buffer.append("      " + varName + " = (" + elemType + ")OWUtility.newInstance(\n");
              buffer.append("                                                        getFullClassNameFromOID(_oid));\n");
              buffer.append("      " + varName + ".setHandle(this, new OWOID(_oid));\n");
              buffer.append("      " + varName + ".setNewInstance(this, false);\n");
              buffer.append("      " + varName + ".setNeedsData(this, true);\n");
              // Decided at generation time: only contained references get a setContainer call
              // pointing back to the owning bean.
              if (aNode.getIsContained())
              {
                buffer.append("      " + varName + ".setContainer(_aBean);\n");
              }
              buffer.append("      _aBean.set" + label + "(" + varName + ", false, this);\n");
              buffer.append("    }\n");
              break;
            case 7:
              if (jdcnt == 1)
              {
                buffer.append("    Object _classObj = (Object)_aBean." + getMethod + "();\n");
              }
              else
              {
                buffer.append("    _classObj = (Object)_aBean." + getMethod + "();\n");
              }
              buffer.append("    if (_classObj == null)\n");
              buffer.append("    {\n");
              buffer.append("      pParmBuffer.append(\"N, \");\n");
              buffer.append("    }\n");
              buffer.append("    else\n");
              buffer.append("    {\n");
              // The OID is taken from the referenced bean's handle, so a referenced bean must
              // already have a handle when its owner is saved.
              buffer.append("      pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID());\n");
              buffer.append("      pParmBuffer.append(\", \");\n");
              buffer.append("    }\n");
              break;
            case 6:
              if (jdcnt == 1)
              {
                buffer.append("    Object _classObj = (Object)_aBean." + getMethod + "();\n");
              }
              else
              {
                buffer.append("    _classObj = (Object)_aBean." + getMethod + "();\n");
              }
              buffer.append("    if (_classObj == null)\n");
              buffer.append("    {\n");
              // Writing "N" for a null reference matches mode 3, which treats "N" as no reference.
              buffer.append("      pStatement.setString(_count, \"N\");\n");
              buffer.append("    }\n");
              buffer.append("    else\n");
              buffer.append("    {\n");
              buffer.append("      pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID());\n");
              buffer.append("    }\n");
              break;
          }

          break;

        // An intrinsic collection must be an OWSet; any other type stops generation below.
        case 2: // intrinsic collection

          // The counter goes up before the type check. A non-OWSet type throws anyway, so this
          // only affects the variable declarations of OWSet attributes.
          jccnt++; // OWSet count

          if (elemType.equals("com.obviro.runtime.OWSet"))
          {
            switch (pMode)
            {
              case 3:
                buffer.append("    // No need to set here for attribute : " + label + "\n");
                break;
              case 7:
                if (jccnt == 1)
                {
                  buffer.append("    com.obviro.runtime.OWSet _owset = _aBean." + getMethod + "();\n");
                }
                else
                {
                  buffer.append("    _owset = _aBean." + getMethod + "();\n");
                }
                // "Y" is written only for a non-null, non-empty set; an empty set is stored as
                // "N". A set with a null type fails at save time with the attribute label and the
                // bean's OID in the message.
                buffer.append("    if (_owset != null && _owset.size() > 0)\n");
                buffer.append("    {\n");
                buffer.append("      if (_owset.getType() == null)\n");
                buffer.append("      {\n");
                buffer.append("        throw new RuntimeException(\"Type of OWSet is NULL. Attribute : " + label + ", bean.OID = \" + _aBean.getHandle().getOID());\n");
                buffer.append("      }\n");
                buffer.append("      pParmBuffer.append(\"Y, \");\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                buffer.append("      pParmBuffer.append(\"N, \");\n");
                buffer.append("    }\n");
                break;
              case 6:
                if (jccnt == 1)
                {
                  buffer.append("    com.obviro.runtime.OWSet _owset = _aBean." + getMethod + "();\n");
                }
                else
                {
                  buffer.append("    _owset = _aBean." + getMethod + "();\n");
                }
                buffer.append("    if (_owset != null && _owset.size() > 0)\n");
                buffer.append("    {\n");
                buffer.append("      if (_owset.getType() == null)\n");
                buffer.append("      {\n");
                buffer.append("        throw new RuntimeException(\"Type of OWSet is NULL. Attribute : " + label + ", bean.OID = \" + _aBean.getHandle().getOID());\n");
                buffer.append("      }\n");
                buffer.append("      pStatement.setString(_count, \"Y\");\n");
                // The "T" node carries the name of the set's type and its collection, and the
                // bean's binary flag is raised, the same flag string and binary nodes use.
                buffer.append("      _mapNode = new OWJDBCTreeMapNode(\"" + label + "\", \"" + "T" +
                        "\", " + "_owset.getType().getName(), null, " +
                        "_owset.getCollection(), false);\n");
                buffer.append("      pBindObjects.put(\"" + label + "\", _mapNode);\n");
                buffer.append("      if (!_aBean.hasBinary())\n");
                buffer.append("      {\n");
                buffer.append("        _aBean.setBinary(true, this);\n");
                buffer.append("      }\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                buffer.append("      pStatement.setString(_count, \"N\");\n");
                buffer.append("    }\n");
                break;
            }
          }
          else
          {
            throw new RuntimeException("Invalid java type (Intrinsic-Coll) : " + elemType +
                    ", Class = " + jdbcClassNode.getFullClassName() + ", Attribute = " + label);
          }

          break;

        // A class collection must be an OWVector or an OWHashtable; anything else stops generation
        // below.
        case 4: // class collection

          if (elemType.equals("com.obviro.runtime.OWVector"))
          {
            jcocnt++; // OWVector count

            switch (pMode)
            {
              case 3:
                buffer.append("    // No need to set here for attribute : " + label + "\n");
                break;
              case 7:
                if (jcocnt == 1)
                {
                  buffer.append("    com.obviro.runtime.OWVector _owvector = _aBean." + getMethod + "();\n");
                }
                else
                {
                  buffer.append("    _owvector = _aBean." + getMethod + "();\n");
                }
                // As with sets, only a non-null, non-empty vector is flagged "Y".
                buffer.append("    if (_owvector != null && _owvector.size() > 0)\n");
                buffer.append("    {\n");
                buffer.append("      pParmBuffer.append(\"Y, \");\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                buffer.append("      pParmBuffer.append(\"N, \");\n");
                buffer.append("    }\n");
                break;
              case 6:
                if (jcocnt == 1)
                {
                  buffer.append("    com.obviro.runtime.OWVector _owvector = _aBean." + getMethod + "();\n");
                }
                else
                {
                  buffer.append("    _owvector = _aBean." + getMethod + "();\n");
                }
                buffer.append("    if (_owvector != null && _owvector.size() > 0)\n");
                buffer.append("    {\n");
                buffer.append("      pStatement.setString(_count, \"Y\");\n");
                // The "V" node carries the element type, the vector's own handle OID and the
                // element OIDs. This raises the OWVectorEntry flag rather than the binary flag.
                buffer.append("      _mapNode = new OWJDBCTreeMapNode(\"" + label + "\", \"" + "V" +
                        "\", \"" + elementType + "\", _owvector.getHandle().getOID(), " +
                        "_owvector.getOIDS(), false);\n");
                buffer.append("      pBindObjects.put(\"" + label + "\", _mapNode);\n");
                buffer.append("      if (!_aBean.hasOWVectorEntry())\n");
                buffer.append("      {\n");
                buffer.append("        _aBean.setOWVectorEntry(true, this);\n");
                buffer.append("      }\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                buffer.append("      pStatement.setString(_count, \"N\");\n");
                buffer.append("    }\n");
                break;
            }
          }
          else if (elemType.equals("com.obviro.runtime.OWHashtable"))
          {
            jhcnt++; // OWHashtable count

            switch (pMode)
            {
              case 3:
                buffer.append("    // No need to set here for attribute : " + label + "\n");
                break;
              case 7:
                if (jhcnt == 1)
                {
                  buffer.append("    com.obviro.runtime.OWHashtable _owhashtable = _aBean." + getMethod + "();\n");
                }
                else
                {
                  buffer.append("    _owhashtable = _aBean." + getMethod + "();\n");
                }
                buffer.append("    if (_owhashtable != null && _owhashtable.size() > 0)\n");
                buffer.append("    {\n");
                buffer.append("      pParmBuffer.append(\"Y, \");\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                buffer.append("      pParmBuffer.append(\"N, \");\n");
                buffer.append("    }\n");
                break;
              case 6:
                if (jhcnt == 1)
                {
                  buffer.append("    com.obviro.runtime.OWHashtable _owhashtable = _aBean." + getMethod + "();\n");
                }
                else
                {
                  buffer.append("    _owhashtable = _aBean." + getMethod + "();\n");
                }
                buffer.append("    if (_owhashtable != null && _owhashtable.size() > 0)\n");
                buffer.append("    {\n");
                buffer.append("      pStatement.setString(_count, \"Y\");\n");
                // The "H" node mirrors the vector case, using the table's handle OID, the element
                // OIDs and the OWHashtableEntry flag.
                buffer.append("      _mapNode = new OWJDBCTreeMapNode(\"" + label + "\", \"" + "H" +
                        "\", \"" + elementType + "\", _owhashtable.getHandle().getOID(), " +
                        "_owhashtable.getOIDS(), false);\n");
                buffer.append("      pBindObjects.put(\"" + label + "\", _mapNode);\n");
                buffer.append("      if (!_aBean.hasOWHashtableEntry())\n");
                buffer.append("      {\n");
                buffer.append("        _aBean.setOWHashtableEntry(true, this);\n");
                buffer.append("      }\n");
                buffer.append("    }\n");
                buffer.append("    else\n");
                buffer.append("    {\n");
                buffer.append("      pStatement.setString(_count, \"N\");\n");
                buffer.append("    }\n");
                break;
            }
          }
          else
          {
            // Any other class-collection type stops generation, with the type, class and attribute
            // named in the message.
            throw new RuntimeException("Invalid java type (ClassCollection) : " + elemType +
                    ", Class = " + jdbcClassNode.getFullClassName() + ", Attribute = " + label);
          }

          break;
      }
    }

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the setParms method java code.
   *
   * @param pClass - the OW class meta data
   * @return String - java code for the setParms method
   */
  private String getSetParmsMethod(OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    // setParms binds one bean's values into a prepared insert or update. The caller passes in how
    // many parameters are already bound, and gets back the last index used.
    StringBuffer buffer = new StringBuffer(2000);

    buffer.append("  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate,\n" +
            "                      String pUserID, String pSessionID, boolean pIsEntry, int pCount,\n" +
            "                      Map pBindObjects, Statement pState, StringBuffer pParmBuffer)\n" +
            "  throws SQLException,Exception\n" +
            "  {\n");

    // _count starts at pCount and each bind pre-increments it, so parameters are 1-based: with
    // pCount 0, the first bind goes to index 1.
    buffer.append("    int _count = pCount;\n");
    buffer.append("    OWJDBCTreeMapNode _mapNode = null;\n");
    buffer.append("    " + classFullName + " _aBean = (" + classFullName + ")pOWBean;\n\n");

    // For an entry save of a new bean, the OID is bound first, matching the oid column that heads
    // the insert column list. The three bean flags are cleared before the attribute code, so
    // afterwards they reflect only this save.
    buffer.append("    if (pIsEntry)\n");
    buffer.append("    {\n");
    buffer.append("      if (_aBean.isNewInstance())\n");
    buffer.append("      {\n");
    buffer.append("        _count++;\n");
    buffer.append("        pStatement.setString(_count, _aBean.getHandle().getOID());\n");
    buffer.append("      }\n");
    buffer.append("      _aBean.setBinary(false, this);\n");
    buffer.append("      _aBean.setOWVectorEntry(false, this);\n");
    buffer.append("      _aBean.setOWHashtableEntry(false, this);\n");
    buffer.append("    }\n");

    // The mode 6 attribute code binds each attribute after the OID, in the same order the insert
    // and update statements list their columns.
    buffer.append(getJavaCodeForAllAttribs(6));
    buffer.append("\n");

    buffer.append("    if (pIsEntry)\n");
    buffer.append("    {\n");
    // A new bean gets its common attributes through setCommonAttribsIntoPreparedSQL, and that
    // method's return value is not kept. An existing bean takes _count from
    // setCommonAttribsForPreparedUpdateSQL and binds its OID one past it for the where clause; if
    // the common binds end at 7, the OID goes to 8.
    buffer.append("      if (pOWBean.isNewInstance())\n");
    buffer.append("      {\n");
    buffer.append("        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);\n");
    buffer.append("      }\n");
    buffer.append("      else\n");
    buffer.append("      {\n");
    buffer.append("        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);\n");
    buffer.append("        _count++;\n");
    buffer.append("        pStatement.setString(_count, _aBean.getHandle().getOID());\n");
    buffer.append("      }\n");
    buffer.append("    }\n\n");
    // Returning the last index used lets a caller keep binding after these parameters.
    buffer.append("    return _count;\n");
    buffer.append("  }\n");


    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the createObject method java code for a class whose table is overridden.
   *
   * @param owc - the OW class meta data
   * @return String - java code for creating an OW object
   */
  private String getCreateModifiedObjectMethod(OWClass owc)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    // Emits createObject for a helper whose table is overridden. The row is read by the parent
    // helper, and the result is copied into an instance of this class.
    StringBuffer buffer = new StringBuffer();

    buffer.append("  public Object createObject(Connection pConn, IOWBean pOWBean,\n" +
            "                             ResultSet pRS, int pPos, boolean pRtnObj,\n" +
            "                             ArrayList pToBeRetrieved, boolean pIsEntry)\n" +
            "  throws Exception\n" +
            "  {\n");

    // When the caller only wants an identifier, column 1 is read as an OID and no bean is built,
    // so the query's first column must hold the OID.
    buffer.append("    if (!pRtnObj)\n");
    buffer.append("    {\n");
    buffer.append("      return new OWOID(pRS.getString(1));\n");
    buffer.append("    }\n\n");


    // do we need to instantiate the class (object) ?
    if (owc.isAbstract())
    {
      // An abstract class cannot be instantiated, so the generated code requires the caller's bean
      // and throws when it is null.
      buffer.append("    if (pOWBean == null)\n");
      buffer.append("    {\n");
      buffer.append("      throw new Exception(\"Null bean has been passed in.\");\n");
      buffer.append("    }\n\n");

      buffer.append("    " + classFullName + " _aBean = (" + classFullName + ")pOWBean;\n\n");
    }
    else
    {
      buffer.append("    " + classFullName + " _aBean = null;\n");

      buffer.append("    if (pOWBean == null)\n");
      buffer.append("    {\n");
      // The parent helper builds a bean of the parent class from this row, starting at position 0
      // in entry mode. A new instance of this class then takes its properties, handle, read and
      // update timestamps, lock owner and time, needs-data flag, timestamp and key. setUnChanged
      // is called only after all of that copying.
      buffer.append("\t\t\tOWBean temp = (OWBean) super.createObject(pConn, null, pRS, 0, true, null, true);\n");
      buffer.append("      _aBean = (" + classFullName + ")OWUtility.newInstance(\"" + classFullName + "\");\n");
      buffer.append("      _aBean.storeProperties(temp.readProperties());\n");
      buffer.append("      _aBean.setHandle(this, temp.getHandle());\n");
      buffer.append("      _aBean.setLastReadTimestamp(temp.getLastReadTimestamp(),this);\n");
      buffer.append("      _aBean.setLastUpdateTimestamp(temp.getLastUpdateTimestamp(),this);\n");
      buffer.append("      _aBean.setLockedBy(this, temp.getLockedBy());\n");
      buffer.append("      _aBean.setLockedDateTime(this, temp.getLockedDateTime());\n");
      buffer.append("      _aBean.setNeedsData(this, temp.needsData());\n");
      buffer.append("      _aBean.setTimestamp(this, temp.getTimestamp());\n");
      buffer.append("      _aBean.setKEY(this, temp.getKEY());\n");
      buffer.append("      _aBean.setUnChanged(this);\n");
      // Keyed beans recompute their key from the copied properties before being marked as not new.
      buffer.append("      if (_aBean.isKeyed())\n");
      buffer.append("      {\n");
      buffer.append("      \t_aBean.updateKEY();\n");
      buffer.append("      }\n");
      buffer.append("      _aBean.setNewInstance(this, false);\n");
      buffer.append("    }\n");
      buffer.append("    else\n");
      buffer.append("    {\n");
      // A bean passed in by the caller is returned as it is; this path reads no columns into it.
      buffer.append("      _aBean = (" + classFullName + ")pOWBean;\n");
      buffer.append("    }\n\n");
    }


    // return the new object
    buffer.append("    return _aBean;\n");
    buffer.append("  }\n\n");

    return buffer.toString();
  }


  /**
   *  Generates the create object method java code.
   *
   * @param owc - the OW class meta data
   * @return String - java code for creating an OW object
   */
  private String getCreateObjectMethod(OWClass owc)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    // Emits createObject for the normal path. It either builds or fills a bean from the current
    // row, starting just after pPos.
    StringBuffer buffer = new StringBuffer();

    buffer.append("  public Object createObject(Connection pConn, IOWBean pOWBean,\n" +
            "                             ResultSet pRS, int pPos, boolean pRtnObj,\n" +
            "                             ArrayList pToBeRetrieved, boolean pIsEntry)\n" +
            "  throws Exception\n" +
            "  {\n");

    buffer.append("    if (!pRtnObj)\n");
    buffer.append("    {\n");
    buffer.append("      return new OWOID(pRS.getString(1));\n");
    buffer.append("    }\n\n");


    // do we need to instantiate the class (object) ?
    if (owc.isAbstract())
    {
      buffer.append("    if (pOWBean == null)\n");
      buffer.append("    {\n");
      buffer.append("      throw new Exception(\"Null bean has been passed in.\");\n");
      buffer.append("    }\n\n");

      buffer.append("    " + classFullName + " _aBean = (" + classFullName + ")pOWBean;\n\n");
    }
    else
    {
      buffer.append("    " + classFullName + " _aBean = null;\n");

      buffer.append("    if (pOWBean == null)\n");
      buffer.append("    {\n");
      // A new bean resets pPos to 0, so reading starts at column 1 of the row. When the caller
      // supplies a bean, the caller's position is kept and reading continues from there.
      buffer.append("      _aBean = (" + classFullName + ")OWUtility.newInstance(\"" + classFullName + "\");\n");
      buffer.append("      pPos = 0;\n");
      buffer.append("    }\n");
      buffer.append("    else\n");
      buffer.append("    {\n");
      buffer.append("      _aBean = (" + classFullName + ")pOWBean;\n");
      buffer.append("    }\n\n");
    }

    // initialize these parms - have to do here cuz can't
    // initialize in the class constructor.
    buffer.append("    String _tmpStr = null;\n");
    // _oid is shared by the entry handle read below and the class-reference code that mode 3
    // emits.
    buffer.append("    String _oid = null;\n\n");


    // do we need to set the handle data ?
    buffer.append("    if (pIsEntry)\n");
    buffer.append("    {\n");
    buffer.append("       collTypes = null;\n");
    buffer.append("       _aBean.setNeedsData(this, false);\n\n");
    buffer.append("       pPos++;\n");
    buffer.append("       _oid = pRS.getString(pPos);\n");
    buffer.append("       if (_aBean.getHandle(true) == null)\n");
    buffer.append("       {\n");
    buffer.append("         _aBean.setHandle(this, new OWOID(_oid));\n");
    buffer.append("       }\n");
    buffer.append("    }\n");


    // add java code for ALL attribute types
    buffer.append(getJavaCodeForAllAttribs(3));
    buffer.append("\n");

    // The common columns are read starting from wherever the attribute code left pPos.
    buffer.append("    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);\n\n");

    buffer.append("    if (pIsEntry)\n");
    buffer.append("    {\n");
    buffer.append("       collTypes = null;\n");
    // After a full entry read, keyed beans recompute their key and the bean is marked as not new,
    // so a later save will update it rather than insert it.
    buffer.append("       if (_aBean.isKeyed())\n");
    buffer.append("       {\n");
    buffer.append("         _aBean.updateKEY();\n");
    buffer.append("       }\n");
    buffer.append("       _aBean.setNewInstance(this, false);\n");
    buffer.append("    }\n\n");



    // return the new object
    buffer.append("    return _aBean;\n");
    buffer.append("  }\n\n");

    return buffer.toString();
  }

  /**
   * Get the Attributes of a class from the meta helper.
   */
  private ArrayList getAllAttributes(OWJDBCClassNode aclassNode)
  {
    // Attributes come from the meta helper by full class name. The false argument is passed
    // unchanged on every call.
    return jdbcMetaHelper.getAllAttributes(aclassNode.getFullClassName(), false);
  }


  /**
   *  Generates the method java code that initializes the class level static SQL
   *
   * @param owc - the OW class meta data
   * @return String - java code of the initClassStaticSQL method
   */
  private String getInitClassStaticSQL(OWClass owc)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {

    // buffer collects the generated method body. buffer2 collects this class's own select column
    // list, with each column preceded by ", ".
    StringBuffer buffer = new StringBuffer(1000);
    StringBuffer buffer2 = new StringBuffer(1000);

    String attribName = null;
    String attribType = null;
    String typeStr = null;

    // The method is synchronized and also locks the flag object. The flag is checked again inside,
    // so only the first caller builds the statics and later callers return straight away.
    buffer.append("  protected synchronized void initClassStaticSQL()\n");
    buffer.append("  {\n");
    buffer.append("    synchronized(" + classStaticInitFlagName + ")\n");
    buffer.append("    {\n");
    buffer.append("      if (" + classStaticInitFlagName + ".booleanValue())\n");
    buffer.append("      {\n");
    buffer.append("        return;\n");
    buffer.append("      }\n");

    // If super class somehow has not been initialized.
    buffer.append("      if (!super.isClassStaticInitialized())\n");
    buffer.append("      {\n");
    buffer.append("        super.initClassStaticSQL();\n");
    buffer.append("      }\n");

    buffer.append("      OWAttributeValuePair _avp = null;\n");
    // The combined list is rebuilt from empty. The oid column is always its first entry, ahead of
    // this class's, the parents' and the common columns.
    buffer.append("      " + classAttribListAllName + " = new ArrayList(0);\n");
    buffer.append("      " + classAttribListSelectAllName + " = \"\";\n");

    buffer.append("      " + classInsertStatementName + " = \"\";\n");
    buffer.append("      " + classUpdateStatementName + " = \"\";\n");

    // hardcode the first attribute
    buffer.append("      String _oidCol = tableName + \"_oid\";\n");
    buffer.append("      _avp = new OWAttributeValuePair(_oidCol, \"VARCHAR\");\n");
    buffer.append("      " + classAttribListAllName + ".add(_avp);\n");
    // The combined select starts as "Select ORDERS_oid"; the other column lists are appended to it
    // further down.
    buffer.append("      " + classAttribListSelectAllName + " = " + "\"" + "Select " + "\" + _oidCol;\n");

    // tcnt counts the class's declared attributes. With zero, this class contributes an empty list
    // and an empty select string. Otherwise tcnt + 4 is only the list's initial capacity, since
    // every Date adds two entries.
    int tcnt = instrinsicAttribs.size() + classAttribs.size() +
            instrinsicCollAttribs.size() + classCollAttribs.size();
    if (tcnt == 0)
    {
      buffer.append("      " + classAttribListName + " = new ArrayList(0);\n");
      buffer.append("      " + classAttribListSelectName + " = \"\";\n");
      buffer.append("\n");
    }
    else
    {
      buffer.append("      " + classAttribListName + " = new ArrayList(" + (tcnt + 4) + ");\n");
      for (int i = 0; i < instrinsicAttribs.size(); i++)
      {
        OWIntrinsic attrib = (OWIntrinsic) instrinsicAttribs.get(i);
        attribName = attrib.getLabel();
        attribType = attrib.getType(2);
        typeStr = attrib.getType(1);

        // Column names come from the schema utilities, using "OW_" plus the label. The Date
        // millisecond column below uses the "OW$" prefix instead.
        String thisColName = OWJDBCSchemaUtils.getColumnName(classFullName, "OW_" + attrib.getLabel());

        boolean isMadeTS = false;

        if (attribType.equalsIgnoreCase("java.util.Date")
                && typeStr.equals("OWObject"))
        {
          isMadeTS = true;
        }

        if (log.isTraceEnabled())
        {
          log.trace("--> Instrinsic : Label = " + attrib.getLabel() + ", mColName = "+ thisColName);
        }

        // Java String
        if (attribType.equalsIgnoreCase("java.lang.String") &&
                !typeStr.equals("OWObject"))
        {
          // Column types by Java type: String is VARCHAR, int is INT, long is BIGINT, float is
          // FLOAT, double is DOUBLE, and boolean is CHAR.
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"VARCHAR\");\n");
        }
        // Java Primitive Types
        else if (attribType.equalsIgnoreCase("int"))
        {
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"INT\");\n");
        }
        else if (attribType.equalsIgnoreCase("long"))
        {
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"BIGINT\");\n");
        }
        else if (attribType.equalsIgnoreCase("float"))
        {
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"FLOAT\");\n");
        }
        else if (attribType.equalsIgnoreCase("double"))
        {
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"DOUBLE\");\n");
        }
        // boolean
        else if (attribType.equalsIgnoreCase("boolean"))
        {
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"CHAR\");\n");
        }
        // Date : date column plus millisecond column
        else if (!isMadeTS && attribType.equalsIgnoreCase("java.util.Date"))
        {
          // A Date adds its DATE pair here at once, and then reuses _avp for the SMALLINT
          // millisecond pair, which the shared add after the chain appends. The list therefore
          // holds both entries in value-then-milliseconds order.
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"DATE\");\n");
          buffer.append("      " + classAttribListName + ".add(_avp);\n");

          // millisecs
          String thisTSColName = OWJDBCSchemaUtils.getColumnName(owc.getFullClassName(), tsPropertyPrefix + attribName);
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisTSColName.toLowerCase() + "\", \"SMALLINT\");\n");
        }
        else if (!isMadeTS
                && !attribType.equalsIgnoreCase("java.io.Serializable")
                && !typeStr.equals("OWObject"))
        {
          // Every remaining type, binary values included, is registered as CHAR. These are
          // flag-style columns that hold "Y" or "N".
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"CHAR\");\n");
        }
        // byte[] or Java Serializable Object
        else
        {
          buffer.append("      _avp = new OWAttributeValuePair(\"" +
                  thisColName.toLowerCase() + "\", \"CHAR\");\n");
        }

        buffer.append("      " + classAttribListName + ".add(_avp);\n");

        // Dates are selected together with their millisecond column
        if (attribType.equalsIgnoreCase("java.util.Date") && !isMadeTS)
        {
          // The select text follows the same order as the list. For a String column c1 and a Date
          // column c2 with millisecond column c3, it becomes ", c1, c2, c3", and the leading comma
          // lets it follow the oid column directly.
          buffer2.append(", ");
          buffer2.append(thisColName.toLowerCase());

          String thisTSColName = OWJDBCSchemaUtils.getColumnName(owc.getFullClassName(), tsPropertyPrefix + attribName);

          buffer2.append(", ");
          buffer2.append(thisTSColName.toLowerCase());
        }
        else
        {
          buffer2.append(", ");
          buffer2.append(thisColName.toLowerCase());
        }
      }

      // iterate over the class attributes
      for (int i = 0; i < classAttribs.size(); i++)
      {
        OWClassAsAttrib attrib = (OWClassAsAttrib) classAttribs.get(i);

        String thisColName = OWJDBCSchemaUtils.getColumnName(classFullName, "OW_" + attrib.getLabel());

        if (log.isTraceEnabled())
        {
          log.trace("--> Class : Label = " + attrib.getLabel() + ", mColName = "+ thisColName);
        }

        // Class references are VARCHAR, because they hold the referenced bean's OID or "N".
        buffer.append("      _avp = new OWAttributeValuePair(\"" +
                thisColName.toLowerCase() + "\", \"VARCHAR\");\n");

        buffer.append("      " + classAttribListName + ".add(_avp);\n");

        buffer2.append(", ");
        buffer2.append(thisColName.toLowerCase());
      }


      // iterate over the Intrinsic collection attributes
      for (int i = 0; i < instrinsicCollAttribs.size(); i++)
      {
        OWIntrinsicColl attrib = (OWIntrinsicColl) instrinsicCollAttribs.get(i);

        String thisColName = OWJDBCSchemaUtils.getColumnName(classFullName, "OW_" + attrib.getLabel());

        if (log.isTraceEnabled())
        {
          log.trace("--> InColl : Label = " + attrib.getLabel() + ", mColName = "+ thisColName);
        }

        // Intrinsic collections are CHAR, holding the "Y" or "N" flag from setParms.
        buffer.append("      _avp = new OWAttributeValuePair(\"" +
                thisColName.toLowerCase() + "\", \"CHAR\");\n");

        buffer.append("      " + classAttribListName + ".add(_avp);\n");

        buffer2.append(", ");
        buffer2.append(thisColName.toLowerCase());
      }


      // iterate over the class collection attributes
      for (int i = 0; i < classCollAttribs.size(); i++)
      {
        OWClassAsAttribColl attrib = (OWClassAsAttribColl) classCollAttribs.get(i);

        String thisColName = OWJDBCSchemaUtils.getColumnName(classFullName, "OW_" + attrib.getLabel());

        if (log.isTraceEnabled())
        {
          log.trace("--> ClsColl : Label = " + attrib.getLabel() + ", mColName = "+ thisColName);
        }

        // Class collections are registered with the type text "VARCHAR2"; they hold the same "Y"
        // or "N" flag.
        buffer.append("      _avp = new OWAttributeValuePair(\"" +
                thisColName.toLowerCase() + "\", \"VARCHAR2\");\n");
        buffer.append("      " + classAttribListName + ".add(_avp);\n");

        buffer2.append(", ");
        buffer2.append(thisColName.toLowerCase());
      }

      buffer.append("\n");
      buffer.append("      " + classAttribListSelectName + " = " + "\"" + buffer2.toString() + "\";\n");
    }

    /**
     *  (1) add this class's attributes to _All
     */

    // add _AttribList items to _AttribListAll
    buffer.append("      " + classAttribListAllName + ".addAll(" + classAttribListName + ");\n");

    // build _AttribListSelectAll from _AttribListSelect items
    buffer.append("      " + classAttribListSelectAllName + " = " + classAttribListSelectAllName + " + " + classAttribListSelectName + ";\n");


    /**
     *  (2) add super attributes to _All
     */

    // add inherited attributes
    buffer.append("      StringBuffer _b3 = new StringBuffer(200);\n");
    // Each parent class name has its dots turned into underscores, so "a.b.Base" refers to
    // "a_b_BaseAttribList" and "a_b_BaseAttribListSelect". The generated code compiles only if
    // those statics are visible from an ancestor helper. Parent columns are added in the order the
    // class node lists the parents.
    ArrayList parentClasses = jdbcClassNode.getParentClasses();

    if (null != parentClasses)
    {
      String tmpStr = null;
      String _class = null;

      for (Object o : parentClasses)
      {
        tmpStr = (String) o;
        _class = tmpStr.replace('.', '_');
        if (log.isTraceEnabled())
        {
          log.trace(">>>> _class = " + _class + ", tmpStr = " + tmpStr);
        }

        // A parent whose helper was generated on the overridden-table path declares these statics
        // but never fills them, so they stay null and are skipped here.
        buffer.append("      if (" + _class + "AttribList" + " != null) { ");
        buffer.append("        " + classAttribListAllName + ".addAll(" + _class + "AttribList" + ");\n");
        buffer.append("        _b3.append(" + _class + "AttribListSelect" + ");\n");
        buffer.append("      }\n");
      }

      // build _AttribListSelectAll from the parents' select items
      buffer.append("      " + classAttribListSelectAllName + " = " + classAttribListSelectAllName + " + _b3.toString();\n");
    }

    /**
     *  (3) add common attributes into _All
     */
    buffer.append("      " + classAttribListAllName + ".addAll(" + "commonAttribList" + ");\n");
    // The common columns come last. The select text ends in " from ", so the table name has to be
    // appended after it when the statement is used.
    buffer.append("      " + classAttribListSelectAllName + " = " + classAttribListSelectAllName +
            " + " + "commonAttribListForSelect" + " + \" from \";\n");

    /**
     *  Populate classInsertStatement and classUpdateStatement
     */
    buffer.append("\n");

    // The insert and update texts are assembled inside the generated helper at run time from the
    // combined list, so they include the oid, own, parent and common columns.
    buffer.append("      StringBuffer _insBuf = new StringBuffer(500);\n");
    buffer.append("      StringBuffer _updBuf = new StringBuffer(500);\n");

    buffer.append("      _insBuf.append(\"Insert into \");\n");
    buffer.append("      _insBuf.append(tableName);\n");
    buffer.append("      _insBuf.append(\"(\");\n");
    buffer.append("      _updBuf.append(\"Update \");\n");
    buffer.append("      _updBuf.append(tableName);\n");
    buffer.append("      _updBuf.append(\" Set \");\n");
    buffer.append("      String _seqAttribName = tableName + " + "\"" + "_seq" + "\";\n");
    buffer.append("      String _oidAttribName = tableName + " + "\"" + "_oid" + "\";\n");

    buffer.append("      boolean _first = true;\n");
    buffer.append("      boolean _addSeparator = false;\n");

    buffer.append("      Iterator _it = " + classAttribListAllName + ".iterator();\n");
    buffer.append("      while (_it.hasNext())\n");
    buffer.append("      {\n");
    buffer.append("        if (_first)\n");
    buffer.append("        {\n");
    buffer.append("          _first = false;\n");
    buffer.append("        }\n");
    buffer.append("        else\n");
    buffer.append("        {\n");
    buffer.append("          _insBuf.append(\", \");\n");
    buffer.append("        }\n");
    buffer.append("        _avp = (OWAttributeValuePair)_it.next();\n");
    buffer.append("        _insBuf.append(_avp.getAttributeName());\n");
    // the sequence and oid columns are not updated
    buffer.append("        if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName))\n");
    buffer.append("        {\n");
    // The update uses its own separator flag because it skips some entries, so the insert's _first
    // flag would put commas in the wrong places.
    buffer.append("          if (_addSeparator)\n");
    buffer.append("          {\n");
    buffer.append("            _updBuf.append(\", \");\n");
    buffer.append("          }\n");
    buffer.append("          else\n");
    buffer.append("          {\n");
    buffer.append("            _addSeparator = true;\n");
    buffer.append("          }\n");
    buffer.append("          _updBuf.append(_avp.getAttributeName());\n");
    buffer.append("          _updBuf.append(\" = ?\");\n");
    buffer.append("        }\n");
    buffer.append("      }\n");
    buffer.append("      _insBuf.append(\") values (\");\n");
    buffer.append("      _first = true;\n");

    // iterate all elements in classAttribListAll
    buffer.append("      for (int i = 0; i < " + classAttribListAllName + ".size(); i++)\n");
    buffer.append("      {\n");
    buffer.append("        if (_first)\n");
    buffer.append("        {\n");
    buffer.append("          _first = false;\n");
    buffer.append("        }\n");
    buffer.append("        else\n");
    buffer.append("        {\n");
    buffer.append("          _insBuf.append(\", \");\n");
    buffer.append("        }\n");
    buffer.append("        _insBuf.append(\"?\");\n");
    buffer.append("      }\n");
    buffer.append("      _insBuf.append(\")\");\n");

    // The update binds the bean's OID last, which is where setParms puts it for an existing bean.
    buffer.append("      _updBuf.append(\" where \");\n");
    buffer.append("      _updBuf.append(tableName);\n");
    buffer.append("      _updBuf.append(\"" + "_oid" + " = ?\");\n");

    // set static class sqls
    buffer.append("      " + classInsertStatementName + " = _insBuf.toString();\n");
    buffer.append("      " + classUpdateStatementName + " = _updBuf.toString();\n");

    // The flag is set only after every static has been assigned, so a true flag means the lists
    // and statements are all filled.
    buffer.append("      " + classStaticInitFlagName + " = Boolean.TRUE;\n");

    // close parent synchronized and end the method
    buffer.append("    }\n");
    buffer.append("  }\n\n");


    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the isClassStaticInitialized java code.
   *
   * @param pClass - the OW class meta data
   * @return String - java code returning boolean flag whether class static is initialized or not.
   */
  private String getIsClassStaticInit(OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    // Subclass helpers call this through super.isClassStaticInitialized() before deciding to run
    // the parent's initClassStaticSQL.
    StringBuffer buffer = new StringBuffer(400);

    buffer.append("  \n");
    buffer.append("  public boolean isClassStaticInitialized()\n");
    buffer.append("  {\n");
    buffer.append("    return " + classStaticInitFlagName + ".booleanValue();\n");
    buffer.append("  }\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the getAttribList java code.
   *
   * @param pClass - the OW class meta data
   * @return String - java code for returning the attribute list of a class
   */
  private String getAttribList(OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer buffer = new StringBuffer(400);

    buffer.append("  \n");
    buffer.append("  public ArrayList getAttribList(boolean pEntry)\n");
    buffer.append("  {\n");
    // Every accessor of the static lists builds them first if needed, so they can be called before
    // any insert or update.
    buffer.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
    buffer.append("    {\n");
    buffer.append("      initClassStaticSQL();\n");
    buffer.append("    }\n");
    // With pEntry true it returns the combined list, covering the oid, own, parent and common
    // columns. With pEntry false it returns only this class's own columns.
    buffer.append("    if (pEntry)\n");
    buffer.append("    {\n");
    buffer.append("      return " + classAttribListAllName + ";\n");
    buffer.append("    }\n");
    buffer.append("    else\n");
    buffer.append("    {\n");
    buffer.append("      return " + classAttribListName + ";\n");
    buffer.append("    }\n");
    buffer.append("  }\n");


    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the getAttribsCount java code.
   *
   * @param pClass - the OW class meta data
   * @return String - java code for returning the attribute list count of a class
   */
  private String getAttribsCount(OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer buffer = new StringBuffer(400);

    buffer.append("  \n");
    buffer.append("  public int getAttribsCount(boolean pEntry)\n");
    buffer.append("  {\n");
    buffer.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
    buffer.append("    {\n");
    buffer.append("      initClassStaticSQL();\n");
    buffer.append("    }\n");
    buffer.append("    if (pEntry)\n");
    buffer.append("    {\n");
    // The counts follow the lists. A class with three own columns answers 3 for false, and 3 plus
    // the oid, parent and common columns for true.
    buffer.append("      return " + classAttribListAllName + ".size();\n");
    buffer.append("    }\n");
    buffer.append("    else\n");
    buffer.append("    {\n");
    buffer.append("      return " + classAttribListName + ".size();\n");
    buffer.append("    }\n");
    buffer.append("  }\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the getEncryptedAttribList java code.
   *
   * @param pClass - the OW class meta data
   * @return String - java code for returning the encrypted attribute list of a class
   */
  private String getEncryptedAttribList(OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("  \n");
    buffer.append("  public ArrayList getEncryptedAttribList()\n");
    buffer.append("  {\n");
    // The list is created on the first call and filled inside the block. Every later call returns
    // the same list object.
    buffer.append("    if (" + classEncAttribListName + " == null)\n");
    buffer.append("    {\n");
    buffer.append("      " + classEncAttribListName + " = new ArrayList(10);\n");
    buffer.append("      synchronized(" + classEncAttribListName + ")\n");
    buffer.append("      {\n");

    String attribType = null;
    String typeStr = null;

    for (int i = 0; i < instrinsicAttribs.size(); i++)
    {
      boolean isEncrypted = false;
      OWIntrinsic instrinsicAttrib = (OWIntrinsic) instrinsicAttribs.get(i);

      attribType = instrinsicAttrib.getType(2);
      typeStr = instrinsicAttrib.getType(1);

      // Only String attributes not typed "OWObject" are checked. An attribute is listed once as
      // soon as an OWEncrypted extended attribute is found, even if it has several.
      if (attribType.equalsIgnoreCase("java.lang.String") &&
              !typeStr.equals("OWObject"))
      {
        Enumeration ae = instrinsicAttrib.extendedAttribEnum();

        L1:
        while (ae.hasMoreElements())
        {
          Object o = ae.nextElement();
          if (!(o instanceof OWEncrypted))
          {
            continue;
          }

          // this is an encrypted attribute
          isEncrypted = true;
          break L1;
        }

        if (isEncrypted)
        {
          buffer.append("        " + classEncAttribListName + ".add(" + "\"" +
                  instrinsicAttrib.getLabel() + "\");\n");
        }
      }
    }

    // The parent's encrypted names are appended after this class's, so the result also covers
    // inherited encrypted attributes.
    buffer.append("        " + classEncAttribListName + ".addAll(super.getEncryptedAttribList());\n");
    buffer.append("      }\n");
    buffer.append("    }\n");
    buffer.append("    return " + classEncAttribListName + ";\n");
    buffer.append("  }\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the getAttribListForSelect java code.
   *
   * @param pClass - the OW class meta data
   * @return String - java code for returning the select list of a class
   */
  private String getAttribListForSelect(OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer buffer = new StringBuffer(400);

    buffer.append("  \n");
    buffer.append("  public String getAttribListForSelect(boolean pEntry)\n");
    buffer.append("  {\n");
    buffer.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
    buffer.append("    {\n");
    buffer.append("      initClassStaticSQL();\n");
    buffer.append("    }\n");
    buffer.append("    if (pEntry)\n");
    buffer.append("    {\n");
    // With pEntry true it returns the full select text, starting with "Select" and ending with "
    // from ". With pEntry false it returns only this class's ", col" fragment.
    buffer.append("      return " + classAttribListSelectAllName + ";\n");
    buffer.append("    }\n");
    buffer.append("    else\n");
    buffer.append("    {\n");
    buffer.append("      return " + classAttribListSelectName + ";\n");
    buffer.append("    }\n");
    buffer.append("  }\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the initMaxLenMap java code.
   *
   * @param pMapName
   * @param pClass - the OW class meta data
   * @return String - java code that fills the max length map of a class
   */
  private String getInitMaxLenMap(String pMapName, OWClass pClass)
          throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer buffer = new StringBuffer(2000);

    buffer.append("\n");
    buffer.append("  public static void initMaxLenMap()\n");
    buffer.append("  {\n");
    // Any entry at all, including the dummy one, means the map was already built, so the method
    // returns without rebuilding it.
    buffer.append("    if (" + pMapName + ".size() > 0)\n");
    buffer.append("    {\n");
    buffer.append("      return;\n");
    buffer.append("    }\n\n");
    buffer.append("    synchronized(" + pMapName + ")\n");
    buffer.append("    {\n");

    // The dummy entry keeps the map non-empty even for a class with no String attributes, so the
    // size check in getMaxLenByAttrib does not run initialization again on every call.
    buffer.append("      " + pMapName + ".put(MAX_LEN_MAP_DUMMY, new Integer(0));\n");

    String label = null;
    String attribType = null;
    String typeStr = null;

    for (int i = 0; i < instrinsicAttribs.size(); i++)
    {
      OWIntrinsic instrinsicAttrib = (OWIntrinsic) instrinsicAttribs.get(i);
      // Keys are labels with the first character uppercased, so "name" is stored as "Name", and
      // lookups must use that form.
      label = OWStringUtility.makeFirstCharUpperCase(instrinsicAttrib.getLabel());

      attribType = instrinsicAttrib.getType(2);
      typeStr = instrinsicAttrib.getType(1);

      if (attribType.equalsIgnoreCase("java.lang.String") &&
              !typeStr.equals("OWObject"))
      {
        int maxLen;

        // special handling for MsgTextCLOB
        if (label.equals("MsgTextCLOB"))
        {
          // The attribute labelled "MsgTextCLOB" always gets a fixed length of 1, whatever
          // extended attributes it carries.
          maxLen = 1;
        }
        else
        {
          // Without @MaxLength the stored value is the negated default, for example -255. The sign
          // separates a default width from an explicit one.
          maxLen = defaultStringLen * -1;
          Enumeration ae = instrinsicAttrib.extendedAttribEnum();
          L1:
          while (ae.hasMoreElements())
          {
            Object o = ae.nextElement();
            if (!(o instanceof OWMaxLength))
            {
              continue;
            }

            // explicit maximum length; longer than 2000 is stored negated
            OWMaxLength theAttrib = (OWMaxLength) o;
            // Only the first OWMaxLength is used. A length up to 2000 is stored as it is, so 40
            // stays 40, while anything longer is stored as -2000; 5000, for example, becomes
            // -2000.
            if (theAttrib.getLength() <= 2000)
            {
              maxLen = theAttrib.getLength();
            }
            else
            {
              maxLen = -2000;
            }
            break L1;
          }
        }

        buffer.append("      " + pMapName + ".put(" +
                "\"" + label + "\", " +
                "new Integer(" + maxLen + "));\n");
      }
    }

    buffer.append("    }\n");
    buffer.append("  }\n");

    // return the buffer
    return buffer.toString();
  }


  /**
   *  Generates the getMaxLenByAttrib java code.
   *
   * @param pMapName
   * @return String - java code returning the max length of an attribute
   */
  private String getGetMaxLenByAttrib(String pMapName)
  {
    StringBuffer buffer = new StringBuffer(2000);

    buffer.append("\n");
    buffer.append("  protected int getMaxLenByAttrib(String pName)\n");
    buffer.append("  {\n");
    buffer.append("    if (" + pMapName + ".size() == 0)\n");
    buffer.append("    {\n");
    buffer.append("      initMaxLenMap();\n");
    buffer.append("    }\n\n");

    // Names not in this class's map, such as inherited attributes or non-String attributes, are
    // answered by the parent helper.
    buffer.append("    Object _maxLen = " + pMapName + ".get(pName);\n");
    buffer.append("    if (_maxLen == null)\n");
    buffer.append("    {\n");
    buffer.append("      return super.getMaxLenByAttrib(pName);\n");
    buffer.append("    }\n");
    buffer.append("    else\n");
    buffer.append("    {\n");
    buffer.append("      return ((Integer)_maxLen).intValue();\n");
    buffer.append("    }\n");
    buffer.append("  }\n\n");

    // return the buffer
    return buffer.toString();
  }

  /**
   * Generates java code that returns a list of OWJDBCIndexEntry objects for this class
   * @return String - generated java code
   */
  private String getIndexEntries() {
    // The index entries for this class node come from the shared indexer instance; an empty list
    // emits a method that returns an empty list.
    List entries = OWJDBCIndexer.getInstance().getIndexEntriesFor(jdbcClassNode);
    StringBuffer buffer = new StringBuffer(500);

    buffer.append("\n");
    buffer.append("  public List<OWJDBCIndexEntry> getIndexEntries()\n");
    buffer.append("  {\n");
    buffer.append("    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();\n");

    int i = 1;
    for (OWJDBCIndexEntry entry : (List<OWJDBCIndexEntry>) entries) {
      // Index names are the node's custom table name plus a counter starting at 1, such as
      // "ORDERS_1" and "ORDERS_2". They use getCustomTableName, not the tableName field.
      String indexName = jdbcClassNode.getCustomTableName() + "_" + i;

      // Each entry supplies its own constructor expression as text, and it is inserted as it
      // stands into an add call in the generated method.
      buffer.append("    _entries.add(")
          .append(entry.getConstructor(indexName))
          .append(");\n");

      i++;
    }

    buffer.append("\n    return _entries;\n");
    buffer.append("  }\n\n");

    return buffer.toString();
  }

} // end class OWJDBCMySQLHelperBeanBuilder
