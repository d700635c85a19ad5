/*
 * Contract for a profile source: set it up from an environment map, look up attributes for a query
 * and source name, list the source's users and roles, and give one name's roles and one role's
 * members, with each call able to fail with NamingException.
 */
package com.obviro.core.profile;

import java.util.HashMap;

import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;

public interface IOWProfileDelegate
{
    public abstract boolean initialize(HashMap hashmap) throws NamingException;

    public abstract OWAttributes search(OWProfileQuery owprofilequery, String s) throws NamingException;

    public abstract NamingEnumeration getSourceUsers() throws NamingException;

    public abstract NamingEnumeration getSourceRoles() throws NamingException;

    public abstract Attributes getRoles(String s) throws NamingException;

    public abstract NamingEnumeration getRoleMembers(String s) throws NamingException;
}
