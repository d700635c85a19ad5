package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWXMLFactory;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.core.ejb.ruleengine.OWRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.message.OWMessage;
import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.core.scheduler.IOWScheduleClient;
import com.obviro.core.security.IOWSecurityAPI;
import com.obviro.core.security.OWPermission;
import com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Base class for rules run by the rule engine. Every method that delegates to the engine field
 * throws NullPointerException until setEngine has been called.
 */
abstract public class OWRule implements Serializable,
		IOWRuleEngineRuleInterface {
	private static Logger log = Logger.getLogger(OWRule.class);

	/**
	 * Callable interface for the OWRuleEngine
	 * 
	 **/
	protected OWRuleEngine engine = null;

	/**
	 * Store the line number for the start of the rule section of the source
	 **/
	protected int ruleStartLineNumber = 0;

	/**
	 * Store the line number for the start of the other section of the source
	 **/
	protected int otherStartLineNumber = 0;

	/**
	 * Locking behavior of this rule
	 **/
	protected int lockingType = 768;

	/** Set the engine for this rule. */
	public void setEngine(IOWBOMInternalUseMarker engIntfc) {
		// Assign the engine for the rule to use for callback
		engine = (OWRuleEngine) engIntfc;
	}

	/** Get the engine for this rule. */
	public IOWRuleEngineRuleInterface getEngine() {
		// Returns this rule, not the engine field, so callers reach the engine through the rule's
		// own delegating methods.
		return this;
	}

	/** Get the BOM for this rule by parameter set name. */
	public IOWBOMClient getBOM(String app, String set) throws OWRuleEngineException {
		return engine.getBOM(app, set);
	}

	/** Get the BOM for this rule. */
	public IOWBOMClient getBOM(String set) throws OWRuleEngineException {
		return engine.getBOM(set);
	}

	/** Get the BOM for this rule. */
	public IOWBOMClient getBOM() throws OWRuleEngineException {
		return engine.getBOM();
	}

	/** Get the scheduler client. */
	public IOWScheduleClient getScheduler() throws OWRuleEngineException {
		return engine.getScheduler();
	}

	/** Get the security API. */
	public IOWSecurityAPI getOWSecurityAPI() throws OWRuleEngineException {
		return engine.getOWSecurityAPI();
	}

	/** Call a rule. */
	public IOWEvent callRule(IOWEvent e) throws OWUserException,
			OWRuleException, OWRuleEngineException, OWMutatorException {
		IOWEvent newEvt = null;
		// Rule info must be present and carry a non-empty name, or the call fails before the
		// engine is reached.
		OWRuleInfo ri = e.get_OW_RuleInfo();
		if ((ri == null) || (ri.getRuleName() == null)
				|| (ri.getRuleName().length() < 1))
			throw new OWRuleEngineException(this, 2, 3);
		// Dispatches by the event's rule name. The cast selects the OWEvent overload and fails for
		// other IOWEvent implementations.
		newEvt = callRule(e.get_OW_RuleName(), (OWEvent) e);
		return newEvt;

	}

	/** Call a rule (by rulename and event). */
	public IOWEvent callRule(String ruleName, IOWEvent evt)
			throws OWUserException, OWRuleException, OWRuleEngineException,
			OWMutatorException {
		return engine.callRule(ruleName, evt);
	}

	/** Call a rule (by rulename and event). */
	public OWEvent callRule(String ruleName, OWEvent evt)
			throws OWUserException, OWRuleException, OWRuleEngineException,
			OWMutatorException {
		OWEvent newEvt = null;
		// If the engine returns an IOWEvent that is not an OWEvent, this cast throws
		// ClassCastException.
		newEvt = (OWEvent) engine.callRule(ruleName, evt);
		return newEvt;
	}

	/** Queue an event that the engine emits when this rule ends normally. */
	public void emitOnSuccess(IOWEvent event) {
		engine.emitOnSuccess(event);
	}

	/** Queue an event that the engine emits when this rule ends abnormally. */
	public void emitOnAbend(IOWEvent event) {
		engine.emitOnAbend(event);
	}

	/** Execute a rule asynchronously. */
	public void execRuleAsync(IOWEvent e) throws OWRuleEngineException,
			OWRuleException {
		OWRuleEngineClient oALWClient = null;

		// Only a missing rule info is rejected here. Unlike callRule, an empty rule name is not
		// checked.
		if (e.get_OW_RuleInfo() == null)
			throw new OWRuleException(this, 2, 3);
		// When async execution is disabled, the rule runs as a blocking call through a new client,
		// so the caller waits for it to finish.
		if (OWRuleEngineMgmtClient.isAsyncExecEnabled() == true) {
			engine.execRuleAsync(e);
		} else {
			if (log.isDebugEnabled()) {
				log.debug("execRuleAsync(" + e.get_OW_RuleName()
						+ ") request denied - redirecting to blocking call");
			}
			try {
				oALWClient = new OWRuleEngineClient();
				oALWClient.callRule(e);
			} catch (OWUserException aex) {
				aex.printStackTrace();
			}
		}
	}

	/** Remove a loaded rule. */
	public void removeLoadedRule(String ruleClassName)
			throws OWRuleEngineException {
		removeLoadedRule(new OWRuleInfo(ruleClassName));
	}

	/** Remove a loaded rule. */
	public void removeLoadedRule(OWRuleInfo oRuleInfo)
			throws OWRuleEngineException {
		// Removal is a call to the rule-management rule, with the target rule info and action 1 in
		// its parameter set.
		OWRuleMgmtRuleParamSet ParmSet = new OWRuleMgmtRuleParamSet();

		ParmSet.setRuleInfo(oRuleInfo);
		ParmSet.setAction(1);
		try {
			// The management rule is found by its fully qualified class name, so renaming that
			// class breaks removal.
			String ruleName = "com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRule";
			callRule(ruleName, ParmSet);
		} catch (Throwable ex) {
			// Any Throwable, errors included, is wrapped so callers only see
			// OWRuleEngineException.
			throw new OWRuleEngineException(ex, this, 22, 3);
		}
	}

	/** Remove a loaded rule. */
	public void removeLoadedRule(String ruleClassName, String transQualifier)
			throws OWRuleEngineException {
		removeLoadedRule(ruleClassName);
	}

	/** Remove a loaded rule. */
	public void removeLoadedRule(IOWRule rule) throws OWRuleEngineException {
		removeLoadedRule(rule.getClass().getName());
	}

	/** Remove a loaded rule. */
	public void removeLoadedRule(IOWRule rule, String transQualifier)
			throws OWRuleEngineException {
		removeLoadedRule(rule);
	}

	/** Invoke a rule. */
	public abstract IOWEvent run(IOWEvent e) throws OWUserException,
			OWRuleException, OWRuleEngineException, OWMutatorException;

	/** Invoke a rule. */
	public java.lang.Object run(java.lang.Object e) throws OWUserException,
			OWRuleException, OWRuleEngineException, OWMutatorException {
		// Bridges the Object-typed entry point to the typed run. A non-IOWEvent argument fails
		// with ClassCastException.
		return this.run((IOWEvent) e);
	}

	/** Get a rule event. */
	public IOWEvent getRuleEvent() throws OWRuleException {
		// Uses this rule's class loader so that parameter set classes packaged with the rule
		// resolve.
		String paramSet = this.getParamSetName();
		IOWEvent decodedParmSet = null;

		try {
			// Instantiate the parameter set class with this rule's class loader
			decodedParmSet = (IOWEvent) OWUtility.newInstance(paramSet, this
					.getClass().getClassLoader());
		} catch (Exception ex) {
			// Instantiation failures carry the parameter set name as the message value.
			throw new OWRuleException(ex, this, 40003, 2,
					getParamSetName());
		}
		return decodedParmSet;
	}

	/** Get a rule instance. */
	public IOWRule getRuleInstance(String ruleName) throws OWRuleEngineException {
		IOWRule decodedRule = null;		

		try {
			if(engine == null) {
			}
			// The new rule is loaded with this rule's class loader and shares this rule's engine,
			// so it can call back the same way.
			decodedRule = (IOWRule)OWUtility.newInstance(ruleName,
	                this.getClass().getClassLoader());
			decodedRule.setEngine(engine);
		} catch (Exception ex) {
			// Every failure, including a class that is not an IOWRule, is reported as the same
			// engine exception.
			throw new OWRuleEngineException(this, 2, 3);
		}
		return decodedRule;
	}

	/** Clean up resources -- sub class should override. */
	public void cleanUpResources() {
	}

	/** Get a rule parameter from source. */
	public IOWEvent getRuleParameter(String fromSource) throws OWRuleException {
		return getRuleEvent();
	}

	/** Get the default rule event object. */
	public OWEvent getDefaultRuleEvent() throws OWRuleException {
		return (OWEvent) getRuleEvent();
	}

	/** Get the line number for the otherset. */
	public int getOtherStartLineNbr() {
		return otherStartLineNumber;
	}	
	
	/** Get the line number for the otherset (static). */
	public static int getOtherStartLineNumberStatic() {
		// Always 0, whatever the instance field holds.
		return 0;
	}

	/** Get the line number for the ruleset(static). */
	public static int getRuleStartLineNumberStatic() {
		// Always 0, whatever the instance field holds.
		return 0;
	}

	/** Get the line number for the ruleset. */
	public int getRuleStartLineNbr() {
		return ruleStartLineNumber;
	}

	/** Setup an event. */
	public IOWEvent setupEvent(String paramString) throws OWRuleException {
		IOWEvent decodedParmSet = null;

		try {
			// paramString must be XML that OWXMLFactory can turn into an IOWEvent. A parse or cast
			// failure becomes error 10001 under this class name.
			decodedParmSet = (IOWEvent) OWXMLFactory
					.getObjectFromXML(paramString);
		} catch (Exception ex) {
			throw new OWRuleException(this.getClass().getName(), 10001, 3);
		}
		return decodedParmSet;
	}

	/** Get the locking type. */
	public int getLockingType() {
		// Reports the engine's current locking type, not the lockingType field.
		int lockType = engine.getLockingType();
		return lockType;
	}

	/** Get the defined locking type. */
	public int getDefinedLockingType() {
		return lockingType;
	}

	/** Get available rights. */
	public static String getAvailableRights() {
		return OWPermission.getAvailableRights(OWRule.class.getName());
	}

	/** Can this rule be packaged and utilized via a web service? */
	public boolean isWebServiceDeployable() {
		return false;
	}

	/** Is this rule secure? */
	public boolean isSecure() {
		return false;
	}

	/** Is this rule rendered? */
	public boolean isRendered() {
		return false;
	}

	/** Get the parameterset name (static). */
	static public String getParamSetNameStatic() {
		// The base class has no parameter set name.
		return null;
	}

	/** Is this rule rendered (static). */
	static public boolean isRenderedStatic() {
		return false;
	}

	/** Load a rule. */
	public boolean loadRule(String ruleClassName, String transQualifier)
			throws OWRuleEngineException {
		// Loads a single instance.
		return loadRule(ruleClassName, 1);
	}

	/** Load a rule. */
	public boolean loadRule(String ruleClassName, String transQualifier,
			int howMany) throws OWRuleEngineException {
		return loadRule(ruleClassName, howMany);
	}

	/** Load a rule. */
	public boolean loadRule(String ruleClassName, boolean useQueues)
			throws OWRuleEngineException {
		OWRuleInfo ruleInfo = new OWRuleInfo(ruleClassName);
		ruleInfo.setUseQueues(useQueues);
		return loadRule(ruleInfo);
	}

	/** Load a rule. */
	public boolean loadRule(String ruleClassName, int howMany)
			throws OWRuleEngineException {
		// Default weight is 1.
		return loadRule(ruleClassName, howMany, 1);
	}

	/** Load a rule. */
	public boolean loadRule(String ruleClassName, int howMany,
			boolean useQueues) throws OWRuleEngineException {
		return loadRule(ruleClassName, howMany, 1, useQueues);
	}

	/** Load a rule. */
	public boolean loadRule(String ruleClassName, int howMany, int weight)
			throws OWRuleEngineException {
		// Queues are not used unless requested.
		return loadRule(ruleClassName, howMany, weight, false);
	}

	/** Load a rule. */
	public boolean loadRule(String ruleClassName, int howMany, int weight,
			boolean useQueues) throws OWRuleEngineException {
		OWRuleInfo ruleInfo = new OWRuleInfo(ruleClassName);

		ruleInfo.setWeight(weight);
		ruleInfo.setCount(howMany);
		ruleInfo.setUseQueues(useQueues);
		return loadRule(ruleInfo);
	}

	/** Load a rule. */
    public boolean loadRule(String ruleClassName) throws OWRuleEngineException {
        return loadRule(new OWRuleInfo(ruleClassName));
    }
    
    /** Load a rule. */
    public boolean loadRule(OWRuleInfo rInfo) throws OWRuleEngineException {
    	// Any Throwable from the engine is wrapped. true is returned only when the engine call
    	// completes.
    	try {
    		engine.loadRule(rInfo);
    	} catch (Throwable ex){
    		throw new OWRuleEngineException(ex,this,3,2);
    	}
    	return true;
    }

	/** Load a rule. */
	public void loadRule(IOWRule rule) throws OWRuleEngineException {
		loadRule(new OWRuleInfo(rule.getClass().getName()));
	}

	/** Load a rule. */
	public void loadRule(IOWRule rule, int howMany)
			throws OWRuleEngineException {
		OWRuleInfo ruleInfo = new OWRuleInfo(rule.getClass().getName());
		ruleInfo.setCount(howMany);
		loadRule(ruleInfo);
	}

	/** Load a rule. */
	public void loadRule(IOWRule rule, String transQualifier)
			throws OWRuleEngineException {
		// Loads a single instance.
		loadRule(rule, 1);
	}

	/** Load a rule. */
	public void loadRule(IOWRule rule, String transQualifier, int howMany)
			throws OWRuleEngineException {
		loadRule(rule, howMany);
	}

	/** Load a rule. */
	public void loadRule(IOWEvent e) throws OWRuleEngineException {
		// Same rule-name check as callRule(IOWEvent).
		OWRuleInfo ri = e.get_OW_RuleInfo();
		if ((ri == null) || (ri.getRuleName() == null)
				|| (ri.getRuleName().length() < 1))
			throw new OWRuleEngineException(this, 2, 3);
		loadRule(ri);
	}

	/** Unload a rule. */
	public void unloadRule() {
	}

	/** Log an exception. */
	public void logException(Exception ex) throws OWRuleEngineException {
		engine.logException(ex);
	}

	/** Log a message. */
	public void logMessage(OWMessage message) throws OWRuleEngineException {
		engine.logMessage(message);
	}

	/** Wait for loaded rules. */
	public void waitForLoadedRules() throws OWRuleEngineException {
		engine.waitForLoadedRules();
	}
}
