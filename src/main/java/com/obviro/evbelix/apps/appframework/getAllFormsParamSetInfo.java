/*
 * Describes getAllFormsParamSet to the bean runtime. It builds java.beans descriptors for
 * FormStyle, NewStyles and RootNode against the param set class, answers isContained and isSimple
 * the same way the param set does, and maps each attribute to its Java type name in initTypes.
 * getAllFormsParamSet creates it by class name.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.PropertyDescriptor;

/**
 * Bean info for getAllFormsParamSet, listing its attributes and their Java type names.
 */
public class getAllFormsParamSetInfo
  extends OWBaseBeanInfo
{
  public static final String OW_FORMSTYLE_NM = "FormStyle";
  public static final String OW_NEWSTYLES_NM = "NewStyles";
  public static final String OW_ROOTNODE_NM = "RootNode";
  /**
   * Written by getPropertyDescriptors just before getOwnPropertyDescriptors reads it, so that call
   * order must be kept.
   */
  private Class cls = null;

  /**
   * The bean class is loaded through this class's own loader first, then through the active
   * loader; if both fail, an empty array is returned.
   */
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    try
    {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.apps.appframework.getAllFormsParamSet");
      return getOwnPropertyDescriptors();
    }
    catch (Exception ex)
    {
      try
      {
        this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.apps.appframework.getAllFormsParamSet");
        return getOwnPropertyDescriptors();
      }
      catch (Exception ex2)
      {
        return new PropertyDescriptor[0];
      }
    }
  }

  /**
   * PropertyDescriptor needs a getter and a setter for each name on cls. If either is missing it
   * throws IntrospectionException, and the caller then tries the other loader or returns an empty
   * array.
   */
  private PropertyDescriptor[] getOwnPropertyDescriptors()
    throws Exception
  {
    return new PropertyDescriptor[] {
      new PropertyDescriptor("FormStyle", this.cls),
      new PropertyDescriptor("NewStyles", this.cls),
      new PropertyDescriptor("RootNode", this.cls) };
  }

  public boolean isContained(String pName)
  {
    if (pName.equals("FormStyle")) {
      return false;
    }
    if (pName.equals("NewStyles")) {
      return false;
    }
    if (pName.equals("RootNode")) {
      return false;
    }
    return super.isContained(pName);
  }

  /**
   * These answers must match getAllFormsParamSet.isContained and isSimple.
   */
  public boolean isSimple(String pName)
  {
    if (pName.equals("FormStyle")) {
      return true;
    }
    if (pName.equals("NewStyles")) {
      return true;
    }
    if (pName.equals("RootNode")) {
      return true;
    }
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();
    // The entries are put after super.initTypes, so a superclass entry with the same name is
    // overwritten.
    this.attribTypes.put("FormStyle", new OWBaseBeanAttributeValuePair("FormStyle", "com.obviro.common.widget.components.explorer.OWExplorerStyleInfo"));
    this.attribTypes.put("NewStyles", new OWBaseBeanAttributeValuePair("NewStyles", "java.util.Vector"));
    this.attribTypes.put("RootNode", new OWBaseBeanAttributeValuePair("RootNode", "com.obviro.common.widget.components.explorer.OWExplorerNodeContainer"));
  }
}
