/*
 * Describes the "Name" attribute of UnloadRuleParamSet for the bean framework.
 * getPropertyDescriptors loads that class by name, first through this class's own loader and then
 * through OWActiveClassLoaders, and builds one PropertyDescriptor. If both attempts fail, it
 * returns an empty array. initTypes records "Name" as a java.lang.String, and the isContained and
 * isSimple answers match those of the parameter set.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/*****************************************************************************
**  NAME:
**      UnloadRuleParamSetInfo
**
**  DESCRIPTION:
**      Bean info for UnloadRuleParamSet.
**
******************************************************************************/

public class UnloadRuleParamSetInfo extends OWBaseBeanInfo
{
  //
  // Static SetParameterNames
  //
public static final String OW_NAME_NM = "Name";

  /**
   * Holds the class loaded by the most recent getPropertyDescriptors call.
   */
  private Class cls = null;

  private Class[] pts = null;

  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors()
  {
    // Starts out empty, so the combined array holds only this class's descriptors, with any parent
    // entries placed first.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    //
    // This method might be called during packaging.  The ClassLoader
    // that we need for loading is not standardized so we must try the locations
    // that it might be
    //
    try
    {
      // A PropertyDescriptor built this way needs the loaded class to expose getter and setter
      // methods for "Name"; if either the load or the lookup fails, the next loader is tried.
      cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.UnloadRuleParamSet");
      PropertyDescriptor NamePds = new PropertyDescriptor("Name",cls);

      PropertyDescriptor[] pds = new PropertyDescriptor[]
      {
          NamePds
      };


      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    }
    catch (Exception ex)
    {
      // do nothing until more attempts are made
    }
    try
    {
      // The second attempt uses the platform's current class loader, for contexts where this
      // class's own loader cannot see the parameter set.
      cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.UnloadRuleParamSet");
      PropertyDescriptor NamePds = new PropertyDescriptor("Name",cls);

      PropertyDescriptor[] pds = new PropertyDescriptor[]
      {
          NamePds
      };


      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

      return allpds;
    }
    catch (Exception ex)
    {
    }
    // Reached only when both attempts throw, so callers get no properties rather than an
    // exception.
    return new PropertyDescriptor[0];
  }


  public boolean isContained(String pName)
  {
    if (pName.equals("Name")) return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("Name")) return true;
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();

    // The superclass types are set up first, then "Name" is added as a String.
    attribTypes.put("Name", new OWBaseBeanAttributeValuePair("Name", "java.lang.String"));
  }

  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
}
