/*
 * Base for value objects whose equals, hashCode and toString work by reflection over the field
 * list that ValueObjectTypes.fieldsFor returns for the unproxied runtime class. equals first
 * requires the same unproxied class and then calls isEqualTo, which compares the field values in
 * order. hashCode mixes the same values, so equal objects hash alike.
 */
package com.obviro.common.domain;

import java.lang.reflect.Field;

import javax.persistence.Transient;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Abstract classes can now implement the decoupling of value object type
 * introspection from equality checking. These classes implement equals,
 * hashCode and toString using the introspective metadata and leave the type
 * specific equality checking to subclasses that each expose a specific type
 * parameter.
 */
public abstract class AbstractValueObject<V extends AbstractValueObject<V>> implements
		IValueObject<V> {
	private static final long serialVersionUID = 1L;

	@Transient
	private Field[] fields;
	/**
	 * Field initializers run before the constructor body, so type is already set when the
	 * constructor looks up fields.
	 */
	@Transient
	@SuppressWarnings("unchecked")
	private Class<? extends AbstractValueObject<V>> type =
			(Class<? extends AbstractValueObject<V>>) EntityTypes.deProxy(this);

	public AbstractValueObject() {
		this.fields = ValueObjectTypes.fieldsFor(this.type);
	}

	@SuppressWarnings("unchecked")
	public final boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing unproxied classes lets a Hibernate proxy equal its plain instance, while a
		// subclass never equals its parent.
		if (o != null && this.type.equals(EntityTypes.deProxy(o)))
			return isEqualTo((V) o);
		return false;
	}

	@Override
	public int hashCode() {
		try {
			// Example: two fields holding 3 and null give (17*37+3)*37+0 = 23384. Any failure to
			// read a field makes the result 0.
			int result = 17, i = 0;
			for (i = 0; i < this.fields.length; i++) {
				Object value = this.fields[i].get(this);
				result = result * 37 + (value == null ? 0 : value.hashCode());
			}
			return result;
		} catch (Exception e) {
			return 0;
		}
	}

	public boolean isEqualTo(V o) {
		boolean result = false;
		if (o == null) {
			result = false;
		} else {
			@SuppressWarnings("unchecked")
			AbstractValueObject<V> other = (AbstractValueObject<V>) o;
			// Fields are compared by index, so both lists must come from the same class. A
			// different field count, a null argument or any reflective exception yields false.
			if (this.fields.length == other.fields.length) {
				try {
					result = true;
					for (int i = 0; result && i < this.fields.length; i++) {
						Object valueA = this.fields[i].get(this);
						Object valueB = other.fields[i].get(o);
						if (valueA == null ? valueB != null : !valueA
								.equals(valueB)) {
							result = false;
						}
					}
				} catch (Exception e) {
					result = false;
				}
			}
		}
		return result;
	}

	public String toString() {
		try {
			ToStringBuilder b = new ToStringBuilder(this);
			for (int i = 0; i < this.fields.length; i++)
				b.append(this.fields[i].getName(), this.fields[i].get(this));
			return b.toString();
		} catch (Exception e) {
			// If any field cannot be read, the class's own toString is returned instead.
			return this.type.toString();
		}
	}
}
