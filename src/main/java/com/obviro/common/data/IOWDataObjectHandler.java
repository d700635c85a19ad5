package com.obviro.common.data;

/**
 *  Interface for OWDataObject handler
 */

public interface IOWDataObjectHandler
{
  /**
   * Called once for each data object delivered.
   */
  void handleDataObject(IOWDataObject dataObj);
}
