/*
 * Holds a PNF record: vendor, version, descriptor and network-service ids, equipment oid, IP
 * address, OAM reference, connection point records and data values. Jackson reads and writes it
 * under the root name "pnfr". As with the other records in this package, the nested builder edits
 * one `PnfRecordImpl` in place and `build()` returns that same object. `getSummaryString` renders
 * an indented multi-line text view in which each connection point and data value adds its own
 * summary, two spaces deeper than the record's fields.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.PnfRecord;
import com.obviro.rest.nfv.api.record.builders.PnfRecordBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

@JsonRootName("pnfr")
public final class PnfRecordImpl extends GenericNfvEntity implements PnfRecord {
	private static final long serialVersionUID = 4830615586548803979L;
	private String vendor;
	private String version;
    private String descriptorId;
    private String equipmentOid;
    private String ipAddress;
    private String networkServiceId;
    private String oamReference;
    @JsonProperty("connection_points")
    private List<ConnectionPointRecImpl> connectionPoints;    
    @JsonProperty("data_values")
    private Set<DataValueImpl> dataValues;

	@Override
	public String getVendor() {
		return this.vendor;
	}

	@Override
	public String getVersion() {
		return this.version;
	}

    @Override
    public String getDescriptorId() {
        return descriptorId;
    }

    @Override
    public String getEquipmentOid() {
        return equipmentOid;
    }

    @Override
    public String getIpAddress() {
        return ipAddress;
    }

    @Override
    public String getNetworkServiceId() {
        return networkServiceId;
    }

    @Override
    public String getOamReference() {
        return oamReference;
    }

	/**
	 * Returns the internal list itself, which is null until set, whereas `getDataValues` returns a
	 * fresh copy.
	 */
	@Override
	public List<? extends ConnectionPointRecord> getConnectionPoints() {
		return connectionPoints;
	}

	/**
	 * Creates the backing set on first use and returns a new copy, so changing the result does not
	 * alter the record.
	 */
	@Override
	public Set<? extends NfvDataValue> getDataValues() {
		if (this.dataValues == null) {
			this.dataValues = Sets.newHashSet();
		}
		return Sets.newHashSet(dataValues);
	}

	/**
	 * Clears the existing set and refills it. A null argument leaves it empty, and each value must
	 * be a `DataValueImpl` or the cast throws.
	 */
	@Override
	@JsonIgnore
	public void setDataValues(Set<NfvDataValue> values) {
		if (dataValues == null) {
			dataValues = Sets.newHashSet();
		}
		dataValues.clear();
		if (values != null) {
			for (NfvDataValue dv : values) {
				dataValues.add((DataValueImpl) dv);
			}
		}
        
	}
	@Override
	public PnfRecordBuilder toBuilder() {
		return new PnfRecordConcreteBuilder(this);
	}
	
	public static PnfRecordBuilder builder() {
		return new PnfRecordConcreteBuilder();
	}

	/**
	 * Orders by name with named records first. A named record against an unnamed one gives -1, and
	 * an unnamed record always gives 1, even against another unnamed one.
	 */
	@Override
	public int compareTo(PnfRecord another) {
		String name = getName();
		if (name != null) {
			return another.getName() == null ? -1 : name.compareTo(another.getName());
		}
		return 1;
	}
	
	@Override
    public String toString()
    {
        // Prints only a subset of fields, leaving out ids, address, OAM reference and data values;
        // null fields are skipped.
        return Objects.toStringHelper(this).omitNullValues()
            .add("uuid", uuid)
            .add("name", name)
            .add("description", description)
            .add("vendor", this.vendor)
            .add("version", this.version)
            .add("connection_points", connectionPoints)
            .toString();
    }

	/**
	 * Setters write directly into `pnfRecord` and return this builder; the constructor taking a
	 * record casts it, so only `PnfRecordImpl` instances can be edited.
	 */
	public static class PnfRecordConcreteBuilder extends BasicBuilder<PnfRecord, PnfRecordConcreteBuilder> implements PnfRecordBuilder {
        PnfRecordImpl pnfRecord;

        public PnfRecordConcreteBuilder()
        {
        	pnfRecord = new PnfRecordImpl();
        }

        public PnfRecordConcreteBuilder(PnfRecord in)
        {
            pnfRecord = (PnfRecordImpl) in;
        }

		@Override
		public PnfRecord build() {
			return pnfRecord;
		}

		@Override
		public PnfRecordBuilder from(PnfRecord in) {
			this.pnfRecord = (PnfRecordImpl) in;
			return this;
		}

		@Override
		public PnfRecordBuilder vendor(String vendor) {
			this.pnfRecord.vendor = vendor;
			return this;
		}

		@Override
		public PnfRecordBuilder version(String version) {
			this.pnfRecord.version = version;
			return this;
		}

        @Override
        public PnfRecordBuilder networkServiceId(String id) {
            pnfRecord.networkServiceId = id;
            return this;
        }
        
        @Override
        public PnfRecordBuilder descriptorId(String id) {
        	this.pnfRecord.descriptorId = id;
            return this;
        }
        
        @Override
        public PnfRecordBuilder ipAddress(String ipAddress) {
        	this.pnfRecord.ipAddress = ipAddress;
            return this;
        }
            
	    @Override
        public PnfRecordBuilder oamReference(String oamReference) {
        	this.pnfRecord.oamReference = oamReference;
            return this;
        }
            
        @Override
        public PnfRecordBuilder equipmentOid(String equipmentOid) {
        	this.pnfRecord.equipmentOid = equipmentOid;
            return this;
        }

		/**
		 * Empties the record's list in place before copying in the new entries. A null argument
		 * leaves an empty, non-null list, and each entry is cast to `ConnectionPointRecImpl`.
		 */
		@Override
		public PnfRecordBuilder connectionPoints(List<ConnectionPointRecord> connectionPoints) {
			if (this.pnfRecord.connectionPoints == null) {
				this.pnfRecord.connectionPoints = Lists.newArrayList();
			}
			this.pnfRecord.connectionPoints.clear();
			if (connectionPoints != null) {
				for (ConnectionPointRecord cp : connectionPoints) {
		        	this.pnfRecord.connectionPoints.add((ConnectionPointRecImpl) cp);
		        }
			}
        	return this;
		}
		
		@Override
		public PnfRecordBuilder dataValues(Set<NfvDataValue> dataValues) {
			this.pnfRecord.setDataValues(dataValues);
			return this;
		}

		@Override
		protected PnfRecord reference() {
			return this.pnfRecord;
		}

    }

	@Override
    public String getSummaryString(String indentation)
    {
        // Fields sit two spaces deeper than the heading and child summaries two more. For example,
        // an indentation of "" gives "  " for fields and "    " for each connection point and data
        // value.
        String indent = "  " + indentation;
        String indent2 = "  " + indent;
        
        // `CollectionUtils.isNotEmpty` is false for both null and empty collections, so either
        // case keeps this placeholder line.
        String cprs = indent2 + "There are no Connection Point records present\n";
		if (CollectionUtils.isNotEmpty(connectionPoints)) {
			StringBuilder builder = new StringBuilder();
			for (ConnectionPointRecord cpr: connectionPoints) {
				builder.append(cpr.getSummaryString(indent2));
			}
			cprs = builder.toString();
		}
        String dvs = indent2 + "There are no Data Value records present\n";
		if (CollectionUtils.isNotEmpty(dataValues)) {
			StringBuilder builder = new StringBuilder();
			for (NfvDataValue dvr: this.dataValues) {
				builder.append(dvr.getSummaryString(indent2));
			}
			dvs = builder.toString();
		}
        
        // Vendor and version print as empty text when unset, while name, description, descriptor
        // and UUID print as "null" through string concatenation.
        return indentation + "Network Service Record\n" +
                indent + "Name: " + getName() + "\n" +
                indent + "Description: " + getDescription() + "\n" +
                indent + "Descriptor: " + getDescriptorId() + "\n" +
                indent + "Vendor: " + (getVendor() != null ? getVendor() : "") + "\n" +
                indent + "Version: " + (getVersion() != null ? getVersion() : "") + "\n" +
                indent + "UUID: " + getUuid() + "\n" +
                indent + "Connection Point Records\n" + cprs +
                indent + "Data Value Records\n" + dvs;
    }
   
}
