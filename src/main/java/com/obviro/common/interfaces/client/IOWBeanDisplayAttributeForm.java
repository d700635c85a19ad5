/*
 * A display form bound to one named attribute of a bean, with an int desc passed in, that reports
 * whether the shown data has changed.
 */
package com.obviro.common.interfaces.client;

import com.obviro.runtime.IOWBaseBean;

public abstract interface IOWBeanDisplayAttributeForm extends
		IOWBeanDisplayForm {
	public abstract void setData(IOWBaseBean schedule, String attributeName,
			int desc);

	public abstract boolean dataChanged();
}
