package com.obviro.common.data;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class OWDataObjectUtility
{
  /**
   * Utility to set all the properties on target object using properties
   * with names and types which are the same on the source data object
   * @param target IOWDataObject
   * @param source IOWDataObject
   * @throws Exception
   */
  public static void setData(IOWDataObject target, IOWDataObject source)
      throws Exception
  {
    // For each source property, only the first target property with the same name is considered.
    OWDataPropertyInfo[] sourceInfo = source.getDataObjectInfo().getPropertyInfo();
    OWDataPropertyInfo[] targetInfo = target.getDataObjectInfo().getPropertyInfo();
    for (int i = 0; i < sourceInfo.length; i++)
    {
      for (int j = 0; j < targetInfo.length; j++)
      {
        if (targetInfo[j].name.equals(sourceInfo[i].name))
        {
          Object value = source.getProperty(sourceInfo[i].name);
          // The value is copied if it is null, if the type names match exactly, or if the target
          // type's class accepts the value's class. Class.forName runs only when the first two
          // tests fail, and it throws if the type name cannot be loaded.
          if (value == null ||
              targetInfo[j].type.equals(sourceInfo[i].type) ||
              Class.forName(targetInfo[j].type).isAssignableFrom(
                  value.getClass()))
              target.setProperty(
                targetInfo[j].name,
                value);
          break;
        }
      }
    }
  }
  /**
   * Utility method to get data from a map and set it on a data object
   * The type and names should match on the subject properties
   * @param target IOWDataObject
   * @param source Map
   * @throws Exception
   */
  public static void setData(IOWDataObject target, Map source)
      throws Exception
  {
    OWDataPropertyInfo[] targetInfo = target.getDataObjectInfo().
            getPropertyInfo();
    Iterator it = source.entrySet().iterator();
    while (it.hasNext())
    {
      // Keys are cast to String, so a non-String key throws ClassCastException. Entries with no
      // matching property are skipped.
      Map.Entry entry = (Map.Entry) it.next();
      for(int i=0; i<targetInfo.length; i++)
        if (targetInfo[i].name.equals((String)entry.getKey()))
        {
          Object value = entry.getValue();
          // There is no exact-name shortcut here, so every non-null value needs a loadable target
          // type.
          if (value == null ||
                Class.forName(targetInfo[i].type).isAssignableFrom(
                      value.getClass()))
            target.setProperty(targetInfo[i].name, value);
          break;
        }
    }
  }


  /**
   * gets the dataobject's data into a map if possible.
   */

  public static Map getData(IOWDataObject source)
  {
    // Every declared property gets an entry, with null for those that are unset.
    Map map = new HashMap();
    OWDataPropertyInfo[] sourceInfo = source.getDataObjectInfo().getPropertyInfo();
    for (int i = 0; i < sourceInfo.length; i++)
    {
      map.put(sourceInfo[i].name, source.getProperty(sourceInfo[i].name));
    }
    return map;
  }
  public static OWDataPropertyInfo getDataPropertyInfo(IOWDataObject source,
      String propName)
  {
    return getDataPropertyInfo(source.getDataObjectInfo().getPropertyInfo(),
                               propName);
  }

  /**
   * A null array, or no name match, returns null.
   */
  public static OWDataPropertyInfo getDataPropertyInfo(OWDataPropertyInfo[] opi,
      String propertyName)
  {
    OWDataPropertyInfo temp = null;
    if (opi != null)
    {
      for (int i = 0; i < opi.length; i++)
      {
        temp = opi[i];
        if (temp.getName().equals(propertyName))
        {
          return temp;
        }
      }
    }
    return null;
  }
  public static Collection getPropertyNames(IOWDataObject owdo)
  {
    OWDataPropertyInfo[] opi = owdo.getDataObjectInfo().getPropertyInfo();

    return getPropertyNames(opi);
  }
  public static Collection getPropertyNames(IOWDataObjectInfo owdoi)
  {
    return getPropertyNames(owdoi.getPropertyInfo());
  }
  /**
   * Names come back in the order of the array.
   */
  public static Collection getPropertyNames(OWDataPropertyInfo[] opi)
  {
    Collection names = new ArrayList(opi.length);

    for (int i = 0; i < opi.length; i++)
    {
      names.add(opi[i].getName());
    }
    return names;
  }
}
