/*
 * The interceptor's view of an intercepted call: which method it is, and a way to continue it.
 */
package com.obviro.common.binder.intercept;

import java.lang.reflect.Method;

/**
 * A method call held by an interceptor.
 */
public interface IMethodInvocation {

	Method getMethod();

	/**
	 * Runs the call (or the next interceptor) and returns its result.
	 */
	Object proceed() throws Throwable;
}
