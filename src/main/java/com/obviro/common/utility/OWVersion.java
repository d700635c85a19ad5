package com.obviro.common.utility;

/**
 * A compile-time constant, so referencing classes copy its value when they are compiled.
 */
public interface OWVersion
{
    /**
        Product version string.
     */
    String OWVERSION = "7.4.0.536";
}
