/*
 * Message severity levels, each with a fixed integer code that is stored and resolved in place of
 * the constant.
 */
package com.obviro.core.job.model;

import com.obviro.common.pattern.IValueEnum;

public enum JobMsgSeverity implements IValueEnum<Integer> {
	
	UNKNOWN(0),
	DEBUG(1),
	INFO(2),
	WARNING(3),
	ERROR(4),
	CRITICAL_ERROR(5);

	private final int value;
	JobMsgSeverity(int value) {this.value = value;}
	public Integer value() {return value;}

}
