/*
 * Read-only view of a lifecycle event's payload: the descriptor and record it concerns, the event
 * type, and its data values. It is built via EventDataBuilder.
 */
package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.lifecycle.builders.EventDataBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

/**
 * Lifecycle event data values.
 *
 */
public interface EventData extends BasicNFVEntity, Buildable<EventDataBuilder> {
    /**
     * Descriptor id
     */
    String getDescriptorId();

    /**
     * Record id
     */
    String getRecordId();

    /**
     * Event type
     */
    LifecycleEventType getEventType();

    /**
     * Because of the wildcard, callers can read elements as NfvDataValue but cannot add to the
     * list through this type.
     */
    List<? extends NfvDataValue> getDataValues();


}
