/*
 * A shell service that, when started, looks up the entity manager service and registers an event
 * factory with it; stopping does nothing.
 */
package com.obviro.apps.occ.events;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

public class OWEventService extends OWAbstractService {

	public static final String SERVICE_NAME = "EventService";

	public String getName() {
		return SERVICE_NAME;
	}

	public void startService() throws OWServiceStartException {
		try {
			IOWEntityManager em =
				(IOWEntityManager) getService("EntityManager");
			em.addEntityFactory(new OWEventFactory());
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, including a missing service or one that is not an IOWEntityManager, is
			// printed and turned into a start exception so the shell sees that startup failed.
			throw new OWServiceStartException(
				"Could not add Event Factory to Entity Manager");
		}
	}

	public void stopService() {
		// ignore
	}
}
