/*
 * Declares the chained setters for a VduRecord: placement and image references, sizing figures,
 * addressing, status, timestamps, nested VNFC instances, licenses and extension data values. Every
 * method returns the builder, so calls chain in any order before the inherited build step.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.LicenseRecord;
import com.obviro.rest.nfv.api.record.VduRecord;
import com.obviro.rest.nfv.api.record.VduStatus;
import com.obviro.rest.nfv.api.record.VnfcInstance;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface VduRecordBuilder extends Buildable.Builder<VduRecordBuilder, VduRecord> {
  /**
   * Both ordinal and index take plain ints. The interface sets no range for either and no relation
   * between them.
   */
  VduRecordBuilder ordinal(int ordinal);

  VduRecordBuilder index(int index);

  VduRecordBuilder vnfId(String vnfId);

  VduRecordBuilder image(String image);

  VduRecordBuilder imageId(String imageId);

  VduRecordBuilder descriptorId(String descriptorId);

  VduRecordBuilder vimId(String vimId);

  VduRecordBuilder cloudId(String cloudId);

  VduRecordBuilder flavorId(String flavorId);

  VduRecordBuilder hostname(String hostname);

  VduRecordBuilder virtualMachineId(String virtualMachineId);

  VduRecordBuilder ipAddress(String ipAddress);
  
  VduRecordBuilder equipmentOid(String equipmentOid);

  VduRecordBuilder serviceOid(String serviceOid);

  VduRecordBuilder status(VduStatus status);

  /**
   * memory, cpu and disk are plain ints with no unit or range declared here, while bandwidth is
   * taken as a String.
   */
  VduRecordBuilder memory(int memory);

  VduRecordBuilder cpu(int cpu);

  VduRecordBuilder disk(int disk);

  VduRecordBuilder bandwidth(String bandwidth);

  VduRecordBuilder highAvailability(String highAvailability);

  VduRecordBuilder monitoringParameters(Set<String> monitoringParameters);

  VduRecordBuilder vnfcInstances(List<VnfcInstance> vnfcInstances);

  VduRecordBuilder created(Date created);

  VduRecordBuilder modified(Date modified);

  VduRecordBuilder dataValues(Set<NfvDataValue> dataValues);

  VduRecordBuilder licenses(Set<LicenseRecord> licenses);

}
