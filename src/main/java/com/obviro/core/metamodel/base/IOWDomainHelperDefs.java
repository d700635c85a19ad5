package com.obviro.core.metamodel.base;

/**
 * This interface contains the kinds of domain helper classes.
 */
public interface IOWDomainHelperDefs {

	/**
	 * Helper kinds start at zero, so BLUE_PRINT_HELPER_CLASS equals an int's default value.
	 */
	public final static int BLUE_PRINT_HELPER_CLASS = 0;
	public final static int QUERY_HELPER_CLASS = 1;
}
