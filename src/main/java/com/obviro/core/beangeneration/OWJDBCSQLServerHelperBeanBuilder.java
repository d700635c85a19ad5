/*
 * Generates, as text, the Java source of a JDBC persistence helper for one metamodel class:
 * insert, update and load methods for a SQL Server table, plus a column listing and an
 * encrypted-attribute listing. getJavaString copies the class's names and its four attribute lists
 * into instance fields. It then calls the private generators in a fixed order and appends each
 * returned chunk to one buffer, and every generator reads those fields. When the class has a
 * parent, the generated helper extends the parent's generated helper and chains each method to
 * super, so each level writes or reads its own columns in turn. The result can also be written to
 * a file.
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

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class generates the Java source of a SQL Server specific JDBC helper
 * for an evbelix cached class.
 */
public class OWJDBCSQLServerHelperBeanBuilder implements IOWJDBCHelperBeanBuilder, IOWJDBCHelperBeanBuilderDefs,IOWSchemaGenDefs, Serializable
{
   /**
    * Logger used for the trace of the class and superclass names when generation starts.
    */
   private static final Logger log = Logger.getLogger(OWJDBCSQLServerHelperBeanBuilder.class);

   /**
    * Prepended to each attribute label before the column name is looked up, so a label such as
    * amount is resolved as OW_amount.
    */
   private static final String propPrefix = "OW_";

   /**
    * Attribute lists of the class being generated, refilled by every getJavaString call. The order
    * of each list fixes the order in which values are written to SQL and read back from the result
    * set, so all generators walk them the same way.
    */
   private Vector instrinsicAttribs = null;
   private Vector classAttribs = null;
   private Vector instrinsicCollAttribs = null;
   private Vector classCollAttribs = null;

   /**
    * Names of the current class and its superclass, taken from the metamodel in getJavaString and
    * spliced into the generated declarations and casts.
    */
   private String packageName = null;
   private String className = null;
   private String classFullName = null;
   private String superClassName = null;
   private String superClassFullName = null;

   /**
    * True when the class has a superclass other than OWBean; the generated helper then extends the
    * parent's helper and each generated method calls its super version.
    */
   private boolean hasSuperClass = false;
   /**
    * Becomes the generated abstractClass constant that the generated isAbstract returns.
    */
   private boolean abstractClass = false;

   /**
    * Table name of the current class, emitted as the generated tableName constant that the
    * generated statements and lists refer to.
    */
   private String thisClassTableName = null;
   /**
    * Prefix for the companion column that holds the extra timestamp part of a Date attribute; it
    * is derived once from propPrefix in the static block.
    */
   private static String tsPropertyPrefix = null;

   static
   {
      // String.replace swaps every occurrence of that last character, and "OW_" contains it once,
      // so the result is "OW$".
      try
      {
         // the timestamp prefix is the property prefix with its last character replaced by '$'
         tsPropertyPrefix = propPrefix.replace(propPrefix.charAt(propPrefix.length() - 1), '$');
      }
      catch (Exception e) { }
   }

   private OWJDBCMetaHelper jdbcMetaHelper = null;

   /**
    * Constructor for the builder
    * 
    * @param pMetaHelper The Meta Helper object for this bean
    * @exception Exception if pMetaHelper is null
    */
   public OWJDBCSQLServerHelperBeanBuilder(OWJDBCMetaHelper pMetaHelper) throws Exception
   {
      super();
      // Rejects a missing meta helper up front, so an instance never holds a null jdbcMetaHelper.
      if (pMetaHelper == null)
      {
         throw new Exception("pMetaHelper == null");
      }
      jdbcMetaHelper = pMetaHelper;
   }

   /**
    * Builds and returns the helper bean in a string
    * 
    * @param owc object for this bean
    * @param makeFile is true if a file is to be created; 
    *        false if just the string is returned.
    * @return The Helper source as a String
    * @exception OWMetaAPIException, OWMAPkgInvalidException, OWMANotFoundException
    */
   @Override
   public String getJavaString(OWClass owc, boolean makeFile) 
                throws OWMetaAPIException, 
                       OWMAPkgInvalidException,
                       OWMANotFoundException
   {
      // All of these fields are overwritten on each call, so one builder instance produces one
      // helper at a time, and the private generators below depend on these assignments having run
      // first.
      this.packageName = OWUtility.getPkgNameFromClassName(owc.getFullClassName());
      this.className = owc.getType();
      this.classFullName = owc.getFullClassName();
      this.superClassName = owc.getSuperClass();
      this.superClassFullName = owc.getSuperFullClassName();
      this.abstractClass = owc.isAbstract();

      if (log.isTraceEnabled())
      {
         log.trace("OWJDBCHelperBeanBuilder.createHelper() ==> class = [" +
                this.classFullName + "] superClass = [" + this.superClassFullName + "]");
      }

      // Does this class have a superclass?
      this.hasSuperClass = false;
      // A null superclass and the root OWBean both mean no parent helper: the generated class then
      // extends OWSQLServerBaseJDBCHelper and emits no super calls for insert, update and load.
      if (this.superClassName != null && !this.superClassName.equals("OWBean"))
      {
         this.hasSuperClass = true;
      }

      // Resolved once here because the header constant, and through it the generated statements
      // and column list, all use this same name.
      this.thisClassTableName = OWJDBCSchemaUtils.getEvbelixTableName(owc);

      // Get attributes of this class.
      this.instrinsicAttribs = owc.getIntrinsicAttributes();
      this.classAttribs = owc.getClassAttributes();
      this.instrinsicCollAttribs = owc.getIntrinsicCollAttributes();
      this.classCollAttribs = owc.getClassCollAttributes();

      // Initial capacity only; the buffer grows as the generated methods are appended.
      StringBuffer buffer = new StringBuffer(20000);

      // The chunks are appended in the order of the generated class body: header with declaration
      // and constants, constructors, table-name and abstract accessors, insert, update, load, then
      // the two attribute lists.
      buffer.append(getClassHeader());

      buffer.append(getClassConstructor());

      buffer.append(getGetJDBCTableName());
      buffer.append(getGetJDBCTableNames());

      buffer.append(getIsAbstract());

      buffer.append(getInsertObjectMethod(owc));

      buffer.append(getUpdateObjectMethod(owc));

      buffer.append(getCreateObjectMethod(owc));

      buffer.append(getAttribList(owc));
      buffer.append(getEncryptedAttribList(owc));

      // Closes the class body opened by getClassHeader; none of the chunks closes it itself.
      buffer.append("}\n");

      // With makeFile false the source is only returned and nothing is written.
      if (makeFile)
      {
         try
         {
            System.out.println("Writing source file = " + owc.getType() +
                  "SSJDBCHelper" + ".java");
            // The file is named after the class type plus SSJDBCHelper, e.g. type Order gives
            // OrderSSJDBCHelper.java, matching the class name declared in getClassHeader.
            OWFileUtility.writeFileFromStringBuffer(buffer, owc.getType() + "SSJDBCHelper" + ".java");

            // After a successful write the whole source is also echoed to standard output with
            // line numbers added.
            System.out.println(OWUtility.addLineNumbersToStringBuffer(buffer));
         }
         catch (Exception e)
         {
            // A write failure is printed and swallowed; the method still returns the generated
            // source.
            System.out.println("Creating " + owc.getType() + "SSJDBCHelper" + ".java failed.");
            e.printStackTrace();
         }
      }
      return(buffer.toString());
   }

   /**
    * Generates the class header and class declaration for an object   
    *
    * @return The method as a String
    * @exception OWMetaAPIException
    *            OWMAPkgInvalidException
    *            OWMANotFoundException
    */
   private String getClassHeader()
                           throws OWMetaAPIException,
                                  OWMAPkgInvalidException,
                                  OWMANotFoundException
   {
      // Emits the package line, a fixed import block, a javadoc, the class declaration and the two
      // static constants; the import block is identical for every class.
      StringBuffer buffer = new StringBuffer(200);

      buffer.append("package " + this.packageName + ";\n\n");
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
                 "import com.obviro.common.utility.OWStringUtility;\n"+
                 "import com.obviro.extensions.OWActiveClassLoaders;\n\n");

      // The base helper is imported by simple name because the generated getAttribList calls its
      // static getCommonAttributesList.
      buffer.append("import com.obviro.core.jdbchelper.OWSQLServerBaseJDBCHelper;\n");

      // now for the javadoc description
      buffer.append("\n/**\n * This Helper class provides the functionality for an object\n"
         + " * to be persisted to a JDBC compliant RDBMS.\n *\n"
         + " * Copyright (c) 2000 by Sample Vendor Ltd. All Rights Reserved.\n"
         + " *\n"
         + " * @author  $Author: Sample Vendor $\n"
         + " * @version $Revision: 1 $\n"
         + " * @since   $Date: 08/28/2000  5:32p $\n"
         + " *\n"
         + " */\n");

      // The generated name is the class type with SSJDBCHelper appended; subclass helpers rely on
      // this suffix to name their parent helper.
      buffer.append("public class " + this.className + "SSJDBCHelper");
      buffer.append(" extends ");
      // A subclass helper extends the parent's full class name plus SSJDBCHelper, so the parent
      // helper must be generated with the same suffix in the parent's package.
      if (this.hasSuperClass)
      {
         buffer.append(this.superClassFullName + "SSJDBCHelper");
      }
      else
      {
         buffer.append("com.obviro.core.jdbchelper.OWSQLServerBaseJDBCHelper");
      }

      buffer.append(" implements IOWCustomJDBCHelper\n");

      buffer.append("{\n"); //begin class defn

      // The flag is fixed into the source as a constant rather than read at run time.
      if (this.abstractClass)
      {
         buffer.append("  public static final boolean abstractClass = true;\n");
      }
      else
      {
         buffer.append("  public static final boolean abstractClass = false;\n");
      }

      // The table name is quoted verbatim; each helper in a chain declares its own static
      // tableName, which hides the parent's inside the subclass code.
      buffer.append("  public static final String tableName = \"" + this.thisClassTableName + "\";\n");

      return(buffer.toString());
   }   

   /**
    * Getting the Constructor for the JDBC Helper class
    *
    * @return The method as a String
    */
   private String getClassConstructor()
   {
      // The no-argument constructor delegates with IOWBOMDefs.PESIMISTIC_LOCKING; the second
      // constructor passes the locking type up the chain.
      StringBuffer buffer = new StringBuffer(500);
      buffer.append("  public " + this.className + "SSJDBCHelper" + "()\n");
      buffer.append("  {\n");
      buffer.append("    this(IOWBOMDefs.PESIMISTIC_LOCKING);\n");
      buffer.append("  }\n\n");
      buffer.append("  public " + this.className + "SSJDBCHelper" + "(int pLockingType)\n");
      buffer.append("  {\n");
      buffer.append("    super(pLockingType);\n");
      // Super constructors run first, so if the base leaves baseJDBCTableName null, the helper
      // highest in the chain sets it to its own table and subclass helpers keep that value.
      buffer.append("    if (baseJDBCTableName == null)\n");
      buffer.append("    {\n");
      buffer.append("       baseJDBCTableName = tableName;\n");
      buffer.append("    }\n");
      buffer.append("  }\n\n");
      return(buffer.toString());
   }

   /**
    * Method for returning this classes TableName
    *
    * @return The method as a String
    */
   private String getGetJDBCTableName()
   {
      StringBuffer buffer = new StringBuffer(500);
      buffer.append("  public String getJDBCTableName()\n");
      buffer.append("  {\n");
      buffer.append("    return tableName;\n");
      buffer.append("  }\n\n");
      return(buffer.toString());
   }

   /**
    * Method for returning all the table names in the inheritance hierarchy
    *
    * @return The method as a String
    */
   private String getGetJDBCTableNames()
   {
      // The generated method collects table names along the hierarchy: the parent's list comes
      // first and this table is added last, so for a chain A then B the list ends with A's table,
      // then B's.
      StringBuffer buffer = new StringBuffer(1000);
      buffer.append("  public java.util.ArrayList getJDBCTableNames()\n");
      buffer.append("  {\n");
      buffer.append("    java.util.ArrayList _superList = super.getJDBCTableNames();\n");
      // A null from super is replaced by an empty list so the add that follows has a list to work
      // on.
      buffer.append("    if(_superList == null)\n");
      buffer.append("    {\n");
      buffer.append("      _superList = new java.util.ArrayList();\n");
      buffer.append("    }\n");
      buffer.append("    _superList.add(tableName);\n");
      buffer.append("    return _superList;\n");
      buffer.append("  }\n\n");
      return(buffer.toString());
   }

   /**
    * Method for returning if this method is abstract
    *
    * @return The method as a String
    */
   private String getIsAbstract()
   {
      StringBuffer buffer = new StringBuffer(400);
      buffer.append("  public boolean isAbstract()\n");
      buffer.append("  {\n");
      buffer.append("    return abstractClass;\n");
      buffer.append("  }\n\n");
      return(buffer.toString());
   }

   /**
    * Getting the insertObject method for the JDBC Helper method
    *
    * @param owc
    * @return The method as a String
    * @exception OWMetaAPIException
    *            OWMAPkgInvalidException
    *            OWMANotFoundException
    */
   private String getInsertObjectMethod(OWClass owc) 
                           throws OWMetaAPIException, 
                                  OWMAPkgInvalidException,
                                  OWMANotFoundException
   {
      // Generates insertObject. With pIsEntry true the call is the outermost one and owns the
      // statement: it starts the INSERT with the quoted OID, appends this class's values, lets the
      // parent append its own via super, then adds the binary placeholder and common values and
      // executes. With pIsEntry false it only appends values to the caller's buffer.
      StringBuffer buffer = new StringBuffer();

      buffer.append("  public IOWBean insertObject(Connection pConn, Statement pState,\n" +
                    "                              IOWBean pOWBean, java.util.Date pDate,\n" +
                    "                              String pUserID, String pSessionID,\n" +
                    "                              StringBuffer pBuffer, boolean pIsEntry)\n" +
                    "  throws SQLException,Exception\n" +
                    "  {\n");
      // The caller's buffer is used as is unless this call is the entry, which replaces it with a
      // fresh one.
      buffer.append("    StringBuffer _sqlStatement = pBuffer;\n");
      buffer.append("    String _tmpString = null;\n");
      buffer.append("    HashMap _bindObjects = null;\n");

      buffer.append("    if (pOWBean == null)\n");
      buffer.append("    {\n");
      buffer.append("      throw new Exception(\"Null bean has been passed in.\");\n");
      buffer.append("    }\n\n");

      // Cast to the concrete bean type so the generated getters can be called; a bean of another
      // type fails with ClassCastException at run time.
      buffer.append("    " + this.classFullName + " _aBean = (" + this.classFullName + ")pOWBean;\n\n");

      buffer.append("    if (pIsEntry)\n");
      buffer.append("    {\n");
      buffer.append("      _sqlStatement = new StringBuffer(600);\n");
      buffer.append("      _sqlStatement.append(\"Insert into \");\n");
      buffer.append("      _sqlStatement.append(tableName);\n");
      buffer.append("      _sqlStatement.append(\" values(\");\n");
      buffer.append("      _sqlStatement.append(\"'\");\n");
      // The quoted OID is the first value, matching the OID column that getAttribList places
      // first.
      buffer.append("      _sqlStatement.append(_aBean.getHandle().getOID());\n");
      buffer.append("      _sqlStatement.append(\"'\");\n");
      buffer.append("    }\n");

      // A nested call with no buffer has nothing to append to, so it throws instead of building a
      // partial statement.
      buffer.append("    else if (_sqlStatement == null)\n");
      buffer.append("    {\n");
      buffer.append("       throw new Exception(\"NULL SQL statement buffer passed in.\");\n");
      buffer.append("    }\n\n");

      // Insert mode 1: each fragment begins with a comma, which works because the OID is already
      // in the list. Order is intrinsics, class references, intrinsic collections, class
      // collections, the same order getAttribList and createObject use.
      buffer.append(getIntrinsicAttribJavaCode(1));
      buffer.append(getClassAttribJavaCode(1));
      buffer.append(getIntrinsicCollAttribJavaCode(1));
      buffer.append(getClassCollAttribJavaCode(1));

      // The parent's values go after this class's, with pIsEntry false so the parent appends
      // without executing; this fixes the column order as subclass first, then superclass.
      if (this.hasSuperClass)
      {
         buffer.append("\n" +
                    "    super.insertObject(pConn, pState, _aBean, pDate, pUserID, pSessionID, _sqlStatement, false);\n\n");
      }

      // Only the entry call finishes the statement, so a single INSERT is executed for the whole
      // hierarchy.
      buffer.append("\n    if (pIsEntry)\n");
      buffer.append("    {\n");
      buffer.append("      _sqlStatement.append(\", \");\n");
      // When putBinaryAndCollections returns objects to bind, a ? placeholder is written for them;
      // otherwise a literal null fills that column.
      buffer.append("      _bindObjects = putBinaryAndCollections(pConn, pState, _aBean);\n");
      buffer.append("      if (_bindObjects != null)\n");
      buffer.append("      {\n");
      buffer.append("        _sqlStatement.append(\" ?\");\n");
      buffer.append("        _sqlStatement.append(\", \");\n");
      buffer.append("      }\n");
      buffer.append("      else\n");
      buffer.append("      {\n");
      buffer.append("        _sqlStatement.append(\" null\");\n");
      buffer.append("        _sqlStatement.append(\", \");\n");
      buffer.append("      }\n");
      // The base helper appends the common values from pDate, pUserID and pSessionID before the
      // closing parenthesis.
      buffer.append("      setCommonAttribsIntoSQL(_sqlStatement, pDate, pUserID, pSessionID, _aBean);\n");
      buffer.append("      _sqlStatement.append(\")\");\n\n");
      // The bind map goes with the SQL text so executeSQL can fill the placeholder; it is null
      // when no placeholder was written.
      buffer.append("      executeSQL(pConn, _sqlStatement.toString(), _bindObjects);\n\n");
      buffer.append("    }\n\n");
      buffer.append("    return _aBean;\n");
      buffer.append("  }\n\n");
      return(buffer.toString());
   }

   /**
    * Getting the updateObject method for the JDBC Helper method
    *
    * @param owc
    * @return The method as a String
    * @exception OWMetaAPIException
    *            OWMAPkgInvalidException
    *            OWMANotFoundException
    */
   private String getUpdateObjectMethod(OWClass owc) 
                           throws OWMetaAPIException,
                                  OWMAPkgInvalidException,
                                  OWMANotFoundException
   {
      // Generates updateObject, built like insertObject. The entry call starts the UPDATE ... SET,
      // and each level appends column = value pairs for its own attributes followed by a comma,
      // the parent doing the same via super. The entry call then appends the binary column, the
      // common columns and the WHERE clause on the OID before executing.
      StringBuffer buffer = new StringBuffer();
      buffer.append("  public IOWBean updateObject(Connection pConn, Statement pState,\n" +
                    "                              IOWBean pOWBean, java.util.Date pDate,\n" +
                    "                              String pUserID, String pSessionID,\n" +
                    "                              StringBuffer pBuffer, boolean pIsEntry)\n" +
                    "  throws SQLException, Exception\n" +
                    "  {\n");
      buffer.append("    StringBuffer _sqlStatement = pBuffer;\n");
      buffer.append("    String _tmpString = null;\n");
      buffer.append("    HashMap _bindObjects = null;\n");

      buffer.append("    if (pOWBean == null)\n");
      buffer.append("    {\n");
      buffer.append("      throw new Exception(\"Null bean has been passed in.\");\n");
      buffer.append("    }\n\n");

      buffer.append("    " + this.classFullName + " _aBean = (" + this.classFullName + ")pOWBean;\n\n");
      // A nested call with pIsEntry false appends to the caller's buffer and never executes.
      buffer.append("    if (pIsEntry)\n");
      buffer.append("    {\n");
      buffer.append("       _sqlStatement = new StringBuffer(600);\n");
      buffer.append("       _sqlStatement.append(\"Update \");\n");
      buffer.append("       _sqlStatement.append(tableName);\n");
      buffer.append("       _sqlStatement.append(\" set \");\n");
      buffer.append("    }\n\n");
      buffer.append("    else if (_sqlStatement == null)\n");
      buffer.append("    {\n");
      buffer.append("       throw new Exception(\"NULL SQL statement buffer passed in.\");\n");
      buffer.append("    }\n\n");
      //if there isn't anything for "set" field, then don't produce this code
      if (this.instrinsicAttribs.size() > 0 ||
          this.classAttribs.size() > 0 ||
          this.instrinsicCollAttribs.size() > 0 ||
          this.classCollAttribs.size() > 0)
      {
         // Update mode 2: commas go between pairs, so the first emitted pair has none. The ", "
         // after the block separates this class's last pair from what follows, which is either the
         // parent's pairs or OWBinary.
         buffer.append(getIntrinsicAttribJavaCode(2));
         buffer.append(getClassAttribJavaCode(2));
         buffer.append(getIntrinsicCollAttribJavaCode(2));
         buffer.append(getClassCollAttribJavaCode(2));
         // The whole block is skipped when the class has no attributes of its own, so such a class
         // adds neither pairs nor a comma.
         buffer.append("    _sqlStatement.append(\", \");\n\n");
      }

      // Chaining happens after this class's pairs, so the parent's pairs follow them in the SET
      // list.
      if (this.hasSuperClass)
      {
         buffer.append("    super.updateObject(pConn, pState, _aBean, pDate, pUserID, pSessionID, _sqlStatement, false);\n\n");
      }

      buffer.append("    if (pIsEntry)\n");
      buffer.append("    {\n");
      // The binary column is named OWBinary; it receives the placeholder when there are objects to
      // bind and null otherwise.
      buffer.append("      _bindObjects = putBinaryAndCollections(pConn, pState, _aBean);\n");
      buffer.append("      if (_bindObjects != null)\n");
      buffer.append("      {\n");
      buffer.append("        _sqlStatement.append(\"OWBinary = ?\");\n");
      buffer.append("        _sqlStatement.append(\", \");\n");
      buffer.append("      }\n");
      buffer.append("      else\n");
      buffer.append("      {\n");
      buffer.append("        _sqlStatement.append(\"OWBinary = null\");\n");
      buffer.append("        _sqlStatement.append(\", \");\n");
      buffer.append("      }\n");
      // The common columns are set by the base helper from pDate, pUserID and pSessionID, just
      // before the WHERE clause.
      buffer.append("      setCommonAttribsForUpdateSQL(_sqlStatement, pDate, pUserID, pSessionID, _aBean);\n\n");
      // The row is chosen by the outermost table name plus _oid, compared with the quoted OID,
      // e.g. table ORDERS gives where ORDERS_oid = 'oid'.
      buffer.append("      _sqlStatement.append(\" where \");\n");
      buffer.append("      _sqlStatement.append(tableName);\n");
      buffer.append("      _sqlStatement.append(\"_oid = '\");\n");
      buffer.append("      _sqlStatement.append(_aBean.getHandle().getOID());\n");
      buffer.append("      _sqlStatement.append(\"'\");\n\n");
      buffer.append("      executeSQL(pConn, _sqlStatement.toString(), _bindObjects);\n\n");
      buffer.append("    }\n\n");
      // Returns the bean as passed in; the cast _aBean is the same object.
      buffer.append("    return pOWBean;\n");
      buffer.append("  }\n\n");
      return(buffer.toString());
   }

   /**
    * Getting the createObject method for the JDBC Helper method
    *
    * @param owc
    * @return The method as a String
    * @exception OWMetaAPIException
    *            OWMAPkgInvalidException
    *            OWMANotFoundException
    */
   private String getCreateObjectMethod(OWClass owc) 
                           throws OWMetaAPIException,
                                  OWMAPkgInvalidException,
                                  OWMANotFoundException
   {
      // Generates createObject, which fills a bean from the current result-set row. pPos is the
      // index of the last column already consumed, and each attribute advances it before reading.
      // This class reads its own columns, the parent helper continues from the same position via
      // super, and the entry call finally loads binary data and collections.
      StringBuffer buffer = new StringBuffer();
      buffer.append("  public Object createObject(Connection pConn, IOWBean pOWBean,\n"+
                    "                             ResultSet pRS, int pPos, boolean pRtnObj,\n" +
                    "                             ArrayList pToBeRetrieved, boolean pIsEntry)\n" +
                    "  throws Exception\n" +
                    "  {\n");
      // With pRtnObj false no bean is built; column 1 is read and wrapped as an OWOID.
      buffer.append("    if (!pRtnObj)\n");
      buffer.append("    {\n");
      buffer.append("      return new OWOID(pRS.getString(1));\n");
      buffer.append("    }\n\n");

      // An abstract class cannot be instantiated, so its helper needs the bean from a subclass
      // helper and rejects null.
      if (owc.isAbstract())
      {
         buffer.append("    if (pOWBean == null)\n");
         buffer.append("    {\n");
         buffer.append("      throw new Exception(\"Null bean has been passed in.\");\n");
         buffer.append("    }\n\n");
         buffer.append("    " + this.classFullName + " _aBean = (" + this.classFullName + ")pOWBean;\n\n");
      }
      else
      {
         // For a concrete class a null bean marks the outermost call: a new bean is created and
         // pPos is reset to 0, so the first increment below reads column 1, the OID.
         buffer.append("    " + this.classFullName + " _aBean = null;\n");
         buffer.append("    if (pOWBean == null)\n");
         buffer.append("    {\n");
         buffer.append("      _aBean = new " + this.classFullName + "();\n");
         buffer.append("      pPos = 0;\n");
         buffer.append("    }\n");
         buffer.append("    else\n");
         buffer.append("    {\n");
         buffer.append("      _aBean = (" + this.classFullName + ")pOWBean;\n");
         buffer.append("    }\n\n");
      }
      buffer.append("    String _oid = null;\n");
      buffer.append("    String _collClassName = null;\n");
      buffer.append("    String _tmpCollOID = null;\n\n");
      // Only the entry call reads the OID column and resets per-load state; nested calls start at
      // the column after the subclass's last one.
      buffer.append("    if (pIsEntry)\n");
      buffer.append("    {\n");
      // collTypes is cleared at the start and again at the end of an entry load, and the
      // class-collection code below fills it in between.
      buffer.append("       collTypes = null;\n");
      buffer.append("       _aBean.setNeedsData(this, false);\n\n");
      // E.g. with pPos 0 on entry, the OID is read from column 1 and this class's first attribute
      // from column 2.
      buffer.append("       pPos++;\n");
      buffer.append("       _oid = pRS.getString(pPos);\n");
      // An existing handle is kept; the OID from the row is applied only when the bean has none
      // yet.
      buffer.append("       if (_aBean.getHandle(true) == null)\n");
      buffer.append("       {\n");
      buffer.append("         _aBean.setHandle(this, new OWOID(_oid));\n");
      buffer.append("       }\n");
      buffer.append("    }\n\n");
      // Load mode 3 reads the columns in the same order insertObject wrote them.
      buffer.append(getIntrinsicAttribJavaCode(3));
      buffer.append(getClassAttribJavaCode(3));
      buffer.append(getIntrinsicCollAttribJavaCode(3));
      buffer.append(getClassCollAttribJavaCode(3));

      buffer.append("\n");
      // Each level passes on its advanced pPos, so the parent reads its columns next; only a
      // helper with no parent reads the common columns via setCommonAttribsIntoOWBean.
      if (this.hasSuperClass)
      {
         buffer.append("    super.createObject(pConn, _aBean, pRS, pPos, true, pToBeRetrieved, false);\n\n");
      }
      else
      {
         buffer.append("    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);\n\n");
      }
      buffer.append("    if (pIsEntry)\n");
      buffer.append("    {\n");
      // After all columns are read, the entry call fetches binary data and collections and clears
      // collTypes again.
      buffer.append("       getBinaryAndCollections(pConn, _aBean, pRS);\n");
      buffer.append("       collTypes = null;\n");
      // Keyed beans get updateKEY called once all attributes of every level are set.
      buffer.append("       if (_aBean.isKeyed())\n");
      buffer.append("       {\n");
      buffer.append("         _aBean.updateKEY();\n");
      buffer.append("       }\n");
      // Marks the loaded bean as not a new instance.
      buffer.append("       _aBean.setNewInstance(this, false);\n");
      buffer.append("    }\n\n");

      buffer.append("    return _aBean;\n");
      buffer.append("  }\n");
      return(buffer.toString());
   }

   /**
    * Emits the code for the simple typed attributes in one of three modes: 1 for insert values, 2
    * for update column = value pairs, 3 for reading from a result set. Dispatch is on the full
    * type name from getType(2), and a mode other than 1, 2 or 3 yields an empty string.
    */
   private String getIntrinsicAttribJavaCode(int pCallingMethod)
   {
      StringBuffer buffer = new StringBuffer();

      // Next, get Intrinsics
      for (int k = 0; k < this.instrinsicAttribs.size(); k++)
      {
         OWIntrinsic owi = (OWIntrinsic)this.instrinsicAttribs.get(k);
         boolean isEncypted = false;
         // The label with its first letter upper-cased forms the generated getter and setter
         // names, e.g. label amount gives getAmount and setAmount.
         String aLabel = OWStringUtility.makeFirstCharUpperCase(owi.getLabel());
         String fullType = owi.getType(2);
         String getMethod = "get" + aLabel;

         // type kind 1 is the super type
         String super_type = owi.getType(1);

         // Encryption is considered only for String attributes whose super type from getType(1) is
         // not OWObject; it is on when any extended attribute is an OWEncrypted.
         if (fullType.equalsIgnoreCase("java.lang.String") && 
             (!super_type.equals("OWObject")))
         {
            Enumeration enumeration = owi.extendedAttribEnum();
            while (enumeration.hasMoreElements())
            {
               if (enumeration.nextElement() instanceof OWEncrypted)
               {
                  isEncypted = true;
                  break;
               }
            }
         }

         // Column names are resolved per class from the OW_-prefixed label, the same lookup that
         // getAttribList uses, so the statements and the list name the same columns.
         String column_name = OWJDBCSchemaUtils.getColumnName(this.classFullName, propPrefix + 
                                                                                  owi.getLabel());

         if (pCallingMethod == 1)
         {
            // In insert mode every value is preceded by a comma, since at least the OID precedes
            // it.
            buffer.append("    _sqlStatement.append(\", \");\n");

            if (fullType.equals("java.lang.String"))
            {
               if (isEncypted)
               {
                  buffer.append("    _tmpString = com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "());\n");
               }
               else
               {
                  buffer.append("    _tmpString = _aBean." + getMethod + "();\n");
               }
               // Both null and empty strings are stored as SQL null, so an empty string reads back
               // as null.
               buffer.append("    if (_tmpString == null || _tmpString.equals(\"\"))\n");
               buffer.append("    {\n");
               buffer.append("      _sqlStatement.append(\"null\");\n");
               buffer.append("    }\n");
               buffer.append("    else\n");
               buffer.append("    {\n");
               buffer.append("      _sqlStatement.append(\"'\");\n");
               // Single quotes are doubled inside the literal, e.g. O'Brien is written as
               // 'O''Brien'.
               buffer.append("      _sqlStatement.append(OWStringUtility.replaceStringWithString(\"'\", \"''\", _tmpString));\n");
               buffer.append("      _sqlStatement.append(\"'\");\n");
               buffer.append("    }\n");
            }
            else if (fullType.equals("long") || fullType.equals("int"))
            {
               // Integral values are appended as plain digits with no quoting.
               buffer.append("    _sqlStatement.append(_aBean." + getMethod + "());\n");
            }
            else if (fullType.equals("double"))
            {
               // Double, float, boolean and date values are rendered by base-helper format methods
               // rather than appended directly.
               buffer.append("    _sqlStatement.append(formatSQLDouble(_aBean." + getMethod + "()));\n");
            }
            else if (fullType.equals("float"))
            {
               buffer.append("    _sqlStatement.append(formatSQLFloat(_aBean." + getMethod + "()));\n");
            }
            else if (fullType.equals("boolean"))
            {
               buffer.append("    _sqlStatement.append(formatSQLBoolean(_aBean." + getMethod + "()));\n");
            }
            else if (fullType.equals("java.util.Date"))
            {
               buffer.append("    _sqlStatement.append(formatDateForInsert(_aBean." + getMethod + "()));\n");

            }
            else if ( fullType.equals("java.io.Serializable"))  {
            	buffer.append("    _sqlStatement.append(formatSQLObject(_aBean." + getMethod + "()));\n");
            }	 
            else {
            	// Serializable and every other unlisted type fall through to formatSQLObject.
            	buffer.append("    _sqlStatement.append(formatSQLObject(_aBean." + getMethod + "()));\n");
        	}
         }
         else if (pCallingMethod == 2)
         {
            // Update pairs are comma-separated, so the first intrinsic gets none; later groups
            // check whether anything came before them.
            if (k > 0) {
               buffer.append("    _sqlStatement.append(\", \");\n");
            }

            if (fullType.equals("java.lang.String"))
            {
               if (isEncypted)
               {
                  buffer.append("    _tmpString = com.obviro.extensions.OWCipher.encrypt(_aBean." + getMethod + "());\n");
               }
               else
               {
                  buffer.append("    _tmpString = _aBean." + getMethod + "();\n");
               }
               buffer.append("    if (_tmpString == null || _tmpString.equals(\"\"))\n");
               buffer.append("    {\n");
               // Same null and quoting rules as insert, but prefixed by the column name, e.g. NAME
               // = 'x' or NAME = null.
               buffer.append("      _sqlStatement.append(\"" + column_name + " = null\");\n");
               buffer.append("    }\n");
               buffer.append("    else\n");
               buffer.append("    {\n");
               buffer.append("      _sqlStatement.append(\"" + column_name + " = \");\n");
               buffer.append("      _sqlStatement.append(\"'\");\n");
               buffer.append("      _sqlStatement.append(OWStringUtility.replaceStringWithString(\"'\", \"''\", _tmpString));\n");
               buffer.append("      _sqlStatement.append(\"'\");\n");
               buffer.append("    }\n");
            }
            else if (fullType.equals("long") || fullType.equals("int"))
            {
               buffer.append("    _sqlStatement.append(\"" + column_name + " = \");\n");
               buffer.append("    _sqlStatement.append(_aBean." + getMethod + "());\n");
            }
            else if (fullType.equals("double"))
            {
               buffer.append("    _sqlStatement.append(\"" + column_name + " = \");\n");
               buffer.append("    _sqlStatement.append(formatSQLDouble(_aBean." + getMethod + "()));\n");
            }
            else if (fullType.equals("float"))
            {
               buffer.append("    _sqlStatement.append(\"" + column_name + " = \");\n");
               buffer.append("    _sqlStatement.append(formatSQLFloat(_aBean." + getMethod + "()));\n");
            }
            else if (fullType.equals("boolean"))
            {
               buffer.append("    _sqlStatement.append(\"" + column_name + " = \");\n");
               buffer.append("    _sqlStatement.append(formatSQLBoolean(_aBean." + getMethod + "()));\n");
            }
            else if (fullType.equals("java.util.Date"))
            {
               // A Date also names its companion timestamp column, built from the schema
               // utilities' timestamp prefix and the label, and passes it to formatDateForUpdate
               // along with the value.
               String ts_column_name = OWJDBCSchemaUtils.getColumnName(this.classFullName,
                                                            OWJDBCSchemaUtils.getTSPropertyPrefix() + owi.getLabel());
               buffer.append("    _sqlStatement.append(\"" + column_name + " = \");\n");
               buffer.append("    _sqlStatement.append(formatDateForUpdate(_aBean." + getMethod + "(), \"" + ts_column_name + "\"));\n");
            }
            else if (fullType.equals("java.io.Serializable")) {
                buffer.append("    _sqlStatement.append(\"" + column_name + " = \");\n");
                buffer.append("    _sqlStatement.append(formatSQLObject(_aBean." + getMethod + "()));\n");              
            }	
            else {
                buffer.append("    _sqlStatement.append(\"" + column_name + " = \");\n");
                buffer.append("    _sqlStatement.append(formatSQLObject(_aBean." + getMethod + "()));\n");
            }	 
         }
         else if (pCallingMethod == 3)
         {
            // Each attribute advances pPos before reading, so pPos always points at the last
            // column consumed.
            buffer.append("    pPos++;\n");
            if (fullType.equals("java.lang.String"))
            {
               if (isEncypted)
               {
                  // Encrypted strings are decrypted as they are read, mirroring the encryption
                  // applied on insert and update.
                  buffer.append("    _aBean.set" + aLabel +
                     "(com.obviro.extensions.OWCipher.decrypt(pRS.getString(pPos)), false, this);\n");
               }
               else
               {
                  // Setters receive false and this as extra arguments, the same call form used for
                  // every loaded attribute.
                  buffer.append("    _aBean.set" + aLabel + "(pRS.getString(pPos), false, this);\n");
               }
            }
            else if (fullType.equals("int"))
            {
               buffer.append("    _aBean.set" + aLabel + "(pRS.getInt(pPos), false, this);\n");
            }
            else if (fullType.equals("long"))
            {
               buffer.append("    _aBean.set" + aLabel + "(pRS.getLong(pPos), false, this);\n");
            }
            else if (fullType.equals("double"))
            {
               buffer.append("    _aBean.set" + aLabel + "(pRS.getDouble(pPos), false, this);\n");
            }
            else if (fullType.equals("float"))
            {
               buffer.append("    _aBean.set" + aLabel + "(pRS.getFloat(pPos), false, this);\n");
            }
            else if (fullType.equals("boolean"))
            {
               buffer.append("    _aBean.set" + aLabel + "(pRS.getBoolean(pPos), false, this);\n");
            }
            else if (fullType.equals("java.util.Date"))
            {
               // A Date spans two columns: the timestamp at pPos, and an int at pPos+1 added to
               // its milliseconds, e.g. a timestamp of 1000 ms plus 250 gives a Date at 1250 ms.
               buffer.append("    if (pRS.getTimestamp(pPos) != null)\n");
               buffer.append("    {\n");
               buffer.append("      _aBean.set" + aLabel + "(new java.util.Date(pRS.getTimestamp(pPos).getTime() + pRS.getInt(pPos+1)), false, this);\n");
               buffer.append("    }\n");
               // The second increment skips the companion int column even when the timestamp is
               // null, keeping later positions aligned.
               buffer.append("    pPos++;\n");
            }
         }
      }
      return(buffer.toString());
   }

   /**
    * Emits the code for attributes that reference another bean, in the same three modes as the
    * intrinsic code. The reference is stored as the referenced bean's quoted OID, or as the
    * literal 'N' when there is none.
    */
   private String getClassAttribJavaCode(int pCallingMethod)
   {
      StringBuffer buffer = new StringBuffer();
      for (int k = 0; k < this.classAttribs.size(); k++)
      {
         OWClassAsAttrib owc = (OWClassAsAttrib)this.classAttribs.get(k);
         String aLabel = OWStringUtility.makeFirstCharUpperCase(owc.getLabel());
         String fullType = owc.getFullClassName();
         // Each loaded reference gets its own local variable, made unique by the loop index
         // combined with the type name from stripPkgNameFromClassName.
         String classObjName = "_jdbc_" + k + "_" + OWUtility.stripPkgNameFromClassName(fullType);
         String dbColName = OWJDBCSchemaUtils.getColumnName(this.classFullName, propPrefix +
                                                                                owc.getLabel());
         if (pCallingMethod == 1)
         {
            // In insert mode each value is comma-prefixed, like the intrinsics.
            buffer.append("    _sqlStatement.append(\", \");\n");

            // The shared local _classObj is declared by the first reference and reused by the
            // rest, since a second declaration in the same generated method would not compile.
            if (k == 0)
            {
               buffer.append("    Object _classObj = (Object)_aBean.get" + aLabel + "();\n");
            }
            else
            {
               buffer.append("    _classObj = (Object)_aBean.get" + aLabel + "();\n");
            }
            buffer.append("    if (_classObj == null)\n");
            buffer.append("    {\n");
            // A null reference is written as 'N', which the load code treats as no reference.
            buffer.append("      _sqlStatement.append(\"'N'\");\n");
            buffer.append("    }\n");
            buffer.append("    else\n");
            buffer.append("    {\n");
            buffer.append("      _sqlStatement.append(\"'\");\n");
            buffer.append("      _sqlStatement.append(((IOWBean)_classObj).getHandle().getOID());\n");
            buffer.append("      _sqlStatement.append(\"'\");\n");
            buffer.append("    }\n\n");
         }
         else if (pCallingMethod == 2)
         {
            if (k == 0)
            {
               // The first reference pair needs a leading comma only when intrinsic pairs were
               // emitted before it.
               if (this.instrinsicAttribs.size() > 0)
               {
                  buffer.append("    _sqlStatement.append(\", \");\n");
               }
               buffer.append("    Object _classObj = (Object)_aBean.get" + aLabel + "();\n");
            }
            else
            {
               buffer.append("    _sqlStatement.append(\", \");\n");
               buffer.append("    _classObj = (Object)_aBean.get" + aLabel + "();\n");
            }

            buffer.append("    _sqlStatement.append(\"" + dbColName + " = \");\n");
            buffer.append("    if (_classObj == null)\n");
            buffer.append("    {\n");
            buffer.append("      _sqlStatement.append(\"'N'\");\n");
            buffer.append("    }\n");
            buffer.append("    else\n");
            buffer.append("    {\n");
            buffer.append("      _sqlStatement.append(\"'\");\n");
            buffer.append("      _sqlStatement.append(((IOWBean)_classObj).getHandle().getOID());\n");
            buffer.append("      _sqlStatement.append(\"'\");\n");
            buffer.append("    }\n\n");
         }
         else if (pCallingMethod == 3)
         {
            buffer.append("    pPos++;\n");
            buffer.append("    _oid = pRS.getString(pPos);\n");
            buffer.append("    " + fullType + " " + classObjName + " = null;\n");
            // A null value, or N in either case, leaves the attribute unset.
            buffer.append("    if (_oid != null && !_oid.equalsIgnoreCase(\"N\"))\n");
            buffer.append("    {\n");
            // The referenced bean is created from the class name that getFullClassNameFromOID
            // gives for the OID, then given the handle, marked not new and flagged as needing
            // data; its fields are not read here.
            buffer.append("      " + classObjName + " = (" + fullType + ")OWUtility.newInstance(\n");
            buffer.append("                                                        getFullClassNameFromOID(_oid));\n");
            buffer.append("      " + classObjName + ".setHandle(this,new OWOID(_oid));\n");
            buffer.append("      " + classObjName + ".setNewInstance(this,false);\n");
            buffer.append("      " + classObjName + ".setNeedsData(this,true);\n\n");

            // Contained references get the owning bean as their container.
            if (owc.isContained())
            {
               buffer.append("      " + classObjName + ".setContainer(_aBean);\n");
            }


            buffer.append("      _aBean.set" + aLabel + "(" + classObjName + ", false, this);\n");

            buffer.append("    }\n");
         }
      }
      return(buffer.toString());
   }

   /**
    * Emits code for intrinsic collections, which are written through formatSQLObject on insert and
    * update, while on load their column is skipped.
    */
   private String getIntrinsicCollAttribJavaCode(int pCallingMethod)
   {
      StringBuffer buffer = new StringBuffer();
      for (int k = 0; k < this.instrinsicCollAttribs.size(); k++)
      {
         OWIntrinsicColl owic = (OWIntrinsicColl)this.instrinsicCollAttribs.get(k);
         String aLabel = OWStringUtility.makeFirstCharUpperCase(owic.getLabel());
         String dbColName = OWJDBCSchemaUtils.getColumnName(this.classFullName, propPrefix +
                                                                                owic.getLabel());
         if (pCallingMethod == 1)
         {
            buffer.append("    _sqlStatement.append(\", \");\n");
            buffer.append("    _sqlStatement.append(formatSQLObject(_aBean.get" + aLabel + "()));\n");
         }
         else if (pCallingMethod == 2)
         {
            // The first pair gets a leading comma only when intrinsic or class-reference pairs
            // precede it.
            if (k == 0)
            {
               if (this.instrinsicAttribs.size() > 0 || this.classAttribs.size() > 0)
               {
                  buffer.append("    _sqlStatement.append(\", \");\n");
               }
            }
            else
            {
               buffer.append("    _sqlStatement.append(\", \");\n");
            }
            buffer.append("    _sqlStatement.append(\"" + dbColName + " = \");\n");
            buffer.append("    _sqlStatement.append(formatSQLObject(_aBean.get" + aLabel + "()));\n");
         }
         else if (pCallingMethod == 3)
         {
            // Load only advances pPos past this column so the columns after it stay aligned; no
            // value is set here.
            buffer.append("    pPos++;\n");
         }
      }

      return(buffer.toString());
   }

   /**
    * Emits code for collections of beans. Insert and update write formatCollInfo of the
    * collection. Load reads the stored string and either records it in collTypes or attaches the
    * OID it resolves to the bean's existing collection.
    */
   private String getClassCollAttribJavaCode(int pCallingMethod)
   {
      StringBuffer buffer = new StringBuffer();
      for (int k = 0; k < this.classCollAttribs.size(); k++)
      {
         OWClassAsAttribColl owc = (OWClassAsAttribColl)this.classCollAttribs.get(k);
         String aLabel = OWStringUtility.makeFirstCharUpperCase(owc.getLabel());
         String dbColName = OWJDBCSchemaUtils.getColumnName(this.classFullName, propPrefix +
                                                                                owc.getLabel());
         // A collection type other than 0 or 1 gets no type-specific code in load mode.
         int collType = owc.getCollectionType();
         if (pCallingMethod == 1)
         {
            buffer.append("    _sqlStatement.append(\", \");\n");
            buffer.append("    _sqlStatement.append(formatCollInfo(_aBean.get" + aLabel + "()));\n");
         }
         else if (pCallingMethod == 2)
         {
            if (k == 0)
            {
               // The first pair gets a leading comma when any of the three earlier groups emitted
               // pairs.
               if (this.instrinsicAttribs.size() > 0 ||
                   this.classAttribs.size() > 0 ||
                   this.instrinsicCollAttribs.size() > 0)
               {
                  buffer.append("    _sqlStatement.append(\", \");\n");
               }
            }
            else
            {
               buffer.append("    _sqlStatement.append(\", \");\n");
            }
            buffer.append("    _sqlStatement.append(\"" + dbColName + " = \");\n");
            buffer.append("    _sqlStatement.append(formatCollInfo(_aBean.get" + aLabel + "()));\n");
         }
         else if (pCallingMethod == 3)
         {
            buffer.append("    pPos++;\n");
            // The column value is read as a string and passed to hasClassCollEntry and
            // getCollectionOIDfromClassInfo.
            buffer.append("    _collClassName = pRS.getString(pPos);\n");
            // When hasClassCollEntry holds, the column name and value are kept in collTypes and
            // the bean is flagged as having a vector or hashtable entry.
            buffer.append("    if (hasClassCollEntry(_collClassName))\n");
            buffer.append("    {\n");
            buffer.append("      if (collTypes == null)\n");
            buffer.append("      {\n");
            buffer.append("         collTypes = new java.util.HashMap();\n");
            buffer.append("      }\n");
            // collTypes is created lazily and keyed by the column name.
            buffer.append("      collTypes.put(\"" + dbColName + "\", _collClassName);\n");
            // collection type 0 is an OWVector, 1 an OWHashtable
            if (collType == 0)
            {
               buffer.append("      if (!_aBean.hasOWVectorEntry())\n");
               buffer.append("      {\n");
               buffer.append("        _aBean.setOWVectorEntry(true, this);\n");
               buffer.append("      }\n");
            }
            else if (collType == 1)
            {
               buffer.append("      if (!_aBean.hasOWHashtableEntry())\n");
               buffer.append("      {\n");
               buffer.append("        _aBean.setOWHashtableEntry(true, this);\n");
               buffer.append("      }\n");
            }
            buffer.append("    }\n");
            buffer.append("    else\n");
            buffer.append("    {\n");
            // Otherwise only an already present collection is updated: it receives the OID
            // resolved from the stored string and is marked not new. A null collection or an
            // unresolved OID is left alone.
            buffer.append("      if (_aBean.get" + aLabel + "() != null)\n");
            buffer.append("      {\n");
            buffer.append("        _tmpCollOID = getCollectionOIDfromClassInfo(_collClassName);\n");
            buffer.append("        if (_tmpCollOID != null)\n");
            buffer.append("        {\n");
            if (collType == 0)
            {
               buffer.append("          ((com.obviro.runtime.OWVector)_aBean.get" + aLabel + "()).setHandle(this, _tmpCollOID);\n");
               buffer.append("          ((com.obviro.runtime.OWVector)_aBean.get" + aLabel + "()).setNewInstance(this, false);\n");
            }
            else if (collType == 1)
            {
               buffer.append("          ((com.obviro.runtime.OWHashtable)_aBean.get" + aLabel + "()).setHandle(this, _tmpCollOID);\n");
               buffer.append("          ((com.obviro.runtime.OWHashtable)_aBean.get" + aLabel + "()).setNewInstance(this, false);\n");
            }
            buffer.append("        }\n");
            buffer.append("      }\n");
            buffer.append("    }\n");
         }
      }

      return(buffer.toString());
   }

   /**
    * Generates getAttribList, which lists column names with type labels in the same order as the
    * insert values: the OID column when pEntry is true, this class's columns, the parent's via
    * super with false, then the common columns when pEntry is true.
    */
   private String getAttribList(OWClass owc)
                  throws OWMetaAPIException,
                         OWMAPkgInvalidException,
                         OWMANotFoundException
   {
      StringBuffer buffer = new StringBuffer();

      buffer.append("  \n");
      buffer.append("  public ArrayList getAttribList(boolean pEntry)\n");
      buffer.append("  {\n");
      buffer.append("    ArrayList _attribs = null;\n");
      buffer.append("    OWAttributeValuePair _avp = null;\n");
      buffer.append("    _attribs = new ArrayList(0);\n\n");

      buffer.append("    if (pEntry)\n");
      buffer.append("    {\n");
      // The OID column is the outermost table name plus _OID.
      buffer.append("      String _oidCol = tableName + \"_OID\";\n");
      buffer.append("      _avp = new OWAttributeValuePair(_oidCol, \"VARCHAR2\");\n");
      buffer.append("      _attribs.add(_avp);\n");
      buffer.append("    }\n\n");

      for (int k = 0; k < this.instrinsicAttribs.size(); k++)
      {
         OWIntrinsic owi = (OWIntrinsic)this.instrinsicAttribs.get(k);
         String aLabel = owi.getLabel();
         String fullType = owi.getType(2);

         String dbColName = OWJDBCSchemaUtils.getColumnName(this.classFullName, propPrefix +
                                                                                owi.getLabel());
         // Type labels by attribute type: String VARCHAR2, the numeric types NUMBER, boolean CHAR,
         // Serializable IMAGE, Date DATE plus a NUMBER timestamp column, and anything else CHAR.
         if (fullType.equalsIgnoreCase("java.lang.String"))
         {
            buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"VARCHAR2\");\n");
            buffer.append("    _attribs.add(_avp);\n");
         }
         else if (fullType.equalsIgnoreCase("int") || fullType.equalsIgnoreCase("float") ||
                  fullType.equalsIgnoreCase("double") || fullType.equalsIgnoreCase("long"))
         {
            buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"NUMBER\");\n");
            buffer.append("    _attribs.add(_avp);\n");
         }
         else if (fullType.equalsIgnoreCase("boolean"))
         {
            buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"CHAR\");\n");
            buffer.append("    _attribs.add(_avp);\n");
         } 
         else if (fullType.equalsIgnoreCase("java.io.Serializable"))
         {
            buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"IMAGE\");\n");
            buffer.append("    _attribs.add(_avp);\n");
         }      
         else if (fullType.equalsIgnoreCase("java.util.Date"))
         {
            buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"DATE\");\n");
            buffer.append("    _attribs.add(_avp);\n");

            // The companion column uses tsPropertyPrefix with the raw label, e.g. OW$ followed by
            // the label, resolved for this class.
            String ts_dbColName = OWJDBCSchemaUtils.getColumnName(owc.getFullClassName(), tsPropertyPrefix +
                  aLabel);

            buffer.append("    _avp = new OWAttributeValuePair(\"" + ts_dbColName + "\", \"NUMBER\");\n");
            buffer.append("    _attribs.add(_avp);\n");
         }
         else
         {
            buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"CHAR\");\n");
            buffer.append("    _attribs.add(_avp);\n");
         }
      }

      buffer.append("    \n");
      // Class references and collections of beans are listed as VARCHAR2, intrinsic collections as
      // IMAGE, in the same group order as the insert values.
      for (int k = 0; k < this.classAttribs.size(); k++)
      {
         OWClassAsAttrib owc_id = (OWClassAsAttrib)this.classAttribs.get(k);
         String dbColName = OWJDBCSchemaUtils.getColumnName(this.classFullName, propPrefix +
                                                                                owc_id.getLabel());
         buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"VARCHAR2\");\n");
         buffer.append("    _attribs.add(_avp);\n");
      }
      buffer.append("    \n");
      for (int k = 0; k < this.instrinsicCollAttribs.size(); k++)
      {
         OWIntrinsicColl owic = (OWIntrinsicColl)this.instrinsicCollAttribs.get(k);
         String dbColName = OWJDBCSchemaUtils.getColumnName(this.classFullName, propPrefix +
                                                                                owic.getLabel());
         buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"IMAGE\");\n");
         buffer.append("    _attribs.add(_avp);\n");
      }

      buffer.append("    \n");
      for (int k = 0; k < this.classCollAttribs.size(); k++)
      {
         OWClassAsAttribColl owc_id = (OWClassAsAttribColl)this.classCollAttribs.get(k);
         String dbColName = OWJDBCSchemaUtils.getColumnName(this.classFullName, propPrefix +
                                                                                owc_id.getLabel());
         buffer.append("    _avp = new OWAttributeValuePair(\"" + dbColName + "\", \"VARCHAR2\");\n");
         buffer.append("    _attribs.add(_avp);\n");
      }
      buffer.append("    \n");
      // With false, the parent adds neither the OID nor the common columns, so each of those
      // appears once, from the entry level.
      buffer.append("    _attribs.addAll(super.getAttribList(false));\n\n");

      // The common columns close the list, after every level's own columns.
      buffer.append("    if (pEntry)\n");
      buffer.append("    {\n");
      buffer.append("      _attribs.addAll(OWSQLServerBaseJDBCHelper.getCommonAttributesList());\n\n");
      buffer.append("    }\n\n");

      buffer.append("    return _attribs;\n");
      buffer.append("  }\n");
      return(buffer.toString());
   }

   /**
    * Generates getEncryptedAttribList, which lists the labels of this class's encrypted String
    * attributes and then the parent's.
    */
   private String getEncryptedAttribList(OWClass owc)
                  throws OWMetaAPIException,
                         OWMAPkgInvalidException,
                         OWMANotFoundException
   {
      StringBuffer buffer = new StringBuffer();

      buffer.append("  \n");
      buffer.append("  public ArrayList getEncryptedAttribList()\n");
      buffer.append("  {\n");
      buffer.append("    ArrayList _attribs = null;\n");
      buffer.append("    _attribs = new ArrayList(0);\n\n");

      for (int k = 0; k < this.instrinsicAttribs.size(); k++) {
         OWIntrinsic oi = (OWIntrinsic)this.instrinsicAttribs.get(k);
         // type kind 2 is the full type, 1 the super type
         String fullType = oi.getType(2);

         String super_type = oi.getType(1);
         // Uses the same encryption test as getIntrinsicAttribJavaCode, so the list matches the
         // attributes that are encrypted on write.
         if (fullType.equalsIgnoreCase("java.lang.String") && (!super_type.equals("OWObject"))) {
            Enumeration enumeration = oi.extendedAttribEnum();
            while (enumeration.hasMoreElements()) {
               if (enumeration.nextElement() instanceof OWEncrypted) {
                  // The raw label is listed, not the column name; the break keeps an attribute
                  // with several OWEncrypted entries from being listed twice.
                  buffer.append("    _attribs.add(\"" + oi.getLabel() + "\");\n");
                  break;
               }
            }
         }
      }

      // The parent's labels follow, so in a chain this class's encrypted labels come first.
      buffer.append("    _attribs.addAll(super.getEncryptedAttribList());\n");
      buffer.append("    return _attribs;\n");
      buffer.append("  }\n");
      return(buffer.toString());
   }
}
