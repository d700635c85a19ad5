/*
 * Runs a rule that hands its GetAllClassServicesParams event to
 * DeploymentMgrImpl.getAllClassServices, built over the rule's BOM. The engine calls run with an
 * IOWEvent. run casts it, calls runRule and returns that same object, so any change the manager
 * makes to it is what the caller sees. Failures are unwrapped and rethrown as one of the four
 * declared exception types. The static and instance flags report the rule as rendered, not
 * web-service deployable and not secure.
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

public class GetAllClassServices extends OWRule implements java.io.Serializable,
    IOWRule
{
    static Logger log4j = OWLog4JUtil.getLogger(GetAllClassServices.class);

    public void runRule(GetAllClassServicesParams pParamSet)
        throws OWUserException, OWRuleException, OWRuleEngineException,
               OWMutatorException
    {
        // A new manager is built on every call, so no manager state carries from one run to the
        // next.
        DeploymentMgrImpl dm = new DeploymentMgrImpl(getBOM());
        dm.getAllClassServices(pParamSet);
    }

    public IOWEvent run(IOWEvent pParamSet)
        throws OWUserException, OWRuleException, OWRuleEngineException,
               OWMutatorException
    {
        try
        {
            // A param set of another type fails this cast, and the ClassCastException is caught
            // below and wrapped like any other failure.
            runRule( (GetAllClassServicesParams) pParamSet);
            return pParamSet;
        } catch (Throwable t)
        {
            // The embedded cause is checked first, so a declared exception buried inside a wrapper
            // reaches the caller with its own type.
            Object obj = OWExceptionUtil.getEmbeddedException(t);
            if (obj instanceof OWRuleEngineException)
            {
                throw (OWRuleEngineException)obj;
            } else if (obj instanceof OWRuleException)
            {
                throw (OWRuleException)obj;
            } else if (obj instanceof OWMutatorException)
            {
                throw (OWMutatorException)obj;
            } else if (obj instanceof OWUserException)
            {
                throw (OWUserException)obj;
            }
            // Any other cause becomes an OWRuleEngineException carrying the cause and the runtime
            // class name of this rule; the numeric arguments are fixed codes passed as they stand.
            throw new OWRuleEngineException(( (Throwable) obj),
                                            null,
                                            15,
                                            3,
                                            new String[]
                                            {
                                            super.getClass().getName()});
        }
    }

    public static String getParamSetNameStatic()
    {
        return "com.obviro.evbelix.core.ws.GetAllClassServicesParams";
    }

    public boolean isWebServiceDeployable()
    {
        return isWebServiceDeployableStatic();
    }

    public static boolean isWebServiceDeployableStatic()
    {
        return false;
    }


    public String getParamSetName()
    {
        return "com.obviro.evbelix.core.ws.GetAllClassServicesParams";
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

    public static int getOtherStartLineNumberStatic()
    {
        // Always throws a RuntimeException, as does the rule start method below, so neither can be
        // used to get a position.
        throw new RuntimeException(
            "GetOtherStartLineNumberStatic no longer valid");
    }


    public static int getRuleStartLineNumberStatic()
    {
        throw new RuntimeException(
            "GetRuleStartLineNumberStatic no longer valid");
    }

    public GetAllClassServices()
    {
        lockingType = 8;
    }
}
