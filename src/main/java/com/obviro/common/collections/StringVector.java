/*
 * Wraps a raw java.util.Vector and offers String-typed versions of its methods, casting each
 * element to String as it is read out. Almost every method passes straight through to the backing
 * Vector. Many are synchronized on the wrapper, and the Vector also locks itself, so a call may
 * hold both locks. The backing Vector is assigned only through setElementData. Elements are not
 * checked when the Vector is supplied, so a non-String element surfaces as a ClassCastException
 * only when a typed getter reads it.
 */
package com.obviro.common.collections;

import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

// A Vector wrapper that holds Strings.

public class StringVector implements Cloneable, Serializable
{
    /**
     * Backing store for every operation. The Vector constructor keeps the caller's instance and
     * toVector hands it back, so changes made on either side show on the other.
     */
    protected Vector elementData;

    /**
     * With capacityIncrement 0 or less, the Vector doubles its capacity each time it grows.
     */
    public StringVector(int capacity, int capacityIncrement)
    {
        setElementData(new Vector(capacity, capacityIncrement));
    }
    public StringVector(int capacity)
    {
        this(capacity, 0);
    }
    public StringVector(String[] anArray)
    {
        // Presized to the array length, so the loop never grows it. The field is set before
        // filling, and because it is the same instance the added elements end up in the wrapper.
        Vector xElementData = new Vector(anArray.length);
        setElementData(xElementData);
        for(int i=0; i<anArray.length; i++)
            xElementData.addElement(anArray[i]);
    }
    public StringVector(Vector aVector) throws ClassCastException
    {
        setElementData(aVector);
    }
    public StringVector()
    {
        setElementData(new Vector());
    }
    /**
     * anArray must hold at least size() slots, or ArrayIndexOutOfBoundsException is thrown partway
     * through; slots past size() are left unchanged.
     */
    public synchronized void copyInto(String anArray[]) {
        Enumeration en = elementData.elements();
        int i = 0;
        while(en.hasMoreElements()){
            anArray[i] = (String)en.nextElement();
            i++;
        }
    }
    public synchronized void trimToSize() {
        elementData.trimToSize();
    }
    /**
     * Growing pads the tail with null entries; shrinking discards elements from the end.
     */
    public synchronized void setSize(int newSize) {
        elementData.setSize(newSize);
    }
    public int capacity() {
        return elementData.capacity();
    }
    public int size() {
        return elementData.size();
    }
    public boolean isEmpty() {
        return elementData.size() == 0;
    }
    public Enumeration elements() {
        return elementData.elements();
    }
    public boolean contains(String elem) {
        return elementData.contains(elem);
    }
    public int indexOf(String elem) {
        return elementData.indexOf(elem);
    }
    /**
     * Searches forward starting at index and returns -1 if no equal element is found.
     */
    public synchronized int indexOf(String elem, int index) {
        return elementData.indexOf(elem, index);
    }
    public int lastIndexOf(String elem) {
        return elementData.lastIndexOf(elem);
    }
    /**
     * Searches backward starting at index, so only positions 0..index are checked.
     */
    public synchronized int lastIndexOf(String elem, int index) {
        return elementData.lastIndexOf(elem, index);
    }
    public synchronized String elementAt(int index) {
        return (String)elementData.elementAt(index);
    }
    public synchronized String firstElement() {
        return (String)elementData.firstElement();
    }
    public synchronized String lastElement() {
        return (String)elementData.lastElement();
    }
    public synchronized void setElementAt(String obj, int index) {
        elementData.setElementAt(obj, index);
    }
    public synchronized void removeElementAt(int index) {
        elementData.removeElementAt(index);
    }
    public synchronized void insertElementAt(String obj, int index) {
        elementData.insertElementAt(obj, index);
    }
    public synchronized void addElement(String obj) {
        elementData.addElement(obj);
    }
    public synchronized boolean removeElement(String obj) {
        return elementData.removeElement(obj);
    }
    public synchronized void removeAllElements() {
        elementData.removeAllElements();
    }
    /**
     * super.clone copies the field by reference, so the copy is then given its own Vector clone.
     * After that, adding to one does not change the other, though both still share the same String
     * objects.
     */
    public synchronized Object clone()
    {
        try {
            StringVector v = (StringVector)super.clone();
            v.setElementData((Vector)elementData.clone());
            return v;
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
    /**
     * Builds an array of exactly size() by enumerating; a null element stays null in the array.
     */
    public synchronized String[] toArray()
    {
        String[] anArray = new String[elementData.size()];
        Enumeration en = elementData.elements();
        int i = 0;
        while(en.hasMoreElements()){
            anArray[i] = (String)en.nextElement();
            i++;
        }
        return anArray;
    }
    /**
     * Follows Vector.toArray: if anArray is large enough it is filled, and the slot after the last
     * element is set to null; otherwise a new String[] of the exact size is returned.
     */
    public synchronized String[] toArray(String anArray[]) {
        return (String[])elementData.toArray(anArray);
    }
    /**
     * Returns the live backing Vector, not a copy.
     */
    public synchronized Vector toVector()
    {
        return elementData;
    }
    public synchronized String get(int index)  {
        return (String)elementData.get(index);
    }
    public synchronized String set(int index, String element) {
        return (String)elementData.set(index, element);
    }
    public synchronized boolean add(String o){
        return elementData.add(o);
    }
    public boolean remove(String o) {
        return elementData.remove(o);
    }
    /**
     * Delegates to insertElementAt so the insert is synchronized.
     */
    public void add(int index, String element) {
        this.insertElementAt(element, index);
    }
    public synchronized String remove(int index) {
        return (String)elementData.remove(index);
    }
    public void clear() {
        elementData.clear();
    }
    public synchronized boolean containsAll(Collection c) {
        return elementData.containsAll(c);
    }
    public synchronized boolean addAll(StringVector c) {
        return elementData.addAll(c.getElementData());
    }
    public synchronized boolean addAll(Collection c) throws ClassCastException {
        // copying into a String array fails if any element is not a String
        c.toArray(new String[c.size()]);
        // The check above runs first, so nothing is added if it throws.
        return elementData.addAll(c);
    }
    public synchronized boolean removeAll(StringVector c) {
        return elementData.removeAll(c.getElementData());
    }
    public synchronized boolean retainAll(StringVector c) {
        return elementData.retainAll(c.getElementData());
    }
    /**
     * Inserts the other wrapper's elements at index and shifts the rest right; for example, [a,b]
     * with [x,y] at index 1 gives [a,x,y,b].
     */
    public synchronized boolean addAll(int index, StringVector c) {
        return elementData.addAll(index, c.getElementData());
    }
    public synchronized boolean addAll(int index, Collection c) throws ClassCastException {
        // copying into a String array fails if any element is not a String
        c.toArray(new String[c.size()]);
        return elementData.addAll(index, c);
    }

    public synchronized boolean equals(String o) {
        return elementData.equals(o);
    }
    public synchronized int hashCode() {
        return elementData.hashCode();
    }
    public synchronized String toString() {
        return elementData.toString();
    }
    /**
     * The returned list is a view backed by the Vector; a later structural change made directly on
     * the Vector invalidates it.
     */
    public List subList(int fromIndex, int toIndex)
    {
        return elementData.subList(fromIndex, toIndex);
    }
    private void setElementData(Vector v)
    {
        elementData = v;
    }
    private Vector getElementData()
    {
        return elementData;
    }
    /**
     * The iterator is fail-fast; a structural change made other than through the iterator causes
     * ConcurrentModificationException on the next step.
     */
    public Iterator iterator() {
      return elementData.iterator();
    }
}
