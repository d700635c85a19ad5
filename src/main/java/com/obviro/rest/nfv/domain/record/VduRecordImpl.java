/*
 * Holds one VDU record as a mutable entity that is read through getters, written to JSON through
 * Jackson annotations and mapped to SNMP octets, and filled in only through the nested builder.
 * The builder writes straight into a single VduRecordImpl instance, so build, toBuilder and from
 * all hand back or adopt that same object rather than a copy. Collection setters cast each
 * interface element to its Impl class, so callers must pass the concrete types from this package.
 * getSummaryString renders the record and its nested VNFC, data value and license records as
 * indented text, and compareTo orders records by ordinal alone.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.nfv.notification.annotations.SNMPOctet;
import com.obviro.nfv.notification.annotations.SNMPTable;
import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.LicenseRecord;
import com.obviro.rest.nfv.api.record.VduRecord;
import com.obviro.rest.nfv.api.record.VduStatus;
import com.obviro.rest.nfv.api.record.VnfcInstance;
import com.obviro.rest.nfv.api.record.builders.VduRecordBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.obviro.rest.nfv.domain.license.LicenseRecordImpl;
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
import org.apache.log4j.Logger;

/**
 * Properties named in the order list are written first in that sequence and every other property
 * follows; names not given explicitly are converted to lower case with underscores, and the object
 * is wrapped under the root name vdu when Jackson root wrapping is enabled.
 */
@SNMPTable( "1.3.6.1.4.1.3477.36.9" )
@JsonRootName(value = "vdu")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder( {"name", "oid", "uuid", "description", "descriptor_id", "ip_address", "status"} )
public final class VduRecordImpl extends GenericNfvEntity implements VduRecord
{
    private static Logger log4j = Logger.getLogger( VduRecordImpl.class );

    private static final long serialVersionUID = 4454993968082320967L;

    // Sort key used by compareTo; it is kept apart from index, and both stay 0 until the builder
    // sets them.
    @SNMPOctet(value = 9)
    private int ordinal = 0;

    // Serialized as index; unlike ordinal it plays no part in ordering.
    @SNMPOctet(value = 10)
    @JsonProperty("index")
    private int index = 0;

    @SNMPOctet(value = 11)
    @JsonProperty("vnf_id")
    private String vnfId;

    @SNMPOctet(value = 12)
    private String image;

    @SNMPOctet(value = 13)
    @JsonProperty("image_id")
    private String imageId;

    @SNMPOctet(value = 14)
    @JsonProperty("descriptor_id")
    private String descriptorId;

    @SNMPOctet(value = 15)
    @JsonProperty("equipment_oid")
    private String equipmentOid;

    @SNMPOctet(value = 16)
    @JsonProperty("ip_address")
    private String ipAddress;

    // Both dates are written as text with milliseconds and a numeric zone offset rather than as
    // epoch numbers; neither date, nor the collections below, carries an SNMP octet.
    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
    @JsonProperty("last_modified")
    private Date lastModified;

    @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ" )
    @JsonProperty("created")
    private Date created;

    @SNMPOctet(value = 17)
    private VduStatus status;

    @SNMPOctet(value = 18)
    @JsonProperty("cloud_id")
    private String cloudId;

    @SNMPOctet(value = 19)
    @JsonProperty("vim_id")
    private String vimId;

    @SNMPOctet(value = 20)
    @JsonProperty("virtual_machine_id")
    private String virtualMachineId;

    // Exposed in JSON as nfvi_host, while the getter and the builder call it hostname.
    @SNMPOctet(value = 21)
    @JsonProperty("nfvi_host")
    private String hostname;

    @SNMPOctet(value = 22)
    @JsonProperty("service_oid")
    private String serviceOid;

    // The three resource figures are plain ints, so an unset value reads as 0 rather than null and
    // always appears in toString and the summary.
    @SNMPOctet(value = 23)
    @JsonProperty("cpu_required")
    private int cpuRequired = 0;

    @SNMPOctet(value = 24)
    @JsonProperty("memory_required")
    private int memoryRequired = 0;

    @SNMPOctet(value = 25)
    @JsonProperty("disk_required")
    private int diskRequired = 0;

    @SNMPOctet(value = 26)
    @JsonProperty("bandwidth_required")
    private String bandwidthRequired;

    @SNMPOctet(value = 27)
    @JsonProperty("high_availability")
    private String highAvailability;

    // Holds the very set passed to the builder, so later changes the caller makes to that set show
    // through here.
    @JsonProperty("monitoring_parameters")
    private Set<String> monitoringParameters;

    @SNMPOctet(value = 28)
    @JsonProperty("flavor_id")
    private String flavorId;

    // The three collections below stay null until their builder method runs; those methods then
    // install fresh collections, which are empty when given null.
    @JsonProperty("vnfc_instances")
    private List<VnfcInstanceImpl> vnfcInstances;

    // Has no explicit JSON name and is left out of toString, though it still appears in the
    // summary text.
    private Set<LicenseRecordImpl> licenses;

    @JsonProperty("data_values")
    private Set<DataValueImpl> dataValues;

    @Override
    public int getOrdinal()
    {
        return ordinal;
    }

    @Override
    public int getIndex()
    {
        return index;
    }

    @Override
    public String getVnfId()
    {
        return vnfId;
    }

    @Override
    public String getImage()
    {
        return image;
    }

    @Override
    public String getImageId()
    {
        return imageId;
    }

    @Override
    public String getFlavorId()
    {
        return flavorId;
    }

    @Override
    public String getDescriptorId()
    {
        return descriptorId;
    }

    @Override
    public String getEquipmentOid()
    {
        return equipmentOid;
    }

    @Override
    public String getServiceOid()
    {
        return serviceOid;
    }

    @Override
    public String getIpAddress()
    {
        return ipAddress;
    }

    @Override
    public Date getLastModified()
    {
        return lastModified;
    }

    @Override
    public Date getCreated()
    {
        return created;
    }

    @Override
    public VduStatus getStatus()
    {
        return status;
    }

    @Override
    public String getCloudId()
    {
        return cloudId;
    }

    @Override
    public String getVimId()
    {
        return vimId;
    }

    @Override
    public String getVirtualMachineId()
    {
        return virtualMachineId;
    }

    @Override
    public String getHostname()
    {
        return hostname;
    }

    @Override
    public int getMemoryRequired()
    {
        return memoryRequired;
    }

    @Override
    public int getCpuRequired()
    {
        return cpuRequired;
    }

    @Override
    public int getDiskRequired()
    {
        return diskRequired;
    }

    @Override
    public String getBandwidthRequired()
    {
        return bandwidthRequired;
    }

    @Override
    public String getHighAvailability()
    {
        return highAvailability;
    }

    @Override
    public Set<String> getMonitoringParameters()
    {
        return monitoringParameters;
    }

    // Creates the backing set on first read, then returns a fresh copy, so adding to or removing
    // from the result never changes this record; the elements themselves are shared.
    @Override
    public Set<? extends NfvDataValue> getDataValues()
    {
        if( dataValues == null )
            dataValues = Sets.newHashSet();
        return Sets.newHashSet( dataValues );
    }

    @Override
    @JsonIgnore
    public void setDataValues( Set<NfvDataValue> values )
    {
        if( dataValues == null )
            dataValues = Sets.newHashSet();
        // Existing values are dropped first, so a null or empty argument leaves the record with an
        // empty set rather than its old contents.
        dataValues.clear();
        if( values != null )
        {
            // Each element is cast to DataValueImpl; any other NfvDataValue implementation throws
            // ClassCastException here, after the old values have already been cleared.
            for( NfvDataValue dv : values )
                dataValues.add( (DataValueImpl) dv );
        }
    }

    // Returns the live list, or null if the builder never set it.
    @Override
    public List<? extends VnfcInstance> getVnfcInstances()
    {
        return vnfcInstances;
    }

    @Override
    public Set<? extends LicenseRecord> getLicenses()
    {
        return licenses;
    }

    // Compares ordinals only, so records with equal ordinals but different index values compare as
    // 0; for ordinals 2 and 5 the result is negative, placing the first record earlier.
    @Override
    public int compareTo( VduRecord another )
    {
        Integer ordinal = getOrdinal();
        return ordinal.compareTo( another.getOrdinal() );
    }

    @Override
    public String toString()
    {
        // Null fields are skipped but the ints always print; status, both dates and licenses are
        // not included, and the resource keys end in requirement where the JSON names end in
        // required.
        return Objects.toStringHelper( this )
            .omitNullValues()
            .add( "uuid", uuid )
            .add( "ordinal", ordinal )
            .add( "index", index )
            .add( "name", name )
            .add( "description", description )
            .add( "vnf_id", vnfId )
            .add( "descriptor_id", descriptorId )
            .add( "image", image )
            .add( "image_id", imageId )
            .add( "flavor_id", flavorId )
            .add( "vim_id", vimId )
            .add( "cloud_id", cloudId )
            .add( "virtual_machine_id", virtualMachineId )
            .add( "ip_address", ipAddress )
            .add( "equipment_oid", equipmentOid )
            .add( "service_oid", serviceOid )
            .add( "nfvi_host", hostname )
            .add( "cpu_requirement", cpuRequired )
            .add( "memory_requirement", memoryRequired )
            .add( "disk_requirement", diskRequired )
            .add( "bandwidth_requirement", bandwidthRequired )
            .add( "high_availability", highAvailability )
            .add( "monitoring_parameters", monitoringParameters )
            .add( "vnfc_instances", vnfcInstances )
            .add( "data_values", dataValues )
            .toString();
    }

    // The returned builder wraps this same object, so every builder call edits this record in
    // place.
    @Override
    public VduRecordBuilder toBuilder()
    {
        return new VduRecordConcreteBuilder( this );
    }

    // Starts from a new record with every field at its default.
    public static VduRecordBuilder builder()
    {
        return new VduRecordConcreteBuilder();
    }

    public static class VduRecordConcreteBuilder
            extends BasicBuilder<VduRecord,VduRecordConcreteBuilder>
            implements VduRecordBuilder
    {
        /**
         * The one record every setter writes into; build and reference both return it as is.
         */
        private VduRecordImpl v;

        public VduRecordConcreteBuilder()
        {
            v = new VduRecordImpl();
        }

        /**
         * Any VduRecord that is not a VduRecordImpl fails the cast with ClassCastException.
         */
        public VduRecordConcreteBuilder( VduRecord in )
        {
            v = (VduRecordImpl) in;
        }

        /**
         * Returns the instance itself, not a copy, so setter calls after build still change the
         * returned record and two build calls give the same object.
         */
        @Override
        public VduRecord build()
        {
            return v;
        }

        /**
         * Switches the builder to the given record; earlier setter calls stay on the previous
         * record and later ones go to this one.
         */
        @Override
        public VduRecordBuilder from( VduRecord in )
        {
            v = (VduRecordImpl) in;
            return this;
        }

        @Override
        public VduRecordBuilder vnfId( String vnfId )
        {
            v.vnfId = vnfId;
            return this;
        }

        @Override
        public VduRecordBuilder ordinal( int ordinal )
        {
            v.ordinal = ordinal;
            return this;
        }

        @Override
        public VduRecordBuilder index( int index )
        {
            v.index = index;
            return this;
        }

        @Override
        public VduRecordBuilder descriptorId( String descriptorId )
        {
            v.descriptorId = descriptorId;
            return this;
        }

        @Override
        public VduRecordBuilder cloudId( String cloudId )
        {
            v.cloudId = cloudId;
            return this;
        }

        @Override
        public VduRecordBuilder flavorId( String flavorId )
        {
            v.flavorId = flavorId;
            return this;
        }

        @Override
        public VduRecordBuilder vimId( String vimId )
        {
            v.vimId = vimId;
            return this;
        }

        @Override
        public VduRecordBuilder virtualMachineId( String virtualMachineId )
        {
            v.virtualMachineId = virtualMachineId;
            return this;
        }

        @Override
        public VduRecordBuilder hostname( String hostname )
        {
            v.hostname = hostname;
            return this;
        }

        @Override
        public VduRecordBuilder ipAddress( String ipAddress )
        {
            v.ipAddress = ipAddress;
            return this;
        }

        @Override
        public VduRecordBuilder equipmentOid( String equipmentOid )
        {
            v.equipmentOid = equipmentOid;
            return this;
        }

        @Override
        public VduRecordBuilder serviceOid( String serviceOid )
        {
            v.serviceOid = serviceOid;
            return this;
        }

        @Override
        public VduRecordBuilder status( VduStatus status )
        {
            v.status = status;
            return this;
        }

        @Override
        public VduRecordBuilder created( Date createDate )
        {
            v.created = createDate;
            return this;
        }

        @Override
        public VduRecordBuilder modified( Date modifyDate )
        {
            v.lastModified = modifyDate;
            return this;
        }

        @Override
        public VduRecordBuilder image( String image )
        {
            v.image = image;
            return this;
        }

        @Override
        public VduRecordBuilder imageId( String imageId )
        {
            v.imageId = imageId;
            return this;
        }

        @Override
        public VduRecordBuilder memory( int memory )
        {
            v.memoryRequired = memory;
            return this;
        }

        @Override
        public VduRecordBuilder cpu( int cpu )
        {
            v.cpuRequired = cpu;
            return this;
        }

        @Override
        public VduRecordBuilder disk( int disk )
        {
            v.diskRequired = disk;
            return this;
        }

        @Override
        public VduRecordBuilder bandwidth( String bandwidth )
        {
            v.bandwidthRequired = bandwidth;
            return this;
        }

        @Override
        public VduRecordBuilder highAvailability( String highAvailability )
        {
            v.highAvailability = highAvailability;
            return this;
        }

        /**
         * The set is kept by reference, not copied.
         */
        @Override
        public VduRecordBuilder monitoringParameters( Set<String> parameters )
        {
            v.monitoringParameters = parameters;
            return this;
        }

        /**
         * Goes through setDataValues, so the same clear-then-cast rules apply.
         */
        @Override
        public VduRecordBuilder dataValues( Set<NfvDataValue> dataValues )
        {
            v.setDataValues( dataValues );
            return this;
        }

        /**
         * A new list replaces the old one on every call, so null yields an empty list; each
         * element must be a VnfcInstanceImpl, and a failing cast throws with the elements before
         * it already added.
         */
        @Override
        public VduRecordBuilder vnfcInstances( List<VnfcInstance> connectionList )
        {
            v.vnfcInstances = Lists.newArrayList();
            if( connectionList != null )
            {
                for( VnfcInstance c : connectionList )
                    v.vnfcInstances.add( (VnfcInstanceImpl) c );
            }
            return this;
        }

        /**
         * Same pattern as vnfcInstances: a fresh set per call, empty for null, and every element
         * must be a LicenseRecordImpl; duplicates collapse according to the elements' equality.
         */
        @Override
        public VduRecordBuilder licenses( Set<LicenseRecord> licenses )
        {
            v.licenses = Sets.newHashSet();
            if( licenses != null )
            {
                for( LicenseRecord lic : licenses )
                    v.licenses.add( (LicenseRecordImpl) lic );
            }
            return this;
        }

        /**
         * Returns the same record that build returns.
         */
        @Override
        protected VduRecord reference()
        {
            return v;
        }
    }

    // Each level adds two spaces: with an indentation of one space, the header starts after one
    // space, the fields after three, and each nested record is given five as its own base
    // indentation.
    @Override
    public String getSummaryString( String indentation )
    {
        String
            indent = "  " + indentation
           ,indent2 = "  " + indent
           ,vnfc = indent2 + "There are no VNFC records present\n"
           ,dvs  = indent2 + "There are no Data Value records present\n"
           ,lic  = indent2 + "There are no License records present\n"
           ;

        // The three placeholders stand in for a collection that is null or empty, since
        // CollectionUtils.isNotEmpty treats both alike.
        if( CollectionUtils.isNotEmpty( vnfcInstances ) )
        {
            StringBuilder builder = new StringBuilder();
            for( VnfcInstance vnfcr : vnfcInstances )
                builder.append( vnfcr.getSummaryString( indent2 ) );
            vnfc = builder.toString();
        }

        if( CollectionUtils.isNotEmpty( dataValues ) )
        {
            StringBuilder builder = new StringBuilder();
            for( NfvDataValue dvr : dataValues )
                builder.append( dvr.getSummaryString( indent2 ) );
            dvs = builder.toString();
        }

        if( CollectionUtils.isNotEmpty( licenses ) )
        {
            StringBuilder builder = new StringBuilder();
            for( LicenseRecord license : licenses )
                builder.append( license.getSummaryString( indent2 ) );
            lic = builder.toString();
        }

        // Most optional strings print as empty when null, but Name, Status, Descriptor, UUID and
        // both dates are concatenated directly and show the word null; the ints always print, as 0
        // when unset.
        return (
            indentation
          + "VDU Record\n"
          + indent
          + "Name: "
          + getName()
          + "\n"
          + indent
          + "Description: "
          + (getDescription() != null ? getDescription() : "")
          + "\n"
          + indent
          + "Status: "
          + getStatus()
          + "\n"
          + indent
          + "VIM Id: "
          + (getVimId() != null ? getVimId() : "")
          + "\n"
          + indent
          + "Cloud Id: "
          + (getCloudId() != null ? getCloudId() : "")
          + "\n"
          + indent
          + "Virtual Machine Id: "
          + (getVirtualMachineId() != null ? getVirtualMachineId() : "")
          + "\n"
          + indent
          + "Hostname: "
          + (getHostname() != null ? getHostname() : "")
          + "\n"
          + indent
          + "IP Address: "
          + (getIpAddress() != null ? getIpAddress() : "")
          + "\n"
          + indent
          + "Flavor Id: "
          + (getFlavorId() != null ? getFlavorId() : "")
          + "\n"
          + indent
          + "CPU: "
          + getCpuRequired()
          + "\n"
          + indent
          + "Memory: "
          + getMemoryRequired()
          + "\n"
          + indent
          + "Disk: "
          + getDiskRequired()
          + "\n"
          + indent
          + "Bandwidth: "
          + (getBandwidthRequired() != null ? getBandwidthRequired() : "")
          + "\n"
          + indent
          + "Image: "
          + (getImage() != null ? getImage() : "")
          + "\n"
          + indent
          + "Image Id: "
          + (getImageId() != null ? getImageId() : "")
          + "\n"
          + indent
          + "Descriptor: "
          + getDescriptorId()
          + "\n"
          + indent
          + "UUID: "
          + getUuid()
          + "\n"
          + indent
          + "Date Created: "
          + getCreated()
          + "\n"
          + indent
          + "Date Last Modified: "
          + getLastModified()
          + "\n"
          + indent
          + "VNFC Records\n"
          + vnfc
          + indent
          + "Data Value Records\n"
          + dvs
          + indent
          + "Licenses\n"
          + lic
        );
    }
}
