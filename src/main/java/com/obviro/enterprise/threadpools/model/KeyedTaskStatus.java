/*
 * Task status that also holds the key the task was submitted with.
 */
package com.obviro.enterprise.threadpools.model;

/**
 * A {@link TaskStatus} that also carries the key the task was submitted with.
 * 
 */

public class KeyedTaskStatus<K> extends TaskStatus {
	
	private static final long serialVersionUID = 1L;
	private final K key;
	
	public KeyedTaskStatus(K key, String runnableClass) {
		super(runnableClass);
		this.key = key;
	}

	public K getKey() {
		
		return key;
	}
	
	/**
	 * Uses the same layout as TaskStatus.toString, with the key added after the class name. The
	 * trailing newline lets several statuses be joined one per line.
	 */
	public String toString() {
		return this.getRunnableClass() + " [key = " + this.getKey() + ", state = " + this.getState() + ", submitted = " + this.getSubmitDate()
				+ ", startDate = " + this.getStartDate() + ", completeDate = " + this.getCompletedDate() + ", runningTime = " + this.getRunningTime() + "]\n";
	}
	
}
