/*
 * Declares no methods, so it acts only as a type that classes can implement.
 */
package com.obviro.common.utility;

public interface IOWNoUserClassesRequired {
}
