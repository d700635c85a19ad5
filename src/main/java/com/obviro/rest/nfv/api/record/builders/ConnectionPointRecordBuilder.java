/*
 * Declares the chained setters used to assemble a ConnectionPointRecord. Each method takes one
 * attribute and returns the same builder type, so calls can be strung together in any order before
 * the object is produced through the inherited Buildable.Builder contract. The interface sets no
 * call order and marks no field as required.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.descriptor.ObjectType;
import com.obviro.rest.nfv.api.record.ConnectionPointRecord;
import com.obviro.rest.nfv.api.record.ConnectionPointStatus;
import com.obviro.rest.nfv.api.record.VnfLinkRecord;
import com.obviro.rest.nfv.common.Buildable;

public interface ConnectionPointRecordBuilder extends Buildable.Builder<ConnectionPointRecordBuilder, ConnectionPointRecord> {
  ConnectionPointRecordBuilder type(String type);

  ConnectionPointRecordBuilder parentId(String parentId);

  /**
   * Takes an ObjectType value rather than a free string, so only constants of that type can be
   * passed beside the string parentId.
   */
  ConnectionPointRecordBuilder parentType(ObjectType parentType);

  ConnectionPointRecordBuilder descriptorId(String descriptorId);

  ConnectionPointRecordBuilder equipmentOid(String equipmentOid);
  
  ConnectionPointRecordBuilder virtualLinkId(String virtualLinkId);
  
  ConnectionPointRecordBuilder networkId(String networkId);
  
  ConnectionPointRecordBuilder subnet(String subnet);

  ConnectionPointRecordBuilder serviceOid(String serviceOid);

  ConnectionPointRecordBuilder ipAddress(String ipAddress);

  ConnectionPointRecordBuilder macAddress(String macAddress);

  ConnectionPointRecordBuilder status(ConnectionPointStatus status);

  ConnectionPointRecordBuilder virtualLink(VnfLinkRecord virtualLink);

}
