package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.common.BasicNFVEntity;

/**
 * Defines the baseline for API contracts for receiving / transmitting raw
 * rest objects / data objects to / from the northbound rest interfaces
 *
 * @see BasicNFVEntity
 *
 * @uml.dependency   supplier="com.obviro.rest.nfv.api.descriptor.BasicNFVEntity"
 */
public interface BasicRecord extends BasicNFVEntity {

    /**
     * Every record, and so every DataRecord, exposes a descriptor id.
     */
    String getDescriptorId();
}
