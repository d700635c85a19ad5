/*
 * Asks the rule management rule to load a rule, taking its name, weight and count from the
 * incoming param set. runRule raises weight and count to at least one, packs them into an
 * OWRuleInfo and sends that in a new OWRuleMgmtRuleParamSet with action 0 to OWRuleMgmtRule;
 * nothing is written back to the incoming param set. run is the engine entry point, casting the
 * event to LoadRuleParamSet and rethrowing failures as one of the four declared exception types.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * The rule to load a new version of a rule. 
 */
public class LoadRule extends com.obviro.runtime.OWRule
  implements java.io.Serializable, com.obviro.runtime.IOWRule  
{ 

  /**
   * Enable the log4j.
   */
  static org.apache.log4j.Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(LoadRule.class);      

  public LoadRule() {
    super();

    // Initialize the locking.
    lockingType = 768;
  }
  
  // Rule functions.
  
  public void runRule(LoadRuleParamSet pParamSet) throws com.obviro.common.exception.OWUserException ,com.obviro.runtime.OWRuleException  ,com.obviro.core.ejb.ruleengine.OWRuleEngineException ,com.obviro.runtime.OWMutatorException {
  
  // Weight and count below one are raised to one: a weight of 0 or -3 becomes 1, while 4 is kept.
  // Count is treated the same way.
  int _weight = pParamSet.getWeight();
  
     _weight = (_weight <=0) ? 1 : _weight; 
  
  int _count = pParamSet.getCount();
  
     _count = (_count <=0) ? 1 : _count; 
  
  OWRuleInfo _info = new OWRuleInfo(pParamSet.getName());
  
  _info.setWeight(_weight);
  
  _info.setCount(_count);
  
  // A new param set is built rather than forwarding pParamSet, so the called rule sees only this
  // rule info and action.
  OWRuleMgmtRuleParamSet _event = 
       new OWRuleMgmtRuleParamSet();
  
     _event.setRuleInfo(_info);
  
     _event.setAction(0);
  
    callRule("com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRule", _event);
  }
  
    
  // IOWRule methods.

  public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent pParamSet) 
    throws com.obviro.common.exception.OWUserException 
    ,com.obviro.runtime.OWRuleException 
    ,com.obviro.core.ejb.ruleengine.OWRuleEngineException 
    ,com.obviro.runtime.OWMutatorException 
  {	  
    try {
      // Make the call to the user's implementation.
      this.runRule( (LoadRuleParamSet) pParamSet  );
    } catch (Throwable e) {
      // The embedded cause is checked against the declared types in order and rethrown as the
      // first one it matches; any other cause is wrapped in an OWRuleEngineException naming this
      // class.
      Object _ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(e);
      if (_ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException) {
        throw (com.obviro.core.ejb.ruleengine.OWRuleEngineException) _ee;
      } else if (_ee instanceof com.obviro.runtime.OWRuleException) {
        throw (com.obviro.runtime.OWRuleException) _ee;
      } else if (_ee instanceof com.obviro.runtime.OWMutatorException) {
        throw (com.obviro.runtime.OWMutatorException) _ee;
      } else if (_ee instanceof com.obviro.common.exception.OWUserException) {
        throw (com.obviro.common.exception.OWUserException) _ee;
      } else {
        throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException
                  ((Throwable) _ee, null,
                   15, 3, new java.lang.String[]{this.getClass().getName()});
      }
    }
    // Returned as received, since runRule only reads from it.
    return pParamSet;
  }
  
  public static String getParamSetNameStatic() {  
    return "com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet";
  }

  public boolean isWebServiceDeployable() {
    return isWebServiceDeployableStatic();
  }

  public static boolean isWebServiceDeployableStatic() {
    return false;
  }

  public String getParamSetName() {
    return "com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet";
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
   * Throws a RuntimeException on every call, as getRuleStartLineNumberStatic does.
   */
  public static int getOtherStartLineNumberStatic() { 
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic() { 
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }

  }
