/*
 * Reads every stored OWRegistryProfile and hands them back as NPRegistryProfile elements appended
 * to the event, the reverse of addRegistryProfile's copy. run casts the engine event and calls
 * runRule. runRule queries all beans of the class, copies each one field by field and sets status
 * 1; on any exception it sets -1 and rethrows. Of the profile rules here, it is the only one whose
 * constructor sets lockingType to 8 rather than 768.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

/**
 * Rule that fills the event's RegistryProfiles with an NPRegistryProfile copy of every stored
 * OWRegistryProfile. With none stored the vector stays empty.
 */
public class getRegistryProfiles extends OWRule implements java.io.Serializable, IOWRule
{
    public void runRule(RegistryProfileEvent pParamSet)
     throws OWUserException, OWRuleException,
            OWRuleEngineException, OWMutatorException
    {
        try
        {
              IOWBOMClient _client = getBOM();

              // Starts as null so that the try below can assign either the query result or an
              // empty list; the loop never sees null.
              java.util.ArrayList _stored = null;
              try
                {
                      _stored = _client.getObjects(new OWBOMQueryAllByClass(OWRegistryProfile.class.getName()))
                                       .getReturnObjects();
                }
              catch (OWBOMNotFoundException _nf)
                {
                      // A not-found result from the query counts as zero stored profiles, so an
                      // empty store yields status 1 and no elements instead of an error.
                      _stored = new java.util.ArrayList();
                }

              for (int i = 0; i < _stored.size(); i++)
                {
                      OWRegistryProfile _profile = (OWRegistryProfile)_stored.get(i);
                      NPRegistryProfile _np = new NPRegistryProfile();
                      // The eight fields copied here mirror copyToBean in addRegistryProfile. A
                      // field added to the bean must be added in both places for a read, modify
                      // and write through updateRegistryProfile to keep it.
                      _np.setName(_profile.getName());
                      _np.setRegistryType(_profile.getRegistryType());
                      _np.setRegistryVersion(_profile.getRegistryVersion());
                      _np.setInquiryURL(_profile.getInquiryURL());
                      _np.setPublishURL(_profile.getPublishURL());
                      _np.setUserName(_profile.getUserName());
                      _np.setPassword(_profile.getPassword());
                      _np.setIncludeInSearch(_profile.getIncludeInSearch());
                      // Elements are appended to the event's existing vector, which is not cleared
                      // first. Anything the caller already put there stays ahead of the stored
                      // profiles, which follow in the order getReturnObjects gives.
                      pParamSet.getRegistryProfiles().add(_np);
                }
              pParamSet.setStatus(1);
        }
        catch (Exception _ex)
        {
              pParamSet.setStatus(-1);
              throw new OWUserException(_ex, "Exception caught in Rule - com.obviro.evbelix.uddi.getRegistryProfiles:");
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

    public getRegistryProfiles()
    {
      lockingType = 8;
    }
}
