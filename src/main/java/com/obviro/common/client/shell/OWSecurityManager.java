package com.obviro.common.client.shell;

import java.security.Permission;

/** The allows us to make sure that only a specified class 
* can call System.exit().  
* 
* 
*/

public class OWSecurityManager extends SecurityManager{

  /** check permission is not implemented
    */

	public void checkPermission(Permission p){
		//do nothing
		}

  /** check permission is not implemented
    */

public void checkPermission(Permission p, Object context){
    //Do Nothing
  }

  /** variable that holds the class that is allowed to call System.exit()
    */

  private Object exitObject = null;

  /** variable that holds any class that want to perform actions before
   * the system forces an exit.
   * Set once through setExitListener
   */

  private IOWExitListener exitListener;

  /** check exit
    * if the caller is different from the secure object then
    * this will throw a security exception
    */

  public void checkExit(int status){
    // Both checkPermission overrides do nothing, so this super call never throws. The test below
    // is the only check.
    super.checkExit(status);
    Class[] classContext = getClassContext();
    // Index 3 is the class that called System.exit (0 is this manager, 1 Runtime, 2 System). Any
    // instance of exitObject's class passes.
    if (exitObject != null &&
      classContext[3] == exitObject.getClass()){
      return;
    }
    if (exitListener != null)
      exitListener.exitCalled(Thread.currentThread(),
        classContext);
    throw new SecurityException("Class " + classContext[3] + " is attempting to exit the VM but does not have permission!");
  }

  /** Called to register the listener that is notified
    * when an exit attempt is made.
    */

  public boolean setExitListener(IOWExitListener exitListener){
   // Only the first non-null listener is kept. Later calls return false.
   if (this.exitListener == null){
       this.exitListener = exitListener;
       return true;
   }
   return false;
  }

  protected boolean setExitObject(Object exitObject){
    if (this.exitObject == null){
        this.exitObject = exitObject;
        return true;
    }
    return false;
  }
}
