/*
 * Registers rule support under the name RuleService: on start it looks up the EntityManager
 * service and adds a new OWRuleFactory to it. Any failure in that step is printed and rethrown as
 * OWServiceStartException. Stopping does nothing.
 */
package com.obviro.apps.occ.rules;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

/**
 * The rule service registers the rule factory with the entity manager.
 * 
 */
public class OWRuleService extends OWAbstractService {
   public static final String SERVICE_NAME = "RuleService";

   public String getName() {
      return SERVICE_NAME;
   }

   public void startService() throws OWServiceStartException {
      try {
         IOWEntityManager entityManager = (IOWEntityManager) getService("EntityManager");
         entityManager.addEntityFactory(new OWRuleFactory());
      } catch (Exception ex) {
         ex.printStackTrace();
         throw new OWServiceStartException("Could not add Rule Factory to Entity Manager"); 
      }
   }

   public void stopService() {
   } 
}
