/*
 * String-valued attribute of type GRAPHIC that converts incoming values through
 * StringAttribute.convert and may be built with a list of valid values.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.util.List;

public class GraphicAttribute extends AbstractAttribute<String> {

	private static final long serialVersionUID = -2533284358879818441L;


	/**
	 * Runs the three-argument constructor first, then attaches the valid values, which may be
	 * null.
	 */
	public GraphicAttribute(final String name, final String displayName, final String value, final List<Serializable> validValues) {
		this(name, displayName, value);
		this.validValues = validValues;
	}

	public GraphicAttribute(final String name, final String displayName, final String value) {
		super(name, displayName, DataType.GRAPHIC);
		this.value = value;
	}

	@Override
	public Class<?> getValueClass() {
		return String.class;
	}

	@Override
	public <T extends Serializable> T valueOf(final Object obj) {
		return StringAttribute.convert(obj);
	}

}
