package com.obviro.common.client.shell;

/** This exception is thrown to cause the Session to abort
 * 
 * 
 */


public class OWServiceStartException extends Exception {
    
    /** the underlying exception
      */
    
    Throwable exception;
    
   public OWServiceStartException(Throwable exception){
       // The message is read from exception, so it must not be null. The throwable itself is kept
       // for getException.
       this(exception.getMessage());
       this.exception = exception;
   }
    
    /** Creates a OWServiceStartException with the specified detail message.
     *
     * @param s the detail message.
     */
    public OWServiceStartException(String s) {
        super(s);
        
    }
    
    public Throwable getException(){
    return exception;
    }
}
