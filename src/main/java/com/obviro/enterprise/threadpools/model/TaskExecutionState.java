package com.obviro.enterprise.threadpools.model;

/**
 * Holds state of a {@link Runnable} on the Executor. 
 * Therefore this is not equivalent to the {@link RunnableFuture#isDone()} or {@link RunnableFuture#isCancelled()} states.
 * 
 */
public enum TaskExecutionState {
	
	/**
	 * Declared in lifecycle order. TaskStatus ignores every change once COMPLETE is reached.
	 */
	SUBMITTED, RUNNING, COMPLETE;
}
