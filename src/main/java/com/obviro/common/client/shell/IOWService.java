package com.obviro.common.client.shell;

/** This is the base interface a class must meet to be a session service.
 *  If a class implements this interface, the appropriate run methods
 *  will be called on it when the session starts and again when the 
 *  session ends.  The class should implement a 0 argument constructor
 *  to be a service.
 * 
 * 
 */


public interface IOWService {
    
    /** Get Name is used when looking up a service for use by another class.
      * @return String name is the name other classes use to identify this service.
      */
     
    public String getName();
    
    /** Start is called exactly once when the session starts up.
      *                      If an exception is thrown, the session aborts
      * @throws OWServiceStartException
      */
    
    public void startService()throws OWServiceStartException;
    
    /** Stop is called exactly once when the session ends
      * 
      */
    
    public void stopService();   
    
    /** Get a service by name
      *@param serviceName String name of the service you want to obtain
      */
    
     public IOWService getService(String serviceName)throws ClassNotFoundException, OWServiceStartException;   
    
     
     /** Get the shell object for this service
       */
     
   public OWShell getShell(); 
    
    
    
   
}
