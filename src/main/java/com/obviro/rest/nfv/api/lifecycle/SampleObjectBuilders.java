/*
 * Produces NS and VNF instantiation builders with some members already filled, so callers set only
 * the remaining fields before build(). Each member is made from an empty Builders factory and
 * built at once. Each set is a Guava HashSet handed to the builder.
 */
package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.lifecycle.builders.NetworkServiceInstantiationParamsBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.VnfInstantiationParamsBuilder;
import com.obviro.rest.nfv.domain.lifecycle.NetworkServiceInstantiationParamsImpl;
import com.obviro.rest.nfv.domain.lifecycle.VnfInstantiationParamsImpl;
import com.google.common.collect.Sets;

import java.util.Set;

/**
 * Sample builders for illustration purposes
 */
public class SampleObjectBuilders {

    /**
     * Sample instantiation request builder
     */
    public static NetworkServiceInstantiationParamsBuilder nsInstantiation() {
        // Each set holds one member built without any setter called. A request built from this
        // therefore has one constraint, one PNF and one VNF.
        Set<Constraint> constraints = Sets.newHashSet();
        constraints.add(Builders.constraint().build());

        Set<PnfInstance> pnfs = Sets.newHashSet();
        pnfs.add(Builders.pnfInstance().build());

        Set<VnfInstance> vnfs = Sets.newHashSet();
        vnfs.add(Builders.vnfInstance().build());

        return NetworkServiceInstantiationParamsImpl.builder().constraints(constraints).pnfs(pnfs).vnfs(vnfs);
    }

    /**
     * Only constraints are filled here; VNF params have no PNF or VNF sets.
     */
    public static VnfInstantiationParamsBuilder vnfInstantiation() {
        Set<Constraint> constraints = Sets.newHashSet();
        constraints.add(Builders.constraint().build());

        return VnfInstantiationParamsImpl.builder().constraints(constraints);
    }

}
