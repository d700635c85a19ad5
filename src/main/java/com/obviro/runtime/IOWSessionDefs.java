/*
 * Declares session constants: a message category, two access codes, separators that mark the
 * cluster name and IP address in a session ID, and a property name.
 */
package com.obviro.runtime;

/**
 * Constants used for sessions and session IDs.
 */
public interface IOWSessionDefs
{

    public static String MSG_CATEGORY = new String("com.obviro.runtime");

    public static final int SELECT = 1;
    public static final int UPDATE = 2;

    public static final String CLUSTERNAME_SEP_IN_SESSIONID = "^";
    public static final String IPADDRESS_SEP_IN_SESSIONID = "::";
    public static final String DORADO_DATABASE_NOAPPSERVER_PROP_STR = "dorado.database.noappserver";

}
