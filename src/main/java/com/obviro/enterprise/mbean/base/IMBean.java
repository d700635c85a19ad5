/*
 * Marker interface with no members; AbstractHAMBean implements it.
 */
package com.obviro.enterprise.mbean.base;

public interface IMBean 
{
}
