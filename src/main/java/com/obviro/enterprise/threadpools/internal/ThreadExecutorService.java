/*
 * Base class for executor services that forward pool-management and statistics calls to an
 * internal ThreadPoolExecutor built from a ThreadPoolProfile. A subclass must assign workQueue and
 * then call initializeExecutor with a delegate before using the forwarding methods, because they
 * dereference executor and getQueueSize reads workQueue directly. The internal executor hands task
 * wrapping (newTaskFor) and post-run handling (afterExecute) to that delegate. A rejection counter
 * is kept for subclasses to bump, and CallbackRunner runs a listener invocation under an optional
 * Subject.
 */
package com.obviro.enterprise.threadpools.internal;

import com.obviro.common.threads.NamedThreadFactory;
import com.obviro.enterprise.threadpools.IThreadExecutorService;
import com.obviro.enterprise.threadpools.model.TaskStatus;

import java.security.PrivilegedAction;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.security.auth.Subject;

/**
 * Base Implementation of an {@link IThreadExecutorService}.
 * 
 */
public abstract class ThreadExecutorService<S extends TaskStatus> implements IThreadExecutorService<S>, InternalExecutorDelegate {

	/**
	 * Atomic so that increments from concurrent submitting threads are not lost.
	 */
	private AtomicInteger rejectedCount = new AtomicInteger();

	protected ThreadPoolExecutor executor;
	protected BlockingQueue<Runnable> workQueue;
	protected ThreadPoolProfile profile;

	protected ThreadExecutorService(ThreadPoolProfile profile) {

		this.profile = profile;
	}

	/**
	 * The profile's handler is passed only when one is set; otherwise ThreadPoolExecutor's default
	 * AbortPolicy applies. workQueue must already be assigned, since it goes straight into the
	 * executor.
	 */
	protected void initializeExecutor(InternalExecutorDelegate delegate) {

		if (profile.handler == null) {
			this.executor = new InternalThreadExecutor(delegate, profile.corePoolSize, profile.maximumPoolSize, profile.keepAliveTime, profile.unit, workQueue);
		}
		else {
			this.executor = new InternalThreadExecutor(delegate, profile.corePoolSize, profile.maximumPoolSize, profile.keepAliveTime, profile.unit, workQueue, profile.handler);
		}

		// Set after construction because the ThreadPoolExecutor constructors take no core-timeout
		// flag. When true, idle core threads also end after keepAliveTime, and ThreadPoolExecutor
		// throws IllegalArgumentException if that time is not positive.
		this.executor.allowCoreThreadTimeOut(profile.allowCoreThreadTimeOut);
		// Without a pool name, the executor keeps its default thread factory.
		if (profile.poolName != null) {
			NamedThreadFactory.decorate(executor, profile.poolName);
		}
	}

	@Override
	public void shutdown() {

		executor.shutdown();
	}

	@Override
	public List<Runnable> shutdownNow() {

		return executor.shutdownNow();
	}

	@Override
	public boolean isShutdown() {

		return executor.isShutdown();
	}

	@Override
	public boolean isTerminated() {

		return executor.isTerminated();
	}

	@Override
	public boolean isTerminating() {

		return executor.isTerminating();
	}

	@Override
	public void setCorePoolSize(int corePoolSize) {

		executor.setCorePoolSize(corePoolSize);
	}

	@Override
	public int getCorePoolSize() {

		return executor.getCorePoolSize();
	}

	@Override
	public boolean prestartCoreThread() {

		return executor.prestartCoreThread();
	}

	@Override
	public int prestartAllCoreThreads() {

		return executor.prestartAllCoreThreads();
	}

	@Override
	public boolean allowsCoreThreadTimeOut() {

		return executor.allowsCoreThreadTimeOut();
	}

	@Override
	public void setMaximumPoolSize(int maximumPoolSize) {

		executor.setMaximumPoolSize(maximumPoolSize);
	}

	@Override
	public int getMaximumPoolSize() {

		return executor.getMaximumPoolSize();
	}

	@Override
	public void setKeepAliveTime(long time, TimeUnit unit) {

		executor.setKeepAliveTime(time, unit);
	}

	@Override
	public long getKeepAliveTime(TimeUnit unit) {
		
		return executor.getKeepAliveTime(unit);
	}

	@Override
	public void purge() {

		executor.purge();
	}

	@Override
	public int getPoolSize() {
		
		return executor.getPoolSize();
	}

	@Override
	public int getActiveCount() {
		
		return executor.getActiveCount();
	}

	/**
	 * Reads the same queue the executor was built with, so it counts tasks waiting to run and
	 * excludes running ones.
	 */
	@Override
	public int getQueueSize() {
		
		return workQueue.size();
	}

	@Override
	public int getLargestPoolSize() {
		
		return executor.getLargestPoolSize();
	}

	@Override
	public long getTaskCount() {
		
		return executor.getTaskCount();
	}

	@Override
	public long getCompletedTaskCount() {
		
		return executor.getCompletedTaskCount();
	}

	@Override
	public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
		
		return executor.awaitTermination(timeout, unit);
	}

	@Override
	public int getRejectionCount() {
		
		return rejectedCount.get();
	}
	
	protected int incrementRejectedCount() {
		
		// Returns the total after the increment, for example 3 after the third rejection.
		return rejectedCount.incrementAndGet();
	}
	
	@Override
	public String poolName() {
		
		return profile.poolName;
	}

	/**
	 * Routes newTaskFor and afterExecute to the delegate, so the owning service controls how
	 * runnables are wrapped and what follows each run. AbstractExecutorService calls newTaskFor
	 * only from submit and invoke methods; execute() queues the runnable as given.
	 */
	static class InternalThreadExecutor extends ThreadPoolExecutor {

		private InternalExecutorDelegate delegate;

		public InternalThreadExecutor(InternalExecutorDelegate delegate, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> queue,
				RejectedExecutionHandler handler) {

			super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue, handler);
			this.delegate = delegate;
		}

		public InternalThreadExecutor(InternalExecutorDelegate delegate, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> queue) {

			super(corePoolSize, maximumPoolSize, keepAliveTime, unit, queue);
			this.delegate = delegate;
		}

		@Override
		protected <T> RunnableFuture<T> newTaskFor(Runnable runnable, T value) {

			return delegate.newTaskFor(runnable, value);
		}

		/**
		 * Called on the pool thread after each task. t is the uncaught throwable or null; for
		 * tasks wrapped in a FutureTask, exceptions stay inside the future, so t is null.
		 */
		protected void afterExecute(Runnable runnable, Throwable t) {

			delegate.afterExecute(runnable, t);
		}
	}

	/**
	 * Runs a listener invocation, under the given Subject when one is supplied. Subclasses
	 * implement invoke to call the listener with the callback data.
	 */
	protected abstract static class CallbackRunner<L, C> implements Runnable {

		private L listener;
		private C callback;
		private Subject subject;

		CallbackRunner(L listener, C callback, Subject subject) {
			this.listener = listener;
			this.callback = callback;
			this.subject = subject;
		}

		public void run() {

			if (subject != null) {
				// Uses PrivilegedAction rather than the exception variant, so a runtime exception
				// from invoke propagates out of run() unwrapped.
				Subject.doAs(subject, new PrivilegedAction<Boolean>() {
					public Boolean run() {
						invoke(listener, callback);
						return Boolean.TRUE;
					}
				});
			}
			else {
				invoke(listener, callback);
			}
		}

		public abstract void invoke(L listener, C callback);
	}
}
