/*
 * Describes the bean properties of GetRuleServiceParams to the runtime. getPropertyDescriptors
 * loads that class by name and builds java.beans descriptors for Name, Version and
 * RuleServiceMappingNP. isContained, isSimple and initTypes classify those same names and record
 * their type names. Other names are delegated to OWBaseBeanInfo. Each call to
 * getPropertyDescriptors overwrites the cls field with the class it loaded.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetRuleServiceParamsInfo
   extends OWBaseBeanInfo
{

   public GetRuleServiceParamsInfo()
   {
      super();
   }

   /**
    * Constants for the three property names; the methods below repeat these literals inline, so a
    * rename must update both.
    */
   public final static String OW_NAME_NM = "Name";

   public final static String OW_VERSION_NM = "Version";

   public final static String OW_RULESERVICEMAPPINGNP_NM =
      "RuleServiceMappingNP";

   // ****************************************************************
   // * Member Variables                                             *
   // ****************************************************************
   private Class cls = null;

   private Class[] pts = null;

   private ParameterDescriptor[] pmd = null;

   private PropertyDescriptor[] ppd = null;

   public java.beans.PropertyDescriptor[] getPropertyDescriptors()
   {
      // Always empty here, so a successful result has length 3 + 0 = 3, with descriptors ordered
      // Name, Version, RuleServiceMappingNP.
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
      // Try to get the classloader based off GetRuleServiceParams
      try
      {
         // First attempt uses this info class's own loader. A missing class, or a property lacking
         // its getter or setter, throws and sends control to the fallback.
         cls =
            this
               .getClass()
               .getClassLoader()
               .loadClass("com.obviro.evbelix.core.ws.GetRuleServiceParams");
         // Create corresponding PropertyDescriptors
         PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
         // The java.beans constructor looks for getVersion and setVersion on cls and throws
         // IntrospectionException if either is absent; GetRuleServiceParams declares both.
         PropertyDescriptor VersionPds = new PropertyDescriptor("Version", cls);
         PropertyDescriptor RuleServiceMappingNPPds =
            new PropertyDescriptor("RuleServiceMappingNP", cls);
         PropertyDescriptor[] pds =
            { NamePds, VersionPds, RuleServiceMappingNPPds };
         // Concatenate properties, with parent first
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
            + parentpds.length];
         // Parent descriptors come first and own descriptors follow at offset parentpds.length,
         // which is 0 here.
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
         return allpds;
      }
      catch (Exception ex)
      {
         // Fall back to the currently active class loader
         try
         {
            // Retries with the runtime's current class loader using identical descriptor
            // construction, so any property added above must be added here too. A second failure
            // yields an empty array, not an exception.
            cls =
               OWActiveClassLoaders
                  .getCurrentClassLoader()
                  .loadClass("com.obviro.evbelix.core.ws.GetRuleServiceParams");
            // Create corresponding PropertyDescriptors
            PropertyDescriptor NamePds = new PropertyDescriptor("Name", cls);
            PropertyDescriptor VersionPds =
               new PropertyDescriptor("Version", cls);
            PropertyDescriptor RuleServiceMappingNPPds =
               new PropertyDescriptor("RuleServiceMappingNP", cls);
            PropertyDescriptor[] pds =
               { NamePds, VersionPds, RuleServiceMappingNPPds };
            // Concatenate properties, with parent first
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length
               + parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
         }
         catch (Exception ex2)
         {
            // Give up and return empty list
            return new PropertyDescriptor[0];
         }
      }
   }

   /**
    * check to see if a property is contained or not
    * @param pName String
    * @return boolean
    */
   public boolean isContained(String pName)
   {
      // Only RuleServiceMappingNP counts as contained, which matches the mapping object
      // GetRuleServiceParams creates and links to itself. The comparison is case-sensitive, and a
      // null pName throws NullPointerException here.
      if (pName.equals("Name"))
         return false;
      if (pName.equals("Version"))
         return false;
      if (pName.equals("RuleServiceMappingNP"))
         return true;
      return super.isContained(pName);
   }

   /**
    * is this property simple or not
    * @param pName String
    * @return boolean
    */
   public boolean isSimple(String pName)
   {
      // Mirrors isContained for the own properties: the two strings are simple and the mapping is
      // not.
      if (pName.equals("Name"))
         return true;
      if (pName.equals("Version"))
         return true;
      if (pName.equals("RuleServiceMappingNP"))
         return false;
      return super.isSimple(pName);
   }

   /**
    * main entry point to initialize the attributes.
    */
   public void initTypes()
   {
      // The parent's entries are added first, then the three own entries. Each type is stored as a
      // fully qualified class name string.
      super.initTypes();
      attribTypes.put("Name", new OWBaseBeanAttributeValuePair(
         "Name",
         "java.lang.String"));
      attribTypes.put("Version", new OWBaseBeanAttributeValuePair(
         "Version",
         "java.lang.String"));
      attribTypes.put("RuleServiceMappingNP", new OWBaseBeanAttributeValuePair(
         "RuleServiceMappingNP",
         "com.obviro.evbelix.core.ws.RuleServiceMappingNP"));
   }

   /**
    * gets the element type.
    * @param pName String
    * @return String
    */
   public String getElementType(String pName)
   {
      // Does nothing beyond delegating; element types for every name come from the parent.
      return super.getElementType(pName);
   }
}
