/*
 * A rule that fills a GetAllStaticSchemaNamesParams by passing it to a DeploymentMgrImpl built on
 * this rule's BOM. run is the generic entry point: it casts the incoming event, runs the rule and
 * returns that same event object. Any throwable is unwrapped to its embedded exception and
 * rethrown when it is one of the four declared types; otherwise it is wrapped in an
 * OWRuleEngineException that carries this class's name.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ws.DeploymentMgrImpl;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

public class GetAllStaticSchemaNames extends OWRule implements java.io.Serializable, com.obviro.runtime.IOWRule {

    public void runRule( GetAllStaticSchemaNamesParams pParamSet) throws 
          com.obviro.common.exception.OWUserException, OWRuleException, 
          com.obviro.core.ejb.ruleengine.OWRuleEngineException, 
          com.obviro.runtime.OWMutatorException  {

        // A new manager is built from getBOM() on every call, so no manager state carries over
        // between runs.
        DeploymentMgrImpl deploymentMgr = new DeploymentMgrImpl(getBOM());
        deploymentMgr.getAllStaticSchemaNames(pParamSet);
    }

    public IOWEvent run( IOWEvent pParamSet) throws 
           com.obviro.common.exception.OWUserException, OWRuleException, 
           com.obviro.core.ejb.ruleengine.OWRuleEngineException, 
           com.obviro.runtime.OWMutatorException {
        try {

            // An event of another type fails the cast and lands in the catch block below, like any
            // other failure.
            runRule( (GetAllStaticSchemaNamesParams) pParamSet );
            return pParamSet;
        }  catch (java.lang.Throwable e)  {
            // The embedded exception, not the caught one, decides which branch rethrows. The
            // checks run in the order shown.
            Object ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(e);
            if (ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException) {
                throw (com.obviro.core.ejb.ruleengine.OWRuleEngineException) ee;
            } else if (ee instanceof com.obviro.runtime.OWRuleException) {
                throw (com.obviro.runtime.OWRuleException) ee;
            } else if (ee instanceof com.obviro.runtime.OWMutatorException) {
                throw (com.obviro.runtime.OWMutatorException) ee;
            } else if (ee instanceof com.obviro.common.exception.OWUserException) {
                throw (com.obviro.common.exception.OWUserException) ee;
            }

            // Everything else, including Errors, is wrapped with this rule's class name as the
            // only message argument.
            throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException((Throwable) ee, null,
                15, 3,
                new String[] { this.getClass().getName() }
            );
        }
    }

    /**
     * Returns the same params class name as getParamSetName.
     */
    public static String getParamSetNameStatic() {
        return "com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParams";
    }

    public boolean isWebServiceDeployable() {
        return isWebServiceDeployableStatic();
    }

    /**
     * Always false, and the instance method isWebServiceDeployable delegates here.
     */
    public static boolean isWebServiceDeployableStatic() {
        return false;	
    }



    public String getParamSetName() {
        return "com.obviro.evbelix.core.ws.GetAllStaticSchemaNamesParams";
    }

    public boolean isRendered() {
        return isRenderedStatic();
    }

    /**
     * Always true, and the instance method isRendered delegates here.
     */
    public static boolean isRenderedStatic() {
        return true;
    }

    public boolean isSecure() {
        return false;
    }

    /**
     * Both static line-number lookups always throw a RuntimeException instead of returning a
     * value.
     */
    public static int getOtherStartLineNumberStatic() {
        throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }

    public static int getRuleStartLineNumberStatic() {
        throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

    public GetAllStaticSchemaNames() {
        lockingType = 8;
    }

static org.apache.log4j.Logger log4j = OWLog4JUtil.getLogger(GetAllStaticSchemaNames.class);

}
