package com.obviro.common.data;

/**
 * Interface for OWDataObject Information
 */

public interface IOWDataObjectInfo
{
  /**
   * Implementations here return an empty array, not null, when there are no properties.
   */
  OWDataPropertyInfo[] getPropertyInfo();
}
