package com.obviro.runtime;

/**
 * Declares no members of its own; it only gives IOWBaseBean a distinct subtype.
 */
public interface IOWNPBean extends IOWBaseBean
{

} /* End Of Interface IOWNPBean */
