/*
 * Represents one network connection point record as a mutable value object. Its fields are filled
 * through the nested builder, or by Jackson under the root name connection_point. The builder
 * writes straight into a single record instance, so the builder from toBuilder() changes that
 * record directly, and build() returns that same object. Data values are attached separately
 * through setDataValues. getSummaryString renders the record and its data values as indented text
 * for display.
 */
package com.obviro.rest.nfv.domain.record;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ObjectType;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.ConnectionPointStatus;
import com.obviro.rest.nfv.api.record.VnfLinkRecord;
import com.obviro.rest.nfv.api.record.builders.ConnectionPointRecordBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.obviro.rest.nfv.domain.common.DataValueImpl;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.util.Set;

import org.apache.commons.collections.CollectionUtils;

/**
 * The implementation for the ConnectionPointRecord entity.
 *
 */
@JsonRootName("connection_point")
public class ConnectionPointRecImpl
    extends GenericNfvEntity
    implements ConnectionPointRecord {
  private static final long serialVersionUID = 8913643852911875816L;

  /**
   * Parent id and parent type are, with type and the inherited identity fields, the only values
   * toString reports.
   */
  private String                    parentId;
  private ObjectType                parentType;
  private String                    type;
  private String                    descriptorId;
  private String                    equipmentOid;
  private String                    virtualLinkId;
  private String                    networkId;
  private String                    serviceOid;
  private String                    subnet;
  private String                    ipAddress;
  private ConnectionPointStatus     status;
  private String                    macAddress;

  /**
   * Kept out of JSON, so it is set only through the builder's virtualLink method; a record read
   * from JSON leaves it at its null initial value.
   */
  @JsonIgnore
  private VnfLinkRecord                vnfVirtualLink          = null;

  /**
   * Held as the concrete DataValueImpl type while the getter widens it to a wildcard set of
   * NfvDataValue; it stays null until setDataValues runs or JSON supplies it.
   */
  @JsonProperty("data_values")
  private Set<DataValueImpl>       dataValues;

  /**
   * {@inheritDoc}
   */
  @Override
  public String getParentId()
  {
    return parentId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ObjectType getParentType()
  {
    return parentType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getType()
  {
    return type;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getDescriptorId()
  {
    return descriptorId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getEquipmentOid()
  {
    return equipmentOid;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getVirtualLinkId()
  {
    return virtualLinkId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getNetworkId()
  {
    return networkId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSubnet()
  {
    return subnet;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getServiceOid()
  {
    return serviceOid;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getIpAddress()
  {
    return ipAddress;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMacAddress()
  {
    return macAddress;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConnectionPointStatus getStatus()
  {
    return status;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<? extends NfvDataValue> getDataValues()
  {
    // Returns the internal set itself, which is null before any data values have been set.
    return dataValues;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public VnfLinkRecord getVnfVirtualLink()
  {
    return vnfVirtualLink;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @JsonIgnore
  public void setDataValues(Set<NfvDataValue> values)
  {
    // Creates the set on first use, then clears it, so each call replaces the whole contents
    // rather than adding to them; a null argument leaves an empty set, not null.
    if (dataValues == null) {
      dataValues = Sets.newHashSet();
    }
    dataValues.clear();
    if (values != null) {
      for (NfvDataValue dv : values) {
        // Each element must be a DataValueImpl or the cast throws ClassCastException; elements
        // equal under DataValueImpl's equals and hashCode collapse into one entry of the hash set.
        dataValues.add((DataValueImpl)dv);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConnectionPointRecordBuilder toBuilder()
  {
    // The builder wraps this very instance, so its setters modify this record directly.
    return new ConnectionPointRecordConcreteBuilder(this);
  }

  /**
   * @return an instance of the ConnectionPointRecordBuilder.
   */
  public static ConnectionPointRecordBuilder builder() {
    // Starts from a fresh record with every field unset.
    return new ConnectionPointRecordConcreteBuilder();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    // omitNullValues drops null entries, so a record holding only a name and a type prints just
    // those two; addresses, status and the other fields never appear here.
    return Objects.toStringHelper(this).omitNullValues()
                .add("uuid", uuid)
                .add("name", name)
                .add("description", description)
                .add("parent_id", parentId)
                .add("parent_type", parentType)
                .add("type", type)
                .toString();
  }

  /**
   * Represents the concrete builder for the ConnectionPointRecord
   *
   */
  public static class ConnectionPointRecordConcreteBuilder extends
                                               BasicBuilder<ConnectionPointRecord, ConnectionPointRecordConcreteBuilder>
                                               implements ConnectionPointRecordBuilder
  {
    /**
     * The single record under construction; every setter writes into it and build() returns it
     * without copying.
     */
    private ConnectionPointRecImpl record;

    /**
     * Creates an instance of the ConnectionPointRecordBuilder
     */
    public ConnectionPointRecordConcreteBuilder() {
      this.record = new ConnectionPointRecImpl();
    }

    /**
     * Creates an instance of the ConnectionPointRecordBuilder from an existing instance.
     * @param in
     *            the ConnectionPointRecord instance to utilize for the builder
     */
    public ConnectionPointRecordConcreteBuilder(ConnectionPointRecord in) {
      // The argument must be a ConnectionPointRecImpl, otherwise the cast fails with
      // ClassCastException.
      this.record = (ConnectionPointRecImpl)in;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConnectionPointRecordBuilder from(ConnectionPointRecord in) {
      // Switches the builder to the given record and drops the one it held, so later setter calls
      // change the new target.
      this.record = (ConnectionPointRecImpl)in;
      return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ConnectionPointRecord build() {
      // No validation or copy happens here, so calling build() twice returns the same object and
      // further setter calls still change it.
      return record;
    }

    @Override
    public ConnectionPointRecordBuilder type(String type) {
      record.type = type;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder parentId(String parentId) {
      record.parentId = parentId;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder parentType(ObjectType parentType) {
      record.parentType = parentType;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder descriptorId(String descriptorId) {
      record.descriptorId = descriptorId;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder equipmentOid(String equipmentOid) {
      record.equipmentOid = equipmentOid;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder virtualLinkId(String virtualLinkId) {
      record.virtualLinkId = virtualLinkId;
      return this;
    }

    /**
     * Sets the in-memory link object, which is separate from virtualLinkId; this builder does not
     * keep the two in step.
     */
    @Override
    public ConnectionPointRecordBuilder virtualLink(VnfLinkRecord virtualLink) {
      record.vnfVirtualLink = virtualLink;
      return this;
    }

    /**
     * Returns the same object as build(), giving BasicBuilder access to the record under
     * construction.
     */
    @Override
    protected ConnectionPointRecord reference() {
      return this.record;
    }

    @Override
    public ConnectionPointRecordBuilder networkId(String networkId) {
      record.networkId = networkId;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder subnet(String subnet) {
      record.subnet = subnet;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder serviceOid(String serviceOid) {
      record.serviceOid = serviceOid;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder ipAddress(String ipAddress) {
      record.ipAddress = ipAddress;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder macAddress(String macAddress) {
      record.macAddress = macAddress;
      return this;
    }

    @Override
    public ConnectionPointRecordBuilder status(ConnectionPointStatus status) {
      record.status = status;
      return this;
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSummaryString(String indentation)
  {
    // Each nesting level adds two spaces: with an empty indentation the field lines start at two
    // spaces, and each data value summary is rendered at four.
    String indent = "  " + indentation;
    String indent2 = "  " + indent;
    // Default text used when the set is null or empty, since CollectionUtils.isNotEmpty treats
    // both cases the same.
    String dvs = indent2 + "There are no Data Value records present\n";
    if (CollectionUtils.isNotEmpty(dataValues)) {
      StringBuilder builder = new StringBuilder();
      for (NfvDataValue dvr : dataValues) {
        // Each data value formats itself and receives the deeper indent, so its lines nest under
        // the Data Value Records heading.
        builder.append(dvr.getSummaryString(indent2));
      }
      dvs = builder.toString();
    }
    // Description, network id, subnet, IP, MAC and virtual link print as empty text when null,
    // while name, UUID, type, status and descriptor print the literal text null through string
    // concatenation.
    return indentation + "Connection Point Record\n"
        + indent + "Name        : " + getName() + "\n"
        + indent + "UUID        : " + getUuid() + "\n"
        + indent + "Description : " + (getDescription() != null ? getDescription() : "") + "\n"
        + indent + "Type        : " + getType() + "\n"
        + indent + "Status      : " + getStatus() + "\n"
        + indent + "Descriptor  : " + getDescriptorId() + "\n"
        + indent + "Network Id  : " + (getNetworkId() != null ? getNetworkId() : "") + "\n"
        + indent + "Subnet      : " + (getSubnet() != null ? getSubnet() : "") + "\n"
        + indent + "IP Address  : " + (getIpAddress() != null ? getIpAddress() : "") + "\n"
        + indent + "MAC Address : " + (getMacAddress() != null ? getMacAddress() : "") + "\n"
        + indent + "VNF Virtual Link: " + (getVnfVirtualLink() != null ? getVnfVirtualLink().getName() : "") + "\n"
        + indent + "Data Value Records\n" +  dvs;
  }
}
