package com.obviro.core.metamodel.base;

/**
 * This interface contains a list of collection definitions.
 */
public interface IOWCollDefs {

	/**
	 * Zero is COLL_VECTOR, which is also the value an int field holds by default.
	 */
	public final static int COLL_VECTOR = 0;
	public final static int COLL_NDICT  = 1;
}
