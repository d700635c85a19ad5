package com.obviro.common.layout;

/**
 * An exception which can be thrown by the grid classes for invalid grid layout
 * calls. You can use getErrorCode to return the error as one of the following
 * constants: <ul> <li>ROW_OUT_OF_BOUNDS <li>COLUMN_OUT_OF_BOUNDS </ul>
 **/
public class OWGridException extends java.lang.Exception {

	/**
	 * A grid exception code for generically bad row references.
	 */
	public static final int ROW_OUT_OF_BOUNDS = 1;
	/**
	 * A grid exception code for generically bad column references.
	 */
	public static final int COLUMN_OUT_OF_BOUNDS = 2;

	private int errorType;

	/**
	 * Creates a new OWGridException with the specified error code.
	 */
	public OWGridException(int type) {
		// The code is not checked against the two constants; getErrorCode returns whatever int was
		// passed in.
		errorType = type;
	}

	/**
	 * Returns the error code, which is one of the following constants: <ul>
	 * <li>ROW_OUT_OF_BOUNDS <li>COLUMN_OUT_OF_BOUNDS </ul>
	 */
	public int getErrorCode() {
		return errorType;
	}
}
