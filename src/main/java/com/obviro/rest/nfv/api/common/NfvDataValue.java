/*
 * Describes a typed data value: its DataType, the raw value as an Object and a summary string for
 * a given language tag, and it is marked Cloneable.
 */
package com.obviro.rest.nfv.api.common;

import com.obviro.rest.nfv.api.descriptor.builders.DataValueBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.transport.attributes.DataType;

public interface NfvDataValue extends BasicNFVEntity, Buildable<DataValueBuilder>, Cloneable {

	DataType getDataType();
	Object getValue();
	String getSummaryString(String langTag);
}
