/*
 * Rule that fills the event-name set of a ListParametersForServiceEvent for one deployed service.
 * runRule loads the service's OWSoapDeploymentDetails by key from the named BOM. If the deployment
 * uses all available parameters, the rule adds that rule's own event class plus the classes the
 * inheritance tree lists as derived from it; otherwise it copies the configured parameter names.
 * run is the generic entry point: it casts the event, calls runRule, and rethrows failures as the
 * declared exception types.
 */
package com.obviro.evbelix.webservices;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWSet;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class ListParametersForDeployedService extends com.obviro.runtime.OWRule
  implements Serializable, com.obviro.runtime.IOWRule
{
  public void runRule(ListParametersForServiceEvent pParamSet)
    throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException
  {
    try
    {
      com.obviro.common.utility.OWInheritanceTree _tree = com.obviro.common.utility.OWInheritanceTree.getInheritanceTreeInstance();

      IOWBOMClient _client = getBOM("com.obviro.cntl_dbase", "com.obviro.cntl_server");

      // The service name is the key for the deployment-details lookup.
      String _serviceID = pParamSet.getServiceName();

      OWSoapDeploymentDetails _deployDet = null;

      OWBOMQueryByKey _queryPolicy = new OWBOMQueryByKey(OWSoapDeploymentDetails.class.getName(), _serviceID);

      _deployDet = 
        (OWSoapDeploymentDetails)_client.getObject(_queryPolicy).getRtnObject();
      String _selectedRule = null;
      if (_deployDet.getUseAllAvailableParams())
      {
        // The configured rule class is loaded by name through the active class loader and built
        // with its no-argument constructor, only to ask it for its event.
        com.obviro.runtime.IOWRule _rule = (com.obviro.runtime.IOWRule)Class.forName(_deployDet.getEvbelixRuleName(), true, com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader()).newInstance();
        com.obviro.runtime.IOWEvent _ev = _rule.getRuleEvent();

        // When the rule has no event, _selectedRule stays null and is still passed to the tree and
        // added to the set.
        if (_ev != null) _selectedRule = _ev.getClass().getName();

        // For example, event class A with derived classes B and C adds A, B and C to the set.
        String[] strEventNames = _tree.getAllDerivedClassesForSuperClass(_selectedRule);
        OWSet _set = pParamSet.getEventNames();
        _set.add(_selectedRule);
        for (int i = 0; i < strEventNames.length; i++) {
          _set.add(strEventNames[i]);
        }
      }
      else
      {
        OWSet _eset = _deployDet.getEvbelixRuleParameterNames();
        OWSet _set = pParamSet.getEventNames();
        // The configured names are copied one at a time by index, each cast to String.
        for (int j = 0; j < _eset.size(); j++)
        {
          _set.add((String)_eset.get(j));
        }
      }
    } catch (Exception _e) {
      // Any failure sets status -1 on the event before it is wrapped in OWUserException.
      pParamSet.setStatus(-1);
      throw new com.obviro.common.exception.OWUserException(_e, "Exception caught in Rule - com.obviro.evbelix.webservices.ListParametersForDeployedService:");
    }
  }

  public IOWEvent run(IOWEvent pParamSet)
    throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException
  {
    try
    {
      runRule((ListParametersForServiceEvent)pParamSet);
      return pParamSet;
    } catch (Throwable e) {
      // The embedded cause is rethrown directly when it is one of the four declared types.
      // Anything else is wrapped in OWRuleEngineException with this rule's class name.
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
    // Same name as getParamSetName, available without an instance.
    return "com.obviro.evbelix.webservices.ListParametersForServiceEvent";
  }
  public boolean isWebServiceDeployable() {
    return isWebServiceDeployableStatic();
  }
  public static boolean isWebServiceDeployableStatic() {
    return false;
  }
  public String getParamSetName() {
    return "com.obviro.evbelix.webservices.ListParametersForServiceEvent";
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
  public static int getOtherStartLineNumberStatic() {
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }
  static Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(ListParametersForDeployedService.class);

  public ListParametersForDeployedService()
  {
    // Every new rule instance sets the inherited lockingType to 8.
    this.lockingType = 8;
  }
}
