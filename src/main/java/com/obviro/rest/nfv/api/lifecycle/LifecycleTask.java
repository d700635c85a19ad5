package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.lifecycle.builders.LifecycleTaskBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

/**
 * Lifecycle task is modeled as an embedded resource within a descriptor.
 *
 * It references its task definition <b>by id</b> - thus operating at a level of indirection.
 *
 */
public interface LifecycleTask extends BasicNFVEntity, Buildable<LifecycleTaskBuilder>, Comparable<LifecycleTask> {

    /**
     *
     * Order of executing this task among other tasks scoped by {@link #getEventType()}
     * within {@link LifecycleTaskContainer}
     *
     */
    int getOrdinal();

    /**
     * Descriptor this task belongs to
     */
    String getDescriptorId();

    /**
     * Reference to the task definition
     */
    String getTaskDefinitionId();

    /**
     * Location of task
     *
     */
    String getTaskUrl();

    /**
     * Either task File or task content. Individual {@link TaskProviderType}s will
     * expect this data in different ways (content vs path to file?)
     */
    String getTaskContent();

    /**
     * Decides how getTaskContent() is read. CHEF and PUPPET are not in
     * TaskProviderType.getSupportedTypes().
     */
    TaskProviderType getTaskProvider();

    /**
     * Requirements Schema related to this task
     *
     */
    String getSchemaId();

    /**
     * droplet, private cloud, amazon etc
     *
     */
    String getCloudProvider();

    boolean requiresData();

    /**
     * Lifecycle event type this task is running in context of
     */
    LifecycleEventType getEventType();

    /**
     * These are attribute mappings between NFV data and this task. Each entry's MapDirection says
     * whether the value flows into the task, back out, or both.
     */
    Set<? extends TaskMappingEntry> getMapping();
}
