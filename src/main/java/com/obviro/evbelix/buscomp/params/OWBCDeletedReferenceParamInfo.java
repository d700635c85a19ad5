/*
 * Adds no behaviour of its own: each override hands straight to OWBCBaseContainmentParamInfo.
 * OWBCDeletedReferenceParam loads this class by its fully qualified name through
 * OWUtility.newInstance, so renaming or moving it fails only at run time.
 */
package com.obviro.evbelix.buscomp.params;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * BeanInfo for OWBCDeletedReferenceParam.
 */
public class OWBCDeletedReferenceParamInfo extends com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParamInfo {

  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public boolean isContained(final String pName) {
    return super.isContained(pName);
  }

  public boolean isSimple(final String pName) {
    return super.isSimple(pName);
  }

  public void initTypes(){
    super.initTypes();
  }

  public String getElementType(String pName){
    return(super.getElementType(pName));
  }

}
