/*
 * Opens runtime forms for a bean, for a set attribute, for a bean held in an attribute, or for an
 * item being added to a set, and closes or cancels the current form. It holds listeners and
 * reports its current display state as one of four constants. Each open method returns the form it
 * shows. It throws when no form fits or the bean is invalid, and most variants also throw when the
 * form is invalid.
 */
package com.obviro.common.interfaces.client;

import com.obviro.common.client.beandisplay.OWBeanDisplayFormNotFoundException;
import com.obviro.common.client.beandisplay.OWBeanDisplayInvalidBeanException;
import com.obviro.common.client.beandisplay.OWBeanDisplayInvalidFormException;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWRuntimeForm;

public abstract interface IOWBeanDisplayFormController {
	/**
	 * These are the possible values returned by getDisplayState.
	 */
	public static final int DISPLAY_STATE_ERROR = 0;
	public static final int DISPLAY_STATE_EDITBASE = 1;
	public static final int DISPLAY_STATE_EDITSUBATTRIBUTE = 2;
	public static final int DISPLAY_STATE_EMPTY = 3;

	public abstract void addBeanDisplayListener(IOWBeanDisplayListener adapter);

	public abstract void removeBeanDisplayListener(IOWBeanDisplayListener adapter);

	public abstract IOWRuntimeForm displayFormForSetAttribute(
			IOWBaseBean bean, String attributeName)
			throws OWBeanDisplayFormNotFoundException,
			OWBeanDisplayInvalidBeanException,
			OWBeanDisplayInvalidFormException;

	public abstract IOWRuntimeForm displayFormForAttributeBeanInBean(
			IOWBaseBean bean, String attributeName)
			throws OWBeanDisplayFormNotFoundException,
			OWBeanDisplayInvalidBeanException,
			OWBeanDisplayInvalidFormException;

	/**
	 * The single-argument variant is the only open method that does not declare the invalid-form
	 * exception.
	 */
	public abstract IOWRuntimeForm displayFormForBean(IOWBaseBean bean)
			throws OWBeanDisplayFormNotFoundException,
			OWBeanDisplayInvalidBeanException;

	public abstract IOWRuntimeForm displayFormForBean(IOWBaseBean bean,
			boolean flag) throws OWBeanDisplayFormNotFoundException,
			OWBeanDisplayInvalidBeanException,
			OWBeanDisplayInvalidFormException;

	public abstract IOWRuntimeForm displayFormForAddingBeanToBeanSet(
			IOWBaseBean bean, String attributeName)
			throws OWBeanDisplayFormNotFoundException,
			OWBeanDisplayInvalidBeanException,
			OWBeanDisplayInvalidFormException;

	public abstract IOWRuntimeForm displayFormForAddingIntrinsicToSetAttribute(
			IOWBaseBean bean,
			OWAttributeValuePair attributeValuePair)
			throws OWBeanDisplayFormNotFoundException,
			OWBeanDisplayInvalidBeanException,
			OWBeanDisplayInvalidFormException;

	public abstract boolean closeCurrentForm();

	public abstract boolean cancelCurrentForm();

	public abstract int getDisplayState();
}
