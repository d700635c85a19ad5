package com.obviro.core.metamodel.base;

/**
 * OW Type is Object Wizard's concept of programming language, what characters are used
 * in the objects and/or bits of code. All these integers represent the types
 * of programming languages.
 */
public interface IOWType
{
	/**
	 * Native java
	 */
	public final static int EVBELIX_TYPE	   = 1;
	/**
	 * Type values start at 1, so a zero type matches none of these constants.
	 */
	public final static int JAVA_TYPE	   = 2;

	/**
	 * Objects are stored in Versant
	 */
	public final static int VERSANT_TYPE  = 3;

	/**
	 * Objects inherited from jars
	 */
	public final static int WRAPPER_TYPE  = 4;
}
