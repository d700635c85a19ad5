/*
 * Extends IMonitorWorkerConfig with a flag that tells whether adding is allowed.
 */
package com.obviro.broadscope.pmi.monitor;

public abstract interface IMonitorWorkerConfig72
        extends IMonitorWorkerConfig {
    public abstract boolean isAddAllowed();
}
