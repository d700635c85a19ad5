/*
 * Models a connection point with its parent id and parent type, its own type, a VNF link
 * descriptor id and an address-source flag, on top of the name, uuid and description of the shared
 * base entity. Values are set only through the nested builder. builder() creates a new point,
 * while toBuilder() wraps this same object, so its setters edit that object in place. Jackson maps
 * it under the root name connection_point and gives its fields underscore names.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.ObjectType;
import com.obviro.rest.nfv.api.descriptor.builders.ConnectionPointBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

/**
 * This is the descriptor model of connection pointImpl
 * -------------------------------
 * 
 */

@JsonRootName("connection_point")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public class ConnectionPointImpl extends GenericNfvEntity implements
		ConnectionPoint {

	private static final long serialVersionUID = 1105915815393315110L;

	private String parentId;
	private ObjectType parentType;
	private String type;
	private String vnfLinkDescriptorId;
	// This is a primitive, so it reads false until the builder sets it.
	private boolean vnfAddressSource;

	@Override
	public String getParentId() {
		return parentId;
	}

	@Override
	public ObjectType getParentType() {
		return parentType;
	}

	@Override
	public boolean getVnfAddressSource() {
		return vnfAddressSource;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public String getVnfLinkDescriptorId() {
		return vnfLinkDescriptorId;
	}

	@Override
	public ConnectionPointBuilder toBuilder() {
		return new ConnectionPointConcreteBuilder(this);
	}

	public static ConnectionPointBuilder builder() {
		return new ConnectionPointConcreteBuilder();
	}

	@Override
	public String toString() {
		// Only uuid, name, description, parent id, parent type and type appear in the text, and
		// each appears only when it is not null.
		return Objects.toStringHelper(this).omitNullValues()
				.add("uuid", uuid).add("name", name)
				.add("description", description).add("parent_id", parentId)
				.add("parent_type", parentType).add("type", type).toString();
	}

	public static class ConnectionPointConcreteBuilder extends
			BasicBuilder<ConnectionPoint, ConnectionPointConcreteBuilder>
			implements ConnectionPointBuilder {

		/**
		 * The point under construction. build() and reference() both return this same object
		 * unchanged.
		 */
		private ConnectionPointImpl c;

		public ConnectionPointConcreteBuilder() {
			this.c = new ConnectionPointImpl();
		}

		public ConnectionPointConcreteBuilder(ConnectionPoint in) {
			// A ConnectionPoint of any other class makes this cast, and the one in from(), throw
			// ClassCastException.
			c = (ConnectionPointImpl) in;
		}

		@Override
		public ConnectionPointBuilder from(ConnectionPoint in) {
			c = (ConnectionPointImpl) in;
			return this;
		}

		@Override
		public ConnectionPoint build() {
			return c;
		}

		@Override
		public ConnectionPointBuilder type(String type) {
			c.type = type;
			return this;
		}

		@Override
		public ConnectionPointBuilder parentId(String parentId) {
			c.parentId = parentId;
			return this;
		}

		@Override
		public ConnectionPointBuilder vnfLinkDescriptorId(
				String vnfLinkDescriptorId) {
			c.vnfLinkDescriptorId = vnfLinkDescriptorId;
			return this;
		}

		@Override
		public ConnectionPointBuilder vnfAddressSource(boolean vnfAddressSource) {
			c.vnfAddressSource = vnfAddressSource;
			return this;
		}

		@Override
		public ConnectionPointBuilder parentType(ObjectType parentType) {
			c.parentType = parentType;
			return this;
		}

		/**
		 * Returns the same instance that build() does, typed as the interface the base builder is
		 * parameterised with.
		 */
		@Override
		protected ConnectionPoint reference() {
			return this.c;
		}
	}
}
