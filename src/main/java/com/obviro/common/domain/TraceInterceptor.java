/*
 * Logs entry to and exit from each intercepted method at info level, returning the invocation's
 * result unchanged.
 */
package com.obviro.common.domain;

import com.obviro.common.binder.intercept.IMethodInterceptor;
import com.obviro.common.binder.intercept.IMethodInvocation;

import org.apache.log4j.Logger;

public class TraceInterceptor implements IMethodInterceptor {

	private static final Logger LOG = Logger.getLogger("TraceInterceptor");
	
	/* (non-Javadoc)
	 * @see IMethodInterceptor#invoke(IMethodInvocation)
	 */
	@Override
	public Object invoke(IMethodInvocation invocation) throws Throwable {
		LOG.info("Entering: " + invocation.getMethod());
		Object obj = invocation.proceed();
		// Reached only when proceed returns normally; a thrown exception skips this exit line.
		LOG.info("Exiting: " + invocation.getMethod());
		return obj;
	}

}
