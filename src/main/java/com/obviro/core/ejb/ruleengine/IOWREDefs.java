package com.obviro.core.ejb.ruleengine;

import com.obviro.common.utility.IOWUtilityDefs;

/**
 * This class contains RuleEngine messges IDs, categories, common strings, error codes.
 */
public interface IOWREDefs {

	  /**
	   * if not set then ruleengine runs locally on client, 
	   * else runs against a remote ruleengine.
	   * <p>use <code>-Dcom.dorado.ruleengine.host=[server_ip]</code> to set properly
	   * <p> if unspecified TheRuleEngine will run local
	   */
   String RULE_ENGINE_HOST = "com.obviro.ruleengine.host"; //$NON-NLS-1$
   
   /**
    * ruleengine jndi name to lookup from context tree.
    */
   String RULE_ENGINE_JNDI_NAME = "RuleEngine"; //$NON-NLS-1$
   
   /**
    * ruleengine mgmt component's jndi name to lookup from context tree.
    */
   String RULE_ENGINE_MANAGER_JNDI_NAME = "RuleEngineMgmt"; //$NON-NLS-1$
   
   /**
    * ruleengine classloader object's jndi name to lookup from context tree.
    */
   String RULE_ENGINE_CLIENT_LOADER = "RuleEngineLoader"; //$NON-NLS-1$
   
   /**
    * ruleengine msg category for errors,messages and warnings.
    */
   String MSG_CATEGORY = "com.obviro.core.ejb.ruleengine"; //$NON-NLS-1$

   /**
    * Placeholder text for an unset value. It contains a space, not an underscore, so compare
    * against this constant rather than retyping it. As a compile-time constant it is copied into
    * classes that use it, so changing it needs those classes rebuilt.
    */
   String NOT_ASSIGNED = "NOT ASSIGNED";
   
   /**
    * system property key name for reading that activates rule engine 
    * result object serialization to xml
    */
   String RULE_ENGINE_USE_XML ="com.obviro.ruleengine.use.xml";
   
   /**
    * ruleengine's remote client class name
    */
   String RULE_ENGINE_CLIENT_DEFAULT_CLASS = "com.obviro.core.ejb.ruleengine.OWRuleEngineBaseClient";
   
   /**
    * use distributed RULE_ENGINE_CLIENT_DEFAULT_CLASS based rule engine
    */
   int DISTRIBUTED = 0;
   
   /**
    * use local RULE_ENGINE_CLIENT_DEFAULT_CLASS based rule engine
    */
   int LOCAL = 1;
   
   /**
    * Same text as the simple name of the OWRuleEngine class. Renaming that class does not update
    * this string.
    */
   String OW_RULE_ENGINE = "OWRuleEngine";
   
   /**
    * callRule method name of ruleengine
    */
   String CALL_RULE = "CallRule";
   
   /**
    * callEJBRule method name of ruleengine
    */
   String CALL_EJB_RULE = "CallEJBRule";
   
   /**
    * maximum instances of StatelessSessionBean for ruleengine
    */
   int RULE_SESSSION_MAX_INSTANCES = 
      Integer.getInteger("com.obviro.ruleengine.Sessions", 10).intValue();
   
   /**
    * profiling setting for rule engine
    */
   boolean ruleProfOn = (IOWUtilityDefs.profOn && 
                         Boolean.getBoolean("com.obviro.evbelix." + "rule." + "prof")); //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$

   /**
    * profiling setting for jms
    */
   boolean jmsProfOn = (IOWUtilityDefs.profOn && 
                        Boolean.getBoolean("com.obviro.evbelix." + "jms." + "prof")); //$NON-NLS-1$ $NON-NLS-2$ $NON-NLS-3$ $NON-NLS-4$

}
