/*
 * Holds one step of a network forwarding path: its position as an int ordinal and the name of the
 * connection point it passes through, plus the identity fields of the base entity. The nested
 * builder sets both values, either on a new object from builder() or in place on an existing one
 * from toBuilder(). compareTo orders connections by ordinal.
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.nfv.api.descriptor.NetForwardingPathConnectionDescriptor;
import com.obviro.rest.nfv.api.descriptor.builders.NetForwardingPathConnectionBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

/**
 * This is the descriptor model of path connections implementation.
 * ---------------------------------------------------------------------
 * 
 */

@JsonRootName("path_connection")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description" })
public final class NetForwardingPathConnectionImpl extends GenericNfvEntity
		implements NetForwardingPathConnectionDescriptor {

	private static final long serialVersionUID = 9050201193148424659L;
	// This is a primitive int, so an ordinal that was never set reads 0.
	private int ordinal;
	// Written to and read from JSON as connection_point.
	@JsonProperty("connection_point")
	private String connectionPoint;

	@Override
	public int getOrdinal() {
		return ordinal;
	}

	@Override
	public String getConnectionPoint() {
		return connectionPoint;
	}

	@Override
	public NetForwardingPathConnectionBuilder toBuilder() {
		return new PathConnectionConcreteBuilder(this);
	}

	public static NetForwardingPathConnectionBuilder builder() {
		return new PathConnectionConcreteBuilder();
	}

	@Override
	public int compareTo(NetForwardingPathConnectionDescriptor another) {
		// The ordinal is autoboxed and compared numerically. For example, ordinal 2 against 5
		// gives a negative result, and 5 against 5 gives zero.
		Integer val = this.getOrdinal();
		if (val != null) {
			return val.compareTo(another.getOrdinal());
		} else {
			return 1;
		}
	}

	@Override
	public String toString() {
		// The ordinal is always printed because an int is never null. Null strings are left out.
		return Objects.toStringHelper(this).omitNullValues().add("oid", oid)
				.add("uuid", uuid).add("name", name)
				.add("description", description).add("ordinal", ordinal)
				.add("connection_point", connectionPoint).toString();
	}

	public static class PathConnectionConcreteBuilder
			extends
			BasicBuilder<NetForwardingPathConnectionDescriptor, PathConnectionConcreteBuilder>
			implements NetForwardingPathConnectionBuilder {

		/**
		 * The connection under construction, which build() and reference() return unchanged.
		 */
		NetForwardingPathConnectionImpl p;

		public PathConnectionConcreteBuilder() {
			p = new NetForwardingPathConnectionImpl();
		}

		public PathConnectionConcreteBuilder(NetForwardingPathConnectionDescriptor in) {
			// Any other implementation of the interface makes this cast, and the one in from(),
			// throw ClassCastException.
			p = (NetForwardingPathConnectionImpl) in;
		}

		@Override
		public NetForwardingPathConnectionDescriptor build() {
			return p;
		}

		@Override
		public NetForwardingPathConnectionBuilder from(NetForwardingPathConnectionDescriptor in) {
			p = (NetForwardingPathConnectionImpl) in;
			return this;
		}

		@Override
		protected NetForwardingPathConnectionDescriptor reference() {
			return this.p;
		}

		@Override
		public NetForwardingPathConnectionBuilder ordinal(int ordinal) {
			this.p.ordinal = ordinal;
			return this;
		}

		@Override
		public NetForwardingPathConnectionBuilder connectionPoint(
				String connectionPoint) {
			this.p.connectionPoint = connectionPoint;
			return this;
		}
	}
}
