/*
 * Callback contract notified with the event whose subscription state changed.
 */
package com.obviro.apps.eventviewer;

public interface IOWEvwEventChangedListener 
{
  public void eventChanged( OWEvwEvent eventWhichChanged );

}
