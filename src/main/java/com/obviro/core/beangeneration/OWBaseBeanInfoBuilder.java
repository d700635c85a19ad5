/*
 * Generates the Java source text of a BeanInfo class for a class descriptor. getJavaString clears
 * nine static buffers, then passes every intrinsic, class and collection attribute through
 * processAttributes with a template object chosen per attribute group. Each call appends that
 * attribute's fragments to the buffers. The buffers are then stitched between fixed text for the
 * package, imports, class header and overridden methods, and the extended builder's output is
 * added before the closing brace. The result can optionally be written to a file.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribColl;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;

/**
 * This class controls the construction of BeanInfo source code
 */

public class OWBaseBeanInfoBuilder
  implements Serializable
{
  /**
   * Static, so every instance shares these fragment buffers; each getJavaString call clears them
   * before it fills them again.
   */
  private static StringBuffer properties   = null;
  private static StringBuffer propertyDesc = null;
  private static StringBuffer methods      = null;
  private static StringBuffer methodDesc   = null;
  private static StringBuffer containAVP   = null;
  private static StringBuffer simpleAVP    = null;
  private static StringBuffer attribTypes  = null;
  private static StringBuffer spclTypes    = null;
  private static StringBuffer decl         = null;

  /**
   * Adds source for extended attributes to the end of the generated class body.
   */
  private OWExtendAttribBeanInfoBuilder extendedBuilder = null;

  static
  {
    properties   = new StringBuffer();
    propertyDesc = new StringBuffer();
    methods      = new StringBuffer();
    methodDesc   = new StringBuffer();
    containAVP   = new StringBuffer();
    simpleAVP    = new StringBuffer();
    attribTypes  = new StringBuffer();
    spclTypes    = new StringBuffer();
    decl        = new StringBuffer();
  }


  /**
   * Constructor
   */
  public OWBaseBeanInfoBuilder()
  {
    extendedBuilder = new OWExtendAttribBeanInfoBuilder();
  }


  // Public Interface


  /**
   * Create the BeanInfo derivation of the class.
   * @param desc the OWPrimClassDesc containing the desc of the component
   * @param writeFile whether to write the generated source to a file and print it
   * @return the Java text of the BeanInfo derivation
   */

  public String getJavaString(OWPrimClassDesc desc, boolean writeFile)
  {
    StringBuffer buf = new StringBuffer();
    // The reset is needed because the buffers are static: without it, fragments from an earlier
    // descriptor would appear in this class's output.
    properties.setLength  (0);
    propertyDesc.setLength(0);
    methods.setLength     (0);
    methodDesc.setLength  (0);
    containAVP.setLength  (0);
    simpleAVP.setLength   (0);
    attribTypes.setLength (0);
    spclTypes.setLength   (0);
    decl.setLength       (0);

    // build up tokens for the lines of the template file.

    // Attributes && Typed Element (Collection) Support
    Enumeration list = desc.getIntrinsicAttributes().elements();
    // Plain scalar template, used for the intrinsic and class attributes; the intrinsic
    // collections below switch to the vector template.
    OWBaseTemplateBean temp = new OWBaseTemplateBean();
    IOWAttribInterface attrib = null;
    while(list.hasMoreElements())
    {
      attrib = (IOWAttribInterface)list.nextElement();
      processAttributes(temp,attrib);
    }

    list = desc.getClassAttributes().elements();
    while(list.hasMoreElements())
    {
      attrib = (IOWAttribInterface)list.nextElement();
      processAttributes(temp,attrib);
    }

    list = desc.getIntrinsicCollAttributes().elements();
    temp = new OWBaseTemplateBeanVector();
    while(list.hasMoreElements())
    {
      attrib = (IOWAttribInterface)list.nextElement();
      processAttributes(temp,attrib);
    }

    list = desc.getClassCollAttributes().elements();
    while(list.hasMoreElements())
    {
      IOWAttribColl ica = (IOWAttribColl)list.nextElement();
      // Collection type 0 selects the vector template and 1 the dictionary template; any other
      // value keeps whatever template temp already holds, which is the vector from the
      // intrinsic-collection loop or the one from the previous iteration.
      if (ica.getCollectionType() == 0)
      {
        temp = new OWBaseTemplateBeanVector();
      }
      if (ica.getCollectionType() == 1)
      {
        temp = new OWBaseTemplateBeanDict();
      }
      processAttributes(temp,ica);
    }


    // put together the final pieces.
    buf.append("package "+desc.getPackageName()+";");
    buf.append("\nimport java.beans.*;");
    buf.append("\nimport java.lang.reflect.*;");
    buf.append("\nimport java.util.*;");
    buf.append("\nimport com.obviro.runtime.*;");
    // The generated class is named after getType(1) plus "Info", and it extends the superclass's
    // Info class when a superclass name exists.
    buf.append("\n\npublic class "+desc.getType(1)+"Info");
    String superType = desc.getSuperFullClassName();
    if (superType!=null && superType.length() > 0 )
    {
      buf.append(" extends "+superType+"Info");
    }
    else
    {
      buf.append(" extends com.obviro.runtime.OWBaseBeanInfo");
    }
    buf.append("\n{");
    buf.append(decl.toString());

    buf.append("\n  private Class cls = null;");
    buf.append("\n  private Class pts[] = null;");
    buf.append("\n  private ParameterDescriptor pmd[] = null;");
    buf.append("\n  private PropertyDescriptor  ppd[] = null;");
    
    buf.append("\n  public "+desc.getType(1)+"Info()");
    buf.append("\n  {");
    buf.append("\n  }");
    

    // getPropertyDescriptors is emitted only if at least one attribute was processed, because
    // otherwise the properties buffer stays empty.
    if (properties.length()!=0)
    {
      buf.append("\n  public PropertyDescriptor[] getPropertyDescriptors()");
      buf.append("\n  {");
      if (superType != null && superType.length() > 0 )
      {
        buf.append("\n    PropertyDescriptor[] parentpds = super.getPropertyDescriptors();");
      }
      else
      {
        buf.append("\n    PropertyDescriptor[] parentpds = new PropertyDescriptor[]{};");
      }
      // Try #1 
      buf.append("\n    try");
      buf.append("\n    {");
      // The first attempt loads the bean class through the BeanInfo's own class loader. If that
      // throws, the catch block retries with the current active class loader. If both fail, the
      // empty array at the end is returned, and the parent's descriptors are dropped too.
      buf.append("\n      cls = getClass().getClassLoader().loadClass(\""+desc.getFullClassName()+"\");");      
      buf.append(properties);
      buf.append(propertyDesc);
      // Closes the pds array that the first property-descriptor fragment opened.
      buf.append("};");
      // Parent descriptors come first. For example, 3 parent and 2 own descriptors give allpds of
      // length 5, with the parent's at indexes 0 to 2 and the own at 3 and 4.
      buf.append("\n      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];");
      buf.append("\n      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);");
      buf.append("\n      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);");
      buf.append("\n      return allpds;");
      buf.append("\n    }");

      // Catch #1 - try #2
      buf.append("\n    catch(Exception ex)"); 
      buf.append("\n    {");
      buf.append("\n      try");
      buf.append("\n      {");
      buf.append("\n        cls = ");
      buf.append("\n          com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass(\"");      
      buf.append(desc.getFullClassName()+"\");");
      buf.append(properties);
      buf.append(propertyDesc);
      buf.append("};");
      buf.append("\n        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];");
      buf.append("\n        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);");
      buf.append("\n        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);");
      buf.append("\n        return allpds;");
      buf.append("\n      }");
      
      // Catch #2
      buf.append("\n      catch(Exception ex2)");  
      buf.append("\n      {");
      buf.append("\n      }");
      buf.append("\n    }");

      buf.append("\n    return new PropertyDescriptor[]{};");
      buf.append("\n  }");
    }
    buf.append("\n");
    buf.append("\n  public boolean isContained(String pName)");
    buf.append("\n  {");
    // Per-attribute checks come first, and any name they don't match falls through to the
    // superclass.
    buf.append(containAVP.toString());
    buf.append("\n  return super.isContained(pName);");
    buf.append("\n  }");
    buf.append("\n");
    buf.append("\n  public boolean isSimple(String pName)");
    buf.append("\n  {");
    buf.append(simpleAVP.toString());
    buf.append("\n  return super.isSimple(pName);");
    buf.append("\n  }");
    buf.append("\n  public void initTypes()");
    buf.append("\n  {");
    buf.append("\n     super.initTypes();");
    // The superclass's types are set up before this class's attribute types are added.
    buf.append(attribTypes.toString());
    buf.append("\n  }");
    buf.append("\n  public java.lang.String getElementType(java.lang.String pName)\n  {");
    buf.append(spclTypes.toString());
    buf.append("\n    return (super.getElementType(pName));");
    buf.append("\n  }");
    // The extended builder's fragment is placed inside the class body, just before the final
    // brace.
    buf.append(extendedBuilder.getJavaString(desc, writeFile));
    buf.append("\n}\n");    
    // When writeFile is set, the source is written to getType()+"Info.java" and printed with line
    // numbers. An IOException only prints a message, and the source string is still returned.
    if (writeFile)
    {
      System.out.println("Bean Info Source = "+desc.getType(1));
      try
      {
        System.out.println("Writing source file = "+desc.getType()+"Info.java");
        OWFileUtility.writeFileFromStringBuffer(buf, desc.getType()+"Info.java");
        System.out.println(OWUtility.addLineNumbersToStringBuffer(buf));
     }

      catch (IOException ex)
      {
        System.out.println("Creating "+desc.getType()+".java failed.");
      }
    }
    return buf.toString();
  }

  private void processAttributes(IOWBaseTemplateInterface temp, IOWAttribInterface ica)
  {
    // The template builds the placeholder dictionary from the attribute, and every fragment below
    // is rendered from that same dictionary.
    NDictionary dict = temp.getDictionary(ica);
    properties.append(temp.getPropertyTemplate(dict));

    // Because propertyDesc is cleared on each call, the first attribute processed gets the
    // fragment that starts the pds array, and each later one gets the fragment for a following
    // entry.
    if (propertyDesc.length()==0)
    {
      propertyDesc.append(temp.getFirstPdsArrayTemplate(dict));
    }
    else
    {
      propertyDesc.append(temp.getNextPdsArrayTemplate(dict));
    }
    try
    {
      // the cast fails for non-intrinsic attributes, which are handled in the catch
      OWIntrinsic intrinsic = (OWIntrinsic)ica;

      // Intrinsics typed OWString, OWObject or OWIntrinsicColl also use the class-type template;
      // every other intrinsic uses the intrinsic template.
      if (ica.getType(1).compareTo("OWString")==0 ||
          ica.getType(1).compareTo("OWObject")==0 ||
          ica.getType(1).compareTo("OWIntrinsicColl") == 0 )
      {
        attribTypes.append(temp.getReadClassPropertyTypeTemplate(dict));
      }
    else
    {
        attribTypes.append(temp.getReadIntrinsicPropertyTypeTemplate(dict));
    }
    }                                                                                                                
    catch (ClassCastException cce)
    {
      attribTypes.append(temp.getReadClassPropertyTypeTemplate(dict));
    }
    containAVP.append(temp.getIsContainedTemplate(dict));
    simpleAVP.append(temp.getIsSimpleTemplate(dict));
    // Element-type lookups are generated only for intrinsic collections and class collections,
    // because only those have an element type.
    if (ica.getType(1).compareTo("OWIntrinsicColl") == 0 ||
        ica instanceof OWClassAsAttribColl)
    {
      spclTypes.append(temp.getReadSpclTypeTemplate(dict));
    }
    decl.append(temp.getDeclTemplate(dict));
  }
}
