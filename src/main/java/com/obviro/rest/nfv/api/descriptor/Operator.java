/*
 * Lists comparison operators whose string codes equal their constant names.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum Operator implements IValueEnum<String> {
	
	EQ("EQ"),
	NEQ("NEQ"),
	LT("LT"),
	GT("GT"),
	LTE("LTE"),
	GTE("GTE"),
	BTW("BTW");

	final String value;

	private Operator(String value) {
		this.value = value;
	}

	@Override
	public String value() {
		return value;
	}

	/**
	 * Null falls back to EQ; every other string is passed to Resolver.
	 */
	public static Operator resolve(String value) {
		if (value == null)
			return EQ;
		return Resolver.resolve(Operator.class, value);
	}
}
