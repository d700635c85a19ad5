/*
 * Generates the Java source text of a bean class from an OWPrimClassDesc. getJavaString clears a
 * set of per-section buffers and walks the class's intrinsic attributes, class attributes,
 * intrinsic collections and class collections. It sends each one through an overload of
 * processAttributes, which first calls buildAvpAccessors to get the template dictionary and then
 * appends template fragments to the buffers. The class header, fixed methods and buffered sections
 * are then joined in a fixed order. The buffers are instance fields, so calls on one builder share
 * them. Subclasses change the output through the protected hooks and the template bean factory
 * methods.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;

public class OWBaseBeanBuilder implements Serializable
{
  /**
   * Each buffer collects one section of generated source across all attributes; getJavaString
   * replaces them all before it uses any of them.
   */
  private StringBuffer getter = null;
  private StringBuffer setter = null;
  private StringBuffer other = null;
  private StringBuffer decl = null;
  private StringBuffer constructor = null;
  /**
   * Collects the storeProperty branches; getStorePropertyMethod wraps them into one method.
   */
  protected StringBuffer savp = null;
  private StringBuffer avpv = null;
  private StringBuffer containAVP = null;
  private StringBuffer simpleAVP = null;
  private StringBuffer javaStr = null;
  private StringBuffer attribTypes = null;
  private StringBuffer spclTypes = null;
  private StringBuffer encrypt = null;
  private StringBuffer decrypt = null;
  protected OWPrimClassDesc theClass = null;
  private int extCount = 1;
  protected OWBaseTemplateBean tempBean = null;
  protected OWBaseTemplateBeanVector tempVect = null;
  protected OWBaseTemplateBeanDict tempDict = null;
  
  /**
   * The factory methods return the field when it is already set; here the fields are still null,
   * so new template beans are made unless a subclass overrides a factory.
   */
  public OWBaseBeanBuilder()
  {
    tempBean = getBaseTemplateBean();
    tempVect = getBaseTemplateBeanVector();
    tempDict = getBaseTemplateBeanDict();
  }

  //Builds the Java source of the given class; writes it to a local file when writeFile is set.
  public String getJavaString(OWPrimClassDesc theClass, boolean writeFile)
    throws OWMultipleKeyException
  {
    // Fresh buffers stop fragments of the class built by an earlier call from leaking into this
    // one.
    this.theClass = theClass;
    javaStr = new StringBuffer();
    getter = new StringBuffer();
    setter = new StringBuffer();
    other = new StringBuffer();
    decl = new StringBuffer();
    constructor = new StringBuffer();
    savp = new StringBuffer();
    avpv = new StringBuffer();
    containAVP = new StringBuffer();
    simpleAVP= new StringBuffer();
    attribTypes = new StringBuffer();
    spclTypes = new StringBuffer();
    encrypt = new StringBuffer();
    decrypt = new StringBuffer();
    // These 0/1 markers record which kinds of attribute were seen; they decide the bodies of the
    // generated hasOWVector, hasOWHashtable and hasSerialized.
    int serializableFlag = 0;
    int intrinsicCollFlag = 0;
    int classAttribFlag = 0;
    int vectorFlag = 0;
    int hashtableFlag = 0;

    //Process all the intrinsic attributes, if there are any.
    Enumeration intrinsicEnum = theClass.getIntrinsicAttributes().elements();
    while(intrinsicEnum.hasMoreElements())
    {
      IOWAttribInterface attrib = (OWIntrinsic)intrinsicEnum.nextElement();
      if(serializableFlag == 0)
      {
        // Checked only until the first intrinsic whose getType(2) is java.io.Serializable is
        // found.
        if(attrib.getType(2).equals("java.io.Serializable"))
        {
          serializableFlag = 1;
        }
      }
      // The cast selects the OWIntrinsic overload, which gives booleans their own path.
      processAttributes(theClass, tempBean, (OWIntrinsic)attrib);
    }
    
    //Process all the class attributes, if there are any.
    Enumeration classAttribEnum = theClass.getClassAttributes().elements();
    while(classAttribEnum.hasMoreElements())
    {
      IOWAttribInterface attrib = (OWClassAsAttrib)classAttribEnum.nextElement();
      if(classAttribFlag == 0)
      {
        classAttribFlag = 1;
      }
      processAttributes(theClass, tempBean, (OWClassAsAttrib)attrib);
    }
    
    //Process all the intrinsic collections, if there are any.
    Enumeration intrinsicCollEnum = theClass.getIntrinsicCollAttributes().elements();
    while(intrinsicCollEnum.hasMoreElements())
    {
      IOWAttribInterface attrib = (OWIntrinsicColl)intrinsicCollEnum.nextElement();
      if(intrinsicCollFlag == 0)
      {
        intrinsicCollFlag = 1;
      }
      // Intrinsic collections use the vector template bean.
      processAttributes(theClass, tempVect, (OWIntrinsicColl)attrib);
    }

    //Process all the class collections, if there are any.
    Enumeration classCollEnum = theClass.getClassCollAttributes().elements();
    while(classCollEnum.hasMoreElements())
    {
      OWClassAsAttribColl coll = (OWClassAsAttribColl)classCollEnum.nextElement();
      // Collection type 0 uses the vector template and type 1 the dictionary template; any other
      // value matches neither branch, so that collection produces no code.
      if(coll.getCollectionType()==0)
      {
        if(vectorFlag == 0)
        {
          vectorFlag = 1;
        }
        processAttributes(theClass, tempVect, coll);
      }
      if(coll.getCollectionType()==1)
      {
        if(hashtableFlag == 0)
        {
          hashtableFlag = 1;
        }
        processAttributes(theClass, tempDict, coll);
      }
    }
    
    // Assembly starts here: the header, fields and constructor, then the fixed methods, then the
    // buffered sections.
    javaStr.append("package "+theClass.getPackageName()+";");
    javaStr.append("\n");
    javaStr.append("\n");
    javaStr.append("public ");
    if(theClass.isAbstract())
    {
      javaStr.append("abstract ");
    }
    javaStr.append("class "+theClass.getType(1));

    // The superclass is chosen in this order: the class's own non-empty superclass name, then the
    // getClassToExtend hook, then com.obviro.runtime.OWBaseBean. For example, an empty superclass
    // name and the default null hook give "extends com.obviro.runtime.OWBaseBean".
    if(theClass.getSuperFullClassName()!=null && theClass.getSuperFullClassName().length()>0)
    {
      javaStr.append(" extends "+theClass.getSuperFullClassName());
    }
    else if(getClassToExtend()!=null)
    {
      javaStr.append(" extends "+getClassToExtend());
    }
    else
    {
      javaStr.append(" extends com.obviro.runtime.OWBaseBean");
    }
    // If the hook returns "a.B", this gives "implements a.B, java.io.Serializable"; the default
    // empty string gives only "implements java.io.Serializable".
    javaStr.append(" implements "+(getInterfacesToImplement()!=null && getInterfacesToImplement().length()>0 ? getInterfacesToImplement()+", " : "")+"java.io.Serializable");
    javaStr.append("\n{");
    javaStr.append("\n");
    // A static cache in the generated class, filled on first use by getBaseBeanInfo.
    javaStr.append("\n  private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;");
    javaStr.append(getAdditionalDeclaration());
    javaStr.append(decl.toString());
    javaStr.append("\n");
    javaStr.append("\n  public "+theClass.getType(1)+"()");
    javaStr.append("\n  {");
    javaStr.append(constructor.toString());
    javaStr.append(getAdditionalConstructorCode());
    javaStr.append("\n  }");
    javaStr.append("\n");
    javaStr.append("\n");
    javaStr.append("\n  public boolean isContained(String pName)");
    javaStr.append("\n  {");
    javaStr.append(containAVP.toString());
    // Generated code: when no attribute fragment answers for pName, the superclass decides.
    javaStr.append("\n  return super.isContained(pName);");
    javaStr.append("\n  }");
    javaStr.append("\n");
    javaStr.append("\n  public boolean isSimple(String pName)");
    javaStr.append("\n  {");
    javaStr.append(simpleAVP.toString());
    javaStr.append("\n  return super.isSimple(pName);");
    javaStr.append("\n  }");
    
    javaStr.append("\n public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()");
    javaStr.append("\n {");
    javaStr.append("\n  if(baseBeanInfo == null)");
    javaStr.append("\n  {");
    javaStr.append("\n     try");
    javaStr.append("\n     {");
    // Generated code loads, by reflection, the class named by the full class name plus "Info" and
    // caches it; any failure is rethrown as a RuntimeException carrying the stack trace text.
    javaStr.append("\n        return baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance(\""+theClass.getFullClassName()+"Info\");");
    javaStr.append("\n     }");
    javaStr.append("\n     catch(java.lang.Exception _e)");
    javaStr.append("\n     {");
    javaStr.append("\n        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));");
    javaStr.append("\n     }");
    javaStr.append("\n  }");
    javaStr.append("\n  return baseBeanInfo;");
    javaStr.append("\n }");

    javaStr.append("\n  public boolean hasOWVector()");
    javaStr.append("\n  {");
    // True only when a type-0 class collection was seen; intrinsic collections do not set
    // vectorFlag.
    if(vectorFlag != 0)
    {
      javaStr.append("\n    return true;");
    }
    else
    {
      javaStr.append("\n    return super.hasOWVector();");
    }
    javaStr.append("\n  }");
    javaStr.append("\n");
    javaStr.append("\n  public boolean hasOWHashtable()");
    javaStr.append("\n  {");
    if(hashtableFlag != 0)
    {
      javaStr.append("\n    return true;");
    }
    else
    {
      javaStr.append("\n    return super.hasOWHashtable();");
    }
    javaStr.append("\n  }");
    javaStr.append("\n");
    
    javaStr.append("\n  public boolean hasSerialized()");
    javaStr.append("\n  {");
    // True when any intrinsic's type is java.io.Serializable or when the class has any intrinsic
    // collection.
    if(serializableFlag != 0 || intrinsicCollFlag != 0)
    {
      javaStr.append("\n    return true;");
    }
    else
    {
      javaStr.append("\n    return super.hasSerialized();");
    }
    javaStr.append("\n  }");
    javaStr.append("\n");
    
    // Sections are emitted in this order: getters, setters, encrypt, decrypt, then is-accessors,
    // single-element accessors and validation, then storeProperty.
    javaStr.append(getter);
    javaStr.append(setter);
    javaStr.append(encrypt);
    javaStr.append(decrypt);
    javaStr.append(other);
    javaStr.append(getStorePropertyMethod(savp));
    javaStr.append(tempBean.getStoreAttributesTemplate());
    javaStr.append("\n");
    // Event classes omit the store-with-old-values template.
    if(!(theClass instanceof OWEvent))
    {
      javaStr.append(tempBean.getStoreAttributesWithOldValuesTemplate());
      javaStr.append("\n");
    }
    javaStr.append(getAdditionalMethodCode());
    javaStr.append("\n}");
    
    // A failed write is only reported; the generated source is still returned.
    if(writeFile)
    {
      try
      {
        System.out.println("Writing source file = " + theClass.getType()+".java");
        OWFileUtility.writeFileFromStringBuffer(javaStr, theClass.getType()+".java");
        // Prints the whole generated source with line numbers to standard output.
        System.out.println(OWUtility.addLineNumbersToStringBuffer(javaStr));
      }
      catch(IOException e)
      {
        System.out.println("Creating "+ theClass.getType()+".java failed.");
      }
    }
    
    return javaStr.toString();
  }

  protected OWBaseTemplateBean getBaseTemplateBean()
  {
    // Keeps an existing template bean and creates one only when the field is unset; the other two
    // factories work the same way.
    return tempBean==null?new OWBaseTemplateBean():tempBean;
  }
  
  protected OWBaseTemplateBeanVector getBaseTemplateBeanVector()
  {
    return tempVect==null?new OWBaseTemplateBeanVector():tempVect;
  }
  
  protected OWBaseTemplateBeanDict getBaseTemplateBeanDict()
  {
    return tempDict==null?new OWBaseTemplateBeanDict():tempDict;
  }

  /**
   * Hook for extra constructor body code; the default adds nothing.
   */
  protected String getAdditionalConstructorCode()
  {
    return "";
  }  

  protected String getAdditionalDeclaration()
  {
    return "";
  }

  protected String getAdditionalMethodCode()
  {
    return "";
  }

  /**
   * Hook for a superclass name; null lets the generated class fall back to
   * com.obviro.runtime.OWBaseBean.
   */
  protected String getClassToExtend()
  {
    return null;
  }

  protected String getInterfacesToImplement()
  {
    return "";
  }

  /**
   * Wraps the collected branches in a generated storeProperty that hands any pair no branch
   * handles to super.storeProperty.
   */
  protected String getStorePropertyMethod(StringBuffer savpBuffer)
  {
    StringBuffer temp = new StringBuffer();
    temp.append("\n  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)\n    throws com.obviro.runtime.OWMutatorException\n  {");
    temp.append(savpBuffer.toString());
    temp.append("\n    return (super.storeProperty(pAvp));");
    temp.append("\n  }");
    return temp.toString();
  }

  /**
   * The set template's text leaves the method open, and this closes it with a brace.
   */
  protected String getSetTemplate(OWPrimClassDesc theClass, IOWBaseTemplateInterface tempInterface, NDictionary attribDescArray)
  {
    StringBuffer temp = new StringBuffer();
    temp.append(tempInterface.getSetTemplate(attribDescArray));
    temp.append("\n"+"  }"+"\n");
    return temp.toString();
  }

  /**
   * Shared path for attributes without a specialised overload: build the dictionary, then do the
   * common processing.
   */
  private void processAttributes(OWPrimClassDesc theClass, IOWBaseTemplateInterface tempInterface, IOWAttribInterface attrib)
  {
    NDictionary accessorDict = buildAvpAccessors(tempInterface, attrib);
    processAttributes(theClass, tempInterface, attrib, accessorDict);
  }
  
  /**
   * Booleans take their own overload so that an is-accessor is generated as well.
   */
  private void processAttributes(OWPrimClassDesc theClass, IOWBaseTemplateInterface tempInterface, OWIntrinsic intrinsic)
  {
    if(intrinsic instanceof OWBoolean)
    {
      processAttributes(theClass, tempInterface, (OWBoolean) intrinsic);
    }
    else
    {
      processAttributes(theClass, tempInterface, (IOWAttribInterface) intrinsic);
    }
  }
  
  private void processAttributes(OWPrimClassDesc theClass, IOWBaseTemplateInterface tempInterface, OWBoolean intrinsic)
  {
    NDictionary accessorDict = buildAvpAccessors(tempInterface, intrinsic);
    processAttributes(theClass, tempInterface, intrinsic, accessorDict);
          
    other.append(tempInterface.getIsTemplate(accessorDict));
  }
  
  private void processAttributes(OWPrimClassDesc theClass, IOWBaseTemplateInterface tempInterface, OWIntrinsicColl coll)
  {
    NDictionary accessorDict = buildAvpAccessors(tempInterface, coll);
    processAttributes(theClass, tempInterface, coll, accessorDict);
          
    // Intrinsic collections get a single-element getter and setter, in that order; class
    // collections append them setter first.
    other.append(tempInterface.getGetSingleTemplate(accessorDict));
    other.append(tempInterface.getSetSingleTemplate(accessorDict));
  }
  
  private void processAttributes(OWPrimClassDesc theClass, IOWBaseTemplateInterface tempInterface, OWClassAsAttribColl coll)
  {
    NDictionary accessorDict = buildAvpAccessors(tempInterface, coll);
    processAttributes(theClass, tempInterface, coll, accessorDict);
          
    other.append(tempInterface.getSetSingleTemplate(accessorDict));
    other.append(tempInterface.getGetSingleTemplate(accessorDict));
  }
  
  /**
   * Common step for every attribute: class attributes get a class-as-attribute getter, all others
   * get the plain getter, and every attribute gets a setter, a validation fragment and a
   * declaration.
   */
  private void processAttributes(OWPrimClassDesc theClass, IOWBaseTemplateInterface tempInterface, IOWAttribInterface attrib, NDictionary accessorDict)
  {
    boolean isClassAttrib = false;
    
    try
    {
      // The cast works as a type test: a ClassCastException means the attribute is not a class
      // attribute, and isClassAttrib stays false.
      OWClassAsAttrib ca = (OWClassAsAttrib)attrib;
    
      isClassAttrib = true;
      
      //An attribute of the class's own type is not auto-created
      if(theClass.getFullClassName().equals(ca.getFullClassName()))
      {
        // A clone with auto-create turned off replaces "_attribute" in this attribute's
        // dictionary, so the shared attribute description is left unchanged.
        OWClassAsAttrib newCa = (OWClassAsAttrib)ca.clone();
        newCa.setAutoCreate(false);
        accessorDict.atPut("_attribute", newCa);
      }            
      
      // Only class attributes reach this constructor fragment; the others get theirs in the else
      // branch below.
      constructor.append(tempInterface.getConstTemplate(accessorDict));
    }
    catch (ClassCastException e)
    {
    }   
    
    if(isClassAttrib)
    {
      getter.append(tempInterface.getGetClassAsAttribTemplate(accessorDict));
    }
    else
    {
      tempInterface.getDeclTemplate(accessorDict);
      constructor.append(tempInterface.getConstTemplate(accessorDict));
      getter.append(tempInterface.getGetTemplate(accessorDict));
      
      // Only string attributes get encrypt and decrypt fragments.
      if(attrib instanceof OWString)
      {
        encrypt.append(tempInterface.getEncryptTemplate(accessorDict));
        decrypt.append(tempInterface.getDecryptTemplate(accessorDict));
      }
    }

    setter.append(getSetTemplate(theClass, tempInterface, accessorDict));    
    other.append(tempInterface.getValidateTemplate(accessorDict));
    decl.append(tempInterface.getDeclTemplate(accessorDict)); 
  }
  
  //THIS METHOD BUILDS THE OWATTRIBUTEVALUEPAIR ACCESSOR METHODS.
  public NDictionary buildAvpAccessors(IOWBaseTemplateInterface tempInterface, IOWAttribInterface oai)
  {
    // Builds the template dictionary for one attribute and, as a side effect, appends its
    // storeProperty, read and type fragments to the buffers. OWString, OWObject and
    // OWIntrinsicColl intrinsics use the class-property templates, and other intrinsics use the
    // intrinsic-property templates. Attributes that are not OWIntrinsic fail the cast and use the
    // class-property templates.
    NDictionary attribHash = tempInterface.getDictionary(oai);
    
    try
    {
      OWIntrinsic intrinsic = (OWIntrinsic)oai;
      if(oai.getType(1).compareTo("OWString")==0 || oai.getType(1).compareTo("OWObject")==0 || oai.getType(1).compareTo("OWIntrinsicColl")==0)
      {
        savp.append(tempInterface.getStoreClassPropertyTemplate(attribHash));
        avpv.append(tempInterface.getReadClassPropertiesTemplate(attribHash));
        attribTypes.append(tempInterface.getReadClassPropertyTypeTemplate(attribHash));
      }
      else
      {
        savp.append(tempInterface.getStoreIntrinsicPropertyTemplate(attribHash));       
        avpv.append(tempInterface.getReadIntrinsicPropertiesTemplate(attribHash));
        attribTypes.append(tempInterface.getReadIntrinsicPropertyTypeTemplate(attribHash));
      }
    }
      catch(ClassCastException e)
      {
        savp.append(tempInterface.getStoreClassPropertyTemplate(attribHash));
        avpv.append(tempInterface.getReadClassPropertiesTemplate(attribHash));
        attribTypes.append(tempInterface.getReadClassPropertyTypeTemplate(attribHash));
      }
     
      // Every attribute adds one isContained fragment and one isSimple fragment.
      containAVP.append(tempInterface.getIsContainedTemplate(attribHash));
      simpleAVP.append(tempInterface.getIsSimpleTemplate(attribHash));
      
      // Special-type fragments are added only for intrinsic collections and class collections.
      if (oai.getType(1).compareTo("OWIntrinsicColl")==0 || ((oai instanceof OWClassAsAttribColl)))
      {       
        spclTypes.append(tempInterface.getReadSpclTypeTemplate(attribHash));
      }
      

      // Returned so that processAttributes passes the same dictionary to the remaining templates.
      return attribHash;
  }
  

}
