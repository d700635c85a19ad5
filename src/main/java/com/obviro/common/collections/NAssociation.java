/*
 * A key-value pair ordered by a Comparable key that also tracks an old value and a changed flag.
 * The comparison methods all delegate to key.compareTo, and the String constructors wrap the name
 * in NCompareString so that names compare as strings. Setting value or oldValue through their
 * setters marks the pair changed until setUnChanged clears it.
 */
package com.obviro.common.collections;

import java.io.Serializable;

public class NAssociation implements Serializable, Cloneable {
	private Comparable key;

	private Object value;

	private Object oldValue = null;

	private boolean changed = false;

	/**
	 * Any key passed here or to key(Object) must implement Comparable, or the cast throws
	 * ClassCastException. This constructor leaves changed false, unlike the constructors that take
	 * a value.
	 */
	public NAssociation(Object keyObject) {
		key = (Comparable) keyObject;
		value = null;
	}

	public NAssociation(String name, Object newValue) {
		key = new NCompareString(name);
		this.value(newValue); // set changed
	}

	public NAssociation(String name, Object oldVal, Object newVal) {
		key = new NCompareString(name);
		this.oldValue(oldVal);
		this.value(newVal);
	}

	public NAssociation(Object keyObject, Object newValue) {
		key = (Comparable) keyObject;
		this.value(newValue); // set changed
	}

	public NAssociation() {
		key = null;
		value = null;
	}

	/**
	 * Comparisons need a non-null key on this side, and the other association's key is passed to
	 * compareTo as it is.
	 */
	public boolean isLessThan(NAssociation association) {
		if (key.compareTo(association.key()) < 0)
			return true;
		else
			return false;
	}

	public boolean isLessThanOrEqual(NAssociation association) {
		if (key.compareTo(association.key()) < 0
				|| key.compareTo(association.key()) == 0)
			return true;
		else
			return false;
	}

	public boolean equal(NAssociation association) {
		return this.isEqual(association);
	}

	public boolean isEqual(NAssociation association) {
		if (key.compareTo(association.key()) == 0)
			return true;
		else
			return false;
	}

	public boolean isGreaterThan(NAssociation association) {
		if (key.compareTo(association.key()) > 0)
			return true;
		else
			return false;
	}

	public boolean isGreaterThanOrEqual(NAssociation association) {
		if (key.compareTo(association.key()) > 0
				|| key.compareTo(association.key()) == 0)
			return true;
		else
			return false;
	}

	public int hash() {
		return key.hashCode();
	}

	public Object key() {
		return key;
	}

	public void key(Object keyObject) {
		key = (Comparable) keyObject;
	}

	public Object value() {
		return value;
	}

	public Object oldValue() {
		return oldValue;
	}

	public void value(Object value) {
		this.value = value;
		changed = true;
	}

	public void oldValue(Object oldValue) {
		this.oldValue = oldValue;
		changed = true;
	}

	/**
	 * super.clone copies the fields shallowly, so the clone shares the key and value objects.
	 * Setting the value again on the clone marks it changed even when the original was not.
	 */
	public synchronized Object clone() {
		try {
			NAssociation cloned = (NAssociation) super.clone();
			cloned.value(value);
			cloned.key(key);
			return cloned;
		} catch (CloneNotSupportedException e) {
			// should not get here
			throw new InternalError();
		}
	}

	public boolean hasChanged() {
		return changed;
	}

	public void setChanged() {
		changed = true;
	}

	public void setUnChanged() {
		changed = false;
	}
}
