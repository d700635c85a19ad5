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

/**
 * Rule that passes its param set to DeploymentMgrImpl, which fills in the schema names. It is not
 * deployable as a web service.
 */
public class GetAllSchemaNames extends OWRule implements Serializable, 
                                                IOWRule 
{
   /**
    * Constructor
    */
   public GetAllSchemaNames()
   {
      // Same locking type as GetAllRuleServices.
      this.lockingType = 8;
   }

   /**
    * Implementation of the rule
    * @param   pParamSet
    * @exception   OWMutatorException
    */
   public void runRule(GetAllSchemaNamesParams pParamSet)
        throws OWUserException,
               OWRuleException,
               OWRuleEngineException,
               OWMutatorException
   {
      // A new DeploymentMgrImpl is created on every run, bound to this rule's BOM.
      DeploymentMgrImpl dplIfc = new DeploymentMgrImpl(this.getBOM());
      dplIfc.getAllSchemaNames(pParamSet);
   }

   /**
    * Implementation of the rule from the abstract class
    * @param   pParamSet
    * @exception   OWMutatorException
    */
   public IOWEvent run(IOWEvent pParamSet)
        throws OWUserException,
               OWRuleException,
               OWRuleEngineException,
               OWMutatorException

   {
      try
      {
         // A param set of any other type raises ClassCastException. The catch below wraps it in an
         // OWRuleEngineException.
         runRule((GetAllSchemaNamesParams)pParamSet);
         // The same event object is returned, because the results are written into it.
         return pParamSet;
      }
      catch (Throwable ex)
      {
         // Check if ex is a "real" RuleEngine or user-generated
         // exception
         Object ult = OWExceptionUtil.getEmbeddedException(ex);

         // Just rethrow RuleEngine exceptions.
         if (ult instanceof OWRuleEngineException)
            throw (OWRuleEngineException)ult;

         // Each known type is matched against the embedded cause, not the outer wrapper. This lets
         // callers catch the root exception directly.
         if (ult instanceof OWRuleException)
            throw (OWRuleException)ult;

         if (ult instanceof OWMutatorException)
            throw (OWMutatorException)ult;

         // Anything that is not one of these four types is wrapped, including runtime errors.
         if (ult instanceof OWUserException)
            throw (OWUserException)ult;

         // Wrap all others in a RuleEngine exception.
         throw new OWRuleEngineException((Throwable)ult,
                                         null,
                                         15,
                                         3,
                                         new String[]{getClass().getName()});

      }
   }

   //----------------------------------------------------------
   /**
    * Returns the classname of the paramset being processed
    * @return   Classname of paramset
    */
   public static String getParamSetNameStatic()
   {
      return "com.obviro.evbelix.core.ws.GetAllSchemaNamesParams";
   }

   //----------------------------------------------------------
   /**
    * Returns the classname of the paramset being processed
    */
   public String getParamSetName()
   {
      return "com.obviro.evbelix.core.ws.GetAllSchemaNamesParams";
   }

   //----------------------------------------------------------
   /**
    * Tells if a rule is deployable as a webservice.
    */
   public boolean isWebServiceDeployable()
   {

      // The instance and static forms must return the same value, so change them together.
      return isWebServiceDeployableStatic();
   }

   //----------------------------------------------------------
   /**
    * Tells if a rule is deployable as a webservice.
    * @return True if the rule can be deployed as a webservice
    */
   public static boolean isWebServiceDeployableStatic()
   {
      return false;
   }

   //----------------------------------------------------------
   /**
    * Tells if a rule is rendered inline.
    */
   public boolean isRendered()
   {
      return isRenderedStatic();
   }

   //----------------------------------------------------------
   /**
    * Tells if a rule is renderd inline.
    * @return True if the rule should be rendered
    */
   public static boolean isRenderedStatic()
   {
      return true;
   }

   //----------------------------------------------------------
   /**
    * Tells if a rule is secure or unsecure.
    */
   public boolean isSecure()
   {
      return false;
   }

   /**
    * Both line-number lookups always throw, so callers must not depend on them.
    */
   public static int getOtherStartLineNumberStatic()
   {
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
   }
   public static int getRuleStartLineNumberStatic()
   {
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
   }

   // Logging.
   static Logger log4j = OWLog4JUtil.getLogger(GetAllSchemaNames.class);
}
