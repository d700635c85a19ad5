/*
 * Models one ordered hop of a network forwarding path, naming the connection point it passes
 * through, its parent and its descriptor. Instances are filled through the nested builder, which
 * writes into a single object and returns it from build(). Hops sort by ordinal, so a path's
 * connections can be put in sequence. The JSON root name is path_connection, and properties use
 * snake_case names.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.record.NetworkForwardingPathConnection;
import com.obviro.rest.nfv.api.record.builders.NetworkForwardingPathConnectionBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

/**
 * The naming strategy maps fields such as descriptorId to descriptor_id, while the explicit
 * annotation fixes connectionPoint as connection_point; name, oid, uuid and description are
 * written first.
 */
@JsonRootName("path_connection")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description"})

public final class NetworkForwardingPathConnectionImpl extends GenericNfvEntity
    implements NetworkForwardingPathConnection {
    private static final long serialVersionUID = 1L;

    // A primitive int, so a connection whose ordinal is never set holds 0 and sorts together with
    // any others at 0.
    private int ordinal;

    @JsonProperty("connection_point")
    private String connectionPoint;

    private String parent;
    private String descriptorId;

    /**
     * {@inheritDoc}
     */

    @Override
    public int getOrdinal(){ return this.ordinal; }

    @Override
    public String getDescriptorId() { return this.descriptorId; }

    @Override
    public String getConnectionPoint() { return this.connectionPoint; }

    @Override
    public String getParent() { return this.parent; }


    /**
     * {@inheritDoc}
     */
    @Override
    public NetworkForwardingPathConnectionBuilder toBuilder()
    {
        return new PathConnectionConcreteBuilder(this);
    }

    /**
     * @return
     *      an instance of the PathConnectionBuilder.
     */
    public static NetworkForwardingPathConnectionBuilder builder() {
        return new PathConnectionConcreteBuilder();
    }

    /**
     * Overrides the compareTo to perform comparison on the ordinal values.
     */
    @Override
    public int compareTo(NetworkForwardingPathConnection another){
        // Ordering uses only the ordinal: a connection with ordinal 2 compared with one at 5
        // yields a negative value, and equal ordinals yield 0 whatever the other fields hold.
        Integer val = this.getOrdinal();
        if(null != val){
            return val.compareTo(another.getOrdinal());
        }
        return 1;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getSummaryString(String indentation) {
        String indent = "  " + indentation;
        // Nothing is null-checked here, so an unset name, description, parent, UUID or connection
        // point appears as the text null, and an unset ordinal shows 0.
        return indentation + "Path Connection\n"
                + indent + "Name: " + getName() + "\n"
                + indent + "Description: " + getDescription() + "\n"
                + indent + "Parent: " + getParent() + "\n"
                + indent + "UUID: " + getUuid() + "\n"
                + indent + "Ordinal: " + getOrdinal() + "\n"
                + indent + "Connection Point: " + this.connectionPoint + "\n";
    }

    @Override
    public String toString() {
        // omitNullValues skips null strings, but the ordinal is always listed because the boxed
        // int is never null.
        return Objects.toStringHelper(this).omitNullValues()
                .add("oid", oid)
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("ordinal", this.ordinal)
                .add("connection_point", this.connectionPoint)
                .toString();
    }

    /**
     * Represents the concrete builder for the PathConnectionBuilder.
     */
    public static class PathConnectionConcreteBuilder extends BasicBuilder<NetworkForwardingPathConnection, PathConnectionConcreteBuilder>
            implements NetworkForwardingPathConnectionBuilder {

        /**
         * The package-private target object; every setter writes into it and build() returns it
         * without copying.
         */
        NetworkForwardingPathConnectionImpl pathConnection;

        /**
         * Creates an instance of the PathConnectionBuilder.
         */

        public PathConnectionConcreteBuilder() {
            this.pathConnection = new NetworkForwardingPathConnectionImpl();
        }

        /**
         * Creates an instance of the PathConnectionBuilder from an existing instance.
         *
         * @param in
         *      the PathConnection instance to utilize for the builder
         */
        public PathConnectionConcreteBuilder(NetworkForwardingPathConnection in) {
            // Wraps the given object itself, so it must be a NetworkForwardingPathConnectionImpl
            // or the cast fails, and changes made through this builder appear in that object.
            this.pathConnection = (NetworkForwardingPathConnectionImpl) in;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected NetworkForwardingPathConnection reference() {return this.pathConnection;}

        @Override
        public NetworkForwardingPathConnection build() {
            return this.pathConnection;
        }

        @Override
        public NetworkForwardingPathConnectionBuilder from(NetworkForwardingPathConnection in) {
            // Replaces the builder's target with the given instance; later setter calls change it
            // instead of the previous one.
            this.pathConnection = (NetworkForwardingPathConnectionImpl)in;
            return this;
        }

        @Override
        public NetworkForwardingPathConnectionBuilder ordinal(int ordinal) {
            pathConnection.ordinal = ordinal;
            return this;
        }

        @Override
        public NetworkForwardingPathConnectionBuilder descriptorId(String descriptorId) {
            pathConnection.descriptorId = descriptorId;
            return this;
        }

        @Override
        public NetworkForwardingPathConnectionBuilder parent(String parent) {
            pathConnection.parent = parent;
            return this;
        }

        @Override
        public NetworkForwardingPathConnectionBuilder connectionPoint(String oid) {
            // Stores the connection point's identifier, which the parameter calls oid, in the
            // field serialized as connection_point.
            pathConnection.connectionPoint = oid;
            return this;
        }

    }
}
