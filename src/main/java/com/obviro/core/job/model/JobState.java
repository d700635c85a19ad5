package com.obviro.core.job.model;

import com.obviro.common.pattern.IValueEnum;

/**
 * States of a Job.
 */
public enum JobState implements IValueEnum<Integer>  {

	/**
	 * Job is pending execution.
	 */	
	PENDING(0),

	/**
	 * Job is currently running.
	 */	
	RUNNING(1),

	/**
	 * Job has completed.
	 */
	COMPLETED(100);


	/**
	 * This is the stored ow_state code, not the ordinal: COMPLETED is 100, not 2.
	 */
	private final int value;
	private JobState(int value) {this.value = value;}
	@Override
	public Integer value() {return value;}

}
