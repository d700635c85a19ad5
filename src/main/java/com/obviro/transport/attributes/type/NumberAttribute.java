/*
 * Holds a numeric attribute value and checks it against optional inclusive ranges, kept as a map
 * from lower to upper bound. The abstract base holds the shared logic: setValue clears empty
 * strings, processValidation checks ranges, getDescription shows a range and update merges
 * constraints. Each nested subclass fixes the numeric kind and converts raw input in valueOf. The
 * Type passed by a subclass decides how processValidation parses a value, while the DataType
 * decides whether hasConstraints reports ranges. So DomainAttribute, which reuses the LONG type
 * with DataType.DOMAIN, is range-checked but shows no range in its description.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.DataType;
import com.obviro.transport.attributes.IAttributeValidationError;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class NumberAttribute<N extends Number> extends AbstractAttribute<N>
		implements INumberAttribute<N> {

	protected enum Type {
		INTEGER, LONG, DOUBLE, DECIMAL, FLOAT, DOMAIN
	}

	private static final long serialVersionUID = 4476869558166173012L;
	private Type numberType;
	/**
	 * Each entry is one inclusive range, key as minimum and value as maximum; a value passes if it
	 * fits any entry, and null or empty means no range check.
	 */
	protected Map<Number, Number> constraints;

	protected NumberAttribute(Type numberType, String name, String description, DataType type,
			List<Serializable> validValues) {
		super(name, description, type, validValues);
		this.numberType = numberType;
	}

	protected NumberAttribute(Type numberType, String name, String description, DataType type,
			N value) {
		super(name, description, type);
		this.numberType = numberType;
		this.value = value;
	}

	/**
	 * Keeps the caller's map itself through an unchecked cast, so later changes to that map change
	 * the ranges.
	 */
	public <C extends Number> void setConstraints(Map<C, C> constraintsIn) {
		constraints = (Map<Number, Number>) constraintsIn;
	}

	public Map<Number, Number> getConstraints() {
		return this.constraints;
	}

	@Override
	public boolean hasConstraints() {
		// This gates only the range text in getDescription; processValidation checks the map
		// whatever the data type.
		return (this.constraints != null && !this.constraints.isEmpty()
				&& getType() != DataType.DOMAIN);
	}
	
	@Override
	public <T extends Serializable> void setValue(T newValue) {
		// An empty string is stored as null instead of being handed on for numeric conversion.
		if (newValue != null && String.valueOf(newValue).isEmpty()) {
			super.setValue(null);
			return;
		}
		super.setValue(newValue);
	}

	@Override
	protected boolean isValueEqual(Object value, Object compareTo) {

		// Both sides go through the subclass valueOf first, so for a LongAttribute the string "5"
		// and the Long 5 reach isEqual as the same Long.
		return super.isEqual(this.valueOf(value), this.valueOf(compareTo));
	}

	@Override
	public String getDescription() {
		if (hasConstraints()) {
			// Only the first entry in the map's iteration order is shown: with {0=120} and
			// description "Age" the result is "Age [0-120]".
			Number min = this.constraints.keySet().iterator().next();
			Number max = this.constraints.get(min);
			return String.format("%s [%s-%s]", super.getDescription(), min.toString(), max.toString());
		}
		return super.getDescription();
	}

	@Override
	protected <T extends Serializable> IAttributeValidationError processValidation(
			T newValue) {
		// A missing value fails only when the attribute is required; ranges do not apply to it.
		if (newValue == null) {
			if (this.isRequired()) {
				return getRequiredError();
			}
			else {
				return null;
			}
		}
		try {
			if (this.constraints != null && this.constraints.size() > 0) {
				String s = "";
				Number min, max;
				// The first range that contains the value returns null at once, and each missed
				// range adds its text to s: with {1=5, 10=10} and 7 the error is "Must be between
				// 1 and 5, or Must equal 10".
				for (Number key : this.constraints.keySet()) {
					min = key;
					max = this.constraints.get(key);
					switch (this.numberType) {
						case DOMAIN:
							break;
						case DOUBLE:
						case DECIMAL:
							// BigDecimal accepts any decimal string, and the value and bounds are
							// then compared as doubles.
							double d = new BigDecimal(String.valueOf(newValue)).doubleValue();
							if (d >= min.doubleValue() && d <= max.doubleValue()) {
								return null;
							}
							break;
						case FLOAT:
							float f = Float.parseFloat(String.valueOf(newValue));
							if (f >= min.floatValue() && f <= max.floatValue()) {
								return null;
							}
							break;
						case INTEGER:
							// A fraction such as "3.5" or a number beyond int range throws here
							// and becomes an error.
							int i = Integer.parseInt(String.valueOf(newValue));
							if (i >= min.intValue() && i <= max.intValue()) {
								return null;
							}
							break;
						case LONG:
							long l = Long.parseLong(String.valueOf(newValue));
							if (l >= min.longValue() && l <= max.longValue()) {
								return null;
							}
							break;
						default:
							break;
					}
					if (s.isEmpty()) {
						s = getValidationErrorString(min, max);
					}
					else {
						s = s.concat(", or " + getValidationErrorString(min, max));
					}
				}
				return getError(s);
			}
		}
		catch (NumberFormatException e) {
			// Unparseable input becomes a validation error carrying the parser's message instead
			// of propagating.
			return getError(e.getMessage());

		}
		return null;
	}
	
	public static String getValidationErrorString(Number min, Number max) {
		// Number.equals also compares the boxed type, so an Integer 5 and a Long 5 give the
		// "between" form.
		if (!min.equals(max)) {
			return String.format("Must be between %s and %s", min.toString(), max.toString());
		}
		else {
			return String.format("Must equal %s", min.toString());
		}
	}

	public static class LongAttribute extends NumberAttribute<Long> {
		private static final long serialVersionUID = -682750535852443627L;

		public LongAttribute(String name, String description, Long value) {
			this(name, description, value, DataType.LONG);
		}

		protected LongAttribute(String name, String description, Long value, DataType type) {
			super(Type.LONG, name, description, type, value);
		}

		@Override
		public Class<Long> getValueClass() {
			return Long.class;
		}

		@Override
		public <T extends Serializable> T valueOf(Object object) {
			// An empty string returns null before any parse; unparseable text prints the stack
			// trace and also yields null.
			if (object == null || String.valueOf(object).isEmpty()) {
				return null;
			}
			else if (Long.class.isAssignableFrom(object.getClass())) {
				return (T) object;
			}
			try {
				return (T) Long.valueOf(String.valueOf(object));
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Differs from LongAttribute only in DataType.DOMAIN, which makes hasConstraints false, so
	 * getDescription omits ranges.
	 */
	public static class DomainAttribute extends LongAttribute {

		private static final long serialVersionUID = 1L;

		public DomainAttribute(String name, String description, Long value) {
			super(name, description, value, DataType.DOMAIN);
		}
	}

	public static class FloatAttribute extends NumberAttribute<Float> {
		private static final long serialVersionUID = 6406808154384548062L;

		public FloatAttribute(String name, String description, Float value) {
			super(Type.FLOAT, name, description, DataType.FLOAT, value);
		}

		@Override
		public Class<Float> getValueClass() {
			return Float.class;
		}

		@Override
		public <T extends Serializable> T valueOf(Object object) {
			// An empty or unparseable string makes Float.valueOf throw, which is caught here and
			// yields null after printing the stack trace.
			if (object == null) {
				return null;
			}
			else if (Float.class.isAssignableFrom(object.getClass())) {
				return (T) object;
			}
			try {
				return (T) Float.valueOf(String.valueOf(object));
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return null;
		}

	}

	public static class IntegerAttribute extends NumberAttribute<Integer> {
		private static final long serialVersionUID = -5185523204626705534L;

		public IntegerAttribute(String name, String description, Integer value) {
			super(Type.INTEGER, name, description, DataType.INT, value);
		}

		@Override
		public Class<Integer> getValueClass() {
			return Integer.class;
		}

		@Override
		public <T extends Serializable> T valueOf(Object object) {
			if (object == null) {
				return null;
			}
			else if (Integer.class.isAssignableFrom(object.getClass())) {
				return (T) object;
			}
			try {
				return (T) Integer.valueOf(String.valueOf(object));
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	public static class DoubleAttribute extends NumberAttribute<Double> {
		private static final long serialVersionUID = -3586818541031561974L;

		public DoubleAttribute(String name, String description, Double value) {
			super(Type.DOUBLE, name, description, DataType.DOUBLE, value);
		}

		@Override
		public Class<Double> getValueClass() {
			return Double.class;
		}

		@Override
		public <T extends Serializable> T valueOf(Object object) {
			if (object == null) {
				return null;
			}
			else if (Double.class.isAssignableFrom(object.getClass())) {
				return (T) object;
			}
			try {
				return (T) Double.valueOf(String.valueOf(object));
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	/**
	 * Keeps values at full BigDecimal precision, although range checks compare them as doubles.
	 */
	public static class DecimalAttribute extends NumberAttribute<BigDecimal> {
		private static final long serialVersionUID = -4111117286601232328L;

		public DecimalAttribute(String name, String description, BigDecimal value) {
			super(Type.DECIMAL, name, description, DataType.DECIMAL, value);
		}

		@Override
		public Class<BigDecimal> getValueClass() {
			return BigDecimal.class;
		}

		@Override
		public <T extends Serializable> T valueOf(Object object) {
			if (object == null) {
				return null;
			}
			else if (BigDecimal.class.isAssignableFrom(object.getClass())) {
				return (T) object;
			}
			try {
				return (T) new BigDecimal(String.valueOf(object));
			}
			catch (NumberFormatException e) {
				e.printStackTrace();
			}
			return null;
		}
	}

	@Override
	public boolean update(AbstractAttribute<N> attribute) {
		// The superclass merge runs first; if the constraint maps differ, this attribute then
		// takes the other's map object itself.
		boolean updated = super.update(attribute);

		if (attribute != null) {
			// The cast throws ClassCastException unless the argument is a NumberAttribute.
			NumberAttribute<N> attr = (NumberAttribute<N>) attribute;

			if (!this.isEqual(this.getConstraints(), attr.getConstraints())) {
				this.constraints = attr.getConstraints();
				updated = Boolean.TRUE;
			}

		}
		return updated;
	}

}
