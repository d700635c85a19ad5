package __EVBELIX_PACKAGE_TAG;

import com.obviro.runtime.OWRuleException;

//USERCODE-BEGIN: START User Imports

//USERCODE-END: END User Imports

/**
 * A rule of the Creation Centre (lib/RuleTemplate.tf, filled in by core/metamodel/base/OWRule).
 */
public__EVBELIX_ABSTRACT_TAGclass __EVBELIX_RULENAME_TAG extends __EVBELIX_EXTENDS_TAG implements java.io.Serializable, com.obviro.runtime.IOWRule {

   public __EVBELIX_RULENAME_TAG() {
      lockingType = __EVBELIX_LOCKING_TAG;
   }

//USERCODE-BEGIN: START Additional Rule Text

//USERCODE-END: END Additional Rule Text

   public void runRule(__EVBELIX_EVENT_NAME_TAG pEvent) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException {
//USERCODE-BEGIN: START Run Rule Method Text

//USERCODE-END: END Run Rule Method Text
   }

   public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent p) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException {
      runRule((__EVBELIX_EVENT_NAME_TAG) p);
      return p;
   }

   public static String getParamSetNameStatic() {
      return "__EVBELIX_EVENT_NAME_TAG";
   }

   public String getParamSetName() {
      return "__EVBELIX_EVENT_NAME_TAG";
   }

   public boolean isWebServiceDeployable() {
      return isWebServiceDeployableStatic();
   }

   public static boolean isWebServiceDeployableStatic() {
      return __EVBELIX_WEB_SERVICE_DEPLOYABLE_TAG;
   }

   public boolean isRendered() {
      return isRenderedStatic();
   }

   public static boolean isRenderedStatic() {
      return __EVBELIX_RENDERED_TAG;
   }

   public boolean isSecure() {
      return __EVBELIX_SECURE_TAG;
   }
}
