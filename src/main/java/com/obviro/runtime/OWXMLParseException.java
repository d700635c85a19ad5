/*
 * Groups several XML parse failures in one exception whose list starts with itself and takes later
 * failures appended by the parsing bag.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWException;

import java.io.Serializable;
import java.util.Vector;

public class OWXMLParseException extends OWException implements Serializable {
	private Vector exceptionList = new Vector();

	public OWXMLParseException(String name, Exception e) {
		super((Throwable) e, IOWSessionDefs.MSG_CATEGORY, 60006, 2, new String[] { name });
		// Listing itself first keeps the originating failure at the head of getExceptionList.
		addException((Throwable) this);
	}

	public void addException(Throwable throwable) {
		this.exceptionList.add((Object) throwable);
	}

	public Vector getExceptionList() {
		return this.exceptionList;
	}
}
