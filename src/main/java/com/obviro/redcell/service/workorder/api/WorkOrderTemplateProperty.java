/*
 * Fixed set of template flags, each a distinct power of two held as a long so they combine into
 * one bitmask. For example, LAZY_CREATE | PAUSE gives 2 | 32 = 34.
 */
package com.obviro.redcell.service.workorder.api;

public class WorkOrderTemplateProperty {
	
	private long value = 0;
	
	public static WorkOrderTemplateProperty DELETE_MATCH = new WorkOrderTemplateProperty(1);
	public static WorkOrderTemplateProperty LAZY_CREATE = new WorkOrderTemplateProperty(2);
	public static WorkOrderTemplateProperty DISCARD_DRAFT = new WorkOrderTemplateProperty(4);
	public static WorkOrderTemplateProperty NO_UPDATE_DELETE = new WorkOrderTemplateProperty(8);
	public static WorkOrderTemplateProperty REQUIRED = new WorkOrderTemplateProperty(16);
	public static WorkOrderTemplateProperty PAUSE = new WorkOrderTemplateProperty(32);
	/**
	 * BATCH uses the highest bit, 64, so all seven flags together total 127.
	 */
	public static WorkOrderTemplateProperty BATCH = new WorkOrderTemplateProperty(64);
	
	/**
	 * Private, so no flags exist beyond the constants above.
	 */
	private WorkOrderTemplateProperty(long pValue) {
		value = pValue;
	}
	
	public long getValue() {
		return value;
	}

}
