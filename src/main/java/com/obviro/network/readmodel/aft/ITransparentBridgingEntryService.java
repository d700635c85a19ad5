/*
 * Read-model query that returns AftData records for a given port identifier.
 */
package com.obviro.network.readmodel.aft;

import com.obviro.common.domain.IReadModelService;

import java.util.List;

public interface ITransparentBridgingEntryService extends IReadModelService {
    List<AftData> findAftDataByPort(String port);
}
