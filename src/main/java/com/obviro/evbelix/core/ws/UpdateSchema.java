/*
 * Runs a schema update. It hands the incoming parameter event to a DeploymentMgrImpl built from
 * this rule's getBOM() result. run is the generic entry point: it casts the event, runs the
 * update, and returns the same event object. Any failure is unwrapped and rethrown as one of the
 * four declared exception types. Static and instance methods report the parameter class name and
 * the rendered, deployable and secure flags.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ws.DeploymentMgrImpl;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import org.apache.log4j.Logger;

public class UpdateSchema extends OWRule implements java.io.Serializable, IOWRule
{
  public void runRule(UpdateSchemaParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    // A new manager is built on every call from the current getBOM() result, so no manager state
    // carries over between runs.
    DeploymentMgrImpl depMgr = new DeploymentMgrImpl(getBOM());
    depMgr.updateSchema(pParamSet);
  }
  
  public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      // An event of any other class fails this cast. The ClassCastException is caught below and
      // ends up wrapped in OWRuleEngineException.
      this.runRule((UpdateSchemaParams)pParamSet);
      return pParamSet;
    }
    catch (Throwable t)
    {
      // The embedded cause is checked rather than t itself, so a declared exception thrown deep
      // inside the update reaches the caller with its own type.
      Object t1 = OWExceptionUtil.getEmbeddedException(t);
      if(t1 instanceof OWRuleEngineException)
        throw (OWRuleEngineException)t1;
      if(t1 instanceof OWRuleException)
        throw (OWRuleException)t1;
      if(t1 instanceof OWMutatorException)
        throw (OWMutatorException)t1;
      if(t1 instanceof OWUserException)
         throw (OWUserException)t1;
      // This is reached by any cause not of the four declared types. The rule's class name is
      // passed as the only message argument.
      throw new OWRuleEngineException((Throwable)t1, null, 15, 3, new String[] { getClass().getName()} );
    }
  }
  
  public static String getParamSetNameStatic()
  {
     return "com.obviro.evbelix.core.ws.UpdateSchemaParams";
  }
  public boolean isWebServiceDeployable()
  {
     return this.isWebServiceDeployableStatic();
  }
  public static boolean isWebServiceDeployableStatic()
  {
    return false;
  }
  public String getParamSetName()
  {
     return "com.obviro.evbelix.core.ws.UpdateSchemaParams";
  }
  public boolean isRendered()
  {
     return this.isRenderedStatic();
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
  public UpdateSchema()
  {
    lockingType = 8;
  }
  
  static Logger log4j = OWLog4JUtil.getLogger(UpdateSchema.class);
}
