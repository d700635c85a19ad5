/*
 * Base callback for Collection's iteration methods; every doBlock variant returns true and
 * doBlockNew returns a new Object.
 */
package com.obviro.common.collections;

import java.io.Serializable;

public class DoBlock implements Serializable {

	protected DoBlock() {
		// empty
	}

	public boolean doBlock() {
		return true;
	}

	public boolean doBlock(Object element) {
		return true;
	}

	public boolean doBlock(Object element, Object element2) {
		return true;
	}

	public Object doBlockNew() {
		return new Object();
	}

}
