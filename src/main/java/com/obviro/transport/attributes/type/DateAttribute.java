/*
 * Date-valued attribute of type DATE whose valueOf passes a Date through and parses any other
 * value from its string form.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public class DateAttribute extends AbstractAttribute<Date> implements IDateAttribute {

	private static final long serialVersionUID = -149506720674403720L;
	/**
	 * Transient, so after deserialization it is null and is rebuilt on the next valueOf call.
	 */
	private transient DateFormat df;
	public DateAttribute(final String name, final String displayName, final Date value) {
		super(name, displayName, DataType.DATE);
		this.value = value;
	}

	public Class<Date> getValueClass() {
		return Date.class;
	}

	@Override
	public <T extends Serializable> T valueOf(Object obj) {
		T rv;
		if (obj != null) {
			if (Date.class.isAssignableFrom(obj.getClass())) {
				return (T)obj;
			}
			String strVal = String.valueOf(obj);
			if (df == null)
				df = DateFormat.getInstance();
			try {
				rv = (T) df.parse(strVal);
			} catch (final ParseException e) {
				// An unparseable string is reported on standard error and yields null rather than
				// an exception.
				e.printStackTrace();
				rv = null;
			}
		} else {
			rv = null;
		}
		return rv;
	}
}
