package com.obviro.evbelix.core.ws;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ws.DeploymentMgrImpl;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Rule that fills its parameter set with all
 * static class services.
 *  
 */
public class GetAllStaticClassServices extends OWRule implements Serializable, IOWRule {

    /**
     * Create a new instance of this rule class.
     */
    public GetAllStaticClassServices() {
        // Each instance is created with locking type 8 before the engine uses it.
        this.lockingType = 8;
    }

    /**
	 * Runs this rule.
	 * 
     * @param pParamSet the parameter set that holds the in and 
     * 	out values of this rule.
	 * @exception OWUserException If a business related
	 *   problem occurs during the execution of this rule.
	 * @exception OWRuleException If a problem
	 *   with the submitted rule occurred
	 * @exception OWRuleEngineException If a problem occurs
	 *   during the execution of this rule.
     * @exception OWMutatorException if an error occurs while 
     * setting the value of a parameter
	 */
    public void runRule(GetAllStaticClassServicesParams pParamSet)
        throws
            OWUserException,
            OWRuleException,
            OWRuleEngineException,
            OWMutatorException {

	// Every run builds its own manager instance, bound to the BOM this rule has at that moment.
	DeploymentMgrImpl dmImpl = new DeploymentMgrImpl(this.getBOM());
	// The manager fills the ClassServices vector of pParamSet, and callers read it back from that
	// same object.
	dmImpl.getAllStaticClassServices(pParamSet);
    }

    /**
     * Runs the rule and rethrows the embedded exception of any failure,
     * wrapping it in an OWRuleEngineException if it is of no declared type.
     */
    public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
       try {
          // Any other event type fails this cast, and that failure goes through the same
          // unwrapping below.
          runRule((GetAllStaticClassServicesParams)pParamSet);
          // The event passed in is returned, now holding the outputs.
          return pParamSet;
       } 
       catch (Throwable t) {
          // The inner cause decides what is rethrown, so callers see the original declared
          // exception instead of its wrapper.
          Throwable embeddedException = OWExceptionUtil.getEmbeddedException(t);
          // Reordering these checks changes which type is thrown if the four exception classes
          // inherit from one another.
          if (embeddedException instanceof OWRuleEngineException) {
             throw (OWRuleEngineException)embeddedException;
          }
          if (embeddedException instanceof OWRuleException) {
             throw (OWRuleException)embeddedException;
          }
          if (embeddedException instanceof OWMutatorException) {
             throw (OWMutatorException)embeddedException;
          }
          if (embeddedException instanceof OWUserException) {
             throw (OWUserException)embeddedException;
          }
          // Any other cause, unchecked ones included, is wrapped with this rule's class name as
          // its only string argument.
          throw new OWRuleEngineException(embeddedException, null, 15, 3, new String[] { this.getClass().getName() });
       }
    }


    /**
     * The static version of getParamSetName().
     *
     * @return the qualified name of the rule's parameter set class. E.g.: <i>MyPackageName</i>.RuleParamSetClassName
     */
    public static String getParamSetNameStatic() {
        // This is a literal string, so it must be edited by hand if the parameter set class is
        // renamed.
        return "com.obviro.evbelix.core.ws.GetAllStaticClassServicesParams";
    }

   /**
    * @return false, this rule is not deployable as a web service.
    */
    public static boolean isWebServiceDeployableStatic() {
      return false;
    }

    /**
     * @return the qualified name of the rule's parameter set class. E.g.: <i>MyPackageName</i>.RuleParamSetClassName
     */
    public String getParamSetName() {
        return getParamSetNameStatic();
    }

    
    /**
     * @return true if the rule is deployable as a web service, false otherwise.
     */
    public boolean isWebServiceDeployable() {
        return isWebServiceDeployableStatic();
    }

    /**
     * @return always true
     */
    public static boolean isRenderedStatic() {
        return true;
    }
    

    /**
     * @return the value of isRenderedStatic()
     */
    public boolean isRendered() {
        return isRenderedStatic();
    }    
    
    
    public boolean isSecure() { return false; }


    public static int getOtherStartLineNumberStatic() {
       // Always throws, so no caller can rely on a value from it.
       throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }

    public static int getRuleStartLineNumberStatic() {
       throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }
    /** Log4j Logger */
   static Logger log4j = OWLog4JUtil.getLogger(GetAllStaticClassServices.class);
}
