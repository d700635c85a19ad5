/*
 * Holds a property's name, type and contained type, filled from OWDataPropertyInfo or through the
 * setters. equals and hashCode use only name and type, so fields that differ only in contained
 * type count as duplicates in sets and maps.
 */
package com.obviro.core.ws;

import com.obviro.common.data.OWDataPropertyInfo;

/**
 * One property of a data object as the proxy generator sees it: name, type and, for collection
 * types, the contained element type. Equal name and type make equal fields.
 */
public class Field
{
  private String name;
  private String type;
  private String containedType;

  public Field()
  {
  }

  public Field(OWDataPropertyInfo info)
  {
    name = info.getName();
    type = info.getType();
    containedType = info.getElementType();
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getType()
  {
    return type;
  }

  public void setType(String type)
  {
    this.type = type;
  }

  public String getContainedType()
  {
    return containedType;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Field))
      return false;
    Field other = (Field)o;
    // String.valueOf turns null into "null", so two null names compare equal without a
    // NullPointerException.
    return String.valueOf(name).equals(String.valueOf(other.name)) && String.valueOf(type).equals(String.valueOf(other.type));
  }

  public int hashCode()
  {
    return String.valueOf(name).hashCode() * 31 + String.valueOf(type).hashCode();
  }
}
