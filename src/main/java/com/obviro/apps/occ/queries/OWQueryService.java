/*
 * When the shell starts this service, it builds a query factory and registers it with the
 * EntityManager service. Any failure, such as that service being missing or of another type, is
 * printed and rethrown as a service start exception.
 */
package com.obviro.apps.occ.queries;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

/**
 * This registers the QueryFactory with the EntityManager 
 */
public class OWQueryService extends OWAbstractService {
    public static final String SERVICE_NAME = "QueryService";

	/* (non-Javadoc)
	 * @see com.obviro.common.client.shell.IOWService#getName()
	 */
	public String getName() {
		return OWQueryService.SERVICE_NAME;
	}

	/* (non-Javadoc)
	 * @see com.obviro.common.client.shell.IOWService#startService()
	 */
	public void startService() throws OWServiceStartException {
		try {
			IOWEntityManager entityMgr = (IOWEntityManager) getService("EntityManager");
			// If no query factory has been constructed before, this instance also becomes the one
			// getFactory returns.
			entityMgr.addEntityFactory(new OWQueryFactory());
		} catch (Exception e) {
			e.printStackTrace();
			throw new OWServiceStartException("Could not add Query Factory to Entity Manager");
		}
	}

	/* (non-Javadoc)
	 * @see com.obviro.common.client.shell.IOWService#stopService()
	 */
	public void stopService() {
		
	}

}
