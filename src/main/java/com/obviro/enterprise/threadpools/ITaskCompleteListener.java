package com.obviro.enterprise.threadpools;

import com.obviro.enterprise.threadpools.model.TaskCompletedCallBack;
import com.obviro.enterprise.threadpools.model.TaskStatus;

/**
 * When called on the worker thread, any exception from onTaskComplete is logged as a warning and
 * does not reach the task's caller.
 */
public interface ITaskCompleteListener
{

    /**
     * Callback invoked by an {@link ICallBackThreadPool} after task is processed.
     * 
     * @param completionParams
     */
    public void onTaskComplete(TaskCompletedCallBack<TaskStatus> completionParams);
}
