/*
 * Fluent builder for SdnController; each setter returns the builder itself so calls can be
 * chained.
 */
package com.obviro.rest.nfv.api.sdn.builders;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.sdn.SdnController;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface SdnControllerBuilder extends Buildable.Builder<SdnControllerBuilder, SdnController> {

    SdnControllerBuilder cloudId(String cloudId);

    SdnControllerBuilder url(String url);

    SdnControllerBuilder user(String user);

    SdnControllerBuilder password(String password);

    @Override
    SdnControllerBuilder description(String description);

    SdnControllerBuilder provider(String provider);

    SdnControllerBuilder created(Date created);

    SdnControllerBuilder updated(Date updated);

    SdnControllerBuilder priority(int priority);

    /**
     * Takes a Set<Constraint> while SdnController exposes Set<? extends Constraint>, so a set
     * typed to a Constraint subtype must be copied or widened before it can be passed here.
     */
    SdnControllerBuilder constraints(Set<Constraint> constraints);

    SdnControllerBuilder serviceOid(String serviceOid);

}
