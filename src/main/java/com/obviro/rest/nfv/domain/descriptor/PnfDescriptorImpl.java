/*
 * Holds a physical network function descriptor as a mutable value object that Jackson serializes
 * under the root "pnfd". It follows the same pattern as the network service descriptor:
 * PnfDescriptorConcreteBuilder writes straight into one instance, and build() returns that
 * instance unchanged. Pnfds wraps a list of these descriptors for responses under the key "pnfds".
 */
package com.obviro.rest.nfv.domain.descriptor;

import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.PnfDescriptor;
import com.obviro.rest.nfv.api.descriptor.builders.PnfDescriptorBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.Date;
import java.util.List;
import java.util.Set;
import org.apache.commons.lang.ObjectUtils;

@JsonRootName("pnfd")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "oid", "uuid", "description"})
public final class PnfDescriptorImpl extends GenericNfvEntity implements PnfDescriptor {

    private static final long serialVersionUID = 9186329220239721190L;

    private String vendor;

    private String version;

    // With no JsonProperty, the naming strategy turns versionDate into "version_date"; in the same
    // way descriptorVersion becomes "descriptor_version" and onboardDate becomes "onboard_date".
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date versionDate;

    private String descriptorVersion;

    private boolean enabled;

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    private Date onboardDate;

    // A list here, unlike the set used for network service connection points, so insertion order
    // and duplicates are kept.
    @JsonProperty(value = "connection_points")
    private List<ConnectionPointImpl> connectionPoints;

    @JsonProperty(value = "data_values")
    private Set<DataValueImpl> dataValues;

    public String getVendor() {
        return vendor;
    }

    public String getDescriptorVersion() {
        return descriptorVersion;
    }

    public String getVersion() {
        return version;
    }

    public Date getVersionDate() {
        return versionDate;
    }

    public Date getOnboardDate() {
        return onboardDate;
    }

    // Returns the internal list itself, which is null until the builder sets it.
    public List<? extends ConnectionPoint> getConnectionPoints() {
        return connectionPoints;
    }

    public Set<? extends NfvDataValue> getDataValues() {
        return dataValues;
    }

    public boolean isEnabled() {
        return enabled;
    }

    // The builder edits this instance in place rather than a copy.
    @Override
    public PnfDescriptorBuilder toBuilder() {
        return new PnfDescriptorConcreteBuilder(this);
    }

    public static PnfDescriptorBuilder builder() {
        return new PnfDescriptorConcreteBuilder();
    }

    public int compareTo(PnfDescriptor another) {
        // A null name sorts after any set name; two null names compare as equal.
        return ObjectUtils.compare(getName(), another.getName(), true);
    }

    @Override
    public String toString() {
        // Null fields are omitted, but enabled is a primitive and is always printed.
        return Objects.toStringHelper(this)
                .omitNullValues()
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("vendor", vendor)
                .add("version", version)
                .add("versionDate", versionDate)
                .add("descriptorVersion", descriptorVersion)
                .add("enabled", enabled)
                .add("onboardDate", onboardDate)
                .add("connection_points", connectionPoints)
                .add("data_values", dataValues)
                .toString();
    }

    // Each setter here overwrites a field or replaces a collection's contents, and none of them
    // appends.
    public static class PnfDescriptorConcreteBuilder extends BasicBuilder<PnfDescriptor, PnfDescriptorConcreteBuilder>
        implements PnfDescriptorBuilder {

        PnfDescriptorImpl p;

        public PnfDescriptorConcreteBuilder() {
            p = new PnfDescriptorImpl();
        }

        /**
         * The argument must be a PnfDescriptorImpl or the cast throws ClassCastException; null
         * leaves p null, so the next setter fails.
         */
        public PnfDescriptorConcreteBuilder(PnfDescriptor in) {
            p = (PnfDescriptorImpl) in;
        }

        /**
         * Returns the same object on every call, so later setter calls still change it.
         */
        public PnfDescriptor build() {
            return p;
        }

        public PnfDescriptorBuilder from(PnfDescriptor in) {
            this.p = (PnfDescriptorImpl) in;
            return this;
        }

        public PnfDescriptorBuilder vendor(String vendor) {
            this.p.vendor = vendor;
            return this;
        }

        public PnfDescriptorBuilder descriptorVersion(String descriptorVersion) {
            this.p.descriptorVersion = descriptorVersion;
            return this;
        }

        public PnfDescriptorBuilder onboardDate(Date onboardDate) {
            this.p.onboardDate = onboardDate;
            return this;
        }

        public PnfDescriptorBuilder version(String version) {
            this.p.version = version;
            return this;
        }

        public PnfDescriptorBuilder versionDate(Date versionDate) {
            this.p.versionDate = versionDate;
            return this;
        }

        /**
         * Clears the existing list in place and refills it, so calling with [A] and then [B]
         * leaves [B]. A list obtained earlier from getConnectionPoints sees the new contents, and
         * a null argument leaves the list empty.
         */
        public PnfDescriptorBuilder connectionPoints(List<ConnectionPoint> connectionPoints) {
            if(this.p.connectionPoints == null)
                this.p.connectionPoints = Lists.newArrayList();
            this.p.connectionPoints.clear();
            if(connectionPoints != null)
                for(final ConnectionPoint cp : connectionPoints)
                    this.p.connectionPoints.add((ConnectionPointImpl) cp);

            return this;
        }

        /**
         * Replaces the contents in place in the same way, into a HashSet that collapses equal
         * elements.
         */
        public PnfDescriptorBuilder dataValues(Set<NfvDataValue> dataValues) {
            if(this.p.dataValues == null)
                this.p.dataValues = Sets.newHashSet();
            this.p.dataValues.clear();
            if(dataValues != null)
                for(final NfvDataValue dv : dataValues)
                    this.p.dataValues.add((DataValueImpl) dv);

            return this;
        }

        public PnfDescriptorBuilder enabled(boolean enabled) {
            this.p.enabled = enabled;
            return this;
        }

        /**
         * Returns the same instance that build() returns.
         */
        protected PnfDescriptor reference() {
            return p;
        }
    }

    public static class Pnfds extends ListResult<PnfDescriptorImpl> {

        private static final long serialVersionUID = 1L;

        @JsonProperty("pnfds")
        private List<PnfDescriptorImpl> list;

        protected List<PnfDescriptorImpl> value() {
            return list;
        }

        /**
         * Builds a fresh ArrayList and casts each element to PnfDescriptorImpl; a null input
         * yields an empty list rather than null.
         */
        public static Pnfds from(List<PnfDescriptor> list) {
            Pnfds wrapper = new Pnfds();
            wrapper.list = Lists.newArrayList();

            if(list != null)
                for(PnfDescriptor p : list)
                    wrapper.list.add((PnfDescriptorImpl) p);

            return wrapper;
        }
    }
}
