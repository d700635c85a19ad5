package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineRuleInterface;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.message.OWMessage;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.core.scheduler.IOWScheduleClient;
import com.obviro.core.security.IOWSecurityAPI;

/**
 * Interface for all EVBELIX rules executors
 *
 */
public interface IOWRule
{

    // ******************************** RULE ENGINE INTERFACE ********************************

    public IOWEvent run(IOWEvent event) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;
    /**
     * Returns nothing and, unlike run, declares neither OWUserException nor OWMutatorException, so
     * callers get no result from the rule here.
     */
    public void execRuleAsync(IOWEvent event) throws OWRuleEngineException, OWRuleException;

    /**
     * Calls another rule. The called rule gets executed with the calling rule's engine and context (variables, etc).
     */
	public OWEvent callRule(String ruleName, OWEvent event) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

    /**
     * Calls another rule. The called rule gets executed with the calling rule's engine and context (variables, etc).
     */
    public IOWEvent callRule(String ruleName, IOWEvent event) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

    /**
     * Executes the rule call using the specified IOWEvent object
     *
     * @param event
     * @return IOWEvent
     */
    public IOWEvent callRule(IOWEvent event) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException;

    /**
     * Loads, compiles and caches the rule defined in the specified Event object
     *
     * @param event
     * @throws OWRuleEngineException
     */
    public void loadRule(IOWEvent event) throws OWRuleEngineException;
    /**
     * The String and OWRuleInfo overloads return a boolean, unlike loadRule(IOWEvent), which
     * returns void.
     */
    public boolean loadRule(String ruleName) throws OWRuleEngineException;
    public boolean loadRule(OWRuleInfo rule_info) throws OWRuleEngineException;

    /**
     * Takes the same OWRuleInfo type as loadRule(OWRuleInfo).
     */
    public void removeLoadedRule(OWRuleInfo ruleInfo) throws OWRuleEngineException;
    /**
     * Only a getter is declared here; the interface offers no setter for this name.
     */
    public String getParamSetName();

    /**
     * The setter takes an IOWBOMInternalUseMarker while getEngine returns
     * IOWRuleEngineRuleInterface and, per its note, may return a default engine, so a value set
     * here need not come back unchanged.
     */
    public void setEngine(IOWBOMInternalUseMarker engine);
    /**
	 * If the rule was invoked with a user defined event, the engine of the event is
     *  returned, else the default engine is returned
     * @return IOWRuleEngineRuleInterface
     */
    public IOWRuleEngineRuleInterface getEngine();


    /**
     * Returns the default IOWBOMClient instance of the rule.
     */
    public IOWBOMClient getBOM() throws OWRuleEngineException;

    /**
	 * Returns an instance of IOWBOMClient specific to the rule based on cluster_name and client_name.
     *
     * @param cluster_name - Name of the cluster
     * @param client_name - Name of the client, typically it's thread name.
     * @return IOWBOMClient with specified cluster_name and client_name, else default instance.
     */
    public IOWBOMClient getBOM(String cluster_name, String client_name) throws OWRuleEngineException;

    /**
     * Takes only a client name; the two-argument form also names the cluster and falls back to the
     * default instance.
     */
    public IOWBOMClient getBOM(String client_name) throws OWRuleEngineException;

    // ******************************** VM INTERFACE ********************************

    /**
     * For internal use.
	 * This method should be called only in the invokeCommit() generated code of the pvdu of Blocking calling methods.
     * While rule calling other rule using Call or Link option, both the rules will be in the same VM.
     */
    public void emitOnSuccess(IOWEvent event);

    /**
     * For internal use.
     * This method should be called only in the invokeCommit() generated code of the pvdu of Blocking calling methods.
     * While rule calling other rule using Call or Link option, both the rules will be in the same VM.
     */
    public void emitOnAbend(IOWEvent event);

    // ******************************** DEBUG INTERFACE ********************************

    public int getOtherStartLineNbr();
    /**
     * Both debug line numbers are plain ints with no declared range.
     */
    public int getRuleStartLineNbr();

	// ******************************** TAMING THE BEAST ****************************************

    public IOWEvent setupEvent(String eventName)  throws OWRuleException;
    /**
     * this method should be used from a rule that is called by callRule with
     *  the event name, if the caller rule has declared any events.
     *  If there are no events in the caller rule, then callRule with
     *  no event name should be used
     */
    public IOWEvent getRuleEvent() throws OWRuleException;

	/* Same as above method, just that the default event defined is returned */
	public OWEvent getDefaultRuleEvent() throws OWRuleException;

	/// Returns an instance of IOWRule of another rule.
	/// Using the returned instance, if needed, any method in the rule can be called.
	public IOWRule getRuleInstance(String ruleName) throws OWRuleEngineException;

	/**
	 * Returns a raw int; this interface declares no constants for its values.
	 */
	public int getLockingType();

	public IOWSecurityAPI getOWSecurityAPI() throws OWRuleEngineException;

	/// Returns scheduler client
	public IOWScheduleClient getScheduler() throws OWRuleEngineException;

    /**
     * Written without public, but interface methods are implicitly public, so its visibility
     * matches the rest.
     */
    boolean isWebServiceDeployable();

    public boolean isSecure();

    public boolean isRendered();

    /**
     * This is called by the call-rule routine to clean up resources that
     *  don't get cleaned up in the normal execution path.
     */
    public void cleanUpResources();
	/// Logs the exception onto the server side log file.
	public void logException(Exception ex) throws OWRuleEngineException;
	/// Logs the message onto the server side log file using Messaging API.
	public void logMessage(OWMessage owmessage) throws OWRuleEngineException;

}
