/*
 * Turns security policy create, modify and delete notifications into a policy change event. It
 * supplies the inherited pipeline with a change event built by class name and with the CREATE,
 * UPDATE or DELETE tag chosen from the notification's subtype. run casts the parameter set to
 * OWSecurityPolicyNotificationEvent, and the runRule overload passes it straight to the base
 * runRule, which maps the rest and emits.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.OWSecurityException;
import com.obviro.evbelix.security.OWSecurityPolicyCreateNotificationEvent;
import com.obviro.evbelix.security.OWSecurityPolicyDeleteNotificationEvent;
import com.obviro.evbelix.security.OWSecurityPolicyModifyNotificationEvent;
import com.obviro.evbelix.security.OWSecurityPolicyNotificationEvent;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.IOException;
import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWSecurityPolicyNotificationEventHandler extends OWSecurityNotificationEventHandler
  implements IOWRule, Serializable
{
  /**
   * Subtypes are tested in the order modify, create, delete; any other notification class raises
   * an OWSecurityException with that class name, which the base runRule turns into an
   * OWUserException.
   */
  protected void mapNotificationType(IOWEvent pNotification, IOWEvent pChangeEvent)
    throws OWSecurityException
  {
    if ((pNotification instanceof OWSecurityPolicyModifyNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "UPDATE");
    else if ((pNotification instanceof OWSecurityPolicyCreateNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "CREATE");
    else if ((pNotification instanceof OWSecurityPolicyDeleteNotificationEvent))
      pChangeEvent.storeProperty("TypeOfChange", "DELETE");
    else
      throw new OWSecurityException(57, new String[] { pNotification.getClass().getName() });
  }

  protected IOWEvent getChangeEvent()
    throws ClassNotFoundException, IOException, IllegalAccessException, InstantiationException
  {
    // Built reflectively, so a class that cannot be loaded or instantiated reaches runRule as a
    // checked exception and is reported with the notification's InstanceKey.
    return (IOWEvent)OWUtility.newInstance("evbelix.security.OWSecurityPolicyChangeEvent");
  }

  /**
   * Differs from the base signature only in parameter type, so it overloads rather than overrides
   * and just delegates.
   */
  public void runRule(OWSecurityPolicyNotificationEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    super.runRule(pParamSet);
  }

  public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      // The cast rejects parameter sets of any other event type; that failure is caught below like
      // any other.
      runRule((OWSecurityPolicyNotificationEvent)pParamSet);
      return pParamSet;
    }
    catch (Throwable _e) {
      // Engine, rule, mutator and user exceptions found embedded in the failure are rethrown as
      // they are, so callers see the original cause.
      Object _ee = OWExceptionUtil.getEmbeddedException(_e);
      if ((_ee instanceof OWRuleEngineException))
        throw ((OWRuleEngineException)_ee);
      if ((_ee instanceof OWRuleException))
        throw ((OWRuleException)_ee);
      if ((_ee instanceof OWMutatorException))
        throw ((OWMutatorException)_ee);
      if ((_ee instanceof OWUserException))
        throw ((OWUserException)_ee);
      // Any other failure becomes an OWRuleEngineException naming this handler class.
      throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { getClass().getName() });
    }
  }

  /**
   * Matches getParamSetName, the type run casts its parameter to.
   */
  public static String getParamSetNameStatic() {
    return "com.obviro.evbelix.security.OWSecurityPolicyNotificationEvent";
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
    return "com.obviro.evbelix.security.OWSecurityPolicyNotificationEvent";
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

  public OWSecurityPolicyNotificationEventHandler()
  {
    // lockingType was already set to the same value by the base constructor.
    this.lockingType = 8;
  }

  static Logger log4j = OWLog4JUtil.getLogger(OWSecurityPolicyNotificationEventHandler.class);
}
