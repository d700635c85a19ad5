package com.obviro.rest.nfv.api.lifecycle.builders;

import com.obviro.rest.nfv.api.lifecycle.PnfInstance;
import com.obviro.rest.nfv.common.Buildable;

/**
 * <p>Describes a builder contract for building a
 * <code>PnfInstance</code> which represents a raw rest object
 * to be transmitted / received by the northbound rest apis</p>
 *
 * @see PnfInstance
 *
 */
public interface PnfInstanceBuilder extends Buildable.Builder<PnfInstanceBuilder, PnfInstance> {

    PnfInstanceBuilder descriptorId(final String descriptorId);

    /**
     * The address is a plain String; this interface enforces no format.
     */
    PnfInstanceBuilder ipAddress(final String ipAddress);
}
