/*
 * Declares a chained builder for VnfComponent that ties a component to its vnfId and vduId and
 * lists its VnfcConnectionPoint entries in order.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.VnfComponent;
import com.obviro.rest.nfv.api.descriptor.VnfcConnectionPoint;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

public interface VnfComponentBuilder extends Buildable.Builder<VnfComponentBuilder, VnfComponent> {
    VnfComponentBuilder vnfId(String vnfId);

    VnfComponentBuilder vduId(String vduId);

    VnfComponentBuilder connectionPoints(List<VnfcConnectionPoint> connectionPoints);
}
