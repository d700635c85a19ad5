/*
 * Shell service that, on start, looks up the service named EntityManager and registers a new
 * blueprint factory with it. Any failure during lookup or registration is printed and rethrown as
 * an OWServiceStartException. Stopping does nothing.
 */
package com.obviro.apps.occ.blueprints;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

public class OWBluePrintService extends OWAbstractService {

	public static final String SERVICE_NAME = "BluePrintService";
	public OWBluePrintService() {
		super();
	}

	public String getName() {
		return SERVICE_NAME;
		
	}

	public void startService() throws OWServiceStartException {
		try {
			IOWEntityManager entityManager = (IOWEntityManager) getService("EntityManager");
			entityManager.addEntityFactory(new OWBluePrintFactory());
		} catch (Exception e) {
			e.printStackTrace();
			throw new OWServiceStartException("Could not add BluePrint Factory to Entity Manager");
		}
	}

	public void stopService() {
	}
}
