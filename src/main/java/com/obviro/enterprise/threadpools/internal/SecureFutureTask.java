/*
 * FutureTask that keeps its SecurityAwareRunnable, so afterExecute can reach the callback and
 * subject, and that reports that runnable's status; its result is null once run.
 */
package com.obviro.enterprise.threadpools.internal;

import com.obviro.enterprise.threadpools.model.TaskCallBackParams;
import com.obviro.enterprise.threadpools.model.TaskStatus;

import java.util.concurrent.FutureTask;

public class SecureFutureTask<T> extends FutureTask<T>
{
    private SecurityAwareRunnable<TaskCallBackParams> task;

    public SecureFutureTask(SecurityAwareRunnable<TaskCallBackParams> task)
    {
        super( task, null );
        this.task = task;
    }


    public SecurityAwareRunnable<TaskCallBackParams> getTask()
    {
        return task;
    }

    public TaskStatus getStatus()
    {
        return this.task.getStatus();
    }
}
