/*
 * Runs tasks tagged with a key on an executor that uses an ArrayBlockingQueue of
 * profile.queueSize, whatever queue type the profile names. Each accepted task is recorded in a
 * synchronized multimap from its key to its SecureKeyedFutureTask. afterExecute removes that one
 * entry before firing the optional keyed callback. isActive, getQueuedCount, await and
 * activeTaskStatistics all read that multimap, so a key counts as active from submit until its
 * last task has finished.
 */
package com.obviro.enterprise.threadpools.internal;

import com.obviro.enterprise.threadpools.IKeyedTaskCompleteListener;
import com.obviro.enterprise.threadpools.IKeyedThreadPool;
import com.obviro.enterprise.threadpools.model.KeyedTaskCallBackParams;
import com.obviro.enterprise.threadpools.model.KeyedTaskCompletedCallBack;
import com.obviro.enterprise.threadpools.model.KeyedTaskStatus;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.TimeUnit;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class KeyedThreadPool<K> extends ThreadExecutorService<KeyedTaskStatus<K>> implements IKeyedThreadPool<K>
{
    private static final Logger                           LOG     = Logger.getLogger( KeyedThreadPool.class );

    /**
     * Guava synchronized view over a HashMultimap: single calls take its lock, but iterating its
     * views needs a manual lock on it.
     */
    private Multimap<K,SecureKeyedFutureTask<K>> pending = Multimaps.synchronizedMultimap( HashMultimap.<K,SecureKeyedFutureTask<K>>create() );


    public KeyedThreadPool(final ThreadPoolProfile profile)
    {
        super( profile );

        // Always bounded; a queueSize below 1 makes ArrayBlockingQueue throw
        // IllegalArgumentException.
        this.workQueue = new ArrayBlockingQueue<>( profile.queueSize );

        initializeExecutor( this );
    }

    /*
    * (non-Javadoc)
    * @see com.obviro.enterprise.threadpools.IKeyedThreadPool#submit(java.lang.Object, java.lang.Runnable)
    */

    public void submit(K key,Runnable task)
    {
        submit( key, task, null );
    }

    /*
   * (non-Javadoc)
   * @see com.obviro.enterprise.threadpools.IKeyedThreadPool#submit(java.lang.Object, java.lang.Runnable, com.obviro.enterprise.threadpools.model.KeyedTaskCallBackParams)
   */

    public void submit(K key,Runnable task,final KeyedTaskCallBackParams<K> listener)
    {
        // Keys must be non-null because they index the pending multimap.
        if((key == null) || (task == null)) throw new NullPointerException( "Submitted Key or Task cannot be null" );

        try
        {
            Subject subject = profile.subjectProvider != null ? profile.subjectProvider.provideSubject() : null;

            // The key is passed as the result value, though newTaskFor ignores it; the future's
            // result comes from the runnable's key instead.
            SecureKeyedFutureTask<K> pendingTask = (SecureKeyedFutureTask<K>) executor.submit(
                SecurityAwareRunnable.createKeyedRunnable( task, key, subject, listener ), key);

            // Several tasks may share a key; each future is a separate entry under it.
            this.pending.put( key, pendingTask );

            // The task may already have finished and left afterExecute before it was added here.
            if(pendingTask.isDone()) this.pending.remove( key, pendingTask );
        }
        catch(RejectedExecutionException exc)
        {
            incrementRejectedCount();

            // only rethrow if exceptions are being tracked
            if(profile.rethrowRejected) throw exc;
        }
    }

    /*
   * (non-Javadoc)
   * @see com.obviro.enterprise.threadpools.IKeyedThreadPool#getQueuedCount(java.lang.Object)
   */

    public int getQueuedCount(K key)
    {
        // Null or untracked keys report 0.
        if((key == null) || (!this.pending.containsKey( key ))) return 0;

        // This is a live view, not a copy, so it must be iterated under the multimap's lock below.
        Collection<SecureKeyedFutureTask<K>> entries = this.pending.get( key );

        int queued = 0;

        synchronized(this.pending) // synchronize for iteration!
        {
            Iterator<SecureKeyedFutureTask<K>> it = entries.iterator();

            while(it.hasNext())
            {
                // A task counts only while it still sits in workQueue, so one a worker has taken
                // is left out. For example, three pending tasks for a key, with one running and
                // two waiting, give 2.
                if(workQueue.contains( it.next() )) queued++;
            }
        }

        return queued;
    }

    /*
   * (non-Javadoc)
   * @see com.obviro.enterprise.threadpools.IKeyedThreadPool#await(java.lang.Object)
   */

    public void await(K key)
    {
        // A time of 0 means each task is waited on without a limit.
        await( key, 0, TimeUnit.SECONDS );
    }

    /*
   * (non-Javadoc)
   * @see com.obviro.enterprise.threadpools.IKeyedThreadPool#await(java.lang.Object, long, java.util.concurrent.TimeUnit)
   */

    public void await(K key,long awaitTime,TimeUnit unit)
    {
        if((key == null) || (!this.pending.containsKey( key ))) return;

        // copy current pending
        ArrayList<SecureKeyedFutureTask<K>> keyGroup = Lists.newArrayList( this.pending.get( key ) );

        // Iterating the copy lets afterExecute remove finished entries meanwhile; tasks added
        // under the key after the copy is taken are not waited for.
        Iterator<SecureKeyedFutureTask<K>> it = keyGroup.iterator();

        while(it.hasNext())
        {
            try
            {
                // The timeout applies to each task in turn, so three tasks with 2 seconds each can
                // block for up to 6 seconds in all.
                if(awaitTime == 0) it.next().get();
                else it.next().get( awaitTime, unit );
            }
            catch(InterruptedException ie)
            {
                // An interruption is logged at trace level, and the loop moves on to the next
                // task.
                if(LOG.isTraceEnabled()) LOG.trace( "Thread was interrupted: " + ie.getMessage(), ie );
            }
            catch(Throwable t)
            {
                // Timeouts, cancellations and task failures land here and are likewise only logged
                // at trace level.
                if(LOG.isTraceEnabled()) LOG.trace( "Caught throwable while waiting for Task: " + t.getMessage(), t );
            }
        }

    }

    /*
   * (non-Javadoc)
   * @see com.obviro.enterprise.threadpools.IKeyedThreadPool#isActive(java.lang.Object)
   */

    public boolean isActive(K key)
    {
        if(key == null) return Boolean.FALSE;

        // A key is active while any of its tasks is queued or running.
        return this.pending.containsKey( key );
    }

    /*
   * (non-Javadoc)
   * @see com.obviro.enterprise.threadpools.IThreadExecutorService#activeTaskStatistics()
   */

    public List<KeyedTaskStatus<K>> activeTaskStatistics()
    {
        // Copies the values across all keys; the result is empty when nothing is pending.
        List<SecureKeyedFutureTask<K>> tasks = Lists.newArrayList( this.pending.values() );

        if(tasks.isEmpty()) return Collections.emptyList();

        List<KeyedTaskStatus<K>> statuses = new ArrayList<>( tasks.size() );

        for(SecureKeyedFutureTask<K> t : tasks)
            statuses.add( t.getStatus() );

        return statuses;
    }

    /*
   * (non-Javadoc)
   * @see com.obviro.enterprise.threadpools.internal.InternalExecutorDelegate#newTaskFor(java.lang.Runnable, java.lang.Object)
   */

    public <T> RunnableFuture<T> newTaskFor(Runnable runnable,T value)
    {
        // The value is ignored; SecureKeyedFutureTask uses the runnable's key as its result.
        return new SecureKeyedFutureTask<T>( (SecurityAwareRunnable.SecurityAwareKeyedRunnable<T>) runnable );
    }

    /*
   * (non-Javadoc)
   * @see com.obviro.enterprise.threadpools.internal.InternalExecutorDelegate#afterExecute(java.lang.Runnable, java.lang.Throwable)
   */

    public void afterExecute(Runnable r,Throwable t)
    {
        // The cast relies on newTaskFor having built every task; the Throwable argument is not
        // used.
        SecureKeyedFutureTask<K> future = (SecureKeyedFutureTask<K>) r;

        SecurityAwareRunnable.SecurityAwareKeyedRunnable<K> task = future.getTask();

        // remove from pending collection
        this.pending.remove( task.getKey(), future );

        // Only this key-task pair was removed above, so the key stays active while its other tasks
        // remain.
        if(task.hasListener())
        {
            try
            {
                // The completion carries the key, the task's status and the caller's context from
                // the callback params.
                KeyedTaskCompletedCallBack<K> completion = new KeyedTaskCompletedCallBack<>( task.getKey(), (KeyedTaskStatus<K>) task.getStatus(), task
                    .getCallback().getContext() );

                if(task.getCallback().isCallOnNewThread())
                {
                    // A throwaway single-thread executor is made for each callback; shutdown still
                    // lets the submitted callback finish.
                    ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
                    callbackExecutor.submit(
                        new KeyedCallbackRunner<K>( task.getCallback().getListener(), completion, task.getSubject() ) );
                    callbackExecutor.shutdown();
                }
                else task.getCallback().getListener().onKeyedTaskComplete( completion );
            }
            catch(Throwable listenerError)
            {
                // Listener errors are logged with the key and not rethrown.
                LOG.warn( "Error during listener callback for Task Key: " + task.getKey() + ", " + listenerError.getMessage(), listenerError );
            }
        }
    }

    /**
     * Adapts IKeyedTaskCompleteListener to CallbackRunner, which receives the listener, the
     * completion and the task's subject.
     */
    static class KeyedCallbackRunner<K> extends CallbackRunner<IKeyedTaskCompleteListener<K>,KeyedTaskCompletedCallBack<K>>
    {
        KeyedCallbackRunner(IKeyedTaskCompleteListener<K> l,KeyedTaskCompletedCallBack<K> c,Subject s)
        {
            super( l, c, s );
        }

        /*
      * (non-Javadoc)
      * @see com.obviro.enterprise.threadpools.internal.ThreadExecutorService.CallbackRunner#invoke(java.lang.Object, java.lang.Object)
      */

        public void invoke(IKeyedTaskCompleteListener<K> l,KeyedTaskCompletedCallBack<K> c)
        {
            l.onKeyedTaskComplete( c );
        }

    }


}
