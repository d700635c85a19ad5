/*
 * Shell service whose start registers a new OWAppFactory with the service named EntityManager;
 * stop does nothing, so the factory stays registered.
 */
package com.obviro.apps.occ.apps;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

public class OWAppService extends OWAbstractService {

	public static final String SERVICE_NAME = "ApplicationService";

    public OWAppService() {
    }

	public String getName() {
		return SERVICE_NAME;
	}

	/**
	 * A missing service, a wrong type, or a failure in the factory or in registration is printed
	 * and turned into OWServiceStartException with a fixed message.
	 */
	public void startService() throws OWServiceStartException {
		try {
			IOWEntityManager manager = (IOWEntityManager) getService("EntityManager");
			manager.addEntityFactory(new OWAppFactory());
		} catch(Exception ex) {
            ex.printStackTrace();
            throw new OWServiceStartException("Could not add Application Factory to Entity Manager");
        }
	}

	public void stopService() {
    }
}
