/*
 * Rule whose run casts the incoming event to GetAllStaticRuleServicesParams and passes it to a
 * DeploymentMgrImpl created on the rule's BOM for the getAllStaticRuleServices operation. It then
 * returns that same event object. Errors from the cast or the manager are unwrapped with
 * OWExceptionUtil and rethrown as their declared type where possible, otherwise wrapped in an
 * OWRuleEngineException. The rule reports itself as rendered, not secure and not deployable as a
 * web service, and both line-number accessors always throw.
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

public class GetAllStaticRuleServices extends OWRule  implements java.io.Serializable, com.obviro.runtime.IOWRule 
{


	public void runRule(GetAllStaticRuleServicesParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException 
	{
        (new DeploymentMgrImpl(this.getBOM())).getAllStaticRuleServices(pParamSet);
	}


	public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException 
	{

		try 
		{
			// Runs inside the try, so a wrongly typed event ends up in the same unwrapping logic
			// as any failure of the deployment manager.
			runRule((GetAllStaticRuleServicesParams) pParamSet);
			return(pParamSet);
		}
		catch (Throwable t_OWInternal)
		{
			// Checked in order: rule engine, rule, mutator, then user exception. An unmatched
			// cause is wrapped with this class's name as its argument.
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
		return ("com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams");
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
		// Kept identical to getParamSetNameStatic and to the class that run casts to.
		return ("com.obviro.evbelix.core.ws.GetAllStaticRuleServicesParams");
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
		throw(new RuntimeException("GetOtherStartLineNumberStatic no longer valid")); 
	}


	public static int getRuleStartLineNumberStatic() 
	{
		throw(new RuntimeException("GetRuleStartLineNumberStatic no longer valid")); 
	}


	public GetAllStaticRuleServices()
	{
		super();
		lockingType=8;
	}

    static org.apache.log4j.Logger log4j = OWLog4JUtil.getLogger(GetAllStaticRuleServices.class);  
}
