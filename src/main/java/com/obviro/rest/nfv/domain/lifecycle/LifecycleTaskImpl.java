/*
 * Describes one task tied to a lifecycle event. It records the descriptor and cloud provider the
 * task applies to, its ordinal, where its definition comes from (provider type, definition id, URL
 * or inline content, schema id), whether it requires data, and a set of mapping entries. It
 * serializes to JSON under lifecycle_task with lower-case underscore names and also carries SNMP
 * table annotations. compareTo orders tasks by descriptor id, event type, cloud provider and then
 * ordinal. The nested builder edits a wrapped instance in place, and build() returns that same
 * object.
 */
package com.obviro.rest.nfv.domain.lifecycle;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.api.lifecycle.TaskMappingEntry;
import com.obviro.rest.nfv.api.lifecycle.TaskProviderType;
import com.obviro.rest.nfv.api.lifecycle.builders.LifecycleTaskBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Set;

/**
  * Implementation of the {@link LifecycleTask} interface
  */
@SNMPTable("1.3.6.1.4.1.3477.36.11")
@JsonRootName("lifecycle_task")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public class LifecycleTaskImpl extends GenericNfvEntity implements LifecycleTask {

	private static final long serialVersionUID = -6531352494730236499L;

	// Last key in compareTo, so it settles the order of tasks that share descriptor, event type
	// and cloud provider.
	@SNMPOctet(9)
	private int ordinal;

	@SNMPOctet(10)
	private String descriptorId;
	
	@SNMPOctet(11)
	private LifecycleEventType eventType;
	
	@SNMPOctet(12)
	private String cloudProvider;
	
	@SNMPOctet(13)
	private TaskProviderType taskProvider;
	
	@SNMPOctet(14)
	private String taskDefinitionId;
	
	@SNMPOctet(15)
	private String taskUrl;
	
	@SNMPOctet(16)
	private String taskContent;
	
	@SNMPOctet(17)
	private String schemaId;
	
	// requiresData() does not follow getter naming, so this field annotation is what puts
	// requires_data into the JSON.
	@SNMPOctet(18)
	@JsonProperty(value = "requires_data")
	private boolean requiresData;
	
	@JsonProperty(value = "task_mapping")
	private Set<TaskMappingEntryImpl> taskMapping;
	
	@Override
	public int getOrdinal() {
		return ordinal;
	}

	@Override
	public String getDescriptorId() {
		return descriptorId;
	}

	@Override
	public String getTaskDefinitionId() {
		return taskDefinitionId;
	}

	@Override
	public String getTaskUrl() {
		return taskUrl;
	}

	@Override
	public String getTaskContent() {
		return taskContent;
	}

	@Override
	public TaskProviderType getTaskProvider() {
		return taskProvider;
	}

	@Override
	public String getSchemaId() {
		return schemaId;
	}
	
	@Override
	public String getCloudProvider(){
		return cloudProvider;
	}
	
	@Override
	public LifecycleEventType getEventType() {
		return eventType;
	}

	@Override
	public boolean requiresData() {
		return requiresData;
	}

	// JsonIgnore drops the getter-derived property named mapping. The set still reaches JSON
	// through the annotated field as task_mapping.
	@Override
	@JsonIgnore
	public Set<? extends TaskMappingEntry> getMapping() {
		return taskMapping;
	}

	@Override
	public LifecycleTaskBuilder toBuilder() {
		return new LifecycleTaskConcreteBuilder(this);
	}
	
	public static LifecycleTaskBuilder builder(){
		return new LifecycleTaskConcreteBuilder();
	}
	
	// Compares key by key and returns at the first nonzero result. A key is skipped when this
	// task's value for it is null, falling through to the next. The ordinal is boxed to use
	// Integer.compareTo. For example, two tasks with equal descriptor, event type and provider and
	// ordinals 2 and 5 compare negative, placing ordinal 2 first.
	@Override
	public int compareTo(LifecycleTask another) {
		if(this.descriptorId != null){
			int comp = this.descriptorId.compareTo(another.getDescriptorId());
			if(comp != 0){
				return comp;
			}
		}
		LifecycleEventType event = this.getEventType();
		if(event != null){
			// Enum comparison follows the declaration order of LifecycleEventType.
			int comp = event.compareTo(another.getEventType());
			if(comp != 0){
				return comp;
			}
		}
		String cloudProvider = this.getCloudProvider();
		if(cloudProvider != null){
			int comp = cloudProvider.compareTo(another.getCloudProvider());
			if(comp != 0){
				return comp;
			}
		}
		Integer ordinal = this.getOrdinal();
		return ordinal.compareTo(another.getOrdinal());
	}
	
	@Override
	public String toString() {
		return Objects.toStringHelper(this).omitNullValues()
				.add("oid", oid)
				.add("uuid", uuid)
				.add("name", name)
				.add("description", description)
				.add("descriptor_id", descriptorId)
				.add("cloud_rovider", cloudProvider)
				.add("task_provider", taskProvider)
				.add("eventType", eventType)
				.add("requires_data", requiresData)
				.add("task_definition_id", taskDefinitionId)
				.add("task_mapping", taskMapping)
				.toString();
	}
	
	static class LifecycleTaskConcreteBuilder 
		extends 
			BasicBuilder<LifecycleTask, LifecycleTaskConcreteBuilder> 
		implements 
			LifecycleTaskBuilder {
		
		LifecycleTaskImpl t = null;
		public LifecycleTaskConcreteBuilder(){
			t = new LifecycleTaskImpl();
		}
		
		/**
		 * Casts and wraps the given task itself, so setters modify it directly. Any other
		 * LifecycleTask implementation throws ClassCastException.
		 */
		public LifecycleTaskConcreteBuilder(LifecycleTask in){
			t = (LifecycleTaskImpl)in;
		}

		@Override
		public LifecycleTaskBuilder from(LifecycleTask in) {
			this.t = (LifecycleTaskImpl)in;
			return this;
		}

		@Override
		public LifecycleTask reference() {
			return t;
		}

		@Override
		public LifecycleTask build() {
			return t;
		}

		@Override
		public LifecycleTaskBuilder ordinal(int ordinal) {
			t.ordinal = ordinal;
			return this;
		}

		/**
		 * Writes descriptorId, the first sort key in compareTo.
		 */
		@Override
		public LifecycleTaskBuilder descriptorOid(String descriptorOid) {
			t.descriptorId = descriptorOid;
			return this;
		}

		@Override
		public LifecycleTaskBuilder cloudProvider(String cloudProvider) {
			t.cloudProvider = cloudProvider;
			return this;
		}

		@Override
		public LifecycleTaskBuilder taskDefinitionId(String taskDefinitionId) {
			t.taskDefinitionId = taskDefinitionId;
			return this;
		}

		@Override
		public LifecycleTaskBuilder schemaId(String schemaId) {
			t.schemaId = schemaId;
			return this;
		}

		@Override
		public LifecycleTaskBuilder eventType(LifecycleEventType eventType) {
			t.eventType = eventType;
			return this;
		}

		/**
		 * Replaces the mapping with a new HashSet. A null argument yields an empty set, and each
		 * element must be a TaskMappingEntryImpl or the cast throws.
		 */
		@Override
		public LifecycleTaskBuilder mapping(Set<TaskMappingEntry> mapping) {
			t.taskMapping = Sets.newHashSet();
			if(mapping != null){
				for(TaskMappingEntry e : mapping){
					t.taskMapping.add((TaskMappingEntryImpl)e);
				}
			}
			return this;
		}

		@Override
		public LifecycleTaskBuilder requiresData(boolean requiresData) {
			t.requiresData = requiresData;
			return this;
		}

		@Override
		public LifecycleTaskBuilder taskUrl(String taskUrl) {
			t.taskUrl = taskUrl;
			return this;
		}

		@Override
		public LifecycleTaskBuilder taskContent(String taskContent) {
			t.taskContent = taskContent;
			return this;
		}

		@Override
		public LifecycleTaskBuilder taskProvider(TaskProviderType type) {
			t.taskProvider = type;
			return this;
		}

	}
}
