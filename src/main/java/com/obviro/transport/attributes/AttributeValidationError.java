/*
 * Carries one attribute's validation failure: the attribute name, a main error message and an
 * optional list of detail messages that is created on the first added detail.
 */
package com.obviro.transport.attributes;

import com.google.common.collect.Lists;

import java.util.List;

public class AttributeValidationError implements IAttributeValidationError{

	private static final long serialVersionUID = 4317737056651037475L;
	
	String name;
	String error;
	List<String> details;

	public AttributeValidationError() {
		
	}

	public AttributeValidationError(final String name, final String error){
		this();
		this.name = name;
		this.error = error;
	}

	/**
	 * Keeps the given list itself, so later addErrorDetail calls append to the caller's list.
	 */
	public AttributeValidationError(final String name,final String error, final List<String> details){
		this(name, error);
		this.details = details;
	}

	public void setErrorMessage(String error){
		this.error = error;
	}

	public void addErrorDetail(final String detail){
		if (details == null){
			details = Lists.newArrayList();
		}
		details.add(detail);
	}

	public String getName() {
		return name;
	}
	
	public String getErrorMessage() {
		return error;
	}

	/**
	 * False both when no detail was ever added and when an empty list was passed in.
	 */
	public boolean hasDetails() {
		return details != null && details.size() > 0;
	}

	public List<String> getDetails() {
		return details;
	}
}
