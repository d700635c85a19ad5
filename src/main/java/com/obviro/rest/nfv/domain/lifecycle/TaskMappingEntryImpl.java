/*
 * Describes one mapping between an NFV attribute and a task attribute, with its data scope,
 * direction and a default value. A builder sets those five mapping fields directly on one shared
 * instance. The identity fields oid, uuid, name and description are not reachable from the builder
 * and go through the entity's own setters instead. toString() prints only uuid and four of the
 * mapping fields, skipping any that are null.
 */
package com.obviro.rest.nfv.domain.lifecycle;

import com.obviro.rest.nfv.api.descriptor.DataScope;
import com.obviro.rest.nfv.api.lifecycle.MapDirection;
import com.obviro.rest.nfv.api.lifecycle.TaskMappingEntry;
import com.obviro.rest.nfv.api.lifecycle.builders.TaskMappingEntryBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.common.base.Objects;

public class TaskMappingEntryImpl implements TaskMappingEntry {
    private static final long serialVersionUID = 3673224081686862912L;

    private String oid;
    private String uuid;

    @JsonIgnore
    private String name;

    @JsonIgnore
    private String description;

    private String nfvAttribute;
    private String taskAttribute;
    private DataScope scope;
    private MapDirection direction;
    /**
     * Set only through the builder's defaultValue(), and not printed by toString().
     */
    private String defaultValue;

    @Override
    public String getOid() {
        return oid;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public String getDefaultValue() {
        return defaultValue;
    }

    @Override
    public void setOid(String oid) {
        this.oid = oid;
    }

    @Override
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setDescription(String description) {
    }

    @Override
    public String getNfvAttribute() {
        return nfvAttribute;
    }

    @Override
    public String getTaskAttribute() {
        return taskAttribute;
    }

    @Override
    public DataScope getScope() {
        return scope;
    }

    @Override
    public MapDirection getDirection() {
        return direction;
    }

    @Override
    public TaskMappingEntryBuilder toBuilder() {
        // The builder wraps this very object, so its setters change this entry in place.
        return new MapConcreteBuilder(this);
    }

    /**
     * Retrieve builder representing MappingEntry
     * @return MappingEntryBuilder
     */
    public static TaskMappingEntryBuilder builder() {
        return new MapConcreteBuilder();
    }

    @Override
    public String toString() {
        // defaultValue and oid are left out, and omitNullValues skips any unset field, so an entry
        // with only a scope and a direction prints just those two.
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("uuid", uuid)
                .add("scope", scope)
                .add("nfv_attribute", nfvAttribute)
                .add("task_attribute", taskAttribute)
                .add("direction", direction)
                .toString();
    }

    /**
     * Builder class for MappingEntry
     */
    static class MapConcreteBuilder extends BasicBuilder<TaskMappingEntry, MapConcreteBuilder> implements TaskMappingEntryBuilder {
        /**
         * The single entry all setters write to; build() and reference() both return it without
         * copying.
         */
        TaskMappingEntryImpl t = null;

        /**
         * Constructor.
         */
        public MapConcreteBuilder() {
            t = new TaskMappingEntryImpl();
        }

        /**
         * Constructor.
         * @param in Instance of MappingEntry to use (for update)
         */
        public MapConcreteBuilder(final TaskMappingEntry in) {
            // Needs a TaskMappingEntryImpl; any other TaskMappingEntry implementation fails the
            // cast with ClassCastException.
            t = (TaskMappingEntryImpl) in;
        }

        @Override
        public TaskMappingEntryBuilder from(final TaskMappingEntry in) {
            // Switches the builder to write into in itself instead of copying its values; the same
            // cast rule applies.
            t = (TaskMappingEntryImpl) in;
            return this;
        }

        @Override
        public TaskMappingEntry reference() {
            return t;
        }

        @Override
        public TaskMappingEntry build() {
            return t;
        }

        @Override
        public TaskMappingEntryBuilder scope(final DataScope scope) {
            // Each setter returns the builder for chaining and overwrites any earlier value, so
            // calling scope twice keeps the last one.
            t.scope = scope;
            return this;
        }

        @Override
        public TaskMappingEntryBuilder nfvAttribute(final String nfvAttribute) {
            t.nfvAttribute = nfvAttribute;
            return this;
        }

        @Override
        public TaskMappingEntryBuilder taskAttribute(final String taskAttribute) {
            t.taskAttribute = taskAttribute;
            return this;
        }

        @Override
        public TaskMappingEntryBuilder direction(final MapDirection direction) {
            t.direction = direction;
            return this;
        }

        @Override
        public TaskMappingEntryBuilder defaultValue(final String defaultValue) {
            t.defaultValue = defaultValue;
            return this;
        }
    }
}
