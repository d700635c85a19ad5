/*
 * Runs submitted Runnables on an executor whose queue is unbounded or bounded, as the profile
 * says, wrapping each one with the subject from the profile's provider and optional callback
 * settings. Each submit puts the resulting SecureFutureTask in a concurrent pending set.
 * afterExecute takes it out and then notifies the listener, either inline on the worker thread or
 * on a one-off thread. activeTaskStatistics reads statuses from that set, so it covers both queued
 * and running tasks. Rejections are counted, and they are rethrown only when the profile asks for
 * it.
 */
package com.obviro.enterprise.threadpools.internal;

import com.obviro.enterprise.threadpools.ICallBackThreadPool;
import com.obviro.enterprise.threadpools.ITaskCompleteListener;
import com.obviro.enterprise.threadpools.model.TaskCallBackParams;
import com.obviro.enterprise.threadpools.model.TaskCompletedCallBack;
import com.obviro.enterprise.threadpools.model.TaskStatus;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RunnableFuture;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public class CallBackThreadPool extends ThreadExecutorService<TaskStatus> implements ICallBackThreadPool
{
    private static final Logger        LOG     = Logger.getLogger( CallBackThreadPool.class );

    /**
     * Holds each accepted task from submit until afterExecute; it is backed by a ConcurrentHashMap
     * because submitting and worker threads both change it.
     */
    private Set<SecureFutureTask<?>> pending = Collections.newSetFromMap( new ConcurrentHashMap<SecureFutureTask<?>,Boolean>() );


    public CallBackThreadPool(final ThreadPoolProfile profile)
    {
        super( profile );

        // UNBOUNDED gives a LinkedBlockingQueue; any other type, BOUNDED included, gets an
        // ArrayBlockingQueue of profile.queueSize, which throws IllegalArgumentException for a
        // capacity below 1.
        switch(profile.queueType)
        {
            case UNBOUNDED:
                workQueue = new LinkedBlockingQueue<>();
                break;
            default:
                this.workQueue = new ArrayBlockingQueue<>( profile.queueSize );
                break;
        }

        // Runs only after workQueue is assigned, and receives this pool itself.
        initializeExecutor( this );
    }

    /*
    * (non-Javadoc)
    * @see java.util.concurrent.Executor#execute(java.lang.Runnable)
    */

    public void execute(Runnable task)
    {
        // Executor entry point: it sets no callback and discards the Future, so a rejection
        // without rethrow passes silently.
        submit( task, null );
    }

    /*
    * (non-Javadoc)
    * @see com.obviro.enterprise.threadpools.ICallBackThreadPool#submit(java.lang.Runnable)
    */

    public Future<?> submit(Runnable task)
    {
        return submit( task, null );
    }

    /*
    * (non-Javadoc)
    * @see com.obviro.enterprise.threadpools.ICallBackThreadPool#submit(java.lang.Runnable, com.obviro.enterprise.threadpools.model.TaskCallBackParams)
    */

    public Future<?> submit(Runnable task,final TaskCallBackParams callBack)
    {
        if(task == null) throw new NullPointerException( "Submitted Task cannot be null" );

        SecureFutureTask<?> pendingTask = null;

        try
        {
            // The subject is fetched on the submitting thread, once per task; with no provider it
            // is null.
            Subject subject = profile.subjectProvider != null ? profile.subjectProvider.provideSubject() : null;

            // The cast holds because the executor builds its tasks through newTaskFor below.
            pendingTask = (SecureFutureTask<?>) executor.submit( SecurityAwareRunnable.create( task, subject, callBack ) );

            this.pending.add( pendingTask );

            // The task may already have finished and left afterExecute before it was added here.
            if(pendingTask.isDone()) this.pending.remove( pendingTask );
        }
        catch(RejectedExecutionException exc)
        {
            incrementRejectedCount();

            // only rethrow if exceptions are being tracked
            if(profile.rethrowRejected) throw exc;
        }

        // Null when the task was rejected and rethrowRejected is off.
        return pendingTask;
    }

    /*
    * (non-Javadoc)
    * @see com.obviro.enterprise.threadpools.internal.InternalExecutorDelegate#newTaskFor(java.lang.Runnable, java.lang.Object)
    */

    public <T> RunnableFuture<T> newTaskFor(Runnable runnable,T value)
    {
        // The value argument is ignored; SecureFutureTask always completes with a null result.
        return new SecureFutureTask<T>( (SecurityAwareRunnable<TaskCallBackParams>) runnable );
    }

    /*
    * (non-Javadoc)
    * @see com.obviro.enterprise.threadpools.internal.InternalExecutorDelegate#afterExecute(java.lang.Runnable, java.lang.Throwable)
    */

    public void afterExecute(Runnable r,Throwable t)
    {
        // Every task reaching here was built by newTaskFor, so it is a SecureFutureTask; the
        // Throwable argument is not used.
        SecureFutureTask<?> future = (SecureFutureTask<?>) r;

        SecurityAwareRunnable<TaskCallBackParams> task = future.getTask();

        // remove from pending collection
        pending.remove( future );

        if(task.hasListener())
        {
            try
            {
                TaskCompletedCallBack<TaskStatus> completion = new TaskCompletedCallBack<>( task.getStatus(), task.getCallback().getContext() );

                if(task.getCallback().isCallOnNewThread())
                {
                    // A fresh single-thread executor is made for each callback; calling shutdown
                    // right after submit still lets that callback run, and then the thread ends.
                    ExecutorService callbackExecutor = Executors.newSingleThreadExecutor();
                    callbackExecutor.submit( new TaskCallBackRunner( task.getCallback().getListener(), completion, task.getSubject() ) );
                    callbackExecutor.shutdown();
                }
                else task.getCallback().getListener().onTaskComplete( completion );
            }
            catch(Throwable listenerError)
            {
                // Listener failures are logged and swallowed so they do not propagate into the
                // worker thread.
                LOG.warn( "Error during listener callback for Task: " + task.getTaskClassName() + ", " + listenerError.getMessage(), listenerError );
            }
        }
    }

    /*
    * (non-Javadoc)
    * @see com.obviro.enterprise.threadpools.IThreadExecutorService#activeTaskStatistics()
    */

    public List<TaskStatus> activeTaskStatistics()
    {
        if(pending.isEmpty()) return Collections.emptyList();

        // Copies the set first, so the loop works on a snapshot while tasks keep finishing.
        List<SecureFutureTask<?>> ptasks = Lists.newArrayList( pending );

        List<TaskStatus> taskStatuses = new ArrayList<>( ptasks.size() );

        for(SecureFutureTask<?> pt : ptasks)
            taskStatuses.add( pt.getStatus() );

        return taskStatuses;
    }

    /**
     * Adapts ITaskCompleteListener to CallbackRunner, which is handed the listener, the completion
     * and the task's subject.
     */
    static class TaskCallBackRunner extends CallbackRunner<ITaskCompleteListener,TaskCompletedCallBack<TaskStatus>>
    {
        TaskCallBackRunner(ITaskCompleteListener l,TaskCompletedCallBack<TaskStatus> c,Subject s)
        {
            super( l, c, s );
        }

        /*
       * (non-Javadoc)
       * @see com.obviro.enterprise.threadpools.internal.ThreadExecutorService.CallbackRunner#invoke(java.lang.Object, java.lang.Object)
       */

        public void invoke(ITaskCompleteListener l,TaskCompletedCallBack<TaskStatus> c)
        {
            l.onTaskComplete( c );
        }

    }

}
