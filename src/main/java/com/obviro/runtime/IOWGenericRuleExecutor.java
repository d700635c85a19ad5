/*
 * Declares calls that run a named rule with a named parameter set and parallel arrays of parameter
 * types and values, on one server or across a cluster, each blocking or asynchronous;
 * createParamSet takes the same four inputs and returns an OWGenericRuleEvent.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.evbelix.runtime.OWGenericRuleEvent;

import java.io.Serializable;
import java.util.List;

public interface IOWGenericRuleExecutor
{
	/**
	 * T is inferred from the caller's assignment target and bounded to Serializable, so nothing
	 * here checks it against what the rule returns.
	 */
	public <T extends java.io.Serializable> T executeOnServer ( String ruleName, String parameterSetName, Class[] paramTypes, Object[] paramValues )
		throws OWUserException, OWRuleException, OWRuleEngineException;

	public void executeOnServerAsync ( String ruleName, String parameterSetName, Class[] paramTypes, Object[] paramValues )
		throws OWUserException, OWRuleException, OWRuleEngineException;

	public List<Serializable> executeOnCluster ( String ruleName, String parameterSetName, Class[] paramTypes, Object[] paramValues )
		throws OWUserException, OWRuleException, OWRuleEngineException;

	/**
	 * Unlike the other execute methods, this one declares plain Exception, so callers must catch
	 * or rethrow Exception.
	 */
	public void executeOnClusterAsync ( String ruleName, String parameterSetName, Class[] paramTypes, Object[] paramValues )
        throws Exception;

	public OWGenericRuleEvent createParamSet ( String ruleName, String parameterSetName, Class[] paramTypes, Object[] paramValues );
}
