/*
 * DoBlock subclass whose constructor may set a useJavaExceptions flag; its no-argument doBlock
 * returns true.
 */
package com.obviro.common.collections;

final class ErrorAbsentBlock extends DoBlock {

	protected boolean useJavaExceptions;

	ErrorAbsentBlock() {
		// empty
	}

	ErrorAbsentBlock(boolean useJavaExceptions) {
		this.useJavaExceptions = useJavaExceptions;
	}

	@Override
	public boolean doBlock() {
		return true;
	}
}
