/*
 * Shell service that makes graphics available by adding a new OWGraphicFactory to the
 * "EntityManager" service when started. Any failure in lookup or registration is printed and
 * rethrown as OWServiceStartException; stopping does nothing.
 */
package com.obviro.apps.occ.graphics;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

public class OWGraphicService extends OWAbstractService {
	public static final String SERVICE_NAME = "GraphicService";

	public String getName() {
		return SERVICE_NAME;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obviro.common.client.shell.OWAbstractService#startService()
	 */
	public void startService() throws OWServiceStartException {
		try {
			IOWEntityManager entityMgr = (IOWEntityManager) getService("EntityManager");
			entityMgr.addEntityFactory(new OWGraphicFactory());
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new OWServiceStartException("Could not add Graphic Factory to Entity Manager");
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obviro.common.client.shell.OWAbstractService#stopService()
	 */
	public void stopService() {

	}

}
