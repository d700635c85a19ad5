/*
 * Holds a property's name and type strings, with optional key and element type strings; each
 * constructor fills more of them and leaves the rest null. The fields are protected, so
 * same-package code such as OWDataObjectUtility reads them directly, comparing type strings and
 * passing them to Class.forName. schemaID is never assigned here, so getSchemaID returns null
 * unless other code sets the field.
 */
package com.obviro.common.data;

/**
 * Property Information for a particular IOWDataObject
 */

public class OWDataPropertyInfo
{
  protected String name;
  protected String type;
  protected String keyType;
  protected String elementType;
  protected String schemaID;

  public OWDataPropertyInfo(String name)
  {
    this.name = name;
  }

  public OWDataPropertyInfo(String name, String type)
  {
    this.name = name;
    this.type = type;
    this.keyType = null;
    this.elementType = null;
  }
  public OWDataPropertyInfo(String name, String type, String elementType)
  {
    this.name = name;
    this.type = type;
    this.keyType = null;
    this.elementType = elementType;
  }
  public OWDataPropertyInfo(String name, String type, String keyType,
                            String elementType)
  {
    this.name = name;
    this.type = type;
    this.keyType = keyType;
    this.elementType = elementType;
  }
  public String getName()
  {
    return name;
  }
  public String getType()
  {
    return type;
  }
  public String getElementType()
  {
    return elementType;
  }
  public String getKeyType()
  {
    return keyType;
  }
  public String getSchemaID()
  {
    return this.schemaID;
  }
}
