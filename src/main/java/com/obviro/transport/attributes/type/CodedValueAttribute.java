/*
 * Coded-value attribute holding a String that is accepted only when it appears in the valid values
 * or among the keys of a code-to-text map; setValidValueMap fills both from one map, and update
 * also carries the map over from another instance.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.DataType;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CodedValueAttribute extends AbstractAttribute<String> implements ICodedValueAttribute {

	private static final long serialVersionUID = -2136493708164885034L;

	Map<String, String> codedValues;

	public CodedValueAttribute(final String name, final String displayName, final String value) {
		super(name, displayName, DataType.CODED_VALUE);
		this.value = value;
	}

	public CodedValueAttribute(final String name, final String displayName, final String value, final List<Serializable> validValues) {
		this(name, displayName, value);
		this.validValues = validValues;
	}

	@Override
	public <T extends Serializable> void setValue(T value) {

		if (value != null) {
			final String strVal = String.valueOf(value);
			// Example: after setValidValueMap({1: Open}) the valid values are [Open] and the keys
			// are {"1"}, so setValue(1) stores "1", setValue("Open") stores "Open", and
			// setValue("2") stores null.
			if ((validValues != null && validValues.contains(strVal))
					|| (codedValues != null && codedValues.containsKey(strVal))) {
				super.setValue(strVal);
				return;
			}
		}
		super.setValue(null);
	}

	@Override
	public <K extends Serializable> void setValidValueMap(final Map<K, String> map) {
		// A null map leaves both the code map and the valid values untouched.
		if (map == null) {
			return;
		}
		this.codedValues = Maps.newHashMap();
		this.setValidValues(Lists.newArrayList(map.values()));
		for (final K key : map.keySet()) {
			// Keys are stored by their string form so that setValue can match them after
			// String.valueOf.
			codedValues.put(String.valueOf(key), map.get(key));
		}
	}

	@Override
	public Map<String, String> getValidValuesMap() {
		return this.codedValues;
	}

	public Class<?> getValueClass() {
		return String.class;
	}

	@Override
	public <T extends Serializable> T valueOf(Object obj) {
		return StringAttribute.convert(obj);
	}

	@Override
	public boolean update(AbstractAttribute<String> attribute) {
		boolean updated =  super.update(attribute);
		if (attribute == null)
			return updated;
		// Requires the incoming attribute to be a CodedValueAttribute; any other class fails this
		// cast.
		CodedValueAttribute cvAttr = (CodedValueAttribute) attribute;
		if (! isEqual(this.codedValues, cvAttr.codedValues)){
			this.codedValues = cvAttr.codedValues;
			updated = true;
		}
		return updated;
	}
}
