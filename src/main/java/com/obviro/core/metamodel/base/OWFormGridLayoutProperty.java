/*
 * Grid layout settings held as two public Vectors of rows and columns, where each entry is an
 * Object array holding a Double and a Boolean.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWFormGridLayoutProperty
  implements IOWFormLayoutProperty, Serializable, Cloneable
{
  public Vector rows;
  public Vector columns;

  /**
   * Both Vectors must be non-null, and each entry must be an Object array whose first element is a
   * Double and second a Boolean, or a NullPointerException or ClassCastException follows. Each
   * array and its wrappers are rebuilt, so the copy shares no entry with this object.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    OWFormGridLayoutProperty property = new OWFormGridLayoutProperty();
    Enumeration rowsEnum = this.rows.elements();
    Enumeration colEnum = this.columns.elements();
    property.rows = new Vector();
    property.columns = new Vector();
    while (rowsEnum.hasMoreElements()) {
      Object[] data = (Object[])rowsEnum.nextElement();
      property.rows.add(new Object[] { new Double(((Double)data[0]).doubleValue()), new Boolean(((Boolean)data[1]).booleanValue()) });
    }
    while (colEnum.hasMoreElements()) {
      Object[] data = (Object[])colEnum.nextElement();
      property.columns.add(new Object[] { new Double(((Double)data[0]).doubleValue()), new Boolean(((Boolean)data[1]).booleanValue()) });
    }
    return property;
  }

  public String toString()
  {
    return "[OWFormGridLayoutProperty Stub]";
  }

  /**
   * Equality is identity, so two instances with the same rows and columns are still unequal.
   */
  public boolean equals(Object o)
  {
    return o == this;
  }
}
