/*
 * Removes one stored OWRegistryProfile: the one whose key equals the event's UpdateKey. run casts
 * the engine's event and calls runRule, which fetches the bean for update, deletes it, commits,
 * and then sets the event's status to 1. Any exception sets status -1 and is rethrown through
 * run's by-type dispatch. The NPRegistryProfile elements of the event are never read.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

/**
 * Rule that deletes the stored profile named by the event's UpdateKey.
 */
public class deleteRegistryProfile extends OWRule implements java.io.Serializable, IOWRule
{
    public void runRule(RegistryProfileEvent pParamSet)
     throws OWUserException, OWRuleException,
            OWRuleEngineException, OWMutatorException
    {
        try
        {
              IOWBOMClient _client = getBOM();

              // The key is the profile's Name, the same value addRegistryProfile uses for its
              // existence check, so callers pass the name exactly as it is stored.
              OWBOMQueryByKey _queryPolicy = new OWBOMQueryByKey(OWRegistryProfile.class.getName(),
                  pParamSet.getUpdateKey());
              // If this lookup throws, deleteObject is never reached and the catch below sets
              // status -1.
              OWRegistryProfile _profile = (OWRegistryProfile)
                                (_client.getObjectForUpdate(_queryPolicy).getRtnObject());

              _client.deleteObject(_profile);

              // commitObject follows deleteObject on the same bean; it is the same call that add
              // and update use to persist their changes.
              _client.commitObject(_profile);
              pParamSet.setStatus(1);
        }
        catch (Exception _ex)
        {
              pParamSet.setStatus(-1);
              throw new OWUserException(_ex, "Exception caught in Rule - com.obviro.evbelix.uddi.deleteRegistryProfile:");
        }
    }

    public IOWEvent run(IOWEvent pParamSet)
     throws OWUserException, OWRuleException,
            OWRuleEngineException, OWMutatorException
    {
      try
      {
        runRule((RegistryProfileEvent)pParamSet);
        return pParamSet;
      }
      catch (java.lang.Throwable e)
      {
        // This is the same unwrapping as in the other profile rules: the declared exception types
        // are rethrown as they are, and any other cause is wrapped in an OWRuleEngineException.
        Object _ee = OWExceptionUtil.getEmbeddedException(e);
        if (_ee instanceof OWRuleEngineException)
          throw (OWRuleEngineException)_ee;
        else if (_ee instanceof OWRuleException)
          throw (OWRuleException)_ee;
        else if (_ee instanceof OWMutatorException)
          throw (OWMutatorException)_ee;
        else if (_ee instanceof OWUserException)
          throw (OWUserException)_ee;
        else
          throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[]{getClass().getName()});
      }
    }

    public static String getParamSetNameStatic()
    {
      return "com.obviro.evbelix.uddi.RegistryProfileEvent";
    }

    public String getParamSetName()
    {
      return "com.obviro.evbelix.uddi.RegistryProfileEvent";
    }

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

    public boolean isSecure()
    {
      return false;
    }

    public static int getOtherStartLineNumberStatic()
    {
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }

    public static int getRuleStartLineNumberStatic()
    {
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

    public deleteRegistryProfile()
    {
      // This is the same value that addRegistryProfile and updateRegistryProfile use.
      lockingType = 768;
    }
}
