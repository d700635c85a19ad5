package com.obviro.rest.nfv.api.lifecycle.builders;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.lifecycle.NetworkServiceInstantiationParams;
import com.obviro.rest.nfv.api.lifecycle.PnfInstance;
import com.obviro.rest.nfv.api.lifecycle.ScalingMethod;
import com.obviro.rest.nfv.api.lifecycle.VnfInstance;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;
import java.util.Set;

/**
 * <p>Defines a builder contract for building a request to instantiate a
 * <code>NetworkService</code>, which includes the constraints and
 * specifics to help ensure the instantiation request matches the requires
 * and desired criteria</p>
 *
 *
 * @see NetworkServiceInstantiationParams
 *
 */
public interface NetworkServiceInstantiationParamsBuilder extends
        Buildable.Builder<NetworkServiceInstantiationParamsBuilder, NetworkServiceInstantiationParams> {

    NetworkServiceInstantiationParamsBuilder requestId(final String requestId);

    /**
     * The parameter is named serviceId, but this sets the descriptor id, as descriptorId does in
     * the other builders.
     */
    NetworkServiceInstantiationParamsBuilder descriptorId(final String serviceId);

    NetworkServiceInstantiationParamsBuilder flavor(final String flavor);

    NetworkServiceInstantiationParamsBuilder scalingMethod(final ScalingMethod scalingMethod);

    NetworkServiceInstantiationParamsBuilder constraints(final Set<Constraint> constraints);

    /**
     * PnfInstance and VnfInstance values come from Builders.pnfReference() and
     * Builders.vnfReference(), not from the record builders.
     */
    NetworkServiceInstantiationParamsBuilder pnfs(final Set<PnfInstance> pnfs);

    NetworkServiceInstantiationParamsBuilder vnfs(final Set<VnfInstance> vnfs);

    NetworkServiceInstantiationParamsBuilder customerOid(final String customerOid);

    NetworkServiceInstantiationParamsBuilder namespace(final String namespace);

    /**
     * vimList is a List, so it keeps order and allows duplicates, unlike the Set-typed
     * constraints, pnfs and vnfs.
     */
    NetworkServiceInstantiationParamsBuilder vimList(final List<String> vimList);

}
