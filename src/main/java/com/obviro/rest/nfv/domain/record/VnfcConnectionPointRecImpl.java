/*
 * Holds one VNFC connection point record: identifiers, virtual link references, network
 * addressing, status, role and a management-interface flag. The nested builder fills a single
 * instance in place, and toBuilder hands that same object back for further changes. JSON is
 * written under the root "vnfc_connection_point", using explicit names where @JsonProperty gives
 * one. getSummaryString and toString give two different text views of the same fields.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.descriptor.ConnectionPointRole;
import com.obviro.rest.nfv.api.record.ConnectionPointStatus;
import com.obviro.rest.nfv.api.record.VnfcConnectionPointRec;
import com.obviro.rest.nfv.api.record.builders.VnfcConnectionPointRecBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;

/**
 *
 * VNFC Connection Point Record implementation.
 *
 */
@JsonRootName("vnfc_connection_point")
public class VnfcConnectionPointRecImpl extends GenericNfvEntity implements VnfcConnectionPointRec {

    private static final long serialVersionUID = 3682954738475994080L;

    @JsonProperty("vnfc_id")
    private String vnfcId;

    /**
     * A free-form string, unlike role, which is an enum.
     */
    private String type;

    @JsonProperty("vnf_id")
    private String vnfId;

    /**
     * The reference, descriptor id and name of the virtual link are three separate fields; the
     * builder sets each independently and nothing keeps them consistent.
     */
    private String         virtualLinkReference;

    private String         virtualLinkDescriptorId;

    @JsonProperty
    private String         virtualLinkName;

    @JsonProperty("equipment_oid")
    private String         equipmentOid;

    @JsonProperty("network_id")
    private String 		   networkId;

    @JsonProperty("service_oid")
    private String serviceOid;

    private String         subnet;

    @JsonProperty("vim_id")
    private String         vimId;

    @JsonProperty("ip_address")
    private String 		   ipAddress;

    @JsonProperty("mac_address")
    private String 		   macAddress;

    @JsonProperty("secondary_ip_address")
    private String 		   secondaryIpAddress;

    /**
     * status and role carry no explicit JSON name, so their names come from the mapper's default
     * naming.
     */
    private ConnectionPointStatus status;
    private ConnectionPointRole role;

    /**
     * A primitive, so it is false unless the builder sets it, and it is never null in JSON.
     */
    @JsonProperty("management_interface")
    private boolean managementInterface;

    public VnfcConnectionPointRecImpl() {
    }

    @Override
    public String getVnfcId() {
        return vnfcId;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public ConnectionPointRole getRole() {
        return role;
    }

    @Override
    public String getVirtualLinkName() {
        return virtualLinkName;
    }

    @Override
    public String getVirtualLinkDescriptorId() {
        return virtualLinkDescriptorId;
    }

    @Override
    public String getVirtualLinkReference() {
        return virtualLinkReference;
    }

    @Override
    public String getVnfId() {
        return vnfId;
    }

    @Override
    public String getEquipmentOid() {
        return equipmentOid;
    }

    @Override
    public String getNetworkId() {
        return networkId;
    }

    @Override
    public String getSubnet() {
        return subnet;
    }

    @Override
    public String getVimId() {
        return vimId;
    }

    @Override
    public String getServiceOid(){
        return serviceOid;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public String getMacAddress() {
        return macAddress;
    }

    @Override
    public String getSecondaryIpAddress() {
        return secondaryIpAddress;
    }

    @Override
    public ConnectionPointStatus getStatus() {
        return status;
    }

    @Override
    public boolean getManagementInterface() {
        return managementInterface;
    }

    @Override
    public VnfcConnectionPointRecBuilder toBuilder() {
        // The builder wraps this instance itself, so its setters change this record.
        return new VnfcConnectionPointRecConcreteBuilder(this);
    }

    public static VnfcConnectionPointRecBuilder builder() {
        return new VnfcConnectionPointRecConcreteBuilder();
    }

    @Override
    public String toString() {
        // Null values are skipped. vnfId, equipmentOid, serviceOid, vimId, status and
        // managementInterface are not printed. The descriptor id appears under the label
        // "virtual_link_descriptor".
        return Objects.toStringHelper(this).omitNullValues()
                .add("uuid", uuid)
                .add("name", name).add("description", description).add("vnfc_id", vnfcId)
                .add("type", type).add("virtual_link_reference", virtualLinkReference).add("virtual_link_descriptor", virtualLinkDescriptorId).add("virtual_link_name", virtualLinkName)
                .add("mac_address", macAddress).add("ip_address", ipAddress)
                .add("secondary_ip_address", secondaryIpAddress)
                .add("network_id",networkId).add("subnet", subnet).add("role", role)
                .toString();
    }

    // Builder

    public static class VnfcConnectionPointRecConcreteBuilder
            extends BasicBuilder<VnfcConnectionPointRec, VnfcConnectionPointRecConcreteBuilder>
            implements VnfcConnectionPointRecBuilder {

        /**
         * The record being filled; build() returns it without copying, so setters called after
         * build still change the returned object.
         */
        private VnfcConnectionPointRecImpl c;

        public VnfcConnectionPointRecConcreteBuilder() {
            c = new VnfcConnectionPointRecImpl();
        }

        public VnfcConnectionPointRecConcreteBuilder(VnfcConnectionPointRec in) {
            // Any VnfcConnectionPointRec that is not this implementation throws
            // ClassCastException.
            c = (VnfcConnectionPointRecImpl)in;
        }

        @Override
        public VnfcConnectionPointRecBuilder from(VnfcConnectionPointRec in) {
            // Retargets the builder to the given instance instead of copying its fields.
            c = (VnfcConnectionPointRecImpl)in;
            return this;
        }

        @Override
        public VnfcConnectionPointRec build() {
            return c;
        }

        @Override
        public VnfcConnectionPointRecBuilder vnfId(String vnfId) {
            c.vnfId = vnfId;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder type(String type) {
            c.type = type;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder role(ConnectionPointRole role) {
            c.role = role;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder virtualLinkReference(String ref) {
            c.virtualLinkReference = ref;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder virtualLinkDescriptorId(String ref) {
            c.virtualLinkDescriptorId = ref;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder virtualLinkName(String virtualLink) {
            c.virtualLinkName = virtualLink;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder vnfcId(String vnfcId) {
            c.vnfcId = vnfcId;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder equipmentOid(String equipmentOid) {
            c.equipmentOid = equipmentOid;
            return this;
        }

        @Override
        protected VnfcConnectionPointRec reference() {
            // Returns the same instance that build() returns.
            return c;
        }

        @Override
        public VnfcConnectionPointRecBuilder networkId(String networkId) {
            c.networkId = networkId;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder subnet(String subnet) {
            c.subnet = subnet;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder vimId(String vimId) {
            c.vimId = vimId;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder serviceOid(String serviceOid) {
            c.serviceOid = serviceOid;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder ipAddress(String ipAddress) {
            c.ipAddress = ipAddress;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder macAddress(String macAddress) {
            c.macAddress = macAddress;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder secondaryIpAddress(String secondaryIpAddress) {
            c.secondaryIpAddress = secondaryIpAddress;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder status(ConnectionPointStatus status) {
            c.status = status;
            return this;
        }

        @Override
        public VnfcConnectionPointRecBuilder managementInterface(boolean managementInterface) {
            // Stored as a primitive; there is no way to clear it back to "unset", only to false.
            c.managementInterface = managementInterface;
            return this;
        }

    }

    @Override
    public String getSummaryString(String indentation) {

        // Field lines are indented two spaces past the title line.
        final String indent = "  " + indentation;

        // Name, Type, Role, Status and UUID print "null" when absent, while Description, Network
        // Id, Subnet and both IP addresses print empty strings. The management flag prints true or
        // false. The MAC address, VNFC id, VNF id and virtual link fields are not included.
        return indentation + "VNFC Connection Point Record" + "\n" +
                indent + "Name: " + this.getName() + "\n" +
                indent + "Description: " + (this.getDescription() != null ? this.getDescription() : "") + "\n" +
                indent + "Type: " + this.getType() + "\n" +
                indent + "Role: " + this.getRole() + "\n" +
                indent + "Status: " + this.getStatus() + "\n" +
                indent + "Network Id: " + (this.getNetworkId() != null ? this.getNetworkId() : "") + "\n" +
                indent + "Subnet: " + (this.getSubnet() != null ? this.getSubnet() : "") + "\n" +
                indent + "IP Address: " + (this.getIpAddress() != null ? this.getIpAddress() : "") + "\n" +
                indent + "Secondary IP Address: " + (this.getSecondaryIpAddress() != null ? this.getSecondaryIpAddress() : "") + "\n" +
                indent + "Management Interface: " + this.getManagementInterface() + "\n" +
                indent + "UUID: " + this.getUuid() + "\n";
    }

}
