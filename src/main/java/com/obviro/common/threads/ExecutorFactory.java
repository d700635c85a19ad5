/*
 * Creates the standard JDK cached and fixed thread pools and passes each one, with the given name,
 * to NamedThreadFactory.decorate, returning what that call gives back.
 */
package com.obviro.common.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A simple factory for generating ExecutorService implementations.
 */
public final class ExecutorFactory {

	private ExecutorFactory() {}
	
	public static ExecutorService newCachedThreadPool(String name) {
		// The cast relies on Executors returning a ThreadPoolExecutor, the type decorate takes.
		return NamedThreadFactory.decorate((ThreadPoolExecutor) Executors.newCachedThreadPool(), name);
	}
	
	public static ExecutorService newFixedThreadPool(int nThreads, String name) {
		return NamedThreadFactory.decorate((ThreadPoolExecutor) Executors.newFixedThreadPool(nThreads), name);
	}
}
