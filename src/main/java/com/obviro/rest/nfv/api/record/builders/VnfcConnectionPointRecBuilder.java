/*
 * Declares a fluent builder for VnfcConnectionPointRec values. Each setter returns this same
 * builder type, so calls can be chained one after another. Buildable.Builder is parameterized with
 * this interface and the record type, which ties the chain to the record it produces.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.descriptor.ConnectionPointRole;
import com.obviro.rest.nfv.api.record.ConnectionPointStatus;
import com.obviro.rest.nfv.api.record.VnfcConnectionPointRec;
import com.obviro.rest.nfv.common.Buildable;

public interface VnfcConnectionPointRecBuilder extends Buildable.Builder<VnfcConnectionPointRecBuilder, VnfcConnectionPointRec> {

    VnfcConnectionPointRecBuilder vnfcId(String vnfcId);

    VnfcConnectionPointRecBuilder vnfId(String vnfId);

    VnfcConnectionPointRecBuilder type(String type);

    /**
     * The role uses the ConnectionPointRole type from the descriptor package, while status further
     * down uses ConnectionPointStatus from the record package.
     */
    VnfcConnectionPointRecBuilder role(ConnectionPointRole role);

    VnfcConnectionPointRecBuilder virtualLinkReference(String virtualLinkReference);

    VnfcConnectionPointRecBuilder virtualLinkDescriptorId(String virtualLinkDescriptorId);

    VnfcConnectionPointRecBuilder virtualLinkName(String virtualLinkName);

    VnfcConnectionPointRecBuilder equipmentOid(String equipmentOid);

    VnfcConnectionPointRecBuilder networkId(String networkId);

    VnfcConnectionPointRecBuilder subnet(String subnet);

    VnfcConnectionPointRecBuilder vimId(String vimId);

    VnfcConnectionPointRecBuilder serviceOid(String serviceOid);

    VnfcConnectionPointRecBuilder ipAddress(String ipAddress);

    VnfcConnectionPointRecBuilder macAddress(String macAddress);

    VnfcConnectionPointRecBuilder secondaryIpAddress(String secondaryIpAddress);

    VnfcConnectionPointRecBuilder status(ConnectionPointStatus status);

    /**
     * Takes a primitive boolean, so this flag cannot be passed as null the way the String fields
     * can.
     */
    VnfcConnectionPointRecBuilder managementInterface(boolean managementInterface);
}
