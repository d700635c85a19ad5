/*
 * Represents access rights as a bit mask on a target path, held under a user, label or role name,
 * with a flag that marks role entries. implies grants when this mask contains every bit of the
 * requested mask and the targets match, or when this is an [Entry] permission with the 0x80 bit
 * set. The action string is derived from the mask through OWPermissionUtility and cached, and
 * equality covers name, target, mask and role flag.
 */
package com.obviro.core.security;

import java.security.Permission;
import java.security.PermissionCollection;

/**
 * This class represents the access to a target.
 */
public final class OWPermission extends Permission implements IOWSecurityDef
{
    /**
     * Cached action string for mask; because it is transient, it is null after deserialization and
     * is recomputed on the next getActions call.
     */
    private transient String actions = null;
    private String targetString = null; // The target of the permissions.

    /**
     * Set only through setRoleFlag; it changes the key under which OWPermissionCollection stores
     * the permission.
     */
    private boolean roleFlag = false;

    private int mask; // mask of the permissions granted.

    private static final long serialVersionUID = -2767605614048989440L;

    /**
     * @param pName
     *            The permission name; the public user if null
     */
    public OWPermission(String pName)
    {
    	super((pName==null) ? EVBELIX_PUBLIC_USER : pName);
    }

    /**
     * @param pAccessMask
     *            The mask of the permissions granted
     * @param pTarget
     *            The target policy path
     */
    public OWPermission(int pAccessMask, String pTarget)
    {
        this( null );

        if( pTarget == null )
        {
            throw new java.lang.IllegalArgumentException(
                "Invalid permission target: " + pTarget );
        }

        mask = pAccessMask;
        targetString = pTarget;
    }

    /**
     * @param pLabelOrRole
     *            The label or role name
     * @param pAccessMask
     *            The mask of the permissions granted
     * @param pTarget
     *            The target policy path
     */
    public OWPermission(String pLabelOrRole, int pAccessMask, String pTarget)
    {
        this( pLabelOrRole );

        if( pTarget == null )
        {
            throw new java.lang.IllegalArgumentException(
                "Invalid permission target: " + pTarget );
        }

        mask = pAccessMask;
        targetString = pTarget;
    }

    /**
     * @param pLabelOrRole
     *            The label or role name
     * @param pActions
     *            The actions granted
     * @param pTarget
     *            The target policy path
     */
    public OWPermission(String pLabelOrRole, String pActions, String pTarget)
    {
        this( pLabelOrRole );

        if( pTarget == null )
        {
            throw new java.lang.IllegalArgumentException(
                "Invalid permission target: " + pTarget );
        }

        mask = getMask( pActions );
        targetString = pTarget;
    }

    /**
     * Checks if the specified permission is "implied" by this permission.
     *
     * @param permission
     *            the permission to check.
     * @return true if the specified permission is implied by this permission,
     *         false if not.
     */
    public final boolean implies(Permission permission)
    {
        if (permission == this) return true;

        // We need the same type of permission to compare
        if( !( permission instanceof OWPermission ) )
        {
            return( false );
        }

        OWPermission _permission = ( OWPermission )permission;

        // An [Entry] permission with the 0x80 bit set applies to any target.
        if( getTarget().equals( "[Entry]" )
            && ( ( getMask() & 0x80 ) == 128 ) )
        {
            // Name and role flag play no part here. Example: with mask 0x83 on [Entry], a request
            // for 0x03 gives 0x83 & 0x03 = 0x03 and is implied for any target, while a request for
            // 0x04 gives 0 and is refused; a requested mask of 0 is always implied.
            return( ( getMask() & _permission.getMask() ) == _permission
                .getMask() );
        }
        else
            if( getTarget().equals( _permission.getTarget() ) )
            {
                // Any other permission needs an exact target match, then the same subset test.
                return( ( getMask() & _permission.getMask() ) == _permission
                    .getMask() );
            }
            else
                return( false );
    }

    /**
     * @return Hash code for the implementing object
     */
    public final int hashCode()
    {
        // Combines name, target and the action string; the role flag is not part of the hash.
        return( ( getName().concat( getTarget() ).concat( getActions() ) )
            .hashCode() );
    }

    /**
     * Returns the actions, computed from the mask on first use.
     */
    public final String getActions()
    {
        // Computed once per instance; no method changes mask after construction, so the cached
        // string stays in step with it.
        if( actions == null )
        {
            actions = getActions( getMask() );
        }

        return( actions );
    }

    public static String getActions(int pBitMask)
    {
    	return OWPermissionUtility.getActions(pBitMask);
    }

    /**
     * Returns the target policy path
     */
    public final String getTarget()
    {
        return targetString;
    }

    /**
     * Returns a new PermissionCollection object for storing OWPermission
     * objects.
     */
    public final PermissionCollection newPermissionCollection()
    {
        return( new OWPermissionCollection() );
    }

    /**
     * Checks two Permission objects for equality. Compares the name, the
     * target, the mask and the role flag.
     */
    public final boolean equals(Object pObject)
    {
        // Trivial equality check.
        if( pObject == this )
        {
            return( true );
        }

        // Incompatible classes cannot be equal.
        if( !( pObject instanceof OWPermission ) )
        {
            return( false );
        }

        OWPermission _perm = ( OWPermission )pObject;

        // Check all values that make up equality.
        boolean _nme = getName().equals( _perm.getName() );
        boolean _tgt = getTarget().equals( _perm.getTarget() );
        boolean _msk = getMask() == _perm.getMask();
        // The role flag counts here, so a role entry and a non-role entry with the same name,
        // target and mask are not equal.
        boolean _rol = getRoleFlag() == _perm.getRoleFlag();

        return( _nme && _tgt && _msk && _rol );
    }

    public final int getMask()
    {
        return( mask );
    }

    public static int getMask(String pActions)
    {
    	return OWPermissionUtility.getMask(pActions);
    }

    /**
     * This indicates the permission is a role entry
     */
    public final void setRoleFlag(boolean pRole)
    {
        roleFlag = pRole;
    }

    public final boolean getRoleFlag()
    {
        return( roleFlag );
    }

    /**
     * Returns the available rights for the given access string
     */
    public static java.lang.String getAvailableRights(java.lang.String access)
    {
        return( OWPermissionUtility.getAvailableRights(access) );
    }

    public final String toString()
    {
        StringBuffer _val = new StringBuffer( "(" );
        _val.append( getClass().getName() );
        _val.append( " " );
        _val.append( getName() );
        _val.append( " " );
        // Called to fill the actions cache, which the lines below read directly.
        getActions();

        // An empty action string is left out, which gives "(class name target)" instead of "(class
        // name actions target)".
        if( ( actions != null ) && ( actions.length() > 0 ) )
        {
            _val.append( actions );
            _val.append( " " );
        }

        _val.append( targetString );
        _val.append( ")" );

        return( _val.toString() );
    }
}
