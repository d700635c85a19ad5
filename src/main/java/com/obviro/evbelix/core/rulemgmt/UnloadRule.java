/*
 * Asks the rule-management rule to act on one rule, named in the parameter set. runRule wraps that
 * name in an OWRuleInfo, puts it in an OWRuleMgmtRuleParamSet with action code 1, and passes it to
 * callRule with the rule-management rule's class name. run is the generic entry point: it casts
 * the incoming event, delegates to runRule and hands back the same event object. Any failure is
 * unwrapped and rethrown as one of the four declared exception types. The remaining static and
 * instance methods report fixed metadata: the parameter-set class name and the deployable,
 * rendered and secure flags.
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

public class UnloadRule extends OWRule implements Serializable, IOWRule
{
  static Logger log4j = OWLog4JUtil.getLogger(com.obviro.evbelix.core.rulemgmt.UnloadRule.class);


  public UnloadRule()
  {
    // Set in the constructor so every instance carries this locking type before the engine calls
    // run.
    lockingType = 768;
  }

  public void runRule(UnloadRuleParamSet pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    OWRuleInfo _info = new OWRuleInfo(pParamSet.getName());
    OWRuleMgmtRuleParamSet _event = new OWRuleMgmtRuleParamSet();
    _event.setRuleInfo(_info);
    _event.setAction(1);
    callRule("com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRule", _event);
  }

  public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      // An event that is not an UnloadRuleParamSet fails this cast; that error is caught below
      // like any other failure.
      runRule((UnloadRuleParamSet)pParamSet);
      return pParamSet;
    }
    catch (Throwable e)
    {
      // Checks whatever getEmbeddedException returns in a fixed order, so a type matching more
      // than one branch takes the first one.
      Object _ee = OWExceptionUtil.getEmbeddedException(e);
      if (_ee instanceof OWRuleEngineException)
      {
        throw (OWRuleEngineException)_ee;
      }
      else if (_ee instanceof OWRuleException)
      {
        throw (OWRuleException)_ee;
      }
      else if (_ee instanceof OWMutatorException)
      {
        throw (OWMutatorException)_ee;
      }
      else if (_ee instanceof OWUserException)
      {
        throw (OWUserException)_ee;
      }
      else
      {
        // Anything outside the four declared types is wrapped in a new OWRuleEngineException, with
        // this rule's class name as its only argument.
        throw new OWRuleEngineException((Throwable)_ee,null,15,3,
                                new String[] {this.getClass().getName()});
      }
    }
  }

  public static String getParamSetNameStatic()
  {
    return "com.obviro.evbelix.core.rulemgmt.UnloadRuleParamSet";
  }
  public boolean isWebServiceDeployable()
  {
    return isWebServiceDeployableStatic();
  }
  public static boolean isWebServiceDeployableStatic()
  {
    return false;
  }
  public String getParamSetName()
  {
    return "com.obviro.evbelix.core.rulemgmt.UnloadRuleParamSet";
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

  public static int getOtherStartLineNumberStatic() {
    // Always throws, so a caller that still uses this lookup fails at run time rather than getting
    // a value.
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }
}
