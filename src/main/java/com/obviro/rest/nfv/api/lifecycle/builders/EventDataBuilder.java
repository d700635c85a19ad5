/*
 * Declares a fluent builder contract for EventData. Each setter returns EventDataBuilder so calls
 * can be chained, and the Buildable.Builder supertype, typed on this builder and EventData,
 * supplies the rest of the contract.
 */
package com.obviro.rest.nfv.api.lifecycle.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.lifecycle.EventData;
import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;
import com.obviro.rest.nfv.common.Buildable;
import com.obviro.transport.attributes.DataType;

import java.util.List;

/**
 * Defines a builder contract for building a
 *
 * @see EventData
 *
 */
public interface EventDataBuilder extends Buildable.Builder<EventDataBuilder, EventData> {

    EventDataBuilder descriptorId(final String descriptorId);

    EventDataBuilder recordId(final String recordId);

    EventDataBuilder flavorId(final String flavorId);

    EventDataBuilder eventType(final LifecycleEventType eventType);

    EventDataBuilder dataValues(final List<NfvDataValue> dataValues);

    /**
     * Adds one keyed data value. The overload below also takes an explicit DataType, and remove
     * drops an entry by the same key.
     */
    EventDataBuilder add(final String key, final Object value);

    EventDataBuilder add(final String key, final Object value, final DataType dataType);

    EventDataBuilder remove(final String key);
}
