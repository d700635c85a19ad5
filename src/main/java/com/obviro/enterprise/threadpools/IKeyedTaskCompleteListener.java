/*
 * Callback invoked with the completion details of a task submitted under a key.
 */
package com.obviro.enterprise.threadpools;

import com.obviro.enterprise.threadpools.model.KeyedTaskCompletedCallBack;

public interface IKeyedTaskCompleteListener<K>
{

    public void onKeyedTaskComplete(KeyedTaskCompletedCallBack<K> completionParams);
}
