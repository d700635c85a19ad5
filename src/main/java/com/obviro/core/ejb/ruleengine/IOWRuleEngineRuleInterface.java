package com.obviro.core.ejb.ruleengine;

import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWRuleException;

/**
 * This interface is called the RuleEngine Interface. 
 */
public abstract interface IOWRuleEngineRuleInterface extends IOWRule {

   /**
    * Method to get the parameter for a rule.
    *
    * @param ruleName rule name
    * @return event event that is the the parameter of the rule
    * @throws OWRuleEngineException error
    */
   IOWEvent getRuleParameter(String ruleName)
      throws OWRuleEngineException, OWRuleException;

   /**
    * Method to remove the loaded rule based on rule name
    * @param ruleName loaded rule to be removed
    * @param ruleFlow
    * @throws OWRuleEngineException error
    */
   void removeLoadedRule(String ruleName, String ruleFlow)
      throws OWRuleEngineException;

   /**
    * Method that removes a loaded rule
    * @param rule rule to be removed.
    * @throws OWRuleEngineException error
    */
   void removeLoadedRule(IOWRule rule)
      throws OWRuleEngineException;

   /**
    * This loads a rule by using its name only.
    * @param ruleName rule name
    * @param pWOData
    * @return true if loaded, false otherwise.
    * @throws OWRuleEngineException errors
    * */    
   boolean loadRule(String ruleName, boolean pWOData)
      throws OWRuleEngineException;

   /**
    * This loads a rule by using its name and version.
    * @param ruleName rule name
    * @param version Version of rule.
    * @return true if version loaded, false otherwise.
    * @throws OWRuleEngineException errors
    * */    
   boolean loadRule(String ruleName, int version)
      throws OWRuleEngineException;
   
   /**
    * This loads a rule by using its name and version.
    * @param ruleName rule name
    * @param version Version of rule.
    * @param pWOData
    * @return true if version loaded, false otherwise.
    * @throws OWRuleEngineException errors
    * */    
   boolean loadRule(String ruleName, int version, boolean pWOData)
      throws OWRuleEngineException;

   /**
    * This loads a rule by using its name, version and pIOID.
    * @param ruleName rule name
    * @param version Version of rule.
    * @param pIOID int
    * @return true if version loaded, false otherwise.
    * @throws OWRuleEngineException errors
    * */    
   boolean loadRule(String ruleName, int version, int pIOID)
      throws OWRuleEngineException;
   
   /**
    * This loads a rule by using its name, version and pIOID.
    * @param ruleName rule name
    * @param version Version of rule.
    * @param pIOID int IOID
    * @param pWOData
    * @return true if version loaded, false otherwise.
    * @throws OWRuleEngineException errors
    * */    
   boolean loadRule(String ruleName, int version, int pIOID, boolean pWOData)
      throws OWRuleEngineException;
    
      
      
   /**
    * This loads a rule from its xml.
    * @param ruleName rule name
    * @param rulexml rule xml
    * @return true if loaded, false otherwise.
    * @throws OWRuleEngineException errors
    * */    
   boolean loadRule(String ruleName, String rulexml)
      throws OWRuleEngineException;   
      
   /**
    * This loads a rule from its xml for the given version.
    * @param ruleName rule name
    * @param rulexml rule xml
    * @param version ruleVersion
    * @return true if version loaded, false otherwise.
    * @throws OWRuleEngineException errors
    * */    
   boolean loadRule(String ruleName, String rulexml, int version)
      throws OWRuleEngineException;      
}
