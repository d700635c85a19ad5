/*
 * Holds OWEventToMethodPair elements in a java.util.Vector and forwards each list operation to it,
 * casting values read back to OWEventToMethodPair. The backing Vector is the only state.
 * Constructors install it through setElementData, and clone, toVector and the overloads that take
 * another OWEMPVector reach it directly. Most methods are synchronized on this object on top of
 * the Vector's own locking, while a few size and lookup methods rely on the Vector alone.
 */
package com.obviro.common.collections;

import com.obviro.common.utility.OWEventToMethodPair;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
* This is a Java implementation of the vector object.
*/

public class OWEMPVector implements Cloneable, Serializable {
/**
 * This is the internal Java Vector containing the objects
 * stored into the Vector.
 */
protected Vector elementData;

public OWEMPVector(int initialCapacity, int capacityIncrement) {
    // Init Vector
    setElementData(new Vector(initialCapacity, capacityIncrement));  
}
/**
 * A capacity increment of 0 makes the Vector double its capacity each time it fills, e.g. 10, then
 * 20, then 40.
 */
public OWEMPVector(int initialCapacity) {
    // Init Vector
    this(initialCapacity, 0);
}
public OWEMPVector(OWEventToMethodPair[] anArray) {
    int lclIndex;
    // Sized to the array length so the loop fills it without regrowing; null entries in anArray
    // are stored as they are.
    Vector lclVector = new Vector(anArray.length);
    setElementData(lclVector);
    for (lclIndex=0; lclIndex < anArray.length; lclIndex++)
    {
        lclVector.addElement(anArray[lclIndex]);
    }
    
}
public OWEMPVector(Vector aVector) throws ClassCastException {
    // The given Vector becomes the backing store itself, so changes made through the caller's
    // reference or through this object show in both. Its elements are cast only when read through
    // a typed accessor.
    setElementData(aVector);  
}
public OWEMPVector() {
    // Init Vector
    setElementData(new Vector());  
}
/**
 * anArray needs at least size() slots, or ArrayIndexOutOfBoundsException is thrown after the
 * earlier slots are written. Slots past size() keep their old values; e.g. 3 elements copied into
 * a length-5 array fill only 0..2.
 */
public synchronized void copyInto(OWEventToMethodPair[] anArray) {
    // Copy From Vector To anArray    
    int lclIndex;
    lclIndex = 0;
    Enumeration lclEnumerator = elementData.elements();
    while (lclEnumerator.hasMoreElements())
    {
        anArray[lclIndex] = (OWEventToMethodPair) lclEnumerator.nextElement();
        lclIndex++;
    }
    
}
public synchronized void trimToSize() {
    // Trim Vector to Size
    elementData.trimToSize();  
}
public synchronized void setSize(int newSize) {
    // Growing pads the end with null entries, which elementAt then returns as null; shrinking
    // drops elements from the end.
    elementData.setSize(newSize);  
}
public int capacity() {
    return elementData.capacity();
}
public int size() {
    return elementData.size();
}
public boolean isEmpty() {
    return (elementData.size() == 0);

}
public java.util.Enumeration elements() {
    return elementData.elements();  
}
public boolean contains(OWEventToMethodPair aPair) {
    return elementData.contains(aPair);  
}
public boolean contains(java.lang.Object anObject) {
    return elementData.contains(anObject);
}
public int indexOf(OWEventToMethodPair aPair) {
    return elementData.indexOf(aPair);
}
public int indexOf(java.lang.Object anObject) {
    return elementData.indexOf(anObject);
}
public synchronized int indexOf(OWEventToMethodPair anObj, int index) {
    return elementData.indexOf(anObj, index);
}
public int lastIndexOf(OWEventToMethodPair anObj) {
    return elementData.lastIndexOf(anObj);
}
public synchronized int lastIndexOf(OWEventToMethodPair anObj, int index) {
    // Searches backward from index down to 0; an index at or above size() makes the Vector throw
    // IndexOutOfBoundsException.
    return elementData.lastIndexOf(anObj, index);
}
public synchronized OWEventToMethodPair elementAt(int index) {
    // The cast throws ClassCastException if the slot holds another type placed there through the
    // Vector constructor or toVector.
    return (OWEventToMethodPair) elementData.elementAt(index);  
}
public synchronized OWEventToMethodPair firstElement() {
    return (OWEventToMethodPair) elementData.firstElement();  
}
public synchronized OWEventToMethodPair lastElement() {
    return (OWEventToMethodPair) elementData.lastElement();  
}
public synchronized void setElementAt(OWEventToMethodPair anEMP, int index) {
    elementData.setElementAt(anEMP, index);
}
public synchronized void removeElementAt(int index) {
    elementData.removeElementAt(index);
}
public synchronized void insertElementAt(OWEventToMethodPair anEMP, int index) {
    elementData.insertElementAt(anEMP, index);  
}
public synchronized void addElement(OWEventToMethodPair anEMP) {
    elementData.addElement(anEMP);
}
public synchronized boolean removeElement(OWEventToMethodPair anEMP) {
    return elementData.removeElement(anEMP);
}
public synchronized void removeAllElements() {
    elementData.removeAllElements();
}
/**
 * The duplicate gets its own copy of the backing Vector; the elements themselves are shared.
 */
public synchronized java.lang.Object clone() {
    OWEMPVector aDuplicate = null;
    
    try
    {
        // super.clone copies only the elementData reference, so without the next line both objects
        // would edit one Vector.
        aDuplicate = (OWEMPVector) super.clone();
        aDuplicate.elementData = (Vector) elementData.clone();
    }
    catch (CloneNotSupportedException theException)
    {
        // should never happen
        throw new InternalError();
    }
    
    return aDuplicate;  
}
public synchronized OWEventToMethodPair[] toArray() {
    // Sized exactly to the element count, so 3 elements give a length-3 array with no trailing
    // nulls.
    OWEventToMethodPair lclArray[] = new OWEventToMethodPair[elementData.size()];
    int lclArrayIndex = 0;
    Enumeration lclEnumerator = elementData.elements();
    while (lclEnumerator.hasMoreElements())
    {
        lclArray[lclArrayIndex] = 
            (OWEventToMethodPair) lclEnumerator.nextElement();
        lclArrayIndex++;
    }
    
    return lclArray;
}
public synchronized OWEventToMethodPair[] toArray(OWEventToMethodPair[] anArray) {
    OWEventToMethodPair[] lclArray = null;
    
    // If anArray has room, the elements are copied into it, and when it is longer the slot after
    // the last element is set to null. Otherwise a new array of anArray's runtime type is made,
    // which keeps the cast valid.
    lclArray = (OWEventToMethodPair[]) elementData.toArray(anArray);
    
    return lclArray;
}
public synchronized java.util.Vector toVector() {
    // Returns the backing Vector itself, so edits through it change this object.
    return elementData;  
}
public synchronized OWEventToMethodPair get(int index) {
    return (OWEventToMethodPair)elementData.get(index);  
}
public synchronized OWEventToMethodPair set(int index, OWEventToMethodPair element) {
    return (OWEventToMethodPair) elementData.set(index, element);  
}
public synchronized boolean add(OWEventToMethodPair element) {
    return elementData.add(element);  
}
public boolean remove(OWEventToMethodPair element) {
    return elementData.remove(element);
}
public void add(int index, OWEventToMethodPair element) {
    insertElementAt(element,index);
}
public synchronized OWEventToMethodPair remove(int index) {
    return (OWEventToMethodPair) elementData.remove(index);  
}
public void clear() {
    elementData.clear();
}
public synchronized boolean containsAll(java.util.Collection c) {
    return elementData.containsAll(c);
}
public synchronized boolean addAll(OWEMPVector c) {
    // Reads the other object's backing Vector directly, appending its elements in order with no
    // per-element type check.
    return elementData.addAll(c.getElementData());  
}
public synchronized boolean addAll(java.util.Collection c) throws ClassCastException {
    // Copying into a typed array fails if an element is not an OWEventToMethodPair
    c.toArray(new OWEventToMethodPair[c.size()]);
    return elementData.addAll(c);
    
}
public synchronized boolean removeAll(OWEMPVector c) {
    return elementData.removeAll(c.getElementData());  
}
public synchronized boolean retainAll(OWEMPVector c) {
    return elementData.retainAll(c.getElementData());  
}
public synchronized boolean addAll(int index, OWEMPVector c) {
    return elementData.addAll(index, c.getElementData());  
}
public synchronized boolean addAll(int index, java.util.Collection c) throws ClassCastException {
    // Copying into a typed array fails if an element is not an OWEventToMethodPair
    c.toArray(new OWEventToMethodPair[c.size()]);

    return elementData.addAll(index, c);
    
}
public synchronized boolean equals(OWEventToMethodPair o) {
    return elementData.equals(o);
}
public synchronized int hashCode() {
    return elementData.hashCode();
}
public synchronized java.lang.String toString() {
    return elementData.toString();
}
public List subList(int fromIndex, int toIndex) {
    // The list is a view over the backing Vector; structural changes made afterwards through this
    // object make the view unusable.
    return elementData.subList(fromIndex, toIndex);
}

private void setElementData(Vector elementData) {
    this.elementData = elementData;
}
private Vector getElementData() {
    return elementData;
}
public Iterator iterator() {
    return elementData.iterator();
}
}
