/*
 * Bean info for ClassServiceMappingNP that adds nothing of its own. Every query delegates to
 * ServiceMappingNPInfo, so the bean reports the same properties and types as its parent.
 */
package com.obviro.evbelix.core.ws;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class ClassServiceMappingNPInfo extends ServiceMappingNPInfo
{
  private Class cls = null;
  private Class pts[] = null;
  private ParameterDescriptor pmd[] = null;
  private PropertyDescriptor ppd[] = null;

  public ClassServiceMappingNPInfo()
  {
  }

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
