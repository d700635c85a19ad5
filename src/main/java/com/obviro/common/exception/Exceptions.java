package com.obviro.common.exception;

public final class Exceptions {
	private Exceptions() {
	}
	
	/**
	 * Wraps any throwable in an unchecked exception
	 * @param e Throwable
	 * @return UncheckedException
	 */
	public static RuntimeException uncheck(Throwable e) {
		// Returns rather than throws, so callers write "throw Exceptions.uncheck(e)".
		return new UncheckedException(e);
	}
	
	static class UncheckedException extends RuntimeException {
		public UncheckedException(Throwable e) {
			super(e);
		}
	}
}
