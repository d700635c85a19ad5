package com.obviro.enterprise.threadpools.internal;

import java.util.concurrent.RunnableFuture;

/**
 *
 * The contract defines a delegate for common actions needed for ThreadExecutorService implementations
 * 
 */
public interface InternalExecutorDelegate
{

    /**
     * Called when tasks are added to executor queue.
     * 
     * @param runnable
     * @param value
     * @return
     */
    public <T> RunnableFuture<T> newTaskFor(Runnable runnable,T value);


    /**
     * Called when tasks are finished processing.
     * 
     * @param r
     * @param t
     */
    public void afterExecute(Runnable r,Throwable t);
}
