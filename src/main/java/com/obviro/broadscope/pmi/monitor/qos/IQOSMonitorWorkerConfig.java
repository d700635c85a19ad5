/*
 * Extends the inherited worker configuration contract with a map of supported OID strings.
 */
package com.obviro.broadscope.pmi.monitor.qos;

import com.obviro.broadscope.pmi.monitor.IMonitorWorkerConfig72;

import java.util.Map;

public interface IQOSMonitorWorkerConfig extends IMonitorWorkerConfig72 {
    public Map<String,String> getSupportedOIDMap();
}
