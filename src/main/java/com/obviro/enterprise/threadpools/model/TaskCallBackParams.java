/*
 * Callback parameters for unkeyed-task listeners. The only way to build one is create, which
 * throws NullPointerException on a null listener, so getListener never returns null.
 */
package com.obviro.enterprise.threadpools.model;

import com.obviro.enterprise.threadpools.ITaskCompleteListener;

public class TaskCallBackParams extends BaseCallBackParams<ITaskCompleteListener, TaskCallBackParams> {

	private static final long serialVersionUID = 1L;

	private TaskCallBackParams(ITaskCompleteListener listener) {
		super(listener);
	}
	
	public static TaskCallBackParams create(ITaskCompleteListener listener) {
	
		if(listener == null) throw new NullPointerException("Listener cannot be null");
		return new TaskCallBackParams(listener);
	}
}
