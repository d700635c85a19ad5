/*
 * Contract for named property access plus a schema description.
 */
package com.obviro.common.data;

/**
 * Interface for OWDataObject
 */

public interface IOWDataObject
{
  Object getProperty(String name);
  IOWDataObjectInfo getDataObjectInfo();
  void setProperty(String name, Object value);
}
