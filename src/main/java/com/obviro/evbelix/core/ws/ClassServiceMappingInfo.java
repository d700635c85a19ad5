/*
 * Describes the bean properties of ClassServiceMapping to the OW runtime: which of eight named
 * properties are simple or contained, the declared type of each, and the element type of each
 * collection. getPropertyDescriptors builds java.beans descriptors for the eight names against the
 * loaded ClassServiceMapping class. isContained, isSimple, initTypes and getElementType answer by
 * name and pass any other name to OWBeanInfo. Depends, Methods and Types are contained vectors of
 * DependMapping, MethodMapping and TypeMapping, and the other five are simple.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public class ClassServiceMappingInfo extends OWBeanInfo
{
  /**
   * These names must match bean properties on ClassServiceMapping, because the two-argument
   * PropertyDescriptor constructor derives the accessor names from them, such as getName and
   * setName, and throws if either accessor is missing.
   */
  public static final String OW_NAME_NM = "Name";
  public static final String OW_PROXYCLASS_NM = "ProxyClass";
  public static final String OW_URL_NM = "URL";
  public static final String OW_VERSION_NM = "Version";
  public static final String OW_DOCS_NM = "Docs";
  public static final String OW_DEPENDS_NM = "Depends";
  public static final String OW_METHODS_NM = "Methods";
  public static final String OW_TYPES_NM = "Types";
  private Class cls = null;
  private Class pts[] = null;
  private ParameterDescriptor pmd[] = null;

 public PropertyDescriptor[] getPropertyDescriptors()
  {
    // This array is always empty, so the merged result holds just the eight descriptors in
    // declaration order, with Name first and Types last.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      // Loads the class by name with this class's own loader. A ClassNotFoundException here, or an
      // IntrospectionException from any descriptor below, sends the whole attempt to the fallback.
      cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ClassServiceMapping"); 
      PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
      PropertyDescriptor ProxyClassPds = new PropertyDescriptor(OW_PROXYCLASS_NM, cls);
      PropertyDescriptor URLPds = new PropertyDescriptor(OW_URL_NM, cls);
      PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
      PropertyDescriptor DocsPds = new PropertyDescriptor(OW_DOCS_NM, cls);
      PropertyDescriptor DependsPds = new PropertyDescriptor(OW_DEPENDS_NM, cls);
      PropertyDescriptor MethodsPds = new PropertyDescriptor(OW_METHODS_NM, cls);
      PropertyDescriptor TypesPds = new PropertyDescriptor(OW_TYPES_NM, cls);

      PropertyDescriptor[] pds = {NamePds,ProxyClassPds,URLPds,VersionPds,DocsPds,DependsPds,MethodsPds,TypesPds};
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length]; 
      System.arraycopy(parentpds,0,allpds,0,parentpds.length);
      System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
    return allpds;
    }
    catch (Exception ex)
    {
       try
		{
          // The second attempt builds the same eight descriptors against the class loader that
          // OWActiveClassLoaders returns.
          cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.ClassServiceMapping"); 
          PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
          PropertyDescriptor ProxyClassPds = new PropertyDescriptor(OW_PROXYCLASS_NM, cls);
          PropertyDescriptor URLPds = new PropertyDescriptor(OW_URL_NM, cls);
          PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);
          PropertyDescriptor DocsPds = new PropertyDescriptor(OW_DOCS_NM, cls);
          PropertyDescriptor DependsPds = new PropertyDescriptor(OW_DEPENDS_NM, cls);
          PropertyDescriptor MethodsPds = new PropertyDescriptor(OW_METHODS_NM, cls);
          PropertyDescriptor TypesPds = new PropertyDescriptor(OW_TYPES_NM, cls);

      	  PropertyDescriptor[] pds = {NamePds,ProxyClassPds,URLPds,VersionPds,DocsPds,DependsPds,MethodsPds,TypesPds};
          PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length]; 
          System.arraycopy(parentpds,0,allpds,0,parentpds.length);
          System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
      	return allpds;
		}
		catch (Exception ex2)
		{
             // When both loaders fail, callers get an empty array instead of an exception and so
             // see no properties.
             return new PropertyDescriptor[0];
	  	}
  	}
  }

  /**
   * Only the three collection properties count as contained, and a name outside the eight goes to
   * OWBeanInfo. A null name throws NullPointerException at the first equals.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals("Name"))
      return false;
    if (pName.equals("ProxyClass"))
      return false;
    if (pName.equals("URL"))
      return false;
    if (pName.equals("Version"))
      return false;
    if (pName.equals("Docs"))
      return false;
    else if (pName.equals("Depends"))
      return true;
    else if (pName.equals("Methods"))
      return true;
    else if (pName.equals("Types"))
      return true;
    return super.isContained(pName);
  }

  /**
   * For the eight names this mirrors isContained: the five scalar or set-valued properties are
   * simple and the three vectors are not.
   */
  public boolean isSimple(String pName)
  {
    if (pName.equals("Name"))
      return true;
    if (pName.equals("ProxyClass"))
      return true;
    if (pName.equals("URL"))
      return true;
    if (pName.equals("Version"))
      return true;
    if (pName.equals("Docs"))
      return true;
    else if (pName.equals("Depends"))
      return false;
    else if (pName.equals("Methods"))
      return false;
    else if (pName.equals("Types"))
      return false;
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    // The parent's types are filled first, so the puts below add to or replace its entries for
    // these names.
    super.initTypes();
    attribTypes.put("Name",new OWBaseBeanAttributeValuePair("Name","java.lang.String"));
    attribTypes.put("ProxyClass",new OWBaseBeanAttributeValuePair("ProxyClass","java.lang.String"));
    attribTypes.put("URL",new OWBaseBeanAttributeValuePair("URL","java.lang.String"));
    attribTypes.put("Version",new OWBaseBeanAttributeValuePair("Version","java.lang.String"));
    // Docs is declared as an OWSet of strings, yet the methods above still report it as simple and
    // not contained.
    attribTypes.put("Docs",new OWBaseBeanAttributeValuePair("Docs","com.obviro.runtime.OWSet"));
    attribTypes.put("Depends",new OWBaseBeanAttributeValuePair("Depends","com.obviro.runtime.OWVector"));
    attribTypes.put("Methods",new OWBaseBeanAttributeValuePair("Methods","com.obviro.runtime.OWVector"));
    attribTypes.put("Types",new OWBaseBeanAttributeValuePair("Types","com.obviro.runtime.OWVector"));
  }

  /**
   * Only the four collection properties have an element type here, so Methods gives MethodMapping
   * and Name falls through to the parent.
   */
  public String getElementType(String pName)
  {
    if (pName.equals("Docs"))
      return "java.lang.String";
    else if (pName.equals("Depends"))
      return "com.obviro.evbelix.core.ws.DependMapping";
    else if (pName.equals("Methods"))
      return "com.obviro.evbelix.core.ws.MethodMapping";
    else if (pName.equals("Types"))
      return "com.obviro.evbelix.core.ws.TypeMapping";
    return super.getElementType(pName);
  }

  /**
   * Returns a new HashSet that holds only the parent's encrypted attribute names, so this bean
   * adds none of its own.
   */
  public Set getEncryptedAttribs()
  {
    HashSet attribs=null;

    attribs = new HashSet(0);
    attribs.addAll(super.getEncryptedAttribs());

    return attribs;
}
}
