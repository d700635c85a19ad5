/*
 * Bean metadata for NoParam, adding no attributes or types beyond those of the superclass.
 */
package com.obviro.evbelix.core.security;

import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class NoParamInfo
  extends OWBaseBeanInfo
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
  
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
}
