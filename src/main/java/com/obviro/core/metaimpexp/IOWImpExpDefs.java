/*
 * Holds the category string that import and export errors use, which equals the package name.
 */
package com.obviro.core.metaimpexp;

/**
 * Constants of the meta data import/export.
 */
public interface IOWImpExpDefs {
    public static final String OWMETAIMPEXP_EXCEPTION_CATEGORY = "com.obviro.core.metaimpexp";
}
