/*
 * Merges the permissions of a set of security equivalents into an object's policy. getPolicy asks
 * each equivalent bean for its permission collection and ORs it into the given policy through
 * sumParentPolicy, so the passed collection is changed in place and the same object is returned.
 * When trace logging is on, the policy is dumped before and after the merge.
 */
package com.obviro.core.security;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWVector;

import java.util.Enumeration;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * This class sums the permissions of a set of security equivalents into a
 * given MetaClass or instance policy.
 */
public final class OWObjectPolicyCache implements IOWSecurityDef
{
    private static final Logger log =
        Logger.getLogger( OWObjectPolicyCache.class );
    /**
     * Passed to getEvbelixPermissions; because its class is private, only this class can create
     * instances of it.
     */
    private static final IOWBOMInternalUseMarker MARKER =
        new MyIOWBOMInternalUseMarker();
    private static final class MyIOWBOMInternalUseMarker implements IOWBOMInternalUseMarker
    {
    }

    /**
     * @param pPolicy
     *            The permission collection passed in may be a MetaClass
     *            policy or an instance policy
     * @param pSecurityEquivs
     *            The vector of entries whose permissions are summed into
     *            the policy
     * @return The passed policy, with the permissions of all security
     *         equivalents added. Unchanged if there are none.
     */
    public static OWPermissionCollection getPolicy(OWPermissionCollection pPolicy, 
                                                   OWVector pSecurityEquivs)
    {
        if( log.isTraceEnabled() )
        {
            log
                .trace( "OWObjectPolicyCache: passed OWPermissionCollection " );
            // pPolicy is enumerated here before any check, so it must not be null while trace
            // logging is on.
            Enumeration _e = pPolicy.elements();
            if( !_e.hasMoreElements() )
            {
                log.trace( "OWObjectPolicyCache: passed perm collection is "
                    + "empty!!" );
            }
            while( _e.hasMoreElements() )
            {
                log.trace( _e.nextElement() );
            }
            log.trace( "OWObjectPolicyCache: passed SecurityEquivalents " );
            if( pSecurityEquivs != null )
            {
                Enumeration _e1 = pSecurityEquivs.elements();
                if( !_e1.hasMoreElements() )
                {
                    log.trace( "OWObjectPolicyCache: passed Security "
                        + "Equivalents is empty!!" );
                }
                while( _e1.hasMoreElements() )
                {
                    // A failure while reading one key is printed, and the dump continues with the
                    // next equivalent.
                    try
                    {
                        log.trace( ( ( OWBean )_e1.nextElement() ).getKEY() );
                    }
                    catch( Throwable _t )
                    {
                        _t.printStackTrace();
                    }
                }
            }
            else
            {
                log.trace( "OWObjectPolicyCache: pSecurityEquivs == null" );
            }
        }

        // With no equivalents the policy is returned untouched, even if it is null.
        if( ( pSecurityEquivs == null ) || pSecurityEquivs.isEmpty() )
        {
            return( pPolicy );
        }

        // Sum the permissions of every security equivalent into the policy.
        OWBean _bean;
        for( Iterator _i = pSecurityEquivs.iterator(); _i.hasNext(); )
        {
            // Each element must be an OWBean, or the cast throws ClassCastException. A bean whose
            // permissions come back null adds nothing, since sumParentPolicy ignores null. Because
            // masks are ORed, the order of the equivalents does not change the result: masks 0x1
            // and 0x4 under one key end as 0x5.
            _bean = ( OWBean )_i.next();
            pPolicy.sumParentPolicy( _bean.getEvbelixPermissions( MARKER ) );
        }

        if( log.isTraceEnabled() )
        {
            log
                .trace( "OWObjectPolicyCache: returning OWPermissionCollection " );
            Enumeration _e = pPolicy.elements();
            if( !_e.hasMoreElements() )
            {
                log.trace( "OWObjectPolicyCache: returned perm collection is "
                    + "empty!!" );
            }
            while( _e.hasMoreElements() )
            {
                log.trace( _e.nextElement() );
            }
        }

        return( pPolicy );
    }
}
