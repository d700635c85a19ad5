/*
 * Declares a chained builder for MonitorAttribute that gathers a foreign id, an owner and units, a
 * PollingAttributeType and a PollingMetricType, a composite flag, value and version bounds, and
 * the parent ObjectType; every setter returns the builder.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.descriptor.MonitorAttribute;
import com.obviro.rest.nfv.api.descriptor.ObjectType;
import com.obviro.rest.nfv.api.descriptor.PollingAttributeType;
import com.obviro.rest.nfv.api.descriptor.PollingMetricType;
import com.obviro.rest.nfv.common.Buildable;

public interface MonitorAttributeBuilder extends Buildable.Builder<MonitorAttributeBuilder, MonitorAttribute> {
    MonitorAttributeBuilder foreignId(String foreignId);

    MonitorAttributeBuilder owner(String owner);

    MonitorAttributeBuilder units(String units);

    MonitorAttributeBuilder type(PollingAttributeType type);

    MonitorAttributeBuilder metricType(PollingMetricType metricType);

    MonitorAttributeBuilder composite(boolean composite);

    /**
     * The four bound setters, from minValue through maxVersion, take Number. Callers may pass
     * Integer, Long or Double, and, unlike with the primitive composite flag, they may also pass
     * null.
     */
    MonitorAttributeBuilder minValue(Number minValue);

    MonitorAttributeBuilder maxValue(Number maxValue);

    MonitorAttributeBuilder minVersion(Number minVersion);

    MonitorAttributeBuilder maxVersion(Number maxVersion);

    MonitorAttributeBuilder parentType(ObjectType parentType);
}
