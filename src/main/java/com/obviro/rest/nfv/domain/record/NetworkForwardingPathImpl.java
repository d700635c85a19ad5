/*
 * Models a network forwarding path: a named, ordered list of path connections plus policy, status,
 * descriptor, parent, configuration data and a set of data values. The nested builder fills one
 * instance in place, copying supplied connections and data values into the path's own collections.
 * build() returns that same instance. Paths sort by name. getSummaryString renders the path, each
 * connection in list order and each data value as nested, indented text.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.NetworkForwardingPath;
import com.obviro.rest.nfv.api.record.NetworkForwardingPathConnection;
import com.obviro.rest.nfv.api.record.NetworkForwardingPathStatus;
import com.obviro.rest.nfv.api.record.builders.NetworkForwardingPathBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.fasterxml.jackson.annotation.JsonIgnore;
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

import org.apache.commons.collections.CollectionUtils;

@JsonRootName("network_forwarding_path")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({ "name", "oid", "uuid", "description"})

public final class NetworkForwardingPathImpl extends GenericNfvEntity
    implements NetworkForwardingPath {

    private static final long serialVersionUID = -8401311386807530321L;

    // Named explicitly as descriptor_id, which matches what the snake_case naming strategy would
    // give this field anyway.
    @JsonProperty("descriptor_id")
    private String descriptorId;

    private String policy;

    private NetworkForwardingPathStatus status;

    // Held as the concrete connection type; filled by the builder's connections method or by JSON,
    // and null until either runs.
    private List<NetworkForwardingPathConnectionImpl> connections;

    private String parent;

    @JsonProperty("data_values")
    private Set<DataValueImpl> dataValues;

    // Kept out of JSON, yet toString still reports it and the getter returns it; only the builder
    // sets it.
    @JsonIgnore
    private String configurationData;


    @Override
    public String getPolicy() { return this.policy; }

    // Returns the internal list, null before any connections are set; its order is the order given
    // to the builder, not the ordinal order that connections use in compareTo.
    @Override
    public List<? extends NetworkForwardingPathConnection> getConnections() { return this.connections; }

    @Override
    public String getDescriptorId() { return this.descriptorId; }

    @Override
    public String getParent() { return this.parent; }

    @Override
    public String getConfigurationData() { return this.configurationData; }

    @Override
    public NetworkForwardingPathStatus getStatus() { return this.status; }

    @Override
    public Set<? extends NfvDataValue> getDataValues()
    {
        return dataValues;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @JsonIgnore
    public void setDataValues(Set<NfvDataValue> values)
    {
        // Same replace-all behavior as the builder's dataValues method: the set is created lazily,
        // cleared, then refilled, so null input leaves an empty set.
        if (dataValues == null) {
            dataValues = Sets.newHashSet();
        }
        dataValues.clear();
        if (values != null) {
            for (NfvDataValue dv : values) {
                // Each element must be a DataValueImpl or the cast throws ClassCastException.
                dataValues.add((DataValueImpl)dv);
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public NetworkForwardingPathBuilder toBuilder()
    {
        // The builder wraps this instance, so its setters change this path directly.
        return new PathConcreteBuilder(this);
    }

    /**
     * @return
     *      an instance of the PathBuilder.
     */
    public static NetworkForwardingPathBuilder builder() {
        return new PathConcreteBuilder();
    }

    /**
     * Overrides the compareTo to perform comparison on the names.
     */
    @Override
    public int compareTo(NetworkForwardingPath another){
        // Non-null names compare lexically, and a named path sorts before an unnamed one with -1.
        // An unnamed path returns 1 against any other path, including another unnamed one. For
        // example, "a" against "b" gives a negative value, and null against "a" gives 1.
        String name = this.getName();
        if(null != name){
            return null == another.getName() ? -1 : name.compareTo(another.getName());
        }
        return 1;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getSummaryString(String indentation) {
        String indent = "  " + indentation;
        String indent2 = "  " + indent;
        // Placeholder used when connections is null or empty.
        String pathConnections = indent2 + "There are no path connections present\n";
        if (CollectionUtils.isNotEmpty(connections)) {
            StringBuilder builder = new StringBuilder();
            for (NetworkForwardingPathConnection pc : connections) {
                // Connections render in list order at the deeper indent; they are not sorted by
                // ordinal here.
                builder.append(pc.getSummaryString(indent2));
            }
            pathConnections = builder.toString();
        }

        String dvs = indent2 + "There are no Data Value records present\n";
        if (CollectionUtils.isNotEmpty(dataValues)) {
            StringBuilder builder = new StringBuilder();
            for (NfvDataValue dvr : dataValues) {
                builder.append(dvr.getSummaryString(indent2));
            }
            dvs = builder.toString();
        }

        // Null fields print as the text null, and the final extra newline leaves a blank line
        // after the data value block; status and configuration data are not part of this summary.
        return indentation + "Network Forwarding Path\n"
                + indent + "Name: " + getName() + "\n"
                + indent + "Description: " + getDescription() + "\n"
                + indent + "Parent: " + getParent() + "\n"
                + indent + "Descriptor: " + getDescriptorId() +  "\n"
                + indent + "UUID: " + getUuid() + "\n"
                + indent + "Policy: " + getPolicy() + "\n"
                + indent + "Path Connections\n" + pathConnections
                + indent + "Data Value Records\n" + dvs + "\n";
    }

    @Override
    public String toString() {
        // Unlike the summary, this lists status, configuration data and the full connection and
        // data value collections, each element through its own toString, while null fields are
        // omitted.
        return Objects.toStringHelper(this).omitNullValues()
                .add("oid", oid)
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("policy", this.policy)
                .add("connections", this.connections)
                .add("data_values", this.dataValues)
                .add("configuration_data", this.configurationData)
                .add("status", this.status)
                .toString();
    }

    /**
     * Represents the concrete builder for the PathBuilder.
     */
    public static class PathConcreteBuilder extends BasicBuilder<NetworkForwardingPath, PathConcreteBuilder>
            implements NetworkForwardingPathBuilder {

        /**
         * The path under construction; setters write into it and build() returns it without
         * copying.
         */
        NetworkForwardingPathImpl path;

        /**
         * Creates an instance of the PathBuilder.
         */

        public PathConcreteBuilder() {
            this.path = new NetworkForwardingPathImpl();
        }

        /**
         * Creates an instance of the PathBuilder from an existing instance.
         *
         * @param in
         *      the ForwardingPath instance to utilize for the builder
         */
        public PathConcreteBuilder(NetworkForwardingPath in) {
            // Requires a NetworkForwardingPathImpl; any other implementation fails the cast.
            this.path = (NetworkForwardingPathImpl)in;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected NetworkForwardingPath reference() {return this.path;}

        @Override
        public NetworkForwardingPath build() {
            return this.path;
        }

        @Override
        public NetworkForwardingPathBuilder from(NetworkForwardingPath in){
            // Switches the target to the given path, so later setter calls change it instead of
            // the previous one.
            this.path = (NetworkForwardingPathImpl)in;
            return this;
        }

        @Override
        public NetworkForwardingPathBuilder descriptorId(String descriptorId) {
            path.descriptorId = descriptorId;
            return this;
        }

        @Override
        public NetworkForwardingPathBuilder policy(String policy) {
            path.policy = policy;
            return this;
        }

        @Override
        public NetworkForwardingPathBuilder parent(String parent) {
            path.parent = parent;
            return this;
        }

        @Override
        public NetworkForwardingPathBuilder configurationData(String configurationData) {
            path.configurationData = configurationData;
            return this;
        }

        @Override
        public NetworkForwardingPathBuilder status(NetworkForwardingPathStatus status) {
            path.status = status;
            return this;
        }

        @Override
        public NetworkForwardingPathBuilder dataValues(Set<NfvDataValue> dataValues) {
            // Replaces the whole set rather than adding to it, so after dataValues(null) the path
            // holds an empty set, not null.
            if (path.dataValues == null) {
                path.dataValues = Sets.newHashSet();
            }
            path.dataValues.clear();
            if (dataValues != null) {
                for (NfvDataValue dv : dataValues) {
                    path.dataValues.add((DataValueImpl) dv);
                }
            }
            return this;
        }

        @Override
        public NetworkForwardingPathBuilder connections(List<NetworkForwardingPathConnection> connections) {
            // Copies the references into the path's own list, so later changes to the caller's
            // list leave the path alone, though the connection objects themselves are shared; each
            // element must be a NetworkForwardingPathConnectionImpl.
            if (path.connections == null) {
                path.connections = Lists.newArrayList();
            }
            path.connections.clear();
            if (connections != null) {
                for (NetworkForwardingPathConnection connection : connections) {
                    // Order and duplicates are kept exactly as given, since the target is a list.
                    path.connections.add((NetworkForwardingPathConnectionImpl) connection);
                }
            }
            return this;
        }
    }
}
