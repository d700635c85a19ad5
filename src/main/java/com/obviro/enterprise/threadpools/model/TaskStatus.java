package com.obviro.enterprise.threadpools.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The execution status of a submitted task. The status implements the serializable interface.
 * 
 */

public class TaskStatus implements Serializable {
	
	private static final long serialVersionUID = 1L;

	/**
	 * Taken when the status is built in init(), which is when the runnable is created.
	 */
	private final Date submitted;
	private final String runnableClass;

	// State variables for reporting the running time, taken from currentTimeMillis.
	private long started, completed;
	private TaskExecutionState state = TaskExecutionState.SUBMITTED;
	
	public TaskStatus(String runnableClass) {
		
		this.submitted = new Date();
		this.runnableClass = runnableClass;
	}
	
	public void changeState(TaskExecutionState state) {

		// COMPLETE is terminal. Later calls change neither the state nor the timestamps.
		if(this.state == TaskExecutionState.COMPLETE) return;
		
		// SUBMITTED records no time. Setting RUNNING again overwrites the start time.
		switch (state) {
			case RUNNING: started = System.currentTimeMillis(); break;
			case COMPLETE: completed = System.currentTimeMillis(); break;
		}
		
		this.state = state;
	}

	public String getRunnableClass() {
		return runnableClass;
	}

	public TaskExecutionState getState() {

		return state;
	}
	
	/**
	 * The date when the task was submitted to the Executor. 
	 * @return the submitted
	 */
	public Date getSubmitDate() {
		return submitted;
	}

	/**
	 * @return the start
	 */
	public Date getStartDate() {
		
		// Zero means not yet started, which gives null.
		return started > 0 ? new Date(started) : null;
	}

	/**
	 * @return the complete
	 */
	public Date getCompletedDate() {
		
		return completed > 0 ? new Date(completed) : null;
	}	
	
	public long getRunningTime() {
		
		// A task that has not started reports 0.
		if(started == 0) return 0l;
		
		// While the task runs, the current time stands in for the end. For example, started at
		// 1000 and completed at 1500 gives 500 ms.
		long endTime = (completed > 0) ? completed : System.currentTimeMillis();
		return endTime - started;
	}
	
	@Override
	public String toString() {
		return this.getRunnableClass()  + " [state = " + this.getState() + ", submitted = " + this.getSubmitDate()
				+ ", startDate = " + this.getStartDate() + ", completeDate = " + this.getCompletedDate() + ", runningTime = " + this.getRunningTime() + "]\n";
	}
}
