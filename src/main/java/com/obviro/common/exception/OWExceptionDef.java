package com.obviro.common.exception;

/**
 * Interface used to define all Exception Definitions
 * 
 */
public interface OWExceptionDef {
	/**
	 * Same values as the severity codes in IOWExceptionDefs.
	 */
	public static final int INFORMATIONAL = 0;
	public static final int MAJOR = 1;
	public static final int WARNING = 2;
	public static final int CRITICAL = 3;
}
