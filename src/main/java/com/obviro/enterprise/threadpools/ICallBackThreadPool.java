package com.obviro.enterprise.threadpools;

import com.obviro.enterprise.threadpools.model.TaskCallBackParams;
import com.obviro.enterprise.threadpools.model.TaskStatus;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * In CallBackThreadPool, execute and submit(task) both delegate to submit(task, null). A rejected
 * task that is not rethrown yields a null Future.
 */
public interface ICallBackThreadPool extends IThreadExecutorService<TaskStatus>,Executor
{
    /**
     * Submit a Task
     * 
     * @param task
     * @return
     */
    public Future<?> submit(Runnable task);


    /**
     * Submit a task with supplied Listener callback
     * 
     * @param task
     * @param callBack The wrapper object that contains the listener, params and context for this task. If null, no callback will occur when the task completes
     * @return
     */
    public Future<?> submit(Runnable task,TaskCallBackParams callBack);

}
