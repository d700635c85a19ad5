package com.obviro.evbelix.filemanagement;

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

/**
 * Base rule whose parameter set is FMBaseEvent.
 */
public class FMBaseRule extends OWRule implements Serializable, IOWRule {
  /**
   * Splits at the last '/', and the directory part keeps the slash. "proj/sub/a.txt" gives
   * {"proj/sub/", "a.txt"}. With no slash, lastIndexOf returns -1, giving {"", whole name}.
   */
  public String[] parseProject(String pFileName) {
    String[] parts = new String[2];
    int slashIndex = pFileName.lastIndexOf('/');
    parts[0] = pFileName.substring(0, slashIndex + 1);
    parts[1] = pFileName.substring(slashIndex + 1, pFileName.length());
    return parts;
  }

  /**
   * Empty here, so run returns the event unchanged.
   */
  public void runRule(FMBaseEvent pParamSet) throws OWUserException,
      OWRuleException, OWRuleEngineException, OWMutatorException {
  } 
	
  /**
   * A parameter set that is not an FMBaseEvent fails the cast, and that failure is wrapped below.
   */
  public IOWEvent run(IOWEvent pParamSet) throws OWUserException,
      OWRuleException, OWRuleEngineException, OWMutatorException {
    try {
      runRule((FMBaseEvent) pParamSet);

      // Return the parameter set.
      return pParamSet;
    } catch (Throwable e) {
      // The four known exception types are rethrown as they are. Anything else is wrapped in
      // OWRuleEngineException together with this rule's class name.
      Object embedded = OWExceptionUtil.getEmbeddedException(e);
      if (embedded instanceof OWRuleEngineException) {
        throw (OWRuleEngineException) embedded;
      } else if (embedded instanceof OWRuleException) {
        throw (OWRuleException) embedded;
      } else if (embedded instanceof OWMutatorException) {
        throw (OWMutatorException) embedded;
      } else if (embedded instanceof OWUserException) {
        throw (OWUserException) embedded;
      } else {
        throw new OWRuleEngineException((Throwable)embedded, null,
          15, 3, 
          new String [] { this.getClass().getName() }); 
      }
    }
  }

  public static String getParamSetNameStatic() {
    return "com.obviro.evbelix.filemanagement.FMBaseEvent";
    // Return the class name of this rule's paramset.
  }

  public boolean isWebServiceDeployable() {
    return FMBaseRule.isWebServiceDeployableStatic();
    // Return true if this rule should be deployed as a web service.
  }

  public static boolean isWebServiceDeployableStatic() {
    return false;
    // Return true if this rule should be deployed as a web service.
  }

  public String getParamSetName() {
    return FMBaseRule.getParamSetNameStatic();
    // Return the class name of this rule's paramset.
  }

  public boolean isRendered() {
    return FMBaseRule.isRenderedStatic();
    // Return true if this rule is rendered.
  }

  public static boolean isRenderedStatic() {
    return true;
    // Return true if this rule is rendered.
  }

  /**
   * Methods for Smart Security Support: isSecure()
   */
  public boolean isSecure() {
    return false;
  }

  /**
   * @return int
   */
  public static int getOtherStartLineNumberStatic() {
    // Always throws.
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  /**
   * @return int
   */
  public static int getRuleStartLineNumberStatic() {
    // Always throws.
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }

  public FMBaseRule() {
    lockingType = 8;
  }

  static Logger log4j = OWLog4JUtil.getLogger(FMBaseRule.class);
}
