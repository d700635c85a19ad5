/*
 * A physical network function record: BasicRecord plus an IP address, built through
 * PnfInstanceBuilder.
 */
package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.lifecycle.builders.PnfInstanceBuilder;
import com.obviro.rest.nfv.api.record.BasicRecord;
import com.obviro.rest.nfv.common.Buildable;

public interface PnfInstance extends BasicRecord, Buildable<PnfInstanceBuilder> {

    String getIpAddress();

}
