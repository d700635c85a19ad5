package com.obviro.enterprise.threadpools;

import com.obviro.enterprise.threadpools.model.TaskStatus;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * S is the per-task status type returned by activeTaskStatistics. getRejectionCount counts every
 * rejected submission, including those swallowed when rethrowRejectedExecution is false; in that
 * case a rejection is only visible through this count. In both pools here, activeTaskStatistics
 * covers tasks that are queued or running, not yet completed ones.
 */
public interface IThreadExecutorService<S extends TaskStatus>
{
    /**
     * Shutdown executor
     */
    public void shutdown();


    /**
     * Shutdown executor
     * 
     * @return list of current executing tasks
     */
    public List<Runnable> shutdownNow();


    /**
     * @return <code>true</code> if shutdown is initiated
     */
    public boolean isShutdown();


    /**
     * @return <code>true</code> if shutdown has completed
     */
    public boolean isTerminated();


    /**
     * Blocks until all tasks are complete or timeout occurs
     * 
     * @param timeout
     * @param unit
     * @return
     * @throws InterruptedException
     */
    public boolean awaitTermination(long timeout,TimeUnit unit) throws InterruptedException;


    /**
     * @return <code>true</code> if termination is occurring
     */
    public boolean isTerminating();


    /**
     * @return the total amount of tasks rejected
     */
    public int getRejectionCount();


    /**
     * Sets number of worker threads that can be actively processing the Queue
     * 
     * @param size new number of threads
     */
    public void setCorePoolSize(int size);


    /**
     * @see {@link ThreadPoolExecutor#setCorePoolSize(int)}
     * @return Number of worker threads
     */
    public int getCorePoolSize();


    /**
     * @see {@link ThreadPoolExecutor#prestartCoreThread()}
     * @return
     */
    public boolean prestartCoreThread();


    /**
     * @see {@link ThreadPoolExecutor#prestartAllCoreThreads()}
     * @return
     */
    public int prestartAllCoreThreads();


    /**
     * @see {@link ThreadPoolExecutor#allowsCoreThreadTimeOut()}
     * @return
     */
    public boolean allowsCoreThreadTimeOut();


    /**
     * Sets the maximum number of threads allowed in the pool.
     * 
     * @param size
     */
    public void setMaximumPoolSize(int size);


    /**
     * @see {@link ThreadPoolExecutor#setMaximumPoolSize(int)}
     * @return the Pool Size Boundary
     */
    public int getMaximumPoolSize();


    /**
     * @param time
     * @param unit
     * @see {@link ThreadPoolExecutor#setKeepAliveTime(long, TimeUnit)}
     */
    public void setKeepAliveTime(long time,TimeUnit unit);


    /**
     * @param unit
     * @see {@link ThreadPoolExecutor#setKeepAliveTime(long, TimeUnit)}
     * @return
     */
    public long getKeepAliveTime(TimeUnit unit);


    /**
     * Removes all cancelled tasks from the work queue of the executor.
     * 
     * @see {@link ThreadPoolExecutor#purge()}
     */
    public void purge();


    /**
     * @see {@link ThreadPoolExecutor#getPoolSize()}
     * @return
     */
    public int getPoolSize();


    /**
     * Get Number of queued operations the executor.
     * 
     * @see {@link ThreadPoolExecutor#getQueue()}
     * @return
     */
    public int getQueueSize();


    /**
     * Get Number of current actively processing operations.
     * 
     * @see {@link ThreadPoolExecutor#getActiveCount()}
     * @return
     */
    public int getActiveCount();


    /**
     * @return Largest number of occupied threads.
     */
    public int getLargestPoolSize();


    /**
     * @see {@link ThreadPoolExecutor#getTaskCount()}
     * @return total tasks assigned
     */
    public long getTaskCount();


    /**
     * @see {@link ThreadPoolExecutor#getCompletedTaskCount()}
     * @return total tasks completed
     */
    public long getCompletedTaskCount();


    /**
     * @return this executor's assigned name.
     */
    public String poolName();


    /**
     * @return statistics for active tasks being processed by the executor.
     */
    public List<S> activeTaskStatistics();

}
