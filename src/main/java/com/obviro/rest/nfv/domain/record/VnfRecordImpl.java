/*
 * Holds one VNF record's scalar attributes and its child collections, filled through the nested
 * builder, which writes straight into a single instance rather than copying. The class-level
 * naming strategy gives JSON names in lower case with underscores, and explicit @JsonProperty
 * names override it. Each scalar field except the created, modified and customer fields carries an
 * @SNMPOctet index. The data value, network service and virtual link getters create their backing
 * collection on first use and hand back a fresh copy. The connection point and VDU getters return
 * the backing list itself. getSummaryString builds an indented text tree by asking each child for
 * its own summary one level deeper, and VnfRecords wraps a list of records for JSON.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.common.ListResult;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.NetworkService;
import com.obviro.rest.nfv.api.record.VduRecord;
import com.obviro.rest.nfv.api.record.VnfLinkRecord;
import com.obviro.rest.nfv.api.record.VnfRecord;
import com.obviro.rest.nfv.api.record.VnfStatus;
import com.obviro.rest.nfv.api.record.builders.VnfRecordBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.service.api.Customer;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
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

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.ObjectUtils;

/**
 *
 * VNF Record Implementation class.
 *
 */
@SNMPTable("1.3.6.1.4.1.3477.36.7")
@JsonRootName("vnfr")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class )
@JsonPropertyOrder({"name", "oid", "uuid", "description", "descriptor_id", "deployment_flavor_id", "namespace", "status"})
public final class VnfRecordImpl extends GenericNfvEntity implements VnfRecord {

    private static final long serialVersionUID = 7032719656798213687L;

    // The @SNMPOctet indices on this class's fields run from 9 to 23 with no gaps or repeats,
    // ending at operationDate.
    @SNMPOctet(9)
    private String     vendor;

    @SNMPOctet(10)
    private String     version;

    // Shape STRING with this pattern writes the date as text with milliseconds and a numeric zone
    // offset, instead of as a number.
    @JsonFormat ( shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
    private Date       created;

    // Exposed as "last_modified" in JSON and by getLastModified, while the builder setter and
    // toString call it "modified".
    @JsonProperty("last_modified")
    @JsonFormat ( shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
    private Date       modified;

    @SNMPOctet(11)
    @JsonProperty("descriptor_id")
    private String     descriptorId;

    @SNMPOctet(12)
    @JsonProperty("vim_id")
    private String     vimId;

    @SNMPOctet(13)
    private String     namespace;

    @SNMPOctet(14)
    @JsonProperty("vnf_address")
    private String     vnfAddress;

    @SNMPOctet(15)
    @JsonProperty("vnfm_id")
    private String     vnfmId;

    @SNMPOctet(16)
    @JsonProperty("foreign_id")
    private String     foreignId;

    @SNMPOctet(17)
    @JsonProperty("deployment_flavor_id")
    private String     deploymentFlavorId;

    @SNMPOctet(18)
    private VnfStatus  status;

    @SNMPOctet(19)
    private String     localization;

    @SNMPOctet(20)
    @JsonProperty("customer_oid")
    private String     customerOid;

    // No explicit JSON name, so the lower-case-with-underscores strategy turns ossId into
    // "oss_id".
    @SNMPOctet(21)
    private String     ossId;

    // Stored independently of customerOid; nothing here derives one from the other or checks that
    // they match.
    private Customer   customer;

    @SNMPOctet(22)
    @JsonProperty("active_operation")
    private String 	   activeOperation;

    @SNMPOctet(23)
    @JsonProperty("operation_date")
    @JsonFormat ( shape=JsonFormat.Shape.STRING, pattern="yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
    private Date       operationDate;

    // The builder stores the caller's set as is, and the getter returns that same set, so changes
    // on either side are shared.
    @JsonProperty("monitoring_parameters")
    private Set<String> monitoringParameters;

    @JsonProperty("connection_points")
    private List<ConnectionPointRecImpl> connectionPoints;

    // The JSON name "vdus" applies to this field; getVduRecords is @JsonIgnore, so the list is not
    // written a second time under the getter's name.
    @JsonProperty("vdus")
    private List<VduRecordImpl>          vduList;

    @JsonProperty("virtual_links")
    private List<VnfLinkRecordImpl> virtualLinks;

    // Holds only DataValueImpl instances, because setDataValues casts every element it adds.
    @JsonProperty("data_values")
    private Set<DataValueImpl>                 dataValues;

    @JsonProperty("network_services")
    private Set<NetworkServiceImpl> networkServices;

    public VnfRecordImpl() {
    }

    @Override
    public String getVendor() {
        return vendor;
    }

    @Override
    public String getDescriptorId() {
        return descriptorId;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String getNamespace() {
        return namespace;
    }

    @Override
    public String getVnfAddress() {
        return vnfAddress;
    }

    @Override
    public String getVimId() {
        return vimId;
    }

    @Override
    public String getVnfmId() {
        return vnfmId;
    }

    @Override
    public String getForeignId() {
        return foreignId;
    }
    @Override
    public String getOssId(){
    	return ossId;
    }

    @Override
    public String getDeploymentFlavorId() {
        return deploymentFlavorId;
    }

    @Override
    public VnfStatus getStatus() {
        return status;
    }

    @Override
    public String getLocalization() {
        return localization;
    }

    @Override
    public Date getCreated() {
        return created;
    }

    @Override
    public Date getLastModified() {
        return modified;
    }

    @Override
    public String getCustomerOid() {
        return customerOid;
    }
    @Override
    public Customer getCustomer() {
    	return customer;
    }

    @Override
    public String getActiveOperation(){
    	return activeOperation;
    }
    @Override
    public Date getOperationDate(){
    	return operationDate;
    }

    @Override
    public Set<String> getMonitoringParameters() {
        return monitoringParameters;
    }

    @Override
    public Set<? extends NfvDataValue> getDataValues() {
        // Creating the set here means the field is never null after the first call. The returned
        // set is a new copy, so adding to or removing from it leaves the record unchanged, though
        // the elements themselves are shared.
        if ( dataValues == null ) {
            dataValues = Sets.newHashSet();
        }

        return Sets.<NfvDataValue>newHashSet(dataValues);
    }

    @Override
    public Set<? extends NetworkService> getNetworkServices() {
        // Same lazy creation and copy-on-return as getDataValues.
        if ( networkServices == null ) {
            networkServices = Sets.newHashSet();
        }
        return Sets.<NetworkService>newHashSet(networkServices);
    }

    @Override
    public List<? extends VnfLinkRecord> getVirtualLinks() {
        // Same pattern as the sets: the list is created on first use, and a new list is returned
        // in the same order.
        if ( virtualLinks == null ) {
            virtualLinks = Lists.newArrayList();
        }
        return Lists.<VnfLinkRecord>newArrayList(virtualLinks);
    }

    @Override
    public List<? extends ConnectionPointRecord> getConnectionPoints() {
        // Unlike getVirtualLinks, this returns the backing list itself and is null until the
        // builder's connectionPoints has been called.
        return connectionPoints;
    }

    @Override
    @JsonIgnore
    public List<? extends VduRecord> getVduRecords() {
        // Returns the backing list with no copy; it is null until the builder's vdus has run.
        return vduList;
    }

    @Override
    @JsonIgnore
    public void setDataValues(Set<NfvDataValue> values) {
        // The existing set is cleared and refilled in place, not replaced. A null argument leaves
        // the record with an empty set. An element that is not a DataValueImpl throws
        // ClassCastException after the clear, leaving only the elements added before it.
        if ( dataValues == null ) {
            dataValues = Sets.newHashSet();
        }
        dataValues.clear();
        if (values != null) {
            for (NfvDataValue dv : values) {
                dataValues.add((DataValueImpl)dv);
            }
        }
    }

    @Override
    public VnfRecordBuilder toBuilder() {
        // The builder wraps this very instance, so its setters change this record.
        return new VnfRecordConcreteBuilder(this);
    }

    public static VnfRecordBuilder builder() {
        return new VnfRecordConcreteBuilder();
    }

    // A record with a null name compares as greater than one with a name. Two null names compare
    // as equal.
    @Override
    public int compareTo(VnfRecord another) {
        // Only names are compared, so two different records with the same name compare as 0.
        return ObjectUtils.compare(getName(), another.getName(), true);
    }

    @Override
    public String toString() {
        // Null values are skipped. vimId, namespace, vnfAddress, vnfmId, foreignId, localization,
        // activeOperation and operationDate are not listed here.
        return Objects.toStringHelper(this).omitNullValues()
                .add("uuid",uuid)
                .add("name",name).add("description",description).add("vendor",vendor).add("version",version)
                .add("descriptor_id", descriptorId).add("deployment_flavor_id", deploymentFlavorId)
                .add("created",created).add("modified",modified).add("status",status)
                .add("customer_oid", customerOid).add("customer", customer).add("oss_id", ossId)
                .add("monitoring_parameters", monitoringParameters)
                .add("data_values", dataValues).add("connection_points", connectionPoints)
                .add("vdus", vduList)
                .add("virtual_links", virtualLinks).add("network_services", networkServices).toString();

    }

    // Concrete Builder

    public static class VnfRecordConcreteBuilder extends BasicBuilder<VnfRecord, VnfRecordConcreteBuilder> implements VnfRecordBuilder {

        /**
         * The record being filled. Every setter writes into it directly, and build() returns it
         * without copying, so calling setters after build still changes the record already
         * returned.
         */
        VnfRecordImpl v;

        public VnfRecordConcreteBuilder() {
            v = new VnfRecordImpl();
        }

        public VnfRecordConcreteBuilder ( VnfRecord in ) {
            // Only VnfRecordImpl instances are accepted; any other VnfRecord throws
            // ClassCastException.
            this.v = (VnfRecordImpl) in;
        }

        @Override
        public VnfRecord build() {
            return v;
        }

        @Override
        public VnfRecordBuilder from( VnfRecord in ) {
            // Switches the builder to fill the given instance instead of copying that record's
            // fields into the current one.
            this.v = (VnfRecordImpl) in;
            return this;
        }

        @Override
        public VnfRecordBuilder vendor( String vendor ) {
            v.vendor = vendor;
            return this;
        }

        @Override
        public VnfRecordBuilder deploymentFlavorId(String flavorId) {
            this.v.deploymentFlavorId = flavorId;
            return this;
        }

        @Override
        public VnfRecordBuilder ossId(String ossId){
        	v.ossId = ossId;
        	return this;
        }

        @Override
        public VnfRecordBuilder vnfmId(String vnfmId) {
            v.vnfmId = vnfmId;
            return this;
        }

        @Override
        public VnfRecordBuilder foreignId(String foreignId) {
            v.foreignId = foreignId;
            return this;
        }

        @Override
        public VnfRecordBuilder vnfAddress( String vnfAddress ) {
            v.vnfAddress = vnfAddress;
            return this;
        }

        @Override
        public VnfRecordBuilder vimId(String vimId) {
            v.vimId = vimId;
            return this;
        }

        @Override
        public VnfRecordBuilder namespace(String namespace) {
            v.namespace = namespace;
            return this;
        }

        @Override
        public VnfRecordBuilder localization(String localization) {
            v.localization = localization;
            return this;
        }

        @Override
        public VnfRecordBuilder status( VnfStatus status ) {
            v.status = status;
            return this;
        }

        @Override
        public VnfRecordBuilder created(Date created) {
            v.created = created;
            return this;
        }

        @Override
        public VnfRecordBuilder version(String version) {
            v.version = version;
            return this;
        }

        @Override
        public VnfRecordBuilder modified(Date modified) {
            v.modified = modified;
            return this;
        }

        @Override
        public VnfRecordBuilder customerOid(String customerOid){
            v.customerOid = customerOid;
            return this;
        }

        @Override
    	public VnfRecordBuilder customer(Customer customer){
    		v.customer = customer;
    		return this;
    	}

        @Override
        public VnfRecordBuilder activeOperation(String activeOperation){
        	v.activeOperation = activeOperation;
        	return this;
        }

        @Override
        public VnfRecordBuilder operationDate(Date operationDate){
        	v.operationDate = operationDate;
        	return this;
        }

        @Override
        public VnfRecordBuilder monitoringParameters(Set<String> parameters) {
            v.monitoringParameters = parameters;
            return this;
        }

        @Override
        public VnfRecordBuilder networkServices(Set<NetworkService> services) {
            // Replaces any earlier set with a new one. A null argument throws NullPointerException
            // in the loop, unlike connectionPoints and vdus, which treat null as empty. Each
            // element must be a NetworkServiceImpl.
            v.networkServices = Sets.newHashSet();
            for ( NetworkService ns : services) {
                v.networkServices.add((NetworkServiceImpl)ns);
            }
            return this;
        }

        @Override
        public VnfRecordBuilder virtualLinks(List<VnfLinkRecord> virtualLinks) {
            // Replaces the list and keeps the input order. As with networkServices, a null
            // argument is not guarded and fails in the loop.
            v.virtualLinks = Lists.newArrayList();
            for (VnfLinkRecord vld : virtualLinks ) {
                v.virtualLinks.add( (VnfLinkRecordImpl)vld );
            }
            return this;
        }

        @Override
        public VnfRecordBuilder connectionPoints(List<ConnectionPointRecord> connectionPoints) {

            // A null argument leaves an empty list rather than null, so getConnectionPoints then
            // returns an empty list.
            v.connectionPoints = Lists.newArrayList();
            if ( connectionPoints != null ) {
                for (ConnectionPointRecord vnfcp : connectionPoints) {
                    v.connectionPoints.add((ConnectionPointRecImpl) vnfcp);
                }
            }

            return this;
        }

        @Override
        public VnfRecordBuilder vdus(List<VduRecord> vduList) {

            // The same null handling as connectionPoints: null gives an empty list, and each
            // element must be a VduRecordImpl.
            v.vduList = Lists.newArrayList();
            if ( vduList != null ) {
                for (VduRecord vdu : vduList) {
                    v.vduList.add((VduRecordImpl) vdu);
                }
            }

            return this;
        }

        @Override
        public VnfRecordBuilder descriptorId(String descriptorId) {
            v.descriptorId = descriptorId;
            return this;
        }

        @Override
        public VnfRecordBuilder dataValues(Set<NfvDataValue> dataValues) {
            // Delegates to setDataValues, so earlier values are cleared and the DataValueImpl cast
            // rules apply.
            v.setDataValues(dataValues);
            return this;
        }

        @Override
        protected VnfRecord reference() {
            // Returns the same instance that build() returns.
            return v;
        }

    }

    @Override
    public String getSummaryString(String indentation) {

        // Headings sit two spaces deeper than the title, and children two further. For example,
        // with indentation "", the title starts at column 0, field lines at "  " and child
        // summaries at "    ".
        final String indent = "  "+indentation;
        final String indent2 = "  " + indent;

        // The placeholder stays when the list is null or empty; the summary reads the field
        // directly, so it does not trigger the lazy creation done by the getters.
        String vdurs = indent2 + "There are no VDU records present\n";
        if (CollectionUtils.isNotEmpty(this.vduList)) {
            StringBuilder builder = new StringBuilder();
            for ( VduRecord vdur : this.vduList ) {
                builder.append(vdur.getSummaryString(indent2));
            }
            vdurs = builder.toString();
        }
        String vnfvlrs = indent2 + "There are no VNF Virtual Link records present\n";
        if (CollectionUtils.isNotEmpty(this.virtualLinks)) {
            StringBuilder builder = new StringBuilder();
            for ( VnfLinkRecord vnfvlr : this.virtualLinks ) {
                builder.append(vnfvlr.getSummaryString(indent2));
            }
            vnfvlrs = builder.toString();
        }
        String cprs = indent2 + "There are no Connection Point records present\n";
        if (CollectionUtils.isNotEmpty(this.connectionPoints)) {
            StringBuilder builder = new StringBuilder();
            for ( ConnectionPointRecord cpr : this.connectionPoints ) {
                builder.append(cpr.getSummaryString(indent2));
            }
            cprs = builder.toString();
        }
        String dvs = indent2 + "There are no Data Value records present\n";
        // dataValues is a HashSet, so the order of data value summaries is not fixed.
        if (CollectionUtils.isNotEmpty(this.dataValues)) {
            StringBuilder builder = new StringBuilder();
            for ( NfvDataValue dvr : this.dataValues) {
                builder.append(dvr.getSummaryString(indent2));
            }
            dvs = builder.toString();
        }

        // Name, Description, Status, Flavor, Descriptor, UUID and the two dates have no null guard
        // and print "null" when absent. Customer and the other guarded fields print an empty
        // string. The customer line shows only the customer's name.
        return indentation + "VNF Record\n" +
                indent + "Name: " + this.getName() + "\n" +
                indent + "Description: " + this.getDescription() + "\n" +
                indent + "Customer: " + (this.getCustomer()!=null ? this.getCustomer().getName() :  "") + "\n" +
                indent + "Status: " + this.getStatus() + "\n" +
                indent + "Flavor: " + this.getDeploymentFlavorId() + "\n" +
                indent + "Descriptor: " + this.getDescriptorId() + "\n" +
                indent + "Foreign Id: " + (this.getForeignId() != null ? this.getForeignId() : "") + "\n" +
                indent + "Vendor: " + (this.getVendor() != null ? this.getVendor() : "") + "\n" +
                indent + "Version: " + (this.getVersion() != null ? this.getVersion() : "") + "\n" +
                indent + "Namespace: " + (this.getNamespace() != null ? this.getNamespace() : "") + "\n" +
                indent + "Localization: " + (this.getLocalization() != null ? this.getLocalization() : "") + "\n" +
                indent + "VNF Address: " + (this.getVnfAddress() != null ? this.getVnfAddress() : "") + "\n" +
                indent + "UUID: " + this.getUuid() + "\n" +
                indent + "Date Created: " + this.getCreated() + "\n" +
                indent + "Date Last Modified: " + this.getLastModified() + "\n" +
                indent + "VDU Records\n" + vdurs +
                indent + "VNF Virtual Link Records\n" + vnfvlrs +
                indent + "Connection Point Records\n" + cprs +
                indent + "Data Value Records\n" + dvs;

    }

    // JSON wrapper that writes a list of records under "vnf_records"; value() hands that list to
    // ListResult.
    public static class VnfRecords extends ListResult<VnfRecordImpl> {

        private static final long serialVersionUID = 1L;

        @JsonProperty("vnf_records")
        private List<VnfRecordImpl> list;

        protected List<VnfRecordImpl> value() {
            return list;
        }

        public static VnfRecords from( List<VnfRecord> list ) {
            VnfRecords wrapper = new VnfRecords();
            // A null input gives an empty list. Each element is cast, so every record must be a
            // VnfRecordImpl.
            wrapper.list = Lists.newArrayList();
            if ( list != null ) {
                for ( VnfRecord v : list ) {
                    wrapper.list.add((VnfRecordImpl)v);
                }
            }
            return wrapper;
        }

    }

}
