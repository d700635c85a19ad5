/*
 * Turns user account create, modify and delete notifications into a user change event.
 * getChangeEvent builds the event by class name and mapNotificationType stores CREATE, UPDATE or
 * DELETE according to the notification's subtype; both are hooks called by the inherited runRule.
 * run casts the parameter set to OWUserNotificationEvent and reaches the shared pipeline through
 * the narrower runRule overload.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.OWSecurityException;
import com.obviro.evbelix.core.usermanagement.OWUserCreateNotificationEvent;
import com.obviro.evbelix.core.usermanagement.OWUserDeleteNotificationEvent;
import com.obviro.evbelix.core.usermanagement.OWUserModifyNotificationEvent;
import com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.IOException;
import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWUserNotificationEventHandler extends OWSecurityNotificationEventHandler
  implements IOWRule, Serializable
{
  /**
   * Modify is checked before create and delete; a notification of any other class produces an
   * OWSecurityException with its class name, later rewrapped as an OWUserException by the base
   * runRule.
   */
  protected void mapNotificationType(IOWEvent pNotification, IOWEvent pChangeEvent) throws OWSecurityException
  {
    if ((pNotification instanceof OWUserModifyNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "UPDATE");
    else if ((pNotification instanceof OWUserCreateNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "CREATE");
    else if ((pNotification instanceof OWUserDeleteNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "DELETE");
    else {
      throw new OWSecurityException(57, new String[] { pNotification.getClass().getName() });
    }
  }

  /**
   * Instantiated by class name, so load or construction failures appear as the declared checked
   * exceptions and are wrapped by runRule with the notification's InstanceKey.
   */
  protected IOWEvent getChangeEvent() throws ClassNotFoundException, IOException, IllegalAccessException, InstantiationException {
    return (IOWEvent)OWUtility.newInstance("evbelix.security.OWUserChangeEvent");
  }

  /**
   * An overload for the user event type, not an override; it delegates unchanged to the base
   * runRule(IOWEvent).
   */
  public void runRule(OWUserNotificationEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
    super.runRule(pParamSet);
  }

  public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
    try {
      // A parameter set of another event type fails this cast and is handled by the catch below.
      runRule((OWUserNotificationEvent)pParamSet);
      return pParamSet;
    }
    catch (Throwable _e)
    {
      // If the embedded exception is one of the four declared types it is rethrown unchanged
      // rather than wrapped.
      Object _ee = OWExceptionUtil.getEmbeddedException(_e);
      if ((_ee instanceof OWRuleEngineException))
        throw ((OWRuleEngineException)_ee);
      if ((_ee instanceof OWRuleException))
        throw ((OWRuleException)_ee);
      if ((_ee instanceof OWMutatorException))
        throw ((OWMutatorException)_ee);
      if ((_ee instanceof OWUserException))
        throw ((OWUserException)_ee);
      // All other failures are wrapped in an OWRuleEngineException naming this handler class.
      throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { getClass().getName() });
    }
  }

  /**
   * Same value as getParamSetName: the event type run casts its parameter to.
   */
  public static String getParamSetNameStatic() {
    return "com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent";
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
    return "com.obviro.evbelix.core.usermanagement.OWUserNotificationEvent";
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

  public OWUserNotificationEventHandler()
  {
    // The base constructor has already set lockingType to this same value.
    this.lockingType = 8;
  }

  static Logger log4j = OWLog4JUtil.getLogger(OWUserNotificationEventHandler.class);
}
