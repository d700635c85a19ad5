/*
 * Handles application security policy notifications as a rule. run casts the incoming event,
 * passes it to the inherited runRule, and turns any failure into one of its four declared
 * exception types. The two protected overrides feed the inherited handler: getChangeEvent builds
 * the change event object by class name, and mapNotificationType tags it with UPDATE, CREATE or
 * DELETE according to the notification's concrete class.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.security.OWSecurityException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.IOException;
import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWAppSecurityPolicyNotificationEventHandler
  extends OWSecurityNotificationEventHandler
  implements Serializable, IOWRule
{
  static Logger log4j = OWLog4JUtil.getLogger(OWAppSecurityPolicyNotificationEventHandler.class);
  
  /**
   * The tests run in order, so a notification that is an instance of more than one of these
   * classes gets the first matching value; any other class raises OWSecurityException carrying the
   * notification's class name.
   */
  protected void mapNotificationType(IOWEvent pNotification, IOWEvent pChangeEvent)
    throws OWSecurityException
  {
    if ((pNotification instanceof OWAppSecurityPolicyModifyNotificationEvent)) {
      pChangeEvent.storeProperty("TypeOfChange", "UPDATE");
    } else if ((pNotification instanceof OWAppSecurityPolicyCreateNotificationEvent)) {
      pChangeEvent.storeProperty("TypeOfChange", "CREATE");
    } else if ((pNotification instanceof OWAppSecurityPolicyDeleteNotificationEvent)) {
      pChangeEvent.storeProperty("TypeOfChange", "DELETE");
    } else {
      throw new OWSecurityException(57, new String[] { pNotification.getClass().getName() });
    }
  }
  
  protected IOWEvent getChangeEvent()
    throws ClassNotFoundException, IOException, IllegalAccessException, InstantiationException
  {
    // The class is found by name at run time, so a missing or non-instantiable class shows up as
    // one of the declared reflection or IO exceptions rather than a compile error.
    return (IOWEvent)OWUtility.newInstance("evbelix.security.OWAppSecurityPolicyChangeEvent");
  }
  
  public void runRule(OWAppSecurityPolicyNotificationEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    super.runRule(pParamSet);
  }
  
  public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      // The cast is inside the try, so an event of the wrong type goes through the same exception
      // handling as a rule failure.
      runRule((OWAppSecurityPolicyNotificationEvent)pParamSet);
      return pParamSet;
    }
    catch (Throwable ee)
    {
      // Any nested cause is unwrapped first so callers see the declared exception types directly;
      // the checks run from OWRuleEngineException down to OWUserException, and any other unwrapped
      // type is wrapped in a new OWRuleEngineException naming this class.
      Object t = OWExceptionUtil.getEmbeddedException(ee);
      if ((t instanceof OWRuleEngineException)) {
        throw ((OWRuleEngineException)t);
      }
      if ((t instanceof OWRuleException)) {
        throw ((OWRuleException)t);
      }
      if ((t instanceof OWMutatorException)) {
        throw ((OWMutatorException)t);
      }
      if ((t instanceof OWUserException)) {
        throw ((OWUserException)t);
      }
      throw new OWRuleEngineException((Throwable)t, null, 15, 3, new String[] { getClass().getName() });
    }
  }
  
  public static String getParamSetNameStatic()
  {
    return "com.obviro.evbelix.core.security.OWAppSecurityPolicyNotificationEvent";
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
    return "com.obviro.evbelix.core.security.OWAppSecurityPolicyNotificationEvent";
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
  
  /**
   * Both line-number lookups always throw RuntimeException, so no caller may depend on them.
   */
  public static int getOtherStartLineNumberStatic()
  {
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }
  
  public static int getRuleStartLineNumberStatic()
  {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }
  
  public OWAppSecurityPolicyNotificationEventHandler()
  {
    // Every handler instance sets the inherited lockingType field here.
    lockingType = 8;
  }
}
