/*
 * Introspection info for RuleServiceMappingNP that adds nothing of its own: each method delegates
 * to ServiceMappingNPInfo, and initTypes registers only the parent's types.
 */
package com.obviro.evbelix.core.ws;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class RuleServiceMappingNPInfo extends ServiceMappingNPInfo {
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[] ppd = null;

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
