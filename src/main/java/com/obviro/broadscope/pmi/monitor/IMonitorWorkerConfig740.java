/*
 * Extends IMonitorWorkerConfig721 with two methods: one returns a monitor's attribute IDs, and the
 * other updates configuration from those IDs and reports success as a boolean.
 */
package com.obviro.broadscope.pmi.monitor;

import com.obviro.broadscope.monitor.MonitorObject;

import java.util.List;

public abstract interface IMonitorWorkerConfig740
        extends IMonitorWorkerConfig721 {
    public abstract boolean updateConfig(MonitorObject monitor, List<String> attributeIDs);

    public abstract List<String> getAttributeIDs(MonitorObject monitor);
}
