/*
 * A display form given one bean instance and an attribute name through setData.
 */
package com.obviro.common.interfaces.client;

import com.obviro.runtime.IOWBaseBean;

public abstract interface IOWBeanDisplaySetAttributeForm extends
		IOWBeanDisplayForm {
	public abstract void setData(IOWBaseBean instance, String attributeName);
}
