/*
 * A node in a menu tree, holding a name, a separator flag, child items and a link to its parent
 * node. The position queries read the parent's items list, so they need the parent set.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Vector;

public class OWFormMenuItemObject
  implements Serializable, Cloneable
{
  String name = null;
  boolean separator = false;
  Vector items = new Vector();
  OWFormMenuItemObject parent = null;

  public OWFormMenuItemObject()
  {
  }

  public OWFormMenuItemObject(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return this.name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public boolean isSeparator()
  {
    return this.separator;
  }

  public void setSeparator(boolean separator)
  {
    this.separator = separator;
  }

  public Vector getItems()
  {
    return this.items;
  }

  public void setItems(Vector items)
  {
    this.items = items;
  }

  public OWFormMenuItemObject getParent()
  {
    return this.parent;
  }

  public void setParent(OWFormMenuItemObject parent)
  {
    this.parent = parent;
  }

  /**
   * True when this item's parent is the root, the node with no parent; parent must be non-null.
   */
  public boolean isTopLevel()
  {
    return this.parent.getParent() == null;
  }

  public boolean isFirst()
  {
    return indexOf() == 0;
  }

  public boolean isLast()
  {
    return indexOf() == getParent().getItems().size() - 1;
  }

  /**
   * Vector.indexOf matches by equals, which here compares name and separator flag, so two siblings
   * with the same name and flag both report the index of the first.
   */
  public int indexOf()
  {
    return this.parent.getItems().indexOf(this);
  }

  /**
   * The copy shares the parent and gets a new items Vector that holds the same child objects, not
   * copies of them.
   */
  public Object clone()
    throws CloneNotSupportedException
  {
    OWFormMenuItemObject copy = (OWFormMenuItemObject)super.clone();
    if (this.items != null) {
      copy.items = (Vector)this.items.clone();
    }
    return copy;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("\nName : " + this.name);
    sb.append("\nisSeparator : " + this.separator);
    return sb.toString();
  }

  /**
   * Equality rests on toString, so only the name and separator flag count, not children or parent.
   */
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (!(o instanceof OWFormMenuItemObject)) {
      return false;
    }
    return o.toString().equals(toString());
  }
}
