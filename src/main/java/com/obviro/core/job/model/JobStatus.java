/*
 * Job outcome codes whose stored integers do not follow declaration order: PENDING is -1, FAILED
 * is 2 and SUCCEEDED_WITH_WARNINGS is 3.
 */
package com.obviro.core.job.model;

import com.obviro.common.pattern.IValueEnum;

/**
 * Status of a Job
 */
public enum JobStatus implements IValueEnum<Integer> {

	PENDING(-1),
	RUNNING(0), 
	SUCCEEDED(1), 
	SUCCEEDED_WITH_WARNINGS(3), 
	FAILED(2), 
	CANCELLED(4);

	private final int value;

	private JobStatus(int value) {
		this.value = value;
	}
	public Integer value() {return value;}
}
