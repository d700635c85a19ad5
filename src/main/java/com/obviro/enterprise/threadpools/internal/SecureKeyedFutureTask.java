/*
 * FutureTask over a keyed runnable whose result is the task's key, so get() on a task submitted
 * under "orders" returns "orders"; it keeps the runnable for afterExecute and casts its status to
 * KeyedTaskStatus.
 */
package com.obviro.enterprise.threadpools.internal;

import com.obviro.enterprise.threadpools.model.KeyedTaskStatus;

import java.util.concurrent.FutureTask;

public class SecureKeyedFutureTask<K> extends FutureTask<K>
{
    private SecurityAwareRunnable.SecurityAwareKeyedRunnable<K> task;

    public SecureKeyedFutureTask(SecurityAwareRunnable.SecurityAwareKeyedRunnable<K> task)
    {
        super( task, task.getKey() );
        this.task = task;
    }


    public K getKey()
    {
        return this.task.getKey();
    }

    public SecurityAwareRunnable.SecurityAwareKeyedRunnable<K> getTask()
    {
        return task;
    }

    public KeyedTaskStatus<K> getStatus()
    {
        return (KeyedTaskStatus<K>) this.task.getStatus();
    }
}
