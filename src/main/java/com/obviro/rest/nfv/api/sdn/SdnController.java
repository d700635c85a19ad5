/*
 * Read-only view of an SDN controller entry: connection URL and credentials, provider, a service
 * OID, priority, creation and update times, and constraints. Like VnfmInstance it is Comparable,
 * Constrainable and convertible to its builder through Buildable.
 */
package com.obviro.rest.nfv.api.sdn;

import com.obviro.rest.nfv.api.common.Constrainable;
import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.descriptor.BasicDescriptor;
import com.obviro.rest.nfv.api.sdn.builders.SdnControllerBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface SdnController
        extends BasicNFVEntity, Buildable<SdnControllerBuilder>, Comparable<SdnController>, Constrainable, BasicDescriptor {
    String getUrl();
    String getUser();
    String getPassword();
    @Override
    String getDescription();
    String getProvider();
    String getServiceOid();

    int getPriority();

    Date getCreated();

    Date getUpdated();

    @Override
    Set<? extends Constraint> getConstraints();

}
