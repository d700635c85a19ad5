/*
 * Declares a fluent builder contract for TaskMappingEntry, which pairs an NFV attribute with a
 * task attribute under a DataScope and a MapDirection. The annotation silences warnings for unused
 * chained results and members.
 */
package com.obviro.rest.nfv.api.lifecycle.builders;

import com.obviro.rest.nfv.api.descriptor.DataScope;
import com.obviro.rest.nfv.api.lifecycle.MapDirection;
import com.obviro.rest.nfv.api.lifecycle.TaskMappingEntry;
import com.obviro.rest.nfv.common.Buildable;

/**
 * Defines a builder contract for building a
 *
 * @see TaskMappingEntry
 *
 * @uml.dependency   supplier="com.obviro.rest.nfv.api.descriptor.TaskMappingEntry"
 */
@SuppressWarnings({"UnusedReturnValue", "unused"})
public interface TaskMappingEntryBuilder extends Buildable.Builder<TaskMappingEntryBuilder, TaskMappingEntry> {

    TaskMappingEntryBuilder scope(final DataScope scope);

    TaskMappingEntryBuilder direction(final MapDirection direction);

    // Names the NFV-side attribute, while taskAttribute names the task-side one. Together the two
    // form the pair this entry maps.
    TaskMappingEntryBuilder nfvAttribute(final String nfvAttribute);

    TaskMappingEntryBuilder taskAttribute(final String taskAttribute);

    TaskMappingEntryBuilder defaultValue(final String defaultValue);

}
