package com.obviro.apps.bombrowser;

import java.util.Date;

/**
 * Holds a field's name, type and value. The hash key starts empty until setHashKey is called.
 */
public class OWFieldDef {

  private String fieldName;
  private String fieldType;
  private Object fieldValue;
  private String fieldHash;

  /**
   * Constructor
   */
  public OWFieldDef(String priName, String priType, Object priValue) {
    fieldName = new String(priName);
    fieldType = new String(priType);
    setValue(priValue);
    fieldHash = new String("");
  }

  /**
   * Return field name
   */
  public String getName() {
    return fieldName;
  }

  /**
   * Return field type
   */
  public String getType() {
    return fieldType;
  }


  /**
   * return field value
   */
  public Object getValue() {
    return fieldValue;
  }


  /**
   * return field hashkey
   */
  public String getHashKey() {
    return fieldHash;
  }

  /**
   * Set the field value
   */
  public void setValue(Object priValue) {
    // Stores a copy: a Date is cloned and anything else is kept as a String. A null value throws
    // NullPointerException at toString.
    if (priValue instanceof Date) {
      fieldValue = ((Date) priValue).clone();
    } else if (priValue instanceof String) {
      fieldValue = new String((String) priValue);
    } else {
      // getValue therefore returns a String unless a Date was given.
      fieldValue = new String(priValue.toString());
    }
  }

  /**
   * Set the field name
   */
  public void setName(String newName) {
    fieldName = newName;
  }

  /**
   * Set the field hashkey
   */
  public void setHashKey(String newHash) {
    fieldHash = newHash;
  }

}
