/*
 * A form that holds one IOWBaseBean, which is read through getData and replaced through setData.
 */
package com.obviro.common.interfaces.client;

import com.obviro.runtime.IOWBaseBean;

public abstract interface IOWBeanDataForm {
	public abstract IOWBaseBean getData();

	public abstract void setData(IOWBaseBean bean);
}
