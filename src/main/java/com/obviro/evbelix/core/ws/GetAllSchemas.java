/*
 * Rule that builds a DeploymentMgrImpl over this rule's BOM and passes it a GetAllSchemasParams
 * event through getAllSchemas. run is the generic entry point: it casts the incoming event, runs
 * the rule and returns the same event object. When the run fails, run unwraps the embedded
 * exception so callers see the rule engine's own exception types where possible. Static methods
 * expose the parameter-set class name and the deployability and rendering flags without an
 * instance.
 */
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

public class GetAllSchemas extends OWRule implements Serializable, IOWRule {

	/**
	 * Full name of the parameter-set class this rule expects; run casts its argument to that type.
	 */
	public static String getParamSetNameStatic() {
		return "com.obviro.evbelix.core.ws.GetAllSchemasParams";
	}
    
    public boolean isWebServiceDeployable() {
      return isWebServiceDeployableStatic();
    }
    
    public static boolean isWebServiceDeployableStatic() {
      return false;
    }
    
    public String getParamSetName() {
      return GetAllSchemas.getParamSetNameStatic();
    }

		/* OW-PERSISTENCE-IGNORE-START */
    public boolean isRendered() {
      return GetAllSchemas.isRenderedStatic();
    }
    public static boolean isRenderedStatic() {
      return true;
    }

	public boolean isSecure(){
		return false;
	}
    
    public static int getOtherStartLineNumberStatic() {
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }
    public static int getRuleStartLineNumberStatic() {
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }
		/* OW-PERSISTENCE-IGNORE-STOP */

  public GetAllSchemas() {
    lockingType = 8;
  }

  /**
   * Each call builds a new DeploymentMgrImpl from getBOM(); nothing is returned, so the call's
   * only output is what getAllSchemas does with pParamSet.
   */
  public void runRule(GetAllSchemasParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
 

    DeploymentMgrImpl deploymentMgrImpl = new DeploymentMgrImpl(getBOM());
    deploymentMgrImpl.getAllSchemas(pParamSet);
    
  }

  /**
   * An event of another type throws ClassCastException, which the catch below wraps as
   * OWRuleEngineException.
   */
  public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
    try {
      runRule((GetAllSchemasParams)pParamSet);
      return pParamSet;
    } catch(Throwable ex) {
      // The embedded exception is rethrown unchanged if it is one of the four declared types,
      // checked in this order. Anything else becomes an OWRuleEngineException that names this
      // class.
      Object exx = OWExceptionUtil.getEmbeddedException(ex);
      if (exx instanceof OWRuleEngineException)
        throw (OWRuleEngineException)exx;
      if (exx instanceof OWRuleException)
        throw (OWRuleException)exx;
      if (exx instanceof OWMutatorException)
        throw (OWMutatorException)exx;
      if (exx instanceof OWUserException)
        throw (OWUserException)exx;
      throw new OWRuleEngineException((Throwable)exx, null, 15, 3, new String[] { this.getClass().getName() });
    }
  }

  static Logger log4j = OWLog4JUtil.getLogger(GetAllSchemas.class);
}
