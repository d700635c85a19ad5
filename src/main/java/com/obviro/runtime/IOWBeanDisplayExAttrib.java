/*
 * Exposes an int type code, the kind of value IOWBeanDisplayViewCntl takes for its type arguments.
 */
package com.obviro.runtime;

public interface IOWBeanDisplayExAttrib {
	public int getExAttribType();
}
