package com.obviro.runtime;

/**
 * Declares nothing beyond IOWBaseBean; it serves only as a distinct subtype.
 */
public interface IOWReflectingBaseBean extends IOWBaseBean
{
} // End Of Interface IOWReflectingBaseBean
