package com.obviro.core.rulemgmt;

import java.util.Collection;

/**
 * This interface contains abstract method definitions
 * specific to the rule engine management.
 */
public interface IOWRuleEngineMgmt
{
	/**
	 * Loads the given rule.
	 * @param info
	 */
	public boolean loadRule( OWRuleInfo info ) throws Exception;
	
	/**
	 * Returns the info of all the loaded rules.
	 * @return Collection loadedRules
	 */
	public Collection getLoadedRuleInfo() throws Exception;
	
	/**
	 * Removes all loaded rules from rule engine.
	 */
	public void removeLoadedRules() throws Exception;
	
	/**
	 * Removes the given rule from rule engine.
	 * @param info
	 */
	public void removeLoadedRule( OWRuleInfo info ) throws Exception;
	
	/**
	 * Reports if the named rule is loaded or not
	 * @param ruleName
	 */
	public boolean isRuleLoaded( String ruleName ) throws Exception;
	
	/**
	 * Reports if a rule ( with ruleKey matching that of the ruleInfo object)
	 * is loaded or not.
	 * @param info
	 */
	public boolean isRuleLoaded( OWRuleInfo info ) throws Exception;
	
	/**
	 * Reloads the rules.
	 */
	public void reloadRules() throws Exception;
	
	/**
	 * This call is blocking until all Async rule registration has completed.
	 */
	public boolean waitForLoadedRules() throws Exception;
}
