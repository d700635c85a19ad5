/*
 * Mutable holder of pool settings that setters overwrite and ThreadExecutorService reads through
 * package-private fields. The defaults are 10 core threads, at most 20, a queue size of 10, a
 * 5-second keep-alive and a bounded queue. Only setQueueType checks its argument, and it ignores
 * null.
 */
package com.obviro.enterprise.threadpools.internal;

import com.obviro.enterprise.threadpools.IThreadSubjectProvider;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.TimeUnit;

/**
 * The profile of properties that will be injected from the setter methods.
 * 
 */
public class ThreadPoolProfile {
	
	public enum QueueType{BOUNDED, UNBOUNDED};

    // default properties
	int corePoolSize = 10;
	int maximumPoolSize = 20;
	int queueSize = 10;

	String poolName;
	long keepAliveTime = 5;
	boolean allowCoreThreadTimeOut;
	TimeUnit unit = TimeUnit.SECONDS;

	IThreadSubjectProvider subjectProvider;
	/**
	 * When null, the executor is built without a handler, so ThreadPoolExecutor's default throws
	 * RejectedExecutionException on rejection.
	 */
	RejectedExecutionHandler handler;

	boolean rethrowRejected = Boolean.TRUE;

	QueueType queueType = QueueType.BOUNDED;

	public void setQueueType(QueueType queueType) {

		// A null type is ignored, so the current value, BOUNDED by default, stays in place.
		if(queueType == null) return;
		
		this.queueType = queueType;
	}
	
	public void setAllowCoreThreadTimeOut(boolean allowCoreThreadTimeOut) {

		this.allowCoreThreadTimeOut = allowCoreThreadTimeOut;
	}
	
	public void setCorePoolSize(int corePoolSize) {

		this.corePoolSize = corePoolSize;
	}

	public void setRethrowRejectedTasks(boolean rethrowRejected) {

		this.rethrowRejected = rethrowRejected;
	}

	public void setMaximumPoolSize(int maximumPoolSize) {

		this.maximumPoolSize = maximumPoolSize;
	}

	public void setQueueSize(int queueSize) {

		this.queueSize = queueSize;
	}

	public void setPoolName(String poolName) {

		this.poolName = poolName;
	}

	/**
	 * Time and unit are stored together so the number is always read in the unit it was given in.
	 * A null unit is stored as is, and the ThreadPoolExecutor constructor then throws
	 * NullPointerException.
	 */
	public void setKeepAliveTime(long keepAliveTime, TimeUnit unit) {

		this.keepAliveTime = keepAliveTime;
		this.unit = unit;
	}

	public void setSubjectProvider(IThreadSubjectProvider subjectProvider) {
		
		this.subjectProvider = subjectProvider;
	}

	public void setHandler(RejectedExecutionHandler handler) {
		
		this.handler = handler;
	}
}
