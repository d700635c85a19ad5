/*
 * Generates the Java source of a BeanInfo class for a metamodel class description, returning it as
 * a string and optionally writing it to a file. getJavaString first clears the nine static text
 * buffers. It then feeds every intrinsic, class, intrinsic-collection and class-collection
 * attribute through processAttributes, which fills those buffers from a template chosen per
 * attribute kind. Finally it wraps the buffered fragments in a class header, constructor, property
 * descriptors, key list, extended-attribute code and the isContained, isSimple, initTypes,
 * getElementType and getEncryptedAttribs methods.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWIndex;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.List;

public class OWBeanInfoBuilder implements Serializable
{
  /**
   * The fragment buffers are static rather than per instance, so all builders share them;
   * getJavaString resets each one before filling it.
   */
  private static StringBuffer                   properties   = new StringBuffer();          //property descriptor code buffer
  private static StringBuffer                   propertyDesc = new StringBuffer();          //property descriptor code buffer
  private static StringBuffer                   methods      = new StringBuffer();          //method descriptor code buffer
  private static StringBuffer                   methodDesc   = new StringBuffer();          //method descriptor code buffer
  /**
   * containAVP and simpleAVP collect per-attribute checks that are placed ahead of the super
   * fallback in the generated isContained and isSimple.
   */
  private static StringBuffer                   containAVP   = new StringBuffer();          //is contained code buffer
  private static StringBuffer                   simpleAVP    = new StringBuffer();          //is simple code buffer
  private static StringBuffer                   attribTypes  = new StringBuffer();          //attribute types code buffer
  /**
   * spclTypes receives text only from intrinsic-collection and class-as-collection attributes, and
   * it becomes the body of getElementType before its super fallback.
   */
  private static StringBuffer                   spclTypes    = new StringBuffer();          //special attribute types code buffer
  /**
   * decl is emitted right after the generated class's opening brace, so its text lands at the top
   * of the class body.
   */
  private static StringBuffer                   decl         = new StringBuffer();          //declarations code buffer

  // member variable                                           
  private OWExtendAttribBeanInfoBuilder         extendedBuilder = null;

  /**
   * Each builder owns one extended-attribute builder, whose output getJavaString inserts after the
   * key-info method.
   */
  public OWBeanInfoBuilder()
  {
    extendedBuilder = new OWExtendAttribBeanInfoBuilder();
  }

  public String getJavaString(OWPrimClassDesc pClassDesc, boolean writeFile)
  {
    StringBuffer pJavaCode = new StringBuffer();                                            //file buffer

    // clear the static attributes buffers
    properties.setLength(0);
    propertyDesc.setLength(0);
    methods.setLength(0);
    methodDesc.setLength(0);
    containAVP.setLength(0);
    simpleAVP.setLength(0);
    attribTypes.setLength(0);
    spclTypes.setLength(0);
    decl.setLength(0);

    //loop thru the intrinsic and class def and reference attribs
    Enumeration eAttribInterfaces = pClassDesc.getIntrinsicAttributes().elements();
    // Plain intrinsic and class attributes share one OWTemplateBean; the collection passes below
    // switch to collection templates.
    OWTemplateBean pTemplate = new OWTemplateBean();
    while (eAttribInterfaces.hasMoreElements())
      processAttributes(pTemplate, (IOWAttribInterface)eAttribInterfaces.nextElement());

    eAttribInterfaces = pClassDesc.getClassAttributes().elements();
    while (eAttribInterfaces.hasMoreElements())
      processAttributes(pTemplate, (IOWAttribInterface)eAttribInterfaces.nextElement());

    //loop thru collection and class as collection attribs
    eAttribInterfaces = pClassDesc.getIntrinsicCollAttributes().elements();
    // Intrinsic collections always use the vector template, whatever their own collection type.
    pTemplate = new OWTemplateBeanVector();
    while (eAttribInterfaces.hasMoreElements())
      processAttributes(pTemplate, (IOWAttribInterface)eAttribInterfaces.nextElement());

    eAttribInterfaces = pClassDesc.getClassCollAttributes().elements();
    while (eAttribInterfaces.hasMoreElements())
    {
      // Collection type 0 picks the vector template and 1 the dictionary template. Any other value
      // leaves pTemplate as it was: the vector template from the intrinsic-collection pass, or the
      // template of the previous class collection.
      IOWAttribColl pAttribColl = (IOWAttribColl)eAttribInterfaces.nextElement();

      // 0 = vector collection, 1 = dictionary collection
      if (pAttribColl.getCollectionType() == 0)
        pTemplate = new OWTemplateBeanVector();
      if (pAttribColl.getCollectionType() == 1)
        pTemplate = new OWTemplateBeanDict();

      processAttributes(pTemplate, pAttribColl);
    }

    //construct the header boilerplate minus the property descriptors
    //imports    
    pJavaCode.append("package " + pClassDesc.getPackageName() + ";");
    pJavaCode.append("\nimport java.beans.*;");
    pJavaCode.append("\nimport java.lang.reflect.*;");
    pJavaCode.append("\nimport java.util.*;");
    pJavaCode.append("\nimport com.obviro.runtime.*;");

    //class def and attribute declarations
    pJavaCode.append("\n\npublic class " + pClassDesc.getType(1) + "Info");

    // The generated class is named getType(1) plus "Info". When a super class is named, it extends
    // that class's Info class, so its super calls reach the parent's descriptors and fallbacks;
    // otherwise it extends com.obviro.runtime.OWBeanInfo.
    String superClassName = pClassDesc.getSuperFullClassName();            //pclassDesc super class name
    if ((superClassName != null) && (superClassName.length() > 0))
      pJavaCode.append(" extends "+superClassName+"Info");
    else {
      pJavaCode.append(" extends com.obviro.runtime.OWBeanInfo");
    }

    pJavaCode.append("\n{");
    pJavaCode.append(decl.toString());

    //field declarations
    pJavaCode.append("\n  private Class cls = null;");
    pJavaCode.append("\n  private Class pts[] = null;");
    pJavaCode.append("\n  private ParameterDescriptor pmd[] = null;");
      
    // A constructor is generated only for OWClass descriptions. It sets keyType only when the
    // class has a key: EXPLICIT_KEY for a key-specific index and IMPLICIT_KEY otherwise. A keyless
    // class therefore gets an empty constructor.
    if (pClassDesc instanceof OWClass)
    {
      pJavaCode.append("\n  public "+pClassDesc.getType(1)+"Info"+"()");
      pJavaCode.append("\n  {");

      if (((OWClass)pClassDesc).hasKey())
        if (((OWClass)pClassDesc).getKey().isKeySpecific())
          pJavaCode.append("\n     keyType = com.obviro.runtime.OWBean.EXPLICIT_KEY;");
        else
          pJavaCode.append("\n     keyType = com.obviro.runtime.OWBean.IMPLICIT_KEY;");

      pJavaCode.append("\n  }");
    }

    //property descriptors
    if (properties.length() != 0)
    {
      // getPropertyDescriptors is generated only when at least one attribute contributed property
      // text; otherwise the inherited version stands.
      pJavaCode.append("\n  public PropertyDescriptor[] getPropertyDescriptors()");
      pJavaCode.append("\n  {");
      
      // Parent descriptors come from super when a super class exists. Otherwise they start as an
      // empty array, so the merge below works unchanged.
      if ((superClassName != null) && (superClassName.length() > 0))
        pJavaCode.append("\n    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();");
      else {
        pJavaCode.append("\n    PropertyDescriptor[] parentpds = new PropertyDescriptor[]{};");
      }

      pJavaCode.append("\n    try");
      pJavaCode.append("\n    {");
      // The bean class is loaded first through the Info class's own class loader. The same
      // property text is repeated in the catch block so that, if loading or building fails, a
      // second attempt uses the current loader from OWActiveClassLoaders.
      pJavaCode.append("\n      cls = getClass().getClassLoader().loadClass(\""+pClassDesc.getFullClassName()+"\");");

      //member variable definitions
      pJavaCode.append(properties);
            
      //instantiate property descriptors
      pJavaCode.append(propertyDesc);
                                             
      //close descriptor array
      pJavaCode.append("};");
                                             
      // Parent descriptors come first, then the class's own. With 2 parent and 3 own descriptors,
      // allpds has length 5, with the parents at indices 0–1 and the own ones at 2–4.
      pJavaCode.append("\n      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];");
                                             
      //merge of parent and property descriptors
      pJavaCode.append("\n      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);");
      pJavaCode.append("\n      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);");
                                             
      pJavaCode.append("\n      return allpds;");
      pJavaCode.append("\n    }");
      
      pJavaCode.append("\n    catch(Exception ex)");
      pJavaCode.append("\n    {");
      pJavaCode.append("\n      try");
      pJavaCode.append("\n      {");
      pJavaCode.append("\n        cls = ");
      pJavaCode.append("\n          com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass(\"");
      pJavaCode.append(pClassDesc.getFullClassName()+"\");");
      
      //member variable definitions
      pJavaCode.append(properties);
            
      //instantiate property descriptors
      pJavaCode.append(propertyDesc);
                                             
      //close descriptor array
      pJavaCode.append("};");
                                             
      pJavaCode.append("\n        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];");
                                             
      //merge of parent and property descriptors
      pJavaCode.append("\n        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);");
      pJavaCode.append("\n        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);");
                                             
      pJavaCode.append("\n        return allpds;");
      pJavaCode.append("\n      }");

      // If the second attempt also fails, the exception is swallowed and the method falls through
      // to return an empty array, so the result then holds no parent descriptors either.
      pJavaCode.append("\n      catch(Exception ex2)");
      pJavaCode.append("\n      {");
      pJavaCode.append("\n      }");
      pJavaCode.append("\n    }");

      pJavaCode.append("\n    return new PropertyDescriptor[]{};");
      pJavaCode.append("\n  }");
    }
    
    // getKeyInfoVector is generated only for keyed OWClass descriptions. A key-specific index
    // yields the single entry "KEY"; otherwise there is one entry per key attribute name, in the
    // index's enumeration order.
    if ((pClassDesc instanceof OWClass) && ((OWClass)pClassDesc).hasKey()) {
      // Create method getKeyInfoVector()
      pJavaCode.append("\n  public Vector getKeyInfoVector()");
      pJavaCode.append("\n  {");
      pJavaCode.append("\n    Vector _stringVector= new Vector();");
      
      OWIndex pKey= ((OWClass)pClassDesc).getKey();
      if (pKey.isKeySpecific()) {
         pJavaCode.append("\n    _stringVector.addElement(\"KEY\");");
      } else {
        Enumeration eKeyAttribs = pKey.getAttribsEnum();
        while (eKeyAttribs.hasMoreElements()) {
          pJavaCode.append("\n    _stringVector.addElement(\""+(String)eKeyAttribs.nextElement()+"\");");
        }
      }
      pJavaCode.append("\n    return _stringVector;");
      pJavaCode.append("\n  }");
    }
    
    // The extended-attribute builder receives the same description and writeFile flag, and its
    // text sits between the key method and isContained.
    pJavaCode.append(extendedBuilder.getJavaString(pClassDesc, writeFile));

    // the boiler plate plus the isContained and isSimple methods
    pJavaCode.append("\n");

    // Each attribute's isContained fragment runs before the fallback to super.isContained, so a
    // name that no fragment handles is answered by the parent Info class.
    pJavaCode.append("\n  public boolean isContained(String pName)");
    pJavaCode.append("\n  {");
    pJavaCode.append(containAVP.toString());
    pJavaCode.append("\n  return super.isContained(pName);");
    pJavaCode.append("\n  }");

    pJavaCode.append("\n");

    pJavaCode.append("\n  public boolean isSimple(String pName)");
    pJavaCode.append("\n  {");
    pJavaCode.append(simpleAVP.toString());
    pJavaCode.append("\n  return super.isSimple(pName);");
    pJavaCode.append("\n  }");

    // initTypes calls super.initTypes first and then runs the per-attribute type fragments, so
    // this class's entries are added after the parent's.
    pJavaCode.append("\n  public void initTypes()");
    pJavaCode.append("\n  {");
    pJavaCode.append("\n     super.initTypes();");
    pJavaCode.append(attribTypes.toString());
    pJavaCode.append("\n  }");

    // Only collection attributes contribute text here; every other name goes to the parent's
    // getElementType.
    pJavaCode.append("\n  public java.lang.String getElementType(java.lang.String pName)\n  {");
    pJavaCode.append(spclTypes.toString());
    pJavaCode.append("\n    return (super.getElementType(pName));");
    pJavaCode.append("\n  }");
    
    //Override the method "getEncryptedAttribs()" which will return a HashSet
    //with the internal names of all the encrypted attribs
    try {
      // Any exception from building the encrypted-attribute method is handed to
      // OWExceptionUtil.throwRuntimeException rather than declared by getJavaString.
      pJavaCode.append( getEncryptedAttribs( pClassDesc ) );
    } catch( Exception e ) {
      OWExceptionUtil.throwRuntimeException( e );
    }
   
    // Closes the generated class body that was opened after the extends clause.
    pJavaCode.append("\n}\n");

    // When writeFile is set, the source is written through OWFileUtility to getType() plus
    // "Info.java" and echoed with line numbers to standard output. An IOException is only
    // reported, and the source string is still returned.
    if(writeFile){
      System.out.println("Bean Info Source = " +pClassDesc.getType(1));

      try
      {
        System.out.println("Writing source file = " +pClassDesc.getType()+"Info.java");
        OWFileUtility.writeFileFromStringBuffer(pJavaCode, pClassDesc.getType()+"Info.java");
        System.out.println(OWUtility.addLineNumbersToStringBuffer(pJavaCode));
      }
      catch (IOException ex)
      {
        System.out.println("Creating "+pClassDesc.getType()+".java failed.");
      }
    }

    return pJavaCode.toString();
  }

  /**
   * Builds the substitution dictionary for one attribute from the given template, then appends
   * that attribute's fragment to each static buffer. getJavaString must clear the buffers before
   * the first call so that fragments from an earlier class do not carry over.
   */
  private void processAttributes(IOWTemplateInterface pTemplate,
                                 IOWAttribInterface pInterface)
  {
    NDictionary pDictionary = pTemplate.getDictionary(pInterface);

    //substitute values and build descriptors
    properties.append(pTemplate.getPropertyTemplate(pDictionary));

    // The first-entry template is used only while propertyDesc is empty. After the reset in
    // getJavaString, that means only the first attribute processed; every later attribute uses the
    // next-entry template.
    if (propertyDesc.length() == 0)
      propertyDesc.append(pTemplate.getFirstPdsArrayTemplate(pDictionary));
    else
      propertyDesc.append(pTemplate.getNextPdsArrayTemplate(pDictionary));

    try
    {
      // The cast serves as the intrinsic test: a non-intrinsic attribute throws ClassCastException
      // and takes the class type template in the catch. Intrinsics of type OWString, OWObject or
      // OWIntrinsicColl also take the class template, and every other intrinsic type takes the
      // intrinsic type template.
      OWIntrinsic pIntrinsic = (OWIntrinsic)pInterface;
      if ((pInterface.getType(1).compareTo("OWString") != 0) &&
          (pInterface.getType(1).compareTo("OWObject") != 0) &&
          (pInterface.getType(1).compareTo("OWIntrinsicColl") != 0))
      {
          attribTypes.append(pTemplate.getReadIntrinsicPropertyTypeTemplate(pDictionary));
      }
      else
        attribTypes.append(pTemplate.getReadClassPropertyTypeTemplate(pDictionary));
    }
    catch (ClassCastException ex)      //not a intrinsic
    {
      attribTypes.append(pTemplate.getReadClassPropertyTypeTemplate(pDictionary));
    }

    containAVP.append(pTemplate.getIsContainedTemplate(pDictionary));

    simpleAVP.append(pTemplate.getIsSimpleTemplate(pDictionary));

    // Only intrinsic collections and class-as-collection attributes add to spclTypes, which feeds
    // getElementType.
    if ((pInterface.getType(1).compareTo("OWIntrinsicColl") == 0) ||
        (pInterface instanceof OWClassAsAttribColl))
    {
      spclTypes.append(pTemplate.getReadSpclTypeTemplate(pDictionary));
    }

    decl.append(pTemplate.getDeclTemplate(pDictionary));
  }

  /**
   * getEncryptedAttribs - This method is a helper method to 
   * "getJavaString()". If the attribute is flagged to be encrypted,
   * then the 'internal' name of the attribute is added to a Hashset
   * which is returned by the overidden method.
   * The super's encrypted attribs are appended to this list as well.
   */
  private String getEncryptedAttribs( final OWPrimClassDesc classDesc ) throws Exception {
    // Only intrinsic attributes are examined, so class and collection attributes never appear in
    // the generated set.
    List intrinsicAttribs = classDesc.getIntrinsicAttributes();

    StringBuffer buf = new StringBuffer(  );
    buf.append("  \n");
    buf.append("  public Set getEncryptedAttribs()\n" );
    buf.append("  {\n");
    buf.append("    HashSet _attribs = null;\n");
    buf.append("    _attribs = new HashSet(0);\n\n");
    // An attribute qualifies when its Java type is java.lang.String, compared ignoring case, and
    // its class name is not OWObject. The labeled continue stops scanning its extended attributes
    // at the first OWEncrypted, so each attribute is added at most once.
    OutOfLoop:
    for( int i=0; i < intrinsicAttribs.size(); i++ ) {
      OWIntrinsic a = (OWIntrinsic)intrinsicAttribs.get( i );
      String javaType = a.getType( 2 );
      String cName = a.getType( 1 );
      if ( javaType.equalsIgnoreCase( "java.lang.String" ) && !cName.equals( "OWObject" ) ) {
        for( Enumeration e = a.extendedAttribEnum(); e.hasMoreElements(); ) {
          Object obj = e.nextElement();
          if ( obj instanceof OWEncrypted ) {
            // The added value is a constant named from the upper-cased label: the label "ssn"
            // becomes OW_SSN_NM.
            buf.append( "    _attribs.add(OW_"+a.getLabel().toUpperCase()+"_NM);\n" );
            continue OutOfLoop;
          }
        }
      }
    }
    // The parent's encrypted names are merged in after this class's own entries.
    buf.append("    _attribs.addAll(super.getEncryptedAttribs());\n" );
    buf.append("    return _attribs;\n" );
    buf.append("  }\n" );
    
    return buf.toString();
  }
}
