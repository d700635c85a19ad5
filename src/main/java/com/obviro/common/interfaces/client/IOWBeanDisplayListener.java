/*
 * A callback that a display asks whether a bean is valid, answering true or false.
 */
package com.obviro.common.interfaces.client;

import com.obviro.runtime.IOWBaseBean;

public abstract interface IOWBeanDisplayListener {
	public abstract boolean validateBean(IOWBaseBean bean);
}
