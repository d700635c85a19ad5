/*
 * Read-only view of a registered VNFM endpoint: connection URL and credentials, vendor, priority,
 * creation and update times, and constraints from Constrainable. It is Comparable and can be
 * turned into its builder through Buildable.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.common.Constrainable;
import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.descriptor.BasicDescriptor;
import com.obviro.rest.nfv.api.record.builders.VnfmInstanceBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface VnfmInstance
        extends BasicNFVEntity, Buildable<VnfmInstanceBuilder>, Comparable<VnfmInstance>, Constrainable, BasicDescriptor {

    String getVendor();

    String getUrl();

    String getUser();

    String getPassword();

    @Override
    String getDescription();

    int getPriority();

    Date getCreated();

    Date getUpdated();

    @Override
    Set<? extends Constraint> getConstraints();
}
