package com.obviro.evbelix.webservices;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.util.List;

/**
 * Rule: ListDeployableRules. Get a list of rules that can be
 * Web Service deployed. <br> <br>
 */
public class ListDeployableRules extends OWRule implements java.io.Serializable, com.obviro.runtime.IOWRule {

    /**
     * This runRule() method fills the event with the names of the Web Service deployable rules and is called by run().
     * 
     * @param paramSet – The event input to the rule.
     * @throws OWUserException – Thrown for exceptions in the rule.
     * @throws OWRuleException – Thrown for logical errors within EvbeLix objects/rules.
     * @throws OWRuleEngineException – Thrown for errors in the RuleEngine.
     * @throws OWMutatorException – Thrown when BOM objects are attempted to be modified directly in the rule (and not through mutable objects).
     */
	
	public void runRule (ListRulesEvent paramSet)
     throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
    {
		// Any failure while querying is wrapped in OWUserException with the rule's class name;
		// run() later unwraps the embedded cause before rethrowing.
		try
		{
			List rules = (new com.obviro.core.classloaders.OWClassesDBQueryClient()).getAllWebDeployableRuleNames();

			// A null or empty result leaves the event's rule-name set as it was instead of
			// replacing it with an empty set.
			if ((rules != null) && (!rules.isEmpty()))
			{
				// The set is typed to String, so every entry returned by the query is expected to
				// be a rule name string.
				paramSet.setRuleNames(new OWSet(String.class, rules));
			}
		}
		catch (Exception ex)
		{
			throw new OWUserException(ex, "Exception caught in Rule - com.obviro.evbelix.webservices.ListDeployableRules:");
		}
    }
	
    /**
     * run() passes the event to runRule() and rethrows the exception embedded in any failure.
     * 
     * @param ruleSet – The event input to the rule.
     * @return IOWEvent – Returns the event object.
     * @throws OWUserException – Thrown for exceptions in the rule.
     * @throws OWRuleException – Thrown for logical errors within EvbeLix objects/rules.
     * @throws OWRuleEngineException – Thrown for errors in the RuleEngine.
     * @throws OWMutatorException – Thrown when BOM objects are attempted to be modified directly in the rule (and not through mutable objects).
     */
	
     public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent ruleSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
    	
    	try {
    		// An event of any other type fails this cast, and that failure lands in the catch
    		// below like any other error.
    		runRule((ListRulesEvent) ruleSet);
    		return ruleSet;
    	} catch(Throwable t) {
    		Object ee = null;
    		ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(t);
    		
    		// Checked in this order, the embedded exception is rethrown as its own type; anything
    		// else is wrapped in OWRuleEngineException.
    		if (ee instanceof OWRuleEngineException) throw (OWRuleEngineException)ee;
    		else if (ee instanceof OWRuleException) throw (OWRuleException)ee;
    		else if (ee instanceof OWMutatorException) throw (OWMutatorException)ee;
    		else if (ee instanceof OWUserException) throw (OWUserException)ee;
    		else throw new OWRuleEngineException((Throwable)ee, null, 15, 3, new String[] {getClass().getName()});    		
    	}//end catch
    }//end run()
    
    static org.apache.log4j.Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(ListDeployableRules.class);

	/**
	 * The getParamSetNameStatic() method is used to get the name of the event class that is run through this rule.
	 * @return String
	 */
     public static String getParamSetNameStatic() {
   	    // Must stay equal to getParamSetName() and to the runRule() parameter type.
   	    return "com.obviro.evbelix.webservices.ListRulesEvent";
   	}//end getParamSetNameStatic()
     
     public boolean isWebServiceDeployable() { return isWebServiceDeployableStatic(); }//end isWebServiceDeployable()
     public static boolean isWebServiceDeployableStatic() { return true; }//end isWebServiceDeployableStatic()

   	/**
   	 * getParamSetName() is used to get the name of the event class that is passed through this rule.
   	 * It returns the same hard-coded value as getParamSetNameStatic().
   	 * @return String
   	 */
 	public String getParamSetName() { return "com.obviro.evbelix.webservices.ListRulesEvent"; }//end getParamSetName()
	
 	/**
	 * Returns the "isRendered" property.
   	 * @return boolean
	 */
	public boolean isRendered() { return isRenderedStatic(); }//end isRendered

	public static boolean isRenderedStatic() { return true; }//end isRenderedStatic

	public boolean isSecure() { return false; }//end isSecure

	/**
	 * The start line number methods no longer return values - now an exception is thrown.
   	 * @return int
	 */
	public static int getOtherStartLineNumberStatic() { throw (new RuntimeException("GetOtherStartLineNumberStatic no longer valid")); }//end getOtherStartLineNumberStatic()

	/**
	 * Always throws; callers must not rely on a line number from this method.
	 */
	public static int getRuleStartLineNumberStatic() { throw (new RuntimeException("GetRuleStartLineNumberStatic no longer valid")); }//end getRuleStartLineNumberStatic()

	/**
	 * Set after super(), so it replaces any locking type the base constructor assigns.
	 */
	public ListDeployableRules() { super(); lockingType = 8; }//end constructor

}//end ListDeployableRules
