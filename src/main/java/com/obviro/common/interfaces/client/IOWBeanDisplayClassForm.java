/*
 * A display form for a whole bean instance that can be refreshed and keeps listeners for bean
 * display events.
 */
package com.obviro.common.interfaces.client;

import com.obviro.runtime.IOWBaseBean;

public abstract interface IOWBeanDisplayClassForm extends
		IOWBeanDisplayForm {
	/**
	 * These are the values for desc in setData: normal display, or display as one element of a
	 * vector.
	 */
	public static final int DISPLAY_AS_NORMAL = 0;
	public static final int DISPLAY_AS_VECTOR_ELEMENT = 1;

	public abstract void setData(IOWBaseBean instance, int desc);

	public abstract IOWBaseBean getData();

	public abstract void refresh();

	public abstract void addBeanDisplayListener(IOWBeanDisplayListener adapter);

	public abstract void removeBeanDisplayListener(IOWBeanDisplayListener adapter);
}
