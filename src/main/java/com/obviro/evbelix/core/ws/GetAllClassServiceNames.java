/*
 * Rule that obtains all class service names. runRule builds a DeploymentMgrImpl on the rule's BOM
 * and passes it the parameter event; run then returns that same event to the caller. run unwraps
 * any thrown exception and rethrows the embedded one when it matches one of the four declared
 * types, and wraps anything else in an OWRuleEngineException. The static and instance metadata
 * methods report the parameter class name and that the rule is rendered, not web-service
 * deployable and not secure.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class GetAllClassServiceNames extends OWRule
  implements Serializable, IOWRule
{

	public GetAllClassServiceNames() {
	// Fixed locking mode, set on every instance.
	lockingType = 8;
	};


  public void runRule(  com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams pParamSet) 
throws OWUserException, OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, OWMutatorException {
      new com.obviro.core.ws.DeploymentMgrImpl(getBOM()).getAllClassServiceNames(pParamSet);
  };

  public IOWEvent run(IOWEvent pParamSet) 
throws OWUserException, OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, OWMutatorException {
  try {
    // The caller must pass a GetAllClassServiceNamesParams; any other event raises
    // ClassCastException, which the catch below wraps.
    runRule((com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams)pParamSet);
    return pParamSet;
  } catch (Throwable e) {
    // Tests the embedded exception against the declared types in turn and rethrows it unchanged on
    // the first match.
    Object embedded = OWExceptionUtil.getEmbeddedException(e) ; 
    if (embedded instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException) throw ((com.obviro.core.ejb.ruleengine.OWRuleEngineException)embedded);
    if (embedded instanceof OWRuleException) throw ((OWRuleException)embedded);
    if (embedded instanceof OWMutatorException) throw ((OWMutatorException)embedded);
    if (embedded instanceof OWUserException) throw ((OWUserException)embedded);
    // Any other cause, including a ClassCastException from the cast, is wrapped with this rule's
    // class name as the message argument.
    throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException(
      (Throwable)embedded,
      null, 
      15, 
      3,
      new String[]{ getClass().getName()});
  }
};

  static Logger log4j = OWLog4JUtil.getLogger(GetAllClassServiceNames.class);

  /**
   * The static and instance forms return the same parameter class name and flags, so callers
   * without an instance get the same answers.
   */
  public static String getParamSetNameStatic() {
    return "com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams";
  };
  public boolean isWebServiceDeployable() {
    return isWebServiceDeployableStatic();
  };
  public static boolean isWebServiceDeployableStatic() {
    return false;
  };
  public String getParamSetName() {
    return "com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams";
  };
  public boolean isRendered()
  {
    return isRenderedStatic();
  }
  public static boolean isRenderedStatic()
  {
    return true;
  }
  public boolean isSecure() {
    return false;
  }
  public static int getOtherStartLineNumberStatic() {
  	throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  };
  public static int getRuleStartLineNumberStatic() {
  	throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  };

}
