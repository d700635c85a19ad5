/*
 * Text validator holding an optional maximum length and a pattern that is either one of the named
 * common kinds or a caller-supplied regular expression, with a builder subclass for fluent setup
 * that ends back on the owning element.
 */
package com.obviro.ddi.view.form.validation;

import com.obviro.ddi.view.form.model.AbstractFormElement;

import java.util.EnumSet;
import java.util.Set;

@SuppressWarnings({"serial"})
public class VText implements IElementValidator {
	private static final long serialVersionUID = -3067508069349916490L;
	public static enum PatternType {EMAIL, IP_ADDRESS, PHONE_NUMBER, USER_SPECIFIED};
	Integer maxLength;
	PatternType patternType;
	String pattern;
	
	public Integer getMaxLength() {
		return maxLength;
	}
	public void setMaxLength(Integer maxLength) {
		this.maxLength = maxLength;
	}
	
	// Leaves any earlier regex string in place, so getRegexPattern can still return it after a
	// common kind is chosen; check getPatternType first.
	public void setRegExp(PatternType commonPattern) {
		patternType = commonPattern;
	}
	
	public void setRegExp(String regex) {
		patternType = PatternType.USER_SPECIFIED;
		pattern = regex;
	}
	
	// False when no pattern was set and when a custom regex is in use.
	public boolean isCommonPatternType() {
		return patternType != null && patternType != PatternType.USER_SPECIFIED;
	}
	public PatternType getPatternType() {
		return patternType;
	}
	public String getRegexPattern() {
		return pattern;
	}
	
	public static class VTextBuilder<E extends AbstractFormElement<String,E>> extends VText {
		private static final long serialVersionUID = 9208762119006026632L;
		E parent;
		private VTextBuilder(E parent) {
			this.parent = parent;
		}
		
		public static<E extends AbstractFormElement<String,E>> VTextBuilder<E> create(E parent) {
			return new VTextBuilder<E>(parent);
		}
		
		/**
		 * The int is boxed into the Integer field, which stays null until a length is set.
		 */
		public VTextBuilder<E> maxLength(int maxlen) {
			setMaxLength(maxlen);
			return this;
		}
		
		public VTextBuilder<E> regexp(PatternType commonPattern) {
			setRegExp(commonPattern);
			return this;
		}
		
		public VTextBuilder<E> regexp(String regexp) {
			setRegExp(regexp);
			return this;
		}
		
		public E end() {
			return parent;
		}
	}
	
	@Override
	public Set<ValueType> getSupportedTypes() {
		return EnumSet.of(ValueType.STRING);
	}
}
