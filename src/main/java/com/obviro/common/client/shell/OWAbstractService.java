package com.obviro.common.client.shell;

/** This Class implements some basic function that most services need.
 *  A service can extend this class to	 
 *  provide default implementations of most of the functions required
 * to be a service. 
 * 
 * 
 */


public abstract class OWAbstractService implements IOWService{
    
     /** Get Name is used when looking up a service for use by another class.
      * @return String name is the name other classes use to identify this service.
      */
     
    public abstract String getName();
    
    /** Start is called exactly once when the session starts up
      * 
      * @throws OWServiceStartException
      */
    
    public abstract void startService()throws OWServiceStartException;
    
   
    
    /** Stop is called exactly once when the session ends
      * 
      */
    
    public abstract void stopService();   
    
   
    
    /** Get a service by name from the shell
      *@param serviceName String name of the service you want to obtain
      */
      
     public IOWService getService( String serviceName)throws ClassNotFoundException, OWServiceStartException{    
        // Delegates to the shell singleton, so lookups share its cache and aliases. OWShell.main
        // must have created the shell first, or getShell returns null.
        return OWShell.getShell().getService(serviceName);
    }      
     
  /** Get the shell object for this service
       */
     
   public OWShell getShell(){ 
        // Every service gets the same shell instance. The service itself holds no reference to it.
        return OWShell.getShell();
    }
    
    
    
    
}
