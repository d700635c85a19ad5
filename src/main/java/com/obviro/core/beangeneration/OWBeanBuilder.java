/*
 * Generates the Java source text of a bean class from an OWClass metamodel and can also write that
 * text to disk. getJavaString clears a set of static StringBuilder buffers and fills them from the
 * class's indexes first. It then fills them from the intrinsic, class, intrinsic-collection and
 * class-collection attributes, and joins the buffers in a fixed order around hand-written method
 * bodies. Every attribute goes through buildAvpAccessors, which feeds the property store and read
 * buffers, and then through a processAttributes overload, which feeds the declaration, getter,
 * setter, initialisation and encryption buffers from a template object. The buffers and templates
 * are static, so generation runs under a lock on the class object. Subclasses can change the base
 * class, the interfaces and the extra methods through protected hooks.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.build.BuildFactory;
import com.obviro.core.build.MetaBuildHelper;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWIndex;
import com.obviro.core.metamodel.base.OWIndexes;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * An instance holds only the build helper and the class being generated; all generated text lives
 * in the static buffers, so every builder shares them.
 */
public class OWBeanBuilder implements Serializable {
  // variables used while generating the string
  private static StringBuilder getter;
  /**
   * Each buffer collects one section of the output: getter, setter and other hold methods, decl
   * holds field declarations, attribInit holds the body of initUserAttribs, savp and savp2 hold
   * the bodies of the one- and four-argument storeProperty, and savb and readb hold the bodies of
   * the byte store and read methods.
   */
  private static StringBuilder setter;
  private static StringBuilder other;
  private static StringBuilder decl;
  private static StringBuilder constructor;
  private static StringBuilder attribInit;
  private static StringBuilder encrypt;
  private static StringBuilder decrypt;
  private static StringBuilder savp;
  private static StringBuilder savp2;
  private static StringBuilder savb;
  private static StringBuilder readb;
  private static StringBuilder avpv;
  /**
   * The final assembled source; it is reused between calls, so callers get the String taken from
   * it at the end.
   */
  private static StringBuilder javaStr;
  /**
   * Templates reused for every attribute: tempBean for intrinsics and single class attributes,
   * tempVect for intrinsic collections and vector class collections, tempDict for dictionary class
   * collections.
   */
  private static OWTemplateBean tempBean;
  private static OWTemplateBeanVector tempVect;
  private static OWTemplateBeanDict tempDict;
  /**
   * Read once at class load; it is emitted as the prefix of the generated JDBCTableName when the
   * class has no custom table name.
   */
  private static String defaultEvbelixTablePrefix;
  /**
   * Lazily built set of type names treated as simple; an intrinsic of any other type makes the
   * generated hasSerialized return true.
   */
  private static TreeSet simpleTypes;

  private MetaBuildHelper buildHelper;

  // the class the builder is currently creating.
  protected OWClass theClass = null;

  private int extCount = 1;

  static {
    getter = null;
    setter = null;
    other = null;
    decl = null;
    constructor = null;
    attribInit = null;
    encrypt = null;
    decrypt = null;
    savp = null;
    savp2 = null;
    savb = null;
    readb = null;
    avpv = null;
    javaStr = null;
    tempBean = null;
    tempVect = null;
    tempDict = null;
    defaultEvbelixTablePrefix = null;
    simpleTypes = null;

    getter = new StringBuilder();
    setter = new StringBuilder();
    other = new StringBuilder();
    decl = new StringBuilder();
    constructor = new StringBuilder();
    attribInit = new StringBuilder();
    encrypt = new StringBuilder();
    decrypt = new StringBuilder();
    savp = new StringBuilder();
    savp2 = new StringBuilder();
    savb = new StringBuilder();
    readb = new StringBuilder();
    avpv = new StringBuilder();
    javaStr = new StringBuilder();
    // The system property is read only here, so setting it after this class is loaded has no
    // effect on the generated table names.
    defaultEvbelixTablePrefix = System.getProperty("com.obviro.oracle.table_name_prefix");
    tempBean = new OWTemplateBean();
    tempVect = new OWTemplateBeanVector();
    tempDict = new OWTemplateBeanDict();
  }

  /**
   * The build helper is looked up only when BuildFactory reports a Maven build; otherwise
   * buildHelper stays null and no meta annotation is emitted.
   */
  public OWBeanBuilder() {

    if (BuildFactory.isMavenBuild()) {
      buildHelper = BuildFactory.get(MetaBuildHelper.class);
    }
  }

  /**
   * Returns the complete source of one bean class and, if writeFile is true, also writes it to a
   * file named after the class type. Throws OWMultipleKeyException when more than one index is
   * marked as a key.
   */
  public String getJavaString(OWClass theClass, boolean writeFile) throws OWMultipleKeyException {
    // The lock is needed because the buffers, templates and simpleTypes are static; concurrent
    // calls would otherwise mix their output in the same builders.
    synchronized (OWBeanBuilder.class) {
    // These flags hold 0 or 1 and decide whether the generated hasOWVector, hasOWHashtable,
    // hasOWPersistentObjects and hasSerialized return true or defer to super.
    int theHasVectorVal = 0;
    int theHasIntrinsicCollVal = 0;
    int theHasAttribVal = 0;
    int theHasDictionaryVal = 0;
    int theHasComplexIntrinsicVal = 0;

    this.theClass = theClass;

    // Each buffer still holds the previous class's text, so all of them are emptied before
    // anything is appended.
    javaStr.setLength(0);
    getter.setLength(0);
    setter.setLength(0);
    other.setLength(0);
    decl.setLength(0);
    constructor.setLength(0);
    attribInit.setLength(0);
    encrypt.setLength(0);
    decrypt.setLength(0);
    savp.setLength(0);
    savp2.setLength(0);
    savb.setLength(0);
    readb.setLength(0);
    avpv.setLength(0);


    // Handle indexes/keys before normal object attributes.
    if (theClass.hasIndexes()) {
      // Indexes go first, so the key and index update calls sit at the start of the savp and savp2
      // bodies, ahead of any attribute store code.
      createIndexes(theClass.getOwIndexes());
    } else if (theClass.isUseParentsKey()) {
      // Parent-key case: the generated getParentKeyType walks up through super until a class
      // reports a key type other than USE_PARENT_KEY.
      other.append("\n\n" + "  public int getKeyType()\n" + "  {\n" + "    return com.obviro.runtime.IOWRuntimeDefs.USE_PARENT_KEY;\n" + "  }\n" + "\n" + "  public int getParentKeyType()\n" + "  {\n" + "    if (super.getKeyType() != com.obviro.runtime.IOWRuntimeDefs.USE_PARENT_KEY)\n" + "    {\n" + "      return super.getKeyType();\n" + "    }\n" + "    else\n" + "    {\n" + "      return super.getParentKeyType();\n" + "    }\n" + "  }");
    } else {
      //otherwise it's the "unkeyed" object
      String theSnippetStr = "\n\n" + "  public int getKeyType()\n" + "  {\n" + "    return com.obviro.runtime.IOWRuntimeDefs.NOT_KEYED;\n" + "  }";
      // Unkeyed classes get an updateKEY that sets OW_KEY to the string form of the object's
      // handle.
      other.append("\n" + "  public void updateKEY()");
      other.append("\n" + "  {");
      other.append("\n" + "    OW_KEY = getHandle().toString(); ");
      other.append("\n" + "  }");
      other.append(theSnippetStr);
    }

    // add attribs in order IntrinsicAttributes, ClassAsAttributes, IntrinsicCollAttributes, ClassAsColls

    Enumeration theTempEnum =  theClass.getIntrinsicAttributes().elements();

    while (theTempEnum.hasMoreElements()) {
      OWIntrinsic owInt = (OWIntrinsic)theTempEnum.nextElement();

      // Figure out and flag if there are intrinsics of non-simple types...
      String typeStr = owInt.getType(2);
      // The check stops once one non-simple type is found; after that the flag stays 1 for the
      // rest of this class.
      if (theHasComplexIntrinsicVal == 0) {
        if (simpleTypes == null) {
          simpleTypes = new TreeSet();
          simpleTypes.add("java.lang.String");
          simpleTypes.add("int");
          simpleTypes.add("float");
          simpleTypes.add("double");
          simpleTypes.add("long");
          simpleTypes.add("boolean");
          simpleTypes.add("java.util.Date");
        }

        // getType(2) is compared with full Java type names; for example "java.math.BigDecimal" is
        // not in the set, so it would set the flag.
        if (!simpleTypes.contains(typeStr)) {
          theHasComplexIntrinsicVal = 1;
        }
      }
      // The static type OWIntrinsic selects the overload that sends OWBoolean attributes to their
      // own handler and all others to the generic one.
      processAttributes(theClass, OWBeanBuilder.tempBean, owInt);
    }

    theTempEnum = theClass.getClassAttributes().elements();

    while (theTempEnum.hasMoreElements()) {
      if (theHasAttribVal == 0) {
        theHasAttribVal = 1;
      }
      // Class attributes end in the OWClassAsAttrib branch of the four-argument processAttributes,
      // which emits a class-as-attribute getter instead of a plain getter.
      processAttributes(theClass, tempBean, (OWClassAsAttrib)theTempEnum.nextElement());
    }

    theTempEnum =  theClass.getIntrinsicCollAttributes().elements();
    while (theTempEnum.hasMoreElements()) {
      if (theHasIntrinsicCollVal == 0) {
        theHasIntrinsicCollVal = 1;
      }
      // Intrinsic collections use the vector template and also get single-element get and set
      // methods.
      processAttributes(theClass, tempVect, (OWIntrinsicColl)theTempEnum.nextElement());
    }

    theTempEnum = theClass.getClassCollAttributes().elements();
    while (theTempEnum.hasMoreElements()) {
      OWClassAsAttribColl owClsAColl = (OWClassAsAttribColl)theTempEnum.nextElement();
      // collection type 0: vector
      if (owClsAColl.getCollectionType() == 0) {
        if (theHasVectorVal == 0) {
          theHasVectorVal = 1;
        }
        processAttributes(theClass, tempVect, owClsAColl);
      }
      // collection type 1: dictionary
      if (owClsAColl.getCollectionType() == 1) {
        if (theHasDictionaryVal == 0) {
          theHasDictionaryVal = 1;
        }
        processAttributes(theClass, tempDict, owClsAColl);
      }
    }

    // package declaration and meta annotation at top of the file.
    javaStr.append("package " + theClass.getPackageName() + ";");
    javaStr.append("\n");
    // The Maven helper supplies the meta annotation; without it only a blank line separates the
    // package line from the class header.
    if (this.buildHelper != null) {
      javaStr.append(buildHelper.getMetaAnnotationSrc());
    }
    else {
      javaStr.append("\n");
    }

    javaStr.append("public ");

    if (theClass.isAbstract()) {
      javaStr.append("abstract ");
    }

    javaStr.append("class " + theClass.getType(1));


    // A non-empty super class name from the model wins; otherwise the overridable getClassToExtend
    // default is used.
    if (theClass.getSuperFullClassName() != null && theClass.getSuperFullClassName().length() > 0) {
      javaStr.append(" extends " + theClass.getSuperFullClassName());
    } else {
      javaStr.append(" extends " + getClassToExtend());
    }

    javaStr.append(" implements " + getInterfacesToImplement());


    // Class opening and first declaration.
    javaStr.append("\n" + "{" + "\n");

    // A non-empty custom table name is emitted as a literal; null or empty falls back to the
    // prefix-plus-number form.
    if (theClass.getCustomTableName() != null && !theClass.getCustomTableName().equals(""))
    {

      javaStr.append("  public static final String JDBCTableName =  \"" + theClass.getCustomTableName() + "\";");
    }
    else
    {
      // Emits a concatenation that the generated class evaluates: with prefix T_ and table number
      // 12 the line reads "T_"+12, which yields T_12.
      javaStr.append("  public static final String JDBCTableName = \"" + defaultEvbelixTablePrefix + "\"+" + theClass.getTableNumber() + ";");
    }

    // other declarations...
    javaStr.append(decl.toString());

    javaStr.append("\n" + "\n" + "  private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;" + "\n");

    //constructor
    javaStr.append("\n" + "  public " + theClass.getType(1) + "()" + "\n  {");
    // The no-argument constructor delegates to the boolean constructor, passing the model's object
    // notification setting.
    if (theClass.isObjectNotification()) {
      javaStr.append("\n    this(true);");
    } else {
      javaStr.append("\n    this(false);");
    }
    javaStr.append("\n  }" + "\n");

    javaStr.append("\n" + "  public " + theClass.getType(1) + "(boolean pIsObjectNotification)" + "\n  {");
    javaStr.append("\n    super(pIsObjectNotification);");
    // super(...) runs first, so a generated parent has already set baseJDBCTableName; the null
    // check keeps the topmost generated class's table name.
    javaStr.append("\n    if (baseJDBCTableName == null)");
    javaStr.append("\n    {");
    javaStr.append("\n       baseJDBCTableName = JDBCTableName;");
    javaStr.append("\n    }");
    javaStr.append("\n  }" + "\n\n");

    // security flag of the class
    javaStr.append( "  public boolean isSecure()\n");
    javaStr.append( "  { \n");
    // The model's secured value is inserted verbatim as the generated return expression.
    javaStr.append( "    return " + theClass.getSecured() + "; \n");
    javaStr.append( "  }\n\n");

    javaStr.append("\n\n" + "  public void initUserAttribs()");
    javaStr.append("\n" + "  {");
    javaStr.append("\n" + "    super.initUserAttribs();");
    // The generated initUserAttribs calls super first and then each attribute's constructor
    // template, in attribute order.
    javaStr.append(attribInit.toString());
    javaStr.append("\n" + "  }");

    // encrypt / decrypt
    javaStr.append(encrypt);
    javaStr.append(decrypt);

    javaStr.append("\n" + "  public String getJDBCTableName()");
    javaStr.append("\n" + "  {");
    javaStr.append("\n" + "    return JDBCTableName;");
    javaStr.append("\n" + "  }");
    javaStr.append("\n" + "  public java.util.ArrayList getJDBCTableNames()");
    javaStr.append("\n" + "  {");
    // The generated getJDBCTableNames adds this class's table to the list returned by super,
    // creating the list when super returns null.
    javaStr.append("\n" + "    java.util.ArrayList _superList = super.getJDBCTableNames();");
    javaStr.append("\n" + "    if(_superList == null)");
    javaStr.append("\n" + "    {");
    javaStr.append("\n" + "      _superList = new java.util.ArrayList();");
    javaStr.append("\n" + "    }");
    javaStr.append("\n" + "    _superList.add(JDBCTableName);");
    javaStr.append("\n" + "    return _superList;");
    javaStr.append("\n" + "  }");
    javaStr.append("\n" );

    // Vector Flag
    javaStr.append("\n" + "  public boolean hasOWVector()");
    javaStr.append("\n" + "  {");
    // hasOWVector returns true only when this class itself has a vector class collection;
    // otherwise the answer is inherited.
    if (theHasVectorVal != 0) {
      javaStr.append("\n" + "    return true;");
    } else {
      javaStr.append("\n" + "    return super.hasOWVector();");
    }
    javaStr.append("\n" + "  }");
    javaStr.append("\n" );

    // Hashtable Flag
    javaStr.append("\n" + "  public boolean hasOWHashtable()");
    javaStr.append("\n" + "  {");
    if (theHasDictionaryVal != 0) {
      javaStr.append("\n" + "    return true;");
    } else {
      javaStr.append("\n" + "    return super.hasOWHashtable();");
    }
    javaStr.append("\n" + "  }");
    javaStr.append("\n" );

    // OWPersistent Flag
    javaStr.append("\n" + "  public boolean hasOWPersistentObjects()");
    javaStr.append("\n" + "  {");
    // Persistent objects come from any single class attribute or any vector or dictionary class
    // collection; intrinsic collections do not count.
    if ((theHasAttribVal != 0 || theHasDictionaryVal != 0 || theHasVectorVal != 0)) {
      javaStr.append("\n" + "    return true;");
    } else {
      javaStr.append("\n" + "    return super.hasOWPersistentObjects();");
    }
    javaStr.append("\n" + "  }");
    javaStr.append("\n" );

    // Serialization is needed for non-simple intrinsics and intrinsic collections...
    javaStr.append("\n" + "  public boolean hasSerialized()");
    javaStr.append("\n" + "  {");
    // Serialization is signalled when there is an intrinsic outside simpleTypes or any intrinsic
    // collection.
    if (theHasComplexIntrinsicVal != 0 || theHasIntrinsicCollVal != 0) {
      javaStr.append("\n" + "    return true;");
    } else {
      javaStr.append("\n" + "    return super.hasSerialized();");
    }
    javaStr.append("\n" + "  }");
    javaStr.append("\n" );

    // Getters, setters and the miscellaneous methods are emitted in that order, after the flag
    // methods.
    javaStr.append(getter.toString());
    javaStr.append(setter.toString());
    javaStr.append(other.toString());

    // isPersisted
    if (!theClass.isPersisted()) {
      javaStr.append("\n" + "  public boolean isPersisted()");
      javaStr.append("\n" + "  {");
      javaStr.append("\n" + "    return false;");
      javaStr.append("\n" + "  }");
    }

    if (this.theClass != null) {
      // Each getPublish method returns a new event of class FullClassName plus
      // CreateNotificationEvent, DeleteNotificationEvent or ModifyNotificationEvent when that
      // notification is on, and null otherwise.
      javaStr.append("\n" + "  public Object getPublishCreate()");
      javaStr.append("\n" + "  {");
      if (this.theClass.isObjectCreateNotification()) {
        javaStr.append("\n" + "    return new " + this.theClass.getFullClassName() + "CreateNotificationEvent" + "();");
      } else {
        javaStr.append("\n" + "    return null;");
      }
      javaStr.append("\n" + "  }");
      javaStr.append("\n" + "  public Object getPublishDelete()");
      javaStr.append("\n" + "  {");
      if (this.theClass.isObjectDeleteNotification()) {
        javaStr.append("\n" + "    return new " + this.theClass.getFullClassName() + "DeleteNotificationEvent" + "();");
      } else {
        javaStr.append("\n" + "    return null;");
      }
      javaStr.append("\n" + "  }");
      javaStr.append("\n" + "  public Object getPublishModify()");
      javaStr.append("\n" + "  {");
      if (this.theClass.isObjectModifyNotification()) {
        javaStr.append("\n" + "    return new " + this.theClass.getFullClassName() + "ModifyNotificationEvent" + "();");
      } else {
        javaStr.append("\n" + "    return null;");
      }
      javaStr.append("\n" + "  }");
    }

    javaStr.append("\n"+"  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)" +
                   "\n    throws com.obviro.runtime.OWMutatorException" +
                   "\n  {");
    // savp holds the key and index update calls followed by each attribute's store snippet;
    // unmatched properties fall through to super.
    javaStr.append(savp.toString());
    javaStr.append("\n    return (super.storeProperty(pAvp));");
    javaStr.append("\n  }");
    javaStr.append("\n"+"  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)" +
                   "\n    throws com.obviro.runtime.OWMutatorException" +
                   "\n  {");

    // The three-argument form delegates with pResetObject set to false.
    javaStr.append("\n    return storeProperty(pAvp, pSetOldValue, pMarker, false);");
    javaStr.append("\n  }");
    javaStr.append("\n"+"  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject)" +
                   "\n    throws com.obviro.runtime.OWMutatorException" +
                   "\n  {");
    // The generated guard makes sure the attribute holders exist before any attribute snippet in
    // savp2 uses classAttribs.
    javaStr.append("\n    if(classAttribs == null)");
    javaStr.append("\n    {");
    javaStr.append("\n      initUserAttribs();");
    javaStr.append("\n    }");
    javaStr.append(savp2.toString());
    javaStr.append("\n    return (super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject));");
    javaStr.append("\n  }");

    javaStr.append("\n"+"  public boolean storePropertyAsBytes(String pName,byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)" +
                   "\n    throws com.obviro.runtime.OWMutatorException" +
                   "\n  {");
    javaStr.append("\n    if(classAttribs == null)");
    javaStr.append("\n    {");
    javaStr.append("\n      initUserAttribs();");
    javaStr.append("\n    }");
    javaStr.append(savb.toString());
    javaStr.append("\n    return (super.storePropertyAsBytes(pName,pValue,pSetOldValue,pMarker));");
    javaStr.append("\n  }");

    javaStr.append("\n"+"  public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)" +
                   "\n  {");
    // The generated readPropertyAsBytes refuses any call without an internal-use marker.
    javaStr.append("\n    if (pMarker == null)");
    javaStr.append("\n    {");
    javaStr.append("\n      throw new UnsupportedOperationException();");
    javaStr.append("\n    }");
    javaStr.append("\n    if(classAttribs == null)");
    javaStr.append("\n    {");
    javaStr.append("\n      initUserAttribs();");
    javaStr.append("\n    }");
    javaStr.append(readb.toString());
    javaStr.append("\n    return (super.readPropertyAsBytes(pName, pMarker));");
    javaStr.append("\n  }");

    // The bulk attribute store methods come from the bean template and do not depend on this
    // class's attributes.
    javaStr.append(tempBean.getStoreAttributesTemplate());
    javaStr.append(tempBean.getStoreAttributesWithOldValuesTemplate());
    javaStr.append(tempBean.getInternalStoreAttributesTemplate());

    //add access to base beaninfo
    javaStr.append("\n");
    javaStr.append("\n  public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()");
    javaStr.append("\n  {");
    javaStr.append("\n    if(beaninfo == null)");
    javaStr.append("\n    {");
    javaStr.append("\n      try");
    javaStr.append("\n      {");
    // The generated code loads the class named after the bean plus Info once and caches it in the
    // static beaninfo; any failure is rethrown as a RuntimeException carrying the stack trace
    // text.
    javaStr.append("\n        return beaninfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance(getClass().getName() + \"Info\");");
    javaStr.append("\n      }");
    javaStr.append("\n      catch(java.lang.Exception _e)");
    javaStr.append("\n      {");
    javaStr.append("\n        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));");
    javaStr.append("\n      }");
    javaStr.append("\n    }");
    javaStr.append("\n    return beaninfo;");
    javaStr.append("\n  }");

    // Subclass hook output goes just before the closing brace of the generated class.
    javaStr.append( getAdditionalMethodCode() );

    // class closing
    javaStr.append("\n" + "}");

    if (writeFile) {
      try {
        // The file is named after the class type plus .java; an IOException is only reported on
        // stdout, and the source string is still returned.
        System.out.println("Writing source file = " + theClass.getType() + ".java");
        OWFileUtility.writeFileFromStringBuffer(new StringBuffer(javaStr.toString()), theClass.getType() + ".java");
        // After a successful write, the full source is printed with line numbers.
        System.out.println(OWUtility.addLineNumbersToStringBuffer(new StringBuffer(javaStr.toString())));
      } catch (IOException e) {
        System.out.println("Creating " + theClass.getType() + ".java failed.");
      }
    }

    return javaStr.toString();
    }
  } // build string

  /**
   * Overridable hook; the default adds no extra methods.
   */
  protected String getAdditionalMethodCode()
  {
    return "";
  }

  /**
   * Builds the template dictionary, which also fills the store and read buffers, and hands it to
   * the four-argument overload that emits the rest.
   */
  private void processAttributes(OWClass theClass, IOWTemplateInterface theTemplate, IOWAttribInterface theAttrib) {
    //Build Generated Access Methods.
    NDictionary theAvpDict = buildAvpAccessors(theTemplate, theAttrib);

    processAttributes(theClass, theTemplate, theAttrib, theAvpDict);
  }

  private void processAttributes(OWClass theClass, IOWTemplateInterface theTemplate, OWIntrinsic theIntrinsic) {
    // Booleans are split off so they also get an is-style getter.
    if (theIntrinsic instanceof OWBoolean) {
      processAttributes(theClass, theTemplate, (OWBoolean)theIntrinsic);
    } else {
      processAttributes(theClass, theTemplate, (IOWAttribInterface)theIntrinsic);
    }
  }

  private void processAttributes(OWClass theClass, IOWTemplateInterface theTemplate, OWBoolean theBoolean) {
    // boolean specific
    NDictionary theAvpDict = buildAvpAccessors(theTemplate, theBoolean);

    processAttributes(theClass, theTemplate, theBoolean, theAvpDict);

    // The is-getter is appended after the common accessors built for the boolean.
    other.append(theTemplate.getIsTemplate(theAvpDict));
  }

  // Intrinsics Collections
  private void processAttributes(OWClass theClass, IOWTemplateInterface theTemplate, OWIntrinsicColl theIntrinsicColl) {
    //Build Generated Access Methods.
    NDictionary theAvpDict = buildAvpAccessors(theTemplate, theIntrinsicColl);

    processAttributes(theClass, theTemplate, theIntrinsicColl, theAvpDict);

    // Single-element accessors let generated code read or write one item of the intrinsic
    // collection.
    other.append(theTemplate.getGetSingleTemplate(theAvpDict));
    other.append(theTemplate.getSetSingleTemplate(theAvpDict));
  }

  // Class Collections
  private void processAttributes(OWClass theClass, IOWTemplateInterface theTemplate, OWClassAsAttribColl theClassAsCollAttrib) {
    //Build Generated Access Methods.
    NDictionary theAvpDict = buildAvpAccessors(theTemplate, theClassAsCollAttrib);

    processAttributes(theClass, theTemplate, theClassAsCollAttrib, theAvpDict);

    // For class collections the single-element setter is emitted before the getter.
    other.append(theTemplate.getSetSingleTemplate(theAvpDict));
    other.append(theTemplate.getGetSingleTemplate(theAvpDict));
  }

  /**
   * Shared emitter: fills constructor, attribInit, getter and setter, then the validate code and
   * the declaration, all from the same dictionary.
   */
  private void processAttributes(OWClass theClass, IOWTemplateInterface theTemplate, IOWAttribInterface theAttrib, NDictionary theAvpDict) {
    if (theAttrib instanceof OWClassAsAttrib) {
      OWClassAsAttrib owClsAin = (OWClassAsAttrib)theAttrib;

      // An attribute typed as the class being generated gets a copy with autoCreate switched off;
      // the copy replaces _attribute in the dictionary, so only these templates see the change.
      if (theClass.getFullClassName().equals(owClsAin.getFullClassName())) {
        owClsAin = (OWClassAsAttrib)owClsAin.clone();
        owClsAin.setAutoCreate(false);

        theAvpDict.atPut("_attribute", owClsAin);
      }

      // constructor and attribInit receive the same constructor-template text.
      constructor.append(theTemplate.getConstTemplate(theAvpDict));
      attribInit.append(theTemplate.getConstTemplate(theAvpDict));
      getter.append(theTemplate.getGetClassAsAttribTemplate(theAvpDict));
    } else {
      theTemplate.getDeclTemplate(theAvpDict);

      constructor.append(theTemplate.getConstTemplate(theAvpDict));

      attribInit.append(theTemplate.getConstTemplate(theAvpDict));
      // Code for all type of Attributes for getters.
      getter.append(theTemplate.getGetTemplate(theAvpDict));
      // Only OWString attributes contribute encrypt and decrypt code.
      if (theAttrib instanceof OWString) {
        encrypt.append(theTemplate.getEncryptTemplate(theAvpDict));
        decrypt.append(theTemplate.getDecryptTemplate(theAvpDict));
      }
    }

    // The internal set template is closed here, but the public set template is left open so index
    // update calls can be placed inside it before its closing brace.
    setter.append(theTemplate.getInternalSetTemplate(theAvpDict));
    setter.append("\n  }" + "\n");
    setter.append(theTemplate.getSetTemplate(theAvpDict));

    // Call updateXXXX Methods if attrib is present in index.
    Vector theIndexVect = indexContained(theAttrib);
    if (theIndexVect != null) {
      Enumeration theEnum = theIndexVect.elements();
      while (theEnum.hasMoreElements()) {
        setter.append("\n    update" + (String)theEnum.nextElement() + "();\n");
      }
    }
    setter.append("\n  }");

    // Validation code goes to other, not to the setter.
    other.append(theTemplate.getValidateTemplate(theAvpDict));

    // Attribute Declarations from Generic.
    decl.append(theTemplate.getDeclTemplate(theAvpDict));
  }

  // **************************************************
  // **************  OWIndex stuff  *******************
  // **************************************************

  private void createIndexes(OWIndexes theIndexes) throws OWMultipleKeyException {
    // Indexes are processed in enumeration order; a key is handled by processKey and any other
    // index by processIndex.
    Enumeration theEnum = theIndexes.getIndexEnum();
    OWIndex theLastKey = null;
    while (theEnum.hasMoreElements()) {
      OWIndex theTempIndex = (OWIndex)theEnum.nextElement();

      // only one key per class is allowed
      if (theTempIndex.isKey() && theLastKey != null) {
        // theLastKey is set by the first key, so the second key aborts generation; the partly
        // filled buffers are cleared on the next call.
        throw new OWMultipleKeyException(theTempIndex, 30007, 3);
      }

      if (theTempIndex.isKey()) {
        theLastKey = theTempIndex;

        processKey(theTempIndex);
      } else {
        processIndex(theTempIndex);
      }
    }

  }

  private void processKey(OWIndex theIndex) {
    // The dictionary describes a String property named KEY whose persist flag follows whether the
    // class is persisted.
    NDictionary theDict = new NDictionary();
    OWTemplateBase theTemp = new OWTemplateBase();

    theDict.add("name", "KEY");
    theDict.add("type", "String");
    theDict.add("type", "String");
    if (theClass.isPersisted()) {
      theDict.add("persist", "true");
    } else {
      theDict.add("persist", "false");
    }

    other.append(theTemp.getPersistTemplate(theDict));

    // An explicit key is set directly: setKEY stores the value, and updateKEY is empty because
    // nothing is derived.
    if (theIndex.isKeySpecific()) {
      other.append(theTemp.getKeySpecificGetTemplate(theDict));

      String theSnippetStr = "\n\n" + "  public void setKEY(java.lang.String pValue)\n" + "  {\n" + "    fetchIfNeedsData();\n" + "    OW_KEY = pValue;\n" + "  }\n" + "\n" + "  public int getKeyType()\n" + "  {\n" + "    return com.obviro.runtime.IOWRuntimeDefs.EXPLICIT_KEY;\n" + "  }";

      other.append("\n" + "  public void updateKEY()");
      other.append("\n" + "  {");
      other.append("\n" + "  }");
      other.append(theSnippetStr);
    } else {
      // An implicit key is computed from the index attributes; the template is told whether any of
      // them is not among this class's own intrinsics.
      other.append(theTemp.getKeySpecificGetTemplate(theDict, hasParentAttribAsIndex(theIndex)));

      // updateKEY runs first in both storeProperty bodies, so the key is recomputed on every
      // store.
      savp.append("\n" + "    updateKEY();");
      savp2.append("\n" + "    updateKEY();");
      other.append("\n" + "  public void updateKEY()");
      other.append("\n" + "  {");
      other.append("\n" + "    fetchIfNeedsData();");
      // special case for string to make sure you get the string value not null
      other.append("\n" + "    String _testStr = null;");
      other.append("\n" + "    Object _testObj = null;");
      other.append("\n" + "    OW_KEY = null;\n");
      // For attributes name and code, where getName() gives Ann and getCode() gives null, the code
      // part is "null"; readProperty("Code") is not the String "null", so it is skipped and OW_KEY
      // becomes Ann.
      Enumeration theIndexEnum = theIndex.getAttribsEnum();
      while (theIndexEnum.hasMoreElements()) {
        String theAttribStr = (String)theIndexEnum.nextElement();
        StringBuffer theTempBuff = new StringBuffer(theAttribStr);
        // The first letter is upper-cased to build getter and property names, so an attribute name
        // must be non-empty or setCharAt throws.
        theTempBuff.setCharAt(0, Character.toUpperCase(theTempBuff.charAt(0)));
        String theGetStr = "get" + theTempBuff.toString() + "()";

        other.append("    _testStr = \"\" + " + theGetStr + ";\n");
        other.append("    if (_testStr.equals(\"null\"))\n");
        other.append("    {\n");
        other.append("      _testObj = readProperty(\"" + theTempBuff.toString() + "\");\n");
        other.append("      if (_testObj != null && _testObj instanceof java.lang.String)\n");
        other.append("      {\n");
        other.append("        if (((String)_testObj).equals(\"null\"))\n");
        other.append("        {\n");
        other.append("          if (OW_KEY == null)\n");
        other.append("          {\n");
        other.append("            OW_KEY = _testStr;\n");
        other.append("          }\n");
        other.append("          else\n");
        other.append("          {\n");
        other.append("            OW_KEY = OW_KEY + _testStr;\n");
        other.append("          }\n");
        other.append("        }\n");
        other.append("      }\n");
        other.append("    }\n");
        other.append("    else\n");
        other.append("    {\n");
        other.append("      if (OW_KEY == null)\n");
        other.append("      {\n");
        other.append("        OW_KEY = _testStr;\n");
        other.append("      }\n");
        other.append("      else\n");
        other.append("      {\n");
        other.append("        OW_KEY = OW_KEY + _testStr;\n");
        other.append("      }\n");
        other.append("    }\n");
      }
      other.append("  }");

      // The implicit setKEY ignores pValue and recomputes the key from the attributes.
      String theSnippetStr = "\n\n" + "  public void setKEY(java.lang.String pValue)\n" + "  {\n" + "    updateKEY();\n" + "  }\n" + "\n" + "  public int getKeyType()\n" + "  {\n" + "    return com.obviro.runtime.IOWRuntimeDefs.IMPLICIT_KEY;\n" + "  }";

      other.append(theSnippetStr);

    }
  }

  private void processIndex(OWIndex theIndex) {
    // create declaration
    decl.append("\n  protected java.lang.String " + theIndex.getName() + " = null;");

    savp.append("\n" + "    update" + theIndex.getName() + "();");
    savp2.append("\n" + "    update" + theIndex.getName() + "();");

    other.append("\n  protected void update" + theIndex.getName() + "()");
    other.append("\n  {");

    other.append("\n    fetchIfNeedsData();");
    other.append("\n    " + theIndex.getName() + " = ");

    Enumeration theIndexEnum = theIndex.getAttribsEnum();
    while (theIndexEnum.hasMoreElements()) {
      // For index ByName on first and last, this yields ByName = String.valueOf(OW_first) +
      // String.valueOf(OW_last), with the trailing plus then replaced by a semicolon.
      other.append("\n    java.lang.String.valueOf(OW_" + (String)theIndexEnum.nextElement() + ") +");
    }
    // replace the trailing '+' with the statement terminator
    other.setCharAt(other.length() - 1, ';');
    other.append("\n  }");
  }

  /**
   * Returns true as soon as one index attribute name is missing from this class's intrinsic
   * attribute names, e.g. an index on parentId when the intrinsics are name and code.
   */
  private boolean hasParentAttribAsIndex(OWIndex theIndex) {
    boolean retValue = false;

    TreeMap theIntrinsicList = new TreeMap();

    Enumeration theTempEnum = theClass.getIntrinsicAttributes().elements();
    while (theTempEnum.hasMoreElements()) {
      OWIntrinsic owInt = (OWIntrinsic)theTempEnum.nextElement();

      // Only the keys are used, as a name lookup; the values stay null.
      theIntrinsicList.put(owInt.getName(), (Object)null);
    }

    Enumeration theIndexEnum = theIndex.getAttribsEnum();
    while (theIndexEnum.hasMoreElements()) {
      if (!theIntrinsicList.containsKey(theIndexEnum.nextElement())) {
        retValue = true;
        break;
      }
    }

    return retValue;
  }

  /**
   * Returns null when the class has no indexes, so callers must check for null as well as for an
   * empty result.
   */
  private Vector indexContained(IOWAttribInterface theAttrib) {
    Vector retValue = null;

    if (theClass.hasIndexes()) {
      retValue = findAttribute(theClass.getOwIndexes(), theAttrib);
    }

    return retValue;
  }

  private Vector findAttribute(OWIndexes theIndexes, IOWAttribInterface theAttrib) {
    Vector retValue = new Vector();
    Enumeration theIndexEnum = theIndexes.getIndexEnum();
    while (theIndexEnum.hasMoreElements()) {
      OWIndex theIndex = (OWIndex)theIndexEnum.nextElement();

      // Explicit keys are skipped because their updateKEY method is empty, so setters need no call
      // to it.
      if (theIndex.isKeySpecific()) continue;

      String theIndexStr = null;
      if (theIndex.isKey()) {
        // A key index is named KEY so the setter calls updateKEY.
        theIndexStr = "KEY";
      } else {
        theIndexStr = theIndex.getName();
      }

      Enumeration theTempEnum = theIndex.getAttribsEnum();
      while (theTempEnum.hasMoreElements()) {
        Object theStr = theTempEnum.nextElement();

        // The attribute's label is matched against the index's attribute names; a name listed
        // twice in one index adds that index twice.
        if (theStr.equals(theAttrib.getLabel())) {
          retValue.addElement(theIndexStr);
        }
      }
    }

    return retValue;
  }

  /**
   * Gets the dictionary from the template and appends the store and read snippets chosen by
   * getType(1): OWObject also gets byte store and read code, OWString and OWIntrinsicColl use the
   * class-property snippets, and other intrinsics use the intrinsic ones.
   */
  public NDictionary buildAvpAccessors(IOWTemplateInterface theTemplate, IOWAttribInterface theAttrib) {
    NDictionary theAvpDict = theTemplate.getDictionary(theAttrib);

    if (theAttrib instanceof OWIntrinsic) {
      if (theAttrib.getType(1).compareTo("OWObject") == 0) {
        savp.append(theTemplate.getStoreClassPropertyTemplate(theAvpDict));
        savp2.append(theTemplate.getInternalStoreClassPropertyTemplate(theAvpDict));
        savb.append(theTemplate.getStoreBytesPropertyTemplate(theAvpDict));
        readb.append(theTemplate.getReadBytesPropertyTemplate(theAvpDict));
        avpv.append(theTemplate.getReadClassPropertiesTemplate(theAvpDict));
      } else {
        if (theAttrib.getType(1).compareTo("OWString") == 0 ||
            theAttrib.getType(1).compareTo("OWIntrinsicColl") == 0) {
          savp.append(theTemplate.getStoreClassPropertyTemplate(theAvpDict));
          savp2.append(theTemplate.getInternalStoreClassPropertyTemplate(theAvpDict));
          avpv.append(theTemplate.getReadClassPropertiesTemplate(theAvpDict));
        } else {
          savp.append(theTemplate.getStoreIntrinsicPropertyTemplate(theAvpDict));
          savp2.append(theTemplate.getInternalStoreIntrinsicPropertyTemplate(theAvpDict));
          avpv.append(theTemplate.getReadIntrinsicPropertiesTemplate(theAvpDict));
        }
      }
    } else {
      // Attributes that are not intrinsics always use the class-property store and read snippets
      // and never byte snippets.
      savp.append(theTemplate.getStoreClassPropertyTemplate(theAvpDict));
      savp2.append(theTemplate.getInternalStoreClassPropertyTemplate(theAvpDict));
      avpv.append(theTemplate.getReadClassPropertiesTemplate(theAvpDict));
    }

    return theAvpDict;
  }

  /**
   * Overridable default base class, used when the model names no super class.
   */
  protected String getClassToExtend() {
    return "com.obviro.runtime.OWBean";
  }

  /**
   * Overridable interface list placed after implements in the class header.
   */
  protected String getInterfacesToImplement() {
    return "com.obviro.runtime.IOWBean" + ", " + "java.io.Serializable";
  }
} // OWBeanBuilder
