/*
 * Shell service that, on start, registers a package factory with the entity manager and then adds
 * a "Packages" panel to the explorer. A failure in either step is printed and rethrown as
 * OWServiceStartException, so a failed factory registration stops the start before the panel is
 * added. Stopping the service does nothing.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.explorer.IOWExplorer;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

/**
 * Service implementation for packages service, adds OWPackageFactory to
 * EntityManager Service
 * 
 */
public class OWPackageService extends OWAbstractService {

	public static final String SERVICE_NAME = "PackageService";

	public OWPackageService() {
		super();
	}

	@Override
	public String getName() {
		return SERVICE_NAME;
	}

	@Override
	public void startService() throws OWServiceStartException {
		try {
			IOWEntityManager emService = (IOWEntityManager) getService("EntityManager");
			emService.addEntityFactory(new OWPackageFactory());
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new OWServiceStartException(
					"Could not add Package Factory to Entity Manager");
		}

		try {
			IOWExplorer explorerService = (IOWExplorer) getService("Explorer");
			explorerService.addPanel("Packages", new OWPackageExplorer(), null,
					null);
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new OWServiceStartException(
					"Could not create Packages Explorer");
		}

	}

	@Override
	public void stopService() {}

}
