/*
 * Implements a rule that carries out rule engine management actions requested through an
 * OWRuleMgmtRuleParamSet. run casts the incoming event, delegates to runRule, and maps any failure
 * to one of its declared exception types. runRule reads RuleInfo and Action from the param set and
 * calls OWRuleEngineMgmtClient. Results travel back in the same param set object.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWRuleMgmtRule extends OWRule implements Serializable, IOWRule 
{
	//Generated Bean Info -- 

    public static String getParamSetNameStatic(){ return "com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet";}

/**
 
 OW_WebServiceDeployable: Specify that the RULE cannot be used as a webservice

 */
 
	public boolean isWebServiceDeployable(){return isWebServiceDeployableStatic();}
    /**
     * Always false; the instance method returns this same value.
     */
    public static boolean isWebServiceDeployableStatic(){return false;}

/**
 
 OW_ParamSetName: The name of the OWRuleMgmtRuleParamSet

 */
    public  String getParamSetName(){ return "com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRuleParamSet";} 

    public boolean isRendered(){return isRenderedStatic();}

    public static boolean isRenderedStatic()
    {
    return true;
    }
// End generated stuff


public boolean isSecure() {
	return false;
}

	/**
	 * Always throws RuntimeException, as does the method below, so neither yields a value.
	 */
	public static int getOtherStartLineNumberStatic() {
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}

	public static int getRuleStartLineNumberStatic() {
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}
	
	/**
	 * Sets the inherited locking type for every instance.
	 */
	public OWRuleMgmtRule() {
		lockingType = 8;
	}

	static Logger log4j = OWLog4JUtil.getLogger(OWRuleMgmtRule.class);

	/**
	 * Holds the RuleInfo from the most recent runRule call on this instance.
	 */
	OWRuleInfo ruleInfo = null;
	
	/**
	 * Performs the rule management action selected in the param set:
	 * 0 loads the rule, 1 removes it, 3 collects the loaded rule infos, 4 reloads all rules.
	 */
	public void runRule(OWRuleMgmtRuleParamSet pParamSet)
	throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException
	{
		ruleInfo = pParamSet.getRuleInfo();
		
		// A new management client is created on each call.
		OWRuleEngineMgmtClient mgrClient = new OWRuleEngineMgmtClient();
		
		// Action 2, which validateAction accepts, matches no branch here, so the call returns
		// without doing anything. Actions 0 and 1 pass ruleInfo, which is null when the param set
		// holds no wrapper.
		if (pParamSet.getAction() ==  0)
		{
			mgrClient.loadRule(ruleInfo);
		}
		else if (pParamSet.getAction() == 1)
		{
			mgrClient.removeLoadedRule(ruleInfo);
		}
		else if (pParamSet.getAction() == 3)
		{
			// Stores the client's result in the param set; the cast requires the returned object
			// to be Serializable.
			pParamSet.setLoadedRuleInfoCollection((Serializable)mgrClient.getLoadedRuleInfo());
		}
		else if (pParamSet.getAction() == 4)
		{
			mgrClient.reloadRules();
		}
	}
	
	public IOWEvent run(IOWEvent pParamSet)
	throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException
	{
		try
		{
			// A param set of another class fails this cast, and the catch below handles the
			// ClassCastException like any other failure.
			runRule((OWRuleMgmtRuleParamSet)pParamSet);
		}
		catch (Throwable e)
		{
			// Unwraps a nested cause, so callers see the underlying declared exception type when
			// there is one.
			Object _ee = OWExceptionUtil.getEmbeddedException(e);
			
			if (_ee instanceof OWRuleEngineException)
				throw (OWRuleEngineException)_ee;
			else if (_ee instanceof OWRuleException)
				throw (OWRuleException)_ee;
			else if (_ee instanceof OWMutatorException)
				throw (OWMutatorException)_ee;
			else if (_ee instanceof OWUserException)
				throw (OWUserException)_ee;
			else
				throw new OWRuleEngineException((Throwable)_ee,
												 null,
												 15,
												 3,
												 new String[] {this.getClass().getName()});
		}
		// Returns the same object it received, now holding any results, such as the loaded rule
		// info collection for action 3.
		return pParamSet;
	}


}
