/*
 * Rule that hands its GetAllStaticRuleServiceNamesParams parameter set to a DeploymentMgrImpl
 * built on the rule's BOM, which runs the getAllStaticRuleServiceNames operation on it. The engine
 * calls run with a generic IOWEvent; run casts it, delegates to runRule and returns that same
 * object. Any results are therefore read from the parameter set the caller passed in. The static
 * flags mark the rule as rendered and not deployable as a web service.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ws.DeploymentMgrImpl;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

public class GetAllStaticRuleServiceNames extends OWRule  implements java.io.Serializable, com.obviro.runtime.IOWRule 
{


	public void runRule(GetAllStaticRuleServiceNamesParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException 
	{
        (new DeploymentMgrImpl(this.getBOM())).getAllStaticRuleServiceNames(pParamSet);
	}


	public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException 
	{

		try 
		{
			// A parameter set of another class fails this cast inside the try. The resulting
			// ClassCastException therefore takes the same unwrapping path as errors from the
			// deployment manager.
			runRule((GetAllStaticRuleServiceNamesParams) pParamSet);
			return(pParamSet);
		}
		catch (Throwable t_OWInternal)
		{
			// The embedded cause is rethrown unchanged when it is one of the four declared
			// exception types, tested in this order. Anything else is wrapped in a new
			// OWRuleEngineException carrying this rule's class name.
			Object _ee = OWExceptionUtil.getEmbeddedException(t_OWInternal);
            if (_ee instanceof OWRuleEngineException) throw (OWRuleEngineException)_ee;
            if (_ee instanceof OWRuleException) throw (OWRuleException)_ee;
			if (_ee instanceof OWMutatorException) throw (OWMutatorException)_ee;
            if (_ee instanceof OWUserException) throw (OWUserException)_ee;
            throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { this.getClass().getName() });
		}
	}



	public static String getParamSetNameStatic() 
	{
		// Must name the same class that run casts to, and must match getParamSetName below.
		return ("com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParams");
	}


	public boolean isWebServiceDeployable()
	{
		return isWebServiceDeployableStatic();
	}
	
	
	public static boolean isWebServiceDeployableStatic() 
	{
		return (false);
	}
	


	public String getParamSetName() 
	{
		return ("com.obviro.evbelix.core.ws.GetAllStaticRuleServiceNamesParams");
	}

	
	public boolean isRendered()
	{
		return isRenderedStatic();
	}


	public static boolean isRenderedStatic()
	{
		return true;
	}


	public boolean isSecure()
	{
		return false;
	}


	public static int getOtherStartLineNumberStatic() 
	{
		// Always throws, so no caller can obtain a line number from this rule.
		throw(new RuntimeException("GetOtherStartLineNumberStatic no longer valid")); 
	}


	public static int getRuleStartLineNumberStatic() 
	{
		throw(new RuntimeException("GetRuleStartLineNumberStatic no longer valid")); 
	}


	public GetAllStaticRuleServiceNames()
	{
		super();
		lockingType=8;
	}

    static org.apache.log4j.Logger log4j = OWLog4JUtil.getLogger(GetAllStaticRuleServiceNames.class);  
}
