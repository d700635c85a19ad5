/*
 * Boolean-valued attribute of type BOOL whose valueOf passes a Boolean through unchanged and
 * parses anything else from its string form.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;

public class BooleanAttribute extends AbstractAttribute<Boolean> implements IBooleanAttribute{

	private static final long serialVersionUID = 5808618093219534481L;

	public BooleanAttribute(String name, String displayName, Boolean value) {
		super(name, displayName, DataType.BOOL);
		this.value = value;
	}

	public Class<Boolean> getValueClass() {
		return Boolean.class;
	}

	@Override
	public <T extends Serializable> T valueOf(Object obj) {
		if (obj == null){
			return null;
		}
		if (Boolean.class.isAssignableFrom(obj.getClass())){
			return (T)obj;
		}

		// Only text equal to true, ignoring case, gives true; for example 1 or yes gives false.
		return (T)Boolean.valueOf(String.valueOf(obj));
	}
}
