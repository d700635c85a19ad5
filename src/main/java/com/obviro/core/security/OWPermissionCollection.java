/*
 * Stores OWPermission objects in a hashtable keyed by name plus target, with an [OWROLE] prefix
 * for role entries, and decides whether a Subject holds a requested permission. implies ORs
 * together the masks of every entry that applies to the Subject (each user principal, the
 * authenticated-user entry for a non-public user, the public entry and each role principal) and
 * grants only when every requested bit is covered. sumParentPolicy merges another collection in by
 * ORing the masks of entries under the same key, which is how OWObjectPolicyCache combines the
 * policies of security equivalents. A time stamp can be recorded but takes no part in any check.
 */
package com.obviro.core.security;

import com.obviro.extensions.OWRolePrincipal;
import com.obviro.extensions.OWUserPrincipal;

import java.security.Permission;
import java.security.PermissionCollection;
import java.security.Principal;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class OWPermissionCollection extends PermissionCollection
{
    // Hold the permissions
    private final Hashtable permissions = new Hashtable( 11 );

    // Time stamp set by setTimeStamp()
    private long timeStamp;

    // The class serial version
    private static final long serialVersionUID = -2767605614048989440L;

    // The class logger
    private static final org.apache.log4j.Logger log = Logger.getLogger( OWPermissionCollection.class );

    public final void add(Permission pPermission)
    {
        if( !( pPermission instanceof OWPermission ) )
        {
            throw new IllegalArgumentException( "invalid " +
            		"permission: "
                    + pPermission );
        }

        if( isReadOnly() )
        {
            throw new SecurityException( "Attempt to add a Permission" 
            		+ " to a readonly PermissionCollection." );
        }

        OWPermission _perm = ( OWPermission )pPermission;
        // A permission under an existing key replaces the old one outright; masks are combined
        // only through sumParentPolicy.
        permissions.put( getPermKey( _perm ), pPermission );
    }

    public boolean implies(Permission pPermission)
    {
    	// With no Subject, only the public entries are consulted.
    	return implies( null, pPermission );
    }

    public boolean implies(Subject pSubject, Permission pPermission)
    {
    	// A system Subject is granted everything before the type check, even for permissions of
    	// other classes.
    	if (pSubject != null && OWSecurityManager.isSystem( pSubject ))
        {
            return true;
        }
        
        if( !( pPermission instanceof OWPermission ) )
        {
            return( false );
        }

        // Collects the union of the masks of all entries that apply.
        int _actions = 0;
        OWPermission _perm = ( OWPermission )pPermission;
        String _target = _perm.getTarget();

        if( log.isDebugEnabled() )
        {
            log.debug( "implies():: _target = " + _target );
            log.debug( "implies():: Permission Collection Contents:" );
            for( Iterator _vals = permissions.keySet().iterator(); _vals
                .hasNext(); )
            {
                Object _permkey = _vals.next();
                log.debug( "implies():: "
                    + _permkey
                    + ": "
                    + permissions.get( _permkey ) );
            }
        }

        if (pSubject != null)
        {
        	// Process any OWUserPrincipal.
            Collection _principals = 
            		pSubject.getPrincipals( OWUserPrincipal.class );
            	
    		if(log.isDebugEnabled())
            {
                log.debug( "implies():user _principals.size(): " 
                		+ _principals.size() );
            }
            Iterator _i;
            for( _i = _principals.iterator(); _i.hasNext(); )
            {
                Principal _principal = ( Principal )_i.next();

                if( log.isDebugEnabled() )
                {
                    log.debug( "implies():User Principal: " 
                    		+ _principal );
                }

                if( _principal instanceof OWUserPrincipal )
                {
                    if( log.isDebugEnabled() )
                    {
                        log.debug( "implies():checking OWUserPrincipal "
                            + "user ..." );
                    }
                    // User entries are looked up without the [OWROLE] prefix, so only non-role
                    // permissions match a user principal; a null target makes the key the bare
                    // name.
                    String _key = ( _target != null ) ? _principal
                        .getName().concat( _target ) : _principal.getName();

                    OWPermission _x = ( OWPermission )permissions
                        .get( _key );
                    if( _x != null )
                    {
                        _actions |= _x.getMask();

                        if( log.isDebugEnabled() )
                        {
                            log.debug( "implies():checking OWUserPrincipal "
                                    + "user ...Permission _x != null for _key="
                                    + _key + " _actions=" + _actions );
                        }
                    }
                    else
                    {
                    	if( log.isDebugEnabled() )
                        {
                          log.debug( "implies():checking "	+
                        		"OWUserPrincipal " + 
                        		"user ...Permission " + 
                        		"_x == null for _key=" + 
                        		_key );
                        }
                    }
                }
            }

            // A user other than the public one also gets the
            // authenticated user policy.
            _i = _principals.iterator();
            
            // Only the first user principal in iteration order decides whether the
            // authenticated-user entry applies; a Subject whose first user principal is OWPublic,
            // or that has none, does not get it.
            if ( _i.hasNext()
                && !"OWPublic".equals( ( (OWUserPrincipal)_i.next() ).getName() ) )
            {
                if (log.isDebugEnabled())
                {
                	log.debug("implies():checking " +
                			"authenticated user ...");
                }
                String _key  = 
                	( _target != null ) ? 
                  "OWAuthenticatedUser".concat( _target )
                  :
                  "OWAuthenticatedUser"
                  ;

                OWPermission _x = ( OWPermission)permissions.get( _key );

                if (_x != null) 
                {
                    _actions |= _x.getMask();

                    if (log.isDebugEnabled())
                    {
                    	log.debug("implies():checking " +
                    			"authenticated user ..." +
                    					"Permission _x != null " +
                    					"for _key=" + _key + " " +
                    					"_actions=" +_actions
                        		);
                    }
                }
                else if (log.isDebugEnabled())
                {
                    log.debug("implies():checking " +
                    		"authenticated user ...Permission _x == " +
                    		"null for _key=" +_key
                            );
                }
            }
        }

        // Every caller gets the 'OWPublic' policy.

        if( log.isDebugEnabled() )
        {
            log.debug( "implies():checking public user ..." );
        }

        String _key1 = ( _target != null ) ? "OWPublic".concat( _target )
            : "OWPublic";

        OWPermission _x1 = ( OWPermission )permissions.get( _key1 );
        // The role form of the public entry is used only when no plain public entry exists, so the
        // two are never both added.
        if( _x1 != null )
        {
            _actions |= _x1.getMask();
        }
        else
        {
            // Check if public is a role
            String _key2 = "[OWROLE]".concat( _key1 );

            OWPermission pubAsRole = ( OWPermission )permissions
                .get( _key2 );
            if( pubAsRole != null )
            {
                _actions |= pubAsRole.getMask();
            }
        }       

        if(pSubject != null)
        {
	        // Now the user may have a role in which case they should be picked up as well.
	        // Process any OWRolePrincipal.
	        Collection _rolePrincipals = pSubject.getPrincipals( OWRolePrincipal.class );
	        if( log.isDebugEnabled() )
	        {
	            log.debug( "implies():role _principals.size(): "
	                    + _rolePrincipals.size() );
	        }
	        for( Iterator _i = _rolePrincipals.iterator(); _i.hasNext(); )
	        {
	        	Principal _principal = ( Principal )_i.next();
	            if (log.isDebugEnabled())
	            {
	            	log.debug("implies():Role Principal: " + _principal);
	            }
	
	            if( _principal instanceof OWRolePrincipal )
	            {
	                String _k2 = ( _target != null ) ? _principal
	                    .getName()
	                    .concat( _target ) : _principal.getName();
	
	                if( log.isDebugEnabled() )
	                {
	                    log.debug( "implies():_key before concat = "
	                        + _k2 );
	                }
	                // Role principals match only entries stored with the role flag set.
	                String _key2 = "[OWROLE]".concat( _k2 );
	
	                if( log.isDebugEnabled() )
	                {
	                    log
	                        .debug( "implies():_key after concat = "
	                            + _key2 );
	                }
	
	                OWPermission _x = ( OWPermission )permissions
	                    .get( _key2 );
	                if( log.isDebugEnabled() )
	                {
	                    log.debug( "implies():_x = " + _x );
	                }
	
	                if( _x != null )
	                {
	                    _actions |= _x.getMask();
	                }
	
	                if( log.isDebugEnabled() )
	                {
	                    log.debug( "implies(): _actions = "
	                            + _actions );
	                }
	            }
	        }
	
        }

        if( log.isDebugEnabled() )
        {
            log.debug( "implies(): returning"
                + " ((_actions & _perm.getMask()) == _perm.getMask()): "
                + ( ( _actions & _perm.getMask() ) == _perm.getMask() ) );
        }

        // Example: a user entry with mask 0x1 and a role entry with 0x2 give 0x3, so a request for
        // 0x3 is granted, while one for 0x4 is refused because 0x3 & 0x4 = 0; a request for 0 is
        // always granted.
        return( ( _actions & _perm.getMask() ) == _perm.getMask() );
    }

    public final Enumeration elements()
    {
        // Returns the stored permissions in no defined order.
        return( permissions.elements() );
    }

    /**
     * Two collections are equal when they hold equal permissions under
     * the same keys; the time stamp does not count.
     */
    public boolean equals(Object pObject)
    {
        return( pObject instanceof OWPermissionCollection
            && permissions.equals( ( ( OWPermissionCollection )pObject ).permissions ) );
    }

    public int hashCode()
    {
        // Consistent with equals, since both use only the table.
        return( permissions.hashCode() );
    }

    /**
     * Sets the time stamp to the current time
     */
    public final void setTimeStamp()
    {
        // timeStamp stays 0 until this is called.
        timeStamp = System.currentTimeMillis();
    }

    public final long getTimeStamp()
    {
        return( timeStamp );
    }

    /**
     * Adds all permissions of the given policy to this collection,
     * combining masks of permissions with the same key.
     */
    public final void sumParentPolicy(OWPermissionCollection pPolicy)
    {
        if( pPolicy == null )
        {
            return;
        }
        // Traverse down the list scanning permissions
        Enumeration _e = pPolicy.elements();
        while( _e.hasMoreElements() )
        {
            // Every stored element is an OWPermission, since add accepts nothing else and sum
            // stores only OWPermission.
            sum( ( OWPermission )_e.nextElement() );
        }
    }

    private void sum(OWPermission pPermission)
    {
        String _key = getPermKey( pPermission );

        OWPermission _exist = ( OWPermission )permissions.get( _key );
        if( _exist == null )
        {
            // A new key stores the incoming object itself, so both collections then hold the same
            // instance.
            permissions.put( _key, pPermission );
        }
        else
        {
            // Take an existing permission and make a new one,
            // update it with the new mask, then write it to
            // the Permission Collection.
            int _msk = pPermission.getMask();
            _msk |= _exist.getMask();
            // Example: an existing mask 0x1 and an incoming 0x4 store a new permission with 0x5
            // under the same key, carrying the incoming role flag so the key does not change. This
            // goes through add, so it throws SecurityException when the collection is read-only.
            OWPermission _myperm = new OWPermission( pPermission
                .getName(), _msk, pPermission.getTarget() );
            _myperm.setRoleFlag( pPermission.getRoleFlag() );

            add( _myperm );

            if( log.isDebugEnabled() )
            {
                log.debug( "sum()::adding parent policy " 
                		+ _myperm );
            }
        }
        return;
    }

    private static String getPermKey(OWPermission pPerm)
    {
        String _t = pPerm.getTarget();
        String _n = pPerm.getName();

        // A null target gives the bare name. Example: name R1, target /a and the role flag set
        // give the key [OWROLE]R1/a.
        String _pk = ( _t == null ) ? _n : ( _n == null ) ? _t : _n.concat( _t );

        if( pPerm.getRoleFlag() )
        {
            _pk = "[OWROLE]".concat( _pk );
        }

        return( _pk );
    }
}
