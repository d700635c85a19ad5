/*
 * Named, typed data value: a DataType tag plus an Object value, serialized by Jackson as
 * data_value with snake_case names. The builder's value() sets the tag from the value's runtime
 * type and can turn date text into a Date, so the order of dataType() and value() calls matters.
 * clone() rebuilds a copy through the same builder, and getSummaryString renders one line for
 * display.
 */
package com.obviro.rest.nfv.domain.common;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.builders.DataValueBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.transport.attributes.DataType;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Implementation of the {@link NfvDataValue} interface
 */
@JsonRootName("data_value")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name","oid","uuid","data_type","value"})
public class DataValueImpl extends GenericNfvEntity implements NfvDataValue {
	@JsonIgnore
	private static final long serialVersionUID = 9201575833968853396L;

	@JsonProperty("data_type")
	private DataType dataType;
	private Object value;
	
	public DataValueImpl() {
	}

	@Override
	public Object getValue() {
		return value;
	}

	
	@Override
	public DataType getDataType() {
		return dataType;
	}
	
	@Override
	public DataValueBuilder toBuilder() {
		return new DataValueConcreteBuilder(this);
	}

	public static DataValueBuilder builder() {
		return new DataValueConcreteBuilder();
	}
	
	public static class DataValueConcreteBuilder extends BasicBuilder<NfvDataValue, DataValueConcreteBuilder>
	                                             implements DataValueBuilder {
		private DataValueImpl d;

		public DataValueConcreteBuilder() {
			d = new DataValueImpl();
		}
		public DataValueConcreteBuilder(NfvDataValue in) {
			// Casts, so only DataValueImpl instances are accepted; the builder then edits that
			// instance in place, which is what toBuilder() relies on.
			d = (DataValueImpl) in;
		}
        
        @Override
        public DataValueBuilder from(NfvDataValue in) {
            d = (DataValueImpl) in;
            return this;	        	
        }
        
        @Override
        public NfvDataValue build() {
            return d;
        }
        
        @Override
		public DataValueBuilder dataType(DataType dataType) {
			d.dataType = dataType;
			return this;
		}
		@Override
		public DataValueBuilder value(Object value) {
			// The type is derived again on every call and overwrites any earlier dataType(): DATE
			// for Date, INT for Integer, LONG for Long, and STRING for everything else, including
			// null and Double. A String given after dataType(DATE) keeps DATE and is parsed; one that
			// does not parse is kept as a STRING.
			boolean dateText = d.dataType == DataType.DATE && value instanceof String;
			if (!dateText)
				dataType(DataType.STRING);
			if (value != null) {
				if (value instanceof Date)
					dataType(DataType.DATE);
				else if (value instanceof Integer) 
					dataType(DataType.INT);
				else if (value instanceof Long)
					dataType(DataType.LONG);
			}
			if (dateText) {
				try {
					d.value = sdf.parse((String) value);
				} catch (ParseException e) {
					dataType(DataType.STRING);
					d.value = value;
				}
			} else
				d.value = value;
			return this;
		}

		@Override
        protected NfvDataValue reference() {
            return d;
        }
	}

	// Pattern for date text passed to value() after dataType(DATE); DateFormat.parse reads from
	// the start of the string and may leave trailing text unused.
	@JsonIgnore
	private static final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSS");
	
	@Override
	public String toString() {
		return Objects.toStringHelper(this)
			    .omitNullValues()
			    .add("uuid",uuid)
			    .add("name",name)
			    .add("description",description)
			    .add("dataType", dataType)
			    .add("value",value)
			    .toString();
	}
	
	@Override
	public Object clone() {
		// Long, String and Date values get fresh copies; Integer and every other type are shared
		// with the original.
		Object val = null;
		if (value != null) {
			if (value instanceof Long)
				val = new Long(((Long) value).longValue());
			else if (value instanceof String)
				val = new String((String) value);
			else if (value instanceof Date)
				val = ((Date) value).clone();
			else val = value; 
		}
		// dataType is passed before value so that a String held under DATE is parsed again; for
		// other values value() re-derives the tag, e.g. an Integer 5 gives INT whatever dataType
		// was. Only name and description are copied from this object, not oid or uuid.
		return builder().dataType(dataType).value(val).name(name).description(description).build();
	}

	
	@Override
	public String getSummaryString(String indentation) {
		// The tag prints through its toString, and a null value prints as null.
		return indentation + "Data Value: (" + getDataType() + ") " + getName() + "=" + getValue()+"\n";
	}
	
}
