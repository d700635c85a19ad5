/*
 * Numeric range validator holding an optional lower and upper bound, with a builder subclass that
 * sets them fluently and then returns to the form element that created it.
 */
package com.obviro.ddi.view.form.validation;

import com.obviro.ddi.view.form.model.AbstractFormElement;

import java.util.EnumSet;
import java.util.Set;

@SuppressWarnings({"serial","rawtypes"})
public class VNumeric<T extends Number> implements IElementValidator {
	private static final long serialVersionUID = 5616394534782672358L;
	// Either bound stays null when no limit is set on that side.
	T min;
	T max;
	
	public T getMin() {
		return min;
	}
	public void setMin(T min) {
		this.min = min;
	}
	
	public T getMax() {
		return max;
	}
	public void setMax(T max) {
		this.max = max;
	}
	
	// The builder is itself the validator, so the object returned by create carries the bounds;
	// e.g. create(field).min(1).max(10).end() yields field, with bounds 1 and 10 held on the
	// builder.
	public static class VNumericBuilder<T extends Number, E extends AbstractFormElement<T,E>> extends VNumeric<T> {
		private static final long serialVersionUID = 7354643721350031014L;
		E parent;
		private VNumericBuilder(E parent) {
			this.parent = parent;
		}
		
		public static <T extends Number, E extends AbstractFormElement<T,E>> VNumericBuilder<T,E> create(E parent) {
			return new VNumericBuilder<T, E>(parent);
		}
		
		public VNumericBuilder<T,E> min(T min) {
			setMin(min);
			return this;
		}
		
		public VNumericBuilder<T,E> max(T max) {
			setMax(max);
			return this;
		}
		
		public E end() {
			return parent;
		}
	}

	@Override
	public Set<ValueType> getSupportedTypes() {
		return EnumSet.of(ValueType.NUMBER);
	}
}
