/*
 * Declares a chained builder for VnfcConnectionPoint that names its vnfcId and vnfId, its type,
 * the virtual link by reference and by name, a ConnectionPointRole and a management interface
 * flag.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.ConnectionPointRole;
import com.obviro.rest.nfv.api.descriptor.VnfcConnectionPoint;
import com.obviro.rest.nfv.common.Buildable;

public interface VnfcConnectionPointBuilder  extends Buildable.Builder<VnfcConnectionPointBuilder, VnfcConnectionPoint> {
    VnfcConnectionPointBuilder vnfcId(String vnfcId);

    VnfcConnectionPointBuilder vnfId(String vnfId);

    VnfcConnectionPointBuilder type(String type);

    VnfcConnectionPointBuilder virtualLinkReference(String virtualLinkReference);

    VnfcConnectionPointBuilder virtualLinkName(String virtualLinkName);

    VnfcConnectionPointBuilder role(ConnectionPointRole role);

    /**
     * managementInterface is a primitive boolean, so this call always sets it to true or false.
     */
    VnfcConnectionPointBuilder managementInterface(boolean managementInterface);
}
