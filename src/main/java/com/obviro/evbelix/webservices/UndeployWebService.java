/*
 * Deletes the stored deployment details of a SOAP service named by an undeploy event, and reports
 * the outcome on that event. run casts the incoming event and passes it to runRule, which looks up
 * the OWSoapDeploymentDetails keyed by the event's service ID, deletes it and commits. Status 1
 * means success and -1 means failure; run returns the same event, so the caller reads the status
 * from it.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

public class UndeployWebService extends com.obviro.runtime.OWRule implements java.io.Serializable, IOWRule
{
    public void runRule(OWSoapUndeployEvent pParamSet)
     throws OWUserException, OWRuleException,
            OWRuleEngineException, OWMutatorException
    {
        try
        {
              IOWBOMClient _client = getBOM("com.obviro.cntl_dbase",
                                            "com.obviro.cntl_server");

              String _serviceID = pParamSet.getSoapServiceID();

              OWSoapDeploymentDetails _deployDet = null;

              try
                {
                      OWBOMQueryByKey _queryPolicy = new OWBOMQueryByKey(OWSoapDeploymentDetails.class.getName(), 
                          _serviceID);

                      // If the returned object is of another type, the cast throws
                      // ClassCastException, which the catch below handles like any other failure.
                      _deployDet = (OWSoapDeploymentDetails)
                                        (_client.getObjectForUpdate(_queryPolicy).getRtnObject());

                      // The delete is followed by a commit on the object and then on the whole
                      // client; status becomes 1 only after all three calls return.
                      _client.deleteObject(_deployDet);

                      _client.commitObject(_deployDet);
                      
                      _client.commitAll();
                      
                      pParamSet.setStatus(1);
                }
                catch (Exception _ex)
                {
                      // Failures in lookup, delete or commit stop here, so the caller sees them
                      // only as status -1 plus a printed stack trace, not as an exception.
                      pParamSet.setStatus(-1);
                      _ex.printStackTrace();
                }
        }
      catch(Exception _ee)
      {
        // Catches what escapes the inner try, such as a failure getting the BOM client or reading
        // the service ID, and wraps it with a message naming this rule.
        throw new OWUserException(_ee, "Exception caught in Rule - com.obviro.evbelix.webservices.UnDeployWebService:");
      }
    }

    public IOWEvent run(IOWEvent pParamSet)
     throws OWUserException, OWRuleException,
            OWRuleEngineException, OWMutatorException
    {
      try
      {
	// An event that is not an OWSoapUndeployEvent fails this cast and goes to the handler below.
	runRule((OWSoapUndeployEvent)(pParamSet));
      }
      catch (java.lang.Throwable e)
      {
        // The embedded exception is unwrapped so that a declared exception type is rethrown as
        // itself; anything else becomes an OWRuleEngineException carrying this class's name.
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
          throw new OWRuleEngineException((java.lang.Throwable)_ee, null, 
                15, 
                3, new String[] { this.getClass().getName() });
	}
      return pParamSet;
    }

    /**
     * This name matches the event class that run casts to and getParamSetName returns.
     */
    public static String getParamSetNameStatic()
    {
      return "com.obviro.evbelix.webservices.OWSoapUndeployEvent";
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
      return "com.obviro.evbelix.webservices.OWSoapUndeployEvent";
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

    public UndeployWebService()
    {
      super();
		lockingType = 8;
    }
    
    static org.apache.log4j.Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(UndeployWebService.class);
}
