package com.obviro.runtime;

/**
 * Extending Cloneable lets implementations call super.clone() without getting
 * CloneNotSupportedException.
 */
public interface IOWIntrinsic extends Cloneable
{
	/// @return Returns the Java wrapper type for this Intrinsic Object.
	public Object getJavaWrapperType();

	public Object getJavaWrapperType(boolean singleValue);

	/// Supports cloning.
	public Object clone();
}
