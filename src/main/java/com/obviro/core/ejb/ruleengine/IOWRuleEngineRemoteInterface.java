package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRuleException;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This interface class defines the interface of remote object of ruleengine.
 */
public interface IOWRuleEngineRemoteInterface extends EJBObject, Remote {

   
   /**
    * Calls the named rule with a marshalled event string and returns
    * the marshalled result.
    * @param ruleName rule name to execute
    * @param eventString string marshalled rule event
    * @return marshalled result event
    * @throws OWRuleEngineException Communication Errors
    * @throws RemoteException remote communication exception
    */
   String callEJBRule(String ruleName, String eventString) 
      throws OWUserException, OWRuleException, OWRuleEngineException,  RemoteException;
   
   /**
    * Calls the named rule with the given event.
    * @param ruleName rule name to execute
    * @param event rule event
    * @return IOWEvent result event
    * @throws OWRuleEngineException Communication Errors
    * @throws RemoteException remote communication exception
    */
   IOWEvent callEJBRule(String ruleName, IOWEvent event) 
      throws OWUserException, OWRuleException, OWRuleEngineException,  RemoteException;
   
   /**
    * Gets the version of the executing ruleengine class loader.
    * @return int classloader version number
    * @throws OWRuleEngineException Communication Errors
    * @throws RemoteException remote communication exception
    */
    int getClassLoaderVersion() throws OWRuleEngineException, RemoteException;
    
    /**
     * Gets the remote server ip
     * @return String
     * @throws RemoteException remote communication exception
     */
     String getServerIP() throws RemoteException;
    
    /**
     * Unloads the rule engine
     * @throws RemoteException remote communication exception
     */
     void unload() throws RemoteException;
}
