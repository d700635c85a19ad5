/*
 * A JAAS role principal identified only by its role name.
 */
package com.obviro.extensions;

import java.io.Serializable;
import java.security.Principal;

/**
 * A role held by the logged-in user, added to the JAAS Subject beside its OWUserPrincipal.
 */
public class OWRolePrincipal implements Principal, Serializable
{
    private final String name;

    public OWRolePrincipal(String role)
    {
        // Blank names are rejected too, as NullPointerException. The name is stored untrimmed, so
        // " admin" and "admin" are different roles.
        if (role == null || role.trim().length() == 0)
        {
            throw new NullPointerException("com.obviro.extensions.OWRolePrincipal(): Illegal null input.");
        }
        name = role;
    }

    public String getName()
    {
        return name;
    }

    public String toString()
    {
        return "OWRolePrincipal:  " + name;
    }

    public boolean equals(Object o)
    {
        // Equality is an exact, case-sensitive name match and agrees with hashCode, so equal roles
        // collapse in a principal set.
        return (o instanceof OWRolePrincipal) && name.equals(((OWRolePrincipal) o).name);
    }

    public int hashCode()
    {
        return name.hashCode();
    }
}
