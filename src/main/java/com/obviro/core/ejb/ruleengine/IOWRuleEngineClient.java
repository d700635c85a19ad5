package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.util.Collection;
import java.util.List;

/**
 * This interface is the interface that defines the client side of the rule engine.
 *
 */
public interface IOWRuleEngineClient {

   /**
    * Executes rule asynchronously.
    * @param pEvent
    * @throws OWRuleEngineException
    */
   void execRuleAsync(IOWEvent pEvent)throws OWRuleEngineException, OWRuleException;

   /**
    * Same as callRule(String ruleName, IOWEvent event) with xml parameter passing.
    * 
    * @param ruleXml        rule xml
    * @return result rule result xml 
    * @throws OWRuleEngineException communication error
    */
   String callRuleWithXML(String ruleXml) 
      throws OWRuleEngineException, OWUserException, OWRuleException;
   

   /**
    * Returns the list of servers on which the ruleengine bean was 
    * successfully installed
    *
    * @return Collection of server entries
    * @throws OWRuleEngineException communication error
    */
   Collection getServerList() throws OWRuleEngineException;


   /**
    * Method to get the event names of the loaded rule
    * @param pRuleName rule name
    * @return event names
    * @throws OWRuleEngineException communication error
    */
   Collection getEventNamesForLoadedRule(String pRuleName) 
      throws OWRuleEngineException;
   
   /**
    * Method to get the event name of the loaded rule
    * @param pRuleName rule name
    * @return event name for rule
    * @throws OWRuleEngineException communication error
    */
   String getEventNameForLoadedRule(String pRuleName) 
      throws OWRuleEngineException;
   
   /**
    * Gets the loaded rule names
    * @return List of rule names
    * @throws OWRuleEngineException communication error
    */
   List getLoadedRuleNamesList() 
      throws OWRuleEngineException;

   /**
    * Gets the loaded rule names
    * @return Collection of rule names
    * @throws OWRuleEngineException communication error
    */
   Collection getLoadedRuleNamesListCollection() 
      throws OWRuleEngineException;

   
   /**
    * This call returns information about the loaded rules.
    * @return Collection of loaded rule information
    * @throws OWRuleEngineException communication error
    */
   Collection getLoadedRuleInfo() 
      throws OWRuleEngineException;

   /**
    * Method to remove the loaded rule based on rule name
    * @param pRuleName rule name
    * @throws OWRuleEngineException communication error
    */
   void removeLoadedRule(String pRuleName) 
      throws OWRuleEngineException;
   
   /**
    * Method to remove the loaded rule based on rule info
    * @param pRuleInfo rule info
    * @throws OWRuleEngineException communication error
    */
   void removeLoadedRule(OWRuleInfo pRuleInfo) 
      throws OWRuleEngineException;
   
   /**
    * Method to control if a rule is loaded
    * @param pRuleName rule name
    * @return returns true if a rule is loaded
    * @throws OWRuleEngineException communication error
    */
   boolean isRuleLoaded(String pRuleName)
      throws OWRuleEngineException;

   /**
    * Method to control if a rule is loaded
    * @param pRuleInfo rule info
    * @return returns true if a rule is loaded
    * @throws OWRuleEngineException communication error
    */
   boolean isRuleLoaded(OWRuleInfo pRuleInfo)
      throws OWRuleEngineException;   
      
   /**
    * Method to control if a rule is rendered
    * @param pRuleName rule name
    * @return returns true if a rule is rendered
    * @throws OWRuleEngineException communication error
    */
   boolean isRuleRendered(String pRuleName)
      throws OWRuleEngineException;   
      
   /**
    * Method that issues a new OWRule.
    * @param ruleName rule name
    * @return new OWRule
    * @throws OWRuleEngineException error
    */
   OWRule newRule(String ruleName) throws OWRuleEngineException;
   

   //GETTER SETTERS
   
   /**
    * Method to get the parameter for loaded rule.
    * @param pRuleName rule name
    * @return returns event that contains the parameters of the rule
    * @throws OWRuleEngineException communication error
    */
   OWEvent getRuleParameter(String pRuleName)
      throws OWRuleEngineException, OWRuleException;
   
   /**
    * Method to get the parameter name for loaded rule.
    * @param pRuleName rule name
    * @return returns the event name that is the the parameter of the rule
    * @throws OWRuleEngineException communication error
    */
   String getRuleParameterName(String pRuleName)
      throws OWRuleEngineException, OWRuleException;
   
    //MGMT OPERATIONS

   /**
    * Reloads the rules.
    * @throws OWRuleEngineException communication error
    */
   void reloadRules()
       throws OWRuleEngineException;
   

  
   /**
    * Loads rule using the rule name only.
    * @param pRuleName rule name
    * @throws OWRuleEngineException communication error
    */
   void loadRule(String pRuleName)
      throws OWRuleEngineException;
   
   /**
    * Loads rule using the rule info.
    * @param pRuleInfo rule info
    * @throws OWRuleEngineException communication error
    */
   void loadRule(OWRuleInfo pRuleInfo)
      throws OWRuleEngineException;

   
   
    /**
     * Loads a rule by name.
     * @param pRuleName
     * @param pWOData
     * @throws OWRuleEngineException
     */
    void loadRule(String pRuleName, boolean pWOData) 
       throws OWRuleEngineException;

    /**
     * Loads a rule for the indicated version.
     * @param pRuleName
     * @param pVersion
     * @throws OWRuleEngineException
     */
    
    void loadRule(String pRuleName, int pVersion) 
    throws OWRuleEngineException;
    
     /**
      * Loads a rule for the indicated version.
      * @param pRuleName
      * @param pVersion version number
      * @param pWOData
      * @throws OWRuleEngineException
      */
     void loadRule(String pRuleName, int pVersion, boolean pWOData) 
        throws OWRuleEngineException;
     
    /**
     * Loads a particular version based on the version requested.
     *
     * @param pRuleName rule name
     * @param pVersion version 
     * @param pAsServedBy
     * @throws OWRuleEngineException communication error
     */
    void loadRule(String pRuleName, int pVersion, int pAsServedBy) 
       throws OWRuleEngineException;

    /**
     * Loads a particular version based on the version requested.
     *
     * @param pRuleName rule name
     * @param pVersion version 
     * @param pAsServedBy
     * @param pWOData
     * @throws OWRuleEngineException communication error
     */
    void loadRule(String pRuleName, int pVersion, int pAsServedBy, boolean pWOData) 
       throws OWRuleEngineException;

      
    /**
     * This call halts the execution of the rule engine. resumeExecution
     * returns back to normal event calls.
     * @throws OWRuleEngineException error
     * 
     */
    void haltExecution() throws OWRuleEngineException;
    
    /**
     * This call resumes the execution of the rule engine. It is the reverse of the haltExecution method.
     * @throws OWRuleEngineException error
     */
    void resumeExecution() throws OWRuleEngineException;

    /**
     * Ends all rule engine sessions.
     * @throws OWRuleEngineException error
     */
    void endSessions() throws OWRuleEngineException;

    /**
     * Ends the named rule engine session.
     * @param pSessionName session name
     * @throws OWRuleEngineException error
     */
    void endSession(String pSessionName) throws OWRuleEngineException;
    
    /**
     * Calls the named rule with the given event.
     * @param pRuleName rule name
     * @param pEvent the call
     * @return IOWEvent the result event
     * @throws OWRuleEngineException Communication Errors
     */
    IOWEvent callRule(String pRuleName, IOWEvent pEvent)
       throws OWRuleEngineException, OWUserException, OWRuleException;

    /**
     * Calls the named rule.
     * @param pRuleName rule name
     * @return IOWEvent the result event
     * @throws OWRuleEngineException Communication Errors
     */
    IOWEvent callRule(String pRuleName)
       throws OWRuleEngineException, OWUserException, OWRuleException;
    
    /**
     * Calls the rule carried by the event.
     * @param pEvent the call
     * @return IOWEvent the result event
     * @throws OWRuleEngineException Communication Errors
     */
    IOWEvent callRule(IOWEvent pEvent)
       throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

    /**
     * Calls the rule carried by the event.
     * @param pEvent to call on engine
     * @param pValidOnly
     * @return IOWEvent the response from engine
     * @throws OWRuleEngineException Communication Errors
     */
    IOWEvent callRule(IOWEvent pEvent, boolean pValidOnly)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

    /**
     * Loads the rule carried by the event.
     * @param pEvent the event naming the rule
     * @throws OWRuleEngineException Communication Errors
     */
     void loadRule(IOWEvent pEvent)
          throws OWRuleEngineException;
    
     /**
      * Calls the rule on the cluster asynchronously.
      * @param pEvent
      * @throws Exception
      */
     void callRuleOnClusterAsync(IOWEvent pEvent) throws Exception;
}
