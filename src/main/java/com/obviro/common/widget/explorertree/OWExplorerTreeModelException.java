/*
 * Exception type for explorer tree failures; both constructors forward to OWException with the
 * tree's MSG_CATEGORY and differ only in whether the cause is an OWException or any Exception.
 */
package com.obviro.common.widget.explorertree;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWExplorerTreeModelException extends OWException implements
		Serializable {
	public OWExplorerTreeModelException(com.obviro.common.exception.OWException cause,
			Object source, int messageID, int logLevel) {
		super(cause, source, IOWTreeDefs.MSG_CATEGORY, messageID, logLevel);
	}

	public OWExplorerTreeModelException(Exception cause, Object source,
			int messageID, int logLevel) {
		super(cause, source, IOWTreeDefs.MSG_CATEGORY, messageID, logLevel);
	}
}
