/*
 * Describes a network forwarding path: a policy string, an ordered list of connections and a set
 * of data values, along with the base entity's name, oid, uuid and description. The builder
 * replaces the contents of the list and the set from its arguments, casting each element to the
 * concrete connection and data value classes held here. toBuilder() and from() edit the given
 * object in place, and build() returns that object. Jackson writes it under the root
 * network_forwarding_path_descriptor.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.NetForwardingPathConnectionDescriptor;
import com.obviro.rest.nfv.api.descriptor.NetForwardingPathDescriptor;
import com.obviro.rest.nfv.api.descriptor.builders.NetForwardingPathDescriptorBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

/**
 * This is the descriptor model of network forwarding path implementation.
 * ---------------------------------------------------------------------
 * 
 */

@JsonRootName("network_forwarding_path_descriptor")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public final class NetForwardingPathDescriptorImpl extends
		GenericNfvEntity implements NetForwardingPathDescriptor {

	private static final long serialVersionUID = -7433665170651415041L;
	private String policy;
	// The element types are concrete classes, which gives Jackson a type it can create when
	// reading. The getters return the elements as their interfaces.
	private List<NetForwardingPathConnectionImpl> connections;
	@JsonProperty("data_values")
	private Set<DataValueImpl> dataValues;

	@Override
	public String getPolicy() {
		return policy;
	}

	@Override
	public List<? extends NetForwardingPathConnectionDescriptor> getConnections() {
		return connections;
	}

	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		return dataValues;
	}

	@Override
	public NetForwardingPathDescriptorBuilder toBuilder() {
		return new PathConcreteBuilder(this);
	}

	public static NetForwardingPathDescriptorBuilder builder() {
		return new PathConcreteBuilder();
	}

	// Orders by name. A path with a null name sorts after any other, and a named path sorts before
	// one with a null name.
	@Override
	public int compareTo(NetForwardingPathDescriptor another) {
		String name = this.getName();
		if (name != null) {
			return another.getName() != null ? name.compareTo(another.getName()) : -1;
		} else {
			return 1;
		}
	}

	@Override
	public String toString() {
		// Connections and data values are printed through their own toString methods, and null
		// collections are left out.
		return Objects.toStringHelper(this).omitNullValues().add("oid", oid)
				.add("uuid", uuid).add("name", name)
				.add("description", description).add("policy", policy)
				.add("connections", connections).add("data_values", dataValues)
				.toString();
	}

	public static class PathConcreteBuilder
			extends
			BasicBuilder<NetForwardingPathDescriptor, PathConcreteBuilder>
			implements NetForwardingPathDescriptorBuilder {

		/**
		 * The path under construction, which build() and reference() return unchanged.
		 */
		NetForwardingPathDescriptorImpl p;

		public PathConcreteBuilder() {
			p = new NetForwardingPathDescriptorImpl();
		}

		public PathConcreteBuilder(NetForwardingPathDescriptor in) {
			p = (NetForwardingPathDescriptorImpl) in;
		}

		@Override
		public NetForwardingPathDescriptor build() {
			return p;
		}

		@Override
		public NetForwardingPathDescriptorBuilder from(NetForwardingPathDescriptor in) {
			p = (NetForwardingPathDescriptorImpl) in;
			return this;
		}

		@Override
		protected NetForwardingPathDescriptor reference() {
			return this.p;
		}

		@Override
		public NetForwardingPathDescriptorBuilder policy(String policy) {
			this.p.policy = policy;
			return this;
		}

		@Override
		public NetForwardingPathDescriptorBuilder dataValues(Set<NfvDataValue> dataValues) {
			// The set is created once and then cleared on every call, so each call replaces the
			// contents instead of adding to them. Calling with {a, b} and then with {c} leaves
			// only c, and passing null leaves an empty set, not null.
			if (this.p.dataValues == null) {
				this.p.dataValues = Sets.newHashSet();
			}
			this.p.dataValues.clear();
			if (dataValues != null) {
				for (NfvDataValue dv : dataValues) {
					// Each element must be a DataValueImpl. Otherwise the cast throws
					// ClassCastException part way through, and the set keeps only the elements
					// copied before that point.
					this.p.dataValues.add((DataValueImpl) dv);
				}
			}
			return this;
		}

		@Override
		public NetForwardingPathDescriptorBuilder connections(
				List<NetForwardingPathConnectionDescriptor> connections) {
			// This uses the same create-once, clear and refill pattern as dataValues(). The list
			// keeps the input order and is not sorted by ordinal here.
			if (this.p.connections == null) {
				this.p.connections = Lists.newArrayList();
			}
			this.p.connections.clear();
			if (connections != null) {
				for (NetForwardingPathConnectionDescriptor c : connections) {
					// Each element must be a NetForwardingPathConnectionImpl, or the cast throws
					// ClassCastException after earlier elements have already been added.
					this.p.connections.add((NetForwardingPathConnectionImpl) c);
				}
			}
			return this;
		}
	}
}
