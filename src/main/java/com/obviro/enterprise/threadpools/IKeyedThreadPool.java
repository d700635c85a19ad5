package com.obviro.enterprise.threadpools;

import com.obviro.enterprise.threadpools.model.KeyedTaskCallBackParams;
import com.obviro.enterprise.threadpools.model.KeyedTaskStatus;

import java.util.concurrent.TimeUnit;

/**
 * Keys group tasks for await, isActive and getQueuedCount. In KeyedThreadPool a null key throws
 * NullPointerException. A key stays active from submission until afterExecute has run for its last
 * task.
 */
public interface IKeyedThreadPool<K> extends IThreadExecutorService<KeyedTaskStatus<K>>
{

    /**
     * Submit a task for the supplied key.
     * 
     * @param key
     * @param task
     */
    public void submit(K key,Runnable task);


    /**
     * Submit a task for the supplied key with an optional callback.
     * 
     * @param key
     * @param task
     * @param params
     */
    public void submit(K key,Runnable task,KeyedTaskCallBackParams<K> params);


    /**
     * Block the current thread, waiting for tasks submitted to processor with supplied key to complete
     * 
     * @param key
     */
    public void await(K key);


    /**
     * Block the current thread, waiting for tasks submitted to processor with supplied key to complete
     * 
     * @param awaitTime
     * @param awaitUnit
     * @param key
     */
    public void await(K key,long awaitTime,TimeUnit awaitUnit);


    /**
     * Check the processing status of a specified key.
     * 
     * @param key
     * @return <code>true</code> if the supplied key is being processed
     */
    public boolean isActive(K key);


    /**
     * Retrieve the number of queued tasks that are awaiting processing by the supplied Key.
     * 
     * @param key
     * @return
     */
    public int getQueuedCount(K key);
}
