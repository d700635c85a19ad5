/*
 * Defines a serializable rule whose work is done by OWGenericRuleExecutor, with OWGenericRuleEvent
 * as its parameter set. run casts the incoming event, runs the rule, and returns the same object.
 * Any throwable is unwrapped and rethrown as one of the four declared exception types, or else
 * wrapped in an OWRuleEngineException. The static and instance flags report the rule as rendered,
 * not secure and not deployable as a web service.
 */
package com.obviro.evbelix.runtime;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import org.apache.log4j.Logger;

public class OWGenericRule extends OWRule implements java.io.Serializable,IOWRule {
	static Logger log4j =OWLog4JUtil.getLogger(OWGenericRule.class);

  public OWGenericRule()
  {
   this.lockingType=8;
  }
    public void runRule(OWGenericRuleEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException	{
		OWGenericRuleExecutor.runRule(this, pParamSet);
	}

	public IOWEvent run(IOWEvent pParamSet)
		throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		try {
			runRule((OWGenericRuleEvent)pParamSet);
			return (OWGenericRuleEvent)pParamSet;
		} catch (Throwable e) {
			// The embedded cause, not the wrapper, decides which declared type is rethrown. Engine
			// exceptions are checked first, so the earliest matching type wins.
			Object _ee = OWExceptionUtil.getEmbeddedException(e);
			if (_ee instanceof OWRuleEngineException) {
				throw (OWRuleEngineException)_ee;
			} else if (_ee instanceof OWRuleException) {
				throw (OWRuleException)_ee;
			} else if (_ee instanceof OWMutatorException) {
				throw (OWMutatorException)_ee;
			} else if (_ee instanceof OWUserException) {
				throw (OWUserException)_ee;
			} else {
				// Any other cause is wrapped, with this class name as the only message argument.
				throw new OWRuleEngineException((Throwable)_ee,null, 15, 3,
																	new String [] { this.getClass().getName()});
			}
		}
	}
	/**
	 * This returns the same class name as getParamSetName, so it can be used without an instance.
	 */
	public static String getParamSetNameStatic() {
		return "com.obviro.evbelix.runtime.OWGenericRuleEvent";
	}

	public boolean isWebServiceDeployable()
	{
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic()
	{
		return false;
	}

	public String getParamSetName() {
		return "com.obviro.evbelix.runtime.OWGenericRuleEvent";
	}

	public boolean isRendered() {
		return isRenderedStatic();
	}

	public static boolean isRenderedStatic() {
		return true;
	}

	public boolean isSecure()
	{
		return false;
	}

	/**
	 * Both line-number lookups always throw, so any caller fails at run time.
	 */
	public static int getOtherStartLineNumberStatic() {
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	} 

	public static int getRuleStartLineNumberStatic() {
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	} 
}
