/*
 * Keeps objects in an array that grows on demand, with objectCount marking how many leading slots
 * are in use; every add or insert calls ensureCapacity before writing. Smalltalk-style iteration
 * (select, reject, collect, detect, doBlock) passes each element to a DoBlock and builds any
 * result Collection with default capacity. Most methods synchronize on the instance, and
 * CollectionEnumerator and CollectionIterator read objectData and objectCount directly under the
 * same lock. clone and deepCopy return copies whose arrays hold exactly objectCount slots.
 */
package com.obviro.common.collections;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

/**
 * A simple collection whose elements can be accessed by position.
 */
public class Collection implements Cloneable, Serializable {

	protected String versionNumber = "Version 1.04dFCS, 09 Dec 1996";

	// Capacity must always be >= objectCount
	protected Object objectData[];

	// The next idx is where the data will be go upon
	// addition.
	protected int objectCount;

	/**
	 * In this class the flag is read only by deepCopy, to pick between returning null and throwing
	 * InternalError.
	 */
	protected boolean useJavaExceptions;

	/**
	 * Zero or negative means ensureCapacity doubles instead of adding a fixed step.
	 */
	protected int growSize;

	public synchronized Object add(Object anObject) {
		ensureCapacity(objectCount + 1);
		objectData[objectCount++] = anObject;
		return anObject;
	}

	// Appends every element of the given collection
	public synchronized void addAll(Collection aCollection) {
		for (int i = 0; i < aCollection.size(); i++) {
			add(aCollection.at(i));
		}
	}

	/**
	 * Not synchronized, so a concurrent removal can change objectCount between the bound check and
	 * the read.
	 */
	public Object at(int index) {
		if (index >= objectCount) {
			throw new ArrayIndexOutOfBoundsException(index + " >= " + objectCount);
		}
		// The check above only covers the upper bound, so a negative index reaches the array and
		// its exception is rethrown with a clearer message, e.g. at(-1) reports "-1 < 0".
		try {
			return objectData[index];
		} catch (ArrayIndexOutOfBoundsException x) {
			throw new ArrayIndexOutOfBoundsException(index + " < 0");
		}
	}

	public boolean includes(Object anObject) {
		return indexOf(anObject, 0) >= 0;
	}

	public final boolean notEmpty() {
		return objectCount > 0;
	}

	/**
	 * A null argument throws NullPointerException, because equals is called on it; null elements
	 * are simply never counted.
	 */
	public synchronized int occurrencesOf(Object anObject) {
		int count = 0;
		for (int j = 0; j < objectCount; j++) {
			if (anObject.equals(objectData[j])) {
				count++;
			}
		}
		return count;
	}

	// Return a boolean
	public final synchronized boolean remove(Object anObject) {
		int pos = indexOf(anObject);
		if (pos >= 0) {
			removeObjectAt(pos);
			return true;
		}
		return false;
	}

	public final synchronized void removeAll() {
		for (int i = 0; i < objectCount; i++) {
			objectData[i] = null;
		}
		objectCount = 0;
	}

	public final synchronized void clear() {
		removeAll();
	}

	public final synchronized void removeAll(Collection aCollection) {
		for (int i = 0; i < aCollection.size(); i++) {
			remove(aCollection.at(i));
		}
	}

	/**
	 * Keeps each element for which aBlock.doBlock returns true, in order.
	 */
	public final synchronized Collection collect(DoBlock aBlock) {
		Collection newCollection = new Collection();
		for (int i = 0; i < objectCount; i++) {
			if (aBlock.doBlock(at(i))) {
				newCollection.add(at(i));
			}
		}
		return newCollection;
	}

	// Deep clone copies the waterfall of objects
	public synchronized Collection deepCopy() {
		try {
			Collection aCollection = (Collection) super.clone();
			aCollection.objectData = new Object[objectCount];
			for (int i = 0; i < objectCount; i++) {
				if (objectData[i] instanceof NCloneable) {
					aCollection.objectData[i] = ((NCloneable) objectData[i]).clone();
				} else {
					aCollection.objectData[i] = objectData[i];
				}
			}
			return aCollection;
		} catch (CloneNotSupportedException e) {
			// Collection implements Cloneable, so super.clone is not expected to throw here.
			if (useJavaExceptions) {
				return null;
			}
			throw new InternalError();
		}
	}

	// Return an object ..
	public final Object detect(DoBlock aBlock) {
		for (int i = 0; i < objectCount; i++) {
			if (aBlock.doBlock(at(i))) {
				return at(i);
			}
		}
		return null;
	}

	/**
	 * noneFound runs only after every element fails the test, and null is still returned.
	 */
	public final Object detect(DoBlock aBlock, DoBlock noneFound) {
		for (int i = 0; i < objectCount; i++) {
			if (aBlock.doBlock(at(i))) {
				return at(i);
			}
		}
		noneFound.doBlock();
		return null;
	}

	public void doBlock(DoBlock aBlock) {
		for (int i = 0; i < objectCount; i++) {
			aBlock.doBlock(at(i));
		}
	}

	public final void doBlock(DoBlock aBlock, DoBlock betweenBlock) {
		for (int i = 0; i < objectCount; i++) {
			aBlock.doBlock(at(i));
			// For 3 elements betweenBlock runs twice: after the first and second, never after the
			// last.
			if (i < objectCount - 1) {
				betweenBlock.doBlock();
			}
		}
	}

	public synchronized Collection reject(DoBlock aBlock) {
		Collection newCollection = new Collection();
		for (int i = 0; i < objectCount; i++) {
			if (!aBlock.doBlock(at(i))) {
				newCollection.add(at(i));
			}
		}
		return newCollection;
	}

	public synchronized Collection select(DoBlock aBlock) {
		Collection newCollection = new Collection();
		for (int i = 0; i < objectCount; i++) {
			if (aBlock.doBlock(at(i))) {
				newCollection.add(at(i));
			}
		}
		return newCollection;
	}

	public synchronized Collection shallowCopy() {
		return (Collection) this.clone();
	}

	/**
	 * Capacity starts at size, and a grow size of 0 makes the array double when full.
	 */
	public Collection(int size, int theGrowSize) {
		super();
		objectData = new Object[size];
		growSize = theGrowSize;
		useJavaExceptions = true;
	}

	public Collection(int size) {
		this(size, 0);
	}

	public Collection() {
		this(10);
	}

	public final synchronized void trimToSize() {
		int oldCapacity = objectData.length;
		if (objectCount < oldCapacity) {
			// Afterwards capacity equals objectCount, so with an empty collection it is 0 and the
			// next add relies on ensureCapacity's minimum.
			Object oldData[] = objectData;
			objectData = new Object[objectCount];
			System.arraycopy(oldData, 0, objectData, 0, objectCount);
		}
	}

	// Grows by growSize, or doubles when growSize is not positive
	protected final synchronized void ensureCapacity(int minCapacity) {
		int oldCapacity = objectData.length;
		if (minCapacity > oldCapacity) {
			Object oldData[] = objectData;
			// Capacity 10 with growSize 0 becomes 20; with growSize 5 it becomes 15.
			int newCapacity = (growSize > 0) ? (oldCapacity + growSize) : (oldCapacity * 2);
			// Doubling a capacity of 0 gives 0, so the requested minimum is used instead.
			if (newCapacity < minCapacity) {
				newCapacity = minCapacity;
			}
			objectData = new Object[newCapacity];
			System.arraycopy(oldData, 0, objectData, 0, objectCount);
		}
	}

	public final synchronized void useJavaExceptionHandling() {
		useJavaExceptions = true;
	}

	public final synchronized void useSmalltalkExceptionHandling() {
		useJavaExceptions = false;
	}

	public final synchronized boolean usingJavaExceptionHandling() {
		return useJavaExceptions;
	}

	// Vector equivalent of setSize(int)
	public final synchronized void setSize(int size) {
		// Growing only reserves capacity before objectCount rises; shrinking nulls the dropped
		// slots so the array releases them.
		if (size > objectCount) {
			ensureCapacity(size);
		} else {
			for (int i = size; i < objectCount; i++) {
				objectData[i] = null;
			}
		}
		objectCount = size;
	}

	public final int capacity() {
		return objectData.length;
	}

	public final int size() {
		return objectCount;
	}

	public final boolean isEmpty() {
		return objectCount == 0;
	}

	// Returns a java.util.Enumeration over the elements
	public final synchronized Enumeration objects() {
		return new CollectionEnumerator(this);
	}

	public final synchronized Iterator iterator() {
		return new CollectionIterator(this);
	}

	public int indexOf(Object anObject) {
		return indexOf(anObject, 0);
	}

	public synchronized int indexOf(Object anObject, int index) {
		for (int i = index; i < objectCount; i++) {
			if (anObject.equals(objectData[i])) {
				return i;
			}
		}
		return -1;
	}

	public int lastIndexOf(Object anObject) {
		return lastIndexOf(anObject, objectCount);
	}

	public synchronized int lastIndexOf(Object anObject, int index) {
		// The pre-decrement makes index exclusive: lastIndexOf(x) starts at objectCount - 1.
		for (int i = index; --i >= 0;) {
			if (anObject.equals(objectData[i])) {
				return i;
			}
		}
		return -1;
	}

	// Return the last element in the Collection
	public final synchronized Object lastObject() {
		if (objectCount == 0) {
			throw new NoSuchCollectionMember();
		}
		return objectData[objectCount - 1];
	}

	// Replace the object at a position
	public final synchronized void setObjectAt(Object anObject, int index) {
		// Writes straight into the array with no check against objectCount.
		objectData[index] = anObject;
	}

	public final synchronized void removeObjectAt(int index) {
		// On an empty collection nothing happens; otherwise j is the number of elements after
		// index.
		if (objectCount > 0) {
			int j = objectCount - index - 1;
			if (j > 0) {
				// With 5 elements and index 1, j is 3: slots 2 to 4 shift down to 1 to 3.
				System.arraycopy(objectData, index + 1, objectData, index, j);
			}
			objectCount--;
			// Clears the now-duplicated last slot so the array does not keep the object alive.
			objectData[objectCount] = null; // For GC
		}
	}

	public final synchronized void insertObjectAt(Object anObject, int index) {
		ensureCapacity(objectCount + 1);
		// Moves objectCount - index elements up one slot to open the gap; with 3 elements and
		// index 1, two are moved.
		System.arraycopy(objectData, index, objectData, index + 1, objectCount - index);
		objectData[index] = anObject;
		objectCount++;
	}

	public final synchronized boolean removeObject(Object anObject) {
		int pos = indexOf(anObject);
		if (pos >= 0) {
			removeObjectAt(pos);
			return true;
		}
		return false;
	}

	public final synchronized void removeAllObjects() {
		for (int i = 0; i < objectCount; i++) {
			objectData[i] = null;
		}
		objectCount = 0;
	}

	// Shallow Clone
	@Override
	public synchronized Object clone() {
		try {
			// super.clone copies growSize and the exception flag; a new array keeps later changes
			// to either copy from reaching the other, while the elements themselves are shared.
			Collection aCollection = (Collection) super.clone();
			aCollection.objectData = new Object[objectCount];
			System.arraycopy(objectData, 0, aCollection.objectData, 0, objectCount);
			return aCollection;
		} catch (CloneNotSupportedException e) {
			throw new InternalError();
		}
	}

	// Collection => Vector wrapper
	public synchronized Vector asVector() {
		// Sized to objectCount so filling it does not need to grow.
		Vector aVector = new Vector(objectCount);
		for (int i = 0; i < objectCount; i++) {
			aVector.addElement(objectData[i]);
		}
		return aVector;
	}

}
