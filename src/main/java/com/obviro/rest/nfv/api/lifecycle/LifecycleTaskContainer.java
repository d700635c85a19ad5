package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.lifecycle.builders.LifecycleTaskContainerBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

/**
 * Container for {@link LifecycleTask}s. Represents all tasks that potentially could run
 * for descriptor.
 *
 */
public interface LifecycleTaskContainer extends BasicNFVEntity, Buildable<LifecycleTaskContainerBuilder> {

    /**
     * This is named Oid here, while LifecycleTask exposes getDescriptorId() for its descriptor.
     */
    String getDescriptorOid();

    /**
     * Being a Set, this gives no run order; order comes from each task's getOrdinal() within its
     * event type.
     */
    Set<? extends LifecycleTask> getTasks();
}
