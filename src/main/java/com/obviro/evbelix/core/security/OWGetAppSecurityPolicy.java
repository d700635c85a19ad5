/*
 * Rule that looks up one application security policy by its id and puts it on the request event.
 * run casts the event to OWGetAppSecurityPolicyEvent and calls runRule, which reads the policy id,
 * fetches the policy through the static getAppSecurityPolicy using the default BOM client, and
 * stores it on the event with setPolicy; run then returns that same event. Any failure during the
 * lookup becomes an OWUserException with a fixed message. run unwraps embedded exceptions and
 * rethrows them by declared type, wrapping everything else.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWGetAppSecurityPolicy extends OWRule implements Serializable, IOWRule
{

    ///////////////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////////////

    //
    // Fetches the application security policy with the given id
    //
    public static OWAppSecurityPolicy getAppSecurityPolicy(IOWBOMClient pBOM,
													String pPolicyId) throws Exception
    {
	    // Queries by key, using the OWAppSecurityPolicy class name and pPolicyId as the key, and
	    // casts the returned object; it is public and static so code that already holds a BOM
	    // client can call it without an event.
	    return (com.obviro.evbelix.core.security.OWAppSecurityPolicy) pBOM.getObject(
        	new OWBOMQueryByKey("com.obviro.evbelix.core.security.OWAppSecurityPolicy", pPolicyId)).getRtnObject();

    }


    ///////////////////////////////////////////////////////////////////////////////////
    // From OWRule
    ///////////////////////////////////////////////////////////////////////////////////

    /**
    * Run rule logic, using the input parameter set.
    * @param pParamSet     this parameter's meaning depends on the type of
    *             rule (request-reply IOWBaseBean or OWEvent)
    */
    public void runRule(OWGetAppSecurityPolicyEvent pParamSet)
        throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
    {
        try {
	        // Uses the no-argument getBOM, unlike the export rule, which names its database and
	        // server configurations.
	        pParamSet.setPolicy(getAppSecurityPolicy(getBOM(), pParamSet.getPolicyId()));
   		} catch (Throwable _ex) {
    		// Every throwable from the lookup or setPolicy is passed into an OWUserException with
    		// the same fixed message.
    		throw new OWUserException(_ex, "Failed to fetch application security policy.");
        }
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Implementation
    ///////////////////////////////////////////////////////////////////////////////////

    /**
    * Run rule logic, using the input parameter set.
    * @param pParamSet     this parameter's meaning depends on the type of
    *             rule (request-reply IOWBaseBean or OWEvent)
    */
	public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
    {
        try {
            // The caller reads the fetched policy from the same event object that is returned.
            runRule((OWGetAppSecurityPolicyEvent) pParamSet);
            return pParamSet;

        } catch (Throwable _throwable) {
            // The embedded exception decides which declared type is rethrown; the checks run in
            // order and the first match wins.
            Object _Exception = OWExceptionUtil.getEmbeddedException(_throwable);
            if (_Exception instanceof OWRuleEngineException)
                throw (OWRuleEngineException) _Exception;
            if (_Exception instanceof com.obviro.runtime.OWRuleException)
                throw (com.obviro.runtime.OWRuleException) _Exception;
            if (_Exception instanceof com.obviro.runtime.OWMutatorException)
                throw (com.obviro.runtime.OWMutatorException) _Exception;
            if (_Exception instanceof com.obviro.common.exception.OWUserException)
				throw (com.obviro.common.exception.OWUserException) _Exception;
            // Anything outside the four declared types is wrapped with the rule's class name as
            // the only argument.
            throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException(
                  (Throwable) _Exception, (String) null, 15, 3,
			new String[] {this.getClass().getName()});
        }
    }

   /**
    * Returns the name of the param set associated with this rule.
    */
    public static String getParamSetNameStatic()
    {
        // Must name the same class as getParamSetName and the type that run casts to.
        return "com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent";
    }

  
    /*
      WebService capability
    */

    /** Returns true if a web service can be created for this class.
     */
    public boolean isWebServiceDeployable()
    {
        return isWebServiceDeployableStatic();
    }

    /** Returns true if a web service can be created for this class.
     */
    public static boolean isWebServiceDeployableStatic()
    {
        // No web service is offered for this rule, and isWebServiceDeployable returns this same
        // value.
        return false;
    }

    public String getParamSetName()
    {
        return "com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent";
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // 'Other' Methods
    ///////////////////////////////////////////////////////////////////////////////////

    /** Returns true if this rule is rendered.
     */
    public boolean isRendered()
    {
	    return isRenderedStatic();
    }
	
	/** Returns true if this rule is rendered.
     */
    public static boolean isRenderedStatic()
    {
	    return true;
    }

    /** Returns true if this class is a secure rule.
     */
    public boolean isSecure()
    {
        return false;
    }

   /**
    * No longer supported; always throws.
    */
    public static int getOtherStartLineNumberStatic()
    {
        // Both line-number helpers throw unconditionally.
        throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }

   /**
    * No longer supported; always throws.
    */
    public static int getRuleStartLineNumberStatic()
    {
        throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

    ///////////////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////////////

    /**
    * Constructor.
    */
    public OWGetAppSecurityPolicy()
    {
        super();
        // Same locking type as the export rule; the superclass gives the value its meaning.
        lockingType = 8;
    }


static Logger log4j= OWLog4JUtil.getLogger(OWGetAppSecurityPolicy.class);

}
