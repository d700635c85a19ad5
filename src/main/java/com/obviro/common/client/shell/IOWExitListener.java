package com.obviro.common.client.shell;

/** This interface is implemented to protect from calls to System.exit()
  */

public interface IOWExitListener {
  
  /** Called when an exit attempt is made
    */
  public void exitCalled(Thread t, Class[] classContext);
}
