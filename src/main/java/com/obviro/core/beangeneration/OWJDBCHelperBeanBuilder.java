/*
 * Generates the Java source of a per-class JDBC helper from a meta-model class description.
 * getJavaString is the single entry point. It resolves the class node through OWJDBCMetaHelper,
 * then fills the builder's instance fields with table names, attribute vectors and the names of
 * the static fields to emit. Each private get* method returns one chunk of source read from those
 * fields, and getJavaString joins the chunks into one class body. getJavaCodeForAllAttribs emits
 * the per-attribute body shared by the generated createObject, setParms and getParms, so those
 * three follow the same attribute order. Every call overwrites the shared fields, so one builder
 * instance must not generate two classes at once.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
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

/**
 * Apart from the meta helper given to the constructor, getJavaString reassigns every instance
 * field for the class being generated. The helper methods below read those fields instead of
 * taking parameters, so they only give meaningful output after getJavaString has set them.
 */
public class OWJDBCHelperBeanBuilder implements IOWJDBCHelperBeanBuilder, IOWJDBCHelperBeanBuilderDefs, IOWSchemaGenDefs

{	
  
  private static final Logger log = Logger.getLogger(OWJDBCHelperBeanBuilder.class);
  	
  // Constants
  private final static String propPrefix = "OW_";

  // Variables
  private Vector instrinsicAttribs = null;
  /**
   * Together with instrinsicAttribs, these hold the meta-model attribute lists of the class being
   * generated: intrinsic, class-typed, intrinsic collection and class collection.
   * getInitClassStaticSQL walks them in that order to build the column list.
   * getEncryptedAttribList and getInitMaxLenMap read only the intrinsic one.
   */
  private Vector classAttribs = null;
  private Vector instrinsicCollAttribs = null;
  private Vector classCollAttribs = null;
  
  // Variables for this bean
  private String packageName = null;
  /**
   * className is the simple type used in the generated helper's name. classFullName is the
   * qualified name that generated code casts beans to. The super names decide which helper the
   * generated class extends.
   */
  private String className   = null;
  private String classFullName = null;
  private String superClassName = null;
  private String superClassFullName = null;
  /**
   * True only when a superclass is named and it is not OWBean; in that case the generated helper
   * extends the superclass's helper instead of OWBaseJDBCHelper.
   */
  private boolean hasSuperClass = false;
  private boolean abstractClass = false;
  /**
   * Value from OWJDBCBaseSchemaGenerator.getTableType. getClassHeader maps 0 to TABLE_TYPE_NONE,
   * 16 to TABLE_TYPE_JDBC and any other value to TABLE_TYPE_BOM. getIsAbstract makes
   * isNoTableClass true for 0 and isBOMCompatible true only for 1.
   */
  private int tableType = 1;
  /**
   * thisClassTableName is the name all generated SQL uses: the override table when one is
   * configured, otherwise thisOriginalTableName from the schema utilities. thisOverrideTableName
   * stays null unless the class has a superclass and the system property supplies a value.
   */
  private String thisClassTableName = null;
  private String thisOverrideTableName = null;
  private String thisOriginalTableName = null;

  private static String tsPropertyPrefix = null;
  
  
  // Other variables
  private String classStaticInitFlagName = null;
  /**
   * Each of these holds the name of a static field emitted into the generated helper. The name is
   * the full class name with dots turned into underscores plus a fixed suffix, so a subclass
   * helper can refer to a parent's fields by rebuilding the same name.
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
  private String sqlForQbOIDsName = null;                    // SQL for query by OIDs 
  private String oidOnlySqlForQbOIDsName = null;             // OID-only SQL for query by OIDs
  private String sqlForQbKeyName = null;                     // SQL for query by Key
  private String oidOnlySqlForQbKeyName = null;              // OID-only SQL for query by Key
  private String sqlForQbOIDName = null;                     // SQL for query by OID 
  private String oidOnlySqlForQbOIDName = null;              // OID-only SQL for query by OID
  private String sqlForQbClassName = null;                   // SQL for query by Class
  private String oidOnlySqlForQbClassName = null;            // OID-only SQL for query by Class
  private String sqlForQbClassWOMaxName = null;              // SQL for query by Class without max
  private String oidOnlySqlForQbClassWOMaxName = null;       // OID-only SQL for query by Class without max
  private String checkDanglingBeanSqlName = null;
  private String checkDanglingBeansSqlName = null; 
  /**
   * Source of class nodes and flattened attribute lists. It is set once by the constructor and is
   * never null afterwards.
   */
  private OWJDBCMetaHelper jdbcMetaHelper = null;
  /**
   * Class node of the class being generated, looked up (and created if needed) at the start of
   * getJavaString. Attribute order, parent classes, index entries and the custom table name all
   * come from it.
   */
  private OWJDBCClassNode jdbcClassNode = null;
  
  /**
   * Column width assumed for String attributes that have no explicit maximum length; the static
   * block may replace it from a system property. It is written into generated code as a literal,
   * so a change only affects helpers generated afterwards.
   */
  private static int defaultStringLen = 255;
  
  /**
   * Name of a per-instance String field in the generated helper. It holds a truncated value
   * between the truncString call and the bind.
   */
  private String workStrName = null;
  
  
  /**
   * Runs once per class load. Both steps catch every exception, so a bad setting never stops the
   * builder from loading; they fall back to null and 255 respectively.
   */
  static
  {
	  try {
		  tsPropertyPrefix = propPrefix.replace(propPrefix.charAt(propPrefix.length()-1), '$');
	  } catch (Exception e) {
		  tsPropertyPrefix = null;
	  }
	  
	  try {
		  // A non-numeric value such as "abc" makes the Integer constructor throw, which lands in
		  // the catch below and keeps 255. A numeric value such as "4000" is used as is, with no
		  // range check.
		  String propVal = System.getProperty("com.obviro.bom_dbms.oracle.string_default_length", "255");
		  defaultStringLen = new Integer(propVal).intValue();
	  } catch (Exception e) {
		  defaultStringLen = 255;
	  }
	  
  }
  


  /**
   * Constructor
   */
  public OWJDBCHelperBeanBuilder(OWJDBCMetaHelper pMetaHelper) throws Exception
  {
    // Rejecting null here lets every later use of jdbcMetaHelper skip the check.
    if(pMetaHelper == null)
    {
      throw new Exception("pMetaHelper == null");
    }
    jdbcMetaHelper = pMetaHelper;
  }

  /**
   * Returns the full source of <type>JDBCHelper for pOWClass. When writeFile is true, it also
   * writes the source to a file of that name. Every builder field is assigned here before any get*
   * helper runs, and the helpers depend on that setup.
   */
  @Override
  public String getJavaString(OWClass pOWClass, boolean writeFile) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
	 classFullName= pOWClass.getFullClassName();
	 // The meta helper may not know this class yet. In that case it is initialized for the class
	 // and asked again; a node that is still missing is a hard error, because nearly every later
	 // step needs it.
	 jdbcClassNode = jdbcMetaHelper.getClassNode(classFullName);
	 if(jdbcClassNode == null)
	 {
		 try
		 {
		   jdbcMetaHelper.initialize(pOWClass, true);
		 }
		 catch(Throwable t)
		 {
		   // Any Throwable from initialization, errors included, is wrapped in a RuntimeException
		   // whose message carries the class name and the full stack trace as text.
		   throw new RuntimeException("Failed to initializing OWJDBCMetaHelper for Class " + classFullName + ". " + OWUtility.stackTraceToString(t));
		 }
		 jdbcClassNode = jdbcMetaHelper.getClassNode(classFullName);
		 if(jdbcClassNode == null)
		 {
		   throw new RuntimeException("Cannot get class node after initializing metaHelper for Class --" + pOWClass.getFullClassName());
		 }
	 }

	 packageName = OWUtility.getPkgNameFromClassName(pOWClass.getFullClassName());
	  
	className = pOWClass.getType(); 

	// Example: for a.b.Order the prefix is a_b_Order. That gives static field names such as
	// a_b_OrderAttribList, the max-length map mlMapa_b_Order and the work string wsa_b_Order.
	// Using the full name keeps a helper's fields apart from the protected fields it inherits from
	// parent helpers.
	String classPrefix = pOWClass.getFullClassName().replace('.', '_');
	String maxLenMapName = "mlMap" + classPrefix.replace('.', '_');
	workStrName = "ws" + classPrefix.replace('.', '_');
	  
	classStaticInitFlagName = classPrefix + "StaticSQLInitFlag";
	classEncAttribListName = classPrefix + "EncAttribList";
	classAttribListName = classPrefix + "AttribList";
	classAttribListAllName = classPrefix + "AttribListAll";
	classAttribListSelectName = classPrefix + "AttribListSelect";
	classAttribListSelectAllName = classPrefix + "AttribListSelectAll";
	classInsertStatementName = classPrefix + "InsertStatement";
	classUpdateStatementName = classPrefix + "UpdateStatement";
	classLockSQLUseOIDName = classPrefix + "LockSQLUseOID";
	classLockSQLUseINName = classPrefix + "LockSQLUseIn";
	classLockSQLUseChunkName = classPrefix + "LockSQLUseChunk";
	classUnlockSQLUseOIDName = classPrefix + "UnlockSQLUseOID";
	classUnlockSQLUseINName = classPrefix + "UnlockSQLUseIN";
	classUnlockSQLUseChunkName = classPrefix + "UnlockSQLUseChunk";
	classDeleteSQLUseOIDName = classPrefix + "DeleteSQLUseOID";
	classDeleteSQLUseINName = classPrefix + "DeleteSQLUseIN";
	classDeleteSQLUseChunkName = classPrefix + "DeleteSQLUseChunk";
	classSelForUpdUseOIDName = classPrefix + "SelForUpdUseOID";
	classSelForUpdUseKeyName = classPrefix + "SelForUpdUseKey";
	classSelForUpdUseKeyAckName = classPrefix + "SelForUpdUseKeyAck";
	classSelForUpdUseINName = classPrefix + "SelForUpdUseIN";
	classSelForUpdUseChunkName = classPrefix + "SelForUpdUseChunk";
	sqlForQbOIDsName = classPrefix + "SqlForQbOIDs";
	oidOnlySqlForQbOIDsName = classPrefix + "OidOnlySqlForQbOIDs";
	sqlForQbKeyName = classPrefix + "SqlForQbKey";
	oidOnlySqlForQbKeyName = classPrefix + "OidOnlySqlForQbKey";
	sqlForQbOIDName = classPrefix + "SqlForQbOID";
	oidOnlySqlForQbOIDName = classPrefix + "OidOnlySqlForQbOID";
	sqlForQbClassName = classPrefix + "SqlForQbClass";
	oidOnlySqlForQbClassName = classPrefix + "OidOnlySqlForQbClass";
	sqlForQbClassWOMaxName = classPrefix + "SqlForQbClassWOMax";
	oidOnlySqlForQbClassWOMaxName = classPrefix + "OidOnlySqlForQbClassWOMax";
	checkDanglingBeanSqlName = classPrefix + "CheckDanglingBeanSql";
	checkDanglingBeansSqlName = classPrefix + "CheckDanglingBeansSql";
    	  
	superClassName = pOWClass.getSuperClass();
	superClassFullName = pOWClass.getSuperFullClassName();
	
    abstractClass = pOWClass.isAbstract();

    try
    {
      // Any failure while classifying the table stops generation, with the stack trace in the
      // message.
      this.tableType = OWJDBCBaseSchemaGenerator.getTableType(jdbcClassNode);
    }
    catch(Exception e)
    {
      throw new RuntimeException(OWUtility.stackTraceToString(e));
    }
	if (log.isTraceEnabled()) {
		  log.trace("OWJDBCHelperBeanBuilder.createHelper() ==> class = [" +
					 classFullName + "] superClass = [" + superClassFullName + "]");
	  }
	  
    hasSuperClass = false;
	// A superclass named OWBean is treated like none, so such classes extend OWBaseJDBCHelper
	// directly. Only the simple name is compared.
	if ((superClassName != null) && !(superClassName.equals("OWBean")))
	{
	  hasSuperClass = true;
	}

  	this.thisOriginalTableName = OWJDBCSchemaUtils.getEvbelixTableName(pOWClass);

	// These vectors feed getInitClassStaticSQL, getEncryptedAttribList and getInitMaxLenMap.
	// getJavaCodeForAllAttribs uses the meta helper's flattened list for the same class instead.
	instrinsicAttribs = pOWClass.getIntrinsicAttributes();
	classAttribs = pOWClass.getClassAttributes();
	instrinsicCollAttribs = pOWClass.getIntrinsicCollAttributes();
	classCollAttribs = pOWClass.getClassCollAttributes();

    boolean overriden = false;
    this.thisOverrideTableName = null;
    // Only classes with a superclass can have their table overridden, through the system property
    // <full class name>.override.table, for example -Da.b.Order.override.table=ORDERS2.
    if (superClassFullName != null)
    {
      this.thisOverrideTableName = System.getProperty(classFullName + ".override.table");
    }
    
    // An empty property value counts as no override, so the original table name is kept.
    if(this.thisOverrideTableName != null && this.thisOverrideTableName.length() > 0)
    {
      this.thisClassTableName = this.thisOverrideTableName;
      overriden = true;
    }
    else
    {
      this.thisClassTableName = this.thisOriginalTableName;
    }


    StringBuffer bldr = new StringBuffer(20000);
	bldr.append(getClassHeader(pOWClass, maxLenMapName));
	bldr.append(getClassConstructor());
	// A class with an overridden table gets a reduced helper: its createObject builds the bean
	// through the parent helper, and isNoTableClass returns true. No SQL, attribute list or
	// parameter methods are emitted for it, so it inherits them. Every other class gets the full
	// set.
	if(overriden)
	{
	  bldr.append(getCreateModifiedObjectMethod(pOWClass));
	  bldr.append(getIsNoTableClass(true));
	}
	else
	{
		bldr.append(getInitClassStaticSQL(pOWClass));
		bldr.append(getGetJDBCTableName());
		bldr.append(getGetJDBCCollTableName());
		bldr.append(getGetJDBCTableNames());
		bldr.append(getIsAbstract());
		bldr.append(getCreateObjectMethod(pOWClass));
		bldr.append(getPrepareInsertStatementMethod(pOWClass));
		bldr.append(getPrepareUpdateStatementMethod(pOWClass));
		bldr.append(getSetParmsMethod(pOWClass));
		bldr.append(getGetParmsMethod(pOWClass));
		bldr.append(getIsClassStaticInit(pOWClass));
		bldr.append(getAttribList(pOWClass));
		bldr.append(getAttribsCount(pOWClass));
		
		
		bldr.append(getAttribListForSelect(pOWClass));
		bldr.append(getEncryptedAttribList(pOWClass)); // names of encrypted attributes
		bldr.append(getInitMaxLenMap(maxLenMapName, pOWClass)); // max lengths of String attributes
		bldr.append(getGetMaxLenByAttrib(maxLenMapName)); // max len by attribute name
		bldr.append(getByTableStaticSQL());
		bldr.append(getIndexEntries());
	}
	// Both branches emit these two methods, so every generated helper can report its original
	// table name and whether that name was overridden.
	bldr.append(getGetOriginalTableName());
	bldr.append(getIsTableNameOverridden());
	bldr.append("}\n"); // close the class first

    // Writing the file is only a side effect. Failures are printed and swallowed, and the source
    // string is returned either way. On success the whole source is also printed to standard
    // output with line numbers.
    if(writeFile)
    {
      try
      {
        System.out.println("Writing source file = " + pOWClass.getType() + "JDBCHelper" + ".java");
        OWFileUtility.writeFileFromStringBuffer(bldr, pOWClass.getType() + "JDBCHelper" + ".java");
        System.out.println(OWUtility.addLineNumbersToStringBuffer(bldr));
      }
      catch(Exception e)
      {
        // Don't throw exception just print the message
        System.out.println("Creating " + pOWClass.getType() + "JDBCHelper" + ".java failed.");
        e.printStackTrace();
      }
    }

	return bldr.toString();
  }
  
  /**
   * Emits an isNoTableClass that returns the given constant. Only the overridden-table branch uses
   * it; the full branch gets its own version from getIsAbstract, so each generated class has
   * exactly one.
   */
  private String getIsNoTableClass(boolean pFlag)
  {
    StringBuffer bldr = new StringBuffer(200);
    bldr.append("  public boolean isNoTableClass()\n");
    bldr.append("  {\n");
    if(pFlag)
    {
      bldr.append("    return true;\n");
    }
    else
    {
      bldr.append("    return false;\n");
    }
    bldr.append("  }\n\n");
    return bldr.toString();
  }
  
  
  /**
   * Emits the package line, imports, Javadoc and class declaration, followed by the static
   * constants and fields that the other generated methods rely on. Every field declared here must
   * match a name set in getJavaString, or the generated class would not compile.
   */
  private String getClassHeader(OWClass pOWClass, String pMapName) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer bldr = new StringBuffer(200);

	bldr.append("package " + packageName + ";\n\n");

	bldr.append("/* java imports */\n" +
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
		"import java.beans.*;\n" +
		"\n" +
		"/* evbelix imports */\n" +
		"import com.obviro.common.utility.OWUtility;\n"  +
		"import com.obviro.common.utility.OWOID;\n"  +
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
	  "import com.obviro.extensions.OWActiveClassLoaders;\n" +
	  "\n");

	bldr.append("import com.obviro.core.jdbchelper.OWBaseJDBCHelper;\n");
	  
	bldr.append("\n/**\n" +
		" * This Helper class provides the functionality for an object\n" +
		" * to be persisted to a JDBC compliant RDBMS.\n" +
		" *\n" +
		" * Copyright (c) 2000 by Northwind Systems LLC. All Rights Reserved.\n" +
		" *\n" +
		" * @author  $Author: Northwind $\n" +
		" * @version $Revision: 1 $\n" +
		" * @since   $Date: 08/28/2000  5:32p $\n" +
		" *\n" +
		" */\n");
	// A subclass helper extends the parent's helper by its full name plus JDBCHelper, which
	// assumes that helper was generated under the same naming scheme.
	bldr.append("public class " + className + "JDBCHelper");
	bldr.append(" extends ");
	if(hasSuperClass)
	{
	  bldr.append(superClassFullName + "JDBCHelper");
	}
	else
	{
	  bldr.append("com.obviro.core.jdbchelper.OWBaseJDBCHelper");
	}
	bldr.append(" implements IOWCustomJDBCHelper70\n");
	bldr.append("{\n");

	if(abstractClass)
	{
	  bldr.append("  public static final boolean abstractClass = true;\n");
	}
	else
	{
	  bldr.append("  public static final boolean abstractClass = false;\n");
	}
	if(tableType == 0)
	{
      bldr.append("  public static final int tableType = TABLE_TYPE_NONE;\n");
	}
	else if(tableType == 16)
	{
	  bldr.append("  public static final int tableType = TABLE_TYPE_JDBC;\n");
	}
	else
	{
	  bldr.append("  public static final int tableType = TABLE_TYPE_BOM;\n");
	}
	// tableName is the possibly overridden name used by all generated SQL. collTableName is always
	// tableName plus _c, so ORDERS gives ORDERS_c.
	bldr.append("  public static final String tableName = \"" + this.thisClassTableName + "\";\n");
	bldr.append("  public static final String originalTableName = \"" + this.thisOriginalTableName + "\";\n");
	bldr.append("  public static final String collTableName = \"" + this.thisClassTableName + "_c" + "\";\n\n");

	// Instance field, not static, so each helper instance has its own scratch value for truncated
	// Strings.
	bldr.append("  private String " + workStrName + " = null;\n");
	
	// Maps attribute name to maximum length. initMaxLenMap fills it once and getMaxLenByAttrib
	// reads it.
	bldr.append("  private static TreeMap " + pMapName + " = new TreeMap();\n");

	// Starts FALSE; initClassStaticSQL sets it TRUE after building the lists and statements below.
	// Those start null and are only valid once the flag is TRUE. The list fields are protected
	// because subclass helpers read a parent's lists by name during their own initialization.
	bldr.append("  private static Boolean " + classStaticInitFlagName + " = Boolean.FALSE;\n");
	bldr.append("  protected static ArrayList " + classEncAttribListName + " = null;\n");
	bldr.append("  protected static ArrayList " + classAttribListName + " = null;\n");
	bldr.append("  protected static ArrayList " + classAttribListAllName + " = null;\n");
	bldr.append("  protected static String " + classAttribListSelectName + " = null;\n");
	bldr.append("  protected static String " + classAttribListSelectAllName + " = null;\n");
	bldr.append("  protected static String " + classInsertStatementName + " = null;\n");
	bldr.append("  protected static String " + classUpdateStatementName + " = null;\n");
	bldr.append("  private static String " + classLockSQLUseOIDName + " = null;\n");
	bldr.append("  private static String " + classLockSQLUseINName + " = null;\n");
	bldr.append("  private static String " + classLockSQLUseChunkName + " = null;\n");
	bldr.append("  private static String " + classUnlockSQLUseOIDName + " = null;\n");
	bldr.append("  private static String " + classUnlockSQLUseINName + " = null;\n");
	bldr.append("  private static String " + classUnlockSQLUseChunkName + " = null;\n");
	bldr.append("  private static String " + classDeleteSQLUseOIDName + " = null;\n");
	bldr.append("  private static String " + classDeleteSQLUseINName + " = null;\n");
	bldr.append("  private static String " + classDeleteSQLUseChunkName + " = null;\n");
	bldr.append("  private static String " + classSelForUpdUseOIDName + " = null;\n");
	bldr.append("  private static String " + classSelForUpdUseKeyName + " = null;\n");
	bldr.append("  private static String " + classSelForUpdUseKeyAckName + " = null;\n");
	bldr.append("  private static String " + classSelForUpdUseINName + " = null;\n");
	bldr.append("  private static String " + classSelForUpdUseChunkName + " = null;\n");
	bldr.append("  private static String " + sqlForQbOIDsName + " = null;\n");
	bldr.append("  private static String " + oidOnlySqlForQbOIDsName + " = null;\n");
	bldr.append("  private static String " + sqlForQbKeyName + " = null;\n");
	bldr.append("  private static String " + oidOnlySqlForQbKeyName + " = null;\n");
	bldr.append("  private static String " + sqlForQbOIDName + " = null;\n");
	bldr.append("  private static String " + oidOnlySqlForQbOIDName + " = null;\n");
	bldr.append("  private static String " + sqlForQbClassName + " = null;\n");
	bldr.append("  private static String " + oidOnlySqlForQbClassName + " = null;\n");
	bldr.append("  private static String " + sqlForQbClassWOMaxName + " = null;\n");
	bldr.append("  private static String " + oidOnlySqlForQbClassWOMaxName + " = null;\n");
	bldr.append("  private static String " + checkDanglingBeanSqlName + " = null;\n");
    bldr.append("  private static String " + checkDanglingBeansSqlName + " = null;\n\n");
	
	return bldr.toString();
  }

  /**
   * Emits one lazily cached getter per SQL variant. Each getter returns its static field and calls
   * the matching create* method only while that field is null. The create* methods are not emitted
   * here, so the generated class inherits them. The cached strings are static, so all instances of
   * one generated helper share them.
   */
  private String getByTableStaticSQL()
  {
    StringBuffer bldr = new StringBuffer(2000);

	bldr.append("  protected String getLockByTableSQLUseOID()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classLockSQLUseOIDName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classLockSQLUseOIDName + " = createLockByTableSQLUseOID();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classLockSQLUseOIDName + ";\n");
	bldr.append("  }\n\n");


	bldr.append("  protected String getLockByTableSQLUseIN()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classLockSQLUseINName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classLockSQLUseINName + " = createLockByTableSQLUseIN();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classLockSQLUseINName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getLockByTableSQLUseChunk()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classLockSQLUseChunkName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classLockSQLUseChunkName + " = createLockByTableSQLUseChunk();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classLockSQLUseChunkName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getUnLockByTableSQLUseOID()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classUnlockSQLUseOIDName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classUnlockSQLUseOIDName + " = createUnLockByTableSQLUseOID();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classUnlockSQLUseOIDName + ";\n");
	bldr.append("  }\n\n");


	bldr.append("  protected String getUnLockByTableSQLUseIN()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classUnlockSQLUseINName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classUnlockSQLUseINName + " = createUnLockByTableSQLUseIN();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classUnlockSQLUseINName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getUnLockByTableSQLUseChunk()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classUnlockSQLUseChunkName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classUnlockSQLUseChunkName + " = createUnLockByTableSQLUseChunk();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classUnlockSQLUseChunkName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getDeleteByTableSQLUseOID()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classDeleteSQLUseOIDName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classDeleteSQLUseOIDName + " = createDeleteByTableSQLUseOID();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classDeleteSQLUseOIDName + ";\n");
	bldr.append("  }\n\n");


	bldr.append("  protected String getDeleteByTableSQLUseIN()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classDeleteSQLUseINName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classDeleteSQLUseINName + " = createDeleteByTableSQLUseIN();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classDeleteSQLUseINName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getDeleteByTableSQLUseChunk()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classDeleteSQLUseChunkName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classDeleteSQLUseChunkName + " = createDeleteByTableSQLUseChunk();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classDeleteSQLUseChunkName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getSelForUpdByTblUseOIDSQL()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classSelForUpdUseOIDName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classSelForUpdUseOIDName + " = createSelForUpdByTblUseOIDSQL();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classSelForUpdUseOIDName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getSelForUpdByTblUseINSQL()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classSelForUpdUseINName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classSelForUpdUseINName + " = createSelForUpdByTblUseINSQL();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classSelForUpdUseINName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getSelForUpdByTblUseChunkSQL()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classSelForUpdUseChunkName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classSelForUpdUseChunkName + " = createSelForUpdByTblUseChunkSQL();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classSelForUpdUseChunkName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getSelForUpdByTblUseKeySQL()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classSelForUpdUseKeyName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classSelForUpdUseKeyName + " = createSelForUpdByTblUseKeySQL();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classSelForUpdUseKeyName + ";\n");
	bldr.append("  }\n\n");
	
	bldr.append("  protected String getSqlForQueryByOIDsInBatchOf100()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + sqlForQbOIDsName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + sqlForQbOIDsName + " = createSqlForQueryByOIDsInBatchOf100();\n");
	bldr.append("    }\n");
	bldr.append("    return " + sqlForQbOIDsName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getOIDSqlForQueryByOIDsInBatchOf100()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + oidOnlySqlForQbOIDsName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + oidOnlySqlForQbOIDsName + " = createOIDSqlForQueryByOIDsInBatchOf100();\n");
	bldr.append("    }\n");
	bldr.append("    return " + oidOnlySqlForQbOIDsName + ";\n");
	bldr.append("  }\n\n");
	
	bldr.append("  protected String getSqlForQueryByKey()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + sqlForQbKeyName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + sqlForQbKeyName + " = createSqlForQueryByKey();\n");
	bldr.append("    }\n");
	bldr.append("    return " + sqlForQbKeyName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getOidOnlySqlForQueryByKey()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + oidOnlySqlForQbKeyName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + oidOnlySqlForQbKeyName + " = createOidOnlySqlForQueryByKey();\n");
	bldr.append("    }\n");
	bldr.append("    return " + oidOnlySqlForQbKeyName + ";\n");
	bldr.append("  }\n\n");
	
	bldr.append("  protected String getSqlForQueryByOID()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + sqlForQbOIDName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + sqlForQbOIDName + " = createSqlForQueryByOID();\n");
	bldr.append("    }\n");
	bldr.append("    return " + sqlForQbOIDName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getOidOnlySqlForQueryByOID()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + oidOnlySqlForQbOIDName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + oidOnlySqlForQbOIDName + " = createOidOnlySqlForQueryByOID();\n");
	bldr.append("    }\n");
	bldr.append("    return " + oidOnlySqlForQbOIDName + ";\n");
	bldr.append("  }\n\n");
	
	bldr.append("  protected String getSqlForQueryByClass()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + sqlForQbClassName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + sqlForQbClassName + " = createSqlForQueryByClass();\n");
	bldr.append("    }\n");
	bldr.append("    return " + sqlForQbClassName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getSqlForQueryByClassWOMax()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + sqlForQbClassWOMaxName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + sqlForQbClassWOMaxName + " = createSqlForQueryByClassWOMax();\n");
	bldr.append("    }\n");
	bldr.append("    return " + sqlForQbClassWOMaxName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getOidOnlySqlForQueryByClass()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + oidOnlySqlForQbClassName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + oidOnlySqlForQbClassName + " = createOidOnlySqlForQueryByClass();\n");
	bldr.append("    }\n");
	bldr.append("    return " + oidOnlySqlForQbClassName + ";\n");
	bldr.append("  }\n\n");

	bldr.append("  protected String getOidOnlySqlForQueryByClassWOMax()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + oidOnlySqlForQbClassWOMaxName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + oidOnlySqlForQbClassWOMaxName + " = createOidOnlySqlForQueryByClassWOMax();\n");
	bldr.append("    }\n");
	bldr.append("    return " + oidOnlySqlForQbClassWOMaxName + ";\n");
	bldr.append("  }\n\n");
	
	bldr.append("  protected String getCheckDanglingBeanSql()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + checkDanglingBeanSqlName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + checkDanglingBeanSqlName + " = createCheckDanglingBeanSql();\n");
	bldr.append("    }\n");
	bldr.append("    return " + checkDanglingBeanSqlName + ";\n");
	bldr.append("  }\n\n");
	
	bldr.append("  protected String getCheckDanglingBeansSql()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + checkDanglingBeansSqlName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + checkDanglingBeansSqlName + " = createCheckDanglingBeansSql();\n");
	bldr.append("    }\n");
	bldr.append("    return " + checkDanglingBeansSqlName + ";\n");
	bldr.append("  }\n\n");
	
	return bldr.toString();
  }
  

  /**
   * Emits three constructors. The no-argument one delegates to the locking-type one with
   * pessimistic locking, so both end by checking baseJDBCTableName; the boolean one only passes
   * its flag to the parent. super(pLockingType) runs before the null check, so a parent helper
   * generated the same way sets baseJDBCTableName first, and the topmost such helper's table name
   * is kept.
   */
  private String getClassConstructor()
  {
  	StringBuffer bldr = new StringBuffer(500);
  	bldr.append("  public " + className + "JDBCHelper" + "()\n");
  	bldr.append("  {\n");
    bldr.append("    this(IOWBOMDefs.PESIMISTIC_LOCKING);\n");
  	bldr.append("  }\n\n");
  	bldr.append("  public " + className + "JDBCHelper" + "(boolean pInitialize)\n");
  	bldr.append("  {\n");
    bldr.append("    super(pInitialize);\n");
  	bldr.append("  }\n\n");
  	bldr.append("  public " + className + "JDBCHelper" + "(int pLockingType)\n");
  	bldr.append("  {\n");
  	bldr.append("    super(pLockingType);\n");
  	bldr.append("    if (baseJDBCTableName == null)\n");
  	bldr.append("    {\n");
  	bldr.append("       baseJDBCTableName = tableName;\n");
  	bldr.append("    }\n");
  	bldr.append("  }\n\n");
  	return bldr.toString();
  }

  private String getGetJDBCTableName()
  {
    StringBuffer bldr = new StringBuffer(500);
	bldr.append("  public String getJDBCTableName()\n");
	bldr.append("  {\n");
	bldr.append("    return tableName;\n");
	bldr.append("  }\n\n");
	return bldr.toString();
  }

  private String getGetOriginalTableName()
  {
    StringBuffer bldr = new StringBuffer(500);
	bldr.append("  public String getOriginalTableName()\n");
	bldr.append("  {\n");
	bldr.append("    return originalTableName;\n");
	bldr.append("  }\n\n");
	return bldr.toString();
  }

  /**
   * Writes the override decision into the generated method as a constant: true whenever
   * thisOverrideTableName was non-null at generation time.
   */
  private String getIsTableNameOverridden()
  {
    StringBuffer bldr = new StringBuffer(500);
	bldr.append("  public boolean isTableNameOverridden()\n");
	bldr.append("  {\n");
	bldr.append("    return " + (thisOverrideTableName != null ? "true;\n" : "false;\n"));
	bldr.append("  }\n\n");
	return bldr.toString();
  }
  
  private String getGetJDBCCollTableName()
  {
    StringBuffer bldr = new StringBuffer(500);
	bldr.append("  public String getJDBCCollTableName()\n");
	bldr.append("  {\n");
	bldr.append("    return collTableName;\n");
	bldr.append("  }\n\n");
	return bldr.toString();
  }

  /**
   * The generated getJDBCTableNames asks the parent helper for its list first and appends this
   * table last. Along a chain of generated helpers, the list therefore runs from the topmost
   * ancestor's table down to this class's. A null parent list is replaced by a new empty one.
   */
  private String getGetJDBCTableNames()
  {
  	StringBuffer bldr = new StringBuffer(1000);
  	bldr.append("  public java.util.ArrayList getJDBCTableNames()\n");
  	bldr.append("  {\n");
  	bldr.append("    java.util.ArrayList _superList = super.getJDBCTableNames();\n");
  	bldr.append("    if(_superList == null)\n");
  	bldr.append("    {\n");
  	bldr.append("      _superList = new java.util.ArrayList();\n");
  	bldr.append("    }\n");
  	bldr.append("    _superList.add(tableName);\n");
  	bldr.append("    return _superList;\n");
  	bldr.append("  }\n\n");
  	return bldr.toString();
  }  
    
  /**
   * Emits four small accessors driven by abstractClass and tableType. isNoTableClass is true only
   * for type 0 and isBOMCompatible only for type 1, so type 16 and any other value give false for
   * both.
   */
  private String getIsAbstract()
  {
  	StringBuffer bldr = new StringBuffer(400);
	  
  	bldr.append("  public boolean isAbstract()\n");
  	bldr.append("  {\n");
  	bldr.append("    return abstractClass;\n");
  	bldr.append("  }\n\n");

  	bldr.append("  public boolean isNoTableClass()\n");
  	bldr.append("  {\n");
  	if(tableType == 0)
  	{
  	  bldr.append("    return true;\n");
  	}
  	else
  	{
  	  bldr.append("    return false;\n");
  	}
  	bldr.append("  }\n\n");
  	
  	bldr.append("  public boolean isBOMCompatible()\n");
  	bldr.append("  {\n");
  	if(tableType == 1)
  	{
  	  bldr.append("    return true;\n");
  	}
  	else
  	{
  	  bldr.append("    return false;\n");
  	}
  	bldr.append("  }\n\n");
  	
  	bldr.append("  public int getTableType()\n");
  	bldr.append("  {\n");
  	bldr.append("    return tableType;\n");
  	bldr.append("  }\n\n");
  	
  	return bldr.toString();
  }

  /**
   * The generated prepareInsertStatement ignores its bean and buffer arguments. The insert SQL is
   * the same for every bean of the class; initClassStaticSQL builds it once and this method
   * returns it from the static field.
   */
  private String getPrepareInsertStatementMethod(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer bldr = new StringBuffer();
    bldr.append("  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)\n");
	bldr.append("  throws SQLException,Exception\n");
	bldr.append("  {\n");
	bldr.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
	bldr.append("    {\n");
	bldr.append("      initClassStaticSQL();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classInsertStatementName + ";\n");
	bldr.append("  }\n\n");
	return bldr.toString();
  }

  /**
   * Same pattern as prepareInsertStatement, but returns the cached update SQL, whose last
   * placeholder is the OID in the where clause.
   */
  private String getPrepareUpdateStatementMethod(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    StringBuffer bldr = new StringBuffer();
    bldr.append("  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry)\n");
	bldr.append("  throws SQLException,Exception\n");
	bldr.append("  {\n");
	bldr.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
	bldr.append("    {\n");
	bldr.append("      initClassStaticSQL();\n");
	bldr.append("    }\n");
	bldr.append("    return " + classUpdateStatementName + ";\n");
	bldr.append("  }\n\n");
	return bldr.toString();
  }

  /**
   * Generates Java code for all attributes of the class node,
   * depending on the mode:
   *   mode = 3  code for createObject (reads values from the ResultSet)
   *   mode = 6  code for setParms (binds values to the PreparedStatement)
   *   mode = 7  code for getParms (appends values to the parameter buffer)
   *
   * @return formated string
   */
   
  private String getJavaCodeForAllAttribs(int mode) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	// Builds one code fragment per attribute. The counters track how many attributes of each kind
  	// have been emitted so far. The first fragment of a kind declares its local, such as _bytes,
  	// _classObj, _owset or _owvector, and later ones only assign it. Declaring the same local
  	// twice in one generated method would not compile.
  	StringBuffer bldr = new StringBuffer(2000);
  	int objCount = 0;
  	int intrinsicCount = 0;
  	int collCount = 0;
  	int vectorCount = 0;
  	int hashCount = 0;
  	// The generated createObject reads columns, and setParms binds parameters, by advancing one
  	// position per entry of this list. Positions only line up with the SQL when this order matches
  	// the column order that initClassStaticSQL builds.
  	ArrayList allAttribs = getAllAttributes(jdbcClassNode);
  	for (int ii=0; ii < allAttribs.size(); ii++)
  	{
  	  OWJDBCClassAttribNode classAttribNode = (OWJDBCClassAttribNode)allAttribs.get(ii);
      boolean isEvbelixDate;
      String attribName = classAttribNode.getName();
      String getterMethod = "get" + attribName;
  	  int attribType = classAttribNode.getType();
  	  String attribDataType = classAttribNode.getDataType();
  	  String evbelixDataType = classAttribNode.getEvbelixDataType();
  	  boolean encrypted = classAttribNode.isEncrypted();
  	  int maxLen = classAttribNode.getMaxLength();
  	  boolean hasMaxLen = classAttribNode.getHasMaxStringLen();
      
      // Every attribute uses exactly one position, whatever its kind: pPos when reading a
      // ResultSet row, _count when binding or listing parameters. Attributes whose mode 3 fragment
      // does nothing, such as long Strings or serialized values, still advance pPos, so later
      // columns are read from the right place.
      if (mode == 3)
      {
    	bldr.append("\n    pPos++;\n");
      }
      else
      {
      	bldr.append("\n    _count++;\n");
      }

      if(attribType == 1) // intrinsic attribute
      {
    	  isEvbelixDate = false;
    	  // A java.util.Date whose meta-model type is OWObject skips both the String and the
    	  // timestamp branches. It falls through to the serialized-binary branch at the end.
    	  if((attribDataType.equalsIgnoreCase ("java.util.Date")) && (evbelixDataType.equals("OWObject")))
          {
    		  isEvbelixDate = true;
          }
          
		// Applies only to Strings whose meta-model type is not OWObject. The choice below depends
		// on the declared length: over 2000, no explicit maximum, or an explicit maximum of 2000
		// or less. Each choice then splits again on encryption.
		if((attribDataType.equals("java.lang.String")) && (!evbelixDataType.equals("OWObject"))) {
			if (maxLen > 2000) // long Strings are bound separately, only a Y/N flag goes into the column
			{
				// The column gets only Y or N. In mode 6, a non-null value is wrapped in an
				// OWJDBCTreeMapNode of kind S, put into pBindObjects under the attribute name, and
				// the bean's binary flag is set. Encrypted values are encrypted before they go
				// into the node, and the node's last argument is true.
				if (encrypted) {
					if (mode == 3) {
						bldr.append("    // No need to set here for attribute : " + attribName + "\n");
					} else if (mode == 7) {
						bldr.append("    if (_aBean." + getterMethod + "() == null)\n");
						bldr.append("    {\n");
						bldr.append("      pParmBuffer.append(\"N, \");\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pParmBuffer.append(\"Y, \");\n");
						bldr.append("    }\n");
					} else if (mode == 6) {
						bldr.append("    if (_aBean." + getterMethod + "() == null)\n");
						bldr.append("    {\n");
						bldr.append("      pStatement.setString(_count, \"N\");\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pStatement.setString(_count, \"Y\");\n");
						bldr.append("      _mapNode = new OWJDBCTreeMapNode(\"" + attribName + "\", \"" + "S"
								+ "\", \"" + attribDataType + "\", null, " + "com.obviro.extensions.OWCipher.encrypt(_aBean."
								+ getterMethod + "()), true" + ");\n");
						bldr.append("      pBindObjects.put(\"" + attribName + "\", _mapNode);\n");
						bldr.append("      if (!_aBean.hasBinary())\n");
						bldr.append("      {\n");
						bldr.append("        _aBean.setBinary(true, this);\n");
						bldr.append("      }\n");
						bldr.append("    }\n");
					}
				} else {
					// Same as the encrypted case, except that the raw getter value goes into the
					// node and the node's last argument is false.
					if (mode == 3) {
						bldr.append("    // No need to set here for attribute : " + attribName + "\n");
					} else if (mode == 7) {
						bldr.append("    if (_aBean." + getterMethod + "() == null)\n");
						bldr.append("    {\n");
						bldr.append("      pParmBuffer.append(\"N, \");\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pParmBuffer.append(\"Y, \");\n");
						bldr.append("    }\n");
					} else if (mode == 6) {
						bldr.append("    if (_aBean." + getterMethod + "() == null)\n");
						bldr.append("    {\n");
						bldr.append("      pStatement.setString(_count, \"N\");\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pStatement.setString(_count, \"Y\");\n");
						bldr.append("      _mapNode = new OWJDBCTreeMapNode(\"" + attribName + "\", \"" + "S"
								+ "\", \"" + attribDataType + "\", null, " + "_aBean."
								+ getterMethod + "(), false" + ");\n");
						bldr.append("      pBindObjects.put(\"" + attribName + "\", _mapNode);\n");
						bldr.append("      if (!_aBean.hasBinary())\n");
						bldr.append("      {\n");
						bldr.append("        _aBean.setBinary(true, this);\n");
						bldr.append("      }\n");
						bldr.append("    }\n");
					}
				}
			} else
			if (!hasMaxLen) { // no explicit max length: the default String length applies
				// Encrypted String with no explicit maximum. On read the column is decrypted. On
				// write the encrypted form is checked against maxLen, which is the attribute
				// node's length written into the code as a literal.
				if (encrypted) {
					if (mode == 3) {
						bldr.append("    _aBean.set" + attribName + "(" + "com.obviro.extensions.OWCipher.decrypt(pRS.getString(pPos)), false, this);\n");
					} else if (mode == 7) {
						bldr.append("    if (_aBean." + getterMethod + "() != null)\n");
						bldr.append("    {\n");
						// When the encrypted text would exceed maxLen, the plaintext is first cut
						// to getMaxDecryptedLength(maxLen) characters. If that length is zero or
						// less, a maxLen under 64 throws at run time and a larger one lists the
						// encryption of an empty string. A null value goes straight to the encrypt
						// call in the else branch.
						bldr.append("      if (com.obviro.extensions.OWCipher.getEncrypyedLength(_aBean." + getterMethod + "().length()) > " + maxLen + ")\n");
						bldr.append("      {\n");
						bldr.append("        int _maxEncrptLen = com.obviro.extensions.OWCipher.getMaxDecryptedLength(" + maxLen + ");\n");
						bldr.append("        if (_maxEncrptLen <= 0)\n");
						bldr.append("        {\n");
						bldr.append("          if (" + maxLen + " < 64)\n");
						bldr.append("          {\n");
						bldr.append("            throw new RuntimeException(\"Minimum encrpted length is 64. " + attribName + " size is " + maxLen + ".\");\n");
						bldr.append("          }\n");
						bldr.append("          else\n");
						bldr.append("          {\n");
						bldr.append("            pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(\"\"));\n");
						bldr.append("            pParmBuffer.append(\", \");\n");
						bldr.append("          }\n");
						bldr.append("        }\n");
						bldr.append("        else\n");
						bldr.append("        {\n");
						bldr.append("          pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "().substring(0, _maxEncrptLen)));\n");
						bldr.append("          pParmBuffer.append(\", \");\n");
						bldr.append("        }\n");
						bldr.append("      }\n");
						bldr.append("      else\n");
						bldr.append("      {\n");
						bldr.append("        pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "()));\n");
						bldr.append("        pParmBuffer.append(\", \");\n");
						bldr.append("      }\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "()));\n");
						bldr.append("      pParmBuffer.append(\", \");\n");
						bldr.append("    }\n");
					} else if (mode == 6) {
						bldr.append("    if (_aBean." + getterMethod + "() != null)\n");
						bldr.append("    {\n");
						// Mode 6 applies the same truncation rules. Whenever truncation happens,
						// it also puts the encryption of the full value into pBindObjects and sets
						// the bean's binary flag, so the complete value travels alongside the
						// shortened column.
						bldr.append("      if (com.obviro.extensions.OWCipher.getEncrypyedLength(_aBean." + getterMethod + "().length()) > " + maxLen + ")\n");
						bldr.append("      {\n");
						bldr.append("        int _maxEncrptLen = com.obviro.extensions.OWCipher.getMaxDecryptedLength(" + maxLen + ");\n");
						bldr.append("        if (_maxEncrptLen <= 0)\n");
						bldr.append("        {\n");
						bldr.append("          if (" + maxLen + " < 64)\n");
						bldr.append("          {\n");
						bldr.append("            throw new RuntimeException(\"Minimum encrpted length is 64. " + attribName + " size is " + maxLen + ".\");\n");
						bldr.append("          }\n");
						bldr.append("          else\n");
						bldr.append("          {\n");
						bldr.append("            pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(\"\"));\n");
						bldr.append("          }\n");
						bldr.append("        }\n");
						bldr.append("        else\n");
						bldr.append("        {\n");
						bldr.append("          pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "().substring(0, _maxEncrptLen)));\n");
						bldr.append("        }\n");
						bldr.append("        _mapNode = new OWJDBCTreeMapNode(\"" + attribName + "\", \"" + "S" + "\", \"" + attribDataType + "\", null, " + "com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "()), true" + ");\n");
						bldr.append("        pBindObjects.put(\"" + attribName + "\", _mapNode);\n");
						bldr.append("        if (!_aBean.hasBinary())\n");
						bldr.append("        {\n");
						bldr.append("          _aBean.setBinary(true, this);\n");
						bldr.append("        }\n");
						bldr.append("      }\n");
						bldr.append("      else\n");
						bldr.append("      {\n");
						bldr.append("        pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "()));\n");
						bldr.append("      }\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "()));\n");
						bldr.append("    }\n");
					}
				} else
				{
					// Unencrypted String with no explicit maximum: values longer than
					// defaultStringLen go through truncString. Example with the default 255: a
					// 300-character value is replaced by truncString's result in the work string,
					// and that result is what the column receives.
					if (mode == 3) {
						bldr.append("    _aBean.set" + attribName + "(" + "pRS.getString(pPos), false, this);\n");
					} else if (mode == 7) {
						bldr.append("    if (_aBean." + getterMethod + "() != null && _aBean." + getterMethod + "().length() > " + defaultStringLen + ")\n");
						bldr.append("    {\n");
						bldr.append("      " + workStrName + " = truncString(\"" + attribName + "\", _aBean." + getterMethod + "());\n");
						bldr.append("      pParmBuffer.append(" + workStrName + ");\n");
						bldr.append("      pParmBuffer.append(\", \");\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pParmBuffer.append(_aBean." + getterMethod + "());\n");
						bldr.append("      pParmBuffer.append(\", \");\n");
						bldr.append("    }\n");
					} else if (mode == 6) {
						bldr.append("    if (_aBean." + getterMethod + "() != null && _aBean." + getterMethod + "().length() > " + defaultStringLen + ")\n");
						bldr.append("    {\n");
						bldr.append("      " + workStrName + " = truncString(\"" + attribName + "\", _aBean." + getterMethod + "());\n");
						// The full text goes into pBindObjects, and the binary flag is set, only
						// when truncString actually shortened the value. If it returned the value
						// unchanged, only the column is bound.
						bldr.append("      if (" + workStrName + ".length() < _aBean." + getterMethod + "().length())\n");
						bldr.append("      {\n");
						bldr.append("        _mapNode = new OWJDBCTreeMapNode(\"" + attribName + "\", \"" + "S" + "\", \"" + attribDataType + "\", null, " + "_aBean." + getterMethod + "(), false" + ");\n");
						bldr.append("        pBindObjects.put(\"" + attribName + "\", _mapNode);\n");
						bldr.append("        if (!_aBean.hasBinary())\n");
						bldr.append("        {\n");
						bldr.append("          _aBean.setBinary(true, this);\n");
						bldr.append("        }\n");
						bldr.append("      }\n");
						bldr.append("      pStatement.setString(_count, " + workStrName + ");\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pStatement.setString(_count, _aBean." + getterMethod + "());\n");
						bldr.append("    }\n");
					}
				}
			} else {
				// Encrypted String with an explicit maximum: the value is encrypted on write and
				// decrypted on read, with no length check in the generated code.
				if (encrypted) {
					if (mode == 3) {
						bldr.append("    _aBean.set" + attribName + "(" + "com.obviro.extensions.OWCipher.decrypt(pRS.getString(pPos)), false, this);\n");
					} else if (mode == 7) {
						bldr.append("    pParmBuffer.append(com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "()));\n");
						bldr.append("    pParmBuffer.append(\", \");\n");
					} else if (mode == 6) {
						bldr.append("    pStatement.setString(_count, com.obviro.extensions.OWCipher.encrypt(_aBean." + getterMethod + "()));\n");
					}
				} else {
					// Unencrypted String with an explicit maximum: longer values are cut with
					// substring. Example: with maxLen 40, a 50-character value is written as its
					// first 40 characters and the other 10 are not bound anywhere. A null value
					// skips the length test.
					if (mode == 3) {
						bldr.append("    _aBean.set" + attribName + "(" + "pRS.getString(pPos), false, this);\n");
					} else if (mode == 7) {
						bldr.append("    if (_aBean." + getterMethod + "() != null && _aBean." + getterMethod + "().length() > " + maxLen + ")\n");
						bldr.append("    {\n");
						bldr.append("      pParmBuffer.append(_aBean." + getterMethod + "().substring(0, " + maxLen + "));\n");
						bldr.append("      pParmBuffer.append(\", \");\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pParmBuffer.append(_aBean." + getterMethod + "());\n");
						bldr.append("      pParmBuffer.append(\", \");\n");
						bldr.append("    }\n");
					} else if (mode == 6) {
						bldr.append("    if (_aBean." + getterMethod + "() != null && _aBean." + getterMethod + "().length() > " + maxLen + ")\n");
						bldr.append("    {\n");
						bldr.append("      pStatement.setString(_count, _aBean." + getterMethod + "().substring(0, " + maxLen + "));\n");
						bldr.append("    }\n");
						bldr.append("    else\n");
						bldr.append("    {\n");
						bldr.append("      pStatement.setString(_count, _aBean." + getterMethod + "());\n");
						bldr.append("    }\n");
					}
				}
			}
		} else if((attribDataType.equals("boolean")) && (!evbelixDataType.equals("OWObject"))) {
			// Primitive types map straight to the matching ResultSet getter and PreparedStatement
			// setter. Mode 7 appends the value's text followed by a comma and a space.
			if (mode == 3) {
				bldr.append("    _aBean.set" + attribName + "(pRS.getBoolean(pPos), false, this);\n");
			} else if (mode == 7) {
				bldr.append("    pParmBuffer.append(_aBean." + getterMethod + "());\n");
				bldr.append("    pParmBuffer.append(\", \");\n");
			} else if (mode == 6) {
				bldr.append("    pStatement.setBoolean(_count, _aBean." + getterMethod + "());\n");
			}
		} else if(attribDataType.equals("int")) {
			if (mode == 3) {
				bldr.append("    _aBean.set" + attribName + "(pRS.getInt(pPos), false, this);\n");
			} else if (mode == 7) {
				bldr.append("    pParmBuffer.append(_aBean." + getterMethod + "());\n");
				bldr.append("    pParmBuffer.append(\", \");\n");
			} else if (mode == 6) {
				bldr.append("    pStatement.setInt(_count, _aBean." + getterMethod + "());\n");
			}
		} else if(attribDataType.equals("long")) {
			if (mode == 3) {
				bldr.append("    _aBean.set" + attribName + "(pRS.getLong(pPos), false, this);\n");
			} else if (mode == 7) {
				bldr.append("    pParmBuffer.append(_aBean." + getterMethod + "());\n");
				bldr.append("    pParmBuffer.append(\", \");\n");
			} else if (mode == 6) {
				bldr.append("    pStatement.setLong(_count, _aBean." + getterMethod + "());\n");
			}
		} else if(attribDataType.equals("float")) {
			if (mode == 3) {
				bldr.append("    _aBean.set" + attribName + "(pRS.getFloat(pPos), false, this);\n");
			} else if (mode == 7) {
				bldr.append("    pParmBuffer.append(_aBean." + getterMethod + "());\n");
				bldr.append("    pParmBuffer.append(\", \");\n");
			} else if (mode == 6) {
				bldr.append("    pStatement.setFloat(_count," + "_aBean." + getterMethod + "());\n");
			}
		} else if(attribDataType.equals("double")) {
			if (mode == 3) {
				bldr.append("    _aBean.set" + attribName + "(pRS.getDouble(pPos), false, this);\n");
			} else if (mode == 7) {
				bldr.append("    pParmBuffer.append(_aBean." + getterMethod + "());\n");
				bldr.append("    pParmBuffer.append(\", \");\n");
			} else if (mode == 6) {
				bldr.append("    pStatement.setDouble(_count," + "_aBean." + getterMethod + "());\n");
			}
		} else if((isEvbelixDate == false) && (attribDataType.equals("java.util.Date"))) {
			// A null timestamp in the row leaves the bean's Date as it was instead of setting it
			// to null; a non-null one is copied into a plain java.util.Date. On write, a null Date
			// is bound as SQL null, or listed as the text NULL.
			if (mode == 3) {
				bldr.append("    if (pRS.getTimestamp(pPos) != null)\n");
				bldr.append("    {\n");
				bldr.append("      _aBean.set" + attribName
						+ "(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);\n");
				bldr.append("    }\n");
			} else if (mode == 7) {
				bldr.append("    if (_aBean." + getterMethod + "() == null)\n");
				bldr.append("    {\n");
				bldr.append("      pParmBuffer.append(\"NULL, \");\n");
				bldr.append("    }\n");
				bldr.append("    else\n");
				bldr.append("    {\n");
				bldr.append("      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean." + getterMethod
						+ "().getTime());\n");
				bldr.append("      pParmBuffer.append(_ts.toString());\n");
				bldr.append("      pParmBuffer.append(\", \");\n");
				bldr.append("    }\n");
			} else if (mode == 6) {
				bldr.append("    if (_aBean." + getterMethod + "() == null)\n");
				bldr.append("    {\n");
				bldr.append("      pStatement.setTimestamp(_count, null);\n");
				bldr.append("    }\n");
				bldr.append("    else\n");
				bldr.append("    {\n");
				bldr.append("      java.sql.Timestamp _ts = new java.sql.Timestamp(_aBean." + getterMethod
						+ "().getTime());\n");
				bldr.append("      pStatement.setTimestamp(_count, _ts);\n");
				bldr.append("    }\n");
			}
		} else {
				// Only a Date typed as OWObject, java.io.Serializable or an OWObject meta type may
				// reach the code below. Any other Java type stops generation, with the class and
				// attribute in the message.
				if ((isEvbelixDate == false) && (!attribDataType.equals("java.io.Serializable")) && 
						(!evbelixDataType.equals("OWObject"))) {
					throw new RuntimeException("Invalid java type (Intrinsic) : " + attribDataType
					                            + ", Class = " + jdbcClassNode.getFullClassName()
					                            + ", Attribute = " + attribName);
				}
				// serialized object stored as binary
				intrinsicCount++;
				// Serialized values. In mode 6 the column gets the string from prepareSQLObject;
				// when the bytes are non-null they also go into pBindObjects as a node of kind B,
				// and the binary flag is set. Mode 7 lists Y or N. Nothing is read back in mode 3,
				// yet pPos was still advanced above.
				if (mode == 3) {
					bldr.append("    // No need to set here for attribute : " + attribName + "\n");
				} else if (mode == 7) {
					if (intrinsicCount == 1) {
						bldr.append("    byte[] _bytes = _aBean.readPropertyAsBytes(\"" + attribName + "\", this);\n");
					} else {
						bldr.append("    _bytes = _aBean.readPropertyAsBytes(\"" + attribName + "\", this);\n");
					}
					bldr.append("    if (_bytes != null)\n");
					bldr.append("    {\n");
					bldr.append("      pParmBuffer.append(\"Y, \");\n");
					bldr.append("    }\n");
					bldr.append("    else\n");
					bldr.append("    {\n");
					bldr.append("      pParmBuffer.append(\"N, \");\n");
					bldr.append("    }\n");
				} else if (mode == 6) {
					if (intrinsicCount == 1) {
						bldr.append("    byte[] _bytes = _aBean.readPropertyAsBytes(\"" + attribName + "\", this);\n");
					} else {
						bldr.append("    _bytes = _aBean.readPropertyAsBytes(\"" + attribName + "\", this);\n");
					}
					bldr.append("    pStatement.setString(_count, prepareSQLObject(_bytes));\n");
					bldr.append("    if (_bytes != null)\n");
					bldr.append("    {\n");
					bldr.append("      _mapNode = new OWJDBCTreeMapNode(\"" + attribName + "\", \"" + "B"
							+ "\", \"" + evbelixDataType + "\", null, _bytes, false" + ");\n");
					bldr.append("      pBindObjects.put(\"" + attribName + "\", _mapNode);\n");
					bldr.append("      if (!_aBean.hasBinary())\n");
					bldr.append("      {\n");
					bldr.append("        _aBean.setBinary(true, this);\n");
					bldr.append("      }\n");
					bldr.append("    }\n");
				}
			}
      }
      else if(attribType == 3) // class attribute
      {
      	// Class-typed attributes are stored as the referenced bean's OID string, with N meaning no
      	// reference.
      	objCount++;
      	if (mode == 3)
      	{
    	    // Example: the second class attribute of type a.b.Address gets the local
    	    // _jdbc_2_Address. The counter keeps names unique when two attributes share a type.
    	    String variableName = "_jdbc_" + objCount + "_" + OWUtility.stripPkgNameFromClassName(attribDataType);
		  bldr.append("    _oid = pRS.getString(pPos);\n");
		  bldr.append("    " + attribDataType + " " + variableName + " = null;\n");
		  // A null column or N leaves the attribute unset. Otherwise the referenced bean is
		  // created empty from the class named by its OID, marked not new and as needing data, so
		  // this row fills in only the reference.
		  bldr.append("    if (_oid != null && !_oid.equalsIgnoreCase(\"N\"))\n");
		  bldr.append("    {\n");
		  bldr.append("      " + variableName + " = (" + attribDataType + ")OWUtility.newInstance(\n");
		  bldr.append("                                                        getFullClassNameFromOID(_oid));\n");
          bldr.append("      " + variableName + ".setHandle(this, new OWOID(_oid));\n");
          bldr.append("      " + variableName + ".setNewInstance(this, false);\n");
          bldr.append("      " + variableName + ".setNeedsData(this, true);\n");
		  // Only contained attributes get the owning bean set as their container.
		  if(classAttribNode.getIsContained()) {
    	    bldr.append("      " + variableName + ".setContainer(_aBean);\n");
		  }
		  bldr.append("      _aBean.set" + attribName + "(" + variableName + ", false, this);\n");
		  bldr.append("    }\n");
        }
        else if (mode == 7)
        {
      	  if (objCount == 1)
      	  {
      	    bldr.append("    Object _classObj = (Object)_aBean." + getterMethod + "();\n");
      	  }
      	  else
      	  {
      	    bldr.append("    _classObj = (Object)_aBean." + getterMethod + "();\n");
      	  }
      	  bldr.append("    if (_classObj == null)\n");
      	  bldr.append("    {\n");
      	  bldr.append("      pParmBuffer.append(\"N, \");\n");
      	  bldr.append("    }\n");
      	  bldr.append("    else\n");
      	  bldr.append("    {\n");
      	  bldr.append("      pParmBuffer.append(((IOWBean)_classObj).getHandle().getOID());\n");
      	  bldr.append("      pParmBuffer.append(\", \");\n");
      	  bldr.append("    }\n");
        }
        else if (mode == 6)
        {
      	  if (objCount == 1)
      	  {
      	    bldr.append("    Object _classObj = (Object)_aBean." + getterMethod + "();\n");
      	  }
      	  else
      	  {
      	    bldr.append("    _classObj = (Object)_aBean." + getterMethod + "();\n");
      	  }
      	  bldr.append("    if (_classObj == null)\n");
      	  bldr.append("    {\n");
      	  bldr.append("      pStatement.setString(_count, \"N\");\n");
      	  bldr.append("    }\n");
      	  bldr.append("    else\n");
      	  bldr.append("    {\n");
      	  bldr.append("      pStatement.setString(_count, ((IOWBean)_classObj).getHandle().getOID());\n");
      	  bldr.append("    }\n");
        }
      }
      else if(attribType == 2) // intrinsic collection
      {
      	collCount++;
      	// Intrinsic collections must be OWSet; any other type stops generation. The column holds Y
      	// when the set has elements, and N when it is null or empty. In mode 6 the elements also
      	// go into pBindObjects as a node of kind T, named after the set's element type.
      	if(attribDataType.equals("com.obviro.runtime.OWSet"))
      	{
      		if (mode == 3)
      		{
      			bldr.append("    // No need to set here for attribute : " + attribName + "\n");
      		}
      		else if (mode == 7)
      		{
            if(collCount == 1)
            {
      		  bldr.append("    com.obviro.runtime.OWSet _owset = _aBean." + getterMethod + "();\n");
            }
            else
            {
            	bldr.append("    _owset = _aBean." + getterMethod + "();\n");
            }
      		  bldr.append("    if (_owset != null && _owset.size() > 0)\n");
      		  bldr.append("    {\n");
      		  bldr.append("      pParmBuffer.append(\"Y, \");\n");
      		  bldr.append("    }\n");
      		  bldr.append("    else\n");
      		  bldr.append("    {\n");
      		  bldr.append("      pParmBuffer.append(\"N, \");\n");
      		  bldr.append("    }\n");
      		}
      		else if (mode == 6)
      		{
            if(collCount == 1)
            {
      		  bldr.append("    com.obviro.runtime.OWSet _owset = _aBean." + getterMethod + "();\n");
            }
            else
            {
            	bldr.append("    _owset = _aBean." + getterMethod + "();\n");
            }
      		  bldr.append("    if (_owset != null && _owset.size() > 0)\n");
      		  bldr.append("    {\n");
      		  // A non-empty set without a type cannot be described in the bind node, so the
      		  // generated code throws with the attribute name and the bean's OID.
      		  bldr.append("      if (_owset.getType() == null)\n");
      		  bldr.append("      {\n");
      		  bldr.append("        throw new RuntimeException(\"Type of OWSet is NULL. Attribute : " + attribName + ", bean.OID = \" + _aBean.getHandle().getOID());\n");
      		  bldr.append("      }\n");
      		  bldr.append("      pStatement.setString(_count, \"Y\");\n");
      		  bldr.append("      _mapNode = new OWJDBCTreeMapNode(\"" + attribName + "\", \"" + "T"
      		        + "\", " + "_owset.getType().getName(), null, " + "_owset.getCollection(), false" + ");\n");
      		  bldr.append("      pBindObjects.put(\"" + attribName + "\", _mapNode);\n");
      		  bldr.append("      if (!_aBean.hasBinary())\n");
      		  bldr.append("      {\n");
      		  bldr.append("        _aBean.setBinary(true, this);\n");
      		  bldr.append("      }\n");
      		  bldr.append("    }\n");
      		  bldr.append("    else\n");
      		  bldr.append("    {\n");
      		  bldr.append("      pStatement.setString(_count, \"N\");\n");
      		  bldr.append("    }\n");
      		}
      	}
      	else 
		{
		  throw new RuntimeException("Invalid java type (Intrinsic-Coll) : " + attribDataType
		                              + ", Class = " + jdbcClassNode.getFullClassName()
		                              + ", Attribute = " + attribName);
		}
	  }
	else if(attribType == 4) // class collection
	{
      // Class collections must be OWVector or OWHashtable. Both use the same scheme, driven by the
      // first character of getOIDString.
      if(attribDataType.equals("com.obviro.runtime.OWVector"))
      {
      	vectorCount++;
      	if (mode == 3)
      	{
      	  bldr.append("    _tmpStr = pRS.getString(pPos);\n");
		  // On read, the OID string is expanded into the collection returned by the bean's getter
		  // only when the value has at least three characters and its second character is Y.
		  // Shorter values, or any other second character, leave that collection untouched.
		  bldr.append("    if (_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y')\n");
		  bldr.append("    {\n");
		  bldr.append("      setOWVectorFromOIDString(_aBean." + getterMethod + "(), _tmpStr, true);\n");
		  bldr.append("    }\n");
		}
		else if (mode == 7)
		{
          if(vectorCount == 1)
          {
		    bldr.append("    com.obviro.runtime.OWVector _owvector = _aBean." + getterMethod + "();\n");
            bldr.append("    String _vecOidStr = null;\n");
          }
          else
          {
          	bldr.append("    _owvector = _aBean." + getterMethod + "();\n");
          }
		  bldr.append("    if (_owvector != null && _owvector.size() > 0)\n");
		  bldr.append("    {\n");
		  bldr.append("      _vecOidStr = _owvector.getOIDString();\n");
		  // The listing shows YY when the OID string starts with Y and NY otherwise, and N for a
		  // null or empty vector. The second character marks presence, which is what the read side
		  // tests.
		  bldr.append("      if (_vecOidStr.charAt(0) == 'Y')\n");
		  bldr.append("      {\n");
		  bldr.append("        pParmBuffer.append(\"YY, \");\n");
		  bldr.append("      }\n");
		  bldr.append("      else\n");
		  bldr.append("      {\n");
		  bldr.append("        pParmBuffer.append(\"NY, \");\n");
		  bldr.append("      }\n");
		  bldr.append("    }\n");
		  bldr.append("    else\n");
		  bldr.append("    {\n");
		  bldr.append("      pParmBuffer.append(\"N, \");\n");
		  bldr.append("    }\n");
		}
		else if (mode == 6)
		{
          if(vectorCount == 1)
          {
		    bldr.append("    com.obviro.runtime.OWVector _owvector = _aBean." + getterMethod + "();\n");
            bldr.append("    String _vecOidStr = null;\n");
          }
          else
          {
          	bldr.append("    _owvector = _aBean." + getterMethod + "();\n");
          }
		  bldr.append("    if (_owvector != null && _owvector.size() > 0)\n");
		  bldr.append("    {\n");
		  bldr.append("      _vecOidStr = _owvector.getOIDString();\n");
		  bldr.append("      if (_vecOidStr.charAt(0) == 'Y')\n");
		  bldr.append("      {\n");
		  bldr.append("        pStatement.setString(_count, _vecOidStr);\n");
		  bldr.append("      }\n");
		  bldr.append("      else\n");
		  bldr.append("      {\n");
		  // When the OID string does not start with Y, only its head up to and including the first
		  // ^ goes into the column. The remainder is stored in pBindObjects under the vector type
		  // prefix plus the attribute name, and the binary flag is set. Example: head^tail binds
		  // head^ and stores tail. Without a ^, indexOf gives -1, so the column receives an empty
		  // string and the whole value is stored.
		  bldr.append("        pStatement.setString(_count, _vecOidStr.substring(0, _vecOidStr.indexOf(\"" + "^" + "\") + 1));\n");
		  bldr.append("        pBindObjects.put(\"" + IOWCustomJDBCHelper.CHAR_TYPE_VECTOR + "\" + \"" + attribName + "\", "
		      + "_vecOidStr.substring(_vecOidStr.indexOf(\"" + "^" + "\") + 1));\n");
		  bldr.append("        if (!_aBean.hasBinary())\n");
		  bldr.append("        {\n");
		  bldr.append("          _aBean.setBinary(true, this);\n");
		  bldr.append("        }\n");
		  bldr.append("      }\n");
		  // Any non-empty vector marks the bean as having a vector entry, whether or not its value
		  // was split.
		  bldr.append("      if (!_aBean.hasOWVectorEntry())\n");
		  bldr.append("      {\n");
		  bldr.append("        _aBean.setOWVectorEntry(true, this);\n");
		  bldr.append("      }\n");
		  bldr.append("    }\n");
		  bldr.append("    else\n");
		  bldr.append("    {\n");
		  bldr.append("      pStatement.setString(_count, \"N\");\n");
		  bldr.append("    }\n");
		}
      }
	  else if(attribDataType.equals("com.obviro.runtime.OWHashtable"))
	  {
	  	// OWHashtable attributes mirror the OWVector handling, with their own locals, the
	  	// hashtable type prefix in pBindObjects and the hashtable entry flag.
	  	hashCount++;
	  	if (mode == 3)
	  	{
	  		bldr.append("    _tmpStr = pRS.getString(pPos);\n");
	  		bldr.append("    if (_tmpStr != null && _tmpStr.length() > 2 && _tmpStr.charAt(1) == 'Y')\n");
	  		bldr.append("    {\n");
	  		bldr.append("      setOWHashtableFromOIDString(_aBean." + getterMethod + "(), _tmpStr, true);\n");
	  		bldr.append("    }\n");
	  	}
	  	else if (mode == 7)
	  	{
        if(hashCount == 1)
        {
      	  bldr.append("    com.obviro.runtime.OWHashtable _owhashtable = _aBean." + getterMethod + "();\n");
          bldr.append("    String _hashOidStr = null;\n");
        }
        else
        {
        	bldr.append("    _owhashtable = _aBean." + getterMethod + "();\n");
        }
	  		bldr.append("    if (_owhashtable != null && _owhashtable.size() > 0)\n");
	  		bldr.append("    {\n");
	  		bldr.append("      _hashOidStr = _owhashtable.getOIDString();\n");
	  		bldr.append("      if (_hashOidStr.charAt(0) == 'Y')\n");
	  		bldr.append("      {\n");
	  		bldr.append("        pParmBuffer.append(\"YY, \");\n");
	  		bldr.append("      }\n");
	  		bldr.append("      else\n");
	  		bldr.append("      {\n");
	  		bldr.append("        pParmBuffer.append(\"NY, \");\n");
	  		bldr.append("      }\n");
	  		bldr.append("    }\n");
	  		bldr.append("    else\n");
	  		bldr.append("    {\n");
	  		bldr.append("      pParmBuffer.append(\"N, \");\n");
	  		bldr.append("    }\n");
	  	}
	  	else if (mode == 6)
	  	{
        if(hashCount == 1)
        {
      	  bldr.append("    com.obviro.runtime.OWHashtable _owhashtable = _aBean." + getterMethod + "();\n");
          bldr.append("    String _hashOidStr = null;\n");
        }
        else
        {
        	bldr.append("    _owhashtable = _aBean." + getterMethod + "();\n");
        }
	  		bldr.append("    if (_owhashtable != null && _owhashtable.size() > 0)\n");
	  		bldr.append("    {\n");
	  		bldr.append("      _hashOidStr = _owhashtable.getOIDString();\n");
	  		bldr.append("      if (_hashOidStr.charAt(0) == 'Y')\n");
	  		bldr.append("      {\n");
	  		bldr.append("        pStatement.setString(_count, _hashOidStr);\n");
	  		bldr.append("      }\n");
	  		bldr.append("      else\n");
	  		bldr.append("      {\n");
	  		bldr.append("        pStatement.setString(_count, _hashOidStr.substring(0, _hashOidStr.indexOf(\"" + "^" + "\") + 1));\n");
	  		bldr.append("        pBindObjects.put(\"" + IOWCustomJDBCHelper.CHAR_TYPE_HASHTABLE + "\" + \"" + attribName + "\", "
	  		    + "_hashOidStr.substring(_hashOidStr.indexOf(\"" + "^" + "\") + 1));\n");
	  		bldr.append("        if (!_aBean.hasBinary())\n");
	  		bldr.append("        {\n");
	  		bldr.append("          _aBean.setBinary(true, this);\n");
	  		bldr.append("        }\n");
	  		bldr.append("      }\n");
	  		bldr.append("      if (!_aBean.hasOWHashtableEntry())\n");
	  		bldr.append("      {\n");
	  		bldr.append("        _aBean.setOWHashtableEntry(true, this);\n");
	  		bldr.append("      }\n");
	  		bldr.append("    }\n");
	  		bldr.append("    else\n");
	  		bldr.append("    {\n");
	  		bldr.append("      pStatement.setString(_count, \"N\");\n");
	  		bldr.append("    }\n");
		}
	  }
      else 
	  {
		throw new RuntimeException("Invalid java type (ClassCollection) : " + attribDataType
		                            + ", Class = " + jdbcClassNode.getFullClassName()
		                            + ", Attribute = " + attribName);
	  }
	}
 }
    
	// Attribute kinds other than the four handled above produce only the position increment, so
	// their column is counted but gets no code.
	return bldr.toString();
  }
    
  /**
   * setParms is used to create SQL statement
   * @param pConn Connection to be used
   * @param pOWBean Object to be used to create SQL statement
   * @param pStatement SQL statement to be used
   * @param pDate Date/Time 
   * @param pUserID UserID
   * @param pSessionID SessionID
   * @param pIsEntry true means the main bean
   * @param pCount current count (int)
   * @param pBindObjects Map to be used for storing binded objects
   * @param pState Statement to be used here for saving objects at first
   * @param pParmBuffer StringBuffer will be used to store the SQL statement.
   * @return formated string
   */
  private String getSetParmsMethod(OWClass pOWClass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	// The generated setParms binds in the order of the SQL from initClassStaticSQL. For a new
  	// entry bean: the OID first, then every attribute, then the common columns. For an existing
  	// one: the attributes, then the common update columns, and finally the OID for the where
  	// clause. The caller receives the resulting position as the return value.
  	StringBuffer bldr = new StringBuffer(2000);
    bldr.append("  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, java.util.Date pDate,\n");
	bldr.append("                      String pUserID, String pSessionID, boolean pIsEntry, int pCount,\n");
	bldr.append("                      Map pBindObjects, Statement pState, StringBuffer pParmBuffer)\n");
	bldr.append("  throws SQLException,Exception\n");
	bldr.append("  {\n");
	bldr.append("    int _count = pCount;\n");
	bldr.append("    OWJDBCTreeMapNode _mapNode = null;\n");
	bldr.append("    " + classFullName + " _aBean = (" + classFullName + ")pOWBean;\n\n");
	// Entry beans clear their binary, vector and hashtable flags first, so the per-attribute code
	// sets them again from scratch for this write.
	bldr.append("    if (pIsEntry)\n");
	bldr.append("    {\n");
	bldr.append("      if (_aBean.isNewInstance())\n");
	bldr.append("      {\n");
	bldr.append("        _count++;\n");
	bldr.append("        pStatement.setString(_count, _aBean.getHandle().getOID());\n");
	bldr.append("      }\n");
	bldr.append("      _aBean.setBinary(false, this);\n");
	bldr.append("      _aBean.setOWVectorEntry(false, this);\n");
	bldr.append("      _aBean.setOWHashtableEntry(false, this);\n");
	bldr.append("    }\n");
    bldr.append(getJavaCodeForAllAttribs(6));
    bldr.append("\n");
	bldr.append("    if (pIsEntry)\n");
	bldr.append("    {\n");
	bldr.append("      if (pOWBean.isNewInstance())\n");
	bldr.append("      {\n");
	bldr.append("        setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);\n");
	bldr.append("      }\n");
	bldr.append("      else\n");
	bldr.append("      {\n");
	// For updates, the common call returns the new position, and the OID takes the next one, which
	// matches the trailing _oid = ? of the update SQL.
	bldr.append("        _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);\n");
	bldr.append("        _count++;\n");
	bldr.append("        pStatement.setString(_count, _aBean.getHandle().getOID());\n");
	bldr.append("      }\n");
	bldr.append("    }\n\n");
	bldr.append("    return _count;\n");
	bldr.append("  }\n\n");
	return bldr.toString();
  }


  /**
   * getParms is used to create SQL statement
   * @param pConn Connection to be used
   * @param pOWBean Object to be used to create SQL statement
   * @param pDate Date/Time 
   * @param pUserID UserID
   * @param pSessionID SessionID
   * @param pIsEntry true means the main bean
   * @param pCount current count (int)
   * @param pBindObjects Map to be used for storing binded objects
   * @param pState Statement to be used here for saving objects at first
   * @param pParmBuffer StringBuffer will be used to store the SQL statement.
   * @return formated string
   */
  private String getGetParmsMethod(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	// The generated getParms mirrors setParms with the same position counting. Instead of binding,
  	// it appends a comma-separated text of the values to pParmBuffer. For an existing entry bean,
  	// the text ends with a comma and the bean's OID.
  	StringBuffer bldr = new StringBuffer(2000);
    bldr.append("  public int getParms(Connection pConn, IOWBean pOWBean, java.util.Date pDate,\n");
	bldr.append("                      String pUserID, String pSessionID, boolean pIsEntry, int pCount,\n");
	bldr.append("                      Map pBindObjects, Statement pState, StringBuffer pParmBuffer)\n");
	bldr.append("  throws SQLException,Exception\n");
	bldr.append("  {\n");
	bldr.append("    int _count = pCount;\n");
	bldr.append("    " + classFullName + " _aBean = (" + classFullName + ")pOWBean;\n\n");
	bldr.append("    if (pIsEntry)\n");
	bldr.append("    {\n");
	bldr.append("      if (_aBean.isNewInstance())\n");
	bldr.append("      {\n");
	bldr.append("        _count++;\n");
	bldr.append("        pParmBuffer.append(_aBean.getHandle().getOID());\n");
	bldr.append("        pParmBuffer.append(\", \");\n");
	bldr.append("      }\n");
	bldr.append("    }\n");
    bldr.append(getJavaCodeForAllAttribs(7));
    bldr.append("\n");
	bldr.append("    if (pIsEntry)\n");
	bldr.append("    {\n");
	bldr.append("      if (pOWBean.isNewInstance())\n");
	bldr.append("      {\n");
	bldr.append("        getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);\n");
	bldr.append("      }\n");
	bldr.append("      else\n");
	bldr.append("      {\n");
	bldr.append("        _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);\n");
	bldr.append("        _count++;\n");
	bldr.append("        pParmBuffer.append(\", \");\n");
	bldr.append("        pParmBuffer.append(_aBean.getHandle().getOID());\n");
	bldr.append("      }\n");
	bldr.append("    }\n\n");
	bldr.append("    return _count;\n");
	bldr.append("  }\n");
	return bldr.toString();
  }

    
  /**
   * createObject is used to create an object from the resultset.
   * @param pConn Connection to be used
   * @param pOWBean Object to be used to create object from the resultset
   * @param pRS Resultset
   * @param pPos current position (int)
   * @param pRtnObj true means returns object otherwise returns OID from the resultset
   * @param pToBeRetrieved includes class information to be retrieved
   * @param pIsEntry true means the main bean
   * @return formated string
   */
  private String getCreateObjectMethod(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	// The generated createObject fills a bean from the current row. With pRtnObj false, it only
  	// wraps column 1 as an OID and reads nothing else.
  	StringBuffer bldr = new StringBuffer();

    bldr.append("  public Object createObject(Connection pConn, IOWBean pOWBean,\n");
	bldr.append("                             ResultSet pRS, int pPos, boolean pRtnObj,\n");
	bldr.append("                             ArrayList pToBeRetrieved, boolean pIsEntry)\n");
	bldr.append("  throws Exception\n");
	bldr.append("  {\n");
	bldr.append("    if (!pRtnObj)\n");
	bldr.append("    {\n");
	bldr.append("      return new OWOID(pRS.getString(1));\n");
	bldr.append("    }\n\n");

	// An abstract class cannot be instantiated here, so its helper throws when no bean is passed
	// in.
	if(pOWclass.isAbstract())
	{
      bldr.append("    if (pOWBean == null)\n");
      bldr.append("    {\n");
      bldr.append("      throw new Exception(\"Null bean has been passed in.\");\n");
      bldr.append("    }\n\n");
      bldr.append("    " + classFullName + " _aBean = (" + classFullName + ")pOWBean;\n\n");
	}
	else
	{
      bldr.append("    " + classFullName + " _aBean = null;\n");
      bldr.append("    if (pOWBean == null)\n");
      bldr.append("    {\n");
      bldr.append("      _aBean = (" + classFullName + ")OWUtility.newInstance(\"" + classFullName + "\");\n");
      // A freshly created bean restarts at position 0. The entry OID is then read from column 1
      // and the attributes from the columns after it, in select-list order.
      bldr.append("      pPos = 0;\n");
      bldr.append("    }\n");
      bldr.append("    else\n");
      bldr.append("    {\n");
      bldr.append("      _aBean = (" + classFullName + ")pOWBean;\n");
      bldr.append("    }\n\n");
	}
    
    bldr.append("    String _tmpStr = null;\n");
    bldr.append("    String _oid = null;\n\n");
    // For an entry bean, the OID column is read first and becomes the handle only when the bean
    // has none yet. collTypes is cleared both before and after the attributes are read.
    bldr.append("    if (pIsEntry)\n");
    bldr.append("    {\n");
    bldr.append("       collTypes = null;\n");
    bldr.append("       _aBean.setNeedsData(this, false);\n\n");
    bldr.append("       pPos++;\n");
    bldr.append("       _oid = pRS.getString(pPos);\n");
    bldr.append("       if (_aBean.getHandle(true) == null)\n");
    bldr.append("       {\n");
    bldr.append("         _aBean.setHandle(this, new OWOID(_oid));\n");
    bldr.append("       }\n");
    bldr.append("    }\n");
    bldr.append(getJavaCodeForAllAttribs(3));
    bldr.append("\n");
	// Common columns are read after all attributes, starting after the last position the attribute
	// code advanced to.
	bldr.append("    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);\n\n");
    bldr.append("    if (pIsEntry)\n");
    bldr.append("    {\n");
    bldr.append("       collTypes = null;\n");
    // A keyed bean rebuilds its key from the freshly loaded values before it is marked as no
    // longer new.
    bldr.append("       if (_aBean.isKeyed())\n");
    bldr.append("       {\n");
    bldr.append("         _aBean.updateKEY();\n");
    bldr.append("       }\n");
    bldr.append("       _aBean.setNewInstance(this, false);\n");
    bldr.append("    }\n\n");
    bldr.append("    return _aBean;\n");
	bldr.append("  }\n\n");
	
    return bldr.toString();
  }

  /**
   * Emitted instead of createObject when the table is overridden. With no bean passed in, the
   * parent helper's createObject reads the row into a temporary bean. Its properties, handle,
   * timestamps, lock data, needs-data flag and key are then copied into a new instance of this
   * class, which is marked unchanged and not new. A bean that is passed in is returned as it is.
   */
  private String getCreateModifiedObjectMethod(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	StringBuffer bldr = new StringBuffer();

    bldr.append("  public Object createObject(Connection pConn, IOWBean pOWBean,\n");
	bldr.append("                             ResultSet pRS, int pPos, boolean pRtnObj,\n");
	bldr.append("                             ArrayList pToBeRetrieved, boolean pIsEntry)\n");
	bldr.append("  throws Exception\n");
	bldr.append("  {\n");
	bldr.append("    if (!pRtnObj)\n");
	bldr.append("    {\n");
	bldr.append("      return new OWOID(pRS.getString(1));\n");
	bldr.append("    }\n\n");

	if(pOWclass.isAbstract())
	{
      bldr.append("    if (pOWBean == null)\n");
      bldr.append("    {\n");
      bldr.append("      throw new Exception(\"Null bean has been passed in.\");\n");
      bldr.append("    }\n\n");
      bldr.append("    " + classFullName + " _aBean = (" + classFullName + ")pOWBean;\n\n");
	}
	else
	{
      bldr.append("    " + classFullName + " _aBean = null;\n");
      bldr.append("    if (pOWBean == null)\n");
      bldr.append("    {\n");
      bldr.append("\t\t\tOWBean temp = (OWBean) super.createObject(pConn, null, pRS, 0, true, null, true);\n");      
      bldr.append("      _aBean = (" + classFullName + ")OWUtility.newInstance(\"" + classFullName + "\");\n");
      bldr.append("      _aBean.storeProperties(temp.readProperties());\n");
      bldr.append("      _aBean.setHandle(this, temp.getHandle());\n");
      bldr.append("      _aBean.setLastReadTimestamp(temp.getLastReadTimestamp(),this);\n");
      bldr.append("      _aBean.setLastUpdateTimestamp(temp.getLastUpdateTimestamp(),this);\n");
      bldr.append("      _aBean.setLockedBy(this, temp.getLockedBy());\n");
      bldr.append("      _aBean.setLockedDateTime(this, temp.getLockedDateTime());\n");
      bldr.append("      _aBean.setNeedsData(this, temp.needsData());\n");
      bldr.append("      _aBean.setTimestamp(this, temp.getTimestamp());\n");
      bldr.append("      _aBean.setKEY(this, temp.getKEY());\n");
      bldr.append("      _aBean.setUnChanged(this);\n"); 
      bldr.append("      if (_aBean.isKeyed())\n");
      bldr.append("      {\n");
      bldr.append("      \t_aBean.updateKEY();\n");
      bldr.append("      }\n");
      bldr.append("      _aBean.setNewInstance(this, false);\n");
      bldr.append("    }\n");
      bldr.append("    else\n");
      bldr.append("    {\n");
      bldr.append("      _aBean = (" + classFullName + ")pOWBean;\n");
      bldr.append("    }\n\n");
	}
	
    bldr.append("    return _aBean;\n");
	bldr.append("  }\n\n");
	
	return bldr.toString();
  }

  /**
   * Flattened attribute list of the class node from the meta helper. Its order drives every
   * fragment that getJavaCodeForAllAttribs writes.
   */
  private ArrayList getAllAttributes(OWJDBCClassNode pNode)
  {
    return jdbcMetaHelper.getAllAttributes(pNode.getFullClassName(), false);
  }
  
  /**
   * Emits initClassStaticSQL, which builds the class's column lists, select fragment, and insert
   * and update SQL, then sets the flag. Column names are computed now and written as literals;
   * only the joining with parent and common lists happens at run time.
   */
  private String getInitClassStaticSQL(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	StringBuffer bldr = new StringBuffer(1000);
  	StringBuffer tmpBldr = new StringBuffer(1000);

	bldr.append("  protected synchronized void initClassStaticSQL()\n");
	bldr.append("  {\n");
	bldr.append("    synchronized(" + classStaticInitFlagName + ")\n");
	bldr.append("    {\n");
	// The flag is checked again inside the lock, so a caller that waited for another thread's
	// initialization returns without rebuilding.
	bldr.append("      if (" + classStaticInitFlagName + ".booleanValue())\n");
	bldr.append("      {\n");
	bldr.append("        return;\n");
	bldr.append("      }\n");
	// The parent helper initializes first, so its AttribList and AttribListSelect fields are
	// filled before this class appends them below.
	bldr.append("      if (!super.isClassStaticInitialized())\n");
	bldr.append("      {\n");
	bldr.append("        super.initClassStaticSQL();\n");
	bldr.append("      }\n");
	bldr.append("      OWAttributeValuePair _avp = null;\n");
	bldr.append("      " + classAttribListAllName + " = new ArrayList(0);\n");
	bldr.append("      " + classAttribListSelectAllName + " = \"\";\n");
	bldr.append("      " + classInsertStatementName + " = \"\";\n");
	bldr.append("      " + classUpdateStatementName + " = \"\";\n");
	// The OID column always comes first in the full list. It is named after the table, for example
	// ORDERS_oid, and typed VARCHAR2.
	bldr.append("      String _oidCol = tableName + \"_oid\";\n");
	bldr.append("      _avp = new OWAttributeValuePair(_oidCol, \"VARCHAR2\");\n");
	bldr.append("      " + classAttribListAllName + ".add(_avp);\n");
	bldr.append("      " + classAttribListSelectAllName + " = \"Select \" + _oidCol;\n");

	// cnt sums the four meta-model lists. With zero attributes, the list and select fragment are
	// still created empty, so the later joins never meet null.
	int cnt = instrinsicAttribs.size() + classAttribs.size() + 
			instrinsicCollAttribs.size() + classCollAttribs.size();
	
	if(cnt == 0)
	{
      bldr.append("      " + classAttribListName + " = new ArrayList(0);\n");
      bldr.append("      " + classAttribListSelectName + " = \"\";\n");
      bldr.append("\n");
	}
	else
	{
      // The list is presized with four spare slots; only the attributes below are added here.
      bldr.append("      " + classAttribListName + " = new ArrayList(" + (cnt + 4) + ");\n");
      for(int ii=0; ii<instrinsicAttribs.size(); ii++)
      {
	    OWIntrinsic attrib = (OWIntrinsic)instrinsicAttribs.get(ii);
	    String aType = attrib.getType(2);
		String bomDataType = attrib.getType(1);
        // Column names come from the schema utilities, using the OW_ prefix plus the label, and
        // are lowercased before they are emitted.
        String colName = OWJDBCSchemaUtils.getColumnName(classFullName, propPrefix + attrib.getLabel());

        boolean isEvbelixDate = false;
        if ((aType.equalsIgnoreCase("java.util.Date")) && (bomDataType.equals("OWObject")))
        {
          isEvbelixDate = true;
        }
        if (log.isTraceEnabled())
        {
          log.trace("--> Instrinsic : Label = " + attrib.getLabel() + ", mColName = " + colName);
        }

		// Column types follow the data types handled in getJavaCodeForAllAttribs. Strings are
		// VARCHAR2, int and long NUMBER, float FLOAT, double DOUBLE, boolean CHAR and plain Dates
		// TIMESTAMP. Every remaining kind, including serialized values, is CHAR.
		if ((aType.equalsIgnoreCase("java.lang.String")) && (!bomDataType.equals("OWObject")))
		{
        	bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"VARCHAR2\");\n");
		}
		else if (aType.equalsIgnoreCase("int"))
		{
        	bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"NUMBER\");\n");
		}
		else if (aType.equalsIgnoreCase("long"))
		{
        	bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"NUMBER\");\n");
		}
		else if (aType.equalsIgnoreCase("float"))
		{
        	bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"FLOAT\");\n");
		}
		else if (aType.equalsIgnoreCase("double"))
		{
        	bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"DOUBLE\");\n");
		}
		else if(aType.equalsIgnoreCase("boolean"))
		{
        	bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"CHAR\");\n");
		}
		else if(isEvbelixDate == false && aType.equalsIgnoreCase("java.util.Date"))
		{
        	bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"TIMESTAMP\");\n");
		}
		else if(isEvbelixDate == false && !aType.equalsIgnoreCase("java.io.Serializable") && !bomDataType.equals("OWObject"))
		{
        	bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"CHAR\");\n");
		}
		else
		{
		    bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"CHAR\");\n");
		}
      	bldr.append("      " + classAttribListName + ".add(_avp);\n");
        // Each column adds a leading comma to the select fragment. Example: columns name and age
        // give ", name, age", which is appended straight after the OID column.
        tmpBldr.append(", ");
        tmpBldr.append(colName.toLowerCase());
      }
      // Class references and class collections are VARCHAR2, and intrinsic collections CHAR. This
      // matches the OID strings and Y/N markers written for them.
      for(int ii=0; ii<classAttribs.size(); ii++)
      {
	    OWClassAsAttrib attrib = (OWClassAsAttrib)classAttribs.get(ii);
        String colName = OWJDBCSchemaUtils.getColumnName(classFullName, propPrefix + attrib.getLabel());
        if (log.isTraceEnabled())
        {
          log.trace("--> Class : Label = " + attrib.getLabel() + ", mColName = " + colName);
        }

        bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"VARCHAR2\");\n");
      	bldr.append("      " + classAttribListName + ".add(_avp);\n");
        tmpBldr.append(", ");
        tmpBldr.append(colName.toLowerCase());
      }
      for(int ii=0; ii<instrinsicCollAttribs.size(); ii++)
      {
	    OWIntrinsicColl attrib = (OWIntrinsicColl)instrinsicCollAttribs.get(ii);
        String colName = OWJDBCSchemaUtils.getColumnName(classFullName, propPrefix + attrib.getLabel());
        if (log.isTraceEnabled())
        {
          log.trace("--> InColl : Label = " + attrib.getLabel() + ", mColName = " + colName);
        }
        bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"CHAR\");\n");
      	bldr.append("      " + classAttribListName + ".add(_avp);\n");
        tmpBldr.append(", ");
        tmpBldr.append(colName.toLowerCase());
      }
      for(int ii=0; ii<classCollAttribs.size(); ii++)
      {
	    OWClassAsAttribColl attrib = (OWClassAsAttribColl)classCollAttribs.get(ii);
        String colName = OWJDBCSchemaUtils.getColumnName(classFullName, propPrefix + attrib.getLabel());
        if (log.isTraceEnabled())
        {
          log.trace("--> ClsColl : Label = " + attrib.getLabel() + ", mColName = " + colName);
        }
        bldr.append("      _avp = new OWAttributeValuePair(\"" + colName.toLowerCase() + "\", \"VARCHAR2\");\n");
      	bldr.append("      " + classAttribListName + ".add(_avp);\n");
        tmpBldr.append(", ");
        tmpBldr.append(colName.toLowerCase());
      }

      bldr.append("\n");
      bldr.append("      " + classAttribListSelectName + " = \"" + tmpBldr.toString() + "\";\n");
	}
	
    // Full list order: the OID column, this class's columns, each non-null parent list in the
    // class node's order, then the common columns. The insert SQL below follows this same order.
    bldr.append("      " + classAttribListAllName + ".addAll(" + classAttribListName + ");\n");
    bldr.append("      " + classAttribListSelectAllName + " = " 
      + classAttribListSelectAllName + " + " + classAttribListSelectName + ";\n");
    bldr.append("      StringBuffer _b3 = new StringBuffer(200);\n");

	// Parents are referenced through the static field names they were generated with, so this code
	// only compiles against parent helpers built with the same prefix scheme. A parent whose list
	// is still null is skipped.
	ArrayList parentClassList = jdbcClassNode.getParentClasses();
	if (parentClassList != null)
	{
	  for (String tmpStr : (ArrayList<String>) parentClassList)
	  {
        String _class = tmpStr.replace('.', '_');
        if (log.isTraceEnabled())
        {
          log.trace(">>>> _class = " + _class + ", tmpStr = " + tmpStr);
        }

        bldr.append("      if (" + _class + "AttribList != null) { ");
        bldr.append("        " + classAttribListAllName + ".addAll(" + _class + "AttribList);\n");
        bldr.append("        _b3.append(" + _class + "AttribListSelect);\n");
        bldr.append("      }\n");
	  }
      bldr.append("      " + classAttribListSelectAllName + " = " 
        + classAttribListSelectAllName + " + _b3.toString();\n");
	}
	    
    // Example: "Select ORDERS_oid, name, age", then the parent fragments, the common select
    // fragment and finally " from ", so the caller only adds the table and conditions.
    bldr.append("      " + classAttribListAllName + ".addAll(" + "commonAttribList" + ");\n");
    bldr.append("      " + classAttribListSelectAllName + " = " 
      + classAttribListSelectAllName + " + " + "commonAttribListForSelect" + " + \" from \";\n");
    bldr.append("\n");
    bldr.append("      StringBuffer _insBuf = new StringBuffer(500);\n");
    bldr.append("      StringBuffer _updBuf = new StringBuffer(500);\n");
    bldr.append("      _insBuf.append(\"Insert into \");\n");
    bldr.append("      _insBuf.append(tableName);\n");
    bldr.append("      _insBuf.append(\"(\");\n");
    bldr.append("      _updBuf.append(\"Update \");\n");
    bldr.append("      _updBuf.append(tableName);\n");
    bldr.append("      _updBuf.append(\" Set \");\n");
    // The update never sets the _seq and _oid columns, nor any column named Object.
    bldr.append("      String _seqAttribName = tableName + \"_seq\";\n");
    bldr.append("      String _oidAttribName = tableName + \"_oid\";\n");
    bldr.append("      boolean _first = true;\n");
    bldr.append("      boolean _addSeparator = false;\n");
    bldr.append("      Iterator _it = " + classAttribListAllName + ".iterator();\n");
    bldr.append("      while (_it.hasNext())\n");
    bldr.append("      {\n");
    bldr.append("        if (_first)\n");
    bldr.append("        {\n");
    bldr.append("          _first = false;\n");
    bldr.append("        }\n");
    bldr.append("        else\n");
    bldr.append("        {\n");
    bldr.append("          _insBuf.append(\", \");\n");
    bldr.append("        }\n");
    bldr.append("        _avp = (OWAttributeValuePair)_it.next();\n");
    bldr.append("        _insBuf.append(_avp.getAttributeName());\n");
    bldr.append("        if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals(\"Object\"))\n");
    bldr.append("        {\n");
    bldr.append("          if (_addSeparator)\n");
    bldr.append("          {\n");
    bldr.append("            _updBuf.append(\", \");\n");
    bldr.append("          }\n");
    bldr.append("          else\n");
    bldr.append("          {\n");
    bldr.append("            _addSeparator = true;\n");
    bldr.append("          }\n");
    bldr.append("          _updBuf.append(_avp.getAttributeName());\n");
    bldr.append("          _updBuf.append(\" = ?\");\n");
    bldr.append("        }\n");
    bldr.append("      }\n");
    bldr.append("      _insBuf.append(\") values (\");\n");
    bldr.append("      _first = true;\n");
    // Placeholders are written for every column but the last, which gets empty_blob() instead.
    // Example: four columns give values (?, ?, ?, empty_blob()).
    bldr.append("      for (int i = 0; i < " + classAttribListAllName + ".size() - 1; i++)\n");
    bldr.append("      {\n");
    bldr.append("        if (_first)\n");
    bldr.append("        {\n");
    bldr.append("          _first = false;\n");
    bldr.append("          _insBuf.append(\"?\");\n");
    bldr.append("        }\n");
    bldr.append("        else\n");
    bldr.append("        {\n");
    bldr.append("          _insBuf.append(\", \");\n");
    bldr.append("          _insBuf.append(\"?\");\n");
    bldr.append("        }\n");
    bldr.append("      }\n");
    bldr.append("      _insBuf.append(\", empty_blob()\");\n");
    bldr.append("      _insBuf.append(\")\");\n");
    // The update ends with a where clause on the OID, so the OID is bound after all the set
    // columns.
    bldr.append("      _updBuf.append(\" where \");\n");
    bldr.append("      _updBuf.append(tableName);\n");
    bldr.append("      _updBuf.append(\"_oid = ?\");\n");
    bldr.append("      " + classInsertStatementName + " = _insBuf.toString();\n");
    bldr.append("      " + classUpdateStatementName + " = _updBuf.toString();\n");
	// The flag is set last, so an exception part way through leaves it FALSE and the next call
	// builds everything again.
	bldr.append("      " + classStaticInitFlagName + " = Boolean.TRUE;\n");
	bldr.append("    }\n");
	bldr.append("  }\n\n");

    return bldr.toString();
  }

  /**
   * A subclass helper's initClassStaticSQL checks this method on its parent before calling the
   * parent's initialization.
   */
  private String getIsClassStaticInit(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	StringBuffer bldr = new StringBuffer(400);
	bldr.append("  \n");
	bldr.append("  public boolean isClassStaticInitialized()\n");
	bldr.append("  {\n");
	bldr.append("    return " + classStaticInitFlagName + ".booleanValue();\n");
	bldr.append("  }\n");
	return bldr.toString();
  }
    

  /**
   * pEntry true returns the full list, including the OID, parent and common columns. false returns
   * only this class's own columns, which subclass helpers append to their lists.
   */
  private String getAttribList(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	StringBuffer bldr = new StringBuffer(400);
	bldr.append("  \n");
	bldr.append("  public ArrayList getAttribList(boolean pEntry)\n");
	bldr.append("  {\n");
	bldr.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
	bldr.append("    {\n");
	bldr.append("      initClassStaticSQL();\n");
	bldr.append("    }\n");
	bldr.append("    if (pEntry)\n");
	bldr.append("    {\n");
	bldr.append("      return " + classAttribListAllName + ";\n");
	bldr.append("    }\n");
	bldr.append("    else\n");
	bldr.append("    {\n");
	bldr.append("      return " + classAttribListName + ";\n");
	bldr.append("    }\n");
	bldr.append("  }\n");
	return bldr.toString();
  }
    

  /**
   * Counts come from the same lists as getAttribList, so the two agree once initialization has
   * run.
   */
  private String getAttribsCount(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	StringBuffer bldr = new StringBuffer(400);
	bldr.append("  \n");
	bldr.append("  public int getAttribsCount(boolean pEntry)\n");
	bldr.append("  {\n");
	bldr.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
	bldr.append("    {\n");
	bldr.append("      initClassStaticSQL();\n");
	bldr.append("    }\n");
	bldr.append("    if (pEntry)\n");
	bldr.append("    {\n");
	bldr.append("      return " + classAttribListAllName + ".size();\n");
	bldr.append("    }\n");
	bldr.append("    else\n");
	bldr.append("    {\n");
	bldr.append("      return " + classAttribListName + ".size();\n");
	bldr.append("    }\n");
	bldr.append("  }\n");
	return bldr.toString();
  }
  // Generates getEncryptedAttribList() holding the names of encrypted attributes
  private String getEncryptedAttribList(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
    // The list is created on the first call and filled with this class's encrypted labels, then
    // the parent's list; later calls return it as built. Labels are used as written, unlike the
    // max-length map, which uppercases their first character.
    StringBuffer bldr = new StringBuffer();
	bldr.append("  \n");
	bldr.append("  public ArrayList getEncryptedAttribList()\n");
	bldr.append("  {\n");
	bldr.append("    if (" + classEncAttribListName + " == null)\n");
	bldr.append("    {\n");
	bldr.append("      " + classEncAttribListName + " = new ArrayList(10);\n");
	bldr.append("      synchronized(" + classEncAttribListName + ")\n");
	bldr.append("      {\n");
    for(int ii=0; ii<instrinsicAttribs.size(); ii++)
    {
	  OWIntrinsic attrib = (OWIntrinsic)instrinsicAttribs.get(ii);
	  String aType = attrib.getType(2);
	  String bomDataType = attrib.getType(1);
		if ((aType.equalsIgnoreCase("java.lang.String")) && (!bomDataType.equals("OWObject"))) {
			boolean encrypted = false;
			Enumeration extendedAttribs = attrib.extendedAttribEnum();
			while (extendedAttribs.hasMoreElements()) {
			 Object extendedAttrib = extendedAttribs.nextElement();
			 // A String counts as encrypted as soon as one OWEncrypted extended attribute is
			 // found, and the search stops there.
			 if(extendedAttrib instanceof OWEncrypted) {
				 encrypted = true;
				 break;
			 }
			}
			if(encrypted) {
				bldr.append("        " + classEncAttribListName + ".add(\"" + attrib.getLabel() + "\");\n");
			}
		}
	}
	    
	bldr.append("        " + classEncAttribListName + ".addAll(super.getEncryptedAttribList());\n");
	bldr.append("      }\n");
	bldr.append("    }\n");
	bldr.append("    return " + classEncAttribListName + ";\n");
	bldr.append("  }\n");
	return bldr.toString();
  }
  

  private String getAttribListForSelect(OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	StringBuffer bldr = new StringBuffer(400);
	bldr.append("  \n");
	bldr.append("  public String getAttribListForSelect(boolean pEntry)\n");
	bldr.append("  {\n");
	bldr.append("    if (!" + classStaticInitFlagName + ".booleanValue())\n");
	bldr.append("    {\n");
	bldr.append("      initClassStaticSQL();\n");
	bldr.append("    }\n");
	bldr.append("    if (pEntry)\n");
	bldr.append("    {\n");
	bldr.append("      return " + classAttribListSelectAllName + ";\n");
	bldr.append("    }\n");
	bldr.append("    else\n");
	bldr.append("    {\n");
	bldr.append("      return " + classAttribListSelectName + ";\n");
	bldr.append("    }\n");
	bldr.append("  }\n");
	return bldr.toString();
  }
    

  // Generates initMaxLenMap() storing max lengths of String attributes
  private String getInitMaxLenMap(String pMapName, OWClass pOWclass) throws OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
  {
  	// The numbers stored in the map encode a rule per String attribute. A positive value is an
  	// explicit maximum of up to 2000. A negative value marks a default-length or over-long
  	// attribute, with its magnitude as the length.
  	StringBuffer bldr = new StringBuffer (2000);
  	
	bldr.append("\n");
	bldr.append ("  public static void initMaxLenMap()\n");
	bldr.append ("  {\n");
	// The size check skips the lock once the map is filled. The dummy entry below keeps the size
	// above zero even for classes without String attributes, so lookups do not rebuild the map
	// each time.
	bldr.append("    if (" + pMapName + ".size() > 0)\n");
	bldr.append ("    {\n");
	bldr.append ("      return;\n");
	bldr.append ("    }\n\n");
	bldr.append ("    synchronized(" + pMapName + ")\n");
	bldr.append ("    {\n");
	bldr.append("      " + pMapName + ".put(MAX_LEN_MAP_DUMMY, new Integer(0));\n");
	for(int ii=0; ii<instrinsicAttribs.size(); ii++)
	{	
	  OWIntrinsic attrib = (OWIntrinsic)instrinsicAttribs.get(ii);
	  String labelInCamelCase = OWStringUtility.makeFirstCharUpperCase(attrib.getLabel());
	  String aType = attrib.getType(2);
	  String bomDataType = attrib.getType(1);
		if ((aType.equalsIgnoreCase("java.lang.String")) && (!bomDataType.equals("OWObject"))) 
		{
			// Example with defaultStringLen 255: a String without OWMaxLength is stored as -255,
			// OWMaxLength 80 stores 80, and OWMaxLength 5000 stores -2000. Only the first
			// OWMaxLength found is used.
			int maxLength = defaultStringLen * -1;
			Enumeration extendedAttribs = attrib.extendedAttribEnum();
			while (extendedAttribs.hasMoreElements())
			{
			 Object extendedAttrib = extendedAttribs.nextElement();
			 if(extendedAttrib instanceof OWMaxLength) {
			 	if (((OWMaxLength)extendedAttrib).getLength() <= 2000) { 
			 		maxLength = ((OWMaxLength)extendedAttrib).getLength();
              	} else {
              		maxLength = -2000;
             	}
				break;
			 }
			}// end while
			// Keys use the label with its first character uppercased, so label name becomes Name,
			// and lookups must use that form.
			bldr.append("      " + pMapName + ".put(\"" + labelInCamelCase + "\", new Integer(" + maxLength + "));\n");
		}	
    }// end for
    bldr.append ("    }\n");
    bldr.append ("  }\n");		
	return bldr.toString();
  }

  // Generates getMaxLenByAttrib() for getting max len of a String by attribute name
  private String getGetMaxLenByAttrib(String pMapName)
  {
  	StringBuffer bldr = new StringBuffer (2000);
	bldr.append("\n");
	bldr.append("  protected int getMaxLenByAttrib(String pName)\n");
	bldr.append("  {\n");
	// An empty map triggers initialization. Names missing from this class's map go to the parent
	// helper, so inherited attributes resolve through the helper chain.
	bldr.append("    if (" + pMapName + ".size() == 0)\n");
	bldr.append("    {\n");
	bldr.append("      initMaxLenMap();\n");
	bldr.append("    }\n\n");
	bldr.append("    Object _maxLen = " + pMapName + ".get(pName);\n");
	bldr.append("    if (_maxLen == null)\n");
	bldr.append("    {\n");
	bldr.append("      return super.getMaxLenByAttrib(pName);\n");
	bldr.append("    }\n");
	bldr.append("    else\n");
	bldr.append("    {\n");
	bldr.append("      return ((Integer)_maxLen).intValue();\n");
	bldr.append("    }\n");
	bldr.append("  }\n\n");
	return bldr.toString();
  }
  
  
  /**
   *
   * @return A string with the generated getIndexEntries() method
   */
  private String getIndexEntries()
  {
    // Index entries are computed at generation time and written as constructor calls. Each entry
    // is named from the class node's custom table name plus a counter that starts at 1, so ORDERS
    // gives ORDERS_1, ORDERS_2 and so on.
    List<OWJDBCIndexEntry> indexEntries = OWJDBCIndexer.getInstance().getIndexEntriesFor(jdbcClassNode);
    StringBuffer bldr = new StringBuffer(500);
  	bldr.append("\n");
    bldr.append("  public List<OWJDBCIndexEntry> getIndexEntries()\n");
    bldr.append("  {\n");
    bldr.append("    List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();\n");
    int count = 1;
    for(OWJDBCIndexEntry entry : indexEntries)
    {
      String entryTName = jdbcClassNode.getCustomTableName() + "_" + count;
      bldr.append("    _entries.add(").append(entry.getConstructor(entryTName)).append(");\n");
      count++;
    }
    bldr.append("\n    return _entries;\n");
  	bldr.append("  }\n\n");
    return bldr.toString();
  }
  }
