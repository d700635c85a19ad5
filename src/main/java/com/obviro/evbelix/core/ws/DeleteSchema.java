package com.obviro.evbelix.core.ws;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ws.DeploymentMgrImpl;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

/**
 * DeleteSchema is a system rule that deletes the webservice schema.
 */
public class DeleteSchema extends OWRule implements java.io.Serializable, com.obviro.runtime.IOWRule {
  /*************************************************************************

   METHOD NAME

   runRule

   ARGUMENTS

  DeleteSchemaParams pParamSet - The IOWParamSet grouping all of the inputs
  and outputs for this rule.

   DESCRIPTION

   The method run for the DeleteSchema Rule.
   Deletes the schema through DeploymentMgrImpl.

   *************************************************************************/
  public void runRule(DeleteSchemaParams pParamSet) throws OWUserException,
      OWRuleException, OWRuleEngineException, OWMutatorException {
    
    
    // A new DeploymentMgrImpl is built for every run, using this rule's BOM.
    new DeploymentMgrImpl(this.getBOM()).deleteSchema(pParamSet);

  } // End of method


  /**
   * Runs the rule with the given param set and returns it. Known
   * embedded exceptions are rethrown; anything else is wrapped in
   * an OWRuleEngineException.
   */
  public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException,
      OWRuleEngineException, OWMutatorException {
    try {
      // A param set of another type throws ClassCastException, which is caught below like any
      // other Throwable.
      runRule((DeleteSchemaParams) pParamSet);
      return pParamSet;
    }
    catch (Throwable t) {
      // The embedded exception is checked against these types in this order, and the first match
      // is rethrown unwrapped.
      Object embedded = OWExceptionUtil.getEmbeddedException(t);
      if (embedded instanceof OWRuleEngineException)
        throw (OWRuleEngineException) embedded;
      else if (embedded instanceof OWRuleException)
        throw (OWRuleException) embedded;
      else if (embedded instanceof OWMutatorException)
        throw (OWMutatorException) embedded;
      else if (embedded instanceof OWUserException)
        throw (OWUserException) embedded;
      else {
        // Anything else is wrapped, with this rule's class name as the message argument.
        throw new OWRuleEngineException((Throwable) embedded, null, 15,
                                        3,
                                        new String[] {getClass().getName()});
      }
    }
  } // End of method


  /**
   * This method returns the name of the param set class
   * associated with this rule.
   * @return the name of the param set class associated with this rule.*/
  static public String getParamSetNameStatic() {
    // Must stay equal to getParamSetName and to the name of the param set class.
    return "com.obviro.evbelix.core.ws.DeleteSchemaParams";
  } // End of method

  public boolean isWebServiceDeployable() {
    return isWebServiceDeployableStatic();
  }


  /**
   * This method returns true if this rule is to be deployed as a
   * webservice, otherwise this method returns false.
   * @return true if this rule is to be deployed as a
   * webservice, otherwise this method returns false.
   */
  static public boolean isWebServiceDeployableStatic() {
    return false;
  }

  public String getParamSetName() {
    return "com.obviro.evbelix.core.ws.DeleteSchemaParams";
  }

  public boolean isRendered() {
    return isRenderedStatic();
  }

  /**
   * @return true; this rule is rendered.
   */
  static public boolean isRenderedStatic() {
    return true;
  }

  public boolean isSecure() {
    return false;
  } // end of isSecure()

  /**
   No longer supported.
   @return never returns; always throws RuntimeException.
   */
  static public int getOtherStartLineNumberStatic() {
    // Always throws; there is no valid value to return.
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }


  /**
   No longer supported.
   @return never returns; always throws RuntimeException.
   */
  static public int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  } // end of getRuleStartLineNumberStatic()

  // Constructor
  /**
   * Constructor for class DeleteSchema.
   */
  public DeleteSchema() {
    super();
    // Set after super() so it replaces any value the parent constructor assigned.
    lockingType = 8;
  }

  static org.apache.log4j.Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(DeleteSchema.class);
}
