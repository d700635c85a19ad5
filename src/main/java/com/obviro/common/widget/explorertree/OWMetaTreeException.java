/*
 * Wraps a cause, source, message ID and log level under the tree's message category, like the tree
 * model exception. Implementing IOWTreeDefs lets MSG_CATEGORY be named unqualified.
 */
package com.obviro.common.widget.explorertree;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWMetaTreeException extends OWException implements Serializable,
		IOWTreeDefs {
	public OWMetaTreeException(com.obviro.common.exception.OWException cause,
			Object source, int messageID, int logLevel) {
		super(cause, source, MSG_CATEGORY, messageID, logLevel);
	}

	public OWMetaTreeException(java.lang.Exception cause, Object source,
			int messageID, int logLevel) {
		super(cause, source, MSG_CATEGORY, messageID, logLevel);
	}
}
