/*
 * Bean-info companion for the create notification event, loaded by name from
 * OWAppSecurityPolicyCreateNotificationEvent.getBaseBeanInfo. Every method forwards to
 * OWAppSecurityPolicyNotificationEventInfo, so the answers about types, containment and simple
 * attributes match that superclass.
 */
package com.obviro.evbelix.core.security;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class OWAppSecurityPolicyCreateNotificationEventInfo extends OWAppSecurityPolicyNotificationEventInfo 
{
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor pmd[] = null;
  private PropertyDescriptor[] ppd = null;
  public OWAppSecurityPolicyCreateNotificationEventInfo() {
    super();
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
  public String getElementType(String attName) {
    return super.getElementType(attName);
  }

}
