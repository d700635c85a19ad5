/*
 * Declares a fluent builder contract for LifecycleTaskContainer, which groups LifecycleTask
 * objects under one descriptor oid. Each setter returns the builder so calls can be chained.
 */
package com.obviro.rest.nfv.api.lifecycle.builders;

import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTaskContainer;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

/**
 * @uml.dependency   supplier="com.obviro.rest.nfv.api.descriptor.LifecycleTaskContainer"
 */
public interface LifecycleTaskContainerBuilder extends Buildable.Builder<LifecycleTaskContainerBuilder, LifecycleTaskContainer>{

    LifecycleTaskContainerBuilder descriptorOid(final String descriptorOid);

    /**
     * Tasks arrive as a Set, so duplicates collapse by LifecycleTask equality.
     */
    LifecycleTaskContainerBuilder tasks(final Set<LifecycleTask> tasks);
}
