package com.obviro.rest.nfv.api.lifecycle.builders;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.lifecycle.ScalingMethod;
import com.obviro.rest.nfv.api.lifecycle.VnfInstantiationParams;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

/**
 * <p>Defines a builder contract for building a request to instantiate a
 * <code>VNFIC</code> in the cloud, including the descriptor id, if the
 * descriptor version, the selected deployment flavor, desired scaling
 * method and any/all constraints which must be met in order to properly
 * instantiate the VNFIC</p>
 *
 *
 * @see VnfInstantiationParams
 *
 */
public interface VnfInstantiationParamsBuilder extends
        Buildable.Builder<VnfInstantiationParamsBuilder, VnfInstantiationParams> {

    VnfInstantiationParamsBuilder requestId(final String requestId);

    VnfInstantiationParamsBuilder descriptorId(final String descriptorId);

    VnfInstantiationParamsBuilder flavor(final String flavor);

    VnfInstantiationParamsBuilder scalingMethod(final ScalingMethod scalingMethod);

    VnfInstantiationParamsBuilder constraints(final Set<Constraint> constraints);

    /**
     * Network services are given as a Set of plain String ids, not records.
     */
    VnfInstantiationParamsBuilder networkServices(final Set<String> networkServices);

    /**
     * The setter is customerOid, though its parameter is named customerId.
     */
    VnfInstantiationParamsBuilder customerOid(final String customerId);

    /**
     * This takes a single vimId, where NetworkServiceInstantiationParamsBuilder takes an ordered
     * vimList.
     */
    VnfInstantiationParamsBuilder vimId(final String vimId);

    VnfInstantiationParamsBuilder namespace(final String namespace);
}
