package com.obviro.common.collections;

import com.obviro.common.utility.OWAttributeValuePair;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Encapsulates a Vector, adding behaviors removing the need
 * for casts by holding OWAttributeValuePair elements.
 * 
 * 
 */

public class OWAVPVector implements Cloneable,Serializable
{
		/**
		 * Every public method delegates to this Vector. toVector and containedVector hand it out
		 * directly, so changes made through them skip the element type checks.
		 */
		protected Vector elementData;
		/**
		 * Constructs an empty Vector with the specified initial capacity and
		 * capacity increment.
		 *
		 * @param initialCapacity     the initial capacity of the Vector.
		 * @param capacityIncrement   the amount by which the capacity is
		 *              increased when the Vector overflows.
		 */
		public OWAVPVector(int initialCapacity, int capacityIncrement)
		{
			elementData = new Vector(initialCapacity,capacityIncrement);
		}

		public OWAVPVector(int initialCapacity)
		{
			elementData = new Vector(initialCapacity);
		}
                
		public OWAVPVector(OWAttributeValuePair[] theArray)
		{
			elementData = new Vector(theArray.length);
			for(int index = 0; index<theArray.length;index++)
				elementData.addElement(theArray[index]);
		}
                
		/**
		 * Adopts the caller's Vector as is, without checking its elements, and the two then share
		 * storage; setContainedVector performs the check.
		 */
		public OWAVPVector(Vector theVector) throws ClassCastException
		{
			setElementData(theVector);
		}
                

		public OWAVPVector()
		{
			setElementData(new Vector());
		}

		/**
		 * Copies the components of this vector into the specified array.
		 * The array must be big enough to hold all the objects in this vector.
		 *
		 * @param anArray the array into which the components get copied.
		 * @see java.util.Vector#copyInto(Object[])
		 */
		public synchronized void copyInto(OWAttributeValuePair anArray[])
		{
			// anArray must be at least size() long, or ArrayIndexOutOfBoundsException is thrown
			// part way, after the earlier slots are already written.
			Enumeration elements = elementData.elements();
			int counter = 0;
			while(elements.hasMoreElements())
			{
				anArray[counter] =(OWAttributeValuePair)elements.nextElement();
				counter++;
			}

		}

		public synchronized void trimToSize()
		{
			elementData.trimToSize();
		}

		public synchronized void setSize(int newSize)
		{
			elementData.setSize(newSize);
		}

		public int capacity()
		{
			return elementData.capacity();
		}

		public int size()
		{
			return elementData.size();
		}

		public boolean isEmpty()
		{
			return elementData.size() == 0;
		}

		public Enumeration elements()
		{
			return elementData.elements();
		}

		public boolean contains(OWAttributeValuePair theValue)
		{
			return elementData.contains(theValue);
		}

		public int indexOf(OWAttributeValuePair theValue)
		{
			return elementData.indexOf(theValue);
		}

		public synchronized int indexOf(OWAttributeValuePair theValue, int index)
		{
			return elementData.indexOf(theValue, index);
		}

		public int lastIndexOf(OWAttributeValuePair theValue)
		{
			return elementData.lastIndexOf(theValue);
		}

		public synchronized int lastIndexOf(OWAttributeValuePair theValue, int index)
		{
			return elementData.lastIndexOf(theValue, index);
		}

		public synchronized OWAttributeValuePair elementAt(int index)
		{
			return (OWAttributeValuePair)elementData.elementAt(index);
		}

		public synchronized OWAttributeValuePair firstElement()
		{
			return (OWAttributeValuePair)elementData.firstElement();
		}

		public synchronized OWAttributeValuePair lastElement()
		{
			return (OWAttributeValuePair)elementData.lastElement();
		}

		public synchronized void setElementAt(OWAttributeValuePair theElement,int index)
		{
			elementData.setElementAt(theElement, index);
		}

		public synchronized void removeElementAt(int index)
		{
			elementData.removeElementAt(index);
		}

		public synchronized void insertElementAt(OWAttributeValuePair theElement,int index)
		{
			elementData.insertElementAt(theElement, index);
		}

		public synchronized void addElement(OWAttributeValuePair theElement)
		{
			elementData.addElement(theElement);
		}

		public synchronized boolean removeElement(OWAttributeValuePair theElement)
		{
			return elementData.removeElement(theElement);
		}

		public synchronized void removeAllElements()
		{
			elementData.removeAllElements();
		}

		public synchronized Object clone()
		{
			try
			{
				// The clone gets its own copy of the Vector; the elements themselves are shared.
				OWAVPVector theClone = (OWAVPVector)super.clone();
				theClone.elementData = (Vector)elementData.clone();
				return theClone;
			}
			catch (CloneNotSupportedException e)
			{
				throw new InternalError();
			}
		}

		public synchronized OWAttributeValuePair[] toArray()
		{
			OWAttributeValuePair[] storage =  new OWAttributeValuePair[elementData.size()];
			Enumeration elements = elementData.elements();
			int counter = 0;
			while(elements.hasMoreElements())
			{
				storage[counter] =(OWAttributeValuePair)elements.nextElement();
				counter++;
			}
			return storage;
		}

		public synchronized OWAttributeValuePair[] toArray(OWAttributeValuePair a[])
		{
			// Answers a itself when it is large enough, otherwise a new array of the same runtime
			// type.
			return (OWAttributeValuePair[])elementData.toArray(a);
		}

		public synchronized Vector toVector()
		{
			return elementData;
		}

		public synchronized OWAttributeValuePair get(int index)
		{
			return (OWAttributeValuePair)elementData.get(index);
		}

		public synchronized OWAttributeValuePair set(int index, OWAttributeValuePair element)
		{
			return (OWAttributeValuePair)elementData.set(index, element);
		}

		public synchronized boolean add(OWAttributeValuePair o)
		{
			return elementData.add(o);
		}

		public boolean remove(OWAttributeValuePair o)
		{
			return elementData.remove(o);
		}

		/**
		 * Not synchronized itself; insertElementAt takes the lock.
		 */
		public void add(int index, OWAttributeValuePair element)
		{
			insertElementAt(element, index);
		}

		public synchronized OWAttributeValuePair remove(int index)
		{
			return (OWAttributeValuePair)elementData.remove(index);
		}

		public void clear()
		{
			elementData.clear();
		}

		public synchronized boolean containsAll(java.util.Collection c)
		{
			return elementData.containsAll(c);
		}

		public synchronized boolean addAll(OWAVPVector c)
		{
			return elementData.addAll(c.getElementData());
		}

                
		public synchronized boolean addAll(java.util.Collection c) throws ClassCastException
		{
			// Copying into a typed array rejects elements that are not OWAttributeValuePair
			OWAttributeValuePair[] anArray = new OWAttributeValuePair[c.size()];
			// The array serves only as a check and is discarded; a foreign element makes toArray
			// throw ArrayStoreException before anything is added.
			c.toArray(anArray);
			return elementData.addAll(c);
		}
                
		public synchronized boolean removeAll(OWAVPVector c)
		{
			return elementData.removeAll(c.getElementData());
		}

		public synchronized boolean retainAll(OWAVPVector c)
		{
			return elementData.retainAll(c.getElementData());
		}

		public synchronized boolean addAll(int index, OWAVPVector c)
		{
			return elementData.addAll(index, c.getElementData());
		}

		public synchronized boolean addAll(int index, java.util.Collection c) throws ClassCastException
		{
			// Copying into a typed array rejects elements that are not OWAttributeValuePair
			OWAttributeValuePair[] anArray = new OWAttributeValuePair[c.size()];
			// As in addAll(Collection), nothing is inserted if the check fails.
			c.toArray(anArray);
			return elementData.addAll(index, c);
		}

		/**
		 * A plain Vector with the same elements in the same order also counts as equal. hashCode
		 * delegates too, so equal instances hash alike.
		 */
		public synchronized boolean equals(Object o)
		{
			if (o instanceof OWAVPVector)
			{
				return elementData.equals(((OWAVPVector)o).containedVector());
			}
			if (o instanceof Vector)
			{
				return elementData.equals((Vector)o);
			}
			return false;
		}

		public synchronized int hashCode()
		{
			return elementData.hashCode();
		}

		public synchronized String toString()
		{
			return elementData.toString();
		}

		/**
		 * The returned list is a view backed by the contained Vector.
		 */
		public List subList(int fromIndex, int toIndex)
		{
			return elementData.subList(fromIndex, toIndex);
		}
		private void setElementData(Vector newValue)
		{
			elementData = newValue;
		}
		private Vector getElementData()
		{
			return elementData;
		}
/**
 * Answer an array of all elements that have an attribute name equal to
 * theValue. The elements of the array are all of the elements in the
 * collection that have an attribute name equal to theValue.
 *
 * @param		theValue java.lang.String
 * @return		OWAttributeValuePair[]
 */
public synchronized OWAttributeValuePair[] allElementsWith(String theValue) {
	Vector returnVector = new Vector(size());
	Iterator theWorkingVector = null;
	OWAttributeValuePair workingValue = null;
	int foundCount = 0;

	// An element with a null attribute name throws NullPointerException. With no match an empty
	// array comes back, never null.
	for (int theIndex = 0; theIndex < size(); theIndex++)
	{
		workingValue = elementAt(theIndex);
		if (workingValue.getAttributeName().equals(theValue))
		{
			returnVector.add(workingValue);
			foundCount++;
		}
	}
	OWAttributeValuePair[] valueArray = new OWAttributeValuePair[foundCount];
	returnVector.copyInto(valueArray);
	return valueArray;
}
/**
 * Answer the value of the first element with an attribute name equal to
 * theValue, or null if none matches.
 *
 * @param		theValue String
 * @return		java.lang.Object
 */
public synchronized Object firstValueWith(String theValue) {
	// null is returned both when nothing matches and when the first match holds a null value;
	// firstElementWith tells the two apart.
	Object returnValue = null;
	OWAttributeValuePair workingValue = null;

	for (int theIndex = 0; theIndex < size(); theIndex++)
	{
		workingValue = elementAt(theIndex);
		if (workingValue.getAttributeName().equals(theValue))
		{
			returnValue = workingValue.getValue();
			break;
		}
	}
	return returnValue;
}
/**
 * Answer an array of all values of association that have an attribute name
 * equal to theValue. If not value is found an empty array is returned.
 *
 * @param		theValue java.lang.String
 * @return		java.lang.Object[]
 */
public synchronized Object[] allValuesWith(String theValue) {

	Vector returnVector = new Vector(size());
	Iterator theWorkingVector = null;
	OWAttributeValuePair workingValue = null;

	for (int theIndex = 0; theIndex < size(); theIndex++)
	{
		workingValue = elementAt(theIndex);
		if (workingValue.getAttributeName().equals(theValue))
		{
			returnVector.add(workingValue.getValue());
		}
	}
	return returnVector.toArray();
}
/**
 *
 * @return java.util.Vector
 */
public java.util.Vector attributes() {
   // Answers an Vector of all the attribute names in the Collection
   Iterator theWorkingVector = iterator();
   // Names come in element order, with repeats and nulls kept.
   Vector theAttributes = new Vector(this.size());

   while (theWorkingVector.hasNext()) {
		theAttributes.add(((OWAttributeValuePair)theWorkingVector.next()).getAttributeName());
   }

	return theAttributes;
}
/**
 * Return the Vector which is internally used to store the elements added
 * to the collection.
 *
 * @return java.util.Vector - A Java Vector.
 */
public Vector containedVector() {
	return getElementData();
}
/**
 * Replace the contained Vector, after checking that it holds only
 * OWAttributeValuePair objects.
 *
 * @param - theVector - The new contained Vector.
 */
public void setContainedVector(Vector theVector) throws Exception
{
   // All elements are checked before the swap, so on failure the current Vector stays in place. A
   // null element fails instanceof and is rejected. On success the caller's Vector is shared, not
   // copied.
   Iterator theElements = theVector.iterator();
   Object workingElement  = null;

   // Make sure that the vector being set contains ONLY OWAttributeValuePairs
   while(theElements.hasNext())
   {
	  workingElement = theElements.next();
	  if((workingElement instanceof OWAttributeValuePair) == false)
		  throw new Exception("Collection added contains something other than OWAttributeValuePair objects");
   }

	setElementData(theVector);
}
/**
 * Answer the first Element from the collection that has attribute that
 * matches theValue. If none match null is returned.
 *
 * @param		theValue java.lang.String
 * @return		OWAttributeValuePair
 * @see #allElementsWith
 */
 public synchronized OWAttributeValuePair firstElementWith(String theValue) {
	OWAttributeValuePair returnValue = null;
	OWAttributeValuePair workingValue = null;

	for (int theIndex = 0; theIndex < size(); theIndex++)
	{
		workingValue = elementAt(theIndex);
		if (workingValue.getAttributeName().equals(theValue))
		{
			returnValue = workingValue;
			break;
		}
	}
	return returnValue;
}
/**
 * Answer an iterator on the Collection.
 *
 * @return Iterator - An iterator that iterates over the collection. The value
 * returned from next() is an OWAttributeValuePair
 */
public Iterator iterator() {
	// Its remove() changes this collection, and it fails fast if the Vector is changed by other
	// means meanwhile.
	return elementData.iterator();
}
/**
 * Answer an Vector of all the values in the Collection.
 *
 * @return java.util.Vector
 */
public Vector values() {

	Iterator theWorkingVector = iterator();
	// Values come in element order, with nulls and repeats kept.
	Vector theValues = new Vector(this.size());

	while (theWorkingVector.hasNext())
		theValues.add(((OWAttributeValuePair)theWorkingVector.next()).getValue());

	return theValues;
}
}
