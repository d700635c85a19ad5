/*
 * Hands out builders for the lifecycle model through static factory methods, each delegating to
 * the static builder() of a matching domain implementation class. Callers receive the api builder
 * interface rather than the concrete domain type. They set fields on the returned builder and
 * finish it with build(), as SampleObjectBuilders does.
 */
package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.descriptor.builders.ConstraintBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.EventDataBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.LifecycleTaskBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.LifecycleTaskContainerBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.NetworkServiceInstantiationParamsBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.PnfInstanceBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.TaskMappingEntryBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.VnfInstanceBuilder;
import com.obviro.rest.nfv.api.lifecycle.builders.VnfInstantiationParamsBuilder;
import com.obviro.rest.nfv.domain.common.ConstraintImpl;
import com.obviro.rest.nfv.domain.lifecycle.EventDataImpl;
import com.obviro.rest.nfv.domain.lifecycle.LifecycleTaskContainerImpl;
import com.obviro.rest.nfv.domain.lifecycle.LifecycleTaskImpl;
import com.obviro.rest.nfv.domain.lifecycle.NetworkServiceInstantiationParamsImpl;
import com.obviro.rest.nfv.domain.lifecycle.PnfInstanceImpl;
import com.obviro.rest.nfv.domain.lifecycle.TaskMappingEntryImpl;
import com.obviro.rest.nfv.domain.lifecycle.VnfInstanceImpl;
import com.obviro.rest.nfv.domain.lifecycle.VnfInstantiationParamsImpl;

public class Builders {

    /**
     * Unlike the other factories, its builder type comes from the descriptor package and its
     * implementation from the common domain package. Instantiation params hold sets of these
     * constraints.
     */
    public static ConstraintBuilder constraint() {
        return ConstraintImpl.builder();
    }

    public static LifecycleTaskBuilder task() {
        return LifecycleTaskImpl.builder();
    }

    public static TaskMappingEntryBuilder mapping() {
        return TaskMappingEntryImpl.builder();
    }

    public static LifecycleTaskContainerBuilder taskContainer() {
        return LifecycleTaskContainerImpl.builder();
    }

    public static PnfInstanceBuilder pnfInstance() {
        return PnfInstanceImpl.builder();
    }

    public static VnfInstanceBuilder vnfInstance() {
        return VnfInstanceImpl.builder();
    }

    /**
     * Unlike SampleObjectBuilders.nsInstantiation of the same name, this adds nothing to the
     * builder before returning it.
     */
    public static NetworkServiceInstantiationParamsBuilder nsInstantiation() {
        return NetworkServiceInstantiationParamsImpl.builder();
    }

    public static VnfInstantiationParamsBuilder vnfInstantiation() {
        return VnfInstantiationParamsImpl.builder();
    }

    public static EventDataBuilder eventData() {
        return EventDataImpl.builder();
    }

}
