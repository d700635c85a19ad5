/*
 * Holds a string value checked against an optional list of allowed values and an optional regular
 * expression; it also carries a maximum length and two property flags. processValidation runs the
 * allowed-value check first and the pattern second, and getDescription appends the pattern's
 * description to the base description. The literal "-1000" is handled apart throughout: it passes
 * validation, getValue reports it as null, and setValue ignores it while no non-blank value is
 * stored.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.AttributeProp;
import com.obviro.transport.attributes.DataType;
import com.obviro.transport.attributes.IAttributeProperty;
import com.obviro.transport.attributes.IAttributeValidationError;

import java.io.Serializable;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang.StringUtils;

public class StringAttribute extends AbstractAttribute<String> implements IStringAttribute {

	private static final long serialVersionUID = 6683183173484049476L;

	public enum Props implements IAttributeProperty {
		MULTI_LINE(16L),
		PASSWORD(256L);

		final long val;

		Props(long val) {
			this.val = val;
		}

		@Override
		public Long value() {
			return this.val;
		}
	}

	/**
	 * Zero or below counts as unset for isMaxLengthSet, and processValidation does not check it.
	 */
	protected int maxLength;

	String constraintDesc;

	String constraint;

	public StringAttribute(String newName, String newdesc, String defaultValue) {
		super(newName, newdesc, DataType.STRING);
		this.value = defaultValue;
	}

	protected StringAttribute(String newName, String newdesc, String defaultValue, DataType type) {
		super(newName, newdesc, type);
		this.value = defaultValue;
	}

	public StringAttribute(String newName, String newdesc, String defaultValue,
			List<Serializable> validValues) {
		this(newName, newdesc, defaultValue);
		super.validValues = validValues;
	}

	@Override
	public Class<?> getValueClass() {
		return String.class;
	}

	@Override
	public int getMaxLength() {
		return maxLength;
	}

	@Override
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	@Override
	public boolean isMaxLengthSet() {
		return this.maxLength > 0 ? true : false;
	}

	@Override
	public void addConstraint(String desc, String constraintp) {
		// A null or empty pattern is ignored, leaving the earlier pattern and description in
		// place.
		if (StringUtils.isNotEmpty(constraintp)) {
			constraintDesc = desc;
			constraint = constraintp;
		}

	}

	@Override
	public String getContraintDescription() {
		return constraintDesc;
	}

	@Override
	public String getDescription() {
		String fullDesc = null;
		// Joins the two parts with one space; either may be missing, and the result is null only
		// when both are.
		if (constraintDesc != null) {
			if (description == null) {
				fullDesc = constraintDesc;
			}
			else {
				fullDesc = description + " " + constraintDesc;
			}
		}
		else {
			fullDesc = description;
		}

		return fullDesc;
	}

	@Override
	public String getConstraint() {
		return constraint;
	}

	@Override
	public boolean hasConstraint() {
		return StringUtils.isNotEmpty(constraint);
	}

	@Override
	protected <T extends Serializable> IAttributeValidationError processValidation(T value) {
		if (value == null || "-1000".equals(value)) {
			return null;
		}
		// Concatenation turns any value into its string form, so an Integer 12 is checked as "12"
		// against the valid values and the pattern.
		T t = (T) (value + "");
		if (!isPropertySet(AttributeProp.BYPASS_VALIDVALUE_CHECK) && hasValidValues()
				&& !getValidValues().contains(t)) {
			return getNotInValidValues();
		}
		if (hasConstraint()) {
			try {
				// Pattern.matches needs the whole string to match: with pattern [0-9]+ the value
				// "12" passes but "12a" fails, and the error text is the constraint description.
				if (!Pattern.matches(getConstraint(), (String) t)) {
					return getError(getContraintDescription());
				}
				return null;
			}
			catch (PatternSyntaxException e) {
				e.printStackTrace();
				// An invalid pattern is reported as a validation error instead of being thrown.
				return getError(e.getMessage());
			}
		}
		return null;
	}

	@Override
	public <T extends Serializable> T valueOf(Object object) {
		return convert(object);
	}

	static <T extends Serializable> T convert(Object object) {
		if (object == null) {
			return null;
		}
		else if (String.class.isAssignableFrom(object.getClass())) {
			return (T) object;
		}
		return (T) String.valueOf(object);
	}

	@Override
	public <T extends Serializable> T getValue() {

		if (this.value != null && "-1000".equals(this.value)) {
			return null;
		}
		return (T) this.value;
	}

	@Override
	public <T extends Serializable> void setValue(T newValue) {
		if (newValue != null && "-1000".equals(newValue)) {
			if (!StringUtils.isNotBlank(this.value)) {
				return;
			}
			super.setValue(newValue);
		}
		// Blank input, including whitespace only, is stored as null; newValue must be a String or
		// null for this cast.
		if (StringUtils.isBlank((String) newValue)) {
			super.setValue(null);
		}
		else {
			super.setValue(newValue);
		}

	}
}
