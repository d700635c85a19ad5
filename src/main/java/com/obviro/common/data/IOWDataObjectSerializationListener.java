package com.obviro.common.data;

/**
 * template interface for data object serialization
 */

public interface IOWDataObjectSerializationListener
{
  /**
   * Event code passed to handleDataObjectSerializationEvent.
   */
  public static final int DATA_OBJECT_COMPLETE = 1;
  void handleDataObjectSerializationEvent(int event);
}
