/*
 * Interceptor contract: the pending call is handed over as an IMethodInvocation.
 */
package com.obviro.common.binder.intercept;

/**
 * Runs around a method call; invoke decides whether and when the call proceeds.
 */
public interface IMethodInterceptor {

	Object invoke(IMethodInvocation invocation) throws Throwable;
}
