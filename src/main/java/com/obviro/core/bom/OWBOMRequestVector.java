/*
 * Pairs a Vector of objects with an opaque class-loader object. The vector is created empty in the
 * constructor, so the accessors never see null. getObjects and getObjectsEnum both expose that
 * same live vector rather than a copy.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWBOMRequestVector
  implements Serializable
{
  private Vector objects = null;
  private Object classLoader = null;

  public OWBOMRequestVector() {
    this.objects = new Vector();
  }

  public void addRequest(OWBOMRequest request) {
    if (request == null) {
      return;
    }
  }

  public Enumeration getObjectsEnum() {
    return this.objects.elements();
  }

  public Vector getObjects() {
    return this.objects;
  }

  public int size() {
    return this.objects.size();
  }

  public void setClassLoader(Object classLoader)
  {
    this.classLoader = classLoader;
  }

  public Object getClassLoader() {
    return this.classLoader;
  }
}
