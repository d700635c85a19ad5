/*
 * Stores an uploaded license XML text as the LicenseXML business object and tells the cluster to
 * reload licenses. The rule engine calls run with an UpdateLicenseXMLFileEvent, and run casts it
 * and hands it to runRule. runRule fetches or creates the LicenseXML object, sets its file and
 * update date, commits it, and then calls reset on OWLicenseServer across the cluster. Failures
 * inside runRule are logged and wrapped, and run then sorts them into the four exception types the
 * rule declares.
 */
package com.obviro.evbelix.license;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.license.OWLicenseServer;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWGenericRuleExecutor;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.Date;

import org.apache.log4j.Logger;

public class UpdateLicenseXMLFileRule extends OWRule implements Serializable,
        IOWRule {
  private static final String LICENSE_XML_CLASS_NAME = "com.obviro.evbelix.license.LicenseXML";

  /**
   * Execute the rule.
   * 
   * @throws com.obviro.common.exception.OWUserException
   *             This is an exception that can be thrown at any time from any
   *             part of an OneWave application.
   * @throws com.obviro.runtime.OWRuleException
   *             This is an exception that can be thrown while an OWRule is
   *             executing.
   * @throws com.obviro.core.ejb.ruleengine.OWRuleEngineException
   *             This is an exception that can be thrown while executing rules
   *             from the runtime rule engine.
   * @throws com.obviro.runtime.OWMutatorException
   */
  public void runRule(UpdateLicenseXMLFileEvent pParamSet)
          throws OWUserException, OWRuleException, OWRuleEngineException,
          OWMutatorException {
    try {
      // Reuses the object found through GetLicenseXMLFileRule so the update replaces the stored
      // file; a new object is created only when none is found.
      LicenseXML _license = GetLicenseXMLFileRule.getLicenseXML(getBOM());
      if (_license == null) {
        _license = new LicenseXML();
      }
      _license.setLicenseFile(pParamSet.getLicenseXML());
      _license.setLicenseUpdateDate(new Date());
      // The cluster reset runs only after the commit returns, so a failed commit skips the
      // notification and goes to the catch block.
      getBOM().commitObject(_license);

      // notify the distributed cluster that a new file was uploaded
      // and that a licence update is necessary
      new OWGenericRuleExecutor().executeOnCluster(OWLicenseServer.class
              .getName(), "reset", new Class[] {}, new Object[] {});
    } catch (Exception _e) {
      // Every failure, including one from the cluster call after a successful commit, is logged
      // and rethrown as an OWUserException with a fixed message.
      log4j.warn(_e, _e);
      throw new OWUserException(_e, "Failed updating License XML File");
    }
  }

  /**
   * Runs the rule with the given parameter set and returns it.
   * 
   * @throws com.obviro.common.exception.OWUserException
   *             This is an exception that can be thrown at any time from any
   *             part of an OneWave application.
   * @throws com.obviro.runtime.OWRuleException
   *             This is an exception that can be thrown while an OWRule is
   *             executing.
   * @throws com.obviro.core.ejb.ruleengine.OWRuleEngineException
   *             This is an exception that can be thrown while executing rules
   *             from the runtime rule engine.
   * @throws com.obviro.runtime.OWMutatorException
   */
  public IOWEvent run(IOWEvent pParamSet) throws OWUserException,
          OWRuleException, OWRuleEngineException, OWMutatorException {
    try {
      // A parameter set of another type fails the cast here and is handled like any other error
      // below; on success the same event object is returned.
      runRule((UpdateLicenseXMLFileEvent) pParamSet);
      return pParamSet;
    } catch (Throwable e) {
      // The embedded cause is rethrown unchanged when it matches one of the declared types,
      // checked in this order. Anything else is wrapped in an OWRuleEngineException carrying the
      // codes 15 and 3 and this class name.
      Object _ee = OWExceptionUtil.getEmbeddedException(e);
      if (_ee instanceof OWRuleEngineException)
        throw (OWRuleEngineException) _ee;
      else if (_ee instanceof OWRuleException)
        throw (OWRuleException) _ee;
      else if (_ee instanceof OWMutatorException)
        throw (OWMutatorException) _ee;
      else if (_ee instanceof OWUserException)
        throw (OWUserException) _ee;
      else
        throw new OWRuleEngineException((Throwable) _ee, null, 15, 3,
                new String[] { getClass().getName() });
    }
  }

  /**
   * Describe what paramset is present always returns: "com.obviro.evbelix.license.UpdateLicenseXMLFileEvent"
   */
  public static String getParamSetNameStatic() {
    return "com.obviro.evbelix.license.UpdateLicenseXMLFileEvent";
  }

  public static boolean isWebServiceDeployableStatic() {
    return false;
  }

  public boolean isWebServiceDeployable() {
    // Instance and static forms give one answer; isRendered follows the same pattern.
    return isWebServiceDeployableStatic();
  }

  /**
   * Accessor for implemented getParamSet() method. This method will return the
   * same string as getParamSetNameStatic.
   */
  public String getParamSetName() {
    // Must match getParamSetNameStatic and the event class that run casts to.
    return "com.obviro.evbelix.license.UpdateLicenseXMLFileEvent";
  }

  public static boolean isRenderedStatic() {
    return true;
  }

  public boolean isRendered() {
    return isRenderedStatic();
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

  /**
   * Constructor.
   */
  public UpdateLicenseXMLFileRule() {
    // Set locking vector.
    lockingType = 8;  }
  /**
   * Static logger that runRule uses to record failures at warn level.
   */
  static Logger log4j = OWLog4JUtil
        .getLogger(UpdateLicenseXMLFileRule.class);
}
