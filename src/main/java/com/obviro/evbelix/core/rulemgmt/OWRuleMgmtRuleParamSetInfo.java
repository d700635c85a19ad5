/*
 * Describes the bean properties of the rule-management parameter set class to the OW runtime:
 * Action, LoadedRuleInfoCollection and RuleInfo. getPropertyDescriptors builds java.beans
 * descriptors for these three names against a class loaded by name. initTypes records each
 * property's type as a class-name string. The per-name overrides answer for the three names and
 * pass every other name to OWBaseBeanInfo. Action is an enumerated integer whose valid values and
 * default of 0 are served both as strings and as native Integer values.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.Vector;

public class OWRuleMgmtRuleParamSetInfo extends OWBaseBeanInfo {
   public static final String OW_ACTION_NM = "Action";
   public static final String OW_LOADEDRULEINFOCOLLECTION_NM = "LoadedRuleInfoCollection";
   public static final String OW_RULEINFO_NM = "RuleInfo";

   /**
    * Holds the class from the most recent successful load in getPropertyDescriptors; each such
    * load overwrites it.
    */
   private Class cls = null;
   private Class[] pts = null;
   private ParameterDescriptor[] pmd = null;
   private PropertyDescriptor[] ppd = null;

   public OWRuleMgmtRuleParamSetInfo() 
   {
   } 

   public PropertyDescriptor[] getPropertyDescriptors() {
     PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
     PropertyDescriptor ActionPds;
     PropertyDescriptor LoadedRuleInfoCollectionPds;
     PropertyDescriptor RuleInfoPds;
     try {
       // The class is first loaded through this info class's own loader. A missing class, or a
       // java.beans IntrospectionException from any descriptor, lands in the catch, which retries
       // with the active loader.
       cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet");
       ActionPds = new PropertyDescriptor("Action",cls);
       LoadedRuleInfoCollectionPds = new PropertyDescriptor("LoadedRuleInfoCollection",cls);
       RuleInfoPds = new PropertyDescriptor("RuleInfo",cls);

       PropertyDescriptor[] pds = { 
             ActionPds,LoadedRuleInfoCollectionPds,RuleInfoPds};

       // parentpds has length 0, so the two copies yield exactly the three descriptors, in the
       // order Action, LoadedRuleInfoCollection, RuleInfo.
       PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
       System.arraycopy(parentpds,0,allpds,0,parentpds.length);
       System.arraycopy(pds,0,allpds,parentpds.length,pds.length);

       return allpds;
     }
     catch(Exception ex)
     {
       // Fall back to the currently active class loader
       try 
       {
          cls = OWActiveClassLoaders.getCurrentClassLoader(). loadClass("com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet");
          ActionPds = new PropertyDescriptor("Action",cls);
          LoadedRuleInfoCollectionPds = new PropertyDescriptor("LoadedRuleInfoCollection",cls);
          RuleInfoPds = new PropertyDescriptor("RuleInfo",cls);

          PropertyDescriptor[] pds = { 
                ActionPds,LoadedRuleInfoCollectionPds,RuleInfoPds};

          PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
          System.arraycopy(parentpds,0,allpds,0,parentpds.length);
          System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
          return allpds;
       }
       catch(Exception ex2)
       { 
          // If neither loader can supply the class or its accessors, callers get a zero-length
          // array instead of an exception.
          return new PropertyDescriptor[0];
       }
     }
   }

  /**
   * Names are compared case-sensitively, and a null name throws NullPointerException from equals
   * before the superclass is consulted.
   */
  public boolean isContained (String pName)
  {
      if (pName.equals(OW_ACTION_NM)) return false;
      if (pName.equals(OW_LOADEDRULEINFOCOLLECTION_NM)) return false;
      if (pName.equals(OW_RULEINFO_NM)) return false;

      return super.isContained (pName);
  }
  public boolean isSimple (String pName)
  {
      if (pName.equals(OW_ACTION_NM)) return true;
      if (pName.equals(OW_LOADEDRULEINFOCOLLECTION_NM)) return true;
      if (pName.equals(OW_RULEINFO_NM)) return true;

      return super.isSimple (pName);
  }
   public void initTypes()
   {
      super.initTypes();
      // Types are stored as class-name strings, so no class is loaded here. super.initTypes runs
      // first so the inherited entries are in place before these three are added.
      attribTypes.put(OW_ACTION_NM, new OWBaseBeanAttributeValuePair(OW_ACTION_NM, "java.lang.Integer"));
      attribTypes.put(OW_LOADEDRULEINFOCOLLECTION_NM, new OWBaseBeanAttributeValuePair(OW_LOADEDRULEINFOCOLLECTION_NM, "java.io.Serializable"));
      attribTypes.put(OW_RULEINFO_NM, new OWBaseBeanAttributeValuePair(OW_RULEINFO_NM, "com.obviro.core.rulemgmt.OWRuleInfo"));
     }

   public String getElementType (String pProp) {
      return super.getElementType(pProp);
   }
  public OWValidValues getOWValidValues(String pString) throws OWExtendedAttributeNotFoundException
   {
      // Codes and labels pair by position, so "1" is UNLOAD_RULE, "0" LOAD_RULE, "2" SYNC_RULES,
      // "3" GET_LOADED_RULES and "4" RELOAD_RULES; the codes are not in numeric order.
      if (pString.equals(OW_ACTION_NM))
         return new OWValidValues(new String[] { "1", "0", "2", "3", "4" }, new String[] { "UNLOAD_RULE", "LOAD_RULE", "SYNC_RULES", "GET_LOADED_RULES", "RELOAD_RULES" });
          return super.getOWValidValues(pString);
   }

   public OWValidValues getOWValidValuesNoExp(String pString)
   {
      // Gives Action the same pairs as getOWValidValues but declares no checked exception, and
      // other names go to the superclass's no-exception variant.
      if (pString.equals(OW_ACTION_NM))
         return new OWValidValues(new String[] { "1", "0", "2", "3", "4" }, new String[] { "UNLOAD_RULE", "LOAD_RULE", "SYNC_RULES", "GET_LOADED_RULES", "RELOAD_RULES" });
      return super.getOWValidValuesNoExp(pString);
   }

  public OWValidValues getNativeOWValidValuesNoExp(String pString)
  {
    if (pString.equals(OW_ACTION_NM))
    {
      // Same order as the string variants, but the values are Integer objects; index 1 holds
      // Integer 0, which pairs with LOAD_RULE.
      Vector _valueVector = new Vector();
      _valueVector.addElement(new Integer("1"));
      _valueVector.addElement(new Integer("0"));
      _valueVector.addElement(new Integer("2"));
      _valueVector.addElement(new Integer("3"));
      _valueVector.addElement(new Integer("4"));

      Vector _labelVector = new Vector();
      _labelVector.addElement(new String("UNLOAD_RULE"));
      _labelVector.addElement(new String("LOAD_RULE"));
      _labelVector.addElement(new String("SYNC_RULES"));
      _labelVector.addElement(new String("GET_LOADED_RULES"));
      _labelVector.addElement(new String("RELOAD_RULES"));

      return new OWValidValues(_valueVector, _labelVector);
    }
    return super.getNativeOWValidValuesNoExp(pString);
  }

   public String getOWDefault(String pString) throws OWExtendedAttributeNotFoundException
   {
      // The default code 0 corresponds to the LOAD_RULE label in the valid-value tables.
      if (pString.equals(OW_ACTION_NM))
       return String.valueOf(0);
      return super.getOWDefault(pString);
  }
  public String getOWDefaultNoExp(String pString)
   {
      if (pString.equals(OW_ACTION_NM))
         return String.valueOf(0);
      return super.getOWDefaultNoExp(pString);
   }
}
