/*
 * Describes a PnfDescriptor through chained setters for vendor, descriptor version and version
 * strings, onboard and version dates, an enabled flag, connection points and data values.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.descriptor.ConnectionPoint;
import com.obviro.rest.nfv.api.descriptor.PnfDescriptor;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface PnfDescriptorBuilder extends Buildable.Builder<PnfDescriptorBuilder, PnfDescriptor> {
    PnfDescriptorBuilder vendor(String vendor);

    PnfDescriptorBuilder descriptorVersion(String descriptorVersion);

    PnfDescriptorBuilder onboardDate(Date onboardDate);

    PnfDescriptorBuilder version(String version);

    PnfDescriptorBuilder versionDate(Date versionDate);

    /**
     * Unlike NetworkServiceDescriptorBuilder, this builder takes connection points as a List, so
     * their order is kept.
     */
    PnfDescriptorBuilder connectionPoints(List<ConnectionPoint> connectionPoints);

    PnfDescriptorBuilder enabled(boolean enabled);

    PnfDescriptorBuilder dataValues(Set<NfvDataValue> dataValues);
}
