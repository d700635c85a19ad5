package com.obviro.common.client.shell;

/** This interface allows a class to track session start and session end
 * based on a pair of callbacks.  
 * A class can use this when it needs to take certain actions between
 * the time later started services have started their own services and
 * the time the shell process actually ends
 */

public interface IOWShellListener {

  /** called when the shell has finished booting
    */

  public void shellBooted();

  /**called when the shell has performed most of it's startup
    */

  public void shellStarted();

  /** Called when the shell is shutting down
    */

  public void shellShuttingDown();
}
