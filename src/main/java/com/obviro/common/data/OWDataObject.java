/*
 * Stores property values in a HashMap by name and answers schema questions by delegating to its
 * info object. This lets it serve as its own IOWDataObjectInfo. setProperty accepts any name and
 * value without checking them against the declared properties.
 */
package com.obviro.common.data;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class OWDataObject implements IOWDataObject, IOWDataObjectInfo, Serializable
{
  private Map map;
  private IOWDataObjectInfo info;
  private String schemaID;

  public OWDataObject()
  {
    info = new OWDataObjectInfo();
    map = new HashMap();
  }

  public OWDataObject(String schemaID, IOWDataObjectInfo propertyInfo)
  {
    this.info = propertyInfo;
    this.schemaID = schemaID;
    // propertyInfo must be non-null; the map is presized to the number of declared properties.
    map = new HashMap(info.getPropertyInfo().length);
  }

  public String getSchemaID()
  {
    return this.schemaID;
  }

  /**
   * Strips everything up to the first delimiter: "ns:Order" gives "Order" and "a:b:c" gives "b:c".
   * A null or unprefixed ID is returned as is.
   */
  public String getTypeID()
  {
    if (schemaID != null)
    {
      int id = schemaID.indexOf(IOWSchemaFactory.SCHEMA_FACTORY_PREFIX_DELIM);
      if (id > -1)
      {
        return schemaID.substring(id + 1);
      }
    }
    return schemaID;
  }

  public OWDataPropertyInfo[] getPropertyInfo()
  {
    return info.getPropertyInfo();
  }


  public IOWDataObjectInfo getDataObjectInfo()
  {
    return info;
  }


  public Object getProperty(String name)
  {
      return map.get(name);
  }


  public void setProperty(String name, Object value)
  {
    map.put(name, value);
  }

}
