/*
 * Bean metadata class for OWBCObjectDataSetParam, instantiated by name from its getBaseBeanInfo
 * and cached statically there; every overridden method defers to OWBCBaseParamInfo.
 */
package com.obviro.evbelix.buscomp.params;

public class OWBCObjectDataSetParamInfo extends OWBCBaseParamInfo {

  private Class cls = null;
  private Class[] pts = null;
  private java.beans.ParameterDescriptor[] pmd = null;
  private java.beans.PropertyDescriptor[] ppd = null;

  public OWBCObjectDataSetParamInfo() {

  }

  public boolean isContained(String pName) {
    return super.isContained(pName);

  }

  public boolean isSimple(String pName) {
    return super.isSimple(pName);
  }

  public void initTypes() {
    super.initTypes();
  }

  public String getElementType(String pName) {
    return super.getElementType(pName);
  }

}
