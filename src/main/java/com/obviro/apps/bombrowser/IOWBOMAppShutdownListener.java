package com.obviro.apps.bombrowser;

/**
 * Interface which application panels use to 
 * listen to application shutdown events. 
 */
public interface IOWBOMAppShutdownListener
{
   /**
    * Called when the applications is about to be shut down.
    */
   public void appShutdown();
}
