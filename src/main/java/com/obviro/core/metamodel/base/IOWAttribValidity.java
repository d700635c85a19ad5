/*
 * Validity check deciding whether a proposed new value is acceptable.
 */
package com.obviro.core.metamodel.base;

public interface IOWAttribValidity
{
	public boolean isValid( Object newValue );
}
