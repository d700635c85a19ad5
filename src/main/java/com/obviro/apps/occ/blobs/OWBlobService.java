/*
 * Registers a new OWBlobFactory with the EntityManager service when the shell starts this service.
 * Any exception, including a failed cast of the looked-up service, is printed and turned into
 * OWServiceStartException. Stopping does nothing, so the factory stays registered.
 */
package com.obviro.apps.occ.blobs;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

public class OWBlobService extends OWAbstractService {

  //-- static data

  public static final String SERVICE_NAME = "BlobService";

  //-- Methods

  public String getName() {
    return SERVICE_NAME;
  }

  public void startService() throws OWServiceStartException {
    try {
      ((IOWEntityManager) getService("EntityManager")).addEntityFactory(new OWBlobFactory());
    } catch (Exception ex) {
      ex.printStackTrace();
      throw new OWServiceStartException("Could not add Blob Factory to Entity Manager");
    }
  }

  public void stopService() {
  }

}
