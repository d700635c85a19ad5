/*
 * Service that, on start, looks up the service named EntityManager and registers a new
 * OWClassFactory with it; any failure is printed and rethrown as OWServiceStartException, so the
 * start is reported as failed. Stopping does nothing.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

public class OWClassService extends OWAbstractService {

	public static final String SERVICE_NAME = "ClassService";

	
	public String getName() {
		return SERVICE_NAME;
	}

	
	public void startService() throws OWServiceStartException {
		IOWEntityManager mgrservice;
		try {
			mgrservice = (IOWEntityManager) getService("EntityManager");
			mgrservice.addEntityFactory(new OWClassFactory());
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new OWServiceStartException("Could not add Class Factory to Entity Manager");
		}
	}

	
	public void stopService() {
		// nothing to do
	}

}
