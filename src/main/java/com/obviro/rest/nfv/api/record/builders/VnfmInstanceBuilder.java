/*
 * Declares a chainable builder for VnfmInstance records, typed through Buildable.Builder with this
 * interface as the self type. Its setters cover access details, timestamps, a numeric priority and
 * a set of constraints.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.record.VnfmInstance;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface VnfmInstanceBuilder extends Buildable.Builder<VnfmInstanceBuilder, VnfmInstance> {

    VnfmInstanceBuilder vendor(String vendor);

    VnfmInstanceBuilder url(String url);

    VnfmInstanceBuilder user(String user);

    VnfmInstanceBuilder password(String password);

    @Override
    VnfmInstanceBuilder description(String description);

    VnfmInstanceBuilder created(Date created);

    VnfmInstanceBuilder updated(Date updated);

    /**
     * Priority is a primitive int, so it always carries a value and cannot be null.
     */
    VnfmInstanceBuilder priority(int priority);

    VnfmInstanceBuilder constraints(Set<Constraint> constraints);
}
