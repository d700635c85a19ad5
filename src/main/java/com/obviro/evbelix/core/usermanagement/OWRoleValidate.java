package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.evbelix.buscomp.params.OWBCValidateParam;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWRule;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Rule that runs attribute validation on the OWRole_S carried by an OWBCValidateParam.
 */
public class OWRoleValidate extends OWRule implements Serializable, IOWRule {

	public void runRule(OWBCValidateParam pParamSet) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException {
		String MSG_CATEGORY = "com.obviro.core.usermanagement";
		// The object data must be an OWRole_S. Any Throwable from the cast or the validation,
		// errors included, is printed and wrapped in an OWUserException with an empty message.
		try {
			
		((com.obviro.evbelix.core.usermanagement.OWRole_S) pParamSet.getObjectData())._validateAttributes();
		return;
}			 
		catch (Throwable _e) {

			_e.printStackTrace();

			 throw new com.obviro.common.exception.OWUserException(_e, "");
		}
	}
	/**
	 * This method is what ultimately gets invoked by the Rule Engine.  Performs a cast on the paramset and passes control
	 * to runRule.  Rethrows known embedded exceptions; wraps any other Throwable in OWRuleEngineException.
	 */
		public IOWEvent run(IOWEvent pParamSet) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException {
		try {
            // A param of another type fails this cast and is handled by the catch below like any
            // other failure.
            runRule((OWBCValidateParam) pParamSet);
            return pParamSet;
        } catch (Throwable _e) {
            // The type checks run on what getEmbeddedException returns, not on the caught
            // exception. The first matching type is rethrown as is.
            Object _ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(_e);
            if (_ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException) {
                throw (com.obviro.core.ejb.ruleengine.OWRuleEngineException) _ee;
            }
            if (_ee instanceof com.obviro.runtime.OWRuleException) {
                throw (com.obviro.runtime.OWRuleException) _ee;
            }
            if (_ee instanceof com.obviro.runtime.OWMutatorException) {
                throw (com.obviro.runtime.OWMutatorException) _ee;
            }
            if (_ee instanceof com.obviro.common.exception.OWUserException) {
                throw (com.obviro.common.exception.OWUserException) _ee;
            }
            
            // Anything else is wrapped with the codes 15 and 3 and this class's name as the single
            // argument.
            throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException((Throwable) _ee, null, 15, 3, new String[]{this.getClass().getName()});
            
        }
		}
	
	
	/**
	 * This method returns the name of the ParamSet used by the class.
	 * @return  Name of the ParamSet class used by the class.
	 */
	public static String getParamSetNameStatic(){
		return "com.obviro.evbelix.buscomp.params.OWBCValidateParam";
	}
	
	
	/**
	 * @return true if the class is web-service-deployable.
	 */
	public boolean isWebServiceDeployable(){
		return isWebServiceDeployableStatic();
	}
	
	/**
	 * @return true if the class is web-service-deployable.  static version of this.
	 */
	public static boolean isWebServiceDeployableStatic(){
		return false;
	}
	
	/**
	 * @return the name of the ParamSet used by the class.
	 */
	public String getParamSetName(){
		return "com.obviro.evbelix.buscomp.params.OWBCValidateParam";
	}
	
	/**
	 * @return true if the class is rendered.
	 */
	public boolean isRendered(){
		return isRenderedStatic();
	}
	
	/**
	 * @return true if the class is rendered.  Calls static version of this method.
	 */
	public static boolean isRenderedStatic(){
		return true;
	}
	
	/**
	 * @return true if the class is secure.
	 */
	public boolean isSecure(){
		return false;
	}
	
	/**
	 * No longer supported; always throws.
	 */
	public static int getOtherStartLineNumberStatic(){
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}

	/**
	 * No longer supported; always throws.
	 */
	public static int getRuleStartLineNumberStatic(){
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}

	/* Constructor
	 */
	public OWRoleValidate() {
		super();
		// Set after super(), so it replaces whatever value the parent constructor left.
		lockingType = 768;
	}

	
	static Logger log4j =  	OWLog4JUtil.getLogger(OWRoleValidate.class);
}
