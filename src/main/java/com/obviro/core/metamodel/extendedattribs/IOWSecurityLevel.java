package com.obviro.core.metamodel.extendedattribs;

/**
 * Marker interface for security levels.
 */


public interface IOWSecurityLevel {
}
