package com.obviro.rest.nfv.api.lifecycle.builders;

import com.obviro.rest.nfv.api.lifecycle.VnfInstance;
import com.obviro.rest.nfv.common.Buildable;

/**
 * <p>Defines a builders contract for building a
 * <code>VnfInstance</code></p>
 *
 * @see VnfInstance
 *
 * @uml.dependency   supplier="com.obviro.rest.nfv.api.descriptor.VnfInstance"
 */
public interface VnfInstanceBuilder extends Buildable.Builder<VnfInstanceBuilder, VnfInstance> {

    /**
     * The parameter is named vfrOid, but this method sets the descriptor id.
     */
    VnfInstanceBuilder descriptorId(final String vfrOid);

}
