/*
 * Declares an empty interface with no members.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBCDefs
{

}
