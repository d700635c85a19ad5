/*
 * Bean info for OWManagementDefsParamSet, which loads this class by name. It declares no
 * properties of its own, and every method passes straight to OWBaseBeanInfo.
 */
package com.obviro.evbelix.core.management;

import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWManagementDefsParamSetInfo extends OWBaseBeanInfo
{
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;


  public boolean isContained(String pName)
  {
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    super.initTypes();
  }

  public String getElementType(String name)
  {
    return super.getElementType(name);
  }
}
