/*
 * Holds three access-level codes, 0 to 2, and this package's message category string; interface
 * fields are implicitly final.
 */
package com.obviro.runtime;

public interface IOWBeansDefs {
	public static int INTERNAL_ACCESS 		= 0;
	public static int EXTERNAL_ACCESS 		= 1;
	public static int INT_EXT_ACCESS 		= 2;

	public static final String MSG_CATEGORY 		= new String("com.obviro.runtime");
}
