/*
 * Groups a set of lifecycle tasks under one descriptor oid and serializes them as JSON under the
 * dependency root. The nested builder edits a single wrapped instance in place. builder() creates
 * one, toBuilder() and from() wrap an existing one, and build() returns that same object.
 */
package com.obviro.rest.nfv.domain.lifecycle;

import com.obviro.rest.nfv.api.lifecycle.LifecycleTask;
import com.obviro.rest.nfv.api.lifecycle.LifecycleTaskContainer;
import com.obviro.rest.nfv.api.lifecycle.builders.LifecycleTaskContainerBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Set;

@JsonRootName("dependency")
public class LifecycleTaskContainerImpl 
	extends 
	GenericNfvEntity
	implements 
	LifecycleTaskContainer {
	
	private static final long serialVersionUID = 8466831863902556790L;
	
	@JsonProperty(value = "descriptor_oid")
	private String descriptorOid;
	
	/**
	 * Has no JSON name override, so its key comes from getTasks(). It is stored as the concrete
	 * LifecycleTaskImpl type that the tasks setter casts to.
	 */
	private Set<LifecycleTaskImpl> tasks;

	@Override
	public String getDescriptorOid() {
		return descriptorOid;
	}

	@Override
	public Set<? extends LifecycleTask> getTasks() {
		return tasks;
	}

	@Override
	public LifecycleTaskContainerBuilder toBuilder() {
		return new TaskContainerConcreteBuilder(this);
	}

	public static LifecycleTaskContainerBuilder builder(){
		return new TaskContainerConcreteBuilder();
	}
	
	@Override
	public String toString() {
		return Objects.toStringHelper(this).omitNullValues()
				.add("descriptor_oid", descriptorOid)
				.add("name", name)
				.add("description", description)
				.add("tasks", tasks)
				.toString();
	}
	
	public static class TaskContainerConcreteBuilder 
		extends 
			BasicBuilder<LifecycleTaskContainer, TaskContainerConcreteBuilder> 
		implements 
			LifecycleTaskContainerBuilder{

		private LifecycleTaskContainerImpl c;
		
		public TaskContainerConcreteBuilder(){
			c = new LifecycleTaskContainerImpl();
		}
		
		/**
		 * Wraps the given container itself, so setters change the caller's object. A different
		 * LifecycleTaskContainer implementation throws ClassCastException.
		 */
		public TaskContainerConcreteBuilder(LifecycleTaskContainer in){
			c = (LifecycleTaskContainerImpl)in;
		}
		
		@Override
		public LifecycleTaskContainerBuilder from(LifecycleTaskContainer in) {
			this.c = (LifecycleTaskContainerImpl) in;
			return this;
		}

		@Override
		public LifecycleTaskContainer build() {
			return c;
		}

		@Override
		protected LifecycleTaskContainer reference() {
			return c;
		}

		@Override
		public LifecycleTaskContainerBuilder descriptorOid(String descriptorOid) {
			this.c.descriptorOid = descriptorOid;
			return this;
		}

		/**
		 * Replaces the set with a new HashSet of the given tasks, so tasks equal under equals
		 * collapse to one. A null argument leaves an empty set, and any element that is not a
		 * LifecycleTaskImpl throws ClassCastException.
		 */
		@Override
		public LifecycleTaskContainerBuilder tasks(Set<LifecycleTask> tasks) {
			this.c.tasks = Sets.newHashSet();
			if(tasks != null){
				for(LifecycleTask t : tasks){
					this.c.tasks.add((LifecycleTaskImpl)t);
				}
			}
			return this;
		}
 		
	}

}
