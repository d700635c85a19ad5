/*
 * Builds Java source text for SOAP client stub classes and writes it to .java files. For each
 * event of a deployed web service, an OWSoapClient fetches the event's tag name, attributes and
 * bean classes. The generator then emits a class extending BaseClient with a constructor, a getter
 * and setter per attribute, login, load/store request, invoke and a sample main, plus a BaseBean
 * class for each bean class the event uses. generateStubClassesForService drives the run and
 * writes the files, while generateStubClasses assembles one class and recurses once per bean
 * class. Attribute types are translated through four static lookup tables filled in the static
 * initializer. The static attribMap carries the current class's attribute names and types from
 * generateStubClasses to generateConstructor, so it must be filled for that class before the
 * constructor is generated.
 */
package com.obviro.core.webservices;

import com.obviro.common.utility.IOWJavaCodeSyntaxDefs;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWWSUtility;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.evbelix.webservices.BeanAttribute;
import com.obviro.evbelix.webservices.BeanAttributes;
import com.obviro.evbelix.webservices.ListEventDetails;
import com.obviro.evbelix.webservices.ListEventDetailsEvent;
import com.obviro.evbelix.webservices.ListParametersForDeployedService;
import com.obviro.evbelix.webservices.ListParametersForServiceEvent;
import com.obviro.runtime.OWNPBean;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Generates Java source code of client stub classes for the events of a web service
 * and for the bean classes those events use.
 */
public class OWClientStubGenerator implements IOWWebServicesDefs, IOWJavaCodeSyntaxDefs
{

   private static final Logger log = Logger.getLogger(OWClientStubGenerator.class);

   /**
    *  Currently generating for Event type Stubs
    */
   public static final int STUB_EVENT_TYPE = 0;

   /**
    *  Currently generating for Bean type Stubs
    */
   public static final int STUB_BEAN_TYPE = 1;

   /**
    * Prefixes joined to the attribute name with its first letter upper-cased, so attribute orderId
    * gets getOrderId and setOrderId in the generated stub.
    */
   public static final String GETTER_PREFIX = "get";
   public static final String SETTER_PREFIX = "set";

   // Handy constants
   public static final String NEXT_JAVADOC_LINE = "\n *";
   /**
    * Javadoc continuation for members, indented three spaces to sit under the two-space member
    * indent; NEXT_JAVADOC_LINE is the class-level form with no indent.
    */
   public static final String NEXT_INDENT_JAVADOC_LINE = "\n   *";
   /**
    * Written verbatim as the first lines of every generated source file, ahead of the package
    * statement.
    */
   public static final String DORADO_INFO_HEADER = "/*\n" +
                                                " * Copyright (c) 1998-2003 by Example Vendor Corp. All Rights Reserved.\n" +
                                                " */";

   // Generation filing
   public static final String STUB_PACKAGE_PREFIX = "com.obviro.webservices.";
   /**
    * Directory form of STUB_PACKAGE_PREFIX without its trailing dot; the two have to name the same
    * package, or written files would sit in a directory that does not match their package
    * declaration.
    */
   public static final String STUB_PACKAGE_PATH = "com/obviro/webservices";
   public static final String STUB_SUBPACKAGE = "stubs";
   public static final String XML_SUBPACKAGE = "xmls";
   public static final String JAVA_EXT = ".java";
   public static final String XML_EXT = ".xml";

   // Java Syntax Constant
   public static final String IMPORTS_STATEMENTS = "import java.io.*;\n" +
                                                   "import java.util.*;\n" +
                                                   "import java.net.*;\n" +
                                                   "import java.text.*;\n" +
                                                   "import com.obviro.webservices.base.*;\n";
   public static final String CATCH_EXCEPTION = "catch(Exception ex){ex.printStackTrace();}";

   /**
    * Appended to every generated constructor and method signature, so code calling the stubs has
    * to handle Exception.
    */
   public static final String THROWS_EXCEPTION = "throws Exception";

   /**
    * Statement terminators for generated code: each ends the statement and starts a new line, then
    * indents by nothing, two spaces (member depth) or four spaces (body depth), so the next token
    * lands at the right depth.
    */
   public static final String END_GOTO_NEW = ";\n";
   public static final String END_GOTO_NEW_INDENT = ";\n  ";
   public static final String END_GOTO_NEW_DOUBLE_INDENT = ";\n    ";
   /**
    * Starts a body with a new line, two spaces and the opening brace, placing braces on their own
    * line at member depth.
    */
   public static final String NEW_INDENT_OPEN_SCOPE = "\n  {";

   /**
    * Written unqualified into generated code, so they have to resolve through the wildcard imports
    * in IMPORTS_STATEMENTS. Event stubs extend the first and bean stubs the second, and the set,
    * vector and hashtable names also serve as the stub-side types for those attribute kinds.
    */
   public static final String STUB_EVENT_SUPER_CLASS = "BaseClient";
   public static final String STUB_BEAN_SUPER_CLASS = "BaseBean";
   public static final String STUB_HASHTABLE_SUPER_CLASS = "BaseHashtable";
   public static final String STUB_SET_SUPER_CLASS = "BaseSet";
   public static final String STUB_VECTOR_SUPER_CLASS = "BaseVector";

   //###### structure to generate stub
   private static Map attribMap = new HashMap(); // attrib name -> type
   /**
    * Values are Java source expressions, not type names: either a quoted class name or a BaseSet
    * construction. getAddAttribType pastes them as the second argument of addVariable.
    */
   private static Map attribTypeMap = new HashMap(); // java type -> _stub object
   /**
    * Maps each of the seven listed set types to its element class; getActualSetType falls back to
    * cutting the prefix for set types not listed here.
    */
   private static Map actualSetTypeMap = new HashMap(); // set type -> element type
   /**
    * Names the superclass read method a generated getter calls; types absent from this table are
    * resolved by the fallback branches in generateGetterMethod.
    */
   private static Map getterReadMap = new HashMap(); // java type -> stub readobject
   /**
    * Stub-side type used for getter return and setter parameter types. Integer, Float, Long,
    * Boolean and Double become primitives, which is what makes getSetterValue wrap those values in
    * String.valueOf.
    */
   private static Map stubTypeMap = new HashMap(); // java type -> stub type

   /**
    * Fills all four tables for the same seven scalar types and their seven OWSet_ forms. A type
    * added to one table but not the others takes the fallback branches of getActualType,
    * getAddAttribType or generateGetterMethod instead.
    */
   static
   {
      attribTypeMap.put("java.lang.Long", "\"java.lang.Long\"");
      attribTypeMap.put("java.lang.Integer", "\"java.lang.Integer\"");
      attribTypeMap.put("java.lang.Float", "\"java.lang.Float\"");
      attribTypeMap.put("java.lang.Boolean", "\"java.lang.Boolean\"");
      attribTypeMap.put("java.util.Date", "\"java.util.Date\"");
      attribTypeMap.put("java.lang.String", "\"java.lang.String\"");
      attribTypeMap.put("java.lang.Double", "\"java.lang.Double\"");

      // Set entries construct a BaseSet from the quoted element class name, so the generated
      // constructor passes that construction to addVariable for the attribute.
      attribTypeMap.put("com.obviro.runtime.OWSet_java.lang.Long", "new BaseSet(\"java.lang.Long\")");
      attribTypeMap.put("com.obviro.runtime.OWSet_java.lang.Integer", "new BaseSet(\"java.lang.Integer\")");
      attribTypeMap.put("com.obviro.runtime.OWSet_java.lang.Float", "new BaseSet(\"java.lang.Float\")");
      attribTypeMap.put("com.obviro.runtime.OWSet_java.lang.Boolean", "new BaseSet(\"java.lang.Boolean\")");
      attribTypeMap.put("com.obviro.runtime.OWSet_java.util.Date", "new BaseSet(\"java.util.Date\")");
      attribTypeMap.put("com.obviro.runtime.OWSet_java.lang.String", "new BaseSet(\"java.lang.String\")");
      attribTypeMap.put("com.obviro.runtime.OWSet_java.lang.Double", "new BaseSet(\"java.lang.Double\")");

      // generation for the getters - read back object
      getterReadMap.put("java.lang.Integer", "readInt");
      getterReadMap.put("java.lang.Float", "readFloat");
      getterReadMap.put("java.lang.Long", "readLong");
      getterReadMap.put("java.lang.Boolean", "readBoolean");
      getterReadMap.put("java.util.Date", "readDate");
      getterReadMap.put("java.lang.String", "readString");
      getterReadMap.put("java.lang.Double", "readDouble");

      // Every set type reads back through the same readBaseSet, matching stubTypeMap, where every
      // set getter returns BaseSet whatever the element type.
      getterReadMap.put("com.obviro.runtime.OWSet_java.lang.Long", "readBaseSet");
      getterReadMap.put("com.obviro.runtime.OWSet_java.lang.Integer", "readBaseSet");
      getterReadMap.put("com.obviro.runtime.OWSet_java.lang.Float", "readBaseSet");
      getterReadMap.put("com.obviro.runtime.OWSet_java.lang.Boolean", "readBaseSet");
      getterReadMap.put("com.obviro.runtime.OWSet_java.util.Date", "readBaseSet");
      getterReadMap.put("com.obviro.runtime.OWSet_java.lang.String", "readBaseSet");
      getterReadMap.put("com.obviro.runtime.OWSet_java.lang.Double", "readBaseSet");

      // generating for getters - replacing the "get" types
      stubTypeMap.put("java.lang.Integer", "int");
      stubTypeMap.put("java.lang.Float", "float");
      stubTypeMap.put("java.lang.Long", "long");
      stubTypeMap.put("java.lang.Boolean", "boolean");

      // generating for getters - replacing the "get" types for Java Lang Object
      stubTypeMap.put("java.util.Date", "java.util.Date");
      stubTypeMap.put("java.lang.String", "java.lang.String");
      // Double sits under the object heading but maps to primitive double, so a Double attribute
      // gets a double getter and a String.valueOf setter like the other number types.
      stubTypeMap.put("java.lang.Double", "double");

      // generating for getters - set objects
      stubTypeMap.put("com.obviro.runtime.OWSet_java.lang.Long", "BaseSet");
      stubTypeMap.put("com.obviro.runtime.OWSet_java.lang.Integer", "BaseSet");
      stubTypeMap.put("com.obviro.runtime.OWSet_java.lang.Float", "BaseSet");
      stubTypeMap.put("com.obviro.runtime.OWSet_java.lang.Boolean", "BaseSet");
      stubTypeMap.put("com.obviro.runtime.OWSet_java.util.Date", "BaseSet");
      stubTypeMap.put("com.obviro.runtime.OWSet_java.lang.String", "BaseSet");
      stubTypeMap.put("com.obviro.runtime.OWSet_java.lang.Double", "BaseSet");

      // Element classes here feed only the Javadoc text built through getActualSetType;
      // isOWSetType also uses the keys for its membership test.
      actualSetTypeMap.put("com.obviro.runtime.OWSet_java.lang.Long", "java.lang.Long");
      actualSetTypeMap.put("com.obviro.runtime.OWSet_java.lang.Integer", "java.lang.Integer");
      actualSetTypeMap.put("com.obviro.runtime.OWSet_java.lang.Float", "java.lang.Float");
      actualSetTypeMap.put("com.obviro.runtime.OWSet_java.lang.Boolean", "java.lang.Boolean");
      actualSetTypeMap.put("com.obviro.runtime.OWSet_java.util.Date", "java.util.Date");
      actualSetTypeMap.put("com.obviro.runtime.OWSet_java.lang.String", "java.lang.String");
      actualSetTypeMap.put("com.obviro.runtime.OWSet_java.lang.Double", "java.lang.Double");
   }


// -----------------------------------------------------------------------
// GENERATION METHODS
// -----------------------------------------------------------------------

   public static String convertNameToBeginWithUpperCase(String pName)
   {
      // Only the first character changes: orderId becomes OrderId, while an already capitalised
      // name or an empty string comes back unchanged. A null name fails in the StringBuffer
      // constructor with NullPointerException.
      StringBuffer sb = new StringBuffer(pName);
      if (sb.length() > 0)
      {
         sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
      }

      return sb.toString();
   }

   public static String generateConstructor(String pGeneratingClassName,
                                            String pEventName,
                                            String pServiceName,
                                            boolean pLicensedClient,
                                            int pGenerationType)
   {
      // For event stubs the constructor first calls super with the router address, service name,
      // event name and licence flag; bean stubs get no explicit super call. It then emits one
      // addVariable line per attribMap entry, so the map must already hold this class's
      // attributes. Example: router R, service Orders, event NewOrder, unlicensed, with an Integer
      // attribute qty gives super("R","Orders","NewOrder",false); then
      // addVariable("qty","java.lang.Integer");.
      StringBuffer sb = new StringBuffer();

      //###### BEGIN constructor
      sb.append("  ");
      sb.append("public");
      sb.append(" ");
      sb.append(pGeneratingClassName);
      sb.append("()");
      sb.append(" ");
      sb.append(THROWS_EXCEPTION);
      sb.append(NEW_INDENT_OPEN_SCOPE);

      // constructor scope
      sb.append("\n");
      // Four spaces indent the first statement of the body; each later statement gets its indent
      // from END_GOTO_NEW_DOUBLE_INDENT.
      sb.append("    ");

      //###### BEGIN super class constructor
      if (pGenerationType == STUB_EVENT_TYPE)
      {
         sb.append("super");
         sb.append("(");

         String SoapRouter = null;
         try
         {
            // The router address is resolved at generation time and written into the source as a
            // literal, so a generated stub keeps the address current when it was generated.
            SoapRouter = OWWSUtility.getSoapRouter();
         }
         catch (Exception e)
         {
            log.warn("Failed to get soap router - using default address for soaprouter: " + SoapRouter, e);
            // When OWWSUtility cannot supply the router, the address is built from the app server
            // settings as <protocol>://<local host IP>:<port>/evbelix/soaprouter.
            SoapRouter = OWAppServerUtility.getWebServicesProtocol() + "://"
                         + OWIPUtility.getLocalHostIP() + ":"
                         + OWAppServerUtility.getWebServicesPort() +
                         "/evbelix" + "/" + "soaprouter";
         }

         // Defensive code
         if (SoapRouter == null)
         {
            System.out.println("OWClientStubGenerator ERROR: Soap router was null!!!!!!!!");
         }

         // Arguments are written in the order router, service, event, licence flag, each string
         // wrapped in quotes; the flag is appended as a Java boolean, so it appears unquoted as
         // true or false.
         sb.append("\"");
         sb.append(SoapRouter);
         sb.append("\"");
         sb.append(",");

         sb.append("\"");
         sb.append(pServiceName);
         sb.append("\"");
         sb.append(",");

         sb.append("\"");
         sb.append(pEventName);
         sb.append("\"");
         sb.append(",");

         sb.append(pLicensedClient);

         sb.append(")");
         sb.append(END_GOTO_NEW_DOUBLE_INDENT);
      }
      //###### END super class constructor

      //###### BEGIN variables generation
      Iterator iter = attribMap.entrySet().iterator();

      // HashMap iteration order is unspecified, so addVariable lines may come out in a different
      // order between runs. Each attribute name appears once because map keys are unique.
      while (iter.hasNext())
      {
         Map.Entry entry = (Map.Entry) iter.next();

         sb.append("addVariable");
         sb.append("(");
         sb.append("\"");
         sb.append(entry.getKey());
         sb.append("\"");
         sb.append(",");
         // The map value is the attribute's original type, not the stub type, so getAddAttribType
         // sees the full OWSet_, OWBaseVector_, OWBaseHashtable_ or bean class name.
         sb.append(getAddAttribType((String) entry.getValue()));
         sb.append(")");

         sb.append(END_GOTO_NEW_DOUBLE_INDENT);
      }
      //###### END variables generation

      // constructor scope
      sb.append("\n");
      sb.append("  ");

      //generation scope
      sb.append("}");
      //###### END constructor

      return sb.toString();
   }

   // instance methods

   public static String generateGetterMethod(String pAttribName, String pAttribType)
   {
      // The getter is named get plus the capitalised attribute, returns getActualType of the
      // attribute type, and delegates to a superclass read method keyed by the attribute name.
      // Example: qty of type java.lang.Integer gives public int getQty() throws Exception with the
      // body return super.readInt("qty");.
      StringBuffer sb = new StringBuffer();

      //###### BEGIN GETTER
      sb.append("  ");
      sb.append("public");
      sb.append(" ");
      sb.append(getActualType(pAttribType));  // return type
      sb.append(" ");
      sb.append(GETTER_PREFIX);  // method name
      sb.append(convertNameToBeginWithUpperCase(pAttribName));
      sb.append("()");
      sb.append(" ");
      sb.append(THROWS_EXCEPTION);
      sb.append(NEW_INDENT_OPEN_SCOPE);

      // method scope
      sb.append("\n");
      sb.append("    ");

      //###### BEGIN SUPER CLASS GETTER
      sb.append("return");
      sb.append(" ");

      // Table lookup comes first. Only when it misses are vector, hashtable and bean types tested,
      // in that order, by name prefix or by class loading.
      String readMethod = (String) getterReadMap.get(pAttribType);

      // types without a dedicated reader fall back to a casted readObject
      if (readMethod == null)
      {
         if (isOWBaseVectorType(pAttribType))
         {
            readMethod = "readBaseVector";
         }
         else if (isOWBaseHashtableType(pAttribType))
         {
            readMethod = "readBaseHashtable";
         }
         else if (isOWBaseBeanType(pAttribType))
         {
            readMethod = "readBaseBean";
         }
         else
         {
            // serialization
            sb.append("(");
            // The cast is written ahead of super so that it applies to the readObject call result;
            // for a type com.x.Foo and attribute foo the body becomes return
            // (com.x.Foo)super.readObject("foo");.
            sb.append(getActualType(pAttribType));
            sb.append(")");
            readMethod = "readObject";
         }
      }

      sb.append("super");
      sb.append(".");
      sb.append(readMethod);
      sb.append("(");

      // The attribute name is passed as written, not capitalised, so it matches the name given to
      // addVariable in the generated constructor.
      sb.append("\"");
      sb.append(pAttribName);
      sb.append("\"");

      sb.append(")");
      sb.append(END_GOTO_NEW_INDENT);
      //###### END SUPER CLASS GETTER

      //generation scope
      sb.append("}");
      //###### END GETTER

      return sb.toString();
   }

   /**
    * The login user and password come from the system properties
    * evbelix.webservices.stubs.logintestusername and evbelix.webservices.stubs.logintestpassword. They
    * are written into the generated main as string literals, and a missing property gives an empty
    * literal.
    */
   public static String generateMainMethod(String pGeneratingClassName)
   {
      // The generated main constructs the stub, calls login, and on success calls invoke and
      // prints toXMLString; otherwise it prints a failure text. The set and get steps appear only
      // as placeholder comments in the generated code.
      StringBuffer sb = new StringBuffer();

      //###### BEGIN MAIN
      sb.append("  ");
      sb.append("/**");
      sb.append(NEXT_INDENT_JAVADOC_LINE);
      sb.append(" EXAMPLE of using this class to invoke a Request and receive Response.");
      sb.append("\n");
      sb.append("  ");
      sb.append(" ");
      sb.append("*/");
      sb.append("\n");
      sb.append("  ");
      sb.append("public");
      sb.append(" ");
      sb.append("static");
      sb.append(" ");
      sb.append("void");
      sb.append(" ");
      sb.append("main");
      sb.append("(");
      sb.append("String[]");
      sb.append(" ");
      sb.append("args");
      sb.append(")");
      sb.append(THROWS_EXCEPTION);
      sb.append(NEW_INDENT_OPEN_SCOPE);

      // method scope
      sb.append("\n");
      sb.append("    ");
      sb.append(pGeneratingClassName);
      sb.append(" ");
      // The local variable in the generated main is always called _stub, and the placeholder
      // comments reuse the same name.
      String generatingServiceObjectID = "_stub";
      sb.append(generatingServiceObjectID);
      sb.append("=");
      sb.append("new");
      sb.append(" ");
      sb.append(pGeneratingClassName);
      sb.append("()");
      sb.append(END_GOTO_NEW_DOUBLE_INDENT);
      sb.append("if");
      sb.append("(");
      sb.append(generatingServiceObjectID + ".login(\"");

      // Both properties are read while generating, not when the generated main runs, so changed
      // credentials only reach the stub after regeneration.
      String generatedUserName = System.getProperty("evbelix.webservices.stubs.logintestusername");
      // defensive code
      if (generatedUserName == null)
         generatedUserName = "";

      String generatedPassword = System.getProperty("evbelix.webservices.stubs.logintestpassword");
      if (generatedPassword == null)
         generatedPassword = "";

      sb.append(generatedUserName);
      sb.append("\",\"");
      sb.append(generatedPassword);
      sb.append("\")");

      sb.append(")");
      sb.append("\n");
      sb.append("    ");
      sb.append("{");

      // class scope
      sb.append("\n");
      sb.append("    ");
      sb.append("  ");
      sb.append("//");
      sb.append(" do all the required " + generatingServiceObjectID + ".set<attributeName> ....");
      sb.append("\n");
      sb.append("    ");
      sb.append("  ");
      sb.append("//");
      sb.append(" call invoke to send request.");
      sb.append("\n");
      sb.append("    ");
      sb.append("  ");
      sb.append(generatingServiceObjectID + ".invoke()");
      sb.append(END_GOTO_NEW_DOUBLE_INDENT);
      sb.append("  ");
      sb.append("//");
      sb.append(" do all the required " + generatingServiceObjectID + ".get<attributeName> .... to obtain results.");
      sb.append("\n");
      sb.append("    ");
      sb.append("  ");
      // The doubled backslash yields \n inside the generated string literal, so the printed
      // response starts on a new line after the label.
      sb.append("System.out.print(\"Response: \\n\"+" + generatingServiceObjectID + ".toXMLString())");
      sb.append(END_GOTO_NEW_DOUBLE_INDENT);

      sb.append("}");
      sb.append("\n");
      sb.append("    ");
      sb.append("else");
      sb.append("\n");
      sb.append("    ");
      sb.append("{");
      sb.append("\n");
      sb.append("    ");
      sb.append("  ");
      sb.append("System.out.print(\"LOGIN FAILED!!!\")");
      sb.append(END_GOTO_NEW_DOUBLE_INDENT);
      sb.append("}");
      sb.append("\n");
      sb.append("  ");

      sb.append("}");
      //###### END MAIN

      return sb.toString();
   }

   // setter method
   public static String generateSetterMethod(String pAttribName, String pAttribType)
   {
      // Example: qty of type java.lang.Long gives public void setQty(long pValue) throws Exception
      // with the body super.storeProperty("qty",String.valueOf(pValue)); a String attribute passes
      // pValue through unwrapped.
      StringBuffer sb = new StringBuffer();

      //###### BEGIN SETTER
      sb.append("  ");
      sb.append("public");
      sb.append(" ");
      sb.append("void");
      sb.append(" ");
      sb.append(SETTER_PREFIX);  // method name
      sb.append(convertNameToBeginWithUpperCase(pAttribName));
      sb.append("(");

      // The stub type is computed once and used both as the parameter type and to choose the
      // String.valueOf wrapping, so the two cannot disagree.
      String actualType = getActualType(pAttribType);
      sb.append(actualType);   // actual data type
      sb.append(" ");
      sb.append("pValue");     // input parameter name
      sb.append(")");
      sb.append(" ");
      sb.append(THROWS_EXCEPTION);
      sb.append(NEW_INDENT_OPEN_SCOPE);

      // method scope
      sb.append("\n");
      sb.append("    ");

      sb.append("super");
      sb.append(".");
      sb.append("storeProperty");
      sb.append("(");
      sb.append("\"");
      sb.append(pAttribName);
      sb.append("\"");
      sb.append(",");

      // for number types need to convert using String.valueOf(pValue)
      sb.append(getSetterValue(actualType, "pValue"));
      sb.append(")");

      sb.append(END_GOTO_NEW_INDENT);

      //generation scope
      sb.append("}");
      //###### END SETTER

      return sb.toString();
   }

   /**
    * Uses a new OWSoapClient and generates an unlicensed client for every event the service is
    * deployed with.
    */
   public static Object[] generateStubClassesForService(String pServiceName, String pDirectory) throws Exception
   {
      // Asks the service for its event names through a fresh client, then hands all of them to the
      // overload below with pIsLicensedClient set to false.
      OWSoapClient client = new OWSoapClient();
      ListParametersForServiceEvent event = new ListParametersForServiceEvent();
      event.setServiceName(pServiceName);
      // The reply is cast to ListParametersForServiceEvent. Copying into String[] throws
      // ArrayStoreException if the collection holds anything other than strings.
      List events = ((ListParametersForServiceEvent) client.clientCallrule(LIST_PARAMS_FOR_SERVICE, ListParametersForDeployedService.class.getName(), event)).getEventNames().getCollection();
      return generateStubClassesForService(client, (String[]) events.toArray(new String[events.size()]), pServiceName, false, pDirectory);
   }

   public static Object[] generateStubClassesForService(OWSoapClient client, String[] pEvents, String pServiceName, boolean pIsLicensedClient, String pDirectory) throws Exception
   {
      // Holds generated source texts, so two identical classes collapse into one entry. The
      // returned array has no defined order, so entries cannot be matched to events by position.
      Set resultStubs = new HashSet();
      Map generatedStubs = null;
      Object[] generatedStubsArr = null;

      // we use the service name for the package path and directories
      String serviceNameNoSpaces = stubPackageSegment(pServiceName);

      String generatedClassName = null;
      String generatedClassContent = null;

      String eventName = null;
      String generatingClassName = null;

      // Each event gets its own event stub class; an empty event array writes nothing and returns
      // an empty array.
      for (int i = 0; i < pEvents.length; i++)
      {
         eventName = pEvents[i];

         // The class name replaces only spaces, not dots, unlike the package segment. With more
         // than one event a one-based index is appended: service Order Entry with two events gives
         // Order_Entry1 and Order_Entry2, and a single event gives Order_Entry.
         generatingClassName = OWStringUtility.replaceCharWithString(' ', "_", pServiceName);

         if (pEvents.length > 1)
            generatingClassName = generatingClassName + String.valueOf(i + 1);

         // The null attribute list is ignored for event stubs, which fetch their attributes inside
         // generateStubClasses. The returned map holds the event class and every bean class it
         // needed.
         generatedStubs = generateStubClasses(client, eventName, pServiceName, pIsLicensedClient, generatingClassName, pDirectory, STUB_EVENT_TYPE, null);

         if (generatedStubs != null)
         {
            generatedClassName = null;
            generatedClassContent = null;

            // Populate Return Result
            Iterator iter = generatedStubs.entrySet().iterator();
            while (iter.hasNext())
            {
               Map.Entry entry = (Map.Entry) iter.next();
               generatedClassName = (String) entry.getKey();
               generatedClassContent = (String) entry.getValue();

               // Generated result
               resultStubs.add(generatedClassContent);
               // The path is <pDirectory>/com/obviro/webservices/<service name, spaces and dots as
               // underscores, lower case>/<class name>.java. Bean stubs from the same map are
               // written next to the event stub.
               OWFileUtility.writeFileFromString(generatedClassContent, pDirectory + "/" + STUB_PACKAGE_PATH + "/" + serviceNameNoSpaces + "/" + generatedClassName + JAVA_EXT, true);
            }
         }
      }

      // Files are written inside the loop, so if a later event throws, the files for earlier
      // events have already been written.
      generatedStubsArr = resultStubs.toArray();

      return generatedStubsArr;
   }

   public static Map generateStubClasses(OWSoapClient pClient, String pEventName, String pServiceName, boolean pIsLicensedClient, String pGeneratingClassName, String pDirectory, int pGenerationType, List pAttribList) throws Exception
   {
      ListEventDetailsEvent listEventDetailsEvent = null;

      // Bean classes from the recursion are copied in first, and the class being built is put last
      // under pGeneratingClassName, so it replaces any bean entry with the same name.
      Map resultMap = new HashMap();
      StringBuffer generatedCode = new StringBuffer();
      StringBuffer attribsCode = new StringBuffer();
      List attribs = null;
      String tagName = null;

      //###### BEGIN COPYRIGHT
      generatedCode.append(DORADO_INFO_HEADER);
      generatedCode.append("\n");

      //###### BEGIN PACKAGE
      generatedCode.append("package");
      generatedCode.append(" ");
      // The package segment replaces dots and spaces, and lower-cases the service name:
      // "Inventory.Mgr" gives package com.obviro.webservices.inventory_mgr.
      String serviceNameNoSpaces = stubPackageSegment(pServiceName);

      generatedCode.append(STUB_PACKAGE_PREFIX + serviceNameNoSpaces);
      generatedCode.append(END_GOTO_NEW);

      //###### BEGIN IMPORTS
      generatedCode.append("\n");
      generatedCode.append(IMPORTS_STATEMENTS);
      generatedCode.append("\n");
      generatedCode.append("\n");

      //###### BEGIN J_DOCS Class documentation
      String revision = System.getProperty("evbelix.webservices.stubs.classrevision");
      // just in case
      if (revision == null)
         revision = "";

      // The revision comes from the evbelix.webservices.stubs.classrevision system property, read
      // at generation time and empty when unset.
      generatedCode.append(getJavaDocsForClass("Refer to Web Service Description for use of this class.", revision));
      generatedCode.append("\n");

      //###### BEGIN class definition
      generatedCode.append("public");
      generatedCode.append(" ");
      generatedCode.append("class");
      generatedCode.append(" ");
      generatedCode.append(pGeneratingClassName);
      generatedCode.append(" ");
      generatedCode.append("extends");
      generatedCode.append(" ");

      // Only the two STUB_ values are handled: the event type extends BaseClient and the bean type
      // extends BaseBean.
      switch (pGenerationType)
      {
         case STUB_EVENT_TYPE :
            generatedCode.append(STUB_EVENT_SUPER_CLASS);
            break;
         case STUB_BEAN_TYPE :
            generatedCode.append(STUB_BEAN_SUPER_CLASS);
            break;
      }

      generatedCode.append("\n");

      // BEGIN Class scope
      generatedCode.append("{");
      generatedCode.append("\n");

      // NOTE BEGIN event _attribName generation
      if (pGenerationType == STUB_EVENT_TYPE)
      {
         // get the details of the Event
         listEventDetailsEvent = new ListEventDetailsEvent();

         // The service name is sent both as the event's service ID and as the first clientCallrule
         // argument. The reply replaces listEventDetailsEvent and supplies the tag name,
         // attributes and bean classes.
         listEventDetailsEvent.setServiceID(pServiceName);
         listEventDetailsEvent.setEventName(pEventName);

         listEventDetailsEvent = (ListEventDetailsEvent) pClient.clientCallrule(pServiceName, ListEventDetails.class.getName(), listEventDetailsEvent);

         // Get event tag_name for this event
         tagName = listEventDetailsEvent.getEventTagName();

         // Get all attribute list
         attribs = listEventDetailsEvent.getEventAttributes().getAttributes().getCollection();

         // Get class that requires stubs as well - will also generate and put object
         // in the resultMap
         Map beanClasses = listEventDetailsEvent.getBeanClasses().getHashMap();
         Map beanResultClasses;

         String beanClassName;

         String _stubBeanName = null;
         List beanAttribsList = null;

         // Bean classes are keyed by full class name with their attribute lists as values; a null
         // map skips bean generation and only logs a trace.
         if (beanClasses != null)
         {
            Iterator iter = beanClasses.entrySet().iterator();
            Map.Entry entry = null;

            while (iter.hasNext())
            {
               entry = (Map.Entry) iter.next();

               beanClassName = null;
               beanResultClasses = null;

               beanClassName = (String) entry.getKey();

               // _stub = name
               _stubBeanName = OWUtility.stripPkgNameFromClassName(beanClassName);
               if (log.isTraceEnabled())
               {
                  log.trace("Bean Type:" + beanClassName + " ,_stubBeanName: " + _stubBeanName);
               }

               // Generate mapped object
               beanAttribsList = ((BeanAttributes) entry.getValue()).getAttributes().getCollection();

               // Recursion with STUB_BEAN_TYPE builds one bean class from its attribute list and
               // never fetches further bean classes, so the depth is one. That call clears and
               // refills attribMap, which is why this loop must finish before the event's own
               // attributes are loaded into attribMap below.
               beanResultClasses = generateStubClasses(pClient, beanClassName, pServiceName, pIsLicensedClient, _stubBeanName, pDirectory, STUB_BEAN_TYPE, beanAttribsList);

               // Populate bean mapping result
               if (beanResultClasses != null)
               {
                  Iterator beanIter = beanResultClasses.entrySet().iterator();
                  while (beanIter.hasNext())
                  {
                     Map.Entry beanEntry = (Map.Entry) beanIter.next();
                     // Entries with the same class name overwrite earlier ones, so the last bean
                     // generated under a name is the one kept.
                     resultMap.put(beanEntry.getKey(), beanEntry.getValue());
                  }
               }
            }
         }
         else
         {
            if (log.isTraceEnabled())
               log.trace("HashMap of BEANCLASSES IS NULL!!!!!!");
         }
      }
      else if (pGenerationType == STUB_BEAN_TYPE)
      {
         // NOTE BEGIN BEAN _attribName generation
         attribs = pAttribList;

         if (log.isTraceEnabled())
         {
            log.trace("BEAN ATTRIBUTES _attribs IS NULL?? " + (attribs == null));
         }
      }

      // do all properties / getter or setter methods here.
      if (attribs != null)
      {
         // attribMap is reset here, after any bean recursion, and filled with this class's
         // attributes so generateConstructor below sees exactly these. Because the map is static,
         // generation calls must not run at the same time.
         attribMap.clear();

         // for each of the attribs process
         String attribName = null;
         String attribType = null;
         Iterator iter = attribs.iterator();

         while (iter.hasNext())
         {
            BeanAttribute beanAttrib = (BeanAttribute) iter.next();

            attribName = null;
            attribType = null;

            attribName = beanAttrib.getAttribName();
            attribType = beanAttrib.getAttribType();
            // The original type goes into attribMap before the bean replacement below. The
            // constructor therefore builds the bean with new <stub name>(), while the getter and
            // setter use the stub name as their type. A repeated attribute name keeps one map
            // entry but still adds another getter and setter pair to attribsCode.
            attribMap.put(attribName, attribType);

            if (isOWBaseBeanType(attribType))
            {
               // Use the generated stub for getter
               attribType = getActualType(attribType);
            }

            if (log.isTraceEnabled())
               log.trace("gen Getter and Setter for : " + attribType + " " + attribName);

            // include JavaDocs in the getter
            attribsCode.append(getJavaDocsForGetterMethod(attribName, attribType));
            attribsCode.append("\n");

            // GETTER
            attribsCode.append(generateGetterMethod(attribName, attribType));
            attribsCode.append("\n");
            attribsCode.append("\n");

            // include JavaDocs in the setter
            attribsCode.append(getJavaDocsForSetterMethod(attribName, attribType));
            attribsCode.append("\n");

            // SETTER
            attribsCode.append(generateSetterMethod(attribName, attribType));
            attribsCode.append("\n");
            attribsCode.append("\n");
         }
      }

      //###### CONSTRUCTOR

      // Client has to send the tag name of the event - this is different
      // from the name of the Event in the Service.
      String generatedServiceOperation = pEventName;
      // Event stubs send the event's tag name to the server, so tagName from the details call
      // replaces pEventName. For bean stubs pEventName is passed, but the constructor does not use
      // it for that type.
      if (pGenerationType == STUB_EVENT_TYPE)
         generatedServiceOperation = tagName;

      generatedCode.append(generateConstructor(pGeneratingClassName, generatedServiceOperation, pServiceName, pIsLicensedClient, pGenerationType));
      generatedCode.append("\n");

      generatedCode.append("\n");
      // Member order in the generated class is constructor, then getters and setters, then for
      // events login, loadRequest and storeRequest, both invoke overloads and main.
      generatedCode.append(attribsCode.toString());

      // certain methods only for Event types
      if (pGenerationType == STUB_EVENT_TYPE)
      {
         //###### LOGIN method
         generatedCode.append(getLoginMethod());
         generatedCode.append("\n");
         generatedCode.append("\n");

         //###### LOADREQUEST/STOREREQUEST methods
         generatedCode.append(getLoadStoreRequestMethod());
         generatedCode.append("\n");
         generatedCode.append("\n");

         //###### INVOKE method
         generatedCode.append(getInvokeMethod());
         generatedCode.append("\n");
         generatedCode.append("\n");

         //###### MAIN method
         generatedCode.append(generateMainMethod(pGeneratingClassName));
      }

      generatedCode.append("\n");

      //###### END Class scope
      generatedCode.append("}");

      resultMap.put(pGeneratingClassName, generatedCode.toString());

      return resultMap;
   }

   /**
    * Builds the class Javadoc from the given documentation, wrapped into lines,
    * followed by the revision and the generation date.
    *
    * @param pClassDoc
    * @param pRevision
    * @return
    */
   public static String getJavaDocsForClass(String pClassDoc, String pRevision)
   {
      StringBuffer buffer = new StringBuffer();

      // use this to controll the doc format
      int countPerLine = 0;
      // The tokenizer returns spaces as tokens too, so the limit of 25 counts words and spaces
      // together, about thirteen words per line. The fixed text passed by generateStubClasses has
      // 10 words and 9 spaces, 19 tokens, so it stays on one line.
      int javaDocWrapLimit = 25;

      buffer.append("/**");

      // include the class documentation
      buffer.append(NEXT_JAVADOC_LINE);
      buffer.append(" ");

      StringTokenizer tokens = new StringTokenizer(pClassDoc, " ", true);

      while (tokens.hasMoreTokens())
      {
         // The check runs before each token is appended, so a wrapped line can begin with a space
         // token.
         if (countPerLine >= javaDocWrapLimit)
         {
            countPerLine = 0;
            buffer.append(NEXT_JAVADOC_LINE);
            buffer.append(" ");
         }

         buffer.append(tokens.nextToken());
         countPerLine++;
      }

      buffer.append(NEXT_JAVADOC_LINE);
      buffer.append(NEXT_JAVADOC_LINE);
      buffer.append(" ");
      buffer.append("@version  $Revision : ");
      buffer.append(pRevision);
      buffer.append(" $");

      buffer.append(NEXT_JAVADOC_LINE);
      buffer.append(" ");
      buffer.append("@since    $");
      // The generation time is formatted by Date.toString, so every regeneration changes the file
      // text even when nothing else changes.
      buffer.append(new Date());
      buffer.append("$");

      buffer.append("\n");
      buffer.append(" ");
      buffer.append("*/");

      return buffer.toString();
   }

   /**
    * Emits two overloads in one string: a no-argument invoke that sends values set through the
    * setters, and one taking a request file name. Each only delegates to the superclass method
    * with the same parameters.
    */
   public static String getInvokeMethod()
   {

      //###### A or B invoke method

      StringBuffer buffer = new StringBuffer();

      // ###### A
      buffer.append("  ");
      buffer.append("/**");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" send out a SOAP request to the server.");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" SOAP request will contain attribute values set by the setter methods.");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" The result can be read back by calling the getter methods");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" after this invoke() method is called");
      buffer.append("\n");
      buffer.append("  ");
      buffer.append(" ");
      buffer.append("*/");
      buffer.append("\n");
      buffer.append("  ");
      buffer.append("public");
      buffer.append(" ");
      buffer.append("void");
      buffer.append(" ");
      buffer.append("invoke");
      buffer.append("()");
      buffer.append(" ");
      buffer.append(THROWS_EXCEPTION);
      buffer.append(NEW_INDENT_OPEN_SCOPE);

      //    method scope
      buffer.append("\n");
      buffer.append("    ");

      buffer.append("super");
      buffer.append(".");
      buffer.append("invoke");
      buffer.append("()");
      buffer.append(END_GOTO_NEW_INDENT);
      buffer.append("}");

      // ###### B
      buffer.append("\n");
      buffer.append("  ");
      buffer.append("/**");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" send out a SOAP request to the server.");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" SOAP request has to be loaded using the loadRequest method.");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" SOAP Response can be view by calling toString on the object of this class");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" after this method is called");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" ");
      buffer.append("@param");
      buffer.append(" ");
      buffer.append("pRequestFileName - the request file name which contains the request to invoke on");
      buffer.append("\n");
      buffer.append("  ");
      buffer.append(" ");
      buffer.append("*/");
      buffer.append("\n");
      buffer.append("  ");
      buffer.append("public");
      buffer.append(" ");
      buffer.append("void");
      buffer.append(" ");
      buffer.append("invoke");
      buffer.append("(");

      buffer.append("String pRequestFileName");

      buffer.append(")");
      buffer.append(" ");
      buffer.append(THROWS_EXCEPTION);
      buffer.append(NEW_INDENT_OPEN_SCOPE);

      //    method scope
      buffer.append("\n");
      buffer.append("    ");

      buffer.append("super");
      buffer.append(".");
      buffer.append("invoke");
      buffer.append("(");

      buffer.append("pRequestFileName");

      buffer.append(")");
      buffer.append(END_GOTO_NEW_INDENT);
      buffer.append("}");

      return buffer.toString();
   }

   /**
    * Emits login(String,String) returning the boolean from super.login; the generated main tests
    * that result before calling invoke.
    */
   public static String getLoginMethod()
   {

      //###### BEGIN LOGIN method
      StringBuffer loginMethodBuff = new StringBuffer();
      loginMethodBuff.append("  ");
      // log in method
      loginMethodBuff.append("/**");
      loginMethodBuff.append(NEXT_INDENT_JAVADOC_LINE);
      loginMethodBuff.append(" login for authentication to send request");
      loginMethodBuff.append(NEXT_INDENT_JAVADOC_LINE);
      loginMethodBuff.append("\n");
      loginMethodBuff.append("  ");
      loginMethodBuff.append(" ");
      loginMethodBuff.append("*/");
      loginMethodBuff.append("\n");
      loginMethodBuff.append("  ");
      loginMethodBuff.append("public");
      loginMethodBuff.append(" ");
      loginMethodBuff.append("boolean");
      loginMethodBuff.append(" ");
      loginMethodBuff.append("login");
      loginMethodBuff.append("(");
      loginMethodBuff.append("String pUsername, String pPassword");
      loginMethodBuff.append(")");
      loginMethodBuff.append(" ");
      loginMethodBuff.append(THROWS_EXCEPTION);
      loginMethodBuff.append(NEW_INDENT_OPEN_SCOPE);

      //    method scope
      loginMethodBuff.append("\n");
      loginMethodBuff.append("    ");

      loginMethodBuff.append("return");
      loginMethodBuff.append(" ");
      loginMethodBuff.append("super");
      loginMethodBuff.append(".");
      loginMethodBuff.append("login");
      loginMethodBuff.append("(");
      loginMethodBuff.append("pUsername,pPassword");
      loginMethodBuff.append(")");
      loginMethodBuff.append(END_GOTO_NEW_INDENT);
      loginMethodBuff.append("}");
      //###### END LOGIN method

      return loginMethodBuff.toString();
   }

   /**
    * Emits loadRequest and storeRequest, each taking a file name and delegating to the superclass
    * method of the same name; both declare IOException and Exception.
    */
   public static String getLoadStoreRequestMethod()
   {

      //###### BEGIN load/store request
      StringBuffer buffer = new StringBuffer();
      buffer.append("  ");
      buffer.append("/**");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" load the Request from a file for invoking a SOAP request");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" This method has to be called before invoke(String pRequestFileName) if used.");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      // Unlike the other generated Javadoc, no space is written before @param, so the tag follows
      // the asterisk directly in the output.
      buffer.append("@param");
      buffer.append(" ");
      buffer.append("pRequestFileName - the name of the request file.");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append("\n");
      buffer.append("  ");
      buffer.append(" ");
      buffer.append("*/");
      buffer.append("\n");
      buffer.append("  ");
      buffer.append("public");
      buffer.append(" ");
      buffer.append("void");
      buffer.append(" ");
      buffer.append("loadRequest");
      buffer.append("(");
      buffer.append("String pRequestFileName");
      buffer.append(")");
      buffer.append(" ");
      buffer.append("throws");
      buffer.append(" ");
      buffer.append("IOException, Exception");
      buffer.append(NEW_INDENT_OPEN_SCOPE);

      //    method scope
      buffer.append("\n");
      buffer.append("    ");
      buffer.append("super");
      buffer.append(".");
      buffer.append("loadRequest");
      buffer.append("(");
      buffer.append("pRequestFileName");
      buffer.append(")");
      buffer.append(END_GOTO_NEW_INDENT);
      buffer.append("}");

      //// STORE
      buffer.append("\n");
      buffer.append("  ");
      buffer.append("/**");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" store the Request from a file for invoking a SOAP request");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" This method has to be called after one of the invoke methods is called.");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append("@param");
      buffer.append(" ");
      buffer.append("pRequestFileName - the name of the request file.");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append("\n");
      buffer.append("  ");
      buffer.append(" ");
      buffer.append("*/");
      buffer.append("\n");
      buffer.append("  ");
      buffer.append("public");
      buffer.append(" ");
      buffer.append("void");
      buffer.append(" ");
      buffer.append("storeRequest");
      buffer.append("(");
      buffer.append("String pRequestFileName");
      buffer.append(")");
      buffer.append(" ");
      buffer.append("throws");
      buffer.append(" ");
      buffer.append("IOException, Exception");
      buffer.append(NEW_INDENT_OPEN_SCOPE);

      //    method scope
      buffer.append("\n");
      buffer.append("    ");
      buffer.append("super");
      buffer.append(".");
      buffer.append("storeRequest");
      buffer.append("(");
      buffer.append("pRequestFileName");
      buffer.append(")");
      buffer.append(END_GOTO_NEW_INDENT);
      buffer.append("}");
      //###### END load/store request

      return buffer.toString();
   }

   public static String getStaticInit(String pComplexSetName, String pGeneratingClassName)
   {
      // The generated static block passes the quoted set name and the generated class's name to
      // XmlTypeMap.putTypeMap, and Java runs it when that class is initialised. Example: Items and
      // ItemStub give XmlTypeMap.putTypeMap("Items",ItemStub.class.getName());.
      StringBuffer sb = new StringBuffer();
      //###### BEGIN STATIC init
      sb.append("  ");
      sb.append("static");
      sb.append(NEW_INDENT_OPEN_SCOPE);
      sb.append("\n");
      sb.append("    ");
      sb.append("XmlTypeMap.putTypeMap");
      sb.append("(");
      sb.append("\"");
      sb.append(pComplexSetName);
      sb.append("\"");
      sb.append(",");
      sb.append(pGeneratingClassName);
      sb.append(".class.getName()");
      sb.append(")");
      sb.append(END_GOTO_NEW_INDENT);
      sb.append("}");
      //###### END STATIC init

      return sb.toString();
   }

   public static String getJavaDocsForGetterMethod(String pAttribName, String pAttribType)
   {
      // Wording depends on the attribute kind, tested in the order set, vector, hashtable, then
      // anything else. The @return type is the same getActualType result the getter declares.
      // Example: attribute tags of type OWSet_java.lang.String gives get a BaseSet of
      // java.lang.String type for tags, and @return BaseSet - a BaseSet for tags.
      StringBuffer buffer = new StringBuffer();

      String generatedAttribDesc = "";

      buffer.append("  ");
      buffer.append("/**");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);

      if (isOWSetType(pAttribType))
      {
         buffer.append(" get a BaseSet of ");
         buffer.append(getActualSetType(pAttribType));
         buffer.append(" type for ");
         generatedAttribDesc = new String(" a BaseSet for ");
      }
      else if (isOWBaseVectorType(pAttribType))
      {
         buffer.append(" get a BaseVector of ");
         // Vector and hashtable element types pass through getActualType, so an element type
         // listed in stubTypeMap appears by its stub name, such as int for java.lang.Integer.
         buffer.append(getActualType(getActualBaseVectorType(pAttribType)));
         buffer.append(" type for ");
         generatedAttribDesc = new String(" a BaseVector for ");
      }
      else if (isOWBaseHashtableType(pAttribType))
      {
         buffer.append(" get a BaseHashtable of ");
         buffer.append(getActualType(getActualBaseHashtableType(pAttribType)));
         buffer.append(" type for ");
         generatedAttribDesc = new String(" a BaseHashtable for ");
      }
      else
      {
         // presume it is a normal type
         buffer.append(" get the value of ");
         generatedAttribDesc = new String(" the value of ");
      }

      buffer.append(pAttribName);
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" ");
      buffer.append("@return");
      buffer.append(" ");
      buffer.append(getActualType(pAttribType));
      buffer.append(" ");
      buffer.append("-");
      buffer.append(generatedAttribDesc);
      buffer.append(pAttribName);

      buffer.append("\n");
      buffer.append("  ");
      buffer.append(" ");
      buffer.append("*/");

      return buffer.toString();
   }

   /**
    * Builds the Javadoc of a generated setter method.
    */
   public static String getJavaDocsForSetterMethod(String pAttribName, String pAttribType)
   {
      // An element-type line is added only for set, vector and hashtable types, tested in that
      // order; other types get the plain first line plus the @param and @exception tags.
      StringBuffer buffer = new StringBuffer();

      buffer.append("  ");

      // ###BEGIN normal Javadoc
      buffer.append("/**");
      buffer.append(NEXT_INDENT_JAVADOC_LINE);

      buffer.append(" set the value of ");

      buffer.append(pAttribName);

      // Add this information for OWBaseVector and OWBaseSet
      if (isOWSetType(pAttribType))
      {
         buffer.append(NEXT_INDENT_JAVADOC_LINE);
         buffer.append(" The BaseSet should contain ONLY element of ");
         buffer.append(getActualSetType(pAttribType));
         buffer.append(" type.");
      }
      else if (isOWBaseVectorType(pAttribType))
      {
         buffer.append(NEXT_INDENT_JAVADOC_LINE);
         buffer.append(" The BaseVector should contain ONLY element of ");
         buffer.append(getActualType(getActualBaseVectorType(pAttribType)));
         buffer.append(" type.");
      }
      else if (isOWBaseHashtableType(pAttribType))
      {
         buffer.append(NEXT_INDENT_JAVADOC_LINE);
         buffer.append(" The BaseHashtable should contain ONLY element of ");
         buffer.append(getActualType(getActualBaseHashtableType(pAttribType)));
         buffer.append(" type.");
      }

      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" ");
      buffer.append("@param");
      buffer.append(" ");
      buffer.append("pValue");
      buffer.append(" ");
      buffer.append("-");
      buffer.append(" the value of this attribute ");
      buffer.append(pAttribName);
      buffer.append(NEXT_INDENT_JAVADOC_LINE);
      buffer.append(" ");
      buffer.append("@exception");
      buffer.append(" ");
      buffer.append("Exception");
      buffer.append(" ");
      buffer.append("-");
      buffer.append(" the exception raised if there is an error setting the value");
      buffer.append("\n");
      buffer.append("  ");
      buffer.append(" ");

      buffer.append("*/");

      return buffer.toString();
   }

   private static boolean isOWSetType(String pAttribType)
   {
      // Listed set types match through the table, and any other type starting with
      // com.obviro.runtime.OWSet also counts. This lets getActualSetType and getAddAttribType
      // handle element types beyond the seven listed.
      if (actualSetTypeMap.containsKey(pAttribType))
         return true;
      else
         return pAttribType.startsWith("com.obviro.runtime.OWSet");
   }

   private static boolean isOWBaseBeanType(String pAttribType)
   {
      boolean result = false;

      try
      {
         // The name prefix is tried first, so prefixed names skip class loading. Otherwise the
         // class is loaded and initialised, running its static initialisers, through the current
         // class loader from OWActiveClassLoaders, then checked for being OWNPBean or a subtype.
         // Only ClassNotFoundException is caught and turned into false, so other loading errors
         // reach the caller, and a null type fails at startsWith.
         result = pAttribType.startsWith("com.obviro.runtime.OWNPBean") || OWNPBean.class.isAssignableFrom(Class.forName(pAttribType, true, OWActiveClassLoaders.getCurrentClassLoader()));
      }
      catch (ClassNotFoundException e)
      {
         log.trace(e, e);
         result = false;
      }

      return result;
   }

   private static boolean isOWBaseVectorType(String pAttribType)
   {
      // This is a prefix test only; the element type after the OWBaseVector_ underscore is read by
      // getActualBaseVectorType.
      return pAttribType.startsWith("com.obviro.runtime.OWBaseVector");
   }

   private static boolean isOWBaseHashtableType(String pAttribType)
   {
      return pAttribType.startsWith("com.obviro.runtime.OWBaseHashtable");
   }

   private static String getActualSetType(String pAttribType)
   {
      // Called only while building getter and setter Javadoc, so its result never affects
      // generated code.
      String result = (String) actualSetTypeMap.get(pAttribType);

      // Types missing from actualSetTypeMap fall back to cutting the first 25 characters, the
      // length of "com.obviro.runtime.OWSet_" (19 for the package plus 6 for "OWSet_"). For
      // example, "com.obviro.runtime.OWSet_java.lang.Short" gives "java.lang.Short".
      if (result != null)
         return result;
      else
         // strip the "com.obviro.runtime.OWSet_" prefix
         return pAttribType.substring(25);
   }

   private static String getActualBaseVectorType(String pAttribType)
   {
      // Leaves the element type, e.g. "com.obviro.runtime.OWBaseVector_java.lang.Integer" gives
      // "java.lang.Integer".
      return OWStringUtility.replaceStringWithString("com.obviro.runtime.OWBaseVector_", "", pAttribType);
   }

   private static String getActualBaseHashtableType(String pAttribType)
   {
      // Works like getActualBaseVectorType for the OWBaseHashtable_ prefix:
      // com.obviro.runtime.OWBaseHashtable_java.lang.String gives java.lang.String.
      return OWStringUtility.replaceStringWithString("com.obviro.runtime.OWBaseHashtable_", "", pAttribType);
   }

   private static String getAddAttribType(String pAttribType)
   {
      // The result is the Java expression written as the second addVariable argument in the
      // generated constructor; table hits are returned exactly as stored.
      String result = (String) attribTypeMap.get(pAttribType);

      // Worked examples: "java.lang.Long" comes from the map as "\"java.lang.Long\"", and
      // "com.obviro.runtime.OWBaseVector_java.lang.String" becomes new
      // BaseVector(java.lang.String.class.getName()). An unrecognised type becomes its own name in
      // quotes.
      if (result == null)
      {
         String attribType = pAttribType;
         // Set types not in the table, such as OWSet_java.lang.Short, get their element name built
         // here, giving new BaseSet("java.lang.Short").
         if (isOWSetType(attribType))
         {
            // replace the "com.obviro.runtime.OWSet_"
            result = "new BaseSet(\"" + OWStringUtility.replaceStringWithString("com.obviro.runtime.OWSet_", "", attribType) + "\")";
         }
         else if (isOWBaseVectorType(attribType))
         {
            // replace the "com.obviro.runtime.OWBaseVector_"
            result = "new BaseVector(" + getActualType(getActualBaseVectorType(attribType)) + ".class.getName())";
         }
         else if (isOWBaseHashtableType(attribType))
         {
            // replace the "com.obviro.runtime.OWBaseHashtable_"
            result = "new BaseHashtable(" + getActualType(getActualBaseHashtableType(attribType)) + ".class.getName())";
         }
         else if (isOWBaseBeanType(attribType))
         {
            // The bean is constructed by the stub class name from getActualType without a package.
            // It resolves because generateStubClassesForService writes bean stubs into the same
            // package directory as the event stub.
            result = "new " + getActualType(attribType) + "()";
         }
         else
         {
            // assume is primitive type
            result = "\"" + attribType + "\"";
         }
      }
      return result;
   }

   private static String getSetterValue(String pAttribType, String pValueString)
   {
      // The comparison uses the stub type, not the attribute type. The five primitive names from
      // stubTypeMap are wrapped in String.valueOf, so a long 42 is stored as the string 42. Every
      // other type, including String and Date, is passed as the object itself.
      if (pAttribType.equals("int") || pAttribType.equals("float") || pAttribType.equals("double") || pAttribType.equals("long") || pAttribType.equals("boolean"))
         return "String.valueOf(" + pValueString + ")";
      else
         return pValueString;
   }

   /**
    * Maps an attribute type to the type name used in the generated stub code.
    *
    * @param pAttribType
    * @return
    */
   private static String getActualType(String pAttribType)
   {
      // Getting new name
      String result = (String) stubTypeMap.get(pAttribType);

      // Fallback order is set, vector, hashtable, then bean; the bean test may load a class, so it
      // runs last. Example: com.obviro.runtime.OWBaseVector_java.lang.String gives BaseVector.
      if (result == null)
      {
         // NOTE could be a BASE OBJECT or a serializable object
         if (isOWSetType(pAttribType))
         {
            result = STUB_SET_SUPER_CLASS;
         }
         else if (isOWBaseVectorType(pAttribType))
         {
            result = STUB_VECTOR_SUPER_CLASS;
         }
         else if (isOWBaseHashtableType(pAttribType))
         {
            result = STUB_HASHTABLE_SUPER_CLASS;
         }
         else if (isOWBaseBeanType(pAttribType))
         {
            result = OWUtility.stripPkgNameFromClassName(pAttribType);
         }
         else
         {
            // otherwise use the attribute type as is
            result = pAttribType;
         }
      }

      return result;
   }

   /**
    * The service name as the stubs' package segment and directory: spaces and dots as
    * underscores, lower case.
    */
   private static String stubPackageSegment(String pServiceName)
   {
      // Spaces are replaced first, then dots, then the result is lower-cased, so My Service.v2
      // gives my_service_v2. Both the package declaration and the output directory use this
      // method, which keeps them in step.
      return OWStringUtility.replaceCharWithString('.', "_", OWStringUtility.replaceCharWithString(' ', "_", pServiceName)).toLowerCase();
   }

}
