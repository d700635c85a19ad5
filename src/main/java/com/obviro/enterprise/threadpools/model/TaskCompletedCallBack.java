/*
 * Serializable completion notice that pairs a task's status with an opaque context object.
 */
package com.obviro.enterprise.threadpools.model;

import java.io.Serializable;

public class TaskCompletedCallBack<T extends TaskStatus> implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private Object context;
	private T stats;
	
	public TaskCompletedCallBack(T stats, Object context) {
		this.stats = stats;
		this.context = context;
	}

	/**
	 * @return the stats
	 */
	public T getStats() {
		return stats;
	}
	
	/**
	 * @return the context
	 */
	public <C> C getContext() {
		// The cast is unchecked; a wrong type argument fails with ClassCastException at the
		// caller's assignment, not here.
		return (C) context;
	}

}
