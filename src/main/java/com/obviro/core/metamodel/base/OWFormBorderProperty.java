/*
 * Keeps an ordered list of border objects in a Vector and exposes it both through its own methods
 * and as a Collection whose operations delegate straight to that Vector. clone deep-copies each
 * border object into a new list, toString prints each entry with its index, and equals holds only
 * for the same instance.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class OWFormBorderProperty implements Serializable, Cloneable,Collection {
     Vector borderObjects = null;

    public OWFormBorderProperty() {
      borderObjects = new Vector(5);
    }

    /**
     * update copies nothing and no other constructor runs, so the list stays null here; only
     * getObjectsCount and isEmpty read that as empty.
     */
    public OWFormBorderProperty(OWFormBorderProperty c) {
      update(c);
    }


    public java.lang.Object clone() throws CloneNotSupportedException {
      OWFormBorderProperty bp = (OWFormBorderProperty)super.clone();
      // the copy gets its own list so the deep-copied objects are not added to this one
      bp.borderObjects = new Vector(5);
      // Each element is cast to OWFormBorderObject, so anything else added through add or addAll
      // makes clone throw ClassCastException.
      for (Enumeration e = getBorderObjectsAsEnum(); e.hasMoreElements(); ) {
        bp.addBorderObject((OWFormBorderObject)((OWFormBorderObject)e.nextElement()).clone());
      }
      return bp;
    }

    public void update(OWFormBorderProperty c) {
    }

    public void addBorderObject(OWFormBorderObject bo) {
      borderObjects.addElement(bo);
    }
    public Enumeration getBorderObjectsAsEnum() {
      return borderObjects.elements();
    }
    
    /**
     * Returns the live list, so changes through it show up here until clearObjects swaps in a new
     * list.
     */
    public Vector getBorderObjectsAsVector() {
        return borderObjects;
    }
    
    public String toString() {
      StringBuffer sb = new StringBuffer("  [OWFormBorderProperty]\n");
      sb.append(super.toString());
      Object o = null;
      int i = 0;
      for (Enumeration e=getBorderObjectsAsEnum();e.hasMoreElements(); ) {
        OWFormBorderObject bo = (OWFormBorderObject) e.nextElement();
        // Entries are numbered from 0 in list order.
        sb.append(i + " = " + bo.toString() + "\n");
        i++;
      }
      return sb.toString();
    }
    public boolean equals(Object s) {
      return s == this;
    }

  public int getObjectsCount() {
    return borderObjects == null ? 0 : borderObjects.size();
  }

  public boolean isEmpty() {
     return getObjectsCount() == 0;
  }

  /**
   * Replaces the list instead of emptying it, unlike clear, which empties the current Vector in
   * place.
   */
  public void clearObjects() {
     borderObjects = new Vector(5);
  }

    public boolean add(Object o)
    {
        return borderObjects.add(o);    
    }

    public boolean addAll(Collection c)
    {
        return borderObjects.addAll(c);    
    }

    public void clear()
    {
        borderObjects.clear();    
    }

    public boolean contains(Object o)
    {
        return borderObjects.contains(o);    
    }

    public boolean containsAll(Collection c)
    {
        return borderObjects.containsAll(c);    
    }

    public int hashCode()
    {
        return borderObjects.hashCode();    
    }

    public Iterator iterator()
    {
        return borderObjects.iterator();    
    }

    public boolean remove(Object o)
    {
        return borderObjects.remove(o);    
    }

    public boolean removeAll(Collection c)
    {
        return borderObjects.removeAll(c);    
    }

    public boolean retainAll(Collection c)
    {
        return borderObjects.retainAll(c);    
    }

    public int size()
    {
        return borderObjects.size();    
    }

    public Object[] toArray()
    {
        return borderObjects.toArray();    
    }

    public Object[] toArray(Object[] receiver)
    {
        return borderObjects.toArray(receiver);    
    }
}
