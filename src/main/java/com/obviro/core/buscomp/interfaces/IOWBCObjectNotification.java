package com.obviro.core.buscomp.interfaces;

/**
 * Implementations are registered through IOWBCObjectClient._registerForNotification.
 */
public interface IOWBCObjectNotification 
{
  /**
   * Generic update notification for any IOWBCObjectClient.
   * @param object IOWBCObjectClient.
   */
  public void updateNotification (IOWBCObjectClient object);
}
