/*
 * Declares a chainable builder for VnfcInstance records, typed through Buildable.Builder with this
 * interface as the self type.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.record.VnfcConnectionPointRec;
import com.obviro.rest.nfv.api.record.VnfcInstance;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

public interface VnfcInstanceBuilder extends Buildable.Builder<VnfcInstanceBuilder, VnfcInstance> {

    VnfcInstanceBuilder vnfId(String vnfId);

    VnfcInstanceBuilder vduId(String vduId);

    VnfcInstanceBuilder vimId(String vimId);

    VnfcInstanceBuilder virtualMachineId(String virtualMachineId);

    VnfcInstanceBuilder equipmentOid(String equipmentOid);

    /**
     * Takes the whole list of connection points in one call rather than adding entries one at a
     * time.
     */
    VnfcInstanceBuilder connectionPoints(List<VnfcConnectionPointRec> connectionPoints);
}
