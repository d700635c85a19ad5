/*
 * Generates Java source for a bean-info class named after the event's type plus "Info", extending
 * the superclass's Info class or com.obviro.runtime.OWBeanInfo. getJavaString first clears six
 * static buffers. It then sends each attribute through processAttributes, which adds template
 * fragments to those buffers. Finally it builds the class from them: the declarations, an optional
 * getPropertyDescriptors method and an initTypes method. The buffers are static, so all instances
 * share them, and calls must not overlap. When the flag is set, the source is also written to a
 * file and printed.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWIntrinsic;

import java.io.IOException;
import java.io.Serializable;
import java.util.Enumeration;

/**
 * OW Event Info build class.
 * 
 */
public class OWEventInfoBuilder implements Serializable
{
  
  ///////////////////////////////////////////////////////////////////////////
  // fields
  ///////////////////////////////////////////////////////////////////////////
  
  private static StringBuffer properties = new StringBuffer();
  /**
   * Holds the body of the pds array initializer. The first attribute adds the opening fragment and
   * each later one adds a continuation. getJavaString closes the array with "};".
   */
  private static StringBuffer propertyDesc = new StringBuffer();
  private static StringBuffer methods = new StringBuffer();
  private static StringBuffer methodDesc = new StringBuffer();
  private static StringBuffer attribTypes = new StringBuffer();
  /**
   * Collects constant and enumeration declarations, which are placed at the top of the generated
   * class body.
   */
  private static StringBuffer decl = new StringBuffer();

  ///////////////////////////////////////////////////////////////////////////
  // methods
  ///////////////////////////////////////////////////////////////////////////
 
 /**
   * Generates the java string for the metadata.
   * 
   */
  public String getJavaString(OWEvent pEvent
                              , boolean pFlag) 
  {
    StringBuffer newBuffer = new StringBuffer();
    
    // reset the shared buffers so we don't look at old values

    properties.setLength(0);
    propertyDesc.setLength(0);
    methods.setLength(0);
    methodDesc.setLength(0);
    attribTypes.setLength(0);
    decl.setLength(0);

    // One template object serves every attribute of this event and turns each attribute into the
    // dictionary its fragments are built from.
    OWTemplateEvent lclTemplate = new OWTemplateEvent();

    Enumeration theAttributes = pEvent.getAllAttributes().elements();

    while(theAttributes.hasMoreElements())
    {
      OWIntrinsic theAttribute = (OWIntrinsic)theAttributes.nextElement();

      processAttributes(lclTemplate, theAttribute, pEvent);
    }

    newBuffer.append("package " + pEvent.getPackageName() + ";");
    
    newBuffer.append("\nimport java.beans.*;");
    newBuffer.append("\nimport java.lang.reflect.*;");
    newBuffer.append("\n\npublic class " + pEvent.getType() + "Info");
    String superClass = pEvent.getSuperFullClassName();
    // A null or empty superclass name selects OWBeanInfo. A name such as a.b.Base produces
    // "extends a.b.BaseInfo".
    if ((superClass != null) && (superClass.length() > 0))
    {
      newBuffer.append(" extends " + superClass + "Info");
    }
    else
    {
      newBuffer.append(" extends com.obviro.runtime.OWBeanInfo");
    }
    newBuffer.append("\n{");
    
    newBuffer.append(decl.toString());
    newBuffer.append("\n  private Class cls = null;");
    newBuffer.append("\n  private Class pts[] = null;");
    newBuffer.append("\n  private ParameterDescriptor pmd[] = null;");

    // If no attribute added a property fragment, no getPropertyDescriptors method is generated,
    // and the inherited one applies.
    if(properties.length() != 0)
    {
      newBuffer.append("\n  public PropertyDescriptor[] getPropertyDescriptors()");
      newBuffer.append("\n  {");
      newBuffer.append("\n    try");
      newBuffer.append("\n    {");
      // The generated method loads the event class by its fully qualified name at runtime. Any
      // exception there, or while building descriptors, leads to an empty descriptor array.
      newBuffer.append("\n      cls = Class.forName(\"");
      newBuffer.append(pEvent.getPackageName() + "." + pEvent.getType() + "\");");
      newBuffer.append(properties);
      newBuffer.append(propertyDesc);
      newBuffer.append("};");
      newBuffer.append("\n      return pds;");
      newBuffer.append("\n    }");
      newBuffer.append("\n    catch(Exception ex)");
      newBuffer.append("\n    {");
      newBuffer.append("\n    }");
      newBuffer.append("\n    return new PropertyDescriptor[]{};");
      newBuffer.append("\n  }");
    }

    newBuffer.append("\n  public void initTypes()");
    newBuffer.append("\n  {");
    newBuffer.append("\n     super.initTypes();");

    newBuffer.append(attribTypes.toString());

    newBuffer.append("\n  }");
    newBuffer.append("\n}\n");

    if(pFlag)
    {
      // Writing uses the bare file name "<Type>Info.java". An IOException is only reported on the
      // console, and the source string is still returned.
      System.out.println("Bean Info Source = " + pEvent.getType(1));

      try
      {
        System.out.println("Writing source file = " + pEvent.getType() + "Info.java");
        OWFileUtility.writeFileFromStringBuffer(newBuffer, pEvent.getType() + "Info.java");
        System.out.println(OWUtility.addLineNumbersToStringBuffer(newBuffer));
      }
      catch (IOException e){
         System.out.println("Creating " + pEvent.getType() + "Info.java failed."); 
      }
    }
    return(newBuffer.toString());
  }


  /**
   * Parse out property information for each attribute
   * so that the PropertyDescriptor can be created at
   * runtime.
   */
  private void processAttributes(OWTemplateEvent templateEvent, OWIntrinsic pAt
                                , OWEvent pEvent)
  {
    OWIntrinsic lclAt = null;
    NDictionary dict = templateEvent.getDictionary(pAt);

    Object lElement = null;

    // attrib types for each property
    properties.append(templateEvent.getPropertyTemplate(dict));

    // attrib type PropertyDescriptor
    if(propertyDesc.length() == 0)
      propertyDesc.append(templateEvent.getFirstPdsArrayTemplate(dict));
    else
      propertyDesc.append(templateEvent.getNextPdsArrayTemplate(dict));

    // assign data types to the properties
    try
    {
      lclAt = pAt;

      // OWString, OWObject and OWIntrinsicColl attributes are typed through the class property
      // template. Every other type uses the intrinsic template.
      if(pAt.getType(1).compareTo("OWString") == 0
         || pAt.getType(1).compareTo("OWObject") == 0
         || pAt.getType(1).compareTo("OWIntrinsicColl") == 0)
      {
        attribTypes.append(templateEvent.getReadClassPropertyTypeTemplate(dict));
        
      }
      else
      {
        attribTypes.append(templateEvent.getReadIntrinsicPropertyTypeTemplate(dict));
      }
    }
    catch(ClassCastException ccexp)
    {
      // If the checks above throw a ClassCastException, the class property template is used
      // instead.
      attribTypes.append(templateEvent.getReadClassPropertyTypeTemplate(dict));
      
    }

    // constants and enumerations
    decl.append(templateEvent.getDeclTemplate(dict));
  }

  
}
