/*
 * Declares a named error whose getDetails is meaningful when hasDetails returns true.
 */
package com.obviro.transport.attributes;

import java.io.Serializable;
import java.util.List;

/**
 * Validation error of one attribute: a main message plus optional detail lines.
 */
public interface IAttributeValidationError extends Serializable {

	String getName();

	String getErrorMessage();

	boolean hasDetails();

	List<String> getDetails();
}
