/*
 * Common type for element validators, each declaring which value kinds, text or numbers, it can
 * check.
 */
package com.obviro.ddi.view.form.validation;

import java.io.Serializable;
import java.util.Set;

@SuppressWarnings("rawtypes")
public interface IElementValidator extends Serializable {
	public static enum ValueType {STRING, NUMBER}
	Set<ValueType> getSupportedTypes();
}
