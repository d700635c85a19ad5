/*
 * Callback contract for code that must act when the application shuts down.
 */
package com.obviro.apps.eventviewer;

public interface IOWEvwAppShutdownListener 
{
  void appShutdown();
}
