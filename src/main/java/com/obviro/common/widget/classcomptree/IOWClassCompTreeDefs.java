/*
 * Shared constants for the class composition tree: the message category and the error numbers its
 * exceptions carry.
 */
package com.obviro.common.widget.classcomptree;

public interface IOWClassCompTreeDefs 
{
	public static final String MSG_CATEGORY = "com.obviro.common.widget.classcomptree";
	public static final int ERR_GETTING_OWCLASS = 10001;
	public static final int ERR_GETTING_OWPACKAGE = 10002;
	public static final int ERR_NODE_NOT_FOUND = 10003;
}
