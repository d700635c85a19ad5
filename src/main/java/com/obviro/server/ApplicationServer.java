package com.obviro.server;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.mbeans.OWClusterPeerActiveImpl;
import com.obviro.mbeans.model.ASClusterStatus;

/**
 * ApplicationServer class provides an abstraction and handy APIs to get the server level information.
 * It provides user a set of externalized APIs for getting the meta details about the server in
 * which the app is going to be run. ApplicationServer is an explicit in-direction from the
 * OWAppServerUtility (internal and explicit core API).
 */
public class ApplicationServer implements IApplicationServer {

    /* (non-Javadoc)
     * @see com.obviro.server.IApplicationServer#getServerIP()
     */
    @Override
    public String getServerIP() {
        // Each getter delegates on every call. Nothing is cached here, so the results follow the
        // utility's current state.
        return OWAppServerUtility.getServerIP();
    }

    /* (non-Javadoc)
     * @see com.obviro.server.IApplicationServer#getPartitionName()
     */
    @Override
    public String getPartitionName() {
        return OWAppServerUtility.getPartitionName();
    }

    /* (non-Javadoc)
     * @see com.obviro.server.IApplicationServer#isReady()
     */
    @Override
    public boolean isReady() {
        return OWAppServerUtility.isServerReady();
    }

    /* (non-Javadoc)
     * @see com.obviro.server.IApplicationServer#getJVMID()
     */
    @Override
    public String getJVMID() {
        return OWAppServerUtility.getJVMID();
    }

    /* (non-Javadoc)
     * @see com.obviro.server.IApplicationServer#getClusterStatus()
     */
    @Override
    public ASClusterStatus getClusterStatus() throws Exception {
        // Comes from the cluster peer rather than OWAppServerUtility. Any exception from it
        // reaches the caller unchanged.
        return OWClusterPeerActiveImpl.getInstance().getClusterStatus();
    }

}
