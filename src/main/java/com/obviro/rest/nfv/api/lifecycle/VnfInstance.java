/*
 * A VNF record that adds nothing to BasicRecord beyond being buildable through VnfInstanceBuilder.
 */
package com.obviro.rest.nfv.api.lifecycle;

import com.obviro.rest.nfv.api.lifecycle.builders.VnfInstanceBuilder;
import com.obviro.rest.nfv.api.record.BasicRecord;
import com.obviro.rest.nfv.common.Buildable;

public interface VnfInstance extends BasicRecord, Buildable<VnfInstanceBuilder> {
}
