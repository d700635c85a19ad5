/*
 * Describes to the bean runtime the single Names attribute of the GetAllRuleServiceNamesParams
 * event. It builds a JavaBeans property descriptor for the attribute, registers java.lang.String
 * as its type, and says whether it is simple or contained. Each query checks for Names first and
 * passes every other name to OWBaseBeanInfo.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetAllRuleServiceNamesParamsInfo extends OWBaseBeanInfo
{
   public static final String OW_NAMES_NM = "Names";

   private Class cls = null;
   private Class pts[] = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[] ppd = null;

   /**
    * Constructor
    */
   public GetAllRuleServiceNamesParamsInfo()
   {
   }

   public PropertyDescriptor[] getPropertyDescriptors()
   {
      PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
      try
      {
         // Resolves the params class by name through this class's own loader first. A failure
         // here, or a failure building the descriptor below, drops into the fallback.
         cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllRuleServiceNamesParams");
         
         // The java.beans constructor looks up getNames and setNames accessors on the loaded class
         // and throws if either is missing.
         PropertyDescriptor NamesPds = new PropertyDescriptor("Names", cls);
         PropertyDescriptor[] pds = new PropertyDescriptor[]{NamesPds};
         
         // parentpds is always empty, so the merged array holds only the Names descriptor: its
         // length is 0 + 1 = 1, copied at offset 0.
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
         System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
         System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
         return allpds;
      }
      catch (Exception ex)
      {
         try
         {
            // Second attempt goes through the platform's current active class loader, with the
            // same descriptor steps as above.
            cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.GetAllRuleServiceNamesParams"); 
            
            PropertyDescriptor NamesPds = new PropertyDescriptor("Names", cls);
            PropertyDescriptor[] pds = new PropertyDescriptor[]{NamesPds};
            
            PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length+parentpds.length];
            System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
            System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
            return allpds;
         }
         catch (Exception ex2)
         {
         }
      }

      // Reached only when both attempts throw. Callers then get an empty array rather than an
      // exception.
      return new PropertyDescriptor[0];
   }

   /**
   * Method to test if specified name is one of the attribs
   * in this class.
   */
   public boolean isContained(String pName)
   {
      // Names is reported as not contained and as simple, in contrast to the vector attribute
      // handled in GetAllRuleServicesParamsInfo.
      if (pName.equals("Names"))
      {
         return false;
      }
      return super.isContained(pName);
   }

   public boolean isSimple(String pName)
   {
      if (pName.equals("Names"))
      {
         return true;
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
      // Added after super.initTypes() has run. The entry records Names with the type name
      // java.lang.String.
      attribTypes.put("Names", new OWBaseBeanAttributeValuePair("Names", "java.lang.String"));
   }

   /**
    * No attribute gets a special element type here, so every lookup is answered by the superclass.
    */
   public String getElementType(String attribName) {
      return super.getElementType(attribName);
   }
}
