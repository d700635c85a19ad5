/*
 * Iterates a Collection with the same locked cursor walk as CollectionEnumerator. next hands back
 * NCompareString elements as their toString() text, and remove always throws
 * UnsupportedOperationException.
 */
package com.obviro.common.collections;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class CollectionIterator implements Iterator {

	protected Collection collection;
	protected int count;

	public CollectionIterator(Collection aCollection) {

		collection = aCollection;
		count = 0;
	}

	public void first() {
		count = 0;
	}

	public void last() {
		count = collection.objectCount - 1;
	}

	@Override
	public boolean hasNext() {
		return count < collection.objectCount;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

	public boolean hasPrevious() {
		return count >= 0;
	}

	@Override
	public Object next() {

		synchronized (collection) {

			if (count < collection.objectCount) {
				Object newObject = collection.objectData[count++];
				// Callers get the string form, not the NCompareString itself.
				if (newObject instanceof NCompareString) {
					newObject = newObject.toString();
				}
				return newObject;
			}
		}
		throw new NoSuchElementException("CollectionIterator");
	}

	public Object prev() {
		synchronized (collection) {
			if (count >= 0) {
				return collection.objectData[count--];
			}
		}
		throw new NoSuchElementException("CollectionIterator");
	}
}
