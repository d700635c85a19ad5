/*
 * Declares a fluent builder contract for LifecycleTask, which ties a task to a descriptor, an
 * event type, a task provider and its content or URL. Each setter returns LifecycleTaskBuilder so
 * calls can be chained, and the Buildable.Builder supertype supplies the rest.
 */
package com.obviro.rest.nfv.api.lifecycle.builders;

import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.api.lifecycle.TaskMappingEntry;
import com.obviro.rest.nfv.api.lifecycle.TaskProviderType;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

/**
 * @uml.dependency   supplier="com.obviro.rest.nfv.api.descriptor.LifecycleTask"
 */
public interface LifecycleTaskBuilder extends Buildable.Builder<LifecycleTaskBuilder, LifecycleTask> {

    /**
     * Takes a primitive int, so unlike the String setters it cannot be given null.
     */
    LifecycleTaskBuilder ordinal(int ordinal);

    LifecycleTaskBuilder descriptorOid(final String descriptorOid);

    LifecycleTaskBuilder taskDefinitionId(final String taskDefinitionId);

    LifecycleTaskBuilder taskUrl(final String taskUrl);

    LifecycleTaskBuilder taskContent(final String taskContent);

    LifecycleTaskBuilder taskProvider(final TaskProviderType taskProvider);

    LifecycleTaskBuilder schemaId(final String schemaId);

    LifecycleTaskBuilder cloudProvider(final String cloudProvider);

    LifecycleTaskBuilder eventType(final LifecycleEventType eventType);

    /**
     * Entries arrive in a Set, so duplicates collapse according to TaskMappingEntry equality.
     */
    LifecycleTaskBuilder mapping(final Set<TaskMappingEntry> mapping);

    LifecycleTaskBuilder requiresData(boolean requiresData);
}
