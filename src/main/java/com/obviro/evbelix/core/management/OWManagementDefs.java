/*
 * Defines the shared constants and static lookups for management messages, plus the base run path
 * for management rules. Message classes and severities are numbered from 1, and each number maps
 * to the string at the same position in MESSAGE_CLASSES or SEVERITIES. run casts its event to
 * OWManagementDefsParamSet and hands it to runRule, whose body is empty here. Any failure is
 * turned into one of the four declared exception types.
 */
package com.obviro.evbelix.core.management;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public abstract class OWManagementDefs extends OWRule
  implements Serializable, IOWRule
{
  public static final String IP = "IP";
  public static final String LOGIN_IP = "LoginIP";
  public static final String VMID = "VMID";
  public static final String USERID = "UserID";
  public static final String TIMESTAMP = "TimeStamp";
  public static final String MESSAGE_CLASS = "MessageClass";

  public static final String SEVERITY = "Severity";

  public static final String CLUSTER_NAME = "ClusterName";

  public static final int MESSAGE_CLASS_SERVICE = 1;

  public static final int MESSAGE_CLASS_HARDWARE = 2;

  public static final int MESSAGE_CLASS_COMMUNICATION = 3;

  public static final int MESSAGE_CLASS_AVAILABILITY = 4;

  public static final String MESSAGE_CLASS_SERVICE_STRING = "Service";

  public static final String MESSAGE_CLASS_HARDWARE_STRING = "Hardware";

  public static final String MESSAGE_CLASS_COMMUNICATION_STRING = "Communication";

  public static final String MESSAGE_CLASS_AVAILABILITY_STRING = "Availability";

  public static final String TERMINATING_USERID = "TerminatingUserId";

  /**
   * The order must match the numbering: index 0 is class 1 (Service), through index 3, which is
   * class 4 (Availability).
   */
  public static final String[] MESSAGE_CLASSES = { "Service", "Hardware", "Communication", "Availability" };

  public static final int SEVERITY_INFO = 1;

  public static final int SEVERITY_WARNING = 2;

  public static final int SEVERITY_CRITICAL = 3;

  public static final String SEVERITY_INFO_STRING = "Informational";

  public static final String SEVERITY_WARNING_STRING = "Warning";

  public static final String SEVERITY_CRITICAL_STRING = "Critical";

  /**
   * The same rule holds here: SEVERITY_INFO (1) is index 0 and SEVERITY_CRITICAL (3) is index 2.
   */
  public static final String[] SEVERITIES = { "Informational", "Warning", "Critical" };

  /**
   * pServerity is one of the SEVERITY_ constants, 1 to 3.
   */
  public static String getSeverity(int pServerity)
  {
    // For example, 2 gives SEVERITIES[1], which is "Warning"; 0 or 4 throws
    // ArrayIndexOutOfBoundsException.
    return SEVERITIES[pServerity - 1];
  }

  /**
   * pMsgClass is one of the MESSAGE_CLASS_ constants, 1 to 4.
   */
  public static String getMsgClass(int pMsgClass) {
    // For example, 3 gives "Communication"; any value outside 1 to 4 throws
    // ArrayIndexOutOfBoundsException.
    return MESSAGE_CLASSES[pMsgClass - 1];
  }

  public OWManagementDefs()
  {
    this.lockingType = 768;
  }

  /**
   * The instance and static forms return the same value, so code holding only the class gets the
   * answer an instance would give; isRendered works the same way.
   */
  public boolean isWebServiceDeployable()
  {
    return isWebServiceDeployableStatic();
  }

  public static boolean isWebServiceDeployableStatic()
  {
    return false;
  }

  public boolean isRendered()
  {
    return isRenderedStatic();
  }

  public static boolean isRenderedStatic()
  {
    return true;
  }

  /**
   * Every call throws RuntimeException; neither this method nor getRuleStartLineNumberStatic
   * returns a number.
   */
  public static int getOtherStartLineNumberStatic()
  {
     throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic()
  {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }

  public boolean isSecure()
  {
    return false;
  }

  public static String getParamSetNameStatic()
  {
    // Names the event type that run casts to, so the two must stay in step.
    return "com.obviro.evbelix.core.management.OWManagementDefsParamSet";
  }

  public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      // An event of any other type makes this cast throw ClassCastException, which the catch below
      // wraps as an OWRuleEngineException.
      runRule((OWManagementDefsParamSet)pParamSet);
      return pParamSet;
    } catch (Throwable e) {
      // The cause is unwrapped first and matched against the declared types in order. A match is
      // rethrown as is, so callers get the same object the rule threw.
      Object _ee = OWExceptionUtil.getEmbeddedException(e);
      if ((_ee instanceof OWRuleEngineException))
        throw ((OWRuleEngineException)_ee);
      if ((_ee instanceof OWRuleException))
        throw ((OWRuleException)_ee);
      if ((_ee instanceof OWMutatorException))
        throw ((OWMutatorException)_ee);
      if ((_ee instanceof OWUserException))
        throw ((OWUserException)_ee);
      // Anything else, including runtime errors, is wrapped with this class's name as its one
      // message argument.
      throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { getClass().getName() });
    }
  }

  public String getParamSetName()
  {
    return getParamSetNameStatic();
  }

  /**
   * The body is empty here, so run returns the event unchanged unless a subclass overrides this
   * method.
   */
  public void runRule(OWManagementDefsParamSet pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
  }

  static Logger log4j = OWLog4JUtil.getLogger(OWManagementDefs.class);
}
