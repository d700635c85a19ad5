package com.obviro.core.metamodel.base;

/**
 * Standard interface all value types need to have.
 */
public interface IOWValueType
{
	/**
	 * The three comparisons let callers order values without knowing their underlying Java type.
	 */
	public boolean isEqual( IOWValueType otherValue );
	public boolean isLessThan( IOWValueType otherValue );
	public boolean isGreaterThan( IOWValueType otherValue );
	public Object  getValue();
}
