/*
 * Holds a name and a type, each a plain mutable string that starts as null; the constructor is
 * package-private, so only classes in this package can create instances.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWSystem implements Serializable {

  private String originName;
  private String originType;

  // ctor
  OWSystem() {
  } // ctor


  // access methods
  public String getOriginName() {
    return originName;
  } // getOriginName

  public String getOriginType() {
    return originType;
  } // getOriginType

  // modification methods
  public void setOriginName(String name) {
    originName = name;
  } // setOriginName

  public void setOriginType(String name) {
    originType = name;
  } // setOriginType
}
