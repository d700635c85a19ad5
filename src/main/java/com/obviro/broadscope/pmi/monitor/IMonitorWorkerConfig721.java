/*
 * Extends IMonitorWorkerConfig72 for key-value monitor types. It adds an attribute map, a flag for
 * key-value monitor types, a subject key type and the set of integer key-value types.
 */
package com.obviro.broadscope.pmi.monitor;

import java.util.Map;
import java.util.Set;

public abstract interface IMonitorWorkerConfig721
        extends IMonitorWorkerConfig72 {
    public abstract Map<String, String> getAttrMap();

    public abstract boolean isKeyValuesMonitorType();

    public abstract String getSubjectKeyType();

    public abstract Set<Integer> getKeyValueTypes();
}
