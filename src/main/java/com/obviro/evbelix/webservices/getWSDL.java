/*
 * Looks up the stored deployment record of a web service by the event's service ID and copies its
 * WSDL into the event, setting status 1 on success and -1 on failure. run is the generic entry
 * point: it casts the event, calls runRule and turns any throwable into one of the four exception
 * types its signature declares. The static flags mark this rule as rendered, not secure and not
 * deployable as a web service.
 */
package com.obviro.evbelix.webservices;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.runtime.IOWEvent;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * Rule of the web service "getWSDL" (core/webservices/OWSoapClient.getWSDL, the WSDL servlet): sets the event's WSDL
 * to that of the deployed service named by its ServiceID, as OWWSDLGenerator made it when DeployRuleAsWebService
 * deployed the service. A service that is not deployed fails the rule.
 */
public class getWSDL extends com.obviro.runtime.OWRule
  implements Serializable, com.obviro.runtime.IOWRule
{
  public void runRule(getWSDLEvent pParamSet)
    throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException
  {
    try
    {
      IOWBOMClient _client = getBOM("com.obviro.cntl_dbase", "com.obviro.cntl_server");

      // Key query on the deployment details class. If the lookup yields no object, the dereference
      // below throws and the catch reports failure.
      OWBOMQueryByKey _queryPolicy = new OWBOMQueryByKey(OWSoapDeploymentDetails.class.getName(), pParamSet.getServiceID());

      OWSoapDeploymentDetails _deployDet =
        (OWSoapDeploymentDetails)_client.getObject(_queryPolicy).getRtnObject();
      pParamSet.setWSDL(_deployDet.getWSDL());
      pParamSet.setStatus(1);
    } catch (Exception _e) {
      // The status is set to -1 before rethrowing, so a caller still holding the event sees the
      // failure.
      pParamSet.setStatus(-1);
      throw new com.obviro.common.exception.OWUserException(_e, "Exception caught in Rule - com.obviro.evbelix.webservices.getWSDL:");
    }
  }

  public IOWEvent run(IOWEvent pParamSet)
    throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException
  {
    try
    {
      // An event of any other type throws ClassCastException here, which the catch handles like
      // any other throwable.
      runRule((getWSDLEvent)pParamSet);
      return pParamSet;
    } catch (Throwable e) {
      // The embedded exception is rethrown unchanged when it is one of the declared types.
      // Anything else is wrapped in OWRuleEngineException, with this class name as its only
      // argument.
      Object _ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(e);
      if ((_ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException))
        throw ((com.obviro.core.ejb.ruleengine.OWRuleEngineException)_ee);
      if ((_ee instanceof com.obviro.runtime.OWRuleException))
        throw ((com.obviro.runtime.OWRuleException)_ee);
      if ((_ee instanceof com.obviro.runtime.OWMutatorException))
        throw ((com.obviro.runtime.OWMutatorException)_ee);
      if ((_ee instanceof com.obviro.common.exception.OWUserException)) {
        throw ((com.obviro.common.exception.OWUserException)_ee);
      }
      throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { getClass().getName() });
    }
  }

  public static String getParamSetNameStatic()
  {
    return "com.obviro.evbelix.webservices.getWSDLEvent";
  }
  public boolean isWebServiceDeployable() {
    return isWebServiceDeployableStatic();
  }
  public static boolean isWebServiceDeployableStatic() {
    return false;
  }
  public String getParamSetName() {
    return getParamSetNameStatic();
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
  /**
   * Both line-number lookups always throw.
   */
  public static int getOtherStartLineNumberStatic() {
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }
  static Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(getWSDL.class);

  public getWSDL()
  {
    // lockingType is inherited from OWRule and is set on every construction.
    this.lockingType = 8;
  }
}
