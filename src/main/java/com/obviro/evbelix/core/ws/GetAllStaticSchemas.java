/*
 * Rule that passes its GetAllStaticSchemasParams event to DeploymentMgrImpl.getAllStaticSchemas,
 * using a manager built on the rule's BOM. run casts the incoming event, calls runRule and hands
 * back the same event object. Any failure is reduced to its embedded exception and rethrown as one
 * of the four declared checked types; anything else is wrapped in an OWRuleEngineException. The
 * remaining members report the parameter class name, that the rule is rendered, that it is not
 * web-service deployable and that it is not secure.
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

public class GetAllStaticSchemas extends OWRule implements Serializable, IOWRule {
    public void runRule(GetAllStaticSchemasParams pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
        // A new DeploymentMgrImpl is built from the current getBOM() on each call, and no manager
        // instance is kept between runs.
        new DeploymentMgrImpl( getBOM() ).getAllStaticSchemas( pParamSet );
    }

    public IOWEvent run( IOWEvent pParamSet ) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
        try {
            // An event of any other type fails this cast, and that ClassCastException goes through
            // the catch below like any other failure.
            runRule( (GetAllStaticSchemasParams) pParamSet );
            // The caller's own event object is returned, so anything runRule stored on it is
            // visible to the caller.
            return pParamSet;
        } catch ( Throwable t ) {
            // Rethrow the embedded exception as one of the declared types, otherwise wrap it
            Object tEx = OWExceptionUtil.getEmbeddedException( t );
            if ( tEx instanceof OWRuleEngineException ) {
                throw (OWRuleEngineException) tEx;
            } else if ( tEx instanceof OWRuleException ) {
                throw (OWRuleException) tEx;
            } else if ( tEx instanceof OWMutatorException ) {
                throw (OWMutatorException) tEx;
            } else if ( tEx instanceof OWUserException ) {
                throw (OWUserException) tEx;
            } else {
                // The values 15 and 3 and the class name are passed through unchanged; the cast
                // assumes getEmbeddedException yields a Throwable.
                throw new OWRuleEngineException( (Throwable) tEx, null, 15, 3, new String[] { getClass().getName() } );
            }
        }
    }

    public static String getParamSetNameStatic() {
        return "com.obviro.evbelix.core.ws.GetAllStaticSchemasParams";
    }

    public boolean isWebServiceDeployable() {
        return GetAllStaticSchemas.isWebServiceDeployableStatic();
    }

    public static boolean isWebServiceDeployableStatic() {
        return false;
    }

    public String getParamSetName() {
        return "com.obviro.evbelix.core.ws.GetAllStaticSchemasParams";
    }

    public boolean isRendered() {
        return GetAllStaticSchemas.isRenderedStatic();
    }

    public static boolean isRenderedStatic() {
        return true;
    }

    public boolean isSecure() {
        return false;
    }

    public static int getOtherStartLineNumberStatic() {
        // Always throws a RuntimeException, so no caller can get a value from this method or from
        // getRuleStartLineNumberStatic below.
        throw new RuntimeException( "GetOtherStartLineNumberStatic no longer valid" );
    }

    public static int getRuleStartLineNumberStatic() {
        throw new RuntimeException( "GetRuleStartLineNumberStatic no longer valid" );
    }

    public GetAllStaticSchemas() {
        super();
        // Sets the inherited lockingType to 8 for every instance of this rule.
        lockingType = 8;
    }

    static Logger log4j = OWLog4JUtil.getLogger( GetAllStaticSchemas.class );
}
