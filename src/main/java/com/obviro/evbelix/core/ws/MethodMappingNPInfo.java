/*
 * Describes MethodMappingNP to bean introspection: property descriptors, which of its four
 * properties are nested or simple, and their declared types. getPropertyDescriptors appends
 * OWData, Rule, Request and Response after the superclass's descriptors. It loads the bean class
 * first through this class's own loader and, if anything fails, retries through
 * OWActiveClassLoaders' current loader. isContained and isSimple match the bean class's answers,
 * and initTypes adds type names to attribTypes after the superclass has filled its part.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class MethodMappingNPInfo extends MappingNPInfo {
   public static final String OW_OWDATA_NM = "OWData";
   public static final String OW_RULE_NM = "Rule";
   public static final String OW_REQUEST_NM = "Request";
   public static final String OW_RESPONSE_NM = "Response";
   /**
    * Reassigned by getPropertyDescriptors to whichever loaded class it last used.
    */
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[] ppd = null;

   public PropertyDescriptor[] getPropertyDescriptors() {
      // Fetched outside both try blocks, so both attempts reuse it and an exception from the
      // superclass call is not caught here.
      PropertyDescriptor[] parentpds = super.getPropertyDescriptors();

      try {
         // Any exception from here on falls to the second loader, including the
         // IntrospectionException PropertyDescriptor throws when the bean lacks a matching getter
         // or setter.
         this.cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMappingNP");
         PropertyDescriptor OWDataPds = new PropertyDescriptor("OWData", this.cls);
         PropertyDescriptor RulePds = new PropertyDescriptor("Rule", this.cls);
         PropertyDescriptor RequestPds = new PropertyDescriptor("Request", this.cls);
         PropertyDescriptor ResponsePds = new PropertyDescriptor("Response", this.cls);
         PropertyDescriptor[] pds = new PropertyDescriptor[]{OWDataPds, RulePds, RequestPds, ResponsePds};
         // Example: with three parent descriptors the result holds seven, with the parents at
         // indices 0–2 and OWData, Rule, Request, Response at 3–6.
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
         return allpds;
      } catch (Exception ex) {
         try {
            this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMappingNP");
            PropertyDescriptor OWDataPds = new PropertyDescriptor("OWData", this.cls);
            PropertyDescriptor RulePds = new PropertyDescriptor("Rule", this.cls);
            PropertyDescriptor RequestPds = new PropertyDescriptor("Request", this.cls);
            PropertyDescriptor ResponsePds = new PropertyDescriptor("Response", this.cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[]{OWDataPds, RulePds, RequestPds, ResponsePds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
         } catch (Exception ex2) {
            // When both loaders fail, the returned array is empty and drops the parent descriptors
            // as well.
            return new PropertyDescriptor[0];
         }
      }
   }

   public boolean isContained(String pName) {
      if(pName.equals("OWData")) {
         return false;
      } else if(pName.equals("Rule")) {
         return false;
      } else if(pName.equals("Request")) {
         return true;
      } else if(pName.equals("Response")) {
         return true;
      } else {
         return super.isContained(pName);
      }
   }

   public boolean isSimple(String pName) {
      if(pName.equals("OWData")) {
         return true;
      } else if(pName.equals("Rule")) {
         return true;
      } else if(pName.equals("Request")) {
         return false;
      } else if(pName.equals("Response")) {
         return false;
      } else {
         return super.isSimple(pName);
      }
   }

   public void initTypes() {
      super.initTypes();
      // Types are recorded as fully qualified class-name strings, not Class objects.
      this.attribTypes.put("OWData", new OWBaseBeanAttributeValuePair("OWData", "java.lang.String"));
      this.attribTypes.put("Rule", new OWBaseBeanAttributeValuePair("Rule", "java.lang.String"));
      this.attribTypes.put("Request", new OWBaseBeanAttributeValuePair("Request", "com.obviro.evbelix.core.ws.TypeMappingNP"));
      this.attribTypes.put("Response", new OWBaseBeanAttributeValuePair("Response", "com.obviro.evbelix.core.ws.TypeMappingNP"));
   }

   public String getElementType(String pName) {
      return super.getElementType(pName);
   }
}
