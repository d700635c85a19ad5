package com.obviro.ddi.view.form.model;

import com.obviro.ddi.view.form.ElementType;

import java.io.Serializable;

@SuppressWarnings({"serial","rawtypes"})
public abstract class ValidatableFormElement<T extends Serializable, I extends AbstractFormElement<T,I>, V>
		extends AbstractFormElement<T,I> {
	private static final long serialVersionUID = -5070324229961678975L;

	ValidatableFormElement(String attribute, ElementType type) {
		super(attribute, type);
		// Set in the only constructor, so each subclass reports validation support without setting
		// the inherited flag itself.
		isValidationSupported = true;
	}
	
	public abstract boolean isValidationSet();
	public abstract I applyValidator(V validator);
	public abstract V getValidation();
}
