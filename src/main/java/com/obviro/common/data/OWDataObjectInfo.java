/*
 * Keeps property descriptions in a map keyed by name, in insertion order. The map is created only
 * when the first description is added.
 */
package com.obviro.common.data;

import java.util.LinkedHashMap;

/**
 * implementation information for an individual DataObject
 */

public class OWDataObjectInfo implements IOWDataObjectInfo
{

  private LinkedHashMap<String, OWDataPropertyInfo> infos;
  public OWDataObjectInfo()
  {
  }
  /**
   * Replaces all existing entries. An empty array leaves the map null, and a repeated name keeps
   * the later entry in the first position.
   */
  public void setPropertyInfo(OWDataPropertyInfo[] pi)
  {
    infos = null;
    for (int i = 0; i < pi.length; i++)
    {
      addPropertyInfo(pi[i]);
    }
  }
  public void addPropertyInfo(OWDataPropertyInfo info)
  {
    if (infos == null)
      infos = new LinkedHashMap<String, OWDataPropertyInfo>();

    infos.put(info.getName(), info);
  }
  public OWDataPropertyInfo getPropertyInfo(String name)
  {
    if (infos != null)
      return infos.get(name);
    else
      return null;
  }
  /**
   * Returns a new array each call, in insertion order, or an empty array if nothing was added.
   */
  public OWDataPropertyInfo[] getPropertyInfo()
  {
    if (infos == null)
      return new OWDataPropertyInfo[0];

    return infos.values().toArray(
        new OWDataPropertyInfo[infos.size()]);
  }
}
