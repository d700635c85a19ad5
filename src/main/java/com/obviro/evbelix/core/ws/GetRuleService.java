/*
 * Rule that passes a GetRuleServiceParams parameter set to DeploymentMgrImpl.getRuleService, using
 * the BOM from getBOM(). run is the generic entry point: it casts the incoming event, calls
 * runRule, and returns the same event object it received. Failures are rethrown as one of the four
 * declared exception types. Static and instance accessors report the parameter set class name and
 * fixed flags: not web-service deployable, rendered, and not secure.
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

import java.io.Serializable;

import org.apache.log4j.Logger;

public class GetRuleService extends OWRule implements Serializable, IOWRule

{
   /**
    * runRule for GetRuleService
    */
   public void runRule(GetRuleServiceParams pParamSet) throws
      OWUserException, OWRuleException, OWRuleEngineException,
      OWMutatorException
   {

      // A new manager is built on every call, so no manager state carries over between runs.
      DeploymentMgrImpl deployMgr = new DeploymentMgrImpl(this.getBOM());

      deployMgr.getRuleService(pParamSet);

   }

   public IOWEvent run(IOWEvent pParamSet) throws
      OWUserException, OWRuleException, OWRuleEngineException,
      OWMutatorException
   {
      try
      {
         // An event of any other class fails this cast; the ClassCastException is handled in the
         // catch below like any other failure.
         runRule((GetRuleServiceParams) pParamSet);
         return pParamSet;
      }
      catch (Throwable e)
      {
         // The value from getEmbeddedException is tested against the declared types in this order,
         // and the first match is rethrown unchanged. Anything else is wrapped in a new
         // OWRuleEngineException with a null second argument, the values 15 and 3, and this class
         // name as its single string argument.
         Object _ee = OWExceptionUtil.getEmbeddedException(e);
         if (_ee instanceof OWRuleEngineException)
            throw (OWRuleEngineException) _ee;
         if (_ee instanceof OWRuleException)
            throw (OWRuleException) _ee;
         if (_ee instanceof OWMutatorException)
            throw (OWMutatorException) _ee;
         if (_ee instanceof OWUserException)
            throw (OWUserException) _ee;
         throw new OWRuleEngineException((Throwable) _ee,
        		 null,
            15,
            3,
            new String[] { this.getClass().getName() });
      }
   }

   public static String getParamSetNameStatic()
   {
      // Must name the same class that run casts to, and must match getParamSetName.
      return "com.obviro.evbelix.core.ws.GetRuleServiceParams";
   }

   public boolean isWebServiceDeployable()
   {
      // The instance method delegates to the static one, so only the static method holds the
      // value.
      return isWebServiceDeployableStatic();
   }

   public static boolean isWebServiceDeployableStatic()
   {
      return false;
   }

   public String getParamSetName()
   {
      return "com.obviro.evbelix.core.ws.GetRuleServiceParams";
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

   // No longer valid; always throws.
   public static int getOtherStartLineNumberStatic()
   {
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
   }

   // No longer valid; always throws.
   public static int getRuleStartLineNumberStatic()
   {
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
   }

   public GetRuleService()
   {
      super();
      // Set after super() so that it overrides whatever the parent constructor left in
      // lockingType.
      lockingType = 8;
   }

   // Initialize the log4j Logger
   static Logger log4j = OWLog4JUtil.getLogger(GetRuleService.class);
}
