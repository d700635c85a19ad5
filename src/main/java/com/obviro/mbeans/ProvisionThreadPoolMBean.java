/*
 * Provision thread pool service: startService records this object for static lookup through
 * getInstance, logs the configured sizes at debug level, then lets the base class build the pool.
 */
package com.obviro.mbeans;

import com.obviro.enterprise.mbean.annotations.MBean;

@MBean(
    name="evbelix:service=ProvisionThreadPoolMBean",
    desc="This MBean provides a thread pool service for parallel task execution",
    dependencies="evbelix:service=ClusterPrimaryDesignator"
)
public class ProvisionThreadPoolMBean extends OWThreadPoolMBean {

    private static final String POOL_NAME = "ProvisionThreadPool";

    public static final String  SERVICE_NAME = "ProvisionThreadPoolMBean";
    public static final String  SERVICE_LOOKUP_NAME = "evbelix:service="+SERVICE_NAME;

    /**
     * Set by startService and never cleared here, so getInstance returns null until the service
     * starts and still returns this object after it stops.
     */
    private static transient ProvisionThreadPoolMBean instance = null;

    @Override
    public void startService() throws Exception {

        // Allow Static Lookup
        instance = this;

        if (log.isDebugEnabled()) {
            log.debug("poolSize = "+poolSize);
            log.debug("queueSize = "+queueSize);
        }

        super.startService();
    }

    public static ProvisionThreadPoolMBean getInstance() {
        return instance;
    }
    
    @Override
    protected String getPoolName() {
        return POOL_NAME;
    }

}
