package com.obviro.core.servicemgmt;

import com.obviro.runtime.IOWBaseBean;

/**
 * An interface that is implemented by all the HA enabled services Provides an
 * abstraction for services that will support the Fault Tolerant behavior.
 * Services that need to be HA enabled should implement the following methods.
 */

public interface IOWHAService {
	
	/**
	 * Gets the service state data from the HAService that is needed to the
	 * serialized to the replicas. This data will be used to restore the state of
	 * the service to the replicas.
	 * 
	 * @return The service state.
	 */
	public IOWBaseBean getServiceData();

}
