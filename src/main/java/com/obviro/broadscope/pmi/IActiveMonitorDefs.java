/*
 * Declares one shared string constant naming the active monitor inventory category.
 */
package com.obviro.broadscope.pmi;

public interface IActiveMonitorDefs {

	public static final String INV_CATEGORY_ACTIVEMONITOR = "InvActiveMonitorCategory";

}
