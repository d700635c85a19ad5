/*
 * Contract for server-level details: IP address, partition name, readiness, JVM id, and cluster
 * status, which may throw.
 */
package com.obviro.server;

import com.obviro.mbeans.model.ASClusterStatus;

public interface IApplicationServer {

    public abstract String getServerIP();

    public abstract String getPartitionName();

    public abstract boolean isReady();

    public abstract String getJVMID();

    public abstract ASClusterStatus getClusterStatus() throws Exception;

}
