/*
 * Runs as a rule that passes an update-rule-service request on to the deployment manager. The
 * platform calls run with a generic event. run casts it to UpdateRuleServiceParams and calls
 * runRule, which builds a DeploymentMgrImpl from this rule's BOM and hands it the whole parameter
 * set. run then returns that same event. A failure comes back either as one of the four declared
 * exception types or wrapped in an OWRuleEngineException.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ws.DeploymentMgrImpl;
import com.obviro.runtime.OWRule;

import org.apache.log4j.Logger;

public class UpdateRuleService extends OWRule implements java.io.Serializable, com.obviro.runtime.IOWRule
{ 
  public void runRule(UpdateRuleServiceParams pParamSet) 
  throws OWUserException, com.obviro.runtime.OWRuleException, OWRuleEngineException, com.obviro.runtime.OWMutatorException { 
		
	// rule statements begin here 
	    DeploymentMgrImpl deploymentMgr = new DeploymentMgrImpl(this.getBOM());
		deploymentMgr.updateRuleService(pParamSet);
	// rule statements end here 
		
  } 
   
  public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent pParamSet)
  throws OWUserException, com.obviro.runtime.OWRuleException, OWRuleEngineException, com.obviro.runtime.OWMutatorException { 
	  try { 
			// If the event is not an UpdateRuleServiceParams, the cast throws ClassCastException,
			// which the catch below handles like any other failure.
			runRule((UpdateRuleServiceParams)pParamSet); 
			// The same event object is returned, so any change runRule makes to it reaches the
			// caller.
			return pParamSet; 
	  } catch (Throwable ex) { 
			// The embedded cause is tested against the four declared types in order, and the first
			// match is rethrown unchanged, so callers see the original exception rather than a
			// wrapper.
			Object exObj = OWExceptionUtil.getEmbeddedException(ex);
			if (exObj instanceof OWRuleEngineException) { 
			  throw (OWRuleEngineException)exObj;
			} else if (exObj instanceof com.obviro.runtime.OWRuleException) { 
			  throw (com.obviro.runtime.OWRuleException)exObj;
			} else if (exObj instanceof com.obviro.runtime.OWMutatorException) { 
			  throw (com.obviro.runtime.OWMutatorException)exObj;
			} else if (exObj instanceof OWUserException) { 
			  throw (OWUserException)exObj;
			}
			// Any other cause is wrapped, with this rule's class name as the only message
			// argument.
			throw new OWRuleEngineException((Throwable)exObj, null, 15, 3, new String[] {getClass().getName()});
		}
  } 
   
  public static String getParamSetNameStatic() { 
			// Must stay equal to getParamSetName and to the class run casts to, since both name
			// the parameter class.
			return "com.obviro.evbelix.core.ws.UpdateRuleServiceParams";
  }
		  
  public boolean isWebServiceDeployable() { 
			return isWebServiceDeployableStatic();
   }

  public static boolean isWebServiceDeployableStatic() { 
			return false;
  }

  public String getParamSetName() { 
			return "com.obviro.evbelix.core.ws.UpdateRuleServiceParams";
  }

  public boolean isRendered() { 
			return isRenderedStatic();
  }

  public static boolean isRenderedStatic() { 
			return true;
  }

  public boolean isSecure() { 
			return false;
  }


	/**
	 * Both line-number lookups throw a RuntimeException on every call, so no caller can get a
	 * value from them.
	 */
	public static int getOtherStartLineNumberStatic() {
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}
 
	public static int getRuleStartLineNumberStatic() { 
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}
		  
  { lockingType = 8; }

  static Logger log4j = OWLog4JUtil.getLogger(UpdateRuleService.class);
}
