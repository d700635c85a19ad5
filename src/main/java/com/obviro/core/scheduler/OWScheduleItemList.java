/*
 * A Collection of schedule items backed by a Vector, with most calls passed straight to it and
 * typed accessors that cast to OWScheduleItem. The constructor that takes a Vector shares it, so
 * changes show through both. clone builds a new list that holds the same items. equals compares
 * against another list's Vector, or against any other object through Vector.equals.
 */
package com.obviro.core.scheduler;

import com.obviro.common.utility.OWUtility;

import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class OWScheduleItemList implements Serializable, Cloneable, Collection {

    /**
     * Never null after construction: both constructors replace a null with an empty Vector.
     */
    private java.util.Vector itemVector = new Vector();
    private static final boolean debugOn = false;

    public OWScheduleItemList() {
        itemVector = new Vector(0); // guarantee non null
    }

    public OWScheduleItemList(java.util.Vector anItemVector) {
        if (anItemVector == null) {
            itemVector = new Vector(0);
        } else {
            itemVector = anItemVector; // stores the reference, not a copy
        }
    }

    /*
     * Clones the OWScheduleItemList as a shallow copy; the items themselves are shared. @see java.lang.Object#clone()
     */
    public Object clone() {
        OWScheduleItemList dup = new OWScheduleItemList();
        try {
            dup.addAll(itemVector);
        } catch (Exception exc) {
            throw new java.lang.RuntimeException(OWUtility.stackTraceToString(exc));
        }
        return dup;
    }

    public void addElement(OWScheduleItem addItem) {
        itemVector.addElement(addItem);
    }

    /**
     * Casts to OWScheduleItem, so a foreign object added through addAll surfaces here as a
     * ClassCastException.
     */
    public OWScheduleItem elementAt(int index) {
        return (OWScheduleItem) itemVector.elementAt(index);
    }

    public Enumeration elements() {
        return itemVector.elements();
    }

    /**
     * returns an iterator over the underlying vector
     */
    public Iterator iterator() {
        return itemVector.iterator();
    }

    public boolean removeElement(OWScheduleItem delItem) {
        return itemVector.removeElement(delItem);
    }

    public void removeElementAt(int index) {
        itemVector.removeElementAt(index);
    }

    public void removeAllElements() {
        itemVector.removeAllElements();
    }

    /** ** Collection methods */

    public int size() {
        return itemVector.size();
    }

    /**
     * A null argument is ignored and returns false instead of throwing; elements are added without
     * type checks.
     */
    public boolean addAll(Collection desired) {
        if (desired == null)
            return false;
        return itemVector.addAll(desired);
    }

    public boolean isEmpty() {
        return itemVector.isEmpty();
    }

    public boolean contains(Object that) {
        return itemVector.contains(that);
    }

    public boolean add(java.lang.Object addItem) {
        // the cast issues a ClassCastException for anything that is not an OWScheduleItem
        return itemVector.add((OWScheduleItem) addItem);
    }

    public void clear() {
        itemVector.clear();
    }

    public boolean containsAll(java.util.Collection c) {
        return itemVector.containsAll(c);
    }

    /**
     * A plain Vector holding the same items in the same order counts as equal, though the Vector
     * does not consider this list equal in return.
     */
    public boolean equals(java.lang.Object o) {
        if (o == this)
            return true;
        if (o instanceof OWScheduleItemList)
            return itemVector.equals(((OWScheduleItemList) o).itemVector);
        return itemVector.equals(o);
    }

    public int hashCode() {
        return itemVector.hashCode();
    }

    public boolean remove(java.lang.Object o) {
        return itemVector.remove(o);
    }

    public boolean removeAll(java.util.Collection c) {
        return itemVector.removeAll(c);
    }

    public boolean retainAll(java.util.Collection c) {
        return itemVector.retainAll(c);
    }

    public Object[] toArray(java.lang.Object[] o) {
        return itemVector.toArray(o);
    }

    public Object[] toArray() {
        return itemVector.toArray();
    }
}
