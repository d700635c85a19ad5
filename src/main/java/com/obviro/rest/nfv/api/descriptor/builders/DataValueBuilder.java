/*
 * Declares a chained builder for NfvDataValue that pairs an untyped Object value with a DataType
 * from the transport attributes package.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.transport.attributes.DataType;

public interface DataValueBuilder extends Buildable.Builder<DataValueBuilder, NfvDataValue> {
    DataValueBuilder value(Object value);

    DataValueBuilder dataType(DataType dataType);
}
