package com.obviro.core.ejb.ruleengine;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * This interface class defines the interface of the homeobject of ruleengine.
 */
public interface IOWRuleEngineHomeInterface extends EJBHome {
   /**
    * The EJB container implements this and returns a remote reference to a rule engine bean.
    */
   public IOWRuleEngineRemoteInterface create() 
      throws CreateException, RemoteException;
}
