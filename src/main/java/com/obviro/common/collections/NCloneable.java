package com.obviro.common.collections;

/**
 * Like the {@link Cloneable} interface, {@link NCloneable} is a signature
 * interface that changes the behavior of the {@link Object} class.  Like the
 * {@link Cloneable} interface, {@link NCloneable} explicitly overrides the 
 * {@link Object}.clone() method.
 */
public interface NCloneable extends Cloneable {
	
	/**
	 * Redeclares clone as public so that it can be called through this interface.
	 */
	public Object clone();
}
