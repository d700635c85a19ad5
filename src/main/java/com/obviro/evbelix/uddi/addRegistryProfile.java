/*
 * Stores profiles from a RegistryProfileEvent in the BOM as OWRegistryProfile beans, one for each
 * element whose name has no stored bean yet. run is the engine entry point: it casts the event,
 * calls runRule, and rethrows any failure by its type. runRule looks each element up by key and
 * skips it when the lookup finds a bean. Otherwise it fills a new bean through copyToBean and
 * commits it; updateRegistryProfile reuses copyToBean. The event's status ends as 1 after the
 * loop, or -1 when anything throws.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

/**
 * Rule that stores each NPRegistryProfile of the event as an OWRegistryProfile (keyed by Name).
 * A profile whose name is already stored is left as it is, so the profiles AddDefaultRegistryProfiles
 * seeds at every start are added once.
 */
public class addRegistryProfile extends OWRule implements java.io.Serializable, IOWRule
{
    public void runRule(RegistryProfileEvent pParamSet)
     throws OWUserException, OWRuleException,
            OWRuleEngineException, OWMutatorException
    {
        try
        {
              IOWBOMClient _client = getBOM();

              // The size is read on every pass, so the loop covers exactly the elements present.
              // An empty vector commits nothing and still ends with status 1.
              for (int i = 0; i < pParamSet.getRegistryProfiles().size(); i++)
                {
                      NPRegistryProfile _np = pParamSet.getRegistryProfiles(i);
                      try
                        {
                              // The lookup is only an existence test: a found bean reaches
                              // continue, while OWBOMNotFoundException falls through to the create
                              // step below. Any other exception from getObject leaves the loop and
                              // lands in the outer catch.
                              _client.getObject(new OWBOMQueryByKey(OWRegistryProfile.class.getName(), _np.getName()));
                              continue;
                        }
                      catch (OWBOMNotFoundException _nf)
                        {
                        }
                      OWRegistryProfile _profile = new OWRegistryProfile();
                      copyToBean(_np, _profile);
                      _client.commitObject(_profile);
                }
              pParamSet.setStatus(1);
        }
        catch (Exception _ex)
        {
              // Status -1 is set before the rethrow, so the event itself also shows the failure;
              // the original exception travels inside the OWUserException.
              pParamSet.setStatus(-1);
              throw new OWUserException(_ex, "Exception caught in Rule - com.obviro.evbelix.uddi.addRegistryProfile:");
        }
    }

    /** Copies the eight profile attributes from the event's element onto the stored bean. */
    static void copyToBean(NPRegistryProfile pFrom, OWRegistryProfile pTo) throws OWMutatorException
    {
        // Name is the key used by the lookup above and by the UpdateKey queries in
        // deleteRegistryProfile and updateRegistryProfile, so copying it here is what lets an
        // update rename a stored profile.
        pTo.setName(pFrom.getName());
        pTo.setRegistryType(pFrom.getRegistryType());
        pTo.setRegistryVersion(pFrom.getRegistryVersion());
        pTo.setInquiryURL(pFrom.getInquiryURL());
        pTo.setPublishURL(pFrom.getPublishURL());
        pTo.setUserName(pFrom.getUserName());
        pTo.setPassword(pFrom.getPassword());
        pTo.setIncludeInSearch(pFrom.getIncludeInSearch());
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
        // Whatever OWExceptionUtil.getEmbeddedException extracts from e is rethrown unchanged when
        // it is one of the four declared exception types. Anything else is wrapped in an
        // OWRuleEngineException that carries this class's name.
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
      // Must name the class that runRule casts to; the instance getter below returns the same
      // string.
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

    /**
     * Always throws, so callers get a RuntimeException instead of a number.
     */
    public static int getOtherStartLineNumberStatic()
    {
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }

    public static int getRuleStartLineNumberStatic()
    {
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

    public addRegistryProfile()
    {
      // add, delete and update all set 768 here, while getRegistryProfiles sets 8.
      lockingType = 768;
    }
}
