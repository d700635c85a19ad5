/*
 * Describes to the bean runtime the single RuleServiceMappingNP attribute of the
 * GetAllRuleServicesParams event, a vector whose elements are RuleServiceMappingNP beans. It
 * builds the JavaBeans property descriptor by loading the params class through two class loaders
 * in turn. It registers OWBaseVector as the attribute's type and names RuleServiceMappingNP as the
 * element type. For the isContained, isSimple and getElementType queries it answers for
 * RuleServiceMappingNP itself and passes any other name to OWBaseBeanInfo.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllRuleServicesParamsInfo extends OWBaseBeanInfo
{
   public static final String OW_RULESERVICEMAPPINGNP_NM = "RuleServiceMappingNP";

   private Class cls = null;
   private Class pts[] = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[] ppd = null;
   /**
    * Constructor
    */
   public GetAllRuleServicesParamsInfo()
   {
   	super();
   }

   public PropertyDescriptor[] getPropertyDescriptors()
   {
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
      try
      {
         // Loads the params class by name through this class's own loader. If loading or building
         // the descriptor throws, the catch retries with the active loader.
         cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllRuleServicesParams");
         // java.beans looks up a no-argument getRuleServiceMappingNP and a one-argument
         // setRuleServiceMappingNP on the loaded class, both of which GetAllRuleServicesParams
         // declares.
         PropertyDescriptor RuleServiceMappingNPPds = new PropertyDescriptor(OW_RULESERVICEMAPPINGNP_NM, cls);
         PropertyDescriptor[] pds = new PropertyDescriptor[]{RuleServiceMappingNPPds};
         // With the empty parent array the result has length 1 and holds only this descriptor.
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
         return allpds;
      }
      catch (Exception ex)
      {
         try
         {
            // Fallback through the platform's current active class loader, repeating the same
            // descriptor steps.
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllRuleServicesParams"); 
            PropertyDescriptor RuleServiceMappingNPPds = new PropertyDescriptor(OW_RULESERVICEMAPPINGNP_NM, cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[]{RuleServiceMappingNPPds};
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
         }
         catch (Exception ex2)
         {
         }
      }
      // Reached only when both attempts throw, so callers get an empty array instead of an
      // exception.
      return new PropertyDescriptor[0];
   }

   /**
   * Method to test if specified name is one of the attribs
   * in this class.
   */
   public boolean isContained(String pName)
   {
      // Reported as contained and not simple, matching GetAllRuleServicesParams, which holds this
      // value as an OWBaseVector of RuleServiceMappingNP elements.
      if (pName.equals(OW_RULESERVICEMAPPINGNP_NM))
      {
         return true;
      }
      return super.isContained(pName);
   }

   public boolean isSimple(String pName)
   {
      if (pName.equals(OW_RULESERVICEMAPPINGNP_NM))
      {
         return false;
      }
      return super.isSimple(pName);
   }

   /**
    * Allocates space for the Types of the attributes contained
    * in this class and sets the types of the class values.
    */ 
   public void initTypes()
   {
      super.initTypes();
      // The attribute's own registered type is the vector class, while the class of its elements
      // comes separately from getElementType.
      attribTypes.put(OW_RULESERVICEMAPPINGNP_NM, new OWBaseBeanAttributeValuePair(OW_RULESERVICEMAPPINGNP_NM, "com.obviro.runtime.OWBaseVector"));
   }

   public String getElementType(String attribName)
   {
      // Only this attribute has an element type here. For example,
      // getElementType("RuleServiceMappingNP") returns the RuleServiceMappingNP class name, and
      // any other name is passed to the superclass.
      if (attribName.equals(OW_RULESERVICEMAPPINGNP_NM))
      {
         return "com.obviro.evbelix.core.ws.RuleServiceMappingNP";
      }      return super.getElementType(attribName);
   }
}
