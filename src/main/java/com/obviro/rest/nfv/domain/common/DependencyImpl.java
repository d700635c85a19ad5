/*
 * Mutable dependency entity linking a parent id to a target id, with an ordinal for ordering and a
 * set of antecedent ids. Its nested builder writes into a single DependencyImpl instance and
 * build() returns that instance, while compareTo orders dependencies by ordinal.
 */
package com.obviro.rest.nfv.domain.common;

import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.api.descriptor.builders.DependencyBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;

import java.util.Set;

/**
 * Implementation of the {@link Dependency} interface.
 */
@JsonRootName("dependency")
public class DependencyImpl extends GenericNfvEntity implements Dependency {
	private static final long serialVersionUID = -8964184470327227590L;

	/**
	 * Explicit JSON names give these two fields snake_case keys, since this class sets no naming
	 * strategy of its own.
	 */
	@JsonProperty("parent_id")
	private String parentId;
	@JsonProperty("target_id")
	private String targetId;

	/**
	 * Defaults to 0, so dependencies built without an ordinal sort together at 0.
	 */
	private int ordinal = 0;
	private Set<String> antecedents;

	@Override
	public String getParentId() {
		return parentId;
	}

	@Override
	public String getTargetId() {
		return targetId;
	}

	@Override
	public int getOrdinal() {
		return ordinal;
	}

	@Override
	public Set<String> getAntecedents() {
		return antecedents;
	}

	@Override
	public DependencyBuilder toBuilder() {
		return new DependencyConcreteBuilder(this);
	}

	/**
	 * Get a new DependencyBuilder
	 * @return new DependencyBuilder
	 */
	public static DependencyBuilder builder() {
		return new DependencyConcreteBuilder();
	}

	public static class DependencyConcreteBuilder
			extends
			BasicBuilder<Dependency, DependencyConcreteBuilder>
			implements DependencyBuilder {
		private DependencyImpl d;

		public DependencyConcreteBuilder() {
			d = new DependencyImpl();
		}

		public DependencyConcreteBuilder(Dependency in) {
			// Casts, so a Dependency that is not a DependencyImpl throws ClassCastException;
			// from() does the same.
			d = (DependencyImpl) in;
		}

		@Override
		public DependencyBuilder from(Dependency in) {
			d = (DependencyImpl) in;
			return this;
		}

		@Override
		public Dependency build() {
			return d;
		}

		@Override
		public DependencyBuilder ordinal(int ordinal) {
			d.ordinal = ordinal;
			return this;
		}

		@Override
		public DependencyBuilder parentId(String parentId) {
			d.parentId = parentId;
			return this;
		}

		@Override
		public DependencyBuilder targetId(String targetId) {
			d.targetId = targetId;
			return this;
		}

		@Override
		public DependencyBuilder antecedents(Set<String> antecedents) {
			// Stores the given set itself, not a copy, so later changes to it show through
			// getAntecedents; null is accepted.
			d.antecedents = antecedents;
			return this;
		}

		@Override
		protected Dependency reference() {
			return d;
		}
	}

	@Override
	public int compareTo(Dependency another) {
		// Boxing the ordinal lets Integer.compareTo do the comparison without subtraction
		// overflow; e.g. ordinals 2 and 5 give a negative result, so sorting is ascending, and
		// equal ordinals give 0 whatever the ids.
		Integer ordinal = getOrdinal();
		return ordinal.compareTo(another.getOrdinal());
	}

	@Override
	public String toString() {
		return Objects.toStringHelper(this)
				.omitNullValues()
				.add("uuid", uuid)
				.add("name", name)
				.add("description", description)
				.add("ordinal", ordinal)
				.add("target_id", targetId)
				.add("antecedents", antecedents)
				.add("parent_id", parentId)
				.toString();
	}

}
