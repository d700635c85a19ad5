/*
 * Turns role create, modify and delete notifications into a role change event by supplying the two
 * hooks that the inherited runRule calls: getChangeEvent builds the event object by class name,
 * and mapNotificationType tags it with CREATE, UPDATE or DELETE. The rule engine enters through
 * run, which casts the parameter set to OWRoleNotificationEvent and so reaches the shared pipeline
 * that copies base info, type and changed attributes, then emits the event.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.OWSecurityException;
import com.obviro.evbelix.core.usermanagement.OWRoleCreateNotificationEvent;
import com.obviro.evbelix.core.usermanagement.OWRoleDeleteNotificationEvent;
import com.obviro.evbelix.core.usermanagement.OWRoleModifyNotificationEvent;
import com.obviro.evbelix.core.usermanagement.OWRoleNotificationEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.IOException;
import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWRoleNotificationEventHandler extends OWSecurityNotificationEventHandler
  implements IOWRule, Serializable
{
  /**
   * The Modify subtype is tested first. A notification matching none of the three subtypes fails
   * with an OWSecurityException carrying its class name, which the inherited runRule rewraps as an
   * OWUserException.
   */
  protected void mapNotificationType(IOWEvent pNotification, IOWEvent pChangeEvent) throws OWSecurityException
  {
    if ((pNotification instanceof OWRoleModifyNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "UPDATE");
    else if ((pNotification instanceof OWRoleCreateNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "CREATE");
    else if ((pNotification instanceof OWRoleDeleteNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "DELETE");
    else {
      throw new OWSecurityException(57, new String[] { pNotification.getClass().getName() });
    }
  }

  protected IOWEvent getChangeEvent()
    throws ClassNotFoundException, IOException, IllegalAccessException, InstantiationException
  {
    // Loaded reflectively by name, so a class that cannot be found or instantiated surfaces as one
    // of the checked exceptions declared here.
    return (IOWEvent)OWUtility.newInstance("evbelix.security.OWRoleChangeEvent");
  }

  /**
   * Overload rather than override, since the parameter type differs; it only hands off to the base
   * runRule(IOWEvent).
   */
  public void runRule(OWRoleNotificationEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    super.runRule(pParamSet);
  }

  public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      // A parameter set that is not an OWRoleNotificationEvent fails this cast, and the catch
      // below handles that like any other failure.
      runRule((OWRoleNotificationEvent)pParamSet);
      return pParamSet;
    }
    catch (Throwable _e) {
      // An embedded exception of one of the four declared types is rethrown unchanged, so callers
      // see the original error rather than a wrapper.
      Object _ee = OWExceptionUtil.getEmbeddedException(_e);
      if ((_ee instanceof OWRuleEngineException))
        throw ((OWRuleEngineException)_ee);
      if ((_ee instanceof OWRuleException))
        throw ((OWRuleException)_ee);
      if ((_ee instanceof OWMutatorException))
        throw ((OWMutatorException)_ee);
      if ((_ee instanceof OWUserException))
        throw ((OWUserException)_ee);
      // Anything else is wrapped in an OWRuleEngineException naming this handler class.
      throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { getClass().getName() });
    }
  }

  public static String getParamSetNameStatic() {
    return "com.obviro.evbelix.core.usermanagement.OWRoleNotificationEvent";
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
    return "com.obviro.evbelix.core.usermanagement.OWRoleNotificationEvent";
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
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }

  /**
   * The base constructor has already set lockingType to the same value before this line runs.
   */
  public OWRoleNotificationEventHandler()
  {
    this.lockingType = 8;
  }

  static Logger log4j = OWLog4JUtil.getLogger(OWRoleNotificationEventHandler.class);
}
