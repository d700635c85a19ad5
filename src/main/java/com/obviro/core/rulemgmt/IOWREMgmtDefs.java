package com.obviro.core.rulemgmt;

/**
 * This interface defines configuration property names used by the
 * Rule Engine management.
 */
public interface IOWREMgmtDefs
{
	/** config attribute to determine whether rule execution is queue based or direct */
	public static final String RULE_ENGINE_USE_QUEUES = "com.obviro.ruleengine.UseQueues";
	/**
	 * Only RULE_ENGINE_USE_QUEUES is read by the client; the loadRule overloads take instance and
	 * weight limits as arguments.
	 */
	public static final String RULE_ENGINE_MAX_INSTANCES = "com.obviro.ruleengine.MaxInstances";
    // Toggle to emit an event when a rule is run
    
    public static final String RULE_ENGINE_EMIT_EVENT_ON_RUN_RULE = "com.obviro.ruleengine.EmitEventOnRunRule";
    // The maximum rule weight
    public static final String RULE_ENGINE_MAX_RULE_WEIGHT = "com.obviro.ruleengine.MaxRuleWeight";
}
