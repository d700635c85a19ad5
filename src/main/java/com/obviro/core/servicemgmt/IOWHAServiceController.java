package com.obviro.core.servicemgmt;

import com.obviro.runtime.IOWBaseBean;

/**
 * An interface that should be implemented by all the HAController objects. Provides
 * an abstraction for services that will cause an service to be switched from
 * STANDBY to ACTIVE state. Such service should implement the following methods as they are needed
 * by the Replication Controller to enable Replication across the network.
 * 
 * 
 */

public interface IOWHAServiceController {
    /**
     * To register a new Service with the Service, Replication Controller.
     *
     */
    public void register(IOWHAService service);
    
    /**
     * To unregister an existing Service from the Replication Controller.
     *
     */
    public void unregister(IOWHAService service);
    
    /**
     * To find out if the Service is ACTIVE or not.
     */
    public boolean isActive(IOWHAService service);
    
    /**
     * To get the local Service Data of the Service that is being replicated.
     */
    public IOWBaseBean getServiceData(IOWHAService service);

    /**
     * To get the Service Info of the Service
     */
    public OWHAServiceInfo getServiceInfo(IOWHAService service);

}
